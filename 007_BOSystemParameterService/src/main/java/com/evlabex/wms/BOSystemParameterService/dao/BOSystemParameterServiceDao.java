/*
 * Declares the data-access contract for channel-tenant system parameters: four lookups that take a
 * parameter map and return a list of row maps, plus one update, and each method can throw
 * CommonException.
 */
package com.evlabex.wms.BOSystemParameterService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BOSystemParameterServiceDao {
    List baseGetSystemParameterByChannelGetSysParamData(Map mpParameter) throws CommonException;

    List baseCreateSysParamMapByTenantGetSysParamList(Map mpParameter) throws CommonException;

    void baseExecuteWFUpdateSysParamChannelTenant(Map mpParameter) throws CommonException;

    List baseGetDetailSystemParameterForOldValueGetSystemParameter(Map mpParameter) throws CommonException;

    List baseSearchSystemParameterWithoutPaggingGetSysParamData(Map mpParameter) throws CommonException;

}
