/*
 * Declares twelve channel maintenance operations with no implementation or shared state. Each
 * operation takes one input class from the vo package and an untyped Map context, and returns its
 * own output class. The outputs shown for seven of the operations carry String isSuccess and
 * message fields, which callers read to judge the result. The interface fixes no call order, so
 * any sequencing between operations is left to callers and implementations.
 */
package com.evlabex.wms.BOChannelMaintenanceService.service;

import com.evlabex.wms.BOChannelMaintenanceService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructDetailReportDataInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructDetailReportDataOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.CreatePendingTaskReportInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.CreatePendingTaskReportOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ExecuteWFInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailPendingTaskInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelDetailPendingTaskOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelListInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelListOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.MergeCMDataWithIconForReportResultInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.MergeCMDataWithIconForReportResultOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelMaintenanceReportCSVInput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelMaintenanceReportCSVOutput;
import com.evlabex.wms.BOChannelMaintenanceService.vo.SearchChannelOutput;

import java.util.Map;

/**
 * Any implementing class must supply all twelve methods, so adding an operation here breaks every
 * implementor until it adds a matching method.
 */
public interface BOChannelMaintenanceServiceService {

   // Operations of service BOChannelMaintenanceService

   public SearchChannelOutput searchChannel(
      SearchChannelInput input
   ,  Map context);

   public GetChannelDetailOutput getChannelDetail(
      GetChannelDetailInput input
   ,  Map context);

   /**
    * The output repeats structure and searchCriteria next to isSuccess and message, so callers can
    * take the criteria from the returned object.
    */
   public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
      AppendWildcardToSearchCriteriaInput input
   ,  Map context);

   /**
    * Both Maps, parentJSON and detailJSON, are marked mandatory on the input. The output holds
    * only structure, isSuccess and message, with no returned data.
    */
   public ExecuteWFOutput executeWF(
      ExecuteWFInput input
   ,  Map context);

   /**
    * Unlike executeWF, detailJSON and data are optional on this input, and the result is one Map
    * in the output's data field.
    */
   public GetChannelDetailPendingTaskOutput getChannelDetailPendingTask(
      GetChannelDetailPendingTaskInput input
   ,  Map context);

   /**
    * The context parameter is a raw Map, so its keys and value types are not checked at compile
    * time for any operation here.
    */
   public GetChannelTenanListByChannelOutput getChannelTenanListByChannel(
      GetChannelTenanListByChannelInput input
   ,  Map context);

   public GetChannelListOutput getChannelList(
      GetChannelListInput input
   ,  Map context);

   /**
    * The result is a raw List in reports. Only structure is mandatory on the input, so
    * channelIsActive and the text fields may arrive null.
    */
   public ConstructEditReportDataOutput constructEditReportData(
      ConstructEditReportDataInput input
   ,  Map context);

   /**
    * The input adds category, type and created/updated audit strings that the edit input lacks.
    * The output is again a raw List in reports.
    */
   public ConstructDetailReportDataOutput constructDetailReportData(
      ConstructDetailReportDataInput input
   ,  Map context);

   public SearchChannelMaintenanceReportCSVOutput searchChannelMaintenanceReportCSV(
      SearchChannelMaintenanceReportCSVInput input
   ,  Map context);

   /**
    * The input pairs creator, display, action and menu strings with an oldNewMap Map. The output
    * returns a raw List named result.
    */
   public CreatePendingTaskReportOutput createPendingTaskReport(
      CreatePendingTaskReportInput input
   ,  Map context);

   public MergeCMDataWithIconForReportResultOutput mergeCMDataWithIconForReportResult(
      MergeCMDataWithIconForReportResultInput input
   ,  Map context);

}
