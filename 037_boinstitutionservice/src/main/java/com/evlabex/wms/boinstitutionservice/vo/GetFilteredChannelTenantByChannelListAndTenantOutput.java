/*
 * Carries the response of the channel-tenant filter. The result is returned as
 * newChannelTenantList, alongside structure, a success string and a message.
 */
package com.evlabex.wms.boinstitutionservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetFilteredChannelTenantByChannelListAndTenantOutput {
	public void setStructure( String structure ) {
		this.structure = structure;
	}

	public String getStructure(){
		return structure;
	}

	public void setIsSuccess( String isSuccess ) {
		this.isSuccess = isSuccess;
	}

	public String getIsSuccess(){
		return isSuccess;
	}

	public void setMessage( String message ) {
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	/**
	 * Stores the list reference as given, with no copy; the getter hands back that same object.
	 */
	public void setNewChannelTenantList( List newChannelTenantList ) {
		this.newChannelTenantList = newChannelTenantList;
	}

	public List getNewChannelTenantList(){
		return newChannelTenantList;
	}


	/**
	 * With isSuccess "Y" and the rest null, this yields
	 * GetFilteredChannelTenantByChannelListAndTenantOutput{structure='null', isSuccess='Y',
	 * message='null', newChannelTenantList='null'}.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("GetFilteredChannelTenantByChannelListAndTenantOutput");
		sb.append("{structure='").append( structure ).append("'");
		sb.append(", isSuccess='").append( isSuccess ).append("'");
		sb.append(", message='").append( message ).append("'");
		sb.append(", newChannelTenantList='").append( newChannelTenantList ).append("'");
		sb.append("}");
		return sb.toString();
	}

	private String structure;
	private String isSuccess;
	private String message;
	private List newChannelTenantList;
}
