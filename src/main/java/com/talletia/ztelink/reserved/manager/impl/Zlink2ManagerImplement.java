/*
 * Turns each SDK call into a JSON request shaped as {"services":[{type, serviceName, params,
 * sometimes subType}]}, hands its text to ZLink2DeviceControl.sendCmdFromLocal, and answers the
 * caller through a CallbackInterface when the asynchronous reply arrives. Replies are read as
 * data.status.errCode, where 0 means accepted, and data.services, whose entries are read by the
 * same index as the services in the request, so the order a request lists its services fixes where
 * each answer is found. One lazily created instance holds the shared state: the login flag, which
 * login and logout replies change and the polling reply reports, and the stop flag of the
 * repeating signal detection. Several calls chain a second request inside a reply handler: login
 * fetches LD before logging in, the APN query reads the mode before fetching details, and the
 * detection-record calls read the stored record before writing it back. Every failure this code
 * reports uses the code -14.
 */
package com.talletia.ztelink.reserved.manager.impl;

import android.os.Handler;
import android.text.TextUtils;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.ChildBean;
import com.talletia.ztelink.bean.device.ChildGroupListBean;
import com.talletia.ztelink.bean.device.DeviceBasicInfo;
import com.talletia.ztelink.bean.device.DeviceExtendInfo;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.device.LoginResult;
import com.talletia.ztelink.bean.device.SignalRecordInfo;
import com.talletia.ztelink.bean.device.SignalResult;
import com.talletia.ztelink.bean.device.SimCardStatus;
import com.talletia.ztelink.bean.device.Zlink2DeviceInfo;
import com.talletia.ztelink.bean.device.data.ModemStatusCode;
import com.talletia.ztelink.bean.extra.PollingData;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.ApChannelInfo;
import com.talletia.ztelink.bean.hotspot.ChipCapability;
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.bean.network.data.NetworkSelectionType;
import com.talletia.ztelink.bean.network.data.RoamStatus;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.ApnProfile;
import com.talletia.ztelink.bean.ppp.DataRoamSwitchStatus;
import com.talletia.ztelink.bean.ppp.data.ApnAuthMode;
import com.talletia.ztelink.bean.ppp.data.ApnModeType;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.PppStatus;
import com.talletia.ztelink.reserved.ahal.bean.DeviceConnectedDuration;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.reserved.utils.SHAUtil;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;
import com.talletia.ztelink.zlink2.Zlink2Callback;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each public operation only builds and sends a request; its outcome reaches the caller through
 * the callback passed in, from inside the Zlink2Callback handed to sendCmdFromLocal, so nothing is
 * returned directly.
 */
public class Zlink2ManagerImplement implements Zlink2ManagerInterface {
    /**
     * Created by the first getInstance call and never reset, so the login flag and the detection
     * stop flag below belong to that one object.
     */
    private static Zlink2ManagerImplement instance;

    /**
     * Used by the login, logout, Wi-Fi basic info and parental-control get, add and delete logs;
     * the other methods pass the literal "Zlink2ManagerImplement" or
     * Zlink2ManagerImplement.class.getSimpleName(), which give the same text, so all entries share
     * one tag.
     */
    private static final String TAG = "Zlink2ManagerImplement";

    /**
     * Set true only by a login reply whose result is "0", and set false only by a logout reply
     * whose result is "0"; setIsLogined can override it from outside.
     * Only read, never set here; the polling reply reports it as the login flag.
     */
    private boolean isLogined = false;

    /**
     * Set to true by zlink2CancelSignalQualityDetect and read at the start of every scheduled run
     * in zlink2GetCurrentDetectionRecordInfo, which clears it again when it stops; starting a new
     * detection also clears it, so a cancel made before a detection starts does not stop that
     * detection.
     */
    private boolean stopDetect = false;


    /**
     * 获取管理器的唯一实例
     *
     * @return ManagerImplement 实例
     */
    public static synchronized Zlink2ManagerImplement getInstance() {
        // Because the method is synchronized, this null check and the creation below act as one
        // step, so two threads calling at the same moment cannot each build an instance.
        if (instance == null) {
            instance = new Zlink2ManagerImplement();
        }
        return instance;
    }

    /**
     * Login takes two round trips: this request fetches LD from the DeviceUsers service, and its
     * reply handler hashes the password with it and calls doZlink2Login, which sends the real
     * login and reports to the same callback. A transport error, a nonzero errCode or a malformed
     * reply in this first step reports -14, and the second request is then never sent.
     */
    @Override
    public void zlink2Login(String password, CallbackInterface callback) {
        JSONObject params = new JSONObject();// 底层服务要求的字段
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {
            // Sent empty so the device fills it in; the reply's params carry the value under the
            // same key.
            params.put("LD", "");
            JSONObject service = new JSONObject();
            service.put("type", "method");
            service.put("subType", "loginGet");
            service.put("serviceName", "DeviceUsers");
            service.put("params", params);

            JSONArray services = new JSONArray();
            services.put(service);

            jsonObject.put("services", services);

            // The service type is "method" with subType "loginGet", while the command type passed
            // beside the JSON is "propertyGet", as in the login and logout requests.
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errCode, String s) {
                    SDKLog.d(TAG, "getLD onError errorCode:" + errCode + "   errorMsg:" + s);
                    // Transport errors end the login here with -14; the log text names getLD
                    // because this is the first of the two steps.
                    callback.operateFailure(-14);//未知异常
                }

                @Override
                public void onResult(String s) {
                    JSONObject resultObject = null;
                    SDKLog.d(TAG, "getLD onResult :" + s);
                    try {
                        resultObject = new JSONObject(s);
                        JSONObject data = resultObject.getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        // A nonzero errCode means the device refused the request, so LD is never
                        // read and the login stops with -14.
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            // The value sits in the params of the first service, the only service
                            // this request asked for.
                            String LD = services.getJSONObject(0).getJSONObject("params").getString("LD");
                            // ld是请求密钥，加密算法：sha256(sha256(password, uppercase) + ld, uppercase)
                            //对登入密码sha256算法加密
                            String sha256Pasword = SHAUtil.sha256Encrypt(SHAUtil.sha256Encrypt(password).toUpperCase() + LD).toUpperCase();
                            // Called from inside this reply so the second request is only sent
                            // once LD is known; only the hash travels on, never the plain
                            // password.
                            doZlink2Login(sha256Pasword, callback);

                        } else {
                            callback.operateFailure(-14);//未知异常
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);//未知异常
                    }
                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);//未知异常
        }
    }

    /**
     * Second login step, public so a caller already holding the hash built as in zlink2Login can
     * call it directly. When the device answers with errCode 0 and a result, the outcome always
     * goes through operateSuccess with a LoginResult, so a rejected password is a success call
     * carrying LoginResult(3), not a failure; only transport, status and JSON errors give -14.
     */
    public void doZlink2Login(String password, CallbackInterface callback) {

        JSONObject params = new JSONObject();// 底层服务要求的字段
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {
            // Only the "admin" account is ever logged in by this code.
            params.put("UserName", "admin");
            // Holds the uppercase hash from zlink2Login, not the plain password.
            params.put("UserPassword", password);

            JSONObject service = new JSONObject();
            service.put("type", "method");
            service.put("subType", "login");
            service.put("serviceName", "DeviceUsers");
            service.put("params", params);

            JSONArray services = new JSONArray();
            services.put(service);

            jsonObject.put("services", services);

            // The reply handler below is the only place that sets the login flag to true.
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errCode, String s) {
                    SDKLog.d(TAG, "zlink2SetWanDetect errorCode:" + errCode + "   errorMsg:" + s);
                    callback.operateFailure(-14);//未知异常
                }

                @Override
                public void onResult(String s) {
                    JSONObject resultObject = null;
                    SDKLog.d(TAG, "login onResult :" + s);
                    try {
                        resultObject = new JSONObject(s);
                        JSONObject data = resultObject.getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            String loginResult = services.getJSONObject(0).getJSONObject("params").getString("result");
                            // Only the exact string "0" counts as a successful login; "1", "2" or
                            // any other text becomes LoginResult(3).
                            if (loginResult.equals("0")) {
                                // Set before the callback runs, so code reacting to the callback
                                // already sees getIsLogined() return true, and the next polling
                                // reply reports the session as logged in.
                                isLogined = true;
                                callback.operateSuccess(new LoginResult(0));
                            } else {
                                // The flag is left unchanged here, so a failed attempt after an
                                // earlier successful login still reads as logged in.
                                callback.operateSuccess(new LoginResult(3));

                            }

                        } else {
                            callback.operateFailure(-14);//未知异常
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);//未知异常
                    }
                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);//未知异常
        }
    }

    /**
     * Logs out through the DeviceUsers "logout" method with an empty params object. A result of
     * "0" clears the login flag and reports Result(true); any other result leaves the flag as it
     * was and reports Result(false), still through operateSuccess.
     */
    @Override
    public void zlink2Logout(CallbackInterface callback) {
        // Left empty but still sent, since every service in these requests carries a params key.
        JSONObject params = new JSONObject();// 底层服务要求的字段
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {
            JSONObject service = new JSONObject();
            service.put("type", "method");
            service.put("subType", "logout");
            service.put("serviceName", "DeviceUsers");
            service.put("params", params);

            JSONArray services = new JSONArray();
            services.put(service);

            jsonObject.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errCode, String s) {
                    SDKLog.d(TAG, "logout onError errorCode:" + errCode + "   errorMsg:" + s);
                    callback.operateFailure(-14);//未知异常
                }

                @Override
                public void onResult(String s) {
                    JSONObject resultObject = null;
                    SDKLog.d(TAG, "logout onResult :" + s);
                    try {
                        resultObject = new JSONObject(s);
                        JSONObject data = resultObject.getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            String logoutResult = services.getJSONObject(0).getJSONObject("params").getString("result");
                            // Same string test as login: only "0" counts as logged out.
                            if (logoutResult.equals("0")) {
                                // Cleared before the callback, so the next polling reply reports
                                // the session as logged out.
                                isLogined = false;
                                callback.operateSuccess(new Result(true));
                                SDKLog.d(TAG, "logout success");
                            } else {
                                callback.operateSuccess(new Result(false));
                                SDKLog.d(TAG, "logout fail");

                            }
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);//未知异常
                    }
                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);//未知异常
        }
    }

    /**
     * Returns what this object last recorded from login, logout or setIsLogined; it sends nothing
     * and does not ask the device.
     */
    public boolean getIsLogined() {
        return isLogined;
    }

    /**
     * Overwrites the flag without any request; the next zlink2GetPollingData reply reports
     * whatever was set here.
     */
    public void setIsLogined(boolean isLogined) {
        this.isLogined = isLogined;
    }

    /**
     * One request asks three services at once, WiFi-Basic, WiFi-SSID and WiFi-Radio, and the reply
     * becomes two AccessPointInfo entries, 2.4G first and 5G second. Each holds its band's enable
     * switch and an SsidInfo with name, password, hidden flag, auth mode and maximum client count.
     */
    @Override
    public void zlink2GetWifiBasicInfo(CallbackInterface callback) {

        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {

            // These names are also the keys read back from the first service's params; a key left
            // out here cannot be read below.
            JSONArray wifiBasicParams = new JSONArray();
            wifiBasicParams.put("WiFi2GEnable");
            wifiBasicParams.put("WiFi2GSSID");
            wifiBasicParams.put("WiFi2GPassword");
            wifiBasicParams.put("WiFi5GEnable");
            wifiBasicParams.put("WiFi5GSSID");
            wifiBasicParams.put("WiFi5GPassword");
            wifiBasicParams.put("WiFi2GHide");
            wifiBasicParams.put("WiFi5GHide");
            wifiBasicParams.put("Encryption2GList");
            wifiBasicParams.put("Encryption5GList");
            wifiBasicParams.put("Encryption2G");
            wifiBasicParams.put("Encryption5G");

            JSONObject wifiBasicServices = new JSONObject();
            wifiBasicServices.put("type", "propertyGet");
            wifiBasicServices.put("serviceName", "WiFi-Basic");
            wifiBasicServices.put("params", wifiBasicParams);

            // The SSID service answers with an SSIDAbility array rather than flat keys; element 0
            // is read as 2.4G and element 1 as 5G.
            JSONArray wifiSsidParams = new JSONArray();
            wifiSsidParams.put("ParamSync");
            wifiSsidParams.put("MaxNumAbility");

            JSONObject wifiSsidServices = new JSONObject();
            wifiSsidServices.put("type", "propertyGet");
            wifiSsidServices.put("serviceName", "WiFi-SSID");
            wifiSsidServices.put("params", wifiSsidParams);

            // Requested together with the other two services, but the reply code below reads only
            // services 0 and 1.
            JSONArray radioParams = new JSONArray();
            radioParams.put("SyncSupport");
            radioParams.put("EnableSync");

            radioParams.put("EnableMlo");
            radioParams.put("radioMaxAssocNum");

            JSONObject radioServices = new JSONObject();
            radioServices.put("type", "propertyGet");
            radioServices.put("serviceName", "WiFi-Radio");
            radioServices.put("params", radioParams);

            // The order here fixes the reply indexes used below: 0 is WiFi-Basic, 1 is WiFi-SSID,
            // 2 is WiFi-Radio.
            JSONArray services = new JSONArray();
            services.put(wifiBasicServices);
            services.put(wifiSsidServices);
            services.put(radioServices);
            jsonObject.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errCode, String s) {
                    SDKLog.d(TAG, "zlink2GetWifiBasicInfo errorCode:" + errCode + "   errorMsg:" + s);
                }

                @Override
                public void onResult(String s) {
                    JSONObject resultObject;
                    // 返回内容包含Wi-Fi密码，不写入日志
                    SDKLog.d(TAG, "zlink2GetWifiBasicInfo onResult");
                    try {

                        resultObject = new JSONObject(s);
                        JSONObject data = resultObject.getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            // getBoolean, getString and getInt throw JSONException when a key is
                            // missing or has the wrong type, so every key read below must be
                            // present for the list to be built.
                            boolean WiFi2GEnable = services.getJSONObject(0).getJSONObject("params").getBoolean("WiFi2GEnable");
                            String WiFi2GSSID = services.getJSONObject(0).getJSONObject("params").getString("WiFi2GSSID");
                            String WiFi2GPassword = services.getJSONObject(0).getJSONObject("params").getString("WiFi2GPassword");
                            boolean WiFi5GEnable = services.getJSONObject(0).getJSONObject("params").getBoolean("WiFi5GEnable");
                            String WiFi5GSSID = services.getJSONObject(0).getJSONObject("params").getString("WiFi5GSSID");
                            String WiFi5GPassword = services.getJSONObject(0).getJSONObject("params").getString("WiFi5GPassword");
                            boolean WiFi2GHide = services.getJSONObject(0).getJSONObject("params").getBoolean("WiFi2GHide");
                            boolean WiFi5GHide = services.getJSONObject(0).getJSONObject("params").getBoolean("WiFi5GHide");
                            // Numeric encryption codes, turned into AuthMode values by
                            // AuthMode.fromIntValue when the SsidInfo objects are built.
                            int Encryption2G = services.getJSONObject(0).getJSONObject("params").getInt("Encryption2G");
                            int Encryption5G = services.getJSONObject(0).getJSONObject("params").getInt("Encryption5G");
                            // The client limit comes from the SSID service at index 1, not from
                            // WiFi-Basic, and becomes each band's maximum connected count.
                            int WiFi2GMaxNumAbility = services.getJSONObject(1).getJSONObject("params").getJSONArray("SSIDAbility").getJSONObject(0).getInt("MaxNumAbility");
                            int WiFi5GMaxNumAbility = services.getJSONObject(1).getJSONObject("params").getJSONArray("SSIDAbility").getJSONObject(1).getInt("MaxNumAbility");

                            List<AccessPointInfo> accessPointInfos = new ArrayList<>();

                            // The two entries differ only in their second constructor argument, 0
                            // for 2.4G and 1 for 5G.
                            AccessPointInfo accessPointInfo2G = new AccessPointInfo(0, 0);
                            AccessPointInfo accessPointInfo5G = new AccessPointInfo(0, 1);

                            SsidInfo mainSsidInfo = new SsidInfo().setHideSSID(WiFi2GHide)
                                    .setSsid(WiFi2GSSID)
                                    .setAuthMode(AuthMode.fromIntValue(Encryption2G))
                                    .setPassword(WiFi2GPassword)
                                    .setMaxConnectedCount(WiFi2GMaxNumAbility);
                            SDKLog.d(TAG, "zlink2GetWifiBasicInfo mainSsidInfo: " + mainSsidInfo.toString());

                            SsidInfo secondSsidInfo = new SsidInfo().setHideSSID(WiFi5GHide)
                                    .setSsid(WiFi5GSSID)
                                    .setAuthMode(AuthMode.fromIntValue(Encryption5G))
                                    .setPassword(WiFi5GPassword)
                                    .setMaxConnectedCount(WiFi5GMaxNumAbility);
                            SDKLog.d(TAG, "zlink2GetWifiBasicInfo secondSsidInfo: " + secondSsidInfo.toString());

                            // The band's enable flag is stored on the access point itself, not on
                            // its SsidInfo.
                            accessPointInfo2G.enableHotSpotSwitch(WiFi2GEnable);
                            accessPointInfo5G.enableHotSpotSwitch(WiFi5GEnable);

                            accessPointInfos.add(accessPointInfo2G.setSsidInfo(mainSsidInfo));
                            accessPointInfos.add(accessPointInfo5G.setSsidInfo(secondSsidInfo));
                            // The list always has exactly two entries, 2.4G at index 0 and 5G at
                            // index 1.
                            callback.operateSuccess(accessPointInfos);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);//未知异常
        }
    }

    /**
     * Reads all parental-control rules and returns only those of the terminal whose ChildId equals
     * mac, flattened into one text "mac;Week+HH:mm,HH:mm,Enable;" with one segment per rule. For
     * example mac "AA" with one enabled rule of Week 62 from 8:05 to 22:30 gives
     * "AA;62+08:05,22:30,1;". With no matching group, or a rule count of zero, the text is the
     * sentinel "0". The service name "PatrentControl" and its reply keys are used exactly as
     * spelled.
     */
    @Override
    public void zlink2GetParentControl(String mac, CallbackInterface callback) {
        try {

            // 构造 JSON 数据
            JSONObject jsonData = new JSONObject();
            JSONArray params = new JSONArray();
            // Only the "rules" property is asked for; the reply carries PatrentControlNumber and
            // PatrentControlAbility instead.
            params.put("rules");

            JSONObject services = new JSONObject();
            services.put("type", "propertyGet");
            services.put("serviceName", "PatrentControl");
            services.put("params", params);

            JSONArray servicesArray = new JSONArray();
            servicesArray.put(services);

            jsonData.put("services", servicesArray);


            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonData.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errCode, String s) {
                    SDKLog.d(TAG, "zlink2GetParentControl errorCode:" + errCode + "   errorMsg:" + s);
                }

                @Override
                public void onResult(String s) {
                    JSONObject resultObject;
                    SDKLog.d(TAG, "zlink2GetParentControl onResult :" + s);
                    try {
                        resultObject = new JSONObject(s);
                        JSONObject data = resultObject.getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");

                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            //获取规则数量
                            int parentControlDeviceNumber = services.getJSONObject(0).getJSONObject("params").getInt("PatrentControlNumber");
                            SDKLog.d(TAG, "zlink2GetParentControl parentControlDeviceNumber: " + parentControlDeviceNumber);
                            boolean isHasCurrentMacFlag = false;
                            // The reported count, not the array length, drives the loop, so it
                            // must not exceed the number of groups in PatrentControlAbility or
                            // getJSONArray throws.
                            if (parentControlDeviceNumber > 0) {
                                for (int i = 0; i < parentControlDeviceNumber; i++) {
                                    // Each group is an array of rule objects for one terminal;
                                    // only its first rule's ChildId is compared, with equals, so
                                    // the MAC text must match exactly, letter case included.
                                    if (services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(0).getString("ChildId").equals(mac)) {
                                        isHasCurrentMacFlag = true;

                                        //获取当前需要查询的mac规则的数量
                                        int currentMacParentControlNumber = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).length();
                                        // The number of rules for the matched terminal is the
                                        // length of its group array.
                                        SDKLog.d(TAG, "currentMacParentControlNumber：" + currentMacParentControlNumber);

                                        //currentMac的规则
                                        StringBuilder currentMacContent = new StringBuilder(mac + ";");
                                        //中转变量
                                        String Week, startHour, startMin, endHour, endMin, Enable;
                                        // Pads to two digits: 5 becomes "05" and 12 stays "12", so
                                        // times always read HH:mm.
                                        DecimalFormat df = new DecimalFormat("00");

                                        String parentControlIsCurrentMacFinalContent = null;//第某条parentControl是当前mac的详细结果
                                        for (int j = 0; j < currentMacParentControlNumber; j++) {
                                            Week = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getString("Week");
                                            startHour = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getInt("StartHour") + "";
                                            startMin = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getInt("StartMin") + "";
                                            endHour = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getInt("EndHour") + "";
                                            endMin = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getInt("EndMin") + "";
                                            // The boolean Enable becomes "1" or "0", the form
                                            // zlink2UpdateParentControl parses back with
                                            // Integer.parseInt.
                                            Enable = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getBoolean("Enable") ? "1" : "0";
                                            startHour = df.format(Integer.parseInt(startHour));
                                            startMin = df.format(Integer.parseInt(startMin));
                                            endHour = df.format(Integer.parseInt(endHour));
                                            endMin = df.format(Integer.parseInt(endMin));
                                            // For Week 62, 8:05 to 22:30 and Enable true this
                                            // builds "62+08:05,22:30,1".
                                            parentControlIsCurrentMacFinalContent = Week + "+" + startHour + ":" + startMin + "," + endHour + ":" + endMin + "," + Enable;
                                            // Every rule is followed by ';', so the text ends in
                                            // ';' and zlink2UpdateParentControl meets an empty
                                            // last entry, which it skips.
                                            currentMacContent.append(parentControlIsCurrentMacFinalContent).append(";");
                                        }

                                        SDKLog.d(TAG, "zlink2GetParentControl finalResult: " + currentMacContent);

                                        LimitNetworkInfoBean limitNetworkInfoBean = new LimitNetworkInfoBean();
                                        limitNetworkInfoBean.setChild_mac_rule_info(currentMacContent.toString());
                                        callback.operateSuccess(limitNetworkInfoBean);
                                        // Stops at the first matching group; a later group with
                                        // the same ChildId is never read.
                                        break;
                                    }
                                }
                                // Reached when the loop finishes without a match; the caller then
                                // gets "0" instead of a rule list.
                                if (!isHasCurrentMacFlag) {
                                    LimitNetworkInfoBean limitNetworkInfoBean = new LimitNetworkInfoBean();
                                    limitNetworkInfoBean.setChild_mac_rule_info("0");
                                    callback.operateSuccess(limitNetworkInfoBean);
                                }

                            } else {
                                // A count of zero or less also yields "0", the same answer as no
                                // match, so the caller cannot tell the two cases apart.
                                LimitNetworkInfoBean limitNetworkInfoBean = new LimitNetworkInfoBean();
                                limitNetworkInfoBean.setChild_mac_rule_info("0");
                                callback.operateSuccess(limitNetworkInfoBean);
                            }

                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (
                JSONException e) {
            callback.operateFailure(-14);//未知异常
        }
    }

    /**
     * Adds one rule for new_mac, taken from the first rule in info's text. For
     * "AA;62+08:05,22:30,1;" the cut is "62+08:05,22:30,1", giving Week 62, start 8:05 and end
     * 22:30; the text's own MAC and its Enable field are ignored, and any further rules in the
     * text are not sent.
     */
    @Override
    public void zlink2AddParentControl(String new_mac, LimitNetworkInfoBean info, CallbackInterface callback) {
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        JSONObject jObject = null;
        JSONObject param1 = new JSONObject();
        JSONArray jArray = new JSONArray();
        try {
            // 格式: ChildId;Week+HH:mm,HH:mm,Enable;...
            String new_rules_info = info.getChild_mac_rule_info();
            // Start of the first rule, just past the first ';'; with no ';' in the text indexOf
            // gives -1, so this becomes 0.
            int position1 = new_rules_info.indexOf(";") + 1;
            // End of the first rule; the text must hold a second ';' after the first, because
            // without one this is -1 and substring throws StringIndexOutOfBoundsException.
            int position2 = new_rules_info.indexOf(";", position1);
            String parseResult = new_rules_info.substring(position1, position2);//第一条规则
            SDKLog.d(TAG, "parseResult:" + parseResult);
            // The text before '+' is the week value, sent as a number, so "62" becomes 62.
            String Week = parseResult.substring(0, parseResult.indexOf("+"));
            String Week1 = parseResult.substring(parseResult.indexOf("+") + 1);//取出"+" 后面的时间
            // "08:05,22:30,1" splits into start "08:05", end "22:30" and the enable part, which is
            // not used here.
            String[] split = Week1.split(",");
            String one_time = split[0];
            String two_time = split[1];
            String[] one_time_split = one_time.split(":");
            String[] two_time_split = two_time.split(":");

            String startHour = one_time_split[0];
            String startMin = one_time_split[1];
            String endHour = two_time_split[0];
            String endMin = two_time_split[1];
            SDKLog.d(TAG, "startHour:" + startHour + "  startMin:" + startMin + "  endHour:" + endHour + "  endMin:" + endMin);

            jObject = new JSONObject();
            jObject.put("Instance", new_mac);
            // The rule is always sent enabled, whatever the text's Enable field says.
            jObject.put("Enable", true);
            jObject.put("ChildId", new_mac);
            // DevType is sent as the number 1 in this request.
            jObject.put("DevType", 1);
            // Integer.parseInt accepts the zero-padded text, so "08" becomes 8; non-numeric text
            // throws NumberFormatException, which the JSONException handler below does not cover.
            jObject.put("Week", Integer.parseInt(Week));
            jObject.put("StartHour", Integer.parseInt(startHour));
            jObject.put("EndHour", Integer.parseInt(endHour));
            jObject.put("StartMin", Integer.parseInt(startMin));
            jObject.put("EndMin", Integer.parseInt(endMin));
            // The five URL slots are sent as empty strings.
            jObject.put("URL1", "");
            jObject.put("URL2", "");
            jObject.put("URL3", "");
            jObject.put("URL4", "");
            jObject.put("URL5", "");
            jArray.put(jObject);

            param1.put("rules", jArray);
            JSONObject services = new JSONObject();
            services.put("type", "propertySet");
            services.put("serviceName", "PatrentControl");
            services.put("params", param1);

            JSONArray servicesArray = new JSONArray();
            servicesArray.put(services);

            jsonObject.put("services", servicesArray);

            SDKLog.d(TAG, "zlink2AddParentControl send json：" + jsonObject.toString());
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int errCode, String s) {
                    SDKLog.d(TAG, "zlink2AddParentControl onError errorCode:" + errCode + "   errorMsg:" + s);
                    callback.operateFailure(-14);//未知异常
                }

                @Override
                public void onResult(String s) {
                    JSONObject resultObject = null;
                    SDKLog.d(TAG, "zlink2AddParentControl onResult :" + s);
                    try {
                        resultObject = new JSONObject(s);
                        JSONObject data = resultObject.getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);//未知异常
                    }
                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);//未知异常
        }
    }

    /**
     * Removes the parental-control entries of a terminal by its MAC through the delPatrentControl
     * method of the PatrentControl service and reports Result(true) on errCode 0. The command type
     * passed beside the JSON is "method" here.
     */
    @Override
    public void zlink2DeleteParentControl(String mac, CallbackInterface callback) {
        JSONObject params = new JSONObject();// 底层服务要求的字段
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {

            // The MAC is sent as given; the device compares it against its stored rules.
            params.put("MAC", mac);
            JSONObject service = new JSONObject();
            service.put("type", "method");
            service.put("subType", "delPatrentControl");
            service.put("serviceName", "PatrentControl");
            service.put("params", params);

            JSONArray services = new JSONArray();
            services.put(service);

            jsonObject.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "method", new Zlink2Callback() {
                @Override
                public void onError(int errCode, String s) {
                    SDKLog.d(TAG, "zlink2DeleteParentControl onError errorCode:" + errCode + "   errorMsg:" + s);
                    callback.operateFailure(-14);//未知异常
                }

                @Override
                public void onResult(String s) {
                    JSONObject resultObject = null;
                    SDKLog.d(TAG, "zlink2DeleteParentControl onResult :" + s);
                    try {
                        resultObject = new JSONObject(s);
                        JSONObject data = resultObject.getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);//未知异常
                    }
                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);//未知异常
        }
    }

    /**
     * 家长控制实现
     * @param deviceId 终端MAC
     * @param limitNetworkInfoBean 待更新的家长控配置
     * @param callback SDK返回回调
     */
    @Override
    public void zlink2UpdateParentControl(String deviceId, LimitNetworkInfoBean limitNetworkInfoBean, final CallbackInterface callback) {
        // Replaces the rules of one terminal with every rule in the info text, unlike
        // zlink2AddParentControl, which sends only the first; each well-formed rule becomes one
        // JSON rule object with Instance and ChildId set to deviceId, and malformed entries are
        // skipped.
        JSONObject zLink2SetParentControlInfo = new JSONObject();
        JSONObject getzLink2SetParentControlParams = new JSONObject();
        JSONArray zLink2SetParentControlrulesArr = new JSONArray();

        try {
            // 解析 child_mac_rule_info 字符串
            String[] rules = limitNetworkInfoBean.getChild_mac_rule_info().split(";", -1);
            // Index 0 holds the MAC prefix of "MAC;rule;rule;", so parsing starts at 1. For
            // "AA;62+08:05,22:30,1;" the split with limit -1 gives "AA", "62+08:05,22:30,1" and a
            // trailing "", and only the middle entry becomes a rule.
            for (int i = 1; i < rules.length; i++) { // 从索引 1 开始
                String rule = rules[i].trim();
                // The limit -1 above keeps the empty entry after the final ';', and this check
                // drops it, as well as empty entries from ";;".
                if (rule.isEmpty()) continue; // 跳过空字符串

                // 解析规则
                String[] ruleParts = rule.split(",", -1);
                // A rule needs three comma parts, "Week+start", "end" and "enable";
                // "62+08:05,22:30,1" splits into "62+08:05", "22:30" and "1".
                if (ruleParts.length < 3) continue; // 规则格式不正确，跳过

                try {
                    // 解析周几和时间范围
                    String[] weekAndTime = ruleParts[0].split("\\+");
                    // "62+08:05" splits on '+', escaped because '+' is a regex operator, into "62"
                    // and "08:05".
                    if (weekAndTime.length < 2) continue; // 周几和时间格式不正确，跳过

                    int week = Integer.parseInt(weekAndTime[0]);
                    // "08:05" gives hour "08" and minute "05", parsed to 8 and 5 below.
                    String[] timeRange = weekAndTime[1].split(":");
                    String[] endTimeRange = ruleParts[1].split(":");
                    // Any integer other than 1 is sent as disabled, so "0" and "2" both become
                    // false.
                    int enable = Integer.parseInt(ruleParts[2]);

                    // 构造 JSON 对象
                    JSONObject rule1 = new JSONObject();
                    rule1.put("Week", week); // 周几
                    rule1.put("StartHour", Integer.parseInt(timeRange[0])); // 开始小时
                    rule1.put("StartMin", Integer.parseInt(timeRange[1])); // 开始分钟
                    rule1.put("EndHour", Integer.parseInt(endTimeRange[0])); // 结束小时
                    rule1.put("EndMin", Integer.parseInt(endTimeRange[1])); // 结束分钟
                    rule1.put("Enable", enable == 1); // 是否启用（1 表示启用，0 表示禁用）
                    // Instance and ChildId both carry deviceId, whatever MAC the text itself
                    // starts with.
                    rule1.put("Instance", deviceId);
                    rule1.put("ChildId", deviceId);
                    // DevType is sent as the string "Terminal" in this request.
                    rule1.put("DevType", "Terminal");

                    // Only rules that got through every parse step are added; a rule that throws
                    // midway adds nothing.
                    zLink2SetParentControlrulesArr.put(rule1);
                } catch (Exception e) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2UpdateParentControl params process exception");
                    // 解析过程中出现异常，上报失败后继续处理下一条规则
                    callback.operateFailure(-14);
                }
            }

            // 构造 params 和 services 部分
            getzLink2SetParentControlParams.put("rules", zLink2SetParentControlrulesArr);

            // Sent even when no rule was parsed, in which case the rules array is empty.
            JSONObject service = new JSONObject();
            service.put("type", "propertySet");
            service.put("serviceName", "PatrentControl");

            service.put("params", getzLink2SetParentControlParams);

            JSONArray services = new JSONArray();
            services.put(service);

            zLink2SetParentControlInfo.put("services", services);

            // 打印最终生成的 JSON
            SDKLog.d("Zlink2ManagerImplement","zlink2UpdateParentControl send json："+zLink2SetParentControlInfo.toString());
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(zLink2SetParentControlInfo.toString(), "propertySet",new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2UpdateParentControl onError errorCode:"+i + "   errorMsg:"+s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2UpdateParentControl onResult :"+s);
                    try{
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int iErr = status.getInt("errCode");
                        if(iErr ==0){
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * 读取WiFi射频信息
     * @param callback SDK处理结果反馈回调
     */
    @Override
    public void zlink2GetWifiRadioInfo(CallbackInterface callback) {
        try {
            // Asks WiFi-Radio for five radio properties in one service.
            JSONObject zLink2GetWifiRadioInfo = new JSONObject();
            JSONArray zLink2GetWifiRadioinfoparams = new JSONArray();
            zLink2GetWifiRadioinfoparams.put("EnableSync");
            zLink2GetWifiRadioinfoparams.put("radioMaxAssocNum");
            zLink2GetWifiRadioinfoparams.put("FrequencyBands");
            zLink2GetWifiRadioinfoparams.put("SyncSupport");
            zLink2GetWifiRadioinfoparams.put("EnableMlo");


            JSONObject service = new JSONObject();
            service.put("type", "propertyGet");
            service.put("serviceName", "WiFi-Radio");

            service.put("params", zLink2GetWifiRadioinfoparams);

            JSONArray services = new JSONArray();
            services.put(service);

            zLink2GetWifiRadioInfo.put("services", services);

            // The reply handler reads the status and services of the reply.
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(zLink2GetWifiRadioInfo.toString(), "propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetWifiRadioInfo errorCode:"+i + "   errorMsg:"+s);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetWifiRadioInfo onResult :"+s);
                    try{
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int iErr = status.getInt("errCode");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    @Override
    public void zlink2GetWifiSSIDInfo(CallbackInterface callback) {
        // Asks the WiFi-SSID service for its "acl" property only.
        try {
            JSONObject zLink2GetWifiSSIDInfo = new JSONObject();
            JSONArray zLink2GetWifiSSIDInfoparams = new JSONArray();
            zLink2GetWifiSSIDInfoparams.put("acl");

            JSONObject service = new JSONObject();
            service.put("type", "propertyGet");
            service.put("serviceName", "WiFi-SSID");
            service.put("params", zLink2GetWifiSSIDInfoparams);

            JSONArray services = new JSONArray();
            services.put(service);

            zLink2GetWifiSSIDInfo.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(zLink2GetWifiSSIDInfo.toString(), "propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetWifiSSIDInfo errorCode:"+i + "   errorMsg:"+s);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetWifiSSIDInfo onResult :"+s);
                    try{
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int iErr = status.getInt("errCode");
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Lists online wireless clients: one DeviceHost request returns every known host, and each is
     * dropped if its Role is 1 or 2, if Active is not "1", or if its AccessType is 0. The rest
     * become ConnectedDeviceInfo entries labelled by band in ssid_index. With fewer than two hosts
     * in the reply the list is reported empty without looking at any host.
     */
    @Override
    public void zlink2GetAccessWirelessDeviceList(CallbackInterface callback) {
        // The same eighteen host fields are requested by the wired and offline lists, so all three
        // read the same reply layout.
        JSONArray zLink2GetAccessWirelessDeviceListparamsObj = new JSONArray();
        JSONObject zLink2GetAccessWirelessDeviceListObj = new JSONObject();
        try {
            zLink2GetAccessWirelessDeviceListparamsObj.put("HostName");
            zLink2GetAccessWirelessDeviceListparamsObj.put("MAC");
            zLink2GetAccessWirelessDeviceListparamsObj.put("Alias");
            zLink2GetAccessWirelessDeviceListparamsObj.put("IPAddress");
            zLink2GetAccessWirelessDeviceListparamsObj.put("IPv6Address");
            zLink2GetAccessWirelessDeviceListparamsObj.put("IfType");
            zLink2GetAccessWirelessDeviceListparamsObj.put("Band");
            zLink2GetAccessWirelessDeviceListparamsObj.put("Role");
            zLink2GetAccessWirelessDeviceListparamsObj.put("LastActiveChangeTime");
            zLink2GetAccessWirelessDeviceListparamsObj.put("UpRate");
            zLink2GetAccessWirelessDeviceListparamsObj.put("DownRate");
            zLink2GetAccessWirelessDeviceListparamsObj.put("Downstream");
            zLink2GetAccessWirelessDeviceListparamsObj.put("Upstream");
            zLink2GetAccessWirelessDeviceListparamsObj.put("Vendor");
            zLink2GetAccessWirelessDeviceListparamsObj.put("Rssi");
            zLink2GetAccessWirelessDeviceListparamsObj.put("ParentDevMAC");
            zLink2GetAccessWirelessDeviceListparamsObj.put("Active");
            zLink2GetAccessWirelessDeviceListparamsObj.put("AccessType");

            JSONObject service = new JSONObject();
            service.put("type", "propertyGet");
            service.put("serviceName", "DeviceHost");
            service.put("params", zLink2GetAccessWirelessDeviceListparamsObj);

            JSONArray services = new JSONArray();
            services.put(service);

            zLink2GetAccessWirelessDeviceListObj.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(zLink2GetAccessWirelessDeviceListObj.toString(), "propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetAccessWirelessDeviceList errorCode:"+i + "   errorMsg:"+s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetAccessWirelessDeviceList onResult :"+s);
                    try{
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int iErr = status.getInt("errCode");
                        if(iErr ==0){
                            // Hosts come back as one array under params.Host of the only service.
                            JSONArray hosts = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host");
                            int hostLength = hosts.length();
                            SDKLog.d("Zlink2ManagerImplement","zlink2GetAccessWirelessDeviceList Access Wireless Device Host Length: " + hostLength);
                            List<ConnectedDeviceInfo> outlist = new ArrayList<>();

                            // A reply holding zero or one host is reported as an empty list.
                            if(hostLength<2) {
                                SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWirelessDeviceList, no access device list");
                                callback.operateSuccess(outlist);
                            } else {
                                for (int i = 0; i < hostLength; i++) {
                                    JSONObject deviceJsonObj = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i);

                                    // Role 1 或 2 表示设备自身
                                    int role = deviceJsonObj.optInt("Role",-1);
                                    // optInt gives -1 when Role is missing, so a host without Role
                                    // is not treated as the device itself.
                                    if(role == 1 || role == 2){
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWirelessDeviceList current Wireless device is itself, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    String deviceActive = deviceJsonObj.getString("Active");
                                    // Only the exact text "1" counts as online; "0", an empty
                                    // value or anything else is skipped.
                                    if (!"1".equals(deviceActive)){
                                        //offline
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWirelessDeviceList current Wireless device is offline, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    ConnectedDeviceInfo tmpDevObj = new ConnectedDeviceInfo();

                                    String hostname = deviceJsonObj.getString("HostName");
                                    String ipAddr = deviceJsonObj.getString("IPAddress");
                                    String macAddr = deviceJsonObj.getString("MAC");
                                    // optString gives "" when the key is missing, which
                                    // getConnectTime turns into an empty connect time instead of a
                                    // parse.
                                    String last_time = deviceJsonObj.optString("LastActiveChangeTime");
                                    String connect_time = getConnectTime(last_time);
                                    // Online hosts have no offline time, so it is left empty.
                                    String offline_time = "";
                                    // optInt gives 0 when AccessType is missing, so such a host is
                                    // labelled "eth" below and then left out of this list.
                                    int accesstype= deviceJsonObj.optInt("AccessType");

                                    tmpDevObj.setHostname(hostname);
                                    tmpDevObj.setIpAddr(ipAddr);
                                    tmpDevObj.setMacAddr(macAddr);
                                    tmpDevObj.setAddressType("");
                                    tmpDevObj.setType("");
                                    tmpDevObj.setIndex("");
                                    tmpDevObj.setConnect_time(connect_time);
                                    tmpDevObj.setLast_time(last_time);
                                    tmpDevObj.setOffline_time(offline_time);

                                    // AccessType 0 is "eth", 1 "2.4G", 2 "5G", 3 "2.4G_guest", 4
                                    // "5G_guest", 5 "WiFi", and any other value an empty label.
                                    switch (accesstype) {
                                        case 0:
                                            tmpDevObj.setSsid_index("eth");
                                            break;
                                        case 1:
                                            tmpDevObj.setSsid_index("2.4G");
                                            break;
                                        case 2:
                                            tmpDevObj.setSsid_index("5G");
                                            break;
                                        case 3:
                                            tmpDevObj.setSsid_index("2.4G_guest");
                                            break;
                                        case 4:
                                            tmpDevObj.setSsid_index("5G_guest");
                                            break;
                                        case 5:
                                            tmpDevObj.setSsid_index("WiFi");
                                            break;
                                        default:
                                            tmpDevObj.setSsid_index("");
                                            break;
                                    }
                                    // Wired hosts are dropped here; hosts with an unknown
                                    // AccessType and an empty label stay in the list.
                                    if(!"eth".equals(tmpDevObj.getSsid_index())){
                                        outlist.add(tmpDevObj);
                                    }
                                }

                                SDKLog.i("Zlink2ManagerImplement", "Access Wireless Device list size: " + outlist.size());
                                callback.operateSuccess(outlist);
                            }
                        }else{
                            callback.operateFailure(-14);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Lists online wired clients from the same DeviceHost reply the wireless list reads: hosts
     * with Role 1 or 2 and hosts whose Active is not "1" are skipped, and only AccessType 0 is
     * kept, labelled "eth".
     */
    @Override
    public void zlink2GetAccessWiredDeviceList(CallbackInterface callback) {
        JSONArray zLink2GetAccessWiredDeviceListparamsObj = new JSONArray();
        JSONObject zLink2GetAccessWiredDeviceListObj = new JSONObject();
        try {
            zLink2GetAccessWiredDeviceListparamsObj.put("HostName");
            zLink2GetAccessWiredDeviceListparamsObj.put("MAC");
            zLink2GetAccessWiredDeviceListparamsObj.put("Alias");
            zLink2GetAccessWiredDeviceListparamsObj.put("IPAddress");
            zLink2GetAccessWiredDeviceListparamsObj.put("IPv6Address");
            zLink2GetAccessWiredDeviceListparamsObj.put("IfType");
            zLink2GetAccessWiredDeviceListparamsObj.put("Band");
            zLink2GetAccessWiredDeviceListparamsObj.put("Role");
            zLink2GetAccessWiredDeviceListparamsObj.put("LastActiveChangeTime");
            zLink2GetAccessWiredDeviceListparamsObj.put("UpRate");
            zLink2GetAccessWiredDeviceListparamsObj.put("DownRate");
            zLink2GetAccessWiredDeviceListparamsObj.put("Downstream");
            zLink2GetAccessWiredDeviceListparamsObj.put("Upstream");
            zLink2GetAccessWiredDeviceListparamsObj.put("Vendor");
            zLink2GetAccessWiredDeviceListparamsObj.put("Rssi");
            zLink2GetAccessWiredDeviceListparamsObj.put("ParentDevMAC");
            zLink2GetAccessWiredDeviceListparamsObj.put("Active");
            zLink2GetAccessWiredDeviceListparamsObj.put("AccessType");

            JSONObject service = new JSONObject();
            service.put("type", "propertyGet");
            service.put("serviceName", "DeviceHost");
            service.put("params", zLink2GetAccessWiredDeviceListparamsObj);

            JSONArray services = new JSONArray();
            services.put(service);

            zLink2GetAccessWiredDeviceListObj.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(zLink2GetAccessWiredDeviceListObj.toString(), "propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetAccessWiredDeviceList errorCode:"+i + "   errorMsg:"+s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetAccessWiredDeviceList onResult :"+s);
                    try{
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int iErr = status.getInt("errCode");
                        if(iErr ==0){
                            JSONArray hosts = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host");
                            int hostLength = hosts.length();
                            SDKLog.i("Zlink2ManagerImplement","zlink2GetAccessWiredDeviceList Access Wired Device Host Length: " + hostLength);
                            List<ConnectedDeviceInfo> outlist = new ArrayList<>();

                            // With fewer than two hosts only a log line is written here.
                            if(hostLength<2) {
                                SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWiredDeviceList, no access device list");
                            } else {
                                for (int i = 0; i < hostLength; i++) {
                                    JSONObject deviceJsonObj = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i);

                                    // Role 1 或 2 表示设备自身
                                    int role = deviceJsonObj.optInt("Role",-1);
                                    // optInt gives -1 when Role is missing, so such a host is kept
                                    // as a client.
                                    if(role == 1 || role == 2){
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWiredDeviceList current Wired device is itself, device = " + deviceJsonObj);
                                        continue;
                                    }
                                    String deviceActive = deviceJsonObj.getString("Active");
                                    // Only the exact text "1" counts as online.
                                    if (!"1".equals(deviceActive)){
                                        //offline
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWiredDeviceList current Wired device is offline, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    ConnectedDeviceInfo tmpDevObj = new ConnectedDeviceInfo();
                                    String hostname = deviceJsonObj.getString("HostName");
                                    String ipAddr = deviceJsonObj.getString("IPAddress");
                                    String macAddr = deviceJsonObj.getString("MAC");
                                    String last_time = deviceJsonObj.optString("LastActiveChangeTime");
                                    String connect_time = getConnectTime(last_time);
                                    String offline_time = "";
                                    // optInt gives 0 when AccessType is missing, so a host without
                                    // it is counted as wired.
                                    int accesstype= deviceJsonObj.optInt("AccessType");

                                    tmpDevObj.setHostname(hostname);
                                    tmpDevObj.setIpAddr(ipAddr);
                                    tmpDevObj.setMacAddr(macAddr);
                                    tmpDevObj.setAddressType("");
                                    tmpDevObj.setType("");
                                    tmpDevObj.setIndex("");
                                    tmpDevObj.setConnect_time(connect_time);
                                    tmpDevObj.setLast_time(last_time);
                                    tmpDevObj.setOffline_time(offline_time);

                                    // AccessType 0 表示有线接入
                                    if(0==accesstype) {
                                        tmpDevObj.setSsid_index("eth");
                                        outlist.add(tmpDevObj);
                                    }
                                }
                                SDKLog.i("Zlink2ManagerImplement", "Access Wired Device list size: " + outlist.size());
                                callback.operateSuccess(outlist);
                            }
                        }else{
                            callback.operateFailure(-14);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }


    /**
     * Lists offline clients from the same DeviceHost reply: hosts with Role 1 or 2 and hosts whose
     * Active is "1" are skipped, and every remaining host is kept whatever its AccessType, wired
     * ones included, labelled by the same table as the wireless list.
     */
    @Override
    public void zlink2GetOfflineDeviceList(CallbackInterface callback) {
        JSONArray zLink2GetOfflineDeviceListparamsObj = new JSONArray();
        JSONObject zLink2GetOfflineDeviceListObj = new JSONObject();
        try {
            zLink2GetOfflineDeviceListparamsObj.put("HostName");
            zLink2GetOfflineDeviceListparamsObj.put("MAC");
            zLink2GetOfflineDeviceListparamsObj.put("Alias");
            zLink2GetOfflineDeviceListparamsObj.put("IPAddress");
            zLink2GetOfflineDeviceListparamsObj.put("IPv6Address");
            zLink2GetOfflineDeviceListparamsObj.put("IfType");
            zLink2GetOfflineDeviceListparamsObj.put("Band");
            zLink2GetOfflineDeviceListparamsObj.put("Role");
            zLink2GetOfflineDeviceListparamsObj.put("LastActiveChangeTime");
            zLink2GetOfflineDeviceListparamsObj.put("UpRate");
            zLink2GetOfflineDeviceListparamsObj.put("DownRate");
            zLink2GetOfflineDeviceListparamsObj.put("Downstream");
            zLink2GetOfflineDeviceListparamsObj.put("Upstream");
            zLink2GetOfflineDeviceListparamsObj.put("Vendor");
            zLink2GetOfflineDeviceListparamsObj.put("Rssi");
            zLink2GetOfflineDeviceListparamsObj.put("ParentDevMAC");
            zLink2GetOfflineDeviceListparamsObj.put("Active");
            zLink2GetOfflineDeviceListparamsObj.put("AccessType");

            JSONObject service = new JSONObject();
            service.put("type", "propertyGet");
            service.put("serviceName", "DeviceHost");
            service.put("params", zLink2GetOfflineDeviceListparamsObj);

            JSONArray services = new JSONArray();
            services.put(service);

            zLink2GetOfflineDeviceListObj.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(zLink2GetOfflineDeviceListObj.toString(), "propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetOfflineDeviceList errorCode:"+i + "   errorMsg:"+s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2GetOfflineDeviceList onResult :"+s);
                    try{
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int iErr = status.getInt("errCode");
                        if(iErr ==0){
                            int hostLength = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").length();
                            SDKLog.i("Zlink2ManagerImplement","zlink2GetOfflineDeviceList offline Device Host Length:" + hostLength);

                            List<ConnectedDeviceInfo> outlist = new ArrayList<>();
                            // With fewer than two hosts only a log line is written here.
                            if(hostLength<2){
                                SDKLog.i("Zlink2ManagerImplement","zlink2GetOfflineDeviceList, no offline device list");
                            }else{

                                for(int i=0;i<hostLength;i++) {
                                    JSONObject deviceJsonObj = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i);
                                    // Role 1 或 2 表示设备自身
                                    int role = deviceJsonObj.optInt("Role",-1);
                                    // optInt gives -1 when Role is missing, so such a host is
                                    // kept.
                                    if(role == 1 || role == 2){
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetOfflineDeviceList current device is itself, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    String deviceActive = deviceJsonObj.getString("Active");
                                    // The reverse of the online lists: anything other than the
                                    // exact text "1" counts as offline.
                                    if ("1".equals(deviceActive)){
                                        //online
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetOfflineDeviceList current device is online, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    ConnectedDeviceInfo tmpDevObj = new ConnectedDeviceInfo();
                                    String hostname = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).getString("HostName");
                                    String ipAddr = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).getString("IPAddress");
                                    String macAddr = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).getString("MAC");
                                    // optString tolerates a missing LastActiveChangeTime, giving
                                    // "" and an empty connect time.
                                    String last_time = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).optString("LastActiveChangeTime");
                                    String connect_time = getConnectTime(last_time);
                                    int accesstype= services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).optInt("AccessType");
                                    tmpDevObj.setHostname(hostname);
                                    tmpDevObj.setIpAddr(ipAddr);
                                    tmpDevObj.setMacAddr(macAddr);
                                    tmpDevObj.setAddressType("");
                                    tmpDevObj.setType("");
                                    tmpDevObj.setIndex("");
                                    tmpDevObj.setConnect_time(connect_time);
                                    tmpDevObj.setLast_time(last_time);
                                    // The offline time is the same LastActiveChangeTime text, but
                                    // read with getString, which throws JSONException when the key
                                    // is missing.
                                    tmpDevObj.setOffline_time(
                                            services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).getString("LastActiveChangeTime"));
                                    // AccessType 0 is "eth", 1 "2.4G", 2 "5G", 3 "2.4G_guest", 4
                                    // "5G_guest", 5 "WiFi", and any other value an empty label.
                                    switch (accesstype) {
                                        case 0:
                                            tmpDevObj.setSsid_index("eth");
                                            break;
                                        case 1:
                                            tmpDevObj.setSsid_index("2.4G");
                                            break;
                                        case 2:
                                            tmpDevObj.setSsid_index("5G");
                                            break;
                                        case 3:
                                            tmpDevObj.setSsid_index("2.4G_guest");
                                            break;
                                        case 4:
                                            tmpDevObj.setSsid_index("5G_guest");
                                            break;
                                        case 5:
                                            tmpDevObj.setSsid_index("WiFi");
                                            break;
                                        default:
                                            tmpDevObj.setSsid_index("");
                                            break;
                                    }
                                    // Wired hosts are kept here, unlike in the wireless list.
                                    outlist.add(tmpDevObj);
                                }
                                SDKLog.i("Zlink2ManagerImplement", "All offline Device list size: " + outlist.size());
                                callback.operateSuccess(outlist);
                            }
                        }else{
                            callback.operateFailure(-14);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    // Device and Wi-Fi query and setting operations.
    // Each operation builds a JSON service request, sends it through the device control,
    // and reports the outcome to the supplied callback.
    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" server timestamp and returns it in the same format after
     * shifting it by the gap to the phone clock. Because the gap is the phone time minus the
     * server time, subtracting it from the phone time gives the server time back. For example,
     * server 10:00:00 and phone 10:05:00 give a gap of 5 minutes, and 10:05:00 minus 5 minutes is
     * 10:00:00. An empty timestamp, as a host without LastActiveChangeTime gives, returns "".
     */
    private String getConnectTime(String serverDate) {
        // Callers pass optString results, which are "" rather than null for a missing key, so this
        // check covers that case.
        if (serverDate.isEmpty()) {
            return "";
        }
        // Parse the server's date string
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // The text must match the pattern exactly, including two-digit fields and a space between
        // date and time, or LocalDateTime.parse throws DateTimeParseException.
        LocalDateTime serverTime = LocalDateTime.parse(serverDate, formatter);

        // Get the phone's current time
        LocalDateTime phoneTime = LocalDateTime.now();

        // Calculate the difference between the server's time and the phone's current time
        Duration duration = Duration.between(serverTime, phoneTime);

        // Subtract the difference from the phone's current time
        LocalDateTime connectTime = phoneTime.minus(duration);

        // Format the connection time
        return connectTime.format(formatter);
    }

    /**
     * Renames one host: a DeviceHost propertySet whose params carry the host's MAC and the new
     * Alias, answered with Result(true) on errCode 0.
     */
    @Override
    public void zlink2SetCurrentlyConnectedDeviceAlias(String mac, String deviceAlias, CallbackInterface callbackInterface) {
        JSONObject currentlyConnectedDeviceParams = new JSONObject();
        JSONObject servicesJsonObject = new JSONObject();
        try {
            currentlyConnectedDeviceParams.put("MAC", mac);
            currentlyConnectedDeviceParams.put("Alias", deviceAlias);

            JSONObject currentlyConnectedDeviceJsonObject = new JSONObject();
            currentlyConnectedDeviceJsonObject.put("type", "propertySet");
            currentlyConnectedDeviceJsonObject.put("serviceName", "DeviceHost");
            currentlyConnectedDeviceJsonObject.put("params", currentlyConnectedDeviceParams);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(currentlyConnectedDeviceJsonObject);

            servicesJsonObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(servicesJsonObject.toString(),"propertySet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2SetCurrentlyConnectedDeviceAlias onError errorCode:" + code + "   errorMsg:" + errorMsg);
                    callbackInterface.operateFailure(-14);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2SetCurrentlyConnectedDeviceAlias onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                        if (errCode == 0) {
                            callbackInterface.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callbackInterface.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /**
     * Gathers identity data in one request with three services, DeviceInfo, SimcardService and
     * WANConnect, and copies the eight values into a Zlink2DeviceInfo. Reply indexes follow the
     * request order: 0 holds IMEI and the hardware and software versions, 1 holds IMSI and MSISDN,
     * 2 holds IPAddress, GUA1 and MacAddr.
     */
    @Override
    public void zlink2GetDeviceInfo(CallbackInterface callbackInterface) {

        JSONArray imeiJsonArray = new JSONArray();
        try {
            JSONObject getDeviceInfoJsonObject = new JSONObject();
            imeiJsonArray.put("IMEI");
            imeiJsonArray.put("hardwareVersion");
            imeiJsonArray.put("softwareVersion");
            JSONObject imeiJsonObject = new JSONObject();
            imeiJsonObject.put("type", "propertyGet");
            imeiJsonObject.put("serviceName", "DeviceInfo");
            imeiJsonObject.put("params", imeiJsonArray);

            JSONArray imsiJsonArray = new JSONArray();
            imsiJsonArray.put("IMSI");
            imsiJsonArray.put("MSISDN");
            JSONObject imsiJsonObject = new JSONObject();
            imsiJsonObject.put("type", "propertyGet");
            imsiJsonObject.put("serviceName", "SimcardService");
            imsiJsonObject.put("params", imsiJsonArray);

            JSONArray wanConnectJsonArray = new JSONArray();
            wanConnectJsonArray.put("IPAddress");
            wanConnectJsonArray.put("GUA1");
            wanConnectJsonArray.put("MacAddr");
            JSONObject wanConnectJsonObject = new JSONObject();
            wanConnectJsonObject.put("type", "propertyGet");
            wanConnectJsonObject.put("serviceName", "WANConnect");
            wanConnectJsonObject.put("params", wanConnectJsonArray);

            // Changing this order moves the answers to other reply indexes, and the reads below
            // would have to change with it.
            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(imeiJsonObject);
            servicesJsonArray.put(imsiJsonObject);
            servicesJsonArray.put(wanConnectJsonObject);

            getDeviceInfoJsonObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(getDeviceInfoJsonObject.toString(),"propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetDeviceInfo errorCode:" + code + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetDeviceInfo onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                        if (errCode == 0) {
                            Zlink2DeviceInfo zlink2DeviceInfo = new Zlink2DeviceInfo();
                            // Every key is read with getString, so each requested property must
                            // appear in the reply for the info object to be built.
                            String IMEI = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("IMEI");
                            String hardwareVersion = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("hardwareVersion");
                            String softwareVersion = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("softwareVersion");

                            String IMSI = servicesJsonArray.getJSONObject(1).getJSONObject("params").getString("IMSI");
                            String MSISDN = servicesJsonArray.getJSONObject(1).getJSONObject("params").getString("MSISDN");
                            String IPAddress = servicesJsonArray.getJSONObject(2).getJSONObject("params").getString("IPAddress");
                            String GUA1 = servicesJsonArray.getJSONObject(2).getJSONObject("params").getString("GUA1");
                            String MacAddr = servicesJsonArray.getJSONObject(2).getJSONObject("params").getString("MacAddr");
                            zlink2DeviceInfo.setIMEI(IMEI);
                            zlink2DeviceInfo.setHardwareVersion(hardwareVersion);
                            zlink2DeviceInfo.setSoftwareVersion(softwareVersion);
                            zlink2DeviceInfo.setIMSI(IMSI);
                            zlink2DeviceInfo.setMSISDN(MSISDN);
                            zlink2DeviceInfo.setIPAddress(IPAddress);
                            zlink2DeviceInfo.setGUA1(GUA1);
                            zlink2DeviceInfo.setMacAddr(MacAddr);
                            SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2DeviceInfo==== "+zlink2DeviceInfo);
                            callbackInterface.operateSuccess(zlink2DeviceInfo);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /**
     * Asks DeviceInfo for ModelName and manufacturer and reports them as a DeviceBasicInfo, with
     * ModelName stored as the device name.
     */
    @Override
    public void zlink2GetDeviceBasicInfo(CallbackInterface callbackInterface) {
        try {
            JSONObject getDeviceInfoJsonObject = new JSONObject();
            JSONArray deviceInfoJsonArray = new JSONArray();
            deviceInfoJsonArray.put("ModelName");
            deviceInfoJsonArray.put("manufacturer");

            JSONObject deviceInfoJsonObject = new JSONObject();
            deviceInfoJsonObject.put("type", "propertyGet");
            deviceInfoJsonObject.put("serviceName", "DeviceInfo");
            deviceInfoJsonObject.put("params", deviceInfoJsonArray);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(deviceInfoJsonObject);

            getDeviceInfoJsonObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(getDeviceInfoJsonObject.toString(),"propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetDeviceBasicInfo errorCode:" + code + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetDeviceBasicInfo onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                        if (errCode == 0) {
                            // Reads "manufacturer" and "ModelName", the two properties asked
                            // for, from the params of the first service.
                            String manufacturer = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("manufacturer");
                            String deviceName = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("ModelName");
                            // ModelName is stored through setDeviceName, so callers see the model
                            // text as the device name.
                            DeviceBasicInfo deviceBasicInfo = new DeviceBasicInfo().setDeviceManufacturer(manufacturer).setDeviceName(deviceName);
                            SDKLog.i(Zlink2ManagerImplement.class.getSimpleName(), "get DeviceBasicInfo onResult: " + deviceBasicInfo);
                            callbackInterface.operateSuccess(deviceBasicInfo);

                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /**
     * Builds a DeviceExtendInfo from four services in one request: DeviceInfo at reply index 0,
     * SimcardService at 1, WiFi-Radio at 2 and WANConnect at 3. The first radio's SyncSupport flag
     * becomes the band-steering support text, and the WAN MAC becomes the hotspot MAC.
     */
    @Override
    public void zlink2GetDeviceExtendInfo(CallbackInterface callbackInterface) {
        JSONArray deviceInfoJsonArray = new JSONArray();
        try {
            JSONObject deviceExtendInfoObject = new JSONObject();

            deviceInfoJsonArray.put("IMEI");
            deviceInfoJsonArray.put("hardwareVersion");
            deviceInfoJsonArray.put("softwareVersion");
            deviceInfoJsonArray.put("serialNo");
            JSONObject deviceInfoJsonObject = new JSONObject();
            deviceInfoJsonObject.put("type", "propertyGet");
            deviceInfoJsonObject.put("serviceName", "DeviceInfo");
            deviceInfoJsonObject.put("params", deviceInfoJsonArray);

            JSONArray simcardJsonArray = new JSONArray();
            simcardJsonArray.put("IMSI");
            simcardJsonArray.put("MSISDN");
            JSONObject simcardJsonObject = new JSONObject();
            simcardJsonObject.put("type", "propertyGet");
            simcardJsonObject.put("serviceName", "SimcardService");
            simcardJsonObject.put("params", simcardJsonArray);

            JSONArray wiFiRadioJsonArray = new JSONArray();
            // Only SyncSupport is asked of the radio service; its reply arrives in a RadioAbility
            // array.
            wiFiRadioJsonArray.put("SyncSupport");
            JSONObject wiFiRadioJsonObject = new JSONObject();
            wiFiRadioJsonObject.put("type", "propertyGet");
            wiFiRadioJsonObject.put("serviceName", "WiFi-Radio");
            wiFiRadioJsonObject.put("params", wiFiRadioJsonArray);

            JSONArray wanConnectJsonArray = new JSONArray();
            wanConnectJsonArray.put("MacAddr");
            JSONObject wanConnectJsonObject = new JSONObject();
            wanConnectJsonObject.put("type", "propertyGet");
            wanConnectJsonObject.put("serviceName", "WANConnect");
            wanConnectJsonObject.put("params", wanConnectJsonArray);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(deviceInfoJsonObject);
            servicesJsonArray.put(simcardJsonObject);
            servicesJsonArray.put(wiFiRadioJsonObject);
            servicesJsonArray.put(wanConnectJsonObject);

            deviceExtendInfoObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(deviceExtendInfoObject.toString(),"propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetDeviceExtendInfo errorCode:" + code + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetDeviceExtendInfo onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                        if (errCode == 0) {
                            new DeviceExtendInfo();

                            // device Info
                            String IMEI = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("IMEI");
                            String hardwareVersion = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("hardwareVersion");
                            String softwareVersion = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("softwareVersion");
                            String serialNo = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("serialNo");

                            // simcard Info
                            String IMSI = servicesJsonArray.getJSONObject(1).getJSONObject("params").getString("IMSI");
                            String MSISDN = servicesJsonArray.getJSONObject(1).getJSONObject("params").getString("MSISDN");
                            // wiFi radio Info
                            JSONArray radioAbilityJsonArray = servicesJsonArray.getJSONObject(2).getJSONObject("params").getJSONArray("RadioAbility");
                            // Only the first radio entry is read, so its flag stands for the whole
                            // device.
                            boolean syncSupport = radioAbilityJsonArray.getJSONObject(0).getBoolean("SyncSupport");
                            SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(), "zlink2GetDeviceExtendInfo" + "==SyncSupport== " + syncSupport);

                            // WAN connection Info
                            String MacAddr = servicesJsonArray.getJSONObject(3).getJSONObject("params").getString("MacAddr");


                            // softwareVersion fills both the firmware and the cr version, and
                            // MSISDN fills both MSISDN setters.
                            DeviceExtendInfo deviceExtendInfo = new DeviceExtendInfo().setFirmwareVersion(softwareVersion)
                                    .setCrVersion(softwareVersion)
                                    .setHardwareVersion(hardwareVersion)
                                    .setMsisdn(MSISDN)
                                    .SetSim_msisdn(MSISDN)
                                    .setImei(IMEI)
                                    .setSimImsi(IMSI)
                                    .setHotspotMacAddress(MacAddr)
                                    .setWifi_attr_support_band_steer(Boolean.toString(syncSupport))
                                    .setSerialNumber(serialNo);
                            SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetDeviceExtendInfo"+ "==== "+deviceExtendInfo);
                            callbackInterface.operateSuccess(deviceExtendInfo);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /**
     * Requests SSID details from WiFi-SSID and the four SSID names from WiFi-Basic in one request;
     * both services carry an empty subType.
     */
    @Override
    public void zlink2GetWifiAccessPointList(CallbackInterface callbackInterface) {
        JSONArray wiFiSSIDJsonArray = new JSONArray();
        try {
            JSONObject getWifiAccessPointListJsonObject = new JSONObject();
            wiFiSSIDJsonArray.put("Name");
            wiFiSSIDJsonArray.put("Password");
            wiFiSSIDJsonArray.put("Enable");
            wiFiSSIDJsonArray.put("WiFiHide");
            wiFiSSIDJsonArray.put("Encryption");
            wiFiSSIDJsonArray.put("isolate");
            wiFiSSIDJsonArray.put("maxAssocNum");
            JSONObject wiFiSSIDJsonObject = new JSONObject();
            wiFiSSIDJsonObject.put("type", "propertyGet");
            wiFiSSIDJsonObject.put("subType", "");
            wiFiSSIDJsonObject.put("serviceName", "WiFi-SSID");
            wiFiSSIDJsonObject.put("params", wiFiSSIDJsonArray);

            JSONArray wifiBasicJsonArray = new JSONArray();
            wifiBasicJsonArray.put("WiFi2GSSID");
            wifiBasicJsonArray.put("WiFi2GGuestSSID");
            wifiBasicJsonArray.put("WiFi5GGuestSSID");
            wifiBasicJsonArray.put("WiFi5GSSID");
            JSONObject wifiBasicJsonObject = new JSONObject();
            wifiBasicJsonObject.put("type", "propertyGet");
            wifiBasicJsonObject.put("subType", "");
            wifiBasicJsonObject.put("serviceName", "WiFi-Basic");
            wifiBasicJsonObject.put("params", wifiBasicJsonArray);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(wiFiSSIDJsonObject);
            servicesJsonArray.put(wifiBasicJsonObject);
            getWifiAccessPointListJsonObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(getWifiAccessPointListJsonObject.toString(),"propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetWifiAccessPointList errorCode:" + code + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetWifiAccessPointList onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        // The response is only checked for its structure; no result is reported
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /**
     * Reads the first radio's TxPower and reports it converted by
     * HotspotCoverageCode.fromIntValue, so the callback receives a HotspotCoverageCode rather than
     * a number.
     */
    @Override
    public void zlink2GetWifiCoverMode(CallbackInterface callbackInterface) {
        JSONArray wiFiRadioJsonArray = new JSONArray();
        JSONObject getWifiCoverJsonObject = new JSONObject();
        try {

            wiFiRadioJsonArray.put("TxPower");
            JSONObject wiFiRadioJsonObject = new JSONObject();
            wiFiRadioJsonObject.put("type", "propertyGet");
            wiFiRadioJsonObject.put("serviceName", "WiFi-Radio");
            wiFiRadioJsonObject.put("params", wiFiRadioJsonArray);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(wiFiRadioJsonObject);
            getWifiCoverJsonObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(getWifiCoverJsonObject.toString(),"propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetWifiCoverMode onError errorCode:" + code + "   errorMsg:" + errorMsg);
                    callbackInterface.operateFailure(-14);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetWifiCoverMode onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                        if (errCode == 0) {
                            JSONArray radioAbilityJsonArray = servicesJsonArray.getJSONObject(0).getJSONObject("params").getJSONArray("RadioAbility");
                            // Only RadioAbility element 0 is read, so the first radio listed
                            // stands for the device.
                            int txPower = radioAbilityJsonArray.getJSONObject(0).getInt("TxPower");

                            HotspotCoverageCode fromIntValue = HotspotCoverageCode.fromIntValue(txPower);
                            callbackInterface.operateSuccess(fromIntValue);
                        }

                    } catch (JSONException e) {
                        callbackInterface.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /**
     * Writes a coverage level as TxPower, converted by HotspotCoverageCode.toIntValue, and reports
     * Result(true) on errCode 0.
     */
    @Override
    public void zlink2SetWifiCoverMode(HotspotCoverageCode hotspotCoverageCode, CallbackInterface callbackInterface) {
        int intValue = HotspotCoverageCode.toIntValue(hotspotCoverageCode);
        JSONObject wiFiRadioJsonObject = new JSONObject();
        JSONObject wiFiCoverAbilitysServicesJsonObject = new JSONObject();
        try {

            // Only the instance "Radio2" is addressed, the instance zlink2GetChipCapabilityList
            // maps to band 0.
            wiFiRadioJsonObject.put("Instance","Radio2");
            wiFiRadioJsonObject.put("TxPower",intValue);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "propertySet");
            jsonObject.put("serviceName", "WiFi-Radio");
            jsonObject.put("params", wiFiRadioJsonObject);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(jsonObject);
            wiFiCoverAbilitysServicesJsonObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(wiFiCoverAbilitysServicesJsonObject.toString(),"propertySet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2SetWifiCoverMode onError errorCode:" + code + "   errorMsg:" + errorMsg);
                    callbackInterface.operateFailure(-14);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2SetWifiCoverMode onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                        if (errCode == 0) {
                            callbackInterface.operateSuccess(new Result(true));
                        }

                    } catch (JSONException e) {
                        callbackInterface.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /**
     * Reads EnableMlo from the first radio entry and reports it as a Boolean, not a Result.
     */
    @Override
    public void zlink2GetWifiMloState(CallbackInterface callbackInterface) {
        JSONArray wiFiRadioJsonArray = new JSONArray();
        JSONObject getWifiEnableMloJsonObject = new JSONObject();
        try {

            wiFiRadioJsonArray.put("EnableMlo");
            JSONObject wiFiRadioJsonObject = new JSONObject();
            wiFiRadioJsonObject.put("type", "propertyGet");
            wiFiRadioJsonObject.put("serviceName", "WiFi-Radio");
            wiFiRadioJsonObject.put("params", wiFiRadioJsonArray);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(wiFiRadioJsonObject);
            getWifiEnableMloJsonObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(getWifiEnableMloJsonObject.toString(),"propertyGet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetWifiMloState onError errorCode:" + code + "   errorMsg:" + errorMsg);
                    callbackInterface.operateFailure(-14);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2GetWifiMloState onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                        if (errCode == 0) {
                            JSONArray radioAbilityJsonArray = servicesJsonArray.getJSONObject(0).getJSONObject("params").getJSONArray("RadioAbility");
                            boolean enableMlo = radioAbilityJsonArray.getJSONObject(0).getBoolean("EnableMlo");

                            callbackInterface.operateSuccess(enableMlo);
                        }

                    } catch (JSONException e) {
                        callbackInterface.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /**
     * Switches MLO by setting EnableMlo on the "Radio2" instance and reports Result(true) on
     * errCode 0.
     */
    @Override
    public void zlink2SetWifiMloState(boolean onOff, CallbackInterface callbackInterface) {
        JSONObject wiFiRadioJsonObject = new JSONObject();
        JSONObject wiFiCoverAbilitysServicesJsonObject = new JSONObject();
        try {

            wiFiRadioJsonObject.put("Instance","Radio2");
            wiFiRadioJsonObject.put("EnableMlo",onOff);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "propertySet");
            jsonObject.put("serviceName", "WiFi-Radio");
            jsonObject.put("params", wiFiRadioJsonObject);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(jsonObject);
            wiFiCoverAbilitysServicesJsonObject.put("services",servicesJsonArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(wiFiCoverAbilitysServicesJsonObject.toString(),"propertySet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2SetWifiMloState onError errorCode:" + code + "   errorMsg:" + errorMsg);
                    callbackInterface.operateFailure(-14);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2SetWifiMloState onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                        JSONArray servicesJsonArray = dataJsonObject.getJSONArray("services");
                        JSONObject statusJsonObject = dataJsonObject.getJSONObject("status");
                        int errCode = statusJsonObject.getInt("errCode");

                        if (errCode == 0) {
                            callbackInterface.operateSuccess(new Result(true));
                        }

                    } catch (JSONException e) {
                        callbackInterface.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callbackInterface.operateFailure(-14);
        }
    }

    /*
     * Zlink2ManagerImplement，ZLink2平台接口
     */
    @Override
    public void zlink2GetWifiMloInfo(CallbackInterface callback) {
        // Asks WiFi-SSID for name, password, hidden flag and encryption of every SSID; the reply
        // handler keeps only the entry whose Instance is "mlo2g".
        JSONArray pparams = new JSONArray();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {
            pparams.put("Name");
            pparams.put("Password");
            pparams.put("WiFiHide");
            pparams.put("Encryption");


            service2.put("type", "propertyGet");
            service2.put("serviceName", "WiFi-SSID");
            service2.put("params", pparams);
            services.put(service2);
            service.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetWifiMloInfo onError errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String result) {
                    // 返回内容包含Wi-Fi密码，不写入日志
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetWifiMloInfo onResult");
                    // Takes the SsidInfo built only when errCode is 0.
                    SsidInfo ssidInfo = null;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            JSONArray jsonArray2 = jsonArray.getJSONObject(0).getJSONObject("params").getJSONArray("SSIDAbility");
                            // Defaults used when no "mlo2g" entry is found: empty name and
                            // password, not hidden, and encryption code 0 through
                            // AuthMode.fromIntValue.
                            String mSSID = "";
                            String mPassword = "";
                            int mAuthMode = 0;
                            boolean isHide = false;
                            // No break, so if several entries carry "mlo2g" the last one wins.
                            for (int i = 0; i < (jsonArray2.length()); ++i) {
                                if ("mlo2g".equals(jsonArray2.getJSONObject(i).getString("Instance"))) {
                                    mSSID = jsonArray2.getJSONObject(i).getString("Name");
                                    mPassword = jsonArray2.getJSONObject(i).getString("Password");
                                    isHide = jsonArray2.getJSONObject(i).getBoolean("WiFiHide");
                                    mAuthMode = jsonArray2.getJSONObject(i).getInt("Encryption");

                                }
                            }
                            ssidInfo = new SsidInfo().setHideSSID(isHide).setSsid(mSSID).setAuthMode(AuthMode.fromIntValue(mAuthMode)).setPassword(mPassword);
                            SDKLog.d("Zlink2ManagerImplement", "zlink2GetWifiMloInfo ssidInfo: " + ssidInfo.toString());
                            callback.operateSuccess(ssidInfo);
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {

            callback.operateFailure(-14);
        }
    }

    /**
     * Writes one SsidInfo to both MLO instances through two separate setWifiBasicInfo requests, so
     * ci can receive two results, one per request, in whatever order the replies come.
     */
    @Override
    public void zlink2SetWifiMloInfo(SsidInfo ssidInfo, CallbackInterface ci) {
        String mSSID = ssidInfo.getSSID();
        String mPassword = ssidInfo.getPassword();
        boolean isHide = ssidInfo.isHideHotSpot();
        int mAuthMode = AuthMode.toIntValue(ssidInfo.getAuthMode());
        JSONObject pparams1 = new JSONObject();
        // The same settings are sent for the 2.4G and the 5G MLO instance
        try {

            // One params object serves both requests; setWifiBasicInfo turns it into text before
            // sending, so the first request already carries "mlo2g" when Instance is changed
            // below.
            pparams1.put("Instance", "mlo2g");
            pparams1.put("Name", mSSID);
            pparams1.put("Password", mPassword);
            pparams1.put("WiFiHide", isHide);
            pparams1.put("Encryption", mAuthMode);
            setWifiBasicInfo(pparams1, ci);

            // Replacing the Instance key keeps name, password, hidden flag and encryption
            // identical for the 5G instance.
            pparams1.put("Instance", "mlo5g");
            setWifiBasicInfo(pparams1, ci);
        } catch (JSONException e) {
            ci.operateFailure(-14);
        }

    }

    /**
     * Turns band steering on or off by setting EnableSync on the "Radio2" instance; success is
     * reported as Boolean true rather than a Result.
     */
    @Override
    public void zlink2SetWifiBandSteeringState(boolean state, CallbackInterface callback) {
        JSONObject pparams1 = new JSONObject();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            pparams1.put("Instance", "Radio2");
            pparams1.put("EnableSync", state);

            service2.put("type", "propertySet");
            service2.put("serviceName", "WiFi-Radio");
            service2.put("params", pparams1);
            services.put(service2);
            service.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetWifiBandSteeringState onError errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetWifiBandSteeringState onResult :" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            callback.operateSuccess(true);
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {

            callback.operateFailure(-14);
        }
    }

    /**
     * Switches one radio on or off through WiFi-Radio's WiFiEnable and reports Result(true) on
     * errCode 0.
     */
    @Override
    public void zlink2SetWifiEnable(String wifiInterface, boolean state, CallbackInterface callback) {
        JSONObject pparams1 = new JSONObject();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            // wifiInterface is sent unchanged as the radio instance name, and the device decides what it
            // matches.
            pparams1.put("Instance", wifiInterface);
            // true switches the radio on and false off.
            pparams1.put("WiFiEnable", state);

            service2.put("type", "propertySet");
            service2.put("serviceName", "WiFi-Radio");
            service2.put("params", pparams1);
            services.put(service2);
            service.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetWifiEnable onError errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetWifiEnable onResult :" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {

            callback.operateFailure(-14);
        }
    }

    /**
     * Sends the same SsidInfo to "main2g" and then "main5g" as two separate requests, so ci can
     * receive two results; the AccessPointInfo's own enable switch is not sent.
     */
    @Override
    public void zlink2SetWifiBasicInfo(AccessPointInfo info, CallbackInterface ci) {
        SDKLog.e("Zlink2ManagerImplement", "zlink2SetWifiBasicInfo info = " + info);
        String mSSID = info.getSsidInfo().getSSID();
        String mPassword = info.getSsidInfo().getPassword();
        boolean isHide = info.getSsidInfo().isHideHotSpot();
        // AuthMode.toIntValue gives the numeric code the Encryption key carries, the reverse of
        // the fromIntValue used when reading.
        int mAuthMode = AuthMode.toIntValue(info.getSsidInfo().getAuthMode());
        JSONObject pparams1 = new JSONObject();
        //主2.4G
        try {

            // setWifiBasicInfo serialises the params before returning, so the Instance change
            // below does not alter this first request.
            pparams1.put("Instance", "main2g");
            pparams1.put("Name", mSSID);
            pparams1.put("Password", mPassword);
            pparams1.put("WiFiHide", isHide);
            pparams1.put("Encryption", mAuthMode);
            setWifiBasicInfo(pparams1, ci);

            pparams1.put("Instance", "main5g");
            setWifiBasicInfo(pparams1, ci);
        } catch (JSONException e) {
            ci.operateFailure(-14);
        }

    }

    /**
     * Wraps one params object in a WiFi-SSID propertySet and sends it; each call is its own
     * request with its own reply, and each reply calls the callback once.
     */
    private void setWifiBasicInfo(JSONObject pparams, CallbackInterface callback) {

        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            service2.put("type", "propertySet");
            service2.put("serviceName", "WiFi-SSID");
            // The params object is held by reference until service.toString() below turns the
            // whole request into text, so later edits by the caller do not reach this request.
            service2.put("params", pparams);
            services.put(service2);
            service.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "setWifiBasicInfo onError errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "setWifiBasicInfo onResult :" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {

            callback.operateFailure(-14);
        }

    }

    /**
     * Like zlink2SetWifiBasicInfo, but each band gets its own settings in its own params object,
     * "main2g" from info24G and "main5g" from info5G; the two requests answer ci separately.
     */
    @Override
    public void zlink2SetWifiBasicInfo2GAnd5G(AccessPointInfo info24G, AccessPointInfo info5G, CallbackInterface ci) {
        SDKLog.e("Zlink2ManagerImplement", "zlink2SetWifiBasicInfo2GAnd5G info24G = " + info24G + " , info5G = " + info5G);
        String mSSID = info24G.getSsidInfo().getSSID();
        String mPassword = info24G.getSsidInfo().getPassword();
        boolean isHide = info24G.getSsidInfo().isHideHotSpot();
        int mAuthMode = AuthMode.toIntValue(info24G.getSsidInfo().getAuthMode());

        String mSSID5G = info5G.getSsidInfo().getSSID();
        String mPassword5G = info5G.getSsidInfo().getPassword();
        boolean isHide5G = info5G.getSsidInfo().isHideHotSpot();
        int mAuthMode5G = AuthMode.toIntValue(info5G.getSsidInfo().getAuthMode());

        JSONObject pparams1 = new JSONObject();
        JSONObject pparams2 = new JSONObject();
        //主2.4G
        try {

            pparams1.put("Instance", "main2g");
            pparams1.put("Name", mSSID);
            pparams1.put("Password", mPassword);
            pparams1.put("WiFiHide", isHide);
            pparams1.put("Encryption", mAuthMode);
            setWifiBasicInfo(pparams1, ci);

            pparams2.put("Instance", "main5g");
            pparams2.put("Name", mSSID5G);
            pparams2.put("Password", mPassword5G);
            pparams2.put("WiFiHide", isHide5G);
            pparams2.put("Encryption", mAuthMode5G);
            setWifiBasicInfo(pparams2, ci);
        } catch (JSONException e) {
            ci.operateFailure(-14);
        }

    }

    /**
     * Reads the APN mode first, then chains to the matching detail query, which reports an
     * ApnProfile to ci; this handler itself reports nothing on success.
     */
    @Override
    public void zlink2GetApnInfo(CallbackInterface ci) {

        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();

        JSONArray pparams = new JSONArray();

        try {
            pparams.put("Mode");

            service2.put("type", "propertyGet");
            service2.put("serviceName", "APN");
            service2.put("params", pparams);
            services.put(service2);
            service.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetApnInfo errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetApnInfo onResult :" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            // Query the APN details matching the current mode
                            String mode = jsonArray.getJSONObject(0).getJSONObject("params").getString("Mode");
                            // Compared exactly and case-sensitively: "auto" takes the auto query,
                            // and "manual", "AUTO" or any other text takes the manual one.
                            if ("auto".equals(mode)) {
                                zlink2GetAutoApnInfo(ci);
                            } else {
                                zlink2GetManualApnInfo(ci);
                            }
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {

            ci.operateFailure(-14);
        }

    }

    /**
     * Fetches the automatically chosen APN through the getAutoApn method and reports it as an
     * ApnProfile holding a single APNConfigItem marked AUTO. The profile gets mode "auto", the
     * entry's PDP type, index "0", the list in the fourth constructor argument and null in the
     * fifth.
     */
    private void zlink2GetAutoApnInfo(CallbackInterface ci) {

        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();

        JSONArray pparams = new JSONArray();

        try {

            service2.put("type", "method");
            service2.put("subType", "getAutoApn");
            service2.put("serviceName", "APN");
            service2.put("params", pparams);
            services.put(service2);
            service.put("services", services);


            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetAutoApnInfo errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetAutoApnInfo onResult :" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            // All six keys are read with getString, so each must be present for
                            // the profile to be built.
                            String apn = jsonArray.getJSONObject(0).getJSONObject("params").getString("APN");
                            String username = jsonArray.getJSONObject(0).getJSONObject("params").getString("Username");
                            String password = jsonArray.getJSONObject(0).getJSONObject("params").getString("Password");
                            String profileName = jsonArray.getJSONObject(0).getJSONObject("params").getString("ProfileName");
                            String pdpType = jsonArray.getJSONObject(0).getJSONObject("params").getString("PDPType");
                            String authOR = jsonArray.getJSONObject(0).getJSONObject("params").getString("AuthorMode");

                            List<APNConfigItem> apnConfigItems = new ArrayList<>();
                            APNConfigItem apnConfigItem = new APNConfigItem();
                            apnConfigItem.setApn(apn);
                            apnConfigItem.setApnMode(ApnModeType.AUTO);
                            apnConfigItem.setUsername(username);
                            apnConfigItem.setPassword(password);
                            apnConfigItem.setProfileName(profileName);
                            // Text values are turned into enums by PdpType.fromStringValue and
                            // ApnAuthMode.fromStringValue.
                            apnConfigItem.setPdptype(PdpType.fromStringValue(pdpType));
                            apnConfigItem.setAuthMode(ApnAuthMode.fromStringValue(authOR));
                            apnConfigItems.add(apnConfigItem);

                            // The auto list goes in the fourth argument, where the manual query
                            // passes null and puts its list in the fifth.
                            ApnProfile apnProfile = new ApnProfile(ApnModeType.fromStringValue("auto"), PdpType.fromStringValue(pdpType), "0", apnConfigItems, null);

                            ci.operateSuccess(apnProfile);

                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {

            ci.operateFailure(-14);
        }

    }

    /**
     * Fetches all stored manual APNs through the getManuApn method and reports them as an
     * ApnProfile in mode "manual", with every entry marked MANUAL in device order and the
     * profile's PDP type taken from the entry at currentIndex.
     */
    private void zlink2GetManualApnInfo(CallbackInterface ci) {
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();

        JSONArray pparams = new JSONArray();

        try {

            service2.put("type", "method");
            service2.put("subType", "getManuApn");
            service2.put("serviceName", "APN");
            service2.put("params", pparams);
            services.put(service2);
            service.put("services", services);


            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetAutoApnInfo errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetAutoApnInfo onResult :" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            // currentIndex comes as text, for example "1", and is passed on
                            // unchanged as the profile's index.
                            String currentIndex = jsonArray.getJSONObject(0).getJSONObject("params").getString("currentIndex");

                            JSONArray apnList = jsonArray.getJSONObject(0).getJSONObject("params").getJSONArray("apnList");
                            // "1" selects apnList element 1; the index must be numeric and inside
                            // the list, or parseInt or getJSONObject throws.
                            String pdpType = apnList.getJSONObject(Integer.parseInt(currentIndex)).getString("PDPType");

                            int length = apnList.length();
                            List<APNConfigItem> apnConfigItems = new ArrayList<>();
                            for (int i = 0; i < length; i++) {
                                APNConfigItem apnConfigItem = new APNConfigItem();
                                apnConfigItem.setApnMode(ApnModeType.MANUAL);

                                String apn = apnList.getJSONObject(i).getString("APN");
                                String username = apnList.getJSONObject(i).getString("Username");
                                String password = apnList.getJSONObject(i).getString("Password");
                                String profileName = apnList.getJSONObject(i).getString("ProfileName");
                                String PDPType = apnList.getJSONObject(i).getString("PDPType");
                                String authOr = apnList.getJSONObject(i).getString("AuthorMode");
                                apnConfigItem.setApn(apn);
                                apnConfigItem.setUsername(username);
                                apnConfigItem.setPassword(password);
                                apnConfigItem.setProfileName(profileName);
                                apnConfigItem.setPdptype(PdpType.fromStringValue(PDPType));
                                apnConfigItem.setAuthMode(ApnAuthMode.fromStringValue(authOr));
                                apnConfigItems.add(apnConfigItem);

                            }
                            // The manual list goes in the fifth argument and null in the fourth,
                            // the reverse of the auto profile.
                            ApnProfile apnProfile = new ApnProfile(ApnModeType.fromStringValue("manual"), PdpType.fromStringValue(pdpType), currentIndex, null, apnConfigItems);

                            ci.operateSuccess(apnProfile);

                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {

            ci.operateFailure(-14);
        }

    }

    /**
     * Sets APN's Mode property to the given text unchanged, for example "auto" or "manual", and
     * reports Result(true) on errCode 0.
     */
    @Override
    public void zlink2SetApnMode(String mode, CallbackInterface ci) {
        JSONObject pparams1 = new JSONObject();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            pparams1.put("Mode", mode);

            service2.put("type", "propertySet");
            service2.put("serviceName", "APN");
            service2.put("params", pparams1);
            services.put(service2);
            service.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetApnMode onError errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                    ci.operateFailure(-14);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetApnMode onResult :" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            ci.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        ci.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {

            ci.operateFailure(-14);
        }


    }

    /**
     * Selects which stored manual APN is used through the enableManuIndex method of APN, with the
     * index sent as a number.
     */
    @Override
    public void zlink2SetManualApn(int index, CallbackInterface ci) {
        JSONObject pparams1 = new JSONObject();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            pparams1.put("index", index);

            service2.put("type", "method");
            service2.put("subType", "enableManuIndex");
            service2.put("serviceName", "APN");
            service2.put("params", pparams1);
            services.put(service2);
            service.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetManualApn onError errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                    ci.operateFailure(-14);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetManualApn onResult :" + result);
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            ci.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        ci.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {

            ci.operateFailure(-14);
        }


    }

    /**
     * Deletes the stored APN at index through the deleteApn method of APN and reports Result(true)
     * on errCode 0.
     */
    @Override
    public void zlink2DeleteApn(int index, CallbackInterface callback) {
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params.put("index", index);
            JSONObject methodObj = new JSONObject();
            methodObj.put("type", "method");
            methodObj.put("subType", "deleteApn");
            methodObj.put("serviceName", "APN");
            methodObj.put("params", params);
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(methodObj);
            obj.put("services", servicesArray);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2DeleteApn onError errorCode:" + i + "   errorMsg:" + s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2DeleteApn onResult :" + s);
                    try {
                        JSONObject jsonObj = new JSONObject(s);
                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Adds an APN through the addApn method with the item's APN, user name, password, profile
     * name, PDP type and auth mode; the enums are turned into text by their toStringValue methods.
     */
    @Override
    public void zlink2CreateApn(APNConfigItem tempAPNConfigData, CallbackInterface callback) {
        String apn = tempAPNConfigData.getApn();
        String username = tempAPNConfigData.getUsername();
        String password = tempAPNConfigData.getPassword();
        String profileName = tempAPNConfigData.getProfileName();
        String pdpType = PdpType.toStringValue(tempAPNConfigData.getPdpType());
        String authorizeMode = ApnAuthMode.toStringValue(tempAPNConfigData.getAuthMode());
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params.put("APN", apn);
            params.put("Username", username);
            params.put("Password", password);
            params.put("ProfileName", profileName);
            params.put("PDPType", pdpType);
            params.put("AuthorMode", authorizeMode);
            JSONObject methodObj = new JSONObject();
            methodObj.put("type", "method");
            methodObj.put("subType", "addApn");
            methodObj.put("serviceName", "APN");
            methodObj.put("params", params);
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(methodObj);
            obj.put("services", servicesArray);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2CreateApn onError errorCode:" + i + "   errorMsg:" + s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2CreateApn onResult :" + s);
                    try {
                        JSONObject jsonObj = new JSONObject(s);
                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Changes the stored APN at the item's index through the modifyApn method; the APN text is
     * taken from the IPv6 or IPv4 field depending on the PDP type.
     */
    @Override
    public void zlink2ModifyApn(APNConfigItem tempAPNConfigData, CallbackInterface callback) {
        // getIndex gives text such as "2", parsed to 2; non-numeric text throws
        // NumberFormatException.
        int index = Integer.parseInt(tempAPNConfigData.getIndex());
        String username = tempAPNConfigData.getUsername();
        String password = tempAPNConfigData.getPassword();
        String profileName = tempAPNConfigData.getProfileName();
        PdpType tempPdpType = tempAPNConfigData.getPdpType();
        String pdpType = PdpType.toStringValue(tempAPNConfigData.getPdpType());
        String apn = "";
        // Only PdpType.IPv6 uses the IPv6 APN; any other type takes the IPv4 one.
        if (tempPdpType == PdpType.IPv6){
            apn = tempAPNConfigData.getIpv6WanApn();
        }else {
            apn = tempAPNConfigData.getIpv4WanApn();
        }
        String authorizeMode = ApnAuthMode.toStringValue(tempAPNConfigData.getAuthMode());
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params.put("index", index);
            params.put("APN", apn);
            params.put("Username", username);
            params.put("Password", password);
            params.put("ProfileName", profileName);
            params.put("PDPType", pdpType);
            params.put("AuthorMode", authorizeMode);
            JSONObject methodObj = new JSONObject();
            methodObj.put("type", "method");
            methodObj.put("subType", "modifyApn");
            methodObj.put("serviceName", "APN");
            methodObj.put("params", params);
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(methodObj);
            obj.put("services", servicesArray);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(), "propertySet", new Zlink2Callback(){
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2ModifyApn onError errorCode:" + i + "   errorMsg:" + s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2ModifyApn onResult :" + s);
                    try {
                        JSONObject jsonObj = new JSONObject(s);
                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Sets CellularStat's DataRoamingEnable to the text SwitchStatus.zlink2ToStringValue gives for
     * state, and reports Result(true) on errCode 0.
     */
    @Override
    public void zlink2SetDataRoamSwitch(SwitchStatus state, CallbackInterface callback) {
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            params.put("DataRoamingEnable", state.zlink2ToStringValue());
            JSONObject propertyObj = new JSONObject();
            propertyObj.put("type", "propertySet");
            propertyObj.put("serviceName", "CellularStat");
            propertyObj.put("params", params);
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(propertyObj);
            obj.put("services", servicesArray);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetDataRoamSwitch onError errorCode:" + i + "   errorMsg:" + s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetDataRoamSwitch onResult :" + s);
                    try {
                        JSONObject jsonObj = new JSONObject(s);
                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Reads DataRoamingEnable from CellularStat and reports it wrapped in a DataRoamSwitchStatus.
     */
    @Override
    public void zlink2GetDataRoamSwitch(CallbackInterface callback) {
        JSONObject obj = new JSONObject();
        JSONArray params = new JSONArray();
        try {
            params.put("DataRoamingEnable");
            JSONObject propertyObj = new JSONObject();
            propertyObj.put("type", "propertyGet");
            propertyObj.put("serviceName", "CellularStat");
            propertyObj.put("params", params);
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(propertyObj);
            obj.put("services", servicesArray);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement", "getDataRoamSwitch errorCode:" + i + "   errorMsg:" + s);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "getDataRoamSwitch onResult :" + s);
                    JSONObject jsonObj = null;
                    try {
                        jsonObj = new JSONObject(s);
                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {
                            String stateKey = jsonArray.getJSONObject(0).getJSONObject("params").getString("DataRoamingEnable");
                            // The text is turned into a SwitchStatus by
                            // SwitchStatus.fromStringValue.
                            DataRoamSwitchStatus dataRoamSwitchStatus = new DataRoamSwitchStatus(SwitchStatus.fromStringValue(stateKey));
                            callback.operateSuccess(dataRoamSwitchStatus);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Collects the periodic status in one request: WANConnect Status at reply index 0 gives the
     * connection state, Cellular at index 1 gives roaming, network type, provider and signal bars,
     * and SimcardService Status at index 2 gives the modem state. The login flag is added from
     * this object's own state, not from the reply.
     */
    @Override
    public void zlink2GetPollingData(CallbackInterface callback) {
        JSONObject obj = new JSONObject();
        try {
            JSONArray wanParams = new JSONArray();
            wanParams.put("Status");
            JSONObject wanObj = new JSONObject();
            wanObj.put("type", "propertyGet");
            wanObj.put("serviceName", "WANConnect");
            wanObj.put("params", wanParams);

            JSONArray cellularParams = new JSONArray();
            cellularParams.put("RoamingStatus");
            cellularParams.put("NetworkType");
            cellularParams.put("NetworkProvider");
            cellularParams.put("SignalBar");
            JSONObject cellularObj = new JSONObject();
            cellularObj.put("type", "propertyGet");
            cellularObj.put("serviceName", "Cellular");
            cellularObj.put("params", cellularParams);

            JSONArray simParams = new JSONArray();
            simParams.put("Status");
            JSONObject simObj = new JSONObject();
            simObj.put("type", "propertyGet");
            simObj.put("serviceName", "SimcardService");
            simObj.put("params", simParams);

            // The order here fixes reply indexes 0, 1 and 2 read below.
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(wanObj);
            servicesArray.put(cellularObj);
            servicesArray.put(simObj);
            obj.put("services", servicesArray);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetPollingData errorCode:" + i + "   errorMsg:" + s);

                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetPollingData onResult :" + s);
                    JSONObject jsonObj = null;
                    try {
                        jsonObj = new JSONObject(s);
                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {

                            PollingData pollingData = new PollingData();
                            String pppStatus = jsonArray.getJSONObject(0).getJSONObject("params").getString("Status"); // ppp status
                            // The WAN Status text is mapped by PppStatus.fromZlinkStringValue.
                            PppStatus pppStatusEnum = PppStatus.fromZlinkStringValue(pppStatus);
                            pollingData.getPppInfo().setConnectionState(pppStatusEnum);

                            String isRoamingStr = jsonArray.getJSONObject(1).getJSONObject("params").getString("RoamingStatus"); // Roaming status
                            String networkType = jsonArray.getJSONObject(1).getJSONObject("params").getString("NetworkType"); // Network Type
                            String networkProvider = jsonArray.getJSONObject(1).getJSONObject("params").getString("NetworkProvider"); // Network Provider
                            String signalStr = jsonArray.getJSONObject(1).getJSONObject("params").getString("SignalBar"); // Signal
                            pollingData.getPppInfo().setRoamState(RoamStatus.fromStringValue(isRoamingStr));
                            pollingData.getPppInfo().setNetworkType(networkType);
                            pollingData.getPppInfo().setNetworkProvider(networkProvider);
                            // An empty SignalBar counts as 0 and "3" becomes 3; any other
                            // non-numeric text throws NumberFormatException.
                            pollingData.getPppInfo().setSignal(Integer.parseInt(TextUtils.isEmpty(signalStr) ? "0" : signalStr));

                            // Reports what login, logout or setIsLogined last recorded, not
                            // anything the device sent.
                            pollingData.getDeviceInfo().setIsLogin(isLogined);
                            String modemStateKey = jsonArray.getJSONObject(2).getJSONObject("params").getString("Status"); // Modem State
                            // The SIM card Status text becomes the modem state through
                            // ModemStatusCode.fromStringValue.
                            pollingData.getDeviceInfo().setModemState(ModemStatusCode.fromStringValue(modemStateKey));
                            callback.operateSuccess(pollingData);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Turns mobile data on or off through CellularStat's Status property and reports Result(true)
     * on errCode 0.
     */
    @Override
    public void zlink2SetMobileDataSwitch(SwitchStatus state, CallbackInterface callback) {
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
            // SWITCH_ON sends "UP"; every other state, null included since equals is called on the
            // constant, sends "DOWN".
            params.put("Status", SwitchStatus.SWITCH_ON.equals(state) ? "UP" : "DOWN");
            JSONObject propertyObj = new JSONObject();
            propertyObj.put("type", "propertySet");
            propertyObj.put("serviceName", "CellularStat");
            propertyObj.put("params", params);
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(propertyObj);
            obj.put("services", servicesArray);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetWifiEnable onError errorCode:" + i + "   errorMsg:" + s);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetWifiEnable onResult :" + s);
                    try {
                        JSONObject jsonObj = new JSONObject(s);
                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Reads CellularStat's Status, the same property the setter writes, and reports it as a
     * SwitchStatus.
     */
    @Override
    public void zlink2GetMobileDataSwitch(CallbackInterface callback) {
        JSONObject obj = new JSONObject();
        JSONArray params = new JSONArray();
        try {
            params.put("Status");
            JSONObject propertyObj = new JSONObject();
            propertyObj.put("type", "propertyGet");
            propertyObj.put("serviceName", "CellularStat");
            propertyObj.put("params", params);
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(propertyObj);
            obj.put("services", servicesArray);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int i, String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetMobileDataSwitch errorCode:" + i + "   errorMsg:" + s);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetMobileDataSwitch onResult :" + s);
                    JSONObject jsonObj = null;
                    try {
                        jsonObj = new JSONObject(s);
                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {
                            String status = jsonArray.getJSONObject(0).getJSONObject("params").getString("Status"); //up down
                            // SwitchStatus.zlink2FromStringValue turns the status text into a
                            // SwitchStatus.
                            SwitchStatus switchStatus = SwitchStatus.zlink2FromStringValue(status);
                            callback.operateSuccess(switchStatus);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Sends nothing to the device; it only reports Result(true) at once.
     */
    @Override
    public void zlink2StartSignalQualityDetect(CallbackInterface callbackInterface) {
        callbackInterface.operateSuccess(new Result(true));
    }

    /**
     * Sends nothing to the device; it reports a SignalResult whose result is the fixed value 4.
     */
    @Override
    public void zlink2GetSignalQualityProcessInfo(CallbackInterface callbackInterface) {
        SignalResult signalResult = new SignalResult();
        signalResult.setResult(4);
        callbackInterface.operateSuccess(signalResult);
    }

    /**
     * Samples signal quality five times, after 1 second and then every 3 seconds, scoring each
     * Cellular reply from 0 to 4 by network type, and reports the rounded mean of the collected
     * scores minus the lowest as a SignalResult. zlink2CancelSignalQualityDetect stops it before
     * the next sample, and then nothing is reported.
     */
    @Override
    public void zlink2GetCurrentDetectionRecordInfo(CallbackInterface callback) {
        // Clears any earlier cancel so this detection runs; a cancel only counts once the
        // detection has started.
        stopDetect = false;
        JSONObject obj = new JSONObject();
        JSONArray params = new JSONArray();
        try {
            params.put("NetworkType");
            params.put("RSCP");
            params.put("LTE_RSRP");
            params.put("LTE_SINR");
            params.put("NR5G_RSRP");
            params.put("NR5G_SINR");
            JSONObject propertyObj = new JSONObject();
            propertyObj.put("type", "propertyGet");
            propertyObj.put("serviceName", "Cellular");
            propertyObj.put("params", params);
            JSONArray servicesArray = new JSONArray();
            servicesArray.put(propertyObj);
            // The request text is built once here and resent unchanged on every run.
            obj.put("services", servicesArray);

            // Filled by the reply handlers and read by the fifth run; it only holds replies that
            // have already arrived.
            ArrayList<Integer> resultList = new ArrayList<>();
            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // on a thread that has one, such as the main thread; the runs below execute on that
            // thread.
            Handler handler = new Handler();
            // A one-element array, because the anonymous Runnable can only capture effectively
            // final locals but must count its own runs.
            final int[] count = {0};
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetCurrentDetectionRecordInfo stopDetect = " + stopDetect);
                    // The stop flag is only checked at the start of each run; a run already past
                    // this point still completes.
                    if (stopDetect) {
                        // Cleared so the next detection is not stopped by this cancel.
                        stopDetect = false;
                        // Drops any pending post of this runnable, so no further sample is taken.
                        handler.removeCallbacks(this);
                        return;
                    }

                    // One request per run; its reply is scored and added to resultList whenever it
                    // arrives.
                    ZLink2DeviceControl.getInstance().sendCmdFromLocal(obj.toString(),
                            "propertyGet", new Zlink2Callback() {
                                @Override
                                public void onError(int i, String s) {
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetCurrentDetectionRecordInfo errorCode:" + i + "   errorMsg:" + s);
                                }

                                @Override
                                public void onResult(String s) {
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetCurrentDetectionRecordInfo onResult :" + s);
                                    JSONObject jsonObj = null;
                                    try {
                                        jsonObj = new JSONObject(s);
                                        JSONObject jsonObj2 = jsonObj.getJSONObject("data");
                                        JSONArray jsonArray = jsonObj2.getJSONArray("services");
                                        if (jsonObj2.getJSONObject("status").getInt("errCode") == 0) {
                                            // Stays 0 for network types the switch below does not
                                            // name, such as "2G" or the no-service label.
                                            int resultInt = 0;
                                            String networkType = jsonArray.getJSONObject(0).getJSONObject("params").getString("NetworkType");
                                            // Uppercased first because getNetworkTypeDisplayName
                                            // matches uppercase names.
                                            networkType = getNetworkTypeDisplayName(networkType.toUpperCase());
                                            String rscp = jsonArray.getJSONObject(0).getJSONObject("params").getString("RSCP");
                                            String lteRsrp = jsonArray.getJSONObject(0).getJSONObject("params").getString("LTE_RSRP");
                                            String lteSinr = jsonArray.getJSONObject(0).getJSONObject("params").getString("LTE_SINR");
                                            String nr5gRsrp = jsonArray.getJSONObject(0).getJSONObject("params").getString("NR5G_RSRP");
                                            String nr5gSinr = jsonArray.getJSONObject(0).getJSONObject("params").getString("NR5G_SINR");
                                            // 3G scores use RSCP only, 4G scores use LTE SINR
                                            // only, and 5G scores use NR5G RSRP and SINR.
                                            switch (networkType) {
                                                case "3G":
                                                case "3G+":
                                                    resultInt = handle3G(rscp);
                                                    break;
                                                case "4G":
                                                case "4G+":
                                                    resultInt = handle4G(lteSinr);
                                                    break;
                                                case "5G":
                                                case "5G+":
                                                case "5GA":
                                                    resultInt = handle5G(nr5gRsrp, nr5gSinr);
                                                    break;
                                            }

                                            resultList.add(resultInt);
                                        }
                                    } catch (JSONException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            });

                    // sorted descending, so the lowest reading is left out of the average
                    if (++count[0] >= 5) {
                        // With scores 3, 4, 2 and 4 the sorted list is 4, 4, 3, 2, and the loop
                        // below sums all but the last, the lowest.
                        resultList.sort(Collections.reverseOrder());
                        int sumResult = 0;
                        // Sums the first size minus 1 entries, 4 + 4 + 3 = 11 in the example.
                        for (int i = 0; i < resultList.size() - 1; i++) {
                            sumResult += resultList.get(i);
                        }

                        // 11 divided by 3 is about 3.67, which rounds to 4; with one score the
                        // division is 0.0 / 0, NaN, which Math.round turns into 0, and with no
                        // score it is 0.0 / -1, which also rounds to 0.
                        sumResult = (int) (double) Math.round((double) sumResult / (resultList.size() - 1));
                        SDKLog.e("Zlink2ManagerImplement", "zlink2GetCurrentDetectionRecordInfo: sumResult = " + sumResult);
                        SignalResult signalResult = new SignalResult();
                        signalResult.setResult(sumResult);
                        callback.operateSuccess(signalResult);
                    } else {
                        // Fewer than five runs so far: the same runnable is posted again 3000 ms
                        // later.
                        handler.postDelayed(this, 3000);
                    }
                }
            }, 1000);
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Sets the stop flag and reports Result(true) at once, before the loop has seen the flag.
     */
    @Override
    public void zlink2CancelSignalQualityDetect(CallbackInterface callbackInterface) {
        stopDetect = true;
        callbackInterface.operateSuccess(new Result(true));
    }

    /**
     * Appends one entry to the device's stored DetectionRecord text: the text is read, extended
     * and written back in two chained requests. The entry is "res_" + index + "($)" + time + "($)"
     * + position + "($)" + quality + "(->)", so index 0, time 1000, position "Lab" and quality 3
     * give "res_0($)1000($)Lab($)3(->)".
     */
    @Override
    public void zlink2AddSignalQualityRecord(int index, long time, String position, int quality, CallbackInterface callback) {
        JSONObject finalJsonObject = new JSONObject();

        JSONArray jsonArray = new JSONArray();
        try {
            // The whole record list lives in this one text property, so every change rewrites all
            // of it.
            jsonArray.put("DetectionRecord");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "propertyGet");
            jsonObject.put("serviceName", "Cellular");
            jsonObject.put("params", jsonArray);


            JSONArray jsonArray2 = new JSONArray();
            jsonArray2.put(jsonObject);

            finalJsonObject.put("services", jsonArray2);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2AddSignalQualityRecord get errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2AddSignalQualityRecord get onResult :" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject dataJson = json.getJSONObject("data");
                        JSONArray servicesArr = dataJson.getJSONArray("services");
                        JSONObject statusJson = dataJson.getJSONObject("status");
                        if (statusJson.getInt("errCode") == 0) {
                            JSONObject serviceObj = servicesArr.getJSONObject(0);
                            JSONObject paramsObj = serviceObj.getJSONObject("params");
                            // The stored text already ends with "(->)" after each entry, so new
                            // entries can be appended directly.
                            String record = paramsObj.getString("DetectionRecord");
                            // Each record is "res_<index>($)<time>($)<location>($)<quality>" followed by "(->)"
                            String newRecord = record + "res_" + index + "($)" + time + "($)" + position + "($)" + quality + "(->)";
                            // position must not contain "($)" or "(->)", because the readers split
                            // on those markers.
                            SDKLog.e("Zlink2ManagerImplement", "zlink2AddSignalQualityRecord newRecord == " + newRecord);


                            JSONObject jsonObject2 = new JSONObject();
                            JSONObject finalJsonObject1 = new JSONObject();

                            // The full text, old entries plus the new one, replaces the stored
                            // value.
                            jsonObject2.put("DetectionRecord", newRecord);
                            JSONObject jsonObject3 = new JSONObject();

                            jsonObject3.put("type", "propertySet");
                            jsonObject3.put("serviceName", "Cellular");
                            jsonObject3.put("params", jsonObject2);
                            JSONArray jsonArray3 = new JSONArray();
                            jsonArray3.put(jsonObject3);
                            finalJsonObject1.put("services", jsonArray3);
                            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject1.toString(), "propertySet", new Zlink2Callback() {
                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2AddSignalQualityRecord set onError errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                                    callback.operateFailure(-14);
                                }

                                @Override
                                public void onResult(String result) {
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2AddSignalQualityRecord set onResult :" + result);
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        JSONObject dataJson = json.getJSONObject("data");
                                        JSONArray servicesArr = dataJson.getJSONArray("services");
                                        JSONObject statusJson = dataJson.getJSONObject("status");
                                        if (statusJson.getInt("errCode") == 0) {
                                            callback.operateSuccess(new Result(true));
                                        }
                                    } catch (JSONException e) {
                                        callback.operateFailure(-14);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Reads the stored DetectionRecord text and reports its entries as a SignalRecordInfo, each
     * with its "res_N" label removed and "($)($)($)" appended. "res_0($)1000($)Lab($)3" becomes
     * "1000($)Lab($)3($)($)($)".
     */
    @Override
    public void zlink2GetAllDetectionRecordInfo(CallbackInterface callback) {
        JSONObject finalJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            jsonArray.put("DetectionRecord");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "propertyGet");
            jsonObject.put("serviceName", "Cellular");
            jsonObject.put("params", jsonArray);


            JSONArray jsonArray2 = new JSONArray();
            jsonArray2.put(jsonObject);

            finalJsonObject.put("services", jsonArray2);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetAllDetectionRecordInfo errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetAllDetectionRecordInfo onResult :" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject dataJson = json.getJSONObject("data");
                        JSONArray servicesArr = dataJson.getJSONArray("services");
                        JSONObject statusJson = dataJson.getJSONObject("status");
                        if (statusJson.getInt("errCode") == 0) {
                            JSONObject serviceObj = servicesArr.getJSONObject(0);
                            JSONObject paramsObj = serviceObj.getJSONObject("params");
                            String record = paramsObj.getString("DetectionRecord");
                            // The parentheses are escaped because split takes a regex; the
                            // trailing empty piece after the final "(->)" is dropped by split.
                            String[] recordsArr = record.split("\\(->\\)");
                            // An empty stored text splits into one empty string, so one entry of
                            // just "($)($)($)" is reported.
                            String[] targetRecordsArr = new String[recordsArr.length];

                            for (int i = 0; i < recordsArr.length; i++) {
                                String newRecord = recordsArr[i];
                                // Cuts at the first "($)", the end of the "res_N" label; an entry
                                // without it is kept whole.
                                int startIndex = newRecord.indexOf("($)");
                                if (startIndex != -1) {
                                    newRecord = newRecord.substring(startIndex + "($)".length());
                                }
                                newRecord += "($)($)($)";
                                targetRecordsArr[i] = newRecord;
                            }
                            SignalRecordInfo signalRecordInfo = new SignalRecordInfo(targetRecordsArr);
                            callback.operateSuccess(signalRecordInfo);

                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Removes the entry at position index from the stored DetectionRecord text by reading it,
     * rebuilding it without that entry and writing it back. The "res_N" labels of later entries
     * are not renumbered, and an index outside the list leaves the text unchanged apart from being
     * written again.
     */
    @Override
    public void zlink2DeleteSignalQualityRecord(int index, CallbackInterface callback) {
        JSONObject finalJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            jsonArray.put("DetectionRecord");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "propertyGet");
            jsonObject.put("serviceName", "Cellular");
            jsonObject.put("params", jsonArray);

            JSONArray jsonArray2 = new JSONArray();
            jsonArray2.put(jsonObject);

            finalJsonObject.put("services", jsonArray2);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2DeleteSignalQualityRecord get errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2DeleteSignalQualityRecord get onResult :" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject dataJson = json.getJSONObject("data");
                        JSONArray servicesArr = dataJson.getJSONArray("services");
                        JSONObject statusJson = dataJson.getJSONObject("status");
                        if (statusJson.getInt("errCode") == 0) {
                            JSONObject paramsObj = servicesArr.getJSONObject(0).getJSONObject("params");
                            String originalRecord = paramsObj.getString("DetectionRecord");

                            // The trailing empty piece after the last "(->)" is dropped by split,
                            // so positions count real entries only.
                            String[] originalRecordArray = originalRecord.split("\\(->\\)");
                            StringBuilder newRecord = new StringBuilder();
                            for (int i = 0; i < originalRecordArray.length; i++) {
                                // The comparison uses the position in the stored text, not the
                                // number in an entry's "res_" label.
                                if (i != index) {
                                    // Every kept element keeps its closing separator, as add
                                    // writes it. For example, keeping elements 0 and 2 of three
                                    // gives "a(->)c(->)".
                                    newRecord.append(originalRecordArray[i]).append("(->)");
                                }
                            }
                            SDKLog.e("Zlink2ManagerImplement", "zlink2DeleteSignalQualityRecord newRecord == " + newRecord.toString());

                            JSONObject paramsJson = new JSONObject();
                            JSONObject finalParamsJson = new JSONObject();
                            // The rebuilt text replaces the whole stored value.
                            paramsJson.put("DetectionRecord", newRecord.toString());
                            JSONObject serviceJson = new JSONObject();
                            serviceJson.put("type", "propertySet");
                            serviceJson.put("serviceName", "Cellular");
                            serviceJson.put("params", paramsJson);
                            JSONArray servicesJsonArray = new JSONArray();
                            servicesJsonArray.put(serviceJson);
                            finalParamsJson.put("services", servicesJsonArray);
                            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalParamsJson.toString(), "propertySet", new Zlink2Callback() {
                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2DeleteSignalQualityRecord set onError errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                                    callback.operateFailure(-14);
                                }

                                @Override
                                public void onResult(String result) {
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2DeleteSignalQualityRecord set onResult :" + result);
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        JSONObject dataJson = json.getJSONObject("data");
                                        JSONArray servicesArr = dataJson.getJSONArray("services");
                                        JSONObject statusJson = dataJson.getJSONObject("status");
                                        if (statusJson.getInt("errCode") == 0) {
                                            callback.operateSuccess(new Result(true));
                                        }
                                    } catch (JSONException e) {
                                        callback.operateFailure(-14);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Replaces the entry at position index of the stored DetectionRecord text with a freshly built
     * "res_index($)time($)position($)quality", reading and writing back the whole text; an index
     * outside the list is logged and the text is written back unchanged.
     */
    @Override
    public void zlink2RenameSignalQualityRecord(int index, long time, String position, int quality, CallbackInterface callback) {
        JSONObject finalJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            jsonArray.put("DetectionRecord");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "propertyGet");
            jsonObject.put("serviceName", "Cellular");
            jsonObject.put("params", jsonArray);
            JSONArray jsonArray2 = new JSONArray();
            jsonArray2.put(jsonObject);
            finalJsonObject.put("services", jsonArray2);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2RenameSignalQualityRecord get errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2RenameSignalQualityRecord get onResult :" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject dataJson = json.getJSONObject("data");
                        JSONArray servicesArr = dataJson.getJSONArray("services");
                        JSONObject statusJson = dataJson.getJSONObject("status");
                        if (statusJson.getInt("errCode") == 0) {
                            JSONObject serviceObj = servicesArr.getJSONObject(0);
                            JSONObject paramsObj = serviceObj.getJSONObject("params");
                            String record = paramsObj.getString("DetectionRecord");
                            // The entry is rebuilt from the arguments, so all four fields must be
                            // given, not only the changed one.
                            String targetRecord = "res_" + index + "($)" + time + "($)" + position + "($)" + quality;
                            String[] recordArr = record.split("\\(->\\)");
                            // index counts positions in the stored text, starting at 0.
                            if (index >= 0 && index < recordArr.length) {
                                recordArr[index] = targetRecord;
                            } else {
                                SDKLog.e("Zlink2ManagerImplement", "zlink2RenameSignalQualityRecord invalid index!");
                            }
                            // String.join puts "(->)" only between elements, so the closing
                            // separator after the last one is appended here, as add writes it.
                            String newRecord = String.join("(->)", recordArr);
                            // An empty stored text splits into one empty string, which joins back
                            // to "", so an empty store stays empty instead of gaining a lone
                            // separator.
                            if (!newRecord.isEmpty()) {
                                newRecord += "(->)";
                            }
                            SDKLog.e("Zlink2ManagerImplement", "zlink2RenameSignalQualityRecord newRecord == " + newRecord);

                            JSONObject jsonObject2 = new JSONObject();
                            JSONObject finalJsonObject1 = new JSONObject();
                            jsonObject2.put("DetectionRecord", newRecord);
                            JSONObject jsonObject3 = new JSONObject();
                            jsonObject3.put("type", "propertySet");
                            jsonObject3.put("serviceName", "Cellular");
                            jsonObject3.put("params", jsonObject2);
                            JSONArray jsonArray3 = new JSONArray();
                            jsonArray3.put(jsonObject3);
                            finalJsonObject1.put("services", jsonArray3);

                            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject1.toString(), "propertySet", new Zlink2Callback() {
                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2RenameSignalQualityRecord set onError errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                                    callback.operateFailure(-14);
                                }

                                @Override
                                public void onResult(String result) {
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2RenameSignalQualityRecord set onResult :" + result);
                                    try {
                                        JSONObject json = new JSONObject(result);
                                        JSONObject dataJson = json.getJSONObject("data");
                                        JSONArray servicesArr = dataJson.getJSONArray("services");
                                        JSONObject statusJson = dataJson.getJSONObject("status");
                                        if (statusJson.getInt("errCode") == 0) {
                                            callback.operateSuccess(new Result(true));
                                        }
                                    } catch (JSONException e) {
                                        callback.operateFailure(-14);
                                    }
                                }
                            });
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Reads Cellular's NetworkSelectMode and reports it converted by
     * NetworkSelectionType.fromStringValue.
     */
    @Override
    public void zlink2GetNetworkSelectionType(CallbackInterface callback) {
        JSONObject finalJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            jsonArray.put("NetworkSelectMode");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "propertyGet");
            jsonObject.put("serviceName", "Cellular");
            jsonObject.put("params", jsonArray);

            JSONArray jsonArray2 = new JSONArray();
            jsonArray2.put(jsonObject);

            finalJsonObject.put("services", jsonArray2);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetNetworkSelectionType errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetNetworkSelectionType onResult :" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject dataJson = json.getJSONObject("data");
                        JSONArray servicesArr = dataJson.getJSONArray("services");
                        JSONObject statusJson = dataJson.getJSONObject("status");
                        if (statusJson.getInt("errCode") == 0) {
                            JSONObject serviceObj = servicesArr.getJSONObject(0);
                            JSONObject paramsObj = serviceObj.getJSONObject("params");
                            String networkSelectMode = paramsObj.getString("NetworkSelectMode");
                            callback.operateSuccess(NetworkSelectionType.fromStringValue(networkSelectMode));
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Writes Cellular's NetworkSelectMode with the given text unchanged and reports Result(true)
     * on errCode 0.
     */
    @Override
    public void zlink2SetNetworkSelectionType(String type, CallbackInterface callback) {
        JSONObject jsonObject = new JSONObject();
        JSONObject finalJsonObject = new JSONObject();

        try {
            jsonObject.put("NetworkSelectMode", type);
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("type", "propertySet");
            jsonObject2.put("serviceName", "Cellular");
            jsonObject2.put("params", jsonObject);

            JSONArray jsonArray1 = new JSONArray();
            jsonArray1.put(jsonObject2);
            finalJsonObject.put("services", jsonArray1);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject.toString(), "propertySet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetNetworkSelectionType onError errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2SetNetworkSelectionType onResult :" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject dataJson = json.getJSONObject("data");
                        JSONArray servicesArr = dataJson.getJSONArray("services");
                        JSONObject statusJson = dataJson.getJSONObject("status");
                        if (statusJson.getInt("errCode") == 0) {
                            callback.operateSuccess(new Result(true));
                        }
                    } catch (JSONException e) {
                        callback.operateFailure(-14);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Reads Cellular's all_network_select_mode and reports the raw text without parsing it.
     */
    @Override
    public void zlink2GetAllNetworkSelectMode(CallbackInterface callback) {
        JSONObject finalJsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();

        try {
            jsonArray.put("all_network_select_mode");
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "propertyGet");
            jsonObject.put("serviceName", "Cellular");
            jsonObject.put("params", jsonArray);

            JSONArray jsonArray2 = new JSONArray();
            jsonArray2.put(jsonObject);

            finalJsonObject.put("services", jsonArray2);
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(finalJsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMessage) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetAllNetworkSelectMode errorCode:" + errorCode + "   errorMsg:" + errorMessage);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetAllNetworkSelectMode onResult :" + result);
                    try {
                        JSONObject json = new JSONObject(result);
                        JSONObject dataJson = json.getJSONObject("data");
                        JSONArray servicesArr = dataJson.getJSONArray("services");
                        JSONObject statusJson = dataJson.getJSONObject("status");
                        if (statusJson.getInt("errCode") == 0) {
                            JSONObject serviceObj = servicesArr.getJSONObject(0);
                            JSONObject paramsObj = serviceObj.getJSONObject("params");
                            String allNetworkSelectMode = paramsObj.getString("all_network_select_mode");
                            callback.operateSuccess(allNetworkSelectMode);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Maps a raw uppercase network type to a display name; the order of the tests decides
     * overlaps. "LTE-NSA" is in the NR list, checked before any LTE test, so it gives "5G".
     * "LTE_CA" and "LTECA" contain "CA" and "LTE" and give "4G+" in the CA branch, leaving the
     * later 4G+ list to match only "LTE+" and "LTE_A". A name with "CA" but no "LTE" gives "5G+".
     * Unlisted names such as "FOO" come back unchanged, and an empty name gives the no-service
     * label.
     */
    private String getNetworkTypeDisplayName(String networkTypeName) {
        List<String> mobileDataNRType = Arrays.asList("EN-DC", "ENDC", "LTE_NSA", "LTE-NSA", "SA", "NSA", "NR5G", "NR5G-SA");
        List<String> mobileDataAdvancedNRType = Arrays.asList("5GA");
        List<String> mobileData2GType = Arrays.asList("GSM", "GPRS", "EDGE", "CDMA");
        List<String> mobileData3GType = Arrays.asList("HSDPA", "HSUPA", "HSPA", "UMTS", "HSPA+", "DC-HSPA+", "TDSCDMA", "CDMA2000", "EVDO", "EVDO_EHRPD", "CDMA_EVDO", "HSDPA_HSUPA", "HPUPA");
        List<String> mobileData3GPLUSType = Arrays.asList("DC-HSDPA");
        List<String> mobileData4GType = Arrays.asList("LTE");
        List<String> mobileData4GPLUSType = Arrays.asList("LTE+", "LTE_CA", "LTECA", "LTE_A");
        // Checked first so limited or no service wins over any other part of the name.
        if (networkTypeName.contains("LIMITED_SERVICE") || networkTypeName.contains("LIMITED SERVICE") || networkTypeName.equals("") ||
                networkTypeName.contains("NO_SERVICE") ||
                networkTypeName.contains("NO SERVICE")) {
            return "无服务";
        } else if (mobileDataNRType.contains(networkTypeName)) {
            return "5G";
        } else if (mobileDataAdvancedNRType.contains(networkTypeName)) {
            return "5GA";
        } else if (mobileData2GType.contains(networkTypeName)) {
            return "2G";
        } else if (mobileData3GType.contains(networkTypeName)) {
            return "3G";
        } else if (mobileData3GPLUSType.contains(networkTypeName)) {
            return "3G+";
        } else if (networkTypeName.contains("CA")) {
            if (networkTypeName.contains("LTE")) {
                return "4G+";
            } else {
                return "5G+";
            }
        } else if (mobileData4GType.contains(networkTypeName)) {
            return "4G";
        } else if (mobileData4GPLUSType.contains(networkTypeName)) {
            return "4G+";
        }
        return networkTypeName;
    }


    /**
     * Scores 5G quality from 0 to 4, with SINR deciding first and RSRP splitting the top two bands
     * at -95: SINR "25" with RSRP "-90" gives 4 and with "-100" gives 3; SINR "10" gives 3 or 2
     * the same way; SINR "5" gives 2. For SINR of 0 or less, an empty RSRP or one below -115 gives
     * 0, else 1; an empty SINR gives 0 at once.
     */
    private int handle5G(String rsrp, String sinr) {
        if (TextUtils.isEmpty(sinr)) {
            return 0;
        }
        if (Double.parseDouble(sinr) > 20.0) {


            // RSRP is parsed only here and below, so it must be numeric whenever SINR is above 8.
            if (Double.parseDouble(rsrp) >= -95) {
                return 4;
            }
            return 3;
        } else if (Double.parseDouble(sinr) > 8.0 && Double.parseDouble(sinr) <= 20.0) {


            if (Double.parseDouble(rsrp) >= -95) {
                return 3;
            }
            return 2;
        } else if (Double.parseDouble(sinr) > 0.0 && Double.parseDouble(sinr) <= 8.0) {
            return 2;
        } else if (TextUtils.isEmpty(rsrp) || Double.parseDouble(rsrp) < -115) {
            return 0;
        }
        return 1;
    }

    /**
     * Scores 4G quality from SINR alone: 18 gives 4, 15 gives 3, 12 gives 2, 5 gives 1 and 3 gives
     * 0; an empty SINR gives 0.
     */
    private int handle4G(String sinr) {
        if (TextUtils.isEmpty(sinr)) {
            return 0;
        }
        if (Double.parseDouble(sinr) >= 17.0) {
            return 4;
        } else if (Double.parseDouble(sinr) >= 14.0 && Double.parseDouble(sinr) <= 16.0) {
            return 3;
        } else if (Double.parseDouble(sinr) >= 11.0 && Double.parseDouble(sinr) <= 13.0) {
            return 2;
        } else if (Double.parseDouble(sinr) >= 4.0 && Double.parseDouble(sinr) <= 10.0) {
            return 1;
        }
        return 0;
    }

    /**
     * Scores 3G quality from RSCP in contiguous bands: -85 gives 4, -90 gives 3, -95 gives 2, -100
     * gives 1 and -110 gives 0; an empty value gives 0.
     */
    private int handle3G(String rscp) {
        if (TextUtils.isEmpty(rscp)) {
            return 0;
        }
        if (Double.parseDouble(rscp) >= -87) {
            return 4;
        } else if (Double.parseDouble(rscp) >= -93 && Double.parseDouble(rscp) < -87) {
            return 3;
        } else if (Double.parseDouble(rscp) >= -99 && Double.parseDouble(rscp) < -93) {
            return 2;
        } else if (Double.parseDouble(rscp) >= -107 && Double.parseDouble(rscp) < -99) {
            return 1;
        }
        return 0;
    }

    /**
     * Reads the MAC filter of the first SSID entry, its acl mode and its macAddrList, and reports
     * them as a MacFilterInfo. acl "2" puts the listed hosts in the black list, any other value in
     * the white list, and the list not chosen always gets one blank host. For "AA;BB;#pc;tv;" with
     * acl "2" the black list is AA with pc and BB with tv, and the white list is a single blank
     * entry.
     */
    @Override
    public void zlink2GetMacFilterInfo(CallbackInterface callback) {
        JSONObject cmdObject = new JSONObject();
        JSONArray params = new JSONArray();
        try {
            params.put("acl");
            params.put("macAddrList");

            JSONObject macFilterInfo = new JSONObject();
            macFilterInfo.put("type", "propertyGet");
            macFilterInfo.put("serviceName", "WiFi-SSID");
            macFilterInfo.put("params", params);
            JSONArray wifiSsid = new JSONArray();
            wifiSsid.put(macFilterInfo);
            cmdObject.put("services", wifiSsid);

            ZLink2DeviceControl.getInstance()
                    .sendCmdFromLocal(cmdObject.toString(), "propertyGet", new Zlink2Callback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2GetMacFilterInfo errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                        }

                        @Override
                        public void onResult(String responseStr) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2GetMacFilterInfo onResult :" + responseStr);
                            try {
                                JSONObject response = new JSONObject(responseStr);
                                JSONObject data = response.getJSONObject("data");
                                JSONArray services = data.getJSONArray("services");
                                JSONObject status = data.getJSONObject("status");
                                int errCode = status.getInt("errCode");
                                if (errCode == 0) {
                                    // Only SSIDAbility element 0 is read, matching the setter,
                                    // which writes only "main2g".
                                    String acl = services.getJSONObject(0).getJSONObject("params")
                                            .getJSONArray("SSIDAbility")
                                            .getJSONObject(0)
                                            .getString("acl");

                                    String macAddrList = services.getJSONObject(0).getJSONObject("params")
                                            .getJSONArray("SSIDAbility")
                                            .getJSONObject(0)
                                            .getString("macAddrList");

                                    MacFilterInfo macFilterInfo = new MacFilterInfo();
                                    // macAddrList is "#" when the list is empty; otherwise the part before '#'
                                    // holds the MACs and the part after it the host names, each ';'-separated
                                    if (!"#".equals(macAddrList)) {
                                        // The limit -1 keeps an empty name part after '#'; the
                                        // text must contain '#', or macSplit has one element and
                                        // macSplit[1] throws.
                                        String[] macSplit = macAddrList.split("#", -1);
                                        // A plain split drops the trailing empty piece, so
                                        // "AA;BB;" gives two MACs, while an empty MAC part gives
                                        // one empty MAC.
                                        String[] mac = macSplit[0].split(";");

                                        // Names are cut to the MAC count; with "AA;BB;#pc;" only
                                        // one name exists, so BB gets an empty host name below.
                                        int splitCount = Math.min(mac.length, macSplit[1].split(";").length);
                                        String[] hostName = new String[splitCount];
                                        for (int i = 0; i < hostName.length; ++i) {
                                            hostName[i] = macSplit[1].split(";")[i];
                                        }

                                        List<HostItem> listBlack = new ArrayList<>();
                                        List<HostItem> listWhite = new ArrayList<>();
                                        HostItem temp;
                                        // Exactly "2" means black list; every other acl value
                                        // fills the white list.
                                        if ("2".equals(acl)) {
                                            for (int j = 0; j < mac.length; ++j) {
                                                temp = new HostItem();
                                                temp.setMac(mac[j]);
                                                temp.setHostname(j < hostName.length ? hostName[j] : "");
                                                listBlack.add(temp);
                                            }
                                            // The unused list still gets one blank host rather
                                            // than being left empty.
                                            temp = new HostItem();
                                            temp.setMac("");
                                            temp.setHostname("");
                                            listWhite.add(temp);
                                        } else {
                                            for (int j = 0; j < mac.length; ++j) {
                                                temp = new HostItem();
                                                temp.setMac(mac[j]);
                                                temp.setHostname(j < hostName.length ? hostName[j] : "");
                                                listWhite.add(temp);
                                            }
                                            temp = new HostItem();
                                            temp.setMac("");
                                            temp.setHostname("");
                                            listBlack.add(temp);
                                        }
                                        macFilterInfo.setMacFilterList(listBlack, listWhite);

                                        // acl must be numeric, or Integer.parseInt throws
                                        // NumberFormatException.
                                        macFilterInfo.setFilterMode(Integer.parseInt(acl));
                                    } else {
                                        // The empty list "#" leaves both lists with a single blank
                                        // host each.
                                        List<HostItem> listBlack = new ArrayList<>();
                                        List<HostItem> listWhite = new ArrayList<>();
                                        HostItem temp;
                                        temp = new HostItem();
                                        temp.setMac("");
                                        temp.setHostname("");
                                        listWhite.add(temp);
                                        temp = new HostItem();
                                        temp.setMac("");
                                        temp.setHostname("");
                                        listBlack.add(temp);
                                        macFilterInfo.setMacFilterList(listBlack, listWhite);
                                        macFilterInfo.setFilterMode(Integer.parseInt(acl));
                                    }

                                    callback.operateSuccess(macFilterInfo);
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Writes the MAC filter of "main2g" as one macAddrList text "MAC;MAC;#name;name;" built from
     * the black list when the filter mode is 2 and from the white list otherwise. A black list of
     * AA with pc, BB with tv and one blank host gives "AA;BB;#pc;tv;", which
     * zlink2GetMacFilterInfo reads back as the same two hosts.
     */
    @Override
    public void zlink2SetMacFilterInfo(MacFilterInfo macFilterInfo, CallbackInterface callback) {
        // The mode only chooses which list is turned into text.
        String mode = String.valueOf(macFilterInfo.getFilterMode());
        StringBuilder mac = new StringBuilder();
        StringBuilder hostName = new StringBuilder();
        if ("2".equals(mode)) {
            for (HostItem hostItem : macFilterInfo.getBlackList()) {
                // appendSemicolon skips empty strings, so the blank placeholder host the getter
                // adds leaves no trace in the text.
                mac.append(appendSemicolon(hostItem.getMac()));
                hostName.append(appendSemicolon(hostItem.getHostname()));
            }
        } else {
            for (HostItem hostItem : macFilterInfo.getWhiteList()) {
                mac.append(appendSemicolon(hostItem.getMac()));
                hostName.append(appendSemicolon(hostItem.getHostname()));
            }
        }
        // With no non-empty MAC and name the value is just "#", the form the getter treats as an
        // empty list.
        String value = mac + "#" + hostName;
        SDKLog.d("Zlink2ManagerImplement", "zlink2SetMacFilterInfo value = " + value);

        JSONObject params = new JSONObject();
        JSONObject cmdObject = new JSONObject();
        try {
            params.put("Instance", "main2g");
            params.put("macAddrList", value);

            JSONObject macFilterService = new JSONObject();
            macFilterService.put("type", "propertySet");
            macFilterService.put("serviceName", "WiFi-SSID");
            macFilterService.put("params", params);
            JSONArray wifiSsid = new JSONArray();
            wifiSsid.put(macFilterService);
            cmdObject.put("services", wifiSsid);

            ZLink2DeviceControl.getInstance()
                    .sendCmdFromLocal(cmdObject.toString(), "propertySet", new Zlink2Callback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2SetMacFilterInfo onError errorCode:" + errorCode + "   errorMsg:"
                                    + errorMsg);
                            callback.operateFailure(-14);
                        }

                        @Override
                        public void onResult(String responseStr) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2SetMacFilterInfo onResult :" + responseStr);
                            try {
                                JSONObject response = new JSONObject(responseStr);
                                JSONObject data = response.getJSONObject("data");
                                JSONArray services = data.getJSONArray("services");
                                JSONObject status = data.getJSONObject("status");
                                int errCode = status.getInt("errCode");
                                if (errCode == 0) {
                                    callback.operateSuccess(new Result(true));
                                }
                            } catch (JSONException e) {
                                callback.operateFailure(-14);
                            }
                        }
                    });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Adds ';' after non-empty text, so "AA" becomes "AA;" and "" stays "", which keeps empty
     * entries out of the joined lists.
     */
    private String appendSemicolon(String str) {
        if ("".equals(str)) {
            return str;
        } else {
            return str + ";";
        }
    }

    /**
     * Reports how long each online client has been connected, grouped into eight chip and
     * access-point slots. Hosts with Role 1 or 2 and hosts whose Active is not "1" are skipped,
     * and each remaining host with AccessType 1 to 4 adds "MAC,seconds;" to its slot. The slots
     * are then passed as JSON text to DeviceConnectedDuration, whose getAllTimeList() is reported.
     */
    @Override
    public void zlink2GetConnectedDeviceDuration(CallbackInterface callback) {
        JSONObject cmdObject = new JSONObject();
        JSONArray params = new JSONArray();
        try {
            // Only the five fields the durations need are requested.
            params.put("MAC");
            params.put("LastActiveChangeTime");
            params.put("AccessType");
            params.put("Active");
            params.put("Role");

            JSONObject macFilterInfo = new JSONObject();
            macFilterInfo.put("type", "propertyGet");
            macFilterInfo.put("serviceName", "DeviceHost");
            macFilterInfo.put("params", params);
            JSONArray wifiSsid = new JSONArray();
            wifiSsid.put(macFilterInfo);
            cmdObject.put("services", wifiSsid);

            ZLink2DeviceControl.getInstance()
                    .sendCmdFromLocal(cmdObject.toString(), "propertyGet", new Zlink2Callback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2GetConnectedDeviceDuration errorCode:" + errorCode + "   errorMsg:"
                                    + errorMsg);
                        }

                        @Override
                        public void onResult(String responseStr) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2GetConnectedDeviceDuration onResult :" + responseStr);
                            try {
                                JSONObject response = new JSONObject(responseStr);
                                JSONObject data = response.getJSONObject("data");
                                JSONArray services = data.getJSONArray("services");
                                JSONObject status = data.getJSONObject("status");
                                int errCode = status.getInt("errCode");
                                if (errCode == 0) {
                                    int length = services.getJSONObject(0).getJSONObject("params")
                                            .getJSONArray("Host")
                                            .length();
                                    SDKLog.i("Zlink2ManagerImplement", "zlink2GetConnectedDeviceDuration Length: " + length);
                                    new HashMap<>();
                                    DeviceConnectedDuration deviceConnectedDuration = new DeviceConnectedDuration();
                                    JSONArray jsonArray = new JSONArray();
                                    JSONObject json01 = new JSONObject();
                                    JSONObject json02 = new JSONObject();
                                    JSONObject json03 = new JSONObject();
                                    JSONObject json04 = new JSONObject();
                                    JSONObject json05 = new JSONObject();
                                    JSONObject json06 = new JSONObject();
                                    JSONObject json07 = new JSONObject();
                                    JSONObject json08 = new JSONObject();

                                    StringBuilder mac01 = new StringBuilder();
                                    StringBuilder mac02 = new StringBuilder();
                                    StringBuilder mac03 = new StringBuilder();
                                    StringBuilder mac04 = new StringBuilder();

                                    // With fewer than two hosts the handler returns here without
                                    // building any slot.
                                    if (length < 2) {
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWiredDeviceList, no access device list");
                                        return;
                                    }

                                    for (int i = 0; i < length; i++) {
                                        JSONObject jsonObject = services.getJSONObject(0)
                                                .getJSONObject("params")
                                                .getJSONArray("Host")
                                                .getJSONObject(i);

                                        int role = jsonObject.optInt("Role", -1);
                                        // optInt gives -1 when Role is missing, so such a host is
                                        // counted.
                                        if (role == 1 || role == 2) {
                                            // current device
                                            SDKLog.i("Zlink2ManagerImplement", "zlink2GetConnectedDeviceDuration current device is itself, device = "
                                                    + jsonArray);
                                            continue;
                                        }

                                        String active = jsonObject.getString("Active");
                                        // Only the exact text "1" counts as online.
                                        if (!"1".equals(active)) {
                                            SDKLog.i("Zlink2ManagerImplement",
                                                    "zlink2GetConnectedDeviceDuration current device is offline, device = "
                                                            + jsonArray);
                                            continue;
                                        }

                                        String mac = jsonObject.getString("MAC");

                                        // get time(seconds)
                                        String lastActiveTime = jsonObject.optString("LastActiveChangeTime");
                                        // Seconds since LastActiveChangeTime, worked out by
                                        // getTime.
                                        long duration = getTime(lastActiveTime);

                                        int accessType = jsonObject.optInt("AccessType");
                                        // AccessType 0, 5 and any other value match no branch, so
                                        // wired and unlabelled hosts are left out.
                                        if (accessType == 1) {
                                            // A host AA connected for 120 seconds appends
                                            // "AA,120;".
                                            mac01.append(mac).append(",").append(duration).append(";");
                                        } else if (accessType == 2) {
                                            mac02.append(mac).append(",").append(duration).append(";");
                                        } else if (accessType == 3) {
                                            mac03.append(mac).append(",").append(duration).append(";");
                                        } else if (accessType == 4) {
                                            mac04.append(mac).append(",").append(duration).append(";");
                                        }
                                    }

                                    // Chip 0 gets AccessType 1 at access point 0 and AccessType 3
                                    // at access point 1, the types the device lists label "2.4G"
                                    // and "2.4G_guest".
                                    json01.put("ChipIndex", "0");
                                    json01.put("AccessPointIndex", "0");
                                    json01.put("MacTimeSpan", mac01);
                                    json02.put("ChipIndex", "0");
                                    json02.put("AccessPointIndex", "1");
                                    json02.put("MacTimeSpan", mac03);
                                    json03.put("ChipIndex", "0");
                                    json03.put("AccessPointIndex", "2");
                                    // Access points 2 and 3 of each chip are always sent with an
                                    // empty list.
                                    json03.put("MacTimeSpan", "");
                                    json04.put("ChipIndex", "0");
                                    json04.put("AccessPointIndex", "3");
                                    json04.put("MacTimeSpan", "");
                                    // Chip 1 gets AccessType 2 at access point 0 and AccessType 4
                                    // at access point 1, the types labelled "5G" and "5G_guest".
                                    json05.put("ChipIndex", "1");
                                    json05.put("AccessPointIndex", "0");
                                    json05.put("MacTimeSpan", mac02);
                                    json06.put("ChipIndex", "1");
                                    json06.put("AccessPointIndex", "1");
                                    json06.put("MacTimeSpan", mac04);
                                    json07.put("ChipIndex", "1");
                                    json07.put("AccessPointIndex", "2");
                                    json07.put("MacTimeSpan", "");
                                    json08.put("ChipIndex", "1");
                                    json08.put("AccessPointIndex", "3");
                                    json08.put("MacTimeSpan", "");
                                    jsonArray.put(json01);
                                    jsonArray.put(json02);
                                    jsonArray.put(json03);
                                    jsonArray.put(json04);
                                    jsonArray.put(json05);
                                    jsonArray.put(json06);
                                    jsonArray.put(json07);
                                    jsonArray.put(json08);
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetConnectedDeviceDuration device :" + jsonArray);
                                    // The eight slots go to DeviceConnectedDuration as one JSON
                                    // array text in the order chip 0 slots 0 to 3, then chip 1
                                    // slots 0 to 3.
                                    deviceConnectedDuration.setResponseList(String.valueOf(jsonArray));
                                    callback.operateSuccess(deviceConnectedDuration.getAllTimeList());
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Returns whole seconds from the given "yyyy-MM-dd HH:mm:ss" time to now; a time 90 seconds
     * ago gives 90, and a remaining 1999 ms counts as 1 second because of integer division. An
     * empty text, or one that fails to parse, gives 0, and a time in the future gives a negative
     * number.
     */
    private long getTime(String lastActiveTime) {
        if (lastActiveTime.isEmpty()) {
            SDKLog.d("Zlink2ManagerImplement", "getTime time is empty.");
            return 0;
        }
        long time = 0L;
        try {
            // SimpleDateFormat reads the text in the device's default time zone, so the result
            // assumes the router and the phone share it.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = formatter.parse(lastActiveTime);
            long currentTimeMillis = System.currentTimeMillis();
            long millisecondsDiff = 0L;
            if (date != null) {
                millisecondsDiff = currentTimeMillis - date.getTime();
            }

            // convert to second
            time = millisecondsDiff / 1000L;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return time;
    }

    /**
     * Lists the hosts in the youth device group through the YouthDevListGet method; each entry
     * becomes a ChildBean whose idx is its position as text, "0", "1" and so on, with host name
     * and StaMac.
     */
    @Override
    public void zlink2GetChildGroupList(CallbackInterface callback) {
        JSONObject cmdObject = new JSONObject();
        JSONArray params = new JSONArray();
        try {
            JSONObject childGroupListInfo = new JSONObject();
            childGroupListInfo.put("type", "method");
            childGroupListInfo.put("subType", "YouthDevListGet");
            childGroupListInfo.put("serviceName", "YouthDevice");
            childGroupListInfo.put("params", params);
            JSONArray youthDevice = new JSONArray();
            youthDevice.put(childGroupListInfo);
            cmdObject.put("services", youthDevice);

            ZLink2DeviceControl.getInstance()
                    .sendCmdFromLocal(cmdObject.toString(), "propertyGet", new Zlink2Callback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2GetChildGroupList errorCode:" + errorCode + "   errorMsg:"
                                    + errorMsg);
                        }

                        @Override
                        public void onResult(String responseStr) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2GetChildGroupList onResult :" + responseStr);
                            try {
                                JSONObject response = new JSONObject(responseStr);
                                JSONObject data = response.getJSONObject("data");
                                JSONArray services = data.getJSONArray("services");
                                JSONObject status = data.getJSONObject("status");
                                int errCode = status.getInt("errCode");
                                if (errCode == 0) {
                                    int length = services.getJSONObject(0).getJSONObject("params")
                                            .getInt("YouthDeviceNumber");
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetChildGroupList Length: " + length);

                                    ChildGroupListBean childGroupListBean = new ChildGroupListBean();
                                    List<ChildBean> childBeans = new ArrayList<>();

                                    // YouthDeviceNumber, not the array length, drives the loop, so
                                    // it must not exceed the YouthDeviceAbility entries.
                                    for (int i = 0; i < length; i++) {
                                        String hostName = services.getJSONObject(0).getJSONObject("params")
                                                .getJSONArray("YouthDeviceAbility")
                                                .getJSONObject(i)
                                                .getString("HostName");
                                        // optString gives "" when StaMac is missing, while
                                        // HostName is required.
                                        String staMac = services.getJSONObject(0).getJSONObject("params")
                                                .getJSONArray("YouthDeviceAbility")
                                                .getJSONObject(i)
                                                .optString("StaMac");
                                        ChildBean childBean = new ChildBean();
                                        childBean.setIdx(String.valueOf(i));
                                        childBean.setHostname(hostName);
                                        childBean.setMac(staMac);
                                        childBeans.add(childBean);
                                    }

                                    childGroupListBean.setDevices(childBeans);
                                    callback.operateSuccess(childGroupListBean);
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Adds a host to the youth device group by its MAC through the YouthAddProtectedDev method and
     * reports Result(true) on errCode 0.
     */
    @Override
    public void zlink2AddToChildren(String mac, CallbackInterface callback) {
        JSONObject params = new JSONObject();
        JSONObject cmdObject = new JSONObject();
        try {
            params.put("StaMac", mac);

            JSONObject childGroupListInfo = new JSONObject();
            childGroupListInfo.put("type", "method");
            childGroupListInfo.put("subType", "YouthAddProtectedDev");
            childGroupListInfo.put("serviceName", "YouthDevice");
            childGroupListInfo.put("params", params);
            JSONArray youthDevice = new JSONArray();
            youthDevice.put(childGroupListInfo);
            cmdObject.put("services", youthDevice);

            ZLink2DeviceControl.getInstance()
                    .sendCmdFromLocal(cmdObject.toString(), "propertyGet", new Zlink2Callback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2AddToChildren errorCode:" + errorCode + "   errorMsg:"
                                    + errorMsg);
                        }

                        @Override
                        public void onResult(String responseStr) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2AddToChildren onResult :" + responseStr);
                            try {
                                JSONObject response = new JSONObject(responseStr);
                                JSONObject data = response.getJSONObject("data");
                                JSONArray services = data.getJSONArray("services");
                                JSONObject status = data.getJSONObject("status");
                                int errCode = status.getInt("errCode");
                                if (errCode == 0) {
                                    callback.operateSuccess(new Result(true));
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Removes a host from the youth device group by its MAC through the YouthDelProtectedDev
     * method and reports Result(true) on errCode 0.
     */
    @Override
    public void zlink2RemoveChildren(String mac, CallbackInterface callback) {
        JSONObject params = new JSONObject();
        JSONObject cmdObject = new JSONObject();
        try {
            params.put("StaMac", mac);

            JSONObject childGroupListInfo = new JSONObject();
            childGroupListInfo.put("type", "method");
            childGroupListInfo.put("subType", "YouthDelProtectedDev");
            childGroupListInfo.put("serviceName", "YouthDevice");
            childGroupListInfo.put("params", params);
            JSONArray youthDevice = new JSONArray();
            youthDevice.put(childGroupListInfo);
            cmdObject.put("services", youthDevice);

            ZLink2DeviceControl.getInstance()
                    .sendCmdFromLocal(cmdObject.toString(), "propertyGet", new Zlink2Callback() {
                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2RemoveChildren errorCode:" + errorCode + "   errorMsg:"
                                    + errorMsg);
                        }

                        @Override
                        public void onResult(String responseStr) {
                            SDKLog.d("Zlink2ManagerImplement", "zlink2RemoveChildren onResult :" + responseStr);
                            try {
                                JSONObject response = new JSONObject(responseStr);
                                JSONObject data = response.getJSONObject("data");
                                JSONArray services = data.getJSONArray("services");
                                JSONObject status = data.getJSONObject("status");
                                int errCode = status.getInt("errCode");
                                if (errCode == 0) {
                                    callback.operateSuccess(new Result(true));
                                }
                            } catch (JSONException e) {
                                throw new RuntimeException(e);
                            }
                        }
                    });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Reports one ChipCapability per radio in the WiFi-Radio reply, holding its maximum client
     * count, the dual- or single-band mode and its band index. With radios "Radio2" with "32" and
     * "Radio5" with "64" the list is (32, 2, 0) then (64, 2, 1). The SSID service is requested
     * too, but only reply index 1 is read.
     */
    @Override
    public void zlink2GetChipCapabilityList(CallbackInterface callback) {
        try {
            //构建获取芯片能力的json请求
            JSONObject jsonObject = new JSONObject();

            //service1 SSID信息

            JSONArray parArray1 = new JSONArray();
            parArray1.put("macAddrList");
            parArray1.put("acl");
            JSONObject serviceObj1 = new JSONObject();
            serviceObj1.put("type", "propertyGet");
            serviceObj1.put("serviceName", "WiFi-SSID");
            serviceObj1.put("params", parArray1);

            //service2 Radio信息
            JSONArray parArray2 = new JSONArray();
            parArray2.put("SyncSupport");
            parArray2.put("FrequencyBands");
            parArray2.put("radioMaxAssocNum");
            JSONObject serviceObj2 = new JSONObject();
            serviceObj2.put("type", "propertyGet");
            serviceObj2.put("serviceName", "WiFi-Radio");
            serviceObj2.put("params", parArray2);


            JSONArray serviceArray = new JSONArray();
            serviceArray.put(serviceObj1);
            serviceArray.put(serviceObj2);

            jsonObject.put("services", serviceArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "propertyGet", new Zlink2Callback() {

                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetChipCapabilityList errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetChipCapabilityList onResult :" + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray services = jsonObject1.getJSONArray("services");
                        JSONObject statusObj = jsonObject1.getJSONObject("status");
                        int errCode = statusObj.getInt("errCode");
                        if (errCode == 0) {
                            // Index 1 is the WiFi-Radio service, second in the request.
                            JSONObject service = services.getJSONObject(1);
                            JSONObject params = service.getJSONObject("params");
                            JSONArray radioAbilityArray = params.getJSONArray("RadioAbility");

                            List<ChipCapability> list = new ArrayList<>();
                            for (int i = 0; i < radioAbilityArray.length(); i++) {
                                String instance = radioAbilityArray.getJSONObject(i).getString("Instance");
                                JSONObject jsonObject2 = radioAbilityArray.getJSONObject(i);
                                String radioMaxAssocNum = jsonObject2.getString("radioMaxAssocNum");
                                // radioMaxAssocNum is read as text and must be numeric, or
                                // parseInt throws NumberFormatException.
                                int maxAsssocNum = Integer.parseInt(radioMaxAssocNum);
                                // 2: dual band, 1: single band
                                int wifiMode = radioAbilityArray.length() > 1 ? 2 : 1;
                                // 0: 2.4G radio, 1: other radio
                                int band = "Radio2".equals(instance) ? 0 : 1;

                                // wifiMode is the same for every entry, since it depends only on
                                // how many radios the reply lists.
                                ChipCapability chipCapability = new ChipCapability(maxAsssocNum, wifiMode, band);
                                list.add(chipCapability);
                            }
                            callback.operateSuccess(list);

                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    /**
     * Lists the channels one band can use, each as an ApChannelInfo with that band's SSID and a
     * flag on the channel in use. chipIndex 0 picks the 2.4G SSID and the "Radio2" instance; any
     * other value picks the 5G SSID and "Radio5". With PossibleChannels "1,6,11" and Channel 6 the
     * list has three entries and only channel 6 is flagged.
     */
    @Override
    public void zlink2ScanWifiChannel(final int chipIndex, CallbackInterface callback) {
        try {
            //构建扫描信道的json请求
            JSONObject jsonObject = new JSONObject();

            //service1基础信息

            JSONArray parArray1 = new JSONArray();
            parArray1.put("WiFi2GSSID");
            parArray1.put("WiFi5GSSID");
            parArray1.put("Channel2GList");
            parArray1.put("Channel5GList");
            parArray1.put("Channel2G");
            parArray1.put("Channel5G");
            JSONObject serviceObj1 = new JSONObject();
            serviceObj1.put("type", "propertyGet");
            serviceObj1.put("serviceName", "WiFi-Basic");
            serviceObj1.put("params", parArray1);

            //service2 Radio信息
            JSONArray parArray2 = new JSONArray();
            parArray2.put("Channel");
            parArray2.put("PossibleChannels");
            JSONObject serviceObj2 = new JSONObject();
            serviceObj2.put("type", "propertyGet");
            serviceObj2.put("serviceName", "WiFi-Radio");
            serviceObj2.put("params", parArray2);

            // WiFi-Basic comes first, so its reply sets ssid before the WiFi-Radio reply builds
            // the entries that use it.
            JSONArray serviceArray = new JSONArray();
            serviceArray.put(serviceObj1);
            serviceArray.put(serviceObj2);

            jsonObject.put("services", serviceArray);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "propertyGet", new Zlink2Callback() {

                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2ScanWifiChannel errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2ScanWifiChannel onResult :" + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray services = jsonObject1.getJSONArray("services");
                        JSONObject statusObj = jsonObject1.getJSONObject("status");
                        int errCode = statusObj.getInt("errCode");
                        if (errCode == 0) {
                            JSONObject service = services.getJSONObject(1);
                            JSONObject params = service.getJSONObject("params");
                            // Read from reply index 1 up front, which is the WiFi-Radio service in
                            // the request order.
                            JSONArray radioAbilityArray = params.getJSONArray("RadioAbility");

                            List<ApChannelInfo> list = new ArrayList<>();
                            int nowChannel = 0;
                            String possibleChannels = "";
                            String ssid = "";
                            // Walks the reply services by name, so each part is handled by its
                            // serviceName rather than by position.
                            for (int i = 0; i < services.length(); i++) {
                                String serviceName = services.getJSONObject(i).getString("serviceName");
                                JSONObject paramsObj = services.getJSONObject(i).getJSONObject("params");
                                if ("WiFi-Basic".equals(serviceName)) {
                                    ssid = chipIndex == 0 ? paramsObj.getString("WiFi2GSSID") : paramsObj.getString("WiFi5GSSID");
                                } else if ("WiFi-Radio".equals(serviceName)) {
                                    for (int j = 0; j < radioAbilityArray.length(); j++) {
                                        String instance = radioAbilityArray.getJSONObject(j).getString("Instance");
                                        // A radio whose instance is neither "Radio2" nor "Radio5"
                                        // is ignored.
                                        if ("Radio2".equals(instance)) {
                                            if (chipIndex == 0) {
                                                possibleChannels = radioAbilityArray.getJSONObject(j).getString("PossibleChannels");
                                                nowChannel = radioAbilityArray.getJSONObject(j).getInt("Channel");
                                            }
                                        } else if ("Radio5".equals(instance)) {
                                            if (chipIndex != 0) {
                                                possibleChannels = radioAbilityArray.getJSONObject(j).getString("PossibleChannels");
                                                nowChannel = radioAbilityArray.getJSONObject(j).getInt("Channel");
                                            }
                                        }
                                    }

                                    // If no radio matched, the text stays "" and splits into one
                                    // empty piece, which Integer.parseInt rejects with
                                    // NumberFormatException.
                                    String[] split = possibleChannels.split(",");
                                    for (String string : split) {
                                        ApChannelInfo apChannelInfo = new ApChannelInfo();
                                        apChannelInfo.setSsid(ssid);
                                        apChannelInfo.setChannel(Integer.parseInt(string));
                                        // Flags only the channel equal to the radio's current
                                        // Channel.
                                        apChannelInfo.setIsMe(nowChannel == Integer.parseInt(string));
                                        list.add(apChannelInfo);
                                    }

                                }
                            }
                            callback.operateSuccess(list);

                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }


    /**
     * Reads the SIM state in one request and reports a SimCardStatus: Status becomes the modem
     * status code, PINNum and PUKNum become the remaining PIN and PUK tries, PINStatus "1" turns
     * PIN protection on, and PINPUKWAIT "0" sets the operate-success flag.
     */
    @Override
    public void zlink2GetSimCardStatus(CallbackInterface callback) {
        JSONObject request = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // The same names serve as request properties and as reply keys, so the request and the
        // reads below cannot drift apart.
        String TAG_STATUS = "Status";
        String TAG_WAIT = "PINPUKWAIT";
        String TAG_PIN = "PINNum";
        String TAG_PUK = "PUKNum";
        String TAG_PIN_STATUS = "PINStatus";
        try {
            //query status
            jsonArray.put(TAG_STATUS);
            jsonArray.put(TAG_WAIT);
            jsonArray.put(TAG_PIN);
            jsonArray.put(TAG_PUK);
            jsonArray.put(TAG_PIN_STATUS);
            JSONObject simCardSer = new JSONObject();
            simCardSer.put("type", "propertyGet");
            simCardSer.put("serviceName", "SimcardService");
            simCardSer.put("params", jsonArray);
            JSONArray services = new JSONArray();
            services.put(simCardSer);

            request.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(request.toString(), "propertyGet", new Zlink2Callback() {

                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetSimCardStatus errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                }

                @Override
                public void onResult(String s) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetSimCardStatus onResult :" + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray services = jsonObject1.getJSONArray("services");
                        JSONObject statusObj = jsonObject1.getJSONObject("status");
                        int errCode = statusObj.getInt("errCode");
                        if (errCode == 0) {
                            JSONObject curStatus = services.getJSONObject(0);
                            String status = curStatus.getJSONObject("params").getString(TAG_STATUS);
                            String waitTag = curStatus.getJSONObject("params").getString(TAG_WAIT);
                            String pinTag = curStatus.getJSONObject("params").getString(TAG_PIN);
                            String pukTag = curStatus.getJSONObject("params").getString(TAG_PUK);
                            String pinStatus = curStatus.getJSONObject("params").getString(TAG_PIN_STATUS);

                            SimCardStatus simCardStatus = new SimCardStatus();
                            simCardStatus.setStatus(ModemStatusCode.fromStringValue(status));
                            // PINNum "3" gives 3; both counts must be numeric, or Integer.parseInt
                            // throws NumberFormatException.
                            simCardStatus.setLeftInputPinTimes(Integer.parseInt(pinTag));
                            simCardStatus.setLeftInputPukTimes(Integer.parseInt(pukTag));
                            // Only the exact text "1" counts as enabled; "0" or any other value
                            // gives false.
                            simCardStatus.setPinProtectedEnabled("1".equals(pinStatus));
                            // Only the exact text "0" sets the flag; any other value clears it.
                            simCardStatus.setOperateSuccess("0".equals(waitTag));

                            callback.operateSuccess(simCardStatus);

                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }

                }
            });

        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }
}
