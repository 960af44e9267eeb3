package com.rendato.component.ams.discovery.eureka;

import com.rendato.component.ams.framework.service.Configuration;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.ams.framework.service.ServiceEndPointUtil;
import com.rendato.component.ams.framework.service.register.TopicRegistrationBean;
import com.rendato.component.common.helper.StringUtils;
import com.netflix.appinfo.InstanceInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * A Utility Class for Eureka Service
 *
 */
public class DiscoveryUtils {
  /**
   * Metadata keys written by buildMetadata and read back by EurekaDiscovery when listing services.
   * Both sides must use the same strings.
   */
  public static final String TOPIC_NAME = "TOPIC_NAME";
  public static final String TOPIC_TYPE = "TOPIC_TYPE";
  public static final String TOPIC_VERSION = "TOPIC_VERSION";
  public static final String TOPIC_SUBVERSION = "TOPIC_SUBVERSION";

  public static final String INSTANCE_ZONE = "zone";
  public static final String DEFAULT_ZONE = "defaultZone";

  private DiscoveryUtils() {}

  public static String getHostPort(Configuration configuration) {
    return configuration.getValue("server.port");
  }

  /**
   * To construct application name
   *
   * @param topic - TopicRegistrationBean
   * @return String
   */
  public static String constructAppName(TopicRegistrationBean topic) {
    return constructAppName(topic.getTopicName(), topic.getVersionMajor());
  }

  /**
   * To construct application name
   *
   * @param metaTopic - MetaTopic
   * @return String
   */
  public static String constructAppName(MetaTopic metaTopic) {
    return constructAppName(metaTopic.getTopicName(), metaTopic.getVersionMajor());
  }

  /**
   * To construct application name
   *
   * @param topicName - the topic name
   * @param version - the version
   * @return String
   */
  public static String constructAppName(String topicName, int version) {
    // Example: topic "orders" with major version 2 gives "orders_v2". The minor version is left
    // out, so every minor of one major shares this app name.
    return String.format("%s_v%s", topicName, version);
  }

  /**
   * To construct vipAddress
   *
   * @param topic - Topic
   * @return String
   */
  public static String constructVipAddress(TopicRegistrationBean topic) {
    return constructVipAddress(topic.getTopicName(), topic.getVersionMajor(), topic.getVersionMinor());
  }

  /**
   * To construct vipAddress
   *
   * @param metaTopic - Topic
   * @return String
   */
  public static String constructVipAddress(MetaTopic metaTopic) {
    return constructVipAddress(
        metaTopic.getTopicName(), metaTopic.getVersionMajor(), metaTopic.getVersionMinor());
  }

  /**
   * To construct vipAddress
   *
   * @param topicName - Topic name
   * @param version - the version
   * @param subversion - the sub version
   * @return String
   */
  public static String constructVipAddress(String topicName, int version, int subversion) {
    // Example: "orders", 2, 3 gives "orders_v2.3". This is the key find uses to look up an exact
    // minor version.
    return String.format("%s_v%s.%s", topicName, version, subversion);
  }

  /**
   * To construct instanceId
   *
   * @param topic - TopicRegistrationBean
   * @return String
   */
  public static String constructInstanceId(TopicRegistrationBean topic) {
    // Index 1 is taken as the host and index 2 as the port, both cast to String. The topic's host
    // address must already be set.
    Object[] vals = ServiceEndPointUtil.parseServiceHostURL(topic.getHostAddress());
    return constructInstanceId(topic.getTopicName(), (String) vals[1], (String) vals[2]);
  }

  /**
   * To construct instanceId
   *
   * @param topicName - Topic name
   * @param hostName - host name or ip address
   * @param port - port number
   * @return String
   */
  public static String constructInstanceId(String topicName, String hostName, String port) {
    return String.format("%s:%s:%s", hostName, topicName, port);
  }

  /**
   * To build metadata map from TopicRegistrationBean's fields (topicName, type, version,
   * subversion, and additional meta data)
   *
   * @param topic - the topic
   * @return metadata map
   */
  public static Map<String, String> buildMetadata(TopicRegistrationBean topic) {
    if (topic != null) {
      Map<String, String> additionalMetaData = topic.getAdditionalMetaData();
      // The capacity fits the four fixed keys plus the additional entries at load factor 1, so the
      // map never resizes. The additional metadata map must not be null.
      Map<String, String> map = new HashMap<>(4 + additionalMetaData.size(), 1);
      map.put(TOPIC_NAME, topic.getTopicName());
      map.put(TOPIC_TYPE, topic.getType());
      map.put(TOPIC_VERSION, Integer.toString(topic.getVersionMajor()));
      map.put(TOPIC_SUBVERSION, Integer.toString(topic.getVersionMinor()));
      // Additional entries go in last, so one using a TOPIC_* key replaces the fixed value.
      additionalMetaData.forEach((key, value) -> map.put(key, value));
      return map;
    }
    // A null topic gives null, not an empty map, and callers check for it.
    return null;
  }

  /**
   * To get zone a service is running from, based on meta data
   *
   * @param metadata - the meta data map
   * @return zone information if found otherwise null
   */
  public static String getZone(Map<String, String> metadata) {
    // Gives null when the key is absent, and also when it is mapped to null.
    if (metadata != null && metadata.containsKey(INSTANCE_ZONE)) {
      return metadata.get(INSTANCE_ZONE);
    }
    return null;
  }

  /**
   * To find out the url from the InstanceInfo object
   *
   * @param info - the InstanceInfo
   * @return the url
   */
  public static String constructServiceUrl(InstanceInfo info) {
    return info.getHomePageUrl();
  }

  /**
   * Decided only by whether a host address is set.
   */
  public static boolean isThirdPartyService(TopicRegistrationBean topic) {
    return StringUtils.hasValue(topic.getHostAddress());
  }
}
