/*
 * Input bean for building an edit report: a mandatory structure string, an optional iconMessage
 * string and a raw resultMap.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructEditReportInput {
    @Mandatory(value = "BASE")
    private String structure;
    private String iconMessage;
    /**
     * resultMap is held as a raw Map and shared by reference with whoever set it, and a null map
     * is stored without complaint.
     */
    private Map resultMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setResultMap(Map resultMap) {
        this.resultMap = resultMap;
    }

    public Map getResultMap() {
        return resultMap;
    }

    /**
     * Each field is printed in single quotes, even the map.
     */
    public String toString() {
        return "ConstructEditReportInput{" +
        "structure='" + structure + '\'' + 
        ", iconMessage='" + iconMessage + '\'' + 
        ", resultMap='" + resultMap + '\'' + 
        '}';
    }

}
