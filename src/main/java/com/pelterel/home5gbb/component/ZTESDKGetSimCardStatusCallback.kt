/*
 * Reports SIM state to Flutter as JSON with the PIN and PUK attempts left and the status as text.
 * Failures send the error code.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.SimCardStatus
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKGetSimCardStatusCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<SimCardStatus>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(data: SimCardStatus?) {
        val map: HashMap<String, Any?> = HashMap()
        map.put("leftInputPinTimes",data?.leftInputPinTimes)
        map.put("leftInputPukTimes",data?.leftInputPukTimes)
        // With null data this yields the text "null", because toString on a null receiver returns
        // it.
        map.put("status",data?.status.toString())
        result.success(sdk.wrap(JSONObject(map).toString(), "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
