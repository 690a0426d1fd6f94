package com.talletia.ztelink.lib;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.network.ScanNetworkResult;
import com.talletia.ztelink.bean.network.data.NetworkDataType;
import com.talletia.ztelink.bean.network.data.NetworkSelectedMode;
import com.talletia.ztelink.bean.network.data.NetworkSelectionType;
import com.talletia.ztelink.reserved.manager.NetworkManager;
import com.talletia.ztelink.reserved.manager.Zlink2Manager;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;

/***
 *
 * @Description: Provide the APIs of network
 *
 */
public final class ZteNetworkManager {

    private static int MAX_ROUND = 100;
    private static ZteNetworkManager _instance;

    /**
     * The constructor is protected, not private. Code in this package can therefore create extra
     * instances that bypass getInstance.
     */
    protected ZteNetworkManager(){

    }

    /**
     * The method is synchronized, so concurrent first calls create a single instance that every
     * later call shares.
     */
    public static synchronized ZteNetworkManager getInstance() {
        if(_instance == null) {
            _instance = new ZteNetworkManager();
        }
        return _instance;
    }

    /**
     * get Network SelectionType
     *
     */
    public void getNetworkSelectionType(SdkCallback<NetworkSelectionType> callback) {
        // supportIot is checked on each call, so the backend follows its current value.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetNetworkSelectionType(callback);
        } else {
            NetworkManager.getInstance().getNetworkSelectionType(callback);
        }
    }

    /**
     * set Network SelectionType
     *
     * @param mode
     * @param callback
     */
    public void setNetworkSelectionType(final String mode, final SdkCallback<Result> callback) {
        // mode is passed as a raw String on both paths, and its format is checked by the delegate.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2SetNetworkSelectionType(mode, callback);
        } else {
            NetworkManager.getInstance().setNetworkSelectionType(mode, callback);
        }
    }

    /**
     * get the list of available network
     */
    public void scanNetwork(SdkCallback<ScanNetworkResult> callback) {
        // Scanning, registration and the selected-mode query have no IoT branch and always go
        // through NetworkManager.
        NetworkManager.getInstance().scanNetwork(callback);
    }

    /**
     *
     * @param plmnId
     * @param networkTypeString
     * @param callback
     */
    public void registerNetwork(String plmnId, NetworkDataType networkTypeString, SdkCallback<Result> callback) {
        NetworkManager.getInstance().registerNetwork(plmnId, networkTypeString, callback);
    }

    /**
     * Get Current Network Selected  Mode
     * @param callback
     */
    public void getCurrentNetworkSelectedMode(SdkCallback<NetworkSelectedMode> callback) {
        NetworkManager.getInstance().getCurrentNetworkSelectedMode(callback);
    }

    /**
     * get All Network Select Mode, ZLINK2 only
     *
     * @param callback
     */
    public void getAllNetworkSelectMode(SdkCallback<String> callback) {
        // This is ZLINK2-only. When supportIot is false no request is made and the callback is
        // told the device does not support it.
        if (ZLink2DeviceControl.supportIot) {
            Zlink2Manager.getInstance().zlink2GetAllNetworkSelectMode(callback);
        } else {
            callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_INCOMPATIBLE_WITH_CURRENT_DEVICE);
        }
    }
}
