/*
 * Reports the outcome of an SDK delete-limit request to Flutter. Success and failure both go
 * through result.success, through sdk.wrap with empty strings.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import io.flutter.plugin.common.MethodChannel

class ZTESDKDeleteLimitNetworkInfoCallback(
    private val result: MethodChannel.Result, private val sdk: ZTESDK,
) : SdkCallback<com.talletia.ztelink.bean.Result>() {
    override fun onSuccess(data: com.talletia.ztelink.bean.Result?) {
        result.success(sdk.wrap("", "", 0));
    }

    override fun onFailure(errorCode: Int) {
        // The failure code goes in place of the 0 that onSuccess passes.
        result.success(sdk.wrap("", "", errorCode));
    }

}
