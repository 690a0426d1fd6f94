/*
 * Forwards GPS reads (current information and timer data) and commands (switching on or off,
 * clearing results and setting the work type) to HttpApiGps, which is taken from its own
 * getInstance rather than from AhalFactoryBase. Each call wraps the caller's CallbackInterface in
 * a RespHandler and returns at once, and the reply arrives later through onSuccess. Unlike the
 * Bluetooth and FM managers, command replies are never turned into an error code: the success flag
 * is passed on inside Result, so callers must check it.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.gps.data.GpsWorkType;
import com.talletia.ztelink.reserved.ahal.base.HttpApiGps;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.GpsWithInformation;
import com.talletia.ztelink.reserved.ahal.bean.GpsWithTimerData;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.GpsManagerInterface;

public class GpsManagerImplement implements GpsManagerInterface {

    private static GpsManagerImplement _instance;

    private GpsManagerImplement() {
    }


    public synchronized static GpsManagerImplement getInstance() {
        // Creation is lazy and synchronized, and every caller shares _instance.
        if (_instance == null)
            _instance = new GpsManagerImplement();

        return _instance;
    }

    @Override
    public void getGpsInfo(final CallbackInterface callback) {
        RespHandler<GpsWithInformation> resHandler = new RespHandler<GpsWithInformation>(callback) {
            @Override
            public void onSuccess(GpsWithInformation information) {
                callback.operateSuccess(information.toGpsInfo());
            }
        };

        HttpApiGps.getInstance().getGpsInformation(resHandler);
    }

    @Override
    public void getGpsTimerData(final CallbackInterface callback) {
        RespHandler<GpsWithTimerData> resHandler = new RespHandler<GpsWithTimerData>(callback) {
            @Override
            public void onSuccess(GpsWithTimerData data) {
                callback.operateSuccess(data.toGpsTimerData());
            }
        };

        HttpApiGps.getInstance().getGpsWithTimerData(resHandler);
    }

    @Override
    public void switchGps(boolean onOff, final CallbackInterface callback) {
        RespHandler<CommonResult> resHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                // operateSuccess is called even when the device reports failure, with Result then
                // carrying false, so that flag is the only sign of failure on this path.
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };

        HttpApiGps.getInstance().switchGps(onOff, resHandler);
    }

    @Override
    public void clearGpsResult(final CallbackInterface callback) {
        RespHandler<CommonResult> resHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };

        HttpApiGps.getInstance().clearGpsResult(resHandler);
    }

    @Override
    public void setGpsWorkType(GpsWorkType work_type, final CallbackInterface callback) {
        RespHandler<CommonResult> resHandler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                callback.operateSuccess(new Result(commonResult.isSuccess()));
            }
        };

        // work_type is passed to HttpApiGps as the enum value itself, and no null check is made on
        // it here.
        HttpApiGps.getInstance().setGpsWorkType(work_type, resHandler);
    }

}
