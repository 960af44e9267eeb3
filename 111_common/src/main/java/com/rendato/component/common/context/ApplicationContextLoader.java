/*
 * Builds one Spring XML application context while the class is initialized, then hands it out
 * through a lazily created instance. The static block runs before getInstance can return, so any
 * caller of get receives a context that has already been refreshed. If loading fails, the class
 * itself fails to initialize.
 */
package com.rendato.component.common.context;

import com.rendato.component.common.CommonErrorConstant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.AbstractXmlApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads All ApplicationContext Definition and Initialize them
 */
public final class ApplicationContextLoader {

    private static final Logger LOG = LoggerFactory.getLogger(ApplicationContextLoader.class);

    private static ApplicationContextLoader instance;
    private static AbstractXmlApplicationContext context;

    /*
    Static Block Used for Expected Singleton Behaviour
     */
    static {

        LOG.debug("Loading ApplicationContext File");

        try {

            context = new ClassPathXmlApplicationContext();
            // Two bean definitions with the same name across the matched files make refresh fail,
            // instead of the later one replacing the earlier.
            context.setAllowBeanDefinitionOverriding(false);
            // classpath*: gathers matching files from every classpath root, jars included.
            context.setConfigLocations("classpath*:/applicationContext-*.xml", "classpath*:/META-INF/applicationContext-*.xml");
            context.refresh();

            LOG.debug("Total : {} bean(s) loaded", context.getBeanDefinitionCount());

        } catch (Throwable e) {
            LOG.error(CommonErrorConstant.COM_00001, e);
            // Throwing from the static block fails class initialization, so later uses of this
            // class fail as well.
            throw new IllegalStateException(CommonErrorConstant.COM_00001, e);
        }

    }

    /**
     * Get Singleton Instance
     *
     * @return
     */
    public static ApplicationContextLoader getInstance() {

        if (instance == null) {
            instance = new ApplicationContextLoader();
        }

        return instance;
    }

    /**
     * Get ApplicationContext
     *
     * @return
     */
    public ApplicationContext get() {
        return context;
    }

}
