/*
 * Holds the request values for the upsert operation as a mutable bean: a structure string, two raw
 * maps and two action-type name strings, each read and written through its own getter and setter.
 * The setters keep the exact references they are given, so a map the caller changes after setting
 * it is changed here too. toString renders every field in one line for logging.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecutePTUpsertNewsAndInformationInput {

    /**
     * Carries the framework's Mandatory annotation with value BASE, but this class runs no check
     * of its own, so the setter still accepts null.
     */
    @Mandatory(value = "BASE")
    private String structure;
    /**
     * Raw Map, so key and value types are unchecked at compile time; parentJSON below is raw in
     * the same way.
     */
    private Map detailJSON;
    private Map parentJSON;
    private String actionTypeUpdateName;
    private String actionTypeCreateName;

    public void setStructure(String structure) { 
        this.structure = structure;
    }

    public String getStructure() { 
        return structure;
    }
    
    public void setDetailJSON(Map detailJSON) { 
        this.detailJSON = detailJSON;
    }

    public Map getDetailJSON() { 
        return detailJSON;
    }
    
    public void setParentJSON(Map parentJSON) { 
        this.parentJSON = parentJSON;
    }

    public Map getParentJSON() { 
        return parentJSON;
    }
    
    public void setActionTypeUpdateName(String actionTypeUpdateName) { 
        this.actionTypeUpdateName = actionTypeUpdateName;
    }

    public String getActionTypeUpdateName() { 
        return actionTypeUpdateName;
    }
    
    public void setActionTypeCreateName(String actionTypeCreateName) { 
        this.actionTypeCreateName = actionTypeCreateName;
    }

    public String getActionTypeCreateName() { 
        return actionTypeCreateName;
    }
    
    

    /**
     * Every value is wrapped in single quotes, the maps included, and a null field prints as
     * 'null', which looks the same as the four-letter text null.
     */
    @Override
    public String toString() {
        return "ExecutePTUpsertNewsAndInformationInput{" +  
                "structure='" + structure + '\'' + 
                ", detailJSON='" + detailJSON + '\'' + 
                ", parentJSON='" + parentJSON + '\'' + 
                ", actionTypeUpdateName='" + actionTypeUpdateName + '\'' + 
                ", actionTypeCreateName='" + actionTypeCreateName + '\'' + 
                '}';
    }
}
