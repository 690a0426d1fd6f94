/*
 * Parses the same JSON array shape as DeviceConnectedDuration, but keeps each MAC and its time
 * inside the per-access-point summary instead of adding per-MAC keys. It also accepts items that
 * lack a time. As there, setResponseList supplies the raw text and getAllTimeList rebuilds the map
 * on each call, adding lose_mac_N keys for items whose first part is empty.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceConnectedDurationRemote extends BeanBase {
    public static final  String LOSE_MAC="lose_mac";
    public static final  String ACCESS_POINT_INFO="access_point_info";

    String ResponseList = "";

    //返回<String,String>数组，其中String为CHIP1/2,0/1/2,MAC
    public Map<String, String> getAllTimeList() {
        Map<String, String> originTimeList = new HashMap<>();
        if (ResponseList != null && !ResponseList.isEmpty()) {
            try {
                JSONArray array = new JSONArray(ResponseList);
                // Shared by all array entries, so lose_mac keys never collide across access
                // points.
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
                        if(subItems.length!=2){
                            //没有时间片时补0后再解析
                            subItems=(item+"0").split(",");
                            if(subItems.length!=2){
                                continue;
                            }
                        }

                        if(TextUtils.isEmpty(subItems[0])){
                            String mac=subItems[1];
                            originTimeList.put(LOSE_MAC+"_"+loseMacIndex,mac+","+chip+","+apIndex);
                            loseMacIndex++;
                            continue;
                        }

                        // Each pair is written as "mac;time&", so an entry's value looks like
                        // "1,0,aa:bb;120&cc:dd;0&".
                        badeRate.append(subItems[0]);
                        badeRate.append(";");
                        badeRate.append(subItems[1]);
                        badeRate.append("&");
                    }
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
