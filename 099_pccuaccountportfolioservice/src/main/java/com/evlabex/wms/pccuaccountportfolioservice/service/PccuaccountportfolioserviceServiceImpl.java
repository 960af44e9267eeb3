/*
 * Serves account-portfolio operations: account lists and paged searches, grouping accounts by type
 * for a chart, balance summaries split into CASA, loan and time-deposit lists, downloadable
 * balance reports, lists of statement months and checks that an account may be debited. Every
 * public method runs the same frame: validate inputMap into a globalMap, copy the input VO's bean
 * properties into it, run its steps in order, copy matching keys into the output VO and report
 * isSuccess "Y" or "N". Steps work on globalMap in memory, query PccuaccountportfolioserviceDao
 * with the whole map, call remote services through the inherited callService, or call other public
 * methods of this class through base* helpers that pass globalMap on as the callee's inputMap. A
 * helper that sees status "N" throws CommonException, so a failure in a nested call becomes the
 * caller's own "N" with the same message.
 */
package com.evlabex.wms.pccuaccountportfolioservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccuaccountportfolioservice.dao.PccuaccountportfolioserviceDao;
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
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Spring service bean whose base class supplies callService and checksum, which the remote-call
 * helpers use. Exceptions raised after validation are caught inside each public method, so callers
 * see those failures only as isSuccess "N" plus a message. Nothing is kept in fields between calls
 * apart from the injected DAO; all per-call state lives in the globalMap each method builds for
 * itself.
 */
@Service
public class PccuaccountportfolioserviceServiceImpl extends BaseConfiguratorService implements PccuaccountportfolioserviceService {	

	/**
	 * DAO used by every database step. Each query method receives the whole globalMap as its
	 * parameter object, so whatever keys a query reads must already be in the map when the query
	 * runs. This is why wildcard rewriting and paging arithmetic happen before the query calls.
	 */
	@Autowired
	private PccuaccountportfolioserviceDao appDao;
	
	/**
	 * Used for the input and output dumps of every method, for debug traces inside the steps and
	 * for error logging in each catch block.
	 */
	@SuppressWarnings("unused")
	private static final Logger logger = LoggerFactory.getLogger(PccuaccountportfolioserviceServiceImpl.class);
	
	/**
	 * Key of the request start time held in globalMap. Remote calls send it as a header, and
	 * pagehelperservice calls put it into their input map.
	 */
	private static final String START_TIME = "_startTime_";

	/**
	 * Key of the timeout value, forwarded exactly like START_TIME.
	 */
	private static final String TIMEOUT = "_timeout_";
	
	/**
	 * Key of the structure value, which is copied into nested input VOs and remote request bodies
	 * and copied back from their results.
	 */
	private static final String STRUCTURE = "structure";
	
	/**
	 * Key of the "Y"/"N" status. Helpers write it into globalMap, and copyMapToVO carries it into
	 * the output VO's isSuccess property.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	
	/**
	 * Key of the status message that travels alongside IS_SUCCESS, both in globalMap and in remote
	 * replies.
	 */
	@SuppressWarnings("unused")
	private static final String MESSAGE = "message";
	
	/**
	 * Text logged together with the exception when a catch block turns a failure into "N".
	 */
	private static final String ERROR = "Error";

	/**
	 * getAccountListByUser method to return element(s) of getAccountListByUser.
	 *
	 * @param inputVO GetAccountListByUserInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccountListByUserOutput The output of getAccountListByUser
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountListByUserOutput getAccountListByUser(GetAccountListByUserInput inputVO, Map inputMap) {

		// Input is logged at info level, but only when debug logging is enabled. The output dump
		// before each return is guarded the same way. This dump sits before the try, so an
		// exception from toString reaches the caller directly.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// Created first so that both the validation-failure path and the catch block have an
		// object to fill.
		GetAccountListByUserOutput outputVO = new GetAccountListByUserOutput();
		// Validation runs before the try, and the map it returns becomes globalMap, the one
		// mutable store that every later step reads and writes. checkRadioButtonDisplayOption also
		// reaches this method in-process, passing its own globalMap as inputMap.
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			// On validation failure only status and message are returned. No input is copied and
			// no step runs.
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		// From here on everything sits inside the try. A CommonException from a nested call, a DAO
		// error, a failed cast or a reflection error all end with isSuccess "N" and the
		// exception's message.
		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			// Wildcards must be added before the query runs. This call turns accountNo into a
			// pattern, for example "123" becomes "%123%", and putAll overwrites accountNo in
			// globalMap with that pattern.
			DebuggerUtils.addDebuggerFlag("getAccountListByUser#callAppendWildcardToSearchCriteria");
			globalMap.putAll(baseGetAccountListByUserCallAppendWildcardToSearchCriteria(globalMap));
			// Same treatment for accountName. Both helpers also write structure, isSuccess and
			// message from the nested result back into globalMap.
			DebuggerUtils.addDebuggerFlag("getAccountListByUser#callAppendWildcardToAccountName");
			globalMap.putAll(baseGetAccountListByUserCallAppendWildcardToAccountName(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountListByUser#GetAccountList");
			// The DAO gets globalMap with the patterned accountNo and accountName already in
			// place. Its list is stored under listAccount, the key that copyMapToVO copies into
			// the output's listAccount property.
			globalMap.put("listAccount", baseGetAccountListByUserGetAccountList(globalMap));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			// copyMapToVO has already copied globalMap's isSuccess and message into the VO. The
			// call is marked "Y" here only when that left isSuccess null or empty. In this method
			// the wildcard helpers normally supply the status first.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			// The exception is logged with its stack trace. Values that copyMapToVO set before a
			// mid-copy failure stay on the VO, and only status and message are overwritten.
			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * accountListGroupingByAccountType method to return element(s) of accountListGroupingByAccountType.
	 *
	 * @param inputVO AccountListGroupingByAccountTypeInput
	 * @param inputMap Map of input data for validation
	 * @return AccountListGroupingByAccountTypeOutput The output of accountListGroupingByAccountType
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public AccountListGroupingByAccountTypeOutput accountListGroupingByAccountType(AccountListGroupingByAccountTypeInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AccountListGroupingByAccountTypeOutput outputVO = new AccountListGroupingByAccountTypeOutput();
		// Works on accountList and systemParameter from the copied input and replaces accountList
		// with its grouped form. Each group then carries totalAccount, accountCurrency,
		// totalBalance and addFlag, and accountChartList gets one entry per group.
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			// Logs the flat accountList at debug level before the grouping step replaces it.
			DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#Log");
			logger.debug("==== ACCOUNT LIST AFTER BALANCE INQUIRY : " + StringUtils.convertToString(globalMap.get("accountList")));
			DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#GetFromSystemParameter");
			// systemParameter is a map whose value entry gives the currency stamped on every
			// group. When the map is absent, localCurrency keeps whatever globalMap already held
			// under that key.
			Map<String, String> mapSystemParameter = (Map<String,String>) globalMap.get("systemParameter");
			if (mapSystemParameter != null) {
			    globalMap.put("localCurrency", StringUtils.initObject(mapSystemParameter.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#GroupingAccountListByAccountTenant");
			// ListUtils.splitList groups the accounts by accountTypeName, and the loop below reads
			// each group's members from its dataList key. The grouped list replaces the flat list
			// under accountList, so later steps see only the groups.
			globalMap.put("accountList", ListUtils.splitList((List<Map<String,Object>>) globalMap.get("accountList"), "accountTypeName", "dataList"));
			DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#InitAccountChartList");
			// Any chart list already in globalMap is discarded, so accountChartList is rebuilt
			// from scratch on every call.
			List<Map<String,Object>> accountChartList = (List<Map<String,Object>>) globalMap.get("accountChartList");
			accountChartList = new ArrayList<>();
			globalMap.put("accountChartList", accountChartList);
			DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#LoopingAcountList");
			List<Map<String,Object>> acountListLoop = (List<Map<String,Object>>) globalMap.get("accountList");
			// An empty or missing grouped list skips all totals and leaves accountChartList as the
			// empty list just created.
			if (acountListLoop != null && acountListLoop.size() > 0) {
			    for (int acountListLoopCount = 0; acountListLoopCount < acountListLoop.size(); acountListLoopCount++) {
			        Map<String,Object> acountListLoopMap = acountListLoop.get(acountListLoopCount);
			        // The map stored under account_loop is the same object as the list element.
			        // Every put through targetMap below therefore changes the grouped row itself,
			        // and those rows are what the output returns.
			        globalMap.put("account_loop", acountListLoopMap);
			        DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#PutListSize");
			        Map<String,Object> targetMap = (Map<String,Object>) globalMap.get("account_loop");
			        // totalAccount is the group's member count, for example 3 for three accounts
			        // of one type. It becomes the chart value further down.
			        targetMap.put("totalAccount", ((List<Map<String,Object>>) ((Map) globalMap.get("account_loop")).get("dataList")).size());
			        DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetAccountCurrency");
			        targetMap = (Map<String,Object>) globalMap.get("account_loop");
			        targetMap.put("accountCurrency", StringUtils.initObject(globalMap.get("localCurrency")));
			        DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#InitTotalBalance");
			        targetMap = (Map<String,Object>) globalMap.get("account_loop");
			        // totalBalance restarts at zero for each group and collects the detail amounts
			        // in the innermost loop.
			        targetMap.put("totalBalance", BigDecimalUtils.initObject("0"));
			        DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetAddFlag");
			        targetMap = (Map<String,Object>) globalMap.get("account_loop");
			        // addFlag "N" on the group means no chart entry has been made for the group
			        // yet. The first member processed switches it to "Y".
			        targetMap.put("addFlag", StringUtils.initObject("N"));
			        DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#LoopingDataList");
			        List<Map<String,Object>> dataListLoop = (List<Map<String,Object>>) ((Map) globalMap.get("account_loop")).get("dataList");
			        if (dataListLoop != null && dataListLoop.size() > 0) {
			            for (int dataListLoopCount = 0; dataListLoopCount < dataListLoop.size(); dataListLoopCount++) {
			                Map<String,Object> dataListLoopMap = dataListLoop.get(dataListLoopCount);
			                globalMap.put("data_loop", dataListLoopMap);
			                DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetAddFlagToData");
			                targetMap = (Map<String,Object>) globalMap.get("data_loop");
			                // Each member copies the group's current addFlag, so only the first
			                // member sees "N". With three members, member 1 builds the chart entry
			                // and sets the group to "Y", while members 2 and 3 copy "Y" and skip
			                // the chart block.
			                targetMap.put("addFlag", StringUtils.initObject(((Map) globalMap.get("account_loop")).get("addFlag")));
			                DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#Log1");
			                logger.debug("==== addFlag : " + StringUtils.convertToString(((Map) globalMap.get("data_loop")).get("addFlag")));
			                if (StringUtils.equals(dataListLoopMap.get("addFlag"), "N")) {
			                    DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#Log2");
			                    logger.debug("===== accountType : " + StringUtils.convertToString(((Map) globalMap.get("data_loop")).get("accountType")));
			                    // The chart color is picked from the member's accountType: "D",
			                    // "T" and "L" each get their own fixed color string. Any other
			                    // type leaves the member's color as it was, and the chart entry
			                    // copies that value.
			                    if (StringUtils.equals(dataListLoopMap.get("accountType"), "D")) {
			                        DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetColorBlue");
			                        targetMap = (Map<String,Object>) globalMap.get("data_loop");
			                        targetMap.put("color", StringUtils.initObject("#0000FF"));
			                    }
			                    if (StringUtils.equals(dataListLoopMap.get("accountType"), "T")) {
			                        DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetColorOrange");
			                        targetMap = (Map<String,Object>) globalMap.get("data_loop");
			                        targetMap.put("color", StringUtils.initObject("#FFA500"));
			                    }
			                    if (StringUtils.equals(dataListLoopMap.get("accountType"), "L")) {
			                        DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetColorSilver");
			                        targetMap = (Map<String,Object>) globalMap.get("data_loop");
			                        targetMap.put("color", StringUtils.initObject("#C0C0C0"));
			                    }
			                    DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#CreateAccountChartMap");
			                    // Reuses an accountChartMap already on the member, or creates one.
			                    // The same map object is stored on the member and appended to
			                    // accountChartList, so later changes to one show in the other.
			                    Map<String,Object> accountChartMap = (Map<String,Object>) ((Map) globalMap.get("data_loop")).get("accountChartMap");
			                    if (accountChartMap == null) { accountChartMap = new HashMap<>(); }
			                    ((Map) globalMap.get("data_loop")).put("accountChartMap", accountChartMap);
			                    accountChartMap.put("title", StringUtils.initObject(((Map) globalMap.get("data_loop")).get("accountTypeName")));
			                    // The chart value is the group's totalAccount, a count of
			                    // accounts, not a balance.
			                    accountChartMap.put("value", IntegerUtils.initObject(((Map) globalMap.get("account_loop")).get("totalAccount")));
			                    accountChartMap.put("color", StringUtils.initObject(((Map) globalMap.get("data_loop")).get("color")));
			                    DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#AddToAccountChartList");
			                    // Appends to the list created before the loops. The null guard
			                    // creates a list only if the key was removed in the meantime.
			                    List<Map<String,Object>> globalListLoop = (List<Map<String,Object>>) globalMap.get("accountChartList");
			                    if (globalListLoop == null) { globalListLoop = new ArrayList<>(); }
			                    globalMap.put("accountChartList", globalListLoop);
			                    globalListLoop.add((Map<String, Object>) ((Map) globalMap.get("data_loop")).get("accountChartMap"));
			                    DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetAddFlagYes");
			                    targetMap = (Map<String,Object>) globalMap.get("data_loop");
			                    // Setting both the member and the group to "Y" is what stops later
			                    // members of the same group from adding a second chart entry.
			                    targetMap.put("addFlag", StringUtils.initObject("Y"));
			                    DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetAddFlagToAccount");
			                    targetMap = (Map<String,Object>) globalMap.get("account_loop");
			                    targetMap.put("addFlag", StringUtils.initObject(((Map) globalMap.get("data_loop")).get("addFlag")));
			                }
			                // Details are summed for every member, not only the first one, because
			                // this block sits outside the addFlag check.
			                if (dataListLoopMap.get("details") != null) {
			                    DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#LoopingDetails");
			                    List<Map<String,Object>> detailsListLoop = (List<Map<String,Object>>) ((Map) globalMap.get("data_loop")).get("details");
			                    if (detailsListLoop != null && detailsListLoop.size() > 0) {
			                        for (int detailsListLoopCount = 0; detailsListLoopCount < detailsListLoop.size(); detailsListLoopCount++) {
			                            Map<String,Object> detailsListLoopMap = detailsListLoop.get(detailsListLoopCount);
			                            globalMap.put("detail_loop", detailsListLoopMap);
			                            DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#SetAccountTypeToDetail");
			                            targetMap = (Map<String,Object>) globalMap.get("detail_loop");
			                            // The detail's accountType is overwritten with its
			                            // member's type, so the three branches below are chosen by
			                            // the member's type, not by the detail's.
			                            targetMap.put("accountType", StringUtils.initObject(((Map) globalMap.get("data_loop")).get("accountType")));
			                            if (StringUtils.equals(detailsListLoopMap.get("accountType"), "D")) {
			                                DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#CalculateAccountBalance");
			                                targetMap = (Map<String,Object>) globalMap.get("account_loop");
			                                // Type "D" details add currentBalance. For example,
			                                // details with 100 and 250.50 give the group a
			                                // totalBalance of 350.50.
			                                targetMap.put("totalBalance", BigDecimalUtils.initObject(((Map) globalMap.get("account_loop")).get("totalBalance")).add(BigDecimalUtils.initObject(((Map) globalMap.get("detail_loop")).get("currentBalance"))));
			                            }
			                            if (StringUtils.equals(detailsListLoopMap.get("accountType"), "T")) {
			                                DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#CalculatePrincipalAmount");
			                                targetMap = (Map<String,Object>) globalMap.get("account_loop");
			                                // Type "T" details add principalAmount to the same
			                                // running total.
			                                targetMap.put("totalBalance", BigDecimalUtils.initObject(((Map) globalMap.get("account_loop")).get("totalBalance")).add(BigDecimalUtils.initObject(((Map) globalMap.get("detail_loop")).get("principalAmount"))));
			                            }
			                            if (StringUtils.equals(detailsListLoopMap.get("accountType"), "L")) {
			                                DebuggerUtils.addDebuggerFlag("accountListGroupingByAccountType#CalculateOutstandingAmount");
			                                targetMap = (Map<String,Object>) globalMap.get("account_loop");
			                                // Type "L" details add outstandingAmount. Details of
			                                // any other type leave totalBalance unchanged.
			                                targetMap.put("totalBalance", BigDecimalUtils.initObject(((Map) globalMap.get("account_loop")).get("totalBalance")).add(BigDecimalUtils.initObject(((Map) globalMap.get("detail_loop")).get("outstandingAmount"))));
			                            }
			                        }
			                        // Loop keys are removed after their loops so that no stale row
			                        // is left under detail_loop, data_loop or account_loop for
			                        // later steps or nested calls that share the map.
			                        globalMap.remove("detail_loop");
			                    }
			                }
			            }
			            globalMap.remove("data_loop");
			        }
			    }
			    globalMap.remove("account_loop");
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * appendWildcardToSearchCriteria method to return element(s) of appendWildcardToSearchCriteria.
	 *
	 * @param inputVO AppendWildcardToSearchCriteriaInput
	 * @param inputMap Map of input data for validation
	 * @return AppendWildcardToSearchCriteriaOutput The output of appendWildcardToSearchCriteria
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		// This method is called in-process by several helpers that pass their globalMap as
		// inputMap. It rewrites one value, searchCriteria, and returns it together with structure.
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			// A null searchCriteria becomes "%" on its own. Any other value is wrapped on both
			// sides: "123" becomes "%123%" and an empty string becomes "%%". Callers pass the
			// value through StringUtils.initObject first, so that conversion decides which branch
			// a missing value takes.
			if (globalMap.get("searchCriteria") == null) {
				DebuggerUtils.addDebuggerFlag("appendWildcardToSearchCriteria#SetSearchCriteriaValueWithWildcard");
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}
			else {
				DebuggerUtils.addDebuggerFlag("appendWildcardToSearchCriteria#AppendSearchCriteriaWithWildcard");
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getAccountListForSearch method to return element(s) of getAccountListForSearch.
	 *
	 * @param inputVO GetAccountListForSearchInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccountListForSearchOutput The output of getAccountListForSearch
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountListForSearchOutput getAccountListForSearch(GetAccountListForSearchInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountListForSearchOutput outputVO = new GetAccountListForSearchOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			// accountNo and accountName get wildcards before anything else. Unlike the helpers
			// used by getAccountListByUser, these two return only the rewritten value and leave
			// isSuccess and message in globalMap untouched.
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#callAppendWildcardToAccountNo");
			globalMap.putAll(baseGetAccountListForSearchCallAppendWildcardToAccountNo(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#callAppendWildcardToAccountName");
			globalMap.putAll(baseGetAccountListForSearchCallAppendWildcardToAccountName(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#GetCurrentPage");
			// For the two account queries currentPage holds the page index times pageSize (page 2
			// with pageSize 10 gives 20); the page index is put back after them. pageSize is
			// unboxed from Integer, so a missing pageSize ends in a NullPointerException, reported
			// as "N". Java int multiplication wraps on overflow.
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage", currentPage * (Integer)globalMap.get("pageSize"));
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#GetAccountList");
			// listAccount receives the page of rows. totalRecordList is a second result list, and
			// its size becomes totalRecord below.
			globalMap.put("listAccount", baseGetAccountListForSearchGetAccountList(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#GetTotalData");
			globalMap.put("totalRecordList", baseGetAccountListForSearchGetTotalData(globalMap));
			globalMap.put("currentPage", currentPage);
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#InitiateListAccountNew");
			// listAccountNew is always rebuilt from scratch and receives only the rows the filter
			// below keeps.
			List<Map<String,Object>> listAccountNew = (List<Map<String,Object>>) globalMap.get("listAccountNew");
			listAccountNew = new ArrayList<>();
			globalMap.put("listAccountNew", listAccountNew);
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#LoopingListAccount");
			List<Map<String,Object>> listAccountLoop = (List<Map<String,Object>>) globalMap.get("listAccount");
			if (listAccountLoop != null && listAccountLoop.size() > 0) {
            	for (int listAccountLoopCount = 0; listAccountLoopCount < listAccountLoop.size(); listAccountLoopCount++) {
            	    Map<String,Object> listAccountLoopMap = listAccountLoop.get(listAccountLoopCount);
            	    globalMap.put("account_loop", listAccountLoopMap);
            	    DebuggerUtils.addDebuggerFlag("getAccountListForSearch#setAccountTypeGlobal");
            	    Map<String,Object> targetMap = (Map<String,Object>) globalMap.get("account_loop");
            	    // Every row gets accountTypeGlobal set from the request's accountType, and _id
            	    // is set from the row's accountNo.
            	    targetMap.put("accountTypeGlobal", StringUtils.initObject(globalMap.get("accountType")));
            	    DebuggerUtils.addDebuggerFlag("getAccountListForSearch#setID");
            	    targetMap = (Map<String,Object>) globalMap.get("account_loop");
            	    targetMap.put("_id", StringUtils.initObject(((Map) globalMap.get("account_loop")).get("accountNo")));
            	    // This test reads the value written two steps earlier, so it checks the
            	    // request's filter, not database data. When the value is non-null, only rows
            	    // whose accountType equals the request's are kept; with accountType "D" and
            	    // rows D, T, D, two rows remain. When it is null, every row is kept.
            	    if (listAccountLoopMap.get("accountTypeGlobal") != null) {
            	        if (StringUtils.equals(listAccountLoopMap.get("accountType"), globalMap.get("accountType"))) {
            	            DebuggerUtils.addDebuggerFlag("getAccountListForSearch#AddToNewList");
            	            List<Map<String,Object>> subListLoop = (List<Map<String,Object>>) globalMap.get("listAccountNew");
            	            if (subListLoop == null) { subListLoop = new ArrayList<>(); }
            	            globalMap.put("listAccountNew", subListLoop);
            	            subListLoop.add((Map<String, Object>) globalMap.get("account_loop"));
            	        }
            	    }
            	    else {
            	        DebuggerUtils.addDebuggerFlag("getAccountListForSearch#AddToList");
            	        List<Map<String,Object>> subListLoop = (List<Map<String,Object>>) globalMap.get("listAccountNew");
            	        if (subListLoop == null) { subListLoop = new ArrayList<>(); }
            	        globalMap.put("listAccountNew", subListLoop);
            	        subListLoop.add((Map<String, Object>) globalMap.get("account_loop"));
            	    }
            	}
            	globalMap.remove("account_loop");
            }
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#GetTotalRecord");
			// totalRecord is the size of totalRecordList, not of the filtered listAccountNew, so
			// the page count follows the second query. A null totalRecordList throws here and the
			// call reports "N".
			globalMap.put("totalRecord", ((List<Map<String,Object>>) globalMap.get("totalRecordList")).size());
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#pagehelperserviceCalculateTotalPage");
			// pagehelperservice computes totalPage from totalRecord and pageSize, and the result
			// is merged into globalMap for the data-table step.
			globalMap.putAll(baseGetAccountListForSearchPagehelperserviceCalculateTotalPage(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountListForSearch#pagehelperserviceConvertToDataTable");
			// The data table is built from listAccountNew, totalRecord, totalPage and the page
			// index in currentPage, so this step must stay last.
			globalMap.putAll(baseGetAccountListForSearchPagehelperserviceConvertToDataTable(globalMap));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getListAccountType method to return element(s) of getListAccountType.
	 *
	 * @param inputVO GetListAccountTypeInput
	 * @param inputMap Map of input data for validation
	 * @return GetListAccountTypeOutput The output of getListAccountType
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetListAccountTypeOutput getListAccountType(GetListAccountTypeInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetListAccountTypeOutput outputVO = new GetListAccountTypeOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getListAccountType#GetListAccountType");
			// The helper also forces isSuccess "Y" and an empty message into globalMap. On success
			// this operation's output therefore carries an empty message.
			globalMap.put("data", baseGetListAccountTypeGetListAccountType(globalMap));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getListCurrency method to return element(s) of getListCurrency.
	 *
	 * @param inputVO GetListCurrencyInput
	 * @param inputMap Map of input data for validation
	 * @return GetListCurrencyOutput The output of getListCurrency
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetListCurrencyOutput getListCurrency(GetListCurrencyInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetListCurrencyOutput outputVO = new GetListCurrencyOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getListCurrency#GetListCurrency");
			// Nothing here sets isSuccess, so the output status is whatever validation left in
			// globalMap, or the "Y" fallback when that is blank.
			globalMap.put("data", baseGetListCurrencyGetListCurrency(globalMap));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}

	/**
	 * constructToBalanceSummary method to return element(s) of constructToBalanceSummary.
	 *
	 * @param inputVO ConstructToBalanceSummaryInput
	 * @param inputMap Map of input data for validation
	 * @return ConstructToBalanceSummaryOutput The output of constructToBalanceSummary
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConstructToBalanceSummaryOutput constructToBalanceSummary(ConstructToBalanceSummaryInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		ConstructToBalanceSummaryOutput outputVO = new ConstructToBalanceSummaryOutput();
		// Also called in-process by the two display-option helpers, which pass their globalMap as
		// inputMap and read back accountGroupListNew and the three typed lists.
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#PCCCacheDataServiceGetTimezoneByUserId");
			// The timezone must be fetched first, because the loan date conversions below format
			// with it and with dateFormat from the input.
			globalMap.putAll(baseConstructToBalanceSummaryPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#IniateAccountListTemp");
			List<Map<String,Object>> accountListTemp = (List<Map<String, Object>>) globalMap.get("accountListTemp");
			// accountListTemp is recreated on every call, so the flattened rows come only from
			// this call's accountList.
			accountListTemp = new ArrayList<>();
			globalMap.put("accountListTemp", accountListTemp);
			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#LoopingAccountListOri");
			List<Map<String,Object>> accountMapLoop = (List<Map<String,Object>>) globalMap.get("accountList");
			if (accountMapLoop != null && accountMapLoop.size() > 0) {
			    for (int accountMapLoopCount = 0; accountMapLoopCount < accountMapLoop.size(); accountMapLoopCount++) {
			        Map<String,Object> accountMapMap = accountMapLoop.get(accountMapLoopCount);
			        globalMap.put("accountMap_loop", accountMapMap);
			        DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#LoopingAccount");
			        // Each account's details list supplies its balance fields. An account without
			        // details still gets its status and actions below, and its balance fields stay
			        // as they were on the account.
			        List<Map<String,Object>> detailAccountMapListLoop = (List<Map<String,Object>>) ((Map) globalMap.get("accountMap_loop")).get("details");
			        if (detailAccountMapListLoop != null && detailAccountMapListLoop.size() > 0) {
			            for (int detailAccountMapListLoopCount = 0; detailAccountMapListLoopCount < detailAccountMapListLoop.size(); detailAccountMapListLoopCount++) {
			                Map<String,Object> detailAccountMapListLoopMap = detailAccountMapListLoop.get(detailAccountMapListLoopCount);
			                globalMap.put("detailAccount_loop", detailAccountMapListLoopMap);
			                DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#MappingToDetailAccount");
			                Map<String,Object> targetMap = (Map<String,Object>) globalMap.get("detailAccount_loop");
			                // The detail takes its parent account's accountType, so the branches
			                // test the account's type. When an account has several matching
			                // details, each one overwrites the account's fields and the last
			                // detail wins.
			                targetMap.put("accountType", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountType")));
			                // Types "D" and "S" copy currentBalance, availableBalance and
			                // aggregateBalance from the detail onto the account.
			                if (StringUtils.equals(detailAccountMapListLoopMap.get("accountType"), "D") || StringUtils.equals(detailAccountMapListLoopMap.get("accountType"), "S")) {
			                    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#PutToAccountMapLoop");
			                    Map<String,Object> accountMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    if (accountMap == null) { accountMap = new HashMap<>(); }
			                    globalMap.put("accountMap_loop", accountMap);
			                    accountMap.put("currentBalance", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("currentBalance")));
			                    accountMap.put("availableBalance", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("availableBalance")));
								accountMap.put("aggregateBalance", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("aggregateBalance")));
			                }
			                if (StringUtils.equals(detailAccountMapListLoopMap.get("accountType"), "L")) {
			                    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#ConvertStartDate");
			                    targetMap = (Map<String,Object>) globalMap.get("detailAccount_loop");
			                    // Loan start and end dates are converted to text with dateFormat
			                    // and timezone, and the two strings then feed spkPeriod.
			                    targetMap.put("startDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("detailAccount_loop")).get("startDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			                    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#ConvertEndDate");
			                    targetMap = (Map<String,Object>) globalMap.get("detailAccount_loop");
			                    targetMap.put("endDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("detailAccount_loop")).get("endDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			                    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#InitSPKPeriod");
			                    targetMap = (Map<String,Object>) globalMap.get("detailAccount_loop");
			                    // spkPeriod is built step by step: reset to the converted empty
			                    // string, then start is appended, then " - ", then end. A start of
			                    // "A" and an end of "B" give "A - B".
			                    targetMap.put("spkPeriod", StringUtils.initObject(""));
			                    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#ConcatSPKPeriod");
			                    targetMap = (Map<String,Object>) globalMap.get("detailAccount_loop");
			                    targetMap.put("spkPeriod", StringUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("spkPeriod")).concat(StringUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("startDateConvert"))));
			                    targetMap = (Map<String,Object>) globalMap.get("detailAccount_loop");
			                    targetMap.put("spkPeriod", ((String)((Map) globalMap.get("detailAccount_loop")).get("spkPeriod")).concat(" - "));
			                    targetMap = (Map<String,Object>) globalMap.get("detailAccount_loop");
			                    targetMap.put("spkPeriod", ((String)((Map) globalMap.get("detailAccount_loop")).get("spkPeriod")).concat(StringUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("endDateConvert"))));
			                    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#PutToAccountMapLoopLoan");
			                    Map<String,Object> accountMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    if (accountMap == null) { accountMap = new HashMap<>(); }
			                    globalMap.put("accountMap_loop", accountMap);
			                    // Loan accounts receive loanAmount, outstandingAmount and the
			                    // spkPeriod just built on the detail.
			                    accountMap.put("loanAmount", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("loanAmount")));
			                    accountMap.put("outstandingAmount", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("outstandingAmount")));
			                    accountMap.put("spkPeriod", StringUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("spkPeriod")));
			                }
			                if (StringUtils.equals(detailAccountMapListLoopMap.get("accountType"), "T")) {
			                    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#PutToAccountMapLoopTimeDeposit");
			                    Map<String,Object> accountMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    if (accountMap == null) { accountMap = new HashMap<>(); }
			                    globalMap.put("accountMap_loop", accountMap);
			                    // Type "T" accounts receive principalAmount, interestRate,
			                    // interestDue and interestPaidToCustomer from the detail.
			                    accountMap.put("principalAmount", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("principalAmount")));
			                    accountMap.put("interestRate", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("interestRate")));
			                    accountMap.put("interestDue", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("interestDue")));
			                    accountMap.put("interestPaidToCustomer", BigDecimalUtils.initObject(((Map) globalMap.get("detailAccount_loop")).get("interestPaidToCustomer")));
			                }
			            }
			            globalMap.remove("detailAccount_loop");
			        }
					DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#GetAccountStatus1");
					// The status query runs once for each account, with accountMap_loop in
					// globalMap pointing at that account. The returned map is stored on the
					// account as accountLoanMap.
					accountMapMap.put("accountLoanMap", baseConstructToBalanceSummaryGetAccountStatus1(globalMap));

					DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#GetAccountStatusFromAccountLoanMap");
					// accountStatus is copied only when the query returned a map. Otherwise the
					// account keeps any accountStatus it already had.
					Map<String,Object> initAccountLoanMap =(Map<String, Object>) ((Map) globalMap.get("accountMap_loop")).get("accountLoanMap");
					if (initAccountLoanMap != null) {
						((Map) globalMap.get("accountMap_loop")).put("accountStatus", StringUtils.initObject(initAccountLoanMap.get("accountStatus"))); 
					}

					DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#callGetDroplistAction");
					// getDroplistAction runs in-process for this account's accountNo, and its
					// actionList is merged onto the account map. A failure there throws and ends
					// the whole summary as "N".
					accountMapMap.putAll(baseConstructToBalanceSummaryCallGetDroplistAction(globalMap));
			        DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#AddToNewMap");
			        Map<String,Object> subMapNew = (Map<String,Object>) globalMap.get("accountMapNew");
			        // A new map is made for each account. Only the fixed keys set below reach
			        // accountListTemp; anything else on the account, such as accountLoanMap or
			        // details, is left behind.
			        subMapNew = new HashMap<>();
			        globalMap.put("accountMapNew", subMapNew);
			        subMapNew.put("accountNo", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));
			        subMapNew.put("accountName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountName")));
			        subMapNew.put("accountType", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountType")));
			        subMapNew.put("accountTypeName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountTypeName")));
			        subMapNew.put("accountCurrency", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountCurrency")));
			        subMapNew.put("accountCurrencyName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountCurrencyName")));
			        subMapNew.put("accountBranch", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountBranch")));
			        subMapNew.put("accountBranchName", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountBranchName")));
			        subMapNew.put("accountAlias", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountAlias")));
			        subMapNew.put("tenant", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("tenant")));
			        subMapNew.put("accountStatus", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountStatus")));
			        subMapNew.put("currentBalance", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("currentBalance")));
			        subMapNew.put("availableBalance", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("availableBalance")));
					subMapNew.put("aggregateBalance", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("aggregateBalance")));
			        subMapNew.put("loanAmount", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("loanAmount")));
					subMapNew.put("outstandingAmount", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("outstandingAmount")));
			        // startDate and endDate are converted to longs from the account map itself,
			        // not from the details that were used for spkPeriod.
			        subMapNew.put("startDate", DateUtils.convertToLong(((Map) globalMap.get("accountMap_loop")).get("startDate")));
			        subMapNew.put("endDate", DateUtils.convertToLong(((Map) globalMap.get("accountMap_loop")).get("endDate")));
			        subMapNew.put("principalAmount", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("principalAmount")));
			        subMapNew.put("interestRate", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("interestRate")));
			        subMapNew.put("interestDue", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("interestDue")));
			        subMapNew.put("interestPaidToCustomer", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("interestPaidToCustomer")));
			        subMapNew.put("spkPeriod", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("spkPeriod")));
			        subMapNew.put("actionList", (List<Map<String,Object>>) ((Map) globalMap.get("accountMap_loop")).get("actionList"));
			        DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#Log1");
			        logger.debug("=== accountMapNew : " + StringUtils.convertToString(globalMap.get("accountMapNew")));
			        DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#AddToAccountListTemp");
			        List<Map<String,Object>> subListTemp = (List<Map<String,Object>>) globalMap.get("accountListTemp");
			        if (subListTemp == null) { subListTemp = new ArrayList<>(); }
			        globalMap.put("accountListTemp", subListTemp);
			        // accountListTemp ends with one flattened row per input account, in input
			        // order.
			        subListTemp.add((Map<String, Object>) globalMap.get("accountMapNew"));
			    }
			    globalMap.remove("accountMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#IniateAccountListNew");
			List<Map<String,Object>> accountListNew = (List<Map<String, Object>>) globalMap.get("accountListNew");
			accountListNew = new ArrayList<>();
			globalMap.put("accountListNew", accountListNew);
			// With a displayCurrency, only accounts in that currency are kept: "USD" over accounts
			// in USD, EUR and USD keeps two of them. Every temp row, kept or not, gets
			// displayCurrency stamped on it. Without a displayCurrency, accountListTemp is used
			// unchanged.
			if (globalMap.get("displayCurrency") != null) {
			    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#LoopingAccountList");
			    List<Map<String,Object>> accountListTempLoop = (List<Map<String, Object>>) globalMap.get("accountListTemp");
			    if (accountListTempLoop != null && accountListTempLoop.size() > 0) {
			        for (int accountListTempLoopCount = 0; accountListTempLoopCount < accountListTempLoop.size(); accountListTempLoopCount ++) {
			            Map<String,Object> accountListTempLoopMap = accountListTempLoop.get(accountListTempLoopCount);
			            globalMap.put("account_loop", accountListTempLoopMap);
			            DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#MappingDisplayCurrencyToAccount");
			            Map<String,Object> targetMap = (Map<String,Object>) globalMap.get("account_loop");
			            targetMap.put("displayCurrency", StringUtils.initObject(globalMap.get("displayCurrency")));
			            if (StringUtils.equals(accountListTempLoopMap.get("accountCurrency"), ((Map) globalMap.get("account_loop")).get("displayCurrency"))) {
			                DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#AddToNewAccountList");
			                List<Map<String,Object>> subListNew = (List<Map<String, Object>>) globalMap.get("accountListNew");
			                if (subListNew == null) { subListNew = new ArrayList<>(); }
			                globalMap.put("accountListNew", subListNew);
			                subListNew.add((Map<String, Object>) globalMap.get("account_loop"));
			            }
			        }
			        globalMap.remove("account_loop");
			    }
			}
			else {
			    DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#MappingToAccountListNew");
			    globalMap.put("accountListNew", ((List<Map<String,Object>>) globalMap.get("accountListTemp")));
			}
			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#GroupingAccountList");
			// splitList is given the keys accountTypeName and accountCurrency and puts each
			// group's members under accountList. The loop below reads accountTypeName from each
			// group.
			globalMap.put("accountGroupListNew", ListUtils.splitList((List<Map<String, Object>>) globalMap.get("accountListNew"), "accountTypeName;accountCurrency", "accountList"));
			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#InitiateAccountListCASA");
			List<Map<String,Object>> accountListCASA = (List<Map<String, Object>>) globalMap.get("accountListCASA");
			// Unlike accountListTemp and accountListNew, these three lists are reused when
			// globalMap already holds one under the same key, and new groups are appended to it.
			if (accountListCASA == null) { accountListCASA = new ArrayList<>(); }
			globalMap.put("accountListCASA", accountListCASA);
			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#InitiateAccountListLoan");
			List<Map<String,Object>> accountListLoan = (List<Map<String, Object>>) globalMap.get("accountListLoan");
			if (accountListLoan == null) { accountListLoan = new ArrayList<>(); }
			globalMap.put("accountListLoan", accountListLoan);
			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#InitiateAccountListTimeDeposit");
			List<Map<String,Object>> accountListTimeDeposit = (List<Map<String, Object>>) globalMap.get("accountListTimeDeposit");
			if (accountListTimeDeposit == null) { accountListTimeDeposit = new ArrayList<>(); }
			globalMap.put("accountListTimeDeposit", accountListTimeDeposit);
			DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#LoopingAccountListNew");
			List<Map<String,Object>> accountListNewLoop = (List<Map<String, Object>>) globalMap.get("accountGroupListNew");
			if (accountListNewLoop != null && accountListNewLoop.size() > 0) {
			    for (int accountListNewLoopCount = 0; accountListNewLoopCount < accountListNewLoop.size(); accountListNewLoopCount++) {
			        Map<String,Object> accountListNewLoopMap = accountListNewLoop.get(accountListNewLoopCount);
			        globalMap.put("account_loop", accountListNewLoopMap);
			        // Groups are sorted by their exact accountTypeName text: "Saving Account" and
			        // "Current Account" go to accountListCASA, "Loan Account" to accountListLoan
			        // and "Time Deposit" to accountListTimeDeposit. A group with any other name
			        // appears only in accountGroupListNew.
			        if (StringUtils.equals(accountListNewLoopMap.get("accountTypeName"), "Saving Account") || StringUtils.equals(accountListNewLoopMap.get("accountTypeName"), "Current Account")) {
			            DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#AddToListCASA");
			            List<Map<String,Object>> subListCASA = (List<Map<String, Object>>) globalMap.get("accountListCASA");
			            if (subListCASA == null) { subListCASA = new ArrayList<>(); }
			            globalMap.put("accountListCASA", subListCASA);
			            subListCASA.add((Map<String, Object>) globalMap.get("account_loop"));
			        }
			        if (StringUtils.equals(accountListNewLoopMap.get("accountTypeName"), "Loan Account")) {
			            DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#AddToListLoan");
			            List<Map<String,Object>> subListLoan = (List<Map<String, Object>>) globalMap.get("accountListLoan");
			            if (subListLoan == null) { subListLoan = new ArrayList<>(); }
			            globalMap.put("accountListLoan", subListLoan);
			            subListLoan.add((Map<String, Object>) globalMap.get("account_loop"));
			        }
			        if (StringUtils.equals(accountListNewLoopMap.get("accountTypeName"), "Time Deposit")) {
			            DebuggerUtils.addDebuggerFlag("constructToBalanceSummary#AddToListTimeDeposit");
			            List<Map<String,Object>> subListTimeDeposit = (List<Map<String, Object>>) globalMap.get("accountListTimeDeposit");
			            if (subListTimeDeposit == null) { subListTimeDeposit = new ArrayList<>(); }
			            globalMap.put("accountListTimeDeposit", subListTimeDeposit);
			            subListTimeDeposit.add((Map<String, Object>) globalMap.get("account_loop"));
			        }
			    }
			    globalMap.remove("account_loop");
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getAccoutListByUserAndType method to return element(s) of getAccoutListByUserAndType.
	 *
	 * @param inputVO GetAccoutListByUserAndTypeInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccoutListByUserAndTypeOutput The output of getAccoutListByUserAndType
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccoutListByUserAndTypeOutput getAccoutListByUserAndType(GetAccoutListByUserAndTypeInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccoutListByUserAndTypeOutput outputVO = new GetAccoutListByUserAndTypeOutput();
		// Also reached in-process from checkRadioButtonDisplayOption, which sets accountType on
		// the input VO.
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getAccoutListByUserAndType#callAppendWildcardToSearchCriteria");
			// accountType is wildcarded before the query, so "D" becomes "%D%", and putAll writes
			// that pattern back over accountType.
			globalMap.putAll(baseGetAccoutListByUserAndTypeCallAppendWildcardToSearchCriteria(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccoutListByUserAndType#GetAccountList");
			globalMap.put("listAccount", baseGetAccoutListByUserAndTypeGetAccountList(globalMap));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * checkRadioButtonDisplayOption method to return element(s) of checkRadioButtonDisplayOption.
	 *
	 * @param inputVO CheckRadioButtonDisplayOptionInput
	 * @param inputMap Map of input data for validation
	 * @return CheckRadioButtonDisplayOptionOutput The output of checkRadioButtonDisplayOption
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CheckRadioButtonDisplayOptionOutput checkRadioButtonDisplayOption(CheckRadioButtonDisplayOptionInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckRadioButtonDisplayOptionOutput outputVO = new CheckRadioButtonDisplayOptionOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			// Each lookup runs only when its trigger key is present. Both store their rows under
			// listAccount, so when both account and accountType are set, the second call's list
			// replaces the first.
			if (globalMap.get("account") != null) {
				DebuggerUtils.addDebuggerFlag("checkRadioButtonDisplayOption#callGetAccountListByUser");
				// The nested getAccountListByUser input carries only structure, corporateId and
				// userId. Its listAccount and status come back into this globalMap.
				globalMap.putAll(baseCheckRadioButtonDisplayOptionCallGetAccountListByUser(globalMap));
			}
			if (globalMap.get("accountType") != null) {
				DebuggerUtils.addDebuggerFlag("checkRadioButtonDisplayOption#callGetAccoutListByUserAndType");
				globalMap.putAll(baseCheckRadioButtonDisplayOptionCallGetAccoutListByUserAndType(globalMap));
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getAccountDetail method to return element(s) of getAccountDetail.
	 *
	 * @param inputVO GetAccountDetailInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccountDetailOutput The output of getAccountDetail
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountDetailOutput getAccountDetail(GetAccountDetailInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountDetailOutput outputVO = new GetAccountDetailOutput();
		// Also reached in-process from getAccountDebitByUserAndAccountNumber, which supplies
		// accountNo and dateFormat.
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getAccountDetail#GetAccountDetail");
			// The DAO detail row is stored first, and the current date string is added to that
			// same map afterwards.
			globalMap.put("accountDetail", baseGetAccountDetailGetAccountDetail(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountDetail#GenerateCurrentTimestamp");
			globalMap.put("currentTimestamp", WMSUtils.getCurrentTimestamp());
			DebuggerUtils.addDebuggerFlag("getAccountDetail#PCCCacheDataServiceGetTimezoneByUserId");
			// The timezone must be in globalMap before the conversion on the next step, which also
			// uses dateFormat from the input.
			globalMap.putAll(baseGetAccountDetailPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountDetail#ConvertCurrentTimestamp");
			globalMap.put("currentTimestampConvert", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currentTimestamp")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			DebuggerUtils.addDebuggerFlag("getAccountDetail#PutToAccountDetail");
			Map<String,Object> accountDetail = (Map<String,Object>) globalMap.get("accountDetail");
			// When the DAO returns null, a new map holding only currentDate is used as
			// accountDetail.
			if (accountDetail == null) { accountDetail = new HashMap<>(); }
			globalMap.put("accountDetail", accountDetail);
			accountDetail.put("currentDate", StringUtils.initObject(globalMap.get("currentTimestampConvert")));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}

	/**
	 * getListMonthAccountStatement method to return element(s) of getListMonthAccountStatement.
	 *
	 * @param inputVO GetListMonthAccountStatementInput
	 * @param inputMap Map of input data for validation
	 * @return GetListMonthAccountStatementOutput The output of getListMonthAccountStatement
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetListMonthAccountStatementOutput getListMonthAccountStatement(GetListMonthAccountStatementInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetListMonthAccountStatementOutput outputVO = new GetListMonthAccountStatementOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#GetLastMonth");
			// systemParameter's value sets how many months are listed. IntegerUtils converts it to
			// an Integer on the next step.
			Map<String, String> mapSystemParameter = (Map<String,String>) globalMap.get("systemParameter");
			if (mapSystemParameter != null) {
				globalMap.put("lastMonth", StringUtils.initObject(mapSystemParameter.get("value")));
			}
			DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#ConvertToInteger");
			globalMap.put("lastMonth", IntegerUtils.initObject(globalMap.get("lastMonth")));
			DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#CurrentTimestamp");
			// The reference time is taken once, so every month in the list is computed from the
			// same instant.
			globalMap.put("currentTimestamp", WMSUtils.getCurrentDate());
			DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#SetNewList");
			List<Map<String,Object>> monthList = (List<Map<String,Object>>) globalMap.get("monthList");
			// An existing monthList under the key is appended to rather than replaced.
			if (monthList == null) { monthList = new ArrayList<>(); }
			globalMap.put("monthList", monthList);
			DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#setCurrentLoop");
			globalMap.put("currentLoop", IntegerUtils.initObject(0));
			DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#LoopToGetListMonth");
			// Produces lastMonth entries, with currentLoop counting from 0. With lastMonth 3 the
			// entries are the current month and the two months before it, newest first. With
			// lastMonth 0 the list stays empty.
			while(IntegerUtils.lt(globalMap.get("currentLoop"), globalMap.get("lastMonth"))) {
				DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#PCCCacheDataServiceGetTimezoneByUserId");
				// The timezone lookup is a remote call made on every pass, so 3 entries mean 3
				// calls. Each call refreshes timezone, isSuccess and message in globalMap.
				globalMap.putAll(baseGetListMonthAccountStatementPCCCacheDataServiceGetTimezoneByUserId(globalMap));
				// Pass 0 formats the reference time directly, and its value is currentTimestamp as
				// a long.
				if (IntegerUtils.equals(globalMap.get("currentLoop"), 0)) {
				    DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#ConvertToStringLatestMonth");
				    globalMap.put("latestMonth", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currentTimestamp")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
				    DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#CreateNewMapLatestMonth");
				    Map<String,Object> mapOfMonth = (Map<String,Object>) globalMap.get("mapOfMonth");
				    mapOfMonth = new HashMap<>();
				    globalMap.put("mapOfMonth", mapOfMonth);
				    mapOfMonth.put("value", DateUtils.convertToLong(globalMap.get("currentTimestamp")));
				    mapOfMonth.put("text", StringUtils.initObject(globalMap.get("latestMonth")));
				    DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#AddToListMonthLatestMonth");
				    List<Map<String,Object>> subListLoop = (List<Map<String, Object>>) globalMap.get("monthList");
				    if (subListLoop == null) { subListLoop = new ArrayList<>(); }
				    globalMap.put("monthList", subListLoop);
				    subListLoop.add((Map<String, Object>) globalMap.get("mapOfMonth"));
				}
				else {
				    DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#ConvertToMinus1");
				    // Later passes negate the counter, so pass 2 gives -2, and DateUtils.addMonth
				    // moves the reference time back that many months.
				    globalMap.put("currentLoopMinus", IntegerUtils.initObject(globalMap.get("currentLoop")) * (-1));
				    DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#MinusThreeMonths");
				    globalMap.put("month", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("currentTimestamp")), (Integer)globalMap.get("currentLoopMinus")));
				    DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#ConvertToString");
				    globalMap.put("monthYearString", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("month")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
				    DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#CreateNewMapMonth");
				    Map<String,Object> mapOfMonth = (Map<String,Object>) globalMap.get("mapOfMonth");
				    mapOfMonth = new HashMap<>();
				    globalMap.put("mapOfMonth", mapOfMonth);
				    // Each entry holds value, the shifted time as a long, and text, its formatted
				    // form, in the same shape as the first entry.
				    mapOfMonth.put("value", DateUtils.convertToLong(globalMap.get("month")));
				    mapOfMonth.put("text", StringUtils.initObject(globalMap.get("monthYearString")));
				    DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#AddToListMonth");
				    List<Map<String,Object>> subListLoop = (List<Map<String, Object>>) globalMap.get("monthList");
				    if (subListLoop == null) { subListLoop = new ArrayList<>(); }
				    globalMap.put("monthList", subListLoop);
				    subListLoop.add((Map<String, Object>) globalMap.get("mapOfMonth"));
				}
				DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#AddCountToCurrentLoop");
				// The counter is read and incremented through IntegerUtils, and the while test
				// compares it with lastMonth again.
				globalMap.put("currentLoop", IntegerUtils.initObject(globalMap.get("currentLoop")) + 1);
				DebuggerUtils.addDebuggerFlag("getListMonthAccountStatement#end while");
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getAccountDebitByUserAndAccountNumber method to return element(s) of getAccountDebitByUserAndAccountNumber.
	 *
	 * @param inputVO GetAccountDebitByUserAndAccountNumberInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccountDebitByUserAndAccountNumberOutput The output of getAccountDebitByUserAndAccountNumber
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountDebitByUserAndAccountNumberOutput getAccountDebitByUserAndAccountNumber(GetAccountDebitByUserAndAccountNumberInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountDebitByUserAndAccountNumberOutput outputVO = new GetAccountDebitByUserAndAccountNumberOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAndAccountNumber#callGetAccountDetail");
			// Loads the detail through getAccountDetail in-process, which also stamps currentDate
			// on it. The result lands under accountDetail and structure.
			globalMap.putAll(baseGetAccountDebitByUserAndAccountNumberCallGetAccountDetail(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAndAccountNumber#GetFromCollection");
			Map<String, Object> mapAccountDetail = (Map<String,Object>) globalMap.get("accountDetail");
			if (mapAccountDetail != null) {
			    // isDebit is taken from the detail only when a detail came back. Otherwise
			    // globalMap keeps whatever isDebit it already held.
			    globalMap.put("isDebit", BooleanUtils.initObject(mapAccountDetail.get("isDebit")));
			}
			// The account is rejected only when BooleanUtils.equals matches isDebit to false. The
			// CommonException is caught below, so the output carries isSuccess "N" and the message
			// key text as its message.
			if (BooleanUtils.equals(globalMap.get("isDebit"), false)) {
			    DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAndAccountNumber#ThrowException");
			    throw new CommonException("{@lang.message.error.account.number.is.not.allow.to.make.debit.transaction}");
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getAllAccountList method to return element(s) of getAllAccountList.
	 *
	 * @param inputVO GetAllAccountListInput
	 * @param inputMap Map of input data for validation
	 * @return GetAllAccountListOutput The output of getAllAccountList
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllAccountListOutput outputVO = new GetAllAccountListOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getAllAccountList#GetAccountList");
			// All rows go straight to totalRecordList. This operation has no paging and no
			// wildcard step.
			globalMap.put("totalRecordList", baseGetAllAccountListGetAccountList(globalMap));
			DebuggerUtils.addDebuggerFlag("getAllAccountList#InitiateListAccountNew");
			List<Map<String,Object>> listAccountNew = (List<Map<String,Object>>) globalMap.get("listAccountNew");
			listAccountNew = new ArrayList<>();
			globalMap.put("listAccountNew", listAccountNew);
			DebuggerUtils.addDebuggerFlag("getAllAccountList#LoopingListAccount");
			List<Map<String,Object>> listAccountLoop = (List<Map<String,Object>>) globalMap.get("totalRecordList");
			if (listAccountLoop != null && listAccountLoop.size() > 0) {
			    for (int listAccountLoopCount = 0; listAccountLoopCount < listAccountLoop.size(); listAccountLoopCount++) {
			        Map<String,Object> listAccountLoopMap = listAccountLoop.get(listAccountLoopCount);
			        globalMap.put("account_loop", listAccountLoopMap);
			        DebuggerUtils.addDebuggerFlag("getAllAccountList#setAccountTypeGlobal");
			        Map<String,Object> targetMap = (Map<String,Object>) globalMap.get("account_loop");
			        targetMap.put("accountTypeGlobal", StringUtils.initObject(globalMap.get("accountType")));
			        DebuggerUtils.addDebuggerFlag("getAllAccountList#setID");
			        targetMap = (Map<String,Object>) globalMap.get("account_loop");
			        targetMap.put("_id", StringUtils.initObject(((Map) globalMap.get("account_loop")).get("accountNo")));
			        // Same filter as getAccountListForSearch: accountTypeGlobal was just set from
			        // the request's accountType, so a non-null value keeps only matching rows and
			        // a null value keeps all of them.
			        if (listAccountLoopMap.get("accountTypeGlobal") != null) {
			            if (StringUtils.equals(listAccountLoopMap.get("accountType"), globalMap.get("accountType"))) {
			                DebuggerUtils.addDebuggerFlag("getAllAccountList#AddToNewList");
			                List<Map<String,Object>> subListNew = (List<Map<String,Object>>) globalMap.get("listAccountNew");
			                if (subListNew == null) { subListNew = new ArrayList<>(); }
			                globalMap.put("listAccountNew", subListNew);
			                subListNew.add((Map<String, Object>) globalMap.get("account_loop"));
			            }
			        }
			        else {
			            DebuggerUtils.addDebuggerFlag("getAllAccountList#AddToList");
			            List<Map<String,Object>> subListNew = (List<Map<String,Object>>) globalMap.get("listAccountNew");
			            if (subListNew == null) { subListNew = new ArrayList<>(); }
			            globalMap.put("listAccountNew", subListNew);
			            subListNew.add((Map<String, Object>) globalMap.get("account_loop"));
			        }
			    }
			    globalMap.remove("account_loop");
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getAccountListDisplayOptionBalance method to return element(s) of getAccountListDisplayOptionBalance.
	 *
	 * @param inputVO GetAccountListDisplayOptionBalanceInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccountListDisplayOptionBalanceOutput The output of getAccountListDisplayOptionBalance
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountListDisplayOptionBalanceOutput getAccountListDisplayOptionBalance(GetAccountListDisplayOptionBalanceInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountListDisplayOptionBalanceOutput outputVO = new GetAccountListDisplayOptionBalanceOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			// With searchBy "accountType" the list is loaded from the DAO. For any other searchBy,
			// accountList must already have come in with the input.
			if (StringUtils.equals(globalMap.get("searchBy"), "accountType")) {
				DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalance#GetAccountListByType");
				globalMap.put("accountList", baseGetAccountListDisplayOptionBalanceGetAccountListByType(globalMap));
			}
			// A missing accountList throws a NullPointerException here and the call reports "N".
			// An empty list skips both steps, so no summary is built.
			if (((List<Map<String,Object>>) globalMap.get("accountList")).size() != 0) {
				DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalance#IntegrationApi");
				// The integration call sends accountList and channel. The accountList in its reply
				// replaces the one in globalMap, so the summary below works on the rows returned
				// by the balance-summary service.
				globalMap.putAll(baseGetAccountListDisplayOptionBalanceIntegrationApi(globalMap)); 
				DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalance#callConstructToBalanceSummary");
				// constructToBalanceSummary runs in-process and returns accountGroupListNew
				// together with the CASA, loan and time-deposit lists.
				globalMap.putAll(baseGetAccountListDisplayOptionBalanceCallConstructToBalanceSummary(globalMap));
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getAccountListDisplayOptionBalanceDownload method to return element(s) of getAccountListDisplayOptionBalanceDownload.
	 *
	 * @param inputVO GetAccountListDisplayOptionBalanceDownloadInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccountListDisplayOptionBalanceDownloadOutput The output of getAccountListDisplayOptionBalanceDownload
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountListDisplayOptionBalanceDownloadOutput getAccountListDisplayOptionBalanceDownload(GetAccountListDisplayOptionBalanceDownloadInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountListDisplayOptionBalanceDownloadOutput outputVO = new GetAccountListDisplayOptionBalanceDownloadOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			// With consolidatedFormat "N" the request describes a single account. Its top-level
			// fields are packed into accountMap and appended to accountList, and the list is
			// created if absent.
			if (StringUtils.equals(globalMap.get("consolidatedFormat"), "N")) {
				DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setAccountMap");
				Map<String,Object> accountMap = (Map<String, Object>) globalMap.get("accountMap");
				if (accountMap == null) { accountMap = new HashMap<>(); }
				globalMap.put("accountMap", accountMap);
				accountMap.put("accountAlias", StringUtils.initObject(globalMap.get("accountAlias")));
				accountMap.put("accountType", StringUtils.initObject(globalMap.get("accountType")));
				accountMap.put("accountCurrencyName", StringUtils.initObject(globalMap.get("accountCurrencyName")));
				accountMap.put("tenant", StringUtils.initObject(globalMap.get("tenant")));
				accountMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
				accountMap.put("accountBranch", StringUtils.initObject(globalMap.get("accountBranch")));
				accountMap.put("accountTypeName", StringUtils.initObject(globalMap.get("accountTypeName")));
				accountMap.put("accountName", StringUtils.initObject(globalMap.get("accountName")));
				accountMap.put("accountBranchName", StringUtils.initObject(globalMap.get("accountBranchName")));
				accountMap.put("_id", StringUtils.initObject(globalMap.get("_id")));
				accountMap.put("accountCurrency", StringUtils.initObject(globalMap.get("accountCurrency")));
				accountMap.put("accountStatus", StringUtils.initObject(globalMap.get("accountStatus")));
				DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setAccountMapToAccountList");
				List<Map<String,Object>> accountList = (List<Map<String, Object>>) globalMap.get("accountList");
				if (accountList == null) { accountList = new ArrayList<>(); }
				globalMap.put("accountList", accountList);
				accountList.add((Map<String, Object>) globalMap.get("accountMap"));
			}
			DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#LoggerData");
			logger.debug("accountMap============"+ StringUtils.convertToString(globalMap.get("accountMap")));
			logger.debug("accountList=============="+ StringUtils.convertToString(globalMap.get("accountList")));
			// Same two steps as getAccountListDisplayOptionBalance. With an empty accountList, the
			// three typed lists below are whatever globalMap already held.
			if (((List<Map<String,Object>>) globalMap.get("accountList")).size() != 0) {
				DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#IntegrationApi");
				globalMap.putAll(baseGetAccountListDisplayOptionBalanceDownloadIntegrationApi(globalMap));
				DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#callConstructToBalanceSummary");
				globalMap.putAll(baseGetAccountListDisplayOptionBalanceDownloadCallConstructToBalanceSummary(globalMap));
			}
			DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#loopingAccountListCASA");
			List<Map<String, Object>> accountListCASALoop = (List<Map<String, Object>>) globalMap.get("accountListCASA");
			// Each CASA group gets a totalCurrent, and each account's balance fields are formatted
			// with the pattern "0,000.00" for the download.
			if (accountListCASALoop != null && accountListCASALoop.size() > 0) {
			    for (int accountListCASALoopCount = 0; accountListCASALoopCount < accountListCASALoop.size(); accountListCASALoopCount++) {
			        Map<String,Object> accountListCASALoopMap = accountListCASALoop.get(accountListCASALoopCount);
			        globalMap.put("accountCasaMap_loop", accountListCASALoopMap);
			        DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setValueTotal");
			        Map<String, Object> accountCasaMap = (Map<String, Object>) globalMap.get("accountCasaMap_loop");
			        accountCasaMap.put("totalCurrent", BigDecimalUtils.initObject("0"));
			        DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#loopingAccountList");
			        List<Map<String, Object>> accountListLoop = (List<Map<String, Object>>) ((Map) globalMap.get("accountCasaMap_loop")).get("accountList");		
			        if (accountListLoop != null && accountListLoop.size() > 0) {
			            for (int accountListLoopCount = 0; accountListLoopCount < accountListLoop.size(); accountListLoopCount++) {
			                Map<String,Object> accountListLoopMap = accountListLoop.get(accountListLoopCount);
			                globalMap.put("accountMap_loop", accountListLoopMap);
			                DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#sumTotalCurrent");
			                Map<String, Object> targetMap = (Map<String, Object>) globalMap.get("accountCasaMap_loop");
			                // The sum reads the account's raw currentBalance before that field is
			                // formatted a few steps later. Swapping the order would feed the
			                // formatted value into the addition.
			                targetMap.put("totalCurrent", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("currentBalance")).add(BigDecimalUtils.initObject(((Map) globalMap.get("accountCasaMap_loop")).get("totalCurrent"))));
			                DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertTotalCurrent");
			                targetMap = (Map<String, Object>) globalMap.get("accountCasaMap_loop");
			                // totalCurrent is reformatted after every addition, so the next
			                // addition reads the formatted value back through
			                // BigDecimalUtils.initObject.
			                targetMap.put("totalCurrent", BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountCasaMap_loop")).get("totalCurrent")),"0,000.00"));
			                // The two branches are exact opposites, so exactly one runs: a present
			                // balance is formatted, and a null one becomes
			                // BigDecimalUtils.initObject("0.00") instead of a formatted value.
			                if (accountListLoopMap.get("currentBalance") != null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertCurrentBalance");
			                    targetMap = (Map<String, Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("currentBalance",BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("currentBalance")),"0,000.00"));
			                }
			                else if (accountListLoopMap.get("currentBalance") == null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setCurrentBalanceIsNull");
			                    targetMap = (Map<String, Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("currentBalance",BigDecimalUtils.initObject("0.00"));
			                }
			                // availableBalance follows the same present-or-null rule as
			                // currentBalance.
			                if (accountListLoopMap.get("availableBalance") != null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertAvailableBalance");
			                    targetMap = (Map<String, Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("availableBalance",BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("availableBalance")),"0,000.00"));
			                }
			                else if (accountListLoopMap.get("availableBalance") == null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setAvailableBalance");
			                    targetMap = (Map<String, Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("availableBalance",BigDecimalUtils.initObject("0.00"));
			                }
			                // aggregateBalance follows the same rule as well.
			                if (accountListLoopMap.get("aggregateBalance") != null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertAggregateBalance");
			                    targetMap = (Map<String, Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("aggregateBalance",BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("aggregateBalance")),"0,000.00"));
			                }
			                else if (accountListLoopMap.get("aggregateBalance") == null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setaggregateBalance");
			                    targetMap = (Map<String, Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("aggregateBalance",BigDecimalUtils.initObject("0.00"));
			                }	
			            }
			            globalMap.remove("accountMap_loop");
			        }
			    }
			    globalMap.remove("accountCasaMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#loopingAccountListTimeDeposit");
			List<Map<String, Object>> accountListTimeDepositLoop = (List<Map<String, Object>>) globalMap.get("accountListTimeDeposit");
			if (accountListTimeDepositLoop != null && accountListTimeDepositLoop.size() > 0) {
			    for (int accountListTimeDepositLoopCount = 0; accountListTimeDepositLoopCount < accountListTimeDepositLoop.size(); accountListTimeDepositLoopCount++) {
			        Map<String,Object> accountListTimeDepositLoopMap = accountListTimeDepositLoop.get(accountListTimeDepositLoopCount);
			        globalMap.put("timeDepositMap_loop", accountListTimeDepositLoopMap);
			        DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setTotal");
			        Map<String,Object> targetMap = (Map<String,Object>) globalMap.get("timeDepositMap_loop");
			        // Each time-deposit group gets three totals that start at zero.
			        targetMap.put("totalPrincipal", BigDecimalUtils.initObject("0"));
			        targetMap.put("totalInterestDue", BigDecimalUtils.initObject("0"));
			        targetMap.put("totalInterestPaidToCustomer", BigDecimalUtils.initObject("0"));
			        DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#loopingAccountListDeposit");
			        List<Map<String, Object>> accountListTimeDepositLoopList = (List<Map<String, Object>>) ((Map) globalMap.get("timeDepositMap_loop")).get("accountList");
			        if (accountListTimeDepositLoopList != null && accountListTimeDepositLoopList.size() > 0) {
			            for (int accountListTimeDepositLoopListCount = 0; accountListTimeDepositLoopListCount < accountListTimeDepositLoopList.size(); accountListTimeDepositLoopListCount++) {
			                Map<String,Object> accountListTimeDepositLoopListMap = accountListTimeDepositLoopList.get(accountListTimeDepositLoopListCount);
			                globalMap.put("accountMap_loop", accountListTimeDepositLoopListMap);
			                DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#sumTotalPrincipalAmount");
			                targetMap = (Map<String,Object>) globalMap.get("timeDepositMap_loop");
			                // The three totals add the raw amounts before each amount is formatted
			                // below. Unlike totalCurrent, they are not reformatted, so they stay
			                // plain sums.
			                targetMap.put("totalPrincipal", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("principalAmount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("timeDepositMap_loop")).get("totalPrincipal"))));
			                DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#sumTotalInterest");
			                targetMap = (Map<String,Object>) globalMap.get("timeDepositMap_loop");
			                targetMap.put("totalInterestDue", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("interestDue")).add(BigDecimalUtils.initObject(((Map) globalMap.get("timeDepositMap_loop")).get("totalInterestDue"))));
			                DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#sumTotalInterestPaid");
			                targetMap = (Map<String,Object>) globalMap.get("timeDepositMap_loop");
			                targetMap.put("totalInterestPaidToCustomer", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("interestPaidToCustomer")).add(BigDecimalUtils.initObject(((Map) globalMap.get("timeDepositMap_loop")).get("totalInterestPaidToCustomer"))));
			                // principalAmount, interestDue and interestPaidToCustomer are each
			                // formatted when present and replaced with "0.00" when null.
			                if (accountListTimeDepositLoopListMap.get("principalAmount") != null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertPrincipalAmount");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("principalAmount",BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("principalAmount")),"0,000.00"));
			                }
			                else if (accountListTimeDepositLoopListMap.get("principalAmount") == null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setprincipalAmountIsNull");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("principalAmount",BigDecimalUtils.initObject("0.00"));
			                }
			                if (accountListTimeDepositLoopListMap.get("interestDue") != null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertInterestDue");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("interestDue",BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("interestDue")),"0,000.00"));
			                }
			                else if (accountListTimeDepositLoopListMap.get("interestDue") == null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setinterestDue");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("interestDue",BigDecimalUtils.initObject("0.00"));
			                }
			                if (accountListTimeDepositLoopListMap.get("interestPaidToCustomer") != null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertInterestPaidToCustomer");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("interestPaidToCustomer",BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("interestPaidToCustomer")),"0,000.00"));
			                }
			                else if (accountListTimeDepositLoopListMap.get("interestPaidToCustomer") == null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setinterestPaidToCustomer");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("interestPaidToCustomer",BigDecimalUtils.initObject("0.00"));
			                }	 
			            }
			            globalMap.remove("accountMap_loop");
			        }
			    }	
			    globalMap.remove("timeDepositMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#loopingAccountListLoan");
			List<Map<String, Object>> accountListLoanLoop = (List<Map<String, Object>>) globalMap.get("accountListLoan");
			if (accountListLoanLoop != null && accountListLoanLoop.size() > 0) {
			    for (int accountListLoanLoopCount = 0; accountListLoanLoopCount < accountListLoanLoop.size(); accountListLoanLoopCount++) {
			        Map<String,Object> accountListLoanLoopMap = accountListLoanLoop.get(accountListLoanLoopCount);
			        globalMap.put("accountListLoanMap_loop", accountListLoanLoopMap);
			        DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setTotalValue");
			        Map<String,Object> targetMap = (Map<String,Object>) globalMap.get("accountListLoanMap_loop");
			        // Each loan group gets two totals that start at zero.
			        targetMap.put("totalPlatfon", BigDecimalUtils.initObject("0"));
			        targetMap.put("totalOutstanding", BigDecimalUtils.initObject("0"));
			        DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#loopingAccountLoan");
			        List<Map<String, Object>> accountListLoanLoopList = (List<Map<String, Object>>) ((Map) globalMap.get("accountListLoanMap_loop")).get("accountList");
			        if (accountListLoanLoopList != null && accountListLoanLoopList.size() > 0) {
			            for (int accountListLoanLoopListCount = 0; accountListLoanLoopListCount < accountListLoanLoopList.size(); accountListLoanLoopListCount++) {
	            	        Map<String,Object> accountListLoanLoopListMap = accountListLoanLoopList.get(accountListLoanLoopListCount);
	            	        globalMap.put("accountMap_loop", accountListLoanLoopListMap);
	            	        DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#sumTotalOutstanding");
	            	        targetMap = (Map<String,Object>) globalMap.get("accountListLoanMap_loop");
	            	        // totalOutstanding adds the raw outstandingAmount and is then
	            	        // reformatted after each addition, the same pattern as totalCurrent.
	            	        targetMap.put("totalOutstanding", BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("outstandingAmount")).add(BigDecimalUtils.initObject(((Map) globalMap.get("accountListLoanMap_loop")).get("totalOutstanding"))));
	            	        DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertTotalOutstanding");
	            	        targetMap = (Map<String,Object>) globalMap.get("accountListLoanMap_loop");
	            	        targetMap.put("totalOutstanding", BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountListLoanMap_loop")).get("totalOutstanding")),"0,000.00"));
	            	        // outstandingAmount and platfon on each loan account are formatted
	            	        // when present and replaced with "0.00" when null.
	            	        if (accountListLoanLoopListMap.get("outstandingAmount") != null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertOutstandingAmount");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("outstandingAmount",BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("outstandingAmount")),"0,000.00"));
			                }
			                else if (accountListLoanLoopListMap.get("outstandingAmount") == null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setoutStanding");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("outstandingAmount",BigDecimalUtils.initObject("0.00"));
			                }
			                if (accountListLoanLoopListMap.get("platfon") != null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#convertplatfon");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("platfon",BigDecimalUtils.decimalFormat(BigDecimalUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("platfon")),"0,000.00"));
			                }
			                else if (accountListLoanLoopListMap.get("platfon") == null){
			                    DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setPlatfonIfPlatfonIsNull");
			                    targetMap = (Map<String,Object>) globalMap.get("accountMap_loop");
			                    targetMap.put("platfon",BigDecimalUtils.initObject("0.00"));
			                }	
			            }
			            globalMap.remove("accountMap_loop");
			        }
			    }
			    globalMap.remove("accountListLoanMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setCollectDataMap");
			// collectDataMap bundles the three processed lists with corporateName. An existing map
			// under the key is reused.
			Map<String, Object> collectDataMap = (Map<String, Object>) globalMap.get("collectDataMap");
			if (collectDataMap == null) { collectDataMap = new HashMap<>(); }
			globalMap.put("collectDataMap", collectDataMap);
			collectDataMap.put("accountListCASA", (List<Map<String, Object>>) globalMap.get("accountListCASA"));
			collectDataMap.put("accountListLoan", (List<Map<String, Object>>) globalMap.get("accountListLoan"));
			collectDataMap.put("accountListTimeDeposit", (List<Map<String, Object>>) globalMap.get("accountListTimeDeposit"));
			collectDataMap.put("corporateName", StringUtils.initObject(globalMap.get("corporateName")));
			DebuggerUtils.addDebuggerFlag("getAccountListDisplayOptionBalanceDownload#setCollectData");
			List<Map<String,Object>> collectData = (List<Map<String, Object>>) globalMap.get("collectData");
			if (collectData == null) { collectData = new ArrayList<>(); }
			globalMap.put("collectData", collectData);
			// collectData receives one bundle per call, appended to any list already in globalMap.
			collectData.add((Map<String, Object>) globalMap.get("collectDataMap"));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * getAccountDebitByUserAccountNumberMenuAndService method to return element(s) of getAccountDebitByUserAccountNumberMenuAndService.
	 *
	 * @param inputVO GetAccountDebitByUserAccountNumberMenuAndServiceInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccountDebitByUserAccountNumberMenuAndServiceOutput The output of getAccountDebitByUserAccountNumberMenuAndService
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountDebitByUserAccountNumberMenuAndServiceOutput getAccountDebitByUserAccountNumberMenuAndService(GetAccountDebitByUserAccountNumberMenuAndServiceInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountDebitByUserAccountNumberMenuAndServiceOutput outputVO = new GetAccountDebitByUserAccountNumberMenuAndServiceOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#InitAccountDetail");
			Map<String, Object> initialAccountDetail = (Map<String, Object>) globalMap.get("accountDetail");
			// accountDetail is reset to an empty map, then replaced on the next step by the DAO
			// result.
			initialAccountDetail = new HashMap<>();
			globalMap.put("accountDetail", initialAccountDetail);
			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#GetAccountDetail");
			globalMap.put("accountDetail", baseGetAccountDebitByUserAccountNumberMenuAndServiceGetAccountDetail(globalMap));
			// An empty detail map takes the rejection path. A null result throws a
			// NullPointerException on isEmpty and reports "N".
			if (((Map<String, Object>) globalMap.get("accountDetail")).isEmpty()) {
			    DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#PCCMenuServiceGetServiceNameByServiceCode");
			    // The service name is looked up remotely by serviceCode, channelTenantId and
			    // menuCode, and it completes the error text.
			    globalMap.putAll(baseGetAccountDebitByUserAccountNumberMenuAndServicePCCMenuServiceGetServiceNameByServiceCode(globalMap));
			    DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#SetErrorMessage");
			    // The message is built from placeholder tokens. With serviceName "X" it reads
			    // "{@lang.message.source.account.number.has.no.granted.access} {@X}
			    // {@lang.service}". The thrown CommonException ends as isSuccess "N" with that
			    // text.
			    globalMap.put("errorMessage", StringUtils.initObject("{@lang.message.source.account.number.has.no.granted.access} "));
			    DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#ConcatErrorMessage");
			    globalMap.put("errorMessage", StringUtils.initObject(globalMap.get("errorMessage")).concat("{@"));
			    globalMap.put("errorMessage", ((String)globalMap.get("errorMessage")).concat(StringUtils.initObject(globalMap.get("serviceName"))));
			    globalMap.put("errorMessage", ((String)globalMap.get("errorMessage")).concat("}"));
			    globalMap.put("errorMessage", ((String)globalMap.get("errorMessage")).concat(" {@lang.service}"));
			    DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#ThrowException1");
			    throw new CommonException(String.valueOf(globalMap.get("errorMessage")));
			}
			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#GenerateCurrentTimestamp");
			// Timestamp, timezone and conversion run in the same order as in getAccountDetail, and
			// the converted string is stored on the detail as currentDate.
			globalMap.put("currentTimestamp", WMSUtils.getCurrentTimestamp());
			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#PCCCacheDataServiceGetTimezoneByUserId");
			globalMap.putAll(baseGetAccountDebitByUserAccountNumberMenuAndServicePCCCacheDataServiceGetTimezoneByUserId(globalMap));
			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#ConvertCurrentTimestamp");
			globalMap.put("currentTimestampConvert", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("currentTimestamp")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#PutToAccountDetail");
			Map<String,Object> accountDetail = (Map<String,Object>) globalMap.get("accountDetail");
			if (accountDetail == null) { accountDetail = new HashMap<>(); }
			globalMap.put("accountDetail", accountDetail);
			accountDetail.put("currentDate", StringUtils.initObject(globalMap.get("currentTimestampConvert")));
			DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#GetFromCollection");
			Map<String, Object> mapAccountDetail = (Map<String,Object>) globalMap.get("accountDetail");
			if (mapAccountDetail != null) {
			    globalMap.put("isDebit", BooleanUtils.initObject(mapAccountDetail.get("isDebit")));
			}
			// Same debit rule as getAccountDebitByUserAndAccountNumber, but it reads the DAO
			// detail directly rather than going through getAccountDetail.
			if (BooleanUtils.equals(globalMap.get("isDebit"), false)) {
			    DebuggerUtils.addDebuggerFlag("getAccountDebitByUserAccountNumberMenuAndService#ThrowException");
			    throw new CommonException("{@lang.message.error.account.number.is.not.allow.to.make.debit.transaction}");
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	

	/**
	 * getDetailsAndConcatDate method to return element(s) of getDetailsAndConcatDate.
	 *
	 * @param inputVO GetDetailsAndConcatDateInput
	 * @param inputMap Map of input data for validation
	 * @return GetDetailsAndConcatDateOutput The output of getDetailsAndConcatDate
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailsAndConcatDateOutput getDetailsAndConcatDate(GetDetailsAndConcatDateInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDetailsAndConcatDateOutput outputVO = new GetDetailsAndConcatDateOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#Log");
			logger.debug("details"+ StringUtils.convertToString(globalMap.get("details")));		
			DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#PCCCacheDataServiceGetTimezoneByUserId");
		 	// The timezone is fetched before the loop because every date conversion in it uses
		 	// timezone and dateFormat.
		 	globalMap.putAll(baseGetDetailsAndConcatDatePCCCacheDataServiceGetTimezoneByUserId(globalMap));
		 	DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#Logtimezone");
			logger.debug("timezone"+ StringUtils.convertToString(globalMap.get("timezone")));	
			DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#getStartTimeAndTime");
			List<Map<String, Object>> startTimeAndTimeMapLoop = (List<Map<String, Object>>) globalMap.get("details");
			if (startTimeAndTimeMapLoop != null && startTimeAndTimeMapLoop.size() > 0) {
			    for (int startTimeAndTimeMapLoopCount = 0; startTimeAndTimeMapLoopCount < startTimeAndTimeMapLoop.size(); startTimeAndTimeMapLoopCount++) {
			        Map<String,Object> startTimeAndTimeMapLoopMap = startTimeAndTimeMapLoop.get(startTimeAndTimeMapLoopCount);
			        globalMap.put("startTimeAndTimeMap_loop", startTimeAndTimeMapLoopMap);
			        DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#convertStartTimeZoneToString");
			        Map<String,Object> targetMap = (Map<String,Object>) globalMap.get("startTimeAndTimeMap_loop");
			        // Each details row gets startTimeConvert and endTimeConvert, made from its
			        // startDate and endDate.
			        targetMap.put("startTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("startTimeAndTimeMap_loop")).get("startDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			        DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#LogstartTimeConvert");
			        logger.debug("startTimeConvert"+ StringUtils.convertToString(((Map) globalMap.get("startTimeAndTimeMap_loop")).get("startTimeConvert")));	
			        DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#convertEndTimeToString");
			        targetMap = (Map<String,Object>) globalMap.get("startTimeAndTimeMap_loop");
			        targetMap.put("endTimeConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("startTimeAndTimeMap_loop")).get("endDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			        DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#LogendTimeConvert");
			        logger.debug("endTimeConvert"+ StringUtils.convertToString(((Map) globalMap.get("startTimeAndTimeMap_loop")).get("endTimeConvert")));	
			        DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#concatStartTimeAndTime");
			        targetMap = (Map<String,Object>) globalMap.get("startTimeAndTimeMap_loop");
			        // startTimeAndEndTime is the start text, then " - ", then the end text, for
			        // example "A - B".
			        targetMap.put("startTimeAndEndTime", StringUtils.initObject(((Map) globalMap.get("startTimeAndTimeMap_loop")).get("startTimeConvert")).concat(" - "));
			        targetMap = (Map<String,Object>) globalMap.get("startTimeAndTimeMap_loop");
			        targetMap.put("startTimeAndEndTime", ((String)((Map) globalMap.get("startTimeAndTimeMap_loop")).get("startTimeAndEndTime")).concat(StringUtils.initObject(((Map) globalMap.get("startTimeAndTimeMap_loop")).get("endTimeConvert"))));
			        DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#Loga");
			        logger.debug("startTimeAndEndTime"+ StringUtils.convertToString(((Map) globalMap.get("startTimeAndTimeMap_loop")).get("startTimeAndEndTime")));	
			    }
			    globalMap.remove("startTimeAndTimeMap_loop");
			}
			DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#setDetails");
			// returnData is the same details list that was changed in place above, not a copy.
			globalMap.put("returnData", ((List<Map<String, Object>>) globalMap.get("details")));
			DebuggerUtils.addDebuggerFlag("getDetailsAndConcatDate#LogReturnData");
			logger.debug("returnData"+ StringUtils.convertToString(globalMap.get("returnData")));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	

	/**
	 * getDroplistAction method to return element(s) of getDroplistAction.
	 *
	 * @param inputVO GetDroplistActionInput
	 * @param inputMap Map of input data for validation
	 * @return GetDroplistActionOutput The output of getDroplistAction
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDroplistActionOutput getDroplistAction(GetDroplistActionInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDroplistActionOutput outputVO = new GetDroplistActionOutput();
		// Also reached once for each account from constructToBalanceSummary, whose helper fills
		// accountNo, userId, corporateId and channelTenantId.
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getDroplistAction#GetListAction");
			// The DAO receives globalMap with the input VO's fields already copied in, and the
			// result becomes actionList.
			globalMap.put("actionList", baseGetDroplistActionGetListAction(globalMap));

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}

	/**
	 * getAccountListByAccountType method to return element(s) of getAccountListByAccountType.
	 *
	 * @param inputVO GetAccountListByAccountTypeInput
	 * @param inputMap Map of input data for validation
	 * @return GetAccountListByAccountTypeOutput The output of getAccountListByAccountType
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetAccountListByAccountTypeOutput getAccountListByAccountType(GetAccountListByAccountTypeInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		// Unlike the other operations, this one uses REQUIRED propagation, so it starts a
		// transaction when called without one.
		GetAccountListByAccountTypeOutput outputVO = new GetAccountListByAccountTypeOutput();
		Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		// If validation failed, return the result
		if ("N".equals(globalMap.get(IS_SUCCESS))) {

			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map
			copyVOToMap(inputVO, globalMap);


			// Only searchBy "accountType" queries the DAO. Otherwise accountList is returned as
			// the input supplied it.
			if (StringUtils.equals(globalMap.get("searchBy"), "accountType")) {
				DebuggerUtils.addDebuggerFlag("getAccountListByAccountType#GetAccountListByType");
				globalMap.put("accountList", baseGetAccountListByAccountTypeGetAccountListByType(globalMap));
			}

			// Copy Map to VO
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}	
		}
		catch (Exception ex) {

			logger.error(ERROR, ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;		
	}
	
	/**
	 * Performs the getAccountListByUser.callAppendWildcardToSearchCriteria service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call appendWildcardToSearchCriteria service
	 * @throws Exception
	 */
	private Map baseGetAccountListByUserCallAppendWildcardToSearchCriteria(Map globalMap) throws Exception {
		
		// In-process call pattern shared by every base*Call* helper: fill an input VO from
		// globalMap, call the public method with globalMap as its inputMap, and on any status but
		// "N" return the chosen output fields for the caller to putAll. Status "N" becomes a
		// CommonException carrying the callee's message.
		Map result = new HashMap();
        
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// accountNo is sent as the search criteria, and the result maps the pattern back to the
		// accountNo key.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNo")));

		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		// A null status also counts as success, because only "N" is tested.
		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("accountNo", outputVO.getSearchCriteria());
			// Status and message are also written straight into globalMap, so the caller's
			// copyMapToVO picks them up.
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());

			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccountListByUser.callAppendWildcardToAccountName service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call appendWildcardToSearchCriteria service
	 * @throws Exception
	 */
	private Map baseGetAccountListByUserCallAppendWildcardToAccountName(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Same pattern, sending accountName through the wildcard call and mapping it back to
		// accountName.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountName")));

		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("accountName", outputVO.getSearchCriteria());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());

			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccountListByUser.getAccountList service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountList service
	 * @throws Exception
	 */
	private List baseGetAccountListByUserGetAccountList(Map globalMap) throws Exception {

		List result = new ArrayList();

		// The initial empty list is replaced, so a null from the DAO reaches the caller as null.
		result = appDao.baseGetAccountListByUserGetAccountList(globalMap);

		return result;
	}
	
	/**
	 * Performs the getAccountListForSearch.callAppendWildcardToAccountNo service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call appendWildcardToSearchCriteria service
	 * @throws Exception
	 */
	private Map baseGetAccountListForSearchCallAppendWildcardToAccountNo(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// Unlike the getAccountListByUser helpers, this one returns only the pattern. Structure,
		// isSuccess and message in globalMap stay as they were.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNo")));

		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put("accountNo", outputVO.getSearchCriteria());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccountListForSearch.callAppendWildcardToAccountName service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call appendWildcardToSearchCriteria service
	 * @throws Exception
	 */
	private Map baseGetAccountListForSearchCallAppendWildcardToAccountName(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// accountName is sent through the same wildcard call and returned under its own key.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountName")));

		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put("accountName", outputVO.getSearchCriteria());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccountListForSearch.getAccountList service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountList service
	 * @throws Exception
	 */
	private List baseGetAccountListForSearchGetAccountList(Map globalMap) throws Exception {

		List result = new ArrayList();

		// Runs while currentPage holds the multiplied offset set by getAccountListForSearch.
		result = appDao.baseGetAccountListForSearchGetAccountList(globalMap);

		return result;
	}
	
	/**
	 * Performs the getAccountListForSearch.getTotalData service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getTotalData service
	 * @throws Exception
	 */
	private List baseGetAccountListForSearchGetTotalData(Map globalMap) throws Exception {

		List result = new ArrayList();

		// Runs with the same globalMap, and so with the same wildcard patterns and offset, as the
		// page query just before it.
		result = appDao.baseGetAccountListForSearchGetTotalData(globalMap);

		return result;
	}
	
	/**
	 * Performs the getAccountListForSearch.pagehelperservicecalculateTotalPage service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call pagehelperservicecalculateTotalPage service
	 * @throws Exception
	 */
	private Map baseGetAccountListForSearchPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		
        Map result = new HashMap();

        Map mapInput = new HashMap();

        // totalRecord and pageSize are converted through IntegerUtils before they are sent.
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

		// STRUCTURE is the same "structure" key, so this put replaces the converted value set
		// above with the raw one.
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		// Timing values and ancestorList are forwarded exactly as globalMap holds them.
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
        // callService is addressed by service and method name, and mapInput fills both argument
        // slots. The reply is a map carrying isSuccess, message and totalPage.
        Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            // Only totalPage is returned. The remote status is not written into globalMap.
            result.put("totalPage", mapOutput.get("totalPage"));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}
	
	/**
	 * Performs the getAccountListForSearch.pagehelperserviceconvertToDataTable service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call pagehelperserviceconvertToDataTable service
	 * @throws Exception
	 */
	private Map baseGetAccountListForSearchPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		
        Map result = new HashMap();

        Map mapInput = new HashMap();

        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// tableData is the filtered listAccountNew, and currentPage is the page index that was
		// restored after the queries.
		mapInput.put("tableData", (List)globalMap.get("listAccountNew"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));

		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
        Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            result.put("structure", mapOutput.get(STRUCTURE));
            // The service's returnMap becomes accountMap in globalMap, and its status and message
            // also go into globalMap.
            result.put("accountMap", mapOutput.get("returnMap"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}
	
	/**
	 * Performs the getListAccountType.getListAccountType service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getListAccountType service
	 * @throws Exception
	 */
	private List baseGetListAccountTypeGetListAccountType(Map globalMap) throws Exception {

		List result = new ArrayList();

		result = appDao.baseGetListAccountTypeGetListAccountType(globalMap);
		// Forces a success status and an empty message for getListAccountType.
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "");
		return result;
	}
	
	/**
	 * Performs the getListCurrency.getListCurrency service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getListCurrency service
	 * @throws Exception
	 */
	private List baseGetListCurrencyGetListCurrency(Map globalMap) throws Exception {

		List result = new ArrayList();

		result = appDao.baseGetListCurrencyGetListCurrency(globalMap);

		return result;
	}
	
	/**
	 * Performs the constructToBalanceSummary.PCCCacheDataServicegetTimezoneByUserId service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getTimezoneByUserId service
	 * @throws Exception
	 */
	private Map baseConstructToBalanceSummaryPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		
		// Remote call pattern shared by every MetaTopic helper: POST a body map, attach headers
		// built from the timing keys and ancestorList, and read isSuccess from the reply body.
		Map mapInput = new HashMap();
		
		mapInput.put(STRUCTURE, globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
		
		Map header = new HashMap();

		// String.valueOf turns a missing value into the text "null", so every header is present
		// even when globalMap lacks the key.
		header.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		header.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		header.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		
		// The header map goes through the inherited checksum before it is attached to the request.
		param.setRequestHeaderMapping(checksum(header));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        // A null body would throw on the next line, and the calling method would report "N".
        Map mapOutput = response.getBody();
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            // Only timezone is returned. isSuccess and message are written into globalMap
            // directly.
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}

	/**
	 * Performs the constructToBalanceSummary.getAccountStatus1 service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountStatus1 service
	 * @throws Exception
	 */
	private Map baseConstructToBalanceSummaryGetAccountStatus1(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		// The query runs while accountMap_loop in globalMap points at the account currently being
		// summarized.
		result = appDao.baseConstructToBalanceSummaryGetAccountStatus1(globalMap); 

		return result;
	}
	
	/**
	 * Performs the constructToBalanceSummary.callGetDroplistAction service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call callGetDroplistAction service
	 * @throws Exception
	 */
	private Map baseConstructToBalanceSummaryCallGetDroplistAction(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		GetDroplistActionInput inputVO = new GetDroplistActionInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		// accountNo comes from accountMap_loop, which is set only inside
		// constructToBalanceSummary's account loop. Without it, this cast-and-get throws.
		inputVO.setAccountNo(StringUtils.initObject(((Map<String,Object>) globalMap.get("accountMap_loop")).get("accountNo")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

		GetDroplistActionOutput outputVO = this.getDroplistAction(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			// Only actionList is returned, and the caller merges it onto the account map rather
			// than into globalMap.
			result.put("actionList", outputVO.getActionList());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccoutListByUserAndType.callAppendWildcardToSearchCriteria service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call appendWildcardToSearchCriteria service
	 * @throws Exception
	 */
	private Map baseGetAccoutListByUserAndTypeCallAppendWildcardToSearchCriteria(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// accountType goes through the wildcard call, so the type filter becomes a pattern.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountType")));

		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("accountType", outputVO.getSearchCriteria());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccoutListByUserAndType.getAccountList service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountList service
	 * @throws Exception
	 */
	private List baseGetAccoutListByUserAndTypeGetAccountList(Map globalMap) throws Exception {

		List result = new ArrayList();

		result = appDao.baseGetAccoutListByUserAndTypeGetAccountList(globalMap);

		return result;
	}
	
	/**
	 * Performs the checkRadioButtonDisplayOption.callGetAccountListByUser service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountListByUser service
	 * @throws Exception
	 */
	private Map baseCheckRadioButtonDisplayOptionCallGetAccountListByUser(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		GetAccountListByUserInput inputVO = new GetAccountListByUserInput();
		
		// No accountNo or accountName is set on the nested input.
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));

		GetAccountListByUserOutput outputVO = this.getAccountListByUser(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());
			// The nested listAccount is returned. Both checkRadioButtonDisplayOption helpers use
			// this key, so the later call wins.
			result.put("listAccount", outputVO.getListAccount());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the checkRadioButtonDisplayOption.callGetAccoutListByUserAndType service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccoutListByUserAndType service
	 * @throws Exception
	 */
	private Map baseCheckRadioButtonDisplayOptionCallGetAccoutListByUserAndType(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		GetAccoutListByUserAndTypeInput inputVO = new GetAccoutListByUserAndTypeInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		// accountType is the only field this input adds beyond the getAccountListByUser helper's
		// input.
		inputVO.setAccountType(StringUtils.initObject(globalMap.get("accountType")));

		GetAccoutListByUserAndTypeOutput outputVO = this.getAccoutListByUserAndType(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());
			result.put("listAccount", outputVO.getListAccount());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccountDetail.getAccountDetail service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountDetail service
	 * @throws Exception
	 */
	private Map baseGetAccountDetailGetAccountDetail(Map globalMap) throws Exception {

		Map result = new HashMap();
        // A null DAO result reaches getAccountDetail as null, and that method then substitutes a
        // new map.
        result = appDao.baseGetAccountDetailGetAccountDetail(globalMap); 

		return result;	

	}
	
	/**
	 * Performs the getAccountDetail.PCCCacheDataServicegetTimezoneByUserId service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getTimezoneByUserId service
	 * @throws Exception
	 */
	private Map baseGetAccountDetailPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		
		// Same remote timezone lookup as the constructToBalanceSummary helper; only the calling
		// operation differs.
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		
		Map mapInput = new HashMap();
		
		mapInput.put(STRUCTURE, globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
		
		Map header = new HashMap();

		header.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		header.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		header.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		
		param.setRequestHeaderMapping(checksum(header));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}
	
	/**
	 * Performs the getListMonthAccountStatement.PCCCacheDataServicegetTimezoneByUserId service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getTimezoneByUserId service
	 * @throws Exception
	 */
	private Map baseGetListMonthAccountStatementPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		
		// Called on every loop pass of getListMonthAccountStatement, so the lookup repeats once
		// per listed month.
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		
		Map mapInput = new HashMap();
		
		mapInput.put(STRUCTURE, globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
		
		Map header = new HashMap();

		header.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		header.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		header.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		
		param.setRequestHeaderMapping(checksum(header));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}
	
	/**
	 * Performs the getAccountDebitByUserAndAccountNumber.callGetAccountDetail service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountDetail service
	 * @throws Exception
	 */
	private Map baseGetAccountDebitByUserAndAccountNumberCallGetAccountDetail(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		GetAccountDetailInput inputVO = new GetAccountDetailInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		// accountNo and dateFormat pass through to getAccountDetail, which uses dateFormat to
		// format currentDate.
		inputVO.setAccountNo(StringUtils.initObject(globalMap.get("accountNo")));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));

		GetAccountDetailOutput outputVO = this.getAccountDetail(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());
			// Returns the whole detail map, isDebit included, under accountDetail.
			result.put("accountDetail", outputVO.getAccountDetail());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAllAccountList.getAccountList service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountList service
	 * @throws Exception
	 */
	private List baseGetAllAccountListGetAccountList(Map globalMap) throws Exception {

		List result = new ArrayList();

		// The full list goes to totalRecordList without any paging values in globalMap.
		result = appDao.baseGetAllAccountListGetAccountList(globalMap);

		return result;
	}
	
	/**
	 * Performs the getAccountListDisplayOptionBalance.GetAccountListByType service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call GetAccountListByType service
	 * @throws Exception
	 */
	private List baseGetAccountListDisplayOptionBalanceGetAccountListByType(Map globalMap) throws Exception {

		List result = new ArrayList();

		result = appDao.baseGetAccountListDisplayOptionBalanceGetAccountListByType(globalMap);

		return result;
	}
	
	/**
	 * Performs the getAccountListDisplayOptionBalance.IntegrationApi service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call doBalanceSummary service
	 * @throws Exception
	 */
	private Map baseGetAccountListDisplayOptionBalanceIntegrationApi(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doBalanceSummary", 1, -1);
		
		Map mapInput = new HashMap();
		
		// The request body holds only accountList and channel.
		mapInput.put("accountList", globalMap.get("accountList"));
		mapInput.put("channel", globalMap.get("channel"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
		
		Map header = new HashMap();

		header.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		header.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		header.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		
		param.setRequestHeaderMapping(checksum(header));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            // The reply's accountList replaces globalMap's accountList when the caller applies
            // putAll.
            result.put("accountList", mapOutput.get("accountList"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}
	
	/**
	 * Performs the getAccountListDisplayOptionBalance.callConstructToBalanceSummary service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call constructToBalanceSummary service
	 * @throws Exception
	 */
	private Map baseGetAccountListDisplayOptionBalanceCallConstructToBalanceSummary(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		ConstructToBalanceSummaryInput inputVO = new ConstructToBalanceSummaryInput();
		
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// displayCurrency drives the currency filter inside constructToBalanceSummary. userId,
		// dateFormat, corporateId and channelTenantId feed its timezone lookup, date formatting
		// and action lookup.
		inputVO.setDisplayCurrency(StringUtils.initObject(globalMap.get("displayCurrency")));
		inputVO.setGroupBy1(StringUtils.initObject(globalMap.get("groupBy1")));
		inputVO.setGroupBy2(StringUtils.initObject(globalMap.get("groupBy2")));
		inputVO.setAccountList((List<Map<String,Object>>) globalMap.get("accountList"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

		ConstructToBalanceSummaryOutput outputVO = this.constructToBalanceSummary(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());
			// Four result lists are handed back for the caller to putAll into globalMap.
			result.put("accountGroupListNew", outputVO.getAccountGroupListNew());
			result.put("accountListCASA", outputVO.getAccountListCASA());
			result.put("accountListLoan", outputVO.getAccountListLoan());
			result.put("accountListTimeDeposit", outputVO.getAccountListTimeDeposit());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccountListDisplayOptionBalanceDownload.IntegrationApi service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call doBalanceSummary service
	 * @throws Exception
	 */
	private Map baseGetAccountListDisplayOptionBalanceDownloadIntegrationApi(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		// Same integration call as the non-download variant, with the same body and headers.
		MetaTopic metaTopic = new MetaTopic("Integration", "api/doBalanceSummary", 1, -1);
		
		Map mapInput = new HashMap();
		
		mapInput.put("accountList", globalMap.get("accountList"));
		mapInput.put("channel", globalMap.get("channel"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
		
		Map header = new HashMap();

		header.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		header.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		header.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		
		param.setRequestHeaderMapping(checksum(header));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            result.put("accountList", mapOutput.get("accountList"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}
	
	/**
	 * Performs the getAccountListDisplayOptionBalanceDownload.callConstructToBalanceSummary service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call constructToBalanceSummary service
	 * @throws Exception
	 */
	private Map baseGetAccountListDisplayOptionBalanceDownloadCallConstructToBalanceSummary(Map globalMap) throws Exception {
		
		Map result = new HashMap();
        
		ConstructToBalanceSummaryInput inputVO = new ConstructToBalanceSummaryInput();
		
		// Same input mapping as the non-download variant. The download method then formats the
		// returned CASA, loan and time-deposit lists.
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setDisplayCurrency(StringUtils.initObject(globalMap.get("displayCurrency")));
		inputVO.setGroupBy1(StringUtils.initObject(globalMap.get("groupBy1")));
		inputVO.setGroupBy2(StringUtils.initObject(globalMap.get("groupBy2")));
		inputVO.setAccountList((List<Map<String,Object>>) globalMap.get("accountList"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		inputVO.setCorporateId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));

		ConstructToBalanceSummaryOutput outputVO = this.constructToBalanceSummary(inputVO, globalMap);	

		String status = outputVO.getIsSuccess();

		if (!"N".equals(status)) {
			result.put(STRUCTURE, outputVO.getStructure());
			result.put("accountGroupListNew", outputVO.getAccountGroupListNew());
			result.put("accountListCASA", outputVO.getAccountListCASA());
			result.put("accountListLoan", outputVO.getAccountListLoan());
			result.put("accountListTimeDeposit", outputVO.getAccountListTimeDeposit());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			
			return result;
		}
		else {			
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Performs the getAccountDebitByUserAccountNumberMenuAndService.getAccountDetail service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountDetail service
	 * @throws Exception
	 */
	private Map baseGetAccountDebitByUserAccountNumberMenuAndServiceGetAccountDetail(Map globalMap) throws Exception {

		Map result = new HashMap();
        // The initial empty map is replaced, so a null DAO result reaches the caller, whose
        // isEmpty check then throws.
        result = appDao.baseGetAccountDebitByUserAccountNumberMenuAndServiceGetAccountDetail(globalMap); 

		return result;
	}
	
	/**
	 * Performs the getAccountDebitByUserAccountNumberMenuAndService.PCCMenuServicegetServiceNameByServiceCode service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getServiceNameByServiceCode service
	 * @throws Exception
	 */
	private Map baseGetAccountDebitByUserAccountNumberMenuAndServicePCCMenuServiceGetServiceNameByServiceCode(Map globalMap) throws Exception {
		
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCMenuService", "getServiceNameByServiceCode", 1, -1);
		
		Map mapInput = new HashMap();
		
		mapInput.put(STRUCTURE, globalMap.get("structure"));
        // The lookup is keyed by serviceCode, channelTenantId and menuCode from the request.
        mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("channelTenantId", globalMap.get("channelTenantId"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
		
		Map header = new HashMap();

		header.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		header.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		header.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		
		param.setRequestHeaderMapping(checksum(header));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            // Only serviceName is returned. Unlike the timezone helpers, this one does not copy
            // status and message into globalMap.
            result.put("serviceName", mapOutput.get("serviceName"));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}
	
	/**
	 * Performs the getAccountDebitByUserAccountNumberMenuAndService.PCCCacheDataServicegetTimezoneByUserId service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getTimezoneByUserId service
	 * @throws Exception
	 */
	private Map baseGetAccountDebitByUserAccountNumberMenuAndServicePCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		
		// Same timezone lookup, run after the detail check so it is skipped when the account is
		// rejected.
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		
		Map mapInput = new HashMap();
		
		mapInput.put(STRUCTURE, globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
		
		Map header = new HashMap();

		header.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		header.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		header.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		
		param.setRequestHeaderMapping(checksum(header));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}

	/**
	 * Performs the getDetailsAndConcatDate.PCCCacheDataServicegetTimezoneByUserId service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getTimezoneByUserId service
	 * @throws Exception
	 */
	private Map baseGetDetailsAndConcatDatePCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
		
		// Same timezone lookup, fetched once before getDetailsAndConcatDate's conversion loop.
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		
		Map mapInput = new HashMap();
		
		mapInput.put(STRUCTURE, globalMap.get("structure"));
        mapInput.put("userId", globalMap.get("userId"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
		
		Map header = new HashMap();

		header.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		header.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		header.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		
		param.setRequestHeaderMapping(checksum(header));
        
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map mapOutput = response.getBody();
        
        String status = (String)mapOutput.get(IS_SUCCESS);
        
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
            
            return result;
        }
        else {
            throw new CommonException((String)mapOutput.get(MESSAGE));
        }
		
	}
	

	/**
	 * Performs the getDroplistAction.getListAction service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getListAction service
	 * @throws Exception
	 */
	private List baseGetDroplistActionGetListAction(Map globalMap) throws Exception {

		List result = new ArrayList();

		// The action list for one account; a null from the DAO reaches the caller as null.
		result = appDao.baseGetDroplistActionGetListAction(globalMap);

		return result;
	}

	/**
	 * Performs the GetAccountListByAccountType.getAccountListByType service
	 * 
	 * @param globalMap Data container of process 
	 * @return The result of call getAccountListByType service
	 * @throws Exception
	 */
	private List baseGetAccountListByAccountTypeGetAccountListByType(Map globalMap) throws Exception {

		List result = new ArrayList();

		// Runs only for searchBy "accountType", with the whole globalMap as the query input.
		result = appDao.baseGetAccountListByAccountTypeGetAccountListByType(globalMap);

		return result;
	}
	
	/**
	 * Copy VO to Map
	 * 
	 * @param vo source bean whose readable properties are copied
	 * @param map target map keyed by property name
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		
		// Introspector lists every readable bean property, including class from Object.getClass,
		// so a "class" entry is put as well. Null property values are put as nulls and replace
		// whatever the validated map held under the same name.
		BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor propertyDesc : beanInfo.getPropertyDescriptors()) {
			Method readMethod = propertyDesc.getReadMethod();

			if (readMethod != null) {
				map.put(propertyDesc.getName(), readMethod.invoke(vo));
			}
		}
		
	}
	
	/**
	 * Copy Map to VO
	 * 
	 * @param map source map keyed by property name
	 * @param vo target bean whose writable properties are filled
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		
		// Every writable property of the VO is set, so a property with no key in the map is set to
		// null. A primitive setter given null, or any setter given a value of another type, makes
		// Method.invoke throw, and the calling method reports "N".
		BeanInfo beanInfo = Introspector.getBeanInfo(vo.getClass());

		for (PropertyDescriptor propertyDesc : beanInfo.getPropertyDescriptors()) {
			Method writeMethod = propertyDesc.getWriteMethod();

			if (writeMethod != null) {
				// BigInteger values are narrowed with intValue: 42 stays 42, while 2^32 + 5 keeps
				// only its low 32 bits and becomes 5.
				if (map.get(propertyDesc.getName()) != null && map.get(propertyDesc.getName()) instanceof BigInteger) {
					writeMethod.invoke(vo, ((BigInteger)map.get(propertyDesc.getName())).intValue());
				}
				else {
					writeMethod.invoke(vo, map.get(propertyDesc.getName()));
				}
			}
		}
		
	}
}
