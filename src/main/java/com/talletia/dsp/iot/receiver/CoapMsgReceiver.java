/*
 * Broadcast receiver that keeps the "data" string extra of the latest intent in a public field,
 * overwriting the previous value, and logs it.
 */
package com.talletia.dsp.iot.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talletia.distbus.coap.util.LogUtil;

public class CoapMsgReceiver extends BroadcastReceiver {
    public String data;
    @Override
    public void onReceive(Context context, Intent intent) {
        data = intent.getStringExtra("data");
        LogUtil.d("CoapMsgReceiver", "onReceive: data " + data);
    }
}
