package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructResultInput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructResultOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFromAdditionalDataInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetFromAdditionalDataOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareParameterInput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareParameterOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ReleasePayrollInput;
import com.evlabex.wms.pcccupayrollservice.vo.ReleasePayrollOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateReleaseInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateReleaseOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service whose public methods share one shape: validate inputMap, copy the input VO into
 * the resulting globalMap, run named steps against that map, then copy the map back into the
 * output VO. Each step records a DebuggerUtils flag before it runs, so the flags show how far a
 * call got.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {
	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConstructResultOutput constructResult(ConstructResultInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		ConstructResultOutput outputVO = new ConstructResultOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once, before the input VO is copied or any step runs. The
		// output then carries only the validation's isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("constructResult#GetFromAdditionalMap");
			Map additionalMap = (Map)globalMap.get("additionalMap");
			// When additionalMap is present, its transactionList replaces any list already in
			// globalMap. A missing entry overwrites it with null, which the next block then
			// replaces with an empty list.
			if (additionalMap!=null) {
				globalMap.put("transactionList", (List)additionalMap.get("transactionList"));
			}
				

			// Guarantees a list exists so the append at the end of this method always has a
			// target.
			if (globalMap.get("transactionList") == null) {
				DebuggerUtils.addDebuggerFlag("constructResult#InitTransactionList");
				List transactionList = (List)globalMap.get("transactionList");
				if (transactionList == null) {
					transactionList = new ArrayList();
				}
				globalMap.put("transactionList", transactionList);
			}
				


			DebuggerUtils.addDebuggerFlag("constructResult#InitTransactionMap");
			// A new map is created on every call rather than reusing any existing transactionMap.
			// The list keeps a reference to each appended map, so reusing one would overwrite
			// entries appended earlier.
			Map transactionMap = (Map)globalMap.get("transactionMap");
			transactionMap = new HashMap();
			globalMap.put("transactionMap", transactionMap);
				

			DebuggerUtils.addDebuggerFlag("constructResult#SetToTransactionMap");
			Map currentTransactionMap = (Map)globalMap.get("transactionMap");
			if (currentTransactionMap == null) {
				currentTransactionMap = new HashMap();
				globalMap.put("transactionMap", currentTransactionMap);
			}
			// Values are normalised by type: strings and numbers through the initObject helpers,
			// and the instruction and expiry dates as longs via DateUtils.convertToLong.
			currentTransactionMap.put("systemReferenceNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("systemReferenceNo")));
			currentTransactionMap.put("versionNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("versionNo")));
			currentTransactionMap.put("fileType", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("fileType")));
			currentTransactionMap.put("fileName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("fileName")));
			currentTransactionMap.put("fileDescription", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("fileDescription")));
			currentTransactionMap.put("trxType", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("trxType")));
			currentTransactionMap.put("accountAlias", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("accountAlias")));
			currentTransactionMap.put("totalTrxRecord", IntegerUtils.initObject(globalMap.get("totalTrxRecord")));
			currentTransactionMap.put("amount", BigDecimalUtils.initObject(globalMap.get("amount")));
			currentTransactionMap.put("amountEquivalent", BigDecimalUtils.initObject(globalMap.get("amountEquivalent")));
			currentTransactionMap.put("amountCharge", BigDecimalUtils.initObject(globalMap.get("amountCharge")));
			currentTransactionMap.put("totalDebitAmount", BigDecimalUtils.initObject(globalMap.get("totalDebitAmount")));
			currentTransactionMap.put("instructionMode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("instructionMode")));
			currentTransactionMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
			currentTransactionMap.put("sessionTime", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("sessionTime")));
			currentTransactionMap.put("expiredDate", DateUtils.convertToLong(globalMap.get("expiredDate")));
			currentTransactionMap.put("sourceAccountNumber", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("sourceAccountNumber")));
			currentTransactionMap.put("sourceAccountName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("sourceAccountName")));
			currentTransactionMap.put("sourceAccountCurrency", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
			currentTransactionMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("service")));
			currentTransactionMap.put("serviceName", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("serviceName")));
			currentTransactionMap.put("processInstanceId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("processInstanceId")));
			currentTransactionMap.put("amountCurrency", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("amountCurrency")));
			currentTransactionMap.put("userId", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("userId")));
			currentTransactionMap.put("menuCode", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("menuCode")));
			currentTransactionMap.put("accountNo", com.evlabex.wms.utils.StringUtils.initObject(globalMap.get("accountNo")));
				

			DebuggerUtils.addDebuggerFlag("constructResult#AddToTransactionList");
			List transactionListToAdd = (List)globalMap.get("transactionList");
			if (transactionListToAdd == null) {
				transactionListToAdd = new ArrayList();
				globalMap.put("transactionList", transactionListToAdd);
			}
			// Appends without any duplicate check. Calling this again with the returned list adds
			// one more entry per call.
			transactionListToAdd.add(globalMap.get("transactionMap"));
				

			copyMapToVO(globalMap, outputVO);
			
			// "Y" is filled in only when no step has set isSuccess, so an "N" placed in globalMap
			// by a step and copied back by copyMapToVO is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetFromAdditionalDataOutput getFromAdditionalData(GetFromAdditionalDataInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		GetFromAdditionalDataOutput outputVO = new GetFromAdditionalDataOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("getFromAdditionalData#GetFromAdditionalMap");
			// Same transfer as in constructResult, with no fallback. A missing transactionList in
			// additionalMap yields null, and a missing additionalMap leaves whatever list came
			// from the input.
			Map additionalMap = (Map)globalMap.get("additionalMap");
			if (additionalMap!=null) {
				globalMap.put("transactionList", (List)additionalMap.get("transactionList"));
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
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public PrepareParameterOutput prepareParameter(PrepareParameterInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		PrepareParameterOutput outputVO = new PrepareParameterOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			// Only detailId, systemReferenceNo and systemDocumentNo come from parentJSON. They
			// overwrite any same-named values copied from the input VO.
			if (globalMap.get("parentJSON") != null) {
				DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromParentJSON");
				Map parentJSON = (Map)globalMap.get("parentJSON");
				if (parentJSON!=null) {
					globalMap.put("detailId", com.evlabex.wms.utils.StringUtils.initObject(parentJSON.get("detailId")));
					globalMap.put("systemReferenceNo", com.evlabex.wms.utils.StringUtils.initObject(parentJSON.get("systemReferenceNo")));
					globalMap.put("systemDocumentNo", com.evlabex.wms.utils.StringUtils.initObject(parentJSON.get("systemDocumentNo")));
				}
					
			}
				

			DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromDetailJSON");
			// Values from detailJSON overwrite same-named values already in globalMap. When
			// detailJSON is absent, the input values stay as they were.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON!=null) {
				globalMap.put("fileType", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("fileType")));
				globalMap.put("fileName", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("fileName")));
				globalMap.put("fileDescription", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("fileDescription")));
				globalMap.put("trxType", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("trxType")));
				globalMap.put("accountAlias", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("accountAlias")));
				globalMap.put("totalTrxRecord", IntegerUtils.initObject(detailJSON.get("totalTrxRecord")));
				globalMap.put("amount", BigDecimalUtils.initObject(detailJSON.get("amount")));
				globalMap.put("amountEquivalent", BigDecimalUtils.initObject(detailJSON.get("amountEquivalent")));
				globalMap.put("amountCharge", BigDecimalUtils.initObject(detailJSON.get("amountCharge")));
				globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(detailJSON.get("totalDebitAmount")));
				globalMap.put("instructionMode", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("instructionMode")));
				globalMap.put("instructionDate", DateUtils.convertToLong(detailJSON.get("instructionDate")));
				globalMap.put("sessionTime", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("sessionTime")));
				globalMap.put("expiredDate", DateUtils.convertToLong(detailJSON.get("expiredDate")));
				globalMap.put("sourceAccountNumber", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("sourceAccountNumber")));
				globalMap.put("sourceAccountName", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("sourceAccountName")));
				globalMap.put("sourceAccountCurrency", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("sourceAccountCurrency")));
				globalMap.put("serviceName", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("serviceName")));
				globalMap.put("service", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("service")));
				globalMap.put("fileUploadId", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("fileUploadId")));
				globalMap.put("amountCurrency", com.evlabex.wms.utils.StringUtils.initObject(detailJSON.get("amountCurrency")));
			}
				

			DebuggerUtils.addDebuggerFlag("prepareParameter#getParamsFromDetailJSON1");
			// Reads the same detailJSON as the previous step, kept as a separate step with its own
			// debug flag. channelTenantList is cast, not converted, so a non-list value throws and
			// the call ends with "N".
			Map detailJSONSecond = (Map)globalMap.get("detailJSON");
			if (detailJSONSecond!=null) {
				globalMap.put("menuCode", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("menuCode")));
				globalMap.put("createdBy", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("createdBy")));
				globalMap.put("corpId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("corpId")));
				globalMap.put("channel", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("channel")));
				globalMap.put("tenant", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("tenant")));
				globalMap.put("channelTenantId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("channelTenantId")));
				globalMap.put("currentDate", DateUtils.convertToLong(detailJSONSecond.get("currentDate")));
				globalMap.put("corpName", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("corpName")));
				globalMap.put("userName", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("userName")));
				globalMap.put("menuName", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("menuName")));
				globalMap.put("channelTenantList", (List)detailJSONSecond.get("channelTenantList"));
				globalMap.put("transactionType", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("transactionType")));
				globalMap.put("userGroupId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("userGroupId")));
				globalMap.put("accountGroupId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("accountGroupId")));
				globalMap.put("userGroupChTenantId", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("userGroupChTenantId")));
				globalMap.put("type", com.evlabex.wms.utils.StringUtils.initObject(detailJSONSecond.get("type")));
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
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Runs in a required transaction, unlike the three helpers above, which only join one if it
	 * exists.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public ValidateReleaseOutput validateRelease(ValidateReleaseInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		ValidateReleaseOutput outputVO = new ValidateReleaseOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("validateRelease#generateCurrentDate");
			// Must be set before the branch below, because a non-immediate Release copies
			// currentDate into instructionDate.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			// Immediate instructions released right away skip the service-hour check and are
			// marked successful directly.
			if (StringUtils.equals(globalMap.get("instructionMode"),"lang.immediate") && StringUtils.equals(globalMap.get("instructionAt"),"Release")) {
				DebuggerUtils.addDebuggerFlag("validateRelease#setValidServiceHour");
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
			} else {
				// For a non-immediate Release the instruction date is now. Any other instructionAt
				// value is treated as an HH:mm time such as "09:00".
				if (StringUtils.equals(globalMap.get("instructionAt"),"Release")) {
					DebuggerUtils.addDebuggerFlag("validateRelease#setFromCurrentDate");
					globalMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("currentDate")));
				} else {
					DebuggerUtils.addDebuggerFlag("validateRelease#setInstructionHour");
					globalMap.put("instructionDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("instructionAt")), "HH:mm"));
				}
					
				DebuggerUtils.addDebuggerFlag("validateRelease#validateServiceHourData");
				// putAll merges the check's result into globalMap, so any keys it returns,
				// including isSuccess and message, overwrite the current values.
				globalMap.putAll(baseValidateReleaseValidateServiceHourData(globalMap));
			}
				
			// The checks run in order, and each runs only while isSuccess is still "Y". Alias
			// validation runs only when beneficiarySaveToFlag is true. Debit-account validation is
			// skipped if alias validation set anything other than "Y".
			if (StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
				if (BooleanUtils.equals(globalMap.get("beneficiarySaveToFlag"), true)) {
					DebuggerUtils.addDebuggerFlag("validateRelease#callValidateAliasName");
					globalMap.putAll(baseValidateReleaseCallValidateAliasName(globalMap));
				}
					
				if (StringUtils.equals(globalMap.get("isSuccess"),"Y")) {
					DebuggerUtils.addDebuggerFlag("validateRelease#validateDebitAccount");
					globalMap.putAll(baseValidateReleaseValidateDebitAccount(globalMap));
				}
					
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
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	
	/**
	 * Runs in a required transaction. Every call generates a fresh uuid, createdDate and posting
	 * reference before the master payroll is saved.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public ReleasePayrollOutput releasePayroll(ReleasePayrollInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
			
		ReleasePayrollOutput outputVO = new ReleasePayrollOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);
			DebuggerUtils.addDebuggerFlag("releasePayroll#callPrepareParameter");
			DebuggerUtils.addDebuggerFlag("releasePayroll#generateUUID");
			globalMap.put("uuid", WMSUtils.generateUUID());
			DebuggerUtils.addDebuggerFlag("releasePayroll#generateCurrentDate");
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			DebuggerUtils.addDebuggerFlag("releasePayroll#callGenerateInstructionDate");
			// The instruction date is computed before saving, and its result keys are merged into
			// globalMap so the save can read them.
			globalMap.putAll(baseReleasePayrollCallGenerateInstructionDate(globalMap));
			DebuggerUtils.addDebuggerFlag("releasePayroll#LogResultDate");
			logger.debug(">>>>>>>> result date:"+StringUtils.convertToString(globalMap.get("resultDate")));
			DebuggerUtils.addDebuggerFlag("releasePayroll#generatePostingRefNo");
			// Generated before the save so the posting reference is in globalMap when the master
			// payroll is saved, and it is also returned in the output.
			globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());
			DebuggerUtils.addDebuggerFlag("releasePayroll#SaveMasterPayroll");
			// The save's return value is not used. The output reflects globalMap as it stands
			// after this call.
			baseReleasePayrollSaveMasterPayroll(globalMap);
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
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

}
