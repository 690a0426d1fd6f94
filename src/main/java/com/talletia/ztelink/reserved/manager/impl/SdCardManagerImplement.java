/*
 * Turns SD-card requests into calls on the HTTP share API module and converts its replies into the
 * SDK's public result beans before handing them to the caller's callback. Queries map a typed
 * response through its to... converter. Folder, delete and mode operations report a CommonResult
 * as success or as the SD-card error code. Downloads and uploads use the async HTTP library's
 * handlers directly, so progress and raw status codes reach an SdCardUploadDownloadCallback. The
 * request handle from the API is then bound to that callback.
 */
package com.talletia.ztelink.reserved.manager.impl;

import com.talletia.ztelink.ZteLinkSdkErrorCode;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.talletia.ztelink.SdCardUploadDownloadCallback;
import com.talletia.ztelink.bean.Result;
import com.talletia.ztelink.bean.callback.CallbackInterface;
import com.talletia.ztelink.bean.sdcard.SdCardShareMode;
import com.talletia.ztelink.bean.sdcard.data.SdCardMode;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase;
import com.talletia.ztelink.reserved.ahal.AhalFactoryBase.ApiModule;
import com.talletia.ztelink.reserved.ahal.base.HttpApiHttpShare;
import com.talletia.ztelink.reserved.ahal.bean.CheckFileResult;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.SDCardCapacity;
import com.talletia.ztelink.reserved.ahal.bean.SDCardFileInfoList;
import com.talletia.ztelink.reserved.ahal.bean.SDCardInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.interfaces.SdCardManagerInterface;
import com.talletia.ztelink.reserved.utils.SDKLog;

import java.io.File;
import java.io.FileNotFoundException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SdCardManagerImplement implements SdCardManagerInterface {

	private static SdCardManagerImplement instance;

	private SdCardManagerImplement() {

	}

	/**
	 * Lazily creates the single shared instance; synchronized so concurrent first calls still get
	 * one object.
	 */
	public static synchronized SdCardManagerImplement getInstance() {
		if (instance == null) {
			instance = new SdCardManagerImplement();
		}
		return instance;
	}

	@Override
	public void getSdCardInfo(final CallbackInterface callback) {
		// The RespHandler base receives the callback too; only the success path is customised
		// here, converting the response to the public info bean.
		RespHandler<SDCardInfo> handler = new RespHandler<SDCardInfo>(callback) {

			@Override
			public void onSuccess(SDCardInfo response) {

				callback.operateSuccess(response.toSdCardInfo());
			}
		};
		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		shareApi.getSDCardInfo(handler);
	}

	@Override
	public void getSdCardFileListByPageIndex(String path, int pageIndex, final CallbackInterface callback) {
		RespHandler<SDCardFileInfoList> handler = new RespHandler<SDCardFileInfoList>(callback) {

			@Override
			public void onSuccess(SDCardFileInfoList response) {

				callback.operateSuccess(response.toSdCardFileInfoList());
			}
		};
		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		shareApi.getSDCardFileListByPageIndex(path, pageIndex, handler);
	}

	@Override
	public void getSdCardCapacity(final CallbackInterface callback) {

		RespHandler<SDCardCapacity> handler = new RespHandler<SDCardCapacity>(callback) {

			@Override
			public void onSuccess(SDCardCapacity response) {
				callback.operateSuccess(response.toSdCardCapacity());
			}
		};
		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		shareApi.getSDCardCapacity(handler);
	}

	@Override
	public void createFolder(String folderPath, final CallbackInterface callback) {
		// A reply whose isSuccess is false becomes operateFailure with ERROR_CODE_SDCARD_ERROR
		// rather than a false Result, so a success callback here always carries true. The same
		// pattern repeats for rename, delete, mode and sharing.
		RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {

			@Override
			public void onSuccess(CommonResult response) {
				if (response.isSuccess()) {
					callback.operateSuccess(new Result(response.isSuccess()));
				} else {
					callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SDCARD_ERROR);
				}
			}
		};
		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		shareApi.createFolder(folderPath, handler);
	}

	@Override
	public void renameFolder(String oldPath, String newName, final CallbackInterface callback) {

		RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {

			@Override
			public void onSuccess(CommonResult response) {
				if (response.isSuccess()) {
					callback.operateSuccess(new Result(response.isSuccess()));
				} else {
					callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SDCARD_ERROR);
				}
			}
		};
		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		shareApi.renameFolder(oldPath, newName, handler);
	}

	@Override
	public void deleteFiles(String folderPath, String fileNames, final CallbackInterface callback) {
		RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {

			@Override
			public void onSuccess(CommonResult response) {

				if (response.isSuccess()) {
					callback.operateSuccess(new Result(response.isSuccess()));
				} else {
					callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SDCARD_ERROR);
				}
			}
		};
		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		// The API takes the file names first and the folder second, the reverse of this method's
		// own parameter order.
		shareApi.deleteFiles(fileNames, folderPath, handler);
	}

	@Override
	public void setSdCardMode(SdCardMode mode, final CallbackInterface callback) {
		RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {

			@Override
			public void onSuccess(CommonResult response) {

				if (response.isSuccess()) {
					callback.operateSuccess(new Result(response.isSuccess()));
				} else {
					callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SDCARD_ERROR);
				}
			}
		};

		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		// The mode enum is turned into its string form before being sent, whereas setSdCardSharing
		// passes its enum through as is.
		shareApi.setSDCardMode(mode.toStringValue(), handler);
	}

	@Override
	public void setSdCardSharing(SdCardShareMode mode, final CallbackInterface callback) {

		RespHandler<CommonResult> handler = new RespHandler<CommonResult>(callback) {

			@Override
			public void onSuccess(CommonResult response) {

				if (response.isSuccess()) {
					callback.operateSuccess(new Result(response.isSuccess()));
				} else {
					callback.operateFailure(ZteLinkSdkErrorCode.ERROR_CODE_SDCARD_ERROR);
				}
			}
		};

		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		shareApi.setSDCardSharing(mode, handler);
	}

	@Override
	public void checkFileExists(String filePath, final CallbackInterface callback) {
		RespHandler<CheckFileResult> handler = new RespHandler<CheckFileResult>(callback) {

			@Override
			public void onSuccess(CheckFileResult response) {
				callback.operateSuccess(response.toSdCardFileStatus());
			}
		};

		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		shareApi.checkFileExists(filePath, handler);
	}

	public void downloadSdCardFile(String filePath, File targetFile, final SdCardUploadDownloadCallback callback) {

		// The file handler writes the response body into targetFile.
		FileAsyncHttpResponseHandler handler = new FileAsyncHttpResponseHandler(targetFile) {

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, File file) {

				// The HTTP status code is passed straight through as the failure code, so the
				// callback sees status codes rather than SDK error codes.
				callback.operateFailure(statusCode);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, File file) {

				callback.operateSuccess(new Result(true));
			}
			
			@Override
			public void onProgress(int bytesWritten, int totalSize) {
				
				callback.onProgress(bytesWritten, totalSize);
			}
		};

		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		// The request handle returned by the API is given to the callback together with the
		// progress and result events.
		callback.bindRequestHandler(shareApi.downloadSDCardFile(filePath, handler));
	}

	public void uploadSdCardFile(File localFile, String filePath, final SdCardUploadDownloadCallback callback)
			throws FileNotFoundException {

		// A plain byte handler is used because the upload reply is a small JSON body that must be
		// read to decide the outcome.
		AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable error) {

				callback.operateFailure(statusCode);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] response) {

				SDKLog.i("zxq", new String(response));
				String parseres[] = parseResult(new String(response));
				// Comparison ignores case, so a body {"result":"SUCCESS"} yields Result(true).
				if ("success".equalsIgnoreCase(parseres[0])) {
					callback.operateSuccess(new Result(true));
				} else {
					// A rejected upload still arrives through operateSuccess, only with a false
					// Result. An unparsable body leaves parseres[0] null, which also lands here.
					callback.operateSuccess(new Result(false));
				}

			}

			@Override
			public void onProgress(int bytesWritten, int totalSize) {

				callback.onProgress(bytesWritten, totalSize);
			}
		};

		HttpApiHttpShare shareApi = (HttpApiHttpShare) AhalFactoryBase.getInstance().getApiModule(ApiModule.HttpShare);

		callback.bindRequestHandler(shareApi.uploadSDCardFile(localFile, filePath, handler));
	}

	/**
	 * Returns [result, reason], with reason filled only when result is not "success". A JSON error
	 * prints its stack trace and returns whatever was set by then.
	 */
	private String[] parseResult(String resbody) {
		String[] result = new String[2];
		JSONTokener jsonTokener = new JSONTokener(resbody);
		try {
			JSONObject json = (JSONObject) jsonTokener.nextValue();
			result[0] = json.getString("result");
			// For {"result":"fail"} with no reason field, getString("reason") throws and the catch
			// keeps ["fail", null]; an empty or malformed body gives [null, null].
			if (!"success".equalsIgnoreCase(result[0])) {
				result[1] = json.getString("reason");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return result;
	}

}
