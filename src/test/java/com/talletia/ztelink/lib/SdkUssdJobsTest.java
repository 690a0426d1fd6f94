/*
 * Runs the USSD manager through the SdkJobs rule in session order: send a code, reply to the menu,
 * then cancel. Each step goes through sdk.callReserved. Each step is then checked against the
 * USSD_PROCESS command that sdk.setCommand returns at that point. That means each lookup must give
 * the latest call's parameters.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.ussd.UssdDataInfo;
import com.talletia.ztelink.reserved.manager.UssdManager;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkUssdJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();

    @Test
    public void ussd() {
        SdkJobs.Outcome sent = sdk.callReserved(cb -> UssdManager.getInstance().sendUssdNumber("*100#", cb));
        assertNull(sent.error);
        // The first answer carries the menu text and isEnabled true, which the reply below relies
        // on.
        assertEquals("Balance 35.20 EUR. 1 Top up 2 Offers", ((UssdDataInfo) sent.value).getData());
        assertTrue(((UssdDataInfo) sent.value).isEnabled());
        assertEquals("*100#", sdk.setCommand("USSD_PROCESS").get("USSD_send_number"));

        SdkJobs.Outcome replied = sdk.callReserved(cb -> UssdManager.getInstance().replyUssdNumber("1", cb));
        assertNull(replied.error);
        assertTrue(((UssdDataInfo) replied.value).isEnabled());
        // The reply is recorded with USSD_operator "ussd_reply" and the chosen option "1" as
        // USSD_reply_number.
        Map<String, String> reply = sdk.setCommand("USSD_PROCESS");
        assertEquals("ussd_reply", reply.get("USSD_operator"));
        assertEquals("1", reply.get("USSD_reply_number"));

        SdkJobs.Outcome cancelled = sdk.callReserved(cb -> UssdManager.getInstance().cancelUssdNumber(cb));
        // Cancelling returns a Result rather than UssdDataInfo, and it is recorded with
        // USSD_operator "ussd_cancel".
        assertTrue(((Result) cancelled.value).isSuccess());
        assertEquals("ussd_cancel", sdk.setCommand("USSD_PROCESS").get("USSD_operator"));
    }
}
