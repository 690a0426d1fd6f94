/*
 * Singleton that sends requests to a router's web form endpoints through android-async-http
 * clients. init stores the context used for gateway lookups, opens the preferences that may hold
 * the ODU address, and builds four shared clients over one scheme registry whose https scheme
 * trusts a bundled certificate. Each send method resolves a host (the Wi-Fi gateway, or in ODU
 * mode a stored IP, ODU_IP or ODU_URL), picks http or https from flags set by setCurrentClient and
 * setOduDeviceIpInsteadOfUrl, sets a Referer and issues a GET or POST. Problems found before
 * sending go to the handler's failure callback with a null handle instead of an exception.
 */
package com.talletia.ztelink.reserved.httptransfer;

import android.content.Context;
import android.content.SharedPreferences;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.talletia.ztelink.R;
import com.talletia.ztelink.reserved.common.CustomMultipartEntity;
import com.talletia.ztelink.reserved.utils.SDKLog;
import com.talletia.ztelink.reserved.utils.StringUtils;
import com.talletia.ztelink.reserved.utils.WifiManagerUtil;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.http.HttpEntity;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.entity.ByteArrayEntity;

public class HttpHelper {
    /**
     * Static and public, so the mode set by setIduOduDeviceStatus is seen by every caller; mIsOdu
     * steers the three-argument sendRequest and the upload and download paths.
     */
    public static boolean mIsIdu = false;
    public static boolean mIsOdu = false;
    private static final String TAG = "Local-HttpHelper";
    /**
     * Timeouts in milliseconds: 15 s for the shared clients and 30 s for the per-call upload and
     * download clients.
     */
    private static final int DEFAULT_REQ_TIMEOUT = 15 * 1000;
    private static final int Default_Upload_Download_Timeout = 30 * 1000;
    private static HttpHelper m_instance = null;
    private AsyncHttpClient clientOdu;
    private AsyncHttpClient clientHttpsOdu;
    private AsyncHttpClient client;
    private AsyncHttpClient clientHttps;
    /**
     * Points at client or clientHttps, as chosen by setCurrentClient; cancelAll cancels only this
     * client, so requests on the other clients keep running.
     */
    private AsyncHttpClient currentClient;
    private Context context;
    private SharedPreferences mSharePrefOfRememberPsw;
    private static final String HTTPS_PROTOCOL = "https";
    /**
     * Not final: setCurrentClient rewrites it, and every URL built from it follows that choice,
     * including ODU_URL addresses.
     */
    private static String HTTP_PROTOCOL = "http";
    /**
     * IP addressing by default, with HTTPS off for both device kinds until the setters run.
     */
    private boolean mIsIp = true;
    private boolean mHttpsProxy = false;
    private boolean mHttpsProxyOdu = false;
    public static final String ODU_URL = "odu.router.example";
    public static final String ODU_IP = "192.168.254.1";
    public static final String GET_CMD = "/goform/goform_get_cmd_process";
    public static final String SET_CMD = "/goform/goform_set_cmd_process";

    /**
     * Lazily creates the one instance under the class lock, so concurrent first calls share it.
     */
    public static synchronized HttpHelper getInstance() {
        if (m_instance == null) {
            m_instance = new HttpHelper();
        }
        return m_instance;
    }

    private HttpHelper() {
        try {

            InputStream in = context.getResources().openRawResource(R.raw.client_key);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate cert = certificateFactory.generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance("PKCS12", "BC");
            keyStore.load(null, null);
            keyStore.setCertificateEntry("trust", cert);

            SSLSocketFactoryLocal sf = new SSLSocketFactoryLocal(keyStore);

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", sf, 443));

            clientHttps = new AsyncHttpClient(schemeRegistry);

            client = new AsyncHttpClient(schemeRegistry);
            client.setTimeout(DEFAULT_REQ_TIMEOUT);
            client.setUserAgent(StringUtils.getAgentInfo());

            clientOdu = new AsyncHttpClient(schemeRegistry);
            clientOdu.setTimeout(DEFAULT_REQ_TIMEOUT);
            clientOdu.setUserAgent(StringUtils.getAgentInfo());

            clientHttpsOdu = new AsyncHttpClient(schemeRegistry);
            clientHttpsOdu.setTimeout(DEFAULT_REQ_TIMEOUT);
            clientHttpsOdu.setUserAgent(StringUtils.getAgentInfo());

            clientHttps.setTimeout(DEFAULT_REQ_TIMEOUT);
            clientHttps.setUserAgent(StringUtils.getAgentInfo());
            currentClient = client;
        } catch (Exception e) {
        }
    }

    /**
     * Returns early only when both client and clientHttps exist, so the setup below runs whenever
     * the constructor's attempt did not finish. The context is stored first in every case, so a
     * later call still replaces it. Exceptions during setup are swallowed silently.
     */
    public void init(Context context) {
        this.context = context;
        if (client != null && clientHttps != null)
            return;
        try {
            mSharePrefOfRememberPsw = context.getSharedPreferences("linkpro_preferences", Context.MODE_PRIVATE);
            InputStream in = context.getResources().openRawResource(R.raw.client_key);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            Certificate cert = certificateFactory.generateCertificate(in);
            KeyStore keyStore = KeyStore.getInstance("PKCS12", "BC");
            // The keystore has to be loaded, here empty, before setCertificateEntry will accept
            // the certificate under the alias trust.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("trust", cert);

            SSLSocketFactoryLocal sf = new SSLSocketFactoryLocal(keyStore);

            SchemeRegistry schemeRegistry = new SchemeRegistry();
            // Plain http on port 80 and https on 443 through SSLSocketFactoryLocal over that
            // keystore; all four clients share this registry, so any of them can open https
            // connections to the device.
            schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            schemeRegistry.register(new Scheme("https", sf, 443));

            clientHttps = new AsyncHttpClient(schemeRegistry);

            client = new AsyncHttpClient(schemeRegistry);
            client.setTimeout(DEFAULT_REQ_TIMEOUT);
            client.setUserAgent(StringUtils.getAgentInfo());

            clientOdu = new AsyncHttpClient(schemeRegistry);
            clientOdu.setTimeout(DEFAULT_REQ_TIMEOUT);
            clientOdu.setUserAgent(StringUtils.getAgentInfo());

            clientHttpsOdu = new AsyncHttpClient(schemeRegistry);
            clientHttpsOdu.setTimeout(DEFAULT_REQ_TIMEOUT);
            clientHttpsOdu.setUserAgent(StringUtils.getAgentInfo());

            // Requests go over plain http until setCurrentClient(false) is called.
            currentClient = client;
        } catch (Exception e) {
        }
    }

    /**
     * Runs cancelAll on a new thread, so the caller does not wait on the instance lock that the
     * synchronized send methods hold.
     */
    public void cancelAllRequests(final boolean mayInterruptIfRunning) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                cancelAll(mayInterruptIfRunning);
            }
        }).start();
    }

    private synchronized void cancelAll(final boolean mayInterruptIfRunning) {
        try {
            currentClient.cancelAllRequests(mayInterruptIfRunning);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void requestPostData(Context context, String url, ByteArrayEntity data, AsyncHttpResponseHandler responseHandler) {
        // addHeader stores a client-wide header, so this Content-Type stays on clientHttps for
        // later requests until another call, such as requestGETData, replaces it.
        clientHttps.addHeader("Content-Type", "application/json;charset=UTF-8");
        clientHttps.post(context, url, data, "application/json;charset=UTF-8", responseHandler);
    }

    public synchronized void requestGETData(String url, AsyncHttpResponseHandler responseHandler) {
        clientHttps.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        clientHttps.get(url, responseHandler);
    }

    public synchronized RequestHandle sendRequest(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        if (!this.checkHandlerModeSafe(responseHandler)) {
            return null;
        }

        String gateway = WifiManagerUtil.getGatewayAddr(context);
        if (!this.checkGateway(gateway, responseHandler)) {
            return null;
        }

        if (HttpHelper.mIsOdu) {
            String websiteUrl;
            // The ODU host is the MC7010IP preference, or ODU_IP when init has not set up
            // preferences or the key is missing; this overload ignores mIsIp.
            if (this.mSharePrefOfRememberPsw == null)
                websiteUrl = ODU_IP;
            else
                websiteUrl = mSharePrefOfRememberPsw.getString("MC7010IP", ODU_IP);
            if (mHttpsProxyOdu) {
                String absUrl = (HTTPS_PROTOCOL + "://" + websiteUrl) + url;
                clientHttpsOdu.addHeader("Referer", HTTPS_PROTOCOL + "://" + websiteUrl + "/");
                SDKLog.d(TAG, "sendRequest odu mHttpsProxy url=" + absUrl + ", params=" + params);
                if (!SET_CMD.equals(url)) {
                    return clientHttpsOdu.get(context, absUrl, params, responseHandler);
                } else {
                    return clientHttpsOdu.post(context, absUrl, params, responseHandler);
                }
            } else {
                String absUrl = ("http://" + websiteUrl) + url;
                clientOdu.addHeader("Referer", "http://" + websiteUrl + "/");
                SDKLog.d(TAG, "sendRequest odu url=" + absUrl + ", params=" + params);
                if (!SET_CMD.equals(url)) {
                    return clientOdu.get(context, absUrl, params, responseHandler);
                } else {
                    return clientOdu.post(context, absUrl, params, responseHandler);
                }
            }
        } else {
            String absUrl = (HTTP_PROTOCOL + "://" + gateway) + url;
            // The Referer replaces the previous value on the shared client, since addHeader keeps
            // one value per name.
            currentClient.addHeader("Referer", HTTP_PROTOCOL + "://" + gateway + "/");
            SDKLog.d(TAG, "sendRequest url=" + absUrl + ", params=" + params);
            if (!SET_CMD.equals(url)) {
                return currentClient.get(context, absUrl, params, responseHandler);
            } else {
                return currentClient.post(context, absUrl, params, responseHandler);
            }
        }
    }

    /**
     * With isOdu true a missing gateway still fires the -11 failure callback but the request is
     * sent anyway, so the handler may see both a failure and a response.
     */
    public synchronized RequestHandle sendRequest(String url, RequestParams params, ResponseHandlerInterface responseHandler, boolean isOdu) {
        // Unlike the three-argument overload, this one skips the synchronous-handler check and
        // always issues GET, even for SET_CMD.
        String gateway = WifiManagerUtil.getGatewayAddr(context);
        if (!this.checkGateway(gateway, responseHandler)) {
            if (!isOdu) {
                return null;
            }
        }


        if (isOdu) {
            String websiteUrl;
            if (this.mSharePrefOfRememberPsw == null)
                websiteUrl = ODU_IP;
            else
                websiteUrl = mSharePrefOfRememberPsw.getString("MC7010IP", ODU_IP);
            // mIsIp is set by setOduDeviceIpInsteadOfUrl; the ODU_URL branch is reached once it
            // is cleared.
            if (mIsIp) {
                if (mHttpsProxyOdu) {
                    String absUrl = (HTTPS_PROTOCOL + "://" + websiteUrl) + url;
                    clientHttpsOdu.addHeader("Referer", HTTPS_PROTOCOL + "://" + websiteUrl + "/");
                    SDKLog.d(TAG, "sendRequest ext mHttpsProxy odu url=" + absUrl + ", params=" + params);
                    return clientHttpsOdu.get(context, absUrl, params, responseHandler);
                } else {
                    String absUrl = ("http://" + websiteUrl) + url;
                    clientOdu.addHeader("Referer", "http://" + websiteUrl + "/");
                    SDKLog.d(TAG, "sendRequest ext odu url=" + absUrl + ", params=" + params);
                    return clientOdu.get(context, absUrl, params, responseHandler);
                }
            } else {
                // The host-name branch takes its scheme from HTTP_PROTOCOL, set by
                // setCurrentClient, and always uses clientOdu, whatever mHttpsProxyOdu holds.
                String absUrl = (HTTP_PROTOCOL + "://" + ODU_URL) + url;
                clientOdu.addHeader("Referer", HTTP_PROTOCOL + "://" + ODU_URL + "/");
                return clientOdu.get(context, absUrl, params, responseHandler);
            }
        } else {
            String absUrl = (HTTP_PROTOCOL + "://" + gateway) + url;
            currentClient.addHeader("Referer", HTTP_PROTOCOL + "://" + gateway + "/");
            SDKLog.d(TAG, "sendRequest ext url=" + absUrl + ", params=" + params);
            return currentClient.get(context, absUrl, params, responseHandler);
        }
    }


    /**
     * Always https to the gateway through clientHttps, whatever setCurrentClient chose, and
     * without the synchronous-handler check.
     */
    public synchronized RequestHandle sendRequestHttps(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        String gateway = WifiManagerUtil.getGatewayAddr(context);
        if (!this.checkGateway(gateway, responseHandler)) {
            return null;
        }
        String absUrl = (HTTPS_PROTOCOL + "://" + gateway) + url;
        clientHttps.addHeader("Referer", HTTPS_PROTOCOL + "://" + gateway + "/");

        SDKLog.d(TAG, "url=" + absUrl + ", params=" + params);
        return clientHttps.get(context, absUrl, params, responseHandler);
    }

    /**
     * Always plain http to the gateway through client, the counterpart of sendRequestHttps.
     */
    public synchronized RequestHandle sendRequestHttp(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        String gateway = WifiManagerUtil.getGatewayAddr(context);
        if (!this.checkGateway(gateway, responseHandler)) {
            return null;
        }
        String absUrl = ("http://" + gateway) + url;
        client.addHeader("Referer", "http://" + gateway + "/");

        SDKLog.d(TAG, "url=" + absUrl + ", params=" + params);
        return client.get(context, absUrl, params, responseHandler);
    }

    public RequestHandle sendDownloadRequest(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
        if (!this.checkHandlerModeSafe(responseHandler)) {
            return null;
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(Default_Upload_Download_Timeout);
        String gateway = WifiManagerUtil.getGatewayAddr(context);
        if (!this.checkGateway(gateway, responseHandler)) {
            return null;
        }

        String websiteUrl = gateway;
        if (mIsOdu) {
            websiteUrl = ODU_IP;
            if (this.mSharePrefOfRememberPsw != null) {
                websiteUrl = this.mSharePrefOfRememberPsw.getString("MC7010IP", ODU_IP);
            }
            if (!mIsIp) {
                websiteUrl = ODU_URL;
            }
        }
        String protocol = mIsOdu ? (mHttpsProxyOdu ? HTTPS_PROTOCOL : "http") : HTTP_PROTOCOL;
        AsyncHttpClient tlsClient = mIsOdu ? clientHttpsOdu : currentClient;
        String absUrl = (protocol + "://" + websiteUrl) + url;
        // Once HTTPS was chosen via setCurrentClient, or for an ODU set to HTTPS, a shared client
        // is used so the bundled certificate is trusted; protocol is then also "https".
        if (mIsOdu ? mHttpsProxyOdu : mHttpsProxy) {
            tlsClient.addHeader("Referer", protocol + "://" + websiteUrl + "/");
            return tlsClient.get(context, absUrl, params, responseHandler);
        } else {
            client.addHeader("Referer", protocol + "://" + websiteUrl + "/");
            return client.get(context, absUrl, params, responseHandler);
        }
    }

    /**
     * Exposes RequestParams' protected fields so getUpLoadEntity can build the multipart body; the
     * getters return the same maps the params hold, and uploadFileName is applied to every file
     * part.
     */
    public static class CustomUploadRequestParams extends RequestParams {
        private String uploadFileName;

        public void setUploadFileName(String fileName) {
            this.uploadFileName = fileName;
        }

        public String getUploadFileName() {
            return this.uploadFileName;
        }

        public boolean getIsRepeatable() {
            return this.isRepeatable;
        }

        public ConcurrentHashMap<String, String> getUrlParams() {
            return this.urlParams;
        }

        public String getContentEncoding() {
            return this.contentEncoding;
        }

        public ConcurrentHashMap<String, FileWrapper> getFileParams() {
            return this.fileParams;
        }
    }

    /**
     * Host, protocol and client are chosen as in sendDownloadRequest, but the request always posts
     * a multipart body to /cgi-bin/ on that host with a null content type argument.
     */
    public RequestHandle sendUploadRequest(CustomUploadRequestParams customParams, ResponseHandlerInterface responseHandler) {
        if (!this.checkHandlerModeSafe(responseHandler)) {
            return null;
        }

        AsyncHttpClient client = new AsyncHttpClient();
        client.setTimeout(Default_Upload_Download_Timeout);
        String gateway = WifiManagerUtil.getGatewayAddr(context);
        if (!this.checkGateway(gateway, responseHandler)) {
            return null;
        }

        String websiteUrl = gateway;
        if (mIsOdu) {
            websiteUrl = ODU_IP;
            if (this.mSharePrefOfRememberPsw != null) {
                websiteUrl = this.mSharePrefOfRememberPsw.getString("MC7010IP", ODU_IP);
            }
            if (!mIsIp) {
                websiteUrl = ODU_URL;
            }
        }
        String protocol = mIsOdu ? (mHttpsProxyOdu ? HTTPS_PROTOCOL : "http") : HTTP_PROTOCOL;
        AsyncHttpClient tlsClient = mIsOdu ? clientHttpsOdu : currentClient;
        String absUrl = (protocol + "://" + websiteUrl) + "/cgi-bin/";
        if (mIsOdu ? mHttpsProxyOdu : mHttpsProxy) {
            tlsClient.addHeader("Referer", protocol + "://" + websiteUrl + "/");
            return tlsClient.post(context, absUrl, getUpLoadEntity(customParams, responseHandler), null, responseHandler);
        } else {
            client.addHeader("Referer", protocol + "://" + websiteUrl + "/");
            return client.post(context, absUrl, getUpLoadEntity(customParams, responseHandler), null, responseHandler);
        }
    }

    /**
     * Sends two GETs with the same handler, plain http via client and https via clientHttps, and
     * returns only the https handle. The handler may get callbacks from both, and cancelling the
     * returned handle leaves the http request running.
     */
    public RequestHandle httpGetWithoutParam(String url, ResponseHandlerInterface responseHandler) {
        if (!this.checkHandlerModeSafe(responseHandler)) {
            return null;
        }

        String gateway = WifiManagerUtil.getGatewayAddr(context);
        if (!this.checkGateway(gateway, responseHandler)) {
            return null;
        }

        String absUrlHttp = ("http://" + gateway) + url;

        String absUrlHttps = (HTTPS_PROTOCOL + "://" + gateway) + url;
        client.get(context, absUrlHttp, responseHandler);
        return clientHttps.get(context, absUrlHttps, responseHandler);
    }

    /**
     * Skips both checks and uses currentClient rather than the ODU clients; the host is the stored
     * IP or ODU_IP, or ODU_URL when mIsIp is false, and https is used when mHttpsProxyOdu is set.
     */
    public RequestHandle httpOduGetWithoutParam(String url, ResponseHandlerInterface responseHandler) {
        String websiteUrl = ODU_IP;
        if (this.mSharePrefOfRememberPsw != null) {
            websiteUrl = this.mSharePrefOfRememberPsw.getString("MC7010IP", ODU_IP);
        }
        if (!mIsIp)
            websiteUrl = ODU_URL;

        String absUrl = (HTTP_PROTOCOL + "://" + websiteUrl) + url;
        if (mHttpsProxyOdu)
            absUrl = (HTTPS_PROTOCOL + "://" + websiteUrl) + url;
        SDKLog.d(TAG, "httpOduGetWithoutParam url = " + absUrl);
        return currentClient.get(context, absUrl, responseHandler);
    }

    /**
     * Returns null for a synchronous handler. Each URL parameter becomes a text part in the
     * params' content encoding, and each file part is named by its map key and carries the one
     * uploadFileName.
     */
    private HttpEntity getUpLoadEntity(CustomUploadRequestParams params, ResponseHandlerInterface responseHandler) {
        if (!this.checkHandlerModeSafe(responseHandler)) {
            return null;
        }

        CustomMultipartEntity multipartEntity = new CustomMultipartEntity(responseHandler);
        multipartEntity.setIsRepeatable(params.getIsRepeatable());
        for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
            multipartEntity.addPartWithoutContentAndCharset(entry.getKey(), entry.getValue(), params.getContentEncoding());
        }

        for (Map.Entry<String, RequestParams.FileWrapper> entry : params.getFileParams().entrySet()) {
            RequestParams.FileWrapper file = entry.getValue();
            multipartEntity.addPart(entry.getKey(), file.file, file.contentType, params.getUploadFileName());
        }

        return multipartEntity;
    }

    // Synchronous-mode handlers are rejected with failure code -8.
    private boolean checkHandlerModeSafe(ResponseHandlerInterface responseHandler) {
        if (responseHandler.getUseSynchronousMode()) {
            responseHandler.sendFailureMessage(-8, null, null, null);
            return false;
        }
        return true;
    }

    // A missing or unset gateway address is reported with failure code -11.
    private boolean checkGateway(String gateway, ResponseHandlerInterface responseHandler) {
        if (gateway == null) {
            responseHandler.sendFailureMessage(-11, null, null, null);
            return false;
        }
        if (gateway.equals("0.0.0.0")) {
            responseHandler.sendFailureMessage(-11, null, null, null);
            return false;
        }
        return true;
    }

    public void setIduOduDeviceStatus(boolean isOdu, boolean isIdu) {
        // Logs the values held before this call, since the assignments come after the log line.
        SDKLog.d(TAG, "setIduOduDeviceStatus mIsOdu= " + mIsOdu + ",mIsIdu = " + mIsIdu);
        HttpHelper.mIsOdu = isOdu;
        HttpHelper.mIsIdu = isIdu;
    }

    public void setOduDeviceIpInsteadOfUrl(boolean isIp) {
        SDKLog.d(TAG, "mHttpsProxyOdu = " + mHttpsProxyOdu);
        // Records whether the ODU is reached by IP and turns on HTTPS for ODU; repeat calls keep
        // the same state.
        mIsIp = isIp;
        mHttpsProxyOdu = true;
    }

    /**
     * Changes three things together: currentClient; the static HTTP_PROTOCOL used to build gateway
     * and ODU_URL addresses; and mHttpsProxy, which makes non-ODU upload and download use
     * currentClient. Example: false selects clientHttps, "https" and true.
     */
    public void setCurrentClient(boolean isHttp) {
        currentClient = isHttp ? client : clientHttps;
        HTTP_PROTOCOL = isHttp == true ? "http" : "https";
        mHttpsProxy = !isHttp;
    }
}
