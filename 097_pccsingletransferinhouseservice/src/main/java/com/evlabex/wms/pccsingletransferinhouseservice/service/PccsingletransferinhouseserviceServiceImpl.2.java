package com.evlabex.wms.pccsingletransferinhouseservice.service;

import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferinhouseservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each operation follows the same pattern. It validates the request map, copies the input VO into
 * it, runs named steps that read and write keys in that map, and then copies the map back into the
 * output VO.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {

	private final static Logger logger = LoggerFactory.getLogger(PccsingletransferinhouseserviceServiceImpl.class);

	/**
	* Returns a paged list of accounts to select
	**/
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	public GetBeneficiaryListOutput getBeneficiaryList(GetBeneficiaryListInput inputVO, Map inputMap) {
		
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetBeneficiaryListOutput outputVO = new GetBeneficiaryListOutput();

		// The validated input map becomes the working map for every step. On "N" the method
		// returns its message at once and no step runs.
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
			copyVOToMap(inputVO, globalMap);
			
			if (globalMap.get("accountNo") == null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setAccountNo", System.currentTimeMillis()));
				globalMap.put("accountNo", StringUtils.initObject(""));
			}
			if (globalMap.get("aliasName") == null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setAliasName", System.currentTimeMillis()));
				globalMap.put("aliasName", StringUtils.initObject(""));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "appendWildcardAccountNo", System.currentTimeMillis()));
			// Both filters are wrapped in "%" on each side for a contains-style LIKE match. The
			// null defaults above must run first, so an absent filter becomes "%%" and matches
			// every row.
			globalMap.put("accountNo", "%".concat(StringUtils.initObject(globalMap.get("accountNo"))));
			
			globalMap.put("accountNo", ((String)globalMap.get("accountNo")).concat("%"));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "appendWildcardAliasName", System.currentTimeMillis()));
			globalMap.put("aliasName", "%".concat(StringUtils.initObject(globalMap.get("aliasName"))));
			globalMap.put("aliasName", ((String)globalMap.get("aliasName")).concat("%"));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getOffset", System.currentTimeMillis()));
			// Offset is the number of rows to skip, page times limit, so page 0 starts at the
			// first row (page 2, limit 10 gives offset 20). A missing limit fails on unboxing and
			// the catch below reports it as "N".
			globalMap.put("offset", IntegerUtils.initObject(globalMap.get("page")) * ((Integer)globalMap.get("limit")));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getScopeFromUserGroup", System.currentTimeMillis()));
			globalMap.put("scopeMap", baseGetBeneficiaryListGetScopeFromUserGroup(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setScope", System.currentTimeMillis()));
			Map scopeResult = (Map)globalMap.get("scopeMap");
			if (scopeResult != null) {
			globalMap.put("scope", StringUtils.initObject(scopeResult.get("scope")));
			}
			// Only a scope exactly equal to "User Group" uses the user-group count and account
			// queries. Any other value, or no scope at all, falls through to the corporate
			// queries.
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
			// totalRecord is set only when the count query returned a row. Otherwise the page
			// count below works from whatever totalRecord already holds.
			if (countResult != null) {
			globalMap.put("totalRecord", IntegerUtils.initObject(countResult.get("idCount")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getNbPages", System.currentTimeMillis()));
			// Page count is rounded up. Integer division gives the full pages and a non-zero
			// remainder adds one: 25 records at limit 10 give 2, remainder 5, so 3 pages. A limit
			// of 0 throws ArithmeticException, which the catch turns into an "N" result.
			globalMap.put("pages", IntegerUtils.initObject(globalMap.get("totalRecord")) / ((Integer)globalMap.get("limit")));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getModulus", System.currentTimeMillis()));
			globalMap.put("mod", IntegerUtils.initObject(globalMap.get("totalRecord")) % ((Integer)globalMap.get("limit")));
			if (IntegerUtils.notEquals(globalMap.get("mod"), 0)) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "addOne", System.currentTimeMillis()));
				globalMap.put("pages", IntegerUtils.initObject(globalMap.get("pages")) + 1);
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "createPick01", System.currentTimeMillis()));
			Map pick01Map = (Map)globalMap.get("pick01");
			pick01Map = new HashMap();
			// The map is stored before it is filled. The later puts go into the same object, so
			// the page data, page count and current page are all under "pick01".
			globalMap.put("pick01", pick01Map);
			pick01Map.put("data", (List)globalMap.get("accountList"));
			pick01Map.put("pages", IntegerUtils.initObject(globalMap.get("pages")));
			pick01Map.put("page", IntegerUtils.initObject(globalMap.get("page")));
			
			copyMapToVO(globalMap, outputVO);
			// A non-empty isSuccess already copied into the output is kept. "Y" is filled in only
			// when no step set one.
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
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getSourceAccountNo", System.currentTimeMillis()));
			// The account and instruction fields arrive as maps, and only their "value" entry is
			// used. When a field is absent, its "...Value" key is left unset.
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
			// A new system reference number is generated on every call, so repeating the call
			// gives a different number.
			globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetServiceName", System.currentTimeMillis()));
			globalMap.put("serviceMap", basePreparePendingTaskGetServiceName(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getServiceName", System.currentTimeMillis()));
			Map serviceResult = (Map)globalMap.get("serviceMap");
			if (serviceResult != null) {
			globalMap.put("serviceName", StringUtils.initObject(serviceResult.get("name")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetServiceMenuChTenant", System.currentTimeMillis()));
			// "resultMap" is reused by the next lookup. serviceMenuChTenantId must be read before
			// the corp user group lookup overwrites that key.
			globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getServiceMenuChTenantId", System.currentTimeMillis()));
			Map serviceMenuResult = (Map)globalMap.get("resultMap");
			if (serviceMenuResult != null) {
			globalMap.put("serviceMenuChTenantId", StringUtils.initObject(serviceMenuResult.get("serviceMenuChTenantId")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetCorpUserGroupChTenantId", System.currentTimeMillis()));
			globalMap.put("resultMap", basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getCorpUserGroupChTenantId", System.currentTimeMillis()));
			Map corpUserGroupResult = (Map)globalMap.get("resultMap");
			if (corpUserGroupResult != null) {
			globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(corpUserGroupResult.get("corpUserGroupChTenantId")));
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
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "initiateTotalCharge", System.currentTimeMillis()));
			// Totals start at zero, so a null or empty charge list yields 0 for both.
			globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
			globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "loopingChargeList", System.currentTimeMillis()));
			List chargeList = (List)globalMap.get("chargeList");
			if (chargeList != null && chargeList.size() > 0) {
				for (int index = 0; index < chargeList.size(); index++) {
					Map chargeMap = (Map)chargeList.get(index);
					globalMap.put("chargeMap_loop", chargeMap);
					logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "addDebitCharges", System.currentTimeMillis()));
					// Each entry adds its debitEquivalentAmount and creditEquivalentAmount.
					// Entries of 1.50 and 2.25 give a debit total of 3.75.
					globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
					logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "addCreditCharges", System.currentTimeMillis()));
					globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject(((Map)globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
				}
				// The loop entry is removed so it is not copied into the output VO.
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
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareConfirm", "getInstructionAt", System.currentTimeMillis()));
			// This is the same extraction as in preparePendingTask. A missing instructionAt or
			// sourceAccountNo leaves its "...Value" key unset.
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
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "Log", System.currentTimeMillis()));
			logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getConfigProperties", System.currentTimeMillis()));
			// Each step receives the map holding the results of the steps before it, so the order
			// must stay: config, exchange rates, charge list, then calculation. With putAll, a
			// later step's value replaces an earlier one under the same key.
			globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getAllExchangeRate", System.currentTimeMillis()));
			globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getChargesList", System.currentTimeMillis()));
			globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "callCalculateCharges", System.currentTimeMillis()));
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

}
