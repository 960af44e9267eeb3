/*
 * Holds a call's result: structure, a String success flag, a message and a raw
 * userGroupLimitIdList. Plain accessors store and return each value unchanged.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput{

    private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Untyped, so only whoever fills the list decides its element type. The getter returns the
	 * same reference the setter received.
	 */
	private List userGroupLimitIdList;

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

    public void setUserGroupLimitIdList(List userGroupLimitIdList) {
        this.userGroupLimitIdList = userGroupLimitIdList;
    }

    public List getUserGroupLimitIdList() {
        return this.userGroupLimitIdList;
    }

/**
 * Quotes every value, so a null list shows as 'null'.
 */
public String toString() { 
return "ApplyUpdateToCorporateUserGroupForSpecificCorporateOutput{" +
"structure='" + structure + "'" +
", isSuccess='" + isSuccess + "'" +
", message='" + message + "'" +
", userGroupLimitIdList='" + userGroupLimitIdList + "'" +
"}"; 
} 
}
