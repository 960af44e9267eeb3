/*
 * Declares the data-access operations for CA bucket configuration, each taking an untyped Map of
 * request parameters and signalling failure through CommonException; lookups return a List of rows
 * or a single Map, while the two write operations return nothing.
 */
package com.evlabex.wms.PCCCABucketConfigurationService.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 * Provides data domain methods for PCC CA bucket configuration service.
 * 
 */
public interface PCCCABucketConfigurationServiceDao {

    public Map baseSearchBucketConfigurationGetMenuNameByCode(Map reqData) throws CommonException;
    
    public List baseSearchBucketConfigurationGetMenuListAccordingToPackage(Map reqData) throws CommonException;
    
    public List baseSearchBucketConfigurationGetBucketConfigDataByCorpId(Map reqData) throws CommonException;

    /**
     * Returns nothing, so a caller learns of a failed update only through CommonException.
     */
    public void baseExecuteWFUpdateBucketConfiguration(Map reqData) throws CommonException;
    
    public void baseExecuteWFSaveBucketConfig(Map reqData) throws CommonException;
    
    public List baseGetBucketConfigurationListByIDsGetBucketConfigurationByIds(Map reqData) throws CommonException;
    
    public List baseGetMenuListByTenantChanelAndTypeGetMenuListByTenantChannel(Map reqData) throws CommonException;
    
    public List baseGetBucketConfigurationByMenuGetBucketConfig(Map reqData) throws CommonException;
    
    /**
     * Yields a single Map rather than a List, unlike the menu-only lookup above.
     */
    public Map baseGetBucketConfigurationByMenuAndCorporateGetBUCKET(Map reqData) throws CommonException;
    
}
