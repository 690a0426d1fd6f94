/*
 * Wraps Timer so that only the first stop() call cancels and purges it and returns true; later
 * calls return false, with the synchronized flag check guarding against concurrent stops.
 */
package com.talletia.ztelink.reserved.utils;

import java.util.Timer;

public class TimerUtils extends Timer {
    Boolean isStop = false;
    public synchronized boolean stop() {
        if (isStop) {
            return false;
        }
        else {
            isStop=true;
            cancel();
            purge();
            return true;
        }
    }
}
