/*
 * Web60 FM radio API. getFmInfo reads the on/off state and the frequency in one multi-tag query.
 * setFmInfo posts both values through the SET_FM command, and the results arrive through the
 * handlers.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.reserved.ahal.base.HttpApiFm;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.FmInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * The implementation of {@link HttpApiFm} in Web60 platform.
 *
 * @see HttpApiFm
 */

public class HttpApiFmWeb60 extends HttpApiFm {

    /**
     * Lazily created singleton, guarded by the synchronized getInstance.
     */
    private static HttpApiFmWeb60 _instance = null;

    public synchronized static HttpApiFmWeb60 getInstance() {
        if (_instance == null) {
            _instance = new HttpApiFmWeb60();
        }
        return _instance;
    }

    @Override
    public RequestHandle getFmInfo(RespHandler<FmInfo> resp) {
        RequestParams params = new RequestParams();
        // Both tags go in one comma-separated cmd value, with multi_data set to "1".
        String tags ="FM_ON_OFF_SWITCH,FM_HZ";
        params.add("cmd", tags);
        params.add("multi_data", "1");
        return sendRequest("/goform/goform_get_cmd_process", params, resp);
    }

    @Override
    public RequestHandle setFmInfo(boolean enable, float hz, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        params.add("goformId", "SET_FM");
        // The switch is sent as "on" or "off", unlike the "1"/"0" flags of the other modules.
        params.add("FM_ON_OFF_SWITCH", enable ? "on" : "off");
        // The float is converted by concatenation, so 98.5f becomes "98.5" and 100f becomes
        // "100.0".
        params.add("FM_HZ", "" + hz);
        return sendRequest("/goform/goform_set_cmd_process", params, resp);
    }
}
