// Stand-in for the Unity engine: it renders nothing and keeps what its activity tells it.
package com.unity3d.player;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout
{
    public int glesMode;
    public boolean running, focused, destroyed;

    public UnityPlayer(Context context)
    {
        super(context);
        setFocusableInTouchMode(true);
    }

    public Bundle getSettings() { return new Bundle(); }
    /**
     * This stub only stores glesMode and ignores trueColor, unlike the Unity engine, which starts
     * rendering.
     */
    public void init(int glesMode, boolean trueColor) { this.glesMode = glesMode; }
    public View getView() { return this; }
    public void pause() { running = false; }
    public void resume() { running = true; }
    public void windowFocusChanged(boolean hasFocus) { focused = hasFocus; }
    public void destroy() { destroyed = true; }
}
