/*
 * Declares the write operations on customer user registrations and their channel-tenant rows:
 * insert, full update, delete and re-insert of the channel-tenant set, and a status-only update.
 * Every method takes an untyped input map, returns nothing and reports failure through
 * CommonException.
 */
package com.evlabex.wms.customeruserregistrationservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.Map;

public interface CustomeruserregistrationserviceDao {

	public void baseSaveCustomerUserRegistrationSaveCustomerUserRegistration(Map input) throws CommonException;

	public void baseSaveCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(Map input)
			throws CommonException;

	public void baseUpdateCustomerUserRegistrationUpdateCustomerUserRegistration(Map input) throws CommonException;

	public void baseUpdateCustomerUserRegistrationDeleteCustomerUserRegistrationChannelTenant(Map input)
			throws CommonException;

	public void baseUpdateCustomerUserRegistrationSaveCustomerUserRegistrationChannelTenant(Map input)
			throws CommonException;

	public void baseUpdateLastStatusOnlyUpdateLastStatusUser(Map input) throws CommonException;

}
