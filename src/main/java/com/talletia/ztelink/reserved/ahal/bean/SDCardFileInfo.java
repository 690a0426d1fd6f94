/*
 * Describes one SD card file entry: name, attribute, size and last update time, plus a local
 * checked flag. It converts to SdCardFileInfo.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.sdcard.SdCardFileInfo;

public class SDCardFileInfo extends BeanBase {
  private String fileName;
  private String attribute;
  private long size;
  private long lastUpdateTime;
  /**
   * Defaults to false and is not included in toSdCardFileInfo.
   */
  private boolean isChecked = false;

  public SDCardFileInfo() {
    super();
  }

  public String getFileName() {
    return fileName;
  }

  public String getAttribute() {
    return attribute;
  }

  /**
   * attribute must be set first, because equals is called on it. Only the exact string "document"
   * returns true.
   */
  public boolean isDocument() {
    return attribute.equals("document");
  }

  public long getSize() {
    return size;
  }

  public long getLastUpdateTime() {
    return lastUpdateTime;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public void setAttribute(String attribute) {
    this.attribute = attribute;
  }

  public void setSize(long size) {
    this.size = size;
  }

  public void setLastUpdateTime(long lastUpdateTime) {
    this.lastUpdateTime = lastUpdateTime;
  }

  public boolean isChecked() {
    return isChecked;
  }

  public void setIsChecked(boolean isChecked) {
    this.isChecked = isChecked;
  }

  /**
   * Copies the four file fields; the checked flag is left behind.
   */
  public SdCardFileInfo toSdCardFileInfo() {
    return new SdCardFileInfo(fileName, attribute, size, lastUpdateTime);
  }
}
