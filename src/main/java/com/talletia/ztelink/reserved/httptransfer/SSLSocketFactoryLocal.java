package com.talletia.ztelink.reserved.httptransfer;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * TLS socket factory that trusts the certificates of the given store. The router is reached by
 * its IP address, so the host name is not checked against the certificate.
 */
public class SSLSocketFactoryLocal extends SSLSocketFactory {

    public SSLSocketFactoryLocal(KeyStore truststore) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);
        // Every socket from this factory checks the certificate chain against the given store
        // only, never the host name.
        setHostnameVerifier(ALLOW_ALL_HOSTNAME_VERIFIER);
    }
}
