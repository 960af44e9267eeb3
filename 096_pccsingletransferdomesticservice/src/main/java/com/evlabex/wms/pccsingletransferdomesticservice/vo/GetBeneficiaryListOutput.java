/*
 * Returns the outcome of a beneficiary list query as a success flag, a message and a single raw
 * Map named pick01, with plain accessors and a toString.
 */
package com.evlabex.wms.pccsingletransferdomesticservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBeneficiaryListOutput {
    private String structure;
    private String isSuccess;
    private String message;
    /**
     * pick01 is an untyped Map, and the setter keeps the given reference, so changes made to that
     * map afterwards show through the getter.
     */
    private Map pick01;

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

    public void setPick01(Map pick01) {
        this.pick01 = pick01;
    }

    public Map getPick01() {
        return pick01;
    }

    @Override
    public String toString() {
        return "GetBeneficiaryListOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", pick01='" + pick01 + '\'' +
                '}';
    }
}
