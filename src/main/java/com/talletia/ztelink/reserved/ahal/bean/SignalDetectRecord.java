/*
 * Holds ten signal detect record strings, numbered 0 to 9, each with its own getter and setter,
 * and returns them together as an array. Values are stored and returned unchanged. The getters do
 * not map null to an empty string, so callers see null for any record that was never set.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class SignalDetectRecord extends BeanBase {

    /**
     * These fields have no initialisers, so every record is null until its setter is called, and a
     * setter given null clears an earlier value.
     */
    private String signal_detect_record_0;
    private String signal_detect_record_1;
    private String signal_detect_record_2;
    private String signal_detect_record_3;
    private String signal_detect_record_4;
    private String signal_detect_record_5;
    private String signal_detect_record_6;
    private String signal_detect_record_7;
    private String signal_detect_record_8;
    private String signal_detect_record_9;

    public String getSignal_detect_record_0() {
        return signal_detect_record_0;
    }

    public void setSignal_detect_record_0(String signal_detect_record_0) {
        this.signal_detect_record_0 = signal_detect_record_0;
    }

    public String getSignal_detect_record_1() {
        return signal_detect_record_1;
    }

    public void setSignal_detect_record_1(String signal_detect_record_1) {
        this.signal_detect_record_1 = signal_detect_record_1;
    }

    public String getSignal_detect_record_2() {
        return signal_detect_record_2;
    }

    public void setSignal_detect_record_2(String signal_detect_record_2) {
        this.signal_detect_record_2 = signal_detect_record_2;
    }

    public String getSignal_detect_record_3() {
        return signal_detect_record_3;
    }

    public void setSignal_detect_record_3(String signal_detect_record_3) {
        this.signal_detect_record_3 = signal_detect_record_3;
    }

    public String getSignal_detect_record_4() {
        return signal_detect_record_4;
    }

    public void setSignal_detect_record_4(String signal_detect_record_4) {
        this.signal_detect_record_4 = signal_detect_record_4;
    }

    public String getSignal_detect_record_5() {
        return signal_detect_record_5;
    }

    public void setSignal_detect_record_5(String signal_detect_record_5) {
        this.signal_detect_record_5 = signal_detect_record_5;
    }

    public String getSignal_detect_record_6() {
        return signal_detect_record_6;
    }

    public void setSignal_detect_record_6(String signal_detect_record_6) {
        this.signal_detect_record_6 = signal_detect_record_6;
    }

    public String getSignal_detect_record_7() {
        return signal_detect_record_7;
    }

    public void setSignal_detect_record_7(String signal_detect_record_7) {
        this.signal_detect_record_7 = signal_detect_record_7;
    }

    public String getSignal_detect_record_8() {
        return signal_detect_record_8;
    }

    public void setSignal_detect_record_8(String signal_detect_record_8) {
        this.signal_detect_record_8 = signal_detect_record_8;
    }

    public String getSignal_detect_record_9() {
        return signal_detect_record_9;
    }

    public void setSignal_detect_record_9(String signal_detect_record_9) {
        this.signal_detect_record_9 = signal_detect_record_9;
    }

    /**
     * Builds a new ten-element array on each call, with record 0 at index 0 through record 9 at
     * index 9. Writing into the array leaves the fields unchanged. Unset records appear as null
     * entries, so code that iterates the array must handle null. For example, if only records 0
     * and 1 were set, indexes 2 to 9 hold null.
     */
    public String[] getDetectRecord() {
        return new String[]{signal_detect_record_0, signal_detect_record_1, signal_detect_record_2,
                signal_detect_record_3, signal_detect_record_4, signal_detect_record_5,
                signal_detect_record_6, signal_detect_record_7, signal_detect_record_8,
                signal_detect_record_9};
    }
}
