/*
 * Declares the data-access contract behind the business calendar operations. Every method takes
 * one raw Map of parameters and may throw CommonException. Each method returns a raw List of rows,
 * a single Map, or nothing for writes. Each name is "base" followed by the name of a
 * BusinesscalenderserviceService operation and then a query step, so one operation can map to
 * several calls here.
 */
package com.evlabex.wms.businesscalenderservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BusinesscalenderserviceDao {

	List baseCheckDropDownGetType(Map mapIn) throws CommonException;

	/**
	 * The record count comes back inside a Map rather than as a number, and the rows for the same
	 * search come from the next method, so a caller makes two calls.
	 */
	Map baseSearchBusinessCalendarGettotalRecord(Map mapIn) throws CommonException;

	List baseSearchBusinessCalendarGetBUSINESS(Map mapIn) throws CommonException;

	/**
	 * The detail operation has three lookups, for BUSINESS, SERVICE and CURRENCY, each returning
	 * one Map.
	 */
	Map baseGetDetailBusinessCalenderGetBUSINESS(Map mapIn) throws CommonException;

	Map baseGetDetailBusinessCalenderGetSERVICE(Map mapIn) throws CommonException;

	Map baseGetDetailBusinessCalenderGetCURRENCY(Map mapIn) throws CommonException;

	void baseAddBusinessCalendarSaveBUSINESS(Map mapIn) throws CommonException;

	void baseEditBusinessCalendarUpdateBUSINESS(Map mapIn) throws CommonException;

	void baseDeleteBusinessCalendarUpdateDeleteBUSINESS(Map mapIn) throws CommonException;

	/**
	 * This count-and-rows pair mirrors the search pair above.
	 */
	Map baseCekSearchCriteriaGettotalRecord(Map mapIn) throws CommonException;

	List baseCekSearchCriteriaGetBUSINESS(Map mapIn) throws CommonException;

	Map baseGetTenantCodefromBusinessCodeGetTenantBusiness(Map mapIn) throws CommonException;

	List baseGetListCurrencybyTenantCodeGetCURRENCY(Map mapIn) throws CommonException;

	List baseGetServiceListbyTenantCodeGetSERVICE(Map mapIn) throws CommonException;

	List baseGetListServicebyChannelTenantListGetSERVICE(Map mapIn) throws CommonException;

	List baseGetListCurrencybyChannelTenantListGetCURRENCY(Map mapIn) throws CommonException;

	List baseCheckDateRegularGetEventDate(Map mapIn) throws CommonException;

}
