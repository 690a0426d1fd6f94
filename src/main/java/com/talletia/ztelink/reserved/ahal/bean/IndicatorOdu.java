package com.talletia.ztelink.reserved.ahal.bean;

/**
 * 设备状态
 */
public class IndicatorOdu extends BeanBase {
    /**
     * 指示灯模式
     */
    private String ODU_led_switch;

    /**
     * 获取指示灯模式
     *
     * @return String
     */
    public String getODU_led_switch() {
        // This returns null when the field was never set.
        return ODU_led_switch;
    }

    /**
     * 设置指示灯模式
     *
     * @param ODU_led_switch 指示灯模式
     */
    public void setODU_led_switch(String ODU_led_switch) {
        this.ODU_led_switch = ODU_led_switch;
    }
}
