/*
 * Result holder for the pending-task detail request, carrying the structure id, a data map, and a
 * string result flag with its message. Fields are set one by one through setters, and none has a
 * default, so any field left unset stays null and prints as 'null' in toString.
 */
package com.evlabex.wms.pccencryptionmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
    private String structure;
    /* Structure ID */

    private Map data;
    /* Data part information */

    private String isSuccess;
    /* Process Result */

    private String message;
    /* Message */

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    /**
     * The map is stored as passed, not copied.
     */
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

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("GetDetailPendingTaskOutput{");
        sb.append("structure='" + structure + '\'');
        sb.append(", data='" + data + '\'');
        sb.append(", isSuccess='" + isSuccess + '\'');
        sb.append(", message='" + message + '\'');
        sb.append('}');

        return sb.toString();
    }
}
