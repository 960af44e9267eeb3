/*
 * Declares data-access operations for channel identity configuration records: reading one,
 * updating one, listing and counting them, plus one more lookup, each taking an untyped criteria
 * Map and declaring CommonException.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PCCChannelIdentityConfigurationServiceDao {
    public Map baseGetDetailChannelIdentityConfigurationGetChannelIdentityConfiguration(Map criteria) throws com.evlabex.wms.exception.CommonException;
    public void baseExecuteEditChannelIdentityConfigurationUpdateChannelIdentityConfiguration(Map criteria) throws com.evlabex.wms.exception.CommonException;
    public List baseSearchChannelIdentityConfigurationGetChannelIdentityConfigurationList(Map criteria) throws com.evlabex.wms.exception.CommonException;
    /**
     * The total record count comes back inside a Map rather than as a number, so callers must
     * extract it themselves.
     */
    public Map baseSearchChannelIdentityConfigurationGetCountTotalRecord(Map criteria) throws com.evlabex.wms.exception.CommonException;
    public Map baseGetCBBConfigurationTimeOutGetCHANNEL(Map criteria) throws com.evlabex.wms.exception.CommonException;
}
