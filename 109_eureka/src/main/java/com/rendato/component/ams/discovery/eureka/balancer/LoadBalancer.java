package com.rendato.component.ams.discovery.eureka.balancer;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.netflix.appinfo.InstanceInfo;

/**
 * Picks and removes component instances per topic. Which Eureka instances a topic and VIP address
 * map to is left to the implementation.
 */
public interface LoadBalancer {
    /**
     * Find a server by topic name and vip address. Get instance info from a specific Eureka instance.
     *
     * @param topic meta-data of topic
     * @param vipAddress the VIP address
     *
     * @return the Eureka application instance info
     */
    InstanceInfo findServer(MetaTopic topic, String vipAddress);

    /**
     * Remove a server by service address.
     *
     * @param topic meta-data of topic
     * @param serviceAddress the service address of the component to be removed
     *
     * @return true if server is successfully removed
     */
    boolean removeServer(MetaTopic topic, String serviceAddress);

    /**
     * Override the default zone.
     *
     * @param zone the zone used to filter servers
     */
    void setInstanceZone(String zone);
}
