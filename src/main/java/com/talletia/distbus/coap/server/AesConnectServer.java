/*
 * Starts a CoAP server on the first free port probed upward from 15685. Its endpoint is a UDP
 * socket on the IPv4 address of the multicast interface, and that socket also receives the IPv4
 * CoAP multicast group on the same port. The constructor picks the port, wires the endpoint
 * through setupMulticast and addEndpoint, and adds either an AES resource built from the key or a
 * plain ConnectResource. It then starts the server. The port field is static, so getCoapPort
 * reports the port chosen by the most recent construction.
 */
package com.talletia.distbus.coap.server;

import com.talletia.distbus.coap.resource.AesConnectResource;
import com.talletia.distbus.coap.resource.ConnectResource;
import com.talletia.distbus.coap.util.LogUtil;

import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;

import org.eclipse.californium.core.CoapServer;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.config.CoapConfig;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.elements.UDPConnector;
import org.eclipse.californium.elements.UdpMulticastConnector;
import org.eclipse.californium.elements.config.Configuration;
import org.eclipse.californium.elements.util.NetworkInterfacesUtil;

public class AesConnectServer {

    /**
     * Shared by all instances: a second instance starts probing at the port the first one took, so
     * while the first runs it moves on to the next port.
     */
    private static int coapPort = 15685;
    private CoapServer server;
    private boolean stopped;

    public AesConnectServer(String key, Boolean isEncrypt) {

        Configuration configuration = Configuration.createStandardWithoutFile();
        // Caps a resource body at 10 * 1024 * 1024 = 10485760 bytes; with 1024-byte blocks, a body
        // at the cap takes 10240 blocks.
        configuration.set(CoapConfig.MAX_RESOURCE_BODY_SIZE, 10 * 1024 * 1024); // 10M
        configuration.set(CoapConfig.PREFERRED_BLOCK_SIZE, 1024);

        server = new CoapServer(configuration);
        // Unlike the other servers, this loop has no upper port limit: it keeps counting up until
        // a probe start succeeds.
        while (!isPortAvailable(coapPort)) {
            coapPort++;
        }
        setupMulticast(server, configuration);
        // isEncrypt is unboxed here, so the caller must pass a non-null Boolean.
        if (isEncrypt) {
            server.add(new AesConnectResource(key));
        } else {
            server.add(new ConnectResource());
        }
        // A start failure is only logged, so the object is still built and the caller cannot tell
        // from the constructor that the server is not running.
        try {
            startServer(server);
        } catch (IllegalStateException e) {
            LogUtil.e("AesConnectServer", "startServer exception: " + e.getMessage());
        }
    }

    /**
     * Runs only while stop has not been called, and it holds the same monitor as stop, so a start
     * and a destroy cannot interleave.
     */
    private synchronized void startServer(CoapServer server) {
        if (!stopped) {
            LogUtil.d("AesConnectServer", "startServer:CoAP_PORT =" + coapPort);
            server.start();
            this.server = server;
        }
    }

    /**
     * Nulls the field before destroying, so a second call finds null and does nothing; stopped
     * stays true, which keeps startServer from starting this instance again.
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
     * Binds the unicast socket to the multicast interface's IPv4 address at coapPort. It then
     * attaches a receiver that joins the CoAP IPv4 group on that interface at the same port, so
     * group requests and direct requests come in through one endpoint.
     */
    private void setupMulticast(CoapServer server, Configuration configuration) {

        NetworkInterface interface1 = NetworkInterfacesUtil.getMulticastInterface();
        Inet4Address address = NetworkInterfacesUtil.getMulticastInterfaceIpv4();
        UDPConnector udpConnector = new UDPConnector(new InetSocketAddress(address, coapPort),
                configuration);
        udpConnector.setReuseAddress(true);
        UdpMulticastConnector.Builder builder = new UdpMulticastConnector.Builder();
        builder.setLocalAddress(CoAP.MULTICAST_IPV4, coapPort);
        builder.setMulticastReceiver(true);
        builder.addMulticastGroup(CoAP.MULTICAST_IPV4, interface1);
        builder.setConfiguration(configuration);
        UdpMulticastConnector multicastConnector = builder.build();
        udpConnector.addMulticastReceiver(multicastConnector);
        LogUtil.i("coap", "multicast receiver " + CoAP.MULTICAST_IPV4 + " started on " + address);

        // 使用自定义端点
        addEndpoint(server, configuration, udpConnector);
    }

    /**
     * Wraps the connector in a CoapEndpoint that uses the same configuration, so the body-size and
     * block-size settings also apply on this endpoint.
     */
    private void addEndpoint(CoapServer server, Configuration configuration, UDPConnector udpConnector) {
        // Pass in the configuration and the connector here.
        CoapEndpoint.Builder builder = new CoapEndpoint.Builder();
        builder.setConfiguration(configuration);
        builder.setConnector(udpConnector);

        // now associate the endpoint to the CoAP server
        server.addEndpoint(builder.build());
    }

    /**
     * Reflects the port the last constructor settled on, as a string.
     */
    public static String getCoapPort() {
        return String.valueOf(coapPort);
    }

    /**
     * Check to see if the port is available.
     *
     * @param port the port number to check for availability
     * @return {@code true} if the port is available
     */
    private boolean isPortAvailable(int port) {
        // Probes by starting a throwaway CoapServer with default settings on the port and
        // destroying it at once. Any exception from the start counts as "occupied", and the
        // half-built server is destroyed as well.
        CoapServer socket = null;
        try {
            socket = new CoapServer(new int[]{port});
            socket.start();
            socket.destroy();
            LogUtil.d("AesConnectServer", "isPortAvailable: " + port + " is Available");
            return true;
        } catch (Exception e) {
            if (socket != null) {
                socket.destroy();
            }
            LogUtil.d("AesConnectServer", "isPortAvailable: " + port + " is Occupied");
            return false;
        }
    }

}
