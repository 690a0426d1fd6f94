package com.talletia.dsp.iot.callback;

public interface MessageCallback {
    /**
     * if IoT device sends message to phone, here is the callback
     */
	void onReceive(String msg);
}
