/*
 * Holds forty-five values as a mutable value object marked @VO: thirty-nine Strings, four boxed
 * Long date fields, one BigDecimal amount and one Boolean. Only structure and id carry @Mandatory
 * with the "BASE" key, and every other field is unmarked and may be left null. No constructor is
 * declared, so all fields start null and are filled one at a time through setters, then read back
 * through getters or printed together by toString. No method computes, checks or links values, so
 * any agreement between related fields, such as an amount and its currency, rests with the code
 * that fills the object.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;

/**
 * Each setter stores its argument unchanged, null included, and each getter returns the stored
 * reference, so the last call to a setter wins.
 */
@VO
public class UpdateActivityLogLatestRequiresNewInput {
	/**
	 * The mark is not acted on anywhere in this class, so structure can still be null after
	 * construction or after setStructure(null).
	 */
	@Mandatory({
			"BASE"
	})
	private String structure;
	private String systemReferenceNo;
	private String tableNameActvLatest;
	/**
	 * The date fields use boxed java.lang.Long, so they can be null, and unboxing one that is
	 * unset, as in long d = getActivityDate(), throws NullPointerException. The class does not fix
	 * what unit the number counts in.
	 */
	private java.lang.Long activityDate;
	private java.lang.Long logDate;
	/**
	 * successFlag, like the code and name fields after it, is free text, and no set of allowed
	 * values is enforced here.
	 */
	private String successFlag;
	private String actionTypeCode;
	private String actionTypeName;
	private String actionById;
	private String actionByName;
	private String trxStatusCode;
	private String trxStatusName;
	/**
	 * actionByIdLogin is stored apart from actionById, and the class does not require the two to
	 * match or to be set together.
	 */
	private String actionByIdLogin;
	@Mandatory({
			"BASE"
	})
	private String id;
	private String detailId;
	private String menuCode;
	private String menuName;
	private String errorMapName;
	private String channelDisplay;
	private String tenantDisplay;
	private String displayValue;
	private String flowIdDetail;
	private String pageIdDetail;
	private String instructionMode;
	/**
	 * The credit side and the debit side each have separate number, name and currency fields, and
	 * nothing ties creditAccountCurr or debitAccountCurr to trxCurr.
	 */
	private String creditAccountNo;
	private String debitAccountCurr;
	private java.lang.Long instructionDate;
	private String debitAccountNo;
	private String trxType;
	private String debitAccountName;
	private String serviceCode;
	private String beneficiaryBankName;
	private String creditAccountCurr;
	private String creditAccountName;
	/**
	 * trxAmount keeps the scale it was given, so values built from "100.00" and "100" are
	 * different under equals, while compareTo returns 0 for the pair.
	 */
	private BigDecimal trxAmount;
	private String trxCurr;
	private String serviceName;
	private String menuIdDetail;
	private String systemDocumentNo;
	/**
	 * createdDate follows the same null and unboxing rule as activityDate.
	 */
	private java.lang.Long createdDate;
	/**
	 * This is a boxed Boolean with three states: true, false and null. While it is unset, if
	 * (getHasChannelTenant()) throws NullPointerException, whereas
	 * Boolean.TRUE.equals(getHasChannelTenant()) yields false.
	 */
	private Boolean hasChannelTenant;
	private String institutionCode;
	private String billingId;
	private String fileUploadName;
	/**
	 * versionNo is text, so ordering by String.compareTo puts "10" before "9", and a numeric
	 * comparison needs parsing by the caller.
	 */
	private String versionNo;

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public String getStructure() {
		return this.structure;
	}

	public void setSystemReferenceNo(String systemReferenceNo) {
		this.systemReferenceNo = systemReferenceNo;
	}

	public String getSystemReferenceNo() {
		return this.systemReferenceNo;
	}

	public void setTableNameActvLatest(String tableNameActvLatest) {
		this.tableNameActvLatest = tableNameActvLatest;
	}

	public String getTableNameActvLatest() {
		return this.tableNameActvLatest;
	}

	/**
	 * Accepts null as well as a value, so a date can be cleared after it was set.
	 */
	public void setActivityDate(java.lang.Long activityDate) {
		this.activityDate = activityDate;
	}

	public java.lang.Long getActivityDate() {
		return this.activityDate;
	}

	public void setLogDate(java.lang.Long logDate) {
		this.logDate = logDate;
	}

	public java.lang.Long getLogDate() {
		return this.logDate;
	}

	public void setSuccessFlag(String successFlag) {
		this.successFlag = successFlag;
	}

	public String getSuccessFlag() {
		return this.successFlag;
	}

	public void setActionTypeCode(String actionTypeCode) {
		this.actionTypeCode = actionTypeCode;
	}

	public String getActionTypeCode() {
		return this.actionTypeCode;
	}

	public void setActionTypeName(String actionTypeName) {
		this.actionTypeName = actionTypeName;
	}

	public String getActionTypeName() {
		return this.actionTypeName;
	}

	public void setActionById(String actionById) {
		this.actionById = actionById;
	}

	public String getActionById() {
		return this.actionById;
	}

	public void setActionByName(String actionByName) {
		this.actionByName = actionByName;
	}

	public String getActionByName() {
		return this.actionByName;
	}

	public void setTrxStatusCode(String trxStatusCode) {
		this.trxStatusCode = trxStatusCode;
	}

	public String getTrxStatusCode() {
		return this.trxStatusCode;
	}

	public void setTrxStatusName(String trxStatusName) {
		this.trxStatusName = trxStatusName;
	}

	public String getTrxStatusName() {
		return this.trxStatusName;
	}

	public void setActionByIdLogin(String actionByIdLogin) {
		this.actionByIdLogin = actionByIdLogin;
	}

	public String getActionByIdLogin() {
		return this.actionByIdLogin;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return this.id;
	}

	public void setDetailId(String detailId) {
		this.detailId = detailId;
	}

	public String getDetailId() {
		return this.detailId;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	public String getMenuCode() {
		return this.menuCode;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getMenuName() {
		return this.menuName;
	}

	public void setErrorMapName(String errorMapName) {
		this.errorMapName = errorMapName;
	}

	public String getErrorMapName() {
		return this.errorMapName;
	}

	public void setChannelDisplay(String channelDisplay) {
		this.channelDisplay = channelDisplay;
	}

	public String getChannelDisplay() {
		return this.channelDisplay;
	}

	public void setTenantDisplay(String tenantDisplay) {
		this.tenantDisplay = tenantDisplay;
	}

	public String getTenantDisplay() {
		return this.tenantDisplay;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public String getDisplayValue() {
		return this.displayValue;
	}

	public void setFlowIdDetail(String flowIdDetail) {
		this.flowIdDetail = flowIdDetail;
	}

	public String getFlowIdDetail() {
		return this.flowIdDetail;
	}

	public void setPageIdDetail(String pageIdDetail) {
		this.pageIdDetail = pageIdDetail;
	}

	public String getPageIdDetail() {
		return this.pageIdDetail;
	}

	public void setInstructionMode(String instructionMode) {
		this.instructionMode = instructionMode;
	}

	public String getInstructionMode() {
		return this.instructionMode;
	}

	public void setCreditAccountNo(String creditAccountNo) {
		this.creditAccountNo = creditAccountNo;
	}

	public String getCreditAccountNo() {
		return this.creditAccountNo;
	}

	public void setDebitAccountCurr(String debitAccountCurr) {
		this.debitAccountCurr = debitAccountCurr;
	}

	public String getDebitAccountCurr() {
		return this.debitAccountCurr;
	}

	public void setInstructionDate(java.lang.Long instructionDate) {
		this.instructionDate = instructionDate;
	}

	public java.lang.Long getInstructionDate() {
		return this.instructionDate;
	}

	public void setDebitAccountNo(String debitAccountNo) {
		this.debitAccountNo = debitAccountNo;
	}

	public String getDebitAccountNo() {
		return this.debitAccountNo;
	}

	public void setTrxType(String trxType) {
		this.trxType = trxType;
	}

	public String getTrxType() {
		return this.trxType;
	}

	public void setDebitAccountName(String debitAccountName) {
		this.debitAccountName = debitAccountName;
	}

	public String getDebitAccountName() {
		return this.debitAccountName;
	}

	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	public String getServiceCode() {
		return this.serviceCode;
	}

	public void setBeneficiaryBankName(String beneficiaryBankName) {
		this.beneficiaryBankName = beneficiaryBankName;
	}

	public String getBeneficiaryBankName() {
		return this.beneficiaryBankName;
	}

	public void setCreditAccountCurr(String creditAccountCurr) {
		this.creditAccountCurr = creditAccountCurr;
	}

	public String getCreditAccountCurr() {
		return this.creditAccountCurr;
	}

	public void setCreditAccountName(String creditAccountName) {
		this.creditAccountName = creditAccountName;
	}

	public String getCreditAccountName() {
		return this.creditAccountName;
	}

	/**
	 * Stores the BigDecimal reference as given. Because BigDecimal is immutable, the caller's
	 * later arithmetic creates new objects and never alters this field.
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	public BigDecimal getTrxAmount() {
		return this.trxAmount;
	}

	public void setTrxCurr(String trxCurr) {
		this.trxCurr = trxCurr;
	}

	public String getTrxCurr() {
		return this.trxCurr;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return this.serviceName;
	}

	public void setMenuIdDetail(String menuIdDetail) {
		this.menuIdDetail = menuIdDetail;
	}

	public String getMenuIdDetail() {
		return this.menuIdDetail;
	}

	public void setSystemDocumentNo(String systemDocumentNo) {
		this.systemDocumentNo = systemDocumentNo;
	}

	public String getSystemDocumentNo() {
		return this.systemDocumentNo;
	}

	public void setCreatedDate(java.lang.Long createdDate) {
		this.createdDate = createdDate;
	}

	public java.lang.Long getCreatedDate() {
		return this.createdDate;
	}

	/**
	 * Takes the boxed type, so passing null leaves the flag in its unset state rather than false.
	 */
	public void setHasChannelTenant(Boolean hasChannelTenant) {
		this.hasChannelTenant = hasChannelTenant;
	}

	public Boolean getHasChannelTenant() {
		return this.hasChannelTenant;
	}

	public void setInstitutionCode(String institutionCode) {
		this.institutionCode = institutionCode;
	}

	public String getInstitutionCode() {
		return this.institutionCode;
	}

	public void setBillingId(String billingId) {
		this.billingId = billingId;
	}

	public String getBillingId() {
		return this.billingId;
	}

	public void setFileUploadName(String fileUploadName) {
		this.fileUploadName = fileUploadName;
	}

	public String getFileUploadName() {
		return this.fileUploadName;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	public String getVersionNo() {
		return this.versionNo;
	}

	/**
	 * Concatenates all forty-five fields in declaration order, each in single quotes. A null
	 * prints as 'null', the four dates print as raw numbers, and hasChannelTenant prints as
	 * 'true', 'false' or 'null'. A new String is built on every call.
	 */
	public java.lang.String toString() {
		return "UpdateActivityLogLatestRequiresNewInput{structure=\'" + structure + "\', systemReferenceNo=\'" +
				systemReferenceNo + "\', tableNameActvLatest=\'" + tableNameActvLatest + "\', activityDate=\'" +
				activityDate + "\', logDate=\'" + logDate + "\', successFlag=\'" + successFlag + "\', actionTypeCode=\'" +
				actionTypeCode + "\', actionTypeName=\'" + actionTypeName + "\', actionById=\'" + actionById +
				"\', actionByName=\'" + actionByName + "\', trxStatusCode=\'" + trxStatusCode + "\', trxStatusName=\'" +
				trxStatusName + "\', actionByIdLogin=\'" + actionByIdLogin + "\', id=\'" + id + "\', detailId=\'" +
				detailId + "\', menuCode=\'" + menuCode + "\', menuName=\'" + menuName + "\', errorMapName=\'" +
				errorMapName + "\', channelDisplay=\'" + channelDisplay + "\', tenantDisplay=\'" + tenantDisplay +
				"\', displayValue=\'" + displayValue + "\', flowIdDetail=\'" + flowIdDetail + "\', pageIdDetail=\'" +
				pageIdDetail + "\', instructionMode=\'" + instructionMode + "\', creditAccountNo=\'" + creditAccountNo +
				"\', debitAccountCurr=\'" + debitAccountCurr + "\', instructionDate=\'" + instructionDate +
				"\', debitAccountNo=\'" + debitAccountNo + "\', trxType=\'" + trxType + "\', debitAccountName=\'" +
				debitAccountName + "\', serviceCode=\'" + serviceCode + "\', beneficiaryBankName=\'" +
				beneficiaryBankName + "\', creditAccountCurr=\'" + creditAccountCurr + "\', creditAccountName=\'" +
				creditAccountName + "\', trxAmount=\'" + trxAmount + "\', trxCurr=\'" + trxCurr + "\', serviceName=\'" +
				serviceName + "\', menuIdDetail=\'" + menuIdDetail + "\', systemDocumentNo=\'" + systemDocumentNo +
				"\', createdDate=\'" + createdDate + "\', hasChannelTenant=\'" + hasChannelTenant +
				"\', institutionCode=\'" + institutionCode + "\', billingId=\'" + billingId + "\', fileUploadName=\'" +
				fileUploadName + "\', versionNo=\'" + versionNo + "\'" + "}";
	}
}
