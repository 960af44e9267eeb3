/*
 * Spring configuration that extends JPA entity scanning to the workflow engine model package.
 */
package com.evlabex.wms.workflow.engine;

import org.springframework.boot.autoconfigure.domain.EntityScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@EntityScan(basePackages = "com.evlabex.wms.workflow.engine.model")
public class RepositoryConfiguration {
}
