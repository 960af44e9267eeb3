package com.evlabex.wms.boinstitutionservice.service;

import com.evlabex.wms.boinstitutionservice.dao.BoinstitutionserviceDao;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportInput;
import com.evlabex.wms.boinstitutionservice.vo.ConstructDetailReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetSearchInstitutionInput;
import com.evlabex.wms.boinstitutionservice.vo.GetSearchInstitutionOutput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.stereotype.Service;

/**
 * Spring service whose private steps each read named keys from the shared globalMap, call the DAO
 * or a service method with a value object built from those keys, and return the outputs in a fresh
 * map. Only an isSuccess of exactly "N" counts as failure, and it turns into a CommonException
 * carrying the callee's message.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {
	
	@Autowired
	private BoinstitutionserviceDao appDao;
	
	/**
	 * Unlike the delete-single steps, this sets no isSuccess or message, so globalMap keeps
	 * whatever status it held before.
	 */
	private void baseUpdateInstitutionDeleteINSTITUTION(Map globalMap) throws Exception {
		appDao.baseUpdateInstitutionDeleteINSTITUTION(globalMap);
	}
	
	private void baseUpdateInstitutionSaveINSTITUTIONCHANNEL(Map globalMap) throws Exception {
		appDao.baseUpdateInstitutionSaveINSTITUTIONCHANNEL(globalMap);
	}
	
	private void baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL(Map globalMap) throws Exception {
		appDao.baseDeleteSingleInstitutionDeleteINSTITUTIONCHANNEL(globalMap);
		// Reached only when the DAO call returns without throwing, so "Y" is never reported for a
		// failed delete.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}

	private void baseDeleteSingleInstitutionDeleteINSTITUTION(Map globalMap) throws Exception {
		appDao.baseDeleteSingleInstitutionDeleteINSTITUTION(globalMap);
		// Reached only when the DAO call returns without throwing, so "Y" is never reported for a
		// failed delete.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}
	
	private Map baseGetBillingInfoTabsCallReplaceIdBillingInfoTabs(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReplaceIdBillingInfoTabsInput inputVO = new ReplaceIdBillingInfoTabsInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The cast throws ClassCastException if the key holds a non-List. A missing key passes
		// null through.
		inputVO.setBillingInfoTabs((List)globalMap.get("billingInfoTabs"));
		ReplaceIdBillingInfoTabsOutput outputVO = replaceIdBillingInfoTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// Any status other than "N", including null, is treated as success.
		if(!"N".equals(status)) {
			result.put("billingInfoTabs", outputVO.getNewBillingInfoTabs());
			
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseGetBillingInfoTabsByCodeGetINSTITUTION(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetBillingInfoTabsByCodeGetINSTITUTION(globalMap);
		return result;
	}
	
	private Map baseGetBillingInfoTabsByCodeCallGetBillingInfoTabs(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetBillingInfoTabsInput inputVO = new GetBillingInfoTabsInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setLanguages((List)globalMap.get("languages"));
		inputVO.setDefaultLanguage(StringUtils.initObject(globalMap.get("defaultLanguage")));
		inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("billingInfoJSON")));
		GetBillingInfoTabsOutput outputVO = getBillingInfoTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// On success the callee's isSuccess and message overwrite the caller's values in
		// globalMap. A null status passes the check and is written as null.
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("returnList", outputVO.getReturnList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseGetChargesArrayTabsByCodeGetINSTITUTION(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetChargesArrayTabsByCodeGetINSTITUTION(globalMap);
		return result;
	}
	
	private Map baseGetChargesArrayTabsByCodeCallGetChargesArrayTabs(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetChargesArrayTabsInput inputVO = new GetChargesArrayTabsInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setChargesJSON(StringUtils.initObject(globalMap.get("chargesJSON")));
		GetChargesArrayTabsOutput outputVO = getChargesArrayTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// On success the callee's isSuccess and message overwrite the caller's values in
		// globalMap. A null status passes the check and is written as null.
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("chargeList", outputVO.getChargeList());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private List baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDroplistInstitutionByInstitutionCategoryGetINSTITUTIONWithCategory(globalMap);
		return result;
	}

	private Map baseShowTextDroplistAmountTypeCallGetDroplistAmountTypeFix(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDroplistAmountTypeFixInput inputVO = new GetDroplistAmountTypeFixInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		GetDroplistAmountTypeFixOutput outputVO = getDroplistAmountTypeFix(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			// Only the data list is returned. The callee's isSuccess and message are not copied
			// into globalMap here.
			result.put("amountTypeFixOptionList", outputVO.getDataList());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Looks up the display text of the selected fixed amount type. It depends on
	 * amountTypeFixOptionList already being in globalMap, as produced by the fix droplist step.
	 */
	private Map baseShowTextDroplistAmountTypeCommonutilityGetDiplayAttributeFromDroplist(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("dataList", (List)globalMap.get("amountTypeFixOptionList"));
		mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("amountTypeFixOption")));
		// This second put replaces the structure entry set above, so the common utility receives
		// the raw globalMap value, not the initObject result.
		mapInput.put ("structure", globalMap.get("structure"));
		mapInput.put ("_startTime_", globalMap.get("_startTime_"));
		mapInput.put ("_timeout_", globalMap.get("_timeout_"));
		mapInput.put ("ancestorList", globalMap.get("ancestorList"));
		// The output is cast to Map and read without a null check, so a null reply fails with a
		// NullPointerException.
		Map mapOutput = (Map)callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get ("isSuccess");
		if(!"N".equals(status)) {
			result.put("amountTypeOptionDisplay", mapOutput.get("selectedText"));
		}
		else {
			throw new CommonException((String)mapOutput.get ("message"));
		}
		
		return result;
	}

	private Map baseShowTextDroplistAmountTypeCallGetDroplistAmountTypeUserInput(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetDroplistAmountTypeUserInputInput inputVO = new GetDroplistAmountTypeUserInputInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		GetDroplistAmountTypeUserInputOutput outputVO = getDroplistAmountTypeUserInput(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			// Only the data list is returned. The callee's isSuccess and message are not copied
			// into globalMap here.
			result.put("amountTypeInputOptionList", outputVO.getDataList());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	/**
	 * Same lookup as the fixed-type variant, but reads amountTypeInputOptionList and
	 * amountTypeInputOption. Both variants return the text under amountTypeOptionDisplay.
	 */
	private Map baseShowTextDroplistAmountTypeCommonutilityGetDiplayAttributeFromDroplist2(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("dataList", (List)globalMap.get("amountTypeInputOptionList"));
		mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("amountTypeInputOption")));
		// This second put replaces the structure entry set above, so the common utility receives
		// the raw globalMap value, not the initObject result.
		mapInput.put ("structure", globalMap.get("structure"));
		mapInput.put ("_startTime_", globalMap.get("_startTime_"));
		mapInput.put ("_timeout_", globalMap.get("_timeout_"));
		mapInput.put ("ancestorList", globalMap.get("ancestorList"));
		// The output is cast to Map and read without a null check, so a null reply fails with a
		// NullPointerException.
		Map mapOutput = (Map)callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get ("isSuccess");
		if(!"N".equals(status)) {
			result.put("amountTypeOptionDisplay", mapOutput.get("selectedText"));
		}
		else {
			throw new CommonException((String)mapOutput.get ("message"));
		}
		
		return result;
	}
	
	/**
	 * Sets no isSuccess or message. Callers rely on a later step or on an exception to learn the
	 * outcome.
	 */
	private void baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI(Map globalMap) throws Exception {
		appDao.baseDeleteMultiInstitutionDeleteINSTITUTIONCHANNELMULTI(globalMap);
	}
	
	private void baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI(Map globalMap) throws Exception {
		appDao.baseDeleteMultiInstitutionDeleteINSTITUTIONMULTI(globalMap);
		// Reached only when the DAO call returns without throwing. The channel-multi delete step
		// sets no status, so callers see a result only from this step.
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
	}


	private List baseGetDroplistInstitutionGetAllInstitution(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDroplistInstitutionGetAllInstitution(globalMap);
		return result;
	}
	
	/**
	 * Reads newBillingInfoTabs where the billing-tabs variant reads billingInfoTabs, and returns
	 * the result under the same key it read. That lets the output feed back into globalMap in
	 * place.
	 */
	private Map baseRemoveBillingInfoTableCallReplaceIdBillingInfoTabs(Map globalMap) throws Exception {
		Map result = new HashMap();
		ReplaceIdBillingInfoTabsInput inputVO = new ReplaceIdBillingInfoTabsInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoTabs((List)globalMap.get("newBillingInfoTabs"));
		ReplaceIdBillingInfoTabsOutput outputVO = replaceIdBillingInfoTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("newBillingInfoTabs", outputVO.getNewBillingInfoTabs());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private List baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetInstitutionDroplistByCategoryTypeAndChannelGetINSTITUTION(globalMap);
		return result;
	}
	
	private Map baseConstructSearchReportCallGetSearchInstitution(Map globalMap) throws Exception {
		Map result = new HashMap();
		GetSearchInstitutionInput inputVO = new GetSearchInstitutionInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		inputVO.setInstCategory(StringUtils.initObject(globalMap.get("instCategory")));
		// The cast throws ClassCastException if the key holds a non-List. A missing key passes
		// null through.
		inputVO.setChannel((List)globalMap.get("channel"));
		GetSearchInstitutionOutput outputVO = getSearchInstitution(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		// On success the callee's isSuccess and message overwrite the caller's values in
		// globalMap. A null status passes the check and is written as null.
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			result.put("searchResult", outputVO.getSearchResult());
			globalMap.put("isSuccess", outputVO.getIsSuccess());
			globalMap.put("message", outputVO.getMessage());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseConstructPTDetailReportConstructOldValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCategoryName(StringUtils.initObject(globalMap.get("categoryName")));
		inputVO.setTypeDisplay(StringUtils.initObject(globalMap.get("typeDisplay")));
		inputVO.setBillAmountInquiryDisplay(StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		inputVO.setBillAmountCcy(StringUtils.initObject(globalMap.get("billAmountCcy")));
		inputVO.setAmountTypeDisplay(StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		inputVO.setBillingInfoTable((List)globalMap.get("billingInfoTable"));
		inputVO.setAmountTypeSelectionTable((List)globalMap.get("amountTypeSelectionTable"));
		inputVO.setCharges((List)globalMap.get("charges"));
		// IntegerUtils converts sortOrder; every other scalar field goes through StringUtils.
		inputVO.setSortOrder(IntegerUtils.initObject(globalMap.get("sortOrder")));
		ConstructDetailReportOutput outputVO = constructDetailReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// Old and new detail reports are built from the same globalMap keys. They differ only
			// in the result key: "oldValues" here, "newValue" in the new-value steps. Readers must
			// use these exact names.
			result.put("oldValues", outputVO.getResult());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseConstructPTDetailReportConstructNewValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCategoryName(StringUtils.initObject(globalMap.get("categoryName")));
		inputVO.setTypeDisplay(StringUtils.initObject(globalMap.get("typeDisplay")));
		inputVO.setBillAmountInquiryDisplay(StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		inputVO.setBillAmountCcy(StringUtils.initObject(globalMap.get("billAmountCcy")));
		inputVO.setAmountTypeDisplay(StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		inputVO.setBillingInfoTable((List)globalMap.get("billingInfoTable"));
		inputVO.setAmountTypeSelectionTable((List)globalMap.get("amountTypeSelectionTable"));
		inputVO.setCharges((List)globalMap.get("charges"));
		inputVO.setSortOrder(IntegerUtils.initObject(globalMap.get("sortOrder")));
		ConstructDetailReportOutput outputVO = constructDetailReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// The singular "newValue" pairs with "oldValues" in the old-value step. Both names are
			// read as they stand.
			result.put("newValue", outputVO.getResult());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseDetailActLogReportConstructOldValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCategoryName(StringUtils.initObject(globalMap.get("categoryName")));
		inputVO.setTypeDisplay(StringUtils.initObject(globalMap.get("typeDisplay")));
		inputVO.setBillAmountInquiryDisplay(StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		inputVO.setBillAmountCcy(StringUtils.initObject(globalMap.get("billAmountCcy")));
		inputVO.setAmountTypeDisplay(StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		inputVO.setBillingInfoTable((List)globalMap.get("billingInfoTable"));
		inputVO.setAmountTypeSelectionTable((List)globalMap.get("amountTypeSelectionTable"));
		inputVO.setCharges((List)globalMap.get("charges"));
		inputVO.setSortOrder(IntegerUtils.initObject(globalMap.get("sortOrder")));
		ConstructDetailReportOutput outputVO = constructDetailReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// Same input as the new-value step. Only the result key "oldValues" tells the two
			// apart.
			result.put("oldValues", outputVO.getResult());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}

	private Map baseDetailActLogReportConstructNewValue(Map globalMap) throws Exception {
		Map result = new HashMap();
		ConstructDetailReportInput inputVO = new ConstructDetailReportInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		inputVO.setChannelDisplay(StringUtils.initObject(globalMap.get("channelDisplay")));
		inputVO.setTenantDisplay(StringUtils.initObject(globalMap.get("tenantDisplay")));
		inputVO.setCategoryName(StringUtils.initObject(globalMap.get("categoryName")));
		inputVO.setTypeDisplay(StringUtils.initObject(globalMap.get("typeDisplay")));
		inputVO.setBillAmountInquiryDisplay(StringUtils.initObject(globalMap.get("billAmountInquiryDisplay")));
		inputVO.setBillAmountCcy(StringUtils.initObject(globalMap.get("billAmountCcy")));
		inputVO.setAmountTypeDisplay(StringUtils.initObject(globalMap.get("amountTypeDisplay")));
		inputVO.setBillingInfoTable((List)globalMap.get("billingInfoTable"));
		inputVO.setAmountTypeSelectionTable((List)globalMap.get("amountTypeSelectionTable"));
		inputVO.setCharges((List)globalMap.get("charges"));
		inputVO.setSortOrder(IntegerUtils.initObject(globalMap.get("sortOrder")));
		ConstructDetailReportOutput outputVO = constructDetailReport(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {
			result.put("structure", outputVO.getStructure());
			// The singular "newValue" pairs with "oldValues" in the old-value step. Both names are
			// read as they stand.
			result.put("newValue", outputVO.getResult());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}
		
		return result;
	}
	
	private Map baseGetInstitutionNameDisplayGetINSTITUTION(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetInstitutionNameDisplayGetINSTITUTION(globalMap);
		return result;
	}

	
	private List baseGetCurrencyDropListByChannelTenantIdGetCURRENCY(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetCurrencyDropListByChannelTenantIdGetCURRENCY(globalMap);
		return result;
	}
	
	/**
	 * Copies every readable bean property into the map under its property name, replacing existing
	 * keys. Introspector also reports the "class" property from getClass, so the map gets a
	 * "class" entry as well. A null object fails at getClass with a NullPointerException.
	 */
	private void copyVOToMap(Object object, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo bInfo = Introspector.getBeanInfo(object.getClass());
		for(PropertyDescriptor p : bInfo.getPropertyDescriptors()){
            Method method = p.getReadMethod();
            if(method != null)
                map.put(p.getName(), method.invoke(object));
        }
	}

	/**
	 * Copies map entries into the bean's setters by property name. Every writable property is set,
	 * so a property with no key in the map is set to null and loses any value it had. Through
	 * reflection, a null handed to a primitive setter makes invoke throw IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object object) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo bInfo = Introspector.getBeanInfo(object.getClass());
		for(PropertyDescriptor p : bInfo.getPropertyDescriptors()){
            Method method = p.getWriteMethod();
            if(method != null){
            	// BigInteger values are handed to the setter as int
            	if(map.get(p.getName()) != null && map.get(p.getName()) instanceof BigInteger){
            		// intValue keeps only the low 32 bits, so a value past the int range wraps
            		// without an error. For example, 2147483648 arrives as -2147483648.
            		method.invoke(object, ((BigInteger)map.get(p.getName())).intValue());
            	}
            	else{
            		method.invoke(object, map.get(p.getName()));
            	}
            }
        }
	}

}
