/*
 * Holds two lists of offline StationItem entries, each with a getter and a setter.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import java.util.ArrayList;
import java.util.List;

public class OfflineDeviceList extends BeanBase {
  /**
   * Both lists start empty, so a getter returns an empty list rather than null until a setter
   * replaces it. The setters store the given reference as is.
   */
  private List<StationItem> offline_list = new ArrayList<StationItem>();
  private List<StationItem> offline_station_list = new ArrayList<StationItem>();

  public List<StationItem> getOffline_list() {
    return offline_list;
  }

  public void setOffline_list(List<StationItem> offline_list) {
    this.offline_list = offline_list;
  }

  public List<StationItem> getOffline_station_list() {
    return offline_station_list;
  }

  public void setOffline_station_list(List<StationItem> offline_station_list) {
    this.offline_station_list = offline_station_list;
  }
}
