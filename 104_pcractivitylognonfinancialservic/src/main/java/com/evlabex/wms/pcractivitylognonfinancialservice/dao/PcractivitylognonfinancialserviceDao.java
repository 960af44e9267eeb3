package com.evlabex.wms.pcractivitylognonfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Every method takes one raw Map of parameters and returns a raw List or Map, so key names and
 * element types are not checked at compile time. Each method declares CommonException. The list
 * queries come in three variants: plain, WithTwoMonth and WithThreeMonth. Nothing in this
 * interface chooses among them, so the caller picks the variant.
 */
public interface PcractivitylognonfinancialserviceDao {

    /**
	 * <p>The DAO function is baseSaveActivityLogSaveActivityLogParent</p>
	 */	
	public void baseSaveActivityLogSaveActivityLogParent(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseSaveActivityLogSaveParentChTenant</p>
	 */	
	public void baseSaveActivityLogSaveParentChTenant(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseGetActivityLogByDateGetActivityLogList</p>
	 */	
	public List baseGetActivityLogByDateGetActivityLogList(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseGetActivityLogByDateGetActivityLogListWithTwoMonth</p>
	 */	
	public List baseGetActivityLogByDateGetActivityLogListWithTwoMonth(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseGetActivityLogByDateGetActivityLogListWithThreeMonth</p>
	 */	
	public List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseGetActivityLogByDateAndIdGetActivityLog</p>
	 */	
	public Map baseGetActivityLogByDateAndIdGetActivityLog(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseCallSaveActivityLogGetExistActivityLog</p>
	 */	
	public Map baseCallSaveActivityLogGetExistActivityLog(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseConstructSearchReportGetActivityLogList</p>
	 */	
	public List baseConstructSearchReportGetActivityLogList(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseConstructSearchReportGetActivityLogListWithTwoMonth</p>
	 */	
	public List baseConstructSearchReportGetActivityLogListWithTwoMonth(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseConstructSearchReportGetActivityLogListWithThreeMonth</p>
	 */	
	public List baseConstructSearchReportGetActivityLogListWithThreeMonth(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseGetDownloadListDataGetActivityLogList</p>
	 */	
	public List baseGetDownloadListDataGetActivityLogList(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseGetDownloadListDataGetActivityLogListWithTwoMonth</p>
	 */	
	public List baseGetDownloadListDataGetActivityLogListWithTwoMonth(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseGetDownloadListDataGetActivityLogListWithThreeMonth</p>
	 */	
	public List baseGetDownloadListDataGetActivityLogListWithThreeMonth(Map params)  throws CommonException;

    /**
	 * <p>The DAO function is baseGetAllAccountListGetTotalData</p>
	 */	
	public List baseGetAllAccountListGetTotalData(Map params)  throws CommonException;

}
