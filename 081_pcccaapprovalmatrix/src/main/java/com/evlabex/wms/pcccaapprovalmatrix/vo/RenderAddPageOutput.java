/*
 * Holds a result as structure, status text, message and one raw list, newFrontData; no field is
 * marked mandatory and each is null until set.
 */
package com.evlabex.wms.pcccaapprovalmatrix.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class RenderAddPageOutput {

    private String structure;
    /**
     * String status, so comparisons must be textual; a never-set value reads back as null.
     */
    private String isSuccess;
    private String message;
    private List newFrontData;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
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

    /**
     * Stores the given list reference directly; its element type is unchecked.
     */
    public void setNewFrontData(List newFrontData) {
        this.newFrontData = newFrontData;
    }

    public List getNewFrontData() {
        return this.newFrontData;
    }

    @Override
    public String toString() {
        // Each field is quoted; a null one prints as 'null'.
        return "RenderAddPageOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", newFrontData='" + newFrontData + '\'' +
                '}';
    }

}
