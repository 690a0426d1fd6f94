/*
 * Wraps m_netselect_status. isSearchOver is true only on a case-sensitive match with
 * "manual_selected", so the empty default reads as not over.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SearchNetworkStatus extends BeanBase {

    String m_netselect_status = "";

    public boolean isSearchOver() {

        return m_netselect_status.equals("manual_selected");
    }

    public void setM_netselect_status(String m_netselect_status) {
        this.m_netselect_status = m_netselect_status;
    }
}
