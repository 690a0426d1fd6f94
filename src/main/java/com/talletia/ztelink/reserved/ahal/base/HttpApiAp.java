package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.bean.internetwifi.InternetWifiInfo;
import com.talletia.ztelink.reserved.ahal.bean.ApStationSwitch;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.apstation.ApStationBasicData;
import com.talletia.ztelink.reserved.ahal.bean.apstation.SavedProfileList;
import com.talletia.ztelink.reserved.ahal.bean.apstation.ScanedSurroundAp;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * Access point / Station
 */
abstract
public class HttpApiAp extends AbstractHttpApiBase {

    /**
     * Protected so that only version-specific subclasses create instances.
     */
    protected HttpApiAp() {
    }

    /**
     * 获取AP/STATION 开关状态
     * @param respHandler
     * @return
     */
    abstract public RequestHandle getApStationSwitch(RespHandler<ApStationSwitch> respHandler);


    /**
     * 获取AP/STATION  通用数据
     * @param respHandler
     * @return
     */
    abstract public RequestHandle getApStationBasicData(RespHandler<ApStationBasicData> respHandler);


    /**
     * 切换AP STATION 模式
     * @param bEnable
     * @param wifiPwd
     * @param respHandler
     * @return
     */
    abstract public RequestHandle switchApStation(boolean bEnable, String wifiPwd,RespHandler<CommonResult> respHandler);

    /**
     * 扫描WiFi
     * @param respHandler
     * @return
     */
    abstract public RequestHandle getSurroundAp(RespHandler<ScanedSurroundAp> respHandler);

    /**
     * 获取保存的profile信息
     * @param respHandler
     * @return
     */
    abstract public RequestHandle getSavedProfileInfo(RespHandler<SavedProfileList> respHandler);

    /**
     * 添加Profile 信息
     * @param currentProfileIndex
     * @param wifiInfo
     * @param wifiPwd
     * @param respHandler
     * @return
     */
    abstract public RequestHandle modifyProfile(SavedProfileList currentProfileIndex, InternetWifiInfo wifiInfo, String wifiPwd,RespHandler<CommonResult> respHandler);

    /**
     * 连接指定 profile
     * @param profileName
     * @param respHandler
     * @return
     */
    abstract public RequestHandle connectProfile(InternetWifiInfo profileName,RespHandler<CommonResult> respHandler);

    /**
     * 当前解除当前profile
     * @param respHandler
     * @return
     */
    abstract public RequestHandle disconnectProfile(RespHandler<CommonResult> respHandler);

}
