/*
 * Forwards FM settings reads and writes through handleData to the same-named FmManagerImplement
 * methods, which run later on the shared Handler thread.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.manager.interfaces.FmManagerInterface;

public class FmManager extends BaseManager implements FmManagerInterface {

    private static FmManager _instance;

    protected FmManager() {

    }

    public static synchronized FmManager getInstance() {
        if (_instance == null) {
            _instance = new FmManager();
        }

        return _instance;
    }

    /**
     * fetch FM info data.
     */
    @Override
    public void getFmSettingInfo(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * set working state and frequency.
     *
     * @param enable
     * @param frequency
     * @param listener
     */
    @Override
    public void setFmSettingInfo(boolean enable, float frequency, CallbackInterface listener) {
        // The float frequency is boxed to Float here and unboxed by reflection, because the
        // implementation is looked up as (boolean, float, CallbackInterface).
        handleData(enable, frequency, listener);
    }
}
