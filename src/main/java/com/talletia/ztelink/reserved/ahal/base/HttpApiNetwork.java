/*
 * Declares the mobile-network requests of the client: choosing a selection mode, scanning for and
 * picking a network by hand, and choosing the preferred network type. Each call returns the loopj
 * RequestHandle of the started request.
 */
package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.bean.network.data.NetworkSelectedMode;
import com.talletia.ztelink.reserved.ahal.bean.CheckSetHandNetwork;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.ahal.bean.NetworkType;
import com.talletia.ztelink.reserved.ahal.bean.SearchNetworkResult;
import com.talletia.ztelink.reserved.ahal.bean.SearchNetworkStatus;
import com.talletia.ztelink.reserved.ahal.bean.SelectMode;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

public abstract class HttpApiNetwork extends AbstractHttpApiBase{

	protected HttpApiNetwork(){
	}

	/**
	 * The mode is set from the NetworkSelectedMode enum but read back as a SelectMode bean.
	 */
	public abstract RequestHandle setCurrentNetworkSelectedMode(NetworkSelectedMode networkSelectMode,RespHandler<CommonResult> handler);
	
	public abstract RequestHandle getCurrentNetworkSelectedMode(RespHandler<SelectMode> handler);
	
	public abstract RequestHandle getAroundNetwork(RespHandler<SearchNetworkResult> handler);
	
	public abstract RequestHandle setHandNetwork(String networkName, String networkIndex, String networkType, RespHandler<CommonResult> handler);

	public abstract RequestHandle checkHandNetwork(RespHandler<CheckSetHandNetwork> handler);

	/**
	 * A scan reports only a CommonResult; its state and the networks found are read through
	 * checkSearchNetworkStatus and getAroundNetwork.
	 */
	public abstract RequestHandle scanAroundNetwork(RespHandler<CommonResult> handler);

	public abstract RequestHandle checkSearchNetworkStatus(RespHandler<SearchNetworkStatus> handler);

	public abstract RequestHandle setSelectedNetworkType(String selectedNetworkType, RespHandler<CommonResult> handler);

	public abstract RequestHandle getSelectedNetworkType(RespHandler<NetworkType> handler);

}
