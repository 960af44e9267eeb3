/*
 * Output value object reporting a save: structure, the ptDetailId String, isSuccess and message,
 * each with its own setter and getter. The class only stores what it is given, and a fresh
 * instance has all four fields null.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskDetailOnlyOutput {

    private String structure;
    /**
     * Held as a String whatever form the identifier takes; it is null until a caller sets it.
     */
    private String ptDetailId;
    private String isSuccess;
    private String message;

    public SavePendingTaskDetailOnlyOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setPtDetailId(String ptDetailId) {
        this.ptDetailId = ptDetailId;
    }

    public String getPtDetailId() {
        return ptDetailId;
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

    public String toString() {
        return "SavePendingTaskDetailOnlyOutput{" + "structure='" + structure +"'" + ", ptDetailId='" + ptDetailId +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
