/*
 * Supplies a Eureka-backed Discovery bean as a fallback, ordered last among auto-configurations so
 * that a Discovery bean defined elsewhere takes precedence.
 */
package com.rendato.component.ams.discovery.eureka;

import com.rendato.component.ams.framework.service.Discovery;

import org.springframework.boot.autoconfigure.AutoConfigureOrder;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;

@Configuration
@AutoConfigureOrder(Ordered.LOWEST_PRECEDENCE)
public class DiscoveryAutoConfiguration {

  public DiscoveryAutoConfiguration() {}

  @Bean
  @ConditionalOnMissingBean
  public Discovery eurekaDiscoveryBean() {
    // Being a bean lets Spring inject its fields and deliver ApplicationReadyEvent, which starts
    // the Eureka client.
    return new EurekaDiscovery();
  }
}
