/*
 * Reports whether the app holds the given permission, by comparing
 * ContextCompat.checkSelfPermission with PackageManager.PERMISSION_GRANTED.
 */
package com.talletia.dsp.iot;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Description: 权限工具
 */
public class PermissionUtil {

    public static boolean hasPermission(Context aContext, String aPermission) {
        if (ContextCompat.checkSelfPermission(aContext, aPermission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
}
