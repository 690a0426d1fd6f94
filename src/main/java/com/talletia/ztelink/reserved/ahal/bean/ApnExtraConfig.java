/*
 * Holds APN limits and flags as raw fields and turns them into an ApnConfigExtraParameter. The
 * IPv6 support string is stored as given and converted to ApnSupportType only when it is read. The
 * forbid-auto-APN flag stays a nullable Integer, while the other values are primitive ints.
 * toApnConfigExtraParameter reads the current field values, so the setters must run before it for
 * their values to be included.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.ApnConfigExtraParameter;
import com.talletia.ztelink.bean.ppp.data.ApnSupportType;

public class ApnExtraConfig extends BeanBase
{
    String pppd_attr_ipv6_support = EMPTY_STRING;
    /**
     * These defaults apply when the matching setter is never called: -1 for the default APN size,
     * at most 10 APNs, and at most 30 characters per profile name.
     */
    int apn_attr_default_apn_size = -1;
    int apn_attr_max_apn_size = 10;
    int apn_profile_name_max_length = 30;
    Integer apn_attr_forbidden_auto_apn = -1;

    public ApnSupportType getPppd_attr_ipv6_support()
    {
        return ApnSupportType.fromStringValue(pppd_attr_ipv6_support);
    }

    public void setPppd_attr_ipv6_support(String pppd_attr_ipv6_support)
    {
        this.pppd_attr_ipv6_support = pppd_attr_ipv6_support;

    }

    public int getApn_attr_default_apn_size()
    {
        return apn_attr_default_apn_size;
    }

    /**
     * The Integer argument is unboxed into an int field, so passing null throws
     * NullPointerException. The other int setters here behave the same way;
     * setApn_attr_forbidden_auto_apn does not.
     */
    public void setApn_attr_default_apn_size(Integer apn_attr_default_apn_size)
    {
        this.apn_attr_default_apn_size = apn_attr_default_apn_size;
    }

    public int getApn_attr_max_apn_size()
    {
        return apn_attr_max_apn_size;
    }

    public void setApn_attr_max_apn_size(Integer apn_attr_max_apn_size)
    {
        this.apn_attr_max_apn_size = apn_attr_max_apn_size;
    }


    public int getApn_profile_name_max_length()
    {
        return apn_profile_name_max_length;
    }

    public void setApn_profile_name_max_length(Integer apn_profile_name_max_length)
    {
        this.apn_profile_name_max_length = apn_profile_name_max_length;
    }
    public ApnConfigExtraParameter toApnConfigExtraParameter() {
        return new ApnConfigExtraParameter(getPppd_attr_ipv6_support(),
                apn_attr_default_apn_size,
                apn_attr_max_apn_size,
                apn_profile_name_max_length,
                isForbiddenAutoApn());
    }

    /**
     * 是否禁止使用自动APN（值为1时禁止）
     * @return -
     */
    public boolean isForbiddenAutoApn()
    {
        // Null, the default -1 and any value other than 1 all yield false.
        return apn_attr_forbidden_auto_apn != null && apn_attr_forbidden_auto_apn.intValue()== 1;
    }

    public void setApn_attr_forbidden_auto_apn(Integer apn_attr_forbidden_auto_apn)
    {
        this.apn_attr_forbidden_auto_apn = apn_attr_forbidden_auto_apn;
    }

}
