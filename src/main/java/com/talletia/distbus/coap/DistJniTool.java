/*
 * Java entry point to the native library, which is loaded once when this class initializes.
 */
package com.talletia.distbus.coap;

public class DistJniTool {

    static{
        System.loadLibrary("nativecpp");
    }

    public native static byte[] stringFromJNI(byte[] srt);

}
