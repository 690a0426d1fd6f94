/*
 * Keeps the PPP status as a PppStatus. The setter takes a string and converts it with
 * PppStatus.fromStringValue.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.data.PppStatus;

public class PPPStatus extends BeanBase {

  private PppStatus ppp_status;

  /**
   * Returns null until setPpp_status has been called.
   */
  public PppStatus getPpp_status() {
    return ppp_status;
  }

  public void setPpp_status(String ppp_status) {
    this.ppp_status = PppStatus.fromStringValue(ppp_status);
  }
}
