/*
 * Holds the advanced radio settings of one chip: country code, wireless mode, bandwidth, band and
 * channel, plus a public indexSetting. Setters return this for chaining. initData is the one place
 * the defaults are set, and both constructors and clear() use it. The equals(ChipAdvancedInfo)
 * overload matches on chipIndex alone, whereas equals(Object) and hashCode compare every field
 * except indexSetting.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.hotspot.data.HotSpotBandCode;

public class ChipAdvancedInfo extends BeanBase {
    /**
     * Public, so it can also be written directly. It is not part of equals, hashCode or toString.
     */
    public int indexSetting = 0;
    private int chipIndex = 0;
    private String countryCode = "";
    private int wirelessMode = 4; //default
    private int bandWidth = 0;

    private HotSpotBandCode band = HotSpotBandCode.BAND_2_4_GHZ;
    private int channel = 0;


    public ChipAdvancedInfo() {
        initData();
    }

    public ChipAdvancedInfo(int chipIndex) {
        // initData runs first because it zeroes chipIndex; in the reverse order the argument would
        // be lost.
        initData();
        this.chipIndex = chipIndex;
    }

    public int getIndexSetting() {
        return indexSetting;
    }

    /**
     * This setter and the other Integer-taking setters unbox their argument, so passing null
     * throws NullPointerException.
     */
    public ChipAdvancedInfo setIndexSetting(Integer indexSetting) {
        this.indexSetting = indexSetting;

        return this;
    }

    public int getChipIndex() {
        return chipIndex;
    }

    public ChipAdvancedInfo setChipIndex(Integer chipIndex) {
        this.chipIndex = chipIndex;

        return this;
    }

    public HotSpotBandCode getBand() {
        return band;
    }

    /**
     * Converts the text with HotSpotBandCode.fromStringValue and stores the resulting value
     * instead of the raw string.
     */
    public ChipAdvancedInfo setBand(String band) {
        this.band = HotSpotBandCode.fromStringValue(band);

        return this;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public ChipAdvancedInfo setCountryCode(String countryCode) {
        this.countryCode = countryCode;

        return this;
    }

    public int getWirelessMode() {
        return wirelessMode;
    }

    public ChipAdvancedInfo setWirelessMode(Integer wirelessMode) {
        this.wirelessMode = wirelessMode;

        return this;
    }

    public int getBandWidth() {
        return bandWidth;
    }

    public ChipAdvancedInfo setBandWidth(int bandWidth) {
        this.bandWidth = bandWidth;

        return this;
    }

    public int getChannel() {
        return channel;
    }

    public ChipAdvancedInfo setChannel(Integer channel) {
        this.channel = channel;

        return this;
    }

    /**
     * Also resets chipIndex to 0, so a cleared object no longer identifies its chip.
     */
    public ChipAdvancedInfo clear() {
        initData();

        return this;
    }

    /**
     * The compiler picks this overload for a ChipAdvancedInfo argument. It matches on chipIndex
     * only, so two settings for the same chip with different channels are equal here but not under
     * equals(Object).
     */
    public boolean equals(ChipAdvancedInfo other) {
        return other != null && this.chipIndex == other.getChipIndex();
    }

    /**
     * Restores every field, including chipIndex and indexSetting, to the same values the field
     * initializers give.
     */
    private void initData() {
        this.chipIndex = 0;
        this.wirelessMode = 4;
        this.countryCode = "";
        this.bandWidth = 0;
        this.band = HotSpotBandCode.BAND_2_4_GHZ;
        this.channel = 0;
        indexSetting = 0;
    }

//    region final methods
    @Override
    public String toString() {
        return "ChipAdvancedInfo{" +
                "chipIndex=" + chipIndex +
                ", countryCode='" + countryCode + '\'' +
                ", wirelessMode=" + wirelessMode +
                ", bandWidth=" + bandWidth +
                ", band=" + band +
                ", channel=" + channel +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChipAdvancedInfo that = (ChipAdvancedInfo) o;

        if (chipIndex != that.chipIndex) return false;
        if (wirelessMode != that.wirelessMode) return false;
        if (bandWidth != that.bandWidth) return false;
        if (channel != that.channel) return false;
        if (countryCode != null ? !countryCode.equals(that.countryCode) : that.countryCode != null)
            return false;
        return band == that.band;
    }

    @Override
    public int hashCode() {
        int result = chipIndex;
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + wirelessMode;
        result = 31 * result + bandWidth;
        result = 31 * result + (band != null ? band.hashCode() : 0);
        result = 31 * result + channel;
        return result;
    }
//    endregion

}
