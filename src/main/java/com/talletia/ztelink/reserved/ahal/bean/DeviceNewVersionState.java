/*
 * Holds the upgrade state string reported by the device and maps it onto four int codes through
 * getNewVersion.
 */
package com.talletia.ztelink.reserved.ahal.bean;

/**
 * @ClassName: DeviceNewVersionState
 * @Description: 设备新版本 状态定义
 */

public class DeviceNewVersionState extends BeanBase {
    //有可选的新版本
    public static final int VERSION_NEW = 0;

    //无版本更新
    public static final int VERSION_NO = 1;

    //检查版本失败
    public static final int VERSION_ERROR = 2;

    //检查版本中 、新版本下载过程中断、升级中断、刷错重刷中断
    public static final int VERSION_CHECKING = 3;

    private String new_version_state;

    public String getNew_version_state() {
        return new_version_state;
    }

    public void setNew_version_state(String new_version_state) {
        this.new_version_state = new_version_state;
    }

    public int getNewVersion() {
        // Each comparison puts the literal first, so a null state falls through to VERSION_NO, as
        // does any unrecognised string. For example, "version_processing" gives VERSION_CHECKING
        // (3) and "version_checking_failed" gives VERSION_ERROR (2).
        if ("version_has_new_optional_software".equals(new_version_state)) {
            //有可选升级包
            return VERSION_NEW;
        } else if ("version_checking_failed".equals(new_version_state)) {
            //检查更新失败
            return VERSION_ERROR;
        } else if ("version_start".equals(new_version_state)
                || "version_checking".equals(new_version_state)
                || "version_processing".equals(new_version_state)) {
            //检查更新中、新版本下载过程中、新版本升级中，刷错重刷中断
            return VERSION_CHECKING;
        } else {
            //其他是无新版本和错误
            return VERSION_NO;
        }
    }
}
