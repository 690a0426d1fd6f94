package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * All values are kept as strings. The switch flags default to "0" and the times default to "".
 */
public class IndicateLightBean extends BeanBase {
    /**
     * The night_mode_* and led_night_mode_* fields are stored separately. Setting one never
     * changes the other.
     */
    private String night_mode_switch = "0";
    private String led_night_mode_switch = "0";
    private String night_mode_start_time = "";
    private String led_night_mode_start_time = "";
    private String night_mode_end_time = "";
    private String night_mode_close_all_led = "0";
    private String led_night_mode_end_time = "";
    /**
     * Sets the night mode switch.
     * @param night_mode_switch
     */
    public void setNight_mode_switch(String night_mode_switch) {
        this.night_mode_switch = night_mode_switch;
    }
    /**
     * Get the WIFI indicator light switch.
     * @return led_night_mode_switch.
     */
    public String getLed_night_mode_switch() {
        return this.led_night_mode_switch;
    }
    /**
     * Set the WIFI indicator light switch.
     * @param led_night_mode_switch
     */
    public void setLed_night_mode_switch(String led_night_mode_switch) {
        this.led_night_mode_switch = led_night_mode_switch;
    }
    /**
     * Sets the night mode start time.
     * @param night_mode_start_time
     */
    public void setNight_mode_start_time(String night_mode_start_time) {
        this.night_mode_start_time = night_mode_start_time;
    }
    /**
     * Gets the night mode start time.
     * @return led_night_mode_start_time.
     */
    public String getLed_night_mode_start_time() {
        return this.led_night_mode_start_time;
    }
    /**
     * Set the night mode start time.
     * @param led_night_mode_start_time
     */
    public void setLed_night_mode_start_time(String led_night_mode_start_time) {
        this.led_night_mode_start_time = led_night_mode_start_time;
    }
    /**
     * Sets the night mode end time.
     * @param night_mode_end_time
     */
    public void setNight_mode_end_time(String night_mode_end_time) {
        this.night_mode_end_time = night_mode_end_time;
    }
    /**
     * Sets whether all indicators are turned off.
     * @param night_mode_close_all_led
     */
    public void setNight_mode_close_all_led(String night_mode_close_all_led) {
        this.night_mode_close_all_led = night_mode_close_all_led;
    }
    /**
     * Gets the night mode switch.
     * @return "0" by default; otherwise the night mode switch value.
     */
    public String getNight_mode_switch() {
        return this.night_mode_switch;
    }
    /**
     * Gets the night mode start time.
     * @return "" by default; otherwise, the start time in the set night mode.
     */
    public String getNight_mode_start_time() {
        return this.night_mode_start_time;
    }


    /**
     * Gets the night mode end time.
     * @return "" by default; otherwise, the end time in the set night mode.
     */
    public String getNight_mode_end_time() {
        return this.night_mode_end_time;
    }

    /**
     * Gets whether all indicators are turned off.
     * @return whether the indicator is turned off in night mode, "0" by default.
     * --0 does not turn off the indicator light. --1 turns off the indicator light.
     */
    public String getNight_mode_close_all_led() {
        return this.night_mode_close_all_led;
    }

    /**
     * Gets the night mode end time.
     * @return led_night_mode_end_time.
     */
    public String getLed_night_mode_end_time() {
        return this.led_night_mode_end_time;
    }
    /**
     * Sets the night mode end time.
     * @param led_night_mode_end_time
     */
    public void setLed_night_mode_end_time(String led_night_mode_end_time) {
        this.led_night_mode_end_time = led_night_mode_end_time;
    }
}
