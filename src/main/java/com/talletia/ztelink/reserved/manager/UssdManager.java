/*
 * Sends, replies to and cancels USSD requests through one lazily created shared instance. Each
 * call forwards its string, if it has one, together with the callback to the inherited handleData.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.manager.interfaces.UssdManagerInterface;

public class UssdManager extends BaseManager implements UssdManagerInterface {
    private static UssdManager _instance;

    protected UssdManager() {
        super();
    }

    public static synchronized UssdManager getInstance() {
        if (_instance == null) {
            _instance = new UssdManager();
        }
        return _instance;
    }

    @Override
    public void sendUssdNumber(String ussdNumber, CallbackInterface callback) {
        handleData(ussdNumber, callback);
    }

    @Override
    public void replyUssdNumber(String replyNumber, CallbackInterface callback) {
        handleData(replyNumber, callback);
    }

    @Override
    public void cancelUssdNumber(CallbackInterface callback) {
        // Cancelling takes no input, so only the callback is forwarded.
        handleData(callback);
    }
}
