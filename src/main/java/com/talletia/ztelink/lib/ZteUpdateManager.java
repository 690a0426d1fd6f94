package com.talletia.ztelink.lib;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.update.AutoUpdateSetting;
import com.talletia.ztelink.bean.update.DownloadProgress;
import com.talletia.ztelink.bean.update.PackageInfo;
import com.talletia.ztelink.bean.update.data.UpdateStatusCode;
import com.talletia.ztelink.bean.update.data.UserChoice;
import com.talletia.ztelink.reserved.manager.UpdateManager;

/**
 * Update相关接口管理类，提供给接入方使用
 */
public final class ZteUpdateManager {
    /**
     * Created lazily by getInstance; one instance per class loader.
     */
    private static ZteUpdateManager _instance;

    /**
     * The constructor is protected, but the class is final, so only code in this package can
     * instantiate it apart from getInstance.
     */
    protected ZteUpdateManager() {
    }

    /**
     * 获取ZteUpdateManager单例。
     *
     * @return ZteUpdateManager单例。
     */
    public synchronized static ZteUpdateManager getInstance() {
        // The method is synchronized, so concurrent first calls share one instance.
        if (_instance == null) {
            _instance = new ZteUpdateManager();
        }
        return _instance;
    }

    /**
     * 获取升级信息。
     * <p><b>该接口仅CPE设备生效，手持设备调用此接口会返回失败。</b></p>
     *
     * @param callback 结果回调。回调数据为{@link UpdateStatusCode}。
     */
    public void getUpdateStatus(SdkCallback<UpdateStatusCode> callback) {
        // This wrapper adds no device check, so any failure on handheld devices comes from
        // UpdateManager.
        UpdateManager.getInstance().getUpdateStatus(callback);
    }

    /**
     * 获取软件升级信息。
     * <p><b>该接口仅CPE设备生效，手持设备调用此接口会返回失败。</b></p>
     *
     * @param callback 结果回调。回调数据为{@link PackageInfo}。
     */
    public void getPackageInfo(SdkCallback<PackageInfo> callback) {
        UpdateManager.getInstance().getPackageInfo(callback);
    }

    /**
     * 获取远程FOTA升级信息
     * <p><b>该接口仅IoT设备生效。</b></p>
     *
     * @param callback 结果回调。回调数据为{@link PackageInfo}。
     */
    public void getPackageInfoOdu(SdkCallback<PackageInfo> callback) {
        // This is the IoT counterpart of getPackageInfo; choose between them by device type.
        UpdateManager.getInstance().getPackageInfoOdu(callback);
    }

    /**
     * 软件升级操作和固件升级操作。
     * <p><b>该接口CPE设备与手持设备均生效，使用方法见{@link UserChoice}。</b></p>
     *
     * @param operation 升级设置。详见{@link UserChoice}。
     * @param callback  结果回调。
     */
    public void selectOperation(UserChoice operation, SdkCallback<Result> callback) {
        // Per the Javadoc, this is the one update operation that works on both CPE and handheld
        // devices.
        UpdateManager.getInstance().selectOperation(operation, callback);
    }

    /**
     * 获取下载进度。
     * <p><b>该接口仅CPE设备生效，手持设备调用此接口会返回失败。</b></p>
     *
     * @param callback 结果回调。回调数据为{@link DownloadProgress} 。
     */
    public void getDownloadProgress(SdkCallback<DownloadProgress> callback) {
        UpdateManager.getInstance().getDownloadProgress(callback);
    }

    /**
     * 获取自动升级设置。
     * <p><b>该接口仅CPE设备生效，手持设备调用此接口会返回失败。</b></p>
     *
     * @param callback 结果回调。回调数据为{@link AutoUpdateSetting}。
     */
    public void getAutoUpdateSetting(SdkCallback<AutoUpdateSetting> callback) {
        UpdateManager.getInstance().getAutoUpdateSetting(callback);
    }

    /**
     * 切换MESH到role 6，同时指定子CPE、ssid和密码。
     * <p><b>该接口仅CPE设备生效，手持设备调用此接口会返回失败。</b></p>
     *
     * @param remoteImei 下级CPE的IMEI。
     * @param ssid       下级CPE连接SSID。
     * @param password   下级CPE连接密码。
     * @param callback   自定义回调。
     */
    public void openMeshRole6(String remoteImei, String ssid, String password, CallbackInterface callback) {
        // Credentials are forwarded unchanged. The result arrives through CallbackInterface rather
        // than SdkCallback.
        UpdateManager.getInstance().openMeshRole6(remoteImei, ssid, password, callback);
    }

    /**
     * 设置自动升级。
     * <p><b>该接口仅CPE设备生效，手持设备调用此接口会返回失败。</b></p>
     *
     * @param setting  自动升级设置。参见{@link AutoUpdateSetting}。
     * @param callback 结果回调。
     */
    public void setAutoUpdateSetting(AutoUpdateSetting setting, SdkCallback<Result> callback) {
        UpdateManager.getInstance().setAutoUpdateSetting(setting, callback);
    }

    /**
     * 获取最后一次更新检查时间。
     * <p><b>该接口仅CPE设备生效，手持设备调用此接口会返回失败。</b></p>
     *
     * @param callback 结果回调。回调数据为字符串。
     */
    public void getLastUpdateCheckTime(SdkCallback<String> callback) {
        // The time is delivered as a raw String; any parsing is left to the caller.
        UpdateManager.getInstance().getLastUpdateCheckTime(callback);
    }
}
