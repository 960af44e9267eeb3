/*
 * Plain holder for a structure string and a raw map named parentJSON, both flagged mandatory under
 * BASE. Setters store the given references with no checks.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class IsActionWFStatusCodeApprovedInput {

    @Mandatory (value="BASE")
    private String structure;
    
    /**
     * Raw Map with no type parameters, so keys and values come back as Object and callers must
     * cast them. toString prints it through the map's own toString.
     */
    @Mandatory (value="BASE")
    private Map parentJSON;
    
    public void setStructure (String value) {
        this.structure=value;
    }
    
    public String getStructure () {
        return this.structure;
    }
    
    public void setParentJSON (Map value) {
        this.parentJSON=value;
    }
    
    public Map getParentJSON () {
        return this.parentJSON;
    }
    
    public String toString () {
        
        return "IsActionWFStatusCodeApprovedInput"+"{structure='" + structure +  "', parentJSON='" + parentJSON +  "'}";
    }
}
