/*
 * Passes FM settings requests to the FM API module from AhalFactoryBase: one request reads the
 * settings and converts them with toFmSettingInfo, and the other writes the enable flag and the
 * frequency. Both deliver their results later through a RespHandler bound to the caller's
 * CallbackInterface, and the class holds no state beyond its lazily created singleton.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiFm;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.FmInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.FmManagerInterface;

public class FmManagerImplement implements FmManagerInterface {
    /**
     * instance
     */
    private static FmManagerImplement instance;

    /**
     * Constructor
     */
    private FmManagerImplement() {
    }

    /**
     * Get instance
     */
    public synchronized static FmManagerImplement getInstance() {
        // Because getInstance is synchronized, concurrent first calls create just one instance.
        if (instance == null) {
            instance = new FmManagerImplement();
        }
        return instance;
    }

    @Override
    public void getFmSettingInfo(final CallbackInterface callback) {
        RespHandler<FmInfo> handler = new RespHandler<FmInfo>(callback) {
            @Override
            public void onSuccess(FmInfo fmInfo) {
                callback.operateSuccess(fmInfo.toFmSettingInfo());
            }
        };

        ((HttpApiFm) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Fm))
                .getFmInfo(handler);
    }

    @Override
    public void setFmSettingInfo(final boolean enable,
                                 final float frequency,
                                 final CallbackInterface callback) {
        // A reply with a false success flag becomes ERROR_CODE_FM_ERROR, so operateSuccess means
        // the device confirmed the new setting; the frequency is forwarded unchanged, with no
        // range check here.
        RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {
            @Override
            public void onSuccess(CommonResult commonResult) {
                if (commonResult.isSuccess()) {
                    callback.operateSuccess(new Result(commonResult.isSuccess()));
                } else {
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_FM_ERROR);
                }
            }
        };

        ((HttpApiFm) AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase.ApiModule.Fm)).
                setFmInfo(enable, frequency, handler);
    }
}
