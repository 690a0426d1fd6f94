/*
 * Declares the callback that gets a request's outcome: the message text on success, or an error
 * code on failure.
 */
package com.talletia.distbus.coap.callback;

public interface ResponseHandler {

    void onSuccess(String message);

    void onFail(int errorCode);

}
