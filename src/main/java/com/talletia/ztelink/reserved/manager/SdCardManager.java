/*
 * Exposes SD card browsing, capacity, folder, mode, sharing and file transfer operations through a
 * lazily created shared instance. Each operation forwards its arguments unchanged to the inherited
 * handleData. Most operations take a CallbackInterface. The download and upload methods instead
 * take an SdCardUploadDownloadCallback and carry no @Override.
 */
package com.talletia.ztelink.reserved.manager;

import com.talletia.ztelink.SdCardUploadDownloadCallback;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.sdcard.SdCardShareMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardMode;
import com.talletia.ztelink.reserved.manager.interfaces.SdCardManagerInterface;

import java.io.File;
import java.io.FileNotFoundException;

public class SdCardManager extends BaseManager implements SdCardManagerInterface {
    /**
     * Null until the first synchronized getInstance call and never cleared here.
     */
    private static SdCardManager _instance;

    protected SdCardManager() {
        super();
    }

    public static synchronized SdCardManager getInstance() {
        if (_instance == null) {
            _instance = new SdCardManager();
        }
        return _instance;
    }

    @Override
    public void getSdCardInfo(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void getSdCardFileListByPageIndex(String folderPath,
                                                          int pageIndex, CallbackInterface callback) {
        // The folder path and page index are passed as given. No bounds check on pageIndex happens
        // here, so a negative or out-of-range page reaches handleData unchanged.
        handleData(folderPath, pageIndex, callback);
    }

    @Override
    public void getSdCardCapacity(CallbackInterface callback) {
        handleData(callback);
    }

    @Override
    public void createFolder(String folderName, CallbackInterface callback) {
        handleData(folderName, callback);
    }

    @Override
    public void renameFolder(String oldFolderName, String folderNewName, CallbackInterface callback) {
        handleData(oldFolderName, folderNewName, callback);
    }

    @Override
    public void deleteFiles(String folderPath, String fileNames, CallbackInterface callback) {
        // All file names travel as one String next to the folder path, so any splitting of several
        // names is left to handleData.
        handleData(folderPath, fileNames, callback);
    }

    @Override
    public void setSdCardMode(SdCardMode sdCardMode, CallbackInterface callback) {
        handleData(sdCardMode, callback);
    }

    @Override
    public void setSdCardSharing(SdCardShareMode sdCardShareMode,
                                 CallbackInterface callback) {
        handleData(sdCardShareMode, callback);
    }

    @Override
    public void checkFileExists(String fileName, CallbackInterface callback) {
        handleData(fileName, callback);
    }

    public void downloadSdCardFile(String fileName, File directory, SdCardUploadDownloadCallback callback) {
        handleData(fileName, directory, callback);
    }

    /**
     * Declares FileNotFoundException, so callers must catch or rethrow it even though this body
     * only forwards the file, the target path and the callback.
     */
    public void uploadSdCardFile(File file, String uploadFilePath, SdCardUploadDownloadCallback callback) throws FileNotFoundException {
        handleData(file, uploadFilePath, callback);
    }
}
