package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.device.LoginResult;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.reserved.utils.SHAUtil;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;
import com.talletia.ztelink.zlink2.Zlink2Callback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton; the login flag below lives on this one instance and is shared by every
 * caller of getInstance().
 */
public class Zlink2ManagerImplement implements Zlink2ManagerInterface {
    private static Zlink2ManagerImplement instance;

    private static final String TAG = "Zlink2ManagerImplement";

    /**
     * Set true only by a login reply whose result is "0", and set false only by a logout reply
     * whose result is "0"; setIsLogined can override it from outside.
     */
    private boolean isLogined = false;

    private boolean stopDetect = false;


    /**
     * 获取管理器的唯一实例
     *
     * @return ManagerImplement 实例
     */
    public static synchronized Zlink2ManagerImplement getInstance() {
        // The method is synchronized, so concurrent first calls cannot create two instances and
        // split the login state.
        if (instance == null) {
            instance = new Zlink2ManagerImplement();
        }
        return instance;
    }

    @Override
    public void zlink2Login(String password, CallbackInterface callback) {
        JSONObject params = new JSONObject();// 底层服务要求的字段
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {
            // An empty LD in the request asks the device to return a key; the reply's params carry
            // the value that is used below.
            params.put("LD", "");
            JSONObject service = new JSONObject();
            service.put("type", "method");
            service.put("subType", "loginGet");
            service.put("serviceName", "DeviceUsers");
            service.put("params", params);

            JSONArray services = new JSONArray();
            services.put(service);

            jsonObject.put("services", services);

            // The reply arrives asynchronously, so zlink2Login returns before the login result is
            // known; callers must wait for the callback.
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(jsonObject.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errCode, String s) {
                    SDKLog.d(TAG, "getLD onError errorCode:" + errCode + "   errorMsg:" + s);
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
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            // The key is read from the first service of the reply, matching the
                            // single service sent above.
                            String LD = services.getJSONObject(0).getJSONObject("params").getString("LD");
                            // ld是请求密钥，加密算法：sha256(sha256(password, uppercase) + ld, uppercase)
                            //对登入密码sha256算法加密
                            String sha256Pasword = SHAUtil.sha256Encrypt(SHAUtil.sha256Encrypt(password).toUpperCase() + LD).toUpperCase();
                            // The hash is built fresh from the LD of this reply, so a key from an
                            // earlier login cannot be reused here.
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
     * Expects the already hashed password from zlink2Login, not the plain one. The user name is
     * always "admin".
     */
    public void doZlink2Login(String password, CallbackInterface callback) {

        JSONObject params = new JSONObject();// 底层服务要求的字段
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {
            params.put("UserName", "admin");
            params.put("UserPassword", password);

            JSONObject service = new JSONObject();
            service.put("type", "method");
            service.put("subType", "login");
            service.put("serviceName", "DeviceUsers");
            service.put("params", params);

            JSONArray services = new JSONArray();
            services.put(service);

            jsonObject.put("services", services);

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
                            // Any result other than "0" is still reported through operateSuccess,
                            // but with LoginResult(3) instead of LoginResult(0), and the login
                            // flag stays unchanged. Callers must inspect the LoginResult rather
                            // than treat success as logged in.
                            if (loginResult.equals("0")) {
                                isLogined = true;
                                callback.operateSuccess(new LoginResult(0));
                            } else {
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

    @Override
    public void zlink2Logout(CallbackInterface callback) {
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
                            // Only result "0" clears the login flag. Any other result is reported
                            // as Result(false) through operateSuccess and leaves the flag as it
                            // was.
                            if (logoutResult.equals("0")) {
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

    public boolean getIsLogined() {
        return isLogined;
    }

    public void setIsLogined(boolean isLogined) {
        this.isLogined = isLogined;
    }

    @Override
    public void zlink2GetWifiBasicInfo(CallbackInterface callback) {

        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {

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

            JSONArray wifiSsidParams = new JSONArray();
            wifiSsidParams.put("ParamSync");
            wifiSsidParams.put("MaxNumAbility");

            JSONObject wifiSsidServices = new JSONObject();
            wifiSsidServices.put("type", "propertyGet");
            wifiSsidServices.put("serviceName", "WiFi-SSID");
            wifiSsidServices.put("params", wifiSsidParams);

            JSONArray radioParams = new JSONArray();
            radioParams.put("SyncSupport");
            radioParams.put("EnableSync");

            radioParams.put("EnableMlo");
            radioParams.put("radioMaxAssocNum");

            JSONObject radioServices = new JSONObject();
            radioServices.put("type", "propertyGet");
            radioServices.put("serviceName", "WiFi-Radio");
            radioServices.put("params", radioParams);

            // The order of these puts sets the positions that onResult reads from the reply.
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

                            // All band fields come from services[0], the WiFi-Basic reply.
                            // getBoolean, getString and getInt throw JSONException if a key is
                            // absent or has the wrong type.
                            boolean WiFi2GEnable = services.getJSONObject(0).getJSONObject("params").getBoolean("WiFi2GEnable");
                            String WiFi2GSSID = services.getJSONObject(0).getJSONObject("params").getString("WiFi2GSSID");
                            String WiFi2GPassword = services.getJSONObject(0).getJSONObject("params").getString("WiFi2GPassword");
                            boolean WiFi5GEnable = services.getJSONObject(0).getJSONObject("params").getBoolean("WiFi5GEnable");
                            String WiFi5GSSID = services.getJSONObject(0).getJSONObject("params").getString("WiFi5GSSID");
                            String WiFi5GPassword = services.getJSONObject(0).getJSONObject("params").getString("WiFi5GPassword");
                            boolean WiFi2GHide = services.getJSONObject(0).getJSONObject("params").getBoolean("WiFi2GHide");
                            boolean WiFi5GHide = services.getJSONObject(0).getJSONObject("params").getBoolean("WiFi5GHide");
                            int Encryption2G = services.getJSONObject(0).getJSONObject("params").getInt("Encryption2G");
                            int Encryption5G = services.getJSONObject(0).getJSONObject("params").getInt("Encryption5G");
                            // SSIDAbility element 0 is taken as the 2.4G limit and element 1 as
                            // the 5G limit. The reply must hold at least two elements.
                            int WiFi2GMaxNumAbility = services.getJSONObject(1).getJSONObject("params").getJSONArray("SSIDAbility").getJSONObject(0).getInt("MaxNumAbility");
                            int WiFi5GMaxNumAbility = services.getJSONObject(1).getJSONObject("params").getJSONArray("SSIDAbility").getJSONObject(1).getInt("MaxNumAbility");

                            List<AccessPointInfo> accessPointInfos = new ArrayList<>();

                            // Both entries use the same first argument. The second argument
                            // differs, 0 for the 2.4G entry and 1 for the 5G entry, and the list
                            // order matches: 2.4G first, then 5G.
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

                            accessPointInfo2G.enableHotSpotSwitch(WiFi2GEnable);
                            accessPointInfo5G.enableHotSpotSwitch(WiFi5GEnable);

                            accessPointInfos.add(accessPointInfo2G.setSsidInfo(mainSsidInfo));
                            accessPointInfos.add(accessPointInfo5G.setSsidInfo(secondSsidInfo));
                            // The callback always receives exactly two entries, 2.4G then 5G.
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

    @Override
    public void zlink2GetParentControl(String mac, CallbackInterface callback) {
        try {

            // 构造 JSON 数据
            JSONObject jsonData = new JSONObject();
            JSONArray params = new JSONArray();
            // Only the "rules" property is requested from the PatrentControl service.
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
                            if (parentControlDeviceNumber > 0) {
                                // The loop bound comes from PatrentControlNumber, not from the
                                // length of PatrentControlAbility. The array must hold at least
                                // that many groups.
                                for (int i = 0; i < parentControlDeviceNumber; i++) {
                                    // The device is identified by the ChildId of the first rule in
                                    // each group, so every rule in a group is treated as belonging
                                    // to that device.
                                    if (services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(0).getString("ChildId").equals(mac)) {
                                        isHasCurrentMacFlag = true;

                                        //获取当前需要查询的mac规则的数量
                                        int currentMacParentControlNumber = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).length();
                                        SDKLog.d(TAG, "currentMacParentControlNumber：" + currentMacParentControlNumber);

                                        //currentMac的规则
                                        StringBuilder currentMacContent = new StringBuilder(mac + ";");
                                        //中转变量
                                        String Week, startHour, startMin, endHour, endMin, Enable;
                                        // Pads each time field to at least two digits: 5 becomes
                                        // "05", 0 becomes "00", and a value of 123 stays "123".
                                        DecimalFormat df = new DecimalFormat("00");

                                        String parentControlIsCurrentMacFinalContent = null;//第某条parentControl是当前mac的详细结果
                                        for (int j = 0; j < currentMacParentControlNumber; j++) {
                                            Week = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getString("Week");
                                            startHour = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getInt("StartHour") + "";
                                            startMin = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getInt("StartMin") + "";
                                            endHour = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getInt("EndHour") + "";
                                            endMin = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getInt("EndMin") + "";
                                            // Enable is stored as "1" or "0" so that it fits the
                                            // text format of the rule.
                                            Enable = services.getJSONObject(0).getJSONObject("params").getJSONArray("PatrentControlAbility").getJSONArray(i).getJSONObject(j).getBoolean("Enable") ? "1" : "0";
                                            startHour = df.format(Integer.parseInt(startHour));
                                            startMin = df.format(Integer.parseInt(startMin));
                                            endHour = df.format(Integer.parseInt(endHour));
                                            endMin = df.format(Integer.parseInt(endMin));
                                            // Each rule is written as Week+HH:mm,HH:mm,Enable.
                                            // Example: Week "1", start 8:5, end 22:30, enabled
                                            // gives "1+08:05,22:30,1". zlink2AddParentControl
                                            // parses this same layout.
                                            parentControlIsCurrentMacFinalContent = Week + "+" + startHour + ":" + startMin + "," + endHour + ":" + endMin + "," + Enable;
                                            currentMacContent.append(parentControlIsCurrentMacFinalContent).append(";");
                                        }

                                        SDKLog.d(TAG, "zlink2GetParentControl finalResult: " + currentMacContent);

                                        LimitNetworkInfoBean limitNetworkInfoBean = new LimitNetworkInfoBean();
                                        limitNetworkInfoBean.setChild_mac_rule_info(currentMacContent.toString());
                                        callback.operateSuccess(limitNetworkInfoBean);
                                        // Stops at the first matching group, so the callback fires
                                        // once even if two groups share the same ChildId.
                                        break;
                                    }
                                }
                                // "0" means no rules for this mac. It is also returned when the
                                // device reports zero or a negative rule count.
                                if (!isHasCurrentMacFlag) {
                                    LimitNetworkInfoBean limitNetworkInfoBean = new LimitNetworkInfoBean();
                                    limitNetworkInfoBean.setChild_mac_rule_info("0");
                                    callback.operateSuccess(limitNetworkInfoBean);
                                }

                            } else {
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

    @Override
    public void zlink2AddParentControl(String new_mac, LimitNetworkInfoBean info, CallbackInterface callback) {
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        JSONObject jObject = null;
        JSONObject param1 = new JSONObject();
        JSONArray jArray = new JSONArray();
        try {
            // 格式: ChildId;Week+HH:mm,HH:mm,Enable;...
            String new_rules_info = info.getChild_mac_rule_info();
            // Example: for "AA;1+08:05,22:30,1;" position1 is 3 and position2 is 18, so
            // parseResult becomes "1+08:05,22:30,1".
            int position1 = new_rules_info.indexOf(";") + 1;
            int position2 = new_rules_info.indexOf(";", position1);
            String parseResult = new_rules_info.substring(position1, position2);//第一条规则
            SDKLog.d(TAG, "parseResult:" + parseResult);
            String Week = parseResult.substring(0, parseResult.indexOf("+"));
            String Week1 = parseResult.substring(parseResult.indexOf("+") + 1);//取出"+" 后面的时间
            // Splitting "08:05,22:30,1" gives ["08:05", "22:30", "1"]. Only the first two parts
            // are read, so the Enable flag in the text is not used and the rule is always sent
            // with Enable true.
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
            // Instance and ChildId are both set to new_mac, not to the mac prefix of the info
            // string. The rule is therefore stored under new_mac even when the prefix differs.
            jObject.put("Instance", new_mac);
            jObject.put("Enable", true);
            jObject.put("ChildId", new_mac);
            jObject.put("DevType", 1);
            // parseInt accepts zero-padded text, so "08" becomes 8. Non-numeric text throws
            // NumberFormatException.
            jObject.put("Week", Integer.parseInt(Week));
            jObject.put("StartHour", Integer.parseInt(startHour));
            jObject.put("EndHour", Integer.parseInt(endHour));
            jObject.put("StartMin", Integer.parseInt(startMin));
            jObject.put("EndMin", Integer.parseInt(endMin));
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
            // The second argument "propertySet" matches the service type above. The get calls pass
            // "propertyGet", and the method call passes "method".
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

    @Override
    public void zlink2DeleteParentControl(String mac, CallbackInterface callback) {
        JSONObject params = new JSONObject();// 底层服务要求的字段
        JSONObject jsonObject = new JSONObject();// 最终的jsonobject对象
        try {

            params.put("MAC", mac);
            JSONObject service = new JSONObject();
            service.put("type", "method");
            service.put("subType", "delPatrentControl");
            service.put("serviceName", "PatrentControl");
            service.put("params", params);

            JSONArray services = new JSONArray();
            services.put(service);

            jsonObject.put("services", services);

            // This call passes "method" as the second argument, unlike the login and logout calls,
            // which also use type "method" but pass "propertyGet".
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

}
