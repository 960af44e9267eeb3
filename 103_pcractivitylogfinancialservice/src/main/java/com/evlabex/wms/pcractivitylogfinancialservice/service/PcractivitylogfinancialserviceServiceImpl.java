package com.evlabex.wms.pcractivitylogfinancialservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.dao.PcractivitylogfinancialserviceDao;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

// Service entry points for saving an activity log, converting a date to its
// day, month and year parts, splitting menu and page identifiers, and reading
// an activity log by date and id.
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService
		implements PcractivitylogfinancialserviceService {
	@Autowired
	private PcractivitylogfinancialserviceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceServiceImpl.class);
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * service implement method
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		SaveActivityLogOutput outputVO =new SaveActivityLogOutput();
		// When validation reports "N", its status and message are returned at once and the input
		// VO is never read.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// A new id is generated on every call, so repeated saves never reuse a parent id.
			globalMap.put("id", WMSUtils.generateUUID());
			/* log date falls back to the current time when no activity date is given */
			if (globalMap.get("activityDate") == null) {
				// Both timestamps are read by separate calls when no activity date is given.
				globalMap.put("activityDate", WMSUtils.getCurrentTimestamp());
				globalMap.put("logDate", WMSUtils.getCurrentTimestamp());
			}
			else  
				globalMap.put("logDate", DateUtils.convertToLong((java.lang.Object)globalMap.get("activityDate")));
			// This defaults to false and turns true only when the name helper leaves a non-empty
			// channelTenantIdList. A null or empty channelTenantList skips the helper entirely.
			globalMap.put("hasChannelTenant", BooleanUtils.initObject("false"));
			if (globalMap.get("channelTenantList") != null && ((List)globalMap.get("channelTenantList")).size() != 0) {
				Map channelTenantNameResult = baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(globalMap);
				globalMap.putAll(channelTenantNameResult);
				if (globalMap.get("channelTenantIdList") != null && ((List)globalMap.get("channelTenantIdList")).size() != 0)				
					globalMap.put("hasChannelTenant", BooleanUtils.initObject("true"));
			}
			// Only a success flag of "Y" blanks errorMapName; any other flag keeps whatever the
			// input supplied.
			if (StringUtils.equals((java.lang.Object)globalMap.get("successFlag"), "Y"))
				globalMap.put("errorMapName", StringUtils.initObject(""));
			// The split results are merged into globalMap before the parent save, which is handed
			// the same map.
			Map splitMenuResult = baseSaveActivityLogCallSplitMenuAndPageIdDetail(globalMap);
			globalMap.putAll(splitMenuResult);
			logger.debug("id = "+StringUtils.convertToString((java.lang.Object)globalMap.get("id")));
			logger.debug("menuName = "+StringUtils.convertToString((java.lang.Object)globalMap.get("menuName")));
			logger.debug("detailId = "+StringUtils.convertToString((java.lang.Object)globalMap.get("detailId")));			
			logger.debug("menuCode = "+StringUtils.convertToString((java.lang.Object)globalMap.get("menuCode")));
			logger.debug("actionTypeCode = "+StringUtils.convertToString((java.lang.Object)globalMap.get("actionTypeCode")));
			logger.debug("errorMapName = "+StringUtils.convertToString((java.lang.Object)globalMap.get("errorMapName")));
			logger.debug("displayValue = "+StringUtils.convertToString((java.lang.Object)globalMap.get("displayValue")));
			logger.debug("branchCode = "+StringUtils.convertToString((java.lang.Object)globalMap.get("branchCode")));
			logger.debug("actionTypeName = "+StringUtils.convertToString((java.lang.Object)globalMap.get("actionTypeName")));
			logger.debug("actionByName = "+StringUtils.convertToString((java.lang.Object)globalMap.get("actionByName")));
			logger.debug("divisionCode = "+StringUtils.convertToString((java.lang.Object)globalMap.get("divisionCode")));
			logger.debug("actionById = "+StringUtils.convertToString((java.lang.Object)globalMap.get("actionById")));
			logger.debug("successFlag = "+StringUtils.convertToString((java.lang.Object)globalMap.get("successFlag")));
			logger.debug("menuIdDetail = "+StringUtils.convertToString((java.lang.Object)globalMap.get("menuIdDetail")));
			logger.debug("pageIdDetail = "+StringUtils.convertToString((java.lang.Object)globalMap.get("pageIdDetail")));
			logger.debug("systemReferenceNo = "+StringUtils.convertToString((java.lang.Object)globalMap.get("systemReferenceNo")));
			logger.debug("systemDocumentNo = "+StringUtils.convertToString((java.lang.Object)globalMap.get("systemDocumentNo")));
			logger.debug("reason ="+StringUtils.convertToString((java.lang.Object)globalMap.get("reason")));			
			baseSaveActivityLogSaveActivityLogParent(globalMap);
			
			/* one parent channel tenant record per channel tenant id */
			if (globalMap.get("hasChannelTenant") != null && BooleanUtils.equals(globalMap.get("hasChannelTenant"), Boolean.valueOf(true))) {
				// Each channel tenant id gets its own fresh parentChTenantId. channelTenantId is
				// overwritten on every pass, so after the loop it holds the last id.
				List channelTenantMap22= (List)globalMap.get("channelTenantIdList");
				if (channelTenantMap22 != null && channelTenantMap22.size() > 0){
					for (int cnt22 = 0; cnt22 < channelTenantMap22.size(); cnt22++) {
						// Elements must be Strings; any other type throws ClassCastException,
						// which the catch turns into an "N" result.
						String channelTenantMap22Obj = (String)channelTenantMap22.get(cnt22);
						Map channelTenantMap22Map = new HashMap();
						channelTenantMap22Map.put("channelTenantId", channelTenantMap22Obj);
						globalMap.put("channelTenantMap_loop", channelTenantMap22Map);
						globalMap.put("parentChTenantId", WMSUtils.generateUUID());
						globalMap.put("channelTenantId", StringUtils.initObject(((java.util.Map)globalMap.get("channelTenantMap_loop")).get("channelTenantId")));			
						baseSaveActivityLogSaveParentChTenant(globalMap);
					}
					// The loop scratch entry is dropped so that it does not reach copyMapToVO.
					globalMap.remove("channelTenantMap_loop");
				}
			}
			// This check runs only after the parent and channel tenant saves have been called. A
			// missing createdDate throws here, and the catch below returns "N" with this message
			// key.
			if (globalMap.get("createdDate") == null) 
				throw new CommonException("lang.createddate.is.mandatory");
			Map createdDateParts = baseSaveActivityLogCallGetDayMonthYearOfCreatedDate(globalMap);
			globalMap.putAll(createdDateParts);
			/* latest activity table name gets the created date suffix */
			globalMap.put("tableNameActvLatest", StringUtils.initObject(globalMap.get("tableNameActvLatest")).concat("_"));
			globalMap.put("tableNameActvLatest", ((java.lang.String)globalMap.get("tableNameActvLatest")).concat(StringUtils.initObject(globalMap.get("suffixCreatedDate"))));
			
			Map updateLatestResult = baseSaveActivityLogCallUpdateActivityLogLatestRequiresNew(globalMap);
			globalMap.putAll(updateLatestResult);
			// The save message is set just before the output copy, so a successful result carries
			// this key.
			globalMap.put("message", StringUtils.initObject("lang.message.activitylog.save"));
			globalMap.put("tableNameParentActv", StringUtils.initObject(globalMap.get("tableNameParentActv")));
			copyMapToVO(globalMap, outputVO);
					
			// A non-blank isSuccess copied from globalMap is kept as is; only a null or empty
			// value becomes "Y".
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {		
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * service implement method
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetDayMonthYearOfDateOutput outputVO =new GetDayMonthYearOfDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Each part is formatted in GMT+7, not the server zone, so an instant late in the UTC
			// day moves forward. For example, 2024-03-31 20:00 UTC gives day "01", month "04",
			// year "2024" and suffixDate "202404".
			globalMap.put("dayOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "dd", "GMT+7"));
			globalMap.put("monthOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "MM", "GMT+7"));
			globalMap.put("yearOfDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "yyyy", "GMT+7"));
			// suffixDate is year then month with no separator, e.g. "202404".
			globalMap.put("suffixDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("inputDate")), "yyyyMM", "GMT+7"));
			copyMapToVO(globalMap, outputVO);
					
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {		
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * service implement method
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		SplitMenuAndPageIdDetailOutput outputVO =new SplitMenuAndPageIdDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			/* pageIdDetail holds "menuId,pageId" */
			globalMap.put("menuPageList", StringUtils.split(StringUtils.initObject(globalMap.get("pageIdDetail")), ","));
			globalMap.put("menuIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 0));
			globalMap.put("pageIdDetail", ListUtils.getObject((List) globalMap.get("menuPageList"), 1));
					
			copyMapToVO(globalMap, outputVO);			
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {		
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}
	/**
	 * service implement method
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		GetActivityLogByDateAndIdOutput outputVO =new GetActivityLogByDateAndIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((java.lang.String)globalMap.get("isSuccess"));
			outputVO.setMessage((java.lang.String)globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map activityLog = baseGetActivityLogByDateAndIdGetActivityLog(globalMap);
			globalMap.put("parentJSON",activityLog);
					
			// An empty result from the lookup is reported as activity not found.
			if (((java.util.Map)globalMap.get("parentJSON")).isEmpty()) 
				throw new CommonException("lang.message.error.activity.not.found");
			
			Map parentJSON = (java.util.Map)globalMap.get("parentJSON");
			if(parentJSON != null){
			globalMap.put("flowIdDetail", StringUtils.initObject(parentJSON.get("flowIdDetail")));	
			globalMap.put("pageIdDetail", StringUtils.initObject(parentJSON.get("pageIdDetail")));
			globalMap.put("menuCode", StringUtils.initObject(parentJSON.get("menuCode")));
			globalMap.put("detailId", StringUtils.initObject(parentJSON.get("detailId")));
			globalMap.put("menuIdDetail", StringUtils.initObject(parentJSON.get("menuIdDetail")));
			globalMap.put("systemReferenceNo", StringUtils.initObject(parentJSON.get("systemReferenceNo")));
			globalMap.put("instructionMode", StringUtils.initObject(parentJSON.get("instructionMode")));
			// Dates come back as longs. actionDate is taken from the actionDateLong key, not from
			// actionDate.
			globalMap.put("instructionDate", DateUtils.convertToLong(parentJSON.get("instructionDate")));
			globalMap.put("trxAmount", BigDecimalUtils.initObject(parentJSON.get("trxAmount")));
			globalMap.put("debitAccountNo", StringUtils.initObject(parentJSON.get("debitAccountNo")));
			globalMap.put("debitAccountName", StringUtils.initObject(parentJSON.get("debitAccountName")));			
			globalMap.put("debitAccountCurr", StringUtils.initObject(parentJSON.get("debitAccountCurr")));
			globalMap.put("creditAccountNo", StringUtils.initObject(parentJSON.get("creditAccountNo")));
			globalMap.put("creditAccountName", StringUtils.initObject(parentJSON.get("creditAccountName")));
			globalMap.put("creditAccountCurr", StringUtils.initObject(parentJSON.get("creditAccountCurr")));
			globalMap.put("customerReferenceNo", StringUtils.initObject(parentJSON.get("customerReferenceNo")));
			globalMap.put("serviceName", StringUtils.initObject(parentJSON.get("serviceName")));
			globalMap.put("actionDate", DateUtils.convertToLong(parentJSON.get("actionDateLong")));
			}
			
			// The pending task details are merged last, so any key they return overrides the
			// parent fields copied above.
			globalMap.putAll(baseGetActivityLogByDateAndIdGetDetailDataFromPendingTaskService(globalMap));
			copyMapToVO(globalMap, outputVO);				
					
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {		
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((java.lang.String)globalMap.get("message"));
			}
		}
		catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		return outputVO;
	}

}
