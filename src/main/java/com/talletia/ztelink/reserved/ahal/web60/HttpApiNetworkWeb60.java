/*
 * Builds the mobile-network requests: reading and setting the preferred bearer type, starting a
 * scan of nearby networks and reading its status and results, choosing a network by hand and
 * checking the outcome, and reading or setting the selection mode. Each method fills RequestParams
 * and hands them, with the caller's RespHandler, to the inherited sendRequest; reads use
 * goform_get_cmd_process and writes use goform_set_cmd_process. Three methods choose between two
 * parameter names from the USE_NEW_NV configuration value. When HttpHelper.mIsOdu is set, that
 * value is read from the ODU configuration instead. getInstance returns one lazily created shared
 * instance.
 */
package com.talletia.ztelink.reserved.ahal.web60;

import android.text.TextUtils;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.talletia.ztelink.bean.network.data.NetworkSelectedMode;
import com.talletia.ztelink.reserved.ahal.base.HttpApiNetwork;
import com.talletia.ztelink.reserved.ahal.bean.CheckSetHandNetwork;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.NetworkType;
import com.talletia.ztelink.reserved.ahal.bean.SearchNetworkResult;
import com.talletia.ztelink.reserved.ahal.bean.SearchNetworkStatus;
import com.talletia.ztelink.reserved.ahal.bean.SelectMode;
import com.talletia.ztelink.reserved.httptransfer.HttpHelper;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;
import com.talletia.ztelink.reserved.manager.impl.DeviceManagerImplement;

public class HttpApiNetworkWeb60 extends HttpApiNetwork {

    private static HttpApiNetworkWeb60 _instance = null;
    
    
    /**
     * Returns the base type; the protected constructor allows subclasses while callers share this
     * one object.
     */
    public static synchronized HttpApiNetwork getInstance() {
        if (_instance == null) {
            _instance = new HttpApiNetworkWeb60();
        }
        return _instance;
    }


    @Override
    public RequestHandle getSelectedNetworkType(RespHandler<NetworkType> handler) {
        // Sends no parameters of its own; the inherited doHttpQuery works from the handler alone.
        return doHttpQuery(handler);
    }

    @Override
    public RequestHandle setSelectedNetworkType(String networkType, RespHandler<CommonResult> handler) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("goformId", "SET_BEARER_PREFERENCE");
        // networkType is passed through unchanged as the BearerPreference value.
        requestParams.add("BearerPreference", networkType);
        return sendRequest("/goform/goform_set_cmd_process", requestParams, handler);
    }

    @Override
    public RequestHandle scanAroundNetwork(RespHandler<CommonResult> handler) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("goformId", "SCAN_NETWORK");
        // Only starts the scan; checkSearchNetworkStatus and getAroundNetwork are the separate
        // reads for its progress and its list.
        return sendRequest("/goform/goform_set_cmd_process", requestParams, handler);
    }

	@Override
	public RequestHandle checkSearchNetworkStatus(
			RespHandler<SearchNetworkStatus> handler) {

		RequestParams requestParams = new RequestParams();
		requestParams.add("cmd", "m_netselect_status");
		requestParams.add("multi_data", "1");
		return sendRequest("/goform/goform_get_cmd_process",requestParams , handler);
	}

	protected HttpApiNetworkWeb60() {
	}

	@Override
	public RequestHandle getAroundNetwork(
			RespHandler<SearchNetworkResult> handler) {
		RequestParams requestParams = new RequestParams();
		// Any non-empty value other than exactly "false" selects the network_-prefixed name.
		// "true" sends network_m_netselect_contents, while null, "" or "false" send
		// m_netselect_contents. The check is case-sensitive, so "False" also picks the prefixed
		// name.
		String useNewNv = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
		// On ODU devices the ODU value replaces the web value outright, even when the ODU value is
		// empty.
		if(HttpHelper.mIsOdu){
			useNewNv = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
		}
		if (!TextUtils.isEmpty(useNewNv) && !"false".equals(useNewNv)) {
			requestParams.add("cmd", "network_m_netselect_contents");
		} else {
			requestParams.add("cmd", "m_netselect_contents");
		}
		requestParams.add("multi_data", "1");
		return sendRequest("/goform/goform_get_cmd_process", requestParams, handler);
		
	}

	@Override
	public RequestHandle setHandNetwork(String numberic, String rat, String wan_scan_index,
			RespHandler<CommonResult> handler) {
		RequestParams requestParams = new RequestParams();
		requestParams.add("goformId", "SET_NETWORK");
        requestParams.add("NetworkNumber", numberic);
        requestParams.add("Rat", rat);
        // wan_scan_index is left out when it is null, empty or "-1", so "-1" acts as a no-index
        // marker and the request then carries only NetworkNumber and Rat.
        if(wan_scan_index!=null&&!wan_scan_index.isEmpty()&&!wan_scan_index.equals("-1")){
        	requestParams.add("wan_scan_index", wan_scan_index);
        }

        return sendRequest("/goform/goform_set_cmd_process", requestParams, handler);
	}

	@Override
	public RequestHandle checkHandNetwork(RespHandler<CheckSetHandNetwork> handler) {
		RequestParams requestParams = new RequestParams();
		requestParams.add("cmd", "m_netselect_result");
		requestParams.add("multi_data", "1");
		return sendRequest("/goform/goform_get_cmd_process",requestParams , handler);
		
	}

	@Override
	public RequestHandle getCurrentNetworkSelectedMode(RespHandler<SelectMode> handler) {
		RequestParams requestParams = new RequestParams();
		String useNewNv = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
		if(HttpHelper.mIsOdu){
			useNewNv = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
		}
		if (!TextUtils.isEmpty(useNewNv) && !"false".equals(useNewNv)) {
			// Same USE_NEW_NV rule as getAroundNetwork; here it picks network_net_select_mode or
			// net_select_mode as the value to read.
			requestParams.add("cmd", "network_net_select_mode");
		} else {
			requestParams.add("cmd", "net_select_mode");
		}
		requestParams.add("multi_data","1");
		return sendRequest("/goform/goform_get_cmd_process",requestParams , handler);
	}

	@Override
	public RequestHandle setCurrentNetworkSelectedMode(NetworkSelectedMode mode,
			RespHandler<CommonResult> handler) {
		RequestParams requestParams = new RequestParams();
		requestParams.add("goformId", "SET_NET_SELECT_MODE");
		String useNewNv = DeviceManagerImplement.getWebConfigValue("USE_NEW_NV");
		if(HttpHelper.mIsOdu){
			useNewNv = DeviceManagerImplement.getOduWebConfigValue("USE_NEW_NV");
		}
		// The same rule picks the parameter name the mode is written under, so the write matches
		// the name getCurrentNetworkSelectedMode reads.
		if (!TextUtils.isEmpty(useNewNv) && !"false".equals(useNewNv)) {
			// The enum constant's name is lowercased, so a constant named Auto would be sent as
			// "auto".
			requestParams.add("network_net_select_mode", mode.name().toLowerCase());
		} else {
			requestParams.add("net_select_mode", mode.name().toLowerCase());
		}
		return sendRequest("/goform/goform_set_cmd_process", requestParams, handler);
	}
}
