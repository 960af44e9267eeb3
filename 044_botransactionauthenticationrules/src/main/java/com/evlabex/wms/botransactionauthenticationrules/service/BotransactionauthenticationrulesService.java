package com.evlabex.wms.botransactionauthenticationrules.service;

import com.evlabex.wms.botransactionauthenticationrules.vo.CreatePTResultDownloadableReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreatePTResultDownloadableReportOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreateSubmitResultDownloadableReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.CreateSubmitResultDownloadableReportOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ExecuteUpdateDetailTransactionAuthenticationRulesInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ExecuteUpdateDetailTransactionAuthenticationRulesOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetActiveTrxAuthRulesDropListInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetActiveTrxAuthRulesDropListOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailTransactionAuthenticationRulesInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.GetDetailTransactionAuthenticationRulesOutput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ReformatPTValueForDownloadReportInput;
import com.evlabex.wms.botransactionauthenticationrules.vo.ReformatPTValueForDownloadReportOutput;

import java.util.Map;

/**
 * Operations behind the Botransactionauthenticationrules wrapper. The wrapper calls each method
 * only after the input VO has been filled from the request map and passed through
 * validateForNulls, and only when the structure resolves to "BASE". By then inputMap holds the
 * resolved structure and the start time and timeout as Long values. Every readable property of the
 * returned VO becomes a key of the reply map, so a property added to an output VO shows up in the
 * reply. An exception thrown here, or a null return that makes the reply copy fail, is logged by
 * the wrapper and returned as isSuccess "N" with the exception message.
 */
public interface BotransactionauthenticationrulesService {

	/**
	 * This is getDetailTransactionAuthenticationRules Operation
	 * 
	 * @param inputVO
	 *            This is GetDetailTransactionAuthenticationRulesInput VO Type
	 * @return GetDetailTransactionAuthenticationRulesOutput This is
	 *         GetDetailTransactionAuthenticationRulesOutput VO Type
	 */
	public GetDetailTransactionAuthenticationRulesOutput getDetailTransactionAuthenticationRules(GetDetailTransactionAuthenticationRulesInput inputVO,
			Map inputMap);

	/**
	 * This is executeUpdateDetailTransactionAuthenticationRules Operation
	 * 
	 * @param inputVO
	 *            This is ExecuteUpdateDetailTransactionAuthenticationRulesInput VO Type
	 * @return ExecuteUpdateDetailTransactionAuthenticationRulesOutput This is
	 *         ExecuteUpdateDetailTransactionAuthenticationRulesOutput VO Type
	 */
	public ExecuteUpdateDetailTransactionAuthenticationRulesOutput executeUpdateDetailTransactionAuthenticationRules(ExecuteUpdateDetailTransactionAuthenticationRulesInput inputVO,
			Map inputMap);

	/**
	 * This is getDetailPendingTask Operation
	 * 
	 * @param inputVO
	 *            This is GetDetailPendingTaskInput VO Type
	 * @return GetDetailPendingTaskOutput This is GetDetailPendingTaskOutput VO Type
	 */
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap);

	/**
	 * This is getActiveTrxAuthRulesDropList Operation
	 * 
	 * @param inputVO
	 *            This is GetActiveTrxAuthRulesDropListInput VO Type
	 * @return GetActiveTrxAuthRulesDropListOutput This is
	 *         GetActiveTrxAuthRulesDropListOutput VO Type
	 */
	public GetActiveTrxAuthRulesDropListOutput getActiveTrxAuthRulesDropList(GetActiveTrxAuthRulesDropListInput inputVO,
			Map inputMap);

	/**
	 * This is createSubmitResultDownloadableReport Operation
	 * 
	 * @param inputVO
	 *            This is CreateSubmitResultDownloadableReportInput VO Type
	 * @return CreateSubmitResultDownloadableReportOutput This is
	 *         CreateSubmitResultDownloadableReportOutput VO Type
	 */
	public CreateSubmitResultDownloadableReportOutput createSubmitResultDownloadableReport(CreateSubmitResultDownloadableReportInput inputVO,
			Map inputMap);

	/**
	 * This is createPTResultDownloadableReport Operation
	 * 
	 * @param inputVO
	 *            This is CreatePTResultDownloadableReportInput VO Type
	 * @return CreatePTResultDownloadableReportOutput This is
	 *         CreatePTResultDownloadableReportOutput VO Type
	 */
	public CreatePTResultDownloadableReportOutput createPTResultDownloadableReport(CreatePTResultDownloadableReportInput inputVO,
			Map inputMap);

	/**
	 * This is reformatPTValueForDownloadReport Operation
	 * 
	 * @param inputVO
	 *            This is ReformatPTValueForDownloadReportInput VO Type
	 * @return ReformatPTValueForDownloadReportOutput This is
	 *         ReformatPTValueForDownloadReportOutput VO Type
	 */
	public ReformatPTValueForDownloadReportOutput reformatPTValueForDownloadReport(ReformatPTValueForDownloadReportInput inputVO,
			Map inputMap);

}
