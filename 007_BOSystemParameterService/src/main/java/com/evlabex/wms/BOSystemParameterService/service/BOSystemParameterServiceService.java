/*
 * Declares the contract for twelve system-parameter operations. Each takes one input value object
 * plus a raw Map named operationData and returns a matching output value object. The input and
 * output classes are plain holders with getters and setters, so all behaviour lives in whatever
 * class implements this interface. createSysParamMapByTenant and getEditData both receive a
 * channelTenantMap and a channelCode. The report-building operations take raw lists or maps
 * supplied by the caller. Because operationData is an untyped Map, its keys and value types are
 * agreed between caller and implementation rather than checked by the compiler.
 */
package com.evlabex.wms.BOSystemParameterService.service;

import com.evlabex.wms.BOSystemParameterService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOSystemParameterService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOSystemParameterService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.CreateSysParamMapByTenantInput;
import com.evlabex.wms.BOSystemParameterService.vo.CreateSysParamMapByTenantOutput;
import com.evlabex.wms.BOSystemParameterService.vo.ExecuteWFInput;
import com.evlabex.wms.BOSystemParameterService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailSystemParameterForOldValueInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetDetailSystemParameterForOldValueOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetEditDataInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetEditDataOutput;
import com.evlabex.wms.BOSystemParameterService.vo.GetSystemParameterByChannelInput;
import com.evlabex.wms.BOSystemParameterService.vo.GetSystemParameterByChannelOutput;
import com.evlabex.wms.BOSystemParameterService.vo.SearchSystemParameterWithoutPaggingInput;
import com.evlabex.wms.BOSystemParameterService.vo.SearchSystemParameterWithoutPaggingOutput;
import com.evlabex.wms.BOSystemParameterService.vo.SystemParameterSearchReportInput;
import com.evlabex.wms.BOSystemParameterService.vo.SystemParameterSearchReportOutput;

import java.util.Map;

/**
 * Service Interface definition for BOSystemParameterService.
 */
public interface BOSystemParameterServiceService {

    GetSystemParameterByChannelOutput getSystemParameterByChannel(GetSystemParameterByChannelInput getSystemParameterByChannelInput, Map operationData);

    CreateSysParamMapByTenantOutput createSysParamMapByTenant(CreateSysParamMapByTenantInput createSysParamMapByTenantInput, Map operationData);

    /**
     * Takes the structure and search criteria strings and hands both back in its output, together
     * with isSuccess and message strings.
     */
    AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput appendWildcardToSearchCriteriaInput, Map operationData);

    GetEditDataOutput getEditData(GetEditDataInput getEditDataInput, Map operationData);

    /**
     * Input carries structure plus optional detailJSON and data maps, and the output has its own
     * data map, so results are read from the output's getData rather than from the map passed in.
     */
    GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput getDetailPendingTaskInput, Map operationData);

    ExecuteWFOutput executeWF(ExecuteWFInput executeWFInput, Map operationData);

    GetChannelTenanListByChannelOutput getChannelTenanListByChannel(GetChannelTenanListByChannelInput getChannelTenanListByChannelInput, Map operationData);

    /**
     * Output pairs an oldSystemParameterList with a single parameterName string, so one call
     * returns both a list and one name.
     */
    GetDetailSystemParameterForOldValueOutput getDetailSystemParameterForOldValue(GetDetailSystemParameterForOldValueInput getDetailSystemParameterForOldValueInput, Map operationData);

    ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput constructEditReportDataInput, Map operationData);

    SystemParameterSearchReportOutput systemParameterSearchReport(SystemParameterSearchReportInput systemParameterSearchReportInput, Map operationData);

    SearchSystemParameterWithoutPaggingOutput searchSystemParameterWithoutPagging(SearchSystemParameterWithoutPaggingInput searchSystemParameterWithoutPaggingInput, Map operationData);

    CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput createPendingTaskReportDataInput, Map operationData);
}
