/*
 * Returns the value stored under key in param, or null when there is none.
 */
package com.evlabex.wms.helper;

import java.util.Map;

public class MapHelper {

    private MapHelper() {}

    public static Object getNestedObject(Map param, String key) {
        return param.get(key) != null ? param.get(key) : null;
    }
}
