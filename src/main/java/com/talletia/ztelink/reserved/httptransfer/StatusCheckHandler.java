package com.talletia.ztelink.reserved.httptransfer;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;

/**
 * Handler of a set command whose effect the router reports later: the command's reply goes to
 * onSendSuccess, then the settled status, polled afterwards, to onSuccess(T).
 */
public abstract class StatusCheckHandler<T> extends RespHandler<T> {

    public StatusCheckHandler() {
        super();
    }

    public StatusCheckHandler(CallbackInterface callback) {
        super(callback);
    }

    /**
     * Gets the command's own reply, before the settled status reaches onSuccess(T).
     */
    public abstract void onSendSuccess(CommonResult sendResult);
}
