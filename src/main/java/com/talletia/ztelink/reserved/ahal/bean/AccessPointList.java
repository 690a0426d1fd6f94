/*
 * Turns a JSON array of access-point records into a list of AccessPointInfo objects, then finds
 * entries in that list by SSID or by chip and access-point index. setResponseList replaces the
 * list from a response string. The constructor can instead take an existing list, and clear()
 * resets both the raw text and the list.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.loopj.android.http.Base64;
import com.talletia.ztelink.bean.hotspot.AccessPointInfo;
import com.talletia.ztelink.bean.hotspot.SsidInfo;
import com.talletia.ztelink.bean.hotspot.data.AuthMode;
import com.talletia.ztelink.bean.hotspot.data.HotspotSecurityMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccessPointList extends BeanBase {

    String ResponseList = "";
    List<AccessPointInfo> _wifiInfos = new ArrayList<AccessPointInfo>();

    public AccessPointList() {
        super();
    }

    /**
     * A null argument keeps the empty default list. Otherwise the given list itself is kept, not a
     * copy, so a later clear() also empties the caller's list.
     */
    public AccessPointList(List<AccessPointInfo> data) {
        super();
        if (null != data) {
            this._wifiInfos = data;
        }
    }

    public List<AccessPointInfo> getAccessPointInfoList() {
        return _wifiInfos;
    }

    /**
     * @param ssid
     * @return int[0]: chipIndex, int[1]: accessPointIndex
     * @throws Exception 当前的Ssid没有找到
     */
    public int[] getIndexBySsid(String ssid) throws Exception {
        // Scans in list order and returns the first entry whose SSID equals the argument, so a
        // duplicate SSID resolves to the earliest entry. An empty list goes straight to the throw.
        for (AccessPointInfo info : _wifiInfos) {
            if (info.getSsidInfo().getSSID().equals(ssid)) {
                return new int[]{info.getChipIndex(), info.getAccessPointIndex()};
            }
        }

        throw new Exception("ssid is invalid in getIndexBySsid(String ssid)");
    }

    public AccessPointInfo findWiFiInfoByIndex(int chipIndex, int accessPointIndex) throws Exception {

        // The probe carries only the two indices and is matched through AccessPointInfo.equals, so
        // the lookup finds whatever that equality treats as the same entry.
        AccessPointInfo t = new AccessPointInfo(chipIndex, accessPointIndex);

        for (AccessPointInfo info : _wifiInfos) {
            if (info.equals(t)) {
                return  info;
            }
        }

        throw new Exception("chipIndex or accessPointIndex is invalid in findWiFiInfoByIndex");
    }

    public void setResponseList(String responseList) {
        ResponseList = responseList;

        // If the text is not a valid JSON array, the exception is only printed: ResponseList
        // already holds the new text while _wifiInfos keeps its previous contents.
        try {
            JSONArray responseListValue = new JSONArray(ResponseList);
            _wifiInfos = parseJsonArrayToList(responseListValue);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    private ArrayList<AccessPointInfo> parseJsonArrayToList(JSONArray array) {

        ArrayList<AccessPointInfo> list = new ArrayList<AccessPointInfo>();

        for (int i = 0; i < array.length(); i++) {
            try {
                JSONObject jsonObject = array.getJSONObject(i);

                // getString throws for a missing Password, AccessPointSwitchStatus, QrImageUrl,
                // SSID, AuthMode, ApBroadcastDisabled or ApIsolate key. The optInt and optString
                // reads fall back to 0 and an empty string instead.
                String password = jsonObject.getString("Password");
                AccessPointInfo info = new AccessPointInfo(jsonObject.optInt("ChipIndex"), jsonObject.optInt("AccessPointIndex"));
                SsidInfo ssidInfo = new SsidInfo();

                info.enableHotSpotSwitch(jsonObject.getString("AccessPointSwitchStatus").equals("1"));
                info.setQrCodeUrl(jsonObject.getString("QrImageUrl"));
                ssidInfo.setSsid(jsonObject.getString("SSID"));
                // The password arrives Base64 encoded and is decoded here into a String using the
                // platform default charset.
                ssidInfo.setPassword(new String(Base64.decode(password, Base64.NO_WRAP)));
                ssidInfo.setAuthMode(AuthMode.fromStringValue(jsonObject.getString("AuthMode")));
                ssidInfo.setEncrypType(HotspotSecurityMode.fromStringValue(jsonObject.optString("EncrypType")));
                ssidInfo.setHideSSID(jsonObject.getString("ApBroadcastDisabled").equals("1"));
                ssidInfo.setMaxConnectedCount(jsonObject.optInt("ApMaxStationNumber"));
                ssidInfo.setNoForwarding(jsonObject.getString("ApIsolate").equals("1"));

                info.setSsidInfo(ssidInfo);
                info.setGuestSSIDActiveTime(jsonObject.optInt("GuestSSIDActiveTime"));
                info.setCurrentStationNumber(jsonObject.optInt("CurrentStationNumber"));

                list.add(info);
            } catch (JSONException e) {
                e.printStackTrace();
                // A failing element empties everything collected so far and the loop goes on, so
                // the result holds only elements after the last one that failed.
                list.clear();
            }
        }

        return list;
    }

    public void clear() {
        ResponseList = "";
        _wifiInfos.clear();
    }
}
