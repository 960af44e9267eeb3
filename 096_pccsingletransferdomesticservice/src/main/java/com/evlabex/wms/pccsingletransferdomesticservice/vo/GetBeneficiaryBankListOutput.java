/*
 * Returns a list of beneficiary banks together with a success flag and message, as a plain bean
 * with one setter and getter per field and a toString for logging.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetBeneficiaryBankListOutput {
    private String structure;
    /**
     * Raw List with no declared element type, so entries must be cast by the reader.
     */
    private List beneficiaryBankList;
    /**
     * The success flag is text, so its values are whatever the producer writes.
     */
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setBeneficiaryBankList(List beneficiaryBankList) {
        this.beneficiaryBankList = beneficiaryBankList;
    }

    public List getBeneficiaryBankList() {
        return beneficiaryBankList;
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

    @Override
    public String toString() {
        return "GetBeneficiaryBankListOutput{" +
                "structure='" + structure + '\'' +
                ", beneficiaryBankList='" + beneficiaryBankList + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
