/*
 * Holds basic facts about the device: product type, web API version, internal version, model,
 * manufacturer, login info and Wi-Fi NV interface version. The constructor calls deinit, so a new
 * object and a reset one hold the same defaults. The product type string is converted to
 * ProductType when it is set. The login string is kept raw and is interpreted only by isLogined,
 * which delegates to RealTimeStatus.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.device.data.ProductType;

public class BasicDeviceInfo extends BeanBase {
    private ProductType product_type;
    private String web_api_version;
    private String wa_inner_version;// host_version
    private String model_name;
    private String manufacturer;// 制造商名称
    private String loginfo;//登录信息
    private String IOT_product_type;//UFI物联网产品特有字段
    private int wifi_nv_api_version;//0：个人版本wifi nv接口版本；1：企业版wifi nv接口版本

    public BasicDeviceInfo() {
        deinit();
    }

    /**
     * Restores every field to its default. Call it to reuse an object without stale values, since
     * the setters only overwrite the fields they are given.
     */
    public void deinit() {
        product_type = ProductType.UFI;
        web_api_version = "6.0";
        wa_inner_version = EMPTY_STRING;
        model_name = EMPTY_STRING;
        manufacturer = EMPTY_STRING;
        loginfo = EMPTY_STRING;
        IOT_product_type = EMPTY_STRING;
        wifi_nv_api_version = 1;//默认都是企业版本
    }

    public void setProduct_type(String product_type) {
        this.product_type = ProductType.fromStringValue(product_type);
    }

    public ProductType getProduct_type() {
        return this.product_type;
    }

    public void setWeb_api_version(String web_api_version) {
        this.web_api_version = web_api_version;
    }

    public String getWeb_api_version() {
        return web_api_version;
    }

    public void setWa_inner_version(String wa_inner_version) {
        this.wa_inner_version = wa_inner_version;
    }

    public String getWa_inner_version() {
        return wa_inner_version;
    }

    public void setModel_name(String model_name) {
        this.model_name = model_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getLoginfo() {
        return loginfo;
    }

    public void setLoginfo(String loginfo) {
        this.loginfo = loginfo;
    }

    public boolean isLogined() {
        return RealTimeStatus.isLogined(loginfo);
    }

    public String getIOT_product_type() {
        return IOT_product_type;
    }

    public void setIOT_product_type(String IOT_product_type) {
        this.IOT_product_type = IOT_product_type;
    }

    public int getWifi_nv_api_version() {
        return wifi_nv_api_version;
    }

    /**
     * The Integer argument is unboxed into an int field, so null throws NullPointerException.
     */
    public void setWifi_nv_api_version(Integer wifi_nv_api_version) {
        this.wifi_nv_api_version = wifi_nv_api_version;
    }
}
