/*
 * Holds the request for saving package limit data: the structure value, a raw list of limit
 * entries and a raw map, pckgChnTntIdMap. Only structure carries the framework's Mandatory marker
 * with "BASE". Setters keep the reference they receive rather than a copy, so a caller that later
 * changes the list or map also changes what this object holds.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SavePackageLimitDataInput {

    @Mandatory(value="BASE")
    private String structure;
    private List packageLimitList;
    private Map pckgChnTntIdMap;

    public SavePackageLimitDataInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPackageLimitList(List packageLimitList) {
        this.packageLimitList = packageLimitList;
    }

    public List getPackageLimitList() {
        return packageLimitList;
    }

    public void setPckgChnTntIdMap(Map pckgChnTntIdMap) {
        this.pckgChnTntIdMap = pckgChnTntIdMap;
    }

    public Map getPckgChnTntIdMap() {
        return pckgChnTntIdMap;
    }

    public String toString() {
        return "SavePackageLimitDataInput{" + "structure='" + structure +"'" + ", packageLimitList='" + packageLimitList +"'" + ", pckgChnTntIdMap='" + pckgChnTntIdMap +"'" + "}";
    }
}
