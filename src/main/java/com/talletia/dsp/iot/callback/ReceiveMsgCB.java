/*
 * Handler that answers each incoming message with a reply string; the constants are prebuilt
 * status replies such as {"status":{"errCode":0,"errMsg":"ok"}}.
 */
package com.talletia.dsp.iot.callback;

import com.talletia.dsp.iot.utils.Utils;

public interface ReceiveMsgCB {
    String RESPONSE_FAIL = Utils.response(-1, "fail").toString();
    String RESPONSE_OK = Utils.response(0, "ok").toString();

    String onReceive(String message) ;
}
