/*
 * Declares the tax code maintenance operations. Each method takes its own Input value object plus
 * a raw Map named model, and returns a matching Output value object. The Output classes shown hold
 * a structure string, a String isSuccess and a message. No method here declares a checked
 * exception, unlike the data-access interface, so failures reach callers through those fields or
 * through unchecked exceptions. The Input classes shown mark only structure, or structure with a
 * few other fields, as mandatory, so implementations must handle the other fields being null.
 */
package com.evlabex.wms.botaxcodemaintenanceservice.service;

import com.evlabex.wms.botaxcodemaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckListTableTaxFromColectionUploadInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckListTableTaxFromColectionUploadOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckUploadPTInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.CheckUploadPTOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.DeleteTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.DeleteTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.EditTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.EditTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.ExecuteWFInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.ExecuteWFOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.FilterChannelTenantListInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.FilterChannelTenantListOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeByTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeByTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantFromTenantInputInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantFromTenantInputOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantListByTenantCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetChannelTenantListByTenantCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDataTaxCodeReportInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDataTaxCodeReportOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDeleteInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDeleteOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailDeleteInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailDeleteOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetDetailTaxCodeOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetListTableTaxFromColectionUploadInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetListTableTaxFromColectionUploadOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeDropListInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeDropListOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeEditInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeEditOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeSearchInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTaxCodeSearchOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTenantDetailPendingTaskInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.GetTenantDetailPendingTaskOutput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.SaveTaxCodeInput;
import com.evlabex.wms.botaxcodemaintenanceservice.vo.SaveTaxCodeOutput;

import java.util.Map;

public interface BotaxcodemaintenanceserviceService   {
    /**
     * The model map is passed to every method untyped, so the keys an implementation reads or
     * writes are not visible from this signature.
     */
    public GetTaxCodeSearchOutput getTaxCodeSearch(GetTaxCodeSearchInput input,Map model);
    public GetDetailOutput getDetail(GetDetailInput input,Map model);
    public GetTaxCodeEditOutput getTaxCodeEdit(GetTaxCodeEditInput input,Map model);
    /**
     * The matching input carries the tax code, the tax name, a channel list, a returned channel
     * tenant id list, createdBy and a display string. The output holds only structure, isSuccess
     * and message, so the caller learns the outcome from those fields.
     */
    public EditTaxCodeOutput editTaxCode(EditTaxCodeInput input,Map model);
    /**
     * The input requires only structure, so taxCode and createdBy can arrive null, and an
     * implementation has to deal with that before deleting.
     */
    public DeleteTaxCodeOutput deleteTaxCode(DeleteTaxCodeInput input,Map model);
    public GetDeleteOutput getDelete(GetDeleteInput input,Map model);
    /**
     * Both structure and searchCriteria are mandatory on the input. The output returns
     * searchCriteria again, so callers should read the resulting criteria from the output object,
     * not reuse the input.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input,Map model);
    public SaveTaxCodeOutput saveTaxCode(SaveTaxCodeInput input,Map model);
    /**
     * The input's structure, parentJSON and detailJSON maps are all mandatory, and the output
     * reports only status, so any result data has to come back through model or not at all.
     */
    public ExecuteWFOutput executeWF(ExecuteWFInput input,Map model);
    public GetTenantDetailPendingTaskOutput getTenantDetailPendingTask(GetTenantDetailPendingTaskInput input,Map model);
    public GetTaxCodeDropListOutput getTaxCodeDropList(GetTaxCodeDropListInput input,Map model);
    public FilterChannelTenantListOutput filterChannelTenantList(FilterChannelTenantListInput input,Map model);
    public GetDetailTaxCodeOutput getDetailTaxCode(GetDetailTaxCodeInput input,Map model);
    public GetDetailDeleteOutput getDetailDelete(GetDetailDeleteInput input,Map model);
    public GetChannelTenantFromTenantInputOutput getChannelTenantFromTenantInput(GetChannelTenantFromTenantInputInput input,Map model);
    public GetChannelCodeOutput getChannelCode(GetChannelCodeInput input,Map model);
    public GetDataTaxCodeReportOutput getDataTaxCodeReport(GetDataTaxCodeReportInput input,Map model);
    public GetListTableTaxFromColectionUploadOutput getListTableTaxFromColectionUpload(GetListTableTaxFromColectionUploadInput input,Map model);
    /**
     * The input takes channel id and channel tenant id lists plus tenantCodeINA, and the output
     * reports only structure, isSuccess and message.
     */
    public CheckListTableTaxFromColectionUploadOutput checkListTableTaxFromColectionUpload(CheckListTableTaxFromColectionUploadInput input,Map model);
    /**
     * It uses the same lists as checkListTableTaxFromColectionUpload plus an errorList string. Its
     * output adds checkChannelList, so this call can return channel data, which the list check
     * cannot.
     */
    public CheckUploadPTOutput checkUploadPT(CheckUploadPTInput input,Map model);
    public GetChannelTenantListByTenantCodeOutput getChannelTenantListByTenantCode(GetChannelTenantListByTenantCodeInput input,Map model);
    public GetChannelCodeByTaxCodeOutput getChannelCodeByTaxCode(GetChannelCodeByTaxCodeInput input,Map model);
}
