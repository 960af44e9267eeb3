/*
 * Holds the caller's zone, which ZoneBasedLoadBalancer reads through getZone to pick its same-zone
 * balancer.
 */
package com.rendato.component.ams.discovery.eureka.zone;

import com.netflix.loadbalancer.AbstractServerListFilter;
import com.netflix.loadbalancer.Server;

import java.util.List;

public class ZoneBasedServerListFilter<T extends Server> extends AbstractServerListFilter<T> {

    private String zone;

    public ZoneBasedServerListFilter(String zone) {
        this.zone = zone;
    }

    public String getZone() {
        return zone;
    }

    @Override
    public List<T> getFilteredListOfServers(List<T> servers) {
        return servers;
    }

}
