/*
 * Holds the input of the user-input amount-type drop-list request: a structure string and a raw
 * map and list, stored by plain setters and handed back as the same references by getters.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class GetDroplistAmountTypeUserInputInput {

    @Mandatory(value="BASE")
    private String structure;
    private Map newMap;
    private List dataList;

    public GetDroplistAmountTypeUserInputInput() {
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setNewMap(Map newMap) {
        this.newMap = newMap;
    }

    public Map getNewMap() {
        return newMap;
    }

    public void setDataList(List dataList) {
        this.dataList = dataList;
    }

    public List getDataList() {
        return dataList;
    }

    /**
     * Each value is wrapped in single quotes and null prints as null, so an empty bean renders as
     * GetDroplistAmountTypeUserInputInput{structure='null', newMap='null', dataList='null'}.
     */
    public String toString() {
        return "GetDroplistAmountTypeUserInputInput{" + "structure='" + structure +"'" + ", newMap='" + newMap +"'" + ", dataList='" + dataList +"'" + "}";
    }
}
