/*
 * Holds a structure string, a status string, a message and two raw lists (deleteMenuList,
 * deleteServiceList) as a mutable bean. None of its fields is annotated as mandatory, so any of
 * them may be null when read. The setters keep the caller's list reference as it is and the
 * getters hand that same reference back.
 */
package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetDeleteDataForMenuServiceOutput {

    private String structure;
    /**
     * isSuccess is a String, not a boolean, so callers compare text; this class sets no allowed
     * values for it.
     */
    private String isSuccess;
    private String message;
    /**
     * Raw lists, so their element type is left to whoever fills them.
     */
    private List deleteMenuList;
    private List deleteServiceList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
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

    public void setDeleteMenuList(List deleteMenuList) {
        this.deleteMenuList = deleteMenuList;
    }

    public List getDeleteMenuList() {
        return deleteMenuList;
    }

    public void setDeleteServiceList(List deleteServiceList) {
        this.deleteServiceList = deleteServiceList;
    }

    public List getDeleteServiceList() {
        return deleteServiceList;
    }

    @Override
    public String toString() {
        // The lists print inside single quotes through their own toString, and null fields appear
        // as 'null'.
        return "GetDeleteDataForMenuServiceOutput{" +
                "structure='" + structure + '\'' +
                ", isSuccess='" + isSuccess + '\'' +
                ", message='" + message + '\'' +
                ", deleteMenuList='" + deleteMenuList + '\'' +
                ", deleteServiceList='" + deleteServiceList + '\'' +
                '}';
    }
}
