/*
 * Names the APN info fields; their declaration order fixes each constant's ordinal() value.
 */
package com.talletia.ztelink.bean.ppp.data;

//APN Info的序数字符串
public enum SerialInApnString {
    ProfileName,
    APN,
    APNSetting,
    DialNo,
    Authentication,
    UserName,
    Password,
    PDPType,
    PDPSetting,
    PDPAddress,
    DNS,
    PriDNS,
    SecDNS
}
