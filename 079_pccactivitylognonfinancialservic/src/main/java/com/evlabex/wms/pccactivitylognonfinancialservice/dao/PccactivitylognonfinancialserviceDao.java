/*
 * Declares persistence operations for activity-log records, each taking a raw Map of parameters
 * and returning a List of rows, a single Map, or nothing for the two saves. Every method declares
 * CommonException, so any read or write can fail back to the caller.
 */
package com.evlabex.wms.pccactivitylognonfinancialservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PccactivitylognonfinancialserviceDao {

    void baseSaveActivityLogSaveActivityLogParent(Map input) throws CommonException;

    void baseSaveActivityLogSaveParentChTenant(Map input) throws CommonException;

    /**
     * The plain, TwoMonth and ThreeMonth variants here take and return the same raw types, so
     * nothing but the chosen method name separates them for the caller.
     */
    List baseGetActivityLogByDateGetActivityLogList(Map input) throws CommonException;

    List baseGetActivityLogByDateGetActivityLogListWithTwoMonth(Map input) throws CommonException;

    List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map input) throws CommonException;

    Map baseGetActivityLogByDateAndIdGetActivityLog(Map input) throws CommonException;

    Map baseCallSaveActivityLogGetExistActivityLog(Map input) throws CommonException;

    List baseConstructSearchReportGetActivityLogList(Map input) throws CommonException;

    List baseConstructSearchReportGetActivityLogListWithTwoMonth(Map input) throws CommonException;

    List baseConstructSearchReportGetActivityLogListWithThreeMonth(Map input) throws CommonException;

    List baseGetDownloadListDataGetActivityLogList(Map input) throws CommonException;

    List baseGetDownloadListDataGetActivityLogListWithTwoMonth(Map input) throws CommonException;

    List baseGetDownloadListDataGetActivityLogListWithThreeMonth(Map input) throws CommonException;

    List baseGetAllAccountListGetTotalData(Map input) throws CommonException;

}
