/*
 * Converts raw strings from the router SDK into lists of mesh bean objects. The JSON parsers use
 * fastjson to read the text as a generic JSONArray, serialize it again, and bind it to a typed
 * class; any parse exception is caught and null is returned. Topology entries become TopoDevice
 * objects whose connected MACs are flattened from comma-separated fields. getOnlineMeshDeviceList
 * then merges parsed online devices with parsed edited host names by MAC. Semicolon-separated MAC
 * strings become MeshDevice objects.
 */
package com.talletia.ztelink.reserved.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talletia.ztelink.bean.mesh.EditedDeviceHostName;
import com.talletia.ztelink.bean.mesh.MeshDevice;
import com.talletia.ztelink.bean.mesh.MeshReIndicateLightData;
import com.talletia.ztelink.bean.mesh.OnlineDevice;
import com.talletia.ztelink.bean.mesh.TopoDevice;
import com.talletia.ztelink.bean.mesh.TopoDeviceTransferData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SdkDataTransferUtil {

    /**
     * to TopoDevice
     *
     * @param source 源字符串
     * @return Topo List<TopoDevice> topo reflect data
     */
    public static List<TopoDevice> getTopoDeviceList(String source) {
        // Null or empty input gives null, not an empty list, so callers must check for null before
        // iterating.
        if (source == null || source.isEmpty()) {
            return null;
        }
        List<TopoDeviceTransferData> topoDeviceTransferData;
        List<TopoDevice> topoDevice;
        try {
            // The text is first read as an untyped array and written back out before typed
            // binding; input that is not a valid JSON array throws here and ends up as the null
            // return below.
            topoDeviceTransferData = JSONObject.parseArray(JSONArray.parseArray(source)
                    .toJSONString(), TopoDeviceTransferData.class);
            topoDevice = getTopoDevice(topoDeviceTransferData);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return topoDevice;
    }

    /**
     * Node type depends only on position: the first entry gets type 0 and every later entry gets
     * type 1, so three entries give types 0, 1, 1. The order of the source array therefore
     * matters, and an empty list yields an empty result.
     */
    private static List<TopoDevice> getTopoDevice(List<TopoDeviceTransferData> topoDeviceTransferData) {
        List<TopoDevice> resultData = new ArrayList<>();
        for (int i = 0; i < topoDeviceTransferData.size(); i++) {
            TopoDevice topoDevice = new TopoDevice();
            if (i == 0) {
                topoDevice.setNodeType(0);
            } else {
                topoDevice.setNodeType(1);
            }
            topoDevice.setMacAddr(topoDeviceTransferData.get(i).getWifi_mesh_topo_host_mac());
            topoDevice.setConnectedDevicesList(getConnectedDevices(topoDeviceTransferData.get(i)));
            resultData.add(topoDevice);
        }
        return resultData;
    }

    /**
     * Collects the 2.4G, 5G and LAN MAC fields in that order into one list; a MAC appearing in
     * several fields is added once per field, with no removal of duplicates.
     */
    private static List<String> getConnectedDevices(TopoDeviceTransferData topoDeviceTransferData) {
        List<String> connectedDevices = new ArrayList<>();
        setConnectedDevice(connectedDevices, topoDeviceTransferData.getWifi_mesh_topo_2_4_g_mac());
        setConnectedDevice(connectedDevices, topoDeviceTransferData.getWifi_mesh_topo_5_g_mac());
        setConnectedDevice(connectedDevices, topoDeviceTransferData.getWifi_mesh_topo_lan_mac());
        return connectedDevices;
    }

    /**
     * Skips null or empty fields and splits the rest on commas, so "aa,bb" adds two entries. A
     * value of only commas such as ",," splits to a zero-length array and adds nothing. Empty
     * pieces between commas, as in "aa,,bb", are kept as empty strings.
     */
    private static void setConnectedDevice(List<String> connectedDevices, String rawMacs) {
        if (TextUtils.isEmpty(rawMacs) || connectedDevices == null) {
            return;
        }
        String[] macs = rawMacs.split(",");
        if (macs.length <= 0) {
            return;
        }
        Collections.addAll(connectedDevices, macs);
    }

    /**
     * to OnlineDevice list
     *
     * @param source 源字符串
     * @return List<OnlineDevice>
     */
    public static List<OnlineDevice> getOnlineMeshDevices(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        List<OnlineDevice> onlineDeviceList;
        try {
            JSONArray onlineDeviceArray = JSONArray.parseArray(source);
            String jsonObject = JSONArray.toJSONString(onlineDeviceArray);
            onlineDeviceList = JSONObject.parseArray(jsonObject, OnlineDevice.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return onlineDeviceList;
    }

    /**
     * to EditedHostNameList
     *
     * @param source 源字符串
     * @return List<EditedDeviceHostName>
     */
    public static List<EditedDeviceHostName> getEditedHostNameList(String source) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        List<EditedDeviceHostName> editedDeviceHostNameList;
        try {
            JSONArray nodeIdentifyStatusArray = JSONArray.parseArray(source);
            String jsonObject = JSONArray.toJSONString(nodeIdentifyStatusArray);
            editedDeviceHostNameList = JSONObject.parseArray(jsonObject, EditedDeviceHostName.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return editedDeviceHostNameList;
    }

    /**
     * Sets each online device's location to the edited host name with the same MAC, if any.
     */
    public static List<OnlineDevice> getOnlineMeshDeviceList(List<OnlineDevice> source
            , List<EditedDeviceHostName> hostNameList) {
        // When either list is null or empty, the source list itself is returned untouched.
        // Otherwise a new list holds the same OnlineDevice objects, whose locations are changed in
        // place.
        if (hostNameList == null || hostNameList.isEmpty() || source == null || source.isEmpty()) {
            return source;
        }
        List<OnlineDevice> resultList = new ArrayList<>();
        for (OnlineDevice hostListData : source) {
            for (EditedDeviceHostName
                    topoHostInfoData : hostNameList) {
                // Matching is an exact, case-sensitive comparison against mac_addr. Host-name
                // entries with an empty MAC are ignored, and the break makes the first matching
                // entry win when MACs repeat.
                if (!TextUtils.isEmpty(topoHostInfoData.getMac()) && topoHostInfoData.getMac()
                        .equals(hostListData.getMac_addr())) {
                    hostListData.setLocation(topoHostInfoData.getHostname());
                    break;
                }
            }
            resultList.add(hostListData);
        }
        return resultList;
    }

    /**
     * @param meshInfoOne MAC addresses separated by ';'
     * @return List<MeshDevice>
     */
    public static List<MeshDevice> getMeshDeviceList(String meshInfoOne) {
        if (TextUtils.isEmpty(meshInfoOne)) {
            return null;
        }
        // Each piece becomes one MeshDevice, so "aa;bb" gives two devices. A string of only
        // semicolons splits to nothing and returns null, while empty pieces in the middle, as in
        // "aa;;bb", become devices with an empty MAC.
        String[] meshInfoOneArray = meshInfoOne.split(";");
        if (meshInfoOneArray.length <= 0) {
            return null;
        }
        List<MeshDevice> meshDeviceList = new ArrayList<>();
        for (String macAddr : meshInfoOneArray) {
            MeshDevice meshDevice = new MeshDevice();
            meshDevice.setMac_addr(macAddr);
            meshDeviceList.add(meshDevice);
        }
        return meshDeviceList;
    }

    /**
     * Follows the same parse, re-serialize and bind steps as the other JSON readers: empty input
     * or a parse failure gives null.
     */
    public static List<MeshReIndicateLightData> getMeshIndicateLightInfo(String jsonInfo) {
        if (TextUtils.isEmpty(jsonInfo)) {
            return null;
        }
        List<MeshReIndicateLightData> indicateLightDataList;
        try {
            JSONArray lightIndicateArray = JSONArray.parseArray(jsonInfo);
            String jsonObject = JSONArray.toJSONString(lightIndicateArray);
            indicateLightDataList = JSONObject.parseArray(jsonObject, MeshReIndicateLightData.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return indicateLightDataList;
    }

}
