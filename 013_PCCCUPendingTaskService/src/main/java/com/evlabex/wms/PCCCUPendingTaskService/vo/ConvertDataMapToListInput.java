/*
 * Plain data holder with four private fields, each paired with a setter that stores the given
 * reference unchanged and a getter that returns that same reference, plus a toString that prints
 * every field.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class ConvertDataMapToListInput {

    @Mandatory("BASE")
    private String structure;

    /**
     * Raw Map, so no key or value type is enforced; the caller's map is kept by reference, so
     * later changes to it show through getData.
     */
    private Map data;

    private List newList;

    private Map parentJSON;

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

    public void setNewList(List newList) {
        this.newList = newList;
    }

    public List getNewList() {
        return this.newList;
    }

    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }

    public String toString() {
        return "ConvertDataMapToListInput{structure='" + structure + "', data='" + data + "', newList='" + newList
                + "', parentJSON='" + parentJSON + "'}";
    }


}
