/*
 * Keeps every setting of the wrapped client configuration except registry fetching, which it
 * always turns off.
 */
package com.rendato.component.ams.discovery.eureka.config;

import com.netflix.discovery.EurekaClientConfig;

/**
 * Client configuration that never fetches the registry.
 */
public class NoFetchClientConfig extends EurekaClientConfigWrapper {

    public NoFetchClientConfig(EurekaClientConfig clientConfig) {
        super(clientConfig);
    }

    @Override
    public boolean shouldFetchRegistry() {
        return false;
    }
}
