/*
 * Hands out Eureka instances for a topic by keeping one Ribbon balancer per topic and VIP address,
 * built lazily and cached in a two-level map. findServer goes through getBalancer, which builds a
 * ZoneBasedLoadBalancer on first use and then asks it for a round-robin server. removeServer
 * derives the VIP from the topic and marks the matching instance down in the cached balancers.
 * Every balancer shares the single EurekaClient held here, both through get() as a Provider and
 * through the updater lambda. getBalancer and markServerDown synchronize on this object, which
 * guards the plain inner maps.
 */
package com.rendato.component.ams.discovery.eureka.balancer;

import com.rendato.component.ams.discovery.eureka.DiscoveryUtils;
import com.rendato.component.ams.discovery.eureka.zone.ZoneBasedLoadBalancer;
import com.rendato.component.ams.discovery.eureka.zone.ZoneBasedServerList;
import com.rendato.component.ams.discovery.eureka.zone.ZoneBasedServerListFilter;
import com.rendato.component.ams.framework.service.DiscoveryException;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.netflix.appinfo.InstanceInfo;
import com.netflix.client.config.DefaultClientConfigImpl;
import com.netflix.discovery.EurekaClient;
import com.netflix.discovery.shared.Application;
import com.netflix.loadbalancer.BaseLoadBalancer;
import com.netflix.loadbalancer.DummyPing;
import com.netflix.loadbalancer.RoundRobinRule;
import com.netflix.loadbalancer.Server;
import com.netflix.niws.loadbalancer.DiscoveryEnabledServer;
import com.netflix.niws.loadbalancer.EurekaNotificationServerListUpdater;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Ribbon-based load balancer that re-uses a single EurekaClient for every balancer it builds.
 */
public class RibbonLoadBalancer implements LoadBalancer, Provider<EurekaClient> {

    private static final Logger logger = LoggerFactory.getLogger(RibbonLoadBalancer.class);
    /**
     * Maps topic name to a map of VIP address to balancer. The outer map is concurrent, but the
     * inner HashMaps are only read or changed inside the synchronized methods, which keeps each
     * check-then-put step atomic.
     */
    private final Map<String, Map<String, BaseLoadBalancer>> balancerMapping = new ConcurrentHashMap<>();
    private EurekaClient eurekaClient;
    /**
     * Read only when a balancer is built, so a zone set later applies to new balancers and not to
     * ones already cached.
     */
    private String instanceZone = "defaultZone";

    public RibbonLoadBalancer(EurekaClient eurekaClient) {
        this.eurekaClient = eurekaClient;
    }

    /**
     * Lets ZoneBasedServerList, which receives this object as its provider, obtain the shared
     * client.
     */
    @Override
    public synchronized EurekaClient get() {
        return eurekaClient;
    }

    @Override
    public InstanceInfo findServer(MetaTopic topic, String vipAddress) {
        // Builds and caches a balancer on the first call for this topic and VIP, and reuses it on
        // later calls. Returns null when the balancer picks no server.
        BaseLoadBalancer balancer = getBalancer(topic, vipAddress);
        return chooseServer(balancer);
    }

    @Override
    public boolean removeServer(MetaTopic topic, String serviceAddress) {
        // The VIP is derived here rather than passed in, so it may differ from the key a caller
        // used with findServer; markServerDown therefore also searches the topic's other
        // balancers.
        String vipAddress = DiscoveryUtils.constructVipAddress(topic);
        return markServerDown(serviceAddress, topic.getTopicName(), vipAddress);
    }

    @Override
    public void setInstanceZone(String zone) {
        this.instanceZone = zone;
    }

    protected BaseLoadBalancer buildLoadBalancer(MetaTopic topic, String vipAddress) {
        String appName = DiscoveryUtils.constructAppName(topic);
        Application application = eurekaClient.getApplication(appName);
        // Fails when the registry has no application for the topic, before anything is cached, so
        // a later call retries the lookup.
        if (application == null) {
            throw new DiscoveryException(new StringBuilder().append("[").append(topic.getTopicName())
                .append("] - ").append("Topic is Not Found!").toString());
        }
        logger.debug("building LoadBalancer for: {}", vipAddress);

        // Combines round-robin selection, a ping that does no network check, a server list drawn
        // from the VIP and a filter fixed to the current instanceZone. Same-zone preference
        // follows the client's own configuration.
        return new ZoneBasedLoadBalancer<>(DefaultClientConfigImpl.getClientConfigWithDefaultValues(),
                new RoundRobinRule(),
                new DummyPing(),
                new ZoneBasedServerList(vipAddress, this),
                new ZoneBasedServerListFilter<>(instanceZone),
                // the updater is supplied with the shared client instead of creating its own
                new EurekaNotificationServerListUpdater(() -> eurekaClient))
                .setPreferSameZone(eurekaClient.getEurekaClientConfig().shouldPreferSameZoneEureka());
    }

    private synchronized BaseLoadBalancer getBalancer(MetaTopic metaTopic, String vipAddress) {
        String topic = metaTopic.getTopicName();
        // Example: the first call for topic t and VIP v1 stores {t:{v1:b1}}. A later call with v2
        // adds b2 under t, and repeating v1 returns b1 without building a new balancer.
        if (balancerMapping.containsKey(topic)) {
            Map<String, BaseLoadBalancer> mapping = balancerMapping.get(topic);
            if (mapping.containsKey(vipAddress)) {
                // re-use existing balancer
                return mapping.get(vipAddress);
            } else {
                BaseLoadBalancer balancer = buildLoadBalancer(metaTopic, vipAddress);
                mapping.put(vipAddress, balancer); // mapping to topic and vipAddress
                return balancer;
            }
        } else {
            BaseLoadBalancer balancer = buildLoadBalancer(metaTopic, vipAddress);
            logger.debug("create mapping for: {}", topic);
            Map<String, BaseLoadBalancer> mapping = new HashMap<>();
            mapping.put(vipAddress, balancer);
            balancerMapping.put(topic, mapping);
            return balancer;
        }
    }

    private InstanceInfo chooseServer(BaseLoadBalancer balancer) {
        // The cast relies on the server list supplying DiscoveryEnabledServer entries, which carry
        // the Eureka InstanceInfo.
        DiscoveryEnabledServer server = (DiscoveryEnabledServer) balancer.chooseServer();
        if (server != null) {
            return server.getInstanceInfo();
        }
        return null;
    }

    /**
     * Tries the balancer under the exact VIP first, then each other balancer of the topic. It
     * stops at the first reachable server whose home page URL equals serviceAddress, and returns
     * false if the topic has no balancers or nothing matches.
     */
    private synchronized boolean markServerDown(String serviceAddress, String topicName, String vipAddress) {
        if (balancerMapping.containsKey(topicName)) {
            Map<String, BaseLoadBalancer> mapping = balancerMapping.get(topicName);
            Server server;
            if (mapping.containsKey(vipAddress)) {
                BaseLoadBalancer balancer = mapping.get(vipAddress);
                // find server by address
                server = getByAddress(balancer, serviceAddress);
                if (server != null) {
                    // mark the server as not alive; it stays in the server list
                    logger.debug("remove server from balancer!");
                    balancer.markServerDown(server.getId());
                    return true;
                }
            }
            // if not found, look through the other balancers of the topic
            logger.debug("server not found by vipAddress, look up by topic ...");
            Iterator<Map.Entry<String, BaseLoadBalancer>> itr = mapping.entrySet().iterator();
            while (itr.hasNext()) {
                Map.Entry<String, BaseLoadBalancer> en = itr.next();
                // Skips the VIP already searched above.
                if (!vipAddress.equals(en.getKey())) {
                    BaseLoadBalancer bal = en.getValue();
                    // find server by address
                    server = getByAddress(bal, serviceAddress);
                    if (server != null) {
                        logger.debug("remove server from balancer!");
                        bal.markServerDown(server.getId());
                        return true;
                    }
                }
            }
        }
        logger.debug("server not found!");
        return false;
    }

    private Server getByAddress(BaseLoadBalancer balancer, String address) {
        // only look up for active instances
        List<Server> servers = balancer.getReachableServers();
        // Compares the full home page URL string, so the address must match it exactly, including
        // scheme and any trailing slash.
        for (Server s : servers) {
            DiscoveryEnabledServer server = (DiscoveryEnabledServer) s;
            String homePageUrl = server.getInstanceInfo().getHomePageUrl();
            if (address.equals(homePageUrl)) {
                logger.debug("inactive server found!");
                return server;
            }
        }
        return null;
    }
}
