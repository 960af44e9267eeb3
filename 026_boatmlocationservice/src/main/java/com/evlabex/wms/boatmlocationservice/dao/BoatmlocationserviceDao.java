/*
 * Declares the persistence contract behind the ATM location operations as eighteen raw-typed
 * methods, each taking one parameter Map and declaring CommonException. Read methods return either
 * a List of rows or a single Map, and write methods return nothing, so a failed write surfaces to
 * the caller through the exception. Several methods share one operation prefix and differ only in
 * the step after it, such as the three ExecutePTUpdateATMLocation steps.
 */
package com.evlabex.wms.boatmlocationservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BoatmlocationserviceDao {

	@SuppressWarnings({"rawtypes"})
	public List baseSearchAtmLocationGetATMLocation(Map parameterMap) throws CommonException;

	/**
	 * Returns a Map rather than a List, so the size arrives as a single row that the caller must
	 * read by key.
	 */
	@SuppressWarnings({"rawtypes"})
	public Map baseSearchAtmLocationGetAtmLocationListSize(Map parameterMap) throws CommonException;

	/**
	 * A second search and size pair with the NotNull suffix; the interface does not choose between
	 * the two pairs, so that choice sits with the caller.
	 */
	@SuppressWarnings({"rawtypes"})
	public List baseSearchAtmLocationGetATMLocationNotNull(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public Map baseSearchAtmLocationGetAtmLocationListSizeNotNull(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public List baseGetDetailATMLocationGetAtmServiceList(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public Map baseGetDetailATMLocationGetATMLocation(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public void baseExecutePTDeleteATMLocationSoftDeleteAtmLocation(Map parameterMap) throws CommonException;

	/**
	 * The ExecutePTUpdateATMLocation steps are separate calls, and no transaction is expressed
	 * here, so their order and atomicity rest on the caller.
	 */
	@SuppressWarnings({"rawtypes"})
	public void baseExecutePTUpdateATMLocationDeleteExistingATMLocationService(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public void baseExecutePTUpdateATMLocationSaveATM(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public void baseExecutePTUpdateATMLocationUpdateATMLocation(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public void baseExecutePTAddATMLocationSaveATMLocation(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public void baseExecutePTAddATMLocationSaveATMLocationService(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public List baseGetAtmServiceDropdownListGetATMServiceList(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public List baseGetCountryDropdownListGetCountryList(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public List baseGetCityDropdownListGetCityList(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public List baseGetDetailATMLocationMapGetAtmServiceList(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public Map baseGetDetailATMLocationMapGetATMLocation(Map parameterMap) throws CommonException;

	@SuppressWarnings({"rawtypes"})
	public List baseSearchATMLocationWithoutPagingGetATMLocation(Map parameterMap) throws CommonException;

}
