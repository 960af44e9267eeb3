/*
 * Holds the reply of appendEmptyData: the structure and criteria strings along with isSuccess and
 * message describing the outcome.
 */
package com.evlabex.wms.bodeposittypeservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class AppendEmptyDataOutput {
    private String structure;

    private String criteria;

    /**
     * isSuccess is a String, not a boolean, so callers compare its text; it stays null until a
     * setter assigns it.
     */
    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setCriteria(String criteria) {
        this.criteria = criteria;
    }

    public String getCriteria() {
        return criteria;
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
        // All four fields print in declaration order, and unset ones appear as 'null'.
        return "AppendEmptyDataOutput{" + "structure='" + this.structure + "'" + ", criteria='" + this.criteria + "'" + ", isSuccess='" + this.isSuccess + "'" + ", message='" + this.message + "'" + "}";
    }
}
