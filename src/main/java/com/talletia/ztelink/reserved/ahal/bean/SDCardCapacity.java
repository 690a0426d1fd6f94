/*
 * Keeps the SD card's total and available sizes both as received strings and as long values scaled
 * by 32768. It derives a free-space percentage and can convert to SdCardCapacity.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.sdcard.SdCardCapacity;

import java.io.Serializable;

public class SDCardCapacity extends BeanBase implements Serializable {

  private String sd_card_total_size = "0";
  private String sd_card_avi_space = "0";
  private long sd_card_total_size_l = 0;
  private long sd_card_avi_size_l = 0;

  public void setSd_card_total_size(String sd_card_total_size) {
    this.sd_card_total_size = sd_card_total_size;
    // "10" becomes 327680. A non-numeric string throws NumberFormatException out of the setter
    // after the string field is already assigned.
    this.sd_card_total_size_l = Long.parseLong(sd_card_total_size) * 32768L;
  }

  public void setSd_card_avi_space(String sd_card_avi_space) {
    this.sd_card_avi_space = sd_card_avi_space;
    this.sd_card_avi_size_l = Long.parseLong(sd_card_avi_space) * 32768L;
  }

  public long getSd_card_total_size() {
    return sd_card_total_size_l;
  }

  /**
   * Returns 0 when the total is 0, which avoids division by zero.
   */
  public int getLeftPercent() {
    if (sd_card_total_size_l == 0) {
      return 0;
    }
    // Multiplies before dividing so small ratios survive integer division. For example, available
    // 250 and total 1000 gives 25000 / 1000 = 25, and the result is truncated, not rounded.
    return (int) (sd_card_avi_size_l * 100 / sd_card_total_size_l);
  }

  public long getSd_card_avi_size() {
    return sd_card_avi_size_l;
  }

  public SdCardCapacity toSdCardCapacity() {
    return new SdCardCapacity(sd_card_total_size_l, sd_card_avi_size_l);
  }
}
