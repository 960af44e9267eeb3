/*
 * Runs the single in-house transfer flows: charge calculation, validation, draft handling,
 * release, execution, pending-task listing, notifications and forex limit updates. Each public
 * method validates the raw request map with ValidationUtils and copies the input VO's bean
 * properties into the resulting globalMap. It then runs private steps in a fixed order; each step
 * reads keys that earlier steps left and puts its own results back. Steps reach remote services,
 * either by service and operation name or through a MetaTopic with checksummed headers, or they
 * call the DAO; a remote isSuccess of 'N' becomes a CommonException. Every public method turns
 * exceptions into isSuccess 'N' with the exception message, copies matching map keys into its
 * output VO and defaults a blank status to 'Y'. Several public methods call others directly,
 * handing over their own globalMap as the inner call's input map.
 */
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
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareParametersOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesOutput;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetServiceAccessListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetServiceAccessListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteFromBOInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteFromBOOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ExecuteUnderlyingOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DeleteDraftInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DeleteDraftOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ReleaseInhouseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ReleaseInhouseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.DetailPendingTaskInhouseListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SendAdditionalNotificationInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.SendAdditionalNotificationOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateSubmitInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.ValidateSubmitOutput;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.RevertForexLimitUpdateInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.RevertForexLimitUpdateOutput;
import java.math.BigDecimal;

/**
 * 
* 类名称：PccsingletransferinhouseserviceServiceImpl.java
* 内容摘要：接口API服务类 本代码主要是用于Single Transfer PT
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {

	/**
	 * Spring-injected DAO for the database steps. Each of its calls is handed the whole globalMap
	 * as it stands at that moment, so a step that calls it depends on the keys set by the steps
	 * before it.
	 */
	@Autowired
	private PccsingletransferinhouseserviceDao appDao;
	/**
	 * Inputs and outputs are printed at info level but only inside isDebugEnabled checks, so they
	 * follow the debug switch; step timings are logged at debug.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinhouseserviceServiceImpl.class);

	private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Key of the success flag in every globalMap and remote reply. The checks in this class treat
	 * only the value 'N' as failure, so any other value, including a missing one, counts as
	 * success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	/**
	 * Key of the human-readable text that travels with the success flag and is copied into the
	 * output VO when the status defaults to 'Y'.
	 */
	private static final String MESSAGE = "message";
	/**
	 * Text logged together with the stack trace when a public method catches an exception.
	 */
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

		// The input VO is printed at info level, but only when the logger is at debug, so this
		// output follows the debug switch rather than the info level.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DetailPendingTaskInhouseOutput outputVO = new DetailPendingTaskInhouseOutput();
		// validateServiceImpl turns the raw request map into the working globalMap. When it sets
		// isSuccess to 'N', the method stops here and returns only that flag and message, without
		// reading the input VO.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

    	// Everything after validation sits in one try, so a failure in a remote call, a cast or a
    	// DAO call ends as an 'N' output with the exception message instead of propagating.
    	// copyVOToMap runs first; every readable VO property overwrites any same-named key that
    	// validation produced.
    	try {
    		
    		/*=======getParamsFromDetailJSON===========*/
    		copyVOToMap(inputVO, globalMap);
    		// The detail JSON reaches this method only through the input VO, so the values below
    		// are taken from the copy that copyVOToMap just made.
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "getParamsFromDetailJSON", System.currentTimeMillis()));
    		// corpId, the tenant, the channel tenant, the menu code and the nested
    		// singleTransferInHousePT map are lifted to the top level because the charge step
    		// reads them there. The 'tenant' entry is stored under tenantCode. When detailJSON is
    		// absent these keys keep whatever validation or the VO supplied.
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
    		// The nested transfer map supplies the currency, amount, rate type, both account
    		// currencies and the debit flag that the charge and equivalent steps send on. If it is
    		// missing these keys stay unset, and the later steps receive whatever the initObject
    		// helpers make of null.
    		Map singleTransferInHousePT = (Map)globalMap.get("singleTransferInHousePT");
			if(singleTransferInHousePT != null){
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferInHousePT.get("trxCurrency")));
			    globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferInHousePT.get("trxAmount")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferInHousePT.get("serviceCode")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferInHousePT.get("exchangeRate")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferInHousePT.get("sourceAccountCurrency")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryAccountCurrency")));
				// The debit flag is stored as a string here; the charge step converts it back to a
				// Boolean with BooleanUtils.initObject before sending it.
				globalMap.put("sourceAccountIsDebit",StringUtils.initObject( singleTransferInHousePT.get("sourceAccountIsDebit")));
			}
			
    		/*=======callGetAndCalculateCharges===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "callGetAndCalculateCharges",System.currentTimeMillis()));
    		// Runs the full charge lookup in-process through getAndCalculateCharges with a
    		// transaction usage of zero. The returned map adds attributeMap, exchangeRateMap,
    		// localCurrency, chargeList and both charge totals. The equivalent step below sends
    		// these values, so this call must come first.
    		globalMap.putAll(baseDetailPendingTaskInhouseCallGetAndCalculateCharges(globalMap));
    		
    		/*=======calculateAmountEquivalent===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "calculateAmountEquivalent",System.currentTimeMillis()));
    		// Asks the helper service to convert trxAmount into debit and credit equivalents using
    		// the rate data just fetched. The reply's debitEquivalent and creditEquivalent maps
    		// are merged into globalMap.
    		globalMap.putAll(baseDetailPendingTaskInhouseCalculateAmountEquivalent(globalMap));
    		
    		/*=======getDebitEquivalentAmount===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "getDebitEquivalentAmount",System.currentTimeMillis()));
    		// Only the debit side's equivalentAmount is needed for the total; the creditEquivalent
    		// map is passed through unchanged into the detail JSON.
    		Map debitEquivalent = (Map)globalMap.get("debitEquivalent");
			if(debitEquivalent != null){
			    globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
			}
			
    		/*=======calculateTotalDebitAmount===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "calculateTotalDebitAmount",System.currentTimeMillis()));
    		// Total debit is the debit equivalent of the transfer plus the summed debit charges,
    		// e.g. 1,000,000 + 7,500 = 1,007,500. Without a debitEquivalent map,
    		// debitEquivalentAmount stays unset and the sum rests on what
    		// BigDecimalUtils.initObject returns for null.
    		globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("debitEquivalentAmount")).add(BigDecimalUtils.initObject(globalMap.get("totalDebitCharge"))));
			
    		/*=======setParamsToDetailJSON===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "setParamsToDetailJSON",System.currentTimeMillis()));
    		// The computed values are written into the detailJSON map object itself, so the map
    		// that came in through the VO gains these entries; a new map is created only when none
    		// arrived.
    		Map detailJsonToSet = (Map)globalMap.get("detailJSON");
			if(detailJsonToSet == null){
                detailJsonToSet = new HashMap();
                globalMap.put("detailJSON", detailJsonToSet);
			}
			// Both equivalent maps, the charge list and the two totals are attached so the caller
			// sees the whole calculation next to the original detail fields.
			detailJsonToSet.put("debitEquivalent", (Map)globalMap.get("debitEquivalent"));
			detailJsonToSet.put("creditEquivalent", (Map)globalMap.get("creditEquivalent"));
			detailJsonToSet.put("chargeList",(List)globalMap.get("chargeList"));
			detailJsonToSet.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")));
			detailJsonToSet.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
			
    		/*=======setDetailJSON===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouse", "setDetailJSON",System.currentTimeMillis()));
			// data refers to the same enriched detailJSON map, so copyMapToVO returns it as the
			// output's data property.
			globalMap.put("data", (Map)globalMap.get("detailJSON"));
    		
			// copyMapToVO calls every setter of the output with the map value of the same name,
			// nulls included, so isSuccess and message come from whatever the last step stored.
			copyMapToVO(globalMap, outputVO);
			// A blank status means no step set one; success is then assumed, and the last stored
			// message is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// The exception is logged with its stack trace and then absorbed, so the caller always
			// receives an output VO: isSuccess 'N' and the exception's message, which may be null
			// for exceptions created without one.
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
		// The output starts empty; only properties whose names match globalMap keys at the end are
		// filled.
		ExecuteTransactionOutput outputVO = new ExecuteTransactionOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

    	// Callers such as the batch and back-office flows build the input VO from their own maps,
    	// so after copyVOToMap the account detail and equivalent maps may be present or null; each
    	// block below acts only when its map is there.
    	try {
    		/*=======getParamsFromArrayInput===========*/
			copyVOToMap(inputVO, globalMap);

    		/*=======getSourceAccountParams===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getSourceAccountParams", System.currentTimeMillis()));
			// The account service returns generic names (accountName, accountCurrency,
			// accountType, accountBranchCode); they are stored under source-prefixed keys because
			// the host transfer request reads the prefixed names.
			Map sourceAccountDetail = (Map)globalMap.get("sourceAccountDetail");
			if(sourceAccountDetail != null){
				globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
				globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
			}
    		
    		/*=======getBeneficiaryAccountParams===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getBeneficiaryAccountParams", System.currentTimeMillis()));
			// Same renaming for the credit side. beneficiaryAccountBranch is also what the
			// beneficiary save below sends as the bank name.
			Map beneficiaryAccountDetail = (Map)globalMap.get("beneficiaryAccountDetail");
			if(beneficiaryAccountDetail != null){
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(beneficiaryAccountDetail.get("accountName")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(beneficiaryAccountDetail.get("accountCurrency")));
				globalMap.put("beneficiaryAccountType", StringUtils.initObject(beneficiaryAccountDetail.get("accountType")));
				globalMap.put("beneficiaryAccountBranch", StringUtils.initObject(beneficiaryAccountDetail.get("accountBranchCode")));
			}
    		
    		/*=======checkAliasNameExist===========*/
			if(StringUtils.equals(globalMap.get("serviceCode"),"PC_PR_IH_THRD_PRTY") && BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)){
        		// Only the third-party service code with beneficiarySaveToFlag true looks up the
        		// alias; other transfers skip both the lookup and the save.
        		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "checkAliasNameExist", System.currentTimeMillis()));
        		// The DAO result is stored as existBene. An empty map means no saved beneficiary
        		// matches and triggers the save below. A null result would make the isEmpty call
        		// throw a NullPointerException, which ends in the catch with 'N'.
        		globalMap.put("existBene", baseExecuteTransactionCheckAliasNameExist(globalMap));
        		
        		/*=======callSaveBeneficiary===========*/
    			if(((Map)globalMap.get("existBene")).isEmpty()){
            		// Saves the beneficiary through the beneficiary list service. A rejected save
            		// throws, so the host transfer is never attempted in that case.
            		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "callSaveBeneficiary", System.currentTimeMillis()));
            		globalMap.putAll(baseExecuteTransactionCallSaveBeneficiary(globalMap));
        		}
    		}
    		
    		/*=======getDebitEquivalent===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getDebitEquivalent", System.currentTimeMillis()));
			// The debit equivalent supplies the debit amount, the debit rate and the bank forex
			// limit map; the forex update and revert methods read the limit map later under
			// bankForexLimitMapDebit.
			Map debitEquivalent = (Map)globalMap.get("debitEquivalent");
			if(debitEquivalent != null){
			    globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
			    globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
			    globalMap.put("bankForexLimitMapDebit", (Map)debitEquivalent.get("bankForexLimitMap"));
			}
			
    		/*=======getCreditEquivalent===========*/
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getCreditEquivalent", System.currentTimeMillis()));
			// The credit side supplies the credit equivalent amount and the credit rate, which are
			// sent to the host next to the debit values.
			Map creditEquivalent = (Map)globalMap.get("creditEquivalent");
			if(creditEquivalent != null){
			    globalMap.put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
			    globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(creditEquivalent.get("creditAccountRate")));
			}
			
    		/*=======executeTransfer===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "executeTransfer", System.currentTimeMillis()));
    		// The transfer step does not throw for host problems. It stores isHostSuccess and
    		// hostMessage, and the branch below chooses the transaction status from them.
    		globalMap.putAll(baseExecuteTransactionExecuteTransfer(globalMap));
    		
			// isHostSuccess 'N' covers both a host reply of 'N' and any exception during the call,
			// because the transfer step records both the same way.
			if(StringUtils.equals(globalMap.get("isHostSuccess"),"N")){
				
				//LogHostError
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "LogHostError", System.currentTimeMillis()));
	    		logger.debug("==========hostError=========");
	    		
	    		/*=======getHostErrorMappingValue===========*/
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getHostErrorMappingValue", System.currentTimeMillis()));
	    		// hostMessage is sent as the mapping code for the host error lookup; the returned
	    		// returnMap is then turned into text just below.
	    		globalMap.putAll(baseExecuteTransactionGetHostErrorMappingValue(globalMap));
	    		
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "convertToHostMap", System.currentTimeMillis()));
	    		// hostMessage is overwritten with the JSON text of the mapped error, so the output
	    		// carries the mapped text instead of the raw host message.
	    		globalMap.put("hostMessage", MapUtils.convertToStringJSON((Map)globalMap.get("returnMap")));
	    		
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "setFailedTrxStatus", System.currentTimeMillis()));
	    		// A failed host call still ends as a normal return: the failure appears in
	    		// trxStatusCode and isHostSuccess, while isSuccess keeps the value earlier steps
	    		// left. A caller that tests only isSuccess therefore sees success.
	    		globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_WITH_FAILURE"));
	    		globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.with.failure"));
	    		
	    	}else{
	    		
	    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "setSuccessTrxStatus", System.currentTimeMillis()));
	    		// Any host flag other than 'N', including a missing one, counts as executed
	    		// successfully.
	    		globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_SUCCESSFULLY"));
	    		globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.successfully"));
				
	    	}
			
    		/*=======LogResult===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "LogResult", System.currentTimeMillis()));
    		// The final flag and message are logged at debug for tracing; they do not affect the
    		// result.
    		logger.debug(">>>>>>>>>>>>>> Execute Result:" + StringUtils.convertToString(globalMap.get(IS_SUCCESS)));
    		logger.debug(">>>>>>>>>>>>>> Execute Message:" + StringUtils.convertToString(globalMap.get(MESSAGE)));
			
    		/*=======setOutput===========*/
    		copyMapToVO(globalMap, outputVO);
			// The host outcome never changes isSuccess, so this default to 'Y' also applies after
			// a failed host posting.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
    		
		} catch (Exception e) {
			// As in the other entry points, exceptions from account mapping, the beneficiary save
			// or the error mapping end here with 'N'.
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
		// The draft flow has no remote calls: every step is either a DAO call or a value generated
		// locally.
		SaveDraftOutput outputVO = new SaveDraftOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

    	// The delete runs before the insert, so a previous draft matching the map's keys is
    	// removed before the new one is saved, and both happen in this method's call.
    	try {
    		/*=======getParamsfromArrayInput===========*/
    		copyVOToMap(inputVO, globalMap);
    		
    		/*=======DeleteOldDraft===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "DeleteOldDraft", System.currentTimeMillis()));
    		// Sets isSuccess 'Y' and the message 'Data has been deleted.' whenever the DAO call
    		// returns, whether or not any row matched.
    		baseSaveDraftDeleteOldDraft(globalMap);
    		
    		/*=======generateUUID===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "generateUUID", System.currentTimeMillis()));
    		// A new uuid value is generated on every save and handed to the insert through the
    		// map.
    		globalMap.put("uuid", WMSUtils.generateUUID());
    		
    		/*=======generateCurrentDate===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "generateCurrentDate", System.currentTimeMillis()));
    		// createdDate is the time of this save, not of any earlier draft it replaces.
    		globalMap.put("createdDate", WMSUtils.getCurrentDate());
    		
    		/*=======GetCorpAccountId===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "GetCorpAccountId", System.currentTimeMillis()));
    		// The corporate account lookup runs before the insert so that corpAccountId is already
    		// in the map when the save step receives it.
    		globalMap.put("corpAccountMap", baseSaveDraftGetCorpAccountId(globalMap));
    		
    		/*=======setCorpAccountId===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "setCorpAccountId", System.currentTimeMillis()));
    		Map corpAccountMap = (Map)globalMap.get("corpAccountMap");
			if(corpAccountMap != null){
			    // Only the id of the corporate account row is kept. When no row is found the map
			    // is null and corpAccountId is left as it was.
			    globalMap.put("corpAccountId", StringUtils.initObject(corpAccountMap.get("id")));
			}
			
    		/*=======SaveDraft===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "saveDraft", "SaveDraft", System.currentTimeMillis()));
    		// The save step marks 'Y' with 'Data has been saved.', and that message ends up in the
    		// output.
    		baseSaveDraftSaveDraft(globalMap);
    		
			// Set output
    		copyMapToVO(globalMap, outputVO);
			// After a successful save, isSuccess is already 'Y', so this default only applies when
			// a later step cleared it.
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
		// Reading a draft is the reverse of saveDraft: the draft row, then its corporate account,
		// then the account number written back into the draft.
		LoadDraftOutput outputVO = new LoadDraftOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

    	// Like the other entry points, any exception from the DAO calls below ends as an 'N'
    	// output.
    	try {
    		/*=======getArrayInput===========*/
    		copyVOToMap(inputVO, globalMap);
    		
    		/*=======GetDraft===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "GetDraft", System.currentTimeMillis()));
    		// The draft row is fetched first; its corpAccountId selects the account looked up
    		// next.
    		globalMap.put("draftDetail", baseLoadDraftGetDraft(globalMap));
    		
    		/*=======getCorpAccountId===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "getCorpAccountId", System.currentTimeMillis()));
    		Map draftDetail = (Map)globalMap.get("draftDetail");
			if(draftDetail != null){
			    // A missing draft leaves corpAccountId unset, so the account lookup then runs with
			    // whatever the map already holds under that key.
			    globalMap.put("corpAccountId", StringUtils.initObject(draftDetail.get("corpAccountId")));
			}
			
    		/*=======getCorpAccount===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "getCorpAccount", System.currentTimeMillis()));
    		// The account row is needed only for its account number.
    		globalMap.put("corpAccountMap", baseLoadDraftGetCorpAccount(globalMap));
    		
    		/*=======getAccountNo===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "getAccountNo", System.currentTimeMillis()));
    		Map corpAccountMap = (Map)globalMap.get("corpAccountMap");
			if(corpAccountMap != null){
			    // Only the account number is taken from the account row. If the account is
			    // missing, sourceAccountNo keeps any value set earlier.
			    globalMap.put("sourceAccountNo", StringUtils.initObject(corpAccountMap.get("accountNo")));
			}
    		
    		/*=======setAccountNo===========*/
    		logger.debug(String.format("%s - %s, currentTime: %d", "loadDraft", "setAccountNo", System.currentTimeMillis()));
    		// When no draft was found an empty map is created, so the output still has a
    		// draftDetail holding just sourceAccountNo.
    		Map draftDetailToSet = (Map)globalMap.get("draftDetail");
			if(draftDetailToSet == null){
                draftDetailToSet = new HashMap();
                globalMap.put("draftDetail", draftDetailToSet);
			}
			// The account number is added to the draft map itself, so the output's draftDetail
			// contains both the stored draft fields and the looked-up number.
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

	
	/**
	 * Service Call.
	 * 
	 * Method to Save Underlying Document.
	 * 
	 */
	private Map baseExecuteUnderlyingCallSaveUnderlyingDocument(Map globalMap) throws Exception {
        // Builds the request for the underlying service's saveUnderlyingDocument from the document
        // fields that executeUnderlying copied from its input VO. limit is converted to BigDecimal
        // and every other field to a string.
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
	
		mapInput.put("country", StringUtils.initObject(globalMap.get("country")));
	
		mapInput.put("filecontent", StringUtils.initObject(globalMap.get("filecontent")));
	
		mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
	
		mapInput.put("name", StringUtils.initObject(globalMap.get("name")));
	
		// limit is the only numeric field; BigDecimalUtils.initObject converts whatever type the
		// VO held.
		mapInput.put("limit", BigDecimalUtils.initObject(globalMap.get("limit")));
	
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
	
		mapInput.put("remarks", StringUtils.initObject(globalMap.get("remarks")));
	
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
		
		
		// This second put of structure replaces the converted value with the raw one. The start
		// time, timeout and ancestor list are forwarded unchanged as request context.
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		// The same map is passed as both arguments of the call, and the reply is cast to a Map.
		Map mapOutput = (Map) callService("pccunderlyingservice", "saveUnderlyingDocument", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		// Any status other than 'N', including null, counts as success. The reply's structure is
		// returned, and its flag and message are written into globalMap. 'N' becomes a
		// CommonException carrying the remote message, which the calling method's catch turns into
		// 'N'.
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
	
		
		// The remote flag and message replace the ones in globalMap, so the caller's final output
		// reports this save's result unless a later step overwrites it.
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		// Throwing here stops executeUnderlying before it copies anything into its output.
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Update Inhouse.
	 * 
	 * Method to Update Inhouse.
	 * 
	 */
	private void baseUpdateIsProcessUpdateInhouse(Map globalMap) throws Exception {	
		// The DAO update runs with the whole map. The flag and message are set only when it
		// returns without throwing, whatever number of rows it changed.
		appDao.baseUpdateIsProcessUpdateInhouse(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
    }
	
	/**
	 * Service Call.
	 * 
	 * Method to Validate Debit Account.
	 * 
	 */
	private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {
        // Checks the source account for the tenant, menu and account group. accountGroupId and
        // sourceAccountNo are sent under the remote names accountGroup and accountNo.
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
	
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
	
		// The key renaming matters: the remote side receives accountGroup, taken from the map's
		// accountGroupId.
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
	
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		
		
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		// The validation service is addressed by service and operation name; its reply is read as
		// a Map.
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		// A remote 'N' is thrown, so validateExecute's later test of isSuccess only matters when
		// the remote flag is neither 'N' nor 'Y'.
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
	
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Get Config Properties.
	 * 
	 */
	private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {
        // Fetches the configuration properties with a GET to the configurator, whose path embeds
        // the structure value; a null structure is concatenated as the text 'null'.
        Map result = new HashMap();
      
		// The two trailing MetaTopic arguments, 1 and -1, are the same in every MetaTopic call in
		// this class.
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure")+"", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();

		
		// Header values go through String.valueOf, so missing timing or ancestry values are sent
		// as the string 'null'.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));

		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));	

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));


		param.setRequestHeaderMapping(checksum(headerInput));	
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		// On success, attributeMap becomes the configPropertiesMap that the limit check later
		// sends.
		if (!"N".equals(status)) {

		result.put("configStructure", mapOutput.get("configStructure"));
		
		result.put("attributeMap", mapOutput.get("attributeMap"));
		
	
	
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Get Local Currency.
	 * 
	 */
	private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {
        // POSTs structure and tenantCode to the cache service. The reply's currencyCode is
        // returned under localCurrency, the key the limit validation reads.
        Map result = new HashMap();
      
		// This topic has no path parameter; the tenant travels in the request body instead.
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		
		mapInput.put("structure", globalMap.get("structure"));
	
		
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
	
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();

		
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));

		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));	

		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));		
	
		param.setRequestHeaderMapping(checksum(headerInput));	
		ResponseEntity<Map> response = callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

		result.put("structure", mapOutput.get("structure"));
		
		// The remote key currencyCode is renamed localCurrency here, and every later step uses the
		// renamed key.
		result.put("localCurrency", mapOutput.get("currencyCode"));
		
	
	
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Get All Exchange Rate.
	 * 
	 */
	private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {
        // Requests every exchange rate; only the structure and the request context are sent, so
        // the request does not depend on the transfer's currencies.
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		
		// Replaces the converted structure with the raw value before the context keys are added,
		// as the other request builders do.
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
		result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		
	
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Validate Corporate Trx Limit Usage.
	 * 
	 */
	private Map baseValidateExecuteValidateCorporateTrxLimitUsage(Map globalMap) throws Exception {
        // Sends the corporate limit check what it needs to convert trxAmount: local and
        // transaction currencies, the rate type from exchangeRate, the rate map, the config
        // properties and the source currency. These inputs come from the three preceding steps, so
        // those must run first.
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
	
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
	
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
	
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
	
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
	
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		// attributeMap and exchangeRateMap are passed as maps without conversion, under the remote
		// names configPropertiesMap and exchangeRateMap.
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
	
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));

		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
	
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
	
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		
		
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
		// trxUsage from the reply is returned into globalMap, from where copyMapToVO can set it on
		// the output.
		result.put("trxUsage", mapOutput.get("trxUsage"));
		
	
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Delete Draft.
	 * 
	 * Method to Delete Draft.
	 * 
	 */
	private void baseDeleteDraftDeletePCC(Map globalMap) throws Exception {	
		// Sets 'Y' and 'Data has been deleted.' once the DAO call returns, whether or not a row
		// was removed.
		appDao.baseDeleteDraftDeletePCC(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
    }
	
	/**
	 * Service Call.
	 * 
	 * Method to Prepare Parameters Inhouse.
	 * 
	 */
	private Map baseReleaseInhouseCallPrepareParameters(Map globalMap) throws Exception {
        // Runs prepareParameters in-process on the detail and parent JSON and copies its output
        // fields back into a result map. This is a plain call on the same object, so it runs
        // inside the caller's transaction rather than through Spring's proxy.
        Map result = new HashMap();
		
        PrepareParametersInput inputVO = new PrepareParametersInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
	
		inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
	
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));


		// globalMap is handed over as the inner call's input map, so the inner validation starts
		// from this call's request context.
		PrepareParametersOutput outputVO = prepareParameters(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// A null status counts as success; only an explicit 'N' is rethrown.
		if (!"N".equals(status)) {


		// Each field is copied one by one, so a value that prepareParameters sets but that is not
		// listed here never reaches releaseInhouse.
		result.put("structure", outputVO.getStructure());
		
		result.put("remark", outputVO.getRemark());
		
		result.put("serviceCode", outputVO.getServiceCode());
		
		result.put("identicalStatus", outputVO.getIdenticalStatus());
		
		result.put("smsNotif", outputVO.getSmsNotif());
		
		result.put("udDocumentCategory", outputVO.getUdDocumentCategory());
		
		result.put("udDocumentUpload", outputVO.getUdDocumentUpload());
		
		result.put("menuCode", outputVO.getMenuCode());
		
		result.put("createdBy", outputVO.getCreatedBy());
		
		result.put("beneficiaryResidentCountry", outputVO.getBeneficiaryResidentCountry());
		
		result.put("trxAmount", outputVO.getTrxAmount());
		
		result.put("insRecurringEndDate", outputVO.getInsRecurringEndDate());
		
		result.put("beneficiaryAliasName", outputVO.getBeneficiaryAliasName());
		
		result.put("emailNotif", outputVO.getEmailNotif());
		
		result.put("beneficiaryAccountName", outputVO.getBeneficiaryAccountName());
		
		result.put("beneficiaryResidentStatus", outputVO.getBeneficiaryResidentStatus());
		
		result.put("udLimitAmount", outputVO.getUdLimitAmount());
		
		result.put("udLimitCurrency", outputVO.getUdLimitCurrency());
		
		result.put("instructionMode", outputVO.getInstructionMode());
		
		result.put("udTradingProduct", outputVO.getUdTradingProduct());
		
		result.put("udSubjectName", outputVO.getUdSubjectName());
		
		result.put("udDocumentNo", outputVO.getUdDocumentNo());
		
		result.put("udExpiryDate", outputVO.getUdExpiryDate());
		
		result.put("customerReferenceNo", outputVO.getCustomerReferenceNo());
		
		result.put("udRemarks", outputVO.getUdRemarks());
		
		result.put("paymentDetail", outputVO.getPaymentDetail());
		
		result.put("trxCurrency", outputVO.getTrxCurrency());
		
		result.put("treasuryReferenceNo", outputVO.getTreasuryReferenceNo());
		
		result.put("insRecurringStartDate", outputVO.getInsRecurringStartDate());
		
		result.put("corpId", outputVO.getCorpId());
		
		result.put("exchangeRate", outputVO.getExchangeRate());
		
		result.put("paymentDetailType", outputVO.getPaymentDetailType());
		
		result.put("lhbuDocumentTypeDescription", outputVO.getLhbuDocumentTypeDescription());
		
		result.put("insExpiredDate", outputVO.getInsExpiredDate());
		
		result.put("beneficiarySaveToFlag", outputVO.getBeneficiarySaveToFlag());
		
		result.put("beneficiaryAccountNoValue", outputVO.getBeneficiaryAccountNoValue());
		
		result.put("trxPurposeValue", outputVO.getTrxPurposeValue());
		
		result.put("trxRelationshipValue", outputVO.getTrxRelationshipValue());
		
		result.put("lhbuPurposeCodeValue", outputVO.getLhbuPurposeCodeValue());
		
		result.put("lhbuDocumentTypeValue", outputVO.getLhbuDocumentTypeValue());
		
		result.put("beneficiaryCategoryValue", outputVO.getBeneficiaryCategoryValue());
		
		result.put("instructionAtValue", outputVO.getInstructionAtValue());
		
		result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
		
		result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
		
		result.put("sourceAccountNoValue", outputVO.getSourceAccountNoValue());
		
		result.put("instructionDate", outputVO.getInstructionDate());
		
		result.put("udRequired", outputVO.getUdRequired());
		
		result.put("channel", outputVO.getChannel());
		
		result.put("tenant", outputVO.getTenant());
		
		result.put("detailId", outputVO.getDetailId());
		
		result.put("udIssuedDate", outputVO.getUdIssuedDate());
		
		result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
		
		result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
		
		result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
		
		result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
		
		result.put("udFileName", outputVO.getUdFileName());
		
		result.put("sourceAccountIsDebit", outputVO.getSourceAccountIsDebit());
		
		result.put("udSubjectCountryValue", outputVO.getUdSubjectCountryValue());
		
		result.put("channelTenantId", outputVO.getChannelTenantId());
		
		result.put("beneficiaryAccountCurrency", outputVO.getBeneficiaryAccountCurrency());
		
		result.put("currentDate", outputVO.getCurrentDate());
		
		result.put("corpName", outputVO.getCorpName());
		
		result.put("userName", outputVO.getUserName());
		
		result.put("menuName", outputVO.getMenuName());
		
		result.put("channelTenantList", outputVO.getChannelTenantList());
		
		result.put("transactionType", outputVO.getTransactionType());
		
		result.put("userGroupId", outputVO.getUserGroupId());
		

       return result;
		} else {
		// An 'N' from prepareParameters is rethrown with its message, so the release stops before
		// anything is saved.
		throw new CommonException(outputVO.getMessage());
		}
	}
	
	/**
	 * Service Call.
	 * 
	 * Method to Generate Instruction Date.
	 * 
	 */
	private Map baseReleaseInhouseCallGenerateInstructionDate(Map globalMap) throws Exception {
        // Asks the instruction mode service to work out the instruction date from the mode, the
        // chosen time, the recurring settings and the non-working-day rule. Dates are sent as
        // DateUtils.convertToLong values and the interval as an integer.
        Map result = new HashMap();
        Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
	
		// The request's instructionAt is the extracted instructionAtValue, not the raw option map.
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
	
		// The recurring start and end dates were converted by prepareParameters and are converted
		// again here; the instruction service receives the converted form.
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
	
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
	
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
	
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
	
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
	
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
	
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
	
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
	
		// tenantCode is taken from tenant, the key that prepareParameters fills, rather than from
		// a tenantCode key.
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
		
		
		mapInput.put("structure", globalMap.get("structure"));

		mapInput.put("_startTime_", globalMap.get("_startTime_"));

		mapInput.put("_timeout_", globalMap.get("_timeout_"));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));	

		Map mapOutput = (Map) callService("pccinstructionmodeservice", "generateInstructionDate", new Object[] {mapInput, mapInput});
		

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			
		result.put("structure", mapOutput.get("structure"));
		
		
		// resultDate is the only computed value returned; releaseInhouse logs it and leaves it in
		// the map for the save.
		result.put("resultDate", mapOutput.get("resultDate"));
		
	
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));

		globalMap.put("message", mapOutput.get("message"));

		return result;
		} else {
		throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Execute Query.
	 * 
	 * Method to Get Corp Account.
	 * 
	 */
	private Map baseReleaseInhouseGetCorpAccount(Map globalMap) throws Exception {
		// The DAO row is returned as is; releaseInhouse keeps only its id.
		Map result = new HashMap();
		result = appDao.baseReleaseInhouseGetCorpAccount(globalMap);
		
		return result;
    }
	
	/**
	 * Save Inhouse.
	 * 
	 * Method to Save Inhouse.
	 * 
	 */
	private void baseReleaseInhouseSaveInhouse(Map globalMap) throws Exception {	
		// Marks 'Y' and 'Data has been saved.' once the DAO insert returns.
		appDao.baseReleaseInhouseSaveInhouse(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
    }
    
    
    /**
     * Registers the uploaded underlying document with the form-drop service; releaseInhouse calls
     * this only when udRequired is true.
     */
    @SuppressWarnings("unused")
	private  Map baseReleaseInhouseSaveFormDrop(Map body) throws Exception  {
    
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        // The file content, file name and account number come from the prepared udDocumentUpload,
        // udFileName and sourceAccountNoValue keys.
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("createdBy", StringUtils.initObject(body.get("createdBy")));
        mapInput.put("channel", StringUtils.initObject(body.get("channel")));
        mapInput.put("tenant", StringUtils.initObject(body.get("tenant")));
        mapInput.put("customerReferenceNo", StringUtils.initObject(body.get("customerReferenceNo")));
        mapInput.put("instructionMode", StringUtils.initObject(body.get("instructionMode")));
        mapInput.put("systemReferenceNo", StringUtils.initObject(body.get("systemReferenceNo")));
        mapInput.put("sourceAccountNo", StringUtils.initObject(body.get("sourceAccountNoValue")));
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(body.get("sourceAccountCurrency")));
        // formDropType is a fixed language key; the caller cannot change it.
        mapInput.put("formDropType", StringUtils.initObject("lang.underlying"));
        mapInput.put("fileContent", StringUtils.initObject(body.get("udDocumentUpload")));
        mapInput.put("instructionDate", DateUtils.convertToLong(body.get("instructionDate")));
        mapInput.put("fileName", StringUtils.initObject(body.get("udFileName")));
        mapInput.put("corpId", StringUtils.initObject(body.get("corpId")));
        mapInput.put("trxCurrency", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(body.get("trxAmount")));
        mapInput.put("serviceCode", StringUtils.initObject(body.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("documentNo", StringUtils.initObject(body.get("documentNo")));
        mapInput.put("detailId", StringUtils.initObject(body.get("detailId")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("boformdropservice", "saveFormDrop", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The uuid that the form-drop service returns goes into the result, so
            // releaseInhouse's putAll replaces the uuid it generated earlier.
            result.put("uuid", mapOutput.get("uuid"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
  
    
    /**
     * Service hour check used by validateConfirm. instructionDate must already be set there, since
     * it is converted to a long here.
     */
    private  Map baseValidateConfirmValidateServiceHourData(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        // userGroupChTenantId is sent as corpUserGroupChTenantId.
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(body.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(body.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        // All three holiday flags are sent as true on every call; none of them depends on the
        // input.
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        // instructionDate is the value validateConfirm derived just before calling this step.
        mapInput.put("instructionDate", DateUtils.convertToLong(body.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(body.get("tenantCode")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    
    /**
     * Configuration lookup for validateConfirm; the structure value is part of the GET path.
     */
    private  Map baseValidateConfirmGetConfigProperties(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        
        // Declare inputs
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + body.get("structure") + "", 1, -1);
        
        // A GET carries no body; the request context goes only in the checksummed headers.
        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
        
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(body.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(body.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(body.get("_timeout_")));
        
        param.setRequestHeaderMapping(checksum(headerInput));
        
        //Service Call
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody(); 
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    
    /**
     * Local currency for validateConfirm; the reply's currencyCode is returned as localCurrency.
     */
    private  Map baseValidateConfirmGetLocalCurrency(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        
        // Declare inputs
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
        
        Map mapInput = new HashMap();
        mapInput.put("structure", body.get("structure"));
        mapInput.put("tenantCode", body.get("tenantCode"));
        
        ServiceParameter<Map,Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(body.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(body.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(body.get("_timeout_")));
        
        param.setRequestHeaderMapping(checksum(headerInput));
        
        //Service Call
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody(); 
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // localCurrency feeds the cut-off check and both limit checks that follow in
            // validateConfirm.
            result.put("localCurrency", mapOutput.get("currencyCode"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    
    /**
     * Currency cut-off check for validateConfirm. trxCreatedTime is the currentDate set at the
     * start of validateConfirm; the config properties and local currency come from the two steps
     * before it.
     */
    private  Map baseValidateConfirmValidateCurrencyCutOfftime(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        // The cut-off is judged against the time the confirmation runs, not the instruction date.
        mapInput.put("trxCreatedTime", DateUtils.convertToLong(body.get("currentDate")));
        mapInput.put("tenantCode", StringUtils.initObject(body.get("tenantCode")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) body.get("attributeMap"));
        mapInput.put("localCurrencyCode", StringUtils.initObject(body.get("localCurrency")));
        mapInput.put("sourceAccountCurrency", StringUtils.initObject(body.get("sourceAccountCurrency")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    

    
    
    /**
     * Alias validation for validateConfirm; it sends aliasName and corpId with a fixed in-house
     * bankType.
     */
    private  Map baseValidateConfirmCallValidateAliasName(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("aliasName", StringUtils.initObject(body.get("aliasName")));
        mapInput.put("corpId", StringUtils.initObject(body.get("corpId")));
        // bankType is the same fixed in-house key that the beneficiary save in executeTransaction
        // sends.
        mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
  
    
    /**
     * Debit account check for validateConfirm, with the same request and renaming as in the
     * execute variant.
     */
    private  Map baseValidateConfirmValidateDebitAccount(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(body.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(body.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(body.get("sourceAccountNo")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateDebitAccount", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    /**
     * Exchange rates for validateConfirm, fetched only after the debit account check passed.
     */
    private  Map baseValidateConfirmGetAllExchangeRate(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    /**
     * Account debit limit check. sourceAccountNo and its currency are sent as accountNo and
     * accountCurrencyCode, together with corpId, the channel tenant and the same conversion inputs
     * as the corporate check.
     */
    private  Map baseValidateConfirmValidateAccountDebitLimit(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(body.get("localCurrency")));
        mapInput.put("configPropertiesMap", (Map) body.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(body.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) body.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(body.get("trxAmount")));
        mapInput.put("channelTenantUser", StringUtils.initObject(body.get("channelTenantId")));
        mapInput.put("corpId", StringUtils.initObject(body.get("corpId")));
        // The limit is checked for the source account selected in the transfer.
        mapInput.put("accountNo", StringUtils.initObject(body.get("sourceAccountNo")));
        mapInput.put("accountCurrencyCode", StringUtils.initObject(body.get("sourceAccountCurrency")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    
    
    /**
     * Corporate transaction limit usage for validateConfirm; it returns trxUsage besides
     * structure.
     */
    private  Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("corporateId", StringUtils.initObject(body.get("corpId")));
        mapInput.put("serviceCode", StringUtils.initObject(body.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("channelTenantUser", StringUtils.initObject(body.get("channelTenantId")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(body.get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("configPropertiesMap", (Map) body.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(body.get("exchangeRate")));
        mapInput.put("exchangeRateMap", (Map) body.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(body.get("trxAmount")));
        mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(body.get("sourceAccountCurrency")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateCorporateTrxLimitUsage", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            // The remote trxUsage is returned so it can end up on the output.
            result.put("trxUsage", mapOutput.get("trxUsage"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    /**
     * Service hour check for validateRelease; instructionDate has been set just before from the
     * current date.
     */
    private  Map baseValidateReleaseValidateServiceHourData(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(body.get("userGroupChTenantId")));
        mapInput.put("serviceCode", StringUtils.initObject(body.get("serviceCode")));
        mapInput.put("menuCode", StringUtils.initObject(body.get("menuCode")));
        mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(body.get("trxCurrency")));
        mapInput.put("instructionDate", DateUtils.convertToLong(body.get("instructionDate")));
        mapInput.put("tenantCode", StringUtils.initObject(body.get("tenantCode")));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("pcccuvalidationservice", "validateServiceHourData", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }
    
    
    
    
    /**
     * Alias validation for validateRelease, with the same fixed in-house bank type.
     */
    private  Map baseValidateReleaseCallValidateAliasName(Map body) throws Exception  {
        
        // Assign result to return
        Map result = new HashMap();
        // Declare inputs    
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(body.get("structure")));
        mapInput.put("aliasName", StringUtils.initObject(body.get("aliasName")));
        mapInput.put("corpId", StringUtils.initObject(body.get("corpId")));
        mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
        mapInput.put("structure",body.get("structure"));
        mapInput.put("_startTime_",body.get("_startTime_"));
        mapInput.put("_timeout_",body.get("_timeout_"));
        mapInput.put("ancestorList",body.get("ancestorList"));
        
        @SuppressWarnings("rawtypes")
		Map mapOutput = (Map) callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[] { mapInput, mapInput });
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            body.put("isSuccess", mapOutput.get("isSuccess"));
            body.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

	/**
	 * Debit account check for validateRelease; this is the last check in that flow.
	 */
	private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateDebitAccount", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Runs detailPendingTaskInhouse on the list item's detail and parent JSON and returns its
	 * structure and data; a failure is rethrown so the list method reports 'N'.
	 */
	private Map baseDetailPendingTaskInhouseListCallDetailPendingTaskInhouse(Map globalMap) throws Exception {
		Map result = new HashMap();
		DetailPendingTaskInhouseInput inputVO = new DetailPendingTaskInhouseInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
		// A plain call on the same object, passing globalMap as the inner input map; the inner
		// method runs its own validation on it.
		DetailPendingTaskInhouseOutput outputVO = detailPendingTaskInhouse(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("data", outputVO.getData());
		} else {
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Service hour check for validateSubmit; same request shape as the confirm and release
	 * variants.
	 */
	private Map baseValidateSubmitValidateServiceHourData(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateServiceHourData", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Configuration lookup for validateSubmit.
	 */
	private Map baseValidateSubmitGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties" + "/" + globalMap.get("structure") + "", 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Local currency for validateSubmit, read from the reply's currencyCode.
	 */
	private Map baseValidateSubmitGetLocalCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrency", mapOutput.get("currencyCode"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Currency cut-off check for validateSubmit, using the submission time as trxCreatedTime.
	 */
	private Map baseValidateSubmitValidateCurrencyCutOfftime(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateCurrencyCutOfftime", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Alias validation for validateSubmit.
	 */
	private Map baseValidateSubmitCallValidateAliasName(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("PCCBeneficiaryListService", "validateAliasNameAndBankType", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Debit account check for validateSubmit.
	 */
	private Map baseValidateSubmitValidateDebitAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateDebitAccount", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Exchange rates for validateSubmit, needed by the three limit checks after it.
	 */
	private Map baseValidateSubmitGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("exchangerateservice", "getAllExchangeRate", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Account debit limit check for validateSubmit.
	 */
	private Map baseValidateSubmitValidateAccountDebitLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateAccountDebitLimit", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Limit check keyed by userId together with the tenant and channel tenant, plus the same
	 * conversion inputs as the other limit checks.
	 */
	private Map baseValidateSubmitValidateMakerLimit(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		// userId is the one input that sets this check apart from the corporate ones.
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateMakerLimit", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Combined corporate and user group usage check; it adds corpUserGroupChTenantId to the
	 * corporate inputs.
	 */
	private Map baseValidateSubmitPcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage(Map globalMap)
			throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		// userGroupChTenantId is renamed corpUserGroupChTenantId, as in the service hour checks.
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) this.callService("pcccuvalidationservice", "validateCorporateAndUserGroupTrxLimitUsage", new Object[] { mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Builds one email notification from the prepared transfer values and posts it to the
	 * Integration topic; activityType is fixed to EXECUTE.
	 */
	private Map baseSendAdditionalNotificationSendAdditionalNotif(
			Map globalMap) throws Exception {
		
		/* Declare output as a map variable */
		Map result = new HashMap();
		/* Declare base service meta-topic */
		MetaTopic metaTopic = new MetaTopic("Integration",
				"api/doPrioritizedNotification_1", 1, -1);
		
		/* Build input map for base service call */
		Map mapInput = new HashMap();		

		// The beneficiary and source account numbers are the Value-suffixed keys that
		// prepareParameters extracted from the option maps.
		mapInput.put("creditAccountNo", globalMap.get("beneficiaryAccountNoValue"));
		mapInput.put("makerUserName", globalMap.get("userName"));
		mapInput.put("creditAccountName", globalMap.get("beneficiaryAccountName"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("transactionNo", globalMap.get("systemReferenceNo"));
		mapInput.put("instructionDate", globalMap.get("instructionDate"));
		// instructionMode, menuName and serviceName use the localized texts that
		// sendAdditionalNotification looked up, not the raw codes.
		mapInput.put("instructionMode", globalMap.get("instructionModeEmail"));
		mapInput.put("menuName", globalMap.get("menuNameEmail"));
		mapInput.put("faxCenter", globalMap.get("faxCenter"));
		mapInput.put("emailCenter", globalMap.get("emailCenter"));
		mapInput.put("documentNo", globalMap.get("systemDocumentNo"));
		mapInput.put("phoneCenter", globalMap.get("phoneCenter"));
		mapInput.put("taskStatus", globalMap.get("trxStatusCode"));
		mapInput.put("additionalRemarks", globalMap.get("paymentDetail"));
		mapInput.put("amount", globalMap.get("trxAmount"));
		mapInput.put("languages", globalMap.get("languageList"));
		mapInput.put("bankWebsite", globalMap.get("bankWebsite"));
		// The recipient comes from emailMap_loop, the per-recipient map that the caller's loop
		// sets before each call. Without that key, the cast and get throw a NullPointerException.
		mapInput.put("emailTo", ((Map)globalMap.get("emailMap_loop")).get("emailNotif"));
		mapInput.put("serviceName", globalMap.get("serviceNameEmail"));
		// The fee shown in the notification is totalDebitCharge.
		mapInput.put("feeAmount", globalMap.get("totalDebitCharge"));
		mapInput.put("createdDate", globalMap.get("currentDate"));
		mapInput.put("debitAccountNo", globalMap.get("sourceAccountNoValue"));
		mapInput.put("channelName", globalMap.get("channelName"));
		mapInput.put("debitAccountName", globalMap.get("sourceAccountName"));
		// The activity type is a literal, so every notification sent here reports an execution.
		mapInput.put("activityType", "EXECUTE");
		mapInput.put("currencyCode", globalMap.get("trxCurrency"));
		mapInput.put("remarks", globalMap.get("remark"));

		
		/* Build input map for service parameter */
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
				Map.class, HttpMethod.POST);
		
		/* Set request body map for service parameter */
		param.setRequestBody(mapInput);
		
		/* Declare additional header input map */
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
				
		/* Set additional header input map */
		param.setRequestHeaderMapping(checksum(headerInput));
				
		/* Call base service */
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		/* Get response body from base service as output map */
		Map mapOutput = response.getBody();
		
		/* Check for isSuccess value on output map */
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status))
		{
			/* Put all output parameters to global map*/
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			// The returned map is always empty; only globalMap's flag and message change, so the
			// caller's putAll into the loop map adds nothing.
			return result;
		}
		else
		{
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}
	
	/**
	 * Builds one SMS for the executed transaction and posts it to the Integration SMS topic.
	 */
	private Map baseSendAdditionalNotificationSendAddtionalNotifSms(
			Map globalMap) throws Exception {
		
		/* Declare output as a map variable */
		Map result = new HashMap();
		/* Declare base service meta-topic */
		MetaTopic metaTopic = new MetaTopic("Integration",
				"api/doExecutedTrxNotification_SMS", 1, -1);
		
		/* Build input map for base service call */
		Map mapInput = new HashMap();		

		// mobilePhoneNo comes from smsMap_loop, set by the caller's loop before each send.
		mapInput.put("mobilePhoneNo", ((Map)globalMap.get("smsMap_loop")).get("smsValue"));
		mapInput.put("makerUserId", globalMap.get("userName"));
		mapInput.put("amount", globalMap.get("trxAmount"));
		mapInput.put("createdDate", globalMap.get("currentDate"));
		mapInput.put("accountNo", globalMap.get("sourceAccountNoValue"));
		mapInput.put("channel", globalMap.get("channel"));
		mapInput.put("transactionNo", globalMap.get("systemReferenceNo"));
		mapInput.put("channelName", globalMap.get("channelName"));
		// language is the locale the caller took from the first entry of languageList.
		mapInput.put("language", globalMap.get("locale"));
		mapInput.put("serviceName", globalMap.get("serviceNameEmail"));
		mapInput.put("currencyCode", globalMap.get("trxCurrency"));
		mapInput.put("taskStatus", globalMap.get("trxStatusCode"));

		
		/* Build input map for service parameter */
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(
				Map.class, HttpMethod.POST);
		
		/* Set request body map for service parameter */
		param.setRequestBody(mapInput);
		
		/* Declare additional header input map */
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
				
		/* Set additional header input map */
		param.setRequestHeaderMapping(checksum(headerInput));
				
		/* Call base service */
		ResponseEntity<Map> response = callService(metaTopic, param);
		
		/* Get response body from base service as output map */
		Map mapOutput = response.getBody();
		
		/* Check for isSuccess value on output map */
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status))
		{
			/* Put all output parameters to global map*/
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			// As with email, the result is empty and only globalMap's flag and message change.
			return result;
		}
		else
		{
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}
	
	/**
	 * Returns the DAO list as is and marks success with an empty message; the caller stores the
	 * list as transactionList.
	 */
	private List baseGetAllPendingTrxToBeTerminatedGetTrxList(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		List result = new ArrayList();
		
		// Any selection filter is whatever keys the input VO placed in the map.
		result = (appDao.baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));
		
		/* Put all output parameters to global value */
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		
		return result;
	}
	
	/**
	 * Returns the single DAO row and marks success with an empty message.
	 */
	private Map baseGetTrxByReferenceNoGetTrx(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		// The row may be null, and the caller still wraps it into a one-element list.
		result = (appDao.baseGetTrxByReferenceNoGetTrx(globalMap));
		
		/* Put all output parameters to global value */
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		
		return result;
	}
	
	/**
	 * Fetches the source account's details from the account portfolio service with the date format
	 * yyyy-MM-dd HH:mm:ss. The reply's accountDetail is returned as sourceAccountDetail, which
	 * calculateChargesAndUpdateForex then splits into prefixed keys.
	 */
	private Map baseCalculateChargesAndUpdateForexGetSourceAccountDetail(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		// The date format is fixed for this request and does not come from the caller.
		mapInput.put("dateFormat", StringUtils.initObject("yyyy-MM-dd HH:mm:ss"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});
		
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			// Renaming accountDetail to sourceAccountDetail keeps it apart from the beneficiary
			// lookup, which uses the same remote operation.
			result.put("sourceAccountDetail", mapOutput.get("accountDetail"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Same account lookup for the beneficiary account number; the reply is returned as
	 * beneficiaryAccountDetail.
	 */
	private Map baseCalculateChargesAndUpdateForexGetBeneficiaryAccountDetail(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		// The beneficiary number is read from beneficiaryAccountNo and converted to a string.
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
		mapInput.put("dateFormat", StringUtils.initObject("yyyy-MM-dd HH:mm:ss"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("pccuaccountportfolioservice", "getAccountDetail", new Object[]{mapInput, mapInput});
		
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			result.put("beneficiaryAccountDetail", mapOutput.get("accountDetail"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/**
	 * Calls getAndCalculateCharges in-process with the current trxUsage, unlike the pending-task
	 * detail path, which sends zero.
	 */
	private Map baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		
		/* Create instance of VO */
		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
		
		/* Put all valid global value to local VO */
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
				
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setExchangeRate(StringUtils.initObject(globalMap.get("exchangeRate")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		
		inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		// trxUsage is converted to an integer from whatever the input supplied.
		inputVO.setTrxUsage(IntegerUtils.initObject(globalMap.get("trxUsage")));				
		
		// Calculate charges

		GetAndCalculateChargesOutput outputVO = this.getAndCalculateCharges(inputVO, globalMap);
		

		/* Check for isSuccess value on output map */
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			
			result.put("structure", outputVO.getStructure());
			result.put("attributeMap", outputVO.getAttributeMap());
			
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("localCurrency", outputVO.getLocalCurrency());
			
			// Besides the totals, the charge list is returned; each entry may carry a
			// bankForexLimitMap that the forex update loop reads.
			result.put("chargeList", outputVO.getChargeList());
			result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
			result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			
			
			return result;
			
		} else {
			/* Throwing exception if isSuccess value is equals N */
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Sends one charge's bankForexLimitMap, read from chargeMap_loop, to the limit service's
	 * update-and-validate operation. The caller sets chargeMap_loop to the current charge before
	 * each call.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(
			Map globalMap) throws Exception {
		
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// A missing chargeMap_loop would make this cast and get throw a NullPointerException; the
		// caller only calls when the charge's limit map is non-empty.
		mapInput.put("bankForexLimitMap", (Map)((Map)globalMap.get("chargeMap_loop")).get("bankForexLimitMap"));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		// The limit service both updates and validates; a rejection arrives as 'N' and is thrown.
		Map mapOutput = (Map) callService("pccculimitservice", "updateAndValidateForexLimitData", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Converts trxAmount into debit and credit equivalents through the helper service, using the
	 * rate data and local currency that the charge step returned.
	 */
	private Map baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		// isDebit tells the helper which side trxAmount is expressed in; it comes from
		// sourceAccountIsDebit.
		mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		
		mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		// The reply's debitEquivalent and creditEquivalent maps are returned as they are.
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
			result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Same limit update for the transfer's own debit side, using the bankForexLimitMapDebit taken
	 * from debitEquivalent.
	 */
	@SuppressWarnings("unchecked")
	private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(
			Map globalMap) throws Exception {
		
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The limit map is read straight from globalMap, not from a loop map.
		mapInput.put("bankForexLimitMap", (Map)(globalMap.get("bankForexLimitMapDebit")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("pccculimitservice", "updateAndValidateForexLimitData", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Reverses one charge's forex limit update through the limit service's reverse operation, with
	 * the same request shape as the update.
	 */
	@SuppressWarnings("unchecked")
	private Map baseRevertForexLimitUpdateRevertForexLimitData(
			Map globalMap) throws Exception {
		
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("bankForexLimitMap", (Map)((Map)globalMap.get("chargeMap_loop")).get("bankForexLimitMap"));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		// The reverse operation receives the charge's own bankForexLimitMap from chargeMap_loop.
		Map mapOutput = (Map) callService("pccculimitservice", "reverseForexLimitData", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	
	/**
	 * Reverses the debit side's forex limit update using bankForexLimitMapDebit.
	 */
	@SuppressWarnings("unchecked")
	private Map baseRevertForexLimitUpdateRevertForexLimitDataForDebit(
			Map globalMap) throws Exception {
		
		/* Declare return type */
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		
		
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The debit limit map is read from globalMap, where revertForexLimitUpdate found it
		// non-empty.
		mapInput.put("bankForexLimitMap", (Map)(globalMap.get("bankForexLimitMapDebit")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));	
		
		Map mapOutput = (Map) callService("pccculimitservice", "reverseForexLimitData", new Object[]{mapInput, mapInput});	
		
		/* Check for isSuccess value on output map */
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {

			result.put("structure", mapOutput.get("structure"));
			
			/* Put all output parameters to global value */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			
			
			return result;
			
		} else {
			
			/* Throwing common exception for ESB business rule failed */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}
	
	/*************************************************************************
	 * COPY COMMON FUNCTION STARTS HERE
	 *************************************************************************/

	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
  
        // Uses JavaBeans introspection on the VO's runtime class. Every property with a getter is
        // copied, including the class property from getClass, so the map also gains a 'class'
        // entry.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
       
        // Values overwrite any key of the same name already in the map, null values included, so
        // input VO fields take precedence over what validation produced.
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            // Properties with only a setter are skipped, because there is nothing to read.
            Method reader = pd.getReadMethod();
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }
	
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
  
        // The reverse copy: for every property with a setter, the map value of the same name is
        // passed in, so setters also receive null for keys that are absent.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
       
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null)
            {
            	// A BigInteger value is narrowed with intValue, which keeps only the low 32 bits,
            	// e.g. 2^31 becomes -2^31.
            	if(map.get(pd.getName()) != null && (map.get(pd.getName()) instanceof BigInteger))
            	{
            		// The narrowed int is boxed by reflection; it suits Integer or int setters.
            		writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
            	}
            	else
            	{
            		// Any other value is passed as is. A type that does not match the setter's
            		// parameter, or null for a primitive parameter, makes invoke throw
            		// IllegalArgumentException, which the calling method's catch turns into an 'N'
            		// result.
            		writer.invoke(vo, map.get(pd.getName())); 
            	}
            }
                
        }
    }

	/**
	* Returns a paged list of accounts to select
	**/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetBeneficiaryListOutput getBeneficiaryList(GetBeneficiaryListInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// Returns one page of saved beneficiary accounts for the user group's scope, with a page
		// count derived from the matching total.
		GetBeneficiaryListOutput outputVO = new GetBeneficiaryListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// The paging inputs page and limit, and the search values, arrive through the input
			// VO.
			copyVOToMap(inputVO, globalMap);
			
			// Missing search values become empty strings, so the wildcard wrapping below always
			// has text to wrap.
			if (globalMap.get("accountNo") == null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setAccountNo", System.currentTimeMillis()));
				globalMap.put("accountNo", StringUtils.initObject(""));
			}
			if (globalMap.get("aliasName") == null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setAliasName", System.currentTimeMillis()));
				globalMap.put("aliasName", StringUtils.initObject(""));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "appendWildcardAccountNo", System.currentTimeMillis()));
			// The account number filter gets '%' at the front and, in the next line, at the end,
			// e.g. '123' becomes '%123%'; an empty filter becomes '%%'.
			globalMap.put("accountNo", "%".concat(StringUtils.initObject(globalMap.get("accountNo"))));
			
			// After the first put the value is known to be a String, which makes the cast here
			// hold.
			globalMap.put("accountNo", ((String)globalMap.get("accountNo")).concat("%"));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "appendWildcardAliasName", System.currentTimeMillis()));
			// The alias filter is wrapped the same way, e.g. 'abc' becomes '%abc%'.
			globalMap.put("aliasName", "%".concat(StringUtils.initObject(globalMap.get("aliasName"))));
			globalMap.put("aliasName", ((String)globalMap.get("aliasName")).concat("%"));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getOffset", System.currentTimeMillis()));
			// offset is the zero-based page index times the page size, e.g. page 2 with limit 10
			// gives 20. limit is unboxed from Integer, so a missing limit throws and the method
			// returns 'N'.
			globalMap.put("offset", IntegerUtils.initObject(globalMap.get("page")) * ((Integer)globalMap.get("limit")));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getScopeFromUserGroup", System.currentTimeMillis()));
			// The scope read from the user group decides which pair of queries runs.
			globalMap.put("scopeMap", baseGetBeneficiaryListGetScopeFromUserGroup(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setScope", System.currentTimeMillis()));
			Map scopeResult = (Map)globalMap.get("scopeMap");
			if (scopeResult != null) {
			globalMap.put("scope", StringUtils.initObject(scopeResult.get("scope")));
			}
			// Only the exact scope 'User Group' uses the user-group count and account queries; any
			// other or missing scope falls back to the corporate ones.
			if (StringUtils.equals(globalMap.get("scope"), "User Group")) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "GetUGCount", System.currentTimeMillis()));
				globalMap.put("countMap", baseGetBeneficiaryListGetUGCount(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "GetUGAccount", System.currentTimeMillis()));
				globalMap.put("accountList", baseGetBeneficiaryListGetUGAccount(globalMap));
			}
			else {
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "GetCorpCount", System.currentTimeMillis()));
				globalMap.put("countMap", baseGetBeneficiaryListGetCorpCount(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "GetCorpAccount", System.currentTimeMillis()));
				globalMap.put("accountList", baseGetBeneficiaryListGetCorpAccount(globalMap));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setCount", System.currentTimeMillis()));
			Map countResult = (Map)globalMap.get("countMap");
			if (countResult != null) {
			// The count query returns its total in idCount; without a row, totalRecord stays
			// unset.
			globalMap.put("totalRecord", IntegerUtils.initObject(countResult.get("idCount")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getNbPages", System.currentTimeMillis()));
			// The page count is the integer quotient of totalRecord and limit, rounded up below
			// when there is a remainder. For example, 25 records with limit 10 give 2 with
			// remainder 5, so pages becomes 3. A limit of 0 throws ArithmeticException and ends in
			// 'N'.
			globalMap.put("pages", IntegerUtils.initObject(globalMap.get("totalRecord")) / ((Integer)globalMap.get("limit")));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getModulus", System.currentTimeMillis()));
			globalMap.put("mod", IntegerUtils.initObject(globalMap.get("totalRecord")) % ((Integer)globalMap.get("limit")));
			// A remainder of zero, e.g. 20 records with limit 10, keeps pages at 2.
			if (IntegerUtils.notEquals(globalMap.get("mod"), 0)) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "addOne", System.currentTimeMillis()));
				globalMap.put("pages", IntegerUtils.initObject(globalMap.get("pages")) + 1);
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "createPick01", System.currentTimeMillis()));
			// pick01 is always rebuilt as a new map holding the account rows, the page count and
			// the current page; any pick01 value from the input is dropped.
			Map pick01Map = (Map)globalMap.get("pick01");
			pick01Map = new HashMap();
			globalMap.put("pick01", pick01Map);
			pick01Map.put("data", (List)globalMap.get("accountList"));
			pick01Map.put("pages", IntegerUtils.initObject(globalMap.get("pages")));
			pick01Map.put("page", IntegerUtils.initObject(globalMap.get("page")));
			
			// The output's pick01, totalRecord and other properties come from globalMap by name.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	* Prepares the values needed for a pending task
	**/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Prepares a pending task's identifiers: extracted account and time values, a new
			// reference number and three DAO lookups.
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getSourceAccountNo", System.currentTimeMillis()));
			// sourceAccountNo, beneficiaryAccountNo and instructionAt arrive as option maps; only
			// their 'value' entries are kept under the Value-suffixed keys.
			Map sourceAccountNoMap = (Map)globalMap.get("sourceAccountNo");
			if (sourceAccountNoMap != null) {
			globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNoMap.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getBeneficiaryAccountNo", System.currentTimeMillis()));
			Map beneficiaryAccountNoMap = (Map)globalMap.get("beneficiaryAccountNo");
			if (beneficiaryAccountNoMap != null) {
			globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNoMap.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getInstructionAt", System.currentTimeMillis()));
			Map instructionAtMap = (Map)globalMap.get("instructionAt");
			if (instructionAtMap != null) {
			globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "generateRefNo", System.currentTimeMillis()));
			// A new transaction number is generated on every call, so preparing the same task
			// twice yields two different reference numbers.
			globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetServiceName", System.currentTimeMillis()));
			// The service name lookup uses the keys already in the map; only its name column is
			// kept.
			globalMap.put("serviceMap", basePreparePendingTaskGetServiceName(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getServiceName", System.currentTimeMillis()));
			Map serviceResult = (Map)globalMap.get("serviceMap");
			if (serviceResult != null) {
			globalMap.put("serviceName", StringUtils.initObject(serviceResult.get("name")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetServiceMenuChTenant", System.currentTimeMillis()));
			// The three DAO lookups share the resultMap key, so after the last one it holds only
			// the user group row.
			globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getServiceMenuChTenantId", System.currentTimeMillis()));
			Map serviceMenuResult = (Map)globalMap.get("resultMap");
			if (serviceMenuResult != null) {
			globalMap.put("serviceMenuChTenantId", StringUtils.initObject(serviceMenuResult.get("serviceMenuChTenantId")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetCorpUserGroupChTenantId", System.currentTimeMillis()));
			// resultMap is overwritten here; serviceMenuChTenantId was already copied out just
			// before.
			globalMap.put("resultMap", basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getCorpUserGroupChTenantId", System.currentTimeMillis()));
			Map corpUserGroupResult = (Map)globalMap.get("resultMap");
			if (corpUserGroupResult != null) {
			globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(corpUserGroupResult.get("corpUserGroupChTenantId")));
			}
			
			// The extracted values, the reference number and the three identifiers reach the
			// output through matching property names.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	* Sums the debit and credit charges in the charges list
	**/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public CalculateChargesOutput calculateCharges(CalculateChargesInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CalculateChargesOutput outputVO = new CalculateChargesOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Sums charges that were already calculated; nothing remote is called here.
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "initiateTotalCharge", System.currentTimeMillis()));
			// Both totals start at zero, so an empty or missing chargeList yields 0 for each.
			globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
			globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "loopingChargeList", System.currentTimeMillis()));
			List chargeList = (List)globalMap.get("chargeList");
			// Charges are added in list order; the order does not change the sums.
			if (chargeList != null && chargeList.size() > 0) {
				for (int index = 0; index < chargeList.size(); index++) {
					Map chargeMap = (Map)chargeList.get(index);
					globalMap.put("chargeMap_loop", chargeMap);
					logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "addDebitCharges", System.currentTimeMillis()));
					// Each charge's debitEquivalentAmount is added to the running total, e.g.
					// charges of 5,000 and 2,500 give totalDebitCharge 7,500.
					globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "addCreditCharges", System.currentTimeMillis()));
					// The credit total is built the same way from creditEquivalentAmount.
					globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
				}
				// The loop key is removed after the loop, so it does not reach copyMapToVO or a
				// caller sharing the map.
				globalMap.remove("chargeMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	* Prepares the instruction and source account values for confirmation
	**/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		PrepareConfirmOutput outputVO = new PrepareConfirmOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Extracts the two option values that confirmation needs and returns them with the
			// input.
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareConfirm", "getInstructionAt", System.currentTimeMillis()));
			// Absent option maps leave instructionAtValue and sourceAccountNoValue as they were in
			// the map.
			Map instructionAtMap = (Map)globalMap.get("instructionAt");
			if (instructionAtMap != null) {
			globalMap.put("instructionAtValue", StringUtils.initObject(instructionAtMap.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareConfirm", "getSourceAccountNo", System.currentTimeMillis()));
			Map sourceAccountNoMap = (Map)globalMap.get("sourceAccountNo");
			if (sourceAccountNoMap != null) {
			globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNoMap.get("value")));
			}
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	* Loads config properties, exchange rates and the charges list, then calculates the charges
	**/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAndCalculateChargesOutput outputVO = new GetAndCalculateChargesOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// Each of the four steps below reads keys that the ones before it put into globalMap.
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "Log", System.currentTimeMillis()));
			// Logs the debit flag at debug level, the value that decides which side of the
			// transfer the amount is taken as.
			logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getConfigProperties", System.currentTimeMillis()));
			// Config properties come first, because the charges request sends them as
			// configPropertiesMap.
			globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getAllExchangeRate", System.currentTimeMillis()));
			// The exchange rate map is sent with the charges request next.
			globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getChargesList", System.currentTimeMillis()));
			// The charges service also returns the local currency, stored as localCurrency, and
			// its chargeReturnList is stored as chargeList.
			globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "callCalculateCharges", System.currentTimeMillis()));
			// The totals are computed in-process by calculateCharges, with globalMap as its input
			// map.
			globalMap.putAll(baseGetAndCalculateChargesCallCalculateCharges(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PrepareParametersOutput prepareParameters(PrepareParametersInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PrepareParametersOutput outputVO = new PrepareParametersOutput();
		Map globalMap = ValidationUtils.getInstance ().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Flattens the stored transfer detail into top-level keys: first the detail JSON, then
			// its nested transfer map, then the parent JSON, then the option values.
			copyVOToMap(inputVO, globalMap);
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromDetailJSON", System.currentTimeMillis()));
			// Without detailJSON these keys keep whatever the input VO or validation supplied.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null) {
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode")));
				globalMap.put("createdBy", StringUtils.initObject(detailJSON.get("createdBy")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));
				// currentDate and every date field below go through DateUtils.convertToLong before
				// being stored.
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSON.get("currentDate")));
				globalMap.put("corpName", StringUtils.initObject(detailJSON.get("corpName")));
				globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("menuName", StringUtils.initObject(detailJSON.get("menuName")));
				// channelTenantList is kept as a list; most other values pass through
				// StringUtils.initObject.
				globalMap.put("channelTenantList", (List)detailJSON.get("channelTenantList"));
				globalMap.put("transactionType", StringUtils.initObject(detailJSON.get("transactionType")));
				// userGroupId travels on to the beneficiary save in executeTransaction.
				globalMap.put("userGroupId", StringUtils.initObject(detailJSON.get("userGroupId")));
				// The transfer section below reads this key back, so this block must run before it
				// is read.
				globalMap.put("singleTransferInHousePT", (Map)detailJSON.get("singleTransferInHousePT"));
				globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("userGroupChTenantId", StringUtils.initObject(detailJSON.get("userGroupChTenantId")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromMapPT", System.currentTimeMillis()));
			// The nested transfer map supplies every transaction field; when it is absent they all
			// stay as they were.
			Map singleTransferInHousePT = (Map)globalMap.get("singleTransferInHousePT");
			if(singleTransferInHousePT != null) {
				globalMap.put("remark", StringUtils.initObject(singleTransferInHousePT.get("remark")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferInHousePT.get("serviceCode")));
				globalMap.put("identicalStatus", StringUtils.initObject(singleTransferInHousePT.get("identicalStatus")));
				// Option fields such as trxRelationship, trxPurpose and the account numbers stay
				// maps here; their 'value' entries are pulled out further down.
				globalMap.put("trxRelationship", (Map)singleTransferInHousePT.get("trxRelationship"));
				globalMap.put("smsNotif", StringUtils.initObject(singleTransferInHousePT.get("smsNotif")));
				globalMap.put("udDocumentCategory", StringUtils.initObject(singleTransferInHousePT.get("udDocumentCategory")));
				globalMap.put("beneficiaryAccountNo", (Map)singleTransferInHousePT.get("beneficiaryAccountNo"));
				globalMap.put("trxPurpose", (Map)singleTransferInHousePT.get("trxPurpose"));
				globalMap.put("udDocumentUpload", StringUtils.initObject(singleTransferInHousePT.get("udDocumentUpload")));
				globalMap.put("sourceAccountNo", (Map)singleTransferInHousePT.get("sourceAccountNo"));
				globalMap.put("lhbuPurposeCode", (Map)singleTransferInHousePT.get("lhbuPurposeCode"));
				globalMap.put("insRecurringInterval", (Map)singleTransferInHousePT.get("insRecurringInterval"));
				globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryResidentCountry")));
				globalMap.put("instructionAt", (Map)singleTransferInHousePT.get("instructionAt"));
				// trxAmount becomes a BigDecimal through BigDecimalUtils.initObject, the form that
				// the charge and equivalent steps send.
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferInHousePT.get("trxAmount")));
				globalMap.put("insNonWorkingDay", (Map)singleTransferInHousePT.get("insNonWorkingDay"));
				globalMap.put("insRecurringEndDate", DateUtils.convertToLong(singleTransferInHousePT.get("insRecurringEndDate")));
				globalMap.put("beneficiaryAliasName", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryAliasName")));
				globalMap.put("emailNotif", StringUtils.initObject(singleTransferInHousePT.get("emailNotif")));
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryAccountName")));
				globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryResidentStatus")));
				globalMap.put("udLimitAmount", BigDecimalUtils.initObject(singleTransferInHousePT.get("udLimitAmount")));
				globalMap.put("udLimitCurrency", StringUtils.initObject(singleTransferInHousePT.get("udLimitCurrency")));
				globalMap.put("instructionMode", StringUtils.initObject(singleTransferInHousePT.get("instructionMode")));
				globalMap.put("udTradingProduct", StringUtils.initObject(singleTransferInHousePT.get("udTradingProduct")));
				globalMap.put("udSubjectCountry", (Map)singleTransferInHousePT.get("udSubjectCountry"));
				globalMap.put("udSubjectName", StringUtils.initObject(singleTransferInHousePT.get("udSubjectName")));
				globalMap.put("beneficiaryCategory", (Map)singleTransferInHousePT.get("beneficiaryCategory"));
				// The flags become Booleans through BooleanUtils.initObject; executeBatch and
				// executeFromBO later compare udRequired with true.
				globalMap.put("beneficiarySaveToFlag", BooleanUtils.initObject(singleTransferInHousePT.get("beneficiarySaveToFlag")));
				globalMap.put("udDocumentNo", StringUtils.initObject(singleTransferInHousePT.get("udDocumentNo")));
				globalMap.put("lhbuDocumentType", (Map)singleTransferInHousePT.get("lhbuDocumentType"));
				globalMap.put("udIssuedDate", DateUtils.convertToLong(singleTransferInHousePT.get("udIssuedDate")));
				globalMap.put("udExpiryDate", DateUtils.convertToLong(singleTransferInHousePT.get("udExpiryDate")));
				globalMap.put("customerReferenceNo", StringUtils.initObject(singleTransferInHousePT.get("customerReferenceNo")));
				globalMap.put("udRemarks", StringUtils.initObject(singleTransferInHousePT.get("udRemarks")));
				globalMap.put("paymentDetail", StringUtils.initObject(singleTransferInHousePT.get("paymentDetail")));
				// instructionDate is converted like the other dates; releaseInhouse sends it on to
				// the instruction date service.
				globalMap.put("instructionDate", DateUtils.convertToLong(singleTransferInHousePT.get("instructionDate")));
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferInHousePT.get("trxCurrency")));
				globalMap.put("insRecurringType", (Map)singleTransferInHousePT.get("insRecurringType"));
				globalMap.put("treasuryReferenceNo", StringUtils.initObject(singleTransferInHousePT.get("treasuryReferenceNo")));
				globalMap.put("insRecurringStartDate", DateUtils.convertToLong(singleTransferInHousePT.get("insRecurringStartDate")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferInHousePT.get("exchangeRate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(singleTransferInHousePT.get("paymentDetailType")));
				globalMap.put("lhbuDocumentTypeDescription", StringUtils.initObject(singleTransferInHousePT.get("lhbuDocumentTypeDescription")));
				globalMap.put("insExpiredDate", DateUtils.convertToLong(singleTransferInHousePT.get("insExpiredDate")));
				globalMap.put("udRequired", BooleanUtils.initObject(singleTransferInHousePT.get("udRequired")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferInHousePT.get("sourceAccountCurrency")));
				globalMap.put("udFileName", StringUtils.initObject(singleTransferInHousePT.get("udFileName")));
				globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(singleTransferInHousePT.get("sourceAccountIsDebit")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferInHousePT.get("beneficiaryAccountCurrency")));
				globalMap.put("sourceAccountName", StringUtils.initObject(singleTransferInHousePT.get("sourceAccountName")));
			}
			// parentJSON is optional; when present it supplies the detail id and the system
			// reference and document numbers of the stored transaction.
			if(globalMap.get("parentJSON") != null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromParentJSON", System.currentTimeMillis()));
				Map parentJSON = (Map)globalMap.get("parentJSON");
				// This inner null check always passes, since the outer condition already tested
				// the same key.
				if(parentJSON != null) {
					globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
					globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
					globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSON.get("systemDocumentNo")));
				}
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getSourceAccountNo", System.currentTimeMillis()));
			// Each option map contributes its 'value' entry under a Value-suffixed key; absent
			// maps leave those keys unset.
			Map sourceAccountNo = (Map)globalMap.get("sourceAccountNo");
			if(sourceAccountNo != null) {
				globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNo.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryAccountNo", System.currentTimeMillis()));
			Map beneficiaryAccountNo = (Map)globalMap.get("beneficiaryAccountNo");
			if(beneficiaryAccountNo != null) {
				globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNo.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getTrxPurpose", System.currentTimeMillis()));
			Map trxPurpose = (Map)globalMap.get("trxPurpose");
			if(trxPurpose != null) {
				globalMap.put("trxPurposeValue", StringUtils.initObject(trxPurpose.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getTrxRelationship", System.currentTimeMillis()));
			Map trxRelationship = (Map)globalMap.get("trxRelationship");
			if(trxRelationship != null) {
				globalMap.put("trxRelationshipValue", StringUtils.initObject(trxRelationship.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getLhbuPurposeCode", System.currentTimeMillis()));
			Map lhbuPurposeCode = (Map)globalMap.get("lhbuPurposeCode");
			if(lhbuPurposeCode != null) {
				globalMap.put("lhbuPurposeCodeValue", StringUtils.initObject(lhbuPurposeCode.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getLhbuDocumentType", System.currentTimeMillis()));
			Map lhbuDocumentType = (Map)globalMap.get("lhbuDocumentType");
			if(lhbuDocumentType != null) {
				globalMap.put("lhbuDocumentTypeValue", StringUtils.initObject(lhbuDocumentType.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryCategory", System.currentTimeMillis()));
			Map beneficiaryCategory = (Map)globalMap.get("beneficiaryCategory");
			if(beneficiaryCategory != null) {
				globalMap.put("beneficiaryCategoryValue", StringUtils.initObject(beneficiaryCategory.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInstructionAt", System.currentTimeMillis()));
			Map instructionAt = (Map)globalMap.get("instructionAt");
			if(instructionAt != null) {
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAt.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsNonWorkingDay", System.currentTimeMillis()));
			Map insNonWorkingDay = (Map)globalMap.get("insNonWorkingDay");
			if(insNonWorkingDay != null) {
				globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDay.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsRecurringType", System.currentTimeMillis()));
			Map insRecurringType = (Map)globalMap.get("insRecurringType");
			if(insRecurringType != null) {
				globalMap.put("insRecurringTypeValue", StringUtils.initObject(insRecurringType.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsRecurringInterval", System.currentTimeMillis()));
			Map insRecurringInterval = (Map)globalMap.get("insRecurringInterval");
			if(insRecurringInterval != null) {
				// The recurring interval is the only extracted value converted to an integer; the
				// instruction date services receive it as an interval.
				globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurringInterval.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getUdSubjectCountry", System.currentTimeMillis()));
			Map udSubjectCountry = (Map)globalMap.get("udSubjectCountry");
			if(udSubjectCountry != null) {
				globalMap.put("udSubjectCountryValue", StringUtils.initObject(udSubjectCountry.get("value")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "splitEmailNotif", System.currentTimeMillis()));
			// The notification strings are split on ';' into lists, and sendAdditionalNotification
			// later sends one email or SMS per list entry.
			globalMap.put("emailNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("emailNotif")),";"));
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "splitSmsNotif", System.currentTimeMillis()));
			globalMap.put("smsNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("smsNotif")),";"));
			// The output carries both the raw option maps and their extracted values whenever it
			// has properties with those names.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetServiceAccessListOutput getServiceAccessList(GetServiceAccessListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetServiceAccessListOutput outputVO = new GetServiceAccessListOutput();
		Map globalMap = ValidationUtils.getInstance ().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Looks up the services available for the input's keys with a single DAO query.
			copyVOToMap(inputVO, globalMap);
			logger.debug(String.format("%s - %s, currentTime: %d", "getServiceAccessList", "getService", System.currentTimeMillis()));
			// The query rows become serviceList. With no failure path of its own, the output is
			// 'Y' unless the query throws.
			globalMap.put("serviceList", baseGetServiceAccessListGetService(globalMap));
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	
	/** 
	 * Counts the pending transactions between a start and an end date taken
	 * from the input date or, when there is none, from the current time.
	*/
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput inputVO, Map inputMap) {
	    if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		
		GetAllPendingTotalRecordOutput outputVO = new GetAllPendingTotalRecordOutput(); 
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
		
		try {
			// Counts pending transactions inside a date window; the window depends on whether an
			// input date is given.
			copyVOToMap(inputVO, globalMap);
			
			//Global Variable Setting
			//generate date from current
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "Log", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|Log
			logger.debug("==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));
			
			// An input of the text 'NULL' in any letter case counts as no input, the same as a
			// missing value.
			if (globalMap.get("input") != null && StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL") == false) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "convertInputToDate", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|convertInputToDate
				// The given text is parsed with the pattern yyyy-MM-dd hh:mm; the counted window
				// is then that whole day.
				globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd hh:mm"));
			
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setStartDate", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|setStartDate
				// startDate is the given day with its time cleared, i.e. its midnight.
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
				
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setEndDate", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|setEndDate
				// endDate is startDate plus one day, so the window spans exactly one calendar day.
				globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1));
			} else {
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "generateCurrentDate", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|generateCurrentDate
				// Without input, currentDate is the present time stamp.
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
				
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setEndDateFromCurrent", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|setEndDateFromCurrent
				// endDate is now, so transactions later today are not counted.
				globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));
				
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setStartDateFromCurrent", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|setStartDateFromCurrent
				// startDate is today's midnight, giving a window from the start of today up to
				// now.
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
			}
			
			//Get all total record
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "GetTrxCnt", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|GetTrxCnt
			// The count query reads the window from startDate and endDate in the map.
			globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTrxCnt(globalMap));
			
			// Call function to get total value
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "getTotalValue", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|getTotalValue
			Map dataMap = (Map) globalMap.get("dataMap");
			if (dataMap != null) {
				// totalRecord is the count column idCount; without a row it stays unset.
				globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
			}
			
			//Preparing-Result
			copyMapToVO(globalMap, outputVO);
			
                        if (outputVO.getIsSuccess() == null
                                        || "".equals(outputVO.getIsSuccess())) {
                                outputVO.setIsSuccess("Y");
                                outputVO.setMessage((String) globalMap.get("message"));
                        }
		} catch (Exception e) {
			//Error handling protion
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
	
	/** 
	 * Returns one page of pending transactions.
	*/
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput inputVO, Map inputMap) {
	    if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		
		GetAllPendingTrxOutput outputVO = new GetAllPendingTrxOutput(); 
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			//Global Variable Setting
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrx", "getCurrentPage", System.currentTimeMillis())); //LOGTIMING@getAllPendingTrx|getCurrentPage
			// loopCurrentPage is replaced by a row offset, the page index times pageSize, e.g.
			// page 3 with pageSize 20 gives 60. A caller reading loopCurrentPage back gets the
			// offset, and a missing pageSize throws while unboxing.
			globalMap.put("loopCurrentPage", IntegerUtils.initObject(globalMap.get("loopCurrentPage")) * (int)globalMap.get("pageSize"));
			
			//Get all pending transactions
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrx", "GetTrxList", System.currentTimeMillis())); //LOGTIMING@getAllPendingTrx|GetTrxList
			// The list query reads the offset and page size from the map.
			globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));
			
			//Preparing-Result
			copyMapToVO(globalMap, outputVO);
			
                        if (outputVO.getIsSuccess() == null
                                        || "".equals(outputVO.getIsSuccess())) {
                                outputVO.setIsSuccess("Y");
                                outputVO.setMessage((String) globalMap.get("message"));
                        }
		} catch (Exception e) {
			//Error handling protion
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
	
	/** 
	 * Executes a pending in-house transfer in batch and, for a successful
	 * recurring instruction, updates it with its next valid recurring date.
	*/
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteBatchOutput executeBatch(ExecuteBatchInput inputVO, Map inputMap) {
	    if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		
		ExecuteBatchOutput outputVO = new ExecuteBatchOutput(); 
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
		
		try {
			// Executes one pending transfer in batch: underlying document if required, local
			// currency, the host posting, then rescheduling for recurring instructions.
			copyVOToMap(inputVO, globalMap);
			
			//In-House Transaction (Execute)
			//Start call Execute Underlying
			if (BooleanUtils.equals(globalMap.get("udRequired"), true)) {
				// The underlying document is handled first and only when udRequired is true; a
				// failure there stops the batch before any posting.
				logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callExecuteUnderlying", System.currentTimeMillis())); //LOGTIMING@executeBatch|callExecuteUnderlying
				globalMap.putAll(baseExecuteBatchCallExecuteUnderlying(globalMap));
			}
			
			//Get local currency
			logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "getLocalCurrency", System.currentTimeMillis())); //LOGTIMING@executeBatch|getLocalCurrency
			// The local currency is looked up with the tenant value from the batch map.
			globalMap.putAll(baseExecuteBatchGetLocalCurrency(globalMap));
			
			//Execute Transaction
			logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callExecuteTransaction", System.currentTimeMillis())); //LOGTIMING@executeBatch|callExecuteTransaction
			// The transfer is executed in-process. A host failure does not throw; it comes back as
			// isHostSuccess 'N', which keeps the recurring branch below from running.
			globalMap.putAll(baseExecuteBatchCallExecuteTransaction(globalMap));
			
			
			//Recurring Processing
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "Y")
			        && StringUtils.equals(globalMap.get("instructionMode"), "lang.recurring")) {
			    //Start call Generate Next Recurring Date
			    logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callGenerateNextRecurringDate", System.currentTimeMillis())); //LOGTIMING@executeBatch|callGenerateNextRecurringDate
			    // Only a successful recurring instruction gets a next date. The raw next date is
			    // generated from instructionTime with the recurring type and interval.
			    globalMap.putAll(baseExecuteBatchCallGenerateNextRecurringDate(globalMap));
			    
                            //Start call Get Valid Recurring Date
                            logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callGetValidRecurringDate", System.currentTimeMillis())); //LOGTIMING@executeBatch|callGetValidRecurringDate
                            // The raw date is then checked against the recurring window and the
                            // non-working-day setting, and the checked date comes back as
                            // resultDate.
                            globalMap.putAll(baseExecuteBatchCallGetValidRecurringDate(globalMap));
			    
			    // When no resultDate is returned, the record is not updated and no new posting
			    // reference is made.
			    if (globalMap.get("resultDate") != null) {
			        //Generate transactionNo
			        logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "generatePostingRefNo", System.currentTimeMillis())); //LOGTIMING@executeBatch|generatePostingRefNo
			        // Each rescheduled run gets a new posting reference, stored as newPostingRefNo
			        // for the update.
			        globalMap.put("newPostingRefNo", WMSUtils.generateTransactionNo());
			    
			        //Start call Update In-House
			        logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "UpdateInhouse", System.currentTimeMillis())); //LOGTIMING@executeBatch|UpdateInhouse
			        // The update step marks 'Y' with 'Data has been saved.' once the DAO call
			        // returns.
			        baseExecuteBatchUpdateInhouse(globalMap);
			    }
			}
			
			//Preparing-Result
			copyMapToVO(globalMap, outputVO);
			
                        if (outputVO.getIsSuccess() == null
                                        || "".equals(outputVO.getIsSuccess())) {
                                outputVO.setIsSuccess("Y");
                                outputVO.setMessage((String) globalMap.get("message"));
                        }
		} catch (Exception e) {
			//Error handling protion
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
	
	/** 
	 * Executes an in-house transfer from back office when it is an immediate
	 * instruction being released.
	*/
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteFromBOOutput executeFromBO(ExecuteFromBOInput inputVO, Map inputMap) {
	    if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		
		ExecuteFromBOOutput outputVO = new ExecuteFromBOOutput(); 
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			//In-House Transaction
			//Get In-House Details
			logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "detailserviceGetDetailByDetailId", System.currentTimeMillis())); //LOGTIMING@executeFromBO|detailserviceGetDetailByDetailId
			// The stored detail is fetched by detailId and type; its detailJSON then feeds
			// prepareParameters, which fills the transfer keys that the rest relies on.
			globalMap.putAll(baseExecuteFromBODetailserviceGetDetailByDetailId(globalMap));
			
			//Call Prepare Parameters
			logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "callPrepareParameters", System.currentTimeMillis())); //LOGTIMING@executeFromBO|callPrepareParameters
			// Only the listed output fields of prepareParameters come back; detailId,
			// systemReferenceNo and systemDocumentNo keep their back-office values.
			globalMap.putAll(baseExecuteFromBOCallPrepareParameters(globalMap));
			
			// Only an immediate instruction set to 'Release' is executed here; any other mode
			// returns success with just the prepared parameters.
			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")
			        && StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
			    // An underlying document is handled before posting only when the prepared
			    // udRequired is true.
			    if (BooleanUtils.equals(globalMap.get("udRequired"), true)) {
    				//Start call Execute Underlying
    				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "callExecuteUnderlying", System.currentTimeMillis())); //LOGTIMING@executeFromBO|callExecuteUnderlying
    				globalMap.putAll(baseExecuteFromBOCallExecuteUnderlying(globalMap));
			    }
				
				//Start Get In-House Details
				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "GetInhouse", System.currentTimeMillis())); //LOGTIMING@executeFromBO|GetInhouse
				// The in-house record supplies postingRefNo, which the transfer call sends to the
				// host as refNo.
				globalMap.put("inhouseMap", baseExecuteFromBOGetInhouse(globalMap));
				
				//Get PostingRefNo
				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "getPostingRefNo", System.currentTimeMillis())); //LOGTIMING@executeFromBO|getPostingRefNo
				Map inhouseMap = (Map) globalMap.get("inhouseMap");
				if (inhouseMap != null) {
					// Without an in-house row, postingRefNo keeps any earlier value.
					globalMap.put("postingRefNo", StringUtils.initObject(inhouseMap.get("postingRefNo")));
				}
				
				//Posting to Account
				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "callExecuteTransaction", System.currentTimeMillis())); //LOGTIMING@executeFromBO|callExecuteTransaction
				// The posting runs in-process through executeTransaction; host failures show in
				// the host fields, not as an exception.
				globalMap.putAll(baseExecuteFromBOCallExecuteTransaction(globalMap));
	
				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "convertChargeJSON", System.currentTimeMillis())); //LOGTIMING@executeFromBO|convertChargeJSON
				// chargeList, as gathered earlier in this call, is serialized into chargeListJSON.
				globalMap.put("chargeListJSON", MapUtils.convertToStringJSON(((List)globalMap.get("chargeList"))));	
			}
			
			//Preparing-Result
			copyMapToVO(globalMap, outputVO);
			
                        if (outputVO.getIsSuccess() == null
                                        || "".equals(outputVO.getIsSuccess())) {
                                outputVO.setIsSuccess("Y");
                                outputVO.setMessage((String) globalMap.get("message"));
                        }
		} catch (Exception e) {
			//Error handling protion
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
	
	/** 
	 * Saves the underlying document unless a document number already exists for it.
	*/
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteUnderlyingOutput executeUnderlying(ExecuteUnderlyingInput inputVO, Map inputMap) {
	    if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		
		ExecuteUnderlyingOutput outputVO = new ExecuteUnderlyingOutput(); 
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			//Underlying Document
			//Get Underlying Inquiry Details
			logger.debug(String.format("%s - %s, currentTime: %d", "executeUnderlying", "callGetUnderlyingInquiryDetails", System.currentTimeMillis())); //LOGTIMING@executeUnderlying|callGetUnderlyingInquiryDetails
			// Only oldDocumentNo is taken from the inquiry reply; the other fields it returns are
			// not used here.
			globalMap.put("oldDocumentNo", baseExecuteUnderlyingCallGetUnderlyingInquiryDetails(globalMap).get("oldDocumentNo"));

			// A non-empty existing document number skips the save, so the document is stored only
			// when the inquiry found none; null or empty leads to saving.
			if (globalMap.get("oldDocumentNo") != null && StringUtils.emptyString(globalMap.get("oldDocumentNo")) == false) {
				logger.debug(String.format("%s - %s, currentTime: %d", "executeUnderlying", "Log", System.currentTimeMillis())); //LOGTIMING@executeUnderlying|Log
				// The skip is only logged at debug level; the output still reports success.
				logger.debug(">>>> Document No already exists");
			} else {
				//Save Underlying Document
				logger.debug(String.format("%s - %s, currentTime: %d", "executeUnderlying", "callSaveUnderlyingDocument", System.currentTimeMillis())); //LOGTIMING@executeUnderlying|callSaveUnderlyingDocument
				// The save uses the document fields the input VO placed in the map.
				globalMap.putAll(baseExecuteUnderlyingCallSaveUnderlyingDocument(globalMap));
			}
			
			//Preparing-Result
			copyMapToVO(globalMap, outputVO);
			
                        if (outputVO.getIsSuccess() == null
                                        || "".equals(outputVO.getIsSuccess())) {
                                outputVO.setIsSuccess("Y");
                                outputVO.setMessage((String) globalMap.get("message"));
                        }
		} catch (Exception e) {
			//Error handling protion
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
	
	/** 
	 * Updates the is-process state of the in-house transfer in its own transaction.
	*/
    @Override
    @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput inputVO, Map inputMap) {
	    if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		
		// REQUIRES_NEW applies when this method is called through the Spring proxy; the update
		// then commits on its own, apart from any caller's transaction.
		UpdateIsProcessOutput outputVO = new UpdateIsProcessOutput(); 
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
            outputVO.setMessage((String) globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			//Update Is Process
			logger.debug(String.format("%s - %s, currentTime: %d", "updateIsProcess", "UpdateInhouse", System.currentTimeMillis())); //LOGTIMING@updateIsProcess|UpdateInhouse
			// The DAO update receives the whole map and marks 'Y' once it returns.
			baseUpdateIsProcessUpdateInhouse(globalMap);
			
			//Preparing-Result
			copyMapToVO(globalMap, outputVO);
			
                        if (outputVO.getIsSuccess() == null
                                        || "".equals(outputVO.getIsSuccess())) {
                                outputVO.setIsSuccess("Y");
                                outputVO.setMessage((String) globalMap.get("message"));
                        }
		} catch (Exception e) {
			//Error handling protion
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
 
 	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO,Map inputMap) {
		// Runs the pre-execution checks: debit account, then config, local currency, exchange
		// rates and corporate limit usage.
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
// The debit account check runs first and throws on a remote 'N'.
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","validateDebitAccount",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
			
			// The remaining checks run only when the debit account check left isSuccess exactly
			// 'Y'. A remote 'N' has already thrown, so the skip happens when the flag came back as
			// another value such as null, and the output then defaults to 'Y'.
			if(StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
				
// Config properties, local currency and exchange rates are loaded in this order because the limit
// check sends all three.
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","getConfigProperties",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
				
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","getLocalCurrency",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
				
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","getAllExchangeRate",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
				
// The corporate limit check is last; its trxUsage reply stays in the map for the output.
logger.debug(String.format("%s - %s, currentTime: %d","validateExecute","validateCorporateTrxLimitUsage",System.currentTimeMillis()));globalMap.putAll(baseValidateExecuteValidateCorporateTrxLimitUsage(globalMap));
				
			}
			
			
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteDraftOutput deleteDraft(DeleteDraftInput inputVO,Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		DeleteDraftOutput outputVO = new DeleteDraftOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
// The draft is removed by a DAO call that receives the whole map; the step marks 'Y' with 'Data
// has been deleted.'.
logger.debug(String.format("%s - %s, currentTime: %d","deleteDraft","DeletePCC",System.currentTimeMillis()));baseDeleteDraftDeletePCC(globalMap);
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReleaseInhouseOutput releaseInhouse(ReleaseInhouseInput inputVO,Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ReleaseInhouseOutput outputVO = new ReleaseInhouseOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
// prepareParameters supplies every transfer field, and the steps after it read the flattened keys
// it returned.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","callPrepareParameters",System.currentTimeMillis()));globalMap.putAll(baseReleaseInhouseCallPrepareParameters(globalMap));
			
// uuid and createdDate are set after preparation so it does not overwrite them; the form-drop step
// can still replace uuid.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","generateUUID",System.currentTimeMillis()));globalMap.put("uuid",WMSUtils.generateUUID());
			
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","generateCurrentDate",System.currentTimeMillis()));globalMap.put("createdDate",WMSUtils.getCurrentTimestamp());
			
// The instruction date service sends the prepared instruction values and returns resultDate.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","callGenerateInstructionDate",System.currentTimeMillis()));globalMap.putAll(baseReleaseInhouseCallGenerateInstructionDate(globalMap));
            
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","LogResultDate",System.currentTimeMillis()));logger.debug(">>>>>>>> result date:"+StringUtils.convertToString(globalMap.get("resultDate")));
			
// The corporate account row supplies the id stored with the in-house record.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","GetCorpAccount",System.currentTimeMillis()));globalMap.put("corpAccountMap",baseReleaseInhouseGetCorpAccount(globalMap));
			
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","getCorpAccountId",System.currentTimeMillis()));java.util.Map corpAccountMap = (java.util.Map)globalMap.get("corpAccountMap");
            if(corpAccountMap != null) {
			globalMap.put("corpAccountId",StringUtils.initObject(corpAccountMap.get("id")));
            }
			
// A new posting reference is generated on every release and saved with the record; executeFromBO
// later reads it from there.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","generatePostingRefNo",System.currentTimeMillis()));globalMap.put("postingRefNo",WMSUtils.generateTransactionNo());
			
			// isProcess is 'Y' only for an immediate instruction released now; every other case,
			// including scheduled or recurring ones, is saved with 'N'.
			if(StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") 
					&& StringUtils.equals(globalMap.get("instructionAtValue"),"Release"))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","setIsProcessY",System.currentTimeMillis()));globalMap.put("isProcess",StringUtils.initObject("Y"));
			} else
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","setIsProcessN",System.currentTimeMillis()));globalMap.put("isProcess",StringUtils.initObject("N"));
			}
			
// The in-house record is saved before the form drop, so a form-drop failure happens after the save
// step in the same call.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","SaveInhouse",System.currentTimeMillis()));baseReleaseInhouseSaveInhouse(globalMap);
			// udRequired is the Boolean from prepareParameters, compared with true.
			if(BooleanUtils.equals(globalMap.get("udRequired"),true))
			{
				
// The form-drop reply's uuid replaces the uuid generated earlier in this method.
logger.debug(String.format("%s - %s, currentTime: %d","releaseInhouse","saveFormDrop",System.currentTimeMillis()));globalMap.putAll(baseReleaseInhouseSaveFormDrop(globalMap));
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO,Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
// currentDate is this call's time stamp; it serves both as the immediate instruction date and as
// the cut-off check's creation time.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","generateCurrentDate",System.currentTimeMillis()));globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
			
			// At the Confirm stage an immediate release skips the service hour check unless
			// immediateType matches immediateTypeCreateConstant; every other combination derives
			// an instruction date and checks it.
			if(StringUtils.equals(globalMap.get("transactionStage"),"Confirm") &&
					StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate")
					&& StringUtils.equals(globalMap.get("instructionAt"),"Release")
					&& !StringUtils.equals(globalMap.get("immediateType"),globalMap.get("immediateTypeCreateConstant")))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","setValidServiceHour",System.currentTimeMillis()));globalMap.put("isSuccess",StringUtils.initObject("Y"));
			} else
			{
				// The instruction date is chosen in one of three ways: 'Release' means now; a
				// given date gets the instructionAt time appended, e.g. a date plus '09:00'; with
				// no date, instructionAt alone is parsed with hourFormat.
				if(StringUtils.equals(globalMap.get("instructionAt"),"Release"))
				{
					
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","setFromCurrentDate",System.currentTimeMillis()));globalMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("currentDate")));
				} else if(globalMap.get("instructionDate") != null)
				{
					
// A given date keeps its day, and only the clock time from instructionAt is added.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","setInstructionHour",System.currentTimeMillis()));globalMap.put("instructionDate",DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")),(String) globalMap.get("instructionAt")));
				} else
				{
					
// Without a date, the parsed time is used as is; hourFormat must be supplied in the input for the
// parse.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","convertToTimeStamp",System.currentTimeMillis()));globalMap.put("instructionDate",StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")),(String) globalMap.get("hourFormat")));
				}
				
// The derived instructionDate is what the service hour check converts and sends.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateServiceHourData",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateServiceHourData(globalMap));
			}
			// The checks below run as a cascade; each group continues only while isSuccess is
			// exactly 'Y'.
			if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","getConfigProperties",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmGetConfigProperties(globalMap));
				
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","getLocalCurrency",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmGetLocalCurrency(globalMap));
				
// The cut-off check needs the config properties and local currency loaded just before it.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateCurrencyCutOfftime",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateCurrencyCutOfftime(globalMap));
				if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
				{
					// The alias is validated only when the beneficiary is to be saved.
					if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"),true))
					{
						
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","callValidateAliasName",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmCallValidateAliasName(globalMap));
					}
					if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
					{
						
// The debit account check runs after the alias check, on the same isSuccess condition.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateDebitAccount",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateDebitAccount(globalMap));
						if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
						{
							
// Exchange rates are fetched only here, because only the two limit checks below need them.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","getAllExchangeRate",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmGetAllExchangeRate(globalMap));
							
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateAccountDebitLimit",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateAccountDebitLimit(globalMap));
							
// The corporate usage check is last; its trxUsage reply stays in the map.
logger.debug(String.format("%s - %s, currentTime: %d","validateConfirm","validateCorporateTrxLimitUsage",System.currentTimeMillis()));globalMap.putAll(baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap));
						}
					}
				}
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO,Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO,globalMap);
			
// The release check always uses the current time as its base date.
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","generateCurrentDate",System.currentTimeMillis()));globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
			
			// 'Release' means the instruction runs now, so the instruction date is the current
			// time.
			if(StringUtils.equals(globalMap.get("instructionAt"),"Release"))
			{
				
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","setFromCurrentDate",System.currentTimeMillis()));globalMap.put("instructionDate",DateUtils.convertToLong(globalMap.get("currentDate")));
			} else
			{
				
// Any value other than "Release" is a clock time in "HH:mm" form, for example "14:30", appended
// to the current date.
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","setInstructionHour",System.currentTimeMillis()));globalMap.put("instructionDate",DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("currentDate")),(String)globalMap.get("instructionAt")));
			}
			
// Unlike validateConfirm and validateSubmit, the release path always checks service hours and
// stops after the debit account check, with no limit checks.
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","validateServiceHourData",System.currentTimeMillis()));globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
			if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
			{
				// The alias check follows the same beneficiarySaveToFlag condition as the confirm
				// and submit flows.
				if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"),true))
				{
					
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","callValidateAliasName",System.currentTimeMillis()));globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
				}
				if(StringUtils.equals(globalMap.get("isSuccess"),"Y"))
				{
					
// This debit account check is the last step; its flag and message become the output's.
logger.debug(String.format("%s - %s, currentTime: %d","validateRelease","validateDebitAccount",System.currentTimeMillis()));globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
				}
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method mergeCCIDataWithIconForReportResult.
	 *
	 * Sets the mobilePhone value on every detail row of every file formatter entry.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
	public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(
			MergeCCIDataWithIconForReportResultInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Only maps are touched here; no remote or DAO call is made.
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "loopFileFormatterMap";
			logger.debug(String.format("%s - %s, currentTime: %d", "mergeCCIDataWithIconForReportResult", activityName, System.currentTimeMillis()));
			// fileFormatterMap is read as a list of maps, each of which may carry a detailData3
			// list of row maps.
			List fileFormatterList = (List)globalMap.get("fileFormatterMap");
			if(fileFormatterList != null && fileFormatterList.size() > 0) {
				for(int i = 0; i < fileFormatterList.size(); i++) {
					Map fileFormatter = (Map)fileFormatterList.get(i);
					globalMap.put("fileFormatterMap_loop", fileFormatter);

					activityName = "loopDetailData3";
					logger.debug(String.format("%s - %s, currentTime: %d", "mergeCCIDataWithIconForReportResult", activityName, System.currentTimeMillis()));
					// Entries without a detailData3 list are skipped.
					List detailDataList = (List)((Map)globalMap.get("fileFormatterMap_loop")).get("detailData3");
					if(detailDataList != null && detailDataList.size() > 0) {
						for(int j = 0; j < detailDataList.size(); j++) {
							Map detailData = (Map)detailDataList.get(j);
							globalMap.put("detailDataMap_loop", detailData);

							// Every row gets the same top-level mobilePhone value, written into
							// the row map itself, so the input list's objects are changed in
							// place.
							activityName = "setMobileIcon";
							logger.debug(String.format("%s - %s, currentTime: %d", "mergeCCIDataWithIconForReportResult", activityName, System.currentTimeMillis()));
							((Map)globalMap.get("detailDataMap_loop")).put("mobilePhone", StringUtils.initObject(globalMap.get("mobilePhone")));
						}
						// The row loop key is removed after each formatter's rows are done.
						globalMap.remove("detailDataMap_loop");
					}
				}
				// The formatter loop key is removed so it does not reach the output.
				globalMap.remove("fileFormatterMap_loop");
			}


			activityName = "setFileFormatterMapList";
			logger.debug(String.format("%s - %s, currentTime: %d", "mergeCCIDataWithIconForReportResult", activityName, System.currentTimeMillis()));

			// Putting the list back under the same key changes nothing; the rows were already
			// updated through the shared references.
			globalMap.put("fileFormatterMap", (List)globalMap.get("fileFormatterMap"));

			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method detailPendingTaskInhouseList.
	 *
	 * Retrieves the pending task detail and adds it to dataList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public DetailPendingTaskInhouseListOutput detailPendingTaskInhouseList(
			DetailPendingTaskInhouseListInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		DetailPendingTaskInhouseListOutput outputVO = new DetailPendingTaskInhouseListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "callDetailPendingTaskInhouse";
			logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouseList", activityName, System.currentTimeMillis()));

			// The detail call's data map is merged into globalMap under data.
			globalMap.putAll(baseDetailPendingTaskInhouseListCallDetailPendingTaskInhouse(globalMap));

			activityName = "ConvertMapToList";
			logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTaskInhouseList", activityName, System.currentTimeMillis()));

			// An input dataList is appended to; a new list is created only when none came in.
			List dataList = (List)globalMap.get("dataList");
			if (dataList == null) {
				dataList = new ArrayList();
				globalMap.put("dataList", dataList);
			}
			// One entry is added per call, even when data is null.
			dataList.add(globalMap.get("data"));

			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method validateSubmit.
	 *
	 * Validates a transaction before submission: service hour, currency cut off time,
	 * alias name, debit account, account debit limit, maker limit and corporate and
	 * user group transaction limit usage.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public ValidateSubmitOutput validateSubmit(ValidateSubmitInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		ValidateSubmitOutput outputVO = new ValidateSubmitOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "generateCurrentDate";
			logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

			// currentDate is this submission's time stamp and becomes the cut-off check's creation
			// time.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

			// Unlike validateConfirm, an immediate release at the Confirm stage always skips the
			// service hour check here, with no immediateType exception.
			if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm") && 
			 StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") &&
			 StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
				activityName = "setValidServiceHour";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
			} else {
				// The instruction date is derived the same three ways as in validateConfirm.
				if(StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
					activityName = "setFromCurrentDate";
					logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

					globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
				} else if(globalMap.get("instructionDate") != null) {
					activityName = "setInstructionHour";
					logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

					// A given instruction date gets the instructionAt time appended, as in the
					// confirm flow.
					globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String)globalMap.get("instructionAt")));
				} else {
					activityName = "convertToTimeStamp";
					logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

					// With no date, instructionAt is parsed with hourFormat.
					globalMap.put("instructionDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")), (String)globalMap.get("hourFormat")));
				}

				activityName = "validateServiceHourData";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

				// Service hours are checked against the derived instructionDate.
				globalMap.putAll(baseValidateSubmitValidateServiceHourData(globalMap));
			}

			// The checks below continue only while isSuccess is exactly 'Y'.
			if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
				activityName = "getConfigProperties";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

				globalMap.putAll(baseValidateSubmitGetConfigProperties(globalMap));

				activityName = "getLocalCurrency";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

				globalMap.putAll(baseValidateSubmitGetLocalCurrency(globalMap));

				activityName = "validateCurrencyCutOfftime";
				logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

				// The cut-off check uses the config and local currency loaded just before it.
				globalMap.putAll(baseValidateSubmitValidateCurrencyCutOfftime(globalMap));

				if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
					// Boolean.TRUE is compared here, the same value the other flows reach through
					// autoboxing of true.
					if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), Boolean.TRUE)) {
						activityName = "callValidateAliasName";
						logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

						globalMap.putAll(baseValidateSubmitCallValidateAliasName(globalMap));
					}

					if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						activityName = "validateDebitAccount";
						logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

						globalMap.putAll(baseValidateSubmitValidateDebitAccount(globalMap));

						// After the debit account passes, the three limit checks (account debit,
						// the userId limit, and corporate with user group usage) all run, each
						// throwing on a remote 'N'.
						if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							activityName = "getAllExchangeRate";
							logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

							globalMap.putAll(baseValidateSubmitGetAllExchangeRate(globalMap));

							activityName = "validateAccountDebitLimit";
							logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

							// The account debit limit uses the exchange rates fetched just above.
							globalMap.putAll(baseValidateSubmitValidateAccountDebitLimit(globalMap));

							activityName = "validateMakerLimit";
							logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

							// The userId-based limit check runs with the same conversion inputs.
							globalMap.putAll(baseValidateSubmitValidateMakerLimit(globalMap));

							activityName = "pcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage";
							logger.debug(String.format("%s - %s, currentTime: %d", "validateSubmit", activityName, System.currentTimeMillis()));

							// The combined usage check is the last step of submission validation.
							globalMap.putAll(baseValidateSubmitPcccuvalidationserviceValidateCorporateAndUserGroupTrxLimitUsage(globalMap));
						}
					}
				}
			}

			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method sendAdditionalNotification.
	 *
	 * This method is used to send additional notification through email and/or SMS
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SendAdditionalNotificationOutput sendAdditionalNotification(
			SendAdditionalNotificationInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		SendAdditionalNotificationOutput outputVO = new SendAdditionalNotificationOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "getLocaleData";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			// The first language in languageList becomes the locale, used both for the config key
			// prefixes and as the SMS language.
			globalMap.put("locale", ListUtils.getObject((List)globalMap.get("languageList"), 0));


			activityName = "concatLocaleWithMenuName";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			// Config keys are built from the locale, a dot and the code, e.g. locale 'en' and menu
			// code 'lang.menu' give 'en.lang.menu'.
			globalMap.put("menuNameConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));
			globalMap.put("menuNameConfig", ((String)globalMap.get("menuNameConfig")).concat(StringUtils.initObject(globalMap.get("menuName"))));


			activityName = "concatLocaleWithServiceName";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			globalMap.put("serviceNameConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));
			globalMap.put("serviceNameConfig", ((String)globalMap.get("serviceNameConfig")).concat(StringUtils.initObject(globalMap.get("serviceName"))));


			activityName = "concatLocaleWithInstructionMode";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			globalMap.put("instructionModeConfig", StringUtils.initObject(globalMap.get("locale")).concat("."));
			globalMap.put("instructionModeConfig", ((String)globalMap.get("instructionModeConfig")).concat(StringUtils.initObject(globalMap.get("instructionMode"))));


			activityName = "getLanguageDataFromConfig";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			// Without configPropertiesMap the localized names stay unset, and the notifications
			// are sent without them.
			Map configPropertiesMap = (Map)globalMap.get("configPropertiesMap");
			if(configPropertiesMap != null) {
				// Each localized text is looked up with its composed key and converted to a
				// string.
				globalMap.put("menuNameEmail", StringUtils.initObject(configPropertiesMap.get(globalMap.get("menuNameConfig"))));
				globalMap.put("serviceNameEmail", StringUtils.initObject(configPropertiesMap.get(globalMap.get("serviceNameConfig"))));
				globalMap.put("instructionModeEmail", StringUtils.initObject(configPropertiesMap.get(globalMap.get("instructionModeConfig"))));
			}


			activityName = "loopEmailNotifList";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			// One email request is sent per recipient string. A remote 'N' on any of them throws
			// and stops the remaining emails and all SMS.
			List emailNotifList = (List)globalMap.get("emailNotifList");
			if(emailNotifList != null && emailNotifList.size() > 0) {
				for(int i = 0; i < emailNotifList.size(); i++) {
					String emailNotif = (String)emailNotifList.get(i);
					// Each recipient is wrapped in a new map under emailNotif, because the send
					// step reads the address from emailMap_loop.
					Map emailMap = new HashMap();emailMap.put("emailNotif", emailNotif);
					globalMap.put("emailMap_loop", emailMap);

					activityName = "sendAdditionalNotif";
					logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
					// The send step returns an empty map, so the merge into the recipient map adds
					// nothing.
					emailMap.putAll(baseSendAdditionalNotificationSendAdditionalNotif(globalMap));
				}
				// The loop key is removed after the last email, before the SMS loop starts.
				globalMap.remove("emailMap_loop");
			}


			activityName = "loopSmsNotifList";
			logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
			// SMS recipients follow the same pattern, one request per number.
			List smsNotifList = (List)globalMap.get("smsNotifList");
			if(smsNotifList != null && smsNotifList.size() > 0) {
				for(int i = 0; i < smsNotifList.size(); i++) {
					String smsValue = (String)smsNotifList.get(i);
					Map smsMap = new HashMap();smsMap.put("smsValue", smsValue);
					globalMap.put("smsMap_loop", smsMap);

					activityName = "sendAddtionalNotifSms";
					logger.debug(String.format("%s - %s, currentTime: %d", "sendAdditionalNotification", activityName, System.currentTimeMillis()));
					// As with email, a rejected SMS throws and stops the remaining ones.
					smsMap.putAll(baseSendAdditionalNotificationSendAddtionalNotifSms(globalMap));
				}
				globalMap.remove("smsMap_loop");
			}


			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Business logic inside method getAllPendingTrxToBeTerminated.
	 *
	 * Retrieves all pending transactions that are to be terminated.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(
			GetAllPendingTrxToBeTerminatedInput vo, Map map) {

		if (logger.isDebugEnabled()) {
			logger.info(vo.toString()) ;
		}

		GetAllPendingTrxToBeTerminatedOutput outputVO = new GetAllPendingTrxToBeTerminatedOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(map);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(vo, globalMap);

			String activityName;

			activityName = "GetTrxList";
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrxToBeTerminated", activityName, System.currentTimeMillis()));

			// A single DAO query returns the transactions; its selection comes from the keys in
			// the map.
			globalMap.put("transactionList", baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));


			copyMapToVO(globalMap, outputVO);
			// Default to success when no status was set
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/*************************************************************************************************
	 * GET TRANSACTION DATA
	 *************************************************************************************************/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput inputVO, Map inputMap) {

		/** Process Instance */
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		/** Create Instance of OutputVO depends on ServiceOutput */
		GetTrxByReferenceNoOutput outputVO = new GetTrxByReferenceNoOutput();

		/** Create global Map for populate all service input and output */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			/** Copy VO result from Previous service */
			copyVOToMap(inputVO, globalMap);

			/** Service Process */
			logger.debug(String.format("%s - %s, currentTime: %d", "getTrxByReferenceNo", "GetTrx", System.currentTimeMillis()));
			{
				// The single DAO row is stored as listMap.
				globalMap.put("listMap", baseGetTrxByReferenceNoGetTrx(globalMap));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "getTrxByReferenceNo", "SetTransactionList", System.currentTimeMillis()));
			{
				List transactionList = (List) globalMap.get("transactionList");

				// transactionList is always a new list; any list from the input is replaced.
				transactionList = new ArrayList();
				globalMap.put("transactionList", transactionList);

				// The row is wrapped as the only element, so a null row still yields a list with
				// one null element.
				transactionList.add(globalMap.get("listMap"));
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "getTrxByReferenceNo", "Log", System.currentTimeMillis()));
			{
				logger.debug("-----INHOUSE MAP-----" + StringUtils.convertToString(globalMap.get("listMap")));
				logger.debug("-----INHOUSE LIST-----" + StringUtils.convertToString(globalMap.get("transactionList")));
			}

			/** Generate outputMap */
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {

				/** Set OK to service output */
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {

			/** Catch Error */
			logger.error("Error", e);

			/** Set Error to service output */
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		/** return output to client */
		return outputVO;
	}


	/*************************************************************************************************
	 * CALCULATE CHARGES AND UPDATE FOREX LIMIT
	 *************************************************************************************************/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(CalculateChargesAndUpdateForexInput inputVO, Map inputMap) {

		/** Process Instance */
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		/** Create Instance of OutputVO depends on ServiceOutput */
		CalculateChargesAndUpdateForexOutput outputVO = new CalculateChargesAndUpdateForexOutput();

		/** Create global Map for populate all service input and output */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			/** Copy VO result from Previous service */
			copyVOToMap(inputVO, globalMap);

			/** Service Process */
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getSourceAccountDetail", System.currentTimeMillis()));
			{
				// The source account is looked up by sourceAccountNo, and its details replace the
				// currency and account values the input carried.
				globalMap.putAll(baseCalculateChargesAndUpdateForexGetSourceAccountDetail(globalMap));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getSourceAccountParams", System.currentTimeMillis()));
			{
				// Renames the generic account fields to source-prefixed keys for the charge and
				// equivalent steps.
				Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
				if (sourceAccountDetail != null) {
					globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
					globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
					globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
					globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
				}
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getBeneficiaryAccountDetail", System.currentTimeMillis()));
			{
				// The beneficiary account is looked up the same way, by beneficiaryAccountNo.
				globalMap.putAll(baseCalculateChargesAndUpdateForexGetBeneficiaryAccountDetail(globalMap));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getBeneficiaryAccountParams", System.currentTimeMillis()));
			{
				Map beneficiaryAccountDetail = (Map) globalMap.get("beneficiaryAccountDetail");
				if (beneficiaryAccountDetail != null) {
					globalMap.put("beneficiaryAccountName", StringUtils.initObject(beneficiaryAccountDetail.get("accountName")));
					globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(beneficiaryAccountDetail.get("accountCurrency")));
					globalMap.put("beneficiaryAccountType", StringUtils.initObject(beneficiaryAccountDetail.get("accountType")));
					globalMap.put("beneficiaryAccountBranch", StringUtils.initObject(beneficiaryAccountDetail.get("accountBranchCode")));
				}
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "callGetAndCalculateCharges", System.currentTimeMillis()));
			{
				// Charges are calculated with the account currencies just loaded and the input
				// trxUsage.
				globalMap.putAll(baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(globalMap));
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "initiateChargeInfos", System.currentTimeMillis()));
			{
				// chargeInfos starts from the input list when one is given, so new entries are
				// appended to it.
				List chargeInfos = (List) globalMap.get("chargeInfos");
				if (chargeInfos == null) {
					chargeInfos = new ArrayList();
				}
				globalMap.put("chargeInfos", chargeInfos);
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "loopingChargeList", System.currentTimeMillis()));
			{
				// Each charge is processed in two parts: an optional forex limit update, then a
				// detail entry for the host request.
				List chargeList = (List) globalMap.get("chargeList");
				if (chargeList != null && chargeList.size() > 0) {

					for (int i = 0; i < chargeList.size(); i++) {

						Map chargeMap = (Map) chargeList.get(i);
						globalMap.put("chargeMap_loop", chargeMap);

						// A charge's forex limit is updated only when it carries a non-empty
						// bankForexLimitMap.
						if (((Map) chargeMap.get("bankForexLimitMap")) != null && ((Map) chargeMap.get("bankForexLimitMap")).isEmpty() != true) {

							logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "updateForexLimitForCharge", System.currentTimeMillis()));
							{
								// The reply's structure is merged into the charge map itself, so
								// the charge list changes in place.
								chargeMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(globalMap));
							}
						}


						logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "createNewMap", System.currentTimeMillis()));
						{
							// A new chargeDetail map is built for each charge, so the entries
							// added to chargeInfos are independent of one another.
							Map chargeDetail = (Map) globalMap.get("chargeDetail");
							chargeDetail = new HashMap();
							globalMap.put("chargeDetail", chargeDetail);

							// The detail keeps the charge type, both equivalent amounts, both
							// rates and chargeTo under charge-prefixed names.
							chargeDetail.put("chargeTypeCode", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
							chargeDetail.put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
							chargeDetail.put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
							chargeDetail.put("chargeDebitExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitAccountRate")));
							chargeDetail.put("chargeCreditExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditAccountRate")));
							chargeDetail.put("chargeTo", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTo")));
						}


						logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "addToChargeInfos", System.currentTimeMillis()));
						{
							List chargeInfos = (List) globalMap.get("chargeInfos");
							if (chargeInfos == null) {
								chargeInfos = new ArrayList();
								globalMap.put("chargeInfos", chargeInfos);
							}

							// The detail is appended in charge order; executeTransaction later
							// sends this list to the host as chargesInfo.
							chargeInfos.add(globalMap.get("chargeDetail"));
						}


					}

					// The loop key is removed after the last charge.
					globalMap.remove("chargeMap_loop");
				}
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "calculateAmountEquivalent", System.currentTimeMillis()));
			{
				// Equivalents are computed after the charges, using the attributeMap,
				// exchangeRateMap and localCurrency that the charge step returned.
				globalMap.putAll(baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(globalMap));
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getDebitEquivalent", System.currentTimeMillis()));
			{
				Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
				if (debitEquivalent != null) {
					// The debit equivalent amount is the figure later posted as the debit
					// equivalent.
					globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
					globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
					// Both rates are read from debitEquivalent here, while executeTransaction
					// reads the credit rate from creditEquivalent.
					globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
					globalMap.put("bankForexLimitMapDebit", (Map) debitEquivalent.get("bankForexLimitMap"));
				}
			}


			// The debit update runs only when bankForexLimitMapDebit is present and non-empty.
			if (globalMap.get("bankForexLimitMapDebit") != null && ((Map) globalMap.get("bankForexLimitMapDebit")).isEmpty() != true) {

				logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "updateForexLimitForDebit", System.currentTimeMillis()));
				{
					globalMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(globalMap));
				}
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "convertChargeJSON", System.currentTimeMillis()));
			{
				// chargeList is serialized after the loop, so the JSON includes the structure
				// values that the limit updates merged into each charge.
				globalMap.put("chargeListJSON", MapUtils.convertToStringJSON((List<Map<Object, Object>>) globalMap.get("chargeList")));
			}


			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "setForexUpdateFlag", System.currentTimeMillis()));
			{
				// forexUpdateFlag is set true on every run that reaches this point, including runs
				// where no limit map was present.
				globalMap.put("forexUpdateFlag", BooleanUtils.initObject("true"));
			}


			/** Generate outputMap */
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {

				/** Set OK to service output */
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {

			/** Catch Error */
			logger.error("Error", e);

			/** Set Error to service output */
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		/** return output to client */
		return outputVO;
	}


	/*************************************************************************************************
	 * REVERT FOREX LIMIT
	 *************************************************************************************************/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public RevertForexLimitUpdateOutput revertForexLimitUpdate(RevertForexLimitUpdateInput inputVO, Map inputMap) {

		/** Process Instance */
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		/** Create Instance of OutputVO depends on ServiceOutput */
		RevertForexLimitUpdateOutput outputVO = new RevertForexLimitUpdateOutput();

		/** Create global Map for populate all service input and output */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			/** Copy VO result from Previous service */
			copyVOToMap(inputVO, globalMap);

			/** Service Process */
			logger.debug(String.format("%s - %s, currentTime: %d", "revertForexLimitUpdate", "loopingChargeList", System.currentTimeMillis()));
			{
				// Walks the same chargeList shape as the update and reverses each charge whose
				// bankForexLimitMap is non-empty; charges without one are skipped.
				List chargeList = (List) globalMap.get("chargeList");
				if (chargeList != null && chargeList.size() > 0) {

					for (int index = 0; index < chargeList.size(); index++) {

						Map chargeMap = (Map) chargeList.get(index);
						globalMap.put("chargeMap_loop", chargeMap);

						// The same non-empty test as in the update decides which charges are
						// reversed.
						if (((Map) chargeMap.get("bankForexLimitMap")) != null && ((Map) chargeMap.get("bankForexLimitMap")).isEmpty() != true) {

							logger.debug(String.format("%s - %s, currentTime: %d", "revertForexLimitUpdate", "revertForexLimitData", System.currentTimeMillis()));
							{
								// The reverse reply's structure is merged into the charge map, as
								// in the update.
								chargeMap.putAll(baseRevertForexLimitUpdateRevertForexLimitData(globalMap));
							}
						}
					}

					// The loop key is removed after the last charge.
					globalMap.remove("chargeMap_loop");
				}
			}


			// The debit revert runs only when bankForexLimitMapDebit is present and non-empty.
			if (globalMap.get("bankForexLimitMapDebit") != null && ((Map) globalMap.get("bankForexLimitMapDebit")).isEmpty() != true) {

				logger.debug(String.format("%s - %s, currentTime: %d", "revertForexLimitUpdate", "revertForexLimitDataForDebit", System.currentTimeMillis()));
				{
					// The debit reversal uses bankForexLimitMapDebit as supplied in this call's
					// input.
					globalMap.putAll(baseRevertForexLimitUpdateRevertForexLimitDataForDebit(globalMap));
				}
			}


			/** Generate outputMap */
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {

				/** Set OK to service output */
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {

			/** Catch Error */
			logger.error("Error", e);

			/** Set Error to service output */
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		/** return output to client */
		return outputVO;
	}


	/*
	 * Flow Call GetAndCalculateCharges
	 * 
	 * Parameter : (globalMap: Map)
	 */
	private Map baseDetailPendingTaskInhouseCallGetAndCalculateCharges(Map globalMap) throws Exception {

		// Builds the charge input from the pending task's flattened keys and runs
		// getAndCalculateCharges in-process.
		Map result = new HashMap();

		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setExchangeRate(StringUtils.initObject(globalMap.get("exchangeRate")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		// The transaction usage is fixed at zero, so the charge request for a pending task always
		// sends a usage count of 0.
		inputVO.setTrxUsage(0);

		// globalMap is the inner call's input map; it is a plain call on the same object.
		GetAndCalculateChargesOutput outputVO = getAndCalculateCharges(inputVO, globalMap);

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("attributeMap", outputVO.getAttributeMap());
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("localCurrency", outputVO.getLocalCurrency());
			result.put("chargeList", outputVO.getChargeList());
			result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
			result.put("totalCreditCharge", outputVO.getTotalCreditCharge());

			/** Generate globalMap */
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());

			return result;

		} else {

			/** Handle Error per Line */
			throw new CommonException(outputVO.getMessage());
		}
	}


	/*
	 * Flow Calculate Amount Equivalent
	 * 
	 * Parameter : (globalMap: Map)
	 */
	private Map baseDetailPendingTaskInhouseCalculateAmountEquivalent(Map globalMap) throws Exception {

		// Converts trxAmount into debit and credit equivalents for the pending task, using the
		// charge step's rate data.
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("rateMap", (Map) globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		// The helper service is addressed by name; a reply of 'N' is thrown.
		Map mapOutput = (Map) callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");

		if (!"N".equals(status)) {
			result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
			result.put("creditEquivalent", mapOutput.get("creditEquivalent"));

			/** Generate globalMap */
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));

			return result;

		} else {

			/** Handle Error per Line */
			throw new CommonException((String) mapOutput.get("message"));
		}
	}


	/*
	 * Flow Check Alias Name Exist
	 * 
	 * Parameter : (globalMap: Map)
	 */
	private Map baseExecuteTransactionCheckAliasNameExist(Map globalMap) throws Exception {

		// Returns the DAO row matching the alias, which executeTransaction tests for emptiness.
		Map result = new HashMap();

		result = appDao.baseExecuteTransactionCheckAliasNameExist(globalMap);

		return result;
	}

	/**
	 * Saves the beneficiary after a transfer. beneficiaryAccountBranch is sent as the bank name
	 * and userId as createdBy; the alias comes from beneficiaryAliasName.
	 */
	private Map baseExecuteTransactionCallSaveBeneficiary(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("bankType", StringUtils.initObject("lang.inhouse.bank"));
		mapInput.put("beneficiaryCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		mapInput.put("beneficiaryAccountName", StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		mapInput.put("beneficiaryAccountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
		mapInput.put("beneficiaryResidentCountry", StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		mapInput.put("beneficiaryResidentStatus", StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		// The branch code stands in the beneficiaryBankName field of the request.
		mapInput.put("beneficiaryBankName", StringUtils.initObject(globalMap.get("beneficiaryAccountBranch")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
		mapInput.put("userGroupId", StringUtils.initObject(globalMap.get("userGroupId")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
		mapInput.put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));
		mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The save operation is called by name on the beneficiary list service.
		Map mapOutput = (Map)callService("PCCBeneficiaryListService", "saveBenefeciaryListFromSingleTransferMenu", new Object[]{mapInput,mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Posts the transfer to the Integration topic for in-house transfers. The request combines the
	 * account details, equivalents, rates and chargeInfos prepared by executeTransaction.
	 */
	private Map baseExecuteTransactionExecuteTransfer(Map globalMap) throws Exception {
		Map result = new HashMap();
        try{
			// The request is built and sent inside one try, so any failure while building or
			// sending is caught below.
			MetaTopic metaTopic = new MetaTopic("Integration", "api/doInHouseTransfer", 1,  -1);

			Map mapInput = new HashMap();
			// chargeInfos is sent as chargesInfo, as executeTransaction received it in its input.
			mapInput.put("chargesInfo", globalMap.get("chargeInfos"));
			mapInput.put("debitCurrencyCode", globalMap.get("sourceAccountCurrency"));
			mapInput.put("creditAccountNo", globalMap.get("beneficiaryAccountNo"));
			mapInput.put("creditCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
			mapInput.put("creditExRate", globalMap.get("creditExchangeRate"));
			mapInput.put("trxAmount", globalMap.get("trxAmount"));
			// postingRefNo is sent as refNo and systemReferenceNo as trxRefNo.
			mapInput.put("refNo", globalMap.get("postingRefNo"));
			mapInput.put("debitAccountType", globalMap.get("sourceAccountType"));
			mapInput.put("creditAccountName", globalMap.get("beneficiaryAccountName"));
			mapInput.put("serviceCode", globalMap.get("serviceCode"));
			mapInput.put("debitAccountBranch", globalMap.get("sourceAccountBranch"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("creditAccountType", globalMap.get("beneficiaryAccountType"));
			mapInput.put("debitExRate", globalMap.get("debitExchangeRate"));
			mapInput.put("debitEquivalentAmount", globalMap.get("debitEquivalentAmount"));
			mapInput.put("creditAccountBranch", globalMap.get("beneficiaryAccountBranch"));
			mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
			mapInput.put("creditEquivalentAmount", globalMap.get("creditEquivalentAmount"));
			mapInput.put("debitAccountNo", globalMap.get("sourceAccountNo"));
			mapInput.put("debitAccountName", globalMap.get("sourceAccountName"));
			mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
			mapInput.put("tenant", globalMap.get("tenantCode"));
			mapInput.put("remarks", globalMap.get("remark"));

			ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
			param.setRequestHeaderMapping(checksum(headerInput));

			// The reply body is read as a Map.
			ResponseEntity<Map> response = this.callService(metaTopic,param);
			Map mapOutput = response.getBody();

			String status = (String)mapOutput.get("isSuccess");
			// A remote 'N' is thrown only to be caught just below, so both paths end with
			// isHostSuccess and hostMessage set and an empty result.
			if ("N".equals(status)) {
				throw new CommonException((String)mapOutput.get("message"));
			} else {
				globalMap.put("isHostSuccess", mapOutput.get("isSuccess"));
				globalMap.put("hostMessage", mapOutput.get("message"));
			}
		}catch(Exception e){
			// host failures are recorded in globalMap instead of being propagated
			globalMap.put("isHostSuccess", "N");
			globalMap.put("hostMessage", e.getMessage());
		}
		return result;
	}
	
	/**
	 * Looks up the mapping for the host message in the tenant's languages. Unlike most steps it
	 * leaves globalMap's success flag alone, returning structure and returnMap only.
	 */
	private Map baseExecuteTransactionGetHostErrorMappingValue(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The host message itself is the lookup code.
		mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));		
		mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The mapping service is called by name; an 'N' reply throws, and executeTransaction's
		// catch ends the call with 'N'.
		Map mapOutput = (Map)callService("bohosterrormapping", "getHostErrorMappingValue", new Object[]{mapInput,mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("returnMap", mapOutput.get("returnMap"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Removes an earlier draft; marks 'Y' with 'Data has been deleted.' whether or not one
	 * existed.
	 */
	private void baseSaveDraftDeleteOldDraft(Map globalMap) throws Exception {		
		appDao.baseSaveDraftDeleteOldDraft(globalMap);
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	/**
	 * Returns the corporate account row whose id the draft save uses.
	 */
	private Map baseSaveDraftGetCorpAccountId(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseSaveDraftGetCorpAccountId(globalMap);
		
		return result;
	}
	
	/**
	 * Inserts the draft; marks 'Y' with 'Data has been saved.'.
	 */
	private void baseSaveDraftSaveDraft(Map globalMap) throws Exception {		
		appDao.baseSaveDraftSaveDraft(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
	
	/**
	 * Returns the draft row and marks success with an empty message, even when no row is found.
	 */
	private Map baseLoadDraftGetDraft(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseLoadDraftGetDraft(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	private Map baseLoadDraftGetCorpAccount(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseLoadDraftGetCorpAccount(globalMap);
		
		return result;
	}
	
	/**
	 * Returns the user group's scope row and marks success with an empty message.
	 */
	private Map baseGetBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetScopeFromUserGroup(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	/**
	 * Returns the count row for the user-group scope.
	 */
	private Map baseGetBeneficiaryListGetUGCount(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetUGCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	/**
	 * Returns the account rows for the user-group scope, read with the offset and limit in the
	 * map.
	 */
	private List baseGetBeneficiaryListGetUGAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryListGetUGAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	private Map baseGetBeneficiaryListGetCorpCount(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetBeneficiaryListGetCorpCount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	private List baseGetBeneficiaryListGetCorpAccount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryListGetCorpAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	/**
	 * Returns the service row whose name preparePendingTask keeps.
	 */
	private Map basePreparePendingTaskGetServiceName(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceName(globalMap);
		
		return result;
	}
	
	/**
	 * Returns the row holding serviceMenuChTenantId.
	 */
	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
		
		return result;
	}
	
	private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);
		
		return result;
	}
	
	/**
	 * Loads the configuration properties for the charge calculation. Only attributeMap is
	 * returned; the charge list and equivalent steps send it as configPropertiesMap.
	 */
	private Map baseGetAndCalculateChargesGetConfigProperties(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The structure value is part of the GET path, as in the other configuration lookups.
		MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/" + (globalMap.get("structure")) + "", 1,  -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		
		ResponseEntity<Map> response = this.callService(metaTopic,param);
        Map mapOutput = response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}
	
	/**
	 * Loads all exchange rates for the charge calculation.
	 */
	private Map baseGetAndCalculateChargesGetAllExchangeRate(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[]{mapInput,mapInput});

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}
	
	/**
	 * Posts the transfer's service, menu, corporate, amount, currencies, rate data and usage count
	 * to the package data service. These values are passed raw, without the initObject conversions
	 * the other steps use.
	 */
	private Map baseGetAndCalculateChargesGetChargesList(Map globalMap) throws Exception {
		Map result = new HashMap();
		// This topic takes its inputs in the POST body.
		MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode", 1,  -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
		mapInput.put("corporateId", globalMap.get("corpId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		mapInput.put("rateType", globalMap.get("exchangeRate"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("sourceAccountCurrency"));
		mapInput.put("beneficiaryAccountCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
		mapInput.put("isDebit", globalMap.get("sourceAccountIsDebit"));
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		// trxUsage is sent as currentTransactionUsageCount.
		mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = this.callService(metaTopic,param);
        Map mapOutput = response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			// The local currency is taken from this reply's localCurrencyCode, and
			// chargeReturnList becomes chargeList.
			result.put("localCurrency", mapOutput.get("localCurrencyCode"));
			result.put("chargeList", mapOutput.get("chargeReturnList"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}
	
	/**
	 * Hands the charge list to calculateCharges in-process and returns the two totals.
	 */
	private Map baseGetAndCalculateChargesCallCalculateCharges(Map globalMap) throws Exception {
		Map result = new HashMap();

		CalculateChargesInput inputVO = new CalculateChargesInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The list is passed by reference, so calculateCharges sums the same charge maps.
		inputVO.setChargeList((java.util.List)globalMap.get("chargeList"));		
		CalculateChargesOutput outputVO = calculateCharges(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
			result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}		
		return result;
	}
	/**
	 * Returns the DAO rows as is; success comes from the caller's default.
	 */
	private List baseGetServiceAccessListGetService(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetServiceAccessListGetService(globalMap);
		return result;
	}
	
	/**
	 * Returns the count row and marks success with an empty message.
	 */
	private Map baseGetAllPendingTotalRecordGetTrxCnt(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetAllPendingTotalRecordGetTrxCnt(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	/**
	 * Returns one page of pending transactions and marks success with an empty message.
	 */
	private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	/**
	 * Maps the prepared ud fields onto the executeUnderlying input: udDocumentNo as documentNo,
	 * udSubjectCountryValue as country, udDocumentUpload as filecontent, and the source account
	 * value as accountNo.
	 */
	private Map baseExecuteBatchCallExecuteUnderlying(Map globalMap) throws Exception {
		Map result = new HashMap();

		ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		// The document number decides whether executeUnderlying saves or skips.
		inputVO.setDocumentNo(StringUtils.initObject(globalMap.get("udDocumentNo")));
		inputVO.setCountry(StringUtils.initObject(globalMap.get("udSubjectCountryValue")));
		inputVO.setFilecontent(StringUtils.initObject(globalMap.get("udDocumentUpload")));
		inputVO.setName(StringUtils.initObject(globalMap.get("udSubjectName")));
		inputVO.setLimit(BigDecimalUtils.initObject(globalMap.get("udLimitAmount")));
		inputVO.setRemarks(StringUtils.initObject(globalMap.get("udRemarks")));
		inputVO.setAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));		
		ExecuteUnderlyingOutput outputVO = executeUnderlying(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		} else {
			throw new CommonException(outputVO.getMessage());
		}		
		return result;
	}
	
	/**
	 * Looks up the local currency by the tenant value for the batch flow.
	 */
	private Map baseExecuteBatchGetLocalCurrency(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1,  -1);

		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		// The batch map holds tenant, which is sent here as tenantCode.
		mapInput.put("tenantCode", globalMap.get("tenant"));

		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));

		ResponseEntity<Map> response = this.callService(metaTopic,param);
        Map mapOutput = response.getBody();

		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("localCurrency", mapOutput.get("currencyCode"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

    /**
     * Builds the executeTransaction input from the batch map: the account and equivalent detail
     * maps, the Value-suffixed account numbers, tenant as tenantCode and createdBy as userId.
     */
    private Map baseExecuteBatchCallExecuteTransaction(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
        
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        // The account and equivalent maps are passed through so executeTransaction can derive
        // names, types, branches and rates from them.
        inputVO.setSourceAccountDetail((Map) globalMap.get("sourceAccountDetail"));
        inputVO.setBeneficiaryAccountDetail((Map) globalMap.get("beneficiaryAccountDetail"));
        inputVO.setDebitEquivalent((Map) globalMap.get("debitEquivalent"));
        inputVO.setCreditEquivalent((Map) globalMap.get("creditEquivalent"));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setBeneficiaryAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
        inputVO.setPostingRefNo(StringUtils.initObject(globalMap.get("postingRefNo")));
        inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
        inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
        // The creator of the instruction is used as the acting user.
        inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setChargeInfos((List) globalMap.get("chargeInfos"));
        inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
        inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
        inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));
        inputVO.setUserGroupId(StringUtils.initObject(globalMap.get("userGroupId")));
        inputVO.setBeneficiaryResidentStatus(StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
        inputVO.setBeneficiaryAliasName(StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
        inputVO.setBeneficiaryResidentCountry(StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
        
        // executeTransaction receives globalMap as its input map in a plain call on the same
        // object.
        ExecuteTransactionOutput outputVO = executeTransaction(inputVO, globalMap);
        
        status = outputVO.getIsSuccess();
        
        // The host outcome fields are copied back so executeBatch can decide on rescheduling; a
        // status of 'N' throws.
        if(!"N".equals(status))
        {
        
            result.put("structure", outputVO.getStructure());
            result.put("debitEquivalentAmount", outputVO.getDebitEquivalentAmount());
            result.put("creditEquivalentAmount", outputVO.getCreditEquivalentAmount());
            result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
            result.put("creditExchangeRate", outputVO.getCreditExchangeRate());
            result.put("hostMessage", outputVO.getHostMessage());
            result.put("isHostSuccess", outputVO.getIsHostSuccess());
            result.put("trxStatusCode", outputVO.getTrxStatusCode());
            result.put("trxStatusName", outputVO.getTrxStatusName());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            
            return result;
        }
        throw new CommonException(outputVO.getMessage());
    }

    /**
     * Generates the next raw recurring date from instructionTime with the recurring type and
     * interval; the reply's instructionDate comes back as nextRecurringDate.
     */
    private Map baseExecuteBatchCallGenerateNextRecurringDate(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        Map mapInput = new HashMap<>();
        Map mapOutput;
        
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
        // instructionTime is converted with DateUtils.convertToLong before sending.
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionTime")));
        mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));        
        mapOutput = (Map) callService("pccinstructionmodeservice", "generateNextRecurringDate", new Object[]{mapInput, mapInput});

        status = (String) mapOutput.get("isSuccess");
        
        if(!"N".equals(status))
        {
            result.put("structure", mapOutput.get("structure"));
            // The remote key instructionDate is renamed nextRecurringDate so it does not replace
            // the current instruction date.
            result.put("nextRecurringDate", mapOutput.get("instructionDate"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }
        throw new CommonException((String) mapOutput.get("message"));
    }

    /**
     * Sends the generated nextRecurringDate as instructionDate together with the recurring window,
     * the non-working-day rule, the service and the currency; the checked date comes back as
     * resultDate.
     */
    private Map baseExecuteBatchCallGetValidRecurringDate(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        Map mapInput = new HashMap<>();
        Map mapOutput;
        
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
        mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
        mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
        mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
        // The date to check is the one generated by the previous step.
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("nextRecurringDate")));
        mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
        mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));        
        mapOutput = (Map) callService("pccinstructionmodeservice", "getValidRecurringDate", new Object[]{mapInput, mapInput});       

        status = (String) mapOutput.get("isSuccess");
        
        if(!"N".equals(status))
        {
        
            result.put("structure", mapOutput.get("structure"));
            result.put("resultDate", mapOutput.get("resultDate"));
            
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }
        throw new CommonException((String) mapOutput.get("message"));
    }

    /**
     * Writes the rescheduled record; marks 'Y' with 'Data has been saved.' once the DAO call
     * returns.
     */
    private void baseExecuteBatchUpdateInhouse(Map globalMap) throws Exception
    {
        appDao.baseExecuteBatchUpdateInhouse(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }
    /**
     * Fetches the stored detail from the detail service by type and detailId and returns its
     * detailJSON.
     */
    private Map baseExecuteFromBODetailserviceGetDetailByDetailId(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        Map mapInput = new HashMap<>();
        Map mapOutput;
        
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // type and detailId come from the back-office input.
        mapInput.put("type", StringUtils.initObject(globalMap.get("type")));
        mapInput.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
        //request info
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        mapOutput = (Map) callService("detailservice", "getDetailByDetailId", new Object[]{mapInput, mapInput});

        status = (String) mapOutput.get("isSuccess");
        
        if(!"N".equals(status))
        {
        
            // Only detailJSON is returned; prepareParameters flattens it next.
            result.put("detailJSON", mapOutput.get("detailJSON"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }
        
        throw new CommonException((String) mapOutput.get("message"));
    }
    /**
     * Same field copy as the release path, except that detailId, systemReferenceNo and
     * systemDocumentNo are not copied back, so the values already in the back-office map are kept.
     */
    private Map baseExecuteFromBOCallPrepareParameters(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        PrepareParametersInput inputVO = new PrepareParametersInput();
        
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDetailJSON((Map) globalMap.get("detailJSON"));
        inputVO.setParentJSON((Map) globalMap.get("parentJSON"));
        
        // A plain call on the same object, with globalMap as the inner input map.
        PrepareParametersOutput outputVO = prepareParameters(inputVO, globalMap);
        
        status = outputVO.getIsSuccess();
        
        if(!"N".equals(status))
        {
            // Every listed field replaces the same key in executeFromBO's map through putAll.
            result.put("structure", outputVO.getStructure());
            result.put("remark", outputVO.getRemark());
            result.put("serviceCode", outputVO.getServiceCode());
            result.put("identicalStatus", outputVO.getIdenticalStatus());
            result.put("smsNotif", outputVO.getSmsNotif());
            result.put("udDocumentCategory", outputVO.getUdDocumentCategory());
            result.put("udDocumentUpload", outputVO.getUdDocumentUpload());
            result.put("menuCode", outputVO.getMenuCode());
            result.put("createdBy", outputVO.getCreatedBy());
            result.put("beneficiaryResidentCountry", outputVO.getBeneficiaryResidentCountry());
            result.put("trxAmount", outputVO.getTrxAmount());
            result.put("insRecurringEndDate", outputVO.getInsRecurringEndDate());
            result.put("beneficiaryAliasName", outputVO.getBeneficiaryAliasName());
            result.put("emailNotif", outputVO.getEmailNotif());
            result.put("beneficiaryAccountName", outputVO.getBeneficiaryAccountName());
            result.put("beneficiaryResidentStatus", outputVO.getBeneficiaryResidentStatus());
            result.put("udLimitAmount", outputVO.getUdLimitAmount());
            result.put("udLimitCurrency", outputVO.getUdLimitCurrency());
            result.put("instructionMode", outputVO.getInstructionMode());
            result.put("udTradingProduct", outputVO.getUdTradingProduct());
            result.put("udSubjectName", outputVO.getUdSubjectName());
            result.put("udDocumentNo", outputVO.getUdDocumentNo());
            result.put("udExpiryDate", outputVO.getUdExpiryDate());
            result.put("customerReferenceNo", outputVO.getCustomerReferenceNo());
            result.put("udRemarks", outputVO.getUdRemarks());
            result.put("paymentDetail", outputVO.getPaymentDetail());
            result.put("trxCurrency", outputVO.getTrxCurrency());
            result.put("treasuryReferenceNo", outputVO.getTreasuryReferenceNo());
            result.put("insRecurringStartDate", outputVO.getInsRecurringStartDate());
            result.put("corpId", outputVO.getCorpId());
            result.put("exchangeRate", outputVO.getExchangeRate());
            result.put("paymentDetailType", outputVO.getPaymentDetailType());
            result.put("lhbuDocumentTypeDescription", outputVO.getLhbuDocumentTypeDescription());
            result.put("insExpiredDate", outputVO.getInsExpiredDate());
            result.put("beneficiarySaveToFlag", outputVO.getBeneficiarySaveToFlag());
            result.put("beneficiaryAccountNoValue", outputVO.getBeneficiaryAccountNoValue());
            result.put("trxPurposeValue", outputVO.getTrxPurposeValue());
            result.put("trxRelationshipValue", outputVO.getTrxRelationshipValue());
            result.put("lhbuPurposeCodeValue", outputVO.getLhbuPurposeCodeValue());
            result.put("lhbuDocumentTypeValue", outputVO.getLhbuDocumentTypeValue());
            result.put("beneficiaryCategoryValue", outputVO.getBeneficiaryCategoryValue());
            result.put("instructionAtValue", outputVO.getInstructionAtValue());
            result.put("insNonWorkingDayValue", outputVO.getInsNonWorkingDayValue());
            result.put("insRecurringTypeValue", outputVO.getInsRecurringTypeValue());
            result.put("sourceAccountNoValue", outputVO.getSourceAccountNoValue());
            result.put("instructionDate", outputVO.getInstructionDate());
            result.put("udRequired", outputVO.getUdRequired());
            result.put("channel", outputVO.getChannel());
            result.put("tenant", outputVO.getTenant());
            result.put("udIssuedDate", outputVO.getUdIssuedDate());
            result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
            result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
            result.put("udFileName", outputVO.getUdFileName());
            result.put("sourceAccountIsDebit", outputVO.getSourceAccountIsDebit());
            result.put("udSubjectCountryValue", outputVO.getUdSubjectCountryValue());
            result.put("channelTenantId", outputVO.getChannelTenantId());
            result.put("beneficiaryAccountCurrency", outputVO.getBeneficiaryAccountCurrency());
            result.put("currentDate", outputVO.getCurrentDate());
            result.put("corpName", outputVO.getCorpName());
            result.put("userName", outputVO.getUserName());
            result.put("menuName", outputVO.getMenuName());
            result.put("channelTenantList", outputVO.getChannelTenantList());
            result.put("transactionType", outputVO.getTransactionType());
            result.put("userGroupId", outputVO.getUserGroupId());
            
            return result;
        }
        throw new CommonException(outputVO.getMessage());
    }

    /**
     * Same underlying-document input as the batch path, built from the prepared ud fields.
     */
    private Map baseExecuteFromBOCallExecuteUnderlying(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        ExecuteUnderlyingInput inputVO = new ExecuteUnderlyingInput();
        
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
        inputVO.setDocumentNo(StringUtils.initObject(globalMap.get("udDocumentNo")));
        inputVO.setCountry(StringUtils.initObject(globalMap.get("udSubjectCountryValue")));
        inputVO.setFilecontent(StringUtils.initObject(globalMap.get("udDocumentUpload")));
        inputVO.setName(StringUtils.initObject(globalMap.get("udSubjectName")));
        inputVO.setLimit(BigDecimalUtils.initObject(globalMap.get("udLimitAmount")));
        inputVO.setRemarks(StringUtils.initObject(globalMap.get("udRemarks")));
        inputVO.setAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));

        
        ExecuteUnderlyingOutput outputVO = executeUnderlying(inputVO, globalMap); 
        
        status = outputVO.getIsSuccess();
        
        if(!"N".equals(status))
        {
        
            result.put("structure", outputVO.getStructure());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            
            return result;
        }
        throw new CommonException(outputVO.getMessage());
    }

    /**
     * Returns the in-house row whose postingRefNo executeFromBO sends to the host.
     */
    private Map baseExecuteFromBOGetInhouse(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        
        result = appDao.baseExecuteFromBOGetInhouse(globalMap);
        
        return result; 
    }

    /**
     * Builds the execute input for the back-office path. The account detail, equivalent and charge
     * fields are left unset on the VO, so if the VO has getters for them, copyVOToMap in
     * executeTransaction writes their null values into its map.
     */
    private Map baseExecuteFromBOCallExecuteTransaction(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
        
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
        inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
        inputVO.setBeneficiaryAccountNo(StringUtils.initObject(globalMap.get("beneficiaryAccountNoValue")));
        inputVO.setPostingRefNo(StringUtils.initObject(globalMap.get("postingRefNo")));
        inputVO.setSourceAccountNo(StringUtils.initObject(globalMap.get("sourceAccountNoValue")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
        inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("createdBy")));
        inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap.get("systemReferenceNo")));
        inputVO.setRemark(StringUtils.initObject(globalMap.get("remark")));
        inputVO.setLanguageListString(StringUtils.initObject(globalMap.get("languageListString")));
                
        // executeTransaction runs in-process with globalMap as its input map.
        ExecuteTransactionOutput outputVO = executeTransaction(inputVO, globalMap);
        
        status = outputVO.getIsSuccess();
        
        if(!"N".equals(status))
        {
            result.put("structure", outputVO.getStructure());
            result.put("debitEquivalentAmount", outputVO.getDebitEquivalentAmount());
            result.put("creditEquivalentAmount", outputVO.getCreditEquivalentAmount());
            result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
            result.put("creditExchangeRate", outputVO.getCreditExchangeRate());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
            return result;
        }
        throw new CommonException(outputVO.getMessage());
    }

    /**
     * Asks the underlying service whether a document with this number exists, for the given
     * channel and tenant.
     */
    private Map baseExecuteUnderlyingCallGetUnderlyingInquiryDetails(Map globalMap) throws Exception
    {
        Map result = new HashMap<>();
        String status;
        
        Map mapInput = new HashMap<>();
        Map mapOutput;
        
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("documentNo", StringUtils.initObject(globalMap.get("documentNo")));
        mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
        mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenant")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        mapOutput = (Map) callService("pccunderlyingservice", "getUnderlyingInquiryDetails", new Object[]{mapInput, mapInput});        

        status = (String) mapOutput.get("isSuccess");
        
        if(!"N".equals(status))
        {
        
            result.put("structure", mapOutput.get("structure"));
            // The reply's documentNo is returned as oldDocumentNo; executeUnderlying uses only
            // that entry.
            result.put("oldDocumentNo", mapOutput.get("documentNo"));
            result.put("country", mapOutput.get("country"));
            result.put("name", mapOutput.get("name"));
            
            // limit is rebuilt as a BigDecimal from its string form, e.g. a numeric 1500.5 becomes
            // BigDecimal 1500.5; a missing limit stays null.
            if(mapOutput.get("limit") != null)
            {
            	result.put("limit", new BigDecimal(String.valueOf(mapOutput.get("limit"))));
            }
            else
            {
            	result.put("limit", null);
            }
            result.put("remarks", mapOutput.get("remarks"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
            return result;
        }
        throw new CommonException((String) mapOutput.get("message"));
    }

}
