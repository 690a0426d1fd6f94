/*
 * Describes a hotspot module by its chip count and whether it supports a blacklist, with value
 * equality over both fields. The no-argument constructor goes through clear, so a default object
 * has zero chips yet reports blacklist support as true.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

/**
 * 热点能力
 *
 */
public class ZteHotspotModuleCapability extends BeanBase {

    /**
     * 芯片数量
     */
    private int chipCount;

    /**
     * 是否支持黑名单
     */
    private boolean isSupportBlackList;

    public ZteHotspotModuleCapability() {
        // clear sets isSupportBlackList to true rather than the Java default of false.
        clear();
    }

    public ZteHotspotModuleCapability(int chipCount, boolean isSupportBlackList) {
        this.chipCount = chipCount;
        this.isSupportBlackList = isSupportBlackList;
    }

    public int getChipCount() {
        return chipCount;
    }

    public boolean isSupportBlackList() {
        return isSupportBlackList;
    }

    /**
     * 清除内容  bean回到初始状态
     */
    public void clear() {
        this.chipCount = 0;
        this.isSupportBlackList = true;
    }

    @Override
    public String toString() {
        return "ZteHotspotModuleCapability{" + "chipCount=" + chipCount + ", isSupportBlackList=" + isSupportBlackList + '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ZteHotspotModuleCapability capability = (ZteHotspotModuleCapability) o;

        // Both fields must match for two capabilities to be equal.
        if (chipCount != capability.chipCount) {
            return false;
        }

        return isSupportBlackList == capability.isSupportBlackList;
    }

    @Override
    public int hashCode() {
        // For example, 2 chips with blacklist support gives 2 * 31 + 1 = 63.
        int result = chipCount;
        result = 31 * result + (isSupportBlackList ? 1 : 0);
        return result;
    }
}
