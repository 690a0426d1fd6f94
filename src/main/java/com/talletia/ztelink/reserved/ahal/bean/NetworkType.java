/*
 * Holds two candidate network-selection strings and converts one of them into a
 * NetworkSelectionType. The "USE_NEW_NV" web config value decides which one is used.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.network.data.NetworkSelectionType;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

public class NetworkType extends BeanBase {

    private String net_select = "";
    private String network_net_select = "";

    public String getNet_select() {
        return net_select;
    }

    public void setNet_select(String net_select) {
        this.net_select = net_select;
    }

    public String getNetwork_net_select() {
        return network_net_select;
    }

    public void setNetwork_net_select(String network_net_select) {
        this.network_net_select = network_net_select;
    }

    public NetworkSelectionType toNetworkType() {
        // When HttpHelper.mIsOdu is set, the ODU config value replaces the regular one.
        String str = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if (HttpHelper.mIsOdu){
            str = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // A null, empty or "false" value selects net_select. Any other value, such as "true",
        // selects network_net_select.
        if (TextUtils.isEmpty(str) || "false".equals(str)) {
            return NetworkSelectionType.fromStringValue(getNet_select());
        } else {
            return NetworkSelectionType.fromStringValue(getNetwork_net_select());
        }
    }
}
