/*
 * Gathers the wireless device list, the wired device list and a map of string pairs from the
 * hotspot manager, and returns them as one Triple in that order. All three queries start as async
 * children of the caller's scope before any of them is awaited.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo
import com.talletia.ztelink.lib.ZteHotspotManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.getCurrentlyConnectedDevicesInfo(
    ztesdk: ZTESDK,
    hm: ZteHotspotManager
): Triple<List<ConnectedDeviceInfo>, List<ConnectedDeviceInfo>, Map<String, String>> {

    val connectedWirelessDevices = async {
        ztesdk.executeSdkOperation<List<ConnectedDeviceInfo>>({ cb ->
            hm.getCurrentlyConnectedWirelessDevicesInfo(cb)
        }, emptyList())
    }
    val connectedWiredDevices = async {
        ztesdk.executeSdkOperation<List<ConnectedDeviceInfo>>({ cb ->
            hm.getCurrentlyConnectedWiredDevicesInfo(cb)
        }, emptyList())
    }
    val connectedDurations = async {
        ztesdk.fetchConnectedDeviceDurations(hm)
    }
    // Awaiting in this order does not serialise the queries, because all three were launched
    // above.
    val connectedWirelessDevicesValue = connectedWirelessDevices.await()
    val connectedWiredDevicesValue = connectedWiredDevices.await()
    val connectedDurationsValue = connectedDurations.await()
    return Triple(connectedWirelessDevicesValue,connectedWiredDevicesValue,connectedDurationsValue)
}
