/*
 * Runs a CoAP discovery server that serves a DiscoverResource for the device name. For each IPv4
 * address on an allowed network interface, it creates one endpoint: a unicast socket on that
 * address at discoverPort, plus a receiver for a fixed multicast group at multicastPort. The
 * constructor probes for a port, walks the interfaces and their addresses, adds the resource, and
 * starts the server. The endpoints it creates are kept in a map keyed by host address, for callers
 * that need the endpoint for one local address.
 */
package com.talletia.distbus.coap.server;

import android.text.TextUtils;
import android.util.Log;

import com.talletia.distbus.coap.resource.DiscoverResource;
import com.talletia.distbus.coap.util.LogUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.californium.core.CoapServer;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.elements.UDPConnector;
import org.eclipse.californium.elements.UdpMulticastConnector;
import org.eclipse.californium.elements.config.Configuration;

public class DiscoverServer {

    /**
     * Probing starts at 15683 and moves this value. multicastPort starts at the same number but
     * never changes, so a probed discoverPort of 15684 leaves the group receivers on 15683.
     */
    private static int discoverPort = 15683;
    private static int multicastPort = 15683;
    private static int maxPort = 15699;
    /**
     * The multicast group every receiver joins; the 0 port in the socket address is dropped by
     * getAddress.
     */
    public static final InetAddress multicastAddress = new InetSocketAddress("239.255.255.250", 0).getAddress();
    private Map<String, CoapEndpoint> endpoints = new HashMap<String, CoapEndpoint>();
    private final String serverName;
    private final String deviceName;
    private CoapServer server;
    private boolean stopped;

    public DiscoverServer(String serverName, String deviceName) {
        this.serverName = serverName;
        this.deviceName = deviceName;
        Configuration configuration = Configuration.createStandardWithoutFile();
        server = new CoapServer(configuration);
        // Stops at maxPort whether or not that port is free. For example, if 15683 through 15699
        // are all taken, 15699 is used anyway.
        while (!isPortAvailable(discoverPort) && discoverPort < maxPort) {
            discoverPort++;
        }

        try {
            // A SocketException while enumerating ends the walk early. The resource is still added
            // and the server is still started with whatever endpoints were made before the
            // exception.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                if (isAllowedInterface(networkInterface.getName())) {
                    LogUtil.d("DiscoverServer", "network: " + networkInterface.getName());
                } else {
                    LogUtil.d("DiscoverServer", "skip network: " + networkInterface.getName());
                    continue;
                }
                for (Enumeration<InetAddress> enumIpAddr = networkInterface.getInetAddresses();
                     enumIpAddr.hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    String hostAddress = inetAddress.getHostAddress();
                    LogUtil.d("DiscoverServer", networkInterface.getName() + " hostAddress: " + hostAddress);
                    // Only non-empty IPv4 addresses get an endpoint; IPv6 addresses on the same
                    // interface are skipped.
                    if (!TextUtils.isEmpty(hostAddress)) {
                        if (inetAddress instanceof Inet4Address) {
                            addInterfaceEndpoint(configuration, networkInterface, (Inet4Address) inetAddress);
                        }
                    }
                }
            }
        } catch (SocketException e) {
            LogUtil.e("DiscoverServer",
                    "getLocalIpAddress exception : " + Log.getStackTraceString(e));
        }
        // The serverName field is stored but not used anywhere in this class.
        server.add(new DiscoverResource(deviceName));

        try {
            startServer(server);
        } catch (IllegalStateException e) {
            LogUtil.e("DiscoverServer", "startServer exception: " + e.getMessage());
        }
    }

    /**
     * Any exception from start is logged here and not rethrown, so the constructor's catch
     * receives nothing from this path.
     */
    private synchronized void startServer(CoapServer server) {
        if (!stopped) {
            try {
                server.start();
                this.server = server;
                stopped = !stopped;
            } catch (Exception e) {
                LogUtil.e("DiscoverServer", "startServer: " + e);
            }
        }
    }

    public synchronized void stop() {
        stopped = false;
        if (server != null) {
            CoapServer s = server;
            server = null;
            s.destroy();
        }
    }

    /**
     * Attaches a group receiver, bound to multicastAddress at multicastPort and joined on this
     * interface, to a unicast connector on this address at discoverPort. Address reuse is turned
     * off on the unicast socket.
     */
    private void addInterfaceEndpoint(Configuration configuration, NetworkInterface netIf, Inet4Address inetAddress) {
        UdpMulticastConnector.Builder builder1 = new UdpMulticastConnector.Builder();
        builder1.setLocalAddress(multicastAddress, multicastPort);
        builder1.setMulticastReceiver(true);
        builder1.addMulticastGroup(multicastAddress, netIf);
        builder1.setConfiguration(configuration);
        UdpMulticastConnector multicastConnector = builder1.build();
        UDPConnector udpConnector = new UDPConnector(new InetSocketAddress(inetAddress, discoverPort),
                configuration);
        udpConnector.setReuseAddress(false);
        udpConnector.addMulticastReceiver(multicastConnector);
        LogUtil.d("DiscoverServer", "setupUdpIpv4 new, receiver " + multicastAddress + " started on " + inetAddress);
        // 使用自定义端点
        CoapEndpoint.Builder builder = new CoapEndpoint.Builder();
        builder.setConfiguration(configuration);
        builder.setConnector(udpConnector);
        CoapEndpoint endpoint = builder.build();
        server.addEndpoint(endpoint);

        // If two interfaces report the same host address, the later endpoint replaces the earlier
        // one in the map, though both stay registered with the server.
        endpoints.put(inetAddress.getHostAddress(), endpoint);
    }

    /**
     * Check to see if the port is available.
     *
     * @param port the port number to check for availability
     * @return {@code true} if the port is available
     */
    private boolean isPortAvailable(int port) {
        // Same probe as the other servers: a throwaway CoapServer that starts and is destroyed. It
        // treats any exception as meaning the port is occupied.
        try {
            CoapServer socket = new CoapServer(new int[]{port});
            socket.start();
            socket.destroy();
            LogUtil.d("DiscoverServer", "isPortAvailable: " + port + " is Available");
            return true;
        } catch (Exception e) {
            LogUtil.d("DiscoverServer", "isPortAvailable: " + port + " is Occupied");
            return false;
        }
    }

    public static String getDiscoverPort() {
        return String.valueOf(discoverPort);
    }

    public static String getMulticastPort() {
        return String.valueOf(multicastPort);
    }

    /**
     * Accepts any name starting with "wlan" (such as wlan0 or wlan1), or exactly eth0, ap0 or br0.
     * A null or empty name falls through and returns false.
     */
    public boolean isAllowedInterface(String interfaceName) {
        //流量过滤，非特定网络接口，不绑定服务端
        if (!TextUtils.isEmpty(interfaceName) && interfaceName.startsWith("wlan")) {
            return true;
        }
        List<String> allowList = new ArrayList<>();
        allowList.add("eth0");//有线网
        allowList.add("ap0");//wifiAP网络
        allowList.add("br0");//wifiAP网络
        if (allowList.contains(interfaceName)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the live map itself, so changes made by the caller show up here.
     */
    public Map<String, CoapEndpoint> getEndpoints() {
        return endpoints;
    }

    public CoapEndpoint getEndpoint(String hostAddress) {
        return endpoints.get(hostAddress);
    }
}
