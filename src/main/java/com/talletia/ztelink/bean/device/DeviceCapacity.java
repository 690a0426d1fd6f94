package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * Every capability starts false, so an unfilled bean reports nothing as supported.
 */
public class DeviceCapacity extends BeanBase {
    private boolean isCpeSupportAuto = false;
    private boolean isSupportFm = false;
    private boolean isSupportBluetooth = false;
    private boolean isSupportTrafficClearDate = false;
    /**
     * Gets whether the CPE supports auto mode.
     * @return True if supported, otherwise false.
     */
    public boolean isCpeSupportAuto() {
        return this.isCpeSupportAuto;
    }
    /**
     * Set whether the CPE supports auto mode.
     * @param isCpeSupportAuto Support auto mode.
     * @return Returns the object itself.
     */
    public DeviceCapacity setIsCpeSupportAuto(boolean isCpeSupportAuto) {
        this.isCpeSupportAuto = isCpeSupportAuto;
        return this;
    }
    /**
     * Gets whether the feature supports FM.
     * @return True if the device supports FM, otherwise false.
     */
    public boolean isSupportFm() {
        return this.isSupportFm;
    }
    /**
     * Set whether features support FM.
     * @param isSupportFm Support FM.
     * @return Returns the object itself.
     */
    public DeviceCapacity setIsSupportFm(boolean isSupportFm) {
        this.isSupportFm = isSupportFm;
        return this;
    }
    /**
     * Gets whether the feature supports Bluetooth.
     * @return True if Bluetooth is supported, false otherwise.
     */
    public boolean isSupportBluetooth() {
        return this.isSupportBluetooth;
    }
    /**
     * Resets all capability flags to false.
     */
    public void init() {
        // Restores the constructed state. Afterwards the object equals a freshly created
        // DeviceCapacity.
        this.isCpeSupportAuto = false;
        this.isSupportFm = false;
        this.isSupportBluetooth = false;
        this.isSupportTrafficClearDate = false;
    }
    /**
     * Sets whether the feature supports Bluetooth.
     * @param isSupportBluetooth
     * @return Returns the object itself.
     */
    public DeviceCapacity setIsSupportBluetooth(boolean isSupportBluetooth) {
        this.isSupportBluetooth = isSupportBluetooth;
        return this;
    }
    /**
     * Get whether the function supports "Query traffic based on usage date Settings".
     * @return If the device supports it, return true. Otherwise, return false.
     */
    public boolean isSupportTrafficClearDate() {
        return this.isSupportTrafficClearDate;
    }
    /**
     * Set whether the function supports "Query traffic based on usage date Settings".
     * @param isSupportTrafficClearDate
     * @return Returns the object itself.
     */
    public DeviceCapacity setIsSupportTrafficClearDate(boolean isSupportTrafficClearDate) {
        this.isSupportTrafficClearDate = isSupportTrafficClearDate;
        return this;
    }

    @Override
    public String toString() {
        return "DeviceCapacity{" +
                "isCpeSupportAuto=" + isCpeSupportAuto +
                ", isSupportFm=" + isSupportFm +
                ", isSupportBluetooth=" + isSupportBluetooth +
                ", isSupportTrafficClearDate=" + isSupportTrafficClearDate +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceCapacity that = (DeviceCapacity) o;
        if (isCpeSupportAuto != that.isCpeSupportAuto) return false;
        if (isSupportFm != that.isSupportFm) return false;
        if (isSupportTrafficClearDate != that.isSupportTrafficClearDate) return false;
        // Compares all four flags, the same set hashCode uses.
        return isSupportBluetooth == that.isSupportBluetooth;

    }

    @Override
    public int hashCode() {
        // Each flag adds 0 or 1 to a 31-multiplier hash. Example: only isSupportTrafficClearDate
        // true gives 1.
        int result = (isCpeSupportAuto ? 1 : 0);
        result = 31 * result + (isSupportFm ? 1 : 0);
        result = 31 * result + (isSupportBluetooth ? 1 : 0);
        result = 31 * result + (isSupportTrafficClearDate ? 1 : 0);
        return result;
    }
}
