package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.dao.PccactivitylogfinancialserviceDao;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring service whose private helpers each do one step. A helper widens one search criterion,
 * splits one date into parts, runs one DAO query, or asks pagehelperservice for a page count. All
 * of them work from a shared globalMap.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {
	@Autowired
	private PccactivitylogfinancialserviceDao appDao;

	/**
	 * Passes institutionCode through appendWildcardToSearchCriteria and returns the result under
	 * the same key. Merging the result into globalMap therefore replaces the raw value with the
	 * widened one.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToInstitutionCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("institutionCode")));
		// globalMap is handed on as well, so the call runs with the caller's context.
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// Only an explicit "N" counts as failure. Any other value, including a null status, is
		// taken as success and the widened criterion is used.
		if(!"N".equals(status)){
			result.put("institutionCode", outputVO.getSearchCriteria());
		}else{
			// On failure nothing is returned. The output's message becomes the CommonException
			// text.
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Same as the institution step, but for trxStatusCode.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("trxStatusCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("trxStatusCode", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Same as the institution step, but for fileUploadName.
	 */
	private Map baseGetActivityLogByDateCallAppendWildcardToFileUploladCriteria(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("fileUploadName")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("fileUploadName", outputVO.getSearchCriteria());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Splits fromDate into day, month, year and suffix parts. Structure is taken from globalMap as
	 * is.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The date is converted to a long before the split.
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			// The keys carry the date's name, so the parts of from, to, middle and numbered dates
			// can sit in one map without overwriting each other.
			result.put("dayOfFromDate", outputVO.getDayOfDate());
			result.put("monthOfFromDate", outputVO.getMonthOfDate());
			result.put("yearOfFromDate", outputVO.getYearOfDate());
			result.put("suffixFromDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Same as the fromDate split, but for toDate, under the ...ToDate keys.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfToDate", outputVO.getDayOfDate());
			result.put("monthOfToDate", outputVO.getMonthOfDate());
			result.put("yearOfToDate", outputVO.getYearOfDate());
			result.put("suffixToDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Each list helper hands the whole globalMap to the DAO query of the same name. Any date
	 * parts, amounts and criteria that query needs must already be in the map.
	 */
	private List baseGetActivityLogByDateGetActivityLogList(Map globalMap) throws Exception {
		List result = new ArrayList();
		// The empty list made above is replaced, so the caller gets exactly what the DAO returns.
		// The same holds for every list query in this class.
		result=appDao.baseGetActivityLogByDateGetActivityLogList(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithAmount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithAmount(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(globalMap);
		return result;
	}

	/**
	 * Same split, for dateMiddle, under the ...MiddleDate keys.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfMiddleDate", outputVO.getDayOfDate());
			result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
			result.put("yearOfMiddleDate", outputVO.getYearOfDate());
			result.put("suffixMiddleDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(globalMap);
		return result;
	}

	/**
	 * Reads firstDate and writes the same dayOfFirstDate, monthOfFirstDate, yearOfFirstDate and
	 * suffixFirstDate keys as baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate. Both helpers
	 * take their input from the same field.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFirstDateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfFirstDate", outputVO.getDayOfDate());
			result.put("monthOfFirstDate", outputVO.getMonthOfDate());
			result.put("yearOfFirstDate", outputVO.getYearOfDate());
			result.put("suffixFirstDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Shares its source field and output keys with
	 * baseGetActivityLogByDateCallGetDayMonthYearOfSecondDate.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfSecondDateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfSecondDate", outputVO.getDayOfDate());
			result.put("monthOfSecondDate", outputVO.getMonthOfDate());
			result.put("yearOfSecondDate", outputVO.getYearOfDate());
			result.put("suffixSecondDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Shares its source field and output keys with
	 * baseGetActivityLogByDateCallGetDayMonthYearOfThirdDate.
	 */
	private Map baseGetActivityLogByDateCallGetDayMonthYearOfThirdDateInstructionDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfThirdDate", outputVO.getDayOfDate());
			result.put("monthOfThirdDate", outputVO.getMonthOfDate());
			result.put("yearOfThirdDate", outputVO.getYearOfDate());
			result.put("suffixThirdDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(globalMap);
		return result;
	}

	private Map baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfFirstDate", outputVO.getDayOfDate());
			result.put("monthOfFirstDate", outputVO.getMonthOfDate());
			result.put("yearOfFirstDate", outputVO.getYearOfDate());
			result.put("suffixFirstDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetActivityLogByDateCallGetDayMonthYearOfSecondDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfSecondDate", outputVO.getDayOfDate());
			result.put("monthOfSecondDate", outputVO.getMonthOfDate());
			result.put("yearOfSecondDate", outputVO.getYearOfDate());
			result.put("suffixSecondDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseGetActivityLogByDateCallGetDayMonthYearOfThirdDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("dayOfThirdDate", outputVO.getDayOfDate());
			result.put("monthOfThirdDate", outputVO.getMonthOfDate());
			result.put("yearOfThirdDate", outputVO.getYearOfDate());
			result.put("suffixThirdDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthCustomerReferenceNo(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthCustomerReferenceNo(globalMap);
		return result;
	}

	private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(Map globalMap) throws Exception {
		List result = new ArrayList();
		result=appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(globalMap);
		return result;
	}

	/**
	 * Gets totalPage from pagehelperservice through callService. A status of "N" throws with the
	 * returned message.
	 */
	private Map baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// totalRecord comes from actvListSize and pageSize from the request. Both go through
		// IntegerUtils.initObject before the call.
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("actvListSize")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		// The timing and ancestry keys are handed on unchanged alongside the paging inputs.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map is passed as both arguments, so the callee reads its inputs and the carried
		// _startTime_, _timeout_ and ancestorList from one object.
		Map mapOutput = (Map)this.callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		// The cast expects isSuccess to be a String or null. Any other type there throws
		// ClassCastException before the status is checked.
		String status = (String)mapOutput.get("isSuccess");
		// As with the local calls, only "N" means failure. A missing isSuccess falls through to
		// reading totalPage.
		if(!"N".equals(status)){
			result.put("totalPage", mapOutput.get("totalPage"));
		}else{
			throw new CommonException((String)mapOutput.get("message"));
		}
		return result;
	}

	/**
	 * Only the suffix of createdDate is kept. The day, month and year parts are dropped.
	 */
	private Map baseCallSaveActivityLogCallGetDayMonthYearOfDate(Map globalMap) throws Exception {
		Map result = new HashMap();
		// input
		GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		GetDayMonthYearOfDateOutput outputVO = this.getDayMonthYearOfDate(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("suffixCreatedDate", outputVO.getSuffixDate());
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private Map baseCallSaveActivityLogGetExistActivityLog(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The new HashMap is discarded. The result is the DAO's own map as returned, not a fresh
		// HashMap.
		result=appDao.baseCallSaveActivityLogGetExistActivityLog(globalMap);
		return result;
	}
}
