/*
 * Carries a billing value to test for uniqueness, scoped by a corporate id and an institution and
 * accompanied by an id. All four are plain strings stored exactly as given, and the class only
 * holds them.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateUniqueBillingValueInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This is the value under test; the class never trims, normalises or checks it, so it is
     * stored exactly as set.
     */
    private String uniqueKey;
    private String corpId;
    private String institution;
    /**
     * This field is optional like the others: no annotation marks it, so it can stay null.
     */
    private String id;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setUniqueKey(String uniqueKey) {
        this.uniqueKey = uniqueKey;
    }

    public String getUniqueKey() {
        return this.uniqueKey;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getInstitution() {
        return this.institution;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    @Override
    public String toString() {
        // Fields print in declaration order, for example uniqueKey='K', corpId='null' when only
        // the key was set.
        StringBuffer sb = new StringBuffer();
        sb.append("ValidateUniqueBillingValueInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", uniqueKey='" + uniqueKey + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", institution='" + institution + '\'');
        sb.append(", id='" + id + '\'');
        sb.append('}');

        return sb.toString();
    }
}
