package com.talletia.dsp.iot.callback;

import com.talletia.distbus.coap.model.DeviceInfo;

import java.util.List;

public interface DiscoverCallback {
	/**
	 * discover device callback
	 * return list of discover devices
	 */
    void onDiscoverResult(List<DeviceInfo> devList);
}
