package com.rendato.component.ams.framework.service;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * <p>
 * This class serves as the storage for the default values, configuration keys and markers that get referred across
 * various classes of the component
 */
public final class ServiceConstants {

    // Default Values for Configuration
    public static final String CONFIG_HOSTNAME_DEFAULT = "localhost";
    public static final String CONFIG_PROTOCOL_DEFAULT = "http";
    public static final String CONFIG_PREFERRED_ADDRESS_DEFAULT = "10.";
    /**
     * Written as low..high. 65535 is the largest TCP port number.
     */
    public static final String CONFIG_PORT_RANGE_DEFAULT = "1024..65535";

    //Error Messages
    public static final String ERR_TOPIC_NOT_FOUND = "Topic is Not Found!";
    public static final String ERR_SERVICE_UNREACHABLE = "Service is Unreachable!";
    public static final String ERR_CONNECT_SERVICE = "Failed to Connect to Service!";

    //Service configuration key
    public static final String KEY_SERVER_HOSTNAME = "server.discovery.host";
    /**
     * Same text as SPRING_BOOT_SERVER_PORT, so both read the one server.port setting. Change both
     * or neither.
     */
    public static final String KEY_SERVER_PORT = "server.port";
    public static final String KEY_SERVER_PORT_RANGE = "server.port-range";
    public static final String KEY_SERVER_PROTOCOL = "server.discovery.protocol";
    public static final String KEY_SERVER_PREFERRED_ADDRESS = "server.preferred.prefix.address";

    //Spring Boot Related Values
    public static final String SPRING_BOOT_SERVER_PORT = "server.port";
    public static final String SPRING_JACKSON_PROPERTY_INCLUSION = "spring.jackson.default-property-inclusion";

    //AMS defined HTTP Headers
    public static final String REQUEST_HEADER_CORRELATION_ID = "Request-Correlation-ID";
    public static final String REQUEST_HEADER_CLIENT_ADDRESS = "Request-Client-Address";

    //Log Keys
    public static final String MDC_CORRELATION_ID = "correlationId";
    public static final String MDC_USER_ID = "userId";

    //Markers for Logging Exceptions
    public static final Marker TX_FAIL_MARKER = MarkerFactory.getMarker("TX_FAIL");
    public static final Marker SERVICE_ERR_MARKER = MarkerFactory.getMarker("SERVICE_ERR");
    public static final Marker FATAL_ERR_MARKER = MarkerFactory.getMarker("FATAL_ERR");

    private ServiceConstants() {
        throw new IllegalStateException("Constants class, No Instance Required!");
    }

}
