/*
 * Records what is left of a login attempt: remaining tries, remaining lock time and a message
 * string. The constructor fills sentinels, so any two fresh objects compare equal. equals and
 * hashCode both use all three fields, so equal objects always get equal hashes.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

public class LoginStatusInfo extends BeanBase {
    private Integer leftLoginTimes;
    private Integer leftLockedTime;
    private String loginfo;

    public LoginStatusInfo() {
        init();
    }

    /**
     * Unboxes the Integer. The shown code never leaves it null, because init sets -1 and the
     * setter takes a primitive int.
     */
    public int getLeftLoginTimes() {
        return leftLoginTimes;
    }

    public LoginStatusInfo setLeftLoginTimes(int leftLoginTimes) {
        this.leftLoginTimes = leftLoginTimes;
        return this;
    }

    public int getLeftLockedTime() {
        return leftLockedTime;
    }

    public LoginStatusInfo setLeftLockedTime(int leftLockedTime) {
        this.leftLockedTime = leftLockedTime;
        return this;
    }

    public String getLoginfo() {
        return loginfo;
    }

    public LoginStatusInfo setLoginfo(String loginfo) {
        this.loginfo = loginfo;
        return this;
    }

    /**
     * The chained assignment sets both counts to -1, and loginfo starts as "".
     */
    private void init() {
        leftLoginTimes = leftLockedTime = -1;
        loginfo = "";
    }

    @Override
    public String toString() {
        return "LoginStatusInfo{" +
                "leftLoginTimes=" + leftLoginTimes +
                ", leftLockedTime=" + leftLockedTime +
                ", loginfo =" + loginfo +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LoginStatusInfo that = (LoginStatusInfo) o;

        // loginfo is compared first and null-aware: both null counts as equal, and only one null
        // counts as different.
        if (that.loginfo != null) {
            if (that.loginfo.equals(this.loginfo) == false)
                return false;
        } else if (this.loginfo != null) {
            return false;
        }

        if (leftLoginTimes != null ? !leftLoginTimes.equals(that.leftLoginTimes) : that.leftLoginTimes != null)
            return false;
        return leftLockedTime != null ? leftLockedTime.equals(that.leftLockedTime) : that.leftLockedTime == null;
    }

    /**
     * For a fresh object the hash is -1, then 31*(-1)+(-1) = -32, then 31*(-32)+0 = -992, because
     * "" hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = leftLoginTimes != null ? leftLoginTimes.hashCode() : 0;
        result = 31 * result + (leftLockedTime != null ? leftLockedTime.hashCode() : 0);
        result = 31 * result + (loginfo != null ? loginfo.hashCode() : 0);
        return result;
    }
}
