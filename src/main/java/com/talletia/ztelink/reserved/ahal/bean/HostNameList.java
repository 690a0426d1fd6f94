/*
 * Turns a JSON array of devices, each with "mac" and "hostname" keys, into a map from upper-cased
 * MAC to hostname. The map is rebuilt every time the devices text is set.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.reserved.utils.SDKLog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HostNameList extends BeanBase {

    private String devices = "";

    /**
     * buildHostNameMap clears this map and then replaces the reference. A map obtained earlier
     * from getHostNameMap is therefore emptied and no longer updated.
     */
    private Map<String, String> hostNameMap = new HashMap<String, String>();

    public Map<String, String> getHostNameMap() {
        return hostNameMap;
    }

    /**
     * After a parse, these public fields hold the last entry processed rather than any single
     * chosen device.
     */
    public String mHostName = "";
    public String mMAC = "";

    public String getMac() {
        return mMAC;
    }

    public String getHostname() {
        return mHostName;
    }

    /**
     * Setting the text immediately rebuilds the map, so the map and the devices string always
     * match the latest call.
     */
    public void setDevices(String devices) {

        this.devices = devices;

        buildHostNameMap();

    }

    private void buildHostNameMap() {
        // Clearing first means that text which is not a JSON array leaves the map empty instead of
        // keeping old entries.
        hostNameMap.clear();
        try {
            JSONArray array = new JSONArray(devices);
            hostNameMap = parseJsonArrayToMap(array);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private Map<String, String> parseJsonArrayToMap(JSONArray jsonArray) {
        Map<String, String> result = new HashMap<String, String>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.getJSONObject(i);
                // Upper-casing the key makes MAC lookups case-insensitive on input; for example
                // "aa:bb" is stored as "AA:BB". Two entries that differ only in case collapse to
                // one, and the later hostname wins.
                String macUpperCase = jsonObj.getString("mac").toUpperCase();
                mMAC=macUpperCase;
                mHostName = jsonObj.getString("hostname");
                result.put(macUpperCase, mHostName);

            }
        } catch (JSONException e) {
            SDKLog.e("hostNameList",e.toString());
            // A missing key discards every entry parsed so far. mMAC and mHostName still keep the
            // last entry that was read successfully.
            result.clear();
        }
        return result;
    }

    @Override
    public String toString() {
        return "HostNameList{" +
                "devices='" + devices + '\'' +
                ", hostNameMap=" + hostNameMap +
                ", mHostName='" + mHostName + '\'' +
                ", mMAC='" + mMAC + '\'' +
                '}';
    }
}
