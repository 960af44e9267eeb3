/*
 * Resolves topic names to endpoint strings and lists registered topics, using only the
 * TopicRegistrationBean instances injected from the application context. When the
 * application-ready event fires, a name-to-endpoint map is built from that list. find reads that
 * map, so the event must have fired before any lookup. The registry methods read the injected list
 * directly.
 */
package com.rendato.component.ams.framework.service.environment;

import com.rendato.component.ams.framework.service.Discovery;
import com.rendato.component.ams.framework.service.DiscoveryException;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.ams.framework.service.ServiceEndPointUtil;
import com.rendato.component.ams.framework.service.register.ServiceRegistry;
import com.rendato.component.ams.framework.service.register.TopicRegistrationBean;
import com.rendato.component.common.helper.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;

public class EnvironmentDiscovery implements Discovery, ServiceRegistry, ApplicationListener<ApplicationReadyEvent> {
	
	private final static Logger logger = LoggerFactory.getLogger(EnvironmentDiscovery.class);
	
	/**
	 * Injection is optional, so this stays null when the context defines no TopicRegistrationBean.
	 */
	@Autowired(required=false)
	private List<TopicRegistrationBean> topicList;
	/**
	 * This is null until onApplicationEvent runs generateMapping.
	 */
	private Map<String, String> topicMapping = null;

	@Override
	public void onApplicationEvent(ApplicationReadyEvent event) {
		logger.debug("initialize mapping...");
		generateMapping();
	}
	
	@Override
	public String find(MetaTopic metaTopic) {
		String retVal = topicMapping.get(metaTopic.getTopicName());
		// An unmapped topic, or an entry whose value StringUtils.hasValue rejects, ends in
		// DiscoveryException rather than a null return.
		if(StringUtils.hasValue(retVal)) {
			return retVal;
		}else {
			throw new DiscoveryException("Topic Not Found!");
		}
	}

	@Override
	public void remove(MetaTopic metaTopic, String host) {
		// no-op for environment discovery
	}

	@Override
	public List<TopicRegistrationBean> getAllRegisteredService() {
		return this.getAllRegisteredService(null);
	}

	@Override
	public List<TopicRegistrationBean> getAllRegisteredService(String type) {

		List<TopicRegistrationBean> retVal;
		if(type == null) {
			// With no filter, the injected list itself is returned, which is null when no beans
			// were injected.
			retVal = topicList;
		}else {//filter for specific type
			retVal = new ArrayList<>();
			// A null list is treated as empty, so a typed query then yields an empty list;
			// matching uses case-sensitive equals.
			for(TopicRegistrationBean bean : topicList == null ? new ArrayList<TopicRegistrationBean>() : topicList) {
				if(type.equals(bean.getType())) {
					retVal.add(bean);
				}
			}
		}
			
		return retVal;
	}

	private void generateMapping(){

		// A fresh map is built on each call, so a repeated event rebuilds the mapping rather than
		// merging into it.
		this.topicMapping = new HashMap<>();

		if(topicList != null && !topicList.isEmpty()) {
			logger.debug("topicList size: {}", topicList.size());
			for(TopicRegistrationBean topicRegistrationBean : topicList) {
				logger.debug("adding topic: {}", topicRegistrationBean.getTopicName());
				// Duplicate topic names overwrite each other, so the bean later in the list wins;
				// the value comes from ServiceEndPointUtil.buildServiceBaseUrl.
				topicMapping.put(topicRegistrationBean.getTopicName(), ServiceEndPointUtil.buildServiceBaseUrl(topicRegistrationBean));
			}
		}
	}

}
