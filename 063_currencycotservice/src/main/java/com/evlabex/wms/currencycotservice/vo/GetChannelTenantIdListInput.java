/*
 * Supplies the inputs for getChannelTenantIdList: a raw channelTenantList, one channelCodeInput
 * String, a raw tenantCodeInput List and the mandatory structure. The channel input is a single
 * String while the tenant input is a List, the same List shape that tenantCODE has in
 * AddCurrencyCOTInput.
 */
package com.evlabex.wms.currencycotservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class  GetChannelTenantIdListInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw List whose element type this class does not fix. The setter stores the caller's list
	 * itself, not a copy.
	 */
	private List channelTenantList;
	private String channelCodeInput;
	private List tenantCodeInput;
	public void setStructure(String structure) 
	{
		this.structure = structure;
	}
	public String getStructure()
	{
		return structure;
	}public void setChannelTenantList(List channelTenantList) 
	{
		this.channelTenantList = channelTenantList;
	}
	public List getChannelTenantList()
	{
		return channelTenantList;
	}public void setChannelCodeInput(String channelCodeInput) 
	{
		this.channelCodeInput = channelCodeInput;
	}
	public String getChannelCodeInput()
	{
		return channelCodeInput;
	}public void setTenantCodeInput(List tenantCodeInput) 
	{
		this.tenantCodeInput = tenantCodeInput;
	}
	public List getTenantCodeInput()
	{
		return tenantCodeInput;
	}
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append("GetChannelTenantIdListInput");
		s.append("{structure='").append(structure).append("'");
		s.append(", channelTenantList='").append(channelTenantList).append("'");
		s.append(", channelCodeInput='").append(channelCodeInput).append("'");
		s.append(", tenantCodeInput='").append(tenantCodeInput).append("'");
		s.append("}");
		return s.toString();
	}
}
