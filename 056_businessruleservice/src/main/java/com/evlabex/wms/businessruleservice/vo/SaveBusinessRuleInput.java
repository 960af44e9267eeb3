/*
 * Holds the request to save a business rule: a name, channel and rule types as maps, a tenant
 * list, optional tiering and charge-currency data, plus an id, a tenant display string, a user id
 * and a status. Five fields (structure, rulesName, channelType, rulesType and listTenant) carry
 * @Mandatory BASE, while the other six have no marker. Setters store the caller's references, so
 * maps and lists are shared rather than copied.
 */
package com.evlabex.wms.businessruleservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;
import java.util.Map;

/** 
 * Script to define VO SaveBusinessRuleInput
 */

@VO

public class SaveBusinessRuleInput {

	@Mandatory(value = "BASE")
	private String structure;
	@Mandatory(value = "BASE")
	private String rulesName;
	private List tieringList;
	@Mandatory(value = "BASE")
	private Map channelType;
	@Mandatory(value = "BASE")
	private Map rulesType;
	/**
	 * Unmarked and untyped, so it may be null and its keys are not checked here.
	 */
	private Map chargeCurrency;
	@Mandatory(value = "BASE")
	private List listTenant;
	/**
	 * No marker, so a request can arrive with or without an id; nothing in this class
	 * distinguishes the two cases.
	 */
	private String id;
	private String tenantDisplay;
	private String userId;
	/**
	 * A boxed Boolean, so it can be null; unboxing a null status into a boolean throws
	 * NullPointerException.
	 */
	private Boolean status;

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public String getStructure() {
        return structure;
    }


    public void setRulesName(String rulesName) {
        this.rulesName = rulesName;
    }

    public String getRulesName() {
        return rulesName;
    }


    public void setTieringList(List tieringList) {
        this.tieringList = tieringList;
    }

    public List getTieringList() {
        return tieringList;
    }

    public void setChannelType(Map channelType) {
        this.channelType = channelType;
    }

    public Map getChannelType() {
        return channelType;
    }


    public void setRulesType(Map rulesType) {
        this.rulesType = rulesType;
    }

    public Map getRulesType() {
        return rulesType;
    }


    public void setChargeCurrency(Map chargeCurrency) {
        this.chargeCurrency = chargeCurrency;
    }

    public Map getChargeCurrency() {
        return chargeCurrency;
    }


    public void setListTenant(List listTenant) {
        this.listTenant = listTenant;
    }

    public List getListTenant() {
        return listTenant;
    }


    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }


    public void setTenantDisplay(String tenantDisplay) {
        this.tenantDisplay = tenantDisplay;
    }

    public String getTenantDisplay() {
        return tenantDisplay;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Accepts null as well as true or false, and the getter returns whatever was stored.
     */
    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Boolean getStatus() {
        return status;
    }

	/**
	 * Prints all eleven fields in declaration order; a null status shows as status='null', and
	 * lists and maps expand through their own toString.
	 */
	@Override
	public String toString() {
		return "SaveBusinessRuleInput{" +
			"structure='" + structure + '\'' +
			", rulesName='" + rulesName + '\'' +
			", tieringList='" + tieringList + '\'' +
			", channelType='" + channelType + '\'' +
			", rulesType='" + rulesType + '\'' +
			", chargeCurrency='" + chargeCurrency + '\'' +
			", listTenant='" + listTenant + '\'' +
			", id='" + id + '\'' +
			", tenantDisplay='" + tenantDisplay + '\'' +
			", userId='" + userId + '\'' +
			", status='" + status + '\'' +
			'}';
	}
}
