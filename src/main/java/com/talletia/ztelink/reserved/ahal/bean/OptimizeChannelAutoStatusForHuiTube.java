/*
 * Carries the wifi_eacs_enable value.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class OptimizeChannelAutoStatusForHuiTube extends BeanBase {

  private Integer wifi_eacs_enable = 0;

  public Integer getWifi_eacs_enable() {
    return wifi_eacs_enable;
  }

  public void setWifi_eacs_enable(Integer wifi_eacs_enable) {
    this.wifi_eacs_enable = wifi_eacs_enable;
  }

  /**
   * Unboxes the Integer and is true only for 1. The default 0, and any other value, gives false.
   */
  public boolean isEnable() {
    return wifi_eacs_enable == 1;
  }
}
