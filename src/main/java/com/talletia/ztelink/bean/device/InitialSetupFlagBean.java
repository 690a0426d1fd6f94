package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * This flag has no default, so the getter returns null until the setter is called.
 */
public class InitialSetupFlagBean extends BeanBase {
    private String web_wifi_password_init_flag;
    /**
     * Set the WiFi password flag.
     * @param web_wifi_password_init_flag
     */
    public void setWeb_wifi_password_init_flag(String web_wifi_password_init_flag) {
        this.web_wifi_password_init_flag = web_wifi_password_init_flag;
    }
    /**
     * Get the WiFi password flag.
     * @return --0 Indicates the default WiFi password.
     *          --1 Indicates a non-default WiFi password.
     */
    public String getWeb_wifi_password_init_flag() {
        return this.web_wifi_password_init_flag;
    }
}
