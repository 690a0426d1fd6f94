/*
 * Keeps a list of ChipCapability entries, filled either from a caller's list or by parsing a JSON
 * array string in setResponseList. An element with a missing key or wrong type is skipped and the
 * rest are kept. A string that is not a JSON array leaves the current list unchanged.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.hotspot.ChipCapability;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChipCapabilityList extends BeanBase
{
    String ResponseList = EMPTY_STRING;
    List<ChipCapability> _chipCapabilityList = new ArrayList<ChipCapability>();

    public ChipCapabilityList()
    {

    }

    public ChipCapabilityList(ArrayList<ChipCapability> chipCapabilitieslist)
    {
        // A null argument keeps the empty default list. A non-null list is held by reference, so
        // clear() also empties the caller's list.
        if (chipCapabilitieslist != null)
        {
            _chipCapabilityList = chipCapabilitieslist;
        }
    }


    public List<ChipCapability> getChipCapablityList()
    {
        return _chipCapabilityList;
    }

    public void clear()
    {
        ResponseList = EMPTY_STRING;
        _chipCapabilityList.clear();
    }

    public void setResponseList(String responseList)
    {
        this.ResponseList = responseList;
        try
        {
            JSONArray jsonArray = new JSONArray(ResponseList);
            _chipCapabilityList = parseJsonArrayToList(jsonArray);
        }
        catch (JSONException e)
        {e.printStackTrace();}

    }

    private List<ChipCapability> parseJsonArrayToList(JSONArray jsonArray)
    {
        List<ChipCapability> captabilitylist = new ArrayList<ChipCapability>() ;
        for(int i = 0; i < jsonArray.length(); i++)
        {
            try
            {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                // The constructor arguments are, in order, the maximum station number, the
                // supported maximum AP count and the chip index.
                ChipCapability capability = new ChipCapability(jsonObject.getInt("MaxStationNumber"),
                        jsonObject.getInt("SupportedMaxApCount"),
                        jsonObject.getInt("ChipIndex"));
                captabilitylist.add(capability);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
        return captabilitylist;
    }


}
