/*
 * Holds a structure string, a raw list named defaultServiceHourIdList and a raw map named
 * serviceHourInputMap. Values pass in and out through plain setters and getters that keep the
 * caller's references. The class applies no checks of its own.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDeleteDataForServiceHourInput {

    /**
     * structure is the only field tagged Mandatory("BASE"); the list and the map are untagged and
     * stay null until set.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List and raw Map: the class fixes no element, key or value types, so readers must cast
     * what they pull out.
     */
    private List defaultServiceHourIdList;
    private Map serviceHourInputMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDefaultServiceHourIdList(List defaultServiceHourIdList) {
        this.defaultServiceHourIdList = defaultServiceHourIdList;
    }

    public List getDefaultServiceHourIdList() {
        return defaultServiceHourIdList;
    }

    public void setServiceHourInputMap(Map serviceHourInputMap) {
        this.serviceHourInputMap = serviceHourInputMap;
    }

    public Map getServiceHourInputMap() {
        return serviceHourInputMap;
    }

    @Override
    public String toString() {
        // All three values are quoted, including the list and map, and a null field prints as
        // 'null'.
        return "GetDeleteDataForServiceHourInput{" +
                "structure='" + structure + '\'' +
                ", defaultServiceHourIdList='" + defaultServiceHourIdList + '\'' +
                ", serviceHourInputMap='" + serviceHourInputMap + '\'' +
                '}';
    }
}
