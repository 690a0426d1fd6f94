/*
 * Holds one APN entry, with separate IPv4 and IPv6 APN names, PPP credentials and auth modes, plus
 * a single-stack set of apn, username, password and auth mode. String fields whose setters map
 * null to "" stay non-null, so the checks in validate can call matches on them directly. validate
 * runs the static pattern checks in a fixed order and returns the first failure code, or 0 when
 * every check passes. equals, hashCode and toString cover the index, the profile, the dual-stack
 * fields, the PDP type and the result-code fields.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.ApnAuthMode;
import com.talletia.ztelink.bean.ppp.data.ApnModeType;
import com.talletia.ztelink.bean.ppp.data.PdpType;

/**
 * APN config item.
 */

@SuppressWarnings("UnusedDeclaration")
public class APNConfigItem extends BeanBase {

    /**
     * These result codes of validate are per-instance ints: 0 means valid and 1 to 4 name the
     * first check that failed. They also take part in equals and hashCode.
     */
    private int APN_PARAM_VALID = 0;
    private int APN_PROFILENAME_INVALID = 1;
    private int APN_APN_INVALID = 2;
    private int APN_USERNAME_INVALID = 3;
    private int APN_PASSWORD_INVALID = 4;

    /**
     * The string fields start as "", and the auth modes start as NONE with the mode MANUAL. A
     * freshly built item therefore has no null in these fields.
     */
    private String _index = "";
    private String _profileName = "";
    private String _ipv4WanApn = "";
    private String _ipv6WanApn = "";
    private ApnModeType _apnMode = ApnModeType.MANUAL;
    private ApnAuthMode _ipv4PppAuthMode = ApnAuthMode.NONE;
    private ApnAuthMode _ipv6PppAuthMode = ApnAuthMode.NONE;
    private String _ipv4PppUsername = "";
    private String _ipv6PppUsername = "";
    private String _ipv4PppPassword = "";
    private String _ipv6PppPassword = "";

    /**
     * The single-stack fields _apn, _username, _password and _authMode take no part in validate,
     * equals, hashCode or toString.
     */
    private String _apn = "";
    private String _username = "";
    private String _password = "";
    private ApnAuthMode _authMode = ApnAuthMode.NONE;
    /**
     * _pdpType has no default and stays null until setPdptype is called. toString then prints
     * "null", and hashCode adds 0 for it.
     */
    private PdpType _pdpType;

    public PdpType getPdpType() {
        return _pdpType;
    }

    /**
     * ---------------------------------------------------------------------
     * apn item
     * ---------------------------------------------------------------------
     */

    public String getIndex() {
        return _index;
    }

    public String getProfileName() {
        return _profileName;
    }

    public String getIpv4WanApn() {
        return _ipv4WanApn;
    }

    public String getIpv6WanApn() {
        return _ipv6WanApn;
    }

    public ApnModeType getApnMode() {
        return _apnMode;
    }

    public ApnAuthMode getIpv4PppAuthMode() {
        return _ipv4PppAuthMode;
    }

    public ApnAuthMode getIpv6PppAuthMode() {
        return _ipv6PppAuthMode;
    }

    public String getIpv4PppUsername() {
        return _ipv4PppUsername;
    }

    public String getIpv6PppUsername() {
        return _ipv6PppUsername;
    }

    public String getIpv4PppPassword() {
        return _ipv4PppPassword;
    }

    public String getIpv6PppPassword() {
        return _ipv6PppPassword;
    }

    public String getApn() {
        return _apn;
    }

    public String getUsername() {
        return _username;
    }

    public String getPassword() {
        return _password;
    }

    public ApnAuthMode getAuthMode() {
        return _authMode;
    }

    /**
     * A null argument is stored as "", so getIndex never returns null. The other String setters
     * below that use the same ternary keep the same rule.
     */
    public void setIndex(String index) {
        this._index = index != null ? index : "";
    }

    public void setProfileName(String profileName) {
        this._profileName = profileName != null ? profileName : "";
    }

    public void setIpv4WanApn(String ipv4WanApn) {
        this._ipv4WanApn = ipv4WanApn != null ? ipv4WanApn : "";
    }

    public void setIpv6WanApn(String ipv6WanApn) {
        this._ipv6WanApn = ipv6WanApn != null ? ipv6WanApn : "";
    }

    /**
     * The enum setters store the argument as given, null included. equals compares these fields by
     * identity, and hashCode substitutes 0 for null.
     */
    public void setApnMode(ApnModeType apnMode) {
        this._apnMode = apnMode;
    }

    public void setIpv4PppAuthMode(ApnAuthMode ipv4PppAuthMode) {
        this._ipv4PppAuthMode = ipv4PppAuthMode;
    }

    public void setIpv6PppAuthMode(ApnAuthMode ipv6PppAuthMode) {
        this._ipv6PppAuthMode = ipv6PppAuthMode;
    }

    public void setIpv4PppUsername(String ipv4PppUsername) {
        this._ipv4PppUsername = ipv4PppUsername != null ? ipv4PppUsername : "";
    }

    public void setIpv6PppUsername(String ipv6PppUsername) {
        this._ipv6PppUsername = ipv6PppUsername != null ? ipv6PppUsername : "";
    }

    public void setIpv4PppPassword(String ipv4PppPassword) {
        this._ipv4PppPassword = ipv4PppPassword != null ? ipv4PppPassword : "";
    }

    public void setIpv6PppPassword(String ipv6PppPassword) {
        this._ipv6PppPassword = ipv6PppPassword != null ? ipv6PppPassword : "";
    }

    public void setPdptype(PdpType pdpType) {
        this._pdpType = pdpType;
    }

    public void setApn(String apn) {
        this._apn = apn != null ? apn : "";
    }

    /**
     * Unlike setApn, setUsername and setPassword store null as given, so getUsername and
     * getPassword can return null.
     */
    public void setUsername(String username) {
        this._username = username;
    }

    public void setPassword(String password) {
        this._password = password;
    }

    public void setAuthMode(ApnAuthMode authMode) {
        this._authMode = authMode;
    }
    /**
     * ---------------------------------------------------------------------
     * apn-validate
     * ---------------------------------------------------------------------
     */
    public boolean isApnProfileNameValid(String apnProfileName) {
        // The pattern allows 1 to 30 characters drawn from letters, digits, space and the listed
        // punctuation. For example, "My APN" passes, while "" and any 31-character name fail. The
        // argument must be non-null, or matches throws.
        String reg = "^[0-9a-zA-Z\\.!#\\(\\)\\*\\+%\\-=\\?@\\[\\]\\^_\\{\\}\\|~:, ]{1,30}$";
        return apnProfileName.matches(reg) && apnProfileName.indexOf("($)") == -1;
    }

    // must not start or end with '-'
    public static boolean isApnValid(String apn) {
        // The pattern allows 1 to 62 characters of letters, digits, '.' and '-'. For an empty
        // string, lastIndexOf gives -1, which equals length() - 1, so it fails before the pattern
        // is even tried. For example, "internet.example" passes, while "-net" and "net-" fail.
        String reg = "^[0-9a-zA-Z\\.-]{1,62}$";
        return apn.indexOf("-") != 0 && apn.lastIndexOf("-") != apn.length() - 1
                && apn.matches(reg) && apn.indexOf("($)") == -1;
    }

    public static boolean isApnUsernameValid(String username) {
        // The '*' quantifier lets an empty username pass. Because '$' is allowed on its own, the
        // extra "($)" test is what rejects a value such as "a($)b", which the pattern alone would
        // accept.
        String reg = "^[0-9a-zA-Z!#$&\\(\\)\\*\\+,\\-\\.\\/%:;<=>\\\\?@\\[\\]^_\\{|\\}~ ]*$";
        return username.matches(reg) && username.indexOf("($)") == -1;
    }

    public static boolean isApnPasswordValid(String password) {
        // The password check uses the same character set and the same "($)" rule as the username
        // check, and an empty password also passes.
        String reg = "^[0-9a-zA-Z!#$&\\(\\)\\*\\+,\\-\\.\\/%:;<=>\\\\?@\\[\\]^_\\{|\\}~ ]*$";
        return password.matches(reg) && password.indexOf("($)") == -1;
    }

    // an IPv4 or IPv6 value passing its check is enough for each field
    public int validate() {
        // The checks run in this order and stop at the first failure, so a bad profile name
        // returns 1 even when the APN is also bad. For example, profile "Home" with ipv4WanApn
        // "-x" and ipv6WanApn "" fails both APN checks and returns 2.
        if (!isApnProfileNameValid(_profileName)) {
            return APN_PROFILENAME_INVALID;
        } else if (!isApnValid(_ipv4WanApn) && !isApnValid(_ipv6WanApn)) {
            return APN_APN_INVALID;
        } else if (!isApnUsernameValid(_ipv4PppUsername) && !isApnUsernameValid(_ipv6PppUsername)) {
            return APN_USERNAME_INVALID;
        } else if (!isApnPasswordValid(_ipv4PppPassword) && !isApnPasswordValid(_ipv6PppPassword)) {
            return APN_PASSWORD_INVALID;
        }
        return APN_PARAM_VALID;
    }


    /**
     * ---------------------------------------------------------------------
     * public methods
     * ---------------------------------------------------------------------
     */
    @Override
    public String toString() {
        // The output includes the result-code fields and prints both PPP passwords as plain text.
        // It omits the single-stack fields.
        final StringBuilder sb = new StringBuilder("APNConfigItem{");
        sb.append("APN_PARAM_VALID=").append(APN_PARAM_VALID);
        sb.append(", APN_PROFILENAME_INVALID=").append(APN_PROFILENAME_INVALID);
        sb.append(", APN_APN_INVALID=").append(APN_APN_INVALID);
        sb.append(", APN_USERNAME_INVALID=").append(APN_USERNAME_INVALID);
        sb.append(", APN_PASSWORD_INVALID=").append(APN_PASSWORD_INVALID);
        sb.append(", _index='").append(_index).append('\'');
        sb.append(", _profileName='").append(_profileName).append('\'');
        sb.append(", _ipv4WanApn='").append(_ipv4WanApn).append('\'');
        sb.append(", _ipv6WanApn='").append(_ipv6WanApn).append('\'');
        sb.append(", _apnMode=").append(_apnMode);
        sb.append(", _ipv4PppAuthMode=").append(_ipv4PppAuthMode);
        sb.append(", _ipv6PppAuthMode=").append(_ipv6PppAuthMode);
        sb.append(", _ipv4PppUsername='").append(_ipv4PppUsername).append('\'');
        sb.append(", _ipv6PppUsername='").append(_ipv6PppUsername).append('\'');
        sb.append(", _ipv4PppPassword='").append(_ipv4PppPassword).append('\'');
        sb.append(", _ipv6PppPassword='").append(_ipv6PppPassword).append('\'');
        sb.append(", _pdpType=").append(_pdpType);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Strings are compared by value and enums by identity; the null-safe forms also accept a null
     * username or password field. The field set matches hashCode, which keeps equal items at equal
     * hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        APNConfigItem that = (APNConfigItem) o;

        if (APN_PARAM_VALID != that.APN_PARAM_VALID) return false;
        if (APN_PROFILENAME_INVALID != that.APN_PROFILENAME_INVALID) return false;
        if (APN_APN_INVALID != that.APN_APN_INVALID) return false;
        if (APN_USERNAME_INVALID != that.APN_USERNAME_INVALID) return false;
        if (APN_PASSWORD_INVALID != that.APN_PASSWORD_INVALID) return false;
        if (_index != null ? !_index.equals(that._index) : that._index != null) return false;
        if (_profileName != null ? !_profileName.equals(that._profileName) : that._profileName != null)
            return false;
        if (_ipv4WanApn != null ? !_ipv4WanApn.equals(that._ipv4WanApn) : that._ipv4WanApn != null)
            return false;
        if (_ipv6WanApn != null ? !_ipv6WanApn.equals(that._ipv6WanApn) : that._ipv6WanApn != null)
            return false;
        if (_apnMode != that._apnMode) return false;
        if (_ipv4PppAuthMode != that._ipv4PppAuthMode) return false;
        if (_ipv6PppAuthMode != that._ipv6PppAuthMode) return false;
        if (_ipv4PppUsername != null ? !_ipv4PppUsername.equals(that._ipv4PppUsername) : that._ipv4PppUsername != null)
            return false;
        if (_ipv6PppUsername != null ? !_ipv6PppUsername.equals(that._ipv6PppUsername) : that._ipv6PppUsername != null)
            return false;
        if (_ipv4PppPassword != null ? !_ipv4PppPassword.equals(that._ipv4PppPassword) : that._ipv4PppPassword != null)
            return false;
        if (_ipv6PppPassword != null ? !_ipv6PppPassword.equals(that._ipv6PppPassword) : that._ipv6PppPassword != null)
            return false;
        return _pdpType == that._pdpType;

    }

    /**
     * The standard 31-multiplier fold runs over the same fields that equals compares, in the same
     * order. Enum hash codes are identity-based, so results can differ between runs of the
     * program.
     */
    @Override
    public int hashCode() {
        int result = APN_PARAM_VALID;
        result = 31 * result + APN_PROFILENAME_INVALID;
        result = 31 * result + APN_APN_INVALID;
        result = 31 * result + APN_USERNAME_INVALID;
        result = 31 * result + APN_PASSWORD_INVALID;
        result = 31 * result + (_index != null ? _index.hashCode() : 0);
        result = 31 * result + (_profileName != null ? _profileName.hashCode() : 0);
        result = 31 * result + (_ipv4WanApn != null ? _ipv4WanApn.hashCode() : 0);
        result = 31 * result + (_ipv6WanApn != null ? _ipv6WanApn.hashCode() : 0);
        result = 31 * result + (_apnMode != null ? _apnMode.hashCode() : 0);
        result = 31 * result + (_ipv4PppAuthMode != null ? _ipv4PppAuthMode.hashCode() : 0);
        result = 31 * result + (_ipv6PppAuthMode != null ? _ipv6PppAuthMode.hashCode() : 0);
        result = 31 * result + (_ipv4PppUsername != null ? _ipv4PppUsername.hashCode() : 0);
        result = 31 * result + (_ipv6PppUsername != null ? _ipv6PppUsername.hashCode() : 0);
        result = 31 * result + (_ipv4PppPassword != null ? _ipv4PppPassword.hashCode() : 0);
        result = 31 * result + (_ipv6PppPassword != null ? _ipv6PppPassword.hashCode() : 0);
        result = 31 * result + (_pdpType != null ? _pdpType.hashCode() : 0);
        return result;
    }
}
