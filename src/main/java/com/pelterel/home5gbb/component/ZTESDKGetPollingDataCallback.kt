/*
 * Reduces polling data to PPP connection, roaming, signal and login state, serialized as one JSON
 * object with code 0. A failed poll sends the error code instead.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.extra.PollingData
import com.talletia.ztelink.bean.ppp.data.PppStatus
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKGetPollingDataCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<PollingData>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(data: PollingData?) {
        val map: HashMap<String, Any> = HashMap()
        // A null poll result is not treated as failure: the map stays empty and Flutter gets {}
        // with code 0.
        if (data != null) {
            map.put("ppp_connected", data.pppInfo.connectionState==PppStatus.PPP_CONNECTED)
            map.put("is_roam", data.pppInfo.isRoam)
            map.put("signal", data.pppInfo.signal)
            map.put("is_Login", data.deviceInfo.isLogined)
        }
        result.success(sdk.wrap(JSONObject(map).toString(), "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
