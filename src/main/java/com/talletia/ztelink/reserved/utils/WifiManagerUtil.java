/*
 * Static helpers around Android's WifiManager and ConnectivityManager for reading the current
 * connection (gateway, SSID, BSSID, state), scanning, managing saved network configurations and
 * creating multicast locks. Every public method reaches checkWifiManager, either directly or
 * through isWifiEnabled. That method fetches the WifiManager system service from the first context
 * passed in and caches it in a static field that every later call shares.
 */
package com.talletia.ztelink.reserved.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import java.util.List;

public class WifiManagerUtil {

	/**
	 * Set once by checkWifiManager and never cleared, so later calls reuse it even when they pass
	 * a different context.
	 */
	private static WifiManager _wifiManager;

	public static String getGatewayAddr(Context context) {
		checkWifiManager(context);
		// DhcpInfo stores the gateway as one int with the first octet in the low byte, which
		// intToIp turns into dotted form.
		return intToIp(_wifiManager.getDhcpInfo().gateway);
	}

	/*
	 * Get the SSID of Wi-Fi connected.
	 * @param context The context should use.
	 * @return
	 * The SSID of Wi-Fi.
	 */
	public static String getConnectSsid(Context context) {
		checkWifiManager(context);
		// Returns the SSID as the platform gives it, quotes included; getConnectedWifiSsid strips
		// them.
		return _wifiManager.getConnectionInfo().getSSID();
	}

	/*
	 * Get list of WifiConfiguration.
	 * @param context The context should use.
	 * @return
	 * The list of WifiConfiguration of Wi-Fi.
	 */
	public static List<WifiConfiguration> getConfiguredNetworks(Context context) {
		checkWifiManager(context);
		return _wifiManager.getConfiguredNetworks();
	}

	/*
	 * Get list of ScanResults.
	 * @param context The context should use.
	 * @return
	 * The list of ScanResults of Wi-Fi.
	 */
	public static List<ScanResult> getScanResults(Context context) {
		checkWifiManager(context);
		return _wifiManager.getScanResults();
	}

	/**
	 * Is WIFI connected.
	 */
	public static boolean isWifiConnected(Context context) {
		// Any exception during the lookup, such as dereferencing a null NetworkInfo, is swallowed
		// and reported as false.
		try{
			// The Wi-Fi state is only checked when the radio is enabled; otherwise the method
			// returns false without querying ConnectivityManager.
			if (isWifiEnabled(context)) {
				ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo.State sta = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
				if (NetworkInfo.State.CONNECTED == sta) {
					return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	public static WifiManager.MulticastLock createMulticastLock(Context context, String tag) {
		checkWifiManager(context);
		return _wifiManager.createMulticastLock(tag);
	}

	public static boolean isWifiEnabled(Context context) {
		checkWifiManager(context);
		return _wifiManager.isWifiEnabled();
	}

	public static boolean isWifiDisabled(Context context) {
		checkWifiManager(context);
		// Only WIFI_STATE_DISABLED counts, so the enabling, disabling and unknown states give
		// false here and also false from isWifiEnabled.
		return _wifiManager.getWifiState() == WifiManager.WIFI_STATE_DISABLED;
	}

	public static String getConnectedWifiSsid(Context context) {
		checkWifiManager(context);
		String ssid = _wifiManager.getConnectionInfo().getSSID();
		// Removes one pair of surrounding double quotes, for example a seven-character quoted SSID
		// becomes its five inner characters; unquoted values are returned unchanged.
		if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
			return ssid.substring(1, ssid.length() - 1);
		} else {
			return ssid;
		}
	}

	public static String getBssid(Context context) {
		checkWifiManager(context);
		return _wifiManager.getConnectionInfo().getBSSID();
	}

	public static void startScan(Context context) {
		checkWifiManager(context);
		_wifiManager.startScan();
	}

	public static void disconnect(Context context) {
		checkWifiManager(context);
		_wifiManager.disconnect();
	}

	public static boolean enableNetwork(Context context, int netId) {
		checkWifiManager(context);
		// Passes true for the attemptConnect flag, so the platform also tries to connect to this
		// network.
		return _wifiManager.enableNetwork(netId, true);
	}

	public static int addNetwork(Context context, WifiConfiguration netInfo) {
		checkWifiManager(context);
	    // Returns the new network id from the platform, which is -1 when the add fails.
	    return _wifiManager.addNetwork(netInfo);
	}

	public static void removeNetwork(Context context, int netId) {
		checkWifiManager(context);
		_wifiManager.removeNetwork(netId);
	}

	private static String intToIp(int paramInt) {
		// Takes the low byte first because of the DhcpInfo byte order; the shift binds tighter
		// than the mask, and the mask drops sign extension. Example: 0x0101A8C0 gives 192.168.1.1.
		return (paramInt & 0xFF) + "." + (0xFF & paramInt >> 8) + "." + (0xFF & paramInt >> 16) + "." + (0xFF & paramInt >> 24);
	}
	 
	/**
	 * Synchronized so that concurrent first calls fetch the service only once.
	 */
	private synchronized static void checkWifiManager(Context context) {
		if (_wifiManager == null) {
			_wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		}
	}
}
