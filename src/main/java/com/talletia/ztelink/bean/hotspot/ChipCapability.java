/*
 * Records a chip's capacity limits, namely the maximum station count and the supported maximum AP
 * count, under its chip index. The values are set once in the constructor and have no setters.
 */
package com.talletia.ztelink.bean.hotspot;

import com.talletia.ztelink.bean.BeanBase;

public class ChipCapability extends BeanBase {
    /**
     * Public, static and not final, so it is one shared value that any code can reassign at run
     * time.
     */
    static public int DefaultMaxStationNumber = 10;

    private int _maxStationNumber;
    private int _supportedMaxApCount;
    private int _chipIndex;

    public ChipCapability(int maxStationNumber, int supportedMaxApCount, int chipIndex) {
        _maxStationNumber = maxStationNumber;
        _supportedMaxApCount = supportedMaxApCount;
        _chipIndex = chipIndex;
    }

    public int getMaxStationNumber() {
        return _maxStationNumber;
    }

    public int getSupportedMaxApCount() {
        return _supportedMaxApCount;
    }

    public int getChipIndex() {
        return _chipIndex;
    }

    /**
     * The compiler picks this overload when the argument's static type is ChipCapability. It
     * compares chipIndex only, unlike equals(Object), which also needs both limits to be equal.
     */
    public boolean equals(ChipCapability other) {
        return other != null && this._chipIndex == other.getChipIndex();
    }

//    region final methods
    @Override
    public String toString() {
        return "ChipCapability{" +
                "_maxStationNumber=" + _maxStationNumber +
                ", _supportedMaxApCount=" + _supportedMaxApCount +
                ", _chipIndex=" + _chipIndex +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChipCapability that = (ChipCapability) o;

        if (_maxStationNumber != that._maxStationNumber) return false;
        if (_supportedMaxApCount != that._supportedMaxApCount) return false;
        return _chipIndex == that._chipIndex;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals(Object). For limits 10 and 4 on chip 1, the hash is
        // (10*31+4)*31+1 = 9735.
        int result = _maxStationNumber;
        result = 31 * result + _supportedMaxApCount;
        result = 31 * result + _chipIndex;
        return result;
    }
//    endregion
}
