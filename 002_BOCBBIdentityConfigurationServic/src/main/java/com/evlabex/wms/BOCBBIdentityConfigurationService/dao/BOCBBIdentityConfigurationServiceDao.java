/*
 * Declares four data-access operations on the identity configuration row: two full reads, an
 * update and an idle-timeout read. Each takes and returns raw maps and throws CommonException.
 */
package com.evlabex.wms.BOCBBIdentityConfigurationService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.Map;

public interface BOCBBIdentityConfigurationServiceDao {
	Map baseGetDetailCBBConfigurationGetCBBIdentityConfigDetail(Map input) throws CommonException;
	void baseUpdateCBBConfigurationUpdateCBBIdentityModel(Map input) throws CommonException;
	Map baseCreateReportResultGetCBBIdentityConfigDetail(Map input) throws CommonException;
	Map baseGetCBBConfigurationTimeOutGetBOConfigIdleTimeout(Map input) throws CommonException;
}
