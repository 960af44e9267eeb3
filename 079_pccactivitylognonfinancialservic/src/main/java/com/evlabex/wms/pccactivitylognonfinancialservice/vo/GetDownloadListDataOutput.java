/*
 * Reply for the download-list request: structure, a success indicator as text, a message, and a
 * raw list named custNonFinancialDownloadDataList. No field is marked @Mandatory, and no getter
 * substitutes a default, so an unset list comes back null rather than empty.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDownloadListDataOutput
{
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
     * The list is raw and kept by reference. Its element type is unchecked, and the caller's later
     * edits show through the getter.
     */
    public void setCustNonFinancialDownloadDataList(List custNonFinancialDownloadDataList) {
        this.custNonFinancialDownloadDataList = custNonFinancialDownloadDataList;
    }

    public List getCustNonFinancialDownloadDataList() {
        return this.custNonFinancialDownloadDataList;
    }

        
    /**
     * Prints the whole list through its own toString, so a long result yields a long string.
     */
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("GetDownloadListDataOutput{");
        result.append("structure='").append(this.structure).append('\'');
        result.append(", isSuccess='").append(this.isSuccess).append('\'');
        result.append(", message='").append(this.message).append('\'');
        result.append(", custNonFinancialDownloadDataList='").append(this.custNonFinancialDownloadDataList).append('\'');
        result.append('}');
        return result.toString();
    }
    
    private String structure;
    private String isSuccess;
    private String message;
    private List custNonFinancialDownloadDataList;
}
