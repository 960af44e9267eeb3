package com.evlabex.wms.pcccupayrollservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.pcccupayrollservice.dao.PcccupayrollserviceDao;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmInput;
import com.evlabex.wms.pcccupayrollservice.vo.ValidateTransactionConfirmOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Each private step follows one pattern. It builds an input from the shared globalMap and calls
 * the DAO or a remote service. It copies selected outputs into a fresh result map and writes the
 * callee's isSuccess and message back into globalMap. A status of exactly "N" becomes a
 * CommonException carrying the callee's message.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService
{

	@Autowired
	private PcccupayrollserviceDao appDao;

	/**
	 * Validates the current payroll group before confirmation. Per-group values come from the map
	 * under "totalRecordMap_loop", and header values come from globalMap itself. The returned map
	 * is always empty; the outcome is left in globalMap.
	 */
	private Map basePrepareConfirmCallValidateTransactionConfirm(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		ValidateTransactionConfirmInput inputVO = new ValidateTransactionConfirmInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// globalMap must hold a Map under "totalRecordMap_loop". A missing entry fails here with a
		// NullPointerException before any validation runs.
		inputVO.setServiceCode(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("service")));
		// The menu code is fixed to payroll, not read from the request.
		inputVO.setMenuCode("MNU_PAYROLL");
		inputVO.setTrxCurrency(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("amountCurrency")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
		inputVO.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
		inputVO.setSourceAccountNo(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountNo")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		// Only the group's total debit amount is validated, not individual records.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("totalDebitAmount")));
		inputVO.setSourceAccountCurrency(StringUtils.initObject(((Map) globalMap.get("totalRecordMap_loop")).get("sourceAccountCurrency")));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setExchangeRate("lang.counter.rate");

		ValidateTransactionConfirmOutput outputVO =  validateTransactionConfirm(inputVO,globalMap);

		String status = (String) outputVO.getIsSuccess();
		// Only the exact value "N" counts as failure, so null or any other status proceeds as
		// success.
		if(!"N".equals(status)){
			// These use their own keys, so an isSuccess or message set by an earlier step in
			// globalMap is left untouched.
			globalMap.put("isSuccessValidateTrx", outputVO.getIsSuccess());
			globalMap.put("messageValidateTrx", outputVO.getMessage());
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}

	}

	/**
	 * Persists the bucket detail confirmation through the DAO.
	 */
	private void basePrepareConfirmUpdateBucketDetail(
		Map globalMap)
		throws Exception
	{

		appDao.basePrepareConfirmUpdateBucketDetail(globalMap);
		// The success flags are written only after the DAO returns. If the DAO throws, globalMap
		// keeps whatever isSuccess and message it had before.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");

	}

	private List basePrepareConfirmGetGroupingPayroll(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		// The empty list above is not a fallback. The caller receives exactly what the DAO
		// returns.
		result = (List) appDao.basePrepareConfirmGetGroupingPayroll(globalMap);
		return result;
	}

	/**
	 * Asks pagehelperservice for the page count of totalRecord records at pageSize per page.
	 * totalRecord and pageSize pass through IntegerUtils.initObject first.
	 */
	private Map basePrepareConfirmPagehelperserviceCalculateTotalPage(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		// This later put replaces the initObject value above, so the raw structure object is what
		// is sent.
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The same map instance is passed in both argument slots.
		Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("totalPage", mapOutput.get("totalPage"));
			// globalMap's isSuccess and message are overwritten with this call's values, so later
			// steps see the most recent call's status.
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private Map baseGetBucketDetailGroupingGetGroupingPayroll(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();
		// The DAO result is cast to Map, so any other type fails with a ClassCastException here.
		result = (Map) appDao.baseGetBucketDetailGroupingGetGroupingPayroll(globalMap);
		return result;
	}

	private List baseGetBucketDetailGroupingGetListTransactionRecord(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		result = (List) appDao.baseGetBucketDetailGroupingGetListTransactionRecord(globalMap);
		return result;
	}

	private List baseGetBucketDetailGroupingGetAllListTransactionRecord(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		result = (List) appDao.baseGetBucketDetailGroupingGetAllListTransactionRecord(globalMap);
		return result;
	}

	/**
	 * This is the same page-count call as in the prepare-confirm flow, kept separate for the
	 * bucket detail grouping flow.
	 */
	private Map baseGetBucketDetailGroupingPagehelperserviceCalculateTotalPage(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("totalPage", mapOutput.get("totalPage"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Wraps one page of transaction details as a data table. It sends the rows from
	 * "transactionDetailListNew" with totalRecord, pageSize, totalPage and currentPage.
	 */
	private Map baseGetBucketDetailGroupingPagehelperserviceConvertToDataTable(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// A value under "transactionDetailListNew" that is not a List fails with a
		// ClassCastException before the remote call.
		mapInput.put("tableData", (List) globalMap.get("transactionDetailListNew"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// The callee's "returnMap" is handed back under the key "transactionDetailMap".
			result.put("transactionDetailMap", mapOutput.get("returnMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private List baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		result = (List) appDao.baseGetTotalRecordAndPageSizeByIdBucketGetAllListBucketDetail(globalMap);
		return result;
	}

	private List baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(
		Map globalMap)
		throws Exception
	{

		List result=new ArrayList();
		result = (List) appDao.baseGetBucketDetailWithPagingByIdBucketGetListBucketDetail(globalMap);
		return result;
	}

	private Map basePreparePendingTaskGetGroupingPayroll(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();
		result = (Map) appDao.basePreparePendingTaskGetGroupingPayroll(globalMap);
		return result;
	}

	/**
	 * Fetches account detail for the account stored under "sourceAccountNumber". That key differs
	 * from the "sourceAccountNo" used by the debit account check.
	 */
	private Map basePreparePendingTaskPccuaccountportfolioserviceGetAccountDetail(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("corporateId", StringUtils.initObject(globalMap.get("corporateId")));
		mapInput.put("userId", StringUtils.initObject(globalMap.get("userId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNumber")));
		mapInput.put("dateFormat", StringUtils.initObject(globalMap.get("dateFormat")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pccuaccountportfolioservice","getAccountDetail", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("accountDetail", mapOutput.get("accountDetail"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Checks service hours and holidays for the instruction date. A holiday is reported through
	 * the returned flags rather than raised as an error.
	 */
	private Map baseValidateTransactionValidateServiceHourData1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The callee expects the key "corpUserGroupChTenantId", taken from globalMap's
		// "userGroupChTenantId".
		mapInput.put("corpUserGroupChTenantId", StringUtils.initObject(globalMap.get("userGroupChTenantId")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// With holidayThrowExceptionFlag false, a holiday does not set status "N". The caller must
		// inspect isHoliday, isHolidayCurrency and isHolidayProduct.
		mapInput.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
		mapInput.put("checkProductHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("checkCurrencyHolidayFlag", BooleanUtils.initObject("true"));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateServiceHourData", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("isHoliday", mapOutput.get("isHoliday"));
			result.put("isHolidayCurrency", mapOutput.get("isHolidayCurrency"));
			result.put("isHolidayProduct", mapOutput.get("isHolidayProduct"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private Map baseValidateTransactionPccinstructionmodeserviceGetWorkingDayDetail1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("serviceCode", StringUtils.initObject(globalMap.get("serviceCode")));
		mapInput.put("trxCurrency", StringUtils.initObject(globalMap.get("trxCurrency")));
		mapInput.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The result carries only isHoliday and type; the callee's structure is not copied back.
		Map mapOutput = (Map) callService("pccinstructionmodeservice","getWorkingDayDetail", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("isHoliday", mapOutput.get("isHoliday"));
			result.put("type", mapOutput.get("type"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private Map baseValidateTransactionGetConfigProperties1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		// The structure value is concatenated into the path. A structure of "ABC" gives
		// "getConfigProperties/ABC", and a null structure gives "getConfigProperties/null".
		MetaTopic metaTopic=new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"",1,-1);
		ServiceParameter<Map, Map> param=new ServiceParameter(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing header value into the text "null" rather than omitting
		// the header.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));;
		ResponseEntity<Map> response = callService(metaTopic, param);
	Map mapOutput = response.getBody();
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			// The "attributeMap" returned here is what the currency cut-off check later reads from
			// globalMap as its configuration properties.
			result.put("configStructure", mapOutput.get("configStructure"));
			result.put("attributeMap", mapOutput.get("attributeMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	private Map baseValidateTransactionGetLocalCurrency2(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		// Unlike the GET config lookup, this call sends structure and tenantCode in a POST body.
		MetaTopic metaTopic=new MetaTopic("PCCCacheDataService", "getLocalCurrencyByTenantCode",1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		ServiceParameter<Map, Map> param=new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(checksum(headerInput));;
		ResponseEntity<Map> response = callService(metaTopic, param);
	Map mapOutput = response.getBody();
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			// The callee's "currencyCode" is returned as "localCurrency", which is the key the
			// currency cut-off check reads.
			result.put("localCurrency", mapOutput.get("currencyCode"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Validates the currency cut-off time for the transaction. It depends on "attributeMap" and
	 * "localCurrency" already being in globalMap, taken from the config properties and local
	 * currency lookups.
	 */
	private Map baseValidateTransactionValidateCurrencyCutOfftime1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		// The cut-off is checked against globalMap's "currentDate", not the instruction date.
		mapInput.put("trxCreatedTime", DateUtils.convertToLong(globalMap.get("currentDate")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("trxCurrencyCode", StringUtils.initObject(globalMap.get("trxCurrency")));
		// A value under "attributeMap" that is not a Map fails with a ClassCastException here.
		mapInput.put("configPropertiesMap", (Map) globalMap.get("attributeMap"));
		mapInput.put("localCurrencyCode", StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("sourceAccountCurrency", StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateCurrencyCutOfftime", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Checks that the source account is valid for the tenant, menu and account group. On success
	 * only structure is returned.
	 */
	private Map baseValidateTransactionValidateDebitAccount1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
		mapInput.put("menuCode", StringUtils.initObject(globalMap.get("menuCode")));
		// The callee expects "accountGroup", taken from globalMap's "accountGroupId".
		mapInput.put("accountGroup", StringUtils.initObject(globalMap.get("accountGroupId")));
		mapInput.put("accountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pcccuvalidationservice","validateDebitAccount", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

	/**
	 * Loads every exchange rate with nothing but structure and the call headers as input. The
	 * whole "exchangeRateMap" is returned unfiltered.
	 */
	private Map baseValidateTransactionGetAllExchangeRate1(
		Map globalMap)
		throws Exception
	{
		Map result=new HashMap();

		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("exchangerateservice","getAllExchangeRate", new Object[]{mapInput, mapInput});
	String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("structure", mapOutput.get("structure"));
			result.put("exchangeRateMap", mapOutput.get("exchangeRateMap"));
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;

		}
		else {
			throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get("message"));
		}

	}

}
