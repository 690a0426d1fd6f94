package com.talletia.ztelink.reserved.ahal.base;

import com.loopj.android.http.RequestHandle;
import com.talletia.ztelink.reserved.ahal.bean.BtInfo;
import com.talletia.ztelink.reserved.ahal.bean.CommonResult;
import com.talletia.ztelink.reserved.httptransfer.RespHandler;

/**
 * Bluetooth
 */
abstract
public class HttpApiBluetooth extends AbstractHttpApiBase {

    /**
     * Protected so that only version-specific subclasses create instances.
     */
    protected HttpApiBluetooth() {
    }

    /**
     * enable/disable Bluetooth
     * @param bEnable enable or not
     * @param respHandler handler
     * @return req handle
     */
    abstract public RequestHandle enableBluetooth(boolean bEnable,RespHandler<CommonResult> respHandler);


    /**
     * search Bluetooth device
     * @param respHandler handler
     * @return req handle
     */
    abstract public RequestHandle searchBluetoothDevice(RespHandler<CommonResult> respHandler);


    /**
     * get Bluetooth info
     * @param respHandler handler
     * @return req handle
     */
    abstract public RequestHandle getBluetoothInfo(RespHandler<BtInfo> respHandler);

    /**
     * pair(bond / like wifi profile management)
     * @param btAddress bluetooth address
     * @param bPair pair or not
     * @param respHandler handler
     * @return req handle
     */
    abstract public RequestHandle pairBluetoothDevice(String btAddress,boolean bPair,RespHandler<CommonResult> respHandler);

    /**
     * connect or not
     * @param btAddress bt address
     * @param bConnect connect or not
     * @param respHandler handler
     * @return req handle
     */
    abstract public RequestHandle connectBluetoothDevice(String btAddress,boolean bConnect,RespHandler<CommonResult> respHandler);

    /**
     * set Bluetooth to be discoverable or not
     * @param bDiscoverable discoverable or not
     * @param respHandler handler
     * @return req handle
     */
    abstract public RequestHandle setBluetoothDiscoverable(boolean bDiscoverable,RespHandler<CommonResult> respHandler);
}
