/*
 * Carries a save request for an institution category as a structure string and two maps,
 * parentJSON and detailJSON. All three are tagged @Mandatory("BASE"), and the class has plain
 * accessors with no checks of its own.
 */
package com.evlabex.wms.institutioncategoryservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * @description This is VO class for SaveInstitutionCategoryInput.
 * 
 *
 */
@VO
public class SaveInstitutionCategoryInput {
    
    @Mandatory("BASE")
    private String structure;
    
    /**
     * Despite their JSON names, both values are raw Maps, not text. Each is stored by reference,
     * so later changes made by the caller show through the getters.
     */
    @Mandatory("BASE")
    private Map parentJSON;
    
    @Mandatory("BASE")
    private Map detailJSON;
    
    //
    // setter & getter
    // ------------------
    
    public SaveInstitutionCategoryInput() {
    }
    
    public void setStructure(String structure) {
        this.structure = structure;
    }
    
    public String getStructure() {
        return structure;
    }
    public void setParentJSON(Map parentJSON) {
        this.parentJSON = parentJSON;
    }
    
    public Map getParentJSON() {
        return parentJSON;
    }
    public void setDetailJSON(Map detailJSON) {
        this.detailJSON = detailJSON;
    }
    
    public Map getDetailJSON() {
        return detailJSON;
    }
    
    @Override
    public String toString() { 
        // Map contents print through their own toString inside single quotes.
        return "SaveInstitutionCategoryInput" +  "{" +
                "structure=" + "'" + structure + "'" +
                ", parentJSON=" + "'" + parentJSON + "'" +
                ", detailJSON=" + "'" + detailJSON + "'" +
                '}';
    }
}
