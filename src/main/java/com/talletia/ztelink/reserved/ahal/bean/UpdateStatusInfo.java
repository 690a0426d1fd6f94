/*
 * Holds the four raw status strings reported for an update and turns them into one
 * UpdateStatusCode. getStatusCode looks at upgrade_result first. Only when that is "error" does it
 * look at current_upgrade_state, and only when that is "fota_idle" does it look at
 * new_version_state and then the file-exists flag. The no-argument constructor seeds a state that
 * maps to UPDATE_IDLE. The four-argument constructor takes upgrade_result first, which differs
 * from the field order.
 */
package com.talletia.ztelink.reserved.ahal.bean;

import com.talletia.ztelink.bean.update.data.UpdateStatusCode;
import com.talletia.ztelink.reserved.utils.SDKLog;

public class UpdateStatusInfo extends BeanBase {
    private String current_upgrade_state;
    private String dm_update_package_file_exist;
    private String new_version_state;
    private String upgrade_result;

    public UpdateStatusInfo() {
        this.current_upgrade_state = "fota_idle";
        this.new_version_state = "version_idle";
        this.upgrade_result = "error";
        // With these defaults, getStatusCode follows error, fota_idle and version_idle, then sees
        // "0" rather than "1" and returns UPDATE_IDLE.
        this.dm_update_package_file_exist = "0";
    }

    public UpdateStatusInfo(String upgrade_result, String current_upgrade_state, String new_version_state,
            String dm_update_package_file_exist) {
        this.current_upgrade_state = current_upgrade_state;
        this.new_version_state = new_version_state;
        this.upgrade_result = upgrade_result;
        this.dm_update_package_file_exist = dm_update_package_file_exist;
    }

    public String getDm_update_package_file_exist() {
        return this.dm_update_package_file_exist;
    }

    public void setDm_update_package_file_exist(String dm_update_package_file_exist) {
        this.dm_update_package_file_exist = dm_update_package_file_exist;
    }

    public String getCurrent_upgrade_state() {
        return this.current_upgrade_state;
    }

    public void setCurrent_upgrade_state(String current_upgrade_state) {
        this.current_upgrade_state = current_upgrade_state;
    }

    public String getNew_version_state() {
        return this.new_version_state;
    }

    public void setNew_version_state(String new_version_state) {
        this.new_version_state = new_version_state;
    }

    public String getUpgrade_result() {
        return this.upgrade_result;
    }

    public void setUpgrade_result(String upgrade_result) {
        this.upgrade_result = upgrade_result;
    }

    /**
     * Any combination not matched below ends at the throw, so callers must handle Exception.
     * Matching ignores case for the three state strings because each is lowercased before its
     * switch.
     */
    public UpdateStatusCode getStatusCode() throws Exception {
        // The log line calls toString on all four fields, so a null in any of them throws
        // NullPointerException here, before any matching happens.
        SDKLog.d("UpdateStatusCode",
                "upgrade_result:" + this.upgrade_result.toString() + ",current_upgrade_state:"
                        + this.current_upgrade_state.toString() + ",new_version_state:"
                        + this.new_version_state.toString() + ",update_package_file_exist:"
                        + this.dm_update_package_file_exist.toString());
        String lowerCase = this.upgrade_result.toLowerCase();
        switch (lowerCase) {
            // A final result overrides every state field: "SUCCESS" or "fail" returns at once,
            // whatever the other strings hold.
            case "success":
                return UpdateStatusCode.UPDATE_RESULT_SUCCESS;
            case "fail":
                return UpdateStatusCode.UPDATE_RESULT_FAIL;
            case "error":
                String lowerCase2 = this.current_upgrade_state.toLowerCase();
                switch (lowerCase2) {
                    case "download_failed":
                        return UpdateStatusCode.UPDATE_DOWNLOAD_FAILED;
                    case "verify_failed":
                        return UpdateStatusCode.UPDATE_DOWNLOAD_VERIFY_FAILED;
                    // Only the idle update state defers to the version check state; every other
                    // matched current state maps directly to a code.
                    case "fota_idle":
                        String lowerCase3 = this.new_version_state.toLowerCase();
                        switch (lowerCase3) {
                            case "version_checking_failed":
                                return UpdateStatusCode.UPDATE_CHECK_FAILED;
                            // Four progress states share one code, so callers cannot tell them
                            // apart from the result.
                            case "version_roaming":
                            case "version_processing":
                            case "version_checking":
                            case "version_start":
                                return UpdateStatusCode.UPDATE_CHECK_CHECKING;
                            case "version_no_new_software":
                                return UpdateStatusCode.UPDATE_CHECK_NO_NEW_PACKAGE;
                            case "version_idle":
                                // The file flag is compared exactly, and only in the version_idle
                                // case. For example, error, FOTA_IDLE, version_idle and "1" gives
                                // UPDATE_PACKAGE_DOWNLOADED, while "01" or "true" gives
                                // UPDATE_IDLE.
                                if ("1".equals(this.dm_update_package_file_exist)) {
                                    return UpdateStatusCode.UPDATE_PACKAGE_DOWNLOADED;
                                }
                                return UpdateStatusCode.UPDATE_IDLE;
                            case "version_has_new_critical_software":
                                return UpdateStatusCode.UPDATE_CHECK_CRITICAL_PACKAGE;
                            case "network_unavailable":
                                return UpdateStatusCode.UPDATE_NETWORK_UNAVAILABLE;
                            case "version_has_new_optional_software":
                                return UpdateStatusCode.UPDATE_CHECK_OPTIONAL_PACKAGE;
                            default:
                                break;
                        }
                        // An unknown version state breaks out of both inner switches and reaches
                        // the throw below.
                        break;
                    case "low_battery":
                        return UpdateStatusCode.UPDATE_LOW_BATTARY;
                    case "upgrade_prepare_install":
                        return UpdateStatusCode.UPDATE_INSTALLING;
                    case "downloading":
                        return UpdateStatusCode.UPDATE_DOWNLOAD_DOWNLOADING;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        throw new Exception("unkown status");
    }
}
