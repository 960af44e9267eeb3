/*
 * Declares the service operations over activity logs as typed request and response pairs. Each
 * method takes one input value object plus a raw systemField Map and returns its own output value
 * object. No method declares a checked exception, unlike the DAO's methods. Outputs that carry
 * isSuccess and message fields are therefore where an outcome can be reported back. The interface
 * keeps no state between calls.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.service;

import com.evlabex.wms.pccactivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDownloadListDataInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.GetDownloadListDataOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pccactivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailOutput;

import java.util.Map;

public interface PccactivitylognonfinancialserviceService {

    /**
     * saveActivityLog and callSaveActivityLog are separate entries with separate input types, and
     * the interface does not route one through the other.
     */
    SaveActivityLogOutput saveActivityLog(SaveActivityLogInput input, Map systemField);

    /**
     * systemField is a raw Map passed alongside every input, and this interface fixes none of its
     * keys.
     */
    AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map systemField);

    SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput input, Map systemField);

    GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput input, Map systemField);

    GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput input, Map systemField);

    /**
     * getActivityLogByDateAndId takes GetActivityLogByDateAndIdInput, where only structure and
     * type are annotated Mandatory, so id and tableNameParentActv may arrive unset.
     */
    GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput input, Map systemField);

    GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput input, Map systemField);

    CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput input, Map systemField);

    /**
     * constructSearchReport receives its date window as two Long values, fromDate and toDate, and
     * answers with ConstructSearchReportOutput, whose actvList is an untyped List.
     */
    ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput input, Map systemField);

    GetDownloadListDataOutput getDownloadListData(GetDownloadListDataInput input, Map systemField);

    GetAllAccountListOutput getAllAccountList(GetAllAccountListInput input, Map systemField);

}
