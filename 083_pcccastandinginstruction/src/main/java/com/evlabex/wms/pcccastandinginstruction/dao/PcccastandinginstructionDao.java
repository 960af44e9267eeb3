/*
 * Declares the data-access operations for standing instructions: listing them for a corporate's
 * channel tenants, updating or inserting one, and loading a single instruction by id, all taking a
 * Map of inputs.
 */
package com.evlabex.wms.pcccastandinginstruction.dao;

public interface PcccastandinginstructionDao {

	public java.util.List baseGetStandingInstructionDataGetStandingInstructionList(java.util.Map input) throws com.evlabex.wms.exception.CommonException;

	public void baseUpdateStandingInstructionUpdateStandingInstruction(java.util.Map input) throws com.evlabex.wms.exception.CommonException;

	public void baseUpdateStandingInstructionSaveStandingInstruction(java.util.Map input) throws com.evlabex.wms.exception.CommonException;

	public java.util.Map baseGetOldValueDetailPendingTaskGetStandingInstructionMap(java.util.Map input) throws com.evlabex.wms.exception.CommonException;

}
