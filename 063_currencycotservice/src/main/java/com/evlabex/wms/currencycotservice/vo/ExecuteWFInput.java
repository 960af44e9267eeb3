/*
 * Bundles two raw Maps, parentJSON and detailJSON, with the mandatory structure for an executeWF
 * call. The setters keep the caller's Map references, so edits made to those Maps later are
 * visible through the getters.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class  ExecuteWFInput {
	@Mandatory("BASE")
	private String structure;
	private Map parentJSON;
	private Map detailJSON;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setParentJSON(Map parentJSON) 
	{
		this.parentJSON = parentJSON;
	}
	public Map getParentJSON()
	{
		return parentJSON;
	}public void setDetailJSON(Map detailJSON) 
	{
		this.detailJSON = detailJSON;
	}
	public Map getDetailJSON()
	{
		return detailJSON;
	}
	/**
	 * Maps print through their own toString inside the quotes, for example parentJSON='{a=1}' for
	 * a HashMap holding key a with value 1.
	 */
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("ExecuteWFInput");
		s.append("{structure='").append(structure).append("'");
		s.append(", parentJSON='").append(parentJSON).append("'");
		s.append(", detailJSON='").append(detailJSON).append("'");
		s.append("}");
		return s.toString();
	}
}
