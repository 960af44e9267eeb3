package com.evlabex.wms.boservicepackageservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFDeletePackageInput {

    //VO parameters along with datatypes

    //declare input parameter structure
    @Mandatory("BASE")
    private String structure;

    //declare input parameter parentJSON
    private Map parentJSON;

    //declare input parameter detailJSON
    private Map detailJSON;

    //Default Constructor 
    public ExecuteWFDeletePackageInput() {
    }


    /**Access method of structure
    */
    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return this.structure;
    }


    /**Access method of parentJSON
    */
    public void setParentJSON(Map parentJSON) {
        // Stores the map reference itself, so the caller and this object share one map.
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() {
        return this.parentJSON;
    }


    /**Access method of detailJSON
    */
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() {
        return this.detailJSON;
    }


    @Override
    public String toString() {
        return ("ExecuteWFDeletePackageInput{" + "structure='" + this.structure + '\'' + ", parentJSON='" + this.parentJSON + '\'' +  ", detailJSON='" + this.detailJSON + '\'' + '}');
    }

}
