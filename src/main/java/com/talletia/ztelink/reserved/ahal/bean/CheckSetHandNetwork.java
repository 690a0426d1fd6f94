/*
 * Holds a manual network selection result string. isSuccess and isFailure each need an exact
 * match, so any other value, including the empty default, is neither.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class CheckSetHandNetwork extends BeanBase {
    String m_netselect_result = EMPTY_STRING;

    public boolean isSuccess() {
        return m_netselect_result.equals("manual_success");
    }

    public boolean isFailure() {
        return m_netselect_result.equals("manual_fail");
    }

    public void setM_netselect_result(String m_netselect_result) {
        this.m_netselect_result = m_netselect_result;
    }
}
