/*
 * Builds the form parameters for SMS operations and hands each set, with the caller's response
 * handler, to the inherited sendRequest, returning its request handle. State-changing commands go
 * to the set-command path and queries go to the get-command path. One lazily created shared
 * instance serves all callers, and the protected constructor lets subclasses exist. Send and save
 * share a private helper that renders an android Time as the semicolon-separated sms_time field.
 * The list-taking methods skip the request entirely when the list is null or empty.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import android.text.format.Time;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.bean.sms.SmsContent;
import com.talletia.ztelink.reserved.ahal.base.HttpApiSms;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.SmsCapacity;
import com.talletia.ztelink.reserved.ahal.bean.SmsList;
import com.talletia.ztelink.reserved.ahal.bean.SmsNumberEncodeType;
import com.talletia.ztelink.reserved.ahal.bean.SmsStatus;
import com.talletia.ztelink.reserved.ahal.data.Location;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.utils.StringUtils;

import java.util.List;
import java.util.Locale;

public class HttpApiSmsWeb60 extends HttpApiSms {

    /**
     * Created on the first getInstance call and then kept for the life of the process.
     */
    private static HttpApiSmsWeb60 _instance = null;

    /**
     * Synchronized so that two concurrent first calls cannot create two instances.
     */
    public synchronized static HttpApiSms getInstance() {
        if (_instance == null) {
            _instance = new HttpApiSmsWeb60();
        }

        return _instance;
    }

    protected HttpApiSmsWeb60() {

    }

    @Override
    public RequestHandle sendSms(SendSmsParams params, RespHandler<CommonResult> handler) {
        return sendRequest("/goform/goform_set_cmd_process", prepareSendSmsRequestParams(params), handler);
    }

    @Override
    public RequestHandle saveSms(SaveSmsParams params, RespHandler<CommonResult> handler) {
        return sendRequest("/goform/goform_set_cmd_process", prepareSaveSmsRequestParams(params), handler);
    }

    @Override
    public RequestHandle deleteSms(List<Long> msgList, RespHandler<CommonResult> handler) {
        // Stays null, and no request is made, when msgList is null or empty, so callers must cope
        // with a null handle.
        RequestHandle handle = null;
        if (msgList != null && msgList.size() != 0) {
            RequestParams params = new RequestParams();
            params.add("goformId", "DELETE_SMS");
            // All ids go out in one field, with ';' passed to ListToString as the separator.
            params.add("msg_id", StringUtils.ListToString(msgList, ';'));
            handle = sendRequest("/goform/goform_set_cmd_process", params, handler);
        }
        return handle;
    }

    @Override
    public RequestHandle setSmsReadByMsgId(List<Long> msgList, RespHandler<CommonResult> handler) {
        RequestHandle handle = null;
        if (msgList != null && msgList.size() != 0) {
            RequestParams params = new RequestParams();
            params.add("goformId", "SET_MSG_READ");
            params.add("msg_id", StringUtils.ListToString(msgList, ';'));
            params.add("tag", "0");
            handle = sendRequest("/goform/goform_set_cmd_process", params, handler);
        }
        return handle;
    }

    @Override
    public RequestHandle getSmsData(int pageSize, Location location, String tags, String orderBy,
            RespHandler<SmsList> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "sms_data_total");
        // Page is fixed at 0, so one call only ever asks for the first pageSize messages.
        params.add("page", "0");
        params.add("data_per_page", String.valueOf(pageSize));
        // If location is null, getValue throws before tags is added, so both mem_store and tags
        // are left out; the exception is printed and the request still goes out.
        try {
            params.add("mem_store", location.getValue());
            params.add("tags", tags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        params.add("order_by", orderBy);
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getSmsCapacityInfo(RespHandler<SmsCapacity> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "sms_capacity_info");
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    @Override
    public RequestHandle getSmsNumberEncodeFlag(RespHandler<SmsNumberEncodeType> handler) {
        // No parameters are built here; the query is delegated to doHttpQuery with the handler
        // alone.
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle checkSmsProcessFlag(SmsProcessCmd process, RespHandler<SmsStatus> handler) {
        RequestParams params = new RequestParams();
        params.add("cmd", "sms_cmd_status_info");
        // A null process drops the sms_cmd field the same way, leaving only cmd in the query.
        try {
            params.add("sms_cmd", process.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sendRequest("/goform/goform_get_cmd_process", params, handler);
    }

    protected RequestParams prepareSendSmsRequestParams(SendSmsParams params) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("goformId", "SEND_SMS");
        requestParams.add("Number", StringUtils.ListToString(params.phoneNumber, ';'));
        requestParams.add("sms_time", formatTimeToSmsTime(params.smsTime));
        requestParams.add("MessageBody", params.content);
        requestParams.add("ID", String.valueOf(params.smsID));
        // encode_type carries the enum constant's name, and a null encodeType is caught, so the
        // field is omitted rather than stopping the send.
        try {
            requestParams.add("encode_type", params.encodeType.name());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestParams;
    }

    protected RequestParams prepareSaveSmsRequestParams(SaveSmsParams params) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("goformId", "SAVE_SMS");
        // A null location skips both location and tags; tags carries the integer that
        // SmsTag.getIntValue returns for saveTag.
        try {
            requestParams.add("location", params.location.getValue());
            requestParams.add("tags",
                    String.valueOf(SmsContent.SmsTag.getIntValue(params.saveTag)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestParams.add("SMSNumber",
                StringUtils.ListToString(params.phoneNumbers, ';'));
        requestParams.add("SMSMessage", params.content);
        requestParams.add("Index", String.valueOf(params.smsId));
        // Unlike the send path, this line is outside any try, so a null encodeType throws here.
        requestParams.add("encode_type", params.encodeType.name());
        requestParams.add("sms_time", formatTimeToSmsTime(params.smsTime));
        // A value of -1 means no draft group, so the field is left out of the request.
        if (params.draftGroupID != -1) {
            requestParams.add("draft_group_id", String.valueOf(params.draftGroupID));
        }
        return requestParams;
    }

    /**
     * Renders two-digit year, month, day, hour, minute and second, each followed by ';', then a
     * sign and the whole hours of offset; Time's month is 0-based, hence the +1. For example, a
     * gmtoff of 7200 seconds gives 7200 / 3600 = 2, so the string ends with "+2;". A zero offset
     * takes the '-' branch.
     */
    private String formatTimeToSmsTime(Time time) {
        return String.format(Locale.US, "%02d;%02d;%02d;%02d;%02d;%02d;%s%d;",
                time.year % 100, time.month + 1, time.monthDay, time.hour, time.minute, time.second,
                (time.gmtoff > 0) ? "+" : "-", Math.abs(time.gmtoff / 3600)
        );
    }
}
