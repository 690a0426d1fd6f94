/*
 * The two factories build a reply in one call. fail sets only the code and message and leaves data
 * null. success fixes the code at 0 and attaches the data. Neither sets msgId, so it stays 0 until
 * setMsgId copies in the id of the request being answered.
 */
package com.talletia.distbus.coap.model;

import com.alibaba.fastjson.JSONObject;

/**
 * Wire model of a reply on the connect channel: the id of the request it answers, an error code
 * (0 on success), a message and the data the receiver returned.
 */
public class ResponseMsg {
    private int msgId;
    private int errCode;
    private String errMsg;
    private JSONObject data;

    public ResponseMsg() {
    }

    /**
     * For example, fail(-1, "timeout") gives errCode -1, errMsg "timeout", data null and msgId 0.
     */
    public static ResponseMsg fail(int errCode, String errMsg) {
        ResponseMsg responseMsg = new ResponseMsg();
        responseMsg.setErrCode(errCode);
        responseMsg.setErrMsg(errMsg);
        return responseMsg;
    }

    /**
     * Here errMsg carries the success text rather than an error. Nothing checks data, so it may be
     * null.
     */
    public static ResponseMsg success(String errMsg, JSONObject data) {
        ResponseMsg responseMsg = new ResponseMsg();
        responseMsg.setErrCode(0);
        responseMsg.setErrMsg(errMsg);
        responseMsg.setData(data);
        return responseMsg;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public JSONObject getData() {
        return data;
    }

    public void setData(JSONObject data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ResponseMsg{" +
                "msgId=" + msgId +
                ", errCode=" + errCode +
                ", errMsg='" + errMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
