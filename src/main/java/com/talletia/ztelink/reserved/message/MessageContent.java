/*
 * Pairs a callback with a list of parameters so a request and the code waiting for its result
 * travel together; the list starts empty until setParams replaces it.
 */
package com.talletia.ztelink.reserved.message;

import com.talletia.ztelink.bean.callback.CallbackInterface;

import java.util.ArrayList;
import java.util.List;

public class MessageContent {
    private CallbackInterface callback;
    private List<Object> params;

    @SuppressWarnings("unchecked")
    public MessageContent(CallbackInterface callback) {
        this.callback = callback;
        this.params = new ArrayList();
    }

    /**
     * Stores the given list as is and returns this, so construction and setParams chain in one
     * expression.
     */
    public MessageContent setParams(List<Object> params) {
        this.params = params;
        return this;
    }


    public List<Object> getParams() {
        return params;
    }

    public CallbackInterface getCallback() {
        return callback;
    }

}
