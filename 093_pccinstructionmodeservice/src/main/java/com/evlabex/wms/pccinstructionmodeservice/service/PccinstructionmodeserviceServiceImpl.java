/*
 * Computes instruction dates for immediate, specific-date and recurring instruction modes, checks
 * them against a remote holiday calendar, and builds a session drop-down list. Each public method
 * works the same way: it validates inputMap into globalMap, copies the input VO's properties into
 * that map, runs steps that read and write string keys in it, and copies the map back into the
 * output VO by property name. Any exception becomes isSuccess "N" with the exception message.
 * Private base* helpers build a request from globalMap and either call a remote service or call
 * another public method here directly. They throw CommonException when the reply's isSuccess is
 * "N"; otherwise they return a small map that the caller merges with putAll. In recurring mode,
 * generateInstructionDate chains generateFirstRecurringDate and then getValidRecurringDate, which
 * may call generateNextRecurringDate repeatedly, each time passing its own globalMap as the inner
 * call's inputMap.
 */
package com.evlabex.wms.pccinstructionmodeservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccinstructionmodeservice.vo.CheckWorkingDayInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.CheckWorkingDayOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateFirstRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateFirstRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateInstructionDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateInstructionDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateNextRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GenerateNextRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetSessionDropListInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetSessionDropListOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetValidRecurringDateInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetValidRecurringDateOutput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetWorkingDayDetailInput;
import com.evlabex.wms.pccinstructionmodeservice.vo.GetWorkingDayDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PccinstructionmodeserviceServiceImpl extends BaseConfiguratorService implements PccinstructionmodeserviceService {

	/**
	 * Every public method logs its input and output VO at info level, but only inside an
	 * isDebugEnabled check, so these lines appear only when debug is enabled for this class.
	 */
	private static final Logger logger = LoggerFactory.getLogger(PccinstructionmodeserviceServiceImpl.class);

	/**
	 * START_TIME, TIMEOUT and the ancestorList key go into every outgoing request unchanged. The
	 * session call sends them as headers and the calendar calls send them as body entries.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Every helper sends structure downstream and copies the returned structure into its result
	 * map. After putAll, the last reply's value therefore replaces the one globalMap held before.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * isSuccess equal to "N" marks failure, both in the validated map and in every reply checked
	 * below. Any other value, null included, is treated as success.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Builds the session drop-down. It starts from an empty list and puts 'Release' first when
	 * instructionMode is 'lang.immediate'. It then appends the entries parsed from the
	 * sessionValue system parameter and converts the list to drop-list maps. Finally it rewrites
	 * each entry whose value splits on '-' into exactly two parts to the trimmed second part. For
	 * example, a value 'A - B' that splits into 'A ' and ' B' gives splitSize 2 and becomes 'B'. A
	 * value with no dash keeps its text and gets splitSize 1 if split returns one part.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetSessionDropListOutput getSessionDropList(GetSessionDropListInput inputVO, Map inputMap) {
		// The input is logged before validation, so it is logged even when validation rejects the
		// call.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// The output VO is created before validation so that a rejected call can still return a VO
		// that carries the validation status and message.
		GetSessionDropListOutput outputVO = new GetSessionDropListOutput();
		// From here on, globalMap is the single working store. Every step and helper reads its
		// inputs from it and writes its results back into it under string keys.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// On a validation failure the method returns at once with only isSuccess and message set.
		// The input VO is never copied and no remote call is made.
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// Exceptions thrown anywhere below, including a CommonException from a helper whose reply
		// was "N", are caught at the end of this block and reported in the output VO instead of
		// being thrown to the caller.
		try {
			// Each readable property of the input VO overwrites the same-named key in globalMap,
			// so VO values win over values that arrived in inputMap.
			copyVOToMap(inputVO, globalMap);

			// sessionList = []

			List newSessionList = (List) globalMap.get("sessionList");
			// A new empty list always replaces whatever sessionList the input carried, so entries
			// never carry over from an earlier call or from inputMap.
			newSessionList = new ArrayList();
			globalMap.put("sessionList", newSessionList);

			// if instructionMode = 'lang.immediate'

			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")) {

				// sessionRelease = 'Release'

				globalMap.put("sessionRelease", StringUtils.initObject("Release"));

				// sessionList.add sessionRelease

				List sessionList = (List) globalMap.get("sessionList");
				if (sessionList == null) {
					sessionList = new ArrayList();
					globalMap.put("sessionList", sessionList);
				}

				// 'Release' is added before the remote values are appended, which keeps it as the
				// first drop-list entry.
				sessionList.add(globalMap.get("sessionRelease"));

			}
			// Logical Call - Service Session - "getSessionByChannelTenant"

			globalMap.putAll(baseGetSessionDropListGetSessionByChannelTenant(globalMap));

			// sessionParamList = convertToList(sessionValue)

			globalMap.put("sessionParamList", StringUtils.convertToList(StringUtils.initObject(globalMap.get("sessionValue"))));

			// sessionList = addAll (sessionList, sessionParamList)

			globalMap.put("sessionList", ListUtils.addAll((List) globalMap.get("sessionList"), (List) globalMap.get("sessionParamList")));

			// sessionList = convertToDroplist(sessionList)

			globalMap.put("sessionList", ListUtils.convertToDroplist((List) globalMap.get("sessionList")));

			// sessionMap = foreach(sessionList):
			//     tmpValue = split(sessionMap.value, '-')
			//     sessionMap.splitSize = getSize(tmpValue)
			//     if equals(sessionMap.splitSize, 2) = true:
			//         tmpValue = getObject(tmpValue, 1)
			//         tmpValue = trim(tmpValue)
			//         sessionMap.value = tmpValue

			List sessionDroplist = (List) globalMap.get("sessionList");
			// The loop runs only on a non-empty list. Each entry is cast to Map, which assumes
			// convertToDroplist produced map entries with a "value" key.
			if (sessionDroplist != null && sessionDroplist.size() > 0) {
				for (int i = 0; i < sessionDroplist.size(); i++) {
					// Each entry is also stored under sessionMap_loop. Puts made through that key
					// change the same map object that sits in the list, so the rewritten value and
					// splitSize appear in sessionList without putting the list back.
					Map sessionMap = (Map) sessionDroplist.get(i);
					globalMap.put("sessionMap_loop", sessionMap);

					// tmpValue = split(sessionMap.value, '-')

					globalMap.put("tmpValue", StringUtils.split(StringUtils.initObject((((Map) globalMap.get("sessionMap_loop")).get("value"))), "-"));
					// sessionMap.splitSize = getSize(tmpValue)

					((Map) globalMap.get("sessionMap_loop")).put("splitSize", ((List) globalMap.get("tmpValue")).size());

					// if equals(sessionMap.splitSize, 2) = true:
					if (IntegerUtils.equals((sessionMap.get("splitSize")), Integer.valueOf(2))) {

						// tmpValue = getObject(tmpValue, 1)

						globalMap.put("tmpValue", ListUtils.getObject((List) globalMap.get("tmpValue"), 1));
						// tmpValue = trim(tmpValue)

						globalMap.put("tmpValue", StringUtils.initObject(globalMap.get("tmpValue")).trim());

						// sessionMap.value = tmpValue

						((Map) globalMap.get("sessionMap_loop")).put("value", StringUtils.initObject(globalMap.get("tmpValue")));
					}
				}
				// The scratch key is removed before copyMapToVO. tmpValue stays in globalMap, and
				// each entry keeps its added splitSize key.
				globalMap.remove("sessionMap_loop");
			}

			// Every globalMap key that matches a writable output property is copied, sessionList
			// included. Keys with no matching setter are ignored.
			copyMapToVO(globalMap, outputVO);
			// Defaults isSuccess to "Y" only when nothing set it. Because the session helper
			// writes the remote isSuccess into globalMap, a non-"N" value from the reply reaches
			// the output VO unchanged.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// The exception message becomes the output message. For a CommonException thrown by a
			// helper, that is the message text the remote reply carried.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Resolves the instruction date for the given instructionMode. In 'lang.immediate' mode, an
	 * instructionAt of 'Release' leaves resultDate unset; any other time is appended to today's
	 * date. In 'lang.specific.date' mode the instructionAt time is appended to instructionDate. In
	 * 'lang.recurring' mode the method finds the first date on or after recurringStartDate that
	 * fits the pattern, then moves it off holidays within recurringEndDate. Any other mode throws
	 * 'Invalid Instruction Mode', which the catch turns into isSuccess "N".
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GenerateInstructionDateOutput generateInstructionDate(GenerateInstructionDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GenerateInstructionDateOutput outputVO = new GenerateInstructionDateOutput();
		// When this method is reached from another one, inputMap is that method's globalMap, so
		// validation runs on the caller's working map.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// In recurring mode, the first helper writes instructionDate into globalMap before the
			// second helper reads it. The order of the two calls must not change.
			copyVOToMap(inputVO, globalMap);

			// if instructionMode = 'lang.immediate'

			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")) {

				// if instructionAt = 'Release'

				if (StringUtils.equals(globalMap.get("instructionAt"), "Release")) {

					// do nothing

					;

				} else {

					// instructionDate = getCurrentDate()

					globalMap.put("instructionDate", WMSUtils.getCurrentDate());

					// resultDate = appendTime(instructionDate, instructionAt)

					globalMap.put("resultDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String) globalMap.get("instructionAt")));

				}

				// elseif instructionMode = 'lang.specific.date'

			} else if (StringUtils.equals(globalMap.get("instructionMode"), "lang.specific.date")) {

				// resultDate = appendTime(instructionDate, instructionAt)

				globalMap.put("resultDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String) globalMap.get("instructionAt")));

			} else if (StringUtils.equals(globalMap.get("instructionMode"), "lang.recurring")) {

				// Call service - "generateFirstRecurringDate"
				globalMap.putAll(baseGenerateInstructionDateCallGenerateFirstRecurringDate(globalMap));

				// Call service - "getValidRecurringDate"
				globalMap.putAll(baseGenerateInstructionDateCallGetValidRecurringDate(globalMap));
			} else {

				// throwException ('Invalid Instruction Mode')

				throw new CommonException("Invalid Instruction Mode");
			}

			// resultDate reaches the output only when a branch put it. Otherwise the setter
			// receives null, because a missing key reads as null.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// The error is logged with its stack trace and the output reports "N"; the exception
			// is not rethrown.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Advances instructionDate by one recurrence period. 'lang.daily' adds interval days, so day
	 * 10 with interval 3 becomes day 13. 'lang.weekly' always adds 7 days, because for weekly
	 * recurrence interval holds the target weekday number used by generateFirstRecurringDate.
	 * 'lang.monthly' adds one calendar month through DateUtils.addMonth. Any other recurringType
	 * leaves instructionDate unchanged, and the call still reports success.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GenerateNextRecurringDateOutput generateNextRecurringDate(GenerateNextRecurringDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GenerateNextRecurringDateOutput outputVO = new GenerateNextRecurringDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// The VO's instructionDate and interval overwrite the caller's values in globalMap, so
			// the date advanced here is the one the helper passed in.
			copyVOToMap(inputVO, globalMap);

			// if recurringType = 'lang.daily'

			if (StringUtils.equals(globalMap.get("recurringType"), "lang.daily")) {

				// instructionDate = addDays(instructionDate, interval)

				globalMap.put("instructionDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("instructionDate")), (Integer) globalMap.get("interval")));

				// elseif recurringType = 'lang.weekly'

			} else if (StringUtils.equals(globalMap.get("recurringType"), "lang.weekly")) {

				// instructionDate = addDays(instructionDate, 7)

				globalMap.put("instructionDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("instructionDate")), 7));

				// elseif recurringType = 'lang.monthly'

			} else if (StringUtils.equals(globalMap.get("recurringType"), "lang.monthly")) {

				// instructionDate = addMonth(instructionDate, 1)

				globalMap.put("instructionDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("instructionDate")), 1));

			}

			// The advanced instructionDate is copied to the output VO. The skip loop in
			// getValidRecurringDate reads it back through the helper's result map.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Picks a checkDate by mode: the current date for 'lang.immediate', instructionDate for
	 * 'lang.specific.date', and recurringStartDate for 'lang.recurring'. The three tests compare
	 * one value, so at most one of them matches; any other mode leaves checkDate as the input held
	 * it. The date is then checked against product and currency holidays. Only when it is a
	 * holiday is the next working day fetched, and it is stored as workingDate; on a working day,
	 * workingDate is not set here.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckWorkingDayOutput checkWorkingDay(CheckWorkingDayInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckWorkingDayOutput outputVO = new CheckWorkingDayOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// checkDate must be in globalMap before the holiday helper runs, because both calendar
			// helpers read their date from that key.
			copyVOToMap(inputVO, globalMap);

			// if instructionMode = 'lang.immediate'

			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")) {

				// checkDate = getCurrentDate()

				globalMap.put("checkDate", WMSUtils.getCurrentDate());
			}

			// if instructionMode = 'lang.specific.date'

			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.specific.date")) {

				// checkDate = instructionDate

				globalMap.put("checkDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
			}

			// if instructionMode = 'lang.recurring'

			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.recurring")) {

				// checkDate = recurringStartDate

				globalMap.put("checkDate", DateUtils.convertToLong(globalMap.get("recurringStartDate")));
			}

			// Call service - "checkHoliday"
			globalMap.putAll(baseCheckWorkingDayCalendarengineserviceCheckHoliday(globalMap));

			// if isHoliday = true

			if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true))) {

				// Call service - "getNextOrPreviousWorkingDay"
				globalMap.putAll(baseCheckWorkingDayCalendarengineserviceGetNextOrPreviousWorkingDay(globalMap));
			}

			// isHoliday and, when set, workingDate reach the output if the output VO has setters
			// for them.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Moves instructionDate forward to the first date that fits the recurrence, then appends the
	 * instructionAt time. 'lang.daily' keeps the date as given. 'lang.weekly' steps one day at a
	 * time until getDayOfWeek equals interval. 'lang.monthly' steps until getDayOfMonth equals
	 * interval. For monthly with interval 15 and a start of 20 January, it takes 11 steps to 31
	 * January, 1 to 1 February and 14 more, landing on 15 February after 26 steps. If the start
	 * date already matches, it is kept unchanged.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GenerateFirstRecurringDateOutput generateFirstRecurringDate(GenerateFirstRecurringDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GenerateFirstRecurringDateOutput outputVO = new GenerateFirstRecurringDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			// if recurringType = 'lang.daily'

			if (StringUtils.equals(globalMap.get("recurringType"), "lang.daily")) {

				// ---  do nothing
				logger.trace("--- do nothing");

				// elseif recurringType = 'lang.weekly'

			} else if (StringUtils.equals(globalMap.get("recurringType"), "lang.weekly")) {

				// dayOfWeek = getDayOfWeek(instructionDate)

				globalMap.put("dayOfWeek", DateUtils.getDayOfWeek(DateUtils.convertToLong(globalMap.get("instructionDate"))));

				// while equals(dayOfWeek, interval) = false:

				int weeklySteps = 0;
				// The loop condition compares the stored weekday with interval. A start date that
				// already matches skips the loop entirely.
				while (!StringUtils.equals(globalMap.get("dayOfWeek"), globalMap.get("interval"))) {
					// The count is tested before it is incremented, so seven day steps are allowed
					// and the eighth pass throws 'Invalid Interval'. Seven steps cover every
					// weekday, so any valid weekday number is reached before the limit. A number
					// that never matches throws instead of looping without end.
					if (weeklySteps++ >= 7) {
						throw new CommonException("Invalid Interval");
					}
					// instructionDate = addDays(instructionDate, 1)

					globalMap.put("instructionDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("instructionDate")), 1));

					// dayOfWeek = getDayOfWeek(instructionDate)

					globalMap.put("dayOfWeek", DateUtils.getDayOfWeek(DateUtils.convertToLong(globalMap.get("instructionDate"))));

				}

				// elseif recurringType = 'lang.monthly'

			} else if (StringUtils.equals(globalMap.get("recurringType"), "lang.monthly")) {

				// dayOfMonth = getDayOfMonth(instructionDate)

				globalMap.put("dayOfMonth", DateUtils.getDayOfMonth(DateUtils.convertToLong(globalMap.get("instructionDate"))));

				// while equals(dayOfMonth, interval) = false:

				int monthlySteps = 0;
				// Same pattern as the weekly loop, but the step limit is much larger, because a
				// day such as the 31st can lie almost two months ahead: from 1 February it takes
				// 58 steps to reach 31 March.
				while (!StringUtils.equals(globalMap.get("dayOfMonth"), globalMap.get("interval"))) {
					// Allows 366 day steps and throws on the next pass. An interval that no
					// calendar day has, such as 32, therefore fails after about a year of steps
					// instead of looping on.
					if (monthlySteps++ >= 366) {
						throw new CommonException("Invalid Interval");
					}
					// instructionDate = addDays(instructionDate, 1)

					globalMap.put("instructionDate", DateUtils.addDays(DateUtils.convertToLong(globalMap.get("instructionDate")), 1));

					// dayOfMonth = getDayOfMonth(instructionDate)

					globalMap.put("dayOfMonth", DateUtils.getDayOfMonth(DateUtils.convertToLong(globalMap.get("instructionDate"))));

				}

			}

			// instructionDate = appendTime(instructionDate, instructionAt)

			globalMap.put("instructionDate", DateUtils.appendTime(DateUtils.convertToLong(globalMap.get("instructionDate")), (String) globalMap.get("instructionAt")));

			// The time-adjusted instructionDate goes to the output VO. Through the helper it
			// becomes the instructionDate that getValidRecurringDate starts from.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns resultDate only when the holiday-adjusted instructionDate is on or before
	 * recurringEndDate. If the starting date is already past the end, nothing is checked and
	 * resultDate stays unset. On a holiday, 'lang.next' and 'lang.before' replace the date with
	 * the working day the calendar reports. 'lang.skip' advances one recurrence period at a time
	 * until a non-holiday date is reached. Any other value keeps the holiday date. For example, a
	 * Friday holiday with 'lang.next' and an end date on that Friday moves to the next working
	 * day, which is past the end, so no resultDate is set.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetValidRecurringDateOutput getValidRecurringDate(GetValidRecurringDateInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetValidRecurringDateOutput outputVO = new GetValidRecurringDateOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Both end-date tests use beforeInclusive, so a date equal to recurringEndDate counts
			// as inside the range.
			copyVOToMap(inputVO, globalMap);

			// if beforeEqual(instructionDate, recurringEndDate)

			if (DateUtils.beforeInclusive(globalMap.get("instructionDate"), globalMap.get("recurringEndDate"))) {

				// Call service - "checkHoliday"
				globalMap.putAll(baseGetValidRecurringDateCalendarengineserviceCheckHoliday(globalMap));

				// Logs the date before any holiday adjustment so it can be compared with the
				// new-date line below.
				logger.debug(">>>>>>>>> old instruction date:" + StringUtils.convertToString(globalMap.get("instructionDate")));
				// if isHoliday = true

				if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true))) {

					// if nonWorkingDayInstruction = 'lang.next'

					if (StringUtils.equals(globalMap.get("nonWorkingDayInstruction"), "lang.next")) {

						// Call service - "getNextWorkingDay"
						globalMap.putAll(baseGetValidRecurringDateGetNextWorkingDay(globalMap));

						// elseif nonWorkingDayInstruction = 'lang.before'

					} else if (StringUtils.equals(globalMap.get("nonWorkingDayInstruction"), "lang.before")) {

						// Call service - "getPreviousWorkingDay"
						globalMap.putAll(baseGetValidRecurringDateGetPreviousWorkingDay(globalMap));

						// elseif nonWorkingDayInstruction = 'lang.skip'

					} else if (StringUtils.equals(globalMap.get("nonWorkingDayInstruction"), "lang.skip")) {

						// while isHoliday = true

						while (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true))) {
							// Call service - "generateNextRecurringDate"
							globalMap.putAll(baseGetValidRecurringDateCallGenerateNextRecurringDate(globalMap));

							// Call service - "checkHoliday"
							globalMap.putAll(baseGetValidRecurringDateCheckNextInstructionDate(globalMap));

						}

					}

				}
				// After 'lang.next', 'lang.before' or 'lang.skip', instructionDate may have moved
				// past recurringEndDate. That is why the range is tested again before resultDate
				// is set.
				logger.debug(">>>>>>>>> new instruction date:" + StringUtils.convertToString(globalMap.get("instructionDate")));
				// if beforeEqual(instructionDate, recurringEndDate)

				if (DateUtils.beforeInclusive(globalMap.get("instructionDate"), globalMap.get("recurringEndDate"))) {

					// resultDate = instructionDate

					globalMap.put("resultDate", DateUtils.convertToLong(globalMap.get("instructionDate")));

				}

			}

			// The output VO also receives the adjusted instructionDate, even when it fell outside
			// the range and no resultDate was set.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Reports whether instructionDate is a holiday and which kind. A normal holiday is tested
	 * first, then a currency holiday, then a product holiday, so a date that is both a normal and
	 * a currency holiday reports type 'holiday'. isSuccess is forced to "Y" right after the
	 * calendar call, replacing the value the helper copied from the reply. On a holiday, both
	 * neighbouring working days are fetched into nextWorkingDay and prevWorkingDay; on a working
	 * day, type and both of those keys stay unset.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetWorkingDayDetailOutput getWorkingDayDetail(GetWorkingDayDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetWorkingDayDetailOutput outputVO = new GetWorkingDayDetailOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Because the VO is copied in, getWorkingDayDetail reads instructionDate, trxCurrency
			// and serviceCode from the VO rather than from the raw inputMap.
			copyVOToMap(inputVO, globalMap);

			// Call service - "checkHoliday"
			globalMap.putAll(baseGetWorkingDayDetailCalendarengineserviceCheckHoliday(globalMap));

			// isSuccess = 'Y'

			globalMap.put("isSuccess", StringUtils.initObject("Y"));

			// if isHolidayNormal = true

			if (BooleanUtils.equals(globalMap.get("isHolidayNormal"), Boolean.valueOf(true))) {

				// isHoliday = 'true'

				globalMap.put("isHoliday", BooleanUtils.initObject("true"));

				// type = 'holiday'

				globalMap.put("type", StringUtils.initObject("holiday"));

				// elseif isHolidayCurrency = true

			} else if (BooleanUtils.equals(globalMap.get("isHolidayCurrency"), Boolean.valueOf(true))) {

				// isHoliday = 'true'

				globalMap.put("isHoliday", BooleanUtils.initObject("true"));

				// type = 'holiday currency'

				globalMap.put("type", StringUtils.initObject("holiday currency"));

				// elseif isHolidayProduct = true

			} else if (BooleanUtils.equals(globalMap.get("isHolidayProduct"), Boolean.valueOf(true))) {

				// isHoliday = 'true'

				globalMap.put("isHoliday", BooleanUtils.initObject("true"));

				// type = 'holiday product'

				globalMap.put("type", StringUtils.initObject("holiday product"));

				// else

			} else {

				// isHoliday = 'false'

				globalMap.put("isHoliday", BooleanUtils.initObject("false"));

			}

			// if isHoliday = true

			if (BooleanUtils.equals(globalMap.get("isHoliday"), Boolean.valueOf(true))) {

				// Call service - "getNextWorkingDay"
				globalMap.putAll(baseGetWorkingDayDetailGetNextWorkingDay(globalMap));

				// Call service - "getPrevWorkingDay"
				globalMap.putAll(baseGetWorkingDayDetailGetPrevWorkingDay(globalMap));

			}

			// isHoliday, type, nextWorkingDay and prevWorkingDay reach the output when the output
			// VO has matching setters; keys that were never set arrive as null.
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());

		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Fetches the session parameter for a channel and tenant with a POST to the
	 * systemparameterdataservice topic getSessionByChannelTenant. The body holds structure,
	 * serviceCode, tenantCode and channelCode. The result map holds structure and the raw
	 * sessionValue text, which getSessionDropList splits into a list. A reply with isSuccess "N"
	 * is turned into a CommonException carrying the reply's message.
	 */
	private Map baseGetSessionDropListGetSessionByChannelTenant(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("systemparameterdataservice", "getSessionByChannelTenant", 1, -1);

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put("serviceCode", globalMap.get("serviceCode"));

		mapInput.put("tenantCode", globalMap.get("tenantCode"));

		mapInput.put("channelCode", globalMap.get("channelCode"));

		// The request and response bodies are both typed as Map and sent with HTTP POST.
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();

		// String.valueOf turns a missing value into the text "null", so every header is always
		// present, even when globalMap lacks the key.
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));

		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));

		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		// The header map goes through the inherited checksum before it is attached to the request.
		param.setRequestHeaderMapping(checksum(headerInput));

		// Uses the inherited callService overload that takes a MetaTopic and a ServiceParameter
		// and returns a ResponseEntity.
		ResponseEntity<Map> response = callService(metaTopic, param);

		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("sessionValue", mapOutput.get("sessionValue"));

			// The reply's status and message are written into globalMap directly, not into the
			// returned map, so they take effect even before the caller runs putAll.
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Runs generateFirstRecurringDate in-process on the recurring settings. The instructionDate it
	 * sends comes from recurringStartDate, not from the caller's instructionDate. The returned
	 * instructionDate already carries the instructionAt time, and after putAll it is the date that
	 * getValidRecurringDate starts from.
	 */
	private Map baseGenerateInstructionDateCallGenerateFirstRecurringDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		GenerateFirstRecurringDateInput inputVO = new GenerateFirstRecurringDateInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setRecurringType(StringUtils.initObject(globalMap.get("recurringType")));

		inputVO.setInterval(IntegerUtils.initObject(globalMap.get("interval")));

		inputVO.setInstructionAt(StringUtils.initObject(globalMap.get("instructionAt")));

		inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("recurringStartDate")));

		// The call passes globalMap as the inner inputMap. Its isSuccess and message therefore
		// come from the inner VO, and a "N" result is rethrown below as CommonException.
		GenerateFirstRecurringDateOutput outputVO = this.generateFirstRecurringDate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());

			result.put("instructionDate", outputVO.getInstructionDate());

			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			return result;
		}

		throw new CommonException(outputVO.getMessage());

	}

	/**
	 * Runs getValidRecurringDate in-process with the range, holiday rule, currency, tenant and the
	 * instructionDate produced by the first-date step. Only structure and resultDate come back.
	 * When the date falls outside the range, resultDate is null, and putAll stores that null in
	 * globalMap.
	 */
	private Map baseGenerateInstructionDateCallGetValidRecurringDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetValidRecurringDateInput inputVO = new GetValidRecurringDateInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setRecurringStartDate(DateUtils.convertToLong(globalMap.get("recurringStartDate")));

		inputVO.setRecurringEndDate(DateUtils.convertToLong(globalMap.get("recurringEndDate")));

		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));

		inputVO.setTrxCurrency(StringUtils.initObject(globalMap.get("trxCurrency")));

		inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));

		inputVO.setRecurringType(StringUtils.initObject(globalMap.get("recurringType")));

		inputVO.setInterval(IntegerUtils.initObject(globalMap.get("interval")));

		inputVO.setNonWorkingDayInstruction(StringUtils.initObject(globalMap.get("nonWorkingDayInstruction")));

		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));

		// A failure inside getValidRecurringDate, whether from a remote call or from date
		// handling, comes back as "N" in the output VO and is rethrown here with the same message.
		GetValidRecurringDateOutput outputVO = this.getValidRecurringDate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());

			result.put("resultDate", outputVO.getResultDate());

			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			return result;
		}

		throw new CommonException(outputVO.getMessage());

	}

	/**
	 * Asks the calendar engine whether checkDate is a holiday, with both product and currency
	 * holiday checks enabled. Unlike the variants used by getValidRecurringDate and
	 * getWorkingDayDetail, it sends no holidayThrowExceptionFlag. Only structure and isHoliday are
	 * returned to checkWorkingDay.
	 */
	private Map baseCheckWorkingDayCalendarengineserviceCheckHoliday(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		mapInput.put("date", DateUtils.convertToLong(globalMap.get("checkDate")));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		// This second put of structure replaces the initObject value put first, so the raw
		// globalMap value is what gets sent.
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same request map is passed as both elements of the argument array to the inherited
		// callService, and the reply is cast to Map.
		Map mapOutput = (Map) callService("calendarengineservice", "checkHoliday", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("isHoliday", mapOutput.get("isHoliday"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Asks for the working day after checkDate, with nextWorkingDay true; the adjusted date comes
	 * back under "date" and is stored as workingDate.
	 */
	private Map baseCheckWorkingDayCalendarengineserviceGetNextOrPreviousWorkingDay(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		// The date comes from checkDate, the same key the preceding holiday check read, so both
		// calls look at the same day.
		mapInput.put("date", DateUtils.convertToLong(globalMap.get("checkDate")));

		mapInput.put("nextWorkingDay", BooleanUtils.initObject("true"));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The reply's "date" field is the adjusted day. It is stored as workingDate, and
		// instructionDate is left untouched.
		Map mapOutput = (Map) callService("calendarengineservice", "getNextOrPreviousWorkingDay", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("workingDate", mapOutput.get("date"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Checks the current instructionDate with holidayThrowExceptionFlag false, together with
	 * product and currency holiday checks. The returned isHoliday decides whether
	 * getValidRecurringDate adjusts the date at all.
	 */
	private Map baseGetValidRecurringDateCalendarengineserviceCheckHoliday(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		mapInput.put("date", DateUtils.convertToLong(globalMap.get("instructionDate")));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// A reply with isSuccess "N" makes this helper throw, which aborts getValidRecurringDate;
		// no holiday adjustment is attempted after that.
		Map mapOutput = (Map) callService("calendarengineservice", "checkHoliday", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("isHoliday", mapOutput.get("isHoliday"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Requests the next working day after instructionDate. The reply's "date" is returned under
	 * instructionDate, so after putAll the holiday date in globalMap is replaced by the working
	 * day.
	 */
	private Map baseGetValidRecurringDateGetNextWorkingDay(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		// instructionDate still holds the holiday date at this point, because this helper runs
		// only after the holiday check returned true.
		mapInput.put("date", DateUtils.convertToLong(globalMap.get("instructionDate")));

		mapInput.put("nextWorkingDay", BooleanUtils.initObject("true"));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("calendarengineservice", "getNextOrPreviousWorkingDay", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("instructionDate", mapOutput.get("date"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Same request as the next-working-day helper, but with nextWorkingDay false. The returned
	 * date, stored under instructionDate, replaces the holiday with the reported previous working
	 * day.
	 */
	private Map baseGetValidRecurringDateGetPreviousWorkingDay(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		mapInput.put("date", DateUtils.convertToLong(globalMap.get("instructionDate")));

		// This flag is the only request field that differs from the next-working-day call.
		mapInput.put("nextWorkingDay", BooleanUtils.initObject("false"));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("calendarengineservice", "getNextOrPreviousWorkingDay", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("instructionDate", mapOutput.get("date"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Advances instructionDate by one recurrence period through generateNextRecurringDate, using
	 * the current recurringType and interval. In the 'lang.skip' loop it runs before each new
	 * holiday check, so each pass tests a later date.
	 */
	private Map baseGetValidRecurringDateCallGenerateNextRecurringDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		GenerateNextRecurringDateInput inputVO = new GenerateNextRecurringDateInput();

		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));

		inputVO.setRecurringType(StringUtils.initObject(globalMap.get("recurringType")));

		inputVO.setInstructionDate(DateUtils.convertToLong(globalMap.get("instructionDate")));

		inputVO.setInterval(IntegerUtils.initObject(globalMap.get("interval")));

		// The returned instructionDate replaces the current one after the caller's putAll, and the
		// following holiday check reads that new value.
		GenerateNextRecurringDateOutput outputVO = this.generateNextRecurringDate(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());

			result.put("instructionDate", outputVO.getInstructionDate());

			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			return result;
		}

		throw new CommonException(outputVO.getMessage());

	}

	/**
	 * Checks the newly advanced instructionDate for holidays. The returned isHoliday is the
	 * condition of the 'lang.skip' loop, so the loop stops as soon as this reply reports a
	 * non-holiday. Unlike the first check in getValidRecurringDate, it sends no
	 * holidayThrowExceptionFlag.
	 */
	private Map baseGetValidRecurringDateCheckNextInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		mapInput.put("date", DateUtils.convertToLong(globalMap.get("instructionDate")));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("calendarengineservice", "checkHoliday", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			// Replacing isHoliday in globalMap is what moves the skip loop forward; without it the
			// loop would keep seeing the first check's true value.
			result.put("isHoliday", mapOutput.get("isHoliday"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * The remote isHoliday is stored as isHolidayNormal so that getWorkingDayDetail can compute
	 * its own isHoliday across normal, currency and product holidays.
	 */
	private Map baseGetWorkingDayDetailCalendarengineserviceCheckHoliday(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		// The date checked is instructionDate, the same key the two working-day helpers below
		// read.
		mapInput.put("date", DateUtils.convertToLong(globalMap.get("instructionDate")));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("calendarengineservice", "checkHoliday", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("isHolidayNormal", mapOutput.get("isHoliday"));

			// Currency and product holiday flags are copied unchanged. getWorkingDayDetail tests
			// them only when the normal flag is not true.
			result.put("isHolidayCurrency", mapOutput.get("isHolidayCurrency"));

			result.put("isHolidayProduct", mapOutput.get("isHolidayProduct"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Requests the working day after instructionDate. The key nextWorkingDay is used twice: as the
	 * boolean flag in the request, and as the key under which the returned date is stored for the
	 * caller.
	 */
	private Map baseGetWorkingDayDetailGetNextWorkingDay(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("nextWorkingDay", BooleanUtils.initObject("true"));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		mapInput.put("date", DateUtils.convertToLong(globalMap.get("instructionDate")));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("calendarengineservice", "getNextOrPreviousWorkingDay", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			// The reply's "date" is stored under nextWorkingDay, so after putAll that key holds a
			// date instead of the flag sent in the request.
			result.put("nextWorkingDay", mapOutput.get("date"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Requests the working day before instructionDate with the flag set to false. The reply's
	 * "date" is stored under prevWorkingDay.
	 */
	private Map baseGetWorkingDayDetailGetPrevWorkingDay(Map globalMap) throws Exception {
		Map result = new HashMap();

		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("nextWorkingDay", BooleanUtils.initObject("false"));

		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));

		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));

		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));

		mapInput.put("date", DateUtils.convertToLong(globalMap.get("instructionDate")));

		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));

		mapInput.put(START_TIME, globalMap.get(START_TIME));

		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));

		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("calendarengineservice", "getNextOrPreviousWorkingDay", new Object[]{mapInput, mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put(STRUCTURE, mapOutput.get(STRUCTURE));

			result.put("prevWorkingDay", mapOutput.get("date"));

			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		}

		throw new CommonException((String) mapOutput.get("message"));

	}

	/**
	 * Copies the VO into the map through JavaBeans introspection. Every property with a getter
	 * becomes an entry keyed by its property name, null values included. The "class" property from
	 * getClass is added as well. Existing keys are overwritten, so a null VO field clears a value
	 * that came in through inputMap.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Sets every writable VO property from the map entry with the same name. A missing key passes
	 * null to the setter. BigInteger values are narrowed with intValue, which keeps only the low
	 * 32 bits, so 2^32 + 5 becomes 5. A value whose type does not fit the setter makes invoke
	 * throw IllegalArgumentException, which the calling method's catch reports as "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}

			}
		}
	}

}
