/*
 * Stores the NITZ sync flag as a string. Only the exact value "1" counts as automatic.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class NitztimeMode extends BeanBase {

  private String nitz_sync_flag = "";

  /**
   * Returns true when nitz_sync_flag is 1.
   */
  public boolean isNITZauto(){
    return this.nitz_sync_flag.equals("1");
  }



  public void setNitz_sync_flag(String nitz_sync_flag) {
    this.nitz_sync_flag = nitz_sync_flag;
  }
}
