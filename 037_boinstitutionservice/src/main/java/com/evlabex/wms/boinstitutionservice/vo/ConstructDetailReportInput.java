/*
 * Carries the inputs for building a detail report as flat text fields, raw tables and a few audit
 * values. Most values are Strings, so formatting such as dates and display labels happens before
 * they are set here. Every setter just stores its argument and every getter returns it, with no
 * cross-field checks. toString lists all twenty-two fields for logging.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConstructDetailReportInput {
    /**
     * Only this field carries the framework's Mandatory annotation, with value BASE; the other
     * twenty-one fields carry none and may be null.
     */
    @Mandatory("BASE")
    private String structure;
    /**
     * Plain strings with no trimming or length checks; whatever the caller sets is returned
     * unchanged.
     */
    private String code;
    private String name;
    /**
     * The fields whose names end in Display are ordinary Strings; this class neither builds nor
     * checks their text.
     */
    private String channelDisplay;
    private String tenantDisplay;
    private String categoryName;
    private String typeDisplay;
    private String billAmountInquiryDisplay;
    /**
     * Kept apart from billAmountInquiryDisplay; the class does not join the amount and the
     * currency.
     */
    private String billAmountCcy;
    private String amountTypeDisplay;
    /**
     * Raw List stored by reference with no element type check; the caller and this object share
     * the same list.
     */
    private List billingInfoTable;
    /**
     * Also a raw, shared List; it is independent of amountTypeDisplay, and setting one does not
     * update the other.
     */
    private List amountTypeSelectionTable;
    /**
     * Held as Strings, not date types, so no parsing or ordering of dates is possible here.
     */
    private String updatedDateDisplay;
    private String createdDateDisplay;
    /**
     * These audit names are stored as given; nothing here fills them from the current user.
     */
    private String createdBy;
    private String updatedBy;
    private String iconMessage;
    /**
     * A free String; this class accepts any value and does not restrict it to a fixed set.
     */
    private String pageType;
    /**
     * Raw List kept by reference; nothing here sums or checks its entries.
     */
    private List charges;
    /**
     * The boxed Integer may be null. It and sortOrderString are separate fields, so setting one
     * does not change the other: sortOrder 3 with sortOrderString unset keeps that string null.
     */
    private Integer sortOrder;
    private String sortOrderString;
    /**
     * A plain string that shares only its name with the message fields of the output classes;
     * nothing here copies between them.
     */
    private String message;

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

    public void setBillAmountCcy(String billAmountCcy) {
        this.billAmountCcy = billAmountCcy;
    }

    public String getBillAmountCcy() {
        return billAmountCcy;
    }

    public void setAmountTypeDisplay(String amountTypeDisplay) {
        this.amountTypeDisplay = amountTypeDisplay;
    }

    public String getAmountTypeDisplay() {
        return amountTypeDisplay;
    }

    public void setBillingInfoTable(List billingInfoTable) {
        this.billingInfoTable = billingInfoTable;
    }

    public List getBillingInfoTable() {
        return billingInfoTable;
    }

    public void setAmountTypeSelectionTable(List amountTypeSelectionTable) {
        this.amountTypeSelectionTable = amountTypeSelectionTable;
    }

    public List getAmountTypeSelectionTable() {
        return amountTypeSelectionTable;
    }

    public void setUpdatedDateDisplay(String updatedDateDisplay) {
        this.updatedDateDisplay = updatedDateDisplay;
    }

    public String getUpdatedDateDisplay() {
        return updatedDateDisplay;
    }

    public void setCreatedDateDisplay(String createdDateDisplay) {
        this.createdDateDisplay = createdDateDisplay;
    }

    public String getCreatedDateDisplay() {
        return createdDateDisplay;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setCharges(List charges) {
        this.charges = charges;
    }

    public List getCharges() {
        return charges;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrderString(String sortOrderString) {
        this.sortOrderString = sortOrderString;
    }

    public String getSortOrderString() {
        return sortOrderString;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Each value is put inside single quotes, so a null sortOrder prints as sortOrder='null'
        // and a list prints through its own toString, e.g. charges='[a, b]'.
        return "ConstructDetailReportInput{" +
                "structure='" + structure + '\'' +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", channelDisplay='" + channelDisplay + '\'' +
                ", tenantDisplay='" + tenantDisplay + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", typeDisplay='" + typeDisplay + '\'' +
                ", billAmountInquiryDisplay='" + billAmountInquiryDisplay + '\'' +
                ", billAmountCcy='" + billAmountCcy + '\'' +
                ", amountTypeDisplay='" + amountTypeDisplay + '\'' +
                ", billingInfoTable='" + billingInfoTable + '\'' +
                ", amountTypeSelectionTable='" + amountTypeSelectionTable + '\'' +
                ", updatedDateDisplay='" + updatedDateDisplay + '\'' +
                ", createdDateDisplay='" + createdDateDisplay + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", iconMessage='" + iconMessage + '\'' +
                ", pageType='" + pageType + '\'' +
                ", charges='" + charges + '\'' +
                ", sortOrder='" + sortOrder + '\'' +
                ", sortOrderString='" + sortOrderString + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
