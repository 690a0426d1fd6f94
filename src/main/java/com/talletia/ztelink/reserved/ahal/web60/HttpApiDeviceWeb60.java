/*
 * Turns each device-API call into one form request against the device's web UI and returns the
 * RequestHandle produced by the inherited send helpers. Commands go to
 * /goform/goform_set_cmd_process with a goformId naming the action. Reads go to
 * /goform/goform_get_cmd_process with a cmd key list, and most of them add multi_data=1. Many
 * getters pass only the handler to doHttpQuery, so the base class decides what is queried. No
 * request state is kept between calls; several methods read static config through
 * DeviceManagerImplement and HttpHelper.mIsOdu to pick field names (USE_NEW_NV) and login or
 * password-change variants (IS_SUPPORT_USERNAME, IS_SUPPORT_MULIT_USER,
 * WEB_ATTR_IF_SUPPORT_SHA256).
 */
package com.talletia.ztelink.reserved.ahal.web60;

import android.text.TextUtils;

import com.loopj.android.http.Base64;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.talletia.ztelink.ConfigUtil;
import com.talletia.ztelink.bean.device.ChildGroupListBean;
import com.talletia.ztelink.bean.device.GuestWiFiLeftTimeBean;
import com.talletia.ztelink.bean.device.IndicateLightBean;
import com.talletia.ztelink.bean.device.InitialSetupFlagBean;
import com.talletia.ztelink.bean.device.InitialSetupWifiAndWebPasswordBean;
import com.talletia.ztelink.bean.device.LedBean;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.device.PPPoEMoveData;
import com.talletia.ztelink.bean.device.PPPoEMoveStatusBean;
import com.talletia.ztelink.bean.device.RDInfoBean;
import com.talletia.ztelink.bean.device.WifiMoveData;
import com.talletia.ztelink.bean.device.WifiMoveStatusBean;
import com.talletia.ztelink.bean.device.WifiOpimizeStatus;
import com.talletia.ztelink.bean.device.WifiSpeedStatus;
import com.talletia.ztelink.bean.mesh.HostNameList;
import com.talletia.ztelink.bean.mesh.MeshCapBindReList;
import com.talletia.ztelink.bean.mesh.MeshReIndicateLightData;
import com.talletia.ztelink.bean.mesh.MeshReIndicateLightList;
import com.talletia.ztelink.bean.mesh.RemoveMeshDeviceParam;
import com.talletia.ztelink.bean.mesh.SearchMeshDeviceParam;
import com.talletia.ztelink.bean.mesh.WifiMeshDeviceList;
import com.talletia.ztelink.bean.mesh.WifiMeshTopoGraphList;
import com.talletia.ztelink.reserved.ahal.base.HttpApiDevice;
import com.talletia.ztelink.reserved.ahal.bean.BatteryStateSetting;
import com.talletia.ztelink.reserved.ahal.bean.BodyLightSetting;
import com.talletia.ztelink.reserved.ahal.bean.CalibrateUnit;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.DeviceAllCapacity;
import com.talletia.ztelink.reserved.ahal.bean.DeviceCountryCode;
import com.talletia.ztelink.reserved.ahal.bean.DeviceMCC;
import com.talletia.ztelink.reserved.ahal.bean.DeviceSerialNumber;
import com.talletia.ztelink.reserved.ahal.bean.DeviceTR069URL;
import com.talletia.ztelink.reserved.ahal.bean.IndicatorCustom;
import com.talletia.ztelink.reserved.ahal.bean.IndicatorOdu;
import com.talletia.ztelink.reserved.ahal.bean.LD;
import com.talletia.ztelink.reserved.ahal.bean.LoginStatus;
import com.talletia.ztelink.reserved.ahal.bean.NativeValueStatus;
import com.talletia.ztelink.reserved.ahal.bean.OfflineDeviceList;
import com.talletia.ztelink.reserved.ahal.bean.PinPukStatus;
import com.talletia.ztelink.reserved.ahal.bean.RealTimeStatus;
import com.talletia.ztelink.reserved.ahal.bean.SignalCurrentResult;
import com.talletia.ztelink.reserved.ahal.bean.SignalDetectProcess;
import com.talletia.ztelink.reserved.ahal.bean.SignalDetectRecord;
import com.talletia.ztelink.reserved.ahal.bean.SignalStrength;
import com.talletia.ztelink.reserved.ahal.bean.SupportSha256Status;
import com.talletia.ztelink.reserved.ahal.bean.TR069Flag;
import com.talletia.ztelink.reserved.ahal.bean.TR069UserImproveFlag;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.reserved.utils.SHAUtil;

/**
 * Every override builds a new RequestParams for each call, and the only fields are static final
 * mode strings, so calls don't share mutable state held in this class. The inputs that change
 * between calls are the static config lookups and the static HttpHelper.mIsOdu flag.
 */
public class HttpApiDeviceWeb60 extends HttpApiDevice {

    @Override
    public RequestHandle getCalibrateUnit(RespHandler<CalibrateUnit> handler) {
        // Only the handler is passed, so the key, endpoint and parsing all come from the inherited
        // doHttpQuery; the other one-line getters in this class work the same way and add no
        // parameters of their own.
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle restoreFactorySettings(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "RESTORE_FACTORY_SETTINGS");
        // clear_sensor is always sent as "1" next to the restore command; callers have no
        // parameter to send any other value.
        params.add("clear_sensor", "1");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle rebootDevice(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "REBOOT_DEVICE");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    // Password encoding modes reported by the web UI: SHA-256 over Base64, or SHA-256 with the LD nonce.
    private static final String PWD_SHA256_BASE64 = "1";

    /**
     * In this class PWD_SHA256_LD is compared only in changePassword. The nonce-based logins,
     * loginLD and loginLDWithUserName, hash unconditionally and never look at a webcode.
     */
    private static final String PWD_SHA256_LD = "2";

    @Override
    public RequestHandle login(String pwd, String webcode, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();

        // The password is first turned into one-line Base64 of its default-charset bytes; NO_WRAP
        // keeps line breaks out of the form field. For example "admin" becomes "YWRtaW4=". pwd
        // must be non-null because getBytes is called on it.
        String psw = Base64.encodeToString(pwd.getBytes(), Base64.NO_WRAP);

        SDKLog.d("login", "webcode" + webcode);
        // Only webcode "1" adds a second step, which takes the SHA-256 of the Base64 text and
        // upper-cases it. Any other value, including null (equals is called on the constant, so
        // null is tolerated), leaves plain Base64 in psw.
        if (PWD_SHA256_BASE64.equals(webcode)) {
            psw = SHAUtil.sha256Encrypt(psw).toUpperCase();
        }

        params.add("goformId", "LOGIN");
        params.add("password", psw);

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getDeviceCountryCode(RespHandler<DeviceCountryCode> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle setDeviceCountryCode(String countryCode, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "DEVICE_COUNTRY_CODE_SET");
        params.add("device_country_code", countryCode);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getDeviceTR069URL(RespHandler<DeviceTR069URL> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle setDeviceTR069URL(String tr069URL, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "TR069_SECONDARY_SERVER_SETTINGS");
        params.add("tr069_Secondary_ServerURL", tr069URL);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public void setIduOduDeviceStatus(boolean isIdu, boolean isOdu) {
        // Sends no request; it only passes the flags on to the base class, as do the two setters
        // that follow.
        setIduOduDeviceStatusBegin(isIdu, isOdu);
    }

    @Override
    public void setOduDeviceIpInsteadOfUrl(boolean isIp) {
        setOduDeviceUrlBegin(isIp);
    }

    @Override
    public void setCurrentClient(boolean isHttp) {
        setCurrentClientBegin(isHttp);
    }

    @Override
    public RequestHandle getOfflineDevicesInfo(RespHandler<OfflineDeviceList> handler) {
        RequestParams params = new RequestParams();
        // Single-key read with no multi_data flag, unlike the comma-separated reads further down.
        params.add("cmd", "offline_list");

        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getDeviceMCC(RespHandler<DeviceMCC> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle getDeviceSerialNumber(RespHandler<DeviceSerialNumber> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle getTR069UserImproveFlag(RespHandler<TR069UserImproveFlag> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle getDeviceTR069Flag(RespHandler<TR069Flag> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle getIndicateLightInfoOdu(RespHandler<IndicatorOdu> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle setIndicateLightInfoOdu(String switchStatus, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "ODU_LED_SWITCH_SET");
        params.add("ODU_led_switch", switchStatus);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getIndicateLightInfoCustom(RespHandler<IndicatorCustom> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle setIndicateLightInfoCustom(String breathlightStatus,
                                                    String earring, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "CIRCLE_LIGHT_SWITCH");
        params.add("circle_led_light", breathlightStatus);
        // The parameter named earring is sent as body_led_breath, next to the circle light value,
        // under the same CIRCLE_LIGHT_SWITCH command that setBodyLightSetting uses.
        params.add("body_led_breath", earring);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setDeviceTR069Flag(String tr069Flag, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "USER_IMPROV_SET");
        // Shares the USER_IMPROV_SET goformId with setUserImprovement but sends only
        // tr069_zte_link_flag, and passes the caller's string through unchanged instead of mapping
        // a boolean.
        params.add("tr069_zte_link_flag", tr069Flag);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }


    @Override
    public RequestHandle loginLD(String password, String random,
                                 RespHandler<CommonResult> handler) {

        // First stage of a two-stage hash: the raw password is hashed and upper-cased, then the
        // caller's random string is appended to that text, not to the raw password.
        String pwd = SHAUtil.sha256Encrypt(password).toUpperCase() + random;


        SDKLog.d("login", "loginLD");

        RequestParams params = new RequestParams();
        params.add("goformId", "LOGIN");
        // Second stage: the combined text is hashed and upper-cased again, so the sent value is
        // UPPER(SHA256(UPPER(SHA256(password)) + random)). Changing the case step or the order of
        // concatenation changes the digest that is sent.
        params.add("password", SHAUtil.sha256Encrypt(pwd).toUpperCase());

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle logout(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "LOGOUT");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getLoginStatus(RespHandler<LoginStatus> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle getSupportSha256Status(RespHandler<SupportSha256Status> handler) {
        RequestParams params = new RequestParams();
        String cmds = "web_attr_if_support_sha256";
        params.add("cmd", cmds);
        // multi_data "1" is sent even though only one key is asked for, which keeps this read in
        // the same multi-key form as the other flagged reads.
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getLD(RespHandler<LD> handler) {
        RequestParams params = new RequestParams();
        // Reads the LD key. loginLD and loginLDWithUserName take a random argument and mix it into
        // the second hash stage.
        params.add("cmd", "LD");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }


    @Override
    public RequestHandle changePassword(String oldPwd, String pwd, String loginName, boolean isSupportMuly,
                                        boolean isOdu, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();

        // The mode comes from the stored web config and not from a parameter, unlike login; when
        // isOdu is true the ODU config value replaces it.
        String webcode = DeviceManagerImplement.getWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
        if (isOdu == true) {
            webcode = DeviceManagerImplement.getOduWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
        }
        SDKLog.d("login", "changePassword isOdu" + isOdu + "dualaccount= " + isSupportMuly + ", webcode = " + webcode);
        // Mode "2" sends both old and new passwords as the upper-cased SHA-256 of the raw text,
        // with no Base64 step and no random suffix.
        if (PWD_SHA256_LD.equals(webcode)) {
            // With multi-account support the goformId depends on two config strings.
            // IS_SUPPORT_USERNAME "true" together with IS_SUPPORT_MULIT_USER not "true" gives
            // CHANGE_PASSWORD; every other combination, including both "true" or both missing,
            // gives CHANGE_PASSWORD_MULTI_USER. Both variants carry user.
            if (isSupportMuly) {
                String supportUserNameOnly = isOdu ? DeviceManagerImplement.getOduWebConfigValue("IS_SUPPORT_USERNAME") : DeviceManagerImplement.getWebConfigValue("IS_SUPPORT_USERNAME");
                String supportUserNameMuly = isOdu ? DeviceManagerImplement.getOduWebConfigValue("IS_SUPPORT_MULIT_USER") : DeviceManagerImplement.getWebConfigValue("IS_SUPPORT_MULIT_USER");
                SDKLog.d("changePassword", " msupportUserName = " + supportUserNameOnly + ",supportUserNameMuly = " + supportUserNameMuly);
                if ("true".equals(supportUserNameOnly) && !"true".equals(supportUserNameMuly)) {
                    params.add("goformId", "CHANGE_PASSWORD");
                    params.add("user", loginName);
                } else {
                    params.add("goformId", "CHANGE_PASSWORD_MULTI_USER");
                    params.add("user", loginName);
                }

            } else {
                // Without multi-account support no user field is sent at all.
                params.add("goformId", "CHANGE_PASSWORD");
            }
            params.add("oldPassword", SHAUtil.sha256Encrypt(oldPwd).toUpperCase());
            params.add("newPassword", SHAUtil.sha256Encrypt(pwd).toUpperCase());
        } else {
            // The old password is encoded the same way login() encodes its password: Base64 first,
            // then SHA-256 upper-cased only when the webcode is "1". For any other code, such as
            // null, it stays plain Base64.
            String oldPsw = Base64.encodeToString(oldPwd.getBytes(), Base64.NO_WRAP);
            if (PWD_SHA256_BASE64.equals(webcode)) {
                oldPsw = SHAUtil.sha256Encrypt(oldPsw).toUpperCase();
            }
            // Same goformId choice as the mode "2" branch, repeated here because this branch
            // encodes the passwords differently.
            if (isSupportMuly) {
                String supportUserNameOnly = isOdu ? DeviceManagerImplement.getOduWebConfigValue("IS_SUPPORT_USERNAME") : DeviceManagerImplement.getWebConfigValue("IS_SUPPORT_USERNAME");
                String supportUserNameMuly = isOdu ? DeviceManagerImplement.getOduWebConfigValue("IS_SUPPORT_MULIT_USER") : DeviceManagerImplement.getWebConfigValue("IS_SUPPORT_MULIT_USER");
                SDKLog.d("changePassword", " msupportUserName = " + supportUserNameOnly + ",supportUserNameMuly = " + supportUserNameMuly);
                if ("true".equals(supportUserNameOnly) && !"true".equals(supportUserNameMuly)) {
                    params.add("goformId", "CHANGE_PASSWORD");
                    params.add("user", loginName);
                } else {
                    params.add("goformId", "CHANGE_PASSWORD_MULTI_USER");
                    params.add("user", loginName);
                }
            } else {
                params.add("goformId", "CHANGE_PASSWORD");
            }
            params.add("oldPassword", oldPsw);
            params.add("newPassword", Base64.encodeToString(pwd.getBytes(), Base64.NO_WRAP));

        }

        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getPinPukStatus(RespHandler<PinPukStatus> handler) {

        RequestParams params = new RequestParams();
        String cmds = "USE_NEW_NV";
        // The flag counts as on for any non-empty value other than "false". For example "true" or
        // "1" choose the sim_-prefixed keys, while null, "" or "false" choose the older names.
        // TextUtils.isEmpty covers the null case.
        String isNewNvFlag = DeviceManagerImplement.getWebConfigValue(cmds);
        // The config source is chosen by the static HttpHelper.mIsOdu because this method has no
        // isOdu parameter; the current value of that flag decides which device's config is read.
        if (HttpHelper.mIsOdu) {
            isNewNvFlag = DeviceManagerImplement.getOduWebConfigValue(cmds);
        }
        if (!TextUtils.isEmpty(isNewNvFlag) && !"false".equals(isNewNvFlag)) {
            cmds = "sim_pinnumber,sim_pin_status,puknumber,mc_modem_main_state";
            params.add("cmd", cmds);
        } else {
            cmds = "pinnumber,pin_status,puknumber,modem_main_state";
            params.add("cmd", cmds);
        }
        // One multi-data read returns all four keys, so the PIN count, PIN status, PUK count and
        // modem state arrive together.
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle enablePinByPinNumber(String pinNumber,
                                              RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "ENABLE_PIN");
        params.add("OldPinNumber", pinNumber);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle disablePinByPinNumber(String pinNumber,
                                               RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "DISABLE_PIN");
        params.add("OldPinNumber", pinNumber);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle changePinByOldPinNumber(String oldPinNumber,
                                                 String newPinNumber, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // Changing a PIN reuses the ENABLE_PIN goformId. In the request, the only thing that sets
        // it apart from enablePinByPinNumber is the added NewPinNumber field.
        params.add("goformId", "ENABLE_PIN");
        params.add("OldPinNumber", oldPinNumber);
        params.add("NewPinNumber", newPinNumber);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle enterPin(String pinNumber, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "ENTER_PIN");
        params.add("PinNumber", pinNumber);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle enterPuk(String puk, String pinNumber, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "ENTER_PUK");
        params.add("PUKNumber", puk);
        // PUK entry carries the PUK together with the PinNumber in the same request.
        params.add("PinNumber", pinNumber);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setUserImprovement(boolean tr069Flag, boolean wifiFlag, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "USER_IMPROV_SET");
        // Booleans become "1" or "0". For example tr069Flag true with wifiFlag false sends "1" and
        // "0".
        params.add("tr069_user_improv_flag", tr069Flag ? "1" : "0");
        params.add("tr069_user_improv_notify_flag", wifiFlag ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setWifiGuestTimeDelay(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // Sends nothing but the goformId; the device gets no delay value from this call.
        params.add("goformId", "setWiFiGuestSSIDActiveTimeDelay");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setSipAlg(boolean uMobileEnable, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "ALG_SETTING");
        params.add("alg_sip_enable", uMobileEnable ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle openCommonWifiSetting(boolean ifCheckedGuest, boolean nowStatus,
                                               boolean is24GChip, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // The guest branch ignores is24GChip and always targets ChipIndex "9", AccessPointIndex
        // "1". Only the goformId depends on the ConfigUtil check.
        if (ifCheckedGuest) {
            // The ConfigUtil result picks between the all-band goformId and the CAP goformId; the
            // other three fields are the same either way.
            if (ConfigUtil.isGuestWifiChipNumToOpenDevice("")) {
                params.add("goformId", "setAccessPointInfo_24G_5G_ALL");
            } else {
                params.add("goformId", "setAccessPointInfo_CAP");
            }
            params.add("ChipIndex", "9");
            params.add("AccessPointIndex", "1");
            params.add("AccessPointSwitchStatus", nowStatus ? "1" : "0");
        } else {
            params.add("goformId", "setAccessPointInfo");
            // For the regular network, is24GChip true sends ChipIndex "0" and false sends "1"; the
            // switch state is "1" for on and "0" for off in both branches.
            params.add("ChipIndex", is24GChip ? "0" : "1");
            params.add("AccessPointIndex", "1");
            params.add("AccessPointSwitchStatus", nowStatus ? "1" : "0");
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle loginLDWithUserName(String password, String userName, String random, RespHandler<CommonResult> handler, boolean isOdu) {

        // Uses the same two-stage hash as loginLD, giving UPPER(SHA256(UPPER(SHA256(password)) +
        // random)).
        String pwd = SHAUtil.sha256Encrypt(password).toUpperCase() + random;
        RequestParams params = new RequestParams();

        // Each flag is read from the web config and then replaced by the ODU config value when
        // isOdu is true, so an ODU login never uses the main-device flags.
        String supportUserNameOnly = DeviceManagerImplement.getWebConfigValue("IS_SUPPORT_USERNAME");
        if (isOdu == true) {
            supportUserNameOnly = DeviceManagerImplement.getOduWebConfigValue("IS_SUPPORT_USERNAME");
        }
        String supportUserNameMuly = DeviceManagerImplement.getWebConfigValue("IS_SUPPORT_MULIT_USER");
        if (isOdu == true) {
            supportUserNameMuly = DeviceManagerImplement.getOduWebConfigValue("IS_SUPPORT_MULIT_USER");
        }
        SDKLog.d("login", "login LDWithUserName = " + supportUserNameOnly + ",supportUserNameMuly = ,isOdu = " + isOdu);
        // LOGIN_MULTI_USER is used only when IS_SUPPORT_USERNAME is not "true" and
        // IS_SUPPORT_MULIT_USER is "true". For example both "true" gives LOGIN, and both missing
        // gives LOGIN. In both cases the user field is sent.
        if (!"true".equals(supportUserNameOnly) && "true".equals(supportUserNameMuly)) {
            params.add("goformId", "LOGIN_MULTI_USER");
        } else {
            params.add("goformId", "LOGIN");
        }
        params.add("password", SHAUtil.sha256Encrypt(pwd).toUpperCase());
        params.add("user", userName);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle loginWithUserName(String pwd, String userName, String webcode, RespHandler<CommonResult> handler, boolean isOdu) {
        RequestParams params = new RequestParams();

        // Password encoding matches login(): Base64, plus an upper-cased SHA-256 only for webcode
        // "1".
        String psw = Base64.encodeToString(pwd.getBytes(), Base64.NO_WRAP);

        if (PWD_SHA256_BASE64.equals(webcode)) {
            psw = SHAUtil.sha256Encrypt(psw).toUpperCase();
        }

        String supportUserNameOnly = DeviceManagerImplement.getWebConfigValue("IS_SUPPORT_USERNAME");
        if (isOdu == true) {
            supportUserNameOnly = DeviceManagerImplement.getOduWebConfigValue("IS_SUPPORT_USERNAME");
        }
        String supportUserNameMuly = DeviceManagerImplement.getWebConfigValue("IS_SUPPORT_MULIT_USER");
        if (isOdu == true) {
            supportUserNameMuly = DeviceManagerImplement.getOduWebConfigValue("IS_SUPPORT_MULIT_USER");
        }

        SDKLog.d("login", "loginWithUserName webcode" + webcode + ", supportUserNameOnly = " + supportUserNameOnly + ", supportUserNameMuly = " + supportUserNameMuly);
        // Same goformId rule as loginLDWithUserName, with the flags taken from the ODU config when
        // isOdu is true.
        if (!"true".equals(supportUserNameOnly) && "true".equals(supportUserNameMuly)) {
            params.add("goformId", "LOGIN_MULTI_USER");
        } else {
            params.add("goformId", "LOGIN");
        }
        params.add("password", psw);
        params.add("user", userName);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getWifiMeshTopoGraphList(RespHandler<WifiMeshTopoGraphList> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle getWifiMeshDeviceList(RespHandler<WifiMeshDeviceList> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle getEditedHostNameList(RespHandler<HostNameList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "hostNameList");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getMeshCapBindReList(RespHandler<MeshCapBindReList> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle searchMeshDevice(SearchMeshDeviceParam param, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SEARCH_MESH_NODE");
        params.add("macAddress", param.getMacAddress());
        params.add("web_mesh_type", param.getWebMeshType());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle removeMeshDevice(RemoveMeshDeviceParam param, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "REMOVE_MESH_NODE");
        params.add("macAddress", param.getMacAddress());
        // The RE MAC list is passed on as a single string, in whatever form the param object holds
        // it.
        params.add("RE_macAddressList", param.getReMacAddressList());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getRealTimeStatus(RespHandler<RealTimeStatus> handler) {
        RequestParams params = new RequestParams();
        // Both flags are sent as "0" together with the handler. getNativeValueStatus builds
        // exactly the same parameters, so the two calls differ only in the handler type given to
        // doHttpQuery.
        params.add("sts_received_flag_flag", "0");
        params.add("sms_received_flag_flag", "0");

        return doHttpQuery(params, handler);
    }

    @Override
    public void sendLoggedHeartbeat() {
        // The heartbeat result is not used: only onSuccess is overridden, and it does nothing.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                // no do thing.
            }
        };
        RequestParams param = new RequestParams();
        param.add("cmd", "check_web_conflict");
        param.add("multi_data", "1");
        // The RequestHandle is dropped, so callers cannot cancel or track a heartbeat; each call
        // sends a fresh check_web_conflict read.
        sendRequest("/goform/goform_get_cmd_process", param, handler);
    }

    @Override
    public RequestHandle getWebApiVersion(RespHandler<String> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "web_api_version");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle stopDevice(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SHUTDOWN_DEVICE");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getWebuiConfigJsonText(TextHttpResponseHandler handler) {
        // Fetches /config.json as raw text through a TextHttpResponseHandler with no parameters,
        // skipping RespHandler parsing. The ODU variant below fetches the same path through the
        // ODU GET helper.
        return httpGetWithoutParam("/config.json", handler);
    }

    @Override
    public RequestHandle getOduWebuiConfigJsonText(TextHttpResponseHandler handler) {
        return httpOduGetWithoutParam("/config.json", handler);
    }

    @Override
    public RequestHandle getBodyLightSetting(RespHandler<BodyLightSetting> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "circle_led_light");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setBodyLightSetting(boolean on, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "CIRCLE_LIGHT_SWITCH");
        // true sends "1" and false sends "0"; unlike setIndicateLightInfoCustom, no
        // body_led_breath field is sent.
        params.add("circle_led_light", on ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getBatteryState(RespHandler<BatteryStateSetting> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle setBatteryState(boolean on, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "DEVICE_BATTERY_SET");
        params.add("battery_enable", on ? "1" : "0");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getDeviceAllCapacity(RespHandler<DeviceAllCapacity> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle startSignalQualityDetect(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SIGNAL_QUALITY_DETECT_START");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle cancelSignalQualityDetect(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SIGNAL_QUALITY_DETECT_CANCEL");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle addSignalQualityRecord(int index, long date, String location, int quality,
                                                RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SIGNAL_QUALITY_RECORD_ADD");
        // Numbers are turned into decimal strings with String.valueOf. For example index 2, date
        // 12345 and quality 80 send "2", "12345" and "80"; location is sent as given.
        params.add("index", String.valueOf(index));
        params.add("date", String.valueOf(date));
        params.add("location", location);
        params.add("quality", String.valueOf(quality));
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle deleteSignalQualityRecord(int index, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // A non-negative index deletes one record; any negative index switches to the clear
        // command, which sends no index. For example 3 sends SIGNAL_QUALITY_RECORD_DEL with "3",
        // while -1 sends SIGNAL_QUALITY_RECORD_CLEAR.
        if (index >= 0) {
            params.add("goformId", "SIGNAL_QUALITY_RECORD_DEL");
            params.add("index", String.valueOf(index));
        } else {
            params.add("goformId", "SIGNAL_QUALITY_RECORD_CLEAR");
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getSignalQualityRecordInfo(RespHandler<SignalDetectRecord> handler) {
        RequestParams params = new RequestParams();
        // Reads the ten record slots, signal_detect_record_0 through _9, in one multi-data
        // request.
        params.add("cmd", "signal_detect_record_0,signal_detect_record_1,signal_detect_record_2,signal_detect_record_3,signal_detect_record_4,signal_detect_record_5,signal_detect_record_6,signal_detect_record_7,signal_detect_record_8,signal_detect_record_9");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getSignalQualityProcessInfo(RespHandler<SignalDetectProcess> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "signal_detect_progress");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getCurrentSignalQualityDetectResultInfo(RespHandler<SignalCurrentResult> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "signal_detect_quality");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getIndicateLightInfo(RespHandler<IndicateLightBean> handler) {
        RequestParams params = new RequestParams();
        String cmds = "USE_NEW_NV";
        // Same USE_NEW_NV rule as getPinPukStatus: any non-empty value other than "false" selects
        // the led_-prefixed keys, and the config source follows HttpHelper.mIsOdu.
        String isNewNvFlag = DeviceManagerImplement.getWebConfigValue(cmds);
        if (HttpHelper.mIsOdu) {
            isNewNvFlag = DeviceManagerImplement.getOduWebConfigValue(cmds);
        }
        // The new-NV names carry a led_ prefix, while night_mode_close_all_led is requested under
        // the same name in both branches.
        if (!TextUtils.isEmpty(isNewNvFlag) && !"false".equals(isNewNvFlag)) {
            cmds = "led_night_mode_switch,led_night_mode_start_time,led_night_mode_end_time,night_mode_close_all_led";
            params.add("cmd", cmds);

        } else {
            cmds = "night_mode_switch,night_mode_start_time,night_mode_end_time,night_mode_close_all_led";
            params.add("cmd", cmds);
        }
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getInitialSetupFlag(RespHandler<InitialSetupFlagBean> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "web_wifi_password_init_flag");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getLedState(RespHandler<LedBean> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "LED_STATE");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setWifiAndWebPassword(InitialSetupWifiAndWebPasswordBean bean, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WEB_WIFI_PASSWORD_INIT_SET");
        params.add("web_password", bean.getWeb_password());
        params.add("wifi_password", bean.getWifi_password());
        params.add("SSID", bean.getSSID());
        // With new NV the 2.4G AuthMode and EncrypType are added. Without it, only SSID, the two
        // passwords and the trailing flags are sent.
        if (bean.isSupportNewNv()) {
            params.add("AuthMode", bean.getAutoMode());
            params.add("EncrypType", bean.getEncrypType());
            // getWifi_lbd_enable must be non-null here because equals is called on it. "1" sends
            // no 5G fields; any other value, such as "0", adds the four 5G values.
            if (!bean.getWifi_lbd_enable().equals("1")) {
                params.add("wifi_password_5G", bean.getWifi_password_5G());
                params.add("SSID_5G", bean.getSSID_5G());
                params.add("AuthMode_5G", bean.getAuthMode_5G());
                params.add("EncrypType_5G", bean.getEncrypType_5G());
            }
        }
        // These four flags are sent in both NV modes, after any band-specific fields.
        params.add("wifi_lbd_enable", bean.getWifi_lbd_enable());
        params.add("wifi_syncparas_flag", bean.getWifi_syncparas_flag());
        params.add("web_wifi_nfc_switch", bean.getWeb_wifi_nfc_switch());
        params.add("web_wifi_nfc_flag", bean.getWeb_wifi_nfc_flag());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getRDInfo(RespHandler<RDInfoBean> handler) {
        RequestParams params = new RequestParams();
        // Three keys in one multi-data read.
        params.add("cmd", "RD,cr_version,wa_inner_version");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setIndicateLightInfo(IndicateLightBean bean, RespHandler<CommonResult> handler, boolean isOdu) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_DEVICE_LED");
        String cmds = "USE_NEW_NV";
        String isNewNvFlag = DeviceManagerImplement.getWebConfigValue(cmds);
        // The NV flag source follows the static HttpHelper.mIsOdu, while the isOdu parameter only
        // decides whether night_mode_close_all_led is sent further down.
        if (HttpHelper.mIsOdu) {
            isNewNvFlag = DeviceManagerImplement.getOduWebConfigValue(cmds);

        }
        if (!TextUtils.isEmpty(isNewNvFlag) && !"false".equals(isNewNvFlag)) {
            params.add("led_night_mode_switch", bean.getNight_mode_switch());
            // Start and end times are sent only when the switch is exactly "1". "0", null or any
            // other value sends the switch alone.
            if ("1".equals(bean.getNight_mode_switch())) {
                params.add("led_night_mode_start_time", bean.getNight_mode_start_time());
                params.add("led_night_mode_end_time", bean.getNight_mode_end_time());
            }
        } else {
            params.add("night_mode_switch", bean.getNight_mode_switch());
            if ("1".equals(bean.getNight_mode_switch())) {
                params.add("night_mode_start_time", bean.getNight_mode_start_time());
                params.add("night_mode_end_time", bean.getNight_mode_end_time());
            }
        }
        // ODU requests leave out night_mode_close_all_led; the other devices send the bean's
        // value.
        if (!isOdu) {
            params.add("night_mode_close_all_led", bean.getNight_mode_close_all_led());
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getMeshReIndicateLightList(RespHandler<MeshReIndicateLightList> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle setMeshReIndicateLightInfo(MeshReIndicateLightData bean, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        // The device name, mesh type and MAC address identify which mesh node the night-mode
        // settings apply to.
        params.add("goformId", "NIGHT_MODE_INFO_SETTINGS");
        params.add("device_name", bean.getDevice_name());
        params.add("device_mesh_type", bean.getDevice_mesh_type());
        params.add("mac_address", bean.getMac_address());
        params.add("night_mode_switch", bean.getNight_mode_switch());

        String cmds = "USE_NEW_NV";
        String isNewNvFlag = DeviceManagerImplement.getWebConfigValue(cmds);
        if (HttpHelper.mIsOdu) {
            isNewNvFlag = DeviceManagerImplement.getOduWebConfigValue(cmds);
        }
        // Same switch-and-times rule as setIndicateLightInfo: times go out only for switch "1",
        // under led_-prefixed names when new NV is on.
        if (!TextUtils.isEmpty(isNewNvFlag) && !"false".equals(isNewNvFlag)) {
            params.add("led_night_mode_switch", bean.getNight_mode_switch());
            if ("1".equals(bean.getNight_mode_switch())) {
                params.add("led_night_mode_start_time", bean.getNight_mode_start_time());
                params.add("led_night_mode_end_time", bean.getNight_mode_end_time());
            }
        } else {
            params.add("night_mode_switch", bean.getNight_mode_switch());
            if ("1".equals(bean.getNight_mode_switch())) {
                params.add("night_mode_start_time", bean.getNight_mode_start_time());
                params.add("night_mode_end_time", bean.getNight_mode_end_time());
            }
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getLimitNetworkInfo(String mac_addr, RespHandler<LimitNetworkInfoBean> handler) {
        RequestParams params = new RequestParams();
        // The MAC address goes with the cmd as a second query field, so the device returns the
        // rule for that one client.
        params.add("cmd", "child_mac_rule_info");
        params.add("mac_addr", mac_addr);
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle updateLimitNetworkInfo(String mac_addr, LimitNetworkInfoBean bean, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "CHILD_MAC_RULE_UPDATE");
        params.add("mac_addr", mac_addr);
        // Update and add send identical fields; only the goformId tells the device which of the
        // two to do.
        params.add("child_mac_rule_info", bean.getChild_mac_rule_info());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle addLimitNetworkInfo(String mac_addr, LimitNetworkInfoBean bean, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "CHILD_MAC_RULE_ADD");
        params.add("mac_addr", mac_addr);
        params.add("child_mac_rule_info", bean.getChild_mac_rule_info());
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle deleteLimitNetworkInfo(String mac_addr, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "CHILD_MAC_RULE_DELETE");
        // Delete needs only the MAC address; no rule text is sent.
        params.add("mac_addr", mac_addr);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle addToChildren(String mac, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "ADD_DEVICE");
        params.add("mac", mac);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle removeChildren(String mac, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "DEL_DEVICE");
        params.add("mac", mac);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getGuestWiFiLeftTime(RespHandler<GuestWiFiLeftTimeBean> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "queryWiFiGuestLeftTime");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getChildGroupList(RespHandler<ChildGroupListBean> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "childGroupList");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getWifiSpeed(RespHandler<WifiSpeedStatus> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle getWifiOptimizeSupport(RespHandler<WifiOpimizeStatus> handler) {
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle setWifiSpeed(boolean on, String fastMacList, String slowMacList, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_WIFI_SPEED");
        // on becomes "1" or "0", and the two MAC list strings are passed through unchanged.
        params.add("wifi_speed_control_enable", on ? "1" : "0");
        params.add("wifi_speed_high_mac_list", fastMacList);
        params.add("wifi_speed_low_mac_list", slowMacList);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle startPPPoEMove(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "PPPOE_MOVING_START");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getPPPoEMoveStatus(RespHandler<PPPoEMoveStatusBean> handler) {
        RequestParams params = new RequestParams();
        // Single-key multi-data read of the PPPoE move flag. getPPPoEMoveData reads the obtained
        // username and password in a separate request.
        String cmd = "obtain_pppoe_info_flag";
        params.add("cmd", cmd);
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getPPPoEMoveData(RespHandler<PPPoEMoveData> handler) {
        RequestParams params = new RequestParams();
        String cmd = "pppoe_obtain_username,pppoe_obtain_password";
        params.add("cmd", cmd);
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle startWifiMove(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "WIFI_MOVING_START");
        // This is the only method here that sends through sendWifiMoveRequest instead of
        // sendRequest; any difference in how the request is sent lies in that inherited method.
        return sendWifiMoveRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getWifiMoveStatus(RespHandler<WifiMoveStatusBean> handler) {
        RequestParams params = new RequestParams();
        // Only the 2G move status key is requested.
        String cmd = "wifi_moving_2G_status";
        params.add("cmd", cmd);
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getWifiMoveData(RespHandler<WifiMoveData> handler) {
        RequestParams params = new RequestParams();
        String cmd = "wifi_moving_ssid,wifi_moving_password,wifi_moving_auth_mode,wifi_moving_encryp_type";
        params.add("cmd", cmd);
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getNativeValueStatus(RespHandler<NativeValueStatus> handler) {
        RequestParams params = new RequestParams();
        params.add("sts_received_flag_flag", "0");
        params.add("sms_received_flag_flag", "0");
        return doHttpQuery(params, handler);
    }

    @Override
    public RequestHandle skipInistialSetup(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "IGNORE_WEB_WIFI_PASSWORD_INIT");
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getOfflineDevicesInfoNewNv(RespHandler<OfflineDeviceList> handler) {
        RequestParams params = new RequestParams();
        // Reads offline_station_list instead of the offline_list key used by
        // getOfflineDevicesInfo. Both fill the same OfflineDeviceList type, and the caller chooses
        // which one to call.
        params.add("cmd", "offline_station_list");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle setPrivacy(String switchValue, String uploadData, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_PRIVACY_NOTICE");
        params.add("privacy_read_flag", switchValue);
        // zte_sales_register_enable is added only when uploadData is neither null nor empty;
        // otherwise only privacy_read_flag is sent.
        if (!TextUtils.isEmpty(uploadData)) {
            params.add("zte_sales_register_enable", uploadData);
        }
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getSignalStrength(RespHandler<SignalStrength> handler) {
        RequestParams params = new RequestParams();
        // Five signal keys come back in one multi-data read.
        params.add("cmd", "network_type,rssi,rscp,lte_rsrp,Z5g_rsrp");
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }
}
