/*
 * Starts the service as a Spring Boot application. It sets a Jackson system property, boots with
 * the banner switched off, and imports XML application contexts matching three classpath patterns.
 * It also contributes two beans: a request logging filter, and a metrics customizer that adds an
 * application tag taken from spring.application.name.
 */
package com.rendato.component.ams.framework;

import io.micrometer.core.instrument.MeterRegistry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.Banner;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.actuate.autoconfigure.metrics.MeterRegistryCustomizer;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ImportResource;
import org.springframework.web.filter.CommonsRequestLoggingFilter;

/**
 * Spring Boot entry point of the service host.
 */
@ImportResource({
        "classpath*:/applicationContext-*.xml",
        "classpath*:/context/applicationContext-*.xml",
        "classpath*:/META-INF/applicationContext-*.xml"
})
@SpringBootApplication
public class ServiceHost {

    private final static Logger logger = LoggerFactory.getLogger(ServiceHost.class);

    public static void main(String[] args) {
        // Must run before app.run, because system properties are read into the Environment during
        // startup; set later, Jackson would not see the value.
        configuration();
        //bring the service host
        final SpringApplication app = new SpringApplication(ServiceHost.class);
        app.setBannerMode(Banner.Mode.OFF);
        // Returns once the context has started, so the log line below follows a completed startup.
        app.run(args);
        logger.info("Service is up and ready to handle request!");
    }

    @Bean
    public CommonsRequestLoggingFilter logFilter() {
        // Configured to log query strings, headers and payloads. CommonsRequestLoggingFilter
        // writes its messages only when its logger is enabled at debug level.
        CommonsRequestLoggingFilter filter
                = new CommonsRequestLoggingFilter();
        filter.setIncludeQueryString(true);
        filter.setIncludeHeaders(true);
        filter.setIncludePayload(true);
        filter.setBeforeMessagePrefix(" ");
        filter.setAfterMessagePrefix("REQUEST DATA : ");
        return filter;
    }

    /**
     * Configure metric
     * @param appName : service name
     */
    @Bean
    @ConditionalOnProperty("spring.application.name")
    MeterRegistryCustomizer<MeterRegistry> metricsCommonTags(@Value("${spring.application.name}") String appName) {
       // Every meter registered in the customized registry gets the tag application=appName. The
       // bean exists only when spring.application.name is set.
       return registry -> registry.config()
                .commonTags("application", appName);
    }

    private static void configuration(){
        System.setProperty("spring.jackson.default-property-inclusion", "non_null");
    }
}
