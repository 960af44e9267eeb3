package com.evlabex.wms.pcccubulkuploadservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.GetBucketDetailGroupingOutput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.PrepareConfirmOutput;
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
 * Builds the confirmation step of a bulk upload and pages its bucket details. Each method runs its
 * steps against one shared globalMap, so the order of the steps decides which keys each one can
 * see.
 */
@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService{
	
	private static final Logger logger = LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);
		
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public PrepareConfirmOutput prepareConfirm(PrepareConfirmInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// validate input pojo
		PrepareConfirmOutput outputVO = new PrepareConfirmOutput();
		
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
        	
			/*-----START------
			copy mandatory/required field from POJO to Map 
			-----------------*/
        	copyVOToMap(inputVO, globalMap);
        	
			DebuggerUtils.addDebuggerFlag("prepareConfirm#SetErrorMessageEmptyString");
			// Starts at "" so each failure can be appended and the check at line 149 reflects only
			// failures in this call.
			globalMap.put("errorMessage", StringUtils.initObject(""));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetAllGroupingBulkUpload");
			globalMap.put("totalRecordList", basePrepareConfirmGetAllGroupingBulkUpload(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#LoopingTotalRecordList");
			List totalRecordList = (List) globalMap.get("totalRecordList");
			if (totalRecordList != null && totalRecordList.size() > 0) {

				for (int i = 0; i < totalRecordList.size(); i++) {

					Map totalRecordMap = (Map) totalRecordList.get(i);
					globalMap.put("totalRecordMap_loop", totalRecordMap);

					// The account number is split on "/" and only element 0, trimmed, becomes
					// sourceAccountNo, so "123 /X" yields "123".
					DebuggerUtils.addDebuggerFlag("prepareConfirm#SplitByBackSlash");
					((Map)globalMap.get("totalRecordMap_loop")).put("sourceAccountNoList", StringUtils.split(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("accountNo")), "/")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#GetSourceAccountNo");
					((Map)globalMap.get("totalRecordMap_loop")).put("sourceAccountNo", ListUtils.getObject((List) ((Map)globalMap.get("totalRecordMap_loop")).get("sourceAccountNoList"), 0)); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#trimSourceAccountNo");
					((Map)globalMap.get("totalRecordMap_loop")).put("sourceAccountNo", StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")).trim()); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#pccuaccountportfolioserviceGetAccountDetail");
					// totalRecordMap is the same object stored under totalRecordMap_loop. Merging
					// the result here is what makes accountDetail readable through
					// totalRecordMap_loop just below.
					totalRecordMap.putAll(basePrepareConfirmPccuaccountportfolioserviceGetAccountDetail(globalMap));
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#GetAccountCurrency");
					Map accountDetail = (Map)((Map)globalMap.get("totalRecordMap_loop")).get("accountDetail");
					// When no account detail came back, sourceAccountCurrency is left unset on
					// this record.
					if(accountDetail!=null){
					((Map)globalMap.get("totalRecordMap_loop")).put("sourceAccountCurrency", StringUtils.initObject(accountDetail.get("accountCurrency"))); 
					}
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#callValidateTransactionConfirm");
					totalRecordMap.putAll(basePrepareConfirmCallValidateTransactionConfirm(globalMap));
					
					// The validation outcome is copied from globalMap onto the record. Line 105
					// then reads it back through totalRecordMap, which is the same map.
					DebuggerUtils.addDebuggerFlag("prepareConfirm#setToTotalRecorMap");
					((Map)globalMap.get("totalRecordMap_loop")).put("isSuccessValidateTrx", StringUtils.initObject(globalMap.get("isSuccessValidateTrx"))); 
					
					((Map)globalMap.get("totalRecordMap_loop")).put("messageValidateTrx", StringUtils.initObject(globalMap.get("messageValidateTrx"))); 
					
					// Only records whose validation failed get their bucket details updated and
					// their message added to errorMessage.
					if (StringUtils.equals(totalRecordMap.get("isSuccessValidateTrx"), "N")) {
					
						DebuggerUtils.addDebuggerFlag("prepareConfirm#callGetBucketGroupingDetailNoPaging");
						totalRecordMap.putAll(basePrepareConfirmCallGetBucketGroupingDetailNoPaging(globalMap));
						
						DebuggerUtils.addDebuggerFlag("prepareConfirm#LoopingBucketDetailList");
						List bucketDetailList = (List) ((Map)globalMap.get("totalRecordMap_loop")).get("bucketDetailList");
						if (bucketDetailList != null && bucketDetailList.size() > 0) {

							for (int j = 0; j < bucketDetailList.size(); j++) {

								Map bucketDetailMap = (Map) bucketDetailList.get(j);
								globalMap.put("bucketDetailMap_loop", bucketDetailMap);

								DebuggerUtils.addDebuggerFlag("prepareConfirm#ConvertJSONToList");
								((Map)globalMap.get("bucketDetailMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")))); 
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#AddToErrorList");
								List errorList = (List)((Map)globalMap.get("bucketDetailMap_loop")).get("errorList");
								// Absent or empty errorData still yields a list, so the validation
								// message can always be appended.
								if (errorList == null) {
									errorList = new ArrayList<Object>();
									((Map)globalMap.get("bucketDetailMap_loop")).put("errorList", errorList);  
								}
								errorList.add(((Map)globalMap.get("totalRecordMap_loop")).get("messageValidateTrx")); 
								
								// errorData must be rewritten before the update step runs, because
								// that step is handed globalMap with this row under
								// bucketDetailMap_loop.
								DebuggerUtils.addDebuggerFlag("prepareConfirm#ConvertToJSONString");
								((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", MapUtils.convertToStringJSON((List)((Map)globalMap.get("bucketDetailMap_loop")).get("errorList"))); 
								
								DebuggerUtils.addDebuggerFlag("prepareConfirm#UpdateBucketDetail");
								basePrepareConfirmUpdateBucketDetail(globalMap);
							}
							// Drops the last row so it is not left in globalMap for the later
							// steps and the copy to the output.
							globalMap.remove("bucketDetailMap_loop");
						}
						
						DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatErrorMessage");
						// Each failed record adds its message plus " , ", so failures A and B give
						// "A , B , ", trailing separator included.
						globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat(StringUtils.initObject(((Map)globalMap.get("totalRecordMap_loop")).get("messageValidateTrx")))); 
						
						globalMap.put("errorMessage", ((String) globalMap.get("errorMessage")).concat(" , ")); 
						
					}
				}
				globalMap.remove("totalRecordMap_loop");
			}
			
			// One failed record stops the method before paging. Bucket detail updates from the
			// loop have already run by then. The exception is caught below inside this method and
			// becomes isSuccess "N" with the joined messages.
			if (!StringUtils.emptyString(globalMap.get("errorMessage"))) {
			
				DebuggerUtils.addDebuggerFlag("prepareConfirm#ThrowErrorMessage");
				throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
			
			}
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetCurrentPage");
			// Turns the page number into a row offset, so page 2 with pageSize 10 gives 20. From
			// here on currentPage holds the offset. A missing or non-Integer pageSize throws and
			// ends in the catch below.
			globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")))); 
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#GetGroupingBulkUpload");
			globalMap.put("transactionList", basePrepareConfirmGetGroupingBulkUpload(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#getTotalRecord");
			// The total comes from the full grouped list, not from the paged transactionList.
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size()); 
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(basePrepareConfirmPagehelperserviceCalculateTotalPage(globalMap));
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#SetValueLabelConfirmation");
			globalMap.put("labelConfirmation", StringUtils.initObject("{@lang.detect.uploaded.file.contains}")); 
			
			DebuggerUtils.addDebuggerFlag("prepareConfirm#setCountBatch1");
			// countBatch starts at the number of grouped records. Each dimension below with more
			// than one group adds one.
			globalMap.put("countBatch", ((List) globalMap.get("totalRecordList")).size()); 
			
			// Only with bypass set does each multi-group dimension extend the label and the batch
			// count. For example, 3 records with 2 source accounts and 2 services give countBatch
			// 5.
			if (BooleanUtils.equals(globalMap.get("bypass"), true)) {
			
				if (IntegerUtils.gt(globalMap.get("totalSourceAccountGroupList"), 1)) {
				
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiDebit");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", ")); 
					
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.debit.account}")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne");
					globalMap.put("countBatch", (IntegerUtils.initObject(globalMap.get("countBatch")) + 1));
				
				}
				
				if (IntegerUtils.gt(globalMap.get("totalServiceGroupList"), 1)) {
				
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiService");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", ")); 
					
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.service}")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne1");
					globalMap.put("countBatch", (IntegerUtils.initObject(globalMap.get("countBatch")) + 1));
				
				}	
				
				if (IntegerUtils.gt(globalMap.get("totalInstructionModeGroupList"), 1)) {
				
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiInstructionMode");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", ")); 
					
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.instruction.mode}")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne2");
					globalMap.put("countBatch", (IntegerUtils.initObject(globalMap.get("countBatch")) + 1));
				
				}	
				
				if (IntegerUtils.gt(globalMap.get("totalInstructionDateGroupList"), 1)) {
				
					DebuggerUtils.addDebuggerFlag("prepareConfirm#ConcatWithMultiInstructionDate");
					globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(", ")); 
					
					globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("{@lang.multi.instruction.date}")); 
					
					DebuggerUtils.addDebuggerFlag("prepareConfirm#CountBatchPlusOne3");
					globalMap.put("countBatch", (IntegerUtils.initObject(globalMap.get("countBatch")) + 1));
				
				}					
			
			}
			
			// Exactly one batch uses the single-batch wording with a literal "1". Any other count,
			// including 0 when there are no records, is written out as a number.
			if (IntegerUtils.equals(globalMap.get("countBatch"), 1)) {
			
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.single.debit.service.and.instructionMode} ")); 
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle1");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.made}.")); 
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationSingle2");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.your.transaction.into}")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat("1")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.batch.transaction.detail.as.following} ")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.check.throughly.before.submit.transaction} ")); 
			
			}
			else{
			
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationNotSingleBatch");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.made}.")); 
				
				DebuggerUtils.addDebuggerFlag("prepareConfirm#concatLabelConfirmationNotSingleBatch1");
				globalMap.put("labelConfirmation", StringUtils.initObject(globalMap.get("labelConfirmation")).concat(" {@lang.your.transcation.separate.into} ")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(StringUtils.initObject(globalMap.get("countBatch")))); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.batch.transaction.detail.as.following} ")); 
				
				globalMap.put("labelConfirmation", ((String) globalMap.get("labelConfirmation")).concat(" {@lang.check.throughly.before.submit.transaction} ")); 
			
			}
			
			/*-----START------
			copy from Map to OutputPOJO 
			-----------------*/
            copyMapToVO(globalMap,outputVO);
            
           	// assign success = Y to output if success null or empty
			if (outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())) {
				// Defaults to "Y" only when no step has set isSuccess.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
        }
        catch (Exception e) {
                
        	logger.error("Error",e);
			// Any failure, including the joined validation errors, is returned as "N" with the
			// exception message rather than rethrown.
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
        }
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Returns one page of bucket detail rows. Each row's JSON data is flattened into a map that
	 * also carries idBucketDetail, and the page count comes from the full record list.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	@Override
	public GetBucketDetailGroupingOutput getBucketDetailGrouping(GetBucketDetailGroupingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		
		// validate input pojo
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
        	
			/*-----START------
			copy mandatory/required field from POJO to Map 
			-----------------*/
        	copyVOToMap(inputVO, globalMap);
        	
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetGroupingBulkUpload");
			// Runs while currentPage still holds the page number; the next step replaces it with a
			// row offset.
			globalMap.put("transactionMap", baseGetBucketDetailGroupingGetGroupingBulkUpload(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetCurrentPage");
			// Page 2 with pageSize 10 becomes offset 20. The paged list fetch below sees the
			// offset, not the page number.
			globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")))); 
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetListTransactionRecord");
			globalMap.put("transactionRecordList", baseGetBucketDetailGroupingGetListTransactionRecord(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#GetAllListTransactionRecord");
			// The full list is used only for totalRecord.
			globalMap.put("totalRecordList", baseGetBucketDetailGroupingGetAllListTransactionRecord(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#InitTransactionDetailListNew");
			globalMap.put("transactionDetailListNew", new ArrayList()); 
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#LoopingTransactionRecordList");
			List transactionRecordList = (List) globalMap.get("transactionRecordList");
			if (transactionRecordList != null && transactionRecordList.size() > 0) {

				for (int i = 0; i < transactionRecordList.size(); i++) {

					Map transactionRecordMap = (Map) transactionRecordList.get(i);
					globalMap.put("transactionRecordMap_loop", transactionRecordMap);

					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#ConvertStringToJSONObject");
					((Map)globalMap.get("transactionRecordMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("transactionRecordMap_loop")).get("data")))); 
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#CreateNewMap");
					// The looked-up value is discarded. Each record gets a fresh map, so no
					// entries carry over from the previous record.
					Map transactionMapNew = (Map)((Map)globalMap.get("transactionRecordMap_loop")).get("transactionMapNew");
					transactionMapNew = new HashMap();
					((Map)globalMap.get("transactionRecordMap_loop")).put("transactionMapNew", transactionMapNew);  
					
					// idBucketDetail is put in before the data entries are merged.
					transactionMapNew.put("idBucketDetail", StringUtils.initObject(((Map)globalMap.get("transactionRecordMap_loop")).get("idBucketDetail"))); 
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#PutAllDataMapToTransactionMapNew");
					((Map)globalMap.get("transactionRecordMap_loop")).put("transactionMapNew", MapUtils.putAll((Map)((Map)globalMap.get("transactionRecordMap_loop")).get("transactionMapNew"), (Map)((Map)globalMap.get("transactionRecordMap_loop")).get("dataMap"))); 
					
					DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#AddToTransactionListNew");
					List transactionDetailList = (List)globalMap.get("transactionDetailListNew");
					if (transactionDetailList == null) {
						transactionDetailList = new ArrayList<Object>();
						globalMap.put("transactionDetailListNew", transactionDetailList);  
					}
					// Appends the merged map stored back on the record just above.
					transactionDetailList.add(((Map)globalMap.get("transactionRecordMap_loop")).get("transactionMapNew")); 
				}
				// Drops the last row so it is not left in globalMap for the output copy.
				globalMap.remove("transactionRecordMap_loop");
			}
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#getTotalRecord");
			// Counts all records, not only the current page.
			globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size()); 
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#pagehelperserviceCalculateTotalPage");
			globalMap.putAll(baseGetBucketDetailGroupingPagehelperserviceCalculateTotalPage(globalMap));
			
			DebuggerUtils.addDebuggerFlag("getBucketDetailGrouping#pagehelperserviceConvertToDataTable");
			// Runs after the total page count is in globalMap.
			globalMap.putAll(baseGetBucketDetailGroupingPagehelperserviceConvertToDataTable(globalMap));
			
			/*-----START------
			copy from Map to OutputPOJO 
			-----------------*/
            copyMapToVO(globalMap,outputVO);
            
           	// assign success = Y to output if success null or empty
			if (outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
        }
        catch (Exception e) {
                
        	logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
        }
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
}
