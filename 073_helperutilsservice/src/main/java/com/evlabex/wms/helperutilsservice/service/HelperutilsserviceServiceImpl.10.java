package com.evlabex.wms.helperutilsservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.helperutilsservice.dao.HelperutilsserviceDao;
import com.evlabex.wms.helperutilsservice.vo.CalculateAccountRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateAccountRateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateInput;
import com.evlabex.wms.helperutilsservice.vo.CalculateTrxIntermediateWithSellOrBuyRateOutput;
import com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeInput;
import com.evlabex.wms.helperutilsservice.vo.GetRateByCurrencyCodeOutput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyCurrencyQuantityInput;
import com.evlabex.wms.helperutilsservice.vo.MultiplyCurrencyQuantityOutput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapInput;
import com.evlabex.wms.helperutilsservice.vo.UpdateBankForexLimitMapOutput;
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
 * Each private helper follows the same shape. It copies named keys from the shared globalMap into
 * an input VO, calls one operation, throws CommonException on an "N" status, and otherwise returns
 * selected outputs in a fresh map.
 */
@Service
public class HelperutilsserviceServiceImpl extends BaseConfiguratorService implements HelperutilsserviceService {

   @Autowired
   private HelperutilsserviceDao appDao;

	
	/**
	 * The limit map entry is keyed by accountCurrencyCode. bankForexTrxAmount and
	 * bankForexTrxAmountEq must already be in globalMap, and only the updated bankForexLimitMap is
	 * returned.
	 */
	private  Map baseCalculateTrxAmountEquivalentWithSellOrBuyRateCallUpdateBankForexLimitMap(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		UpdateBankForexLimitMapInput inputVO=new UpdateBankForexLimitMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setBankForexTrxAmount(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount")));
		inputVO.setBankForexTrxAmountEq(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq")));
		
		//call updateBankForexLimitMap
		UpdateBankForexLimitMapOutput outputVO=updateBankForexLimitMap(inputVO,globalMap);
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		// Only the exact string "N" counts as failure, so a null or any other status is treated as
		// success. On failure nothing is written to globalMap and the callee message becomes the
		// CommonException text. The same rule applies to every helper below.
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			
			// These puts overwrite the caller's isSuccess and message on every successful call.
			// After a chain of helpers, globalMap only reflects the last step that ran.
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Looks up the rate for the transaction currency. It shares the "rate" result key with the
	 * account-currency lookup below, so a caller chaining both must read the first result before
	 * the second call replaces it.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallGetRateByTrxCurrencyCode(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		GetRateByCurrencyCodeInput inputVO=new GetRateByCurrencyCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateMap((Map)globalMap.get("rateMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		
		//call getRateByCurrencyCode
		GetRateByCurrencyCodeOutput outputVO=getRateByCurrencyCode(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("rate",outputVO.getRate());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Same lookup as the transaction variant, except that the currency code is taken from
	 * "accountCurrencyCode".
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallGetRateByAccountCurrencyCode(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		GetRateByCurrencyCodeInput inputVO=new GetRateByCurrencyCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateMap((Map)globalMap.get("rateMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		
		//call getRateByCurrencyCode
		GetRateByCurrencyCodeOutput outputVO=getRateByCurrencyCode(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("rate",outputVO.getRate());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * The rate is taken from "sellRate", and this is the only difference from the buy-rate variant
	 * below. The callee's trxIntermediate is returned under the key "trxAmountEquivalent", and the
	 * updated bankForexLimitMap is also returned.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEquivalentWithSellRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateTrxIntermediateWithSellOrBuyRateInput inputVO=new CalculateTrxIntermediateWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateTrxIntermediateWithSellOrBuyRate
		CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO=calculateTrxIntermediateWithSellOrBuyRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("returnRate",outputVO.getReturnRate());
			returnParam.put("trxAmountEquivalent",outputVO.getTrxIntermediate());
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Identical to the sell-rate variant, except that the rate is taken from "buyRate".
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEquivalentWithBuyRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateTrxIntermediateWithSellOrBuyRateInput inputVO=new CalculateTrxIntermediateWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateTrxIntermediateWithSellOrBuyRate
		CalculateTrxIntermediateWithSellOrBuyRateOutput outputVO=calculateTrxIntermediateWithSellOrBuyRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("returnRate",outputVO.getReturnRate());
			returnParam.put("trxAmountEquivalent",outputVO.getTrxIntermediate());
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * The rate is taken from "buyRate", and the result is keyed by accountCurrencyCode rather than
	 * trxCurrencyCode. It returns returnRate, the updated bankForexLimitMap and
	 * trxAmountEquivalent.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEqLocalForexWithBuyRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput inputVO=new CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateTrxAmountEqLocalForexWithSellOrBuyRate
		CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput outputVO=calculateTrxAmountEqLocalForexWithSellOrBuyRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("returnRate",outputVO.getReturnRate());
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			returnParam.put("trxAmountEquivalent",outputVO.getTrxAmountEquivalent());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Derives accountRate from "buyRate" and currencyQuantity using the shared roundScale and
	 * isRoundDown. The sell-rate twin below differs only in the rate key.
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateAccountRateWithBuyRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateAccountRateInput inputVO=new CalculateAccountRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("buyRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateAccountRate
		CalculateAccountRateOutput outputVO=calculateAccountRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("accountRate",outputVO.getAccountRate());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Identical to the buy-rate variant above, except that the rate is taken from "sellRate".
	 */
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateTrxAmountEqLocalForexWithSellRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput inputVO=new CalculateTrxAmountEqLocalForexWithSellOrBuyRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setIsDebit(BooleanUtils.initObject(globalMap.get("isDebit")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setAccountCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateTrxAmountEqLocalForexWithSellOrBuyRate
		CalculateTrxAmountEqLocalForexWithSellOrBuyRateOutput outputVO=calculateTrxAmountEqLocalForexWithSellOrBuyRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("returnRate",outputVO.getReturnRate());
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			returnParam.put("trxAmountEquivalent",outputVO.getTrxAmountEquivalent());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	private  Map baseCalculateTrxAmountEquivalentLocalForexCallCalculateAccountRateWithSellRate(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		CalculateAccountRateInput inputVO=new CalculateAccountRateInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("sellRate")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call calculateAccountRate
		CalculateAccountRateOutput outputVO=calculateAccountRate(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("accountRate",outputVO.getAccountRate());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Reads the generic "rateValue" key rather than sellRate or buyRate. The caller must therefore
	 * place the chosen rate under "rateValue" before this step runs.
	 */
	private  Map baseCalculateTrxAmountEqLocalForexWithSellOrBuyRateCallMultiplyCurrencyQuantity(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		MultiplyCurrencyQuantityInput inputVO=new MultiplyCurrencyQuantityInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setRateValue(BigDecimalUtils.initObject(globalMap.get("rateValue")));
		inputVO.setCurrencyQuantity(BigDecimalUtils.initObject(globalMap.get("currencyQuantity")));
		inputVO.setTrxAmount(BigDecimalUtils.initObject(globalMap.get("trxAmount")));
		inputVO.setRoundScale(IntegerUtils.initObject(globalMap.get("roundScale")));
		inputVO.setIsRoundDown(BooleanUtils.initObject(globalMap.get("isRoundDown")));
		
		//call multiplyCurrencyQuantity
		MultiplyCurrencyQuantityOutput outputVO=multiplyCurrencyQuantity(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("trxAmountEquivalent",outputVO.getTrxAmountEquivalent());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	/**
	 * Same inputs and result as the equivalent-rate variant above, except that it serves the local
	 * forex calculation flow.
	 */
	private  Map baseCalculateTrxAmountEqLocalForexWithSellOrBuyRateCallUpdateBankForexLimitMap(Map globalMap)throws Exception {
		
		Map returnParam=new HashMap();
		
		//set input parameter into vo structure
		UpdateBankForexLimitMapInput inputVO=new UpdateBankForexLimitMapInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBankForexLimitMap((Map)globalMap.get("bankForexLimitMap"));
		inputVO.setCurrencyCode(StringUtils.initObject(globalMap.get("accountCurrencyCode")));
		inputVO.setBankForexTrxAmount(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmount")));
		inputVO.setBankForexTrxAmountEq(BigDecimalUtils.initObject(globalMap.get("bankForexTrxAmountEq")));
		
		//call updateBankForexLimitMap
		UpdateBankForexLimitMapOutput outputVO=updateBankForexLimitMap(inputVO,globalMap);
		
		//need handle return fail status here
		String status=(String)outputVO.getIsSuccess();
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("bankForexLimitMap",outputVO.getBankForexLimitMap());
			
			globalMap.put("isSuccess", (String)outputVO.getIsSuccess());
			globalMap.put("message", (String)outputVO.getMessage());
			
			return returnParam;
		}else{
			throw new CommonException(outputVO.getMessage());
		}
		
	}
	
	private  List baseGetCurrencyByChannelTenantDroplistGetCURRENCY(Map globalMap)throws Exception {
		
		List returnParam=new ArrayList();
		// The empty list is discarded. The result is exactly what the DAO returns for the whole
		// globalMap.
		returnParam=appDao.baseGetCurrencyByChannelTenantDroplistGetCURRENCY(globalMap);
		return returnParam;
	
	}
	
	private  Map baseGetMakerPermissionCorporatedataserviceGetCorporateApprovalByCorporateId(Map globalMap)throws Exception {
		
		//proxy procedure call callerService
		Map returnParam=new HashMap();
		// Routes the POST to getCorporateApprovalByCorporateId on corporatedataservice. Only
		// structure and corporateId from globalMap are forwarded in the body.
		MetaTopic metaTopic=new MetaTopic("corporatedataservice","getCorporateApprovalByCorporateId",1,-1);
		Map mapInput=new HashMap();
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("corporateId",globalMap.get("corporateId"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);  
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf on a missing header value yields the text "null" rather than omitting the
		// header, so the remote service receives "null" for any of these three keys that globalMap
		// lacks.
		headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
		// The header map goes through checksum before it is attached, so these headers must all be
		// in place first. Adding a header after this call leaves it out of the mapping.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map>  response=callService(metaTopic,param);  
		Map mapOutput=(Map)response.getBody();
		
		//need handle return fail status here
		String status=(String)mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			//success
			//assgign value into temp global map
			returnParam.put("corporateApproval",mapOutput.get("corporateApproval"));
			
			globalMap.put("isSuccess",mapOutput.get("isSuccess"));
			globalMap.put("message",mapOutput.get("message"));
			
			return returnParam;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}
		
	}
	
	private  Map baseGetMakerPermissionGetToken(Map globalMap)throws Exception {
		//sql resource
		Map returnParam=new HashMap();
		// The returned map is whatever the DAO produces for globalMap, and the initial empty map
		// is replaced.
		returnParam=appDao.baseGetMakerPermissionGetToken(globalMap);
		return returnParam;
	}
	
	/**
	 * copy vo to Map
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyVOToMap(Object vo,Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		// The descriptors include the "class" property inherited from Object, so the map also
		// receives a "class" entry holding the VO's Class. Null property values are put too,
		// overwriting any existing entry under the same name.
		BeanInfo beanInfo= Introspector.getBeanInfo(vo.getClass());
        PropertyDescriptor propertys[] = beanInfo.getPropertyDescriptors();
        for(PropertyDescriptor pro:propertys){
        	Method method = pro.getReadMethod();
        	if(method!=null)
        		map.put(pro.getName(), method.invoke(vo));
        }
		
	}
	
	/**
	 * copy Map to vo
	 * @throws IntrospectionException
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	private void copyMapToVO(Map map,Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		// Only properties with a setter are written, so the read-only "class" property is skipped.
		// Every settable property is assigned, which means keys missing from the map reset
		// existing VO fields to null rather than leaving them unchanged.
		BeanInfo beanInfo= Introspector.getBeanInfo(vo.getClass());
        PropertyDescriptor propertys[] = beanInfo.getPropertyDescriptors();
        for(PropertyDescriptor pro:propertys){
        	Method method = pro.getWriteMethod();
        	// A property whose key is absent or null gets null passed to its setter. A setter
        	// taking a primitive then fails with IllegalArgumentException from Method.invoke, as
        	// does any value whose type does not match the setter parameter.
        	if(method!=null)
        		if(map.get(pro.getName()) !=null &&  map.get(pro.getName()) instanceof BigInteger)  //BigInteger values are narrowed to int
        			method.invoke(vo,((BigInteger)map.get(pro.getName())).intValue());
        		else 
        			method.invoke(vo,map.get(pro.getName()));
        }
		
	}
}
