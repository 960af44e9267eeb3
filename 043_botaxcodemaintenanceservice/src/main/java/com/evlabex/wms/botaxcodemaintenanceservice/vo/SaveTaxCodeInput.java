/*
 * Carries a tax code save request: the mandatory structure, the tax code and name, the creating
 * user, a channel list, a channel-tenant id list and a display string for the channels. The
 * channel List and the channelDisplay String are set separately, so nothing keeps the display text
 * in step with the list. Setters store references unchanged, and toString prints all seven fields
 * in single quotes.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class SaveTaxCodeInput {
	
	@Mandatory("BASE")
	private String structure;
	private List channel;
	/**
	 * The Return suffix is part of the field name and of its accessors,
	 * getChannelTenantIdListReturn and setChannelTenantIdListReturn. Its elements are untyped.
	 */
	private List channelTenantIdListReturn;
	private String taxCode;
	private String taxName;
	/**
	 * A plain string with no default; nothing here fills it in, so an unset value stays null.
	 */
	private String createdBy;
	private String channelDisplay;
	
	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
	
	
	public void setChannel(List channel) {
		this.channel = channel;
	}
	
	public List getChannel(){
		return this.channel;
	}
	
	
	public void setChannelTenantIdListReturn(List channelTenantIdListReturn) {
		this.channelTenantIdListReturn = channelTenantIdListReturn;
	}
	
	public List getChannelTenantIdListReturn(){
		return this.channelTenantIdListReturn;
	}
	
	
	public void setTaxCode(String taxCode) {
		this.taxCode = taxCode;
	}
	
	public String getTaxCode(){
		return this.taxCode;
	}
	
	
	public void setTaxName(String taxName) {
		this.taxName = taxName;
	}
	
	public String getTaxName(){
		return this.taxName;
	}
	
	
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	
	public String getCreatedBy(){
		return this.createdBy;
	}
	
	
	public void setChannelDisplay(String channelDisplay) {
		this.channelDisplay = channelDisplay;
	}
	
	public String getChannelDisplay(){
		return this.channelDisplay;
	}
	
	
	public String toString() {
		return "SaveTaxCodeInput{" +
							    "structure='" + structure + '\'' + ", " +
							    "channel='" + channel + '\'' + ", " +
							    "channelTenantIdListReturn='" + channelTenantIdListReturn + '\'' + ", " +
							    "taxCode='" + taxCode + '\'' + ", " +
							    "taxName='" + taxName + '\'' + ", " +
							    "createdBy='" + createdBy + '\'' + ", " +
							    "channelDisplay='" + channelDisplay + '\'' +
							    '}';
	}
}
