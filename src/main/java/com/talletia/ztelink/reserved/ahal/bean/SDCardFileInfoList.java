/*
 * Parses a JSON result string into SDCardFileInfo entries and a total record count. It also gives
 * a page count for pages of 10 and a conversion to SdCardFileInfoList.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.sdcard.SdCardFileInfo;
import com.talletia.ztelink.bean.sdcard.SdCardFileInfoList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SDCardFileInfoList extends BeanBase {
  /**
   * Stays null until setResult parses a "fileInfo" array.
   */
  private List<SDCardFileInfo> fileInfo = null;
  private int totalRecord;
  private String result;

  /**
   * The raw string is stored first. A JSONException is printed and swallowed, leaving totalRecord
   * and fileInfo with whatever they held before.
   */
  public void setResult(String result) {
    this.result = result;
    JSONTokener jsonParser = new JSONTokener(this.result);
    try {
      JSONObject object = (JSONObject) jsonParser.nextValue();
      this.totalRecord = object.getInt("totalRecord");
      // totalRecord is assigned before the array is read, so a missing "fileInfo" key still
      // updates totalRecord but leaves fileInfo unchanged.
      fileInfo = parseJsonArrayToList(object.getJSONArray("fileInfo"));
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private List<SDCardFileInfo> parseJsonArrayToList(JSONArray jsonArray) {
    List<SDCardFileInfo> list = new ArrayList<SDCardFileInfo>();
    for (int t = 0; t < jsonArray.length(); t++) {
      try {
        JSONObject obj = jsonArray.getJSONObject(t);
        SDCardFileInfo file = new SDCardFileInfo();
        file.setFileName(obj.getString("fileName"));
        file.setAttribute(obj.getString("attribute"));
        file.setSize(obj.getLong("size"));
        file.setLastUpdateTime(obj.getLong("lastUpdateTime"));
        list.add(file);
      } catch (JSONException e) {
        e.printStackTrace();
        list.clear();
      }
    }
    return list;
  }

  public List<SDCardFileInfo> getFileInfo() {
    return fileInfo;
  }


  public int getTotalRecord() {
    return totalRecord;
  }

  public String getResult() {
    return result;
  }

  /**
   * Rounds up over pages of 10. For example, 25 records give 25 / 10 = 2, and the remainder 5 adds
   * one page, so the result is 3. Exactly 20 records give 2.
   */
  public int getPageNumber() {
    int num = totalRecord / 10;
    return (totalRecord % 10 > 0 ? num + 1 : num);
  }

  /**
   * Requires fileInfo to be non-null, meaning setResult must have parsed a "fileInfo" array,
   * because the loop reads the list directly.
   */
  public SdCardFileInfoList toSdCardFileInfoList() {
    List<SdCardFileInfo> list = new ArrayList<SdCardFileInfo>();
    for (SDCardFileInfo item : getFileInfo()) {
      list.add(item.toSdCardFileInfo());
    }
    return new SdCardFileInfoList(list,getTotalRecord());
  }
}
