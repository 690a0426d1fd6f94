/*
 * Wraps android.util.Log behind a process-wide switch: errors always print, verbose, info and
 * warning print only after setPrintLog(true), and debug also prints when the host app is
 * debuggable. getObjectField dumps an object's fields through their getters by reflection. The
 * file part appends text to numbered crash_N.log files on external storage when it is mounted, or
 * in the app's files directory otherwise, and after each write deletes a file further along the
 * rotation once the current one passes 1 MiB.
 */
package com.talletia.ztelink.reserved.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.talletia.ztelink.reserved.manager.SdkManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Locale;

public class SDKLog {

    public static final String TAG = "SDK Log";
    /**
     * Shared by all callers in the process and changed only through setPrintLog.
     */
    private static boolean saveLog = false;
    /**
     * 1 MiB; a current log file larger than this triggers rotation in maintainceLogFile.
     */
    public static final long MAX_LOG_FILE_SIZE_IN_BYTE = 1024 * 1024;
    /**
     * Highest serial a crash log takes before the numbering wraps back.
     */
    public static final long MAX_LOG_SERIAL_NUMBER = 3;

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void v(String tag, String msg) {
        if (saveLog) android.util.Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        // The non-short-circuit | evaluates isDebugVersion even when saveLog is already true, so
        // SdkManager's context is fetched on every call.
        if (saveLog | isDebugVersion(SdkManager.getInstance().getApplicationContext())) android.util.Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (saveLog) android.util.Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (saveLog) android.util.Log.w(tag, msg);
    }

    /**
     * Returns false for a null context or on any failure reading ApplicationInfo.
     */
    public static boolean isDebugVersion(Context context) {
        if (null == context) return false;
        try {
            return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setPrintLog(boolean b) {
        saveLog = b;
    }

    /**
     * Builds "name:value " pairs for every declared field, reading each through its getter, e.g. a
     * field ssid is read by getSsid(). A field with no public getter yields "error !", and a null
     * entity yields an empty string because the exception is caught.
     */
    public static String getObjectField(Object _entity) {
        String keyValuePair = "";
        try {
            Field[] gFields = _entity.getClass().getDeclaredFields();
            for (Field gf : gFields) {
                keyValuePair += gf.getName() + ":" + invokeGetterMethod(_entity.getClass(), _entity, gf.getName()) + " ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return keyValuePair;
    }

    @SuppressWarnings("unchecked")
    private static <T> Object invokeGetterMethod(Class<T> pClass, Object _entity, String fieldName) throws Exception {
        try {
            // Capitalises only the first letter with the default locale, so a field is found only
            // when its getter follows exactly that pattern.
            String methodName = "get" + fieldName.substring(0, 1).toUpperCase(Locale.getDefault()) + fieldName.substring(1);
            java.lang.reflect.Method method = pClass.getMethod(methodName);
            return method.invoke(_entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "error !";
    }

    /**
     * Synchronized on the class so only one write and maintenance pass runs at a time; the serial
     * is re-read on each call, and maintenance runs in finally even when the write fails.
     */
    private static synchronized void saveLogToFile(StringBuffer stringBuffer) {
        Context context = SdkManager.getInstance().getApplicationContext();
        String filePath;
        try {
            long number = getLogSerialMaxNumber();
            filePath = getCrashLogFilePath(context) + "/crash_" + number + ".log";
            FileOutputStream fos = new FileOutputStream(filePath, true);
            fos.write(stringBuffer.toString().getBytes());
            fos.close();
        } catch (Exception e) {
            e("SDK Log", "an error occured while writing log file...");
        } finally {
            maintainceLogFile(context);
        }
    }

    private static void maintainceLogFile(Context context) {
        long maxLogSerialNumber = getLogSerialMaxNumber();
        String filePath = getCrashLogFilePath(context) + "/crash_" + maxLogSerialNumber + ".log";
        File logFile = new File(filePath);
        if (logFile.length() > MAX_LOG_FILE_SIZE_IN_BYTE) {
            // Next serial wraps within 1 to 3: with a max of 3, 4 exceeds the cap so it becomes 3
            // - 2 = 1; with a max of 1 it becomes 2.
            maxLogSerialNumber = maxLogSerialNumber + 1 > MAX_LOG_SERIAL_NUMBER ? maxLogSerialNumber - (MAX_LOG_SERIAL_NUMBER - 1) : maxLogSerialNumber + 1;
            // The file at that serial is looked up in the app's files directory and deleted.
            filePath = context.getFilesDir() + "/crash_" + maxLogSerialNumber + ".log";
            File oldLogFile = new File(filePath);
            oldLogFile.delete();
        }
    }

    /**
     * Prefers a crash_log folder on external storage, creating it if absent, and falls back to
     * internal files when storage is not mounted.
     */
    private static String getCrashLogFilePath(Context context) {
        String path;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            File dir = new File(Environment.getExternalStorageDirectory() + "/com.talletia.android.ztelink.sdk/crash_log");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            path = dir.toString();
        } else {
            path = context.getFilesDir().toString();
        }

        return path;
    }

    /**
     * Takes the text between the first "_" and the first "." of each file name as its serial, e.g.
     * "crash_2.log" gives 2; names whose part does not parse are skipped. Only the external folder
     * is scanned, so the result is 0 when storage is not mounted or holds no matching files.
     */
    private static int getLogSerialMaxNumber() {
        int maxLogSerialNumber = 0;
        boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            File filesDir = new File(Environment.getExternalStorageDirectory() + "/com.talletia.android.ztelink.sdk/crash_log");
            if (filesDir.exists()) {
                if (filesDir.listFiles() != null) {
                    for (File file : filesDir.listFiles()) {
                        String fileName = file.getName();
                        if (fileName.contains("_") && fileName.contains(".")) {
                            String subFileName = fileName.substring(fileName.indexOf("_") + 1, fileName.indexOf("."));
                            try {
                                int number = Integer.parseInt(subFileName);
                                if (maxLogSerialNumber <= number) {
                                    maxLogSerialNumber = number;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
        return maxLogSerialNumber;
    }

}
