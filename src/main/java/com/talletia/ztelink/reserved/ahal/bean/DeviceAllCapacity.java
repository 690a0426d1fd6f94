/*
 * Collects the device's capability flags as integers, where only the value 1 means supported, and
 * packs them into a DeviceCapacity through chained setters. The traffic-clear-date flag comes from
 * one of two fields, chosen by the USE_NEW_NV web config value. When HttpHelper.mIsOdu is set,
 * that value is read from the ODU config instead.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.device.DeviceCapacity;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

public class DeviceAllCapacity extends BeanBase {
    /**
     * Every flag defaults to 0, meaning unsupported. The == 1 checks unbox these Integer values,
     * so each one must be non-null when it is checked.
     */
    private Integer wan_attr_opms_support_auto = 0;
    private Integer bt_attr_support = 0;
    private Integer fm_attr_support = 0;
    private Integer traffic_clear_date_support = 0;//设置流量清零日期的支持能力
    private Integer flux_clear_date_support = 0;//设置流量清零日期的支持能力

    //是否支持自动配网
    private boolean isCpeSupportAuto() {
        return wan_attr_opms_support_auto == 1;
    }

    public void setWan_attr_opms_support_auto(Integer wan_attr_opms_support_auto) {
        this.wan_attr_opms_support_auto = wan_attr_opms_support_auto;
    }

    //是否支持蓝牙
    private boolean isSupportBluetooth() {
        return bt_attr_support == 1;
    }

    public void setBt_attr_support(Integer bt_attr_support) {
        this.bt_attr_support = bt_attr_support;
    }

    //是否支持FM
    private boolean isSupportFm() {
        return fm_attr_support == 1;
    }

    public void setFm_attr_support(Integer fm_attr_support) {
        this.fm_attr_support = fm_attr_support;
    }

    /**
     * 是否支持修改流量清零日期
     */
    public boolean isSupportTrafficClearDate() {
        String isSupportNewNV = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if (HttpHelper.mIsOdu) {
            // ODU设备从ODU配置中读取
            isSupportNewNV = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // An empty or "false" config value leaves the decision to traffic_clear_date_support. Any
        // other text, such as "true", switches it to flux_clear_date_support, so only one of the
        // two fields matters at a time.
        if (TextUtils.isEmpty(isSupportNewNV) || "false".equals(isSupportNewNV)) {
            return traffic_clear_date_support == 1;
        } else {
            return flux_clear_date_support == 1;
        }
    }

    public void setTraffic_clear_date_support(Integer traffic_clear_date_support) {
        this.traffic_clear_date_support = traffic_clear_date_support;
    }

    public void setFlux_clear_date_support(Integer flux_clear_date_support) {
        this.flux_clear_date_support = flux_clear_date_support;
    }

    //转换为设备能力
    public DeviceCapacity toDeviceCapacity() {
        // Calls isSupportTrafficClearDate on every conversion, so the config lookup runs again
        // each time and reflects the current value.
        return new DeviceCapacity()
                .setIsCpeSupportAuto(isCpeSupportAuto())
                .setIsSupportBluetooth(isSupportBluetooth())
                .setIsSupportFm(isSupportFm())
                .setIsSupportTrafficClearDate(isSupportTrafficClearDate());
    }
}
