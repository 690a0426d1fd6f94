/*
 * Runs the four sub-modules of the PPP manager through the SdkJobs rule: dialling, traffic, APN
 * profiles and the cable WAN. The ok helper wraps each write and requires a successful Result.
 * Most writes are then checked by looking up their command name with sdk.setCommand. Some values
 * are read from sdk.router.state() instead, which suggests the rule keeps router state across
 * calls. Later reads depend on earlier writes within the same test. Examples are the PPP status
 * after disconnect and connect, the switches after they are turned off, and the PPPoE user name
 * after it is set.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkCallback;
import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;
import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.ApnConfigExtraParameter;
import com.talletia.ztelink.bean.ppp.CableParameters;
import com.talletia.ztelink.bean.ppp.ConnectionMode;
import com.talletia.ztelink.bean.ppp.CpeConnectionMode;
import com.talletia.ztelink.bean.ppp.DataRoamSwitchStatus;
import com.talletia.ztelink.bean.ppp.DataTrafficInfo;
import com.talletia.ztelink.bean.ppp.TrafficAlertInformation;
import com.talletia.ztelink.bean.ppp.data.CableMode;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.DialMode;
import com.talletia.ztelink.bean.ppp.data.LinkAction;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.bean.ppp.data.PppStatus;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;

import java.util.Map;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkPppJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();

    /**
     * Requires that the call both finishes without an error code and returns a Result whose
     * isSuccess is true.
     */
    private void ok(Consumer<SdkCallback<Result>> call) {
        assertTrue(sdk.<Result>success(call).isSuccess());
    }

    @Test
    public void dialTrafficApnAndCableWan() {
        ZtePppManager.Dial dial = ZtePppManager.getInstance().getDialModule();
        // The status reads must follow the writes: after disconnect the status is
        // PPP_DISCONNECTED, and after connect it is PPP_CONNECTED.
        ok(dial::disconnect);
        sdk.setCommand("DISCONNECT_NETWORK");
        assertEquals(PppStatus.PPP_DISCONNECTED, sdk.<PppStatus>success(dial::getPppStatus));
        ok(dial::connect);
        sdk.setCommand("CONNECT_NETWORK");
        assertEquals(PppStatus.PPP_CONNECTED, sdk.<PppStatus>success(dial::getPppStatus));
        ConnectionMode mode = sdk.success(dial::getDialMode);
        assertEquals(DialMode.AUTO_DIAL, mode.getConnectionDialMode());
        assertTrue(mode.getIsEnableDialOnRoaming());
        // ConnectionMode(MANUAL_DIAL, true) is recorded as ConnectionMode "manual_dial" with
        // roam_setting_option "on".
        ok(cb -> dial.setDialMode(new ConnectionMode(DialMode.MANUAL_DIAL, true), cb));
        Map<String, String> set = sdk.setCommand("SET_CONNECTION_MODE");
        assertEquals("manual_dial", set.get("ConnectionMode"));
        assertEquals("on", set.get("roam_setting_option"));

        ZtePppManager.Traffic traffic = ZtePppManager.getInstance().getTrafficModule();
        DataTrafficInfo info = sdk.success(traffic::getDataTrafficInfo);
        assertEquals(21474836480L, info.getTotalDataReceived());
        assertEquals(104857600L, info.getMonthDataSent());
        assertEquals(34000L, info.getRealtimeDownloadRate());
        // Calibrating with TrafficLimitType.DATA and 1536 records calibration_way "data" and data
        // "1536". The value 2 passed here does not appear among the checked parameters.
        ok(cb -> traffic.setDataUsageInfo(TrafficLimitType.DATA, 2, 1536, cb));
        set = sdk.setCommand("FLOW_CALIBRATION_MANUAL");
        assertEquals("data", set.get("calibration_way"));
        assertEquals("1536", set.get("data"));
        // The alert limit of 2048 is recorded as "2_1024" and the percent as "80". The clear day
        // of 5 is not read from the command; it is read from the router state.
        ok(cb -> traffic.setTrafficAlertInfo(new TrafficAlertInformation(true, TrafficLimitType.DATA, 2048, 80, 5), cb));
        set = sdk.setCommand("DATA_LIMIT_SETTING");
        assertEquals("2_1024", set.get("data_volume_limit_size"));
        assertEquals("80", set.get("data_volume_alert_percent"));
        assertEquals("5", sdk.router.state().getString("traffic_clear_date"));
        ok(traffic::clearTrafficStatisticInfo);
        assertEquals("all", sdk.setCommand("RESET_DATA_COUNTER").get("option"));
        // These switch calls go through callReserved and read Outcome.value directly. Each off
        // write is proven only by the read that follows it.
        assertTrue(((DataRoamSwitchStatus) sdk.callReserved(traffic::getDataRoamSwitch).value).isDataRoamSwitchOn());
        sdk.callReserved(cb -> traffic.setDataRoamSwitch(SwitchStatus.SWITCH_OFF, cb));
        assertFalse(((DataRoamSwitchStatus) sdk.callReserved(traffic::getDataRoamSwitch).value).isDataRoamSwitchOn());
        assertEquals(SwitchStatus.SWITCH_ON, sdk.callReserved(traffic::getMobileDataSwitch).value);
        sdk.callReserved(cb -> traffic.setMobileDataSwitch(SwitchStatus.SWITCH_OFF, cb));
        assertEquals(SwitchStatus.SWITCH_OFF, sdk.callReserved(traffic::getMobileDataSwitch).value);

        ZtePppManager.Apn apn = ZtePppManager.getInstance().getApnModule();
        ApnConfigExtraParameter extra = sdk.success(apn::getApnExtraSettings);
        assertEquals(20, extra.getMaxApnSize());
        assertEquals(1, extra.getDefaultApnSize());
        // An index of "-1" asks for a new profile, and the recorded APN_PROC_EX shows index "1"
        // with apn_action "save".
        APNConfigItem item = new APNConfigItem();
        item.setIndex("-1");
        item.setProfileName("Work");
        item.setIpv4WanApn("work.example");
        item.setPdptype(PdpType.IP);
        ok(cb -> apn.createApn(item, cb));
        set = sdk.setCommand("APN_PROC_EX");
        assertEquals("save", set.get("apn_action"));
        assertEquals("1", set.get("index"));
        assertEquals("work.example", set.get("wan_apn"));
        item.setIndex("0");
        // With its index changed to 0, the same item must be refused with error -303, so sdk.call
        // is used to read the error code.
        assertEquals(-303, (int) sdk.<Result>call(cb -> apn.updateApn(item, cb)).error);
        // The manual and automatic default choices are checked through the apn_action and apn_mode
        // keys in router state, not through a looked-up command.
        ok(cb -> apn.setManualDefaultApn(1, PdpType.IP, cb));
        assertEquals("set_default", sdk.router.state().getString("apn_action"));
        ok(apn::setAutoDefaultApn);
        assertEquals("auto", sdk.router.state().getString("apn_mode"));
        ok(cb -> apn.deleteApn(1, cb));
        // This second APN_PROC_EX lookup must return the delete for index 1, not the earlier save.
        set = sdk.setCommand("APN_PROC_EX");
        assertEquals("delete", set.get("apn_action"));
        assertEquals("1", set.get("index"));

        ZtePppManager.Cpe cpe = ZtePppManager.getInstance().getCpeModule();
        CpeConnectionMode cpeMode = sdk.success(cpe::getCpeConnectionMode);
        assertEquals(CpeMode.CABLE, cpeMode.getCpeMode());
        assertEquals(CableMode.PPPOE, cpeMode.getCableMode());
        ok(cb -> cpe.setCpeConnectionMode(CpeMode.AUTO, cb));
        assertEquals("AUTO", sdk.setCommand("OPERATION_MODE").get("opMode"));
        // Setting PPPoE records action_link "connect". The cable parameters read next must then
        // report the new user name, which shows the write persisted.
        ok(cb -> cpe.setCpePppoeModeAndParameter(new CableParameters.CpePppoeParam("new@isp.example", "secret", DialMode.AUTO_DIAL, LinkAction.CONNECT), cb));
        assertEquals("connect", sdk.setCommand("WAN_GATEWAYMODE_PPPOE").get("action_link"));
        CableParameters cable = sdk.success(cpe::getCpeCableParameter);
        assertEquals("new@isp.example", cable.getCpePppoeParam().getPppoeUsername());
        assertEquals(PppStatus.PPP_CONNECTED, cable.getCpePppoeParamWlan1().getWlan_wanlan1_pppoe_status());
        assertEquals(DialMode.MANUAL_DIAL, cable.getCpePppoeParamWlan2().getPppoeDialMode());
        ok(cb -> cpe.setCpeStaticModeAndParameter(new CableParameters.CpeStaticParam("203.0.113.10", "255.255.255.0", "203.0.113.1", "198.51.100.53", "198.51.100.54"), cb));
        assertEquals("203.0.113.10", sdk.setCommand("WAN_GATEWAYMODE_STATIC").get("static_wan_ipaddr"));
        // The DHCP switch records no parameters worth checking; the lookup only requires that
        // WAN_GATEWAYMODE_DHCP was sent.
        ok(cpe::setCpeDhcpMode);
        sdk.setCommand("WAN_GATEWAYMODE_DHCP");
    }
}
