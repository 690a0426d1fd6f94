/*
 * Declares the SMS requests a device-specific subclass must supply: capacity, paged message lists
 * filtered by location, tags and order, read marks, deletion by id, sending, saving and
 * process-flag queries. SendSmsParams and SaveSmsParams carry the inputs for sending and saving,
 * and SmsProcessCmd gives the text code for each step whose flag can be queried.
 * startCheckSmsStatus polls checkSmsProcessFlag for one command every second on a private executor
 * until the result leaves 1, then hands the final SmsStatus or error code to a StatusCheckHandler.
 */
package com.talletia.ztelink.reserved.ahal.base;

import android.text.format.Time;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.bean.sms.SmsContent;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.SmsCapacity;
import com.talletia.ztelink.reserved.ahal.bean.SmsList;
import com.talletia.ztelink.reserved.ahal.bean.SmsNumberEncodeType;
import com.talletia.ztelink.reserved.ahal.bean.SmsStatus;
import com.talletia.ztelink.reserved.ahal.data.Location;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.httptransfer.StatusCheckHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class HttpApiSms extends AbstractHttpApiBase {

    /**
     * 发送短信需要传入的参数
     * Internal usage
     */
    public static class SendSmsParams {
        /**
         * Starts as an empty list so recipients can be added directly; the other fields start null
         * or 0 and are left for the caller to set.
         */
        public List<String> phoneNumber = new ArrayList();   // 发送给的电话号码
        public String content;  // 短信内容
        public Time smsTime;        // 时间
        public EncodeType encodeType;  // 编码方式
        public long smsID;     // sms ID
    }

    public static class SaveSmsParams {
        /**
         * Unlike SendSmsParams.phoneNumber, this list starts null.
         */
        public List<String> phoneNumbers;
        public String content;
        public Time smsTime;
        public EncodeType encodeType;
        public long smsId;
        public static final long NO_Group_ID = -1;
        /**
         * Holds NO_Group_ID (-1) until a caller sets a group id.
         */
        public long draftGroupID = NO_Group_ID;
        //for tag
        public SmsContent.SmsTag saveTag;
        public Location location;

    }

    public enum EncodeType {
        ASCII, UNICODE, GSM7_span, GSM7_default, GSM7_turkey
    }

    // for internal usage
    public enum SmsProcessCmd {
        InitStatus, SetParameter, SendSms, SaveSms, DeleteSms, ViewSms;

        /**
         * Switches on name() rather than on the constant itself. Each of the six constants has a
         * case, so the throw is reached only if a constant is added without one. Example: SaveSms
         * gives "5", and no constant maps to "2".
         */
        public String getValue() throws Exception {
            switch (name()) {
                case "InitStatus":
                    return "1";
                case "SetParameter":
                    return "3";
                case "SendSms":
                    return "4";
                case "SaveSms":
                    return "5";
                case "DeleteSms":
                    return "6";
                case "ViewSms":
                    return "7";
            }
            throw new Exception("Not implement");
        }
    }

    // for internal usage
    enum SMS_SAVE_TIME {
        twelve_hours, one_day, one_week, largest
    }

    /**
     * 设置 sms 需要用到的 config
     * Internal usage
     */
    class SMSConfig {
        /**
         * Defaults are device storage, the largest save time, an empty message center and
         * reportState off. As an inner, non-static class, it can only be created through an
         * HttpApiSms instance.
         */
        SMSConfig() {
            saveLocation = Location.DEVICES;
            saveTime = SMS_SAVE_TIME.largest;
            messageCenter = "";
            reportState = false;
        }

        SMS_SAVE_TIME saveTime;
        String messageCenter;
        boolean reportState;
        Location saveLocation;
    }

    /**
     * SMS 发送结果回报内容
     * Internal usage
     */
    class SmsReportItem {
        /**
         * Starts with id 0 and empty strings, so no field is null before it is filled.
         */
        SmsReportItem () {
            this.id = 0;
            this.number = "";
            this.content = "";
            this.date = "";
        }

        int id;
        String number;
        String content;
        String date;
    }

    protected HttpApiSms() {
    }

    public abstract RequestHandle getSmsCapacityInfo(RespHandler<SmsCapacity> respHandler);

    public abstract RequestHandle getSmsData(int page, Location location, String tags, String orderBy, RespHandler<SmsList> respHandler);

    public abstract RequestHandle getSmsNumberEncodeFlag(RespHandler<SmsNumberEncodeType> respHandler);

    public abstract RequestHandle setSmsReadByMsgId(List<Long> ids, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle deleteSms(List<Long> ids, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle sendSms(SendSmsParams sendSmsParams, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle saveSms(SaveSmsParams saveSmsParams, RespHandler<CommonResult> respHandler);

    public abstract RequestHandle checkSmsProcessFlag(SmsProcessCmd smsProcessCmd, RespHandler<SmsStatus> respHandler);


    protected void startCheckSmsStatus(final StatusCheckHandler<SmsStatus> handler, final SmsProcessCmd cmd) {
        // One executor per call; the cmd given here is sent unchanged on every tick, so one loop
        // watches exactly one process step.
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

        // The first check runs at once, then each next one starts one second after the previous
        // run returns.
        executor.scheduleWithFixedDelay(new TimerTask() {

            @Override
            public void run() {
                checkSmsStatus(executor, handler, cmd);
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Result 1 keeps polling; any other result or a failure shuts the executor down and is
     * reported once. Replies arrive on the main looper, one at a time, so those that come after
     * the shutdown are simply ignored.
     */
    protected void checkSmsStatus(final ScheduledExecutorService e,
                        final RespHandler<SmsStatus> handler, SmsProcessCmd cmd) {
        checkSmsProcessFlag(cmd, new RespHandler<SmsStatus>() {

            @Override
            public void onSuccess(SmsStatus resp) {
                if (e.isShutdown()) {
                    return;
                }
                // Example: result 1 leaves the executor running for the next tick, while 0, 2 or
                // any other value stops it and reports this reply. Shutdown happens before handler
                // runs, so later replies fall to the guard above.
                if (resp.getSms_cmd_status_result() != 1) {
                    e.shutdown();
                    handler.onSuccess(resp);
                }

            }

            @Override
            public void onFailure(int errorCode) {
                if (e.isShutdown()) {
                    return;
                }
                // A single failed query ends the loop; there is no retry.
                e.shutdown();
                handler.onFailure(errorCode);
            }

        });
    }
}
