/*
 * Base class for service controllers. Each subclass inherits two GET endpoints under its own
 * request mapping: one lists its method metadata and the other describes one endpoint's input and
 * output, both through MetadataService. It also inherits callService, which forwards calls to
 * other services through RestService. The three collaborators are field-injected, so they are
 * usable only on container-managed instances.
 */
package com.rendato.component.ams.framework.controller;

import static org.springframework.http.MediaType.APPLICATION_JSON_VALUE;

import com.rendato.component.ams.framework.model.InputOutputVO;
import com.rendato.component.ams.framework.model.MethodVO;
import com.rendato.component.ams.framework.service.Configuration;
import com.rendato.component.ams.framework.service.MetaTopic;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.util.AntPathMatcher;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.HandlerMapping;

/**
 * Basic class for any service api.
 *
 */
public abstract class BaseServiceController {

    @Autowired
    private Configuration configuration;

    @Autowired
    private RestService restService;

    @Autowired
    private MetadataService metadataService;

    public Configuration getHostConfiguration() {
        return configuration;
    }


    /**
     * This method will return endpoint for controller to which it is associated with.
     */
    @GetMapping(value = "/metadata", produces = APPLICATION_JSON_VALUE)
    protected List<MethodVO> getControllerMetadata(final HttpServletRequest request) {
        // Requires the concrete subclass to carry @RequestMapping with at least one value; only
        // the first value is used. That value must equal the one MetadataService reads from the
        // controller bean class.
        String controllerPath = this.getClass().getAnnotation(RequestMapping.class).value()[0];
        return metadataService.contructControllerMetadata(controllerPath);
    }


    /**
     * This method will return complete metadata of endpoint.
     */
    @GetMapping(value = "/metadata/**", produces = APPLICATION_JSON_VALUE)
    protected InputOutputVO getMetadata(final HttpServletRequest request) {
        final String path = (String) request.getAttribute(HandlerMapping.PATH_WITHIN_HANDLER_MAPPING_ATTRIBUTE);
        final String pattern = (String) request.getAttribute(HandlerMapping.BEST_MATCHING_PATTERN_ATTRIBUTE);
        String arguments = new AntPathMatcher().extractPathWithinPattern(pattern, path);
        return metadataService.constructMethodMetadata("/".concat(arguments));
    }


    /**
     * Invokes a services identified by topic.We can use this method to call any other provider services
     */
    protected <T, R> ResponseEntity<R> callService(final MetaTopic topic, final ServiceParameter<T, R> param) {
        // A thin pass-through; request building and error handling belong to RestService.
        return restService.call(topic, param);


    }


}
