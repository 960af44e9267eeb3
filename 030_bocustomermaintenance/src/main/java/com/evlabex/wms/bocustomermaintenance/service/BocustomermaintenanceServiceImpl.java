/*
 * Customer maintenance operations. Each public method validates the request map and copies its
 * input VO's bean properties into a working map, globalMap. It then runs ordered steps that read
 * and write globalMap keys, and copies the keys that match output VO properties onto a new output
 * VO. Each step is a private helper that wraps one BocustomermaintenanceDao call, one call to
 * another public method here, or one callService call to a named service. Outcomes travel in
 * isSuccess and message: a validation failure returns at once, and any exception from a step is
 * logged and becomes isSuccess N. Later steps read keys that earlier steps put, so step order
 * matters.
 */
package com.evlabex.wms.bocustomermaintenance.service;

import com.evlabex.wms.bocustomermaintenance.dao.BocustomermaintenanceDao;
import com.evlabex.wms.bocustomermaintenance.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bocustomermaintenance.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertCardDataFromHostToCustomerDataTableInput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertCardDataFromHostToCustomerDataTableOutput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertDataFromHostToCustomerDataTableInput;
import com.evlabex.wms.bocustomermaintenance.vo.ConvertDataFromHostToCustomerDataTableOutput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerAddExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerAddExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerDataEditStatusExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.CustomerDataEditStatusExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteCustomerExecuteWFInput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteCustomerExecuteWFOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteRecordCustomerInput;
import com.evlabex.wms.bocustomermaintenance.vo.DeleteRecordCustomerOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateBranchCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateBranchCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCityCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCityCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCountryCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateCountryCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateStateCompleteMapInput;
import com.evlabex.wms.bocustomermaintenance.vo.DoCreateStateCompleteMapOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GenerateCustomerMaintenanceIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GenerateCustomerMaintenanceIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetBranchServiceByCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetBranchServiceByCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantIDListByTenantAndChannelInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantIDListByTenantAndChannelOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDataEditDetailPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDataEditDetailPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDetailByCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerDetailByCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceAddDetailPTInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceAddDetailPTOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceByPackageIdInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetCustomerMaintenanceByPackageIdOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDefaultDataForBranchInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDefaultDataForBranchOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDetailCustomerbyCustomerIDInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetDetailCustomerbyCustomerIDOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListChannelInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListChannelOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCityByStateForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCityByStateForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCountryByStateForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListCountryByStateForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListStateByCityForDroplistInput;
import com.evlabex.wms.bocustomermaintenance.vo.GetListStateByCityForDroplistOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveChannelTenantCustomerInput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveChannelTenantCustomerOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveServicePackageByChannelTenantInput;
import com.evlabex.wms.bocustomermaintenance.vo.SaveServicePackageByChannelTenantOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceInput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceListInput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceListOutput;
import com.evlabex.wms.bocustomermaintenance.vo.SearchCustomerMaintenanceOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Spring service bean. BaseConfiguratorService supplies callService, which the helpers use to
 * reach other services by name, while appDao runs this module's own queries and writes. The only
 * fields are the DAO, the logger and constants, so all per-request data lives in the globalMap
 * each method builds.
 */
@Service
public class BocustomermaintenanceServiceImpl extends BaseConfiguratorService implements BocustomermaintenanceService  {
	
	
	/**
	 * Every private helper that wraps a DAO method passes globalMap to it unchanged, so the DAO
	 * takes its parameters from whatever keys the calling method has put by then.
	 */
	@Autowired
	private BocustomermaintenanceDao appDao;
	
	
	private static final Logger logger = LoggerFactory.getLogger(BocustomermaintenanceServiceImpl.class);
	/**
	 * Key names shared with the validation map and with the maps that other services return.
	 * IS_SUCCESS and MESSAGE carry each operation's outcome, and STRUCTURE is set on every nested
	 * request built below.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";


	/**
	 * Returns the DAO's channel list under channelTenantList. Propagation REQUIRED joins a
	 * caller's transaction or starts one. The try block below catches every Exception, so a failed
	 * step reaches the transaction manager only if the method marks rollback itself, and only
	 * customerAddExecuteWF does that.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetListChannelOutput getListChannel(GetListChannelInput inputVO, Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetListChannelOutput outputVO = new GetListChannelOutput();
        // validateServiceImpl turns the raw request map into the working map. Every later step
        // reads and writes this map, and its isSuccess entry says whether the request passed
        // validation.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        // On a validation failure the output takes the map's isSuccess N and message. The method
        // returns before the input VO is copied and before any DAO or service is called.
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			// The copy runs after validation, so every readable VO property overwrites a
			// same-named key already in globalMap, null values included.
			copyVOToMap(inputVO, globalMap);
			// The DAO result is stored under channelTenantList so that copyMapToVO can hand it to
			// the output property of that name.
			globalMap.put("channelTenantList", baseGetListChannelGetCHANNEL(globalMap));
			
			// Every writable output property is set from the same-named key, so a property with no
			// key becomes null. isSuccess and message also come through here when a step has put
			// them.
			copyMapToVO(globalMap, outputVO);
			
			// When no step put an isSuccess, the call counts as a success: Y is filled in and the
			// message is taken from globalMap, where it may be absent.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			// Any exception from copying or from a step is logged with its stack trace and
			// reported as isSuccess N with the exception's message. Nothing propagates to the
			// caller, so nested callers can detect a failure only by checking for N.
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Finds the channel-tenant rows that match each tenant in additionalTenant, plus mainTenant,
	 * under the selected channel codes. It first indexes channelTenantList by channelCode followed
	 * by tenantCode. It then builds keys from the selected channel codes and each tenant's value
	 * and collects the rows it finds into returnList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput getChannelTenantListByMultiChannelTenantInputForSubmitPT(GetChannelTenantListByMultiChannelTenantInputForSubmitPTInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput outputVO = new GetChannelTenantListByMultiChannelTenantInputForSubmitPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// First pass: index the rows so that later lookups use a concatenated code. Example: a
			// row with channelCode C1 and tenantCode T1 is stored under C1T1, and a later row with
			// the same pair replaces the earlier one.
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				
				for (int i = 0; i < channelTenantList.size(); i++) {
					
					Map channelTenantIdMapItem = (Map)channelTenantList.get(i);
					globalMap.put("channelTenantIdMap_loop", channelTenantIdMapItem);
					globalMap.put("channelTenantCode", StringUtils.initObject(((Map)globalMap.get("channelTenantIdMap_loop")).get("channelCode")).concat(StringUtils.initObject(((Map)globalMap.get("channelTenantIdMap_loop")).get("tenantCode"))));
					Map channelTenantIdCompleteMap = (Map)globalMap.get("channelTenantIdCompleteMap");
					// The index is created on the first row. With an empty or missing
					// channelTenantList no channelTenantIdCompleteMap key exists, and the row
					// lookups further down are skipped.
					if (channelTenantIdCompleteMap == null) {
						channelTenantIdCompleteMap = new HashMap();
						globalMap.put("channelTenantIdCompleteMap", channelTenantIdCompleteMap);						
					}
					// The whole row map is stored as the value, whereas
					// getChannelTenantIDListByTenantAndChannel stores only the channelTenantId
					// text.
					channelTenantIdCompleteMap.put(globalMap.get("channelTenantCode"),(Map)globalMap.get("channelTenantIdMap_loop"));
				}
				// The loop key is removed after each pass so that it does not reach later steps or
				// copyMapToVO.
				globalMap.remove("channelTenantIdMap_loop");				
			}
			
			logger.debug("tester====channelTenantIdCompleteMap ===== "+StringUtils.convertToString(globalMap.get("channelTenantIdCompleteMap")));
			
			// Second pass: the tenants to resolve are the additionalTenant entries, copied in
			// order into newAdditionalTenantList, followed by mainTenant.
			List additionalTenants = (List)globalMap.get("additionalTenant");
			if (additionalTenants != null && additionalTenants.size() > 0) {
				
				for (int i = 0; i < additionalTenants.size(); i++) {
					
					Map additionalTenantItem = (Map)additionalTenants.get(i);
					globalMap.put("additionalTenantMap_loop", additionalTenantItem);
					List newAdditionalTenantList = (List)globalMap.get("newAdditionalTenantList");
					if (newAdditionalTenantList == null) {
						newAdditionalTenantList = new ArrayList();
						globalMap.put("newAdditionalTenantList", newAdditionalTenantList);						
					}
					newAdditionalTenantList.add(globalMap.get("additionalTenantMap_loop"));
				}
				globalMap.remove("additionalTenantMap_loop");				
			}
			
			// The list is read again because the loop above creates it only when additionalTenant
			// has entries; mainTenant is always appended last.
			List newAdditionalTenantList = (List)globalMap.get("newAdditionalTenantList");
			if (newAdditionalTenantList == null) {
				newAdditionalTenantList = new ArrayList();
				globalMap.put("newAdditionalTenantList", newAdditionalTenantList);						
			}
			newAdditionalTenantList.add(globalMap.get("mainTenant"));
			
			// Each pass overwrites the same key, so only the last element of channel1List remains
			// in channelCMS. Example: [A, B] leaves B. An empty or missing list leaves channelCMS
			// unset.
			List channel1List = (List)globalMap.get("channel1List");
			if (channel1List != null && channel1List.size() > 0) {
				
				for (int i = 0; i < channel1List.size(); i++) {
					
					String cmsMapObj = (String)channel1List.get(i);
					Map cmsMapItem = new HashMap();
					cmsMapItem.put("cmsString", cmsMapObj);
					globalMap.put("cmsMap_loop", cmsMapItem);
					globalMap.put("channelCMS", StringUtils.initObject(((Map)globalMap.get("cmsMap_loop")).get("cmsString")));					
				}
				globalMap.remove("cmsMap_loop");				
			}
			
			// channel2List is handled the same way and leaves its last element in
			// channelCMSMBString.
			if(globalMap.get("channel2List") != null) {
				List channel2List = (List)globalMap.get("channel2List");
				if (channel2List != null && channel2List.size() > 0) {
					
					for (int i = 0; i < channel2List.size(); i++) {
						
						String cmsMbMapObj = (String)channel2List.get(i);
						Map cmsMbMapItem = new HashMap();
						cmsMbMapItem.put("cmsMbString", cmsMbMapObj);
						globalMap.put("cmsMbMap_loop", cmsMbMapItem);
						globalMap.put("channelCMSMBString", StringUtils.initObject(((Map)globalMap.get("cmsMbMap_loop")).get("cmsMbString")));						
					}
					globalMap.remove("cmsMbMap_loop");					
				}
			}
			
			// Third pass: each tenant map is tagged with both channel codes and, for each code,
			// with the concatenated key and the row it finds. These tags stay on the tenant map
			// objects held in the list.
			List newAdditionalTenants = (List)globalMap.get("newAdditionalTenantList");
			if (newAdditionalTenants != null && newAdditionalTenants.size() > 0) {
				
				for (int i = 0; i < newAdditionalTenants.size(); i++) {
					
					Map newAdditionalTenantItem = (Map)newAdditionalTenants.get(i);
					globalMap.put("additionalTenantMap_loop", newAdditionalTenantItem);
					((Map)globalMap.get("additionalTenantMap_loop")).put("channelCMSToCompare", StringUtils.initObject(globalMap.get("channelCMS")));					
					((Map)globalMap.get("additionalTenantMap_loop")).put("channelCMSMBToCompare", StringUtils.initObject(globalMap.get("channelCMSMBString")));
					logger.debug("isi channelCMS"+StringUtils.convertToString(((Map)globalMap.get("additionalTenantMap_loop")).get("channelCMSToCompare")));
					logger.debug("isi channelCMSMB"+StringUtils.convertToString(((Map)globalMap.get("additionalTenantMap_loop")).get("channelCMSMBToCompare")));
					// Lookup for the first channel. The key is channelCMS followed by the tenant's
					// value (for example B and T1 give BT1), and the row stored under that key is
					// added to returnList. A key with no row adds null.
					if(newAdditionalTenantItem.get("channelCMSToCompare") != null)
					{
						((Map)globalMap.get("additionalTenantMap_loop")).put("channelTenantConcat", StringUtils.initObject(((Map)globalMap.get("additionalTenantMap_loop")).get("channelCMSToCompare")).concat(StringUtils.initObject(((Map)globalMap.get("additionalTenantMap_loop")).get("value"))));
						Map channelTenantIdCompleteMap = (Map)globalMap.get("channelTenantIdCompleteMap"); 
						if (channelTenantIdCompleteMap != null) {
							((Map)globalMap.get("additionalTenantMap_loop")).put("returnMap",(Map)channelTenantIdCompleteMap.get(((Map)globalMap.get("additionalTenantMap_loop")).get("channelTenantConcat")));							
						}
						List returnList = (List)globalMap.get("returnList");
						if (returnList == null) {
							returnList = new ArrayList();
							globalMap.put("returnList", returnList);						
						}
						returnList.add(((Map)globalMap.get("additionalTenantMap_loop")).get("returnMap"));						
					}
					// The second lookup rebuilds channelTenantConcat from channelCMSMBString,
					// replacing the first key on the tenant map, and keeps its row under
					// returnMap2. A tenant can therefore add up to two entries to returnList.
					if(newAdditionalTenantItem.get("channelCMSMBToCompare") != null)
					{
						((Map)globalMap.get("additionalTenantMap_loop")).put("channelTenantConcat", StringUtils.initObject(((Map)globalMap.get("additionalTenantMap_loop")).get("channelCMSMBToCompare")).concat(StringUtils.initObject(((Map)globalMap.get("additionalTenantMap_loop")).get("value"))));
						Map channelTenantIdCompleteMap = (Map)globalMap.get("channelTenantIdCompleteMap"); 
						if (channelTenantIdCompleteMap != null) {
							((Map)globalMap.get("additionalTenantMap_loop")).put("returnMap2",(Map)channelTenantIdCompleteMap.get(((Map)globalMap.get("additionalTenantMap_loop")).get("channelTenantConcat")));							
						}
						List returnList = (List)globalMap.get("returnList");
						if (returnList == null) {
							returnList = new ArrayList();
							globalMap.put("returnList", returnList);						
						}
						returnList.add(((Map)globalMap.get("additionalTenantMap_loop")).get("returnMap2"));						
					}
				}
				globalMap.remove("additionalTenantMap_loop");				
			}
			logger.debug("tester====returnList =====" + StringUtils.convertToString(globalMap.get("returnList")));
			
			// returnList reaches the output through copyMapToVO. If no lookup ran, the key is
			// absent and the output property is null.
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Gathers the add-customer detail into a single data map. Fields come from detailJSON when it
	 * is present; otherwise the same-named top-level keys copied from the input VO are used,
	 * because data is always built from globalMap and not from detailJSON directly.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCustomerMaintenanceAddDetailPTOutput getCustomerMaintenanceAddDetailPT(GetCustomerMaintenanceAddDetailPTInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetCustomerMaintenanceAddDetailPTOutput outputVO = new GetCustomerMaintenanceAddDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// Flattening detailJSON overwrites any top-level key of the same name, so detailJSON
			// values win over input VO values. city, state and country are taken as text here,
			// while the edit variant keeps them as maps.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("customerTenant", (Map)detailJSON.get("customerTenant"));
				globalMap.put("customerID", StringUtils.initObject(detailJSON.get("customerID")));
				globalMap.put("customerName", StringUtils.initObject(detailJSON.get("customerName")));
				globalMap.put("customerMotherName", StringUtils.initObject(detailJSON.get("customerMotherName")));
				globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));
				globalMap.put("customerPostCode", StringUtils.initObject(detailJSON.get("customerPostCode")));
				globalMap.put("city", StringUtils.initObject(detailJSON.get("city")));
				globalMap.put("customerSubstate", StringUtils.initObject(detailJSON.get("customerSubstate")));
				globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
				globalMap.put("country", StringUtils.initObject(detailJSON.get("country")));
 
				globalMap.put("customerEmail", StringUtils.initObject(detailJSON.get("customerEmail")));
				globalMap.put("customerEmail2", StringUtils.initObject(detailJSON.get("customerEmail2")));
				globalMap.put("address2", StringUtils.initObject(detailJSON.get("address2")));
				globalMap.put("address3", StringUtils.initObject(detailJSON.get("address3")));
				globalMap.put("customerCorespondEmail", StringUtils.initObject(detailJSON.get("customerCorespondEmail")));
				globalMap.put("customerPhoneNo", StringUtils.initObject(detailJSON.get("customerPhoneNo")));
				globalMap.put("customerMobilePhone", StringUtils.initObject(detailJSON.get("customerMobilePhone")));
				globalMap.put("customerMobilePhone2", StringUtils.initObject(detailJSON.get("customerMobilePhone2")));
				globalMap.put("customerFax", StringUtils.initObject(detailJSON.get("customerFax")));
				globalMap.put("servicingBranch", StringUtils.initObject(detailJSON.get("servicingBranch")));  
				globalMap.put("customeraddtionTenant", StringUtils.initObject(detailJSON.get("customeraddtionTenant")));
				
				globalMap.put("customerChannel", (List)detailJSON.get("customerChannel"));
				globalMap.put("channel1List", (List)detailJSON.get("channel1List"));
				globalMap.put("channel2List", (List)detailJSON.get("channel2List"));  
			}
			
			// An existing data map from the input is filled in place; a new one is created only
			// when none was supplied.
			Map data = (Map)globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);				
			}
			
			// customerTenant and the channel lists are stored as the same objects, while the text
			// fields go through StringUtils.initObject.
			data.put("customerTenant", (Map)globalMap.get("customerTenant"));
			data.put("customerID", StringUtils.initObject(globalMap.get("customerID")));
			data.put("customerName", StringUtils.initObject(globalMap.get("customerName")));
			data.put("customerMotherName", StringUtils.initObject(globalMap.get("customerMotherName")));
			data.put("address1", StringUtils.initObject(globalMap.get("address1")));
			data.put("customerPostCode", StringUtils.initObject(globalMap.get("customerPostCode")));
			data.put("city", StringUtils.initObject(globalMap.get("city")));
			data.put("customerSubstate", StringUtils.initObject(globalMap.get("customerSubstate")));
			data.put("state", StringUtils.initObject(globalMap.get("state")));
			data.put("country", StringUtils.initObject(globalMap.get("country")));
 
			data.put("customerEmail", StringUtils.initObject(globalMap.get("customerEmail")));
			data.put("customerEmail2", StringUtils.initObject(globalMap.get("customerEmail2")));
			data.put("address2", StringUtils.initObject(globalMap.get("address2")));
			data.put("address3", StringUtils.initObject(globalMap.get("address3")));
			data.put("customerCorespondEmail", StringUtils.initObject(globalMap.get("customerCorespondEmail")));
			data.put("customerPhoneNo", StringUtils.initObject(globalMap.get("customerPhoneNo")));
			data.put("customerMobilePhone", StringUtils.initObject(globalMap.get("customerMobilePhone")));
			data.put("customerMobilePhone2", StringUtils.initObject(globalMap.get("customerMobilePhone2")));
			data.put("customerFax", StringUtils.initObject(globalMap.get("customerFax")));
			data.put("servicingBranch", StringUtils.initObject(globalMap.get("servicingBranch")));
			data.put("customeraddtionTenant", StringUtils.initObject(globalMap.get("customeraddtionTenant")));
			
			data.put("customerChannel", (List)globalMap.get("customerChannel"));
			data.put("channel2List", (List)globalMap.get("channel2List"));
			data.put("channel1List", (List)globalMap.get("channel1List"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Creates a customer and its channel links. It saves the customer record, then, for each
	 * channel list that is present, looks up its channel-tenant and saves a link. Last, it runs
	 * saveServicePackageByChannelTenant for the service package rows. On failure, unlike the other
	 * methods, it marks the current transaction rollback-only, so the whole transaction is rolled
	 * back instead of committed, including a caller's transaction if one was joined. The method
	 * still returns normally with N.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CustomerAddExecuteWFOutput customerAddExecuteWF(CustomerAddExecuteWFInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        CustomerAddExecuteWFOutput outputVO = new CustomerAddExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// createdBy comes from parentJSON and the detail fields from detailJSON. Either may be
			// absent, and then the top-level keys copied from the input VO are used unchanged.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			logger.debug("==========get json --tester---=========");
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("customerTenant", (Map)detailJSON.get("customerTenant"));
				globalMap.put("customerID", StringUtils.initObject(detailJSON.get("customerID")));
				globalMap.put("customerName", StringUtils.initObject(detailJSON.get("customerName")));
				globalMap.put("customerMotherName", StringUtils.initObject(detailJSON.get("customerMotherName")));
				globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));
				globalMap.put("customerPostCode", StringUtils.initObject(detailJSON.get("customerPostCode")));
				globalMap.put("city", StringUtils.initObject(detailJSON.get("city")));
				globalMap.put("customerSubstate", StringUtils.initObject(detailJSON.get("customerSubstate")));
				globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
				globalMap.put("country", StringUtils.initObject(detailJSON.get("country")));
				globalMap.put("customerEmail", StringUtils.initObject(detailJSON.get("customerEmail")));
				globalMap.put("customerEmail2", StringUtils.initObject(detailJSON.get("customerEmail2")));
				globalMap.put("address2", StringUtils.initObject(detailJSON.get("address2")));
				globalMap.put("address3", StringUtils.initObject(detailJSON.get("address3")));
				globalMap.put("customerCorespondEmail", StringUtils.initObject(detailJSON.get("customerCorespondEmail")));
				globalMap.put("customerPhoneNo", StringUtils.initObject(detailJSON.get("customerPhoneNo")));
				globalMap.put("customerMobilePhone", StringUtils.initObject(detailJSON.get("customerMobilePhone")));
				globalMap.put("customerMobilePhone2", StringUtils.initObject(detailJSON.get("customerMobilePhone2")));
				globalMap.put("customerFax", StringUtils.initObject(detailJSON.get("customerFax")));
				globalMap.put("servicingBranch", StringUtils.initObject(detailJSON.get("servicingBranch")));
				globalMap.put("customeraddtionTenant", StringUtils.initObject(detailJSON.get("customeraddtionTenant")));  
				globalMap.put("customerChannel", (List)detailJSON.get("customerChannel"));
				globalMap.put("channel1List", (List)detailJSON.get("channel1List"));
				globalMap.put("channel2List", (List)detailJSON.get("channel2List"));  
			}
			// customerTenant is read as a map with value and text entries, which become
			// mainTenantCode and mainTenantName for the DAO statements below.
			Map customerTenant = (Map)globalMap.get("customerTenant");
			if (customerTenant != null) {
				globalMap.put("mainTenantCode", StringUtils.initObject(customerTenant.get("value")));
				globalMap.put("mainTenantName", StringUtils.initObject(customerTenant.get("text")));
			}
			// A fresh UUID is generated on each call and stored under customerIDGenerate, where
			// the save steps can read it.
			globalMap.put("customerIDGenerate", WMSUtils.generateUUID());
			// These two loops must run before channelValue is built, because both display keys
			// come from the last values the loops leave behind.
			List channel1List = (List)globalMap.get("channel1List");
			if (channel1List != null && channel1List.size() > 0) {
				
				for (int i = 0; i < channel1List.size(); i++) {
					
					String cmsMapObj = (String)channel1List.get(i);
					Map cmsMapItem = new HashMap();
					cmsMapItem.put("cmsString", cmsMapObj);
					globalMap.put("cmsMap_loop", cmsMapItem);
					globalMap.put("channelCMS", StringUtils.initObject(((Map)globalMap.get("cmsMap_loop")).get("cmsString")));					
				}
				globalMap.remove("cmsMap_loop");				
			}
			
			if(globalMap.get("channel2List") != null) {
				List channel2List = (List)globalMap.get("channel2List");
				if (channel2List != null && channel2List.size() > 0) {
					
					for (int i = 0; i < channel2List.size(); i++) {
						
						String cmsMbMapObj = (String)channel2List.get(i);
						Map cmsMbMapItem = new HashMap();
						cmsMbMapItem.put("cmsMbString", cmsMbMapObj);
						globalMap.put("cmsMbMap_loop", cmsMbMapItem);
						globalMap.put("channelCMSMBString", StringUtils.initObject(((Map)globalMap.get("cmsMbMap_loop")).get("cmsMbString")));						
					}
					globalMap.remove("cmsMbMap_loop");					
				}
			}
			
			// Builds the display text: channelCMS plus a comma, then channelCMSMBString. Example:
			// A and B give channelValue "A," and channelDisplay "A,B".
			globalMap.put("channelValue", StringUtils.initObject(globalMap.get("channelCMS")).concat(","));
			globalMap.put("channelDisplay", StringUtils.initObject(globalMap.get("channelValue")).concat(StringUtils.initObject(globalMap.get("channelCMSMBString"))));
			// The customer record is saved first. The helper then sets isSuccess Y and the saved
			// message, which copyMapToVO later carries to the output unless a later step replaces
			// those keys.
			baseCustomerAddExecuteWFSavePCR(globalMap);
			// The first channel link is written only when channel1List exists. The channel-tenant
			// row is fetched, a new UUID is made for the link, and the row's channelTenantIDResult
			// is exposed as channelIDValue before the save.
			if(globalMap.get("channel1List") != null)
			{
				globalMap.put("channelTenantID", baseCustomerAddExecuteWFGetCHANNEL(globalMap));
				globalMap.put("valueChannelTenantID", WMSUtils.generateUUID());
				Map channelTenantID = (Map)globalMap.get("channelTenantID");
				if (channelTenantID != null) {
					globalMap.put("channelIDValue", StringUtils.initObject(channelTenantID.get("channelTenantIDResult")));
				}
				baseCustomerAddExecuteWFSaveUserChannelTenant(globalMap);
			}
			
			// The second channel link follows the same pattern with its own query, a UUID under
			// idchanneltenant2 and idChannelTenant exposed as idChannel2. It is skipped when
			// channel2List is absent.
			if(globalMap.get("channel2List") != null){
				globalMap.put("resultChannelTenant", baseCustomerAddExecuteWFGetCHANNEL2(globalMap));						
				globalMap.put("idchanneltenant2", WMSUtils.generateUUID());
				Map resultChannelTenant = (Map)globalMap.get("resultChannelTenant");
				if (resultChannelTenant != null) {
					globalMap.put("idChannel2", StringUtils.initObject(resultChannelTenant.get("idChannelTenant")));
				}
				baseCustomerAddExecuteWFSavePCR2(globalMap);
			}
			
			// Service packages are saved last, through the public
			// saveServicePackageByChannelTenant. Its helper returns an empty map, so putAll adds
			// nothing; the step matters only for its writes and for throwing when the nested call
			// reports N.
			globalMap.putAll(baseCustomerAddExecuteWFCallSaveServicePackageByChannelTenant(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);
			// Marks the transaction that this method opened or joined for rollback, so the record
			// and links already written are not committed. The exception is not rethrown.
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
	 * Looks up customers for a package id with one DAO query, which reads the keys copied from the
	 * input VO, and returns the DAO's map under customerList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCustomerMaintenanceByPackageIdOutput getCustomerMaintenanceByPackageId(GetCustomerMaintenanceByPackageIdInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetCustomerMaintenanceByPackageIdOutput outputVO = new GetCustomerMaintenanceByPackageIdOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("customerList", baseGetCustomerMaintenanceByPackageIdGetPCR(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Returns cities for a state by pattern match: state is first wrapped in % wildcards, and then
	 * the city query runs with the wrapped value.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetListCityByStateForDroplistOutput getListCityByStateForDroplist(GetListCityByStateForDroplistInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetListCityByStateForDroplistOutput outputVO = new GetListCityByStateForDroplistOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// putAll replaces state and structure in globalMap with the helper's values, and the
			// helper also writes isSuccess and message. The query must come after this step or it
			// would see the raw state.
			globalMap.putAll(baseGetListCityByStateForDroplistCallAppendWildcardToSearchCriteria(globalMap));
			globalMap.put("cityList", baseGetListCityByStateForDroplistGetCITY(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Wraps searchCriteria in % wildcards. The droplist and search methods call it through
	 * helpers: each helper passes one field as searchCriteria and reads the wrapped value back.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// A missing criterion becomes a lone %; otherwise % is added on both sides, so a
			// criterion abc becomes %abc%.
			if (globalMap.get("searchCriteria") == null) {
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}
			else {
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * The same two steps as the city droplist: state is wildcarded before the country query. This
	 * helper returns only the state key and leaves isSuccess and message untouched.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetListCountryByStateForDroplistOutput getListCountryByStateForDroplist(GetListCountryByStateForDroplistInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetListCountryByStateForDroplistOutput outputVO = new GetListCountryByStateForDroplistOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.putAll(baseGetListCountryByStateForDroplistCallAppendWildcardToSearchCriteria(globalMap));
			globalMap.put("countryList", baseGetListCountryByStateForDroplistGetCOUNTRY(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Wildcards city, then runs the state query with the wrapped value.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetListStateByCityForDroplistOutput getListStateByCityForDroplist(GetListStateByCityForDroplistInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetListStateByCityForDroplistOutput outputVO = new GetListStateByCityForDroplistOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.putAll(baseGetListStateByCityForDroplistCallAppendWildcardToSearchCriteria(globalMap));
			globalMap.put("stateList", baseGetListStateByCityForDroplistGetSTATE(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Paged customer search. It wildcards customerName, userId and accountNumber, gets
	 * channel-tenant ids from bousermanagementservice and turns the page number into a row offset.
	 * It then fetches one page plus a full match list, and pagehelperservice computes the page
	 * count and builds the data-table map returned as customerMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SearchCustomerMaintenanceOutput searchCustomerMaintenance(SearchCustomerMaintenanceInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        SearchCustomerMaintenanceOutput outputVO = new SearchCustomerMaintenanceOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// Each wildcard helper returns a one-key map that putAll writes over the raw value, so
			// all three must finish before the queries below read those keys.
			globalMap.putAll(baseSearchCustomerMaintenanceCallAppendWildCardCustomerName(globalMap));
			globalMap.putAll(baseSearchCustomerMaintenanceCallAppendWildCardUserId(globalMap));
			globalMap.putAll(baseSearchCustomerMaintenanceCallAppendWildCardAccountNumber(globalMap));
			// Replaces channelTenantIdList with the list that the user management service returns;
			// the tenant codes sent to it come from the tenantList key.
			globalMap.putAll(baseSearchCustomerMaintenanceBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(globalMap));
			// Turns the page index into a row offset: page 2 with pageSize 10 becomes 20. pageSize
			// must be an Integer; if it is missing or of another type, the cast throws and the
			// catch reports N. The offset overwrites currentPage, so the data-table step later
			// receives the offset, not the page index.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer)globalMap.get("pageSize")).intValue());
		
			
			// One page of rows, read with the offset above.
			globalMap.put("userMainList", baseSearchCustomerMaintenanceGetCustomerList(globalMap));
			logger.debug("------ After get customer ----" + StringUtils.convertToString(globalMap.get("userMainList")));
			// totalRecord is the size of the list this second query returns, not a count column as
			// in searchCustomerMaintenanceList.
			globalMap.put("totalRecordList", baseSearchCustomerMaintenanceGetTotalList(globalMap));
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
			// calculateTotalPage needs totalRecord and pageSize. Its totalPage is then passed,
			// with userMainList and currentPage, to convertToDataTable, whose returnMap comes back
			// under customerMap.
			globalMap.putAll(baseSearchCustomerMaintenancePagehelperserviceCalculateTotalPage(globalMap));
			globalMap.putAll(baseSearchCustomerMaintenancePagehelperserviceConvertToDataTable(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Runs a single DAO lookup and stores its map in globalMap; copyMapToVO passes it to the
	 * matching output property, if there is one.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GenerateCustomerMaintenanceIDOutput generateCustomerMaintenanceID(GenerateCustomerMaintenanceIDInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GenerateCustomerMaintenanceIDOutput outputVO = new GenerateCustomerMaintenanceIDOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("a", baseGenerateCustomerMaintenanceIDGetACCOUNT(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Writes one link row for each matching bottom-table row of each tenant. It first builds an
	 * index from channelCode plus tenantCode to channelTenantId and appends customerTenant to the
	 * additionalTenant list. For each tenant it looks up the channel-tenant id and takes package
	 * settings from the top-table rows whose channelCode matches. Each matching bottom-table row
	 * then gets those settings and a new UUID, and is saved. Example: two tenants with one
	 * matching bottom row each produce two saves.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveServicePackageByChannelTenantOutput saveServicePackageByChannelTenant(SaveServicePackageByChannelTenantInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        SaveServicePackageByChannelTenantOutput outputVO = new SaveServicePackageByChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// The nested call indexes channelTenantList, and its channelTenantIdCompleteMap is
			// copied into globalMap for the per-tenant lookups below. If the nested call reports
			// N, the helper throws and no rows are saved.
			globalMap.putAll(baseSaveServicePackageByChannelTenantCallGetChannelTenantIDListByTenantAndChannel(globalMap));
			List channel1List = (List)globalMap.get("channel1List");
			if (channel1List != null && channel1List.size() > 0) {
				
				for (int i = 0; i < channel1List.size(); i++) {
					
					String cmsMapObj = (String)channel1List.get(i);
					Map cmsMapItem = new HashMap();
					cmsMapItem.put("cmsString", cmsMapObj);
					globalMap.put("cmsMap_loop", cmsMapItem);
					globalMap.put("channelCMS", StringUtils.initObject(((Map)globalMap.get("cmsMap_loop")).get("cmsString")));					
				}
				globalMap.remove("cmsMap_loop");				
			}
			
			if(globalMap.get("channel2List") != null) {
				List channel2List = (List)globalMap.get("channel2List");
				if (channel2List != null && channel2List.size() > 0) {
					
					for (int i = 0; i < channel2List.size(); i++) {
						
						String cmsMbMapObj = (String)channel2List.get(i);
						Map cmsMbMapItem = new HashMap();
						cmsMbMapItem.put("cmsMbString", cmsMbMapObj);
						globalMap.put("cmsMbMap_loop", cmsMbMapItem);
						globalMap.put("channelCMSMBString", StringUtils.initObject(((Map)globalMap.get("cmsMbMap_loop")).get("cmsMbString")));						
					}
					globalMap.remove("cmsMbMap_loop");					
				}
			}
			// customerTenant is appended to the additionalTenant list, which is created if absent,
			// so the main tenant is processed after every additional tenant.
			List additionalTenant = (List)globalMap.get("additionalTenant");
			if (additionalTenant == null) {
				additionalTenant = new ArrayList();
				globalMap.put("additionalTenant", additionalTenant);						
			}
			additionalTenant.add(globalMap.get("customerTenant"));
			List additionalTenantList = (List)globalMap.get("additionalTenant");
			if (additionalTenantList != null && additionalTenantList.size() > 0) {
				
				for (int i = 0; i < additionalTenantList.size(); i++) {
					
					Map additionalTenantItem = (Map)additionalTenantList.get(i);
					globalMap.put("additionalTenantMap_loop", additionalTenantItem);
					((Map)globalMap.get("additionalTenantMap_loop")).put("channelCMSToCompare", StringUtils.initObject(globalMap.get("channelCMS")));					
					((Map)globalMap.get("additionalTenantMap_loop")).put("channelCMSMBToCompare", StringUtils.initObject(globalMap.get("channelCMSMB")));
					// channelTenantConcat is the key into the index; for example C1 with tenant
					// value T1 gives C1T1. The channelTenantId found there is left in globalMap
					// for the save step to read.
					if(additionalTenantItem.get("channelCMSToCompare") != null)
					{
						((Map)globalMap.get("additionalTenantMap_loop")).put("channelTenantConcat", StringUtils.initObject(((Map)globalMap.get("additionalTenantMap_loop")).get("channelCMSToCompare")).concat(StringUtils.initObject(((Map)globalMap.get("additionalTenantMap_loop")).get("value"))));
						Map channelTenantIdCompleteMap = (Map)globalMap.get("channelTenantIdCompleteMap"); 
						if (channelTenantIdCompleteMap != null) {
							globalMap.put("channelTenantId", StringUtils.initObject(channelTenantIdCompleteMap.get(((Map)globalMap.get("additionalTenantMap_loop")).get("channelTenantConcat"))));
						}
						// Top table: each row whose channelCode equals the tenant's channel code
						// fills serviceToSaveMap with servicePackageCode, allowNonSwiftBankValue
						// and isSpecial. The map is created once per call, and when several rows
						// match, the last one wins.
						Map tableDataTopList = (Map)globalMap.get("tableDataTopList");
						if (tableDataTopList != null) {
							globalMap.put("dataTableDataTopList", (List)tableDataTopList.get("data"));
						}
						List dataTableDataTopList = (List)globalMap.get("dataTableDataTopList");
						if (dataTableDataTopList != null && dataTableDataTopList.size() > 0) {
							
							for (int j = 0; j < dataTableDataTopList.size(); j++) {
								
								Map tableDataTopListMapItem = (Map)dataTableDataTopList.get(j);
								globalMap.put("tableDataTopListMap_loop", tableDataTopListMapItem);							
								((Map)globalMap.get("tableDataTopListMap_loop")).put("channelCMSToCompare", StringUtils.initObject(((Map)globalMap.get("additionalTenantMap_loop")).get("channelCMSToCompare")));
								if(StringUtils.equals(tableDataTopListMapItem.get("channelCMSToCompare"), ((Map)globalMap.get("tableDataTopListMap_loop")).get("channelCode")))
								{
									// Drop-list fields arrive as maps, and only their value
									// entries are kept, stored on the row under a separate key.
									Map allowNonSwiftBankMap = (Map)((Map)globalMap.get("tableDataTopListMap_loop")).get("allowNonSwiftBankMap");
									if (allowNonSwiftBankMap != null) {
										((Map)globalMap.get("tableDataTopListMap_loop")).put("allowNonSwiftBankValue",StringUtils.initObject(allowNonSwiftBankMap.get("value")));
									}
									Map servicePackageMap = (Map)((Map)globalMap.get("tableDataTopListMap_loop")).get("servicePackageMap");
									if (servicePackageMap != null) {
										((Map)globalMap.get("tableDataTopListMap_loop")).put("servicePackageCode",StringUtils.initObject(servicePackageMap.get("value")));
									}
									Map serviceToSaveMap = (Map)globalMap.get("serviceToSaveMap");
									if (serviceToSaveMap == null) {
										serviceToSaveMap = new HashMap();
										globalMap.put("serviceToSaveMap", serviceToSaveMap);						
									}
									serviceToSaveMap.put("servicePackageCode", StringUtils.initObject(((Map)globalMap.get("tableDataTopListMap_loop")).get("servicePackageCode")));
									serviceToSaveMap.put("allowNonSwiftBankValue", StringUtils.initObject(((Map)globalMap.get("tableDataTopListMap_loop")).get("allowNonSwiftBankValue")));
									serviceToSaveMap.put("isSpecial", BooleanUtils.initObject(((Map)globalMap.get("tableDataTopListMap_loop")).get("isSpecial")));
								}

							}
							globalMap.remove("tableDataTopListMap_loop");							
						}
						// Bottom table: the row match compares against channelCMS taken straight
						// from globalMap. Each matching row gets its drop-list values, the package
						// settings from serviceToSaveMap and its own UUID before it is saved.
						Map tableDataBottomList = (Map)globalMap.get("tableDataBottomList");
						if (tableDataBottomList != null) {
							globalMap.put("dataTableDataBottomList", (List)tableDataBottomList.get("data"));
						}
						List dataTableDataBottomList = (List)globalMap.get("dataTableDataBottomList");
						if (dataTableDataBottomList != null && dataTableDataBottomList.size() > 0) {
							
							for (int k = 0; k < dataTableDataBottomList.size(); k++) {
								
								Map tableDataBottomListMapItem = (Map)dataTableDataBottomList.get(k);
								globalMap.put("tableDataBottomListMap_loop", tableDataBottomListMapItem);							
								((Map)globalMap.get("tableDataBottomListMap_loop")).put("channelCMSToCompare", StringUtils.initObject(globalMap.get("channelCMS")));
								if(StringUtils.equals(tableDataBottomListMapItem.get("channelCMSToCompare"),((Map)globalMap.get("tableDataBottomListMap_loop")).get("channelCode")))
								{
									Map authenticationChallengeTypeMap = (Map)((Map)globalMap.get("tableDataBottomListMap_loop")).get("authenticationChallengeTypeMap");
									if (authenticationChallengeTypeMap != null) {
										((Map)globalMap.get("tableDataBottomListMap_loop")).put("authenticationChallengeTypeValue", StringUtils.initObject(authenticationChallengeTypeMap.get("value")));
									}
									Map fileTypeEncryptionSetupMap = (Map)((Map)globalMap.get("tableDataBottomListMap_loop")).get("fileTypeEncryptionSetupMap");
									if (fileTypeEncryptionSetupMap != null) {
										((Map)globalMap.get("tableDataBottomListMap_loop")).put("fileTypeEncryptionSetupValue", StringUtils.initObject(fileTypeEncryptionSetupMap.get("value")));
									}
									// The three encryption fields are optional: each is read only
									// when its key is present on the row, so rows without them get
									// no matching value key.
									if(tableDataBottomListMapItem.get("encryptionMap") != null) {
										Map encryptionMap = (Map)((Map)globalMap.get("tableDataBottomListMap_loop")).get("encryptionMap");
										if (encryptionMap != null) {
											((Map)globalMap.get("tableDataBottomListMap_loop")).put("encryptionValue", StringUtils.initObject(encryptionMap.get("value")));
										}
									}
									if(tableDataBottomListMapItem.get("encryptionMethod") != null) {
										Map encryptionMethod = (Map)((Map)globalMap.get("tableDataBottomListMap_loop")).get("encryptionMethod");
										if (encryptionMethod != null) {
											((Map)globalMap.get("tableDataBottomListMap_loop")).put("encryptionMethodValue", StringUtils.initObject(encryptionMethod.get("value")));
										}
									}
									if(tableDataBottomListMapItem.get("customEncryptionKey") != null) {
										Map customEncryptionKey = (Map)((Map)globalMap.get("tableDataBottomListMap_loop")).get("customEncryptionKey");
										if (customEncryptionKey != null) {
											((Map)globalMap.get("tableDataBottomListMap_loop")).put("customEncryptionKeyValue", StringUtils.initObject(customEncryptionKey.get("value")));
										}
									}
									// The settings from the top table are copied onto each
									// matching bottom row. If no top row has matched so far,
									// serviceToSaveMap is absent and the row keeps whatever values
									// it had.
									Map serviceToSaveMap = (Map)globalMap.get("serviceToSaveMap");
									if (serviceToSaveMap != null) {
										((Map)globalMap.get("tableDataBottomListMap_loop")).put("servicePackageCode", StringUtils.initObject(serviceToSaveMap.get("servicePackageCode")));
										((Map)globalMap.get("tableDataBottomListMap_loop")).put("allowNonSwiftBankValue", StringUtils.initObject(serviceToSaveMap.get("allowNonSwiftBankValue")));
										((Map)globalMap.get("tableDataBottomListMap_loop")).put("isSpecial", BooleanUtils.initObject(serviceToSaveMap.get("isSpecial")));
									}
									((Map)globalMap.get("tableDataBottomListMap_loop")).put("uuidCorporateChannelTenant", WMSUtils.generateUUID());
									// One DAO write per matching row. The DAO receives globalMap,
									// where the current row sits under tableDataBottomListMap_loop
									// and the looked-up id under channelTenantId; the helper then
									// sets isSuccess Y and the saved message.
									baseSaveServicePackageByChannelTenantSaveDatatoUserChannelTenant(globalMap);
								}
							}
							globalMap.remove("tableDataBottomListMap_loop");							
						}
					}
				}
				globalMap.remove("additionalTenantMap_loop");				
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Builds channelTenantIdCompleteMap from channelTenantList, keyed by channelCode followed by
	 * tenantCode, with the channelTenantId text as the value. Example: C1, T1 and id X give C1T1
	 * mapped to X. A later row with the same pair replaces the earlier one, and an empty list
	 * leaves the key absent, so the output map is null.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetChannelTenantIDListByTenantAndChannelOutput getChannelTenantIDListByTenantAndChannel(GetChannelTenantIDListByTenantAndChannelInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetChannelTenantIDListByTenantAndChannelOutput outputVO = new GetChannelTenantIDListByTenantAndChannelOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				
				for (int i = 0; i < channelTenantList.size(); i++) {
					
					Map channelTenantIdMapItem = (Map)channelTenantList.get(i);
					globalMap.put("channelTenantIdMap_loop", channelTenantIdMapItem);
					globalMap.put("channelTenantCode", StringUtils.initObject(((Map)globalMap.get("channelTenantIdMap_loop")).get("channelCode")).concat(StringUtils.initObject(((Map)globalMap.get("channelTenantIdMap_loop")).get("tenantCode"))));
					Map channelTenantIdCompleteMap = (Map)globalMap.get("channelTenantIdCompleteMap");
					if (channelTenantIdCompleteMap == null) {
						channelTenantIdCompleteMap = new HashMap();
						globalMap.put("channelTenantIdCompleteMap", channelTenantIdCompleteMap);						
					}
					channelTenantIdCompleteMap.put(globalMap.get("channelTenantCode"),StringUtils.initObject(((Map)globalMap.get("channelTenantIdMap_loop")).get("channelTenantId")));
				}
				globalMap.remove("channelTenantIdMap_loop");				
			}
			
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * A second paged search. It reads the user's branch, counts matches with a dedicated query and
	 * computes the page count before turning the page index into an offset. The page rows come
	 * from one more query and are wrapped into a data-table map returned as customerList.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SearchCustomerMaintenanceListOutput searchCustomerMaintenanceList(SearchCustomerMaintenanceListInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        SearchCustomerMaintenanceListOutput outputVO = new SearchCustomerMaintenanceListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// fk_branch from the DAO map becomes branch, which the count and page queries can
			// read. A null user map leaves branch as the input supplied it.
			globalMap.put("userObj", baseSearchCustomerMaintenanceListGetBO(globalMap));
			Map userObj = (Map)globalMap.get("userObj");
			if (userObj != null) {
				globalMap.put("branch", StringUtils.initObject(userObj.get("fk_branch")));
			}
			// Wildcards accountNumber, customerId and customerName. The identifier key here is
			// customerId, where searchCustomerMaintenance uses userId.
			globalMap.putAll(baseSearchCustomerMaintenanceListCallAppendWildcardToaccountNumber(globalMap));
			globalMap.putAll(baseSearchCustomerMaintenanceListCallAppendWildcardToUserID(globalMap));
			globalMap.putAll(baseSearchCustomerMaintenanceListCallAppendWildcardToCustomerName(globalMap));
			// The tenant codes sent to bousermanagementservice come from tenantCodeList here, not
			// from tenantList.
			globalMap.putAll(baseSearchCustomerMaintenanceListBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(globalMap));
			
			logger.debug("CUSTOMER_ID===== " + StringUtils.convertToString(globalMap.get("customerId")));
			logger.debug("TENANT_LIST======" + StringUtils.convertToString(globalMap.get("tenantCodeList")));
			logger.debug("CUSTOMER_NAME=====" + StringUtils.convertToString(globalMap.get("customerName")));
			logger.debug("ACCOUNT_NUMBER" + StringUtils.convertToString(globalMap.get("accountNumber")));
			
			globalMap.put("totalRecordMap", baseSearchCustomerMaintenanceListGetCustomerTotalRecord(globalMap));
			
			logger.debug("tenantValue=====" + StringUtils.convertToString(globalMap.get("tenantValue")));
			Map totalRecordMap = (Map)globalMap.get("totalRecordMap");
			if (totalRecordMap != null) {
				// totalRecord comes from the count query's totalRecord entry through
				// IntegerUtils.initObject. A null count map leaves totalRecord as the input
				// supplied it.
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}
			// The page count is computed before the offset conversion below, and the converted
			// currentPage is what both the page query and convertToDataTable see.
			globalMap.putAll(baseSearchCustomerMaintenanceListPagehelperserviceCalculateTotalPage(globalMap));
			// The same page-to-offset conversion as in searchCustomerMaintenance: page 3 with
			// pageSize 20 becomes 60.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer)globalMap.get("pageSize")).intValue());			
			globalMap.put("customerListQuery", baseSearchCustomerMaintenanceListGetPCR(globalMap));
			globalMap.putAll(baseSearchCustomerMaintenanceListPagehelperserviceConvertToDataTable(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Loads a customer and turns its code and name columns into value/text pairs for
	 * customerTenant, city, state and country. It then loads the customer's channel-tenant rows
	 * and nests the pairs and the channel lists back into customerDetailMap for the output.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCustomerDetailByCustomerIDOutput getCustomerDetailByCustomerID(GetCustomerDetailByCustomerIDInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetCustomerDetailByCustomerIDOutput outputVO = new GetCustomerDetailByCustomerIDOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("customerDetailMap", baseGetCustomerDetailByCustomerIDGetCustomerByID(globalMap));
			Map customerDetailMap = (Map)globalMap.get("customerDetailMap");
			// The column values are lifted to top-level keys. If no customer map comes back, these
			// keys keep any values from the input.
			if (customerDetailMap != null) {
				globalMap.put("cityNAME", StringUtils.initObject(customerDetailMap.get("cityNAME")));
				globalMap.put("cityCODE", StringUtils.initObject(customerDetailMap.get("cityCODE")));
				globalMap.put("countrCODE", StringUtils.initObject(customerDetailMap.get("countrCODE")));
				globalMap.put("countrNAME", StringUtils.initObject(customerDetailMap.get("countrNAME")));
				globalMap.put("customerTenantCode", StringUtils.initObject(customerDetailMap.get("customerTenantCode")));
				globalMap.put("customerTenantName", StringUtils.initObject(customerDetailMap.get("customerTenantName")));
				globalMap.put("stateNAME", StringUtils.initObject(customerDetailMap.get("stateNAME")));
				globalMap.put("stateCODE", StringUtils.initObject(customerDetailMap.get("stateCODE")));
			}
			
			// Each pair map supplied by the input is reused and overwritten; otherwise a new one
			// is made. Example: cityCODE C and cityNAME N give city with value C and text N.
			Map customerTenant = (Map)globalMap.get("customerTenant");
			if (customerTenant == null) {
				customerTenant = new HashMap();
				globalMap.put("customerTenant", customerTenant);
			}
			customerTenant.put("value",StringUtils.initObject(globalMap.get("customerTenantCode")));
			customerTenant.put("text",StringUtils.initObject(globalMap.get("customerTenantName")));
			
			Map city = (Map)globalMap.get("city");
			if (city == null) {
				city = new HashMap();
				globalMap.put("city", city);
			}
			city.put("value",StringUtils.initObject(globalMap.get("cityCODE")));
			city.put("text",StringUtils.initObject(globalMap.get("cityNAME")));
			
			Map state = (Map)globalMap.get("state");
			if (state == null) {
				state = new HashMap();
				globalMap.put("state", state);
			}
			state.put("value",StringUtils.initObject(globalMap.get("stateCODE")));
			state.put("text",StringUtils.initObject(globalMap.get("stateNAME")));
			
			Map country = (Map)globalMap.get("country");
			if (country == null) {
				country = new HashMap();
				globalMap.put("country", country);
			}
			country.put("value",StringUtils.initObject(globalMap.get("countrCODE")));
			country.put("text",StringUtils.initObject(globalMap.get("countrNAME")));
			
			globalMap.put("customerChannelTenantList", baseGetCustomerDetailByCustomerIDGetCustomerChannelTenantList(globalMap));
			
			List customerChannelTenantList = (List)globalMap.get("customerChannelTenantList");
			if (customerChannelTenantList != null && customerChannelTenantList.size() > 0) {
				
				// Every channel-tenant row is stamped with the tenantCODE value in globalMap,
				// which none of this method's steps set, so it comes from the input.
				for (int i = 0; i < customerChannelTenantList.size(); i++) {
					
					Map customerChannelTenantItem = (Map)customerChannelTenantList.get(i);
					globalMap.put("customerChannelTenantMap_loop", customerChannelTenantItem);					
					((Map)globalMap.get("customerChannelTenantMap_loop")).put("tenantCODE", StringUtils.initObject(globalMap.get("tenantCODE")));					
				}
				globalMap.remove("customerChannelTenantMap_loop");				
			}
			// The DAO's own map is extended in place, and a new map is used only if the query
			// returned none. The output therefore always has customerDetailMap with the four pairs
			// and both channel lists, taken from the input.
			Map customerDetailMapOut = (Map)globalMap.get("customerDetailMap");
			if (customerDetailMapOut == null) {
				customerDetailMapOut = new HashMap();
				globalMap.put("customerDetailMap", customerDetailMapOut);
			}
			customerDetailMapOut.put("customerTenant", (Map)globalMap.get("customerTenant"));			
			customerDetailMapOut.put("city", (Map)globalMap.get("city"));
			customerDetailMapOut.put("state", (Map)globalMap.get("state"));
			customerDetailMapOut.put("country", (Map)globalMap.get("country"));
			customerDetailMapOut.put("channel1List", (List)globalMap.get("channel1List"));
			customerDetailMapOut.put("channel2List", (List)globalMap.get("channel2List"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Links a customer to a channel-tenant. It takes tenantCode from customerTenant's value,
	 * fetches the channel-tenant row into channelTenantId and saves the link. The save sets no
	 * outcome keys, so success is filled in as Y by default.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveChannelTenantCustomerOutput saveChannelTenantCustomer(SaveChannelTenantCustomerInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        SaveChannelTenantCustomerOutput outputVO = new SaveChannelTenantCustomerOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
        	
			copyVOToMap(inputVO, globalMap);
			Map customerTenant = (Map)globalMap.get("customerTenant");
			if (customerTenant != null) {
				globalMap.put("tenantCode", StringUtils.initObject(customerTenant.get("value")));
			}
			globalMap.put("channelTenantId", baseSaveChannelTenantCustomerGetCHANNEL(globalMap));
			baseSaveChannelTenantCustomerSavePCR(globalMap);
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Deletes a customer's main record and then its channel-tenant links; each DAO call reads the
	 * keys copied from the input. Both helpers set isSuccess Y with the deleted message.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteRecordCustomerOutput deleteRecordCustomer(DeleteRecordCustomerInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        DeleteRecordCustomerOutput outputVO = new DeleteRecordCustomerOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			
			baseDeleteRecordCustomerDeletePCRUser(globalMap);
			baseDeleteRecordCustomerDeleteUserChannelTenant(globalMap);
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Returns the DAO's customer map under customerDetailMap, without the value/text reshaping
	 * that getCustomerDetailByCustomerID does.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDetailCustomerbyCustomerIDOutput getDetailCustomerbyCustomerID(GetDetailCustomerbyCustomerIDInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetDetailCustomerbyCustomerIDOutput outputVO = new GetDetailCustomerbyCustomerIDOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("customerDetailMap", baseGetDetailCustomerbyCustomerIDGetCustomerByID(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Runs one update for the customer taken from detailJSON. customerTenant is read as text here,
	 * while the add flow reads it as a map.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteCustomerExecuteWFOutput deleteCustomerExecuteWF(DeleteCustomerExecuteWFInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        DeleteCustomerExecuteWFOutput outputVO = new DeleteCustomerExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("customerTenant", StringUtils.initObject(detailJSON.get("customerTenant")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("customerId", StringUtils.initObject(detailJSON.get("customerId")));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));				
			}
			
			// currentDate is put just before the update so the DAO can read it; the update's
			// helper sets no outcome keys.
			globalMap.put("currentDate", WMSUtils.getCurrentDate());
			baseDeleteCustomerExecuteWFUpdatePCRDataToDeleteState(globalMap);
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Like the add detail, but city, state, country and serviceBranch stay maps, and status,
	 * reason, remark, oldValue and newValue are added to data.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCustomerDataEditDetailPTOutput getCustomerDataEditDetailPT(GetCustomerDataEditDetailPTInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetCustomerDataEditDetailPTOutput outputVO = new GetCustomerDataEditDetailPTOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("customerTenant", (Map)detailJSON.get("customerTenant"));
				globalMap.put("customerID", StringUtils.initObject(detailJSON.get("customerID")));
				globalMap.put("customerName", StringUtils.initObject(detailJSON.get("customerName")));
				globalMap.put("customerMotherName", StringUtils.initObject(detailJSON.get("customerMotherName")));
				globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));
				globalMap.put("address2", StringUtils.initObject(detailJSON.get("address2")));
				globalMap.put("address3", StringUtils.initObject(detailJSON.get("address3")));
				globalMap.put("customerPostCode", StringUtils.initObject(detailJSON.get("customerPostCode")));
				// city, state and country are kept as maps here, so they hold whatever pair
				// structure detailJSON carries.
				globalMap.put("city", (Map)detailJSON.get("city"));
				globalMap.put("customerSubstate", StringUtils.initObject(detailJSON.get("customerSubstate")));
				globalMap.put("state", (Map)detailJSON.get("state"));
				globalMap.put("country", (Map)detailJSON.get("country"));
				globalMap.put("customerEmail", StringUtils.initObject(detailJSON.get("customerEmail")));
				globalMap.put("customerEmail2", StringUtils.initObject(detailJSON.get("customerEmail2")));				
				globalMap.put("customerCorespondEmail", StringUtils.initObject(detailJSON.get("customerCorespondEmail")));
				globalMap.put("customerPhoneNo", StringUtils.initObject(detailJSON.get("customerPhoneNo")));
				globalMap.put("customerMobilePhone", StringUtils.initObject(detailJSON.get("customerMobilePhone")));				
				globalMap.put("customerMobilePhone2", StringUtils.initObject(detailJSON.get("customerMobilePhone2")));
				globalMap.put("customerFax", StringUtils.initObject(detailJSON.get("customerFax")));
				globalMap.put("serviceBranch", (Map)detailJSON.get("serviceBranch"));
				globalMap.put("additionTenant", (List)detailJSON.get("additionTenant"));
				globalMap.put("channel1List", (List)detailJSON.get("channel1List"));
				globalMap.put("channel2List", (List)detailJSON.get("channel2List"));				
				globalMap.put("status", BooleanUtils.initObject(detailJSON.get("status")));
				globalMap.put("reason", StringUtils.initObject(detailJSON.get("reason")));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));				
				globalMap.put("oldCustomerDetailMap", (Map)detailJSON.get("oldCustomerDetailMap"));				
			}
			
			Map data = (Map)globalMap.get("data");
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			
			data.put("customerTenant", (Map)globalMap.get("customerTenant"));
			data.put("customerID", StringUtils.initObject(globalMap.get("customerID")));
			data.put("customerName", StringUtils.initObject(globalMap.get("customerName")));
			data.put("customerMotherName", StringUtils.initObject(globalMap.get("customerMotherName")));
			data.put("address1", StringUtils.initObject(globalMap.get("address1")));
			data.put("address2", StringUtils.initObject(globalMap.get("address2")));
			data.put("address3", StringUtils.initObject(globalMap.get("address3")));
			data.put("customerPostCode", StringUtils.initObject(globalMap.get("customerPostCode")));
			data.put("city", (Map)globalMap.get("city"));
			data.put("customerSubstate", StringUtils.initObject(globalMap.get("customerSubstate")));
			data.put("state", (Map)globalMap.get("state"));
			data.put("country", (Map)globalMap.get("country"));
			data.put("customerEmail", StringUtils.initObject(globalMap.get("customerEmail")));
			data.put("customerEmail2", StringUtils.initObject(globalMap.get("customerEmail2")));
			data.put("customerCorespondEmail", StringUtils.initObject(globalMap.get("customerCorespondEmail")));
			data.put("customerPhoneNo", StringUtils.initObject(globalMap.get("customerPhoneNo")));
			data.put("customerMobilePhone", StringUtils.initObject(globalMap.get("customerMobilePhone")));
			data.put("customerMobilePhone2", StringUtils.initObject(globalMap.get("customerMobilePhone2")));
			data.put("customerFax", StringUtils.initObject(globalMap.get("customerFax")));
			data.put("serviceBranch", (Map)globalMap.get("serviceBranch"));
			data.put("additionTenant", (List)globalMap.get("additionTenant"));
			data.put("channel1List", (List)globalMap.get("channel1List"));
			data.put("channel2List", (List)globalMap.get("channel2List"));			
			data.put("status", BooleanUtils.initObject(globalMap.get("status")));
			data.put("reason", StringUtils.initObject(globalMap.get("reason")));
			data.put("remark", StringUtils.initObject(globalMap.get("remark")));
			// oldValue is oldCustomerDetailMap as given, and newValue is the detailJSON map
			// itself, so it includes every field, not only the ones copied above.
			data.put("oldValue", (Map)globalMap.get("oldCustomerDetailMap"));
			data.put("newValue", (Map)globalMap.get("detailJSON"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Applies a status change from detailJSON: status goes through BooleanUtils.initObject, along
	 * with reason and the identifying fields. It stamps currentDate and runs one update, whose
	 * helper sets isSuccess Y with the saved message.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CustomerDataEditStatusExecuteWFOutput customerDataEditStatusExecuteWF(CustomerDataEditStatusExecuteWFInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        CustomerDataEditStatusExecuteWFOutput outputVO = new CustomerDataEditStatusExecuteWFOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
        	
			copyVOToMap(inputVO, globalMap);
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("mainTenant", StringUtils.initObject(detailJSON.get("mainTenant")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("customerId", StringUtils.initObject(detailJSON.get("customerId")));
				globalMap.put("customerName", StringUtils.initObject(detailJSON.get("customerName")));
				globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));				
				globalMap.put("status", BooleanUtils.initObject(detailJSON.get("status")));
				globalMap.put("reason", StringUtils.initObject(detailJSON.get("reason")));
			}
			globalMap.put("currentDate", WMSUtils.getCurrentDate());
			baseCustomerDataEditStatusExecuteWFUpdatePCR(globalMap);
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Builds cityCompleteMap, an index from city code to name. A repeated code keeps the last
	 * row's name, and an empty result leaves the key absent, so the output map is null. The state,
	 * country and branch methods follow the same pattern with their own queries.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DoCreateCityCompleteMapOutput doCreateCityCompleteMap(DoCreateCityCompleteMapInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        DoCreateCityCompleteMapOutput outputVO = new DoCreateCityCompleteMapOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("cityList", baseDoCreateCityCompleteMapGetCITY(globalMap));
			List cityList = (List)globalMap.get("cityList");
			if (cityList != null && cityList.size() > 0) {
				
				for (int i = 0; i < cityList.size(); i++) {
					
					Map cityMapItem = (Map)cityList.get(i);
					globalMap.put("cityMap_loop", cityMapItem);
					Map cityCompleteMap = (Map)globalMap.get("cityCompleteMap");
					if (cityCompleteMap == null) {
						cityCompleteMap = new HashMap();
						globalMap.put("cityCompleteMap", cityCompleteMap);						
					}
					cityCompleteMap.put(((Map)globalMap.get("cityMap_loop")).get("code"), StringUtils.initObject(((Map)globalMap.get("cityMap_loop")).get("name")));
				}
				globalMap.remove("cityMap_loop");				
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * The same code-to-name indexing as the city version, over state rows into stateCompleteMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DoCreateStateCompleteMapOutput doCreateStateCompleteMap(DoCreateStateCompleteMapInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        DoCreateStateCompleteMapOutput outputVO = new DoCreateStateCompleteMapOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("stateList", baseDoCreateStateCompleteMapGetSTATE(globalMap));
			List stateList = (List)globalMap.get("stateList");
			if (stateList != null && stateList.size() > 0) {
				
				for (int i = 0; i < stateList.size(); i++) {
					
					Map stateMapItem = (Map)stateList.get(i);
					globalMap.put("stateMap_loop", stateMapItem);
					Map stateCompleteMap = (Map)globalMap.get("stateCompleteMap");
					if (stateCompleteMap == null) {
						stateCompleteMap = new HashMap();
						globalMap.put("stateCompleteMap", stateCompleteMap);						
					}
					stateCompleteMap.put(((Map)globalMap.get("stateMap_loop")).get("code"), StringUtils.initObject(((Map)globalMap.get("stateMap_loop")).get("name")));
				}
				globalMap.remove("stateMap_loop");				
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * The same indexing over country rows into countryCompleteMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DoCreateCountryCompleteMapOutput doCreateCountryCompleteMap(DoCreateCountryCompleteMapInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        DoCreateCountryCompleteMapOutput outputVO = new DoCreateCountryCompleteMapOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("countryList", baseDoCreateCountryCompleteMapGetCOUNTRY(globalMap));
			List countryList = (List)globalMap.get("countryList");
			if (countryList != null && countryList.size() > 0) {
				
				for (int i = 0; i < countryList.size(); i++) {
					
					Map countryMapItem = (Map)countryList.get(i);
					globalMap.put("countryMap_loop", countryMapItem);
					Map countryCompleteMap = (Map)globalMap.get("countryCompleteMap");
					if (countryCompleteMap == null) {
						countryCompleteMap = new HashMap();
						globalMap.put("countryCompleteMap", countryCompleteMap);						
					}
					countryCompleteMap.put(((Map)globalMap.get("countryMap_loop")).get("code"), StringUtils.initObject(((Map)globalMap.get("countryMap_loop")).get("name")));
				}
				globalMap.remove("countryMap_loop");				
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * The same indexing over branch rows into branchCompleteMap; getDefaultDataForBranch calls
	 * this method to resolve a branch name.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DoCreateBranchCompleteMapOutput doCreateBranchCompleteMap(DoCreateBranchCompleteMapInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        DoCreateBranchCompleteMapOutput outputVO = new DoCreateBranchCompleteMapOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("branchList", baseDoCreateBranchCompleteMapGetBRANCH(globalMap));
			List branchList = (List)globalMap.get("branchList");
			if (branchList != null && branchList.size() > 0) {
				
				for (int i = 0; i < branchList.size(); i++) {
					
					Map branchMapItem = (Map)branchList.get(i);
					globalMap.put("branchMap_loop", branchMapItem);
					Map branchCompleteMap = (Map)globalMap.get("branchCompleteMap");
					if (branchCompleteMap == null) {
						branchCompleteMap = new HashMap();
						globalMap.put("branchCompleteMap", branchCompleteMap);						
					}
					branchCompleteMap.put(((Map)globalMap.get("branchMap_loop")).get("code"), StringUtils.initObject(((Map)globalMap.get("branchMap_loop")).get("name")));
				}
				globalMap.remove("branchMap_loop");				
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Packs the flat host customer fields into one customerMap and appends it to customerList; an
	 * input list is extended, not replaced. The list is then stored as customerFinal's data entry.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertDataFromHostToCustomerDataTableOutput convertDataFromHostToCustomerDataTable(ConvertDataFromHostToCustomerDataTableInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        ConvertDataFromHostToCustomerDataTableOutput outputVO = new ConvertDataFromHostToCustomerDataTableOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// An input customerMap is filled in place, so keys it already had that are not listed
			// here are kept.
			Map customerMap = (Map)globalMap.get("customerMap");
			if (customerMap == null) {
				customerMap = new HashMap();
				globalMap.put("customerMap", customerMap);
			}
			
			customerMap.put("emai2", StringUtils.initObject(globalMap.get("emai2")));
			customerMap.put("address3", StringUtils.initObject(globalMap.get("address3")));
			customerMap.put("mobilePhone1", StringUtils.initObject(globalMap.get("mobilePhone1")));
			customerMap.put("cifNo", StringUtils.initObject(globalMap.get("cifNo")));
			customerMap.put("address2", StringUtils.initObject(globalMap.get("address2")));
			customerMap.put("address1", StringUtils.initObject(globalMap.get("address1")));
			customerMap.put("cityCode", StringUtils.initObject(globalMap.get("cityCode")));
			customerMap.put("mobilePhone2", StringUtils.initObject(globalMap.get("mobilePhone2")));
			customerMap.put("postalCode", StringUtils.initObject(globalMap.get("postalCode")));
			customerMap.put("mothersMaidenName", StringUtils.initObject(globalMap.get("mothersMaidenName")));
			customerMap.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			customerMap.put("branchCode", StringUtils.initObject(globalMap.get("branchCode")));
			customerMap.put("email1", StringUtils.initObject(globalMap.get("email1")));
			customerMap.put("cifName", StringUtils.initObject(globalMap.get("cifName")));
			customerMap.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));
			customerMap.put("countryCode", StringUtils.initObject(globalMap.get("countryCode")));
			customerMap.put("correspondentEmail", StringUtils.initObject(globalMap.get("correspondentEmail")));  
			customerMap.put("stateCode", StringUtils.initObject(globalMap.get("stateCode")));
			// ids is stored as the same list object, while the other fields go through
			// StringUtils.initObject.
			customerMap.put("ids", (List)globalMap.get("ids"));
			
			List customerList = (List)globalMap.get("customerList");
			if (customerList == null) {
				customerList = new ArrayList();
				globalMap.put("customerList", customerList);						
			}
			customerList.add(globalMap.get("customerMap"));
			
			Map customerFinal = (Map)globalMap.get("customerFinal");
			if (customerFinal == null) {
				customerFinal = new HashMap();
				globalMap.put("customerFinal", customerFinal);
			}
			customerFinal.put("data",(List)globalMap.get("customerList"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Resolves branchCode to its name through doCreateBranchCompleteMap and returns a
	 * servicingBranch list holding a value/text map.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDefaultDataForBranchOutput getDefaultDataForBranch(GetDefaultDataForBranchInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetDefaultDataForBranchOutput outputVO = new GetDefaultDataForBranchOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			// putAll brings branchCompleteMap into globalMap; the helper also writes the nested
			// call's isSuccess there.
			globalMap.putAll(baseGetDefaultDataForBranchCallDoCreateBranchCompleteMap(globalMap));
			
			if(globalMap.get("branchCode") != null)
			{
				Map branchCompleteMap = (Map)globalMap.get("branchCompleteMap");
				if (branchCompleteMap != null) {
					// Example: branchCode B1, indexed with name Main, gives servicingBranchMap
					// with value B1 and text Main.
					globalMap.put("branchName", StringUtils.initObject(branchCompleteMap.get(globalMap.get("branchCode"))));
				}
				Map servicingBranchMap = (Map)globalMap.get("servicingBranchMap");
				if (servicingBranchMap == null) {
					servicingBranchMap = new HashMap();
					globalMap.put("servicingBranchMap", servicingBranchMap);
				}
				servicingBranchMap.put("value", StringUtils.initObject(globalMap.get("branchCode")));
				servicingBranchMap.put("text", StringUtils.initObject(globalMap.get("branchName")));		
			}
			// servicingBranchMap is appended whether or not branchCode was set. With no branchCode
			// and no input map, the appended entry is null.
			List servicingBranch = (List)globalMap.get("servicingBranch");
			if (servicingBranch == null) {
				servicingBranch = new ArrayList();
				globalMap.put("servicingBranch", servicingBranch);						
			}
			servicingBranch.add(globalMap.get("servicingBranchMap"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * The same packing as convertDataFromHostToCustomerDataTable, for card data.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertCardDataFromHostToCustomerDataTableOutput convertCardDataFromHostToCustomerDataTable(ConvertCardDataFromHostToCustomerDataTableInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        ConvertCardDataFromHostToCustomerDataTableOutput outputVO = new ConvertCardDataFromHostToCustomerDataTableOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			Map customerMap = (Map)globalMap.get("customerMap");
			if (customerMap == null) {
				customerMap = new HashMap();
				globalMap.put("customerMap", customerMap);
			}
			customerMap.put("address3", StringUtils.initObject(globalMap.get("address3")));
			customerMap.put("mobilePhone1", StringUtils.initObject(globalMap.get("mobilePhone1")));
			customerMap.put("cifNo", StringUtils.initObject(globalMap.get("cifNo")));
			customerMap.put("address2", StringUtils.initObject(globalMap.get("address2")));
			customerMap.put("address1", StringUtils.initObject(globalMap.get("address1")));
			customerMap.put("cityCode", StringUtils.initObject(globalMap.get("cityCode")));
			customerMap.put("mobilePhone2", StringUtils.initObject(globalMap.get("mobilePhone2")));
			customerMap.put("postalCode", StringUtils.initObject(globalMap.get("postalCode")));
			customerMap.put("mothersMaidenName", StringUtils.initObject(globalMap.get("mothersMaidenName")));
			customerMap.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
			customerMap.put("branchCode", StringUtils.initObject(globalMap.get("branchCode")));
			// The second email is read from email2 here.
			customerMap.put("email2", StringUtils.initObject(globalMap.get("email2")));
			customerMap.put("email1", StringUtils.initObject(globalMap.get("email1")));
			customerMap.put("cifName", StringUtils.initObject(globalMap.get("cifName")));
			customerMap.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));
			customerMap.put("countryCode", StringUtils.initObject(globalMap.get("countryCode")));
			customerMap.put("correspondentEmail", StringUtils.initObject(globalMap.get("correspondentEmail")));
			customerMap.put("ids", (List)globalMap.get("ids"));
			customerMap.put("stateCode", StringUtils.initObject(globalMap.get("stateCode")));
			
			List customerList = (List)globalMap.get("customerList");
			if (customerList == null) {
				customerList = new ArrayList();
				globalMap.put("customerList", customerList);						
			}
			customerList.add(globalMap.get("customerMap"));
			
			Map customerFinal = (Map)globalMap.get("customerFinal");
			if (customerFinal == null) {
				customerFinal = new HashMap();
				globalMap.put("customerFinal", customerFinal);
			}
			customerFinal.put("data",(List)globalMap.get("customerList"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * Runs with SUPPORTS propagation, so it joins a caller's transaction if there is one and
	 * otherwise runs without one. The DAO's list is returned under branchName.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBranchServiceByCustomerIDOutput getBranchServiceByCustomerID(GetBranchServiceByCustomerIDInput inputVO,
			 Map inputMap) {
	    if(logger.isDebugEnabled()) {
	        logger.info(inputVO.toString());
	    }
	    // instance of output
        GetBranchServiceByCustomerIDOutput outputVO = new GetBranchServiceByCustomerIDOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        
        try {
			
			copyVOToMap(inputVO, globalMap);
			globalMap.put("branchName", baseGetBranchServiceByCustomerIDGetPCR(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e) {
			logger.error(ERROR, e);

			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	// ____________________________________ BA _SERVICE ____________________________________
	private List baseGetListChannelGetCHANNEL(Map globalMap) throws Exception{
		// The placeholder list is replaced by the DAO's result, so the caller gets exactly what
		// the DAO returns. The other DAO wrappers below follow the same pattern.
		List result = new ArrayList();

		
		result = appDao.baseGetListChannelGetCHANNEL(globalMap);

		
		
		
		return result;
	}
	
	private void baseCustomerAddExecuteWFSavePCR(Map globalMap) throws Exception{
		
		
		// Saves the customer record and then sets isSuccess Y and the saved message in globalMap.
		// A DAO exception skips those puts and propagates to the caller's catch.
		appDao.baseCustomerAddExecuteWFSavePCR(globalMap);

		
		
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}
	
	private Map baseCustomerAddExecuteWFGetCHANNEL(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Channel-tenant lookup for the first channel; customerAddExecuteWF reads
		// channelTenantIDResult from the returned map.
		result = appDao.baseCustomerAddExecuteWFGetCHANNEL(globalMap);

		
		
		
		return result;
	}
	
	private void baseCustomerAddExecuteWFSaveUserChannelTenant(Map globalMap) throws Exception{
		
		
		// Writes the first channel link; sets no outcome keys.
		appDao.baseCustomerAddExecuteWFSaveUserChannelTenant(globalMap);

		
		
		
		
	}
	
	private Map baseCustomerAddExecuteWFGetCHANNEL2(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Lookup for the second channel; the caller reads idChannelTenant from it.
		result = appDao.baseCustomerAddExecuteWFGetCHANNEL2(globalMap);

		
		
		
		return result;
	}
	
	private void baseCustomerAddExecuteWFSavePCR2(Map globalMap) throws Exception{
		
		
		// Writes the second channel link; sets no outcome keys.
		appDao.baseCustomerAddExecuteWFSavePCR2(globalMap);

		
		
		
		
	}
	
	private Map baseCustomerAddExecuteWFCallSaveServicePackageByChannelTenant(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Only these six properties are set on the nested input VO, and globalMap itself is passed
		// as the nested request map.
		SaveServicePackageByChannelTenantInput inputVO = new SaveServicePackageByChannelTenantInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
		inputVO.setCustomerID(StringUtils.initObject(globalMap.get("customerID")));
		inputVO.setCustomerTenant((Map)globalMap.get("customerTenant"));
		inputVO.setChannel1List((List)globalMap.get("channel1List"));
		inputVO.setChannel2List((List)globalMap.get("channel2List"));
			
		SaveServicePackageByChannelTenantOutput outputVO = this.saveServicePackageByChannelTenant(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		// A nested N becomes a CommonException with the nested message, so the caller's catch
		// reports it, and in customerAddExecuteWF it also triggers the rollback.
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		
		
		
		// The result map stays empty, so the caller's putAll adds nothing.
		return result;
	}
	
	private Map baseGetCustomerMaintenanceByPackageIdGetPCR(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// The DAO returns a map, which the caller stores under customerList.
		result = appDao.baseGetCustomerMaintenanceByPackageIdGetPCR(globalMap);

		
		
		
		return result;
	}
	
	private Map baseGetListCityByStateForDroplistCallAppendWildcardToSearchCriteria(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		// state is the value to wrap, and the nested method returns it with % on both sides.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("state")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		// Unlike the other wildcard helpers, this one also returns structure and writes the nested
		// isSuccess and message straight into globalMap.
		result.put("structure", outputVO.getStructure());
		result.put("state", outputVO.getSearchCriteria());
		
		globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		globalMap.put(MESSAGE, outputVO.getMessage());
		
		
		return result;
	}
	
	private List baseGetListCityByStateForDroplistGetCITY(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		result = appDao.baseGetListCityByStateForDroplistGetCITY(globalMap);

		
		
		
		return result;
	}
	
	private Map baseGetListCountryByStateForDroplistCallAppendWildcardToSearchCriteria(Map globalMap) throws Exception{
		Map result = new HashMap();

		
			
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		// Wildcards the state key for the country query; only state comes back.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("state")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("state", outputVO.getSearchCriteria());
			
		
		
		
		return result;
	}
	
	private List baseGetListCountryByStateForDroplistGetCOUNTRY(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		result = appDao.baseGetListCountryByStateForDroplistGetCOUNTRY(globalMap);

		
		
		
		return result;
	}
	
	private Map baseGetListStateByCityForDroplistCallAppendWildcardToSearchCriteria(Map globalMap) throws Exception{
		Map result = new HashMap();

		
			
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		// Wildcards city for the state query; only city comes back.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("city")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("city", outputVO.getSearchCriteria());
			
		
		
		
		return result;
	}
	
	private List baseGetListStateByCityForDroplistGetSTATE(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		result = appDao.baseGetListStateByCityForDroplistGetSTATE(globalMap);

		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceCallAppendWildCardCustomerName(Map globalMap) throws Exception{
		Map result = new HashMap();

		
			
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		// customerName, userId and accountNumber each have their own helper, so each key is
		// rewritten on its own; this one wraps customerName.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerName")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("customerName", outputVO.getSearchCriteria());
			
		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceCallAppendWildCardUserId(Map globalMap) throws Exception{
		Map result = new HashMap();

		
			
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		// Wraps userId and returns it under the same key.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userId")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("userId", outputVO.getSearchCriteria());
			
		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceCallAppendWildCardAccountNumber(Map globalMap) throws Exception{
		Map result = new HashMap();

		
			
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		// Wraps accountNumber and returns it under the same key.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNumber")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("accountNumber", outputVO.getSearchCriteria());
			
		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		Map mapInput = new HashMap();

		// Builds the bousermanagementservice request from globalMap; tenantCodeList is filled from
		// the tenantList key.
		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap",(Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
		mapInput.put("tenantCodeList",(List)globalMap.get("tenantList"));		
		// STRUCTURE is put a second time with the raw value, which replaces the initObject form
		// put first.
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		// Add validation message's parameter
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		// Add metadata message
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
			
		// callService invokes the named service and operation, with the same map passed as both
		// arguments. A returned isSuccess N becomes a CommonException; a null reply map fails on
		// get, and the calling method's catch handles that as well.
		Map mapOutput =(Map)this.callService("bousermanagementservice", "getUserChannelTenantByChannelAndTenantList", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS);
		if ("N".equals(status))
			throw new CommonException((String)mapOutput.get("message"));
			
		// Only channelTenantIdListReturn is taken back, renamed to channelTenantIdList in
		// globalMap, which the later queries receive.
		result.put("channelTenantIdList", mapOutput.get("channelTenantIdListReturn"));
		
		
		
		return result;
	}
	
	private List baseSearchCustomerMaintenanceGetCustomerList(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		// Page query for searchCustomerMaintenance; its rows become userMainList.
		result = appDao.baseSearchCustomerMaintenanceGetCustomerList(globalMap);

		
		
		
		return result;
	}
	
	private List baseSearchCustomerMaintenanceGetTotalList(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		// Second query, whose list size becomes totalRecord.
		result = appDao.baseSearchCustomerMaintenanceGetTotalList(globalMap);

		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenancePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		// totalRecord and pageSize are passed through IntegerUtils.initObject, and totalPage is
		// the only key taken back.
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		// Add validation message's parameter
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		// Add metadata message
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
			
		Map mapOutput =(Map)this.callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS);
		if ("N".equals(status))
			throw new CommonException((String)mapOutput.get("message"));
			
		result.put("totalPage", mapOutput.get("totalPage"));
		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenancePagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		// tableData is the page of rows, and currentPage at this point holds the row offset
		// computed earlier.
		mapInput.put("tableData",(List)globalMap.get("userMainList"));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		// Add validation message's parameter
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		// Add metadata message
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
			
		Map mapOutput =(Map)this.callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS);
		if ("N".equals(status))
			throw new CommonException((String)mapOutput.get("message"));
			
		// The service's returnMap comes back under customerMap.
		result.put("customerMap", mapOutput.get("returnMap"));
		
		
		
		return result;
	}
	
	private Map baseGenerateCustomerMaintenanceIDGetACCOUNT(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		result = appDao.baseGenerateCustomerMaintenanceIDGetACCOUNT(globalMap);

		
		
		
		return result;
	}
	
	private Map baseSaveServicePackageByChannelTenantCallGetChannelTenantIDListByTenantAndChannel(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		GetChannelTenantIDListByTenantAndChannelInput inputVO = new GetChannelTenantIDListByTenantAndChannelInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setChannelTenantList((List)globalMap.get("channelTenantList"));
			
		// Calls the public indexing method with channelTenantList. Only its
		// channelTenantIdCompleteMap is taken back, and an N result throws.
		GetChannelTenantIDListByTenantAndChannelOutput outputVO = this.getChannelTenantIDListByTenantAndChannel(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("channelTenantIdCompleteMap", outputVO.getChannelTenantIdCompleteMap());
			
		
		
		
		return result;
	}
	
	private void baseSaveServicePackageByChannelTenantSaveDatatoUserChannelTenant(Map globalMap) throws Exception{
		
		
		// Called once for each matching bottom row; isSuccess Y and the saved message are set
		// again after every save.
		appDao.baseSaveServicePackageByChannelTenantSaveDatatoUserChannelTenant(globalMap);

		
		
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}
	
	private Map baseSearchCustomerMaintenanceListGetBO(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Reads the user record whose fk_branch becomes branch.
		result = appDao.baseSearchCustomerMaintenanceListGetBO(globalMap);

		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceListCallAppendWildcardToaccountNumber(Map globalMap) throws Exception{
		Map result = new HashMap();

		
			
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("accountNumber")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("accountNumber", outputVO.getSearchCriteria());
			
		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceListCallAppendWildcardToUserID(Map globalMap) throws Exception{
		Map result = new HashMap();

		
			
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		// The identifier wrapped here is customerId, written back under the same key.
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("customerId", outputVO.getSearchCriteria());
			
		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceListCallAppendWildcardToCustomerName(Map globalMap) throws Exception{
		Map result = new HashMap();

		
			
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerName")));
			
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		result.put("customerName", outputVO.getSearchCriteria());
			
		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceListBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("channelTenantMap",(Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
		mapInput.put("tenantCodeList",(List)globalMap.get("tenantCodeList"));		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		// Add validation message's parameter
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		// Add metadata message
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
			
		Map mapOutput =(Map)this.callService("bousermanagementservice", "getUserChannelTenantByChannelAndTenantList", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS);
		if ("N".equals(status))
			throw new CommonException((String)mapOutput.get("message"));
			
		result.put("channelTenantIdList", mapOutput.get("channelTenantIdListReturn"));
		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceListGetCustomerTotalRecord(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Count query; the caller reads its totalRecord entry.
		result = appDao.baseSearchCustomerMaintenanceListGetCustomerTotalRecord(globalMap);

		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		// Add validation message's parameter
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		// Add metadata message
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
			
		Map mapOutput =(Map)this.callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS);
		if ("N".equals(status))
			throw new CommonException((String)mapOutput.get("message"));
			
		result.put("totalPage", mapOutput.get("totalPage"));
		
		
		
		return result;
	}
	
	private List baseSearchCustomerMaintenanceListGetPCR(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		// Page query for searchCustomerMaintenanceList, run after currentPage holds the row
		// offset.
		result = appDao.baseSearchCustomerMaintenanceListGetPCR(globalMap);

		
		
		
		return result;
	}
	
	private Map baseSearchCustomerMaintenanceListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		Map mapInput = new HashMap();

		mapInput.put(STRUCTURE,StringUtils.initObject(globalMap.get(STRUCTURE)));
		// tableData is customerListQuery, and the returnMap comes back under customerList.
		mapInput.put("tableData",(List)globalMap.get("customerListQuery"));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		// Add validation message's parameter
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		// Add metadata message
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
			
		Map mapOutput =(Map)this.callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});
		String status = (String)mapOutput.get(IS_SUCCESS);
		if ("N".equals(status))
			throw new CommonException((String)mapOutput.get("message"));
			
		result.put("customerList", mapOutput.get("returnMap"));
		
		
		
		return result;
	}
	
	private Map baseGetCustomerDetailByCustomerIDGetCustomerByID(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Single-customer query; afterwards isSuccess Y and an empty message are written into
		// globalMap, and copyMapToVO passes them to the output.
		result = appDao.baseGetCustomerDetailByCustomerIDGetCustomerByID(globalMap);

		
		
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	private List baseGetCustomerDetailByCustomerIDGetCustomerChannelTenantList(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		// The customer's channel-tenant rows, which the caller stamps with tenantCODE.
		result = appDao.baseGetCustomerDetailByCustomerIDGetCustomerChannelTenantList(globalMap);

		
		
		
		return result;
	}
	
	private Map baseSaveChannelTenantCustomerGetCHANNEL(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Channel-tenant lookup, stored as channelTenantId for the link save.
		result = appDao.baseSaveChannelTenantCustomerGetCHANNEL(globalMap);

		
		
		
		return result;
	}
	
	private void baseSaveChannelTenantCustomerSavePCR(Map globalMap) throws Exception{
		
		
		// Writes the link; it sets no outcome keys, so the caller defaults to Y.
		appDao.baseSaveChannelTenantCustomerSavePCR(globalMap);

		
		
		
		
	}
	
	private void baseDeleteRecordCustomerDeletePCRUser(Map globalMap) throws Exception{
		
		
		// Deletes the main record, then records the deleted outcome in globalMap.
		appDao.baseDeleteRecordCustomerDeletePCRUser(globalMap);

		
		
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
		
	}
	
	private void baseDeleteRecordCustomerDeleteUserChannelTenant(Map globalMap) throws Exception{
		
		
		// Deletes the channel-tenant links; its outcome puts repeat the ones set by the first
		// delete.
		appDao.baseDeleteRecordCustomerDeleteUserChannelTenant(globalMap);

		
		
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
		
	}
	
	private Map baseGetDetailCustomerbyCustomerIDGetCustomerByID(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Query for getDetailCustomerbyCustomerID, which also sets isSuccess Y and an empty
		// message.
		result = appDao.baseGetDetailCustomerbyCustomerIDGetCustomerByID(globalMap);

		
		
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "");
		
		return result;
	}
	
	private void baseDeleteCustomerExecuteWFUpdatePCRDataToDeleteState(Map globalMap) throws Exception{
		
		
		// The single update for deleteCustomerExecuteWF; it sets no outcome keys.
		appDao.baseDeleteCustomerExecuteWFUpdatePCRDataToDeleteState(globalMap);

		
		
		
		
	}
	
	private void baseCustomerDataEditStatusExecuteWFUpdatePCR(Map globalMap) throws Exception{
		
		
		// Status update, followed by isSuccess Y and the saved message.
		appDao.baseCustomerDataEditStatusExecuteWFUpdatePCR(globalMap);

		
		
		
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}
	
	private List baseDoCreateCityCompleteMapGetCITY(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		// City rows, which the caller reads through their code and name entries; the state,
		// country and branch queries below return rows that are read the same way.
		result = appDao.baseDoCreateCityCompleteMapGetCITY(globalMap);

		
		
		
		return result;
	}
	
	private List baseDoCreateStateCompleteMapGetSTATE(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		result = appDao.baseDoCreateStateCompleteMapGetSTATE(globalMap);

		
		
		
		return result;
	}
	
	private List baseDoCreateCountryCompleteMapGetCOUNTRY(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		result = appDao.baseDoCreateCountryCompleteMapGetCOUNTRY(globalMap);

		
		
		
		return result;
	}
	
	private List baseDoCreateBranchCompleteMapGetBRANCH(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		result = appDao.baseDoCreateBranchCompleteMapGetBRANCH(globalMap);

		
		
		
		return result;
	}
	
	private Map baseGetDefaultDataForBranchCallDoCreateBranchCompleteMap(Map globalMap) throws Exception{
		Map result = new HashMap();

		
		// Only structure is set; the nested method builds the branch index from its own query.
		DoCreateBranchCompleteMapInput inputVO = new DoCreateBranchCompleteMapInput();
			
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
			
		// globalMap is passed as the nested request map.
		DoCreateBranchCompleteMapOutput outputVO = this.doCreateBranchCompleteMap(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if ("N".equals(status))
			throw new CommonException(outputVO.getMessage());

		// Only branchCompleteMap is returned. The nested isSuccess is written into globalMap,
		// while message is left as it was.
		result.put("branchCompleteMap", outputVO.getBranchCompleteMap());
		
		globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
		
		
		return result;
	}
	
	private List baseGetBranchServiceByCustomerIDGetPCR(Map globalMap) throws Exception{
		List result = new ArrayList();

		
		// The DAO returns a list, which the caller stores under branchName.
		result = appDao.baseGetBranchServiceByCustomerIDGetPCR(globalMap);

		
		
		
		return result;
	}
	
	// ____________________________________ Java REFLECTION ____________________________________
	private void copyVOToMap(Object vo, Map map)
            throws IntrospectionException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        // Introspector lists every bean property that has a getter, including class from
        // Object.getClass, so globalMap also gains a class entry holding the VO's Class.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            // Properties without a getter are skipped. A getter that throws surfaces as
            // InvocationTargetException, which the calling method catches and reports as N.
            if (reader != null)
                map.put(pd.getName(), reader.invoke(vo));
        }
    }

    // BigInteger values are narrowed to int; everything else, null included, is set as is
    private void copyMapToVO(Map map, Object vo)
            throws IntrospectionException, IllegalArgumentException,
            IllegalAccessException, InvocationTargetException {
        // Driven by the output VO's setters, so globalMap keys with no matching setter are
        // ignored, however many intermediate keys the working map holds.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                // intValue keeps only the low 32 bits, so a BigInteger of 2147483648 becomes
                // -2147483648.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
                    writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
                } else {
                    // A value whose type does not fit the setter, such as a List for a String
                    // property or null for a primitive, makes invoke throw
                    // IllegalArgumentException, which turns the whole call into N.
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }

}
