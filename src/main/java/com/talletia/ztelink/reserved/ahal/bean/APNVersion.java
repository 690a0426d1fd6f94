package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.ppp.APNVer;

public class APNVersion extends BeanBase {

    /*private (String type="object"):
    设备能否在PDP 上下文存在时修改APN
    取值null:不支持查询
    0:设备不支持在PDP连接存在的情况下修改APN设置
    1:设备支持在PDP连接存在的情况下修改APN设置

    备注: 该字段的作用为: APP 在修改APN 之前可以查询该值来判断设备是否支持在PDP 上下文存在的情况下修改APN，
    如果该字段不支持，则App 正常情况下想要修改APN 则一般需要PDP 处于非连接状态。*/
    private String allow_apn_operation_when_ppp_connected;

    public void setAllow_apn_operation_when_ppp_connected(String allow_apn_operation_when_ppp_connected) {
        this.allow_apn_operation_when_ppp_connected =
                allow_apn_operation_when_ppp_connected;
    }

    public String getAllow_apn_operation_when_ppp_connected() {
        // Null means the device cannot be queried; callers see it as an empty string, so null and
        // "" cannot be told apart here.
        return allow_apn_operation_when_ppp_connected == null ? "" : allow_apn_operation_when_ppp_connected;
    }

    public APNVer toAPNVer() {
        // Passes the raw field, so a null value reaches APNVer unchanged, unlike the getter.
        return new APNVer(allow_apn_operation_when_ppp_connected);
    }

}
