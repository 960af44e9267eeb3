package com.evlabex.wms.pccsingletransferinternationalservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferinternationalservice.dao.PccsingletransferinternationalserviceDao;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.FormatBeneDataForUIDataOutput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinternationalservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PccsingletransferinternationalserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinternationalserviceService {

	@Autowired
	private PccsingletransferinternationalserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinternationalserviceServiceImpl.class);

	/**
	 * Execute script for formatBeneDataForUIData
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public FormatBeneDataForUIDataOutput formatBeneDataForUIData(FormatBeneDataForUIDataInput inputVO, Map inputMap) {

		// The input is logged only when debug is enabled, although it is written at info level.
		if(logger.isDebugEnabled())
			logger.info(inputVO.toString());

		FormatBeneDataForUIDataOutput outputVO = new FormatBeneDataForUIDataOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// A failed validation returns at once with the validator's status and message, and nothing
		// from inputVO is copied.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#loopAccountList");
			List accountList = (List) globalMap.get("accountList");
			if (accountList != null && accountList.size() > 0) {
				for (int i=0; i<accountList.size(); i++) {
					Map accountMap = (Map) accountList.get(i);

					globalMap.put("accountMap_loop", accountMap);

					DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#createBankMap");
					Map bankData = (Map) globalMap.get("bankData");
					// A new map is made on every pass, so each list entry gets its own bank, type
					// and row maps. Reusing one map would make all entries share the last
					// account's values.
					bankData = new HashMap();
					globalMap.put("bankData", bankData);

					bankData.put("text", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("bankName")));
					bankData.put("value", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("bankCode")));

					DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#createBeneTypeMap");
					Map beneTypeData = (Map) globalMap.get("beneTypeData");
					beneTypeData = new HashMap();
					globalMap.put("beneTypeData", beneTypeData);

					beneTypeData.put("text", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneTypeName")));
					beneTypeData.put("value", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneTypeCode")));

					DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#createNewMap");
					Map newDataMap = (Map) globalMap.get("newDataMap");
					newDataMap = new HashMap();
					globalMap.put("newDataMap", newDataMap);

					newDataMap.put("accountNo", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));
					newDataMap.put("smsNotif", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("smsNotif")));
					newDataMap.put("aliasName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("aliasName")));
					newDataMap.put("emailNotif", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("emailNotif")));
					newDataMap.put("accountName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountName")));
					newDataMap.put("beneficiaryBank", (Map) globalMap.get("bankData"));
					newDataMap.put("beneficiaryType", (Map) globalMap.get("beneTypeData"));
					newDataMap.put("address1", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address1")));
					newDataMap.put("address2", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address2")));
					newDataMap.put("address3", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address3")));
					newDataMap.put("residentCountry", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("residentCountry")));
					newDataMap.put("residentStatus", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("residentStatus")));
					newDataMap.put("natOrgDir", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("natOrgDir")));
					newDataMap.put("intermediaryBank", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("intermediaryBank")));
					newDataMap.put("beneficiaryBankCountry", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneficiaryBankCountry")));

					DebuggerUtils.addDebuggerFlag("formatBeneDataForUIData#addToList");
					// The list is created lazily on the first account. With a null or empty
					// accountList, newAccountList is never put into globalMap.
					List newAccountList = (List) globalMap.get("newAccountList");
					if (newAccountList == null) {
						newAccountList = new ArrayList();
						globalMap.put("newAccountList", newAccountList);
					}

					newAccountList.add(globalMap.get("newDataMap"));
				}
				// The per-iteration scratch entry is removed so it does not stay in globalMap
				// after the loop.
				globalMap.remove("accountMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// Success defaults to "Y" only when nothing copied from globalMap has already set a
			// status, so an "N" or "Y" placed there earlier is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	/**
	 * Execute script for baseDetailPendingTaskInternationalCallGetAndCalculateCharges	
	 */
	private Map baseDetailPendingTaskInternationalCallGetAndCalculateCharges(Map globalMap) throws Exception {
		Map result = new HashMap();

		//Calling operation getAndCalculateCharges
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
		inputVO.setTrxUsage(0);

		GetAndCalculateChargesOutput outputVO =  getAndCalculateCharges(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		// Any status other than "N", including null, is treated as success. The callee's status
		// and message then overwrite those in globalMap.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("attributeMap", outputVO.getAttributeMap());
			result.put("exchangeRateMap", outputVO.getExchangeRateMap());
			result.put("localCurrency", outputVO.getLocalCurrency());
			result.put("chargeList", outputVO.getChargeList());
			result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
			result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
			return result;
		} else {
			// An "N" status is turned into an exception, which aborts the calling flow.
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Execute script for  baseDetailPendingTaskInternationalCalculateAmountEquivalent
	 */
	private Map baseDetailPendingTaskInternationalCalculateAmountEquivalent(Map globalMap) throws Exception {
		Map result = new HashMap();

		//Calling operation calculateAmountEquivalent
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));

		// This replaces the structure value set above, so the callee receives the raw object
		// rather than the StringUtils.initObject result. The next three keys forward the call's
		// timing and ancestry context to the nested service.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		// The same map is passed as both arguments of the remote call.
		Map mapOutput = (Map)callService("helperutilsservice", "calculateAmountEquivalent", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		// As with the charges call, only an explicit "N" is failure. On success, globalMap's
		// isSuccess and message are overwritten by the callee's.
		if (!"N".equals(status)) {
			result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
			result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Execute script for  baseExecuteTransactionCheckAliasNameExist 	
	 */
	private Map baseExecuteTransactionCheckAliasNameExist(Map globalMap) throws Exception {
		Map result = new HashMap();

		// The empty map above is discarded. The caller gets exactly what the DAO returns.
		result = appDao.baseExecuteTransactionCheckAliasNameExist(globalMap);

		return result;
	}

	/**
	 * Execute script for  baseExecuteTransactionCallSaveBeneficiary
	 */
	private Map baseExecuteTransactionCallSaveBeneficiary(Map globalMap) throws Exception {
		Map result = new HashMap();

		//Calling operation saveBenefeciaryListFromSingleTransferMenu
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		mapInput.put("bankType", StringUtils.initObject("lang.international.bank"));
		// The beneficiary currency is taken from remitterCurrency, not from
		// beneficiaryAccountCurrency.
		mapInput.put("beneficiaryCurrencyCode", StringUtils.initObject(globalMap.get("remitterCurrency")));
		mapInput.put("beneficiaryAccountName", StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
		mapInput.put("beneficiaryAccountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
		mapInput.put("beneficiaryResidentCountry", StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
		mapInput.put("beneficiaryResidentStatus", StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));
		mapInput.put("organizationDirectory", StringUtils.initObject(globalMap.get("nationalOrgDirCode")));
		mapInput.put("intermediaryBank", StringUtils.initObject(globalMap.get("intermediaryBankId")));
		mapInput.put("internationalBankCode", StringUtils.initObject(globalMap.get("internationalBankId")));
		mapInput.put("beneficiaryBankCountry", StringUtils.initObject(globalMap.get("internationalBankCountry")));
		mapInput.put("internationalBankName", StringUtils.initObject(globalMap.get("internationalBankName")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("beneficiaryAliasName")));
		mapInput.put("userGroupId", StringUtils.initObject(globalMap.get("userGroupId")));
		mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("createdBy", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
		mapInput.put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));

		// The raw structure value replaces the converted one set above.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("PCCBeneficiaryListService", "saveBenefeciaryListFromSingleTransferMenu", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			// Only structure is handed back. The saved beneficiary data itself is not returned.
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Execute script for  baseExecuteTransactionExecuteTransfer     */
	private Map baseExecuteTransactionExecuteTransfer(Map globalMap) throws Exception {
		Map result = new HashMap();

		try{
			//Calling operation doInternationalTransfer
			MetaTopic metaTopic = new MetaTopic("Integration", "api/doInternationalTransfer", 1, -1);

			Map mapInput = new HashMap();

			mapInput.put("lldBenResidentFlag", globalMap.get("beneficiaryResidentStatus"));
			mapInput.put("debitCurrencyCode", globalMap.get("sourceAccountCurrency"));
			// The charge account name and the debit account name below both come from
			// sourceAccountName.
			mapInput.put("debitChargeAccountName", globalMap.get("sourceAccountName"));
			mapInput.put("refNo", globalMap.get("postingRefNo"));
			mapInput.put("debitAccountType", globalMap.get("sourceAccountType"));
			mapInput.put("destinationBankSwiftCode", globalMap.get("swiftCode"));
			mapInput.put("lldIdenticalStatus", globalMap.get("identicalStatus"));
			mapInput.put("serviceCode", globalMap.get("serviceCode"));
			mapInput.put("servicingBranchCode", globalMap.get("servicingBranchCode"));
			mapInput.put("lldTransactorRelationShip", globalMap.get("trxRelationshipValue"));
			mapInput.put("channel", globalMap.get("channel"));
			mapInput.put("customerRefNo", globalMap.get("customerReferenceNo"));
			mapInput.put("lldPurposeTransaction", globalMap.get("trxPurposeValue"));
			mapInput.put("benAddress1", globalMap.get("beneficiaryAddress1"));
			mapInput.put("benAddress2", globalMap.get("beneficiaryAddress2"));
			mapInput.put("benAddress3", globalMap.get("beneficiaryAddress3"));
			mapInput.put("debitExRate", globalMap.get("debitExchangeRate"));
			mapInput.put("benAccountNo", globalMap.get("beneficiaryAccountNoValue"));
			mapInput.put("lldBenCategory", globalMap.get("beneficiaryCategoryValue"));
			mapInput.put("lhbuPurposeCode", globalMap.get("lhbuPurposeCodeValue"));
			mapInput.put("lhbuDocumentType", globalMap.get("lhbuDocumentTypeValue"));
			mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
			mapInput.put("chargesInfo", globalMap.get("chargeInfos"));
			mapInput.put("creditExRate", globalMap.get("creditExchangeRate"));
			mapInput.put("trxAmount", globalMap.get("trxAmount"));
			mapInput.put("debitAccountBranch", globalMap.get("debitAccountBranchCode"));
			mapInput.put("debitEquivalentAmount", globalMap.get("debitEquivalentAmount"));
			mapInput.put("destinationBankCountry", globalMap.get("internationalBankCountry"));
			mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
			mapInput.put("creditEquivalentAmount", globalMap.get("creditEquivalentAmount"));
			mapInput.put("debitAccountNo", globalMap.get("sourceAccountNoValue"));
			mapInput.put("destinationNationalOrgDir", globalMap.get("nationalOrgDirCode"));
			mapInput.put("benAccountName", globalMap.get("beneficiaryAccountName"));
			mapInput.put("destinationBankChipsUID", globalMap.get("chipsUID"));
			mapInput.put("destinationNationalOrgCode", globalMap.get("nationalOrgCode"));
			mapInput.put("debitAccountName", globalMap.get("sourceAccountName"));
			mapInput.put("lhbuDocumentTypeDescription", globalMap.get("lhbuDocumentTypeDescription"));
			mapInput.put("destinationBankIntermediary", globalMap.get("intermediaryBankId"));
			mapInput.put("remarks", globalMap.get("remark"));

			ServiceParameter<Map,Map> param = new ServiceParameter<Map,Map>(Map.class, HttpMethod.POST);

			param.setRequestBody(mapInput);

			Map headerInput = new HashMap();
			// String.valueOf turns a missing context value into the text "null" rather than
			// dropping the header.
			headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
			headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
			headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));

			param.setRequestHeaderMapping(checksum(headerInput));

			ResponseEntity<Map> response = callService(metaTopic, param);
			Map mapOutput = (Map)response.getBody();
			String status = (String) mapOutput.get("isSuccess");
			// Only an explicit "N" counts as failure. This throw is caught by the enclosing catch,
			// so the caller sees it only through isHostSuccess and hostMessage.
			if ("N".equals(status)) {
				throw new CommonException((String)mapOutput.get("message"));
			} else {
				globalMap.put("isHostSuccess", mapOutput.get("isSuccess"));
				globalMap.put("hostMessage", mapOutput.get("message"));
			}
		} catch (Exception e) {
			globalMap.put("isHostSuccess", "N");
			globalMap.put("hostMessage", e.getMessage());
		}

		return result;
	}

	/**
	 * Execute script for  baseExecuteTransactionGetHostErrorMappingValue
	 */
	private Map baseExecuteTransactionGetHostErrorMappingValue(Map globalMap) throws Exception {
		Map result = new HashMap();

		//Calling operation getHostErrorMappingValue
		Map mapInput = new HashMap();

		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

		// The host message from the transfer step is used as the lookup code, so this only makes
		// sense after baseExecuteTransactionExecuteTransfer has set hostMessage. Unlike the other
		// service calls, this one does not write isSuccess or message back into globalMap.
		mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));

		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));

		Map mapOutput = (Map)callService("bohosterrormapping", "getHostErrorMappingValue", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("structure", mapOutput.get("structure"));
			result.put("returnMap", mapOutput.get("returnMap"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
	}

	/**
	 * Execute script for  baseSaveDraftDeleteOldDraft 	
	 */
	private void baseSaveDraftDeleteOldDraft(Map globalMap) throws Exception {
		appDao.baseSaveDraftDeleteOldDraft(globalMap);

		// The flags are set only after the DAO returns. A DAO exception propagates and leaves the
		// previous isSuccess and message in place.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	/**
	 * Execute script for  baseSaveDraftGetCorpAccountId
	 */
	private Map baseSaveDraftGetCorpAccountId(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseSaveDraftGetCorpAccountId(globalMap);
		return result;
	}

	/**
	 * Execute script for  baseSaveDraftSaveDraft 	
	 */
	private void baseSaveDraftSaveDraft(Map globalMap) throws Exception {
		appDao.baseSaveDraftSaveDraft(globalMap);

		// The same rule applies: "Y" is written only if the save call did not throw.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Execute script for  baseLoadDraftGetDraft
	 */
	private Map baseLoadDraftGetDraft(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseLoadDraftGetDraft(globalMap);

		// The message is reset to empty so a message from an earlier step does not carry over into
		// the load result.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}

	/**
	 * Execute script for  baseLoadDraftGetCorpAccount
	 */
	private Map baseLoadDraftGetCorpAccount(Map globalMap) throws Exception {
		Map result = new HashMap();

		result = appDao.baseLoadDraftGetCorpAccount(globalMap);
		return result;
	}
}
