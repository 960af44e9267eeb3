/*
 * Reads three Eureka client settings from Spring's environment. Each one overrides the wrapped
 * DefaultEurekaClientConfig only when it is set. setEnvironment has to run before the getters are
 * used. Until then the url map is empty and both flags are null, so every getter returns the
 * Netflix default.
 */
package com.rendato.component.ams.discovery.eureka.config;

import com.netflix.discovery.DefaultEurekaClientConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;

/**
 * Client configuration from the Spring Cloud style settings in Spring's environment
 * (eureka.client.service-url.&lt;zone&gt;, eureka.client.register-with-eureka,
 * eureka.client.fetch-registry). Every other setting, and these when unset, come from the
 * Netflix defaults (Archaius eureka.* keys).
 */
public class SpringCloudEurekaClientConfig extends EurekaClientConfigWrapper implements EnvironmentAware {
    /**
     * Starts empty, never null, so getEurekaServerServiceUrls works even before setEnvironment
     * runs.
     */
    private Map<String, String> serviceUrl = Collections.emptyMap();
    /**
     * Boolean objects rather than booleans, so that null can mean "not set, use the default".
     */
    private Boolean registerWithEureka;
    private Boolean fetchRegistry;

    public SpringCloudEurekaClientConfig() {
        super(new DefaultEurekaClientConfig());
    }

    @Override
    public void setEnvironment(Environment environment) {
        Binder binder = Binder.get(environment);
        // Zone names become map keys, for example defaultZone; when the property is absent the
        // binder result falls back to an empty map.
        serviceUrl = binder.bind("eureka.client.service-url", Bindable.mapOf(String.class, String.class))
                .orElse(Collections.emptyMap());
        registerWithEureka = binder.bind("eureka.client.register-with-eureka", Boolean.class).orElse(null);
        fetchRegistry = binder.bind("eureka.client.fetch-registry", Boolean.class).orElse(null);
    }

    /**
     * The comma separated urls of the zone, else of defaultZone.
     */
    @Override
    public List<String> getEurekaServerServiceUrls(String myZone) {
        // Example: with only defaultZone set, every zone gets the defaultZone urls. With neither
        // that zone nor defaultZone set, the Netflix defaults apply.
        String urls = serviceUrl.getOrDefault(myZone, serviceUrl.get("defaultZone"));
        if (urls == null) {
            return super.getEurekaServerServiceUrls(myZone);
        }
        List<String> result = new ArrayList<>();
        for (String url : urls.split(",")) {
            url = url.trim();
            result.add(url.endsWith("/") ? url : url + "/");
        }
        return result;
    }

    @Override
    public boolean shouldRegisterWithEureka() {
        return registerWithEureka != null ? registerWithEureka : super.shouldRegisterWithEureka();
    }

    @Override
    public boolean shouldFetchRegistry() {
        return fetchRegistry != null ? fetchRegistry : super.shouldFetchRegistry();
    }
}
