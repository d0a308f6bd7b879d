/*
 * Supplies the base activity whose one hook hands the Unity command line back untouched, giving
 * subclasses a single place to rewrite it.
 */
package com.normetra.uactivity;

import android.app.Activity;

/**
 * Base of the activities that host a UnityPlayer, which each subclass creates itself.
 */
public class UnityPlayerActivity extends Activity
{
    /**
     * Returns the command line unchanged, so subclasses override this to alter it.
     */
    protected String updateUnityCommandLineArguments(String cmdLine)
    {
        return cmdLine;
    }
}
