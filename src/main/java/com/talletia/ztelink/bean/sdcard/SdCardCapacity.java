/*
 * Holds an SD card's total and free size as longs and derives the free percentage; equality covers
 * both sizes.
 */
package com.talletia.ztelink.bean.sdcard;

public class SdCardCapacity {
    // SD卡总容量
    private long _sdCardTotalSize;
    // SD卡可用容量
    private long _sdCardFreeSize;

    /**
     * Both sizes start at zero, so getLeftPercent returns 0 for this instance.
     */
    public SdCardCapacity() {
        _sdCardTotalSize = 0;
        _sdCardFreeSize = 0;
    }

    public SdCardCapacity(long sdCardTotalSize, long sdCardFreeSize) {
        _sdCardTotalSize = sdCardTotalSize;
        _sdCardFreeSize = sdCardFreeSize;
    }

    public long getSdCardTotalSize() {
        return _sdCardTotalSize;
    }

    public long getSdCardFreeSize() {
        return _sdCardFreeSize;
    }

    public int getLeftPercent() {
        // 安全检查，当SD卡总容量为0时，直接返回0，避免除零异常
        if (_sdCardTotalSize == 0) {
            return 0;
        }
        // Multiplies before dividing so the integer result is not lost to truncation; free 333 of
        // total 1000 gives 33300 / 1000 = 33.
        return (int) ((_sdCardFreeSize * 100) / _sdCardTotalSize);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SdCardCapacity that = (SdCardCapacity) o;

        if (_sdCardTotalSize != that._sdCardTotalSize) return false;
        return _sdCardFreeSize == that._sdCardFreeSize;
    }

    @Override
    public int hashCode() {
        // Folds each 64-bit size into 32 bits by XORing its high and low halves; a size of 2^32 +
        // 5 gives 5 ^ 1 = 4.
        int result = (int) (_sdCardTotalSize ^ (_sdCardTotalSize >>> 32));
        result = 31 * result + (int) (_sdCardFreeSize ^ (_sdCardFreeSize >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SdCardCapacity{" +
                "_sdCardTotalSize=" + _sdCardTotalSize +
                ", _sdCardFreeSize=" + _sdCardFreeSize +
                '}';
    }
}
