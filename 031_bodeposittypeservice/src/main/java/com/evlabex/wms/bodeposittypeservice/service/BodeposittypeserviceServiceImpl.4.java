package com.evlabex.wms.bodeposittypeservice.service;
import com.evlabex.wms.bodeposittypeservice.vo.GetEditDataInput;
import com.evlabex.wms.bodeposittypeservice.vo.GetEditDataOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Service for the deposit type edit screen. It gathers channel, deposit type and timezone data
 * into one working map and copies the result into the output VO.
 */
@Service
public class BodeposittypeserviceServiceImpl extends BaseConfiguratorService implements BodeposittypeserviceService {

	private static final Logger logger = LoggerFactory.getLogger(BodeposittypeserviceServiceImpl.class);
    
	/**
	 * SUPPORTS joins a caller's transaction if there is one and otherwise runs without one. Every
	 * exception in the main body is caught and reported as isSuccess "N" with the exception
	 * message, so callers always get an output object rather than a thrown error.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)	
	public GetEditDataOutput getEditData(GetEditDataInput inputVO,Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		GetEditDataOutput outputVO = new GetEditDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
 	   
		// On a failed validation, only isSuccess and message are returned and nothing else is
		// loaded.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
		    if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
		    return outputVO;
		}
		
		try{
			// The input VO is merged into globalMap first, so the lookups below can read the
			// request fields from the map.
			copyVOToMap(inputVO,globalMap);

			globalMap.put("channelList",baseGetEditDataGetChannelListTenant(globalMap));

			// A non-empty channel list becomes key/text/value option entries, with key and text
			// both taken from channelName. An empty list still produces one entry with blank key,
			// text and value, so "channel" in returnData is never an empty list.
			if(((List)globalMap.get("channelList")).size()!=0){
				{
				List param = (List) globalMap.get("channelList");
				if(param!=null && param.size()>0){
				 for(int i=0;i < param.size();i++){
					 Map param1 = (Map) param.get(i);
				 	 globalMap.put("channelMap_loop",param1);
					 Map mappedform = (Map) globalMap.get("reformattedChannelMap");
					 if(mappedform == null){
						 mappedform = new HashMap();
						 globalMap.put("reformattedChannelMap",mappedform);
					 }
					 mappedform.put("key",StringUtils.initObject(((java.util.Map)globalMap.get("channelMap_loop")).get("channelName")));
					 mappedform.put("text",StringUtils.initObject(((java.util.Map)globalMap.get("channelMap_loop")).get("channelName")));
					 mappedform.put("value",StringUtils.initObject(((java.util.Map)globalMap.get("channelMap_loop")).get("channelCode")));
					 
					 List param2 = (List) globalMap.get("reformattedChannelList");
					 if(param2 == null){
						 param2 = new ArrayList();
						 globalMap.put("reformattedChannelList",param2);
					 }
					 param2.add(globalMap.get("reformattedChannelMap"));
					 
					 param2 = (List) globalMap.get("channelNameValue");
					 if(param2 == null){
						 param2 = new ArrayList();
						 globalMap.put("channelNameValue",param2);
					 }
					 // Channel names are collected separately and later copied to returnData as
					 // "channelName".
					 param2.add(((java.util.Map)globalMap.get("channelMap_loop")).get("channelName"));
				 }
				 // The per-row scratch entry is dropped so it does not stay in globalMap after the
				 // loop.
				 globalMap.remove("channelMap_loop");
				}
				}
				
			}else{
				Map mappedform = (Map) globalMap.get("reformattedChannelMap");
				if(mappedform == null){
					mappedform = new HashMap();
					globalMap.put("reformattedChannelMap",mappedform);
				}
				mappedform.put("key",StringUtils.initObject(""));
				mappedform.put("text",StringUtils.initObject(""));
				mappedform.put("value",StringUtils.initObject(""));
                 	
				List param2 = (List) globalMap.get("reformattedChannelList");
				if(param2 == null){
					param2 = new ArrayList();
					globalMap.put("reformattedChannelList",param2);
				}
				param2.add(globalMap.get("reformattedChannelMap"));
			}
			
			

			globalMap.put("depositTypeCodeData",baseGetEditDataGetDepositTypeCode(globalMap));

			logger.debug("depositTypeCodeData ==> "+StringUtils.convertToString(globalMap.get("depositTypeCodeData")));

			{
				List param = (List) globalMap.get("depositTypeCodeData");
				if(param!=null && param.size()>0){
				 for(int i=0;i < param.size();i++){
					 Map param1 = (Map) param.get(i);
				 	 globalMap.put("depositTypeCodeMap_loop",param1);
					 // dropListTaxCodeMap is overwritten on every row, so it ends up holding only
					 // the last row's taxCode and taxName.
					 Map mappedform = (Map) globalMap.get("dropListTaxCodeMap");
					 if(mappedform == null){
						 mappedform = new HashMap();
						 globalMap.put("dropListTaxCodeMap",mappedform);
					 }
					 mappedform.put("value",StringUtils.initObject(((java.util.Map)globalMap.get("depositTypeCodeMap_loop")).get("taxCode")));
					 mappedform.put("text",StringUtils.initObject(((java.util.Map)globalMap.get("depositTypeCodeMap_loop")).get("taxName")));
				 }
				 globalMap.remove("depositTypeCodeMap_loop");
				}
				}

			
			// The timezone lookup result is merged into globalMap. It has to happen before the
			// date loop below, which reads "timeZone" from the map.
			globalMap.putAll(baseGetEditDataBocachedataserviceGetTimezoneByUserId(globalMap));

			logger.debug("timeZone ==>"+StringUtils.convertToString(globalMap.get("timeZone")));

			{
				// Each row of depositTypeCodeData is rewritten in place. Its date and hour fields
				// are parsed to a long and formatted back to strings in the user's timezone.
				// *_date fields use the "formatDate" pattern and *_hour fields use the "format"
				// pattern.
				List param = (List) globalMap.get("depositTypeCodeData");
				if(param!=null && param.size()>0){
				 for(int i=0;i < param.size();i++){
					 Map param1 = (Map) param.get(i);
				 	 globalMap.put("depositMap_loop",param1);
					 ((java.util.Map)globalMap.get("depositMap_loop")).put("created_date", DateUtils.convertToString(DateUtils.convertToLong(((java.util.Map)globalMap.get("depositMap_loop")).get("created_date")), ((java.lang.String)globalMap.get("formatDate")), ((java.lang.String)globalMap.get("timeZone"))));

					 logger.debug("created_date" +StringUtils.convertToString(globalMap.get("created_date")));

					 ((java.util.Map)globalMap.get("depositMap_loop")).put("created_hour", DateUtils.convertToString(DateUtils.convertToLong(((java.util.Map)globalMap.get("depositMap_loop")).get("created_hour")), ((java.lang.String)globalMap.get("format")), ((java.lang.String)globalMap.get("timeZone"))));
					 ((java.util.Map)globalMap.get("depositMap_loop")).put("updated_date", DateUtils.convertToString(DateUtils.convertToLong(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_date")), ((java.lang.String)globalMap.get("formatDate")), ((java.lang.String)globalMap.get("timeZone"))));

					 logger.debug("updated_date" +StringUtils.convertToString(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_date")));

					 ((java.util.Map)globalMap.get("depositMap_loop")).put("updated_hour", DateUtils.convertToString(DateUtils.convertToLong(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_hour")), ((java.lang.String)globalMap.get("format")), ((java.lang.String)globalMap.get("timeZone"))));
					 
					 // depositDataMap is overwritten on every row, so after the loop it reflects
					 // only the last deposit row. If depositTypeCodeData is null or empty, the map
					 // is never created.
					 Map mappedform = (Map) globalMap.get("depositDataMap");
					 if(mappedform == null){
						 mappedform = new HashMap();
						 globalMap.put("depositDataMap",mappedform);
					 }
					 mappedform.put("created_by",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("created_by")));
					 mappedform.put("created_date",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("created_date")));
					 mappedform.put("updated_by",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_by")));
					 mappedform.put("updated_date",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_date")));
					 mappedform.put("channelDisplay",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("channelDisplay")));
					 mappedform.put("taxCode",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("taxCode")));
					 mappedform.put("deposit_type_code",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("deposit_type_code")));
					 mappedform.put("deposit_type_name",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("deposit_type_name")));
					 mappedform.put("tax_period_type",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("tax_period_type")));
					 mappedform.put("req_ass_no",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("req_ass_no")));
					 mappedform.put("req_tax_object_no",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("req_tax_object_no")));
					 mappedform.put("updated_hour",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("updated_hour")));
					 mappedform.put("created_hour",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("created_hour")));
					 mappedform.put("taxKode",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("taxKode")));
					 mappedform.put("taxNama",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("taxNama")));
					 mappedform.put("taxName",StringUtils.initObject(((java.util.Map)globalMap.get("depositMap_loop")).get("taxName")));

					 logger.debug("depositDataMap ==>" +StringUtils.convertToString(globalMap.get("depositDataMap")));

				 }
				 globalMap.remove("depositMap_loop");
				}
				}

			{
				// This copies the last deposit row to top-level keys. When no row exists, these
				// keys are left unset, and returnData below reads whatever globalMap holds for
				// them.
				Map param = (Map) globalMap.get("depositDataMap");
				if(param != null){
					globalMap.put("taxCode",StringUtils.initObject((param.get("taxCode"))));
					globalMap.put("deposit_type_code",StringUtils.initObject((param.get("deposit_type_code"))));
					globalMap.put("deposit_type_name",StringUtils.initObject((param.get("deposit_type_name"))));
					globalMap.put("channelDisplay",StringUtils.initObject((param.get("channelDisplay"))));
					globalMap.put("tax_period_type",StringUtils.initObject((param.get("tax_period_type"))));
					// The two req_* flags go through BooleanUtils, while every other field is
					// normalised as a string.
					globalMap.put("req_ass_no",BooleanUtils.initObject((param.get("req_ass_no"))));
					globalMap.put("req_tax_object_no",BooleanUtils.initObject((param.get("req_tax_object_no"))));
					globalMap.put("created_by",StringUtils.initObject((param.get("created_by"))));
					globalMap.put("created_date",StringUtils.initObject((param.get("created_date"))));
					globalMap.put("updated_by",StringUtils.initObject((param.get("updated_by"))));
					globalMap.put("updated_date",StringUtils.initObject((param.get("updated_date"))));
					globalMap.put("created_hour",StringUtils.initObject((param.get("created_hour"))));
					globalMap.put("updated_hour",StringUtils.initObject((param.get("updated_hour"))));
					globalMap.put("taxKode",StringUtils.initObject((param.get("taxKode"))));
					globalMap.put("taxNama",StringUtils.initObject((param.get("taxNama"))));
					globalMap.put("taxName",StringUtils.initObject((param.get("taxName"))));
				}
			}

			
			
 		   
			{
				// returnData is the payload built for the screen. It combines the channel options
				// with the selected deposit row's fields.
				Map mappedform =(Map)globalMap.get("returnData");
				 if(mappedform == null){
					 mappedform = new HashMap();
					 globalMap.put("returnData",mappedform);
				 }
				 mappedform.put("channel",(List)globalMap.get("reformattedChannelList"));

				 mappedform.put("taxCode",StringUtils.initObject(globalMap.get("taxCode")));
				 mappedform.put("deposit_type_code",StringUtils.initObject(globalMap.get("deposit_type_code")));
				 mappedform.put("deposit_type_name",StringUtils.initObject(globalMap.get("deposit_type_name")));

				 mappedform.put("tax_period_type",StringUtils.initObject(globalMap.get("tax_period_type")));
				 mappedform.put("req_ass_no",BooleanUtils.initObject(globalMap.get("req_ass_no")));
				 mappedform.put("req_tax_object_no",BooleanUtils.initObject(globalMap.get("req_tax_object_no")));
				 mappedform.put("channelName",StringUtils.initObject(globalMap.get("channelNameValue")));

	
				 mappedform.put("channelDisplay",StringUtils.initObject(globalMap.get("channelDisplay")));

				 mappedform.put("created_by",StringUtils.initObject(globalMap.get("created_by")));
				 mappedform.put("created_date",StringUtils.initObject(globalMap.get("created_date")));
				 mappedform.put("updated_by",StringUtils.initObject(globalMap.get("updated_by")));
				 mappedform.put("updated_date",StringUtils.initObject(globalMap.get("updated_date")));
				 mappedform.put("created_hour",StringUtils.initObject(globalMap.get("created_hour")));
				 mappedform.put("updated_hour",StringUtils.initObject(globalMap.get("updated_hour")));
				 mappedform.put("taxKode",StringUtils.initObject(globalMap.get("taxKode")));
				 mappedform.put("taxNama",StringUtils.initObject(globalMap.get("taxNama")));
				 mappedform.put("taxName",StringUtils.initObject(globalMap.get("taxName")));
	   
			 }
		  // copyMapToVO moves the collected map values, including returnData, into the output VO.
		  copyMapToVO(globalMap,outputVO);
		  
		  // If nothing in the map set isSuccess, the call counts as a success. The message still
		  // comes from globalMap, if any step put one there.
		  if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			  outputVO.setMessage((String) globalMap.get("message"));
		} 

		}catch(Exception ex){
			logger.error("Error",ex);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(ex.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}	
}
