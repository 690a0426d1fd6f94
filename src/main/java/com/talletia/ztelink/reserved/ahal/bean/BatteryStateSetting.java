/*
 * Holds one int flag, battery_enable, starting at 0; its setter unboxes an Integer, so null throws
 * NullPointerException.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class BatteryStateSetting extends BeanBase {
    int battery_enable = 0;//1 开关机状态提示音开启
    //0 开关机状态提示音关闭

    public int getBattery_enable() {
        return battery_enable;
    }

    public void setBattery_enable(Integer battery_enable) {
        this.battery_enable = battery_enable;
    }
}
