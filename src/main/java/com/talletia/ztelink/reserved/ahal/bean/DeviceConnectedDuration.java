/*
 * Parses a JSON array of per-access-point entries into one flat map. The map is keyed by uppercase
 * MAC, by access_point_infoN for each entry, and by lose_mac_N for items whose first part is
 * empty. Callers store the raw text with setResponseList and then call getAllTimeList, which
 * rebuilds the map from scratch on every call.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceConnectedDuration extends BeanBase {
    public static final  String LOSE_MAC="lose_mac";
    public static final  String ACCESS_POINT_INFO="access_point_info";

    String ResponseList = "";

    //返回<String,String>数组，其中String为CHIP1/2,0/1/2,MAC
    public Map<String, String> getAllTimeList() {
        Map<String, String> originTimeList = new HashMap<>();
        if (ResponseList != null && !ResponseList.isEmpty()) {
            try {
                // A parse failure, including a missing key, is caught below. The map built so far
                // is still returned, so a bad entry drops itself and every entry after it.
                JSONArray array = new JSONArray(ResponseList);
                // Counts across all array entries, so lose_mac keys stay unique over the whole
                // response.
                int loseMacIndex=0;
                for (int j = 0; j < array.length(); j++) {
                    JSONObject json = array.getJSONObject(j);
                    String[] items = json.getString("MacTimeSpan").split(";");
                    StringBuilder badeRate = new StringBuilder();

                    String chip = json.getString("ChipIndex");
                    badeRate.append(chip);
                    badeRate.append(",");

                    String apIndex = json.getString("AccessPointIndex");
                    badeRate.append(apIndex);
                    badeRate.append(",");

                    for (String item : items) {
                        if(item==null||item.isEmpty()){
                            continue;
                        }
                        String[] subItems = item.split(",");
                        // Items without exactly one comma are skipped. A trailing comma, as in
                        // "aa:bb,", yields one part because split drops trailing empty strings. A
                        // leading comma, as in ",300", yields two parts and reaches the lose_mac
                        // branch.
                        if (subItems.length != 2) {
                            continue;
                        }

                        if(TextUtils.isEmpty(subItems[0])){
                            String mac=subItems[1];
                            originTimeList.put(LOSE_MAC+"_"+loseMacIndex,mac+","+chip+","+apIndex);
                            loseMacIndex++;
                            continue;
                        }

                        // If the same MAC appears under several access points, only its last value
                        // is kept here, although each access point summary still lists it.
                        originTimeList.put(subItems[0].toUpperCase(), subItems[1]);
                        badeRate.append(subItems[0]);
                        badeRate.append(",");
                    }
                    // The value is "chip,apIndex," followed by each keyed MAC and a comma. For
                    // example, "aa:bb,120" under chip 1 and access point 0 gives "1,0,aa:bb,",
                    // with the MAC kept in its original case.
                    originTimeList.put(ACCESS_POINT_INFO + j, badeRate.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return originTimeList;
    }

    public void setResponseList(String responseList){
        ResponseList=responseList;
    }
}
