package com.talletia.distbus.coap;

import com.talletia.distbus.coap.util.LogUtil;
import com.talletia.dsp.iot.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.util.concurrent.TimeUnit;

import org.eclipse.californium.elements.util.SslContextUtil;
import org.eclipse.californium.scandium.config.DtlsConfig;
import org.eclipse.californium.scandium.config.DtlsConnectorConfig;
import org.eclipse.californium.scandium.dtls.CertificateType;
import org.eclipse.californium.scandium.dtls.pskstore.AdvancedSinglePskStore;
import org.eclipse.californium.scandium.dtls.x509.SingleCertificateProvider;
import org.eclipse.californium.scandium.dtls.x509.StaticNewAdvancedCertificateVerifier;

public class ConfigureDtls {
    public static final byte[] pskSecret = "PSK_SECRET_PLACEHOLDER".getBytes();

    private static final String noPassword = null;

    private static String keyStorePartOne = null;
    private static final String keyStorePartThree;

    private static String trustStorePartOne = null;
    private static final String trustStorePartThree;

    private static final char[] keyStorePassword;

    private static final char[] trustStorePassword;

    static {

        try {
            // A read failure is only logged and leaves keyStorePartOne null, so the toCharArray
            // call below then throws and class initialization fails.
            keyStorePartOne = new String(decodeBytes(readKeyStorePartOne()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e("ConfigureDtls", "static initializer:keystore password part1 failed :" + e);
        }
        keyStorePartThree = CoapMgr.getInstance().getContext().getString(R.string.KEY_STORE_PART3);

        try {
            trustStorePartOne = new String(decodeBytes(readTrustStorePartOne()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogUtil.e("ConfigureDtls", "static initializer:truststore password part1 failed :" + e);
        }
        trustStorePartThree = CoapMgr.getInstance().getContext().getString(R.string.TRUST_STORE_PART3);

        // Computed once per class load; every loadCredentials call reuses these arrays, for both
        // store and key passwords on the keystore.
        keyStorePassword = (keyStorePartOne ).toCharArray();
        trustStorePassword = (trustStorePartOne).toCharArray();
    }

    /**
     * Configure credentials.
     */
    public static void loadCredentials(DtlsConnectorConfig.Builder config, String alias) {
        LogUtil.d("ConfigureDtls", "loadCredentials");
        // alias picks the keystore: "client" or "server" become raw/client.bks or raw/server.bks,
        // which the loader below maps to raw resources; any other alias makes the loader throw,
        // which leads to the PSK fallback.
        String assetPath = String.format("raw/%s.bks", alias);
        setRawProvider();
        SslContextUtil.Credentials serverCredentials = null;
        Certificate[] trustedCertificates = null;
        try {
            serverCredentials = SslContextUtil.loadCredentials(
                    "res://" + assetPath, "1", keyStorePassword, keyStorePassword);
            // The second argument of each SslContextUtil call is an alias pattern: "1" selects the
            // key entry, and null applies no alias filter to the truststore.
            trustedCertificates = SslContextUtil.loadTrustedCertificates("res://raw/truststore.bks",
                    noPassword, trustStorePassword);
        } catch (GeneralSecurityException e) {
            LogUtil.d("ConfigureDtls", "GeneralSecurityException: " + e.getMessage());
            e.printStackTrace();
        } catch (IOException e) {
            LogUtil.d("ConfigureDtls", "IOException: " + e.getMessage());
            e.printStackTrace();
        }
        // Both loads must succeed; if either threw, its variable stays null and the builder gets
        // the PSK store instead.
        if (serverCredentials != null && trustedCertificates != null) {
            config.setCertificateIdentityProvider(new SingleCertificateProvider(serverCredentials.getPrivateKey(),
                    serverCredentials.getCertificateChain(), CertificateType.X_509));
            config.setAdvancedCertificateVerifier(StaticNewAdvancedCertificateVerifier.builder()
                    .setTrustedCertificates(trustedCertificates).build());
            // In certificate mode the handshake gets an extra 2000 ms ECC timeout, and the server
            // certificate subject is not checked.
            config.set(DtlsConfig.DTLS_ADDITIONAL_ECC_TIMEOUT, 2000, TimeUnit.MILLISECONDS);
            config.set(DtlsConfig.DTLS_VERIFY_SERVER_CERTIFICATES_SUBJECT, false);
        } else {
            config.setAdvancedPskStore(new AdvancedSinglePskStore("password", pskSecret));
        }

        LogUtil.d("ConfigureDtls", "loadCredentials return");
    }


    private static void setRawProvider() {
        LogUtil.d("ConfigureDtls", "setRawProvider");
        final String scheme = "res://";
        final SslContextUtil.InputStreamFactory loader = new SslContextUtil.InputStreamFactory() {
            @Override
            public InputStream create(String uri) throws IOException {
                InputStream in = null;
                String resource = uri.substring(scheme.length());
                LogUtil.d("ConfigureDtls", "setAssetsProvider: " + resource);

                if (resource.equals("raw/truststore.bks")) {
                    in = CoapMgr.getInstance().getContext().getResources().openRawResource(R.raw.truststore_sbus);
                } else if (resource.equals("raw/client.bks")) {
                    in = CoapMgr.getInstance().getContext().getResources().openRawResource(R.raw.client_sbus);
                } else if (resource.equals("raw/server.bks")) {
                    in = CoapMgr.getInstance().getContext().getResources().openRawResource(R.raw.server_sbus);
                }
                // Any other resource name ends here, so SslContextUtil sees an IOException rather
                // than a null stream.
                if (in == null) {
                    throw new IOException("'" + uri + "' not found!");
                }
                return in;
            }
        };
        SslContextUtil.configure(scheme, loader);
    }

    public static byte[] decodeBytes(byte[] bytes) {
        // Delegates to the native library loaded by DistJniTool.
        return DistJniTool.stringFromJNI(bytes);
    }

    private static byte[] readKeyStorePartOne() throws IOException {
        InputStream KeyStorePartOne = CoapMgr.getInstance().getContext().getResources().openRawResource(R.raw.output);
        // Sizes the buffer from available() and fills it with a single read; the static
        // initializer then passes the returned buffer to decodeBytes.
        byte[] buffer = new byte[KeyStorePartOne.available()];
        KeyStorePartOne.read(buffer);
        decodeBytes(buffer);
        String s = new String(buffer, StandardCharsets.UTF_8);
        return buffer;
    }

    private static byte[] readTrustStorePartOne() throws IOException {
        // Same steps as readKeyStorePartOne, applied to the truststore's raw resource.
        InputStream inputStream = CoapMgr.getInstance().getContext().getResources().openRawResource(R.raw.output2);
        byte[] buffer = new byte[inputStream.available()];
        inputStream.read(buffer);
        decodeBytes(buffer);
        String s = new String(buffer, StandardCharsets.UTF_8);
        return buffer;
    }

}
