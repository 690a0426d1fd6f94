/*
 * Mutable holder of one USSD answer, filled through its setters, with a toString for logging.
 */
package com.talletia.ztelink.bean.ussd;

import com.talletia.ztelink.bean.BeanBase;

/**
 * A USSD answer: its text, and whether the session waits for a reply.
 */
public class UssdDataInfo extends BeanBase {
    /**
     * Null until set.
     */
    private String data;
    /**
     * False until setEnabled(true), so an info that was never set reads as a session not waiting
     * for a reply.
     */
    private boolean enabled;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "UssdDataInfo{" +
                "data='" + data + '\'' +
                ", enabled=" + enabled +
                '}';
    }
}
