/*
 * Holds one SMS message: id, number, content, date text, tag, received_all_concat_sms and draft
 * group id. The id starts at -1 so isValidId can spot a message without an id yet. getNumber
 * strips a leading prefix on read, and isEncode follows whichever content setter ran last.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.reserved.utils.UIUtils;

import java.io.Serializable;

public class SmsInfo extends BeanBase implements Serializable {

    private static final long serialVersionUID = -7705753653155594542L;
    private static final long INVALID_SMS_ID = -1L;

    private Long id;
    private String number;
    private String content;
    private String date;
    private Integer tag;
    private Integer received_all_concat_sms;
    private String draft_group_id;

    private boolean isEncode = false;

    public SmsInfo() {
        id = INVALID_SMS_ID;
    }

    public boolean isEncode() {
        return isEncode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number != null
                ? removeZoneNumber(number)
                : "";
    }

    /**
     * Drops the first three characters when the number starts with "+" and is longer than three
     * characters. For example, "+44123456" becomes "123456", while "+12" stays as it is. The
     * stored field keeps the full number.
     */
    private String removeZoneNumber(String number) {
        if (number.startsWith("+")
                && number.length() > 3) {
            number = number.substring(3);
        }

        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        this.isEncode = false;
    }

    public void setEncodeContent(String content) {
        this.content = content;
        this.isEncode = true;
    }

    public Integer getTag() {
        return tag;
    }

    public void setTag(Integer tag) {
        this.tag = tag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getDateTime() {
        return UIUtils.parseString2Time(date);
    }

    public String getDraft_group_id() {
        return draft_group_id;
    }

    public void setDraft_group_id(String draft_group_id) {
        this.draft_group_id = draft_group_id;
    }

    /**
     * A null value reads as 1.
     */
    public Integer getReceived_all_concat_sms() {
        return received_all_concat_sms == null
                ? 1
                : received_all_concat_sms;
    }

    public void setReceived_all_concat_sms(Integer received_all_concat_sms) {
        this.received_all_concat_sms = received_all_concat_sms;
    }

    /**
     * True for ids of 0 and above, and false for the default of -1. A null id set through setId
     * throws NullPointerException here on unboxing.
     */
    public boolean isValidId() {
        return id > INVALID_SMS_ID;
    }
}
