/*
 * Holder for a pin and a token; toString prints both values.
 */
package com.talletia.dsp.iot.model;

public class AuthInfo {
    public String pin;
    public String token;

    @Override
    public String toString() {
        return "AuthInfo{" +
                "pin='" + pin + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
