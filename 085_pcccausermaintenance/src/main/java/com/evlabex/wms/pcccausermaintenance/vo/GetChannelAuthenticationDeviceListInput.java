/*
 * Carries one request of a structure String, a raw List named channelTenantList and a corpId
 * String. It has plain setters and getters and a toString that prints all three.
 */
package com.evlabex.wms.pcccausermaintenance.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

@VO
public class GetChannelAuthenticationDeviceListInput {
    @Mandatory("BASE")
    private String structure;
    /**
     * Raw List, so its element type is unchecked and readers must cast each element.
     */
    private List channelTenantList;
    private String corpId;

	public void setStructure (String structure){
		this.structure = structure;
	}

	public String getStructure (){
		return this.structure;
	}

	/**
	 * Keeps the caller's List reference rather than a copy, so changes to that list later show
	 * through the getter.
	 */
	public void setChannelTenantList (List channelTenantList){
		this.channelTenantList = channelTenantList;
	}

	public List getChannelTenantList (){
		return this.channelTenantList;
	}

	public void setCorpId (String corpId){
		this.corpId = corpId;
	}

	public String getCorpId (){
		return this.corpId;
	}

    @Override
    public String toString() {
        return "GetChannelAuthenticationDeviceListInput{" +
                "structure='" + structure + '\'' +
                ", channelTenantList='" + channelTenantList + '\'' +
                ", corpId='" + corpId + '\'' +
                '}';
    }
}
