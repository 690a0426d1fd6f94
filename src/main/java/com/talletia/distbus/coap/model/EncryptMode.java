/*
 * Names three payload protection modes, DTLS, AES and NON, each carrying a mode string equal to
 * its constant name.
 */
package com.talletia.distbus.coap.model;

public enum EncryptMode {
    DTLS("DTLS"),
    AES("AES"),
    NON("NON");


    private final String mode;

    EncryptMode(String mode) {
        this.mode = mode;
    }


    public String getMode() {
        return mode;
    }
}
