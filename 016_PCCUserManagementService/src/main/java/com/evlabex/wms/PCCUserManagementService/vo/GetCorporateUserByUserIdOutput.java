/*
 * Holds the result of a corporate-user lookup: the structure string, the user record as an untyped
 * Map, and a success indicator and message, both kept as strings.
 */
package com.evlabex.wms.PCCUserManagementService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetCorporateUserByUserIdOutput {
    
    private String structure;    
    /**
     * Raw Map, so keys and values are not checked at compile time. The setter stores the caller's
     * reference, so later changes to that map show through getCorpUser.
     */
    private Map corpUser;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCorpUser(Map corpUser) {
        this.corpUser = corpUser;
    }

    public Map getCorpUser() {
        return corpUser;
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

    public String toString () {
        return "GetCorporateUserByUserIdOutput{" +
            "structure='" + structure + "'" + 
            ", corpUser='" + corpUser + "'" + 
            ", isSuccess='" + isSuccess + "'" + 
            ", message='" + message + "'" + 
            "}";
    } 

}
