/*
 * Contract for reading every channel-to-tenant link row, given a map that carries the caller's
 * timing entries.
 */
package com.evlabex.wms.channeltenanthelperservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface ChanneltenanthelperserviceDao {
	List baseGetAllChannelAndTenantDataFromDataBaseGetAllChannelTenantData(Map zoneMap) throws  CommonException;
}
