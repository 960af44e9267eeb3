/*
 * Declares the data-access contract behind the activity-log service. Every method takes one
 * untyped Map of parameters and returns nothing, a single Map or a List, and every method reports
 * failure only through the checked CommonException. Each name joins the name of a service
 * operation with the name of one query step, and every such prefix matches a method of
 * PcractivitylogfinancialserviceService.
 */
package com.evlabex.wms.pcractivitylogfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Parameters and results are raw Map and List types, so the compiler checks neither keys nor
 * element types, and implementations and callers have to agree on them outside the type system.
 */
public interface PcractivitylogfinancialserviceDao {

	/**
	 * This and the next method are the two writes named after the save operation; both return
	 * nothing, so a caller learns of failure only from CommonException.
	 */
	void baseSaveActivityLogSaveActivityLogParent(Map inMap) throws CommonException;

	void baseSaveActivityLogSaveParentChTenant(Map inMap) throws CommonException;

	/**
	 * Unlike the list queries that follow, this lookup returns one Map, so a caller has to handle
	 * whatever the implementation gives when nothing matches.
	 */
	Map baseGetActivityLogByDateAndIdGetActivityLog(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogList(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithAmount(Map inMap) throws CommonException;

	/**
	 * The amount variants, like the two-month and three-month ones below, all take the same raw
	 * Map, so nothing in the signature tells which keys a given query reads.
	 */
	List baseGetActivityLogByDateGetActivityLogListWithAmountGreaterThan(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithAmountLessThan(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithTwoMonthWithoutAmount(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount1(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithTwoMonthAndWithAmount2(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount1(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthAndAmount2(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDate(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateEquals(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateGreater(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthInstructionDateLess(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthReferenceNo(Map inMap) throws CommonException;

	List baseGetActivityLogByDateGetActivityLogListWithThreeMonthVersionNo(Map inMap) throws CommonException;

	Map baseCallSaveActivityLogGetExistActivityLog(Map inMap) throws CommonException;

	void baseUpdateActivityLogUpdateActivityLog(Map inMap) throws CommonException;

	void baseUpdateActivityLogUpdateActivityLatest(Map inMap) throws CommonException;

	void baseSaveExecutionLogSaveExecutionLog(Map inMap) throws CommonException;

	List baseGetActivityLogFinancialServiceMenuDropDownListGetPCC(Map inMap) throws CommonException;

	List baseGetActivityLogFinancialServiceMenuDropDownListGetMenu(Map inMap) throws CommonException;

	List baseGetAllAccountListGetAccountList(Map inMap) throws CommonException;

	List baseGetSourceAccountPickListByCorporateIdGetCORP(Map inMap) throws CommonException;

	List baseGetHistroyLogByRefNoGetActivityLogByRefNo(Map inMap) throws CommonException;

	List baseGetFinancialActivityLogReportGetActivityLogList(Map inMap) throws CommonException;

	List baseGetFinancialActivityLogReportGetActivityLogListWithTwoMonthWithoutAmount(Map inMap) throws CommonException;

	List baseGetFinancialActivityLogReportGetActivityLogListWithThreeMonth(Map inMap) throws CommonException;

	/**
	 * The three methods named after this operation are one read returning a Map and two void
	 * writes.
	 */
	Map baseUpdateActivityLogLatestRequiresNewGetActivityLatest(Map inMap) throws CommonException;

	void baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(Map inMap) throws CommonException;

	void baseUpdateActivityLogLatestRequiresNewSaveActvLatest(Map inMap) throws CommonException;
}
