/*
 * Implements EurekaInstanceConfig by forwarding each getter to a wrapped instance configuration,
 * so subclasses can override a few values and inherit the rest. AMSInstanceConfig builds on it. It
 * replaces the identity, port and URL getters, and for instances that are not third-party it calls
 * super for the endpoint getters.
 */
package com.rendato.component.ams.discovery.eureka.config;

import com.netflix.appinfo.DataCenterInfo;
import com.netflix.appinfo.EurekaInstanceConfig;

import java.util.Map;

/**
 * Delegates every setting to the wrapped instance configuration.
 */
public class EurekaInstanceConfigWrapper implements EurekaInstanceConfig {
    /**
     * Protected so subclasses can read the wrapped config directly as well as through super calls.
     */
    protected EurekaInstanceConfig instanceConfig;

    public EurekaInstanceConfigWrapper(EurekaInstanceConfig instanceConfig) {
        this.instanceConfig = instanceConfig;
    }

    @Override
    public String getInstanceId() {
        return instanceConfig.getInstanceId();
    }

    /**
     * A subclass that overrides this, as AMSInstanceConfig does, stops consulting the wrapped app
     * name entirely.
     */
    @Override
    public String getAppname() {
        return instanceConfig.getAppname();
    }

    @Override
    public String getAppGroupName() {
        return instanceConfig.getAppGroupName();
    }

    @Override
    public boolean isInstanceEnabledOnit() {
        return instanceConfig.isInstanceEnabledOnit();
    }

    @Override
    public int getNonSecurePort() {
        return instanceConfig.getNonSecurePort();
    }

    @Override
    public int getSecurePort() {
        return instanceConfig.getSecurePort();
    }

    @Override
    public boolean isNonSecurePortEnabled() {
        return instanceConfig.isNonSecurePortEnabled();
    }

    @Override
    public boolean getSecurePortEnabled() {
        return instanceConfig.getSecurePortEnabled();
    }

    @Override
    public int getLeaseRenewalIntervalInSeconds() {
        return instanceConfig.getLeaseRenewalIntervalInSeconds();
    }

    @Override
    public int getLeaseExpirationDurationInSeconds() {
        return instanceConfig.getLeaseExpirationDurationInSeconds();
    }

    @Override
    public String getVirtualHostName() {
        return instanceConfig.getVirtualHostName();
    }

    @Override
    public String getSecureVirtualHostName() {
        return instanceConfig.getSecureVirtualHostName();
    }

    @Override
    public String getASGName() {
        return instanceConfig.getASGName();
    }

    /**
     * The refresh flag is handed to the wrapped config, which decides whether to look the host
     * name up again.
     */
    @Override
    public String getHostName(boolean refresh) {
        return instanceConfig.getHostName(refresh);
    }

    @Override
    public Map<String, String> getMetadataMap() {
        return instanceConfig.getMetadataMap();
    }

    @Override
    public DataCenterInfo getDataCenterInfo() {
        return instanceConfig.getDataCenterInfo();
    }

    @Override
    public String getIpAddress() {
        return instanceConfig.getIpAddress();
    }

    @Override
    public String getStatusPageUrlPath() {
        return instanceConfig.getStatusPageUrlPath();
    }

    /**
     * AMSInstanceConfig reaches this and the other endpoint getters through super only for
     * instances that are not third-party.
     */
    @Override
    public String getStatusPageUrl() {
        return instanceConfig.getStatusPageUrl();
    }

    @Override
    public String getHomePageUrlPath() {
        return instanceConfig.getHomePageUrlPath();
    }

    @Override
    public String getHomePageUrl() {
        return instanceConfig.getHomePageUrl();
    }

    @Override
    public String getHealthCheckUrlPath() {
        return instanceConfig.getHealthCheckUrlPath();
    }

    @Override
    public String getHealthCheckUrl() {
        return instanceConfig.getHealthCheckUrl();
    }

    @Override
    public String getSecureHealthCheckUrl() {
        return instanceConfig.getSecureHealthCheckUrl();
    }

    /**
     * The resolution order comes back exactly as the wrapped config returns it.
     */
    @Override
    public String[] getDefaultAddressResolutionOrder() {
        return instanceConfig.getDefaultAddressResolutionOrder();
    }

    @Override
    public String getNamespace() {
        return instanceConfig.getNamespace();
    }
}
