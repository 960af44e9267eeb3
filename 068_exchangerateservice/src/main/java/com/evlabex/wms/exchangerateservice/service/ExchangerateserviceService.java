/*
 * Defines the operations the exchange-rate service offers. Each takes its own input value object
 * plus a raw context Map and returns a matching output value object. No method declares a checked
 * exception, so results come back in the output object; the shown output types carry String
 * isSuccess and message fields. The context Map is untyped, so its keys are a contract between
 * caller and implementation that the compiler does not check.
 */
package com.evlabex.wms.exchangerateservice.service;

import com.evlabex.wms.exchangerateservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.exchangerateservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.exchangerateservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.exchangerateservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.exchangerateservice.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.exchangerateservice.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.exchangerateservice.vo.DownloadForexRateListingInput;
import com.evlabex.wms.exchangerateservice.vo.DownloadForexRateListingOutput;
import com.evlabex.wms.exchangerateservice.vo.GetAllExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.GetAllExchangeRateOutput;
import com.evlabex.wms.exchangerateservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.exchangerateservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.exchangerateservice.vo.GetEditDetailInput;
import com.evlabex.wms.exchangerateservice.vo.GetEditDetailOutput;
import com.evlabex.wms.exchangerateservice.vo.GetExchangeRateByCurrencyCodeListInput;
import com.evlabex.wms.exchangerateservice.vo.GetExchangeRateByCurrencyCodeListOutput;
import com.evlabex.wms.exchangerateservice.vo.GetOldValuePendingTaskInput;
import com.evlabex.wms.exchangerateservice.vo.GetOldValuePendingTaskOutput;
import com.evlabex.wms.exchangerateservice.vo.SaveOrUpdateExchangeRateDataFromHostInput;
import com.evlabex.wms.exchangerateservice.vo.SaveOrUpdateExchangeRateDataFromHostOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateByCurrencyInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateByCurrencyOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateOutput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateReportInput;
import com.evlabex.wms.exchangerateservice.vo.SearchExchangeRateReportOutput;
import com.evlabex.wms.exchangerateservice.vo.UpdateExchangeRateInput;
import com.evlabex.wms.exchangerateservice.vo.UpdateExchangeRateOutput;

import java.util.Map;

public interface ExchangerateserviceService {

    SearchExchangeRateOutput searchExchangeRate(SearchExchangeRateInput input, Map context);

    UpdateExchangeRateOutput updateExchangeRate(UpdateExchangeRateInput input, Map context);

    /**
     * GetEditDetailInput flags channel, tenant, channel-tenant map and id list as Mandatory, and
     * the answer comes back as an exchangeRateMap inside GetEditDetailOutput.
     */
    GetEditDetailOutput getEditDetail(GetEditDetailInput input, Map context);

    /**
     * The input requires structure, detailJSON and data; the output returns a single data Map with
     * isSuccess and message.
     */
    GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map context);

    GetOldValuePendingTaskOutput getOldValuePendingTask(GetOldValuePendingTaskInput input, Map context);

    /**
     * Takes one channelTenantId and a list of currency codes, both flagged Mandatory on the input.
     */
    GetExchangeRateByCurrencyCodeListOutput getExchangeRateByCurrencyCodeList(GetExchangeRateByCurrencyCodeListInput input, Map context);

    SearchExchangeRateByCurrencyOutput searchExchangeRateByCurrency(SearchExchangeRateByCurrencyInput input, Map context);

    /**
     * The output carries a searchCriteria field of its own alongside isSuccess and message.
     */
    AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput input, Map context);

    /**
     * The output holds the rates as one exchangeRateMap rather than a list.
     */
    GetAllExchangeRateOutput getAllExchangeRate(GetAllExchangeRateInput input, Map context);

    /**
     * The input carries iconMessage, channelName, tenantName and an exchangeRateList typed as a
     * Map; the output returns a reports List.
     */
    ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput input, Map context);

    /**
     * Only structure is flagged Mandatory on the input; channelTenantIdList, userId, currencyCode,
     * formatDate and additionalMap are unflagged, and rows come back in rateDownload.
     */
    DownloadForexRateListingOutput downloadForexRateListing(DownloadForexRateListingInput input, Map context);

    SearchExchangeRateReportOutput searchExchangeRateReport(SearchExchangeRateReportInput input, Map context);

    /**
     * All four input fields, including the pendingTask, oldValue and newValue Maps, are flagged
     * Mandatory; results come back as a List.
     */
    CreatePendingTaskReportDataOutput createPendingTaskReportData(CreatePendingTaskReportDataInput input, Map context);

    SaveOrUpdateExchangeRateDataFromHostOutput saveOrUpdateExchangeRateDataFromHost(SaveOrUpdateExchangeRateDataFromHostInput input, Map context);
}
