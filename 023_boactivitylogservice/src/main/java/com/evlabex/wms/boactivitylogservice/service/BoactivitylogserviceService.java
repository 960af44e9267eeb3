/*
 * Declares the activity-log service operations. Every method takes its own input value object plus
 * a session Map and returns a matching output value object. None declares a checked exception, so
 * an implementation that calls the DAO must handle or wrap CommonException rather than pass it on.
 * The output classes shown report their outcome through isSuccess and message strings instead.
 */
package com.evlabex.wms.boactivitylogservice.service;

import com.evlabex.wms.boactivitylogservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boactivitylogservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boactivitylogservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.boactivitylogservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.boactivitylogservice.vo.DownloadActivityLogListingInput;
import com.evlabex.wms.boactivitylogservice.vo.DownloadActivityLogListingOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.boactivitylogservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.boactivitylogservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.boactivitylogservice.vo.GetUserBranchAndDivisionCodeAndTypeInput;
import com.evlabex.wms.boactivitylogservice.vo.GetUserBranchAndDivisionCodeAndTypeOutput;
import com.evlabex.wms.boactivitylogservice.vo.SaveActivityLogInput;
import com.evlabex.wms.boactivitylogservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.boactivitylogservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.boactivitylogservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.boactivitylogservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.boactivitylogservice.vo.TransactionStatusSearchDownloadOutput;

import java.util.Map;

public interface BoactivitylogserviceService {
    /**
     * Takes session as a raw Map, so the compiler does not check its keys or value types; every
     * method here has this same parameter.
     */
    public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput in, Map session);

    public GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput in, Map session);

    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput in, Map session);

    public GetUserBranchAndDivisionCodeAndTypeOutput getUserBranchAndDivisionCodeAndType(GetUserBranchAndDivisionCodeAndTypeInput in, Map session);

    public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput in, Map session);

    public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput in, Map session);

    public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput in, Map session);

    public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput in, Map session);

    /**
     * Its output hands back rows as a raw List in actvList, so nothing here fixes the row type.
     */
    public DownloadActivityLogListingOutput downloadActivityLogListing(DownloadActivityLogListingInput in, Map session);

    public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput in, Map session);

    public TransactionStatusSearchDownloadOutput transactionStatusSearchDownload(TransactionStatusSearchDownloadInput in, Map session);

}
