/*
 * Input for the user-approve counter status update, holding a serial number and the counter value
 * to store; only structure carries the Mandatory annotation.
 */
package com.evlabex.wms.PCCCAPendingTaskService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateCounterStatusUserApproveInput {
	
	@Mandatory("BASE")
    private String structure;
    private String serialNo;
    /**
     * An Integer, so it may be null as well as any int value; toString prints it inside quotes
     * like the strings.
     */
    private Integer counter;
    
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
	public void setCounter(Integer counter) {
		this.counter = counter;
	}
	public Integer getCounter() {
		return counter;
	}
	
	public String toString () {
		return "UpdateCounterStatusUserApproveInput{" +
			"structure='" + structure + "'" + 
			", serialNo='" + serialNo + "'" + 
			", counter='" + counter + "'" + 
			"}";
	}
}
