/*
 * Looks up a configuration value by string key and returns it as a string.
 */
package com.rendato.component.ams.framework.service;

public interface Configuration {
    String getValue(String key);
}
