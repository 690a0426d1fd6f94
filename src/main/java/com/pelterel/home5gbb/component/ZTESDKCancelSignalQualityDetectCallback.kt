/*
 * Reports the outcome of cancelling SDK signal-quality detection to Flutter. Both outcomes go
 * through result.success, through sdk.wrap with empty strings.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import io.flutter.plugin.common.MethodChannel

class ZTESDKCancelSignalQualityDetectCallback(
    private val result: MethodChannel.Result, private val sdk: ZTESDK,
) : SdkCallback<com.talletia.ztelink.bean.Result>() {
    override fun onSuccess(data: com.talletia.ztelink.bean.Result?) {
        result.success(sdk.wrap("", "", 0));
    }

    override fun onFailure(errorCode: Int) {
        // A failure differs from success only by the error code passed instead of 0.
        result.success(sdk.wrap("", "", errorCode));
    }

}
