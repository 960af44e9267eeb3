/*
 * Carries a payment list name to check, together with a corporate id and an id, all as plain
 * strings. The class holds them unvalidated and compares nothing itself.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidatePaymentListNameInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This field may be null, since nothing here requires it, unlike structure, which carries the
     * Mandatory annotation with the value BASE.
     */
    private String id;
    private String corpId;
    private String name;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getCorpId() {
        return this.corpId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ValidatePaymentListNameInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", id='" + id + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", name='" + name + '\'');
        sb.append('}');

        return sb.toString();
    }
}
