/*
 * Command payload made of an authKey and an array of BaseCmd entries; toString prints the array's
 * contents through Arrays.toString.
 */
package com.talletia.dsp.iot.model;

import java.util.Arrays;

public class IoTCommand {
    private String authKey;
    private BaseCmd[] services;

    public IoTCommand() {
    }

    /**
     * Wraps one command in a one-element array; the no-argument constructor leaves services null
     * until setServices is called.
     */
    public IoTCommand(BaseCmd cmd) {
        services = new BaseCmd[1];
        services[0] = cmd;
    }

    public BaseCmd[] getServices() {
        return services;
    }

    public void setServices(BaseCmd[] services) {
        this.services = services;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    @Override
    public String toString() {
        return "IoTCommand{" +
                "authKey='" + authKey + '\'' +
                ", services=" + Arrays.toString(services) +
                '}';
    }
}
