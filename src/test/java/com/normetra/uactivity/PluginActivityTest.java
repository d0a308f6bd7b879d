/*
 * Drives PluginActivity through Robolectric against the UnityPlayer stub, then reads the flags the
 * stub records to check the activity's behaviour. The checks cover a fullscreen window without a
 * title, the player placed in the content view, and focus, pause, resume and destroy being
 * forwarded to the player. Every test starts from launch, which puts the command line in the
 * "unity" intent extra. The commandLine test expects the activity to write the result of
 * updateUnityCommandLineArguments back into that extra.
 */
package com.normetra.uactivity;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PluginActivityTest
{
    public static class Extended extends PluginActivity
    {
        @Override protected String updateUnityCommandLineArguments(String cmdLine)
        {
            // Appends to whatever the activity passes in, so a launch with "-batchmode" should
            // leave "-batchmode -nolog" in the extra.
            return cmdLine + " -nolog";
        }
    }

    private static <T extends PluginActivity> ActivityController<T> launch(Class<T> type, String unity)
    {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the player is already running when a test reads it.
        return Robolectric.buildActivity(type, new Intent(Intent.ACTION_MAIN).putExtra("unity", unity)).setup();
    }

    @Test public void launch()
    {
        PluginActivity activity = launch(PluginActivity.class, "-batchmode -nolog").get();
        UnityPlayer player = activity.mUnityPlayer;
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertSame(activity.findViewById(android.R.id.content), player.getParent());
        assertTrue(player.isFocused() && player.running && player.glesMode == 1);
        assertEquals("-batchmode -nolog", activity.getIntent().getStringExtra("unity"));
    }

    @Test public void lifecycle()
    {
        // A null extra here means this test also covers a launch with no command line.
        ActivityController<PluginActivity> controller = launch(PluginActivity.class, null);
        UnityPlayer player = controller.get().mUnityPlayer;
        controller.windowFocusChanged(true);
        assertTrue(player.focused);
        controller.pause();
        assertFalse(player.running || player.focused);
        controller.resume();
        assertTrue(player.running);
        // pause() runs again before stop(), since the earlier resume() left the activity resumed.
        controller.pause().stop().destroy();
        assertTrue(player.destroyed);
    }

    @Test public void commandLine()
    {
        assertEquals("-batchmode -nolog",
                launch(Extended.class, "-batchmode").get().getIntent().getStringExtra("unity"));
    }
}
