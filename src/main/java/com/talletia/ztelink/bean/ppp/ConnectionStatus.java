/*
 * Wraps a single PppStatus and answers connectivity questions about it: any connection, IPv4
 * connected, IPv6 connected. The dual-stack state IPV4_IPV6_CONNECTED counts for all three, so
 * isIPv4Connected and isIPv6Connected can both be true at once. Equality depends on the status
 * alone.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.PppStatus;

public class ConnectionStatus extends BeanBase {
    private PppStatus _connectionStatus;

    public ConnectionStatus(PppStatus connectionStatus) {
        _connectionStatus = connectionStatus;
    }

    public PppStatus getConnectionStatus() {
        return _connectionStatus;
    }

    public boolean isConnected() {
        return isConnected(_connectionStatus);
    }

    public boolean isIPv6Connected() {
        return _connectionStatus == PppStatus.IPV6_CONNECTED
                || _connectionStatus == PppStatus.IPV4_IPV6_CONNECTED;
    }

    public boolean isIPv4Connected() {
        return _connectionStatus == PppStatus.PPP_CONNECTED
                || _connectionStatus == PppStatus.IPV4_IPV6_CONNECTED;
    }

    /**
     * Exactly three states count as connected. Any other state, including null, yields false, so a
     * ConnectionStatus built with null reports disconnected rather than throwing.
     */
    private static boolean isConnected(PppStatus status) {
        return status == PppStatus.PPP_CONNECTED
                || status == PppStatus.IPV6_CONNECTED
                || status == PppStatus.IPV4_IPV6_CONNECTED;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus that = (ConnectionStatus) o;
        return _connectionStatus == that._connectionStatus;
    }

    @Override
    public int hashCode() {
        return _connectionStatus != null ? _connectionStatus.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ConnectionStatus{" +
                "_connectionStatus=" + _connectionStatus +
                '}';
    }
}
