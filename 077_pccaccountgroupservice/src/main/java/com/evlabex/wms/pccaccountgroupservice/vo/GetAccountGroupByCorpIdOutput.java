/*
 * Carries the reply for the by-corporate-id lookup: structure, a raw accountGroupList, a String
 * success flag and a message. None has a default, so an unset list is null rather than empty.
 * Callers that iterate it must check for null first.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountGroupByCorpIdOutput {
    
    private String structure;
    /**
     * Raw List, so its elements come back as Object.
     */
    private List accountGroupList;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setAccountGroupList(List accountGroupList) {
        this.accountGroupList = accountGroupList;
    }

    public List getAccountGroupList() {
        return accountGroupList;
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
        // Quotes each field; the list prints through its own toString.
        return "GetAccountGroupByCorpIdOutput{" +
                "structure='" + structure + '\'' +
                ", accountGroupList='" + accountGroupList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
