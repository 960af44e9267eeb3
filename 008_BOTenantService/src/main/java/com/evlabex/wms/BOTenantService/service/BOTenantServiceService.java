/*
 * Declares the tenant back-office operations as a single contract. Each method takes its own input
 * object plus an untyped request map and returns a matching output type. The input classes shown
 * mark structure, and sometimes other fields, as mandatory for the BASE group. The output classes
 * shown report status through string isSuccess and message fields next to their payload.
 */
package com.evlabex.wms.BOTenantService.service;

import com.evlabex.wms.BOTenantService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOTenantService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOTenantService.vo.ConstructEditReportDataInput;
import com.evlabex.wms.BOTenantService.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.BOTenantService.vo.CreatePTDetailReportInput;
import com.evlabex.wms.BOTenantService.vo.CreatePTDetailReportOutput;
import com.evlabex.wms.BOTenantService.vo.ExecuteWFInput;
import com.evlabex.wms.BOTenantService.vo.ExecuteWFOutput;
import com.evlabex.wms.BOTenantService.vo.GetChannelTenantForSubmitPendingTaskInput;
import com.evlabex.wms.BOTenantService.vo.GetChannelTenantForSubmitPendingTaskOutput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyByTenantInput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyByTenantOutput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyNameByTenantCodeInput;
import com.evlabex.wms.BOTenantService.vo.GetLocalCurrencyNameByTenantCodeOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailPendingTaskInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantDetailPendingTaskOutput;
import com.evlabex.wms.BOTenantService.vo.GetTenantNameByMainTenantInput;
import com.evlabex.wms.BOTenantService.vo.GetTenantNameByMainTenantOutput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantInput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantOutput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantReportCSVInput;
import com.evlabex.wms.BOTenantService.vo.SearchTenantReportCSVOutput;

import java.util.Map;

public interface BOTenantServiceService
{
    public SearchTenantOutput searchTenant(SearchTenantInput input, Map request);

    /**
     * The input requires searchCriteria, and the output carries a searchCriteria field of its own,
     * so callers read the resulting criteria from the output.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map request);

    /**
     * Both parentJSON and detailJSON are mandatory maps, and the output carries only status
     * fields.
     */
    public ExecuteWFOutput executeWF(ExecuteWFInput input, Map request);

    /**
     * Only tenantCode is mandatory; tenantIdList is optional. The result is a single tenantDetail
     * map.
     */
    public GetTenantDetailOutput getTenantDetail(GetTenantDetailInput input, Map request);

    public GetTenantDetailPendingTaskOutput getTenantDetailPendingTask(GetTenantDetailPendingTaskInput input, Map request);

    /**
     * Neither channelTenantList nor tenantCode is marked mandatory, and the result list comes back
     * in channelTenantListReturn.
     */
    public GetChannelTenantForSubmitPendingTaskOutput getChannelTenantForSubmitPendingTask(GetChannelTenantForSubmitPendingTaskInput input, Map request);

    public GetTenantNameByMainTenantOutput getTenantNameByMainTenant(GetTenantNameByMainTenantInput input, Map request);

    /**
     * Takes a mandatory tenantIdList and returns a localCurrencyList.
     */
    public GetLocalCurrencyByTenantOutput getLocalCurrencyByTenant(GetLocalCurrencyByTenantInput input, Map request);

    /**
     * Takes one mandatory tenantCode and returns a single currencyName string.
     */
    public GetLocalCurrencyNameByTenantCodeOutput getLocalCurrencyNameByTenantCode
            (GetLocalCurrencyNameByTenantCodeInput input, Map request);

    /**
     * The Boolean tenant fields in the input are boxed, so they may arrive null. The result comes
     * back as a reports list.
     */
    public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput input, Map request);

    public SearchTenantReportCSVOutput searchTenantReportCSV(SearchTenantReportCSVInput input, Map request);

    /**
     * oldNewMap is optional in the input, and the output result is a list.
     */
    public CreatePTDetailReportOutput createPTDetailReport(CreatePTDetailReportInput input, Map request);


}
