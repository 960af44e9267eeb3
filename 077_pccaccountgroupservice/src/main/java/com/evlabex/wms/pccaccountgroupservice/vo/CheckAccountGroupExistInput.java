/*
 * Input for checking whether an account group already exists, keyed by an account group code and a
 * corp ID. Only structure is marked @Mandatory in BASE, so accountGroupCode and corpId may be left
 * null, and toString then prints them as 'null'.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class CheckAccountGroupExistInput {
    
    /**
     * 主表字段
     */
    @Mandatory(value = {"BASE"})
    private String structure;
    
    /**
     * 账户组code
     */
    private String accountGroupCode;
    
    /**
     * CORPID
     */
    private String corpId;
    


    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }
    
    /**
     * Code of the account group to look up; it is stored as given, with no trimming or case
     * change.
     */
    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }

    public String getAccountGroupCode() {
        return accountGroupCode;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return corpId;
    }

    public String toString() {
        return "CheckAccountGroupExistInput" + "{" +
            "structure='" + structure + "', " +
            "accountGroupCode='" + accountGroupCode + "', " +
            "corpId='" + corpId + "'" +
            "}";
    }
}
