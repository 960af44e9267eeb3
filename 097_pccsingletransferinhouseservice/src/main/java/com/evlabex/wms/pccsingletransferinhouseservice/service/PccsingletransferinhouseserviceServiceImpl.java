package com.evlabex.wms.pccsingletransferinhouseservice.service;
import com.evlabex.wms.pccsingletransferinhouseservice.dao.PccsingletransferinhouseserviceDao;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.LoadDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.LoadDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SaveDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SaveDraftOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
* 类名称：PccsingletransferinhouseserviceServiceImpl.java
* 内容摘要：接口API服务类 本代码主要是用于Single Transfer PT
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {

	@Autowired
	private PccsingletransferinhouseserviceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinhouseserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Every operation reports "Y" or "N" under this key. "N" comes from validation, from a step,
	 * or from a caught exception; "Y" is set only when nothing else was set.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * detailPendingTaskInhouse 流程:<br>
	 * <p>
	 * 1. getParamsFromDetailJSON - Copy ArrayInput to Map(globalMap) 
	 * 2. getParamsFromMapPT - Get params From map 
	 * 3. callGetAndCalculateCharges - Set globalMap info to getAndCalculateChargesService 
	 * 4. calculateAmountEquivalent - Calculate Amount Equivalent 
	 * 5. getDebitEquivalentAmount - Get Debit Amount 
	 * 6. calculateTotalDebitAmount - Calculate Total Debit Amount 
	 * 7. setParamsToDetailJSON - Set params To detailJSON
	 * 8. setDetailJSON - Set Detail Pending Task Output from globalMap
	 * </p>
	 *
	 * @param inputVO
	 * @param inputMap
	 * @return DetailPendingTaskInhouseOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DetailPendingTaskInhouseOutput detailPendingTaskInhouse(final DetailPendingTaskInhouseInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DetailPendingTaskInhouseOutput outputVO = new DetailPendingTaskInhouseOutput();
		// The validation result becomes globalMap, the map every later step reads from and writes
		// into. Validation runs outside the try, so anything it throws reaches the caller instead
		// of becoming an "N" response.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation result of "N" returns at once with its message, before any step runs.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

    	// From here on, any exception becomes isSuccess "N", with the exception's message as the
    	// response message.
    	try {
    		
    		/*=======getParamsFromDetailJSON===========*/
    		copyVOToMap(inputVO, globalMap);
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "getParamsFromDetailJSON", System.currentTimeMillis()));
    		// Values from detailJSON overwrite keys of the same name that copyVOToMap put in. When
    		// detailJSON is absent, those keys keep their input values.
    		Map detailJson = (Map)globalMap.get("detailJSON");
			if(detailJson != null){
				globalMap.put("corpId", StringUtils.initObject(detailJson.get("corpId")));
			    globalMap.put("tenantCode", StringUtils.initObject(detailJson.get("tenant")));
			    globalMap.put("channelTenantId", StringUtils.initObject(detailJson.get("channelTenantId")));
			    globalMap.put("menuCode", StringUtils.initObject(detailJson.get("menuCode")));
			    globalMap.put("singleTransferInHousePT", (Map)detailJson.get("singleTransferInHousePT"));
			}
    		
    		/*=======getParamsFromMapPT===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "getParamsFromMapPT", System.currentTimeMillis()));
    		// This reads globalMap rather than detailJSON, so the map placed by the step above
    		// wins. Without detailJSON, any top-level singleTransferInHousePT from the input is
    		// used.
    		Map singleTransferInHousePT = (Map)globalMap.get("singleTransferInHousePT");
			if(singleTransferInHousePT != null){
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferInHousePT.get("trxCurrency")));
			    globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferInHousePT.get("trxAmount")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferInHousePT.get("serviceCode")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferInHousePT.get("exchangeRate")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferInHousePT.get("sourceAccountCurrency")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryAccountCurrency")));
				globalMap.put("sourceAccountIsDebit",StringUtils.initObject( singleTransferInHousePT.get("sourceAccountIsDebit")));
			}
			
    		/*=======callGetAndCalculateCharges===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "callGetAndCalculateCharges",System.currentTimeMillis()));
    		// putAll lets the returned entries overwrite same-named keys already in globalMap.
    		globalMap.putAll(baseDetailPendingTaskInhouseCallGetAndCalculateCharges(globalMap));
    		
    		/*=======calculateAmountEquivalent===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "calculateAmountEquivalent",System.currentTimeMillis()));
    		globalMap.putAll(baseDetailPendingTaskInhouseCalculateAmountEquivalent(globalMap));
    		
    		/*=======getDebitEquivalentAmount===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "getDebitEquivalentAmount",System.currentTimeMillis()));
    		// debitEquivalentAmount is refreshed only when debitEquivalent is present. Otherwise
    		// the step below uses whatever that key already holds.
    		Map debitEquivalent = (Map)globalMap.get("debitEquivalent");
			if(debitEquivalent != null){
			    globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
			}
			
    		/*=======calculateTotalDebitAmount===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "calculateTotalDebitAmount",System.currentTimeMillis()));
    		// This must stay after the charge and equivalent steps, since it reads what they leave
    		// in globalMap. Example: debitEquivalentAmount 100.00 plus totalDebitCharge 2.50 gives
    		// totalDebitAmount 102.50.
    		globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("debitEquivalentAmount")).add(BigDecimalUtils.initObject(globalMap.get("totalDebitCharge"))));
			
    		/*=======setParamsToDetailJSON===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "setParamsToDetailJSON",System.currentTimeMillis()));
    		// detailJSON is created when missing, so the computed figures are always returned and
    		// "data" below is never null.
    		Map detailJsonToSet = (Map)globalMap.get("detailJSON");
			if(detailJsonToSet == null){
                detailJsonToSet = new HashMap();
                globalMap.put("detailJSON", detailJsonToSet);
			}
			detailJsonToSet.put("debitEquivalent", (Map)globalMap.get("debitEquivalent"));
			detailJsonToSet.put("creditEquivalent", (Map)globalMap.get("creditEquivalent"));
			detailJsonToSet.put("chargeList",(List)globalMap.get("chargeList"));
			detailJsonToSet.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")));
			detailJsonToSet.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
			
    		/*=======setDetailJSON===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "setDetailJSON",System.currentTimeMillis()));
			// The response payload is the same map instance that was just filled, not a copy.
			globalMap.put("data", (Map)globalMap.get("detailJSON"));
    		
			copyMapToVO(globalMap, outputVO);
			// "Y" is only a default for when no step set isSuccess; an "N" set by a step is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage( e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * executeTransaction 流程:<br>
	 * <p>
	 * 1. getParamsFromArrayInput - Get the Execute Transaction params From ArrayInput<br>
	 * 2. getSourceAccountParams - Get Source Account Params<br>
	 * 3. getBeneficiaryAccountParams - Get Beneficiary Account Params<br>
	 * 4. checkAliasNameExist - Check Alias Name Exist<br>
	 * 5. callSaveBeneficiary - call Save Beneficiary<br>
	 * 6. getDebitEquivalent - Get Debit Equivalent<br>
	 * 7. getCreditEquivalent - Get Credit Equivalent<br>
	 * 8. executeTransfer - Execute Transfer<br>
	 * 9. logHostError - Log Host Error Info<br>
	 * 10. getHostErrorMappingValue - Get Host Error Mapping Value<br>
	 * 11. setFailedTrxStatus - Set Failed Transaction Status<br>
	 * 12. setSuccessTrxStatus - Set Success Transaction Status<br>
	 * 13. LogResult - Log Transaction Result<br>
	 * 14. setOutput - Set Execute Transaction Output 
	 * </p>
	 *
	 * @param inputVO
	 * @param inputMap
	 * @return ExecuteTransactionOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteTransactionOutput executeTransaction(final ExecuteTransactionInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ExecuteTransactionOutput outputVO = new ExecuteTransactionOutput();
		// Same validation gate as detailPendingTaskInhouse: "N" returns early with the validation
		// message.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

    	try {
    		/*=======getParamsFromArrayInput===========*/
			copyVOToMap(inputVO, globalMap);

    		/*=======getSourceAccountParams===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getSourceAccountParams", System.currentTimeMillis()));
			// Source account fields are refreshed only when sourceAccountDetail is present;
			// otherwise the input values stand.
			Map sourceAccountDetail = (Map)globalMap.get("sourceAccountDetail");
			if(sourceAccountDetail != null){
				globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
				globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
			}
    		
    		/*=======getBeneficiaryAccountParams===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getBeneficiaryAccountParams", System.currentTimeMillis()));
			// Beneficiary fields follow the same rule as the source account fields above.
			Map beneficiaryAccountDetail = (Map)globalMap.get("beneficiaryAccountDetail");
			if(beneficiaryAccountDetail != null){
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(beneficiaryAccountDetail.get("accountName")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(beneficiaryAccountDetail.get("accountCurrency")));
				globalMap.put("beneficiaryAccountType", StringUtils.initObject(beneficiaryAccountDetail.get("accountType")));
				globalMap.put("beneficiaryAccountBranch", StringUtils.initObject(beneficiaryAccountDetail.get("accountBranchCode")));
			}
    		
    		/*=======checkAliasNameExist===========*/
			if(StringUtils.equals(globalMap.get("serviceCode"),"PC_PR_IH_THRD_PRTY") && BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)){
        		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "checkAliasNameExist", System.currentTimeMillis()));
        		// existBene is cast to Map and tested with isEmpty(), so the lookup must return a
        		// non-null map. A new beneficiary is saved only when that map is empty.
        		globalMap.put("existBene", baseExecuteTransactionCheckAliasNameExist(globalMap));
        		
        		/*=======callSaveBeneficiary===========*/
    			if(((Map)globalMap.get("existBene")).isEmpty()){
            		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "callSaveBeneficiary", System.currentTimeMillis()));
            		globalMap.putAll(baseExecuteTransactionCallSaveBeneficiary(globalMap));
        		}
    		}
    		
    		/*=======getDebitEquivalent===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getDebitEquivalent", System.currentTimeMillis()));
			// The debit side takes its rate from debitAccountRate and also carries the bank forex
			// limit map on to the transfer.
			Map debitEquivalent = (Map)globalMap.get("debitEquivalent");
			if(debitEquivalent != null){
			    globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
			    globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
			    globalMap.put("bankForexLimitMapDebit", (Map)debitEquivalent.get("bankForexLimitMap"));
			}
			
    		/*=======getCreditEquivalent===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getCreditEquivalent", System.currentTimeMillis()));
			// The credit side takes its rate from creditAccountRate. The forex limit map is copied
			// only from the debit side.
			Map creditEquivalent = (Map)globalMap.get("creditEquivalent");
			if(creditEquivalent != null){
			    globalMap.put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
			    globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(creditEquivalent.get("creditAccountRate")));
			}
			
    		/*=======executeTransfer===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "executeTransfer", System.currentTimeMillis()));
    		// The transfer result is merged into globalMap, and the branch below reads
    		// isHostSuccess from it.
    		globalMap.putAll(baseExecuteTransactionExecuteTransfer(globalMap));
    		
			// Only a host result of "N" marks the transaction as failed. Every other value falls
			// through to EXECUTED_SUCCESSFULLY.
			if(StringUtils.equals(globalMap.get("isHostSuccess"),"N")){
				
				//LogHostError
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "LogHostError", System.currentTimeMillis()));
	    		logger.debug("==========hostError=========");
	    		
	    		/*=======getHostErrorMappingValue===========*/
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getHostErrorMappingValue", System.currentTimeMillis()));
	    		// The error mapping must run before returnMap is serialised, so its merged entries
	    		// are already in globalMap.
	    		globalMap.putAll(baseExecuteTransactionGetHostErrorMappingValue(globalMap));
	    		
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "convertToHostMap", System.currentTimeMillis()));
	    		// hostMessage is returnMap converted to a JSON string for the response.
	    		globalMap.put("hostMessage", MapUtils.convertToStringJSON((Map)globalMap.get("returnMap")));
	    		
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "setFailedTrxStatus", System.currentTimeMillis()));
	    		// A host failure is recorded only in trxStatusCode and trxStatusName. isSuccess is
	    		// left as the steps set it, so the response can still say "Y".
	    		globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_WITH_FAILURE"));
	    		globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.with.failure"));
	    		
	    	}else{
	    		
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "setSuccessTrxStatus", System.currentTimeMillis()));
	    		globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_SUCCESSFULLY"));
	    		globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.successfully"));
				
	    	}
			
    		/*=======LogResult===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "LogResult", System.currentTimeMillis()));
    		logger.debug(">>>>>>>>>>>>>> Execute Result:" + StringUtils.convertToString(globalMap.get(IS_SUCCESS)));
    		logger.debug(">>>>>>>>>>>>>> Execute Message:" + StringUtils.convertToString(globalMap.get(MESSAGE)));
			
    		/*=======setOutput===========*/
    		copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
    		
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage( e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * SaveDraft 流程:<br>
	 * <p>
	 * 1. getParamsfromArrayInput - Copy ArrayInput to Map(globalMap) 
	 * 2. DeleteOldDraft - Delete previous draft(if any)
	 * 3. generateUUID - uuid
	 * 4. generateCurrentDate - get current date
	 * 5. GetCorpAccountId - Get Corp Account Id
	 * 6. setCorpAccountId - Set Corp Account Id in globalMap
	 * 7. SaveDraft - Save Draft
	 * 8. setOutput - output
	 * </p>
	 *
	 * @param inputVO
	 * @param inputMap
	 * @return SaveDraftOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveDraftOutput saveDraft(final SaveDraftInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SaveDraftOutput outputVO = new SaveDraftOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

    	try {
    		/*=======getParamsfromArrayInput===========*/
    		copyVOToMap(inputVO, globalMap);
    		
    		/*=======DeleteOldDraft===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "DeleteOldDraft", System.currentTimeMillis()));
    		// The old draft is deleted before the new one is written. Both run in the same
    		// transaction as the save.
    		baseSaveDraftDeleteOldDraft(globalMap);
    		
    		/*=======generateUUID===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "generateUUID", System.currentTimeMillis()));
    		// Each save gets a fresh uuid, so the saved draft is a new record rather than an
    		// update of the deleted one.
    		globalMap.put("uuid", WMSUtils.generateUUID());
    		
    		/*=======generateCurrentDate===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "generateCurrentDate", System.currentTimeMillis()));
    		globalMap.put("createdDate", WMSUtils.getCurrentDate());
    		
    		/*=======GetCorpAccountId===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "GetCorpAccountId", System.currentTimeMillis()));
    		// The lookup result is stored first and read back below. corpAccountId is set only
    		// when the lookup returns a map.
    		globalMap.put("corpAccountMap", baseSaveDraftGetCorpAccountId(globalMap));
    		
    		/*=======setCorpAccountId===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "setCorpAccountId", System.currentTimeMillis()));
    		Map corpAccountMap = (Map)globalMap.get("corpAccountMap");
			if(corpAccountMap != null){
			    globalMap.put("corpAccountId", StringUtils.initObject(corpAccountMap.get("id")));
			}
			
    		/*=======SaveDraft===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "SaveDraft", System.currentTimeMillis()));
    		// The save reads uuid, createdDate and corpAccountId from globalMap, so it must stay
    		// after the three steps above.
    		baseSaveDraftSaveDraft(globalMap);
    		
			// Set output
    		copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
    		
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage( e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * LoadDraft 流程:<br> 
	 * <p>
	 * 1. getArrayInput - Get input
	 * 2. GetDraft - Get Execute Draft
	 * 3. getCorpAccountId - Get Corp Account Id from draft
	 * 4. getCorpAccount - get corp account detail
	 * 5. getAccountNo - get account numbers.
	 * 6. setAccountNo - Set Account No to draft detail JSON
	 * 7. setOutput - Set the output
	 * </p>
	 *
	 * @param inputVO
	 * @param inputMap
	 * @return LoadDraftOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public LoadDraftOutput loadDraft(final LoadDraftInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		LoadDraftOutput outputVO = new LoadDraftOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

    	try {
    		/*=======getArrayInput===========*/
    		copyVOToMap(inputVO, globalMap);
    		
    		/*=======GetDraft===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "GetDraft", System.currentTimeMillis()));
    		// When no draft is found, draftDetail is null and corpAccountId keeps its input value
    		// for the account lookup below.
    		globalMap.put("draftDetail", baseLoadDraftGetDraft(globalMap));
    		
    		/*=======getCorpAccountId===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "getCorpAccountId", System.currentTimeMillis()));
    		Map draftDetail = (Map)globalMap.get("draftDetail");
			if(draftDetail != null){
			    globalMap.put("corpAccountId", StringUtils.initObject(draftDetail.get("corpAccountId")));
			}
			
    		/*=======getCorpAccount===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "getCorpAccount", System.currentTimeMillis()));
    		// The account lookup runs even without a draft, using whatever corpAccountId globalMap
    		// holds.
    		globalMap.put("corpAccountMap", baseLoadDraftGetCorpAccount(globalMap));
    		
    		/*=======getAccountNo===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "getAccountNo", System.currentTimeMillis()));
    		Map corpAccountMap = (Map)globalMap.get("corpAccountMap");
			if(corpAccountMap != null){
			    globalMap.put("sourceAccountNo", StringUtils.initObject(corpAccountMap.get("accountNo")));
			}
    		
    		/*=======setAccountNo===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "setAccountNo", System.currentTimeMillis()));
    		// draftDetail is created when missing, so the output always carries sourceAccountNo,
    		// even when no draft was found.
    		Map draftDetailToSet = (Map)globalMap.get("draftDetail");
			if(draftDetailToSet == null){
                draftDetailToSet = new HashMap();
                globalMap.put("draftDetail", draftDetailToSet);
			}
			draftDetailToSet.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
    		
			//Set output
    		copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
    		
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage( e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
