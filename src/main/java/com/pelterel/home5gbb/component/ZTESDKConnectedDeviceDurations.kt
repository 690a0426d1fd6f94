/*
 * Asks the hotspot manager for connected-device durations through executeSdkOperation and supplies
 * an empty map as the default value.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.lib.ZteHotspotManager

internal suspend fun ZTESDK.fetchConnectedDeviceDurations(hm: ZteHotspotManager): Map<String, String> = executeSdkOperation(
    { cb: SdkCallback<Map<String, String>> -> hm.getConnectedDeviceDuration(cb) },
    emptyMap<String, String>()
)
