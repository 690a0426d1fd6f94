package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.FmInfo;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * Abstract FM radio API. Unlike the device and GPS classes, it has no getInstance here, so a
 * subclass must be created elsewhere.
 */
public abstract class HttpApiFm extends AbstractHttpApiBase{

	protected HttpApiFm(){
	}

	/**
	 * Reads the FM state.
	 */
	public abstract RequestHandle getFmInfo(RespHandler<FmInfo> handler);
	
	/**
	 * switch fm.
	 * @param enable - switch fm enable
	 * @param frequency - fm frequency
	 * @param handler
	 * @return
	 */
	public abstract RequestHandle setFmInfo(boolean enable, float frequency, RespHandler<CommonResult> handler);
	
	
	
}
