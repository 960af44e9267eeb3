/*
 * Fills in service discovery settings before any beans exist, so the rest of the application sees
 * a complete Environment. postProcessEnvironment checks server.discovery.protocol and defaults it
 * to http. It picks a host address through getServerHostName, getLocalHostLANAddress and
 * findLocalHostAddress, in that order of delegation. It chooses a free TCP port when none is
 * usable and otherwise only checks that the given port parses. Every value it derives goes into
 * one map property source that is added ahead of all others.
 */
package com.rendato.component.ams.framework;

import com.rendato.component.common.helper.StringUtils;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.env.EnvironmentPostProcessor;
import org.springframework.core.Ordered;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;
import org.springframework.util.SocketUtils;

/**
 * Invoked by the class:SpringApplication before any beans are defined,
 * so that we can override the class:Environment programmatically.
 */
public class PropertyLoader implements EnvironmentPostProcessor, Ordered {

    private static final Logger logger = LoggerFactory.getLogger(PropertyLoader.class);
    /**
     * Lower order values run earlier, so HIGHEST_PRECEDENCE + 11 places this processor near the
     * front of the post-processor chain.
     */
    private int order = Ordered.HIGHEST_PRECEDENCE + 11;

    @Override
    public int getOrder() {
        return order;
    }

    @Override
    public void postProcessEnvironment(ConfigurableEnvironment environment, SpringApplication application) {

        // Holds only the values this method derives, so a key that is already configured keeps its
        // value unless it is put here.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();

        //verify server.discovery.protocol
        String protocol = environment.getProperty("server.discovery.protocol");
        if (StringUtils.hasValue(protocol)) {
            // The comparison is exact and case-sensitive, so a value of "HTTPS" stops startup with
            // this exception.
            if (!"http".equals(protocol) && !"https".equals(protocol)) {
                throw new RuntimeException("Invalid protocol used for service discovery: " + protocol);
            }
        } else {
            // default to http
            map.put("server.discovery.protocol", "http");

        }

        //find hostname to register with discovery service
        String hostName = environment.getProperty("server.discovery.host");
        if (!StringUtils.hasValue(hostName)) {
            // Only consulted when no host is configured, so the network lookup is skipped whenever
            // server.discovery.host has a value.
            map.put("server.discovery.host", getServerHostName(environment));
        }

        String strPort = environment.getProperty("server.port");
        // Null, "0" and "-1" all mean "choose a port". These values are replaced even when they
        // are set explicitly, because the map source added below outranks the configured one.
        if (strPort == null || strPort.equals("0") || strPort.equals("-1")) {
            // server port not given, create it using port range
            String portRange = environment.getProperty("server.port-range", "1024..65535");
            // The separator is a literal "..", so the default "1024..65535" splits into ["1024",
            // "65535"], while "8000-9000" gives one element and fails.
            String[] strPorts = portRange.split("\\.\\.");
            if (strPorts.length != 2) {
                throw new RuntimeException("Invalid port range: " + portRange);
            }

            try {
                int portMin = Integer.parseInt(strPorts[0]);
                int portMax = Integer.parseInt(strPorts[1]);

                // Picks a random free port inside the inclusive bounds. Non-numeric bounds, bounds
                // that are not usable, or finding no free port all end in the catch below as an
                // invalid range.
                int port = SocketUtils.findAvailableTcpPort(portMin, portMax);

                // Stored as an Integer rather than a String.
                map.put("server.port", port);
            } catch (Exception e) {
                throw new RuntimeException("Invalid port range: " + portRange);
            }
        } else { // port is given, verify
            try {
                // The parsed value is discarded; only parseability is checked, so "70000" passes
                // here.
                Integer.parseInt(strPort);
            } catch (Exception e) {
                throw new RuntimeException("Invalid port: " + strPort);
            }
        }


        MapPropertySource propertySource = new MapPropertySource("amsDiscoveryInfo", map);
        // addFirst gives these derived values precedence over every other property source,
        // including a configured server.port of "0".
        environment.getPropertySources().addFirst(propertySource);
    }

    /**
     * Obtains the host address to register with the discovery service.
     * Falls back to {@code localhost} when no LAN address can be determined.
     *
     * @return server host LAN address
     */
    private String getServerHostName(ConfigurableEnvironment environment) {

        try {
            // Any lookup failure arrives here as UnknownHostException and ends with "localhost"
            // being returned.
            InetAddress addr = getLocalHostLANAddress(environment);
            if (addr == null) {
                throw new UnknownHostException("The JDK InetAddress.getLocalHost() method unexpectedly returned null!");
            }
            return addr.getHostAddress();
        } catch (UnknownHostException ex) {
            logger.info("setting hostname to localhost", ex);
        }
        return "localhost";
    }

    /**
     * Obtains java default local host LAN address.
     * If that address does not start with the prefix specified by {@code server.preferred.prefix.address},
     * the network interfaces are searched for a better counterpart.
     *
     * @return server host LAN address
     */
    private InetAddress getLocalHostLANAddress(ConfigurableEnvironment environment) throws UnknownHostException {
        try {
            InetAddress jdkSuppliedAddress = InetAddress.getLocalHost();
            String preferredAddress = environment.getProperty("server.preferred.prefix.address", "10.");
            if (jdkSuppliedAddress != null && isPreferredAddress(jdkSuppliedAddress, preferredAddress)) {
                return jdkSuppliedAddress;
            }

            // Reached when getLocalHost returned null or an address without the prefix; the
            // interfaces are then scanned.
            return findLocalHostAddress(preferredAddress);

        } catch (Exception e) {
            // Wraps any failure, such as a SocketException while listing interfaces, so the
            // caller's single catch turns it into the localhost fallback.
            UnknownHostException unknownHostException = new UnknownHostException("Failed to determine LAN address: " + e);
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }

    /**
     * Lookup local host address and finds matching address for prefix.
     *
     * @param preferredAddress preferred local network address prefix
     * @return server address to register
     */
    private InetAddress findLocalHostAddress(String preferredAddress) throws Exception {
        logger.debug("iterating local LAN address ...");
        InetAddress siteCandidate = null;
        InetAddress nonLoopbackCandidate = null;

        // Addresses are ranked in this order: a site-local address with the preferred prefix,
        // returned at once; the first other site-local address; the first non-loopback address;
        // and finally getLocalHost. "First" follows the enumeration order of interfaces and
        // addresses.
        Enumeration<NetworkInterface> ifaces = NetworkInterface.getNetworkInterfaces();
        while (ifaces.hasMoreElements()) {
            NetworkInterface iface = ifaces.nextElement();

            Enumeration<InetAddress> inetAddrs = iface.getInetAddresses();
            while (inetAddrs.hasMoreElements()) {
                InetAddress inetAddr = inetAddrs.nextElement();

                // Loopback addresses are never candidates, so a machine with only loopback falls
                // through to getLocalHost.
                if (!inetAddr.isLoopbackAddress()) {
                    if (inetAddr.isSiteLocalAddress()) {
                        if (isPreferredAddress(inetAddr, preferredAddress)) {
                            logger.debug("using preferred address!");

                            return inetAddr;
                        } else if (siteCandidate == null) {
                            siteCandidate = inetAddr;
                        }
                    } else if (nonLoopbackCandidate == null) {
                        nonLoopbackCandidate = inetAddr;

                    }
                }
            }

        }

        if (siteCandidate != null) {
            logger.debug("using site-local address!");
            return siteCandidate;
        } else if (nonLoopbackCandidate != null) {
            logger.debug("using non-loopback address!");
            return nonLoopbackCandidate;
        }
        logger.debug("using JDK supplied localhost as fallback!");
        return InetAddress.getLocalHost();
    }

    private boolean isPreferredAddress(InetAddress addr, String preferredAddress) {
        return (addr.getHostAddress().startsWith(preferredAddress));
    }


}
