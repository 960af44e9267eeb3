/*
 * Registers a third-party topic: it is flagged third party, has an empty path prefix, and must
 * have a host address.
 */
package com.rendato.component.ams.framework.service.register;

import com.rendato.component.ams.framework.service.DiscoveryException;

import javax.annotation.PostConstruct;

/**
 * @see TopicRegistrationBean
 */
public class ExternalTopicRegistrationBean extends TopicRegistrationBean {

	public ExternalTopicRegistrationBean() {
		super();
		this.setThirdParty(true);
		this.setPathPrefix("");
	}

	@PostConstruct
	public void init() {
		// Only a null host address is rejected here; the DiscoveryException stops bean creation.
		if(this.getHostAddress() == null)
			throw new DiscoveryException("hostAddress must be specified for third party topic [" + this.getTopicName() + "]");
	}
}
