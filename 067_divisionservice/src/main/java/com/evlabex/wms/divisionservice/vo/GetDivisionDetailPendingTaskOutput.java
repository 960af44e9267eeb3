/*
 * Returns a raw data map for a pending-task division detail, with structure, success-flag and
 * message strings.
 */
package com.evlabex.wms.divisionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDivisionDetailPendingTaskOutput {
    private String structure;
    /**
     * Has the same name and raw Map type as the data field on GetDivisionDetailPendingTaskInput,
     * so a map can be handed from one to the other; the setter keeps the reference rather than
     * copying it.
     */
    private Map data;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return this.data;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return this.isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return this.message;
    }

    public String toString() {
        return "GetDivisionDetailPendingTaskOutput{structure='" + this.structure + '\'' + ", data='" + this.data + '\'' + ", isSuccess='" + this.isSuccess + '\'' + ", message='" + this.message + '\'' + '}';
    }
}
