/*
 * Implements the back-office account-maintenance operations: paging corporates and their accounts,
 * refreshing an account from the host inquiry service, saving, editing and deleting account and
 * corporate-account records from approved workflow tasks, and building the detail and report maps
 * the screens show. Every public method follows one pattern: it validates the raw request into a
 * working map, copies the input bean into that map, runs its steps by reading and writing map
 * keys, then copies matching keys onto a new output bean with isSuccess Y or N and a message.
 * Private base… helpers each wrap one DAO call, one remote service call or one call to another
 * public method of this class, and turn an N answer into a CommonException that the calling
 * method's catch block reports. Keys in the working map are the only link between steps, so a step
 * works only if an earlier step, the input bean or the request has already put the keys it reads.
 */
package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.dao.BoaccountmaintenanceserviceDao;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DeleteAccountByAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailSingleInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDetailSingleOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.UpdateCorporateAccountOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountbyAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountbyAccountNoOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListingInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListingOutput;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConvertDataFromHostToMapTableInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConvertDataFromHostToMapTableOutput;
import com.evlabex.wms.utils.DateUtils;
import java.util.HashMap;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceAddExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceAddExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateAccountTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateProductTypeCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateTenantCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByCorpIdForDroplistInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountListByCorpIdForDroplistOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceEditExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceEditExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceAddDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceAddDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceEditDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceEditDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteMultiExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteMultiExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteSingleExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteSingleExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDeleteSingleDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDeleteSingleDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDetailPendingTaskReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDetailPendingTaskReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateResultReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateResultReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DetailResultReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DetailResultReportOutput;
import com.evlabex.wms.utils.LongUtils;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDeletePTReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDeletePTReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateEditPTreportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateEditPTreportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeAccountDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeAccountDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountByCorpIDInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountByCorpIDOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountTotalRecordInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountTotalRecordOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateDetailByCorpIDInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateDetailByCorpIDOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConstructActvLogReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConstructActvLogReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateChannelTenantListByCorpIDForSubmitPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateChannelTenantListByCorpIDForSubmitPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ValidateListAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ValidateListAccountNoOutput;
import com.evlabex.wms.exception.CommonException;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogOutput;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Service implementation for account maintenance. Each operation validates its input,
 * works on a shared map and copies the results back to its output object.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {
	/**
	 * Spring-injected DAO. Every database read or write in this class goes through it, and each
	 * call receives the whole working map, so a query can read any key set by the request, the
	 * input bean or an earlier step.
	 */
	@Autowired
	private BoaccountmaintenanceserviceDao appDao;

	/**
	 * Class-wide SLF4J logger. The public methods write the input and output beans only when debug
	 * is enabled, and every caught exception at error level before it becomes an N result.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);

	/**
	 * Names of the timing keys passed along the call chain. The remote-call helpers below spell
	 * these keys as literals, so the constants and the literals have to be changed together.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Key of the structure value that helpers copy into every nested input bean and remote
	 * request.
	 */
	private static final String STRUCTURE = "structure";
	/**
	 * Keys of the status flag and the message in the working map. Only the first methods use these
	 * constants; later methods spell the same strings inline, so a rename has to cover both forms.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged together with every caught exception.
	 */
	private static final String ERROR = "Error";

    /**
     * Turns one search value into a contains-pattern with the % wildcard: a null criterion becomes
     * % alone, and any other value is wrapped on both sides, so 1001 becomes %1001%. Three private
     * helpers call it to prepare customerId, customerName and accountNo before paged queries; each
     * passes its own working map as inputMap and keeps only the returned searchCriteria.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap){
		// The input bean is written at info level, but only when debug logging is enabled, so
		// normal runs log nothing here.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		// Builds the working map from the raw request. If validation rejects it, isSuccess is N
		// and the method returns that flag and message at once, without reading inputVO.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Copies every readable property of inputVO into the map, replacing same-named keys
			// even when the property is null, so searchCriteria below always comes from the input
			// bean, not from the request map.
			copyVOToMap(inputVO, globalMap);
			// A null criterion matches everything, so the pattern is just %. Any other value, e.g.
			// abc, is wrapped on both sides and becomes %abc%.
			if (globalMap.get("searchCriteria") == null) {
				// SearchCriteria := "%"
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}
			else {
				// SearchCriteria := "%" + SearchCriteria + "%";
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			// Sets every output property whose name matches a map key; searchCriteria is the main
			// one, and any isSuccess or message key already in the map is carried across as well.
			copyMapToVO(globalMap, outputVO);

			// After the copy, isSuccess on the output is whatever the map held under that key.
			// When that is empty, no step flagged anything, so the run counts as success with the
			// map's message.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			// Reflection failures in the two copy steps land here too; every exception becomes an
			// N result carrying its message instead of propagating to the caller.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

    /**
     * Returns one page of corporates for the listing. customerId and customerName become %…%
     * patterns, customerId is upper-cased, the user-management service narrows
     * channelTenantIdList, and only then are rows counted, totalPage computed, the page fetched
     * and wrapped as corporateList by the page helper. Each step reads keys written by the one
     * before it, so the order cannot change.
     */
    @Override
    @Transactional(propagation=Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountMaintenanceListOutput getAccountMaintenanceList(GetAccountMaintenanceListInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountMaintenanceListOutput outputVO = new GetAccountMaintenanceListOutput();
		// A rejected request returns here, before any nested call, so no remote service and no
		// query is reached.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// currentPage, pageSize, the search fields and the channel-tenant values become map
			// keys here; every later step reads them from the map, not from inputVO.
			copyVOToMap(inputVO, globalMap);
			{
				// The helper returns a map holding only customerId, now a %…% pattern, and putAll
				// overwrites the raw value with it; an N from the wildcard call throws and ends
				// the method with N.
				Map m = baseGetAccountMaintenanceListCallAppendWildcardToSearchCriteriaCustomerID(globalMap);
				globalMap.putAll(m);
			}
			{
				// Same for customerName. Its case is left as typed, unlike customerId, which is
				// upper-cased right after this block.
				Map m = baseGetAccountMaintenanceListCallAppendWildcardToSearchCriteriaCustomerName(globalMap);
				globalMap.putAll(m);
			}
			// CustomerId := ToUpper(CustomerId);
			globalMap.put("customerId", StringUtils.initObject(globalMap.get("customerId")).toUpperCase());
			{
				// customerId was upper-cased after wildcarding, so abc reaches the queries as
				// %ABC%. This call replaces channelTenantIdList with the channelTenantIdListReturn
				// of the user-management service; a failure there throws and the method returns N.
				Map m = baseGetAccountMaintenanceListBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(globalMap);
				globalMap.putAll(m);
			}

			logger.debug("cek customerId ===== " + StringUtils.convertToString(globalMap.get("customerId")));
			logger.debug("cek customerName ===== " + StringUtils.convertToString(globalMap.get("customerName")));
			logger.debug("cek channelCode ===== " + StringUtils.convertToString(globalMap.get("channelCode")));
			logger.debug("cek channelTenantIdList =====" + StringUtils.convertToString(globalMap.get("channelTenantIdList")));

			{
				// The count result is kept whole under totalRecordMap instead of being merged, so
				// its own keys cannot overwrite working values; only totalRecord is lifted out
				// below.
				Map m = baseGetAccountMaintenanceListGetCorporateTotalRecord(globalMap);
				globalMap.put("totalRecordMap", m);
			}
			// _totalRecord := TotalRecordMap.totalRecord;
			Map totalRecordMap = (Map) globalMap.get("totalRecordMap");

			// When the count query returns no map, totalRecord keeps whatever value the request or
			// input gave it.
			if (totalRecordMap != null) {
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}
			{
				// Sends totalRecord and pageSize and gets back only totalPage. It runs before
				// currentPage is changed below, and it does not read currentPage at all.
				Map m = baseGetAccountMaintenanceListPagehelperserviceCalculateTotalPage(globalMap);
				globalMap.putAll(m);
			}
			
			// CurrentPage := CurrentPage * PageSize;
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer) globalMap.get("pageSize")).intValue());
			{
				// currentPage was just turned from a page index into a row offset: index 2 with
				// pageSize 10 gives 20, and index 0 gives 0. pageSize must be an Integer in the
				// map, or the cast throws and the method reports N. The page query reads the
				// offset, and the page helper below also receives the offset, not the index.
				List l = baseGetAccountMaintenanceListGetCorporateList(globalMap);
				globalMap.put("corporateListQuery", l);
			}
			{
				// Wraps the fetched rows with totalRecord, pageSize, totalPage and currentPage;
				// the helper returns only corporateList, taken from the page helper's returnMap.
				Map m = baseGetAccountMaintenanceListPagehelperserviceConvertToDataTable(globalMap);
				globalMap.putAll(m);
			}
			// corporateList, totalPage and any other keys that match output property names are
			// copied; intermediate keys such as corporateListQuery reach the output only if it has
			// properties of those names.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Fetches every account row of one customer. customerId is upper-cased before the query, as in
	 * the listing above, and the rows go under the key acountList, spelled that way, so they reach
	 * the output only through a property of that exact name.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountMaintenanceDetailListOutput getAccountMaintenanceDetailList(GetAccountMaintenanceDetailListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountMaintenanceDetailListOutput outputVO = new GetAccountMaintenanceDetailListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// CustomerId := ToUpper(CustomerId);
			globalMap.put("customerId", StringUtils.initObject(globalMap.get("customerId")).toUpperCase());
			{
				// The query gets the whole map, including the upper-cased customerId; its rows
				// replace any acountList value in the map.
				List l = baseGetAccountMaintenanceDetailListGetAccountMaintenanceDetail(globalMap);
				globalMap.put("acountList", l);
			}
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Refreshes one account from the host inside one REQUIRED transaction: stamps updatedDt, asks
	 * the integration service for the account's current data, builds the two display strings,
	 * updates the corporate-account record, then updates the account record as inactive or as
	 * active/dormant depending on the status the host returned.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SynchronizeAccountOutput synchronizeAccount(SynchronizeAccountInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		SynchronizeAccountOutput outputVO = new SynchronizeAccountOutput();
		// Validation runs before anything is written, so a rejected request returns without
		// calling the inquiry service or the DAO.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Brings in accountNo, tenantCode, channelBackOffice, statusInActive and the rest of
			// the input; the inquiry below reads the first three from the map.
			copyVOToMap(inputVO, globalMap);

			logger.debug("MASUK synchronizeAccount statusInActive ===== " + StringUtils.convertToString(globalMap.get("statusInActive")));
			logger.debug("accountNo ===== " + StringUtils.convertToString(globalMap.get("accountNo")));
			logger.debug("tenantCode ===== " + StringUtils.convertToString(globalMap.get("tenantCode")));

			// UpdatedDt := WMSUtils.getCurrentDate();
			globalMap.put("updatedDt", WMSUtils.getCurrentDate());

			{
				// Returns the host's accountStatus, accountName, accountNo, accountType,
				// accountCurrency, productType and accountBranch, and putAll replaces the
				// request's values for these keys. The helper also writes the service's isSuccess
				// and message straight into this map, and an N answer throws here, so no update
				// runs.
				Map m = baseSynchronizeAccountIntegrationDoAccountInquiry(globalMap);
				globalMap.putAll(m);
			}

			//AccountDisplay := AccountNo + ' - ' +AccountName +' ('+AccountCurrency+')';
			globalMap.put("accountDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" - "));
			// With the line above, builds accountNo - accountName (accountCurrency) from the host
			// data: 1001, Main and USD give 1001 - Main (USD). Each step re-reads the partial
			// string from the map, so nothing may write accountDisplay in between.
			globalMap.put("accountDisplay", ((String) globalMap.get("accountDisplay")).concat(StringUtils.initObject(globalMap.get("accountName"))));
			globalMap.put("accountDisplay", ((String) globalMap.get("accountDisplay")).concat(" ("));
			globalMap.put("accountDisplay", ((String) globalMap.get("accountDisplay")).concat(StringUtils.initObject(globalMap.get("accountCurrency"))));
			globalMap.put("accountDisplay", ((String) globalMap.get("accountDisplay")).concat(")"));

			//AccountAliasDisplay := AccountNo + ' / ' + AccountName + ' ('+AccountCurrency+')';
			globalMap.put("accountAliasDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" / "));
			// The alias uses a slash instead of a dash, giving 1001 / Main (USD) for the same
			// values. Here the currency code fills the brackets, while
			// convertDataFromHostToMapTable puts the currency name in that slot.
			globalMap.put("accountAliasDisplay", ((String) globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("accountName"))));
			globalMap.put("accountAliasDisplay", ((String) globalMap.get("accountAliasDisplay")).concat(" ("));
			globalMap.put("accountAliasDisplay", ((String) globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("accountCurrency"))));
			globalMap.put("accountAliasDisplay", ((String) globalMap.get("accountAliasDisplay")).concat(")"));

			{
				// Runs before the status branch for every account, inactive or not, and leaves
				// isSuccess Y and the saved message in the map.
				baseSynchronizeAccountUpdateCorporateAccount(globalMap);
			}

			logger.debug("cek isi accountStatus ===== " + StringUtils.convertToString(globalMap.get("accountStatus")));
			logger.debug("cek isi accountName ===== " + StringUtils.convertToString(globalMap.get("accountName")));
			logger.debug("cek isi accountType ===== " + StringUtils.convertToString(globalMap.get("accountType")));
			logger.debug("cek isi accountCurrency ===== " + StringUtils.convertToString(globalMap.get("accountCurrency")));
			logger.debug("cek isi productType ===== " + StringUtils.convertToString(globalMap.get("productType")));
			logger.debug("cek isi accountBranch ===== " + StringUtils.convertToString(globalMap.get("accountBranch")));

			// IF (AccountStatus = StatusInActive)
			if (StringUtils.equals(globalMap.get("accountStatus"), globalMap.get("statusInActive"))) {
				logger.debug("STATUS IN ACTIVE");

				{
					// The host status equals the statusInActive value the caller supplied, so the
					// inactive update runs; the comparison is plain equality of the two map
					// values, so no status text is fixed in this method.
					baseSynchronizeAccountUpdateAccountInActive(globalMap);
				}
			}
			else {
				logger.debug("STATUS ACTIVE");

				{
					// Any status other than statusInActive takes the active/dormant update.
					baseSynchronizeAccountUpdateAccountActiveDormant(globalMap);
				}
			}
			// The output receives isSuccess Y and the saved message left by the last update
			// helper.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Deletes the corporate-account rows for every account listed in accountRegistrationList.data
	 * with one DAO call. The account numbers are first gathered into accountNoList, which is in
	 * the map when the delete runs; accountMaintenanceDeleteMultiExecuteWF reaches this method
	 * through a private helper.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteAccountByAccountNoOutput deleteAccountByAccountNo(DeleteAccountByAccountNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteAccountByAccountNoOutput outputVO = new DeleteAccountByAccountNoOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// The input's accountRegistrationList and corpId become map keys for the loop and for
			// the delete.
			copyVOToMap(inputVO, globalMap);

			{
				// accountRegistrationList is a map whose data key holds the row list, the same
				// shape the save and update methods expect. Without it,
				// dataAccountRegistrationList keeps any value already in the map.
				Map map = (Map) globalMap.get("accountRegistrationList");
				if (map != null) {
					globalMap.put("dataAccountRegistrationList", (List) map.get("data"));
				}
			}

			// FOREACH(AccountMap IN DataAccountRegistrationList)

			List dataAccountRegistrationList = (List) globalMap.get("dataAccountRegistrationList");
			// Collects each row's accountNo in order, duplicates included: rows 1001, 1002, 1001
			// give [1001, 1002, 1001]. If accountNoList already exists in the map, the numbers are
			// appended to it rather than to a fresh list.
			if (dataAccountRegistrationList!=null && dataAccountRegistrationList.size() > 0 ) {
				for (int i=0; i<dataAccountRegistrationList.size(); i++) {
					Map accountMap = (Map) dataAccountRegistrationList.get(i);
					globalMap.put("accountMap_loop", accountMap);
			
				// AccountNoList.add(AccountMap.accountNo);

				List accountNoList = (List) globalMap.get("accountNoList");
				if (accountNoList == null) {
					accountNoList = new ArrayList();
					globalMap.put("accountNoList", accountNoList);
				}
				accountNoList.add(((Map) globalMap.get("accountMap_loop")).get("accountNo"));
			
				
				}
				
				// The loop key holds the last row until here and is removed only when the loop
				// ran.
				globalMap.remove("accountMap_loop");
			}

			logger.debug("cek ISI accountNoList ===== " + StringUtils.convertToString(globalMap.get("accountNoList")));

			{
				// With no rows, accountNoList is not created here and the delete still runs on
				// whatever the map holds under that key. After the DAO call, the helper sets
				// isSuccess Y and the deleted message.
				baseDeleteAccountByAccountNoDeleteCORPAccount(globalMap);
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Reads one account's detail through the DAO and returns it under accountDetail; the query
	 * takes its filter values from the map filled from inputVO.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountMaintenanceDetailSingleOutput getAccountMaintenanceDetailSingle(GetAccountMaintenanceDetailSingleInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountMaintenanceDetailSingleOutput outputVO = new GetAccountMaintenanceDetailSingleOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			{
				Map m = baseGetAccountMaintenanceDetailSingleGetAccountDetailSingle(globalMap);
				globalMap.put("accountDetail", m);
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Updates the corporate-account data row by row from accountRegistrationList.data, all in the
	 * caller's REQUIRED transaction. accountMaintenanceEditExecuteWF calls it through a helper
	 * that passes updatedBy, updatedDate and corpId beside the list.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateCorporateAccountOutput updateCorporateAccount(UpdateCorporateAccountInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		UpdateCorporateAccountOutput outputVO = new UpdateCorporateAccountOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			{
				Map map = (Map) globalMap.get("accountRegistrationList");
				if (map != null) {
					globalMap.put("dataAccountRegistrationList", (List) map.get("data"));
				}
			}

			logger.debug("masuk updateCorporateAccount ===== " + StringUtils.convertToString(globalMap.get("dataAccountRegistrationList")));

			// FOREACH(AccountMap IN DataAccountRegistrationList)

			List dataAccountRegistrationList = (List) globalMap.get("dataAccountRegistrationList");
			if (dataAccountRegistrationList!=null && dataAccountRegistrationList.size() > 0 ) {
				// Each row is exposed under accountMap_loop before its update, so the update query
				// can reach the current row through that key together with shared values such as
				// corpId. One DAO call per row: three rows mean three updates.
				for (int i=0; i<dataAccountRegistrationList.size(); i++) {
					Map accountMap = (Map) dataAccountRegistrationList.get(i);
					globalMap.put("accountMap_loop", accountMap);
			
				{
					baseUpdateCorporateAccountUpdateCorpAccountData(globalMap);
				}
			
				
				}
				
				// Removed after the loop so the last row does not travel on into the output copy.
				globalMap.remove("accountMap_loop");
			}

			// With no rows nothing is updated, and the output still gets isSuccess Y from the
			// default below.
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}



	/**
	 * Looks up one account through the DAO and returns the resulting map as accountModel.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountbyAccountNoOutput getAccountbyAccountNo(GetAccountbyAccountNoInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountbyAccountNoOutput outputVO = new GetAccountbyAccountNoOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
		copyVOToMap(inputVO, globalMap);
		
		//method: getAccount
		globalMap.put("accountModel", baseGetAccountbyAccountNoGetAccount(globalMap));


		copyMapToVO(globalMap, outputVO);

		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get("message"));
		}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Returns one page of corporate accounts: accountNo becomes a %…% pattern, rows are counted,
	 * totalPage computed, currentPage turned into an offset, the page fetched, each row decorated
	 * for display, and the rows wrapped as corporateAccountList by the page helper. It mirrors
	 * getAccountMaintenanceList without the case change and the channel-tenant step.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCorporateAccountListingOutput getCorporateAccountListing(GetCorporateAccountListingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetCorporateAccountListingOutput outputVO = new GetCorporateAccountListingOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
		// accountNo from the input is the raw search text; the next step replaces it with its
		// wildcard pattern.
		copyVOToMap(inputVO, globalMap);
		
		//method: callAppendWildcardToSearchCriteriaAccountNo
		globalMap.putAll(baseGetCorporateAccountListingCallAppendWildcardToSearchCriteriaAccountNo(globalMap));
		//method: getCorporateAccountTotalRecord
		globalMap.put("totalRecordMap", baseGetCorporateAccountListingGetCorporateAccountTotalRecord(globalMap));

		// totalRecord is lifted from the count map only when the map exists; a missing count map
		// leaves any earlier totalRecord.
		Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
		if (totalRecordMap != null) {
		globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
		}

		//method: calculateTotalPage
		globalMap.putAll(baseGetCorporateAccountListingPagehelperserviceCalculateTotalPage(globalMap));

		// currentPage becomes a row offset before the fetch: page 3 with pageSize 20 gives 60. The
		// product is computed on unboxed values, so a missing pageSize throws NullPointerException
		// and the method reports N.
		globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * (Integer) globalMap.get("pageSize"));
		//method: getCorporateAccount
		globalMap.put("corporateAccountListQuery", baseGetCorporateAccountListingGetCorporateAccount(globalMap));

		List corporateAccountList = (List) globalMap.get("corporateAccountListQuery");
		// Rows are decorated in place; the same maps stay in corporateAccountListQuery and go to
		// the page helper below.
		if (corporateAccountList != null && corporateAccountList.size() > 0) {
			for (int i=0;i<corporateAccountList.size();i++){
				Map corporateAccountMap = (Map) corporateAccountList.get(i);
				globalMap.put("corporateAccountMap_loop", corporateAccountMap);
				// A row with a product type gets productTypeDisplay as code-name with a bare dash,
				// e.g. P01 and Savings give P01-Savings; convertDataFromHostToMapTable uses a dash
				// with spaces instead.
				if (corporateAccountMap.get("productTypeCode") != null && !StringUtils.emptyString(corporateAccountMap.get("productTypeCode"))) {
		((Map) globalMap.get("corporateAccountMap_loop")).put("productTypeDisplay", StringUtils.initObject(((Map) globalMap.get("corporateAccountMap_loop")).get("productTypeCode")).concat("-"));
		((Map) globalMap.get("corporateAccountMap_loop")).put("productTypeDisplay", ((String) ((Map) globalMap.get("corporateAccountMap_loop")).get("productTypeDisplay")).concat(StringUtils.initObject(((Map) globalMap.get("corporateAccountMap_loop")).get("productTypeName"))));
				}

				// The Flag keys are written only for a false permission; a true or missing
				// isInquiry leaves isInquiryFlag as the row had it. The same rule holds for
				// isDebit and isCredit below.
				if (BooleanUtils.equals(corporateAccountMap.get("isInquiry"), false)) {
		((Map) globalMap.get("corporateAccountMap_loop")).put("isInquiryFlag", BooleanUtils.initObject("false"));
				}

				if (BooleanUtils.equals(corporateAccountMap.get("isDebit"), false)) {
		((Map) globalMap.get("corporateAccountMap_loop")).put("isDebitFlag", BooleanUtils.initObject("false"));
				}

				if (BooleanUtils.equals(corporateAccountMap.get("isCredit"), false)) {
		((Map) globalMap.get("corporateAccountMap_loop")).put("isCreditFlag", BooleanUtils.initObject("false"));
				}

			}
		// The loop key is removed only when rows existed.
		globalMap.remove("corporateAccountMap_loop");
		}
		//method: convertToDataTable
		globalMap.putAll(baseGetCorporateAccountListingPagehelperserviceConvertToDataTable(globalMap));


		copyMapToVO(globalMap, outputVO);

		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get("message"));
		}

		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Turns account data from the host into display rows. It first builds four code-to-name
	 * lookups (account type, product type, tenant, currency) through the doCreate…CompleteMap
	 * methods, then either decorates every map of an incoming accountList in place or, when no
	 * list is given, treats the top-level account keys as one account and returns it as a
	 * one-entry accountList.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConvertDataFromHostToMapTableOutput convertDataFromHostToMapTable(ConvertDataFromHostToMapTableInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertDataFromHostToMapTableOutput outputVO = new ConvertDataFromHostToMapTableOutput();


		Map globalMap 		= ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// Brings in accountList or the single account's separate fields, together with
			// structure and the nullData placeholder value.
			copyVOToMap(inputVO, globalMap);

			// Each helper returns a map holding one lookup, here accountTypeCompleteMap. A failed
			// lookup throws CommonException and the method reports N before any row is touched;
			// all four lookups finish before the rows are read.
			globalMap.putAll(baseConvertDataFromHostToMapTableCallDoCreateAccountTypeCompleteMap(globalMap));

			globalMap.putAll(baseConvertDataFromHostToMapTableCallDoCreateProductTypeCompleteMap(globalMap));

			globalMap.putAll(baseConvertDataFromHostToMapTableCallDoCreateTenantCompleteMap(globalMap));

			globalMap.putAll(baseConvertDataFromHostToMapTableCallDoCreateCurrencyCompleteMap(globalMap));

			// A present accountList selects the multi-row path; the else branch handles one
			// account carried as separate top-level keys.
			if(globalMap.get("accountList") !=null){
				logger.debug("CEK ISI accountList ===== "+StringUtils.convertToString(globalMap.get("accountList")));
				//looping
				List accountList = (List)globalMap.get("accountList");
				// Rows are changed in place, so the list under accountList, and anything else
				// holding it, sees the new keys.
				if(accountList!=null && accountList.size()>0){
					for(int i = 0;i<accountList.size();i++){
						Map accountMap = (Map)accountList.get(i);
						globalMap.put("accountMap_loop", accountMap);

						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountNo")).concat(" - "));
						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountName"))));
						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountDisplay")).concat(" ("));
						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountCurrency"))));
						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountDisplay")).concat(")"));

						logger.debug("logger1");
						// accountTypeName is looked up by the row's accountType code; when the
						// lookup map was not built, the key is left unset. The same guard protects
						// the product type, currency and tenant lookups below.
						if((Map)globalMap.get("accountTypeCompleteMap") != null){
							((Map)globalMap.get("accountMap_loop")).put("accountTypeName", StringUtils.initObject(((Map)globalMap.get("accountTypeCompleteMap")).get(((Map)globalMap.get("accountMap_loop")).get("accountType"))));
						}

						logger.debug("logger2");
						// A row with a product type gets productTypeName and a display of code -
						// name, e.g. P01 - Savings. A row without one has productType replaced by
						// the map's nullData value and gets no display.
						if(!StringUtils.emptyString(accountMap.get("productType")) && accountMap.get("productType") != null){
							logger.debug("cek isi productType atas ===== "+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("productType")));
							if((Map)globalMap.get("productTypeCompleteMap") != null){
								((Map)globalMap.get("accountMap_loop")).put("productTypeName", StringUtils.initObject(((Map)globalMap.get("productTypeCompleteMap")).get(((Map)globalMap.get("accountMap_loop")).get("productType"))));
							}
							((Map)globalMap.get("accountMap_loop")).put("productTypeDisplay", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("productType")).concat(" - "));
							((Map)globalMap.get("accountMap_loop")).put("productTypeDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("productTypeDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("productTypeName"))));
						} else {
							logger.debug("logger3");
							((Map)globalMap.get("accountMap_loop")).put("productType", StringUtils.initObject(globalMap.get("nullData")));
						}

						logger.debug("logger4");
						if((Map)globalMap.get("currencyCompleteMap") != null){
							((Map)globalMap.get("accountMap_loop")).put("currencyName", StringUtils.initObject(((Map)globalMap.get("currencyCompleteMap")).get(((Map)globalMap.get("accountMap_loop")).get("accountCurrency"))));
						}

						// The alias puts the currency name, not the code, in brackets, so it
						// depends on currencyName being set just above: 1001 / Main (US Dollar)
						// when the currency lookup maps USD to US Dollar.
						logger.debug("logger5");
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountNo")).concat(" / "));
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountAliasDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountName"))));
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountAliasDisplay")).concat(" ("));
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountAliasDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("currencyName"))));
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountAliasDisplay")).concat(")"));

						// Tenant handling matches the product type: a known tenant code gets
						// tenantName, and a missing tenant is replaced by nullData.
						if(accountMap.get("tenant")!=null && !StringUtils.emptyString(accountMap.get("tenant"))){
							logger.debug("logger6");
							if((Map)globalMap.get("tenantCompleteMap") != null){
								((Map)globalMap.get("accountMap_loop")).put("tenantName", StringUtils.initObject(((Map)globalMap.get("tenantCompleteMap")).get(((Map)globalMap.get("accountMap_loop")).get("tenant"))));
							}
						} else {
							((Map)globalMap.get("accountMap_loop")).put("tenant", StringUtils.initObject(globalMap.get("nullData")));
						}



						logger.debug("logger7");
						// Host flags arrive as text and only Y turns into true. Any other value, N
						// or missing, becomes false and also sets isDebitFlag false. isDebit
						// itself is overwritten, so after this step it holds a Boolean and the
						// text is gone.
						if(StringUtils.equals(accountMap.get("isDebit"), "Y")){
							((Map)globalMap.get("accountMap_loop")).put("isDebit", BooleanUtils.initObject("true"));
						} else {
							((Map)globalMap.get("accountMap_loop")).put("isDebit", BooleanUtils.initObject("false"));
							((Map)globalMap.get("accountMap_loop")).put("isDebitFlag", BooleanUtils.initObject("false"));
						}

						logger.debug("logger8");
						// Same conversion for isCredit, with isCreditFlag set only on the false
						// side.
						if(StringUtils.equals(accountMap.get("isCredit"), "Y")){
							((Map)globalMap.get("accountMap_loop")).put("isCredit", BooleanUtils.initObject("true"));
						} else {
							((Map)globalMap.get("accountMap_loop")).put("isCredit", BooleanUtils.initObject("false"));
							((Map)globalMap.get("accountMap_loop")).put("isCreditFlag", BooleanUtils.initObject("false"));
						}

						logger.debug("logger9");
						// Same for isInquiry. The three flags are converted independently, so a
						// row may carry any mix of true and false.
						if(StringUtils.equals(accountMap.get("isInquiry"), "Y")){
							((Map)globalMap.get("accountMap_loop")).put("isInquiry", BooleanUtils.initObject("true"));
						} else {
							((Map)globalMap.get("accountMap_loop")).put("isInquiry", BooleanUtils.initObject("false"));
							((Map)globalMap.get("accountMap_loop")).put("isInquiryFlag", BooleanUtils.initObject("false"));
						}

						// Copies host field names onto the names the save and update queries use,
						// such as cifNo to cifId and accountBranch to branchCode; the originals
						// stay, so each row carries both. lastSync becomes a long through
						// DateUtils.
						logger.debug("logger10");
						((Map)globalMap.get("accountMap_loop")).put("cifId", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("cifNo")));
						((Map)globalMap.get("accountMap_loop")).put("accountTypeCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountType")));
						((Map)globalMap.get("accountMap_loop")).put("branchCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountBranch")));
						((Map)globalMap.get("accountMap_loop")).put("status", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountStatus")));
						((Map)globalMap.get("accountMap_loop")).put("productTypeCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("productType")));
						((Map)globalMap.get("accountMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("tenant")));
						((Map)globalMap.get("accountMap_loop")).put("currencyCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountCurrency")));
						((Map)globalMap.get("accountMap_loop")).put("lastSync", DateUtils.convertToLong(((Map)globalMap.get("accountMap_loop")).get("lastSync")));


						logger.debug("logger11");
					}

					// The loop key is removed once all rows are done.
					globalMap.remove("accountMap_loop");
				}


			} else {

				// Single-account path: the account fields sit directly in the working map, taken
				// from the request or from inputVO.
				logger.debug("ISI accountList NULL, Single Account ===== "+StringUtils.convertToString(globalMap.get("accountNo")));
				logger.debug("accountName ===== "+StringUtils.convertToString(globalMap.get("accountName")));
				logger.debug("accountCurrency ===== "+StringUtils.convertToString(globalMap.get("accountCurrency")));
				logger.debug("productType ====== "+StringUtils.convertToString(globalMap.get("productType")));
				logger.debug("tenant ===== "+StringUtils.convertToString(globalMap.get("tenant")));

				//set accountDisplay
				globalMap.put("accountDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" - "));
				globalMap.put("accountDisplay", ((String)globalMap.get("accountDisplay")).concat(StringUtils.initObject(globalMap.get("accountName"))));
				globalMap.put("accountDisplay", ((String)globalMap.get("accountDisplay")).concat(" ("));
				globalMap.put("accountDisplay", ((String)globalMap.get("accountDisplay")).concat(StringUtils.initObject(globalMap.get("accountCurrency"))));
				globalMap.put("accountDisplay", ((String)globalMap.get("accountDisplay")).concat(")"));
				//set accountTypeName
				if((Map)globalMap.get("accountTypeCompleteMap") != null){
					// Same lookups as the row path, keyed by the top-level accountType,
					// productType, accountCurrency and tenant values.
					globalMap.put("accountTypeName", StringUtils.initObject(((Map)globalMap.get("accountTypeCompleteMap")).get(globalMap.get("accountType"))));
				}
				//set productTypeName
				if(!StringUtils.emptyString(globalMap.get("productType")) && globalMap.get("productType") != null){
					logger.debug("productType bawah is Empty ====="+StringUtils.convertToString(globalMap.get("productType")));
					if((Map)globalMap.get("productTypeCompleteMap") != null){
						globalMap.put("productTypeName", StringUtils.initObject(((Map)globalMap.get("productTypeCompleteMap")).get(globalMap.get("productType"))));
					}

					// Display for a known product type, e.g. P01 - Savings; a product type that
					// fails the check is replaced with nullData just below.
					globalMap.put("productTypeDisplay", StringUtils.initObject(globalMap.get("productType")).concat(" - "));
					globalMap.put("productTypeDisplay", ((String)globalMap.get("productTypeDisplay")).concat(StringUtils.initObject(globalMap.get("productTypeName"))));
				} else {
					globalMap.put("productType", StringUtils.initObject(globalMap.get("nullData")));
				}

				//set currencyName
				if((Map)globalMap.get("currencyCompleteMap") != null){
					globalMap.put("currencyName", StringUtils.initObject(((Map)globalMap.get("currencyCompleteMap")).get(globalMap.get("accountCurrency"))));
				}

				//set accountAliasDisplay
				globalMap.put("accountAliasDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" / "));
				// The alias is built after currencyName, so the currency name from the lookup
				// fills the brackets, as in the row path.
				globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("accountName"))));
				globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(" ("));
				globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("currencyName"))));
				globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(")"));

				//set tenantName
				if(globalMap.get("tenant")!=null && !StringUtils.emptyString(globalMap.get("tenant"))){
					if((Map)globalMap.get("tenantCompleteMap") != null){
						globalMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("tenantCompleteMap")).get(globalMap.get("tenant"))));
					}
				} else {
					globalMap.put("tenant", StringUtils.initObject(globalMap.get("nullData")));
				}

				//isDebit isCredit isInquiry kalau bukan Y kasi false
				if(StringUtils.equals(globalMap.get("isDebit"), "Y")){
					// In this path the results go to isDebitBoolean and isDebitBooleanFlag, so the
					// host text under isDebit stays as received; accountMap picks up the Boolean
					// values below.
					globalMap.put("isDebitBoolean", BooleanUtils.initObject("true"));
				} else {
					globalMap.put("isDebitBoolean", BooleanUtils.initObject("false"));
					globalMap.put("isDebitBooleanFlag", BooleanUtils.initObject("false"));
				}
				if(StringUtils.equals(globalMap.get("isCredit"), "Y")){
					globalMap.put("isCreditBoolean", BooleanUtils.initObject("true"));
				} else {
					globalMap.put("isCreditBoolean", BooleanUtils.initObject("false"));
					globalMap.put("isCreditBooleanFlag", BooleanUtils.initObject("false"));
				}
				if(StringUtils.equals(globalMap.get("isInquiry"), "Y")){
					globalMap.put("isInquiryBoolean", BooleanUtils.initObject("true"));
				} else {
					globalMap.put("isInquiryBoolean", BooleanUtils.initObject("false"));
					globalMap.put("isInquiryBooleanFlag", BooleanUtils.initObject("false"));
				}



				// An accountMap already in the working map is reused and overwritten key by key;
				// otherwise a new one is created and stored.
				Map accountMap = (Map)globalMap.get("accountMap");
				if(accountMap == null){
					accountMap = new HashMap();
					globalMap.put("accountMap", accountMap);
				}

				// Maps the top-level fields onto the same names the row path produces (cifId,
				// currencyCode, branchCode and so on), so both paths hand back rows of one shape.
				accountMap.put("cifId", StringUtils.initObject(globalMap.get("cifNo")));
				accountMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
				accountMap.put("accountName", StringUtils.initObject(globalMap.get("accountName")));
				accountMap.put("currencyCode", StringUtils.initObject(globalMap.get("accountCurrency")));

				accountMap.put("accountTypeCode", StringUtils.initObject(globalMap.get("accountType")));
				accountMap.put("branchCode", StringUtils.initObject(globalMap.get("accountBranch")));
				accountMap.put("status", StringUtils.initObject(globalMap.get("accountStatus")));
				accountMap.put("productTypeCode", StringUtils.initObject(globalMap.get("productType")));
				accountMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
				accountMap.put("isDebit", BooleanUtils.initObject(globalMap.get("isDebitBoolean")));
				accountMap.put("isCredit", BooleanUtils.initObject(globalMap.get("isCreditBoolean")));
				accountMap.put("isInquiry", BooleanUtils.initObject(globalMap.get("isInquiryBoolean")));
				accountMap.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
				accountMap.put("currencyName", StringUtils.initObject(globalMap.get("currencyName")));
				accountMap.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
				accountMap.put("productTypeDisplay", StringUtils.initObject(globalMap.get("productTypeDisplay")));
				accountMap.put("productTypeName", StringUtils.initObject(globalMap.get("productTypeName")));
				accountMap.put("lastSync", DateUtils.convertToLong(globalMap.get("lastSync")));
				accountMap.put("accountAliasDisplay", StringUtils.initObject(globalMap.get("accountAliasDisplay")));
				accountMap.put("accountTypeName", StringUtils.initObject(globalMap.get("accountTypeName")));
				// The Flag values come from the …BooleanFlag keys, which are set only when a
				// permission is not Y; for a Y permission the flag is read from a key this method
				// never set.
				accountMap.put("isInquiryFlag", BooleanUtils.initObject(globalMap.get("isInquiryBooleanFlag")));
				accountMap.put("isCreditFlag", BooleanUtils.initObject(globalMap.get("isCreditBooleanFlag")));
				accountMap.put("isDebitFlag", BooleanUtils.initObject(globalMap.get("isDebitBooleanFlag")));

				//add data kedalam accountList
				List accountList = (List)globalMap.get("accountList");
				// This branch runs only when accountList was absent, so a new list is always
				// created here, and it ends up holding just this one accountMap.
				if(accountList == null){
					accountList = new ArrayList();
					globalMap.put("accountList", accountList);
				}
				accountList.add(globalMap.get("accountMap"));
			}

			logger.debug("CEK FINAL ISI accountList ===== "+StringUtils.convertToString(globalMap.get("accountList")));

			// accountList, filled by either path, is the main result copied to the output.
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * get tenantCompleteMap
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DoCreateTenantCompleteMapOutput doCreateTenantCompleteMap(
			DoCreateTenantCompleteMapInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DoCreateTenantCompleteMapOutput outputVO = new DoCreateTenantCompleteMapOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);
			// Reads all tenants through the DAO and folds them into tenantCompleteMap, code →
			// name, which convertDataFromHostToMapTable uses to fill tenantName. A repeated code
			// keeps the last row's name: rows (T1, North) and (T1, South) give T1 → South.
			globalMap.put("tenantList",baseDoCreateTenantCompleteMapGetTenant(globalMap));
			// Create Map tenant complete map with code
			List tenantList = (List) globalMap.get("tenantList");
			// With no tenant rows the loop is skipped and tenantCompleteMap is not created here,
			// so the output's lookup is whatever the map held under that key, null if nothing did.
			if(tenantList != null && tenantList.size() > 0) {
				for(int i=0;i<tenantList.size();i++){
					Map temptenantMap =(Map) tenantList.get(i);
					globalMap.put("tenantMap_loop",temptenantMap);
					Map temptenantCompleteMap = (Map) globalMap.get("tenantCompleteMap");
					// The lookup map is created on the first row and stored in the working map, so
					// every later row adds to the same object.
					if(temptenantCompleteMap == null) {
						temptenantCompleteMap = new HashMap();
						globalMap.put("tenantCompleteMap", temptenantCompleteMap);
					}
					temptenantCompleteMap.put(((Map) globalMap.get("tenantMap_loop")).get("code"),StringUtils.initObject(((Map) globalMap.get("tenantMap_loop")).get("name")));
				}
				globalMap.remove("tenantMap_loop");
			}
			logger.debug("cek isi tenantCompleteMap ===== "+StringUtils.convertToString(globalMap.get("tenantCompleteMap")));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * get accountTypeCompleteMap
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DoCreateAccountTypeCompleteMapOutput doCreateAccountTypeCompleteMap(
			DoCreateAccountTypeCompleteMapInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DoCreateAccountTypeCompleteMapOutput outputVO = new DoCreateAccountTypeCompleteMapOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);
			// Same fold for account types: code → name under accountTypeCompleteMap, used to fill
			// accountTypeName.
			globalMap.put("accountTypeList",baseDoCreateAccountTypeCompleteMapGetAccountType(globalMap));
			// Create Map account type complete map with code
			List accountTypeList = (List) globalMap.get("accountTypeList");
			if(accountTypeList != null && accountTypeList.size() > 0) {
				for(int i=0;i<accountTypeList.size();i++){
					Map tempaccountTypeMap =(Map) accountTypeList.get(i);
					globalMap.put("accountTypeMap_loop",tempaccountTypeMap);
					Map tempaccountTypeCompleteMap = (Map) globalMap.get("accountTypeCompleteMap");
					if(tempaccountTypeCompleteMap == null) {
						tempaccountTypeCompleteMap = new HashMap();
						globalMap.put("accountTypeCompleteMap", tempaccountTypeCompleteMap);
					}
					// A HashMap accepts a null key, so a row without a code still adds an entry,
					// under null.
					tempaccountTypeCompleteMap.put(((Map) globalMap.get("accountTypeMap_loop")).get("code"),StringUtils.initObject(((Map) globalMap.get("accountTypeMap_loop")).get("name")));
				}
				globalMap.remove("accountTypeMap_loop");
			}
			logger.debug("budi CEK ISI accountTypeCompleteMap ===== "+StringUtils.convertToString(globalMap.get("accountTypeCompleteMap")));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * get productTypeCompleteMap
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public DoCreateProductTypeCompleteMapOutput doCreateProductTypeCompleteMap(
			DoCreateProductTypeCompleteMapInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DoCreateProductTypeCompleteMapOutput outputVO = new DoCreateProductTypeCompleteMapOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);
			// Same fold for product types, used for productTypeName and productTypeDisplay; with
			// no rows the lookup is not built and those keys are skipped by the caller's null
			// checks.
			globalMap.put("productTypeList",baseDoCreateProductTypeCompleteMapGetProductType(globalMap));
			// Create Map product type complete map with code
			List productTypeList = (List) globalMap.get("productTypeList");
			if(productTypeList != null && productTypeList.size() > 0) {
				for(int i=0;i<productTypeList.size();i++){
					Map tempproductTypeMap =(Map) productTypeList.get(i);
					globalMap.put("productTypeMap_loop",tempproductTypeMap);
					Map tempproductTypeCompleteMap = (Map) globalMap.get("productTypeCompleteMap");
					if(tempproductTypeCompleteMap == null) {
						tempproductTypeCompleteMap = new HashMap();
						globalMap.put("productTypeCompleteMap", tempproductTypeCompleteMap);
					}
					tempproductTypeCompleteMap.put(((Map) globalMap.get("productTypeMap_loop")).get("code"),StringUtils.initObject(((Map) globalMap.get("productTypeMap_loop")).get("name")));
				}
				globalMap.remove("productTypeMap_loop");
			}
			logger.debug("cek isi productTypeCompleteMap ====="+StringUtils.convertToString(globalMap.get("productTypeCompleteMap")));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	
	
	
	/** 
	 * Save account and corporate account
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public AccountMaintenanceAddExecuteWFOutput accountMaintenanceAddExecuteWF(
			AccountMaintenanceAddExecuteWFInput inputVO,Map inputMap) {
		// Workflow step that commits an approved add request: reads createdBy from parentJSON and
		// the corporate id and both registration lists from detailJSON, saves the accounts, then
		// the corporate-account links, all in one REQUIRED transaction.
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AccountMaintenanceAddExecuteWFOutput outputVO = new AccountMaintenanceAddExecuteWFOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			// The input carries parentJSON and detailJSON, the task's stored JSON maps, which the
			// following lines unpack.
			copyVOToMap(inputVO,globalMap);
			
			//---- BEGIN GENERATE PROGRAMMABLE COMPONENT PART ----
			
			
			logger.debug("BUDI TEST accountMaintenanceAddExecuteWF new BO ACCOUNT");
		//assign Data Parent JSON to Local Variable
		Map parentJSON = (Map) globalMap.get("parentJSON");
		// createdBy comes from the parent task JSON; if parentJSON is missing, the key keeps its
		// earlier value and the save passes that on.
		if(parentJSON != null){
		globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
		}
		// get Current Time stamp
		globalMap.put("currentDate",WMSUtils.getCurrentTimestamp());
		
		//assign data detail JSON to Local Variable
		Map detailJSON = (Map) globalMap.get("detailJSON");
		// detailJSON carries the corporate id and two registration lists:
		// accountRegistrationListOriginial feeds saveAccount and accountRegistrationList feeds
		// saveCorporateAccount. The accounts are saved first, then the links; an N from either
		// call throws CommonException, which the catch below turns into a rollback-only mark.
		if(detailJSON != null) {
		globalMap.put("corpId",StringUtils.initObject(detailJSON.get("corpId")));
		globalMap.put("corporateDisplay",StringUtils.initObject(detailJSON.get("corporateDisplay")));
		globalMap.put("accountRegistrationList",(Map) detailJSON.get("accountRegistrationList"));
		globalMap.put("accountRegistrationListOriginial",(Map) detailJSON.get("accountRegistrationListOriginial"));
		}
		//call save Account
		
		globalMap.putAll(baseAccountMaintenanceAddExecuteWFCallSaveAccount(globalMap));
		
		//call save Corporate Account
		globalMap.putAll(baseAccountMaintenanceAddExecuteWFCallSaveCorporateAccount(globalMap));
		
		//---- END GENERATE PROGRAMMABLE COMPONENT PART ----
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// The exception is caught here and does not leave the method, so it does not trigger
			// rollbackFor on its own; the transaction is marked rollback-only instead.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	
	
	/**
	 * Get Corporate Account List
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountListByCorpIdForDroplistOutput getAccountListByCorpIdForDroplist(
			GetAccountListByCorpIdForDroplistInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountListByCorpIdForDroplistOutput outputVO = new GetAccountListByCorpIdForDroplistOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			// Fetches the corporate's accounts for a drop-down through the DAO; the query reads
			// its filter, such as corpId, from the map filled from inputVO, and the rows come back
			// as corporateAccountList.
			copyVOToMap(inputVO,globalMap);
			
			//---- BEGIN GENERATE PROGRAMMABLE COMPONENT PART ----
			globalMap.put("corporateAccountList",baseGetAccountListByCorpIdForDroplistGetCorporateAccountForDropList(globalMap));
			
			//---- END GENERATE PROGRAMMABLE COMPONENT PART ----
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	
	/**
	 * Bulk Get Account information by listOfString
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountListByAccountNoListOutput getAccountListByAccountNoList(
			GetAccountListByAccountNoListInput inputVO,Map inputMap) {
		// Finds which of the requested account numbers already exist in the account table.
		// saveAccount uses the answer, accountListOfString, to choose between update and insert
		// for each row.
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAccountListByAccountNoListOutput outputVO = new GetAccountListByAccountNoListOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);			
			//---- BEGIN GENERATE PROGRAMMABLE COMPONENT PART ----
		logger.debug("BUDI MASUK getAccountListByAccountNoList");

		// Rows come from accountRegistrationList.data; saveAccount's helper passes
		// accountRegistrationListOriginial under this input name.
		Map tempserviceMap = ((Map) globalMap.get("accountRegistrationList"));
		// get the data 
		if(tempserviceMap != null ) {
			globalMap.put("dataAccountRegistrationList", (List) tempserviceMap.get("data"));
		}
		
		logger.info("budi ISI dataAccountRegistrationList"+StringUtils.convertToString(globalMap.get("dataAccountRegistrationList")));
			// loop the data to put the account No in array
			List dataAccountRegistrationList = (List) globalMap.get("dataAccountRegistrationList");
			// Gathers the requested numbers into accountListforQuery, which is in the map for the
			// lookup query: rows 1001, 1002 give [1001, 1002]. With no rows the key is not created
			// and the query runs on whatever the map holds under it.
			if(dataAccountRegistrationList != null && dataAccountRegistrationList.size() > 0) {
				for(int i=0;i<dataAccountRegistrationList.size();i++){
					Map tempaccountRegistrationMap =(Map) dataAccountRegistrationList.get(i);
					globalMap.put("accountRegistrationMap_loop",tempaccountRegistrationMap);
					List tempaccountListforQuery = (List) globalMap.get("accountListforQuery");
					if(tempaccountListforQuery == null) {
						tempaccountListforQuery = new ArrayList();
						globalMap.put("accountListforQuery", tempaccountListforQuery);
					}
					tempaccountListforQuery.add(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo"));
				}
				globalMap.remove("accountRegistrationMap_loop");
			}
			// Call Bulk Get Account Information
			globalMap.put("accountResultList",baseGetAccountListByAccountNoListGetAccountList(globalMap));
			logger.debug("cek isi accountResultList ===== "+StringUtils.convertToString(globalMap.get("accountResultList")));
		// The result is read through size() without a null check, so the DAO must return a list,
		// possibly empty; a null would throw and make the method return N.
		if(((List) globalMap.get("accountResultList")).size() != 0) {
			// loop getAccountListByAccountNoList result to put the account No in an array
			for(int i=0;i<((List) globalMap.get("accountResultList")).size();i++){
				// Each found row adds its accountNo to accountListOfString, in the order the DAO
				// returns them, so only numbers that already exist end up in the list.
				Map tempaccountResultMap =(Map) ((List) globalMap.get("accountResultList")).get(i);
				globalMap.put("accountResultMap_loop",tempaccountResultMap);
				List tempaccountListOfString = (List) globalMap.get("accountListOfString");
				if(tempaccountListOfString == null) {
					tempaccountListOfString = new ArrayList();
					globalMap.put("accountListOfString", tempaccountListOfString);
				}
				tempaccountListOfString.add(((Map) globalMap.get("accountResultMap_loop")).get("accountNo"));
			}
			globalMap.remove("accountResultMap_loop");
				}else {
			// With no match an empty accountListOfString is still stored, so saveAccount's
			// contains() check runs against an empty list and every row is inserted.
			List tempaccountListOfString = (List) globalMap.get("accountListOfString");
			if(tempaccountListOfString == null) {
				tempaccountListOfString = new ArrayList();
				globalMap.put("accountListOfString", tempaccountListOfString);
			}
		}
		logger.debug("budi CEK accountListOfString ===== "+StringUtils.convertToString(globalMap.get("accountListOfString")));
			
			//---- END GENERATE PROGRAMMABLE COMPONENT PART ----
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Upserts the corporate-account links for accountRegistrationList.data:
	 * getCorporateAccountListByAccountNoList says which numbers already have a link, those rows
	 * are updated and the others inserted with a fresh UUID. accountMaintenanceAddExecuteWF calls
	 * it after saveAccount, passing createdBy, currentDate and corpId through the input bean.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveCorporateAccountOutput saveCorporateAccount(SaveCorporateAccountInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		SaveCorporateAccountOutput outputVO = new SaveCorporateAccountOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			
			// createdBy, currentDate, corpId and accountRegistrationList from the input bean
			// become map keys that the insert and update queries read.
			copyVOToMap(inputVO, globalMap);

			
						

			if(true){
// Returns accountListOfString, the requested numbers that already have a corporate-account row; an
// N answer throws and the method reports N before any write.
globalMap.putAll(baseSaveCorporateAccountCallGetCorporateAccountListByAccountNoList(globalMap));
logger.debug("devCek MASUK saveCorporateAccount ISI accountListOfString ===== "+StringUtils.convertToString(globalMap.get("accountListOfString")));

logger.debug("devCek accountRegistrationListOriginial MAP ===== "+StringUtils.convertToString(globalMap.get("accountRegistrationList")));
// Unlike saveAccount, the rows come from accountRegistrationList, not from the original list.
if(((Map)globalMap.get("accountRegistrationList")) != null){
globalMap.put("dataAccountRegistrationList", (List)((Map)globalMap.get("accountRegistrationList")).get("data"));
}
List dataAccountRegistrationList = (List)globalMap.get("dataAccountRegistrationList");
// Each row is handled on its own with one DAO call: existing [1001] with rows 1001 and 1002
// updates 1001 and inserts 1002.
if(dataAccountRegistrationList != null && dataAccountRegistrationList.size() > 0){for(int index=0; index < dataAccountRegistrationList.size(); index++){
	{
		Map accountRegistrationMap = (Map)dataAccountRegistrationList.get(index);
		// The row is exposed under accountRegistrationMap_loop, where the update and insert
		// queries can reach its fields.
		globalMap.put("accountRegistrationMap_loop", accountRegistrationMap);
				if(true){
logger.debug("isi AccountNo NYAA ====="+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
((Map)globalMap.get("accountRegistrationMap_loop")).put("accountListOfString", ((List)globalMap.get("accountListOfString")));
// accounts already on record are updated, the others are saved as new
if(((List)accountRegistrationMap.get("accountListOfString")).contains(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo"))){
logger.debug("CEK ISI TENANT CODE DI MAP ===== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
logger.debug("isi isInquiry ==== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("isInquiry")));
logger.debug("isi isDebit ==== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("isDebit")));
logger.debug("isi isCredit ==== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("isCredit")));
// accountRegistrationMap and the loop entry are the same object, so the list put on the row just
// above is the one contains() reads. A row found in it is updated in place.
baseSaveCorporateAccountUpdateCorporateAccount(globalMap);
}else{
// A row not yet linked gets its own uuidCorporateAccount just before the insert.
logger.debug("SAVE CORP ACCOUNT ===== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
((Map)globalMap.get("accountRegistrationMap_loop")).put("uuidCorporateAccount", WMSUtils.generateUUID());
// corpId is upper-cased only on this insert path, so updates before the first insert see corpId as
// passed in, and every row after it sees the upper-cased value; repeating the call for later
// inserts changes nothing.
globalMap.put("corpId", StringUtils.initObject(globalMap.get("corpId")).toUpperCase());
// Each insert and update helper leaves isSuccess Y and the saved message in the map, so the last
// row decides what the output carries.
baseSaveCorporateAccountSaveCorporateAccount(globalMap);
}
}
	}
}

// The loop key is removed only when there were rows.
globalMap.remove("accountRegistrationMap_loop");
}
			}
			
			

			
						
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// When accountMaintenanceAddExecuteWF is the caller, its helper turns this N into a
			// CommonException and that method marks the transaction rollback-only.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Upserts account records for accountRegistrationListOriginial.data the same way:
	 * getAccountListByAccountNoList supplies the numbers already stored, those rows are updated
	 * and the rest inserted. accountMaintenanceAddExecuteWF calls it first, before
	 * saveCorporateAccount.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveAccountOutput saveAccount(SaveAccountInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		SaveAccountOutput outputVO = new SaveAccountOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			
			// accountRegistrationListOriginial from the input bean becomes the map key that both
			// the lookup and the loop read.
			copyVOToMap(inputVO, globalMap);

			
						

			if(true){
// accountListOfString here lists numbers found in the account table, not corporate links.
globalMap.putAll(baseSaveAccountCallGetAccountListByAccountNoList(globalMap));
logger.debug("devCek MASUK saveAccount ISI accountListOfString ===== "+StringUtils.convertToString(globalMap.get("accountListOfString")));

logger.debug("devCek accountRegistrationListOriginial MAP ===== "+StringUtils.convertToString(globalMap.get("accountRegistrationListOriginial")));
// Rows come from the original registration list; if it is absent, dataAccountRegistrationList
// keeps any earlier value.
if(((Map)globalMap.get("accountRegistrationListOriginial")) != null){
globalMap.put("dataAccountRegistrationList", (List)((Map)globalMap.get("accountRegistrationListOriginial")).get("data"));
}
List dataAccountRegistrationList = (List)globalMap.get("dataAccountRegistrationList");
if(dataAccountRegistrationList != null && dataAccountRegistrationList.size() > 0){for(int index=0; index < dataAccountRegistrationList.size(); index++){
	{
		Map accountRegistrationMap = (Map)dataAccountRegistrationList.get(index);
		globalMap.put("accountRegistrationMap_loop", accountRegistrationMap);
				if(true){
logger.debug("isi AccountNo NYAA ====="+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
((Map)globalMap.get("accountRegistrationMap_loop")).put("accountListOfString", ((List)globalMap.get("accountListOfString")));
// accounts already on record are updated, the others are saved as new
if(((List)accountRegistrationMap.get("accountListOfString")).contains(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo"))){
logger.debug("UPDATE ACCOUNT ===== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
// Existing accounts are updated; the decision uses the shared list attached to the row just above.
baseSaveAccountUpdateACCOUNT(globalMap);
}else{
logger.debug("SAVE ACCOUNT ===== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
// New accounts are inserted; unlike the corporate-link insert, no UUID is generated for them here.
baseSaveAccountSaveToTableAccount(globalMap);
}
}
	}
}

globalMap.remove("accountRegistrationMap_loop");
}
			}
			
			

			
						
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// An N here surfaces in accountMaintenanceAddExecuteWF as a CommonException, and
			// saveCorporateAccount is then never called.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Builds the pending-task detail view of an add request: copies corpId, corporateDisplay, both
	 * registration lists and screenState out of detailJSON into the working map, then into the
	 * data map that the output returns.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountMaintenanceAddDetailPTOutput getAccountMaintenanceAddDetailPT(GetAccountMaintenanceAddDetailPTInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		GetAccountMaintenanceAddDetailPTOutput outputVO = new GetAccountMaintenanceAddDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			
			copyVOToMap(inputVO, globalMap);

			
						

				// Without detailJSON these keys keep any values given by the request or inputVO.
				if(((Map)globalMap.get("detailJSON")) != null){
globalMap.put("corpId", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corpId")));
globalMap.put("corporateDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corporateDisplay")));
globalMap.put("accountRegistrationList", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationList")));
globalMap.put("accountRegistrationListOriginial", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationListOriginial")));
globalMap.put("screenState", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("screenState")));
}
			

				// A data map already in the working map is filled in place; otherwise a new one is
				// made and stored.
				if(((Map)globalMap.get("data")) == null){
globalMap.put("data", new HashMap());
}

((Map)globalMap.get("data")).put("corpId", StringUtils.initObject(globalMap.get("corpId")));
((Map)globalMap.get("data")).put("corporateDisplay", StringUtils.initObject(globalMap.get("corporateDisplay")));
((Map)globalMap.get("data")).put("accountRegistrationList", (Map)globalMap.get("accountRegistrationList"));
((Map)globalMap.get("data")).put("accountRegistrationListOriginial", (Map)globalMap.get("accountRegistrationListOriginial"));
((Map)globalMap.get("data")).put("screenState", StringUtils.initObject(globalMap.get("screenState")));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Commits an approved edit: takes createdBy from parentJSON, the current timestamp, and corpId
	 * and the edited list from detailJSON, then runs updateCorporateAccount through a helper that
	 * passes createdBy as updatedBy and currentDate as updatedDate.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public AccountMaintenanceEditExecuteWFOutput accountMaintenanceEditExecuteWF(AccountMaintenanceEditExecuteWFInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		AccountMaintenanceEditExecuteWFOutput outputVO = new AccountMaintenanceEditExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			copyVOToMap(inputVO, globalMap);

			
						
			logger.debug("DEV TEST accountMaintenanceEditExecuteWF new BO ACCOUNT");

				if(((Map)globalMap.get("parentJSON")) != null){
globalMap.put("createdBy", StringUtils.initObject(((Map)globalMap.get("parentJSON")).get("createdBy")));
}
			

// The timestamp is taken once here, so every row updated below gets the same updatedDate.
globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

				if(((Map)globalMap.get("detailJSON")) != null){
globalMap.put("corpId", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corpId")));
globalMap.put("corporateDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corporateDisplay")));
globalMap.put("accountRegistrationList", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationList")));
// accountRegistrationListOld is stored in the map, while the update helper passes only
// accountRegistrationList on.
globalMap.put("accountRegistrationListOld", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationListOld")));
}
			

// An N from updateCorporateAccount throws CommonException here, and the catch below returns N with
// its message.
globalMap.putAll(baseAccountMaintenanceEditExecuteWFCallUpdateCorporateAccount(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Builds the pending-task detail of an edit: data gets corpId, corporateDisplay, the new list,
	 * screenState, and an old and a new value for side-by-side display.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountMaintenanceEditDetailPTOutput getAccountMaintenanceEditDetailPT(GetAccountMaintenanceEditDetailPTInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		GetAccountMaintenanceEditDetailPTOutput outputVO = new GetAccountMaintenanceEditDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			copyVOToMap(inputVO, globalMap);

			
						

				if(((Map)globalMap.get("detailJSON")) != null){
globalMap.put("corpId", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corpId")));
globalMap.put("corporateDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corporateDisplay")));
globalMap.put("accountRegistrationList", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationList")));
globalMap.put("accountRegistrationListOld", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationListOld")));
globalMap.put("screenState", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("screenState")));
}
			

				// The old list is wrapped as a map with one accountRegistrationList key, so
				// oldValue has the same shape as detailJSON, which becomes newValue;
				// createEditPTreport then unwraps both in the same way.
				if(((Map)globalMap.get("accountRegistrationListOldData")) == null){
globalMap.put("accountRegistrationListOldData", new HashMap());
}

((Map)globalMap.get("accountRegistrationListOldData")).put("accountRegistrationList", (Map)globalMap.get("accountRegistrationListOld"));
			

				// newValue is the whole detailJSON, so it also carries corpId, screenState and the
				// old list beside the new one.
				if(((Map)globalMap.get("data")) == null){
globalMap.put("data", new HashMap());
}

((Map)globalMap.get("data")).put("corpId", StringUtils.initObject(globalMap.get("corpId")));
((Map)globalMap.get("data")).put("corporateDisplay", StringUtils.initObject(globalMap.get("corporateDisplay")));
((Map)globalMap.get("data")).put("accountRegistrationList", (Map)globalMap.get("accountRegistrationList"));
((Map)globalMap.get("data")).put("oldValue", (Map)globalMap.get("accountRegistrationListOldData"));
((Map)globalMap.get("data")).put("newValue", (Map)globalMap.get("detailJSON"));
((Map)globalMap.get("data")).put("screenState", StringUtils.initObject(globalMap.get("screenState")));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	/**
	 * Commits an approved multi-delete: createdBy, the timestamp, corpId and
	 * accountRegistrationList come from the task JSON, then deleteAccountByAccountNo removes the
	 * corporate-account rows for every listed account.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AccountMaintenanceDeleteMultiExecuteWFOutput accountMaintenanceDeleteMultiExecuteWF(AccountMaintenanceDeleteMultiExecuteWFInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AccountMaintenanceDeleteMultiExecuteWFOutput outputVO = new AccountMaintenanceDeleteMultiExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			logger.debug("ALEX TEST accountMaintenanceDeleteMultiExecuteWF new BO ACCOUNT");
			// parentJSON and detailJSON are unpacked as in the add workflow, but only corpId,
			// corporateDisplay and accountRegistrationList are taken from the detail.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("corporateDisplay", StringUtils.initObject(detailJSON.get("corporateDisplay")));
				globalMap.put("accountRegistrationList", (Map) detailJSON.get("accountRegistrationList"));
			}

			// The helper passes structure, the list and corpId; an N answer throws and becomes N
			// in the catch below.
			globalMap.putAll(baseAccountMaintenanceDeleteMultiExecuteWFCallDeleteAccountByAccountNo(globalMap));

			
			/** populate output object here **/
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Commits an approved single delete. All account fields are copied from detailJSON, isDebit,
	 * isCredit and isInquiry through BooleanUtils and lastSync as a long, and one DAO call removes
	 * the corporate-account row.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AccountMaintenanceDeleteSingleExecuteWFOutput accountMaintenanceDeleteSingleExecuteWF(AccountMaintenanceDeleteSingleExecuteWFInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AccountMaintenanceDeleteSingleExecuteWFOutput outputVO = new AccountMaintenanceDeleteSingleExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			logger.debug("ALEX TEST accountMaintenanceDeleteSingleExecuteWF new BO ACCOUNT");
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("accountNo", StringUtils.initObject(detailJSON.get("accountNo")));
				globalMap.put("accountName", StringUtils.initObject(detailJSON.get("accountName")));
				globalMap.put("accountCurrency", StringUtils.initObject(detailJSON.get("accountCurrency")));
				globalMap.put("accountType", StringUtils.initObject(detailJSON.get("accountType")));
				globalMap.put("isDebit", BooleanUtils.initObject(detailJSON.get("isDebit")));
				globalMap.put("isCredit", BooleanUtils.initObject(detailJSON.get("isCredit")));
				globalMap.put("isInquiry", BooleanUtils.initObject(detailJSON.get("isInquiry")));
				globalMap.put("productTypeName", StringUtils.initObject(detailJSON.get("productTypeName")));
				globalMap.put("branchName", StringUtils.initObject(detailJSON.get("branchName")));
				globalMap.put("cifId", StringUtils.initObject(detailJSON.get("cifId")));
				globalMap.put("status", StringUtils.initObject(detailJSON.get("status")));
				globalMap.put("inactiveReason", StringUtils.initObject(detailJSON.get("inactiveReason")));
				globalMap.put("inactiveBy", StringUtils.initObject(detailJSON.get("inactiveBy")));
				globalMap.put("lastSync", DateUtils.convertToLong(detailJSON.get("lastSync")));
			}

			// The helper sets isSuccess Y but no message, so the output message is whatever the
			// map already held.
			baseAccountMaintenanceDeleteSingleExecuteWFDeleteCORPAccount(globalMap);

			
			/** populate output object here **/
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Builds the detail view of a single-delete task by copying the account fields from detailJSON
	 * into the data map; unlike the execute step it also carries inactiveSince and remark.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountMaintenanceDeleteSingleDetailPTOutput getAccountMaintenanceDeleteSingleDetailPT(GetAccountMaintenanceDeleteSingleDetailPTInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountMaintenanceDeleteSingleDetailPTOutput outputVO = new GetAccountMaintenanceDeleteSingleDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("accountNo", StringUtils.initObject(detailJSON.get("accountNo")));
				globalMap.put("accountName", StringUtils.initObject(detailJSON.get("accountName")));
				globalMap.put("accountCurrency", StringUtils.initObject(detailJSON.get("accountCurrency")));
				globalMap.put("accountType", StringUtils.initObject(detailJSON.get("accountType")));
				globalMap.put("isDebit", BooleanUtils.initObject(detailJSON.get("isDebit")));
				globalMap.put("isCredit", BooleanUtils.initObject(detailJSON.get("isCredit")));
				globalMap.put("isInquiry", BooleanUtils.initObject(detailJSON.get("isInquiry")));
				globalMap.put("productTypeName", StringUtils.initObject(detailJSON.get("productTypeName")));
				globalMap.put("branchName", StringUtils.initObject(detailJSON.get("branchName")));
				globalMap.put("cifId", StringUtils.initObject(detailJSON.get("cifId")));
				globalMap.put("status", StringUtils.initObject(detailJSON.get("status")));
				globalMap.put("inactiveReason", StringUtils.initObject(detailJSON.get("inactiveReason")));
				globalMap.put("inactiveBy", StringUtils.initObject(detailJSON.get("inactiveBy")));
				globalMap.put("lastSync", DateUtils.convertToLong(detailJSON.get("lastSync")));
				globalMap.put("inactiveSince", DateUtils.convertToLong(detailJSON.get("inactiveSince")));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
			}

			// copy the detail fields into the "data" map of the response
			Map data = (Map) globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
			data.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
			data.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
			data.put("accountName", StringUtils.initObject(globalMap.get("accountName")));
			data.put("accountCurrency", StringUtils.initObject(globalMap.get("accountCurrency")));
			data.put("accountType", StringUtils.initObject(globalMap.get("accountType")));
			data.put("isDebit", BooleanUtils.initObject(globalMap.get("isDebit")));
			data.put("isCredit", BooleanUtils.initObject(globalMap.get("isCredit")));
			data.put("isInquiry", BooleanUtils.initObject(globalMap.get("isInquiry")));
			data.put("productTypeName", StringUtils.initObject(globalMap.get("productTypeName")));
			data.put("branchName", StringUtils.initObject(globalMap.get("branchName")));
			data.put("cifId", StringUtils.initObject(globalMap.get("cifId")));
			data.put("status", StringUtils.initObject(globalMap.get("status")));
			data.put("inactiveReason", StringUtils.initObject(globalMap.get("inactiveReason")));
			data.put("inactiveBy", StringUtils.initObject(globalMap.get("inactiveBy")));
			data.put("lastSync", DateUtils.convertToLong(globalMap.get("lastSync")));
			data.put("inactiveSince", DateUtils.convertToLong(globalMap.get("inactiveSince")));
			data.put("remark", StringUtils.initObject(globalMap.get("remark")));

			
			/** populate output object here **/
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DoCreateCurrencyCompleteMapOutput doCreateCurrencyCompleteMap(DoCreateCurrencyCompleteMapInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		DoCreateCurrencyCompleteMapOutput outputVO = new DoCreateCurrencyCompleteMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			// Result of the fetch is stored in globalMap with the key "currencyList"
			globalMap.put("currencyList", baseDoCreateCurrencyCompleteMapGetCURRENCY(globalMap));

			// build a map of currency code to currency name
			List currencyList = (List) globalMap.get("currencyList");
			// Folds currency rows into currencyCompleteMap, code → name, used for currencyName and
			// the alias display; with no rows the lookup is not built and those keys are skipped.
			if (currencyList != null && currencyList.size() > 0) {
				for (int loop = 0; loop < currencyList.size(); loop++) {
					Map currencyMap = (Map) currencyList.get(loop);

					globalMap.put("currencyMap_loop", currencyMap);

					Map currencyCompleteMap = (Map) globalMap.get("currencyCompleteMap");
					if (currencyCompleteMap == null) {
						currencyCompleteMap = new HashMap();
						globalMap.put("currencyCompleteMap", currencyCompleteMap);
					}
					currencyCompleteMap.put(((Map) globalMap.get("currencyMap_loop")).get("code"), StringUtils.initObject(((Map) globalMap.get("currencyMap_loop")).get("name")));


				}
				globalMap.remove("currencyMap_loop");
			}


			logger.debug("cek ISI currencyCompleteMap ===== " + StringUtils.convertToString(globalMap.get("currencyCompleteMap")));

			
			/** populate output object here **/
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Corporate-link counterpart of getAccountListByAccountNoList: gathers the requested numbers
	 * into accountListforQuery, looks them up as corporate accounts, and returns the numbers found
	 * as accountListOfString for saveCorporateAccount. Its helper also passes corpId, which is in
	 * the map for the query.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCorporateAccountListByAccountNoListOutput getCorporateAccountListByAccountNoList(GetCorporateAccountListByAccountNoListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetCorporateAccountListByAccountNoListOutput outputVO = new GetCorporateAccountListByAccountNoListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			logger.debug("ALEX MASUK getCorporateAccountListByAccountNoList");
			Map accountRegistrationList = (Map) globalMap.get("accountRegistrationList");
			if (accountRegistrationList != null) {
				globalMap.put("dataAccountRegistrationList", (List) accountRegistrationList.get("data"));
			}
			
			//For accountNo extraction
			logger.info("alex ISI dataAccountRegistrationList"+StringUtils.convertToString(globalMap.get("dataAccountRegistrationList")));
			List dataAccountRegistrationList = (List) globalMap.get("dataAccountRegistrationList");
			if (dataAccountRegistrationList != null && dataAccountRegistrationList.size() > 0) {
				for (int loop = 0; loop < dataAccountRegistrationList.size(); loop++) {
					Map accountRegistrationMap = (Map) dataAccountRegistrationList.get(loop);
					globalMap.put("accountRegistrationMap_loop", accountRegistrationMap);

					// -- Output mapping to globalMap
					List accountListforQuery = (List) globalMap.get("accountListforQuery");
					if (accountListforQuery == null) {
						accountListforQuery = new ArrayList();
						globalMap.put("accountListforQuery", accountListforQuery);
					}
					accountListforQuery.add(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo"));


				}

				//Remove loop key to eliminate leftover
				globalMap.remove("accountRegistrationMap_loop");
			}

			globalMap.put("corporateAccountResultList", baseGetCorporateAccountListByAccountNoListGetCorporateAccountList(globalMap));

			logger.debug("cek isi corporateAccountResultList ===== " + StringUtils.convertToString(globalMap.get("corporateAccountResultList")));

			// size() is called without a null check, so the DAO must return a list. An empty one
			// takes the else branch, which stores an empty accountListOfString so the caller's
			// contains() check has a list to read.
			if(((List) globalMap.get("corporateAccountResultList")).size()!=0){
				
				//For accountNo extraction from output of getCorporateAccountList
				List corporateAccountResultList = (List) globalMap.get("corporateAccountResultList");
				if (corporateAccountResultList != null && corporateAccountResultList.size() > 0) {
					for (int loop = 0; loop < corporateAccountResultList.size(); loop++) {
						Map accountResultMap = (Map) corporateAccountResultList.get(loop);
						globalMap.put("accountResultMap_loop", accountResultMap);

						// -- Output mapping to globalMap
						List accountListOfString = (List) globalMap.get("accountListOfString");
						if (accountListOfString == null) {
							accountListOfString = new ArrayList();
							globalMap.put("accountListOfString", accountListOfString);
						}
						accountListOfString.add(((Map) globalMap.get("accountResultMap_loop")).get("accountNo"));


					}

					//Remove loop key to eliminate leftover
					globalMap.remove("accountResultMap_loop");
				}
				
			}else{
				
				// -- Output mapping to globalMap: make sure an empty list is present
				List accountListOfString = (List) globalMap.get("accountListOfString");
				if (accountListOfString == null) {
					accountListOfString = new ArrayList();
					globalMap.put("accountListOfString", accountListOfString);
				}
				
			}

			logger.debug("alex CEK accountListOfString CORP ACCOUNT ===== " + StringUtils.convertToString(globalMap.get("accountListOfString")));

			
			/** populate output object here **/
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Builds one result-page record for an add or edit: reportData gets iconMessage,
	 * corporateDisplay, the account rows and message, plus a language key as pageTitle, and is
	 * appended to resultReports.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateResultReportOutput createResultReport(CreateResultReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateResultReportOutput outputVO = new CreateResultReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}
		
		try {
			// accountObject, corporateDisplay, iconMessage, message and pageTitle arrive through
			// the input bean or the request.
			copyVOToMap(inputVO, globalMap);

            Map accountObject = null;


            globalMap.put("iconMessage", (StringUtils.initObject(globalMap.get("iconMessage"))));
            
			List resultReports = null;
			// accountObject.data is the row list; it replaces accountRegistrationList in the map
			// only when accountObject is present.
			accountObject = (Map)globalMap.get("accountObject");
            if(accountObject != null) {
                globalMap.put("accountRegistrationList", ((List)accountObject.get("data")));
            }
            
            // reportData is fetched again before each put, and each fetch returns the map created
            // or found here, so all keys land in one object.
            Map reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("iconMessage", (StringUtils.initObject(globalMap.get("iconMessage"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("corporateDisplay", (StringUtils.initObject(globalMap.get("corporateDisplay"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountRegistrationList", ((List)globalMap.get("accountRegistrationList")));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("message", (StringUtils.initObject(globalMap.get("message"))));

            // accountMaintenanceAddResult maps to lang.account.maintenance.add and
            // accountMaintenanceEditResult to lang.account.maintenance.edit; any other title
            // leaves pageTitle out of reportData.
            if(globalMap.get("pageTitle") != null && StringUtils.equals((globalMap.get("pageTitle")),("accountMaintenanceAddResult"))) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("pageTitle", (StringUtils.initObject(("lang.account.maintenance.add"))));

            }
            else if(globalMap.get("pageTitle") != null && StringUtils.equals((globalMap.get("pageTitle")),("accountMaintenanceEditResult"))) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("pageTitle", (StringUtils.initObject(("lang.account.maintenance.edit"))));

            }

            // A resultReports list from the request is extended; otherwise a new one-entry list is
            // created.
            resultReports = (List)globalMap.get("resultReports");
            if(resultReports == null) {
            	resultReports = new ArrayList();
            	globalMap.put("resultReports", resultReports);
            }
			resultReports.add(globalMap.get("reportData"));			
			copyMapToVO(globalMap, outputVO);
			
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
		} catch (Exception e) {
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
	
	/**
	 * Builds one result-page record for a single account: copies the account fields into
	 * reportData, adds debit, credit and inquiry as display text, optional inactive and remark
	 * fields and a pageTitle, then appends reportData to reports.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DetailResultReportOutput detailResultReport(DetailResultReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DetailResultReportOutput outputVO = new DetailResultReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);

            // iconMessage is passed through StringUtils.initObject before it is copied into the
            // report.
            globalMap.put("iconMessage", (StringUtils.initObject(globalMap.get("iconMessage"))));

            List reports = null;

		
			Map reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("tenantName", (StringUtils.initObject(globalMap.get("tenantName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountNo", (StringUtils.initObject(globalMap.get("accountNo"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountName", (StringUtils.initObject(globalMap.get("accountName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountCurrency", (StringUtils.initObject(globalMap.get("accountCurrency"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountType", (StringUtils.initObject(globalMap.get("accountType"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("isDebit", (BooleanUtils.initObject(globalMap.get("isDebit"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("isCredit", (BooleanUtils.initObject(globalMap.get("isCredit"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("isInquiry", (BooleanUtils.initObject(globalMap.get("isInquiry"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("productTypeName", (StringUtils.initObject(globalMap.get("productTypeName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("branchName", (StringUtils.initObject(globalMap.get("branchName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("cifId", (StringUtils.initObject(globalMap.get("cifId"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("status", (StringUtils.initObject(globalMap.get("status"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("iconMessage", (StringUtils.initObject(globalMap.get("iconMessage"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("message", (StringUtils.initObject(globalMap.get("message"))));

            // A true isDebit gives debit the map's isTrue text and a false one the isFalse text;
            // both texts come from the request, so the labels are not fixed here. When isDebit is
            // neither, debit is not set.
            if(BooleanUtils.equals((globalMap.get("isDebit")),true)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("debit", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isDebit")),false)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("debit", (StringUtils.initObject(globalMap.get("isFalse"))));

            }

            if(BooleanUtils.equals((globalMap.get("isCredit")),true)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("credit", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isCredit")),false)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("credit", (StringUtils.initObject(globalMap.get("isFalse"))));

            }
            if(BooleanUtils.equals((globalMap.get("isInquiry")),true)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inquiry", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isInquiry")),false)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inquiry", (StringUtils.initObject(globalMap.get("isFalse"))));

            }

            // Optional fields are added only when present, so a report for an account without
            // inactive data carries no inactive keys.
            if(globalMap.get("inactiveReason") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inactiveReason", (StringUtils.initObject(globalMap.get("inactiveReason"))));

            }
            if(globalMap.get("inactiveBy") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inactiveBy", (StringUtils.initObject(globalMap.get("inactiveBy"))));

            }
            if(globalMap.get("inactiveSince") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inactiveSince", (StringUtils.initObject(globalMap.get("inactiveSince"))));

            }
            if(globalMap.get("remark") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("remark", (StringUtils.initObject(globalMap.get("remark"))));

            }
            // lastSync goes through LongUtils, so the report holds a number rather than text.
            if(globalMap.get("lastSync") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("lastSync", (LongUtils.initObject(globalMap.get("lastSync"))));

            }

            // A delete result uses lang.account.maintenance.delete; any other title, or none,
            // falls back to lang.account.maintenance.detail.
            if(globalMap.get("pageTitle") != null && StringUtils.equals((globalMap.get("pageTitle")),("accountMaintenanceDeleteResult"))) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("pageTitle", (StringUtils.initObject(("lang.account.maintenance.delete"))));

            }
            else {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("pageTitle", (StringUtils.initObject(("lang.account.maintenance.detail"))));

            }

            // reports is extended when given, otherwise created with this one entry.
            reports = (List)globalMap.get("reports");
            if(reports == null) {
            	reports = new ArrayList();
            	globalMap.put("reports", reports);
            }
			reports.add(globalMap.get("reportData"));			
			copyMapToVO(globalMap, outputVO);
			
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
		} catch (Exception e) {
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
	
	/**
	 * Same single-account record as detailResultReport but for a pending task: it adds menuName,
	 * actionTypeName, displayValue, createdDate, createdBy and reason, and sets no pageTitle,
	 * iconMessage or message.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateDetailPendingTaskReportOutput createDetailPendingTaskReport(CreateDetailPendingTaskReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateDetailPendingTaskReportOutput outputVO = new CreateDetailPendingTaskReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);

            List reports = null;

		
			Map reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("tenantName", (StringUtils.initObject(globalMap.get("tenantName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountNo", (StringUtils.initObject(globalMap.get("accountNo"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountName", (StringUtils.initObject(globalMap.get("accountName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountCurrency", (StringUtils.initObject(globalMap.get("accountCurrency"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("accountType", (StringUtils.initObject(globalMap.get("accountType"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("isDebit", (BooleanUtils.initObject(globalMap.get("isDebit"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("isCredit", (BooleanUtils.initObject(globalMap.get("isCredit"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("isInquiry", (BooleanUtils.initObject(globalMap.get("isInquiry"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("productTypeName", (StringUtils.initObject(globalMap.get("productTypeName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("branchName", (StringUtils.initObject(globalMap.get("branchName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("cifId", (StringUtils.initObject(globalMap.get("cifId"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("status", (StringUtils.initObject(globalMap.get("status"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("menuName", (StringUtils.initObject(globalMap.get("menuName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("actionTypeName", (StringUtils.initObject(globalMap.get("actionTypeName"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("displayValue", (StringUtils.initObject(globalMap.get("displayValue"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("createdDate", (StringUtils.initObject(globalMap.get("createdDate"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("createdBy", (StringUtils.initObject(globalMap.get("createdBy"))));

            reportData = (Map)globalMap.get("reportData");
            if(reportData == null) {
            	reportData = new HashMap();
            	globalMap.put("reportData", reportData);
            }
            reportData.put("reason", (StringUtils.initObject(globalMap.get("reason"))));

            // Same true/false text mapping from isTrue and isFalse; a flag that is neither leaves
            // its text key out.
            if(BooleanUtils.equals((globalMap.get("isDebit")),true)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("debit", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isDebit")),false)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("debit", (StringUtils.initObject(globalMap.get("isFalse"))));

            }

            if(BooleanUtils.equals((globalMap.get("isCredit")),true)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("credit", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isCredit")),false)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("credit", (StringUtils.initObject(globalMap.get("isFalse"))));

            }
            if(BooleanUtils.equals((globalMap.get("isInquiry")),true)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inquiry", (StringUtils.initObject(globalMap.get("isTrue"))));

            }
            else if(BooleanUtils.equals((globalMap.get("isInquiry")),false)) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inquiry", (StringUtils.initObject(globalMap.get("isFalse"))));

            }

            if(globalMap.get("inactiveReason") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inactiveReason", (StringUtils.initObject(globalMap.get("inactiveReason"))));

            }
            if(globalMap.get("inactiveBy") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inactiveBy", (StringUtils.initObject(globalMap.get("inactiveBy"))));

            }
            if(globalMap.get("inactiveSince") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("inactiveSince", (StringUtils.initObject(globalMap.get("inactiveSince"))));

            }
            if(globalMap.get("remark") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("remark", (StringUtils.initObject(globalMap.get("remark"))));

            }
            if(globalMap.get("lastSync") != null) {

            	reportData = (Map)globalMap.get("reportData");
                if(reportData == null) {
                	reportData = new HashMap();
                	globalMap.put("reportData", reportData);
                }
                reportData.put("lastSync", (LongUtils.initObject(globalMap.get("lastSync"))));

            }

            reports = (List)globalMap.get("reports");
            if(reports == null) {
            	reports = new ArrayList();
            	globalMap.put("reports", reports);
            }
			reports.add(globalMap.get("reportData"));			
			copyMapToVO(globalMap, outputVO);
			
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
		} catch (Exception e) {
			logger.error("Error", e);
			
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}
	/**
	 * Create delete PT report
	
	 * Create delete PT report
	 * 
	 * @param CreateDeletePTReportInput
	 * @param Map
	 * @return CreateDeletePTReportOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public CreateDeletePTReportOutput createDeletePTReport(CreateDeletePTReportInput inputVO, Map inputMap){
		// Builds the pending-task record for a delete or add confirmation: the rows from
		// accountObject.data and the task fields go into reportData, a pageTitle is chosen, and
		// reportData is appended to resultReports.
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		CreateDeletePTReportOutput outputVO = new CreateDeletePTReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
			Map temp = null;
		copyVOToMap(inputVO,globalMap);
			// accountObject.data is a list of row maps and replaces accountRegistrationList when
			// present.
			temp = (Map) globalMap.get("accountObject");
		if(temp != null){
		globalMap.put("accountRegistrationList", (List<Map<String, Object>>) temp.get("data"));
		}
		temp = (Map) globalMap.get("reportData");
		if(temp == null){
			temp = new HashMap<>();
			globalMap.put("reportData", temp);
		}
		temp.put("corporateDisplay", StringUtils.initObject(globalMap.get("corporateDisplay")));
		temp.put("accountRegistrationList", (List<Map<String, Object>>) globalMap.get("accountRegistrationList"));
		temp.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
		temp.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
		temp.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
		temp.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
		temp.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
		temp.put("reason", StringUtils.initObject(globalMap.get("reason")));
		// accountMaintenanceAddConfirm gives lang.account.maintenance.add and
		// accountMaintenanceDeleteConfirm gives lang.account.maintenance.delete; any other or
		// missing title leaves pageTitle unset.
		if (globalMap.get("pageTitle")!=null){
			if(StringUtils.equals(globalMap.get("pageTitle"), "accountMaintenanceAddConfirm")){
				temp = (Map) globalMap.get("reportData");
				if(temp == null){
					temp = new HashMap<>();
					globalMap.put("reportData", temp);
					}
					temp.put("pageTitle", StringUtils.initObject("lang.account.maintenance.add"));
				}
				else if(globalMap.get("pageTitle")!=null && (StringUtils.equals(globalMap.get("pageTitle"), "accountMaintenanceDeleteConfirm"))){
					temp = (Map) globalMap.get("reportData");
					if(temp == null){
						temp = new HashMap<>();
						globalMap.put("reportData", temp);
					}
					temp.put("pageTitle", StringUtils.initObject("lang.account.maintenance.delete"));
				}
			}
		// resultReports is extended when given, otherwise created with this one reportData.
		List<Map<String, Object>> resultReports = (List<Map<String, Object>>) globalMap.get("resultReports");
		if(resultReports == null){
			resultReports = new ArrayList<>();
			globalMap.put("resultReports", resultReports);
		}
		resultReports.add( (Map<String, Object>) globalMap.get("reportData"));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
	
	/**
	 * Create edit PT report
	
	 * Create edit PT report
	 * 
	 * @param CreateEditPTreportInput
	 * @param Map
	 * @return CreateEditPTreportOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public CreateEditPTreportOutput createEditPTreport(CreateEditPTreportInput inputVO, Map inputMap){
		// Builds the pending-task record for an edit as results = [pendingTask], where
		// pendingTask.details holds up to two entries: the old list tagged lang.old.value first,
		// then the new one tagged lang.new.value. It reads oldValue and newValue in the shape
		// getAccountMaintenanceEditDetailPT stores them.
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		CreateEditPTreportOutput outputVO = new CreateEditPTreportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
		Map temp = null;
		copyVOToMap(inputVO,globalMap);
		
		List<Map<String, Object>> tempList = (List<Map<String, Object>>) globalMap.get("details");
		// details is always replaced by a fresh list, so details passed in are not kept and the
		// result holds only the entries built below.
		tempList = new ArrayList<>();
		globalMap.put("details", tempList);
		// oldValue.accountRegistrationList is a map; its data list then replaces it under the same
		// key, so accountRegistrationList holds a map for one step and the row list after it.
		if(globalMap.get("oldValue")!= null){
			temp = (Map) globalMap.get("oldValue");
		 	if(temp != null){
	 		globalMap.put("accountRegistrationList", (Map<String, Object>) temp.get("accountRegistrationList"));
			}
			temp = (Map) globalMap.get("accountRegistrationList");
			if(temp != null){
				globalMap.put("accountRegistrationList", (List<Map<String, Object>>) temp.get("data"));
			}
			temp = (Map) globalMap.get("oldValueData");
			// oldValueData is always a fresh map, while newValueData below reuses one from the
			// request if present.
			temp = new HashMap<>();
			globalMap.put("oldValueData", temp);
			temp.put("typeValue", StringUtils.initObject("lang.old.value"));
			temp.put("accountRegistrationList", (List<Map<String, Object>>) globalMap.get("accountRegistrationList"));
			tempList = (List<Map<String, Object>>) globalMap.get("details");
			if(tempList == null ){
				tempList = new ArrayList<>();
				globalMap.put("details", tempList);
			}
			tempList.add( (Map<String, Object>) globalMap.get("oldValueData"));
		}
		// Same unwrapping for the new value. It overwrites accountRegistrationList again after the
		// old entry has taken its own reference to the old rows, so the old entry keeps them.
		if(globalMap.get("newValue")!= null){
			temp = (Map) globalMap.get("newValue");
			if(temp != null){
				globalMap.put("accountRegistrationList", (Map<String, Object>) temp.get("accountRegistrationList"));
			}
			temp = (Map) globalMap.get("accountRegistrationList");
			if(temp != null){
				globalMap.put("accountRegistrationList", (List<Map<String, Object>>) temp.get("data"));
			}
			temp = (Map) globalMap.get("newValueData");
			if(temp == null){
				temp = new HashMap<>();
				globalMap.put("newValueData", temp);
			}
			temp.put("typeValue", StringUtils.initObject("lang.new.value"));
			temp.put("accountRegistrationList", (List<Map<String, Object>>) globalMap.get("accountRegistrationList"));
			tempList = (List<Map<String, Object>>) globalMap.get("details");
			if(tempList == null ){
				tempList = new ArrayList<>();
				globalMap.put("details", tempList);
			}
			tempList.add( (Map<String, Object>) globalMap.get("newValueData"));
		}
		temp = (Map) globalMap.get("pendingTask");
		if(temp == null){
			temp = new HashMap<>();
			globalMap.put("pendingTask", temp);
		}
		temp.put("details", (List<Map<String, Object>>) globalMap.get("details"));
		tempList = (List<Map<String, Object>>) globalMap.get("results");
		// results is rebuilt as well, so the output always has exactly one pendingTask entry.
		tempList = new ArrayList<>();
		globalMap.put("results", tempList);
		tempList.add( (Map<String, Object>) globalMap.get("pendingTask"));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
	
	/**
	 * Get account maintenance synchronize account detail PT
	
	 * Get account maintenance synchronize account detail PT
	 * 
	 * @param GetAccountMaintenanceSynchronizeAccountDetailPTInput
	 * @param Map
	 * @return GetAccountMaintenanceSynchronizeAccountDetailPTOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public GetAccountMaintenanceSynchronizeAccountDetailPTOutput getAccountMaintenanceSynchronizeAccountDetailPT(GetAccountMaintenanceSynchronizeAccountDetailPTInput inputVO, Map inputMap){
		// Builds the detail of a synchronize task: corpId, totalAccountSynchronized, totalSuccess,
		// totalFailed and latestSyncDate come from detailJSON, the counts through IntegerUtils and
		// the date as a long, and are copied into data.
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetAccountMaintenanceSynchronizeAccountDetailPTOutput outputVO = new GetAccountMaintenanceSynchronizeAccountDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
		Map temp = null;
		copyVOToMap(inputVO,globalMap);
		temp = (Map) globalMap.get("detailJSON");
		if(temp != null){
			globalMap.put("corpId", StringUtils.initObject(temp.get("corpId")));
			globalMap.put("totalAccountSynchronized", IntegerUtils.initObject(temp.get("totalAccountSynchronized")));
			globalMap.put("totalSuccess", IntegerUtils.initObject(temp.get("totalSuccess")));
			globalMap.put("totalFailed", IntegerUtils.initObject(temp.get("totalFailed")));
			globalMap.put("latestSyncDate", DateUtils.convertToLong(temp.get("latestSyncDate")));
		}
		temp = (Map) globalMap.get("data");
		if(temp == null){
			temp = new HashMap<>();
			globalMap.put("data", temp);
		}
		temp.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
		temp.put("totalAccountSynchronized", IntegerUtils.initObject(globalMap.get("totalAccountSynchronized")));
		temp.put("totalSuccess", IntegerUtils.initObject(globalMap.get("totalSuccess")));
		temp.put("totalFailed", IntegerUtils.initObject(globalMap.get("totalFailed")));
		temp.put("latestSyncDate", DateUtils.convertToLong(globalMap.get("latestSyncDate")));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
	
	/**
	 * Service for synchronizeAccount get account total record
	
	 * Service for synchronizeAccount get account total record
	 * 
	 * @param SynchronizeAccountGetAccountTotalRecordInput
	 * @param Map
	 * @return SynchronizeAccountGetAccountTotalRecordOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public SynchronizeAccountGetAccountTotalRecordOutput synchronizeAccountGetAccountTotalRecord(SynchronizeAccountGetAccountTotalRecordInput inputVO, Map inputMap){
		// Counts the corporate-account rows for corpId through the DAO and returns totalRecord
		// from the count map; a missing map leaves totalRecord as given.
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		SynchronizeAccountGetAccountTotalRecordOutput outputVO = new SynchronizeAccountGetAccountTotalRecordOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
		Map temp = null;
		copyVOToMap(inputVO,globalMap);
		logger.debug("MASUK synchronizeAccountGetAccountTotalRecord cek isi CORPID ===== "+StringUtils.convertToString(globalMap.get("corpId")));
		globalMap.put("totalRecordMap", baseSynchronizeAccountGetAccountTotalRecordGetCorporateAccountTotalRecord(globalMap));
		temp = (Map) globalMap.get("totalRecordMap");
		if(temp != null){
			globalMap.put("totalRecord", IntegerUtils.initObject(temp.get("totalRecord")));
		}
		logger.debug("cek isi totalRecord nya ===== "+StringUtils.convertToString(globalMap.get("totalRecord")));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
	
	/**
	 * Service for synchronizeAccount get account by CorpID
	
	 * Service for synchronizeAccount get account by CorpID
	 * 
	 * @param SynchronizeAccountGetAccountByCorpIDInput
	 * @param Map
	 * @return SynchronizeAccountGetAccountByCorpIDOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public SynchronizeAccountGetAccountByCorpIDOutput synchronizeAccountGetAccountByCorpID(SynchronizeAccountGetAccountByCorpIDInput inputVO, Map inputMap){
		// Fetches one page of the corporate's accounts for synchronizing: currentPage is turned
		// into a row offset first, e.g. page 4 of size 50 starts at row 200, and the rows come
		// back as corporateAccountListQuery.
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		SynchronizeAccountGetAccountByCorpIDOutput outputVO = new SynchronizeAccountGetAccountByCorpIDOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
		copyVOToMap(inputVO,globalMap);
		logger.debug("cek isi  CorpID ===== "+StringUtils.convertToString(globalMap.get("corpId")));
		logger.debug("cek isi currentPage ===== "+StringUtils.convertToString(globalMap.get("currentPage")));
		logger.debug("cek isi pageSize ===== "+StringUtils.convertToString(globalMap.get("pageSize")));
		// turn the page number into a row offset for the query
		globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer) globalMap.get("pageSize")).intValue()));
		// pageSize must be an Integer in the map; otherwise the cast or the unboxing just above
		// throws and the method reports N.
		globalMap.put("corporateAccountListQuery", baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount(globalMap));
		logger.debug("cek isi corporateAccountListQuery ===== "+StringUtils.convertToString(globalMap.get("corporateAccountListQuery")));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}

	/*
	 * Builds the corporate detail response: reads the corporate data, fills the
	 * display maps for tenants, channels, packages, encryption settings and
	 * administrators, and copies the result to the output.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCorporateDetailByCorpIDOutput getCorporateDetailByCorpID(GetCorporateDetailByCorpIDInput inputVO,
			java.util.Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}	

		GetCorporateDetailByCorpIDOutput outputVO = new GetCorporateDetailByCorpIDOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);	

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {

			// The steps below read corpId, channelTypeIB, channelTypeMB, hardToken, softToken,
			// none and channelCategoryCTB from the map, supplied through the input bean or the
			// request.
			copyVOToMap(inputVO, globalMap);
			//099 [I] Call Sub Flow Call getAvailableChannelForCorporate
			globalMap.putAll(baseGetCorporateDetailByCorpIDCallGetAvailableChannelForCorporate(globalMap));
			
			//104 [FE] FE foreach
			{
				// channelList comes from getAvailableChannelForCorporate through the helper above,
				// which also replaces structure in the map. Each channel whose code equals
				// channelTypeIB adds a {text, value} pair to channel1ListofMap, and one equal to
				// channelTypeMB adds one to channel2ListofMap.
				List<Map> channelList = (List<Map>) globalMap.get("channelList");

				if( channelList != null && channelList.size() > 0 ){
					for (int i = 0; i < channelList.size(); i++) {

					//104 [FE] FE foreach
					Map channelMap = channelList.get(i);
					//104 [FE] FE set channelMap_loop
					{
						globalMap.put( "channelMap_loop", channelMap );
					}


					//105 [C] Decision channelTypeIB
					if( StringUtils.equals( channelMap.get( "channelCode" ), globalMap.get( "channelTypeIB" ) ) ){
						//106 [SM] SM MP channel ib
						{
							//MAPPING ONE TO MANY
							Map channel1Map = (Map) ((Map) globalMap.get( "channelMap_loop" )).get( "channel1Map" );
							// The pair map is stored on the channel row itself and reused if
							// already there, so the list entry and the row share one object.
							if( channel1Map == null){
								channel1Map = new HashMap();
								((Map) globalMap.get( "channelMap_loop" )).put( "channel1Map", channel1Map );
							}
							channel1Map.put( "text", StringUtils.initObject(((Map) globalMap.get( "channelMap_loop" )).get( "channelName" ) ));
							channel1Map.put( "value", StringUtils.initObject(((Map) globalMap.get( "channelMap_loop" )).get( "channelCode" ) ));
							//END OF MAPPING ONE TO MANY
							
							//MAPPING MANY TO MANY
							List channel1ListofMap = (List) globalMap.get( "channel1ListofMap" );
							if( channel1ListofMap == null){
								channel1ListofMap = new ArrayList();
								globalMap.put( "channel1ListofMap", channel1ListofMap );
							}
							channel1ListofMap.add( ((Map) globalMap.get( "channelMap_loop" )).get( "channel1Map" ) );
							//END OF MAPPING MANY TO MANY			
						}
					}
				
					//107 [C] Decision channelTypeMB
					if( StringUtils.equals( channelMap.get( "channelCode" ), globalMap.get( "channelTypeMB" ) ) ){
						//108 [SM] SM MP channel mb
						{
							//MAPPING ONE TO MANY
							Map channel2Map = (Map) ((Map) globalMap.get( "channelMap_loop" )).get( "channel2Map" );
							if( channel2Map == null){
								channel2Map = new HashMap();
								((Map) globalMap.get( "channelMap_loop" )).put( "channel2Map", channel2Map );
							}
							channel2Map.put( "value", StringUtils.initObject(((Map) globalMap.get( "channelMap_loop" )).get( "channelCode" ) ));
							channel2Map.put( "text", StringUtils.initObject(((Map) globalMap.get( "channelMap_loop" )).get( "channelName" ) ));				
							//END OF MAPPING ONE TO MANY

							//MAPPING MANY TO MANY
							List channel2ListofMap = (List) globalMap.get( "channel2ListofMap" );
							if( channel2ListofMap == null){
								channel2ListofMap = new ArrayList();
								globalMap.put( "channel2ListofMap", channel2ListofMap );
							}
							channel2ListofMap.add( ((Map) globalMap.get( "channelMap_loop" )).get( "channel2Map" ) );
							//END OF MAPPING MANY TO MANY
						}
					}
				
				}
			globalMap.remove( "channelMap_loop" );
				}
			}
		 
			//110 [I] Call Sub Flow Get Corporate Detail By CorpID
			globalMap.put( "corporateDetailMap",  baseGetCorporateDetailByCorpIDGetCorporateDetailByCorpID(globalMap));
			//112 [SM] SM MP main tenant to main tenant view
			{
				//MAP HEADER
				Map corporateDetailMap = (Map) globalMap.get( "corporateDetailMap" );
				// Header fields are copied only when the detail query returned a map; otherwise
				// the code and name keys keep earlier values and the value/text maps below are
				// built from those.
				if(corporateDetailMap != null){
					globalMap.put( "mainTenantCode", StringUtils.initObject(corporateDetailMap .get( "mainTenantCode" ) ));
					globalMap.put( "mainTenantName", StringUtils.initObject(corporateDetailMap .get( "mainTenantName" ) ));
					globalMap.put( "cityCode", StringUtils.initObject(corporateDetailMap .get( "cityCode" ) ));
					globalMap.put( "cityName", StringUtils.initObject(corporateDetailMap .get( "cityName" ) ));
					globalMap.put( "stateCode", StringUtils.initObject(corporateDetailMap .get( "stateCode" ) ));
					globalMap.put( "stateName", StringUtils.initObject(corporateDetailMap .get( "stateName" ) ));
					globalMap.put( "countryCode", StringUtils.initObject(corporateDetailMap .get( "countryCode" ) ));
					globalMap.put( "countryName", StringUtils.initObject(corporateDetailMap .get( "countryName" ) ));
					globalMap.put( "industrySegmentCode", StringUtils.initObject(corporateDetailMap .get( "industrySegmentCode" ) ));
					globalMap.put( "industrySegmentName", StringUtils.initObject(corporateDetailMap .get( "industrySegmentName" ) ));
					globalMap.put( "businessUnitCode", StringUtils.initObject(corporateDetailMap .get( "businessUnitCode" ) ));
					globalMap.put( "businessUnitName", StringUtils.initObject(corporateDetailMap .get( "businessUnitName" ) ));
					globalMap.put( "branchCode", StringUtils.initObject(corporateDetailMap .get( "branchCode" ) ));
					globalMap.put( "branchName", StringUtils.initObject(corporateDetailMap .get( "branchName" ) ));
					globalMap.put( "handlingOfficerCode", StringUtils.initObject(corporateDetailMap .get( "handlingOfficerCode" ) ));
					globalMap.put( "handlingOfficerName", StringUtils.initObject(corporateDetailMap .get( "handlingOfficerName" ) ));				
				}
				//END MAP HEADER

				//MAPPING ONE TO MANY
				Map mainTenant = (Map) globalMap.get( "mainTenant" );
				// Each code/name pair becomes a {value, text} map: mainTenant, city, state,
				// country, industrySegment, businessUnit, servicingBranch and handlingOfficer,
				// each reused if the map already holds one.
				if( mainTenant == null){
					mainTenant = new HashMap();
					globalMap.put( "mainTenant", mainTenant );
				}
				mainTenant.put( "value", StringUtils.initObject(globalMap.get( "mainTenantCode" ) )); 
				mainTenant.put( "text", StringUtils.initObject(globalMap.get( "mainTenantName" ) )); 
				
				Map city = (Map) globalMap.get( "city" );
				if( city == null){
					city = new HashMap();
					globalMap.put( "city", city );
				}
				city.put( "value", StringUtils.initObject(globalMap.get( "cityCode" ) )); 
				city.put( "text", StringUtils.initObject(globalMap.get( "cityName" ) )); 
				
				Map state = (Map) globalMap.get( "state" );
				if( state == null){
					state = new HashMap();
					globalMap.put( "state", state );
				}
				state.put( "value", StringUtils.initObject(globalMap.get( "stateCode" ) )); 
				state.put( "text", StringUtils.initObject(globalMap.get( "stateName" ) )); 
				
				Map country = (Map) globalMap.get( "country" );
				if( country == null){
					country = new HashMap();
					globalMap.put( "country", country );
				}
				country.put( "value", StringUtils.initObject(globalMap.get( "countryCode" ) )); 
				country.put( "text", StringUtils.initObject(globalMap.get( "countryName" ) ));
				
				Map industrySegment = (Map) globalMap.get( "industrySegment" );
				if( industrySegment == null){
					industrySegment = new HashMap();
					globalMap.put( "industrySegment", industrySegment );
				}
				industrySegment.put( "value", StringUtils.initObject(globalMap.get( "industrySegmentCode" ) )); 
				industrySegment.put( "text", StringUtils.initObject(globalMap.get( "industrySegmentName" ) )); 

				Map businessUnit = (Map) globalMap.get( "businessUnit" );
				if( businessUnit == null){
					businessUnit = new HashMap();
					globalMap.put( "businessUnit", businessUnit );
				}
				businessUnit.put( "value", StringUtils.initObject(globalMap.get( "businessUnitCode" ) )); 
				businessUnit.put( "text", StringUtils.initObject(globalMap.get( "businessUnitName" ) )); 

				Map servicingBranch = (Map) globalMap.get( "servicingBranch" );
				if( servicingBranch == null){
					servicingBranch = new HashMap();
					globalMap.put( "servicingBranch", servicingBranch );
				}
				servicingBranch.put( "value", StringUtils.initObject(globalMap.get( "branchCode" ) )); 
				servicingBranch.put( "text", StringUtils.initObject(globalMap.get( "branchName" ) )); 

				Map handlingOfficer = (Map) globalMap.get( "handlingOfficer" );
				if( handlingOfficer == null){
					handlingOfficer = new HashMap();
					globalMap.put( "handlingOfficer", handlingOfficer );
				}
				handlingOfficer.put( "value", StringUtils.initObject(globalMap.get( "handlingOfficerCode" ) )); 
				handlingOfficer.put( "text", StringUtils.initObject(globalMap.get( "handlingOfficerName" ) ));				
			}
			
			//119 [P] Pagehelper Select Corporate Channel
			globalMap.put( "corpChannelTenantList", baseGetCorporateDetailByCorpIDGetCorporateChannelTenantList(globalMap));
			
			//FE foreach
			{
				// The first pass over the corporate's channel tenants builds additionalTenant from
				// every tenant other than the main one, as {value, text}: main T1 with tenants T1,
				// T2, T3 gives [T2, T3], and repeats stay.
				List<Map> corpChannelTenantList = (List<Map>) globalMap.get( "corpChannelTenantList" );

				if( corpChannelTenantList != null && corpChannelTenantList.size() > 0 ){
					for (int i = 0; i < corpChannelTenantList.size(); i++) {	

					//FE foreach
					Map corpChannelTenantMap = corpChannelTenantList.get(i);
					//FE set corpChannelTenantMap_loop
					{
						globalMap.put( "corpChannelTenantMap_loop", corpChannelTenantMap );
					}


					//121 [SM] SM MP main tenant to main tenant view
					{
						
						((Map) globalMap.get( "corpChannelTenantMap_loop" )).put( "mainTenantCode", StringUtils.initObject(globalMap.get( "mainTenantCode" )) );
						logger.debug("CEK ISI TENANT CODE DI MAP ===== " + StringUtils.convertToString(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "tenantCode" )));
						logger.debug("CEK ISI MAINTENANTCODE ===== " + StringUtils.convertToString(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "mainTenantCode" )));
						
						
						//MAPPING MANY TO MANY
						if( StringUtils.equals(corpChannelTenantMap.get("mainTenantCode"), ((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "tenantCode"))){
							logger.debug("mainTenantCode equals tenantCode then do nothing");
						} else {
							// A fresh map for each row, so every list entry is its own object;
							// reusing one map would leave every entry showing the last tenant.
							Map additionalTenantMap = (Map) globalMap.get( "additionalTenantMap" );
							additionalTenantMap = new HashMap();
							globalMap.put("additionalTenantMap", additionalTenantMap);
							additionalTenantMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "tenantCode" )));
							additionalTenantMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "tenantName" )));
							
							List additionalTenant = (List) globalMap.get( "additionalTenant" );
							if (additionalTenant == null) {
								additionalTenant = new ArrayList();
								globalMap.put("additionalTenant", additionalTenant);
							}
							additionalTenant.add(globalMap.get( "additionalTenantMap" ));
						}
						//END OF MAPPING MANY TO MANY
					}
				
				}
			globalMap.remove( "corpChannelTenantMap_loop" );
				}
			}
			// isBooleanIB and isBooleanMB start true and are set false after the first match, so
			// the second pass takes only the first IB row and the first MB row. Rows IB(pkgA),
			// IB(pkgB), MB(pkgC) give table rows for pkgA and pkgC only.
			globalMap.put( "isBooleanIB", BooleanUtils.initObject("true") );
			globalMap.put( "isBooleanMB", BooleanUtils.initObject("true") );	
			//FE foreach
			{
				List<Map> corpChannelTenantList = (List<Map>) globalMap.get( "corpChannelTenantList" );

				if( corpChannelTenantList != null && corpChannelTenantList.size() > 0 ){
					for (int i = 0; i < corpChannelTenantList.size(); i++) {

					//FE foreach
					Map corpChannelTenantMap = corpChannelTenantList.get(i);
					//FE set corpChannelTenantMap_loop
					{
						globalMap.put( "corpChannelTenantMap_loop", corpChannelTenantMap );
					}

					//126 [SM] SM MP isBooleanToCompareTRUE to true
					{
						((Map) globalMap.get( "corpChannelTenantMap_loop" )).put( "isBooleanToCompareTRUE", BooleanUtils.initObject("true") );
					}
					//127 [C] Decision channelTypeIB
					
					logger.debug("cek isi channelCode ===== " + StringUtils.convertToString( ((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "channelCode" )) );
					logger.debug("cek isi channelTypeIB ===== " + StringUtils.convertToString(globalMap.get( "channelTypeIB" )));
					// Each row was just given isBooleanToCompareTRUE true, so the second test only
					// checks whether isBooleanIB is still true.
					if( (StringUtils.equals( corpChannelTenantMap.get( "channelCode" ),globalMap.get( "channelTypeIB" ) ) ) && ( BooleanUtils.equals( corpChannelTenantMap.get( "isBooleanToCompareTRUE" ), globalMap.get( "isBooleanIB" ) ) ) ){
						//128 [SM] SM MP servicePackageMap
						{
							//MAP HEADER
							Map servicePackageMap = (Map) globalMap.get( "servicePackageMap" );
							// servicePackageMap is rebuilt for the row; servicePackageMapIB is
							// kept if present, but with only one IB row taken it holds that row's
							// package.
							servicePackageMap = new 	HashMap();
							globalMap.put("servicePackageMap", servicePackageMap);
							servicePackageMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageCode" )));
							servicePackageMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageName" )));
							
							Map servicePackageMapIB = (Map) globalMap.get( "servicePackageMapIB" );
							if( servicePackageMapIB == null){
								servicePackageMapIB = new HashMap();
								globalMap.put("servicePackageMapIB", servicePackageMapIB);
							}
								servicePackageMapIB.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageCode" )));
								servicePackageMapIB.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageName" )));
						}
						//128 [SM] SM MP allowNonSwiftBankMap
						{
							Map allowNonSwiftBankMap = (Map) globalMap.get( "allowNonSwiftBankMap" );
							allowNonSwiftBankMap = new HashMap();
							globalMap.put("allowNonSwiftBankMap", allowNonSwiftBankMap);
							allowNonSwiftBankMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "allowNonSwiftBank" )));
							allowNonSwiftBankMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "allowNonSwiftBank" )));							
						}
						//128 [SM] SM MP table data top map
						{
							// tableDataTopMap gathers the channel code, the package and non-SWIFT
							// maps, isSpecial and the IB package into one row of
							// tableDataTopList1, the raw input of the top-table converter.
							Map tableDataTopMap = (Map) globalMap.get("tableDataTopMap");
							tableDataTopMap = new HashMap();
							globalMap.put("tableDataTopMap", tableDataTopMap);
							tableDataTopMap.put("channelCode", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode")));
							tableDataTopMap.put("servicePackageMap", (Map) globalMap.get( "servicePackageMap" ));
							tableDataTopMap.put("allowNonSwiftBankMap", (Map) globalMap.get( "allowNonSwiftBankMap" ));
							tableDataTopMap.put("isSpecial",  BooleanUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("isSpecial")));

							tableDataTopMap.put("servicePackageMapIB",  (Map) globalMap.get("servicePackageMapIB")); 
							
							List tableDataTopList1 = (List) globalMap.get("tableDataTopList1");
							if (tableDataTopList1 == null) {
								tableDataTopList1 = new ArrayList();
								globalMap.put("tableDataTopList1",tableDataTopList1);
							}
								tableDataTopList1.add(globalMap.get("tableDataTopMap"));
						}
						//128 [SM] SM MP table data bottom 
						{
							// Bottom-table row: the authentication, file-type encryption,
							// encryption, method and custom key values each become {value, text}
							// with the same text in both, plus the public key file name and value,
							// appended to tableDataBottomList1.
							Map authenticationChallengeTypeMap = (Map) globalMap.get( "authenticationChallengeTypeMap" );
							authenticationChallengeTypeMap = new HashMap();
							globalMap.put("authenticationChallengeTypeMap", authenticationChallengeTypeMap);
							authenticationChallengeTypeMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("authenticationChallengeType")));
							authenticationChallengeTypeMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("authenticationChallengeType")));	

							Map fileTypeEncryptionSetupMap = (Map) globalMap.get( "fileTypeEncryptionSetupMap" );
							fileTypeEncryptionSetupMap = new HashMap();
							globalMap.put("fileTypeEncryptionSetupMap", fileTypeEncryptionSetupMap);
							fileTypeEncryptionSetupMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("fileTypeEncryption")));
							fileTypeEncryptionSetupMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("fileTypeEncryption")));

							Map encryptionMap = (Map) globalMap.get( "encryptionMap" );
							encryptionMap = new HashMap();
							globalMap.put("encryptionMap", encryptionMap);
							encryptionMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryption")));
							encryptionMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryption")));
							
							Map encryptionMethod = (Map) globalMap.get( "encryptionMethod" );
							encryptionMethod = new HashMap();
							globalMap.put("encryptionMethod", encryptionMethod);
							encryptionMethod.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryptionMethod")));
							encryptionMethod.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryptionMethod")));

							Map customEncryptionKey = (Map) globalMap.get( "customEncryptionKey" );
							customEncryptionKey = new HashMap();
							globalMap.put("customEncryptionKey", customEncryptionKey);
							customEncryptionKey.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("customEncryptionKey")));
							customEncryptionKey.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("customEncryptionKey")));
							
							Map tableDataBottomMap = (Map) globalMap.get("tableDataBottomMap");
							tableDataBottomMap = new HashMap();
							globalMap.put("tableDataBottomMap", tableDataBottomMap);
							tableDataBottomMap.put("channelCode", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode")));
							tableDataBottomMap.put("authenticationChallengeTypeMap", (Map) globalMap.get( "authenticationChallengeTypeMap" )); 
							tableDataBottomMap.put("fileTypeEncryptionSetupMap", (Map) globalMap.get( "fileTypeEncryptionSetupMap" )); 
							tableDataBottomMap.put("encryptionMap", (Map) globalMap.get( "encryptionMap" )); 
							tableDataBottomMap.put("encryptionMethod", (Map) globalMap.get( "encryptionMethod" )); 
							tableDataBottomMap.put("customEncryptionKey", (Map) globalMap.get( "customEncryptionKey" )); 
							tableDataBottomMap.put("publicKeyFileName", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("publicKeyFileName"))); 
							tableDataBottomMap.put("publicKeyValue", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("publicKeyValue")));
							
							List tableDataBottomList1 = (List) globalMap.get("tableDataBottomList1");
							if (tableDataBottomList1 == null) {
								tableDataBottomList1 = new ArrayList();
								globalMap.put("tableDataBottomList1", tableDataBottomList1);
							}
							tableDataBottomList1.add(globalMap.get("tableDataBottomMap"));
						}
						
						//128 [SM] SM MP channel list
						{
							List channel1List = (List) globalMap.get("channel1List");
							if (channel1List == null) {
								channel1List = new ArrayList();
								globalMap.put("channel1List", channel1List);
							}
							// channel1List records the IB channel code, at most once because of
							// the flag.
							channel1List.add(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode"));
						}
						
						//setting false in here
						globalMap.put( "isBooleanIB", BooleanUtils.initObject("false") );
					}
					logger.debug("cek isi channelCode ===== " + StringUtils.convertToString(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("channelCode")));
					logger.trace("cek isi channelTypeMB ===== " + StringUtils.convertToString(globalMap.get( "channelTypeMB" )));
					// The MB branch repeats the IB one with servicePackageMapMB and channel2List;
					// IB and MB rows share tableDataTopList1 and tableDataBottomList1, in row
					// order.
					if( (StringUtils.equals( corpChannelTenantMap.get( "channelCode" ), globalMap.get("channelTypeMB") ) ) && ( BooleanUtils.equals( corpChannelTenantMap.get( "isBooleanToCompareTRUE" ), globalMap.get("isBooleanMB")) ) ){
						
					
						//128 [SM] SM MP servicePackageMap
						{
							Map servicePackageMap = (Map) globalMap.get( "servicePackageMap" );
							servicePackageMap = new HashMap();
							globalMap.put("servicePackageMap", servicePackageMap);
							servicePackageMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageCode" )));
							servicePackageMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageName" )));

							Map servicePackageMapMB = (Map) globalMap.get( "servicePackageMapMB" );
							if( servicePackageMapMB == null ){
								servicePackageMapMB = new HashMap();
								globalMap.put("servicePackageMapMB", servicePackageMapMB);
							}							 
								servicePackageMapMB.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageCode" )));
								servicePackageMapMB.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "packageName" )));
						}
						//128 [SM] SM MP allowNonSwiftBankMap
						{
							Map allowNonSwiftBankMap = (Map) globalMap.get( "allowNonSwiftBankMap" );
							allowNonSwiftBankMap = new HashMap();
							globalMap.put("allowNonSwiftBankMap", allowNonSwiftBankMap);
							allowNonSwiftBankMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "allowNonSwiftBank" )));
							allowNonSwiftBankMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get( "allowNonSwiftBank" )));							
						}
						//128 [SM] SM MP table data top map
						{
							Map tableDataTopMap = (Map) globalMap.get("tableDataTopMap");
							tableDataTopMap = new HashMap();
							globalMap.put("tableDataTopMap", tableDataTopMap);
							tableDataTopMap.put("channelCode", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode")));
							tableDataTopMap.put("servicePackageMap", (Map) globalMap.get( "servicePackageMap" ));
							tableDataTopMap.put("allowNonSwiftBankMap", (Map) globalMap.get( "allowNonSwiftBankMap" ));
							tableDataTopMap.put("isSpecial", BooleanUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("isSpecial"))); 
							tableDataTopMap.put("servicePackageMapMB",  (Map) globalMap.get("servicePackageMapMB")); 
							
							List tableDataTopList1 = (List) globalMap.get("tableDataTopList1");
							if (tableDataTopList1 == null) {
								tableDataTopList1 = new ArrayList();
								globalMap.put("tableDataTopList1",tableDataTopList1);
							}
								tableDataTopList1.add(globalMap.get("tableDataTopMap"));
						}
						//128 [SM] SM MP table data bottom 
						{
							Map authenticationChallengeTypeMap = (Map) globalMap.get( "authenticationChallengeTypeMap" );
							authenticationChallengeTypeMap = new HashMap();
							globalMap.put("authenticationChallengeTypeMap", authenticationChallengeTypeMap);
							authenticationChallengeTypeMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("authenticationChallengeType")));
							authenticationChallengeTypeMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("authenticationChallengeType")));	

							Map fileTypeEncryptionSetupMap = (Map) globalMap.get( "fileTypeEncryptionSetupMap" );
							fileTypeEncryptionSetupMap = new HashMap();
							globalMap.put("fileTypeEncryptionSetupMap", fileTypeEncryptionSetupMap);
							fileTypeEncryptionSetupMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("fileTypeEncryption")));
							fileTypeEncryptionSetupMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("fileTypeEncryption")));

							Map encryptionMap = (Map) globalMap.get( "encryptionMap" );
							encryptionMap = new HashMap();
							globalMap.put("encryptionMap", encryptionMap);
							encryptionMap.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryption")));
							encryptionMap.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryption")));
							
							Map encryptionMethod = (Map) globalMap.get( "encryptionMethod" );
							encryptionMethod = new HashMap();
							globalMap.put("encryptionMethod", encryptionMethod);
							encryptionMethod.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryptionMethod")));
							encryptionMethod.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("encryptionMethod")));

							Map customEncryptionKey = (Map) globalMap.get( "customEncryptionKey" );
							customEncryptionKey = new HashMap();
							globalMap.put("customEncryptionKey", customEncryptionKey);
							customEncryptionKey.put("value", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("customEncryptionKey")));
							customEncryptionKey.put("text", StringUtils.initObject(((Map) globalMap.get( "corpChannelTenantMap_loop" )).get("customEncryptionKey")));
							
							Map tableDataBottomMap = (Map) globalMap.get("tableDataBottomMap");
							tableDataBottomMap = new HashMap();
							globalMap.put("tableDataBottomMap", tableDataBottomMap);
							tableDataBottomMap.put("channelCode", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode")));
							tableDataBottomMap.put("authenticationChallengeTypeMap", (Map) globalMap.get( "authenticationChallengeTypeMap" )); 
							tableDataBottomMap.put("fileTypeEncryptionSetupMap", (Map) globalMap.get( "fileTypeEncryptionSetupMap" )); 
							tableDataBottomMap.put("encryptionMap", (Map) globalMap.get( "encryptionMap" )); 
							tableDataBottomMap.put("encryptionMethod", (Map) globalMap.get( "encryptionMethod" )); 
							tableDataBottomMap.put("customEncryptionKey", (Map) globalMap.get( "customEncryptionKey" )); 
							tableDataBottomMap.put("publicKeyFileName", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("publicKeyFileName"))); 
							tableDataBottomMap.put("publicKeyValue", StringUtils.initObject(((Map) globalMap.get("corpChannelTenantMap_loop")).get("publicKeyValue")));
							
							List tableDataBottomList1 = (List) globalMap.get("tableDataBottomList1");
							if (tableDataBottomList1 == null) {
								tableDataBottomList1 = new ArrayList();
								globalMap.put("tableDataBottomList1", tableDataBottomList1);
							}
							tableDataBottomList1.add(globalMap.get("tableDataBottomMap"));
						}
						//128 [SM] SM MP channel list
						{
							List channel2List = (List) globalMap.get("channel2List");
							if (channel2List == null) {
								channel2List = new ArrayList();
								globalMap.put("channel2List", channel2List);
							}
							channel2List.add(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelCode"));
						}
						//setting false in here
						globalMap.put( "isBooleanMB", BooleanUtils.initObject("false") );
					}
				
				}
			globalMap.remove( "corpChannelTenantMap_loop" );
				}
			}
			//145 [SM] SM MP return_channel_display_1 map
			{
				// The converter receives tableDataTopList1 as a single first page and returns it
				// as tableDataTopList.
				globalMap.putAll(baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTabletableDataTopList(globalMap));
			}
			
			//145 [SM] SM MP return_channel_display_2 map
			{
				// Same for the bottom rows, returned as tableDataBottomList.
				globalMap.putAll( baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTabletableDataBottomList(globalMap));
			}
			
			//148 [I] Call Sub Flow getCorporateAdmin
			globalMap.put( "corporateAdminList", baseGetCorporateDetailByCorpIDGetCorporateAdminList(globalMap));
			
			//150 [FE] FE foreach
			{
				// Each admin row gets roleDropListMap and authDropListMap as {value, text}, and
				// for a hard or soft token a device-number map; the token type codes come from the
				// map under hardToken and softToken.
				List<Map> corporateAdminList = (List<Map>) globalMap.get( "corporateAdminList" );

				if( corporateAdminList != null && corporateAdminList.size() > 0 ){
					for (int i = 0; i < corporateAdminList.size(); i++) {

					//150 [FE] FE foreach
					Map corporateAdminMap = corporateAdminList.get(i);
					//150 [FE] FE set corporateAdminMap_loop
					{
						globalMap.put( "corporateAdminMap_loop", corporateAdminMap );
					}

					//152 [SM] SM MP admin drop lists
					{
						
						Map roleDropListMap = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "roleDropListMap" );
						if( roleDropListMap == null ){
							roleDropListMap = new HashMap();
							((Map) globalMap.get( "corporateAdminMap_loop" )).put( "roleDropListMap", roleDropListMap );
						}
							roleDropListMap.put( "value", StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "roleCode" )));
							roleDropListMap.put( "text", StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "roleName" )));
						
						Map authDropListMap = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authDropListMap" );
						if( authDropListMap == null ){
							authDropListMap = new HashMap();
							((Map) globalMap.get( "corporateAdminMap_loop" )).put( "authDropListMap", authDropListMap );
						}
							authDropListMap.put( "value", StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authType" )));
							authDropListMap.put( "text", StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authType" )));
						
						//a missing authType falls back to the none option
						logger.debug("cek isi authType ===== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authType" )));
						if(corporateAdminMap.get("authType") == null){
							Map authDropListMap79114 = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authDropListMap" );
							if( authDropListMap79114 == null ){
								authDropListMap79114 = new HashMap();
								((Map) globalMap.get( "corporateAdminMap_loop" )).put( "authDropListMap", authDropListMap79114 );
							}								
							authDropListMap79114.put( "value", StringUtils.initObject(globalMap.get( "none" )));
							authDropListMap79114.put( "text", StringUtils.initObject(globalMap.get( "none" )));
						}
						
						//Mapping ONE TO MANY
						if(StringUtils.equals(corporateAdminMap.get( "authType" ),globalMap.get("hardToken"))){
							// The device number goes to deviceNumberHardToken or
							// deviceNumberSoftToken according to authType; any other type gets
							// neither.
							Map deviceNumberHardToken = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumberHardToken" );
							if( deviceNumberHardToken == null ){
								deviceNumberHardToken = new HashMap();
								((Map) globalMap.get( "corporateAdminMap_loop" )).put( "deviceNumberHardToken", deviceNumberHardToken );
							}								
								deviceNumberHardToken.put( "value",  StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumber" )));
								deviceNumberHardToken.put( "text",  StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumber" )));
							} 
						else if(StringUtils.equals(corporateAdminMap.get( "authType" ),globalMap.get("softToken"))){
							Map deviceNumberSoftToken = (Map) ((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumberSoftToken" );
							if( deviceNumberSoftToken == null ){
								deviceNumberSoftToken = new HashMap();
								((Map) globalMap.get( "corporateAdminMap_loop" )).put( "deviceNumberSoftToken", deviceNumberSoftToken );
							}
								deviceNumberSoftToken.put( "value",  StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumber" )));
								deviceNumberSoftToken.put( "text",  StringUtils.initObject(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumber" )));
							}
						//END OF Mapping ONE TO MANY
						
						logger.debug("dana ISI roleDropListMap ==== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "roleDropListMap" )));
						logger.debug("dana ISI authDropListMap ==== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "authDropListMap" )));
						logger.debug("dana ISI deviceNumberHardToken ==== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumberHardToken" )));
						logger.debug("dana ISI deviceNumberSoftToken ==== " + StringUtils.convertToString(((Map) globalMap.get( "corporateAdminMap_loop" )).get( "deviceNumberSoftToken" )));

					}
				
				}
			globalMap.remove( "corporateAdminMap_loop" );
				}
			}
			
			//156 [SM] SM MP Corp Admin Map
			{
				// The converter output replaces the admin row list under the same key,
				// corporateAdminList.
				globalMap.putAll(baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTableCorpAdmin(globalMap));
			}
			
			//158 [P] Pagehelper Select Corporate Contact List
			globalMap.put( "corporateContactList", baseGetCorporateDetailByCorpIDGetCorporateConctactList(globalMap));
			
			//160 [SM] SM MP contactPersonList
			{
				// Contact rows come back from the converter as contactPersonList.
				globalMap.putAll(baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTableCorporateContactList(globalMap));
			}
			
			//162 [SM] SM MP corporate detail map
			{
				// The detail map from the query gains all the built lists and maps; if the query
				// returned nothing, a new map holds them.
				Map corporateDetailMap = (Map) globalMap.get( "corporateDetailMap" );
				if( corporateDetailMap == null ){
					corporateDetailMap = new HashMap();
					globalMap.put( "corporateDetailMap", corporateDetailMap );
				}
				
					// corporateAdminList must hold a Map or null here, so the converter result
					// merged after the admin loop has to replace the list stored before it. Any other type makes
					// this cast throw ClassCastException, and the catch then returns isSuccess N.
					corporateDetailMap.put( "corporateAdminList", (Map) globalMap.get( "corporateAdminList" ) );
					corporateDetailMap.put( "contactPersonList", (Map) globalMap.get( "contactPersonList" ) );
					// tableDataTopList, without the 1 suffix, is not written anywhere else in this
					// method and has to come from the converter result merged above. The raw rows
					// stay under tableDataTopList1. The same holds for tableDataBottomList and
					// contactPersonList, also from their converter results.
					corporateDetailMap.put( "tableDataTopList", (Map) globalMap.get( "tableDataTopList" ) );
					corporateDetailMap.put( "tableDataBottomList", (Map) globalMap.get( "tableDataBottomList" ) );
					corporateDetailMap.put( "mainTenant", (Map) globalMap.get( "mainTenant" ) );
					corporateDetailMap.put( "city", (Map) globalMap.get( "city" ) );
					corporateDetailMap.put( "state", (Map) globalMap.get( "state" ) );
					corporateDetailMap.put( "country", (Map) globalMap.get( "country" ) );
					corporateDetailMap.put( "industrySegment", (Map) globalMap.get( "industrySegment" ) );
					corporateDetailMap.put( "businessUnit", (Map) globalMap.get( "businessUnit" ) );
					corporateDetailMap.put( "servicingBranch", (Map) globalMap.get( "servicingBranch" ) );
					corporateDetailMap.put( "handlingOfficer", (Map) globalMap.get( "handlingOfficer" ) );
					corporateDetailMap.put( "additionalTenant", (List) globalMap.get( "additionalTenant" ) );
					corporateDetailMap.put( "channel1List", (List) globalMap.get( "channel1List" ) );
					corporateDetailMap.put( "channel2List", (List) globalMap.get( "channel2List" ) );
					corporateDetailMap.put( "channel1ListofMap", (List) globalMap.get( "channel1ListofMap" ) );
					corporateDetailMap.put( "channel2ListofMap", (List) globalMap.get( "channel2ListofMap" ) );
			}

			//175 [SM] SM MP corpName
			{
				// corpName comes from the detail map, which exists at this point in either case.
				Map corporateDetailMap = (Map) globalMap.get( "corporateDetailMap" );
				if( corporateDetailMap != null ){
					globalMap.put( "corpName", StringUtils.initObject(corporateDetailMap .get( "corpName" ) ));
				}
			}

			//175 [SM] SM MP corporateDisplay
			{
				// corporateDisplay is corpId - corpName, e.g. C001 and North Trading give C001 -
				// North Trading.
				globalMap.put( "corporateDisplay", StringUtils.initObject(globalMap.get( "corpId" )).concat(" - ") );
				globalMap.put( "corporateDisplay", ( (String) globalMap.get( "corporateDisplay" ) ).concat( StringUtils.initObject(globalMap.get( "corpName" ) ) ) );
			}

 			copyMapToVO(globalMap, outputVO);

   		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));

			}
		} catch (Exception e) {
			// copyMapToVO runs last in the try, so a failure at any step returns only isSuccess N
			// and the message; none of the partly built detail reaches the output.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetAvailableChannelForCorporateOutput getAvailableChannelForCorporate(GetAvailableChannelForCorporateInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAvailableChannelForCorporateOutput outputVO = new GetAvailableChannelForCorporateOutput();

		//Perform Validate Service and Implementation
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Reads the channels available to corporates through the DAO and returns them as
			// channelList; the helper that calls this method sets channelCategoryCTB on the input.
			globalMap.put("channelList", baseGetAvailableChannelForCorporateGetAvailableChannel(globalMap));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

			
		}

		catch (Exception e) {
           logger.error("Error", e);
           outputVO.setIsSuccess("N");
           outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Adds display text for the three permissions to each detail row of an activity-log report:
	 * debit, credit and inquery, spelled so, get the request's isTrue text when the flag is true
	 * and the isFalse text otherwise.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructActvLogReportOutput constructActvLogReport(ConstructActvLogReportInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructActvLogReportOutput outputVO = new ConstructActvLogReportOutput();

		//Perform Validate Service and Implementation
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			List results = (List) globalMap.get("results");
			if (results != null && results.size() > 0) {
				for (int i = 0; i < results.size(); i++) {
					Map resultMap = (Map) results.get(i);
					globalMap.put("resultMap_loop", resultMap);
					// detailData is read from the working map, not from the current result, so
					// every pass over results writes the same rows with the same values; with no
					// results, detailData is not touched.
					List detailData = (List) globalMap.get("detailData");
					if (detailData != null && detailData.size() > 0) {
						for (int j = 0; j < detailData.size(); j++) {
							Map detailMap = (Map) detailData.get(j);
							globalMap.put("detailMap_loop", detailMap);
							// Anything other than true, including a missing flag, takes the
							// isFalse text.
							if(BooleanUtils.equals(detailMap.get("isDebit"), true)){
								((Map) globalMap.get("detailMap_loop")).put("debit", StringUtils.initObject(globalMap.get("isTrue")));
								}else{
								((Map) globalMap.get("detailMap_loop")).put("debit", StringUtils.initObject(globalMap.get("isFalse")));
								}
							if(BooleanUtils.equals(detailMap.get("isCredit"), true)){
								((Map) globalMap.get("detailMap_loop")).put("credit", StringUtils.initObject(globalMap.get("isTrue")));
								}else{
								((Map) globalMap.get("detailMap_loop")).put("credit", StringUtils.initObject(globalMap.get("isFalse")));
								}
							if(BooleanUtils.equals(detailMap.get("isInquiry"), true)){
								((Map) globalMap.get("detailMap_loop")).put("inquery", StringUtils.initObject(globalMap.get("isTrue")));
								}else{
								((Map) globalMap.get("detailMap_loop")).put("inquery", StringUtils.initObject(globalMap.get("isFalse")));
								}
						}
						globalMap.remove("detailMap_loop");
					}
				}
				globalMap.remove("resultMap_loop");
				}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

			
		}

		catch (Exception e) {
           logger.error("Error", e);
           outputVO.setIsSuccess("N");
           outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Orders the request's channel-tenant entries by the corporate's stored channel tenants: the
	 * request list is indexed by channelTenantId, the stored rows are fetched, and each stored
	 * row's matching request entry is appended to returnList.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CreateChannelTenantListByCorpIDForSubmitPTOutput createChannelTenantListByCorpIDForSubmitPT(CreateChannelTenantListByCorpIDForSubmitPTInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateChannelTenantListByCorpIDForSubmitPTOutput outputVO = new CreateChannelTenantListByCorpIDForSubmitPTOutput();

		//Perform Validate Service and Implementation
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			logger.debug("jdoe MASUK getChannelTenantListByMultiChannelTenantInputForSubmitPT ===== "+StringUtils.convertToString(globalMap.get("channelTenantList")));
			
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantIdMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantIdMap_loop", channelTenantIdMap);
					Map channelTenantIdCompleteMap = (Map) globalMap.get("channelTenantIdCompleteMap");
					if (channelTenantIdCompleteMap == null){
						channelTenantIdCompleteMap = new HashMap();
						globalMap.put("channelTenantIdCompleteMap", channelTenantIdCompleteMap);
					}
					// Keyed by channelTenantId; a repeated id keeps the last entry.
					channelTenantIdCompleteMap.put(        
                        ((Map) globalMap.get("channelTenantIdMap_loop")).get("channelTenantId"),
                        (Map) globalMap.get("channelTenantIdMap_loop"));
				}
				globalMap.remove("channelTenantIdMap_loop");
			}
			globalMap.put("corpChannelTenantList", baseCreateChannelTenantListByCorpIDForSubmitPTGetCorporateChannelTenant(globalMap));
			logger.info("cek isi corpChannelTenantList ==== "+StringUtils.convertToString(globalMap.get("corpChannelTenantList")));
			
			List corpChannelTenantList = (List) globalMap.get("corpChannelTenantList");
			if (corpChannelTenantList != null && corpChannelTenantList.size() > 0) {
				for (int i = 0; i < corpChannelTenantList.size(); i++) {
					Map corpChannelTenantMap = (Map) corpChannelTenantList.get(i);
					globalMap.put("corpChannelTenantMap_loop", corpChannelTenantMap);
					Map channelTenantIdCompleteMap = (Map) globalMap.get("channelTenantIdCompleteMap");
					// Without any request entries no index exists, and channelTenantIdMap is not
					// set on the row.
					if (channelTenantIdCompleteMap != null) {
						 ((Map) globalMap.get("corpChannelTenantMap_loop")).put("channelTenantIdMap",         
                        (Map) channelTenantIdCompleteMap.get(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelTenantId")));            
					}
					List returnList = (List) globalMap.get("returnList");
					if (returnList == null){
						returnList = new ArrayList();
						globalMap.put("returnList", returnList);
					}
					// A stored row with no matching request entry appends null, so returnList has
					// one element per stored row: stored 1, 2, 3 with request entries 1 and 3 give
					// [entry 1, null, entry 3].
					returnList.add(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelTenantIdMap"));
				}
				globalMap.remove("corpChannelTenantMap_loop");
			}
			
			logger.debug("cek returnList ====== "+StringUtils.convertToString(globalMap.get("returnList")));
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

			
		}

		catch (Exception e) {
           logger.error("Error", e);
           outputVO.setIsSuccess("N");
           outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Rejects a registration that lists numbers already linked: it collects the existing numbers,
	 * builds a comma list of requested numbers found among them, and throws CommonException with a
	 * language key and that list, which the catch returns as N.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ValidateListAccountNoOutput validateListAccountNo(ValidateListAccountNoInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateListAccountNoOutput outputVO = new ValidateListAccountNoOutput();

		//Perform Validate Service and Implementation
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// The query reads its filter from the map; each returned accountNo goes into
			// accountListExisting.
			globalMap.put("corporateAccountResultList", baseValidateListAccountNoGetCorporateAccountList(globalMap));
			
			List corporateAccountResultList = (List) globalMap.get("corporateAccountResultList");
			if (corporateAccountResultList != null && corporateAccountResultList.size() > 0) {
				for (int i = 0; i < corporateAccountResultList.size(); i++) {
					Map corporateAccountResultMap = (Map) corporateAccountResultList.get(i);
					globalMap.put("corporateAccountResultMap_loop", corporateAccountResultMap);
					List accountListExisting = (List) globalMap.get("accountListExisting");
					if (accountListExisting == null){
						accountListExisting = new ArrayList();
						globalMap.put("accountListExisting", accountListExisting);
					}
					accountListExisting.add(((Map) globalMap.get("corporateAccountResultMap_loop")).get("accountNo"));
				}
				globalMap.remove("corporateAccountResultMap_loop");
			}
			
			logger.debug("cek isi accountListExisting ===== "+StringUtils.convertToString(globalMap.get("accountListExisting")));
			
			globalMap.put("accountNoString", StringUtils.initObject(""));
			
			Map accountRegistrationList = (Map) globalMap.get("accountRegistrationList");
			if (accountRegistrationList != null) {
				globalMap.put("dataAccountRegistrationList", (List) accountRegistrationList.get("data"));
			}
			
			List dataAccountRegistrationList = (List) globalMap.get("dataAccountRegistrationList");
			if (dataAccountRegistrationList != null && dataAccountRegistrationList.size() > 0) {
				for (int i = 0; i < dataAccountRegistrationList.size(); i++) {
					Map accountRegistrationMap = (Map) dataAccountRegistrationList.get(i);
					globalMap.put("accountRegistrationMap_loop", accountRegistrationMap);				
					logger.debug("isi AccountNo NYAA ====="+StringUtils.convertToString(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
					 ((Map) globalMap.get("accountRegistrationMap_loop")).put("accountListExisting", 
                        (List) globalMap.get("accountListExisting"));
					 ((Map) globalMap.get("accountRegistrationMap_loop")).put("accountNoString", StringUtils.initObject(
                        globalMap.get("accountNoString")));
					// A requested number found in the existing list is added to accountNoString.
					// The row's copy, put on the row just above, decides whether a separator is
					// needed; the new value goes into the working map and reaches the next row
					// through that copy.
					if (accountRegistrationMap.get("accountListExisting") != null 
                                                && ((List) accountRegistrationMap.get("accountListExisting")).contains(
                        ((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo"))){
						
						logger.debug("This Account No Already Exist ===== "+StringUtils.convertToString(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
						
						if (StringUtils.emptyString(accountRegistrationMap.get("accountNoString"))){
							
							logger.debug("accountNoString Empty String");
							
							globalMap.put("accountNoString", 
								StringUtils.initObject(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
						} else if (!StringUtils.emptyString(accountRegistrationMap.get("accountNoString"))){
							
							logger.debug("accountNoString NOT Empty String");
							
							// Existing 1001 and 1002 with rows 1001, 1003, 1002 give 1001 after
							// the first row, no change for 1003, and 1001, 1002 after the third.
							globalMap.put("accountNoString", 
								StringUtils.initObject(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNoString"))
										.concat(", "));
							globalMap.put("accountNoString", 
								((String) globalMap.get("accountNoString")).concat(StringUtils.initObject(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo"))));
						}
					}					
				}
				globalMap.remove("accountRegistrationMap_loop");
			}
			
			// Any collected number fails the whole request; the message is the
			// {@lang.error.account.no.already.exist} key followed by the numbers, e.g. the key and
			// 1001, 1002.
			if (!StringUtils.emptyString(globalMap.get("accountNoString"))){
				
				logger.debug("throw error validateListAccountNo");
				
				globalMap.put("errorMessageAccountNo", "{@lang.error.account.no.already.exist} ".concat(
					StringUtils.initObject(globalMap.get("accountNoString"))));
				
				logger.debug("cek isi errorMessageAccountNo ===== "+StringUtils.convertToString(globalMap.get("errorMessageAccountNo")));
				
				// Thrown inside the try, so the catch below reports it as N with this message.
				throw new CommonException(String.valueOf(globalMap.get("errorMessageAccountNo")));
			}
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

			
		}

		catch (Exception e) {
           logger.error("Error", e);
           outputVO.setIsSuccess("N");
           outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Summarises a synchronize run for the activity log: counts how many entries of
	 * synchronizeReturnMap report isSuccess Y and how many do not, then formats the current time
	 * in the user's timezone as synchronizeDate.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogOutput prepareDataForSynchronizeAccountActivityLog(com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
					logger.info(inputVO.toString());
		}	
		PrepareDataForSynchronizeAccountActivityLogOutput outputVO = new PrepareDataForSynchronizeAccountActivityLogOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals((String) globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
					logger.info(outputVO.toString());
		}
			return outputVO;
		}
		try{
			// synchronizeReturnMap, userId and dateFormat come in through the input bean or the
			// request map.
			copyVOToMap(inputVO, globalMap);
			logger.debug("cek isi returnMap ===== " + StringUtils.convertToString(globalMap.get("synchronizeReturnMap")));
			// The keys of synchronizeReturnMap are taken as a list; each key must be a String,
			// since the loop casts it.
			globalMap.put("synchronizeReturnList" , com.evlabex.wms.utils.MapUtils.keys((Map)globalMap.get("synchronizeReturnMap")));
			globalMap.put("isSuccessCounter" , com.evlabex.wms.utils.IntegerUtils.initObject(0));
			globalMap.put("isFailedCounter" , com.evlabex.wms.utils.IntegerUtils.initObject(0));
			globalMap.put("synchronizeReturnListSizeToCompare" , com.evlabex.wms.utils.IntegerUtils.initObject(0));
			// synchronizeReturnListSize is the list size, and the loop counter below climbs to the
			// same number: 3 keys give 3 and 3.
			globalMap.put("synchronizeReturnListSize" , ((List)globalMap.get("synchronizeReturnList")).size());
			logger.debug("cek isi synchronizeReturnList ===== " + StringUtils.convertToString(globalMap.get("synchronizeReturnList")));
			logger.debug("cek isi isSuccessCounter ===== " + StringUtils.convertToString(globalMap.get("isSuccessCounter")));
			logger.debug("cek isi isFailedCounter ===== " + StringUtils.convertToString(globalMap.get("isFailedCounter")));
			logger.debug("cek isi synchronizeReturnListSize ===== " + StringUtils.convertToString(globalMap.get("synchronizeReturnListSize")));
			List synchronizeReturnList = (List)globalMap.get("synchronizeReturnList");
			if (synchronizeReturnList != null && synchronizeReturnList.size() > 0) {
				for (int i = 0; i < synchronizeReturnList.size(); i++) {
					String synchronizeReturnKey = (String)synchronizeReturnList.get(i);
					Map tempMap = new HashMap();
					tempMap.put("indexMap",synchronizeReturnKey);
					globalMap.put("tempMap_loop", tempMap);
					// Increments the compare counter once per key; its value is also copied onto
					// the loop map, which is discarded after the loop.
					globalMap.put("synchronizeReturnListSizeToCompare" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("synchronizeReturnListSizeToCompare")).intValue() + 1);
					((Map)globalMap.get("tempMap_loop")).put("synchronizeReturnListSizeToCompare" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("synchronizeReturnListSizeToCompare")));
					logger.debug("cek isi synchronizeReturnListSizeToCompare ===== " + StringUtils.convertToString(((Map)globalMap.get("tempMap_loop")).get("synchronizeReturnListSizeToCompare")));
					logger.debug("cek isi tempMap ===== " + StringUtils.convertToString(((Map)globalMap.get("tempMap_loop")).get("indexMap")));
					Map synchronizeReturnMap = (Map)globalMap.get("synchronizeReturnMap");
					if (synchronizeReturnMap != null) {
						((Map)globalMap.get("tempMap_loop")).put("convertedMap" , (Map)synchronizeReturnMap.get((Map)globalMap.get("tempMap_loop") != null ? ((Map)globalMap.get("tempMap_loop")).get("indexMap") : null));
					}		
					logger.debug("cek isi convertedMap ===== " + StringUtils.convertToString(((Map)globalMap.get("tempMap_loop")).get("convertedMap")));
					Map convertedMap = (Map)((Map)globalMap.get("tempMap_loop")).get("convertedMap");
					if (convertedMap != null) {
						((Map)globalMap.get("tempMap_loop")).put("isSuccessValue" , StringUtils.initObject(convertedMap.get("isSuccess")));
					}		
					logger.debug("cek isi isSuccessValue ===== " + StringUtils.convertToString(((Map)globalMap.get("tempMap_loop")).get("isSuccessValue")));
					// Only the text Y counts as success; N, any other value, or an entry without
					// isSuccess counts as failed. {1001: Y, 1002: N, 1003: no flag} gives success
					// 1 and failed 2.
					if(StringUtils.equals((Map)globalMap.get("tempMap_loop") != null ? ((Map)globalMap.get("tempMap_loop")).get("isSuccessValue") : null,"Y")){
						globalMap.put("isSuccessCounter" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("isSuccessCounter")).intValue() + 1);
					} else{
						globalMap.put("isFailedCounter" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("isFailedCounter")).intValue() + 1);
					}
				}
				
				// This runs only when the list had entries.
				globalMap.remove("tempMap_loop");
			}
			logger.debug("cek isi isSuccessCounter FINAL ===== " + StringUtils.convertToString(globalMap.get("isSuccessCounter")));
			logger.debug("cek isi isFailedCounter FINAL ===== " + StringUtils.convertToString(globalMap.get("isFailedCounter")));
			// The cache-data service returns the user's timezone for userId; the date is then
			// formatted with dateFormat from the request and that timezone.
			globalMap.putAll(basePrepareDataForSynchronizeAccountActivityLogBocachedataserviceGetTimezoneByUserId(globalMap));
			globalMap.put("currentDateToConvert" , WMSUtils.getCurrentTimestamp());
			globalMap.put("synchronizeDate" , com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("currentDateToConvert")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
					logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Copies totalRecord, synchronizeDate, totalSuccess and totalFailed from detailJSON into data,
	 * the counts through IntegerUtils and the date as text.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogOutput getAccountMaintenanceSynchronizeDetailActvLog(com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
					logger.info(inputVO.toString());
		}	
		GetAccountMaintenanceSynchronizeDetailActvLogOutput outputVO = new GetAccountMaintenanceSynchronizeDetailActvLogOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals((String) globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
					logger.info(outputVO.toString());
		}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("totalRecord" , com.evlabex.wms.utils.IntegerUtils.initObject(detailJSON.get("totalRecord")));
				globalMap.put("synchronizeDate" , StringUtils.initObject(detailJSON.get("synchronizeDate")));
				globalMap.put("totalSuccess" , com.evlabex.wms.utils.IntegerUtils.initObject(detailJSON.get("totalSuccess")));
				globalMap.put("totalFailed" , com.evlabex.wms.utils.IntegerUtils.initObject(detailJSON.get("totalFailed")));
			}
			Map data = (Map)globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("totalRecord" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalRecord")));
			data.put("synchronizeDate" , StringUtils.initObject(globalMap.get("synchronizeDate")));
			data.put("totalSuccess" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalSuccess")));
			data.put("totalFailed" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalFailed")));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
					logger.info(outputVO.toString());
		}
		return outputVO;
	}

	// ================== SUB SERVICE PRIVATE METHOD ================== //
	private java.util.Map baseGetAccountMaintenanceListCallAppendWildcardToSearchCriteriaCustomerID(Map globalMap) throws Exception {
		// Calls appendWildcardToSearchCriteria directly with customerId as the criterion and this
		// working map as its request map; only the returned searchCriteria is kept, under
		// customerId. An N answer becomes a CommonException for the calling method's catch.
		Map result = new HashMap();
		
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
				result.put("customerId",outputVO.getSearchCriteria());
			return result;
		} else throw new CommonException(outputVO.getMessage());
	
	}

	/**
	 * Same wrapper for customerName, returned under customerName.
	 */
	private java.util.Map baseGetAccountMaintenanceListCallAppendWildcardToSearchCriteriaCustomerName(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerName")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
				result.put("customerName",outputVO.getSearchCriteria());
			return result;
		} else throw new CommonException(outputVO.getMessage());
	
	}

	/**
	 * Calls the user-management service's getUserChannelTenantByChannelAndTenantList with the
	 * channel-tenant keys, channelCode and the call-chain values, and returns its
	 * channelTenantIdListReturn as channelTenantIdList.
	 */
	private java.util.Map baseGetAccountMaintenanceListBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput = new HashMap();
		
			
			
			
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantMap",(Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode",StringUtils.initObject(globalMap.get("channelCode")));
			
		// The raw structure replaces the initObject value put a few lines up; the timing and
		// ancestor keys carry the call chain on to the called service.
		mapInput.put("structure", globalMap.get("structure"));		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));		
		mapInput.put("_timeout_", globalMap.get("_timeout_"));		
		mapInput.put("ancestorList", globalMap.get("ancestorList"));		
		// The same map is passed as both arguments of the remote method.
		mapOutput = (Map)this.callService("bousermanagementservice","getUserChannelTenantByChannelAndTenantList",new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
				result.put("channelTenantIdList",mapOutput.get("channelTenantIdListReturn"));
	
			return result;
		} else throw new CommonException((String) mapOutput.get("message"));
		
	}

	/**
	 * The DAO returns the count as a map; the caller reads its totalRecord key.
	 */
	private java.util.Map baseGetAccountMaintenanceListGetCorporateTotalRecord(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetAccountMaintenanceListGetCorporateTotalRecord(globalMap);
		
		return result;
	}

	/**
	 * Remote page-helper call: totalRecord and pageSize go in, totalPage comes out.
	 */
	private java.util.Map baseGetAccountMaintenanceListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput = new HashMap();
		
			
			
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("pageSize")));
			
		mapInput.put("structure", globalMap.get("structure"));		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));		
		mapInput.put("_timeout_", globalMap.get("_timeout_"));		
		mapInput.put("ancestorList", globalMap.get("ancestorList"));		
		mapOutput = (Map)this.callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
				result.put("totalPage",mapOutput.get("totalPage"));
	
			return result;
		} else throw new CommonException((String) mapOutput.get("message"));
		
	}

	/**
	 * The page query gets the whole map, including the wildcard patterns, the narrowed
	 * channelTenantIdList and the row offset.
	 */
	private java.util.List baseGetAccountMaintenanceListGetCorporateList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAccountMaintenanceListGetCorporateList(globalMap);
		
		return result;
	}

	/**
	 * Sends the fetched rows as tableData with the paging numbers; currentPage here already holds
	 * the row offset.
	 */
	private java.util.Map baseGetAccountMaintenanceListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput = new HashMap();
		
			
			
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData",(List)globalMap.get("corporateListQuery"));
		mapInput.put("totalRecord",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("currentPage")));
			
		mapInput.put("structure", globalMap.get("structure"));		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));		
		mapInput.put("_timeout_", globalMap.get("_timeout_"));		
		mapInput.put("ancestorList", globalMap.get("ancestorList"));		
		mapOutput = (Map)this.callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
				result.put("corporateList",mapOutput.get("returnMap"));
	
			return result;
		} else throw new CommonException((String) mapOutput.get("message"));
		
	}

	/**
	 * The query gets the map with the upper-cased customerId.
	 */
	private java.util.List baseGetAccountMaintenanceDetailListGetAccountMaintenanceDetail(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAccountMaintenanceDetailListGetAccountMaintenanceDetail(globalMap);
		
		return result;
	}

	// baseSynchronizeAccount sub service
	private java.util.Map baseSynchronizeAccountIntegrationDoAccountInquiry(Map globalMap) throws Exception {
	    Map result = new HashMap();
	    
	    // Topic of the integration service's account inquiry; the numeric arguments are passed as
	    // given.
	    MetaTopic metaTopic = new MetaTopic("Integration", "api/doAccountInquiry", 1, -1);
	    
	    Map mapInput = new HashMap();
	    // The request body carries accountNo, channelBackOffice as channel and tenantCode as
	    // tenant.
	    mapInput.put("accountNo", globalMap.get("accountNo"));
	    mapInput.put("channel", globalMap.get("channelBackOffice"));
	    mapInput.put("tenant", globalMap.get("tenantCode"));
	    
	    ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
	    param.setRequestBody(mapInput);
	    
	    Map headerInput = new HashMap();
	    // Header values are turned into text, so a missing value becomes the text null, as
	    // String.valueOf does; the header map then goes through checksum from the base class.
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    
	    param.setRequestHeaderMapping(this.checksum(headerInput));
	    
	    ResponseEntity<Map> response = this.callService(metaTopic, param);
	    Map mapOutput = response.getBody();
	    
	    String status = (String) mapOutput.get("isSuccess");
	    if(!"N".equals(status)) {
	        result.put("accountStatus", mapOutput.get("accountStatus"));
	        result.put("accountName", mapOutput.get("accountName"));
	        result.put("accountNo", mapOutput.get("accountNo"));
	        result.put("accountType", mapOutput.get("accountType"));
	        result.put("accountCurrency", mapOutput.get("accountCurrency"));
	        result.put("productType", mapOutput.get("productType"));
	        result.put("accountBranch", mapOutput.get("accountBranch"));
	        // On success the service's isSuccess and message are written straight into the
	        // caller's map, besides the returned account fields.
	        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
	        globalMap.put("message", mapOutput.get("message"));
	        return result;
	    } else throw new CommonException((String) mapOutput.get("message"));
	}

	// baseSynchronizeAccount sub service
	private void baseSynchronizeAccountUpdateCorporateAccount(Map globalMap) throws Exception {
		// One DAO update, then isSuccess Y and the saved message; if the DAO throws, the flags are
		// not written and the exception reaches the public method's catch.
		appDao.baseSynchronizeAccountUpdateCorporateAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	// baseSynchronizeAccount sub service
	private void baseSynchronizeAccountUpdateAccountInActive(Map globalMap) throws Exception {
		// Inactive-status update; same flag handling as the corporate-account update.
		appDao.baseSynchronizeAccountUpdateAccountInActive(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}	

	// baseSynchronizeAccount sub service
	private void baseSynchronizeAccountUpdateAccountActiveDormant(Map globalMap) throws Exception {
		// Active/dormant update; same flag handling.
		appDao.baseSynchronizeAccountUpdateAccountActiveDormant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseDeleteAccountByAccountNoDeleteCORPAccount(Map globalMap) throws Exception{
		// The delete runs with the map holding accountNoList, then marks the map with isSuccess Y
		// and the deleted message.
		appDao.baseDeleteAccountByAccountNoDeleteCORPAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private Map baseGetAccountMaintenanceDetailSingleGetAccountDetailSingle(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetAccountMaintenanceDetailSingleGetAccountDetailSingle(globalMap);
		return result;
	}

	/**
	 * Per-row update called once for each accountMap_loop; each call rewrites the same flags.
	 */
	private void baseUpdateCorporateAccountUpdateCorpAccountData(Map globalMap) throws Exception{
		appDao.baseUpdateCorporateAccountUpdateCorpAccountData(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private Map baseGetAccountbyAccountNoGetAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetAccountbyAccountNoGetAccount(globalMap);
		return result;
	}

	/**
	 * Wildcards accountNo for the corporate-account listing, returned under accountNo.
	 */
	private Map baseGetCorporateAccountListingCallAppendWildcardToSearchCriteriaAccountNo(Map globalMap) throws Exception{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNo")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("accountNo", outputVO.getSearchCriteria());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private Map baseGetCorporateAccountListingGetCorporateAccountTotalRecord(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetCorporateAccountListingGetCorporateAccountTotalRecord(globalMap);
		return result;
	}

	/**
	 * Page-helper call for the corporate-account listing; totalRecord and pageSize in, totalPage
	 * out.
	 */
	private Map baseGetCorporateAccountListingPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("totalPage", mapOutput.get("totalPage"));
			return result;
		}
		else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	private List baseGetCorporateAccountListingGetCorporateAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetCorporateAccountListingGetCorporateAccount(globalMap);
		return result;
	}

	/**
	 * Wraps corporateAccountListQuery, with the offset in currentPage, as corporateAccountList.
	 */
	private Map baseGetCorporateAccountListingPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List)globalMap.get("corporateAccountListQuery"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("corporateAccountList", mapOutput.get("returnMap"));
			return result;
		}
		else{
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Calls doCreateAccountTypeCompleteMap with only structure set and this map as request map,
	 * and returns its accountTypeCompleteMap.
	 */
	private Map baseConvertDataFromHostToMapTableCallDoCreateAccountTypeCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();
		DoCreateAccountTypeCompleteMapInput inputVO = new DoCreateAccountTypeCompleteMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		DoCreateAccountTypeCompleteMapOutput outputVO = doCreateAccountTypeCompleteMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("accountTypeCompleteMap", outputVO.getAccountTypeCompleteMap());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Same for the product-type lookup.
	 */
	private Map baseConvertDataFromHostToMapTableCallDoCreateProductTypeCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();
		DoCreateProductTypeCompleteMapInput inputVO = new DoCreateProductTypeCompleteMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		DoCreateProductTypeCompleteMapOutput outputVO = doCreateProductTypeCompleteMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("productTypeCompleteMap", outputVO.getProductTypeCompleteMap());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Same for the tenant lookup.
	 */
	private Map baseConvertDataFromHostToMapTableCallDoCreateTenantCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();
		DoCreateTenantCompleteMapInput inputVO = new DoCreateTenantCompleteMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		DoCreateTenantCompleteMapOutput outputVO = doCreateTenantCompleteMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("tenantCompleteMap", outputVO.getTenantCompleteMap());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Same for the currency lookup.
	 */
	private Map baseConvertDataFromHostToMapTableCallDoCreateCurrencyCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();
		DoCreateCurrencyCompleteMapInput inputVO = new DoCreateCurrencyCompleteMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		DoCreateCurrencyCompleteMapOutput outputVO = doCreateCurrencyCompleteMap(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("currencyCompleteMap", outputVO.getCurrencyCompleteMap());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private List baseDoCreateAccountTypeCompleteMapGetAccountType(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDoCreateAccountTypeCompleteMapGetAccountType(globalMap);
		return result;
	}

	private List baseDoCreateProductTypeCompleteMapGetProductType(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDoCreateProductTypeCompleteMapGetProductType(globalMap);
		return result;
	}

	private List baseDoCreateTenantCompleteMapGetTenant(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDoCreateTenantCompleteMapGetTenant(globalMap);
		return result;
	}

	/**
	 * Runs saveAccount with structure and accountRegistrationListOriginial; on success only
	 * isSuccess is written back to the caller's map, and the returned map is empty.
	 */
	private Map baseAccountMaintenanceAddExecuteWFCallSaveAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		SaveAccountInput inputVO = new SaveAccountInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountRegistrationListOriginial((Map)globalMap.get("accountRegistrationListOriginial"));
		SaveAccountOutput outputVO = saveAccount(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Passes createdBy, currentDate as a long, corpId and accountRegistrationList to
	 * saveCorporateAccount.
	 */
	private Map baseAccountMaintenanceAddExecuteWFCallSaveCorporateAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		SaveCorporateAccountInput inputVO = new SaveCorporateAccountInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setCurrentDate(DateUtils.convertToLong(globalMap.get("currentDate")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationList"));
		SaveCorporateAccountOutput outputVO = saveCorporateAccount(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private List baseGetAccountListByCorpIdForDroplistGetCorporateAccountForDropList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAccountListByCorpIdForDroplistGetCorporateAccountForDropList(globalMap);
		return result;
	}

	private List baseGetAccountListByAccountNoListGetAccountList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAccountListByAccountNoListGetAccountList(globalMap);
		return result;
	}

	/**
	 * Returns accountListOfString from the corporate-link lookup.
	 */
	private Map baseSaveCorporateAccountCallGetCorporateAccountListByAccountNoList(Map globalMap) throws Exception{
		Map result = new HashMap();
		GetCorporateAccountListByAccountNoListInput inputVO = new GetCorporateAccountListByAccountNoListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationList"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetCorporateAccountListByAccountNoListOutput outputVO = getCorporateAccountListByAccountNoList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("accountListOfString", outputVO.getAccountListOfString());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private void baseSaveCorporateAccountUpdateCorporateAccount(Map globalMap) throws Exception{
		appDao.baseSaveCorporateAccountUpdateCorporateAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseSaveCorporateAccountSaveCorporateAccount(Map globalMap) throws Exception{
		appDao.baseSaveCorporateAccountSaveCorporateAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * Passes accountRegistrationListOriginial as the accountRegistrationList input of the account
	 * lookup.
	 */
	private Map baseSaveAccountCallGetAccountListByAccountNoList(Map globalMap) throws Exception{
		Map result = new HashMap();
		GetAccountListByAccountNoListInput inputVO = new GetAccountListByAccountNoListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationListOriginial"));
		GetAccountListByAccountNoListOutput outputVO = getAccountListByAccountNoList(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("accountListOfString", outputVO.getAccountListOfString());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	private void baseSaveAccountUpdateACCOUNT(Map globalMap) throws Exception{
		appDao.baseSaveAccountUpdateACCOUNT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	private void baseSaveAccountSaveToTableAccount(Map globalMap) throws Exception{
		appDao.baseSaveAccountSaveToTableAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	/**
	 * createdBy and currentDate from the workflow step become updatedBy and updatedDate of the
	 * update.
	 */
	private Map baseAccountMaintenanceEditExecuteWFCallUpdateCorporateAccount(Map globalMap) throws Exception{
		Map result = new HashMap();
		UpdateCorporateAccountInput inputVO = new UpdateCorporateAccountInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationList"));
		inputVO.setUpdatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		inputVO.setUpdatedDate(DateUtils.convertToLong(globalMap.get("currentDate")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		UpdateCorporateAccountOutput outputVO = updateCorporateAccount(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Passes structure, the list and corpId to deleteAccountByAccountNo and writes only isSuccess
	 * back.
	 */
	private Map baseAccountMaintenanceDeleteMultiExecuteWFCallDeleteAccountByAccountNo(Map globalMap) throws Exception{
		Map result = new HashMap();
		DeleteAccountByAccountNoInput inputVO = new DeleteAccountByAccountNoInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setAccountRegistrationList((Map)globalMap.get("accountRegistrationList"));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		DeleteAccountByAccountNoOutput outputVO = deleteAccountByAccountNo(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			return result;
		}
		else{
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Sets isSuccess Y but no message.
	 */
	private void baseAccountMaintenanceDeleteSingleExecuteWFDeleteCORPAccount(Map globalMap) throws Exception{
		appDao.baseAccountMaintenanceDeleteSingleExecuteWFDeleteCORPAccount(globalMap);
		globalMap.put("isSuccess", "Y");
	}

	private List baseDoCreateCurrencyCompleteMapGetCURRENCY(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDoCreateCurrencyCompleteMapGetCURRENCY(globalMap);
		return result;
	}

	private List baseGetCorporateAccountListByAccountNoListGetCorporateAccountList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetCorporateAccountListByAccountNoListGetCorporateAccountList(globalMap);
		return result;
	}

	private Map baseSynchronizeAccountGetAccountTotalRecordGetCorporateAccountTotalRecord(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseSynchronizeAccountGetAccountTotalRecordGetCorporateAccountTotalRecord(globalMap);
		return result;
	}

	private List baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount(globalMap);
		return result;
	}

    /**
     * Puts structure and channelList from the output into the result; putAll in the caller
     * replaces structure with the value the called method returned.
     */
    private Map baseGetCorporateDetailByCorpIDCallGetAvailableChannelForCorporate(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        GetAvailableChannelForCorporateInput inputVO = new GetAvailableChannelForCorporateInput();
        inputVO.setStructure(StringUtils.initObject(_requestMap_.get("structure")));
        inputVO.setChannelCategoryCTB(StringUtils.initObject(_requestMap_.get("channelCategoryCTB")));
        GetAvailableChannelForCorporateOutput outputVO = getAvailableChannelForCorporate(inputVO,_requestMap_);
        String isSuccess = outputVO.getIsSuccess();
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("structure", outputVO.getStructure());
            _resultMap_.put("channelList", outputVO.getChannelList());
            _requestMap_.put("isSuccess", outputVO.getIsSuccess());
            return _resultMap_;
        } else {
            throw new CommonException(outputVO.getMessage());
        }
    }

    private Map baseGetCorporateDetailByCorpIDGetCorporateDetailByCorpID(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        _resultMap_ = this.appDao.baseGetCorporateDetailByCorpIDGetCorporateDetailByCorpID(_requestMap_);
        return _resultMap_;
    }

    private List baseGetCorporateDetailByCorpIDGetCorporateChannelTenantList(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseGetCorporateDetailByCorpIDGetCorporateChannelTenantList(_requestMap_);
        return _resultMap_;
    }

    /**
     * Converter call for the top table with fixed paging values: totalRecord and pageSize 1000,
     * totalPage 1, currentPage 0, so the rows are presented as one first page.
     */
    private Map baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTabletableDataTopList(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(_requestMap_.get("structure")));
        mapInput.put("tableData", (List) _requestMap_.get("tableDataTopList1"));
        mapInput.put("totalRecord", IntegerUtils.initObject(1000));
        mapInput.put("pageSize", IntegerUtils.initObject(1000));
        mapInput.put("totalPage", IntegerUtils.initObject(1));
        mapInput.put("currentPage", IntegerUtils.initObject(0));
        mapInput.put("structure", _requestMap_.get("structure"));
        mapInput.put("_startTime_", _requestMap_.get("_startTime_"));
        mapInput.put("_timeout_", _requestMap_.get("_timeout_"));
        mapInput.put("ancestorList", _requestMap_.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("tableDataTopList", mapOutput.get("returnMap"));
            return _resultMap_;
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    /**
     * Same fixed paging for the bottom table.
     */
    private Map baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTabletableDataBottomList(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(_requestMap_.get("structure")));
        mapInput.put("tableData", (List) _requestMap_.get("tableDataBottomList1"));
        mapInput.put("totalRecord", IntegerUtils.initObject(1000));
        mapInput.put("pageSize", IntegerUtils.initObject(1000));
        mapInput.put("totalPage", IntegerUtils.initObject(1));
        mapInput.put("currentPage", IntegerUtils.initObject(0));
        mapInput.put("structure", _requestMap_.get("structure"));
        mapInput.put("_startTime_", _requestMap_.get("_startTime_"));
        mapInput.put("_timeout_", _requestMap_.get("_timeout_"));
        mapInput.put("ancestorList", _requestMap_.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("tableDataBottomList", mapOutput.get("returnMap"));
            return _resultMap_;
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    private List baseGetCorporateDetailByCorpIDGetCorporateAdminList(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseGetCorporateDetailByCorpIDGetCorporateAdminList(_requestMap_);
        return _resultMap_;
    }

    /**
     * Same fixed paging for the admin rows.
     */
    private Map baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTableCorpAdmin(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(_requestMap_.get("structure")));
        mapInput.put("tableData", (List) _requestMap_.get("corporateAdminList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(1000));
        mapInput.put("pageSize", IntegerUtils.initObject(1000));
        mapInput.put("totalPage", IntegerUtils.initObject(1));
        mapInput.put("currentPage", IntegerUtils.initObject(0));
        mapInput.put("structure", _requestMap_.get("structure"));
        mapInput.put("_startTime_", _requestMap_.get("_startTime_"));
        mapInput.put("_timeout_", _requestMap_.get("_timeout_"));
        mapInput.put("ancestorList", _requestMap_.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("corporateAdminList", mapOutput.get("returnMap"));
            return _resultMap_;
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    private List baseGetCorporateDetailByCorpIDGetCorporateConctactList(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseGetCorporateDetailByCorpIDGetCorporateConctactList(_requestMap_);
        return _resultMap_;
    }

    /**
     * Same fixed paging for the contact rows.
     */
    private Map baseGetCorporateDetailByCorpIDPagehelperserviceConvertToDataTableCorporateContactList(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(_requestMap_.get("structure")));
        mapInput.put("tableData", (List) _requestMap_.get("corporateContactList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(1000));
        mapInput.put("pageSize", IntegerUtils.initObject(1000));
        mapInput.put("totalPage", IntegerUtils.initObject(1));
        mapInput.put("currentPage", IntegerUtils.initObject(0));
        mapInput.put("structure", _requestMap_.get("structure"));
        mapInput.put("_startTime_", _requestMap_.get("_startTime_"));
        mapInput.put("_timeout_", _requestMap_.get("_timeout_"));
        mapInput.put("ancestorList", _requestMap_.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String isSuccess = (String) mapOutput.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("contactPersonList", mapOutput.get("returnMap"));
            return _resultMap_;
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
    }

    private List baseGetAvailableChannelForCorporateGetAvailableChannel(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseGetAvailableChannelForCorporateGetAvailableChannel(_requestMap_);
        return _resultMap_;
    }

    private List baseCreateChannelTenantListByCorpIDForSubmitPTGetCorporateChannelTenant(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseCreateChannelTenantListByCorpIDForSubmitPTGetCorporateChannelTenant(_requestMap_);
        return _resultMap_;
    }

    private List baseValidateListAccountNoGetCorporateAccountList(Map _requestMap_) throws Exception {
        List _resultMap_ = new ArrayList();
        _resultMap_ = this.appDao.baseValidateListAccountNoGetCorporateAccountList(_requestMap_);
        return _resultMap_;
    }

    private Map basePrepareDataForSynchronizeAccountActivityLogBocachedataserviceGetTimezoneByUserId(Map _requestMap_) throws Exception {
        Map _resultMap_ = new HashMap();
        // Topic of the cache-data service's timezone lookup by userId.
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map _inputMap_ = new HashMap();
        _inputMap_.put("structure", _requestMap_.get("structure"));
        _inputMap_.put("userId", _requestMap_.get("userId"));
        ServiceParameter<Map, Map> serviceParameter = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        serviceParameter.setRequestBody(_inputMap_);
        Map _requestHeaderMap_ = new HashMap();
        _requestHeaderMap_.put("_startTime_", String.valueOf(_requestMap_.get("_startTime_")));
        _requestHeaderMap_.put("ancestorList", String.valueOf(_requestMap_.get("ancestorList")));
        _requestHeaderMap_.put("_timeout_", String.valueOf(_requestMap_.get("_timeout_")));
        serviceParameter.setRequestHeaderMapping(checksum(_requestHeaderMap_));
        ResponseEntity<Map> responseEntity = callService(metaTopic, serviceParameter);
        Map invocation0_outputMap = responseEntity.getBody();
        String isSuccess = (String) invocation0_outputMap.get("isSuccess");
        if (!"N".equals(isSuccess)) {
            _resultMap_.put("timezone", invocation0_outputMap.get("timezone"));
            return _resultMap_;
        } else {
            throw new CommonException((String) invocation0_outputMap.get("message"));
        }
    }

    /**
     * Copies every readable bean property into the map under its property name through java.beans
     * introspection. Null values are copied too, so a null property clears a value the request
     * held under the same name. The introspected properties include getClass, so the map also
     * gains a class key holding the bean's class.
     */
    private void copyVOToMap(Object obj, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo beanInfo = Introspector.getBeanInfo(obj.getClass());
        PropertyDescriptor[] descriptors = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor descriptor : descriptors) {
            Method read = descriptor.getReadMethod();
            if (read != null) {
                map.put(descriptor.getName(), read.invoke(obj));
            }
        }
    }

    /**
     * Sets every writable bean property from the map key of the same name, and a missing key sets
     * null. A value whose type does not fit the setter makes invoke throw
     * IllegalArgumentException, which the public methods' catch turns into N.
     */
    private void copyMapToVO(Map map, Object obj) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
        BeanInfo beanInfo = Introspector.getBeanInfo(obj.getClass());
        PropertyDescriptor[] descriptors = beanInfo.getPropertyDescriptors();
        for (PropertyDescriptor descriptor : descriptors) {
            Method write = descriptor.getWriteMethod();
            if (write != null) {
                // BigInteger values are narrowed to int before being set
                if (map.get(descriptor.getName()) != null && map.get(descriptor.getName()) instanceof BigInteger) {
                    // For example, 42 arrives as 42, while 4294967301 keeps only its low 32 bits
                    // and arrives as 5.
                    write.invoke(obj, ((BigInteger) map.get(descriptor.getName())).intValue());
                } else {
                    write.invoke(obj, map.get(descriptor.getName()));
                }
            }
        }
    }
}
