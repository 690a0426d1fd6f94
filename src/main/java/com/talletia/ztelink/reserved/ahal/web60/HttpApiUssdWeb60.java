/*
 * Builds the form parameters for USSD operations and passes them to the inherited sendRequest.
 * Send, reply and cancel post a USSD_PROCESS command to the set-command path, while the flag and
 * data reads query the get-command path. Each method logs its parameters at debug level before
 * sending. No state is kept between calls, so the methods can be called in any order.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.reserved.ahal.base.HttpApiUssd;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.UssdData;
import com.talletia.ztelink.reserved.ahal.bean.UssdFlag;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.utils.SDKLog;

public class HttpApiUssdWeb60 extends HttpApiUssd {

    /**
     * Starts a USSD exchange with the given code; reply and cancel share the same goformId and
     * differ only in USSD_operator and in the number field.
     */
    @Override
    public RequestHandle sendUssdNumber(String UssdNumber, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "USSD_PROCESS");
        params.add("USSD_operator", "ussd_send");
        params.add("USSD_send_number", UssdNumber);
        // The logged parameters include the number itself.
        SDKLog.d("UssdWeb60", "sendNumber, params: " + params);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle replyUssdNumber(String UssdNumber, RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "USSD_PROCESS");
        params.add("USSD_operator", "ussd_reply");
        params.add("USSD_reply_number", UssdNumber);
        SDKLog.d("UssdWeb60", "replyNumber, params: " + params);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    @Override
    public RequestHandle cancelUssdNumber(RespHandler<CommonResult> handler) {
        RequestParams params = new RequestParams();
        params.add("goformId", "USSD_PROCESS");
        params.add("USSD_operator", "ussd_cancel");
        SDKLog.d("UssdWeb60", "cancel, params: " + params);
        return sendRequest("/goform/goform_set_cmd_process", params, handler);
    }

    /**
     * Queries carry only a cmd field, with no operator.
     */
    @Override
    public RequestHandle getUssdFlag(RespHandler<UssdFlag> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "ussd_write_flag");
        SDKLog.d("UssdWeb60", "getFlag, params: " + params);
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getUssdData(RespHandler<UssdData> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "ussd_data_info");
        SDKLog.d("UssdWeb60", "getData, params: " + params);
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }
}
