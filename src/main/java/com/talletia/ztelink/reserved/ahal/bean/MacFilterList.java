/*
 * Holds block and allow lists as semicolon-joined MAC and name strings, plus an access control
 * mode, and turns each pair into HostItem lists. getBlackList and getWhiteList both go through
 * getHostItem, which pairs the n-th MAC with the n-th name.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.HostItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 拦截名单和授权名单，是由拦截和授权名单以及访问控制状态组成
 */
public class MacFilterList extends BeanBase {


    /*
     *################接口字段定义#######################################################################################
     */

    /**
     * 黑名单
     * 区别于白名单，黑名单列表中的设备无法通过Wi-Fi访问家庭网络
     */
    String BlackMacList = "";
    //如果在校验name的时候，name中含有；，则其与mac无法对应，保留此方案直到有新的规定
    String BlackNameList = "";
    /**
     *白名单
     * 区别于黑名单，白名单列表中的设备可通过Wi-Fi访问家庭网络
     */
    String WhiteMacList = "";
    String WhiteNameList = "";
    /**
     * 访问控制状态（0:OFF（关闭）  1：保留  2：黑名单）
     */
    Integer AclMode = 0;

    public List<HostItem> getBlackList() {
        return getHostItem(BlackMacList,BlackNameList);
    }

    public List<HostItem> getWhiteList() {
        return getHostItem(WhiteMacList,WhiteNameList);
    }

    private List<HostItem> getHostItem(String mac,String name){

        List<HostItem> hostItems = new ArrayList<>();
        // String.split drops trailing empty entries, but an empty string still yields one element,
        // so an empty MAC list is taken as no entries.
        String[] macList = mac.isEmpty() ? new String[0] : mac.split(";");
        // Unlike the MAC side, an empty name string splits into one empty entry, so when names are
        // empty but MACs are present the first item gets an empty hostname and the rest get none.
        String[] nameList = name.split(";");
        for (int i = 0; i < macList.length; i++) {
            HostItem item= new HostItem();
            // The MAC count alone decides how many items come back; for example MACs "a;b;c" with
            // names "x;y" give three items, the third without a hostname, and any surplus names
            // are dropped.
            if(i<nameList.length){
                item.setHostname(nameList[i]);
            }
            item.setMac(macList[i]);
            hostItems.add(item);
        }
        return  hostItems;
    }

    /**
     * Unboxes AclMode, so a null stored via setAclMode throws NullPointerException here.
     */
    public int getAclMode() {
        return AclMode;
    }

    public void setAclMode(Integer aclMode) {
        AclMode = aclMode;
    }

    @Deprecated
    public void setWhiteMacList(String whiteMacList) {
        WhiteMacList = whiteMacList;
    }

    @Deprecated
    public void setWhiteNameList(String whiteNameList) {
        WhiteNameList = whiteNameList;
    }

    public void setBlackMacList(String blackMacList) {
        BlackMacList = blackMacList;
    }

    public void setBlackNameList(String blackNameList) {
        BlackNameList = blackNameList;
    }

    public String getBlackMacList() {
        return BlackMacList;
    }

    public String getBlackNameList() {
        return BlackNameList;
    }

    public String getWhiteMacList() {
        return WhiteMacList;
    }

    public String getWhiteNameList() {
        return WhiteNameList;
    }



    /**  访问控制关闭 */
    public static final int FILTER_MODE_DISABLED = 0;
    /**  已废弃 @see {@link MacFilterList#WhiteMacList}*/
    @Deprecated
    public static final int FILTER_MODE_ALLOW = 1;

    /**  黑名单 @see {@link MacFilterList#BlackMacList}*/
    public static final int FILTER_MODE_DENY = 2;

}
