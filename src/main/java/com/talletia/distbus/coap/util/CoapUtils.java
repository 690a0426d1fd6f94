/*
 * Gathers static helpers for the CoAP bus: reading the two bundled key resources, picking a local
 * IPv4 address on an allowed interface, building discovery and connect URIs from server ports,
 * AES-CTR encryption to Base64 text, deriving a per-device key, validating URIs and binding the
 * process to Wi-Fi. Loading the class runs the static block, which reads the default key and IV
 * through CoapMgr's context, so CoapMgr must hold a context before any member here is first used.
 * Address lookup goes from getLocalIp to findLocalIpInSubnet, then getValidIpv4s, then
 * isValidInterface, falling back to the multicast interface.
 */
package com.talletia.distbus.coap.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.talletia.distbus.coap.CoapMgr;
import com.talletia.distbus.coap.ConfigureDtls;
import com.talletia.distbus.coap.InfoManager;
import com.talletia.distbus.coap.server.AesConnectServer;
import com.talletia.distbus.coap.server.DiscoverServer;
import com.talletia.distbus.coap.server.DtlsConnectServer;
import com.talletia.dsp.iot.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.elements.util.NetworkInterfacesUtil;

public class CoapUtils {

    private static final String TAG = "CoapUtils";
    /**
     * Path segments that end every discovery or connect URI built below.
     */
    private static final String DISCOVER_PATH = "device_discover";
    private static final String CONNECT_PATH = "connect";

    private static String busTag = "ZteDistributeBus";

    //读取raw资源文件
    public static byte[] readRawOutput3() throws IOException {
        // Runs from the static initializer, so CoapMgr must already hold a Context when this class
        // is first touched.
        Context context = CoapMgr.getInstance().getContext();
        InputStream inputStream = context.getResources().openRawResource(R.raw.output3);

        // Sizes the buffer by available(), issues one read into it and passes the bytes through
        // ConfigureDtls.decodeBytes before returning them.
        byte[] in2b = new byte[inputStream.available()];
        inputStream.read(in2b);
        ConfigureDtls.decodeBytes(in2b);

        String text = new String(in2b, StandardCharsets.UTF_8); // 或指定合适的字符集

        return in2b;
    }

    //读取raw资源文件
    public static byte[] readRawOutput4() throws IOException {
        // Same steps as readRawOutput3, for the output4 resource, whose bytes become the default
        // IV.
        Context context = CoapMgr.getInstance().getContext();
        InputStream inputStream = context.getResources().openRawResource(R.raw.output4);

        byte[] in2b = new byte[inputStream.available()];
        inputStream.read(in2b);
        ConfigureDtls.decodeBytes(in2b);

        String text = new String(in2b, StandardCharsets.UTF_8); // 或指定合适的字符集
        return in2b;
    }

    public static String getMulticastIpv4() {
        // Returns the dotted address of the interface Californium picks for multicast, or an empty
        // string rather than null when it finds none; getLocalIp uses this as its last fallback.
        Inet4Address multicastInterfaceIpv4 = NetworkInterfacesUtil.getMulticastInterfaceIpv4();
        if (multicastInterfaceIpv4 == null) {
            return "";
        } else {
            return multicastInterfaceIpv4.getHostAddress();
        }
    }


    public static List<InetAddress> getValidIpv4s() {
        // Collects the IPv4 addresses of each interface that isValidInterface accepts, in
        // enumeration order; other addresses and skipped interfaces are only logged. A
        // SocketException is logged and the addresses gathered so far are returned, possibly none.
        List<InetAddress> list = new ArrayList<>();
        try {
            Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
            while (nis.hasMoreElements()) {
                NetworkInterface ni = nis.nextElement();
                if (isValidInterface(ni.getName())) {
                    LogUtil.d(TAG, "getValidIpv4s network: " + ni.getName());
                    Enumeration<InetAddress> inetAddresses = ni.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        String hostAddress = inetAddress.getHostAddress();
                        LogUtil.d(TAG, "getValidIpv4s: " + ni.getName() + " hostAddress: " + hostAddress);
                        if (!TextUtils.isEmpty(hostAddress) && inetAddress instanceof Inet4Address) {
                            list.add(inetAddress);
                        }
                    }
                } else {
                    LogUtil.d(TAG, "skip network: " + ni.getName());
                }
            }
        } catch (SocketException ex) {
            LogUtil.e(TAG, "getLocalIpAddress exception : " + Log.getStackTraceString(ex));
        }

        return list;
    }


    public static boolean isValidInterface(String interfaceName) {
        // Accepts any name starting with wlan, such as wlan0 or wlan1, plus exactly eth0, ap0 and
        // br0; a null or empty name, or eth1, is rejected.
        if (!TextUtils.isEmpty(interfaceName) && interfaceName.startsWith("wlan")) {
            return true;
        }
        List<String> validInterfaces = new ArrayList<>();
        validInterfaces.add("eth0");
        validInterfaces.add("ap0");
        validInterfaces.add("br0");

        return validInterfaces.contains(interfaceName);
    }

    /**
     * 找到同一子网的本地Ipv4地址
     *
     * @param srcIpv4Str IPV4地址字符串
     */
    public static String findLocalIpInSubnet(String srcIpv4Str) {
        // Returns the first local address in getValidIpv4s order that shares the prefix, or null
        // when srcIpv4Str is null or nothing matches.
        String localIpv4Str = null;
        if (srcIpv4Str != null) {
            String sharedPrefix = srcIpv4Str.substring(0, srcIpv4Str.lastIndexOf("."));
            List<InetAddress> localIpv4Addresses = getValidIpv4s();

            for (InetAddress myLocalIpv4Address : localIpv4Addresses) {
                String hostAddress = myLocalIpv4Address.getHostAddress();
                LogUtil.d(TAG, "local valid hostAddress: " + hostAddress);
                if (hostAddress != null && hostAddress.startsWith(sharedPrefix)) {
                    localIpv4Str = hostAddress;
                    break;
                }
            }

        }
        return localIpv4Str;
    }

    /**
     * 获取本地Ipv4地址, 与AP上网络保持同网段
     *
     * @param apIpv4Str AP IPV4地址字符串
     */
    public static String getLocalIp(String apIpv4Str) {
        // Prefers a local address sharing the AP's prefix; when the AP address is null or empty,
        // or no local address matches, falls back to the multicast interface address, which may be
        // an empty string.
        String localIpv4Str = null;
        if (!TextUtils.isEmpty(apIpv4Str)) {
            localIpv4Str = findLocalIpInSubnet(apIpv4Str);
            LogUtil.d(TAG, "getLocalIp: " + localIpv4Str + ", srcIp: " + apIpv4Str);
            if (!TextUtils.isEmpty(localIpv4Str)) {
                return localIpv4Str;
            }
        }

        // Reaching here means localIpv4Str is still null, since a non-empty match has already
        // returned.
        if (null == localIpv4Str) {
            localIpv4Str = CoapUtils.getMulticastIpv4();
        }

        return localIpv4Str;
    }

    // 构建发现Uri
    public static String buildDiscoverUri(String ip) {
        String format = "coap://%s:%s/%s";
        return String.format(format, ip, DiscoverServer.getMulticastPort(), DISCOVER_PATH);
    }

    // 构建发现Uri
    public static String buildOduDiscoverUri() {
        String format = "coap://%s:%s/%s";

        // Uses the ODU IPv4 held by InfoManager instead of an address supplied by the caller.
        String oduIpv4 = InfoManager.getInstance().getOduIpv4();
        String multicastPort = DiscoverServer.getMulticastPort();

        return String.format(format, oduIpv4, multicastPort, DISCOVER_PATH);
    }

    // 构建发现Uri
    public static String buildDiscoverUriWithPort(String ip) {
        String format = "coap://%s:%s/%s";
        // Same shape as buildDiscoverUri, but with DiscoverServer's discover port instead of its
        // multicast port.
        return String.format(format, ip, DiscoverServer.getDiscoverPort(), DISCOVER_PATH);
    }


    // 构建连接Uri
    public static String buildConnectUri(String ip) {
        String connectUri;
        if (CoapMgr.getInstance().isSupportDTLS()) {
            String format = "coaps://%s:%s/%s";
            connectUri = String.format(format, ip, DtlsConnectServer.getDtlsPort(), CONNECT_PATH);
        } else {
            String format = "coap://%s:%s/%s";
            connectUri = String.format(format, ip, DtlsConnectServer.getDtlsPort(), CONNECT_PATH);
        }
        return connectUri;
    }


    // 构建连接Uri
    public static String buildAesConnectUri(String ip) {
        String format = "coap://%s:%s/%s";
        // Always the plain coap scheme, with AesConnectServer's CoAP port and the connect path.
        return String.format(format, ip, AesConnectServer.getCoapPort(), CONNECT_PATH);
    }

    /**
     * Default AES key and IV, filled once by the static block below and shared by every
     * default-key call and by deriveKeyFromCode.
     */
    private static byte[] defaultKey;
    private static byte[] defaultIv;

    static {
        // Runs once at class load: each raw resource is read and then passed through
        // ConfigureDtls.decodeBytes again before being stored. An IOException becomes a
        // RuntimeException, which the JVM reports as ExceptionInInitializerError, and later uses
        // of the class then fail with NoClassDefFoundError.
        try {

            byte[] srcKeyBytes = CoapUtils.readRawOutput3();
            defaultKey = ConfigureDtls.decodeBytes(srcKeyBytes);

            byte[] srcIvBytes = CoapUtils.readRawOutput4();
            defaultIv = ConfigureDtls.decodeBytes(srcIvBytes);

        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static String encryptWithDefaultKey(String src) {
        // aesCtrEncrypt with the default key and IV; AesEncryptTool falls back to this when no
        // per-device key applies.
        return aesCtrEncrypt(src, defaultKey, defaultIv);
    }

    public static String decryptWithDefaultKey(String dest) {
        // aesCtrDecrypt with the default key and IV, the counterpart of encryptWithDefaultKey.
        return aesCtrDecrypt(dest, defaultKey, defaultIv);
    }


    public static String aesCtrEncrypt(String src, byte[] aesKey, byte[] aesIv) {
        // Encrypts the UTF-8 bytes with AES in CTR mode without padding, so the ciphertext is as
        // long as the plaintext: abc gives 3 bytes and 4 Base64 characters, and NO_WRAP keeps them
        // on one line. The key must be 16, 24 or 32 bytes and the IV 16, or init throws; any
        // failure, a null src included, is rethrown unwrapped through sneakyThrow.
        String dest;
        try {
            Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");

            SecretKeySpec key = new SecretKeySpec(aesKey, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(aesIv);
            aes.init(Cipher.ENCRYPT_MODE, key, ivSpec);
            byte[] cipherBytes = aes.doFinal(src.getBytes("UTF-8"));
            dest = Base64.encodeToString(cipherBytes, Base64.NO_WRAP);

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        return dest;
    }

    public static String aesCtrDecrypt(String src, byte[] aesKey, byte[] aesIv) {
        // Reverses aesCtrEncrypt: Base64-decodes with NO_WRAP, decrypts with the same key and IV,
        // and builds the text in the platform default charset. CTR has no padding check, so a
        // wrong key yields garbled text rather than an exception, while bad Base64 throws
        // IllegalArgumentException, rethrown as it is.
        String dest;

        try {
            Cipher aes = Cipher.getInstance("AES/CTR/NoPadding");

            SecretKeySpec key = new SecretKeySpec(aesKey, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(aesIv);
            aes.init(Cipher.DECRYPT_MODE, key, ivSpec);

            byte[] base64Bytes = Base64.decode(src, Base64.NO_WRAP);

            byte[] decipherBytes = aes.doFinal(base64Bytes);

            dest = new String(decipherBytes);

        } catch (Throwable e) {
            throw sneakyThrow(e);
        }

        return dest;
    }


    /**
     * 传入sn，得到一个固定的密钥key和向量iv
     */
    public static byte[] deriveKeyFromCode(String deviceId) throws NoSuchAlgorithmException {
        // Appends deviceId to the default key read as UTF-8 text and hashes the result with
        // SHA-256, giving 32 bytes that AesEncryptTool splits into a 16-byte key and a 16-byte IV.
        // The same deviceId always yields the same bytes. The hex string is built only so its
        // length, 64, can be logged.
        LogUtil.d(TAG, "getBytesWithDynamicCode code: " + deviceId);
        String strKeySN = new String(defaultKey, StandardCharsets.UTF_8) + deviceId;
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] hash = digest.digest(strKeySN.getBytes(StandardCharsets.UTF_8));
        LogUtil.d(TAG, "getBytesWithDynamicCode hash len: " + hash.length);
        StringBuilder string = new StringBuilder(2 * hash.length);
        for (byte b : hash) {
            string.append(String.format("%02x", b & 0xff));
        }

        String str = string.toString();
        LogUtil.d(TAG, "getBytesWithDynamicCode str len: " + str.length());

        return hash;
    }

    /**
     * 将输入的字节数组分割成两个等长的字节数组
     *
     * @param input 输入的字节数组
     * @throws IllegalArgumentException 如果输入数组长度不是偶数
     */
    public static void splitKey(byte[] input, byte[] key, byte[] iv) {
        // key and iv must each hold at least half the input, or the copy throws
        // ArrayIndexOutOfBoundsException; a 32-byte hash gives key bytes 0 to 15 and iv bytes 16
        // to 31.
        if (input.length % 2 != 0) {
            throw new IllegalArgumentException("Input array length must be even");
        }

        int halfLength = input.length / 2;

        for (int i = 0; i < halfLength; i++) {
            key[i] = input[i];
        }

        for (int i = 0; i < halfLength; i++) {
            iv[i] = input[i + halfLength];
        }

    }

    public static void validateUri(String uri) {
        LogUtil.d(TAG, "checkURI");
        URI u;
        try {
            u = new URI(uri);
        } catch (URISyntaxException e) {
            throw new RuntimeException(e);
        }
        // check schema
        String scheme = u.getScheme();
        if (!CoAP.isSupportedScheme(scheme)) {
            throw new IllegalArgumentException("URI scheme '" + scheme + "' is not supported!");
        } else if (u.getFragment() != null) {
            throw new IllegalArgumentException("URI must not contain a fragment '" + u.getFragment() + "'!");
        } else if (u.getSchemeSpecificPart() != null && u.getHost() == null) {
            throw new IllegalArgumentException("URI expected host '" + u.getSchemeSpecificPart() + "' is invalid!");
        }
    }

    /**
     * 此方法可以使指定进程的网络请求动默认网络发送出去。
     */
    public static void bindWifiNet(Context context) {
        // Returns at once; the binding happens later in onAvailable, once a Wi-Fi network is
        // granted, and from then on new sockets of the process use that network until
        // unbindWifiNet runs. A failure to bind is only printed.
        LogUtil.d(TAG, "bindWifiNet: ");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder request = new NetworkRequest.Builder();
        request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

        connectivityManager.requestNetwork(request.build(), new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                //设置此种网络为默认网络
                try {
                    // The bind call sits inside the log message expression and its boolean result
                    // is logged, so deleting this log line would also remove the binding.
                    LogUtil.d(TAG, "onAvailable: bindProcessToNetwork" + connectivityManager.bindProcessToNetwork(network));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * 值得注意的是设置完成后，如果想继续使用默认网络请求，需要调用此方法,否则默认网络会一直是当前被绑定的网络
     */
    public static void unbindWifiNet(Context context) {
        LogUtil.d(TAG, "unBindWifiNet: ");
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            LogUtil.d(TAG, "unBindNetwork");
            // Null clears the process binding, so traffic follows the system default network
            // again.
            connectivityManager.bindProcessToNetwork(null);
        }
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original exception, checked or not,
        // propagates without wrapping or a throws clause; the declared RuntimeException return
        // only lets callers write throw sneakyThrow(e), and the method never returns.
        throw (T) throwable;
    }

}
