/*
 * Holds MAC filter settings: a mode drawn from the three FILTER_MODE constants and two lists of
 * HostItem entries, one of them deprecated. clear empties both lists and sets the mode to
 * disabled. clone builds new lists of cloned items, and equals and hashCode cover the mode and
 * both lists.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

import java.util.ArrayList;
import java.util.List;

public class MacFilterInfo extends BeanBase {

    /**
     * 0 禁用
     */
    public final static int FILTER_MODE_DISABLED = 0;

    /**
     * 1 白名单
     */
    public final static int FILTER_MODE_ALLOW = 1;

    /**
     * 2 黑名单
     */
    public final static int FILTER_MODE_DENY = 2;


    private List<HostItem> blackList;

    @Deprecated
    private List<HostItem> whiteList;

    /**
     * 过滤模式
     */
    private int filterMode;


    /**
     * Sets only the lists; filterMode keeps the int default 0, which is FILTER_MODE_DISABLED.
     */
    public MacFilterInfo() {
        blackList = new ArrayList<>();
        whiteList = new ArrayList<>();
    }

    /**
     * Both lists are stored as given, not copied, and both must be non-null for clear and clone to
     * work.
     */
    public void setMacFilterList(List<HostItem> blackList, List<HostItem> whiteList) {
        this.blackList = blackList;
        this.whiteList = whiteList;
    }

    public List<HostItem> getBlackList() {
        return blackList;
    }

    @Deprecated
    public List<HostItem> getWhiteList() {
        return whiteList;
    }


    public int getFilterMode() {
        return filterMode;
    }

    /**
     * Any int is accepted; nothing checks that it is one of the three constants.
     */
    public void setFilterMode(int filterMode) {
        this.filterMode = filterMode;
    }


    public void clear() {
        blackList.clear();
        whiteList.clear();
        filterMode = FILTER_MODE_DISABLED;
    }


    @Override
    public Object clone() {
        // The superclass copy's list fields are replaced below with new lists of cloned HostItems,
        // so list changes on the copy do not reach this object.
        MacFilterInfo newMacFilterInfo = (MacFilterInfo) super.clone();

        List<HostItem> newBlackList = new ArrayList<>();
        List<HostItem> newWhiteList = new ArrayList<>();
        for (int i = 0; i < blackList.size(); ++i) {
            newBlackList.add((HostItem) blackList.get(i).clone());
        }
        for (int i = 0; i < whiteList.size(); ++i) {
            newWhiteList.add((HostItem) whiteList.get(i).clone());
        }
        newMacFilterInfo.setMacFilterList(newBlackList, newWhiteList);

        return newMacFilterInfo;
    }


    @Override
    public String toString() {
        return "MacFilterInfo{" +
                "blackList=" + blackList +
                ", whiteList=" + whiteList +
                ", filterMode=" + filterMode +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        MacFilterInfo rhv = (MacFilterInfo) obj;

        // Checks the mode first, then each list null-safely; lists compare element by element in
        // order, so the same hosts in another order are unequal.
        if (filterMode != rhv.filterMode) {
            return false;
        }

        if (blackList != null ? !blackList.equals(rhv.blackList) : rhv.blackList != null) {
            return false;
        }

        return !(whiteList != null ? !whiteList.equals(rhv.whiteList) : rhv.whiteList != null);
    }

    @Override
    public int hashCode() {
        int result = blackList != null ? blackList.hashCode() : 0;
        result = 31 * result + (whiteList != null ? whiteList.hashCode() : 0);
        // Folds blackList, whiteList and filterMode in that order, the same fields equals checks,
        // so equal objects hash alike.
        result = 31 * result + filterMode;
        return result;
    }
}
