/*
 * Wraps a list of daily traffic records and converts it into a DailyFlowTrafficInfo by converting
 * each entry in order.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.DailyFlowTrafficInfo;
import com.talletia.ztelink.bean.ppp.DailyTrafficInfo;

import java.util.ArrayList;
import java.util.List;

public class DailyFlowList extends BeanBase {
    private List<DailyFlowInfo> daily_flow_information_within31_list = new ArrayList<DailyFlowInfo>();

    public List<DailyFlowInfo> getDaily_flow_information_within31_list() {
        return daily_flow_information_within31_list;
    }

    public void setDaily_flow_information_within31_list(List<DailyFlowInfo> daily_flow_information_within31_list) {
        this.daily_flow_information_within31_list = daily_flow_information_within31_list;
    }

    /**
     * The result keeps the list's order and length, and an empty list gives an empty result list.
     * If the setter stored null, the loop throws NullPointerException.
     */
    public DailyFlowTrafficInfo toDailyFlowTrafficInfo() {
        List<DailyTrafficInfo> list = new ArrayList<>();
        for (DailyFlowInfo info : this.getDaily_flow_information_within31_list()) {
            list.add(info.toDailyTrafficInfo());
        }
        return new DailyFlowTrafficInfo(list);
    }
}
