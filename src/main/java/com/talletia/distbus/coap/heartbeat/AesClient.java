/*
 * Bus client that encrypts request payloads and decrypts responses with an AesEncryptTool built
 * from the device id. It marks each request with custom option 5502 set to 1 whenever the tool
 * reports ready. It connects to the PSK connect URI of the scanned device info. The cipher is
 * created after the base constructor has resolved uniCastInfo.
 */
package com.talletia.distbus.coap.heartbeat;

import com.talletia.distbus.coap.util.AesEncryptTool;
import com.talletia.distbus.coap.util.LogUtil;

import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.coap.Request;
import org.eclipse.californium.core.coap.option.IntegerOptionDefinition;

/**
 * Description: 分布式总线客户端
 */
public class AesClient extends BusClient {

    private AesEncryptTool cipher;

    @Override
    protected String getClientName() {
        return "AesClient";
    }

    public AesClient(String deviceId) {
        super(deviceId);
        LogUtil.d(logTag, "AesCoapBusClient deviceId: " + deviceId + ", uniCastInfo: " + uniCastInfo);
        if (uniCastInfo != null) {
            LogUtil.d(logTag, "AesCoapBusClient uniCastInfo.version: " + uniCastInfo.version);
        }

        // uniCastInfo has already been set by the BusClient constructor; the flag is true only
        // when that info exists and its version is 2 or higher, and false when the device was not
        // scanned.
        cipher = new AesEncryptTool(deviceId, uniCastInfo != null && uniCastInfo.version >= 2);
    }

    @Override
    protected void addRequestOptions(Request request) {
        // When the tool is not ready, the request goes out without the option.
        if (cipher.isReady()) {
            // 5502 表明该消息是加密的
            Option newOption = new Option(
                    new IntegerOptionDefinition(5502, "5502"));
            newOption.setIntegerValue(1);
            LogUtil.d(logTag, "addOption: " + newOption);
            request.getOptions().addOption(newOption);
        }
    }

    @Override
    protected String encodePayload(String msg) {
        String result = null;
        try {
            result = cipher.encrypt(msg);
            LogUtil.d(logTag, "getSendMsg encrypt: " + result);
        } catch (Exception e) {
            LogUtil.e(logTag, "getSendMsg: encrypt failed: " + e);
        }
        // Null when encryption throws; the base class then uses that null as the request payload.
        return result;
    }

    @Override
    protected String decodeResponse(CoapResponse response) {
        String responseMsg = null;
        try {
            responseMsg = cipher.decrypt(response.getResponseText());
            LogUtil.d(logTag, "getResponseMsg decrypt: " + responseMsg);
        } catch (Exception e) {
            LogUtil.e(logTag, "getResponseMsg decrypt failed: " + e);
        }
        // Null when decryption throws. The synchronous connect still counts as 200 because it
        // ignores this text, while async callers get the null in onSuccess.
        return responseMsg;
    }

    @Override
    protected String getServerUri() {
        // Runs during the base constructor, before cipher is assigned, so it may use only
        // base-class state such as uniCastInfo.
        return uniCastInfo.getConnectUriPsk();
    }
}
