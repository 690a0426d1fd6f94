/*
 * Holds one int setting, circle_led_light, starting at 0; passing null to its Integer setter
 * throws on unboxing.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class BodyLightSetting extends BeanBase {
    int circle_led_light = 0;

    public int getCircle_led_light() {
        return circle_led_light;
    }

    public void setCircle_led_light(Integer circle_led_light) {
        this.circle_led_light = circle_led_light;
    }
}
