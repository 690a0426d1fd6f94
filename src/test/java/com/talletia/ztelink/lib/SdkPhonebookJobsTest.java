/*
 * Runs the phonebook manager through the SdkJobs rule, first reading the contact list and then
 * adding, moving and removing marked numbers. Each call goes through sdk.callReserved, and the
 * value helper unwraps the result. The checks run in a fixed order because the Block and Notify
 * lists change with every step. Each assertion on a list therefore depends on the calls made
 * before it.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.phonebook.Phonebook;
import com.talletia.ztelink.bean.phonebook.data.MarkNumberType;
import com.talletia.ztelink.reserved.manager.PhonebookManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkPhonebookJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();
    private final PhonebookManager phonebook = PhonebookManager.getInstance();

    /**
     * Fails the test on any error code before returning the value, so every call that passes
     * through here is also asserted to succeed.
     */
    private Object value(SdkJobs.Outcome outcome) {
        assertNull(outcome.error);
        return outcome.value;
    }

    /**
     * Reads the current list for one mark type. The result is typed List<?> because only equality
     * and emptiness are checked.
     */
    private List<?> marked(MarkNumberType type) {
        return (List<?>) value(sdk.callReserved(cb -> phonebook.getMarkNumber(type, cb)));
    }

    @Test
    public void phonebookAndMarkedNumbers() {
        @SuppressWarnings("unchecked")
        List<Phonebook> contacts = (List<Phonebook>) value(sdk.callReserved(cb -> phonebook.getPhonebooks(cb)));
        assertEquals(2, contacts.size());
        assertEquals(Long.valueOf(1), contacts.get(0).getId());
        assertEquals("Mum", contacts.get(0).getName());
        assertEquals("02087654321", contacts.get(1).getNumber());

        assertTrue(((Result) value(sdk.callReserved(cb -> phonebook.addMarkNumber(MarkNumberType.Block, "13900000001", cb)))).isSuccess());
        assertTrue(((Result) value(sdk.callReserved(cb -> phonebook.addMarkNumber(MarkNumberType.Block, "13900000002", cb)))).isSuccess());
        // After two Block additions, the list keeps their insertion order, while the Notify list
        // below is still empty.
        assertEquals(Arrays.asList("13900000001", "13900000002"), marked(MarkNumberType.Block));
        assertTrue(marked(MarkNumberType.Notify).isEmpty());

        // marking a number for notification takes it off the block list
        value(sdk.callReserved(cb -> phonebook.addMarkNumber(MarkNumberType.Notify, "13900000001", cb)));
        assertEquals(Collections.singletonList("13900000002"), marked(MarkNumberType.Block));
        assertEquals(Collections.singletonList("13900000001"), marked(MarkNumberType.Notify));

        // Removing the number from Notify must leave the Block list untouched, still holding only
        // 13900000002.
        value(sdk.callReserved(cb -> phonebook.removeMarkNumber(MarkNumberType.Notify, "13900000001", cb)));
        assertTrue(marked(MarkNumberType.Notify).isEmpty());
        assertEquals(Collections.singletonList("13900000002"), marked(MarkNumberType.Block));
    }
}
