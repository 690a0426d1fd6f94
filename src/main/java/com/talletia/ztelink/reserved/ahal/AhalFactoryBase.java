/*
 * Hands callers the HTTP API implementation for a module, chosen by the device's web API version.
 * A lazily created singleton serves the requests, and every version string is routed to the Web60
 * factory. Callers get the instance from getInstance and then call getApiModule, which delegates
 * to the overridable doGetApiModule.
 */
package com.talletia.ztelink.reserved.ahal;

import com.talletia.ztelink.reserved.ahal.base.AbstractHttpApiBase;
import com.talletia.ztelink.reserved.ahal.web60.AhalFactoryWeb60;
import com.talletia.ztelink.reserved.manager.DeviceManager;

import java.util.HashMap;
import java.util.Map;

public class AhalFactoryBase {

    private static AhalFactoryBase _instance;

    protected Map<ApiModule, AbstractHttpApiBase> _apiCollection = new HashMap<>();

    protected AhalFactoryBase() {
    }

    /**
     * Synchronized so that concurrent first calls share one instance. The constructor is
     * protected, so subclasses can exist, but this method only ever creates and returns an
     * AhalFactoryBase.
     */
    public synchronized static AhalFactoryBase getInstance() {
        if (_instance == null) {
            _instance = new AhalFactoryBase();
        }
        return _instance;
    }

    /**
     * 尽管 HttpApi 已经定义了目前为止能够预知的所有功能接口,但对于设计不严谨的目标机型, 仍有少量接口需要由具体的的实现模块通过自身特有的接口来完成相关代码。
     * 这部分代码需要由客户端（Application层）来获取到具体的实现模块。
     *
     * @param apiModuleName
     * @return
     */
    public AbstractHttpApiBase getApiModule(ApiModule apiModuleName) {
        return doGetApiModule(apiModuleName);
    }

    protected AbstractHttpApiBase doGetApiModule(ApiModule apiModuleName) {
        //所有版本目前都使用 Web60 的实现
        String webApiVersion = DeviceManager.getInstance().getWebApiVersion();
        AbstractHttpApiBase apiModule;
        // The "6.0" case falls through to default, so any version string, such as "5.0", also gets
        // the Web60 module.
        switch (webApiVersion) {
            case "6.0":
            default:
                apiModule = AhalFactoryWeb60.getInstance().doGetApiModule(apiModuleName);
                break;
        }
        return apiModule;
    }

    public enum ApiModule {

        /**
         * 设备模块
         */
        Device,

        /**
         * 网络模块
         */
        Network,

        /**
         * 数据控制
         */
        Data,

        /**
         * WiFi
         */
        Wlan,

        /**
         * 短信
         */
        Sms,

        /**
         * 电话本
         */
        Phonebook,

        /**
         * USSD模块
         */
        Ussd,

        /**
         * 软件升级模块
         */
        DevUpdate,

        /**
         * WEB文件共享
         */
        HttpShare,

        /**
         * AP/STATION
         */
        Ap,

        /**
         * 蓝牙模块
         */
        Bluetooth,
        /**
         * FM模块
         */
        Fm,
    }

}
