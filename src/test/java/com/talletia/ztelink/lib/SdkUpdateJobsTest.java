/*
 * Runs the firmware update manager through the SdkJobs rule: update status, package details, the
 * confirm step, download progress, the automatic update settings, and a mesh role switch. Writes
 * are checked by looking up their command name with sdk.setCommand. The automatic settings are
 * read, changed, written and read again. This shows that a later read sees the value stored by the
 * earlier write within the same test.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.update.AutoUpdateSetting;
import com.talletia.ztelink.bean.update.DownloadProgress;
import com.talletia.ztelink.bean.update.PackageInfo;
import com.talletia.ztelink.bean.update.data.UpdateStatusCode;
import com.talletia.ztelink.bean.update.data.UserChoice;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkUpdateJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();

    @Test
    public void firmwareUpdate() {
        ZteUpdateManager update = ZteUpdateManager.getInstance();
        assertEquals(UpdateStatusCode.UPDATE_CHECK_OPTIONAL_PACKAGE, sdk.<UpdateStatusCode>success(update::getUpdateStatus));
        PackageInfo pack = sdk.success(update::getPackageInfo);
        assertEquals("MC888_V1.0.0B06", pack.getVersionCode());
        assertEquals("Improves 5G stability", pack.getDescription());
        assertEquals(3, pack.getRemindTimes());
        // getPackageInfoOdu returns its own PackageInfo, with a version code separate from the
        // main package's.
        assertEquals("ODU_V1.0.0B03", sdk.<PackageInfo>success(update::getPackageInfoOdu).getVersionCode());

        // CONFIRM_UPDATE is recorded as select_op "1" in the IF_UPGRADE command.
        assertTrue(sdk.<Result>success(cb -> update.selectOperation(UserChoice.CONFIRM_UPDATE, cb)).isSuccess());
        assertEquals("1", sdk.setCommand("IF_UPGRADE").get("select_op"));
        DownloadProgress progress = sdk.success(update::getDownloadProgress);
        assertEquals(12582912, progress.getTotalSize());
        assertEquals(25, progress.getProgress());

        AutoUpdateSetting setting = sdk.success(update::getAutoUpdateSetting);
        assertTrue(setting.isEnableAutoMode());
        assertEquals(15, setting.getIntervalDay());
        assertFalse(setting.isEnableUpdateWhenRoam());
        // The setting object just read is changed in place and sent back. The recorded
        // UpgIntervalDay is "7", and a fresh read must return 7 with roaming updates turned on.
        setting.setIntervalDay(7);
        setting.setEnableUpdateWhenRoam(true);
        assertTrue(sdk.<Result>success(cb -> update.setAutoUpdateSetting(setting, cb)).isSuccess());
        assertEquals("7", sdk.setCommand("SetUpgAutoSetting").get("UpgIntervalDay"));
        AutoUpdateSetting stored = sdk.success(update::getAutoUpdateSetting);
        assertEquals(7, stored.getIntervalDay());
        assertTrue(stored.isEnableUpdateWhenRoam());

        assertEquals("2025-12-13 08:30:00", sdk.<String>success(update::getLastUpdateCheckTime));
        // openMeshRole6 goes through callReserved, so its Result is taken from Outcome.value. It
        // must record mesh_role "6" and mesh_switch "1".
        Result mesh = (Result) sdk.callReserved(cb -> update.openMeshRole6("861234050099999", "Home5G", "mesh-pass", cb)).value;
        assertTrue(mesh.isSuccess());
        Map<String, String> role = sdk.setCommand("MESH_SWITCH");
        assertEquals("6", role.get("mesh_role"));
        assertEquals("1", role.get("mesh_switch"));
    }
}
