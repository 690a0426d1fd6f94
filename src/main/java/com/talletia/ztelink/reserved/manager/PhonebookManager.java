/*
 * Forwards phone book and marked-number calls through handleData to the same-named
 * PhonebookManagerImplement methods, which run later on the shared Handler thread.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.phonebook.data.MarkNumberType;
import com.talletia.ztelink.reserved.manager.interfaces.PhonebookManagerInterface;

public class PhonebookManager extends BaseManager implements PhonebookManagerInterface {

    private static PhonebookManager _instance;

    protected PhonebookManager() {

    }

    /**
     * Synchronized lazy creation keeps one shared instance even if several threads ask at once.
     */
    public static synchronized PhonebookManager getInstance() {
        if (_instance == null) {
            _instance = new PhonebookManager();
        }

        return _instance;
    }

    /**
     * fetch phone book info.
     */
    @Override
    public void getPhonebooks(CallbackInterface listener) {
        // Returns immediately with nothing, so the listener is the only route for the outcome.
        handleData(listener);
    }

    /**
     * get emergency phone number data.
     */
    @Override
    public void getMarkNumber(MarkNumberType markType, CallbackInterface listener) {
        handleData(markType, listener);
    }

    /**
     * add emergency phone number data.
     */
    @Override
    public void addMarkNumber(MarkNumberType markType, String number, CallbackInterface listener) {
        // addMarkNumber and removeMarkNumber share the (MarkNumberType, String, CallbackInterface)
        // shape but have distinct names, so each resolves to its own implementation method.
        handleData(markType, number, listener);
    }

    /**
     * delete emergency phone number base on type.
     *
     * @param markType
     * @param number
     * @param listener
     */
    @Override
    public void removeMarkNumber(MarkNumberType markType, String number, CallbackInterface listener) {
        handleData(markType, number, listener);
    }

}
