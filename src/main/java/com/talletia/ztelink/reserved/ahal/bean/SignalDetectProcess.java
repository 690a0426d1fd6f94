/*
 * Holds one signal detect progress value, 0 by default. The setter unboxes its Integer argument,
 * so passing null throws NullPointerException.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SignalDetectProcess extends BeanBase {

    private int signal_detect_progress;

    public int getSignal_detect_progress() {
        return signal_detect_progress;
    }

    public void setSignal_detect_progress(Integer signal_detect_progress) {
        this.signal_detect_progress = signal_detect_progress;
    }
}
