/*
 * Answers a Flutter method call with whether mobile data is switched on, read from the status
 * handed to operateSuccess. Failures also go out through result.success, carrying the error code
 * in place of 0.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.bean.callback.CallbackInterface
import com.talletia.ztelink.bean.extra.data.SwitchStatus
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKGetMobileDataSwitchCallback(result: MethodChannel.Result, sdk: ZTESDK) : CallbackInterface {

    val result = result
    val sdk = sdk

    override fun operateSuccess(status: Any?) {
        val map : HashMap<String, Any> = HashMap()
        map.put("ok",status as SwitchStatus == SwitchStatus.SWITCH_ON)
        result.success(sdk.wrap(JSONObject(map).toString(), "", 0))
    }

    override fun operateFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
