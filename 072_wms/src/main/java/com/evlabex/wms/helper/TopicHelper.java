/*
 * Builds a MetaTopic from the ConfigManager keys topic.url, topic.major and topic.minor, each
 * suffixed with the context. A missing major defaults to 1 and a missing minor to 0, and
 * non-numeric values throw NumberFormatException.
 */
package com.evlabex.wms.helper;

import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.common.context.ConfigManager;

public class TopicHelper {

	private TopicHelper() {}

	public static MetaTopic getTopic(String context, String crudMethod) {
		String url = ConfigManager.getValue("topic.url." + context);
		int major = Integer.parseInt(ConfigManager.getValue("topic.major." + context) != null ? ConfigManager.getValue("topic.major." + context) : "1");
		int minor = Integer.parseInt(ConfigManager.getValue("topic.minor." + context) != null ? ConfigManager.getValue("topic.minor." + context) : "0");
		return new MetaTopic(url, crudMethod, major, minor);
	}
}
