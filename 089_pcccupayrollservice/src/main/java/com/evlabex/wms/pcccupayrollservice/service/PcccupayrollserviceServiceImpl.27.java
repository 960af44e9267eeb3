package com.evlabex.wms.pcccupayrollservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccupayrollservice.dao.PcccupayrollserviceDao;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteInput;
import com.evlabex.wms.pcccupayrollservice.vo.CalculateChargesExecuteOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetAndCalculateChargesOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * Payroll service steps. Each step reads its inputs from a shared globalMap and writes isSuccess
 * and message back into it. A remote "N" status is turned into a CommonException.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	@Autowired
	private PcccupayrollserviceDao appDao;
	
	/**
	 * Builds the charge input for one payroll detail row by mixing header-level values from
	 * globalMap with the row's amount, currency and rate. It returns the computed charges and
	 * totals.
	 */
	private Map baseGetDetailTransactionPTNoPagingCallGetAndCalculateCharges(Map globalMap) throws Exception{
		Map result = new HashMap();
		GetAndCalculateChargesInput inputVO = new GetAndCalculateChargesInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBeneficiaryAccountCurrency(StringUtils.initObject(globalMap.get("beneficiaryAccountCurrency")));
		inputVO.setServiceCode(StringUtils.initObject(globalMap.get("service")));
		// The menu code is fixed to payroll here rather than taken from the input.
		inputVO.setMenuCode("MNU_PAYROLL");
		inputVO.setChannelTenantId(StringUtils.initObject(globalMap.get("channelTenantId")));
		inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenant")));
		// Each detail value comes from the current row in "detailMap_loop". If that entry is
		// missing, the cast-and-get throws NullPointerException.
		inputVO.setTrxAmount(BigDecimalUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
		inputVO.setExchangeRate(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("exchangeRate")));
		inputVO.setSourceAccountCurrency(StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		inputVO.setSourceAccountIsDebit(BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		inputVO.setTrxCurrency(StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
		inputVO.setTrxUsage(IntegerUtils.initObject(globalMap.get("trxUsage")));
		GetAndCalculateChargesOutput outputVO = getAndCalculateCharges(inputVO,globalMap);
		// Only an explicit "N" aborts the step. Any other value, including null, is treated as
		// success.
		if("N".equals(outputVO.getIsSuccess())){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure",outputVO.getStructure());
		result.put("attributeMap",outputVO.getAttributeMap());
		result.put("exchangeRateMap",outputVO.getExchangeRateMap());
		result.put("localCurrency",outputVO.getLocalCurrency());
		result.put("chargeList",outputVO.getChargeList());
		result.put("totalDebitCharge",outputVO.getTotalDebitCharge());
		result.put("totalCreditCharge",outputVO.getTotalCreditCharge());
		// Status is copied into globalMap only after a success. On failure the exception is thrown
		// first, so globalMap keeps the previous step's status.
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		return result;
	}
	/**
	 * Converts the row amount into debit- and credit-side equivalents. It uses the local currency,
	 * attribute map and rate map that the charge step left in globalMap, so it must run after that
	 * step.
	 */
	private Map baseGetDetailTransactionPTNoPagingCalculateAmountEquivalent(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("localCurrencyCode",StringUtils.initObject(globalMap.get("localCurrency")));
		mapInput.put("trxCurrencyCode",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amountCurrency")));
		mapInput.put("channelTenantId",StringUtils.initObject(globalMap.get("channelTenantId")));
		mapInput.put("configPropertiesMap",(Map)globalMap.get("attributeMap"));
		mapInput.put("rateType",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("exchangeRate")));
		mapInput.put("rateMap",(Map)globalMap.get("exchangeRateMap"));
		mapInput.put("trxAmount",BigDecimalUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("amount")));
		mapInput.put("isDebit",BooleanUtils.initObject(globalMap.get("sourceAccountIsDebit")));
		mapInput.put("debitCurrencyCode",StringUtils.initObject(globalMap.get("sourceAccountCurrency")));
		// The credit currency is the row's beneficiary currency, not the header-level one used for
		// the charge lookup.
		mapInput.put("creditCurrencyCode",StringUtils.initObject(((Map)globalMap.get("detailMap_loop")).get("beneficiaryAccountCurrency")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("helperutilsservice","calculateAmountEquivalent" , new Object[] {mapInput, mapInput});
		if("N".equals((String)mapOutput.get("isSuccess"))){
			throw new CommonException((String)mapOutput.get("message"));
		}
		result.put("debitEquivalent",mapOutput.get("debitEquivalent"));
		result.put("creditEquivalent",mapOutput.get("creditEquivalent"));
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}
	/**
	 * Fetches the configuration attribute map for the structure. The charge lookup later sends it
	 * as configPropertiesMap.
	 */
	private Map baseGetAndCalculateChargesGetConfigProperties(Map globalMap) throws Exception{
		Map result = new HashMap();
		// The structure value is appended to the path. A missing structure produces the literal
		// segment "null".
		final MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigProperties/"+globalMap.get("structure")+"" ,1,-1);
		final ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.GET);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing value into the text "null" rather than omitting the
		// header.
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping((Map)checksum(headerInput));
		final ResponseEntity<Map> response =  (ResponseEntity<Map>)callService(metaTopic,param);
		Map mapOutput = (Map)response.getBody();
		if("N".equals((String)mapOutput.get("isSuccess"))){
			throw new CommonException((String)mapOutput.get("message"));
		}
		result.put("attributeMap",mapOutput.get("attributeMap"));
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}
	private Map baseGetAndCalculateChargesGetAllExchangeRate(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("exchangerateservice","getAllExchangeRate" , new Object[] {mapInput, mapInput});
		if("N".equals((String)mapOutput.get("isSuccess"))){
			throw new CommonException((String)mapOutput.get("message"));
		}
		result.put("structure",mapOutput.get("structure"));
		result.put("exchangeRateMap",mapOutput.get("exchangeRateMap"));
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}
	private Map baseGetAndCalculateChargesGetChargesList(Map globalMap) throws Exception{
		Map result = new HashMap();
		// Reads globalMap under names such as serviceCode, menuCode, tenantCode, trxAmount and
		// trxCurrency. These match the charge input VO's setters, not the "service"/"tenant" keys
		// read at the top of the payroll step. The map passed in must already be keyed that way.
		final MetaTopic metaTopic = new MetaTopic("PackageDataService", "getCorporateChargesDataByServiceAndMenuCode" ,1,-1);
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("beneficiaryAccountCurrencyCode", globalMap.get("beneficiaryAccountCurrency"));
		mapInput.put("serviceCode", globalMap.get("serviceCode"));
		mapInput.put("menuCode", globalMap.get("menuCode"));
		mapInput.put("channelTenantUser", globalMap.get("channelTenantId"));
		mapInput.put("corporateId", globalMap.get("corpId"));
		mapInput.put("tenantCode", globalMap.get("tenantCode"));
		mapInput.put("trxAmount", globalMap.get("trxAmount"));
		mapInput.put("configPropertiesMap", globalMap.get("attributeMap"));
		mapInput.put("rateType", globalMap.get("exchangeRate"));
		mapInput.put("exchangeRateMap", globalMap.get("exchangeRateMap"));
		mapInput.put("sourceAccountCurrencyCode", globalMap.get("sourceAccountCurrency"));
		mapInput.put("isDebit", globalMap.get("sourceAccountIsDebit"));
		mapInput.put("trxCurrencyCode", globalMap.get("trxCurrency"));
		mapInput.put("currentTransactionUsageCount", globalMap.get("trxUsage"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping((Map)checksum(headerInput));
		final ResponseEntity<Map> response =  (ResponseEntity<Map>) callService(metaTopic,param);
		Map mapOutput = (Map)response.getBody();
		if("N".equals((String)mapOutput.get("isSuccess"))){
			throw new CommonException((String)mapOutput.get("message"));
		}
		result.put("structure",mapOutput.get("structure"));
		// Renames the remote keys so callers find "localCurrency" and "chargeList". The charge
		// execute step reads "chargeList" as a List.
		result.put("localCurrency",mapOutput.get("localCurrencyCode"));
		result.put("chargeList",mapOutput.get("chargeReturnList"));
		globalMap.put("isSuccess",mapOutput.get("isSuccess"));
		globalMap.put("message",mapOutput.get("message"));
		return result;
	}
	/**
	 * Sums the charge list into total debit and credit charges. It needs "chargeList" already set
	 * in globalMap.
	 */
	private Map baseGetAndCalculateChargesCallCalculateChargesExecute(Map globalMap) throws Exception{
		Map result = new HashMap();
		CalculateChargesExecuteInput inputVO = new CalculateChargesExecuteInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargeList((List)globalMap.get("chargeList"));
		CalculateChargesExecuteOutput outputVO = calculateChargesExecute(inputVO,globalMap);
		if("N".equals(outputVO.getIsSuccess())){
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure",outputVO.getStructure());
		result.put("totalDebitCharge",outputVO.getTotalDebitCharge());
		result.put("totalCreditCharge",outputVO.getTotalCreditCharge());
		globalMap.put("isSuccess",outputVO.getIsSuccess());
		globalMap.put("message",outputVO.getMessage());
		return result;
	}
	private Map baseGetAllPendingTotalRecordGetTransactionCount(Map globalMap) throws Exception{
		Map result = new HashMap();
		// The DAO result is returned as is. The success flags are set only if the call returns
		// without throwing.
		result = appDao.baseGetAllPendingTotalRecordGetTransactionCount(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private List baseGetAllPendingTrxGetTrxList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxGetTrxList(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private void baseUpdateIsProcessUpdatePayroll(Map globalMap) throws Exception{
		appDao.baseUpdateIsProcessUpdatePayroll(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private List baseGetAllPendingTrxToBeTerminatedGetTrxList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPendingTrxToBeTerminatedGetTrxList(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private Map baseGetTrxByReferenceNoGetTransaction(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetTrxByReferenceNoGetTransaction(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private List baseCheckBucketDetailErrorGetBucketDetail(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseCheckBucketDetailErrorGetBucketDetail(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}
	private void baseUpdateBucketStatusRequiredNewUpdateBucketMaster(Map globalMap) throws Exception{
		appDao.baseUpdateBucketStatusRequiredNewUpdateBucketMaster(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private void baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(Map globalMap) throws Exception{
		appDao.baseUpdateBucketMasterAfterProcessFileUploadUpdateBucketMaster(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","Data has been saved.");
	}
	private Map baseGetDetailBucketForSubmitGetDetailBucketMaster(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetDetailBucketForSubmitGetDetailBucketMaster(globalMap);
		globalMap.put("isSuccess","Y");
		globalMap.put("message","");
		return result;
	}

	@SuppressWarnings({"unchecked"})
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method reader = pd.getReadMethod();
			if (reader != null){
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}
	@SuppressWarnings({"unused"})
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method writer = pd.getWriteMethod();
			if (writer != null){
				// BigInteger values are narrowed to int before being passed to the setter
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					// intValue keeps only the low 32 bits, so a value outside the int range is
					// silently wrapped (2^32 + 5 becomes 5). A setter taking Long or BigInteger
					// gets an Integer here and the invoke fails with IllegalArgumentException.
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					// A key absent from the map passes null. That is accepted by object setters
					// but makes invoke throw IllegalArgumentException for a primitive-typed
					// setter.
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}

}
