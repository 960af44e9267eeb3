/*
 * Declares the data-access operations as 34 methods, each taking one raw Map of inputs and
 * declaring CommonException. Results come back in three forms: a raw List, a single raw Map, or
 * nothing. The void operations can report failure only by throwing. Map keys and List element
 * types are unchecked, so callers and implementations have to agree on key names and element types
 * outside the compiler. Several queries come in pairs whose names differ only by a WithParent
 * suffix.
 */
package com.evlabex.wms.BOParameterMaintenanceService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
* Interface Name: BOParameterMaintenanceServiceDao
*
* Description: Dao Interface class
*/
public interface BOParameterMaintenanceServiceDao {
	/**
	 * The List is raw, so its element type is unchecked and a caller must cast each element to
	 * whatever type the implementation puts there.
	 */
	List baseGetAllParameterTypeGetPARAMETERType(Map input)	throws CommonException;
	List baseSearchParameterMaintenanceGetParameterWithParentData(Map input)	throws CommonException;
	List baseSearchParameterMaintenanceGetParameterMaintenanceData(Map input)	throws CommonException;
	/**
	 * Unlike the two List queries above it, this returns one Map, so its caller reads keyed values
	 * instead of iterating rows.
	 */
	Map baseSearchParameterMaintenanceGetParameterMaintenanceTotal(Map input)	throws CommonException;
	/**
	 * This method and the next take the same raw Map and return one Map. Their names differ only
	 * by the WithParent suffix, the same split used by the search, unique-check, delete-detail,
	 * report and CSV queries.
	 */
	Map baseDetailParameterMaintenanceGetParameter(Map input)	throws CommonException;
	Map baseDetailParameterMaintenanceGetParameterWithParent(Map input)	throws CommonException;
	List baseDetailParameterMaintenanceGetChannelTenantList(Map input)	throws CommonException;
	Map baseGetParameterTypeByIdGetPARAMETERTYPE(Map input)	throws CommonException;
	/**
	 * The four save operations starting here return nothing, so a thrown exception is the only
	 * outcome a caller can observe from them.
	 */
	void baseSaveParameterMaintenanceExecuteWFSaveModelWithParent(Map input)	throws CommonException;
	void baseSaveParameterMaintenanceExecuteWFSaveChannelTenantWithParent(Map input)	throws CommonException;
	void baseSaveParameterMaintenanceExecuteWFSaveModel(Map input)	throws CommonException;
	void baseSaveParameterMaintenanceExecuteWFSaveModelChannelTenant(Map input)	throws CommonException;
	void baseDeleteParameterMaintenanceExecuteWFUpdateDeleteParameter(Map input)	throws CommonException;
	/**
	 * This is the only member of the Edit group that returns a List; the three Edit operations
	 * after it are void.
	 */
	List baseEditParameterMaintenanceExecuteWFGetParameterMaintenanceChannelTenant(Map input)	throws CommonException;
	void baseEditParameterMaintenanceExecuteWFUpdateParameterMaintenance(Map input)	throws CommonException;
	void baseEditParameterMaintenanceExecuteWFSaveParameterMaintenanceChannelTenant(Map input)	throws CommonException;
	void baseEditParameterMaintenanceExecuteWFDeleteParameterMaintenance(Map input)	throws CommonException;
	/**
	 * Returns one Map, and this member and the next are split by the WithParent suffix.
	 */
	Map baseCheckUniqueDataParameterMaintenanceGetParameter(Map input)	throws CommonException;
	Map baseCheckUniqueDataParameterMaintenanceGetParameterWithParent(Map input)	throws CommonException;
	Map baseGetDeleteDetailParameterMaintenanceGetParameter(Map input)	throws CommonException;
	Map baseGetDeleteDetailParameterMaintenanceGetParameterWithParent(Map input)	throws CommonException;
	List baseGetDeleteDetailParameterMaintenanceGetChannelTenantList(Map input)	throws CommonException;
	/**
	 * The name keeps the Paramter spelling, matching the service method checkParamterHaveParent,
	 * so a rename must change both together.
	 */
	List baseCheckParamterHaveParentGetParameterParentDropList(Map input)	throws CommonException;
	List baseGetParentChannelTenantForExecuteWFGetParentChannelTenantIdList(Map input)	throws CommonException;
	List baseGetParentDropListDataBySameChannelTenantInputDataGetAllParentData(Map input)	throws CommonException;
	/**
	 * The five operations starting here share one name stem and all return nothing. Their names
	 * separate a ChangeParent update from a NochangeParent one.
	 */
	void baseUpdateEditDataForParameterWithParentSaveParameterChannelTenant(Map input)	throws CommonException;
	void baseUpdateEditDataForParameterWithParentDeleteParameterMaintenance(Map input)	throws CommonException;
	void baseUpdateEditDataForParameterWithParentUpdateParameterChangeParent(Map input)	throws CommonException;
	void baseUpdateEditDataForParameterWithParentUpdateTableChannelTenant(Map input)	throws CommonException;
	void baseUpdateEditDataForParameterWithParentUpdateParameterNochangeParent(Map input)	throws CommonException;
	/**
	 * The report pair and the CSV pair below repeat the suffixes of the two search queries above,
	 * and each returns a raw List.
	 */
	List baseSearchParameterMaintenanceReportGetParameterWithParentData(Map input)	throws CommonException;
	List baseSearchParameterMaintenanceReportGetParameterMaintenanceData(Map input)	throws CommonException;
	List baseSearchParameterMaintenanceDownloadReportCSVGetParameterWithParentData(Map input)	throws CommonException;
	List baseSearchParameterMaintenanceDownloadReportCSVGetParameterMaintenanceData(Map input)	throws CommonException;
}
