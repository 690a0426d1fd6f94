/*
 * Holds a length limit and two message-count values for composing an SMS; equality and hashing use
 * all three fields.
 */
package com.talletia.ztelink.bean.sms;

import com.talletia.ztelink.bean.BeanBase;

public class SmsLengthInfo extends BeanBase {
    /**
     * maxLength and currentSmsCount start at 0 while maxSmsCount starts at 5, so a fresh instance
     * is not equal to one whose maxSmsCount was set to 0.
     */
    private int maxLength;
    private int currentSmsCount;
    private int maxSmsCount = 5;

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public int getCurrentSmsCount() {
        return currentSmsCount;
    }

    public void setCurrentSmsCount(int currentSmsCount) {
        this.currentSmsCount = currentSmsCount;
    }

    public int getMaxSmsCount() {
        return maxSmsCount;
    }

    /**
     * No range check is made: zero or negative counts are stored as given.
     */
    public void setMaxSmsCount(int maxSmsCount) {
        this.maxSmsCount = maxSmsCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SmsLengthInfo that = (SmsLengthInfo) o;

        if (maxLength != that.maxLength) {
            return false;
        }
        if (currentSmsCount != that.currentSmsCount) {
            return false;
        }
        return maxSmsCount == that.maxSmsCount;

    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals; with the defaults the hash is (0*31+0)*31+5 = 5.
        int result = maxLength;
        result = 31 * result + currentSmsCount;
        result = 31 * result + maxSmsCount;
        return result;
    }

    @Override
    public String toString() {
        return "SmsLengthInfo{" +
                "maxLength=" + maxLength +
                ", currentSmsCount=" + currentSmsCount +
                ", maxSmsCount=" + maxSmsCount +
                '}';
    }
}
