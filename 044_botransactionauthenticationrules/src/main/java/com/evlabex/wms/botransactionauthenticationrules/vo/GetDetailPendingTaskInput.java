/*
 * Bundles a structure string and two maps, detailJSON and data. All three fields are tagged
 * @Mandatory("BASE"), and each setter stores its argument by reference without any checks.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class GetDetailPendingTaskInput {

	public void setStructure(String structure) { 
	     this.structure = structure; 
	}
	/**
	 * @return the stored value
	 */
	public String getStructure() { 
	    return structure; 
	}
	@Mandatory("BASE")
	private String structure;
	public void setDetailJSON(Map detailJSON) { 
	     this.detailJSON = detailJSON; 
	}
	/**
	 * @return the stored value
	 */
	public Map getDetailJSON() { 
	    return detailJSON; 
	}
	@Mandatory("BASE")
	private Map detailJSON;
	public void setData(Map data) { 
	     this.data = data; 
	}
	/**
	 * @return the stored value
	 */
	public Map getData() { 
	    return data; 
	}
	@Mandatory("BASE")
	private Map data;

	@Override
	public String toString() {
		// Lists the fields in declaration order, and each map prints through its own toString
		// inside single quotes.
		return "GetDetailPendingTaskInput{" +
				"structure='" + structure + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				", data='" + data + '\'' +
				'}';
	}
}
