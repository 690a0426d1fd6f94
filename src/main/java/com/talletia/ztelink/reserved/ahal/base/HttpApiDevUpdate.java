package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.bean.mesh.MeshDeviceUpdateParam;
import com.talletia.ztelink.bean.update.data.UserChoice;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.UpdateLastCheckTime;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageInfo;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageInfoOdu;
import com.talletia.ztelink.reserved.ahal.bean.UpdatePackageSizeInfo;
import com.talletia.ztelink.reserved.ahal.bean.UpdateSetting;
import com.talletia.ztelink.reserved.ahal.bean.UpdateStatusInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * 软件升级模块
 */
abstract
public class HttpApiDevUpdate extends AbstractHttpApiBase {

    /**
     * 请求设备进行软件升级信息查询
     * @param handler handler
     * @return
     */
    abstract
    public RequestHandle getPackageInfo(RespHandler<UpdatePackageInfo> handler);

    /**
     * 请求ODU设备进行软件升级信息查询
     * @param handler handler
     * @return
     */
    abstract
    public RequestHandle getPackageInfoOdu(RespHandler<UpdatePackageInfoOdu> handler);

    /**
     * 获取软件升级包大小、用户是否上传过身份文件信息
     * @param handler handler
     * @return
     */
    abstract
    public RequestHandle getPackageSizeInfo(RespHandler<UpdatePackageSizeInfo> handler);

    /**
     * 软件升级动作
     * @param updateOperation  用户选择的升级动作
     * @param respHandler DM回复的信息
     * @return
     */
    abstract
    public RequestHandle selectOperation(UserChoice updateOperation, RespHandler<CommonResult> respHandler);

    /**
     * 启动全量升级时获取版本信息
     * @param respHandler DM回复的信息
     * @return
     */
    abstract
    public RequestHandle getMeshFotaInfoBegin(RespHandler<CommonResult> respHandler);

    /**
     * 打开点路由 Mesh 工作模式
     * @param meshRole 需要打开的节点路由模式
     * @param meshMode 需要打开的Mesh模式
     * @param mFotaInfo fota信息
     * @param respHandler DM回复的信息
     * @return
     */
    abstract
    public RequestHandle openMeshRole6(String meshRole, String meshMode, String mFotaInfo, RespHandler<CommonResult> respHandler);

    /**
     * 根据需要升级MAC地址等信息针对MAC升级
     * @param devParam 升级包等信息
     * @param updateOperation 用户选择的升级动作
     * @param respHandler DM回复的信息
     * @return
     */
    abstract
    public RequestHandle meshFotaUpdateByMac(MeshDeviceUpdateParam devParam,
                                                    UserChoice updateOperation,
                                                    RespHandler<CommonResult> respHandler);

    /**
     * Mesh 组网软件升级动作
     * @param updateOperation 用户选择的Mesh组网下的升级动作
     * @param respHandler DM回复的信息
     * @return
     */
    abstract
    public RequestHandle selectMeshedUpdateOperation(UserChoice updateOperation, RespHandler<CommonResult> respHandler);

    /**
     * 获取完整升级包下载状态信息
     * @param handler handler
     * @return
     */
    abstract 
    public RequestHandle getUpdateStatus(RespHandler<UpdateStatusInfo> handler);

    /**
     * 获取 自动升级 开关配置
     * @param handler handler
     * @return
     */
    abstract 
    public RequestHandle getAutoUpdateSetting(RespHandler<UpdateSetting> handler);

    /**
     * 设置自动升级 开关
     * @param updateSetting 自动升级 开关配置
     * @param respHandler DM回复的信息
     * @return
     */
    abstract 
    public RequestHandle setAutoUpdateSetting(UpdateSetting updateSetting, RespHandler<CommonResult> respHandler);

    /**
     * 获取最近一次检查更新时间
     * @param handler handler
     * @return
     */
    abstract 
    public RequestHandle getLastUpdateCheckTime(RespHandler<UpdateLastCheckTime> handler);
}
