/*
 * Instance settings for Eureka, built from this service's Configuration, which is consulted on
 * every call rather than cached. The host name and port are read straight from configuration. The
 * status and health urls are the service host url followed by actuator paths. The metadata map
 * adds the zone to the default entries.
 */
package com.rendato.component.ams.discovery.eureka.config;

import com.rendato.component.ams.discovery.eureka.DiscoveryUtils;
import com.rendato.component.ams.framework.service.Configuration;
import com.rendato.component.ams.framework.service.ServiceConstants;
import com.rendato.component.ams.framework.service.ServiceEndPointUtil;
import com.rendato.component.common.helper.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Instance configuration whose host, port and actuator urls come from this service's settings
 * (server.discovery.protocol, server.discovery.host, server.port), read when asked, so a port
 * chosen at start is seen; the zone comes from eureka.instance.metadataMap.zone. Every other
 * setting comes from the Netflix defaults.
 */
public class SpringCloudEurekaInstanceConfig extends DefaultInstanceConfig {
    private final Configuration configuration;

    public SpringCloudEurekaInstanceConfig(Configuration configuration) {
        this.configuration = configuration;
    }

    @Override
    public String getHostName(boolean refresh) {
        // The refresh flag is ignored; each call reads the currently configured value.
        return configuration.getValue(ServiceConstants.KEY_SERVER_HOSTNAME);
    }

    @Override
    public int getNonSecurePort() {
        // parseInt throws NumberFormatException when the configured port is not a number, for
        // example when it is empty.
        return Integer.parseInt(DiscoveryUtils.getHostPort(configuration));
    }

    @Override
    public String getStatusPageUrl() {
        return ServiceEndPointUtil.getServiceHostURL(configuration) + "/actuator/info";
    }

    /**
     * Only one of the two health urls is set, chosen by the scheme of the host address.
     */
    @Override
    public String getHealthCheckUrl() {
        String hostAddress = ServiceEndPointUtil.getServiceHostURL(configuration);
        return hostAddress.startsWith("https") ? null : hostAddress + "/actuator/health";
    }

    @Override
    public String getSecureHealthCheckUrl() {
        String hostAddress = ServiceEndPointUtil.getServiceHostURL(configuration);
        return hostAddress.startsWith("https") ? hostAddress + "/actuator/health" : null;
    }

    @Override
    public Map<String, String> getMetadataMap() {
        // Works on a new copy, so the put below never changes the map the parent returned.
        Map<String, String> metadata = new HashMap<>(super.getMetadataMap());
        String zone = configuration.getValue("eureka.instance.metadataMap.zone");
        // An unset or blank zone adds nothing, so the default entries stand alone.
        if (StringUtils.hasValue(zone)) {
            metadata.put(DiscoveryUtils.INSTANCE_ZONE, zone);
        }
        return metadata;
    }
}
