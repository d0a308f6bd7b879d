/*
 * Hosts a Unity player full-screen inside an Android activity: onCreate builds the player, and
 * each lifecycle and focus callback is then forwarded to it. onCreate must run before the other
 * callbacks, since they all use the player it creates. On stop and pause, the player is told it
 * lost focus before it is paused; on start and resume, it is resumed. Pending input events are
 * cancelled after each transition.
 */
package com.normetra.uactivity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

public class PluginActivity extends UnityPlayerActivity
{
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        requestWindowFeature(Window.FEATURE_NO_TITLE);
       super.onCreate(savedInstanceState);
        // The "unity" extra is passed through the hook and written back, so code that reads the
        // intent later sees the value the hook returned.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);

        setTheme(android.R.style.Theme_NoTitleBar_Fullscreen);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        mUnityPlayer = new UnityPlayer(this);
        // Falls back to mode 1 when the settings hold no "gles_mode" entry.
        int glesMode = mUnityPlayer.getSettings().getInt("gles_mode", 1);
        mUnityPlayer.init(glesMode, false);

        View playerView = mUnityPlayer.getView();
        setContentView(playerView);
        // The player view takes focus so that key input reaches the player.
        playerView.requestFocus();

        mUnityPlayer.cancelPendingInputEvents();
    }


    @Override protected void onDestroy ()
    {
        mUnityPlayer.destroy();
        super.onDestroy();
        mUnityPlayer.cancelPendingInputEvents();

    }


     @Override protected void onStop()
    {
        super.onWindowFocusChanged(false);
        mUnityPlayer.windowFocusChanged(false);
        super.onStop();
        mUnityPlayer.pause();
        mUnityPlayer.cancelPendingInputEvents();

    }


   @Override protected void onStart()
    {
        super.onStart();
        mUnityPlayer.resume();
        mUnityPlayer.cancelPendingInputEvents();

    }


     @Override protected void onPause()
    {
        super.onWindowFocusChanged(false);
        mUnityPlayer.windowFocusChanged(false);
        super.onPause();
        mUnityPlayer.pause();
        mUnityPlayer.cancelPendingInputEvents();

    }


    @Override protected void onResume()
    {
        super.onResume();
        mUnityPlayer.resume();
        mUnityPlayer.cancelPendingInputEvents();
    }


    /**
     * Focus changes go only to the player; the superclass handler is not called here.
     */
    @Override public void onWindowFocusChanged(boolean hasFocus)
    {
        mUnityPlayer.windowFocusChanged(hasFocus);
    }


    /**
     * Returns the argument unchanged, so the extra stays as it arrived, even when it is null.
     */
    @Override protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }


}
