/*
 * Wraps an Integer option; isEnable is true only when it unboxes to exactly 1. The default is 0.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class OptimizeChannelAutoStatus extends BeanBase {
  Integer EnableOption = 0;

  public boolean isEnable(){
    return this.EnableOption == 1;
  }

  public void setEnableOption(Integer EnableOption) {
    this.EnableOption = EnableOption;
  }
}
