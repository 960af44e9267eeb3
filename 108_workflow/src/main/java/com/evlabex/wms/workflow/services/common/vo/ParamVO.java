/*
 * Typed view of a step's params, built from the raw params map via
 * MainInputVO.getParams(ParamVO.class). It carries tenant and corporate context, menu and flow
 * identifiers, the transaction currency and amount, config properties, role flags, and the action
 * status code that VerifierStageService.endStage reads. It holds no logic: each setter stores the
 * given value as is, so maps and lists are shared with whoever set them rather than copied.
 */
package com.evlabex.wms.workflow.services.common.vo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class ParamVO{

	private String structure;
	private String groupName;
	private String channelTenantId;
    private String tenantCode;
    private String corporateId;
    private String serviceMenuChTenantId;
    private String menuCode;
    private String trxCurrencyCode;
    /**
     * BigDecimal keeps the exact decimal amount. Compare amounts with compareTo, since equals also
     * compares scale, so 10.0 and 10.00 differ.
     */
    private BigDecimal trxAmount;
    private String debitAccountNo;
    private String localCurrencyCode;
    /**
     * Same map type that CMSUtils.prepareCurrencyMatrix looks up by the local_ and forex_ names in
     * CMSConstants.
     */
    private Map<String, String> configPropertiesMap;
    private String ancestorList;
    private String type;
    private String corpUserGroupChTenantId;
    /**
     * Primitive booleans, unlike the reference fields, are false rather than null when never set.
     */
    private boolean taskSkip;
    /**
     * Must hold a non-empty value before VerifierStageService.endStage runs, or it throws
     * BusinessException. REJECTED or EXPIRED ends the process; any other value ends only the
     * stage.
     */
    private String actionWfStatusCode;
    /**
     * The accessors are isVerifier and setVerifier, so the bean property is named verifier even
     * though the field is isVerifier; the same holds for isApprover and isSingleUser.
     */
    private boolean isVerifier;
	private boolean isApprover;
	private boolean isSingleUser;
	private String authLimitSchemeTenantId;
	private String flowId;
	/**
	 * Each action service is a raw map of values; the list is null until set.
	 */
	private List<Map<String, Object>> actionServiceList;
	private Map<String, Object> parentJSON;


    
	public String getStructure() {
		return structure;
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}
	
	public String getGroupName() {
		return groupName;
	}
	
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getChannelTenantId() {
		return channelTenantId;
	}

	public void setChannelTenantId(String channelTenantId) {
		this.channelTenantId = channelTenantId;
	}

	public String getTenantCode() {
		return tenantCode;
	}

	public void setTenantCode(String tenantCode) {
		this.tenantCode = tenantCode;
	}

	public String getCorporateId() {
		return corporateId;
	}

	public void setCorporateId(String corporateId) {
		this.corporateId = corporateId;
	}

	public String getServiceMenuChTenantId() {
		return serviceMenuChTenantId;
	}

	public void setServiceMenuChTenantId(String serviceMenuChTenantId) {
		this.serviceMenuChTenantId = serviceMenuChTenantId;
	}

	public String getMenuCode() {
		return menuCode;
	}

	public void setMenuCode(String menuCode) {
		this.menuCode = menuCode;
	}
	
	public String getTrxCurrencyCode() {
		return trxCurrencyCode;
	}

	public void setTrxCurrencyCode(String trxCurrencyCode) {
		this.trxCurrencyCode = trxCurrencyCode;
	}

	public BigDecimal getTrxAmount() {
		return trxAmount;
	}
	
	public void setTrxAmount(BigDecimal trxAmount) {
		this.trxAmount = trxAmount;
	}

	public String getDebitAccountNo() {
		return debitAccountNo;
	}

	public void setDebitAccountNo(String debitAccountNo) {
		this.debitAccountNo = debitAccountNo;
	}

	public String getLocalCurrencyCode() {
		return localCurrencyCode;
	}

	public void setLocalCurrencyCode(String localCurrencyCode) {
		this.localCurrencyCode = localCurrencyCode;
	}

	public Map<String, String> getConfigPropertiesMap() {
		return configPropertiesMap;
	}

	public void setConfigPropertiesMap(Map<String, String> configPropertiesMap) {
		this.configPropertiesMap = configPropertiesMap;
	}
	
	public String getAncestorList() {
		return ancestorList;
	}

	public void setAncestorList(String ancestorList) {
		this.ancestorList = ancestorList;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCorpUserGroupChTenantId(){
		return corpUserGroupChTenantId;
	}
	
	public void setCorpUserGroupChTenantId(String corpUserGroupChTenantId){
		this.corpUserGroupChTenantId = corpUserGroupChTenantId;
	}
	public boolean isTaskSkip()
	{
		return taskSkip;
	}

	public void setTaskSkip(boolean taskSkip)
	{
		this.taskSkip = taskSkip;
	}

	public String getActionWfStatusCode() 
	{
		return actionWfStatusCode;
	}

	/**
	 * Setting null or an empty string here makes endStage fail before any change is made.
	 */
	public void setActionWfStatusCode(String actionWfStatusCode) 
	{
		this.actionWfStatusCode = actionWfStatusCode;
	}

	public boolean isVerifier() {
		return isVerifier;
	}

	public void setVerifier(boolean isVerifier) {
		this.isVerifier = isVerifier;
	}

	public boolean isApprover() {
		return isApprover;
	}

	public void setApprover(boolean isApprover) {
		this.isApprover = isApprover;
	}

	public boolean isSingleUser() {
		return isSingleUser;
	}

	public void setSingleUser(boolean isSingleUser) {
		this.isSingleUser = isSingleUser;
	}

	public String getAuthLimitSchemeTenantId(){
		return authLimitSchemeTenantId;
	}
	
	public void setAuthLimitSchemeTenantId(String authLimitSchemeTenantId){
		this.authLimitSchemeTenantId = authLimitSchemeTenantId;
	}

	public String getFlowId() {
		return flowId;
	}

	public void setFlowId(String flowId) {
		this.flowId = flowId;
	}

	public List<Map<String, Object>> getActionServiceList() {
		return actionServiceList;
	}

	public void setActionServiceList(List<Map<String, Object>> actionServiceList) {
		this.actionServiceList = actionServiceList;
	}

	public Map<String, Object> getParentJSON() {
		return parentJSON;
	}

	public void setParentJSON(Map<String, Object> parentJSON) {
		this.parentJSON = parentJSON;
	}
	
}
