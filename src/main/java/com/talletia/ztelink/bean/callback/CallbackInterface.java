/*
 * Reports an operation's outcome: a result object on success, an error code on failure.
 */
package com.talletia.ztelink.bean.callback;

public interface CallbackInterface {
    void operateFailure(int errorCode);

    void operateSuccess(Object obj);

}
