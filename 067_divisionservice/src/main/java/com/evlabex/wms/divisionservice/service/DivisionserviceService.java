package com.evlabex.wms.divisionservice.service;

import com.evlabex.wms.divisionservice.vo.AddDivisionInput;
import com.evlabex.wms.divisionservice.vo.AddDivisionOutput;
import com.evlabex.wms.divisionservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.divisionservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.divisionservice.vo.ConstructResultReportInput;
import com.evlabex.wms.divisionservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.divisionservice.vo.CreatePendingTaskReportDataInput;
import com.evlabex.wms.divisionservice.vo.CreatePendingTaskReportDataOutput;
import com.evlabex.wms.divisionservice.vo.CreateReportResultInput;
import com.evlabex.wms.divisionservice.vo.CreateReportResultOutput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionInput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionMultiInput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionMultiOutput;
import com.evlabex.wms.divisionservice.vo.DeleteDivisionOutput;
import com.evlabex.wms.divisionservice.vo.ExecuteWFInput;
import com.evlabex.wms.divisionservice.vo.ExecuteWFOutput;
import com.evlabex.wms.divisionservice.vo.GetChannelTenantListForDeleteInput;
import com.evlabex.wms.divisionservice.vo.GetChannelTenantListForDeleteOutput;
import com.evlabex.wms.divisionservice.vo.GetDetailDivisionInput;
import com.evlabex.wms.divisionservice.vo.GetDetailDivisionOutput;
import com.evlabex.wms.divisionservice.vo.GetDetailfromMapInput;
import com.evlabex.wms.divisionservice.vo.GetDetailfromMapOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionByTenantInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionByTenantOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDetailPendingTaskInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDetailPendingTaskOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListByTenantIdUserInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListByTenantIdUserOutput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListInput;
import com.evlabex.wms.divisionservice.vo.GetDivisionDropListOutput;
import com.evlabex.wms.divisionservice.vo.GetTenantCodefromDivisionCodeInput;
import com.evlabex.wms.divisionservice.vo.GetTenantCodefromDivisionCodeOutput;
import com.evlabex.wms.divisionservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.divisionservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionDownloadReportCSVInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionDownloadReportCSVOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionOutput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionReportInput;
import com.evlabex.wms.divisionservice.vo.SearchDivisionReportOutput;
import com.evlabex.wms.divisionservice.vo.UpdateDivisionInput;
import com.evlabex.wms.divisionservice.vo.UpdateDivisionOutput;

/**
 * The Interface DivisionserviceService.
 */
public interface DivisionserviceService {

    /**
     * ************* SEARCH DIVISION ****************
     *
     * @param searchDivisionInput the search division input
     * @param wfContext           the wf context
     * @return the search division output
     */


    public SearchDivisionOutput searchDivision(SearchDivisionInput searchDivisionInput, java.util.Map wfContext);

    /**
     * ********** APPEND WILDCARD TO SEARCH CRITERIA *********
     *
     * @param appendWildcardToSearchCriteriaInput the append wildcard to search criteria input
     * @param wfContext                           the wf context
     * @return the append wildcard to search criteria output
     */

    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput appendWildcardToSearchCriteriaInput, java.util.Map wfContext);

    /**
     * ********** GET DIVISION BY TENANT *****************
     *
     * @param getDivisionByTenantInput the get division by tenant input
     * @param wfContext                the wf context
     * @return the division by tenant output
     */

    public GetDivisionByTenantOutput getDivisionByTenant(GetDivisionByTenantInput getDivisionByTenantInput, java.util.Map wfContext);

    /**
     * ********** GET DIVISION DROP LIST *****************
     *
     * @param getDivisionDropListInput the get division drop list input
     * @param wfContext                the wf context
     * @return the division drop list output
     */

    public GetDivisionDropListOutput getDivisionDropList(GetDivisionDropListInput getDivisionDropListInput, java.util.Map wfContext);

    /**
     * ********** get Division Drop List By Tenant Id User *****************
     *
     * @param getDivisionDropListByTenantIdUserInput the get division drop list by tenant id user input
     * @param wfContext                              the wf context
     * @return the division drop list by tenant id user output
     */

    public GetDivisionDropListByTenantIdUserOutput getDivisionDropListByTenantIdUser(GetDivisionDropListByTenantIdUserInput getDivisionDropListByTenantIdUserInput, java.util.Map wfContext);

    /**
     * ********** Update division *****************
     *
     * @param updateDivisionInput the update division input
     * @param wfContext           the wf context
     * @return the update division output
     */

    public UpdateDivisionOutput updateDivision(UpdateDivisionInput updateDivisionInput, java.util.Map wfContext);

    /**
     * ********** get division detail for a pending task *****************
     *
     * @param getDivisionDetailPendingTaskInput the get division detail pending task input
     * @param wfContext                         the wf context
     * @return the division detail pending task output
     */

    public GetDivisionDetailPendingTaskOutput getDivisionDetailPendingTask(GetDivisionDetailPendingTaskInput getDivisionDetailPendingTaskInput, java.util.Map wfContext);

    /**
     * ********** execute workflow task *****************
     *
     * @param executeWFInput the execute wf input
     * @param wfContext      the wf context
     * @return the execute wf output
     */

    public ExecuteWFOutput executeWF(ExecuteWFInput executeWFInput, java.util.Map wfContext);

    /**
     * ********** delete division *****************
     *
     * @param deleteDivisionInput the delete division input
     * @param wfContext           the wf context
     * @return the delete division output
     */

    public DeleteDivisionOutput deleteDivision(DeleteDivisionInput deleteDivisionInput, java.util.Map wfContext);

    /**
     * ********** get channel tenant list for delete *****************
     *
     * @param getChannelTenantListForDeleteInput the get channel tenant list for delete input
     * @param wfContext                          the wf context
     * @return the channel tenant list for delete output
     */

    public GetChannelTenantListForDeleteOutput getChannelTenantListForDelete(GetChannelTenantListForDeleteInput getChannelTenantListForDeleteInput, java.util.Map wfContext);

    /**
     * ********** delete multiple divisions *****************
     *
     * @param deleteDivisionMultiInput the delete division multi input
     * @param wfContext                the wf context
     * @return the delete division multi output
     */

    public DeleteDivisionMultiOutput deleteDivisionMulti(DeleteDivisionMultiInput deleteDivisionMultiInput, java.util.Map wfContext);

    /**
     * ********** Get all tenants associated with the Division Code *****************
     *
     * @param getTenantCodefromDivisionCodeInput the get tenant codefrom division code input
     * @param wfContext                          the wf context
     * @return the tenant codefrom division code output
     */

    public GetTenantCodefromDivisionCodeOutput getTenantCodefromDivisionCode(GetTenantCodefromDivisionCodeInput getTenantCodefromDivisionCodeInput, java.util.Map wfContext);

    /**
     * ********** get detail from a map ************
     *
     * @param getDetailfromMapInput the get detailfrom map input
     * @param wfContext             the wf context
     * @return the detailfrom map output
     */

    public GetDetailfromMapOutput getDetailfromMap(GetDetailfromMapInput getDetailfromMapInput, java.util.Map wfContext);

    /**
     * ********** get details of a division ************
     *
     * @param getDetailDivisionInput the get detail division input
     * @param wfContext              the wf context
     * @return the detail division output
     */

    public GetDetailDivisionOutput getDetailDivision(GetDetailDivisionInput getDetailDivisionInput, java.util.Map wfContext);

    /**
     * ********** add a division ************
     *
     * @param addDivisionInput the add division input
     * @param wfContext        the wf context
     * @return the adds the division output
     */

    public AddDivisionOutput addDivision(AddDivisionInput addDivisionInput, java.util.Map wfContext);

    /**
     * ********** search division Report ************
     *
     * @param searchDivisionReportInput the search division report input
     * @param wfContext                 the wf context
     * @return the search division report output
     */

    public SearchDivisionReportOutput searchDivisionReport(SearchDivisionReportInput searchDivisionReportInput, java.util.Map wfContext);

    /**
     * ********** create report result ************
     *
     * @param createReportResultInput the create report result input
     * @param wfContext               the wf context
     * @return the creates the report result output
     */

    public CreateReportResultOutput createReportResult(CreateReportResultInput createReportResultInput, java.util.Map wfContext);

    /**
     * ********** construct result report ************
     *
     * @param constructResultReportInput the construct result report input
     * @param wfContext                  the wf context
     * @return the construct result report output
     */

    public ConstructResultReportOutput constructResultReport(ConstructResultReportInput constructResultReportInput, java.util.Map wfContext);

    /**
     * ********** search division download report CSV ************
     *
     * @param searchDivisionDownloadReportCSVInput the search division download report CSV input
     * @param wfContext                            the wf context
     * @return the search division download report CSV output
     */

    public SearchDivisionDownloadReportCSVOutput searchDivisionDownloadReportCSV(SearchDivisionDownloadReportCSVInput searchDivisionDownloadReportCSVInput, java.util.Map wfContext);

    /**
     * ********** create pending task report data ************
     *
     * @param createPendingTaskReportDataInput the create pending task report data input
     * @param wfContext                        the wf context
     * @return the creates the pending task report data output
     */

    public CreatePendingTaskReportDataOutput createPendingTaskReportData(
            CreatePendingTaskReportDataInput createPendingTaskReportDataInput,
            java.util.Map wfContext);

    /**
     * Merge ccidata with icon for report result.
     *
     * @param mergeCCIDataWithIconForReportResultInput the merge ccidata with icon for report result input
     * @param wfContext                                 the wf context
     * @return the merge ccidata with icon for report result output
     */
    public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput mergeCCIDataWithIconForReportResultInput, java.util.Map wfContext);

}
