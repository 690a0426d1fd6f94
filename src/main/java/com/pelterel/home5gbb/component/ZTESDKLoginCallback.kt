/*
 * Passes a login attempt's result to Flutter as JSON under the key loginRespone, with code 0. A
 * failed login call sends an empty payload carrying the error code instead.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.LoginResult
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKLoginCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<LoginResult>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(r: LoginResult) {
        val map: HashMap<String, Any> = HashMap()
        map.put("loginRespone",r.result)
        result.success(sdk.wrap(JSONObject(map).toString(), "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }

}
