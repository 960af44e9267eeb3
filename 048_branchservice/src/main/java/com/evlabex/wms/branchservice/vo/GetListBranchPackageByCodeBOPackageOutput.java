/*
 * Carries four result values, a structure string, a raw map of branch packages, a text success
 * flag and a message, which callers set one by one and read back. No setter checks or copies its
 * argument. Any field left unset reads as null, and toString prints all four for logging.
 */
package com.evlabex.wms.branchservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetListBranchPackageByCodeBOPackageOutput {

    private String structure;
    /**
     * The Map is raw, so its key and value types are not checked at compile time and readers must
     * cast entries. The setter keeps the caller's own map, so later changes to it show through the
     * getter.
     */
    private Map branchPackageList;
    /**
     * The flag is a String, not a boolean, so callers must compare its text.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }
    public String getStructure()
    {
        return this.structure;
    }

    public void setBranchPackageList(Map branchPackageList){
        this.branchPackageList = branchPackageList;
    }
    public Map getBranchPackageList()
    {
        return this.branchPackageList;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }
    public String getIsSuccess()
    {
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage()
    {
        return this.message;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null' and the map
        // prints through its own toString.
        return "GetListBranchPackageByCodeBOPackageOutput{" +
                "structure='" + structure +
                "', branchPackageList='" + branchPackageList +
                "', isSuccess='" + isSuccess +
                "', message='" + message + "'}";
    }
}
