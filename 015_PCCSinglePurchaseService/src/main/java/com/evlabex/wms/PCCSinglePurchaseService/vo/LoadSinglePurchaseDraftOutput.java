/*
 * Holds the result of loading a draft: a raw map of draft details plus a String success flag and
 * message. Each field is stored as set, with no checks.
 */
package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class LoadSinglePurchaseDraftOutput {
    private String structure;
    /**
     * This is a raw Map kept by reference, not copied, so later changes to the caller's map appear
     * here.
     */
    private Map draftDetail;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setDraftDetail(Map data) {
        this.draftDetail = data;
    }

    public Map getDraftDetail() {
        return this.draftDetail;
    }

    public void setIsSuccess(String data) {
        this.isSuccess = data;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String data) {
        this.message = data;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        // The draft map prints in quotes through its own toString. For example, an empty map shows
        // as draftDetail='{}', and an unset one as draftDetail='null'.
        return "LoadSinglePurchaseDraftOutput{" +
                "structure='" + structure + '\'' +
                ", draftDetail='" + draftDetail + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
