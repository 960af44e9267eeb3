/*
 * Holds the result of convertToDataTable: a raw Map in returnMap, plus structure and the isSuccess
 * and message strings.
 */
package com.evlabex.wms.pagehelperservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ConvertToDataTableOutput {

    private String structure;
    /**
     * returnMap is a raw Map with unchecked keys and values; the setter keeps the caller's
     * reference, and toString prints the map's own text inside quotes.
     */
    private Map returnMap;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setReturnMap(Map returnMap) {
        this.returnMap = returnMap;
    }

    public Map getReturnMap() {
        return returnMap;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String toString() {
        return "ConvertToDataTableOutput{" + "structure='" + structure + '\'' + ", returnMap='" + returnMap + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + '}';
    }

}
