/*
 * Declares the fourteen branch operations. Each takes its own input value object plus a raw
 * additionalInformation Map and returns a matching output value object. None of these methods
 * declares a checked exception, unlike the DAO methods, which all declare CommonException. The
 * output types in this document all carry isSuccess and message fields beside their payload.
 */
package com.evlabex.wms.branchservice.service;

import com.evlabex.wms.branchservice.vo.AddNewBranchInput;
import com.evlabex.wms.branchservice.vo.AddNewBranchOutput;
import com.evlabex.wms.branchservice.vo.ExecuteWFInput;
import com.evlabex.wms.branchservice.vo.ExecuteWFOutput;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUser2Input;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUser2Output;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUserInput;
import com.evlabex.wms.branchservice.vo.GetBranchByTenantIdUserOutput;
import com.evlabex.wms.branchservice.vo.GetBranchDetailPendingTaskInput;
import com.evlabex.wms.branchservice.vo.GetBranchDetailPendingTaskOutput;
import com.evlabex.wms.branchservice.vo.GetBranchParentPicklistInput;
import com.evlabex.wms.branchservice.vo.GetBranchParentPicklistOutput;
import com.evlabex.wms.branchservice.vo.GetDetailBranchByCodeInput;
import com.evlabex.wms.branchservice.vo.GetDetailBranchByCodeOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchLevelDropListInput;
import com.evlabex.wms.branchservice.vo.GetListBranchLevelDropListOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchPackageByCodeBOPackageInput;
import com.evlabex.wms.branchservice.vo.GetListBranchPackageByCodeBOPackageOutput;
import com.evlabex.wms.branchservice.vo.GetListBranchTypeDropListInput;
import com.evlabex.wms.branchservice.vo.GetListBranchTypeDropListOutput;
import com.evlabex.wms.branchservice.vo.GetParentBranchByBranchLevelInput;
import com.evlabex.wms.branchservice.vo.GetParentBranchByBranchLevelOutput;
import com.evlabex.wms.branchservice.vo.SearchBranchInput;
import com.evlabex.wms.branchservice.vo.SearchBranchOutput;
import com.evlabex.wms.branchservice.vo.UpdateBranchInput;
import com.evlabex.wms.branchservice.vo.UpdateBranchOutput;
import com.evlabex.wms.branchservice.vo.UpdateIsDeleteBranchInput;
import com.evlabex.wms.branchservice.vo.UpdateIsDeleteBranchOutput;

import java.util.Map;

public interface BranchserviceService {

    /**
     * Its output holds the level entries in a raw List named listBranchCode.
     */
    GetListBranchLevelDropListOutput getListBranchLevelDropList(final GetListBranchLevelDropListInput getListBranchLevelDropListInput, final Map additionalInformation);
    GetListBranchTypeDropListOutput getListBranchTypeDropList(final GetListBranchTypeDropListInput getListBranchTypeDropListInput, final Map additionalInformation);
    /**
     * Its name matches the two DAO search steps, one returning rows and one returning a total
     * record List.
     */
    SearchBranchOutput searchBranch(final SearchBranchInput searchBranchInput, final Map additionalInformation);
    /**
     * The result carries a single branch as a Map, not a List, as does the DAO detail step of the
     * same name.
     */
    GetDetailBranchByCodeOutput getDetailBranchByCode(final GetDetailBranchByCodeInput getDetailBranchByCodeInput, final Map additionalInformation);
    /**
     * The DAO declares two update steps under this name, one for the branch and one for the branch
     * tenant.
     */
    UpdateBranchOutput updateBranch(final UpdateBranchInput updateBranchInput, final Map additionalInformation);
    /**
     * This has its own DAO update step, apart from the two declared for updateBranch.
     */
    UpdateIsDeleteBranchOutput updateIsDeleteBranch(final UpdateIsDeleteBranchInput updateIsDeleteBranchInput, final Map additionalInformation);
    AddNewBranchOutput addNewBranch(final AddNewBranchInput addNewBranchInput, final Map additionalInformation);
    /**
     * The DAO step of this name returns the parent branches as a raw List.
     */
    GetParentBranchByBranchLevelOutput getParentBranchByBranchLevel(final GetParentBranchByBranchLevelInput getParentBranchByBranchLevelInput, final Map additionalInformation);
    /**
     * The input carries untyped parent and detail maps, and the output returns only structure,
     * status and message, with no data field.
     */
    ExecuteWFOutput executeWF(final ExecuteWFInput executeWFInput, final Map additionalInformation);
    /**
     * Takes the same two maps as executeWF, but its output adds a data Map that executeWF's output
     * lacks.
     */
    GetBranchDetailPendingTaskOutput getBranchDetailPendingTask(final GetBranchDetailPendingTaskInput getBranchDetailPendingTaskInput, final Map additionalInformation);
    /**
     * The output holds parent entries in a raw List, like the DAO picklist step's result.
     */
    GetBranchParentPicklistOutput getBranchParentPicklist(final GetBranchParentPicklistInput getBranchParentPicklistInput, final Map additionalInformation);
    /**
     * Its input and output have the same fields as getBranchByTenantIdUser2's, yet each is served
     * by its own DAO step.
     */
    GetBranchByTenantIdUserOutput getBranchByTenantIdUser(final GetBranchByTenantIdUserInput getBranchByTenantIdUserInput, final Map additionalInformation);
    /**
     * The DAO step for this operation returns a single Map rather than a List.
     */
    GetListBranchPackageByCodeBOPackageOutput getListBranchPackageByCodeBOPackage(final GetListBranchPackageByCodeBOPackageInput getListBranchPackageByCodeBOPackageInput, final Map additionalInformation);
    /**
     * Like getBranchByTenantIdUser, it takes a raw tenantIdList and returns a raw branchList.
     */
    GetBranchByTenantIdUser2Output getBranchByTenantIdUser2(final GetBranchByTenantIdUser2Input getBranchByTenantIdUser2Input, final Map additionalInformation);
}
