package com.evlabex.wms.PCCSinglePurchaseService.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class ValidateSessionTimeInput {
	
	@Mandatory("BASE")
	private String structure;
	private String imAtSession;
	private String formatTime;
	
	
	/**
	 * @param structure the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}
	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}
	/**
	 * @param imAtSession the imAtSession to set
	 */
	public void setImAtSession(String imAtSession) {
		this.imAtSession = imAtSession;
	}
	/**
	 * @return the imAtSession
	 */
	public String getImAtSession() {
		return imAtSession;
	}
	/**
	 * @param formatTime the formatTime to set
	 */
	public void setFormatTime(String formatTime) {
		this.formatTime = formatTime;
	}
	/**
	 * @return the formatTime
	 */
	public String getFormatTime() {
		return formatTime;
	}
	
	public String toString() {
		return "ValidateSessionTimeInput{" + "structure='" + structure +
		"', imAtSession='" + imAtSession + "', formatTime='" + formatTime +  "'}";
	}
}
