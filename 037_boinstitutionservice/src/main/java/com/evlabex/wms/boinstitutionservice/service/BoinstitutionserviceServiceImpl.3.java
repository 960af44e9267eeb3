package com.evlabex.wms.boinstitutionservice.service;
import com.evlabex.wms.boinstitutionservice.vo.ConvertListToDataTableMapInput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertListToDataTableMapOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetArrayChannelTenantIdFromChannelTenantListInput;
import com.evlabex.wms.boinstitutionservice.vo.GetArrayChannelTenantIdFromChannelTenantListOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsByCodeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsByCodeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsByCodeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsByCodeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetFilteredChannelTenantByChannelListAndTenantInput;
import com.evlabex.wms.boinstitutionservice.vo.GetFilteredChannelTenantByChannelListAndTenantOutput;
import com.evlabex.wms.boinstitutionservice.vo.SplitStringToArrayInput;
import com.evlabex.wms.boinstitutionservice.vo.SplitStringToArrayOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every method here follows one shape: validate inputMap into globalMap, copy the input VO into
 * it, run steps that talk only through string keys of globalMap, then copy globalMap onto the
 * output VO. Renaming a key means changing every step that reads it. Failures come back as
 * isSuccess "N" on the output VO, never as a thrown exception.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {

	/*----------------------------------------------------*/
	/*  Class and field declaration		                  */
	/*----------------------------------------------------*/
	private static final Logger			logger	= LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);

	/*----------------------------------------------------*/
	/*  Method declaration		                          */
	/*----------------------------------------------------*/
	/**
	 * Use to convert a list to data table map
	 * @param inputVO
	 * @param inputMap
	 * @return ConvertListToDataTableMapOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertListToDataTableMapOutput convertListToDataTableMap(ConvertListToDataTableMapInput inputVO,
	        Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		ConvertListToDataTableMapOutput outputVO = new ConvertListToDataTableMapOutput();
		/* Set inputVO/inputMap to globalMap */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once, before the input VO is copied, and passes on the
		// validator's own isSuccess and message.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// dataList must be present, since its size is read without a null check. A missing list
		// ends in the catch below with isSuccess "N".
		try {
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-assign-3
			globalMap.put("sizeList", ((List) (List) globalMap.get("dataList")).size());
			// end-assign-3
		
			// start-mappingData-4
			Map dataMap = (Map) globalMap.get("dataMap");
			// A fresh map always replaces any dataMap already in globalMap, so a caller-supplied
			// dataMap is dropped.
			dataMap = new HashMap<String, Object>();
			globalMap.put("dataMap", dataMap);
			// Paging always starts at page 0 with 10 rows, while data holds the whole list
			// unpaged. With 25 items, data carries all 25.
			dataMap.put("pageSize", IntegerUtils.initObject(10));
			dataMap.put("currentPage", IntegerUtils.initObject(0));
			dataMap.put("totalPage", IntegerUtils.initObject(globalMap.get("sizeList")));
			dataMap.put("data", (List) globalMap.get("dataList"));
			// end-mappingData-4
		
			// start-copyMapToVO-2
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-2
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				// "Y" is only a default. An isSuccess already set through globalMap survives
				// copyMapToVO and is kept, and message comes from globalMap in both cases.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception, including a failed cast of a globalMap entry, becomes isSuccess "N"
			// with the exception's message, which may be null.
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
	 * Function to filter a map list channelTenantList into newly array of map list channelTenantList
	 * @param inputVO
	 * @param inputMap
	 * @return GetFilteredChannelTenantByChannelListAndTenantOutput
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetFilteredChannelTenantByChannelListAndTenantOutput getFilteredChannelTenantByChannelListAndTenant(
	        GetFilteredChannelTenantByChannelListAndTenantInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetFilteredChannelTenantByChannelListAndTenantOutput outputVO = new GetFilteredChannelTenantByChannelListAndTenantOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-initObject-2
			if (globalMap.get("channelList") == null) {
				// An absent channelList becomes empty, so the contains test below never meets
				// null, and then no entry matches.
				List channelList = (List) globalMap.get("channelList");
				channelList = new ArrayList();
				globalMap.put("channelList", channelList);
			}
			// end-initObject-2
		
			// start-initObject-3
			if (globalMap.get("tenant") == null) {
				// An absent tenant is filled in here because each entry copies it as tempTenant.
				globalMap.put("tenant", StringUtils.initObject(""));
			}
			// end-initObject-3
		
			// start-loop-4
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					// An element that is not a Map throws here. An entry is kept only when its
					// channelCode is in channelList and its tenantCode equals tenant. Kept entries
					// stay in input order.
					Map channelTenantMap = (Map) channelTenantList.get(i);
					// Matching goes through tempChannelList and tempTenant written into the entry
					// itself. The caller's maps therefore gain both keys and keep them after the
					// call.
					globalMap.put("channelTenantMap_loop", channelTenantMap);
					// start-assign-5
					((Map) (Map) globalMap.get("channelTenantMap_loop")).put("tempChannelList",
							(List) globalMap.get("channelList"));
					// end-assign-5
				
					// start-assign-6
					((Map) (Map) globalMap.get("channelTenantMap_loop")).put("tempTenant",
							StringUtils.initObject(globalMap.get("tenant")));
					// end-assign-6
	
					// start-if-7
					if (((List) channelTenantMap.get("tempChannelList")).contains(
						((Map) (Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))
							&& StringUtils.equals(channelTenantMap.get("tempTenant"),
								((Map) (Map) globalMap.get("channelTenantMap_loop")).get("tenantCode"))) {
			
						// start-listPush-9
						List newChannelTenantList = (List) globalMap.get("newChannelTenantList");
						// The result list is created on the first match only. With no match, this
						// method puts no newChannelTenantList into globalMap.
						if (newChannelTenantList == null) {
							newChannelTenantList = new ArrayList();
							globalMap.put("newChannelTenantList", newChannelTenantList);
						}
						// The kept entry is the same map object as in channelTenantList, so a
						// later change to it shows in both lists.
						newChannelTenantList.add(globalMap.get("channelTenantMap_loop"));
						// end-listPush-9
					}
					// end-if-7
				}
				//remove key of loop in globalMap
				globalMap.remove("channelTenantMap_loop");
			}
			// end-loop-4
		
			// start-copyMapToVO-10
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-10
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
	 * Function to convert a map list to an array of id's
	 * @param inputVO
	 * @param inputMap
	 * @return GetArrayChannelTenantIdFromChannelTenantListOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetArrayChannelTenantIdFromChannelTenantListOutput getArrayChannelTenantIdFromChannelTenantList(
	        GetArrayChannelTenantIdFromChannelTenantListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetArrayChannelTenantIdFromChannelTenantListOutput outputVO = new GetArrayChannelTenantIdFromChannelTenantListOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-loop-2
			List dataList = (List) globalMap.get("dataList");
			if (dataList != null && dataList.size() > 0) {
				for (int i = 0; i < dataList.size(); i++) {
					Map dataItem = (Map) dataList.get(i);
					globalMap.put("loopMap_loop", dataItem);
			
					// start-listPush-3
					List valueList = (List) globalMap.get("valueList");
					// valueList is created lazily, so an absent or empty dataList leaves it out of
					// globalMap. Ids are appended in list order, with duplicates and nulls kept as
					// they are.
					if (valueList == null) {
						valueList = new ArrayList();
						globalMap.put("valueList", valueList);
					}
					valueList.add(((Map) (Map) globalMap.get("loopMap_loop")).get("channelTenantId"));
					// end-listPush-3
				}
				//remove key of loop in globalMap
				globalMap.remove("loopMap_loop");
			}
			// end-loop-2
		
			// start-copyMapToVO-4
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-4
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
	 * Use to get list of institution billing tabs
	 * @param inputVO
	 * @param inputMap
	 * @return GetBillingInfoTabsOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBillingInfoTabsOutput getBillingInfoTabs(GetBillingInfoTabsInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetBillingInfoTabsOutput outputVO = new GetBillingInfoTabsOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-if-2
			if (globalMap.get("billingInfoJSON") != null) {
		
				// start-assign-3
				globalMap.put("billingInfoTabs", StringUtils
						.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfoJSON"))));
				// end-assign-3
			}
			// end-if-2
		
			// start-initObject-4
			if (globalMap.get("billingInfoTabs") == null) {
				// billingInfoTabs falls back to an empty list when billingInfoJSON is absent or
				// parses to null. Every language then takes the not-found branch below.
				List billingInfoTabs = (List) globalMap.get("billingInfoTabs");
				if (billingInfoTabs == null) {
					billingInfoTabs = new ArrayList();
				}
				globalMap.put("billingInfoTabs", billingInfoTabs);
			}
			// end-initObject-4
		
			// start-loop-5
			List languageList = (List) globalMap.get("languages");
			// With no languages, returnList is never created. Afterwards the sub-process runs on
			// globalMap, and its returned entries overwrite same-named keys before the copy to the
			// output VO.
			if (languageList != null && languageList.size() > 0) {
				for (int i = 0; i < languageList.size(); i++) {
					// Each language map is edited in place: key copies code, title copies text,
					// and the default language's title becomes "Default". The caller's maps keep
					// these keys.
					Map languageMap = (Map) languageList.get(i);
					globalMap.put("languageMap_loop", languageMap);
					// start-assign-6
					((Map) (Map) globalMap.get("languageMap_loop")).put("key",
							StringUtils.initObject(((Map) (Map) globalMap.get("languageMap_loop")).get("code")));
					// end-assign-6
	
					// start-assign-7
					((Map) (Map) globalMap.get("languageMap_loop")).put("title",
							StringUtils.initObject(((Map) (Map) globalMap.get("languageMap_loop")).get("text")));
					// end-assign-7
				
					// start-if-8
					if (StringUtils.equalsIgnoreCase(languageMap.get("key"), globalMap.get("defaultLanguage"))) {
	
						// start-assign-9
						((Map) (Map) globalMap.get("languageMap_loop")).put("title", StringUtils.initObject("Default"));
						// end-assign-9
					}
					// end-if-8
	
					// start-assign-10
					((Map) (Map) globalMap.get("languageMap_loop")).put("isFound", BooleanUtils.initObject("false"));
					// end-assign-10
					// start-loop-11
					List billingInfoTabList = (List) globalMap.get("billingInfoTabs");
					if (billingInfoTabList != null && billingInfoTabList.size() > 0) {
						// The first tab whose key equals the language key, ignoring case, supplies
						// billingInfoTable. The break means later tabs with the same key are never
						// read. Tabs that match no language do not appear in returnList.
						for (int j = 0; j < billingInfoTabList.size(); j++) {
							Map billingInfoTabMap = (Map) billingInfoTabList.get(j);
							globalMap.put("billingInfoMap_loop", billingInfoTabMap);
							// start-if-12
							if (StringUtils.equalsIgnoreCase(billingInfoTabMap.get("key"),
									((Map) (Map) globalMap.get("languageMap_loop")).get("key"))) {
			
								// start-assign-13
								((Map) (Map) globalMap.get("languageMap_loop")).put("billingInfoTable",
										(Map) ((Map) (Map) globalMap.get("billingInfoMap_loop")).get("billingInfoTable"));
								// end-assign-13
								// start-assign-14
								((Map) (Map) globalMap.get("languageMap_loop")).put("isFound",
										BooleanUtils.initObject("true"));
								// end-assign-14
								// start-break-15
								break;
								// end-break-15
							}
							// end-if-12
						}
						//remove key of loop in globalMap
						globalMap.remove("billingInfoMap_loop");
					}
					// end-loop-11
	
					// start-if-16
					if (BooleanUtils.equals(languageMap.get("isFound"), Boolean.valueOf(false))) {
	
						// start-initObject-17
						List newList = (List) globalMap.get("newList");
						if (newList == null) {
							newList = new ArrayList();
						}
						globalMap.put("newList", newList);
						// end-initObject-17
	
						// start-initObject-18
						Map billingInfoTable = (Map) globalMap.get("billingInfoTable");
						// All languages without a tab share this one billingInfoTable map and one
						// newList, so a change made through one language's table shows in all of
						// them.
						if (billingInfoTable == null) {
							billingInfoTable = new HashMap<String, Object>();
							globalMap.put("billingInfoTable", billingInfoTable);
						}
						globalMap.put("billingInfoTable", billingInfoTable);
						// end-initObject-18
	
						// start-mappingData-19
						((Map) globalMap.get("billingInfoTable")).put("data", (List) globalMap.get("newList"));
						// end-mappingData-19
	
						// start-assign-20
						((Map) (Map) globalMap.get("languageMap_loop")).put("billingInfoTable",
								(Map) globalMap.get("billingInfoTable"));
						// end-assign-20
					}
					// end-if-16
	
					// start-listPush-21
					List returnList = (List) globalMap.get("returnList");
					if (returnList == null) {
						returnList = new ArrayList();
						globalMap.put("returnList", returnList);
					}
					// returnList holds every language in input order, found or not, as the same
					// map objects the caller passed in.
					returnList.add(globalMap.get("languageMap_loop"));
					// end-listPush-21
				}
				//remove key of loop in globalMap
				globalMap.remove("languageMap_loop");
			}
			// end-loop-5
		
			// start-callSubProcess-22
			globalMap.putAll(baseGetBillingInfoTabsCallReplaceIdBillingInfoTabs(globalMap));
			// end-callSubProcess-22
		
		
			// start-copyMapToVO-23
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-23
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
	 * Use to perform string split to array of string operation
	 * @param inputVO
	 * @param inputMap
	 * @return SplitStringToArrayOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SplitStringToArrayOutput splitStringToArray(SplitStringToArrayInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		SplitStringToArrayOutput outputVO = new SplitStringToArrayOutput();
		/* Set inputVO/inputMap to globalMap */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// returnList is always overwritten here, even when inputString is absent.
		try {
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-assign-2
			globalMap.put("returnList",
					StringUtils.convertToList(StringUtils.initObject(globalMap.get("inputString"))));
			// end-assign-2
		
			// start-copyMapToVO-3
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-3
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
	 * Use to get getBillingInfoTabsByCode
	 * @param inputVO
	 * @param inputMap
	 * @return GetBillingInfoTabsByCodeOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetBillingInfoTabsByCodeOutput getBillingInfoTabsByCode(GetBillingInfoTabsByCodeInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetBillingInfoTabsByCodeOutput outputVO = new GetBillingInfoTabsByCodeOutput();
		/* Set inputVO/inputMap to globalMap */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// Without code, or when the query gives null, nothing replaces billingInfoJSON. The
		// sub-process still runs with whatever billingInfoJSON the input carried.
		try {
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-if-2
			if (globalMap.get("code") != null) {
		
				// start-callQuery-3
				globalMap.put("institution", baseGetBillingInfoTabsByCodeGetINSTITUTION(globalMap));
				// end-callQuery-3
		
				// start-if-4
				if (globalMap.get("institution") != null) {
		
					// start-mappingData-5
					Map institution = (Map) globalMap.get("institution");
					if (institution != null) {
						// The institution's billingInfoJSON overwrites any value the input VO put
						// into globalMap.
						globalMap.put("billingInfoJSON", StringUtils.initObject(institution.get("billingInfoJSON")));
					}
					// end-mappingData-5
				}
				// end-if-4
			}
			// end-if-2
		
			// start-callSubProcess-6
			globalMap.putAll(baseGetBillingInfoTabsByCodeCallGetBillingInfoTabs(globalMap));
			// end-callSubProcess-6
		
		
			// start-copyMapToVO-7
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-7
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
	 * Use to get getChargesArrayTabsByCode
	 * @param inputVO
	 * @param inputMap
	 * @return GetChargesArrayTabsByCodeOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChargesArrayTabsByCodeOutput getChargesArrayTabsByCode(GetChargesArrayTabsByCodeInput inputVO,
	        Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetChargesArrayTabsByCodeOutput outputVO = new GetChargesArrayTabsByCodeOutput();
		/* Set inputVO/inputMap to globalMap */
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		// Without code, or when the query gives null, chargesJSON stays as the input carried it,
		// and the sub-process still runs.
		try {
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-if-2
			if (globalMap.get("code") != null) {
		
				// start-callQuery-3
				globalMap.put("institution", baseGetChargesArrayTabsByCodeGetINSTITUTION(globalMap));
				// end-callQuery-3
		
				// start-if-4
				if (globalMap.get("institution") != null) {
		
					// start-mappingData-5
					Map institution = (Map) globalMap.get("institution");
					if (institution != null) {
						// The institution's chargesJSON overwrites any value the input VO put into
						// globalMap.
						globalMap.put("chargesJSON", StringUtils.initObject(institution.get("chargesJSON")));
					}
					// end-mappingData-5
				}
				// end-if-4
			}
			// end-if-2
		
			// start-callSubProcess-6
			globalMap.putAll(baseGetChargesArrayTabsByCodeCallGetChargesArrayTabs(globalMap));
			// end-callSubProcess-6
		
		
			// start-copyMapToVO-7
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-7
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
	 * Use to get charges tabs
	 * @param inputVO
	 * @param inputMap
	 * @return GetChargesArrayTabsOutput
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChargesArrayTabsOutput getChargesArrayTabs(GetChargesArrayTabsInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		/* Declare local */
		GetChargesArrayTabsOutput outputVO = new GetChargesArrayTabsOutput();
		/* Set inputVO/inputMap to globalMap */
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
			// start-copyVOToMap-1
			copyVOToMap(inputVO, globalMap);
			// end-copyVOToMap-1
		
			// start-initObject-2
			List chargeList = (List) globalMap.get("chargeList");
			if (chargeList == null) {
				chargeList = new ArrayList();
			}
			// chargeList is always present and empty by default. It is replaced only when
			// chargesJSON is non-null, not empty and not the literal text "null", which counts as
			// absent.
			globalMap.put("chargeList", chargeList);
			// end-initObject-2
		
			// start-if-3
			if ((globalMap.get("chargesJSON") != null && !StringUtils.emptyString(globalMap.get("chargesJSON")))
					&& !(StringUtils.equals(globalMap.get("chargesJSON"), "null"))) {
		
				// start-assign-4
				globalMap.put("chargeList",
						StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("chargesJSON"))));
				// end-assign-4
			}
			// end-if-3
		
			// start-copyMapToVO-5
			copyMapToVO(globalMap, outputVO);
			// end-copyMapToVO-5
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

}
