/*
 * Turns app requests into asynchronous HTTP calls on HttpApiDevice and HttpApiWlan, through one
 * process-wide instance of this class. Each method wraps the caller's CallbackInterface in a
 * RespHandler, which maps the raw response bean to an SDK result. Static state holds two parsed
 * web-UI config objects (main device and ODU), the web API version, and three init-state flags.
 * getWebConfigValue and getOduWebConfigValue read those caches to choose the login, MSISDN and SIM
 * branches, and an unloaded cache reads as empty text. initManagerForCallback starts the version
 * and config fetches. Several flows chain requests, such as an LD fetch before login, host-name
 * lookups after device lists, and time-mode checks before an indicator-light change.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.loopj.android.http.TextHttpResponseHandler;
import com.talletia.ztelink.ConfigUtil;
import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.device.ChildGroupListBean;
import com.talletia.ztelink.bean.device.DeviceBasicInfo;
import com.talletia.ztelink.bean.device.DeviceExtendInfo;
import com.talletia.ztelink.bean.device.GuestWiFiLeftTimeBean;
import com.talletia.ztelink.bean.device.IndicateLightBean;
import com.talletia.ztelink.bean.device.InitialSetupFlagBean;
import com.talletia.ztelink.bean.device.InitialSetupWifiAndWebPasswordBean;
import com.talletia.ztelink.bean.device.LedBean;
import com.talletia.ztelink.bean.device.LimitNetworkInfoBean;
import com.talletia.ztelink.bean.device.LoginResult;
import com.talletia.ztelink.bean.device.LoginStatusInfo;
import com.talletia.ztelink.bean.device.PPPoEMoveData;
import com.talletia.ztelink.bean.device.PPPoEMoveStatusBean;
import com.talletia.ztelink.bean.device.RDInfoBean;
import com.talletia.ztelink.bean.device.SignalRecordInfo;
import com.talletia.ztelink.bean.device.SignalResult;
import com.talletia.ztelink.bean.device.SignalStrengthInfo;
import com.talletia.ztelink.bean.device.SimCardStatus;
import com.talletia.ztelink.bean.device.WifiMoveData;
import com.talletia.ztelink.bean.device.WifiMoveStatusBean;
import com.talletia.ztelink.bean.device.WifiOpimizeStatus;
import com.talletia.ztelink.bean.device.WifiSpeedStatus;
import com.talletia.ztelink.bean.device.data.CheckDeviceInput;
import com.talletia.ztelink.bean.hotspot.ConnectedDeviceInfo;
import com.talletia.ztelink.bean.mesh.EditedDeviceHostName;
import com.talletia.ztelink.bean.mesh.HostNameList;
import com.talletia.ztelink.bean.mesh.MeshCapBindReList;
import com.talletia.ztelink.bean.mesh.MeshDevice;
import com.talletia.ztelink.bean.mesh.MeshReIndicateLightData;
import com.talletia.ztelink.bean.mesh.MeshReIndicateLightList;
import com.talletia.ztelink.bean.mesh.RemoveMeshDeviceParam;
import com.talletia.ztelink.bean.mesh.SearchMeshDeviceParam;
import com.talletia.ztelink.bean.mesh.TopoDevice;
import com.talletia.ztelink.bean.mesh.WifiMeshDeviceList;
import com.talletia.ztelink.bean.mesh.WifiMeshTopoGraphList;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiDevice;
import com.talletia.ztelink.reserved.ahal.base.HttpApiWlan;
import com.talletia.ztelink.reserved.ahal.bean.BasicDeviceInfo;
import com.talletia.ztelink.reserved.ahal.bean.BatteryStateSetting;
import com.talletia.ztelink.reserved.ahal.bean.BodyLightSetting;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.DeviceAllCapacity;
import com.talletia.ztelink.reserved.ahal.bean.DeviceCountryCode;
import com.talletia.ztelink.reserved.ahal.bean.DeviceMCC;
import com.talletia.ztelink.reserved.ahal.bean.DeviceSerialNumber;
import com.talletia.ztelink.reserved.ahal.bean.DeviceTR069URL;
import com.talletia.ztelink.reserved.ahal.bean.ExtendDeviceInfo;
import com.talletia.ztelink.reserved.ahal.bean.IndicatorCustom;
import com.talletia.ztelink.reserved.ahal.bean.IndicatorOdu;
import com.talletia.ztelink.reserved.ahal.bean.LD;
import com.talletia.ztelink.reserved.ahal.bean.LoginStatus;
import com.talletia.ztelink.reserved.ahal.bean.NitztimeMode;
import com.talletia.ztelink.reserved.ahal.bean.OfflineDeviceList;
import com.talletia.ztelink.reserved.ahal.bean.PinPukStatus;
import com.talletia.ztelink.reserved.ahal.bean.SignalCurrentResult;
import com.talletia.ztelink.reserved.ahal.bean.SignalDetectProcess;
import com.talletia.ztelink.reserved.ahal.bean.SignalDetectRecord;
import com.talletia.ztelink.reserved.ahal.bean.SignalStrength;
import com.talletia.ztelink.reserved.ahal.bean.SntptimeMode;
import com.talletia.ztelink.reserved.ahal.bean.StationItem;
import com.talletia.ztelink.reserved.ahal.bean.SupportSha256Status;
import com.talletia.ztelink.reserved.ahal.bean.SyntimeDone;
import com.talletia.ztelink.reserved.ahal.bean.SystimeMode;
import com.talletia.ztelink.reserved.ahal.bean.TR069Flag;
import com.talletia.ztelink.reserved.ahal.bean.TR069UserImproveFlag;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.BaseManager;
import com.talletia.ztelink.reserved.manager.interfaces.DeviceManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.reserved.utils.SdkDataTransferUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * The class has no instance fields; every cache and init flag is static, so any instance of this
 * class works on the same shared state.
 */
public class DeviceManagerImplement implements DeviceManagerInterface {

    private final static String TAG = "DeviceManagerImplement";
    /**
     * Created lazily by getInstance and never cleared; deinitManager resets only init flags and
     * leaves this object in place.
     */
    private static DeviceManagerImplement instance ;

    /**
     * Version-fetch state: doGetWebApiVersion moves it to INITING and then to INITED or
     * INIT_FAILURE; deinitManager and resetWebConfigValue put it back to NOT_INITED so the version
     * can be fetched again.
     */
    private static BaseManager.InitState _webVersionInitState = BaseManager.InitState.NOT_INITED;
    /**
     * Main config-fetch state. doGetWebConfig sends no new request while this is INITING, or while
     * it is INITED and _jsonObject is non-null.
     */
    private static BaseManager.InitState _webConfigInitState = BaseManager.InitState.NOT_INITED;
    /**
     * Parsed main web-UI config. It is null until WebConfigHttpResponseHandler parses a response,
     * and again after resetWebConfigValue; while null, every getWebConfigValue lookup yields an
     * empty string.
     */
    private static JSONObject _jsonObject;
    /**
     * Set only by a successful version fetch; it stays the empty string until then, and neither
     * deinitManager nor resetWebConfigValue clears it.
     */
    private static String _webApiVersion = "";

    /**
     * ODU counterpart of _webConfigInitState, driven by doGetOduWebConfig and
     * OduWebConfigHttpResponseHandler; isInited accepts INITED here on its own, without the main
     * flags.
     */
    private static BaseManager.InitState oduwebConfigInitState = BaseManager.InitState.NOT_INITED;
    /**
     * Parsed ODU web-UI config. The ODU handler sets it back to null when the body cannot be
     * parsed, or when DEVICE_MODEL is missing or empty.
     */
    private static JSONObject odujsonObject;
    /**
     * Lower-case key name; the lookups in this class use the upper-case literal
     * WEB_ATTR_IF_SUPPORT_SHA256 instead of this field.
     */
    public static String WEB_ATTR_IF_SUPPORT_SHA256 = "web_attr_if_support_sha256";
    /**
     * Config value for which the login methods send the password and this type in one login
     * request, with no LD fetch first.
     */
    public static final String PWD_SHA256_BASE64 = "1";
    /**
     * Config value for which the login methods first request LD from the device and then log in
     * with it through the LD login call.
     */
    public static final String PWD_SHA256_LD = "2";

    /**
     * Synchronized so that two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized DeviceManagerImplement getInstance() {
        if (instance == null) {
            instance = new DeviceManagerImplement();
        }
        return instance;
    }

    /**
     * Starts the version fetch and the config fetch back to back without waiting for either. cb
     * hears only the version outcome. The config fetch has no callback and retries on its own when
     * it fails.
     */
    public void initManagerForCallback(SdkCallback<Result> cb) {
        SDKLog.d(TAG, "initManagerForCallback!!");
        doGetWebApiVersion(cb);
        doGetWebConfig();
    }

    /**
     * Resetting both flags to NOT_INITED lets the next initManagerForCallback send both requests
     * again. _jsonObject, _webApiVersion and all ODU state keep their values until replaced.
     */
    public void deinitManager() {
        setWebVersionInitState(BaseManager.InitState.NOT_INITED);
        setWebConfigInitState(BaseManager.InitState.NOT_INITED);
    }



    private synchronized void setWebVersionInitState(BaseManager.InitState state) {
        _webVersionInitState = state;
    }

    private synchronized void setWebConfigInitState(BaseManager.InitState state) {
        _webConfigInitState = state;
    }

    private synchronized void setOduWebConfigInitState(BaseManager.InitState state) {
        DeviceManagerImplement.oduwebConfigInitState = state;
    }

    @Override
    public void getDeviceBasicInfo(final CallbackInterface callback) {
        // Copies manufacturer, model name, login info and product type from the raw bean into
        // DeviceBasicInfo. Unlike the ODU and IDU variants, it does not record the model name in
        // ConfigUtil.
        RespHandler<BasicDeviceInfo> handler = new RespHandler<BasicDeviceInfo>(callback) {
            @Override
            public void onSuccess(BasicDeviceInfo data) {
                DeviceBasicInfo resultData = new DeviceBasicInfo()
                        .setDeviceManufacturer(data.getManufacturer())
                        .setDeviceName(data.getModel_name())
                        .setDevicelogininfo(data.getLoginfo())
                        .setProductType(data.getProduct_type());
                callback.operateSuccess(resultData);
            }
        };
        // Uses the plain device request, without the ODU/IDU flag that the variants below pass.
        HttpApiDevice.getInstance().getBasicDeviceInfo(handler);
    }
    //获取固件版本、Cr 版本、硬件版本、MSISDN、IMEI 等扩展信息
    @Override
    public void getDeviceExtendInfo(final CallbackInterface callback) {
        // Chooses which MSISDN to report from the USE_NEW_NV config flag. The ODU config replaces
        // the main one while HttpHelper.mIsOdu is set.
        RespHandler<ExtendDeviceInfo> handler = new RespHandler<ExtendDeviceInfo>(callback) {
            @Override
            public void onSuccess(ExtendDeviceInfo data) {
                //USE_NEW_NV 开启时优先取 sim_msisdn，否则优先取 msisdn，为空时互为后备
                String USE_NEW_NV=getWebConfigValue("USE_NEW_NV");
                // An empty ODU result selects the old branch below, even if the main config
                // enables USE_NEW_NV. It can come from a missing key or from the HAS_WIFI rule in
                // getOduWebConfigValue.
                if(HttpHelper.mIsOdu)
                {
                    USE_NEW_NV=getOduWebConfigValue("USE_NEW_NV");
                }
                String msisdn = "";
                // Any value other than empty or exactly "false" counts as enabled. For example,
                // "true" and "1" both take the else branch and prefer sim_msisdn.
                if(TextUtils.isEmpty(USE_NEW_NV)||"false".equals(USE_NEW_NV))
                {
                    msisdn = data.getMsisdn();
                    if(TextUtils.isEmpty(msisdn))
                    {
                        msisdn = data.getSim_msisdn();
                    }
                }
                else {
                    msisdn = data.getSim_msisdn();
                    if(TextUtils.isEmpty(msisdn))
                    {
                        msisdn = data.getMsisdn();
                    }
                }
                // The chosen number is written into both the msisdn and sim_msisdn fields, so
                // callers see the same value in each.
                DeviceExtendInfo resultData = new DeviceExtendInfo()
                        .setFirmwareVersion(data.getWa_version())
                        .setCrVersion(data.getCr_version())
                        .setHardwareVersion(data.getHardware_version())
                        .setMsisdn(msisdn)
                        .SetSim_msisdn(msisdn)
                        .setImei(data.getImei())
                        .setSimImsi(data.getSim_imsi())
                        .setHotspotMacAddress(data.getHotSpotMacAddress())
                        .setHotspotWebUIVersion(data.getWebUiVersion())
                        .setWifi_attr_support_band_steer(data.getWifi_attr_support_band_steer())
                        .setSerialNumber(data.getFsn_no_get());
                callback.operateSuccess(resultData);
            }
        };
        HttpApiDevice.getInstance().getExtendDeviceInfo(handler);
    }


    @Override
    public void getOduDeviceExtendInfo(final CallbackInterface callback) {
        // Same mapping as getDeviceExtendInfo, but with no fallback between the two MSISDN fields
        // and without the Cr version or band-steer flag.
        RespHandler<ExtendDeviceInfo> handler = new RespHandler<ExtendDeviceInfo>(callback) {
            @Override
            public void onSuccess(ExtendDeviceInfo data) {
                String USE_NEW_NV=getWebConfigValue("USE_NEW_NV");
                if(HttpHelper.mIsOdu)
                {
                    USE_NEW_NV=getOduWebConfigValue("USE_NEW_NV");
                }
                String msisdn = "";
                // With no fallback, an empty preferred field reaches the caller as empty. Example:
                // USE_NEW_NV "false", msisdn "" and sim_msisdn filled still give an empty MSISDN.
                if(TextUtils.isEmpty(USE_NEW_NV)||"false".equals(USE_NEW_NV))
                {
                    msisdn = data.getMsisdn();

                }
                else {
                    msisdn = data.getSim_msisdn();

                }

                DeviceExtendInfo resultData = new DeviceExtendInfo()
                        .setFirmwareVersion(data.getWa_version())
                        .setHardwareVersion(data.getHardware_version())
                        .setMsisdn(msisdn)
                        .SetSim_msisdn(msisdn)
                        .setImei(data.getImei())
                        .setSimImsi(data.getSim_imsi())
                        .setHotspotMacAddress(data.getHotSpotMacAddress())
                        .setHotspotWebUIVersion(data.getWebUiVersion())
                        .setSerialNumber(data.getFsn_no_get());
                callback.operateSuccess(resultData);
            }
        };
        // The boolean is the only difference between this request and the one in
        // getIduDeviceExtendInfo, which passes false.
        HttpApiDevice.getInstance().getOduExtendDeviceInfo(handler, true);
    }

    @Override
    public void getOduDeviceBasicInfo(final CallbackInterface callback) {
        // Returns the same basic-info mapping as getDeviceBasicInfo, fetched with the ODU flag set
        // to true.
        RespHandler<BasicDeviceInfo> handler = new RespHandler<BasicDeviceInfo>(callback) {
            @Override
            public void onSuccess(BasicDeviceInfo data) {
                DeviceBasicInfo resultData = new DeviceBasicInfo()
                        .setDeviceManufacturer(data.getManufacturer())
                        .setDeviceName(data.getModel_name())
                        .setDevicelogininfo(data.getLoginfo())
                        .setProductType(data.getProduct_type());
                callback.operateSuccess(resultData);
                // Written after operateSuccess, so code run inside the callback still reads the
                // previous ODU device name from ConfigUtil.
                ConfigUtil.setCurrentOduDeviceName(data.getModel_name());
                SDKLog.d(TAG, "ODU data.getModel_name() = " + data.getModel_name());
            }
        };
        HttpApiDevice.getInstance().getOduBasicDeviceInfo(handler, true);
    }

    @Override
    public void getIduDeviceExtendInfo(final CallbackInterface callback) {
        // IDU counterpart of getOduDeviceExtendInfo: the same MSISDN choice without fallback, but
        // it also returns the Cr version and the band-steer flag.
        RespHandler<ExtendDeviceInfo> handler = new RespHandler<ExtendDeviceInfo>(callback) {
            @Override
            public void onSuccess(ExtendDeviceInfo data) {
                String USE_NEW_NV=getWebConfigValue("USE_NEW_NV");
                if(HttpHelper.mIsOdu)
                {
                    USE_NEW_NV=getOduWebConfigValue("USE_NEW_NV");
                }
                String msisdn = "";
                if(TextUtils.isEmpty(USE_NEW_NV)||"false".equals(USE_NEW_NV))
                {
                    msisdn = data.getMsisdn();

                }
                else {
                    msisdn = data.getSim_msisdn();

                }
                DeviceExtendInfo resultData = new DeviceExtendInfo()
                        .setFirmwareVersion(data.getWa_version())
                        .setCrVersion(data.getCr_version())
                        .setHardwareVersion(data.getHardware_version())
                        .setWifi_attr_support_band_steer(data.getWifi_attr_support_band_steer())
                        .setMsisdn(msisdn)
                        .SetSim_msisdn(msisdn)
                        .setImei(data.getImei())
                        .setSimImsi(data.getSim_imsi())
                        .setHotspotMacAddress(data.getHotSpotMacAddress())
                        .setHotspotWebUIVersion(data.getWebUiVersion())
                        .setSerialNumber(data.getFsn_no_get());
                callback.operateSuccess(resultData);
            }
        };
        HttpApiDevice.getInstance().getOduExtendDeviceInfo(handler, false);
    }

    @Override
    public void getIduDeviceBasicInfo(final CallbackInterface callback) {
        // Same mapping as the ODU basic info, fetched with the flag set to false.
        RespHandler<BasicDeviceInfo> handler = new RespHandler<BasicDeviceInfo>(callback) {
            @Override
            public void onSuccess(BasicDeviceInfo data) {
                DeviceBasicInfo resultData = new DeviceBasicInfo()
                        .setDeviceManufacturer(data.getManufacturer())
                        .setDeviceName(data.getModel_name())
                        .setDevicelogininfo(data.getLoginfo())
                        .setProductType(data.getProduct_type());
                // Recorded before operateSuccess, unlike the ODU variant, so the callback can
                // already read the new current device name.
                ConfigUtil.setCurrentDeviceName(data.getModel_name());
                SDKLog.d(TAG, "data.getModel_name() = " + data.getModel_name());
                callback.operateSuccess(resultData);
            }
        };
        HttpApiDevice.getInstance().getOduBasicDeviceInfo(handler, false);
    }

    /**
     * Chooses how the password is sent from WEB_ATTR_IF_SUPPORT_SHA256 (ODU config when isOdu).
     * "1" logs in at once with that type and "2" fetches LD first. Anything else goes on to
     * PASSWORD_ENCODE and then to a device query; an unloaded config gives empty text and lands
     * here too. Each path ends in a login request.
     */
    @Override
    public void loginWithUserName(final String password, final String userName,final boolean isOdu, final CallbackInterface callback) {
        // An invalid password fails with -14 before any request, so nothing is sent to the device.
        if(!CheckDeviceInput.isLoginPasswordValid(password)) {
            callback.operateFailure(-14);
            return;
        }

        // Shared by every branch below; the device's integer result is wrapped in LoginResult and
        // passed to the caller.
        final RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                LoginResult result = new LoginResult(data.getIntValue());
                callback.operateSuccess(result);
            }
        };
        // Read at call time, so a config fetch still running gives an empty type and sends control
        // to the last branch.
        String sha256Type = DeviceManagerImplement.getWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
        if(isOdu)
        {
            sha256Type = DeviceManagerImplement.getOduWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
        }

        SDKLog.d(TAG, "loginWithUserName sha256 type: "+sha256Type+",isOdu = "+isOdu);
        if(PWD_SHA256_BASE64.equals(sha256Type)) {
            HttpApiDevice.getInstance().loginWithUserName(password,userName, sha256Type, handler,isOdu);
        } else if(PWD_SHA256_LD.equals(sha256Type)){
            // A failed LD request does not fail the login; the login goes ahead with an empty
            // type.
            RespHandler<LD> ldRespHandler = new RespHandler<LD>(callback){
                @Override
                public void onSuccess(LD data) {
                    String ld = "";
                    if(data != null) {
                        ld = data.getLD();
                    }
                    HttpApiDevice.getInstance().loginLDWithUserName(password, userName, data.getLD(), handler,isOdu);
                    return;
                }

                @Override
                public void onFailure(int error) {
                    HttpApiDevice.getInstance().loginWithUserName(password,userName, "", handler,isOdu);
                }
            };
            HttpApiDevice.getInstance().getLD(ldRespHandler);
        } else{
            // Only the exact text "true" takes this shortcut, which logs in with an empty type and
            // skips the SHA-256 query entirely.
            String passwordEncode = getWebConfigValue("PASSWORD_ENCODE");
            if(isOdu)
            {
                passwordEncode = getOduWebConfigValue("PASSWORD_ENCODE");
            }
            if(!TextUtils.isEmpty(passwordEncode)&&"true".equals(passwordEncode)){
                HttpApiDevice.getInstance().loginWithUserName(password,userName, "", handler,isOdu);
                return;
            }

            // Asks the device for its SHA-256 mode. A null body logs in with an empty type, an
            // empty answer leads to an LD fetch, and a non-empty answer is sent as the type.
            RespHandler<SupportSha256Status> supportSha256StatusHandler = new RespHandler<SupportSha256Status>(callback) {
                @Override
                public void onSuccess(SupportSha256Status data) {
                    SDKLog.d(TAG, "supportSha256StatusHandler data = " + data);
                    if (data != null) {
                        SDKLog.d(TAG, "supportSha256StatusHandler = " + data.getWeb_attr_if_support_sha256());
                        if (TextUtils.isEmpty(data.getWeb_attr_if_support_sha256())) {
                            RespHandler<LD> ldHandler = new RespHandler<LD>(callback) {
                                @Override
                                public void onSuccess(LD data) {
                                    String ld = "";
                                    if (data != null) {
                                        ld = data.getLD();
                                    }

                                    // An empty or missing LD falls back to a plain login with an
                                    // empty type rather than an LD login.
                                    if (TextUtils.isEmpty(ld)) {
                                        HttpApiDevice.getInstance().loginWithUserName(password, userName, "", handler,isOdu);
                                    } else {
                                        HttpApiDevice.getInstance().loginLDWithUserName(password, userName, data.getLD(), handler,isOdu);
                                    }
                                }

                                @Override
                                public void onFailure(int error) {
                                    HttpApiDevice.getInstance().loginWithUserName(password, userName, "", handler,isOdu);
                                }
                            };
                            HttpApiDevice.getInstance().getLD(ldHandler);
                        } else{
                            HttpApiDevice.getInstance().loginWithUserName(password,userName, data.getWeb_attr_if_support_sha256(), handler,isOdu);
                        }
                    } else {
                        HttpApiDevice.getInstance().loginWithUserName(password, userName, "", handler,isOdu);
                    }
                }

                @Override
                public void onFailure(int error) {
                    // Failure request sha256 support, default use sha256 type 1.
                    HttpApiDevice.getInstance().loginWithUserName(password,userName, "1", handler,isOdu);
                }
            };
            // Sent at once here, while login and loginOdu post the same query after a one-second
            // delay.
            HttpApiDevice.getInstance().getSupportSha256Status(supportSha256StatusHandler);
        }
    }

    /**
     * ODU-only variant that always reads the ODU config and sends true as the ODU flag. Unlike
     * loginWithUserName, the device's answer is used as the type even when empty, with no LD
     * fetch. A failed query logs in with an empty type, not with "1".
     */
    public void loginWithUserNameOdu(final String password, final String userName, final CallbackInterface callback) {
        if(!CheckDeviceInput.isLoginPasswordValid(password)) {
            callback.operateFailure(-14);
            return;
        }

        final RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                LoginResult result = new LoginResult(data.getIntValue());
                callback.operateSuccess(result);
            }
        };

        // There is no fallback to the main config, so an unloaded ODU config leads straight to the
        // last branch.
        String sha256Type = DeviceManagerImplement.getOduWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
        SDKLog.d(TAG, "loginWithUserName odu sha256 type: "+sha256Type);

        if(PWD_SHA256_BASE64.equals(sha256Type)) {
            HttpApiDevice.getInstance().loginWithUserName(password,userName, sha256Type, handler,true);
        } else if(PWD_SHA256_LD.equals(sha256Type)){
            RespHandler<LD> ldRespHandler = new RespHandler<LD>(callback){
                @Override
                public void onSuccess(LD data) {
                    String ld = "";
                    if(data != null) {
                        ld = data.getLD();
                    }
                    HttpApiDevice.getInstance().loginLDWithUserName(password, userName, data.getLD(), handler,true);
                    return;
                }

                @Override
                public void onFailure(int error) {
                    HttpApiDevice.getInstance().loginWithUserName(password, userName, "", handler,true);
                }
            };
            HttpApiDevice.getInstance().getLD(ldRespHandler);
        } else{
            String passwordEncode = getOduWebConfigValue("PASSWORD_ENCODE");
            if(!TextUtils.isEmpty(passwordEncode)&&"true".equals(passwordEncode)){
                HttpApiDevice.getInstance().loginWithUserName(password, userName, "", handler,true);
                return;
            }

            RespHandler<SupportSha256Status> supportSha256StatusHandler = new RespHandler<SupportSha256Status>(callback) {
                @Override
                public void onSuccess(SupportSha256Status data) {
                    if (data != null) {
                        HttpApiDevice.getInstance().loginWithUserName(password,userName, data.getWeb_attr_if_support_sha256(),handler,true);
                    } else {
                        HttpApiDevice.getInstance().loginWithUserName(password, userName, "", handler,true);
                    }
                }

                @Override
                public void onFailure(int error) {
                    HttpApiDevice.getInstance().loginWithUserName(password, userName, "", handler,true);
                }
            };
            HttpApiDevice.getInstance().getSupportSha256Status(supportSha256StatusHandler);
        }
    }

    /**
     * The response body is dropped and operateSuccess receives null, so the caller learns only
     * whether the HTTP request succeeded.
     */
    @Override
    public void getIduDeviceBasicInfoHttp(final CallbackInterface callback) {
        RespHandler<BasicDeviceInfo> handler = new RespHandler<BasicDeviceInfo>(callback) {
            @Override
            public void onSuccess(BasicDeviceInfo data) {
                callback.operateSuccess(null);
            }
        };
        HttpApiDevice.getInstance().getOduBasicDeviceInfoHttp(handler);
    }

    /**
     * HTTPS twin of the method above: the outcome of the request is the whole result and the
     * payload is null.
     */
    @Override
    public void getIduDeviceBasicInfoHttps(final CallbackInterface callback) {
        RespHandler<BasicDeviceInfo> handler = new RespHandler<BasicDeviceInfo>(callback) {
            @Override
            public void onSuccess(BasicDeviceInfo data) {
                callback.operateSuccess(null);
            }
        };
        HttpApiDevice.getInstance().getOduBasicDeviceInfoHttps(handler);
    }
    // 恢复出厂设置
    @Override
    public void restoreFactorySettings() {
        // 响应数据不需要返回给用户
        final RespHandler<CommonResult> commonResultRespHandler = new RespHandler<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
            }
        };
        // The handler is built without a callback, so the method returns before the device answers
        // and no caller hears of success or failure.
        HttpApiDevice.getInstance().restoreFactorySettings(commonResultRespHandler);
    }
    // 重启设备
    @Override
    public void rebootDevice() {
        // 响应数据不需要返回给用户
        final RespHandler<CommonResult> commonResultRespHandler = new RespHandler<CommonResult>() {
            @Override
            public void onSuccess(CommonResult data) {
            }
        };
        // Same pattern as restoreFactorySettings: no callback is involved, and the device's reply
        // is not passed on.
        HttpApiDevice.getInstance().rebootDevice(commonResultRespHandler);
    }
    //关机-流程同重启（shutdown）
    @Override
    public void shutDown(final CallbackInterface callback) {
        // Unlike rebootDevice, this reports the device's success flag to the caller as a Result.
        final RespHandler<CommonResult> commonResultRespHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().stopDevice(commonResultRespHandler);
    }

    // 登录
    @Override
    public void login(final String password, final boolean finalisOdu,final CallbackInterface callback) {
        // Password-only login. The type choice mirrors loginWithUserName, but without the
        // PASSWORD_ENCODE shortcut, and the SHA-256 query runs after a delay.
        if(!CheckDeviceInput.isLoginPasswordValid(password)) {
            callback.operateFailure(-14);
            return;
        }
        final RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                LoginResult result = new LoginResult(data.getIntValue());
                callback.operateSuccess(result);
            }
        };
        // finalisOdu only picks which cached config is read; the login and loginLD requests below
        // carry no ODU flag.
        String sha256Type = DeviceManagerImplement.getWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
        if(finalisOdu)
        {
            sha256Type = DeviceManagerImplement.getOduWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
        }
        SDKLog.d(TAG, "sha256 type: "+sha256Type+",isOdu = "+finalisOdu);
        if(PWD_SHA256_BASE64.equals(sha256Type))
        {
            HttpApiDevice.getInstance().login(password, sha256Type, handler);
        }
        else if(PWD_SHA256_LD.equals(sha256Type))
        {
            // A failed LD fetch falls back to a plain login with an empty type rather than
            // reporting an error.
            RespHandler<LD> ldRespHandler = new RespHandler<LD>(callback){
                @Override
                public void onSuccess(LD data) {
                    String ld = "";
                    if(data != null) {
                        ld = data.getLD();
                    }
                    HttpApiDevice.getInstance().loginLD(password, data.getLD(), handler);
                }

                @Override
                public void onFailure(int error) {
                    HttpApiDevice.getInstance().login(password, "", handler);
                }
            };
            HttpApiDevice.getInstance().getLD(ldRespHandler);
        }
        else
        {

            // A non-empty device answer is sent as the type. An empty one first asks ConfigUtil
            // whether the device is SHA-256-only, then re-reads the cached config, which can have
            // changed while the delayed query ran.
            final RespHandler<SupportSha256Status> supportSha256StatusHandler = new RespHandler<SupportSha256Status>(callback) {
                @Override
                public void onSuccess(SupportSha256Status data) {
                    if (data != null) {
                        if(!TextUtils.isEmpty(data.getWeb_attr_if_support_sha256())) {
                            HttpApiDevice.getInstance().login(password, data.getWeb_attr_if_support_sha256(), handler);
                        }
                        else {
                            // Called with an empty string; a true result forces type "1" without
                            // looking at the config again.
                            if(ConfigUtil.isSupportSha256OnlyDevice(""))
                            {
                                HttpApiDevice.getInstance().login(password, PWD_SHA256_BASE64, handler);
                                return;
                            }
                            // The same three-way choice as at the top: "1" logs in directly, "2"
                            // goes through LD, and anything else logs in with an empty type.
                            String sha256Type = DeviceManagerImplement.getWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
                            if(finalisOdu)
                            {
                                sha256Type = DeviceManagerImplement.getOduWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
                            }
                            SDKLog.d(TAG, "sha256 type next time: "+sha256Type+",isOdu = "+finalisOdu);
                            if(PWD_SHA256_BASE64.equals(sha256Type))
                            {
                                HttpApiDevice.getInstance().login(password, PWD_SHA256_BASE64, handler);
                            }
                            else if(PWD_SHA256_LD.equals(sha256Type))
                            {
                                RespHandler<LD> ldRespHandler = new RespHandler<LD>(callback){
                                    @Override
                                    public void onSuccess(LD data) {
                                        String ld = "";
                                        if(data != null) {
                                            ld = data.getLD();
                                        }
                                        HttpApiDevice.getInstance().loginLD(password, data.getLD(), handler);
                                    }

                                    @Override
                                    public void onFailure(int error) {
                                        HttpApiDevice.getInstance().login(password, "", handler);
                                    }
                                };
                                HttpApiDevice.getInstance().getLD(ldRespHandler);
                            }
                            else {
                                HttpApiDevice.getInstance().login(password, "", handler);
                            }
                        }
                    } else {
                        // A null response body skips all the checks and logs in with an empty
                        // type.
                        HttpApiDevice.getInstance().login(password, "", handler);
                    }
                }

                @Override
                public void onFailure(int error) {
                    // Failure request sha256 support, fall back to login without sha256.
                    HttpApiDevice.getInstance().login(password, "", handler);
                }
            };

            // Posted 1000 ms later. new Handler() binds to the calling thread's Looper, so this
            // branch must run on a thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    HttpApiDevice.getInstance().getSupportSha256Status(supportSha256StatusHandler);
                }
            }, 1000);
        }
    }

    // 登录
    public void loginOdu(final String password, final CallbackInterface callback) {
        // ODU counterpart of login that reads only the ODU config; it sends the same non-ODU login
        // and loginLD requests that login uses.
        if(!CheckDeviceInput.isLoginPasswordValid(password)) {
            callback.operateFailure(-14);
            return;
        }
        final RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                LoginResult result = new LoginResult(data.getIntValue());
                callback.operateSuccess(result);
            }
        };

        String sha256Type = DeviceManagerImplement.getOduWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
        SDKLog.d(TAG, "loginOdu sha256 type: "+sha256Type);

        if(PWD_SHA256_BASE64.equals(sha256Type)) {
            HttpApiDevice.getInstance().login(password, sha256Type, handler);
        } else if(PWD_SHA256_LD.equals(sha256Type)) {
                RespHandler<LD> ldRespHandler = new RespHandler<LD>(callback) {
                    @Override
                    public void onSuccess(LD data) {
                        String ld = "";
                        if (data != null) {
                            ld = data.getLD();
                        }
                        HttpApiDevice.getInstance().loginLD(password, data.getLD(), handler);
                    }

                    @Override
                    public void onFailure(int error) {
                        HttpApiDevice.getInstance().login(password, "", handler);
                    }
                };
            HttpApiDevice.getInstance().getLD(ldRespHandler);
        } else {
            // Same handling of the device answer as in login, except that the re-read after an
            // empty answer uses only the ODU config.
            final RespHandler<SupportSha256Status> supportSha256StatusHandler = new RespHandler<SupportSha256Status>(callback) {
                @Override
                public void onSuccess(SupportSha256Status data) {
                    if (data != null) {
                        if(!TextUtils.isEmpty(data.getWeb_attr_if_support_sha256())) {
                            HttpApiDevice.getInstance().login(password, data.getWeb_attr_if_support_sha256(), handler);
                        }
                        else {
                            if(ConfigUtil.isSupportSha256OnlyDevice(""))
                            {
                                HttpApiDevice.getInstance().login(password, PWD_SHA256_BASE64, handler);
                                return;
                            }
                            String sha256Type = DeviceManagerImplement.getOduWebConfigValue("WEB_ATTR_IF_SUPPORT_SHA256");
                            SDKLog.d(TAG, "sha256 type next time: "+sha256Type);
                            if(PWD_SHA256_BASE64.equals(sha256Type))
                            {
                                HttpApiDevice.getInstance().login(password, PWD_SHA256_BASE64, handler);
                            }
                            else if(PWD_SHA256_LD.equals(sha256Type))
                            {
                                RespHandler<LD> ldRespHandler = new RespHandler<LD>(callback){
                                    @Override
                                    public void onSuccess(LD data) {
                                        String ld = "";
                                        if(data != null) {
                                            ld = data.getLD();
                                        }
                                        HttpApiDevice.getInstance().loginLD(password, data.getLD(), handler);
                                    }

                                    @Override
                                    public void onFailure(int error) {
                                        HttpApiDevice.getInstance().login(password, "", handler);
                                    }
                                };
                                HttpApiDevice.getInstance().getLD(ldRespHandler);
                            }
                            else {
                                HttpApiDevice.getInstance().login(password, "", handler);
                            }
                        }
                    } else {
                        HttpApiDevice.getInstance().login(password, "", handler);
                    }
                }

                @Override
                public void onFailure(int error) {
                    // Failure request sha256 support, fall back to login without sha256.
                    HttpApiDevice.getInstance().login(password, "", handler);
                }
            };

            // Same one-second delay and the same Looper requirement on the calling thread as in
            // login.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    HttpApiDevice.getInstance().getSupportSha256Status(supportSha256StatusHandler);
                }
            }, 1000);
        }

    }

    // 获取设备国家码
    @Override
    public void getDeviceCountryCode(final CallbackInterface callback) {
        // Hands back only the country-code string, not the bean.
        RespHandler<DeviceCountryCode> handler = new RespHandler<DeviceCountryCode>(callback) {
            @Override
            public void onSuccess(DeviceCountryCode data) {
                callback.operateSuccess(data.getDevice_country_code());
            }
        };
        HttpApiDevice.getInstance().getDeviceCountryCode(handler);
    }
    // 设置设备国家码
    @Override
    public void setDeviceCountryCode(String countryCode, final CallbackInterface callback) {

        // countryCode is forwarded without local checks, and the caller receives only the device's
        // success flag.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setDeviceCountryCode(countryCode, handler);
    }
    // 获取TR069 URL
    @Override
    public void getDeviceTR069URL(final CallbackInterface callback) {
        // Only the secondary server URL field is returned to the caller.
        RespHandler<DeviceTR069URL> handler = new RespHandler<DeviceTR069URL>(callback) {
            @Override
            public void onSuccess(DeviceTR069URL data) {
                callback.operateSuccess(data.getTr069_Secondary_ServerURL());
            }
        };
        HttpApiDevice.getInstance().getDeviceTR069URL(handler);
    }
    // 设置TR069 URL
    @Override
    public void setDeviceTR069URL(String tr069Url, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setDeviceTR069URL(tr069Url, handler);
    }
    // 获取设备移动国家码(MCC)
    @Override
    public void getDeviceMCC(final CallbackInterface callback) {
        // Hands back only the MCC string taken from the bean.
        RespHandler<DeviceMCC> handler = new RespHandler<DeviceMCC>(callback) {
            @Override
            public void onSuccess(DeviceMCC data) {
                callback.operateSuccess(data.getMdm_mcc());
            }
        };
        HttpApiDevice.getInstance().getDeviceMCC(handler);
    }
    // 获取设备序列号
    @Override
    public void getDeviceSerialNumber(final CallbackInterface callback) {
        // Returns the serial number field; getDeviceExtendInfo reads the same field name into its
        // serialNumber.
        RespHandler<DeviceSerialNumber> handler = new RespHandler<DeviceSerialNumber>(callback) {
            @Override
            public void onSuccess(DeviceSerialNumber data) {
                callback.operateSuccess(data.getFsn_no_get());
            }
        };
        HttpApiDevice.getInstance().getDeviceSerialNumber(handler);
    }
    // 获取用户体验改进计划标志
    @Override
    public void getTR069UserImproveFlag(final CallbackInterface callback) {
        // Returns just the flag value, not the bean around it.
        RespHandler<TR069UserImproveFlag> handler = new RespHandler<TR069UserImproveFlag>(callback) {
            @Override
            public void onSuccess(TR069UserImproveFlag data) {
                callback.operateSuccess(data.getTr069_user_improv_flag());
            }
        };
        HttpApiDevice.getInstance().getTR069UserImproveFlag(handler);
    }



    // 获取ODU指示灯信息
    @Override
    public void getIndicateLightInfoOdu(final CallbackInterface callback) {
        // Unwraps the single ODU LED switch value, whereas getIndicateLightInfoCustom returns its
        // whole bean.
        RespHandler<IndicatorOdu> handler = new RespHandler<IndicatorOdu>(callback) {
            @Override
            public void onSuccess(IndicatorOdu data) {
                callback.operateSuccess(data.getODU_led_switch());
            }
        };
        HttpApiDevice.getInstance().getIndicateLightInfoOdu(handler);
    }

    // 设置ODU指示灯信息
    @Override
    public void setIndicateLightInfoOdu(String ODU_led_switch, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setIndicateLightInfoOdu(ODU_led_switch, handler);
    }

    // 获取设备作息时间灯信息
    @Override
    public void getIndicateLightInfoCustom(final CallbackInterface callback) {
        // The whole IndicatorCustom bean goes to the caller unchanged.
        RespHandler<IndicatorCustom> handler = new RespHandler<IndicatorCustom>(callback) {
            @Override
            public void onSuccess(IndicatorCustom data) {
                callback.operateSuccess(data);
            }
        };
        HttpApiDevice.getInstance().getIndicateLightInfoCustom(handler);
    }

    // 设置设备作息时间灯信息
    @Override
    public void setIndicateLightInfoCustom(String timer_sleeptimerange, String timer_ledswitch, final CallbackInterface callback) {
        // Both schedule values are sent as strings without local checks, and only the success flag
        // comes back.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setIndicateLightInfoCustom(timer_sleeptimerange, timer_ledswitch, handler);
    }
    // 获取TR069 FLAG
    @Override
    public void getDeviceTR069Flag(final CallbackInterface callback) {
        // Returns just the link flag field of the TR069 bean.
        RespHandler<TR069Flag> handler = new RespHandler<TR069Flag>(callback) {
            @Override
            public void onSuccess(TR069Flag data) {
                callback.operateSuccess(data.getTr069_zte_link_flag());
            }
        };
        HttpApiDevice.getInstance().getDeviceTR069Flag(handler);
    }

    // 设置TR069 FLAG
    @Override
    public void setDeviceTR069Flag(String tr069Flag, final CallbackInterface callback) {
        // tr069Flag is forwarded as given, and the caller gets a Result built from the success
        // flag.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setDeviceTR069Flag(tr069Flag, handler);
    }

    @Override
    public void logout(final CallbackInterface callback) {
        // The caller receives a Result built from the device's success flag.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().logout(handler);
    }

    @Override
    public void getLoginStatus(final CallbackInterface callback) {
        // Renames the device fields: login_lock_time becomes leftLockedTime and psw_fail_num_str
        // becomes leftLoginTimes.
        RespHandler<LoginStatus> handler = new RespHandler<LoginStatus>(callback) {
            @Override
            public void onSuccess(LoginStatus data) {
                LoginStatusInfo loginStatus = new LoginStatusInfo()
                        .setLoginfo(data.getLoginfo())
                        .setLeftLockedTime(data.getLogin_lock_time())
                        .setLeftLoginTimes(data.getPsw_fail_num_str());
                callback.operateSuccess(loginStatus);
            }
        };
        HttpApiDevice.getInstance().getLoginStatus(handler);
    }

    @Override
    public void modifyLoginPassword(String oldPassword, String newPassword, String userName, boolean isTr069Scene, boolean isSetCurrent, final CallbackInterface callback) {
        // Fails with -14 when either password is invalid or both are equal, so an unchanged
        // password never reaches the device.
        if(!CheckDeviceInput.isLoginPasswordValid(oldPassword)
                || !CheckDeviceInput.isLoginPasswordValid(newPassword)
                || oldPassword.equals(newPassword)) {
            callback.operateFailure(-14);
            return;
        }

        RespHandler<CommonResult> resultRespHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };

        // userName and the two scene flags are forwarded untouched; how the device uses them is
        // decided by changePassword.
        HttpApiDevice.getInstance().changePassword(oldPassword, newPassword,userName, isTr069Scene,isSetCurrent, resultRespHandler);
    }

    @Override
    public void getSimCardStatus(final CallbackInterface callback) {

        // Builds SimCardStatus from the PIN/PUK status. The PIN counter, PIN-protection flag and
        // modem state come from the old fields or the sim_/mc_ fields, chosen by the USE_NEW_NV
        // rule used for MSISDN. The PUK counter comes from the same field either way.
        readSimCardStatus(new RespHandler<PinPukStatus>(callback) {
            @Override
            public void onSuccess(PinPukStatus data) {
                SimCardStatus resultData = new SimCardStatus();
                resultData.setLeftInputPukTimes(data.getPuknumber());
                String USE_NEW_NV=getWebConfigValue("USE_NEW_NV");
                if(HttpHelper.mIsOdu)
                {
                    USE_NEW_NV=getOduWebConfigValue("USE_NEW_NV");
                }
                SDKLog.d(TAG, "data.getPinnumber() = " + data.getPinnumber()+",data.getSim_pinnumber() = "+data.getSim_pinnumber()+","+"supportNewNv = "+USE_NEW_NV);
                if(TextUtils.isEmpty(USE_NEW_NV)||"false".equals(USE_NEW_NV)) {
                    resultData.setLeftInputPinTimes(data.getPinnumber());
                    // Protection counts as enabled only when the status is exactly 1; any other
                    // value, such as 0, gives false.
                    resultData.setPinProtectedEnabled(data.getPin_status().intValue() == 1);
                    resultData.setStatus(data.getModem_main_state());
                }
                else {
                    resultData.setLeftInputPinTimes(data.getSim_pinnumber());
                    resultData.setPinProtectedEnabled(data.getSim_pin_status().intValue() == 1);
                    resultData.setStatus(data.getMc_modem_main_state());
                }
                callback.operateSuccess(resultData);
            }
        });
    }

    /**
     * Switches PIN protection on or off after a local PIN check that fails with -14. The final
     * answer is a SimCardStatus built from a second status read.
     */
    @Override
    public void enablePin(String pin, boolean enabled, final CallbackInterface callback) {

        checkSimCardBusy(callback);
        // check input pin whether valid
        if(!CheckDeviceInput.isPinValid(pin)) {
            callback.operateFailure(-14);
            return;
        }

        // The operation's success flag is passed to getSimCardEndStatus, so a refused PIN still
        // yields fresh counters instead of a bare failure.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                getSimCardEndStatus(data.isSuccess(), callback);
            }
        };
        // enabled selects between the enable and disable requests; both send the same PIN and
        // share one handler.
        if(enabled) {
            HttpApiDevice.getInstance().enablePinByPinNumber(pin, handler);
        } else {
            HttpApiDevice.getInstance().disablePinByPinNumber(pin, handler);
        }
    }

    @Override
    public void modifyPin(String oldPin, String newPin, final CallbackInterface callback) {

        if(checkSimCardBusy(callback)) {
            return;
        }
        // check input pin whether valid
        if(!CheckDeviceInput.isPinValid(oldPin)
                || !CheckDeviceInput.isPinValid(newPin)
                || TextUtils.equals(oldPin, newPin)) {

            // Reached when either PIN is invalid or the new PIN equals the old one;
            // TextUtils.equals also treats two nulls as equal.
            callback.operateFailure(-14);
            return;
        }

        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                getSimCardEndStatus(data.isSuccess(), callback);
            }
        };

        // Success or refusal both continue to a fresh status read through getSimCardEndStatus.
        HttpApiDevice.getInstance().changePinByOldPinNumber(oldPin, newPin, handler);
    }

    @Override
    public void unlockPin(String pin, final CallbackInterface callback) {
        if(checkSimCardBusy(callback)) {
            return;
        }
        // check input pin whether valid
        if(!CheckDeviceInput.isPinValid(pin)) {
            callback.operateFailure(-14);
            return;
        }

        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                // get the end status

                getSimCardEndStatus(data.isSuccess(), callback);
            }
        };
        // Only the PIN goes with this request; its outcome is reported together with the status
        // read that follows.
        HttpApiDevice.getInstance().enterPin(pin, handler);
    }

    @Override
    public void unlockPuk(String puk, String newPin, final CallbackInterface callback) {
        if(checkSimCardBusy(callback)) {
            return;
        }
        // check input puk and new pin whether valid
        if(!CheckDeviceInput.isPukValid(puk) || !CheckDeviceInput.isPinValid(newPin)) {
            // Reached when either the PUK or the replacement PIN fails its check; no request is
            // sent.
            callback.operateFailure(-14);
            return;
        }

        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                getSimCardEndStatus(data.isSuccess(), callback);
            }
        };
        // The PUK and the new PIN travel in one request, and the result comes from the status read
        // that follows.
        HttpApiDevice.getInstance().enterPuk(puk, newPin, handler);
    }

    @Override
    public void setUserImprovement(boolean improvementEnabled, boolean privacyPolicyAccepted, final CallbackInterface callback) {
        // Both flags are sent together in one request, and the caller receives only the success
        // flag.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setUserImprovement(improvementEnabled, privacyPolicyAccepted, handler);
    }

    @Override
    public void setWifiGuestTimeDelay(final CallbackInterface callback) {
        // Takes no amount of time; the request sends none from this side.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setWifiGuestTimeDelay(handler);
    }


    @Override
    public void getTopoDataOfMeshedDevices(final CallbackInterface callback) {
        // SdkDataTransferUtil converts the raw topology list into SDK TopoDevice objects.
        RespHandler<WifiMeshTopoGraphList> handler = new RespHandler<WifiMeshTopoGraphList>(callback) {
            @Override
            public void onSuccess(WifiMeshTopoGraphList data) {
                List<TopoDevice> list = SdkDataTransferUtil.getTopoDeviceList(data.getWifi_mesh_topo_graph_list());
                callback.operateSuccess(list);
            }
        };
        HttpApiDevice.getInstance().getWifiMeshTopoGraphList(handler);
    }

    // 获得在线mesh设备列表
    @Override
    public void getOnlineMeshDevice(final CallbackInterface callback) {
        // Chains two requests, the online mesh list and then the edited host-name list, and merges
        // the names before returning.
        HttpApiDevice.getInstance().getWifiMeshDeviceList(new RespHandler<WifiMeshDeviceList>(callback) {
            @Override
            public void onSuccess(WifiMeshDeviceList wifiMeshDeviceList) {
                // A null converted list ends the chain at once, and the caller receives null with
                // no second request.
                List srcList = SdkDataTransferUtil.getOnlineMeshDevices(wifiMeshDeviceList.getWifi_mesh_device_list());
                if (srcList != null) {
                    // This handler is built without the caller's callback, so if the host-name
                    // request fails there is no callback for it to report to.
                    HttpApiDevice.getInstance().getEditedHostNameList(new RespHandler<HostNameList>() {
                        @Override
                        public void onSuccess(HostNameList hostNameList) {
                            // editedList是修改过hostname的设备列表
                            List<EditedDeviceHostName> editedList = SdkDataTransferUtil.getEditedHostNameList(hostNameList.getDevices());
                            if (editedList != null) {
                                // 合并修改后的hostname，之后返回给app层
                                 callback.operateSuccess(SdkDataTransferUtil.getOnlineMeshDeviceList(srcList, editedList));
                            } else {
                                // With no edited names, the unmerged online list is returned as it
                                // is.
                                callback.operateSuccess(srcList);
                            }
                        }
                    });
                } else {
                    callback.operateSuccess(null);
                }
            }
        });
    }

    //  获得历史mesh设备列表
    @Override
    public void getHistoryMeshDevice(final CallbackInterface callback) {
        // SdkDataTransferUtil converts the bound-device list into MeshDevice objects.
        RespHandler<MeshCapBindReList> handler = new RespHandler<MeshCapBindReList>(callback) {
            @Override
            public void onSuccess(MeshCapBindReList data) {
                List<MeshDevice> list = SdkDataTransferUtil.getMeshDeviceList(data.getMesh_cap_bind_re_list());
                callback.operateSuccess(list);
            }
        };
        HttpApiDevice.getInstance().getMeshCapBindReList(handler);
    }

    // 搜索MESH设备
    @Override
    public void searchMeshDevice(SearchMeshDeviceParam param, final CallbackInterface callback) {
        // param is forwarded whole; the caller learns only whether the device accepted the search.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };

        HttpApiDevice.getInstance().searchMeshDevice(param, handler);
    }

    // 删除MESH绑定设备
    @Override
    public void removeMeshDevice(RemoveMeshDeviceParam param, final CallbackInterface callback) {
        // Same shape as searchMeshDevice: param is forwarded and only the success flag is
        // returned.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().removeMeshDevice(param, handler);
    }

    // 开始信号质量检测
    @Override
    public void startSignalQualityDetect(final CallbackInterface callback) {
        // Start and cancel report only whether the device took the command. Progress comes from
        // getSignalQualityProcessInfo and the outcome from
        // getCurrentSignalQualityDetectResultInfo.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().startSignalQualityDetect(handler);
    }

    // 取消信号质量检测
    @Override
    public void cancelSignalQualityDetect(final CallbackInterface callback) {
        // Reports only the device's acceptance of the cancel, not the detection state after it.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().cancelSignalQualityDetect(handler);
    }

    // 新增信号质量检测历史保存记录
    @Override
    public void addSignalQualityRecord(int type, long time, String name, int quality, final CallbackInterface callback) {
        // All four record fields are sent without local checks, and time is passed through as a
        // long.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().addSignalQualityRecord(type, time, name, quality, handler);
    }

    // 删除信号质量检测历史保存记录
    @Override
    public void deleteSignalQualityRecord(int usId, final CallbackInterface callback) {
        // usId is forwarded as given, and the caller receives only the success flag.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().deleteSignalQualityRecord(usId, handler);
    }

    // 获取信号质量检测历史保存记录
    @Override
    public void getSignalQualityRecordInfo(final CallbackInterface callback) {
        // The device's record list is wrapped in a SignalRecordInfo before it is handed back.
        RespHandler<SignalDetectRecord> handler = new RespHandler<SignalDetectRecord>(callback) {
            @Override
            public void onSuccess(SignalDetectRecord data) {
                SignalRecordInfo info = new SignalRecordInfo(data.getDetectRecord());
                callback.operateSuccess(info);
            }
        };
        HttpApiDevice.getInstance().getSignalQualityRecordInfo(handler);
    }

    // 获取信号质量检测进度
    @Override
    public void getSignalQualityProcessInfo(final CallbackInterface callback) {
        // The progress value is wrapped in a SignalResult.
        RespHandler<SignalDetectProcess> handler = new RespHandler<SignalDetectProcess>(callback) {
            @Override
            public void onSuccess(SignalDetectProcess data) {
                SignalResult info = new SignalResult(data.getSignal_detect_progress());
                callback.operateSuccess(info);
            }

            // This override forwards the error code straight to the callback instead of using
            // RespHandler's own failure path.
            @Override
            public void onFailure(int failure) {
                callback.operateFailure(failure);
            }
        };
        HttpApiDevice.getInstance().getSignalQualityProcessInfo(handler);
    }

    // 获取当前信号质量检测结果
    @Override
    public void getCurrentSignalQualityDetectResultInfo(final CallbackInterface callback) {
        RespHandler<SignalCurrentResult> handler = new RespHandler<SignalCurrentResult>(callback) {
            @Override
            public void onSuccess(SignalCurrentResult data) {
                // Fills the same SignalResult type as the progress call, but with the quality
                // value, so callers must know which call produced it.
                SignalResult info = new SignalResult(data.getSignal_detect_quality());
                callback.operateSuccess(info);
            }
        };
        HttpApiDevice.getInstance().getCurrentSignalQualityDetectResultInfo(handler);
    }

    // 获取机身灯光开关状态
    @Override
    public void getBodyLightSetting(final CallbackInterface callback) {
        RespHandler<BodyLightSetting> handler = new RespHandler<BodyLightSetting>(callback) {
            @Override
            public void onSuccess(BodyLightSetting data) {
                // Maps the device switch to a Boolean: only 1 gives true, and any other value,
                // such as 0, gives false.
                callback.operateSuccess(data.getCircle_led_light() == 1 ? true : false);
            }
        };
        HttpApiDevice.getInstance().getBodyLightSetting(handler);
    }

    // 设置机身灯光开关状态
    @Override
    public void setBodyLightSetting(boolean isEnabled, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                // Reports true whenever this success handler runs, without reading the
                // CommonResult success flag that most setters here pass on.
                callback.operateSuccess(new Result(true));
            }
        };
        HttpApiDevice.getInstance().setBodyLightSetting(isEnabled, handler);
    }

    // 获取控制电池切换功能开关状态
    @Override
    public void getBatteryEnableState(final CallbackInterface callback) {
        RespHandler<BatteryStateSetting> handler = new RespHandler<BatteryStateSetting>(callback) {
            @Override
            public void onSuccess(BatteryStateSetting data) {
                // Only 1 counts as enabled; any other battery_enable value is reported as false.
                callback.operateSuccess(data.getBattery_enable() == 1 ? true : false);
            }
        };
        HttpApiDevice.getInstance().getBatteryState(handler);
    }

    // 设置控制电池切换功能开关状态
    @Override
    public void setBatteryEnableState(boolean isEnabled, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                // Like setBodyLightSetting, this reports true without reading the device's success
                // flag.
                callback.operateSuccess(new Result(true));
            }
        };
        HttpApiDevice.getInstance().setBatteryState(isEnabled, handler);
    }

    /**
     * Final step of each PIN/PUK operation: it reads the status again and builds the result in
     * checkSimCardStatus, carrying the operation's success flag.
     */
    public void getSimCardEndStatus(final boolean isOperateSuccess,final CallbackInterface callback) {
        readSimCardStatus(new RespHandler<PinPukStatus>(callback) {
            // When RespHandler calls doNext, the whole read is repeated with the same flag and
            // callback.
            @Override
            public void doNext(Object data) {
                getSimCardEndStatus(isOperateSuccess, callback);
            }

            @Override
            public void onSuccess(PinPukStatus data) {
                checkSimCardStatus(isOperateSuccess, data, callback);
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        });
    }

    public boolean checkSimCardBusy(final CallbackInterface callback) {
        return false;
    }

    /**
     * Builds the same SimCardStatus as getSimCardStatus plus the operation flag; the two field
     * mappings must be changed together.
     */
    private void checkSimCardStatus(boolean isOperateSuccess, PinPukStatus data, final CallbackInterface ci) {
        SimCardStatus resultData = new SimCardStatus();
        String USE_NEW_NV=getWebConfigValue("USE_NEW_NV");
        if(HttpHelper.mIsOdu)
        {
            USE_NEW_NV=getOduWebConfigValue("USE_NEW_NV");
        }
        if(TextUtils.isEmpty(USE_NEW_NV)||"false".equals(USE_NEW_NV)) {
            resultData.setLeftInputPinTimes(data.getPinnumber());
            resultData.setPinProtectedEnabled(data.getPin_status().intValue() == 1);
            resultData.setStatus(data.getModem_main_state());
        }
        else {
            resultData.setLeftInputPinTimes(data.getSim_pinnumber());
            resultData.setPinProtectedEnabled(data.getSim_pin_status().intValue() == 1);
            resultData.setStatus(data.getMc_modem_main_state());
        }


        // The PUK counter comes from the same field in both branches.
        resultData.setLeftInputPukTimes(data.getPuknumber());
        // The caller sees the fresh counters together with whether the PIN/PUK operation itself
        // succeeded.
        resultData.setOperateSuccess(isOperateSuccess);
        ci.operateSuccess(resultData);
    }

    /**
     * The one place the PIN/PUK status is requested, shared by getSimCardStatus and
     * getSimCardEndStatus.
     */
    private void readSimCardStatus(RespHandler<PinPukStatus> handler) {
        HttpApiDevice.getInstance().getPinPukStatus(handler);
    }

    /**
     * Empty until a version fetch succeeds; it is not cleared by either reset method.
     */
    public static String getWebApiVersion() {
        return _webApiVersion;
    }

    /**
     * Clears both config caches and the version flag but leaves _webConfigInitState alone. Because
     * doGetWebConfig also requires a non-null object, the next call refetches unless a fetch is
     * INITING.
     */
    public static void resetWebConfigValue()
    {
        SDKLog.d(TAG, "resetWebConfigValue");
        _jsonObject = null;
        odujsonObject = null;
        _webVersionInitState = BaseManager.InitState.NOT_INITED;
    }
    /**
     * Drops only the ODU cache. oduwebConfigInitState keeps its value, so isInited can still
     * return true through that state.
     */
    public static void resetOduWebConfigValue()
    {

        SDKLog.d(TAG, "resetOduWebConfigValue");
        odujsonObject = null;
    }
    /**
     * Returns the value for key from the main config as text. Returns "" when the config is not
     * loaded, the key is absent, or reading throws, so callers cannot tell unset from unknown.
     */
    public static String getWebConfigValue(String key)
    {
        SDKLog.d(TAG, "_jsonObject empty : "+(_jsonObject==null));
        // org.json's getString turns numbers and booleans into text, so a JSON true compares equal
        // to "true".
        try {
            if (_jsonObject != null && _jsonObject.has(key) && _jsonObject.getString(key) != null)
            {
                return _jsonObject.getString(key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Reads from the ODU config with one extra rule. When HAS_WIFI and WIFI_SWITCH_SUPPORT are
     * both "true", every key returns "", so USE_NEW_NV, WEB_ATTR_IF_SUPPORT_SHA256 and
     * PASSWORD_ENCODE all act as unset.
     */
    public static String getOduWebConfigValue(String key)
    {
        SDKLog.d(TAG, "odujsonObject empty : "+(odujsonObject==null));
        try {
            if (odujsonObject != null && odujsonObject.has(key) && odujsonObject.getString(key) != null)
            {
                // Reading HAS_WIFI throws when that key is absent; the catch then returns "" even
                // for a key that exists.
                SDKLog.d(TAG, "odujsonObject.getString = " + odujsonObject.getString("HAS_WIFI"));
                // Examples: HAS_WIFI "true" with WIFI_SWITCH_SUPPORT "true" gives "". HAS_WIFI
                // "false" skips the second read and returns the stored value. HAS_WIFI "true" with
                // WIFI_SWITCH_SUPPORT missing throws and also ends in "".
                if("true".equals(odujsonObject.getString("HAS_WIFI"))&&"true".equals(odujsonObject.getString("WIFI_SWITCH_SUPPORT"))){
                    return "";
                }
                return odujsonObject.getString(key);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Fetches the web API version into _webApiVersion and reports the outcome to cb as a Result;
     * cb may be null.
     */
    private void doGetWebApiVersion(final SdkCallback<Result> cb) {

        // The API version is fetched at most once per init cycle. INIT_FAILURE allows a new
        // attempt on the next initManagerForCallback. An init of an inited SDK succeeds at once.
        if (_webVersionInitState == BaseManager.InitState.INITED
                || _webVersionInitState == BaseManager.InitState.INITING) {
            // While INITING, this call returns without invoking cb; only the request already in
            // flight answers its own cb.
            if (cb != null && _webVersionInitState == BaseManager.InitState.INITED) {
                cb.onSuccess(new Result(true));
            }
            return ;
        }

        // Set before the request goes out, so a second init that arrives meanwhile sees INITING
        // and sends no duplicate request.
        setWebVersionInitState(BaseManager.InitState.INITING);

        RespHandler<String> versionHandler = new RespHandler<String>() {
            @Override
            public void onSuccess(String data) {
                // cb hears of success before _webApiVersion and the flag change, so code inside
                // cb.onSuccess still reads the old version and state.
                if (cb != null) {
                    cb.onSuccess(new Result(true));
                }
                _webApiVersion = data;
                setWebVersionInitState(BaseManager.InitState.INITED);
                SDKLog.v(TAG, "SDK:doGetWebApiVersion:onSuccess" + data);
            }
            @Override
            public void onFailure(int error) {
                // A failed fetch is still reported through onSuccess, with Result(false), so
                // callers must read the Result rather than wait for an error callback.
                if (cb != null) {
                    cb.onSuccess(new Result(false));
                }
                SDKLog.e(TAG, "SDK:doGetWebApiVersion:onFailure");
                // Version fetches have no automatic retry; this state only lets the next
                // initManagerForCallback try again.
                setWebVersionInitState(BaseManager.InitState.INIT_FAILURE);
            }
        };

        HttpApiDevice.getInstance().getWebApiVersion(versionHandler);
    }

    /**
     * Receives the main web-UI config as raw text. An HTTP failure or a parse failure marks
     * INIT_FAILURE and schedules doGetWebConfig again after 4000 ms, so the fetch keeps repeating
     * until a parse succeeds.
     */
    private class WebConfigHttpResponseHandler extends TextHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              String responseString, Throwable throwable) {
            SDKLog.d(TAG, "SDK:doGetWebConfig:onFailure");
            setWebConfigInitState(BaseManager.InitState.INIT_FAILURE);
            // The retry goes through doGetWebConfig's guards; the state is INIT_FAILURE at this
            // point, so a new request is sent.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    doGetWebConfig();
                }
            }, 4000);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              String responseString) {
            SDKLog.d(TAG, "SDK:doGetWebConfig:onSuccess");
            try {
                // The cast fails when the body's first JSON value is not an object, such as an
                // array, and the catch turns that into the same retry as a parse error.
                _jsonObject = (JSONObject) new JSONTokener(
                        responseString).nextValue();
                setWebConfigInitState(BaseManager.InitState.INITED);
                SDKLog.d(TAG, "INITED  _jsonObject " + _jsonObject);
            } catch (Exception ex) {
                setWebConfigInitState(BaseManager.InitState.INIT_FAILURE);
                SDKLog.e(TAG, "WebConfigHttpResponseHandler onFailure");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        doGetWebConfig();
                    }
                }, 4000);
                ex.printStackTrace();
            }
        }
    }

    /**
     * Unlike the main handler it never retries; it only sets the state, and the delayed check in
     * doGetOduWebConfig reports the outcome.
     */
    private class OduWebConfigHttpResponseHandler extends TextHttpResponseHandler {
        @Override
        public void onFailure(int statusCode, Header[] headers,
                              String responseString, Throwable throwable) {
            SDKLog.d(TAG, "SDK:odu doGetWebConfig:onFailure");
            // No retry is scheduled; a new attempt needs another doGetOduWebConfig call.
            setOduWebConfigInitState(BaseManager.InitState.INIT_FAILURE);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers,
                              String responseString) {
            SDKLog.d(TAG, "SDK:odu doGetWebConfig:onSuccess");
            try {
                odujsonObject = (JSONObject) new JSONTokener(
                        responseString).nextValue();
                setOduWebConfigInitState(BaseManager.InitState.INITED);
                SDKLog.d(TAG, "odu INITED odujsonObject  = " + odujsonObject);
                SDKLog.d(TAG, "odu DEVICE_MODEL  = " + odujsonObject.getString("DEVICE_MODEL"));
                // An empty DEVICE_MODEL discards the parsed object. A missing DEVICE_MODEL throws
                // at the log line above and reaches the same null and INIT_FAILURE through the
                // catch.
                if(TextUtils.isEmpty(odujsonObject.getString("DEVICE_MODEL")))
                {
                    odujsonObject = null;
                    setOduWebConfigInitState(BaseManager.InitState.INIT_FAILURE);
                    SDKLog.d(TAG, "INIT_FAILURE odu INITED odujsonObject fail = " + odujsonObject);
                }
            } catch (Exception ex) {
                odujsonObject = null;
                setOduWebConfigInitState(BaseManager.InitState.INIT_FAILURE);
                SDKLog.d(TAG, "odu onFailure");
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sends the main config request unless it is blocked. The request goes to the Device module
     * from AhalFactoryBase, with the state marked INITING first.
     */
    private void doGetWebConfig()
    {
        // && binds tighter than ||. Example: after resetWebConfigValue the object is null, so even
        // with INITED a new request is sent, while any INITING state blocks it.
        if(_jsonObject != null && _webConfigInitState == BaseManager.InitState.INITED
                || _webConfigInitState == BaseManager.InitState.INITING) {
            return;
        }
        setWebConfigInitState(BaseManager.InitState.INITING);
        WebConfigHttpResponseHandler responseHandler = new WebConfigHttpResponseHandler();
        // The Device module is looked up through AhalFactoryBase and cast to HttpApiDevice,
        // instead of using HttpApiDevice.getInstance().
        HttpApiDevice deviceApi = (HttpApiDevice)(AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Device));
        deviceApi.getWebuiConfigJsonText(responseHandler);
    }

    /**
     * May report success before the ODU config exists. Otherwise it starts a fetch and, after 2000
     * ms, reports success only if a non-empty DEVICE_MODEL is cached by then, or failure with code
     * 0. A response slower than two seconds is cached, but this call has already reported failure.
     */
    public void doGetOduWebConfig(final CallbackInterface callback) {
        SDKLog.d(TAG, "doGetOduWebConfig odujsonObject "+odujsonObject+",oduwebConfigInitState = "+oduwebConfigInitState);
        // The INITING case reports true even though odujsonObject may still be null at this
        // moment.
        if(odujsonObject != null && oduwebConfigInitState == BaseManager.InitState.INITED
                || oduwebConfigInitState == BaseManager.InitState.INITING) {
            if(callback != null) {
                SDKLog.d(TAG, "odujsonObject valid callback.operateSuccess");
                callback.operateSuccess(true);
            }
            return;
        }
        setOduWebConfigInitState(BaseManager.InitState.INITING);
        OduWebConfigHttpResponseHandler responseHandler = new OduWebConfigHttpResponseHandler();
        HttpApiDevice deviceApi = (HttpApiDevice)(AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Device));
        deviceApi.getOduWebuiConfigJsonText(responseHandler);

        // new Handler() needs a Looper on the calling thread, and the delayed check runs on that
        // same thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                try {
                    // getString throws when DEVICE_MODEL is missing, and the catch turns that into
                    // operateFailure(0).
                    if (odujsonObject == null || TextUtils.isEmpty(odujsonObject.getString("DEVICE_MODEL"))) {
                        SDKLog.d(TAG, "odujsonObject valid callback.operateFailure");
                        if (callback != null) {
                            callback.operateFailure(0);
                        }
                    } else {
                        if (callback != null) {
                            SDKLog.d(TAG, "odujsonObject callback.operateSuccess true");
                            callback.operateSuccess(true);
                        }
                    }
                }
                catch (Exception e) {
                    if(callback != null) {
                        callback.operateFailure(0);
                    }
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * Forces a fresh main config fetch by skipping doGetWebConfig's guards: it sets INITING and
     * sends the request even when a config is cached or a fetch is in flight. The old cached
     * object stays readable until a new response replaces it.
     */
    @Override
    public void doGetWebConfigForDeviceChange()
    {

        setWebConfigInitState(BaseManager.InitState.INITING);
        WebConfigHttpResponseHandler responseHandler = new WebConfigHttpResponseHandler();
        HttpApiDevice deviceApi = (HttpApiDevice)(AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Device));
        deviceApi.getWebuiConfigJsonText(responseHandler);
    }

    //获取设备能力数据
    @Override
    public void getDeviceCapacity(final CallbackInterface callback) {
        // Conversion to the SDK capacity model is done by DeviceAllCapacity.toDeviceCapacity.
        RespHandler<DeviceAllCapacity> handler = new RespHandler<DeviceAllCapacity>(callback) {
            @Override
            public void onSuccess(DeviceAllCapacity data) {
                callback.operateSuccess(data.toDeviceCapacity());
            }
        };
        HttpApiDevice.getInstance().getDeviceAllCapacity(handler);
    }

    /**
     * True when both main flags are INITED, when the ODU state is INITED, or when any ODU config
     * is cached. Example: version INITED, main config INIT_FAILURE and a non-null ODU object still
     * give true.
     */
    public static boolean isInited() {
        if(_webVersionInitState == BaseManager.InitState.INITED
                && _webConfigInitState == BaseManager.InitState.INITED
                || oduwebConfigInitState == BaseManager.InitState.INITED
                || odujsonObject != null){
            return true;
        }
        return false;
    }

    /***
     * 获取指示灯开关状态
     * @param callback
     */
    @Override
    public void getIndicateLightInfo(final CallbackInterface callback){
        // Returns the IndicateLightBean unchanged.
        RespHandler<IndicateLightBean> lightRespHandler = new RespHandler<IndicateLightBean>(callback) {
            @Override
            public void onSuccess(IndicateLightBean indicateLightBean) {
                callback.operateSuccess(indicateLightBean);
            }

            // The onFailure overrides in this and the following methods only call super, so
            // failure handling stays with RespHandler's own onFailure.
            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().getIndicateLightInfo(lightRespHandler);
    }

    /***
     * 获取ISF状态
     * @param callback
     */
    @Override
    public void getInitialSetupFlag(final CallbackInterface callback){
        RespHandler<InitialSetupFlagBean> setupFlagBeanRespHandler = new RespHandler<InitialSetupFlagBean>(callback) {
            @Override
            public void onSuccess(InitialSetupFlagBean initialSetupFlagBean) {
                callback.operateSuccess(initialSetupFlagBean);
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().getInitialSetupFlag(setupFlagBeanRespHandler);
    }

    /***
     * 获取LED状态
     * @param callback
     */
    @Override
    public void getLedState(final CallbackInterface callback){
        RespHandler<LedBean> ledBeanRespHandler = new RespHandler<LedBean>(callback) {
            @Override
            public void onSuccess(LedBean ledBean) {
                callback.operateSuccess(ledBean);
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().getLedState(ledBeanRespHandler);
    }

    /***
     * 设置WIFI&网页密码
     * @param bean
     * @param callback
     */
    @Override
    public void setWifiAndWebPassword(InitialSetupWifiAndWebPasswordBean bean, final CallbackInterface callback){
        HttpApiDevice.getInstance().setWifiAndWebPassword(bean, new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        });
    }

    /***
     * 获取RD信息
     * @param callback
     */
    @Override
    public void getRDInfo(final CallbackInterface callback){
        RespHandler<RDInfoBean> handler = new RespHandler<RDInfoBean>(callback) {
            @Override
            public void onSuccess(RDInfoBean rdInfoBean) {
                callback.operateSuccess(rdInfoBean);
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().getRDInfo(handler);
    }

    /**
     * Changes the indicator-light setting. For the ODU the setting is sent at once; otherwise the
     * request waits on the device's time settings.
     */
    @Override
    public void setIndicateLightInfo(IndicateLightBean bean, final CallbackInterface callback, boolean isOdu) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        // The ODU branch sends the setting with true and never runs the time-mode checks.
        if (isOdu) {
            HttpApiDevice.getInstance().setIndicateLightInfo(bean, handler, true);
        }
        else {
            // Asks in order about SNTP auto, NITZ auto, SNTP manual, then whether a sync has
            // finished, and sends the setting on the first positive answer. Example: SNTP auto
            // off, NITZ auto off, SNTP manual off and sync done on sends it after four queries.
            RespHandler<SystimeMode> respHandler = new RespHandler<SystimeMode>(callback) {
                @Override
                public void onSuccess(SystimeMode systimeMode) {
                    // Each query handler is built with the caller's callback and overrides only
                    // onSuccess, so a failed query ends the chain without sending the setting.
                    if (systimeMode.isSNTPAuto()) {
                        HttpApiDevice.getInstance().setIndicateLightInfo(bean, handler, false);
                    } else {
                        //先发送NITZ开关状态查询
                        RespHandler<NitztimeMode> respHandler = new RespHandler<NitztimeMode>(callback) {
                            @Override
                            public void onSuccess(NitztimeMode nitztimeMode) {
                                if (nitztimeMode.isNITZauto()) {
                                    HttpApiDevice.getInstance().setIndicateLightInfo(bean, handler, false);
                                } else {
                                    //NITZ和SNTP自动开关都没开
                                    RespHandler<SntptimeMode> respHandler = new RespHandler<SntptimeMode>(callback) {
                                        @Override
                                        public void onSuccess(SntptimeMode sntptimeMode) {
                                            if(sntptimeMode.isSNTPmanual()){
                                                HttpApiDevice.getInstance().setIndicateLightInfo(bean, handler, false);
                                            } else{
                                                //询问是否同步完成
                                                RespHandler<SyntimeDone> respHandler = new RespHandler<SyntimeDone>(callback) {
                                                    @Override
                                                    public void onSuccess(SyntimeDone syntimeDone) {
                                                        if (syntimeDone.isSyndone()) {
                                                            HttpApiDevice.getInstance().setIndicateLightInfo(bean, handler, false);
                                                        } else {
                                                            // When no time source qualifies, calling onFailure
                                                            // on the shared handler reports the error the same
                                                            // way as a failed set request.
                                                            handler.onFailure(ZteLinkSdkErrorCode.ERROR_CODE_SYSTIME_NOT_INIT);
                                                        }
                                                    }
                                                };
                                                // The time-mode queries go through HttpApiWlan,
                                                // while the setting itself goes through
                                                // HttpApiDevice.
                                                HttpApiWlan.getInstance().getSynDoneMode(respHandler);
                                            }
                                        }
                                    };
                                    HttpApiWlan.getInstance().getSntptimeMode(respHandler);
                                }
                            }
                        };
                        HttpApiWlan.getInstance().getNitztimeMode(respHandler);
                    }
                }
            };
            HttpApiWlan.getInstance().getSystimeMode(respHandler);
        }
    }

    @Override
    public void getMeshReIndicateLightList(final CallbackInterface callback) {
        // Converts the nightmode list field into MeshReIndicateLightData items through
        // SdkDataTransferUtil.
        RespHandler<MeshReIndicateLightList> handler = new RespHandler<MeshReIndicateLightList>(callback) {
            @Override
            public void onSuccess(MeshReIndicateLightList data) {
                List<MeshReIndicateLightData> list = SdkDataTransferUtil.getMeshIndicateLightInfo(data.getGet_mesh_re_nightmode_list());
                callback.operateSuccess(list);
            }
        };
        HttpApiDevice.getInstance().getMeshReIndicateLightList(handler);
    }

    @Override
    public void setMeshReIndicateLightInfo(MeshReIndicateLightData info, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().setMeshReIndicateLightInfo(info, handler);
    }

    /**
     * dev_mac is forwarded as given, and the LimitNetworkInfoBean from the device is returned
     * unchanged.
     */
    @Override
    public void getLimitNetworkInfo(String dev_mac, final CallbackInterface callback) {
        RespHandler<LimitNetworkInfoBean> handler = new RespHandler<LimitNetworkInfoBean>(callback) {
            @Override
            public void onSuccess(LimitNetworkInfoBean limitNetworkInfoBean) {
                callback.operateSuccess(limitNetworkInfoBean);
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().getLimitNetworkInfo(dev_mac, handler);
    }

    @Override
    public void updateLimitNetworkInfo(String dev_mac, LimitNetworkInfoBean info, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().updateLimitNetworkInfo(dev_mac, info, handler);
    }

    /**
     * update, add and delete share one handler shape and differ only in the HttpApiDevice call
     * they make.
     */
    @Override
    public void addLimitNetworkInfo(String dev_mac, LimitNetworkInfoBean info, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().addLimitNetworkInfo(dev_mac, info, handler);
    }

    @Override
    public void deleteLimitNetworkInfo(String dev_mac, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().deleteLimitNetworkInfo(dev_mac, handler);
    }

    /**
     * addToChildren and removeChildren send macAddr with no local format check and return the
     * success flag.
     */
    @Override
    public void addToChildren(String macAddr, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().addToChildren(macAddr, handler);
    }

    @Override
    public void removeChildren(String macAddr, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().removeChildren(macAddr, handler);
    }

    /**
     * The left-time bean is returned as the device sent it.
     */
    @Override
    public void getGuestWiFiLeftTime(final CallbackInterface callback) {
        RespHandler<GuestWiFiLeftTimeBean> handler = new RespHandler<GuestWiFiLeftTimeBean>(callback) {
            @Override
            public void onSuccess(GuestWiFiLeftTimeBean guestWiFiLeftTimeBean) {
                callback.operateSuccess(guestWiFiLeftTimeBean);
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().getGuestWiFiLeftTime(handler);
    }

    /**
     * The caller receives a Result built from the device's success flag.
     */
    @Override
    public void setSipAlg(boolean enable, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setSipAlg(enable, handler);
    }

    /**
     * The three switches are forwarded together in a single request.
     */
    @Override
    public void openCommonWifiSetting(boolean IsOpen2_4G, boolean IsOpen5_8G, boolean IsOpenGuest, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().openCommonWifiSetting(IsOpen2_4G, IsOpen5_8G, IsOpenGuest, handler);
    }

    /**
     * The child group list bean is passed back without conversion.
     */
    @Override
    public void getChildGroupList(final CallbackInterface callback) {
        RespHandler<ChildGroupListBean> handler = new RespHandler<ChildGroupListBean>(callback) {
            @Override
            public void onSuccess(ChildGroupListBean childGroupListBean) {
                callback.operateSuccess(childGroupListBean);
            }

            @Override
            public void onFailure(int error) {
                super.onFailure(error);
            }
        };
        HttpApiDevice.getInstance().getChildGroupList(handler);
    }

    @Override
    public void getOfflineDevicesInfo(final CallbackInterface callback) {
        // Chains the offline list with a host-name list from HttpApiWlan and merges them per
        // station. Neither handler is built with the caller's callback, so a failure of either
        // request has no callback to report to.
        RespHandler<OfflineDeviceList> respHandler = new RespHandler<OfflineDeviceList>(){
            @Override
            public void onSuccess(OfflineDeviceList listData) {

                // Runs only after the offline list arrives, so listData is fixed when the names
                // are merged.
                RespHandler<com.talletia.ztelink.reserved.ahal.bean.HostNameList> HostNamerespHandler = new RespHandler<com.talletia.ztelink.reserved.ahal.bean.HostNameList>(){
                    @Override
                    public void onSuccess(com.talletia.ztelink.reserved.ahal.bean.HostNameList hostNameList) {
                        List<ConnectedDeviceInfo> offline_devices_Info=new ArrayList<>();
                        ConnectedDeviceInfo info;
                        // Both getOffline_list and getHostNameMap must return non-null values for
                        // the loop and lookups below.
                        List<StationItem> offline_list =listData.getOffline_list();
                        Map<String, String> hostNameMap = hostNameList.getHostNameMap();
                        for(StationItem offline_device: offline_list){
                            info= new ConnectedDeviceInfo();
                            // Example: a station with MAC aa:bb:cc:dd:ee:ff is looked up as
                            // AA:BB:CC:DD:EE:FF, so the host-name map is keyed in upper case.
                            info.setMacAddr(offline_device.getMac_addr());
                            //获取hostname
                            String hostname = hostNameMap.get(offline_device.getMac_addr().toUpperCase());
                            //设备自带hostname作为后备数据
                            if(hostname==null||hostname.isEmpty()){
                                info.setHostname(offline_device.getHostname());
                            }else{
                                info.setHostname(hostname);
                            }
                            // last_time is copied as given, while the new-NV variant fills it from
                            // the creation time.
                            info.setLast_time(offline_device.getLast_time());
                            info.setIpAddr(offline_device.getIp_addr());
                            info.setIndex(offline_device.getIndex());

                            offline_devices_Info.add(info);
                        }

                        callback.operateSuccess(offline_devices_Info);
                    }
                };
                HttpApiWlan.getInstance().getHostNameList(HostNamerespHandler);

            }
        };
        HttpApiDevice.getInstance().getOfflineDevicesInfo(respHandler);
    }

    @Override
    public void getOfflineDevicesInfoNewNv(final CallbackInterface callback) {

        // Same merge as getOfflineDevicesInfo, but it reads offline_station_list and also sets
        // offline_time.
        RespHandler<OfflineDeviceList> respHandler = new RespHandler<OfflineDeviceList>(){
            @Override
            public void onSuccess(OfflineDeviceList listData) {
                RespHandler<com.talletia.ztelink.reserved.ahal.bean.HostNameList> HostNamerespHandler = new RespHandler<com.talletia.ztelink.reserved.ahal.bean.HostNameList>(){
                    @Override
                    public void onSuccess(com.talletia.ztelink.reserved.ahal.bean.HostNameList hostNameList) {
                        List<ConnectedDeviceInfo> offline_devices_Info=new ArrayList<>();
                        ConnectedDeviceInfo info;
                        List<StationItem> offline_device_list =listData.getOffline_station_list();
                        //获取hostname
                        Map<String, String> hostNameMap = hostNameList.getHostNameMap();
                        for(StationItem offline_device : offline_device_list){
                            info= new ConnectedDeviceInfo();
                            info.setMacAddr(offline_device.getMac_addr());
                            String hostname = hostNameMap.get(offline_device.getMac_addr().toUpperCase());
                            //设备自带hostname作为后备数据
                            if(hostname==null||hostname.isEmpty()){
                                info.setHostname(offline_device.getHostname());
                            }else{
                                info.setHostname(hostname);
                            }
                            info.setOffline_time(offline_device.getOffline_time());
                            // Here the creation time goes into last_time, and the offline time has
                            // a field of its own.
                            info.setLast_time(offline_device.getCreat_time());
                            info.setIpAddr(offline_device.getIp_addr());
                            info.setIndex(offline_device.getIndex());
                            offline_devices_Info.add(info);
                        }
                        callback.operateSuccess(offline_devices_Info);
                    }
                };
                HttpApiWlan.getInstance().getHostNameList(HostNamerespHandler);
            }
        };
        HttpApiDevice.getInstance().getOfflineDevicesInfoNewNv(respHandler);
    }

    @Override
    public void getHostNameList(final CallbackInterface callback) {
        // Returns the raw host-name bean, through a handler built without the caller's callback.
        RespHandler<com.talletia.ztelink.reserved.ahal.bean.HostNameList> respHandler = new RespHandler<com.talletia.ztelink.reserved.ahal.bean.HostNameList>(){
            @Override
            public void onSuccess(com.talletia.ztelink.reserved.ahal.bean.HostNameList hostNameList) {
                callback.operateSuccess(hostNameList);
            }
        };
        HttpApiWlan.getInstance().getHostNameList(respHandler);
    }

    /**
     * Passes both flags straight to HttpApiDevice; nothing is reported back to the caller.
     */
    @Override
    public void setIduOduDeviceStatus(final boolean IsDeviceExist,final boolean IsUseDefaultUrl) {
        HttpApiDevice.getInstance().setIduOduDeviceStatus(IsDeviceExist,IsUseDefaultUrl);
    }

    @Override
    public void setOduDeviceIpInsteadOfUrl(final boolean IsUseIpInsteadOfUrl) {
        HttpApiDevice.getInstance().setOduDeviceIpInsteadOfUrl(IsUseIpInsteadOfUrl);
    }

    /**
     * Passes isHttp straight through to HttpApiDevice and returns without any callback.
     */
    @Override
    public void setCurrentClient(final boolean isHttp) {
        HttpApiDevice.getInstance().setCurrentClient(isHttp);
    }


    @Override
    public void getWifiSpeed(final CallbackInterface callback) {
        // Like getWifiOptimizeSupport below, this handler is built without the caller's callback
        // and passes the status bean back unchanged.
        RespHandler<WifiSpeedStatus> respHandler = new RespHandler<WifiSpeedStatus>(){
            @Override
            public void onSuccess(WifiSpeedStatus status) {
                callback.operateSuccess(status);
            }
        };
        HttpApiDevice.getInstance().getWifiSpeed(respHandler);
    }

    @Override
    public void getWifiOptimizeSupport(final CallbackInterface callback) {
        RespHandler<WifiOpimizeStatus> respHandler = new RespHandler<WifiOpimizeStatus>(){
            @Override
            public void onSuccess(WifiOpimizeStatus status) {
                callback.operateSuccess(status);
            }
        };
        HttpApiDevice.getInstance().getWifiOptimizeSupport(respHandler);
    }


    /**
     * is5Ghz, uplimit and downlimit are forwarded as given; uplimit and downlimit stay strings.
     */
    @Override
    public void setWifiSpeed(boolean is5Ghz, String uplimit, String downlimit, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(new Result(data.isSuccess()));
            }
        };
        HttpApiDevice.getInstance().setWifiSpeed(is5Ghz, uplimit, downlimit, handler);
    }

    @Override
    public void startPPPoEMove(final CallbackInterface callback) {
        // Hands back a bare Boolean rather than a Result; the status and data getters return their
        // beans unchanged.
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback){
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(data.isSuccess());
            }
        };
        HttpApiDevice.getInstance().startPPPoEMove(respHandler);
    }

    @Override
    public void getPPPoEMoveStatus(CallbackInterface callback) {
        RespHandler<PPPoEMoveStatusBean> handler = new RespHandler<PPPoEMoveStatusBean>(callback) {
            @Override
            public void onSuccess(PPPoEMoveStatusBean data) {
                callback.operateSuccess(data);
            }
        };
        HttpApiDevice.getInstance().getPPPoEMoveStatus(handler);
    }

    @Override
    public void getPPPoEMoveData(CallbackInterface callback) {
        RespHandler<PPPoEMoveData> handler = new RespHandler<PPPoEMoveData>(callback) {
            @Override
            public void onSuccess(PPPoEMoveData data) {
                callback.operateSuccess(data);
            }
        };
        HttpApiDevice.getInstance().getPPPoEMoveData(handler);
    }

    /**
     * Same shape as startPPPoEMove: a bare Boolean from the device's success flag.
     */
    @Override
    public void startWifiMove(final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback){
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(data.isSuccess());
            }
        };
        HttpApiDevice.getInstance().startWifiMove(respHandler);
    }

    @Override
    public void getWifiMoveStatus(CallbackInterface callback) {
        RespHandler<WifiMoveStatusBean> handler = new RespHandler<WifiMoveStatusBean>(callback) {
            @Override
            public void onSuccess(WifiMoveStatusBean data) {
                callback.operateSuccess(data);
            }
        };
        HttpApiDevice.getInstance().getWifiMoveStatus(handler);
    }

    @Override
    public void getWifiMoveData(CallbackInterface callback) {
        RespHandler<WifiMoveData> handler = new RespHandler<WifiMoveData>(callback) {
            @Override
            public void onSuccess(WifiMoveData data) {
                callback.operateSuccess(data);
            }
        };
        HttpApiDevice.getInstance().getWifiMoveData(handler);
    }

    /**
     * Returns the success flag as a bare Boolean.
     */
    @Override
    public void skipInistialSetup(CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(data.isSuccess());
            }
        };
        HttpApiDevice.getInstance().skipInistialSetup(handler);
    }

    /**
     * value and phonenum are forwarded without local checks.
     */
    @Override
    public void setPrivacy(String value, String phonenum, CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult data) {
                callback.operateSuccess(data.isSuccess());
            }
        };

        HttpApiDevice.getInstance().setPrivacy(value, phonenum, handler);
    }

    @Override
    public void getSignalStrength(CallbackInterface callback) {

        // Copies the network type and four signal readings into a new SignalStrengthInfo.
        RespHandler<SignalStrength> handler = new RespHandler<SignalStrength>(callback) {
            @Override
            public void onSuccess(SignalStrength data) {
                // Logs through android.util.Log at error level, whereas the rest of the class logs
                // through SDKLog.
                Log.e(TAG, "onSuccess: getNetwork_type = " +data.getNetwork_type());
                SignalStrengthInfo info = new SignalStrengthInfo();
                info.setNetwork_type(data.getNetwork_type());
                info.setRssi(data.getRssi());
                info.setRscp(data.getRscp());
                info.setLte_rsrp(data.getLte_rsrp());
                info.setZ5g_rsrp(data.getZ5g_rsrp());
                callback.operateSuccess(info);
            }
        };

        HttpApiDevice.getInstance().getSignalStrength(handler);

    }

}
