package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkDeviceJobsTest {
    private SdkJobs sdk;

    @Before
    public void setUp() throws Exception {
        sdk = SdkJobs.start();
    }

    @After
    public void tearDown() {
        sdk.stop();
    }

    @Test
    public void deviceSettings() {
        ZteDeviceManager.getInstance().rebootDevice();
        sdk.setCommand("REBOOT_DEVICE");
    }
}
