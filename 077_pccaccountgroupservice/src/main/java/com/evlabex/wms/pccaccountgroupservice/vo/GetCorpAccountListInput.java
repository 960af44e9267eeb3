/*
 * Carries a request for corp account data: the structure name, marked @Mandatory("BASE"), and an
 * accountList and a corpId, neither of which is marked.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetCorpAccountListInput {

    @Mandatory("BASE")
    private String structure;
    /**
     * accountList is a raw List, so nothing here restricts what its entries are; the setter takes
     * null or an empty list as readily as a filled one.
     */
    private List accountList;
    private String corpId;

    public String toString() {
        return "GetCorpAccountListInput{" +
                "structure='" + structure + '\'' +
                ", accountList='" + accountList + '\'' +
                ", corpId='" + corpId + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setAccountList(List accountList) {
        this.accountList = accountList;
    }

    public List getAccountList() {
        return this.accountList;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

}
