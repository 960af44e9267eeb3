/*
 * Declares the data-access contract for branches. Every method takes one untyped Map of parameters
 * and either returns untyped rows as a List, returns a single untyped Map, or returns nothing. All
 * of them declare the checked CommonException, so each caller has to catch it or declare it.
 */
package com.evlabex.wms.BOBranchService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BOBranchServiceDao {


		public List baseGetAllBranchTypeByChannelTenantGetBranchTypeData(Map detailMap) throws CommonException;


		public Map baseGetDetailBranchByCodeGetDetailBranchByCode(Map detailMap) throws CommonException;


		public void baseDeleteBranchByCodeDeleteBranch(Map detailMap) throws CommonException;


		public List baseGetAllPackageByChannelTenantGetPackageData(Map detailMap) throws CommonException;


		public List baseGetAllParentBranchByChannelTenantGetBranchData(Map detailMap) throws CommonException;


		public List baseSearchBranchByChannelTenantGetBranchList(Map detailMap) throws CommonException;


		/**
		 * This returns a single Map rather than rows. The two search-named methods are separate
		 * calls, and a caller makes each one on its own with its own parameter Map.
		 */
		public Map baseSearchBranchByChannelTenantGetTotalRecordAllBranch(Map detailMap) throws CommonException;


		public List baseGetAllBranchLevelByChannelTenantGetBranchLevelData(Map detailMap) throws CommonException;


		public List baseGetBranchDropListByTenanIdListGetBranchDropList(Map detailMap) throws CommonException;


		/**
		 * Save and update return void, so they report no result through their signature; a failure
		 * can only surface as CommonException.
		 */
		public void baseSaveBranchSaveBranch(Map detailMap) throws CommonException;


		public void baseUpdateBranchUpdateBranch(Map detailMap) throws CommonException;


		public List baseGetBranchParentPicklistGetBranchPickList(Map detailMap) throws CommonException;


		public List baseDownloadBranchListingGetBranchList(Map detailMap) throws CommonException;


}
