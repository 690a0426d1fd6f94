package com.talletia.ztelink.reserved.manager.impl;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.SimCardStatus;
import com.talletia.ztelink.bean.device.data.ModemStatusCode;
import com.talletia.ztelink.bean.hotspot.ApChannelInfo;
import com.talletia.ztelink.bean.hotspot.ChipCapability;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;
import com.talletia.ztelink.zlink2.Zlink2Callback;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Zlink2ManagerImplement implements Zlink2ManagerInterface {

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
                    // Only logged, the caller's callback gets neither success nor failure on a
                    // transport error.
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
                            // The result is read from services index 1, the WiFi-Radio entry,
                            // which assumes the reply keeps the request order: WiFi-SSID first,
                            // WiFi-Radio second. The WiFi-SSID result is never read.
                            JSONObject service = services.getJSONObject(1);
                            JSONObject params = service.getJSONObject("params");
                            JSONArray radioAbilityArray = params.getJSONArray("RadioAbility");

                            List<ChipCapability> list = new ArrayList<>();
                            for (int i = 0; i < radioAbilityArray.length(); i++) {
                                String instance = radioAbilityArray.getJSONObject(i).getString("Instance");
                                // Each entry's own Instance is read, but the association limit
                                // always comes from entry 0, so every ChipCapability in the list
                                // carries the first radio's radioMaxAssocNum.
                                JSONObject jsonObject2 = radioAbilityArray.getJSONObject(0);
                                String radioMaxAssocNum = jsonObject2.getString("radioMaxAssocNum");
                                // Throws NumberFormatException if the device sends a non-numeric
                                // value, which the JSONException handler below does not catch.
                                int maxAsssocNum = Integer.parseInt(radioMaxAssocNum);
                                // 2: dual band, 1: single band
                                int wifiMode = radioAbilityArray.length() > 1 ? 2 : 1;
                                // 0: 2.4G radio, 1: other radio
                                int band = "Radio2".equals(instance) ? 0 : 1;

                                ChipCapability chipCapability = new ChipCapability(maxAsssocNum, wifiMode, band);
                                list.add(chipCapability);
                            }
                            callback.operateSuccess(list);

                        }

                    } catch (JSONException e) {
                        // Parse failures inside the reply handler are rethrown unchecked on the
                        // thread running the callback, so operateFailure is never reached from
                        // here. A nonzero errCode or an error reply also ends without calling the
                        // callback at all.
                        throw new RuntimeException(e);
                    }

                }
            });

        } catch (JSONException e) {
            // -14 is reported only when building the request JSON fails, not for any failure in
            // the device reply.
            callback.operateFailure(-14);
        }
    }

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
                            // RadioAbility is taken from services index 1 before the loop, so the
                            // WiFi-Radio branch below relies on that fixed position even though it
                            // matches services by name.
                            JSONArray radioAbilityArray = params.getJSONArray("RadioAbility");

                            List<ApChannelInfo> list = new ArrayList<>();
                            int nowChannel = 0;
                            String possibleChannels = "";
                            String ssid = "";
                            // ssid is only filled when WiFi-Basic comes before WiFi-Radio in the
                            // reply. If the order were reversed, the entries would carry an empty
                            // SSID.
                            for (int i = 0; i < services.length(); i++) {
                                String serviceName = services.getJSONObject(i).getString("serviceName");
                                JSONObject paramsObj = services.getJSONObject(i).getJSONObject("params");
                                if ("WiFi-Basic".equals(serviceName)) {
                                    ssid = chipIndex == 0 ? paramsObj.getString("WiFi2GSSID") : paramsObj.getString("WiFi5GSSID");
                                } else if ("WiFi-Radio".equals(serviceName)) {
                                    // If several entries share the matching Instance, the last one
                                    // wins. If none match, possibleChannels stays empty and the
                                    // split below yields one empty string.
                                    for (int j = 0; j < radioAbilityArray.length(); j++) {
                                        String instance = radioAbilityArray.getJSONObject(j).getString("Instance");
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

                                    // PossibleChannels is expected as a comma-separated list of
                                    // integers, e.g. "1,6,11" gives three entries. Parsing an
                                    // empty or spaced token throws NumberFormatException.
                                    String[] split = possibleChannels.split(",");
                                    for (String string : split) {
                                        ApChannelInfo apChannelInfo = new ApChannelInfo();
                                        apChannelInfo.setSsid(ssid);
                                        apChannelInfo.setChannel(Integer.parseInt(string));
                                        // Exactly the entry equal to the radio's current Channel
                                        // is marked; with Channel 6 and "1,6,11" only the second
                                        // entry has isMe true.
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


    @Override
    public void zlink2GetSimCardStatus(CallbackInterface callback) {
        JSONObject request = new JSONObject();
        JSONArray jsonArray = new JSONArray();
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
                            // Only one service is requested, so its result is at index 0.
                            JSONObject curStatus = services.getJSONObject(0);
                            String status = curStatus.getJSONObject("params").getString(TAG_STATUS);
                            String waitTag = curStatus.getJSONObject("params").getString(TAG_WAIT);
                            String pinTag = curStatus.getJSONObject("params").getString(TAG_PIN);
                            String pukTag = curStatus.getJSONObject("params").getString(TAG_PUK);
                            String pinStatus = curStatus.getJSONObject("params").getString(TAG_PIN_STATUS);

                            SimCardStatus simCardStatus = new SimCardStatus();
                            simCardStatus.setStatus(ModemStatusCode.fromStringValue(status));
                            // The attempt counters must be numeric strings, otherwise
                            // Integer.parseInt throws outside the JSONException handler.
                            simCardStatus.setLeftInputPinTimes(Integer.parseInt(pinTag));
                            simCardStatus.setLeftInputPukTimes(Integer.parseInt(pukTag));
                            // PIN protection counts as enabled only for the exact string "1"; any
                            // other value means disabled.
                            simCardStatus.setPinProtectedEnabled("1".equals(pinStatus));
                            // operateSuccess is true only when PINPUKWAIT is exactly "0".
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
