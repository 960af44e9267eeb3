/*
 * Spring map factory that builds the configured source map, then copies in each map given to
 * setChildMap, in list order.
 */
package com.rendato.component.common.factory;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.config.MapFactoryBean;

public class MergeableMapFactoryBean extends MapFactoryBean {

    private List<Map<?, ?>> childMaps;

    public void setChildMap(List<Map<?, ?>> childMaps) {
        this.childMaps = childMaps;
    }

    @Override
    protected Map<Object, Object> createInstance() {

        Map result = super.createInstance();

        // A later child's entry replaces any earlier entry with the same key, including entries
        // from the source map.
        for (Map child : childMaps) {
            result.putAll(child);
        }

        return result;
    }

}
