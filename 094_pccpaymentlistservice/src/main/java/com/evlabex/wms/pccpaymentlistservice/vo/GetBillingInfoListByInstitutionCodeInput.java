/*
 * Carries the request values for a billing-information lookup: a structure name, a language code
 * and a code. Each is a string set and read through a paired accessor, with no checks or defaults.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetBillingInfoListByInstitutionCodeInput {
    /**
     * Marked mandatory under the BASE group. The class itself does not reject a null value here.
     */
    @Mandatory("BASE")
    private String structure;
    private String langCode;
    private String code;

    /**
     * Default Constructor
     */
    public GetBillingInfoListByInstitutionCodeInput() {
    }

    /**
     * Accessors
     */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getLangCode() {
        return this.langCode;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, each wrapped in single quotes.
        StringBuffer str = new StringBuffer("GetBillingInfoListByInstitutionCodeInput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("langCode='");
        str.append(langCode);
        str.append("', ").append("code='");
        str.append(code);
        str.append("'}");
        return(str.toString());
    }

}
