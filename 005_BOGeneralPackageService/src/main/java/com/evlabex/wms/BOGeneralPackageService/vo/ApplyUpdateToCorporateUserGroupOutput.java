/*
 * Holds a call's result with the same fields as the specific-corporate output: structure, a String
 * success flag, a message and a raw userGroupLimitIdList, all reached through plain accessors.
 */
package com.evlabex.wms.BOGeneralPackageService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ApplyUpdateToCorporateUserGroupOutput{

    private String structure;
	private String isSuccess;
	private String message;
	/**
	 * A raw List. The setter keeps the caller's reference, so the caller and this object share one
	 * list.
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
 * Renders the four fields in declaration order, each inside single quotes.
 */
public String toString() { 
return "ApplyUpdateToCorporateUserGroupOutput{" +
"structure='" + structure + "'" +
", isSuccess='" + isSuccess + "'" +
", message='" + message + "'" +
", userGroupLimitIdList='" + userGroupLimitIdList + "'" +
"}"; 
} 
}
