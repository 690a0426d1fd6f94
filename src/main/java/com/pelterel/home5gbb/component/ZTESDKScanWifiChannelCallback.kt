/*
 * Returns a Wi-Fi channel scan to Flutter as a JSON array, with one object per access point
 * holding channel, signal strength, MAC address, SSID and the isMe flag. Failures send the error
 * code.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.hotspot.ApChannelInfo
import io.flutter.plugin.common.MethodChannel
import org.json.JSONArray
import java.util.LinkedList

class ZTESDKScanWifiChannelCallback(result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<List<ApChannelInfo>>() {

    val result = result
    val sdk = sdk

    override fun onSuccess(datas: List<ApChannelInfo>?) {
        val list = LinkedList<HashMap<String,Any>>()
        // A null or empty scan still succeeds, giving [] with code 0.
        datas?.forEach {
            val map: HashMap<String, Any> = HashMap()
            map.put("channel",it.channel)
            map.put("apRssi",it.apRssi)
            map.put("macAddress",it.macAddress)
            map.put("ssid",it.ssid)
            map.put("isMe",it.isMe)
            list.add(map)
        }
        result.success(sdk.wrap(JSONArray(list).toString(), "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
