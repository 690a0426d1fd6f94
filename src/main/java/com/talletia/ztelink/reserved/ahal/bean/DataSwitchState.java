/*
 * Holds the terminal's data switch state as an int, where 0 means never touched, 1 means off and 2
 * means on. It converts that state into the app's LocalDataSwitchStatus by passing the number's
 * decimal text to LocalDataSwitchState.fromStringValue.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.LocalDataSwitchStatus;
import com.talletia.ztelink.bean.ppp.data.LocalDataSwitchState;

/**
 * @ClassName: DataSwitchState
 * @Description: 数据连接开关状态
 */

public class DataSwitchState extends BeanBase {
    //终端开关关闭状态
    public static final int DATA_SWITCH_TERMINAL_DISCONNECT = 1;

    //终端开关打开状态
    public static final int DATA_SWITCH_TERMINAL_CONNECT = 2;

    //终端未操作过开关
    public static final int DATA_SWITCH_TERMINMAL_DEFAULT = 0;
    /**
     * Starts at 0, so a bean that was never filled in converts from the string "0"; a state of 2
     * is likewise passed as "2".
     */
    private int data_switch_state = DATA_SWITCH_TERMINMAL_DEFAULT;

    public int getData_switch_state() {
        return data_switch_state;
    }

    public void setData_switch_state(int data_switch_state) {
        this.data_switch_state = data_switch_state;
    }

    public LocalDataSwitchStatus toLocalDataSwitchState() {
        return new LocalDataSwitchStatus(LocalDataSwitchState.fromStringValue(String.valueOf(getData_switch_state())));
    }
}
