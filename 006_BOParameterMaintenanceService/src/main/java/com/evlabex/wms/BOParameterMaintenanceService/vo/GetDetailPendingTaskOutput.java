/*
 * Output for a pending task detail. It holds a structure string, a raw data map, a text success
 * flag and a message, each set and read directly.
 */
package com.evlabex.wms.BOParameterMaintenanceService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
    private String structure;
    /**
     * The Map is kept by reference, so changes made to it after setData are visible through
     * getData.
     */
    private Map data;
    private String isSuccess;
    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setData(Map data) {
        this.data = data;
    }

    public Map getData() {
        return data;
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

    /**
     * The map is rendered through its own toString inside quotes, for example data='{}' for an
     * empty map.
     */
    public String toString() {
        return "GetDetailPendingTaskOutput{" + "structure='" + structure + "'"
+", data='" + data + "'"
+", isSuccess='" + isSuccess + "'"
+", message='" + message + "'"
+"}";
    }

}
