/*
 * Forwards the outcome of an SDK add-to-children request to Flutter. Both outcomes go through
 * result.success, through sdk.wrap with empty strings.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import io.flutter.plugin.common.MethodChannel

class ZTESDKAddToChildrenCallback(
    private val result: MethodChannel.Result, private val sdk: ZTESDK,
) : SdkCallback<com.talletia.ztelink.bean.Result>() {
    override fun onSuccess(data: com.talletia.ztelink.bean.Result?) {
        result.success(sdk.wrap("", "", 0));
    }

    override fun onFailure(errorCode: Int) {
        // Only the code distinguishes failure from success's 0.
        result.success(sdk.wrap("", "", errorCode));
    }

}
