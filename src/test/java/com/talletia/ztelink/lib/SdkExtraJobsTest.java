/*
 * Exercises the reserved GPS, FM, Bluetooth and Internet-Wi-Fi managers through the SdkJobs rule.
 * These managers answer through CallbackInterface with a plain Object, so each read goes through
 * sdk.value and is cast to the bean it should return. Writes go through succeeds. After a write
 * the test finds the goform command the router logged. For FM and Bluetooth it also reads the
 * state again, to see the change stick.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.bluetooth.BluetoothDeviceInfo;
import com.talletia.ztelink.bean.bluetooth.BluetoothInfo;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.fm.FmSettingInfo;
import com.talletia.ztelink.bean.gps.GpsInfo;
import com.talletia.ztelink.bean.gps.GpsTimerData;
import com.talletia.ztelink.bean.gps.data.GpsWorkType;
import com.talletia.ztelink.bean.internetwifi.InternetWifiSwitchState;
import com.talletia.ztelink.reserved.manager.BluetoothManager;
import com.talletia.ztelink.reserved.manager.FmManager;
import com.talletia.ztelink.reserved.manager.GpsManager;
import com.talletia.ztelink.reserved.manager.InternetWifiManager;

import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkExtraJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();

    /**
     * A write here delivers its Result as an Object. Any other type fails the test with a
     * ClassCastException, and isSuccess must be true.
     */
    private void succeeds(Consumer<CallbackInterface> call) {
        assertTrue(((Result) sdk.value(call)).isSuccess());
    }

    @Test
    public void gps() {
        GpsManager gps = GpsManager.getInstance();
        GpsInfo info = (GpsInfo) sdk.value(gps::getGpsInfo);
        assertTrue(info.isSupportGps());
        assertEquals(GpsWorkType.PERIODIC, info.getWorkType());
        GpsTimerData position = (GpsTimerData) sdk.value(gps::getGpsTimerData);
        assertEquals("113.943527", position.getLongitude());
        assertEquals("22.540503", position.getLatitude());
        assertTrue(position.isWorking());

        succeeds(cb -> gps.switchGps(false, cb));
        // false goes out as pos_enabled "0", and GpsWorkType.SINGLE below goes out as pos_mode
        // "single".
        assertEquals("0", sdk.setCommand("SET_GPS_POS").get("pos_enabled"));
        succeeds(cb -> gps.setGpsWorkType(GpsWorkType.SINGLE, cb));
        assertEquals("single", sdk.setCommand("SET_GPS_POS_MODE").get("pos_mode"));
        // The reset carries no field the test checks, so only the arrival of RESET_GPS_POS_RESULT
        // is awaited.
        succeeds(gps::clearGpsResult);
        sdk.setCommand("RESET_GPS_POS_RESULT");
    }

    @Test
    public void fm() {
        FmManager fm = FmManager.getInstance();
        FmSettingInfo info = (FmSettingInfo) sdk.value(fm::getFmSettingInfo);
        assertTrue(info.getEnabled());
        assertEquals(97.4f, info.getFreq(), 0);

        // The switch is sent as the word "off", not a digit. The frequency is checked by reading
        // the settings back, where 101.7 must come back exactly (delta 0).
        succeeds(cb -> fm.setFmSettingInfo(false, 101.7f, cb));
        assertEquals("off", sdk.setCommand("SET_FM").get("FM_ON_OFF_SWITCH"));
        info = (FmSettingInfo) sdk.value(fm::getFmSettingInfo);
        assertFalse(info.getEnabled());
        assertEquals(101.7f, info.getFreq(), 0);
    }

    @Test
    public void bluetooth() {
        BluetoothManager bt = BluetoothManager.getInstance();
        BluetoothInfo info = (BluetoothInfo) sdk.value(bt::getBluetoothInfo);
        assertTrue(info.isBtEnabled());
        assertFalse(info.isBtDiscoverable());
        assertEquals("MC888-BT", info.getBtDeviceName());
        assertEquals(2, info.getPairedList().size());
        BluetoothDeviceInfo phone = info.getPairedList().get(0);
        assertEquals("Pixel 7", phone.getName());
        assertTrue(phone.isConnected());
        assertFalse(info.getPairedList().get(1).isConnected());
        assertEquals("5C:F3:70:11:22:33", info.getUnpairedList().get(0).getMac());

        succeeds(bt::searchBluetoothDevice);
        sdk.setCommand("SEARCH_BLUETOOTH_DEVICE");
        succeeds(cb -> bt.pairBluetoothDevice("5C:F3:70:11:22:33", true, cb));
        // Both lookups return the same newest PAIR_BLUETOOTH_DEVICE entry, so mac and pair_select
        // come from one command; true maps to pair_select "1".
        assertEquals("5C:F3:70:11:22:33", sdk.setCommand("PAIR_BLUETOOTH_DEVICE").get("mac"));
        assertEquals("1", sdk.setCommand("PAIR_BLUETOOTH_DEVICE").get("pair_select"));
        succeeds(cb -> bt.connectBluetoothDevice("A4:C3:F0:44:55:66", false, cb));
        assertEquals("0", sdk.setCommand("CONNECT_BLUETOOTH_DEVICE").get("connect_select"));
        // These two writes are checked through the read below rather than through their commands.
        // That read shows both flags flipped from their starting values.
        succeeds(cb -> bt.enableBluetooth(false, cb));
        succeeds(cb -> bt.setBluetoothDiscoverable(true, cb));
        info = (BluetoothInfo) sdk.value(bt::getBluetoothInfo);
        assertFalse(info.isBtEnabled());
        assertTrue(info.isBtDiscoverable());
    }

    @Test
    public void internetWifiSwitchState() {
        InternetWifiSwitchState state = (InternetWifiSwitchState) sdk.value(InternetWifiManager.getInstance()::getInternetWifiSwitchState);
        assertTrue(state.isSwitchOn());
    }
}
