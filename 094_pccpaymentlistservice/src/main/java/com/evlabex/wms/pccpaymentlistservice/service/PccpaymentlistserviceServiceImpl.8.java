package com.evlabex.wms.pccpaymentlistservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccpaymentlistservice.dao.PccpaymentlistserviceDao;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Each private helper reads its inputs by key from globalMap and returns a new map holding only
 * its own output keys. A downstream result whose isSuccess is "N" becomes a CommonException
 * carrying that result's message.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService{
	@Autowired
	private PccpaymentlistserviceDao appDao;

	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentCallMergeBillingInfoListInstitutionWithBillingInfoListPayment(Map globalMap)	throws Exception {
		Map result = new HashMap();
		MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput inputVO = new MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The casts let a missing key through as null. A value of any other type throws
		// ClassCastException here, before the merge runs.
		inputVO.setBillingInfoInstitutionList((List)globalMap.get("billingInfoInstitutionList"));
		inputVO.setBillingInfoPaymentList((List)globalMap.get("billingInfoPaymentList"));
		MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput outputVO = mergeBillingInfoListInstitutionWithBillingInfoListPayment(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Any status other than "N" counts as success, including null. A result that sets no
		// isSuccess at all is therefore returned as a success.
		if (!"N".equals(status)){
			// Only the merged list is returned, under "newBillingInfoList". Callers must read that
			// key rather than the two input lists.
			result.put("newBillingInfoList", outputVO.getNewBillingInfoList());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	private Map baseLoadPaymentLIstFromPaymentCommonutilityAppendBothPercentStringName(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
		mapInput.put("structure", globalMap.get("structure"));
		// The start time, timeout and ancestor list are forwarded unchanged, so the called service
		// sees the same values as this request.
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// The call's answer is read from "outputString". Callers get it back under the key named
		// for the field being prepared, here "name".
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		// As elsewhere, only an explicit "N" is treated as failure. A missing isSuccess falls
		// through to the success branch.
		if (!"N".equals(status)){
			result.put("name", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	private Map baseLoadPaymentLIstFromPaymentAppendBothPercentStringInstitution(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("institution")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			// The output is stored under "institution", which matches the input key, so the caller
			// receives the value under the name it supplied.
			result.put("institution", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	private Map baseLoadPaymentLIstFromPaymentAppendBothPercentStringInstitutionCategory(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("instCategory")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			// The output is stored under "instCategory", matching the input key.
			result.put("instCategory", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	private Map baseLoadPaymentLIstFromPaymentGetCountPaymentList(Map globalMap)	throws Exception {
		Map result = new HashMap();
		// Whatever the DAO returns is passed back unchanged, null included. The empty map created
		// above is never what the caller receives.
		result= appDao.baseLoadPaymentLIstFromPaymentGetCountPaymentList(globalMap);
		return result;
	}

	private List baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST(Map globalMap)	throws Exception {
		List result = new ArrayList();
		// As above, the DAO's list is returned as is, with nothing added or filtered.
		result= appDao.baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST(globalMap);
		return result;
	}

	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION(globalMap);
		return result;
	}

	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionCallMergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(Map globalMap)		throws Exception {
		Map result = new HashMap();
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput inputVO = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoTabsInstitution((List)globalMap.get("billingInfoTabsInstitution"));
		inputVO.setBillingInfoTabsPayment((List)globalMap.get("billingInfoTabsPayment"));
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput outputVO = mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			result.put("newBillingInfoTabs", outputVO.getNewBillingInfoTabs());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION(globalMap);
		return result;
	}

	/**
	 * This body matches the ByInstitution variant. Both read the same two tab lists and return
	 * "newBillingInfoTabs".
	 */
	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeCallMergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(Map globalMap)		throws Exception {
		Map result = new HashMap();
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput inputVO = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoTabsInstitution((List)globalMap.get("billingInfoTabsInstitution"));
		inputVO.setBillingInfoTabsPayment((List)globalMap.get("billingInfoTabsPayment"));
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput outputVO = mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			result.put("newBillingInfoTabs", outputVO.getNewBillingInfoTabs());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeCallGetBillingInfoListByBillingInfoJSONAndLangCode(Map globalMap)	throws Exception {
		Map result = new HashMap();
		GetBillingInfoListByBillingInfoJSONAndLangCodeInput inputVO = new GetBillingInfoListByBillingInfoJSONAndLangCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The input comes from "newBillingInfoTabsJSON", not from the tab list itself. That key
		// must be in globalMap before this step runs.
		inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("newBillingInfoTabsJSON")));
		inputVO.setLangCode(StringUtils.initObject(globalMap.get("langCode")));
		GetBillingInfoListByBillingInfoJSONAndLangCodeOutput outputVO = getBillingInfoListByBillingInfoJSONAndLangCode(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			// Both tabs and list come from one call, so they always describe the same billing info
			// and language code.
			result.put("billingInfoTabs", outputVO.getBillingInfoTabs());
			result.put("billingInfoList", outputVO.getBillingInfoList());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	private Map baseValidatePaymentListNameGetPCCPAYMENTLIST(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseValidatePaymentListNameGetPCCPAYMENTLIST(globalMap);
		return result;
	}

	private Map baseValidatePaymentListNameGetPCCPAYMENTWITHOUTID(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseValidatePaymentListNameGetPCCPAYMENTWITHOUTID(globalMap);
		return result;
	}

	private List baseValidateUniqueBillingValueGetPCCPAYMENTWITHID0(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseValidateUniqueBillingValueGetPCCPAYMENTWITHID0(globalMap);
		return result;
	}

	private List baseValidateUniqueBillingValueGetPCCPAYMENTWITHOUTID(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseValidateUniqueBillingValueGetPCCPAYMENTWITHOUTID(globalMap);
		return result;
	}

	private Map baseConstructSearchReportCommonutilityAppendBothPercentStringName(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("name", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	private List baseConstructSearchReportGetPCCPAYMENTLIST(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseConstructSearchReportGetPCCPAYMENTLIST(globalMap);
		return result;
	}

	private Map baseConstructSearchReportCUCommonutilityAppendBothPercentStringName(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("name", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	private List baseConstructSearchReportCUGetPCCPAYMENTLIST(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseConstructSearchReportCUGetPCCPAYMENTLIST(globalMap);
		return result;
	}

	private Map baseGetDetailActivityLogCallGetActivityLogHeaderData(Map globalMap)	throws Exception {
		Map result = new HashMap();
		GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// parentJSON must be a Map or null. Any other type fails the cast before the header call
		// is made.
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		GetActivityLogHeaderDataOutput outputVO = getActivityLogHeaderData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			result.put("dataHeader", outputVO.getData());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	private Map baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap)	throws Exception {
		Map result = new HashMap();
		// This call goes through MetaTopic and ServiceParameter as an HTTP POST, unlike the
		// name-based callService used for commonutility.
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure",  globalMap.get("structure"));
		mapInput.put("userId",  globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// String.valueOf turns a missing entry into the text "null", so every header value is a
		// non-null string. For example, an absent _timeout_ is sent as "null".
		headerInput.put("_startTime_",  String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",  String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",  String.valueOf(globalMap.get("_timeout_")));
		// The headers pass through this.checksum before they are attached to the request.
		param.setRequestHeaderMapping(this.checksum(headerInput));

		ResponseEntity<Map> response  = callService(metaTopic, param);
		Map mapOutput = response.getBody();

		// The status is read from the response body, so the body has to be a map.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			// Only "timezone" is copied out of the response. Any other fields in it are dropped.
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	/**
	 * Every bean property that has a getter is copied, and that includes "class" from getClass().
	 * The map therefore also receives a "class" entry holding the VO's type.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException{

		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method reader = pd.getReadMethod();
			if (reader != null)
				map.put(pd.getName(),reader.invoke(vo));
		}
	}

	/**
	 * Every property that has a setter is written, whether or not the map holds its key. A missing
	 * key sets the property to null. A setter that takes a primitive then throws
	 * IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method writer = pd.getWriteMethod();
			if (writer != null){
				// BigInteger values are narrowed with intValue(), which keeps only the low 32
				// bits. For example, 4294967301 (2^32 + 5) becomes 5.
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else{
					// Other values are passed as they are. A type that does not match the setter's
					// parameter makes invoke throw IllegalArgumentException.
					writer.invoke(vo, map.get(pd.getName()));
				}

			}
		}
	}

}
