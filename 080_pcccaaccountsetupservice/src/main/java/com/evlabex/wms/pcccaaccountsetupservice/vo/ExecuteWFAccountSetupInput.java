/*
 * Request for the ExecuteWFAccountSetup operation, made of the structure string and two raw maps,
 * parentJSON and detailJSON.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteWFAccountSetupInput {
@Mandatory("BASE")
private String structure;
/**
 * This is the only request object here whose fields are all marked mandatory under BASE. Neither
 * map declares key or value types.
 */
@Mandatory("BASE")
private Map parentJSON;
@Mandatory("BASE")
private Map detailJSON;

    public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}
	
	public void setParentJSON(Map parentJSON) {
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON() {
		return this.parentJSON;
	}
	
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON() {
		return this.detailJSON;
	}

    @Override
    public String toString() {
        return "ExecuteWFAccountSetupInput{" +
			"structure='" + structure + "', " + 
			"parentJSON='" + parentJSON + "', " + 
			"detailJSON='" + detailJSON + "'}";
    }
}
