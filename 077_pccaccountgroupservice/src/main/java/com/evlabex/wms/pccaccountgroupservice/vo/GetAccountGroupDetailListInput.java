/*
 * Holds the input for fetching details for a set of account groups: a structure label and a raw
 * accountGroupList. Both carry the Mandatory annotation with the BASE group.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetAccountGroupDetailListInput {
    @Mandatory ("BASE")
    private String structure;
    /**
     * The setter keeps the caller's list itself, so later changes to it show through
     * getAccountGroupList.
     */
    @Mandatory ("BASE")
    private List accountGroupList;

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

    public String toString() {
        return "GetAccountGroupDetailListInput{" +
                "structure='" + structure + '\'' +
                ", accountGroupList='" + accountGroupList + '\'' +
                '}';
    }
}
