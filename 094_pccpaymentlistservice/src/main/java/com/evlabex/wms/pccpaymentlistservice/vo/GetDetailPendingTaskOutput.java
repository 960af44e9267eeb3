/*
 * Returns the built pending-task entry as a raw map, with the structure name, a text success flag
 * and a message, the same four fields as the activity-log output.
 */
package com.evlabex.wms.pccpaymentlistservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskOutput {
    private String structure;
    /**
     * The result map is stored as given, with no copy, so changes made to it after setData are
     * seen by getData.
     */
    private Map data;
    /**
     * Text flag. Nothing here ties its value to whether data is set.
     */
    private String isSuccess;
    private String message;

    /**
     * Default Constructor
     */
    public GetDetailPendingTaskOutput() {
    }

    /**
     * Accessors
     */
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

    @Override
    public String toString() {
        StringBuffer str = new StringBuffer("GetDetailPendingTaskOutput{");
        str.append("structure='");
        str.append(structure);
        str.append("', ").append("data='");
        str.append(data);
        str.append("', ").append("isSuccess='");
        str.append(isSuccess);
        str.append("', ").append("message='");
        str.append(message);
        str.append("'}");
        return(str.toString());
    }

}
