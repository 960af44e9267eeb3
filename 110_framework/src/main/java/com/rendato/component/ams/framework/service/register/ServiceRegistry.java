/*
 * Lists topic registrations, either all of them or those of one type.
 */
package com.rendato.component.ams.framework.service.register;

import java.util.List;

public interface ServiceRegistry {

	List<TopicRegistrationBean> getAllRegisteredService();
	List<TopicRegistrationBean> getAllRegisteredService(String type);
}
