/*
 * Wraps a list of per-day traffic entries. The constructor keeps the caller's list itself and the
 * getter returns that same list, so a change made through either side shows up in the bean and in
 * its equals and hashCode.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;

import java.util.List;

public class DailyFlowTrafficInfo extends BeanBase {
    private List<DailyTrafficInfo> _dailyFlowInfo;

    public DailyFlowTrafficInfo(List<DailyTrafficInfo> dailyFlowInfo) {
        _dailyFlowInfo = dailyFlowInfo;
    }

    public List<DailyTrafficInfo> getDailyFlowInfo() {
        return _dailyFlowInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DailyFlowTrafficInfo)) {
            return false;
        }
        DailyFlowTrafficInfo that = (DailyFlowTrafficInfo) o;
        // Delegates to List.equals, which requires the same elements in the same order.
        return _dailyFlowInfo != null ? _dailyFlowInfo.equals(that._dailyFlowInfo) : that._dailyFlowInfo == null;

    }

    @Override
    public int hashCode() {
        return _dailyFlowInfo != null ? _dailyFlowInfo.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "DailyFlowTrafficInfo{" +
                "_dailyFlowInfo=" + _dailyFlowInfo +
                '}';
    }
}
