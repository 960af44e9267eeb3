package com.evlabex.wms.pcractivitylogfinancialservice.vo;

import com.rendato.component.ams.framework.annotation.Mandatory;
import com.rendato.component.ams.framework.annotation.VO;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

@VO
public class GetActivityLogByDateInput {

	@Mandatory("BASE")
	private String structure;

	@Mandatory("BASE")
	private String searchBy;

	private String dateFlag;

	private String amountCriteriaQuery;

	private String type;

	/**
	 * isHistory is a boxed Integer and may be null. Unboxing it into an int without a check throws
	 * NullPointerException.
	 */
	private Integer isHistory;

	private String userId;

	@Mandatory("BASE")
	private Map channelTenantMap;
	/**
	 * channelTenantMap, channelTenantList and channelTenantIdList are raw collections, so their
	 * element types are unchecked. The setters keep the caller's objects, so later changes to them
	 * change this request.
	 */
	@Mandatory("BASE")
	private List channelTenantList;
	@Mandatory("BASE")
	private List channelTenantIdList;

	private String menuCode;

	private String actionTypeCode;

	/**
	 * fromDate and toDate are boxed Longs with no ordering check here. Either may be null, and
	 * fromDate later than toDate is accepted as is.
	 */
	private Long fromDate;

	private Long toDate;

	private String actionByName;

	/**
	 * page and pageSize are mandatory but unbounded, so zero or negative values pass through.
	 * Unboxing a null one throws NullPointerException.
	 */
	@Mandatory("BASE")
	private Integer page;

	@Mandatory("BASE")
	private Integer pageSize;

	private String billingId;

	private String institutionCode;

	private String serviceCode;

	private String debitAccountNo;

	private String fileUploadName;

	private String systemReferenceNo;

	private String versionNo;

	/**
	 * trxAmount is a BigDecimal, so equals also compares scale: 10.0 and 10.00 are not equal,
	 * while compareTo returns 0 for them.
	 */
	private BigDecimal trxAmount;

	private String trxCurr;

	private String trxStatusCode;

	/**
	 * menuCodeList and serviceList are raw Lists held by reference. The setter keeps the caller's
	 * list, so later changes to that list change this request.
	 */
	private List menuCodeList;

	private String actionById;
	private List serviceList;

	/**
	 * @param structure
	 *            the structure to set
	 */
	public void setStructure(String structure) {
		this.structure = structure;
	}

	/**
	 * @return the structure
	 */
	public String getStructure() {
		return structure;
	}

	/**
	 * @param searchBy
	 *            the searchBy to set
	 */
	public void setSearchBy(String searchBy) {
		this.searchBy = searchBy;
	}

	/**
	 * @return the searchBy
	 */
	public String getSearchBy() {
		return searchBy;
	}

	/**
	 * @param dateFlag
	 *            the dateFlag to set
	 */
	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	/**
	 * @return the dateFlag
	 */
	public String getDateFlag() {
		return dateFlag;
	}

	/**
	 * @param amountCriteriaQuery
	 *            the amountCriteriaQuery to set
	 */
	public void setAmountCriteriaQuery(String amountCriteriaQuery) {
		this.amountCriteriaQuery = amountCriteriaQuery;
	}

	/**
	 * @return the amountCriteriaQuery
	 */
	public String getAmountCriteriaQuery() {
		return amountCriteriaQuery;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param isHistory
	 *            the isHistory to set
	 */
	public void setIsHistory(Integer isHistory) {
		this.isHistory = isHistory;
	}

	/**
	 * @return the isHistory
	 */
	public Integer getIsHistory() {
		return isHistory;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}

	/**
	 * @param channelTenantMap
	 *            the channelTenantMap to set
	 */
	public void setChannelTenantMap(Map channelTenantMap) {
		this.channelTenantMap = channelTenantMap;
	}

	/**
	 * @return the channelTenantMap
	 */
	public Map getChannelTenantMap() {
		return channelTenantMap;
	}

	/**
	 * @param channelTenantList
	 *            the channelTenantList to set
	 */
	public void setChannelTenantList(List channelTenantList) {
		this.channelTenantList = channelTenantList;
	}

	/**
	 * @return the channelTenantList
	 */
	public List getChannelTenantList() {
		return channelTenantList;
	}

	/**
	 * @param channelTenantIdList
	 *            the channelTenantIdList to set
	 */
	public void setChannelTenantIdList(List channelTenantIdList) {
		this.channelTenantIdList = channelTenantIdList;
	}

	/**
	 * @return the channelTenantIdList
	 */
	public List getChannelTenantIdList() {
		return channelTenantIdList;
	}

	/**
	 * @param menuCode
	 *            the menuCode to set
	 */
	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}

	/**
	 * @return the menuCode
	 */
	public String getMenuCode() {
		return menuCode;
	}

	/**
	 * @param actionTypeCode
	 *            the actionTypeCode to set
	 */
	public void setActionTypeCode(String actionTypeCode) {
		this.actionTypeCode = actionTypeCode;
	}

	/**
	 * @return the actionTypeCode
	 */
	public String getActionTypeCode() {
		return actionTypeCode;
	}

	/**
	 * @param fromDate
	 *            the fromDate to set
	 */
	public void setFromDate(Long fromDate) {
		this.fromDate = fromDate;
	}

	/**
	 * @return the fromDate
	 */
	public Long getFromDate() {
		return fromDate;
	}

	/**
	 * @param toDate
	 *            the toDate to set
	 */
	public void setToDate(Long toDate) {
		this.toDate = toDate;
	}

	/**
	 * @return the toDate
	 */
	public Long getToDate() {
		return toDate;
	}

	/**
	 * @param actionByName
	 *            the actionByName to set
	 */
	public void setActionByName(String actionByName) {
		this.actionByName = actionByName;
	}

	/**
	 * @return the actionByName
	 */
	public String getActionByName() {
		return actionByName;
	}

	/**
	 * @param page
	 *            the page to set
	 */
	public void setPage(Integer page) {
		// The value is stored verbatim, and this class does not fix whether pages count from 0 or
		// 1.
		this.page = page;
	}

	/**
	 * @return the page
	 */
	public Integer getPage() {
		return page;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return the pageSize
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	/**
	 * @param billingId
	 *            the billingId to set
	 */
	public void setBillingId(String billingId) {
		this.billingId = billingId;
	}

	/**
	 * @return the billingId
	 */
	public String getBillingId() {
		return billingId;
	}

	/**
	 * @param institutionCode
	 *            the institutionCode to set
	 */
	public void setInstitutionCode(String institutionCode) {
		this.institutionCode = institutionCode;
	}

	/**
	 * @return the institutionCode
	 */
	public String getInstitutionCode() {
		return institutionCode;
	}

	/**
	 * @param serviceCode
	 *            the serviceCode to set
	 */
	public void setServiceCode(String serviceCode) {
		this.serviceCode = serviceCode;
	}

	/**
	 * @return the serviceCode
	 */
	public String getServiceCode() {
		return serviceCode;
	}

	/**
	 * @param debitAccountNo
	 *            the debitAccountNo to set
	 */
	public void setDebitAccountNo(String debitAccountNo) {
		this.debitAccountNo = debitAccountNo;
	}

	/**
	 * @return the debitAccountNo
	 */
	public String getDebitAccountNo() {
		return debitAccountNo;
	}

	/**
	 * @param fileUploadName
	 *            the fileUploadName to set
	 */
	public void setFileUploadName(String fileUploadName) {
		this.fileUploadName = fileUploadName;
	}

	/**
	 * @return the fileUploadName
	 */
	public String getFileUploadName() {
		return fileUploadName;
	}

	/**
	 * @param systemReferenceNo
	 *            the systemReferenceNo to set
	 */
	public void setSystemReferenceNo(String systemReferenceNo) {
		this.systemReferenceNo = systemReferenceNo;
	}

	/**
	 * @return the systemReferenceNo
	 */
	public String getSystemReferenceNo() {
		return systemReferenceNo;
	}

	/**
	 * @param versionNo
	 *            the versionNo to set
	 */
	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	/**
	 * @return the versionNo
	 */
	public String getVersionNo() {
		return versionNo;
	}

	/**
	 * @param trxAmount
	 *            the trxAmount to set
	 */
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	/**
	 * @return the trxAmount
	 */
	public BigDecimal getTrxAmount() {
		return trxAmount;
	}

	/**
	 * @param trxCurr
	 *            the trxCurr to set
	 */
	public void setTrxCurr(String trxCurr) {
		this.trxCurr = trxCurr;
	}

	/**
	 * @return the trxCurr
	 */
	public String getTrxCurr() {
		return trxCurr;
	}

	/**
	 * @param trxStatusCode
	 *            the trxStatusCode to set
	 */
	public void setTrxStatusCode(String trxStatusCode) {
		this.trxStatusCode = trxStatusCode;
	}

	/**
	 * @return the trxStatusCode
	 */
	public String getTrxStatusCode() {
		return trxStatusCode;
	}

	/**
	 * @param menuCodeList
	 *            the menuCodeList to set
	 */
	public void setMenuCodeList(List menuCodeList) {
		this.menuCodeList = menuCodeList;
	}

	/**
	 * @return the menuCodeList
	 */
	public List getMenuCodeList() {
		return menuCodeList;
	}

	/**
	 * @param actionById
	 *            the actionById to set
	 */
	public void setActionById(String actionById) {
		this.actionById = actionById;
	}

	/**
	 * @return the actionById
	 */
	public String getActionById() {
		return actionById;
	}

	/**
	 * @param serviceList
	 *            the serviceList to set
	 */
	public void setServiceList(List serviceList) {
		this.serviceList = serviceList;
	}

	/**
	 * @return the serviceList
	 */
	public List getServiceList() {
		return serviceList;
	}

	@Override
	public String toString() {
		// Prints all fields, including every collection in full; a null field shows as 'null'.
		return "GetActivityLogByDateInput{" + "structure='" + structure + "'" + ", searchBy='" + searchBy + "'"
				+ ", dateFlag='" + dateFlag + "'" + ", amountCriteriaQuery='" + amountCriteriaQuery + "'" + ", type='"
				+ type + "'" + ", isHistory='" + isHistory + "'" + ", userId='" + userId + "'" + ", channelTenantMap='"
				+ channelTenantMap + "'" + ", channelTenantList='" + channelTenantList + "'" + ", channelTenantIdList='"
				+ channelTenantIdList + "'" + ", menuCode='" + menuCode + "'" + ", actionTypeCode='" + actionTypeCode
				+ "'" + ", fromDate='" + fromDate + "'" + ", toDate='" + toDate + "'" + ", actionByName='"
				+ actionByName + "'" + ", page='" + page + "'" + ", pageSize='" + pageSize + "'" + ", billingId='"
				+ billingId + "'" + ", institutionCode='" + institutionCode + "'" + ", serviceCode='" + serviceCode
				+ "'" + ", debitAccountNo='" + debitAccountNo + "'" + ", fileUploadName='" + fileUploadName + "'"
				+ ", systemReferenceNo='" + systemReferenceNo + "'" + ", versionNo='" + versionNo + "'" + ", trxAmount='"
				+ trxAmount + "'" + ", trxCurr='" + trxCurr + "'" + ", trxStatusCode='" + trxStatusCode + "'"
				+ ", menuCodeList='" + menuCodeList + "'" + ", actionById='" + actionById + "'" + ", serviceList='"
				+ serviceList + "'" + '}';
	}

}
