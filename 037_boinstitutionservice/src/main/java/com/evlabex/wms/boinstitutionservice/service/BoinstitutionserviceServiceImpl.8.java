package com.evlabex.wms.boinstitutionservice.service;
import com.evlabex.wms.boinstitutionservice.vo.ConvertDetailDataToDetailPTInput;
import com.evlabex.wms.boinstitutionservice.vo.ConvertDetailDataToDetailPTOutput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteChargeBillingInput;
import com.evlabex.wms.boinstitutionservice.vo.DeleteChargeBillingOutput;
import com.evlabex.wms.boinstitutionservice.vo.DetailActLogReportInput;
import com.evlabex.wms.boinstitutionservice.vo.DetailActLogReportOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionNameDisplayInput;
import com.evlabex.wms.boinstitutionservice.vo.GetInstitutionNameDisplayOutput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.ReplaceIdBillingInfoTabsOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Service steps that work on one shared map. Each copies the input VO into the map from
 * validation, fills in derived keys, then copies the map back onto the output VO.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {
      private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConvertDetailDataToDetailPTOutput convertDetailDataToDetailPT(ConvertDetailDataToDetailPTInput inputVO, Map inputMap) {
		// Gated on debug level but written at info, so the input is logged only when debug is
		// enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertDetailDataToDetailPTOutput outputVO = new ConvertDetailDataToDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		// A failed validation returns before the try block, so nothing from inputVO is copied and
		// isSuccess stays "N".
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			
			copyVOToMap(inputVO, globalMap);
			{{
			/**convert detail data to detailPT**/
			{
				Map data = (Map)globalMap.get("data");
				if (data != null) {
					globalMap.put("code", StringUtils.initObject(data.get("code")));
					globalMap.put("name", StringUtils.initObject(data.get("name")));
					globalMap.put("channel", (List)(data.get("channel")));
					globalMap.put("tenant", StringUtils.initObject(data.get("tenant")));
					globalMap.put("category", StringUtils.initObject(data.get("category")));
					globalMap.put("instType", StringUtils.initObject(data.get("instType")));
					globalMap.put("sortOrder", StringUtils.initObject(data.get("sortOrder")));
					globalMap.put("billAmountInquiry", StringUtils.initObject(data.get("billAmountInquiry")));
					globalMap.put("billAmountCcy", StringUtils.initObject(data.get("billAmountCcy")));
					globalMap.put("amountType", StringUtils.initObject(data.get("amountType")));
					globalMap.put("amountTypeDisplay", StringUtils.initObject(data.get("amountTypeDisplay")));
					// amountTypeTmp starts as a copy of amountTypeDisplay, so both hold the same
					// value after this call.
					globalMap.put("amountTypeTmp", StringUtils.initObject(data.get("amountTypeDisplay")));
					// Both amountTypeSelectionTableJSON and amountTypeDesc are filled from the
					// same source key, amountTypeDesc.
					globalMap.put("amountTypeSelectionTableJSON", StringUtils.initObject(data.get("amountTypeDesc")));
					globalMap.put("amountTypeDesc", StringUtils.initObject(data.get("amountTypeDesc")));
					globalMap.put("chargesJSON", StringUtils.initObject(data.get("chargesJSON")));
					globalMap.put("billingInfoTabs", (List)(data.get("billingInfoTabs")));
					globalMap.put("languagesJSON", StringUtils.initObject(data.get("languagesJSON")));
					globalMap.put("categoryName", StringUtils.initObject(data.get("categoryName")));
					globalMap.put("typeDisplay", StringUtils.initObject(data.get("typeDisplay")));
					globalMap.put("billAmountInquiryDisplay", StringUtils.initObject(data.get("billAmountInquiryDisplay")));
					globalMap.put("billAmountCcyDisplay", StringUtils.initObject(data.get("billAmountCcyDisplay")));
					globalMap.put("channelDisplay", StringUtils.initObject(data.get("channelDisplay")));
					globalMap.put("tenantDisplay", StringUtils.initObject(data.get("tenantDisplay")));
				}
				// This runs even when data is null, serializing whatever billingInfoTabs the input
				// VO put in the map.
				globalMap.put("billingInfoTabsJSON", MapUtils.convertToStringJSON((List)(List) globalMap.get("billingInfoTabs")));
			}
			/**end - convert detail data to detailPT**/;
			}}
			copyMapToVO(globalMap, outputVO);
			// "Y" is set only when copyMapToVO left isSuccess empty, so an isSuccess already in
			// the map takes precedence.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DetailActLogReportOutput detailActLogReport(DetailActLogReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DetailActLogReportOutput outputVO = new DetailActLogReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
				copyVOToMap(inputVO, globalMap); 
			{{
			/**detail activity log report : Old Value**/
			{
				Map oldValue = (Map)globalMap.get("oldValue");
				if (oldValue != null) {
					globalMap.put("code", StringUtils.initObject(oldValue.get("code")));
					globalMap.put("name", StringUtils.initObject(oldValue.get("name")));
					globalMap.put("channelDisplay", StringUtils.initObject(oldValue.get("channelDisplay")));
					globalMap.put("tenantDisplay", StringUtils.initObject(oldValue.get("tenantDisplay")));
					globalMap.put("categoryName", StringUtils.initObject(oldValue.get("categoryName")));
					globalMap.put("typeDisplay", StringUtils.initObject(oldValue.get("typeDisplay")));
					globalMap.put("billAmountInquiry", StringUtils.initObject(oldValue.get("billAmountInquiry")));
					globalMap.put("billAmountCcy", StringUtils.initObject(oldValue.get("billAmountCcy")));
					globalMap.put("amountTypeDisplay", StringUtils.initObject(oldValue.get("amountTypeDisplay")));
					// The source key billingInfoTabs is stored under billingInfoTable for the
					// report.
					globalMap.put("billingInfoTable", (List)(oldValue.get("billingInfoTabs")));
					globalMap.put("amountTypeSelectionTable", (List)(oldValue.get("amountTypeSelectionTable")));
					globalMap.put("charges", (List)(oldValue.get("charges")));
					// sortOrder is kept as an integer here, unlike convertDetailDataToDetailPT,
					// which keeps it as a string.
					globalMap.put("sortOrder", IntegerUtils.initObject(oldValue.get("sortOrder")));
				}
			}
			/**end - detail activity log report : Old Value**/;
			}}
			{
			Map oldValues = baseDetailActLogReportConstructOldValue(globalMap); 
			// putAll overwrites any keys set above that the constructed map also contains.
			globalMap.putAll(oldValues);
			}
			{
				List oldValues = (List)globalMap.get("oldValues");
				if (oldValues != null && oldValues.size() > 0) {
					for (int i = 0; i < oldValues.size(); i++) {
						Map oldMap = (Map) oldValues.get(i);
						// The current item is parked in the map so the tagging step reads it
						// through globalMap; it is removed after the loop so it does not reach the
						// output VO.
						globalMap.put("oldMap_loop", oldMap);
						{{
						/**add oldmap activity log**/
						{
							((Map)globalMap.get("oldMap_loop")).put("valueType", StringUtils.initObject("lang.old.value"));
							((Map)globalMap.get("oldMap_loop")).put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
						}
						/**end - add oldmap activity log**/;
						}}
					}
					globalMap.remove("oldMap_loop");
				}
			}
			{
				// Without a newValue, oldValues holds only the old entries tagged
				// "lang.old.value".
				if (globalMap.get("newValue") != null) {
					{{
					/**detail activity log report :  New Value**/
					{
						Map newValue = (Map)globalMap.get("newValue");
						if (newValue != null) {
							globalMap.put("code", StringUtils.initObject(newValue.get("code")));
							globalMap.put("name", StringUtils.initObject(newValue.get("name")));
							globalMap.put("channelDisplay", StringUtils.initObject(newValue.get("channelDisplay")));
							globalMap.put("tenantDisplay", StringUtils.initObject(newValue.get("tenantDisplay")));
							globalMap.put("categoryName", StringUtils.initObject(newValue.get("categoryName")));
							globalMap.put("typeDisplay", StringUtils.initObject(newValue.get("typeDisplay")));
							globalMap.put("billAmountInquiry", StringUtils.initObject(newValue.get("billAmountInquiry")));
							globalMap.put("billAmountCcy", StringUtils.initObject(newValue.get("billAmountCcy")));
							globalMap.put("amountTypeDisplay", StringUtils.initObject(newValue.get("amountTypeDisplay")));
							globalMap.put("sortOrder", IntegerUtils.initObject(newValue.get("sortOrder")));
							globalMap.put("billingInfoTable", (List)(newValue.get("billingInfoTabs")));
							globalMap.put("charges", (List)(newValue.get("charges")));
							globalMap.put("amountTypeSelectionTable", (List)(newValue.get("amountTypeSelectionTable")));
						}
					}
					/**end - detail activity log report :  New Value**/;
					}}
					{
					Map newValue = baseDetailActLogReportConstructNewValue(globalMap); 
					globalMap.putAll(newValue);
					}
					{
						// This reads "newValue" as a List. It relies on the putAll at line 188
						// replacing the Map read at line 167; if that map is still there, the cast
						// throws and the catch reports "N".
						List newValues = (List)globalMap.get("newValue");
						if (newValues != null && newValues.size() > 0) {
							for (int i = 0; i < newValues.size(); i++) {
								Map newMap = (Map) newValues.get(i);
								globalMap.put("newMap_loop", newMap);
								{{
								/**add newmap activity log**/
								{
									((Map)globalMap.get("newMap_loop")).put("valueType", StringUtils.initObject("lang.new.value"));
								}
								/**end - add newmap activity log**/;
								}}
							}
							globalMap.remove("newMap_loop");
						}
					}
					{{
					/**add newmap to oldmap activity log**/
					{
						{
							// Appends the tagged new entries after the old ones, so the report's
							// oldValues list carries both kinds, told apart by valueType.
							globalMap.put("oldValues", ListUtils.addAll((List)(List)globalMap.get("oldValues"), (List)globalMap.get("newValue")));
						}
					}
					/**end - add newmap to oldmap activity log**/;
					}}
				}
			}
			{{
			/**build result**/
			{
				// An existing resultMap is reused rather than replaced. Each call appends it once
				// to result.
				Map resultMap = (Map)globalMap.get("resultMap");
				if(resultMap == null) {
					resultMap = new HashMap();
					globalMap.put("resultMap", resultMap);
				}
				resultMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
				resultMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
				resultMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
				resultMap.put("activityDate", StringUtils.initObject(globalMap.get("activityDate")));
				resultMap.put("activityBy", StringUtils.initObject(globalMap.get("activityBy")));
				resultMap.put("oldValues", (List)(List) globalMap.get("oldValues"));
				resultMap.put("reason", StringUtils.initObject(globalMap.get("reason")));
				resultMap.put("success", StringUtils.initObject(globalMap.get("success")));
				List result = (List)globalMap.get("result");
				if(result == null) {
					result = new ArrayList();
					globalMap.put("result", result);
				}
				result.add(globalMap.get("resultMap"));
			}
			/**end - build result**/;
			}}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteChargeBillingOutput deleteChargeBilling(DeleteChargeBillingInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteChargeBillingOutput outputVO = new DeleteChargeBillingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			
			copyVOToMap(inputVO, globalMap);
			{{
			/**key.key**/
			{
				Map compValue = (Map)globalMap.get("compValue");
				if (compValue != null) {
					// selectedKey is taken from compValue.key, a dotted key whose second segment
					// is the position of the charge to delete.
					globalMap.put("selectedKey", StringUtils.initObject(compValue.get("key")));
				}
			}
			/**end - key.key**/;
			}}
			{
				// The split pattern is the regex "[.]", which matches a literal dot. For example,
				// "charges.2" gives ["charges", "2"], so index becomes 2.
				globalMap.put("key", StringUtils.split(StringUtils.initObject(globalMap.get("selectedKey")), "[.]"));
				globalMap.put("stringIndex", ListUtils.getObject((List)(List) globalMap.get("key"), 1));
				globalMap.put("index", IntegerUtils.initObject(globalMap.get("stringIndex")));
				globalMap.put("counter", IntegerUtils.initObject(0));
				{
					// An incoming newCharges list is kept rather than replaced, so surviving
					// charges are appended after any entries it already holds.
					List newCharges = (List) globalMap.get("newCharges");
					if (newCharges == null) {
						newCharges = new ArrayList();
					}
					globalMap.put("newCharges", newCharges);
				}
				{
					List charges = (List)(List) globalMap.get("charges");
					if (charges != null && charges.size() > 0) {
						for (int j = 0; j < charges.size(); j++) {
							Map loopCharge = (Map) charges.get(j);
							globalMap.put("loopCharge_loop", loopCharge);
							((Map)globalMap.get("loopCharge_loop")).put("counter", IntegerUtils.initObject(globalMap.get("counter")));
							// Every charge whose position differs from index is kept, and the
							// matching one is dropped. With four charges and index 1, the charges
							// at positions 0, 2 and 3 survive.
							if (IntegerUtils.notEquals(loopCharge.get("counter"), globalMap.get("index"))) {
								{
									List newCharges = (List) globalMap.get("newCharges");
									if (newCharges == null) {
										newCharges = new ArrayList();
										globalMap.put("newCharges", newCharges);
									}
									newCharges.add(globalMap.get("loopCharge_loop"));
								}
							}
							{{
							/**to integer**/
							{
								globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
							}
							/**end - to integer**/;
							}}
						}
						globalMap.remove("loopCharge_loop");
					}
				}
				// Renumbers the survivors so counters are contiguous again. From the example,
				// positions 0, 2 and 3 become 0, 1 and 2. The kept maps are the same objects, so
				// this overwrites the counters set in the first loop.
				globalMap.put("counter", IntegerUtils.initObject(0));
				{
					List newCharges = (List)(List) globalMap.get("newCharges");
					if (newCharges != null && newCharges.size() > 0) {
						for (int i = 0; i < newCharges.size(); i++) {
							Map loopCharge = (Map) newCharges.get(i);
							globalMap.put("loopCharge_loop", loopCharge);
							{
								((Map)globalMap.get("loopCharge_loop")).put("counter", IntegerUtils.initObject(globalMap.get("counter")));
							}
							globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
						}
						globalMap.remove("loopCharge_loop");
					}
				}
			}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ReplaceIdBillingInfoTabsOutput replaceIdBillingInfoTabs(ReplaceIdBillingInfoTabsInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ReplaceIdBillingInfoTabsOutput outputVO = new ReplaceIdBillingInfoTabsOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			
			copyVOToMap(inputVO, globalMap);
			{{
			/**start replace _id in billingInfo**/
			{
				List billingInfoTabs = (List)(List) globalMap.get("billingInfoTabs");
				if (billingInfoTabs != null && billingInfoTabs.size() > 0) {
					for (int j = 0; j < billingInfoTabs.size(); j++) {
						Map loopTab = (Map) billingInfoTabs.get(j);
						globalMap.put("loopTab_loop", loopTab);
						{{
						/**get datalist**/
						{
							// Each tab's rows are read from billingInfoTable.data.
							Map billingInfoTable = (Map)(((Map)globalMap.get("loopTab_loop")).get("billingInfoTable"));
							if (billingInfoTable != null) {
								globalMap.put("dataList", (List)(billingInfoTable.get("data")));
							}
						}
						/**end - get datalist**/;
						}}
						// The counter resets for every tab, so _id restarts at 0 within each tab's
						// data list.
						globalMap.put("counter", IntegerUtils.initObject(0));
						{
							List dataList = (List)(List) globalMap.get("dataList");
							if (dataList != null && dataList.size() > 0) {
								for (int k = 0; k < dataList.size(); k++) {
									Map loopData = (Map) dataList.get(k);
									globalMap.put("loopData_loop", loopData);
									{{
									/**set id to datalist**/
									{
										((Map)globalMap.get("loopData_loop")).put("_id", StringUtils.initObject(globalMap.get("counter")));
									}
									/**end - set id to datalist**/;
									}}
									globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
								}
								globalMap.remove("loopData_loop");
							}
						}
					}
					globalMap.remove("loopTab_loop");
				}
			}
			// newBillingInfoTabs is the same list object as billingInfoTabs, with its rows changed
			// in place.
			globalMap.put("newBillingInfoTabs", (List)(List) globalMap.get("billingInfoTabs"));
			/**end replace _id in billingInfo**/;
			}}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetInstitutionNameDisplayOutput getInstitutionNameDisplay(GetInstitutionNameDisplayInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetInstitutionNameDisplayOutput outputVO = new GetInstitutionNameDisplayOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try{
			
			copyVOToMap(inputVO, globalMap);
			{{
			/**get institution name**/
			{
				globalMap.put("data", baseGetInstitutionNameDisplayGetINSTITUTION(globalMap)); 
				// name is reset first, so a name already in the map from the input never shows
				// when the lookup returns null or an empty map.
				globalMap.put("name", StringUtils.initObject(""));
				if (globalMap.get("data") != null && !(((Map)globalMap.get("data")).isEmpty()) ) {
					Map data = (Map)globalMap.get("data");
					if (data != null) {
						globalMap.put("name", StringUtils.initObject(data.get("name")));
					}
				}
				// display is built as code + " - " + name. For example, code "ABC" and name "Bank"
				// give "ABC - Bank".
				globalMap.put("display", "");
				globalMap.put("display", globalMap.get("display").toString().concat(StringUtils.initObject(globalMap.get("code"))));
				globalMap.put("display", globalMap.get("display").toString().concat(StringUtils.initObject(" - ")));
				globalMap.put("display", globalMap.get("display").toString().concat(StringUtils.initObject(globalMap.get("name"))));
			}
			/**end - get institution name**/;
			}}
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y"); 			
				outputVO.setMessage((String)globalMap.get("message")); 	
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
