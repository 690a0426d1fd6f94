/*
 * Modem and SIM states, named exactly as the status strings they are parsed from.
 */
package com.talletia.ztelink.bean.device.data;

public enum ModemStatusCode {
    modem_sim_undetected,

    modem_init_complete,

    modem_waitpin,

    modem_waitpuk,

    modem_imsi_waitnck,

    modem_sim_destroy,

    modem_undetected,

    modem_detected,

    modem_handover,

    modem_imsi_lock,

    modem_online,

    modem_offline,

    modem_ready;

    /**
     * Unknown, misspelled or null strings all fall back to modem_sim_undetected, because the
     * exception from valueOf is caught.
     */
    public static ModemStatusCode fromStringValue(String statusCode) {
        try {
            return valueOf(statusCode);
        } catch (Exception e) {
            return modem_sim_undetected;
        }
    }
}
