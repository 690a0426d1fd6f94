package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * The remaining time is kept as a string. "0" is both the default and the documented failure
 * value.
 */
public class GuestWiFiLeftTimeBean extends BeanBase {
    private String WiFiGuestLeftTime = "0";
    /**
     * Set the guest wifi left time.
     * @param WiFiGuestLeftTime
     */
    public void setWiFiGuestLeftTime(String WiFiGuestLeftTime) {
        this.WiFiGuestLeftTime = WiFiGuestLeftTime;
    }
    /**
     * Get the guest wifi remaining time.
     * @return  --0, interface failure; greater than 0, turn on the remaining time.
     */
    public String getWiFiGuestLeftTime() {
        return this.WiFiGuestLeftTime;
    }
}
