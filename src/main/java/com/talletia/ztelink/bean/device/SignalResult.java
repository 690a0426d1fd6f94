/*
 * Wraps one int signal quality level and compares instances by value.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

public class SignalResult extends BeanBase {
    /*
     * 信号质量级别
     */

    public static final int TERRIBLE = 0;
    /**
     * The level and percent constants share the values 0 to 4, so a result can be read either way.
     * UNKNOW is -1 and has no percent counterpart.
     */
    public static final int POOR = 1;
    public static final int GOOD = 2;
    public static final int GREAT = 3;
    public static final int PERFECT = 4;
    //未知
    public static final int UNKNOW = -1;

    /*
     * 信号质量百分比
     */
    public static final int PERCENT_0 = 0;
    public static final int PERCENT_25 = 1;
    public static final int PERCENT_50 = 2;
    public static final int PERCENT_75 = 3;
    public static final int PERCENT_100 = 4;

    /**
     * Not range-checked; the constructor and setter accept any int.
     */
    private int result;

    /**
     * Defaults to TERRIBLE, which is 0.
     */
    public SignalResult() {
        result = TERRIBLE;
    }

    public SignalResult(int result) {
        this.result = result;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "LoginResult: " + result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SignalResult that = (SignalResult) o;

        return result == that.result;
    }

    /**
     * Returns the level itself, which matches equals comparing only result.
     */
    @Override
    public int hashCode() {
        return result;
    }
}
