package com.rendato.component.ams.discovery.eureka.config;

import com.netflix.appinfo.PropertiesInstanceConfig;

/**
 * Instance configuration obtained from properties.
 */
public class DefaultInstanceConfig extends PropertiesInstanceConfig {
}
