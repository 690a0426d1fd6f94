/*
 * Forwards Bluetooth requests (reading info, switching on or off, discoverability, pairing,
 * connecting and searching) to the Bluetooth API module from AhalFactoryBase, and turns each reply
 * into calls on the caller's CallbackInterface. Each method builds a RespHandler bound to the
 * callback and hands it to the module, so results arrive later through onSuccess rather than as
 * return values. The class holds no state beyond its lazily created singleton, so the methods may
 * be called in any order.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiBluetooth;
import com.talletia.ztelink.reserved.ahal.bean.BtInfo;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.BluetoothManagerInterface;

/**
 * One shared instance serves all callers, and the private constructor leaves getInstance as the
 * only way to obtain it.
 */
public class BluetoothManagerImplement implements BluetoothManagerInterface {
    /**
     * instance
     */
    private static BluetoothManagerImplement instance;

    /**
     * Constructor
     */
    private BluetoothManagerImplement() {
    }

    /**
     * Get instance
     */
    public static synchronized BluetoothManagerImplement getInstance() {
        // getInstance is synchronized, so two threads making the first call at the same time
        // cannot create two instances; every later call returns the same object.
        if (instance == null) {
            instance = new BluetoothManagerImplement();
        }
        return instance;
    }

    @Override
    public void getBluetoothInfo(final CallbackInterface callback) {
        // Only the success path is overridden here: the BtInfo reply is converted with
        // toBluetoothInfo before it is passed to the callback.
        RespHandler<BtInfo> handler = new RespHandler<BtInfo>(callback) {
            @Override
            public void onSuccess(BtInfo btInfo) {
                callback.operateSuccess(btInfo.toBluetoothInfo());
            }
        };

        ((HttpApiBluetooth) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Bluetooth))
                .getBluetoothInfo(handler);
    }

    @Override
    public void enableBluetooth(final boolean enable, final CallbackInterface callback) {
        // A reply that arrives with a false success flag is still reported as a failure with
        // ERROR_CODE_BLUETOOTH_ERROR, so operateSuccess means the device confirmed the change.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                if (commonResult.isSuccess()) {
                    // The Result here always wraps true, because this branch runs only when
                    // isSuccess returned true.
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_BLUETOOTH_ERROR);
                }
            }
        };

        ((HttpApiBluetooth) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Bluetooth)).
                enableBluetooth(enable, handler);
    }

    @Override
    public void setBluetoothDiscoverable(final boolean enable, final CallbackInterface callback) {
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                if (commonResult.isSuccess()) {
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_BLUETOOTH_ERROR);
                }
            }
        };

        ((HttpApiBluetooth) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Bluetooth))
                .setBluetoothDiscoverable(enable, handler);
    }

    @Override
    public void pairBluetoothDevice(final String mac,
                                    final boolean isPair,
                                    final CallbackInterface callback) {
        // isPair is passed on unchanged; its meaning is left to the API module.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            // Uses the same success-flag mapping as enableBluetooth: a false flag becomes
            // ERROR_CODE_BLUETOOTH_ERROR.
            @Override
            public void onSuccess(CommonResult commonResult) {
                if (commonResult.isSuccess()) {
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_BLUETOOTH_ERROR);
                }
            }
        };

        ((HttpApiBluetooth) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Bluetooth))
                .pairBluetoothDevice(mac, isPair, handler);
    }

    @Override
    public void connectBluetoothDevice(final String mac,
                                       final boolean isConnect,
                                       final CallbackInterface callback) {
        // mac and isConnect are forwarded unchanged to the API module, and no check on the format
        // of mac happens here.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                if (commonResult.isSuccess()) {
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_BLUETOOTH_ERROR);
                }
            }
        };

        ((HttpApiBluetooth) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Bluetooth))
                .connectBluetoothDevice(mac, isConnect, handler);
    }

    @Override
    public void searchBluetoothDevice(final CallbackInterface callback) {
        // This callback receives only a Result flag saying whether the search request was
        // accepted, not a list of devices.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                if (commonResult.isSuccess()) {
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_BLUETOOTH_ERROR);
                }
            }
        };

        ((HttpApiBluetooth) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Bluetooth))
                .searchBluetoothDevice(handler);
    }
}
