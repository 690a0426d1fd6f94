/*
 * Holds the 1.0 access control mode with semicolon-joined black MAC, black hostname and white MAC
 * strings, exposing each one both raw and split into a list through getList. The raw black getters
 * turn null into an empty string, while the raw white getter returns the field unchanged.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 1.0的拦截名单和授权名单
 */

public class MacFilterList10 extends BeanBase {
    private Integer ACL_mode = 0; //0：关闭，1：白名单使能，2：黑名单使能

    private String wifi_mac_black_list = ""; //黑名单
    private String wifi_hostname_black_list = "";

    private String wifi_mac_white_list = "";

    public Integer getACL_mode() {
        return ACL_mode;
    }

    public void setACL_mode(Integer integer) {
        ACL_mode = integer;
    }

    public String getWifi_mac_black_list() {
        return wifi_mac_black_list == null ? "" : wifi_mac_black_list;
    }

    public void setWifi_mac_black_list(String wifi_mac_black_list) {
        this.wifi_mac_black_list = wifi_mac_black_list;
    }

    public String getWifi_hostname_black_list() {
        return wifi_hostname_black_list == null ? "" : wifi_hostname_black_list;
    }

    public void setWifi_hostname_black_list(String wifi_hostname_black_list) {
        this.wifi_hostname_black_list = wifi_hostname_black_list;
    }

    /**
     * 获取黑名单中主机名列表
     *
     * @return 主机名列表，示例：hostname1;hostname2
     */
    public List<String> getBlackHostnameList() {
        return getList(wifi_hostname_black_list);
    }

    /**
     * 获取黑名单中Mac列表
     *
     * @return 黑名单Mac地址，示例：mac1;Mac2
     */
    public List<String> getBlackMacList() {
        return getList(wifi_mac_black_list);
    }

    public List<String> getWhiteMacList() {
        return getList(wifi_mac_white_list);
    }

    public String getWifi_mac_white_list() {
        return wifi_mac_white_list;
    }

    public void setWifi_mac_white_list(String wifi_mac_white_list) {
        this.wifi_mac_white_list = wifi_mac_white_list;
    }

    /**
     * Null or empty input gives a new mutable empty list, but any other input gives a fixed-size
     * Arrays.asList view, so add or remove on it throws UnsupportedOperationException; split drops
     * trailing empties, so "a;b;" gives [a, b] while ";a" gives ["", a].
     */
    private List<String> getList(String list) {
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.asList(list.split(";"));
    }

}
