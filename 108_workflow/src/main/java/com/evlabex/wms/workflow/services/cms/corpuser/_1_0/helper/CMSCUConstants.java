/*
 * Collects the string constants for corporate-user workflow data. They cover common fields,
 * workflow master and schema or sequence fields, authorization-limit counters, workflow flags,
 * tenant and user-group option values, web-service call descriptors, and currency-conversion input
 * and output names. Being interface fields, each one is implicitly public, static and final, and
 * an implementing class can use them without qualification. The strings themselves are what code
 * compares or stores, so changing a value breaks matching against data that holds the old text.
 */
package com.evlabex.wms.workflow.services.cms.corpuser._1_0.helper;

public interface CMSCUConstants {
	
	//common
	public static final String TENANT_CODE = "tenantCode";
	public static final String CORP_ID = "corporateId";
	public static final String SRVC_MNU_CH_TN_ID = "serviceMenuChTenantId";	
	public static final String DEBIT_ACC_NO = "debitAccountNo";
	/**
	 * The "ChTenantId" constants follow the same spelling pattern as CURR_CH_TN_ID below.
	 */
	public static final String MKR_USR_GRP_CH_TN_ID = "makerUserGroupChTenantId";
	
	public static final String CURR_CH_TN = "currencyChTenant";	
	public static final String CURR_CH_TN_ID = "currencyChTenantId";	
	
	//wf master
	public static final String MASTER_SUB = "masterSub";
	public static final String MASTER_ID = "masterId";	
	public static final String SUB = "sub";
	public static final String SUB_ID = "subId";
		
	/**
	 * Schema and sequence keys pair a plain id with an "Idx" variant, such as schemaId and
	 * schemaIdx.
	 */
	public static final String SCHEMA = "schema";
	public static final String SCHEMA_ID = "schemaId";
	public static final String SCHEMA_IDX = "schemaIdx";
	public static final String SEQ_ID = "sequenceId";	
	public static final String SEQ_IDX = "sequenceIdx";
	public static final String SEQ_TENANT = "sequenceTenant";
	public static final String SEQ_USER_GROUP = "sequenceUserGroup";
	public static final String SEQ_USER = "sequenceUser";
		
	
	public static final String CURR_CODE_LMT = "currencyCodeLimit";
	public static final String RANGE_AMT_LMT = "rangeAmountLimit";
	public static final String NO_OF_APPROVAL = "noOfApproval";

	/**
	 * Flag and target keys for a workflow definition; the tenant and group option keys take values
	 * from the option constants further down.
	 */
	public static final String WF_IS_RELEASER_REQUIRED = "isReleaserRequired";
	public static final String WF_IS_SEQ = "isSequential";
	public static final String WF_NO_OF_USR = "noOfUser";
	public static final String WF_TARGET_AUTH_LIMIT_SCHEME = "targetAuthLimitScheme";
	public static final String WF_TENANT_OPTION = "tenantOption";
	public static final String WF_TARGET_TENANT = "targetTenant";
	public static final String WF_USR_GRP_OPTION = "userGroupOption";
	public static final String WF_TARGET_USR_GRP = "targetUserGroup";
	public static final String WF_TARGET_USR = "targetUser";		

	//authlimit
	public static final String SEQ = "sequence";
	/**
	 * Cross-tenant and cross-group targets are kept under their own keys, separate from
	 * targetTenant and targetUserGroup.
	 */
	public static final String WF_TARGET_CROSS_TENANT = "targetCrossTenant";
	public static final String WF_TARGET_CROSS_USR_GRP = "targetCrossUserGroup";
	public static final String WF_TOTAL_NO_OF_APRVL = "totalNoOfAprv";
	public static final String WF_NO_OF_LEVEL = "noOfLevel";
	/**
	 * The remaining count is held separately from totalNoOfAprv, so both values can be read side
	 * by side.
	 */
	public static final String WF_REMAINING_NO_OF_APRVL = "remainingNoOfAprvl";
	public static final String WF_NO_OF_APRVL_LVL = "noOfAprvlLv";
	public static final String WF_CURRENT_APRVL_LVL = "currAprvlLv";
	public static final String WF_APRVL_COUNT = "aprvlCount"; //total count of approver
	public static final String WF_SCHEMA_NO = "schemaNo";
	public static final String WF_SEQUENCE_NO = "sequenceNo";
	
	//workflow
	public static final String WF_ALL_CRITERIA = "allCriteria";
	/**
	 * Under the same workflow heading as allCriteria.
	 */
	public static final String WF_TASK_SKIP = "taskSkip";
		
	
	/**
	 * These flags sit next to isReleaserRequired, so a workflow can store a requirement flag per
	 * role.
	 */
	public static final String WF_LAST_APRV_SCHEMA = "lastApproverSchema";
	public static final String WF_IS_VERIFIER_REQUIRED = "isVerifierRequired";						
	public static final String WF_IS_APPROVER_REQUIRED = "isApproverRequired";
	public static final String IS_SINGLE_USER = "isSingleUser";
	
	
	//option to add tenant and user group
	public static final String ANY_TENANT_OPTION = "any_tenant"; 	//any tenant
	public static final String INTRA_TENANT_OPTION = "same_tenant"; //intra tenant
	public static final String CROSS_TENANT_OPTION = "cross_tenant";
	/**
	 * The stored value is "specific_tenant"; the constant name spells it differently, so search by
	 * value when tracing data.
	 */
	public static final String SPESIFIC_TENANT_OPTION = "specific_tenant"; 
	public static final String ANY_GROUP_OPTION = "any_group";
	public static final String INTRA_GROUP_OPTION = "same_group"; //intra user group
	public static final String CROSS_GROUP_OPTION = "cross_group";
	public static final String SPESIFIC_GROUP_OPTION = "specific_group";
	/**
	 * Key for the amount-equivalent-for-limit entry, listed after the option values.
	 */
	public static final String CALCULATE_AMT_EQ_LMT = "calculateAmountEquivalentForLimit";
	
	
	// webService
	public static final String NAME = "name";
	/**
	 * Names the parts of a web-service call description: what to call, its version and method, its
	 * timeout, and its input and output.
	 */
	public static final String TOPIC = "topic";
	public static final String VERSION = "version";
	public static final String METHOD = "method";
	public static final String TIMEOUT = "timeout";
	public static final String INPUT = "input";
	public static final String OUTPUT = "output";

	
	// currency convertion
	public static final String RATE_TYPE = "rateType";
	public static final String CURR_MTRX_CODE = "currencyMatrixCode";
	public static final String TRX_CURR_CODE = "trxCurrencyCode";
	public static final String LIMIT_CURR_CODE = "limitCurrencyCode";
	public static final String TRX_AMOUNT = "trxAmount";
	public static final String LOCAL_CURR_CODE = "localCurrencyCode";
	public static final String CH_TENANT_ID = "channelTenantId";
	
	// currency convertion output
	public static final String IS_SUCCESS = "isSuccess";
	public static final String MESSAGE = "message";
	public static final String TRX_AMT_EQ = "trxAmountEquivalent";
	
	
		
}
