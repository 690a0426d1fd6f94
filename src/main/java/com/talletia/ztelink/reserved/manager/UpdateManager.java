/*
 * Exposes firmware update status, package info, download progress, auto update and mesh update
 * operations through a lazily created shared instance. Each method forwards its arguments, with
 * the callback last, to handleData inherited from BaseManager and does nothing else. The mesh
 * variants add a MeshDeviceUpdateParam, or MAC, level and type strings, next to the user's choice.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.mesh.MeshDeviceUpdateParam;
import com.talletia.ztelink.bean.update.AutoUpdateSetting;
import com.talletia.ztelink.bean.update.data.UserChoice;
import com.talletia.ztelink.reserved.manager.interfaces.UpdateManagerInterface;

public class UpdateManager extends BaseManager implements UpdateManagerInterface {
    private static UpdateManager _instance;

    protected UpdateManager() {
        super();
    }

    public static synchronized UpdateManager getInstance() {
        if (_instance == null) {
            _instance = new UpdateManager();
        }
        return _instance;
    }

    @Override
    public void getUpdateStatus(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getPackageInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getPackageInfoOdu(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getMeshFotaInfoBegin(CallbackInterface calllback) {
        handleData(calllback);
    }

    @Override
    public void selectOperation(UserChoice userChoice, CallbackInterface callback) {
        // selectOperation and selectMeshedUpdateOperation forward the same single UserChoice.
        // Which flow it applies to depends only on the method called.
        handleData(userChoice, callback);
    }

    @Override
    public void selectMeshedUpdateOperation(UserChoice userChoice, CallbackInterface callback) {
        handleData(userChoice, callback);
    }

    @Override
    public void meshFotaUpdateByMac(MeshDeviceUpdateParam parames, UserChoice userChoice, CallbackInterface callback) {
        // The parameter object comes before the choice, and handleData receives them in that
        // order.
        handleData(parames, userChoice, callback);
    }

    @Override
    public void getDownloadProgress(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getAutoUpdateSetting(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void openMeshRole6(String mac, String level, String type, CallbackInterface callback) {
        // All three strings go through unchecked, so an empty or null MAC reaches handleData as
        // is.
        handleData(mac, level, type, callback);
    }

    @Override
    public void setAutoUpdateSetting(AutoUpdateSetting autoUpdateSetting,
                                     CallbackInterface callback) {
        handleData(autoUpdateSetting, callback);
    }

    @Override
    public void getLastUpdateCheckTime(CallbackInterface callback) {
        handleData(callback);
    }
}
