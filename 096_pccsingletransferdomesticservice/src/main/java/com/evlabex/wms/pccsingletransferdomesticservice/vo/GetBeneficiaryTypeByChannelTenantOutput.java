/*
 * Returns the beneficiary types found for a channel and tenant as an untyped list, alongside a
 * text success flag and a message, with plain accessors and a toString.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBeneficiaryTypeByChannelTenantOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * Raw List with no declared element type; the setter stores the caller's list itself, so a
     * null list stays null and readers must check for it.
     */
    private List beneficiaryTypeList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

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

    public void setBeneficiaryTypeList(List beneficiaryTypeList) {
        this.beneficiaryTypeList = beneficiaryTypeList;
    }

    public List getBeneficiaryTypeList() {
        return beneficiaryTypeList;
    }

    @Override
    public String toString() {
        return "GetBeneficiaryTypeByChannelTenantOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", beneficiaryTypeList='" + beneficiaryTypeList + '\'' +
                '}';
    }
}
