/*
 * Declares the data access operations for transaction authentication rules: reading a rule's
 * detail and its authentication types, updating the rule, replacing its type rows, and listing
 * types for a drop-down. Every method takes a raw Map of inputs and may throw CommonException.
 */
package com.evlabex.wms.botransactionauthenticationrules.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BotransactionauthenticationrulesDao {
	public java.util.Map baseGetDetailTransactionAuthenticationRulesGetDetailTrxAuthenticationRules(java.util.Map dataObjects)throws CommonException;
	public java.util.List baseGetDetailTransactionAuthenticationRulesGetTrxAuthenticationRulesType(java.util.Map dataObjects)throws CommonException;
	public void baseExecuteUpdateDetailTransactionAuthenticationRulesUpdateTransactionAuthenticationRules(java.util.Map dataObjects)throws CommonException;
	/**
	 * Removes all type rows for the given code. The save method after it adds one row per call.
	 */
	public void baseExecuteUpdateDetailTransactionAuthenticationRulesDeleteExistingAuthenticationRulesType(java.util.Map dataObjects)throws CommonException;
	public void baseExecuteUpdateDetailTransactionAuthenticationRulesSaveTrxAuthRulesType(java.util.Map dataObjects)throws CommonException;
	public java.util.List baseGetActiveTrxAuthRulesDropListGetAllData(java.util.Map dataObjects)throws CommonException;
	
}
