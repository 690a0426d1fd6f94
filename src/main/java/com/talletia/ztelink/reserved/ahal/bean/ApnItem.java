/*
 * Builds an APN profile record from an APNConfigItem, copying the profile name, the IPv4 and IPv6
 * APN strings, the PPP authentication modes, the credentials and the PDP type. Fields the
 * constructor does not set keep their declared defaults. So the dial number, PDP mode and address,
 * and DNS settings start the same for every item built this way.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.APNConfigItem;
import com.talletia.ztelink.bean.ppp.data.ApnAuthMode;
import com.talletia.ztelink.bean.ppp.data.ApnModeType;
import com.talletia.ztelink.bean.ppp.data.PdpType;
import com.talletia.ztelink.reserved.ahal.data.OperateMode;

public class ApnItem extends BeanBase
{
    public int index = -1;
    public String profileName = EMPTY_STRING;
    public String wanApn = EMPTY_STRING;
    public String ipv6WanApn = EMPTY_STRING;

    public OperateMode apnMode = OperateMode.manual;

    public String dialNum = "*99#";

    public ApnAuthMode pppAuthMode = ApnAuthMode.NONE;
    public ApnAuthMode ipv6PppAuthMode = ApnAuthMode.NONE;
    public String pppUsername = EMPTY_STRING;
    public String ipv6PppUsername = EMPTY_STRING;
    public String pppPasswd = EMPTY_STRING;
    public String ipv6PppPasswd = EMPTY_STRING;
    public PdpType pdpType = PdpType.IP;

    public OperateMode pdpMode = OperateMode.auto;
    public String pdpAddr = EMPTY_STRING;

    public OperateMode dnsMode =OperateMode.auto;
    public OperateMode ipv6DNSMode =OperateMode.auto;
    public String priDNS = EMPTY_STRING;
    public String ipv6PriDNS = EMPTY_STRING;
    public String secDNS = EMPTY_STRING;
    public String ipv6SecDNS = EMPTY_STRING;

    public ApnItem(APNConfigItem item)
    {
        this.index = Integer.valueOf(item.getIndex());
        this.profileName = item.getProfileName();
        this.wanApn = item.getIpv4WanApn();
        this.ipv6WanApn = item.getIpv6WanApn();

        // The two enum types differ, so the mode is carried across as a string: ApnModeType is
        // rendered to its string value and OperateMode is looked up from that string. The mode
        // therefore carries over only where the two enums' string values agree.
        this.apnMode = OperateMode.fromStringValue(ApnModeType.toStringValue(item.getApnMode()));

        this.pppAuthMode = item.getIpv4PppAuthMode();
        this.ipv6PppAuthMode = item.getIpv6PppAuthMode();

        this.pppUsername = item.getIpv4PppUsername();
        this.ipv6PppUsername = item.getIpv6PppUsername();

        this.pppPasswd = item.getIpv4PppPassword();
        this.ipv6PppPasswd = item.getIpv6PppPassword();

        this.pdpType = item.getPdpType();
    }

    public void parseString(String key, String value)
    {

    }
}
