/*
 * Lifecycle states of a DeviceConnection, each paired with an integer code from 0 to 3.
 */
package com.talletia.dsp.iot.conn;

public enum ConnectionState {
    DEFAULT(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTED(3);

    private int state;

    ConnectionState(int state) {
        this.state = state;
    }
}
