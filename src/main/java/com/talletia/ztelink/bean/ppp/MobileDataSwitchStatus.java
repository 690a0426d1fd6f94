package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;

/**
 * Holds the mobile data switch value unchanged; null is accepted.
 */
public class MobileDataSwitchStatus extends BeanBase {
    private SwitchStatus _mobileDataSwitch;

    public MobileDataSwitchStatus(SwitchStatus mobileDataSwitch) {
        this._mobileDataSwitch = mobileDataSwitch;
    }

    public SwitchStatus getMobileDataSwitch() {
        return this._mobileDataSwitch;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileDataSwitchStatus)) {
            return false;
        }
        // Identity check on the enum constant; two nulls count as equal.
        if (this._mobileDataSwitch != ((MobileDataSwitchStatus) obj)._mobileDataSwitch) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        SwitchStatus switchStatus = this._mobileDataSwitch;
        // A null switch hashes to 0, consistent with equals.
        if (switchStatus != null) {
            return switchStatus.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "MobileDataSwitchStatus{_mobileDataSwitch=" + this._mobileDataSwitch + '}';
    }
}
