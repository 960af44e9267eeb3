package com.evlabex.wms.pcccaaccountsetupservice.vo;

import com.rendato.component.ams.framework.annotation.VO;

import java.util.List;

/**
 * Returns accountSetupListOld, the same field name OldValueNewValueInput takes. The list can be
 * handed from one to the other through the getter and setter.
 */
@VO
public class GetCorporateAccountByCorpAccountIdOutput {
	private String structure;
	private String isSuccess;
	private String message;
	/**
	 * Raw List stored by reference. Passing it on shares one list between both objects.
	 */
	private List accountSetupListOld;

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
	 * Sets value of isSuccess
	 * 
	 */
	public void setIsSuccess(String isSuccess) {
		this.isSuccess = isSuccess;
	}

	/**
	 * 
	 * Returns value of isSuccess
	 * 
	 */
	public String getIsSuccess() {
		return this.isSuccess;
	}

	/**
	 * 
	 * Sets value of message
	 * 
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * 
	 * Returns value of message
	 * 
	 */
	public String getMessage() {
		return this.message;
	}

	/**
	 * 
	 * Sets value of accountSetupListOld
	 * 
	 */
	public void setAccountSetupListOld(List accountSetupListOld) {
		this.accountSetupListOld = accountSetupListOld;
	}

	/**
	 * 
	 * Returns value of accountSetupListOld
	 * 
	 */
	public List getAccountSetupListOld() {
		return this.accountSetupListOld;
	}

	@Override
	public String toString() {
		return "GetCorporateAccountByCorpAccountIdOutput{" + 
				"structure='" + structure + '\'' + 
				", isSuccess='" + isSuccess + '\'' + 
				", message='" + message + '\'' + 
				", accountSetupListOld='" + accountSetupListOld + '\'' + 
				'}';
	}

}
