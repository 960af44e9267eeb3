/*
 * Declares the data-access operations behind the form drop service. Every operation takes one
 * untyped parameter Map and returns an untyped List of rows, a single Map, or nothing, and each
 * declares CommonException. The interface fixes neither the Map keys nor any call order.
 */
package com.evlabex.wms.boformdropservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BoformdropserviceDao {
		
	public List baseGetAccoutNoByTenantChannelCorpGetCorpAccoutDetail(Map param) throws CommonException;
	public List baseGetSearchFormDropByRefNoGetDetailFormDropByRefNo(Map param) throws CommonException;
	/**
	 * This method takes the same kind of parameter Map as the List-returning ref-no query above,
	 * but it yields one Map instead of a List; the date-range pair below has the same List and Map
	 * split.
	 */
	public Map baseGetSearchFormDropByRefNoGetCountByFormDropByRefNo(Map param) throws CommonException;
	public List baseGetSearchFormDropByRefNoGetDetailFormDropByDateRange(Map param) throws CommonException;
	public Map baseGetSearchFormDropByRefNoGetCountFormDropByDateRange(Map param) throws CommonException;
	public Map baseSaveFormDropGetCorpAccount(Map param) throws CommonException;
	public void baseSaveFormDropSaveFormDrop(Map param) throws CommonException;
	public Map baseGetDetailFormDropGetBOFormDropPccCuPtDetail(Map param) throws CommonException;
	public void baseDeleteFormDropByIdDeleteFormDrop(Map param) throws CommonException;
	public Map basePrepareParametersGetBOFormDrop(Map param) throws CommonException;
	
}
