/*
 * Defines data-access operations that each take an untyped Map of parameters and return nothing, a
 * raw List or a raw Map. Every one declares the checked CommonException, so callers must catch or
 * declare it. Callers must also know the expected keys and row shapes themselves.
 */
package com.evlabex.wms.boactivitylogservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BoactivitylogserviceDao {
    public void baseSaveActivityLogSaveActivityLogParent(Map in) throws CommonException;

    public void baseSaveActivityLogSaveParentChTenant(Map in) throws CommonException;

    /* getActivityLogByDate */
    public List baseGetActivityLogByDateGetActivityLogList(Map in) throws CommonException;

    /**
     * Has exactly the same signature as the method above and the one below, so only the chosen
     * name decides which implementation is called; the three download methods share one signature
     * in the same way.
     */
    public List baseGetActivityLogByDateGetActivityLogListWithTwoMonth(Map in) throws CommonException;

    public List baseGetActivityLogByDateGetActivityLogListWithThreeMonth(Map in) throws CommonException;

    /* getActivityLogByDateAndId */
    public Map baseGetActivityLogByDateAndIdGetActivityLog(Map in) throws CommonException;

    /* downloadActivityLogListing */
    public List baseDownloadActivityLogListingGetActivityLogList(Map in) throws CommonException;

    public List baseDownloadActivityLogListingGetActivityLogListWithTwoMonth(Map in) throws CommonException;

    public List baseDownloadActivityLogListingGetActivityLogListWithThreeMonth(Map in) throws CommonException;

    /* CallSaveActivityLog */
    public Map baseCallSaveActivityLogGetExistActivityLog(Map in) throws CommonException;
}
