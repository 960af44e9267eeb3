/*
 * Carries the input for removing an account entry from a list: a structure name, a raw row map and
 * a raw list of account details, all held in plain fields with setters and getters and printed by
 * toString.
 */
package com.evlabex.wms.PCCBeneficiaryListService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class DeleteFromListAccountInput {
    @Mandatory("BASE")
    private String structure;

    private Map rowData;

    private List accountDetails;


    public void setStructure(String structure) {
        this.structure = structure;
    }

    /**
     * Структура для формирования ответа
     * 
     * @return
     */
    public String getStructure() {
        return structure;
    }

    public void setRowData(Map rowData) {
        this.rowData = rowData;
    }

    public Map getRowData() {
        return rowData;
    }

    public void setAccountDetails(List accountDetails) {
        this.accountDetails = accountDetails;
    }

    public List getAccountDetails() {
        return accountDetails;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an unset field prints as 'null'.
        return "DeleteFromListAccountInput" + "{" + "structure='" + structure + '\'' + ", rowData='" + rowData + '\'' +
            ", accountDetails='" + accountDetails + '\'' + '}';
    }
    
}
