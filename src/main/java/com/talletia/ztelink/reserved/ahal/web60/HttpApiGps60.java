/*
 * Web60 GPS API. The two data reads delegate to doHttpQuery with just the typed handler. The three
 * commands post a goformId form to the set endpoint through sendRequest. Parameters are set with
 * put, which in loopj replaces any earlier value for the key; with one value per key, the request
 * matches what add would produce.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.bean.gps.data.GpsWorkType;
import com.talletia.ztelink.reserved.ahal.base.HttpApiGps;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.GpsWithInformation;
import com.talletia.ztelink.reserved.ahal.bean.GpsWithTimerData;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * The implementation for Gps APIS, under Web60 partform.
 *
 */

public class HttpApiGps60 extends HttpApiGps {

    @Override
    public RequestHandle getGpsInformation(RespHandler<GpsWithInformation> resp) {
        // Only the handler is passed; doHttpQuery builds the whole request.
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle getGpsWithTimerData(RespHandler<GpsWithTimerData> resp) {
        return doHttpQuery(resp);
    }

    @Override
    public RequestHandle switchGps(boolean turnOn, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        params.put("goformId", "SET_GPS_POS");
        // Turning on sends "1" and turning off sends "0".
        params.put("pos_enabled", turnOn ? "1": "0");
        return sendRequest("/goform/goform_set_cmd_process",params, resp);
    }

    @Override
    public RequestHandle clearGpsResult(RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        // Needs only the command id to reset the stored position result.
        params.put("goformId", "RESET_GPS_POS_RESULT");
        return sendRequest("/goform/goform_set_cmd_process",params, resp);
    }

    @Override
    public RequestHandle setGpsWorkType(GpsWorkType type, RespHandler<CommonResult> resp) {
        RequestParams params = new RequestParams();
        params.put("goformId", "SET_GPS_POS_MODE");
        // The mode is sent as whatever GpsWorkType.toString returns for the given type, so type
        // must be non-null.
        params.put("pos_mode", type.toString());
        return sendRequest("/goform/goform_set_cmd_process",params, resp);
    }
}
