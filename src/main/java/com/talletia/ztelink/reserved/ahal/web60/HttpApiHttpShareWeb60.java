/*
 * Builds and sends the SD card file-sharing requests. Each public method fills a RequestParams
 * with a goformId or cmd key plus its arguments. It then passes them, with the caller's typed
 * RespHandler, to the inherited sendRequest: reads go to goform_get_cmd_process and changes go to
 * goform_set_cmd_process. Path arguments are prefixed with ROOTPATH before sending. Downloads and
 * uploads skip sendRequest and go straight to the shared HttpHelper instance. Callers share one
 * lazily created instance through getInstance.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.FileAsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.bean.sdcard.SdCardShareMode;
import com.talletia.ztelink.reserved.ahal.base.HttpApiHttpShare;
import com.talletia.ztelink.reserved.ahal.bean.CheckFileResult;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.SDCardCapacity;
import com.talletia.ztelink.reserved.ahal.bean.SDCardFileInfoList;
import com.talletia.ztelink.reserved.ahal.bean.SDCardInfo;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.utils.ShowDataUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The implementations of HttpApiHttpShareWeb60
 *
 */
public class HttpApiHttpShareWeb60 extends HttpApiHttpShare {
	
	/**
	 * Prepended to path arguments by plain concatenation with no separator added, so a caller path
	 * of "/docs" is sent as "/mmc2/docs" and "docs" as "/mmc2docs".
	 */
	private final String ROOTPATH = "/mmc2";
	private static HttpApiHttpShareWeb60 _instance;


	/**
	 * Synchronized so concurrent first calls still end up sharing a single object.
	 */
	public static synchronized HttpApiHttpShareWeb60 getInstance() {
		if (_instance == null) {
			_instance = new HttpApiHttpShareWeb60();
		}
		return _instance;
	}

	@Override
	public RequestHandle getSDCardInfo(RespHandler<SDCardInfo> handler) {
		RequestParams params = new RequestParams();
		// One read asks for several values at once: the cmd value is a comma-separated list of
		// names, and multi_data is set to 1 alongside it.
		params.add("cmd", "sdcard_mode_option,sd_card_state,HTTP_SHARE_STATUS,HTTP_SHARE_WR_AUTH,HTTP_SHARE_FILE");
		params.add("multi_data", "1");
		return sendRequest("/goform/goform_get_cmd_process", params, handler);
	}

	@Override
	public RequestHandle getSDCardFileListByPageIndex(String sdCardPath, int pageIndex, 
			RespHandler<SDCardFileInfoList> handler) {
		RequestParams params = new RequestParams();
		params.add("goformId", "HTTPSHARE_ENTERFOLD");
		// indexPage carries the page number unchanged, so the caller decides where counting
		// starts.
		params.add("path_SD_CARD", ROOTPATH + sdCardPath);
		params.add("indexPage", String.valueOf(pageIndex));
		return sendRequest("/goform/goform_set_cmd_process", params, handler);
	}

	@Override
	public RequestHandle getSDCardCapacity(RespHandler<SDCardCapacity> handler) {
		RequestParams params = new RequestParams();
		params.add("cmd", "HTTPSHARE_GETCARD_VALUE");
		return sendRequest("/goform/goform_get_cmd_process", params, handler);
	}

	@Override
	public RequestHandle createFolder(String folderName, 
			RespHandler<CommonResult> handler) {
		// createFolder and renameFolder are the only requests here that carry the timestamp pair
		// built by getParamsWithTime.
		RequestParams params = getParamsWithTime();
		params.add("goformId", "HTTPSHARE_NEW");
		params.add("path_SD_CARD", ROOTPATH + folderName);
		return sendRequest("/goform/goform_set_cmd_process", params, handler);
	}

	@Override
	public RequestHandle renameFolder(String oldPath, String newName,
			RespHandler<CommonResult> handler) {
		RequestParams params = getParamsWithTime();
		params.add("goformId", "HTTPSHARE_FILE_RENAME");
		// Old and new names both get the ROOTPATH prefix, so both must be given in the same
		// root-relative form, while path_SD_CARD is the root alone.
		params.add("OLD_NAME_SD_CARD", ROOTPATH + oldPath);
		params.add("NEW_NAME_SD_CARD", ROOTPATH + newName);
		params.add("path_SD_CARD", ROOTPATH);
		return sendRequest("/goform/goform_set_cmd_process", params, handler);
	}

	@Override
	public RequestHandle deleteFiles(String filePathSequence, String targetPath, 
			RespHandler<CommonResult> handler) {
		RequestParams params = new RequestParams();
		params.add("goformId", "HTTPSHARE_DEL");
		// Only targetPath gets the ROOTPATH prefix; filePathSequence is sent exactly as given.
		params.add("path_SD_CARD", ROOTPATH + targetPath);
		params.add("name_SD_CARD", filePathSequence);
		return sendRequest("/goform/goform_set_cmd_process", params, handler);
	}

	/**
	 * Puts the current time in two forms. The first is the string from
	 * ShowDataUtils.transFormatTime. The second is that string parsed as yyyy-MM-dd HH:mm:ss in
	 * the default time zone and turned into whole seconds.
	 */
	private RequestParams getParamsWithTime() {
		RequestParams params = new RequestParams();
		String time = ShowDataUtils.transFormatTime();
		long times = 0;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = sdf.parse(time);
			// Integer division drops the milliseconds, e.g. 1,700,000,999 ms gives 1,700,000 s.
			times = date.getTime() / 1000;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		params.add("path_SD_CARD_time", time);
		// If the string did not match the pattern, the exception is only printed and times is
		// still 0, so the request is sent with "0" instead of failing.
		params.add("path_SD_CARD_time_unix", times + "");
		return params;
	}

	@Override
	public RequestHandle downloadSDCardFile(String downloadUrl, final FileAsyncHttpResponseHandler fileHandler) {
		// Goes through HttpHelper directly with null extra parameters; only the URL path gets the
		// ROOTPATH prefix, and the file handler receives the body.
		return HttpHelper.getInstance().sendDownloadRequest(ROOTPATH + downloadUrl, null, fileHandler);
	}

	@Override
	public RequestHandle setSDCardMode(String sdCardMode, RespHandler<CommonResult> handler) {
		RequestParams params = new RequestParams();
		params.add("goformId", "HTTPSHARE_MODE_SET");
		params.add("mode_set", sdCardMode);
		return sendRequest("/goform/goform_set_cmd_process", params, handler);
	}

	@Override
	public RequestHandle setSDCardSharing(SdCardShareMode shareMode,
			RespHandler<CommonResult> handler) {
		RequestParams params = new RequestParams();
		params.add("goformId", "HTTPSHARE_AUTH_SET");
		// A null status or read-write mode inside shareMode throws NullPointerException here,
		// before anything is sent.
		params.add("HTTP_SHARE_STATUS", shareMode.getSdCardShareStatus().toStringValue());
		params.add("HTTP_SHARE_WR_AUTH", shareMode.getSdCardReadWriteMode().toStringValue());
		params.add("HTTP_SHARE_FILE", shareMode.getSdCardShareDir());
		return sendRequest("/goform/goform_set_cmd_process", params, handler);
	}

    @Override
	public RequestHandle uploadSDCardFile(File file, String fileName, AsyncHttpResponseHandler handler) throws FileNotFoundException {
        // Uses HttpHelper's own params type and sender instead of sendRequest. The time is
        // formatted straight from the current Date, with no unix-seconds field and no
        // ROOTPATH-prefixed path.
        HttpHelper.CustomUploadRequestParams params = new HttpHelper.CustomUploadRequestParams();
        params.put("path_SD_CARD_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        // Attaching the file can throw FileNotFoundException, which propagates to the caller
        // before any request starts.
        params.put("filename", file);
        // The upload name is given separately from the local File, so it can differ from the
        // file's own name.
        params.setUploadFileName(fileName);
        return HttpHelper.getInstance().sendUploadRequest(params, handler);
	}

	@Override
	public RequestHandle checkFileExists(String filePathName, RespHandler<CheckFileResult> handler) {
		RequestParams params = new RequestParams();
		params.add("goformId", "GOFORM_HTTPSHARE_CHECK_FILE");
		params.add("path_SD_CARD", ROOTPATH + filePathName);
		return sendRequest("/goform/goform_set_cmd_process", params, handler);
	}
}
