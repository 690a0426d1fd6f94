package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.ApnProfile;
import com.talletia.ztelink.bean.ppp.data.ApnAuthMode;
import com.talletia.ztelink.bean.ppp.data.ApnModeType;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;
import com.talletia.ztelink.zlink2.Zlink2Callback;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Zlink2ManagerImplement，ZLink2平台接口
 */
public class Zlink2ManagerImplement implements Zlink2ManagerInterface {

    @Override
    public void zlink2GetWifiMloInfo(CallbackInterface callback) {
        // A propertyGet lists the wanted property names as a JSON array. A propertySet sends a
        // JSON object of name/value pairs instead.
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
            // The request wraps a single service entry as {"services":[{type, serviceName,
            // params}]}. Every call in this class uses that shape.
            service.put("services", services);

            ZLink2DeviceControl.getInstance().sendCmdFromLocal(service.toString(), "propertyGet", new Zlink2Callback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetWifiMloInfo onError errorCode:" + errorCode + "   errorMsg:" + errorMsg);
                    callback.operateFailure(-14);
                }

                @Override
                public void onResult(String result) {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetWifiMloInfo onResult :" + result);
                    SsidInfo ssidInfo = null;
                    try {
                        // Replies carry "data" with a "status.errCode" and a "services" array.
                        // Only errCode 0 counts as success.
                        JSONObject jsonObject = new JSONObject(result);
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        JSONArray jsonArray = jsonObject1.getJSONArray("services");
                        // A reply without "data", "services" or "status" throws JSONException and
                        // is reported as failure -14.
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {
                            // The reply holds the values in the first service's "params" as an
                            // "SSIDAbility" array with one entry per SSID instance. It does not
                            // use flat fields named like the requested ones.
                            JSONArray jsonArray2 = jsonArray.getJSONObject(0).getJSONObject("params").getJSONArray("SSIDAbility");
                            String mSSID = "";
                            String mPassword = "";
                            int mAuthMode = 0;
                            boolean isHide = false;
                            for (int i = 0; i < (jsonArray2.length()); ++i) {
                                // Only the entry whose "Instance" is "mlo2g" is read, because the
                                // setter writes the same values to both MLO instances. If several
                                // entries match, the last one wins. If none matches, the result
                                // has an empty SSID and password, hide set to false and auth value
                                // 0.
                                if ("mlo2g".equals(jsonArray2.getJSONObject(i).getString("Instance"))) {
                                    mSSID = jsonArray2.getJSONObject(i).getString("Name");
                                    mPassword = jsonArray2.getJSONObject(i).getString("Password");
                                    isHide = jsonArray2.getJSONObject(i).getBoolean("WiFiHide");
                                    mAuthMode = jsonArray2.getJSONObject(i).getInt("Encryption");

                                }
                            }
                            // The encryption code comes back as an int and is mapped through
                            // AuthMode.fromIntValue. zlink2SetWifiMloInfo and
                            // zlink2SetWifiBasicInfo send it the other way with
                            // AuthMode.toIntValue.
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

    @Override
    public void zlink2SetWifiMloInfo(SsidInfo ssidInfo, CallbackInterface ci) {
        // The SsidInfo getters are read before any JSON is built, so ssidInfo must not be null.
        String mSSID = ssidInfo.getSSID();
        String mPassword = ssidInfo.getPassword();
        boolean isHide = ssidInfo.isHideHotSpot();
        int mAuthMode = AuthMode.toIntValue(ssidInfo.getAuthMode());
        JSONObject pparams1 = new JSONObject();
        // The same settings are sent for the 2.4G and the 5G MLO instance
        try {

            pparams1.put("Instance", "mlo2g");
            pparams1.put("Name", mSSID);
            pparams1.put("Password", mPassword);
            pparams1.put("WiFiHide", isHide);
            pparams1.put("Encryption", mAuthMode);
            // Only "Instance" changes between the two sends, so both MLO bands get the same SSID,
            // password, hidden flag and encryption.
            setWifiBasicInfo(pparams1, ci);

            // pparams1 is reused for the 5G MLO instance. This works because setWifiBasicInfo
            // turns it into a string before it returns, so the first request already holds "mlo2g"
            // when "Instance" is overwritten here. ci is handed to both requests, so it gets one
            // result for each instance.
            pparams1.put("Instance", "mlo5g");
            setWifiBasicInfo(pparams1, ci);
        } catch (JSONException e) {
            ci.operateFailure(-14);
        }

    }

    @Override
    public void zlink2SetWifiBandSteeringState(boolean state, CallbackInterface callback) {
        JSONObject pparams1 = new JSONObject();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            // Band steering is set through the "EnableSync" property of the "Radio2" instance on
            // the WiFi-Radio service, not through a separate service.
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
                        // The "services" lookup only checks that the array is present. Its
                        // contents are not used for a set request.
                        jsonObject1.getJSONArray("services");
                        JSONObject status = jsonObject1.getJSONObject("status");
                        int errCode = status.getInt("errCode");
                        if (errCode == 0) {

                            // This success passes a plain boolean, while the other setters pass a
                            // Result.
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

    @Override
    public void zlink2SetWifiEnable(String iuns, boolean state, CallbackInterface callback) {
        JSONObject pparams1 = new JSONObject();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            // iuns is sent unchanged as the radio instance name, and the device decides what it
            // matches.
            pparams1.put("Instance", iuns);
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

    @Override
    public void zlink2SetWifiBasicInfo(AccessPointInfo info, CallbackInterface ci) {
        SDKLog.e("Zlink2ManagerImplement", "zlink2SetWifiBasicInfo info = " + info);
        // Only the SsidInfo inside the AccessPointInfo is used, and the same values are written to
        // both main instances.
        String mSSID = info.getSsidInfo().getSSID();
        String mPassword = info.getSsidInfo().getPassword();
        boolean isHide = info.getSsidInfo().isHideHotSpot();
        int mAuthMode = AuthMode.toIntValue(info.getSsidInfo().getAuthMode());
        JSONObject pparams1 = new JSONObject();
        //主2.4G
        try {

            pparams1.put("Instance", "main2g");
            pparams1.put("Name", mSSID);
            pparams1.put("Password", mPassword);
            pparams1.put("WiFiHide", isHide);
            pparams1.put("Encryption", mAuthMode);
            setWifiBasicInfo(pparams1, ci);

            // As in the MLO setter, the same object is resent with only "Instance" switched. The
            // earlier request was already serialized, so it keeps "main2g". ci gets a result for
            // each band.
            pparams1.put("Instance", "main5g");
            setWifiBasicInfo(pparams1, ci);
        } catch (JSONException e) {
            ci.operateFailure(-14);
        }

    }

    /**
     * Sends one propertySet on the WiFi-SSID service with the given params. The params are
     * serialized at once, so the caller may change the object after this returns. The callback
     * gets failure -14 on a transport error or a reply it cannot parse, and a true Result when
     * errCode is 0.
     */
    private void setWifiBasicInfo(JSONObject pparams, CallbackInterface callback) {

        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            service2.put("type", "propertySet");
            service2.put("serviceName", "WiFi-SSID");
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
            // Each band gets its own params object, so the 2.4G and 5G settings can differ. ci is
            // shared by both requests and gets a result for each.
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
                            // Only the exact string "auto" picks the auto query. Any other Mode
                            // value, including a different case, is read as manual.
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


            // The request is a "method" call with subType "getAutoApn", but it is still sent with
            // "propertyGet" as the command kind. The manual query does the same.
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
                            // The auto APN fields are read from the first service's "params". Any
                            // missing key throws JSONException.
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
                            // The PDP type is stored both on the item and on the profile. Both
                            // come from the same "PDPType" string.
                            apnConfigItem.setPdptype(PdpType.fromStringValue(pdpType));
                            apnConfigItem.setAuthMode(ApnAuthMode.fromStringValue(authOR));
                            apnConfigItems.add(apnConfigItem);

                            // An auto profile always carries exactly one item, the index "0", its
                            // list in the fourth argument and null for the manual list.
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


            // This uses the "getManuApn" subType. The log tag below reuses the auto query's method
            // name.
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
                            String currentIndex = jsonArray.getJSONObject(0).getJSONObject("params").getString("currentIndex");

                            JSONArray apnList = jsonArray.getJSONObject(0).getJSONObject("params").getJSONArray("apnList");
                            // currentIndex arrives as a string and is parsed to pick the active
                            // entry in apnList. It must be a decimal number from 0 to
                            // apnList.length() - 1. For example, "1" with three entries gives the
                            // PDP type of the second entry.
                            String pdpType = apnList.getJSONObject(Integer.parseInt(currentIndex)).getString("PDPType");

                            int length = apnList.length();
                            List<APNConfigItem> apnConfigItems = new ArrayList<>();
                            // Each apnList entry becomes one manual APNConfigItem, kept in device
                            // order, so list positions match the device indexes.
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
                            // In a manual profile the list goes in the last argument, the auto
                            // slot is null, and the index is the device's currentIndex string. The
                            // auto profile is built the other way round.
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

    @Override
    public void zlink2SetApnMode(String mode, CallbackInterface ci) {
        JSONObject pparams1 = new JSONObject();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            // mode is passed through unchanged. zlink2GetApnInfo recognises only "auto", and
            // treats every other value as manual.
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

    @Override
    public void zlink2SetManualApn(int index, CallbackInterface ci) {
        JSONObject pparams1 = new JSONObject();
        JSONObject service = new JSONObject();
        JSONObject service2 = new JSONObject();
        JSONArray services = new JSONArray();
        try {

            // index picks which manual APN entry the device enables. It is the same position
            // scheme as currentIndex in the manual query result.
            pparams1.put("index", index);

            service2.put("type", "method");
            service2.put("subType", "enableManuIndex");
            service2.put("serviceName", "APN");
            service2.put("params", pparams1);
            services.put(service2);
            service.put("services", services);

            // enableManuIndex is a "method" request, sent here with "propertySet" as the command
            // kind.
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

}
