/*
 * Returns a menu code list as a raw List, together with the echoed structure string, a String
 * success flag and a message. Each value is held in a plain field with a getter and setter.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuCodeListByMenuCodeConstantOutput {
    private String structure;
    /**
     * Raw List without a type parameter, so entries are Object and callers must cast them. The
     * setter stores the caller's list by reference.
     */
    private List menuCodeList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setMenuCodeList(List menuCodeList) {
        this.menuCodeList = menuCodeList;
    }

    public List getMenuCodeList() {
        return menuCodeList;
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

    @Override
    public String toString() {
        return "GetMenuCodeListByMenuCodeConstantOutput{" +
                "structure='" + structure + '\'' +
                ", menuCodeList='" + menuCodeList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
