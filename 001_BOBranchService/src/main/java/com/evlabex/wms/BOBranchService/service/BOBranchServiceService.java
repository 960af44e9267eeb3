/*
 * Declares the branch service contract with one method per operation. Each method takes a typed
 * Input value object plus a raw userParameters Map, and returns a typed Output value object. None
 * of the methods declares a checked exception, so a CommonException cannot escape through these
 * signatures. The output types shown carry isSuccess and message strings next to their data,
 * alongside an optional structure string.
 */
package com.evlabex.wms.BOBranchService.service;

import com.evlabex.wms.BOBranchService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOBranchService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOBranchService.vo.DeleteBranchByCodeInput;
import com.evlabex.wms.BOBranchService.vo.DeleteBranchByCodeOutput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchListingInput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchListingOutput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchResultInput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchResultOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchLevelByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchLevelByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchTypeByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchTypeByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllPackageByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllPackageByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllParentBranchByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllParentBranchByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetBranchDropListByTenanIdListInput;
import com.evlabex.wms.BOBranchService.vo.GetBranchDropListByTenanIdListOutput;
import com.evlabex.wms.BOBranchService.vo.GetBranchParentPicklistInput;
import com.evlabex.wms.BOBranchService.vo.GetBranchParentPicklistOutput;
import com.evlabex.wms.BOBranchService.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.BOBranchService.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.BOBranchService.vo.GetDetailBranchByCodeInput;
import com.evlabex.wms.BOBranchService.vo.GetDetailBranchByCodeOutput;
import com.evlabex.wms.BOBranchService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOBranchService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOBranchService.vo.SaveBranchInput;
import com.evlabex.wms.BOBranchService.vo.SaveBranchOutput;
import com.evlabex.wms.BOBranchService.vo.SearchBranchByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.SearchBranchByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.UpdateBranchInput;
import com.evlabex.wms.BOBranchService.vo.UpdateBranchOutput;

import java.util.Map;

public interface BOBranchServiceService {

    /**
     * The input carries a channelTenantList and a tenantCode, and the rows come back in the
     * output's raw listBranchType List.
     */
    public GetAllBranchTypeByChannelTenantOutput getAllBranchTypeByChannelTenant(GetAllBranchTypeByChannelTenantInput getAllBranchTypeByChannelTenantInput, Map userParameters);


    public GetDetailBranchByCodeOutput getDetailBranchByCode(GetDetailBranchByCodeInput getDetailBranchByCodeInput, Map userParameters);


    /**
     * The input names the branch by code and also carries detailJSON and parentJSON maps. The
     * output holds only structure, isSuccess and message, with no branch data.
     */
    public DeleteBranchByCodeOutput deleteBranchByCode(DeleteBranchByCodeInput deleteBranchByCodeInput, Map userParameters);


    /**
     * This input adds a single channel string next to channelTenantList and tenantCode, and the
     * rows return in listPackage.
     */
    public GetAllPackageByChannelTenantOutput getAllPackageByChannelTenant(GetAllPackageByChannelTenantInput getAllPackageByChannelTenantInput, Map userParameters);


    /**
     * The rows come back in the output's listParentBranch, beside isSuccess and message.
     */
    public GetAllParentBranchByChannelTenantOutput getAllParentBranchByChannelTenant(GetAllParentBranchByChannelTenantInput getAllParentBranchByChannelTenantInput, Map userParameters);


    public SearchBranchByChannelTenantOutput searchBranchByChannelTenant(SearchBranchByChannelTenantInput searchBranchByChannelTenantInput, Map userParameters);


    /**
     * The input and the output both carry structure and searchCriteria, so the criteria string
     * travels back in the output, which also reports isSuccess and message.
     */
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput appendWildcardToSearchCriteriaInput, Map userParameters);


    public GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput getChannelTenantInputForPendingTaskInput, Map userParameters);


    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput getDetailPendingTaskInput, Map userParameters);


    /**
     * The input takes only tenantCode, with no channel list, and the levels return in
     * listBranchLevel.
     */
    public GetAllBranchLevelByChannelTenantOutput getAllBranchLevelByChannelTenant(GetAllBranchLevelByChannelTenantInput getAllBranchLevelByChannelTenantInput, Map userParameters);


    /**
     * The lookup is keyed by the input's tenantIdList rather than by a tenant code.
     */
    public GetBranchDropListByTenanIdListOutput getBranchDropListByTenanIdList(GetBranchDropListByTenanIdListInput getBranchDropListByTenanIdListInput, Map userParameters);


    public SaveBranchOutput saveBranch(SaveBranchInput saveBranchInput, Map userParameters);


    public UpdateBranchOutput updateBranch(UpdateBranchInput updateBranchInput, Map userParameters);


    public GetBranchParentPicklistOutput getBranchParentPicklist(GetBranchParentPicklistInput getBranchParentPicklistInput, Map userParameters);


    /**
     * The filters come from the input's branch code, name, boxed status, type, package, parent and
     * two tenant lists. The rows return in branchDownload, and the output carries no structure
     * field.
     */
    public DownloadBranchListingOutput downloadBranchListing(DownloadBranchListingInput downloadBranchListingInput, Map userParameters);


    /**
     * The input carries fileFormatterMap, which is declared as a List, and an iconHeader string.
     */
    public DownloadBranchResultOutput downloadBranchResult(DownloadBranchResultInput downloadBranchResultInput, Map userParameters);
}
