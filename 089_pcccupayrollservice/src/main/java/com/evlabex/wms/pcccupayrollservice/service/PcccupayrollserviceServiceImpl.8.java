package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.PrepareConfirmOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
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
 * Payroll upload confirmation and bucket detail listing. Each step works through one shared map
 * (globalMap) that the base configurator calls read and write.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {
	
	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// initalize input / output object
		PrepareConfirmOutput outputVO = new PrepareConfirmOutput();
		
		// A failed validation returns at once. No query or update runs.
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
			// copy variables from input to map
			copyVOToMap(inputVO, globalMap);
			
			// logic process here
			DebuggerUtils.addDebuggerFlag("prepareConfirm#SetErrorMessageEmptyString");
			// Starts empty so failed validations can be concatenated onto it.
			globalMap.put("errorMessage", StringUtils.initObject(""));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetAllGroupingPayroll");
			// Holds all groups, not a page. They are validated here and counted below.
			globalMap.put("totalRecordList", basePrepareConfirmGetAllGroupingPayroll(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#LoopingTotalRecordList");
			List totalRecordList = (List) globalMap.get("totalRecordList");
			if (totalRecordList != null && totalRecordList.size() > 0) {
				for (int i = 0; i < totalRecordList.size(); i++) {
					Map totalRecordList_item = (Map) totalRecordList.get(i);
					// The record map itself is stored under this key, so writes through globalMap
					// reach totalRecordList_item. The base calls read the current record from this
					// key.
					globalMap.put("totalRecordMap_loop", totalRecordList_item);
					
					// Only the first "/" part of accountNo is used, trimmed, e.g. "123 / 456"
					// gives "123".
					DebuggerUtils.addDebuggerFlag("prepareConfirm#SplitByBackSlash");
					((Map) globalMap.get("totalRecordMap_loop")).put("sourceAccountNoList", StringUtils.split(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("accountNo")), "/"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#GetSourceAccountNo");
					((Map) globalMap.get("totalRecordMap_loop")).put("sourceAccountNo", ListUtils.getObject((List) ((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountNoList"), 0));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#trimSourceAccountNo");
					((Map) globalMap.get("totalRecordMap_loop")).put("sourceAccountNo", StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")).trim());
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#pccuaccountportfolioserviceGetAccountDetail");
					// Merges the account lookup result into the current record.
					totalRecordList_item.putAll(basePrepareConfirmPccuaccountportfolioserviceGetAccountDetail(globalMap));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#GetAccountCurrency");
					Map accountDetail = (Map) ((Map) globalMap.get("totalRecordMap_loop")).get("accountDetail");
					if (accountDetail != null) {
						((Map) globalMap.get("totalRecordMap_loop")).put("sourceAccountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency")));	
					}
					
					// The currency is set only when the lookup gave an accountDetail. Without one
					// the whole request stops with this message key.
					if (totalRecordList_item.get("sourceAccountCurrency") == null) {
						DebuggerUtils.addDebuggerFlag("prepareConfirm#throwAccountNotFound");
						throw new CommonException("lang.message.account.not.found");
					}
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#callValidateTransactionConfirm");
					totalRecordList_item.putAll(basePrepareConfirmCallValidateTransactionConfirm(globalMap));
					
					// Status and message are taken from globalMap and overwrite any same-named
					// keys merged into the record just above. The check below reads the record's
					// value.
					DebuggerUtils.addDebuggerFlag("prepareConfirm#setToTotalRecorMap");
					((Map) globalMap.get("totalRecordMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx")));
					((Map) globalMap.get("totalRecordMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx")));
					
					// On a failed validation, each bucket detail of the group gets the message
					// appended to its errorData JSON list and is saved.
					if (StringUtils.equals(totalRecordList_item.get("isSuccessValidateTrx"), "N")) {
						DebuggerUtils.addDebuggerFlag("prepareConfirm#callGetBucketGroupingDetailNoPaging");
						
						DebuggerUtils.addDebuggerFlag("prepareConfirm#LoopingBucketDetailList");
						List bucketDetailList = (List) ((Map) globalMap.get("totalRecordMap_loop")).get("bucketDetailList");
						if (bucketDetailList != null && bucketDetailList.size() > 0) {
							for (int j = 0; j < bucketDetailList.size(); j++) {
								Map bucketDetailList_item = (Map) bucketDetailList.get(j);
								globalMap.put("bucketDetailMap_loop", bucketDetailList_item);
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#ConvertJSONToList");
								((Map) globalMap.get("bucketDetailMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("errorData"))));
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#AddToErrorList");
								List errorList = (List) ((Map) globalMap.get("bucketDetailMap_loop")).get("errorList");
								// Empty or unparsable errorData may give no list. Start a new one
								// so the message is still recorded.
								if (errorList == null) {
									errorList = new ArrayList();
									((Map) globalMap.get("bucketDetailMap_loop")).put("errorList", errorList);
								}
								// Appends, e.g. errorData ["A"] becomes ["A","msg"]. Earlier
								// errors are kept.
								errorList.add(((Map) globalMap.get("totalRecordMap_loop")).get("messageValidateTrx"));
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#ConvertToJSONString");
								((Map) globalMap.get("bucketDetailMap_loop")).put("errorData", MapUtils.convertToStringJSON((List) ((Map) globalMap.get("bucketDetailMap_loop")).get("errorList")));
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#UpdateBucketDetail");
								basePrepareConfirmUpdateBucketDetail(globalMap);
								
							}	
							// Drops the loop key so it is not copied into the output.
							globalMap.remove("bucketDetailMap_loop");
						}
						
						DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatErrorMessage");
						// Builds "msg , " per failed group. The trailing separator stays on the
						// last entry.
						globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("messageValidateTrx"))));
						globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(" , "));
					}
				}
				// Drops the loop key so it is not copied into the output.
				globalMap.remove("totalRecordMap_loop");
			}
			
			// All groups are validated, and their bucket details updated, before this one throw.
			// The message then carries every failure, e.g. "msgA , msgB , ".
			if (!StringUtils.emptyString(globalMap.get("errorMessage"))) {
				DebuggerUtils.addDebuggerFlag("prepareConfirm#ThrowErrorMessage");
				throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
			}
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetCurrentPage");
			// Turns the page number into a row offset before the paged query below reads it, e.g.
			// page 2 with pageSize 10 gives 20. pageSize must be an Integer in the map; anything
			// else throws and ends in the catch with isSuccess "N".
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetGroupingPayroll");
			globalMap.put("transactionList", basePrepareConfirmGetGroupingPayroll(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#getTotalRecord");
			// Counts the groups in the full list, not the current page.
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(basePrepareConfirmPagehelperserviceCalculateTotalPage(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#SetValueLabelConfirmation");
			globalMap.put("labelConfirmation", StringUtils.initObject("{@lang.detect.uploaded.file.contains}"));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#setCountBatch1");
			// countBatch starts at the number of groups and may grow when bypass is true.
			globalMap.put("countBatch", ((List) globalMap.get("totalRecordList")).size());
			
			// Only with bypass true, each grouping with more than one group adds its label and one
			// batch. E.g. 1 group, 2 source accounts and 2 services gives countBatch 3.
			if (BooleanUtils.equals(globalMap.get("bypass"), Boolean.valueOf(true))) {
				if (IntegerUtils.gt(globalMap.get("totalSourceAccountGroupList"), 1)) {
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiDebit");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", "));
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.debit.account}"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne");
					globalMap.put("countBatch", IntegerUtils.initObject(globalMap.get("countBatch")) + 1);
				}
				if (IntegerUtils.gt(globalMap.get("totalServiceGroupList"), 1)) {
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiService");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", "));
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.service}"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne1");
					globalMap.put("countBatch", IntegerUtils.initObject(globalMap.get("countBatch")) + 1);
				}
				if (IntegerUtils.gt(globalMap.get("totalInstructionModeGroupList"), 1)) {
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiInstructionMode");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", "));
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.instruction.mode}"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne2");
					globalMap.put("countBatch", IntegerUtils.initObject(globalMap.get("countBatch")) + 1);
				}
				if (IntegerUtils.gt(globalMap.get("totalInstructionDateGroupList"), 1)) {
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiInstructionDate");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", "));
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.instruction.date}"));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne3");
					globalMap.put("countBatch", IntegerUtils.initObject(globalMap.get("countBatch")) + 1);
				}
			}
			
			// Exactly one batch uses the single wording with a literal "1". Any other count,
			// including 0, gets the separate-into wording with the count inserted.
			if (IntegerUtils.equals(globalMap.get("countBatch"), Integer.valueOf(1))) {
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.single.debit.service.and.instructionMode} "));
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle1");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.made}."));
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle2");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.your.transaction.into}"));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("1"));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.batch.transaction.detail.as.following} "));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.check.throughly.before.submit.transaction} "));
			} else {
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationNotSingleBatch");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.made}."));
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationNotSingleBatch1");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.your.transcation.separate.into} "));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(StringUtils.initObject(globalMap.get("countBatch"))));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.batch.transaction.detail.as.following} "));
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.check.throughly.before.submit.transaction} "));
			}
			
			// copy variables from map to output
			copyMapToVO(globalMap, outputVO);
			// Defaults to "Y" only when the copied map left isSuccess null or empty.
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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBucketDetailGroupingOutput getBucketDetailGrouping(GetBucketDetailGroupingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// initalize input / output object
		GetBucketDetailGroupingOutput outputVO = new GetBucketDetailGroupingOutput();
		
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
			// copy variables from input to map
			copyVOToMap(inputVO, globalMap);
			
			// logic process here
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetGroupingPayroll");
			// Runs before currentPage becomes an offset, so this call sees the page number as
			// given.
			globalMap.put("transactionMap", baseGetBucketDetailGroupingGetGroupingPayroll(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetCurrentPage");
			// Page number times pageSize, e.g. page 3 of size 5 gives offset 15. The paged query
			// below depends on it.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetListTransactionRecord");
			// One page of records, limited by the offset above.
			globalMap.put("transactionRecordList", baseGetBucketDetailGroupingGetListTransactionRecord(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetAllListTransactionRecord");
			// Every record without paging, used only for the total count.
			globalMap.put("totalRecordList", baseGetBucketDetailGroupingGetAllListTransactionRecord(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#InitTransactionDetailListNew");
			List transactionDetailListNew = (List) globalMap.get("transactionDetailListNew");
			// Always a fresh list per call, so results never carry over from the incoming map.
			transactionDetailListNew = new ArrayList();
			globalMap.put("transactionDetailListNew", transactionDetailListNew);
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#LoopingTransactionRecordList");
			List transactionRecordList = (List) globalMap.get("transactionRecordList");
			if (transactionRecordList != null && transactionRecordList.size() > 0) {
				for (int i = 0; i < transactionRecordList.size(); i++) {
					Map transactionRecordList_item = (Map) transactionRecordList.get(i);
					globalMap.put("transactionRecordMap_loop", transactionRecordList_item);
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#ConvertStringToJSONObject");
					((Map) globalMap.get("transactionRecordMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("transactionRecordMap_loop")).get("data"))));
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#CreateNewMap");
					Map transactionMapNew = (Map) ((Map) globalMap.get("transactionRecordMap_loop")).get("transactionMapNew");
					// A new row per record, holding idBucketDetail followed by the parsed data
					// fields.
					transactionMapNew = new HashMap();
					((Map) globalMap.get("transactionRecordMap_loop")).put("transactionMapNew", transactionMapNew);
					
					transactionMapNew.put("idBucketDetail", StringUtils.initObject(((Map) globalMap.get("transactionRecordMap_loop")).get("idBucketDetail")));
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#PutAllDataMapToTransactionMapNew");
					((Map) globalMap.get("transactionRecordMap_loop")).put("transactionMapNew", MapUtils.putAll((Map) ((Map) globalMap.get("transactionRecordMap_loop")).get("transactionMapNew"), (Map) ((Map) globalMap.get("transactionRecordMap_loop")).get("dataMap")));
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#AddToTransactionListNew");
					List newTransactionDetailList = (List) globalMap.get("transactionDetailListNew");
					if (newTransactionDetailList == null) {
						newTransactionDetailList = new ArrayList();
						globalMap.put("transactionDetailListNew", newTransactionDetailList);
					}
					newTransactionDetailList.add(((Map) globalMap.get("transactionRecordMap_loop")).get("transactionMapNew"));
				}	
				globalMap.remove("transactionRecordMap_loop");
			}
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#getTotalRecord");
			// Total comes from the unpaged list, so total pages cover all records.
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(baseGetBucketDetailGroupingPagehelperserviceCalculateTotalPage(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#pagehelperserviceConvertToDataTable");
			// Runs after the page totals, which it may read from the map.
			globalMap.putAll(baseGetBucketDetailGroupingPagehelperserviceConvertToDataTable(globalMap));
			
			// copy variables from map to output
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
