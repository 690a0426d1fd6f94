/*
 * Describes SIM state: remaining PIN and PUK tries, whether PIN protection is on, a
 * ModemStatusCode, and whether the last operation succeeded. Each setter returns this, so a status
 * can be built in one chain, e.g. new
 * SimCardStatus().setLeftInputPinTimes(3).setPinProtectedEnabled(true). equals and hashCode cover
 * all five fields, so two statuses built from the same values compare equal and hash alike.
 */
package com.talletia.ztelink.bean.device;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.device.data.ModemStatusCode;

public class SimCardStatus extends BeanBase {
    private int leftInputPinTimes;
    private int leftInputPukTimes;
    private boolean pinProtectedEnabled;
    private ModemStatusCode status;
    private boolean isOperateSuccess;

    public SimCardStatus() {
        init();
    }

    public int getLeftInputPinTimes() {
        return leftInputPinTimes;
    }

    public SimCardStatus setLeftInputPinTimes(int leftInputPinTimes) {
        this.leftInputPinTimes = leftInputPinTimes;
        return this;
    }

    public int getLeftInputPukTimes() {
        return leftInputPukTimes;
    }

    public SimCardStatus setLeftInputPukTimes(int leftInputPukTimes) {
        this.leftInputPukTimes = leftInputPukTimes;
        return this;
    }

    public boolean isPinProtectedEnabled() {
        return pinProtectedEnabled;
    }

    public SimCardStatus setPinProtectedEnabled(boolean pinProtectedEnabled) {
        this.pinProtectedEnabled = pinProtectedEnabled;
        return this;
    }

    public ModemStatusCode getStatus() {
        return status;
    }

    public SimCardStatus setStatus(ModemStatusCode status) {
        this.status = status;
        return this;
    }

    public boolean isOperateSuccess() {
        return isOperateSuccess;
    }

    public SimCardStatus setOperateSuccess(boolean operateSuccess) {
        isOperateSuccess = operateSuccess;
        return this;
    }

    /**
     * Both counters start at -1, status starts as modem_sim_undetected, and isOperateSuccess
     * starts true. A fresh object therefore reports success until a setter changes it.
     */
    private void init() {
        leftInputPinTimes = -1;
        leftInputPukTimes = -1;
        pinProtectedEnabled = false;
        status = ModemStatusCode.modem_sim_undetected;
        isOperateSuccess = true;
    }

    @Override
    public String toString() {
        return "SimCardStatus{" +
                "leftInputPinTimes=" + leftInputPinTimes +
                ", leftInputPukTimes=" + leftInputPukTimes +
                ", pinProtectedEnabled=" + pinProtectedEnabled +
                ", status=" + status +
                ", isOperateSuccess=" + isOperateSuccess +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimCardStatus that = (SimCardStatus) o;

        // Primitive fields are compared by value. status is compared with ==, so two statuses
        // match only when they refer to the same ModemStatusCode instance.
        if (leftInputPinTimes != that.leftInputPinTimes) return false;
        if (leftInputPukTimes != that.leftInputPukTimes) return false;
        if (pinProtectedEnabled != that.pinProtectedEnabled) return false;
        if (isOperateSuccess != that.isOperateSuccess) return false;
        return status == that.status;
    }

    /**
     * Folds the same five fields that equals checks, multiplying by 31 at each step; booleans add
     * 1 or 0 and a null status adds 0. For a fresh object the hash goes -1, then -32, then the
     * status hash is folded in, then the isOperateSuccess bit.
     */
    @Override
    public int hashCode() {
        int result = leftInputPinTimes;
        result = 31 * result + leftInputPukTimes;
        result = 31 * result + (pinProtectedEnabled ? 1 : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (isOperateSuccess ? 1 : 0);
        return result;
    }
}
