/*
 * Carries one request of a structure String and two raw Maps, parentJSON and detailJSON, with
 * plain setters and getters and a toString that prints all three.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class EditUserMaintenanceExecuteWFInput {
    @Mandatory("BASE")
    private String structure;
    private Map parentJSON;
    private Map detailJSON;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	/**
	 * Stores the caller's map reference as is, so the same map is shared with whoever passed it
	 * in.
	 */
	public void setParentJSON (Map parentJSON){
		this.parentJSON = parentJSON;
	}

	public Map getParentJSON (){
		return this.parentJSON;
	}

	public void setDetailJSON (Map detailJSON){
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON (){
		return this.detailJSON;
	}

    @Override
    public String toString() {
        return "EditUserMaintenanceExecuteWFInput{" +
                "structure='" + structure + '\'' +
                ", parentJSON='" + parentJSON + '\'' +
                ", detailJSON='" + detailJSON + '\'' +
                '}';
    }
}
