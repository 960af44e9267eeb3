/*
 * Declares the data-access methods of the account maintenance service. Each method takes one raw
 * Map of parameters and returns a raw Map, a raw List or nothing. Every method name is "base"
 * followed by the name of a BoaccountmaintenanceserviceService operation and then a step, so an
 * operation's queries can be found by that prefix. CommonException is the only failure the
 * signatures declare.
 */
package com.evlabex.wms.boaccountmaintenanceservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface BoaccountmaintenanceserviceDao {

	/**
	 * The total comes back inside a raw Map rather than as a number, so callers must read it out
	 * by key and cast it; nothing in the signature fixes that key or the value type.
	 */
	Map baseGetAccountMaintenanceListGetCorporateTotalRecord(Map input) throws CommonException;

	/**
	 * Shares its operation prefix with the total-record method above, so the two are the pair to
	 * keep consistent when the corporate listing criteria change.
	 */
	List baseGetAccountMaintenanceListGetCorporateList(Map input) throws CommonException;

	List baseGetAccountMaintenanceDetailListGetAccountMaintenanceDetail(Map input) throws CommonException;

	/**
	 * This and the next two synchronize updates return nothing, so a caller sees their outcome
	 * only as a thrown CommonException or through a later read.
	 */
	void baseSynchronizeAccountUpdateCorporateAccount(Map input) throws CommonException;

	void baseSynchronizeAccountUpdateAccountInActive(Map input) throws CommonException;

	void baseSynchronizeAccountUpdateAccountActiveDormant(Map input) throws CommonException;

	void baseDeleteAccountByAccountNoDeleteCORPAccount(Map input) throws CommonException;

	Map baseGetAccountMaintenanceDetailSingleGetAccountDetailSingle(Map input) throws CommonException;

	void baseUpdateCorporateAccountUpdateCorpAccountData(Map input) throws CommonException;

	Map baseGetAccountbyAccountNoGetAccount(Map input) throws CommonException;

	Map baseGetCorporateAccountListingGetCorporateAccountTotalRecord(Map input) throws CommonException;

	List baseGetCorporateAccountListingGetCorporateAccount(Map input) throws CommonException;

	List baseDoCreateAccountTypeCompleteMapGetAccountType(Map input) throws CommonException;

	List baseDoCreateProductTypeCompleteMapGetProductType(Map input) throws CommonException;

	List baseDoCreateTenantCompleteMapGetTenant(Map input) throws CommonException;

	List baseGetAccountListByCorpIdForDroplistGetCorporateAccountForDropList(Map input) throws CommonException;

	List baseGetAccountListByAccountNoListGetAccountList(Map input) throws CommonException;

	/**
	 * Two void methods carry the SaveCorporateAccount prefix, one ending in UpdateCorporateAccount
	 * and one in SaveCorporateAccount; the signatures alone do not say which one a caller needs
	 * for a given record.
	 */
	void baseSaveCorporateAccountUpdateCorporateAccount(Map input) throws CommonException;

	void baseSaveCorporateAccountSaveCorporateAccount(Map input) throws CommonException;

	void baseSaveAccountUpdateACCOUNT(Map input) throws CommonException;

	void baseSaveAccountSaveToTableAccount(Map input) throws CommonException;

	void baseAccountMaintenanceDeleteSingleExecuteWFDeleteCORPAccount(Map input) throws CommonException;

	List baseDoCreateCurrencyCompleteMapGetCURRENCY(Map input) throws CommonException;

	List baseGetCorporateAccountListByAccountNoListGetCorporateAccountList(Map input) throws CommonException;

	Map baseSynchronizeAccountGetAccountTotalRecordGetCorporateAccountTotalRecord(Map input) throws CommonException;

	List baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount(Map input) throws CommonException;

	/**
	 * Four methods share the GetCorporateDetailByCorpID prefix; only this one returns a Map, while
	 * the three that follow return Lists.
	 */
	Map baseGetCorporateDetailByCorpIDGetCorporateDetailByCorpID(Map input) throws CommonException;

	List baseGetCorporateDetailByCorpIDGetCorporateChannelTenantList(Map input) throws CommonException;

	List baseGetCorporateDetailByCorpIDGetCorporateAdminList(Map input) throws CommonException;

	List baseGetCorporateDetailByCorpIDGetCorporateConctactList(Map input) throws CommonException;

	List baseGetAvailableChannelForCorporateGetAvailableChannel(Map input) throws CommonException;

	List baseCreateChannelTenantListByCorpIDForSubmitPTGetCorporateChannelTenant(Map input) throws CommonException;

	List baseValidateListAccountNoGetCorporateAccountList(Map input) throws CommonException;

}
