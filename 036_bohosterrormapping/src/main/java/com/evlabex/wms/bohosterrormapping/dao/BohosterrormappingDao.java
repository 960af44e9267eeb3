/*
 * Declares the data-access operations behind host error mapping: sixteen methods, each taking one
 * untyped Map of parameters and declaring CommonException. Six return nothing, eight return a raw
 * List and two return a single Map. Each name joins a service operation to the query it serves, so
 * the baseExecutePTEditHostErrorMapping methods pair with executePTEditHostErrorMapping in the
 * service interface.
 */
package com.evlabex.wms.bohosterrormapping.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Map and List are raw types here, so parameter keys, row types and entry types are fixed by each
 * implementation and its callers, not by the compiler.
 */
public interface BohosterrormappingDao {
   
    public void baseExecutePTAddHostErrorMappingSaveHostErrorMapping(Map paramMap) throws CommonException;
    
    public void baseExecutePTAddHostErrorMappingSaveHostErrorMappingTenant(Map paramMap) throws CommonException;
    
    public List baseSearchHostErrorMappingGetHostErrorMappingTenant(Map paramMap) throws CommonException;

	public List baseSearchHostErrorMappingGetTenant(Map paramMap) throws CommonException;

	public List basePrepareAddNewHostErrorMappingGetTENANT(Map paramMap) throws CommonException;

	public List baseGetHostErrorMappingDetailGetHostErrorMappingByHostErrorMappingCode(Map paramMap) throws CommonException;

	public List baseGetHostErrorMappingDetailGetTenant(Map paramMap) throws CommonException;

	public Map baseExecutePTEditHostErrorMappingGetExistingHostErrorMapping(Map paramMap) throws CommonException;

	public void baseExecutePTEditHostErrorMappingUpdateHostErrorMappingTenant(Map paramMap) throws CommonException;

	public void baseExecutePTEditHostErrorMappingSaveHostErrorMappingTenant(Map paramMap) throws CommonException;

	public void baseExecutePTDeleteHostErrorMappingDeleteHostErrorMappingTenant(Map paramMap) throws CommonException;

	public void baseExecutePTDeleteHostErrorMappingSoftDeleteHostErrorMapping(Map paramMap) throws CommonException;

	public List baseConvertDataForDeleteTableGetHostErrorMappingTenantNameList(Map paramMap) throws CommonException;

	public List baseSearchHostErrorMappingWithoutPaggingGetHostErrorMappingTenant(Map paramMap) throws CommonException;
	
	public List baseSearchHostErrorMappingWithoutPaggingGetTenant(Map paramMap) throws CommonException;

	public Map baseGetHostErrorMappingValueGetLanguageJSON(Map paramMap) throws CommonException;
	
}
