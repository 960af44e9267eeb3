/*
 * Carries the reply of a national organisation directory listing: structure, a String isSuccess, a
 * message and the directory entries as a raw List. Each field has a plain setter and getter, and
 * no field is derived from another.
 */
package com.evlabex.wms.bointernationalbankservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListNationalOrganisationDirectoryOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Stored by reference without copying; the raw List does not fix the element type.
     */
    private List listNationalOrgDirectory;

    public GetListNationalOrganisationDirectoryOutput() {
    }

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

    public void setListNationalOrgDirectory(List listNationalOrgDirectory) {
        this.listNationalOrgDirectory = listNationalOrgDirectory;
    }

    public List getListNationalOrgDirectory() {
        return listNationalOrgDirectory;
    }

    /**
     * Fields print in declaration order, so the directory list prints last.
     */
    public String toString() {
        return "GetListNationalOrganisationDirectoryOutput{" + "structure='" + structure +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + ", listNationalOrgDirectory='" + listNationalOrgDirectory + "'}";
    }
}
