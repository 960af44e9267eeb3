package com.evlabex.wms.pccculimitservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

@VO
public class AddTrxUsageDataToTempTableForLimitCheckingInput {
	@Mandatory("BASE")
	private String structure;
	@Mandatory("BASE")
	private Long expiredDate;
	@Mandatory("BASE")
	private String trxRefNo;
	@Mandatory("BASE")
	private String serviceCode;
	@Mandatory("BASE")
	private String corpUserGroupChTenantId;
	/**
	 * This is a Boolean, not a boolean, so it can be null. Unboxing it in a condition then throws
	 * NullPointerException.
	 */
	private Boolean isTieringNT;
	/**
	 * Compare amounts with compareTo, not equals. BigDecimal equals also checks scale, so 10.0 and
	 * 10.00 are not equal, yet compareTo returns 0.
	 */
	@Mandatory("BASE")
	private BigDecimal trxAmount;
	/**
	 * This Integer may be null. Unboxing it while unset throws NullPointerException.
	 */
	private Integer totalRecord;
	@Mandatory("BASE")
	private String trxCurrencyCode;
	@Mandatory("BASE")
	private String menuCode;
	/**
	 * It is named corpId here but corporateId in
	 * ValidateCorporateAndUserGroupTrxLimitUsageAndUpdateValueLimitInput. Code that copies fields
	 * by name will not match the two.
	 */
	@Mandatory("BASE")
	private String corpId;
	@Mandatory("BASE")
	private String channelTenantUser;
	private String instructionMode;
	private String instructionAt;
	private Long instructionDate;

	/**
	 * @param structure "structure" field
	 */
	public void setStructure(String structure) {
		this.structure=structure;
	}

	/**
	 * @return "structure" field
	 */
	public String getStructure() {
		return this.structure;
	}

	/**
	 * @param expiredDate "expiredDate" field
	 */
	public void setExpiredDate(Long expiredDate) {
		this.expiredDate=expiredDate;
	}

	/**
	 * @return "expiredDate" field
	 */
	public Long getExpiredDate() {
		return this.expiredDate;
	}

	/**
	 * @param trxRefNo "trxRefNo" field
	 */
	public void setTrxRefNo(String trxRefNo) {
		this.trxRefNo=trxRefNo;
	}

	/**
	 * @return "trxRefNo" field
	 */
	public String getTrxRefNo() {
		return this.trxRefNo;
	}

	/**
	 * @param serviceCode "serviceCode" field
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode=serviceCode;
	}

	/**
	 * @return "serviceCode" field
	 */
	public String getServiceCode() {
		return this.serviceCode;
	}

	/**
	 * @param corpUserGroupChTenantId "corpUserGroupChTenantId" field
	 */
	public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId) {
		this.corpUserGroupChTenantId=corpUserGroupChTenantId;
	}

	/**
	 * @return "corpUserGroupChTenantId" field
	 */
	public String getCorpUserGroupChTenantId() {
		return this.corpUserGroupChTenantId;
	}

	/**
	 * @param isTieringNT "isTieringNT" field
	 */
	public void setIsTieringNT(Boolean isTieringNT) {
		this.isTieringNT=isTieringNT;
	}

	/**
	 * @return "isTieringNT" field
	 */
	public Boolean getIsTieringNT() {
		return this.isTieringNT;
	}

	/**
	 * @param trxAmount "trxAmount" field
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount=trxAmount;
	}

	/**
	 * @return "trxAmount" field
	 */
	public BigDecimal getTrxAmount() {
		return this.trxAmount;
	}

	/**
	 * @param totalRecord "totalRecord" field
	 */
	public void setTotalRecord(Integer totalRecord) {
		this.totalRecord=totalRecord;
	}

	/**
	 * @return "totalRecord" field
	 */
	public Integer getTotalRecord() {
		return this.totalRecord;
	}

	/**
	 * @param trxCurrencyCode "trxCurrencyCode" field
	 */
	public void setTrxCurrencyCode(String trxCurrencyCode) {
		this.trxCurrencyCode=trxCurrencyCode;
	}

	/**
	 * @return "trxCurrencyCode" field
	 */
	public String getTrxCurrencyCode() {
		return this.trxCurrencyCode;
	}

	/**
	 * @param menuCode "menuCode" field
	 */
	public void setMenuCode(String menuCode) {
		this.menuCode=menuCode;
	}

	/**
	 * @return "menuCode" field
	 */
	public String getMenuCode() {
		return this.menuCode;
	}

	/**
	 * @param corpId "corpId" field
	 */
	public void setCorpId(String corpId) {
		this.corpId=corpId;
	}

	/**
	 * @return "corpId" field
	 */
	public String getCorpId() {
		return this.corpId;
	}

	/**
	 * @param channelTenantUser "channelTenantUser" field
	 */
	public void setChannelTenantUser(String channelTenantUser) {
		this.channelTenantUser=channelTenantUser;
	}

	/**
	 * @return "channelTenantUser" field
	 */
	public String getChannelTenantUser() {
		return this.channelTenantUser;
	}

	/**
	 * @param instructionMode "instructionMode" field
	 */
	public void setInstructionMode(String instructionMode) {
		this.instructionMode=instructionMode;
	}

	/**
	 * @return "instructionMode" field
	 */
	public String getInstructionMode() {
		return this.instructionMode;
	}

	/**
	 * @param instructionAt "instructionAt" field
	 */
	public void setInstructionAt(String instructionAt) {
		this.instructionAt=instructionAt;
	}

	/**
	 * @return "instructionAt" field
	 */
	public String getInstructionAt() {
		return this.instructionAt;
	}

	/**
	 * @param instructionDate "instructionDate" field
	 */
	public void setInstructionDate(Long instructionDate) {
		this.instructionDate=instructionDate;
	}

	/**
	 * @return "instructionDate" field
	 */
	public Long getInstructionDate() {
		return this.instructionDate;
	}

	@Override
	public String toString() {
		// Every value, numbers and Boolean included, is wrapped in single quotes. An unset field
		// prints as 'null', which looks the same as a string holding the text null.
		return "AddTrxUsageDataToTempTableForLimitCheckingInput{" + "structure='" + structure + '\'' + ", expiredDate='" + expiredDate + '\'' + ", trxRefNo='" + trxRefNo + '\'' + ", serviceCode='" + serviceCode + '\'' + ", corpUserGroupChTenantId='" + corpUserGroupChTenantId + '\'' + ", isTieringNT='" + isTieringNT + '\'' + ", trxAmount='" + trxAmount + '\'' + ", totalRecord='" + totalRecord + '\'' + ", trxCurrencyCode='" + trxCurrencyCode + '\'' + ", menuCode='" + menuCode + '\'' + ", corpId='" + corpId + '\'' + ", channelTenantUser='" + channelTenantUser + '\'' + ", instructionMode='" + instructionMode + '\'' + ", instructionAt='" + instructionAt + '\'' + ", instructionDate='" + instructionDate + '\'' + '}';
	}

}
