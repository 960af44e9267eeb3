/*
 * Result holder with a structure string, a success flag kept as text, a message, and a raw list of
 * accounts. No field is marked @Mandatory, and setters keep the given list reference without
 * copying it.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertDataFromHostToMapTableOutput {

    private String structure;
    /**
     * A String, not a boolean, so nothing here parses it or limits it to two values.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw List, so element types are unchecked and readers must cast each element.
     */
    private List accountList;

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

    public void setAccountList(List accountList) {
        this.accountList = accountList;
    }

    public List getAccountList() {
        return accountList;
    }

    @Override
    public String toString() {
        // The list prints through its own toString inside quotes, and a null field shows as
        // 'null'.
        return "ConvertDataFromHostToMapTableOutput{" +
            "structure='" + structure + '\'' +
            ", isSuccess='" + isSuccess + '\'' +
            ", message='" + message + '\'' +
            ", accountList='" + accountList + '\'' +
            '}';
    }
}
