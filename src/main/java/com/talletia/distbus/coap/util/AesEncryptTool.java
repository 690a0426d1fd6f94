/*
 * Chooses between a per-device AES key and the shared default key when encrypting or decrypting
 * CoAP payload strings. When dynamic mode is enabled, the constructor derives 32 bytes from the
 * device id through CoapUtils.deriveKeyFromCode and splits them into key and IV; otherwise both
 * stay null. The exchange methods choose the key per request from a CoAP option, while encrypt and
 * decrypt choose it by whether derivation succeeded. Every actual cipher call goes to CoapUtils.
 */
package com.talletia.distbus.coap.util;

import java.security.NoSuchAlgorithmException;

import org.eclipse.californium.core.coap.Option;
import org.eclipse.californium.core.server.resources.CoapExchange;

public class AesEncryptTool {

    private static final String TAG = "AesEncryptTool";

    /**
     * Both stay null until a derivation succeeds; isReady tests only iv.
     */
    private byte[] key;
    private byte[] iv;

    public AesEncryptTool(String deviceId, boolean enableDynamic) {
        LogUtil.d(TAG, "AesEncryptTool, deviceId: " + deviceId + ", enableDynamic: " + enableDynamic);
        if (enableDynamic) {
            try {
                // The hash is fixed for a given deviceId, so any two tools built from the same id
                // share key and iv; 32 hash bytes give a 16-byte key and a 16-byte iv.
                byte[] key_iv = CoapUtils.deriveKeyFromCode(deviceId);

                key = new byte[key_iv.length / 2];
                iv = new byte[key.length];
                CoapUtils.splitKey(key_iv, key, iv);

            } catch (NoSuchAlgorithmException e) {
                // On either failure both arrays are reset to null, so isReady reports false and
                // encrypt and decrypt fall back to the default key.
                LogUtil.e(TAG, "AesConnectResource: " + e.getMessage());
                e.printStackTrace();
                key = null;
                iv = null;
            } catch (IllegalArgumentException e) {
                LogUtil.e(TAG, "AesConnectResource: " + e.getMessage());
                e.printStackTrace();
                key = null;
                iv = null;
            }
        }
    }

    /**
     * 需要根据请求是否都带有option来确定密钥
     */
    public String decryptExchange(CoapExchange exchange, String str) {
        // The key follows the request, not isReady: option 5502 with value 1 selects the derived
        // key and IV, and anything else selects the default key. Encrypting a reply through
        // encryptExchange on the same exchange therefore makes the same choice.
        boolean dynamicEncrypt = hasDynamicOption(exchange);
        if (dynamicEncrypt) {
            return CoapUtils.aesCtrDecrypt(str, key, iv);
        } else {
            return CoapUtils.decryptWithDefaultKey(str);
        }
    }

    /**
     * 需要根据请求是否都带有option来确定密钥
     */
    public String encryptExchange(CoapExchange exchange, String str) {
        boolean dynamicEncrypt = hasDynamicOption(exchange);
        if (dynamicEncrypt) {
            return CoapUtils.aesCtrEncrypt(str, key, iv);
        } else {
            return CoapUtils.encryptWithDefaultKey(str);
        }
    }

    /**
     * 检查请求是否携带特定option
     */
    private boolean hasDynamicOption(CoapExchange exchange) {
        boolean ret = false;
        // Scans the request options in sorted order and stops at the first 5502 option whose
        // integer value is 1; a 5502 option with another value keeps the scan going, and no match
        // leaves false.
        for (Option option : exchange.getRequestOptions().asSortedList()) {
            LogUtil.d(TAG, "getDynamicCode option: " + option.toString() +
                    ", name: " + option.getDefinition().getName() +
                    ", number: " + option.getNumber() +
                    ", value: " + option.getIntegerValue());

            // 5502: OPTION_AES_SHA256
            if (5502 == option.getNumber()) {
                if (1 == option.getIntegerValue()) {
                    LogUtil.d(TAG, "found option OPTION_AES_SHA256 value 1");
                    ret = true;
                    break;
                }
            }
        }

        LogUtil.d(TAG, "isDynamicEncrypt: " + ret);

        return ret;
    }

    public boolean isReady() {
        // True only after the constructor derived key material; false when dynamic mode was off or
        // derivation failed.
        return iv != null;
    }


    public String decrypt(String str) {
        // Unlike decryptExchange, the choice here depends only on construction, not on any
        // request.
        if (isReady()) {
            return CoapUtils.aesCtrDecrypt(str, key, iv);
        } else {
            return CoapUtils.decryptWithDefaultKey(str);
        }
    }

    public String encrypt(String str) {
        if (isReady()) {
            return CoapUtils.aesCtrEncrypt(str, key, iv);
        } else {
            return CoapUtils.encryptWithDefaultKey(str);
        }
    }
}
