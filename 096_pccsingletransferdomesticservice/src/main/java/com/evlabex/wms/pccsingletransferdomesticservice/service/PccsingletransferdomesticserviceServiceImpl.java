package com.evlabex.wms.pccsingletransferdomesticservice.service;
import com.evlabex.wms.pccsingletransferdomesticservice.dao.PccsingletransferdomesticserviceDao;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryListInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryListOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

// Implements the beneficiary listing, pending-task preparation and confirm-preparation service operations.
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferdomesticserviceService 
{
    @Autowired
    private PccsingletransferdomesticserviceDao appDao;
    
	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferdomesticserviceServiceImpl.class);
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";
    
	/**
	 * Lists beneficiaries filtered by account number and alias, scoped by user group or corporate,
	 * with paging data in pick01.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetBeneficiaryListOutput getBeneficiaryList(GetBeneficiaryListInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		GetBeneficiaryListOutput outputVO = new GetBeneficiaryListOutput();

		// The validated map becomes the working map for every later step. On "N" the method
		// returns before any input is copied or queried.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
	        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
        
		try
		{
			// VO fields are copied over the validated map, so a VO field wins over a map entry
			// with the same key.
			copyVOToMap(inputVO, globalMap);
				
			if(globalMap.get("accountNo") == null)
			{
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setAccountNo", new Date().getTime()));
				globalMap.put("accountNo", StringUtils.initObject(""));
				
			}
			if(globalMap.get("aliasName") == null)
			{
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setAliasName", new Date().getTime()));
				globalMap.put("aliasName", StringUtils.initObject(""));
				
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "appendWildcardAccountNo", new Date().getTime()));
			// Wraps the filter in "%" on both sides, so an absent filter becomes just the
			// wildcards. The null defaults above must run first.
			globalMap.put("accountNo", "%".concat(StringUtils.initObject(globalMap.get("accountNo"))));
			globalMap.put("accountNo", ((String)globalMap.get("accountNo")).concat("%"));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "appendWildcardAliasName", new Date().getTime()));
			globalMap.put("aliasName", "%".concat(StringUtils.initObject(globalMap.get("aliasName"))));
			globalMap.put("aliasName", ((String)globalMap.get("aliasName")).concat("%"));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getOffset", new Date().getTime()));
			// Offset is page times limit, so page counts from zero: page 2 with limit 10 skips 20
			// rows. A missing limit fails the Integer unboxing, and the catch below turns that
			// into an "N" response.
			globalMap.put("offset", IntegerUtils.initObject(globalMap.get("page")) * ((Integer) globalMap.get("limit")));

			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getScopeFromUserGroup", new Date().getTime()));
			globalMap.put("scopeMap", baseGetBeneficiaryListGetScopeFromUserGroup(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setScope", new Date().getTime()));
			// When the scope lookup returns null, "scope" is left as it came in, which usually
			// means the corporate branch is taken.
			Map scopeMap = (Map) globalMap.get("scopeMap");
			if (scopeMap != null)
				globalMap.put("scope", StringUtils.initObject(scopeMap.get("scope")));
			// Only the exact scope "User Group" selects the user-group queries. Any other or
			// missing scope uses the corporate queries.
			if (StringUtils.equals(globalMap.get("scope"), "User Group"))
			{
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "GetBenefByUserGroupCount", new Date().getTime()));
				globalMap.put("countMap", baseGetBeneficiaryListGetBenefByUserGroupCount(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "GetBenefByUserGroup", new Date().getTime()));
				globalMap.put("accountList", baseGetBeneficiaryListGetBenefByUserGroup(globalMap));
			}
			else
			{
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getBenefCorpCount", new Date().getTime()));
				globalMap.put("countMap", baseGetBeneficiaryListGetBenefCorpCount(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getBeneficiaryByCorporate", new Date().getTime()));
				globalMap.put("accountList", baseGetBeneficiaryListGetBeneficiaryByCorporate(globalMap));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setCount", new Date().getTime()));
			// With a null count result, totalRecord keeps whatever value the input held. The page
			// math below reads it either way.
			Map countMap = (Map) globalMap.get("countMap");
			if (countMap != null)
				globalMap.put("totalRecord", IntegerUtils.initObject(countMap.get("idCount")));
			
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "callFormatBeneDataForUIData", new Date().getTime()));
			// Runs after the count and list lookups and before pick01 is built, because pick01
			// takes its rows from the "newAccountList" entry this merge supplies.
			globalMap.putAll(baseGetBeneficiaryListCallFormatBeneDataForUIData(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getNbPages", new Date().getTime()));
			// Page count is rounded up: 25 records with limit 10 gives 2 here, mod 5, then 3
			// pages. A limit of 0 throws ArithmeticException, which ends as an "N" response.
			globalMap.put("pages", IntegerUtils.initObject(globalMap.get("totalRecord")) / ((Integer) globalMap.get("limit")));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getModulus", new Date().getTime()));
			globalMap.put("mod", IntegerUtils.initObject(globalMap.get("totalRecord")) % ((Integer) globalMap.get("limit")));
			if(IntegerUtils.notEquals(globalMap.get("mod"),0)){logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "addOne", new Date().getTime()));globalMap.put("pages", IntegerUtils.initObject(globalMap.get("pages")) + 1);};
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "createPick01", new Date().getTime()));
			Map pick01 = (Map) globalMap.get("pick01");
			// pick01 is always a fresh map, so any pick01 that came in with the input is replaced.
			pick01 = new HashMap();
			globalMap.put("pick01", pick01);
			pick01.put("data", (List) globalMap.get("newAccountList"));
			pick01.put("pages", IntegerUtils.initObject(globalMap.get("pages")));
			pick01.put("page", IntegerUtils.initObject(globalMap.get("page")));
			
			copyMapToVO(globalMap, outputVO);
			// A step may already have set isSuccess through copyMapToVO. "Y" is only the default
			// when none was set, so an "N" set earlier is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE));
			}

        }
		catch (Exception e)
		{
        	// The exception is caught inside the method and never reaches the transactional proxy,
        	// so rollbackFor does not act on it. Callers only see isSuccess "N" and the exception
        	// message.
        	logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Prepares a pending task. It flattens the selected source, beneficiary and instruction values
	 * and looks up the service and tenant ids.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
	        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
        
		try
		{
			copyVOToMap(inputVO, globalMap);
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getSourceAccountNo", new Date().getTime()));
			Map sourceAccountNo = (Map) globalMap.get("sourceAccountNo");
			// Each selection arrives as a map, and only its "value" entry is kept. A missing
			// selection leaves the flat key unset.
			if (sourceAccountNo != null)
				globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNo.get("value")));

			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getBeneficiaryAccountNo", new Date().getTime()));
			Map beneficiaryAccountNo = (Map) globalMap.get("beneficiaryAccountNo");
			if (beneficiaryAccountNo != null)
				globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNo.get("value")));

			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getInstructionAt", new Date().getTime()));
			Map instructionAt = (Map) globalMap.get("instructionAt");
			if (instructionAt != null)
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAt.get("value")));

			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "generateRefNo", new Date().getTime()));
			// A new reference is generated on every call, so repeating the request gives a
			// different systemReferenceNo.
			globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetServiceName", new Date().getTime()));
			globalMap.put("serviceMap", basePreparePendingTaskGetServiceName(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getServiceName", new Date().getTime()));
			Map serviceMap = (Map) globalMap.get("serviceMap");
			if (serviceMap != null)
				globalMap.put("serviceName", StringUtils.initObject(serviceMap.get("name")));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetServiceMenuChTenant", new Date().getTime()));
			globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getServiceMenuChTenantId", new Date().getTime()));
			Map resultMap = (Map) globalMap.get("resultMap");
			if (resultMap != null)
				globalMap.put("serviceMenuChTenantId", StringUtils.initObject(resultMap.get("serviceMenuChTenantId")));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetCorpUserGroupChTenantId", new Date().getTime()));
			// This reuses the "resultMap" key and overwrites the tenant-menu result, so
			// serviceMenuChTenantId must be read before this call.
			globalMap.put("resultMap", basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getCorpUserGroupChTenantId", new Date().getTime()));
			 resultMap = (Map) globalMap.get("resultMap");
			if (resultMap != null)
				globalMap.put("corpUserGroupChTenantId", StringUtils.initObject(resultMap.get("corpUserGroupChTenantId")));
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE));
			}

        }
		catch (Exception e)
		{
        	logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Flattens the instruction, source account and beneficiary bank selections for the confirm
	 * step. No lookups are made.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		PrepareConfirmOutput outputVO = new PrepareConfirmOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
	        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
        
		try
		{
			copyVOToMap(inputVO, globalMap);
			
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareConfirm", "getInstructionAt", new Date().getTime()));
			Map instructionAt = (Map) globalMap.get("instructionAt");
			if (instructionAt != null)
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAt.get("value")));

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareConfirm", "getSourceAccountNo", new Date().getTime()));
			Map sourceAccountNo = (Map) globalMap.get("sourceAccountNo");
			if (sourceAccountNo != null)
				globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNo.get("value")));

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareConfirm", "getBeneficiaryBank", new Date().getTime()));
			Map beneficiaryBank = (Map) globalMap.get("beneficiaryBank");
			// The bank code comes from the selection's "value" and the display name from its
			// "text".
			if (beneficiaryBank != null) {
				globalMap.put("beneficiaryBankCode", StringUtils.initObject(beneficiaryBank.get("value")));
				globalMap.put("beneficiaryBankName", StringUtils.initObject(beneficiaryBank.get("text")));
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE));
			}

        }
		catch (Exception e)
		{
        	logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
}
