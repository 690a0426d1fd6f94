/*
 * Wraps a single data-roaming switch value, and equals, hashCode and toString depend only on that
 * one field.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.extra.data.SwitchStatus;

public class DataRoamSwitchStatus extends BeanBase {
    private SwitchStatus _dataRoamSwitch;

    public DataRoamSwitchStatus(SwitchStatus dataRoamSwitch) {
        this._dataRoamSwitch = dataRoamSwitch;
    }

    public SwitchStatus getDataRoamSwitch() {
        return this._dataRoamSwitch;
    }

    /**
     * Only the SWITCH_ON constant counts as on, so a null or any other status yields false.
     */
    public boolean isDataRoamSwitchOn() {
        return this._dataRoamSwitch == SwitchStatus.SWITCH_ON;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataRoamSwitchStatus)) {
            return false;
        }
        // This is a reference comparison, so two wrappers are equal only when they hold the same
        // constant or both hold null.
        if (this._dataRoamSwitch != ((DataRoamSwitchStatus) obj)._dataRoamSwitch) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        SwitchStatus switchStatus = this._dataRoamSwitch;
        // A null status hashes to 0, matching equals treating two nulls as equal.
        if (switchStatus != null) {
            return switchStatus.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "DataRoamSwitchStatus{_dataRoamSwitch=" + this._dataRoamSwitch + '}';
    }
}
