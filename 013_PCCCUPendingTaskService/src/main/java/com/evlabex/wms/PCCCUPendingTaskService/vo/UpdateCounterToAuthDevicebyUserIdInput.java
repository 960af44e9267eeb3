/*
 * Request carrying a mandatory structure value plus a serial number, an authenticate flag and a
 * locked status string, stored without checks. Only structure has the @Mandatory mark with the
 * BASE group.
 */
package com.evlabex.wms.PCCCUPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateCounterToAuthDevicebyUserIdInput {
	
	@Mandatory("BASE")
    private String structure;
    private String serialNo;
    /**
     * Boxed Boolean with three states: true, false, or null when not sent. An if test on a null
     * value throws while unboxing.
     */
    private Boolean authenticateFlag;
    private String statusLocked;
    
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
	public void setAuthenticateFlag(Boolean authenticateFlag) {
		this.authenticateFlag = authenticateFlag;
	}
	public Boolean getAuthenticateFlag() {
		return authenticateFlag;
	}
	public void setStatusLocked(String statusLocked) {
		this.statusLocked = statusLocked;
	}
	public String getStatusLocked() {
		return statusLocked;
	}
	
	/**
	 * The flag prints as 'true', 'false' or 'null' inside quotes.
	 */
	public String toString () {
		return "UpdateCounterToAuthDevicebyUserIdInput{" +
			"structure='" + structure + "'" + 
			", serialNo='" + serialNo + "'" + 
			", authenticateFlag='" + authenticateFlag + "'" + 
			", statusLocked='" + statusLocked + "'" + 
			"}";
	}
}
