/*
 * Holds the pending-task detail request: a structure string and three raw Maps. structure,
 * detailJSON and data are flagged @Mandatory under BASE, while parentJSON is not, so only
 * parentJSON may legitimately arrive null. The setters store the caller's map references directly.
 */
package com.evlabex.wms.bofrontendusermanagerservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetUserManagerDetailPendingTaskInput {

    @Mandatory("BASE")
    private String structure;
    @Mandatory("BASE")
    private Map detailJSON;
    /**
     * The only unflagged field in this class. ChangeUserStatusInput, by contrast, marks its
     * parentJSON mandatory.
     */
    private Map parentJSON;
    @Mandatory("BASE")
    private Map data;

    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return this.structure;
    }
    
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }
    
    public Map getDetailJSON() {
        return this.detailJSON;
    }
    
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }
    
    public Map getParentJSON() {
        return this.parentJSON;
    }
    
    public void setData(Map data) {
        this.data = data;
    }
    
    public Map getData() {
        return this.data;
    }

    /**
     * Prints the four fields in declaration order, parentJSON before data. For example, with only
     * data holding k=v, the text ends parentJSON='null', data='{k=v}'.
     */
    @Override
    public String toString() {
        return "GetUserManagerDetailPendingTaskInput{" +
                "structure='" + structure + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
