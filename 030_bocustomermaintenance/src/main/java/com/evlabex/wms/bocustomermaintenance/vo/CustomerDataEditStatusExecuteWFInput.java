/*
 * Holds the input for editing a customer data status: a structure value and two maps named
 * parentJSON and detailJSON, all marked mandatory under BASE, passed through plain accessors with
 * no checks.
 */
package com.evlabex.wms.bocustomermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CustomerDataEditStatusExecuteWFInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw Map marked mandatory; this class does not enforce the annotation, so a null map is
     * stored as null, and the setter keeps the caller's reference.
     */
    @Mandatory("BASE")
    private Map parentJSON;
    @Mandatory("BASE")
    private Map detailJSON ;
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
    
    /**
     * A null field prints as 'null' inside the quotes, and each map prints through its own
     * toString.
     */
    @Override
    public String toString() {
        return "CustomerDataEditStatusExecuteWFInput{" +
              	"structure='" + structure + "', " +
			"parentJSON='" + parentJSON + "', " +
			"detailJSON='" + detailJSON + "'}";
    }
}
