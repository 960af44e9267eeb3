/*
 * Spring configuration that adds serverToken.properties from the classpath to the environment's
 * property sources.
 */
package com.rendato.product.mobileServer.util;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Configuration
@PropertySource("classpath:serverToken.properties")
public class TokenConfiguration {
}
