/*
 * Holds only the secondary TR-069 server URL string, which is stored and returned unchanged and
 * stays null until the setter is called.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * @ClassName: DeviceTR069URL
 * @Description: 终端TR69服务器 URL
 */

public class DeviceTR069URL extends BeanBase {

    private String tr069_Secondary_ServerURL;

    public String getTr069_Secondary_ServerURL() {
        return tr069_Secondary_ServerURL;
    }

    public void setTr069_Secondary_ServerURL(String tr069_Secondary_ServerURL) {
        this.tr069_Secondary_ServerURL = tr069_Secondary_ServerURL;
    }

}
