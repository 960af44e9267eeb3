/*
 * Carries the input for an add operation: a structure string plus two untyped maps, a parent and a
 * detail, each marked @Mandatory in the BASE group. The setters keep the given references rather
 * than copies, so later changes to a passed map show through the getters.
 */
package com.evlabex.wms.boatmlocationservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecutePTAddATMLocationInput {
	
    @Mandatory(value = "BASE")
	private String structure;
    @Mandatory(value = "BASE")
	private Map parentJSON;
    @Mandatory(value = "BASE")
	private Map detailJSON;
	
	public void setStructure(String structure){
		this.structure = structure;
	}
	public String getStructure(){
		return this.structure;
	}
	public void setParentJSON(Map parentJSON){
		this.parentJSON = parentJSON;
	}
	public Map getParentJSON(){
		return this.parentJSON;
	}
	public void setDetailJSON(Map detailJSON){
		this.detailJSON = detailJSON;
	}
	public Map getDetailJSON(){
		return this.detailJSON;
	}

	public String toString() 
	{
		return "ExecutePTAddATMLocationInput{" + 
		"structure='" + structure + "'" + 
		", parentJSON='" + parentJSON + "'" + 
		", detailJSON='" + detailJSON + "'" + 
		'}';
	}

}
