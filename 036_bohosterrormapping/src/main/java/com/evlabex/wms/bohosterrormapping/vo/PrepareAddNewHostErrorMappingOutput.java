/*
 * Returns the preparation result: a raw returnData Map beside the structure, isSuccess and message
 * Strings, all set and read through plain accessors.
 */
package com.evlabex.wms.bohosterrormapping.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class PrepareAddNewHostErrorMappingOutput {
    private String structure;

    private String isSuccess;

    private String message;

    /**
     * An untyped Map held by reference, so readers share the caller's object and must cast its
     * values.
     */
    private Map returnData;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setReturnData(Map returnData) {
        this.returnData = returnData;
    }

    public Map getReturnData() {
        return returnData;
    }

    @Override
    public String toString() {
        // returnData prints last, through Map.toString, so an empty map gives returnData='{}'.
        return "PrepareAddNewHostErrorMappingOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", returnData='" + returnData + '\'' +
                '}';
    }
}
