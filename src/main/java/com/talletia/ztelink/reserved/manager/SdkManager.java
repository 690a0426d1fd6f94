/*
 * Controls the SDK lifecycle. initSdk stores the application context, sets up agent info and the
 * HTTP client, marks itself initialized, and then starts DeviceManager and the ZLink2 IoT service.
 * deinitSdk cancels pending requests and tears DeviceManager down. isSdkInited returns true only
 * when its own state, the stored context and DeviceManager all agree.
 */
package com.talletia.ztelink.reserved.manager;

import android.content.Context;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.reserved.utils.StringUtils;
import com.talletia.ztelink.zlink2.ZLink2DeviceControl;

public class SdkManager {
    /**
     * Moves to INITED only in initSdk and back to NOT_INITED only in deinitSdk.
     */
    private BaseManager.InitState initState = BaseManager.InitState.NOT_INITED;

    private static SdkManager _instance;
    private Context _appContext;

    protected SdkManager() {

    }

    public static synchronized SdkManager getInstance() {
        if (_instance == null) {
            _instance = new SdkManager();
        }
        return _instance;
    }

    public void initSdk(Context context, SdkCallback<Result> callback) {
        // A null context is reported through onSuccess with a Result built from false. The method
        // then returns before any state is touched.
        if (context == null) {
            SDKLog.v("sdk_test", "context is null");
            if (callback != null) {
                callback.onSuccess(new Result(false));
            }
            return;
        }
        this._appContext = context.getApplicationContext();
        StringUtils.initAgentInfo(context);

        // Initialize the HTTP client.
        HttpHelper.getInstance().init(_appContext);
        // Set before DeviceManager starts, which is why isSdkInited also asks DeviceManager before
        // returning true.
        initState = BaseManager.InitState.INITED;

        DeviceManager.getInstance().initManagerForCallback(callback);
        // The IoT service receives the caller's context as passed, not the stored application
        // context.
        ZLink2DeviceControl.getInstance().initIotService(context);
    }

    public void deinitSdk() {
        cancelClient();
        // The stored context is kept, but isSdkInited still returns false because this state has
        // been reset.
        initState = BaseManager.InitState.NOT_INITED;
        DeviceManager.getInstance().deinitManager();
    }

    /**
     *Cancel all network request
     */
    public void cancelClient() {
        HttpHelper.getInstance().cancelAllRequests(true);
    }

    public boolean isSdkInited() {
        return initState == BaseManager.InitState.INITED && _appContext != null && DeviceManager.getInstance().isInited();
    }

    public void enableLog(boolean enable) {
        SDKLog.setPrintLog(enable);
    }

    public String getSdkVersion() {
        return "5.2";
    }

    public Context getApplicationContext() {
        return _appContext;
    }
}
