/*
 * Declares the operations of the financial activity log service, each taking a typed input value
 * object plus a raw Map and returning a matching typed output object. The input object carries
 * typed request fields, while the Map is passed beside it untyped, so the implementation decides
 * what the Map must hold. No method declares a checked exception. An implementation that calls
 * anything throwing CommonException must therefore catch it there or rethrow it unchecked, and
 * callers get no compile-time warning of failure.
 */
package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogBOInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogBOOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogCUInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.FilterActivityLogCUOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetFinancialActivityLogReportInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetFinancialActivityLogReportOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetHistroyLogByRefNoInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetHistroyLogByRefNoOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetRecentDateInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetRecentDateOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetTransactionStatusDropListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetTransactionStatusDropListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveExecutionLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SaveExecutionLogOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogOutput;

import java.util.Map;

/**
 * Each operation has its own Input/Output pair, so adding a field to one request leaves every
 * other method's signature unchanged. The Map parameter stays the same everywhere.
 */
public interface PccactivitylogfinancialserviceService {

    /**
     * saveActivityLog, callSaveActivityLog, updateActivityLog and
     * updateActivityLogLatestRequiresNew are separate entry points. The interface fixes no call
     * order between them, so any required sequence must be read from the implementation.
     */
    public SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inputVO, Map jsonMap);

    public GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput inputVO, Map jsonMap);

    public SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inputVO, Map jsonMap);

    /**
     * Returns one output object for a date-and-id query. Whether it holds zero, one or many
     * records is decided by GetActivityLogByDateAndIdOutput, not by this signature.
     */
    public GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput inputVO, Map jsonMap);

    public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inputVO, Map jsonMap);

    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map jsonMap);

    public GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput inputVO, Map jsonMap);

    public CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inputVO, Map jsonMap);

    public UpdateActivityLogOutput updateActivityLog(UpdateActivityLogInput inputVO, Map jsonMap);

    public SaveExecutionLogOutput saveExecutionLog(SaveExecutionLogInput inputVO, Map jsonMap);

    public GetRecentDateOutput getRecentDate(GetRecentDateInput inputVO, Map jsonMap);

    /**
     * Takes no separate arguments for the channel code or tenant list, so both must arrive inside
     * the input object or the Map. The resulting map list and id list come back together in one
     * output object.
     */
    public GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput getChannelTenantMapListAndIdListByChannelCodeAndTenantList(GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput inputVO, Map jsonMap);

    public GetActivityLogFinancialServiceMenuDropDownListOutput getActivityLogFinancialServiceMenuDropDownList(GetActivityLogFinancialServiceMenuDropDownListInput inputVO, Map jsonMap);

    public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO, Map jsonMap);

    public GetSourceAccountPickListByCorporateIdOutput getSourceAccountPickListByCorporateId(GetSourceAccountPickListByCorporateIdInput inputVO, Map jsonMap);

    /**
     * No DAO method matches this operation's name, so its data source cannot be read from the DAO
     * contract, unlike the menu and account drop-downs.
     */
    public GetTransactionStatusDropListOutput getTransactionStatusDropList(GetTransactionStatusDropListInput inputVO, Map jsonMap);

    /**
     * Histroy is spelled the same way in the matching DAO method name, so a rename has to change
     * both files together to keep them aligned.
     */
    public GetHistroyLogByRefNoOutput getHistroyLogByRefNo(GetHistroyLogByRefNoInput inputVO, Map jsonMap);

    public TransactionStatusSearchDownloadOutput transactionStatusSearchDownload(TransactionStatusSearchDownloadInput inputVO, Map jsonMap);

    /**
     * Report building is split between getFinancialActivityLogReport and constructSearchReport,
     * each with its own Input/Output pair. The signatures alone do not show which one calls the
     * other.
     */
    public GetFinancialActivityLogReportOutput getFinancialActivityLogReport(GetFinancialActivityLogReportInput inputVO, Map jsonMap);

    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map jsonMap);

    /**
     * The filter operations ending in ById, BO and CU are declared independently. The interface
     * gives no order in which they are applied.
     */
    public FilterActivityLogByIdOutput filterActivityLogById(FilterActivityLogByIdInput inputVO, Map jsonMap);

    public FilterActivityLogBOOutput filterActivityLogBO(FilterActivityLogBOInput inputVO, Map jsonMap);

    public FilterActivityLogCUOutput filterActivityLogCU(FilterActivityLogCUInput inputVO, Map jsonMap);

    public SerachAdditionalMapCorporateFinancialOutput serachAdditionalMapCorporateFinancial(SerachAdditionalMapCorporateFinancialInput inputVO, Map jsonMap);

    public UpdateActivityLogLatestRequiresNewOutput updateActivityLogLatestRequiresNew(UpdateActivityLogLatestRequiresNewInput inputVO, Map jsonMap);

    /**
     * The last two operations return their code lists inside an output object. The signatures do
     * not say what an empty or unmatched input yields, so that is left to the implementation.
     */
    public GetMenuCodeListByMenuCodeConstantOutput getMenuCodeListByMenuCodeConstant(GetMenuCodeListByMenuCodeConstantInput inputVO, Map jsonMap);

    public GetServiceCodesFromServiceNameListOutput getServiceCodesFromServiceNameList(GetServiceCodesFromServiceNameListInput inputVO, Map jsonMap);

}
