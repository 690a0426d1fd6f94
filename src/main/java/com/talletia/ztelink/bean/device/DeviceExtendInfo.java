package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;

/**
 * The constructor calls init, so most string fields start as "" rather than null.
 */
public class DeviceExtendInfo extends BeanBase {
    private String simImsi;
    private String imei;
    private String msisdn;
    private String sim_msisdn;
    private String firmwareVersion;
    private String hardwareVersion;
    private String hotspotMacAddress = "";
    /**
     * Package-private, unlike the other fields, so classes in this package can assign it directly.
     */
    String hotspotWebUIVersion = "";
    private String serialNumber = "";
    /**
     * init never sets this field, so it stays null until setCrVersion is called.
     */
    private String crVersion;
    /**
     * init does not reset this field. It keeps its last set value.
     */
    private String wifi_attr_support_band_steer = "";

    public DeviceExtendInfo() {
        // Fills the fields that have no initializer, so getters other than getCrVersion return ""
        // instead of null.
        init();
    }
    /**
     * get the inserted sim card IMSI.
     * @return Returns the IMSI of the currently inserted SIM card.
     */
    public String getSimImsi() {
        return this.simImsi;
    }
    /**
     * Sets the IMSI of the currently inserted SIM card.
     * @param simImsi SIM card IMSI.
     * @return Returns the object itself.
     */
    public DeviceExtendInfo setSimImsi(String simImsi) {
        this.simImsi = simImsi;
        return this;
    }
    /**
     * Get IMEI (International Mobile Equipment Identity), the device Identity string.
     * @return Returns the unique identity of the mobile device used in the mobile telephone network.
     */
    public String getImei() {
        return this.imei;
    }
    /**
     * SetIMEI (International Mobile Equipment Identity) identity string of the device.
     * @param imei Unique identification.
     * @return Returns the object itself.
     */
    public DeviceExtendInfo setImei(String imei) {
        this.imei = imei;
        return this;
    }
    /**
     * Gets the Mobile Station ISDN phone number, the corresponding user's phone number.
     * @return Returns MSISDN（Mobile station Integrated Services Digital Network).
     */
    public String getMsisdn() {
        return this.msisdn;
    }
    /**
     * Set the Mobile subscriber ISDN Number, phone Number to which the user subscribes.
     * @param msisdn msisdn.
     * @return object itself.
     */
    public DeviceExtendInfo setMsisdn(String msisdn) {
        this.msisdn = msisdn;
        return this;
    }
    /**
     * Get the sim_msisdn.
     * @return the phone to which the user subscribes
     */
    public String getSim_msisdn() {
        return this.sim_msisdn;
    }
    /**
     * Set sim_msisdn, Mobile subscriber ISDN Number, phone to which the user subscribes.
     * @param sim_msisdn
     * @return object itself.
     */
    public DeviceExtendInfo SetSim_msisdn(String sim_msisdn) {
        // The capital S is part of the public method name, so callers must use it as written.
        this.sim_msisdn = sim_msisdn;
        return this;
    }

    /**
     * Set wifi_attr_support_band_steer.
     * @param wifi_attr_support_band_steer
     * @return object itself.
     */
    public DeviceExtendInfo setWifi_attr_support_band_steer(String wifi_attr_support_band_steer) {
        this.wifi_attr_support_band_steer = wifi_attr_support_band_steer;
        return this;
    }
    /**
     * Get wifi_attr_support_band_steer.
     * @return wifi_attr_support_band_steer.
     */
    public String getWifi_attr_support_band_steer() {
        return this.wifi_attr_support_band_steer;
    }

    /**
     * Get CPE software version information
     * @return Version information returned from the CPE
     */
    public String getFirmwareVersion() {
        return this.firmwareVersion;
    }

    /**
     * Set the CPE software version information.
     * @param firmwareVersion The version information returned by the CPE.
     * @return Returns the object itself.
     */
    public DeviceExtendInfo setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
        return this;
    }

    /**
     * The customer release version is obtained.
     * @return Returns the internal release version information.
     */
    public String getCrVersion() {
        return this.crVersion;
    }
    /**
     * Set the customer release version.
     * @param crVersion Internal release version information.
     */
    public DeviceExtendInfo setCrVersion(String crVersion) {
        this.crVersion = crVersion;
        return this;
    }
    /**
     * Get CPE hardware version information.
     * @return Return to CPE hardware version information, exception return ""
     */
    public String getHardwareVersion() {
        return this.hardwareVersion;
    }

    /**
     * Set the CPE hardware version information.
     * @param hardwareVersion
     * @return object itself
     */
    public DeviceExtendInfo setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
        return this;
    }

    /**
     * Gets the MAC address of the Wi-Fi hotspot.
     * @return Hotspot MAC address, MAC format，11-11-11-11-11-11. "" if there is no Wi-Fi hotspot or interface exception
     */
    public String getHotspotMacAddress() {
        return this.hotspotMacAddress;
    }

    /**
     * Set the MAC address to the Wi-Fi hotspot.
     * @param hotspotMacAddress Wi-Fi hotspot MAC address
     */
    public DeviceExtendInfo setHotspotMacAddress(String hotspotMacAddress) {
        this.hotspotMacAddress = hotspotMacAddress;
        return this;
    }

    /**
     * Gets the Web UI version information of the hotspot.
     * @return Remote-Web UI version number, Web UI version number, interface exception returns ""
     */
    public String getHotspotWebUIVersion() {
        return this.hotspotWebUIVersion;
    }

    /**
     * Set the Web UI version information of the hotspot.
     * @param hotspotWebUIVersion remote-web UI version number.
     * @return object itself.
     */
    public DeviceExtendInfo setHotspotWebUIVersion(String hotspotWebUIVersion) {
        this.hotspotWebUIVersion = hotspotWebUIVersion;
        return this;
    }

    /**
     * Get CPE serial number.
     * @return CPE serial number, interface exception return ""
     */
    public String getSerialNumber() {
        return this.serialNumber;
    }

    /**
     * Set the string to identify  the CPE.
     * @param serialNumber
     * @return object itself.
     */
    public DeviceExtendInfo setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return this;
    }

    /**
     * The initialization state is re-initialized.
     */
    public void init() {
        // Resets only the nine fields listed here. crVersion and wifi_attr_support_band_steer are
        // left unchanged.
        this.simImsi = "";
        this.imei = "";
        this.msisdn = "";
        this.sim_msisdn = "";
        this.firmwareVersion = "";
        this.hardwareVersion = "";
        this.hotspotMacAddress = "";
        this.hotspotWebUIVersion = "";
        this.serialNumber = "";
    }


    @Override
    public String toString() {
        // Includes all eleven fields, unlike equals and hashCode.
        return "DeviceExtendInfo{" +
                "simImsi='" + simImsi + '\'' +
                ", imei='" + imei + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", sim_msisdn='" + sim_msisdn + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", hotspotMacAddress='" + hotspotMacAddress + '\'' +
                ", hotspotWebUIVersion='" + hotspotWebUIVersion + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", crVersion='" + crVersion + '\'' +
                ", wifi_attr_support_band_steer='" + wifi_attr_support_band_steer + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality uses only simImsi, imei, msisdn, firmwareVersion, hardwareVersion,
        // hotspotMacAddress and hotspotWebUIVersion. Objects that differ only in the other four
        // fields are equal.
        DeviceExtendInfo that = (DeviceExtendInfo) o;
        if (simImsi != null ? !simImsi.equals(that.simImsi) : that.simImsi != null) return false;
        if (imei != null ? !imei.equals(that.imei) : that.imei != null) return false;
        if (msisdn != null ? !msisdn.equals(that.msisdn) : that.msisdn != null) return false;
        if (firmwareVersion != null ? !firmwareVersion.equals(that.firmwareVersion) : that.firmwareVersion != null)
            return false;
        if (hardwareVersion != null ? !hardwareVersion.equals(that.hardwareVersion) : that.hardwareVersion != null)
            return false;
        if (hotspotMacAddress != null ? !hotspotMacAddress.equals(that.hotspotMacAddress) : that.hotspotMacAddress != null)
            return false;
        return hotspotWebUIVersion != null ? hotspotWebUIVersion.equals(that.hotspotWebUIVersion) : that.hotspotWebUIVersion == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields equals compares, so equal objects hash equally.
        int result = simImsi != null ? simImsi.hashCode() : 0;
        result = 31 * result + (imei != null ? imei.hashCode() : 0);
        result = 31 * result + (msisdn != null ? msisdn.hashCode() : 0);
        result = 31 * result + (firmwareVersion != null ? firmwareVersion.hashCode() : 0);
        result = 31 * result + (hardwareVersion != null ? hardwareVersion.hashCode() : 0);
        result = 31 * result + (hotspotMacAddress != null ? hotspotMacAddress.hashCode() : 0);
        result = 31 * result + (hotspotWebUIVersion != null ? hotspotWebUIVersion.hashCode() : 0);
        return result;
    }
}
