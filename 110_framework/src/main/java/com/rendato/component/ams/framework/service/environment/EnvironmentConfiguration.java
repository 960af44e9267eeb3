/*
 * Reads configuration values by key from the Spring Environment injected into this component.
 */
package com.rendato.component.ams.framework.service.environment;

import com.rendato.component.ams.framework.service.Configuration;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class EnvironmentConfiguration implements Configuration {

	@Autowired
	private Environment environment;

	@Override
	public String getValue(String configKey) {
		// This returns null when no property source defines the key.
		return environment.getProperty(configKey);
	}
}
