/*
 * Carries the fields for saving a deposit type: structure, code, name and tax period type carrying
 * the Mandatory annotation under BASE, plus optional channel lists, creator, two requirement
 * flags, a channel display string and a tax code. Values are stored and returned as given, with no
 * validation, defaults or links between fields.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveDepositTypeCodeInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List types for channel and channelTenantIdListReturn leave element types open; readers
     * cast entries themselves.
     */
    private List channel;
    private List channelTenantIdListReturn;
    private String createdBy;
    @Mandatory("BASE")
    private String deposit_type_name;
    @Mandatory("BASE")
    private String tax_period_type;
    /**
     * Boxed Boolean, so the flag has three states: true, false, or null when never set; unboxing a
     * null throws NullPointerException.
     */
    private Boolean req_tax_object_no;
    @Mandatory("BASE")
    private String deposit_type_code;
    /**
     * Same three-state Boolean as req_tax_object_no; a caller testing it with a plain if must rule
     * out null first.
     */
    private Boolean req_ass_no;
    /**
     * channelDisplay is a separate String; nothing here derives it from the channel list or keeps
     * the two in step.
     */
    private String channelDisplay;
    private String taxCode;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through getChannel.
     */
    public void setChannel(List channel) {
        this.channel = channel;
    }

    public List getChannel() {
        return this.channel;
    }


    public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
        this.channelTenantIdListReturn = channelTenantIdListReturn;
    }

    public List getChannelTenantIdListReturn() {
        return this.channelTenantIdListReturn;
    }


    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setDeposit_type_name(String deposit_type_name) {
        this.deposit_type_name = deposit_type_name;
    }

    public String getDeposit_type_name() {
        return this.deposit_type_name;
    }

    public void setTax_period_type(String tax_period_type) {
        this.tax_period_type = tax_period_type;
    }

    public String getTax_period_type() {
        return this.tax_period_type;
    }

    public void setReq_tax_object_no(Boolean req_tax_object_no) {
        this.req_tax_object_no = req_tax_object_no;
    }

    public Boolean getReq_tax_object_no() {
        return this.req_tax_object_no;
    }

    public void setDeposit_type_code(String deposit_type_code) {
        this.deposit_type_code = deposit_type_code;
    }

    public String getDeposit_type_code() {
        return this.deposit_type_code;
    }

    public void setReq_ass_no(Boolean req_ass_no) {
        this.req_ass_no = req_ass_no;
    }

    public Boolean getReq_ass_no() {
        return this.req_ass_no;
    }

    public void setChannelDisplay(String channelDisplay) {
        this.channelDisplay = channelDisplay;
    }

    public String getChannelDisplay() {
        return this.channelDisplay;
    }


    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public String getTaxCode() {
        return this.taxCode;
    }

    @Override
    public String toString() {
        // Boolean flags print quoted too, e.g. req_ass_no='true', and unset ones as 'null'.
        return "SaveDepositTypeCodeInput{" +
                "structure='" + structure + '\'' + ", channel='" + channel + '\'' + ", channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' + ", createdBy='" + createdBy + '\'' + ", deposit_type_name='" + deposit_type_name + '\'' + ", tax_period_type='" + tax_period_type + '\'' + ", req_tax_object_no='" + req_tax_object_no + '\'' + ", deposit_type_code='" + deposit_type_code + '\'' + ", req_ass_no='" + req_ass_no + '\'' + ", channelDisplay='" + channelDisplay + '\'' + ", taxCode='" + taxCode + '\'' + '}';
    }
}
