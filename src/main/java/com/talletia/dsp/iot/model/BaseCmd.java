package com.talletia.dsp.iot.model;

/**
 * One service command inside an IoTCommand.
 */
public class BaseCmd {
    /**
     * Declares no state, so every instance prints alike.
     */
    @Override
    public String toString() {
        return "BaseCmd{}";
    }
}
