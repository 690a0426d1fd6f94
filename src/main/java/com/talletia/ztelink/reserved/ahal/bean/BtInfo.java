/*
 * Holds Bluetooth state in flat fields and converts it to a BluetoothInfo. The enabled and
 * discoverable flags are ints, turned into booleans by comparing them with 1. The paired and
 * unpaired device lists arrive as delimited strings and are parsed into BluetoothDeviceInfo
 * objects only when toBluetoothInfo runs. Set the string fields before converting, since parsing
 * reads their current values.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.bluetooth.BluetoothDeviceInfo;
import com.talletia.ztelink.bean.bluetooth.BluetoothInfo;

import java.util.ArrayList;
import java.util.List;

public class BtInfo extends BeanBase
{
    private int bt_enabled = 0; // 0表示关闭，1表示开启
    private int bt_discoverable = 0;//0 表示不可被搜索，1表示可被搜索
    private int discovering = 0;//0表示没有正在搜索，1表示有搜索
    private String bt_unpaired_list = EMPTY_STRING;//格式为Mac,DevName;Mac,DevName...
    private String bt_paired_list = EMPTY_STRING;//格式为Mac,DevName,0/1;Mac,DevName,0/1...
    private String bt_dev_name = EMPTY_STRING;
    private String bt_dev_mac = EMPTY_STRING;
    private String bt_dev_class = EMPTY_STRING;
    /**
     * Parsed entries are appended to these lists, and the getters below return these same list
     * objects rather than building a new list on each call.
     */
    List<BluetoothDeviceInfo> unpairedList = new ArrayList<>();
    List<BluetoothDeviceInfo> pairedList = new ArrayList<>();

    public BluetoothInfo toBluetoothInfo()
    {
        BluetoothInfo info = new BluetoothInfo();
        // Only exactly 1 counts as true; 0, 2 or any other value gives false.
        info.setBtEnabled(1 == getBt_enabled());
        info.setBtDiscoverable(1 == getBt_discoverable());
        info.setPairedList(getPairedList());
        info.setUnpairedList(getUnpairedList());
        info.setBtDeviceName(getBt_dev_name());
        info.setBtDeviceMac(getBt_dev_mac());
        info.setBtDeviceClass(getBt_dev_class());
        return info;
    }

    private List<BluetoothDeviceInfo> getUnpairedList()
    {
        // Entries are split on ";" and then on ","; any entry without exactly two parts is
        // skipped. For example, "M1,Phone;bad;M2,Tab" yields two devices. The empty default yields
        // one empty entry, which is skipped, so no devices are added.
        String[] infoList = bt_unpaired_list.split(";");
        for(String info:infoList)
        {
            String[] detail = info.split(",");
            if(2 == detail.length)
            {
                BluetoothDeviceInfo deviceInfo = new BluetoothDeviceInfo();
                deviceInfo.setMac(detail[0]);
                deviceInfo.setName(detail[1]);
                unpairedList.add(deviceInfo);
            }
        }
        return unpairedList;
    }

    private List<BluetoothDeviceInfo> getPairedList()
    {
        String[] infoList = bt_paired_list.split(";");
        for(String info:infoList)
        {
            String[] detail = info.split(",");
            // Exactly three parts are needed, so an entry with a comma in its name or with no
            // state is dropped. For "M1,Phone, 1" the state is trimmed to "1" and the device is
            // marked connected; "0" or any other text marks it not connected.
            if(3 == detail.length)
            {
                BluetoothDeviceInfo deviceInfo = new BluetoothDeviceInfo();
                deviceInfo.setMac(detail[0]);
                deviceInfo.setName(detail[1]);
                boolean connectState = detail[2].trim().equals("1");
                deviceInfo.setIsConnected(connectState);
                pairedList.add(deviceInfo);
            }
        }
        return pairedList;
    }

    public int getBt_enabled()
    {
        return bt_enabled;
    }

    public void setBt_enabled(Integer bt_enabled)
    {
        this.bt_enabled = bt_enabled;
    }

    public int getBt_discoverable()
    {
        return bt_discoverable;
    }

    public void setBt_discoverable(Integer bt_discoverable)
    {
        this.bt_discoverable = bt_discoverable;
    }

    public String getBt_unpaired_list()
    {
        return bt_unpaired_list;
    }

    public void setBt_unpaired_list(String bt_unpaired_list)
    {
        this.bt_unpaired_list = bt_unpaired_list;
    }

    public String getBt_paired_list()
    {
        return bt_paired_list;
    }

    public void setBt_paired_list(String bt_paired_list)
    {
        this.bt_paired_list = bt_paired_list;
    }

    public String getBt_dev_name()
    {
        return bt_dev_name;
    }

    public void setBt_dev_name(String bt_dev_name)
    {
        this.bt_dev_name = bt_dev_name;
    }

    public String getBt_dev_mac()
    {
        return bt_dev_mac;
    }

    public void setBt_dev_mac(String bt_dev_mac)
    {
        this.bt_dev_mac = bt_dev_mac;
    }

    public String getBt_dev_class()
    {
        return bt_dev_class;
    }

    public void setBt_dev_class(String bt_dev_class)
    {
        this.bt_dev_class = bt_dev_class;
    }

    public void setDiscovering(Integer discovering) {
        this.discovering = discovering;
    }
}
