/*
 * Maps firmware update requests from the SDK's CallbackInterface onto the HttpApiDevUpdate module
 * obtained from AhalFactoryBase. Each public method builds a RespHandler bound to the callback,
 * turns the raw device bean into an SDK bean or a Result in onSuccess, and sends one asynchronous
 * request. No handler here overrides onFailure, so that path is left to RespHandler, which
 * receives the callback. Apart from its singleton instance the class holds no state, so the
 * methods do not depend on being called in any order.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.mesh.MeshDeviceUpdateParam;
import com.talletia.ztelink.bean.update.AutoUpdateSetting;
import com.talletia.ztelink.bean.update.DownloadProgress;
import com.talletia.ztelink.bean.update.PackageInfo;
import com.talletia.ztelink.bean.update.data.UpdateStatusCode;
import com.talletia.ztelink.bean.update.data.UserChoice;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiDevUpdate;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.UpdateLastCheckTime;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageInfo;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageInfoOdu;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageSizeInfo;
import com.talletia.ztelink.reserved.ahal.bean.UpdateSetting;
import com.talletia.ztelink.reserved.ahal.bean.UpdateStatusInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.UpdateManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;

public class UpdateManagerImplement implements UpdateManagerInterface {

    private static UpdateManagerImplement instance;

    private UpdateManagerImplement() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized UpdateManagerImplement getInstance() {
        if (instance == null) {
            instance = new UpdateManagerImplement();
        }

        return instance;
    }

    @Override
    public void getUpdateStatus(final CallbackInterface callback) {
        RespHandler<UpdateStatusInfo> resp = new RespHandler<UpdateStatusInfo>(callback) {
            @Override
            public void onSuccess(UpdateStatusInfo object) {
                // Default used when reading the status code throws. The exception is printed, and
                // the caller still receives UPDATE_IDLE rather than no answer.
                UpdateStatusCode updateStatusCode = UpdateStatusCode.UPDATE_IDLE;

                try {
                    updateStatusCode = object.getStatusCode();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.operateSuccess(updateStatusCode);
            }
        };

        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        httpApiDevUpdate.getUpdateStatus(resp);
    }



    @Override
    public void getPackageInfo(final CallbackInterface callback) {
        RespHandler<UpdatePackageInfo> resp = new RespHandler<UpdatePackageInfo>(callback) {
            @Override
            public void onSuccess(UpdatePackageInfo object) {
                PackageInfo info = new PackageInfo();
                SDKLog.d("TAG", "VersionCode = " + object.getDm_new_version() + ",Description = " + object
                        .getDm_description());
                // Here the version code comes from dm_new_version. getPackageInfoOdu fills the
                // same PackageInfo from a different field.
                info.setVersionCode(object.getDm_new_version());
                info.setDescription(object.getDm_description());
                info.setRemindTimes(object.getNewsoftware_remind_times());
                callback.operateSuccess(info);
            }
        };
        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        httpApiDevUpdate.getPackageInfo(resp);
    }

    @Override
    public void getPackageInfoOdu(final CallbackInterface callback) {
        RespHandler<UpdatePackageInfoOdu> resp = new RespHandler<UpdatePackageInfoOdu>(callback) {
            @Override
            public void onSuccess(UpdatePackageInfoOdu object) {
                PackageInfo info = new PackageInfo();
                SDKLog.d("TAG", "getOdufota_device_information_1 = " + object.getOdufota_device_information_1()
                        + ",Description = " + object.getDm_description());
                // For this package the version code is taken from odufota_device_information_1
                // instead of dm_new_version. The description and remind count come from the same
                // fields as in getPackageInfo.
                info.setVersionCode(object.getOdufota_device_information_1());
                info.setDescription(object.getDm_description());
                info.setRemindTimes(object.getNewsoftware_remind_times());
                callback.operateSuccess(info);
            }
        };
        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        httpApiDevUpdate.getPackageInfoOdu(resp);
    }
    @Override
    public void getMeshFotaInfoBegin(final CallbackInterface callback) {
        RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult object) {
                // A refusal by the device arrives as operateSuccess with Result(false), not
                // through operateFailure. The same mapping is used by the other command methods
                // below.
                callback.operateSuccess(new Result(object.isSuccess()));
            }
        };
        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        httpApiDevUpdate.getMeshFotaInfoBegin(resp);
    }
    @Override
    public void selectOperation(UserChoice userChoice, final CallbackInterface callback) {
        RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult object) {
                callback.operateSuccess(new Result(object.isSuccess()));
            }
        };
        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        // The userChoice value is passed to the device unchanged, and the reply is reduced to a
        // Result.
        httpApiDevUpdate.selectOperation(userChoice, resp);
    }

    @Override
    public void selectMeshedUpdateOperation(UserChoice userChoice, final CallbackInterface callback) {
        RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult object) {
                callback.operateSuccess(new Result(object.isSuccess()));
            }
        };
        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        // Same reply mapping as selectOperation, applied to the meshed update request.
        httpApiDevUpdate.selectMeshedUpdateOperation(userChoice, resp);
    }

    @Override
    public void meshFotaUpdateByMac(MeshDeviceUpdateParam meshDeviceUpdateParam, UserChoice userChoice,
                                    final CallbackInterface callback) {
        RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult object) {
                callback.operateSuccess(new Result(object.isSuccess()));
            }
        };
        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        // Sends the device parameter and the user's choice together in one request.
        httpApiDevUpdate.meshFotaUpdateByMac(meshDeviceUpdateParam, userChoice, resp);
    }

    @Override
    public void getDownloadProgress(final CallbackInterface callback) {
        RespHandler<UpdatePackageSizeInfo> resp = new RespHandler<UpdatePackageSizeInfo>(callback) {
            @Override
            public void onSuccess(UpdatePackageSizeInfo object) {
                DownloadProgress downloadProgress = new DownloadProgress();

                // The raw sizes are passed through and no percentage is computed here. A share
                // such as 25 of 100 has to be derived from the two values.
                downloadProgress.setTotalSize(object.getPack_total_size());
                downloadProgress.setDownloadSize(object.getDownload_size());

                callback.operateSuccess(downloadProgress);
            }
        };

        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        httpApiDevUpdate.getPackageSizeInfo(resp);
    }

    @Override
    public void getAutoUpdateSetting(final CallbackInterface callback) {
        RespHandler<UpdateSetting> resp = new RespHandler<UpdateSetting>(callback) {
            @Override
            public void onSuccess(UpdateSetting object) {
                AutoUpdateSetting autoUpdateSetting = new AutoUpdateSetting();

                autoUpdateSetting.setIntervalDay(object.getUpgIntervalDay());
                // Only 1 enables a setting; 0 or any other value reads as false. The interval day
                // count is copied as is.
                autoUpdateSetting.setEnableAutoMode(1 == object.getUpgMode() ? true : false);
                autoUpdateSetting.setEnableUpdateWhenRoam(1 == object.getUpgRoamPermission() ? true :
                        false);
                callback.operateSuccess(autoUpdateSetting);
            }
        };
        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        httpApiDevUpdate.getAutoUpdateSetting(resp);
    }

    @Override
    public void openMeshRole6(String value, String netcfg, String mesh_id, final CallbackInterface callback) {
        RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult object) {
                callback.operateSuccess(new Result(object.isSuccess()));
            }
        };
        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        // The three strings go to the device unchanged, and the reply becomes Result(isSuccess).
        httpApiDevUpdate.openMeshRole6(value, netcfg, mesh_id, resp);
    }

    @Override
    public void setAutoUpdateSetting(AutoUpdateSetting autoUpdateSetting, final CallbackInterface callback) {

        UpdateSetting updateSetting = new UpdateSetting();
        // Inverse of getAutoUpdateSetting: true becomes 1 and false becomes 0, so a setting read
        // with upgMode 1 and written back stays 1.
        updateSetting.setUpgMode(autoUpdateSetting.isEnableAutoMode() ? 1 : 0);
        updateSetting.setUpgRoamPermission(autoUpdateSetting.isEnableUpdateWhenRoam() ? 1 : 0);
        updateSetting.setUpgIntervalDay(autoUpdateSetting.getIntervalDay());

        RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult object) {
                callback.operateSuccess(new Result(object.isSuccess()));
            }
        };

        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        httpApiDevUpdate.setAutoUpdateSetting(updateSetting, resp);
    }

    @Override
    public void getLastUpdateCheckTime(final CallbackInterface callback) {

        RespHandler<UpdateLastCheckTime> resp = new RespHandler<UpdateLastCheckTime>(callback) {
            @Override
            public void onSuccess(UpdateLastCheckTime object) {
                // The last check time is handed over as the raw string the device returned,
                // without parsing.
                String checkTime = object.getDm_last_check_time();
                callback.operateSuccess(checkTime);
            }
        };

        HttpApiDevUpdate httpApiDevUpdate = (HttpApiDevUpdate) (AhalFactoryBase.getInstance().getApiModule
                (AhalFactoryBase.ApiModule.DevUpdate));
        httpApiDevUpdate.getLastUpdateCheckTime(resp);
    }
}
