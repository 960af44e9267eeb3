/*
 * Holds a call's result: structure, a String success flag, a message and a raw updateDataMap.
 * Plain accessors store and return each value unchanged.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CompareChargeToGetUpdateDataOutput{

    private String structure;
	private String isSuccess;
	private String message;
	/**
	 * A raw Map kept by reference as given, so later changes made by the caller show through
	 * getUpdateDataMap.
	 */
	private Map updateDataMap;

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

    public void setUpdateDataMap(Map updateDataMap) {
        this.updateDataMap = updateDataMap;
    }

    public Map getUpdateDataMap() {
        return this.updateDataMap;
    }

/**
 * Quotes each value, and null fields print as 'null'.
 */
public String toString() { 
return "CompareChargeToGetUpdateDataOutput{" +
"structure='" + structure + "'" +
", isSuccess='" + isSuccess + "'" +
", message='" + message + "'" +
", updateDataMap='" + updateDataMap + "'" +
"}"; 
} 
}
