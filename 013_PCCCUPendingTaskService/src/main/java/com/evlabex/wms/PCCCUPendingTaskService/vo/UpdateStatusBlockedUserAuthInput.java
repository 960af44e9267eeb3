/*
 * Request carrying a mandatory structure value, a serial number and a status string. SerialNo and
 * status have no mark and may be null.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateStatusBlockedUserAuthInput {
	
	@Mandatory("BASE")
    private String structure;
    private String serialNo;
    /**
     * Free text with no check on the value set.
     */
    private String status;
    
	public void setStructure(String structure) {
		this.structure = structure;
	}
	public String getStructure() {
		return structure;
	}
	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
	public String getSerialNo() {
		return serialNo;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus() {
		return status;
	}
	
	/**
	 * Prints the three values quoted in declaration order.
	 */
	public String toString () {
		return "UpdateStatusBlockedUserAuthInput{" +
			"structure='" + structure + "'" + 
			", serialNo='" + serialNo + "'" + 
			", status='" + status + "'" + 
			"}";
	}
}
