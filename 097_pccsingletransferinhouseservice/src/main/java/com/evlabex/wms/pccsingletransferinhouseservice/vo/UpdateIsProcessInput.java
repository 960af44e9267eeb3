/*
 * Holds three Strings for an is-process update: structure, tagged Mandatory under BASE, plus
 * inhouseId and isProcess, which carry no annotation. Setters store values unchecked, so the id
 * and the flag may be null or any text, and isProcess is a String rather than a Boolean.
 */
package com.evlabex.wms.pccsingletransferinhouseservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class UpdateIsProcessInput {
	
	@Mandatory("BASE")
	private String structure;
	private String inhouseId;
	private String isProcess;
	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setInhouseId(String inhouseId) {
		this.inhouseId = inhouseId;
	}

	public String getInhouseId() {
		return this.inhouseId;
	}

	public void setIsProcess(String isProcess) {
		this.isProcess = isProcess;
	}

	public String getIsProcess() {
		return this.isProcess;
	}

	public String toString() {
		return "UpdateIsProcessInput{" + "structure='"
				+ this.structure + "'" + ", inhouseId='"
				+ this.inhouseId + "'" + ", isProcess='"
				+ this.isProcess + "'" + "}";
	}
}
