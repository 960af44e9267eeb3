/*
 * Declares two reads of corporate public key rows filtered by corp and channel-tenant ids, and one
 * key update, each driven by a parameter map.
 */
package com.evlabex.wms.pcccorporatepublickeyservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

/**
* DAO Interface class
*/
public interface PcccorporatepublickeyserviceDao {
    List baseGetCorporatePublicKeyDataGetCorporatePublicKey(Map inputMap) throws CommonException;


    List baseGetOldValueDetailPTGetCorporatePublicKey(Map inputMap) throws CommonException;


    void baseUpdateCorporatePublicKeyUpdatePCC(Map inputMap) throws CommonException;

}
