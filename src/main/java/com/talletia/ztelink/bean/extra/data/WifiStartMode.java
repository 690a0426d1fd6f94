/*
 * Wi-Fi start modes, each pairing a numeric string code with a display name. get() turns a device
 * code back into a constant.
 */
package com.talletia.ztelink.bean.extra.data;

public enum WifiStartMode {
    NOT_SUPPORT ("-1", "not_support"),
    CAP         ("6", "CAP"),
    RE          ("1", "RE"),
    ROUTER      ("2", "Router"),
    PRE_CAP     ("3", "preCAP"),
    PRE_RE      ("4", "preRE"),
    DEFAULT     ("5", "default");

    /**
     * Both fields can be changed through the setters. Enum constants are single shared instances,
     * so such a change is seen by every user of that constant.
     */
    private String code = "";
    private String name = "";

    WifiStartMode(String code, String name){
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Matches fixed literals rather than each constant's current code, so setCode has no effect
     * here. "-1", "" and any unknown code map to NOT_SUPPORT.
     */
    public static WifiStartMode get(String code){
        switch (code){
            case "1":
                return WifiStartMode.RE;
            case "2":
                return WifiStartMode.ROUTER;
            case "3":
                return WifiStartMode.PRE_CAP;
            case "4":
                return WifiStartMode.PRE_RE;
            case "5":
                return WifiStartMode.DEFAULT;
            case "6":
                return WifiStartMode.CAP;
            default:
                return WifiStartMode.NOT_SUPPORT;
        }
    }
}
