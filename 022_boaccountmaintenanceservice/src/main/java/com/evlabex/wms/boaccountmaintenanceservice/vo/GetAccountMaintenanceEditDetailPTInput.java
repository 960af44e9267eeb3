/*
 * Carries three request values, a structure string and the raw Maps detailJSON and data, all
 * marked @Mandatory("BASE"); setters keep the references as given and getters return them.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetAccountMaintenanceEditDetailPTInput {
	/** Field Structure */
	@Mandatory("BASE")
	private String structure;
	/** Field DetailJSON */
	@Mandatory("BASE")
	private Map detailJSON;
	/** Field Data */
	@Mandatory("BASE")
	private Map data;

	public void setStructure(String value) {
		structure = value;
	}

	public String getStructure() {
		return structure;
	}

	public void setDetailJSON(Map value) {
		detailJSON = value;
	}

	public Map getDetailJSON() {
		return detailJSON;
	}

	/**
	 * The data Map is not copied, so the caller and this object share the same instance.
	 */
	public void setData(Map value) {
		data = value;
	}

	public Map getData() {
		return data;
	}

	public String toString() {
		return "GetAccountMaintenanceEditDetailPTInput{" + "structure='" + structure + "'" + ", detailJSON='"
				+ detailJSON + "'" + ", data='" + data + "'" + "}";
	}
}
