package com.rendato.component.ams.discovery.eureka;

import com.rendato.component.ams.discovery.eureka.balancer.LoadBalancer;
import com.rendato.component.ams.discovery.eureka.balancer.RibbonLoadBalancer;
import com.rendato.component.ams.discovery.eureka.config.AMSInstanceConfig;
import com.rendato.component.ams.discovery.eureka.config.DefaultInstanceConfig;
import com.rendato.component.ams.discovery.eureka.config.NoFetchClientConfig;
import com.rendato.component.ams.framework.service.Configuration;
import com.rendato.component.ams.framework.service.Discovery;
import com.rendato.component.ams.framework.service.DiscoveryException;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.rendato.component.ams.framework.service.ServiceEndPointUtil;
import com.rendato.component.ams.framework.service.register.ServiceRegistry;
import com.rendato.component.ams.framework.service.register.TopicRegistrationBean;
import com.rendato.component.common.helper.StringUtils;
import com.netflix.appinfo.ApplicationInfoManager;
import com.netflix.appinfo.EurekaInstanceConfig;
import com.netflix.appinfo.InstanceInfo;
import com.netflix.appinfo.MyDataCenterInstanceConfig;
import com.netflix.appinfo.providers.EurekaConfigBasedInstanceInfoProvider;
import com.netflix.discovery.DefaultEurekaClientConfig;
import com.netflix.discovery.DiscoveryClient;
import com.netflix.discovery.EurekaClient;
import com.netflix.discovery.EurekaClientConfig;
import com.netflix.discovery.shared.Application;
import com.netflix.discovery.shared.Applications;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.actuate.health.StatusAggregator;
import org.springframework.boot.actuate.health.HealthIndicator;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;

/**
 * Registers the main topic and any third-party topics with Eureka once the application is ready,
 * and resolves topic URLs through the load balancer. Each optional collaborator gets a default
 * when none is injected.
 */
public class EurekaDiscovery
    implements Discovery, ServiceRegistry, ApplicationListener<ApplicationReadyEvent> {
  private static final Logger logger = LoggerFactory.getLogger(EurekaDiscovery.class);

  @Autowired(required = false)
  private EurekaClient eurekaClient;

  @Autowired(required = false)
  private LoadBalancer loadBalancer;

  /**
   * Handed to the load balancer at startup. The fallback matches DiscoveryUtils.DEFAULT_ZONE.
   */
  @Value("${eureka.instance.metadataMap.zone:defaultZone}")
  private String instanceZone;

  @Value("${eureka.client.healthcheck.enabled:false}")
  private boolean healthCheckEnabled;

  @Autowired(required = false)
  private List<TopicRegistrationBean> topicList;

  @Autowired private Configuration configuration;

  @Autowired(required = false)
  private StatusAggregator healthAggregator;

  @Autowired(required = false)
  private Map<String, HealthIndicator> healthIndicators;

  @Autowired(required = false)
  private EurekaClientConfig eurekaClientConfig;

  @Autowired(required = false)
  private EurekaInstanceConfig eurekaInstanceConfig;

  /**
   * To initialize eurekaClient and registering topics if any
   *
   * @param event - the ApplicationReadyEvent
   */
  @Override
  public void onApplicationEvent(ApplicationReadyEvent event) {
    // Both configs must be set before any client is built, because buildInstanceConfig wraps
    // eurekaInstanceConfig and every client uses eurekaClientConfig.
    if (eurekaClientConfig == null) {
      eurekaClientConfig = new DefaultEurekaClientConfig();
    }

    if (eurekaInstanceConfig == null) {
      final String hostAddress = ServiceEndPointUtil.getServiceHostURL(configuration);
      eurekaInstanceConfig =
          new DefaultInstanceConfig() {
            @Override
            public String getHealthCheckUrl() {
              // The non-secure health url is only sent when not on HTTPS
              if (hostAddress.startsWith("https")) {
                // Only one of the two health URLs is ever non-null, chosen by the scheme of the
                // host address.
                return null;
              }
              return hostAddress + "/actuator/health";
            }

            // This always gives a plain URL. The switch to https for https home pages happens
            // later, in builInstanceInfo.
            @Override
            public String getStatusPageUrl() {
              // Always send this url, but change the protocol to https if ssl is true.
              return hostAddress + "/actuator/info";
            }

            @Override
            public String getSecureHealthCheckUrl() {
              if (hostAddress.startsWith("https")) {
                return hostAddress + "/actuator/health";
              }
              return null;
            }
          };
    }

    // An injected client skips all registration, including the topic list.
    if (eurekaClient == null) {
      if (topicList == null || topicList.isEmpty()) {
        logger.info("Starting EurekaDiscovery with default topic!");
        eurekaClient = initMainEurekaClient(null);
      } else {
        final String hostAddress = ServiceEndPointUtil.getServiceHostURL(configuration);
        logger.debug("host address  : {}", hostAddress);
        registerTopics(hostAddress);
      }
    }

    // Built after the client so that it receives the client created above.
    if (loadBalancer == null) {
      logger.info("Using default RibbonLoadBalancer!");
      loadBalancer = new RibbonLoadBalancer(eurekaClient);
    }

    logger.debug("zone : {}", instanceZone);
    // Applied to the injected balancer as well as the default one.
    loadBalancer.setInstanceZone(instanceZone);
  }

  /**
   * To process the topic list, and do necessary for registering
   *
   * @param hostAddress - the address of the service
   */
  private void registerTopics(String hostAddress) {
    for (int i = 0; i < topicList.size(); i++) {
      TopicRegistrationBean topic = topicList.get(i);
      // Filled in before the instance id is built, because that id is parsed from the host
      // address.
      if (topic.getHostAddress() == null) {
        // self, use default hostAddress
        topic.setHostAddress(hostAddress);
      }
      if (topic.isThirdParty()) {
        registerToEureka(topic);
      } else {
        // A second non-third-party topic fails startup with a DiscoveryException.
        if (eurekaClient != null) {
          throw new DiscoveryException(
              "There can only be one Main TopicRegistrationBean (thirdParty == false), please check your TopicRegistrationBean again!");
        }
        eurekaClient = initMainEurekaClient(topic);
      }
    }
  }

  /**
   * To register topics to eureka
   *
   * @param topic - the topic
   */
  private void registerToEureka(TopicRegistrationBean topic) {
    final ApplicationInfoManager applicationInfoManager = buildApplicationInfoManager(topic);

    // Each third-party topic gets its own client. Only the shutdown hook keeps a reference to it.
    final EurekaClient eClient =
        new DiscoveryClient(applicationInfoManager, new NoFetchClientConfig(eurekaClientConfig));

    // Third-party topics are marked UP at once, with no health check.
    applicationInfoManager.setInstanceStatus(InstanceInfo.InstanceStatus.UP);
    Runtime.getRuntime().addShutdownHook(new Thread(eClient::shutdown));
  }

  /**
   * To build ApplicationInfoManager based on provided topic
   *
   * @param topic - TopicRegistrationBean
   * @return the ApplicationInfoManager
   */
  private ApplicationInfoManager buildApplicationInfoManager(TopicRegistrationBean topic) {

    final EurekaInstanceConfig instanceConfig = buildInstanceConfig(topic);
    final InstanceInfo instanceInfo = builInstanceInfo(topic, instanceConfig);

    final ApplicationInfoManager applicationInfoManager =
        new ApplicationInfoManager(instanceConfig, instanceInfo);
    // Stays STARTING until the caller sets UP or the health check handler changes it.
    applicationInfoManager.setInstanceStatus(InstanceInfo.InstanceStatus.STARTING);
    return applicationInfoManager;
  }

  /**
   * To build EurekaInstanceConfig based on provided topic
   *
   * @param topic - TopicRegistrationBean
   * @return EurekaInstanceConfig
   */
  private EurekaInstanceConfig buildInstanceConfig(TopicRegistrationBean topic) {
    // With no topic, the injected or default eurekaInstanceConfig is used as it is.
    if (topic != null) {
      String homePageUrl = ServiceEndPointUtil.buildServiceBaseUrl(topic);
      AMSInstanceConfig instanceConfig =
          new AMSInstanceConfig(eurekaInstanceConfig, topic.isThirdParty());
      instanceConfig
          .setAppName(DiscoveryUtils.constructAppName(topic))
          .setHomePageUrl(homePageUrl)
          .setVipAddress(DiscoveryUtils.constructVipAddress(topic));
      // The port always comes from this application's server.port, even for a third-party topic.
      if (homePageUrl.startsWith("https")) {
        // if https, the port is compulsary
        instanceConfig.setSecurePort(DiscoveryUtils.getHostPort(configuration));
        instanceConfig.setSecurePortEnabled(true);
        // Only one port is advertised: the secure one for https.
        instanceConfig.setNonSecurePortEnabled(false);
      } else {
        instanceConfig.setNonSecurePort(DiscoveryUtils.getHostPort(configuration));
      }

      logger.debug("register topic : {}", instanceConfig.getVirtualHostName());
      return instanceConfig;
    }
    return eurekaInstanceConfig;
  }

  /**
   * To build InstanceInfo based on topic and instanceConfig
   *
   * @param topic - the topic
   * @param instanceConfig - the instanceConfig
   * @return InstanceInfo created
   */
  private InstanceInfo builInstanceInfo(
      TopicRegistrationBean topic, EurekaInstanceConfig instanceConfig) {

    InstanceInfo instanceInfo =
        new EurekaConfigBasedInstanceInfoProvider(instanceConfig).get();

    if (topic != null) {
      final InstanceInfo.Builder builder = new InstanceInfo.Builder(instanceInfo);
      builder.setInstanceId(DiscoveryUtils.constructInstanceId(topic));

      Map<String, String> map = DiscoveryUtils.buildMetadata(topic);
      if (map != null) {
        if (instanceInfo.getMetadata() != null) {
          // Instance-config metadata is put last, so it wins over topic metadata on the same key.
          map.putAll(instanceInfo.getMetadata());
        }
        builder.setMetadata(map);
      }

      try {
        // If the host address is not a valid URL, the IP address from the instance config is kept.
        URL url = new URL(topic.getHostAddress());
        builder.setIPAddr(url.getHost());
      } catch (Exception e) {
        // ignore
      }

      if (instanceInfo.getHomePageUrl().startsWith("https")
          && instanceInfo.getStatusPageUrl() != null
          && !instanceInfo.getStatusPageUrl().startsWith("https")) {
        builder.setStatusPageUrl(null, instanceInfo.getStatusPageUrl().replace("http", "https"));
      }

      instanceInfo = builder.build();
    }

    return instanceInfo;
  }

  /**
   * To initialize the EurekaClient based on topic information
   *
   * @param topic - TopicRegistrationBean
   * @return the EurekaClient
   */
  private EurekaClient initMainEurekaClient(TopicRegistrationBean topic) {
    final ApplicationInfoManager applicationInfoManager = buildApplicationInfoManager(topic);

    // Unlike third-party clients, the main client uses the full client config.
    final EurekaClient eurekaClient = new DiscoveryClient(applicationInfoManager, eurekaClientConfig);

    // With health checks on, the status is left STARTING and the handler sets it. Otherwise it
    // goes UP immediately.
    if (healthCheckEnabled) {
      eurekaClient.registerHealthCheck(
          new EurekaHealthCheckHandler(healthAggregator, healthIndicators));
    } else {
      applicationInfoManager.setInstanceStatus(InstanceInfo.InstanceStatus.UP);
    }
    Runtime.getRuntime().addShutdownHook(new Thread(eurekaClient::shutdown));
    return eurekaClient;
  }

  /**
   * A utility to get a Service URL from Eureka.
   *
   * @param topic - the topic to find
   * @return String A service URL.
   */
  public String find(MetaTopic topic) {
    final String vipAddress = DiscoveryUtils.constructVipAddress(topic);

    try {
      // A minor version of -1 skips the exact lookup and goes straight to the newest instance by
      // app name.
      if (topic.getVersionMinor() != -1) {
        // setup lookup
        logger.debug("using vipAddress: {}", vipAddress);
        final InstanceInfo instance = loadBalancer.findServer(topic, vipAddress);
        if (instance != null) {
          return DiscoveryUtils.constructServiceUrl(instance);
        }
      }

      // not found by version, try to look up by the latest
      logger.debug("trying to look for latest version by AppName...");
      // This throws DiscoveryException when the app is unknown. That exception passes through
      // unchanged below.
      String addressByAppName = findAddressByAppName(topic);
      if (StringUtils.hasValue(addressByAppName)) {
        logger.debug("using address: {}", addressByAppName);
        final InstanceInfo nextInstance = loadBalancer.findServer(topic, addressByAppName);
        if (nextInstance != null) {
          return DiscoveryUtils.constructServiceUrl(nextInstance);
        }
      }
    } catch (DiscoveryException e) {
      throw e;
    } catch (Exception e) {
      throw new DiscoveryException("Error finding topic: " + topic.getTopicName(), e);
    }

    // Reached when neither the exact nor the newest-version lookup returns an instance.
    throw new DiscoveryException("Can not find server for servicing: " + vipAddress);
  }

  @Override
  public void remove(MetaTopic topic, String address) {
    logger.debug("removing instance: {}", address);
    loadBalancer.removeServer(topic, address);
  }

  @Override
  public List<TopicRegistrationBean> getAllRegisteredService() {
    return getAllRegisteredService(null);
  }

  /**
   * To get all available registered service, each distinct minor version once, sorted by minor
   * version
   *
   * @param type - the type to filter by, all types if empty
   * @return the list of registered services
   */
  public List<TopicRegistrationBean> getAllRegisteredService(String type) {
    List<TopicRegistrationBean> registrationList = new ArrayList<>();
    // get all Apps
    final Applications apps = eurekaClient.getApplications();
    // Requires eurekaClient to be set.
    final List<Application> appList = apps.getRegisteredApplications();
    for (Application app : appList) {
      // ignore if none is registered
      List<InstanceInfo> instances = app.getInstances();
      if (instances != null && !instances.isEmpty()) {

        String topicName = null;
        // Marks where this app's entries begin, so sorting and duplicate checks stay within one
        // app.
        int startIndex = registrationList.size();
        for (InstanceInfo info : app.getInstances()) {
          final Map<String, String> map = info.getMetadata();

          String thisTopicName = map.get(DiscoveryUtils.TOPIC_NAME);
          // Instances with no topic name or of another type are skipped. Only the first topic name
          // seen in an app is listed.
          if (thisTopicName == null || !isSameType(map.get(DiscoveryUtils.TOPIC_TYPE), type)) {
            continue;
          }
          if (topicName == null) {
            topicName = thisTopicName;
          } else if (!topicName.equals(thisTopicName)) {
            continue;
          }
          addWithSort(registrationList, startIndex, app, topicName, info);
        }
      }
    }

    return registrationList;
  }

  /**
   * To add to the registration list, and also perform sorting based on minor version. A minor
   * version already in the list will not be added again
   *
   * @param registrationList - the registrationList
   * @param startIndex - the start search index
   * @param app - application information object
   * @param topicName - the topic name
   * @param info - the instance information object
   */
  private void addWithSort(
      List<TopicRegistrationBean> registrationList,
      int startIndex,
      Application app,
      String topicName,
      InstanceInfo info) {
    Map<String, String> map = info.getMetadata();
    // TOPIC_SUBVERSION must be present and numeric, or NumberFormatException is thrown.
    int versionMinor = Integer.parseInt(map.get(DiscoveryUtils.TOPIC_SUBVERSION));
    int insertionIndex;
    // This is an insertion sort within the app's section. Example: with minors [1, 3], a 2 goes
    // between them and a second 3 is dropped. The first instance seen per minor supplies the host
    // address.
    for (insertionIndex = startIndex; insertionIndex < registrationList.size(); insertionIndex++) {
      TopicRegistrationBean prevBean = registrationList.get(insertionIndex);
      if (prevBean.getVersionMinor() > versionMinor) {
        // known version is bigger, no need to proceed
        break;
      } else if (prevBean.getVersionMinor() == versionMinor) {
        // known version is same, avoid duplication
        return;
      }
    }
    // new version in the list, need to add
    TopicRegistrationBean topic = new TopicRegistrationBean();
    topic.setTopicName(topicName).setHostAddress(info.getHomePageUrl());

    // Example: six entries including TOPIC_TYPE leave two additional entries. With fewer entries
    // than assumed, the capacity is negative and HashMap throws IllegalArgumentException.
    int defaultKeySize = (map.containsKey(DiscoveryUtils.TOPIC_TYPE)) ? 4 : 3;
    Map<String, String> additionalMetaData =
        new HashMap<>(map.size() - defaultKeySize, 1f); // fine tune it to
    // the smallest
    // size needed
    map.forEach(
        (key, value) -> {
          if (key.equals(DiscoveryUtils.TOPIC_NAME)) {
            // ignore, we have this data already
          } else if (key.equals(DiscoveryUtils.TOPIC_TYPE)) {
            topic.setType(value);
          } else if (key.equals(DiscoveryUtils.TOPIC_VERSION)) {
            topic.setVersionMajor(Integer.parseInt(value));
          } else if (key.equals(DiscoveryUtils.TOPIC_SUBVERSION)) {
            topic.setVersionMinor(Integer.parseInt(value));
          } else {
            additionalMetaData.put(key, value);
          }
        });
    topic.setAdditionalMetaData(additionalMetaData);

    registrationList.add(insertionIndex, topic);
  }

  /**
   * To find out the server address by application name
   *
   * @param topic - the topic
   * @return the server address
   */
  private String findAddressByAppName(MetaTopic topic) {
    String appName = DiscoveryUtils.constructAppName(topic);
    final Application application = eurekaClient.getApplication(appName);
    if (application != null) {
      final List<InstanceInfo> instances = application.getInstances();
      final InstanceInfo latestInstance = findLatestVersion(instances, topic);
      if (latestInstance != null) {
        // find passes this VIP address to the load balancer as its lookup key.
        return latestInstance.getVIPAddress();
      }
      logger.warn("Cannot find any latest version for topic: {}", topic.getTopicName());
      return null;
    }
    // An unknown app throws here. A known app with no matching instance returns null, and find
    // then throws its own message.
    throw new DiscoveryException("[" + topic.getTopicName() + "] - " + "Topic is Not Found!");
  }

  /**
   * To find out the API instance based on list of instanceInfo greater or equal current subversion
   * (but still same major version)
   *
   * @param instances - list of instanceInfo objects
   * @param topic - the topic
   * @return the instanceInfo that have the lastest minor version
   */
  private InstanceInfo findLatestVersion(List<InstanceInfo> instances, MetaTopic topic) {
    InstanceInfo latestInstance = null;

    // Only instances at or above the requested minor qualify, and with -1 any instance does.
    // Because of >=, the last instance at the highest version wins. Example: requested 2 with
    // instances at 1, 3, 3 gives the second 3. A missing subversion counts as 0.
    int latestVersionFound = topic.getVersionMinor();

    for (InstanceInfo instance : instances) {
      Map<String, String> metadata = instance.getMetadata();
      int version =
          Integer.parseInt(metadata.getOrDefault(DiscoveryUtils.TOPIC_SUBVERSION, "0"));
      if (version >= latestVersionFound) {
        latestInstance = instance;
        latestVersionFound = version;
      }
    }
    return latestInstance;
  }

  /**
   * To compare whether two string matches or not, will return true if type has no value
   *
   * @param appType - the base type
   * @param type - the type to compare
   * @return true if match
   */
  private boolean isSameType(String appType, String type) {
    // A null or empty type matches every app type, including a null one.
    if (StringUtils.hasValue(type)) {
      return type.equals(appType);
    }
    return true;
  }
}
