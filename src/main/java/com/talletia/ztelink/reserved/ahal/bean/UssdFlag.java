/*
 * Wraps the write flag returned for a USSD request. isUssdOk checks for 16, isUssdCancelOk for 13
 * and isUssdOperating for 15.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class UssdFlag extends BeanBase {

    public static final int USSD_no_network_service = 1;
    public static final int USSD_unknown_error = 4;
    public static final int USSD_cancel_OK = 13;
    public static final int USSD_operating = 15;
    public static final int USSD_OK = 16;
    private Integer ussd_write_flag;

    public Integer getUssd_write_flag() {
        return ussd_write_flag;
    }

    public void setUssd_write_flag(Integer ussd_write_flag) {
        this.ussd_write_flag = ussd_write_flag;
    }

    /**
     * Each check unboxes the flag, so calling it before the flag is set throws
     * NullPointerException.
     */
    public boolean isUssdOk() {
        return ussd_write_flag.intValue() == USSD_OK;
    }

    public boolean isUssdCancelOk() {
        return ussd_write_flag.intValue() == USSD_cancel_OK;
    }

    public boolean isUssdOperating() {
        return ussd_write_flag.intValue() == USSD_operating;
    }
}
