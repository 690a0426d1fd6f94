/*
 * Hands out the Web60 implementation of each API module. The factory is a lazily built singleton,
 * and each module it returns comes from that module's own getInstance. doGetApiModule switches on
 * the requested ApiModule, and any value without a case returns null, so callers must check the
 * result before use.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.base.AbstractHttpApiBase;

public class AhalFactoryWeb60 extends AhalFactoryBase {

    /**
     * Built on the first getInstance call and reused for every later call.
     */
    private static AhalFactoryWeb60 _instance;

    protected AhalFactoryWeb60() {
    }

    /**
     * Synchronized so that concurrent first calls cannot create two factories.
     */
    public synchronized static AhalFactoryWeb60 getInstance() {
        if (_instance == null) {
            _instance = new AhalFactoryWeb60();
        }
        return _instance;
    }

    @Override
    public AbstractHttpApiBase doGetApiModule(ApiModule module) {
        switch (module) {
            case Network:
                return HttpApiNetworkWeb60.getInstance();
            case Device:
                return HttpApiDeviceWeb60.getInstance();
            case Data:
                return HttpApiDataWeb60.getInstance();
            case Wlan:
                return HttpApiWlanWeb60.getInstance();
            case Sms:
                return HttpApiSmsWeb60.getInstance();
            case Phonebook:
                return HttpApiPhonebookWeb60.getInstance();
            case DevUpdate:
                return HttpApiDevUpdateWeb60.getInstance();
            case Ap:
                return HttpApiApWeb60.getInstance();
            case HttpShare:
                return HttpApiHttpShareWeb60.getInstance();
            case Bluetooth:
                return HttpApiBluetoothWeb60.getInstance();
            case Fm:
                return HttpApiFmWeb60.getInstance();
            // Reached for any ApiModule value not listed above, so the caller receives null rather
            // than an exception.
            default:
                return null;
        }
    }
}
