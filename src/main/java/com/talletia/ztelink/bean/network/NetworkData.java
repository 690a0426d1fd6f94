/*
 * Describes one network entry through its status, operator name, mccmnc string and network type,
 * all set once by the constructor with no setters. isCurrent maps the status's string form to a
 * small code and tests for the current one. equals and hashCode both use all four fields, so
 * instances behave consistently as set members or map keys.
 */
package com.talletia.ztelink.bean.network;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.network.data.NetworkDataStatus;
import com.talletia.ztelink.bean.network.data.NetworkDataType;

public class NetworkData extends BeanBase {

    private NetworkDataStatus _networkStatus;

    private String _operator;

    private String _mccmnc;

    private NetworkDataType _networkType;

    /**
     * Stores the arguments without checks; a null status is kept, and isCurrent then throws
     * NullPointerException when it calls toStringValue().
     */
    public NetworkData(NetworkDataStatus networkStatus, String operator, String mccmnc, NetworkDataType networkType) {
        _networkStatus = networkStatus;
        _operator = operator;
        _mccmnc = mccmnc;
        _networkType = networkType;
    }

    public NetworkDataStatus getNetworkStatus() {
        return _networkStatus;
    }

    public String getOperator() {
        return _operator;
    }

    public String getMccmnc() {
        return _mccmnc;
    }

    public NetworkDataType getNetworkType() {
        return _networkType;
    }

    /**
     * True only when the status string is exactly "Current", which getIntegerStatus maps to 2; for
     * example "Available" maps to 1 and gives false.
     */
    public boolean isCurrent() {
        return getIntegerStatus() == 2;
    }

    /**
     * Tests toStringValue() against three exact, case-sensitive strings in turn, calling it afresh
     * for each test; any other value, such as "current" in lower case, falls through to 0.
     */
    private int getIntegerStatus() {
        if ("Available".equals(_networkStatus.toStringValue())) {
            return 1;
        } else if ("Current".equals(_networkStatus.toStringValue())) {
            return 2;
        } else if ("Forbidden".equals(_networkStatus.toStringValue())) {
            return 3;
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "NetworkData{" +
                "_networkStatus=" + _networkStatus +
                ", _operator='" + _operator + '\'' +
                ", _mccmnc='" + _mccmnc + '\'' +
                ", _networkType=" + _networkType +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        NetworkData that = (NetworkData) obj;

        // Status and type are compared with ==, so they must be the same objects, while operator
        // and mccmnc use null-safe equals, where two nulls count as equal.
        if (_networkStatus != that._networkStatus) return false;
        if (_operator != null ? !_operator.equals(that._operator) : that._operator != null) return false;
        if (_mccmnc != null ? !_mccmnc.equals(that._mccmnc) : that._mccmnc != null) return false;
        return _networkType == that._networkType;
    }

    @Override
    public int hashCode() {
        // Folds the four fields together with the usual multiplier 31, hashing null as 0, so
        // objects that equals treats as equal get the same hash.
        int result = _networkStatus != null ? _networkStatus.hashCode() : 0;
        result = 31 * result + (_operator != null ? _operator.hashCode() : 0);
        result = 31 * result + (_mccmnc != null ? _mccmnc.hashCode() : 0);
        result = 31 * result + (_networkType != null ? _networkType.hashCode() : 0);
        return result;
    }
}
