package com.pelterel.home5gbb;

import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The host's SystemClock.sleep, as on a device: it blocks the calling thread for that long in real
 * time. Robolectric's own sleep moves the shared clock forward at once, so an HTTP client's retry
 * sleep on a worker thread fired other threads' timers (the bus's reply time-out) early.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class RealTimeSleep extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        try {
            // Blocks this thread only; the shared Robolectric clock does not move.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so the caller still sees the interrupt after sleep
            // returns early.
            Thread.currentThread().interrupt();
        }
    }
}
