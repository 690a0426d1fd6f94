/*
 * Sends the device's manufacturer, name and product type to the Flutter result as a JSON object
 * through ztesdk.wrap. A failure sends empty strings with the error code instead, still through
 * result.success.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.DeviceBasicInfo

import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

import org.json.JSONObject

/**
 获取基础设备信息
 */
class GetDeviceBasicInfoCallback(
    private val result : MethodChannel.Result,
    private val ztesdk : ZTESDK
) : SdkCallback<DeviceBasicInfo>() {
    override fun onSuccess(basicInfo: DeviceBasicInfo) {
        val m = HashMap<String, Any?>()
        //获取设备制造商
        m["deviceManeufacturer"] = basicInfo.deviceManufacturer
        //获取设备名称
        m["deviceName"] = basicInfo.deviceName
        //获取产品类型
        m["productType"] = basicInfo.productType.ordinal
        val json = JSONObject(m).toString()
        result.success(ztesdk.wrap(json, "", 0))
    }

    override fun onFailure(errorCode: Int) {
        result.success(ztesdk.wrap("", "", errorCode))
    }
}
