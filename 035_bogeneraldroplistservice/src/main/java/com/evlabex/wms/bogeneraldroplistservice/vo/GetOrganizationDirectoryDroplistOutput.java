/*
 * Holds the result of an organization directory dropdown request. It has four plain fields, the
 * structure value, the directory list, a success flag and a message, each with its own getter and
 * setter and no validation.
 */
package com.evlabex.wms.bogeneraldroplistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetOrganizationDirectoryDroplistOutput {

    private String structure;
    /**
     * A raw List, so nothing here fixes what each directory entry is, and readers must cast
     * elements themselves.
     */
    private List listNationalOrgDirectory;
    /**
     * Kept as a String flag rather than a boolean, matching the other output classes in this
     * package.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure){
        this.structure = structure;
    }

    public String getStructure(){
        return this.structure;
    }

    public void setListNationalOrgDirectory(List listNationalOrgDirectory){
        this.listNationalOrgDirectory = listNationalOrgDirectory;
    }

    public List getListNationalOrgDirectory(){
        return this.listNationalOrgDirectory;
    }

    public void setIsSuccess(String isSuccess){
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess(){
        return this.isSuccess;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return this.message;
    }

    @Override
    public String toString(){
        // Every field, the list included, prints between single quotes.
        return "GetOrganizationDirectoryDroplistOutput{" +
                "structure='" + structure + '\'' +
                ", listNationalOrgDirectory='" + listNationalOrgDirectory + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
