/*
 * Declares firmware update operations for the device, its ODU and meshed devices: package info,
 * update status and progress, user choices, auto-update settings and mesh FOTA steps. Each method
 * returns void and reports through a callback. UserChoice carries the user's decision for both
 * local and mesh updates.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.mesh.MeshDeviceUpdateParam;
import com.talletia.ztelink.bean.update.AutoUpdateSetting;
import com.talletia.ztelink.bean.update.data.UserChoice;

public interface UpdateManagerInterface extends BaseManagerInterface {

	void getPackageInfo(CallbackInterface MyCallback);


	void getPackageInfoOdu(CallbackInterface callbackInterface);

	public void getUpdateStatus(CallbackInterface MyCallback);

	void selectOperation(UserChoice opt, CallbackInterface MyCallback);

	void getAutoUpdateSetting(CallbackInterface MyCallback);

	void getLastUpdateCheckTime(CallbackInterface MyCallback);

	void getDownloadProgress(CallbackInterface MyCallback);

	void openMeshRole6(String haiBaoVersion, String majorVersion,
			String minorVersion, CallbackInterface MyCallback);
	void getMeshFotaInfoBegin(CallbackInterface MyCallback);

	/**
	 * A mesh update targets the device described by the param bean and carries the UserChoice in
	 * the same call.
	 */
	void meshFotaUpdateByMac(MeshDeviceUpdateParam meshDeviceUpdateParam, 
			UserChoice opt,	CallbackInterface MyCallback);

	void selectMeshedUpdateOperation(UserChoice opt,
			CallbackInterface MyCallback);

	void setAutoUpdateSetting(AutoUpdateSetting autoUpdateSetting,
			CallbackInterface MyCallback);

}
