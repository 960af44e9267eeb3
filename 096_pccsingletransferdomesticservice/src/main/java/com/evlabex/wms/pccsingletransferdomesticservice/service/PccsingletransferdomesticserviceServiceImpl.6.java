package com.evlabex.wms.pccsingletransferdomesticservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferdomesticservice.dao.PccsingletransferdomesticserviceDao;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.FormatBeneDataForUIDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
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
 * Service that works on one shared globalMap: each step reads its inputs from the map by key and
 * merges its results back into it. Results are reported through isSuccess and message rather than
 * exceptions.
 */
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferdomesticserviceService  {

	@Autowired
	private PccsingletransferdomesticserviceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferdomesticserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(CalculateChargesAndUpdateForexInput calculateChargesAndUpdateForexInputVO, Map globalMap) {
		if(logger.isDebugEnabled())
			logger.info(calculateChargesAndUpdateForexInputVO.toString());

		CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForexOutputVO = new CalculateChargesAndUpdateForexOutput();

		ValidationUtils vu = ValidationUtils.getInstance();
		// The map returned by validation replaces the caller's map for the rest of this method. A
		// status of N stops processing before any input is copied or any step runs.
		globalMap = vu.validateServiceImpl(globalMap);

		//===== CHECK VALIDATION ERROR =====
		if("N".equals(globalMap.get("isSuccess"))) {
			calculateChargesAndUpdateForexOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			calculateChargesAndUpdateForexOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(calculateChargesAndUpdateForexOutputVO.toString());
			return calculateChargesAndUpdateForexOutputVO;
		}

		try {

			// The steps read their inputs by key from globalMap, so the input fields must be
			// copied in before the first step.
			copyVOToMap(calculateChargesAndUpdateForexInputVO, globalMap);

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getSourceAccountDetail", Long.valueOf(System.currentTimeMillis())));
			// Each step's output is merged into the shared map; later steps and copyMapToVO depend
			// on the keys it adds, such as sourceAccountDetail.
			globalMap.putAll(baseCalculateChargesAndUpdateForexGetSourceAccountDetail(globalMap));

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getSourceAccountParams", Long.valueOf(System.currentTimeMillis())));
			//GET SOURCE ACCOUNT DETAILS
			Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
			// With no source account detail the four source keys are left as globalMap already
			// holds them.
			if (sourceAccountDetail != null) {
				globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
				globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "callGetAndCalculateCharges", Long.valueOf(System.currentTimeMillis())));
			//CALL FT CHARGES EST. WITH FT CHARGE CODE
			globalMap.putAll(baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(globalMap));

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "loopingChargeList", Long.valueOf(System.currentTimeMillis())));
			//LOOPING CHARGE LIST
			List chargeList = (List) globalMap.get("chargeList");
			if (chargeList != null && chargeList.size() > 0) {
				for (int counter = 0; counter < chargeList.size(); counter++) {
					Map chargeMap = (Map) chargeList.get(counter);
					// The current charge is stored under chargeMap_loop because the forex step
					// reads it from globalMap, not from a parameter. It is removed after the loop
					// so it does not stay in the shared map.
					globalMap.put("chargeMap_loop", chargeMap);
					//CHECK IF BANK USE FOREX
					if (chargeMap.get("bankForexLimitMap") != null
							&& !((Map) chargeMap.get("bankForexLimitMap")).isEmpty()) {
						logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "updateForexLimitForCharge", Long.valueOf(System.currentTimeMillis())));
						// putAll writes into the chargeList element itself, not a copy, so the
						// forex update result is part of what gets serialised into chargeListJSON.
						chargeMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(globalMap));
					}

					logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "createNewMap", Long.valueOf(System.currentTimeMillis())));
					// A fresh map for each charge, so entries in chargeInfos never share state.
					// The chargeDetail key is overwritten each pass and holds the last charge
					// afterwards.
					Map chargeDetail = new HashMap();
					globalMap.put("chargeDetail", chargeDetail);
					chargeDetail.put("chargeTypeCode", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
					chargeDetail.put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
					chargeDetail.put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
					chargeDetail.put("chargeDebitExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitAccountRate")));
					chargeDetail.put("chargeCreditExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditAccountRate")));
					chargeDetail.put("chargeTo", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTo")));

					logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "addToChargeInfos", Long.valueOf(System.currentTimeMillis())));
					// chargeInfos is created on first use and appended to after that, so values
					// already present under that key are kept. With a null or empty chargeList the
					// key is never set.
					List chargeInfos = (List) globalMap.get("chargeInfos");
					if (chargeInfos == null) {
						chargeInfos = new ArrayList();
						globalMap.put("chargeInfos", chargeInfos);
					}
					chargeInfos.add(globalMap.get("chargeDetail"));

					logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "end looping", Long.valueOf(System.currentTimeMillis())));
				}
				globalMap.remove("chargeMap_loop");
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "calculateAmountEquivalent", Long.valueOf(System.currentTimeMillis())));
			globalMap.putAll(baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(globalMap));

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getDebitEquivalent", Long.valueOf(System.currentTimeMillis())));
			//GET DEBIT AMOUNT EQUIVALENT
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			// With no debit equivalent, the debit amount, both rates and the debit forex limit map
			// keep whatever values globalMap already held.
			if (debitEquivalent != null) {
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
				globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
				globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
				globalMap.put("bankForexLimitMapDebit", (Map) debitEquivalent.get("bankForexLimitMap"));
			}

			if (!((Map) globalMap.get("bankForexLimitMapDebit")).isEmpty()) {
				logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "updateForexLimitForDebit", Long.valueOf(System.currentTimeMillis())));
				globalMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(globalMap));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "convertChargeJSON", Long.valueOf(System.currentTimeMillis())));
			//CONVERT CHARGE LIST TO JSON
			globalMap.put("chargeListJSON", MapUtils.convertToStringJSON((List) globalMap.get("chargeList")));

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "setForexUpdateFlag", Long.valueOf(System.currentTimeMillis())));
			//SET FOREX UPDATED FLAG
			globalMap.put("forexUpdateFlag", BooleanUtils.initObject("true"));

			copyMapToVO(globalMap, calculateChargesAndUpdateForexOutputVO);

			// Only a blank status becomes Y. A status some step already wrote, including N, is
			// kept.
			if(calculateChargesAndUpdateForexOutputVO.getIsSuccess() == null || "".equals(calculateChargesAndUpdateForexOutputVO.getIsSuccess())){
				calculateChargesAndUpdateForexOutputVO.setIsSuccess("Y");
				calculateChargesAndUpdateForexOutputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			calculateChargesAndUpdateForexOutputVO.setIsSuccess("N");
			calculateChargesAndUpdateForexOutputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(calculateChargesAndUpdateForexOutputVO.toString());

		return calculateChargesAndUpdateForexOutputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public FormatBeneDataForUIDataOutput formatBeneDataForUIData(FormatBeneDataForUIDataInput formatBeneDataForUIDataInputVO, Map globalMap) {
		if(logger.isDebugEnabled())
			logger.info(formatBeneDataForUIDataInputVO.toString());

		FormatBeneDataForUIDataOutput formatBeneDataForUIDataOutputVO = new FormatBeneDataForUIDataOutput();

		ValidationUtils vu = ValidationUtils.getInstance();
		globalMap = vu.validateServiceImpl(globalMap);

		//===== CHECK VALIDATION ERROR =====
		if("N".equals(globalMap.get("isSuccess"))) {
			formatBeneDataForUIDataOutputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			formatBeneDataForUIDataOutputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled())
				logger.info(formatBeneDataForUIDataOutputVO.toString());
			return formatBeneDataForUIDataOutputVO;
		}

		try {

			copyVOToMap(formatBeneDataForUIDataInputVO, globalMap);

			logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "loopAccountList", Long.valueOf(System.currentTimeMillis())));
			List accountList = (List) globalMap.get("accountList");
			if (accountList != null && accountList.size() > 0) {
				for (int counter = 0; counter < accountList.size(); counter++) {
					Map accountMap = (Map) accountList.get(counter);
					globalMap.put("accountMap_loop", accountMap);

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "createBankMap", Long.valueOf(System.currentTimeMillis())));
					// New text and value maps for each account, so entries in the list never share
					// nested maps.
					Map bankData = new HashMap();
					globalMap.put("bankData", bankData);
					bankData.put("text", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("bankName")));
					bankData.put("value", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("bankCode")));

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "createBeneTypeMap", Long.valueOf(System.currentTimeMillis())));
					Map beneTypeData = new HashMap();
					globalMap.put("beneTypeData", beneTypeData);
					beneTypeData.put("text", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneTypeName")));
					beneTypeData.put("value", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneTypeCode")));

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "createNewMap", Long.valueOf(System.currentTimeMillis())));
					Map newDataMap = new HashMap();
					globalMap.put("newDataMap", newDataMap);
					newDataMap.put("accountNo", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));
					newDataMap.put("smsNotif", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("smsNotif")));
					newDataMap.put("aliasName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("aliasName")));
					newDataMap.put("emailNotif", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("emailNotif")));
					newDataMap.put("accountName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountName")));
					newDataMap.put("bankData", (Map) globalMap.get("bankData"));
					newDataMap.put("beneTypeData", (Map) globalMap.get("beneTypeData"));
					newDataMap.put("address1", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address1")));
					newDataMap.put("address2", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address2")));
					newDataMap.put("address3", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("address3")));
					newDataMap.put("residentCountry", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("residentCountry")));
					newDataMap.put("residentStatus", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("residentStatus")));

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "addToList", Long.valueOf(System.currentTimeMillis())));
					// newAccountList is created on first use and appended to after that. With a
					// null or empty accountList it is never set.
					List newAccountList = (List) globalMap.get("newAccountList");
					if (newAccountList == null) {
						newAccountList = new ArrayList();
						globalMap.put("newAccountList", newAccountList);
					}
					newAccountList.add(globalMap.get("newDataMap"));

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "end looping", Long.valueOf(System.currentTimeMillis())));
				}
				// Removes the per-account entry so it does not stay in the shared map after the
				// loop.
				globalMap.remove("accountMap_loop");
			}

			copyMapToVO(globalMap, formatBeneDataForUIDataOutputVO);

			if(formatBeneDataForUIDataOutputVO.getIsSuccess() == null || "".equals(formatBeneDataForUIDataOutputVO.getIsSuccess())){
				formatBeneDataForUIDataOutputVO.setIsSuccess("Y");
				formatBeneDataForUIDataOutputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error("Error", e);
			formatBeneDataForUIDataOutputVO.setIsSuccess("N");
			formatBeneDataForUIDataOutputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled())
			logger.info(formatBeneDataForUIDataOutputVO.toString());

		return formatBeneDataForUIDataOutputVO;
	}

	/**
	 * The empty map is replaced by the DAO result, so callers get whatever the DAO returns.
	 * Success is recorded in globalMap only after the query returns; an exception leaves the
	 * status untouched.
	 */
	private Map baseGetBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception {
		Map baseGetBeneficiaryListGetScopeFromUserGroupOutputVO = new HashMap();
		baseGetBeneficiaryListGetScopeFromUserGroupOutputVO = appDao.baseGetBeneficiaryListGetScopeFromUserGroup(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");

		return baseGetBeneficiaryListGetScopeFromUserGroupOutputVO;
	}

	private Map baseGetBeneficiaryListGetBenefByUserGroupCount(Map globalMap) throws Exception {
		Map baseGetBeneficiaryListGetBenefByUserGroupCountOutputVO = new HashMap();
		baseGetBeneficiaryListGetBenefByUserGroupCountOutputVO = appDao.baseGetBeneficiaryListGetBenefByUserGroupCount(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");

		return baseGetBeneficiaryListGetBenefByUserGroupCountOutputVO;
	}

	private List baseGetBeneficiaryListGetBenefByUserGroup(Map globalMap) throws Exception {
		List baseGetBeneficiaryListGetBenefByUserGroupOutputVO = new ArrayList();
		baseGetBeneficiaryListGetBenefByUserGroupOutputVO = appDao.baseGetBeneficiaryListGetBenefByUserGroup(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");

		return baseGetBeneficiaryListGetBenefByUserGroupOutputVO;
	}

	private Map baseGetBeneficiaryListGetBenefCorpCount(Map globalMap) throws Exception {
		Map baseGetBeneficiaryListGetBenefCorpCountOutputVO = new HashMap();
		baseGetBeneficiaryListGetBenefCorpCountOutputVO = appDao.baseGetBeneficiaryListGetBenefCorpCount(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");

		return baseGetBeneficiaryListGetBenefCorpCountOutputVO;
	}

	private List baseGetBeneficiaryListGetBeneficiaryByCorporate(Map globalMap) throws Exception {
		List baseGetBeneficiaryListGetBeneficiaryByCorporateOutputVO = new ArrayList();
		baseGetBeneficiaryListGetBeneficiaryByCorporateOutputVO = appDao.baseGetBeneficiaryListGetBeneficiaryByCorporate(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");

		return baseGetBeneficiaryListGetBeneficiaryByCorporateOutputVO;
	}

	private Map baseGetBeneficiaryListCallFormatBeneDataForUIData(Map globalMap) throws Exception {
		Map baseGetBeneficiaryListCallFormatBeneDataForUIDataOutputVO = new HashMap();
		FormatBeneDataForUIDataInput formatBeneDataForUIDataInputVO = new FormatBeneDataForUIDataInput();
		formatBeneDataForUIDataInputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		formatBeneDataForUIDataInputVO.setAccountList((List) globalMap.get("accountList"));
		// A direct call on this, so it does not pass through the Spring proxy and its own SUPPORTS
		// setting is not applied; it runs in whatever transaction the caller already has. It also
		// shares globalMap, so its loop keys and newAccountList are written into the caller's map.
		FormatBeneDataForUIDataOutput formatBeneDataForUIDataOutputVO = formatBeneDataForUIData(formatBeneDataForUIDataInputVO, globalMap);

		//handle the output result
		String isSuccess = formatBeneDataForUIDataOutputVO.getIsSuccess();
		// A failed format result is turned into a CommonException so the calling step fails rather
		// than carrying on with a partial account list.
		if("N".equals(isSuccess)){
			throw new CommonException(formatBeneDataForUIDataOutputVO.getMessage());
		} else {
			baseGetBeneficiaryListCallFormatBeneDataForUIDataOutputVO.put("structure", formatBeneDataForUIDataOutputVO.getStructure());
			baseGetBeneficiaryListCallFormatBeneDataForUIDataOutputVO.put("newAccountList", formatBeneDataForUIDataOutputVO.getNewAccountList());
		}
		// Copies the inner status into the caller's map; on this path it is never N.
		globalMap.put("isSuccess", formatBeneDataForUIDataOutputVO.getIsSuccess());
		globalMap.put("message", formatBeneDataForUIDataOutputVO.getMessage());
		return baseGetBeneficiaryListCallFormatBeneDataForUIDataOutputVO;
	}

	/**
	 * Unlike the beneficiary helpers, these pending-task helpers do not write isSuccess or message
	 * into globalMap.
	 */
	private Map basePreparePendingTaskGetServiceName(Map globalMap) throws Exception {
		Map basePreparePendingTaskGetServiceNameOutputVO = new HashMap();
		basePreparePendingTaskGetServiceNameOutputVO = appDao.basePreparePendingTaskGetServiceName(globalMap);

		return basePreparePendingTaskGetServiceNameOutputVO;
	}

	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
		Map basePreparePendingTaskGetServiceMenuChTenantOutputVO = new HashMap();
		basePreparePendingTaskGetServiceMenuChTenantOutputVO = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);

		return basePreparePendingTaskGetServiceMenuChTenantOutputVO;
	}

	private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception {
		Map basePreparePendingTaskGetCorpUserGroupChTenantIdOutputVO = new HashMap();
		basePreparePendingTaskGetCorpUserGroupChTenantIdOutputVO = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);

		return basePreparePendingTaskGetCorpUserGroupChTenantIdOutputVO;
	}
}
