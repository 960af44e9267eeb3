/*
 * Makes Spring scan the mobileServer package and all its subpackages for JPA entities, and build
 * repository beans from the interfaces found there.
 */
package com.rendato.product.mobileServer;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@Configuration
@EntityScan(basePackages = {"com.rendato.product.mobileServer"})
@EnableJpaRepositories(basePackages = {"com.rendato.product.mobileServer"})
public class MobileAppConfiguration {
}
