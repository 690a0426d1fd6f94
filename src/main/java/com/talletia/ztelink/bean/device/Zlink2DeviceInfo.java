/*
 * Plain holder of device identity and address strings; unlike the other beans here, it extends no
 * base class. IMEI, IMSI and MSISDN start null and the other five fields start as "", so only
 * those three getters return null on a fresh object. toString lists all eight fields in
 * declaration order with each value quoted, and prints 'null' for any unset field.
 */
package com.talletia.ztelink.bean.device;

public class Zlink2DeviceInfo {
    private String IMEI;
    private String IMSI;
    private String MSISDN;
    private String hardwareVersion = "";
    private String softwareVersion = "";
    private String IPAddress = "";
    private String GUA1 = "";
    private String MacAddr = "";

    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getIMSI() {
        return IMSI;
    }

    public void setIMSI(String IMSI) {
        this.IMSI = IMSI;
    }

    public String getMSISDN() {
        return MSISDN;
    }

    public void setMSISDN(String MSISDN) {
        this.MSISDN = MSISDN;
    }

    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public void setIPAddress(String IPAddress) {
        this.IPAddress = IPAddress;
    }

    public String getGUA1() {
        return GUA1;
    }

    public void setGUA1(String GUA1) {
        this.GUA1 = GUA1;
    }

    public String getMacAddr() {
        return MacAddr;
    }

    /**
     * The parameter is named macAddr, so the assignment reaches the MacAddr field without needing
     * a this. prefix.
     */
    public void setMacAddr(String macAddr) {
        MacAddr = macAddr;
    }

    @Override
    public String toString() {
        return "Zlink2DeviceInfo{" +
                "IMEI='" + IMEI + '\'' +
                ", IMSI='" + IMSI + '\'' +
                ", MSISDN='" + MSISDN + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                ", softwareVersion='" + softwareVersion + '\'' +
                ", IPAddress='" + IPAddress + '\'' +
                ", GUA1='" + GUA1 + '\'' +
                ", MacAddr='" + MacAddr + '\'' +
                '}';
    }
}
