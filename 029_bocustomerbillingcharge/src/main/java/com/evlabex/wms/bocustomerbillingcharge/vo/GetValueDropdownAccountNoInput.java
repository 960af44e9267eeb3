/*
 * Carries the input for an account-number dropdown lookup: a mandatory structure string and an
 * optional corporate id, with plain accessors and a toString for logging.
 */
package com.evlabex.wms.bocustomerbillingcharge.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetValueDropdownAccountNoInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Has no Mandatory marker, so it may arrive null; this class does not validate it.
     */
    private String corporateId;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setCorporateId(String corporateId) {
        this.corporateId = corporateId;
    }

    public String getCorporateId() {
        return this.corporateId;
    }

    @Override
    public String toString() {
        return "GetValueDropdownAccountNoInput{" +
                "structure='" + structure + '\'' +
                ", corporateId='" + corporateId + '\'' +
                '}';
    }
}
