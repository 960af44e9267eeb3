/*
 * Bundles the inputs of executeWF: a structure string plus two untyped Maps, parentJSON and
 * detailJSON, holding key-value data for the call.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFInput
{
    @Mandatory (value = "BASE")
    private String structure;
    private Map parentJSON;
    @Mandatory (value = "BASE")
    private Map detailJSON;
    public void setStructure(String inObj) {
        this.structure = inObj;  }
    public String getStructure() {
        return structure;  }
    /**
     * Stores the given Map reference, so entries the caller adds afterwards are visible to whoever
     * later reads parentJSON.
     */
    public void setParentJSON(Map inObj) {
        this.parentJSON = inObj;  }
    public Map getParentJSON() {
        return parentJSON;  }
    public void setDetailJSON(Map inObj) {
        this.detailJSON = inObj;  }
    public Map getDetailJSON() {
        return detailJSON;  }
    public String toString()
    {
        StringBuilder output = new StringBuilder("ExecuteWFInput{" );
        output.append("structure='").append(structure ).append("'"); 
        output.append(", parentJSON='").append(parentJSON ).append("'"); 
        output.append(", detailJSON='").append(detailJSON ).append("'"); 
        return output.append("}").toString();
    }
}
