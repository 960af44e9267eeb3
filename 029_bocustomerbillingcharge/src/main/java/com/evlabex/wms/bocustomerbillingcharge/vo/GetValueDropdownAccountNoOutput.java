/*
 * Returns the account-number dropdown values as a raw list, together with a structure string and a
 * success flag and message held as strings.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetValueDropdownAccountNoOutput {

    private String structure;
    /**
     * Raw List with no element type, stored by reference; the accessor names follow this field
     * name exactly, so a rename changes the JavaBean property callers use.
     */
    private List corpAcoountList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCorpAcoountList(List corpAcoountList) {
        this.corpAcoountList = corpAcoountList;
    }

    public List getCorpAcoountList() {
        return this.corpAcoountList;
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

    @Override
    public String toString() {
        // Prints each field quoted, so a null list shows as corpAcoountList='null' while an empty
        // ArrayList shows as corpAcoountList='[]'.
        return "GetValueDropdownAccountNoOutput{" +
                "structure='" + structure + '\'' +
                ", corpAcoountList='" + corpAcoountList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
