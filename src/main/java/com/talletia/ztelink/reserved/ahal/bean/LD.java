package com.talletia.ztelink.reserved.ahal.bean;

/**
 * 设备状态
 */
public class LD extends BeanBase {
    /**
     * 量表数值
     */
    private String LD;

    /**
     * 获取量表数值
     *
     * @return String
     */
    public String getLD() {
        // This returns null if the field was never set.
        return LD;
    }

    /**
     * 设置量表数值
     *
     * @param LD 量表数值
     */
    public void setLD(String LD) {
        this.LD = LD;
    }
}
