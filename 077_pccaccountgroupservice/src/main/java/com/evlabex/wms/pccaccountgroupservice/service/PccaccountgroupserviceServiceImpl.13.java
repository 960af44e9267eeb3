package com.evlabex.wms.pccaccountgroupservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccaccountgroupservice.dao.PccaccountgroupserviceDao;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccaccountgroupservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DeleteAccountGroupConfirmOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupInput;
import com.evlabex.wms.pccaccountgroupservice.vo.DetailAccountGroupOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupDetailListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetAccountGroupTenantByAccountGroupCodeOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetCorpAccountListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetProductListOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetServiceMenuChannelTenantOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayInput;
import com.evlabex.wms.pccaccountgroupservice.vo.GetTenantDisplayOutput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailInput;
import com.evlabex.wms.pccaccountgroupservice.vo.SaveAccountGroupDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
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
 * Step helpers for the account group flows. Each one reads its inputs from the shared globalMap,
 * calls a service method, remote service or DAO, and either returns selected outputs in a new map
 * or writes status keys back into globalMap. Outputs are only trusted after the callee's isSuccess
 * is checked: exactly "N" means failure, and a null or any other value is treated as success.
 */
@Service
public class PccaccountgroupserviceServiceImpl extends BaseConfiguratorService implements PccaccountgroupserviceService{
	
	@Autowired
	private PccaccountgroupserviceDao appDao;

	private Map baseEditAccountGroupDetailCallGetTenantDisplays(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetTenantDisplayInput getTenantDisplayInput=new GetTenantDisplayInput();
		getTenantDisplayInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// The cast passes a null through unchanged. A value that is not a List throws
		// ClassCastException here, before the service is called.
		getTenantDisplayInput.setAccountGroupList((List)globalMap.get("updateAGTenantList"));
		GetTenantDisplayOutput getTenantDisplayOutput = getTenantDisplay(getTenantDisplayInput, globalMap);
		String isSuccess = getTenantDisplayOutput.getIsSuccess();
		// A failed call becomes a CommonException carrying the callee's message, so nothing is
		// returned or written on that path.
		if(!"N".equals(isSuccess)) {
			returnMap.put("tenantIdList",getTenantDisplayOutput.getTenantIdList());
			
		} else {
			throw new CommonException(getTenantDisplayOutput.getMessage());
		}
		return returnMap;
	}

	private Map baseEditAccountGroupDetailCallGetAccountGroupTenantByAccountGroupCode(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetAccountGroupTenantByAccountGroupCodeInput getAccountGroupTenantByAccountGroupCodeInput=new GetAccountGroupTenantByAccountGroupCodeInput();
		getAccountGroupTenantByAccountGroupCodeInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getAccountGroupTenantByAccountGroupCodeInput.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
		getAccountGroupTenantByAccountGroupCodeInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetAccountGroupTenantByAccountGroupCodeOutput getAccountGroupTenantByAccountGroupCodeOutput = getAccountGroupTenantByAccountGroupCode(getAccountGroupTenantByAccountGroupCodeInput, globalMap);
		String isSuccess = getAccountGroupTenantByAccountGroupCodeOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			// Returns both structure and the tenant list, so a caller merging this map also takes
			// the callee's structure.
			returnMap.put("structure", getAccountGroupTenantByAccountGroupCodeOutput.getStructure());
			returnMap.put("accountGroupTenantList", getAccountGroupTenantByAccountGroupCodeOutput.getAccountGroupTenantList());
		} else {
			throw new CommonException(getAccountGroupTenantByAccountGroupCodeOutput.getMessage());
		}
		return returnMap;
	}

	private Map baseEditAccountGroupDetailCallSaveAccountGroupDetail(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		SaveAccountGroupDetailInput saveAccountGroupDetailInput=new SaveAccountGroupDetailInput();		
		saveAccountGroupDetailInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		saveAccountGroupDetailInput.setAccountDetailList((List)globalMap.get("insertList"));
		saveAccountGroupDetailInput.setAccountGroupTenantIdMap((Map)globalMap.get("accountGroupTenantIdMap"));
		saveAccountGroupDetailInput.setCreatedBy(StringUtils.initObject(globalMap.get("createdBy")));
		// createdDate goes through DateUtils.convertToLong, while the other scalar inputs go
		// through StringUtils.initObject.
		saveAccountGroupDetailInput.setCreatedDate(DateUtils.convertToLong(globalMap.get("createdDate")));
		saveAccountGroupDetailInput.setChannel(StringUtils.initObject(globalMap.get("channel")));
		saveAccountGroupDetailInput.setTenantIdList((List)globalMap.get("tenantIdList"));
		saveAccountGroupDetailInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		SaveAccountGroupDetailOutput saveAccountGroupDetailOutput = saveAccountGroupDetail(saveAccountGroupDetailInput, globalMap);
		String isSuccess = saveAccountGroupDetailOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", saveAccountGroupDetailOutput.getStructure());
			// On success, isSuccess and message are copied into globalMap itself, in addition to
			// structure being returned, so later steps and the caller see this save's status.
			globalMap.put("isSuccess",saveAccountGroupDetailOutput.getIsSuccess());
			globalMap.put("message",saveAccountGroupDetailOutput.getMessage());
		} else {
			throw new CommonException(saveAccountGroupDetailOutput.getMessage());
		}
		return returnMap;
	}

	private Map baseEditAccountGroupDetailCallGetServiceMenuChannelTenant(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetServiceMenuChannelTenantInput getServiceMenuChannelTenantInput=new GetServiceMenuChannelTenantInput();
		getServiceMenuChannelTenantInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getServiceMenuChannelTenantInput.setChannel(StringUtils.initObject(globalMap.get("channel")));
		getServiceMenuChannelTenantInput.setTenantIdList((List)globalMap.get("tenantIdList"));
		GetServiceMenuChannelTenantOutput getServiceMenuChannelTenantOutput = getServiceMenuChannelTenant(getServiceMenuChannelTenantInput, globalMap);
		String isSuccess = getServiceMenuChannelTenantOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			// Only serviceMenuChannelMap is returned; structure from this call is not carried
			// back.
			returnMap.put("serviceMenuChannelMap", getServiceMenuChannelTenantOutput.getServiceMenuChannelMap());
		} else {
			throw new CommonException(getServiceMenuChannelTenantOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Same call as baseEditAccountGroupDetailCallGetCorpAccountList but built from "deleteList"
	 * instead of "updateList". Both return their results under the same keys, "structure" and
	 * "corpAccountMap", so a caller needing both results has to keep the two returned maps apart.
	 */
	private Map baseEditAccountGroupDetailCallGetCorpAccountIIdMapDelete(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetCorpAccountListInput getCorpAccountListInput=new GetCorpAccountListInput();
		getCorpAccountListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getCorpAccountListInput.setAccountList((List)globalMap.get("deleteList"));
		getCorpAccountListInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetCorpAccountListOutput getCorpAccountListOutput = getCorpAccountList(getCorpAccountListInput, globalMap);
		String isSuccess = getCorpAccountListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getCorpAccountListOutput.getStructure());
			returnMap.put("corpAccountMap", getCorpAccountListOutput.getCorpAccountMap());
		} else {
			throw new CommonException(getCorpAccountListOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Status is written only after the DAO call returns. An exception from the DAO propagates with
	 * globalMap left untouched.
	 */
	private void baseEditAccountGroupDetailDeleteAccountGroupDetail(Map globalMap) throws Exception {
		appDao.baseEditAccountGroupDetailDeleteAccountGroupDetail(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been deleted.");
	}

	private Map baseEditAccountGroupDetailCallGetCorpAccountList(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetCorpAccountListInput getCorpAccountListInput=new GetCorpAccountListInput();
		getCorpAccountListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getCorpAccountListInput.setAccountList((List)globalMap.get("updateList"));
		getCorpAccountListInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetCorpAccountListOutput getCorpAccountListOutput = getCorpAccountList(getCorpAccountListInput, globalMap);
		String isSuccess = getCorpAccountListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getCorpAccountListOutput.getStructure());
			returnMap.put("corpAccountMap", getCorpAccountListOutput.getCorpAccountMap());
		} else {
			throw new CommonException(getCorpAccountListOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Reports success under "isSuccessUpdate", not "isSuccess", so an isSuccess value set by an
	 * earlier step stays as it was. Only message is overwritten.
	 */
	private void baseEditAccountGroupDetailUpdateAccountGroupDetail(Map globalMap) throws Exception {
		appDao.baseEditAccountGroupDetailUpdateAccountGroupDetail(globalMap);
		globalMap.put("isSuccessUpdate", "Y");
		globalMap.put("message","Data has been saved.");
	}

	private Map baseDeleteAccountGroupTenantAndDetailCallDeleteAccountGroupConfirm(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		DeleteAccountGroupConfirmInput deleteAccountGroupConfirmInput=new DeleteAccountGroupConfirmInput();
		deleteAccountGroupConfirmInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		deleteAccountGroupConfirmInput.setAccountGroupId(StringUtils.initObject(globalMap.get("accountGroupId")));
		DeleteAccountGroupConfirmOutput deleteAccountGroupConfirmOutput = deleteAccountGroupConfirm(deleteAccountGroupConfirmInput, globalMap);
		String isSuccess = deleteAccountGroupConfirmOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", deleteAccountGroupConfirmOutput.getStructure());
			globalMap.put("isSuccess",deleteAccountGroupConfirmOutput.getIsSuccess());
			globalMap.put("message",deleteAccountGroupConfirmOutput.getMessage());
		} else {
			throw new CommonException(deleteAccountGroupConfirmOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * The detail and tenant deletes each set their own success flag but share the "message" key,
	 * so whichever runs last decides the message.
	 */
	private void baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupDetail(Map globalMap) throws Exception {
		appDao.baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupDetail(globalMap);
		globalMap.put("isSuccessDeleteAGDetail", "Y");
		globalMap.put("message","Data has been deleted.");
	}

	private void baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant(Map globalMap) throws Exception {
		appDao.baseDeleteAccountGroupTenantAndDetailDeleteAccountGroupTenant(globalMap);
		globalMap.put("isSuccessDeleteAGTenant", "Y");
		globalMap.put("message","Data has been deleted.");
	}

	/**
	 * Returns the DAO's list itself. The empty list created first is always replaced and is never
	 * what gets returned.
	 */
	private List baseSaveAccountGroupDetailGetChannelTenantListByTenant(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseSaveAccountGroupDetailGetChannelTenantListByTenant(globalMap);
		return returnList;
	}

	private List baseSaveAccountGroupDetailGetServiceMenuChannelTenant(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseSaveAccountGroupDetailGetServiceMenuChannelTenant(globalMap);
		return returnList;
	}

	private Map baseSaveAccountGroupDetailCallGetCorpAccountMap(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetCorpAccountListInput getCorpAccountListInput=new GetCorpAccountListInput();
		getCorpAccountListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getCorpAccountListInput.setAccountList((List)globalMap.get("accountDetailList"));
		getCorpAccountListInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		GetCorpAccountListOutput getCorpAccountListOutput = getCorpAccountList(getCorpAccountListInput, globalMap);
		String isSuccess = getCorpAccountListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getCorpAccountListOutput.getStructure());
			returnMap.put("corpAccountMap", getCorpAccountListOutput.getCorpAccountMap());
		} else {
			throw new CommonException(getCorpAccountListOutput.getMessage());
		}
		return returnMap;
	}

	private void baseSaveAccountGroupDetailSaveAccountGroupDetail(Map globalMap) throws Exception {
		appDao.baseSaveAccountGroupDetailSaveAccountGroupDetail(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been saved.");
	}

	private List baseGetServiceMenuChannelTenantGetChannelTenantListByTenant(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseGetServiceMenuChannelTenantGetChannelTenantListByTenant(globalMap);
		return returnList;
	}

	private List baseGetServiceMenuChannelTenantGetServiceMenuChannelTenant(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseGetServiceMenuChannelTenantGetServiceMenuChannelTenant(globalMap);
		return returnList;
	}

	private Map baseConfirmAccountGroupCallGetAccountGroupDetailList(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetAccountGroupDetailListInput getAccountGroupDetailListInput=new GetAccountGroupDetailListInput();
		getAccountGroupDetailListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getAccountGroupDetailListInput.setAccountGroupList((List)globalMap.get("accountGroupList"));
		GetAccountGroupDetailListOutput getAccountGroupDetailListOutput = getAccountGroupDetailList(getAccountGroupDetailListInput, globalMap);
		String isSuccess = getAccountGroupDetailListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure", getAccountGroupDetailListOutput.getStructure());
			returnMap.put("accountDetailList", getAccountGroupDetailListOutput.getAccountDetailList());
			// Besides the returned detail list, this step's status is written into globalMap,
			// replacing any earlier isSuccess and message.
			globalMap.put("isSuccess",getAccountGroupDetailListOutput.getIsSuccess());
			globalMap.put("message",getAccountGroupDetailListOutput.getMessage());
		} else {
			throw new CommonException(getAccountGroupDetailListOutput.getMessage());
		}
		return returnMap;
	}

	/**
	 * Returns the DAO's map itself. The empty map created first is always replaced.
	 */
	private Map baseConfirmAccountGroupGetCorpAccount(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		returnMap = appDao.baseConfirmAccountGroupGetCorpAccount(globalMap);
		return returnMap;
	}

	private Map baseConfirmAccountGroupCallGetProductByTenant(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		GetProductListInput getProductListInput=new GetProductListInput();
		getProductListInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		getProductListInput.setInputServiceType(StringUtils.initObject(globalMap.get("inputServiceType")));
		getProductListInput.setTenantIdList((List)globalMap.get("tenantIdList"));
		// tenantCodeList from globalMap is sent as the input's tenant list, alongside
		// tenantIdList.
		getProductListInput.setTenant((List)globalMap.get("tenantCodeList"));
		getProductListInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		getProductListInput.setChannel(StringUtils.initObject(globalMap.get("channel")));
		GetProductListOutput getProductListOutput = getProductList(getProductListInput, globalMap);
		String isSuccess = getProductListOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			// The product list from getProductList is returned under the key "productMap".
			returnMap.put("productMap", getProductListOutput.getProductList());
		} else {
			throw new CommonException(getProductListOutput.getMessage());
		}
		return returnMap;
	}

	private Map baseConstructSearchReportAppendWildcardToAccountGroupCode(Map globalMap) throws Exception {
		Map returnMap = new HashMap();	
		Map inputAppendWildcard = new HashMap();
		inputAppendWildcard.put("structure",StringUtils.initObject(globalMap.get("structure")));
		inputAppendWildcard.put("searchCriteria",StringUtils.initObject(globalMap.get("accountGroupCode")));
		// This put replaces the initObject-converted structure above with the raw globalMap value,
		// so the raw value is what is sent.
		inputAppendWildcard.put("structure",globalMap.get("structure"));
		inputAppendWildcard.put("_startTime_",globalMap.get("_startTime_"));
		inputAppendWildcard.put("_timeout_",globalMap.get("_timeout_"));
		inputAppendWildcard.put("ancestorList",globalMap.get("ancestorList"));
		// The same map is passed as both arguments of the remote call. _startTime_, _timeout_ and
		// ancestorList are forwarded unchanged from globalMap, so the called service receives the
		// same values as this request.
		Map outputAppendWildcard=(Map)callService("pcccaaccountsetupservice","appendWildcardToSearchCriteria",new Object[]{inputAppendWildcard,inputAppendWildcard});
		String isSuccess = (String)outputAppendWildcard.get("isSuccess");
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure",outputAppendWildcard.get("structure"));
			returnMap.put("accountGroupCode",outputAppendWildcard.get("searchCriteria"));
			// These writes overwrite isSuccess and message left in globalMap by any earlier step.
			// When steps run in sequence, the last successful step's values are the ones that
			// remain.
			globalMap.put("isSuccess", outputAppendWildcard.get("isSuccess"));
			globalMap.put("message", outputAppendWildcard.get("message"));
		} else {
			throw new CommonException((String)outputAppendWildcard.get("message"));
		}
		return returnMap;
	}

	private Map baseConstructSearchReportAppendWildcardToAccountGroupName(Map globalMap) throws Exception {
		Map returnMap = new HashMap();	
		Map inputAppendWildcard = new HashMap();
		inputAppendWildcard.put("structure",StringUtils.initObject(globalMap.get("structure")));
		inputAppendWildcard.put("searchCriteria",StringUtils.initObject(globalMap.get("accountGroupName")));
		inputAppendWildcard.put("structure",globalMap.get("structure"));
		inputAppendWildcard.put("_startTime_",globalMap.get("_startTime_"));
		inputAppendWildcard.put("_timeout_",globalMap.get("_timeout_"));
		inputAppendWildcard.put("ancestorList",globalMap.get("ancestorList"));
		Map outputAppendWildcard=(Map)callService("pcccaaccountsetupservice","appendWildcardToSearchCriteria",new Object[]{inputAppendWildcard,inputAppendWildcard});
		String isSuccess = (String)outputAppendWildcard.get("isSuccess");
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure",outputAppendWildcard.get("structure"));
			returnMap.put("accountGroupName",outputAppendWildcard.get("searchCriteria"));
			globalMap.put("isSuccess", outputAppendWildcard.get("isSuccess"));
			globalMap.put("message", outputAppendWildcard.get("message"));
		} else {
			throw new CommonException((String)outputAppendWildcard.get("message"));
		}
		return returnMap;
	}

	private Map baseConstructSearchReportAppendWildCardToTenantList(Map globalMap) throws Exception {
		Map returnMap = new HashMap();	
		Map inputAppendWildcard = new HashMap();
		inputAppendWildcard.put("structure",StringUtils.initObject(globalMap.get("structure")));
		inputAppendWildcard.put("tenantIdList",(List)globalMap.get("tenantIdList"));
		inputAppendWildcard.put("tenant",(List)globalMap.get("tenant"));
		inputAppendWildcard.put("structure",globalMap.get("structure"));
		inputAppendWildcard.put("_startTime_",globalMap.get("_startTime_"));
		inputAppendWildcard.put("_timeout_",globalMap.get("_timeout_"));
		inputAppendWildcard.put("ancestorList",globalMap.get("ancestorList"));
		// Sends both tenantIdList and tenant. Only the returned "tenant" list and structure are
		// taken back; a tenantIdList in the output is ignored.
		Map outputAppendWildcard=(Map)callService("pcccaaccountsetupservice","appendDataToTenantList",new Object[]{inputAppendWildcard,inputAppendWildcard});
		String isSuccess = (String)outputAppendWildcard.get("isSuccess");
		if(!"N".equals(isSuccess)) {
			returnMap.put("structure",outputAppendWildcard.get("structure"));
			returnMap.put("tenant",outputAppendWildcard.get("tenant"));
			globalMap.put("isSuccess", outputAppendWildcard.get("isSuccess"));
			globalMap.put("message", outputAppendWildcard.get("message"));
		} else {
			throw new CommonException((String)outputAppendWildcard.get("message"));
		}
		return returnMap;
	}

	private List baseConstructSearchReportGetAccountGroupList(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseConstructSearchReportGetAccountGroupList(globalMap);
		return returnList;
	}

	private Map baseConstructMyCompanyProfileAccountGroupReportCallConstructSearchReport(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		ConstructSearchReportInput constructSearchReportInput=new ConstructSearchReportInput();
		constructSearchReportInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		constructSearchReportInput.setTenantIdList((List)globalMap.get("tenantIdList"));
		constructSearchReportInput.setTenant((List)globalMap.get("tenant"));
		constructSearchReportInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		ConstructSearchReportOutput constructSearchReportOutput = constructSearchReport(constructSearchReportInput, globalMap);
		String isSuccess = constructSearchReportOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			// Only the result is returned; any structure in the output is not passed on.
			returnMap.put("result", constructSearchReportOutput.getResult());
		} else {
			throw new CommonException(constructSearchReportOutput.getMessage());
		}
		return returnMap;
	}

	private Map baseConstructMyCompanyProfileAccountGroupReportCallDetailAccountGroup(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		DetailAccountGroupInput detailAccountGroupInput=new DetailAccountGroupInput();
		detailAccountGroupInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		// globalMap must hold a Map under "resultMap_loop". If it is absent the get returns null
		// and this line throws NullPointerException; a non-Map value throws ClassCastException.
		detailAccountGroupInput.setAccountGroupCode(StringUtils.initObject(((Map)globalMap.get("resultMap_loop")).get("accountGroupCode")));
		detailAccountGroupInput.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
		DetailAccountGroupOutput detailAccountGroupOutput = detailAccountGroup(detailAccountGroupInput, globalMap);
		String isSuccess = detailAccountGroupOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			returnMap.put("outputMap", detailAccountGroupOutput.getOutputMap());
		} else {
			throw new CommonException(detailAccountGroupOutput.getMessage());
		}
		return returnMap;
	}

	private Map baseConstructMyCompanyProfileAccountGroupReportCallConstructDetailResultReport(Map globalMap) throws Exception {
		Map returnMap = new HashMap();		
		ConstructDetailResultReportInput constructDetailResultReportInput=new ConstructDetailResultReportInput();
		constructDetailResultReportInput.setStructure(StringUtils.initObject(globalMap.get("structure")));
		constructDetailResultReportInput.setAccountGroupList((List)globalMap.get("accountGroupList"));
		constructDetailResultReportInput.setAccountGroupName(StringUtils.initObject(globalMap.get("accountGroupName")));
		constructDetailResultReportInput.setAccountGroupCode(StringUtils.initObject(globalMap.get("accountGroupCode")));
		ConstructDetailResultReportOutput constructDetailResultReportOutput = constructDetailResultReport(constructDetailResultReportInput, globalMap);
		String isSuccess = constructDetailResultReportOutput.getIsSuccess();
		if(!"N".equals(isSuccess)) {
			// The report result is returned under "accountDetail", not "result".
			returnMap.put("accountDetail", constructDetailResultReportOutput.getResult());
		} else {
			throw new CommonException(constructDetailResultReportOutput.getMessage());
		}
		return returnMap;
	}

	private List baseGetDataForConsolidationReportGetAccountGroup(Map globalMap) throws Exception {
		List returnList = new ArrayList();		
		returnList = appDao.baseGetDataForConsolidationReportGetAccountGroup(globalMap);
		return returnList;
	}

	/**
	 * Copies every readable bean property of voObject into map under its property name, replacing
	 * any entry already there. Introspector also reports getClass() as a read method, so map
	 * always gains a "class" entry holding the VO's Class object. Passing a null argument array to
	 * invoke is accepted for these no-argument getters.
	 */
	private void copyVOToMap(Object voObject, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		Object[] argsObj = null;
		BeanInfo beanInfo = Introspector.getBeanInfo(voObject.getClass());
		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor propDesc : propertyDescriptors) {
			Method method = propDesc.getReadMethod();
			if (method!=null) {
				map.put(propDesc.getName(), method.invoke(voObject, argsObj));
			}
		}
	}

	/**
	 * Copies map entries into voObject through each property's setter, looked up by property name.
	 * A name missing from the map is still written, as null, which clears any value the VO already
	 * had. A null for a primitive-typed setter, or a value of the wrong type, makes Method.invoke
	 * throw IllegalArgumentException.
	 */
	private void copyMapToVO(Map map, Object voObject) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo beanInfo = Introspector.getBeanInfo(voObject.getClass());

		PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
		for (PropertyDescriptor propDesc : propertyDescriptors) {
			Method method = propDesc.getWriteMethod();
			if (method != null) {
				// BigInteger values are narrowed with intValue(), which keeps only the low 32
				// bits, so values outside the int range wrap silently. For example, 2147483648
				// (2^31) arrives as -2147483648. Any other type is passed through unchanged.
				if (map.get(propDesc.getName()) != null && (map.get(propDesc.getName()) instanceof BigInteger)) {
					method.invoke(voObject, ((BigInteger) map.get(propDesc.getName())).intValue());
				} else {
					method.invoke(voObject, map.get(propDesc.getName()));
				}
			}
		}

	}

	

}
