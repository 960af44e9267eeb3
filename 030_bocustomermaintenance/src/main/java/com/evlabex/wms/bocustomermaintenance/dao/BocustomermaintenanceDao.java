/*
 * Declares the data-access calls for customer maintenance. Every method takes one raw Map of
 * parameters and may throw the checked CommonException. A method either returns a List of rows,
 * returns a single Map, or returns nothing for a write. Each name is base, then a
 * BocustomermaintenanceService operation name, then a suffix, so several calls can share one
 * operation. For example, five baseCustomerAddExecuteWF methods read and save PCR, CHANNEL and
 * UserChannelTenant data.
 */
package com.evlabex.wms.bocustomermaintenance.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Parameters and results are raw Map and List, so the compiler checks neither key names nor value
 * types. Caller and implementation must agree on both, a mismatch shows only at run time, and
 * callers must cast the elements they read out.
 */
public interface BocustomermaintenanceDao {

	public List baseGetListChannelGetCHANNEL(Map map)
			throws CommonException;

			/**
			 * SavePCR and SavePCR2 are separate declarations with the same signature, so an
			 * implementation may bind each to a different statement.
			 */
			public void baseCustomerAddExecuteWFSavePCR(Map map)
			throws CommonException;

			public Map baseCustomerAddExecuteWFGetCHANNEL(Map map)
			throws CommonException;

			public void baseCustomerAddExecuteWFSaveUserChannelTenant(Map map)
			throws CommonException;

			/**
			 * GetCHANNEL2 is likewise kept apart from GetCHANNEL, and
			 * baseSaveChannelTenantCustomerGetCHANNEL is a third CHANNEL read with the same
			 * Map-in, Map-out shape.
			 */
			public Map baseCustomerAddExecuteWFGetCHANNEL2(Map map)
			throws CommonException;

			public void baseCustomerAddExecuteWFSavePCR2(Map map)
			throws CommonException;

			public Map baseGetCustomerMaintenanceByPackageIdGetPCR(Map map)
			throws CommonException;

			public List baseGetListCityByStateForDroplistGetCITY(Map map)
			throws CommonException;

			public List baseGetListCountryByStateForDroplistGetCOUNTRY(Map map)
			throws CommonException;

			public List baseGetListStateByCityForDroplistGetSTATE(Map map)
			throws CommonException;

			public List baseSearchCustomerMaintenanceGetCustomerList(Map map)
			throws CommonException;

			public List baseSearchCustomerMaintenanceGetTotalList(Map map)
			throws CommonException;

			public Map baseGenerateCustomerMaintenanceIDGetACCOUNT(Map map)
			throws CommonException;

			public void baseSaveServicePackageByChannelTenantSaveDatatoUserChannelTenant(Map map)
			throws CommonException;

			public Map baseSearchCustomerMaintenanceListGetBO(Map map)
			throws CommonException;

			/**
			 * The list search gets its total as a single Map, while
			 * baseSearchCustomerMaintenanceGetTotalList returns a List.
			 */
			public Map baseSearchCustomerMaintenanceListGetCustomerTotalRecord(Map map)
			throws CommonException;

			public List baseSearchCustomerMaintenanceListGetPCR(Map map)
			throws CommonException;

			public Map baseGetCustomerDetailByCustomerIDGetCustomerByID(Map map)
			throws CommonException;

			public List baseGetCustomerDetailByCustomerIDGetCustomerChannelTenantList(Map map)
			throws CommonException;

			public Map baseSaveChannelTenantCustomerGetCHANNEL(Map map)
			throws CommonException;

			public void baseSaveChannelTenantCustomerSavePCR(Map map)
			throws CommonException;

			public void baseDeleteRecordCustomerDeletePCRUser(Map map)
			throws CommonException;

			public void baseDeleteRecordCustomerDeleteUserChannelTenant(Map map)
			throws CommonException;

			public Map baseGetDetailCustomerbyCustomerIDGetCustomerByID(Map map)
			throws CommonException;

			public void baseDeleteCustomerExecuteWFUpdatePCRDataToDeleteState(Map map)
			throws CommonException;

			public void baseCustomerDataEditStatusExecuteWFUpdatePCR(Map map)
			throws CommonException;

			public List baseDoCreateCityCompleteMapGetCITY(Map map)
			throws CommonException;

			public List baseDoCreateStateCompleteMapGetSTATE(Map map)
			throws CommonException;

			public List baseDoCreateCountryCompleteMapGetCOUNTRY(Map map)
			throws CommonException;

			public List baseDoCreateBranchCompleteMapGetBRANCH(Map map)
			throws CommonException;

			public List baseGetBranchServiceByCustomerIDGetPCR(Map map)
			throws CommonException;

}
