/*
 * Holds one flat snapshot of WiFi settings: capability flags plus the 2.4G and 5G main access
 * points' SSID, authentication, hidden flag, client limit, isolation, encryption and password, the
 * password in both encoded and plain form. It does no parsing or checking itself. Values enter
 * only through the setters and leave unchanged through the getters, so the field defaults are what
 * a reader sees for anything never set.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class AccessPointList10 extends BeanBase {

    /**
     * -1 is the value before any set, so a reader can tell a never-set flag from 0 or 1. The same
     * holds for wifi_attr_support_qr_code and m_ssid_enable.
     */
    private int wifi_attr_support_multi_ssid = -1;                                          //查询设备是否支持多WiFi SSID。如果该值为1，则支持多WiFi SSID，
    // UI界面可以根据该字段判断是否需要显示Guest WiFi 的选项。
    String wifi_attr_support_band_steer = "";                                               //查询设备的双频合一是否开启

    private int wifi_attr_support_qr_code = -1;                                             //查询设备是否支持显示二维码
    private int m_ssid_enable = -1;                                                            // 查询WiFi guest 的状态, 0为未开启，1为开启
    String SSID1 = "";                                                                      //查询WiFi main(2.4G) 的SSID
    /**
     * Defaults to OPEN, as does m_AuthMode, so a point whose mode was never set reads as open.
     */
    String AuthMode = "OPEN";                                                               //查询WiFi main(2.4G) 的认证模式
    int HideSSID = 0;                                                                       // 查询WiFi main（2.4G）的是否设置SSID 隐藏
    String WPAPSK1_encode = "";                                                               //查询WiFi main(2.4G)版本，base64编码过的WPA密码，UI可通过Utils.base64decode()函数进行解码转换后实现显示密码功能。
    /**
     * MAX_Access_num and m_MAX_Access_num start at 10 rather than 0, so an unset limit still
     * reports ten clients.
     */
    int MAX_Access_num = 10;                                                                  //查询WiFi main(2.4G)界面，支持的最大连接数
    String NoForwarding = "";                                                                 //查询WiFi guest(2.4G) 是否设置了隔离。 0:无隔离 其他值:隔离
    private String EncrypType = "";                                                               //查询WiFi main(2.4G)加密方式

    String m_SSID = "";                                                                       //查询WiFi main(5G) 的SSID
    String m_AuthMode = "OPEN";                                                               //查询WiFi main(5G) 的认证模式
    int m_HideSSID = 0;                                                                       // 查询WiFi main（5G）的是否设置SSID 隐藏
    String m_WPAPSK1_encode = "";                                                             //查询WiFi main（5G）版本，WPA密码(base64编码过的)
    int m_MAX_Access_num = 10;                                                               //查询WiFi main(5G)界面，支持的最大连接数，该字段只有在双频同时出的时候才有效
    String m_NoForwarding = "";                                                               //查询wifi_guest(5G) 是否设置了隔离。 0:无隔离 其他值:隔离
    private String m_EncrypType = "";                                                               //查询WiFi main（5G）加密方式

    /**
     * Unlike the int-backed fields, this one is a boxed Integer, so it holds null if a setter
     * passes null.
     */
    Integer web_support_wifi_pwd_encode_save = 0;                                                         //查询是否开启WiFi密码加密保存功能
    String WPAPSK1 = "";                                                                      //查询WiFi main(2.4G),未base64编码过的WPA密码
    String m_WPAPSK1 = "";                                                                    //查询WiFi main（5G）版本，WPA密码(未base64编码过)


    /**
     * The int field is boxed on return, so this getter and the other Integer getters over int
     * fields never return null.
     */
    public Integer getWifi_attr_support_multi_ssid() {
        return wifi_attr_support_multi_ssid;
    }

    /**
     * Passing null unboxes into the int field and throws NullPointerException. The same applies to
     * every Integer setter over an int field, such as setHideSSID and setMAX_Access_num.
     */
    public void setWifi_attr_support_multi_ssid(Integer wifi_attr_support_multi_ssid) {
        this.wifi_attr_support_multi_ssid = wifi_attr_support_multi_ssid;
    }

    public void setWifi_attr_support_band_steer(String wifi_attr_support_band_steer) {
        this.wifi_attr_support_band_steer = wifi_attr_support_band_steer;
    }

    public String getWifi_attr_support_band_steer() {
        return wifi_attr_support_band_steer;
    }

    public Integer getWifi_attr_support_qr_code() {
        return wifi_attr_support_qr_code;
    }

    public void setWifi_attr_support_qr_code(Integer wifi_attr_support_qr_code) {
        this.wifi_attr_support_qr_code = wifi_attr_support_qr_code;
    }

    public Integer getM_ssid_enable() {
        return m_ssid_enable;
    }

    public void setM_ssid_enable(Integer m_ssid_enable) {
        this.m_ssid_enable = m_ssid_enable;
    }

    public String getSSID1() {
        return SSID1;
    }

    public void setSSID1(String SSID1) {
        this.SSID1 = SSID1;
    }

    public String getAuthMode() {
        return AuthMode;
    }

    public void setAuthMode(String authMode) {
        AuthMode = authMode;
    }

    /**
     * Returns the raw int as stored; no conversion to a boolean happens here, so callers decide
     * which values mean hidden.
     */
    public int getHideSSID() {
        return HideSSID;
    }

    public void setHideSSID(Integer hideSSID) {
        HideSSID = hideSSID;
    }

    public int getMAX_Access_num() {
        return MAX_Access_num;
    }

    public void setMAX_Access_num(Integer MAX_Access_num) {
        this.MAX_Access_num = MAX_Access_num;
    }

    /**
     * NoForwarding stays a String, so the test for 0 versus any other value is left to the caller,
     * as for m_NoForwarding.
     */
    public String getNoForwarding() {
        return NoForwarding;
    }

    public void setNoForwarding(String noForwarding) {
        NoForwarding = noForwarding;
    }

    public String getM_SSID() {
        return m_SSID;
    }

    public void setM_SSID(String m_SSID) {
        this.m_SSID = m_SSID;
    }

    public String getM_AuthMode() {
        return m_AuthMode;
    }

    public void setM_AuthMode(String m_AuthMode) {
        this.m_AuthMode = m_AuthMode;
    }

    public int getM_HideSSID() {
        return m_HideSSID;
    }

    public void setM_HideSSID(Integer m_HideSSID) {
        this.m_HideSSID = m_HideSSID;
    }

    public int getM_MAX_Access_num() {
        return m_MAX_Access_num;
    }

    public void setM_MAX_Access_num(Integer m_MAX_Access_num) {
        this.m_MAX_Access_num = m_MAX_Access_num;
    }

    public String getM_NoForwarding() {
        return m_NoForwarding;
    }

    public void setM_NoForwarding(String m_NoForwarding) {
        this.m_NoForwarding = m_NoForwarding;
    }

    public String getEncrypType() {
        return EncrypType;
    }

    public void setEncrypType(String encrypType) {
        EncrypType = encrypType;
    }

    public String getM_EncrypType() {
        return m_EncrypType;
    }

    public void setM_EncrypType(String m_EncrypType) {
        this.m_EncrypType = m_EncrypType;
    }

    /**
     * Returns the Base64 form as stored and leaves decoding to the caller. getWPAPSK1 reads a
     * separate plain field, and nothing here keeps the two in step.
     */
    public String getWPAPSK1_encode() {
        return WPAPSK1_encode;
    }

    public void setWPAPSK1_encode(String WPAPSK1_encode) {
        this.WPAPSK1_encode = WPAPSK1_encode;
    }

    public String getM_WPAPSK1_encode() {
        return m_WPAPSK1_encode;
    }

    public void setM_WPAPSK1_encode(String m_WPAPSK1_encode) {
        this.m_WPAPSK1_encode = m_WPAPSK1_encode;
    }

    /**
     * Returns the boxed value directly, so it is null if null was set.
     */
    public Integer getWeb_support_wifi_pwd_encode_save() {
        return web_support_wifi_pwd_encode_save;
    }

    public void setWeb_support_wifi_pwd_encode_save(Integer web_support_wifi_pwd_encode_save) {
        this.web_support_wifi_pwd_encode_save = web_support_wifi_pwd_encode_save;
    }

    public String getWPAPSK1() {
        return WPAPSK1;
    }

    public void setWPAPSK1(String WPAPSK1) {
        this.WPAPSK1 = WPAPSK1;
    }

    /**
     * m_WPAPSK1 and m_WPAPSK1_encode are set independently; nothing derives one from the other.
     */
    public String getM_WPAPSK1() {
        return m_WPAPSK1;
    }

    public void setM_WPAPSK1(String m_WPAPSK1) {
        this.m_WPAPSK1 = m_WPAPSK1;
    }
}
