package com.talletia.ztelink.bean.device;

import android.text.TextUtils;

import com.talletia.ztelink.bean.BeanBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a string array into its non-empty entries and a position marker.
 */
public class SignalRecordInfo extends BeanBase {
    private List<String> recordInfo = new ArrayList<>();
    private int index = 0;

    /**
     * index ends as one past the last non-empty entry that is followed by an empty one, counted in
     * the raw array, or 0 if there is no such pair. For example, {"a","b","","c",""} gives index 4
     * and recordInfo [a, b, c]. Both null and "" count as empty.
     */
    public SignalRecordInfo(String[] array) {
        for (int i = 0; i < array.length; i++) {
            if ((i + 1 < array.length) && (!TextUtils.isEmpty(array[i])) && TextUtils.isEmpty(array[i + 1])) {
                index = i + 1;
            }
        }

        for (String current : array) {
            if (!TextUtils.isEmpty(current)) {
                recordInfo.add(current);
            }
        }
    }

    public List<String> getRecordInfo() {
        return recordInfo;
    }

    public int getIndex() {
        return index;
    }
}
