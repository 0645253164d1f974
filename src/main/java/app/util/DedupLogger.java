/*
 * Writes a warning to the Android log only the first time its exact text appears, keeping the
 * texts already seen in a static set shared by all instances.
 */
package app.util;

import android.util.Log;

import j1.p_2;

import java.util.HashSet;
import java.util.Set;

/**
 * 同じwarningは１回しか出さないLogger。
 */


public class DedupLogger implements p_2 {

    public static final Set<String> loggedMessages = new HashSet<>();


    public void warn(String s, Throwable th) {
        if (loggedMessages.contains(s)) return;

        Log.w("LOTTIE", s, th);
        loggedMessages.add(s);
    }
}
