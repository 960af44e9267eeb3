package com.rendato.component.common.context;

import com.rendato.component.common.helper.exceptions.ApplicationException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

import static com.rendato.component.common.CommonErrorConstant.COM_00002;

/**
 * Loads All Config Files which Matching CONFIG_PATTERN into properties
 * Initialized in Static Block, and can also Reload if needed
 * Can get value by calling getValue
 */
public final class ConfigManager {

    private static final String CONFIG_PATTERN = "classpath*:config*.properties";
    private static final Logger LOG = LoggerFactory.getLogger(ConfigManager.class);

    private static Properties properties = new Properties();

    /*
    Static Block, Used to Perform First Instance of ConfigManager
     */
    static {

        try {
            // If no files can be resolved, properties stays empty and getValue returns null for
            // every key.
            reload();
        } catch (ApplicationException e) {
            LOG.error("Failed to Load Configuration", e);
        }
    }

    /**
     * Protected Constructor to Prevent Direct Call
     */
    protected ConfigManager() {
    }

    /**
     * Reloading/Initialize ConfigManager Configuration
     *
     * @throws ApplicationException
     */
    public static void reload() throws ApplicationException {

        LOG.debug("Loading Configuration File");

        // Starting from an empty set means keys removed from every file disappear after a reload.
        properties = new Properties();
        loadConfigFiles();
    }

    /**
     * Public Method to Get Single Config Value
     *
     * @param key
     * @return
     */
    public static String getValue(String key) {
        return properties.getProperty(key);
    }

    /**
     * Get Value As Boolean
     *
     * @param key
     * @return
     */
    public static boolean getValueAsBoolean(String key) {
        // Only "true" in any case or exactly "1" count as true; a missing key gives false.
        return "true".equalsIgnoreCase(getValue(key)) || "1".equals(getValue(key));
    }

    /**
     * Load Config Files
     *
     * @throws ApplicationException
     */
    private static void loadConfigFiles() throws ApplicationException {

        Resource[] resources;

        try {
            ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
            // Matches every config*.properties at the classpath root of all jars and directories.
            resources = resolver.getResources(CONFIG_PATTERN);
        } catch (IOException e) {
            throw new ApplicationException(COM_00002, e);
        }

        LOG.debug("Total Config File to Load : {}", resources.length);

        // All files load into one Properties in resolver order, so when two files share a key the
        // later file's value wins.
        for (Resource resource : resources) {

            EncodedResource encodedResource = new EncodedResource(resource);

            try {

                URL url = encodedResource.getResource().getURL();

                if (url != null) {
                    try (InputStream inputStream = url.openStream()) {
                        properties.load(inputStream);
                    }
                }

            } catch (IOException e) {
                // An unreadable file is logged and skipped; the remaining files still load.
                LOG.error("Error Loading Properties File : {}", encodedResource.getResource().getFilename(), e);
            }
        }

        // The check avoids building the key set when debug logging is off.
        if (LOG.isDebugEnabled()) {

            LOG.debug("Total Properties  : {}", properties.size());
            LOG.debug("Properties Loaded : {}", properties.stringPropertyNames());
        }
    }

}
