/*
 * Holds one string flag with a plain getter and setter; it starts as null and is stored unchanged.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class TR069Flag extends BeanBase {

    private String tr069_zte_link_flag;

    public String getTr069_zte_link_flag() {
        return tr069_zte_link_flag;
    }

    public void setTr069_zte_link_flag(String tr069_zte_link_flag) {
        this.tr069_zte_link_flag = tr069_zte_link_flag;
    }
}
