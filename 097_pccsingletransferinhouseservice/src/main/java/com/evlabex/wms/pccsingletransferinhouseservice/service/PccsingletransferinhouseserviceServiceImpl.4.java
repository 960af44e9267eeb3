package com.evlabex.wms.pccsingletransferinhouseservice.service;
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
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows the same shape: validate inputMap, copy the VO into the map, run
 * steps that read and extend globalMap, copy the map back into the output VO, and default
 * isSuccess to "Y". Any exception becomes "N" with its message.
 */
@Service
public class PccsingletransferinhouseserviceServiceImpl extends BaseConfiguratorService implements PccsingletransferinhouseserviceService {
	private static final Logger logger = LoggerFactory.getLogger(PccsingletransferinhouseserviceServiceImpl.class);
	
	
	
	/** 
	 * Counts the pending transactions between a start and an end date taken
	 * from the input date or, when there is none, from the current time.
	*/
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput inputVO, Map inputMap) {
	    // The input is written at info level, but only when debug logging is enabled.
	    if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
		
		GetAllPendingTotalRecordOutput outputVO = new GetAllPendingTotalRecordOutput(); 
        // When validation fails, the method returns before the input VO is copied and before any
        // step runs.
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
			//generate date from current
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "Log", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|Log
			logger.debug("==========inputDate=========>" + StringUtils.convertToString(globalMap.get("input")));
			
			// Both a missing input and the text "NULL" in any letter case fall through to the
			// current-time branch. With an input, the window covers that whole day: an input at
			// 14:30 gives a start of 00:00 that day and an end of 00:00 the next day. Without one,
			// the window runs from 00:00 today up to now.
			if (globalMap.get("input") != null && StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL") == false) {
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "convertInputToDate", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|convertInputToDate
				globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")), "yyyy-MM-dd hh:mm"));
			
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setStartDate", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|setStartDate
				// startDate is derived from currentDate and endDate from startDate, so these three
				// puts must stay in this order.
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
				
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setEndDate", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|setEndDate
				globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")), 1));
			} else {
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "generateCurrentDate", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|generateCurrentDate
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
				
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setEndDateFromCurrent", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|setEndDateFromCurrent
				// In this branch both dates come from currentDate alone, so endDate and startDate
				// may be set in either order.
				globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));
				
				logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "setStartDateFromCurrent", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|setStartDateFromCurrent
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
			}
			
			//Get all total record
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "GetTrxCnt", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|GetTrxCnt
			// The count result is stored whole under dataMap rather than merged, so its keys do
			// not overwrite other entries in globalMap.
			globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTrxCnt(globalMap));
			
			// Call function to get total value
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTotalRecord", "getTotalValue", System.currentTimeMillis())); //LOGTIMING@getAllPendingTotalRecord|getTotalValue
			Map dataMap = (Map) globalMap.get("dataMap");
			// When the count query returns no map, totalRecord is not set here and keeps whatever
			// value globalMap already had.
			if (dataMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
			}
			
			//Preparing-Result
			copyMapToVO(globalMap, outputVO);
			
                        // A step may already have put an isSuccess into globalMap, and copyMapToVO
                        // carries it over. Only when no step did is the result defaulted to "Y",
                        // so a step that reported "N" keeps it.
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
			// This turns the page number into a row offset in place, so after this line
			// loopCurrentPage no longer holds a page number. For example, page 2 with pageSize 20
			// becomes offset 40. pageSize is unboxed through an int cast, so a missing or
			// non-Integer pageSize throws, and the caller gets isSuccess "N" with that exception's
			// message.
			globalMap.put("loopCurrentPage", IntegerUtils.initObject(globalMap.get("loopCurrentPage")) * (int)globalMap.get("pageSize"));
			
			//Get all pending transactions
			logger.debug(String.format("%s - %s, currentTime: %d", "getAllPendingTrx", "GetTrxList", System.currentTimeMillis())); //LOGTIMING@getAllPendingTrx|GetTrxList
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
			copyVOToMap(inputVO, globalMap);
			
			//In-House Transaction (Execute)
			//Start call Execute Underlying
			if (BooleanUtils.equals(globalMap.get("udRequired"), true)) {
				logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callExecuteUnderlying", System.currentTimeMillis())); //LOGTIMING@executeBatch|callExecuteUnderlying
				// putAll merges each step's result into globalMap, so a key returned by a later
				// step overwrites the same key from an earlier one.
				globalMap.putAll(baseExecuteBatchCallExecuteUnderlying(globalMap));
			}
			
			//Get local currency
			logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "getLocalCurrency", System.currentTimeMillis())); //LOGTIMING@executeBatch|getLocalCurrency
			// The local currency step runs before the transaction step, so its results are already
			// merged into the globalMap that step receives.
			globalMap.putAll(baseExecuteBatchGetLocalCurrency(globalMap));
			
			//Execute Transaction
			logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callExecuteTransaction", System.currentTimeMillis())); //LOGTIMING@executeBatch|callExecuteTransaction
			globalMap.putAll(baseExecuteBatchCallExecuteTransaction(globalMap));
			
			
			//Recurring Processing
			if (StringUtils.equals(globalMap.get("isHostSuccess"), "Y")
			        && StringUtils.equals(globalMap.get("instructionMode"), "lang.recurring")) {
			    //Start call Generate Next Recurring Date
			    logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callGenerateNextRecurringDate", System.currentTimeMillis())); //LOGTIMING@executeBatch|callGenerateNextRecurringDate
			    globalMap.putAll(baseExecuteBatchCallGenerateNextRecurringDate(globalMap));
			    
                            //Start call Get Valid Recurring Date
                            logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "callGetValidRecurringDate", System.currentTimeMillis())); //LOGTIMING@executeBatch|callGetValidRecurringDate
                            // This runs after the next-recurring-date step and receives globalMap
                            // with that step's results already merged.
                            globalMap.putAll(baseExecuteBatchCallGetValidRecurringDate(globalMap));
			    
			    // When no valid recurring date comes back, the in-house record is not updated and
			    // no new reference number is generated.
			    if (globalMap.get("resultDate") != null) {
			        //Generate transactionNo
			        logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "generatePostingRefNo", System.currentTimeMillis())); //LOGTIMING@executeBatch|generatePostingRefNo
			        // The new reference goes under its own key, so postingRefNo of the transaction
			        // just executed stays in globalMap alongside it.
			        globalMap.put("newPostingRefNo", WMSUtils.generateTransactionNo());
			    
			        //Start call Update In-House
			        logger.debug(String.format("%s - %s, currentTime: %d", "executeBatch", "UpdateInhouse", System.currentTimeMillis())); //LOGTIMING@executeBatch|UpdateInhouse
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
			globalMap.putAll(baseExecuteFromBODetailserviceGetDetailByDetailId(globalMap));
			
			//Call Prepare Parameters
			logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "callPrepareParameters", System.currentTimeMillis())); //LOGTIMING@executeFromBO|callPrepareParameters
			globalMap.putAll(baseExecuteFromBOCallPrepareParameters(globalMap));
			
			// The detail lookup and parameter preparation above always run. Posting happens only
			// for an immediate instruction whose instructionAtValue is "Release". Any other
			// combination returns the prepared data without posting.
			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")
			        && StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
			    // The underlying step runs only when udRequired equals Boolean true. A missing or
			    // false value skips it.
			    if (BooleanUtils.equals(globalMap.get("udRequired"), true)) {
    				//Start call Execute Underlying
    				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "callExecuteUnderlying", System.currentTimeMillis())); //LOGTIMING@executeFromBO|callExecuteUnderlying
    				globalMap.putAll(baseExecuteFromBOCallExecuteUnderlying(globalMap));
			    }
				
				//Start Get In-House Details
				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "GetInhouse", System.currentTimeMillis())); //LOGTIMING@executeFromBO|GetInhouse
				globalMap.put("inhouseMap", baseExecuteFromBOGetInhouse(globalMap));
				
				//Get PostingRefNo
				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "getPostingRefNo", System.currentTimeMillis())); //LOGTIMING@executeFromBO|getPostingRefNo
				Map inhouseMap = (Map) globalMap.get("inhouseMap");
				// When no in-house record is found, postingRefNo is not overwritten and the
				// posting below uses whatever value globalMap already held.
				if (inhouseMap != null) {
					globalMap.put("postingRefNo", StringUtils.initObject(inhouseMap.get("postingRefNo")));
				}
				
				//Posting to Account
				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "callExecuteTransaction", System.currentTimeMillis())); //LOGTIMING@executeFromBO|callExecuteTransaction
				globalMap.putAll(baseExecuteFromBOCallExecuteTransaction(globalMap));
	
				logger.debug(String.format("%s - %s, currentTime: %d", "executeFromBO", "convertChargeJSON", System.currentTimeMillis())); //LOGTIMING@executeFromBO|convertChargeJSON
				// chargeList must be a List at this point, because any other type throws
				// ClassCastException and ends in isSuccess "N".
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
			globalMap.putAll(baseExecuteUnderlyingCallGetUnderlyingInquiryDetails(globalMap));

			// The save is skipped only for a non-null oldDocumentNo that StringUtils.emptyString
			// does not report as empty. Any other value leads to a save, so the same document is
			// not stored twice.
			if (globalMap.get("oldDocumentNo") != null && StringUtils.emptyString(globalMap.get("oldDocumentNo")) == false) {
				logger.debug(String.format("%s - %s, currentTime: %d", "executeUnderlying", "Log", System.currentTimeMillis())); //LOGTIMING@executeUnderlying|Log
				logger.debug(">>>> Document No already exists");
			} else {
				//Save Underlying Document
				logger.debug(String.format("%s - %s, currentTime: %d", "executeUnderlying", "callSaveUnderlyingDocument", System.currentTimeMillis())); //LOGTIMING@executeUnderlying|callSaveUnderlyingDocument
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
	
}
//end of PccsingletransferinhouseserviceServiceImpl.java
