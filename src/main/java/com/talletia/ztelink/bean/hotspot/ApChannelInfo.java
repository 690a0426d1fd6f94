/*
 * Holds one entry of channel data: channel number, a channel RSSI level, an AP RSSI, MAC address,
 * SSID and an isMe flag. Setters return this so that calls can be chained. isOnDfsChannel tells
 * whether the entry flagged as this device sits on channels 52 to 140. Equality and hash cover all
 * six fields.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

public class ApChannelInfo extends BeanBase {
    /**
     * Fields start at 0 or empty strings, so two entries that were never filled in compare equal.
     */
    private int _channel = 0;
    private int _channelRssiLevel = 0;
    private int _apRssi = 0;
    private String _macAddress = "";
    private String _ssid = "";
    private boolean _isMe = false;

    public int getChannel() {
        return _channel;
    }

    public int getChannelRssiLevel() {
        return _channelRssiLevel;
    }

    public int getApRssi() {
        return _apRssi;
    }

    public String getMacAddress() {
        return _macAddress;
    }

    public String getSsid() {
        return _ssid;
    }

    public boolean getIsMe() {
        return _isMe;
    }

    public ApChannelInfo setChannel(int channel) {
        _channel = channel;

        return this;
    }

    public ApChannelInfo setChannelRssiLevel(int channelRssiLevel) {
        _channelRssiLevel = channelRssiLevel;

        return this;
    }

    public ApChannelInfo setApRssi(int apRssi) {
        _apRssi = apRssi;

        return this;
    }

    public ApChannelInfo setMacAddress(String macAddress) {
        _macAddress = macAddress;

        return this;
    }

    public ApChannelInfo setSsid(String ssid) {
        _ssid = ssid;

        return this;
    }

    public ApChannelInfo setIsMe(boolean isMe) {
        _isMe = isMe;

        return this;
    }

    //region convenient method
    public static final int MIN_DFS_CHANNEL = 52;
    public static final int MAX_DFS_CHANNEL = 140;

    /**
     * The argument is ignored. The method returns true only when _isMe is set and the channel lies
     * between MIN_DFS_CHANNEL and MAX_DFS_CHANNEL, both ends included. With _isMe set, channels
     * 52, 100 or 140 give true. Channels 36 or 149 give false, and so does any channel on an entry
     * not flagged as this device.
     */
    public boolean isOnDfsChannel(boolean unused) {
        if (this._isMe == true) {
            if (MIN_DFS_CHANNEL <= this._channel && MAX_DFS_CHANNEL >= this._channel) {
                return true;
            }
        }

        return false;
    }
    //endregion

//    region final methods
    @Override
    public String toString() {
        return "ApChannelInfo{" +
                "_channel=" + _channel +
                ", _channelRssiLevel=" + _channelRssiLevel +
                ", _apRssi=" + _apRssi +
                ", _macAddress='" + _macAddress + '\'' +
                ", _ssid='" + _ssid + '\'' +
                ", _isMe=" + _isMe +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApChannelInfo that = (ApChannelInfo) o;

        if (_channel != that._channel) return false;
        if (_channelRssiLevel != that._channelRssiLevel) return false;
        if (_apRssi != that._apRssi) return false;
        if (_isMe != that._isMe) return false;
        // The string comparison is null-safe: two null MAC addresses are equal, while a null and a
        // non-null are not.
        if (_macAddress != null ? !_macAddress.equals(that._macAddress) : that._macAddress != null)
            return false;
        return _ssid != null ? _ssid.equals(that._ssid) : that._ssid == null;
    }

    @Override
    public int hashCode() {
        // The six fields are combined with the multiplier 31, the same fields as in equals. An int
        // overflow just wraps, which is harmless for a hash.
        int result = _channel;
        result = 31 * result + _channelRssiLevel;
        result = 31 * result + _apRssi;
        result = 31 * result + (_macAddress != null ? _macAddress.hashCode() : 0);
        result = 31 * result + (_ssid != null ? _ssid.hashCode() : 0);
        result = 31 * result + (_isMe ? 1 : 0);
        return result;
    }
//    endregion


}
