/*
 * Groups the APN mode, PDP type, current index, and the auto and manual lists of APNConfigItem
 * into one profile. The constructor is the only writer, but the lists are stored by reference, not
 * copied. Changes a caller makes to a passed or returned list therefore show up in this profile
 * and change its equals and hashCode results. Equality and hashing are computed from these five
 * fields, with each list element compared through APNConfigItem.equals.
 */
package com.talletia.ztelink.bean.ppp;

import com.talletia.ztelink.bean.BeanBase;
import com.talletia.ztelink.bean.ppp.data.ApnModeType;
import com.talletia.ztelink.bean.ppp.data.PdpType;

import java.util.List;

/**
 * Apn profile.
 */

@SuppressWarnings("UnusedDeclaration")
public class ApnProfile extends BeanBase {

    private ApnModeType _apnMode;
    private PdpType _pdpType;
    private String _currentIndex;
    /**
     * Either list may be null, since the constructor passes its arguments through unchecked.
     */
    private List<APNConfigItem> _apnAutoProfileList;
    private List<APNConfigItem> _apnManualProfileList;

    /**
     * No argument is validated, and currentIndex is not checked against either list.
     */
    public ApnProfile(ApnModeType apnMode,
                      PdpType pdpType,
                      String currentIndex,
                      List<APNConfigItem> apnAutoProfileList,
                      List<APNConfigItem> apnManualProfileList) {
        this._apnMode = apnMode;
        this._pdpType = pdpType;
        this._currentIndex = currentIndex;
        this._apnAutoProfileList = apnAutoProfileList;
        this._apnManualProfileList = apnManualProfileList;
    }

    /**
     * This returns the stored list itself, so editing it modifies this profile.
     */
    public List<APNConfigItem> getApnManualProfileList() {
        return _apnManualProfileList;
    }

    public ApnModeType getApnMode() {
        return _apnMode;
    }

    public PdpType getPdpType() {
        return _pdpType;
    }

    public String getCurrentIndex() {
        return _currentIndex;
    }

    public List<APNConfigItem> getApnAutoProfileList() {
        return _apnAutoProfileList;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ApnProfile{");
        sb.append("_apnMode=").append(_apnMode);
        sb.append(", _pdpType=").append(_pdpType);
        sb.append(", _currentIndex='").append(_currentIndex).append('\'');
        sb.append(", _apnAutoProfileList=").append(_apnAutoProfileList);
        sb.append(", _apnManualProfileList=").append(_apnManualProfileList);
        sb.append('}');
        return sb.toString();
    }

    /**
     * The list comparison goes through List.equals, which is order-sensitive and compares elements
     * pairwise. For example, the same two items in swapped order make two profiles unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApnProfile that = (ApnProfile) o;

        if (_apnMode != that._apnMode) return false;
        if (_pdpType != that._pdpType) return false;
        if (_currentIndex != null ? !_currentIndex.equals(that._currentIndex) : that._currentIndex != null)
            return false;
        if (_apnAutoProfileList != null ? !_apnAutoProfileList.equals(that._apnAutoProfileList) : that._apnAutoProfileList != null)
            return false;
        return _apnManualProfileList != null ? _apnManualProfileList.equals(that._apnManualProfileList) : that._apnManualProfileList == null;

    }

    /**
     * List.hashCode folds in the element hash codes in order, so the result changes whenever a
     * list is modified.
     */
    @Override
    public int hashCode() {
        int result = _apnMode != null ? _apnMode.hashCode() : 0;
        result = 31 * result + (_pdpType != null ? _pdpType.hashCode() : 0);
        result = 31 * result + (_currentIndex != null ? _currentIndex.hashCode() : 0);
        result = 31 * result + (_apnAutoProfileList != null ? _apnAutoProfileList.hashCode() : 0);
        result = 31 * result + (_apnManualProfileList != null ? _apnManualProfileList.hashCode() : 0);
        return result;
    }
}
