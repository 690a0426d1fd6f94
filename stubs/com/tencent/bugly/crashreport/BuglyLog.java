/*
 * Stand-in for Bugly's BuglyLog (an online crash-log service): the log goes to android.util.Log
 * and nowhere else.
 */
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    private BuglyLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
