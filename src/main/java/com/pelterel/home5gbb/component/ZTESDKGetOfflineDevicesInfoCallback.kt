/*
 * Sends the offline device list back to Flutter as a JSON array of hostname and MAC address pairs,
 * or an empty payload with the error code when the lookup fails.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import java.util.LinkedList

class ZTESDKGetOfflineDevicesInfoCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<List<ConnectedDeviceInfo>>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(datas: List<ConnectedDeviceInfo>) {
        // An empty device list still counts as success and yields the text [] with code 0.
        val list = LinkedList<HashMap<String, Any>>()
        datas.forEach {
            val map: HashMap<String, Any> = HashMap()
            map.put("hostname", it.hostname)
            map.put("macAddress", it.macAddr)
            list.add(map)
        }
        result.success(sdk.wrap(JSONArray(list).toString(), "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
