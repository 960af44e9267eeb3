/*
 * Data holder with four fields and matching getters and setters; no setter checks its argument, so
 * any field may be null, and toString then prints it as 'null'.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class ConvertDataMapToListOutput {

    private String structure;

    /**
     * Raw List kept by reference, so the getter returns the caller's own list rather than a copy.
     */
    private List newList;

    /**
     * A String rather than a boolean, so this class puts no limit on the text a caller stores
     * here.
     */
    private String isSuccess;

    private String message;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }

    public void setNewList(List newList) {
        this.newList = newList;
    }

    public List getNewList() {
        return this.newList;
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
        return "ConvertDataMapToListOutput{structure='" + structure + "', newList='" + newList + "', isSuccess='"
                + isSuccess + "', message='" + message + "'}";
    }


}
