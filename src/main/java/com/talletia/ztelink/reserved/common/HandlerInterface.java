/*
 * Declares one callback, doNext, that receives an untyped object.
 */
package com.talletia.ztelink.reserved.common;

public interface HandlerInterface {

    void doNext(Object object);
}
