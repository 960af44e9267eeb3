/*
 * Output value object with structure, an id, isSuccess and message, all Strings. It differs from
 * SavePendingTaskDetailOnlyOutput only in naming its identifier id rather than ptDetailId, which
 * matters to any copy done by property name.
 */
package com.evlabex.wms.bopendingtaskservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

@VO
public class SavePendingTaskParentAndDetailOutput {

    private String structure;
    /**
     * Stays null until set; toString then prints it as id='null'.
     */
    private String id;
    private String isSuccess;
    private String message;

    public SavePendingTaskParentAndDetailOutput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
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
        return "SavePendingTaskParentAndDetailOutput{" + "structure='" + structure +"'" + ", id='" + id +"'" + ", isSuccess='" + isSuccess +"'" + ", message='" + message +"'" + "}";
    }
}
