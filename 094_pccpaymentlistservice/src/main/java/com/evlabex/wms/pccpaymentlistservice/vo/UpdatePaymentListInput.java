/*
 * Carries the data for changing an existing payment list, identified by an id together with a
 * corporate id. It matches the save input's parent and detail maps, billing lists, name and
 * workflow status code, but drops the creator, tenant, user group and institution fields. The
 * collections are raw types held by reference, and every field is set independently.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class UpdatePaymentListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw Map whose keys and values are untyped, so entries need casts when they are
     * read.
     */
    private Map parentJSON;
    private Map detailJSON;
    /**
     * It has the same role as on save: a free-form status code, with no set of allowed values
     * enforced here.
     */
    private String actionWfStatusCode;
    private List billingInfoList;
    private String name;
    /**
     * This is the only field that names which record to change; it is a String, and nothing here
     * checks that it is present.
     */
    private String id;
    private String corpId;
    private List billingInfoTabs;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }

    public void setActionWfStatusCode(String actionWfStatusCode) {
        this.actionWfStatusCode = actionWfStatusCode;
    }

    public String getActionWfStatusCode() {
        return this.actionWfStatusCode;
    }

    public void setBillingInfoList(List billingInfoList) {
        this.billingInfoList = billingInfoList;
    }

    public List getBillingInfoList() {
        return this.billingInfoList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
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

    public void setBillingInfoTabs(List billingInfoTabs) {
        this.billingInfoTabs = billingInfoTabs;
    }

    public List getBillingInfoTabs() {
        return this.billingInfoTabs;
    }

    @Override
    public String toString() {
        // With id unset, the string shows id='null', which makes a missing target visible wherever
        // the object is printed.
        StringBuffer sb = new StringBuffer();
        sb.append("UpdatePaymentListInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", parentJSON='" + parentJSON + '\'');
        sb.append(", detailJSON='" + detailJSON + '\'');
        sb.append(", actionWfStatusCode='" + actionWfStatusCode + '\'');
        sb.append(", billingInfoList='" + billingInfoList + '\'');
        sb.append(", name='" + name + '\'');
        sb.append(", id='" + id + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", billingInfoTabs='" + billingInfoTabs + '\'');
        sb.append('}');

        return sb.toString();
    }
}
