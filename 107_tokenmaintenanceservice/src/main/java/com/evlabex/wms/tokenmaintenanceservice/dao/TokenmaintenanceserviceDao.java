/*
 * Declares one persistence call that stores a customer token history row from a raw map.
 */
package com.evlabex.wms.tokenmaintenanceservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.Map;

public interface TokenmaintenanceserviceDao {

	public void baseSaveTokenHistorySaveCustomerTokenHistory(final Map input) throws CommonException;

}
