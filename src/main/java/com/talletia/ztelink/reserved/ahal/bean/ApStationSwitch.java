package com.talletia.ztelink.reserved.ahal.bean;

public class ApStationSwitch extends BeanBase {

    /* 获取双工模式下，2G 和5G 是否同时开启
        0:2.4G 和5G 均未开启
        1:2.4G 和5G 同时开启
        2:2.4G 开启，5G 未开启
        3:5G 开启，2.4G 未开启
        备注: 单工模式下，始终返回1。
        当且仅当该字段值为1，表示双频同时开启状态。

    * */
    private String wifi_sta_connection = "0";

    public String getWifi_sta_connection() {
        return wifi_sta_connection;
    }

    public void setWifi_sta_connection(String wifi_sta_connection) {
        this.wifi_sta_connection = wifi_sta_connection;
    }
}
