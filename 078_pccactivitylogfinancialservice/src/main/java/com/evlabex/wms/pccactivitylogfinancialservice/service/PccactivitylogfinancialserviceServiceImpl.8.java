package com.evlabex.wms.pccactivitylogfinancialservice.service;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogBOInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogBOOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogCUInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogCUOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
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
 * Every public method follows the same frame: validate inputMap and return early on "N", copy
 * inputVO into globalMap, run steps that read and write globalMap by key, copy globalMap back into
 * the output VO, and default a blank isSuccess to "Y". Any exception is caught and reported as
 * isSuccess "N" with its message, so none propagates out of these methods.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService
		implements PccactivitylogfinancialserviceService
{

	private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);
	/**
	 * Builds report rows from actvColl's "data", stamping each row with the titles from
	 * additionalMap and the header fields. SUPPORTS joins a caller's transaction when one exists
	 * and runs without one otherwise.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap)
	{

		if (logger.isDebugEnabled())
		{
			// The input VO is written at info level, but only when debug logging is enabled.
			logger.info(inputVO.toString());
		}

		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		// validateServiceImpl supplies the working map. An "N" here returns its message without
		// running any step.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try
		{
			// Input fields are copied into globalMap because later steps read them by key rather
			// than from inputVO.
			copyVOToMap(inputVO, globalMap);

			String debugIdentify = null;

			debugIdentify = "constructSearchReport#getData";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			Map actvColl = (Map) globalMap.get("actvColl");
			if(actvColl != null)
			{
				// actvList is the same List as actvColl's "data", so the title and header values
				// written in the loop below land on the caller's row maps.
				globalMap.put("actvList", (List) actvColl.get("data"));
			}
			debugIdentify = "constructSearchReport#getTitle";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// Titles are copied only when additionalMap is present. Otherwise title1 to title15
			// stay absent from globalMap before they are read for each row.
			Map additionalMap = (Map) globalMap.get("additionalMap");
			if(additionalMap != null)
			{
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
				globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7")));
				globalMap.put("title8", StringUtils.initObject(additionalMap.get("title8")));
				globalMap.put("title9", StringUtils.initObject(additionalMap.get("title9")));
				globalMap.put("title10", StringUtils.initObject(additionalMap.get("title10")));
				globalMap.put("title11", StringUtils.initObject(additionalMap.get("title11")));
				globalMap.put("title12", StringUtils.initObject(additionalMap.get("title12")));
				globalMap.put("title13", StringUtils.initObject(additionalMap.get("title13")));
				globalMap.put("title14", StringUtils.initObject(additionalMap.get("title14")));
				globalMap.put("title15", StringUtils.initObject(additionalMap.get("title15")));
			}
			debugIdentify = "constructSearchReport#bocachedataserviceGetTimezoneByUserId";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// putAll lets keys returned by the lookup overwrite entries of the same name already
			// in globalMap.
			globalMap.putAll(baseConstructSearchReportBocachedataserviceGetTimezoneByUserId(globalMap));

			debugIdentify = "constructSearchReport#generateTimestamp";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			globalMap.put("currTimeStamp", WMSUtils.getCurrentTimestamp());

			debugIdentify = "constructSearchReport#convertTimestampToString";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// This reads "timeZone" with a capital Z, and map keys are case sensitive. Any step
			// that supplies dateFormat or timeZone must run before this line.
			globalMap.put("generateDate", DateUtils.convertToString(
											DateUtils.convertToLong(globalMap.get("currTimeStamp")), 
											(String) globalMap.get("dateFormat"), 
											(String) globalMap.get("timeZone")));

			debugIdentify = "constructSearchReport#loopActvList";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			List actvList = (List) globalMap.get("actvList");
			// A null or empty list skips the row loop, and with it the removal of actvMap_loop.
			if(actvList != null && actvList.size() > 0)
			{
				for(int i = 0; i < actvList.size(); i++)
				{
					Map actvMap = (Map) actvList.get(i);
					// actvMap_loop refers to the current row, so each put below modifies that row
					// directly.
					globalMap.put("actvMap_loop", actvMap);
					debugIdentify = "constructSearchReport#setTitle";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					((Map) globalMap.get("actvMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("actvMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("actvMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("actvMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
					((Map) globalMap.get("actvMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
					((Map) globalMap.get("actvMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
					((Map) globalMap.get("actvMap_loop")).put("title7", StringUtils.initObject(globalMap.get("title7")));
					((Map) globalMap.get("actvMap_loop")).put("title8", StringUtils.initObject(globalMap.get("title8")));
					((Map) globalMap.get("actvMap_loop")).put("title9", StringUtils.initObject(globalMap.get("title9")));
					((Map) globalMap.get("actvMap_loop")).put("title10", StringUtils.initObject(globalMap.get("title10")));
					((Map) globalMap.get("actvMap_loop")).put("title11", StringUtils.initObject(globalMap.get("title11")));
					((Map) globalMap.get("actvMap_loop")).put("title12", StringUtils.initObject(globalMap.get("title12")));
					((Map) globalMap.get("actvMap_loop")).put("title13", StringUtils.initObject(globalMap.get("title13")));
					((Map) globalMap.get("actvMap_loop")).put("title14", StringUtils.initObject(globalMap.get("title14")));
					((Map) globalMap.get("actvMap_loop")).put("title15", StringUtils.initObject(globalMap.get("title15")));
					debugIdentify = "constructSearchReport#setHeader";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					((Map) globalMap.get("actvMap_loop")).put("generateBy", StringUtils.initObject(globalMap.get("userId")));
					((Map) globalMap.get("actvMap_loop")).put("generateDate", StringUtils.initObject(globalMap.get("generateDate")));
					((Map) globalMap.get("actvMap_loop")).put("fromDateString", StringUtils.initObject(globalMap.get("fromDateString")));
					((Map) globalMap.get("actvMap_loop")).put("toDateString", StringUtils.initObject(globalMap.get("toDateString")));
				}
				// This drops the per-row reference so the last row does not remain in globalMap
				// when it is copied to outputVO.
				globalMap.remove("actvMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			// copyMapToVO may already have set isSuccess from globalMap. Only a null or empty
			// value becomes "Y", so an "N" set by an earlier step is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns only the rows of actvColl whose id appears in checkedList, with instructionDate
	 * formatted and trxAmount normalised. The paging fields are kept from actvColl. REQUIRED joins
	 * the caller's transaction or starts one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public FilterActivityLogByIdOutput filterActivityLogById(FilterActivityLogByIdInput inputVO, Map inputMap)
	{

		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}

		FilterActivityLogByIdOutput outputVO = new FilterActivityLogByIdOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try
		{
			copyVOToMap(inputVO, globalMap);

			String debugIdentify = null;

			debugIdentify = "filterActivityLogById#Log";

			DebuggerUtils.addDebuggerFlag(debugIdentify);
			logger.debug("actvColl=>" + StringUtils.convertToString(globalMap.get("actvColl")));
			logger.debug("checkedList=>" + StringUtils.convertToString(globalMap.get("checkedList")));

			debugIdentify = "filterActivityLogById#getactvCollData";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// Paging fields are taken only when actvColl is present. Otherwise they are absent
			// when result is assembled.
			Map actvColl = (Map) globalMap.get("actvColl");
			if(actvColl != null)
			{
				globalMap.put("actvCollData", (List) actvColl.get("data"));
				globalMap.put("page", IntegerUtils.initObject(actvColl.get("page")));
				globalMap.put("pageSize", IntegerUtils.initObject(actvColl.get("pageSize")));
				globalMap.put("totalRecord", IntegerUtils.initObject(actvColl.get("totalRecord")));
				globalMap.put("pages", IntegerUtils.initObject(actvColl.get("pages")));
			}
			debugIdentify = "filterActivityLogById#LogactvCollData";

			DebuggerUtils.addDebuggerFlag(debugIdentify);
			logger.debug("actvCollData=>" + StringUtils.convertToString(globalMap.get("actvCollData")));

			debugIdentify = "filterActivityLogById#actvCollDataLoop";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			List actvCollData = (List) globalMap.get("actvCollData");
			if(actvCollData != null && actvCollData.size() > 0)
			{
				for(int m = 0; m < actvCollData.size(); m++)
				{
					Map actvCollLoop1 = (Map) actvCollData.get(m);
					globalMap.put("actvCollLoop1_loop", actvCollLoop1);
					debugIdentify = "filterActivityLogById#setactvCollNew";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					// temp is the row map itself, not a copy, so checkedList is added to every
					// incoming row, and all rows share the same List.
					globalMap.put("temp", (Map) globalMap.get("actvCollLoop1_loop"));
					debugIdentify = "filterActivityLogById#addtemp";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					// A null row is replaced by a new map holding only checkedList. It has no
					// "id", so at the filter below it matches only if checkedList contains null.
					if((Map) globalMap.get("temp") == null ) 
					{
						globalMap.put("temp", new HashMap());
					}
					((Map) globalMap.get("temp")).put("checkedList", (List) globalMap.get("checkedList"));
					debugIdentify = "filterActivityLogById#LogactvCollLoop1";

					DebuggerUtils.addDebuggerFlag(debugIdentify);
					logger.debug("actvCollLoop1=>" + StringUtils.convertToString(globalMap.get("actvCollLoop1")));
					logger.debug("temp=>" + StringUtils.convertToString(globalMap.get("temp")));

					debugIdentify = "filterActivityLogById#addactvCollNew";

					DebuggerUtils.addDebuggerFlag(debugIdentify);

					// actvCollNew is created on first use. With no incoming rows it stays absent,
					// the filter loop is skipped, and returnedList is never created.
					if((List) globalMap.get("actvCollNew") == null ) 
					{
						globalMap.put("actvCollNew", new ArrayList());
					}
					((List) globalMap.get("actvCollNew")).add(globalMap.get("temp"));
				}
				globalMap.remove("actvCollLoop1_loop");
			}
			debugIdentify = "filterActivityLogById#LogactvCollNew";

			DebuggerUtils.addDebuggerFlag(debugIdentify);
			logger.debug("actvCollNew=>" + StringUtils.convertToString(globalMap.get("actvCollNew")));

			// Only the exact value "BO" selects the BO cache lookup. Any other value, including an
			// absent one, takes the PCC lookup.
			if(StringUtils.equals(globalMap.get("backEndType"), "BO"))
			{
				debugIdentify = "filterActivityLogById#bocachedataserviceGetTimezoneByUserId";

				DebuggerUtils.addDebuggerFlag(debugIdentify);

				globalMap.putAll(baseFilterActivityLogByIdBocachedataserviceGetTimezoneByUserId(globalMap));
			}
			else
			{
				debugIdentify = "filterActivityLogById#PCCCacheDataServiceGetTimezoneByUserId";

				DebuggerUtils.addDebuggerFlag(debugIdentify);

				globalMap.putAll(baseFilterActivityLogByIdPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}
			debugIdentify = "filterActivityLogById#Logtimezone1";

			DebuggerUtils.addDebuggerFlag(debugIdentify);
			logger.debug("timezone=>" + StringUtils.convertToString(globalMap.get("timezone")));
			logger.debug("userIdSession=>" + StringUtils.convertToString(globalMap.get("userIdSession")));

			debugIdentify = "filterActivityLogById#actvCollLoop";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			List actvCollNew = (List) globalMap.get("actvCollNew");
			if(actvCollNew != null && actvCollNew.size() > 0)
			{
				for(int i = 0; i < actvCollNew.size(); i++)
				{
					Map actvCollLoop = (Map) actvCollNew.get(i);
					globalMap.put("actvCollLoop_loop", actvCollLoop);
					debugIdentify = "filterActivityLogById#LogactvCollLoop";

					DebuggerUtils.addDebuggerFlag(debugIdentify);
					logger.debug("actvCollLoop=>" + StringUtils.convertToString(globalMap.get("actvCollLoop")));

					// Only rows whose "id" is in checkedList are kept. List.contains uses equals,
					// so the types must match: a Long 5 id does not match an Integer 5 entry. If
					// checkedList is absent, the cast yields null, contains throws, and the call
					// ends in the catch with "N".
					if(((List) actvCollLoop.get("checkedList")).contains(
																		((Map) globalMap.get("actvCollLoop_loop")).get("id")))
					{
						debugIdentify = "filterActivityLogById#Logtimezone2";

						DebuggerUtils.addDebuggerFlag(debugIdentify);
						logger.debug("timezone=>" + StringUtils.convertToString(globalMap.get("timezone")));
						logger.debug("dateFormat =>" + StringUtils.convertToString(globalMap.get("dateFormat")));

						debugIdentify = "filterActivityLogById#convertAssignedDateToString";

						DebuggerUtils.addDebuggerFlag(debugIdentify);

						// This reads lowercase "timezone", unlike constructSearchReport. The value
						// comes from the lookup merged above.
						globalMap.put("instructionDateFormatted", 
										DateUtils.convertToString(
													DateUtils.convertToLong(
																((Map) globalMap.get("actvCollLoop_loop")).get("instructionDate")), 
													(String) globalMap.get("dateFormat"), 
													(String) globalMap.get("timezone")));

						debugIdentify = "filterActivityLogById#LoginstructionDateFormatted";

						DebuggerUtils.addDebuggerFlag(debugIdentify);
						logger.debug("instructionDateFormatted=>" + StringUtils.convertToString(globalMap.get("instructionDateFormatted")));

						debugIdentify = "filterActivityLogById#setnewActvCollLoop";

						DebuggerUtils.addDebuggerFlag(debugIdentify);

						// newActvCollLoop is the same map as the row. instructionDate is
						// overwritten in place with the formatted string, so the caller's row
						// loses its original value.
						globalMap.put("newActvCollLoop", (Map) globalMap.get("actvCollLoop_loop"));
						debugIdentify = "filterActivityLogById#putinstructionDateFormatted";

						DebuggerUtils.addDebuggerFlag(debugIdentify);

						if((Map) globalMap.get("newActvCollLoop") == null ) 
						{
							globalMap.put("newActvCollLoop", new HashMap());
						}
						((Map) globalMap.get("newActvCollLoop")).put("instructionDate", StringUtils.initObject(globalMap.get("instructionDateFormatted")));
						((Map) globalMap.get("newActvCollLoop")).put("trxAmount", BigDecimalUtils.initObject(((Map) globalMap.get("actvCollLoop_loop")).get("trxAmount")));
						debugIdentify = "filterActivityLogById#addtoList";

						DebuggerUtils.addDebuggerFlag(debugIdentify);

						// returnedList is created on first match and keeps the rows in their
						// actvCollNew order.
						if((List) globalMap.get("returnedList") == null ) 
						{
							globalMap.put("returnedList", new ArrayList());
						}
						((List) globalMap.get("returnedList")).add(globalMap.get("newActvCollLoop"));
					}
					debugIdentify = "filterActivityLogById#LogreturnedList";

					DebuggerUtils.addDebuggerFlag(debugIdentify);
					logger.debug("returnedList=>" + StringUtils.convertToString(globalMap.get("returnedList")));

				}
				globalMap.remove("actvCollLoop_loop");
			}
			debugIdentify = "filterActivityLogById#setResult";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			// page, pageSize, pages and totalRecord pass through from actvColl unchanged. If 3 of
			// 10 rows are checked, data holds 3 maps while totalRecord still reports the incoming
			// count. data is null when no row matched.
			if((Map) globalMap.get("result") == null) 
			{
				globalMap.put("result", new HashMap());
			}
			((Map) globalMap.get("result")).put("data", (List) globalMap.get("returnedList"));
			((Map) globalMap.get("result")).put("page", IntegerUtils.initObject(globalMap.get("page")));
			((Map) globalMap.get("result")).put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
			((Map) globalMap.get("result")).put("pages", IntegerUtils.initObject(globalMap.get("pages")));
			((Map) globalMap.get("result")).put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Delegates to the base call and merges its returned entries into globalMap before copying to
	 * the output. REQUIRED joins or starts a transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public FilterActivityLogBOOutput filterActivityLogBO(FilterActivityLogBOInput inputVO, Map inputMap)
	{

		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}

		FilterActivityLogBOOutput outputVO = new FilterActivityLogBOOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try
		{
			copyVOToMap(inputVO, globalMap);

			String debugIdentify = null;

			debugIdentify = "filterActivityLogBO#callFilterActivityLogById";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			globalMap.putAll(baseFilterActivityLogBOCallFilterActivityLogById(globalMap));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Same frame as filterActivityLogBO, delegating through the CU base call.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public FilterActivityLogCUOutput filterActivityLogCU(FilterActivityLogCUInput inputVO, Map inputMap)
	{

		if (logger.isDebugEnabled())
		{
			logger.info(inputVO.toString());
		}

		FilterActivityLogCUOutput outputVO = new FilterActivityLogCUOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
			{
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try
		{
			copyVOToMap(inputVO, globalMap);

			String debugIdentify = null;

			debugIdentify = "filterActivityLogCU#callFilterActivityLogById";

			DebuggerUtils.addDebuggerFlag(debugIdentify);

			globalMap.putAll(baseFilterActivityLogCUCallFilterActivityLogById(globalMap));

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
			{
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}
		catch (Exception e)
		{
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
		{
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


}
