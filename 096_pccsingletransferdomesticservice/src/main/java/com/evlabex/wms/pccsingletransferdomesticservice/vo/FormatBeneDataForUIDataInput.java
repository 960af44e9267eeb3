/*
 * Holds a required structure value and a raw account list that are passed in for formatting
 * beneficiary data for display. Both are plain stored fields with no checks.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class FormatBeneDataForUIDataInput {
    @Mandatory("BASE")
    private String structure;
    
    private List accountList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * Keeps the caller's list by reference. A null or empty list is accepted as it is.
     */
    public void setAccountList(List accountList) {
        this.accountList = accountList;
    }

    public List getAccountList() {
        return accountList;
    }

    @Override
    public String toString() {
        return "FormatBeneDataForUIDataInput{" + "structure='" + structure + '\'' + ", accountList='" + accountList + '\'' + '}';
    }
}
