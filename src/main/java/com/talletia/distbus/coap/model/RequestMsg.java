package com.talletia.distbus.coap.model;

import com.alibaba.fastjson.JSON;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wire model of a request on the connect channel: the action, the protocol version, the service
 * it is meant for and the message itself as JSON. Each message built to be sent gets its own id,
 * which goes into the request's query and comes back in the reply.
 */
public class RequestMsg {
    /**
     * Shared by every message, so ids are unique across threads: the first is 1, and past
     * Integer.MAX_VALUE they wrap to negative.
     */
    private static final AtomicInteger MSG_ID_COUNTER = new AtomicInteger();

    private int msgId;
    private String action;
    private int version;
    private String dest;
    private Object data;

    /**
     * Takes no id from the counter, so msgId stays 0 until set.
     */
    public RequestMsg() {
    }

    /**
     * Only this constructor draws an id, one per call, even for equal contents.
     */
    public RequestMsg(String data, String action, int version, String dest) {
        this.msgId = MSG_ID_COUNTER.incrementAndGet();
        // The text becomes the parsed JSON value (object, array or scalar), not the string; null
        // stays null, and malformed text throws.
        this.data = data == null ? null : JSON.parse(data);
        this.action = action;
        this.version = version;
        this.dest = dest;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getDest() {
        return dest;
    }

    public void setDest(String dest) {
        this.dest = dest;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RequestMsg{" +
                "msgId=" + msgId +
                ", action='" + action + '\'' +
                ", version=" + version +
                ", dest='" + dest + '\'' +
                ", data=" + data +
                '}';
    }
}
