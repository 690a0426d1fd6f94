/*
 * Groups a device's wired WAN settings into one object: a static-address block, a main PPPoE
 * block, two per-port PPPoE blocks, a connection mode and a PPP status. The single constructor
 * takes every value as a flat argument and splits them into the nested holder classes. It fixes
 * each block's link action itself rather than taking it from the caller. There are no setters, so
 * state is set only during construction. equals, hashCode and toString look only at the static
 * block, the main PPPoE block and the connection mode, so two instances that differ only in the
 * per-port blocks or the PPP status compare equal.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.DialMode;
import com.talletia.ztelink.bean.ppp.data.LinkAction;
import com.talletia.ztelink.bean.ppp.data.PppStatus;

public class CableParameters extends BeanBase {

    private CpeConnectionMode _cpeConnectionMode;
    private CpePppoeParam _cpePppoeParam;
    private CpePppoeParamWlan1 _cpePppoeParamWlan1;
    private CpePppoeParamWlan2 _cpePppoeParamWlan2;
    private CpeStaticParam _cpeStaticParam;
    private PppStatus _pppStatus;

    /**
     * Arguments arrive in a fixed positional order: main PPPoE, then static WAN, then connection
     * mode and status, then five values for port 1 and five for port 2. Several neighbouring
     * parameters share a type (String, DialMode, PppStatus), so swapping two of them still
     * compiles but stores values in the wrong block. No argument is checked, so nulls are kept as
     * given.
     */
    public CableParameters(String pppoeUsername, String pppoePassword, DialMode pppoeDialMode,
            String staticWanIpaddr, String staticWanNetmask, String staticWanGateway,
            String staticWanPrimaryDns, String staticWanSecondaryDns, CpeConnectionMode connectionMode, PppStatus pppStatus,
            String wlan_wanlan1_username,
            String wlan_wanlan1_password,
            DialMode wlan_wanlan1_diamode,
            PppStatus wlan_wanlan1_pppoe_status,
            String  wlan_wanlan1_dhcp_status,
            String wlan_wanlan2_username,
            String wlan_wanlan2_password,
            DialMode wlan_wanlan2_diamode,
            PppStatus wlan_wanlan2_pppoe_status,
            String  wlan_wanlan2_dhcp_status) {
        _cpeStaticParam = new CpeStaticParam(staticWanIpaddr, staticWanNetmask, staticWanGateway,
                staticWanPrimaryDns, staticWanSecondaryDns);
        // The main PPPoE block always gets LinkAction.DISCONNECT, whatever the caller passes.
        // Because the action is part of CpePppoeParam.equals, this fixed value also takes part in
        // equality of the whole object.
        _cpePppoeParam = new CpePppoeParam(pppoeUsername, pppoePassword, pppoeDialMode, LinkAction.DISCONNECT);
        // Both per-port blocks are always created with LinkAction.CONNECT, the opposite of the
        // main block above.
        _cpePppoeParamWlan1=new CpePppoeParamWlan1(wlan_wanlan1_username,wlan_wanlan1_password,wlan_wanlan1_diamode,wlan_wanlan1_pppoe_status,wlan_wanlan1_dhcp_status,
                LinkAction.CONNECT);
        _cpePppoeParamWlan2=new CpePppoeParamWlan2(wlan_wanlan2_username,wlan_wanlan2_password,wlan_wanlan2_diamode,wlan_wanlan2_pppoe_status,wlan_wanlan2_dhcp_status,
                LinkAction.CONNECT);
        _cpeConnectionMode = connectionMode;
        _pppStatus=pppStatus;
    }

    public PppStatus getPppStatus() {
        return _pppStatus;
    }

    public CpeStaticParam getCpeStaticParam() {
        return _cpeStaticParam;
    }
    /**
     * The per-port getters return the nested objects themselves. Those classes have no setters, so
     * callers can read them but not change them.
     */
    public CpePppoeParamWlan1 getCpePppoeParamWlan1() {
        return _cpePppoeParamWlan1;
    }
    public CpePppoeParamWlan2 getCpePppoeParamWlan2() {
        return _cpePppoeParamWlan2;
    }

    public CpePppoeParam getCpePppoeParam() {
        return _cpePppoeParam;
    }

    public CpeConnectionMode getCpeConnectionMode() {
        return _cpeConnectionMode;
    }

    /**
     * Compares null-safely in the order static block, main PPPoE block, connection mode, and
     * returns false at the first mismatch. Because it uses instanceof, a subclass instance can
     * compare equal to a plain CableParameters.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CableParameters)) {
            return false;
        }
        CableParameters that = (CableParameters) o;
        if (_cpeStaticParam != null ? !_cpeStaticParam.equals(that._cpeStaticParam)
                : that._cpeStaticParam != null) {
            return false;
        }
        if (_cpePppoeParam != null ? !_cpePppoeParam.equals(that._cpePppoeParam)
                : that._cpePppoeParam != null) {
            return false;
        }
        return _cpeConnectionMode != null ? _cpeConnectionMode.equals(that._cpeConnectionMode)
                : that._cpeConnectionMode == null;

    }

    /**
     * Combines the same three fields as equals, keeping the equals/hashCode contract, and a null
     * field adds 0. For example, with both the static block and the main PPPoE block null and a
     * connection mode hashing to 7, the result is 31*(31*0+0)+7 = 7.
     */
    @Override
    public int hashCode() {
        int result = _cpeStaticParam != null ? _cpeStaticParam.hashCode() : 0;
        result = 31 * result + (_cpePppoeParam != null ? _cpePppoeParam.hashCode() : 0);
        result = 31 * result + (_cpeConnectionMode != null ? _cpeConnectionMode.hashCode() : 0);
        return result;
    }

    /**
     * Prints only the three fields used by equals, each through its own nested toString.
     */
    @Override
    public String toString() {
        return "CableParameters{" +
                "_cpeStaticParam=" + _cpeStaticParam +
                ", _cpePppoeParam=" + _cpePppoeParam +
                ", _cpeConnectionMode=" + _cpeConnectionMode +
                '}';
    }

    /**
     * Value object for static addressing: five strings set once in the constructor, with
     * value-based equality. No address format is checked, so text such as "abc", or null, is
     * accepted.
     */
    public static class CpeStaticParam {
        private String _staticWanIpaddr;
        private String _staticWanNetmask;
        private String _staticWanGateway;
        private String _staticWanPrimaryDns;
        private String _staticWanSecondaryDns;

        public CpeStaticParam(String staticWanIpaddr, String staticWanNetmask, String staticWanGateway,
                String staticWanPrimaryDns, String staticWanSecondaryDns) {
            _staticWanIpaddr = staticWanIpaddr;
            _staticWanNetmask = staticWanNetmask;
            _staticWanGateway = staticWanGateway;
            _staticWanPrimaryDns = staticWanPrimaryDns;
            _staticWanSecondaryDns = staticWanSecondaryDns;
        }

        public String getStaticWanIpaddr() {
            return _staticWanIpaddr;
        }

        public String getStaticWanNetmask() {
            return _staticWanNetmask;
        }

        public String getStaticWanGateway() {
            return _staticWanGateway;
        }

        public String getStaticWanPrimaryDns() {
            return _staticWanPrimaryDns;
        }

        public String getStaticWanSecondaryDns() {
            return _staticWanSecondaryDns;
        }

        /**
         * Compares the five strings in declaration order with null-safe String.equals, so two
         * nulls match, but null and an empty string do not.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CpeStaticParam)) {
                return false;
            }
            CpeStaticParam that = (CpeStaticParam) o;
            if (_staticWanIpaddr != null ? !_staticWanIpaddr.equals(that._staticWanIpaddr)
                    : that._staticWanIpaddr != null) {
                return false;
            }
            if (_staticWanNetmask != null ? !_staticWanNetmask.equals(that._staticWanNetmask)
                    : that._staticWanNetmask != null) {
                return false;
            }
            if (_staticWanGateway != null ? !_staticWanGateway.equals(that._staticWanGateway)
                    : that._staticWanGateway != null) {
                return false;
            }
            if (_staticWanPrimaryDns != null ? !_staticWanPrimaryDns.equals(that._staticWanPrimaryDns)
                    : that._staticWanPrimaryDns != null) {
                return false;
            }
            return _staticWanSecondaryDns != null ? _staticWanSecondaryDns.equals(that._staticWanSecondaryDns)
                    : that._staticWanSecondaryDns == null;

        }

        /**
         * Uses a 31-multiplier fold over the five strings in the same order as equals, with null
         * counting as 0. For example, if only the secondary DNS is set and it hashes to 5, the
         * result is 5. If only the address is set and it hashes to 5, the result is 5*31^4 =
         * 4617605.
         */
        @Override
        public int hashCode() {
            int result = _staticWanIpaddr != null ? _staticWanIpaddr.hashCode() : 0;
            result = 31 * result + (_staticWanNetmask != null ? _staticWanNetmask.hashCode() : 0);
            result = 31 * result + (_staticWanGateway != null ? _staticWanGateway.hashCode() : 0);
            result = 31 * result + (_staticWanPrimaryDns != null ? _staticWanPrimaryDns.hashCode() : 0);
            result = 31 * result + (_staticWanSecondaryDns != null ? _staticWanSecondaryDns.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "CpeStaticParam{" +
                    "_staticWanIpaddr='" + _staticWanIpaddr + '\'' +
                    ", _staticWanNetmask='" + _staticWanNetmask + '\'' +
                    ", _staticWanGateway='" + _staticWanGateway + '\'' +
                    ", _staticWanPrimaryDns='" + _staticWanPrimaryDns + '\'' +
                    ", _staticWanSecondaryDns='" + _staticWanSecondaryDns + '\'' +
                    '}';
        }
    }

    /**
     * Holds the credentials, dial mode and link action for the main PPPoE connection, all fixed at
     * construction.
     */
    public static class CpePppoeParam {
        private String _username;
        private String _password;
        private DialMode _dialMode;
        private LinkAction _action;

        public CpePppoeParam(String username, String password, DialMode dialMode, LinkAction action) {
            _username = username;
            _password = password;
            _dialMode = dialMode;
            _action = action;
        }

        public String getPppoeUsername() {
            return _username;
        }

        public String getPppoePassword() {
            return _password;
        }

        public DialMode getPppoeDialMode() {
            return _dialMode;
        }

        public LinkAction getAction() {
            return _action;
        }

        /**
         * Strings are compared null-safely by value. The two enums are compared with ==, which is
         * enough because enum constants are singletons, and it also treats two nulls as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CpePppoeParam)) {
                return false;
            }
            CpePppoeParam cableParam = (CpePppoeParam) o;
            if (_username != null ? !_username.equals(cableParam._username)
                    : cableParam._username != null) {
                return false;
            }
            if (_password != null ? !_password.equals(cableParam._password)
                    : cableParam._password != null) {
                return false;
            }
            if (_dialMode != cableParam._dialMode) {
                return false;
            }
            return _action == cableParam._action;

        }

        /**
         * Folds username, password, dial mode and action in that order. Enum hashCode is
         * identity-based, so the value can differ between runs but stays consistent with equals
         * within one run.
         */
        @Override
        public int hashCode() {
            int result = _username != null ? _username.hashCode() : 0;
            result = 31 * result + (_password != null ? _password.hashCode() : 0);
            result = 31 * result + (_dialMode != null ? _dialMode.hashCode() : 0);
            result = 31 * result + (_action != null ? _action.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "CpePppoeParam{" +
                    "_username='" + _username + '\'' +
                    ", _password='" + _password + '\'' +
                    ", _dialMode=" + _dialMode +
                    ", _action=" + _action +
                    '}';
        }
    }



    /**
     * Per-port variant that carries a numeric port index instead of having one class per port. It
     * stores credentials, dial mode, index and action from its constructor. It defines no equals
     * or hashCode, so instances compare by identity.
     */
    public static class CpePppoeParamWlan {
        private String _username;
        private String _password;
        private DialMode _dialMode;
        private int wlan_index;
        private PppStatus wlan_wanlan1_pppoe_status;
        private String wlan_wanlan1_dhcp_status;
        private LinkAction action;

        public CpePppoeParamWlan(int wlan_index,String username, String password, DialMode dialMode, LinkAction action) {

            this.wlan_index=wlan_index;
            _username = username;
            _password = password;
            _dialMode = dialMode;
            this.action=action;

        }

        public String getPppoeUsername() {
            return _username;
        }

        public String getPppoePassword() {
            return _password;
        }
        /**
         * Returns the int passed to the constructor with no range check, so any value, negatives
         * included, is kept.
         */
        public int getWlanIndex(){
            return wlan_index;
        }

        public DialMode getPppoeDialMode() {
            return _dialMode;
        }
        public PppStatus getWlan_wanlan1_pppoe_status() {
            return wlan_wanlan1_pppoe_status;
        }
        public String getWlan_wanlan1_dhcp_status() {
            return wlan_wanlan1_dhcp_status;
        }

        @Override
        public String toString() {
            return "CpePppoeParam{" +
                    "_username='" + _username + '\'' +
                    ", _password='" + _password + '\'' +
                    ", _dialMode=" + _dialMode +
                    '}';
        }
    }
    /**
     * Settings for the first port: credentials, dial mode, PPPoE status, DHCP status as a string,
     * and the link action, all set once in the constructor. It inherits Object's identity-based
     * equals and hashCode, so two instances built from the same values are not equal.
     */
    public static class CpePppoeParamWlan1 {
        private String _username;
        private String _password;
        private DialMode _dialMode;
        private PppStatus wlan_wanlan1_pppoe_status;
        private String wlan_wanlan1_dhcp_status;
        private LinkAction action;

        public CpePppoeParamWlan1(String username, String password, DialMode dialMode,PppStatus wlan_wanlan1_pppoe_status, String wlan_wanlan1_dhcp_status,LinkAction action) {
            _username = username;
            _password = password;
            _dialMode = dialMode;
            this.wlan_wanlan1_pppoe_status=wlan_wanlan1_pppoe_status;
            this.wlan_wanlan1_dhcp_status=wlan_wanlan1_dhcp_status;
            this.action=action;
        }

        public String getPppoeUsername() {
            return _username;
        }

        public String getPppoePassword() {
            return _password;
        }

        public DialMode getPppoeDialMode() {
            return _dialMode;
        }
        public PppStatus getWlan_wanlan1_pppoe_status() {
            return wlan_wanlan1_pppoe_status;
        }
        public String getWlan_wanlan1_dhcp_status() {
            return wlan_wanlan1_dhcp_status;
        }

        /**
         * Prints only username, password and dial mode; both statuses and the action are left out.
         */
        @Override
        public String toString() {
            return "CpePppoeParam{" +
                    "_username='" + _username + '\'' +
                    ", _password='" + _password + '\'' +
                    ", _dialMode=" + _dialMode +
                    '}';
        }
    }
    /**
     * Same layout as CpePppoeParamWlan1, used for the second port with its own status getter
     * names. It likewise has identity-based equality.
     */
    public static class CpePppoeParamWlan2 {
        private String _username;
        private String _password;
        private DialMode _dialMode;
        private PppStatus wlan_wanlan2_pppoe_status;
        private String wlan_wanlan2_dhcp_status;
        private LinkAction action;

        public CpePppoeParamWlan2(String username, String password, DialMode dialMode,PppStatus wlan_wanlan2_pppoe_status, String wlan_wanlan2_dhcp_status,LinkAction action) {
            _username = username;
            _password = password;
            _dialMode = dialMode;
            this.wlan_wanlan2_pppoe_status=wlan_wanlan2_pppoe_status;
            this.wlan_wanlan2_dhcp_status=wlan_wanlan2_dhcp_status;
            this.action=action;
        }

        public String getPppoeUsername() {
            return _username;
        }

        public String getPppoePassword() {
            return _password;
        }

        public DialMode getPppoeDialMode() {
            return _dialMode;
        }
        public PppStatus getWlan_wanlan2_pppoe_status() {
            return wlan_wanlan2_pppoe_status;
        }
        public String getWlan_wanlan2_dhcp_status() {
            return wlan_wanlan2_dhcp_status;
        }

        @Override
        public String toString() {
            return "CpePppoeParam{" +
                    "_username='" + _username + '\'' +
                    ", _password='" + _password + '\'' +
                    ", _dialMode=" + _dialMode +
                    '}';
        }
    }
}
