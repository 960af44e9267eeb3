/*
 * Returns the menu codes resolved from a menu code constant as a raw List, with the structure
 * string, a String success flag and a message.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetMenuCodeListByMenuCodeConstantOutput {

    private String structure;
    /**
     * Raw List with no element type; the setter stores the given reference, so later changes to
     * that list show through the getter.
     */
    private List menuCodeList;
    /**
     * The success flag is held as text, not a boolean.
     */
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
        return "GetMenuCodeListByMenuCodeConstantOutput{" + "structure='" + structure + '\'' + ", menuCodeList='" + menuCodeList + '\'' + ", isSuccess='" + isSuccess + '\'' + ", message='" + message + '\'' +   '}';
    }
}
