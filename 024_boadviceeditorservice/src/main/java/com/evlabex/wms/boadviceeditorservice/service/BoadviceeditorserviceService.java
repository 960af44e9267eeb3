/*
 * Defines the advice editor business operations as one interface, with one method per operation
 * and no implementation in this file. Each method takes its own input value object together with a
 * raw Map named businessParameter, and returns a matching output value object. Request data
 * travels in typed fields while extra context travels in the map. No method here declares a
 * checked exception, unlike the data-access interface, where every method declares
 * CommonException. Output types in this package, such as DownloadAdviceEditorListingOutput, carry
 * isSuccess and message strings that callers can read from the returned object.
 */
package com.evlabex.wms.boadviceeditorservice.service;

import com.evlabex.wms.boadviceeditorservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boadviceeditorservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DeleteAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.DeleteAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorDataInput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorDataOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorListingInput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorListingOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetLanguageListInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetLanguageListOutput;
import com.evlabex.wms.boadviceeditorservice.vo.PrepareAddAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.PrepareAddAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.SaveAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.SaveAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.SearchAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.SearchAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.UpdateAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.UpdateAdviceEditorOutput;

import java.util.Map;

public interface BoadviceeditorserviceService {

    SearchAdviceEditorOutput searchAdviceEditor(SearchAdviceEditorInput searchAdviceEditorInput, Map businessParameter);

    /**
     * The output type repeats structure and searchCriteria alongside isSuccess and message, so a
     * caller can read the criteria back from the result instead of from its own input.
     */
    AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput appendWildcardToSearchCriteriaInput, Map businessParameter);

    DownloadAdviceEditorListingOutput downloadAdviceEditorListing(DownloadAdviceEditorListingInput downloadAdviceEditorListingInput, Map businessParameter);

    PrepareAddAdviceEditorOutput prepareAddAdviceEditor(PrepareAddAdviceEditorInput prepareAddAdviceEditorInput, Map businessParameter);

    GetLanguageListOutput getLanguageList(GetLanguageListInput getLanguageListInput, Map businessParameter);

    /**
     * The input marks both structure and userId as Mandatory. The output can carry the record as a
     * Map, together with a detail list, a download list and a channel check list, in one reply.
     */
    GetDetailAdviceEditorOutput getDetailAdviceEditor(GetDetailAdviceEditorInput getDetailAdviceEditorInput, Map businessParameter);

    DeleteAdviceEditorOutput deleteAdviceEditor(DeleteAdviceEditorInput deleteAdviceEditorInput, Map businessParameter);

    GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput getDetailPendingTaskInput, Map businessParameter);

    DownloadAdviceEditorDataOutput downloadAdviceEditorData(DownloadAdviceEditorDataInput downloadAdviceEditorDataInput, Map businessParameter);

    SaveAdviceEditorOutput saveAdviceEditor(SaveAdviceEditorInput saveAdviceEditorInput, Map businessParameter);

    /**
     * The input carries channelTenantList and channelCodeList, and the output returns a single
     * returnList together with structure, isSuccess and message.
     */
    GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput getChannelTenantInputForPendingTaskInput, Map businessParameter);

    UpdateAdviceEditorOutput updateAdviceEditor(UpdateAdviceEditorInput updateAdviceEditorInput, Map businessParameter);

}
