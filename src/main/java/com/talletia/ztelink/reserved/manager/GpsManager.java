/*
 * Forwards GPS queries and controls through handleData, which queues a reflective call to the
 * same-named GpsManagerImplement method on the shared Handler thread. Failures reach the listener
 * as the unknown-error code.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.gps.data.GpsWorkType;
import com.talletia.ztelink.reserved.manager.interfaces.GpsManagerInterface;

public class GpsManager extends BaseManager implements GpsManagerInterface {

    private static GpsManager _instance;

    /**
     * Private, unlike most sibling managers, so getInstance is the only way to get an instance and
     * the class cannot be subclassed.
     */
    private GpsManager() {

    }

    public static synchronized GpsManager getInstance() {
        if (_instance == null) {
            _instance = new GpsManager();
        }

        return _instance;
    }

    /**
     * get gps info.
     */
    @Override
    public void getGpsInfo(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void getGpsTimerData(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void switchGps(boolean active, CallbackInterface listener) {
        handleData(active, listener);
    }

    @Override
    public void clearGpsResult(CallbackInterface listener) {
        handleData(listener);
    }

    @Override
    public void setGpsWorkType(GpsWorkType workType, CallbackInterface listener) {
        handleData(workType, listener);
    }
}
