package com.talletia.ztelink.reserved.ahal.bean;

/**
 * 设备状态
 */
public class IndicatorCustom extends BeanBase {
    /**
     * 灯边灯序列
     */
    private String circle_led_light;

    /**
     * 灯身灯序列
     */
    private String body_led_breath;

    /**
     * 获取灯边灯序列
     *
     * @return String
     */
    public String getCircle_led_light() {
        // This returns null when the field was never set, because the field has no initial value.
        return circle_led_light;
    }

    /**
     * 设置灯边灯序列
     *
     * @param circle_led_light 灯边灯序列
     */
    public void setCircle_led_light(String circle_led_light) {
        this.circle_led_light = circle_led_light;
    }

    /**
     * 获取灯身灯序列
     *
     * @return String
     */
    public String getBody_led_breath() {
        // This also returns null when unset.
        return body_led_breath;
    }

    /**
     * 设置灯身灯序列
     *
     * @param body_led_breath 灯身灯序列
     */
    public void setBody_led_breath(String body_led_breath) {
        this.body_led_breath = body_led_breath;
    }
}
