/*
 * Carries out network-selection operations through the network HTTP API module: it reads and sets
 * the selection type and mode, and runs two multi-step flows, scanning for nearby networks and
 * registering to a scanned one. Each flow sends a start request and, only if the device accepts
 * it, polls a status call on its own single-thread scheduled executor every 2 seconds. Polling
 * stops when the device reports an outcome, when a request fails, or when the MAX_ROUND limit is
 * reached, and whichever happens first shuts the executor down. Reads of the type and mode choose
 * between two response fields using the USE_NEW_NV web config value, and use the ODU copy of that
 * value when HttpHelper.mIsOdu is set.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import android.text.TextUtils;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.network.data.NetworkDataType;
import com.talletia.ztelink.bean.network.data.NetworkSelectedMode;
import com.talletia.ztelink.bean.network.data.NetworkSelectionType;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiNetwork;
import com.talletia.ztelink.reserved.ahal.bean.CheckSetHandNetwork;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.NetworkType;
import com.talletia.ztelink.reserved.ahal.bean.SearchNetworkResult;
import com.talletia.ztelink.reserved.ahal.bean.SearchNetworkStatus;
import com.talletia.ztelink.reserved.ahal.bean.SelectMode;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.NetworkWifiManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;

import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class NetworkManagerImplement implements NetworkWifiManagerInterface {
    private static NetworkManagerImplement instance;
    /**
     * Limits the responses a polling flow will evaluate. Each flow's counter starts at 100,
     * responses 1 to 100 are checked normally, and response 101 gives a timeout, which at a
     * 2-second delay plus request time comes to more than 200 seconds.
     */
    private static int MAX_ROUND = 100;

    private NetworkManagerImplement() {
    }

    public synchronized static NetworkManagerImplement getInstance() {
        if (instance == null) {
            instance = new NetworkManagerImplement();
        }
        return instance;
    }

    @Override
    public void getNetworkSelectionType(final CallbackInterface callback) {
        RespHandler<NetworkType> respHandler = new RespHandler<NetworkType>(callback) {
            @Override
            public void onSuccess(NetworkType result) {
                String lte = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
                // The ODU config value decides on ODU devices, and the regular one decides
                // otherwise. A value counts as set when it is non-empty and not exactly "false":
                // "true" or "1" reads network_net_select, while null, "" or "false" reads
                // net_select. The comparison is case-sensitive, so "FALSE" counts as set.
                if (HttpHelper.mIsOdu) {
                    String odu = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
                    if (!TextUtils.isEmpty(odu) && !"false".equals(odu)) {
                        callback.operateSuccess(NetworkSelectionType.fromStringValue(result.getNetwork_net_select()));
                    } else {
                        callback.operateSuccess(NetworkSelectionType.fromStringValue(result.getNet_select()));
                    }
                } else {
                    if (!TextUtils.isEmpty(lte) && !"false".equals(lte)) {
                        callback.operateSuccess(NetworkSelectionType.fromStringValue(result.getNetwork_net_select()));
                    } else {
                        callback.operateSuccess(NetworkSelectionType.fromStringValue(result.getNet_select()));
                    }
                }
            }
        };

        HttpApiNetwork api = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
        api.getSelectedNetworkType(respHandler);
    }

    @Override
    public void setNetworkSelectionType(String selectedMode, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult result) {
                // The device's own result flag decides the outcome, and a device-side refusal is
                // reported with the fixed code -300 rather than a success carrying false.
                if (result.isSuccess()) {
                    callback.operateSuccess(new Result(result.isSuccess()));
                } else {
                    callback.operateFailure(-300);
                }
            }
        };

        HttpApiNetwork api = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
        api.setSelectedNetworkType(selectedMode, respHandler);
    }

    @Override
    public void scanNetwork(final CallbackInterface callback) {
        doStartupScanNetwork(callback);
    }

    @Override
    public void registerNetwork(String networkName, NetworkDataType definedScannedNetworkType, CallbackInterface callback) {
        // The data type is converted to its string form here, so it must not be null or this call
        // throws before any request is sent.
        doRegisterScannedNetwork(networkName, definedScannedNetworkType.toStringValue(), callback);
    }

    @Override
    public void getCurrentNetworkSelectedMode(final CallbackInterface callback) {
        RespHandler<SelectMode> respHandler = new RespHandler<SelectMode>(callback) {
            @Override
            public void onSuccess(SelectMode result) {
                String lte = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
                // Uses the same USE_NEW_NV rule as getNetworkSelectionType, this time choosing
                // between the two select-mode fields.
                if (HttpHelper.mIsOdu) {
                    String odu = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
                    if (!TextUtils.isEmpty(odu) && !"false".equals(odu)) {
                        callback.operateSuccess(NetworkSelectedMode.fromStringValue(result.getNetwork_net_select_mode()));
                    } else {
                        callback.operateSuccess(NetworkSelectedMode.fromStringValue(result.getNet_select_mode()));
                    }
                } else {
                    if (!TextUtils.isEmpty(lte) && !"false".equals(lte)) {
                        callback.operateSuccess(NetworkSelectedMode.fromStringValue(result.getNetwork_net_select_mode()));
                    } else {
                        callback.operateSuccess(NetworkSelectedMode.fromStringValue(result.getNet_select_mode()));
                    }
                }
            }
        };
        HttpApiNetwork api = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
        api.getCurrentNetworkSelectedMode(respHandler);
    }

    @Override
    public void setCurrentNetworkSelectedMode(NetworkSelectedMode networkSelectedMode, final CallbackInterface callback) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                // Success carries the device's flag as it is, so a refusal reaches the caller as a
                // successful callback whose Result holds false.
                callback.operateSuccess(new Result(result.isSuccess()));
            }
        };
        HttpApiNetwork api = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
        api.setCurrentNetworkSelectedMode(networkSelectedMode, respHandler);
    }

    private void doRegisterScannedNetwork(String netNumber, String netType, final CallbackInterface handler) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(handler) {
            @Override
            public void onSuccess(CommonResult result) {
                if (result.isSuccess()) {
                    // Polling starts only once the device has accepted the registration request; a
                    // refusal ends the flow at once with -300.
                    checkRegisterResult(handler);
                } else {
                    handler.operateFailure(-300);
                }
            }
        };

        HttpApiNetwork network = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
        network.setHandNetwork(netNumber, netType, "", respHandler);
    }

    // Polls the registration state every 2 seconds, giving up after MAX_ROUND checks.
    private void checkRegisterResult(final CallbackInterface userHandler) {
        // Each registration gets its own executor and counter, so two flows running at the same
        // time do not share state, and shutting down one executor ends only that flow.
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        final RespHandler<CheckSetHandNetwork> innerHandle = new RespHandler<CheckSetHandNetwork>(userHandler) {
            int currentRound = MAX_ROUND;

            @Override
            public void onSuccess(CheckSetHandNetwork result) {
                SDKLog.i("zxqSdk", "is register success: " + result.isSuccess());
                // Ignores a response that arrives after this flow has already finished, so the
                // user callback fires once at most.
                if (executor.isShutdown()) {
                    return;
                }
                // The counter is compared and then decremented: it reads 100 on the first response
                // and 0 on the 101st, which gives a timeout.
                if (currentRound-- <= 0) {
                    executor.shutdown();
                    userHandler.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_TIMEOUT);
                    return;
                }

                // If the status shows neither success nor failure, nothing is done, and the next
                // scheduled poll checks again.
                if (result.isSuccess()) {
                    executor.shutdown();
                    userHandler.operateSuccess(new Result(true));
                }
                if (result.isFailure()) {
                    executor.shutdown();
                    userHandler.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_REGISTER_SCANNED_NETWORK);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.e("zxqSdk", "failure in check register result");
                // Any failed status request stops polling at once, and the error code goes to
                // RespHandler's own failure handling, which was given the user callback.
                executor.shutdown();
                super.onFailure(errorCode);
            }
        };

        // The first check runs right away because the initial delay is 0. After that, each check
        // starts 2 seconds after the previous run returns. The TimerTask is used here only as a
        // Runnable.
        executor.scheduleWithFixedDelay(new TimerTask() {
            @Override
            public void run() {
                HttpApiNetwork api = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
                api.checkHandNetwork(innerHandle);
            }
        }, 0, 2, TimeUnit.SECONDS);
    }

    private void doStartupScanNetwork(final CallbackInterface userHandler) {
        RespHandler<CommonResult> respHandler = new RespHandler<CommonResult>(userHandler) {
            @Override
            public void onSuccess(CommonResult result) {
                // As with registration, status polling begins only after the device accepts the
                // scan request.
                if (result.isSuccess()) {
                    checkScanFinished(userHandler);
                } else {
                    userHandler.operateFailure(-300);
                }
            }
        };

        HttpApiNetwork netWork = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
        netWork.scanAroundNetwork(respHandler);
    }

    // Polls the scan state every 2 seconds, giving up after MAX_ROUND checks.
    private void checkScanFinished(final CallbackInterface userHandler) {
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        final RespHandler<SearchNetworkStatus> innerHandle = new RespHandler<SearchNetworkStatus>(userHandler) {
            // Counts responses received, not requests sent, and works the same way as the counter
            // in checkRegisterResult.
            int currentRound = MAX_ROUND;

            @Override
            public void onSuccess(SearchNetworkStatus result) {
                SDKLog.i("zxqSdk", "is search over: " + result.isSearchOver());
                if (executor.isShutdown()) {
                    return;
                }
                if (currentRound-- <= 0) {
                    executor.shutdown();
                    userHandler.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_TIMEOUT);
                    return;
                }

                // Until the status reports the search as over, this does nothing and polling
                // continues.
                if (result.isSearchOver()) {
                    executor.shutdown();
                    // Executor shutdown comes first so later responses return early and cannot
                    // call getSearchResult a second time.
                    getSearchResult(userHandler);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.e("zxqSdk", "failure in check scan result");
                // A failed status request ends the scan flow without fetching any result list.
                executor.shutdown();
                super.onFailure(errorCode);
            }
        };

        executor.scheduleWithFixedDelay(new TimerTask() {
            @Override
            public void run() {
                HttpApiNetwork api = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
                api.checkSearchNetworkStatus(innerHandle);
            }
        }, 0, 2, TimeUnit.SECONDS);
    }

    private void getSearchResult(final CallbackInterface userHandler) {
        RespHandler<SearchNetworkResult> respHandler = new RespHandler<SearchNetworkResult>(userHandler) {
            @Override
            public void onSuccess(SearchNetworkResult result) {
                // Converts the device's list of found networks into the public scan result type
                // before returning it.
                userHandler.operateSuccess(result.toScanNetworkResult());
            }
        };

        HttpApiNetwork api = (HttpApiNetwork) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Network);
        // Called only after the status reports the search as over, so the list is requested once
        // per scan flow.
        api.getAroundNetwork(respHandler);
    }
}
