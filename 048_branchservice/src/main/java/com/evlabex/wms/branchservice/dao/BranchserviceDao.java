/*
 * Declares the branch persistence operations as an interface. Every method takes an untyped Map of
 * parameters, may throw CommonException, and either returns raw rows (a List or a single Map) or
 * returns nothing after a write. Each name joins an operation with a query step, so one operation
 * can own several steps, as the branch and branch-tenant save and update pairs do.
 */
package com.evlabex.wms.branchservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BranchserviceDao {

    List baseGetListBranchLevelDropListGetBranchLevel(final Map input) throws CommonException;
    List baseGetListBranchTypeDropListGetBranchType(final Map input) throws CommonException;
    List baseSearchBranchGetBranchList(final Map input) throws CommonException;
    /**
     * Shares the search step name with the row query above, yet it also returns a List rather than
     * a number.
     */
    List baseSearchBranchGetTotalRecordBranchList(final Map input) throws CommonException;
    Map baseGetDetailBranchByCodeGetDetailBranch(final Map input) throws CommonException;
    void baseUpdateBranchUpdateBranchTenant(final Map input) throws CommonException;
    void baseUpdateBranchUpdateBranch(final Map input) throws CommonException;
    void baseUpdateIsDeleteBranchUpdateIsDeleteBranch(final Map input) throws CommonException;
    void baseAddNewBranchSaveBranch(final Map input) throws CommonException;
    /**
     * Pairs with the branch save step above; together they let a branch and its tenant rows be
     * written as two separate calls.
     */
    void baseAddNewBranchSaveBranchTenant(final Map input) throws CommonException;
    List baseGetParentBranchByBranchLevelListBranchParent(final Map input) throws CommonException;
    List baseGetBranchParentPicklistGetBranchPickList(final Map input) throws CommonException;
    List baseGetBranchByTenantIdUserGetBranchByTenantId(final Map input) throws CommonException;
    Map baseGetListBranchPackageByCodeBOPackageGetBOPackageDropList(final Map input) throws CommonException;
    List baseGetBranchByTenantIdUser2GetBranchByTenantId2(final Map input) throws CommonException;
}
