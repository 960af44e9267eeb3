/*
 * Minimal request bean holding the structure text, marked Mandatory with group "BASE", and a
 * corporate id with no such marker; both start null and are stored exactly as given.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetChannelAuthenticationDeviceListInput 
{
	@Mandatory("BASE")
	private String structure;
	private String corpId;

	public void setStructure( String structure ) 
	{
		this.structure = structure;
	}

	public String getStructure() 
	{
		return structure;
	}

	public void setCorpId( String corpId ) 
	{
		this.corpId = corpId;
	}

	public String getCorpId() 
	{
		return corpId;
	}

	@Override
	public String toString() {
		return "GetChannelAuthenticationDeviceListInput{" + 
					"structure='" + structure + "', " + 
					"corpId='" + corpId + "'}";
	}
}
