/*
 * Declares the device-level HTTP API of the router client. Each request method takes a RespHandler
 * typed with the bean it expects and returns the loopj RequestHandle of the started request, which
 * a caller can keep or cancel while the result arrives asynchronously. getInstance lazily creates
 * one shared HttpApiDeviceWeb60 and hands it out as this abstract type. Only the basic and
 * extended device-info getters have bodies here, and each forwards its handler to the inherited
 * doHttpQuery family. Every other request, from login and PIN handling to mesh, TR-069 and
 * signal-quality detection, is left to the subclass.
 */
package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.TextHttpResponseHandler;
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
import com.talletia.ztelink.reserved.ahal.bean.BasicDeviceInfo;
import com.talletia.ztelink.reserved.ahal.bean.BatteryStateSetting;
import com.talletia.ztelink.reserved.ahal.bean.BodyLightSetting;
import com.talletia.ztelink.reserved.ahal.bean.CalibrateUnit;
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
import com.talletia.ztelink.reserved.ahal.web60.HttpApiDeviceWeb60;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

public abstract class HttpApiDevice extends AbstractHttpApiBase{
	/**
	 * Declared as the concrete HttpApiDeviceWeb60 type, so getInstance can hand out only that
	 * implementation. It stays null until the first getInstance call and is not reset anywhere in
	 * this class.
	 */
	private static HttpApiDeviceWeb60 _instance;

	/**
	 * Synchronized on the class so two threads calling at once cannot both see null and build two
	 * instances. Every later call returns the same object, so whatever it holds is shared by all
	 * callers.
	 */
	public synchronized static HttpApiDevice getInstance(){
		if (_instance == null){
			_instance = new HttpApiDeviceWeb60();
		}
		return _instance;
	}

	/**
	 * Protected, so only subclasses and this package can construct one; other callers go through
	 * getInstance.
	 */
	protected HttpApiDevice(){
	}
	
	/**
	 * 获取设备的基本信息, 如WanIp, DeviceModel等。
	 * @param handler
	 */
	public RequestHandle getBasicDeviceInfo(RespHandler<BasicDeviceInfo> handler){
		// Nothing is built here: the handler is the only argument passed to the inherited
		// doHttpQuery, and its handle is returned unchanged.
		return doHttpQuery(handler);
	}

	/**
	 * isOdu is passed straight through to doHttpQuery; this class does not interpret it.
	 */
	public RequestHandle getOduBasicDeviceInfo(RespHandler<BasicDeviceInfo> handler ,boolean isOdu){
		return doHttpQuery(handler,isOdu);
	}

	/**
	 * Calls the inherited doHttpQueryHttps variant instead of doHttpQuery. The method below is its
	 * twin using doHttpQueryHttp, and neither passes an isOdu flag.
	 */
	public RequestHandle getOduBasicDeviceInfoHttps(RespHandler<BasicDeviceInfo> handler){
		return doHttpQueryHttps(handler);
	}

	public RequestHandle getOduBasicDeviceInfoHttp(RespHandler<BasicDeviceInfo> handler){
		return doHttpQueryHttp(handler);
	}

	/**
	 * Same as getExtendDeviceInfo, but also passes isOdu through to the query.
	 */
	public RequestHandle getOduExtendDeviceInfo(RespHandler<ExtendDeviceInfo> handler,boolean isOdu){
		return doHttpQuery(handler,isOdu);
	}
	/**
	 * Plain form of getOduExtendDeviceInfo: it calls the one-argument doHttpQuery, so no isOdu
	 * value is passed at all.
	 */
	public RequestHandle getExtendDeviceInfo(RespHandler<ExtendDeviceInfo> handler){
		return doHttpQuery(handler);
	}

	/**
	 * Takes password before userName, the reverse of loginWithUserName below. Swapping them at a
	 * call site still compiles because both are Strings.
	 */
	public abstract RequestHandle login(String password, String userName, RespHandler<CommonResult> handler);

	/**
	 * Both overloads use the same argument order and add a value string and an isShow flag. The LD
	 * form differs only in name; its plain counterpart is loginLD.
	 */
	public abstract RequestHandle loginWithUserName(String userName, String password, String value, RespHandler<CommonResult> handler,boolean isShow);
	public abstract RequestHandle loginLDWithUserName(String userName, String password, String value, RespHandler<CommonResult> handler,boolean isShow);

	/**
	 * Uses the same password-first order as login.
	 */
	public abstract RequestHandle loginLD(String password, String userName, RespHandler<CommonResult> handler);

	public abstract RequestHandle logout(RespHandler<CommonResult> handler);

	public abstract RequestHandle getLoginStatus(RespHandler<LoginStatus> handler);

	/**
	 * Returns void and takes no handler, so the caller gets no handle to cancel and no result
	 * back.
	 */
	public abstract void sendLoggedHeartbeat();
	
	public abstract RequestHandle getSignalStrength(RespHandler<SignalStrength> handler);
	
	public abstract RequestHandle getNativeValueStatus(RespHandler<NativeValueStatus> handler);
	
	public abstract RequestHandle getRealTimeStatus(RespHandler<RealTimeStatus> handler);
	
	/**
	 * needPwd and mediaShare also appear on changePassword, so both calls carry these two flags.
	 */
	public abstract RequestHandle openCommonWifiSetting(boolean onlyReadable, boolean needPwd, boolean mediaShare,RespHandler<CommonResult> handler);
	
	public abstract RequestHandle getOfflineDevicesInfo(RespHandler<OfflineDeviceList> handler);
	/**
	 * Both offline-device getters fill the same OfflineDeviceList bean, so callers can switch
	 * between them without changing their handler type.
	 */
	public abstract RequestHandle getOfflineDevicesInfoNewNv(RespHandler<OfflineDeviceList> handler);
	public abstract RequestHandle getEditedHostNameList(RespHandler<HostNameList> handler);
	/**
	 * add or delete client to children list.
	 */
	public abstract RequestHandle addToChildren(String macString, RespHandler<CommonResult> handler);
	/**
	 * Counterpart of addToChildren, keyed by the same MAC string. It reports only a CommonResult;
	 * the list itself is read through getChildGroupList.
	 */
	public abstract RequestHandle removeChildren(String macString, RespHandler<CommonResult> handler);
	public abstract RequestHandle getChildGroupList(RespHandler<ChildGroupListBean> handler);
	
	/**
	 * add, update, delete limit network info
	 */
	public abstract RequestHandle addLimitNetworkInfo(String macString, LimitNetworkInfoBean bean, RespHandler<CommonResult> handler);
	public abstract RequestHandle updateLimitNetworkInfo(String macString, LimitNetworkInfoBean bean, RespHandler<CommonResult> handler);
	/**
	 * Delete and get take only the MAC, while add and update also take a LimitNetworkInfoBean, the
	 * same type getLimitNetworkInfo returns.
	 */
	public abstract RequestHandle deleteLimitNetworkInfo(String macString, RespHandler<CommonResult> handler);
	public abstract RequestHandle getLimitNetworkInfo(String macString, RespHandler<LimitNetworkInfoBean> handler);
	
	/**
	 * Enable/disable SIM lock by PIN number.
	 * @param pinNumber Sim pin number.
	 * @return
	 */
	public abstract RequestHandle enablePinByPinNumber(String pinNumber, RespHandler<CommonResult> handler);
	/**
	 * Takes the same PIN argument as enablePinByPinNumber. Both report only a CommonResult; the
	 * lock state is read through getPinPukStatus.
	 */
	public abstract RequestHandle disablePinByPinNumber(String pinNumber, RespHandler<CommonResult> handler);
	
	public abstract RequestHandle getPinPukStatus(RespHandler<PinPukStatus> handler);
	
	public abstract RequestHandle enterPin(String pinNumber, RespHandler<CommonResult> handler);
	
	/**
	 * The PUK comes first, then the PIN. Both are Strings, so the compiler does not catch a
	 * swapped order.
	 */
	public abstract RequestHandle enterPuk(String PukNumber, String pinNumber, RespHandler<CommonResult> handler);

	/**
	 * 获取灯状态
	 * @param handler
	 * @return
	 */
	public abstract RequestHandle getLedState(RespHandler<LedBean> handler);

	/**
	 * 开关机
	 * @param handler
	 * @return
	 */
	public abstract RequestHandle stopDevice(RespHandler<CommonResult> handler);
	
	public abstract RequestHandle restoreFactorySettings(RespHandler<CommonResult> handler);
	
	public abstract RequestHandle rebootDevice(RespHandler<CommonResult> handler);
	
	/**
	 * The new password is passed twice, as newPasswordString and newPasswordAgainString; this
	 * class does not compare them.
	 */
	public abstract RequestHandle changePassword(String oldPasswordString, String newPasswordString, String newPasswordAgainString, boolean needPwd, boolean mediaShare, RespHandler<CommonResult> handler);

	/**
	 * Takes the old PIN first, then the new one.
	 */
	public abstract RequestHandle changePinByOldPinNumber(String oldPinNumber,String newPinNumber, RespHandler<CommonResult> handler);
	
	/**
	 * Takes no delay amount from the caller. The remaining time is read through
	 * getGuestWiFiLeftTime.
	 */
	public abstract RequestHandle setWifiGuestTimeDelay(RespHandler<CommonResult> handler);
	
	public abstract RequestHandle getGuestWiFiLeftTime(RespHandler<GuestWiFiLeftTimeBean> handler);
	/**
	 * Initial Setup
	 */
	public abstract RequestHandle getInitialSetupFlag(RespHandler<InitialSetupFlagBean> handler);
	
	public abstract RequestHandle skipInistialSetup(RespHandler<CommonResult> handler);
	
	public abstract RequestHandle setWifiAndWebPassword(InitialSetupWifiAndWebPasswordBean bean, RespHandler<CommonResult> handler);
	
	/**
	 * Mesh
	 */
	public abstract RequestHandle getMeshCapBindReList(RespHandler<MeshCapBindReList> handler);

	/**
	 * Get indicate light info
	 * @param handler
	 * @return
	 */
	public abstract RequestHandle getIndicateLightInfo(RespHandler<IndicateLightBean> handler);
	/**
	 * ODU light info arrives as IndicatorOdu rather than IndicateLightBean, so it needs its own
	 * handler type.
	 */
	public abstract RequestHandle getIndicateLightInfoOdu(RespHandler<IndicatorOdu> handler);

	/**
	 * Get indicate light info
	 * @param handler
	 * @return
	 */
	public abstract RequestHandle getIndicateLightInfoCustom(RespHandler<IndicatorCustom> handler);

	/**
	 * add setter for indicate light info
	 *
	 * @param bean
	 *            {@link IndicateLightBean}
	 */
	public abstract RequestHandle setIndicateLightInfo(IndicateLightBean bean, RespHandler<CommonResult> handler, boolean isOdu);
	/**
	 * The ODU light state is a raw string, unlike setIndicateLightInfo, which takes a bean plus
	 * isOdu.
	 */
	public abstract RequestHandle setIndicateLightInfoOdu(String odu,RespHandler<CommonResult> handler);
	/**
	 * add setter for indicate light info
	 *
	 * @param bodyState
	 *            body light state
	 * @param bleState
	 *            ble state
	 */
	public abstract RequestHandle setIndicateLightInfoCustom(String bodyState,String bleState,RespHandler<CommonResult> handler);
	/**
	 * The mesh light getter returns a list bean, while the setter takes a single
	 * MeshReIndicateLightData entry.
	 */
	public abstract RequestHandle getMeshReIndicateLightList(RespHandler<MeshReIndicateLightList> handler);
	public abstract RequestHandle setMeshReIndicateLightInfo(MeshReIndicateLightData meshReIndicateLightBeanInput, RespHandler<CommonResult> handler);
	public abstract RequestHandle getWifiMeshDeviceList(RespHandler<WifiMeshDeviceList> handler);
	/**
	 * Search and remove take parameter beans and report only a CommonResult. The device list and
	 * topology are read through the getters around them.
	 */
	public abstract RequestHandle searchMeshDevice(SearchMeshDeviceParam searchMeshDeviceParam, RespHandler<CommonResult> handler);
	public abstract RequestHandle removeMeshDevice(RemoveMeshDeviceParam removeMeshDeviceParam, RespHandler<CommonResult> handler);
	public abstract RequestHandle getWifiMeshTopoGraphList(RespHandler<WifiMeshTopoGraphList> handler);

	/**
	 * The speeds are Strings, not numbers, so any unit or format is up to the implementation.
	 */
	public abstract RequestHandle setWifiSpeed(boolean speedEnable,String speedUp,String speeddown,RespHandler<CommonResult> handler);

	public abstract RequestHandle getWifiSpeed(RespHandler<WifiSpeedStatus> handler);

	/**
	 * Starts a move with no arguments; its data and status are read through the two getters that
	 * follow. The PPPoE move methods near the end have the same shape.
	 */
	public abstract RequestHandle startWifiMove(RespHandler<CommonResult> handler);

	public abstract RequestHandle getWifiMoveData(RespHandler<WifiMoveData> handler);

	public abstract RequestHandle getWifiMoveStatus(RespHandler<WifiMoveStatusBean> handler);

	public abstract RequestHandle getWifiOptimizeSupport(RespHandler<WifiOpimizeStatus> handler);

	/**
	 * Set privacy
	 * @param type - 1: TOU (Enabled acceptTime)
	 * @param type - 2: PP (Enabled acceptTime)
	 * @param type - 3: Clear privacy setting (Ignore acceptTime setting)
	 * @param acceptTime - privacy accept time.
	 * @param handler
	 * @return
	 */
	public abstract RequestHandle setPrivacy(String type,String acceptTime,RespHandler<CommonResult> handler);

	/**
	 * Body light setting
	 * @param handler
	 * @return
	 */
	public abstract RequestHandle getBodyLightSetting(RespHandler<BodyLightSetting> handler);

	/**
	 * These setters take a single boolean, while the matching getters return beans rather than
	 * booleans.
	 */
	public abstract RequestHandle setBodyLightSetting(boolean status, RespHandler<CommonResult> handler);

	public abstract RequestHandle setSipAlg(boolean sipAlgstatus, RespHandler<CommonResult> handler);

	public abstract RequestHandle getBatteryState(RespHandler<BatteryStateSetting> handler);

	public abstract RequestHandle setBatteryState(boolean status, RespHandler<CommonResult> handler);

	public abstract RequestHandle getRDInfo(RespHandler<RDInfoBean> handler);

	public abstract RequestHandle getDeviceAllCapacity(RespHandler<DeviceAllCapacity> handler);

	/**
	 * Takes loopj's TextHttpResponseHandler instead of a RespHandler, so the body arrives as raw
	 * text for the caller to parse. The ODU variant below works the same way.
	 */
	public abstract RequestHandle getWebuiConfigJsonText(TextHttpResponseHandler handler);

	public abstract RequestHandle getOduWebuiConfigJsonText(TextHttpResponseHandler handler);

	public abstract RequestHandle getDeviceSerialNumber(RespHandler<DeviceSerialNumber> handler);

	public abstract RequestHandle getDeviceTR069URL(RespHandler<DeviceTR069URL> handler);

	public abstract RequestHandle setDeviceTR069URL(String cwmpUrl,RespHandler<CommonResult> handler);

	public abstract RequestHandle getDeviceTR069Flag(RespHandler<TR069Flag> handler);

	/**
	 * The enable flag is a String rather than a boolean, so the values it accepts are set by the
	 * implementation.
	 */
	public abstract RequestHandle setDeviceTR069Flag(String cwmpEnable, RespHandler<CommonResult> handler);

	public abstract RequestHandle getTR069UserImproveFlag(RespHandler<TR069UserImproveFlag> handler);

	/**
	 * Both flags are plain booleans named status and status1, so swapping them at a call site
	 * still compiles.
	 */
	public abstract RequestHandle setUserImprovement(boolean status,boolean status1, RespHandler<CommonResult> handler);


	/**
	 * These void setters, and setOduDeviceIpInsteadOfUrl below, take no handler and return nothing
	 * for a caller to wait on.
	 */
	public abstract void setCurrentClient(boolean isHttp);

	public abstract void setIduOduDeviceStatus(boolean iduComm,boolean oduComm);

	public abstract RequestHandle cancelSignalQualityDetect(RespHandler<CommonResult> handler);

	/**
	 * A record is described by network type, start time, band and level. deleteSignalQualityRecord
	 * removes one record at a time by its detectIndex.
	 */
	public abstract RequestHandle addSignalQualityRecord(int netWorkType, long startTime, String band ,int level ,RespHandler<CommonResult> handler);

	/**
	 * Start and cancel take only a handler; progress and results are read through the getters that
	 * follow, each with its own bean.
	 */
	public abstract RequestHandle startSignalQualityDetect(RespHandler<CommonResult> handler);

	public abstract RequestHandle getSignalQualityProcessInfo(RespHandler<SignalDetectProcess> handler);

	public abstract RequestHandle deleteSignalQualityRecord(int detectIndex, RespHandler<CommonResult> handler);

	public abstract RequestHandle getSignalQualityRecordInfo(RespHandler<SignalDetectRecord> handler);

	public abstract RequestHandle getCurrentSignalQualityDetectResultInfo(RespHandler<SignalCurrentResult> handler);

	public abstract RequestHandle getSupportSha256Status(RespHandler<SupportSha256Status> handler);

	public abstract void setOduDeviceIpInsteadOfUrl(boolean ip);

	/**
	 * The country code is set as a String and read back as a DeviceCountryCode bean.
	 */
	public abstract RequestHandle setDeviceCountryCode(String value,RespHandler<CommonResult> handler);

	public abstract RequestHandle getDeviceCountryCode(RespHandler<DeviceCountryCode> handler);

	public abstract RequestHandle getDeviceMCC(RespHandler<DeviceMCC> handler);

	public abstract RequestHandle getLD(RespHandler<LD> handler);

	public abstract RequestHandle getCalibrateUnit(RespHandler<CalibrateUnit> handler);

	public abstract RequestHandle getPPPoEMoveData(RespHandler<PPPoEMoveData> handler);

	public abstract RequestHandle startPPPoEMove(RespHandler<CommonResult> handler);

	public abstract RequestHandle getPPPoEMoveStatus(RespHandler<PPPoEMoveStatusBean> handler);

    /**
     * The version is delivered as a plain String result rather than a bean.
     */
    public abstract RequestHandle getWebApiVersion(RespHandler<String> handler);
}
