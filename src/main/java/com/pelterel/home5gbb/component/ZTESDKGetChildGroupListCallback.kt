/*
 * Converts the SDK's child group device list to a JSON array for Flutter. Each device becomes an
 * object with hostname and macAddress, and failures send only the error code.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedList
import org.json.JSONArray

class ZTESDKGetChildGroupListCallback(
    private val result: MethodChannel.Result, private val sdk: ZTESDK
) : SdkCallback<com.talletia.ztelink.bean.device.ChildGroupListBean>() {
    override fun onSuccess(groupList: com.talletia.ztelink.bean.device.ChildGroupListBean) {
        val items = LinkedList<Map<String,Any>>();
        // A null device list yields an empty array, "[]".
        for(item in groupList.devices.orEmpty()) {
            val data = hashMapOf(
                "hostname" to item.hostname,
                "macAddress" to item.mac
            );
            items.add(data);
        }
        // One device gives, for example, [{"hostname":...,"macAddress":...}].
        val json = JSONArray(items).toString();
        result.success(sdk.wrap(json, "", 0));
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode));
    }

}
