/*
 * Runs SMS operations on a connected device through the HttpApiSms module from AhalFactoryBase and
 * turns its asynchronous replies into calls on the caller's CallbackInterface. Sending goes one
 * number at a time: loopSendSms removes the head of the list and sends it. It then polls the
 * device's command status with a CountDownTimer before moving on, while sendSmsResult records
 * whether any number failed. Save, delete and mark-read each send one request and then share the
 * checkSmsStatusInfo poller. Reads fetch a newest-first list, decode it, and keep the highest id
 * in maxSmsId so that getNewSmsData can return only later messages.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import android.os.CountDownTimer;
import android.text.format.Time;

import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.sms.SmsCapacityInfo;
import com.talletia.ztelink.bean.sms.SmsContent;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.HttpApiSms;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.SmsCapacity;
import com.talletia.ztelink.reserved.ahal.bean.SmsInfo;
import com.talletia.ztelink.reserved.ahal.bean.SmsList;
import com.talletia.ztelink.reserved.ahal.bean.SmsNumberEncodeType;
import com.talletia.ztelink.reserved.ahal.bean.SmsStatus;
import com.talletia.ztelink.reserved.ahal.data.Location;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.SmsManagerInterface;
import com.talletia.ztelink.reserved.utils.CodeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton, so every field below is shared by all callers: sends or reads in
 * progress at the same time read and write the same flags, timer fields and maxSmsId.
 */
public class SmsManagerImplement implements SmsManagerInterface {

    private static SmsManagerImplement instance;
    /**
     * Set to true at the start of each sendSms call and cleared by any failed number;
     * checkSendSmsEnd reads it once the list is empty to choose between success and
     * ERROR_CODE_SMS_ERROR.
     */
    private boolean sendSmsResult;
    /**
     * Highest id from the last non-empty read. It is 0 until onLogout sets it to -1, and it is
     * guarded by maxSmsIdLock.
     */
    private long maxSmsId;
    private Object maxSmsIdLock = new Object();
    /**
     * Once true, whether from the device flag or from a number that matches the pattern in
     * decodeMessagesBySmsId, it stays true until getSmsNumberEncodeFlag resets it.
     */
    private boolean _isEncrypt = false;

    private SmsManagerImplement() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized SmsManagerImplement getInstance() {
        if (instance == null) {
            instance = new SmsManagerImplement();
        }

        return instance;
    }

    @Override
    public void sendSms(final List<String> phoneNumbers, final String content, final CallbackInterface
            callback) {

        // Accepts one to five numbers. A null or empty list, or one with six or more numbers, is
        // rejected with -14 before any request is made.
        if ((null == phoneNumbers) || phoneNumbers.isEmpty() || (phoneNumbers.size() > 5)) {
            callback.operateFailure(-14);
        } else {
            // Reset before the loop so that a failure from an earlier send does not carry into
            // this one.
            sendSmsResult = true;
            // The caller's list is consumed: loopSendSms removes numbers from it, so it must be
            // modifiable, and it is empty by the time the final callback fires.
            loopSendSms(phoneNumbers, content, callback);
        }
    }

    private void loopSendSms(final List<String> phoneNumbers, final String content, final CallbackInterface
            callback) {
        // The end check comes first, so the batch result is reported only after the last number's
        // outcome has been folded into sendSmsResult.
        if (checkSendSmsEnd(phoneNumbers, callback)) {
            return;
        }

        RespHandler<CommonResult> resp = new RespHandler<CommonResult>() {
            @Override
            public void onSuccess(CommonResult result) {
                // Acceptance only means the device took the request; the real outcome comes from
                // polling. A refusal marks the batch as failed but still moves on to the next
                // number.
                if (result.isSuccess()) {
                    checkSmsStatusInfoForSendSms(phoneNumbers, content, callback);
                } else {
                    sendSmsResult = false;
                    loopSendSms(phoneNumbers, content, callback);
                }
            }

            @Override
            public void onFailure(int errCode) {
                sendSmsResult = false;
                loopSendSms(phoneNumbers, content, callback);
            }
        };

        // Each round shortens the list. Three numbers give three sends, and the fourth entry into
        // loopSendSms finds the list empty and reports the result.
        HttpApiSms.SendSmsParams params = getSendParams(phoneNumbers.remove(0), content);  //取出第一个号码
        HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                .ApiModule.Sms));

        httpApiSms.sendSms(params, resp);
    }

    /**
     * When no numbers remain, reports the batch result and returns true. With numbers left, it
     * returns false and does nothing else.
     */
    private boolean checkSendSmsEnd(final List<String> phoneNumbers, final CallbackInterface callback) {
        if (phoneNumbers.isEmpty()) {
            if (sendSmsResult) {
                callback.operateSuccess(new Result(true));
            } else {
                callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SMS_ERROR);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds the status poller of the current send step. The reply handler cancels through this
     * field, so it acts on whichever timer was assigned here last.
     */
    private CountDownTimer checkSmsStatusInfoForSendSmsTimer = null;

    /**
     * Polls the SendSms command status until the device reports done or failed, then resumes
     * loopSendSms. Both outcomes go on to the next number; only a failure clears sendSmsResult.
     */
    private void checkSmsStatusInfoForSendSms(final List<String> phoneNumbers, final String content,
                                              final CallbackInterface callback) {
        final HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                .ApiModule.Sms));

        RespHandler<SmsStatus> smsStatusRespHandler = new RespHandler<SmsStatus>() {
            @Override
            public void onSuccess(SmsStatus object) {
                //3：处理成功，2：处理失败，其他：处理中
                if (object.getSms_cmd_status_result() == 3) {
                    // Cancelling before recursing stops further ticks from querying again for this
                    // number. Any status other than 3 or 2 leaves the timer running, so the next
                    // tick asks again.
                    checkSmsStatusInfoForSendSmsTimer.cancel();
                    loopSendSms(phoneNumbers, content, callback);
                } else if (object.getSms_cmd_status_result() == 2) {
                    checkSmsStatusInfoForSendSmsTimer.cancel();
                    sendSmsResult = false;
                    loopSendSms(phoneNumbers, content, callback);
                }
            }

            // A failed status query counts as a failed number; the code does not wait for a later
            // tick to retry it.
            @Override
            public void onFailure(int errCode) {
                checkSmsStatusInfoForSendSmsTimer.cancel();
                sendSmsResult = false;
                loopSendSms(phoneNumbers, content, callback);
            }
        };

        // With a 60000 ms limit and a 2000 ms interval, the device is queried about 30 times per
        // number. A CountDownTimer's first onTick comes right after start.
        checkSmsStatusInfoForSendSmsTimer = new CountDownTimer(CHECK_SMS_TIME_OUT, CHECK_SMS_INTERVALS) {
            @Override
            public void onTick(long millisUntilFinished) {
                httpApiSms.checkSmsProcessFlag(HttpApiSms.SmsProcessCmd.SendSms, smsStatusRespHandler);
            }

            @Override
            public void onFinish() {
                // On timeout the whole send ends with ERROR_CODE_SMS_ERROR. loopSendSms is not
                // called again, so numbers still in the list are not sent.
                callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SMS_ERROR);
            }
        };
        checkSmsStatusInfoForSendSmsTimer.start();
    }

    /**
     * Builds a request for a single number, stamped with the current local time. The encode type
     * name from CodeUtils must match an HttpApiSms.EncodeType constant, because Enum.valueOf
     * throws IllegalArgumentException otherwise.
     */
    private HttpApiSms.SendSmsParams getSendParams(final String number, final String content) {
        Time time = new Time();
        time.setToNow();

        HttpApiSms.SendSmsParams params = new HttpApiSms.SendSmsParams();
        params.phoneNumber.add(number);
        params.smsTime = time;
        params.content = CodeUtils.encode(content);
        params.smsID = -1;  //表示发送短信
        params.encodeType = HttpApiSms.EncodeType.valueOf(CodeUtils.getEncodeType(content).getStrType());

        return params;
    }

    /**
     * Unlike the send parameters, all numbers go into one request, which is stored on the device
     * as a user-saved draft.
     */
    private HttpApiSms.SaveSmsParams getSaveParams(final List<String> numbers, final String content) {
        Time time = new Time();
        time.setToNow();

        HttpApiSms.SaveSmsParams params = new HttpApiSms.SaveSmsParams();
        params.location = Location.DEVICES;
        params.saveTag = SmsContent.SmsTag.DRAFT_USER_SAVED;
        params.phoneNumbers = numbers;
        params.smsId = -1;
        params.smsTime = time;

        params.content = CodeUtils.encode(content);
        params.encodeType = HttpApiSms.EncodeType.valueOf(CodeUtils.getEncodeType(content).getStrType());

        return params;
    }

    @Override
    public void saveSms(final List<String> phoneNumbers, final String content, final CallbackInterface
            callback) {

        // Same one-to-five limit as sendSms.
        if ((null == phoneNumbers) || phoneNumbers.isEmpty() || (phoneNumbers.size() > 5)) {
            callback.operateFailure(-14);
        } else {
            // A device refusal is delivered through operateSuccess with Result(false). Only a
            // polling failure or timeout uses operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SMS_ERROR).
            RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult object) {
                    if (object.isSuccess()) {
                        // Polls the SaveSms command until the device reports the final outcome.
                        checkSmsStatusInfo(callback, HttpApiSms.SmsProcessCmd.SaveSms);
                    } else {
                        callback.operateSuccess(new Result(false));
                    }
                }
            };

            HttpApiSms.SaveSmsParams params = getSaveParams(phoneNumbers, content);
            HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                    .ApiModule.Sms));

            httpApiSms.saveSms(params, resp);
        }
    }

    private CountDownTimer checkSmsStatusInfoTimer = null;

    /**
     * Shared poller for save, delete and mark-read. Status 3 reports Result(true); status 2, a
     * failed query or the timeout reports ERROR_CODE_SMS_ERROR; any other status waits for the
     * next tick.
     */
    private void checkSmsStatusInfo(final CallbackInterface callback, HttpApiSms.SmsProcessCmd cmdType) {
        final HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                .ApiModule.Sms));

        // The one-element array lets the handler, which is built before the timer exists, reach
        // its own timer. The checkSmsStatusInfoTimer field is overwritten by each later call, but
        // this slot stays tied to this call.
        final CountDownTimer[] timer = new CountDownTimer[1];
        RespHandler<SmsStatus> resp = new RespHandler<SmsStatus>() {
            @Override
            public void onSuccess(SmsStatus object) {
                if (object.getSms_cmd_status_result() == 3) {
                    timer[0].cancel();
                    callback.operateSuccess(new Result(true));
                } else if (object.getSms_cmd_status_result() == 2) {
                    timer[0].cancel();
                    callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SMS_ERROR);
                }
            }

            @Override
            public void onFailure(int errCode) {
                timer[0].cancel();
                callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SMS_ERROR);
            }
        };

        checkSmsStatusInfoTimer = new CountDownTimer(CHECK_SMS_TIME_OUT, CHECK_SMS_INTERVALS) {
            @Override
            public void onTick(long millisUntilFinished) {
                httpApiSms.checkSmsProcessFlag(cmdType, resp);
            }

            @Override
            public void onFinish() {
                callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SMS_ERROR);
            }
        };
        timer[0] = checkSmsStatusInfoTimer;
        timer[0].start();
    }

    @Override
    public void deleteSms(final List<Long> listSmsId, final CallbackInterface callback) {
        // There is no upper bound on the number of ids here, unlike the five-number limit on send
        // and save.
        if ((null == listSmsId) || listSmsId.isEmpty()) {
            callback.operateFailure(-14);
        } else {
            RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult object) {
                    if (object.isSuccess()) {
                        checkSmsStatusInfo(callback, HttpApiSms.SmsProcessCmd.DeleteSms);
                    } else {
                        callback.operateSuccess(new Result(false));
                    }
                }
            };

            HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                    .ApiModule.Sms));
            httpApiSms.deleteSms(listSmsId, resp);
        }
    }

    @Override
    public void setSmsRead(final List<Long> listSmsId, final CallbackInterface callback) {
        if ((null == listSmsId) || listSmsId.isEmpty()) {
            callback.operateFailure(-14);
        } else {
            RespHandler<CommonResult> resp = new RespHandler<CommonResult>(callback) {
                @Override
                public void onSuccess(CommonResult object) {
                    if (object.isSuccess()) {
                        // Mark-read is tracked under the ViewSms command.
                        checkSmsStatusInfo(callback, HttpApiSms.SmsProcessCmd.ViewSms);
                    } else {
                        callback.operateSuccess(new Result(false));
                    }
                }
            };

            HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                    .ApiModule.Sms));
            httpApiSms.setSmsReadByMsgId(listSmsId, resp);
        }
    }

    @Override
    public void getDeviceSmsData(final CallbackInterface callback) {
        // The -1 id makes getSmsDataByParams request up to 500 messages and keep every entry with
        // an id above -1.
        getSmsDataByParams(callback, 500, Location.DEVICES, -1);
    }

    private void getSmsDataByParams(final CallbackInterface callback, int pageSize, Location location, long smsId) {
        // An id of -1 means a full read, so the page size is forced to 500 whatever the caller
        // passed. Any other id keeps the given size, such as 20 from getNewSmsData.
        if (smsId == -1) {
            pageSize = 500;
        }

        final long finalIndex = smsId;
        RespHandler<SmsList> resp = new RespHandler<SmsList>(callback) {
            @Override
            public void onSuccess(SmsList object) {
                List<SmsContent> smses = decodeMessagesBySmsId(object, finalIndex);
                callback.operateSuccess(smses);
            }
        };

        HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                .ApiModule.Sms));
        // Descending id order is required by decodeMessagesBySmsId, which stops at the first id
        // that is not above finalIndex.
        httpApiSms.getSmsData(pageSize, location, "10", "order by id desc", resp);
    }

    @Override
    public void getSimSmsData(final CallbackInterface callback) {

        getSmsDataByParams(callback, 500, Location.USIM, -1);
    }

    @Override
    public void getAllSmsData(final CallbackInterface callback) {

        // Like the other reads, a non-empty result here becomes the base id for getNewSmsData.
        getSmsDataByParams(callback, 500, Location.All, -1);
    }

    /**
     * Converts raw entries into SmsContent until it reaches the first id not greater than smsId.
     * Because the list is newest first, ids 125, 123, 120 and 118 with smsId 120 yield only 125
     * and 123.
     */
    private List<SmsContent> decodeMessagesBySmsId(SmsList smsList, final long smsId) {
        List<SmsInfo> tmpMessages = smsList.getMessages();
        List<SmsContent> messages = new ArrayList<SmsContent>();
        SmsContent message;

        for (SmsInfo tmpMessage : tmpMessages) {
            //获取大于指定索引的短信
            //以便于在获取新短信时，只获取索引大于上次最大索引的短信
            if (tmpMessage.getId() <= smsId) {
                break;
            }

            message = new SmsContent();
            message.setId(tmpMessage.getId());
            boolean valueForNumber = false;
            try {
                // Checks the raw number against a pattern: its length is a multiple of four, and
                // the four-character groups at offsets 0, 4, 8 and 12 each begin with "00". A
                // number under 16 characters that passes the first tests throws in substring; the
                // exception is caught and the flag stays false.
                valueForNumber = (tmpMessage.getNumber().length() % 4 == 0) && (tmpMessage.getNumber().startsWith("00"))
                    && (tmpMessage.getNumber().substring(4, 8).startsWith("00"))
                    && (tmpMessage.getNumber().substring(8, 12).startsWith("00"))
                    && (tmpMessage.getNumber().substring(12, 16).startsWith("00"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Sticky: once one number matches, this number and every later one, in this read and
            // in later reads, goes through CodeUtils.decode.
            _isEncrypt = _isEncrypt || valueForNumber;
            if (_isEncrypt) {
                message.setNumber(CodeUtils.decode(tmpMessage.getNumber()));
            } else {
                message.setNumber(tmpMessage.getNumber());
            }
            // The content is decoded unconditionally, unlike the number.
            message.setContent(CodeUtils.decode(tmpMessage.getContent()));
            message.setTag(tmpMessage.getTag());
            message.setDate(tmpMessage.getDate());
            message.setDraftGroupId(tmpMessage.getDraft_group_id());

            messages.add(message);
        }
        setMaxSmsId(messages);

        return messages;
    }

    /**
     * The first element holds the highest id because of the descending order. An empty result
     * leaves maxSmsId untouched, so a read that finds nothing new does not lower it.
     */
    private void setMaxSmsId(List<SmsContent> messages) {
        if (messages.size() > 0) {
            synchronized (maxSmsIdLock) {
                maxSmsId = messages.get(0).getId();
            }
        }
    }

    @Override
    public void getNewSmsData(final CallbackInterface callback) {
        synchronized (maxSmsIdLock) {
            // The lock covers only reading maxSmsId and sending the request; the update happens
            // later in the reply handler under the same lock. Before any read or onLogout the
            // value is 0, so only ids above 0 come back, 20 per page.
            getSmsDataByParams(callback, 20, Location.All, maxSmsId);
        }
    }

    @Override
    public void getSmsCapacityInfo(final CallbackInterface callback) {
        // Fired without waiting for a reply. It resets _isEncrypt to false at once and sets it
        // from the device flag when that reply arrives, which may be before or after the capacity
        // reply.
        getSmsNumberEncodeFlag();
        RespHandler<SmsCapacity> resp = new RespHandler<SmsCapacity>(callback) {
            @Override
            public void onSuccess(SmsCapacity object) {
                SmsCapacityInfo capacityInfo = new SmsCapacityInfo();

                // The nv counts map to device storage and the sim counts to SIM storage; each max
                // and current total is copied unchanged.
                capacityInfo.setDeviceSmsMax(object.getSms_nv_total());
                capacityInfo.setDeviceSmsTotal(object.getCurNv_total());
                capacityInfo.setSimSmsMax(object.getSms_sim_total());
                capacityInfo.setSimSmsTotal(object.getCurSim_total());

                callback.operateSuccess(capacityInfo);
            }
        };

        HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                .ApiModule.Sms));
        httpApiSms.getSmsCapacityInfo(resp);
    }

    private void getSmsNumberEncodeFlag() {
        _isEncrypt = false;
        RespHandler<SmsNumberEncodeType> resp = new RespHandler<SmsNumberEncodeType>() {
            @Override
            public void onSuccess(SmsNumberEncodeType object) {
                // A flag value of 1 turns number decoding on; any other value leaves _isEncrypt
                // false.
                _isEncrypt = object.getSms_attr_number_encode_type_flag() == 1;
            }
        };

        HttpApiSms httpApiSms = (HttpApiSms) (AhalFactoryBase.getInstance().getApiModule(AhalFactoryBase
                .ApiModule.Sms));
        httpApiSms.getSmsNumberEncodeFlag(resp);
    }

    public void onLogout() {
        synchronized (maxSmsIdLock) {
            // Setting -1 makes the next getNewSmsData a full 500-message read rather than an
            // incremental one.
            maxSmsId = -1;
        }
    }

    /**
     * Polling limit per command in milliseconds. With the 2000 ms interval below, this allows
     * about 30 status queries.
     */
    private static final long CHECK_SMS_TIME_OUT = 60000l;
    private static final long CHECK_SMS_INTERVALS = 2000l;
}
