/*
 * Runs the domestic single-transfer operations over one shared request map: beneficiary and bank
 * lookups, pending-task preparation and detail, confirm and release checks, charge and forex
 * calculation, transfer execution and batch rescheduling. Each public operation validates its
 * input map with ValidationUtils and returns early with isSuccess N if that fails. Otherwise it
 * copies the input VO's bean properties into the map, runs its steps in order and copies matching
 * keys back into the output VO. Most steps are private helpers that read map keys, call the DAO,
 * another operation here or a remote service, and return a map that is merged back. A helper
 * throws CommonException when its callee reports N, and each operation's catch turns any exception
 * into isSuccess N with the exception text.
 */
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
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteTransactionOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.PrepareParametersOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.DetailPendingTaskInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.DetailPendingTaskOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryBankListInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryBankListOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ReleaseDomesticInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ReleaseDomesticOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ConcatAddressOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryTypeByChannelTenantInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetBeneficiaryTypeByChannelTenantOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateConfirmInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateConfirmOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateExecuteInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateExecuteOutput;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteBatchInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ExecuteBatchOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxForTerminateInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxForTerminateOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetTrxByRefNoInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.GetTrxByRefNoOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesAndUpdateForexInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.CalculateChargesAndUpdateForexOutput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.FormatBeneDataForUIDataInput;
import com.evlabex.wms.pccsingletransferdomesticservice.vo.FormatBeneDataForUIDataOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

// Implements the beneficiary listing, pending-task preparation and confirm-preparation service operations.
@Service
public class PccsingletransferdomesticserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferdomesticserviceService 
{
    /**
     * Every database read and write in this class goes through this DAO. Each DAO method receives
     * the whole shared map as its parameter map, so the keys prepared before a call decide what
     * the query or update sees.
     */
    @Autowired
    private PccsingletransferdomesticserviceDao appDao;
    
	/**
	 * Each public operation logs its input and output VO with logger.info, but only inside an
	 * isDebugEnabled check, so those dumps appear only when debug logging is on for this class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferdomesticserviceServiceImpl.class);
    /**
     * Key names in the shared request map. Quoted literals used further down with the same text
     * refer to the same entries.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    /**
     * Status key. ValidationUtils and most helpers write Y or N here, and copyMapToVO carries it
     * into the output VO. An N from validation stops an operation before any of its steps run.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";
    
	/**
	 * Pages through the saved beneficiaries visible to the caller. The account-number and alias
	 * filters are wrapped in percent signs, and the row offset is derived from page and limit. A
	 * scope lookup chooses between user-group and corporate queries, each of which runs a count
	 * and a page fetch. The rows are then reshaped by formatBeneDataForUIData and returned inside
	 * pick01 together with the page count and the requested page.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetBeneficiaryListOutput getBeneficiaryList(GetBeneficiaryListInput inputVO, Map inputMap) {
        // Logs the input VO, at info level but only when debug is enabled.
        if (logger.isDebugEnabled()) logger.info(inputVO.toString());

		GetBeneficiaryListOutput outputVO = new GetBeneficiaryListOutput();

		// Returns the working map for this call. When its isSuccess is N, the status and message
		// are copied to the output and the method returns before any DAO work is done.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// Only the exact text N counts as a validation failure here; any other status, or none,
		// lets the operation continue.
		if ("N".equals(globalMap.get(IS_SUCCESS)))
		{
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			
	        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
        
		try
		{
			// Puts every readable property of the input VO into the map, including properties that
			// are null. A filter left unset on the VO therefore replaces any earlier map value
			// with null, which is why the two null checks below exist.
			copyVOToMap(inputVO, globalMap);
				
			// A missing filter is replaced with a blank string so that the wildcard step below has
			// a string to wrap.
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
			// Surrounds the filter with percent signs in two steps, first the leading one and then
			// the trailing one. For example, a filter of 123 ends up as %123%. The alias filter is
			// treated the same way just below.
			globalMap.put("accountNo", "%".concat(StringUtils.initObject(globalMap.get("accountNo"))));
			globalMap.put("accountNo", ((String)globalMap.get("accountNo")).concat("%"));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "appendWildcardAliasName", new Date().getTime()));
			globalMap.put("aliasName", "%".concat(StringUtils.initObject(globalMap.get("aliasName"))));
			globalMap.put("aliasName", ((String)globalMap.get("aliasName")).concat("%"));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getOffset", new Date().getTime()));
			// Computes the row offset as page times limit, so pages count from zero: page 2 with
			// limit 10 gives offset 20. limit must already be an Integer in the map; a missing or
			// differently typed value throws, and the catch reports N.
			globalMap.put("offset", IntegerUtils.initObject(globalMap.get("page")) * ((Integer) globalMap.get("limit")));

			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getScopeFromUserGroup", new Date().getTime()));
			// Looks up the scope setting for the caller's user group. Like the other
			// beneficiary-list helpers, it also resets isSuccess to Y and message to blank.
			globalMap.put("scopeMap", baseGetBeneficiaryListGetScopeFromUserGroup(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "setScope", new Date().getTime()));
			Map scopeMap = (Map) globalMap.get("scopeMap");
			// If no scope row is found, the scope entry keeps whatever the map already held.
			if (scopeMap != null)
				globalMap.put("scope", StringUtils.initObject(scopeMap.get("scope")));
			// Only the exact text User Group selects the user-group queries. Any other scope,
			// including a missing one, falls through to the corporate-wide count and list.
			if (StringUtils.equals(globalMap.get("scope"), "User Group"))
			{
				logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "GetBenefByUserGroupCount", new Date().getTime()));
				// The count and the page fetch receive the same map, so both see the wildcard
				// filters and the offset set above.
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
			Map countMap = (Map) globalMap.get("countMap");
			// totalRecord is taken from the idCount column of the count row. With no count row,
			// totalRecord keeps whatever the map already held.
			if (countMap != null)
				globalMap.put("totalRecord", IntegerUtils.initObject(countMap.get("idCount")));
			
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "callFormatBeneDataForUIData", new Date().getTime()));
			// Reshapes accountList into newAccountList. The helper returns structure and
			// newAccountList, and they are merged here so that pick01 can read the formatted list.
			globalMap.putAll(baseGetBeneficiaryListCallFormatBeneDataForUIData(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getNbPages", new Date().getTime()));
			// Page count is a ceiling division split into two steps. With 23 records and limit 10,
			// integer division gives 2 and the remainder is 3, so the next step raises pages to 3.
			// With 0 records, pages stays 0. A zero limit throws ArithmeticException, which is
			// reported as N.
			globalMap.put("pages", IntegerUtils.initObject(globalMap.get("totalRecord")) / ((Integer) globalMap.get("limit")));
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "getModulus", new Date().getTime()));
			globalMap.put("mod", IntegerUtils.initObject(globalMap.get("totalRecord")) % ((Integer) globalMap.get("limit")));
			// One extra page is added only when the division left a remainder, which covers a
			// partially filled last page.
			if(IntegerUtils.notEquals(globalMap.get("mod"),0)){logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "addOne", new Date().getTime()));globalMap.put("pages", IntegerUtils.initObject(globalMap.get("pages")) + 1);};
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryList", "createPick01", new Date().getTime()));
			Map pick01 = (Map) globalMap.get("pick01");
			// pick01 is rebuilt on every call as a new map. It holds the formatted rows under
			// data, the page count and the requested page, and copyMapToVO passes it to the output
			// VO by name.
			pick01 = new HashMap();
			globalMap.put("pick01", pick01);
			pick01.put("data", (List) globalMap.get("newAccountList"));
			pick01.put("pages", IntegerUtils.initObject(globalMap.get("pages")));
			pick01.put("page", IntegerUtils.initObject(globalMap.get("page")));
			
			// Fills every writable output property from the map key of the same name. As a result,
			// the isSuccess and message left by the last helper become the output status.
			copyMapToVO(globalMap, outputVO);
			// When no step left a status in the map, the call is reported as successful, carrying
			// the map's message.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage( (String) globalMap.get(MESSAGE));
			}

        }
		catch (Exception e)
		{
        	// Every exception thrown by the steps above ends here. It is logged and turned into
        	// isSuccess N with the exception text. It does not leave the method, so callers see a
        	// failure only through the output status.
        	logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
        if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Prepares the fields of a new pending task. It unwraps the selected source account,
	 * beneficiary account and instruction time from their option maps and generates a system
	 * reference number. It also looks up the service name, the service-menu channel-tenant id and
	 * the corporate user-group channel-tenant id, each through a DAO query that reads the map.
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
			// Option fields arrive as maps whose value entry holds the selected item. Only value
			// is kept, stored under the same name with a Value suffix. A missing option map leaves
			// the Value key unset.
			Map sourceAccountNo = (Map) globalMap.get("sourceAccountNo");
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
			// A new reference number is generated on every call, so preparing the same task twice
			// yields two different numbers.
			globalMap.put("systemReferenceNo", WMSUtils.generateTransactionNo());
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetServiceName", new Date().getTime()));
			// The service-name query reads the map as its parameters. The name column of the
			// returned row becomes serviceName, and a null row leaves serviceName as it was.
			globalMap.put("serviceMap", basePreparePendingTaskGetServiceName(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getServiceName", new Date().getTime()));
			Map serviceMap = (Map) globalMap.get("serviceMap");
			if (serviceMap != null)
				globalMap.put("serviceName", StringUtils.initObject(serviceMap.get("name")));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetServiceMenuChTenant", new Date().getTime()));
			// resultMap is reused for both id lookups, so each id is read out right after its own
			// lookup. Moving a read after the second lookup would take the id from the wrong row.
			globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "getServiceMenuChTenantId", new Date().getTime()));
			Map resultMap = (Map) globalMap.get("resultMap");
			if (resultMap != null)
				globalMap.put("serviceMenuChTenantId", StringUtils.initObject(resultMap.get("serviceMenuChTenantId")));
			logger.debug(String.format("%s - %s, currentTime: %d", "preparePendingTask", "GetCorpUserGroupChTenantId", new Date().getTime()));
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
	 * Unpacks the option maps the confirm step needs. Instruction time and source account keep
	 * their value entries, and the beneficiary bank is split into a code and a name. No remote
	 * call or DAO query is made.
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
			// The bank option's value is kept as the bank code and its text as the bank name.
			// executeTransaction later sends both to the beneficiary save and to the host
			// transfer.
			Map beneficiaryBank = (Map) globalMap.get("beneficiaryBank");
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

    /**
     * Builds the executeTransaction input from a pending record's keys and runs it. Several keys
     * are renamed along the way: tenant becomes tenantCode, createdBy becomes userId, and the
     * Value keys feed the plain account fields. An N status throws CommonException. Otherwise the
     * host outcome, the equivalent amounts and rates, and the transaction status are returned for
     * executeBatch to merge.
     */
    private Map baseExecuteBatchCallExecuteTransaction(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        ExecuteTransactionInput inputVO = new ExecuteTransactionInput();
        inputVO.setStructure(StringUtils.initObject(globalMap
                .get("structure")));
        inputVO.setBeneficiarySaveToFlag(BooleanUtils.initObject(globalMap
                .get("beneficiarySaveToFlag")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap
                .get("serviceCode")));
        inputVO.setCorpId(StringUtils
                .initObject(globalMap.get("corpId")));
        inputVO.setTenantCode(StringUtils
                .initObject(globalMap.get("tenant")));
        inputVO.setTrxAmount(BigDecimalUtils
                .initObject(globalMap.get("trxAmount")));
        inputVO.setBeneficiaryAccountNo(StringUtils.initObject(globalMap
                .get("beneficiaryAccountNoValue")));
        inputVO.setPostingRefNo(StringUtils.initObject(globalMap
                .get("postingRefNo")));
        inputVO.setSourceAccountNo(StringUtils.initObject(globalMap
                .get("sourceAccountNoValue")));
        inputVO
                .setChannel(StringUtils.initObject(globalMap.get("channel")));
        inputVO.setTrxCurrency(StringUtils.initObject(globalMap
                .get("trxCurrency")));
        inputVO.setBeneficiaryAccountName(StringUtils.initObject(globalMap
                .get("beneficiaryAccountName")));
        inputVO.setUserId(StringUtils
                .initObject(globalMap.get("createdBy")));
        inputVO.setSystemReferenceNo(StringUtils.initObject(globalMap
                .get("systemReferenceNo")));
        inputVO.setRemark(StringUtils
                .initObject(globalMap.get("remark")));
        inputVO.setLanguageListString(StringUtils.initObject(globalMap
                .get("languageListString")));
        inputVO.setBeneficiaryType(StringUtils.initObject(globalMap
                .get("beneficiaryType")));
        inputVO.setBeneficiaryAddress(StringUtils.initObject(globalMap
                .get("beneficiaryAddress")));
        inputVO.setBeneficiaryResidentStatus(StringUtils.initObject(globalMap
                .get("beneficiaryResidentStatus")));
        inputVO.setBeneficiaryResidentCountry(StringUtils.initObject(globalMap
                .get("beneficiaryResidentCountry")));
        // chargesInfo is passed through as a list and ends up in the host transfer request
        // unchanged.
        inputVO.setChargesInfo((List) globalMap.get("chargesInfo"));
        inputVO.setBeneficiaryBankName(StringUtils.initObject(globalMap
                .get("beneficiaryBankName")));
        inputVO.setBeneficiaryBankCode(StringUtils.initObject(globalMap
                .get("beneficiaryBankCode")));
        inputVO.setUserGroupId(StringUtils.initObject(globalMap
                .get("userGroupId")));
        inputVO.setBeneficiaryAddress2(StringUtils.initObject(globalMap
                .get("beneficiaryAddress2")));
        inputVO.setBeneficiaryAddress1(StringUtils.initObject(globalMap
                .get("beneficiaryAddress1")));
        inputVO.setBeneficiaryAddress3(StringUtils.initObject(globalMap
                .get("beneficiaryAddress3")));
        inputVO.setBeneficiaryAliasName(StringUtils.initObject(globalMap
                .get("beneficiaryAliasName")));
        inputVO.setIdenticalStatus(StringUtils.initObject(globalMap
                .get("identicalStatus")));
        inputVO.setTrxRelationshipValue(StringUtils.initObject(globalMap
                .get("trxRelationshipValue")));
        inputVO.setTrxPurposeValue(StringUtils.initObject(globalMap
                .get("trxPurposeValue")));
        inputVO.setBeneficiaryCategoryValue(StringUtils.initObject(globalMap
                .get("beneficiaryCategoryValue")));
        inputVO.setLhbuPurposeCodeValue(StringUtils.initObject(globalMap
                .get("lhbuPurposeCodeValue")));
        inputVO.setLhbuDocumentTypeValue(StringUtils.initObject(globalMap
                .get("lhbuDocumentTypeValue")));
        inputVO.setLhbuDocumentTypeDescription(StringUtils.initObject(globalMap
                .get("lhbuDocumentTypeDescription")));
        inputVO
                .setServicingBranch(StringUtils.initObject(globalMap.get("servicingBranch")));
        inputVO.setEmailNotif(StringUtils
                .initObject(globalMap.get("emailNotif")));
        inputVO
                .setSmsNotif(StringUtils.initObject(globalMap.get("smsNotif")));
        // The source account detail and both equivalent maps are passed as maps;
        // executeTransaction unpacks account fields, amounts and rates from them.
        inputVO.setSourceAccountDetail((Map) globalMap
                .get("sourceAccountDetail"));
        inputVO.setDebitEquivalent((Map) globalMap.get("debitEquivalent"));
        inputVO
                .setCreditEquivalent((Map) globalMap.get("creditEquivalent"));

        // Calls executeTransaction directly on this object. Spring's proxy is therefore bypassed,
        // and that method's @Transactional setting adds no boundary of its own: it runs inside
        // this call's transaction. The current map is passed as its input map.
        ExecuteTransactionOutput outputVO = this.executeTransaction(
                inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        // executeTransaction reports a host rejection through isHostSuccess and the transaction
        // status rather than by throwing. A host failure therefore does not by itself trigger the
        // CommonException below.
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("debitEquivalentAmount", outputVO
                    .getDebitEquivalentAmount());
            result.put("creditEquivalentAmount", outputVO
                    .getCreditEquivalentAmount());
            result.put("debitExchangeRate", outputVO.getDebitExchangeRate());
            result
                    .put("creditExchangeRate", outputVO.getCreditExchangeRate());
            result.put("hostMessage", outputVO.getHostMessage());
            // isHostSuccess is returned so that executeBatch can decide whether to reschedule a
            // recurring instruction.
            result.put("isHostSuccess", outputVO.getIsHostSuccess());
            result.put("trxStatusCode", outputVO.getTrxStatusCode());
            result.put("trxStatusName", outputVO.getTrxStatusName());
            // masukin value ke multi output
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Asks the instruction-mode service for the run that follows instructionTime, using the stored
     * recurring type and interval. The reply's instructionDate is returned as nextRecurringDate,
     * which the valid-date step reads next. An N reply throws CommonException.
     */
    private Map baseExecuteBatchCallGenerateNextRecurringDate(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("recurringType", StringUtils.initObject(globalMap
                .get("insRecurringTypeValue")));
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap
                .get("instructionTime")));
        mapInput.put("interval", IntegerUtils.initObject(globalMap
                .get("insRecurringIntervalValue")));

        // Structure, start time, timeout and ancestor list are forwarded from the map as they are,
        // so the raw structure value replaces the initObject version put just above.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // callService is inherited. As in every map-based remote call in this class, the request
        // map is passed as both arguments.
        Map mapOutput = (Map) this.callService("pccinstructionmodeservice",
                "generateNextRecurringDate", new Object[] { mapInput, mapInput});

        // A status other than N, including a missing one, is accepted. In that case the reply's
        // status and message are copied into the shared map.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("nextRecurringDate", mapOutput.get("instructionDate"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Sends the candidate nextRecurringDate to the instruction-mode service together with the
     * recurring window, the non-working-day rule, service code, currency, type, interval and
     * tenant. The reply's resultDate is returned; executeBatch reschedules only when it is
     * non-null.
     */
    private Map baseExecuteBatchCallGetValidRecurringDate(Map globalMap)
            throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap
                .get("insRecurringStartDate")));
        mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap
                .get("insRecurringEndDate")));
        mapInput.put("nonWorkingDayInstruction", StringUtils
                .initObject(globalMap.get("insNonWorkingDayValue")));
        mapInput.put("serviceCode",
                StringUtils.initObject(globalMap.get("serviceCode")));
        mapInput.put("trxCurrency",
                StringUtils.initObject(globalMap.get("trxCurrency")));
        // The candidate date is read from nextRecurringDate, the key the generate-next step
        // returns.
        mapInput.put("instructionDate", DateUtils.convertToLong(globalMap
                .get("nextRecurringDate")));
        mapInput.put("recurringType", StringUtils
                .initObject(globalMap.get("insRecurringTypeValue")));
        mapInput.put("interval", IntegerUtils.initObject(globalMap
                .get("insRecurringIntervalValue")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("pccinstructionmodeservice",
                "getValidRecurringDate", new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("resultDate", mapOutput.get("resultDate"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Updates the stored domestic record from the map's keys, including the newPostingRefNo and
     * resultDate set just before this call. It then reports success with a saved message. A DAO
     * exception propagates to executeBatch's catch.
     */
    private void baseExecuteBatchUpdateDomestic(Map globalMap)
            throws Exception {
        appDao.baseExecuteBatchUpdateDomestic(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Runs the pending-for-terminate query with the map as its parameters and resets isSuccess to
     * Y and message to blank.
     */
    private List baseGetAllPendingTrxForTerminateGetTrxList(
            Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllPendingTrxForTerminateGetTrxList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Runs the by-reference transaction query with the map as its parameters and resets the status
     * the same way.
     */
    private List baseGetTrxByRefNoGetTrxList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetTrxByRefNoGetTrxList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Fetches the source account's details from the account portfolio service. The account number
     * is read from the raw sourceAccountNo key, and a fixed date-time pattern is sent as
     * dateFormat. The reply's accountDetail is returned as sourceAccountDetail; an N reply throws.
     */
    private Map baseCalculateChargesAndUpdateForexGetSourceAccountDetail(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("corporateId", StringUtils.initObject(globalMap
                .get("corpId")));
        mapInput.put("userId", StringUtils
                .initObject(globalMap.get("userId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap
                .get("sourceAccountNo")));

        mapInput.put("dateFormat", StringUtils
                .initObject("yyyy-MM-dd HH:mm:ss"));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService(
                "pccuaccountportfolioservice", "getAccountDetail",
                new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("sourceAccountDetail", mapOutput.get("accountDetail"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Builds the getAndCalculateCharges input for the forex flow. Here the beneficiary currency is
     * taken from trxCurrency and trxUsage is passed through from the map. The pending-task detail
     * helper instead uses beneficiaryAccountCurrency and a usage of 0. The returned map carries
     * config attributes, rates, local currency, charge list and both charge totals.
     */
    private Map baseCalculateChargesAndUpdateForexCallGetAndCalculateCharges(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
        inputVO.setStructure(StringUtils.initObject(globalMap
                .get("structure")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap
                .get("serviceCode")));
        inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
        inputVO
                .setChannelTenantId(StringUtils.initObject(globalMap
                        .get("channelTenantId")));
        inputVO.setCorpId(StringUtils
                .initObject(globalMap.get("corpId")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap
                .get("tenantCode")));
        inputVO.setExchangeRate(StringUtils.initObject(globalMap
                .get("exchangeRate")));
        inputVO.setTrxAmount(BigDecimalUtils
                .initObject(globalMap.get("trxAmount")));
        inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap
                .get("sourceAccountCurrency")));
        inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap
                .get("trxCurrency")));
        inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap
                .get("sourceAccountIsDebit")));
        inputVO.setTrxCurrency(StringUtils.initObject(globalMap
                .get("trxCurrency")));
        inputVO.setTrxUsage(IntegerUtils.initObject(globalMap
                .get("trxUsage")));

        // Called directly on this object, so it shares the current transaction and receives the
        // current map as its input map.
        GetAndCalculateChargesOutput outputVO = this
                .getAndCalculateCharges(inputVO, globalMap);

        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("attributeMap", outputVO.getAttributeMap());
            result.put("exchangeRateMap", outputVO.getExchangeRateMap());
            result.put("localCurrency", outputVO.getLocalCurrency());
            result.put("chargeList", outputVO.getChargeList());
            result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
            result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
            // masukin value ke multi output
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Updates and checks the bank forex limit for a single charge. bankForexLimitMap is read from
     * chargeMap_loop, so the caller must first set chargeMap_loop to the current charge; without
     * it, the cast throws NullPointerException. An N reply from the limit service throws
     * CommonException.
     */
    private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("bankForexLimitMap", (Map) ((Map) globalMap
                .get("chargeMap_loop")).get("bankForexLimitMap"));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap
                .get("channelTenantId")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("pccculimitservice",
                "updateAndValidateForexLimitData", new Object[] { mapInput, mapInput });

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
     * Asks the helper service to convert trxAmount into debit-side and credit-side equivalents. It
     * uses the config attributes, rate type and rate map merged by the charges step, so that step
     * must run first. The debit currency is the source account currency and the credit currency is
     * trxCurrency. It returns the two equivalent maps.
     */
    private Map baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap
                .get("localCurrency")));
        mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap
                .get("trxCurrency")));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap
                .get("channelTenantId")));
        mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
        mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
        mapInput.put("rateMap", (Map)globalMap.get("exchangeRateMap"));
        mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap
                .get("trxAmount")));
        mapInput.put("isDebit", BooleanUtils.initObject(globalMap
                .get("sourceAccountIsDebit")));
        mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap
                .get("sourceAccountCurrency")));
        mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap
                .get("trxCurrency")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("helperutilsservice",
                "calculateAmountEquivalent", new Object[] { mapInput, mapInput });

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
            result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Performs the same limit update as for a charge, but for the principal amount. The limit map
     * comes from bankForexLimitMapDebit, and the caller invokes this only when that map is
     * non-empty.
     */
    private Map baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(
            Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap
                .get("structure")));
        mapInput.put("bankForexLimitMap", (Map) globalMap
                .get("bankForexLimitMapDebit"));
        mapInput.put("channelTenantId", StringUtils.initObject(globalMap
                .get("channelTenantId")));

        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) this.callService("pccculimitservice",
                "updateAndValidateForexLimitData", new Object[] { mapInput, mapInput });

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
     * Copies bean properties into the map by name, using java.beans introspection. Introspector
     * also reports the class property, so the map gains a class entry holding the VO's Class.
     * Properties whose getter returns null are still put, replacing any earlier value under the
     * same key.
     */
    private void copyVOToMap(Object srcVO, Map destMap)
            throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo beanInfo = Introspector.getBeanInfo(srcVO.getClass());
        PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor property : properties) {
            Method readMethod = property.getReadMethod();
            if (readMethod != null)
                destMap.put(property.getName(), readMethod.invoke(srcVO));

        }
    }

    /**
     * Sets every writable VO property from the map entry of the same name, so keys must match
     * property names exactly and a missing key sets null. A BigInteger is narrowed with intValue,
     * which keeps only the low 32 bits: 4294967297 becomes 1. A value whose type does not fit the
     * setter makes invoke throw IllegalArgumentException, and the caller's catch reports it as N.
     */
    private void copyMapToVO(Map srcMap, Object destVO)
            throws IntrospectionException, InvocationTargetException,
            IllegalAccessException {
        BeanInfo beanInfo = Introspector.getBeanInfo(destVO.getClass());
        PropertyDescriptor[] properties = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor property : properties) {
            Method writeMethod = property.getWriteMethod();
            if (writeMethod != null) {
                // The BigInteger case is handled separately because DAO rows can carry BigInteger
                // counts while the VO properties take int or Integer.
                if (srcMap.get(property.getName()) != null && srcMap.get(property.getName()) instanceof BigInteger) {
                    writeMethod.invoke(destVO, ((BigInteger) srcMap.get(property.getName())).intValue());
                } else {
                    writeMethod.invoke(destVO, srcMap.get(property.getName()));
                }
            }

        }
    }

	/**
	 * Copies the request data into a map, unpacks the nested JSON sections into flat
	 * entries, and copies the result back to the output object.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
	@SuppressWarnings({"rawtypes", "unchecked"})
	public PrepareParametersOutput prepareParameters(PrepareParametersInput inputVO, Map inputMap) {
		// releaseDomestic reaches this operation through baseReleaseDomesticCallPrepareParameters,
		// passing its own map as inputMap. The flat keys produced here are the ones that helper
		// reads back by getter name.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		/* prepare output parameters */
		PrepareParametersOutput outputVO = new PrepareParametersOutput();

		/* validate Server Service Implementation */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Only an exact N from validation stops the flattening; the output then carries the
		// validation status and message unchanged.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		/* end of validation */

		try {
			/* convert VO to map */
			copyVOToMap(inputVO, globalMap);

			/* mapping variable */
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromDetailJSON", System.currentTimeMillis()));
			// Takes session-level values such as corporate, channel, tenant, user group and branch
			// from detailJSON. This block must run before the next one, because it is what moves
			// singleTransferDomesticPT from detailJSON into the map. Without detailJSON, the next
			// block only sees whatever singleTransferDomesticPT the map already held.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON!=null){
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode")));
				globalMap.put("createdBy", StringUtils.initObject(detailJSON.get("createdBy")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("channel", StringUtils.initObject(detailJSON.get("channel")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId")));
				// Dates pass through DateUtils.convertToLong and the other scalar values through
				// the matching initObject helper before being stored under flat keys. List and map
				// values are stored with a cast only.
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSON.get("currentDate")));
				globalMap.put("corpName", StringUtils.initObject(detailJSON.get("corpName")));
				globalMap.put("userName", StringUtils.initObject(detailJSON.get("userName")));
				globalMap.put("menuName", StringUtils.initObject(detailJSON.get("menuName")));
				globalMap.put("channelTenantList", (List) detailJSON.get("channelTenantList"));
				globalMap.put("transactionType", StringUtils.initObject(detailJSON.get("transactionType")));
				globalMap.put("userGroupId", StringUtils.initObject(detailJSON.get("userGroupId")));
				globalMap.put("singleTransferDomesticPT", (Map) detailJSON.get("singleTransferDomesticPT"));
				globalMap.put("accountGroupId", StringUtils.initObject(detailJSON.get("accountGroupId")));
				globalMap.put("userGroupChTenantId", StringUtils.initObject(detailJSON.get("userGroupChTenantId")));
				globalMap.put("serviceName", StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("channelName", StringUtils.initObject(detailJSON.get("channelName")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("servicingBranch", StringUtils.initObject(detailJSON.get("servicingBranch")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromMapPT", System.currentTimeMillis()));
			Map singleTransferDomesticPT = (Map) globalMap.get("singleTransferDomesticPT");
			// Copies the transfer form fields. Option-style fields are kept as maps here and
			// unpacked into Value keys further down: accounts, purpose, relationship, codes,
			// recurring settings, non-working-day rule, beneficiary type and bank. Amount, dates
			// and flags are converted as they are copied.
			if(singleTransferDomesticPT!=null){
				globalMap.put("remark", StringUtils.initObject(singleTransferDomesticPT.get("remark")));
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferDomesticPT.get("serviceCode")));
				globalMap.put("identicalStatus", StringUtils.initObject(singleTransferDomesticPT.get("identicalStatus")));
				globalMap.put("trxRelationship", (Map) singleTransferDomesticPT.get("trxRelationship"));
				globalMap.put("smsNotif", StringUtils.initObject(singleTransferDomesticPT.get("smsNotif")));
				globalMap.put("beneficiaryAccountNo", (Map) singleTransferDomesticPT.get("beneficiaryAccountNo"));
				globalMap.put("trxPurpose", (Map) singleTransferDomesticPT.get("trxPurpose"));
				globalMap.put("sourceAccountNo", (Map) singleTransferDomesticPT.get("sourceAccountNo"));
				globalMap.put("lhbuPurposeCode", (Map) singleTransferDomesticPT.get("lhbuPurposeCode"));
				globalMap.put("insRecurringInterval", (Map) singleTransferDomesticPT.get("insRecurringInterval"));
				globalMap.put("beneficiaryResidentCountry", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryResidentCountry")));
				globalMap.put("instructionAt", (Map) singleTransferDomesticPT.get("instructionAt"));
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferDomesticPT.get("trxAmount")));
				globalMap.put("insNonWorkingDay", (Map) singleTransferDomesticPT.get("insNonWorkingDay"));
				globalMap.put("insRecurringEndDate", DateUtils.convertToLong(singleTransferDomesticPT.get("insRecurringEndDate")));
				globalMap.put("beneficiaryAliasName", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAliasName")));
				globalMap.put("emailNotif", StringUtils.initObject(singleTransferDomesticPT.get("emailNotif")));
				globalMap.put("beneficiaryAccountName", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAccountName")));
				globalMap.put("beneficiaryResidentStatus", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryResidentStatus")));
				globalMap.put("instructionMode", StringUtils.initObject(singleTransferDomesticPT.get("instructionMode")));
				globalMap.put("beneficiaryCategory", (Map) singleTransferDomesticPT.get("beneficiaryCategory"));
				globalMap.put("beneficiarySaveToFlag", BooleanUtils.initObject(singleTransferDomesticPT.get("beneficiarySaveToFlag")));
				globalMap.put("lhbuDocumentType", (Map) singleTransferDomesticPT.get("lhbuDocumentType"));
				globalMap.put("customerReferenceNo", StringUtils.initObject(singleTransferDomesticPT.get("customerReferenceNo")));
				globalMap.put("paymentDetail", StringUtils.initObject(singleTransferDomesticPT.get("paymentDetail")));
				globalMap.put("instructionDate", DateUtils.convertToLong(singleTransferDomesticPT.get("instructionDate")));
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferDomesticPT.get("trxCurrency")));
				globalMap.put("insRecurringType", (Map) singleTransferDomesticPT.get("insRecurringType"));
				globalMap.put("treasuryReferenceNo", StringUtils.initObject(singleTransferDomesticPT.get("treasuryReferenceNo")));
				globalMap.put("insRecurringStartDate", DateUtils.convertToLong(singleTransferDomesticPT.get("insRecurringStartDate")));
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferDomesticPT.get("exchangeRate")));
				globalMap.put("paymentDetailType", StringUtils.initObject(singleTransferDomesticPT.get("paymentDetailType")));
				globalMap.put("lhbuDocumentTypeDescription", StringUtils.initObject(singleTransferDomesticPT.get("lhbuDocumentTypeDescription")));
				globalMap.put("insExpiredDate", DateUtils.convertToLong(singleTransferDomesticPT.get("insExpiredDate")));
				globalMap.put("udRequired", BooleanUtils.initObject(singleTransferDomesticPT.get("udRequired")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferDomesticPT.get("sourceAccountCurrency")));
				globalMap.put("sourceAccountIsDebit", BooleanUtils.initObject(singleTransferDomesticPT.get("sourceAccountIsDebit")));
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAccountCurrency")));
				globalMap.put("beneficiaryType", (Map) singleTransferDomesticPT.get("beneficiaryType"));
				globalMap.put("beneficiaryBank", (Map) singleTransferDomesticPT.get("beneficiaryBank"));
				globalMap.put("beneficiaryAddress1", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAddress1")));
				globalMap.put("beneficiaryAddress2", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAddress2")));
				globalMap.put("beneficiaryAddress3", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAddress3")));
				globalMap.put("sourceAccountName", StringUtils.initObject(singleTransferDomesticPT.get("sourceAccountName")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getParamsFromParentJSON", System.currentTimeMillis()));
			// parentJSON supplies the identifiers of the stored task: the detail id, the system
			// reference number and the system document number.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON!=null){
				globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
				globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
				globalMap.put("systemDocumentNo", StringUtils.initObject(parentJSON.get("systemDocumentNo")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getSourceAccountNo", System.currentTimeMillis()));
			// From here on, each option map contributes only its value entry, stored under the
			// same name with a Value suffix. A missing option map leaves that key unset, and the
			// output then receives null for it.
			Map sourceAccountNo = (Map) globalMap.get("sourceAccountNo");
			if(sourceAccountNo != null) {
				globalMap.put("sourceAccountNoValue", StringUtils.initObject(sourceAccountNo.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryAccountNo", System.currentTimeMillis()));
			Map beneficiaryAccountNo = (Map) globalMap.get("beneficiaryAccountNo");
			if(beneficiaryAccountNo != null) {
				globalMap.put("beneficiaryAccountNoValue", StringUtils.initObject(beneficiaryAccountNo.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getTrxPurpose", System.currentTimeMillis()));
			Map trxPurpose = (Map) globalMap.get("trxPurpose");
			if(trxPurpose != null) {
				globalMap.put("trxPurposeValue", StringUtils.initObject(trxPurpose.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getTrxRelationship", System.currentTimeMillis()));
			Map trxRelationship = (Map) globalMap.get("trxRelationship");
			if(trxRelationship != null) {
				globalMap.put("trxRelationshipValue", StringUtils.initObject(trxRelationship.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getLhbuPurposeCode", System.currentTimeMillis()));
			Map lhbuPurposeCode = (Map) globalMap.get("lhbuPurposeCode");
			if(lhbuPurposeCode != null) {
				globalMap.put("lhbuPurposeCodeValue", StringUtils.initObject(lhbuPurposeCode.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getLhbuDocumentType", System.currentTimeMillis()));
			Map lhbuDocumentType = (Map) globalMap.get("lhbuDocumentType");
			if(lhbuDocumentType != null) {
				globalMap.put("lhbuDocumentTypeValue", StringUtils.initObject(lhbuDocumentType.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryCategory", System.currentTimeMillis()));
			Map beneficiaryCategory = (Map) globalMap.get("beneficiaryCategory");
			if(beneficiaryCategory != null) {
				globalMap.put("beneficiaryCategoryValue", StringUtils.initObject(beneficiaryCategory.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInstructionAt", System.currentTimeMillis()));
			Map instructionAt = (Map) globalMap.get("instructionAt");
			if(instructionAt != null) {
				globalMap.put("instructionAtValue", StringUtils.initObject(instructionAt.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsNonWorkingDay", System.currentTimeMillis()));
			Map insNonWorkingDay = (Map) globalMap.get("insNonWorkingDay");
			if(insNonWorkingDay != null) {
				globalMap.put("insNonWorkingDayValue", StringUtils.initObject(insNonWorkingDay.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsRecurringType", System.currentTimeMillis()));
			Map insRecurringType = (Map) globalMap.get("insRecurringType");
			if(insRecurringType != null) {
				globalMap.put("insRecurringTypeValue", StringUtils.initObject(insRecurringType.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getInsRecurringInterval", System.currentTimeMillis()));
			Map insRecurringInterval = (Map) globalMap.get("insRecurringInterval");
			if(insRecurringInterval != null) {
				// The recurring interval is the only option value converted to an Integer,
				// matching how the recurring-date calls read interval through IntegerUtils.
				globalMap.put("insRecurringIntervalValue", IntegerUtils.initObject(insRecurringInterval.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryType", System.currentTimeMillis()));
			Map beneficiaryType = (Map) globalMap.get("beneficiaryType");
			if(beneficiaryType != null) {
				globalMap.put("beneficiaryTypeValue", StringUtils.initObject(beneficiaryType.get("value")));
			}

			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "getBeneficiaryBank", System.currentTimeMillis()));
			Map beneficiaryBank = (Map) globalMap.get("beneficiaryBank");
			// Both entries of the bank option are kept: value as the bank code and text as the
			// bank name. releaseDomestic passes both through to the saved record.
			if(beneficiaryBank != null) {
				globalMap.put("beneficiaryBankCode", StringUtils.initObject(beneficiaryBank.get("value")));
				globalMap.put("beneficiaryBankName", StringUtils.initObject(beneficiaryBank.get("text")));
			}

			/* split emailNotif */
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "splitEmailNotif", System.currentTimeMillis()));
			// Notification targets arrive as one semicolon-separated string. StringUtils.split
			// with a semicolon delimiter produces the list forms emailNotifList and smsNotifList,
			// while the joined strings stay in the map as well.
			globalMap.put("emailNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("emailNotif")), ";"));

			/* split smsNotif */
			logger.debug(String.format("%s - %s, currentTime: %d", "prepareParameters", "splitSmsNotif", System.currentTimeMillis()));
			globalMap.put("smsNotifList", StringUtils.split(StringUtils.initObject(globalMap.get("smsNotif")), ";"));
			/* end of mapping variable */

			/* convert map to VO */
			copyMapToVO(globalMap, outputVO);
			
			// When no status came through from the map, the flattening is reported as successful.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e) {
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
		 * Saves a pending domestic transfer for processing. It flattens the task JSON through
		 * prepareParameters, stamps a UUID and creation date, and resolves the instruction time
		 * remotely. It then resolves the corporate account id, assigns a posting reference number,
		 * sets isProcess, and writes the record with all of those keys in the map.
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public ReleaseDomesticOutput releaseDomestic(ReleaseDomesticInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		ReleaseDomesticOutput outputVO = new ReleaseDomesticOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "callPrepareParameters", System.currentTimeMillis()));
		// Merges the flattened form fields back into this map. If prepareParameters reports N, the
		// helper throws, and the save below never happens.
		globalMap.putAll(baseReleaseDomesticCallPrepareParameters(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "generateUUID", System.currentTimeMillis()));
		// uuid and createdDate are generated here, so each release call stores its own values.
		globalMap.put("uuid", WMSUtils.generateUUID());

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "generateCurrentDate", System.currentTimeMillis()));
		globalMap.put("createdDate", WMSUtils.getCurrentDate());

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "callGenerateInstructionDate", System.currentTimeMillis()));
		// instructionTime comes from the instruction-mode service's resultDate, computed from the
		// chosen mode, time option, recurring settings and non-working-day rule. executeBatch's
		// next-recurrence step reads a key of the same name.
		globalMap.putAll(baseReleaseDomesticCallGenerateInstructionDate(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "GetCorpAccount", System.currentTimeMillis()));
		// corpAccountMap is the DAO row for the corporate account. Its id becomes corpAccountId;
		// without a row, corpAccountId keeps whatever the map held.
		globalMap.put("corpAccountMap", baseReleaseDomesticGetCorpAccount(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "getCorpAccountId", System.currentTimeMillis()));
		{
			Map corpAccountMap = (Map) globalMap.get("corpAccountMap");
			if (corpAccountMap != null) 
			{
				globalMap.put("corpAccountId", StringUtils.initObject(corpAccountMap.get("id"))); 
			}
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "generatePostingRefNo", System.currentTimeMillis()));
		// A new posting reference number is generated for every release and stored with the
		// record.
		globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());

				// isProcess is Y only when the mode is exactly lang.immediate and the time
				// option's value is exactly Release. Every other combination, such as an immediate
				// instruction at a set time or any recurring instruction, is saved with N.
				if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") && StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
					logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "setIsProcessY", System.currentTimeMillis()));
		globalMap.put("isProcess", StringUtils.initObject("Y"));
				} else {
					logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "setIsProcessN", System.currentTimeMillis()));
		globalMap.put("isProcess", StringUtils.initObject("N"));
				}

		logger.debug(String.format("%s - %s, currentTime: %d", "releaseDomestic", "SaveDomestic", System.currentTimeMillis()));
		// The save reads every key prepared above, so any new column value must be put into the
		// map before this call. The save also sets isSuccess Y and a saved message, which the
		// output then reports.
		baseReleaseDomesticSaveDomestic(globalMap);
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
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

		/**
		 * Enriches a pending task for display. It reads tenant, channel and amount fields from
		 * detailJSON and computes charges and debit and credit equivalents. It adds the total
		 * debit charge to the debit equivalent, writes those figures back into detailJSON, and
		 * returns that map as data.
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public DetailPendingTaskOutput detailPendingTask(DetailPendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		DetailPendingTaskOutput outputVO = new DetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "getParamsFromDetailJSON", System.currentTimeMillis()));
		{
			// The tenant code is taken from detailJSON's tenant entry and stored under tenantCode,
			// the key the charges helpers read.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) 
			{
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId"))); 
				globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenant"))); 
				globalMap.put("channelTenantId", StringUtils.initObject(detailJSON.get("channelTenantId"))); 
				globalMap.put("menuCode", StringUtils.initObject(detailJSON.get("menuCode"))); 
				globalMap.put("singleTransferDomesticPT", (Map) detailJSON.get("singleTransferDomesticPT")); 
			}
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "getParamsFromMapPT", System.currentTimeMillis()));
		{
			Map singleTransferDomesticPT = (Map) globalMap.get("singleTransferDomesticPT");
			if (singleTransferDomesticPT != null) 
			{
				globalMap.put("trxCurrency", StringUtils.initObject(singleTransferDomesticPT.get("trxCurrency"))); 
				globalMap.put("trxAmount", BigDecimalUtils.initObject(singleTransferDomesticPT.get("trxAmount"))); 
				globalMap.put("serviceCode", StringUtils.initObject(singleTransferDomesticPT.get("serviceCode"))); 
				globalMap.put("exchangeRate", StringUtils.initObject(singleTransferDomesticPT.get("exchangeRate"))); 
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(singleTransferDomesticPT.get("sourceAccountCurrency"))); 
				globalMap.put("beneficiaryAccountCurrency", StringUtils.initObject(singleTransferDomesticPT.get("beneficiaryAccountCurrency"))); 
				// sourceAccountIsDebit is stored here as text. BooleanUtils.initObject converts it
				// when the charges input is built.
				globalMap.put("sourceAccountIsDebit", StringUtils.initObject(singleTransferDomesticPT.get("sourceAccountIsDebit"))); 
			}
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "callGetAndCalculateCharges", System.currentTimeMillis()));
		// Charges are computed with a usage count of 0. The merged result supplies attributeMap,
		// exchangeRateMap, localCurrency, chargeList and both charge totals, all of which are used
		// below.
		globalMap.putAll(baseDetailPendingTaskCallGetAndCalculateCharges(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "calculateAmountEquivalent", System.currentTimeMillis()));
		// The equivalent calculation needs the attributeMap, exchangeRateMap and localCurrency
		// merged by the previous step, so the two calls cannot be swapped.
		globalMap.putAll(baseDetailPendingTaskCalculateAmountEquivalent(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "getDebitEquivalentAmount", System.currentTimeMillis()));
		{
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			if (debitEquivalent != null) 
			{
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount"))); 
			}
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "calculateTotalDebitAmount", System.currentTimeMillis()));
		// The total to debit is the principal's debit equivalent plus the summed debit charges.
		// For example, an equivalent of 1,000,000 with charges of 5,000 and 2,500 gives 1,007,500.
		globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("debitEquivalentAmount")).add(BigDecimalUtils.initObject(globalMap.get("totalDebitCharge"))));
		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "setParamsToDetailJSON", System.currentTimeMillis()));
		{
			// Results are written into the detailJSON map that was read above, or into a new one
			// when none was given. data therefore holds the original detail fields plus the
			// computed equivalents, charge list and totals.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON == null) 
			{
				detailJSON = new HashMap();
				globalMap.put("detailJSON", detailJSON);
			}
			detailJSON.put("debitEquivalent", (Map)globalMap.get("debitEquivalent"));
			detailJSON.put("creditEquivalent", (Map)globalMap.get("creditEquivalent"));
			detailJSON.put("chargeList", (List)globalMap.get("chargeList"));
			detailJSON.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")));
			detailJSON.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
		}

		logger.debug(String.format("%s - %s, currentTime: %d", "detailPendingTask", "setDetailJSON", System.currentTimeMillis()));
		// data is the key through which the enriched detailJSON reaches the output VO.
		globalMap.put("data", (Map) globalMap.get("detailJSON"));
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
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

		/**
		 * Sums the debit-side and credit-side equivalent amounts of each charge in chargeList into
		 * totalDebitCharge and totalCreditCharge. getAndCalculateCharges calls it after fetching
		 * the list.
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public CalculateChargesOutput calculateCharges(CalculateChargesInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		CalculateChargesOutput outputVO = new CalculateChargesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "initiateTotalCharge", System.currentTimeMillis()));
		// Totals start at zero, so an absent or empty chargeList still produces two numeric
		// totals.
		globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
		globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));

		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "loopingChargeList", System.currentTimeMillis()));
		{
				List chargeList = (List) globalMap.get("chargeList");
				if (chargeList != null && chargeList.size() > 0) 
				{
					for (int index = 0; index < chargeList.size(); index++) {
						// Each charge is parked under chargeMap_loop while it is processed, and
						// the two additions read it back from there.
						Map chargeMap = (Map) chargeList.get(index);
			globalMap.put("chargeMap_loop", chargeMap); 

		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "addDebitCharges", System.currentTimeMillis()));
		// Keeps a running total. For example, charges with debit equivalents of 5,000 and 2,500
		// give totalDebitCharge 7,500; credit equivalents are summed the same way into
		// totalCreditCharge.
		globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount"))));
		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "addCreditCharges", System.currentTimeMillis()));
		globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount"))));
		logger.debug(String.format("%s - %s, currentTime: %d", "calculateCharges", "end looping", System.currentTimeMillis()));
					}
					// The loop key is removed once the loop ends, so only the two totals remain as
					// results of this operation.
					globalMap.remove("chargeMap_loop");
				}
		}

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
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

		/**
		 * Loads config attributes and all exchange rates, fetches the corporate charge list for
		 * the service and menu, then totals the charges through calculateCharges. Each step merges
		 * its output into the map for the next, so the order is fixed: the charge-list request
		 * carries the attributes and rates, and the totalling reads the charge list.
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		GetAndCalculateChargesOutput outputVO = new GetAndCalculateChargesOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "Log", System.currentTimeMillis()));
		logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getConfigProperties", System.currentTimeMillis()));
		// Config attributes are fetched first because the charge-list request sends them as
		// configPropertiesMap.
		globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getAllExchangeRate", System.currentTimeMillis()));
		globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "getChargesList", System.currentTimeMillis()));
		globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));

		logger.debug(String.format("%s - %s, currentTime: %d", "getAndCalculateCharges", "callCalculateCharges", System.currentTimeMillis()));
		// Totals are merged last, so totalDebitCharge and totalCreditCharge in the output come
		// from calculateCharges.
		globalMap.putAll(baseGetAndCalculateChargesCallCalculateCharges(globalMap));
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
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

		/**
		 * Returns the DAO's domestic bank list under beneficiaryBankList. The DAO helper leaves
		 * isSuccess and message as they were.
		 */
		@Override
	    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	    public GetBeneficiaryBankListOutput getBeneficiaryBankList(GetBeneficiaryBankListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		GetBeneficiaryBankListOutput outputVO = new GetBeneficiaryBankListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
		     outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
		     outputVO.setMessage((String) globalMap.get("message"));
		     if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			 }
		     return outputVO;
		}
		try {
		copyVOToMap(inputVO, globalMap);
		logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryBankList", "GetDOMESTIC", System.currentTimeMillis()));
		globalMap.put("beneficiaryBankList", baseGetBeneficiaryBankListGetDOMESTIC(globalMap));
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
		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/** 
	 * <!-- begin-user-doc -->
	 * This operation validates the service input data and looks up the
	 * beneficiary types into <code>beneficiaryTypeList</code>.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetBeneficiaryTypeByChannelTenantOutput getBeneficiaryTypeByChannelTenant(
			GetBeneficiaryTypeByChannelTenantInput inputVO, Map inputMap) {
		// Logs the input at info level when debug is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		//Initiate GetBeneficiaryTypeByChannelTenantOutput object
		GetBeneficiaryTypeByChannelTenantOutput outputVO = new GetBeneficiaryTypeByChannelTenantOutput();
		
		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// WMS - Stop early when the input validation failed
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
			
			//Start Flow : Get Beneficiary Types
			logger.debug(String.format("%s - %s, currentTime: %d", "getBeneficiaryTypeByChannelTenant", "GetBENEFICIARY", Long.valueOf(System.currentTimeMillis())));
			// The DAO list is stored as beneficiaryTypeList. The helper does not touch isSuccess
			// or message, so the output status comes from the map as it stood, or from the Y
			// default.
			globalMap.put("beneficiaryTypeList", baseGetBeneficiaryTypeByChannelTenantGetBENEFICIARY(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
	 * <!-- begin-user-doc -->
	 * This operation validate and execute a transaction.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteTransactionOutput executeTransaction(ExecuteTransactionInput inputVO, Map inputMap) {
		// Steps run in this order: source account fields, optional beneficiary save, charge list
		// setup, equivalent amounts, address join, host transfer, then status selection. A host
		// rejection does not throw. It is reported through isHostSuccess, a mapped hostMessage and
		// the EXECUTED_WITH_FAILURE status, while a thrown step ends in isSuccess N.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		//Initiate ExecuteTransactionOutput object
		ExecuteTransactionOutput outputVO = new ExecuteTransactionOutput();

		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// WMS - Stop early when the input validation failed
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

			//Start Flow : Set Source Account Detail
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getSourceAccountParams", Long.valueOf(System.currentTimeMillis())));
			// The source account detail supplies the account name, currency, type and branch code,
			// which the transfer request sends as debit account fields.
			Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
			if (sourceAccountDetail != null) {
				globalMap.put("sourceAccountName", StringUtils.initObject(sourceAccountDetail.get("accountName")));
				globalMap.put("sourceAccountCurrency", StringUtils.initObject(sourceAccountDetail.get("accountCurrency")));
				globalMap.put("sourceAccountType", StringUtils.initObject(sourceAccountDetail.get("accountType")));
				globalMap.put("sourceAccountBranch", StringUtils.initObject(sourceAccountDetail.get("accountBranchCode")));
			}

			// With the save flag set, the beneficiary is saved only when the alias lookup returns
			// an empty map; an existing alias skips the save without failing. The DAO must return
			// a map, because a null result would throw at isEmpty and end the call with N.
			if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)){
				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "checkAliasNameExist", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("existBene", baseExecuteTransactionCheckAliasNameExist(globalMap));
				if ( ((Map) globalMap.get("existBene")).isEmpty()){

					logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "callSaveBeneficiary", Long.valueOf(System.currentTimeMillis())));
					 globalMap.putAll(baseExecuteTransactionCallSaveBeneficiary(globalMap));
				}
			}

			
			
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "initiateChargeInfos", Long.valueOf(System.currentTimeMillis())));
			// chargeInfos is set to a list in every case, empty when none was supplied, so the
			// output does not carry null for it.
			List chargeInfos = (List) globalMap.get("chargeInfos");

			if (chargeInfos == null) {
				chargeInfos = new ArrayList();
			}
			globalMap.put("chargeInfos", chargeInfos);

			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getDebitEquivalent", Long.valueOf(System.currentTimeMillis())));
			// The debit equivalent supplies the debit amount and both exchange rates, while the
			// credit equivalent supplies only the credit amount. Without these maps, the transfer
			// carries whatever the map already held for those keys.
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			if (debitEquivalent != null) {
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
				globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
				globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
			}
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getCreditEquivalent", Long.valueOf(System.currentTimeMillis())));
			Map creditEquivalent = (Map) globalMap.get("creditEquivalent");
			if (creditEquivalent != null) {
				globalMap.put("creditEquivalentAmount", BigDecimalUtils.initObject(creditEquivalent.get("equivalentAmount")));
			}
			
			//Start Flow : Call Concat Address
			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "callConcatAddress", Long.valueOf(System.currentTimeMillis())));
			 // Joins the three address lines into beneficiaryAddress, which the host request sends
			 // as remitterAddress.
			 globalMap.putAll(baseExecuteTransactionCallConcatAddress(globalMap));


			logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "executeTransfer", Long.valueOf(System.currentTimeMillis())));
			// The transfer helper catches its own failures, so this call does not throw on a host
			// rejection. The outcome arrives in the map as isHostSuccess and hostMessage.
			globalMap.putAll(baseExecuteTransactionExecuteTransfer(globalMap));

			// Only an exact N takes the failure branch. Any other isHostSuccess value, including a
			// missing one, is reported as executed successfully.
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "N")) {

				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "LogHostError", Long.valueOf(System.currentTimeMillis())));

				logger.debug("==========hostError=========");

				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "getHostErrorMappingValue", Long.valueOf(System.currentTimeMillis())));
				 // The host message is used as the lookup code for the error-mapping service. Its
				 // returnMap is then serialised to JSON and replaces hostMessage.
				 globalMap.putAll(baseExecuteTransactionGetHostErrorMappingValue(globalMap));


				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "convertToHostMap", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("hostMessage", MapUtils.convertToStringJSON((Map) globalMap.get("returnMap")));


				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "setFailedTrxStatus", Long.valueOf(System.currentTimeMillis())));
				// The failure status code and its language key are what executeBatch and the
				// output report for a rejected transfer.
				globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_WITH_FAILURE"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.with.failure"));
			}else{


				logger.debug(String.format("%s - %s, currentTime: %d", "executeTransaction", "setSuccessTrxStatus", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("trxStatusCode", StringUtils.initObject("EXECUTED_SUCCESSFULLY"));
				globalMap.put("trxStatusName", StringUtils.initObject("lang.executed.successfully"));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
	 * <!-- begin-user-doc -->
	 * This operation joins the beneficiary address lines into <code>beneficiaryAddress</code>.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConcatAddressOutput concatAddress(ConcatAddressInput inputVO, Map inputMap) {
		// Logs the input at info level when debug is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		//Initiate ConcatAddressOutput object
		ConcatAddressOutput outputVO = new ConcatAddressOutput();

		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// WMS - Stop early when the input validation failed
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

			//Start Flow : Init Address
			logger.debug(String.format("%s - %s, currentTime: %d", "concatAddress", "initAddress", Long.valueOf(System.currentTimeMillis())));
			// The address starts blank, and each non-null line is appended in turn. A comma and
			// space follow the first and second lines, so lines A, B and C give A, B, C.
			globalMap.put("beneficiaryAddress", StringUtils.initObject(""));
			if (globalMap.get("beneficiaryAddress1")!=null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "concatAddress", "concatAddress1", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("beneficiaryAddress",StringUtils.initObject(globalMap.get("beneficiaryAddress")).concat(StringUtils.initObject(globalMap.get("beneficiaryAddress1"))));
				globalMap.put("beneficiaryAddress",((String)globalMap.get("beneficiaryAddress")).concat(", "));
			}
			if(globalMap.get("beneficiaryAddress2")!=null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "concatAddress", "concatAddress2", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("beneficiaryAddress",StringUtils.initObject(globalMap.get("beneficiaryAddress")).concat(StringUtils.initObject(globalMap.get("beneficiaryAddress2"))));
				globalMap.put("beneficiaryAddress",((String)globalMap.get("beneficiaryAddress")).concat(", "));
			}
			if(globalMap.get("beneficiaryAddress3")!=null) {
				logger.debug(String.format("%s - %s, currentTime: %d", "concatAddress", "concatAddress3", Long.valueOf(System.currentTimeMillis())));
				globalMap.put("beneficiaryAddress",StringUtils.initObject(globalMap.get("beneficiaryAddress")).concat(StringUtils.initObject(globalMap.get("beneficiaryAddress3"))));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
	 * <!-- begin-user-doc -->
	 * This operation validates the debit account and, when valid, loads the
	 * configuration, the local currency and the exchange rates.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateExecuteOutput validateExecute(ValidateExecuteInput inputVO, Map inputMap) {
		// Logs the input at info level when debug is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		//Initiate ValidateExecuteOutput object
		ValidateExecuteOutput outputVO = new ValidateExecuteOutput();

		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// WMS - Stop early when the input validation failed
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

			logger.debug(String.format("%s - %s, currentTime: %d", "validateExecute", "validateDebitAccount", Long.valueOf(System.currentTimeMillis())));
			 // The debit account check throws on N. The remaining lookups run only when it left
			 // exactly Y, so a reply without a status returns without config, currency or rates.
			 globalMap.putAll(baseValidateExecuteValidateDebitAccount(globalMap));
			if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

				logger.debug(String.format("%s - %s, currentTime: %d", "validateExecute", "getConfigProperties", Long.valueOf(System.currentTimeMillis())));
				 // Config, local currency and rates are loaded one after another and merged, so
				 // the output carries attributeMap, localCurrency and exchangeRateMap.
				 globalMap.putAll(baseValidateExecuteGetConfigProperties(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "validateExecute", "getLocalCurrency", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateExecuteGetLocalCurrency(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "validateExecute", "getAllExchangeRate", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateExecuteGetAllExchangeRate(globalMap));
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
	 * <!-- begin-user-doc -->
	 * This operation resolves the instruction date, checks the service hours and
	 * then runs the currency cut-off, alias name, debit account and limit checks.
	 * <!-- end-user-doc -->
	 */
	@Override
	@Transactional(propagation =Propagation.REQUIRED, rollbackFor = Exception.class)
	public ValidateConfirmOutput validateConfirm(ValidateConfirmInput inputVO, Map inputMap) {
		// Logs the input at info level when debug is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		//Initiate ValidateConfirmOutput object
		ValidateConfirmOutput outputVO = new ValidateConfirmOutput();

		// WMS - Set globalMap base on inputMap
		Map globalMap  = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// WMS - Stop early when the input validation failed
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

			logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "generateCurrentDate", Long.valueOf(System.currentTimeMillis())));
			// currentDate is refreshed here. It becomes the instruction date for a Release option
			// and the creation time sent to the cut-off check.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			// Immediate release at confirm stage skips the service hour check
			if (StringUtils.equals(globalMap.get("transactionStage"), "Confirm")
					&& StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")
					&& StringUtils.equals(globalMap.get("instructionAt"), "Release")
					&& !StringUtils.equals(globalMap.get("immediateType"), globalMap.get("immediateTypeCreateConstant"))) {

				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "setValidServiceHour", Long.valueOf(System.currentTimeMillis())));
				// The skip branch sets isSuccess to Y so that the checks below still run.
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
			}else{
				// Resolve the instruction date
				if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {

					logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "setFromCurrentDate", Long.valueOf(System.currentTimeMillis())));
					// A Release option is dated at the current timestamp.
					globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));

				}else{

					logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "setInstructionHour", Long.valueOf(System.currentTimeMillis())));
					// Otherwise instructionAt holds a time. It is passed with the chosen
					// instructionDate to DateUtils.appendTime to give the full instruction moment.
					globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")),
							(String)globalMap.get("instructionAt")));
				}

				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateServiceHourData", Long.valueOf(System.currentTimeMillis())));
				 // The service-hour check runs with the product and currency holiday checks
				 // switched on. An N reply throws, and the catch reports N.
				 globalMap.putAll(baseValidateConfirmValidateServiceHourData(globalMap));
			}

			// Every later check needs an isSuccess of Y, left either by the service-hour step or
			// by the skip branch above.
			if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "getConfigProperties", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateConfirmGetConfigProperties(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "getLocalCurrency", Long.valueOf(System.currentTimeMillis())));
				 globalMap.putAll(baseValidateConfirmGetLocalCurrency(globalMap));
				logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateCurrencyCutOfftime", Long.valueOf(System.currentTimeMillis())));
				 // The cut-off check reads the attributeMap and localCurrency merged by the two
				 // calls just before it.
				 globalMap.putAll(baseValidateConfirmValidateCurrencyCutOfftime(globalMap));

				if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {

					// The alias name is checked only when the beneficiary is to be saved, so an
					// unsaved beneficiary goes straight to the debit account check.
					if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)){
						logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "callValidateAliasName", Long.valueOf(System.currentTimeMillis())));
						 globalMap.putAll(baseValidateConfirmCallValidateAliasName(globalMap));
					}
					if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
						logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateDebitAccount", Long.valueOf(System.currentTimeMillis())));
						 globalMap.putAll(baseValidateConfirmValidateDebitAccount(globalMap));
						if (StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
							logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "getAllExchangeRate", Long.valueOf(System.currentTimeMillis())));
							 // Rates are loaded here because both limit checks send
							 // exchangeRateMap.
							 globalMap.putAll(baseValidateConfirmGetAllExchangeRate(globalMap));
							logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateAccountDebitLimit", Long.valueOf(System.currentTimeMillis())));
							 globalMap.putAll(baseValidateConfirmValidateAccountDebitLimit(globalMap));
							logger.debug(String.format("%s - %s, currentTime: %d", "validateConfirm", "validateCorporateTrxLimitUsage", Long.valueOf(System.currentTimeMillis())));
							 // The corporate limit check returns trxUsage, which is merged into
							 // the map and reaches the output.
							 globalMap.putAll(baseValidateConfirmValidateCorporateTrxLimitUsage(globalMap));
						}
					}
				}
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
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
   * Mirrors validateConfirm for the release stage with fewer checks: service hours, alias name
   * when saving, and the debit account. The service-hour check is skipped for a confirm-stage
   * lang.immediate instruction whose instructionAt is Release, and here no immediate-type
   * comparison is made.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "generateCurrentDate", System.currentTimeMillis()));
      globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
      if(StringUtils.equals(globalMap.get("transactionStage"), "Confirm") && StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
        logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "setValidServiceHour", System.currentTimeMillis()));
        globalMap.put("isSuccess", StringUtils.initObject("Y"));
      } else {
        if(StringUtils.equals(globalMap.get("instructionAt"), "Release")) {
          logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "setFromCurrentDate", System.currentTimeMillis()));
          globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
        } else {
          logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "setInstructionHour", System.currentTimeMillis()));
          // instructionDate is built from the current date with the time text in instructionAt
          // appended through DateUtils.appendTime.
          globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("currentDate")),
              (String)globalMap.get("instructionAt")));
        }
        logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "validateServiceHourData", System.currentTimeMillis()));
        globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
      }
      // The alias and debit account checks run only after an isSuccess of Y. Each of them throws
      // on N, and the catch turns that into the output status.
      if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
        if(BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), Boolean.valueOf(true))) {
          logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "callValidateAliasName", System.currentTimeMillis()));
          globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
        }
        if(StringUtils.equals(globalMap.get("isSuccess"), "Y")) {
          logger.debug(String.format("%s - %s, currentTime: %d", "validateRelease", "validateDebitAccount", System.currentTimeMillis()));
          globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
        }
      }
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
   * Counts the pending transactions in a time window. With an input date-time, the window runs
   * from midnight of that day to the following midnight. Without one, it runs from today's
   * midnight up to the current timestamp.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetAllPendingTotalRecordOutput outputVO = new GetAllPendingTotalRecordOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "Log", System.currentTimeMillis()));
      logger.debug("==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));
      // input counts as absent when it is null or the text NULL in any letter case.
      if((globalMap.get("input") != null) && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL")) {
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "convertInputToDate", System.currentTimeMillis()));
        // The input is parsed with the pattern yyyy-MM-dd hh:mm, and only its day matters once the
        // time is cleared below.
        globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd hh:mm"));
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setStartDate", System.currentTimeMillis()));
        globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setEndDate", System.currentTimeMillis()));
        // endDate is startDate plus one day, giving a one-day window.
        globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1));
      } else {
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "generateCurrentDate", System.currentTimeMillis()));
        globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setEndDateFromCurrent", System.currentTimeMillis()));
        globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));
        logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setStartDateFromCurrent", System.currentTimeMillis()));
        // startDate is the current timestamp with its time cleared, so the window covers today up
        // to now.
        globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
      }
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "GetTrxCnt", System.currentTimeMillis()));
      // The count query receives the window as startDate and endDate. Its idCount column becomes
      // totalRecord; a null row leaves totalRecord as it was.
      globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTrxCnt(globalMap));
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "getTotalValue", System.currentTimeMillis()));
      Map dataMap = (Map)globalMap.get("dataMap");
      if(dataMap != null) {
        globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
      }
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
   * Returns one page of pending transactions from the DAO under transactionList.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetAllPendingTrxOutput getAllPendingTrx(GetAllPendingTrxInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetAllPendingTrxOutput outputVO = new GetAllPendingTrxOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrx", "getCurrentPage", System.currentTimeMillis()));
      // loopCurrentPage arrives as a page index and is replaced with the row offset: page 3 with
      // pageSize 50 becomes 150. pageSize must be an Integer in the map.
      globalMap.put("loopCurrentPage", (IntegerUtils.initObject(globalMap.get("loopCurrentPage")) * (Integer)globalMap.get("pageSize")));
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrx", "GetTrxList", System.currentTimeMillis()));
      globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
   * REQUIRES_NEW gives this update its own transaction when it is called through the Spring proxy,
   * so it commits or rolls back independently of the caller's transaction.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public UpdateIsProcessOutput updateIsProcess(UpdateIsProcessInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    UpdateIsProcessOutput outputVO = new UpdateIsProcessOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "updateIsProcess", "UpdatePCC", System.currentTimeMillis()));
      // The DAO update reads its keys from the map and then sets isSuccess Y with a saved message.
      baseUpdateIsProcessUpdatePCC(globalMap);
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
   * Executes one stored domestic transfer and reschedules a recurring one. It loads the local
   * currency and runs executeTransaction with the record's keys. When the host accepted a
   * lang.recurring instruction, it computes the next run, checks that run against the recurring
   * rules and, if a valid date comes back, updates the record with a new posting reference.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public ExecuteBatchOutput executeBatch(ExecuteBatchInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    ExecuteBatchOutput outputVO = new ExecuteBatchOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "getLocalCurrency", System.currentTimeMillis()));
      // The local currency is looked up by the tenant key, not tenantCode, and merged as
      // localCurrency.
      globalMap.putAll(baseExecuteBatchGetLocalCurrency(globalMap));
      logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callExecuteTransaction", System.currentTimeMillis()));
      // If executeTransaction reports N, this throws and nothing is rescheduled. Otherwise
      // isHostSuccess and the status fields are merged for the check below.
      globalMap.putAll(baseExecuteBatchCallExecuteTransaction(globalMap));
      // Rescheduling needs both an accepted host transfer, with isHostSuccess exactly Y, and the
      // lang.recurring mode. A host failure or any other mode ends after the transfer.
      if(StringUtils.equals(globalMap.get("isHostSuccess"), "Y") && StringUtils.equals(globalMap.get("instructionMode"), "lang.recurring")) {
        logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callGenerateNextRecurringDate", System.currentTimeMillis()));
        globalMap.putAll(baseExecuteBatchCallGenerateNextRecurringDate(globalMap));
        logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callGetValidRecurringDate", System.currentTimeMillis()));
        // This runs after the next-date step because it reads the nextRecurringDate that step
        // merged.
        globalMap.putAll(baseExecuteBatchCallGetValidRecurringDate(globalMap));
        // With a null resultDate, no update is made and the record stays as it is.
        if(globalMap.get("resultDate") != null) {
          logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "generatePostingRefNo", System.currentTimeMillis()));
          // A new posting reference is generated for the rescheduled run before the update reads
          // it from the map.
          globalMap.put("newPostingRefNo", WMSUtils.generateTransactionNo());
          logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "UpdateDomestic", System.currentTimeMillis()));
          baseExecuteBatchUpdateDomestic(globalMap);
        }
      }
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
   * Returns the DAO's pending-for-terminate transaction list under transactionList.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetAllPendingTrxForTerminateOutput getAllPendingTrxForTerminate(GetAllPendingTrxForTerminateInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetAllPendingTrxForTerminateOutput outputVO = new GetAllPendingTrxForTerminateOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrxForTerminate", "GetTrxList", System.currentTimeMillis()));
      globalMap.put("transactionList", baseGetAllPendingTrxForTerminateGetTrxList(globalMap));
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
   * Returns the DAO's transactions for a reference number under transactionList.
   */
  @Override
  @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public GetTrxByRefNoOutput getTrxByRefNo(GetTrxByRefNoInput inputVO, Map inputMap) {
    if(logger.isDebugEnabled()) {
      logger.info(inputVO.toString());
    }
    GetTrxByRefNoOutput outputVO = new GetTrxByRefNoOutput();
    Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
    if("N".equals(globalMap.get("isSuccess"))) {
      outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
      outputVO.setMessage((String)globalMap.get("message"));
      if(logger.isDebugEnabled()) {
        logger.info(outputVO.toString());
      }
      return outputVO;
    }
    
    try {
      copyVOToMap(inputVO, globalMap);
      logger.debug(String.format("%s - %s, currentTime: %d", "getTrxByRefNo", "GetTrxList", System.currentTimeMillis()));
      globalMap.put("transactionList", baseGetTrxByRefNoGetTrxList(globalMap));
      copyMapToVO(globalMap, outputVO);
      if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
        outputVO.setIsSuccess("Y");
        outputVO.setMessage((String)globalMap.get("message"));
      }
    } catch(Exception e) {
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
	 * Settles charges and forex limits for a transfer. It loads the source account detail,
	 * computes charges, and updates the bank forex limit of each charge that has one, collecting
	 * chargeInfos. It then computes the principal's equivalents, updates the debit forex limit if
	 * present, stores the charge list as JSON and sets forexUpdateFlag. The parameter named
	 * globalMap is the raw input map and is replaced by the validated map on entry.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForex(CalculateChargesAndUpdateForexInput calculateChargesAndUpdateForexInputVO, Map globalMap) {
		if(logger.isDebugEnabled())
			logger.info(calculateChargesAndUpdateForexInputVO.toString());

		CalculateChargesAndUpdateForexOutput calculateChargesAndUpdateForexOutputVO = new CalculateChargesAndUpdateForexOutput();

		ValidationUtils vu = ValidationUtils.getInstance();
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

			copyVOToMap(calculateChargesAndUpdateForexInputVO, globalMap);

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getSourceAccountDetail", Long.valueOf(System.currentTimeMillis())));
			// The portfolio service's sourceAccountDetail supplies the name, currency, type and
			// branch. The currency is needed by the charges and equivalent steps below.
			globalMap.putAll(baseCalculateChargesAndUpdateForexGetSourceAccountDetail(globalMap));

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getSourceAccountParams", Long.valueOf(System.currentTimeMillis())));
			//GET SOURCE ACCOUNT DETAILS
			Map sourceAccountDetail = (Map) globalMap.get("sourceAccountDetail");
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
			// Each charge is processed in list order; a null or empty list skips the loop, leaving
			// chargeInfos unset.
			if (chargeList != null && chargeList.size() > 0) {
				for (int counter = 0; counter < chargeList.size(); counter++) {
					Map chargeMap = (Map) chargeList.get(counter);
					// chargeMap_loop must hold the current charge before the limit helper runs,
					// because that helper reads bankForexLimitMap from it.
					globalMap.put("chargeMap_loop", chargeMap);
					//CHECK IF BANK USE FOREX
					if (chargeMap.get("bankForexLimitMap") != null
							&& !((Map) chargeMap.get("bankForexLimitMap")).isEmpty()) {
						logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "updateForexLimitForCharge", Long.valueOf(System.currentTimeMillis())));
						// The limit reply's structure is merged into the charge map itself, so the
						// charge list serialised later includes it.
						chargeMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForCharge(globalMap));
					}

					logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "createNewMap", Long.valueOf(System.currentTimeMillis())));
					// Each charge becomes a chargeDetail holding its type code, debit and credit
					// equivalent amounts, debit and credit rates, and chargeTo, and it is appended
					// to chargeInfos. Three charges give three entries.
					Map chargeDetail = new HashMap();
					globalMap.put("chargeDetail", chargeDetail);
					chargeDetail.put("chargeTypeCode", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTypeCode")));
					chargeDetail.put("chargeDebitEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitEquivalentAmount")));
					chargeDetail.put("chargeCreditEquivalentAmount", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditEquivalentAmount")));
					chargeDetail.put("chargeDebitExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("debitAccountRate")));
					chargeDetail.put("chargeCreditExRate", BigDecimalUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("creditAccountRate")));
					chargeDetail.put("chargeTo", StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("chargeTo")));

					logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "addToChargeInfos", Long.valueOf(System.currentTimeMillis())));
					// chargeInfos is created on first use. A list already present in the map is
					// appended to rather than replaced.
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
			// The equivalent calculation runs after the charges so that the attributeMap and
			// exchangeRateMap merged by the charges step are available.
			globalMap.putAll(baseCalculateChargesAndUpdateForexCalculateAmountEquivalent(globalMap));

			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "getDebitEquivalent", Long.valueOf(System.currentTimeMillis())));
			//GET DEBIT AMOUNT EQUIVALENT
			Map debitEquivalent = (Map) globalMap.get("debitEquivalent");
			if (debitEquivalent != null) {
				globalMap.put("debitEquivalentAmount", BigDecimalUtils.initObject(debitEquivalent.get("equivalentAmount")));
				globalMap.put("debitExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("debitAccountRate")));
				globalMap.put("creditExchangeRate", BigDecimalUtils.initObject(debitEquivalent.get("creditAccountRate")));
				// The debit equivalent's bankForexLimitMap becomes bankForexLimitMapDebit, which
				// decides whether the principal's limit is updated.
				globalMap.put("bankForexLimitMapDebit", (Map) debitEquivalent.get("bankForexLimitMap"));
			}

			// The limit is updated only for a non-null, non-empty limit map.
			if (globalMap.get("bankForexLimitMapDebit") != null
					&& !((Map) globalMap.get("bankForexLimitMapDebit")).isEmpty()) {
				logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "updateForexLimitForDebit", Long.valueOf(System.currentTimeMillis())));
				globalMap.putAll(baseCalculateChargesAndUpdateForexUpdateForexLimitForDebit(globalMap));
			}

			// chargeListJSON holds the charge list as JSON text, including any limit replies
			// merged into the individual charges above.
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "convertChargeJSON", Long.valueOf(System.currentTimeMillis())));
			//CONVERT CHARGE LIST TO JSON
			globalMap.put("chargeListJSON", MapUtils.convertToStringJSON((List) globalMap.get("chargeList")));

			// forexUpdateFlag is set to true only after all the steps above have finished without
			// throwing.
			logger.debug(String.format("%s - %s, currentTime: %d", "calculateChargesAndUpdateForex", "setForexUpdateFlag", Long.valueOf(System.currentTimeMillis())));
			//SET FOREX UPDATED FLAG
			globalMap.put("forexUpdateFlag", BooleanUtils.initObject("true"));

			copyMapToVO(globalMap, calculateChargesAndUpdateForexOutputVO);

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

	/**
	 * Reshapes each beneficiary row into the form the beneficiary list returns: bank and
	 * beneficiary type become text/value option maps, and the other columns are copied by name.
	 * SUPPORTS means it joins a caller's transaction when there is one and otherwise runs without
	 * one.
	 */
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
			// An absent or empty accountList leaves newAccountList unset, so the caller then sees
			// null rather than an empty list.
			if (accountList != null && accountList.size() > 0) {
				for (int counter = 0; counter < accountList.size(); counter++) {
					Map accountMap = (Map) accountList.get(counter);
					globalMap.put("accountMap_loop", accountMap);

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "createBankMap", Long.valueOf(System.currentTimeMillis())));
					// bankName becomes text and bankCode becomes value, the same option shape that
					// prepareParameters later reads from a beneficiaryBank selection.
					Map bankData = new HashMap();
					globalMap.put("bankData", bankData);
					bankData.put("text", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("bankName")));
					bankData.put("value", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("bankCode")));

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "createBeneTypeMap", Long.valueOf(System.currentTimeMillis())));
					// Beneficiary type gets the same text/value shape, taken from beneTypeName and
					// beneTypeCode.
					Map beneTypeData = new HashMap();
					globalMap.put("beneTypeData", beneTypeData);
					beneTypeData.put("text", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneTypeName")));
					beneTypeData.put("value", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("beneTypeCode")));

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "createNewMap", Long.valueOf(System.currentTimeMillis())));
					// A new map is made for each row, so rows in the result do not share state.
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
					// newAccountList is created on first use. If the map already held a list, the
					// rows are appended to it.
					List newAccountList = (List) globalMap.get("newAccountList");
					if (newAccountList == null) {
						newAccountList = new ArrayList();
						globalMap.put("newAccountList", newAccountList);
					}
					newAccountList.add(globalMap.get("newDataMap"));

					logger.debug(String.format("%s - %s, currentTime: %d", "formatBeneDataForUIData", "end looping", Long.valueOf(System.currentTimeMillis())));
				}
				// The per-row loop key is removed once the loop ends.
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
	 * Each beneficiary-list helper passes the whole map to its DAO query and resets isSuccess to Y
	 * and message to blank. The final status therefore reflects only the steps that follow.
	 */
	private Map baseGetBeneficiaryListGetScopeFromUserGroup(Map globalMap) throws Exception {
		Map baseGetBeneficiaryListGetScopeFromUserGroupOutputVO = new HashMap();
		baseGetBeneficiaryListGetScopeFromUserGroupOutputVO = appDao.baseGetBeneficiaryListGetScopeFromUserGroup(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");

		return baseGetBeneficiaryListGetScopeFromUserGroupOutputVO;
	}

	/**
	 * The count row's idCount column becomes totalRecord in getBeneficiaryList.
	 */
	private Map baseGetBeneficiaryListGetBenefByUserGroupCount(Map globalMap) throws Exception {
		Map baseGetBeneficiaryListGetBenefByUserGroupCountOutputVO = new HashMap();
		baseGetBeneficiaryListGetBenefByUserGroupCountOutputVO = appDao.baseGetBeneficiaryListGetBenefByUserGroupCount(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");

		return baseGetBeneficiaryListGetBenefByUserGroupCountOutputVO;
	}

	/**
	 * Fetches the user-group page of rows using the offset and wildcard filters from the map.
	 */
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

	/**
	 * Fetches the corporate-wide page of rows using the same map keys as the user-group query.
	 */
	private List baseGetBeneficiaryListGetBeneficiaryByCorporate(Map globalMap) throws Exception {
		List baseGetBeneficiaryListGetBeneficiaryByCorporateOutputVO = new ArrayList();
		baseGetBeneficiaryListGetBeneficiaryByCorporateOutputVO = appDao.baseGetBeneficiaryListGetBeneficiaryByCorporate(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");

		return baseGetBeneficiaryListGetBeneficiaryByCorporateOutputVO;
	}

	/**
	 * Calls formatBeneDataForUIData directly, with the current map as its input map. An N result
	 * throws CommonException, so getBeneficiaryList fails. Otherwise structure and newAccountList
	 * are returned, and the formatter's status and message are copied into the map.
	 */
	private Map baseGetBeneficiaryListCallFormatBeneDataForUIData(Map globalMap) throws Exception {
		Map baseGetBeneficiaryListCallFormatBeneDataForUIDataOutputVO = new HashMap();
		FormatBeneDataForUIDataInput formatBeneDataForUIDataInputVO = new FormatBeneDataForUIDataInput();
		formatBeneDataForUIDataInputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		formatBeneDataForUIDataInputVO.setAccountList((List) globalMap.get("accountList"));
		FormatBeneDataForUIDataOutput formatBeneDataForUIDataOutputVO = formatBeneDataForUIData(formatBeneDataForUIDataInputVO, globalMap);

		//handle the output result
		String isSuccess = formatBeneDataForUIDataOutputVO.getIsSuccess();
		if("N".equals(isSuccess)){
			throw new CommonException(formatBeneDataForUIDataOutputVO.getMessage());
		} else {
			baseGetBeneficiaryListCallFormatBeneDataForUIDataOutputVO.put("structure", formatBeneDataForUIDataOutputVO.getStructure());
			baseGetBeneficiaryListCallFormatBeneDataForUIDataOutputVO.put("newAccountList", formatBeneDataForUIDataOutputVO.getNewAccountList());
		}
		globalMap.put("isSuccess", formatBeneDataForUIDataOutputVO.getIsSuccess());
		globalMap.put("message", formatBeneDataForUIDataOutputVO.getMessage());
		return baseGetBeneficiaryListCallFormatBeneDataForUIDataOutputVO;
	}

	/**
	 * Service-name lookup. Unlike the beneficiary-list helpers, it leaves isSuccess and message
	 * untouched.
	 */
	private Map basePreparePendingTaskGetServiceName(Map globalMap) throws Exception {
		Map basePreparePendingTaskGetServiceNameOutputVO = new HashMap();
		basePreparePendingTaskGetServiceNameOutputVO = appDao.basePreparePendingTaskGetServiceName(globalMap);

		return basePreparePendingTaskGetServiceNameOutputVO;
	}

	/**
	 * Looks up the service-menu channel-tenant row from the map's keys. preparePendingTask reads
	 * its serviceMenuChTenantId.
	 */
	private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
		Map basePreparePendingTaskGetServiceMenuChTenantOutputVO = new HashMap();
		basePreparePendingTaskGetServiceMenuChTenantOutputVO = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);

		return basePreparePendingTaskGetServiceMenuChTenantOutputVO;
	}

	/**
	 * Looks up the corporate user-group channel-tenant row. preparePendingTask reads its
	 * corpUserGroupChTenantId.
	 */
	private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception {
		Map basePreparePendingTaskGetCorpUserGroupChTenantIdOutputVO = new HashMap();
		basePreparePendingTaskGetCorpUserGroupChTenantIdOutputVO = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);

		return basePreparePendingTaskGetCorpUserGroupChTenantIdOutputVO;
	}
	
	//=====================================VO CALL SERVICES====================================================//

	private Map baseReleaseDomesticCallPrepareParameters (Map globalMap)  throws Exception {
		// Builds the prepareParameters input from structure, detailJSON and parentJSON and runs it
		// with this map as its input map. On success it returns every flattened field, read by
		// getter, for releaseDomestic to merge. An N status throws CommonException.
		Map result = new HashMap();
		PrepareParametersInput inputVO = new PrepareParametersInput();
		//setting input value
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDetailJSON((java.util.Map)(globalMap.get("detailJSON")));
		inputVO.setParentJSON((java.util.Map)(globalMap.get("parentJSON")));
		//calling service
		PrepareParametersOutput outputVO = prepareParameters(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) { 
			//setting output value
				result.put("structure", outputVO.getStructure());
				result.put("remark", outputVO.getRemark());
				result.put("serviceCode", outputVO.getServiceCode());
				result.put("identicalStatus", outputVO.getIdenticalStatus());
				result.put("smsNotif", outputVO.getSmsNotif());
				result.put("menuCode", outputVO.getMenuCode());
				result.put("createdBy", outputVO.getCreatedBy());
				result.put("beneficiaryResidentCountry", outputVO.getBeneficiaryResidentCountry());
				result.put("trxAmount", outputVO.getTrxAmount());
				result.put("insRecurringEndDate", outputVO.getInsRecurringEndDate());
				result.put("beneficiaryAliasName", outputVO.getBeneficiaryAliasName());
				result.put("emailNotif", outputVO.getEmailNotif());
				result.put("beneficiaryAccountName", outputVO.getBeneficiaryAccountName());
				result.put("beneficiaryResidentStatus", outputVO.getBeneficiaryResidentStatus());
				result.put("instructionMode", outputVO.getInstructionMode());
				result.put("customerReferenceNo", outputVO.getCustomerReferenceNo());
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
				result.put("insRecurringIntervalValue", outputVO.getInsRecurringIntervalValue());
				result.put("systemReferenceNo", outputVO.getSystemReferenceNo());
				result.put("sourceAccountCurrency", outputVO.getSourceAccountCurrency());
				result.put("systemDocumentNo", outputVO.getSystemDocumentNo());
				result.put("sourceAccountIsDebit", outputVO.getSourceAccountIsDebit());
				result.put("channelTenantId", outputVO.getChannelTenantId());
				result.put("beneficiaryAccountCurrency", outputVO.getBeneficiaryAccountCurrency());
				result.put("currentDate", outputVO.getCurrentDate());
				result.put("corpName", outputVO.getCorpName());
				result.put("userName", outputVO.getUserName());
				result.put("menuName", outputVO.getMenuName());
				result.put("channelTenantList", outputVO.getChannelTenantList());
				result.put("transactionType", outputVO.getTransactionType());
				result.put("beneficiaryTypeValue", outputVO.getBeneficiaryTypeValue());
				result.put("userGroupId", outputVO.getUserGroupId());
				result.put("beneficiaryAddress1", outputVO.getBeneficiaryAddress1());
				result.put("beneficiaryAddress2", outputVO.getBeneficiaryAddress2());
				result.put("beneficiaryAddress3", outputVO.getBeneficiaryAddress3());
				result.put("beneficiaryBankCode", outputVO.getBeneficiaryBankCode());
				result.put("beneficiaryBankName", outputVO.getBeneficiaryBankName());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Sends the instruction settings to the instruction-mode service, which returns the resolved
	 * time as resultDate. That value is returned as instructionTime.
	 */
	private Map baseReleaseDomesticCallGenerateInstructionDate (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 Map mapInput = new HashMap();
		//setting input value
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("instructionMode", StringUtils.initObject(globalMap.get("instructionMode")));
		// The time option's value is sent as instructionAt, so prepareParameters must already have
		// produced instructionAtValue.
		mapInput.put("instructionAt", StringUtils.initObject(globalMap.get("instructionAtValue")));
		mapInput.put("recurringStartDate", DateUtils.convertToLong(globalMap.get("insRecurringStartDate")));
		mapInput.put("recurringType", StringUtils.initObject(globalMap.get("insRecurringTypeValue")));
		mapInput.put("interval", IntegerUtils.initObject(globalMap.get("insRecurringIntervalValue")));
		mapInput.put("recurringEndDate", DateUtils.convertToLong(globalMap.get("insRecurringEndDate")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("nonWorkingDayInstruction", StringUtils.initObject(globalMap.get("insNonWorkingDayValue")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//calling service
			Map mapOutput = (Map) callService("pccinstructionmodeservice",
			"generateInstructionDate",new Object[] {mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("structure", mapOutput.get("structure"));
  			result.put("instructionTime", mapOutput.get("resultDate"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	/**
	 * Returns the DAO's corporate account row without changing the status.
	 */
	private Map baseReleaseDomesticGetCorpAccount (Map globalMap)  throws Exception {
		Map result = new HashMap();
		result = appDao.baseReleaseDomesticGetCorpAccount(globalMap);
		return result;
	}

	/**
	 * Writes the release record from the map and sets isSuccess Y with a saved message. DAO
	 * exceptions propagate to releaseDomestic's catch.
	 */
	private void baseReleaseDomesticSaveDomestic (Map globalMap)  throws Exception {
		appDao.baseReleaseDomesticSaveDomestic(globalMap);

		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Detail-flow wrapper for getAndCalculateCharges. It uses beneficiaryAccountCurrency and a
	 * fixed usage of 0, and returns the config attributes, rates, local currency, charge list and
	 * totals. An N status throws.
	 */
	private Map baseDetailPendingTaskCallGetAndCalculateCharges (Map globalMap)  throws Exception {
		Map result = new HashMap();
		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
		//setting input value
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
		// The usage count of 0 reaches the charges service as currentTransactionUsageCount.
		inputVO.setTrxUsage(0);
		//calling service
		GetAndCalculateChargesOutput outputVO = getAndCalculateCharges(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) { 
			//setting output value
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
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Here the credit currency comes from beneficiaryAccountCurrency, whereas the forex flow's
	 * version uses trxCurrency. The reply's debitEquivalent and creditEquivalent maps are
	 * returned.
	 */
	private Map baseDetailPendingTaskCalculateAmountEquivalent (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 Map mapInput = new HashMap();
		//setting input value
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("channelTenantId", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap", (java.util.Map)(globalMap.get("attributeMap")));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("rateMap", (java.util.Map)(globalMap.get("exchangeRateMap")));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("isDebit", BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		mapInput.put("debitCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("creditCurrencyCode", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//calling service
			Map mapOutput = (Map) callService("helperutilsservice",
			"calculateAmountEquivalent",new Object[] {mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("debitEquivalent", mapOutput.get("debitEquivalent"));
  			result.put("creditEquivalent", mapOutput.get("creditEquivalent"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	/**
	 * Fetches config properties with a GET request whose path ends in the structure value; no body
	 * is sent. Header values pass through String.valueOf, so a missing entry is sent as the text
	 * null. The header map goes through the inherited checksum before use.
	 */
	private Map baseGetAndCalculateChargesGetConfigProperties (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"" , 1, -1);
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		 Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		//calling service
		ResponseEntity<Map> response= callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("attributeMap", mapOutput.get("attributeMap"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	/**
	 * Loads every exchange rate and returns them as exchangeRateMap. The request carries only
	 * structure and the forwarded call context.
	 */
	private Map baseGetAndCalculateChargesGetAllExchangeRate (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 Map mapInput = new HashMap();
		//setting input value
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//calling service
			Map mapOutput = (Map) callService("exchangerateservice",
			"getAllExchangeRate",new Object[] {mapInput,mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("structure", mapOutput.get("structure"));
  			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	/**
	 * POSTs the charge request to the package data service, forwarding values raw without
	 * initObject. The reply's localCurrencyCode and chargeReturnList are returned as localCurrency
	 * and chargeList. An N reply throws.
	 */
	private Map baseGetAndCalculateChargesGetChargesList (Map globalMap)  throws Exception {
		Map result = new HashMap();
		 MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode" , 1, -1);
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
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));
		//calling service
		ResponseEntity<Map> response= callService(metaTopic, param);
		Map mapOutput = response.getBody();
		String status = (String)mapOutput.get("isSuccess");
		if (!"N".equals(status)) { 
			//setting output value
  			result.put("structure", mapOutput.get("structure"));
  			result.put("localCurrency", mapOutput.get("localCurrencyCode"));
  			result.put("chargeList", mapOutput.get("chargeReturnList"));
  			globalMap.put("isSuccess",  mapOutput.get("isSuccess"));
  			globalMap.put("message",  mapOutput.get("message"));
			return result;
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
		
	}

	/**
	 * Runs calculateCharges on the fetched chargeList and returns the two totals. An N status
	 * throws.
	 */
	private Map baseGetAndCalculateChargesCallCalculateCharges (Map globalMap)  throws Exception {
		Map result = new HashMap();
		CalculateChargesInput inputVO = new CalculateChargesInput();
		//setting input value
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));
		inputVO.setChargeList((java.util.List)(globalMap.get("chargeList")));
		//calling service
		CalculateChargesOutput outputVO = calculateCharges(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) { 
			//setting output value
				result.put("structure", outputVO.getStructure());
				result.put("totalDebitCharge", outputVO.getTotalDebitCharge());
				result.put("totalCreditCharge", outputVO.getTotalCreditCharge());
				globalMap.put("isSuccess", outputVO.getIsSuccess());
				globalMap.put("message", outputVO.getMessage());
			return result;
		} else {
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Returns the DAO's domestic bank list without changing the status.
	 */
	private List baseGetBeneficiaryBankListGetDOMESTIC (Map globalMap)  throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryBankListGetDOMESTIC(globalMap);
		return result;
	}

	/**
	 * Returns the DAO's beneficiary type list without changing the status.
	 */
	private List baseGetBeneficiaryTypeByChannelTenantGetBENEFICIARY (Map globalMap)  throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetBeneficiaryTypeByChannelTenantGetBENEFICIARY(globalMap);
		return result;
	}

	/**
	 * Looks for an existing beneficiary with the alias. The DAO result is returned as existBene,
	 * and executeTransaction saves only when it is empty.
	 */
	private Map baseExecuteTransactionCheckAliasNameExist (Map globalMap)  throws Exception {
		Map result = new HashMap();
		result = appDao.baseExecuteTransactionCheckAliasNameExist(globalMap);
		return result;
	}

    /**
     * Saves the beneficiary through the beneficiary-list service with bank type
     * lang.domestic.bank, the transaction currency as the beneficiary currency and userId as the
     * creator. An N reply throws, which aborts executeTransaction before the transfer.
     */
    private Map baseExecuteTransactionCallSaveBeneficiary(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("bankType", StringUtils.initObject("lang.domestic.bank"));
        mapInput.put("beneficiaryCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
        mapInput.put("beneficiaryAccountName", StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
        mapInput.put("beneficiaryAccountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
        mapInput.put("beneficiaryResidentCountry", StringUtils.initObject(globalMap.get("beneficiaryResidentCountry")));
        mapInput.put("beneficiaryResidentStatus", StringUtils.initObject(globalMap.get("beneficiaryResidentStatus")));

        mapInput.put("domesticBankCode", StringUtils.initObject(globalMap.get("beneficiaryBankCode")));
        mapInput.put("domesticBankName", StringUtils.initObject(globalMap.get("beneficiaryBankName")));

        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("aliasName", StringUtils.initObject(globalMap.get("beneficiaryAliasName")));

        mapInput.put("userGroupId", StringUtils.initObject(globalMap.get("userGroupId")));
        mapInput.put("tenant", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("createdBy", StringUtils.initObject(globalMap.get("userId")));

        mapInput.put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
        mapInput.put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("PCCBeneficiaryListService", "saveBenefeciaryListFromSingleTransferMenu", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Runs concatAddress and returns beneficiaryAddress. Its status and message replace the map's,
     * and an N status throws.
     */
    private Map baseExecuteTransactionCallConcatAddress(Map globalMap) throws Exception {

        Map result = new HashMap();

        ConcatAddressInput inputVO = new ConcatAddressInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setBeneficiaryAddress1(StringUtils.initObject(globalMap.get("beneficiaryAddress1")));
        inputVO.setBeneficiaryAddress2(StringUtils.initObject(globalMap.get("beneficiaryAddress2")));
        inputVO.setBeneficiaryAddress3(StringUtils.initObject(globalMap.get("beneficiaryAddress3")));

        ConcatAddressOutput outputVO = concatAddress(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (! "N".equals(status)) {
            result.put("structure", outputVO.getStructure());
            result.put("beneficiaryAddress", outputVO.getBeneficiaryAddress());

            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());

        } else {
            throw new CommonException(outputVO.getMessage());
        }

        return result;
    }

    /**
     * Posts the transfer to the integration API. Its own try/catch turns any failure, whether an N
     * reply, a thrown call or a missing body, into isHostSuccess N with the exception text as
     * hostMessage, so it does not throw. Results go into the map, and the returned map is empty.
     */
    private Map baseExecuteTransactionExecuteTransfer(Map globalMap) throws Exception {

        Map result = new HashMap();

        try {
            MetaTopic metaTopic = new MetaTopic("Integration","api/doDomesticTransfer", 1, -1);

            Map mapInput = new HashMap();
            // Field names are translated to the integration API's names. For example,
            // sourceAccountNo is sent as debitAccountNo, postingRefNo as refNo, and
            // systemReferenceNo as trxRefNo.
            mapInput.put("lldBenResidentFlag", globalMap.get("beneficiaryResidentStatus"));
            mapInput.put("debitCurrencyCode", globalMap.get("sourceAccountCurrency"));
            mapInput.put("refNo",globalMap.get("postingRefNo"));
            mapInput.put("debitAccountType", globalMap.get("sourceAccountType"));
            mapInput.put("remitterAddress", globalMap.get("beneficiaryAddress"));
            mapInput.put("benTypeCode", globalMap.get("beneficiaryType"));
            mapInput.put("lldIdenticalStatus", globalMap.get("identicalStatus"));
            mapInput.put("serviceCode", globalMap.get("serviceCode"));
            mapInput.put("servicingBranchCode", globalMap.get("servicingBranch"));
            mapInput.put("lldTransactorRelationShip", globalMap.get("trxRelationshipValue"));
            mapInput.put("channel", globalMap.get("channel"));
            mapInput.put("lldPurposeTransaction", globalMap.get("trxPurposeValue"));
            mapInput.put("benAddress1", globalMap.get("beneficiaryAddress1"));
            mapInput.put("benAddress2",globalMap.get("beneficiaryAddress2"));
            mapInput.put("benAddress3", globalMap.get("beneficiaryAddress3"));
            mapInput.put("debitExRate", globalMap.get("debitExchangeRate"));
            mapInput.put("benAccountNo", globalMap.get("beneficiaryAccountNo"));
            mapInput.put("lldBenCategory", globalMap.get("beneficiaryCategoryValue"));
            mapInput.put("lhbuPurposeCode", globalMap.get("lhbuPurposeCodeValue"));
            mapInput.put("lhbuDocumentType", globalMap.get("lhbuDocumentTypeValue"));
            mapInput.put("destinationBankName", globalMap.get("beneficiaryBankName"));
            mapInput.put("trxRefNo", globalMap.get("systemReferenceNo"));
            mapInput.put("tenant", globalMap.get("tenantCode"));
            mapInput.put("chargesInfo", globalMap.get("chargesInfo"));
            mapInput.put("creditExRate", globalMap.get("creditExchangeRate"));
            mapInput.put("trxAmount", globalMap.get("trxAmount"));
            mapInput.put("debitAccountBranch", globalMap.get("sourceAccountBranch"));
            mapInput.put("debitEquivalentAmount", globalMap.get("debitEquivalentAmount"));
            mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
            mapInput.put("creditEquivalentAmount", globalMap.get("creditEquivalentAmount"));
            mapInput.put("debitAccountNo", globalMap.get("sourceAccountNo"));
            mapInput.put("destinationBankCode", globalMap.get("beneficiaryBankCode"));
            mapInput.put("benAccountName", globalMap.get("beneficiaryAccountName"));
            mapInput.put("debitAccountName", globalMap.get("sourceAccountName"));
            mapInput.put("lhbuDocumentTypeDescription", globalMap.get("lhbuDocumentTypeDescription"));
            mapInput.put("remarks", globalMap.get("remark"));

            ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
            param.setRequestBody(mapInput);

            // mandatory service parameter
            Map headerInput = new HashMap();
            headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
            headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
            headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
            param.setRequestHeaderMapping(checksum(headerInput));

            ResponseEntity<Map> response = callService(metaTopic, param);

            Map mapOutput = response.getBody();
            String status = (String)mapOutput.get("isSuccess");
            if (! "N".equals(status)) {
                // On acceptance, the host's isSuccess and message are kept as isHostSuccess and
                // hostMessage.
                globalMap.put("isHostSuccess", mapOutput.get("isSuccess"));
                globalMap.put("hostMessage", mapOutput.get("message"));
            } else {
                throw new CommonException((String)mapOutput.get("message"));
            }
        } catch (Exception e) {
            globalMap.put("isHostSuccess","N");
            globalMap.put("hostMessage", e.getMessage());
        }

        return result;
    }

    /**
     * Sends the host message as the code to the host error-mapping service, together with the
     * tenant and the language list. It returns the reply's returnMap and leaves isSuccess and
     * message as they were. An N reply throws.
     */
    private Map baseExecuteTransactionGetHostErrorMappingValue(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("hostErrorMappingCode", StringUtils.initObject(globalMap.get("hostMessage")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("languageListString", StringUtils.initObject(globalMap.get("languageListString")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("bohosterrormapping", "getHostErrorMappingValue", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));
            result.put("returnMap", mapOutput.get("returnMap"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Debit account check for the execute stage. The account number comes from the raw
     * sourceAccountNo key and the account group from accountGroupId. An N reply throws.
     */
    private Map baseValidateExecuteValidateDebitAccount(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
        mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
        mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
        mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateDebitAccount", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Unlike the charges version, this also returns configStructure alongside attributeMap.
     */
    private Map baseValidateExecuteGetConfigProperties(Map globalMap) throws Exception {

        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

        // mandatory service parameter
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        Map mapOutput = response.getBody();
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Reads currencyCode from the cache data service for tenantCode and returns it as
     * localCurrency.
     */
    private Map baseValidateExecuteGetLocalCurrency(Map globalMap) throws Exception {

        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getLocalCurrencyByTenantCode", 1, -1);

        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode",  globalMap.get("tenantCode"));

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);

        // mandatory service parameter
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        Map mapOutput = response.getBody();
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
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
     * Loads all exchange rates for validateExecute and returns exchangeRateMap.
     */
    private Map baseValidateExecuteGetAllExchangeRate(Map globalMap) throws Exception {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("exchangerateservice", "getAllExchangeRate", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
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
     * Service-hour check with all three holiday flags on. The user-group channel-tenant id is sent
     * as corpUserGroupChTenantId, and instructionDate must already have been resolved by
     * validateConfirm.
     */
    private Map baseValidateConfirmValidateServiceHourData(Map globalMap) throws Exception {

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

        // mandatory service parameter
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pcccuvalidationservice", "validateServiceHourData", new Object[] {mapInput, mapInput});
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("structure", mapOutput.get("structure"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Config fetch for validateConfirm. It returns configStructure and attributeMap, and
     * attributeMap feeds the cut-off and limit checks.
     */
    private Map baseValidateConfirmGetConfigProperties(Map globalMap) throws Exception {

        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"", 1, -1);

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);

        // mandatory service parameter
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        Map mapOutput = response.getBody();
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
            result.put("configStructure", mapOutput.get("configStructure"));
            result.put("attributeMap", mapOutput.get("attributeMap"));

            globalMap.put("isSuccess", mapOutput.get("isSuccess"));
            globalMap.put("message", mapOutput.get("message"));

        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }

        return result;
    }

    /**
     * Local-currency lookup by tenantCode for validateConfirm. The value is needed by the cut-off
     * and limit checks.
     */
    private Map baseValidateConfirmGetLocalCurrency(Map globalMap) throws Exception {

        Map result = new HashMap();

        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService","getLocalCurrencyByTenantCode", 1, -1);

        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("tenantCode",  globalMap.get("tenantCode"));

        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);

        // mandatory service parameter
        Map headerInput = new HashMap();
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));

        ResponseEntity<Map> response = callService(metaTopic, param);

        Map mapOutput = response.getBody();
        String status = (String)mapOutput.get("isSuccess");
        if (! "N".equals(status)) {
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
	 * The cut-off check sends currentDate as the transaction creation time and needs attributeMap
	 * and localCurrency from the preceding steps. An N reply throws.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmValidateCurrencyCutOfftime(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateCurrencyCutOfftime", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	/**
	 * The alias check reads the aliasName key with bank type lang.domestic.bank. An N reply
	 * throws, and validateConfirm's catch reports N.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmCallValidateAliasName(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("bankType", StringUtils.initObject("lang.domestic.bank"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("PCCBeneficiaryListService",
				"validateAliasNameAndBankType", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	/**
	 * Debit account check for the confirm stage, using the same inputs as the execute-stage
	 * version.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmValidateDebitAccount(Map globalMap) throws Exception{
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
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateDebitAccount", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	/**
	 * Loads all rates for the two limit checks that follow.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmGetAllExchangeRate(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("exchangerateservice",
				"getAllExchangeRate", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	/**
	 * Debit-limit check. It sends the amount with the rate type, rate map, config, local currency
	 * and source account currency. An N reply throws.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmValidateAccountDebitLimit(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("accountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateAccountDebitLimit", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	/**
	 * Corporate transaction-limit check. It returns trxUsage, which reaches validateConfirm's
	 * output. An N reply throws.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateConfirmValidateCorporateTrxLimitUsage(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		mapInput.put("channelTenantUser", StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("configPropertiesMap", (Map)globalMap.get("attributeMap"));
		mapInput.put("rateType", StringUtils.initObject(globalMap.get("exchangeRate")));
		mapInput.put("exchangeRateMap", (Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount", BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		mapInput.put("sourceAccountCurrencyCode", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateCorporateTrxLimitUsage", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("trxUsage", mapOutput.get("trxUsage"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}

	/**
	 * Service-hour check for the release stage, identical in inputs to the confirm version.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateReleaseValidateServiceHourData(Map globalMap) throws Exception{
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
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateServiceHourData", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}



	/**
	 * Alias check for the release stage, identical in inputs to the confirm version.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateReleaseCallValidateAliasName(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
		mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		mapInput.put("bankType", StringUtils.initObject("lang.domestic.bank"));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map) callService("PCCBeneficiaryListService",
				"validateAliasNameAndBankType", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
	
	/**
	 * Debit account check for the release stage.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseValidateReleaseValidateDebitAccount(Map globalMap) throws Exception{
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
		
		Map mapOutput = (Map) callService("pcccuvalidationservice",
				"validateDebitAccount", new Object[] { mapInput, mapInput });
		String status =  (String)mapOutput.get("isSuccess");
		
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}


	
	/**
	 * The count row's idCount becomes totalRecord in getAllPendingTotalRecord, and the status is
	 * reset to Y.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })	
	private Map baseGetAllPendingTotalRecordGetTrxCnt(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		result = appDao.baseGetAllPendingTotalRecordGetTrxCnt(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}



	/**
	 * Runs the paged pending-transaction query using the offset stored in loopCurrentPage.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception{
		List result = new ArrayList();
		
		result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		return result;
	}



	/**
	 * Updates the processing flag through the DAO and reports a saved message.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void baseUpdateIsProcessUpdatePCC(Map globalMap) throws Exception{
		appDao.baseUpdateIsProcessUpdatePCC(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}




	/**
	 * Batch version of the local-currency lookup. It is keyed by the tenant entry rather than
	 * tenantCode, and an N reply throws before anything is merged.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private Map baseExecuteBatchGetLocalCurrency(Map globalMap) throws Exception{
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode", 1, -1);
		
		
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));					
		mapInput.put("tenantCode", globalMap.get("tenant"));
		
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.POST);			
		param.setRequestBody(mapInput);
		
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));				
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));			
		param.setRequestHeaderMapping( checksum(headerInput) );			
		
		ResponseEntity<Map> response =  callService(metaTopic, param);
		Map mapOutput = response.getBody();	
		
		String status =  (String)mapOutput.get("isSuccess");
		if("N".equals(status)) throw new CommonException((String)mapOutput.get("message"));
		
		result.put("structure", mapOutput.get("structure"));
		result.put("localCurrency", mapOutput.get("currencyCode"));
		
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
	}
	
}
