/*
 * Declares three lookups that each take a map of named inputs and return a map of results,
 * throwing CommonException on failure.
 */
package com.evlabex.wms.pccunlockhardtokenservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.Map;

public interface  PccunlockhardtokenserviceDao {

	public Map baseGetUnlockHardTokenDataGetUnlockHardTokenData(Map datasMap) throws CommonException;

	public Map baseGetUnlockCodeGetUserData(Map datasMap) throws CommonException;

	public Map baseValidateDataToUnlockTokenGetDataUnlockHardToken(Map datasMap) throws CommonException;

}
