/*
 * Holds one signal detect quality value, 0 by default. The setter takes an Integer and unboxes it,
 * so passing null throws NullPointerException.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SignalCurrentResult extends BeanBase {

    private int signal_detect_quality;

    public int getSignal_detect_quality() {
        return signal_detect_quality;
    }

    public void setSignal_detect_quality(Integer signal_detect_quality) {
        this.signal_detect_quality = signal_detect_quality;
    }
}
