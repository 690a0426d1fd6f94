/*
 * Forwards one query, the internet Wi-Fi switch state, to InternetWifiManagerImplement through
 * handleData. A dispatch failure reaches the listener as the unknown-error code.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.manager.interfaces.InternetWifiManagerInterface;

public class InternetWifiManager extends BaseManager implements InternetWifiManagerInterface {

    private static InternetWifiManager _instance;

    protected InternetWifiManager() {

    }

    public static synchronized InternetWifiManager getInstance() {
        if (_instance == null) {
            _instance = new InternetWifiManager();
        }

        return _instance;
    }

    /**
     * Internet wifi switch
     *
     * @param listener
     */
    @Override
    public void getInternetWifiSwitchState(CallbackInterface listener) {
        handleData(listener);
    }
}
