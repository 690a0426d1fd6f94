/*
 * Runs the SD card manager through the SdkJobs rule: status and capacity, mode and sharing
 * settings, then folder and file operations. Most calls go through sdk.callReserved and the value
 * helper. Uploads and downloads report through SdCardUploadDownloadCallback instead, so into
 * adapts that callback to an Outcome, and done waits for it. The file steps form one chain: create
 * /photos, upload note.txt, rename the folder to /pictures, download the file, then delete it.
 * Each listing is made with onlyEntry, which expects exactly one item at that moment.
 */
package com.talletia.ztelink.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelterel.home5gbb.DartSide;
import com.talletia.ztelink.SdCardUploadDownloadCallback;
import com.talletia.ztelink.SdkJobs;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.sdcard.SdCardCapacity;
import com.talletia.ztelink.bean.sdcard.SdCardFileInfo;
import com.talletia.ztelink.bean.sdcard.SdCardFileInfoList;
import com.talletia.ztelink.bean.sdcard.SdCardInfo;
import com.talletia.ztelink.bean.sdcard.SdCardShareMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardFileStatus;
import com.talletia.ztelink.bean.sdcard.data.SdCardMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardReadWriteMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardShareStatus;
import com.talletia.ztelink.bean.sdcard.data.SdCardState;
import com.talletia.ztelink.reserved.manager.SdCardManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkSdCardJobsTest {
    @Rule
    public final SdkJobs sdk = new SdkJobs();
    private final SdCardManager sdCard = SdCardManager.getInstance();

    /**
     * Fails with "failed" on any error code before returning the value, so each call routed
     * through here must also succeed.
     */
    private Object value(SdkJobs.Outcome outcome) {
        assertNull("failed", outcome.error);
        return outcome.value;
    }

    /**
     * Passes an empty Outcome to the transfer and blocks in DartSide.runUntil until outcome.done
     * becomes true, with 30000 as the limit. If runUntil gives up first, the test fails with "no
     * answer". It then requires that no error code came back and returns the Result's success
     * flag.
     */
    private boolean done(Consumer<SdkJobs.Outcome> transfer) {
        SdkJobs.Outcome outcome = new SdkJobs.Outcome();
        transfer.accept(outcome);
        assertTrue("no answer", DartSide.runUntil(() -> outcome.done, 30000));
        assertNull("failed", outcome.error);
        return ((Result) outcome.value).isSuccess();
    }

    /**
     * Progress reports are ignored. Success stores the Result and failure stores the error code,
     * and either one then sets done, so done is set only after the value or the error is in place.
     */
    private SdCardUploadDownloadCallback<Result> into(SdkJobs.Outcome outcome) {
        return new SdCardUploadDownloadCallback<Result>() {
            @Override
            public void onProgress(long progress, long total) {
            }

            @Override
            public void onSuccess(Result result) {
                outcome.value = result;
                outcome.done = true;
            }

            @Override
            public void onFailure(int errorCode) {
                outcome.error = errorCode;
                outcome.done = true;
            }
        };
    }

    /**
     * Reads page 1 of the folder and requires a total of exactly one record, so each call depends
     * on the steps before it leaving a single item there.
     */
    private SdCardFileInfo onlyEntry(String folder) {
        SdCardFileInfoList list = (SdCardFileInfoList) value(sdk.callReserved(cb -> sdCard.getSdCardFileListByPageIndex(folder, 1, cb)));
        assertEquals(1, list.getTotalRecord());
        return list.getFileInfo().get(0);
    }

    @Test
    public void sdCardAndHttpShare() throws Exception {
        SdCardInfo info = (SdCardInfo) value(sdk.callReserved(sdCard::getSdCardInfo));
        assertEquals(SdCardMode.HTTP_MODE, info.getSdCardMode());
        assertEquals(SdCardState.SD_CARD_AVAILABLE, info.getSdCardState());
        assertEquals(SdCardReadWriteMode.READ_WRITE, info.getSdCardReadWriteMode());
        SdCardCapacity capacity = (SdCardCapacity) value(sdk.callReserved(sdCard::getSdCardCapacity));
        // The expected total is given as a product of two numbers, and the test also expects 75
        // percent of the card to be free.
        assertEquals(972800L * 32768, capacity.getSdCardTotalSize());
        assertEquals(75, capacity.getLeftPercent());

        value(sdk.callReserved(cb -> sdCard.setSdCardMode(SdCardMode.USB_MODE, cb)));
        assertEquals("usb_mode", sdk.setCommand("HTTPSHARE_MODE_SET").get("mode_set"));
        value(sdk.callReserved(cb -> sdCard.setSdCardSharing(
                new SdCardShareMode(SdCardShareStatus.DISABLE_SHARE, SdCardReadWriteMode.READ_ONLY, "/mmc2/photos"), cb)));
        info = (SdCardInfo) value(sdk.callReserved(sdCard::getSdCardInfo));
        assertEquals(SdCardShareStatus.DISABLE_SHARE, info.getSdCardShareStatus());
        assertEquals(SdCardReadWriteMode.READ_ONLY, info.getSdCardReadWriteMode());
        assertEquals("/mmc2/photos", info.getSdCardShareDir());

        // The root listing must hold just the new folder, whose entry reports isDocument true.
        value(sdk.callReserved(cb -> sdCard.createFolder("/photos", cb)));
        assertTrue(onlyEntry("").isDocument());
        File local = File.createTempFile("note", ".txt");
        local.deleteOnExit();
        Files.write(local.toPath(), "on the card".getBytes(StandardCharsets.UTF_8));
        assertTrue(done(outcome -> {
            // uploadSdCardFile can throw checked exceptions, and a Consumer lambda cannot, so any
            // exception is rethrown as an AssertionError.
            try {
                sdCard.uploadSdCardFile(local, "/photos/note.txt", into(outcome));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }));
        SdCardFileInfo note = onlyEntry("/photos");
        assertEquals("note.txt", note.getFileName());
        // The text "on the card" is 11 ASCII characters, which is 11 bytes in UTF-8, so the listed
        // size must be 11.
        assertEquals(11, note.getSize());
        assertEquals(SdCardFileStatus.FILE_EXIST, value(sdk.callReserved(cb -> sdCard.checkFileExists("/photos/note.txt", cb))));

        // After the rename, the root entry's file name is "pictures" with no leading slash, and
        // the file can be downloaded from /pictures.
        value(sdk.callReserved(cb -> sdCard.renameFolder("/photos", "/pictures", cb)));
        assertEquals("pictures", onlyEntry("").getFileName());
        File downloaded = File.createTempFile("downloaded", ".txt");
        downloaded.deleteOnExit();
        assertTrue(done(outcome -> sdCard.downloadSdCardFile("/pictures/note.txt", downloaded, into(outcome))));
        assertEquals("on the card", new String(Files.readAllBytes(downloaded.toPath()), StandardCharsets.UTF_8));

        // deleteFiles takes the folder and the file name separately, and checkFileExists must
        // report FILE_NOT_EXIST afterwards.
        value(sdk.callReserved(cb -> sdCard.deleteFiles("/pictures", "note.txt", cb)));
        assertEquals(SdCardFileStatus.FILE_NOT_EXIST, value(sdk.callReserved(cb -> sdCard.checkFileExists("/pictures/note.txt", cb))));
    }
}
