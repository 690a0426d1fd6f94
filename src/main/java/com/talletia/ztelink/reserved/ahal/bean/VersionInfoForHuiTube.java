/*
 * Holds version, country code and best-channel values, and derives feature support from the last
 * four characters of cr_version. Each is* check compares that suffix with a fixed threshold using
 * String.compareTo, which orders by character code. Support is reported only when the suffix sorts
 * strictly after the threshold.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class VersionInfoForHuiTube extends BeanBase {
    private String CountryCode;
    private String cr_version;
    private String m_CountryCode;
    private Integer auto_best_ch_24;
    private Integer auto_best_ch_5;

    /**
     * Only the strings get defaults; the two channel fields stay null until set.
     */
    public VersionInfoForHuiTube() {
        this.cr_version = "";
        this.CountryCode = "";
        this.m_CountryCode = "";
    }

    public Integer getAuto_best_ch_24() {
        return this.auto_best_ch_24;
    }

    public void setAuto_best_ch_24(Integer auto_best_ch_24) {
        this.auto_best_ch_24 = auto_best_ch_24;
    }

    public Integer getAuto_best_ch_5() {
        return this.auto_best_ch_5;
    }

    public void setAuto_best_ch_5(Integer auto_best_ch_5) {
        this.auto_best_ch_5 = auto_best_ch_5;
    }

    public String getCountryCode() {
        return this.CountryCode;
    }

    public void setCountryCode(String countryCode) {
        this.CountryCode = countryCode;
    }

    public String getM_CountryCode() {
        return this.m_CountryCode;
    }

    public void setM_CountryCode(String m_CountryCode) {
        this.m_CountryCode = m_CountryCode;
    }

    public String getCr_version() {
        return this.cr_version;
    }

    public void setCr_version(String cr_version) {
        this.cr_version = cr_version;
    }

    public boolean isSupportDfs() {
        // A version shorter than four characters, including the empty default, is treated as
        // unsupported.
        if (this.cr_version.length() < 4) {
            return false;
        }
        // For example, a version ending in "0B12" sorts after "0B11" and returns true, while one
        // ending exactly in "0B11" returns false.
        if (this.cr_version.substring(this.cr_version.length() - 4).compareTo("0B11") > 0) {
            return true;
        }
        return false;
    }

    public boolean isSupportAutoOptimizedChannel() {
        if (this.cr_version.length() < 4) {
            return false;
        }
        // The threshold "0B09" is the lowest of the three, so any suffix that passes either of the
        // other checks also passes this one.
        if (this.cr_version.substring(this.cr_version.length() - 4).compareTo("0B09") > 0) {
            return true;
        }
        return false;
    }

    public boolean isSupportSelectChannelManually() {
        if (this.cr_version.length() < 4) {
            return false;
        }
        if (this.cr_version.substring(this.cr_version.length() - 4).compareTo("0B10") > 0) {
            return true;
        }
        return false;
    }
}
