/*
 * Forwards each level to the android.util.Log call of the same name with the same tag and message:
 * verbose to Log.v, debug to Log.d, info to Log.i, warn to Log.w and error to Log.e; LogUtil
 * installs it when no other sink is set.
 */
package com.talletia.distbus.coap.util;

import android.util.Log;

public class AndroidLog extends AbstractLog {

    @Override
    public void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
