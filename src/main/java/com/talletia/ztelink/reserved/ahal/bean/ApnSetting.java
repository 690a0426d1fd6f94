/*
 * Collects the APN settings reported for a device and turns them into one ApnProfile holding the
 * mode, the PDP type, the selected profile index and lists of automatic and manual APNConfigItem
 * entries. Twenty numbered IPv4 and twenty IPv6 profile strings arrive through setters that also
 * record each value in ipv4Map or ipv6Map, and only those maps feed the manual-profile builders.
 * Every profile string is split on the literal "($)" into 13 positional fields read by
 * SerialInApnString ordinals. The IPv4 and IPv6 strings of one slot or list position merge into a
 * single item, with one side's empty profile name or PDP type filled from the other. The
 * USE_NEW_NV web configuration value, read at call time, chooses in three places between a plain
 * field and its apn_-prefixed twin, and toApnConfigInformation is the entry point that pulls every
 * other builder in.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import com.talletia.ztelink.bean.device.data.ModemStatusCode;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.ApnProfile;
import com.talletia.ztelink.bean.ppp.data.ApnAuthMode;
import com.talletia.ztelink.bean.ppp.data.ApnModeType;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.SerialInApnString;
import com.talletia.ztelink.reserved.ahal.data.OperateMode;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApnSetting extends BeanBase {
    /**
     * Number of numbered slots scanned by getManualProfileName, getProfileHashMap and
     * getManualProfiles, keys 0 through 19. It matches the twenty APN_configN and ipv6_APN_configN
     * setters. Raising it alone only makes the loops look up keys that no setter writes, and those
     * read as empty.
     */
    private static int MAX_APN_NUM = 20;

    /**
     * Raw IPv4 manual profile strings, one per slot, each a "($)"-separated list of fields. The
     * getters return these fields, but profile building reads ipv4Map instead, so a value reaches
     * the profiles only when it is stored through its setter.
     */
    private String APN_config0 = "";
    private String APN_config1 = "";
    private String APN_config2 = "";
    private String APN_config3 = "";
    private String APN_config4 = "";
    private String APN_config5 = "";
    private String APN_config6 = "";
    private String APN_config7 = "";
    private String APN_config8 = "";
    private String APN_config9 = "";
    private String APN_config10 = "";
    private String APN_config11 = "";
    private String APN_config12 = "";
    private String APN_config13 = "";
    private String APN_config14 = "";
    private String APN_config15 = "";
    private String APN_config16 = "";
    private String APN_config17 = "";
    private String APN_config18 = "";
    private String APN_config19 = "";

    /**
     * IPv6 counterparts of the slots above, paired by number: slot N of both sets forms one manual
     * profile.
     */
    private String ipv6_APN_config0 = "";
    private String ipv6_APN_config1 = "";
    private String ipv6_APN_config2 = "";
    private String ipv6_APN_config3 = "";
    private String ipv6_APN_config4 = "";
    private String ipv6_APN_config5 = "";
    private String ipv6_APN_config6 = "";
    private String ipv6_APN_config7 = "";
    private String ipv6_APN_config8 = "";
    private String ipv6_APN_config9 = "";
    private String ipv6_APN_config10 = "";
    private String ipv6_APN_config11 = "";
    private String ipv6_APN_config12 = "";
    private String ipv6_APN_config13 = "";
    private String ipv6_APN_config14 = "";
    private String ipv6_APN_config15 = "";
    private String ipv6_APN_config16 = "";
    private String ipv6_APN_config17 = "";
    private String ipv6_APN_config18 = "";
    private String ipv6_APN_config19 = "";
    /**
     * In calculateIndex an auto value forces the selected index to "-1", and any other value looks
     * the index up among the manual profiles. Its enum constant name is also converted to
     * ApnModeType when the ApnProfile is built.
     */
    private OperateMode apn_mode = OperateMode.manual;
    /**
     * Selected manual profile name as used when USE_NEW_NV is empty or "false";
     * calculateManualIndex reads apn_m_profile_name for any other value.
     */
    private String m_profile_name = "";
    private String apn_m_profile_name = "";
    private String wan_apn = "";
    private String apn_wan_apn = "";
    /**
     * Used as the profile's PDP type unless USE_NEW_NV is exactly "true", in which case
     * toApnConfigInformation takes apn_pdp_type instead.
     */
    private PdpType pdp_type = PdpType.IP;
    private PdpType apn_pdp_type = PdpType.IP;
    private String Current_index = "";
    private String apn_Current_index = "";
    //ipv6
    private String ipv6_wan_apn = "";
    private String apn_ipv6_wan_apn = "";
    private PdpType ipv6_pdp_type = PdpType.IP;
    private PdpType apn_ipv6_pdp_type = PdpType.IP;
    /**
     * IPv4 automatic profiles as a single "||"-separated string, split by getApn_auto_config. The
     * two IPv6 variants below are chosen between by USE_NEW_NV in getIpv6_Apn_auto_config.
     */
    private String apn_auto_config = "";
    private String ipv6_apn_auto_config = "";
    private String apn_ipv6_apn_auto_config = "";
    private ModemStatusCode modem_main_state = ModemStatusCode.modem_undetected;
    private ModemStatusCode mc_modem_main_state = ModemStatusCode.modem_undetected;

    /**
     * Mirrors of the numbered slots keyed by field name: "APN_config" + N here and
     * "ipv6_APN_config" + N in ipv6Map. A slot whose setter was never called has no key, and the
     * loops treat that the same as an empty string.
     */
    private Map<String, String> ipv4Map = new HashMap<String, String>();
    private Map<String, String> ipv6Map = new HashMap<String, String>();

    public String getAPN_config0() {
        return APN_config0;
    }

    public void setAPN_config0(String APN_config0) {
        this.APN_config0 = APN_config0;
        // The key must have the exact form the loops build ("APN_config" + i); any other spelling
        // leaves the slot invisible to profile building even though the field is set.
        ipv4Map.put("APN_config" + "0", APN_config0);
    }

    public String getAPN_config1() {
        return APN_config1;
    }

    public void setAPN_config1(String APN_config1) {
        this.APN_config1 = APN_config1;
        ipv4Map.put("APN_config" + "1", APN_config1);
    }

    public String getAPN_config2() {
        return APN_config2;
    }

    public void setAPN_config2(String APN_config2) {
        this.APN_config2 = APN_config2;
        ipv4Map.put("APN_config" + "2", APN_config2);
    }

    public String getAPN_config3() {
        return APN_config3;
    }

    public void setAPN_config3(String APN_config3) {
        this.APN_config3 = APN_config3;
        ipv4Map.put("APN_config" + "3", APN_config3);
    }

    public String getAPN_config4() {
        return APN_config4;
    }

    public void setAPN_config4(String APN_config4) {
        this.APN_config4 = APN_config4;
        ipv4Map.put("APN_config" + "4", APN_config4);
    }

    public String getAPN_config5() {
        return APN_config5;
    }

    public void setAPN_config5(String APN_config5) {
        this.APN_config5 = APN_config5;
        ipv4Map.put("APN_config" + "5", APN_config5);
    }

    public String getAPN_config6() {
        return APN_config6;
    }

    public void setAPN_config6(String APN_config6) {
        this.APN_config6 = APN_config6;
        ipv4Map.put("APN_config" + "6", APN_config6);
    }

    public String getAPN_config7() {
        return APN_config7;
    }

    public void setAPN_config7(String APN_config7) {
        this.APN_config7 = APN_config7;
        ipv4Map.put("APN_config" + "7", APN_config7);
    }

    public String getAPN_config8() {
        return APN_config8;
    }

    public void setAPN_config8(String APN_config8) {
        this.APN_config8 = APN_config8;
        ipv4Map.put("APN_config" + "8", APN_config8);
    }

    public String getAPN_config9() {
        return APN_config9;
    }

    public void setAPN_config9(String APN_config9) {
        this.APN_config9 = APN_config9;
        ipv4Map.put("APN_config" + "9", APN_config9);
    }

    public String getIpv6_APN_config0() {
        return ipv6_APN_config0;
    }

    public void setIpv6_APN_config0(String ipv6_APN_config0) {
        this.ipv6_APN_config0 = ipv6_APN_config0;
        // The IPv6 key is the IPv4 key with an "ipv6_" prefix, which is how the loops derive it
        // from "APN_config" + i.
        ipv6Map.put("ipv6_APN_config" + "0", ipv6_APN_config0);
    }

    public String getIpv6_APN_config1() {
        return ipv6_APN_config1;
    }

    public void setIpv6_APN_config1(String ipv6_APN_config1) {
        this.ipv6_APN_config1 = ipv6_APN_config1;
        ipv6Map.put("ipv6_APN_config" + "1", ipv6_APN_config1);
    }

    public String getIpv6_APN_config2() {
        return ipv6_APN_config2;
    }

    public void setIpv6_APN_config2(String ipv6_APN_config2) {
        this.ipv6_APN_config2 = ipv6_APN_config2;
        ipv6Map.put("ipv6_APN_config" + "2", ipv6_APN_config2);
    }

    public String getIpv6_APN_config3() {
        return ipv6_APN_config3;
    }

    public void setIpv6_APN_config3(String ipv6_APN_config3) {
        this.ipv6_APN_config3 = ipv6_APN_config3;
        ipv6Map.put("ipv6_APN_config" + "3", ipv6_APN_config3);
    }

    public String getIpv6_APN_config4() {
        return ipv6_APN_config4;
    }

    public void setIpv6_APN_config4(String ipv6_APN_config4) {
        this.ipv6_APN_config4 = ipv6_APN_config4;
        ipv6Map.put("ipv6_APN_config" + "4", ipv6_APN_config4);
    }

    public String getIpv6_APN_config5() {
        return ipv6_APN_config5;
    }

    public void setIpv6_APN_config5(String ipv6_APN_config5) {
        this.ipv6_APN_config5 = ipv6_APN_config5;
        ipv6Map.put("ipv6_APN_config" + "5", ipv6_APN_config5);
    }

    public String getIpv6_APN_config6() {
        return ipv6_APN_config6;
    }

    public void setIpv6_APN_config6(String ipv6_APN_config6) {
        this.ipv6_APN_config6 = ipv6_APN_config6;
        ipv6Map.put("ipv6_APN_config" + "6", ipv6_APN_config6);
    }

    public String getIpv6_APN_config7() {
        return ipv6_APN_config7;
    }

    public void setIpv6_APN_config7(String ipv6_APN_config7) {
        this.ipv6_APN_config7 = ipv6_APN_config7;
        ipv6Map.put("ipv6_APN_config" + "7", ipv6_APN_config7);
    }

    public String getIpv6_APN_config8() {
        return ipv6_APN_config8;
    }

    public void setIpv6_APN_config8(String ipv6_APN_config8) {
        this.ipv6_APN_config8 = ipv6_APN_config8;
        ipv6Map.put("ipv6_APN_config" + "8", ipv6_APN_config8);
    }

    public String getIpv6_APN_config9() {
        return ipv6_APN_config9;
    }

    public void setIpv6_APN_config9(String ipv6_APN_config9) {
        this.ipv6_APN_config9 = ipv6_APN_config9;
        ipv6Map.put("ipv6_APN_config" + "9", ipv6_APN_config9);
    }

    public OperateMode getApn_mode() {
        return apn_mode;
    }

    public void setApn_mode(String apn_mode) {
        // Stores the parsed enum rather than the raw string; what an unrecognised string maps to
        // is decided by OperateMode.fromStringValue.
        this.apn_mode = OperateMode.fromStringValue(apn_mode);
    }

    public String getM_profile_name() {
        return m_profile_name;
    }

    public void setM_profile_name(String m_profile_name) {
        this.m_profile_name = m_profile_name;
    }

    public String getApn_m_profile_name() {
        return apn_m_profile_name;
    }

    public void setApn_m_profile_name(String apn_m_profile_name) {
        this.apn_m_profile_name = apn_m_profile_name;
    }

    public String getApn_wan_apn() {
        return apn_wan_apn;
    }

    public void setApn_wan_apn(String apn_wan_apn) {
        this.apn_wan_apn = apn_wan_apn;
    }

    public String getWan_apn() {
        return wan_apn;
    }

    public void setWan_apn(String wan_apn) {
        this.wan_apn = wan_apn;
    }

    public PdpType getPdp_type() {
        return pdp_type;
    }

    /**
     * The raw device string is parsed into PdpType here, so later code compares enum values, not
     * text.
     */
    public void setPdp_type(String pdp_type) {
        this.pdp_type = PdpType.fromStringValue(pdp_type);
    }

    public PdpType getApn_pdp_type() {
        return apn_pdp_type;
    }

    public void setApn_pdp_type(String pdp_type) {
        this.apn_pdp_type = PdpType.fromStringValue(pdp_type);
    }

    public String getCurrent_index() {
        return Current_index;
    }

    public void setCurrent_index(String current_index) {
        this.Current_index = current_index;
    }

    public String getApn_Current_index() {
        return apn_Current_index;
    }

    public void setApn_Current_index(String apn_Current_index) {
    }

    public String getIpv6_wan_apn() {
        return ipv6_wan_apn;
    }

    public void setIpv6_wan_apn(String ipv6_wan_apn) {
        this.ipv6_wan_apn = ipv6_wan_apn;
    }

    public String getApn_ipv6_wan_apn() {
        return apn_ipv6_wan_apn;
    }

    public void setApn_ipv6_wan_apn(String apn_ipv6_wan_apn) {
        this.apn_ipv6_wan_apn = apn_ipv6_wan_apn;
    }

    public PdpType getIpv6_pdp_type() {
        return ipv6_pdp_type;
    }

    public void setIpv6_pdp_type(String ipv6_pdp_type) {
        this.ipv6_pdp_type = PdpType.fromStringValue(ipv6_pdp_type);
    }

    public PdpType getApn_ipv6_pdp_type() {
        return apn_ipv6_pdp_type;
    }

    public void setApn_ipv6_pdp_type(String ipv6_pdp_type) {
        this.apn_ipv6_pdp_type = PdpType.fromStringValue(ipv6_pdp_type);
    }

    /**
     * Splits on the literal two-character separator "||". For example "p1||p2" gives {"p1","p2"},
     * "||p2" gives {"", "p2"}, and "p1||" gives {"p1"} because String.split drops trailing empty
     * strings. An empty field yields null, which getAutoProfilesList reads as having no IPv4
     * automatic list.
     */
    public String[] getApn_auto_config() {

        if (this.apn_auto_config.length() != 0)
            return this.apn_auto_config.split("\\|\\|");
        else
            return null;
    }

    public String[] getIpv6_Apn_auto_config() {
        // The ODU value replaces the ordinary one whenever HttpHelper.mIsOdu is set, even if it
        // comes back empty.
        String useNewNvStr = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if (HttpHelper.mIsOdu) {
            useNewNvStr = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // Any non-empty value other than "false" selects the apn_-prefixed field. So "true" or "1"
        // reads apn_ipv6_apn_auto_config, while a missing value or "false" reads
        // ipv6_apn_auto_config.
        if (!TextUtils.isEmpty(useNewNvStr) && !"false".equals(useNewNvStr)) {
            if (apn_ipv6_apn_auto_config != null && apn_ipv6_apn_auto_config.length() != 0)
                return this.apn_ipv6_apn_auto_config.split("\\|\\|");
        } else {
            if (this.ipv6_apn_auto_config != null && this.ipv6_apn_auto_config.length() != 0)
                return this.ipv6_apn_auto_config.split("\\|\\|");
        }
        // Reached when the chosen field is null or empty, and getAutoProfilesList then treats the
        // IPv6 automatic list as absent.
        return null;
    }

    public void setApn_auto_config(String apn_auto_config) {
        this.apn_auto_config = apn_auto_config;
    }

    /**
     * Returns the unsplit string and ignores USE_NEW_NV; getIpv6_Apn_auto_config is the one that
     * chooses and splits.
     */
    public String getIpv6_apn_auto_config() {
        return this.ipv6_apn_auto_config;
    }

    public void setIpv6_apn_auto_config(String apn_auto_config) {
        this.ipv6_apn_auto_config = apn_auto_config;
    }

    public String getApn_ipv6_apn_auto_config() {
        return this.apn_ipv6_apn_auto_config;
    }

    public void setApn_ipv6_apn_auto_config(String apn_auto_config) {
        this.apn_ipv6_apn_auto_config = apn_auto_config;
    }

    public String getAPN_config10() {
        return APN_config10;
    }

    public void setAPN_config10(String APN_config10) {
        this.APN_config10 = APN_config10;
        ipv4Map.put("APN_config" + "10", APN_config10);
    }

    public String getAPN_config11() {
        return APN_config11;
    }

    public void setAPN_config11(String APN_config11) {
        this.APN_config11 = APN_config11;
        ipv4Map.put("APN_config" + "11", APN_config11);
    }

    public String getAPN_config12() {
        return APN_config12;
    }

    public void setAPN_config12(String APN_config12) {
        this.APN_config12 = APN_config12;
        ipv4Map.put("APN_config" + "12", APN_config12);
    }

    public String getAPN_config13() {
        return APN_config13;
    }

    public void setAPN_config13(String APN_config13) {
        this.APN_config13 = APN_config13;
        ipv4Map.put("APN_config" + "13", APN_config13);
    }

    public String getAPN_config14() {
        return APN_config14;
    }

    public void setAPN_config14(String APN_config14) {
        this.APN_config14 = APN_config14;
        ipv4Map.put("APN_config" + "14", APN_config14);
    }

    public String getAPN_config15() {
        return APN_config15;
    }

    public void setAPN_config15(String APN_config15) {
        this.APN_config15 = APN_config15;
        ipv4Map.put("APN_config" + "15", APN_config15);
    }

    public String getAPN_config16() {
        return APN_config16;
    }

    public void setAPN_config16(String APN_config16) {
        this.APN_config16 = APN_config16;
        ipv4Map.put("APN_config" + "16", APN_config16);
    }

    public String getAPN_config17() {
        return APN_config17;
    }

    public void setAPN_config17(String APN_config17) {
        this.APN_config17 = APN_config17;
        ipv4Map.put("APN_config" + "17", APN_config17);
    }

    public String getAPN_config18() {
        return APN_config18;
    }

    public void setAPN_config18(String APN_config18) {
        this.APN_config18 = APN_config18;
        ipv4Map.put("APN_config" + "18", APN_config18);
    }

    public String getAPN_config19() {
        return APN_config19;
    }

    public void setAPN_config19(String APN_config19) {
        this.APN_config19 = APN_config19;
        ipv4Map.put("APN_config" + "19", APN_config19);
    }

    public String getIpv6_APN_config10() {
        return ipv6_APN_config10;
    }

    public void setIpv6_APN_config10(String ipv6_APN_config10) {
        this.ipv6_APN_config10 = ipv6_APN_config10;
        ipv6Map.put("ipv6_APN_config" + "10", ipv6_APN_config10);
    }

    public String getIpv6_APN_config11() {
        return ipv6_APN_config11;
    }

    public void setIpv6_APN_config11(String ipv6_APN_config11) {
        this.ipv6_APN_config11 = ipv6_APN_config11;
        ipv6Map.put("ipv6_APN_config" + "11", ipv6_APN_config11);
    }

    public String getIpv6_APN_config12() {
        return ipv6_APN_config12;
    }

    public void setIpv6_APN_config12(String ipv6_APN_config12) {
        this.ipv6_APN_config12 = ipv6_APN_config12;
        ipv6Map.put("ipv6_APN_config" + "12", ipv6_APN_config12);
    }

    public String getIpv6_APN_config13() {
        return ipv6_APN_config13;
    }

    public void setIpv6_APN_config13(String ipv6_APN_config13) {
        this.ipv6_APN_config13 = ipv6_APN_config13;
        ipv6Map.put("ipv6_APN_config" + "13", ipv6_APN_config13);
    }

    public String getIpv6_APN_config14() {
        return ipv6_APN_config14;
    }

    public void setIpv6_APN_config14(String ipv6_APN_config14) {
        this.ipv6_APN_config14 = ipv6_APN_config14;
        ipv6Map.put("ipv6_APN_config" + "14", ipv6_APN_config14);
    }

    public String getIpv6_APN_config15() {
        return ipv6_APN_config15;
    }

    public void setIpv6_APN_config15(String ipv6_APN_config15) {
        this.ipv6_APN_config15 = ipv6_APN_config15;
        ipv6Map.put("ipv6_APN_config" + "15", ipv6_APN_config15);
    }

    public String getIpv6_APN_config16() {
        return ipv6_APN_config16;
    }

    public void setIpv6_APN_config16(String ipv6_APN_config16) {
        this.ipv6_APN_config16 = ipv6_APN_config16;
        ipv6Map.put("ipv6_APN_config" + "16", ipv6_APN_config16);
    }

    public String getIpv6_APN_config17() {
        return ipv6_APN_config17;
    }

    public void setIpv6_APN_config17(String ipv6_APN_config17) {
        this.ipv6_APN_config17 = ipv6_APN_config17;
        ipv6Map.put("ipv6_APN_config" + "17", ipv6_APN_config17);
    }

    public String getIpv6_APN_config18() {
        return ipv6_APN_config18;
    }

    public void setIpv6_APN_config18(String ipv6_APN_config18) {
        this.ipv6_APN_config18 = ipv6_APN_config18;
        ipv6Map.put("ipv6_APN_config" + "18", ipv6_APN_config18);
    }

    public String getIpv6_APN_config19() {
        return ipv6_APN_config19;
    }

    public void setIpv6_APN_config19(String ipv6_APN_config19) {
        this.ipv6_APN_config19 = ipv6_APN_config19;
        ipv6Map.put("ipv6_APN_config" + "19", ipv6_APN_config19);
    }

    public ModemStatusCode getModem_main_state() {
        return modem_main_state;
    }

    public void setModem_main_state(String modem_main_state) {
        this.modem_main_state = ModemStatusCode.fromStringValue(modem_main_state);
    }

    public ModemStatusCode getMc_modem_main_state() {
        return mc_modem_main_state;
    }

    public void setMc_modem_main_state(String mc_modem_main_state) {
        this.mc_modem_main_state = ModemStatusCode.fromStringValue(mc_modem_main_state);
    }

    /**
     * Returns element 0 of the merged field list of each non-empty slot, in slot order. Empty
     * slots are skipped, so a name's position in the list can differ from its slot number: with
     * slots 0 and 3 filled, slot 3's name sits at position 1.
     */
    public List<String> getManualProfileName() {
        List<String> profileList = new ArrayList<String>();
        for (int i = 0; i < MAX_APN_NUM; i++) {
            String key;
            key = "APN_config" + i;
            String ipv4Value = "";
            // Map.get gives null for a slot no setter wrote; keeping the "" default ensures both
            // sides are non-null before splitting.
            if (ipv4Map.get("APN_config" + i) != null) ipv4Value = ipv4Map.get(key);
            String ipv6Value = "";
            if (ipv6Map.get("ipv6_" + key) != null) ipv6Value = ipv6Map.get("ipv6_" + key);
            // A slot counts as present when either its IPv4 or its IPv6 string is non-empty.
            if ("".equals(ipv4Value) && "".equals(ipv6Value)) continue;
            ArrayList<String> params = splitApnString(ipv4Value, ipv6Value);
            String profileName = params.get(0);
            profileList.add(profileName);
        }
        return profileList;
    }

    /**
     * Keys each non-empty slot's merged 26-field list by its element 0. Two slots with the same
     * first field collide and the later slot replaces the earlier one. HashMap gives no iteration
     * order.
     */
    public HashMap<String, ArrayList<String>> getProfileHashMap() {
        HashMap<String, ArrayList<String>> m_map = new HashMap<String, ArrayList<String>>();
        for (int i = 0; i < MAX_APN_NUM; i++) {
            String key;
            key = "APN_config" + i;
            String ipv4Value = "";
            if (ipv4Map.get("APN_config" + i) != null) ipv4Value = ipv4Map.get(key);
            String ipv6Value = "";
            if (ipv6Map.get("ipv6_" + key) != null) ipv6Value = ipv6Map.get("ipv6_" + key);

            if ((!"".equals(ipv4Value)) || (!"".equals(ipv6Value))) {
                ArrayList<String> params = splitApnString(ipv4Value, ipv6Value);
                m_map.put(params.get(0), params);
            }
        }

        return m_map;
    }

    /**
     * Produces 26 fields: positions 0 to 12 come from the IPv4 string and 13 to 25 from the IPv6
     * string. The IPv4 profile name is replaced by the IPv6 one when it is empty.
     */
    private ArrayList<String> splitApnString(String ipv4String, String ipv6String) {
        ArrayList<String> ipv4List = splitSingleApnString(ipv4String);
        ArrayList<String> ipv6List = splitSingleApnString(ipv6String);

        // splitSingleApnString always returns exactly 13 entries, so each insert at i + 13 lands
        // at the current end of ipv4List. The loop therefore appends the IPv6 fields in order.
        for (int i = 0; i < 13; i++) {
            ipv4List.add(i + 13, ipv6List.get(i));
        }

        //if ipv4 profileName is empty
        if (ipv4List.get(SerialInApnString.ProfileName.ordinal()) == null ||
                ipv4List.get(SerialInApnString.ProfileName.ordinal()).length() == 0) {
            // The IPv6 copy of a field sits 13 positions after its IPv4 copy, so the IPv6 profile
            // name is read at ProfileName.ordinal() + 13.
            String ipv6ProfileName = ipv4List.get(SerialInApnString.ProfileName.ordinal() + 13);
            ipv4List.set(SerialInApnString.ProfileName.ordinal(), ipv6ProfileName);
        }
        return ipv4List;
    }

    /**
     * Always returns exactly 13 entries, and a null or empty input gives 13 empty strings. For
     * example "a($)b($)c" gives a, b, c followed by ten "". Because split has a positive limit of
     * 13, trailing empty fields are kept and anything after the 12th separator stays joined in the
     * last entry, separators included.
     */
    private ArrayList<String> splitSingleApnString(String apnString) {
        ArrayList<String> resultList = new ArrayList<String>(26);
        int apnNeedLenth = 13;
        if (apnString != null && apnString.length() > 0) {
            // The regex escapes the parentheses and the dollar sign so that the separator is the
            // literal three characters "($)".
            String[] resultArray = apnString.split("\\(\\$\\)", apnNeedLenth);
            for (int i = 0; i < apnNeedLenth; i++) {
                if (i >= resultArray.length) {
                    resultList.add(i, "");
                } else {
                    resultList.add(i, resultArray[i]);
                }
            }
        } else {
            for (int i = 0; i < apnNeedLenth; i++) {
                resultList.add(i, "");
            }
        }
        return resultList;
    }

    /**
     * Builds one APNConfigItem per non-empty slot, with its index set to the slot number as a
     * string. IPv4 fields come from the IPv4 string and IPv6 fields from the IPv6 string, while
     * the APN mode is read only from the IPv4 string's APNSetting field. That field is empty when
     * only the IPv6 string exists.
     */
    private List<APNConfigItem> getManualProfiles() {
        List<APNConfigItem> manualProfileList = new ArrayList<APNConfigItem>();

        for (int i = 0; i < MAX_APN_NUM; i++) {
            String ipv4Value = "";
            String ipv6Value = "";
            String key;

            //index max from APN_config0 to ApnConfig19
            key = "APN_config" + i;
            if(ipv4Map.get("APN_config" + i)!=null){
                ipv4Value = ipv4Map.get(key);
            }
            if(ipv6Map.get("ipv6_" + key)!=null){
                ipv6Value = ipv6Map.get("ipv6_" + key);
            }

            if (ipv4Value.isEmpty() && ipv6Value.isEmpty()) {
                continue;
            }

            APNConfigItem item = new APNConfigItem();
            ArrayList<String> ipv4List = splitSingleApnString(ipv4Value);
            ArrayList<String> ipv6List = splitSingleApnString(ipv6Value);
            //set profileName
            if (ipv4List.get(SerialInApnString.ProfileName.ordinal()).isEmpty()) {
                // An empty IPv4 profile name is replaced by the IPv6 one before it is stored, so
                // an IPv6-only slot still carries a name.
                ipv4List.set(SerialInApnString.ProfileName.ordinal(),
                        ipv6List.get(SerialInApnString.ProfileName.ordinal()));
            }

            //set index
            item.setIndex(String.valueOf(i));

            //set apn mode and profileName
            item.setApnMode(ApnModeType.fromStringValue(ipv4List.get(SerialInApnString.APNSetting.ordinal())));
            item.setProfileName(ipv4List.get(SerialInApnString.ProfileName.ordinal()));

            //set ipv4Wan param
            item.setIpv4WanApn(ipv4List.get(SerialInApnString.APN.ordinal()));
            item.setIpv4PppAuthMode(
                    ApnAuthMode.fromStringValue(ipv4List.get(SerialInApnString.Authentication.ordinal())));
            item.setIpv4PppUsername(ipv4List.get(SerialInApnString.UserName.ordinal()));
            item.setIpv4PppPassword(ipv4List.get(SerialInApnString.Password.ordinal()));

            //set ipv6wan param
            item.setIpv6WanApn(ipv6List.get(SerialInApnString.APN.ordinal()));
            item.setIpv6PppAuthMode(
                    ApnAuthMode.fromStringValue(ipv6List.get(SerialInApnString.Authentication.ordinal())));
            item.setIpv6PppUsername(ipv6List.get(SerialInApnString.UserName.ordinal()));
            item.setIpv6PppPassword(ipv6List.get(SerialInApnString.Password.ordinal()));

            //set pdptype, if pdptype which ip profile is empty, then use the other one
            if ("".equals(ipv4List.get(SerialInApnString.PDPType.ordinal()))) {
                // The IPv4 PDP type wins whenever it is non-empty. The IPv6 one is used only when
                // the IPv4 field is empty, which covers IPv6-only slots.
                item.setPdptype(PdpType.fromStringValue(ipv6List.get(SerialInApnString.PDPType.ordinal())));
            } else {
                item.setPdptype(PdpType.fromStringValue(ipv4List.get(SerialInApnString.PDPType.ordinal())));
            }
            manualProfileList.add(item);
        }
        return manualProfileList;
    }

    /**
     * Chooses the builder by which auto lists exist. Neither gives an empty list, and exactly one
     * gives a single-family list with index "-1". Both are merged position by position.
     */
    private List<APNConfigItem> getAutoProfilesList(String[] strings, String[] strings1) {
        if (strings == null && strings1 == null) {
            return new ArrayList<APNConfigItem>();
        } else if (strings1 == null) {
            return getAPNConfigItemListFromStringArray(strings, true);
        } else if (strings == null) {
            return getAPNConfigItemListFromStringArray(strings1, false);
        } else {
            return getAPNConfigItemListFromBothStringArray(strings, strings1);
        }
    }

    /**
     * Merges the two auto lists by array position, and item indexes are those positions. When one
     * array is shorter, its side for the extra positions is an empty list. That can only come from
     * the else branches here, since splitSingleApnString never returns an empty list.
     */
    private List<APNConfigItem> getAPNConfigItemListFromBothStringArray(String[] strings, String[] strings1) {
        List<APNConfigItem> autoProfileList = new ArrayList<APNConfigItem>();
        // The longer array sets the loop length, so for example 3 IPv4 and 5 IPv6 entries yield
        // five items, the last two with IPv6 fields only.
        int maxSize = (strings.length > strings1.length) ? strings.length : strings1.length;
        for (int i = 0; i < maxSize; i++) {
            ArrayList<String> ipv4List;
            if (i < strings.length) {
                ipv4List = splitSingleApnString(strings[i]);
            } else {
                ipv4List = new ArrayList<String>();
            }

            ArrayList<String> ipv6List;
            if (i < strings1.length) {
                ipv6List = splitSingleApnString(strings1[i]);
            } else {
                ipv6List = new ArrayList<String>();
            }

            if (ipv4List.isEmpty() && ipv6List.isEmpty()) {
                continue;
            }

            APNConfigItem item = new APNConfigItem();

            //set index
            item.setIndex(String.valueOf(i));

            //set ipv4 param
            if (!ipv4List.isEmpty()) {
                item.setApnMode(ApnModeType.fromStringValue(ipv4List.get(SerialInApnString.APNSetting.ordinal())));
                item.setProfileName(ipv4List.get(SerialInApnString.ProfileName.ordinal()));
                item.setIpv4WanApn(ipv4List.get(SerialInApnString.APN.ordinal()));
                item.setIpv4PppAuthMode(
                        ApnAuthMode.fromStringValue(ipv4List.get(SerialInApnString.Authentication.ordinal())));
                item.setIpv4PppUsername(ipv4List.get(SerialInApnString.UserName.ordinal()));
                item.setIpv4PppPassword(ipv4List.get(SerialInApnString.Password.ordinal()));

                //set pdptype, if pdptype which ip profile is empty, then use the other one
                if ("".equals(ipv4List.get(SerialInApnString.PDPType.ordinal()))) {
                    // When the IPv4 PDP field is empty, the IPv6 field at the same position is
                    // used if an IPv6 entry exists; otherwise "" is parsed.
                    String typeList = "";
                    if(!ipv6List.isEmpty()){
                        typeList = ipv6List.get(SerialInApnString.PDPType.ordinal());
                    }
                    item.setPdptype(PdpType.fromStringValue(typeList));
                } else {
                    item.setPdptype(PdpType.fromStringValue(ipv4List.get(SerialInApnString.PDPType.ordinal())));
                }
            }

            //set ipv6wan param
            if (!ipv6List.isEmpty()) {
                // The IPv6 profile name is used when there is no IPv4 entry at this position or
                // the IPv4 name is empty.
                if (ipv4List.isEmpty() || (item.getProfileName().isEmpty())) {
                    item.setProfileName(ipv6List.get(SerialInApnString.ProfileName.ordinal()));
                }
                item.setIpv6WanApn(ipv6List.get(SerialInApnString.APN.ordinal()));
                item.setIpv6PppAuthMode(
                        ApnAuthMode.fromStringValue(ipv6List.get(SerialInApnString.Authentication.ordinal())));
                item.setIpv6PppUsername(ipv6List.get(SerialInApnString.UserName.ordinal()));
                item.setIpv6PppPassword(ipv6List.get(SerialInApnString.Password.ordinal()));

                // Only fills the PDP type when getPdpType still returns null. The IPv4 branch
                // above, when it ran, already stored whatever fromStringValue returned.
                if (item.getPdpType() != null) {
                    //do nothing
                } else if ("".equals(ipv6List.get(SerialInApnString.PDPType.ordinal()))) {
                    String typeList = "";
                    if(!ipv4List.isEmpty()){
                        typeList = ipv4List.get(SerialInApnString.PDPType.ordinal());
                    }
                    item.setPdptype(PdpType.fromStringValue(typeList));
                } else {
                    item.setPdptype(PdpType.fromStringValue(ipv6List.get(SerialInApnString.PDPType.ordinal())));
                }
            }

            autoProfileList.add(item);
        }
        return autoProfileList;
    }

    /**
     * Turns one family's auto strings into items, giving each the index "-1" and only that
     * family's WAN fields. Entries that are exactly "" are skipped, so {"", "p2"} yields one item.
     * Returns null for a null array, although getAutoProfilesList never passes one.
     */
    private List<APNConfigItem> getAPNConfigItemListFromStringArray(String[] apnConfigList, boolean isIpv4) {
        if (apnConfigList == null) {
            return null;
        }

        List<APNConfigItem> apnConfigItemList = new ArrayList<APNConfigItem>();
        for (int i = 0; i < apnConfigList.length; i++) {
            String singleApn = apnConfigList[i];
            if ("".equals(singleApn)) {
                continue;
            }

            APNConfigItem apnConfigItem = new APNConfigItem();
            ArrayList<String> apnList = splitSingleApnString(singleApn);

            //set index
            apnConfigItem.setIndex(String.valueOf(-1));

            //set apn mode, profileName and pdptype
            apnConfigItem.setApnMode(ApnModeType.fromStringValue(apnList.get(SerialInApnString.APNSetting.ordinal())));
            apnConfigItem.setProfileName(apnList.get(SerialInApnString.ProfileName.ordinal()));
            apnConfigItem.setPdptype(PdpType.fromStringValue(apnList.get(SerialInApnString.PDPType.ordinal())));

            if (isIpv4) {
                apnConfigItem.setIpv4WanApn(apnList.get(SerialInApnString.APN.ordinal()));
                apnConfigItem.setIpv4PppAuthMode(
                        ApnAuthMode.fromStringValue(apnList.get(SerialInApnString.Authentication.ordinal())));
                apnConfigItem.setIpv4PppUsername(apnList.get(SerialInApnString.UserName.ordinal()));
                apnConfigItem.setIpv4PppPassword(apnList.get(SerialInApnString.Password.ordinal()));
            } else {
                apnConfigItem.setIpv6WanApn(apnList.get(SerialInApnString.APN.ordinal()));
                apnConfigItem.setIpv6PppAuthMode(
                        ApnAuthMode.fromStringValue(apnList.get(SerialInApnString.Authentication.ordinal())));
                apnConfigItem.setIpv6PppUsername(apnList.get(SerialInApnString.UserName.ordinal()));
                apnConfigItem.setIpv6PppPassword(apnList.get(SerialInApnString.Password.ordinal()));
            }

            apnConfigItemList.add(apnConfigItem);
        }

        return apnConfigItemList;
    }

    /**
     * The IPv4 list always comes from apn_auto_config, while the IPv6 source depends on USE_NEW_NV
     * through getIpv6_Apn_auto_config.
     */
    private List<APNConfigItem> getAutoProfiles() {
        return getAutoProfilesList(this.getApn_auto_config(), this.getIpv6_Apn_auto_config());
    }

    /**
     * Finds the position of the selected manual profile name among getManualProfiles' items, and
     * the first match wins. Without a match the passed-in index is returned unchanged. The result
     * is a list position, not the slot number stored in the item's own index.
     */
    private String calculateManualIndex(String mcurrent_index) {
        String index = mcurrent_index;

        String useNewNvStr = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if (HttpHelper.mIsOdu) {
            useNewNvStr = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        String current_profile_name;
        // An empty or "false" USE_NEW_NV reads m_profile_name; any other value reads
        // apn_m_profile_name.
        if (TextUtils.isEmpty(useNewNvStr) || "false".equals(useNewNvStr)) {
            current_profile_name = this.getM_profile_name();
        } else {
            current_profile_name = this.getApn_m_profile_name();
        }
        List<APNConfigItem> name_list = this.getManualProfiles();

        for (int i = 0; i < name_list.size(); i++) {
            String new_name = name_list.get(i).getProfileName();
            if (current_profile_name.equals(new_name)) {
                index = String.valueOf(i);
                break;
            }
        }
        return index;
    }

    /**
     * Auto mode always yields "-1", the same index given to items from a single-family auto list;
     * other modes look the name up among the manual profiles.
     */
    private String calculateIndex(String currentIndex) {
        String calculatedIndex = currentIndex;
        if (getApn_mode() == OperateMode.auto) {
            calculatedIndex = "-1";
        } else {
            calculatedIndex = calculateManualIndex(currentIndex);
        }
        return calculatedIndex;
    }

    /**
     * The currentIndex argument is kept only when the mode is not auto and no manual profile name
     * matches the selected name.
     */
    public ApnProfile toApnConfigInformation(String currentIndex) {
        PdpType ushowPdpType = getPdp_type();

        String useNewNvStr = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
        if (HttpHelper.mIsOdu) {
            useNewNvStr = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
        }
        // Only the exact string "true" switches to apn_pdp_type here. An empty value, "false" or
        // any other text keeps pdp_type.
        if (TextUtils.isEmpty(useNewNvStr) || !"true".equals(useNewNvStr)) {
            //do nothing
        } else {
            ushowPdpType = getApn_pdp_type();
        }
        // The OperateMode constant's name, such as "auto" or "manual", is parsed into ApnModeType
        // for the profile. getManualProfiles runs again here in addition to its call inside
        // calculateIndex.
        ApnProfile configInformation = new ApnProfile(ApnModeType.fromStringValue(this.getApn_mode().name()),
                ushowPdpType,
                calculateIndex(currentIndex),
                getAutoProfiles(), getManualProfiles());
        return configInformation;
    }
}
