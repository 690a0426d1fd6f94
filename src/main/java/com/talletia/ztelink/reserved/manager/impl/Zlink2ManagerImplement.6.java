package com.talletia.ztelink.reserved.manager.impl;
import android.text.TextUtils;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.SignalRecordInfo;
import com.talletia.ztelink.bean.network.data.NetworkSelectionType;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;
import com.talletia.ztelink.zlink2.Zlink2Callback;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method builds one JSON command of the form {"services":[{"type":...,
 * "serviceName":"Cellular", "params":...}]} and sends it through ZLink2DeviceControl. Results
 * arrive only through the Zlink2Callback, never as return values.
 */
public class Zlink2ManagerImplement implements Zlink2ManagerInterface {

    @Override
    public void zlink2AddSignalQualityRecord(int index, long time, String position, int quality, CallbackInterface callback) {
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
            // Adding is a read-then-write of the whole DetectionRecord string. The current value
            // is fetched first, and the new record is appended to it before the complete string is
            // set again.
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
                        // Only errCode 0 moves on to the set command. Any other code ends the flow
                        // here without calling the callback.
                        if (statusJson.getInt("errCode") == 0) {
                            JSONObject serviceObj = servicesArr.getJSONObject(0);
                            JSONObject paramsObj = serviceObj.getJSONObject("params");
                            String record = paramsObj.getString("DetectionRecord");
                            // Each record is "res_<index>($)<time>($)<location>($)<quality>" followed by "(->)"
                            String newRecord = record + "res_" + index + "($)" + time + "($)" + position + "($)" + quality + "(->)";
                            SDKLog.e("Zlink2ManagerImplement", "zlink2AddSignalQualityRecord newRecord == " + newRecord);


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
                            // The whole updated string is written back in one propertySet. This
                            // replaces the device's stored value; it does not append to it.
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
                                        // A successful set is reported only when the response's
                                        // errCode is 0. A nonzero code produces no callback.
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
                        // A malformed get response is rethrown as a RuntimeException on the
                        // callback's thread and is not passed to the callback.
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (JSONException e) {
            // -14 is the failure code this class uses for JSON build errors, set errors and
            // unparseable set responses.
            callback.operateFailure(-14);
        }
    }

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
                            // The property holds all records in one string, each ending with the
                            // literal "(->)". The parentheses are escaped because split takes a
                            // regex. String.split drops trailing empty strings, so "a(->)b(->)"
                            // gives ["a","b"]. An empty property gives a single empty element.
                            String[] recordsArr = record.split("\\(->\\)");
                            String[] targetRecordsArr = new String[recordsArr.length];

                            for (int i = 0; i < recordsArr.length; i++) {
                                String newRecord = recordsArr[i];
                                // This drops everything up to and including the first "($)", which
                                // is the "res_<index>" tag. An element with no "($)" is kept
                                // whole.
                                int startIndex = newRecord.indexOf("($)");
                                if (startIndex != -1) {
                                    newRecord = newRecord.substring(startIndex + "($)".length());
                                }
                                // Three empty fields are appended to every element. For example,
                                // "res_2($)5000($)Hall($)3" becomes "5000($)Hall($)3($)($)($)". An
                                // element left empty by split becomes "($)($)($)".
                                newRecord += "($)($)($)";
                                targetRecordsArr[i] = newRecord;
                            }
                            // Elements keep the order in which they were stored, so position i
                            // here matches the index used by delete and rename.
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

                            String[] originalRecordArray = originalRecord.split("\\(->\\)");
                            StringBuilder newRecord = new StringBuilder();
                            for (int i = 0; i < originalRecordArray.length; i++) {
                                // index is a position in the split array, not the number written
                                // after "res_". A negative or too-large index removes nothing.
                                if (i != index) {
                                    newRecord.append(originalRecordArray[i]);
                                    // A separator is added after every kept element except the
                                    // array's last one. For example, keeping elements 0 and 2 of
                                    // three gives "a(->)c".
                                    if (i != originalRecordArray.length - 1) {
                                        newRecord.append("(->)");
                                    }
                                }
                            }
                            SDKLog.e("Zlink2ManagerImplement", "zlink2DeleteSignalQualityRecord newRecord == " + newRecord.toString());

                            JSONObject paramsJson = new JSONObject();
                            JSONObject finalParamsJson = new JSONObject();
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
                            // This uses the same field layout and "($)" separators as the add
                            // method, so later reads can strip the "res_" tag in the same way.
                            String targetRecord = "res_" + index + "($)" + time + "($)" + position + "($)" + quality + "(->)";
                            String[] recordArr = record.split("\\(->\\)");
                            // The index must fall inside the split array. If it doesn't, the
                            // records are left as they were, but the set command below is still
                            // sent.
                            if (index >= 0 && index < recordArr.length) {
                                recordArr[index] = targetRecord;
                            } else {
                                SDKLog.e("Zlink2ManagerImplement", "zlink2RenameSignalQualityRecord invalid index!");
                            }
                            // String.join puts "(->)" only between elements, so no separator is
                            // added after the last one.
                            String newRecord = String.join("(->)", recordArr);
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
                            // The raw mode string is converted through
                            // NetworkSelectionType.fromStringValue before it is delivered.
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

    @Override
    public void zlink2SetNetworkSelectionType(String type, CallbackInterface callback) {
        JSONObject jsonObject = new JSONObject();
        JSONObject finalJsonObject = new JSONObject();

        try {
            // type is sent exactly as given, with no check against the known selection modes.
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
                            // The value is passed on as the unparsed string from the device.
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
     * This maps a raw network type name to a display label. The order of the checks matters,
     * because some names would match more than one rule.
     */
    private String getNetworkTypeDisplayName(String networkTypeName) {
        List<String> mobileDataNRType = Arrays.asList("EN-DC", "ENDC", "LTE_NSA", "LTE-NSA", "SA", "NSA", "NR5G", "NR5G-SA");
        List<String> mobileDataAdvancedNRType = Arrays.asList("5GA");
        List<String> mobileData2GType = Arrays.asList("GSM", "GPRS", "EDGE", "CDMA");
        List<String> mobileData3GType = Arrays.asList("HSDPA", "HSUPA", "HSPA", "UMTS", "HSPA+", "DC-HSPA+", "TDSCDMA", "CDMA2000", "EVDO", "EVDO_EHRPD", "CDMA_EVDO", "HSDPA_HSUPA", "HPUPA");
        List<String> mobileData3GPLUSType = Arrays.asList("DC-HSDPA");
        List<String> mobileData4GType = Arrays.asList("LTE");
        List<String> mobileData4GPLUSType = Arrays.asList("LTE+", "LTE_CA", "LTECA", "LTE_A");
        // An empty name counts as no service. The "no/limited service" checks are substring
        // matches, so they win over every list below.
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
        // Names that match no rule are returned unchanged as their own label.
        return networkTypeName;
    }


    /**
     * Returns a bar level from 0 to 4, chosen mainly by SINR. RSRP only splits the upper bands.
     * For example, sinr 25 with rsrp -90 gives 4, and sinr 25 with rsrp -100 gives 3. Values are
     * parsed with Double.parseDouble, which throws NumberFormatException on non-numeric text.
     */
    private int handle5G(String rsrp, String sinr) {
        // An empty SINR gives 0 before RSRP is looked at, so RSRP may be empty in that case.
        if (TextUtils.isEmpty(sinr)) {
            return 0;
        }
        if (Double.parseDouble(sinr) > 20.0) {


            // -95 is the inclusive boundary: an rsrp of exactly -95 still takes the higher level.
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
     * SINR alone picks the level. The bands are 17 and above for 4, 14–16 for 3, 11–13 for 2, 4–10
     * for 1, and anything else for 0. For example, 15 gives 3 and 2 gives 0.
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
     * RSCP bands use a lower bound that is inclusive and an upper bound that is exclusive. The
     * bands are -87 and above for 4, [-93,-87) for 3, [-99,-93) for 2, [-107,-99) for 1, and below
     * -107 for 0. For example, -95 gives 2.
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
}
