/*
 * Builds the Eureka-backed server entries that a load balancer works with, and tags each one with
 * the zone found in its instance metadata. The parent list calls createServer once for each
 * discovered instance.
 */
package com.rendato.component.ams.discovery.eureka.zone;

import com.rendato.component.ams.discovery.eureka.DiscoveryUtils;
import com.netflix.appinfo.InstanceInfo;
import com.netflix.discovery.EurekaClient;
import com.netflix.niws.loadbalancer.DiscoveryEnabledNIWSServerList;
import com.netflix.niws.loadbalancer.DiscoveryEnabledServer;

import javax.inject.Provider;

/**
 * Server list for eureka with zone based support. Incoming Servers on response are augmented with zone value.
 */
public class ZoneBasedServerList extends DiscoveryEnabledNIWSServerList {

    public ZoneBasedServerList(String vipAddresses, Provider<EurekaClient> eurekaClientProvider) {
        super(vipAddresses, eurekaClientProvider);
    }

    @Override
    protected DiscoveryEnabledServer createServer(
            InstanceInfo instanceInfo,
            boolean useSecurePort,
            boolean useIpAddr) {
        String instanceZone = DiscoveryUtils.getZone(instanceInfo.getMetadata());
        // When no zone is found in the metadata, every such instance gets the same fallback name,
        // so they are grouped and balanced as one zone.
        if (instanceZone == null) {
            instanceZone = "defaultZone";
        }
        DiscoveryEnabledServer server = new DiscoveryEnabledServer(instanceInfo, useSecurePort, useIpAddr);
        // The zone is set after construction, so the value chosen above is the one the load
        // balancer sees.
        server.setZone(instanceZone);
        return server;
    }

}
