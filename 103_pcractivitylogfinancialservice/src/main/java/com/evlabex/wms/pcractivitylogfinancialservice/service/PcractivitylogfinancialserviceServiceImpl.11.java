package com.evlabex.wms.pcractivitylogfinancialservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcractivitylogfinancialservice.dao.PcractivitylogfinancialserviceDao;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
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
 * Spring service whose private helpers each read fixed keys from a shared globalMap and return a
 * small map, or list, under fixed keys. Those key names are the contract with the code that uses
 * the results, so renaming one on either side breaks the lookup without any compile error.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylogfinancialserviceService {

    /**
     * Field injection, so the DAO is null if this class is built with new outside the Spring
     * container.
     */
    @Autowired
    private PcractivitylogfinancialserviceDao appDao;

    /**
     * Applies the wildcard rule to the "trxStatusCode" criterion and returns it under the same
     * key. A missing value reaches the call as whatever StringUtils.initObject makes of null.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToStatusCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("trxStatusCode")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        // Only an explicit "N" counts as failure; null or any other status is treated as success.
        if (!"N".equals(status)) {
            result.put("trxStatusCode", outputVO.getSearchCriteria());
            return result;
        } else {
            // The failure message from the output becomes the exception message, so callers see
            // the callee's own text.
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same pattern as the status-code helper, but for "fileUploadName"; the result keeps that
     * input key.
     */
    private Map baseGetActivityLogByDateCallAppendWildcardToFileUploladCriteria(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("fileUploadName")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("fileUploadName", outputVO.getSearchCriteria());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Splits "fromDate" into day, month, year and suffix, with each key ending in FromDate. The
     * date is converted to a long first, so its format must be one DateUtils.convertToLong
     * accepts.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfFromDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("fromDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfFromDate", outputVO.getDayOfDate());
            result.put("monthOfFromDate", outputVO.getMonthOfDate());
            result.put("yearOfFromDate", outputVO.getYearOfDate());
            result.put("suffixFromDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Mirror of the from-date helper for "toDate"; the output keys end in ToDate so both can sit
     * in one map without clashing.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfToDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("toDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfToDate", outputVO.getDayOfDate());
            result.put("monthOfToDate", outputVO.getMonthOfDate());
            result.put("yearOfToDate", outputVO.getYearOfDate());
            result.put("suffixToDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Returns the DAO's list unchanged; the initial empty list is replaced, so nothing here
     * substitutes an empty list for a null result.
     */
    private List baseGetActivityLogByDateGetActivityLogList(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogList(globalMap);
        return result;
    }

    /**
     * Same pass-through as above; the WithAmount, GreaterThan and LessThan variants differ only in
     * which DAO query runs, and all read their filters from globalMap.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithAmount(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(globalMap);
        return result;
    }

    /**
     * Pass-through for the two-month queries; the numbered variants likewise differ only in the
     * DAO method called.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(globalMap);
        return result;
    }

    /**
     * Splits "dateMiddle" into the MiddleDate keys. The input key is "dateMiddle", not
     * "middleDate", so the two names must not be aligned on one side only.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfMiddleDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("dateMiddle")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfMiddleDate", outputVO.getDayOfDate());
            result.put("monthOfMiddleDate", outputVO.getMonthOfDate());
            result.put("yearOfMiddleDate", outputVO.getYearOfDate());
            result.put("suffixMiddleDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Pass-through for the three-month queries, which read the date parts placed in globalMap
     * under the key names above.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonth(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(globalMap);
        return result;
    }

    /**
     * Reads "firstDate" and writes the FirstDate keys, exactly as
     * baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate does. Both helpers produce identical
     * key names, so their results cannot be told apart once stored together.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfFirstDateInstructionDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfFirstDate", outputVO.getDayOfDate());
            result.put("monthOfFirstDate", outputVO.getMonthOfDate());
            result.put("yearOfFirstDate", outputVO.getYearOfDate());
            result.put("suffixFirstDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same as the non-InstructionDate second-date helper: it uses the same input key and the same
     * output keys.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfSecondDateInstructionDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfSecondDate", outputVO.getDayOfDate());
            result.put("monthOfSecondDate", outputVO.getMonthOfDate());
            result.put("yearOfSecondDate", outputVO.getYearOfDate());
            result.put("suffixSecondDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same as the non-InstructionDate third-date helper: it uses the same input key and the same
     * output keys.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfThirdDateInstructionDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfThirdDate", outputVO.getDayOfDate());
            result.put("monthOfThirdDate", outputVO.getMonthOfDate());
            result.put("yearOfThirdDate", outputVO.getYearOfDate());
            result.put("suffixThirdDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Pass-through for the instruction-date queries; the Equals, Greater and Less variants differ
     * only in the DAO method called.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(globalMap);
        return result;
    }

    /**
     * Reads "firstDate"; its output keys are shared with the InstructionDate variant.
     */
    private Map baseGetActivityLogByDateCallGetDayMonthYearOfFirstDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("firstDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfFirstDate", outputVO.getDayOfDate());
            result.put("monthOfFirstDate", outputVO.getMonthOfDate());
            result.put("yearOfFirstDate", outputVO.getYearOfDate());
            result.put("suffixFirstDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    private Map baseGetActivityLogByDateCallGetDayMonthYearOfSecondDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("secondDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfSecondDate", outputVO.getDayOfDate());
            result.put("monthOfSecondDate", outputVO.getMonthOfDate());
            result.put("yearOfSecondDate", outputVO.getYearOfDate());
            result.put("suffixSecondDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    private Map baseGetActivityLogByDateCallGetDayMonthYearOfThirdDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("thirdDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("dayOfThirdDate", outputVO.getDayOfDate());
            result.put("monthOfThirdDate", outputVO.getMonthOfDate());
            result.put("yearOfThirdDate", outputVO.getYearOfDate());
            result.put("suffixThirdDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Pass-through for the reference-number and version-number queries over three months.
     */
    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(globalMap);
        return result;
    }

    private List baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(globalMap);
        return result;
    }

    /**
     * Builds the input for the paging service from this request's values. The list size becomes
     * "totalRecord", so "actvListSize" must be set before this runs.
     */
    private Map baseGetActivityLogByDatePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("actvListSize")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        // This put replaces the initObject value stored under "structure" a few lines up, so the
        // raw globalMap value is what gets sent.
        mapInput.put("structure",globalMap.get("structure"));
        // Timing and ancestry entries are copied across unchanged so the called service receives
        // the same values as this request.
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        // The target service and method are given as strings, so renaming either is not caught at
        // compile time. The result is cast straight to Map.
        Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
        // Status and message are read by key and cast to String; a non-String value there would
        // throw ClassCastException.
        String status = (String)mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            // totalPage is passed through untyped, in whatever form the paging service returned
            // it.
            result.put("totalPage", mapOutput.get("totalPage"));
            return result;
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
    }

    /**
     * Only the suffix of "createdDate" is kept; the day, month and year parts from the same call
     * are discarded.
     */
    private Map baseCallSaveActivityLogCallGetDayMonthYearOfDate(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDayMonthYearOfDateInput inputVO = new GetDayMonthYearOfDateInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputDate(DateUtils.convertToLong(globalMap.get("createdDate")));
        GetDayMonthYearOfDateOutput outputVO = getDayMonthYearOfDate(inputVO,globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("suffixCreatedDate", outputVO.getSuffixDate());
            return result;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Returns the DAO's map as is; the empty HashMap is replaced, so a null from the DAO reaches
     * the caller.
     */
    private Map baseCallSaveActivityLogGetExistActivityLog(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseCallSaveActivityLogGetExistActivityLog(globalMap);
        return result;
    }

}
