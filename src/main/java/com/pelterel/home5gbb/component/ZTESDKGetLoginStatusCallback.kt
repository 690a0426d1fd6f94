/*
 * Answers a Flutter method call with the login status: success sends JSON holding the remaining
 * login attempts and the lock time as text, with code 0. Failure sends an empty payload with the
 * error code, also through result.success.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.LoginStatusInfo
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

class ZTESDKGetLoginStatusCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<LoginStatusInfo>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(loginStatusInfo: LoginStatusInfo) {
        val map: HashMap<String, Any> = HashMap()
        map.put("leftLoginTimes",loginStatusInfo.leftLoginTimes)
        map.put("leftLockedTime",loginStatusInfo.leftLockedTime.toString())
        result.success(sdk.wrap(JSONObject(map).toString(), "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
