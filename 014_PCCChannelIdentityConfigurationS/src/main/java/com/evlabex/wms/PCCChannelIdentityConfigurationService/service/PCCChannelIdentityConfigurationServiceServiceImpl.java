/*
 * Each public operation validates the incoming map with ValidationUtils into globalMap and returns
 * isSuccess "N" at once if that fails. Otherwise it copies the input VO's bean properties into
 * globalMap, works on named keys there, copies matching keys back into a new output VO and
 * defaults isSuccess to "Y". An exception inside the try block is logged and reported as "N" with
 * its message, not thrown. Queries and the update go through appDao, paging through callService on
 * "pagehelperservice". Private base* helpers let one operation call another with the caller's
 * globalMap as inputMap, turning an "N" answer into a CommonException.
 */
package com.evlabex.wms.PCCChannelIdentityConfigurationService.service;

import com.evlabex.wms.PCCChannelIdentityConfigurationService.dao.PCCChannelIdentityConfigurationServiceDao;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConstructUpdateReportDataInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConstructUpdateReportDataOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConvertStringToListInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ConvertStringToListOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadDetailPTReportInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadDetailPTReportOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadResultSubmitReportInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.CreateDownloadResultSubmitReportOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteEditChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteEditChannelIdentityConfigurationOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteWFInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.ExecuteWFOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetCBBConfigurationTimeOutInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetCBBConfigurationTimeOutOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetChannelTenanListByChannelInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetChannelTenanListByChannelOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailChannelIdentityConfigurationOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.SearchChannelIdentityConfigurationInput;
import com.evlabex.wms.PCCChannelIdentityConfigurationService.vo.SearchChannelIdentityConfigurationOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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

/**
 * Spring service bean whose callService, used by the paging helpers, is not declared here and so
 * comes from BaseConfiguratorService. Each public operation takes a typed input VO plus a raw map,
 * and failures inside its try block come back as isSuccess "N" on the returned VO, so callers must
 * check that flag. The validation call and the opening log line sit outside the try block.
 */
@Service
public class PCCChannelIdentityConfigurationServiceServiceImpl extends BaseConfiguratorService implements PCCChannelIdentityConfigurationServiceService {
	/**
	 * Every query helper hands the DAO the whole globalMap, so the DAO reads its parameters from
	 * whatever keys the calling operation has put there by then.
	 */
	@Autowired	private PCCChannelIdentityConfigurationServiceDao appDao;
	private static final Logger logger = LoggerFactory.getLogger(PCCChannelIdentityConfigurationServiceServiceImpl.class);
	
	/**
	 * Keys copied unchanged from globalMap into each pagehelperservice request map, together with
	 * "ancestorList"; STRUCTURE is also copied into every nested input VO the helpers build.
	 */
	private static final String START_TIME	= "_startTime_";
	private static final String TIMEOUT 	= "_timeout_";
	private static final String STRUCTURE 	= "structure";
	
	/**
	 * Keys that mirror the output VOs' isSuccess and message properties, so values put under them
	 * in globalMap reach the output VO through copyMapToVO.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailChannelIdentityConfigurationOutput getDetailChannelIdentityConfiguration(GetDetailChannelIdentityConfigurationInput inputVO, Map inputMap) {
		// Logs the input at info level, but only when debug logging is enabled; the same guard
		// wraps the output logging at every exit of every operation.
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetDetailChannelIdentityConfigurationOutput outputVO = new GetDetailChannelIdentityConfigurationOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		// A validation result of "N" ends the call here with validation's message; no input is
		// copied into globalMap and no query runs.
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
					
		try {

			copyVOToMap(inputVO,globalMap);
			// Fetches one configuration record from appDao using the keys just copied from the
			// input VO; a null result is handled further down by creating an empty map.
			globalMap.put("channelIdentityConfiguration",this.baseGetDetailChannelIdentityConfigurationGetChannelIdentityConfiguration(globalMap));
			
			Map channelIdentityConfiguration = (Map)globalMap.get("channelIdentityConfiguration");
			if(channelIdentityConfiguration != null){ 
				// The two delivery-corp fields are pulled out as flat values so they can be tested
				// and parsed; when the query returned null they keep whatever globalMap already
				// held.
				globalMap.put("registerMediaDeliveryCorpAdm",StringUtils.initObject(channelIdentityConfiguration.get("registerMediaDeliveryCorpAdm")));
				globalMap.put("registrationMediaDeliveryCorpUsr",StringUtils.initObject(channelIdentityConfiguration.get("registrationMediaDeliveryCorpUsr")));
			}
			logger.debug("registerMediaDeliveryCorpAdm >>>>>> "+StringUtils.convertToString(globalMap.get("registerMediaDeliveryCorpAdm")));
			// Only a value containing "[" is passed to convertStringToList; otherwise
			// resultAdminList is not produced here, and the value put into the configuration map
			// below is whatever globalMap holds under resultAdminList, null if nothing. Example:
			// ["A","B"] is parsed, a plain A is not.
			if(StringUtils.contains(globalMap.get("registerMediaDeliveryCorpAdm"), "[")){
				globalMap.putAll(this.baseGetDetailChannelIdentityConfigurationCallConvertStringAdminToList(globalMap));
				logger.debug("resultAdminList >>>>>>"+StringUtils.convertToString(globalMap.get("resultAdminList")));
			}
			logger.debug("registrationMediaDeliveryCorpUsr >>>>>>"+StringUtils.convertToString(globalMap.get("registrationMediaDeliveryCorpUsr")));
			// Same rule for the corporate-user value, which feeds resultCorpUserList.
			if(StringUtils.contains(globalMap.get("registrationMediaDeliveryCorpUsr"), "[")){
				globalMap.putAll(this.baseGetDetailChannelIdentityConfigurationCallConvertStringToList(globalMap));
				logger.debug("resultCorpUserList >>>>>> "+StringUtils.convertToString(globalMap.get("resultCorpUserList")));
			}
			
			// The configuration map is read again and created empty when the query found nothing,
			// so the two puts below cannot fail on null and the output still carries a
			// configuration map.
			Map channelIdentityConfigurationMap = (Map)globalMap.get("channelIdentityConfiguration");
			if(channelIdentityConfigurationMap == null){
				channelIdentityConfigurationMap = new HashMap();
				globalMap.put("channelIdentityConfiguration",channelIdentityConfigurationMap);
			}
			
			// Replaces the raw strings in the configuration map with the parsed lists, so the
			// output VO carries list values under the same two keys instead of the stored text.
			channelIdentityConfigurationMap.put("registrationMediaDeliveryCorpUsr",(List)globalMap.get("resultCorpUserList"));
			channelIdentityConfigurationMap.put("registerMediaDeliveryCorpAdm",(List)globalMap.get("resultAdminList"));
			
			// copyMapToVO sets each writable output property from the key of the same name,
			// passing null when the key is missing.
			copyMapToVO(globalMap, outputVO);
	
			// isSuccess can already be set from globalMap, for example by validation or by a
			// helper; only a null or empty value is defaulted to "Y".
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e){
			// Any failure lands here, including a CommonException raised by a conversion helper;
			// the output keeps whatever properties were set before the failure, plus "N" and the
			// exception message.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}
	
	/**
	 * Runs under a required transaction. The update helper itself sets isSuccess "Y" and message
	 * "Data has been saved." in globalMap, so the output reports that text rather than the default
	 * branch. executeWF also reaches this method through
	 * baseExecuteWFCallExecuteEditChannelIdentityConfiguration.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteEditChannelIdentityConfigurationOutput executeEditChannelIdentityConfiguration(ExecuteEditChannelIdentityConfigurationInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ExecuteEditChannelIdentityConfigurationOutput outputVO = new ExecuteEditChannelIdentityConfigurationOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO,globalMap);
			// The DAO receives globalMap, which at this point holds the input VO's properties,
			// including null for any the caller left unset.
			this.baseExecuteEditChannelIdentityConfigurationUpdateChannelIdentityConfiguration(globalMap);
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}

	/**
	 * Builds the channel filter, runs the paged list and count queries, then has pagehelperservice
	 * compute the page count and shape the table. A non-null channelDropList narrows the filter to
	 * that one value; otherwise the filter gets every channelCode from channelTenantList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchChannelIdentityConfigurationOutput searchChannelIdentityConfiguration(SearchChannelIdentityConfigurationInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		SearchChannelIdentityConfigurationOutput outputVO = new SearchChannelIdentityConfigurationOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
			
		try {

			copyVOToMap(inputVO,globalMap);
			// channelCriteriaList is appended to, not replaced, so a list already in globalMap
			// under that key keeps its entries in front. Example: an existing ["A"] and
			// channelDropList "B" give ["A","B"].
			if(globalMap.get("channelDropList")!=null)
			{
				List channelCriteriaList = (List)globalMap.get("channelCriteriaList");
				if(channelCriteriaList == null){
					channelCriteriaList = new ArrayList();
					globalMap.put("channelCriteriaList",channelCriteriaList);
				}
				
				channelCriteriaList.add(globalMap.get("channelDropList"));
			}
			else
			{
				// With a null or empty channelTenantList and no channelDropList, no criterion is
				// added and channelCriteriaList stays as it was, possibly absent.
				List channelTenantList = (List)globalMap.get("channelTenantList");
				if(channelTenantList!=null&&channelTenantList.size()>0){
					for(int i=0;i<channelTenantList.size();i++){
						Map channelTenantMap = (Map)channelTenantList.get(i);
						// Each tenant map is parked under channelTenantMap_loop and read back from
						// there; a tenant without a channelCode adds a null entry to the criteria.
						globalMap.put("channelTenantMap_loop",channelTenantMap);
						List channelCriteriaList = (List)globalMap.get("channelCriteriaList");
						if(channelCriteriaList == null){
							channelCriteriaList = new ArrayList();
							globalMap.put("channelCriteriaList",channelCriteriaList);
						}
						
						channelCriteriaList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelCode"));
					}
					// The temporary loop key is removed once the loop ends, so it does not stay in
					// globalMap.
					globalMap.remove("channelTenantMap_loop");
				}
			}
			
			// For the queries "currentPage" holds a row offset, not a page index: page 2 with
			// pageSize 10 becomes 20, and page 0 stays 0. The page index is put back before
			// convertToDataTable. pageSize is unboxed directly, so a missing
			// pageSize throws and the search answers "N".
			int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
			globalMap.put("currentPage",currentPage*((Integer)globalMap.get("pageSize")));
			// Both queries see the row offset under currentPage, and the count query receives the
			// same map as the list query.
			globalMap.put("listChannelQuery",this.baseSearchChannelIdentityConfigurationGetChannelIdentityConfigurationList(globalMap));
			globalMap.put("totalRecordMap",this.baseSearchChannelIdentityConfigurationGetCountTotalRecord(globalMap));
			globalMap.put("currentPage",currentPage);
			Map totalRecordMap = (Map)globalMap.get("totalRecordMap");
			// A null count result leaves totalRecord untouched by this step, so the page helpers
			// then receive whatever globalMap already held.
			if(totalRecordMap != null){ 
				globalMap.put("totalRecord",IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}
			

			// Needs totalRecord and pageSize in globalMap and adds only totalPage, which
			// convertToDataTable reads next.
			globalMap.putAll(this.baseSearchChannelIdentityConfigurationPagehelperserviceCalculateTotalPage(globalMap));
			// Adds listChannel and also copies the page helper's isSuccess and message into
			// globalMap, so the output status comes from that call whenever it sets one.
			globalMap.putAll(this.baseSearchChannelIdentityConfigurationPagehelperserviceConvertToDataTable(globalMap));
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}


	/**
	 * Runs an edit from the payload in detailJSON: its fields and those of parentJSON are
	 * flattened into globalMap with type conversion, then executeEditChannelIdentityConfiguration
	 * is run with an input VO built from them.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ExecuteWFOutput outputVO = new ExecuteWFOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO,globalMap);
			
			// Each value goes through the StringUtils, IntegerUtils or BooleanUtils initObject
			// matching the type the edit input's setter takes; when detailJSON is absent the flat
			// keys keep whatever the input VO supplied.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){ 
				globalMap.put("fkChannel",StringUtils.initObject(detailJSON.get("fkChannel")));
				globalMap.put("registerMediaDeliveryCorpAdm",StringUtils.initObject(detailJSON.get("registerMediaDeliveryCorpAdm")));
				globalMap.put("registrationMediaDeliveryCorpUsr",StringUtils.initObject(detailJSON.get("registrationMediaDeliveryCorpUsr")));
				globalMap.put("verificationTimeLimit",IntegerUtils.initObject(detailJSON.get("verificationTimeLimit")));
				globalMap.put("verTimeLimitType",StringUtils.initObject(detailJSON.get("verTimeLimitType")));
				globalMap.put("chgPasswordRegFlag",BooleanUtils.initObject(detailJSON.get("chgPasswordRegFlag")));
				globalMap.put("usrCredentialType",StringUtils.initObject(detailJSON.get("usrCredentialType")));
				globalMap.put("emailDeliveryAttr",StringUtils.initObject(detailJSON.get("emailDeliveryAttr")));
				globalMap.put("smsDeliveryAttr",StringUtils.initObject(detailJSON.get("smsDeliveryAttr")));
				globalMap.put("maxRetry",IntegerUtils.initObject(detailJSON.get("maxRetry")));
				globalMap.put("idleTime",IntegerUtils.initObject(detailJSON.get("idleTime")));
				globalMap.put("idleTimeType",StringUtils.initObject(detailJSON.get("idleTimeType")));
				globalMap.put("inactivePeriod",IntegerUtils.initObject(detailJSON.get("inactivePeriod")));
				globalMap.put("inactivePeriodType",StringUtils.initObject(detailJSON.get("inactivePeriodType")));
				globalMap.put("loginNotifFlag",BooleanUtils.initObject(detailJSON.get("loginNotifFlag")));
				globalMap.put("verifWordFlag",BooleanUtils.initObject(detailJSON.get("verifWordFlag")));
				globalMap.put("ldapConfigFlag",BooleanUtils.initObject(detailJSON.get("ldapConfigFlag")));
				globalMap.put("authType",StringUtils.initObject(detailJSON.get("authType")));
				globalMap.put("minLengthPass",IntegerUtils.initObject(detailJSON.get("minLengthPass")));
				globalMap.put("maxLengthPassword",IntegerUtils.initObject(detailJSON.get("maxLengthPassword")));
				globalMap.put("passwordContainsAlphFlag",BooleanUtils.initObject(detailJSON.get("passwordContainsAlphFlag")));
				globalMap.put("uppercaseInPass",IntegerUtils.initObject(detailJSON.get("uppercaseInPass")));
				globalMap.put("lowCaseInPassword",IntegerUtils.initObject(detailJSON.get("lowCaseInPassword")));
				globalMap.put("numInPass",IntegerUtils.initObject(detailJSON.get("numInPass")));
				globalMap.put("specialCharInPass",IntegerUtils.initObject(detailJSON.get("specialCharInPass")));
				globalMap.put("passValidityDay",IntegerUtils.initObject(detailJSON.get("passValidityDay")));
				globalMap.put("passwordExpAlertDay",IntegerUtils.initObject(detailJSON.get("passwordExpAlertDay")));
				globalMap.put("passwordExpirationAction",StringUtils.initObject(detailJSON.get("passwordExpirationAction")));
				globalMap.put("maxSavedPasswordHistory",IntegerUtils.initObject(detailJSON.get("maxSavedPasswordHistory")));
				// Both allow_consecutive_no and allowConsNum are read here, and both are passed on
				// to the edit input.
				globalMap.put("allow_consecutive_no",BooleanUtils.initObject(detailJSON.get("allow_consecutive_no")));
				globalMap.put("allowConsNum",BooleanUtils.initObject(detailJSON.get("allowConsNum")));
			}
			

			// These parentJSON fields are placed in globalMap, but only parentJSON itself is set
			// on the edit input; createdDate is turned into a long by DateUtils.convertToLong.
			Map parentJSON = (Map)globalMap.get("parentJSON");
			if(parentJSON != null){ 
				globalMap.put("menuName",StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("createdDate",DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue",StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName",StringUtils.initObject(parentJSON.get("actionTypeName")));
			}
			
			// The helper throws CommonException when the edit answers "N", so a failed edit
			// reaches the catch below; on success it returns structure and sets isSuccess and
			// message in globalMap.
			globalMap.putAll(this.baseExecuteWFCallExecuteEditChannelIdentityConfiguration(globalMap));
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}

	/* Pending Task */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO,globalMap);
			
			// Produces the old and new pair for a pending task: oldValue is the
			// channelIdentityConfiguration nested inside detailJSON, and newValue is the whole
			// detailJSON.
			Map detailJSON = (Map)globalMap.get("detailJSON");
			if(detailJSON != null){ 
				// Without detailJSON, channelIdentityConfiguration keeps whatever the input VO
				// gave, and newValue becomes null.
				globalMap.put("channelIdentityConfiguration",(Map)detailJSON.get("channelIdentityConfiguration"));
			}
			
			// data is reused when already present, so any other keys the input put there survive
			// next to oldValue and newValue.
			Map data = (Map)globalMap.get("data");
			if(data == null){
				data = new HashMap();
				globalMap.put("data",data);
			}
			
			data.put("oldValue",(Map)globalMap.get("channelIdentityConfiguration"));
			data.put("newValue",(Map)globalMap.get("detailJSON"));
			logger.debug("data kiran >>>>>>>>>>>>>"+StringUtils.convertToString(globalMap.get("data")));
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}
	
	
	/* Global */

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
			
		try {

			copyVOToMap(inputVO,globalMap);
			// Wraps the criterion in "%" wildcards: null becomes "%" alone, and anything else gets
			// a "%" on both sides. Example: "ABC" becomes "%ABC%". Feeding the output back in
			// doubles the wildcards, giving "%%ABC%%".
			if(globalMap.get("searchCriteria")==null){
				globalMap.put("searchCriteria",StringUtils.initObject("%"));
			}else
			{
				globalMap.put("searchCriteria","%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenanListByChannelOutput getChannelTenanListByChannel(GetChannelTenanListByChannelInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetChannelTenanListByChannelOutput outputVO = new GetChannelTenanListByChannelOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
			
		try {

			copyVOToMap(inputVO,globalMap);
			// Keeps only the tenant entries whose channelCode equals globalMap's channelCode, in
			// input order, appending them to channelTenantListReturn. Example: codes A, B, A with
			// channelCode A return the first and third entries. When nothing matches,
			// channelTenantListReturn is not created by this step.
			List channelTenantList = (List)globalMap.get("channelTenantList");
			if(channelTenantList!=null&&channelTenantList.size()>0){
				for(int i=0;i<channelTenantList.size();i++){
					Map channelTenantMap = (Map)channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop",channelTenantMap);
					if(StringUtils.equals(channelTenantMap.get("channelCode"),globalMap.get("channelCode"))){
						List channelTenantListReturn = (List)globalMap.get("channelTenantListReturn");
						if(channelTenantListReturn == null){
							channelTenantListReturn = new ArrayList();
							globalMap.put("channelTenantListReturn",channelTenantListReturn);
						}
						
						channelTenantListReturn.add(globalMap.get("channelTenantMap_loop"));
					}
				}
				globalMap.remove("channelTenantMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConvertStringToListOutput convertStringToList(ConvertStringToListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ConvertStringToListOutput outputVO = new ConvertStringToListOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
			
		try {

			copyVOToMap(inputVO,globalMap);
			// Parses jsonStringParam with StringUtils.convertJsonToList; any exception it throws
			// yields "N" here, which the base* callers turn into a CommonException.
			globalMap.put("resultList",StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("jsonStringParam"))));
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public CreateDownloadResultSubmitReportOutput createDownloadResultSubmitReport(CreateDownloadResultSubmitReportInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		CreateDownloadResultSubmitReportOutput outputVO = new CreateDownloadResultSubmitReportOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
		
		try {
			
			copyVOToMap(inputVO,globalMap);
			
			logger.debug("fileFormatterList >>>>>>>>>>>>>>>"+StringUtils.convertToString(globalMap.get("fileFormatterList")));
			// Walks each formatter item and changes it in place. It adds the icon values from
			// globalMap and copies the item's resultCorpUserList and resultAdminList under the
			// registration and register keys. It then appends the same item objects to
			// returnFileFormatterList.
			List fileFormatterList = (List)globalMap.get("fileFormatterList");
			if(fileFormatterList!=null&&fileFormatterList.size()>0){
				for(int i=0;i<fileFormatterList.size();i++){
					Map fileFormatterItem = (Map)fileFormatterList.get(i);
					globalMap.put("fileFormatterMap_loop",fileFormatterItem);
					// For an item whose isResult equals "N" ignoring case, iconHeader in globalMap
					// is replaced by StringUtils.initObject of an empty string. Because globalMap
					// outlives the loop, every later item also receives that value.
					if(StringUtils.equalsIgnoreCase(fileFormatterItem.get("isResult"),"N")){
						logger.debug("list  registerMediaDeliveryCorpAdm >>>>>>> "+StringUtils.convertToString(globalMap.get("registerMediaDeliveryCorpAdm")));
						logger.debug("list registrationMediaDeliveryCorpUsr >>>>> "+StringUtils.convertToString(globalMap.get("registrationMediaDeliveryCorpUsr")));
						logger.debug("masuk isResult >>>>>>>>>>>>>"+StringUtils.convertToString(((Map)globalMap.get("fileFormatterMap_loop")).get("isResult")));
						
						globalMap.put("iconHeader",StringUtils.initObject(""));
					}
					// fileFormatterMap holds this item's resultCorpUserList and resultAdminList.
					Map fileFormatterMap = (Map)globalMap.get("fileFormatterMap");
					if(fileFormatterMap == null){
						fileFormatterMap = new HashMap();
						globalMap.put("fileFormatterMap",fileFormatterMap);
					}
					
					// The lists pass through the one shared fileFormatterMap and back, so each
					// item ends up with its own two lists under the new keys, while
					// fileFormatterMap left in globalMap keeps the last item's lists.
					fileFormatterMap.put("registrationMediaDeliveryCorpUsr",(List)((Map)globalMap.get("fileFormatterMap_loop")).get("resultCorpUserList"));
					fileFormatterMap.put("registerMediaDeliveryCorpAdm",(List)((Map)globalMap.get("fileFormatterMap_loop")).get("resultAdminList"));
					((Map)globalMap.get("fileFormatterMap_loop")).put("iconHeader",StringUtils.initObject(globalMap.get("iconHeader")));
					((Map)globalMap.get("fileFormatterMap_loop")).put("iconSwitchEnable",StringUtils.initObject(globalMap.get("iconSwitchEnable")));
					((Map)globalMap.get("fileFormatterMap_loop")).put("iconSwitchDisable",StringUtils.initObject(globalMap.get("iconSwitchDisable")));
					((Map)globalMap.get("fileFormatterMap_loop")).put("iconCheckBoxEnable",StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
					((Map)globalMap.get("fileFormatterMap_loop")).put("iconCheckBoxDisable",StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
					((Map)globalMap.get("fileFormatterMap_loop")).put("registerMediaDeliveryCorpAdm",(List)((Map)globalMap.get("fileFormatterMap")).get("registerMediaDeliveryCorpAdm"));
					((Map)globalMap.get("fileFormatterMap_loop")).put("registrationMediaDeliveryCorpUsr",(List)((Map)globalMap.get("fileFormatterMap")).get("registrationMediaDeliveryCorpUsr"));
					
					// returnFileFormatterList is appended to, so entries already in globalMap stay
					// first; the items keep their object identity, so the input list sees the same
					// changes.
					List returnFileFormatterList = (List)globalMap.get("returnFileFormatterList");
					if(returnFileFormatterList == null){
						returnFileFormatterList = new ArrayList();
						globalMap.put("returnFileFormatterList",returnFileFormatterList);
					}
					
					returnFileFormatterList.add(globalMap.get("fileFormatterMap_loop"));
				}
				globalMap.remove("fileFormatterMap_loop");
			}
			logger.debug("returnFileFormatterList last 888888.......>>>>>>>>>>>>>>>>>>"+StringUtils.convertToString(globalMap.get("returnFileFormatterList")));
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CreateDownloadDetailPTReportOutput createDownloadDetailPTReport(CreateDownloadDetailPTReportInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		CreateDownloadDetailPTReportOutput outputVO = new CreateDownloadDetailPTReportOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
			
		try {

			copyVOToMap(inputVO,globalMap);
			// Builds the pending-task report. oldValue and newValue are each flattened into
			// globalMap, their delivery-corp strings parsed into lists, turned into report rows by
			// constructUpdateReportData and tagged. The tagged rows end up together under
			// oldValues inside pendingTask, which is appended to results.
			List oldValues = (List)globalMap.get("oldValues");
			// Whatever the input carried under oldValues is discarded, so a call without oldValue
			// still starts from an empty list rather than null.
			oldValues = new ArrayList();
			globalMap.put("oldValues",oldValues);
			// globalMap is flat, so the newValue pass below overwrites every field put here; the
			// old rows must be built before that pass starts.
			if(globalMap.get("oldValue")!=null)
			{
				Map oldValue = (Map)globalMap.get("oldValue");
				if(oldValue != null){ 
					// Every field is re-put even when missing from oldValue, so a missing field
					// reaches the row as whatever the matching initObject gives for null.
					globalMap.put("fkChannel",StringUtils.initObject(oldValue.get("fkChannel")));
					globalMap.put("registerMediaDeliveryCorpAdm",StringUtils.initObject(oldValue.get("registerMediaDeliveryCorpAdm")));
					globalMap.put("registrationMediaDeliveryCorpUsr",StringUtils.initObject(oldValue.get("registrationMediaDeliveryCorpUsr")));
					globalMap.put("verificationTimeLimit",IntegerUtils.initObject(oldValue.get("verificationTimeLimit")));
					globalMap.put("verTimeLimitType",StringUtils.initObject(oldValue.get("verTimeLimitType")));
					globalMap.put("chgPasswordRegFlag",BooleanUtils.initObject(oldValue.get("chgPasswordRegFlag")));
					globalMap.put("usrCredentialType",StringUtils.initObject(oldValue.get("usrCredentialType")));
					globalMap.put("emailDeliveryAttr",StringUtils.initObject(oldValue.get("emailDeliveryAttr")));
					globalMap.put("smsDeliveryAttr",StringUtils.initObject(oldValue.get("smsDeliveryAttr")));
					globalMap.put("maxRetry",IntegerUtils.initObject(oldValue.get("maxRetry")));
					globalMap.put("idleTime",IntegerUtils.initObject(oldValue.get("idleTime")));
					globalMap.put("idleTimeType",StringUtils.initObject(oldValue.get("idleTimeType")));
					globalMap.put("inactivePeriod",IntegerUtils.initObject(oldValue.get("inactivePeriod")));
					globalMap.put("inactivePeriodType",StringUtils.initObject(oldValue.get("inactivePeriodType")));
					globalMap.put("loginNotifFlag",BooleanUtils.initObject(oldValue.get("loginNotifFlag")));
					globalMap.put("verifWordFlag",BooleanUtils.initObject(oldValue.get("verifWordFlag")));
					globalMap.put("ldapConfigFlag",BooleanUtils.initObject(oldValue.get("ldapConfigFlag")));
					globalMap.put("authType",StringUtils.initObject(oldValue.get("authType")));
					globalMap.put("minLengthPass",IntegerUtils.initObject(oldValue.get("minLengthPass")));
					globalMap.put("maxLengthPassword",IntegerUtils.initObject(oldValue.get("maxLengthPassword")));
					globalMap.put("passwordContainsAlphFlag",BooleanUtils.initObject(oldValue.get("passwordContainsAlphFlag")));
					globalMap.put("uppercaseInPass",IntegerUtils.initObject(oldValue.get("uppercaseInPass")));
					globalMap.put("lowCaseInPassword",IntegerUtils.initObject(oldValue.get("lowCaseInPassword")));
					globalMap.put("numInPass",IntegerUtils.initObject(oldValue.get("numInPass")));
					globalMap.put("specialCharInPass",IntegerUtils.initObject(oldValue.get("specialCharInPass")));
					globalMap.put("passValidityDay",IntegerUtils.initObject(oldValue.get("passValidityDay")));
					globalMap.put("passwordExpAlertDay",IntegerUtils.initObject(oldValue.get("passwordExpAlertDay")));
					globalMap.put("passwordExpirationAction",StringUtils.initObject(oldValue.get("passwordExpirationAction")));
					globalMap.put("maxSavedPasswordHistory",IntegerUtils.initObject(oldValue.get("maxSavedPasswordHistory")));
					globalMap.put("channelName",StringUtils.initObject(oldValue.get("channelName")));
				}
				
				// Unlike getDetailChannelIdentityConfiguration there is no "[" test here:
				// conversion runs on whatever string is present, and a failed conversion throws
				// CommonException and aborts the whole report with "N".
				globalMap.putAll(this.baseCreateDownloadDetailPTReportCallConvertStringAdminToList(globalMap));
				globalMap.putAll(this.baseCreateDownloadDetailPTReportCallConvertStringCorpUserToList(globalMap));
				// oldValues is reset once more before the old row is built; the putAll from the
				// construct helper then replaces it with the returned reports list.
				List oldValuesReset = (List)globalMap.get("oldValues");
				oldValuesReset = new ArrayList();
				globalMap.put("oldValues",oldValuesReset);
				globalMap.putAll(this.baseCreateDownloadDetailPTReportCallConstructUpdateReportDataOld(globalMap));
				List oldValueList = (List)globalMap.get("oldValues");
				// Marks each old row with typeValue "lang.old.value", the marker that separates
				// old rows from new ones once both sit in one list.
				if(oldValueList!=null&&oldValueList.size()>0){
					for(int i=0;i<oldValueList.size();i++){
						Map oldValueMap = (Map)oldValueList.get(i);
						globalMap.put("value_loop",oldValueMap);
						((Map)globalMap.get("value_loop")).put("typeValue",StringUtils.initObject("lang.old.value"));
						logger.debug("kiran keren 888888 value >>>>>"+StringUtils.convertToString(globalMap.get("value")));
					}
					globalMap.remove("value_loop");
				}
				logger.debug("oldValues 88888888 >>>>>>>> "+StringUtils.convertToString(globalMap.get("oldValues")));
			}
			// Same steps for newValue; resultAdminList and resultCorpUserList are recomputed from
			// its own strings, so the old pass's lists are not reused.
			if(globalMap.get("newValue")!=null)
			{
				Map newValue = (Map)globalMap.get("newValue");
				if(newValue != null){ 
					globalMap.put("fkChannel",StringUtils.initObject(newValue.get("fkChannel")));
					globalMap.put("registerMediaDeliveryCorpAdm",StringUtils.initObject(newValue.get("registerMediaDeliveryCorpAdm")));
					globalMap.put("registrationMediaDeliveryCorpUsr",StringUtils.initObject(newValue.get("registrationMediaDeliveryCorpUsr")));
					globalMap.put("verificationTimeLimit",IntegerUtils.initObject(newValue.get("verificationTimeLimit")));
					globalMap.put("verTimeLimitType",StringUtils.initObject(newValue.get("verTimeLimitType")));
					globalMap.put("chgPasswordRegFlag",BooleanUtils.initObject(newValue.get("chgPasswordRegFlag")));
					globalMap.put("usrCredentialType",StringUtils.initObject(newValue.get("usrCredentialType")));
					globalMap.put("emailDeliveryAttr",StringUtils.initObject(newValue.get("emailDeliveryAttr")));
					globalMap.put("smsDeliveryAttr",StringUtils.initObject(newValue.get("smsDeliveryAttr")));
					globalMap.put("maxRetry",IntegerUtils.initObject(newValue.get("maxRetry")));
					globalMap.put("idleTime",IntegerUtils.initObject(newValue.get("idleTime")));
					globalMap.put("idleTimeType",StringUtils.initObject(newValue.get("idleTimeType")));
					globalMap.put("inactivePeriod",IntegerUtils.initObject(newValue.get("inactivePeriod")));
					globalMap.put("inactivePeriodType",StringUtils.initObject(newValue.get("inactivePeriodType")));
					globalMap.put("loginNotifFlag",BooleanUtils.initObject(newValue.get("loginNotifFlag")));
					globalMap.put("verifWordFlag",BooleanUtils.initObject(newValue.get("verifWordFlag")));
					globalMap.put("ldapConfigFlag",BooleanUtils.initObject(newValue.get("ldapConfigFlag")));
					globalMap.put("authType",StringUtils.initObject(newValue.get("authType")));
					globalMap.put("minLengthPass",IntegerUtils.initObject(newValue.get("minLengthPass")));
					globalMap.put("maxLengthPassword",IntegerUtils.initObject(newValue.get("maxLengthPassword")));
					globalMap.put("passwordContainsAlphFlag",BooleanUtils.initObject(newValue.get("passwordContainsAlphFlag")));
					globalMap.put("uppercaseInPass",IntegerUtils.initObject(newValue.get("uppercaseInPass")));
					globalMap.put("lowCaseInPassword",IntegerUtils.initObject(newValue.get("lowCaseInPassword")));
					globalMap.put("numInPass",IntegerUtils.initObject(newValue.get("numInPass")));
					globalMap.put("specialCharInPass",IntegerUtils.initObject(newValue.get("specialCharInPass")));
					globalMap.put("passValidityDay",IntegerUtils.initObject(newValue.get("passValidityDay")));
					globalMap.put("passwordExpAlertDay",IntegerUtils.initObject(newValue.get("passwordExpAlertDay")));
					globalMap.put("passwordExpirationAction",StringUtils.initObject(newValue.get("passwordExpirationAction")));
					globalMap.put("maxSavedPasswordHistory",IntegerUtils.initObject(newValue.get("maxSavedPasswordHistory")));
					globalMap.put("channelName",StringUtils.initObject(newValue.get("channelName")));
				}
				
				globalMap.putAll(this.baseCreateDownloadDetailPTReportCallConvertStringAdminToListNew(globalMap));
				globalMap.putAll(this.baseCreateDownloadDetailPTReportCallConvertStringCorpUserToListNew(globalMap));
				List newValues = (List)globalMap.get("newValues");
				newValues = new ArrayList();
				globalMap.put("newValues",newValues);
				// The rows built here are marked "lang.new.value" in the loop below.
				globalMap.putAll(this.baseCreateDownloadDetailPTReportCallConstructUpdateReportDataNew(globalMap));
				List newValueList = (List)globalMap.get("newValues");
				if(newValueList!=null&&newValueList.size()>0){
					for(int i=0;i<newValueList.size();i++){
						Map newValueMap = (Map)newValueList.get(i);
						globalMap.put("value_loop",newValueMap);
						((Map)globalMap.get("value_loop")).put("typeValue",StringUtils.initObject("lang.new.value"));
					}
					globalMap.remove("value_loop");
				}
				// The old and new lists are combined with ListUtils.addAll and stored back under
				// oldValues, the key that pendingTask reads below; newValues also stays in
				// globalMap.
				globalMap.put("oldValues",ListUtils.addAll((List)globalMap.get("oldValues"),(List)globalMap.get("newValues")));
			}
			// pendingTask and results are reused when globalMap already holds them, so results can
			// carry earlier entries ahead of this one.
			Map pendingTask = (Map)globalMap.get("pendingTask");
			if(pendingTask == null){
				pendingTask = new HashMap();
				globalMap.put("pendingTask",pendingTask);
			}
			
			pendingTask.put("oldValues",(List)globalMap.get("oldValues"));
			logger.debug("pendingTask 88888888 >>>>>>"+StringUtils.convertToString(globalMap.get("pendingTask")));
			List results = (List)globalMap.get("results");
			if(results == null){
				results = new ArrayList();
				globalMap.put("results",results);
			}
			
			results.add(globalMap.get("pendingTask"));
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ConstructUpdateReportDataOutput constructUpdateReportData(ConstructUpdateReportDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		ConstructUpdateReportDataOutput outputVO = new ConstructUpdateReportDataOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
		
		try {

			copyVOToMap(inputVO,globalMap);
			// The icon values are passed through initObject in globalMap first, then copied again
			// into the row below.
			globalMap.put("iconSwitchEnable",StringUtils.initObject(globalMap.get("iconSwitchEnable")));
			globalMap.put("iconSwitchDisable",StringUtils.initObject(globalMap.get("iconSwitchDisable")));
			globalMap.put("iconCheckBoxEnable",StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
			globalMap.put("iconCheckBoxDisable",StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
			// Builds one report row from the flat configuration keys in globalMap and appends it
			// to reports, which the two construct helpers read back as oldValues or newValues. The
			// row map is taken from globalMap when one is already there.
			Map editReportData = (Map)globalMap.get("editReportData");
			if(editReportData == null){
				editReportData = new HashMap();
				globalMap.put("editReportData",editReportData);
			}

			editReportData.put("fkChannel",StringUtils.initObject(globalMap.get("fkChannel")));
			// Cast to List: the callers set these from the parsed resultAdminList and
			// resultCorpUserList, and a plain string here would throw ClassCastException, reported
			// as "N".
			editReportData.put("registerMediaDeliveryCorpAdm",(List)globalMap.get("registerMediaDeliveryCorpAdm"));
			editReportData.put("registrationMediaDeliveryCorpUsr",(List)globalMap.get("registrationMediaDeliveryCorpUsr"));
			editReportData.put("verificationTimeLimit",IntegerUtils.initObject(globalMap.get("verificationTimeLimit")));
			editReportData.put("verTimeLimitType",StringUtils.initObject(globalMap.get("verTimeLimitType")));
			editReportData.put("chgPasswordRegFlag",BooleanUtils.initObject(globalMap.get("chgPasswordRegFlag")));
			editReportData.put("usrCredentialType",StringUtils.initObject(globalMap.get("usrCredentialType")));
			editReportData.put("emailDeliveryAttr",StringUtils.initObject(globalMap.get("emailDeliveryAttr")));
			editReportData.put("smsDeliveryAttr",StringUtils.initObject(globalMap.get("smsDeliveryAttr")));
			editReportData.put("maxRetry",IntegerUtils.initObject(globalMap.get("maxRetry")));
			editReportData.put("idleTime",IntegerUtils.initObject(globalMap.get("idleTime")));
			editReportData.put("idleTimeType",StringUtils.initObject(globalMap.get("idleTimeType")));
			editReportData.put("inactivePeriod",IntegerUtils.initObject(globalMap.get("inactivePeriod")));
			editReportData.put("inactivePeriodType",StringUtils.initObject(globalMap.get("inactivePeriodType")));
			editReportData.put("loginNotifFlag",BooleanUtils.initObject(globalMap.get("loginNotifFlag")));
			editReportData.put("verifWordFlag",BooleanUtils.initObject(globalMap.get("verifWordFlag")));
			editReportData.put("ldapConfigFlag",BooleanUtils.initObject(globalMap.get("ldapConfigFlag")));
			editReportData.put("authType",StringUtils.initObject(globalMap.get("authType")));
			editReportData.put("minLengthPass",IntegerUtils.initObject(globalMap.get("minLengthPass")));
			editReportData.put("maxLengthPassword",IntegerUtils.initObject(globalMap.get("maxLengthPassword")));
			editReportData.put("passwordContainsAlphFlag",BooleanUtils.initObject(globalMap.get("passwordContainsAlphFlag")));
			editReportData.put("uppercaseInPass",IntegerUtils.initObject(globalMap.get("uppercaseInPass")));
			editReportData.put("lowCaseInPassword",IntegerUtils.initObject(globalMap.get("lowCaseInPassword")));
			editReportData.put("numInPass",IntegerUtils.initObject(globalMap.get("numInPass")));
			editReportData.put("specialCharInPass",IntegerUtils.initObject(globalMap.get("specialCharInPass")));
			editReportData.put("passValidityDay",IntegerUtils.initObject(globalMap.get("passValidityDay")));
			editReportData.put("passwordExpAlertDay",IntegerUtils.initObject(globalMap.get("passwordExpAlertDay")));
			editReportData.put("passwordExpirationAction",StringUtils.initObject(globalMap.get("passwordExpirationAction")));
			editReportData.put("maxSavedPasswordHistory",IntegerUtils.initObject(globalMap.get("maxSavedPasswordHistory")));
			editReportData.put("channelName",StringUtils.initObject(globalMap.get("channelName")));
			editReportData.put("iconSwitchEnable",StringUtils.initObject(globalMap.get("iconSwitchEnable")));
			editReportData.put("iconSwitchDisable",StringUtils.initObject(globalMap.get("iconSwitchDisable")));
			editReportData.put("iconCheckBoxEnable",StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
			editReportData.put("iconCheckBoxDisable",StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
			
			List reports = (List)globalMap.get("reports");
			if(reports == null){
				reports = new ArrayList();
				globalMap.put("reports",reports);
			}
			
			// reports is appended to, so a reports list already in globalMap keeps its entries
			// ahead of this row.
			reports.add(globalMap.get("editReportData"));
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
		
		try {
			
			copyVOToMap(inputVO,globalMap);
			// Here the fileFormatterMap key holds a list of formatter items, not the single map
			// built in createDownloadResultSubmitReport; a value that is not a list throws
			// ClassCastException and yields "N".
			List fileFormatterList = (List)globalMap.get("fileFormatterMap");
			if(fileFormatterList!=null&&fileFormatterList.size()>0){
				for(int i=0;i<fileFormatterList.size();i++){
					Map fileFormatterItem = (Map)fileFormatterList.get(i);
					globalMap.put("fileFormatterMap_loop",fileFormatterItem);
					// Every detailData row of every item gets the four icon values from globalMap,
					// changing the rows in place; items without detailData are skipped.
					List detailDataList = (List)((Map)globalMap.get("fileFormatterMap_loop")).get("detailData");
					if(detailDataList!=null&&detailDataList.size()>0){
						for(int j=0;j<detailDataList.size();j++){
							Map detailDataItem = (Map)detailDataList.get(j);
							globalMap.put("detailDataMap_loop",detailDataItem);
							((Map)globalMap.get("detailDataMap_loop")).put("iconSwitchEnable",StringUtils.initObject(globalMap.get("iconSwitchEnable")));
							((Map)globalMap.get("detailDataMap_loop")).put("iconSwitchDisable",StringUtils.initObject(globalMap.get("iconSwitchDisable")));
							((Map)globalMap.get("detailDataMap_loop")).put("iconCheckBoxEnable",StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
							((Map)globalMap.get("detailDataMap_loop")).put("iconCheckBoxDisable",StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
						}
						globalMap.remove("detailDataMap_loop");
					}
				}
				globalMap.remove("fileFormatterMap_loop");
			}
			// Puts back the same list object, now carrying the icons, for copyMapToVO to write
			// into the output.
			globalMap.put("fileFormatterMap", (List)globalMap.get("fileFormatterMap"));
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e) {
			
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}


	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetCBBConfigurationTimeOutOutput getCBBConfigurationTimeOut(GetCBBConfigurationTimeOutInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetCBBConfigurationTimeOutOutput outputVO = new GetCBBConfigurationTimeOutOutput();		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()) logger.info(outputVO.toString());

			return outputVO;
		}
			
		try {

			copyVOToMap(inputVO,globalMap);
			// Reads the idle timeout and its unit from the channel record; when the query returns
			// null, idleTimeout and idleTimeoutType keep whatever the input supplied.
			globalMap.put("configData",this.baseGetCBBConfigurationTimeOutGetCHANNEL(globalMap));
			
			Map configData = (Map)globalMap.get("configData");
			if(configData != null){ 
				globalMap.put("idleTimeout",IntegerUtils.initObject(configData.get("idleTimeout")));
				globalMap.put("idleTimeoutType",StringUtils.initObject(configData.get("idleTimeoutType")));
			}
			
			// maxInterval is in seconds: "lang.seconds" is used as is, "lang.minutes" is
			// multiplied by 60, and any other unit, including a missing one, counts as hours.
			// Example: 15 with "lang.minutes" gives 900, and 2 with "lang.hours" gives 7200.
			if(StringUtils.equals(globalMap.get("idleTimeoutType"),"lang.seconds")){
				globalMap.put("maxInterval",IntegerUtils.initObject(globalMap.get("idleTimeout")));
			}else if(StringUtils.equals(globalMap.get("idleTimeoutType"),"lang.minutes")){
				globalMap.put("maxInterval",IntegerUtils.initObject(globalMap.get("idleTimeout"))*60);
			}else
			{
				// The multiplication is plain int arithmetic, so an hour count above 596523 wraps
				// around instead of failing, because 596524 times 3600 exceeds 2147483647.
				globalMap.put("maxInterval",IntegerUtils.initObject(globalMap.get("idleTimeout"))*3600);
			}
			copyMapToVO(globalMap, outputVO);
	
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));
			}
	
		} catch (Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		
		
		return outputVO;
	}

	/**
	 * Returns the DAO's single record as given, null included; the empty map created first is
	 * simply replaced.
	 */
	private Map baseGetDetailChannelIdentityConfigurationGetChannelIdentityConfiguration(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		result = appDao.baseGetDetailChannelIdentityConfigurationGetChannelIdentityConfiguration(globalMap);
		return result;
	}

	/**
	 * Parses registerMediaDeliveryCorpAdm through convertStringToList and returns the list under
	 * resultAdminList for putAll into globalMap; an "N" answer becomes a CommonException with the
	 * same message.
	 */
	private Map baseGetDetailChannelIdentityConfigurationCallConvertStringAdminToList(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ConvertStringToListInput inputVO = new ConvertStringToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setJsonStringParam(StringUtils.initObject(globalMap.get("registerMediaDeliveryCorpAdm")));
	
		// Calls the public method directly on this instance with globalMap as its raw map, so
		// validation runs again on that map.
		ConvertStringToListOutput outputVO = convertStringToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("resultAdminList",outputVO.getResultList());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Same as the admin helper, but parses registrationMediaDeliveryCorpUsr and returns
	 * resultCorpUserList.
	 */
	private Map baseGetDetailChannelIdentityConfigurationCallConvertStringToList(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ConvertStringToListInput inputVO = new ConvertStringToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setJsonStringParam(StringUtils.initObject(globalMap.get("registrationMediaDeliveryCorpUsr")));
	
		ConvertStringToListOutput outputVO = convertStringToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("resultCorpUserList",outputVO.getResultList());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Sets isSuccess "Y" and the saved message only after the DAO call returns; a DAO exception
	 * skips both and propagates to the caller's catch.
	 */
	private void baseExecuteEditChannelIdentityConfigurationUpdateChannelIdentityConfiguration(Map globalMap) throws Exception {
		
		appDao.baseExecuteEditChannelIdentityConfigurationUpdateChannelIdentityConfiguration(globalMap);
		globalMap.put(IS_SUCCESS,"Y");
		globalMap.put(MESSAGE,"Data has been saved.");
	}

	/**
	 * Returns the DAO list as given; the empty list created first is replaced even when the DAO
	 * returns null.
	 */
	private List baseSearchChannelIdentityConfigurationGetChannelIdentityConfigurationList(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseSearchChannelIdentityConfigurationGetChannelIdentityConfigurationList(globalMap);
		return result;
	}

	/**
	 * Returns the count record from the DAO, whose totalRecord key the search operation reads.
	 */
	private Map baseSearchChannelIdentityConfigurationGetCountTotalRecord(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		result = appDao.baseSearchChannelIdentityConfigurationGetCountTotalRecord(globalMap);
		return result;
	}

	/**
	 * Sends totalRecord and pageSize to pagehelperservice's calculateTotalPage, passing the same
	 * map as both arguments, and returns only totalPage. STRUCTURE is first put through
	 * initObject, then overwritten with the raw globalMap value.
	 */
	private Map baseSearchChannelIdentityConfigurationPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
	
		Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[] { mapInput, mapInput });
		
		// Status is read with the literal key "isSuccess"; only an explicit "N" fails, so a
		// missing status counts as success.
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("totalPage",mapOutput.get("totalPage"));

			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Sends the page rows, the counts and the restored page index to convertToDataTable and
	 * returns its returnMap as listChannel.
	 */
	private Map baseSearchChannelIdentityConfigurationPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tableData",(List)globalMap.get("listChannelQuery"));
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
	
		Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[] { mapInput, mapInput });
		
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)) {
			result.put("listChannel",mapOutput.get("returnMap"));
			
			// The page helper's status and message are copied into globalMap so that the search
			// output reports them.
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

			return result;
		} else {
			throw new CommonException((String) mapOutput.get("message"));
		}
	}

	/**
	 * Builds a fresh edit input from the flattened globalMap keys plus detailJSON and parentJSON,
	 * runs executeEditChannelIdentityConfiguration with globalMap as its raw map, and returns its
	 * structure. Flattened parentJSON fields such as menuName are not set on this input.
	 */
	private Map baseExecuteWFCallExecuteEditChannelIdentityConfiguration(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ExecuteEditChannelIdentityConfigurationInput inputVO = new ExecuteEditChannelIdentityConfigurationInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setDetailJSON((Map)globalMap.get("detailJSON"));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setNumInPass(IntegerUtils.initObject(globalMap.get("numInPass")));
		inputVO.setIdleTime(IntegerUtils.initObject(globalMap.get("idleTime")));
		inputVO.setMinLengthPass(IntegerUtils.initObject(globalMap.get("minLengthPass")));
		inputVO.setPassValidityDay(IntegerUtils.initObject(globalMap.get("passValidityDay")));
		inputVO.setSmsDeliveryAttr(StringUtils.initObject(globalMap.get("smsDeliveryAttr")));
		inputVO.setMaxRetry(IntegerUtils.initObject(globalMap.get("maxRetry")));
		inputVO.setInactivePeriod(IntegerUtils.initObject(globalMap.get("inactivePeriod")));
		inputVO.setEmailDeliveryAttr(StringUtils.initObject(globalMap.get("emailDeliveryAttr")));
		inputVO.setSpecialCharInPass(IntegerUtils.initObject(globalMap.get("specialCharInPass")));
		inputVO.setRegistrationMediaDeliveryCorpUsr(StringUtils.initObject(globalMap.get("registrationMediaDeliveryCorpUsr")));
		inputVO.setMaxLengthPassword(IntegerUtils.initObject(globalMap.get("maxLengthPassword")));
		inputVO.setLowCaseInPassword(IntegerUtils.initObject(globalMap.get("lowCaseInPassword")));
		inputVO.setLoginNotifFlag(BooleanUtils.initObject(globalMap.get("loginNotifFlag")));
		inputVO.setUppercaseInPass(IntegerUtils.initObject(globalMap.get("uppercaseInPass")));
		inputVO.setLdapConfigFlag(BooleanUtils.initObject(globalMap.get("ldapConfigFlag")));
		inputVO.setVerTimeLimitType(StringUtils.initObject(globalMap.get("verTimeLimitType")));
		inputVO.setPasswordExpirationAction(StringUtils.initObject(globalMap.get("passwordExpirationAction")));
		inputVO.setPasswordContainsAlphFlag(BooleanUtils.initObject(globalMap.get("passwordContainsAlphFlag")));
		inputVO.setVerificationTimeLimit(IntegerUtils.initObject(globalMap.get("verificationTimeLimit")));
		inputVO.setMaxSavedPasswordHistory(IntegerUtils.initObject(globalMap.get("maxSavedPasswordHistory")));
		inputVO.setAuthType(StringUtils.initObject(globalMap.get("authType")));
		inputVO.setVerifWordFlag(BooleanUtils.initObject(globalMap.get("verifWordFlag")));
		inputVO.setUsrCredentialType(StringUtils.initObject(globalMap.get("usrCredentialType")));
		inputVO.setChgPasswordRegFlag(BooleanUtils.initObject(globalMap.get("chgPasswordRegFlag")));
		inputVO.setAllow_consecutive_no(BooleanUtils.initObject(globalMap.get("allow_consecutive_no")));
		inputVO.setRegisterMediaDeliveryCorpAdm(StringUtils.initObject(globalMap.get("registerMediaDeliveryCorpAdm")));
		inputVO.setIdleTimeType(StringUtils.initObject(globalMap.get("idleTimeType")));
		inputVO.setPasswordExpAlertDay(IntegerUtils.initObject(globalMap.get("passwordExpAlertDay")));
		inputVO.setInactivePeriodType(StringUtils.initObject(globalMap.get("inactivePeriodType")));
		inputVO.setFkChannel(StringUtils.initObject(globalMap.get("fkChannel")));
		inputVO.setAllowConsNum(BooleanUtils.initObject(globalMap.get("allowConsNum")));	
	
		ExecuteEditChannelIdentityConfigurationOutput outputVO = executeEditChannelIdentityConfiguration(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put(STRUCTURE,outputVO.getStructure());
			
			// Copies the edit's status and message, "Data has been saved." on the normal path,
			// into globalMap, which executeWF then copies to its output.
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Runs right after oldValue has been flattened, so it parses the old value's
	 * registerMediaDeliveryCorpAdm string into resultAdminList.
	 */
	private Map baseCreateDownloadDetailPTReportCallConvertStringAdminToList(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ConvertStringToListInput inputVO = new ConvertStringToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setJsonStringParam(StringUtils.initObject(globalMap.get("registerMediaDeliveryCorpAdm")));
	
		ConvertStringToListOutput outputVO = convertStringToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("resultAdminList",outputVO.getResultList());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Runs right after oldValue has been flattened, parsing the old value's
	 * registrationMediaDeliveryCorpUsr string into resultCorpUserList.
	 */
	private Map baseCreateDownloadDetailPTReportCallConvertStringCorpUserToList(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ConvertStringToListInput inputVO = new ConvertStringToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setJsonStringParam(StringUtils.initObject(globalMap.get("registrationMediaDeliveryCorpUsr")));
	
		ConvertStringToListOutput outputVO = convertStringToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("resultCorpUserList",outputVO.getResultList());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Copies every flattened field and the icon values into a report input, together with the
	 * lists from the two preceding conversions, and returns the built rows under oldValues. The
	 * rows come from getReports, the list that constructUpdateReportData appended to.
	 */
	private Map baseCreateDownloadDetailPTReportCallConstructUpdateReportDataOld(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ConstructUpdateReportDataInput inputVO = new ConstructUpdateReportDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setIconSwitchEnable(StringUtils.initObject(globalMap.get("iconSwitchEnable")));
		inputVO.setIconSwitchDisable(StringUtils.initObject(globalMap.get("iconSwitchDisable")));
		inputVO.setIconCheckBoxEnable(StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
		inputVO.setIconCheckBoxDisable(StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
		inputVO.setFkChannel(StringUtils.initObject(globalMap.get("fkChannel")));
		inputVO.setVerificationTimeLimit(IntegerUtils.initObject(globalMap.get("verificationTimeLimit")));
		inputVO.setVerTimeLimitType(StringUtils.initObject(globalMap.get("verTimeLimitType")));
		inputVO.setChgPasswordRegFlag(BooleanUtils.initObject(globalMap.get("chgPasswordRegFlag")));
		inputVO.setUsrCredentialType(StringUtils.initObject(globalMap.get("usrCredentialType")));
		inputVO.setEmailDeliveryAttr(StringUtils.initObject(globalMap.get("emailDeliveryAttr")));
		inputVO.setSmsDeliveryAttr(StringUtils.initObject(globalMap.get("smsDeliveryAttr")));
		inputVO.setMaxRetry(IntegerUtils.initObject(globalMap.get("maxRetry")));
		inputVO.setIdleTime(IntegerUtils.initObject(globalMap.get("idleTime")));
		inputVO.setIdleTimeType(StringUtils.initObject(globalMap.get("idleTimeType")));
		inputVO.setInactivePeriod(IntegerUtils.initObject(globalMap.get("inactivePeriod")));
		inputVO.setInactivePeriodType(StringUtils.initObject(globalMap.get("inactivePeriodType")));
		inputVO.setLoginNotifFlag(BooleanUtils.initObject(globalMap.get("loginNotifFlag")));
		inputVO.setVerifWordFlag(BooleanUtils.initObject(globalMap.get("verifWordFlag")));
		inputVO.setLdapConfigFlag(BooleanUtils.initObject(globalMap.get("ldapConfigFlag")));
		inputVO.setAuthType(StringUtils.initObject(globalMap.get("authType")));
		inputVO.setMinLengthPass(IntegerUtils.initObject(globalMap.get("minLengthPass")));
		inputVO.setMaxLengthPassword(IntegerUtils.initObject(globalMap.get("maxLengthPassword")));
		inputVO.setPasswordContainsAlphFlag(BooleanUtils.initObject(globalMap.get("passwordContainsAlphFlag")));
		inputVO.setUppercaseInPass(IntegerUtils.initObject(globalMap.get("uppercaseInPass")));
		inputVO.setLowCaseInPassword(IntegerUtils.initObject(globalMap.get("lowCaseInPassword")));
		inputVO.setNumInPass(IntegerUtils.initObject(globalMap.get("numInPass")));
		inputVO.setSpecialCharInPass(IntegerUtils.initObject(globalMap.get("specialCharInPass")));
		inputVO.setPassValidityDay(IntegerUtils.initObject(globalMap.get("passValidityDay")));
		inputVO.setPasswordExpAlertDay(IntegerUtils.initObject(globalMap.get("passwordExpAlertDay")));
		inputVO.setPasswordExpirationAction(StringUtils.initObject(globalMap.get("passwordExpirationAction")));
		inputVO.setMaxSavedPasswordHistory(IntegerUtils.initObject(globalMap.get("maxSavedPasswordHistory")));
		inputVO.setChannelName(StringUtils.initObject(globalMap.get("channelName")));
		inputVO.setRegistrationMediaDeliveryCorpUsr((List)globalMap.get("resultCorpUserList"));
		inputVO.setRegisterMediaDeliveryCorpAdm((List)globalMap.get("resultAdminList"));
	
		ConstructUpdateReportDataOutput outputVO = constructUpdateReportData(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put(STRUCTURE,outputVO.getStructure());
			result.put("oldValues",outputVO.getReports());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Same body as the old-value admin helper; it differs only in running after newValue has been
	 * flattened.
	 */
	private Map baseCreateDownloadDetailPTReportCallConvertStringAdminToListNew(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ConvertStringToListInput inputVO = new ConvertStringToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setJsonStringParam(StringUtils.initObject(globalMap.get("registerMediaDeliveryCorpAdm")));
	
		ConvertStringToListOutput outputVO = convertStringToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("resultAdminList",outputVO.getResultList());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Same body as the old-value corporate-user helper, run after newValue has been flattened.
	 */
	private Map baseCreateDownloadDetailPTReportCallConvertStringCorpUserToListNew(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ConvertStringToListInput inputVO = new ConvertStringToListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setJsonStringParam(StringUtils.initObject(globalMap.get("registrationMediaDeliveryCorpUsr")));
	
		ConvertStringToListOutput outputVO = convertStringToList(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("resultCorpUserList",outputVO.getResultList());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Same construction as the old-value helper, but returns the rows under newValues instead.
	 */
	private Map baseCreateDownloadDetailPTReportCallConstructUpdateReportDataNew(Map globalMap) throws Exception {
		Map result = new HashMap();
	
		ConstructUpdateReportDataInput inputVO = new ConstructUpdateReportDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setIconSwitchEnable(StringUtils.initObject(globalMap.get("iconSwitchEnable")));
		inputVO.setIconSwitchDisable(StringUtils.initObject(globalMap.get("iconSwitchDisable")));
		inputVO.setIconCheckBoxEnable(StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
		inputVO.setIconCheckBoxDisable(StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
		inputVO.setFkChannel(StringUtils.initObject(globalMap.get("fkChannel")));
		inputVO.setVerificationTimeLimit(IntegerUtils.initObject(globalMap.get("verificationTimeLimit")));
		inputVO.setVerTimeLimitType(StringUtils.initObject(globalMap.get("verTimeLimitType")));
		inputVO.setChgPasswordRegFlag(BooleanUtils.initObject(globalMap.get("chgPasswordRegFlag")));
		inputVO.setUsrCredentialType(StringUtils.initObject(globalMap.get("usrCredentialType")));
		inputVO.setEmailDeliveryAttr(StringUtils.initObject(globalMap.get("emailDeliveryAttr")));
		inputVO.setSmsDeliveryAttr(StringUtils.initObject(globalMap.get("smsDeliveryAttr")));
		inputVO.setMaxRetry(IntegerUtils.initObject(globalMap.get("maxRetry")));
		inputVO.setIdleTime(IntegerUtils.initObject(globalMap.get("idleTime")));
		inputVO.setIdleTimeType(StringUtils.initObject(globalMap.get("idleTimeType")));
		inputVO.setInactivePeriod(IntegerUtils.initObject(globalMap.get("inactivePeriod")));
		inputVO.setInactivePeriodType(StringUtils.initObject(globalMap.get("inactivePeriodType")));
		inputVO.setLoginNotifFlag(BooleanUtils.initObject(globalMap.get("loginNotifFlag")));
		inputVO.setVerifWordFlag(BooleanUtils.initObject(globalMap.get("verifWordFlag")));
		inputVO.setLdapConfigFlag(BooleanUtils.initObject(globalMap.get("ldapConfigFlag")));
		inputVO.setAuthType(StringUtils.initObject(globalMap.get("authType")));
		inputVO.setMinLengthPass(IntegerUtils.initObject(globalMap.get("minLengthPass")));
		inputVO.setMaxLengthPassword(IntegerUtils.initObject(globalMap.get("maxLengthPassword")));
		inputVO.setPasswordContainsAlphFlag(BooleanUtils.initObject(globalMap.get("passwordContainsAlphFlag")));
		inputVO.setUppercaseInPass(IntegerUtils.initObject(globalMap.get("uppercaseInPass")));
		inputVO.setLowCaseInPassword(IntegerUtils.initObject(globalMap.get("lowCaseInPassword")));
		inputVO.setNumInPass(IntegerUtils.initObject(globalMap.get("numInPass")));
		inputVO.setSpecialCharInPass(IntegerUtils.initObject(globalMap.get("specialCharInPass")));
		inputVO.setPassValidityDay(IntegerUtils.initObject(globalMap.get("passValidityDay")));
		inputVO.setPasswordExpAlertDay(IntegerUtils.initObject(globalMap.get("passwordExpAlertDay")));
		inputVO.setPasswordExpirationAction(StringUtils.initObject(globalMap.get("passwordExpirationAction")));
		inputVO.setMaxSavedPasswordHistory(IntegerUtils.initObject(globalMap.get("maxSavedPasswordHistory")));
		inputVO.setChannelName(StringUtils.initObject(globalMap.get("channelName")));
		inputVO.setRegistrationMediaDeliveryCorpUsr((List)globalMap.get("resultCorpUserList"));
		inputVO.setRegisterMediaDeliveryCorpAdm((List)globalMap.get("resultAdminList"));
	
		ConstructUpdateReportDataOutput outputVO = constructUpdateReportData(inputVO,globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put(STRUCTURE,outputVO.getStructure());
			result.put("newValues",outputVO.getReports());
	
			return result;
		}else{
	
			throw new CommonException(outputVO.getMessage());
		}
	}

	/**
	 * Returns the channel record that supplies idleTimeout and idleTimeoutType, as the DAO gives
	 * it, null included.
	 */
	private Map baseGetCBBConfigurationTimeOutGetCHANNEL(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		result = appDao.baseGetCBBConfigurationTimeOutGetCHANNEL(globalMap);
		return result;
	}


	/**
	 * Copies every readable bean property into the map by property name, null values included, so
	 * an unset VO property overwrites any value already under that key. getClass also counts as a
	 * readable property, so a "class" key is added.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for ( PropertyDescriptor pd : info.getPropertyDescriptors() ) {
            Method reader = pd.getReadMethod();
            if (reader != null) {
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
	}
	
	/**
	 * For every writable property, invokes its setter with the map value of the same name, passing
	 * null when the key is missing. A value whose type does not fit the setter, or null for a
	 * primitive parameter, makes invoke throw IllegalArgumentException, which the callers report
	 * as "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for ( PropertyDescriptor pd : info.getPropertyDescriptors() ) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
            	// BigInteger values are narrowed with intValue before the setter is called; that
            	// keeps only the low 32 bits, so a value beyond the int range comes out changed.
            	if (map.get(pd.getName()) != null && ((map.get(pd.getName())) instanceof BigInteger)){
	
            		writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
            	} else {
            		writer.invoke(vo, map.get(pd.getName()));
            	}
            }
        }
	}
}
