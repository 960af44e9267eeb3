/*
 * Serves authentication-device (token) monitoring requests by running each operation over one
 * shared key-value map. A public operation validates the incoming map, copies its input VO's bean
 * properties into it, runs its steps by reading and writing named keys, then copies keys back into
 * the output VO by property name and reports isSuccess Y or N. Steps go through private helpers
 * that query the DAO, call remote services by name or by MetaTopic, or call other public
 * operations of this class such as the wildcard and token-history ones. Helper results are merged
 * with putAll or stored under one key, so each step relies on keys that earlier steps left behind.
 */
package com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.dao.PcccaauthenticationdevicemonitoringserviceDao;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AddAuthenticationDeviceMonitoringDetailPTInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AddAuthenticationDeviceMonitoringDetailPTOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ConstructMyCompanyProfileDownloadReportInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.ConstructMyCompanyProfileDownloadReportOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAllUserAuthDeviceMonitoringDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAllUserAuthDeviceMonitoringDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceMonitoringInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetAuthenticationDeviceMonitoringOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetChannelAuthenticationDeviceListInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetChannelAuthenticationDeviceListOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetUserAuthDeviceMaintenanceDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.GetUserAuthDeviceMaintenanceDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.LogCustomerTokenHistoryInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.LogCustomerTokenHistoryOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.MergeCCIDataWithIconForReportDetailInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.MergeCCIDataWithIconForReportDetailOutput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.UniqueTokenTypeAndSerialNoForUserInput;
import com.evlabex.wms.pcccaauthenticationdevicemonitoringservice.vo.UniqueTokenTypeAndSerialNoForUserOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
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
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Spring service bean that works on raw Map and List values throughout; the unchecked and rawtypes
 * suppression covers the casts from the shared map.
 */
@Service
@SuppressWarnings({ "unchecked", "rawtypes" })
public class PcccaauthenticationdevicemonitoringserviceServiceImpl extends BaseConfiguratorService implements PcccaauthenticationdevicemonitoringserviceService {

	
	
    
    // Receives the whole shared map on every query or update, so a DAO call sees whatever keys the
    // operation has set by that point, including wildcarded search values and the temporary paging
    // offset.
    @Autowired
	private PcccaauthenticationdevicemonitoringserviceDao appDao;
    
    
    
	// One logger for all operations; the before and after VO dumps are guarded by isDebugEnabled
	// but are written at info level.
	private static final Logger logger = LoggerFactory.getLogger(PcccaauthenticationdevicemonitoringserviceServiceImpl.class);

	
	
	// Map key for the caller's start time; outgoing calls copy its value unchanged into the
	// request map, or as text into the request headers for MetaTopic calls.
	private static final String START_TIME = "_startTime_";
    // Map key for the caller's timeout, forwarded the same way as the start time.
    private static final String TIMEOUT = "_timeout_";
    // Map key whose value is forwarded to every callee and copied into every helper input VO.
    private static final String STRUCTURE = "structure";
	// Status key read from validation results and callee outputs, where "N" means failure, and
	// written by some helpers so that copyMapToVO carries it into the output VO.
	private static final String IS_SUCCESS = "isSuccess";
	// Message key paired with the status; on "N" from a callee its value becomes the
	// CommonException message.
	private static final String MESSAGE = "message";
	// Fixed text logged with the stack trace of every caught exception.
	private static final String ERROR = "Error";
    
	
	

    // Turns searchCriteria into a LIKE-style pattern: a missing criteria becomes "%" (match all),
    // otherwise the text is wrapped in % on both sides. The other operations call it through the
    // wildcard helpers and read back getSearchCriteria.
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			// The whole input VO is printed, so any value it holds reaches the log when debug is
			// enabled.
			logger.info(inputVO.toString());
		}
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		// The validated map is the working state for the rest of the call; when validation reports
		// "N" its status and message go straight to the output and no step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// Every failure from here on, whether in bean copying, a step or a helper's
    	// CommonException, ends in the catch below, so the caller always gets an output VO and
    	// never an exception.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
			if (globalMap.get("searchCriteria") == null) {

				//SetValue : searchCriteria , Is Object ,WithValue: "%", Result To : searchCriteria
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			} else {

				//wrap the criteria with a wildcard on both sides
				globalMap.put("searchCriteria", "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            // copyMapToVO has already copied any isSuccess key from the map; only when none was
            // set does the operation default to "Y", taking whatever message the map holds, which
            // may be null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            // The exception is logged and turned into an "N" result carrying its message; nothing
            // is rethrown.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Returns one page of monitored tokens. It fills in missing tenant and channel filters,
    // wildcards userId and userName, counts the matching rows, works out the total page count,
    // fetches the page, reformats each assignedDate in the session user's timezone and hands the
    // rows to the paging service. Each step reads keys set by the ones before it, so their order
    // matters.
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAuthenticationDeviceMonitoringOutput getAuthenticationDeviceMonitoring(GetAuthenticationDeviceMonitoringInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// Output VO filled at the end purely by property name from the shared map.
		GetAuthenticationDeviceMonitoringOutput outputVO = new GetAuthenticationDeviceMonitoringOutput();
		// Same validation gate as appendWildcardToSearchCriteria.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// The debug lines below print session and filter values as they arrived, before any
    	// defaults are filled in.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //CallToolsFunction : CallLog . PassTo : Debug
			logger.debug("wwn_version => 11");

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "input userId =>"
			logger.debug("input userId =>" + StringUtils.convertToString(globalMap.get("userId")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "input userName =>"
			logger.debug("input userName =>" + StringUtils.convertToString(globalMap.get("userName")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "input tenantList =>"
			logger.debug("input tenantList =>" + StringUtils.convertToString(globalMap.get("tenantList")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "input pageSize =>"
			logger.debug("input pageSize =>" + StringUtils.convertToString(globalMap.get("pageSize")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "input currentPage =>"
			logger.debug("input currentPage =>" + StringUtils.convertToString(globalMap.get("currentPage")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "corpId =>"
			logger.debug("corpId =>" + StringUtils.convertToString(globalMap.get("corpId")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "channel =>"
			logger.debug("channel =>" + StringUtils.convertToString(globalMap.get("channel")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "userIdSession =>"
			logger.debug("userIdSession =>" + StringUtils.convertToString(globalMap.get("userIdSession")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "input channelList=>"
			logger.debug("input channelList=>" + StringUtils.convertToString(globalMap.get("channelList")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "channelTenantListSession=>"
			logger.debug("channelTenantListSession=>" + StringUtils.convertToString(globalMap.get("channelTenantListSession")));

			//no tenant list given: use all tenants of the corporate
			if (globalMap.get("tenantList") == null) {

				//CallService : CallExecute . ServiceType : SOA . ServiceName : PCCUserManagementService . OperationName : getTenantListByCorpId
				globalMap.putAll(baseGetAuthenticationDeviceMonitoringPCCUserManagementServiceGetTenantListByCorpId(globalMap));

				//ForEach : allTenantList . As : tenantData_loop
				List tenantDataList = (List) globalMap.get("allTenantList");
				// If the tenant service returns no list, or an empty one, tenantList stays null
				// and the page query receives no tenant filter from this step.
				if (tenantDataList != null && tenantDataList.size() > 0) {
					for (int i = 0; i < tenantDataList.size(); i++) {
						Map tenantDataMap = (Map) tenantDataList.get(i);
						// Each entry is published under tenantData_loop so the body reads it from
						// the map, matching the other loops; the key is removed afterwards so it
						// does not reach the output VO.
						globalMap.put("tenantData_loop", tenantDataMap);
						{

							//SetValue : tenantList , Is List ,WithValue: CallToolsFunction : CallMapGet . PassTo : SMap "tenantData_loop" , "value", Result To : tenantList
							List tenantList = (List) globalMap.get("tenantList");
							// tenantList is created lazily, so it exists only when at least one
							// tenant entry was seen.
							if (tenantList == null) {
								tenantList = new ArrayList();
								globalMap.put("tenantList", tenantList);
							}
							// Only each entry's value is kept; example: entries with value T1 and
							// T2 give tenantList [T1, T2].
							tenantList.add(((Map) globalMap.get("tenantData_loop")).get("value"));
						}
					}
					// Removal happens only inside the non-empty branch; for an empty or missing
					// list the key was never set.
					globalMap.remove("tenantData_loop");
				}

				//CallToolsFunction : CallLog . PassTo : Debug . WithValue : IncludeVariable:MAP ["allTenantList"]
				logger.debug("allTenantList =>" + StringUtils.convertToString(globalMap.get("allTenantList")));

				//CallToolsFunction : CallLog . PassTo : Debug . WithValue : IncludeVariable:MAP ["tenantList"]
				logger.debug("tenantList =>" + StringUtils.convertToString(globalMap.get("tenantList")));
			}

			//no channel list given: use the channels of the session
			if (globalMap.get("channelList") == null) {

				//ForEach : channelTenantListSession . As : channelTenantMapSessionLoop_loop
				List channelTenantListSession = (List) globalMap.get("channelTenantListSession");
				// Channel defaults come from the session's channelTenantListSession; with none,
				// channelList stays null.
				if (channelTenantListSession != null && channelTenantListSession.size() > 0) {
					for (int i = 0; i < channelTenantListSession.size(); i++) {
						Map channelTenantMap = (Map) channelTenantListSession.get(i);
						// Same publish-then-remove pattern as the tenant loop.
						globalMap.put("channelTenantMapSessionLoop_loop", channelTenantMap);
						{

							//SetValue : channelList , Is List ,WithValue: CallToolsFunction : CallMapGet . PassTo : SMap "channelTenantMapSessionLoop_loop" , "channelCode", Result To : channelList
							List channelList = (List) globalMap.get("channelList");
							if (channelList == null) {
								channelList = new ArrayList();
								globalMap.put("channelList", channelList);
							}
							// Keeps only channelCode from each session entry; example: entries
							// with codes C1 and C2 give channelList [C1, C2].
							channelList.add(((Map) globalMap.get("channelTenantMapSessionLoop_loop")).get("channelCode"));
						}
					}
					// Loop key removed so it cannot be copied into the output VO.
					globalMap.remove("channelTenantMapSessionLoop_loop");
				}
			}

			//CallToolsFunction : CallLog . PassTo : Debug . WithValue : IncludeVariable:MAP ["channelList"]
			logger.debug("channelList=>" + StringUtils.convertToString(globalMap.get("channelList")));

			//CallService : CallExecute . ServiceType : BASE . ServiceName : callAppendWildcardToSearchCriteria ,WithPrefix: userId
			globalMap.putAll(baseGetAuthenticationDeviceMonitoringCallAppendWildcardToSearchCriteriauserId(globalMap));

			//CallService : CallExecute . ServiceType : BASE . ServiceName : CallAppendWildcardToSearchCriteriaUserName
			globalMap.putAll(baseGetAuthenticationDeviceMonitoringCallAppendWildcardToSearchCriteriaUserName(globalMap));

			//SetValue : totalRecord , Is Integer ,WithValue: totalRecordMap -> totalRecord
			globalMap.put("totalRecordMap", baseGetAuthenticationDeviceMonitoringGetPCC(globalMap));
			// By this point userId and userName have been replaced in the map by their wildcarded
			// patterns, which the count query below and the page query both read; the count result
			// map is kept under totalRecordMap.
			Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
			// With no count row, totalRecord is not set here and the paging service receives
			// whatever IntegerUtils.initObject makes of a missing value.
			if (totalRecordMap != null) {
				// Normalises the count to an Integer for the total-page calculation and the data
				// table.
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}

			//CallService : CallExecute . ServiceType : BASE . ServiceName : calculateTotalPage
			globalMap.putAll(baseGetAuthenticationDeviceMonitoringPagehelperserviceCalculateTotalPage(globalMap));

			//currentPage becomes currentPage * pageSize
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			// The page query reads currentPage as a row offset: currentPage 2 with pageSize 10 is
			// sent as 20. pageSize must already be an Integer; a missing or differently typed
			// value ends in the catch with "N".
			globalMap.put("currentPage", currentPage * ((Integer) globalMap.get("pageSize")).intValue());

			//CallService : CallExecute . ServiceType : BASE . ServiceName : getPccList , Result To : tokenListFromDB
			globalMap.put("tokenListFromDB", baseGetAuthenticationDeviceMonitoringGetPccList(globalMap));
			// Restores the page number so the data table reports page 2, not offset 20.
			globalMap.put("currentPage", currentPage);

			//SetValue : timezoneX , Is String ,WithValue: CallToolsFunction : CallMapGet . PassTo : MAP , timezone, Result To : timezoneX
			globalMap.putAll(baseGetAuthenticationDeviceMonitoringPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			//CallToolsFunction : CallLog . PassTo : Debug . WithValue : IncludeVariable:MAP ["timezoneX"]
			logger.debug("timezoneX =>" + StringUtils.convertToString(globalMap.get("timezoneX")));

			//start with a fresh list
			globalMap.put("newTokenList", new ArrayList());

			//ForEach : tokenListFromDB . As : tokenFromDB_loop
			List tokenFromDB = (List) globalMap.get("tokenListFromDB");
			// The timezone is now under timezoneX, taken from the session user's timezone lookup;
			// each row's assignedDate is reformatted with dateFormat in that zone.
			if (tokenFromDB != null && tokenFromDB.size() > 0) {
				for (int i = 0; i < tokenFromDB.size(); i++) {
					Map tokenFromDBMap = (Map) tokenFromDB.get(i);
					// Published under tokenFromDB_loop so the body reads the current row from the
					// map.
					globalMap.put("tokenFromDB_loop", tokenFromDBMap);
					{

						//SetValue : assignedDateFormatted , Is String ,WithValue: CallToolsFunction : CallDateFormat . PassTo : SMap "tokenFromDB_loop" , "assignedDate" ,ToFormat: IncludeVariable: MAP ["dateFormat"] ,ToTimeZone: IncludeVariable: MAP ["timezoneX"] ,Result To : assignedDateFormatted
						globalMap.put("assignedDateFormatted", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("tokenFromDB_loop")).get("assignedDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezoneX")));

						//CallToolsFunction : CallLog . PassTo : Debug . WithValue : IncludeVariable:MAP ["assignedDateFormatted"]
						logger.debug("assignedDateFormatted =>" + StringUtils.convertToString(globalMap.get("assignedDateFormatted")));

						//SetValue : newTokenData , Is Object ,WithValue: CallToolsFunction : CallMapGet . PassTo : SMap "tokenFromDB_loop" , All, Result To : MAP
						globalMap.put("newTokenData", (Map) globalMap.get("tokenFromDB_loop"));

						//CallToolsFunction : CallLog . PassTo : Debug . WithValue : IncludeVariable:MAP ["newTokenData"]
						logger.debug("newTokenData1 =>" + StringUtils.convertToString(globalMap.get("newTokenData")));

						//SetValue : newTokenData[assignedDate] , Is String ,WithValue: IncludeVariable: MAP ["assignedDateFormatted"]
						if (globalMap.get("newTokenData") == null) {
							// newTokenData is the row map itself, not a copy, so setting
							// assignedDate below also changes the row inside tokenListFromDB; a
							// null row is replaced by an empty map that will hold only
							// assignedDate.
							globalMap.put("newTokenData", new HashMap());
						}
						((Map) globalMap.get("newTokenData")).put("assignedDate", StringUtils.initObject(globalMap.get("assignedDateFormatted")));

						//CallToolsFunction : CallLog . PassTo : Debug . WithValue : IncludeVariable:MAP ["newTokenData"]
						logger.debug("newTokenData2 =>" + StringUtils.convertToString(globalMap.get("newTokenData")));

						//AddToList : newTokenList , Is List By: CallToolsFunction : CallMapGet . PassTo : MAP , "newTokenData"
						List tokenList = (List) globalMap.get("newTokenList");
						// newTokenList was reset to an empty list before the loop, so rows from an
						// input value of that key are never mixed in.
						if (tokenList == null) {
							tokenList = new ArrayList();
							globalMap.put("newTokenList", tokenList);
						}
						// Appends the same map object that was just updated; the order of the page
						// query is kept.
						tokenList.add(globalMap.get("newTokenData"));
					}
				}
				// Loop key removed after the last row so it is not copied into the output.
				globalMap.remove("tokenFromDB_loop");
			}

			//CallService : CallExecute . ServiceType : BASE . ServiceName : convertToDataTable
			globalMap.putAll(baseGetAuthenticationDeviceMonitoringPagehelperserviceConvertToDataTable(globalMap));
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            // The paged table returned by convertToDataTable sits under tokenList and reaches the
            // output if the VO has such a property.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Loads one token by the keys in the map, rewrites its assignedDate in the session user's
    // timezone and dateFormat, and returns it as tokenDetail. tokenDetail and tokenDetailFromDB
    // refer to the same map, so the DB row is changed in place.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetAuthenticationDeviceDetailOutput getAuthenticationDeviceDetail(GetAuthenticationDeviceDetailInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// Output VO built from the map by property name once the steps finish.
		GetAuthenticationDeviceDetailOutput outputVO = new GetAuthenticationDeviceDetailOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// No paging here; a single row is read and formatted.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "wwn_version => 2"
			logger.debug("wwn_version => 2");

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "dateFormat =>"
			logger.debug("dateFormat =>" + StringUtils.convertToString(globalMap.get("dateFormat")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "userIdSession =>"
			logger.debug("userIdSession =>" + StringUtils.convertToString(globalMap.get("userIdSession")));

			//CallService : CallExecute . ServiceType : BASE . ServiceName : getPCC ,Result To : tokenDetailFromDB
			globalMap.put("tokenDetailFromDB", baseGetAuthenticationDeviceDetailGetPCC(globalMap));

			//SetValue : tokenDetail , Is Object ,WithValue: IncludeVariable: MAP ["tokenDetailFromDB"]
			globalMap.put("tokenDetail", (Map) globalMap.get("tokenDetailFromDB"));

			//SetValue : assignedDateRaw , Is String ,WithValue: CallToolsFunction : CallMapGet . PassTo : tokenDetailFromDB , assignedDate, Result To : assignedDateRaw
			Map tokenDetailFromDB = (Map) globalMap.get("tokenDetailFromDB");
			// With no row found, assignedDateRaw is not set by this step and formatting works on
			// any value that came in with the input.
			if (tokenDetailFromDB != null) {
				// The raw assignedDate is converted to text first and back to a long for DateUtils
				// below.
				globalMap.put("assignedDateRaw", StringUtils.initObject(tokenDetailFromDB.get("assignedDate")));
			}

			//ServiceType : SOA . ServiceName : PCCCacheDataService . OperationName : getTimezoneByUserId
			globalMap.putAll(baseGetAuthenticationDeviceDetailPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "timezone =>"
			logger.debug("timezone =>" + StringUtils.convertToString(globalMap.get("timezone")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "assignedDateRaw =>"
			logger.debug("assignedDateRaw =>" + StringUtils.convertToString(globalMap.get("assignedDateRaw")));

			//CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "assignedDateFormatted =>"
			logger.debug("assignedDateFormatted =>" + StringUtils.convertToString(globalMap.get("assignedDateFormatted")));

			//SetValue : assignedDateFormatted , Is String ,WithValue: CallToolsFunction : CallDateFormat . PassTo : IncludeVariable: MAP ["assignedDateRaw"] ,ToFormat: IncludeVariable: MAP ["dateFormat"] ,ToTimeZone: IncludeVariable: MAP ["timezone"] ,Result To : assignedDateFormatted
			globalMap.put("assignedDateFormatted", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("assignedDateRaw")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

			//SetValue : tokenDetail[assignedDate] , Is Object ,WithValue: CallToolsFunction : CallMapGet . PassTo : MAP , "assignedDateFormatted" ,FPut: tokenDetail
			Map tokenDetail = (Map) globalMap.get("tokenDetail");
			// A missing row still yields a tokenDetail, a new map holding only assignedDate.
			if (tokenDetail == null) {
				tokenDetail = new HashMap();
				globalMap.put("tokenDetail", tokenDetail);
			}
			// Overwrites the raw assignedDate in the row with the formatted text, so callers never
			// see the stored value.
			tokenDetail.put("assignedDate", StringUtils.initObject(globalMap.get("assignedDateFormatted")));
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            // Default "Y" unless a step set isSuccess in the map.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            // Errors are reported as "N"; nothing here marks the surrounding REQUIRED transaction
            // for rollback.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Unpacks the fields of detailJSON into top-level keys and then repacks them into the data map
    // for the output. No DAO or service call is made.
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AddAuthenticationDeviceMonitoringDetailPTOutput addAuthenticationDeviceMonitoringDetailPT(AddAuthenticationDeviceMonitoringDetailPTInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// Output VO receives data and every top-level detail key by property name.
		AddAuthenticationDeviceMonitoringDetailPTOutput outputVO = new AddAuthenticationDeviceMonitoringDetailPTOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// Reshapes the input only; nothing is stored.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //copy the detail fields out of detailJSON
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// Without detailJSON the detail keys keep whatever values the input map already had,
			// possibly none.
			if (detailJSON != null) {
				// Each field goes through StringUtils.initObject, so data holds that function's
				// text form of each value.
				globalMap.put("detailUserId", StringUtils.initObject(detailJSON.get("detailUserId")));
				globalMap.put("detailUserName", StringUtils.initObject(detailJSON.get("detailUserName")));
				globalMap.put("detailTokenType", StringUtils.initObject(detailJSON.get("detailTokenType")));
				globalMap.put("detailToken", StringUtils.initObject(detailJSON.get("detailToken")));
				globalMap.put("detailAssignedBy", StringUtils.initObject(detailJSON.get("detailAssignedBy")));
				globalMap.put("detailAssignedDate", StringUtils.initObject(detailJSON.get("detailAssignedDate")));
				globalMap.put("detailStatus", StringUtils.initObject(detailJSON.get("detailStatus")));
				globalMap.put("detailId", StringUtils.initObject(detailJSON.get("detailId")));
				// tokenDetailOld is passed through as a map without conversion.
				globalMap.put("tokenDetailOld", (Map) detailJSON.get("tokenDetailOld"));
			}

			//SetValue : data[detailUserId] , Is Object ,WithValue: CallToolsFunction : CallMapGet . PassTo : MAP , "detailUserId" ,FPut: data
			Map data = (Map) globalMap.get("data");
			// An existing data map from the input is reused and its matching keys overwritten;
			// otherwise a new one is created.
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			// Copies every detail key, including tokenDetailOld, into data, so the output carries
			// both the flat keys and the grouped map.
			data.put("detailUserId", StringUtils.initObject(globalMap.get("detailUserId")));
			
			//ChangeValue : data[detailUserName] , Is String ,By: CallToolsFunction : CallMapGet . PassTo : MAP , "detailUserName"
			data.put("detailUserName", StringUtils.initObject(globalMap.get("detailUserName")));
			
			//ChangeValue : data[detailTokenType] , Is String ,By: CallToolsFunction : CallMapGet . PassTo : MAP , "detailTokenType"
			data.put("detailTokenType", StringUtils.initObject(globalMap.get("detailTokenType")));
			
			//ChangeValue : data[detailToken] , Is Object ,By: CallToolsFunction : CallMapGet . PassTo : MAP , "detailToken"
			data.put("detailToken", StringUtils.initObject(globalMap.get("detailToken")));
			
			//ChangeValue : data[detailAssignedBy] , Is Object ,By: CallToolsFunction : CallMapGet . PassTo : MAP , "detailAssignedBy"
			data.put("detailAssignedBy", StringUtils.initObject(globalMap.get("detailAssignedBy")));
			
			//ChangeValue : data[detailAssignedDate] , Is String ,By: CallToolsFunction : CallMapGet . PassTo : MAP , "detailAssignedDate"
			data.put("detailAssignedDate", StringUtils.initObject(globalMap.get("detailAssignedDate")));
			
			//ChangeValue : data[detailStatus] , Is Object ,By: CallToolsFunction : CallMapGet . PassTo : MAP , "detailStatus"
			data.put("detailStatus", StringUtils.initObject(globalMap.get("detailStatus")));
			
			//ChangeValue : data[detailId] , Is Object ,By: CallToolsFunction : CallMapGet . PassTo : MAP , "detailId"
			data.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
			
			//ChangeValue : data[tokenDetailOld] , Is Object ,By: CallToolsFunction : CallMapGet . PassTo : MAP , "tokenDetailOld"
			data.put("tokenDetailOld", (Map) globalMap.get("tokenDetailOld"));
			
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            // Default "Y" when no step set a status.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Switches a token between active and inactive and records a history entry. The target status
    // comes from detailJSON.detailStatus: lang.active maps to activity lang.activate and
    // lang.inactive to lang.inactivate. Only when activityType is set does it update the PCC row
    // and then log the change through logCustomerTokenHistory. This is the only operation that
    // marks its transaction rollback-only on failure, so a history error also undoes the update.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput activateDeactivateAuthenticationDeviceMonitoringExecuteWF(ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// On success the output's isSuccess and message come from the update helper's "Y" and
		// "Data has been saved." through copyMapToVO.
		ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput outputVO = new ActivateDeactivateAuthenticationDeviceMonitoringExecuteWFOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// Steps run in a REQUIRED transaction shared by the update and the history insert.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //CallToolsFunction : CallLog . PassTo : Debug ,WithValue: "detailJSON =>"
			logger.debug("detailJSON =>" + StringUtils.convertToString(globalMap.get("detailJSON")));

			//copy the detail fields out of detailJSON
			Map detailJSON = (Map) globalMap.get("detailJSON");
			// All request fields come out of detailJSON; without it they stay as they were in the
			// input map.
			if (detailJSON != null) {
				globalMap.put("detailId", StringUtils.initObject(detailJSON.get("detailId")));
				globalMap.put("detailStatus", StringUtils.initObject(detailJSON.get("detailStatus")));
				// sessionUserId later becomes activityBy in the history record.
				globalMap.put("sessionUserId", StringUtils.initObject(detailJSON.get("sessionUserId")));
				globalMap.put("tokenDetailOld", (Map) detailJSON.get("tokenDetailOld"));
				globalMap.put("sessionUserInfo", (Map) detailJSON.get("sessionUserInfo"));
				globalMap.put("sessionUserName", StringUtils.initObject(detailJSON.get("sessionUserName")));
			}

			//SetValue : sessionUserIdNotUUID , Is String ,WithValue: CallToolsFunction : CallMapGet . PassTo : sessionUserInfo , userId
			Map sessionUserInfo = (Map) globalMap.get("sessionUserInfo");
			// sessionUserInfo supplies the plain userId of the acting user, kept apart from
			// sessionUserId as sessionUserIdNotUUID.
			if (sessionUserInfo != null) {
				// Used as activity_by_user_id in the history record.
				globalMap.put("sessionUserIdNotUUID", StringUtils.initObject(sessionUserInfo.get("userId")));
			}

			//SetValue : currentTimeStamp ,WithValue: current timestamp
			globalMap.put("currentTimeStamp", WMSUtils.getCurrentTimestamp());

			//IfElseIf : detailStatus equals language key 'lang.active'
			if (StringUtils.equals(globalMap.get("detailStatus"), "lang.active")) {

				//SetValue : activityType , Is Object ,WithValue: This language key 'lang.activate' Result To : activityType
				globalMap.put("activityType", StringUtils.initObject("lang.activate"));
			} else if (StringUtils.equals(globalMap.get("detailStatus"), "lang.inactive")) {

				//SetValue : activityType , Is Object ,WithValue: This language key 'lang.inactivate' Result To : activityType
				globalMap.put("activityType", StringUtils.initObject("lang.inactivate"));
			}

			//If : CallToolsFunction : CallNotNullCheck . PassTo : IncludeVariable: MAP -> activityType
			if (globalMap.get("activityType") != null) {

				//copy serialNo, userId, userName, tokenType, fk_corp and fk_channel out of tokenDetailOld
				Map tokenDetailOld = (Map) globalMap.get("tokenDetailOld");
				// Reached only when activityType is not null; with any other detailStatus,
				// activityType keeps its incoming value, and if that is null no update or history
				// happens yet the result is still "Y". A missing tokenDetailOld leaves the token
				// keys unset for both the update and the history entry.
				if (tokenDetailOld != null) {
					// These keys identify the token and its owner for the DAO update and the
					// history entry; userId and userName here overwrite any same-named input
					// values.
					globalMap.put("serialNo", StringUtils.initObject(tokenDetailOld.get("serialNo")));
					globalMap.put("userId", StringUtils.initObject(tokenDetailOld.get("userId")));
					globalMap.put("userName", StringUtils.initObject(tokenDetailOld.get("userName")));
					globalMap.put("tokenType", StringUtils.initObject(tokenDetailOld.get("tokenType")));
					// fk_corp and fk_channel become corpId and channel in the history record.
					globalMap.put("fk_corp", StringUtils.initObject(tokenDetailOld.get("fk_corp")));
					globalMap.put("fk_channel", StringUtils.initObject(tokenDetailOld.get("fk_channel")));
				}

				//CallService : CallExecute . ServiceType : BASE . ServiceName : updatePCC
				baseActivateDeactivateAuthenticationDeviceMonitoringExecuteWFUpdatePCC(globalMap);

				//CallService : CallExecute . ServiceType : BASE . ServiceName : callLogCustomerTokenHistory
				globalMap.putAll(baseActivateDeactivateAuthenticationDeviceMonitoringExecuteWFCallLogCustomerTokenHistory(globalMap));
			}
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            logger.error(ERROR, e);
            // Because the exception is caught here and never leaves the method, rollbackFor cannot
            // trigger; the transaction is marked rollback-only explicitly so a failed history
            // insert also undoes the status update.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		// A failed run returns "N" with the exception message; the rollback is applied when the
		// transaction completes.
		return outputVO;
	}
	
    // Returns the DAO's PCC list for the keys in the input map under data; the map is passed as
    // is, with no filtering or reshaping here.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetChannelAuthenticationDeviceListOutput getChannelAuthenticationDeviceList(GetChannelAuthenticationDeviceListInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// The output's data property receives the DAO list.
		GetChannelAuthenticationDeviceListOutput outputVO = new GetChannelAuthenticationDeviceListOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// Single DAO read; an empty result still ends in "Y".
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
			//SetValue : data ,WithValue: CallService . ServiceType : BASE . ServiceName : getPCC
			globalMap.put("data", baseGetChannelAuthenticationDeviceListGetPCC(globalMap));
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Returns one page of token records for user maintenance. It computes an offset, wildcards
    // userId and userName only when given, parses JSON filter strings into lists, then runs the
    // page query and the count query and has the paging service build the table. Unlike
    // getAuthenticationDeviceMonitoring, currentPage is left as the page number and the offset
    // goes under currentPageSize.
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserAuthDeviceMaintenanceDetailOutput getUserAuthDeviceMaintenanceDetail(GetUserAuthDeviceMaintenanceDetailInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// Output fields come from map keys such as returnMap, totalPage and isSuccess.
		GetUserAuthDeviceMaintenanceDetailOutput outputVO = new GetUserAuthDeviceMaintenanceDetailOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// Status and message set by the paging helpers below are copied into the output.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //CallToolsFunction : CallLog . PassTo : Debug , WithValue: "wwn_version => 3"
			logger.debug("wwn_version => 3");

			//currentPageSize is currentPage * pageSize
			globalMap.put("currentPageSize", IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer) globalMap.get("pageSize")).intValue());

			//If : CallToolsFunction : CallNotNullCheck . PassTo : IncludeVariable: MAP -> userId
			if (globalMap.get("userId") != null) {
				// A missing userId is not wildcarded, so the query gets no pattern for it rather
				// than "%".
				globalMap.putAll(baseGetUserAuthDeviceMaintenanceDetailCallAppendWildcardToSearchCriteriaUserId1(globalMap));
			}

			//If : CallToolsFunction : CallNotNullCheck . PassTo : IncludeVariable: MAP -> userName
			if (globalMap.get("userName") != null) {
				// Same rule for userName: wildcarded only when present.
				globalMap.putAll(baseGetUserAuthDeviceMaintenanceDetailCallAppendWildcardToSearchCriteriaUserName1(globalMap));
			}

			//SetValue : tokenTypes , Is List ,WithValue: CallToolsFunction : CallJsonParse . PassTo : IncludeVariable: MAP -> tokenTypesStr
			globalMap.put("tokenTypes", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("tokenTypesStr"))));

			//SetValue : authStatus , Is List ,WithValue: CallToolsFunction : CallJsonParse . PassTo : IncludeVariable: MAP -> authStatusStr
			globalMap.put("authStatus", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("authStatusStr"))));

			//CallService : Data . DataGroup : PCC . DataName : getAuthToken ,Result To : detailValue
			globalMap.put("detailValue", baseGetUserAuthDeviceMaintenanceDetailGetAuthToken(globalMap));

			//CallService : Data . DataGroup : PCC . DataName : getAuthTokenCount
			//SetValue : totalRecord , Is Integer ,WithValue: totalRecordMap -> totalRecord
			globalMap.put("totalRecordMap", baseGetUserAuthDeviceMaintenanceDetailGetAuthTokenCount(globalMap));
			// Example of the offset above: currentPage 3 with pageSize 10 gives currentPageSize
			// 30. The page query result, under detailValue, is independent of the count query
			// whose result map is read here.
			Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
			if (totalRecordMap != null) {
				// Without a count row, totalRecord keeps any input value or stays unset.
				globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}

			//CallService : Data . DataGroup : pagehelperservice . DataName : calculateTotalPage
			globalMap.putAll(baseGetUserAuthDeviceMaintenanceDetailPagehelperserviceCalculateTotalPage(globalMap));

			//CallService : Data . DataGroup : pagehelperservice . DataName : convertToDataTable
			globalMap.putAll(baseGetUserAuthDeviceMaintenanceDetailPagehelperserviceConvertToDataTable(globalMap));
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            // The paging helpers write isSuccess into the map, so this default applies only if
            // they wrote nothing.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            // Any failure, including malformed JSON in tokenTypesStr or authStatusStr, ends here
            // as "N".
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Stores one customer token history record under a freshly generated UUID.
    // activateDeactivateAuthenticationDeviceMonitoringExecuteWF calls it with the history fields
    // set on the input VO, and those fields reach the DAO through the shared map.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public LogCustomerTokenHistoryOutput logCustomerTokenHistory(LogCustomerTokenHistoryInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// The save helper sets isSuccess "Y" and message "Data has been saved.", which reach this
		// output VO.
		LogCustomerTokenHistoryOutput outputVO = new LogCustomerTokenHistoryOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// The input VO's properties are copied into the map first, so the DAO reads serialNumber,
    	// activityType and the other history fields under their property names.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //SetValue : uuid , Is UUID ,WithValue: CallToolsFunction : CallGenerateUUID Result To : uuid
			globalMap.put("uuid", WMSUtils.generateUUID());

			//CallService : CallExecute . ServiceType : BASE . ServiceName : saveCustomerTokenHistory
			baseLogCustomerTokenHistorySaveCustomerTokenHistory(globalMap);
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            // Default "Y" only when the save helper set no status.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            // A failed insert is returned as "N"; the calling helper turns that into a
            // CommonException for its own caller.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Builds the data for a token report: parses the JSON filters tokenType and authDevStatus,
    // loads the matching tokens, formats each assignedDate in the timezone of the user given by
    // userId, counts hard and soft tokens, and appends one reportData map holding the counts,
    // corpName and the formatted rows to results.
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructMyCompanyProfileDownloadReportOutput constructMyCompanyProfileDownloadReport(ConstructMyCompanyProfileDownloadReportInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// The output is filled from results and the other keys by property name.
		ConstructMyCompanyProfileDownloadReportOutput outputVO = new ConstructMyCompanyProfileDownloadReportOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// The token list is logged at info level regardless of the debug setting.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //CallToolsFunction : CallLog . PassTo : Debug , WithValue: "wwn_version => 3"
			logger.debug("wwn_version => 3");

			//SetValue : tokenTypes , Is List ,WithValue: CallToolsFunction : CallJsonParse . PassTo : IncludeVariable: MAP -> tokenType
			globalMap.put("tokenTypes", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("tokenType"))));

			//SetValue : authStatus , Is List ,WithValue: CallToolsFunction : CallJsonParse . PassTo : IncludeVariable: MAP -> authDevStatus
			globalMap.put("authStatus", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("authDevStatus"))));

			//CallService : Data . DataGroup : PCC . DataName : getAuthToken ,Result To : tokenListFromDB
			globalMap.put("tokenListFromDB", baseConstructMyCompanyProfileDownloadReportGetAuthToken(globalMap));

			//CallToolsFunction : CallLog . PassTo : Info , WithValue: "token-list"
			logger.info("token-list" + StringUtils.convertToString(globalMap.get("tokenListFromDB")));

			//SetValue : timezoneX , Is String ,WithValue: ServiceName : PCCCacheDataService . OperationName : getTimezoneByUserId -> timezone
			globalMap.putAll(baseConstructMyCompanyProfileDownloadReportPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			//CallToolsFunction : CallLog . PassTo : Debug , WithValue: "timezoneX =>"
			logger.debug("timezoneX =>" + StringUtils.convertToString(globalMap.get("timezoneX")));

			//ForEach : tokenListFromDB . As : tokenFromDB_loop
			List tokenFromDB = (List) globalMap.get("tokenListFromDB");
			// The timezone here is looked up for userId, not userIdSession, and stored as
			// timezoneX.
			if (tokenFromDB != null && tokenFromDB.size() > 0) {
				for (int i = 0; i < tokenFromDB.size(); i++) {
					Map tokenFromDBMap = (Map) tokenFromDB.get(i);
					// Each row is published under tokenFromDB_loop for the body to read.
					globalMap.put("tokenFromDB_loop", tokenFromDBMap);
					{

						//SetValue : assignedDateFormatted , Is String ,WithValue: CallToolsFunction : CallDateFormat . PassTo : SMap "tokenFromDB_loop" , "assignedDate" ,ToFormat: IncludeVariable: MAP ["dateFormat"] ,ToTimeZone: IncludeVariable: MAP ["timezoneX"] ,Result To : assignedDateFormatted
						globalMap.put("assignedDateFormatted", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("tokenFromDB_loop")).get("assignedDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezoneX")));

						//SetValue : newTokenData , Is Object ,WithValue: CallToolsFunction : CallMapGet . PassTo : SMap "tokenFromDB_loop" , All, Result To : MAP
						globalMap.put("newTokenData", (Map) globalMap.get("tokenFromDB_loop"));

						//SetValue : newTokenData[assignedDate] , Is String ,WithValue: IncludeVariable: MAP ["assignedDateFormatted"]
						if (globalMap.get("newTokenData") == null) {
							// As in the monitoring operation, newTokenData is the row itself, so
							// the row in tokenListFromDB gets the formatted date; a null row
							// becomes a map holding only assignedDate.
							globalMap.put("newTokenData", new HashMap());
						}
						((Map) globalMap.get("newTokenData")).put("assignedDate", StringUtils.initObject(globalMap.get("assignedDateFormatted")));

						//AddToList : newTokenList , Is List By: CallToolsFunction : CallMapGet . PassTo : MAP , "newTokenData"
						List tokenList = (List) globalMap.get("newTokenList");
						// newTokenList is not reset before this loop, so rows are appended to any
						// list that arrived with the input.
						if (tokenList == null) {
							tokenList = new ArrayList();
							globalMap.put("newTokenList", tokenList);
						}
						// Adds the updated row in query order.
						tokenList.add(globalMap.get("newTokenData"));
					}
				}
				// Removed so the loop key is not copied to the output.
				globalMap.remove("tokenFromDB_loop");
			}

			//SetValue : totalNumberHardToken , Is Integer ,WithValue: 0
			globalMap.put("totalNumberHardToken", IntegerUtils.initObject(0));

			//SetValue : totalNumberMobileToken , Is Integer ,WithValue: 0
			globalMap.put("totalNumberMobileToken", IntegerUtils.initObject(0));

			//ForEach : newTokenList . As : tokenMap_loop
			List tokenList = (List) globalMap.get("newTokenList");
			// Counters start at 0 above, so an empty or missing list reports zero of each kind.
			if (tokenList != null && tokenList.size() > 0) {
				for (int i = 0; i < tokenList.size(); i++) {
					Map tokenEntry = (Map) tokenList.get(i);
					// Each entry is published under tokenMap_loop for the checks below.
					globalMap.put("tokenMap_loop", tokenEntry);
					{

						//If : tokenMap_loop[tokenType] equals language key 'lang.hard.token'
						if (StringUtils.equals(((Map) globalMap.get("tokenMap_loop")).get("tokenType"), "lang.hard.token")) {

							//SetValue : totalNumberHardToken , Is Integer ,WithValue: CallToolsFunction : CallIntFormat . PassTo : IncludeVariable: MAP -> totalNumberHardToken. PLUS ,WithValue: 1
							globalMap.put("totalNumberHardToken", IntegerUtils.initObject(globalMap.get("totalNumberHardToken")).intValue() + 1);
						}
						
						//ChangeValue : totalNumberMobileToken , Is Integer ,By: CallToolsFunction : CallIntFormat . PassTo : IncludeVariable: MAP -> totalNumberMobileToken. PLUS ,WithValue: 1
						if (StringUtils.equals(((Map) globalMap.get("tokenMap_loop")).get("tokenType"), "lang.soft.token")) {
							// lang.soft.token entries are counted as mobile tokens; any other
							// tokenType is counted in neither. Example: types hard, soft, soft,
							// otp give totalNumberHardToken 1 and totalNumberMobileToken 2.
							globalMap.put("totalNumberMobileToken", IntegerUtils.initObject(globalMap.get("totalNumberMobileToken")).intValue() + 1);
						}
					}
				}
				// Loop key removed once counting is done.
				globalMap.remove("tokenMap_loop");
			}

			//SetValue : reportData[totalNumberHardToken] , Is Integer ,WithValue: IncludeVariable: MAP -> totalNumberHardToken
			Map reportData = (Map) globalMap.get("reportData");
			// An existing reportData map from the input is reused and its keys overwritten.
			if (reportData == null) {
				reportData = new HashMap();
				globalMap.put("reportData", reportData);
			}
			// Counts are stored as Integer values in reportData.
			reportData.put("totalNumberHardToken", IntegerUtils.initObject(globalMap.get("totalNumberHardToken")));

			//SetValue : reportData[totalNumberMobileToken] , Is Integer ,WithValue: IncludeVariable: MAP -> totalNumberMobileToken
			reportData.put("totalNumberMobileToken", IntegerUtils.initObject(globalMap.get("totalNumberMobileToken")));

			//SetValue : reportData[corpName] , Is String ,WithValue: IncludeVariable: MAP -> corpName
			reportData.put("corpName", StringUtils.initObject(globalMap.get("corpName")));

			//SetValue : reportData[newTokenList] , Is List ,WithValue: IncludeVariable: MAP -> newTokenList
			reportData.put("newTokenList", (List) globalMap.get("newTokenList"));

			//AddToList : results , Is Object By: IncludeVariable: MAP -> reportData
			List results = (List) globalMap.get("results");
			// results is created only if absent, so an input list gets reportData appended after
			// its existing entries.
			if (results == null) {
				results = new ArrayList();
				globalMap.put("results", results);
			}
			// Adds the reportData map itself; later changes to it would show in results.
			results.add(globalMap.get("reportData"));
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            // Default "Y" when no step set a status.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Checks that a device is not already assigned: any non-empty result from the by-corporate-id
    // query ends in "N" with the message key lang.this.auth.device.has.assign.to.other.user,
    // whatever the tokenType; an empty list gives "Y". Callers learn the outcome only from
    // isSuccess and message.
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UniqueTokenTypeAndSerialNoForUserOutput uniqueTokenTypeAndSerialNoForUser(UniqueTokenTypeAndSerialNoForUserInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// The output carries no lookup data besides status and message.
		UniqueTokenTypeAndSerialNoForUserOutput outputVO = new UniqueTokenTypeAndSerialNoForUserOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// The query result is stored under authDeviceList and also copied to the output by
    	// property name if the VO has one.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //CallService : Data . DataGroup : PCC . DataName : getAuthenticationDeviceByCorporateId ,Result To : authDeviceList
			globalMap.put("authDeviceList", baseUniqueTokenTypeAndSerialNoForUserGetAuthenticationDeviceByCorporateId(globalMap));

			//If : CallToolsFunction : CallIntFormat . PassTo : IncludeVariable: MAP -> authDeviceList. SIZE ,NOT_EQUALS,0
			if (((List) globalMap.get("authDeviceList")).size() != 0) {

				//If : tokenType equals language key 'lang.otp'
				if (StringUtils.equals(globalMap.get("tokenType"), "lang.otp")) {
					// Both branches throw the same key, so the lang.otp check does not change the
					// outcome. A null list from the DAO fails on size() and also ends in "N".
					throw new CommonException("lang.this.auth.device.has.assign.to.other.user");
				} else {

					//the device is already assigned to another user
					throw new CommonException("lang.this.auth.device.has.assign.to.other.user");
				}
			}
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            // The thrown key becomes the output message.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Returns every matching token record for the filters without paging: wildcards userId and
    // userName when given, parses the JSON filter strings, loads the rows, formats each
    // assignedDate in the session user's timezone under the timezone key, and collects the rows in
    // detailValue.
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllUserAuthDeviceMonitoringDetailOutput getAllUserAuthDeviceMonitoringDetail(GetAllUserAuthDeviceMonitoringDetailInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// The output receives detailValue and the other keys by property name.
		GetAllUserAuthDeviceMonitoringDetailOutput outputVO = new GetAllUserAuthDeviceMonitoringDetailOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// Same filter preparation as getUserAuthDeviceMaintenanceDetail, without the count and
    	// paging calls.
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //CallToolsFunction : CallLog . PassTo : Debug , WithValue: "wwn_version => 3"
			logger.debug("wwn_version => 3");

			//If : CallToolsFunction : CallNotNullCheck . PassTo : IncludeVariable: MAP -> userId
			if (globalMap.get("userId") != null) {
				// Missing userId is left unwildcarded.
				globalMap.putAll(baseGetAllUserAuthDeviceMonitoringDetailCallAppendWildcardToSearchCriteriaUserId1(globalMap));
			}

			//If : CallToolsFunction : CallNotNullCheck . PassTo : IncludeVariable: MAP -> userName
			if (globalMap.get("userName") != null) {
				// Missing userName is left unwildcarded.
				globalMap.putAll(baseGetAllUserAuthDeviceMonitoringDetailCallAppendWildcardToSearchCriteriaUserName1(globalMap));
			}

			//SetValue : tokenTypes , Is List ,WithValue: CallToolsFunction : CallJsonParse . PassTo : IncludeVariable: MAP -> tokenTypesStr
			globalMap.put("tokenTypes", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("tokenTypesStr"))));

			//SetValue : authStatus , Is List ,WithValue: CallToolsFunction : CallJsonParse . PassTo : IncludeVariable: MAP -> authStatusStr
			globalMap.put("authStatus", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("authStatusStr"))));

			//CallService : Data . DataGroup : PCC . DataName : getAuthToken ,Result To : tokenListFromDB
			globalMap.put("tokenListFromDB", baseGetAllUserAuthDeviceMonitoringDetailGetAuthToken(globalMap));

			//ServiceType : SOA . ServiceName : PCCCacheDataService . OperationName : getTimezoneByUserId
			globalMap.putAll(baseGetAllUserAuthDeviceMonitoringDetailPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			//ForEach : tokenListFromDB . As : tokenFromDB_loop
			List tokenFromDB = (List) globalMap.get("tokenListFromDB");
			// The formatting reads the timezone key set by the lookup just above, not timezoneX.
			if (tokenFromDB != null && tokenFromDB.size() > 0) {
				for (int i = 0; i < tokenFromDB.size(); i++) {
					Map tokenFromDBMap = (Map) tokenFromDB.get(i);
					// Each row is published under tokenFromDB_loop; the key is left in the map
					// after the loop ends.
					globalMap.put("tokenFromDB_loop", tokenFromDBMap);
					{

						//SetValue : assignedDateFormatted , Is String ,WithValue: CallToolsFunction : CallDateFormat . PassTo : SMap "tokenFromDB_loop" , "assignedDate" ,ToFormat: IncludeVariable: MAP ["dateFormat"] ,ToTimeZone: IncludeVariable: MAP ["timezone"] ,Result To : assignedDateFormatted
						globalMap.put("assignedDateFormatted", DateUtils.convertToString(DateUtils.convertToLong(((Map) globalMap.get("tokenFromDB_loop")).get("assignedDate")), (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

						//SetValue : newTokenData , Is Object ,WithValue: CallToolsFunction : CallMapGet . PassTo : SMap "tokenFromDB_loop" , All, Result To : MAP
						globalMap.put("newTokenData", (Map) globalMap.get("tokenFromDB_loop"));

						//SetValue : newTokenData[assignedDate] , Is String ,WithValue: IncludeVariable: MAP ["assignedDateFormatted"]
						if (globalMap.get("newTokenData") == null) {
							globalMap.put("newTokenData", new HashMap());
						}
						((Map) globalMap.get("newTokenData")).put("assignedDate", StringUtils.initObject(globalMap.get("assignedDateFormatted")));

						//AddToList : detailValue , Is List By: CallToolsFunction : CallMapGet . PassTo : MAP , "newTokenData"
						List detailValue = (List) globalMap.get("detailValue");
						// detailValue is created only if absent, so rows are appended after any
						// list that came with the input.
						if (detailValue == null) {
							detailValue = new ArrayList();
							globalMap.put("detailValue", detailValue);
						}
						// The appended map is the DB row itself with assignedDate already replaced
						// by formatted text.
						detailValue.add(globalMap.get("newTokenData"));
					}
				}
				globalMap.remove("tokenFromDB_loop");
			}
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            // Default "Y" when no step set a status.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
    // Stamps the single iconMessage value onto every entry of the fileFormatterMap list, changing
    // the entries in place, and returns the list under the same key.
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public MergeCCIDataWithIconForReportDetailOutput mergeCCIDataWithIconForReportDetail(MergeCCIDataWithIconForReportDetailInput inputVO, Map inputMap){
		//LOGGER BEFORE INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		// The output receives the updated fileFormatterMap list.
		MergeCCIDataWithIconForReportDetailOutput outputVO = new MergeCCIDataWithIconForReportDetailOutput();
		// Same validation gate as the other operations.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))) {
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			//LOGGER AFTER INVOKING THE OPTION
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
    	// Despite its name, fileFormatterMap must hold a List of maps; any other type fails the
    	// cast and ends in "N".
    	try{
    		//mapping vo to map
    		copyVOToMap(inputVO, globalMap);

    		//calculation
            //					START_JAVA
            //ForEach : fileFormatterMap . As : fileFormatterMap_loop
			List fileFormatterList = (List) globalMap.get("fileFormatterMap");
			// An empty or missing list is returned unchanged.
			if (fileFormatterList != null && fileFormatterList.size() > 0) {
				for (int i = 0; i < fileFormatterList.size(); i++) {
					Map fileFormatterEntry = (Map) fileFormatterList.get(i);
					// The entry is published under fileFormatterMap_loop for the body below.
					globalMap.put("fileFormatterMap_loop", fileFormatterEntry);
					{

						//ChangeValue : fileFormatterMap_loop[iconMessage] , Is String ,By: IncludeVariable: MAP -> iconMessage
						((Map) globalMap.get("fileFormatterMap_loop")).put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
					}
				}
				// Removing the loop key keeps it out of the output VO.
				globalMap.remove("fileFormatterMap_loop");
			}

			//SetValue : fileFormatterMap , Is List ,WithValue: CallToolsFunction : CallMapGet . PassTo : MAP , fileFormatterMap, Result To : fileFormatterMap
			globalMap.put("fileFormatterMap", (List) globalMap.get("fileFormatterMap"));
            //					END_JAVA

            //mapping Map to vo
            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }catch (Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
		//LOGGER AFTER INVOKING THE OPERATION
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	

    // Asks PCCUserManagementService.getTenantListByCorpId for the tenants of corpId on channel and
    // returns them under allTenantList; a callee result of "N" becomes a CommonException carrying
    // its message.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceMonitoringPCCUserManagementServiceGetTenantListByCorpId(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        Map mapInput = new HashMap();
		// The request map is built from the shared map; the callee receives the same map as both
		// arguments.
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
        mapInput.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
        mapInput.put("channel", StringUtils.initObject(globalMap.get("channel")));
		// Replaces the converted structure value put above, so the callee receives the raw value.
		mapInput.put("structure", globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", globalMap.get(START_TIME));
		mapInput.put("_timeout_", globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//call service
		Map mapOutput = (Map) this.callService("PCCUserManagementService",
		                                          "getTenantListByCorpId", new Object[]{mapInput, mapInput});
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        // Only an explicit "N" counts as failure; a missing status is accepted.
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, data
        result.put("allTenantList", mapOutput.get("data"));
        // allTenantList is the callee's data value, possibly null, which
        // getAuthenticationDeviceMonitoring treats as no tenants.
        return result;
    }

    // Wildcards userId by calling appendWildcardToSearchCriteria with userId as searchCriteria and
    // passing the shared map as that operation's input map; the pattern comes back under userId
    // and replaces the plain value when merged.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceMonitoringCallAppendWildcardToSearchCriteriauserId(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        // A null userId reaches the wildcard operation as whatever StringUtils.initObject gives
        // for null; the match-all "%" applies only if that is null.
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userId")));
		//call vo service
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		//check status
        String status = outputVO.getIsSuccess();
        // The wildcard operation catches its own errors, so failure arrives only as "N" and is
        // rethrown here for the caller's catch.
        if("N".equals(status)) {
         	throw new CommonException(outputVO.getMessage());
        }
 		//construct output Map, data
        result.put("userId", outputVO.getSearchCriteria());
        // Only the pattern is returned; other keys written by the nested call stay in its own map.
        return result;
    }

    // Same as the userId wildcard helper but for userName, returned under userName.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceMonitoringCallAppendWildcardToSearchCriteriaUserName(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userName")));
		//call vo service
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		//check status
        String status = outputVO.getIsSuccess();
        if("N".equals(status)) {
         	throw new CommonException(outputVO.getMessage());
        }
 		//construct output Map, data
        result.put("userName", outputVO.getSearchCriteria());
        return result;
    }

    // Count query; the DAO's map, which holds totalRecord, is returned as is, so a null from the
    // DAO reaches the caller unchanged.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceMonitoringGetPCC(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//Call dao service
        result = appDao.baseGetAuthenticationDeviceMonitoringGetPCC(globalMap);
        return result;
    }

    // Asks the pagehelperservice calculateTotalPage operation for the page count from totalRecord
    // and pageSize, returning totalPage.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceMonitoringPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		// totalRecord and pageSize are sent as Integer values.
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		// Overrides the converted structure put above with the raw value.
		mapInput.put("structure", globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", globalMap.get(START_TIME));
		mapInput.put("_timeout_", globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//call service
		Map mapOutput = (Map) this.callService("pagehelperservice",
		                                          "calculateTotalPage", new Object[]{mapInput, mapInput});
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        // An "N" from the paging service is rethrown as CommonException with its message.
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, results
        result.put("totalPage", mapOutput.get("totalPage"));
        // Only totalPage is merged back; the callee's status and message are not copied.
        return result;
    }

    // Page query; the placeholder list is replaced by the DAO result, which reads currentPage as
    // the offset set just before the call.
    @SuppressWarnings("unused")
    private List baseGetAuthenticationDeviceMonitoringGetPccList(Map globalMap) throws Exception {
        //variable to hold output List
        List result = new ArrayList();
		//Call dao service
        result = appDao.baseGetAuthenticationDeviceMonitoringGetPccList(globalMap);
        return result;
    }

    // Looks up the timezone of userIdSession through PCCCacheDataService.getTimezoneByUserId over
    // POST and returns it under timezoneX for the monitoring list.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceMonitoringPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1); 
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get(STRUCTURE));
		// The session user is sent as userId, so the timezone belongs to the viewer, not to the
		// token owners.
		mapInput.put("userId", globalMap.get("userIdSession"));
		// Request and response bodies are both typed as Map.
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		// Header values are turned into text with String.valueOf, so a missing value is sent as
		// the text null.
		headerInput.put("_startTime_", String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get(TIMEOUT)));

		// The headers are passed through checksum before being attached, so every value is
		// forwarded in that form.
		param.setRequestHeaderMapping(this.checksum(headerInput));
		//call service
        ResponseEntity<Map> response = this.callService(metaTopic, param);
		// A response without a body fails on the status read below and ends in the caller's catch.
		Map mapOutput = response.getBody();
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        // Only an explicit "N" aborts; the message becomes the CommonException text.
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, data
        result.put("timezoneX", mapOutput.get("timezone"));
        return result;
    }

    // Sends the formatted rows (newTokenList) with paging figures to the pagehelperservice
    // convertToDataTable operation and returns its returnMap under tokenList.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceMonitoringPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
        // tableData is the list built by the formatting loop, not the raw query result.
        mapInput.put("tableData", (List) globalMap.get("newTokenList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		// currentPage is the restored page number here, not the offset used by the query.
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", globalMap.get(START_TIME));
		mapInput.put("_timeout_", globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//call service
		Map mapOutput = (Map) this.callService("pagehelperservice",
		                                          "convertToDataTable", new Object[]{mapInput, mapInput});
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        // An "N" from the paging service is rethrown with its message.
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, data
        result.put("tokenList", mapOutput.get("returnMap"));
        // Stored under tokenList, which is the key the monitoring output reads.
        return result;
    }

    // Single-row query for the detail view; the DAO map is returned unchanged and may be null.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceDetailGetPCC(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//Call dao service
        result = appDao.baseGetAuthenticationDeviceDetailGetPCC(globalMap);
        return result;
    }

    // Same timezone lookup for userIdSession as the monitoring helper, but the result goes under
    // timezone, which getAuthenticationDeviceDetail reads.
    @SuppressWarnings("unused")
    private Map baseGetAuthenticationDeviceDetailPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1); 
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userIdSession"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		// Header values are stringified, as in the other MetaTopic calls.
		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get(TIMEOUT)));

		param.setRequestHeaderMapping(this.checksum(headerInput));
		//call service
        ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        // An "N" from the cache service becomes a CommonException.
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, data
        result.put("timezone", mapOutput.get("timezone"));
        // Stored under timezone for the detail formatting step.
        return result;
    }

    // Runs the status update with the shared map and then sets isSuccess "Y" and message "Data has
    // been saved." in that map, which copyMapToVO later carries into the output.
    @SuppressWarnings("unused")
    private void baseActivateDeactivateAuthenticationDeviceMonitoringExecuteWFUpdatePCC(Map globalMap) throws Exception {
        //Call dao service
        appDao.baseActivateDeactivateAuthenticationDeviceMonitoringExecuteWFUpdatePCC(globalMap);
 		//construct output Map, data and message
        globalMap.put(IS_SUCCESS, "Y");
        // Written only after the DAO call returns; a DAO exception skips this and reaches the
        // caller's catch.
        globalMap.put(MESSAGE, "Data has been saved.");
    }

    // Maps the activation keys onto a LogCustomerTokenHistoryInput and calls
    // logCustomerTokenHistory with the shared map; an "N" result becomes a CommonException so the
    // caller marks its transaction rollback-only.
    @SuppressWarnings("unused")
    private Map baseActivateDeactivateAuthenticationDeviceMonitoringExecuteWFCallLogCustomerTokenHistory(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        // serialNo, userId, userName, tokenType, fk_corp and fk_channel come from tokenDetailOld
        // via the activation operation.
        inputVO.setSerialNumber(StringUtils.initObject(globalMap.get("serialNo")));
        inputVO.setActivityBy(StringUtils.initObject(globalMap.get("sessionUserId")));
        inputVO.setActivityType(StringUtils.initObject(globalMap.get("activityType")));
        inputVO.setChannel(StringUtils.initObject(globalMap.get("fk_channel")));
        inputVO.setAsigneeUserName(StringUtils.initObject(globalMap.get("userName")));
        inputVO.setTokenStatus(StringUtils.initObject(globalMap.get("detailStatus")));
        // The activity time is the timestamp taken at the start of the activation steps, converted
        // to a long.
        inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("currentTimeStamp")));
        inputVO.setTokenType(StringUtils.initObject(globalMap.get("tokenType")));
        inputVO.setCorpId(StringUtils.initObject(globalMap.get("fk_corp")));
        inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("userId")));
        inputVO.setActivity_by_user_nm(StringUtils.initObject(globalMap.get("sessionUserName")));
        // The plain user id taken from sessionUserInfo is recorded apart from sessionUserId, which
        // is used for activityBy.
        inputVO.setActivity_by_user_id(StringUtils.initObject(globalMap.get("sessionUserIdNotUUID")));
		//call vo service
		LogCustomerTokenHistoryOutput outputVO = this.logCustomerTokenHistory(inputVO, globalMap);
		//check status
        String status = outputVO.getIsSuccess();
        if("N".equals(status)) {
         	throw new CommonException(outputVO.getMessage());
        }
        // Returns an empty map, so the putAll in the caller adds nothing.
        return result;
    }

    // Channel device query; the DAO list becomes data.
    @SuppressWarnings("unused")
    private List baseGetChannelAuthenticationDeviceListGetPCC(Map globalMap) throws Exception {
        //variable to hold output List
        List result = new ArrayList();
		//Call dao service
        result = appDao.baseGetChannelAuthenticationDeviceListGetPCC(globalMap);
        return result;
    }

    // Wildcards userId for the maintenance query, called only when userId is present.
    @SuppressWarnings("unused")
    private Map baseGetUserAuthDeviceMaintenanceDetailCallAppendWildcardToSearchCriteriaUserId1(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userId")));
		//call vo service
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		//check status
        String status = outputVO.getIsSuccess();
        // A failed wildcard call is rethrown so the maintenance operation reports "N".
        if("N".equals(status)) {
         	throw new CommonException(outputVO.getMessage());
        }
 		//construct output Map, data
        result.put("userId", outputVO.getSearchCriteria());
        return result;
    }

    // Wildcards userName for the maintenance query, called only when userName is present.
    @SuppressWarnings("unused")
    private Map baseGetUserAuthDeviceMaintenanceDetailCallAppendWildcardToSearchCriteriaUserName1(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userName")));
		//call vo service
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		//check status
        String status = outputVO.getIsSuccess();
        if("N".equals(status)) {
         	throw new CommonException(outputVO.getMessage());
        }
 		//construct output Map, data
        result.put("userName", outputVO.getSearchCriteria());
        return result;
    }

    // Page query for maintenance; it receives currentPageSize, tokenTypes and authStatus through
    // the map.
    @SuppressWarnings("unused")
    private List baseGetUserAuthDeviceMaintenanceDetailGetAuthToken(Map globalMap) throws Exception {
        //variable to hold output List
        List result = new ArrayList();
		//Call dao service
        result = appDao.baseGetUserAuthDeviceMaintenanceDetailGetAuthToken(globalMap);
        return result;
    }

    // Count query for maintenance; its map holds totalRecord.
    @SuppressWarnings("unused")
    private Map baseGetUserAuthDeviceMaintenanceDetailGetAuthTokenCount(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//Call dao service
        result = appDao.baseGetUserAuthDeviceMaintenanceDetailGetAuthTokenCount(globalMap);
        return result;
    }

    // Same total-page call as the monitoring helper, but it also returns the callee's structure
    // and writes the callee's isSuccess and message into the shared map, which the maintenance
    // output then reports.
    @SuppressWarnings("unused")
    private Map baseGetUserAuthDeviceMaintenanceDetailPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", globalMap.get(START_TIME));
		mapInput.put("_timeout_", globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//call service
		Map mapOutput = (Map) this.callService("pagehelperservice",
		                                          "calculateTotalPage", new Object[]{mapInput, mapInput});
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, results
        result.put(STRUCTURE, mapOutput.get(STRUCTURE));
        // totalPage feeds the data-table call that follows.
        result.put("totalPage", mapOutput.get("totalPage"));
        // A null status from the callee clears any earlier isSuccess, letting the default "Y"
        // apply later.
        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        return result;
    }

    // Builds the maintenance table from detailValue and the paging figures through
    // pagehelperservice convertToDataTable, returning its result under returnMap.
    @SuppressWarnings("unused")
    private Map baseGetUserAuthDeviceMaintenanceDetailPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get(STRUCTURE)));
        // detailValue is the raw page query result; these rows are not date-formatted.
        mapInput.put("tableData", (List) globalMap.get("detailValue"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		// currentPage is the page number as received, unchanged by this operation.
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get(STRUCTURE));
		mapInput.put("_startTime_", globalMap.get(START_TIME));
		mapInput.put("_timeout_", globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		//call service
		Map mapOutput = (Map) this.callService("pagehelperservice",
		                                          "convertToDataTable", new Object[]{mapInput, mapInput});
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, results
        result.put("returnMap", mapOutput.get("returnMap"));
        // Writes the callee's status and message into the shared map, overriding those set by the
        // total-page step.
        globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
        globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        return result;
    }

    // Inserts the history record from the shared map, which holds the uuid and the input VO's
    // fields, then sets isSuccess "Y" and the saved message.
    @SuppressWarnings("unused")
    private void baseLogCustomerTokenHistorySaveCustomerTokenHistory(Map globalMap) throws Exception {
        //Call dao service
        appDao.baseLogCustomerTokenHistorySaveCustomerTokenHistory(globalMap);
 		//construct output Map, results
        globalMap.put(IS_SUCCESS, "Y");
        globalMap.put(MESSAGE, "Data has been saved.");
    }

    // Report query using tokenTypes and authStatus parsed from the JSON filters.
    @SuppressWarnings("unused")
    private List baseConstructMyCompanyProfileDownloadReportGetAuthToken(Map globalMap) throws Exception {
        //variable to hold output List
        List result = new ArrayList();
		//Call dao service
        result = appDao.baseConstructMyCompanyProfileDownloadReportGetAuthToken(globalMap);
        return result;
    }

    // Timezone lookup for the report, stored under timezoneX.
    @SuppressWarnings("unused")
    private Map baseConstructMyCompanyProfileDownloadReportPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1); 
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get(STRUCTURE));
		// Unlike the other lookups, the user sent is userId from the request, not userIdSession.
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get(TIMEOUT)));

		param.setRequestHeaderMapping(this.checksum(headerInput));
		//call service
        ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, results
        result.put("timezoneX", mapOutput.get("timezone"));
        return result;
    }

    // Devices for the corporate and serial number in the map; any row means the device is taken.
    @SuppressWarnings("unused")
    private List baseUniqueTokenTypeAndSerialNoForUserGetAuthenticationDeviceByCorporateId(Map globalMap) throws Exception {
        //variable to hold output List
        List result = new ArrayList();
		//Call dao service
        result = appDao.baseUniqueTokenTypeAndSerialNoForUserGetAuthenticationDeviceByCorporateId(globalMap);
        return result;
    }

    // Wildcards userId for the all-user query, called only when userId is present.
    @SuppressWarnings("unused")
    private Map baseGetAllUserAuthDeviceMonitoringDetailCallAppendWildcardToSearchCriteriaUserId1(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userId")));
		//call vo service
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		//check status
        String status = outputVO.getIsSuccess();
        if("N".equals(status)) {
         	throw new CommonException(outputVO.getMessage());
        }
 		//construct output Map, data
        result.put("userId", outputVO.getSearchCriteria());
        return result;
    }

    // Wildcards userName for the all-user query, called only when userName is present.
    @SuppressWarnings("unused")
    private Map baseGetAllUserAuthDeviceMonitoringDetailCallAppendWildcardToSearchCriteriaUserName1(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("userName")));
		//call vo service
		AppendWildcardToSearchCriteriaOutput outputVO = this.appendWildcardToSearchCriteria(inputVO, globalMap);
		//check status
        String status = outputVO.getIsSuccess();
        if("N".equals(status)) {
         	throw new CommonException(outputVO.getMessage());
        }
 		//construct output Map, data
        result.put("userName", outputVO.getSearchCriteria());
        return result;
    }

    // All-user token query with no paging keys; the DAO list becomes tokenListFromDB.
    @SuppressWarnings("unused")
    private List baseGetAllUserAuthDeviceMonitoringDetailGetAuthToken(Map globalMap) throws Exception {
        //variable to hold output List
        List result = new ArrayList();
		//Call dao service
        result = appDao.baseGetAllUserAuthDeviceMonitoringDetailGetAuthToken(globalMap);
        return result;
    }

    // Timezone lookup for userIdSession, stored under timezone, which the all-user formatting loop
    // reads.
    @SuppressWarnings("unused")
    private Map baseGetAllUserAuthDeviceMonitoringDetailPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        //variable to hold output Map
        Map result = new HashMap();
		//create mapping
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1); 
		Map mapInput = new HashMap();
		mapInput.put("structure", globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userIdSession"));
		ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put("_startTime_", String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_", String.valueOf(globalMap.get(TIMEOUT)));

		param.setRequestHeaderMapping(this.checksum(headerInput));
		//call service
        ResponseEntity<Map> response = this.callService(metaTopic, param);
		Map mapOutput = response.getBody();
		//check status
        String status = (String) mapOutput.get(IS_SUCCESS);
        if("N".equals(status)) {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
 		//construct output Map, data
        result.put("timezone", mapOutput.get("timezone"));
        return result;
    }

    // Writes every readable bean property of vo into map under its property name, overwriting
    // existing keys, including with null; a VO property left unset therefore erases a value that
    // came from the validated input map.
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
        // Introspector also reports getClass as a readable property, so the map gains a class key
        // holding the VO's Class.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
				// Getters are called reflectively; an exception inside one arrives as
				// InvocationTargetException and ends in the operation's catch.
				map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    // Sets every writable property of vo from the map key with the same name; a missing key passes
    // null, so the property is cleared rather than left alone.
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if(writer != null) {
                // BigInteger values are narrowed with intValue for int or Integer setters; only
                // the low 32 bits survive, so 4294967297 becomes 1.
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
                    writer.invoke(vo,((BigInteger) map.get(pd.getName())).intValue());
                }else {
                    // Any other value is passed as is; a type that does not fit the setter causes
                    // an exception that ends the operation with "N".
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
