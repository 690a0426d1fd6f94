/*
 * Singleton that discovers devices on the local network through IoTService, connects to one of
 * them and sends it JSON commands. initIotService must run first. It stores the context, reuses or
 * creates a persisted device id, initializes IoTService, starts a discovery and registers a
 * connectivity receiver that rediscovers on every network change. Discovery keeps the first device
 * of type 3 in the shared field infos and connects to it. sendCmdFromLocal always targets infos
 * and reports data or ERROR_LOCAL through Zlink2Callback. scanningSet collects device ids after
 * dropped connections or failed sends and is consulted before reconnecting. deInitIotService
 * unregisters the receiver.
 */
package com.talletia.ztelink.zlink2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.talletia.distbus.coap.callback.ResponseHandler;
import com.talletia.distbus.coap.model.DeviceInfo;
import com.talletia.dsp.iot.IoTService;
import com.talletia.dsp.iot.callback.DeviceConnectCallback;
import com.talletia.dsp.iot.callback.DiscoverCallback;
import com.talletia.dsp.iot.conn.ConnectionState;
import com.talletia.dsp.iot.conn.DeviceConnection;
import com.talletia.dsp.iot.model.AuthInfo;
import com.talletia.ztelink.reserved.manager.impl.Zlink2ManagerImplement;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public class ZLink2DeviceControl{
	private Context mContext;
	private WifiStateReceiver wifiStateReceiver;
	/**
	 * volatile so the double-checked locking in getInstance never publishes a half-built instance.
	 */
	private static volatile ZLink2DeviceControl instance = null;
	private Handler mHandler;
	/**
	 * Gets a device id when a connection drops with any code other than 304 or a send fails with
	 * 301; loses it on a 200 connect result.
	 */
	public Set<String> scanningSet = new HashSet<>();
	private final static String TAG = "ZLink2DeviceControl";
	/**
	 * scanZlink2Device removes any pending message with this code before posting a new one, so at
	 * most one is queued.
	 */
	private static final int MSG_CHECK_ZLINK2_TIMEOUT = 6;
	/**
	 * Static and overwritten by each discovery: true only when the latest result contained a
	 * type-3 device.
	 */
	public static boolean supportIot = false;
	/**
	 * Starts as an empty DeviceInfo and is replaced by the first type-3 device found. A later
	 * discovery that finds none keeps the previous value.
	 */
	private DeviceInfo infos = new DeviceInfo();

	/**
	 * Passed to IoTService as the response message timeout when the singleton is built.
	 */
	private final static int TIMEOUT_LOCAL = 10;
	
	public static ZLink2DeviceControl getInstance(){
		if (instance == null) {
            synchronized (ZLink2DeviceControl.class) {
            	// The second check inside the lock stops two threads that both saw null from each
            	// creating an instance.
            	if (instance == null) {
            		instance = new ZLink2DeviceControl();
            	}
            }
        }
		return instance;
	}
	
	private ZLink2DeviceControl() {
		super();
		IoTService iotService = IoTService.getInstance();
		iotService.setResponseMessageTimeout(TIMEOUT_LOCAL);
		// Bound to the main looper, so the runnables posted from connection callbacks run on the
		// UI thread.
		mHandler = new Handler(Looper.getMainLooper());
	}
	
	public void initIotService(Context context) {
		mContext = context;
		// Persisting the id makes IoTService see the same device id across launches; only the
		// first run generates one.
		String deviceId = PreferenceUtils.getStringPreference(context,PreferenceUtils.KEY_DEVICE_ID,null);
		if(deviceId == null) {
			deviceId=UUID.randomUUID().toString();
			PreferenceUtils.setStringPreference(context,PreferenceUtils.KEY_DEVICE_ID,deviceId);
		}
		// The init result is only logged; discovery and receiver registration go ahead whatever it
		// returns.
		int i = IoTService.getInstance().init(context, 4, Build.PRODUCT, deviceId);
		
		SDKLog.d(TAG, "initIotService i = " + i);
		scanZlink2Device();
		// The receiver is created before startWifiListener, which registers whatever this field
		// holds.
		wifiStateReceiver = new WifiStateReceiver();
		startWifiListener(mContext);
	}
	
	
	public void startWifiListener(Context context) {
		IntentFilter mIntentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		context.registerReceiver(wifiStateReceiver, mIntentFilter);
	}
	
	public void stopWifiListener(Context context) {
		// Android throws IllegalArgumentException when the receiver is not registered, for example
		// on a second call.
		context.unregisterReceiver(wifiStateReceiver);
	}
	
	
	
	public void scanZlink2Device() {
		mHandler.removeMessages(MSG_CHECK_ZLINK2_TIMEOUT);
		// Reschedules the check message 1600 ms ahead each time a scan starts.
		mHandler.sendEmptyMessageDelayed(MSG_CHECK_ZLINK2_TIMEOUT, 1600);
		IoTService.getInstance().discoveryService(new DiscoverCallback() {
			@Override
			public void onDiscoverResult(List<DeviceInfo> list){
				SDKLog.d(TAG, "scanZlink2Device result:" + list);
				DeviceInfo deviceInfo = null;
				List<DeviceInfo> deviceInfos = new ArrayList<>();
				int iSize = 0;
				if(list != null && list.size() > 0){
					Iterator<DeviceInfo> iterator = list.iterator();
					while (iterator.hasNext()) {
						deviceInfo = iterator.next();
						int devType = deviceInfo.devType;
						// Only devices with devType 3 are kept; all others are ignored.
						if (devType == 3) {
							deviceInfos.add(deviceInfo);
							SDKLog.d(TAG, "scanZlink2Device devType: " + deviceInfo);
						}
					}
				}

				if (deviceInfos.isEmpty()) {
					supportIot = false;
				} else {
					supportIot = true;
					// iSize stays 0, so the first matching device in discovery order is chosen.
					DeviceInfo temp = deviceInfos.get(iSize);
					infos = temp;
				}
				// A connect is attempted even when nothing matched, using the previous infos or
				// the initial empty DeviceInfo.
				connectZlink2Device(infos, null, new DeviceConnectCallback() {
					@Override
					public void onConnectResult(DeviceInfo deviceInfo, int i)  {
						SDKLog.d(TAG, "scanResultListenerZLink2 onConnectResult i = " + i);
					}

					@Override
					public void onConnectionDisconnect(DeviceInfo deviceInfo, int i) {
						SDKLog.d(TAG, "scanResultListenerZLink2 onConnectionDisconnect i = " + i);
					}
				});
			}
		});
	}
	
	public DeviceConnection connectZlink2Device(final DeviceInfo deviceInfoIn, AuthInfo authInfo, final DeviceConnectCallback deviceConnectCallback) {
		SDKLog.d(TAG,"connectZlink2Device deviceInfoIn:" + deviceInfoIn);
		// Returns the DeviceConnection from IoTService; the wrapping callback updates scanningSet
		// before forwarding to the caller's callback.
		return IoTService.getInstance().connectDevice(deviceInfoIn, authInfo, new DeviceConnectCallback(){

			@Override
			public void onConnectResult(DeviceInfo deviceInfo, int i)  {
				SDKLog.d(TAG, "onConnectResult deviceInfo:" + deviceInfo+"--i:"+i);
				OnZlink2Connect zlinkCnnect = new OnZlink2Connect(deviceInfo.deviceId, false);
				// Code 200 is the success case here: it clears the device from scanningSet and,
				// while infos is non-null, sets result true.
				if (i == 200) {
					scanningSet.remove(deviceInfo.deviceId);
				}
				if(infos!=null) {
					if (i==200) {
						zlinkCnnect.result = true;
					}else{
						mHandler.post(new Runnable() {
							@Override
							public void run() {
							}
						});
					}
				}

				// The caller's callback is optional; the reconnect in sendCmdFromLocal passes
				// null.
				if (deviceConnectCallback != null) {
					deviceConnectCallback.onConnectResult(deviceInfo, i);
				}
			}
			
			@Override
			public void onConnectionDisconnect(DeviceInfo deviceInfo, int i) {
				SDKLog.d(TAG, "onConnectionDisconnect:" + i+"--deviceInfo.deviceId:"+deviceInfo.deviceId);
				// Code 304 is the one disconnect code that leaves scanningSet untouched.
				if (i != 304) {
					scanningSet.add(deviceInfo.deviceId);
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							SDKLog.d(TAG, "onConnectionDisconnect onConnectError false");

						}
					});
				}
			}
		});
	}

	public void sendCmdFromLocal(String cmd, final String deviceId, final Zlink2Callback responseHandler) {
		// The target is always the discovered device in infos; the deviceId parameter plays no
		// part in the lookup.
		String deviceIdData = infos.deviceId;
		if(infos == null){
			SDKLog.e(TAG,"sendCmd deviceInfo null");
			return;
		}
		DeviceInfo deviceInfoIn = infos;
		SDKLog.d(TAG, "sendCmdFromLocal：" + cmd);
		// The connection is looked up by the discovered device's id.
		DeviceConnection connection = IoTService.getInstance().getConnection(deviceIdData);
		if (connection != null && connection.isConnected()) {
			try {
				// Parsing and re-serializing valid JSON reformats it; text that fails to parse is
				// sent unchanged after its stack trace is printed.
				JSONObject jo = new JSONObject(cmd);
				cmd =  jo.toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
			SDKLog.d(TAG, "sendCmdFromLocal：" + cmd);
			connection.sendCmd(cmd, new ResponseHandler() {
				@Override
				public void onSuccess(String data) {
					SDKLog.d(TAG, "sendCmdFromLocal onSuccess:" + data+"--callback:"+responseHandler);
					// Data reaches onResult whether or not isAuthKeyExpire flags it.
					if (isAuthKeyExpire(data)) {
						if (responseHandler!=null) {
							responseHandler.onResult(data);
						}
					}else{
						if (responseHandler!=null) {
							responseHandler.onResult(data);
						}
					}
				}

				@Override
				public void onFail(final int errorCode) {
					SDKLog.d(TAG, "sendCmdFromLocal onFail:" + errorCode+"--callback:"+responseHandler);
					// connection not established: mark the device as pending scan
					if (errorCode == 301) {
						scanningSet.add(deviceIdData);
						// The caller gets ERROR_LOCAL right away; the command is not retried.
						returnError(ResultCode.ERROR_LOCAL,responseHandler);
					} else if (errorCode == 302) {
						// With 302 the caller gets ERROR_LOCAL, whether or not a connect is still
						// in progress.
						if (isIotConnecting(deviceInfoIn.deviceSN)) {
							SDKLog.d(TAG, "onFail cacheSendInfo");
							returnError(ResultCode.ERROR_LOCAL,responseHandler);
						} else {
							if (responseHandler!=null) {
								responseHandler.onError(ResultCode.ERROR_LOCAL,null);
							}
						}
					} else {
						if (responseHandler!=null) {
							responseHandler.onError(ResultCode.ERROR_LOCAL,null);
						}
					}
				}
			});
		} else {
			if (deviceInfoIn != null) {
				// The device's serial number is checked here, while the ids added to scanningSet
				// elsewhere are device ids.
				boolean scanning = scanningSet.contains(deviceInfoIn.deviceSN);
				SDKLog.d(TAG, "sendCmdFromLocal scanning:" + scanningSet);
				// A new connect starts only when no connection is in progress and the serial
				// number is not in scanningSet.
				if ((connection != null && connection.getState() == ConnectionState.CONNECTING) || scanning) {
					SDKLog.d(TAG, "sendCmdFromLocal isLocalConnecting do nth scanning:" + scanning);
				} else {
					// Reconnects with no callback, so the command that prompted it is not resent
					// and the caller gets ERROR_LOCAL.
					connectZlink2Device(deviceInfoIn, null, null);
				}
				// The caller gets ERROR_LOCAL in this branch whether or not a reconnect was
				// started.
				returnError(ResultCode.ERROR_LOCAL,responseHandler);
			} else if (scanningSet.contains(deviceIdData)) {
				// 待扫描列表有，不清楚是否有该设备
				SDKLog.d(TAG, "sendCmdFromLocal scanningSet.contains");
			} else {
				returnError(ResultCode.ERROR_LOCAL,responseHandler);
			}
		}
	}
	
	/**
	 * Returns false when no Wi-Fi NetworkInfo exists or the lookup throws; otherwise returns its
	 * isConnected value.
	 */
	public static boolean isWifiNetworkConnected(Context mContext){
	   ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	   boolean wifi_status = false;
	   try
	   {
		   NetworkInfo active_network = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		   SDKLog.d(TAG, "isWifiNetworkConnected:" + active_network);
		   if(active_network != null)
		   {
		      wifi_status = active_network.isConnected();
		   }
	   } catch(Exception e){
		   e.printStackTrace();
		   SDKLog.d(TAG, "isWifiNetworkConnected Exception");
	   }
	   SDKLog.d(TAG, "isWifiNetworkConnected:" + wifi_status);
       return wifi_status;
	}

	public boolean isIotConnecting(String sn) {
		DeviceConnection connection = IoTService.getInstance().getConnection(sn);
		SDKLog.d(TAG, "isIotConnecting connection:" + connection);
		if (connection!=null) {
			SDKLog.d(TAG, "isIotConnecting state:" + connection.getState());
		}
		// True only when a connection exists for this key and its state is CONNECTING.
		return connection!=null && connection.getState()==ConnectionState.CONNECTING;
	}

	/**
	 * True only when the response has data.status.errCode equal to 7006. For example,
	 * {"data":{"status":{"errCode":7006}}} gives true; a missing object or unparsable text gives
	 * false.
	 */
	private boolean isAuthKeyExpire(String message) {
		boolean isExpired = false;
		int errorCode = 0;
		try {
			JSONObject response = new JSONObject(message);
			JSONObject obj1 = response.optJSONObject("data");
			if (obj1 != null) {
				JSONObject obj2 = obj1.optJSONObject("status");
				if (obj2 != null) {
					errorCode = obj2.optInt("errCode");
					SDKLog.d(TAG, "isAuthKeyExpire:" + errorCode);
					if (errorCode == 7006) {
						isExpired = true;
						SDKLog.d(TAG, "isAuthKeyExpire true");
					}
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}

		return isExpired;
	}

	private void returnError(int code, Zlink2Callback handler) {
		SDKLog.d(TAG, "returnError:" + code+"--callback:"+handler);
		// A null handler is allowed; the error is then only logged.
		if (handler != null) {
			handler.onError(code, null);
		}
	}
	
	private class WifiStateReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			SDKLog.d(TAG, "WifiStateReceiver action: " + action);
			if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
				SDKLog.d(TAG, "WiFi changed, scan device.");
				// Any connectivity change clears the login flag before rediscovering, so a new
				// session is needed after the network changes.
				Zlink2ManagerImplement.getInstance().setIsLogined(false);
				scanZlink2Device();
			}
		}
	}

	public void deInitIotService() {
		// Uses the context saved by initIotService, so it must follow a successful init.
		stopWifiListener(mContext);
	}

}
