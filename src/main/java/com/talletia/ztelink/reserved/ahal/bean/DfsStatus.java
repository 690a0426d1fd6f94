/*
 * Holds a raw DFS status integer that defaults to 0 and converts it through
 * DfsStatusCode.fromIntValue each time getDfsStatus is called.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.data.DfsStatusCode;

/**
 * @ClassName: DfsStatus
 * @Description: 雷达检查状态
 */

public class DfsStatus extends BeanBase {
    private Integer DfsStatus = 0;

    public DfsStatusCode getDfsStatus() {
        return DfsStatusCode.fromIntValue(DfsStatus);
    }

    public void setDfsStatus(Integer dfsStatus) {
        DfsStatus = dfsStatus;
    }

}
