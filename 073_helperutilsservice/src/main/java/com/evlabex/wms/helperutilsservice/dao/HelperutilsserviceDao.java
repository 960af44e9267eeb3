/*
 * Declares two parameter-map lookups that both may fail with CommonException: one returns a list
 * of rows, the other a single map.
 */
package com.evlabex.wms.helperutilsservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface HelperutilsserviceDao {
	List baseGetCurrencyByChannelTenantDroplistGetCURRENCY(Map param)throws CommonException;
	Map baseGetMakerPermissionGetToken(Map param)throws CommonException;
}
