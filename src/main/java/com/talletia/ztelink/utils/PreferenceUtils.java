/*
 * Typed get and set helpers over one SharedPreferences file named after the app's package, opened
 * with mode 0 (private). Setters write with commit, which blocks until the value is stored, and
 * they ignore its boolean result. Only the String pair checks for a null context; every other pair
 * dereferences the context directly.
 */
package com.talletia.ztelink.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talletia.ztelink.reserved.utils.SDKLog;

public class PreferenceUtils {
	/**
	 * Key under which ZLink2DeviceControl keeps the UUID it generates on first init.
	 */
	public final static String KEY_DEVICE_ID="device_id";

	private final static String TAG = "PreferenceUtils";

	public static String getStringPreference(Context context, String key, String defValue) {
		if (context == null) {
			SDKLog.e(TAG, "getStringPreference context == null");
			// Returns null here rather than defValue, so callers must handle null even when they
			// pass a non-null default.
			return null;
		}
		// The file name and mode are the same in every method, so all keys of all types share one
		// store.
		SharedPreferences Settings = context.getSharedPreferences(context.getPackageName(), 0);
		return Settings.getString(key, defValue);
	}

	public static void setStringPreference(Context context, String key, String value) {
		if (context == null) {
			SDKLog.e(TAG, "getStringPreference context == null");
			return;
		}
		SharedPreferences Settings = context.getSharedPreferences(context.getPackageName(), 0);
		SharedPreferences.Editor gConfigFile = Settings.edit();
		gConfigFile.putString(key, value);
		// commit writes synchronously on the calling thread, so the value can be read back
		// immediately after this method returns.
		gConfigFile.commit();
	}
	
	public static long getLongPreference(Context context, String key, long defValue) {
		SharedPreferences Settings = context.getSharedPreferences(context.getPackageName(), 0);
		// getLong throws ClassCastException if the key holds a value of another type.
		return Settings.getLong(key, defValue);
	}

	public static void setLongPreference(Context context, String key, long value) {
		SharedPreferences Settings = context.getSharedPreferences(context.getPackageName(), 0);
		SharedPreferences.Editor gConfigFile = Settings.edit();
		gConfigFile.putLong(key, value);
		gConfigFile.commit();
	}
	
	public static boolean getBooleanPreference(Context context, String key, boolean defValue) {
		SharedPreferences Settings = context.getSharedPreferences(context.getPackageName(), 0);
		return Settings.getBoolean(key, defValue);
	}

	public static void setBooleanPreference(Context context, String key, boolean value) {
		SharedPreferences Settings = context.getSharedPreferences(context.getPackageName(), 0);
		SharedPreferences.Editor gConfigFile = Settings.edit();
		gConfigFile.putBoolean(key, value);
		gConfigFile.commit();
	}
	
	public static int getIntPreference(Context context, String key, int defValue) {
		SharedPreferences Settings = context.getSharedPreferences(context.getPackageName(), 0);
		return Settings.getInt(key, defValue);
	}

	public static void setIntPreference(Context context, String key, int value) {
		SharedPreferences Settings = context.getSharedPreferences(context.getPackageName(), 0);
		SharedPreferences.Editor gConfigFile = Settings.edit();
		gConfigFile.putInt(key, value);
		gConfigFile.commit();
	}

	
}
