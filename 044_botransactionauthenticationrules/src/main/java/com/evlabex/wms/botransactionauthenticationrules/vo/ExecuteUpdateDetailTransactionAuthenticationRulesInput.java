/*
 * Bundles a structure string and two maps, parentJSON and detailJSON. All three fields are tagged
 * @Mandatory("BASE"), and the class itself stores each value as given without checking it.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class ExecuteUpdateDetailTransactionAuthenticationRulesInput {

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
	/**
	 * Because the Map type is raw, the compiler does not check key or value types, so callers must
	 * agree on them.
	 */
	public void setParentJSON(Map parentJSON) { 
	     this.parentJSON = parentJSON; 
	}
	/**
	 * @return the stored value
	 */
	public Map getParentJSON() { 
	    return parentJSON; 
	}
	@Mandatory("BASE")
	private Map parentJSON;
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

	@Override
	public String toString() {
		return "ExecuteUpdateDetailTransactionAuthenticationRulesInput{" +
				"structure='" + structure + '\'' +
				", parentJSON='" + parentJSON + '\'' +
				", detailJSON='" + detailJSON + '\'' +
				'}';
	}
}
