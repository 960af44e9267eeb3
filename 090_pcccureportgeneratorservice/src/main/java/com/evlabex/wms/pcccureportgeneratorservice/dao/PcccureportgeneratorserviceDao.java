/*
 * Declares the report generator data operations: a menu lookup for a user group channel tenant, a
 * menu channel tenant lookup, and inserts for a generator, its accounts and its schedule.
 */
package com.evlabex.wms.pcccureportgeneratorservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PcccureportgeneratorserviceDao {
	public List baseGetMenuListGetPCC(Map input) throws CommonException;

	public Map baseCreateReportGeneratorGetMenuChanelTenantId(Map input) throws CommonException;

	public void baseCreateReportGeneratorSaveReportGenerator(Map input) throws CommonException;

	public void baseCreateReportGeneratorSaveReportGeneratorAccount(Map input) throws CommonException;

	public void baseCreateReportGeneratorSaveREPORT(Map input) throws CommonException;
}
