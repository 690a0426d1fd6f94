/*
 * Static helpers. They read the device name from system settings and the device type from a system
 * property. They also build the status JSON used for replies.
 */
package com.talletia.dsp.iot.utils;

import android.content.Context;
import android.provider.Settings;

import com.talletia.distbus.coap.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class Utils {

    /**
     * Returns the settings value for "system_device_name", or an empty string when the context has
     * no content resolver.
     */
    public static String getLocalDeviceName(Context context) {
        if (context.getContentResolver() != null) {
            return Settings.System.getString(context.getContentResolver(), "system_device_name");
        }
        return "";
    }

    /**
     * Falls back to 0 both when the property is missing and when the lookup throws.
     */
    public static int getLocalDeviceType() {

        int type = 0;

        try {
            type = getSystemPropertiesInt("ro.vendor.feature.dsp_device_type", 0);
        } catch (Exception e) {
            LogUtil.e("Utils", "getSystemPropertiesInt exception : " + e);
        }

        return type;

    }

    /**
     * android.os.SystemProperties is not part of the public SDK, so getInt is reached by
     * reflection. Any failure, such as the class or method not being found, is logged and returns
     * def.
     */
    public static int getSystemPropertiesInt(String key, int def) {
        int ret = def;
        try {
            Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
            Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
            Object roSecureObj = getInt.invoke(null, key, def);
            ret = (Integer) roSecureObj;
        } catch (Exception e) {
            LogUtil.w("Utils", String.valueOf(e));
        }
        return ret;
    }

    /**
     * Nests the code and message under "status"; response(-1, "fail") yields
     * {"status":{"errCode":-1,"errMsg":"fail"}}. A JSONException is only logged, so the object may
     * then be partly filled.
     */
    public static JSONObject response(int errCode, String errMsg) {
        JSONObject status = new JSONObject();
        JSONObject response = new JSONObject();

        try {
            response.put("errCode", errCode);
            response.put("errMsg", errMsg);
            status.put("status", response);
        } catch (JSONException e) {
            LogUtil.w("Utils", String.valueOf(e));
        }

        return status;
    }
}
