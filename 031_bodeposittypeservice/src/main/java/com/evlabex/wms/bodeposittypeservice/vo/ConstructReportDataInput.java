/*
 * Holds the request for constructReportData: a mandatory structure plus eleven optional fields
 * describing a deposit type, its tax code and name, a period type, two requirement flags, a remark
 * and the page type. Every field is stored and returned unchanged through its accessors.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ConstructReportDataInput {
    /**
     * Structure is the only field here marked Mandatory("BASE"); any of the other eleven may be
     * null.
     */
    @Mandatory("BASE")
    private String structure;

    private String iconMessage;

    private String channelDisplay;

    private String taxCode;

    private String taxName;

    /**
     * The snake_case names deposit_type_code, deposit_type_name and tax_period_type produce
     * accessors such as getDeposit_type_code, so code reading these fields by name has to use that
     * exact spelling.
     */
    private String deposit_type_code;

    private String deposit_type_name;

    private String tax_period_type;

    /**
     * A Boolean wrapper, not a boolean primitive, so it has three states: true, false, and null
     * when never set. Code that unboxes it must handle null.
     */
    private Boolean req_ass_no;

    /**
     * Same three-state Boolean as req_ass_no; the two flags are independent of each other.
     */
    private Boolean req_tax_object_no;

    private String depositRemark;

    /**
     * Plain string with no allowed values enforced in this class.
     */
    private String pageType;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIconMessage(String iconMessage) {
        this.iconMessage = iconMessage;
    }

    public String getIconMessage() {
        return iconMessage;
    }

    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return channelDisplay;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public void setTaxName(String taxName) {
        this.taxName = taxName;
    }

    public String getTaxName() {
        return taxName;
    }

    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return deposit_type_code;
    }

    public void setDeposit_type_name(String deposit_type_name) {
        this.deposit_type_name = deposit_type_name;
    }

    public String getDeposit_type_name() {
        return deposit_type_name;
    }

    public void setTax_period_type(String tax_period_type) {
        this.tax_period_type = tax_period_type;
    }

    public String getTax_period_type() {
        return tax_period_type;
    }

    public void setReq_ass_no(Boolean req_ass_no) {
        this.req_ass_no = req_ass_no;
    }

    public Boolean getReq_ass_no() {
        return req_ass_no;
    }

    public void setReq_tax_object_no(Boolean req_tax_object_no) {
        this.req_tax_object_no = req_tax_object_no;
    }

    public Boolean getReq_tax_object_no() {
        return req_tax_object_no;
    }

    public void setDepositRemark(String depositRemark) {
        this.depositRemark = depositRemark;
    }

    public String getDepositRemark() {
        return depositRemark;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPageType() {
        return pageType;
    }

    @Override
    public String toString() {
        // Both Boolean flags print through string concatenation, so an unset flag shows as
        // req_ass_no='null' and a set one as req_ass_no='true'.
        return "ConstructReportDataInput{" + "structure='" + this.structure + "'" + ", iconMessage='" + this.iconMessage + "'" + ", channelDisplay='" + this.channelDisplay + "'" + ", taxCode='" + this.taxCode + "'" + ", taxName='" + this.taxName + "'" + ", deposit_type_code='" + this.deposit_type_code + "'" + ", deposit_type_name='" + this.deposit_type_name + "'" + ", tax_period_type='" + this.tax_period_type + "'" + ", req_ass_no='" + this.req_ass_no + "'" + ", req_tax_object_no='" + this.req_tax_object_no + "'" + ", depositRemark='" + this.depositRemark + "'" + ", pageType='" + this.pageType + "'" + "}";
    }
}
