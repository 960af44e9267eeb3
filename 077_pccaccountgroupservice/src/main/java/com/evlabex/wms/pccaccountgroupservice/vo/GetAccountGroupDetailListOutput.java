/*
 * Returns the detail-list reply: structure, a String success flag, a message and a raw
 * accountDetailList. Each field is stored as given and read back unchanged. All of them start
 * null, so an unset list is null rather than empty.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountGroupDetailListOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List: elements are Object until cast, and iterating it while it is null throws
     * NullPointerException.
     */
    private List accountDetailList;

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

    public void setAccountDetailList(List accountDetailList) {
        this.accountDetailList = accountDetailList;
    }

    public List getAccountDetailList() {
        return accountDetailList;
    }

    public String toString() {
        // Quotes all four fields; a null shows as 'null'.
        return "GetAccountGroupDetailListOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountDetailList='" + accountDetailList + '\'' +
                '}';
    }
}
