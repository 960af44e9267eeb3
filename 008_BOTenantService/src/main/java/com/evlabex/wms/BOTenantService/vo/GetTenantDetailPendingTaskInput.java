/*
 * Holds the input of a tenant-detail pending-task request as a mutable bean: a structure string
 * and two raw maps, all three annotated @Mandatory with group BASE, each reached through a plain
 * getter and setter.
 */
package com.evlabex.wms.BOTenantService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetTenantDetailPendingTaskInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private Map detailJSON;
	@Mandatory("BASE")
	private Map data;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure() {
		return this.structure;
	}
	
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}
	
	public Map getDetailJSON() {
		return this.detailJSON;
	}
	
	public void setData(Map data) {
		this.data = data;
	}
	
	public Map getData() {
		return this.data;
	}
	
	@Override
	public String toString() {
        // Every value is wrapped in single quotes, so a null field prints as 'null' and a map
        // prints its own string form.
        return "GetTenantDetailPendingTaskInput{"
                + "structure='" + structure
                + "', detailJSON='" + detailJSON 
                + "', data='" + data 
                + "'}";
    }
}
