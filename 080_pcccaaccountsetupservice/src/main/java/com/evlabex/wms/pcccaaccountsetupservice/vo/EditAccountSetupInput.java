/*
 * Request for editing one account setup. corpAccountMap holds the account data as an untyped Map,
 * alongside tenant, sysParamCode and channel; only structure is marked mandatory under BASE.
 */
package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

@VO
public class EditAccountSetupInput {
@Mandatory("BASE")
private String structure;
/**
 * Raw Map with no key or value types, so this class fixes no expected keys. The setter keeps the
 * caller's map reference rather than a copy, so later changes to that map show here.
 */
private Map corpAccountMap;
private List tenant;
private String sysParamCode;
private String channel;

    public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}
	
	public void setCorpAccountMap(Map corpAccountMap) {
		this.corpAccountMap = corpAccountMap;
	}

	public Map getCorpAccountMap() {
		return this.corpAccountMap;
	}
	
	public void setTenant(List tenant) {
		this.tenant = tenant;
	}

	public List getTenant() {
		return this.tenant;
	}
	
	public void setSysParamCode(String sysParamCode) {
		this.sysParamCode = sysParamCode;
	}

	public String getSysParamCode() {
		return this.sysParamCode;
	}
	
	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannel() {
		return this.channel;
	}

    @Override
    public String toString() {
        return "EditAccountSetupInput{" +
			"structure='" + structure + "', " + 
			"corpAccountMap='" + corpAccountMap + "', " + 
			"tenant='" + tenant + "', " + 
			"sysParamCode='" + sysParamCode + "', " + 
			"channel='" + channel + "'}";
    }
}
