/*
 * Exposes SDK lifecycle control to integrators: each call goes to the shared SdkManager instance,
 * except the version, which is a fixed string held here.
 */
package com.talletia.ztelink.lib;

import android.content.Context;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.reserved.manager.SdkManager;

/**
 * SDK框架相关接口管理类，提供给接入方使用
 */
public final class ZteSdkManager {
    /**
     * Created lazily by the synchronized getInstance and never reset in this class.
     */
    private static ZteSdkManager _instance;

    /**
     * 获取ZteSdkManager单例。
     *
     * @return ZteSdkManager单例。
     */
    public synchronized static ZteSdkManager getInstance() {
        if (_instance == null) {
            _instance = new ZteSdkManager();
        }
        return _instance;
    }

    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private ZteSdkManager() {
    }

    /**
     * 初始化SDK。
     * <p>
     * 使用SDK时第一个调用的接口，其他接口只有在此接口初始化成功之后才可用。
     * 此接口应持有ApplicationContext进行初始化，可以在调用完成此接口后释放Context。
     * </p>
     *
     * @param context  上下文对象。
     * @param callback 结果回调。
     */
    public void initSdk(Context context, SdkCallback<Result> callback) {
        SdkManager.getInstance().initSdk(context, callback);
    }

    /**
     * 停止SDK。
     *
     * <b>使用过程中请不要轻易调用此接口。</b>
     */
    public void deinitSdk() {
        SdkManager.getInstance().deinitSdk();
    }

    /**
     * 查询SDK是否初始化，初始化成功返回true，反之返回false。
     *
     * @return 初始化状态。
     */
    public boolean isSdkInited() {
        return SdkManager.getInstance().isSdkInited();
    }

    /**
     * 开启或关闭SDK的Log日志打印。
     *
     * @param enable 打印配置开关。
     */
    public void enableLog(boolean enable) {
        SdkManager.getInstance().enableLog(enable);
    }

    /**
     * 获取SDK版本。
     *
     * @return SDK版本名称。
     */
    public String getSdkVersion() {
        // Returned from this literal rather than from SdkManager, so it does not depend on initSdk
        // having run.
        return "ZTELink SDK 5.2.0";
    }
}
