/*
 * Holds the two string arguments of a request for a total count of expired pending tasks. Only
 * structure is flagged mandatory under BASE; input may stay null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetTotalCountExpiredPendingTaskInput {

    @Mandatory (value="BASE")
    private String structure;
    
    /**
     * Not flagged mandatory, so it may be left null. When it is null, toString prints
     * input='null'.
     */
    private String input;
    
    public void setStructure (String value) {
        this.structure=value;
    }
    
    public String getStructure () {
        return this.structure;
    }
    
    public void setInput (String value) {
        this.input=value;
    }
    
    public String getInput () {
        return this.input;
    }
    
    public String toString () {
        
        // Builds one line with each value in single quotes, and unset fields print as null.
        return "GetTotalCountExpiredPendingTaskInput"+"{structure='" + structure +  "', input='" + input +  "'}";
    }
}
