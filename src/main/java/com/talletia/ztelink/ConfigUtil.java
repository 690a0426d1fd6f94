/*
 * Answers device-capability questions from values in the app's resources, loaded lazily on first
 * use. initConfig reads a list of device names for each feature plus two boolean flags, taking the
 * application context from SdkManager. Each query method loads the values if mNeedInit is still
 * set and then tests whether a device name occurs as a substring of the matching resource string.
 * The isXxx queries also depend on setCurrentDeviceName having stored a name, which they use when
 * no name is passed. All state is static and shared by every caller.
 */
package com.talletia.ztelink;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.talletia.ztelink.reserved.manager.SdkManager;

public class ConfigUtil {

    private static String mDeviceNameNoStandardCoverage = "";
    private static String mApiVersionOneDeviceName = "";
    private static String mWork10DeviceName = "";
    private static String mSupportLightDeviceName = "";
    private static String mSupportLbdDeviceName = "";
    private static String mNotSupportPositionDeviceName = "";
    private static String mNotSupportWiredDeviceName = "";
    /**
     * Cleared only at the end of a complete initConfig; if the context or resources were
     * unavailable it stays true, so the next query retries loading.
     */
    private static boolean mNeedInit = true;
    private static String mSleepWakeCustomSetttingName = "";

    // device names that open guest wifi by chip number (2.4G/5G)
    private static String mGuestWifiChipNumToOpenDeviceName;
    private static String mSha256OnlyDeviceName;
    public static String mCurrentOduDeviceName = "";
    /**
     * Set through setCurrentDeviceName; while it is empty, the isXxx queries return false without
     * loading resources.
     */
    private static String mCurrentDeviceName = "";
    private static boolean mShowZTEStore;
    private static boolean mShowQRCode;

    public static boolean showQRCode() {
        if (mNeedInit) {
            initConfig();
        }
        return mShowQRCode;
    }

    /**
     * Returns early without changing any value when the context or resources are null, so the
     * queries then see the initial values.
     */
    private static void initConfig() {
        Context context = SdkManager.getInstance().getApplicationContext();
        if (context == null) {
            return;
        }
        Resources res = context.getResources();
        if (res == null) {
            return;
        }
        mShowQRCode = res.getBoolean(R.bool.config_show_qrcode);
        mShowZTEStore = res.getBoolean(R.bool.show_zte_store);
        mWork10DeviceName = res.getString(R.string.work10_device_name);
        mDeviceNameNoStandardCoverage = res.getString(R.string.device_name_with_no_standard_coverage);
        mApiVersionOneDeviceName = res.getString(R.string.api_version_one_device_name);
        mSupportLightDeviceName = res.getString(R.string.light_custom_setting);
        mNotSupportPositionDeviceName = res.getString(R.string.position_not_support);
        mNotSupportWiredDeviceName = res.getString(R.string.wired_connectioin_not_support);
        mSupportLbdDeviceName = res.getString(R.string.support_wifi_band_steering);
        mSleepWakeCustomSetttingName = res.getString(R.string.sleep_wake_custom_setting);
        mGuestWifiChipNumToOpenDeviceName = res.getString(R.string.open_guest_wifi_chip_num_24g_5g);
        mSha256OnlyDeviceName = res.getString(R.string.device_ztelink_sha256_only);
        mNeedInit = false;
    }

    /**
     * Ignores null or empty input, so an existing name cannot be cleared through this method.
     */
    public static void setCurrentDeviceName(String device) {
        if (TextUtils.isEmpty(device)) {
            return;
        }
        mCurrentDeviceName = device;
    }

    public static void setCurrentOduDeviceName(String oduDevice){
        if(TextUtils.isEmpty(oduDevice)){
            return;
        }
        mCurrentOduDeviceName = oduDevice;
    }


    /**
     * Matching is by substring: if the resource held "A10,B20", then "A10" matches and so does the
     * partial "A1". A null or empty device argument is replaced by the current device name.
     */
    public static boolean isWork10Device(String device) {
        if (TextUtils.isEmpty(mCurrentDeviceName)) {
            return false;
        }

        if (TextUtils.isEmpty(device)) {
            device = mCurrentDeviceName;
        }
        if (mNeedInit) {
            initConfig();
        }
        return mWork10DeviceName.contains(device);
    }

    public static boolean isDeviceWithNoStandardCoverage(String device) {
        if (TextUtils.isEmpty(mCurrentDeviceName)) {
            return false;
        }

        if (TextUtils.isEmpty(device)) {
            device = mCurrentDeviceName;
        }
        if (mNeedInit) {
            initConfig();
        }
        return mDeviceNameNoStandardCoverage.contains(device);
    }

    public static boolean isGuestWifiChipNumToOpenDevice(String device) {
        if (TextUtils.isEmpty(mCurrentDeviceName)) {
            return false;
        }

        if (TextUtils.isEmpty(device)) {
            device = mCurrentDeviceName;
        }
        if (mNeedInit) {
            initConfig();
        }
        return mGuestWifiChipNumToOpenDeviceName.contains(device);
    }
    public static boolean isSupportSha256OnlyDevice(String device) {
        if (TextUtils.isEmpty(mCurrentDeviceName)) {
            return false;
        }

        if (TextUtils.isEmpty(device)) {
            device = mCurrentDeviceName;
        }
        if (mNeedInit) {
            initConfig();
        }
        return mSha256OnlyDeviceName.contains(device);
    }

    public static boolean isSleepWakeCustomSetting(String device) {
        if (TextUtils.isEmpty(mCurrentDeviceName)) {
            return false;
        }

        if (TextUtils.isEmpty(device)) {
            device = mCurrentDeviceName;
        }
        if (mNeedInit) {
            initConfig();
        }
        return mSleepWakeCustomSetttingName.contains(device);
    }

    public static boolean isApiVersionOneDevice(String device) {
        if (TextUtils.isEmpty(mCurrentDeviceName)) {
            return false;
        }

        if (TextUtils.isEmpty(device)) {
            device = mCurrentDeviceName;
        }
        if (mNeedInit) {
            initConfig();
        }
        return mApiVersionOneDeviceName.contains(device);
    }

    /**
     * Unlike the isXxx queries, it checks the argument first and only then falls back to the
     * current name. A caller that passes a name therefore gets an answer even before
     * setCurrentDeviceName has been called.
     */
    public static boolean customSleepSetting(String device) {
        if (TextUtils.isEmpty(device)) {
            device = mCurrentDeviceName;
        }

        if (TextUtils.isEmpty(device)) {
            return false;
        }

        if (mNeedInit) {
            initConfig();
        }
        return mSupportLightDeviceName.contains(device);
    }

    /**
     * Has no empty-name fallback and no current-name gate; the argument is matched exactly as
     * given against the resource list.
     */
    public static boolean notSupportPosition(String device) {
        if (mNeedInit) {
            initConfig();
        }
        return mNotSupportPositionDeviceName.contains(device);
    }

    /**
     * Follows the same pattern as notSupportPosition: loads the values if needed and matches the
     * argument as given.
     */
    public static boolean notSupportWiredConnection(String device) {
        if (mNeedInit) {
            initConfig();
        }
        return mNotSupportWiredDeviceName.contains(device);
    }

    /**
     * Substring test against the band-steering device list, with no fallback to the current device
     * name.
     */
    public static boolean isSupportBandSteering(String device) {
        if (mNeedInit) {
            initConfig();
        }

        return mSupportLbdDeviceName.contains(device);
    }

    /**
     * Returns the second boolean flag read by initConfig; it stays false while loading has not
     * succeeded.
     */
    public static boolean supportZTEStore(){
        if(mNeedInit){
            initConfig();
        }

        return mShowZTEStore;
    }
}
