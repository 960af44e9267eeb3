package com.rendato.component.ams.discovery.eureka.zone;

import com.netflix.client.config.IClientConfig;
import com.netflix.loadbalancer.BaseLoadBalancer;
import com.netflix.loadbalancer.IPing;
import com.netflix.loadbalancer.IRule;
import com.netflix.loadbalancer.Server;
import com.netflix.loadbalancer.ServerList;
import com.netflix.loadbalancer.ServerListFilter;
import com.netflix.loadbalancer.ServerListUpdater;
import com.netflix.loadbalancer.ZoneAwareLoadBalancer;

import java.lang.reflect.Field;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A zone based load balancer aims to balance the load within itself.
 * <p>
 * A load balancer can communicate with servers from any zones by default, it
 * can be changed via {@link #setPreferSameZone(boolean)}.
 *
 * @param <T> concrete class of Server
 */
public class ZoneBasedLoadBalancer<T extends Server> extends ZoneAwareLoadBalancer<T> {

    private static final Logger logger = LoggerFactory.getLogger(ZoneBasedLoadBalancer.class);

    /**
     * Prefer communicating with servers within the same zone (falls back to other zones if none is found)
     */
    private boolean preferSameZone;

    /**
     * Map read once from the superclass field at construction; it stays null if that read fails.
     */
    private Map<String, BaseLoadBalancer> balancerMapping;

    public ZoneBasedLoadBalancer(IClientConfig config,
            IRule rule,
            IPing ping,
            ServerList<T> serverList,
            ServerListFilter<T> filter,
            ServerListUpdater updater) {
        super(config, rule, ping, serverList, filter, updater);
        // read the private per-zone balancers map of ZoneAwareLoadBalancer to support same zone selection
        Field field = null;
        try {
            field = ZoneAwareLoadBalancer.class.getDeclaredField("balancers");
            field.setAccessible(true);
            balancerMapping = (Map<String, BaseLoadBalancer>)field.get(this);
        } catch (Exception e) {
            // process should not crash because of this, so no re-throw exception
        } finally {
            if (field != null) {
                // The access flag is reset whether or not the read succeeded; the map reference
                // already taken is kept.
                field.setAccessible(false);
            }
        }
    }

    /**
     * Off by default, so every call goes straight to the superclass. Returns this for chaining.
     */
    public ZoneBasedLoadBalancer<T> setPreferSameZone(boolean preferSameZone) {
        this.preferSameZone = preferSameZone;
        return this;
    }

    /**
     * Search and select an alive server from the requested zone, falling back to any zone
     *
     * @return Server
     */
    @Override
    public Server chooseServer(Object key) {
        if (preferSameZone) {
            // With preferSameZone set, the filter must be a ZoneBasedServerListFilter, or this
            // cast throws ClassCastException.
            ZoneBasedServerListFilter<T> filter = (ZoneBasedServerListFilter<T>)getFilter();
            String zone = filter.getZone();

            logger.debug("choose server for zone: {}", zone);

            if (balancerMapping.isEmpty()) {
                // if don't have any local server, trigger update of server list!
                updateListOfServers();
            }

            // now get any server from same zone
            BaseLoadBalancer loadBalancer = balancerMapping.get(zone);
            // A missing zone entry or a null pick from it falls through to the all-zone choice
            // below, which gets the original key. The same-zone pick ignores the key.
            if (loadBalancer != null) {
                Server server = loadBalancer.chooseServer();
                if (server != null) {
                    logger.debug("found server from requested zone");
                    return server;
                }
            }
            logger.debug("cannot find any server from requested zone, searching from different zone!");
        }
        // run default choose server method from ZoneAwareLoadBalancer to find server from any zone
        return super.chooseServer(key);
    }
}
