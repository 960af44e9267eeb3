/*
 * Layers locally set values for app name, ports, port flags, home page URL and virtual host name
 * over a wrapped Eureka instance configuration, and takes every other setting from the wrapped
 * one. The setters return this, so values can be chained before the config is used. The thirdParty
 * flag, fixed at construction, blanks the status and health-check endpoints.
 */
package com.rendato.component.ams.discovery.eureka.config;

import com.netflix.appinfo.EurekaInstanceConfig;

/**
 * 1. two modes to determine security mode
 * 2. vip address to create a vip for third party instance
 */
public class AMSInstanceConfig extends EurekaInstanceConfigWrapper {
    private String appName;
    /**
     * Ports are kept as strings and parsed on every read, so a non-numeric value surfaces as
     * NumberFormatException from the getter rather than from the setter.
     */
    private String nonSecurePort = "8080";
    private String securePort = "443";
    private boolean nonSecurePortEnabled = true;
    private boolean securePortEnabled = false;
    private String address;
    private String vipAddress;
    private boolean thirdParty;

    public AMSInstanceConfig(EurekaInstanceConfig instanceConfig, boolean thirdParty) {
        super(instanceConfig);
        this.thirdParty = thirdParty;
    }

    @Override
    public String getAppname() {
        // Returns only the local field, which is null until setAppName is called; it does not fall
        // back to the wrapped config.
        return appName;
    }

    @Override
    public int getNonSecurePort() {
        return Integer.parseInt(nonSecurePort);
    }

    @Override
    public int getSecurePort() {
        return Integer.parseInt(securePort);
    }

    @Override
    public boolean isNonSecurePortEnabled() {
        return nonSecurePortEnabled;
    }

    @Override
    public boolean getSecurePortEnabled() {
        return securePortEnabled;
    }

    @Override
    public String getHomePageUrl() {
        return address;
    }

    @Override
    public String getVirtualHostName() {
        // Reports the VIP address as the virtual host name, null until setVipAddress is called.
        return vipAddress;
    }

    public AMSInstanceConfig setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public AMSInstanceConfig setNonSecurePort(String port) {
        this.nonSecurePort = port;
        return this;
    }

    public AMSInstanceConfig setSecurePort(String port) {
        this.securePort = port;
        return this;
    }

    public AMSInstanceConfig setSecurePortEnabled(boolean securePortEnabled) {
        this.securePortEnabled = securePortEnabled;
        return this;
    }

    public AMSInstanceConfig setNonSecurePortEnabled(boolean nonSecurePortEnabled) {
        this.nonSecurePortEnabled = nonSecurePortEnabled;
        return this;
    }

    public AMSInstanceConfig setHomePageUrl(String address) {
        this.address = address;
        return this;
    }

    public AMSInstanceConfig setVipAddress(String vipAddress) {
        this.vipAddress = vipAddress;
        return this;
    }

    // for third-party components, we do not support any endpoint.
    @Override
    public String getStatusPageUrl() {
        if (thirdParty) {
            return null;
        } else {
            return super.getStatusPageUrl();
        }
    }

    @Override
    public String getStatusPageUrlPath() {
        if (thirdParty) {
            return null;
        } else {
            return super.getStatusPageUrlPath();
        }
    }

    @Override
    public String getHealthCheckUrl() {
        if (thirdParty) {
            return null;
        } else {
            return super.getHealthCheckUrl();
        }
    }

    @Override
    public String getHealthCheckUrlPath() {
        if (thirdParty) {
            // Third-party instances get an empty path here, while the other three endpoint getters
            // return null.
            return "";
        } else {
            return super.getHealthCheckUrlPath();
        }
    }
}
