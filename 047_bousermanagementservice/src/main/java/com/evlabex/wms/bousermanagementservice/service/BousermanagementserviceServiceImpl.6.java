package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantFromTenantInputInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantFromTenantInputOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListByChannelCodeInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListByChannelCodeOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetListOfUserTenantListOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Service implementation whose lookups read user, channel and tenant data from a
 * shared map and copy the results back into output value objects.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { java.lang.Exception.class})
	public GetListOfUserTenantListByChannelCodeOutput getListOfUserTenantListByChannelCode(
			GetListOfUserTenantListByChannelCodeInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListOfUserTenantListByChannelCodeOutput outputVO = new GetListOfUserTenantListByChannelCodeOutput();
		// Validation returns the map that the rest of the method reads and fills. An "N" here ends
		// the call before any lookup, passing its message through.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return (outputVO);
		}
		try {
			// Input fields go into the same map the lookups read, so keys such as inputChannelCode
			// and channelTenantList come from here or from validation.
			copyVOToMap(inputVO, (Map) globalMap);
			List<Map<String, Object>> channelTenantMap0 = (List<Map<String, Object>>) globalMap.get("channelTenantList");
			if (channelTenantMap0 != null && channelTenantMap0.size() > 0) {				
				for (int cnt0 = 0; cnt0 < channelTenantMap0.size(); cnt0++) {					
					Map<String, Object> channelTenantMap0Map = channelTenantMap0.get(cnt0);
					globalMap.put("channelTenantMap_loop", channelTenantMap0Map);
					// Only rows whose channelCode equals inputChannelCode are used. For example,
					// rows {A,T1}, {A,T2}, {B,T3} with inputChannelCode A give tenantList
					// [{value:T1}, {value:T2}].
					if (StringUtils.equals(channelTenantMap0Map.get("channelCode"), globalMap.get("inputChannelCode"))) {
						Map<String, Object> tempTenantMap248 = (Map<String, Object>) globalMap.get("tempTenantMap");
						if (tempTenantMap248 != null) {							
							globalMap.put("tempTenantCode", StringUtils.initObject(tempTenantMap248.get(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
						}
						if (channelTenantMap0Map.get("tempTenantCode") == null) {							
							Map<String, Object> tenantMap449 = (Map<String, Object>) globalMap.get("tenantMap");
							// A fresh map for each match keeps every entry in tenantList a
							// distinct object. Reusing one map would make every entry show the
							// last tenant.
							tenantMap449 = new HashMap<String, Object>();
							globalMap.put("tenantMap", tenantMap449);							
							tenantMap449.put("value", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
							tenantMap449.put("text", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantName")));
							List<Map<String, Object>> tenantList550 = (List<Map<String, Object>>) globalMap.get("tenantList");
							if (tenantList550 == null) {								
								// tenantList is created only on the first match. When no row
								// matches, the list stays absent from the map.
								tenantList550 = new ArrayList<Map<String, Object>>();
								globalMap.put("tenantList", tenantList550);							
							}
							tenantList550.add((Map) globalMap.get("tenantMap"));
							Map<Object, Object> tempTenantMap650 = (Map<Object, Object>) globalMap.get("tempTenantMap");
							if (tempTenantMap650 == null) {								
								tempTenantMap650 = new HashMap<Object, Object>();
								globalMap.put("tempTenantMap", tempTenantMap650);							
							}
							// tempTenantMap records each tenant code added to tenantList, keyed
							// and valued by that code.
							tempTenantMap650.put(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
						}
					}
				}
				// The loop row is removed once the loop ends, so the last row is not left behind
				// in the shared map.
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO((Map) globalMap, outputVO);
			// "Y" is set only when nothing has already set isSuccess, so a value carried back from
			// the map is kept as it is.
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
		return (outputVO);
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { java.lang.Exception.class})
	public GetListOfUserTenantListOutput getListOfUserTenantList(GetListOfUserTenantListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListOfUserTenantListOutput outputVO = new GetListOfUserTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return (outputVO);
		}
		try {
			copyVOToMap(inputVO, (Map) globalMap);
			List<Map<String, Object>> channelTenantMap0 = (List<Map<String, Object>>) globalMap.get("channelTenantList");
			if (channelTenantMap0 != null && channelTenantMap0.size() > 0) {				
				for (int cnt0 = 0; cnt0 < channelTenantMap0.size(); cnt0++) {					
					Map<String, Object> channelTenantMap0Map = channelTenantMap0.get(cnt0);
					globalMap.put("channelTenantMap_loop", channelTenantMap0Map);
					Map<String, Object> tempTenantMap151 = (Map<String, Object>) globalMap.get("tempTenantMap");
					if (tempTenantMap151 != null) {						
						globalMap.put("tempTenantCode", StringUtils.initObject(tempTenantMap151.get(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
					}
					// Unlike getListOfUserTenantListByChannelCode, every row is used here whatever
					// its channel. Each entry also carries "key", which holds the same tenantName
					// as "text".
					if (channelTenantMap0Map.get("tempTenantCode") == null) {						
						Map<String, Object> tenantMap352 = (Map<String, Object>) globalMap.get("tenantMap");
						tenantMap352 = new HashMap<String, Object>();
						globalMap.put("tenantMap", tenantMap352);						
						tenantMap352.put("value", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
						tenantMap352.put("text", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantName")));
						tenantMap352.put("key", StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantName")));
						List<Map<String, Object>> tenantList453 = (List<Map<String, Object>>) globalMap.get("tenantList");
						if (tenantList453 == null) {							
							tenantList453 = new ArrayList<Map<String, Object>>();
							globalMap.put("tenantList", tenantList453);						
						}
						tenantList453.add((Map) globalMap.get("tenantMap"));
						Map<Object, Object> tempTenantMap553 = (Map<Object, Object>) globalMap.get("tempTenantMap");
						if (tempTenantMap553 == null) {							
							tempTenantMap553 = new HashMap<Object, Object>();
							globalMap.put("tempTenantMap", tempTenantMap553);						
						}
						tempTenantMap553.put(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"), StringUtils.initObject(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode")));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO((Map) globalMap, outputVO);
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
		return (outputVO);
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { java.lang.Exception.class})
	public GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(
			GetUserChannelTenantByChannelAndTenantListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetUserChannelTenantByChannelAndTenantListOutput outputVO = new GetUserChannelTenantByChannelAndTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return (outputVO);
		}
		try {
			copyVOToMap(inputVO, (Map) globalMap);
			// Branches are chosen by which of channelCode and tenantCodeList is present. Only the
			// first matching one runs.
			if (globalMap.get("channelCode") != null && globalMap.get("tenantCodeList") == null) {
				logger.debug("-------------------tenant List is null------------------");
				Map<String, Object> channelTenantMap254 = (Map<String, Object>) globalMap.get("channelTenantMap");
				if (channelTenantMap254 != null) {					
					// With a channel and no tenant list, the result is the list stored under that
					// channel code in channelTenantMap, used as is with no filtering; a channel
					// code with no entry leaves the result null.
					globalMap.put("channelTenantIdListReturn", (List) channelTenantMap254.get(globalMap.get("channelCode")));
				}
			} else if (globalMap.get("channelCode") == null && globalMap.get("tenantCodeList") != null) {
				logger.debug("-------------------channel is null------------------");
				List<Map<String, Object>> channelTenantMap6 = (List<Map<String, Object>>) globalMap.get("channelTenantList");
				if (channelTenantMap6 != null && channelTenantMap6.size() > 0) {					
					for (int cnt6 = 0; cnt6 < channelTenantMap6.size(); cnt6++) {						
						Map<String, Object> channelTenantMap6Map = channelTenantMap6.get(cnt6);
						globalMap.put("channelTenantMap_loop", channelTenantMap6Map);
						((Map<String, Object>) globalMap.get("channelTenantMap_loop")).put("tenantCodeListLocal", (List) globalMap.get("tenantCodeList"));
						if (((List<String>) channelTenantMap6Map.get("tenantCodeListLocal")).contains(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"))) {							
							List<Object> channelTenantIdListReturn955 = (List<Object>) globalMap.get("channelTenantIdListReturn");
							// The result list is created on the first match, so no match leaves
							// channelTenantIdListReturn null rather than empty.
							if (channelTenantIdListReturn955 == null) {								
								channelTenantIdListReturn955 = new ArrayList<Object>();
								globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn955);							
							}
							channelTenantIdListReturn955.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			} else if (globalMap.get("channelCode") != null && globalMap.get("tenantCodeList") != null && ((List) globalMap.get("tenantCodeList")).size() != 0) {
				logger.debug("-------------------both is not empty------------------");
				// mappedTenant maps each requested tenant code to itself and works as a set for
				// the lookup below; a duplicate code in tenantCodeList collapses to one key.
				List<String> tenantCodeMap15 = (List<String>) globalMap.get("tenantCodeList");
				if (tenantCodeMap15 != null && tenantCodeMap15.size() > 0) {					
					for (int cnt15 = 0; cnt15 < tenantCodeMap15.size(); cnt15++) {						
						String tenantCodeMap15Obj = (String) tenantCodeMap15.get(cnt15);						
						Map<String, Object> tenantCodeMap15Map = new HashMap<String, Object>();
						tenantCodeMap15Map.put("tenantCode", tenantCodeMap15Obj);
						globalMap.put("tenantCodeMap_loop", tenantCodeMap15Map);
						Map<Object, Object> mappedTenant1655 = (Map<Object, Object>) globalMap.get("mappedTenant");
						if (mappedTenant1655 == null) {							
							mappedTenant1655 = new HashMap<Object, Object>();
							globalMap.put("mappedTenant", mappedTenant1655);							
						}
						mappedTenant1655.put(((Map<String, Object>) globalMap.get("tenantCodeMap_loop")).get("tenantCode"), StringUtils.initObject(((Map<String, Object>) globalMap.get("tenantCodeMap_loop")).get("tenantCode")));
					}
					globalMap.remove("tenantCodeMap_loop");
				}
				List<Map<String, Object>> channelTenantMap18 = (List<Map<String, Object>>) globalMap.get("channelTenantList");
				if (channelTenantMap18 != null && channelTenantMap18.size() > 0) {					
					for (int cnt18 = 0; cnt18 < channelTenantMap18.size(); cnt18++) {						
						Map<String, Object> channelTenantMap18Map = channelTenantMap18.get(cnt18);
						globalMap.put("channelTenantMap_loop", channelTenantMap18Map);
						if (StringUtils.equals(channelTenantMap18Map.get("channelCode"), globalMap.get("channelCode"))) {							
							Map<String, Object> mappedTenant2056 = (Map<String, Object>) globalMap.get("mappedTenant");
							if (mappedTenant2056 != null) {								
								((Map<String, Object>) globalMap.get("channelTenantMap_loop")).put("checkTenantCode", StringUtils.initObject(mappedTenant2056.get(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("tenantCode"))));
							}
							if (channelTenantMap18Map.get("checkTenantCode") != null) {								
								List<Object> channelTenantIdListReturn2257 = (List<Object>) globalMap.get("channelTenantIdListReturn");
								if (channelTenantIdListReturn2257 == null) {									
									channelTenantIdListReturn2257 = new ArrayList<Object>();
									globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn2257);								
								}
								channelTenantIdListReturn2257.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
							}
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			} else {
				logger.debug("-------------------both is empty------------------");
				globalMap.put("channelTenantIdListReturn", (List) globalMap.get("channelTenantIdList"));
			}
			copyMapToVO((Map) globalMap, outputVO);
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
		return (outputVO);
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { java.lang.Exception.class})
	public GetChannelTenantFromTenantInputOutput getChannelTenantFromTenantInput(
			GetChannelTenantFromTenantInputInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetChannelTenantFromTenantInputOutput outputVO = new GetChannelTenantFromTenantInputOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return (outputVO);
		}
		try {
			copyVOToMap(inputVO, (Map) globalMap);
			// These four checks are separate ifs, not else-ifs, but their conditions are disjoint
			// and cover every case, so exactly one runs.
			if (globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") == null) {
				logger.debug("-------------------both is empty------------------");
				// With neither filter given, the full channelTenantIdList is returned as is.
				globalMap.put("channelTenantIdListReturn", (List) globalMap.get("channelTenantIdList"));
			}
			if (globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") != null) {
				logger.trace("-------------------channel is null------------------");
				List<Map<String, Object>> channelTenantMap6 = (List<Map<String, Object>>) globalMap.get("channelTenantList");
				if (channelTenantMap6 != null && channelTenantMap6.size() > 0) {					
					for (int cnt6 = 0; cnt6 < channelTenantMap6.size(); cnt6++) {						
						Map<String, Object> channelTenantMap6Map = channelTenantMap6.get(cnt6);
						globalMap.put("channelTenantMap_loop", channelTenantMap6Map);
						// Only rows whose tenantCode equals tenantCodeInput add their
						// channelTenantId, in channelTenantList order.
						if (StringUtils.equals(channelTenantMap6Map.get("tenantCode"), globalMap.get("tenantCodeInput"))) {							
							List<Object> channelTenantIdListReturn857 = (List<Object>) globalMap.get("channelTenantIdListReturn");
							if (channelTenantIdListReturn857 == null) {								
								channelTenantIdListReturn857 = new ArrayList<Object>();
								globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn857);							
							}
							channelTenantIdListReturn857.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			}
			// A non-null but empty channelList still enters this branch and matches nothing, so
			// the result stays null. This differs from getUserChannelTenantByChannelAndTenantList,
			// where an empty tenant list returns the full id list.
			if (globalMap.get("channelList") != null && globalMap.get("tenantCodeInput") == null) {
				logger.debug("-------------------tenant is null------------------");
				List channelMap14 = (List) globalMap.get("channelList");
				if (channelMap14 != null && channelMap14.size() > 0) {					
					// Results are grouped in channelList order, then in row order within each
					// channel. A channel code listed twice adds its ids twice.
					for (int cnt14 = 0; cnt14 < channelMap14.size(); cnt14++) {						
						String channelMap14Obj = (String) channelMap14.get(cnt14);						
						Map<String, Object> channelMap14Map = new HashMap<String, Object>();
						channelMap14Map.put("channelCode", channelMap14Obj);
						globalMap.put("channelMap_loop", channelMap14Map);
						List<Map<String, Object>> channelTenantMap15 = (List<Map<String, Object>>) globalMap.get("channelTenantList");
						if (channelTenantMap15 != null && channelTenantMap15.size() > 0) {							
							for (int cnt15 = 0; cnt15 < channelTenantMap15.size(); cnt15++) {								
								Map<String, Object> channelTenantMap15Map = channelTenantMap15.get(cnt15);
								globalMap.put("channelTenantMap_loop", channelTenantMap15Map);
								if (StringUtils.equals(channelTenantMap15Map.get("channelCode"), ((Map<String, Object>) globalMap.get("channelMap_loop")).get("channelCode"))) {									
									List<Object> channelTenantIdListReturn1757 = (List<Object>) globalMap.get("channelTenantIdListReturn");
									if (channelTenantIdListReturn1757 == null) {										
										channelTenantIdListReturn1757 = new ArrayList<Object>();
										globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn1757);									
									}
									channelTenantIdListReturn1757.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
								}
							}
							// The loop row is cleared after each channel's pass. The next channel
							// then starts without the last row of the previous one.
							globalMap.remove("channelTenantMap_loop");
						}
					}
					globalMap.remove("channelMap_loop");
				}
			}
			if (globalMap.get("channelList") != null && globalMap.get("tenantCodeInput") != null) {
				logger.trace("-------------------both is not empty------------------");
				List<Map<String, Object>> channelTenantMap24 = (List<Map<String, Object>>) globalMap.get("channelTenantList");
				if (channelTenantMap24 != null && channelTenantMap24.size() > 0) {					
					// Ids come out in channelTenantList order. A channel code repeated in
					// channelList matches the same row again and adds its id twice.
					for (int cnt24 = 0; cnt24 < channelTenantMap24.size(); cnt24++) {						
						Map<String, Object> channelTenantMap24Map = channelTenantMap24.get(cnt24);
						globalMap.put("channelTenantMap_loop", channelTenantMap24Map);
						if (StringUtils.equals(channelTenantMap24Map.get("tenantCode"), globalMap.get("tenantCodeInput"))) {							
							List channelMap26 = (List) globalMap.get("channelList");
							if (channelMap26 != null && channelMap26.size() > 0) {								
								for (int cnt26 = 0; cnt26 < channelMap26.size(); cnt26++) {									
									String channelMap26Obj = (String) channelMap26.get(cnt26);									
									Map<String, Object> channelMap26Map = new HashMap<String, Object>();
									channelMap26Map.put("channelCode", channelMap26Obj);
									globalMap.put("channelMap_loop", channelMap26Map);
									if (StringUtils.equals(channelMap26Map.get("channelCode"), ((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelCode"))) {										
										List<Object> channelTenantIdListReturn2857 = (List<Object>) globalMap.get("channelTenantIdListReturn");
										if (channelTenantIdListReturn2857 == null) {											
											channelTenantIdListReturn2857 = new ArrayList<Object>();
											globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn2857);										
										}
										channelTenantIdListReturn2857.add(((Map<String, Object>) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
									}
								}
								globalMap.remove("channelMap_loop");
							}
						}
					}
					globalMap.remove("channelTenantMap_loop");
				}
			}
			copyMapToVO((Map) globalMap, outputVO);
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
		return (outputVO);
	}

}
