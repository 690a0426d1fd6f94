/*
 * Relays the progress of a signal quality check to Flutter as JSON under signalQualityProgress
 * with code 0. When the SDK reports failure, it sends an empty payload with the error code.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.SignalResult
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKGetSignalQualityProcessInfoCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<SignalResult>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(r: SignalResult) {
        val map: HashMap<String, Any> = HashMap()
        map.put("signalQualityProgress", r.result)
        result.success(sdk.wrap(JSONObject(map).toString(), "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
