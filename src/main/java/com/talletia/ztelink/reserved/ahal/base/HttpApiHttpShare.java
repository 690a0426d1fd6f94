/*
 * Declares the SD-card requests of the client, from reading capacity and listing folders to moving
 * files and changing the share mode. Status and listing calls report through a RespHandler typed
 * with their bean. Upload and download instead hand the transfer to loopj's own response handlers.
 * No implementation or instance accessor lives here.
 */
package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.bean.sdcard.SdCardShareMode;
import com.talletia.ztelink.reserved.ahal.bean.CheckFileResult;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.SDCardCapacity;
import com.talletia.ztelink.reserved.ahal.bean.SDCardFileInfoList;
import com.talletia.ztelink.reserved.ahal.bean.SDCardInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class HttpApiHttpShare extends AbstractHttpApiBase {

	protected HttpApiHttpShare() {
	}

	public abstract RequestHandle getSDCardCapacity(RespHandler<SDCardCapacity> handler);
	
	/**
	 * Listing is paged: pageIndex selects one page of the folder at currentPath, and another page
	 * needs another call with a different index.
	 */
	public abstract RequestHandle getSDCardFileListByPageIndex(String currentPath, int pageIndex, RespHandler<SDCardFileInfoList> handler);
	
	public abstract RequestHandle checkFileExists(String fileName, RespHandler<CheckFileResult> handler);
	
	/**
	 * Declares the checked FileNotFoundException, so every caller must catch or rethrow it. The
	 * response goes to a plain AsyncHttpResponseHandler, not a RespHandler.
	 */
	public abstract RequestHandle uploadSDCardFile(File file, String currentFilePath, AsyncHttpResponseHandler handler) throws FileNotFoundException;
	
	/**
	 * FileAsyncHttpResponseHandler is the loopj handler that writes the response body into a file.
	 */
	public abstract RequestHandle downloadSDCardFile(String filePath, FileAsyncHttpResponseHandler handler);
	
	/**
	 * @param newFolderName - the name of new folder
	 */
	public abstract RequestHandle createFolder(String newFolderName, RespHandler<CommonResult> handler);
	
	public abstract RequestHandle deleteFiles(String fileUrls, String deletePathAndFileName, RespHandler<CommonResult> handler);

	/**
	 * @param oldFolderNameAndPath - old folder name and path
	 * @param newFolderName - new folder name
	 */
	public abstract RequestHandle renameFolder(String oldFolderNameAndPath, String newFolderName, RespHandler<CommonResult> handler);
	
	public abstract RequestHandle getSDCardInfo(RespHandler<SDCardInfo> handler);
	
	public abstract RequestHandle setSDCardSharing(SdCardShareMode shareMode, RespHandler<CommonResult> handler);

	public abstract RequestHandle setSDCardMode(String sdMode, RespHandler<CommonResult> handler);
}
