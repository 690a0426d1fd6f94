package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.device.SimCardStatus;
import com.talletia.ztelink.bean.device.data.ModemStatusCode;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.router.RouterStandIn;

@RunWith(RobolectricTestRunner.class)
public class SdkDeviceJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();
    private final ZteDeviceManager device = ZteDeviceManager.getInstance();

    /**
     * Shared check for each PIN and PUK call. The call must succeed and report the operation done,
     * with 3 PIN tries and 10 PUK tries left and the modem initialised. It returns the status for
     * any further checks.
     */
    private SimCardStatus pin(Consumer<SdkCallback<SimCardStatus>> call) {
        SimCardStatus status = sdk.success(call);
        assertTrue(status.isOperateSuccess());
        assertEquals(3, status.getLeftInputPinTimes());
        assertEquals(10, status.getLeftInputPukTimes());
        assertEquals(ModemStatusCode.modem_init_complete, status.getStatus());
        return status;
    }

    @Test
    public void deviceSettings() {
        // rebootDevice and restoreFactorySettings take no callback, so waiting here for the
        // REBOOT_DEVICE entry is what keeps the test from moving on before the request has gone
        // out.
        device.rebootDevice();
        sdk.setCommand("REBOOT_DEVICE");
        device.restoreFactorySettings();
        assertEquals("1", sdk.setCommand("RESTORE_FACTORY_SETTINGS").get("clear_sensor"));

        assertFalse(pin(cb -> device.enablePin("1234", true, cb)).isPinProtectedEnabled());
        assertEquals("1234", sdk.setCommand("ENABLE_PIN").get("OldPinNumber"));
        pin(cb -> device.enablePin("1234", false, cb));
        assertEquals("1234", sdk.setCommand("DISABLE_PIN").get("OldPinNumber"));
        // modifyPin reuses the ENABLE_PIN goformId. findSet searches the log from its newest end,
        // so this lookup returns the modify command with NewPinNumber, not the earlier one from
        // enablePin.
        pin(cb -> device.modifyPin("1234", "4321", cb));
        assertEquals("4321", sdk.setCommand("ENABLE_PIN").get("NewPinNumber"));
        pin(cb -> device.unlockPin("4321", cb));
        assertEquals("4321", sdk.setCommand("ENTER_PIN").get("PinNumber"));
        pin(cb -> device.unlockPuk("12345678", "1111", cb));
        Map<String, String> puk = sdk.setCommand("ENTER_PUK");
        assertEquals("12345678", puk.get("PUKNumber"));
        assertEquals("1111", puk.get("PinNumber"));

        Result changed = sdk.success((SdkCallback<Result> cb) -> device.modifyLoginPassword("admin", "admin1234", "newpass99", false, false, cb));
        assertTrue(changed.isSuccess());
        Map<String, String> password = sdk.setCommand("CHANGE_PASSWORD");
        assertEquals(RouterStandIn.sha256(base64("admin1234")), password.get("oldPassword"));
        assertEquals(base64("newpass99"), password.get("newPassword"));
        // a new password equal to the old one is refused before anything is sent
        int sets = sdk.router.setCommands().size();
        assertEquals(Integer.valueOf(-14), sdk.call((SdkCallback<Result> cb) -> device.modifyLoginPassword("admin", "admin1234", "admin1234", false, false, cb)).error);
        assertEquals(sets, sdk.router.setCommands().size());

        // Read, write, read: the light starts on, the write sends circle_led_light "0", and the
        // next read reports off, so the getter follows the router's stored state.
        assertTrue(sdk.success((SdkCallback<Boolean> cb) -> device.getBodyLightSetting(cb)));
        assertTrue(sdk.success((SdkCallback<Result> cb) -> device.setBodyLightSetting(false, cb)).isSuccess());
        assertEquals("0", sdk.setCommand("CIRCLE_LIGHT_SWITCH").get("circle_led_light"));
        assertFalse(sdk.success((SdkCallback<Boolean> cb) -> device.getBodyLightSetting(cb)));

        // Same round trip for the battery switch, starting from off; true goes out as
        // battery_enable "1".
        assertFalse(sdk.success((SdkCallback<Boolean> cb) -> device.getBatteryEnableState(cb)));
        assertTrue(sdk.success((SdkCallback<Result> cb) -> device.setBatteryEnableState(true, cb)).isSuccess());
        assertEquals("1", sdk.setCommand("DEVICE_BATTERY_SET").get("battery_enable"));
        assertTrue(sdk.success((SdkCallback<Boolean> cb) -> device.getBatteryEnableState(cb)));

        assertTrue(sdk.success((SdkCallback<Result> cb) -> device.renameSignalQualityRecord(1, 1765610000L, "dining room", 4, cb)).isSuccess());
        Map<String, String> rename = sdk.setCommand("SIGNAL_QUALITY_RECORD_ADD");
        assertEquals("1", rename.get("index"));
        assertEquals("dining room", rename.get("location"));
        assertEquals("4", rename.get("quality"));
    }

    /**
     * Builds the expected encoded passwords the way the assertions above need them: UTF-8 bytes in
     * standard Base64 with padding.
     */
    private static String base64(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
