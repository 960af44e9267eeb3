/*
 * Carries the reply to an edit-data request: text fields for structure, success flag and message,
 * plus two untyped maps for returned data and a tax-code drop list. Setters store the given
 * reference and getters return it unchanged, with no checks.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetEditDataOutput {
    private String structure;
    /**
     * Success is kept as a String, not a boolean, so it holds whatever text the producer sets.
     */
    private String isSuccess;
    private String message;
    private Map returnData;
    private Map dropListTaxCodeMap;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Keeps the caller's map itself, not a copy, so later changes to that map show through
     * getReturnData.
     */
    public void setReturnData(Map returnData) {
        this.returnData = returnData;
    }

    public Map getReturnData() {
        return this.returnData;
    }


    public void setDropListTaxCodeMap(Map dropListTaxCodeMap) {
        this.dropListTaxCodeMap = dropListTaxCodeMap;
    }

    public Map getDropListTaxCodeMap() {
        return this.dropListTaxCodeMap;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes and a null field prints as 'null', e.g. message='null'
        // when unset.
        return "GetEditDataOutput{" +
                "structure='" + structure + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' + ", returnData='" + returnData + '\'' +
                ", dropListTaxCodeMap='" + dropListTaxCodeMap + '\'' +
                '}';
    }
}
