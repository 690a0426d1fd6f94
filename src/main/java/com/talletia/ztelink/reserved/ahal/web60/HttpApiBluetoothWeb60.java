/*
 * Web60 Bluetooth API. Each call builds a RequestParams form and sends it through the inherited
 * sendRequest. The status read uses the get endpoint with a comma-separated cmd list, and each
 * command uses the set endpoint with a goformId. Boolean switches go over the wire as "1" or "0",
 * and the result reaches the caller through the handler, typed BtInfo for the read and
 * CommonResult for every command.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.reserved.ahal.base.HttpApiBluetooth;
import com.talletia.ztelink.reserved.ahal.bean.BtInfo;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * The implementation of {@link HttpApiBluetooth} in Web60 platform.
 *
 * @see HttpApiBluetooth
 */

public class HttpApiBluetoothWeb60 extends HttpApiBluetooth {

    /**
     * Lazily created shared instance.
     */
    private static HttpApiBluetoothWeb60 _instance = null;

    /**
     * Synchronized so that only one instance is ever created, even under concurrent first calls.
     */
    public synchronized static HttpApiBluetoothWeb60 getInstance() {
        if (_instance == null) {
            _instance = new HttpApiBluetoothWeb60();
        }
        return _instance;
    }

    @Override
    public RequestHandle getBluetoothInfo(RespHandler<BtInfo> handler) {
        RequestParams params = new RequestParams();
        // Seven fields are requested in one call by joining their tags with commas. multi_data is
        // set to "1", as in the other multi-tag reads in these classes; the single-tag read
        // pack_size_info omits it.
        String tags = "bt_enabled,bt_discoverable,bt_unpaired_list,bt_paired_list,bt_dev_name,bt_dev_mac,bt_dev_class";
        params.add("cmd", tags);
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle enableBluetooth(boolean enable, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_BLUETOOTH");
        params.add("bt_enabled", enable ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setBluetoothDiscoverable(boolean enable, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_BLUETOOTH_DISCOVERABLE");
        params.add("bt_discoverable", enable ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle pairBluetoothDevice(String mac, boolean pair, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "PAIR_BLUETOOTH_DEVICE");
        params.add("mac", mac);
        // pair true sends "1" and false sends "0"; the device is picked by its MAC address.
        params.add("pair_select", pair ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle connectBluetoothDevice(String mac, boolean conn, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "CONNECT_BLUETOOTH_DEVICE");
        params.add("mac", mac);
        // Same pattern as pairing, with connect_select carrying the choice.
        params.add("connect_select", conn ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle searchBluetoothDevice(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // Starts a device search. The found devices are not returned here; they appear in the
        // unpaired-list tag of getBluetoothInfo.
        params.add("goformId", "SEARCH_BLUETOOTH_DEVICE");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

}
