/*
 * Starts the app and checks its method channel: InitSDK answers with a JSON envelope whose data
 * field holds nested JSON text, and an unknown method name comes back as notImplemented.
 */
package com.pelterel.home5gbb;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void theStartedAppServesTheChannel() throws Exception {
        DartSide dart = DartSide.start();

        assertEquals("{\"code\":0,\"data\":\"{\\\"ok\\\":1}\",\"message\":\"\"}", dart.call("InitSDK", (Object) null));
        assertEquals("notImplemented", dart.call("NoSuchMethod", (Object) null));
    }
}
