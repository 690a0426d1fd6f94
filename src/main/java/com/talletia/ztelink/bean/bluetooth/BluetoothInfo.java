package com.talletia.ztelink.bean.bluetooth;

import com.talletia.ztelink.bean.BeanBase;

import java.util.List;

/**
 * Snapshot of the local Bluetooth state plus the paired and unpaired device lists. The lists have
 * no default and stay null until a setter is called.
 */
public class BluetoothInfo extends BeanBase {
    private boolean btEnabled = false;
    private boolean btDiscoverable = false;
    private String btDeviceName = "";
    private String btDeviceMac = "";
    private String btDeviceClass = "";
    /**
     * Package-private, so code in this package can assign it without the setter.
     */
    List<BluetoothDeviceInfo> pairedList;
    List<BluetoothDeviceInfo> unpairedList;
    public boolean isBtEnabled() {
        return btEnabled;
    }
    /**
     * Set Bluetooth is turned on.
     * @param btEnabled
     */
    public void setBtEnabled(boolean btEnabled) {
        this.btEnabled = btEnabled;
    }
    /**
     * Get whether Bluetooth is discoverable.
     * @return Returns whether Bluetooth is discoverable.
     */
    public boolean isBtDiscoverable() {
        return btDiscoverable;
    }
    /**
     * Set whether Bluetooth is discoverable.
     * @param btDiscoverable
     */
    public void setBtDiscoverable(boolean btDiscoverable) {
        this.btDiscoverable = btDiscoverable;
    }
    /**
     * Returns the bluetooth device name
     * @return Returns the bluetooth device name
     */
    public String getBtDeviceName() {
        return btDeviceName;
    }
    /**
     * Set bluetooth device name
     * @param btDeviceName
     */
    public void setBtDeviceName(String btDeviceName) {
        this.btDeviceName = btDeviceName;
    }
    /**
     * Returns the bluetooth device MAC address
     * @return String type
     */
    public String getBtDeviceMac() {
        return btDeviceMac;
    }
    /**
     * Set bluetooth device MAC address
     * @param btDeviceMac
     */
    public void setBtDeviceMac(String btDeviceMac) {
        this.btDeviceMac = btDeviceMac;
    }
    /**
     * Returns bluetooth device types
     * @return String type
     */
    public String getBtDeviceClass() {
        return btDeviceClass;
    }
    /**
     * Set bluetooth device types
     * @param btDeviceClass
     */
    public void setBtDeviceClass(String btDeviceClass) {
        this.btDeviceClass = btDeviceClass;
    }
    /**
     * Returns a list of bluetooth device pairing
     * @return List<BluetoothDeviceInfo> type
     */
    public List<BluetoothDeviceInfo> getPairedList() {
        // Returns the stored list itself, not a copy. It may be null if it was never set.
        return pairedList;
    }
    /**
     * Set Bluetooth device pairing list
     * @param pairedList
     */
    public void setPairedList(List<BluetoothDeviceInfo> pairedList) {
        // Keeps a reference to the caller's list. Later changes to that list show up here and
        // alter equals and hashCode.
        this.pairedList = pairedList;
    }
    /**
     * Get the bluetooth device unpaired list.
     * @return List<BluetoothDeviceInfo> type
     */
    public List<BluetoothDeviceInfo> getUnpairedList() {
        // Returns the stored list itself, not a copy. It may be null if it was never set.
        return unpairedList;
    }
    /**
     * Set the Bluetooth device unpaired list.
     * @param unpairedList
     */
    public void setUnpairedList(List<BluetoothDeviceInfo> unpairedList) {
        this.unpairedList = unpairedList;
    }

    @Override
    public String toString() {
        // Prints both device lists through List.toString, which calls each
        // BluetoothDeviceInfo.toString.
        return "BluetoothInfo{" +
                "btEnabled=" + btEnabled +
                ", btDiscoverable=" + btDiscoverable +
                ", btDeviceName='" + btDeviceName + '\'' +
                ", btDeviceMac='" + btDeviceMac + '\'' +
                ", btDeviceClass='" + btDeviceClass + '\'' +
                ", pairedList=" + pairedList +
                ", unpairedList=" + unpairedList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BluetoothInfo that = (BluetoothInfo) o;
        if (btEnabled != that.btEnabled) return false;
        if (btDiscoverable != that.btDiscoverable) return false;
        if (btDeviceName != null ? !btDeviceName.equals(that.btDeviceName) : that.btDeviceName != null) return false;
        if (btDeviceMac != null ? !btDeviceMac.equals(that.btDeviceMac) : that.btDeviceMac != null) return false;
        if (btDeviceClass != null ? !btDeviceClass.equals(that.btDeviceClass) : that.btDeviceClass != null) return false;
        // List equality is order-sensitive: the same devices in a different order are not equal. A
        // null list only equals another null list, never an empty one.
        if (pairedList != null ? !pairedList.equals(that.pairedList) : that.pairedList != null) return false;
        return unpairedList != null ? unpairedList.equals(that.unpairedList) : that.unpairedList == null;

    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal objects give equal hashes. The list
        // hashes depend on element order, matching List.equals.
        int result = (btEnabled ? 1 : 0);
        result = 31 * result + (btDiscoverable ? 1 : 0);
        result = 31 * result + (btDeviceName != null ? btDeviceName.hashCode() : 0);
        result = 31 * result + (btDeviceMac != null ? btDeviceMac.hashCode() : 0);
        result = 31 * result + (btDeviceClass != null ? btDeviceClass.hashCode() : 0);
        // A list's hash changes when its contents change. Do not mutate a list while this object
        // is a key in a hash-based collection.
        result = 31 * result + (pairedList != null ? pairedList.hashCode() : 0);
        result = 31 * result + (unpairedList != null ? unpairedList.hashCode() : 0);
        return result;
    }
}
