/*
 * When discovery.use-spring-cloud-setting is present and not false, provides Eureka client and
 * instance configs built from Spring Cloud settings. EurekaDiscovery takes these through its
 * optional injection points instead of creating a DefaultEurekaClientConfig and its own
 * actuator-based instance config.
 */
package com.rendato.component.ams.discovery.eureka;

import com.rendato.component.ams.discovery.eureka.config.SpringCloudEurekaClientConfig;
import com.rendato.component.ams.discovery.eureka.config.SpringCloudEurekaInstanceConfig;
import com.netflix.appinfo.EurekaInstanceConfig;
import com.netflix.discovery.EurekaClientConfig;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/** Configuration class to initiate the EurekaClientConfig and EurekaInstanceConfig using Spring Cloud settings
 *
 */
@Configuration
@ConditionalOnProperty("discovery.use-spring-cloud-setting")
public class SpringCloudBasedAutoConfiguration {

  public SpringCloudBasedAutoConfiguration() {}

  @Bean
  public EurekaClientConfig eurekaClientConfigBean() {
    return new SpringCloudEurekaClientConfig();
  }

  @Bean
  public EurekaInstanceConfig eurekaInstanceConfigBean(
      com.rendato.component.ams.framework.service.Configuration configuration) {
    // The framework Configuration is resolved as a bean parameter, so the context must hold one.
    return new SpringCloudEurekaInstanceConfig(configuration);
  }
}
