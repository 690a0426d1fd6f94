/*
 * Declares SD card operations: capacity and info queries, paged file listing, existence checks,
 * folder creation, renaming, deletion, and mode and sharing settings. Every method returns void
 * and answers through its callback.
 */
package com.talletia.ztelink.reserved.manager.interfaces;

import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.sdcard.SdCardShareMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardMode;

public interface SdCardManagerInterface extends BaseManagerInterface {

	void getSdCardCapacity(CallbackInterface MyCallback);

	/**
	 * Listing is paged: the caller passes a folder path and a page index, one call per page.
	 */
	void getSdCardFileListByPageIndex(String path, int pageIndex,
			CallbackInterface MyCallback);

	void checkFileExists(String path, CallbackInterface MyCallback);

	void createFolder(String path, CallbackInterface MyCallback);

	void deleteFiles(String folderPath, String delList,
			CallbackInterface MyCallback);

	void renameFolder(String path, String e_File, CallbackInterface MyCallback);

	void setSdCardMode(SdCardMode mode, CallbackInterface MyCallback);

	void getSdCardInfo(CallbackInterface MyCallback);

	void setSdCardSharing(SdCardShareMode cardMode, CallbackInterface MyCallback);
}
