/*
 * Answers a single query: whether the device's Wi-Fi station connection is switched on. It fetches
 * the AP station basic data through the AP API module and turns that record's connection flag into
 * a switch-state object for the caller, through a lazily created singleton.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.internetwifi.InternetWifiSwitchState;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiAp;
import com.talletia.ztelink.reserved.ahal.bean.apstation.ApStationBasicData;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.InternetWifiManagerInterface;

public class InternetWifiManagerImplement implements InternetWifiManagerInterface {
    private static InternetWifiManagerImplement instance;

    private InternetWifiManagerImplement() {

    }

    public synchronized static InternetWifiManagerImplement getInstance() {
        if (instance == null) {
            instance = new InternetWifiManagerImplement();
        }
        return instance;
    }

    @Override
    public void getInternetWifiSwitchState(final CallbackInterface callback) {
        // The callback is also given to the RespHandler constructor, and only onSuccess is
        // overridden, so failures are handled by RespHandler itself.
        RespHandler<ApStationBasicData> respHandler = new RespHandler<ApStationBasicData>(callback) {
            @Override
            public void onSuccess(ApStationBasicData result) {
                // Only the exact string "1" means on; a null, "0" or any other value gives false,
                // and calling equals on the literal avoids a null dereference.
                boolean switchState = "1".equals(result.getWifi_sta_connection());
                InternetWifiSwitchState state = new InternetWifiSwitchState(switchState);
                callback.operateSuccess(state);
            }
        };

        // The cast assumes the factory returns an HttpApiAp for the Ap module.
        HttpApiAp api = (HttpApiAp) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Ap);
        api.getApStationBasicData(respHandler);
    }
}
