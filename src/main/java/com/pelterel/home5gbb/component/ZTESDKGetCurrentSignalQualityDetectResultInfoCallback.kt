/*
 * Sends the current signal-quality detection result to Flutter as JSON with one key,
 * signalQuality. A failure sends only the error code.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.SignalResult
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKGetCurrentSignalQualityDetectResultInfoCallback(
    private val result: MethodChannel.Result, private val sdk: ZTESDK,
) : SdkCallback<SignalResult>() {
    override fun onSuccess(signalResult: SignalResult) {
        // The key holds SignalResult.result unchanged.
        val data = mapOf("signalQuality" to signalResult.result);
        val json = JSONObject(data).toString();
        result.success(sdk.wrap(json, "", 0));
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode));
    }

}
