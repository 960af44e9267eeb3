/*
 * Request for deleting a user maintenance detail, carrying a structure name and two raw maps. All
 * three fields are marked Mandatory with value BASE, yet the setters accept null and the class
 * itself performs no check.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

/**
 * Description : DeleteUserMaintenanceDetailPT用VO
 * @param  structure 構造名
 * @param  detailJSON  DetailJSON
 */
@VO
public class DeleteUserMaintenanceDetailPTInput {

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return structure;
	}

	@Mandatory("BASE")
	private String structure;
    
	public void setDetailJSON(Map detailJSON) {
		this.detailJSON = detailJSON;
	}

	public Map getDetailJSON() {
		return detailJSON;
	}
	
	@Mandatory("BASE")
    private Map detailJSON ;
    
	public void setData(Map data) {
		this.data = data;
	}

	public Map getData() {
		return data;
	}
	
	/**
	 * A second map, separate from detailJSON; both are stored by reference without copying.
	 */
	@Mandatory("BASE")
    private Map data ;
    @Override
	public String toString() {
		return "DeleteUserMaintenanceDetailPTInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", data='" + data + '\'' +
				'}';
	}
}
