/*
 * Drives a USSD session with the device over HttpApiUssd in three steps: a send, reply or cancel
 * request, then polling of the device's write flag, then a fetch of the result. A successful send
 * or reply passes the caller's callback to getUssdFlag. That method re-queries the flag every
 * TIME_OUT_FLAG milliseconds on ussdHandler while the flag reports operating, and calls
 * getUssdData once it reports done. Cancel takes a separate path that reads the flag once through
 * getCancelFlag. The single shared instance holds a poll generation counter that cancel bumps, so
 * a poll loop started earlier stops acting.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import android.os.Handler;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.ussd.UssdDataInfo;
import com.talletia.ztelink.reserved.ahal.base.HttpApiUssd;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.UssdData;
import com.talletia.ztelink.reserved.ahal.bean.UssdFlag;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.UssdManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;

public class UssdManagerImplement implements UssdManagerInterface {
    /**
     * Lazily created in getInstance. The retry handler and the generation counter live on this one
     * instance, so a cancel can reach polls that a send or reply started.
     */
    private static UssdManagerImplement instance = null;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs it. The first
     * getInstance call must therefore come from a thread with a Looper, and delayed poll retries
     * run on that thread.
     */
    private final Handler ussdHandler = new Handler();
    /**
     * Bumped on every cancel so flag poll replies that were already in flight are ignored.
     */
    private volatile int pollGeneration = 0;
    private static final String TAG = "UssdManager";
    /**
     * Delay in milliseconds before the next flag poll while the device reports the USSD operation
     * as still running.
     */
    private static final long TIME_OUT_FLAG = 1000;

    private UssdManagerImplement() {

    }

    /**
     * Synchronized so that concurrent first calls create only one instance, with one handler and
     * one counter.
     */
    public synchronized static UssdManagerImplement getInstance() {
        if (instance == null) {
            instance = new UssdManagerImplement();
        }
        return instance;
    }

    @Override
    public void sendUssdNumber(String dialBook, final CallbackInterface callback) {
        RespHandler<CommonResult> sendHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult result) {
                SDKLog.d(TAG, "sendNumber, success: " + result.isSuccess());
                // Only a successful send starts flag polling; the final text reaches the caller
                // later through getUssdData, not from this handler.
                if (result.isSuccess()) {
                    getUssdFlag(callback);
                } else {
                    // SDK internal error code
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_USSD_ERROR);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.d(TAG, "sendNumber, onFailure: " + errorCode);
            }
        };
        HttpApiUssd.getInstance().sendUssdNumber(dialBook, sendHandler);
    }

    @Override
    public void replyUssdNumber(String dialBook, final CallbackInterface callback) {
        RespHandler<CommonResult> sendHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult result) {
                SDKLog.d(TAG, "replyNumber, success: " + result.isSuccess());
                // Follows the same flag-then-data path as sendUssdNumber, so the answer to a reply
                // is delivered the same way as the first response.
                if (result.isSuccess()) {
                    getUssdFlag(callback);
                } else {
                    // SDK internal error code
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_USSD_ERROR);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.d(TAG, "replyNumber, onFailure: " + errorCode);
            }
        };
        HttpApiUssd.getInstance().replyUssdNumber(dialBook, sendHandler);
    }

    @Override
    public void cancelUssdNumber(final CallbackInterface callback) {
        RespHandler<CommonResult> sendHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult result) {
                SDKLog.d(TAG, "cancelNumber, success: " + result.isSuccess());
                // An unsuccessful cancel result reports -900 to the callback.
                if (result.isSuccess()) {
                    // A successful cancel reads the flag once through getCancelFlag instead of
                    // entering the repeating poll.
                    getCancelFlag(callback);
                } else {
                    // SDK internal error code
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_USSD_ERROR);
                }
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.d(TAG, "cancelNumber, onFailure: " + errorCode);
                callback.operateFailure(errorCode);
            }
        };
        // remove pending flag polling
        pollGeneration++;
        // Both steps are needed. Removing the handler's messages drops retries that are scheduled
        // but not yet run. The counter bump makes replies to flag requests already sent return
        // early in getUssdFlag.
        ussdHandler.removeCallbacksAndMessages(null);
        HttpApiUssd.getInstance().cancelUssdNumber(sendHandler);
    }

    private void getUssdFlag(final CallbackInterface callback) {
        // Captured per request. For example, a poll sent at generation 3 whose reply arrives after
        // a cancel raised the counter to 4 fails the check below and schedules nothing.
        final int generation = pollGeneration;
        RespHandler<UssdFlag> flagHandler = new RespHandler<UssdFlag>(callback) {
            @Override
            public void onSuccess(final UssdFlag result) {
                SDKLog.d(TAG, "getFlag, flag: " + result.getUssd_write_flag());
                if (generation != pollGeneration) {
                    return;
                }
                // While the flag reports operating, a fresh getUssdFlag call is posted
                // TIME_OUT_FLAG later. Each call captures the generation current at that time, so
                // the loop runs until the flag changes or a cancel intervenes.
                if (result.isUssdOperating()) {
                    // still operating, request again
                    ussdHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SDKLog.d(TAG, "getFlag, post operating");
                            getUssdFlag(callback);
                        }
                    }, TIME_OUT_FLAG);
                    callback.operateFailure(result.getUssd_write_flag());
                } else if (result.isUssdOk()) {
                    // done, get data
                    getUssdData(callback);
                } else {
                    // other flags are reported as failures
                    callback.operateFailure(result.getUssd_write_flag());
                }
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.d(TAG, "getFlag, onFailure: " + errorCode);
            }
        };
        HttpApiUssd.getInstance().getUssdFlag(flagHandler);
    }

    private void getUssdData(final CallbackInterface callback) {
        RespHandler<UssdData> dataHandler = new RespHandler<UssdData>(callback) {
            @Override
            public void onSuccess(UssdData result) {
                SDKLog.d(TAG, "getData, data: " + result.getUssd_data() + ", enabled: " + result.isReplyEnabled());
                SDKLog.d(TAG, "getData, text: " + result.getData());
                // Copies the text from getData and the reply-enabled flag into the SDK bean that
                // is handed to the caller.
                UssdDataInfo ussdDataInfo = new UssdDataInfo();
                ussdDataInfo.setData(result.getData());
                ussdDataInfo.setEnabled(result.isReplyEnabled());
                callback.operateSuccess(ussdDataInfo);
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.d(TAG, "getData, onFailure: " + errorCode);
                // Unlike most other handlers in this class, a failure here is also passed on to the
                // callback.
                callback.operateFailure(errorCode);
            }
        };
        HttpApiUssd.getInstance().getUssdData(dataHandler);
    }

    private void getCancelFlag(final CallbackInterface callback) {
        RespHandler<UssdFlag> cancelHandler = new RespHandler<UssdFlag>(callback) {
            @Override
            public void onSuccess(UssdFlag result) {
                SDKLog.d(TAG, "getCancel, flag: " + result.getUssd_write_flag());
                // The outcome is reported through operateSuccess even when the cancel did not take
                // effect, as a Result carrying isUssdCancelOk, so callers must read its value.
                // This single read has no generation check and no retry.
                callback.operateSuccess(new Result(result.isUssdCancelOk()));
            }

            @Override
            public void onFailure(int errorCode) {
                SDKLog.d(TAG, "getCancel, onFailure: " + errorCode);
                callback.operateFailure(errorCode);
            }
        };
        HttpApiUssd.getInstance().getUssdFlag(cancelHandler);
    }
}
