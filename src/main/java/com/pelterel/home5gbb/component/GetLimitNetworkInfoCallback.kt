/*
 * Returns the SDK's child_mac_rule_info to Flutter in a JSON object under the key rule, or empty
 * strings with the error code on failure.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean

import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

import org.json.JSONObject

class GetLimitNetworkInfoCallback(
    private val result : MethodChannel.Result,
    private val ztesdk : ZTESDK): SdkCallback<LimitNetworkInfoBean>() {
    override fun onSuccess(data: LimitNetworkInfoBean) {
        val m = HashMap<String, Any?>()
        // The field is inserted as it is, so its JSON form depends on how JSONObject handles its
        // type.
        m["rule"] = data.child_mac_rule_info
        val json = JSONObject(m).toString()
        result.success(ztesdk.wrap(json, "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(ztesdk.wrap("", "", errorCode))
    }
}
