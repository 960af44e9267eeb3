/*
 * Holds the reply of a channel-tenant lookup: a structure string, a success flag, a message and a
 * raw channel-tenant list. Nothing is validated, defaulted or computed, so any field never set
 * reads back as null.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/** 
 * Script to define VO GetChannelTenantIdOutput
 */

@VO

public class GetChannelTenantIdOutput {
    private String structure;
    /**
     * Kept as a String rather than a boolean, so callers must compare it as text; it is null until
     * the setter is called.
     */
    private String isSuccess;
	private String message;
    /**
     * A raw List, so element types are unchecked and a wrong element only fails where a caller
     * casts it.
     */
    private List channelTenantList;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setMessage(String message) {
        this.message = message;
    }
    
    public String getMessage() {
        return message;
    }

    public void setChannelTenantList(List channelTenantList) {
        this.channelTenantList = channelTenantList;
    }

    public List getChannelTenantList() {
        return channelTenantList;
    }

	@Override
	public String toString() {
		return "GetChannelTenantIdOutput{" +
			"structure='" + structure + '\'' +
			", isSuccess='" + isSuccess + '\'' +
			", message='" + message + '\'' +
			", channelTenantList='" + channelTenantList + '\'' +
			'}';
	}
}
