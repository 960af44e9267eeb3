/*
 * Request for currencies across one or more channel tenants, made of a structure tag and a raw
 * list of channel tenant ids. Both fields carry the Mandatory mark with value BASE. Setters take
 * the values, getters hand them back, and toString shows both.
 */
package com.evlabex.wms.pccuaccountportfolioservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetListCurrencyInput {
	
	@Mandatory(value = "BASE")
	private String structure;
	/**
	 * A list rather than a single id, so one request can name several tenants; the list is kept by
	 * reference.
	 */
	@Mandatory(value = "BASE")
	private List channelTenantIdList;
				
				
	public GetListCurrencyInput(){		
	}
	
	
	public void setStructure( String structure ){
		this.structure = structure;
	}
	
	public String getStructure(){
		return this.structure;
	}
		
	public void setChannelTenantIdList( List channelTenantIdList ){
		this.channelTenantIdList = channelTenantIdList;
	}
	
	public List getChannelTenantIdList(){
		return this.channelTenantIdList;
	}
		
	
					
	public String toString(){
			StringBuffer sb = new StringBuffer();		
			sb.append("GetListCurrencyInput{");
				sb.append("structure='").append(structure);
							sb.append("', ");                                                                                       sb.append("channelTenantIdList='").append(channelTenantIdList);
																		sb.append( "'}");
			return sb.toString();
	}
				
	
	
	
}
