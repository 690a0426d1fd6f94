package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.DeviceBasicInfo;
import com.talletia.ztelink.bean.device.DeviceExtendInfo;
import com.talletia.ztelink.bean.device.Zlink2DeviceInfo;
import com.talletia.ztelink.bean.hotspot.data.HotspotCoverageCode;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;
import com.talletia.ztelink.zlink2.Zlink2Callback;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Device and Wi-Fi query and setting operations.
// Each operation builds a JSON service request, sends it through the device control,
// and reports the outcome to the supplied callback.
public class Zlink2ManagerImplement implements Zlink2ManagerInterface {

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" server timestamp and returns it in the same format after
     * shifting it by the gap to the phone clock. Because the gap is the phone time minus the
     * server time, subtracting it from the phone time gives the server time back. For example,
     * server 10:00:00 and phone 10:05:00 give a gap of 5 minutes, and 10:05:00 minus 5 minutes is
     * 10:00:00.
     */
    private String getConnectTime(String serverDate) {
        // Parse the server's date string
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Throws DateTimeParseException for text that does not match the pattern exactly, such as
        // a missing seconds field or a "T" separator. It is not a JSONException, so callers
        // receive it unchanged.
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
     * Sets the alias of one connected host, identified by MAC, through a single DeviceHost
     * propertySet. Success is reported only when the device's status errCode is 0.
     */
    @Override
    public void zlink2SetCurrentlyConnectedDeviceAlias(String mac, String deviceAlias, CallbackInterface callbackInterface) {
        // These objects are created outside the try block so the JSONException handler below can
        // share the same failure path. No request is sent when the build fails.
        JSONObject currentlyConnectedDeviceParams = new JSONObject();
        JSONObject servicesJsonObject = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key instead of storing it. A null mac
            // or alias therefore leaves that field out of the request.
            currentlyConnectedDeviceParams.put("MAC", mac);
            currentlyConnectedDeviceParams.put("Alias", deviceAlias);

            JSONObject currentlyConnectedDeviceJsonObject = new JSONObject();
            currentlyConnectedDeviceJsonObject.put("type", "propertySet");
            currentlyConnectedDeviceJsonObject.put("serviceName", "DeviceHost");
            currentlyConnectedDeviceJsonObject.put("params", currentlyConnectedDeviceParams);

            JSONArray servicesJsonArray = new JSONArray();
            servicesJsonArray.put(currentlyConnectedDeviceJsonObject);

            servicesJsonObject.put("services",servicesJsonArray);

            // The action passed here must match the "type" of every service entry. Set operations
            // use "propertySet" and get operations use "propertyGet".
            ZLink2DeviceControl.getInstance().sendCmdFromLocal(servicesJsonObject.toString(),"propertySet",new Zlink2Callback() {
                @Override
                public void onError(int code, String errorMsg) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2SetCurrentlyConnectedDeviceAlias onError errorCode:" + code + "   errorMsg:" + errorMsg);
                    // Every failure in this class is reported with the same code, -14, so a caller
                    // cannot tell a transport error from a malformed reply.
                    callbackInterface.operateFailure(-14);
                }

                @Override
                public void onResult(String response) {
                    SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(),"zlink2SetCurrentlyConnectedDeviceAlias onResult :" + response);
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response);
                        // Every reply is expected to have the shape
                        // {"data":{"services":[...],"status":{"errCode":n}}}. Any missing key
                        // throws JSONException.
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
     * Requests three services in one call: DeviceInfo, then SimcardService, then WANConnect. The
     * reply is read by position, so the order they are added in is the order they are read back.
     */
    @Override
    public void zlink2GetDeviceInfo(CallbackInterface callbackInterface) {

        JSONArray imeiJsonArray = new JSONArray();
        try {
            JSONObject getDeviceInfoJsonObject = new JSONObject();
            // The params of a propertyGet are a list of property names. A propertySet instead
            // sends an object of name and value pairs.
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

            JSONArray servicesJsonArray = new JSONArray();
            // The positions 0, 1 and 2 used in onResult depend on this order. Inserting or
            // reordering a service here shifts every index read there.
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
                            // Each getString throws JSONException when the property is absent from
                            // that service's params. A single missing field therefore prevents any
                            // result from being built.
                            String IMEI = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("IMEI");
                            String hardwareVersion = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("hardwareVersion");
                            String softwareVersion = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("softwareVersion");

                            String IMSI = servicesJsonArray.getJSONObject(1).getJSONObject("params").getString("IMSI");
                            String MSISDN = servicesJsonArray.getJSONObject(1).getJSONObject("params").getString("MSISDN");
                            // IPAddress, GUA1 and MacAddr come from the third service, WANConnect,
                            // at index 2.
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
     * Asks DeviceInfo for the model name and the manufacturer, sent as a single service at index
     * 0.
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
                            // Reads "manufacturer" and "model" from the params of the first
                            // service.
                            String manufacturer = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("manufacturer");
                            String deviceName = servicesJsonArray.getJSONObject(0).getJSONObject("params").getString("model");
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
     * Requests four services in a fixed order: DeviceInfo, SimcardService, WiFi-Radio, then
     * WANConnect. onResult reads them back at positions 0 to 3.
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
            // The indices 0 to 3 used in onResult follow this insertion order.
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
                            boolean syncSupport = radioAbilityJsonArray.getJSONObject(0).getBoolean("SyncSupport");
                            SDKLog.d(Zlink2ManagerImplement.class.getSimpleName(), "zlink2GetDeviceExtendInfo" + "==SyncSupport== " + syncSupport);

                            // WAN connection Info
                            String MacAddr = servicesJsonArray.getJSONObject(3).getJSONObject("params").getString("MacAddr");


                            // softwareVersion fills both the firmware version and the CR version.
                            // MSISDN fills both MSISDN fields. SyncSupport is stored as the text
                            // "true" or "false" in the band-steer field.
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
     * Requests the WiFi-SSID properties and the WiFi-Basic SSID names in one call. Both services
     * carry an empty subType.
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
            // subType is sent as an empty string here, while the other requests leave the key out.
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
     * Reads TxPower from the first RadioAbility entry and maps it to a HotspotCoverageCode.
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
                            // The value comes from the first radio entry only. Other entries in
                            // RadioAbility are ignored.
                            JSONArray radioAbilityJsonArray = servicesJsonArray.getJSONObject(0).getJSONObject("params").getJSONArray("RadioAbility");
                            int txPower = radioAbilityJsonArray.getJSONObject(0).getInt("TxPower");

                            // The integer-to-code mapping lives in HotspotCoverageCode. The set
                            // method uses the matching toIntValue, so the two directions must stay
                            // consistent.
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
     * Writes TxPower to the radio instance "Radio2" only. Other radios are not changed by this
     * request.
     */
    @Override
    public void zlink2SetWifiCoverMode(HotspotCoverageCode hotspotCoverageCode, CallbackInterface callbackInterface) {
        // The code is converted before the try block, so any exception it throws escapes the
        // method directly instead of reaching the -14 path.
        int intValue = HotspotCoverageCode.toIntValue(hotspotCoverageCode);
        JSONObject wiFiRadioJsonObject = new JSONObject();
        JSONObject wiFiCoverAbilitysServicesJsonObject = new JSONObject();
        try {

            // Instance selects which radio receives the value. The get methods read from the first
            // RadioAbility entry instead of selecting an instance.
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
     * Reads the EnableMlo flag from the first RadioAbility entry and reports it as a boolean.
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
                            // getBoolean accepts a JSON boolean or the strings "true" and "false"
                            // in any case. Any other value throws JSONException, which is reported
                            // as -14.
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
     * Sets EnableMlo on the radio instance "Radio2" using the same propertySet layout as the
     * cover-mode setter.
     */
    @Override
    public void zlink2SetWifiMloState(boolean onOff, CallbackInterface callbackInterface) {
        JSONObject wiFiRadioJsonObject = new JSONObject();
        JSONObject wiFiCoverAbilitysServicesJsonObject = new JSONObject();
        try {

            // The instance name must match what the device expects. The request targets only this
            // one radio.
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

                        // The reply's services array is parsed only for its structure. Only the
                        // status errCode decides whether success is reported.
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
}
