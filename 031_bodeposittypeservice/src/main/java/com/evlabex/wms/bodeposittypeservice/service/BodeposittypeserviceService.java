/*
 * Declares the nineteen business operations of the deposit type service. Each one takes a typed
 * input value object and a raw Map named userobj, and returns a typed output object. Unlike the
 * data-access interface, no method here declares CommonException. The output objects defined
 * alongside carry isSuccess and message strings, so a caller reads the outcome from the returned
 * object rather than from a checked exception.
 */
package com.evlabex.wms.bodeposittypeservice.service;

import com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendEmptyDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bodeposittypeservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bodeposittypeservice.vo.ConstructReportDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.ConstructReportDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateChannelTenantListForSubmitPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateChannelTenantListForSubmitPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.EditDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFInput;
import com.evlabex.wms.bodeposittypeservice.vo.ExecuteWFOutput;
import com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListInput;
import com.evlabex.wms.bodeposittypeservice.vo.FilterChannelTenantListOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeByDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeByDepositTypeCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDataDepositTypeReportInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDataDepositTypeReportOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailDeleteInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailDeleteOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailsDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetDetailsDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetEditDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetEditDataOutput;
import com.evlabex.wms.bodeposittypeservice.vo.GetSearchDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetSearchDepositTypeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeInput;
import com.evlabex.wms.bodeposittypeservice.vo.SaveDepositTypeCodeOutput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeInput;
import com.evlabex.wms.bodeposittypeservice.vo.UpdateisdeleteDepositTypeOutput;

import java.util.Map;

/**
 * Service for manage business
 *
 */
public interface BodeposittypeserviceService {

    /**
     * Every method follows this same shape: one input value object with a mandatory structure
     * field, plus the raw userobj Map, in; one output value object out.
     */
    public GetSearchDepositTypeOutput getSearchDepositType(GetSearchDepositTypeInput reqinput,Map userobj);

    public GetDetailsDepositTypeOutput getDetailsDepositType(GetDetailsDepositTypeInput reqinput,Map userobj);

    /**
     * The input carries the deposit type code and name, two lists (channel and
     * channelTenantIdListReturn), channelDisplay and createdBy. The output holds only structure,
     * isSuccess and message, so no record data comes back from this call.
     */
    public EditDepositTypeOutput editDepositType(EditDepositTypeInput reqinput,Map userobj);

    public UpdateisdeleteDepositTypeOutput updateisdeleteDepositType(UpdateisdeleteDepositTypeInput reqinput,Map userobj);

    /**
     * The input has a mandatory structure and an optional criteria. The output repeats both fields
     * and adds isSuccess and message.
     */
    public AppendEmptyDataOutput appendEmptyData(AppendEmptyDataInput reqinput,Map userobj);

    /**
     * Here both structure and searchCriteria are mandatory on input. The output offers them again
     * next to isSuccess and message.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput reqinput,Map userobj);

    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput reqinput,Map userobj);

    public ExecuteWFOutput executeWF(ExecuteWFInput reqinput,Map userobj);

    public FilterChannelTenantListOutput filterChannelTenantList(FilterChannelTenantListInput reqinput,Map userobj);

    public SaveDepositTypeCodeOutput saveDepositTypeCode(SaveDepositTypeCodeInput reqinput,Map userobj);

    /**
     * Takes the channel tenants as a Map in depositChannelTenantList and answers with a List in
     * tableList, so the data changes shape from keyed to ordered between request and result.
     */
    public CreateChannelTenantListForSubmitPendingTaskOutput createChannelTenantListForSubmitPendingTask(CreateChannelTenantListForSubmitPendingTaskInput reqinput,Map userobj);

    public GetDetailDeleteOutput getDetailDelete(GetDetailDeleteInput reqinput,Map userobj);

    public GetDataDepositTypeReportOutput getDataDepositTypeReport(GetDataDepositTypeReportInput reqinput,Map userobj);

    public GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCode(GetChannelTenantListByTenantCodeInput reqinput,Map userobj);

    public GetEditDataOutput getEditData(GetEditDataInput reqinput,Map userobj);

    /**
     * This operation has the widest input: twelve fields, including two Boolean flags that can be
     * null. The output returns editReportData as a Map, reports as a List, and
     * depositTypeCodeServiceName and iconMessage as strings.
     */
    public ConstructReportDataOutput constructReportData(ConstructReportDataInput reqinput,Map userobj);

    /**
     * Receives pendingTask, oldValue and newValue as three separate Maps and returns a List in
     * results, together with isSuccess and message.
     */
    public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput reqinput,Map userobj);

    public GetChannelCodeByDepositTypeCodeOutput getChannelCodeByDepositTypeCode(GetChannelCodeByDepositTypeCodeInput reqinput,Map userobj);

    public GetChannelCodeOutput getChannelCode(GetChannelCodeInput reqinput,Map userobj);

}
