/*
 * Parses a semicolon-separated list of comma-separated network records into NetworkData objects
 * and converts them to a ScanNetworkResult. getData chooses which of two raw strings to parse from
 * a USE_NEW_NV config value. toScanNetworkResult calls getData, so every conversion also updates
 * current.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.network.ScanNetworkResult;
import com.talletia.ztelink.bean.network.data.NetworkDataStatus;
import com.talletia.ztelink.bean.network.data.NetworkDataType;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

import java.util.ArrayList;

public class SearchNetworkResult extends BeanBase {

    String m_netselect_contents = "";
    String network_m_netselect_contents = "";
    /**
     * Holds the index, within the last getData result, of the last entry whose status is 2. It is
     * never reset, so when no entry has that status it keeps its earlier value, or 0.
     */
    int current = 0;

    public ArrayList<NetworkData> getData() {
        ArrayList<NetworkData> networkDatas = new ArrayList<>();
        String[] splitNetworkDatas = m_netselect_contents.split(";");
        // When HttpHelper.mIsOdu is set, the value from getOduWebConfigValue replaces this one.
        // Only the exact lowercase "true" switches parsing to network_m_netselect_contents.
        String sUseNewNv = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if (HttpHelper.mIsOdu) {
            sUseNewNv = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        if (!TextUtils.isEmpty(sUseNewNv) && "true".equals(sUseNewNv)) {
            splitNetworkDatas = network_m_netselect_contents.split(";");
        }
        for (int i = 0; i < splitNetworkDatas.length; i++) {

            String item = splitNetworkDatas[i];

            // Only entries kept here count toward the index stored in current, so skipped entries
            // do not shift it. For example, with "x;2,a,b,c", "x" is dropped and current becomes 0
            // if the kept entry's getIntegerStatus returns 2.
            if (isNetworkDataValid(item)) {

                networkDatas.add(getNetworkData(item));

                if (networkDatas.get(networkDatas.size() - 1).getIntegerStatus() == 2) {

                    current = networkDatas.size() - 1;
                }

            }
        }

        return networkDatas;
    }

    public int getCurrent() {
        return current;
    }

    public void setM_netselect_contents(String m_netselect_contents) {
        this.m_netselect_contents = m_netselect_contents;
    }

    public void setNetwork_m_netselect_contents(String network_m_netselect_contents) {
        this.network_m_netselect_contents = network_m_netselect_contents;
    }

    /**
     * Needs at least four comma fields. String.split drops trailing empty strings, so "1,a,b,"
     * yields only three fields and is skipped.
     */
    private boolean isNetworkDataValid(String item) {
        String[] split = item.split(",");
        if (split.length < 4) {
            return false;
        }
        return true;
    }

    private NetworkData getNetworkData(String networkDataValue) {
        NetworkData networkData = new NetworkData();
        String[] split = networkDataValue.split(",");
        networkData.setNetworkStatus(split[0]);
        networkData.setOperator(split[1]);
        networkData.setMccmnc(split[2]);
        networkData.setNetworkType(split[3]);
        // optional fifth field is the WAN scan index
        if (split.length == 5) {
            networkData.setWan_scan_index(split[4]);
        } else {
            networkData.setWan_scan_index("-1");
        }
        return networkData;
    }

    /**
     * Only status, operator, mccmnc and type are carried into the converted NetworkData; the WAN
     * scan index is left behind.
     */
    public ScanNetworkResult toScanNetworkResult() {
        ArrayList<com.talletia.ztelink.bean.network.NetworkData> networkDataList = new ArrayList<>();
        for (NetworkData networkData : getData()) {
            networkDataList.add(
                    new com.talletia.ztelink.bean.network.NetworkData(
                            NetworkDataStatus.fromStringValue(networkData.getNetworkStatus()),
                            networkData.getOperator(),
                            networkData.getMccmnc(),
                            NetworkDataType.fromStringValue(networkData.getNetworkType())
                    )
            );
        }

        return new ScanNetworkResult(networkDataList);
    }

}
