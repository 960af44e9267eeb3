/*
 * Declares the twenty-seven operations of the activity-log service. Each takes its own input
 * object from the vo package plus a Map named serviceDepMap and returns its own output object, so
 * adding an operation means adding a matching Input and Output class. None declares a checked
 * exception, although every DAO method throws CommonException, so an implementation has to deal
 * with those failures inside the call. Twelve operations share their name with a group of DAO
 * methods, and the other fifteen have no DAO method of their own name.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.service;

import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.CallSaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.CallSaveActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogBOInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogBOOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogByIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogCUInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.FilterActivityLogCUOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateAndIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateAndIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogByDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogFinancialServiceMenuDropDownListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetDayMonthYearOfDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetFinancialActivityLogReportInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetFinancialActivityLogReportOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetHistroyLogByRefNoInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetHistroyLogByRefNoOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetRecentDateInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetRecentDateOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetTransactionStatusDropListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetTransactionStatusDropListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveActivityLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveExecutionLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SaveExecutionLogOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.UpdateActivityLogOutput;

import java.util.Map;

/**
 * serviceDepMap is a raw Map passed beside every input object, so its keys and value types are not
 * checked by the compiler and have to be agreed between implementation and caller.
 */
public interface PcractivitylogfinancialserviceService {
	
   /**
    * Both DAO methods named after this operation return nothing, so any content of
    * SaveActivityLogOutput cannot come from their return values.
    */
   SaveActivityLogOutput saveActivityLog(SaveActivityLogInput inObj, Map serviceDepMap);

   GetDayMonthYearOfDateOutput getDayMonthYearOfDate(GetDayMonthYearOfDateInput inObj, Map serviceDepMap);

   SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetail(SplitMenuAndPageIdDetailInput inObj, Map serviceDepMap);

   GetActivityLogByDateAndIdOutput getActivityLogByDateAndId(GetActivityLogByDateAndIdInput inObj, Map serviceDepMap);

   GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inObj, Map serviceDepMap);

   AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inObj, Map serviceDepMap);

   /**
    * Eighteen DAO list queries carry this operation's name. Their names differ by amount
    * comparison, two- or three-month span, instruction date, reference number and version number,
    * and the interface leaves any choice among them to the implementation.
    */
   GetActivityLogByDateOutput getActivityLogByDate(GetActivityLogByDateInput inObj, Map serviceDepMap);

   /**
    * This is a separate operation from saveActivityLog, and the only DAO method named after it is
    * a read returning a Map.
    */
   CallSaveActivityLogOutput callSaveActivityLog(CallSaveActivityLogInput inObj, Map serviceDepMap);

   /**
    * Its two DAO counterparts are both void writes, so UpdateActivityLogOutput cannot carry
    * results returned by them.
    */
   UpdateActivityLogOutput updateActivityLog(UpdateActivityLogInput inObj, Map serviceDepMap);

   /**
    * Its one DAO counterpart is a single void write.
    */
   SaveExecutionLogOutput saveExecutionLog(SaveExecutionLogInput inObj, Map serviceDepMap);

   GetRecentDateOutput getRecentDate(GetRecentDateInput inObj, Map serviceDepMap);

   GetChannelTenantMapListAndIdListByChannelCodeAndTenantListOutput getChannelTenantMapListAndIdListByChannelCodeAndTenantList(GetChannelTenantMapListAndIdListByChannelCodeAndTenantListInput inObj, Map serviceDepMap);

   GetActivityLogFinancialServiceMenuDropDownListOutput getActivityLogFinancialServiceMenuDropDownList(GetActivityLogFinancialServiceMenuDropDownListInput inObj,
      Map serviceDepMap);

   GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inObj, Map serviceDepMap);

   GetSourceAccountPickListByCorporateIdOutput getSourceAccountPickListByCorporateId(GetSourceAccountPickListByCorporateIdInput inObj, Map serviceDepMap);

   GetTransactionStatusDropListOutput getTransactionStatusDropList(GetTransactionStatusDropListInput inObj, Map serviceDepMap);

   /**
    * The spelling Histroy appears in this method, in its vo classes and in the DAO method, so a
    * rename has to change all of them together.
    */
   GetHistroyLogByRefNoOutput getHistroyLogByRefNo(GetHistroyLogByRefNoInput inObj, Map serviceDepMap);

   TransactionStatusSearchDownloadOutput transactionStatusSearchDownload(TransactionStatusSearchDownloadInput inObj, Map serviceDepMap);

   /**
    * Three DAO list queries carry this operation's name: a general one, a two-month one without
    * amount and a three-month one.
    */
   GetFinancialActivityLogReportOutput getFinancialActivityLogReport(GetFinancialActivityLogReportInput inObj, Map serviceDepMap);

   ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inObj, Map serviceDepMap);

   /**
    * The three filter operations each have their own input and output pair and no same-named DAO
    * method, and nothing in the interface links them to one another.
    */
   FilterActivityLogByIdOutput filterActivityLogById(FilterActivityLogByIdInput inObj, Map serviceDepMap);

   FilterActivityLogBOOutput filterActivityLogBO(FilterActivityLogBOInput inObj, Map serviceDepMap);

   FilterActivityLogCUOutput filterActivityLogCU(FilterActivityLogCUInput inObj, Map serviceDepMap);

   /**
    * The spelling Serach is shared with its two vo classes, so renaming means changing all three.
    */
   SerachAdditionalMapCorporateFinancialOutput serachAdditionalMapCorporateFinancial(SerachAdditionalMapCorporateFinancialInput inObj, Map serviceDepMap);

   /**
    * Its DAO counterparts are one read returning a Map and two void writes.
    */
   UpdateActivityLogLatestRequiresNewOutput updateActivityLogLatestRequiresNew(UpdateActivityLogLatestRequiresNewInput inObj, Map serviceDepMap);

   GetMenuCodeListByMenuCodeConstantOutput getMenuCodeListByMenuCodeConstant(GetMenuCodeListByMenuCodeConstantInput inObj, Map serviceDepMap);

   /**
    * Like getMenuCodeListByMenuCodeConstant above, this operation has no DAO method of its own
    * name.
    */
   GetServiceCodesFromServiceNameListOutput getServiceCodesFromServiceNameList(GetServiceCodesFromServiceNameListInput inObj, Map serviceDepMap);
}
