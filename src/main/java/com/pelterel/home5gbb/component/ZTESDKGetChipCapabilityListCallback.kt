/*
 * Converts the SDK chip capability list into a JSON array for Flutter. Each entry has chipIndex,
 * maxStationNumber and supportedMaxApCount, and failures pass only the error code.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.hotspot.ChipCapability
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedList
import org.json.JSONArray

class ZTESDKGetChipCapabilityListCallback(
    private val result: MethodChannel.Result, private val sdk: ZTESDK,
) : SdkCallback<List<ChipCapability>>() {
    override fun onSuccess(datas: List<ChipCapability>?) {
        val items = LinkedList<Map<String,Any>>();
        // Null data still succeeds with code 0 and payload "[]".
        if(datas != null) {
            for(item in datas) {
                val data = hashMapOf(
                    "chipIndex" to item.chipIndex,
                    "maxStationNumber" to item.maxStationNumber,
                    "supportedMaxApCount" to item.supportedMaxApCount,
                );
                items.add(data);
            }
        }
        // Two chips give a two-element array, one object per chip, in list order.
        val json = JSONArray(items).toString();
        result.success(sdk.wrap(json, "", 0));
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode));
    }

}
