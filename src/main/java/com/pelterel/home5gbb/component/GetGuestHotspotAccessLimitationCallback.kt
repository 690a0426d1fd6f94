/*
 * Sends the blacklisted entries of the guest hotspot's MAC filter to Flutter as a JSON array of
 * objects with hostname and macAddress, wrapped by ztesdk.wrap with code 0.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.hotspot.MacFilterInfo

import io.flutter.plugin.common.MethodChannel

import java.util.HashMap
import java.util.LinkedList

import org.json.JSONArray

class GetGuestHotspotAccessLimitationCallback(
    private val result : MethodChannel.Result,
    private val ztesdk : ZTESDK): SdkCallback<MacFilterInfo>() {
    override fun onSuccess(info: MacFilterInfo?) {
        val arrayList = LinkedList<HashMap<String, Any>>()
        // A null info still counts as success and yields an empty array, and only blackList is
        // read.
        if (info != null) {
            for (item in info.blackList) {
                val m = HashMap<String, Any>()
                m["hostname"] = item.hostname
                m["macAddress"] = item.mac
                arrayList.add(m)
            }
        }
        val json = JSONArray(arrayList).toString()
        result.success(ztesdk.wrap(json, "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(ztesdk.wrap("", "", errorCode))
    }
}
