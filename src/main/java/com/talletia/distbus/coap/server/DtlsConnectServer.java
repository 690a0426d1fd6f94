/*
 * Runs a CoAP server whose one endpoint is a DTLS connector, serving a DtlsConnectResource. The
 * constructor probes for a free port from 15684 up to 15699 and builds the DTLS connector using
 * credentials that ConfigureDtls loads for "server". It then adds the resource and starts the
 * server. dtlsPort is static, so getDtlsPort returns the port picked by the most recent
 * construction.
 */
package com.talletia.distbus.coap.server;

import com.talletia.distbus.coap.ConfigureDtls;
import com.talletia.distbus.coap.resource.DtlsConnectResource;
import com.talletia.distbus.coap.util.LogUtil;

import java.net.InetSocketAddress;

import org.eclipse.californium.core.CoapServer;
import org.eclipse.californium.core.config.CoapConfig;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.elements.config.Configuration;
import org.eclipse.californium.scandium.DTLSConnector;
import org.eclipse.californium.scandium.config.DtlsConnectorConfig;

public class DtlsConnectServer {

    private static int dtlsPort = 15684;
    private static int maxPort = 15699;
    private final String serverName;
    private CoapServer server;

    private boolean stopped;

    public DtlsConnectServer(String serverName) {
        this.serverName = serverName;
        Configuration configuration = Configuration.createStandardWithoutFile();
        // Same limits as the AES server: a body cap of 10 * 1024 * 1024 = 10485760 bytes, sent in
        // 1024-byte blocks.
        configuration.set(CoapConfig.MAX_RESOURCE_BODY_SIZE, 10 * 1024 * 1024); // 10M
        configuration.set(CoapConfig.PREFERRED_BLOCK_SIZE, 1024);
        server = new CoapServer(configuration);
        // Probing stops at 15699 even if that port is taken, so the DTLS bind can land on a port
        // that is in use.
        while (!isPortAvailable(dtlsPort) && dtlsPort < maxPort) {
            dtlsPort++;
        }
        addDtlsEndpoint(server, configuration);
        server.add(new DtlsConnectResource());
        try {
            startServer(server);
        } catch (IllegalStateException e) {
            LogUtil.e("DtlsConnectServer", "startServer exception: " + e.getMessage());
        }
    }

    /**
     * Start errors are caught and logged here rather than rethrown, so the catch in the
     * constructor does not see them.
     */
    private synchronized void startServer(CoapServer server) {
        if (!stopped) {
            LogUtil.d("DtlsConnectServer", "startServer:CoAP_PORT =" + dtlsPort);
            try {
                server.start();
                this.server = server;
                stopped = !stopped;
            } catch (Exception e) {
                LogUtil.e("DtlsConnectServer", "startServer: " + e);
            }
        }
    }

    /**
     * Clears the field before destroying, so repeated calls after the first do nothing.
     */
    public synchronized void stop() {
        stopped = true;
        if (server != null) {
            CoapServer s = server;
            server = null;
            s.destroy();
        }
    }

    /**
     * The credentials must be loaded into the builder before build(), because the connector config
     * is fixed once built.
     */
    private void addDtlsEndpoint(CoapServer server, Configuration configuration) {
        DtlsConnectorConfig.Builder builder = DtlsConnectorConfig.builder(configuration);
        // Only a port is given, so the DTLS socket binds the wildcard address and listens on every
        // interface.
        builder.setAddress(new InetSocketAddress(dtlsPort));
        // 加载DTLS的证书
        ConfigureDtls.loadCredentials(builder, "server");

        DTLSConnector connector = new DTLSConnector(builder.build());
        // 使用自定义端点
        org.eclipse.californium.core.network.CoapEndpoint.Builder builder1 = new CoapEndpoint.Builder();
        builder1.setConfiguration(configuration);
        builder1.setConnector(connector);
        server.addEndpoint(builder1.build());
    }

    /**
     * Check to see if the port is available.
     *
     * @param port the port number to check for availability
     * @return {@code true} if the port is available
     */
    private boolean isPortAvailable(int port) {
        // The probe checks a plain UDP bind; a free result means nothing else held the UDP port at
        // that moment.
        try {
            CoapServer socket = new CoapServer(new int[]{port});
            socket.start();
            socket.destroy();
            LogUtil.d("DtlsConnectServer", "isPortAvailable: " + port + " is Available");
            return true;
        } catch (Exception e) {
            LogUtil.d("DtlsConnectServer", "isPortAvailable: " + port + " is Occupied");
            return false;
        }
    }

    /**
     * Returns the static port as a string, for callers that need the DTLS port.
     */
    public static String getDtlsPort() {
        return String.valueOf(dtlsPort);
    }

}
