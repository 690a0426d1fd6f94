/*
 * Holds a single LED state string, which is null until it is set, with no parsing or checks.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * LED状态数据类
 */
public class LedBean extends BeanBase {
    private String LED_STATE;

    public void setLED_STATE(String LED_STATE) {
        this.LED_STATE = LED_STATE;
    }

    public String getLED_STATE() {
        return LED_STATE;
    }
}
