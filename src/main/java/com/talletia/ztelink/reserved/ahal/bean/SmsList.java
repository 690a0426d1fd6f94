/*
 * Holds a list of SmsInfo entries, starting as an empty ArrayList that setMessages replaces with
 * the caller's list.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.util.ArrayList;
import java.util.List;

public class SmsList extends BeanBase{

    private List<SmsInfo> messages = new ArrayList<SmsInfo>();

    public List<SmsInfo> getMessages() {
        return messages;
    }

    public void setMessages(List<SmsInfo> messages) {
        this.messages = messages;
    }
}
