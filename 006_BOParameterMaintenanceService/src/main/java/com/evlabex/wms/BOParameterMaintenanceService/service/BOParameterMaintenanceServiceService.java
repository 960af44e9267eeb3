/*
 * Declares the service contract as 22 methods. Each method takes its own typed Input value object
 * plus a raw workflowContext Map and returns a matching typed Output. No method declares a throws
 * clause, so by Java's rules an implementation must catch or wrap any checked exception, such as
 * those the data-access methods may throw, before it leaves the method. The workflowContext Map is
 * the only untyped parameter, and it is the one argument every method receives in common besides
 * its own Input.
 */
package com.evlabex.wms.BOParameterMaintenanceService.service;

import com.evlabex.wms.BOParameterMaintenanceService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckParamterHaveParentInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckParamterHaveParentOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckUniqueDataParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CheckUniqueDataParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateChannelTenantListForSubmitPendingTaskInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateChannelTenantListForSubmitPendingTaskOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateReportResultInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.CreateReportResultOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DeleteParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DeleteParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DetailParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.DetailParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EditParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EditParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EmptyFunctioinInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.EmptyFunctioinOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetAllParameterTypeInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetAllParameterTypeOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDeleteDetailParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDeleteDetailParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParameterTypeByIdInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParameterTypeByIdOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentChannelTenantForExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentChannelTenantForExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentDropListDataBySameChannelTenantInputDataInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.GetParentDropListDataBySameChannelTenantInputDataOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.MergeDataChannelTenantInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.MergeDataChannelTenantOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SaveParameterMaintenanceExecuteWFInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SaveParameterMaintenanceExecuteWFOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceDownloadReportCSVInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceDownloadReportCSVOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceReportInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.SearchParameterMaintenanceReportOutput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.UpdateEditDataForParameterWithParentInput;
import com.evlabex.wms.BOParameterMaintenanceService.vo.UpdateEditDataForParameterWithParentOutput;

import java.util.Map;

/** 
 * Interface Name: BOParameterMaintenanceServiceService
 */

public interface BOParameterMaintenanceServiceService {
	/**
	 * Input and Output types are distinct for each method, so adding a field to one method's
	 * request or response does not change any other method's signature.
	 */
	GetAllParameterTypeOutput getAllParameterType(GetAllParameterTypeInput input, Map workflowContext);
	/**
	 * workflowContext is a raw Map, so nothing here constrains its keys or value types. Any
	 * contract on its contents lies with the callers and the implementation.
	 */
	SearchParameterMaintenanceOutput searchParameterMaintenance(SearchParameterMaintenanceInput input, Map workflowContext);
	DetailParameterMaintenanceOutput detailParameterMaintenance(DetailParameterMaintenanceInput input, Map workflowContext);
	/**
	 * This method, emptyFunctioin, getDetailPendingTask and mergeDataChannelTenant have no
	 * data-access operation with the same name stem. Their signatures give no link to the DAO.
	 */
	AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map workflowContext);
	GetParameterTypeByIdOutput getParameterTypeById(GetParameterTypeByIdInput input, Map workflowContext);
	/**
	 * The name is used as spelled. Its Input and Output types carry the same spelling, so a rename
	 * must change all three together.
	 */
	EmptyFunctioinOutput emptyFunctioin(EmptyFunctioinInput input, Map workflowContext);
	GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map workflowContext);
	/**
	 * Save, delete and edit each have an ExecuteWF method here, and the data-access interface has
	 * operations with matching ExecuteWF stems. The names of the two layers line up for these
	 * flows.
	 */
	SaveParameterMaintenanceExecuteWFOutput saveParameterMaintenanceExecuteWF(SaveParameterMaintenanceExecuteWFInput input, Map workflowContext);
	DeleteParameterMaintenanceExecuteWFOutput deleteParameterMaintenanceExecuteWF(DeleteParameterMaintenanceExecuteWFInput input, Map workflowContext);
	MergeDataChannelTenantOutput mergeDataChannelTenant(MergeDataChannelTenantInput input, Map workflowContext);
	EditParameterMaintenanceExecuteWFOutput editParameterMaintenanceExecuteWF(EditParameterMaintenanceExecuteWFInput input, Map workflowContext);
	/**
	 * createChannelTenantListForSubmitPendingTask has no data-access operation with a matching
	 * name stem.
	 */
	CreateChannelTenantListForSubmitPendingTaskOutput createChannelTenantListForSubmitPendingTask(CreateChannelTenantListForSubmitPendingTaskInput input, Map workflowContext);
	/**
	 * Shares its name stem with the two CheckUniqueData queries in the data-access layer, the
	 * plain one and the WithParent one. Both of those return a single Map.
	 */
	CheckUniqueDataParameterMaintenanceOutput checkUniqueDataParameterMaintenance(CheckUniqueDataParameterMaintenanceInput input, Map workflowContext);
	GetDeleteDetailParameterMaintenanceOutput getDeleteDetailParameterMaintenance(GetDeleteDetailParameterMaintenanceInput input, Map workflowContext);
	/**
	 * The Paramter spelling also appears in the Input and Output types and in the matching
	 * data-access method. Renaming it touches all of them.
	 */
	CheckParamterHaveParentOutput checkParamterHaveParent(CheckParamterHaveParentInput input, Map workflowContext);
	/**
	 * The name stems of this method and the next two each match data-access operations with the
	 * same stem.
	 */
	GetParentChannelTenantForExecuteWFOutput getParentChannelTenantForExecuteWF(GetParentChannelTenantForExecuteWFInput input, Map workflowContext);
	GetParentDropListDataBySameChannelTenantInputDataOutput getParentDropListDataBySameChannelTenantInputData(GetParentDropListDataBySameChannelTenantInputDataInput input, Map workflowContext);
	/**
	 * Five void data-access operations share this method's name stem, so the Output is the only
	 * result the data layer passes back through this method.
	 */
	UpdateEditDataForParameterWithParentOutput updateEditDataForParameterWithParent(UpdateEditDataForParameterWithParentInput input, Map workflowContext);
	/**
	 * This method and the CSV search below pair with the data-access Report and DownloadReportCSV
	 * query pairs, each of which is split by the WithParent suffix.
	 */
	SearchParameterMaintenanceReportOutput searchParameterMaintenanceReport(SearchParameterMaintenanceReportInput input, Map workflowContext);
	/**
	 * createReportResult has no data-access operation with a matching name stem.
	 */
	CreateReportResultOutput createReportResult(CreateReportResultInput input, Map workflowContext);
	SearchParameterMaintenanceDownloadReportCSVOutput searchParameterMaintenanceDownloadReportCSV(SearchParameterMaintenanceDownloadReportCSVInput input, Map workflowContext);
	/**
	 * createPendingTaskReportData, the last method of the contract, likewise has no matching
	 * data-access name stem.
	 */
	CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput input, Map workflowContext);
}
