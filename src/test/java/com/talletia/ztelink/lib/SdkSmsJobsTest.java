/*
 * Runs the SMS manager through the SdkJobs rule: reading the message lists and capacities, then
 * sending, saving, deleting and marking messages as read. Asynchronous calls go through
 * sdk.success. Sending is checked by scanning every recorded command in sdk.router.setCommands(),
 * because two recipients yield two SEND_SMS entries. Other writes are checked through
 * sdk.setCommand. Length counting is synchronous, so it is called directly.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.sms.SmsCapacityInfo;
import com.talletia.ztelink.bean.sms.SmsContent;
import com.talletia.ztelink.bean.sms.SmsLengthInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkSmsJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();
    private final ZteSmsManager sms = ZteSmsManager.getInstance();

    /**
     * Fixes the generic type of sdk.success to List<SmsContent>, so the list-reading calls below
     * need no explicit type argument or cast.
     */
    private List<SmsContent> list(Consumer<SdkCallback<List<SmsContent>>> call) {
        return sdk.success(call);
    }

    @Test
    public void sms() {
        List<SmsContent> all = list(cb -> sms.getAllSmsData(cb));
        assertEquals(3, all.size());
        assertEquals(12, all.get(0).getId());
        assertEquals("13800000002", all.get(0).getNumber());
        assertEquals("See you at six", all.get(0).getContent());
        assertEquals(SmsContent.SmsTag.SMS_RECEIVE_UNREAD, all.get(0).getTag());
        assertEquals("Your balance is 35.20 EUR", all.get(1).getContent());
        assertEquals(SmsContent.SmsTag.SMS_SEND, all.get(2).getTag());
        assertTrue(list(cb -> sms.getNewSmsData(cb)).isEmpty());
        assertEquals("Call me back", list(cb -> sms.getDeviceSmsData(cb)).get(2).getContent());
        assertEquals(11, list(cb -> sms.getSimSmsData(cb)).get(1).getId());

        // The explicit lambda parameter type lets the compiler infer SmsCapacityInfo as the result
        // type of success.
        SmsCapacityInfo capacity = sdk.success((SdkCallback<SmsCapacityInfo> cb) -> sms.getSmsCapacityInfo(cb));
        assertEquals(100, capacity.getDeviceSmsMax());
        assertEquals(3, capacity.getDeviceSmsTotal());
        assertEquals(50, capacity.getSimSmsMax());

        // The recipients are copied into an ArrayList because Arrays.asList returns a fixed-size
        // list.
        List<String> to = new ArrayList<>(Arrays.asList("13800000001", "13800000002"));
        assertTrue(sdk.success((SdkCallback<Result> cb) -> sms.sendSms(to, "Hello", cb)).isSuccess());
        List<String> numbers = new ArrayList<>();
        // Each recipient gets its own SEND_SMS command, with the number followed by ";". The body
        // is four hex digits per character: "H" is 0048 and "e" is 0065, giving
        // 00480065006C006C006F for "Hello".
        for (Map<String, String> command : sdk.router.setCommands()) {
            if ("SEND_SMS".equals(command.get("goformId"))) {
                numbers.add(command.get("Number"));
                assertEquals("00480065006C006C006F", command.get("MessageBody"));
                assertEquals("GSM7_default", command.get("encode_type"));
            }
        }
        assertEquals(Arrays.asList("13800000001;", "13800000002;"), numbers);

        // The two characters U+4F60 and U+597D are recorded as "4F60597D" with encode_type
        // UNICODE, and the number as "10086;".
        assertTrue(sdk.success((SdkCallback<Result> cb) -> sms.saveSms(new ArrayList<>(Arrays.asList("10086")), "\u4f60\u597d", cb)).isSuccess());
        Map<String, String> save = sdk.setCommand("SAVE_SMS");
        assertEquals("10086;", save.get("SMSNumber"));
        assertEquals("4F60597D", save.get("SMSMessage"));
        assertEquals("UNICODE", save.get("encode_type"));
        assertEquals("4", save.get("tags"));

        assertTrue(sdk.success((SdkCallback<Result> cb) -> sms.deleteSms(Arrays.asList(10L, 11L), cb)).isSuccess());
        // Message ids are joined with a ";" after each one, so ids 10 and 11 become "10;11;" and a
        // single id 12 becomes "12;".
        assertEquals("10;11;", sdk.setCommand("DELETE_SMS").get("msg_id"));
        assertTrue(sdk.success((SdkCallback<Result> cb) -> sms.setSmsRead(Arrays.asList(12L), cb)).isSuccess());
        assertEquals("12;", sdk.setCommand("SET_MSG_READ").get("msg_id"));

        SmsLengthInfo length = sms.calculateSmsLength("Hello");
        assertEquals(1, length.getCurrentSmsCount());
        assertEquals(765, length.getMaxLength());
        // The string is built from 80 '\0' characters, each replaced by U+4F60. A text that long
        // must count as two messages, while "Hello" fits in one.
        length = sms.calculateSmsLength(new String(new char[80]).replace('\0', '\u4f60'));
        assertEquals(2, length.getCurrentSmsCount());
    }
}
