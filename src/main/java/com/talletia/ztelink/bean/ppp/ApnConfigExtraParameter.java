/*
 * An immutable value object for APN capabilities: IPv6 support, default and maximum APN counts,
 * the profile-name length limit, and whether automatic APN is forbidden. All five values are set
 * once in the constructor and only read afterwards. equals and hashCode cover all five fields, and
 * toString prints them.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.ApnSupportType;

/**
 * APN config extra parameter.
 */

@SuppressWarnings("UnusedDeclaration")
public class ApnConfigExtraParameter extends BeanBase {
    /**
     * These public defaults are not read inside this class. The limit of 30 equals the upper bound
     * in the profile-name pattern of APNConfigItem.isApnProfileNameValid.
     */
    public static final int DefaultMaxApnProfileNameLength = 30;
    public static final int DefaultMaxApnSize = 10;

    private ApnSupportType _ipv6SupportStatus;
    private int _defaultApnSize;
    private int _maxApnSize;
    private int _apn_profile_name_max_length;
    private boolean _isForbiddenAutoApn;

    /**
     * The values are stored without any range check, so zero, negative values, or a default larger
     * than the maximum are kept as passed. ipv6SupportStatus may be null.
     */
    public ApnConfigExtraParameter(ApnSupportType ipv6SupportStatus, int defaultApnSize, int maxApnSize, int apnProfileNameMaxLength, boolean isForbiddenAutoApn) {
        this._ipv6SupportStatus = ipv6SupportStatus;
        this._defaultApnSize = defaultApnSize;
        this._maxApnSize = maxApnSize;
        this._apn_profile_name_max_length = apnProfileNameMaxLength;
        this._isForbiddenAutoApn = isForbiddenAutoApn;
    }

    public ApnSupportType getIpv6SupportStatus() {
        return _ipv6SupportStatus;
    }

    public int getDefaultApnSize() {
        return _defaultApnSize;
    }

    public int getMaxApnSize() {
        return _maxApnSize;
    }

    public int getApnProfileNameMaxLength() {
        return _apn_profile_name_max_length;
    }

    public boolean isForbiddenAutoApn() {
        return _isForbiddenAutoApn;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApnConfigExtraParameter{");
        sb.append("_ipv6SupportStatus=").append(_ipv6SupportStatus);
        sb.append(", _defaultApnSize=").append(_defaultApnSize);
        sb.append(", _maxApnSize=").append(_maxApnSize);
        sb.append(", _apn_profile_name_max_length=").append(_apn_profile_name_max_length);
        sb.append(", _isForbiddenAutoApn=").append(_isForbiddenAutoApn);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The int and boolean fields are compared directly, and the enum is compared by identity,
     * which also treats two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApnConfigExtraParameter that = (ApnConfigExtraParameter) o;

        if (_defaultApnSize != that._defaultApnSize) return false;
        if (_maxApnSize != that._maxApnSize) return false;
        if (_apn_profile_name_max_length != that._apn_profile_name_max_length) return false;
        if (_isForbiddenAutoApn != that._isForbiddenAutoApn) return false;
        return _ipv6SupportStatus == that._ipv6SupportStatus;

    }

    /**
     * A null status contributes 0. The boolean adds 1 or 0, and each step multiplies the running
     * result by 31.
     */
    @Override
    public int hashCode() {
        int result = _ipv6SupportStatus != null ? _ipv6SupportStatus.hashCode() : 0;
        result = 31 * result + _defaultApnSize;
        result = 31 * result + _maxApnSize;
        result = 31 * result + _apn_profile_name_max_length;
        result = 31 * result + (_isForbiddenAutoApn ? 1 : 0);
        return result;
    }
}
