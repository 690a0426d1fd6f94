/*
 * Bus client that secures traffic at the transport rather than in the payload. Payloads and
 * responses pass through unchanged, and the URI comes from getConnectUri instead of the PSK
 * variant. createEndpoint replaces the base UDP endpoint with a DTLS connector built on the same
 * CoAP configuration.
 */
package com.talletia.distbus.coap.heartbeat;

import com.talletia.distbus.coap.ConfigureDtls;
import com.talletia.distbus.coap.util.LogUtil;

import java.util.concurrent.TimeUnit;

import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.network.Endpoint;
import org.eclipse.californium.elements.config.Configuration;
import org.eclipse.californium.scandium.DTLSConnector;
import org.eclipse.californium.scandium.config.DtlsConfig;
import org.eclipse.californium.scandium.config.DtlsConnectorConfig;

/**
 * Description: 分布式总线客户端
 */
public class DtlsClient extends BusClient {

    public DtlsClient(String deviceId) {
        super(deviceId);
    }

    @Override
    protected String getClientName() {
        return "DtlsClient";
    }

    @Override
    protected String encodePayload(String msg) {
        return msg;
    }

    @Override
    protected String decodeResponse(CoapResponse response) {
        return response.getResponseText();
    }

    @Override
    protected String getServerUri() {
        return uniCastInfo.getConnectUri();
    }

    @Override
    protected Endpoint createEndpoint() {
        // DTLS definitions must be registered before createCoapConfig builds the configuration, so
        // their keys are available to the connector builder.
        DtlsConfig.register();
        Configuration config = createCoapConfig();
        LogUtil.d(logTag, "dtls getCoapConfig:" + config);
        DtlsConnectorConfig.Builder builder = DtlsConnectorConfig.builder(config);
        // The client-only role means this connector never accepts handshakes. The auto-handshake
        // timeout is set to 30 seconds, and the credentials are loaded through ConfigureDtls under
        // the client role.
        builder.set(DtlsConfig.DTLS_ROLE, DtlsConfig.DtlsRole.CLIENT_ONLY);
        builder.set(DtlsConfig.DTLS_AUTO_HANDSHAKE_TIMEOUT, 30, TimeUnit.SECONDS);
        ConfigureDtls.loadCredentials(builder, "client");

        DTLSConnector dtlsConnector = new DTLSConnector(builder.build());
        CoapEndpoint.Builder cepBuilder = new CoapEndpoint.Builder();
        // The same configuration goes to both the DTLS connector and the CoAP endpoint, so both
        // layers share the size limits set in the base class.
        cepBuilder.setConfiguration(config);
        cepBuilder.setConnector(dtlsConnector);
        return cepBuilder.build();
    }
}
