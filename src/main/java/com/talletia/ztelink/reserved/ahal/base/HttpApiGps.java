package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.bean.gps.data.GpsWorkType;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.GpsWithInformation;
import com.talletia.ztelink.reserved.ahal.bean.GpsWithTimerData;
import com.talletia.ztelink.reserved.ahal.web60.HttpApiGps60;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * Abstract GPS API, handed out as one shared instance through getInstance.
 */
public abstract class HttpApiGps extends AbstractHttpApiBase {
	/**
	 * Declared as the base type, but getInstance only ever stores the HttpApiGps60 implementation.
	 */
	private static HttpApiGps _instance;

	/**
	 * Synchronized lazy creation, so concurrent first callers share a single instance.
	 */
	public synchronized static HttpApiGps getInstance() {
		if (_instance == null){
			_instance = new HttpApiGps60();
		}
		return _instance;
	}

	/**
	 * Protected so that only subclasses can be created.
	 */
	protected HttpApiGps() {
	}

	/**
	 * switch gps. enable or disable.
	 * 
	 * @param enable
	 *            - true to enable gps, false to disable it
	 * @param handler
	 */
	public abstract RequestHandle switchGps(boolean enable, RespHandler<CommonResult> handler);

	/**
	 * get current gps information.
	 */
	public abstract RequestHandle getGpsInformation(RespHandler<GpsWithInformation> handler);

	/**
	 * set gps work type.
	 * 
	 * @param gpsWorkType
	 *            - GPS working type, support {@link GpsWorkType}
	 */
	public abstract RequestHandle setGpsWorkType(GpsWorkType gpsWorkType, RespHandler<CommonResult> handler);

	/**
	 * clear gps result
	 */
	public abstract RequestHandle clearGpsResult(RespHandler<CommonResult> handler);

	/**
	 * get current gps with timegap data
	 */
	public abstract RequestHandle getGpsWithTimerData(RespHandler<GpsWithTimerData> handler);
	
}
