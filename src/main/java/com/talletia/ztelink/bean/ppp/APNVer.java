/*
 * An immutable holder for an APN version string that is never null; a null argument is replaced by
 * "2". equals and hashCode compare that string only.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;

/**
 * APN version.
 */

@SuppressWarnings("UnusedDeclaration")
public class APNVer extends BeanBase {

    /**
     * The field initialiser is always overwritten by the constructor.
     */
    private String _apnVersion = "2";

    /**
     * With a null argument the version becomes "2", so getApnVersion never returns null. Any other
     * value, "" included, is kept as given.
     */
    public APNVer(String apnVersion) {
        if (apnVersion == null) {
            this._apnVersion = "2";
        } else {
            this._apnVersion = apnVersion;
        }
    }

    public String getApnVersion() {
        return _apnVersion;
    }

    @Override
    public String toString() {
        return "APNVer{" +
                "_apnVersion='" + _apnVersion + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        APNVer apnVer = (APNVer) o;

        return _apnVersion != null ? _apnVersion.equals(apnVer._apnVersion) : apnVer._apnVersion == null;
    }

    @Override
    public int hashCode() {
        return _apnVersion != null ? _apnVersion.hashCode() : 0;
    }
}
