/*
 * Declares the data-access calls behind the product holding setup service. Each call takes an
 * untyped Map of inputs and either returns raw List or Map rows or returns nothing for writes. Any
 * failure comes back as CommonException.
 */
package com.evlabex.wms.boproductholdingsetupservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
 *
 * BoproductholdingsetupserviceDao.java
 *
 * Product Holding Setup BO service Boproductholdingsetupservice Dao
 *
 * Interface
 *
 */

public interface BoproductholdingsetupserviceDao
{
    public List baseGetListProductTypeDroplistGetPRODUCT(Map inputMap) throws CommonException;
    public List baseGetListProductTypeDroplistGetProductTypeList(Map inputMap) throws CommonException;
    public List baseSearchProductHoldingGetListProductHolding(Map inputMap) throws CommonException;
    public List baseSearchProductHoldingGetAllListProductHolding(Map inputMap) throws CommonException;
    public Map baseGetDetailProductHoldingGetPRODUCT(Map inputMap) throws CommonException;
    /**
     * The three write calls return void, so a caller learns of a failure only through
     * CommonException.
     */
    public void baseSaveProductHoldingSavePRODUCT(Map inputMap) throws CommonException;
    public void baseUpdateProductHoldingUpdatePRODUCT(Map inputMap) throws CommonException;
    public void baseDeleteSingleProductHoldingUpdatePRODUCT(Map inputMap) throws CommonException;
    public List baseSearchProductHoldingSetupReportGetListProductHolding(Map inputMap) throws CommonException;
}
