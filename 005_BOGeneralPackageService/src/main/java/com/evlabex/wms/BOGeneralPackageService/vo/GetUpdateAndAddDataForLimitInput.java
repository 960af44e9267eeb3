/*
 * Carries the input for the limit add-and-update step and is shaped like the charge input. It
 * holds a structure string marked @Mandatory with value BASE, a raw list of package limits and a
 * raw map of converted limit data. Values are stored by reference with no checks.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetUpdateAndAddDataForLimitInput {

    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw List. It is not annotated, so only structure is marked mandatory.
     */
    private List packageLimitList;
    /**
     * Raw Map with unchecked key and value types.
     */
    private Map convertedLimitDataMap;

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

    public void setConvertedLimitDataMap(Map convertedLimitDataMap) {
        this.convertedLimitDataMap = convertedLimitDataMap;
    }

    public Map getConvertedLimitDataMap() {
        return convertedLimitDataMap;
    }

    @Override
    public String toString() {
        return "GetUpdateAndAddDataForLimitInput{" +
                "structure='" + structure + '\'' +
                ", packageLimitList='" + packageLimitList + '\'' +
                ", convertedLimitDataMap='" + convertedLimitDataMap + '\'' +
                '}';
    }
}
