package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Only structure carries the Mandatory marker. corpAccountList, tenant, sysParamCode and channel
 * may all be null.
 */
@VO
public class SetDefaultMaxDebitLimitInput {
	@Mandatory("BASE")
	private String structure;
	/**
	 * Raw List kept by reference. The output class returns its list under the plural name
	 * corpAccountLists.
	 */
	private List corpAccountList;
	private List tenant;
	/**
	 * Plain text, and nothing here checks its form or value.
	 */
	private String sysParamCode;
	private String channel;

	/**
	 * 
	 * Sets value of structure
	 * 
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * 
	 * Returns value of structure
	 * 
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * 
	 * Sets value of corpAccountList
	 * 
	 */
	public void setCorpAccountList(List corpAccountList) {
		this.corpAccountList = corpAccountList;
	}

	/**
	 * 
	 * Returns value of corpAccountList
	 * 
	 */
	public List getCorpAccountList() {
		return this.corpAccountList;
	}

	/**
	 * 
	 * Sets value of tenant
	 * 
	 */
	public void setTenant(List tenant) {
		this.tenant = tenant;
	}

	/**
	 * 
	 * Returns value of tenant
	 * 
	 */
	public List getTenant() {
		return this.tenant;
	}

	/**
	 * 
	 * Sets value of sysParamCode
	 * 
	 */
	public void setSysParamCode(String sysParamCode) {
		this.sysParamCode = sysParamCode;
	}

	/**
	 * 
	 * Returns value of sysParamCode
	 * 
	 */
	public String getSysParamCode() {
		return this.sysParamCode;
	}

	/**
	 * 
	 * Sets value of channel
	 * 
	 */
	public void setChannel(String channel) {
		this.channel = channel;
	}

	/**
	 * 
	 * Returns value of channel
	 * 
	 */
	public String getChannel() {
		return this.channel;
	}

	@Override
	public String toString() {
		return "SetDefaultMaxDebitLimitInput{" + 
				"structure='" + structure + '\'' + 
				", corpAccountList='" + corpAccountList + '\'' + 
				", tenant='" + tenant + '\'' + 
				", sysParamCode='" + sysParamCode + '\'' + 
				", channel='" + channel + '\'' + 
				'}';
	}

}
