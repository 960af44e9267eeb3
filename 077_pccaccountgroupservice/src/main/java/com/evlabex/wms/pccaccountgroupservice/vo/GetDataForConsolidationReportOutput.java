/*
 * Holds the reply for the consolidation report request: a structure name, a message, a raw list
 * named accountGroupListByGroupCode and a String success flag.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDataForConsolidationReportOutput {

    private String structure;
    private String message;
    /**
     * Entries of this list are untyped here, so readers cast each one to the shape they expect.
     */
    private List accountGroupListByGroupCode;
    private String isSuccess;

    /**
     * Fields print in declaration order, with message before the list and isSuccess last; an empty
     * ArrayList and flag Y give GetDataForConsolidationReportOutput{structure='S1',
     * message='null', accountGroupListByGroupCode='[]', isSuccess='Y'}.
     */
    public String toString() {
        return "GetDataForConsolidationReportOutput{" +
                "structure='" + structure + '\'' +
                ", message='" + message + '\'' +
                ", accountGroupListByGroupCode='" + accountGroupListByGroupCode + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public void setAccountGroupListByGroupCode(List accountGroupListByGroupCode) {
        this.accountGroupListByGroupCode = accountGroupListByGroupCode;
    }

    public List getAccountGroupListByGroupCode() {
        return this.accountGroupListByGroupCode;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

}
