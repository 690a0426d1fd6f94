/*
 * Pairs a list of wifi entries with a maximum count, and compares and hashes both. The constructor
 * and setters keep the list reference they are given, so later changes to that list show through
 * this object and change its hash code. Nothing here checks that the list size stays within
 * maxProfileNumber.
 */
package com.talletia.ztelink.bean.internetwifi;

import java.util.List;

public class InternetWifiSavedProfileInfo {

    private int maxProfileNumber;

    private List<InternetWifiInfo> profileList;

    public InternetWifiSavedProfileInfo(List<InternetWifiInfo> profileList, int maxProfileNumber) {
        this.profileList = profileList;
        this.maxProfileNumber = maxProfileNumber;
    }

    public int getMaxProfileNumber() {
        return maxProfileNumber;
    }

    public void setMaxProfileNumber(int maxProfileNumber) {
        this.maxProfileNumber = maxProfileNumber;
    }

    public List<InternetWifiInfo> getProfileList() {
        return profileList;
    }

    public void setProfileList(List<InternetWifiInfo> profileList) {
        this.profileList = profileList;
    }

    @Override
    public String toString() {
        return "InternetWifiSavedProfileInfo{" +
                "maxProfileNumber=" + maxProfileNumber +
                ", profileList=" + profileList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InternetWifiSavedProfileInfo that = (InternetWifiSavedProfileInfo) o;

        if (maxProfileNumber != that.maxProfileNumber) return false;
        // List equality is element by element through InternetWifiInfo.equals, so order matters,
        // and a null list equals only another null list.
        return profileList != null ? profileList.equals(that.profileList) : that.profileList == null;
    }

    @Override
    public int hashCode() {
        int result = maxProfileNumber;
        result = 31 * result + (profileList != null ? profileList.hashCode() : 0);
        return result;
    }
}
