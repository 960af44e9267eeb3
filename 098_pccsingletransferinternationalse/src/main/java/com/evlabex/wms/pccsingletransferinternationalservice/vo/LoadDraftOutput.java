/*
 * Holds a reply whose payload is the draftDetail map, beside a structure string, a success flag
 * kept as text and a message. All fields go through plain accessors with no checks.
 */
package com.evlabex.wms.pccsingletransferinternationalservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class LoadDraftOutput {
    private String structure;
    /**
     * A Map rather than a List as in the other output classes; its keys and values are typed as
     * Object, and the setter keeps the caller's reference.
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
        return "LoadDraftOutput{" +
            "structure='" + structure + "'" +
            ", draftDetail='" + draftDetail + "'" +
            ", isSuccess='" + isSuccess + "'" +
            ", message='" + message + "'" +
            "}";
    }
}
