/*
 * Returns the result of checking menus: the structure value, a single menu code, a raw list of
 * menu codes, a success flag and a message. All fields are stored as given, with no validation or
 * defaults.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ValidateMenuIsCheckedOutput {

    private String structure;
    /**
     * This single code sits next to menusMenuCodeList, but nothing here ties the two together.
     * Each must be set on its own.
     */
    private String menusMenuCode;
    private List menusMenuCodeList;
    private String isSuccess;
    private String message;

    public ValidateMenuIsCheckedOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenusMenuCode(String menusMenuCode) {
        this.menusMenuCode = menusMenuCode;
    }

    public String getMenusMenuCode() {
        return menusMenuCode;
    }

    public void setMenusMenuCodeList(List menusMenuCodeList) {
        this.menusMenuCodeList = menusMenuCodeList;
    }

    public List getMenusMenuCodeList() {
        return menusMenuCodeList;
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

    public String toString() {
        return "ValidateMenuIsCheckedOutput{" + "structure='" + structure +"'" + ", menusMenuCode='" + menusMenuCode +"'" + ", menusMenuCodeList='" + menusMenuCodeList +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
