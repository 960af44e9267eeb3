/*
 * Declares the data access contract for institution categories and their links to channels and
 * tenants: each method takes a raw Map of parameters and returns a List of rows, a single Map, or
 * nothing, and each may throw CommonException. Methods that share a name prefix, such as the three
 * beginning baseSaveInstitutionCategory, are grouped under one operation.
 */
package com.evlabex.wms.institutioncategoryservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * List and Map are raw types here. Callers must cast what they get back, and the compiler cannot
 * check that the keys a caller puts in input are the ones an implementation reads.
 */
public interface InstitutioncategoryserviceDao {

     public List baseGetAllChannelTenantByInstitutionCategoryCodeGetAllChannelTenantByInstCode (Map input)
		throws CommonException ;

     public Map baseGetDetailInstutionCategoryGetINSTITUTION (Map input)
		throws CommonException ;

     public List baseGetSearchInstitutionCategoryGetINSTITUTIONCHANNEL (Map input)
		throws CommonException ;

     /**
      * The count comes back inside a Map rather than as a number, so the caller must know which
      * key holds it.
      */
     public Map baseGetSearchInstitutionCategoryGetCOUNTInstitutionChannel (Map input)
		throws CommonException ;

     public List baseGetSearchInstitutionCategoryGetINSTITUTIONWITHOUTCHANNEL (Map input)
		throws CommonException ;

     public Map baseGetSearchInstitutionCategoryGetCOUNTINSTITUTIONWITHOUTCHANNEL (Map input)
		throws CommonException ;

     public List baseGetAllChannelTenantGetChannelTenant (Map input)
		throws CommonException ;

     public Map baseCheckUniqueGetINSTITUTION (Map input)
		throws CommonException ;

     public List baseGetAllChannelGetCHANNEL (Map input)
		throws CommonException ;

     public List baseGetAllTenantGetTENANT (Map input)
		throws CommonException ;

     public List baseGetAllChannelTenantByUserIdGetBOUserChannelTenant (Map input)
		throws CommonException ;

     public Map baseSaveInstitutionCategoryGetINSTITUTION (Map input)
		throws CommonException ;

     /**
      * This method returns nothing, so a failed write can reach the caller only as an exception.
      */
     public void baseSaveInstitutionCategorySaveINSTITUTION (Map input)
		throws CommonException ;

     public void baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT (Map input)
		throws CommonException ;

     public Map baseUpdateInstitutionCategoryGetINSTITUTION (Map input)
		throws CommonException ;

     public void baseUpdateInstitutionCategoryUpdateINSTITUTION (Map input)
		throws CommonException ;

     public void baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT (Map input)
		throws CommonException ;

     public void baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT (Map input)
		throws CommonException ;

     public void baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT (Map input)
		throws CommonException ;

     public void baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory (Map input)
		throws CommonException ;

     public List baseGetDroplistInstitutionCategoryGetINSTITUTION (Map input)
		throws CommonException ;

     public void baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT (Map input)
		throws CommonException ;

     public void baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY (Map input)
		throws CommonException ;


}
