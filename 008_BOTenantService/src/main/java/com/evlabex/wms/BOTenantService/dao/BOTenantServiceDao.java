/*
 * Declares the tenant data operations: a paged search with its matching count and an unpaged
 * report variant, tenant detail and name lookups, local-currency lookups, and an update of the
 * active flag and local currency. Each takes a raw parameter map and reports failure through
 * CommonException.
 */
package com.evlabex.wms.BOTenantService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BOTenantServiceDao {

	 Map  baseSearchTenantGetTenantTotalRecord(Map params) throws CommonException;
	 List  baseSearchTenantGetListTenantByCodeNameIsActive(Map params) throws CommonException;
	 void  baseExecuteWFUpdateTENANT(Map params) throws CommonException;
	 Map  baseGetTenantDetailGetTenantDetail(Map params) throws CommonException;
	 Map  baseGetTenantNameByMainTenantGetTenant(Map params) throws CommonException;
	 List  baseGetLocalCurrencyByTenantGetLocalCurrencyMap(Map params) throws CommonException;
	 Map  baseGetLocalCurrencyNameByTenantCodeGetLocalCurrencyName(Map params) throws CommonException;
	 List  baseSearchTenantReportCSVGetACCOUNT(Map params) throws CommonException;
}
