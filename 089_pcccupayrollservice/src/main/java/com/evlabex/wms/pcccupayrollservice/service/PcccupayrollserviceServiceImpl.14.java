package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPendingTaskInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailTransactionPendingTaskOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateSessionTimeInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateSessionTimeOutput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidationBeneficiaryListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Every method follows the same flow. It validates the raw input map, copies the VO into that map,
 * runs the steps on the shared map, then copies the map into the output VO. Any exception is
 * caught and returned as isSuccess "N" with the exception message.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {
	private static final Logger logger =  LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);
	
	/**
	 * Read-only lookups use SUPPORTS and join a transaction only if the caller already has one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	@SuppressWarnings({"unchecked", "rawtypes"})
	public ValidationBeneficiaryListOutput validationBeneficiaryList(ValidationBeneficiaryListInput inputVO, 
			Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
		}
		ValidationBeneficiaryListOutput outputVO = new ValidationBeneficiaryListOutput();	
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation fails, the method returns before the input VO is copied, so only the
		// validation result is reported.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
			}
			
			/** return if its not valid **/
			return outputVO;
		}
		try {
			// The VO fields are copied into the validated map, and every later step reads and
			// writes this one map by key.
			copyVOToMap(inputVO, globalMap);
				
			/** Get the scope from the user group **/
      		DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getScopeFromUserGroup");
      		globalMap.put("scopeMap", baseValidationBeneficiaryListGetScopeFromUserGroup(globalMap));
      		DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#setScope");
      		Map scopeMap = (Map) globalMap.get("scopeMap");
      		// With no scope map, "scope" keeps whatever value globalMap already held, possibly one
      		// copied from the input VO.
      		if (scopeMap != null) {
      			globalMap.put("scope", StringUtils.initObject(scopeMap.get("scope")));
      		}
      		DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#InitAccountList");
      		// Starts from an empty list so that a service code matching no branch below gives size
      		// 0 and is reported as unregistered.
      		List accountList = (List) globalMap.get("accountList");
      		if (accountList == null) {
      			accountList = new ArrayList();
      		}
      		globalMap.put("accountList", accountList);
      		// Any scope other than exactly "User Group", including a missing one, takes the
      		// corporate branch.
      		if (StringUtils.equals(globalMap.get("scope"), "User Group")) {
      			// serviceCode holds one value, so at most one of these lookups replaces the
      			// account list. The branches are independent ifs, not else-ifs.
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetUGAccount");
      				/** This method will be used to get user group account **/
      				
      				globalMap.put("accountList", baseValidationBeneficiaryListGetUGAccount(globalMap));
      			} 
      			/** Get UG Beneficiary Account List. **/
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetBenefDomesticByUserGroup");
      				globalMap.put("accountList", baseValidationBeneficiaryListGetBenefDomesticByUserGroup(globalMap));
      			} 
      			/** Get UG international beneficiary account list **/
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetBenefInternationalUserGroupAccount");
      				globalMap.put("accountList", baseValidationBeneficiaryListGetBenefInternationalUserGroupAccount(globalMap));
      			}
      		} 
      		else {
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_IH_THRD_PRTY")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#GetCorpAccount");
      				/** This method will be used to get corporate account **/
      				
      				globalMap.put("accountList", baseValidationBeneficiaryListGetCorpAccount(globalMap));
      			} 
      			/** get data from beneficiary list by corporate **/
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_OL") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_SKN") || StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_RTGS")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getBeneficiaryDomesticByCorporate");
      				globalMap.put("accountList", baseValidationBeneficiaryListGetBeneficiaryDomesticByCorporate(globalMap));
      			} 
      			/** get international data from beneficiary list by corporate **/
      			if (StringUtils.equals(globalMap.get("serviceCode"), "PC_PR_INT")) {
      				DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#getBeneficiaryInternationalByCorporate1");
      				globalMap.put("accountList", baseValidationBeneficiaryListGetBeneficiaryInternationalByCorporate1(globalMap));
      			}
      		}
      		// An empty list is reported through errorList, not through isSuccess. The call can
      		// still come back with "Y" while carrying this error.
      		if (((List) globalMap.get("accountList")).size() == 0) {
      			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#setMessageError1");
      			globalMap.put("messageError", StringUtils.initObject("{@lang.message.beneficiary.account.no.not.registered.in.beneficiary.list}"));
      			
      			DebuggerUtils.addDebuggerFlag("validationBeneficiaryList#AddToList1");
      			List errorList = (List) globalMap.get("errorList");
      			if (errorList == null) {
      				errorList = new ArrayList();
      				globalMap.put("errorList", errorList);
      			}
      			errorList.add(globalMap.get("messageError"));
      		}
			
			copyMapToVO(globalMap, outputVO);
			// "Y" is only a default. A value that a step wrote into globalMap, such as "N", is
			// kept by copyMapToVO and left as it is here.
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
	 * REQUIRED propagation makes all bucket detail updates in the loop run in the same
	 * transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings({"unchecked", "rawtypes"})
	public UpdateSessionTimeOutput updateSessionTime(UpdateSessionTimeInput inputVO, 
			Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
		}
		UpdateSessionTimeOutput outputVO = new UpdateSessionTimeOutput();	
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
			}
			
			/** return if its not valid **/
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
				
   			/** Get the grouped bulk upload transactions **/
     		DebuggerUtils.addDebuggerFlag("updateSessionTime#GetGroupingBulkUpload");
     		globalMap.put("transactionList", baseUpdateSessionTimeGetGroupingBulkUpload(globalMap));
     		DebuggerUtils.addDebuggerFlag("updateSessionTime#Log1");
     		logger.debug("==== transcationList : " + StringUtils.convertToString(globalMap.get("transactionList")));
     		
    		DebuggerUtils.addDebuggerFlag("updateSessionTime#LoopingTransactionList");
     		List transactionList = (List) globalMap.get("transactionList");
     		// A null or empty list skips the loop, and no bucket detail is updated.
     		if (transactionList != null && transactionList.size() > 0) {
  	   			for (int i = 0; i < transactionList.size(); i++) {
  	   				Map transactionMap = (Map) transactionList.get(i);
  	   				
  	   				/** Current transaction, read by the bucket detail updates **/
  	   				globalMap.put("transactionMap_loop", transactionMap);
  	   				DebuggerUtils.addDebuggerFlag("updateSessionTime#Log");
  	   				logger.debug("==== transactionMap : " + StringUtils.convertToString(globalMap.get("transactionMap_loop")));
  	   				logger.debug("==== transactionMap - idDetail : " + StringUtils.convertToString(((Map) globalMap.get("transactionMap_loop")).get("idDetail")));
  	   				
  	   				// A blank or missing sessionTime selects the second bucket detail update. Each
  	   				// update reads the current row from "transactionMap_loop".
  	   				if (!StringUtils.emptyString(transactionMap.get("sessionTime"))) {
  	   					/** Update bucket detail for a transaction with a session time **/
  	   					DebuggerUtils.addDebuggerFlag("updateSessionTime#UpdateBucketDetail");
  	   					baseUpdateSessionTimeUpdateBucketDetail(globalMap);
  	   				} else {
  	   					/** Update bucket detail for a transaction without a session time **/
  	   					DebuggerUtils.addDebuggerFlag("updateSessionTime#UpdateBucketDetail1");
  	   					baseUpdateSessionTimeUpdateBucketDetail1(globalMap);
  	   				}
  	   			}
	   			
	   			/** remove temporary loop variable **/
	   			globalMap.remove("transactionMap_loop");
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

	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	@SuppressWarnings({"unchecked", "rawtypes"})
	public GetDetailTransactionPendingTaskOutput getDetailTransactionPendingTask(GetDetailTransactionPendingTaskInput inputVO, 
			Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
		}
		GetDetailTransactionPendingTaskOutput outputVO = new GetDetailTransactionPendingTaskOutput();	
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
			}
			
			/** return if its not valid **/
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
				
			/** Get the detail listing of the pending task transaction **/
      		DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#detailserviceGetDetailListByDetailId");
      		// putAll replaces any existing globalMap entries that have the same keys as the detail
      		// result.
      		globalMap.putAll(baseGetDetailTransactionPendingTaskDetailserviceGetDetailListByDetailId(globalMap));
      		DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#getTotalRecord");
      		// The total counts every row of the full list before the paging steps run.
      		globalMap.put("totalRecord", ((List) globalMap.get("detailJSONList")).size());
      		DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#pagehelperserviceCalculateTotalPage");
      		/** Calculate the pagination information **/
      		
      		globalMap.putAll(baseGetDetailTransactionPendingTaskPagehelperserviceCalculateTotalPage(globalMap));
      		DebuggerUtils.addDebuggerFlag("getDetailTransactionPendingTask#pagehelperserviceConvertToDataTable");
      		globalMap.putAll(baseGetDetailTransactionPendingTaskPagehelperserviceConvertToDataTable(globalMap));
			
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
	 * The bucket detail write and the bucket master counter update run in one REQUIRED
	 * transaction.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor = Exception.class)
	@SuppressWarnings({"unchecked", "rawtypes"})
	public UpdateBucketDetailOutput updateBucketDetail(UpdateBucketDetailInput inputVO, 
			Map inputMap) {
		if (logger.isDebugEnabled()) {
    		logger.info(inputVO.toString());
		}
		UpdateBucketDetailOutput outputVO = new UpdateBucketDetailOutput();	
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if (logger.isDebugEnabled()) {
	    		logger.info(outputVO.toString());
			}
			
			/** return if its not valid **/
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
				
			/** This method is used to get bucket detail **/
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetBucketDetail");
      		globalMap.put("bucketDetailMap", baseUpdateBucketDetailGetBucketDetail(globalMap));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetFromBucketDetailMap");
      		Map bucketDetailMap = (Map) globalMap.get("bucketDetailMap");
      		// With no bucket detail row, none of these keys is set. The JSON conversions below
      		// then work from whatever "data" and "errorData" already held.
      		if (bucketDetailMap != null) {
      			globalMap.put("data", StringUtils.initObject(bucketDetailMap.get("data")));
      			globalMap.put("errorData", StringUtils.initObject(bucketDetailMap.get("errorData")));
      			globalMap.put("totalDebitAmount", BigDecimalUtils.initObject(bucketDetailMap.get("totalDebitAmount")));
      			globalMap.put("sourceAccountNo", StringUtils.initObject(bucketDetailMap.get("accountNo")));
      			globalMap.put("service", StringUtils.initObject(bucketDetailMap.get("service")));
      			globalMap.put("amount", BigDecimalUtils.initObject(bucketDetailMap.get("amount")));
      			globalMap.put("sessionTime", StringUtils.initObject(bucketDetailMap.get("sessionTime")));
      			// Dates are stored as long values, unlike the string and decimal fields around
      			// them.
      			globalMap.put("instructionDate", DateUtils.convertToLong(bucketDetailMap.get("instructionDate")));
      			globalMap.put("amountCharge", BigDecimalUtils.initObject(bucketDetailMap.get("amountCharge")));
      			globalMap.put("instructionMode", StringUtils.initObject(bucketDetailMap.get("instructionMode")));
      			globalMap.put("expiredDate", DateUtils.convertToLong(bucketDetailMap.get("expiredDate")));
      			globalMap.put("amountCurrency", StringUtils.initObject(bucketDetailMap.get("amountCurrency")));
      		}
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertJSONToMap");
      		globalMap.put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertJSONToList");
      		globalMap.put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("errorData"))));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertListToString");
      		// The error list is turned back into JSON text so that the key search below can run on
      		// a single string.
      		globalMap.put("errorStringValidation", MapUtils.convertToStringJSON((List) globalMap.get("errorList")));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#InitErrorListNew");
      		// This list may be replaced by the putAll of the beneficiary validation result. The
      		// size check further down reads whatever value stands there at that point.
      		List errorListNew = (List) globalMap.get("errorListNew");
      		if (errorListNew == null) {
      			errorListNew = new ArrayList();
      		}
      		globalMap.put("errorListNew", errorListNew);
      		// Re-validate only when the stored errors hold one of these keys. The second key is
      		// the one validationBeneficiaryList writes for an empty account list. The match is a
      		// plain substring test on the JSON text, so both keys must be kept as written.
      		if (StringUtils.contains(globalMap.get("errorStringValidation"), "lang.bulk.upload.field5}") || StringUtils.contains(globalMap.get("errorStringValidation"), "lang.message.beneficiary.account.no.not.registered.in.beneficiary.list")) {
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#callValidationBeneficiaryList");
      			/** This method is used to call validation beneficiary list **/
      			
      			globalMap.putAll(baseUpdateBucketDetailCallValidationBeneficiaryList(globalMap));
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#SetBeneficiaryToDataMap");
      			Map dataMap = (Map) globalMap.get("dataMap");
      			if (dataMap == null) {
      				dataMap = new HashMap();
      				globalMap.put("dataMap", dataMap);
      			}
      			dataMap.put("beneficiaryAccountNo", StringUtils.initObject(globalMap.get("beneficiaryAccountNo")));
      			dataMap.put("beneficiaryAccountName", StringUtils.initObject(globalMap.get("beneficiaryAccountName")));
      			dataMap.put("beneficiaryAccountCurrency", StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
      		}
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertDataMapToJSON");
      		// The data is serialised again after the beneficiary fields are added, so the bucket
      		// detail update stores the enriched JSON.
      		globalMap.put("data", MapUtils.convertToStringJSON((Map) globalMap.get("dataMap")));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#ConvertErrorListToJSON");
      		globalMap.put("errorDataNew", MapUtils.convertToStringJSON((List) globalMap.get("errorListNew")));
      		DebuggerUtils.addDebuggerFlag("updateBucketDetail#UpdateBucketDetail");
      		baseUpdateBucketDetailUpdateBucketDetail(globalMap);
      		// Only a row with no new errors changes the master counters. One record moves from
      		// failed to success; for example, 8 success and 2 failed become 9 and 1.
      		if (((List) globalMap.get("errorListNew")).size() == 0) {
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetBucketMaster");
      			globalMap.put("bucketMasterMap", baseUpdateBucketDetailGetBucketMaster(globalMap));
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#GetFromBucketMasterMap");
      			Map bucketMasterMap = (Map) globalMap.get("bucketMasterMap");
      			if (bucketMasterMap != null) {
      				globalMap.put("totalSuccessRecord", IntegerUtils.initObject(bucketMasterMap.get("totalSuccessRecord")));
      				globalMap.put("totalFailedRecord", IntegerUtils.initObject(bucketMasterMap.get("totalFailedRecord")));
      			}
      			DebuggerUtils.addDebuggerFlag("updateBucketDetail#AddSuccessRecord");
      			globalMap.put("totalSuccessRecord", IntegerUtils.initObject(globalMap.get("totalSuccessRecord")) + 1);
      			
          		DebuggerUtils.addDebuggerFlag("updateBucketDetail#AddFailedRecord");
      			globalMap.put("totalFailedRecord", IntegerUtils.initObject(globalMap.get("totalFailedRecord")) - 1);
      			
          		DebuggerUtils.addDebuggerFlag("updateBucketDetail#GenerateCurrentDate");
      			// The timestamp is taken only on this path, just before the master update that
      			// uses it.
      			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
      			
          		DebuggerUtils.addDebuggerFlag("updateBucketDetail#UpdateBucketMaster");
      			/** This method is used to update bucket master **/
      			
      			baseUpdateBucketDetailUpdateBucketMaster(globalMap);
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
}
