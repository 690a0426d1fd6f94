/*
 * Bridges a Flutter method channel to the router SDK's device, hotspot, PPP and extra managers.
 * init registers a handler on the engine's messenger. InitSDK and DeInitSDK are answered inline,
 * and every other method name goes through dispatch, which reads the call's arguments and starts
 * the matching SDK request. dispatch passes the channel Result and this object to a per-method
 * callback that replies later. Most replies use the JSON envelope built by wrap, while GetWifiIP
 * answers with a bare string. Connected-device listing instead awaits wireless, wired and duration
 * data in a coroutine and merges them into rows before replying.
 */
package com.pelterel.home5gbb.component

import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import com.tencent.bugly.crashreport.BuglyLog
import com.talletia.ztelink.SdkCallback
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo
import com.talletia.ztelink.lib.ZteDeviceManager
import com.talletia.ztelink.lib.ZteExtraManager
import com.talletia.ztelink.lib.ZteHotspotManager
import com.talletia.ztelink.lib.ZtePppManager
import com.talletia.ztelink.reserved.manager.PppManager
import com.talletia.ztelink.reserved.manager.SdkManager
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONArray
import org.json.JSONObject

class ZTESDK internal constructor() {
    /**
     * Holder object whose INSTANCE backs the public instance property below.
     */
    private object ZTESDKHolder {
        val INSTANCE = ZTESDKInstanceProvider()
    }
    companion object {

        /**
         * Channel name both sides must share; a mismatch leaves every Dart call unanswered by this
         * handler.
         */
        private const val CHANNEL = "qudong.router.admin.client.component.zte"
        /**
         * Created on first access, under a lock, so concurrent first reads see one object.
         */
        val instance: ZTESDK by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ZTESDKHolder.INSTANCE }
        private const val TAG = "ZTESDK"
        /**
         * Lives in the companion, so it is shared by the whole process. It is set once by init and
         * is not cleared by DeInitSDK, so the one-time HTTPS and logging setup runs only on the
         * first init.
         */
        private var isInited = false
    }
    /**
     * 将日志发送到线上
     */
    fun reportLog(message: String) {
        BuglyLog.d(TAG, message)
    }


    fun init(flutterEngine: FlutterEngine, activity: Activity) {
        // Guards the global SDK switches so repeated init calls, for example after the engine is
        // re-created, do not reapply them.
        if (!isInited) {
            isInited = true
            ZteDeviceManager.getInstance().enableHttps(false);

            SdkManager.getInstance().enableLog(true)
        }
        // Runs on every init call. Registering again on the same messenger and channel name
        // replaces the earlier handler, so the newest activity is the one captured.
        MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL)
            .setMethodCallHandler { call, result ->
                val loggedArguments = loggableArguments(call)
                println("ZTESDK: ${call.method} param: $loggedArguments")
                reportLog("Method call: ${call.method} with arguments: $loggedArguments")
                if (call.method == "DeInitSDK" || call.method == "InitSDK") {
                    when (call.method) {
                        "DeInitSDK" -> {
                            // Only deinitializes if init has run at least once in this process.
                            // The reply is always an empty-data envelope with code 0.
                            if (isInited) {
                                SdkManager.getInstance().deinitSdk()
                            }
                            result.success(wrap("", "", 0))
                        }
                        "InitSDK" -> {
                            // Initializes with the activity captured at init time. It replies with
                            // data set to the JSON string {"ok":1} wrapped in the envelope.
                            SdkManager.getInstance().initSdk(activity, null)
                            val res = HashMap<String, Any>()
                            res["ok"] = 1
                            val json = JSONObject(res).toString()
                            result.success(wrap(json, "", 0))
                        }
                        else -> result.notImplemented()
                    }
                } else {
                    dispatch(activity, call, result)
                }
            }
    }

    /**
     * Returns a copy of a map argument with the password value replaced by "***". For example,
     * {password: x, mac: m} becomes {password: ***, mac: m}. Non-map arguments, and maps without
     * that key, are returned unchanged.
     */
    private fun loggableArguments(call: MethodCall): Any? {
        val args = call.arguments
        if (args is Map<*, *> && args.containsKey("password")) {
            return args.mapValues { (key, value) -> if (key == "password") "***" else value }
        }
        return args
    }

    /**
     * Each argument read uses !!, so a missing or null argument throws here before any SDK call
     * starts and no callback is created. Unknown method names get notImplemented.
     */
    private fun dispatch(activity : Activity, call: MethodCall, result: Result) {
        when (call.method) {
            "GetChildGroupList" -> getChildGroupList(result)
            "AddToChildren" -> {
                val mac = call.argument<String>("mac")!!
                addToChildren(result,mac)
            }
            "RemoveChildren" -> {
                val mac = call.argument<String>("mac")!!
                removeChildren(result,mac)
            }
            "AddLimitNetworkInfo" -> {
                val mac = call.argument<String>("mac")!!
                val rule = call.argument<String>("rule")!!
                addLimitNetworkInfo(result,mac,rule)
            }
            "UpdateLimitNetworkInfo" -> {
                val mac = call.argument<String>("mac")!!
                val rule = call.argument<String>("rule")!!
                updateLimitNetworkInfo(result,mac,rule)
            }
            "DeleteLimitNetworkInfo" -> {
                val mac = call.argument<String>("mac")!!
                deleteLimitNetworkInfo(result,mac)
            }
            "GetLimitNetworkInfo" -> {
                val mac = call.argument<String>("mac")!!
                getLimitNetworkInfo(result,mac)
            }
            "GetPollingData" -> { getPollingData(result) }
            "GetDataRoamSwitch" -> { getDataRoamSwitch(result) }
            "GetMobileDataSwitch" -> { getMobileDataSwitch(result) }
            "GetLoginStatus" -> { getLoginStatus(result) }
            "Logout" -> { ZteDeviceManager.getInstance().logout(ZTESDKDispatchCallback(result, this)) }
            "Login" -> {
                val password = call.argument<String>("password")!!
                login(activity, result, password)
            }
            "GetCurrentlyConnectedDevicesInfo" -> getCurrentlyConnectedDevicesInfo(result)
            "SetBlack" -> {
                val hostname = call.argument<String>("hostname")!!
                val mac = call.argument<String>("mac")!!
                val enable = call.argument<Boolean>("enable")!!
                setBlack(result,hostname,mac,enable)
            }
            "GetSimCardStatus" -> getSimCardStatus(result)
            "GetApnProfileInfo" -> getApnProfileInfo(result)
            "GetOfflineDevicesInfo" -> getOfflineDevicesInfo(result)
            "GetDeviceBasicInfo" -> getDeviceBasicInfo(result)
            "GetDeviceExtendInfo" -> getDeviceExtendInfo(result)
            "AddSignalQualityRecord" -> {
                val index = call.argument<String>("index")!!
                val date = call.argument<String>("date")!!
                val location = call.argument<String>("location")!!
                val quality = call.argument<String>("quality")!!
                addSignalQualityRecord(result,index,date,location,quality)
            }
            "StartSignalQualityDetect" -> startSignalQualityDetect(result)
            "DeleteSignalQualityRecord" -> {
                val index = call.argument<String>("index")!!
                deleteSignalQualityRecord(result,index)
            }
            "GetSignalQualityRecordInfo" -> getSignalQualityRecordInfo(result)
            "CancelSignalQualityDetect" -> cancelSignalQualityDetect(result)
            "GetCurrentSignalQualityDetectResultInfo" -> getCurrentSignalQualityDetectResultInfo(result)
            "GetSignalQualityProcessInfo" -> getSignalQualityProcessInfo(result)
            "ScanWifiChannel" -> {
                // Dart numbers can arrive as Integer or Long, so the value is read as Number and
                // narrowed with toInt.
                val chipIndex = call.argument<Number>("chipIndex")!!.toInt()
                scanWifiChannel(result,chipIndex)
            }
            "GetChipCapabilityList" -> getChipCapabilityList(result)
            "GetGuestHotspotAccessLimitation" -> getGuestHotspotAccessLimitation(result)
            "GetWifiIP" -> {
                // Unlike the other methods, this replies synchronously with the bare address
                // string, or null when there is no Wi-Fi address, not with a wrap envelope.
                val ip = getWifiIp(activity)
                result.success(ip)
            }
            else -> result.notImplemented()
        }
    }


    private fun getChildGroupList(result: Result) {
        ZteDeviceManager.getInstance().getChildGroupList(ZTESDKGetChildGroupListCallback(result, this))
    }

    private fun addToChildren(result: Result, mac: String) {
        ZteDeviceManager.getInstance().addToChildren(mac, ZTESDKAddToChildrenCallback(result, this))
    }

    private fun removeChildren(result: Result, mac: String) {
        ZteDeviceManager.getInstance().removeChildren(mac, ZTESDKRemoveChildrenCallback(result, this))
    }

    private fun addLimitNetworkInfo(result: Result, mac: String, rule: String) {
        // The rule string is passed through unparsed as the bean's child_mac_rule_info, and the
        // MAC is passed separately to the SDK call.
        val limit = LimitNetworkInfoBean()
        limit.child_mac_rule_info = rule
        ZteDeviceManager.getInstance().addParentControl(mac, limit, ZTESDKAddLimitNetworkInfoCallback(result, this))
    }

    private fun updateLimitNetworkInfo(result: Result, mac: String, rule: String) {
        val limit = LimitNetworkInfoBean()
        limit.child_mac_rule_info = rule
        ZteDeviceManager.getInstance().updateParentControl(mac, limit, ZTESDKUpdateLimitNetworkInfoCallback(result, this))
    }

    private fun deleteLimitNetworkInfo(result: Result, mac: String) {
        ZteDeviceManager.getInstance().deleteParentControl(mac, ZTESDKDeleteLimitNetworkInfoCallback(result, this))
    }

    private fun getLimitNetworkInfo(result: Result, mac: String) {
        ZteDeviceManager.getInstance().getParentControl(mac, GetLimitNetworkInfoCallback(result, this))
    }

    private fun getLoginStatus(result: Result) {
        ZteDeviceManager.getInstance().getLoginStatus(ZTESDKGetLoginStatusCallback(result, this))
    }

    private fun getApnProfileInfo(result: Result) {
        ZtePppManager.getInstance().apnModule.getApnProfileInfo(ZTESDKGetApnProfileInfoCallback(result, this))
    }

    private fun getOfflineDevicesInfo(result: Result) {
        ZteDeviceManager.getInstance().getOfflineDeviceInfo(ZTESDKGetOfflineDevicesInfoCallback(result, this))
    }

    private fun setBlack(result: Result, hostname: String, mac: String,isBlock : Boolean) {
        // Starts by reading the current MAC filter info. The wanted block state, MAC and hostname
        // travel with the callback that receives that info.
        ZteHotspotManager.getInstance().getMacFilterInfo(ZTESDKSetBlackCallback(isBlock,mac,hostname,result,this))
    }

    private fun getGuestHotspotAccessLimitation(result: Result) {
        // Uses the same MAC filter read as SetBlack and differs only in the callback that handles
        // the reply.
        ZteHotspotManager.getInstance().getMacFilterInfo(GetGuestHotspotAccessLimitationCallback(result, this))
    }

    private fun getSimCardStatus(result: Result) {
        ZteDeviceManager.getInstance().getSimCardStatus(ZTESDKGetSimCardStatusCallback(result, this))
    }

    private fun getPollingData(result: Result) {
        ZteExtraManager.getInstance().getPollingData(ZTESDKGetPollingDataCallback(result, this))
    }

    private fun getDataRoamSwitch(result: Result) {
        // The roaming switch is answered from the dial-mode query. GetDataRoamSwitchCallback
        // receives that reply.
        PppManager.getInstance().getDialMode(GetDataRoamSwitchCallback(result, this))
    }

    private fun getMobileDataSwitch(result: Result) {
        PppManager.getInstance().getMobileDataSwitch(ZTESDKGetMobileDataSwitchCallback(result, this))
    }

    /**
     * Builds one row per device, with the info1 rows first and then the info2 rows, and replies
     * with a JSON array wrapped in the envelope. Durations are looked up by the uppercased MAC, so
     * the map keys must be uppercase: device "aa:bb" with durations {"AA:BB": "120"} gets 120. A
     * missing key gives 0, and a non-numeric value throws NumberFormatException, which the
     * caller's try turns into an error reply.
     */
    private fun getCurrentlyConnectedDevicesInfoResultHandler(result: Result, info1: List<ConnectedDeviceInfo>, info2 : List<ConnectedDeviceInfo>,durations :  Map<String, String>) {
            var list_al: LinkedList<HashMap<String, Any?>> = LinkedList()
            for (si in info1) {
                var row = HashMap<String, Any?>()
                row["chipIndex"] = 0
                row["hostname"] = si.hostname
                row["alias"] = si.hostname
                row["macAddress"] = si.macAddr
                row["ipAddress"] = si.ipAddr
                row["ipAddressType"] = 0
                row["connectType"] = 0
                row["connectDuration"] = if(durations.containsKey(si.macAddr.uppercase())) durations[si.macAddr.uppercase()]?.toInt() else 0
                // An ssid_index of "1" maps to access point and band 0, and any other value,
                // including other SSIDs, maps to 1.
                row["connectAccessPointIndex"] = if (si.ssid_index != "1") 1 else 0
                row["connectChipIndex"] = 0
                row["connectWiFiBand"] = if (si.ssid_index != "1") 1 else 0
                list_al.add(row)
            }
            for (si in info2) {
                var row = HashMap<String, Any?>()
                row["chipIndex"] = 0
                row["hostname"] = si.hostname
                row["alias"] = si.hostname
                row["macAddress"] = si.macAddr
                row["ipAddress"] = si.ipAddr
                row["ipAddressType"] = 0
                row["connectType"] = 0
                row["connectDuration"] = if(durations.containsKey(si.macAddr.uppercase())) durations[si.macAddr.uppercase()]?.toInt() else 0
                // Rows from info2 are always marked with access point and band 3, which keeps them
                // apart from the 0 and 1 rows above.
                row["connectAccessPointIndex"] = 3
                row["connectChipIndex"] = 0
                row["connectWiFiBand"] = 3
                list_al.add(row)
            }
            val json = JSONArray(list_al).toString()
            result.success(wrap(json, "", 0))
    }
    /**
     * Turns a callback-style SDK call into a suspend call. The coroutine resumes when
     * ZTESDKExecuteSdkCallback, built with the continuation and defaultValue, resumes it. The
     * cancellation handler is empty, so cancelling the coroutine does not stop the SDK request
     * already sent.
     */
    suspend fun <T> executeSdkOperation(sdkCall: (SdkCallback<T>) -> Unit, defaultValue: T): T {
        return suspendCancellableCoroutine { cont ->
            val callback = ZTESDKExecuteSdkCallback(cont, defaultValue)
            sdkCall(callback)
            cont.invokeOnCancellation { }
        }
    }

    private fun getCurrentlyConnectedDevicesInfo(result : Result) {
        val hotspotManager = ZteHotspotManager.getInstance()
        // The scope is created per call and not tied to any lifecycle. Work starts on the main
        // dispatcher, so the reply is sent from the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // 获取所有无线设备（所有 SSID）、有线设备和连接时长
                val (info1, info2,durations) = coroutineScope {
                    // The two-argument call resolves to another getCurrentlyConnectedDevicesInfo,
                    // not this one-argument member. coroutineScope waits for any children it
                    // starts and rethrows their failure into the try below.
                    getCurrentlyConnectedDevicesInfo(this@ZTESDK, hotspotManager)
                }
                println("Wireless devices: ${info1.size}, Wired devices: ${info2.size}")
                getCurrentlyConnectedDevicesInfoResultHandler(result, info1, info2, durations)
            } catch (e: Exception) {
                // Any exception from fetching or building rows becomes a Flutter error with code
                // "ERROR" and the exception message.
                result.error("ERROR", e.message, null)
            }
        }
    }

    private fun startSignalQualityDetect(result: Result) {
        ZteDeviceManager.getInstance().startSignalQualityDetect(ZTESDKStartSignalQualityDetectCallback(result, this))
    }

    private fun addSignalQualityRecord(result: Result, index: String, time: String, location: String, quality: String) {
        // Index and quality are parsed with toInt and time with toLong. Non-numeric text throws
        // NumberFormatException before the SDK call, so no callback ever replies.
        ZteDeviceManager.getInstance().addSignalQualityRecord(index.toInt(),time.toLong(),location,quality.toInt(),ZTESDKAddSignalQualityRecordCallback(result, this))
    }

    private fun deleteSignalQualityRecord(result: Result, index : String) {
        ZteDeviceManager.getInstance().deleteSignalQualityRecord(index.toInt(),ZTESDKDeleteSignalQualityRecordCallback(result, this))
    }

    private fun getSignalQualityRecordInfo(result: Result) {
        ZteDeviceManager.getInstance().getSignalQualityRecordInfo(ZTESDKGetSignalQualityRecordInfoCallback(result, this))
    }

    private fun cancelSignalQualityDetect(result: Result) {
        ZteDeviceManager.getInstance().cancelSignalQualityDetect(ZTESDKCancelSignalQualityDetectCallback(result, this))
    }

    private fun getCurrentSignalQualityDetectResultInfo(result: Result) {
        ZteDeviceManager.getInstance().getCurrentSignalQualityDetectResultInfo(ZTESDKGetCurrentSignalQualityDetectResultInfoCallback(result, this))
    }

    private fun getSignalQualityProcessInfo(result: Result) {
        ZteDeviceManager.getInstance().getSignalQualityProcessInfo(ZTESDKGetSignalQualityProcessInfoCallback(result, this))
    }

    private fun scanWifiChannel(result: Result, chipIndex : Int) {
        ZteHotspotManager.getInstance().optimization.scanWifiChannel(chipIndex,ZTESDKScanWifiChannelCallback(result, this))
    }

    private fun getChipCapabilityList(result: Result) {
        ZteHotspotManager.getInstance().getChipCapabilityList(ZTESDKGetChipCapabilityListCallback(result, this))
    }


    /**
     * Builds the common reply envelope {"code": code, "data": json, "message": message}. data
     * holds JSON as a string, not a nested object, so the Dart side decodes twice:
     * wrap("{\"ok\":1}", "", 0) yields data "{\"ok\":1}". Key order follows the HashMap and is not
     * fixed.
     */
    internal fun wrap(json: String, message: String, code: Int): String {
        val map = HashMap<String, Any>()
        map["code"] = code
        map["data"] = json
        map["message"] = message
        return JSONObject(map).toString()
    }

    private fun getDeviceBasicInfo(result: Result) {
        ZteDeviceManager.getInstance().getDeviceBasicInfo(GetDeviceBasicInfoCallback(result, this))
    }

    private fun getDeviceExtendInfo(result: Result) {
        // Reads the same polling data as GetPollingData, but replies through a different callback.
        ZteExtraManager.getInstance().getPollingData(GetDeviceExtendInfoCallback(result, this))
    }

    /**
     * Each login tears the SDK down and initializes it again with this activity before logging in.
     * This runs whatever isInited says, and the deinit must come before the init.
     */
    private fun login(activity: Activity, result: Result, password: String) {
        SdkManager.getInstance().deinitSdk()
        SdkManager.getInstance().initSdk(activity, null)
        ZteDeviceManager.getInstance().login(password, false, ZTESDKLoginCallback(result, this))
    }

    fun getWifiIp(context: Context): String? {
        val wifiManager =
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        // A missing connection info is treated like address 0, which makes the method return null.
        val ipAddress = wifiInfo?.ipAddress ?: 0
        if (ipAddress != 0) {
            // The int holds the address low byte first. For example, 0x0101A8C0 formats as
            // 192.168.1.1.
            val ipStr = String.format(
                "%d.%d.%d.%d",
                (ipAddress and 0xff),
                (ipAddress shr 8 and 0xff),
                (ipAddress shr 16 and 0xff),
                (ipAddress shr 24 and 0xff)
            )
            // Any address outside the 10. prefix is returned as is.
            if (!ipStr.startsWith("10.")) {
                return ipStr
            }
            // For a 10. address, the first non-loopback IPv4 from all interfaces that starts with
            // "192." is preferred, falling back to the Wi-Fi address. The check is a plain text
            // prefix, so any 192.x address matches.
            val allIps = getAllIPv4Addresses().firstOrNull {
                it.startsWith("192.")
            }
            return allIps ?: ipStr
        }
        return null
    }

    /**
     * Collects every non-loopback IPv4 address in text form, in the order the interfaces and their
     * addresses are enumerated. IPv6 addresses are skipped.
     */
    private fun getAllIPv4Addresses(): List<String> {
        val addresses = mutableListOf<String>()
        val interfaces = NetworkInterface.getNetworkInterfaces()
        for (networkInterface in Collections.list(interfaces)) {
            for (address in Collections.list(networkInterface.inetAddresses)) {
                if (!address.isLoopbackAddress && address is Inet4Address) {
                    addresses.add(address.hostAddress)
                }
            }
        }
        return addresses
    }
}
