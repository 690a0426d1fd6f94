/*
 * Web60 device-update API, covering the device's own firmware and mesh updates. Status and package
 * reads go through doHttpQuery with only the typed handler. The other calls post goformId commands
 * to the set endpoint or cmd tags to the get endpoint via sendRequest. The user's choice travels
 * as UserChoice.toStringValue in select_op. Routing depends on the choice: an ODU check goes to
 * the mesh update-all command instead of IF_UPGRADE. The auto-update setting round-trips as three
 * numeric fields turned into text.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.bean.mesh.MeshDeviceUpdateParam;
import com.talletia.ztelink.bean.update.data.UserChoice;
import com.talletia.ztelink.reserved.ahal.base.HttpApiDevUpdate;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.UpdateLastCheckTime;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageInfo;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageInfoOdu;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageSizeInfo;
import com.talletia.ztelink.reserved.ahal.bean.UpdateSetting;
import com.talletia.ztelink.reserved.ahal.bean.UpdateStatusInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * The implementation of Dev update APIs for web60 platform.
 */

public class HttpApiDevUpdateWeb60 extends HttpApiDevUpdate{

    // ==================================================================================================
    //                                      Static variable
    // ==================================================================================================
    private static HttpApiDevUpdateWeb60 _instance = null;

    /**
     * Declared to return the base type, so callers see only the HttpApiDevUpdate contract. The
     * instance is created once and then reused, under the class lock.
     */
    public synchronized static HttpApiDevUpdate getInstance() {
        if (_instance == null) {
            _instance = new HttpApiDevUpdateWeb60();
        }
        return _instance;
    }

    /**
     * Protected, so code outside the package and subclasses must go through getInstance.
     */
    protected HttpApiDevUpdateWeb60() {
        super();
    }


    @Override
    public RequestHandle getUpdateStatus(RespHandler<UpdateStatusInfo> resp) {
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle getPackageInfo(RespHandler<UpdatePackageInfo> resp) {
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle getPackageInfoOdu(RespHandler<UpdatePackageInfoOdu> resp) {
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle getMeshFotaInfoBegin(RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        params.add("goformId", "MESH_FOTA_GET_INFO_BEGIN");
        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }

    @Override
    public RequestHandle selectOperation(UserChoice choice, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();

        // CHECK_FOR_UPDATE_ODU is sent as MESH_FOTA_UPDATE_ALL and every other choice as
        // IF_UPGRADE. select_op carries the choice in both cases.
        if (choice == UserChoice.CHECK_FOR_UPDATE_ODU) {
            params.add("goformId", "MESH_FOTA_UPDATE_ALL");
        }else {
            params.add("goformId", "IF_UPGRADE");
        }
        params.add("select_op", UserChoice.toStringValue(choice));

        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }

    @Override
    public RequestHandle selectMeshedUpdateOperation(UserChoice choice, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();

        // Unlike selectOperation, this always uses the mesh update-all command, whatever the
        // choice.
        params.add("goformId", "MESH_FOTA_UPDATE_ALL");
        params.add("select_op", UserChoice.toStringValue(choice));

        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }

    @Override
    public RequestHandle meshFotaUpdateByMac(MeshDeviceUpdateParam updateParam, UserChoice choice, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();

        // Targets one mesh node, identified by its MAC address and mesh type, rather than the
        // whole mesh.
        params.add("goformId", "MESH_FOTA_UPDATE_BYMAC");
        params.add("macAddress", updateParam.getMacAddress());
        params.add("web_mesh_type", updateParam.getWeb_mesh_type());
        params.add("select_op", UserChoice.toStringValue(choice));

        return  sendRequest("/goform/goform_set_cmd_process",params,resp);
    }

    @Override
    public RequestHandle getPackageSizeInfo(RespHandler<UpdatePackageSizeInfo> resp) {
        RequestParams params = new RequestParams();

        // A single tag, so no multi_data flag is added.
        params.add("cmd", "pack_size_info");
        return sendRequest("/goform/goform_get_cmd_process",params,resp);
    }

    @Override
    public RequestHandle getAutoUpdateSetting(RespHandler<UpdateSetting> resp) {
        RequestParams params = new RequestParams();
        // Reads the auto-update setting through the get endpoint, with multi_data set to "1".
        params.add("cmd", "GetUpgAutoSetting");
        params.add("multi_data","1");
        return sendRequest("/goform/goform_get_cmd_process", params, resp);
    }

    @Override
    public RequestHandle setAutoUpdateSetting(UpdateSetting setting, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SetUpgAutoSetting");
        // Each value is converted by string concatenation, e.g. an interval of 7 days becomes "7".
        params.add("UpgMode", setting.getUpgMode()+"");
        params.add("UpgIntervalDay", setting.getUpgIntervalDay()+"");
        params.add("UpgRoamPermission", setting.getUpgRoamPermission()+"");
        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }

    @Override
    public RequestHandle openMeshRole6(String adminPwd, String cmdtype, String sth, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        // Sends fixed values: switch "1", role "6" and set flag "1".
        params.add("goformId", "MESH_SWITCH");
        params.add("mesh_switch","1");
        params.add("mesh_role","6");
        params.add("mesh_set_flag","1");
        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }

    @Override
    public RequestHandle getLastUpdateCheckTime(RespHandler<UpdateLastCheckTime> resp) {
        // Left entirely to doHttpQuery, like the other plain reads.
        return doHttpQuery(resp);
    }
}
