package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorInput;
import com.evlabex.wms.pcccupayrollservice.vo.CheckBucketDetailErrorOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTotalRecordOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAllPendingTrxToBeTerminatedOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetTrxByReferenceNoOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateIsProcessOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Payroll service operations. Each one validates the input map, copies the input VO into a shared
 * working map, runs its steps against that map, and copies the map back into the output VO.
 * Failures are reported through isSuccess "N" and a message, never by throwing to the caller.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {
	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CalculateChargesExecuteOutput calculateChargesExecute(CalculateChargesExecuteInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {

			logger.info(inputVO.toString());
		}

		CalculateChargesExecuteOutput outputVO = new CalculateChargesExecuteOutput();
		// The returned map is the working map for every later step. A validation failure returns
		// right away, before any step or transaction work runs.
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

			
			DebuggerUtils.addDebuggerFlag("calculateChargesExecute#initiateTotalCharge");
			// Both totals start at zero, so an empty or missing chargeList still yields totals of
			// 0 rather than no value.
			globalMap.put("totalDebitCharge", BigDecimalUtils.initObject("0"));
			globalMap.put("totalCreditCharge", BigDecimalUtils.initObject("0"));

			DebuggerUtils.addDebuggerFlag("calculateChargesExecute#loopingChargeList");
			List chargeList = (List) globalMap.get("chargeList");
			if(chargeList != null && chargeList.size() > 0){
				for(int i=0; i < chargeList.size(); i++){
					Map chargeMap = (Map)chargeList.get(i);
					// The current entry is exposed through the working map so the steps below read
					// it from there.
					globalMap.put("chargeMap_loop", chargeMap);
					

					DebuggerUtils.addDebuggerFlag("calculateChargesExecute#addDebitCharges");
					// The totals accumulate across the list. Debit amounts of 1.50 and 2.25 give a
					// totalDebitCharge of 3.75.
					globalMap.put("totalDebitCharge", BigDecimalUtils.initObject(globalMap.get("totalDebitCharge")).add(BigDecimalUtils.initObject((((Map)(globalMap.get("chargeMap_loop"))).get("debitEquivalentAmount")))));

					DebuggerUtils.addDebuggerFlag("calculateChargesExecute#addCreditCharges");
					globalMap.put("totalCreditCharge", BigDecimalUtils.initObject(globalMap.get("totalCreditCharge")).add(BigDecimalUtils.initObject((((Map)(globalMap.get("chargeMap_loop"))).get("creditEquivalentAmount")))));

				}
				// Removed so the loop entry is not copied into the output VO.
				globalMap.remove("chargeMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// A step may have put its own isSuccess into the working map. It is kept as is, and
			// "Y" is filled in only when none was set. The message is copied only together with
			// that default.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// The exception message becomes the output message, so a null message yields a null
			// message in the output.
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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAndCalculateChargesOutput getAndCalculateCharges(GetAndCalculateChargesInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {

			logger.info(inputVO.toString());
		}

		GetAndCalculateChargesOutput outputVO = new GetAndCalculateChargesOutput();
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

			
			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#Log");
			logger.debug(">>>>>>>>>>>> sourceAccountIsDebit:" + StringUtils.convertToString(globalMap.get("sourceAccountIsDebit")));
			

			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getConfigProperties");
			// The steps run in this order because each result is merged into the working map with
			// putAll. Later steps read keys written by earlier ones, and a later step overwrites
			// any key an earlier one also returned.
			globalMap.putAll(baseGetAndCalculateChargesGetConfigProperties(globalMap));

			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getAllExchangeRate");
			globalMap.putAll(baseGetAndCalculateChargesGetAllExchangeRate(globalMap));

			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#getChargesList");
			globalMap.putAll(baseGetAndCalculateChargesGetChargesList(globalMap));

			DebuggerUtils.addDebuggerFlag("getAndCalculateCharges#callCalculateChargesExecute");
			globalMap.putAll(baseGetAndCalculateChargesCallCalculateChargesExecute(globalMap));

			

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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAllPendingTotalRecordOutput getAllPendingTotalRecord(GetAllPendingTotalRecordInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {

			logger.info(inputVO.toString());
		}

		GetAllPendingTotalRecordOutput outputVO = new GetAllPendingTotalRecordOutput();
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

			
			DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#Log");
			logger.debug("==========inputDate=========>"+StringUtils.convertToString(globalMap.get("input")));
			if(globalMap.get("input") != null && !StringUtils.equalsIgnoreCase(globalMap.get("input"), "NULL") ){
				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#convertInputToDate");
				globalMap.put("currentDate", StringUtils.convertToDate(StringUtils.initObject(globalMap.get("input")),"yyyy-MM-dd hh:mm"));

				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDate");
				// The window is the whole calendar day of the given input. An input at 14:30 gives
				// a start at 00:00 that day, and the end below is 00:00 the next day. startDate
				// must be set before endDate, which is derived from it.
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));

				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDate");
				globalMap.put("endDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("startDate")) ,1));
			}else{
				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#generateCurrentDate");
				// With no input, or the literal text "NULL" in any case, the window runs from
				// today's midnight up to now. currentDate must be set before both bounds, since
				// each is derived from it.
				globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setEndDateFromCurrent");
				globalMap.put("endDate", DateUtils.convertToLong(globalMap.get("currentDate")));

				DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#setStartDateFromCurrent");
				globalMap.put("startDate", DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("currentDate"))));
			}
			

			DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#GetTransactionCount");
			globalMap.put("dataMap", baseGetAllPendingTotalRecordGetTransactionCount(globalMap));

			DebuggerUtils.addDebuggerFlag("getAllPendingTotalRecord#getTotalValue");
			Map dataMap = (Map)(globalMap.get("dataMap"));
			// totalRecord is only written when the count query returned a map. Otherwise it keeps
			// whatever value the input carried, or stays absent.
			if(dataMap != null){
				globalMap.put("totalRecord", IntegerUtils.initObject(dataMap.get("idCount")));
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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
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

			

			DebuggerUtils.addDebuggerFlag("getAllPendingTrx#GetTrxList");
			globalMap.put("transactionList", baseGetAllPendingTrxGetTrxList(globalMap));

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
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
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

			

			DebuggerUtils.addDebuggerFlag("updateIsProcess#UpdatePayroll");
			baseUpdateIsProcessUpdatePayroll(globalMap);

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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAllPendingTrxToBeTerminatedOutput getAllPendingTrxToBeTerminated(GetAllPendingTrxToBeTerminatedInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {

			logger.info(inputVO.toString());
		}

		GetAllPendingTrxToBeTerminatedOutput outputVO = new GetAllPendingTrxToBeTerminatedOutput();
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

			

			DebuggerUtils.addDebuggerFlag("getAllPendingTrxToBeTerminated#GetTrxList");
			globalMap.put("transactionList", baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap));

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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetTrxByReferenceNoOutput getTrxByReferenceNo(GetTrxByReferenceNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {

			logger.info(inputVO.toString());
		}

		GetTrxByReferenceNoOutput outputVO = new GetTrxByReferenceNoOutput();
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

			

			DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#GetTransaction");
			globalMap.put("detailMap", baseGetTrxByReferenceNoGetTransaction(globalMap));

			DebuggerUtils.addDebuggerFlag("getTrxByReferenceNo#SetTransactionList");
			List transactionList = (List) globalMap.get("transactionList");
			// A fresh list always replaces any transactionList from the input. The result holds
			// exactly one entry, the looked-up detail, even when that lookup returned null.
			transactionList = new ArrayList<>();
			globalMap.put("transactionList", transactionList);
			transactionList.add(globalMap.get("detailMap"));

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
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CheckBucketDetailErrorOutput checkBucketDetailError(CheckBucketDetailErrorInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {

			logger.info(inputVO.toString());
		}

		CheckBucketDetailErrorOutput outputVO = new CheckBucketDetailErrorOutput();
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

			

			DebuggerUtils.addDebuggerFlag("checkBucketDetailError#SetIsValid");
			// isValid starts as "Y" and is only ever switched to "N". One bucket detail with
			// errors marks the whole result invalid. An empty or missing list leaves it "Y".
			globalMap.put("isValid", StringUtils.initObject("Y"));

			DebuggerUtils.addDebuggerFlag("checkBucketDetailError#GetBucketDetail");
			globalMap.put("bucketDetailList", baseCheckBucketDetailErrorGetBucketDetail(globalMap));

			DebuggerUtils.addDebuggerFlag("checkBucketDetailError#LoopingBucketDetail");
			List bucketDetailList = (List) globalMap.get("bucketDetailList");
			if(bucketDetailList != null && bucketDetailList.size() > 0){
				for(int i=0; i < bucketDetailList.size(); i++){
					Map bucketDetailMap = (Map)bucketDetailList.get(i);
					globalMap.put("bucketDetailMap_loop", bucketDetailMap);
					

					DebuggerUtils.addDebuggerFlag("checkBucketDetailError#ConvertErrorDataJSONStringToList");
					(((Map)(globalMap.get("bucketDetailMap_loop")))).put("errorDataList", StringUtils.convertJsonToList(StringUtils.initObject((((Map)(globalMap.get("bucketDetailMap_loop"))).get("errorData")))));

					// bucketDetailMap is the same object as the loop entry in the working map, so
					// it already holds the errorDataList added above.
					if (((List)bucketDetailMap.get("errorDataList")).size() != 0 ) {
						DebuggerUtils.addDebuggerFlag("checkBucketDetailError#SetIsValidNo");
						globalMap.put("isValid", StringUtils.initObject("N"));
					}

				}
				// Removed so the loop entry is not copied into the output VO.
				globalMap.remove("bucketDetailMap_loop");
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
