/*
 * Bundles guest-access limits: a block list of HostItem entries, an on/off flag and three int time
 * values. Setters return this so calls can be chained. clear, equals, hashCode and toString work
 * only on the list, the flag and guestAccessExpireSpan; guestAccessTime and guestTargetTime take
 * no part in them.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

import java.util.ArrayList;
import java.util.List;

public class GuestLimitationInfo extends BeanBase {

    private List<HostItem> guestBlockList;
    private boolean guestLimitationEnabled;
    private int guestAccessExpireSpan;
    private int guestAccessTime;
    private int guestTargetTime;


    /**
     * Defaults are an empty list, limitation off, an expire span of 1 and both times 0.
     */
    public GuestLimitationInfo() {
        guestBlockList = new ArrayList<>();
        guestLimitationEnabled = false;
        guestAccessExpireSpan = 1;
        guestAccessTime = 0;
        guestTargetTime =0;
    }


    public boolean isGuestLimitationEnabled() {
        return guestLimitationEnabled;
    }

    public GuestLimitationInfo setGuestLimitationEnabled(boolean guestLimitationEnabled) {
        this.guestLimitationEnabled = guestLimitationEnabled;
        return this;
    }

    public int getGuestTargetTime() {
        return guestTargetTime;
    }

    public GuestLimitationInfo setGuestTargetTime(int guestTargetTime) {
        this.guestTargetTime = guestTargetTime;
        return this;
    }
    public  int  getGuestAccessTime() {
        return guestAccessTime;
    }

    public GuestLimitationInfo setGuestAccessTime(int guestAccessTime) {
        this.guestAccessTime = guestAccessTime;
        return this;
    }


    public int getGuestAccessExpireSpan() {
        return guestAccessExpireSpan;
    }

    public GuestLimitationInfo setGuestAccessExpireSpan(int guestAccessExpireSpan) {
        this.guestAccessExpireSpan = guestAccessExpireSpan;
        return this;
    }

    /**
     * Stores the caller's list itself, so later changes through either reference show in both, and
     * clear() empties the caller's list; a null list makes clear() throw NullPointerException.
     */
    public GuestLimitationInfo setGuestBlockList(List<HostItem> guestBlockList) {
        this.guestBlockList = guestBlockList;
        return this;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<HostItem> getGuestBlockList() {
        return guestBlockList;
    }

    /**
     * Restores the constructor defaults for the list, the flag and the span only; for example, a
     * guestAccessTime of 30 is still 30 after clear().
     */
    public void clear() {
        guestBlockList.clear();
        guestLimitationEnabled = false;
        guestAccessExpireSpan = 1;
    }


    @Override
    public String toString() {
        return "GuestLimitationInfo{" +
                "guestBlockList=" + guestBlockList +
                ", guestLimitationEnabled=" + guestLimitationEnabled +
                ", guestAccessExpireSpan=" + guestAccessExpireSpan +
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

        GuestLimitationInfo rhv = (GuestLimitationInfo) obj;

        if (guestLimitationEnabled != rhv.guestLimitationEnabled) {
            return false;
        }

        if (guestAccessExpireSpan != rhv.guestAccessExpireSpan) {
            return false;
        }

        // Null-safe list comparison: two nulls are equal, and one null against a list is not;
        // lists are compared item by item in order.
        return !(guestBlockList != null ? !guestBlockList.equals(rhv.guestBlockList) : rhv.guestBlockList != null);
    }


    @Override
    public int hashCode() {
        // Folds the list hash, the flag as 1 or 0, and the span with multiplier 31. Example: an
        // empty list hashes to 1, enabled true and span 1 give (31*1+1)*31+1 = 993.
        int result = guestBlockList != null ? guestBlockList.hashCode() : 0;
        result = 31 * result + (guestLimitationEnabled ? 1 : 0);
        result = 31 * result + guestAccessExpireSpan;
        return result;
    }

}
