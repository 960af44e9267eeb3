/*
 * Carries the request values for looking up account-group tenant data by account-group code. The
 * structure name, the code and a corp id are each held as a plain String, with a public setter and
 * getter and no checking of their own.
 */
package com.evlabex.wms.pccaccountgroupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountGroupTenantByAccountGroupCodeInput {

    @Mandatory("BASE")
    private String structure;
    private String accountGroupCode;
    private String corpId;

    /**
     * Every value is quoted, so nulls show as 'null'; for example structure S1, no code and corp
     * id C9 print as GetAccountGroupTenantByAccountGroupCodeInput{structure='S1',
     * accountGroupCode='null', corpId='C9'}.
     */
    public String toString() {
        return "GetAccountGroupTenantByAccountGroupCodeInput{" +
                "structure='" + structure + '\'' +
                ", accountGroupCode='" + accountGroupCode + '\'' +
                ", corpId='" + corpId + '\'' +
                '}';
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setAccountGroupCode(String accountGroupCode) {
        this.accountGroupCode = accountGroupCode;
    }

    public String getAccountGroupCode() {
        return this.accountGroupCode;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

}
