/*
 * Input carrying the structure plus a raw List; only structure is tagged Mandatory with value
 * BASE, so newList may be null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class NewListForDownloadDetailPendingTaskListInput {
	
	@Mandatory("BASE")
    private String structure;
    /**
     * A raw List, so element types are unchecked, and the setter keeps the caller's reference
     * rather than a copy.
     */
    private List newList;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setNewList(List newList) {
		this.newList = newList;
	}
	public List getNewList() {
		return newList;
	}
	
	public String toString () {
		return "NewListForDownloadDetailPendingTaskListInput{" +
			"structure='" + structure + "'" + 
			", newList='" + newList + "'" + 
			"}";
	}
}
