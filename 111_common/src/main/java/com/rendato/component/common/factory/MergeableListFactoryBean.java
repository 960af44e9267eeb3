/*
 * Spring list factory that builds the configured source list, then appends every element of each
 * list given to setChildList, in list order.
 */
package com.rendato.component.common.factory;

import java.util.List;

import org.springframework.beans.factory.config.ListFactoryBean;

public class MergeableListFactoryBean extends ListFactoryBean {

    private List<List<?>> childLists;

    public void setChildList(List<List<?>> childLists) {
        this.childLists = childLists;
    }

    @Override
    protected List<Object> createInstance() {

        List result = super.createInstance();

        // setChildList must be called before creation. Duplicates are kept because addAll appends
        // without checking.
        for (List child : childLists) {
            result.addAll(child);
        }

        return result;
    }

}
