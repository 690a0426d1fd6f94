/*
 * Reports to a Flutter result whether dialing while roaming is enabled, as a JSON object with the
 * single key ok.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.bean.callback.CallbackInterface
import com.talletia.ztelink.bean.ppp.ConnectionMode

import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

import org.json.JSONObject

class GetDataRoamSwitchCallback(
    private val result : MethodChannel.Result,
    private val ztesdk : ZTESDK): CallbackInterface {
    override fun operateSuccess(response: Any?) {
        // The cast is unchecked, so a null or non-ConnectionMode response throws here; after it,
        // response is smart-cast.
        response as ConnectionMode
        val m = HashMap<String, Any?>()
        m["ok"] = response.isEnableDialOnRoaming
        val json = JSONObject(m).toString()
        result.success(ztesdk.wrap(json, "", 0))
    }
    override fun operateFailure(errorCode: Int) {
        result.success(ztesdk.wrap("", "", errorCode))
    }
}
