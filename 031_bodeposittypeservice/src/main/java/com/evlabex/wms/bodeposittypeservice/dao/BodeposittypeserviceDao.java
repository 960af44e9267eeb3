/*
 * Declares the data-access contract behind the deposit type service: fifteen operations, each
 * taking one untyped request Map and reporting failure only by throwing CommonException. Nine of
 * them return raw List or Map results and six return nothing.
 */
package com.evlabex.wms.bodeposittypeservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Manage access database
 *
 */
public interface BodeposittypeserviceDao {

    public List baseGetSearchDepositTypeGetDepositTypeCode(Map reqinput) throws CommonException;

    /**
     * The only operation that returns a single raw Map instead of a List.
     */
    public Map baseGetSearchDepositTypeGetDepositCount(Map reqinput) throws CommonException;

    public List baseGetDetailsDepositTypeGetChannelListTenant(Map reqinput) throws CommonException;

    public List baseGetDetailsDepositTypeGetDepositTypeCode(Map reqinput) throws CommonException;

    /**
     * First of the six void operations; since none returns a value, a caller learns that one
     * failed only from CommonException.
     */
    public void baseEditDepositTypeUpdateDepositTypeName(Map reqinput) throws CommonException;

    public void baseEditDepositTypeDeleteByDepositTypeCode(Map reqinput) throws CommonException;

    public void baseEditDepositTypeSaveChannelTenantId(Map reqinput) throws CommonException;

    public void baseUpdateisdeleteDepositTypeUpdateIsDeleteDepositType(Map reqinput) throws CommonException;

    public void baseSaveDepositTypeCodeSaveDepositTypeCode(Map reqinput) throws CommonException;

    public void baseSaveDepositTypeCodeSaveChannelTenant(Map reqinput) throws CommonException;

    public List baseGetDataDepositTypeReportGetDepositTypeCode(Map reqinput) throws CommonException;

    public List baseGetEditDataGetChannelListTenant(Map reqinput) throws CommonException;

    public List baseGetEditDataGetDepositTypeCode(Map reqinput) throws CommonException;

    public List baseGetChannelCodeByDepositTypeCodeGetChannelCode(Map reqinput) throws CommonException;

    public List baseGetChannelCodeGetChannelCode(Map reqinput) throws CommonException;
}
