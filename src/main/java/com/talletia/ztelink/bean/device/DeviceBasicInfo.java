package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.device.data.ProductType;

/**
 * The defaults are the documented values a caller sees when the query fails.
 */
public class DeviceBasicInfo extends BeanBase {
    private ProductType productType = ProductType.DRIVER_UFI;
    private String logininfo = "";
    private String deviceName = "";
    private String deviceManufacturer = "";
    /**
     * Gets the product type.
     * @return ProductType  product type,
     * Returns ProductType.DRIVER_UFI if the interface fails,
     * or returns a valid value.
     */
    public ProductType getProductType() {
        return this.productType;
    }
    /**
     * Sets the product type.
     * @param productType product type
     * @return the object itself
     */
    public DeviceBasicInfo setProductType(ProductType productType) {
        this.productType = productType;
        // Returns this so setters can be chained.
        return this;
    }
    /**
     * Gets the device name.
     * @return the device name, returns "" if the interface fails, or returns a valid value.
     */
    public String getDeviceName() {
        return this.deviceName;
    }
    /**
     * Sets the device name.
     * @param deviceName the device name
     * @return the object itself
     */
    public DeviceBasicInfo setDeviceName(String deviceName) {
        this.deviceName = deviceName;
        return this;
    }

    /**
     * Get the device login info.
     * @return the device login info, returns ""
     * if the interface fails, or returns a valid value.
     */
    public String getDevicelogininfo() {
        return this.logininfo;
    }
    /**
     * Sets the device login info.
     * @param logininfo the device login info
     * @return the object itself
     */
    public DeviceBasicInfo setDevicelogininfo(String logininfo) {
        this.logininfo = logininfo;
        return this;
    }
    /**
     * Gets the manufacturer of the device
     * @return the manufacturer of the device, returns "" if the interface fails, or returns a valid value.
     */
    public String getDeviceManufacturer() {
        return this.deviceManufacturer;
    }
    /**
     * Sets the manufacturer of the device.
     * @param deviceManufacturer the manufacturer of the device.
     * @return the object itself
     */
    public DeviceBasicInfo setDeviceManufacturer(String deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
        return this;
    }
    /**
     * Resets the device name and manufacturer.
     */
    public void init() {
        // Leaves productType and logininfo as they are.
        this.deviceName = "";
        this.deviceManufacturer = "";
    }


    @Override
    public String toString() {
        // logininfo is left out of the string.
        return "DeviceBasicInfo{" +
                "productType=" + productType +
                ", deviceName='" + deviceName + '\'' +
                ", deviceManufacturer='" + deviceManufacturer + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceBasicInfo that = (DeviceBasicInfo) o;
        // Compares enums by identity. logininfo takes no part in equality or the hash.
        if (productType != that.productType) return false;
        if (deviceName != null ? !deviceName.equals(that.deviceName) : that.deviceName != null) return false;
        return deviceManufacturer != null ? deviceManufacturer.equals(that.deviceManufacturer) : that.deviceManufacturer == null;

    }

    @Override
    public int hashCode() {
        int result = productType != null ? productType.hashCode() : 0;
        result = 31 * result + (deviceName != null ? deviceName.hashCode() : 0);
        result = 31 * result + (deviceManufacturer != null ? deviceManufacturer.hashCode() : 0);
        return result;
    }
}
