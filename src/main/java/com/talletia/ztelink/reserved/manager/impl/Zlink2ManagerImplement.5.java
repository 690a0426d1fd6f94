package com.talletia.ztelink.reserved.manager.impl;

import android.os.Handler;
import android.text.TextUtils;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.SignalResult;
import com.talletia.ztelink.bean.device.data.ModemStatusCode;
import com.talletia.ztelink.bean.extra.PollingData;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.network.data.RoamStatus;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.DataRoamSwitchStatus;
import com.talletia.ztelink.bean.ppp.data.ApnAuthMode;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.PppStatus;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;
import com.talletia.ztelink.zlink2.Zlink2Callback;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Zlink2ManagerImplement implements Zlink2ManagerInterface {

    /**
     * Only read, never set here; the polling reply reports it as the login flag.
     */
    private boolean isLogined = false;
    /**
     * Set by zlink2CancelSignalQualityDetect and checked by the detection loop before each run.
     * The loop clears it again when it acts on it.
     */
    private boolean stopDetect = false;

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
            // The reply comes back through the callback. onError maps any transport error code to
            // -14, the same code used when the JSON fails to build or parse.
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
                        // Success is judged only by data.status.errCode being 0; the services
                        // array in the reply is not read.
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
            // The key is "AuthorMode", not "AuthMode"; the device matches keys exactly.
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

    @Override
    public void zlink2ModifyApn(APNConfigItem tempAPNConfigData, CallbackInterface callback) {
        // The index is stored as a string on the item. Integer.parseInt throws
        // NumberFormatException, unchecked, on null or non-numeric text, before any request goes
        // out.
        int index = Integer.parseInt(tempAPNConfigData.getIndex());
        String username = tempAPNConfigData.getUsername();
        String password = tempAPNConfigData.getPassword();
        String profileName = tempAPNConfigData.getProfileName();
        PdpType tempPdpType = tempAPNConfigData.getPdpType();
        String pdpType = PdpType.toStringValue(tempAPNConfigData.getPdpType());
        String apn = "";
        // Only a pure IPv6 profile takes the IPv6 WAN APN. Every other PDP type, including
        // dual-stack, takes the IPv4 one.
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
                            // Only one service was requested, so the answer is at index 0 of the
                            // services array.
                            String stateKey = jsonArray.getJSONObject(0).getJSONObject("params").getString("DataRoamingEnable");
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

            // Keep this order in step with the indexes used in onResult.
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
                            // Index 0 is WANConnect; its Status is the PPP connection state.
                            String pppStatus = jsonArray.getJSONObject(0).getJSONObject("params").getString("Status"); // ppp status
                            PppStatus pppStatusEnum = PppStatus.fromZlinkStringValue(pppStatus);
                            pollingData.getPppInfo().setConnectionState(pppStatusEnum);

                            // Index 1 is Cellular. All four radio values come from the same params
                            // object.
                            String isRoamingStr = jsonArray.getJSONObject(1).getJSONObject("params").getString("RoamingStatus"); // Roaming status
                            String networkType = jsonArray.getJSONObject(1).getJSONObject("params").getString("NetworkType"); // Network Type
                            String networkProvider = jsonArray.getJSONObject(1).getJSONObject("params").getString("NetworkProvider"); // Network Provider
                            String signalStr = jsonArray.getJSONObject(1).getJSONObject("params").getString("SignalBar"); // Signal
                            pollingData.getPppInfo().setRoamState(RoamStatus.fromStringValue(isRoamingStr));
                            pollingData.getPppInfo().setNetworkType(networkType);
                            pollingData.getPppInfo().setNetworkProvider(networkProvider);
                            // An empty SignalBar counts as 0 bars. Any other non-numeric text
                            // makes parseInt throw.
                            pollingData.getPppInfo().setSignal(Integer.parseInt(TextUtils.isEmpty(signalStr) ? "0" : signalStr));

                            // The login flag is taken from this object's own field, not from the
                            // device reply.
                            pollingData.getDeviceInfo().setIsLogin(isLogined);
                            // Index 2 is SimcardService. Its Status maps to the modem state code.
                            String modemStateKey = jsonArray.getJSONObject(2).getJSONObject("params").getString("Status"); // Modem State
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

    @Override
    public void zlink2SetMobileDataSwitch(SwitchStatus state, CallbackInterface callback) {
        JSONObject params = new JSONObject();
        JSONObject obj = new JSONObject();
        try {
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
                    // The log tags here read "zlink2SetWifiEnable" although this method sets
                    // mobile data; search logs by that text.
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
                            // Expected values are "UP" or "DOWN", mapped back by
                            // SwitchStatus.zlink2FromStringValue.
                            String status = jsonArray.getJSONObject(0).getJSONObject("params").getString("Status"); //up down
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

    @Override
    public void zlink2StartSignalQualityDetect(CallbackInterface callbackInterface) {
        callbackInterface.operateSuccess(new Result(true));
    }

    @Override
    public void zlink2GetSignalQualityProcessInfo(CallbackInterface callbackInterface) {
        // Returns a fixed result of 4 without querying the device.
        SignalResult signalResult = new SignalResult();
        signalResult.setResult(4);
        callbackInterface.operateSuccess(signalResult);
    }

    @Override
    public void zlink2GetCurrentDetectionRecordInfo(CallbackInterface callback) {
        // Clears any cancel left over from an earlier run, so a fresh detection is not stopped at
        // once.
        stopDetect = false;
        JSONObject obj = new JSONObject();
        JSONArray params = new JSONArray();
        try {
            // All three technologies' metrics are requested every time. Which ones are used
            // depends on the reported NetworkType.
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
            obj.put("services", servicesArray);

            // Shared by every pass of the runnable; each successful reply adds one score.
            ArrayList<Integer> resultList = new ArrayList<>();
            // The no-argument Handler binds to the calling thread's Looper. This method must be
            // called on a thread that has one, such as the main thread.
            Handler handler = new Handler();
            // A one-element array, so the anonymous Runnable can change the pass counter.
            final int[] count = {0};
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetCurrentDetectionRecordInfo stopDetect = " + stopDetect);
                    // A cancel takes effect at the next scheduled pass. The flag is cleared so a
                    // later detection starts clean, and no result is delivered.
                    if (stopDetect) {
                        stopDetect = false;
                        handler.removeCallbacks(this);
                        return;
                    }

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
                                            int resultInt = 0;
                                            String networkType = jsonArray.getJSONObject(0).getJSONObject("params").getString("NetworkType");
                                            // The raw type is upper-cased and mapped to a display
                                            // name such as "4G" or "5G+" before the switch.
                                            networkType = getNetworkTypeDisplayName(networkType.toUpperCase());
                                            String rscp = jsonArray.getJSONObject(0).getJSONObject("params").getString("RSCP");
                                            String lteRsrp = jsonArray.getJSONObject(0).getJSONObject("params").getString("LTE_RSRP");
                                            String lteSinr = jsonArray.getJSONObject(0).getJSONObject("params").getString("LTE_SINR");
                                            String nr5gRsrp = jsonArray.getJSONObject(0).getJSONObject("params").getString("NR5G_RSRP");
                                            String nr5gSinr = jsonArray.getJSONObject(0).getJSONObject("params").getString("NR5G_SINR");
                                            // A type not listed here leaves resultInt at 0, and
                                            // that 0 still goes into the average.
                                            switch (networkType) {
                                                case "3G":
                                                case "3G+":
                                                    // 3G is scored from RSCP alone.
                                                    resultInt = handle3G(rscp);
                                                    break;
                                                case "4G":
                                                case "4G+":
                                                    // 4G is scored from LTE SINR alone; LTE RSRP is
                                                    // fetched but not used here.
                                                    resultInt = handle4G(lteSinr);
                                                    break;
                                                case "5G":
                                                case "5G+":
                                                case "5GA":
                                                    // 5G is scored from both NR5G RSRP and SINR.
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
                        // Each pass counts as one of five, whether or not its reply has arrived.
                        // The request goes out before the count is checked.
                        resultList.sort(Collections.reverseOrder());
                        int sumResult = 0;
                        for (int i = 0; i < resultList.size() - 1; i++) {
                            sumResult += resultList.get(i);
                        }

                        // The sum of all but the last (lowest) entry is divided by size - 1 and
                        // rounded half up. For example, scores 3, 4, 2, 5, 4 sort to 5, 4, 4, 3,
                        // 2. The top four sum to 16, and 16 / 4 gives 4.
                        sumResult = (int) (double) Math.round((double) sumResult / (resultList.size() - 1));
                        SDKLog.e("Zlink2ManagerImplement", "zlink2GetCurrentDetectionRecordInfo: sumResult = " + sumResult);
                        SignalResult signalResult = new SignalResult();
                        signalResult.setResult(sumResult);
                        callback.operateSuccess(signalResult);
                    } else {
                        // Reposts the same runnable, so the counter and result list carry over
                        // between passes.
                        handler.postDelayed(this, 3000);
                    }
                }
            }, 1000);
        } catch (JSONException e) {
            callback.operateFailure(-14);
        }
    }

    @Override
    public void zlink2CancelSignalQualityDetect(CallbackInterface callbackInterface) {
        // Only sets the flag. A sampling request already in flight still completes, and the loop
        // stops at its next pass.
        stopDetect = true;
        // Success is reported right away, before the loop has actually stopped.
        callbackInterface.operateSuccess(new Result(true));
    }
}
