/*
 * Declares nineteen operations that an implementation must supply, each taking its own Input type
 * with the untyped inputMap and returning its own Output type. Output types such as
 * ConstructToBalanceSummaryOutput and CheckRadioButtonDisplayOptionOutput hold isSuccess and
 * message Strings beside their data, so a caller reads the outcome from the returned object.
 * Nothing in the interface links one operation to another, so it fixes no order of calls. Because
 * inputMap is a raw Map, implementations must cast whatever they read from it.
 */
package com.evlabex.wms.pccuaccountportfolioservice.service;

import com.evlabex.wms.pccuaccountportfolioservice.vo.AccountListGroupingByAccountTypeInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.AccountListGroupingByAccountTypeOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.CheckRadioButtonDisplayOptionInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.CheckRadioButtonDisplayOptionOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.ConstructToBalanceSummaryInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.ConstructToBalanceSummaryOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDebitByUserAccountNumberMenuAndServiceInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDebitByUserAccountNumberMenuAndServiceOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDebitByUserAndAccountNumberInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDebitByUserAndAccountNumberOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDetailInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountDetailOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListByAccountTypeInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListByAccountTypeOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListByUserInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListByUserOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListDisplayOptionBalanceDownloadInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListDisplayOptionBalanceDownloadOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListDisplayOptionBalanceInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListDisplayOptionBalanceOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListForSearchInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccountListForSearchOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccoutListByUserAndTypeInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAccoutListByUserAndTypeOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetDetailsAndConcatDateInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetDetailsAndConcatDateOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetDroplistActionInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetDroplistActionOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListAccountTypeInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListAccountTypeOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListCurrencyInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListCurrencyOutput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListMonthAccountStatementInput;
import com.evlabex.wms.pccuaccountportfolioservice.vo.GetListMonthAccountStatementOutput;

import java.util.Map;

/**
 * Each operation takes a typed input object plus a raw inputMap and returns a matching output
 * object. Unlike the DAO methods, none of these declares CommonException. Implementations
 * therefore cannot throw it or any other checked exception and must either report failures through
 * the output or throw an unchecked exception.
 */
public interface PccuaccountportfolioserviceService {

	/**
	 * The inputVO and inputMap parameter names repeat on every method, so inputVO is always the
	 * operation's own input type.
	 */
	public GetAccountListByUserOutput getAccountListByUser(GetAccountListByUserInput inputVO,Map inputMap);

    /**
     * The input carries structure, a systemParameter map and the accountList to group. The output
     * returns an accountList and a separate accountChartList. Both are raw Lists, so their element
     * types are settled only by the implementation and its callers.
     */
    public AccountListGroupingByAccountTypeOutput accountListGroupingByAccountType(AccountListGroupingByAccountTypeInput inputVO,Map inputMap);

    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO,Map inputMap);

    public GetAccountListForSearchOutput getAccountListForSearch(GetAccountListForSearchInput inputVO,Map inputMap);

    public GetListAccountTypeOutput getListAccountType(GetListAccountTypeInput inputVO,Map inputMap);

    public GetListCurrencyOutput getListCurrency(GetListCurrencyInput inputVO,Map inputMap);

    /**
     * On the input, every field except displayCurrency is marked, including accountList, groupBy1
     * and groupBy2, so displayCurrency may arrive null. The output spreads its data over four
     * separate lists: accountGroupListNew, accountListCASA, accountListLoan and
     * accountListTimeDeposit.
     */
    public ConstructToBalanceSummaryOutput constructToBalanceSummary(ConstructToBalanceSummaryInput inputVO,Map inputMap);

    public GetAccoutListByUserAndTypeOutput getAccoutListByUserAndType(GetAccoutListByUserAndTypeInput inputVO,Map inputMap);

    /**
     * Only structure, corporateId and userId are marked on the input, so accountType and account
     * can arrive null. The result comes back in listAccount beside isSuccess and message.
     */
    public CheckRadioButtonDisplayOptionOutput checkRadioButtonDisplayOption(CheckRadioButtonDisplayOptionInput inputVO,Map inputMap);

    public GetAccountDetailOutput getAccountDetail(GetAccountDetailInput inputVO,Map inputMap);

    public GetListMonthAccountStatementOutput getListMonthAccountStatement(GetListMonthAccountStatementInput inputVO,Map inputMap);

    /**
     * Its input has five fields, structure, corporateId, userId, accountNo and dateFormat, all
     * marked. The input of getAccountDebitByUserAccountNumberMenuAndService repeats these fields
     * exactly and adds three more.
     */
    public GetAccountDebitByUserAndAccountNumberOutput getAccountDebitByUserAndAccountNumber(GetAccountDebitByUserAndAccountNumberInput inputVO,Map inputMap);

    public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO,Map inputMap);

    public GetAccountListDisplayOptionBalanceOutput getAccountListDisplayOptionBalance(GetAccountListDisplayOptionBalanceInput inputVO,Map inputMap);

    public GetAccountListDisplayOptionBalanceDownloadOutput getAccountListDisplayOptionBalanceDownload(GetAccountListDisplayOptionBalanceDownloadInput inputVO,Map inputMap);

    public GetAccountDebitByUserAccountNumberMenuAndServiceOutput getAccountDebitByUserAccountNumberMenuAndService(GetAccountDebitByUserAccountNumberMenuAndServiceInput inputVO,Map inputMap);

    public GetDetailsAndConcatDateOutput getDetailsAndConcatDate(GetDetailsAndConcatDateInput inputVO,Map inputMap);

    public GetDroplistActionOutput getDroplistAction(GetDroplistActionInput inputVO,Map inputMap);

    public GetAccountListByAccountTypeOutput getAccountListByAccountType(GetAccountListByAccountTypeInput inputVO,Map inputMap);

}
