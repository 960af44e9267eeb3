/*
 * Holds the input for a limit comparison: the structure string, marked @Mandatory with value BASE,
 * a raw converted limit map and a raw limit list. Both collections are stored by reference with no
 * check.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class CompareDataForLimitInput {
    @Mandatory(value="BASE")
    private String structure;

    /**
     * This map is untyped here. Readers must cast its keys and values, and a null map is accepted
     * and stays null.
     */
    private Map convertedPackageLimitMap;

    /**
     * This list is stored as given. An empty list and a null list are both accepted, and toString
     * prints them as '[]' and 'null'.
     */
    private List packageLimitList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setConvertedPackageLimitMap(Map convertedPackageLimitMap) {
        this.convertedPackageLimitMap = convertedPackageLimitMap;
    }

    public Map getConvertedPackageLimitMap() {
        return convertedPackageLimitMap;
    }

    public void setPackageLimitList(List packageLimitList) {
        this.packageLimitList = packageLimitList;
    }

    public List getPackageLimitList() {
        return packageLimitList;
    }

    public String toString() {
        return "CompareDataForLimitInput{" +
            "structure='" + structure + "', " +
            "convertedPackageLimitMap='" + convertedPackageLimitMap + "', " +
            "packageLimitList='" + packageLimitList + "'" +
        "}";
    }
}
