/*
 * Describes an available update package by a version string, a description text and a remind
 * count; equality and hashing cover only the version and the description.
 */
package com.talletia.ztelink.bean.update;

import com.talletia.ztelink.bean.BeanBase;

public class PackageInfo extends BeanBase {
    /**
     * The strings start empty rather than null, but the setters accept null, and equals and
     * hashCode handle it.
     */
    private String versionCode = "";
    private String description = "";
    /**
     * Starts at 5 and is left out of equals, hashCode and toString, so two packages that differ
     * only here compare equal.
     */
    private int remindTimes = 5;

    public int getRemindTimes() {
        return remindTimes;
    }

    public void setRemindTimes(int remindTimes) {
        this.remindTimes = remindTimes;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PackageInfo that = (PackageInfo) o;

        if (versionCode != null ? !versionCode.equals(that.versionCode) : that.versionCode != null) {
            return false;
        }
        return description != null ? description.equals(that.description) : that.description == null;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, which matches equals treating two nulls as equal.
        int result = versionCode != null ? versionCode.hashCode() : 0;
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PackageInfo{" +
                "versionCode='" + versionCode + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
