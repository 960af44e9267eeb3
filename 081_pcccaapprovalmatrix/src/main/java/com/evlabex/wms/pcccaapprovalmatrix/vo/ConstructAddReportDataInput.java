/*
 * Input bean for building report data: a mandatory structure string, two optional strings and a
 * raw resultMap, all mutable through plain accessors.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConstructAddReportDataInput {
    @Mandatory(value = "BASE")
    private String structure;
    private String iconMessage;
    /**
     * isResult is typed as a String, not a boolean, so any flag it carries must be compared as
     * text.
     */
    private String isResult;
    /**
     * resultMap is a raw Map, so entries come back as Object and must be cast, and the setter
     * stores the caller's map itself rather than a copy.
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

    public void setIsResult(String isResult) {
        this.isResult = isResult;
    }

    public String getIsResult() {
        return isResult;
    }

    public void setResultMap(Map resultMap) {
        this.resultMap = resultMap;
    }

    public Map getResultMap() {
        return resultMap;
    }

    public String toString() {
        return "ConstructAddReportDataInput{" +
        "structure='" + structure + '\'' + 
        ", iconMessage='" + iconMessage + '\'' + 
        ", isResult='" + isResult + '\'' + 
        ", resultMap='" + resultMap + '\'' + 
        '}';
    }

}
