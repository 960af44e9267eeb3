/*
 * Holds the reply for the account-group drop-down request: a structure name, a String success
 * flag, a message and a raw list named accountGroupListNew.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountrGroupForDroplistByCorpIdOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The list's element type is not declared, so entries come back as Object and readers must
     * cast them.
     */
    private List accountGroupListNew;

    public String toString() {
        return "GetAccountrGroupForDroplistByCorpIdOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", accountGroupListNew='" + accountGroupListNew + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    /**
     * Stores the reference it is given, and the getter hands back that same list, so edits made
     * through either side are shared.
     */
    public void setAccountGroupListNew(List accountGroupListNew) {
        this.accountGroupListNew = accountGroupListNew;
    }

    public List getAccountGroupListNew() {
        return this.accountGroupListNew;
    }

}
