/*
 * Holds one network entry as text labels. The setters turn numeric status and type codes into
 * labels, and getIntegerStatus and getIntegerType map those labels back to codes.
 */
package com.talletia.ztelink.reserved.ahal.bean;

public class NetworkData extends BeanBase {
  
  String networkStatus = "";
  String operator = "";
  String mccmnc = "";
  String networkType = "";
  /**
   * Stays "-1" until setWan_scan_index is called.
   */
  String wan_scan_index = "-1";
  
  public String getNetworkStatus() {
    return networkStatus;
  }
  
  /**
   * Parses the code and stores its label, so "2" becomes "Current". Any string that is not an
   * integer, including null, falls into the catch and stores "Unknown".
   */
  public void setNetworkStatus(String networkStatus) {
    try {
      this.networkStatus = getStringStatus(Integer.parseInt(networkStatus));
    } catch (Exception e) {
      this.networkStatus = "Unknown";
    }
  }
  
  public String getWan_scan_index() {
    return wan_scan_index;
  }

  public void setWan_scan_index(String wan_scan_index) {
    this.wan_scan_index = wan_scan_index;
  }
  
  public String getOperator() {
    return operator;
  }
  
  public void setOperator(String operator) {
    this.operator = operator;
  }
  
  public String getMccmnc() {
    return mccmnc;
  }
  
  public void setMccmnc(String mccmnc) {
    this.mccmnc = mccmnc;
  }
  
  public String getNetworkType() {
    return networkType;
  }
  
  /**
   * Stores "3G" for 2 and "LTE" for 7. Any other number, and any string that does not parse,
   * stores "2G".
   */
  public void setNetworkType(String networkType) {
    try {
      this.networkType = getStringType(Integer.parseInt(networkType));
    } catch (Exception e) {
      this.networkType = "2G";
    }
  }
  
  public boolean isCurrent() {
    return getIntegerStatus() == 2;
  }
  
  public String getStringStatus(int status) {
    switch (status) {
      case 1:
        return "Available";
      case 2:
        return "Current";
      case 3:
        return "Forbidden";
      default:
        return "Unknown";
    }
  }
  
  /**
   * Reverses the label mapping. Any other label gives 0, so a status first sent as "5" reads back
   * as 0, not 5.
   */
  public int getIntegerStatus() {
    if ("Available".equals(networkStatus)) {
      return 1;
    } else if ("Current".equals(networkStatus)) {
      return 2;
    } else if ("Forbidden".equals(networkStatus)) {
      return 3;
    } else {
      return 0;
    }
  }
  
  private String getStringType(int type) {
    switch (type) {
      case 2:
        return "3G";
      case 7:
        return "LTE";
      default:
        return "2G";
    }
  }
  
  /**
   * "2G" and any unexpected label both give 0, whatever code produced them. Only "3G" and "LTE"
   * round-trip to 2 and 7.
   */
  public int getIntegerType() {
    if ("3G".equals(networkType)) {
      return 2;
    } else if ("LTE".equals(networkType)) {
      return 7;
    } else {
      return 0;
    }
  }
}
