/*
 * Routes tagged log messages through one replaceable AbstractLog sink, behind a global on/off
 * switch. The five short methods map to levels 1 to 5, and log dispatches each level to the
 * matching sink method. When no sink was set, the first enabled call installs an AndroidLog.
 */
package com.talletia.distbus.coap.util;

public class LogUtil {

    public static final String TAG = "LogUtilUtil";

    /**
     * Starts true; when false, log returns before touching or creating the sink.
     */
    private static boolean enabled = true;
    private static AbstractLog instance;


    public static void setLogUtilEnabled(boolean enable) {
        enabled = enable;

    }

    public static void setLogUtilInstance(AbstractLog abstractLog) {
        // Passing null makes the next enabled log call install a fresh AndroidLog.
        instance = abstractLog;
    }


    public static void v(String tag, String msg) {
        log(1, tag, msg);
    }


    public static void d(String tag, String msg) {
        log(2, tag, msg);
    }

    public static void i(String tag, String msg) {
        log(3, tag, msg);
    }

    public static void w(String tag, String msg) {
        log(4, tag, msg);
    }

    public static void e(String tag, String msg) {
        log(5, tag, msg);
    }


    public static void log(int level, String tag, String msg) {
        if (!enabled) {
            return;
        }

        if (instance == null) {
            instance = new AndroidLog();
        }

        // Levels outside 1 to 5 match no case and are dropped silently, e.g. log(0, ...) or log(6,
        // ...).
        switch (level) {
            case 1:
                instance.verbose(tag, msg);
                break;
            case 2:
                instance.debug(tag, msg);
                break;
            case 3:
                instance.info(tag, msg);
                break;
            case 4:
                instance.warn(tag, msg);
                break;
            case 5:
                instance.error(tag, msg);
                break;
        }
    }


}
