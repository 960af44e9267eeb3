/*
 * Holds the reply to a beneficiary list request: a status string, a message and one raw map.
 * Nothing is computed here; the values are set and read back as they are.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetBeneficiaryListOutput {

    private String structure;
    private String isSuccess;
    private String message;
    /**
     * A raw map whose keys and values are unchecked; the getter returns the stored reference
     * itself, not a copy.
     */
    private Map pick01;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    /**
     * isSuccess is a String rather than a boolean, so any text is accepted and nothing here parses
     * it.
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

    public void setPick01(Map pick01) {
        this.pick01 = pick01;
    }

    public Map getPick01() {
        return pick01;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("GetBeneficiaryListOutput{");
        b.append("structure='").append(structure).append('\'');
        b.append(", isSuccess='").append(isSuccess).append('\'');
        b.append(", message='").append(message).append('\'');
        b.append(", pick01='").append(pick01).append('\'');
        b.append('}');
        return b.toString();
    }
}
