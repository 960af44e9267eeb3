/*
 * Carries the organisation directory result: the rows go in a raw list named
 * listNationalOrgDirectory, beside structure, isSuccess and message strings, with plain accessors
 * and no checks.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO

public class GetListOrganisationDirectoryOutput {

    private String structure;
    /**
     * The list name differs from the class name, so code reading the result must call
     * getListNationalOrgDirectory.
     */
    private List listNationalOrgDirectory;
    private String isSuccess;
    private String message;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setListNationalOrgDirectory(List listNationalOrgDirectory) {
        this.listNationalOrgDirectory = listNationalOrgDirectory;
    }

    public List getListNationalOrgDirectory() {
        return listNationalOrgDirectory;
    }

    /**
     * isSuccess is a free-form String, and this class gives it no value and does not tie it to the
     * list.
     */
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
     * A null list prints as listNationalOrgDirectory='null'.
     */
    @Override
    public String toString() {

        return "GetListOrganisationDirectoryOutput{" +

                "structure='" + structure + '\'' +

                ", listNationalOrgDirectory='" + listNationalOrgDirectory + '\'' +

                ", isSuccess='" + isSuccess + '\'' +

                ", message='" + message + '\'' +

                '}';

    }

}
