/*
 * Builds the extended device info answer in two steps. This callback receives polling data, and
 * only on its success does it ask the device manager for extended info. That inner callback builds
 * one JSON object, taking the WAN IP address from the polling data and every other field from the
 * extended info. A failure at either step goes through result.success with empty strings and the
 * error code, so each path ends in one result call.
 */
package com.pelterel.home5gbb.component

import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.DeviceExtendInfo
import com.talletia.ztelink.bean.extra.PollingData
import com.talletia.ztelink.lib.ZteDeviceManager

import io.flutter.plugin.common.MethodChannel

import java.util.HashMap

import org.json.JSONObject

class GetDeviceExtendInfoCallback(
    private val result : MethodChannel.Result,
    private val ztesdk : ZTESDK): SdkCallback<PollingData>() {
    override fun onSuccess(pd: PollingData?) {
        //获取设备扩展信息
        ZteDeviceManager.getInstance().getDeviceExtendInfo(object : SdkCallback<DeviceExtendInfo>() {
            override fun onSuccess(basicInfo: DeviceExtendInfo) {
                val m = HashMap<String, Any?>()
                //获取SIM卡IMSI号
                m["simImsi"] = basicInfo.simImsi
                //获取IMEI号
                m["imei"] = basicInfo.imei
                //获取MSISDN号
                m["msisdn"] = basicInfo.msisdn
                //获取当前拨号IP地址
                m["ipAddress"] = pd?.getPppInfo()?.getWanIpaddr()
                //获取当前设备软件版本
                m["firmwareVersion"] = basicInfo.firmwareVersion
                //获取当前设备硬件版本
                m["hardwareVersion"] = basicInfo.hardwareVersion
                //获取热点MAC地址
                m["hotspotMacAddress"] = basicInfo.hotspotMacAddress
                //获取WEB UI版本
                m["hotspotWebUIVersion"] = basicInfo.hotspotWebUIVersion
                val json = JSONObject(m).toString()
                result.success(ztesdk.wrap(json, "", 0))
            }

            override fun onFailure(errorCode: Int) {
                result.success(ztesdk.wrap("", "", errorCode))
            }
        })
    }

    override fun onFailure(errorCode: Int) {
        result.success(ztesdk.wrap("", "", errorCode))
    }
}
