/*
 * Carries the data for saving a new payment list: who creates it and under which tenant, group and
 * institution, the list's name and corporate id, and its contents as two untyped maps and two
 * untyped lists. Fields are filled independently through setters, with no constructor enforcing
 * any combination of them. Every collection is kept by reference rather than copied.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class SavePaymentListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * This is a raw Map with no key or value types, so reading an entry needs a cast and a wrong
     * type surfaces only at that cast.
     */
    private Map parentJSON;
    private Map detailJSON;
    /**
     * This field is present here but absent from the update input, which carries an id instead;
     * the creator, tenant, user group and institution fields exist only on save.
     */
    private String createdBy;
    /**
     * This is kept as a free String code, and the class does not restrict it to any set of values.
     */
    private String actionWfStatusCode;
    private String tenant;
    private String userGroup;
    private String instCategory;
    private String institution;
    /**
     * billingInfoList and billingInfoTabs are two separate raw lists; this class never ties one to
     * the other or checks that they agree.
     */
    private List billingInfoList;
    private String name;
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

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setActionWfStatusCode(String actionWfStatusCode) {
        this.actionWfStatusCode = actionWfStatusCode;
    }

    public String getActionWfStatusCode() {
        return this.actionWfStatusCode;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return this.tenant;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public String getUserGroup() {
        return this.userGroup;
    }

    public void setInstCategory(String instCategory) {
        this.instCategory = instCategory;
    }

    public String getInstCategory() {
        return this.instCategory;
    }

    public void setInstitution(String institution) {
        this.institution = institution;
    }

    public String getInstitution() {
        return this.institution;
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
        StringBuffer sb = new StringBuffer();
        // Maps and lists print through their own toString inside the quotes, so a large billing
        // list makes this string long; the string is built field by field in declaration order.
        sb.append("SavePaymentListInput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", parentJSON='" + parentJSON + '\'');
        sb.append(", detailJSON='" + detailJSON + '\'');
        sb.append(", createdBy='" + createdBy + '\'');
        sb.append(", actionWfStatusCode='" + actionWfStatusCode + '\'');
        sb.append(", tenant='" + tenant + '\'');
        sb.append(", userGroup='" + userGroup + '\'');
        sb.append(", instCategory='" + instCategory + '\'');
        sb.append(", institution='" + institution + '\'');
        sb.append(", billingInfoList='" + billingInfoList + '\'');
        sb.append(", name='" + name + '\'');
        sb.append(", corpId='" + corpId + '\'');
        sb.append(", billingInfoTabs='" + billingInfoTabs + '\'');
        sb.append('}');

        return sb.toString();
    }
}
