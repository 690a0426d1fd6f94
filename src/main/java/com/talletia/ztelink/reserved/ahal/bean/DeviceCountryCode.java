/*
 * Holds the device country code as a single string that stays null until the setter is called;
 * nothing parses or checks it.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * @ClassName: DeviceCountryCode
 * @Description: 国家码  MCC
 */

public class DeviceCountryCode extends BeanBase {
    private String device_country_code;

    public String getDevice_country_code() {
        return device_country_code;
    }

    public void setDevice_country_code(String device_country_code) {
        this.device_country_code = device_country_code;
    }


}
