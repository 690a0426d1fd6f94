/*
 * Holds one Bluetooth device's MAC string, name and connection flag as a mutable bean, with value
 * equality over all three fields. Strings start empty and the flag false, and clone() inherited
 * from BeanBase gives a shallow copy.
 */
package com.talletia.ztelink.bean.bluetooth;

import com.talletia.ztelink.bean.BeanBase;

public class BluetoothDeviceInfo extends BeanBase {
    private String mac = "";
    private String name = "";
    private boolean isConnected = false;
    public boolean isConnected() {
        return isConnected;
    }

    public void setIsConnected(boolean connected) {
        isConnected = connected;
    }

    /**
     * Get mac.
     * @return mac.
     */
    public String getMac() {
        return mac;
    }
    /**
     * Set mac.
     * @param mac
     */
    public void setMac(String mac) {
        this.mac = mac;
    }
    /**
     * Get name.
     * @return name.
     */
    public String getName() {
        return name;
    }
    /**
     * Set name.
     * @param name
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "BluetoothDeviceInfo{" +
                "mac='" + mac + '\'' +
                ", name='" + name + '\'' +
                ", isConnected=" + isConnected +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so an instance of a subclass never equals a
        // BluetoothDeviceInfo.
        if (o == null || getClass() != o.getClass()) return false;
        BluetoothDeviceInfo that = (BluetoothDeviceInfo) o;
        if (isConnected != ((BluetoothDeviceInfo) o).isConnected) return false;
        // Null-safe: two null values count as equal, while null against non-null does not.
        if (mac != null ? !mac.equals(that.mac) : that.mac != null) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects hash alike; with
        // both strings null and connected true, the result is 31*(31*0+0)+1 = 1.
        int result = mac != null ? mac.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (isConnected ? 1 : 0);
        return result;
    }
}
