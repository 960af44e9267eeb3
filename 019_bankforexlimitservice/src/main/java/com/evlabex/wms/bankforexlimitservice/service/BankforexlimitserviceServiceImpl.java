/*
 * Serves the bank forex limit screens: limit search by channel and currency grouped by tenant,
 * edit and cover-edit data, the workflow step that saves edited limits, pending task views with
 * old values, and report and CSV data. Every public method first validates the incoming map and
 * returns at once on 'N'. It then works on the map, defaults isSuccess to 'Y' when nothing set it,
 * and turns any exception into 'N' with its message. The searches reach the DAO through
 * queryGetBankForexLimitByChanneAndCurrency and groupByTenant, and getEditData,
 * getOldValuePendingTask and constructEditReportData consume that grouped shape. Only executeWF
 * writes rows.
 */
package com.evlabex.wms.bankforexlimitservice.service;

import com.evlabex.wms.bankforexlimitservice.dao.BankforexlimitserviceDao;
import com.evlabex.wms.bankforexlimitservice.vo.BankForexLimitSearchInput;
import com.evlabex.wms.bankforexlimitservice.vo.BankForexLimitSearchOutput;
import com.evlabex.wms.bankforexlimitservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateBankForexLimitMapByTenantInput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateBankForexLimitMapByTenantOutput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.ExecuteWFInput;
import com.evlabex.wms.bankforexlimitservice.vo.ExecuteWFOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetBankForexLimitDetailPendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetBankForexLimitDetailPendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetChannelTenantMapInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetChannelTenantMapOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetCoverEditEntryDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetCoverEditEntryDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetEditDataInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetEditDataOutput;
import com.evlabex.wms.bankforexlimitservice.vo.GetOldValuePendingTaskInput;
import com.evlabex.wms.bankforexlimitservice.vo.GetOldValuePendingTaskOutput;
import com.evlabex.wms.bankforexlimitservice.vo.QueryGetBankForexLimitByChanneAndCurrencyInput;
import com.evlabex.wms.bankforexlimitservice.vo.QueryGetBankForexLimitByChanneAndCurrencyOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportCSVInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportCSVOutput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportFixInput;
import com.evlabex.wms.bankforexlimitservice.vo.SearchForexLimitReportFixOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.CheckMtUtil;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Reads and writes the bank forex limit of each currency channel tenant. Each public method copies
 * the input VO into a string-keyed map, works on that map, and copies it back onto the output VO
 * by property name.
 */
@Service
public class BankforexlimitserviceServiceImpl extends BaseConfiguratorService implements BankforexlimitserviceService{

	/**
	 * Every query and write goes through this DAO, always with the whole working map as its
	 * argument, so each query receives whatever keys the method put there beforehand.
	 */
	@Autowired
	private BankforexlimitserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(BankforexlimitserviceServiceImpl.class);

	/**
	 * Map keys and the log text shared by all methods. STRUCTURE names the key
	 * callQueryGetBankForexLimitByChanneAndCurrency reads into its nested request.
	 */
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Finds the limit rows for the selected channel and currencies and groups them by tenant. The
	 * rows come back through the nested query call and land under bankForexLimitList. They are
	 * then grouped into bankForexLimitListByTenant, filtered by tenantIdList when the map holds
	 * one. SUPPORTS propagation joins a caller's transaction if one exists and otherwise runs
	 * without one.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public BankForexLimitSearchOutput bankForexLimitSearch(BankForexLimitSearchInput inputVO, Map inputMap) {
		// Input and output are written at info level but only when this logger has debug enabled,
		// so with debug off nothing is logged.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		BankForexLimitSearchOutput outputVO = new BankForexLimitSearchOutput();
		// A validation result whose isSuccess is 'N' ends the call before any copy or query,
		// returning that flag and message as they are.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Copying after validation means the input VO's values replace any same-named entries
			// the validation left in the map; the bean class also lands there under the key class.
			copyVOToMap(inputVO, globalMap);
			// channel tenant ids of the selected channel, then the limits of every currency under them
			globalMap.put("bankForexLimitList", this.baseBankForexLimitSearchCallQueryGetBankForexLimitByChanneAndCurrency(globalMap));
			// The grouping reads the list just stored, so the two puts must stay in this order.
			globalMap.put("bankForexLimitListByTenant", groupByTenant((List) globalMap.get("bankForexLimitList"), (List) globalMap.get("tenantIdList")));
			// Writes every writable output property from the map, so a property with no map entry
			// is set to null.
			copyMapToVO(globalMap, outputVO);

			// isSuccess and message were already copied from the map. This default only applies
			// when the map held no non-empty isSuccess, and then message is set from the map
			// again.
			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			// Any failure, including a nested query that answered 'N', ends here with 'N' and the
			// exception message. Values already written by copyMapToVO before a failure stay on
			// the output.
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Groups limit rows into a map keyed by tenant code. The tenant ids for the query come from
	 * channelTenantMap under the chosen channelCode. Rows keep their query order inside each
	 * tenant's list, while the map itself has no set key order.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateBankForexLimitMapByTenantOutput createBankForexLimitMapByTenant(CreateBankForexLimitMapByTenantInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CreateBankForexLimitMapByTenantOutput outputVO = new CreateBankForexLimitMapByTenantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			// Without a channelTenantMap, the key channelTenantIdList is not set here and keeps
			// whatever the map already held, possibly nothing.
			if(channelTenantMap != null) {
				globalMap.put("channelTenantIdList", (List) channelTenantMap.get(globalMap.get("channelCode")));
			}
			List bankForexLimitList = appDao.baseCreateBankForexLimitMapByTenantGetBankForexLimitList(globalMap);
			// rows keyed by tenant code, in query order
			Map bnkForexReturnMap = new HashMap();
			// For rows T1/USD, T2/USD, T1/EUR the result is T1 → [USD, EUR] and T2 → [USD]; rows
			// with no tenantCode share the null key.
			for(int i=0; i<bankForexLimitList.size(); i++){
				Map bankForexLimitMap = (Map) bankForexLimitList.get(i);
				List tenantList = (List) bnkForexReturnMap.get(bankForexLimitMap.get("tenantCode"));
				if(tenantList == null) {
					tenantList = new ArrayList();
					bnkForexReturnMap.put(bankForexLimitMap.get("tenantCode"), tenantList);
				}
				tenantList.add(bankForexLimitMap);
			}
			globalMap.put("bnkForexReturnMap", bnkForexReturnMap);
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Flattens the tenant-grouped list into one table row per limit, renaming keys to the names
	 * executeWF reads from detailJSON.bankForexLimitListReturn. The input is the shape
	 * groupByTenant builds, and a missing grouped list yields an empty result.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetEditDataOutput getEditData(GetEditDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetEditDataOutput outputVO = new GetEditDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// the edited rows become the table data the workflow step saves
			List bankForexLimitListReturn = new ArrayList();
			List bankForexLimitListByTenant = (List) globalMap.get("bankForexLimitListByTenant");
			if(bankForexLimitListByTenant != null) {
				for(int i=0; i<bankForexLimitListByTenant.size(); i++){
					Map tenantMap = (Map) bankForexLimitListByTenant.get(i);
					List data = (List) tenantMap.get("data");
					// A tenant entry without data is skipped, not treated as an error.
					if(data == null) {
						continue;
					}
					for(int j=0; j<data.size(); j++){
						Map bankForexLimitMap = (Map) data.get(j);
						Map tableDataMap = new HashMap();
						// bankForexLimitId becomes bnkFrxId, currencyChannelTenantId becomes
						// currencyChanTntId, and currencyCode becomes stringCurrencyCode.
						// executeWF keys its update-or-insert choice on the first and third of
						// these.
						tableDataMap.put("bnkFrxId", StringUtils.initObject(bankForexLimitMap.get("bankForexLimitId")));
						tableDataMap.put("currencyChanTntId", StringUtils.initObject(bankForexLimitMap.get("currencyChannelTenantId")));
						tableDataMap.put("stringCurrencyCode", StringUtils.initObject(bankForexLimitMap.get("currencyCode")));
						tableDataMap.put("currencyName", StringUtils.initObject(bankForexLimitMap.get("currencyName")));
						tableDataMap.put("tenantCode", StringUtils.initObject(bankForexLimitMap.get("tenantCode")));
						tableDataMap.put("tenantName", StringUtils.initObject(bankForexLimitMap.get("tenantName")));
						tableDataMap.put("max_buy_limit", BigDecimalUtils.initObject(bankForexLimitMap.get("max_buy_limit")));
						tableDataMap.put("max_sell_limit", BigDecimalUtils.initObject(bankForexLimitMap.get("max_sell_limit")));
						bankForexLimitListReturn.add(tableDataMap);
					}
				}
			}
			globalMap.put("bankForexLimitListReturn", bankForexLimitListReturn);
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Saves the edited limit table from a workflow step: each row either updates an existing limit
	 * or is inserted as a new one. REQUIRED propagation joins the caller's transaction or starts
	 * one, so all rows commit or roll back together. The rows come from detailJSON and the creator
	 * from parentJSON.
	 */
	@Override
	@Transactional( propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ExecuteWFOutput outputVO = new ExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map parentJSON = (Map) globalMap.get("parentJSON");
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			// Set on every run, whether or not parentJSON supplied a creator.
			globalMap.put("createDate", WMSUtils.getCurrentTimestamp());
			// The channel tenant ids for this channel are taken from detailJSON, not from the
			// top-level map as the search methods do.
			Map channelTenantMap = (Map) detailJSON.get("channelTenantMap");
			if(channelTenantMap != null) {
				globalMap.put("listChannelTenantId", (List) channelTenantMap.get(detailJSON.get("channelCode")));
			}
			// currencies that already have a limit row under the channel tenants
			List currencyList = appDao.baseExecuteWFGetListCurrencyFromBnkForex(globalMap);
			// Only the currency codes are kept, so the check below is a plain list lookup by code.
			List existingCurrencyCodeList = new ArrayList();
			for(int i=0; i<currencyList.size(); i++){
				existingCurrencyCodeList.add(((Map) currencyList.get(i)).get("currencyCode"));
			}
			List tableData = (List) detailJSON.get("bankForexLimitListReturn");
			// With no table rows nothing is written, yet the call still reports success.
			if(tableData != null) {
				for(int i=0; i<tableData.size(); i++){
					Map tableDataMap = (Map) tableData.get(i);
					globalMap.put("tableDataMap_loop", tableDataMap);
					// A row is updated only when its currency already has a limit row and
					// CheckMtUtil.hasValue accepts its bnkFrxId; otherwise it is inserted. With
					// existing codes [USD], a USD row with bnkFrxId B1 updates, a USD row whose
					// bnkFrxId hasValue rejects inserts, and an EUR row inserts. The current row
					// sits in globalMap under tableDataMap_loop because the DAO calls take only
					// that map.
					if(existingCurrencyCodeList.contains(tableDataMap.get("stringCurrencyCode")) && CheckMtUtil.hasValue(tableDataMap.get("bnkFrxId"))) {
						appDao.baseExecuteWFUpdateBankForexLimit(globalMap);
					}
					else {
						// An insert first looks up the currency channel tenant id and a fresh UUID
						// and writes both onto the row itself, so the detailJSON row is changed in
						// place before the save reads it.
						Map currencyChanTntMap = appDao.baseExecuteWFGetCurrencyChanTntId(globalMap);
						tableDataMap.put("currencyChanTntId", StringUtils.initObject(currencyChanTntMap.get("fk_currency_channel_tenant")));
						tableDataMap.put("generatedId", WMSUtils.generateUUID());
						appDao.baseExecuteWFSaveBankForexLimit(globalMap);
					}
				}
				// The loop key is removed so it is not left in the map after the last row.
				globalMap.remove("tableDataMap_loop");
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			// The exception is caught here, so the rollbackFor setting never sees it. Marking the
			// transaction rollback-only by hand undoes rows already updated or inserted by earlier
			// loop passes while the output reports 'N'.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns the stored submission for a pending task view by merging detailJSON into the data
	 * map. When both hold the same key the detailJSON value wins, and a data map that came with
	 * the input is changed in place rather than copied.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBankForexLimitDetailPendingTaskOutput getBankForexLimitDetailPendingTask(GetBankForexLimitDetailPendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetBankForexLimitDetailPendingTaskOutput outputVO = new GetBankForexLimitDetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// the pending task detail shows the submitted data as it was stored
			Map data = (Map) globalMap.get("data");
			if(data == null) {
				// A data map that is absent is created and put back, so the output always has one
				// to copy.
				data = new HashMap();
				globalMap.put("data", data);
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null) {
				data.putAll(detailJSON);
			}
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Picks the channel tenant ids whose channelCode matches the requested one, keeping list order
	 * and duplicates. For rows {WEB, CT1}, {MOB, CT2}, {WEB, CT3} and channelCode WEB the result
	 * is [CT1, CT3]; a missing channelTenantList gives an empty list.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantMapOutput getChannelTenantMap(GetChannelTenantMapInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetChannelTenantMapOutput outputVO = new GetChannelTenantMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List returnChannelTenantIdList = new ArrayList();
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if(channelTenantList != null) {
				for(int i=0; i<channelTenantList.size(); i++){
					Map channelTenantMap = (Map) channelTenantList.get(i);
					if(StringUtils.equals(channelTenantMap.get("channelCode"), globalMap.get("channelCode"))) {
						returnChannelTenantIdList.add(channelTenantMap.get("channelTenantId"));
					}
				}
			}
			globalMap.put("returnChannelTenantIdList", returnChannelTenantIdList);
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Loads the limits stored now for every row in the tenant-grouped list, keyed by currency
	 * channel tenant id, so constructEditReportData can pair each new value with its old one.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetOldValuePendingTaskOutput getOldValuePendingTask(GetOldValuePendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetOldValuePendingTaskOutput outputVO = new GetOldValuePendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// the values stored now, keyed by currency channel tenant id
			List currencyChanTnt = new ArrayList();
			List bankForexLimitListByTenant = (List) globalMap.get("bankForexLimitListByTenant");
			if(bankForexLimitListByTenant != null) {
				for(int i=0; i<bankForexLimitListByTenant.size(); i++){
					List data = (List) ((Map) bankForexLimitListByTenant.get(i)).get("data");
					if(data == null) {
						continue;
					}
					for(int j=0; j<data.size(); j++){
						Object currencyChannelTenantId = ((Map) data.get(j)).get("currencyChannelTenantId");
						// Rows without a currencyChannelTenantId are skipped, while duplicate ids
						// are kept and sent to the query as they are.
						if(currencyChannelTenantId != null) {
							currencyChanTnt.add(currencyChannelTenantId);
						}
					}
				}
			}
			Map oldValueBankForexLimit = new HashMap();
			// With no ids the DAO is not called and oldValueBankForexLimit stays an empty map.
			if(currencyChanTnt.size() > 0) {
				// The id list goes into the map because the DAO receives only the map.
				globalMap.put("currencyChanTnt", currencyChanTnt);
				List oldValueList = appDao.baseGetOldValuePendingTaskGetBankForexIfCurrencyNotNull(globalMap);
				for(int i=0; i<oldValueList.size(); i++){
					Map oldValueMap = (Map) oldValueList.get(i);
					// One entry per id; if the query returns two rows with the same id, the later
					// one replaces the earlier.
					oldValueBankForexLimit.put(oldValueMap.get("currencyChannelTenantId"), oldValueMap);
				}
			}
			globalMap.put("oldValueBankForexLimit", oldValueBankForexLimit);
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds the cover-edit entry data. It checks each submitted row, collects its currency code,
	 * loads the usage of every limit, and returns per-row figures under
	 * bankForexLimitUsageMap.data. A row with no limit at all stops the whole call with 'N'. Rows
	 * pass through globalMap under loop keys because the usage query takes only that map.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCoverEditEntryDataOutput getCoverEditEntryData(GetCoverEditEntryDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetCoverEditEntryDataOutput outputVO = new GetCoverEditEntryDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List tableDataCover ;
			Map tableDataMap ;
			List listCurrencyCode ;
			List bankForexLimitUsageList ;
			Map bankForexLimitUsageMap ;
			Map newDataMap ;
			List newDataList ;
			// The raw rows are logged at debug level before any check.
			logger.debug("tableDataCover ==>" +StringUtils.convertToString(globalMap.get("tableDataCover")));
			tableDataCover = (List) globalMap.get("tableDataCover");
			// Null and empty tableDataCover both skip the checks and go straight to the usage
			// query.
			if (tableDataCover != null && tableDataCover.size()>0 ){
				for(int i=0; i<tableDataCover.size(); i++){
					tableDataMap = (Map) tableDataCover.get(i);
					globalMap.put("tableDataMap_loop", tableDataMap);

					// A row with neither limit set is rejected, and the whole request ends with
					// that message key.
					if( tableDataMap.get("max_buy_limit") == null && tableDataMap.get("max_sell_limit") == null){
						throw new CommonException("lang.msg.cannot.select.an.sell.remaining.empty.data");
					}
					// A listCurrencyCode already in the map is appended to rather than replaced.
					listCurrencyCode = (List) globalMap.get("listCurrencyCode");
					if(listCurrencyCode==null) {
						listCurrencyCode = new ArrayList<Object>();
						globalMap.put("listCurrencyCode", listCurrencyCode);
					}
					// Currency codes are collected in row order with duplicates kept, and the DAO
					// query below receives them through globalMap. With no input rows the list is
					// never created here.
					listCurrencyCode.add(((Map)globalMap.get("tableDataMap_loop")).get("currencyCode"));

				}
				globalMap.remove("tableDataMap_loop");
			}

			// The usage query runs once, after all rows were checked; a rejected row means it
			// never runs.
			bankForexLimitUsageList = this.baseGetCoverEditEntryDataGetBankForexLimitUsage(globalMap);
			globalMap.put("bankForexLimitUsageList", bankForexLimitUsageList);

			bankForexLimitUsageList = (List) globalMap.get("bankForexLimitUsageList");
			if (bankForexLimitUsageList != null && bankForexLimitUsageList.size()>0 ){
				for(int i=0; i<bankForexLimitUsageList.size(); i++){
					bankForexLimitUsageMap = (Map) bankForexLimitUsageList.get(i);
					// The lines below store buy_remaining_eqvln on the usage row itself as
					// max_buy_limit minus usage_eqvln, so a limit of 1000 with 250 used gives 750.
					globalMap.put("bankForexLimitUsageMap_loop", bankForexLimitUsageMap);

					((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("buy_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_buy_limit"))
					.subtract(BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage_eqvln"))));

					((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("sell_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_sell_limit"))
					.add(BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage_eqvln"))));

					// newDataMap holds only the fields returned to the caller and is reused if the
					// row already had one.
					newDataMap = (Map) ((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("newDataMap");
					if(newDataMap==null) {
						newDataMap = new HashMap<String,Object>();
						((Map)globalMap.get("bankForexLimitUsageMap_loop")).put("newDataMap", newDataMap);
					}
					newDataMap.put("sell_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("sell_remaining_eqvln")));
					newDataMap.put("max_sell_limit", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_sell_limit")));
					newDataMap.put("max_buy_limit", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("max_buy_limit")));
					newDataMap.put("buy_remaining_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("buy_remaining_eqvln")));
					newDataMap.put("usage", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage")));
					newDataMap.put("usage_eqvln", BigDecimalUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("usage_eqvln")));
					newDataMap.put("id", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("id")));
					newDataMap.put("currencyChannelTenantId", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("currencyChannelTenantId")));
					newDataMap.put("channelTenantId", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("channelTenantId")));
					newDataMap.put("channelCode", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("channelCode")));
					newDataMap.put("channelName", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("channelName")));
					newDataMap.put("tenantCode", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("tenantCode")));
					newDataMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("tenantName")));
					newDataMap.put("currencyCode", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("currencyCode")));
					newDataMap.put("currencyName", StringUtils.initObject(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("currencyName")));

					// newDataList is kept in globalMap across passes. One already there is
					// appended to, and with no usage rows and none given it stays absent.
					newDataList = (List) globalMap.get("newDataList");
					if(newDataList==null) {
						newDataList = new ArrayList<Object>();
						globalMap.put("newDataList", newDataList);
					}
					newDataList.add(((Map)globalMap.get("bankForexLimitUsageMap_loop")).get("newDataMap"));

				}
				globalMap.remove("bankForexLimitUsageMap_loop");
			}
			// A bankForexLimitUsageMap already in the map is reused and only its data entry is
			// replaced. With no usage rows and no newDataList, that entry is null.
			bankForexLimitUsageMap = (Map) globalMap.get("bankForexLimitUsageMap");
			if(bankForexLimitUsageMap==null) {
				bankForexLimitUsageMap = new HashMap<String,Object>();
				globalMap.put("bankForexLimitUsageMap", bankForexLimitUsageMap);
			}
			// The result is placed under data, the same key getCoverUsageData reads from
			// tableDataCoverUsage.
			bankForexLimitUsageMap.put("data", (List) globalMap.get("newDataList"));
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * Builds one edit report: a row per limit in the tenant-grouped list with tenant, currency and
	 * the new limits, plus the old limits where getOldValuePendingTask found them. The header
	 * fields come from the top-level map, and the finished report is appended to the reports list.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructEditReportDataOutput outputVO = new ConstructEditReportDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map oldValueBankForexLimit = (Map) globalMap.get("oldValueBankForexLimit");
			List reportDataList = new ArrayList();
			List bankForexLimitListByTenant = (List) globalMap.get("bankForexLimitListByTenant");
			if(bankForexLimitListByTenant != null) {
				for(int i=0; i<bankForexLimitListByTenant.size(); i++){
					List data = (List) ((Map) bankForexLimitListByTenant.get(i)).get("data");
					if(data == null) {
						continue;
					}
					for(int j=0; j<data.size(); j++){
						Map bankForexLimitMap = (Map) data.get(j);
						Map reportData = new HashMap();
						reportData.put("tenantName", StringUtils.initObject(bankForexLimitMap.get("tenantName")));
						reportData.put("currencyCode", StringUtils.initObject(bankForexLimitMap.get("currencyCode")));
						reportData.put("currencyName", StringUtils.initObject(bankForexLimitMap.get("currencyName")));
						reportData.put("max_buy_limit", BigDecimalUtils.initObject(bankForexLimitMap.get("max_buy_limit")));
						reportData.put("max_sell_limit", BigDecimalUtils.initObject(bankForexLimitMap.get("max_sell_limit")));
						// Old values join on currencyChannelTenantId. A row for id C1 with old buy
						// 500 and new buy 800 carries max_buy_limit 800 and old_max_buy_limit 500.
						// A row with no old entry has no old_ keys at all, not null ones.
						if(oldValueBankForexLimit != null && oldValueBankForexLimit.get(bankForexLimitMap.get("currencyChannelTenantId")) != null) {
							Map oldValueMap = (Map) oldValueBankForexLimit.get(bankForexLimitMap.get("currencyChannelTenantId"));
							reportData.put("old_max_buy_limit", BigDecimalUtils.initObject(oldValueMap.get("max_buy_limit")));
							reportData.put("old_max_sell_limit", BigDecimalUtils.initObject(oldValueMap.get("max_sell_limit")));
						}
						reportDataList.add(reportData);
					}
				}
			}
			Map editReportData = (Map) globalMap.get("editReportData");
			if(editReportData == null) {
				editReportData = new HashMap();
				globalMap.put("editReportData", editReportData);
			}
			// editReportData is reused if the map already holds one, so these header fields
			// overwrite its earlier values.
			editReportData.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			editReportData.put("pageType", StringUtils.initObject(globalMap.get("pageType")));
			editReportData.put("channelCode", StringUtils.initObject(globalMap.get("channelCode")));
			editReportData.put("channelName", StringUtils.initObject(globalMap.get("channelName")));
			editReportData.put("data", reportDataList);
			// Each call adds exactly one report; a reports list given with the input keeps its
			// earlier entries in front.
			List reports = (List) globalMap.get("reports");
			if(reports == null) {
				reports = new ArrayList();
				globalMap.put("reports", reports);
			}
			reports.add(editReportData);
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Does no work of its own beyond the common frame. The input is copied onto the map and the
	 * map onto the output, so the output gets whatever input or validation values share its
	 * property names.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CreateReportPendingTaskOutput outputVO = new CreateReportPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Same search as bankForexLimitSearch, but the grouped rows are stored under results instead
	 * of bankForexLimitListByTenant.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchForexLimitReportOutput searchForexLimitReport(SearchForexLimitReportInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchForexLimitReportOutput outputVO = new SearchForexLimitReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("bankForexLimitList", this.baseSearchForexLimitReportCallQueryGetBankForexLimitByChanneAndCurrency(globalMap));
			globalMap.put("results", groupByTenant((List) globalMap.get("bankForexLimitList"), (List) globalMap.get("tenantIdList")));
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Body identical to searchForexLimitReport, including the results key; the two differ only in
	 * their input and output types.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchForexLimitReportFixOutput searchForexLimitReportFix(SearchForexLimitReportFixInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchForexLimitReportFixOutput outputVO = new SearchForexLimitReportFixOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			globalMap.put("bankForexLimitList", this.baseSearchForexLimitReportCallQueryGetBankForexLimitByChanneAndCurrency(globalMap));
			globalMap.put("results", groupByTenant((List) globalMap.get("bankForexLimitList"), (List) globalMap.get("tenantIdList")));
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Gathers limit rows for a CSV download from their own DAO query, filtered by tenant and
	 * enriched with additionalMap. The channel tenant ids come from channelTenantMap under
	 * channelCode, as in the other queries, and the rows keep query order in packageDownload.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchForexLimitReportCSVOutput searchForexLimitReportCSV(SearchForexLimitReportCSVInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchForexLimitReportCSVOutput outputVO = new SearchForexLimitReportCSVOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			if(channelTenantMap != null) {
				globalMap.put("channelTenantIdList", (List) channelTenantMap.get(globalMap.get("channelCode")));
			}
			// Unlike the grouped searches, this query runs straight on the DAO, not through the
			// nested query method.
			List bankForexLimitList = appDao.baseSearchForexLimitReportCSVGetBankForexLimit(globalMap);
			List packageDownload = new ArrayList();
			List tenantIdList = (List) globalMap.get("tenantIdList");
			Map additionalMap = (Map) globalMap.get("additionalMap");
			for(int i=0; i<bankForexLimitList.size(); i++){
				Map bankForexLimitMap = (Map) bankForexLimitList.get(i);
				// Without tenantIdList every row is kept; with an empty list every row is dropped.
				if(tenantIdList != null && !tenantIdList.contains(bankForexLimitMap.get("tenantCode"))) {
					continue;
				}
				// additionalMap entries overwrite row keys of the same name, and the DAO's row
				// maps are changed in place. For example, a row {tenantCode: T1, note: a} with
				// additionalMap {note: b} ends with note b.
				if(additionalMap != null) {
					bankForexLimitMap.putAll(additionalMap);
				}
				packageDownload.add(bankForexLimitMap);
			}
			globalMap.put("packageDownload", packageDownload);
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Runs the limit query the search methods share, with channel tenant ids resolved from
	 * channelTenantMap under channelCode. callQueryGetBankForexLimitByChanneAndCurrency calls it
	 * directly and raises its 'N' as an exception.
	 */
	@Override
	@Transactional( propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public QueryGetBankForexLimitByChanneAndCurrencyOutput queryGetBankForexLimitByChanneAndCurrency(QueryGetBankForexLimitByChanneAndCurrencyInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		QueryGetBankForexLimitByChanneAndCurrencyOutput outputVO = new QueryGetBankForexLimitByChanneAndCurrencyOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
			if(channelTenantMap != null) {
				globalMap.put("channelTenantIdList", (List) channelTenantMap.get(globalMap.get("channelCode")));
			}
			// The DAO result is stored as it comes, under the name of the output property the
			// nested caller reads back.
			globalMap.put("bankForexLimitList", appDao.baseQueryGetBankForexLimitByChanneAndCurrencyGetBankForexLimit(globalMap));
			copyMapToVO(globalMap, outputVO);

			if(outputVO.getIsSuccess()== null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch (Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns the DAO's usage list as it comes, null included.
	 */
	private List baseGetCoverEditEntryDataGetBankForexLimitUsage(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetCoverEditEntryDataGetBankForexLimitUsage(globalMap);
		return result;
	}

	/**
	 * This and the report variant delegate to the same nested call, so they return the same rows
	 * for the same map.
	 */
	private List baseBankForexLimitSearchCallQueryGetBankForexLimitByChanneAndCurrency(Map globalMap) throws Exception {
		return callQueryGetBankForexLimitByChanneAndCurrency(globalMap);
	}

	private List baseSearchForexLimitReportCallQueryGetBankForexLimitByChanneAndCurrency(Map globalMap) throws Exception {
		return callQueryGetBankForexLimitByChanneAndCurrency(globalMap);
	}

	/**
	 * Builds a fresh request from the map's structure, channelTenantMap, inputCurrencyDropList and
	 * channelCode. It runs the public query method on that request with globalMap as its input map
	 * and returns only the limit list.
	 */
	private List callQueryGetBankForexLimitByChanneAndCurrency(Map globalMap) throws Exception {
		QueryGetBankForexLimitByChanneAndCurrencyInput inputVO = new QueryGetBankForexLimitByChanneAndCurrencyInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setChannelTenantMap((Map) globalMap.get("channelTenantMap"));
		inputVO.setInputCurrencyDropList((List) globalMap.get("inputCurrencyDropList"));
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		QueryGetBankForexLimitByChanneAndCurrencyOutput outputVO = queryGetBankForexLimitByChanneAndCurrency(inputVO, globalMap);
		// A nested 'N', from validation or a caught exception, becomes a CommonException with the
		// same message so the caller's catch reports it.
		if("N".equals(outputVO.getIsSuccess())){
			throw new CommonException(outputVO.getMessage());
		}
		// Only the list leaves this call; the nested output's message is dropped on success.
		return outputVO.getBankForexLimitList();
	}

	/**
	 * Groups the limit rows by tenant, in row order: one map per tenant with tenantCode,
	 * tenantName and its rows under data. Tenants outside tenantIdList are left out when the list
	 * is given.
	 */
	private List groupByTenant(List bankForexLimitList, List tenantIdList) {
		List bankForexLimitListByTenant = new ArrayList();
		Map tenantMapByCode = new HashMap();
		// A null list gives an empty result, never null, so callers always store a list.
		if(bankForexLimitList == null) {
			return bankForexLimitListByTenant;
		}
		for(int i=0; i<bankForexLimitList.size(); i++){
			Map bankForexLimitMap = (Map) bankForexLimitList.get(i);
			Object tenantCode = bankForexLimitMap.get("tenantCode");
			// Rows T1/USD, T2/USD, T1/EUR with tenantIdList [T2] give only T2 with [USD]. With no
			// list they give T1 [USD, EUR] then T2 [USD].
			if(tenantIdList != null && !tenantIdList.contains(tenantCode)) {
				continue;
			}
			Map tenantMap = (Map) tenantMapByCode.get(tenantCode);
			// The first row of a tenant fixes its tenantName and its place in the result; later
			// rows only add to data. The HashMap finds the group, and the ArrayList keeps
			// first-seen order.
			if(tenantMap == null) {
				tenantMap = new HashMap();
				tenantMap.put("tenantCode", tenantCode);
				tenantMap.put("tenantName", bankForexLimitMap.get("tenantName"));
				tenantMap.put("data", new ArrayList());
				tenantMapByCode.put(tenantCode, tenantMap);
				bankForexLimitListByTenant.add(tenantMap);
			}
			((List) tenantMap.get("data")).add(bankForexLimitMap);
		}
		return bankForexLimitListByTenant;
	}

	/**
	 * Every readable bean property, getClass included, is put under its property name, so the map
	 * gains a class key. A null property value replaces any earlier value under that key with
	 * null.
	 */
	private void copyVOToMap(Object vo, Map map)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null){
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Every writable property is set from the map entry of the same name, and a missing entry sets
	 * null. A value of the wrong type makes invoke throw IllegalArgumentException, which reaches
	 * the calling method's catch.
	 */
	private void copyMapToVO(Map map, Object vo)
			throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null){
				// A BigInteger goes in as an int whatever the setter's type, which suits a setter
				// taking Integer. So 42 becomes 42, while 2147483648 wraps to -2147483648 because
				// intValue keeps the low 32 bits.
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else{
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
