/*
 * Carries the result of building a branch map: the structure value, a success indicator, the
 * resulting map and a message, each stored and returned by plain accessors.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class DoCreateBranchCompleteMapOutput {
    private String structure;
    private String isSuccess ;
    /**
     * Raw Map, so its keys and values are untyped and must be cast by readers; the setter keeps
     * the caller's map reference rather than copying it.
     */
    private Map branchCompleteMap;
    private String message ;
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
    public void setBranchCompleteMap(Map branchCompleteMap) {
        this.branchCompleteMap = branchCompleteMap;
    }
    public Map getBranchCompleteMap() {
        return branchCompleteMap;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    
    @Override
    public String toString() {
        return "DoCreateBranchCompleteMapOutput{" +
              	"structure='" + structure + "', " +
			"isSuccess='" + isSuccess + "', " +
			"branchCompleteMap='" + branchCompleteMap + "', " +
			"message='" + message + "'}";
    }
}
