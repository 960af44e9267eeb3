/*
 * Declares the product holding setup operations as request and response pairs: each method takes
 * its own Input value object plus a raw Map of additional input, and returns a matching Output
 * object. Outputs such as DeleteSingleProductHoldingOutput carry isSuccess and message strings. No
 * method declares CommonException, so an implementation must report failures through the Output
 * object or an unchecked exception. The keys of the additional Map are not fixed by this
 * interface.
 */
package com.evlabex.wms.boproductholdingsetupservice.service;

import com.evlabex.wms.boproductholdingsetupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.DeleteSingleProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.DeleteSingleProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDeleteDetailProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDeleteDetailProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetListProductTypeDroplistInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetListProductTypeDroplistOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SaveProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SaveProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingSetupReportInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingSetupReportOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.UpdateProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.UpdateProductHoldingOutput;

import java.util.Map;

/**
 *
 * BoproductholdingsetupserviceService.java
 *
 * Product Holding Setup BO service Boproductholdingsetupservice service
 *
 */

public interface BoproductholdingsetupserviceService
{

    /**
     * Returns the product type options for a drop list. Its input requires structure, isSearch and
     * channelTenantIdList, while tenantCode is optional.
     */
    public GetListProductTypeDroplistOutput getListProductTypeDroplist(GetListProductTypeDroplistInput aInput,
                                                           Map additionalInput);

    public SearchProductHoldingOutput searchProductHolding(SearchProductHoldingInput aInput, Map additionalInput);

    /**
     * The output repeats the structure and searchCriteria fields of the input and adds isSuccess
     * and message. The input holds no other search fields.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(
                    AppendWildcardToSearchCriteriaInput aInput, Map additionalInput);

    public GetDetailProductHoldingOutput getDetailProductHolding(GetDetailProductHoldingInput aInput,
                                                           Map additionalInput);

    public SaveProductHoldingOutput saveProductHolding(SaveProductHoldingInput aInput, Map additionalInput);

    public UpdateProductHoldingOutput updateProductHolding(UpdateProductHoldingInput aInput, Map additionalInput);

    /**
     * The input requires structure, parentJSON and detailJSON. The output reports only structure,
     * isSuccess and message, so no deleted data is returned.
     */
    public DeleteSingleProductHoldingOutput deleteSingleProductHolding(DeleteSingleProductHoldingInput aInput,
                    Map additionalInput);

    /**
     * Takes a detailJSON map and a data map, both mandatory, and returns a data map with isSuccess
     * and message.
     */
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput aInput, Map additionalInput);

    public GetDeleteDetailProductHoldingOutput getDeleteDetailProductHolding(GetDeleteDetailProductHoldingInput aInput,
                    Map additionalInput);
    public SearchProductHoldingSetupReportOutput searchProductHoldingSetupReport(SearchProductHoldingSetupReportInput aInput, Map additionalInput);
    /**
     * Takes flattened product fields plus iconMessage and pageType. It returns an editReportData
     * map, a reports list and productHoldServiceName along with the status fields.
     */
    public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput aInput, Map additionalInput);
    /**
     * Takes pendingTask, oldValue and newValue maps, of which only structure is marked mandatory.
     * It returns a results list with the status fields.
     */
    public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput aInput, Map additionalInput);
}
