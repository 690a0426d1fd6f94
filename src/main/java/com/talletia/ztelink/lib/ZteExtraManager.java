/*
 * Forwards requests for polled device data to Zlink2Manager when the IoT flag is set and to
 * ExtraManager otherwise, through a lazily created singleton.
 */
package com.talletia.ztelink.lib;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.extra.PollingData;
import com.talletia.ztelink.reserved.manager.ExtraManager;
import com.talletia.ztelink.reserved.manager.Zlink2Manager;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;

@SuppressWarnings("unused")
public final class ZteExtraManager {
    /**
     * Built on the first getInstance call and reused afterwards.
     */
    private static ZteExtraManager _instance = null;

    private ZteExtraManager () { }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized ZteExtraManager getInstance() {
        if (_instance == null)  _instance = new ZteExtraManager();
        return _instance;
    }

    /**
     * The flag is read on each call, and the result arrives only through the callback.
     */
    public void getPollingData(SdkCallback<PollingData> callback) {
        if (ZLink2DeviceControl.supportIot)
            Zlink2Manager.getInstance().zlink2GetPollingData(callback);
        else
            ExtraManager.getInstance().getPollingData(callback);
    }

}
