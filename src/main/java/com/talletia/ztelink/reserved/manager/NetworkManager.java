/*
 * Forwards network selection, scanning and registration calls through handleData to the same-named
 * NetworkManagerImplement methods. Each call returns at once and the implementation runs later on
 * the shared Handler thread. A failed lookup or invocation is reported to the listener as the
 * unknown-error code.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.network.data.NetworkDataType;
import com.talletia.ztelink.bean.network.data.NetworkSelectedMode;
import com.talletia.ztelink.reserved.manager.interfaces.NetworkWifiManagerInterface;

/**
 * Implements NetworkWifiManagerInterface, but the dispatch target comes from this file's name, so
 * calls go to NetworkManagerImplement.
 */
public class NetworkManager extends BaseManager implements NetworkWifiManagerInterface {
    private static NetworkManager _instance;

    private NetworkManager() {

    }

    public static synchronized NetworkManager getInstance() {
        if (_instance == null) {
            _instance = new NetworkManager();
        }

        return _instance;
    }

    @Override
    public void getNetworkSelectionType(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * set network selection
     *
     * @param netSType
     * @param listener
     */
    @Override
    public void setNetworkSelectionType(String netSType, CallbackInterface listener) {
        handleData(netSType, listener);
    }

    /**
     * scan Network Service.
     */
    @Override
    public void scanNetwork(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * register network service.
     *
     * @param netCode
     * @param netType
     * @param listener
     */
    @Override
    public void registerNetwork(String netCode, NetworkDataType netType, CallbackInterface listener) {
        // The NetworkDataType is forwarded by reference as given. The implementation must declare
        // (String, NetworkDataType, CallbackInterface) for the lookup to succeed.
        handleData(netCode, netType, listener);
    }

    @Override
    public void getCurrentNetworkSelectedMode(CallbackInterface listener) {
        handleData(listener);
    }

    /**
     * set current network selected mode.
     *
     * @param networkSelectedMode
     * @param listener
     */
    @Override
    public void setCurrentNetworkSelectedMode(NetworkSelectedMode networkSelectedMode, CallbackInterface listener) {
        handleData(networkSelectedMode, listener);
    }
}
