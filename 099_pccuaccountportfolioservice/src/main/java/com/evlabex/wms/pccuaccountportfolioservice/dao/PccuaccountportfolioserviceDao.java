/*
 * Declares thirteen lookups that each take one parameter Map and return a List, except three that
 * return a single Map, and each may throw the checked CommonException. The raw Map and List types
 * leave keys and element types unchecked by the compiler, so callers and implementations must
 * agree on them between themselves.
 */
package com.evlabex.wms.pccuaccountportfolioservice.dao;

import com.evlabex.wms.exception.CommonException;

import java.util.List;
import java.util.Map;

public interface PccuaccountportfolioserviceDao {

	List baseGetAccountListByUserGetAccountList(Map map)throws CommonException;

	List baseGetAccountListForSearchGetAccountList(Map map)throws CommonException;

	List baseGetAccountListForSearchGetTotalData(Map map)throws CommonException;

	List baseGetListAccountTypeGetListAccountType(Map map)throws CommonException;

	List baseGetListCurrencyGetListCurrency(Map map)throws CommonException;

	Map baseConstructToBalanceSummaryGetAccountStatus1(Map map)throws CommonException;

	List baseGetAccoutListByUserAndTypeGetAccountList(Map map)throws CommonException;

	Map baseGetAccountDetailGetAccountDetail(Map map)throws CommonException;

	List baseGetAllAccountListGetAccountList(Map map)throws CommonException;

	List baseGetAccountListDisplayOptionBalanceGetAccountListByType(Map map)throws CommonException;

	Map baseGetAccountDebitByUserAccountNumberMenuAndServiceGetAccountDetail(Map map)throws CommonException;

	List baseGetDroplistActionGetListAction(Map map)throws CommonException;

	List baseGetAccountListByAccountTypeGetAccountListByType(Map map)throws CommonException;


}
