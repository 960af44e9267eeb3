package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.vo.AddUserLeaveDataInput;
import com.evlabex.wms.bousermanagementservice.vo.AddUserLeaveDataOutput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserLeaveDataWithDBInput;
import com.evlabex.wms.bousermanagementservice.vo.CheckUserLeaveDataWithDBOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserGroupListToMapInput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserGroupListToMapOutput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserLeaveUIDataToTimeStampInput;
import com.evlabex.wms.bousermanagementservice.vo.ConvertUserLeaveUIDataToTimeStampOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.LongUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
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
 * Each method validates inputMap, copies the input VO into that map, works on the map and copies
 * it back into the output VO. The outcome is reported through isSuccess Y or N and message rather
 * than thrown.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {
	
	private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);




	/**
	 * Builds returnUserGroupMap from userGroupList, with one entry per distinct userGroupCode.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS ,rollbackFor={Exception.class} )
	public ConvertUserGroupListToMapOutput convertUserGroupListToMap(ConvertUserGroupListToMapInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertUserGroupListToMapOutput outputVO = new ConvertUserGroupListToMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns the validator's isSuccess and message before the input VO
		// is copied in.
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
			List 	userGroupList= (List)globalMap.get("userGroupList");
			if(userGroupList!= null && userGroupList.size()>0 ) {
				for (int i = 0; i < userGroupList.size(); i++) {
					Map userGroup = (Map) userGroupList.get(i);
					//set value for map temp
					globalMap.put("userGroupMap_loop",userGroup);
					// Created on first use, so a null or empty userGroupList leaves
					// returnUserGroupMap out of the map unless the input already carried one. If
					// it did, codes are added to that map.
					Map	returnUserGroupMap= (Map)globalMap.get("returnUserGroupMap");
					if(returnUserGroupMap== null){
						returnUserGroupMap= new HashMap();
						globalMap.put("returnUserGroupMap", returnUserGroupMap);
					}
					// Key and value are both the group code, so duplicate codes collapse into one
					// entry.
					returnUserGroupMap.put(((Map)globalMap.get("userGroupMap_loop")).get("userGroupCode"), StringUtils.initObject(((Map)globalMap.get("userGroupMap_loop")).get("userGroupCode")));
				}
				// Drops the per-item entry so it does not stay in the shared map that is copied
				// into the output.
				globalMap.remove("userGroupMap_loop");
			}
	
			copyMapToVO(globalMap, outputVO);
			// Defaults to Y only when nothing in the map set isSuccess. A value put there during
			// processing is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any exception ends the method with isSuccess N and its message. It is not rethrown
			// to the caller.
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
	 * Stores each item of the leave list with a new uuid, with its start moved to the beginning of
	 * the day and its finish to the end of the day.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED ,rollbackFor={Exception.class} )
	public AddUserLeaveDataOutput addUserLeaveData(AddUserLeaveDataInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		AddUserLeaveDataOutput outputVO = new AddUserLeaveDataOutput();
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
			Map 	userLeaveDataHolder= (Map)globalMap.get("userLeaveData");
			// Items come from userLeaveData.data when that holder is present. Otherwise a
			// userLeaveDataList already in the map is used.
			if(userLeaveDataHolder != null ) {
				globalMap.put("userLeaveDataList", (List)userLeaveDataHolder.get("data") ) ;
			}
			List 	userLeaveDataList= (List)globalMap.get("userLeaveDataList");
			if(userLeaveDataList!= null && userLeaveDataList.size()>0 ) {
				for (int i = 0; i < userLeaveDataList.size(); i++) {
					Map userLeaveData = (Map) userLeaveDataList.get(i);
					//set value for map temp
					globalMap.put("userLeaveDataMap_loop",userLeaveData);
					((Map)globalMap.get("userLeaveDataMap_loop")).put("uuid", WMSUtils.generateUUID());
					// leave starts at the beginning of its first day and ends at the end of its last day
					((Map)globalMap.get("userLeaveDataMap_loop")).put("startLeaveDate", DateUtils.clearTime(DateUtils.convertToLong(((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate"))));
					((Map)globalMap.get("userLeaveDataMap_loop")).put("finishLeaveDate", DateUtils.setEod(DateUtils.convertToLong(((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate"))));
					// The save receives only globalMap, so the current item must already sit under
					// userLeaveDataMap_loop with its uuid and adjusted dates before this call.
					baseAddUserLeaveDataSaveBOUserLeave(globalMap);
				}
				globalMap.remove("userLeaveDataMap_loop");
			}
	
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
	 * Parses each leave item's date strings into a start and finish pair in
	 * convertedUserLeaveData. Rejects any item whose finish lies before its start.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS ,rollbackFor={Exception.class} )
	public ConvertUserLeaveUIDataToTimeStampOutput convertUserLeaveUIDataToTimeStamp(ConvertUserLeaveUIDataToTimeStampInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertUserLeaveUIDataToTimeStampOutput outputVO = new ConvertUserLeaveUIDataToTimeStampOutput();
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
			Map 	userLeaveDataHolder= (Map)globalMap.get("userLeaveData");
			if(userLeaveDataHolder != null ) {
				globalMap.put("userLeaveDataList", (List)userLeaveDataHolder.get("data") ) ;
			}
			List 	userLeaveDataList= (List)globalMap.get("userLeaveDataList");
			if(userLeaveDataList!= null && userLeaveDataList.size()>0 ) {
				for (int i = 0; i < userLeaveDataList.size(); i++) {
					// Dates arrive as strings in the map's dateFormat and are parsed into the
					// Convert entries before the order check.
					Map userLeaveData = (Map) userLeaveDataList.get(i);
					//set value for map temp
					globalMap.put("userLeaveDataMap_loop",userLeaveData);
					((Map)globalMap.get("userLeaveDataMap_loop")).put("startLeaveDateConvert", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")),  (String) globalMap.get("dateFormat")));
					((Map)globalMap.get("userLeaveDataMap_loop")).put("finishLeaveDateConvert", StringUtils.convertToDate(StringUtils.initObject(((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")),  (String) globalMap.get("dateFormat")));
					// userLeaveData and the userLeaveDataMap_loop entry are the same map, so this
					// compares the raw input values, not the converted ones. Throwing stops the
					// loop, and the catch below returns the message key as the output message.
					if( DateUtils.before(userLeaveData.get("finishLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")) ) {
						throw new CommonException("lang.finishDate.greater.startDate");
					}
					// The result map lives on the item itself, and that same instance is appended
					// to convertedUserLeaveData. One already on the input item is reused.
					Map 	newReturnMap= (Map)((Map)globalMap.get("userLeaveDataMap_loop")).get("newReturnMap");
					if(newReturnMap== null){
						newReturnMap= new HashMap();
						((Map)globalMap.get("userLeaveDataMap_loop")).put("newReturnMap", newReturnMap);
					}
					newReturnMap.put("startLeaveDate", LongUtils.initObject(((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDateConvert")));
					newReturnMap.put("finishLeaveDate", LongUtils.initObject(((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDateConvert")));
					// Created on first use, so empty input leaves convertedUserLeaveData out of
					// the output unless it was supplied.
					List 	convertedUserLeaveData= (List)globalMap.get("convertedUserLeaveData");
					if(convertedUserLeaveData== null){
						convertedUserLeaveData= new ArrayList();
						globalMap.put("convertedUserLeaveData", convertedUserLeaveData);
					}
					convertedUserLeaveData.add(((Map)globalMap.get("userLeaveDataMap_loop")).get("newReturnMap"));
				}
				globalMap.remove("userLeaveDataMap_loop");
			}
	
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
	 * Checks the leave in frontUserLeaveData against the user's stored leave and lists it in
	 * userLeaveDataList as display strings.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED ,rollbackFor={Exception.class} )
	public CheckUserLeaveDataWithDBOutput checkUserLeaveDataWithDB(CheckUserLeaveDataWithDBInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CheckUserLeaveDataWithDBOutput outputVO = new CheckUserLeaveDataWithDBOutput();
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
			// Set before the lookups below, which receive the whole map.
			globalMap.put("currentDate", WMSUtils.getCurrentDate());
			// The stored leave replaces any userLeaveData that came in with the input. The leave
			// being checked comes from frontUserLeaveData instead.
			globalMap.put("userLeaveData",baseCheckUserLeaveDataWithDBGetUserLeaveData(globalMap));
			Map 	frontUserLeaveDataHolder= (Map)globalMap.get("frontUserLeaveData");
			if(frontUserLeaveDataHolder != null ) {
				globalMap.put("frontUserLeaveDataList", (List)frontUserLeaveDataHolder.get("data") ) ;
			}
			// Merged entries overwrite keys of the same name. The timezone and dateFormat used for
			// the display strings are read from the map after this point.
			globalMap.putAll(baseCheckUserLeaveDataWithDBGetUserIdTimezone(globalMap));
			// With stored leave, each new item is checked against every stored record before it is
			// converted. With none, items are converted without any overlap check.
			if( ((List)globalMap.get("userLeaveData")).size()!=0) {
				List 	userLeaveDataList= (List)globalMap.get("userLeaveData");
				if(userLeaveDataList!= null && userLeaveDataList.size()>0 ) {
					for (int i = 0; i < userLeaveDataList.size(); i++) {
						Map userLeaveData = (Map) userLeaveDataList.get(i);
						//set value for map temp
						globalMap.put("userLeaveDataMap_loop",userLeaveData);
						List 	frontUserLeaveDataList= (List)globalMap.get("frontUserLeaveDataList");
						if(frontUserLeaveDataList!= null && frontUserLeaveDataList.size()>0 ) {
							for (int j = 0; j < frontUserLeaveDataList.size(); j++) {
								Map frontUserLeaveData = (Map) frontUserLeaveDataList.get(j);
								//set value for map temp
								globalMap.put("frontUserLeaveDataMap_loop",frontUserLeaveData);
								// reject new leave that overlaps an existing one
								if( DateUtils.after(frontUserLeaveData.get("startLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")) && DateUtils.before(frontUserLeaveData.get("startLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")) ) {
									throw new CommonException("lang.leave.date.overlap.existing");
								}
								// Second overlap case: the new leave finishes inside the existing
								// range. With an existing leave of day 10 to day 20, a new leave
								// of 5 to 15 is caught here, 12 to 25 by the check above, 5 to 25
								// by the next one and 10 to 30 by the equal-start check.
								if( DateUtils.after(frontUserLeaveData.get("finishLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")) && DateUtils.before(frontUserLeaveData.get("finishLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")) ) {
									throw new CommonException("lang.leave.date.overlap.existing");
								}
								// Third case: the new leave starts before and finishes after the
								// existing one, so it wraps it completely.
								if( DateUtils.before(frontUserLeaveData.get("startLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate")) && DateUtils.after(frontUserLeaveData.get("finishLeaveDate"), ((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")) ) {
									throw new CommonException("lang.leave.date.overlap.existing");
								}
								// A matching start or finish is rejected here, however the
								// comparisons above treat equal values.
								if( DateUtils.equals(frontUserLeaveData.get("startLeaveDate"),  ((Map)globalMap.get("userLeaveDataMap_loop")).get("startLeaveDate"))|| DateUtils.equals(frontUserLeaveData.get("finishLeaveDate"),  ((Map)globalMap.get("userLeaveDataMap_loop")).get("finishLeaveDate")) ) {
									throw new CommonException("lang.leave.date.overlap.existing");
								}
								((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("startLeaveDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("startLeaveDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
								((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("finishLeaveDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("finishLeaveDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
								// The view map is stored on the front item and reused if the item
								// already has one.
								Map 	userViewData= (Map)((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("userViewData");
								if(userViewData== null){
									userViewData= new HashMap();
									((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("userViewData", userViewData);
								}
								userViewData.put("startLeaveDate", StringUtils.initObject(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("startLeaveDateConvert")));
								userViewData.put("finishLeaveDate", StringUtils.initObject(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("finishLeaveDateConvert")));
								List 	userLeaveDataListData= (List)globalMap.get("userLeaveDataList");
								if(userLeaveDataListData== null){
									userLeaveDataListData= new ArrayList();
									globalMap.put("userLeaveDataList", userLeaveDataListData);
								}
								userLeaveDataListData.add(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("userViewData"));
							}
							globalMap.remove("frontUserLeaveDataMap_loop");
						}
					}
					globalMap.remove("userLeaveDataMap_loop");
				}
			} else	{
				List 	frontUserLeaveDataList= (List)globalMap.get("frontUserLeaveDataList");
				if(frontUserLeaveDataList!= null && frontUserLeaveDataList.size()>0 ) {
					for (int i = 0; i < frontUserLeaveDataList.size(); i++) {
						Map frontUserLeaveData = (Map) frontUserLeaveDataList.get(i);
						//set value for map temp
						globalMap.put("frontUserLeaveDataMap_loop",frontUserLeaveData);
						((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("startLeaveDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("startLeaveDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
						((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("finishLeaveDateConvert", DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("finishLeaveDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
						Map 	userViewData= (Map)((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("userViewData");
						if(userViewData== null){
							userViewData= new HashMap();
							((Map)globalMap.get("frontUserLeaveDataMap_loop")).put("userViewData", userViewData);
						}
						userViewData.put("startLeaveDate", StringUtils.initObject(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("startLeaveDateConvert")));
						userViewData.put("finishLeaveDate", StringUtils.initObject(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("finishLeaveDateConvert")));
						List 	userLeaveDataListData= (List)globalMap.get("userLeaveDataList");
						if(userLeaveDataListData== null){
							userLeaveDataListData= new ArrayList();
							globalMap.put("userLeaveDataList", userLeaveDataListData);
						}
						userLeaveDataListData.add(((Map)globalMap.get("frontUserLeaveDataMap_loop")).get("userViewData"));
					}
					globalMap.remove("frontUserLeaveDataMap_loop");
				}
			}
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

}
