/*
 * Holds a connection's dial mode together with a roaming flag, both fixed at construction. It
 * gives them value-based equality and hashing, so instances can be compared or used as map keys.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.DialMode;

public class ConnectionMode extends BeanBase {
    private DialMode _connectionDialMode;
    /**
     * The flag is a boxed Boolean, so it has three states: true, false, or null. A caller that
     * unboxes getIsEnableDialOnRoaming() directly gets a NullPointerException when it is null.
     */
    private Boolean _isEnableDialOnRoaming;

    public ConnectionMode(DialMode dialMode, Boolean isEnableDialOnRoaming) {
        _connectionDialMode = dialMode;
        _isEnableDialOnRoaming = isEnableDialOnRoaming;
    }

    public DialMode getConnectionDialMode() {
        return _connectionDialMode;
    }

    public Boolean getIsEnableDialOnRoaming() {
        return _isEnableDialOnRoaming;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionMode)) {
            return false;
        }
        ConnectionMode that = (ConnectionMode) o;
        // The dial mode is an enum, so == is a full comparison. The flag uses Boolean.equals, so
        // null matches only null.
        if (_connectionDialMode != that._connectionDialMode) {
            return false;
        }
        return _isEnableDialOnRoaming != null ? _isEnableDialOnRoaming
                .equals(that._isEnableDialOnRoaming) : that._isEnableDialOnRoaming == null;

    }

    @Override
    public int hashCode() {
        int result = _connectionDialMode != null ? _connectionDialMode.hashCode() : 0;
        result = 31 * result + (_isEnableDialOnRoaming != null ? _isEnableDialOnRoaming.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ConnectionMode{" +
                "_connectionDialMode=" + _connectionDialMode +
                ", _isEnableDialOnRoaming=" + _isEnableDialOnRoaming +
                '}';
    }
}
