/*
 * Returns structure, an untyped uniquePtMap, a success flag and a message; each field is only
 * written through its setter and starts null.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CheckUniquePendingtaskUserAndTokenOutput {
    private String   structure;
    /**
     * uniquePtMap is a raw Map kept by reference; readers cast its contents and must expect null
     * when no setter ran.
     */
    private Map      uniquePtMap;
    private String   isSuccess;
    private String   message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setUniquePtMap(Map uniquePtMap) {
        this.uniquePtMap = uniquePtMap;
    }

    public Map getUniquePtMap() {
        return uniquePtMap;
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

    /**
     * The map prints through its own toString, e.g. uniquePtMap='{a=1}' for a HashMap holding a
     * mapped to 1.
     */
    @Override
    public String toString() {
        return
            "CheckUniquePendingtaskUserAndTokenOutput{" +
            "structure='" + this.structure + "', " +
            "uniquePtMap='" + this.uniquePtMap + "', " +
            "isSuccess='" + this.isSuccess + "', " +
            "message='" + this.message + "'}";
    }
}
