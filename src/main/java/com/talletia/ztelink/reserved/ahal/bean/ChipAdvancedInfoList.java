/*
 * Keeps a list of per-chip ChipAdvancedInfo entries and looks entries up by chip index. The list
 * is filled either from a caller's list or by parsing a JSON array string in setResponseList.
 * Parsing is all-or-nothing: one bad element empties the result. A string that is not a JSON array
 * leaves the current list unchanged.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.ChipAdvancedInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipAdvancedInfoList extends BeanBase
{
    private String ResponseList = EMPTY_STRING;
    ArrayList<ChipAdvancedInfo> _advancedInfos = new ArrayList<ChipAdvancedInfo>();
    public ChipAdvancedInfoList()
    {
        clear();
    }

    public ChipAdvancedInfoList(ArrayList<ChipAdvancedInfo> chipAdvancedInfolist)
     {
         // The default list is cleared first and then replaced by the caller's list. That list is
         // held by reference, so later changes on either side are shared, and clear() empties it
         // too.
         clear();
        _advancedInfos = chipAdvancedInfolist;
     }
    public ChipAdvancedInfo findAdvancedInfoByChip(int chipIndex) throws Exception
    {
        // A probe holding only the chip index is compared with each entry through
        // ChipAdvancedInfo.equals, and the first match is returned. If nothing matches, an
        // exception is thrown rather than null returned.
        ChipAdvancedInfo request = new ChipAdvancedInfo(chipIndex);

        for(ChipAdvancedInfo info: _advancedInfos)
        {
            if(info.equals(request))
                return info;
        }
        throw new Exception("chipIndex is invalid in findAdvancedInfoByChip(int chipIndex)");
    }

    public ArrayList<ChipAdvancedInfo> getAllAdvancedInfos()
    {
        return _advancedInfos;
    }

    public void setResponseList(String responseList)
    {
        this.ResponseList = responseList;
        try
        {
            JSONArray jsonArray = new JSONArray(ResponseList);
            _advancedInfos = parseJsonArrayToList(jsonArray);
        }
        catch (JSONException e)
        {e.printStackTrace();}

    }

    private ArrayList<ChipAdvancedInfo> parseJsonArrayToList(JSONArray jsonArray)
    {
        ArrayList<ChipAdvancedInfo> chipinfolist = new ArrayList<ChipAdvancedInfo>() ;
        for(int i = 0; i < jsonArray.length(); i++)
        {
            try
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                ChipAdvancedInfo chipInfo = new ChipAdvancedInfo(jsonObject.getInt("ChipIndex"));
                chipInfo.setCountryCode(jsonObject.getString("CountryCode"));
                chipInfo.setWirelessMode(jsonObject.getInt("WirelessMode"));
                chipInfo.setBand(jsonObject.getString("Band"));
                chipInfo.setBandWidth(jsonObject.getInt("BandWidth"));
                chipInfo.setChannel(jsonObject.getInt("Channel"));
                chipinfolist.add(chipInfo);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                // A missing key or wrong type in any one element discards the entries already
                // parsed, so the caller gets an empty list rather than a partial one.
                chipinfolist.clear();
                return chipinfolist;
            }
        }
        return chipinfolist;
    }





    public void clear()
    {
        ResponseList = EMPTY_STRING;
        _advancedInfos.clear();
    }


}
