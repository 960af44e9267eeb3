/*
 * Bundles six values: a structure string, a newValue map with its newValueType string, an oldValue
 * map with its oldValueType string, and a headerData map. Callers fill it through the setters and
 * read it back through the getters, and no field is checked when it is set. Every field is tagged
 * @Mandatory("BASE"), and the class is tagged @VO, both from the framework the imports name.
 */
package com.evlabex.wms.botransactionauthenticationrules.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.Map;

@VO
public class CreatePTResultDownloadableReportInput {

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
	 * Stores the caller's map reference, not a copy, so later changes to that map show through
	 * getNewValue.
	 */
	public void setNewValue(Map newValue) { 
	     this.newValue = newValue; 
	}
	/**
	 * @return the stored value
	 */
	public Map getNewValue() { 
	    return newValue; 
	}
	@Mandatory("BASE")
	private Map newValue;
	public void setNewValueType(String newValueType) { 
	     this.newValueType = newValueType; 
	}
	/**
	 * @return the stored value
	 */
	public String getNewValueType() { 
	    return newValueType; 
	}
	@Mandatory("BASE")
	private String newValueType;
	public void setOldValue(Map oldValue) { 
	     this.oldValue = oldValue; 
	}
	/**
	 * @return the stored value
	 */
	public Map getOldValue() { 
	    return oldValue; 
	}
	@Mandatory("BASE")
	private Map oldValue;
	public void setOldValueType(String oldValueType) { 
	     this.oldValueType = oldValueType; 
	}
	/**
	 * @return the stored value
	 */
	public String getOldValueType() { 
	    return oldValueType; 
	}
	@Mandatory("BASE")
	private String oldValueType;
	public void setHeaderData(Map headerData) { 
	     this.headerData = headerData; 
	}
	/**
	 * @return the stored value
	 */
	public Map getHeaderData() { 
	    return headerData; 
	}
	@Mandatory("BASE")
	private Map headerData;

	@Override
	public String toString() {
		// A null field prints as 'null' inside quotes, and each map prints through its own
		// toString.
		return "CreatePTResultDownloadableReportInput{" +
				"structure='" + structure + '\'' +
				", newValue='" + newValue + '\'' +
				", newValueType='" + newValueType + '\'' +
				", oldValue='" + oldValue + '\'' +
				", oldValueType='" + oldValueType + '\'' +
				", headerData='" + headerData + '\'' +
				'}';
	}
}
