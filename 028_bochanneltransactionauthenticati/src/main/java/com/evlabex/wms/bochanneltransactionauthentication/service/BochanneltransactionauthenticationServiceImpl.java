/*
 * Spring service for channel transaction authentication settings. It loads one channel's OTP
 * settings with its allowed authentication types, pages through channel settings, unpacks a
 * pending workflow task, applies an approved change, and lists the authentication types for given
 * channels. Every public method follows the same pipeline: validate the raw request map into a
 * working map, copy the input bean's properties into it, run steps that read and write named keys
 * of that map, then copy matching keys back into the output bean. Data access goes through the
 * injected DAO, and paging goes through the "pagehelperservice" reached by callService. Failures
 * never escape; they come back as isSuccess "N" with the exception message.
 */
package com.evlabex.wms.bochanneltransactionauthentication.service;

import com.evlabex.wms.bochanneltransactionauthentication.dao.BochanneltransactionauthenticationDao;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetChannelAuthenticationTypeByChannelCodeListInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetChannelAuthenticationTypeByChannelCodeListOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailChannelTransactionAuthInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailChannelTransactionAuthOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.SearchChannelTransactionAuthInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.SearchChannelTransactionAuthOutput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.UpdataeEecuteWFInput;
import com.evlabex.wms.bochanneltransactionauthentication.vo.UpdataeEecuteWFOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Keeps no per-call state in fields; apart from the injected DAO and the constants, everything a
 * call needs lives in its local working map.
 */
@Service
public class BochanneltransactionauthenticationServiceImpl extends BaseConfiguratorService implements BochanneltransactionauthenticationService {
	
	/**
	 * Used for every query and write; each private base helper passes the whole working map to one
	 * method of it as its parameters.
	 */
	@Autowired
	private BochanneltransactionauthenticationDao appDao ;
		
				
	private static final Logger logger = LoggerFactory.getLogger(BochanneltransactionauthenticationServiceImpl.class);
	/**
	 * Key copied from the working map into each pagehelperservice request, together with TIMEOUT
	 * and ancestorList, so the called service receives the caller's values unchanged.
	 */
	private static final  String START_TIME = "_startTime_" ;
	private static final  String TIMEOUT = "_timeout_" ;
	private static final  String STRUCTURE = "structure" ;
	/**
	 * Shared status key: a value of "N" means failure, both in the validated map and in
	 * pagehelperservice replies; any other value, or none at all, is treated as success.
	 */
	private static final  String IS_SUCCESS = "isSuccess" ;
	private static final  String MESSAGE = "message" ;
	//Log Error  
	private static final  String ERROR = "Error" ;

	/**
	 * Loads one channel's authentication settings and reshapes them for a form. The detail row's
	 * scalar fields are lifted into the working map, and each allowed authentication type row
	 * becomes a key/text/value dropdown entry plus a plain display entry. The time type, delivery
	 * media and channel each become a single dropdown map, and everything is gathered under
	 * returnData. SUPPORTS joins a caller's transaction if there is one and otherwise runs without
	 * one.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Transactional(propagation = Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetDetailChannelTransactionAuthOutput getDetailChannelTransactionAuth(GetDetailChannelTransactionAuthInput inputVO,Map inputMap) {

	   if (logger.isDebugEnabled()) { 		   
	        logger.info(inputVO.toString());
	   }

	   GetDetailChannelTransactionAuthOutput outputVO = new GetDetailChannelTransactionAuthOutput();	   
	   // The validated map becomes the working map for the whole call; if its isSuccess is "N",
	   // the output carries only that status and message and no query runs.
	   Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

	   if ("N".equals(globalMap.get(IS_SUCCESS))) {
		   outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		   outputVO.setMessage((String)globalMap.get(MESSAGE));	     
		   if (logger.isDebugEnabled()) { 		   
		        logger.info(outputVO.toString());
		   }
		   return outputVO;
		}

		try {

			// Convert VO to Map
			copyVOToMap(inputVO,globalMap);
		

//================================Start -getDetailChannelTransactionAuth ==================================================		
   globalMap.put("trxAuthentication",baseGetDetailChannelTransactionAuthGetDetailChannelTransactionAuth(globalMap));

   //Get channelCode,otpTimeType,otpMediaDelivery,otpLength,otpTimeLimit,id,otpResendNumbers,channel from trxAuthentication
   Map trxAuthentication = (Map)globalMap.get("trxAuthentication");
   // When the detail query returns no row, none of these keys is set, and the dropdown and
   // returnData steps below work from whatever those keys already hold, possibly nothing.
   if(trxAuthentication != null){
       globalMap.put("channelCode",StringUtils.initObject(trxAuthentication.get("channelCode")));
       globalMap.put("otpTimeType",StringUtils.initObject(trxAuthentication.get("otpTimeType")));
       globalMap.put("otpMediaDelivery",StringUtils.initObject(trxAuthentication.get("otpMediaDelivery")));
       globalMap.put("otpLength",IntegerUtils.initObject(trxAuthentication.get("otpLength")));
       globalMap.put("otpTimeLimit",IntegerUtils.initObject(trxAuthentication.get("otpTimeLimit")));
       globalMap.put("id",StringUtils.initObject(trxAuthentication.get("id")));
       globalMap.put("otpResendNumbers",IntegerUtils.initObject(trxAuthentication.get("otpResendNumbers")));
       globalMap.put("channel",StringUtils.initObject(trxAuthentication.get("channel")));
   }

//================================End -getDetailChannelTransactionAuth ==================================================		


//================================Start -getDetailChannelTransactionAuth ==================================================		
   globalMap.put("trxAuthenticationType",baseGetDetailChannelTransactionAuthGetTrxAuthenticationType(globalMap));

   //Loop trxAuthenticationType -> trxAuthenticationTypeMap_loop
   logger.debug("GET========> " + StringUtils.convertToString(globalMap.get("trxAuthenticationType")));
   // Each type row is parked under trxAuthenticationTypeMap_loop while it is processed, and the
   // key is removed after the loop so it does not reach the output bean. With a null or empty
   // result, the loop and the removal are skipped and neither dropdown list is created.
   List trxAuthenticationTypeList = (List)globalMap.get("trxAuthenticationType");
   if(trxAuthenticationTypeList != null && trxAuthenticationTypeList.size()>0){
      for ( int i = 0 ; i < trxAuthenticationTypeList.size() ; i ++){
         Map trxAuthenticationTypeMap = (Map)trxAuthenticationTypeList.get(i);
         globalMap.put("trxAuthenticationTypeMap_loop",trxAuthenticationTypeMap);
   //trxAuthTypeDropdownMap = key(authenticationType),text(authenticationType),value(authenticationType)
   logger.debug("LOP ========> " + StringUtils.convertToString(globalMap.get("trxAuthenticationTypeMap")));
   logger.trace("trxAuthenticationTypeMap === > " + StringUtils.convertToString(globalMap.get("trxAuthenticationTypeMap")));
   logger.debug("trxAuthenticationType === > " + StringUtils.convertToString(globalMap.get("trxAuthenticationType")));
   Map trxAuthTypeDropdownMap = (Map)((Map)globalMap.get("trxAuthenticationTypeMap_loop")).get("trxAuthTypeDropdownMap");
   // A fresh map is always built and stored back on the current row, so the value read on the
   // previous line has no effect on the result.
   trxAuthTypeDropdownMap = new HashMap();
   ((Map)globalMap.get("trxAuthenticationTypeMap_loop")).put("trxAuthTypeDropdownMap",trxAuthTypeDropdownMap);
   // key, text and value all take the same authenticationType; a row with authenticationType "A"
   // gets the entry {key=A, text=A, value=A}.
   trxAuthTypeDropdownMap.put("key",StringUtils.initObject(((Map)globalMap.get("trxAuthenticationTypeMap_loop")).get("authenticationType")));
   trxAuthTypeDropdownMap.put("text",StringUtils.initObject(((Map)globalMap.get("trxAuthenticationTypeMap_loop")).get("authenticationType")));
   trxAuthTypeDropdownMap.put("value",StringUtils.initObject(((Map)globalMap.get("trxAuthenticationTypeMap_loop")).get("authenticationType")));

   //Output ===> trxAuthDropdownMap
   logger.debug("trxAuthDropdownMap ======>" + StringUtils.convertToString(globalMap.get("trxAuthDropdownMap")));

   //To List -> trxAuthTypeDropdownList ===> trxAuthTypeDropdownMap  (authenticationType)
   List trxAuthTypeDropdownList = (List)globalMap.get("trxAuthTypeDropdownList");
   // The list is created on the first row and reused on later ones, so a two-row result of types
   // "A" and "B" gives two dropdown maps in query order.
   if(trxAuthTypeDropdownList == null){
          trxAuthTypeDropdownList = new ArrayList();
          globalMap.put("trxAuthTypeDropdownList",trxAuthTypeDropdownList);
   }            
   trxAuthTypeDropdownList.add(((Map)globalMap.get("trxAuthenticationTypeMap_loop")).get("trxAuthTypeDropdownMap"));
   //Output ===> trxAuthTypeDropdownList 
   logger.debug("trxAuthTypeDropdownList======>" + StringUtils.convertToString(globalMap.get("trxAuthTypeDropdownList")));

   //To List -> authenticationTypeDisplayList ===> authenticationTypeDisplay  (authenticationType)
   List authenticationTypeDisplayList = (List)globalMap.get("authenticationTypeDisplay");
   // Parallel to the dropdown list but holding the bare type values, so the same two rows give
   // ["A", "B"]; a list already under this key in the working map is appended to rather than
   // replaced.
   if(authenticationTypeDisplayList == null){
          authenticationTypeDisplayList = new ArrayList();
          globalMap.put("authenticationTypeDisplay",authenticationTypeDisplayList);
   }            
   authenticationTypeDisplayList.add(((Map)globalMap.get("trxAuthenticationTypeMap_loop")).get("authenticationType"));
   //Output ===> authenticationTypeDisplayList 
   logger.debug("authenticationTypeDisplay======>" + StringUtils.convertToString(globalMap.get("authenticationTypeDisplay")));

      }
      globalMap.remove("trxAuthenticationTypeMap_loop");
   }
//================================End -getDetailChannelTransactionAuth ==================================================		


//================================Start -getDetailChannelTransactionAuth ==================================================		
   //otpTimeTypeMap = key(otpTimeType),text(otpTimeType),value(otpTimeType)
   Map otpTimeTypeMap = (Map)globalMap.get("otpTimeTypeMap");
   // Built once from the otpTimeType lifted from the detail row; if that row was missing, the
   // entries hold whatever StringUtils.initObject returns for a null value.
   if(otpTimeTypeMap == null){
      otpTimeTypeMap = new HashMap();
      globalMap.put("otpTimeTypeMap",otpTimeTypeMap);
   }
   otpTimeTypeMap.put("key",StringUtils.initObject(globalMap.get("otpTimeType")));
   otpTimeTypeMap.put("text",StringUtils.initObject(globalMap.get("otpTimeType")));
   otpTimeTypeMap.put("value",StringUtils.initObject(globalMap.get("otpTimeType")));
   //Output ===> otpTimeTypeMap 

   //otpMediaDeliveryMap = key(otpMediaDelivery),text(otpMediaDelivery),value(otpMediaDelivery)
   Map otpMediaDeliveryMap = (Map)globalMap.get("otpMediaDeliveryMap");
   if(otpMediaDeliveryMap == null){
      otpMediaDeliveryMap = new HashMap();
      globalMap.put("otpMediaDeliveryMap",otpMediaDeliveryMap);
   }
   otpMediaDeliveryMap.put("key",StringUtils.initObject(globalMap.get("otpMediaDelivery")));
   otpMediaDeliveryMap.put("text",StringUtils.initObject(globalMap.get("otpMediaDelivery")));
   otpMediaDeliveryMap.put("value",StringUtils.initObject(globalMap.get("otpMediaDelivery")));
   //Output ===> otpMediaDeliveryMap 

   //getChannelName = key(channel),text(channel),value(channelCode)
   Map channelNameMap = (Map)globalMap.get("getChannelName");
   // Unlike the other two dropdowns, the channel entry takes key and text from channel but takes
   // its value from channelCode.
   if(channelNameMap == null){
      channelNameMap = new HashMap();
      globalMap.put("getChannelName",channelNameMap);
   }
   channelNameMap.put("key",StringUtils.initObject(globalMap.get("channel")));
   channelNameMap.put("text",StringUtils.initObject(globalMap.get("channel")));
   channelNameMap.put("value",StringUtils.initObject(globalMap.get("channelCode")));
   //Output ===> channelNameMap 

   //returnData = authenticationType(trxAuthTypeDropdownList),id(id),channelCode(channelCode),otpMediaDelivery(otpMediaDeliveryMap),otpLength(otpLength),otpTimeLimit(otpTimeLimit),otpResendNumbers(otpResendNumbers),otpTimeType(otpTimeTypeMap),channel(getChannelName),authenticationTypeDisplay(authenticationTypeDisplay)
   Map returnData = (Map)globalMap.get("returnData");
   // returnData is the assembled result; like every other key, it reaches the output bean only
   // through copyMapToVO's matching of property names.
   if(returnData == null){
      returnData = new HashMap();
      globalMap.put("returnData",returnData);
   }
   // The lists and maps built above are stored by reference. If no type rows came back,
   // authenticationType and authenticationTypeDisplay are null unless those keys already existed.
   returnData.put("authenticationType",(List)globalMap.get("trxAuthTypeDropdownList"));
   returnData.put("id",StringUtils.initObject(globalMap.get("id")));
   returnData.put("channelCode",StringUtils.initObject(globalMap.get("channelCode")));
   returnData.put("otpMediaDelivery",(Map)globalMap.get("otpMediaDeliveryMap"));
   returnData.put("otpLength",IntegerUtils.initObject(globalMap.get("otpLength")));
   returnData.put("otpTimeLimit",IntegerUtils.initObject(globalMap.get("otpTimeLimit")));
   returnData.put("otpResendNumbers",IntegerUtils.initObject(globalMap.get("otpResendNumbers")));
   returnData.put("otpTimeType",(Map)globalMap.get("otpTimeTypeMap"));
   returnData.put("channel",(Map)globalMap.get("getChannelName"));
   returnData.put("authenticationTypeDisplay",(List)globalMap.get("authenticationTypeDisplay"));
   //Output ===> returnData 
//================================End -getDetailChannelTransactionAuth ==================================================		


			// Convert Map to VO
			copyMapToVO(globalMap,outputVO);

			// The output status is filled only when the copied map left it blank, so a status
			// already placed in the working map is kept; otherwise the call reports "Y".
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));	
			}
		}catch (Exception e) {
		    // Any exception from the queries, casts or bean copying ends here and is reported as
		    // status "N" with the exception's message; nothing is rethrown.
		    logger.error("Error",e);
			outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) { 		   		   
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * Runs a paged search of channel authentication settings. It builds the channel filter list,
	 * turns currentPage into a row offset, fetches the page and the total count, then asks
	 * pagehelperservice to compute totalPage and to shape the rows into a data table. Each step
	 * reads keys that the previous ones wrote, so the order matters.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public SearchChannelTransactionAuthOutput searchChannelTransactionAuth(SearchChannelTransactionAuthInput inputVO,Map inputMap) {

	   if (logger.isDebugEnabled()) { 		   
	        logger.info(inputVO.toString());
	   }

	   SearchChannelTransactionAuthOutput outputVO = new SearchChannelTransactionAuthOutput();	   
	   Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

	   if ("N".equals(globalMap.get(IS_SUCCESS))) {
		   outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		   outputVO.setMessage((String)globalMap.get(MESSAGE));	     
		   if (logger.isDebugEnabled()) { 		   
		        logger.info(outputVO.toString());
		   }
		   return outputVO;
		}

		try {

			// Convert VO to Map
			copyVOToMap(inputVO,globalMap);
		
      //channelCriteriaList = channelDropList
      if(globalMap.get("channelDropList") != null){
         // Reached only when channelDropList is present: its value is appended as one element,
         // whatever its type, and channelTenantList is ignored. A criteria list already in the
         // working map is appended to rather than replaced.
         List channelCriteriaList = (List)globalMap.get("channelCriteriaList");
         if(channelCriteriaList == null){
            channelCriteriaList = new ArrayList();
            globalMap.put("channelCriteriaList",channelCriteriaList);
         }

         channelCriteriaList.add(globalMap.get("channelDropList"));
      }

      //channelCriteriaList = channelCode(channelTenantList)
      else{
          // Collects each tenant row's channelCode in order, so tenants with codes "A" and "B"
          // give a criteria list ending in ["A", "B"]; a null or empty tenant list leaves
          // channelCriteriaList unset unless the input already carried one.
          List channelTenantList = (List)globalMap.get("channelTenantList");
          if(channelTenantList != null && channelTenantList.size()>0){
             for ( int i = 0 ; i < channelTenantList.size() ; i ++){
                Map channelTenantMap = (Map)channelTenantList.get(i);
                globalMap.put("channelTenantMap_loop",channelTenantMap);
                List channelCriteriaList = (List)globalMap.get("channelCriteriaList");
                if(channelCriteriaList == null){
                       channelCriteriaList = new ArrayList();
                       globalMap.put("channelCriteriaList",channelCriteriaList);
                }
                channelCriteriaList.add(((Map)globalMap.get("channelTenantMap_loop")).get("channelCode"));
             }
             // Removed so the per-row entry does not reach the output bean; the removal only
             // happens when the tenant list was non-empty.
             globalMap.remove("channelTenantMap_loop");
          }
      }
   

//================================Start -searchChannelTransactionAuth ==================================================		
   globalMap.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage"))  * ((Integer) globalMap.get("pageSize")));
   // Just before this, currentPage was replaced with a row offset, currentPage times pageSize, so
   // page 2 with pageSize 10 becomes 20. pageSize must already be an Integer in the map; if it is
   // missing, the unboxing fails and the call returns "N". From then on currentPage holds the
   // offset, including where it is passed to convertToDataTable.
   globalMap.put("listChannelQuery",baseSearchChannelTransactionAuthGetChannelTransactionAuthenticationList(globalMap));


//================================End -searchChannelTransactionAuth ==================================================		


//================================Start -searchChannelTransactionAuth ==================================================		
   globalMap.put("totalRecordMap",baseSearchChannelTransactionAuthGetCountTotalRecord(globalMap));

   //Get totalRecord from getCountTotalRecord
   Map totalRecordInfo = (Map)globalMap.get("totalRecordMap");
   // totalRecord is set only when the count query returns a map. The totalPage step that follows
   // throws on a failed reply, so only a successful call merges totalPage into the working map,
   // where convertToDataTable picks it up.
   if(totalRecordInfo != null){
       globalMap.put("totalRecord",IntegerUtils.initObject(totalRecordInfo.get("totalRecord")));
   }

//================================End -searchChannelTransactionAuth ==================================================		


//================================Start -searchChannelTransactionAuth ==================================================		
   //Call pagehelperservice -> calculateTotalPage
   globalMap.putAll(baseSearchChannelTransactionAuthPagehelperserviceCalculateTotalPage(globalMap));

//================================End -searchChannelTransactionAuth ==================================================		


//================================Start -searchChannelTransactionAuth ==================================================		
//================================End -searchChannelTransactionAuth ==================================================		


//================================Start -searchChannelTransactionAuth ==================================================		
   //Call pagehelperservice -> convertToDataTable
   globalMap.putAll(baseSearchChannelTransactionAuthPagehelperserviceConvertToDataTable(globalMap));

//================================End -searchChannelTransactionAuth ==================================================		


			// Convert Map to VO
			copyMapToVO(globalMap,outputVO);

			// convertToDataTable copies the called service's isSuccess and message into the
			// working map, so its status reaches the output here; the "Y" default applies only
			// when that service left the status blank.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));	
			}
		}catch (Exception e) {
		    // Errors from either query or from the pagehelperservice calls, including the
		    // CommonException the helpers raise on an "N" reply, are reported here as "N" with
		    // their message.
		    logger.error("Error",e);
			outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) { 		   		   
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * Unpacks a pending workflow task without any DAO call. Fields of detailJSON are lifted into
	 * the working map and regathered under data, with oldValue taken from detailJSON and newValue
	 * set to detailJSON itself, so both versions come back side by side.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Transactional(propagation = Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO,Map inputMap) {

	   if (logger.isDebugEnabled()) { 		   
	        logger.info(inputVO.toString());
	   }

	   GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();	   
	   Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

	   if ("N".equals(globalMap.get(IS_SUCCESS))) {
		   outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		   outputVO.setMessage((String)globalMap.get(MESSAGE));	     
		   if (logger.isDebugEnabled()) { 		   
		        logger.info(outputVO.toString());
		   }
		   return outputVO;
		}

		try {

			// Convert VO to Map
			copyVOToMap(inputVO,globalMap);
		

//================================Start -getDetailPendingTask ==================================================		
   //Get oldValue,channelName,id,otpTimeType,otpMediaDelivery,authenticationType,otpLength,otpTimeLimit,otpResendNumbers,channelCode,channel from detailJSON
   Map detailJSON = (Map)globalMap.get("detailJSON");
   // Nested values keep their shapes: oldValue, otpTimeType, otpMediaDelivery and channel are cast
   // to Map and authenticationType to List. A value of another shape fails with a
   // ClassCastException and the call returns "N". Without detailJSON, none of these keys is set.
   if(detailJSON != null){
       globalMap.put("oldValue",(Map)detailJSON.get("oldValue"));
       globalMap.put("channelName",StringUtils.initObject(detailJSON.get("channelName")));
       globalMap.put("id",StringUtils.initObject(detailJSON.get("id")));
       globalMap.put("otpTimeType",(Map)detailJSON.get("otpTimeType"));
       globalMap.put("otpMediaDelivery",(Map)detailJSON.get("otpMediaDelivery"));
       globalMap.put("authenticationType",(List)detailJSON.get("authenticationType"));
       globalMap.put("otpLength",IntegerUtils.initObject(detailJSON.get("otpLength")));
       globalMap.put("otpTimeLimit",IntegerUtils.initObject(detailJSON.get("otpTimeLimit")));
       globalMap.put("otpResendNumbers",IntegerUtils.initObject(detailJSON.get("otpResendNumbers")));
       globalMap.put("channelCode",StringUtils.initObject(detailJSON.get("channelCode")));
       globalMap.put("channel",(Map)detailJSON.get("channel"));
   }

//================================End -getDetailPendingTask ==================================================		


//================================Start -getDetailPendingTask ==================================================		
   //data = channelName(channelName),id(id),otpTimeType(otpTimeType),otpMediaDelivery(otpMediaDelivery),authenticationType(authenticationType),otpLength(otpLength),otpTimeLimit(otpTimeLimit),otpResendNumbers(otpResendNumbers),channelCode(channelCode),oldValue(oldValue),newValue(detailJSON)
   Map data = (Map)globalMap.get("data");
   // data reuses an existing map under that key, then has every field written; channel is lifted
   // above but is not copied into data.
   if(data == null){
      data = new HashMap();
      globalMap.put("data",data);
   }
   data.put("channelName",StringUtils.initObject(globalMap.get("channelName")));
   data.put("id",StringUtils.initObject(globalMap.get("id")));
   data.put("otpTimeType",(Map)globalMap.get("otpTimeType"));
   data.put("otpMediaDelivery",(Map)globalMap.get("otpMediaDelivery"));
   data.put("authenticationType",(List)globalMap.get("authenticationType"));
   data.put("otpLength",IntegerUtils.initObject(globalMap.get("otpLength")));
   data.put("otpTimeLimit",IntegerUtils.initObject(globalMap.get("otpTimeLimit")));
   data.put("otpResendNumbers",IntegerUtils.initObject(globalMap.get("otpResendNumbers")));
   data.put("channelCode",StringUtils.initObject(globalMap.get("channelCode")));
   data.put("oldValue",(Map)globalMap.get("oldValue"));
   // newValue is the same detailJSON map, so whatever detailJSON holds, oldValue included, appears
   // under newValue as well.
   data.put("newValue",(Map)globalMap.get("detailJSON"));
   //Output ===> data 
//================================End -getDetailPendingTask ==================================================		


			// Convert Map to VO
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));	
			}
		}catch (Exception e) {
		    logger.error("Error",e);
			outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) { 		   		   
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * Applies an approved change to channel authentication settings in one transaction. It lifts
	 * the requester and action from parentJSON and the new settings from detailJSON, reduces the
	 * time type and delivery dropdowns to their codes, and stamps updateDate. It then updates the
	 * settings row, deletes the existing authentication rules, and inserts one rule per selected
	 * type, each with a new UUID. The delete runs before the inserts, so the inserted rows are
	 * what remains afterwards.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public UpdataeEecuteWFOutput updataeEecuteWF(UpdataeEecuteWFInput inputVO,Map inputMap) {

	   if (logger.isDebugEnabled()) { 		   
	        logger.info(inputVO.toString());
	   }

	   UpdataeEecuteWFOutput outputVO = new UpdataeEecuteWFOutput();	   
	   Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

	   if ("N".equals(globalMap.get(IS_SUCCESS))) {
		   outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		   outputVO.setMessage((String)globalMap.get(MESSAGE));	     
		   if (logger.isDebugEnabled()) { 		   
		        logger.info(outputVO.toString());
		   }
		   return outputVO;
		}

		try {

			// Convert VO to Map
			copyVOToMap(inputVO,globalMap);
		

//================================Start -updataeEecuteWF ==================================================		
   //Get createdBy,actionTypeCode from parentJSON
   Map parentJSON = (Map)globalMap.get("parentJSON");
   // createdBy and actionTypeCode are set only when parentJSON is present; they reach the DAO
   // calls below through the working map.
   if(parentJSON != null){
       globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
       globalMap.put("actionTypeCode",StringUtils.initObject(parentJSON.get("actionTypeCode")));
   }

//================================End -updataeEecuteWF ==================================================		


//================================Start -updataeEecuteWF ==================================================		
   //Get channelName,id,otpTimeType,otpMediaDelivery,authenticationType,otpLength,otpTimeLimit,otpResendNumbers,channelCode,oldValue from detailJSON
   Map detailJSON = (Map)globalMap.get("detailJSON");
   // Same extraction as in getDetailPendingTask except for channel, with the same Map and List
   // casts and the same failure on a value of another shape.
   if(detailJSON != null){
       globalMap.put("channelName",StringUtils.initObject(detailJSON.get("channelName")));
       globalMap.put("id",StringUtils.initObject(detailJSON.get("id")));
       globalMap.put("otpTimeType",(Map)detailJSON.get("otpTimeType"));
       globalMap.put("otpMediaDelivery",(Map)detailJSON.get("otpMediaDelivery"));
       globalMap.put("authenticationType",(List)detailJSON.get("authenticationType"));
       globalMap.put("otpLength",IntegerUtils.initObject(detailJSON.get("otpLength")));
       globalMap.put("otpTimeLimit",IntegerUtils.initObject(detailJSON.get("otpTimeLimit")));
       globalMap.put("otpResendNumbers",IntegerUtils.initObject(detailJSON.get("otpResendNumbers")));
       globalMap.put("channelCode",StringUtils.initObject(detailJSON.get("channelCode")));
       globalMap.put("oldValue",(Map)detailJSON.get("oldValue"));
   }

//================================End -updataeEecuteWF ==================================================		


//================================Start -updataeEecuteWF ==================================================		
   //Get value(otpTimeTypeCode) from otpTimeType
   Map otpTimeTypeItem = (Map)globalMap.get("otpTimeType");
   // The dropdown map is reduced to its value entry, so an otpTimeType of {key=X, text=X, value=X}
   // yields otpTimeTypeCode "X"; when otpTimeType is absent, the code key is not set.
   if(otpTimeTypeItem != null){
       globalMap.put("otpTimeTypeCode",StringUtils.initObject(otpTimeTypeItem.get("value")));
   }

//================================End -updataeEecuteWF ==================================================		


//================================Start -updataeEecuteWF ==================================================		
   //Get value(otpMediaDeliveryCode) from otpMediaDelivery
   Map otpMediaDeliveryItem = (Map)globalMap.get("otpMediaDelivery");
   // Same reduction for the delivery media: only the value entry becomes otpMediaDeliveryCode.
   if(otpMediaDeliveryItem != null){
       globalMap.put("otpMediaDeliveryCode",StringUtils.initObject(otpMediaDeliveryItem.get("value")));
   }

//================================End -updataeEecuteWF ==================================================		


//================================Start -updataeEecuteWF ==================================================		
   globalMap.put("updateDate",WMSUtils.getCurrentTimestamp());
//================================End -updataeEecuteWF ==================================================		


//================================Start -updataeEecuteWF ==================================================		
   baseUpdataeEecuteWFUpdateTransactionAuthentication(globalMap);

//================================End -updataeEecuteWF ==================================================		


//================================Start -updataeEecuteWF ==================================================		
   baseUpdataeEecuteWFDeleteExistingAuthenticationRules(globalMap);

//================================End -updataeEecuteWF ==================================================		


//================================Start -updataeEecuteWF ==================================================		
   //Loop authenticationType -> authenticationTypeMap_loop
   List authenticationTypeList = (List)globalMap.get("authenticationType");
   // Each selected type row is parked under authenticationTypeMap_loop with a freshly generated
   // uuid before its insert, so two selected types mean two inserts with two different
   // identifiers. With a null or empty list, the old rules stay deleted and none are added.
   if(authenticationTypeList != null && authenticationTypeList.size()>0){
      for ( int i = 0 ; i < authenticationTypeList.size() ; i ++){
         Map authenticationTypeMap = (Map)authenticationTypeList.get(i);
         globalMap.put("authenticationTypeMap_loop",authenticationTypeMap);
         globalMap.put("uuid",WMSUtils.generateUUID());
         baseUpdataeEecuteWFSaveCHANNEL(globalMap);

      }
      globalMap.remove("authenticationTypeMap_loop");
   }
//================================End -updataeEecuteWF ==================================================		


			// Convert Map to VO
			copyMapToVO(globalMap,outputVO);

			// On success, the update helper has already put "Y" and "Data has been saved." into
			// the working map, and copyMapToVO carries them over, so this default fills the status
			// only if the copy left it blank.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));	
			}
		}catch (Exception e) {
		    logger.error("Error",e);
		    // The exception is caught rather than propagated, so rollbackFor never sees it;
		    // marking the Spring transaction rollback-only here keeps the update, the delete and
		    // any inserts made before the failure from committing.
		    TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) { 		   		   
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * Lists the authentication types for the requested channels as option entries. Each row from
	 * the DAO gets text and value copied from its authTypeCode, is changed in place, and is
	 * collected into authTypeList, a key distinct from the raw authTypeLists result.
	 */
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Transactional(propagation = Propagation.REQUIRED,rollbackFor=Exception.class)
	public GetChannelAuthenticationTypeByChannelCodeListOutput getChannelAuthenticationTypeByChannelCodeList(GetChannelAuthenticationTypeByChannelCodeListInput inputVO,Map inputMap) {

	   if (logger.isDebugEnabled()) { 		   
	        logger.info(inputVO.toString());
	   }

	   GetChannelAuthenticationTypeByChannelCodeListOutput outputVO = new GetChannelAuthenticationTypeByChannelCodeListOutput();	   
	   Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

	   if ("N".equals(globalMap.get(IS_SUCCESS))) {
		   outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		   outputVO.setMessage((String)globalMap.get(MESSAGE));	     
		   if (logger.isDebugEnabled()) { 		   
		        logger.info(outputVO.toString());
		   }
		   return outputVO;
		}

		try {

			// Convert VO to Map
			copyVOToMap(inputVO,globalMap);
		

//================================Start -getChannelAuthenticationTypeByChannelCodeList ==================================================		
   globalMap.put("authTypeLists",baseGetChannelAuthenticationTypeByChannelCodeListGetAuthenticationType(globalMap));

   //Loop authTypeLists -> authTypeMap_loop
   List authTypeList = (List)globalMap.get("authTypeLists");
   // Rows are changed in place, so the same row maps appear in both authTypeLists and
   // authTypeList; a row with authTypeCode "A" gains text "A" and value "A" and keeps its other
   // columns.
   if(authTypeList != null && authTypeList.size()>0){
      for ( int i = 0 ; i < authTypeList.size() ; i ++){
         Map authTypeMap = (Map)authTypeList.get(i);
         globalMap.put("authTypeMap_loop",authTypeMap);
   ((Map)globalMap.get("authTypeMap_loop")).put("text",StringUtils.initObject(((Map)globalMap.get("authTypeMap_loop")).get("authTypeCode")));
   ((Map)globalMap.get("authTypeMap_loop")).put("value",StringUtils.initObject(((Map)globalMap.get("authTypeMap_loop")).get("authTypeCode")));

   //To List -> authTypeList ===> authTypeMap
   List authTypeListResult = (List)globalMap.get("authTypeList");
   // Created on the first row; a null or empty query result leaves authTypeList unset, so the
   // output gets null there unless the input supplied it.
   if(authTypeListResult == null){
          authTypeListResult = new ArrayList();
          globalMap.put("authTypeList",authTypeListResult);
   }            
   authTypeListResult.add(globalMap.get("authTypeMap_loop"));
   //Output ===> authTypeListResult 

      }
      globalMap.remove("authTypeMap_loop");
   }
//================================End -getChannelAuthenticationTypeByChannelCodeList ==================================================		


			// Convert Map to VO
			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get(MESSAGE));	
			}
		}catch (Exception e) {
		    logger.error("Error",e);
			outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled()) { 		   		   
			logger.info(outputVO.toString());
		}
		return outputVO;
	}


	/**
	 * Returns the DAO's row map as is; the empty map created first is discarded, so a null from
	 * the DAO reaches the caller, which then skips lifting the fields.
	 */
	private  Map baseGetDetailChannelTransactionAuthGetDetailChannelTransactionAuth(Map globalMap) throws Exception{
		Map result = new HashMap();
		  result = appDao.baseGetDetailChannelTransactionAuthGetDetailChannelTransactionAuth(globalMap);
		
		return result;
	}
	/**
	 * Passes the DAO's list through unchanged; the caller treats a null list and an empty one
	 * alike.
	 */
	private  List baseGetDetailChannelTransactionAuthGetTrxAuthenticationType(Map globalMap) throws Exception{
		List result = new ArrayList();
		  result = appDao.baseGetDetailChannelTransactionAuthGetTrxAuthenticationType(globalMap);
		
		return result;
	}
	/**
	 * Page query; the working map supplies the offset in currentPage, pageSize and
	 * channelCriteriaList.
	 */
	private  List baseSearchChannelTransactionAuthGetChannelTransactionAuthenticationList(Map globalMap) throws Exception{
		List result = new ArrayList();
		  result = appDao.baseSearchChannelTransactionAuthGetChannelTransactionAuthenticationList(globalMap);
		
		return result;
	}
	/**
	 * Returns the count row map, from which the caller reads totalRecord.
	 */
	private  Map baseSearchChannelTransactionAuthGetCountTotalRecord(Map globalMap) throws Exception{
		Map result = new HashMap();
		  result = appDao.baseSearchChannelTransactionAuthGetCountTotalRecord(globalMap);
		
		return result;
	}
	/**
	 * Builds a fresh request map, so pagehelperservice sees only the listed keys. structure is put
	 * twice, and the second put leaves the raw value from the working map in place. The same map
	 * is passed as both call arguments. A reply whose isSuccess is "N" becomes a CommonException
	 * carrying the reply's message; any other reply yields a map with only totalPage.
	 */
	private  Map baseSearchChannelTransactionAuthPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();
		  Map mapInput = new HashMap();
		  mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		  mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		  mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		  mapInput.put("structure",globalMap.get("structure"));
         mapInput.put(START_TIME, globalMap.get(START_TIME));
         mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
         mapInput.put("ancestorList", globalMap.get("ancestorList"));
		  Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[] { mapInput, mapInput });
		  String status = (String) mapOutput.get(IS_SUCCESS);
          if (!"N".equals(status)) {
		  result.put("totalPage",mapOutput.get("totalPage"));
		  }else{
          throw new CommonException((String)mapOutput.get(MESSAGE )); 
       }
		return result;
	}
	/**
	 * Sends the page rows from listChannelQuery with the paging numbers, where currentPage is the
	 * offset computed earlier, not the page number. On success it returns the shaped structure and
	 * listChannel, the latter taken from the reply's returnMap; an "N" reply becomes a
	 * CommonException.
	 */
	private  Map baseSearchChannelTransactionAuthPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();
		  Map mapInput = new HashMap();
		  mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		  mapInput.put("tableData",(List)globalMap.get("listChannelQuery"));
		  mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		  mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		  mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		  mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
		  mapInput.put("structure",globalMap.get("structure"));
         mapInput.put(START_TIME, globalMap.get(START_TIME));
         mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
         mapInput.put("ancestorList", globalMap.get("ancestorList"));
		  Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[] { mapInput, mapInput });
		  String status = (String) mapOutput.get(IS_SUCCESS);
          if (!"N".equals(status)) {
		  result.put("structure",mapOutput.get("structure"));
		   result.put("listChannel",mapOutput.get("returnMap"));
		   // These two writes go straight into the working map rather than into result, so they
		   // survive even though the caller's putAll only merges structure and listChannel.
		   globalMap.put(IS_SUCCESS,mapOutput.get(IS_SUCCESS));
		   globalMap.put(MESSAGE,mapOutput.get(MESSAGE));
		  }else{
          throw new CommonException((String)mapOutput.get(MESSAGE )); 
       }
		return result;
	}
	/**
	 * Updates the settings row, then marks the working map as saved; an exception from the DAO
	 * skips the status write and propagates to the caller's catch block.
	 */
	private  void baseUpdataeEecuteWFUpdateTransactionAuthentication(Map globalMap) throws Exception{
		
		  appDao.baseUpdataeEecuteWFUpdateTransactionAuthentication(globalMap);

       globalMap.put(IS_SUCCESS,"Y");
       globalMap.put(MESSAGE,"Data has been saved.");
		return ;
	}
	/**
	 * Removes the existing authentication rules; updataeEecuteWF calls it after the settings
	 * update and before the per-type inserts.
	 */
	private  void baseUpdataeEecuteWFDeleteExistingAuthenticationRules(Map globalMap) throws Exception{
		
		  appDao.baseUpdataeEecuteWFDeleteExistingAuthenticationRules(globalMap);

        return ;
	}
	/**
	 * Inserts one rule per call; the caller sets authenticationTypeMap_loop and uuid in the
	 * working map before each call.
	 */
	private  void baseUpdataeEecuteWFSaveCHANNEL(Map globalMap) throws Exception{
		
		  appDao.baseUpdataeEecuteWFSaveCHANNEL(globalMap);

        return ;
	}
	/**
	 * Passes the DAO's type list through unchanged; the caller turns each row into an option in
	 * place.
	 */
	private  List baseGetChannelAuthenticationTypeByChannelCodeListGetAuthenticationType(Map globalMap) throws Exception{
		List result = new ArrayList();
		  result = appDao.baseGetChannelAuthenticationTypeByChannelCodeListGetAuthenticationType(globalMap);
		
		return result;
	}

	// Copy property from VO to Map
	// Using Java Bean API
	private  void copyVOToMap(Object vo,Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		// Introspector lists every readable property, including "class" from Object.getClass, so
		// the map also gains a "class" key holding the input's Class. Properties whose value is
		// null are stored as null and overwrite any existing entry.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if (reader != null) {
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	// Copy property from Map to VO
	// Using Java Bean API
	private  void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		// Every writable property of the output bean is set, so a property with no key in the map
		// receives null rather than being left untouched.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if (writer != null) {
				// BigInteger values are narrowed with intValue, which keeps only the low 32 bits,
				// so the matching setter must accept an int. Every other value is passed as is and
				// must fit the setter's parameter type, or the reflective call throws.
				if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
					BigInteger returnData = (BigInteger)map.get(pd.getName());
					writer.invoke(vo, returnData.intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}	
	}	
}
