/*
 * Carries a request of three strings, structure, accountNo and corpId, each annotated
 * @Mandatory("BASE"), with plain setters and getters and a quoted toString.
 */
package com.evlabex.wms.boaccountmaintenanceservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

@VO
public class GetAccountMaintenanceDetailSingleInput {
	/** Field Structure */
	@Mandatory("BASE")
	private String structure;
	/** Field AccountNo */
	@Mandatory("BASE")
	private String accountNo;
	/** Field CorpId */
	@Mandatory("BASE")
	private String corpId;

	public void setStructure(String value) {
		structure = value;
	}

	public String getStructure() {
		return structure;
	}

	/**
	 * Accepts the value as given, so null, empty or padded strings reach getAccountNo unchanged.
	 */
	public void setAccountNo(String value) {
		accountNo = value;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public void setCorpId(String value) {
		corpId = value;
	}

	public String getCorpId() {
		return corpId;
	}

	/**
	 * Fields appear in declaration order, each in single quotes.
	 */
	public String toString() {
		return "GetAccountMaintenanceDetailSingleInput{" + "structure='" + structure + "'" + ", accountNo='"
				+ accountNo + "'" + ", corpId='" + corpId + "'" + "}";
	}
}
