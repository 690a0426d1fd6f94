/*
 * Holds two calibration unit strings, one for data and one for time. Each starts empty and is
 * stored exactly as set, with no conversion or checking.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class CalibrateUnit extends BeanBase
{
    private String calibration_data_unit = EMPTY_STRING;
    private String calibration_time_unit = EMPTY_STRING;

    public String getCalibration_data_unit()
    {
        return calibration_data_unit;
    }

    public void setCalibration_data_unit(String calibration_data_unit)
    {
        this.calibration_data_unit = calibration_data_unit;
    }

    public String getCalibration_time_unit()
    {
        return calibration_time_unit;
    }

    public void setCalibration_time_unit(String calibration_time_unit)
    {
        this.calibration_time_unit = calibration_time_unit;
    }
}
