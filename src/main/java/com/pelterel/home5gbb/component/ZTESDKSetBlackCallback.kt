/*
 * Edits the device MAC filter block list in two steps. This callback receives the current filter
 * info, changes its blackList for one host, and writes the whole info back, passing a second
 * callback that answers Flutter. A failed read answers Flutter directly with the error code, so
 * the write is never attempted.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.hotspot.HostItem
import com.talletia.ztelink.bean.hotspot.MacFilterInfo
import com.talletia.ztelink.bean.hotspot.data.WhiteListoperation
import com.talletia.ztelink.lib.ZteHotspotManager
import io.flutter.plugin.common.MethodChannel
import java.util.ArrayList

class ZTESDKSetBlackCallback(isBlock: Boolean, mac: String, hostname: String, result: MethodChannel.Result, sdk: ZTESDK) : SdkCallback<MacFilterInfo>() {

    val isBlock = isBlock
    val mac = mac
    val hostname = hostname
    val result = result
    val sdk = sdk

    override fun onSuccess(info: MacFilterInfo) {
        if (!isBlock) {
            val item = HostItem()
            item.mac = mac
            item.hostname = hostname
            info.blackList.add(item)
        } else {
            // keep only entries matching neither the mac nor the hostname
            val list = ArrayList<HostItem>()
            info.blackList.forEach {
                // Either field matching drops an entry: with mac A and hostname h2, entries (A,
                // h1) and (B, h2) are both removed.
                if (it.mac != mac && it.hostname != hostname) {
                    list.add(it)
                }
            }
            info.blackList.clear()
            info.blackList.addAll(list)
        }
        ZteHotspotManager.getInstance().setMacFilterInfo(info,WhiteListoperation.None,ZTESDKSetBlackResultCallback(result,sdk))
    }

    override fun onFailure(errorCode: Int) {
        result.success(sdk.wrap("", "", errorCode))
    }
}
