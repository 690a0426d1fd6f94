/*
 * Lists the states an update flow reports, from idle through checking, downloading and installing
 * to a final result, along with failure, low-battery and no-network states. Two helpers group
 * these states so callers can ask whether a new version was offered or whether download or install
 * work is under way.
 */
package com.talletia.ztelink.bean.update.data;

public enum UpdateStatusCode {
    /**
     * 初始状态
     */
    UPDATE_IDLE,
    /**
     * 检查更新中
     */
    UPDATE_CHECK_CHECKING,
    /**
     * 无新版本
     */
    UPDATE_CHECK_NO_NEW_PACKAGE,
    /**
     * 错误信息 -- 检查更新失败、下载文件失败
     */
    UPDATE_CHECK_FAILED,
    /**
     * 可选升级提示 -- 开始查询版本信息
     */
    UPDATE_CHECK_OPTIONAL_PACKAGE,
    /**
     * 必选升级提示 -- 开始查询版本信息
     */
    UPDATE_CHECK_CRITICAL_PACKAGE,
    /**
     * 下载升级包中
     */
    UPDATE_DOWNLOAD_DOWNLOADING,
    /**
     * 下载升级包失败
     */
    UPDATE_DOWNLOAD_FAILED,
    /**
     * 下载升级包完整性校验失败
     */
    UPDATE_DOWNLOAD_VERIFY_FAILED,
    /**
     * 电池电量不足，不能够升级
     */
    UPDATE_LOW_BATTARY,
    /**
     * 升级包下载完成，可以开始升级   终端已经下载完升级包，可以开始升级
     */
    UPDATE_PACKAGE_DOWNLOADED,
    /**
     * 升级安装中已经收到升级包，正在升级中
     */
    UPDATE_INSTALLING,
    /**
     * 新差分包升级成功
     */
    UPDATE_RESULT_SUCCESS,
    /**
     * 新差分包升级失败
     */
    UPDATE_RESULT_FAIL,
    /**
     * 网络不可用
     */
    UPDATE_NETWORK_UNAVAILABLE;

    /**
     * 判断是否包含新版本
     */
    public boolean HasNewVersion(){
        // True only for the optional and critical package states; no-new-package, check-failed and
        // every other state give false.
        return this.equals(UPDATE_CHECK_OPTIONAL_PACKAGE) || this.equals(UPDATE_CHECK_CRITICAL_PACKAGE);
    }

    /**
     * True while a package is downloading or installing; the downloaded-but-not-installed, failure
     * and result states all give false.
     */
    public boolean isUpdating(){
        return this.equals(UPDATE_DOWNLOAD_DOWNLOADING) || this.equals(UPDATE_INSTALLING);
    }
}
