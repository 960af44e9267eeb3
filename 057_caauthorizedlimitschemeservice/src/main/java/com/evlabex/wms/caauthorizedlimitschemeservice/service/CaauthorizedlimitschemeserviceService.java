package com.evlabex.wms.caauthorizedlimitschemeservice.service;

import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AddAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AddAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AppendWildcardInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.AppendWildcardOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructPTReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructPTReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructResultReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructResultReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.CreateReportMyCompanyProfileInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.CreateReportMyCompanyProfileOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.DeleteAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.DeleteAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelDropListForApprovalMatrixInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelDropListForApprovalMatrixOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListDropListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListDropListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetApprovalLevelListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetCurrencyChannelTenantIdInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetCurrencyChannelTenantIdOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeMapInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeMapOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailAuthLmtSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantDropdownListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantDropdownListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantNameDisplayFromChannelTenantListInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.GetTenantNameDisplayFromChannelTenantListOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.PrepareAddNewAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.PrepareAddNewAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAllAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAllAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeWithoutPagingInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.SearchAuthorizedLimitSchemeWithoutPagingOutput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.UpdateAuthorizedLimitSchemeInput;
import com.evlabex.wms.caauthorizedlimitschemeservice.vo.UpdateAuthorizedLimitSchemeOutput;

import java.util.Map;

/**
 * This interface contains common interface and help to plug in the concrete Service implementation class.
 */
public interface CaauthorizedlimitschemeserviceService {

    /**
     * This operation searches authorized limit scheme.
     *
     * @param input Search Authorized Limit Scheme Input
     * @param headerData headerData
     * @return Authorized Limit SchemeSearch Output.
     */
    public SearchAuthorizedLimitSchemeOutput searchAuthorizedLimitScheme(SearchAuthorizedLimitSchemeInput input,
                Map headerData);

    /**
     * This operation appends the wildcard character to the input strings.
     *
     * @param input Append WildCard Input
     * @param headerData headerData
     * @return Append WildCard Output
     */
    public AppendWildcardOutput appendWildcard(AppendWildcardInput input, Map headerData);

    /**
     * This operation gets the detailed information of a specific authorized limit scheme.
     *
     * @param input Detailed Auth Limit Scheme Input
     * @param headerData headerData
     * @return Detailed Auth Limit Scheme Output
     */
    public GetDetailAuthLmtSchemeOutput getDetailAuthLmtScheme(GetDetailAuthLmtSchemeInput input, Map headerData);

    /**
     * This operation updates an authorized limit scheme.
     *
     * @param input Update AuthorizedLimitScheme Input
     * @param headerData headerData
     * @return Update AuthorizedLimitScheme Output
     */
    public UpdateAuthorizedLimitSchemeOutput updateAuthorizedLimitScheme(UpdateAuthorizedLimitSchemeInput input,
                Map headerData);

    /**
     * This operation gets the list of approval level.
     *
     * @param input GetApprovalLevelListDropList Input
     * @param headerData headerData
     * @return GetApprovalLevelListDropList Output
     */
    public GetApprovalLevelListDropListOutput getApprovalLevelListDropList(GetApprovalLevelListDropListInput
                input, Map headerData);

    /**
     * This operation gets detail a specific authorized limit scheme.
     *
     * @param input Get DetailAuth LmtScheme Map Input
     * @param headerData headerData
     * @return GetDetailAuthLmtScheme MapOutput
     */
    public GetDetailAuthLmtSchemeMapOutput getDetailAuthLmtSchemeMap(GetDetailAuthLmtSchemeMapInput input,
                Map headerData);

    /**
     *
     * This operation adds new authorized limit scheme.
     *
     * @param input AddAuthorizedLimitScheme Input
     * @param headerData headerData
     * @return AddAuthorizedLimitScheme Output
     */
    public AddAuthorizedLimitSchemeOutput addAuthorizedLimitScheme(AddAuthorizedLimitSchemeInput input,
                Map headerData);

    /**
     * This operation prepare the conditions required to be described for a new authorized limit scheme.
     *
     * @param input PrepareAddNewAuthorizedLimitScheme Input
     * @param headerData  headerData
     * @return PrepareAddNewAuthorizedLimitScheme Output
     */
    public PrepareAddNewAuthorizedLimitSchemeOutput prepareAddNewAuthorizedLimitScheme(
                PrepareAddNewAuthorizedLimitSchemeInput input, Map headerData);

    /**
     * This operation gets individual tenant and tenant group of specific channel tenant code.
     *
     * @param input GetTenantNameDisplayFromChannelTenantList Input
     * @param headerData headerData
     * @return GetTenantNameDisplayFromChannelTenantList Output
     */
    public GetTenantNameDisplayFromChannelTenantListOutput getTenantNameDisplayFromChannelTenantList(
               GetTenantNameDisplayFromChannelTenantListInput input, Map headerData);

    /**
     * This operation deletes authorized limit scheme.
     *
     * @param input DeleteAuthorizedLimitScheme Input
     * @param headerData headerData
     * @return DeleteAuthorizedLimitScheme Output
     */
    public DeleteAuthorizedLimitSchemeOutput deleteAuthorizedLimitScheme(DeleteAuthorizedLimitSchemeInput input,
                Map headerData);

    /**
     * This operation gets the information of specific approval level and user group.
     *
     * @param input GetDetailPendingTask Input
     * @param headerData headerData
     * @return GetDetailPendingTask Output
     */
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput input, Map headerData);

    /**
     * This operation gets the list of tenant/tenant group.
     *
     * @param input GetTenantDropdownList Input
     * @param headerData headerData
     * @return GetTenantDropdownList Output
     */
    public GetTenantDropdownListOutput getTenantDropdownList(GetTenantDropdownListInput input, Map headerData);

    /**
     * This operation gets the list of available currency channel Tenant ID.
     *
     * @param input GetCurrencyChannelTenantId Input
     * @param headerData headerData
     * @return GetCurrencyChannelTenantId Output
     */
    public GetCurrencyChannelTenantIdOutput getCurrencyChannelTenantId(GetCurrencyChannelTenantIdInput input,
                Map headerData);

    /**
     * This function gets the list of Approval Level.
     *
     * @param input Get ApprovalLevelList Input
     * @param headerData headerData
     * @return Get ApprovalLevelListOutput
     */
    public GetApprovalLevelListOutput getApprovalLevelList(GetApprovalLevelListInput input, Map headerData);

    /**
     * This function searches Authorized Limit Scheme without Paging.
     *
     * @param input Search AuthorizedLimit SchemeWithoutPaging Input
     * @param headerData headerData
     * @return SearchAuthorizedLimitSchemeWithoutPaging Output
     */
    public SearchAuthorizedLimitSchemeWithoutPagingOutput searchAuthorizedLimitSchemeWithoutPaging(
                SearchAuthorizedLimitSchemeWithoutPagingInput input, Map headerData);

    /**
     * This operation generates the report of the search result.
     *
     * @param input ConstructSearchReport Input
     * @param headerData headerData
     * @return ConstructSearchReport Output
     */
    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput input, Map headerData);

    /**
     * This operation generates the result report.
     *
     * @param input ConstructResult Report Input
     * @param headerData headerData
     * @return ConstructResult Report Output
     */
    public ConstructResultReportOutput constructResultReport(ConstructResultReportInput input, Map headerData);

    /**
     * This operation generates the table which contains the old and new value of the record and also
     * display the performed action.
     *
     * @param input Construct PT Report Input
     * @param headerData headerData
     * @return ConstructPTReport Output
     */
    public ConstructPTReportOutput constructPTReport(ConstructPTReportInput input, Map headerData);

    /**
     * This operation gets the list of approval level which will be shown in approval matrix table.
     *
     * @param input GetApprovalLevelDropList ForApprovalMatrix Input
     * @param headerData headerData
     * @return GetApprovalLevelDropListForApprovalMatrix Output
     */
    public GetApprovalLevelDropListForApprovalMatrixOutput getApprovalLevelDropListForApprovalMatrix(
                GetApprovalLevelDropListForApprovalMatrixInput input, Map headerData);

    /**
     * This operation searches all authorized limit scheme.
     *
     * @param input SearchAll AuthorizedLimitScheme Input
     * @param headerData headerData
     * @return Search AllAuthorizedLimitScheme Output
     */
    public SearchAllAuthorizedLimitSchemeOutput searchAllAuthorizedLimitScheme(
                SearchAllAuthorizedLimitSchemeInput input, Map headerData);

    /**
     * This operation creates the report of the company profile.
     *
     * @param input Create ReportMyCompanyProfile Input
     * @param headerData headerData
     * @return CreateReportMyCompanyProfile Output
     */
    public CreateReportMyCompanyProfileOutput createReportMyCompanyProfile(CreateReportMyCompanyProfileInput input,
                Map headerData);


}
