package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo;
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
 * Each public method builds a command of the form {"services":[{"type", "serviceName", "params"}]}
 * and hands it to the ZLink2DeviceControl singleton. Replies are parsed from data.services and
 * data.status.errCode. Every failure reported through the callback uses code -14.
 */
public class Zlink2ManagerImplement implements Zlink2ManagerInterface {

    /**
     * 家长控制实现
     * @param deviceId 终端MAC
     * @param limitNetworkInfoBean 待更新的家长控配置
     * @param callback SDK返回回调
     */
    @Override
    public void zlink2UpdateParentControl(String deviceId, LimitNetworkInfoBean limitNetworkInfoBean, final CallbackInterface callback) {
        JSONObject zLink2SetParentControlInfo = new JSONObject();
        JSONObject getzLink2SetParentControlParams = new JSONObject();
        JSONArray zLink2SetParentControlrulesArr = new JSONArray();

        try {
            // 解析 child_mac_rule_info 字符串
            String[] rules = limitNetworkInfoBean.getChild_mac_rule_info().split(";", -1);
            // The loop starts at 1, so whatever comes before the first ';' is never read as a
            // rule. split with limit -1 keeps trailing empty pieces. For example,
            // "x;1+08:00,09:30,1;" splits into ["x", "1+08:00,09:30,1", ""]: "x" is ignored and
            // the trailing "" is skipped below.
            for (int i = 1; i < rules.length; i++) { // 从索引 1 开始
                String rule = rules[i].trim();
                if (rule.isEmpty()) continue; // 跳过空字符串

                // 解析规则
                String[] ruleParts = rule.split(",", -1);
                // A rule has the form "week+HH:MM,HH:MM,enable", so at least three comma-separated
                // parts are needed. Any parts after the third are ignored.
                if (ruleParts.length < 3) continue; // 规则格式不正确，跳过

                try {
                    // 解析周几和时间范围
                    String[] weekAndTime = ruleParts[0].split("\\+");
                    if (weekAndTime.length < 2) continue; // 周几和时间格式不正确，跳过

                    // A non-numeric week, hour, minute or enable value throws
                    // NumberFormatException. A time missing its ':' throws
                    // ArrayIndexOutOfBoundsException. Both land in the inner catch, so only that
                    // rule is dropped and the loop goes on to the next one.
                    int week = Integer.parseInt(weekAndTime[0]);
                    String[] timeRange = weekAndTime[1].split(":");
                    String[] endTimeRange = ruleParts[1].split(":");
                    int enable = Integer.parseInt(ruleParts[2]);

                    // 构造 JSON 对象
                    JSONObject rule1 = new JSONObject();
                    rule1.put("week", week); // 周几
                    rule1.put("StartHour", Integer.parseInt(timeRange[0])); // 开始小时
                    rule1.put("StartMin", Integer.parseInt(timeRange[1])); // 开始分钟
                    rule1.put("EndHour", Integer.parseInt(endTimeRange[0])); // 结束小时
                    rule1.put("EndMin", Integer.parseInt(endTimeRange[1])); // 结束分钟
                    // Only the value 1 enables the rule. Any other integer, such as 0 or 2, is
                    // sent as false.
                    rule1.put("Enable", enable == 1); // 是否启用（1 表示启用，0 表示禁用）
                    // Instance and ChildId both carry the device MAC passed in as deviceId.
                    rule1.put("Instance", deviceId);
                    rule1.put("ChildId", deviceId);
                    rule1.put("DevType", "Terminal");

                    zLink2SetParentControlrulesArr.put(rule1);
                } catch (Exception e) {
                    SDKLog.d("Zlink2ManagerImplement","zlink2UpdateParentControl params process exception");
                    // 解析过程中出现异常，上报失败后继续处理下一条规则
                    callback.operateFailure(-14);
                }
            }

            // 构造 params 和 services 部分
            getzLink2SetParentControlParams.put("rules", zLink2SetParentControlrulesArr);

            JSONObject service = new JSONObject();
            service.put("type", "propertySet");
            service.put("serviceName", "PatrentControl");

            service.put("params", getzLink2SetParentControlParams);

            JSONArray services = new JSONArray();
            services.put(service);

            zLink2SetParentControlInfo.put("services", services);

            // 打印最终生成的 JSON
            SDKLog.d("Zlink2ManagerImplement","zlink2UpdateParentControl send json："+zLink2SetParentControlInfo.toString());
            // The action "propertySet" appears both inside the JSON and as the second argument.
            // The two must stay in agreement.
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
                        // A reply missing data, services, status or errCode throws JSONException
                        // and is reported as -14.
                        JSONObject data = new JSONObject(s).getJSONObject("data");
                        JSONArray services = data.getJSONArray("services");
                        JSONObject status = data.getJSONObject("status");
                        int iErr = status.getInt("errCode");
                        // Success is reported only when errCode is 0.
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
        // This asks the WiFi-Radio service for the five property names listed below.
        try {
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

    /**
     * This asks the WiFi-SSID service for its "acl" property only.
     */
    @Override
    public void zlink2GetWifiSSIDInfo(CallbackInterface callback) {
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
     * This requests the DeviceHost property list and reports the online hosts that are not the
     * device itself and whose AccessType is not 0 (wired).
     */
    @Override
    public void zlink2GetAccessWirelessDeviceList(CallbackInterface callback) {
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
                            // The host list is read from the first service's params.Host. An empty
                            // services array or a missing Host key throws JSONException.
                            JSONArray hosts = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host");
                            int hostLength = hosts.length();
                            SDKLog.d("Zlink2ManagerImplement","zlink2GetAccessWirelessDeviceList Access Wireless Device Host Length: " + hostLength);
                            List<ConnectedDeviceInfo> outlist = new ArrayList<>();

                            // A Host list with 0 or 1 entries is treated as having no access
                            // devices. A single entry is consistent with only the device itself
                            // (Role 1 or 2) being present.
                            if(hostLength<2) {
                                SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWirelessDeviceList, no access device list");
                            } else {
                                for (int i = 0; i < hostLength; i++) {
                                    JSONObject deviceJsonObj = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i);

                                    // Role 1 或 2 表示设备自身
                                    int role = deviceJsonObj.optInt("Role",-1);
                                    if(role == 1 || role == 2){
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWirelessDeviceList current Wireless device is itself, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    // getString throws if Active is absent, which aborts parsing
                                    // of the whole reply. A numeric 1 is coerced to "1" and counts
                                    // as online.
                                    String deviceActive = deviceJsonObj.getString("Active");
                                    if (!"1".equals(deviceActive)){
                                        //offline
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWirelessDeviceList current Wireless device is offline, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    ConnectedDeviceInfo tmpDevObj = new ConnectedDeviceInfo();

                                    String hostname = deviceJsonObj.getString("HostName");
                                    String ipAddr = deviceJsonObj.getString("IPAddress");
                                    String macAddr = deviceJsonObj.getString("MAC");
                                    // optString yields "" when LastActiveChangeTime is missing, so
                                    // the host is still listed.
                                    String last_time = deviceJsonObj.optString("LastActiveChangeTime");
                                    String connect_time = getConnectTime(last_time);
                                    String offline_time = "";
                                    // optInt defaults to 0, so a host with no AccessType is
                                    // treated as wired ("eth") and left out of this list.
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

                                    // This maps AccessType to the label stored in ssid_index: 0
                                    // eth, 1 2.4G, 2 5G, 3 2.4G_guest, 4 5G_guest, 5 WiFi. Any
                                    // other value gives "".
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
                                    // Only wired hosts are excluded here. Hosts with an unknown
                                    // AccessType (label "") are still reported as wireless.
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
     * This uses the same DeviceHost request as the wireless list, but keeps only online, non-self
     * hosts with AccessType 0.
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

                            // As with the wireless list, 0 or 1 entries in Host means no access
                            // devices.
                            if(hostLength<2) {
                                SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWiredDeviceList, no access device list");
                            } else {
                                for (int i = 0; i < hostLength; i++) {
                                    JSONObject deviceJsonObj = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i);

                                    // Role 1 或 2 表示设备自身
                                    int role = deviceJsonObj.optInt("Role",-1);
                                    if(role == 1 || role == 2){
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetAccessWiredDeviceList current Wired device is itself, device = " + deviceJsonObj);
                                        continue;
                                    }
                                    // A missing Active throws and aborts the whole reply. Only "1"
                                    // counts as online.
                                    String deviceActive = deviceJsonObj.getString("Active");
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
     * This uses the same DeviceHost request, but keeps non-self hosts whose Active is anything
     * other than "1". Every AccessType is included, wired ones too.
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
                            // With 0 or 1 Host entries the list is treated as empty.
                            if(hostLength<2){
                                SDKLog.i("Zlink2ManagerImplement","zlink2GetOfflineDeviceList, no offline device list");
                            }else{

                                for(int i=0;i<hostLength;i++) {
                                    JSONObject deviceJsonObj = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i);
                                    // Role 1 或 2 表示设备自身
                                    int role = deviceJsonObj.optInt("Role",-1);
                                    if(role == 1 || role == 2){
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetOfflineDeviceList current device is itself, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    String deviceActive = deviceJsonObj.getString("Active");
                                    // Any Active value other than "1", including "0" or an empty
                                    // string, counts as offline.
                                    if ("1".equals(deviceActive)){
                                        //online
                                        SDKLog.i("Zlink2ManagerImplement", "zlink2GetOfflineDeviceList current device is online, device = " + deviceJsonObj);
                                        continue;
                                    }

                                    ConnectedDeviceInfo tmpDevObj = new ConnectedDeviceInfo();
                                    String hostname = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).getString("HostName");
                                    String ipAddr = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).getString("IPAddress");
                                    String macAddr = services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).getString("MAC");
                                    // optString returns "" if LastActiveChangeTime is missing.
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
                                    // The offline time uses getString on the same field read above
                                    // with optString. A host lacking LastActiveChangeTime
                                    // therefore throws here and aborts parsing of the whole reply,
                                    // whereas last_time alone would have been "".
                                    tmpDevObj.setOffline_time(
                                            services.getJSONObject(0).getJSONObject("params").getJSONArray("Host").getJSONObject(i).getString("LastActiveChangeTime"));
                                    // This is the same AccessType-to-label mapping as in the
                                    // wireless list: 0 eth, 1 2.4G, 2 5G, 3 2.4G_guest, 4
                                    // 5G_guest, 5 WiFi, anything else "".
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
                                    // Unlike the online lists, no filter on AccessType is applied
                                    // here. Wired, wireless and unknown types are all added.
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

}
