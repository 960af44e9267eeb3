package com.evlabex.wms.pcractivitylognonfinancialservice.service;

import com.evlabex.wms.pcractivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDownloadListDataInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.GetDownloadListDataOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pcractivitylognonfinancialservice.vo.SplitMenuAndPageIdDetailOutput;

import java.util.Map;

/**
 * Every operation takes its own input object plus a raw context Map, and returns its own output
 * object. None of the methods declares a throws clause, unlike the DAO, whose methods all declare
 * CommonException. The outputs shown carry isSuccess and message as Strings, so the result travels
 * inside the returned object. The paired queries (getActivityLogByDate, constructSearchReport,
 * getDownloadListData) map onto DAO methods of the same names. Each of those DAO methods has
 * plain, two-month and three-month variants. Renaming an operation therefore means keeping both
 * layers in step.
 */
public interface PcractivitylognonfinancialserviceService {
    	
	/**
	 * <p>This operation is used to save an activity log
    */
    public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput saveActivityLogInput, Map context);
    
	/**
	 * <p>This operation is used to append wildcard character to the search criteria.
    */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput appendWildcardToSearchCriteriaInput, Map context);
    
	/**
	 * <p>This operation is used to split menu, page, id detail.
    */
    public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput splitMenuAndPageIdDetailInput, Map context);
    
	/**
	 * <p>This operation is used to split a date to get day, month, and year
    */
    public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput getDayMonthYearOfDateInput, Map context);
    
	/**
	 * <p>This operation is used to get Activity Log Parent by date (range from date to to date) 
    */
    public GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput getActivityLogByDateInput, Map context);
    
	/**
	 * <p>This operation is used to get Activity Log Parent by date and id
    */
    public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput getActivityLogByDateAndIdInput, Map context);
    
	/**
	 * <p>This operation is used to get the Activity Log header data
    */
    public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput getActivityLogHeaderDataInput, Map context);
    
	/**
	 * <p>This operation is used to save an Activity Log Parent with its details.
    */
    public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput callSaveActivityLogInput, Map context);
    
	/**
	 * <p>This operation is used to construct the search report of Activity Log.
    */
    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput constructSearchReportInput, Map context);
    
	/**
	 * <p>This operation is used to get the Activity Log data to be downloaded
    */
    public GetDownloadListDataOutput getDownloadListData(GetDownloadListDataInput getDownloadListDataInput, Map context);
    
	/**
	 * <p>This operation is used to get all account list
    */
    public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput getAllAccountListInput, Map context);
    
}
