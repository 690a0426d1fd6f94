/*
 * Pairs a device mode with a cable mode, both enums fixed at construction, and compares and hashes
 * them by value. Two instances holding the same pair are therefore interchangeable as keys.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.CableMode;
import com.talletia.ztelink.bean.ppp.data.CpeMode;

public class CpeConnectionMode extends BeanBase {
    private CpeMode _cpeMode;
    private CableMode _cableMode;

    public CpeConnectionMode(CpeMode cpeMode, CableMode cableMode) {
        _cpeMode = cpeMode;
        _cableMode = cableMode;
    }

    public CpeMode getCpeMode() {
        return _cpeMode;
    }

    public CableMode getCableMode() {
        return _cableMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CpeConnectionMode)) {
            return false;
        }
        CpeConnectionMode that = (CpeConnectionMode) o;
        // Both fields are enums, so == is a full comparison and two nulls match. hashCode folds
        // cpe mode and then cable mode, so hashes a and b give 31*a+b.
        if (_cpeMode != that._cpeMode) {
            return false;
        }
        return _cableMode == that._cableMode;

    }

    @Override
    public int hashCode() {
        int result = _cpeMode != null ? _cpeMode.hashCode() : 0;
        result = 31 * result + (_cableMode != null ? _cableMode.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CpeConnectionMode{" +
                "_cpeMode=" + _cpeMode +
                ", _cableMode=" + _cableMode +
                '}';
    }
}
