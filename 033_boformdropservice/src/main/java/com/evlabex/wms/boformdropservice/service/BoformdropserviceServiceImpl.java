/*
 * Serves form-drop requests: searching, saving, deleting and showing form-drop records, building
 * account drop lists, filtering channel tenants, and small string and JSON conversions. Every
 * public method follows one pattern. It validates the incoming map, copies the input VO's bean
 * properties into the resulting working map, runs its steps against that shared map, then copies
 * same-named keys back into the output VO and defaults isSuccess to "Y". The private base helpers
 * either pass the whole map to the DAO, call a remote service, or re-enter another public method
 * of this class with the same map, so keys written by one step are read by the next and call order
 * matters. Failures reach the caller as isSuccess "N" with the exception message, not as thrown
 * exceptions.
 */
package com.evlabex.wms.boformdropservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boformdropservice.dao.BoformdropserviceDao;
import com.evlabex.wms.boformdropservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boformdropservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boformdropservice.vo.ConvertJsonToListInput;
import com.evlabex.wms.boformdropservice.vo.ConvertJsonToListOutput;
import com.evlabex.wms.boformdropservice.vo.DeleteFormDropByIdInput;
import com.evlabex.wms.boformdropservice.vo.DeleteFormDropByIdOutput;
import com.evlabex.wms.boformdropservice.vo.FormDropExecuteWFInput;
import com.evlabex.wms.boformdropservice.vo.FormDropExecuteWFOutput;
import com.evlabex.wms.boformdropservice.vo.GetAccoutNoByTenantChannelCorpInput;
import com.evlabex.wms.boformdropservice.vo.GetAccoutNoByTenantChannelCorpOutput;
import com.evlabex.wms.boformdropservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.boformdropservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.boformdropservice.vo.GetDetailFormDropInput;
import com.evlabex.wms.boformdropservice.vo.GetDetailFormDropOutput;
import com.evlabex.wms.boformdropservice.vo.GetFormDropDetailPTInput;
import com.evlabex.wms.boformdropservice.vo.GetFormDropDetailPTOutput;
import com.evlabex.wms.boformdropservice.vo.GetSearchFormDropByRefNoInput;
import com.evlabex.wms.boformdropservice.vo.GetSearchFormDropByRefNoOutput;
import com.evlabex.wms.boformdropservice.vo.PrepareParametersInput;
import com.evlabex.wms.boformdropservice.vo.PrepareParametersOutput;
import com.evlabex.wms.boformdropservice.vo.SaveFormDropInput;
import com.evlabex.wms.boformdropservice.vo.SaveFormDropOutput;
import com.evlabex.wms.exception.CommonException;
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

@Service
public class BoformdropserviceServiceImpl extends BaseConfiguratorService implements BoformdropserviceService {

	/**
	 * Receives the whole working map on every query, save and delete, so any key the DAO reads
	 * must already be in the map before the call.
	 */
	@Autowired
    private BoformdropserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(BoformdropserviceServiceImpl.class);

    /**
     * Map keys for timing values, forwarded as request headers or map entries on each remote call
     * so the called service sees this request's start time and timeout.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    
    /**
     * Key names shared by the working map, the VOs and remote replies. IS_SUCCESS and MESSAGE
     * carry the "Y"/"N" status and its text between steps and into the output.
     */
    private static final String STRUCTURE = "structure";
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
    
    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {    	
    	
    	// The input is only turned into text when debug logging is enabled, although the message
    	// is written at info level.
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		
		// The validation utility returns the working map for this call. A status of "N" rejects
		// the request before any work, and only that status and message reach the output.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			// Each readable property of the input VO is written over the map entry of the same
			// name, nulls included. A null field in the VO therefore hides any value the map
			// already held under that key.
			copyVOToMap(inputVO, globalMap);

			
			// A missing criterion becomes a lone "%", which matches anything in a LIKE pattern.
			// Otherwise the text is wrapped on both sides, so a criterion abc becomes %abc%.
			if(globalMap.get("searchCriteria") == null){
				globalMap.put("searchCriteria" , StringUtils.initObject("%"));
			}else{
				globalMap.put("searchCriteria" , (("%")).concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat(("%"))); 
			}
			

			// Writable output properties are filled from same-named keys, which is how
			// searchCriteria reaches the caller. Any key absent from the map sets its property to
			// null.
			copyMapToVO(globalMap, outputVO);
			// A blank status means no step reported one, and that counts as success. A status
			// already set by a step, such as one copied from a remote reply, is kept along with
			// its message.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			// Any exception from the steps ends here, including the CommonException thrown by the
			// base helpers when a nested call fails. It becomes an "N" status carrying the
			// exception's message, so the method itself does not throw.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConvertJsonToListOutput convertJsonToList(ConvertJsonToListInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		ConvertJsonToListOutput outputVO = new ConvertJsonToListOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			
			// The JSON text is read from the getValueFromSysParam key, which the input VO or
			// incoming map must supply. The parsed list is returned under data.
			globalMap.put("data" , StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("getValueFromSysParam")))); 
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAccoutNoByTenantChannelCorpOutput getAccoutNoByTenantChannelCorp(GetAccoutNoByTenantChannelCorpInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		GetAccoutNoByTenantChannelCorpOutput outputVO = new GetAccoutNoByTenantChannelCorpOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			
			// The DAO returns one row map per corporate account for the tenant, channel and
			// corporate criteria in the working map. The loop below changes those rows in place.
			globalMap.put("corpAccoutDetail" , baseGetAccoutNoByTenantChannelCorpGetCorpAccoutDetail(globalMap));
 List corpAccoutDetailList = (List)globalMap.get("corpAccoutDetail");
 
			if(corpAccoutDetailList != null && corpAccoutDetailList.size() > 0){
				 for(int i = 0; i < corpAccoutDetailList.size(); i++){
			 		/**
					 * loop per element
					 */
			 		Map corpAccoutDetailMap = (Map)corpAccoutDetailList.get(i);
			 		// The row is parked under a temporary key that the following steps read it
			 		// through, and the key is removed after the loop so it does not reach the
			 		// output. The label is then built in two steps, number plus separator and then
			 		// alias, so accountNo 1001 with alias Payroll gives 1001 - Payroll.
			 		globalMap.put("corpAccoutDetailMap_loop", corpAccoutDetailMap);
			 		
				 	
				 	/**
				 	 * set name<accountNoAliasStr>, value=<accountNo + " - "+accountAlias>
				 	 */
				 	((Map)globalMap.get("corpAccoutDetailMap_loop")).put("accountNoAliasStr",StringUtils.initObject(((Map)globalMap.get("corpAccoutDetailMap_loop")).get("accountNo")).concat(" - "));
				 	((Map)globalMap.get("corpAccoutDetailMap_loop")).put("accountNoAliasStr",((String)((Map)globalMap.get("corpAccoutDetailMap_loop")).get("accountNoAliasStr")).concat(StringUtils.initObject(((Map)globalMap.get("corpAccoutDetailMap_loop")).get("accountAlias"))));
					
				 	
				 	logger.debug("kuda terbang >>>>>>>>>>>>>>>>"+StringUtils.convertToString(((Map)globalMap.get("corpAccoutDetailMap_loop")).get("accountNoAliasStr")));
				 	
				 	// a fresh entry per account, so each element of "data" is distinct
				 	Map dropListMap = (Map)globalMap.get("dropListMap");
					dropListMap = new HashMap();
					globalMap.put("dropListMap", dropListMap);
				 	
				 	/**
					 * set name<text>, value=<accountNoAliasStr>
					 */
				 	dropListMap.put("text",StringUtils.initObject(((Map)globalMap.get("corpAccoutDetailMap_loop")).get("accountNoAliasStr")));
				 	
					
					
					// The entry's value is the bare account number while its text is the combined
					// label. For the row above, the entry is text 1001 - Payroll with value 1001.
					dropListMap.put("value" , StringUtils.initObject(((Map)globalMap.get("corpAccoutDetailMap_loop")).get("accountNo")));
					
					
					// The result list is created on first use. When the DAO returns no rows the
					// loop never runs and data stays as the map held it, possibly absent, so the
					// output list can be null rather than empty.
					List data = (List)globalMap.get("data");
					if(data == null){
						data = new ArrayList();
						globalMap.put("data", data);
					}
				 	
					data.add(globalMap.get("dropListMap"));
					
				 }
				 /**
				  * remove since no longer needed
				  */
				
			
				 globalMap.remove("corpAccoutDetailMap_loop");
				
			}
			
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetSearchFormDropByRefNoOutput getSearchFormDropByRefNo(GetSearchFormDropByRefNoInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		GetSearchFormDropByRefNoOutput outputVO = new GetSearchFormDropByRefNoOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			// The file-name filter is wildcarded by re-entering appendWildcardToSearchCriteria
			// with this same map, and the wrapped text replaces filleNameSearch. A failed call
			// throws, which ends the whole search with "N".
			globalMap.putAll(baseGetSearchFormDropByRefNoAppendWildcardToFilleNameSearch(globalMap));
			logger.debug("andra keren >>>> 444444"+StringUtils.convertToString(globalMap.get("tenantListSearch")));
			
			// Each date bound is converted to a long and then normalised: from bounds through
			// DateUtils.clearTime, to bounds through DateUtils.setEod. The results replace the
			// originals that the queries below read.
			globalMap.put("createdFromDateSearch",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("createdFromDateSearch")))); 
			globalMap.put("createdToDateSearch",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("createdToDateSearch")))); 
			globalMap.put("instructionFromDateSearch",DateUtils.clearTime(DateUtils.convertToLong(globalMap.get("instructionFromDateSearch")))); 
			globalMap.put("instructionToDateSearch",DateUtils.setEod(DateUtils.convertToLong(globalMap.get("instructionToDateSearch")))); 
			logger.debug("referenceNoDateRangeSearch >>>>>>>>"+StringUtils.convertToString(globalMap.get("referenceNoDateRangeSearch")));
			logger.debug("dateRangeTypeSearch >>>>>>>>"+StringUtils.convertToString(globalMap.get("dateRangeTypeSearch")));
			logger.debug("toDateSearch >>>>>>> "+StringUtils.convertToString(globalMap.get("toDateSearch")));
			logger.debug("fromDateSearch >>>> "+StringUtils.convertToString(globalMap.get("fromDateSearch")));
			logger.debug("createdDateValue>>>>>>>>"+StringUtils.convertToString(globalMap.get("createdDateValue")));
			
			// currentPage turns from a page index into a row offset, so page 2 with pageSize 10
			// becomes 20. pageSize must already be an Integer in the map; a missing or differently
			// typed value raises an exception that the catch turns into "N".
			globalMap.put("currentPage",(IntegerUtils.initObject(globalMap.get("currentPage")).intValue()*((Integer)globalMap.get("pageSize")).intValue())); 
 
			// The user's timezone is fetched before the rows are formatted, because the loop below
			// reads the timezone key.
			globalMap.putAll(baseGetSearchFormDropByRefNoBocachedataserviceGetTimezoneByUserId(globalMap));
 
			// The search mode selects the query pair: referenceNo searches by reference number,
			// and dateRange with dateRangeTypeSearch createdDate searches by creation date. Any
			// other combination runs no query, leaving formDropListQuery and totalRecordMap as the
			// map already had them.
			if(StringUtils.equals(globalMap.get("referenceNoDateRangeSearch"),"referenceNo")){
				
				globalMap.put("formDropListQuery" , baseGetSearchFormDropByRefNoGetDetailFormDropByRefNo(globalMap));
				
				globalMap.put("totalRecordMap" , baseGetSearchFormDropByRefNoGetCountByFormDropByRefNo(globalMap));
			}
			
			if(StringUtils.equals(globalMap.get("referenceNoDateRangeSearch"),"dateRange")){
				
				if(StringUtils.equals(globalMap.get("dateRangeTypeSearch"),"createdDate")){
					
					globalMap.put("formDropListQuery" , baseGetSearchFormDropByRefNoGetDetailFormDropByDateRange(globalMap));
					
					globalMap.put("totalRecordMap" , baseGetSearchFormDropByRefNoGetCountFormDropByDateRange(globalMap));
				}
				
			}
			
			
			
												
			logger.trace("");
			logger.debug("kuda terbang >>>>>>>>>>>>>>>> 11111111"+StringUtils.convertToString(globalMap.get("formDropListQuery")));
			// Each result row is changed in place. It gets a corporate label, so corpCode C01 with
			// corpName Alpha Trading gives C01 - Alpha Trading, and instructionDate is replaced by
			// text in the user's dateFormat and timezone. The list handed to the data table
			// therefore already holds display values.
			List formDropListQuery = (List)globalMap.get("formDropListQuery");
			if(formDropListQuery != null && formDropListQuery.size() > 0){
				 for(int i = 0; i < formDropListQuery.size(); i++){
			 		/**
					 * loop per element
					 */
			 		Map formDropQueryMap = (Map)formDropListQuery.get(i);
			 		globalMap.put("formDropQueryMap_loop", formDropQueryMap);
			 		
				 	
				 	/**
				 	 * set name<corporate>, value=<corpCode + " - "+corpName>
				 	 */
				 	((Map)globalMap.get("formDropQueryMap_loop")).put("corporate",StringUtils.initObject(((Map)globalMap.get("formDropQueryMap_loop")).get("corpCode")).concat(" - "));
				 	((Map)globalMap.get("formDropQueryMap_loop")).put("corporate",((String)((Map)globalMap.get("formDropQueryMap_loop")).get("corporate")).concat(StringUtils.initObject(((Map)globalMap.get("formDropQueryMap_loop")).get("corpName"))));
					
				 	
				 	
					
					((Map)globalMap.get("formDropQueryMap_loop")).put("instructionDate",DateUtils.convertToString(DateUtils.convertToLong(((Map)globalMap.get("formDropQueryMap_loop")).get("instructionDate")) , (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
					
					
					logger.debug("kuda terbang >>>>>>>>>>>>>>>>"+StringUtils.convertToString(globalMap.get("formDropQueryNewMap")));
					
				 }
				 /**
				  * remove since no longer needed
				  */
				
			
				 globalMap.remove("formDropQueryMap_loop");
				
			}
			
			
			// The count query's single row supplies totalRecord. When no count query ran, the key
			// keeps any earlier value.
			Map totalRecordMap = (Map)globalMap.get("totalRecordMap");
			if(totalRecordMap != null){
				/**
				 * Transform and display the totalRowCount from DAO onto totalRecord variable
				 */
				
				globalMap.put("totalRecord",IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
				
				
			}
			
			
			
			// Total pages are computed first because the data-table conversion reads totalPage
			// from the map. The conversion then packs rows and counts into formDropList and sets
			// the reply's status and message.
			globalMap.putAll(baseGetSearchFormDropByRefNoPagehelperserviceCalculateTotalPage(globalMap));
 
			globalMap.putAll(baseGetSearchFormDropByRefNoPagehelperserviceConvertToDataTable(globalMap));
			
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveFormDropOutput saveFormDrop(SaveFormDropInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		SaveFormDropOutput outputVO = new SaveFormDropOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			
			// The creation time and a new UUID are placed in the map before the save, because the
			// DAO save receives this map as its only input.
			globalMap.put("createdDate",WMSUtils.getCurrentDate()); 
			globalMap.put("uuid",WMSUtils.generateUUID()); 
			// The matching corporate account row is stored under corpAccountMap so the save that
			// follows can see it in the map.
			globalMap.put("corpAccountMap" , baseSaveFormDropGetCorpAccount(globalMap));
 
			// When the DAO returns normally, the helper sets status "Y" and the message Data has
			// been saved., which the output then carries.
			baseSaveFormDropSaveFormDrop(globalMap);
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailFormDropOutput getDetailFormDrop(GetDetailFormDropInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		GetDetailFormDropOutput outputVO = new GetDetailFormDropOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			
			// The DAO detail row is stored first. The helper also sets status "Y" with an empty
			// message, which the timezone call then replaces with the remote reply's status and
			// message.
			globalMap.put("listFormDropPtDetailQuery" , baseGetDetailFormDropGetBOFormDropPccCuPtDetail(globalMap));
			
			globalMap.putAll(baseGetDetailFormDropBocachedataserviceGetTimezoneByUserId(globalMap));
			Map listFormDropPtDetailQuery = (Map)globalMap.get("listFormDropPtDetailQuery");
			// Fields are lifted from the row only when a row exists; without one, these keys keep
			// whatever the input supplied.
			if(listFormDropPtDetailQuery != null){
				

				globalMap.put("pccCuDataText",StringUtils.initObject(listFormDropPtDetailQuery.get("pccCuDATA"))); 

				globalMap.put("servicesName",StringUtils.initObject(listFormDropPtDetailQuery.get("servicesName"))); 

				globalMap.put("menuName",StringUtils.initObject(listFormDropPtDetailQuery.get("menuName"))); 

				globalMap.put("transactionId",StringUtils.initObject(listFormDropPtDetailQuery.get("transactionId"))); 

				globalMap.put("createdDate",DateUtils.convertToLong(listFormDropPtDetailQuery.get("createdDate"))); 

				globalMap.put("servicesCode",StringUtils.initObject(listFormDropPtDetailQuery.get("fkServices"))); 
				
			}

			// The stored JSON text becomes the data map returned to the caller, and the header
			// fields below are added into it.
			globalMap.put("data" , StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("pccCuDataText")))); 
			
			// createdDate becomes display text in the requested timeFormat and the fetched
			// timezone, overwriting the long value taken from the row.
			globalMap.put("createdDate",DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")) , (String)globalMap.get("timeFormat"), (String)globalMap.get("timezone"))); 
			Map data = (Map)globalMap.get("data");
			// If parsing produced no map, a new one is made so the header fields below still have
			// a place to go.
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			
			data.put("servicesName", StringUtils.initObject(globalMap.get("servicesName")));
			
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			
			data.put("transactionId", StringUtils.initObject(globalMap.get("transactionId")));
			
			data.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			
			data.put("id", StringUtils.initObject(globalMap.get("id")));
			
			data.put("detailId", StringUtils.initObject(globalMap.get("detailId")));
			

			// The service code selects the detail page. A row whose fkServices equals PC_PR_INT
			// gets one page id, and any other code gets the other.
			globalMap.put("internationalCode",StringUtils.initObject("PC_PR_INT")); 

			globalMap.put("inhouseScreen",StringUtils.initObject("5a49ff55-35cf-4d3d-9559-12cb66c81c32")); 

			globalMap.put("internationalScreen",StringUtils.initObject("5a49ff55-35cf-4d3d-9559-12cb66c81c32")); 
			if(StringUtils.equals(globalMap.get("internationalCode"),globalMap.get("servicesCode"))){
				
				globalMap.put("pageIdDetail",StringUtils.initObject("bd530b7d-4814-492a-b836-7de083918a89")); 
			}
			else
			{
				
				globalMap.put("pageIdDetail",StringUtils.initObject("5a49ff55-35cf-4d3d-9559-12cb66c81c32")); 
			}
			
			
			Map dataMap = (Map)globalMap.get("data");
			if(dataMap == null){
				dataMap = new HashMap();
				globalMap.put("data", dataMap);
			}
			
			// pageIdDetail is added to data so the caller receives the chosen page together with
			// the record.
			dataMap.put("pageIdDetail", StringUtils.initObject(globalMap.get("pageIdDetail")));
			
			
						
			logger.debug("1102070034 ------- data3 ----"+StringUtils.convertToString(globalMap.get("data")));
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteFormDropByIdOutput deleteFormDropById(DeleteFormDropByIdInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		DeleteFormDropByIdOutput outputVO = new DeleteFormDropByIdOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			
			// A transaction id in detailJSON overrides the one copied from the input VO, and
			// createdBy comes from parentJSON. Both are in the map before the DAO delete receives
			// it.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				

				globalMap.put("transactionId",StringUtils.initObject(detailJSON.get("transactionId"))); 
				
			}
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				

				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy"))); 
				
			}
			
			// After the DAO delete the helper sets status "Y" with the message Data has been
			// deleted.; a DAO exception skips that and leads to "N".
			baseDeleteFormDropByIdDeleteFormDrop(globalMap);
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public FormDropExecuteWFOutput formDropExecuteWF(FormDropExecuteWFInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		FormDropExecuteWFOutput outputVO = new FormDropExecuteWFOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
logger.debug("Execute WF >>>>>>>>>>>>>>>>>>");

 
			
			// createdBy, currentDate and transactionId are placed in the shared map before the
			// delete below, which is handed this same map.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				

				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy"))); 
				
			}
			
			globalMap.put("currentDate",WMSUtils.getCurrentDate()); 
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				

				globalMap.put("transactionId",StringUtils.initObject(detailJSON.get("transactionId"))); 
				
			}
			// The delete re-enters deleteFormDropById directly on this object, so it runs inside
			// this method's transaction rather than through the Spring proxy. Its structure value
			// is merged back, and a failed delete throws and ends in "N".
			globalMap.putAll(baseFormDropExecuteWFCallDeleteFormDropById(globalMap));
 
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetFormDropDetailPTOutput getFormDropDetailPT(GetFormDropDetailPTInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		GetFormDropDetailPTOutput outputVO = new GetFormDropDetailPTOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			
			// tambah menuName, actionTypeName, createdBy
			logger.debug("data seblon dtimpah sama detail >>>>>>>>"+StringUtils.convertToString(globalMap.get("data")));
			// Header values from the incoming data map are first saved under separate keys,
			// because the nested detail call below replaces data with the stored record.
			Map data = (Map)globalMap.get("data");
			if(data != null){
				

				globalMap.put("menuName",StringUtils.initObject(data.get("menuName"))); 
				

				globalMap.put("actionTypeName",StringUtils.initObject(data.get("actionTypeName"))); 
				

				globalMap.put("displayValue",StringUtils.initObject(data.get("displayValue"))); 
				

				globalMap.put("createdDate",StringUtils.initObject(data.get("createdDate"))); 
				

				globalMap.put("createdBy",StringUtils.initObject(data.get("createdBy"))); 
				
			}
			Map detailJSON = (Map)globalMap.get("detailJSON");
			// The detail id is read from the detailId2 entry of detailJSON, together with
			// timeFormat and userId, which the detail call needs.
			if(detailJSON != null){
				

				globalMap.put("detailId",StringUtils.initObject(detailJSON.get("detailId2"))); 
				

				globalMap.put("timeFormat",StringUtils.initObject(detailJSON.get("timeFormat"))); 
				

				globalMap.put("userId",StringUtils.initObject(detailJSON.get("userId"))); 
				
			}
 
			// Re-enters getDetailFormDrop with this map. Its data result replaces the map's data,
			// and a failure throws and ends in "N".
			globalMap.putAll(baseGetFormDropDetailPTCallGetDetailFormDrop(globalMap));
			
			// The saved header values are written back into data, replacing same-named fields of
			// the detail record with the values held in the map.
			Map dataMap = (Map)globalMap.get("data");
			if(dataMap == null){
				dataMap = new HashMap();
				globalMap.put("data", dataMap);
			}
			
			dataMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			
			dataMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			
			dataMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			
			dataMap.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			
			dataMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			logger.debug("data setelah set data header detail >>>>>>>>"+StringUtils.convertToString(globalMap.get("data")));
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		GetChannelTenantInputForPendingTaskOutput outputVO = new GetChannelTenantInputForPendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			// Keeps only the channel-tenant rows whose tenantCode equals the request's tenantCode.
			// With rows for tenants A, B and A and tenantCode A, returnList gets the first and
			// third rows. With no match, returnList is never created and stays as the map had it.
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if(channelTenantList != null && channelTenantList.size() > 0){
				 for(int i = 0; i < channelTenantList.size(); i++){
			 		/**
					 * loop per element
					 */
			 		Map channelTenantMap = (Map)channelTenantList.get(i);
			 		globalMap.put("channelTenantMap_loop", channelTenantMap);
			 		

				 	if(StringUtils.equals(channelTenantMap.get("tenantCode"),globalMap.get("tenantCode"))){
						
						List returnList = (List)globalMap.get("returnList");
						if(returnList == null){
							returnList = new ArrayList();
							globalMap.put("returnList", returnList);
						}
				 		
						returnList.add(globalMap.get("channelTenantMap_loop"));
						
				 	}
				 	logger.debug("returnList >>>>>>>>>>>>>>>>>> "+StringUtils.convertToString(globalMap.get("returnList")));
				 	
				 }
				 /**
				  * remove since no longer needed
				  */
				
			
				 globalMap.remove("channelTenantMap_loop");
				
			}
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    /**
     * public service
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public PrepareParametersOutput prepareParameters(PrepareParametersInput inputVO, Map inputMap) {    	
    	
    	if(logger.isDebugEnabled()){
    		logger.info(inputVO.toString());
    	}
    	
		PrepareParametersOutput outputVO = new PrepareParametersOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
	    		logger.info(outputVO.toString());
	    	}
	    	
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);

			
			// The reference number comes from detailJSON's transactionId and createdBy from
			// parentJSON. Both go into the map that the DAO lookup below receives.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){
				

				globalMap.put("referenceNo",StringUtils.initObject(detailJSON.get("transactionId"))); 
				
			}
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){
				

				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy"))); 
				
			}
			
			// The form-drop row found by the DAO supplies serviceType; without a row, serviceType
			// keeps any earlier value.
			globalMap.put("formDropMap" , basePrepareParametersGetBOFormDrop(globalMap));
			Map formDropMap = (Map)globalMap.get("formDropMap");
			if(formDropMap != null){
				

				globalMap.put("serviceType",StringUtils.initObject(formDropMap.get("serviceType"))); 
				
			}
			logger.debug("======1102070034======DETAIL====="+StringUtils.convertToString(globalMap.get("getDetailJSON")));
			logger.debug("======1102070034======PARENT====="+StringUtils.convertToString(globalMap.get("parentJSON")));
			logger.debug("======1102070034======TRANSACTIONID====="+StringUtils.convertToString(globalMap.get("transactionId")));
			
			

			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
    	if(logger.isDebugEnabled()){
    		logger.info(outputVO.toString());
    	}
    	
		return outputVO;
    }

    

    /**
     * get from DAO service
     */
    private List baseGetAccoutNoByTenantChannelCorpGetCorpAccoutDetail(Map globalMap) throws Exception {
    	// DAO wrapper: the initial empty list is replaced outright by the DAO's result.
    	List result = new ArrayList();
    	
    	result = appDao.baseGetAccoutNoByTenantChannelCorpGetCorpAccoutDetail(globalMap); 
    			
		
		return result;
    }

    /**
     * AppendWildcardToSearchCriteria service
     */
    private Map baseGetSearchFormDropByRefNoAppendWildcardToFilleNameSearch(Map globalMap) throws Exception {
    	// Builds an input VO from structure and filleNameSearch and calls the public wildcard
    	// method with the same map. Only searchCriteria comes back, stored again as
    	// filleNameSearch.
    	Map result = new HashMap();
    	
    										AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
    										inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    										inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("filleNameSearch")));
    	    
    										AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap); 
    			
    										String status = outputVO.getIsSuccess();
    										// Any status other than "N", including null, counts as
    										// success. On "N" the nested method's message is
    										// thrown as a CommonException for the caller's catch.
    										if(!"N".equals(status)){
    										    result.put("filleNameSearch",outputVO.getSearchCriteria());;
    							
	    										return result;
    										}
    										throw new CommonException(outputVO.getMessage());
    }

    /**
     * getTimezoneByUserId service
     */
    private Map baseGetSearchFormDropByRefNoBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
    	Map result = new HashMap();
    	
    	// Remote call to the getTimezoneByUserId operation of bocachedataservice, sent as POST
    	// with structure and userId in the body.
    	MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
    	Map mapInput = new HashMap();
    				
    										mapInput.put(STRUCTURE, globalMap.get(STRUCTURE)); 
    										mapInput.put("userId", globalMap.get("userId")); 
    										
    										ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
    				        			    param.setRequestBody(mapInput);
    									
    										// Timing and ancestry values travel as string headers,
    										// and String.valueOf turns a missing value into the
    										// text null. The header map passes through checksum
    										// before it is attached.
    										Map headerInput = new HashMap();
    										headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME))); 
											headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList"))); 
    										headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT))); 
    					
	    										param.setRequestHeaderMapping(checksum(headerInput));
	    		
	    										ResponseEntity<Map> response = callService(metaTopic, param);
	    										Map mapOutput = response.getBody();
	    										// On success the timezone is returned, and the
	    										// reply's status and message are copied into the
	    										// shared map, from where they can reach the output.
	    										// A null status counts as success.
	    										String status = (String)mapOutput.get(IS_SUCCESS);
	    										if(!"N".equals(status)){
	    										    result.put("timezone",mapOutput.get("timezone"));;
	    										    
	    										    globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
	    							
	    										    globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	    							
	    										    return result;
	    										}
	    										throw new CommonException((String)mapOutput.get(MESSAGE));
    }


    /**
     * getDetailFormDropByRefNo service
     */
    private List baseGetSearchFormDropByRefNoGetDetailFormDropByRefNo(Map globalMap) throws Exception {
    	// DAO wrapper returning the rows found by reference number.
    	List result = new ArrayList();
    	
    	result = appDao.baseGetSearchFormDropByRefNoGetDetailFormDropByRefNo(globalMap); 
    			
		
		return result;
    }


    /**
     * getCountByFormDropByRefNo service
     */
    private Map baseGetSearchFormDropByRefNoGetCountByFormDropByRefNo(Map globalMap) throws Exception {
    	// Returns the count row whose totalRecord entry the search reads.
    	Map result = new HashMap();
    	
    	result = appDao.baseGetSearchFormDropByRefNoGetCountByFormDropByRefNo(globalMap); 
    			
		
		return result;
    }


    /**
     * getDetailFormDropByDateRange service
     */
    private List baseGetSearchFormDropByRefNoGetDetailFormDropByDateRange(Map globalMap) throws Exception {
    	// DAO wrapper returning the rows found by creation-date range.
    	List result = new ArrayList();
    	
    	result = appDao.baseGetSearchFormDropByRefNoGetDetailFormDropByDateRange(globalMap); 
    			
		
		return result;
    }


    /**
     * getCountFormDropByDateRange service
     */
    private Map baseGetSearchFormDropByRefNoGetCountFormDropByDateRange(Map globalMap) throws Exception {
    	// Returns the count row for the date-range search.
    	Map result = new HashMap();
    	
    	result = appDao.baseGetSearchFormDropByRefNoGetCountFormDropByDateRange(globalMap); 
    			
		
		return result;
    }

    /**
     * calculateTotalPage service
     */
    private Map baseGetSearchFormDropByRefNoPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
    	// Calls calculateTotalPage of pagehelperservice with totalRecord and pageSize. The same
    	// map is passed as both call arguments, and the timing keys and ancestorList travel inside
    	// it.
    	Map result = new HashMap();
    	
    										Map mapInput = new HashMap();
    										mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
    										mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    										mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    										
    			
	    										mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	    										mapInput.put(START_TIME, globalMap.get(START_TIME));
	    										mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
	    										mapInput.put("ancestorList", globalMap.get("ancestorList"));
	    										
	    										Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
	    										
	    										String status = (String)mapOutput.get(IS_SUCCESS);
	    										if(!"N".equals(status)){
	    										    // Only totalPage is taken from the reply; an "N"
	    										    // status throws with the reply's message.
	    										    result.put("totalPage",mapOutput.get("totalPage"));;
	    							
	    										    return result;
	    										}
	    										throw new CommonException((String)mapOutput.get(MESSAGE));
    }

    /**
     * convertToDataTable service
     */
    private Map baseGetSearchFormDropByRefNoPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
    	// Sends the formatted rows with their paging figures. currentPage here is the row offset
    	// computed earlier, not the page index.
    	Map result = new HashMap();
    	
    										Map mapInput = new HashMap();
    										mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
    										mapInput.put("tableData", (List) globalMap.get("formDropListQuery"));
    										mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
    										mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
    										mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
    										mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
    										
    			
	    										mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	    										mapInput.put(START_TIME, globalMap.get(START_TIME));
	    										mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
	    										mapInput.put("ancestorList", globalMap.get("ancestorList"));
	    										
	    										Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
	    										
	    										String status = (String)mapOutput.get(IS_SUCCESS);
	    										if(!"N".equals(status)){
	    										    // The reply's returnMap is exposed as formDropList,
	    										    // and its status and message become those of the
	    										    // search.
	    										    result.put("formDropList",mapOutput.get("returnMap"));;
	    										    
	    										    globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
	    							
	    										    globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	    							
	    										    return result;
	    										}
	    										throw new CommonException((String)mapOutput.get(MESSAGE));
    }

    /**
     * getCorpAccount service
     */
    private Map baseSaveFormDropGetCorpAccount(Map globalMap) throws Exception {
    	Map result = new HashMap();
    	
    	// Returns the corporate account row that saveFormDrop stores for the save.
    	result = appDao.baseSaveFormDropGetCorpAccount(globalMap); 
    			
		
		return result;
    }

    /**
     * saveFormDrop service
     */
    private void baseSaveFormDropSaveFormDrop(Map globalMap) throws Exception {
    	
	    												// The DAO save receives the whole map, and the
	    												// success flags are set only after it returns
	    												// without an exception.
	    												appDao.baseSaveFormDropSaveFormDrop(globalMap); 
	    										
												
			globalMap.put(IS_SUCCESS,"Y");
			globalMap.put(MESSAGE,"Data has been saved.");
			
    }

    /**
     * getBOFormDropPccCuPtDetail service
     */
    private Map baseGetDetailFormDropGetBOFormDropPccCuPtDetail(Map globalMap) throws Exception {
    	// Returns the single detail row that getDetailFormDrop reads its header fields from.
    	Map result = new HashMap();
    	
    	result = appDao.baseGetDetailFormDropGetBOFormDropPccCuPtDetail(globalMap); 
    			
		
		globalMap.put(IS_SUCCESS,"Y");
		globalMap.put(MESSAGE,"");
		
		return result;
    }


    /**
     * getTimezoneByUserId service
     */
    private Map baseGetDetailFormDropBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
    	Map result = new HashMap();
    	
    	// Same remote timezone lookup as in the search path, here supplying the timezone for
    	// formatting createdDate.
    	MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
    	Map mapInput = new HashMap();
    				
    										mapInput.put(STRUCTURE, globalMap.get(STRUCTURE)); 
    										mapInput.put("userId", globalMap.get("userId")); 
    										
    										ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
    				        			    param.setRequestBody(mapInput);
    									
    										Map headerInput = new HashMap();
    										headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME))); 
											headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList"))); 
    										headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT))); 
    					
	    										param.setRequestHeaderMapping(checksum(headerInput));
	    		
	    										ResponseEntity<Map> response = callService(metaTopic, param);
	    										Map mapOutput = response.getBody();
	    										String status = (String)mapOutput.get(IS_SUCCESS);
	    										if(!"N".equals(status)){
	    										    result.put("timezone",mapOutput.get("timezone"));;
	    										    
	    										    globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
	    							
	    										    globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	    							
	    										    return result;
	    										}
	    										throw new CommonException((String)mapOutput.get(MESSAGE));
    }

    /**
     * deleteFormDrop service
     */
    private void baseDeleteFormDropByIdDeleteFormDrop(Map globalMap) throws Exception {
    	
	    												// The DAO delete receives the whole map, including
	    												// the transactionId and createdBy set by the caller.
	    												appDao.baseDeleteFormDropByIdDeleteFormDrop(globalMap); 
	    										
												
			globalMap.put(IS_SUCCESS,"Y");
			globalMap.put(MESSAGE,"Data has been deleted.");
			
    }

    /**
     * deleteFormDropById service
     */
    private Map baseFormDropExecuteWFCallDeleteFormDropById(Map globalMap) throws Exception {
    	Map result = new HashMap();
    	
    										// Builds the delete input from structure and
    										// transactionId only. Other keys reach the delete
    										// through the shared map passed alongside it.
    										DeleteFormDropByIdInput inputVO = new DeleteFormDropByIdInput();
    										inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    										inputVO.setTransactionId(StringUtils.initObject(globalMap.get("transactionId")));
    	    
    										DeleteFormDropByIdOutput outputVO = deleteFormDropById(inputVO, globalMap); 
    			
    										String status = outputVO.getIsSuccess();
    										if(!"N".equals(status)){
    										    result.put(STRUCTURE,outputVO.getStructure());;
    							
	    										globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
	    										globalMap.put(MESSAGE, outputVO.getMessage());
	    							
	    										return result;
    										}
    										throw new CommonException(outputVO.getMessage());
    }


    /**
     * getDetailFormDrop service
     */
    private Map baseGetFormDropDetailPTCallGetDetailFormDrop(Map globalMap) throws Exception {
    	Map result = new HashMap();
    	
    										// Builds the detail input from structure, detailId,
    										// timeFormat and userId, the keys the caller filled
    										// from detailJSON.
    										GetDetailFormDropInput inputVO = new GetDetailFormDropInput();
    										inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
    										inputVO.setDetailId(StringUtils.initObject(globalMap.get("detailId")));
    										inputVO.setTimeFormat(StringUtils.initObject(globalMap.get("timeFormat")));
    										inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
    	    
    										GetDetailFormDropOutput outputVO = getDetailFormDrop(inputVO, globalMap); 
    			
    										String status = outputVO.getIsSuccess();
    										if(!"N".equals(status)){
    										    // Only data is returned to the caller; the nested
    										    // call's status and message go into the shared map.
    										    result.put("data",outputVO.getData());;
    							
	    										globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
	    										globalMap.put(MESSAGE, outputVO.getMessage());
	    							
	    										return result;
    										}
    										throw new CommonException(outputVO.getMessage());
    }

    /**
     * getBOFormDrop service
     */
    private Map basePrepareParametersGetBOFormDrop(Map globalMap) throws Exception {
    	Map result = new HashMap();
    	
    	// Returns the form-drop row that prepareParameters reads serviceType from.
    	result = appDao.basePrepareParametersGetBOFormDrop(globalMap); 
    			
		
		return result;
    }

    /**
     * copy from valueobject to map
     */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		// Uses JavaBeans introspection, so every property with a getter is copied. That includes
		// the class property inherited from Object.getClass, stored under the key class.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for(PropertyDescriptor pd : info.getPropertyDescriptors()){
		    Method reader = pd.getReadMethod();
		    if(reader != null){
		    	map.put(pd.getName(),reader.invoke(vo));
		    }
	    }
	}
	
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		// Every property with a setter is assigned from the same-named key, so a missing key sets
		// null. A setter taking a primitive parameter would then make invoke throw
		// IllegalArgumentException.
		for(PropertyDescriptor pd : info.getPropertyDescriptors()){
		    Method writer = pd.getWriteMethod();
		    if(writer != null){
		    	// BigInteger values are narrowed with intValue and passed as int. 7 stays 7, but
		    	// 4294967301 (2^32 + 5) becomes 5, because only the low 32 bits remain.
		    	if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
		    		writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
		    	}else
		    		writer.invoke(vo, map.get(pd.getName()));
		    }
	    }
	}
}
