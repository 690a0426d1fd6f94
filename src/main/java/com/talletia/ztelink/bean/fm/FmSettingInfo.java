/*
 * Holds an FM frequency and an enabled flag as a value object whose equality and hash cover both
 * fields.
 */
package com.talletia.ztelink.bean.fm;

import com.talletia.ztelink.bean.BeanBase;

public class FmSettingInfo extends BeanBase {
    private float freq = 0.0f;
    private boolean enabled = false;

    public float getFreq() {
        return freq;
    }

    public void setFreq(float freq) {
        this.freq = freq;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "FmSettingInfo{" +
                "freq=" + freq +
                ", enabled=" + enabled +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FmSettingInfo that = (FmSettingInfo) o;

        // Float.compare is used instead of ==, so NaN equals itself and 0.0f is told apart from
        // -0.0f.
        if (Float.compare(that.freq, freq) != 0) return false;
        return enabled == that.enabled;
    }

    @Override
    public int hashCode() {
        // Both zeros compare equal to +0.0f here and hash to 0. So 0.0f and -0.0f share a hash
        // while equals keeps them apart, which the hash contract allows.
        int result = (freq != +0.0f ? Float.floatToIntBits(freq) : 0);
        result = 31 * result + (enabled ? 1 : 0);
        return result;
    }
}
