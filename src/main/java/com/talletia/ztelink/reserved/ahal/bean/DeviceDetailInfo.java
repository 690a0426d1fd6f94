/*
 * Holds identity and version strings for the device, each with a plain getter and setter. The only
 * logic is in getWa_version, which falls back to the inner version when the main version is empty.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class DeviceDetailInfo extends BeanBase {
    private String imsi;
    private String imei;
    /**
     * Both version fields start as empty strings. getWa_version calls isEmpty on wa_version, so
     * wa_version must stay non-null.
     */
    private String wa_version = "";//软件版本号
    private String wa_inner_version = "";//内部软件版本，有时候wa_version取不到值
    private String hardware_version;//硬件版本号
    private String cr_version;//CR版本号
    private String msisdn;//设备号码
    private String sim_msisdn;//SIM卡号码

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getWa_version() {
        // For example, with wa_version "" and wa_inner_version "B05" the result is "B05". When
        // both are empty, the result is "".
        if (wa_version.isEmpty()) {
            return wa_inner_version;
        }
        return wa_version;
    }

    public void setWa_version(String wa_version) {
        this.wa_version = wa_version;
    }

    public String getHardware_version() {
        return hardware_version;
    }

    public void setHardware_version(String hardware_version) {
        this.hardware_version = hardware_version;
    }

    public String getCrVersion() {
        return cr_version;
    }

    public void setCr_version(String cr_version) {
        this.cr_version = cr_version;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSim_msisdn() {
        return sim_msisdn;
    }

    public void setSim_msisdn(String sim_msisdn) {
        this.sim_msisdn = sim_msisdn;
    }

    public void setWa_inner_version(String wa_inner_version) {
        this.wa_inner_version = wa_inner_version;
    }
}
