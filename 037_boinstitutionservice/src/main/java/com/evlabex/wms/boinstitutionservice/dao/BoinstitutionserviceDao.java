/*
 * Declares the data-access contract for institution records. Every method takes one raw Map of
 * arguments, returns a raw List, a raw Map or nothing, and declares CommonException. Because the
 * types are raw, the compiler checks neither the map keys nor the element types, so callers must
 * cast what they read. Update and delete are split into separate calls, so any order between them
 * is left to the calling code.
 */
package com.evlabex.wms.boinstitutionservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BoinstitutionserviceDao {
	
	/**
	 * Returns a raw List, so the caller casts each element. The method below returns a single Map
	 * from the same kind of argument map, so a result set and a one-row result come from separate
	 * calls.
	 */
	public List baseGetSearchInstitutionGetINSTITUTIONWithoutChannel(Map params) throws CommonException;
	
	public Map baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel(Map params) throws CommonException;
	
	public List baseGetSearchInstitutionGetINSTITUTIONWithChannel1(Map params) throws CommonException;
	
	public Map baseGetSearchInstitutionGetCOUNTINSTITUTIONWithChannel1(Map params) throws CommonException;
	
	public Map baseGetDetailInstitutionGetINSTITUTION(Map params) throws CommonException;
	
	public List baseGetDetailInstitutionGetINSTITUTIONCHANNEL(Map params) throws CommonException;
	
	public Map baseSaveInstitutionGetINSTITUTION(Map params) throws CommonException;
	
	/**
	 * These void writes return no row count and no generated value, so the caller learns only that
	 * the call completed or threw CommonException.
	 */
	public void baseSaveInstitutionSaveINSTITUTION(Map params) throws CommonException;
	
	public void baseSaveInstitutionSaveINSTITUTIONCHANNEL(Map params) throws CommonException;
	
	public Map baseUpdateInstitutionGetINSTITUTION(Map params) throws CommonException;
	
	public void baseUpdateInstitutionUpdateINSTITUTIONDATA(Map params) throws CommonException;
	
	public void baseUpdateInstitutionDeleteINSTITUTION(Map params) throws CommonException;
	
	public void baseUpdateInstitutionSaveINSTITUTIONCHANNEL(Map params) throws CommonException;
	
	public void baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL(Map params) throws CommonException;
	
	public void baseDeleteSingleInstitutionDeleteINSTITUTION(Map params) throws CommonException;
	
	public Map baseGetBillingInfoTabsByCodeGetINSTITUTION(Map params) throws CommonException;
	
	public Map baseGetChargesArrayTabsByCodeGetINSTITUTION(Map params) throws CommonException;
	
	public List baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory(Map params) throws CommonException;
	
	/**
	 * The MULTI deletes take the same single Map as the one-row deletes above, so any collection
	 * of targets has to be carried inside that map.
	 */
	public void baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI(Map params) throws CommonException;
	
	public void baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI(Map params) throws CommonException;
	
	public List baseGetDroplistInstitutionGetAllInstitution(Map params) throws CommonException;
	
	public List baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION(Map params) throws CommonException;
	
	public Map baseGetInstitutionNameDisplayGetINSTITUTION(Map params) throws CommonException;
	
	public List baseGetCurrencyDropListByChannelTenantIdGetCURRENCY(Map params) throws CommonException;
	
}
