package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.LocalDataSwitchState;

/**
 * Wraps a local data switch state, which may be null.
 */
public class LocalDataSwitchStatus extends BeanBase {
    private LocalDataSwitchState _localDataSwitchState;

    public LocalDataSwitchStatus(LocalDataSwitchState localDataSwitchState) {
        this._localDataSwitchState = localDataSwitchState;
    }

    public LocalDataSwitchState getLocalDataSwitchState() {
        return this._localDataSwitchState;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalDataSwitchStatus)) {
            return false;
        }
        // Identity comparison of enum constants; two instances holding null compare equal.
        if (this._localDataSwitchState != ((LocalDataSwitchStatus) obj)._localDataSwitchState) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        LocalDataSwitchState localDataSwitchState = this._localDataSwitchState;
        // Null maps to 0 so equal null-holding instances share a hash.
        if (localDataSwitchState != null) {
            return localDataSwitchState.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "LocalDataSwitchStatus{_localDataSwitchState=" + this._localDataSwitchState + '}';
    }
}
