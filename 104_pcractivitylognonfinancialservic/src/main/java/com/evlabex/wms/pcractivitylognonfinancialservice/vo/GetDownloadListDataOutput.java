/*
 * Returns structure, a text success flag and a message. The produced rows go in
 * custNonFinancialDownloadDataList, a raw List whose element type is not declared.
 */
package com.evlabex.wms.pcractivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDownloadListDataOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * The raw List is stored and returned by the same reference, so a caller that edits the
     * returned list changes the list held here.
     */
    private List custNonFinancialDownloadDataList;

    public GetDownloadListDataOutput(){

    }

    public void setStructure(String param) {
        structure = param;
    }

    public String getStructure() {
        return structure;
    }


    public void setIsSuccess(String param) {
        isSuccess = param;
    }

    public String getIsSuccess() {
        return isSuccess;
    }


    public void setMessage(String param) {
        message = param;
    }

    public String getMessage() {
        return message;
    }


    public void setCustNonFinancialDownloadDataList(List param) {
        custNonFinancialDownloadDataList = param;
    }

    public List getCustNonFinancialDownloadDataList() {
        return custNonFinancialDownloadDataList;
    }

    /**
     * Quotes each value, so an unset list prints as custNonFinancialDownloadDataList='null' and an
     * empty ArrayList as '[]'.
     */
    @Override
    public String toString() {
        return "GetDownloadListDataOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", custNonFinancialDownloadDataList='" + custNonFinancialDownloadDataList + '\'' +
                '}';
    }
}
