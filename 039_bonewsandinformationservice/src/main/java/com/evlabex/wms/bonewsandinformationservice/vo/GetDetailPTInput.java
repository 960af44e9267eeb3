/*
 * Holds the request for the detail operation: the structure string, a detailJSON map, update and
 * create action-type names, and a second map called data. Both maps are raw and are kept by the
 * reference passed to their setters.
 */
package com.evlabex.wms.bonewsandinformationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPTInput {

    /**
     * Marked Mandatory with value BASE; the other four fields carry no such mark and may stay
     * null.
     */
    @Mandatory(value = "BASE")
    private String structure;
    private Map detailJSON;
    private String actionTypeUpdateName;
    private String actionTypeCreateName;
    /**
     * Distinct from detailJSON; the class neither merges the two maps nor checks that either one
     * has been set.
     */
    private Map data;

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
    
    public void setData(Map data) { 
        this.data = data;
    }

    public Map getData() { 
        return data;
    }
    
    

    /**
     * Maps print through their own toString inside quotes, so an empty map shows as '{}' and a
     * null one as 'null'.
     */
    @Override
    public String toString() {
        return "GetDetailPTInput{" +  
                "structure='" + structure + '\'' + 
                ", detailJSON='" + detailJSON + '\'' + 
                ", actionTypeUpdateName='" + actionTypeUpdateName + '\'' + 
                ", actionTypeCreateName='" + actionTypeCreateName + '\'' + 
                ", data='" + data + '\'' + 
                '}';
    }
}
