/*
 * Holds the terminal serial number string fsn_no_get, which stays null until it is set and is not
 * parsed or checked.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * @ClassName: DeviceSerialNumber
 * @Description: 终端序列号
 */

public class DeviceSerialNumber extends BeanBase {
    private String fsn_no_get;

    public String getFsn_no_get() {
        return fsn_no_get;
    }

    public void setFsn_no_get(String fsn_no_get) {
        this.fsn_no_get = fsn_no_get;
    }


}
