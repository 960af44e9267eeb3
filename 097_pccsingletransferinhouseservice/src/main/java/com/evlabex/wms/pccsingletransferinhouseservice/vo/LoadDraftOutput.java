/*
 * Holds the reply to a draft load: the draft detail as a raw map, a status string and a message.
 * The values are stored and read back unchanged.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class LoadDraftOutput {

    private String structure;
    /**
     * A raw map with unchecked entries. When no draft detail is set it stays null, so readers must
     * check for null before they use it.
     */
    private Map draftDetail;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setDraftDetail(Map draftDetail) {
        this.draftDetail = draftDetail;
    }

    public Map getDraftDetail() {
        return draftDetail;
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
        StringBuilder b = new StringBuilder();
        b.append("LoadDraftOutput{");
        b.append("structure='").append(structure).append('\'');
        // The map is printed through its own toString, so every draft entry appears in the output.
        b.append(", draftDetail='").append(draftDetail).append('\'');
        b.append(", isSuccess='").append(isSuccess).append('\'');
        b.append(", message='").append(message).append('\'');
        b.append('}');
        return b.toString();
    }
}
