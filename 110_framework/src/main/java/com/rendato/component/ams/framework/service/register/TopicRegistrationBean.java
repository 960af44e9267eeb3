/*
 * Holds the description of one topic endpoint: name, type, a major/minor version defaulting to
 * 1.0, host address, path prefix, third-party flag and free-form metadata. Most setters return the
 * bean itself so calls can be chained, for example new
 * TopicRegistrationBean().setTopicName(name).setVersion(2, 1). The metadata and third-party
 * setters return void and so end a chain. After Spring sets the properties, afterPropertiesSet
 * makes sure the metadata map is not null.
 */
package com.rendato.component.ams.framework.service.register;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.InitializingBean;

/**
 * Topic Registration Bean is used for defining Services
 * Define service in AMS configurations(spring application context)
 * 
 * env based: 
 * ex. 
 * <bean class="com.rendato.component.ams.framework.service.register.TopicRegistrationBean">
 *		<property name="topicName" value="epm-srv" />
 * 		<property name="hostAddress" value="https://<domain name>:PORT" />
 * </bean>
 *
 * hostAddress should remain null in case of discovery from Load Balancer
 */
public class TopicRegistrationBean implements InitializingBean{

	private String topicName;
	private String type;
	private int versionMajor = 1;
	private int versionMinor = 0;
	private String hostAddress;
	/**
	 * This is null unless set; ExternalTopicRegistrationBean sets it to an empty string.
	 */
	private String pathPrefix;
	/**
	 * This is false by default; the ExternalTopicRegistrationBean constructor sets it to true.
	 */
	private boolean thirdParty;
	private Map<String, String> additionalMetaData;
	
	public String getTopicName() {
		return topicName;
	}
	public TopicRegistrationBean setTopicName(String topicName) {
		this.topicName = topicName;
		return this;
	}
	public String getType() {
		return type;
	}
	public TopicRegistrationBean setType(String type) {
		this.type = type;
		return this;
	}
	/**
	 * Both parts are set at once: setVersion(2, 3) gives major 2 and minor 3, with no range check,
	 * so negative numbers are stored as given.
	 */
	public TopicRegistrationBean setVersion(int majorVersion, int minorVersion) {
		this.versionMajor = majorVersion;
		this.versionMinor = minorVersion;
		return this;
	}
	public int getVersionMajor() {
		return versionMajor;
	}
	public TopicRegistrationBean setVersionMajor(int versionMajor) {
		this.versionMajor = versionMajor;
		return this;
	}
	public int getVersionMinor() {
		return versionMinor;
	}
	public TopicRegistrationBean setVersionMinor(int versionMinor) {
		this.versionMinor = versionMinor;
		return this;
	}

	public String getHostAddress() {
		return hostAddress;
	}

	public TopicRegistrationBean setHostAddress(String hostAddress) {
		this.hostAddress = hostAddress;
		return this;
	}

	public String getPathPrefix() {
		return pathPrefix;
	}

	public TopicRegistrationBean setPathPrefix(String pathPrefix) {
		this.pathPrefix = pathPrefix;
		return this;
	}

	/***
	 * <bean>
	 *     <property name="additionalMetaData">
	 *         <map>
 * 				<entry key="test" value="test2" />
 * 				...
 * 	       </map>
	 *     </property>
	 * </bean>
	 * @param additionalMetaData
	 */
	public void setAdditionalMetaData(Map<String, String> additionalMetaData) {
		// The map reference is stored as passed, so later changes made by the caller show through
		// getAdditionalMetaData.
		this.additionalMetaData = additionalMetaData;
	}

	public Map<String, String> getAdditionalMetaData() {
		return additionalMetaData;
	}
	
	@Override
	public void afterPropertiesSet() {
		// This runs only when the container calls it; a bean built with new keeps null metadata
		// until this method is called.
		if(additionalMetaData == null)
			this.additionalMetaData = new HashMap<>(0);
	}

	public void setThirdParty(boolean thirdParty) {
		this.thirdParty = thirdParty;
	}

	public boolean isThirdParty() {
		return this.thirdParty;
	}

}
