/*
 * Holds one snapshot of polled device status, split into six mutable nested records: SMS,
 * PPP/network, device, battery, firmware update and mesh entries. The constructor builds all six,
 * and the getters return those live objects, so callers fill a snapshot by calling setters on the
 * records. equals and hashCode pass down into each record, and each record decides for itself
 * which of its fields count. The one getter with logic is getSmsInfo: while the device record
 * reports not logged in, it zeroes the unread count and turns off the traffic-limit switch in the
 * shared PPP record. So what getPppInfo later shows depends on whether getSmsInfo ran after the
 * last write.
 */
package com.talletia.ztelink.bean.extra;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.device.data.ModemStatusCode;
import com.talletia.ztelink.bean.extra.data.WifiStartMode;
import com.talletia.ztelink.bean.network.data.RoamStatus;
import com.talletia.ztelink.bean.ppp.data.CableMode;
import com.talletia.ztelink.bean.ppp.data.CpeMode;
import com.talletia.ztelink.bean.ppp.data.PppStatus;
import com.talletia.ztelink.bean.ppp.data.TrafficLimitType;
import com.talletia.ztelink.bean.update.data.UpdateStatusCode;
import com.talletia.ztelink.reserved.ahal.base.HttpApiData;

import java.io.Serializable;
import java.util.Objects;

/**
 * Only the constructor assigns the six record fields, and they are private with no setters. A
 * caller can therefore change a record's contents through its getter but never swap the record
 * itself. The outer class and every nested class implement Serializable, so the records are
 * written together with the snapshot that holds them.
 */
public class PollingData extends BeanBase implements Serializable {
    private SMS _sMSInfo;
    private Ppp _pppInfo;
    private Device _deviceInfo;
    private Battery _BatteryInfo;
    private Update _updateInfo;
    private MeshedUpdate _meshedUpdateInfo;

    /**
     * Builds every record with its field defaults, so no getter of this class returns null. A
     * fresh instance has the Device login flag false, which means getSmsInfo will already zero the
     * unread count before any login is recorded.
     */
    public PollingData() {
        _sMSInfo = new SMS();
        _pppInfo = new Ppp();
        _deviceInfo = new Device();
        _BatteryInfo = new Battery();
        _updateInfo = new Update();
        _meshedUpdateInfo = new MeshedUpdate();
    }

    /**
     * Returns the live battery record; changes made through it show up in this snapshot's equals
     * and hashCode.
     */
    public Battery getBatteryInfo() {
        return _BatteryInfo;
    }

    /**
     * Checks the Device record's login flag before handing back the SMS record, and while logged
     * out it writes into two records. For example, with unreadNum 5, trafficLimitSwitch true and
     * isLogined() false, the call leaves unreadNum 0 and the switch false. Those values stay after
     * a later setIsLogin(true) until some caller sets them again. While logged in, the call
     * changes nothing.
     */
    public SMS getSmsInfo() {
        // Reads the flag on every call rather than caching it, so the reset follows the latest
        // setIsLogin value.
        if (!getDeviceInfo().isLogined()) {
            // 没有登录成功，忽略未读短信
            _sMSInfo.setUnreadNum(0);
            // 没有登录成功，关闭流量限额开关
            _pppInfo.setTrafficLimitSwitch(false);
        }
        // Returns the field itself, so every holder of this SMS record sees the reset above.
        return _sMSInfo;
    }

    /**
     * Returns the live PPP record. Its trafficLimitSwitch can still read true while logged out if
     * getSmsInfo has not run since the switch was last set.
     */
    public Ppp getPppInfo() {
        return _pppInfo;
    }

    /**
     * The Device record supplies the login flag that getSmsInfo checks, so a setIsLogin call
     * through this getter changes what getSmsInfo does next.
     */
    public Device getDeviceInfo() {
        return _deviceInfo;
    }

    /**
     * Returns the live update record; its status and time both take part in this snapshot's
     * equality.
     */
    public Update getUpdateInfo() {
        return _updateInfo;
    }

    /**
     * Returns the live mesh record, which takes part in equals and hashCode but is not printed by
     * toString.
     */
    public MeshedUpdate getMeshedUpdateInfo() {
        return _meshedUpdateInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PollingData data = (PollingData) o;
        // The negated OR of negated comparisons is true only when all six pairs match, the same
        // result as joining six Objects.equals calls with AND. Evaluation stops at the first
        // mismatch. Each record is compared through its own equals, so fields a record leaves out
        // of its equals do not make two snapshots differ.
        return !(!Objects.equals(_sMSInfo, data._sMSInfo)
                || !Objects.equals(_pppInfo, data._pppInfo)
                || !Objects.equals(_deviceInfo, data._deviceInfo)
                || !Objects.equals(_BatteryInfo, data._BatteryInfo)
                || !Objects.equals(_updateInfo, data._updateInfo)
                || !Objects.equals(_meshedUpdateInfo, data._meshedUpdateInfo));
    }

    @Override
    public int hashCode() {
        // Hashes the same six records that equals checks, so equal snapshots get equal hash codes.
        // Because the records are mutable, the hash moves whenever a compared field changes, so a
        // snapshot must not be changed while it sits as a key in a hash-based collection.
        return Objects.hash(_sMSInfo, _pppInfo, _deviceInfo, _BatteryInfo, _updateInfo, _meshedUpdateInfo);
    }


    @Override
    public String toString() {
        // Prints five of the six records, each through its own toString; the mesh record is not
        // part of this text.
        return "PollingData{" +
                "_sMSInfo=" + _sMSInfo +
                ", _pppInfo=" + _pppInfo +
                ", _deviceInfo=" + _deviceInfo +
                ", _BatteryInfo=" + _BatteryInfo +
                ", _updateInfo=" + _updateInfo +
                '}';
    }

    /**
     * Holds the new-message flag and the unread count. Both fields take part in equals and
     * hashCode, and both start at their defaults until a setter runs.
     */
    public static class SMS implements Serializable {
        private boolean receivedFlag = false; // false --- 未接收新短信 true --- 收到新短信
        /**
         * No range check is applied; any int is stored, and getSmsInfo on the outer class writes 0
         * here while the device is logged out.
         */
        private int unreadNum = 0;            // 表示未读短信条数

        public boolean getReceivedFlag() {
            return receivedFlag;
        }

        public void setReceivedFlag(boolean receivedFlag) {
            this.receivedFlag = receivedFlag;
        }

        public int getUnreadNum() {
            return unreadNum;
        }

        /**
         * Stores the count as given. A value written here can be overwritten by getSmsInfo's
         * logout reset before another caller reads it.
         */
        public void setUnreadNum(int unreadNum) {
            this.unreadNum = unreadNum;
        }

        @Override
        public String toString() {
            return "SMS{" +
                    "receivedFlag=" + receivedFlag +
                    ", unreadNum=" + unreadNum +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            // Exact class check, matching the outer class, so subclasses never compare equal to a
            // plain SMS record.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SMS sms = (SMS) o;

            // Compares the flag first and then the count; both must match for equality.
            if (receivedFlag != sms.receivedFlag) return false;
            return unreadNum == sms.unreadNum;
        }

        @Override
        public int hashCode() {
            // The flag becomes 1 or 0 and is mixed with the count using the usual factor 31. For
            // example, true with 3 unread gives 1*31+3 = 34, and false with 3 unread gives 3.
            int result = (receivedFlag ? 1 : 0);
            result = 31 * result + unreadNum;
            return result;
        }


    }

    /**
     * Holds charge level, charging state and presence of a battery. All three fields take part in
     * equals, hashCode and toString.
     */
    public static class Battery implements Serializable {
        /**
         * Stored exactly as set, with no clamping to 0..100, so out-of-range values pass through
         * to readers unchanged.
         */
        private int batteryPercent = 0;           // 表示电池电量百分比
        private boolean batteryCharging = false;  // false --- 未充电 true --- 正在充电
        private boolean batteryExist = false;     // false --- 无电池 true --- 有电池

        public int getBatteryPercent() {
            return batteryPercent;
        }

        /**
         * Accepts any int, negatives included.
         */
        public void setBatteryPercent(int batteryPercent) {
            this.batteryPercent = batteryPercent;
        }

        public boolean getBatteryCharging() {
            return batteryCharging;
        }

        public void setBatteryCharging(boolean batteryCharging) {
            this.batteryCharging = batteryCharging;
        }

        /**
         * The getter uses the get prefix even though the value is a boolean, matching the other
         * boolean getters in this record.
         */
        public boolean getBatteryExist() {
            return batteryExist;
        }

        public void setBatteryExist(boolean batteryExist) {
            this.batteryExist = batteryExist;
        }

        @Override
        public String toString() {
            return "Battery{" +
                    "batteryPercent=" + batteryPercent +
                    ", batteryCharging=" + batteryCharging +
                    ", batteryExist=" + batteryExist +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Battery battery = (Battery) o;

            // Each of the three fields must match; the first difference returns false without
            // checking the rest.
            if (batteryPercent != battery.batteryPercent) return false;
            if (batteryCharging != battery.batteryCharging) return false;
            return batteryExist == battery.batteryExist;
        }

        @Override
        public int hashCode() {
            // Starts from the percent and folds in each flag as 1 or 0 with factor 31. For
            // example, 80 percent, charging and present gives 80*31+1 = 2481, then 2481*31+1 =
            // 76912.
            int result = batteryPercent;
            result = 31 * result + (batteryCharging ? 1 : 0);
            result = 31 * result + (batteryExist ? 1 : 0);
            return result;
        }
    }

    /**
     * Holds traffic counters, link rates, traffic-limit settings, WAN addresses, carrier name
     * flags, signal, roaming and dial state, plus many feature strings. Only the sixteen fields
     * named in equals decide equality, hashCode and toString. Every other field, such as the WLAN
     * rates, mwan values and spn flags, can change without making two records or snapshots differ.
     */
    public static class Ppp implements Serializable {
        private long monthlyUsedData = 0;        // 表示当月已使用数据流量
        private long monthlyUsedTime = 0;        // 表示本月已使用时间
        private long uploadRate = 0;             // 表示当前上传速率
        private long downloadRate = 0;           // 表示当前下载速率
        /**
         * The four per-WLAN rates start at 0 and are outside equals, hashCode and toString.
         */
        private long mWlan1UploadRate = 0;
        private long mWlan1DownloadRate = 0;
        private long mWlan2UploadRate = 0;
        private long mWlan2DownloadRate = 0;
        /**
         * getSmsInfo on the outer class forces this to false whenever the device record reports
         * not logged in.
         */
        private boolean trafficLimitSwitch = false;  // 表示当前流量限制开关的状态，false --- 关闭 true --- 打开
        private long trafficLimitSize = 0;           // 表示流量限额
        /**
         * Starts at 100 rather than 0. This value is part of equality, so a snapshot built fresh
         * and one with the alert percent set to 0 compare unequal.
         */
        private long trafficLimitAlertPercent = 100; // 表示流量限额告警的百分比
        /**
         * Defaults to the DATA member of TrafficLimitType and is compared by identity in equals.
         */
        private TrafficLimitType dataVolumeLimitUnit = TrafficLimitType.DATA; // 流量限额的类型
        @Deprecated
        private Integer dataSwitchState = 0;         // 表示数据开关状态
        /**
         * Both address strings start empty and take part in equality through null-aware equals.
         */
        private String wanIpaddr = "";
        private String ipv6WanIpaddr = "";
        /**
         * Starts at HOME, for which isRoam returns false.
         */
        private RoamStatus roamState = RoamStatus.HOME;    // 漫游状态
        /**
         * The six carrier name strings start empty and are outside equality and toString.
         */
        private String spn_b1_flag = "";
        private String sim_spn_b1_flag = "";
        private String spn_b2_flag = "";
        private String sim_spn_b2_flag = "";
        private String spn_name_data = "";
        private String sim_spn_name_data = "";
        /**
         * The plain signal value takes part in equality, while signalbar_5g below does not.
         */
        private int signal = 0;                  // 表示信号强度
        private int signalbar_5g = 0;
        private String networkType = "";         // 表示当前NetworkProvider的制式
        private String networkProvider = "";      // 表示当前NetworkProvider名称
        /**
         * Starts at PPP_DISCONNECTED and is compared by identity as the last step of equals.
         */
        private PppStatus connectionState = PppStatus.PPP_DISCONNECTED;    // PPP的拨号状态

        /**
         * The four speed fields have no initializer, so they start at the long default 0. Their
         * setters take a boxed Long.
         */
        private long mwan_wanlan1_linkup_speed;
        private long mwan_wanlan1_linkdown_speed;
        private long mwan_wanlan2_linkup_speed;
        private long mwan_wanlan2_linkdown_speed;
        /**
         * The link state and mode strings start empty and are outside equality.
         */
        private String mwan_wanlan1_link_state = "";
        private String mwan_wanlan2_link_state = "";
        private String mwan_wanlan1_link_mode = "";
        private String mwan_wanlan2_link_mode = "";
        /**
         * These feature strings all start empty and are compared nowhere in this record.
         */
        private String wifi_attr_support_ap_scan = "";
        private String DDNS_function_enable = "";
        private String NAT_setting_function_enable = "";
        private String web_wifi_nfc_switch = "";
        private String web_wifi_nfc_flag = "";
        /**
         * Unlike the other strings in this record, this field has no initializer, so it starts
         * null. Callers of its getter must handle null until the setter runs.
         */
        private String wifi_2g_acs_time;
        private String wifi_mesh_deployed = "";
        private String mesh_deploying_status = "";
        private String wifi_attr_support_wifi_moving = "";

        public String getWifi_mesh_deployed() {
            return wifi_mesh_deployed;
        }

        public void setWifi_mesh_deployed(String wifi_mesh_deployed) {
            this.wifi_mesh_deployed = wifi_mesh_deployed;
        }

        public String getMesh_deploying_status() {
            return mesh_deploying_status;
        }

        public void setMesh_deploying_status(String mesh_deploying_status) {
            this.mesh_deploying_status = mesh_deploying_status;
        }

        public String getWifi_attr_support_wifi_moving() {
            return wifi_attr_support_wifi_moving;
        }

        public void setWifi_attr_support_wifi_moving(String wifi_attr_support_wifi_moving) {
            this.wifi_attr_support_wifi_moving = wifi_attr_support_wifi_moving;
        }

        /**
         * May return null, since the field starts without a value.
         */
        public String getWifi_2g_acs_time() {
            return wifi_2g_acs_time;
        }

        public void setWifi_2g_acs_time(String wifi_2g_acs_time) {
            this.wifi_2g_acs_time = wifi_2g_acs_time;
        }

        /**
         * 获取数据开关状态
         */
        @Deprecated
        public Integer getDataSwitchState() {
            // Can return null if a caller stored null through the setter; the default is 0.
            return dataSwitchState;
        }

        /**
         * 设置当前数据开关状态
         */
        @Deprecated
        public void setDataSwitchState(Integer dataSwitchState) {
            // Accepts null. equals and hashCode treat null specially, so null and 0 compare
            // unequal.
            this.dataSwitchState = dataSwitchState;
        }

        public long getMonthlyUsedData() {
            return monthlyUsedData;
        }

        public void setMonthlyUsedData(long monthlyUsedData) {
            this.monthlyUsedData = monthlyUsedData;
        }

        public long getMonthlyUsedTime() {
            return monthlyUsedTime;
        }

        public void setMonthlyUsedTime(long monthlyUsedTime) {
            this.monthlyUsedTime = monthlyUsedTime;
        }

        /**
         * Returns the overall upload rate, which takes part in equality, unlike the per-WLAN
         * rates.
         */
        public long getUploadRate() {
            return uploadRate;
        }

        public void setUploadRate(long uploadRate) {
            this.uploadRate = uploadRate;
        }

        public long getDownloadRate() {
            return downloadRate;
        }

        public void setDownloadRate(long downloadRate) {
            this.downloadRate = downloadRate;
        }

        /**
         * Per-WLAN rate accessors read and write fields left out of equals, so a change here alone
         * leaves equals and hashCode unchanged.
         */
        public long getWlan1DownloadRate() {
            return mWlan1DownloadRate;
        }

        public void setWlan1DownloadRate(long mWlan1DownloadRate) {
            this.mWlan1DownloadRate = mWlan1DownloadRate;
        }

        public long getWlan2DownloadRate() {
            return mWlan2DownloadRate;
        }

        public void setWlan2DownloadRate(long mWlan2DownloadRate) {
            this.mWlan2DownloadRate = mWlan2DownloadRate;
        }

        public long getWlan1UploadRate() {
            return mWlan1UploadRate;
        }

        public void setWlan1UploadRate(long mWlan1UploadRate) {
            this.mWlan1UploadRate = mWlan1UploadRate;
        }

        public long getWlan2UploadRate() {
            return mWlan2UploadRate;
        }

        public void setWlan2UploadRate(long mWlan2UploadRate) {
            this.mWlan2UploadRate = mWlan2UploadRate;
        }

        /**
         * The value read here depends on whether getSmsInfo has reset it since it was last set.
         */
        public boolean getTrafficLimitSwitch() {
            return trafficLimitSwitch;
        }

        /**
         * A true written while logged out survives only until the next getSmsInfo call on the
         * outer snapshot.
         */
        public void setTrafficLimitSwitch(boolean trafficLimitSwitch) {
            this.trafficLimitSwitch = trafficLimitSwitch;
        }

        public long getTrafficLimitSize() {
            return trafficLimitSize;
        }

        public void setTrafficLimitSize(long trafficLimitSize) {
            this.trafficLimitSize = trafficLimitSize;
        }

        /**
         * Returned as a long, like the limit size, although it holds a percent.
         */
        public long getTrafficLimitAlertPercent() {
            return trafficLimitAlertPercent;
        }

        public void setTrafficLimitAlertPercent(long trafficLimitAlertPercent) {
            this.trafficLimitAlertPercent = trafficLimitAlertPercent;
        }

        public TrafficLimitType getDataVolumeLimitUnit() {
            return dataVolumeLimitUnit;
        }

        /**
         * Accepts null; equals then compares by identity, and hashCode maps null to 0.
         */
        public void setDataVolumeLimitUnit(TrafficLimitType type) {
            this.dataVolumeLimitUnit = type;
        }

        public String getWanIpaddr() {
            return wanIpaddr;
        }

        public void setWanIpaddr(String wanIpaddr) {
            this.wanIpaddr = wanIpaddr;
        }

        /**
         * The getter and setter for the IPv6 address follow the same null-aware equality rule as
         * the IPv4 address.
         */
        public String getIpv6WanIpaddr() {
            return ipv6WanIpaddr;
        }

        public void setIpv6WanIpaddr(String val) {
            this.ipv6WanIpaddr = val;
        }

        public String getSpn_b1_flag() {
            return spn_b1_flag;
        }

        public void setSpn_b1_flag(String flag) {
            this.spn_b1_flag = flag;
        }

        public String getSim_spn_b1_flag() {
            return sim_spn_b1_flag;
        }

        public void setSim_spn_b1_flag(String flag) {
            this.sim_spn_b1_flag = flag;
        }

        public String getSpn_b2_flag() {
            return spn_b2_flag;
        }

        public void setSpn_b2_flag(String flag) {
            this.spn_b2_flag = flag;
        }

        public String getSim_spn_b2_flag() {
            return sim_spn_b2_flag;
        }

        public void setSim_spn_b2_flag(String flag) {
            this.sim_spn_b2_flag = flag;
        }

        public long getMwan_wanlan1_linkup_speed() {
            return mwan_wanlan1_linkup_speed;
        }
        /**
         * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
         * NullPointerException here and the stored value is left unchanged.
         */
        public void setMwan_wanlan1_linkup_speed(Long val) {
            this.mwan_wanlan1_linkup_speed = val;
        }

        public long getMwan_wanlan1_linkdown_speed() {
            return mwan_wanlan1_linkdown_speed;
        }
        /**
         * Same unboxing rule as the wanlan1 uplink setter: a null argument throws
         * NullPointerException.
         */
        public void setMwan_wanlan1_linkdown_speed(Long val) {
            this.mwan_wanlan1_linkdown_speed = val;
        }

        public long getMwan_wanlan2_linkup_speed() {
            return mwan_wanlan2_linkup_speed;
        }
        /**
         * Same unboxing rule; only non-null Long values can be stored.
         */
        public void setMwan_wanlan2_linkup_speed(Long val) {
            this.mwan_wanlan2_linkup_speed = val;
        }

        public long getMwan_wanlan2_linkdown_speed() {
            return mwan_wanlan2_linkdown_speed;
        }
        /**
         * Same unboxing rule; only non-null Long values can be stored.
         */
        public void setMwan_wanlan2_linkdown_speed(Long val) {
            this.mwan_wanlan2_linkdown_speed = val;
        }

        public String getMwan_wanlan1_link_state() {
            return mwan_wanlan1_link_state;
        }
        public void setMwan_wanlan1_link_state(String mwan_wanlan1_link_state) {
            this.mwan_wanlan1_link_state = mwan_wanlan1_link_state;
        }

        public String getMwan_wanlan1_link_mode() {
            return mwan_wanlan1_link_mode;
        }
        public void setMwan_wanlan1_link_mode(String mwan_wanlan1_link_mode) {
            this.mwan_wanlan1_link_mode = mwan_wanlan1_link_mode;
        }

        public String getMwan_wanlan2_link_state() {
            return mwan_wanlan2_link_state;
        }
        public void setMwan_wanlan2_link_state(String mwan_wanlan2_link_state) {
            this.mwan_wanlan2_link_state = mwan_wanlan2_link_state;
        }

        public String getMwan_wanlan2_link_mode() {
            return mwan_wanlan2_link_mode;
        }
        public void setMwan_wanlan2_link_mode(String mwan_wanlan2_link_mode) {
            this.mwan_wanlan2_link_mode = mwan_wanlan2_link_mode;
        }

        public String getWifi_attr_support_ap_scan() {
            return wifi_attr_support_ap_scan;
        }
        public void setWifi_attr_support_ap_scan(String wifi_attr_support_ap_scan) {
            this.wifi_attr_support_ap_scan = wifi_attr_support_ap_scan;
        }

        /**
         * Declared without private, so code in the same package can read or write it directly as
         * well as through the accessors below. It starts empty and is outside equality.
         */
        String select_op = "";

        public String getSelect_op() {
            return select_op;
        }
        public void setSelect_op(String select_op) {
            this.select_op = select_op;
        }


        /**
         * Package-visible like select_op, starts empty, and is not compared in equals.
         */
        String if_has_select = "";

        public String getIf_has_select() {
            return if_has_select;
        }
        public void setIf_has_select(String if_has_select) {
            this.if_has_select = if_has_select;
        }

        /**
         * The DDNS, NAT and NFC strings are stored and returned as given, with no parsing of their
         * content.
         */
        public String getDDNS_function_enable() {
            return DDNS_function_enable;
        }
        public void setDDNS_function_enable(String DDNS_function_enable) {
            this.DDNS_function_enable = DDNS_function_enable;
        }

        public String getNAT_setting_function_enable() {
            return NAT_setting_function_enable;
        }
        public void setNAT_setting_function_enable(String NAT_setting_function_enable) {
            this.NAT_setting_function_enable = NAT_setting_function_enable;
        }


        public String getWeb_wifi_nfc_switch() {
            return web_wifi_nfc_switch;
        }
        public void setWeb_wifi_nfc_switch(String web_wifi_nfc_switch) {
            this.web_wifi_nfc_switch = web_wifi_nfc_switch;
        }

        public String getWeb_wifi_nfc_flag() {
            return web_wifi_nfc_flag;
        }
        public void setWeb_wifi_nfc_flag(String web_wifi_nfc_flag) {
            this.web_wifi_nfc_flag = web_wifi_nfc_flag;
        }


        public String getSpn_name_data() {
            return spn_name_data;
        }

        public void setSpn_name_data(String spn_name_data) {
            this.spn_name_data = spn_name_data;
        }

        public String getSim_spn_name_data() {
            return sim_spn_name_data;
        }

        public void setSim_spn_name_data(String sim_spn_name_data) {
            this.sim_spn_name_data = sim_spn_name_data;
        }

        /**
         * Returns the stored enum, which may be null if a caller set null; isRoam then returns
         * false.
         */
        public RoamStatus getRoamState() {
            return roamState;
        }

        public void setRoamState(RoamStatus roamState) {
            this.roamState = roamState;
        }

        /**
         * Returns the raw stored int, with no range check on set or get.
         */
        public int getSignal() {
            return signal;
        }

        public void setSignal(int signal) {
            this.signal = signal;
        }

        public int getSignalbar_5g() {
            return signalbar_5g;
        }

        public void setSignalbar_5g(int signalbar_5g) {
            this.signalbar_5g = signalbar_5g;
        }

        public String getNetworkType() {
            return networkType;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
        }

        public String getNetworkProvider() {
            return networkProvider;
        }

        public void setNetworkProvider(String networkProvider) {
            this.networkProvider = networkProvider;
        }

        /**
         * Returns the dial state last stored; PPP_DISCONNECTED until a setter runs.
         */
        public PppStatus getConnectionState() {
            return connectionState;
        }

        public void setConnectionState(PppStatus connectionState) {
            this.connectionState = connectionState;
        }

        public boolean isRoam() {
            // True only when the state is INTERNAL or INTERNATIONAL. The HOME default, null and
            // any other value give false.
            return roamState == RoamStatus.INTERNAL || roamState == RoamStatus.INTERNATIONAL;
        }

        @Override
        public String toString() {
            // Prints the same sixteen fields that equals compares, with string values wrapped in
            // single quotes.
            return "Ppp{" +
                    "monthlyUsedData=" + monthlyUsedData +
                    ", monthlyUsedTime=" + monthlyUsedTime +
                    ", uploadRate=" + uploadRate +
                    ", downloadRate=" + downloadRate +
                    ", trafficLimitSwitch=" + trafficLimitSwitch +
                    ", trafficLimitSize=" + trafficLimitSize +
                    ", trafficLimitAlertPercent=" + trafficLimitAlertPercent +
                    ", dataVolumeLimitUnit=" + dataVolumeLimitUnit +
                    ", dataSwitchState=" + dataSwitchState +
                    ", wanIpaddr='" + wanIpaddr + '\'' +
                    ", ipv6WanIpaddr='" + ipv6WanIpaddr + '\'' +
                    ", roamState=" + roamState +
                    ", signal=" + signal +
                    ", networkType='" + networkType + '\'' +
                    ", networkProvider='" + networkProvider + '\'' +
                    ", connectionState=" + connectionState +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Exact class check, so a subclass instance never equals a plain Ppp.
            if (o == null || getClass() != o.getClass()) return false;

            Ppp ppp = (Ppp) o;

            // Checks the primitive fields first, then the enum and object fields; any mismatch
            // returns false at once.
            if (monthlyUsedData != ppp.monthlyUsedData) return false;
            if (monthlyUsedTime != ppp.monthlyUsedTime) return false;
            if (uploadRate != ppp.uploadRate) return false;
            if (downloadRate != ppp.downloadRate) return false;
            if (trafficLimitSwitch != ppp.trafficLimitSwitch) return false;
            if (trafficLimitSize != ppp.trafficLimitSize) return false;
            if (trafficLimitAlertPercent != ppp.trafficLimitAlertPercent) return false;
            if (signal != ppp.signal) return false;
            // Enum fields are compared by identity, which for enum constants is the same as
            // equals.
            if (dataVolumeLimitUnit != ppp.dataVolumeLimitUnit) return false;
            // Null-aware: two nulls match, and a null against a value does not.
            if (dataSwitchState != null ? !dataSwitchState.equals(ppp.dataSwitchState) : ppp.dataSwitchState != null)
                return false;
            if (wanIpaddr != null ? !wanIpaddr.equals(ppp.wanIpaddr) : ppp.wanIpaddr != null) return false;
            if (ipv6WanIpaddr != null ? !ipv6WanIpaddr.equals(ppp.ipv6WanIpaddr) : ppp.ipv6WanIpaddr != null)
                return false;
            if (roamState != ppp.roamState) return false;
            if (networkType != null ? !networkType.equals(ppp.networkType) : ppp.networkType != null) return false;
            if (networkProvider != null ? !networkProvider.equals(ppp.networkProvider) : ppp.networkProvider != null)
                return false;
            return connectionState == ppp.connectionState;
        }

        @Override
        public int hashCode() {
            // Folds each long into an int by XOR-ing its high and low 32 bits. For example,
            // 4294967297 (high word 1, low word 1) gives 0x100000001 ^ 1 = 0x100000000, which
            // casts to int 0.
            int result = (int) (monthlyUsedData ^ (monthlyUsedData >>> 32));
            result = 31 * result + (int) (monthlyUsedTime ^ (monthlyUsedTime >>> 32));
            result = 31 * result + (int) (uploadRate ^ (uploadRate >>> 32));
            result = 31 * result + (int) (downloadRate ^ (downloadRate >>> 32));
            result = 31 * result + (trafficLimitSwitch ? 1 : 0);
            result = 31 * result + (int) (trafficLimitSize ^ (trafficLimitSize >>> 32));
            result = 31 * result + (int) (trafficLimitAlertPercent ^ (trafficLimitAlertPercent >>> 32));
            // Null object fields contribute 0, so the hash can be computed whatever the setters
            // stored.
            result = 31 * result + (dataVolumeLimitUnit != null ? dataVolumeLimitUnit.hashCode() : 0);
            result = 31 * result + (dataSwitchState != null ? dataSwitchState.hashCode() : 0);
            result = 31 * result + (wanIpaddr != null ? wanIpaddr.hashCode() : 0);
            result = 31 * result + (ipv6WanIpaddr != null ? ipv6WanIpaddr.hashCode() : 0);
            result = 31 * result + (roamState != null ? roamState.hashCode() : 0);
            // Adds the int signal directly, with no folding needed.
            result = 31 * result + signal;
            result = 31 * result + (networkType != null ? networkType.hashCode() : 0);
            result = 31 * result + (networkProvider != null ? networkProvider.hashCode() : 0);
            result = 31 * result + (connectionState != null ? connectionState.hashCode() : 0);
            return result;
        }
    }

    /**
     * Holds modem, login, connection and WAN-mode state, plus many feature strings. equals,
     * hashCode and toString use the same twelve fields. The remaining strings, cableMode and
     * tr069ZteLinkFlag, can change without affecting equality.
     */
    public static class Device implements Serializable {
        /**
         * Starts at modem_undetected; the SIM helper methods below all test this one field.
         */
        private ModemStatusCode modemState = ModemStatusCode.modem_undetected;                      // modem状态
        /**
         * Written through setIsLogin and read through isLogined. The outer class's getSmsInfo
         * reads it to decide whether to reset SMS and traffic-limit values.
         */
        private boolean isLogin = false;                          // 是否登陆到设备
        /**
         * Defaults to the WIRELESS member of CpeMode and is compared by identity in equals.
         */
        private CpeMode cpeConnectionMode = CpeMode.WIRELESS; // CPE连接设备的方式

        /**
         * No initializer, so it starts null; equals and hashCode handle that case.
         */
        private String meshRole;          // 本机器的mesh角色
        private boolean isWanNetworkingConnect = false;
        /**
         * Starts null and is compared by identity in equals.
         */
        private WifiStartMode wifiStartMode;
        /**
         * These two string defaults stay in place until a setter replaces them, and both take part
         * in equality.
         */
        private String dhcpWanStatus = "0";  //auto在dhcp获取下自动获取上网模式
        private String staticWanStatus = "1"; //auto在静态ip获取下自动获取上网模式
        /**
         * Starts null until setOpmsWanAutoMode runs and is compared with != in equals.
         */
        private HttpApiData.AUTO_MODE opms_wan_auto_mode;          // auto模式下自动获取上网模式
        /**
         * A string default rather than an enum, compared with equals like the other strings.
         */
        private String pppoeStatus = "ppp_disconnected"; //auto模式下PPPoE连接状态
        /**
         * The first two tr069 strings take part in equality and toString, while tr069ZteLinkFlag
         * does not.
         */
        private String tr069UserImprovFlag = "-1";
        private String tr069UserImprovNotifyFlag = "0";
        private String tr069ZteLinkFlag = "-1";
        /**
         * These feature strings all start empty and are outside equality and toString.
         */
        private String wifi_attr_chip2_support_ssid_num = "";
        private String wifi_attr_support_speed_control = "";
        private String alg_sip_enable = "";
        private String wifi_lbd_enable = "";
        private String hybrid_mode_enable = "";
        private String wifi_syncparas_flag = "";
        private String wifi_pmf_enable = "";
        private String wifi_pmf_enable1 = "";
        private String wifi_beamform_enable = "";
        private String port_status = "";
        private String privacy_read_flag = "";
        private String zte_sales_register_enable = "";
        /**
         * Defaults to the UNKNOW member of CableMode and is not compared in equals.
         */
        private CableMode cableMode = CableMode.UNKNOW;
        private String mwan_wanlan1_ipv6_wan_ipaddr = "";
        private String mwan_wanlan1_wan_ipaddr = "";
        private String mwan_wanlan2_ipv6_wan_ipaddr = "";
        private String mwan_wanlan2_wan_ipaddr = "";
        private String wifi_attr_support_coverage_setting = "";
        private String zte_support_vsim = "";
        private String Voltameter_have_or_not = "";
        /**
         * Declared without private, so code in the same package can access it directly; it starts
         * empty.
         */
        String wifi_attr_support_dynamic_max_access = "";

        /**
         * May return null until setMeshRole runs.
         */
        public String getMeshRole() {
            return meshRole;
        }

        public String getZte_support_vsim() {
            return zte_support_vsim;
        }

        public void setZte_support_vsim(String zte_support_vsim) {
            this.zte_support_vsim = zte_support_vsim;
        }

        public String getVoltameter_have_or_not() {
            return Voltameter_have_or_not;
        }

        /**
         * Assigns the field without this., which works because the field's name differs from the
         * parameter's only by its first letter's case.
         */
        public void setVoltameter_have_or_not(String voltameter_have_or_not) {
            Voltameter_have_or_not = voltameter_have_or_not;
        }

        public String getWifi_attr_support_dynamic_max_access() {
            return wifi_attr_support_dynamic_max_access;
        }

        public void setWifi_attr_support_dynamic_max_access(String wifi_attr_support_dynamic_max_access) {
            this.wifi_attr_support_dynamic_max_access = wifi_attr_support_dynamic_max_access;
        }

        public String getWifi_attr_support_coverage_setting() {
            return wifi_attr_support_coverage_setting;
        }

        public void setWifi_attr_support_coverage_setting(String wifi_attr_support_coverage_setting) {
            this.wifi_attr_support_coverage_setting = wifi_attr_support_coverage_setting;
        }

        public String getMwan_wanlan1_ipv6_wan_ipaddr() {
            return mwan_wanlan1_ipv6_wan_ipaddr;
        }

        public void setMwan_wanlan1_ipv6_wan_ipaddr(String mwan_wanlan1_ipv6_wan_ipaddr) {
            this.mwan_wanlan1_ipv6_wan_ipaddr = mwan_wanlan1_ipv6_wan_ipaddr;
        }

        public String getMwan_wanlan1_wan_ipaddr() {
            return mwan_wanlan1_wan_ipaddr;
        }

        public void setMwan_wanlan1_wan_ipaddr(String mwan_wanlan1_wan_ipaddr) {
            this.mwan_wanlan1_wan_ipaddr = mwan_wanlan1_wan_ipaddr;
        }

        public String getMwan_wanlan2_wan_ipaddr() {
            return mwan_wanlan2_wan_ipaddr;
        }

        public void setMwan_wanlan2_wan_ipaddr(String mwan_wanlan2_wan_ipaddr) {
            this.mwan_wanlan2_wan_ipaddr = mwan_wanlan2_wan_ipaddr;
        }

        public String getMwan_wanlan2_ipv6_wan_ipaddr() {
            return mwan_wanlan2_ipv6_wan_ipaddr;
        }

        public void setMwan_wanlan2_ipv6_wan_ipaddr(String mwan_wanlan2_ipv6_wan_ipaddr) {
            this.mwan_wanlan2_ipv6_wan_ipaddr = mwan_wanlan2_ipv6_wan_ipaddr;
        }

        public String getPrivacy_read_flag() {
            return privacy_read_flag;
        }

        public void setPrivacy_read_flag(String privacy_read_flag) {
            this.privacy_read_flag = privacy_read_flag;
        }

        public String getZte_sales_register_enable() {
            return zte_sales_register_enable;
        }

        public void setZte_sales_register_enable(String zte_sales_register_enable) {
            this.zte_sales_register_enable = zte_sales_register_enable;
        }

        public String getPort_status() {
            return port_status;
        }

        public void setPort_status(String port_status) {
            this.port_status = port_status;
        }


        /**
         * A null role is allowed; equals and hashCode handle null.
         */
        public void setMeshRole(String role) {
            this.meshRole = role;
        }



        public boolean isWanNetworkingConnect() {
            return isWanNetworkingConnect;
        }

        public void setWanNetworkingConnect(boolean wanNetworkingConnect) {
            isWanNetworkingConnect = wanNetworkingConnect;
        }

        public WifiStartMode getWifiStartMode() {
            return wifiStartMode;
        }

        public void setWifiStartMode(WifiStartMode wifiStartMode) {
            this.wifiStartMode = wifiStartMode;
        }

        public String getDhcpWanStatus() {
            return dhcpWanStatus;
        }

        public void setDhcpWanStatus(String dhcpWanStatus) {
            this.dhcpWanStatus = dhcpWanStatus;
        }

        public String getStaticWanStatus() {
            return staticWanStatus;
        }

        public void setStaticWanStatus(String staticWanStatus) {
            this.staticWanStatus = staticWanStatus;
        }

        /**
         * The setter and getter use camel case, while the field keeps its underscore name.
         */
        public void setOpmsWanAutoMode(HttpApiData.AUTO_MODE val) {
            this.opms_wan_auto_mode = val;
        }

        public HttpApiData.AUTO_MODE getOpmsWanAutoMode() {
            return this.opms_wan_auto_mode;
        }

        public String getPppoeStatus() {
            return pppoeStatus;
        }

        public void setPppoeStatus(String pppoeStatus) {
            this.pppoeStatus = pppoeStatus;
        }

        /**
         * These flag strings are returned as stored, with no parsing.
         */
        public String getTr069UserImprovFlag() {
            return tr069UserImprovFlag;
        }

        public void setTr069UserImprovFlag(String val) {
            this.tr069UserImprovFlag = val;
        }

        public String getTr069UserImprovNotifyFlag() {
            return tr069UserImprovNotifyFlag;
        }

        public void setTr069UserImprovNotifyFlag(String val) {
            this.tr069UserImprovNotifyFlag = val;
        }

        public String getTr069ZteLinkFlag() {
            return tr069ZteLinkFlag;
        }

        public void setTr069ZteLinkFlag(String val) {
            this.tr069ZteLinkFlag = val;
        }

        public void setWifi_attr_chip2_support_ssid_num(String wifi_attr_chip2_support_ssid_num) {
            this.wifi_attr_chip2_support_ssid_num = wifi_attr_chip2_support_ssid_num;
        }

        public String getWifi_attr_chip2_support_ssid_num() {
            return wifi_attr_chip2_support_ssid_num;
        }

        public void setWifi_attr_support_speed_control(String wifi_attr_support_speed_control) {
            this.wifi_attr_support_speed_control = wifi_attr_support_speed_control;
        }

        public String getWifi_attr_support_speed_control() {
            return wifi_attr_support_speed_control;
        }

        public String getAlg_sip_enable() {
            return alg_sip_enable;
        }

        public void setAlg_sip_enable(String val) {
            this.alg_sip_enable = val;
        }
        public String getHybrid_mode_enable() {
            return hybrid_mode_enable;
        }

        public void setHybrid_mode_enable(String hybrid_mode_enable) {
            this.hybrid_mode_enable = hybrid_mode_enable;
        }

        public void setWifi_lbd_enable(String wifi_lbd_enable) {
            this.wifi_lbd_enable = wifi_lbd_enable;
        }
        public String getWifi_lbd_enable() {
            return wifi_lbd_enable;
        }

        public void setWifi_pmf_enable(String wifi_pmf_enable) {
            this.wifi_pmf_enable = wifi_pmf_enable;
        }
        /**
         * Writes the second PMF field, not the one set by setWifi_pmf_enable.
         */
        public void setWifi_pmf_enable1(String wifi_pmf_enable) {
            this.wifi_pmf_enable1 = wifi_pmf_enable;
        }

        public void setWifi_syncparas_flag (String val) {
            this.wifi_syncparas_flag = val;
        }

        /**
         * Reads the field written by setWifi_pmf_enable; getifi_pmf_enable1 below reads the field
         * written by setWifi_pmf_enable1.
         */
        public String getifi_pmf_enable() {
            return wifi_pmf_enable;
        }
        public String getifi_pmf_enable1() {
            return wifi_pmf_enable1;
        }

        public String getWifi_syncparas_flag() {
            return wifi_syncparas_flag;
        }

        public void setWifi_beamform_enable(String wifi_beamform_enable) {
            this.wifi_beamform_enable = wifi_beamform_enable;
        }
        public String getWifi_beamform_enable() {
            return wifi_beamform_enable;
        }

        public ModemStatusCode getModemState() {
            return modemState;
        }

        /**
         * Every isSim helper below reads this value, so setting it changes all four at once.
         */
        public void setModemState(ModemStatusCode state) {
            this.modemState = state;
        }

        /**
         * The value stored here is what getSmsInfo on the outer class checks before it returns.
         */
        public void setIsLogin(boolean isLogin) {
            this.isLogin = isLogin;
        }

        public boolean isLogined() {
            return isLogin;
        }

        public CpeMode getCpeConnectionMode() {
            return cpeConnectionMode;
        }

        public void setCpeConnectionMode(CpeMode val) {
            this.cpeConnectionMode = val;
        }

        public CableMode getCableMode() {
            return cableMode;
        }

        public void setCableMode(CableMode val) {
            this.cableMode = val;
        }

        public boolean isSimInitComplete() {
            // True only for modem_init_complete.
            return modemState == ModemStatusCode.modem_init_complete;
        }

        public boolean isSimLocked() {
            // True only for modem_waitpin or modem_waitpuk.
            return modemState == ModemStatusCode.modem_waitpin || modemState == ModemStatusCode.modem_waitpuk;
        }

        public boolean isSimUndetected() {
            // True only for modem_sim_undetected.
            return modemState == ModemStatusCode.modem_sim_undetected;
        }

        public boolean isSimUnknown() {
            // True for modem_sim_destroy or modem_sim_undetected, so a modem_sim_undetected state
            // makes both this and isSimUndetected true.
            return modemState == ModemStatusCode.modem_sim_destroy || modemState == ModemStatusCode.modem_sim_undetected;
        }

        @Override
        public String toString() {
            // Prints the same twelve fields that equals compares.
            return "Device{" +
                    "modemState=" + modemState +
                    ", isLogin=" + isLogin +
                    ", cpeConnectionMode=" + cpeConnectionMode +
                    ", meshRole='" + meshRole + '\'' +
                    ", isWanNetworkingConnect=" + isWanNetworkingConnect +
                    ", wifiStartMode=" + wifiStartMode +
                    ", dhcpWanStatus='" + dhcpWanStatus + '\'' +
                    ", staticWanStatus='" + staticWanStatus + '\'' +
                    ", opms_wan_auto_mode=" + opms_wan_auto_mode +
                    ", pppoeStatus='" + pppoeStatus + '\'' +
                    ", tr069UserImprovFlag='" + tr069UserImprovFlag + '\'' +
                    ", tr069UserImprovNotifyFlag='" + tr069UserImprovNotifyFlag + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Exact class check, so subclasses never equal a plain Device.
            if (o == null || getClass() != o.getClass()) return false;

            Device device = (Device) o;

            // Primitive flags first, then enums by identity, then strings with null-aware equals.
            if (isLogin != device.isLogin) return false;
            if (isWanNetworkingConnect != device.isWanNetworkingConnect) return false;
            if (modemState != device.modemState) return false;
            if (cpeConnectionMode != device.cpeConnectionMode) return false;
            if (meshRole != null ? !meshRole.equals(device.meshRole) : device.meshRole != null) return false;
            if (wifiStartMode != device.wifiStartMode) return false;
            if (dhcpWanStatus != null ? !dhcpWanStatus.equals(device.dhcpWanStatus) : device.dhcpWanStatus != null)
                return false;
            if (staticWanStatus != null ? !staticWanStatus.equals(device.staticWanStatus) : device.staticWanStatus != null)
                return false;
            if (opms_wan_auto_mode != device.opms_wan_auto_mode) return false;
            if (pppoeStatus != null ? !pppoeStatus.equals(device.pppoeStatus) : device.pppoeStatus != null)
                return false;
            if (tr069UserImprovFlag != null ? !tr069UserImprovFlag.equals(device.tr069UserImprovFlag) : device.tr069UserImprovFlag != null)
                return false;
            // The last string comparison gives the result directly: equal strings, or both null,
            // return true.
            return tr069UserImprovNotifyFlag != null ? tr069UserImprovNotifyFlag.equals(device.tr069UserImprovNotifyFlag) : device.tr069UserImprovNotifyFlag == null;
        }

        @Override
        public int hashCode() {
            // Hashes the same twelve fields equals uses; Objects.hash boxes the booleans and
            // treats null fields as 0.
            return Objects.hash(modemState, isLogin, cpeConnectionMode, meshRole, isWanNetworkingConnect, wifiStartMode,
                    dhcpWanStatus, staticWanStatus, opms_wan_auto_mode, pppoeStatus, tr069UserImprovFlag,
                    tr069UserImprovNotifyFlag);
        }
    }

    /**
     * Holds the last successful update time as a string and the update status. Both fields decide
     * equality.
     */
    public static class Update implements Serializable {
        /**
         * Starts as the string "0" and is stored and compared as text, not parsed as a number.
         */
        private String updateSuccessfulTime = "0";
        private UpdateStatusCode updateStatusCode = UpdateStatusCode.UPDATE_IDLE;

        public String getUpdateSuccessfulTime() {
            return updateSuccessfulTime;
        }

        public void setUpdateSuccessfulTime(String updateSuccessfulTime) {
            this.updateSuccessfulTime = updateSuccessfulTime;
        }

        /**
         * The getter is named getUpdateStatus while the setter is setUpdateStatusCode; both work
         * on updateStatusCode.
         */
        public UpdateStatusCode getUpdateStatus() {
            return updateStatusCode;
        }

        public void setUpdateStatusCode(UpdateStatusCode updateStatusCode) {
            this.updateStatusCode = updateStatusCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Update update = (Update) o;
            // Compares the status by identity and the time with null-aware Objects.equals; both
            // must match.
            return updateStatusCode == update.updateStatusCode &&
                    Objects.equals(updateSuccessfulTime, update.updateSuccessfulTime);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields equals compares.
            return Objects.hash(updateStatusCode, updateSuccessfulTime);
        }

        @Override
        public String toString() {
            // Prints the status first, then the time in single quotes.
            return "Update{" +
                    "updateStatusCode=" + updateStatusCode +
                    ", updateSuccessfulTime='" + updateSuccessfulTime + '\'' +
                    '}';
        }
    }

    /**
     * Master and up to three secondary device entries, each held as an opaque string that defaults
     * to empty. This class compares all four strings in equals, so PollingData compares it by
     * content.
     */
    public static class MeshedUpdate implements Serializable {
        /**
         * All four strings start empty rather than null, and the setters store whatever they are
         * given, null included.
         */
        private String master_device_information = "";
        private String slaver_device_information_1 = "";
        private String slaver_device_information_2 = "";
        private String slaver_device_information_3 = "";


        public String getMaster_device_information() {
            return master_device_information;
        }

        public void setMaster_device_information(String master_device_information) {
            this.master_device_information = master_device_information;
        }

        public String getSlaver_device_information_1() {
            return slaver_device_information_1;
        }

        public void setSlaver_device_information_1(String slaver_device_information_1) {
            this.slaver_device_information_1 = slaver_device_information_1;
        }

        public String getSlaver_device_information_2() {
            return slaver_device_information_2;
        }

        public void setSlaver_device_information_2(String slaver_device_information_2) {
            this.slaver_device_information_2 = slaver_device_information_2;
        }

        public String getSlaver_device_information_3() {
            return slaver_device_information_3;
        }

        public void setSlaver_device_information_3(String slaver_device_information_3) {
            this.slaver_device_information_3 = slaver_device_information_3;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            MeshedUpdate that = (MeshedUpdate) o;
            // Objects.equals keeps the comparison working if a setter stored null in any entry.
            return Objects.equals(master_device_information, that.master_device_information) &&
                    Objects.equals(slaver_device_information_1, that.slaver_device_information_1) &&
                    Objects.equals(slaver_device_information_2, that.slaver_device_information_2) &&
                    Objects.equals(slaver_device_information_3, that.slaver_device_information_3);
        }

        @Override
        public int hashCode() {
            // Hashes the same four strings equals compares, so equal mesh records hash alike.
            return Objects.hash(master_device_information, slaver_device_information_1,
                    slaver_device_information_2, slaver_device_information_3);
        }


    }

}
