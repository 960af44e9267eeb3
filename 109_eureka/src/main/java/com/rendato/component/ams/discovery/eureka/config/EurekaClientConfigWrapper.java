/*
 * Implements EurekaClientConfig by forwarding every getter, with its arguments, to a wrapped
 * configuration and returning its answer unchanged. Subclasses override single getters to change
 * one setting while the rest still comes from the wrapped config, as NoFetchClientConfig does for
 * registry fetching. No value is cached, so each call reaches the wrapped object.
 */
package com.rendato.component.ams.discovery.eureka.config;

import com.netflix.discovery.EurekaClientConfig;
import com.netflix.discovery.shared.transport.EurekaTransportConfig;

import java.util.List;

/**
 * Delegates every setting to the wrapped client configuration.
 */
public class EurekaClientConfigWrapper implements EurekaClientConfig {

    /**
     * Private, so subclasses reach wrapped values only through the inherited getters.
     */
    private EurekaClientConfig clientConfig;

    /**
     * The wrapped config is stored as given and not checked, so a null one makes every getter
     * throw NullPointerException.
     */
    public EurekaClientConfigWrapper(EurekaClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    @Override
    public int getRegistryFetchIntervalSeconds() {
        return clientConfig.getRegistryFetchIntervalSeconds();
    }

    @Override
    public int getInstanceInfoReplicationIntervalSeconds() {
        return clientConfig.getInstanceInfoReplicationIntervalSeconds();
    }

    @Override
    public int getInitialInstanceInfoReplicationIntervalSeconds() {
        return clientConfig.getInitialInstanceInfoReplicationIntervalSeconds();
    }

    @Override
    public int getEurekaServiceUrlPollIntervalSeconds() {
        return clientConfig.getEurekaServiceUrlPollIntervalSeconds();
    }

    @Override
    public String getProxyHost() {
        return clientConfig.getProxyHost();
    }

    @Override
    public String getProxyPort() {
        return clientConfig.getProxyPort();
    }

    @Override
    public String getProxyUserName() {
        return clientConfig.getProxyUserName();
    }

    /**
     * Passes the proxy credential through untouched; the wrapper neither stores nor alters it.
     */
    @Override
    public String getProxyPassword() {
        return clientConfig.getProxyPassword();
    }

    @Override
    public boolean shouldGZipContent() {
        return clientConfig.shouldGZipContent();
    }

    /**
     * Timeouts are forwarded in seconds, the unit the interface names, with no conversion or
     * bounds.
     */
    @Override
    public int getEurekaServerReadTimeoutSeconds() {
        return clientConfig.getEurekaServerReadTimeoutSeconds();
    }

    @Override
    public int getEurekaServerConnectTimeoutSeconds() {
        return clientConfig.getEurekaServerConnectTimeoutSeconds();
    }

    @Override
    public String getBackupRegistryImpl() {
        return clientConfig.getBackupRegistryImpl();
    }

    @Override
    public int getEurekaServerTotalConnections() {
        return clientConfig.getEurekaServerTotalConnections();
    }

    @Override
    public int getEurekaServerTotalConnectionsPerHost() {
        return clientConfig.getEurekaServerTotalConnectionsPerHost();
    }

    @Override
    public String getEurekaServerURLContext() {
        return clientConfig.getEurekaServerURLContext();
    }

    @Override
    public String getEurekaServerPort() {
        return clientConfig.getEurekaServerPort();
    }

    @Override
    public String getEurekaServerDNSName() {
        return clientConfig.getEurekaServerDNSName();
    }

    @Override
    public boolean shouldUseDnsForFetchingServiceUrls() {
        return clientConfig.shouldUseDnsForFetchingServiceUrls();
    }

    @Override
    public boolean shouldRegisterWithEureka() {
        return clientConfig.shouldRegisterWithEureka();
    }

    /**
     * Forwarded as is; RibbonLoadBalancer reads this setting from its client's config to decide
     * whether balancers prefer the same zone.
     */
    @Override
    public boolean shouldPreferSameZoneEureka() {
        return clientConfig.shouldPreferSameZoneEureka();
    }

    @Override
    public boolean allowRedirects() {
        return clientConfig.allowRedirects();
    }

    @Override
    public boolean shouldLogDeltaDiff() {
        return clientConfig.shouldLogDeltaDiff();
    }

    @Override
    public boolean shouldDisableDelta() {
        return clientConfig.shouldDisableDelta();
    }

    @Override
    public String fetchRegistryForRemoteRegions() {
        return clientConfig.fetchRegistryForRemoteRegions();
    }

    @Override
    public String getRegion() {
        return clientConfig.getRegion();
    }

    /**
     * The region argument is passed straight through, so the zone list depends wholly on the
     * wrapped config.
     */
    @Override
    public String[] getAvailabilityZones(String region) {
        return clientConfig.getAvailabilityZones(region);
    }

    /**
     * Service URLs for the given zone come from the wrapped config; the wrapper adds no ordering
     * or filtering.
     */
    @Override
    public List<String> getEurekaServerServiceUrls(String myZone) {
        return clientConfig.getEurekaServerServiceUrls(myZone);
    }

    @Override
    public boolean shouldFilterOnlyUpInstances() {
        return clientConfig.shouldFilterOnlyUpInstances();
    }

    @Override
    public int getEurekaConnectionIdleTimeoutSeconds() {
        return clientConfig.getEurekaConnectionIdleTimeoutSeconds();
    }

    /**
     * Overridden in NoFetchClientConfig to return false.
     */
    @Override
    public boolean shouldFetchRegistry() {
        return clientConfig.shouldFetchRegistry();
    }

    @Override
    public String getRegistryRefreshSingleVipAddress() {
        return clientConfig.getRegistryRefreshSingleVipAddress();
    }

    @Override
    public int getHeartbeatExecutorThreadPoolSize() {
        return clientConfig.getHeartbeatExecutorThreadPoolSize();
    }

    @Override
    public int getHeartbeatExecutorExponentialBackOffBound() {
        return clientConfig.getHeartbeatExecutorExponentialBackOffBound();
    }

    @Override
    public int getCacheRefreshExecutorThreadPoolSize() {
        return clientConfig.getCacheRefreshExecutorThreadPoolSize();
    }

    @Override
    public int getCacheRefreshExecutorExponentialBackOffBound() {
        return clientConfig.getCacheRefreshExecutorExponentialBackOffBound();
    }

    /**
     * The replacement strings are forwarded verbatim; the wrapper does no escaping of its own.
     */
    @Override
    public String getDollarReplacement() {
        return clientConfig.getDollarReplacement();
    }

    @Override
    public String getEscapeCharReplacement() {
        return clientConfig.getEscapeCharReplacement();
    }

    @Override
    public boolean shouldOnDemandUpdateStatusChange() {
        return clientConfig.shouldOnDemandUpdateStatusChange();
    }

    @Override
    public String getEncoderName() {
        return clientConfig.getEncoderName();
    }

    @Override
    public String getDecoderName() {
        return clientConfig.getDecoderName();
    }

    @Override
    public String getClientDataAccept() {
        return clientConfig.getClientDataAccept();
    }

    /**
     * Experimental keys are looked up by name in the wrapped config only.
     */
    @Override
    public String getExperimental(String name) {
        return clientConfig.getExperimental(name);
    }

    /**
     * Returns the wrapped config's transport settings, so overriding getters in a subclass of this
     * wrapper does not change them.
     */
    @Override
    public EurekaTransportConfig getTransportConfig() {
        return clientConfig.getTransportConfig();
    }
}
