/*
 * Holds the mdm_mcc string without checking its length or its digits.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * @ClassName: DeviceMCC
 * @Description: MCC 一般为3位数字
 */

public class DeviceMCC extends BeanBase {
    private String mdm_mcc;

    public String getMdm_mcc() {
        return mdm_mcc;
    }

    public void setMdm_mcc(String mdm_mcc) {
        this.mdm_mcc = mdm_mcc;
    }


}
