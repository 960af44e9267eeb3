/*
 * Declares five channel data operations, each driven by a key-value payload and each able to throw
 * CommonException: count, paged search, detail lookup, update and unpaged listing.
 */
package com.evlabex.wms.BOChannelMaintenanceService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BOChannelMaintenanceServiceDao {
    public Map baseSearchChannelGetChannelTotalRecord(Map payload) throws CommonException;
    public List baseSearchChannelGetListCHANNEL(Map payload) throws CommonException;
    public Map baseGetChannelDetailGetCHANNEL(Map payload) throws CommonException;
    public void baseExecuteWFUpdateCHANNEL(Map payload) throws CommonException;
    public List baseSearchChannelMaintenanceReportCSVGetCHANNEL(Map payload) throws CommonException;
}
