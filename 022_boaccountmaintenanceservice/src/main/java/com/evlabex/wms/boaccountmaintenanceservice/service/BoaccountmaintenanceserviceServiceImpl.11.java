package com.evlabex.wms.boaccountmaintenanceservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boaccountmaintenanceservice.dao.BoaccountmaintenanceserviceDao;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {
@Autowired
private BoaccountmaintenanceserviceDao appDao;
private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);

	/**
	 * Under SUPPORTS this joins a caller's transaction if there is one and otherwise runs without
	 * one. The catch block below swallows every exception, so rollbackFor never takes effect from
	 * this method.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogOutput prepareDataForSynchronizeAccountActivityLog(com.evlabex.wms.boaccountmaintenanceservice.vo.PrepareDataForSynchronizeAccountActivityLogInput inputVO, Map inputMap) {
		// The VO is written at info level, but only when debug is enabled.
		if(logger.isDebugEnabled()){
					logger.info(inputVO.toString());
		}	
		PrepareDataForSynchronizeAccountActivityLogOutput outputVO = new PrepareDataForSynchronizeAccountActivityLogOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's flag and message, and the input
		// VO is never copied into the map.
		if("N".equals((String) globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
					logger.info(outputVO.toString());
		}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			logger.debug("cek isi returnMap ===== " + StringUtils.convertToString(globalMap.get("synchronizeReturnMap")));
			// The loop walks the keys of synchronizeReturnMap, and each value is expected to be a
			// map carrying its own isSuccess flag.
			globalMap.put("synchronizeReturnList" , com.evlabex.wms.utils.MapUtils.keys((Map)globalMap.get("synchronizeReturnMap")));
			globalMap.put("isSuccessCounter" , com.evlabex.wms.utils.IntegerUtils.initObject(0));
			globalMap.put("isFailedCounter" , com.evlabex.wms.utils.IntegerUtils.initObject(0));
			globalMap.put("synchronizeReturnListSizeToCompare" , com.evlabex.wms.utils.IntegerUtils.initObject(0));
			// The total key count is compared against the running counter to decide where the loop
			// stops.
			globalMap.put("synchronizeReturnListSize" , ((List)globalMap.get("synchronizeReturnList")).size());
			logger.debug("cek isi synchronizeReturnList ===== " + StringUtils.convertToString(globalMap.get("synchronizeReturnList")));
			logger.debug("cek isi isSuccessCounter ===== " + StringUtils.convertToString(globalMap.get("isSuccessCounter")));
			logger.debug("cek isi isFailedCounter ===== " + StringUtils.convertToString(globalMap.get("isFailedCounter")));
			logger.debug("cek isi synchronizeReturnListSize ===== " + StringUtils.convertToString(globalMap.get("synchronizeReturnListSize")));
			List tempMap5 = (List)globalMap.get("synchronizeReturnList");
			if (tempMap5 != null && tempMap5.size() > 0) {
				for (int cnt5 = 0; cnt5 < tempMap5.size(); cnt5++) {
					// Keys must be Strings. Any other type throws here, and the whole call then
					// reports "N".
					String tempMap5Obj = (String)tempMap5.get(cnt5);
					// Each key gets a fresh scratch map, so the isSuccessValue of one key can
					// never carry over to the next.
					Map tempMap5Map = new HashMap();
					tempMap5Map.put("indexMap",tempMap5Obj);
					globalMap.put("tempMap_loop", tempMap5Map);
					// The counter is raised before the comparison below, so the break fires on the
					// last key before it is tallied. With 3 keys, the first two are counted and
					// the third is not; with a single key nothing is counted and both counters
					// stay 0.
					globalMap.put("synchronizeReturnListSizeToCompare" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("synchronizeReturnListSizeToCompare")).intValue() + 1);
					((Map)globalMap.get("tempMap_loop")).put("synchronizeReturnListSizeToCompare" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("synchronizeReturnListSizeToCompare")));
					logger.debug("cek isi synchronizeReturnListSizeToCompare ===== " + StringUtils.convertToString(((Map)globalMap.get("tempMap_loop")).get("synchronizeReturnListSizeToCompare")));
					if(com.evlabex.wms.utils.IntegerUtils.equals((Map)globalMap.get("tempMap_loop") != null ? ((Map)globalMap.get("tempMap_loop")).get("synchronizeReturnListSizeToCompare") : null,globalMap.get("synchronizeReturnListSize"))){
						logger.debug("BREAK!!!");
						break;
					}
					logger.debug("cek isi tempMap ===== " + StringUtils.convertToString(((Map)globalMap.get("tempMap_loop")).get("indexMap")));
					Map synchronizeReturnMap14122 = (Map)globalMap.get("synchronizeReturnMap");
					if (synchronizeReturnMap14122 != null) {
						((Map)globalMap.get("tempMap_loop")).put("convertedMap" , (Map)synchronizeReturnMap14122.get((Map)globalMap.get("tempMap_loop") != null ? ((Map)globalMap.get("tempMap_loop")).get("indexMap") : null));
					}		
					logger.debug("cek isi convertedMap ===== " + StringUtils.convertToString(((Map)globalMap.get("tempMap_loop")).get("convertedMap")));
					Map convertedMap16123 = (Map)((Map)globalMap.get("tempMap_loop")).get("convertedMap");
					if (convertedMap16123 != null) {
						((Map)globalMap.get("tempMap_loop")).put("isSuccessValue" , StringUtils.initObject(convertedMap16123.get("isSuccess")));
					}		
					logger.debug("cek isi isSuccessValue ===== " + StringUtils.convertToString(((Map)globalMap.get("tempMap_loop")).get("isSuccessValue")));
					// Only the exact string "Y" counts as success. A missing converted map, a
					// missing isSuccess or any other value goes to the failed counter.
					if(StringUtils.equals((Map)globalMap.get("tempMap_loop") != null ? ((Map)globalMap.get("tempMap_loop")).get("isSuccessValue") : null,"Y")){
						globalMap.put("isSuccessCounter" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("isSuccessCounter")).intValue() + 1);
					} else{
						globalMap.put("isFailedCounter" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("isFailedCounter")).intValue() + 1);
					}
				}
				
				// This runs only when the list had entries, whether the loop ended by the break or
				// ran to the end.
				globalMap.remove("tempMap_loop");
			}
			logger.debug("cek isi isSuccessCounter FINAL ===== " + StringUtils.convertToString(globalMap.get("isSuccessCounter")));
			logger.debug("cek isi isFailedCounter FINAL ===== " + StringUtils.convertToString(globalMap.get("isFailedCounter")));
			globalMap.putAll(basePrepareDataForSynchronizeAccountActivityLogBocachedataserviceGetTimezoneByUserId(globalMap));
			globalMap.put("currentDateToConvert" , WMSUtils.getCurrentTimestamp());
			// Formatting reads dateFormat and timezone from globalMap, so the timezone lookup
			// merged in just above must stay before this line.
			globalMap.put("synchronizeDate" , com.evlabex.wms.utils.DateUtils.convertToString(com.evlabex.wms.utils.DateUtils.convertToLong(globalMap.get("currentDateToConvert")),(String)globalMap.get("dateFormat"),(String)globalMap.get("timezone")));
			copyMapToVO(globalMap,outputVO);
			// A flag already set through copyMapToVO is kept; only a null or empty one is replaced
			// by "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}catch(Exception e){
			// Any exception, including a failed cast on a key or a map value, ends as isSuccess
			// "N" with the exception's message.
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
					logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * The same transaction rule applies: exceptions are caught below, so none reaches the
	 * transaction boundary.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogOutput getAccountMaintenanceSynchronizeDetailActvLog(com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeDetailActvLogInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
					logger.info(inputVO.toString());
		}	
		GetAccountMaintenanceSynchronizeDetailActvLogOutput outputVO = new GetAccountMaintenanceSynchronizeDetailActvLogOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals((String) globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
					logger.info(outputVO.toString());
		}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			// When detailJSON is present, its four summary fields overwrite the top-level entries.
			// When it is absent, whatever copyVOToMap placed at top level is used as is.
			Map detailJSON0124 = (Map)globalMap.get("detailJSON");
			if (detailJSON0124 != null) {
				globalMap.put("totalRecord" , com.evlabex.wms.utils.IntegerUtils.initObject(detailJSON0124.get("totalRecord")));
				globalMap.put("synchronizeDate" , StringUtils.initObject(detailJSON0124.get("synchronizeDate")));
				globalMap.put("totalSuccess" , com.evlabex.wms.utils.IntegerUtils.initObject(detailJSON0124.get("totalSuccess")));
				globalMap.put("totalFailed" , com.evlabex.wms.utils.IntegerUtils.initObject(detailJSON0124.get("totalFailed")));
			}
			// The data map is created on demand, so the four summary fields always land in it
			// whether or not the input carried one.
			Map data1125 = (Map)globalMap.get("data");
			if (data1125 == null) {
				data1125 = new HashMap();
				globalMap.put("data", data1125);
			}
			data1125.put("totalRecord" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalRecord")));
			data1125.put("synchronizeDate" , StringUtils.initObject(globalMap.get("synchronizeDate")));
			data1125.put("totalSuccess" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalSuccess")));
			data1125.put("totalFailed" , com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalFailed")));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
					logger.info(outputVO.toString());
		}
		return outputVO;
	}

	// ================== SUB SERVICE PRIVATE METHOD ================== //
	private java.util.Map baseGetAccountMaintenanceListCallAppendWildcardToSearchCriteriaCustomerID(Map globalMap) throws Exception {
		// Any status other than "N", null included, counts as success. A failure is rethrown as
		// CommonException with the callee's message.
		Map result = new HashMap();
		
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerId")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
				result.put("customerId",outputVO.getSearchCriteria());
			return result;
		} else throw new CommonException((String) outputVO.getMessage());
	
	}

	private java.util.Map baseGetAccountMaintenanceListCallAppendWildcardToSearchCriteriaCustomerName(Map globalMap) throws Exception {
		// This follows the same status rule as the customerId variant, applied to customerName.
		Map result = new HashMap();
		
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("customerName")));
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
				result.put("customerName",outputVO.getSearchCriteria());
			return result;
		} else throw new CommonException((String) outputVO.getMessage());
	
	}

	private java.util.Map baseGetAccountMaintenanceListBousermanagementserviceGetUserChannelTenantByChannelAndTenantList(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput = new HashMap();
		
			
			
			
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantMap",(Map)globalMap.get("channelTenantMap"));
		mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
		mapInput.put("channelTenantIdList",(List)globalMap.get("channelTenantIdList"));
		mapInput.put("channelCode",StringUtils.initObject(globalMap.get("channelCode")));
			
		// This raw structure replaces the converted value put above. The remaining three keys pass
		// the caller's start time, timeout and ancestor list on to the called service.
		mapInput.put("structure", globalMap.get("structure"));		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));		
		mapInput.put("_timeout_", globalMap.get("_timeout_"));		
		mapInput.put("ancestorList", globalMap.get("ancestorList"));		
		// The same map goes in as both arguments. Only channelTenantIdListReturn is taken back,
		// under the name channelTenantIdList.
		mapOutput = (Map)this.callService("bousermanagementservice","getUserChannelTenantByChannelAndTenantList",new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
				result.put("channelTenantIdList",mapOutput.get("channelTenantIdListReturn"));
	
			return result;
		} else throw new CommonException((String) mapOutput.get("message"));
		
	}

	private java.util.Map baseGetAccountMaintenanceListGetCorporateTotalRecord(Map globalMap) throws Exception {
		Map result = new HashMap();
		// The empty map created above is discarded, and the caller gets whatever the DAO returns.
		result = appDao.baseGetAccountMaintenanceListGetCorporateTotalRecord(globalMap);
		
		return result;
	}

	private java.util.Map baseGetAccountMaintenanceListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput = new HashMap();
		
			
			
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("pageSize")));
			
		mapInput.put("structure", globalMap.get("structure"));		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));		
		mapInput.put("_timeout_", globalMap.get("_timeout_"));		
		mapInput.put("ancestorList", globalMap.get("ancestorList"));		
		// Only totalPage is taken from the reply, and a status of "N" is rethrown with the
		// callee's message.
		mapOutput = (Map)this.callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
				result.put("totalPage",mapOutput.get("totalPage"));
	
			return result;
		} else throw new CommonException((String) mapOutput.get("message"));
		
	}

	private java.util.List baseGetAccountMaintenanceListGetCorporateList(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAccountMaintenanceListGetCorporateList(globalMap);
		
		return result;
	}

	private java.util.Map baseGetAccountMaintenanceListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		Map mapOutput = new HashMap();
		
			
			
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		// tableData is read from corporateListQuery, so that key must already be filled when this
		// runs.
		mapInput.put("tableData",(List)globalMap.get("corporateListQuery"));
		mapInput.put("totalRecord",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",com.evlabex.wms.utils.IntegerUtils.initObject(globalMap.get("currentPage")));
			
		mapInput.put("structure", globalMap.get("structure"));		
		mapInput.put("_startTime_", globalMap.get("_startTime_"));		
		mapInput.put("_timeout_", globalMap.get("_timeout_"));		
		mapInput.put("ancestorList", globalMap.get("ancestorList"));		
		mapOutput = (Map)this.callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
				// The reply's returnMap comes back under the name corporateList.
				result.put("corporateList",mapOutput.get("returnMap"));
	
			return result;
		} else throw new CommonException((String) mapOutput.get("message"));
		
	}

	private java.util.List baseGetAccountMaintenanceDetailListGetAccountMaintenanceDetail(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetAccountMaintenanceDetailListGetAccountMaintenanceDetail(globalMap);
		
		return result;
	}

	// baseSynchronizeAccount sub service
	private java.util.Map baseSynchronizeAccountIntegrationDoAccountInquiry(Map globalMap) throws Exception {
	    Map result = new HashMap();
	    
	    MetaTopic metaTopic = new MetaTopic("Integration", "api/doAccountInquiry", 1, -1);
	    
	    Map mapInput = new HashMap();
	    mapInput.put("accountNo", globalMap.get("accountNo"));
	    mapInput.put("channel", globalMap.get("channelBackOffice"));
	    mapInput.put("tenant", globalMap.get("tenantCode"));
	    
	    ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
	    param.setRequestBody(mapInput);
	    
	    Map headerInput = new HashMap();
	    // String.valueOf turns a missing value into the text "null" instead of leaving the header
	    // out.
	    headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
	    headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
	    headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
	    
	    param.setRequestHeaderMapping(this.checksum(headerInput));
	    
	    ResponseEntity<Map> response = (ResponseEntity<Map>)this.callService(metaTopic, param);
	    // A reply without a body makes the status read below throw a NullPointerException.
	    Map mapOutput = response.getBody();
	    
	    String status = (String) mapOutput.get("isSuccess");
	    if(!"N".equals(status)) {
	        result.put("accountStatus", mapOutput.get("accountStatus"));
	        result.put("accountName", mapOutput.get("accountName"));
	        result.put("accountNo", mapOutput.get("accountNo"));
	        result.put("accountType", mapOutput.get("accountType"));
	        result.put("accountCurrency", mapOutput.get("accountCurrency"));
	        result.put("productType", mapOutput.get("productType"));
	        result.put("accountBranch", mapOutput.get("accountBranch"));
	        // On success this also overwrites isSuccess and message in the caller's globalMap with
	        // the integration service's values.
	        globalMap.put("isSuccess", mapOutput.get("isSuccess"));
	        globalMap.put("message", mapOutput.get("message"));
	        return result;
	    } else throw new CommonException((String) mapOutput.get("message"));
	}

	// baseSynchronizeAccount sub service
	private void baseSynchronizeAccountUpdateCorporateAccount(Map globalMap) throws Exception {
		// isSuccess and message are set only after the DAO call returns; if the call throws,
		// globalMap keeps its earlier values.
		appDao.baseSynchronizeAccountUpdateCorporateAccount(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}

	// baseSynchronizeAccount sub service
	private void baseSynchronizeAccountUpdateAccountInActive(Map globalMap) throws Exception {
		// The order is the same as in the corporate account update: flags are written only after
		// the DAO call succeeds.
		appDao.baseSynchronizeAccountUpdateAccountInActive(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}	

	// baseSynchronizeAccount sub service
	private void baseSynchronizeAccountUpdateAccountActiveDormant(Map globalMap) throws Exception {
		// The order is the same as in the corporate account update: flags are written only after
		// the DAO call succeeds.
		appDao.baseSynchronizeAccountUpdateAccountActiveDormant(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
	}
}
