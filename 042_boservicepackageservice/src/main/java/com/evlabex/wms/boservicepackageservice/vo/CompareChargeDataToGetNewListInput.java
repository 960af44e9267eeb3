/*
 * Holds two raw maps for a charge comparison, the service package data and the default package
 * data, along with the structure string. Only structure carries @Mandatory with value BASE.
 * toString prints the three fields in declaration order.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CompareChargeDataToGetNewListInput {
    @Mandatory(value="BASE")
    private String structure;

    /**
     * This map is stored by reference with no copy, so changes the caller makes after setting it
     * show through the getter.
     */
    private Map servicePackageData;

    /**
     * Like servicePackageData, this is a raw Map; its keys and values are untyped here and need
     * casts when read.
     */
    private Map defaultPackageData;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setServicePackageData(Map servicePackageData) {
        this.servicePackageData = servicePackageData;
    }

    public Map getServicePackageData() {
        return servicePackageData;
    }

    public void setDefaultPackageData(Map defaultPackageData) {
        this.defaultPackageData = defaultPackageData;
    }

    public Map getDefaultPackageData() {
        return defaultPackageData;
    }

    public String toString() {
        return "CompareChargeDataToGetNewListInput{" +
            "structure='" + structure + "', " +
            "servicePackageData='" + servicePackageData + "', " +
            "defaultPackageData='" + defaultPackageData + "'" +
        "}";
    }
}
