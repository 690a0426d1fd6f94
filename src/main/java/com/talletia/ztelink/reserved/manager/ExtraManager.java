/*
 * Forwards polling-data requests. Each method hands its arguments to handleData, which queues a
 * reflective call to the same-named ExtraManagerImplement method on the Handler thread and reports
 * failures to the listener.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.extra.PollingData;
import com.talletia.ztelink.reserved.manager.interfaces.ExtraManagerInterface;

public class ExtraManager extends BaseManager implements ExtraManagerInterface {
    private static ExtraManager _instance;

    protected ExtraManager() {
    }

    /**
     * fetch ExtraManager instance
     *
     * @return
     */
    public static synchronized ExtraManager getInstance() {
        // Created on the first request under the class lock and reused afterwards.
        if (_instance == null) {
            _instance = new ExtraManager();
        }

        return _instance;
    }

    /**
     * get polling data.
     */
    @Override
    public void getPollingData(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getDeviceNativeData(PollingData url, CallbackInterface listener) {
        handleData(url, listener);
    }
}
