/*
 * Answers Flutter once the MAC filter write finishes: an empty payload with code 0 on success,
 * whatever the response, or with the error code on failure.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.Result
import io.flutter.plugin.common.MethodChannel

class ZTESDKSetBlackResultCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<Result>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(response: Result?) {
        result.success(sdk.wrap("", "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
