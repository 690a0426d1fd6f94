package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.ChildBean;
import com.talletia.ztelink.bean.device.ChildGroupListBean;
import com.talletia.ztelink.bean.hotspot.HostItem;
import com.talletia.ztelink.bean.hotspot.MacFilterInfo;
import com.talletia.ztelink.reserved.ahal.bean.DeviceConnectedDuration;
import com.talletia.ztelink.reserved.manager.interfaces.Zlink2ManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;
import com.talletia.ztelink.zlink2.Zlink2Callback;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Zlink2ManagerImplement implements Zlink2ManagerInterface {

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
                                // Only errCode 0 reaches the callback. A non-zero status produces
                                // neither success nor failure here.
                                if (errCode == 0) {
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
                                        // The part before '#' holds the MACs and the part after it
                                        // the host names, both ';'-separated. Trailing empty
                                        // pieces are dropped by split, so "aa;bb;" yields two
                                        // MACs.
                                        String[] macSplit = macAddrList.split("#");
                                        String[] mac = macSplit[0].split(";");

                                        // Cap the host-name count at the MAC count so names pair
                                        // with MACs by position. For "aa;bb#h1" there are 2 MACs
                                        // and 1 name, so splitCount is 1 and the second MAC gets
                                        // an empty host name.
                                        int splitCount = Math.min(mac.length, macSplit[1].split(";").length);
                                        String[] hostName = new String[splitCount];
                                        for (int i = 0; i < hostName.length; ++i) {
                                            hostName[i] = macSplit[1].split(";")[i];
                                        }

                                        List<HostItem> listBlack = new ArrayList<>();
                                        List<HostItem> listWhite = new ArrayList<>();
                                        HostItem temp;
                                        // An acl of "2" puts the device's entries in the black
                                        // list; any other value puts them in the white list. The
                                        // list not in use still gets one item with an empty MAC
                                        // and name, so neither list is ever empty.
                                        if ("2".equals(acl)) {
                                            for (int j = 0; j < mac.length; ++j) {
                                                temp = new HostItem();
                                                temp.setMac(mac[j]);
                                                temp.setHostname(j < hostName.length ? hostName[j] : "");
                                                listBlack.add(temp);
                                            }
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

                                        // The filter mode is the numeric acl value, so acl must be
                                        // an integer string here.
                                        macFilterInfo.setFilterMode(Integer.parseInt(acl));
                                    } else {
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
                                        // Even with no entries, the mode still comes from acl.
                                        // Each list holds just the empty placeholder.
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
            // -14 is reported when the request JSON cannot be built. Parse errors in the response
            // are rethrown as RuntimeException inside the callback instead.
            callback.operateFailure(-14);
        }
    }

    @Override
    public void zlink2SetMacFilterInfo(MacFilterInfo macFilterInfo, CallbackInterface callback) {
        String mode = String.valueOf(macFilterInfo.getFilterMode());
        StringBuilder mac = new StringBuilder();
        StringBuilder hostName = new StringBuilder();
        // This mirrors the read side. Mode 2 sends the black list and any other mode sends the
        // white list, so only one list reaches the device.
        if ("2".equals(mode)) {
            for (HostItem hostItem : macFilterInfo.getBlackList()) {
                mac.append(appendSemicolon(hostItem.getMac()));
                hostName.append(appendSemicolon(hostItem.getHostname()));
            }
        } else {
            for (HostItem hostItem : macFilterInfo.getWhiteList()) {
                mac.append(appendSemicolon(hostItem.getMac()));
                hostName.append(appendSemicolon(hostItem.getHostname()));
            }
        }
        // The device string is "mac1;mac2;#host1;host2;". appendSemicolon drops empty strings, so
        // the placeholder entries with empty MAC and name add nothing. A list holding only
        // placeholders therefore yields "#", the value that zlink2GetMacFilterInfo reads as an
        // empty list.
        String value = mac + "#" + hostName;
        SDKLog.d("Zlink2ManagerImplement", "zlink2SetMacFilterInfo value = " + value);

        JSONObject params = new JSONObject();
        JSONObject cmdObject = new JSONObject();
        try {
            // Only the "main2g" instance is written, and only macAddrList is set. The acl mode
            // itself is not sent in this request.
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
                            // A transport error is reported to the caller as -14, the same code
                            // used when the request JSON cannot be built.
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
                                // Success is reported only when the status errCode is 0.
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
     * Adds a trailing ';' to a non-empty entry and returns an empty entry unchanged. This keeps
     * blank placeholder items out of the joined list.
     */
    private String appendSemicolon(String str) {
        if ("".equals(str)) {
            return str;
        } else {
            return str + ";";
        }
    }

    @Override
    public void zlink2GetConnectedDeviceDuration(CallbackInterface callback) {
        JSONObject cmdObject = new JSONObject();
        JSONArray params = new JSONArray();
        try {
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
                                    // This map is created and discarded; nothing reads it.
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

                                    // With fewer than two Host entries the method returns before
                                    // building any result, and the callback is not invoked.
                                    if (length < 2) {
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWiredDeviceList, no access device list");
                                        return;
                                    }

                                    for (int i = 0; i < length; i++) {
                                        JSONObject jsonObject = services.getJSONObject(0)
                                                .getJSONObject("params")
                                                .getJSONArray("Host")
                                                .getJSONObject(i);

                                        // Role 1 or 2 marks the router itself, so it is left out
                                        // of the duration lists. A missing Role defaults to -1 and
                                        // is kept.
                                        int role = jsonObject.optInt("Role", -1);
                                        if (role == 1 || role == 2) {
                                            // current device
                                            SDKLog.i("Zlink2ManagerImplement", "zlink2GetConnectedDeviceDuration current device is itself, device = "
                                                    + jsonArray);
                                            continue;
                                        }

                                        // Active is read as a string and is required, so a host
                                        // without it raises a JSONException.
                                        String active = jsonObject.getString("Active");
                                        // Only hosts whose Active is exactly "1" are counted. For
                                        // an online host, LastActiveChangeTime is taken as the
                                        // moment it came online.
                                        if (!"1".equals(active)) {
                                            SDKLog.i("Zlink2ManagerImplement",
                                                    "zlink2GetConnectedDeviceDuration current device is offline, device = "
                                                            + jsonArray);
                                            continue;
                                        }

                                        String mac = jsonObject.getString("MAC");

                                        // get time(seconds)
                                        String lastActiveTime = jsonObject.optString("LastActiveChangeTime");
                                        // The duration is in whole seconds since
                                        // LastActiveChangeTime. It is 0 when that field is
                                        // missing, empty or unparsable.
                                        long duration = getTime(lastActiveTime);

                                        // AccessType picks the slot each host lands in: 1 goes to
                                        // chip 0 AP 0, 3 to chip 0 AP 1, 2 to chip 1 AP 0 and 4 to
                                        // chip 1 AP 1. Any other value, or a missing one (which
                                        // reads as 0), drops the host.
                                        int accessType = jsonObject.optInt("AccessType");
                                        if (accessType == 1) {
                                            // Each entry has the form "mac,seconds;". Two hosts
                                            // give "AA:BB:CC:DD:EE:01,90;AA:BB:CC:DD:EE:02,3600;".
                                            mac01.append(mac).append(",").append(duration).append(";");
                                        } else if (accessType == 2) {
                                            mac02.append(mac).append(",").append(duration).append(";");
                                        } else if (accessType == 3) {
                                            mac03.append(mac).append(",").append(duration).append(";");
                                        } else if (accessType == 4) {
                                            mac04.append(mac).append(",").append(duration).append(";");
                                        }
                                    }

                                    // The result always has eight slots in a fixed order: chip 0
                                    // AP 0–3, then chip 1 AP 0–3. AP indexes 2 and 3 on both chips
                                    // are always empty strings, so the position of each entry
                                    // matters to the consumer.
                                    json01.put("ChipIndex", "0");
                                    json01.put("AccessPointIndex", "0");
                                    json01.put("MacTimeSpan", mac01);
                                    json02.put("ChipIndex", "0");
                                    json02.put("AccessPointIndex", "1");
                                    json02.put("MacTimeSpan", mac03);
                                    json03.put("ChipIndex", "0");
                                    json03.put("AccessPointIndex", "2");
                                    json03.put("MacTimeSpan", "");
                                    json04.put("ChipIndex", "0");
                                    json04.put("AccessPointIndex", "3");
                                    json04.put("MacTimeSpan", "");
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
                                    // The eight-slot array is passed as a JSON string.
                                    // DeviceConnectedDuration turns it into the list handed to the
                                    // callback.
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
     * Elapsed seconds between a local "yyyy-MM-dd HH:mm:ss" timestamp and now. For "2000-01-01
     * 10:00:00" read at 10:01:30 the same day, this returns 90.
     */
    private long getTime(String lastActiveTime) {
        if (lastActiveTime.isEmpty()) {
            SDKLog.d("Zlink2ManagerImplement", "getTime time is empty.");
            return 0;
        }
        long time = 0L;
        try {
            // The timestamp has no zone, so it is read in the default time zone. Device and phone
            // must agree on local time, or the difference shifts by whole hours.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = formatter.parse(lastActiveTime);
            long currentTimeMillis = System.currentTimeMillis();
            long millisecondsDiff = 0L;
            // If parsing yields no date the difference stays 0, so the result is 0 rather than the
            // time since the epoch.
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
                                    // YouthDeviceNumber sets the loop count, and
                                    // YouthDeviceAbility must hold at least that many entries.
                                    // Otherwise getJSONObject(i) throws and the JSONException is
                                    // rethrown.
                                    int length = services.getJSONObject(0).getJSONObject("params")
                                            .getInt("YouthDeviceNumber");
                                    SDKLog.d("Zlink2ManagerImplement", "zlink2GetChildGroupList Length: " + length);

                                    ChildGroupListBean childGroupListBean = new ChildGroupListBean();
                                    List<ChildBean> childBeans = new ArrayList<>();

                                    for (int i = 0; i < length; i++) {
                                        String hostName = services.getJSONObject(0).getJSONObject("params")
                                                .getJSONArray("YouthDeviceAbility")
                                                .getJSONObject(i)
                                                .getString("HostName");
                                        String staMac = services.getJSONObject(0).getJSONObject("params")
                                                .getJSONArray("YouthDeviceAbility")
                                                .getJSONObject(i)
                                                .optString("StaMac");
                                        ChildBean childBean = new ChildBean();
                                        // idx is just the position in the device's response, so it
                                        // can change between calls.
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

    @Override
    public void zlink2AddToChildren(String mac, CallbackInterface callback) {
        JSONObject params = new JSONObject();
        JSONObject cmdObject = new JSONObject();
        try {
            // The child device is identified only by its station MAC. The same key removes it in
            // zlink2RemoveChildren.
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
                                    // Only errCode 0 is reported. Any other status, and any
                                    // transport error, produces no callback.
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
                                    // As with adding, only errCode 0 reaches the callback.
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
}
