/*
 * Declares the data-access operations for channel transaction authentication. They read a
 * channel's OTP settings and its enabled authentication types, page and count channels, and update
 * settings while replacing the type rows. Every operation takes a loosely typed Map of named
 * inputs and reports failures as CommonException.
 */
package com.evlabex.wms.bochanneltransactionauthentication.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BochanneltransactionauthenticationDao {
	public Map baseGetDetailChannelTransactionAuthGetDetailChannelTransactionAuth(Map input) throws CommonException;
	public List baseGetDetailChannelTransactionAuthGetTrxAuthenticationType(Map input) throws CommonException;
	public List baseSearchChannelTransactionAuthGetChannelTransactionAuthenticationList(Map input) throws CommonException;
	public Map baseSearchChannelTransactionAuthGetCountTotalRecord(Map input) throws CommonException;
	public void baseUpdataeEecuteWFUpdateTransactionAuthentication(Map input) throws CommonException;
	public void baseUpdataeEecuteWFDeleteExistingAuthenticationRules(Map input) throws CommonException;
	public void baseUpdataeEecuteWFSaveCHANNEL(Map input) throws CommonException;
	public List baseGetChannelAuthenticationTypeByChannelCodeListGetAuthenticationType(Map input) throws CommonException;
}
