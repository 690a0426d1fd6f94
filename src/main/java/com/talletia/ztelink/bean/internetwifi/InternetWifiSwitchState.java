/*
 * Immutable value of one flag set in the constructor. equals and hashCode compare only that flag,
 * so states built with the same value are equal and hash alike: true gives 1, false gives 0.
 */
package com.talletia.ztelink.bean.internetwifi;

import com.talletia.ztelink.bean.BeanBase;

/**
 * Whether the router's Wi-Fi station (internet over Wi-Fi) is switched on.
 */
public class InternetWifiSwitchState extends BeanBase {
    private boolean _switchOn;

    public InternetWifiSwitchState(boolean switchOn) {
        this._switchOn = switchOn;
    }

    public boolean isSwitchOn() {
        return this._switchOn;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also lets a subclass instance compare equal, and it rejects null.
        if (!(obj instanceof InternetWifiSwitchState)) {
            return false;
        }
        return this._switchOn == ((InternetWifiSwitchState) obj)._switchOn;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this._switchOn ? 1 : 0;
    }

    public String toString() {
        return "InternetWifiSwitchState{_switchOn=" + this._switchOn + '}';
    }
}
