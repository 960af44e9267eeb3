/*
 * Carries the request for a session drop list. Its structure, instructionMode and serviceCode
 * fields are all annotated @Mandatory("BASE"), and tenantCode and channelCode are unannotated. It
 * is the only input type here with channelCode, and toString prints all five fields in declaration
 * order.
 */
package com.evlabex.wms.pccinstructionmodeservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetSessionDropListInput {

	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private String instructionMode;
	private String tenantCode;
	private String channelCode;
	/**
	 * serviceCode is annotated here, while every other input class that has a serviceCode leaves
	 * it without an annotation.
	 */
	@Mandatory("BASE")
	private String serviceCode;

	public void setStructure(String structure) { this.structure = structure; }
	public String getStructure() { return structure; }

	public void setInstructionMode(String instructionMode) { this.instructionMode = instructionMode; }
	public String getInstructionMode() { return instructionMode; }

	public void setTenantCode(String tenantCode) { this.tenantCode = tenantCode; }
	public String getTenantCode() { return tenantCode; }

	public void setChannelCode(String channelCode) { this.channelCode = channelCode; }
	public String getChannelCode() { return channelCode; }

	public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }
	public String getServiceCode() { return serviceCode; }

	/**
	 * A null channelCode prints as channelCode='null'.
	 */
	public String toString() {
		StringBuffer what = new StringBuffer();
		what.append("GetSessionDropListInput{");
		what.append("structure='").append(structure).append("'");
		what.append(", instructionMode='").append(instructionMode).append("'");
		what.append(", tenantCode='").append(tenantCode).append("'");
		what.append(", channelCode='").append(channelCode).append("'");
		what.append(", serviceCode='").append(serviceCode).append("'}");
		return what.toString();
	}
}
