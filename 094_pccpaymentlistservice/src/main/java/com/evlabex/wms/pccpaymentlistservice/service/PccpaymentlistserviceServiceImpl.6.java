package com.evlabex.wms.pccpaymentlistservice.service;

import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingIDValueInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingIDValueOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailActivityLogInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailActivityLogOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Each operation follows the same shape. It validates inputMap, copies the input VO into the
 * returned map, works only on that map, then copies the map back into the output VO. Failures are
 * reported through isSuccess "N" and message instead of being thrown.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService {

	private static final Logger logger=LoggerFactory.getLogger(PccpaymentlistserviceServiceImpl.class);
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public ConstructSearchReportCUOutput constructSearchReportCU(ConstructSearchReportCUInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		ConstructSearchReportCUOutput outputVO = new ConstructSearchReportCUOutput();
		//validate for service Impl
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns before the input VO is copied. The output then carries only
		// the validator's isSuccess and message.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			// Only null filters get the "%" default; an empty string is kept as it is. The
			// defaults must be in place before the helper below reads globalMap.
			if(globalMap.get("tenant") == null){globalMap.put("tenant", StringUtils.initObject("%"));};
			if(globalMap.get("userGroup") == null){globalMap.put("userGroup", StringUtils.initObject("%"));};
			if(globalMap.get("instCategory") == null){globalMap.put("instCategory", StringUtils.initObject("%"));};
			if(globalMap.get("institution") == null){globalMap.put("institution", StringUtils.initObject("%"));};
			//Call Common Utility
			globalMap.putAll(baseConstructSearchReportCUCommonutilityAppendBothPercentStringName(globalMap));
			globalMap.put("searchResult", baseConstructSearchReportCUGetPCCPAYMENTLIST(globalMap));

			// Titles come from additionalMap only when it is present. Otherwise the title keys
			// keep whatever the input copy left, possibly nothing.
			Map additionalMap31552630 = (Map) globalMap.get("additionalMap");
			if(additionalMap31552630 != null){
				globalMap.put("title1", StringUtils.initObject(additionalMap31552630.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap31552630.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap31552630.get("title3")));
			}



			// Every search row is the same map object held in searchResult, so writing the titles
			// into each row changes the returned result in place.
			List loopList18592814 = (List) globalMap.get("searchResult");
			if(loopList18592814 != null && loopList18592814.size() > 0){
				for(int i=0; i<loopList18592814.size(); i++){
					Map loopMap = (Map) loopList18592814.get(i);
					globalMap.put("searchMap_loop", loopMap);
					((Map)globalMap.get("searchMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map)globalMap.get("searchMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map)globalMap.get("searchMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
				}
				// The scratch key is removed so the last row does not stay in globalMap when it is
				// copied to the output.
				globalMap.remove("searchMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
            //for success
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetDetailActivityLogOutput getDetailActivityLog(GetDetailActivityLogInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		GetDetailActivityLogOutput outputVO = new GetDetailActivityLogOutput();
		//validate for service Impl
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			// Header fields from parentJSON are flattened into globalMap, with createdDate turned
			// into a long. The activity log call below may overwrite any of them.
			Map parentJSON89469 = (Map) globalMap.get("parentJSON");
			if(parentJSON89469 != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON89469.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON89469.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON89469.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON89469.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON89469.get("actionTypeName")));
				globalMap.put("userName", StringUtils.initObject(parentJSON89469.get("userName")));
				globalMap.put("taskInstanceName", StringUtils.initObject(parentJSON89469.get("taskInstanceName")));
				globalMap.put("serviceName", StringUtils.initObject(parentJSON89469.get("serviceName")));
				globalMap.put("reason", StringUtils.initObject(parentJSON89469.get("reason")));
				globalMap.put("actionTypeCode", StringUtils.initObject(parentJSON89469.get("actionTypeCode")));
			}
			//Call Common Activity Log
			globalMap.putAll(baseGetDetailActivityLogCallGetActivityLogHeaderData(globalMap));

			Map detailJSON13268161 = (Map) globalMap.get("detailJSON");
			if(detailJSON13268161 != null){
				globalMap.put("id", StringUtils.initObject(detailJSON13268161.get("id")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON13268161.get("tenant")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON13268161.get("tenantDisplay")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON13268161.get("userGroup")));
				globalMap.put("userGroupDisplay", StringUtils.initObject(detailJSON13268161.get("userGroupDisplay")));
				globalMap.put("instCategory", StringUtils.initObject(detailJSON13268161.get("instCategory")));
				globalMap.put("instCategoryDisplay", StringUtils.initObject(detailJSON13268161.get("instCategoryDisplay")));
				globalMap.put("institution", StringUtils.initObject(detailJSON13268161.get("institution")));
				globalMap.put("institutionDisplay", StringUtils.initObject(detailJSON13268161.get("institutionDisplay")));
				globalMap.put("billingNo", StringUtils.initObject(detailJSON13268161.get("billingNo")));
				globalMap.put("name", StringUtils.initObject(detailJSON13268161.get("name")));
				// oldData and deleteList are stored as the same Map and List objects held inside
				// detailJSON, not copies.
				globalMap.put("oldData", (Map) detailJSON13268161.get("oldData"));
				globalMap.put("deleteList", (List) detailJSON13268161.get("deleteList"));
				globalMap.put("state", StringUtils.initObject(detailJSON13268161.get("state")));
				globalMap.put("remark", StringUtils.initObject(detailJSON13268161.get("remark")));
			}


			// detailJSON is enriched in place, or created when absent. Both display fields take
			// userName, and both date fields take the same createdDate long.
			Map detailJSON64908098 = (Map) globalMap.get("detailJSON");
			if(detailJSON64908098 == null){detailJSON64908098 = new HashMap<String, Object>(); globalMap.put("detailJSON", detailJSON64908098);}
			detailJSON64908098.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			detailJSON64908098.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			detailJSON64908098.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSON64908098.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			detailJSON64908098.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			detailJSON64908098.put("deleteList", (List) globalMap.get("deleteList"));
			detailJSON64908098.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailJSON64908098.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSON64908098.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailJSON64908098.put("state", StringUtils.initObject(globalMap.get("state")));
			detailJSON64908098.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
			detailJSON64908098.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			detailJSON64908098.put("reason", StringUtils.initObject(globalMap.get("reason")));
			detailJSON64908098.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
			// The merge result replaces detailJSON, so from here on the key may refer to a
			// different map than the one filled above.
			globalMap.put("detailJSON", MapUtils.putAll((Map) globalMap.get("detailJSON"), (Map) globalMap.get("dataHeader")));
			// The size is taken before "subheader" is added to oldData below. That way an empty
			// oldData is not made to look non-empty.
			globalMap.put("oldDataSize", IntegerUtils.initObject(0));
			if(globalMap.get("oldData") != null){
			   globalMap.put("oldDataSize", ((Map) globalMap.get("oldData")).size());}

			// With old values present, the response holds new and old side by side. Otherwise it
			// holds only the details, with an empty oldData.
			if(globalMap.get("oldData") != null && IntegerUtils.gt(globalMap.get("oldDataSize"), 0)){

				// newData is the same map object as detailJSON, so the "subheader" added below
				// also appears in detailJSON.
				globalMap.put("newData", (Map) globalMap.get("detailJSON"));


				Map newData99467934 = (Map) globalMap.get("newData");
				if(newData99467934 == null){newData99467934 = new HashMap<String, Object>(); globalMap.put("newData", newData99467934);}
				newData99467934.put("subheader", StringUtils.initObject("lang.new.value"));

				Map oldData25029826 = (Map) globalMap.get("oldData");
				if(oldData25029826 == null){oldData25029826 = new HashMap<String, Object>(); globalMap.put("oldData", oldData25029826);}
				// When oldData came from detailJSON, this "subheader" also shows up inside that
				// nested oldData, because it is the same object.
				oldData25029826.put("subheader", StringUtils.initObject("lang.old.value"));

				// An existing dataTmp is reused and its keys overwritten; a new one is made only
				// when it is absent.
				Map dataTmp53071433 = (Map) globalMap.get("dataTmp");
				if(dataTmp53071433 == null){dataTmp53071433 = new HashMap<String, Object>(); globalMap.put("dataTmp", dataTmp53071433);}
				dataTmp53071433.put("newData", (Map) globalMap.get("newData"));
				dataTmp53071433.put("oldData", (Map) globalMap.get("oldData"));
				dataTmp53071433.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
				dataTmp53071433.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
				dataTmp53071433.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp53071433.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
				dataTmp53071433.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
				dataTmp53071433.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmp53071433.put("state", StringUtils.initObject(globalMap.get("state")));
				dataTmp53071433.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp53071433.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmp53071433.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
				dataTmp53071433.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				dataTmp53071433.put("remark", StringUtils.initObject(globalMap.get("remark")));
				dataTmp53071433.put("reason", StringUtils.initObject(globalMap.get("reason")));
				dataTmp53071433.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
				globalMap.put("data", (Map) globalMap.get("dataTmp"));
				// Both branches set isSuccess "Y" and an empty message explicitly, so the fallback
				// after copyMapToVO does not decide the message here.
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
				globalMap.put("message", StringUtils.initObject(""));
			}else{

				// emptyMap is always stored back, so in this branch oldData is never null in the
				// output.
				Map emptyMap18136121 = (Map) globalMap.get("emptyMap");
				if(emptyMap18136121 == null){emptyMap18136121 = new HashMap<String, Object>(); }
				globalMap.put("emptyMap", emptyMap18136121);
				globalMap.put("oldData", (Map) globalMap.get("emptyMap"));
				globalMap.put("data", (Map) globalMap.get("detailJSON"));
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
				globalMap.put("message", StringUtils.initObject(""));
			}
			copyMapToVO(globalMap, outputVO);
            //for success
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetActivityLogHeaderDataOutput getActivityLogHeaderData(GetActivityLogHeaderDataInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		GetActivityLogHeaderDataOutput outputVO = new GetActivityLogHeaderDataOutput();
		//validate for service Impl
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			Map parentJSON51735907 = (Map) globalMap.get("parentJSON");
			if(parentJSON51735907 != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON51735907.get("menuName")));
				globalMap.put("actionBy", StringUtils.initObject(parentJSON51735907.get("actionBy")));
				// The raw date is kept as a long under actionDateLong. The formatted string is
				// written to actionDate only after the time zone lookup.
				globalMap.put("actionDateLong", DateUtils.convertToLong(parentJSON51735907.get("actionDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON51735907.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON51735907.get("actionTypeName")));
				globalMap.put("successFlag", StringUtils.initObject(parentJSON51735907.get("successFlag")));
				globalMap.put("errorMapName", StringUtils.initObject(parentJSON51735907.get("errorMapName")));
				globalMap.put("customerId", StringUtils.initObject(parentJSON51735907.get("customerId")));
				globalMap.put("customerName", StringUtils.initObject(parentJSON51735907.get("customerName")));
			}
			//Call PCCCacheDataService.getTimezoneByUserId
			globalMap.putAll(baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			globalMap.put("actionDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("actionDateLong")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			// Any value other than exactly "Y", including null, is shown with the failed message
			// key.
			if(StringUtils.equals(globalMap.get("successFlag"),"Y")){
				globalMap.put("successFlag", StringUtils.initObject("lang.success"));
			}else{
				globalMap.put("successFlag", StringUtils.initObject("lang.failed"));
			}


			// An existing data map from the input is reused, and its listed keys are overwritten.
			Map data81488880 = (Map) globalMap.get("data");
			if(data81488880 == null){data81488880 = new HashMap<String, Object>(); globalMap.put("data", data81488880);}
			data81488880.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data81488880.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
			data81488880.put("actionDate", StringUtils.initObject(globalMap.get("actionDate")));
			data81488880.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data81488880.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data81488880.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
			data81488880.put("errorMapName", StringUtils.initObject(globalMap.get("errorMapName")));
			data81488880.put("customerName", StringUtils.initObject(globalMap.get("customerName")));
			data81488880.put("customerId", StringUtils.initObject(globalMap.get("customerId")));
			copyMapToVO(globalMap, outputVO);
            //for success
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetBillingIDValueOutput getBillingIDValue(GetBillingIDValueInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		GetBillingIDValueOutput outputVO = new GetBillingIDValueOutput();
		//validate for service Impl
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
			return outputVO;
		}
		try{
			copyVOToMap(inputVO, globalMap);
			// Only the first billing tab is read; any other tabs are ignored.
			globalMap.put("billingInfoMap", ListUtils.getObject((List) globalMap.get("billingInfoTabs"), 0));

			Map billingInfoMap17736201 = (Map) globalMap.get("billingInfoMap");
			// When a level of this nesting is missing, the later steps find nothing. billingId
			// then keeps whatever the input copy left.
			if(billingInfoMap17736201 != null){
				globalMap.put("billingInfoTable", (Map) billingInfoMap17736201.get("billingInfoTable"));
			}

			Map billingInfoTable43833281 = (Map) globalMap.get("billingInfoTable");
			if(billingInfoTable43833281 != null){
				globalMap.put("billingInfoTableData", (List) billingInfoTable43833281.get("data"));
			}
			// Each row is stamped with its zero-based position, and only the row at position 0
			// supplies billingId. For example, rows A, B and C get counter 0, 1 and 2, and
			// billingId becomes A's "value". The counter is written into the input row maps
			// themselves.
			globalMap.put("counter", IntegerUtils.initObject(0));
			List loopList84298839 = (List) globalMap.get("billingInfoTableData");
			if(loopList84298839 != null && loopList84298839.size() > 0){
				for(int i=0; i<loopList84298839.size(); i++){
					Map loopMap = (Map) loopList84298839.get(i);
					globalMap.put("loopMap_loop", loopMap);
					((Map)globalMap.get("loopMap_loop")).put("counter", IntegerUtils.initObject(globalMap.get("counter")));

					// loopMap and loopMap_loop are the same object, so this reads the counter
					// written on the line above.
					if(IntegerUtils.equals(loopMap.get("counter"), 0)){
						globalMap.put("billingId", StringUtils.initObject(((Map)globalMap.get("loopMap_loop")).get("value")));

					}
					// The increment comes after the check, so the first row is compared while the
					// counter is still 0.
					globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")).intValue()+1);
				}
				// Only the scratch row is removed. The final counter, equal to the row count,
				// stays in globalMap.
				globalMap.remove("loopMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
            //for success
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){ logger.info(outputVO.toString());}
		return outputVO;
	}

}
