/*
 * Declares the USSD requests: reading the flag and data, sending a code, replying and cancelling.
 * getInstance serves one shared implementation of them.
 */
package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.UssdData;
import com.talletia.ztelink.reserved.ahal.bean.UssdFlag;
import com.talletia.ztelink.reserved.ahal.web60.HttpApiUssdWeb60;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

public abstract class HttpApiUssd extends AbstractHttpApiBase {
    private static HttpApiUssd _instance;

    protected HttpApiUssd() {
    }

    /**
     * Lazily creates the single instance, always an HttpApiUssdWeb60; it is synchronized so that
     * two first calls on different threads still get the same object.
     */
    public static synchronized HttpApiUssd getInstance() {
        if (_instance == null) {
            _instance = new HttpApiUssdWeb60();
        }
        return _instance;
    }

    public abstract RequestHandle getUssdFlag(RespHandler<UssdFlag> respHandler);

    public abstract RequestHandle getUssdData(RespHandler<UssdData> respHandler);

    public abstract RequestHandle sendUssdNumber(String ussdNumber, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle replyUssdNumber(String reply, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle cancelUssdNumber(RespHandler<CommonResult> respHandler);
}
