/*
 * Flattens signal detection records into one JSON object for Flutter, or sends the error code on
 * failure.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.SignalRecordInfo
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKGetSignalQualityRecordInfoCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<SignalRecordInfo>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(r: SignalRecordInfo) {
        val map: HashMap<String, Any> = HashMap()
        (0 until r.recordInfo.size).forEach {
            map.put("signalDetectRecord" + it, r.recordInfo.get(it))
        }
        result.success(sdk.wrap(JSONObject(map).toString(), "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
