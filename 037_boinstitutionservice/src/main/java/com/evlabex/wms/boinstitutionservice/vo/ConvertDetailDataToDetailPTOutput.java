/*
 * Holds one flat record of output fields: identifiers, raw values next to separate *Display
 * strings, several JSON texts, two untyped lists, and an isSuccess/message pair for the outcome.
 * It stores state only. Each setter keeps what it is given and each getter returns it, with no
 * checks, defaults or derived values, so whatever fills the record decides which fields are set.
 * toString renders every field for logging.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Carries the framework's VO annotation, which adds no behaviour visible here. The class uses the
 * implicit no-argument constructor, so every field starts as null until its setter runs.
 */
@VO
public class ConvertDetailDataToDetailPTOutput {
    /**
     * Like every String field here, it has no format or range check, so an empty or null value
     * passes through unchanged.
     */
    private String structure;
    private String code;
    private String name;
    /**
     * A raw List with no element type, so the compiler checks nothing about its contents and a
     * wrong assumption fails only at a cast when read. The setter keeps the caller's list by
     * reference rather than a copy.
     */
    private List channel;
    private String tenant;
    private String category;
    private String instType;
    private String sortOrder;
    private String billAmountInquiry;
    private String billAmountCcy;
    /**
     * amountType sits beside amountTypeDisplay, amountTypeTmp and amountTypeDesc, but the class
     * keeps no link between them. Setting one never updates the others, so a caller changing the
     * raw value must set the matching texts itself.
     */
    private String amountType;
    private String amountTypeDisplay;
    private String amountTypeTmp;
    /**
     * Holds JSON as unparsed text, as chargesJSON and languagesJSON do. Nothing here parses or
     * validates it, so malformed JSON is stored and returned exactly as given.
     */
    private String amountTypeSelectionTableJSON;
    private String amountTypeDesc;
    private String chargesJSON;
    private String languagesJSON;
    private String categoryName;
    /**
     * typeDisplay, billAmountInquiryDisplay and billAmountCcyDisplay are independent display
     * strings, and none is computed from its raw counterpart in this class.
     */
    private String typeDisplay;
    private String billAmountInquiryDisplay;
    private String billAmountCcyDisplay;
    /**
     * The tabs are carried twice, as a raw List and as billingInfoTabsJSON text. The two fields
     * are independent, so a caller that changes one must keep the other in step.
     */
    private List billingInfoTabs;
    private String billingInfoTabsJSON;
    /**
     * The outcome flag is a String rather than a boolean, so any text is accepted. Readers must
     * compare the exact value the producer writes, and null means it was never set.
     */
    private String isSuccess;
    private String message;
    /**
     * channelDisplay is a single String while channel is a List, and this class does no conversion
     * between them.
     */
    private String channelDisplay;
    private String tenantDisplay;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return channel;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public String getTenant() {
        return tenant;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setInstType(String instType) {
        this.instType = instType;
    }

    public String getInstType() {
        return instType;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setBillAmountInquiry(String billAmountInquiry) {
        this.billAmountInquiry = billAmountInquiry;
    }

    public String getBillAmountInquiry() {
        return billAmountInquiry;
    }

    public void setBillAmountCcy(String billAmountCcy) {
        this.billAmountCcy = billAmountCcy;
    }

    public String getBillAmountCcy() {
        return billAmountCcy;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    public String getAmountType() {
        return amountType;
    }

    public void setAmountTypeDisplay(String amountTypeDisplay) {
        this.amountTypeDisplay = amountTypeDisplay;
    }

    public String getAmountTypeDisplay() {
        return amountTypeDisplay;
    }

    public void setAmountTypeTmp(String amountTypeTmp) {
        this.amountTypeTmp = amountTypeTmp;
    }

    public String getAmountTypeTmp() {
        return amountTypeTmp;
    }

    public void setAmountTypeSelectionTableJSON(String amountTypeSelectionTableJSON) {
        this.amountTypeSelectionTableJSON = amountTypeSelectionTableJSON;
    }

    public String getAmountTypeSelectionTableJSON() {
        return amountTypeSelectionTableJSON;
    }

    public void setAmountTypeDesc(String amountTypeDesc) {
        this.amountTypeDesc = amountTypeDesc;
    }

    public String getAmountTypeDesc() {
        return amountTypeDesc;
    }

    public void setChargesJSON(String chargesJSON) {
        this.chargesJSON = chargesJSON;
    }

    public String getChargesJSON() {
        return chargesJSON;
    }

    public void setLanguagesJSON(String languagesJSON) {
        this.languagesJSON = languagesJSON;
    }

    public String getLanguagesJSON() {
        return languagesJSON;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setTypeDisplay(String typeDisplay) {
        this.typeDisplay = typeDisplay;
    }

    public String getTypeDisplay() {
        return typeDisplay;
    }

    public void setBillAmountInquiryDisplay(String billAmountInquiryDisplay) {
        this.billAmountInquiryDisplay = billAmountInquiryDisplay;
    }

    public String getBillAmountInquiryDisplay() {
        return billAmountInquiryDisplay;
    }

    public void setBillAmountCcyDisplay(String billAmountCcyDisplay) {
        this.billAmountCcyDisplay = billAmountCcyDisplay;
    }

    public String getBillAmountCcyDisplay() {
        return billAmountCcyDisplay;
    }

    public void setBillingInfoTabs(List billingInfoTabs) {
        this.billingInfoTabs = billingInfoTabs;
    }

    public List getBillingInfoTabs() {
        return billingInfoTabs;
    }

    public void setBillingInfoTabsJSON(String billingInfoTabsJSON) {
        this.billingInfoTabsJSON = billingInfoTabsJSON;
    }

    public String getBillingInfoTabsJSON() {
        return billingInfoTabsJSON;
    }

    /**
     * The accessors are named setIsSuccess/getIsSuccess, so bean introspection sees a String
     * property called isSuccess, not a boolean is-getter.
     */
    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return channelDisplay;
    }

    public void setTenantDisplay(String tenantDisplay) {
        this.tenantDisplay = tenantDisplay;
    }

    public String getTenantDisplay() {
        return tenantDisplay;
    }

    /**
     * Builds one line with every field wrapped in single quotes. A null field prints as 'null',
     * and lists print through their own toString, so an ArrayList holding A and B gives
     * channel='[A, B]'. The JSON strings are included in full, so the line can be long.
     */
    @Override
    public String toString() {
        return "ConvertDetailDataToDetailPTOutput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", channel='" + channel + '\'' +
                ", tenant='" + tenant + '\'' +
                ", category='" + category + '\'' +
                ", instType='" + instType + '\'' +
                ", sortOrder='" + sortOrder + '\'' +
                ", billAmountInquiry='" + billAmountInquiry + '\'' +
                ", billAmountCcy='" + billAmountCcy + '\'' +
                ", amountType='" + amountType + '\'' +
                ", amountTypeDisplay='" + amountTypeDisplay + '\'' +
                ", amountTypeTmp='" + amountTypeTmp + '\'' +
                ", amountTypeSelectionTableJSON='" + amountTypeSelectionTableJSON + '\'' +
                ", amountTypeDesc='" + amountTypeDesc + '\'' +
                ", chargesJSON='" + chargesJSON + '\'' +
                ", languagesJSON='" + languagesJSON + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", typeDisplay='" + typeDisplay + '\'' +
                ", billAmountInquiryDisplay='" + billAmountInquiryDisplay + '\'' +
                ", billAmountCcyDisplay='" + billAmountCcyDisplay + '\'' +
                ", billingInfoTabs='" + billingInfoTabs + '\'' +
                ", billingInfoTabsJSON='" + billingInfoTabsJSON + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", channelDisplay='" + channelDisplay + '\'' +
                ", tenantDisplay='" + tenantDisplay + '\'' +
                '}';
    }
}
