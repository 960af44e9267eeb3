/*
 * Holds the input for a service hour comparison: the structure string, marked @Mandatory with
 * value BASE, a raw list of service hours and a raw converted service hour map. Here the list is
 * declared before the map, the opposite of the other comparison inputs.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataForServiceHourInput {
    @Mandatory(value="BASE")
    private String structure;

    /**
     * This list and the map below are stored by reference with no check. toString prints the list
     * first, then the map.
     */
    private List serviceHourList;

    private Map convertedServiceHourMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServiceHourList(List serviceHourList) {
        this.serviceHourList = serviceHourList;
    }

    public List getServiceHourList() {
        return serviceHourList;
    }

    public void setConvertedServiceHourMap(Map convertedServiceHourMap) {
        this.convertedServiceHourMap = convertedServiceHourMap;
    }

    public Map getConvertedServiceHourMap() {
        return convertedServiceHourMap;
    }

    public String toString() {
        return "CompareDataForServiceHourInput{" +
            "structure='" + structure + "', " +
            "serviceHourList='" + serviceHourList + "', " +
            "convertedServiceHourMap='" + convertedServiceHourMap + "'" +
        "}";
    }
}
