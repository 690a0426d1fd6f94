/*
 * Acknowledges a remove-children request: success sends an empty payload with code 0, ignoring the
 * response, and failure sends an empty payload with the error code.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.Result
import io.flutter.plugin.common.MethodChannel

class ZTESDKRemoveChildrenCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<Result>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(response: Result?) {
        result.success(sdk.wrap("", "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
