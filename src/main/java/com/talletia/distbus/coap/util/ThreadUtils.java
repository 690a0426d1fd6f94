package com.talletia.distbus.coap.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread on a pool (tasks may block, e.g. a connect waiting up to its
 * timeout) or posts it to the main looper.
 */
public class ThreadUtils {
    /**
     * A cached pool starts a thread whenever none is idle, so a blocking task never delays the
     * next one.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DistBusBackground");
        // Daemon, so a pending task never keeps the process alive.
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    public static void postOnBackgroundThread(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    public static void postOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
