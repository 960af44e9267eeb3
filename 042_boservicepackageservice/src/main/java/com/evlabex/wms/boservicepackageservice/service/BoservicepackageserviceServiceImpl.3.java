package com.evlabex.wms.boservicepackageservice.service;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleInput;
import com.evlabex.wms.boservicepackageservice.vo.GetDetailPackageChargeTrxScheduleOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Builds per-tenant charge tables for a service package from three queries (schedule, financial,
 * non-financial). Each method groups the rows by tenantName and produces one table entry per
 * group.
 */
@Service
public class BoservicepackageserviceServiceImpl extends BaseConfiguratorService implements BoservicepackageserviceService{
	private static final Logger logger = LoggerFactory.getLogger(BoservicepackageserviceServiceImpl.class);	


/* ++++ Service ++++ */

	/**
	 * getDetailPackageChargeTrxSchedule
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageChargeTrxScheduleOutput getDetailPackageChargeTrxSchedule(GetDetailPackageChargeTrxScheduleInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
    		logger.info( inputVO.toString());
    	}
		GetDetailPackageChargeTrxScheduleOutput outputVO = new GetDetailPackageChargeTrxScheduleOutput();
		//validate input map
		Map data = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		//else service Process
		if("N".equals(data.get("isSuccess"))){
			// A validation failure returns before the input VO is mapped, carrying the validator's
			// isSuccess and message. No query runs.
			outputVO.setIsSuccess((String) data.get("isSuccess"));
			outputVO.setMessage((String) data.get("message"));
			
			if(logger.isDebugEnabled()){
		    	logger.info( outputVO.toString());
		    }
			return outputVO;
		} 
    	try{
    		/* MAPPING */
    		copyVOToMap(inputVO, data);
    		// Each entry of chargeGroup is read below as a map holding tenantName and a chargeList
    		// of charge rows.
    		data.put("packageChargeList", this.baseGetDetailPackageChargeTrxScheduleGetChargeServicesTransactionalSchedule(data));
    		data.put("chargeGroup", ListUtils.splitList((List) data.get("packageChargeList"), "tenantName", "chargeList"));
    		// A null or empty group list skips all mapping, so only the query result and the
    		// grouping stay in data.
    		if(data.get("chargeGroup") != null && ((List) data.get("chargeGroup")).size() > 0 ){
    			for (int i = 0; i < ((List) data.get("chargeGroup")).size(); i++) {
    				Map<String, Object> map = (Map) ((List) data.get("chargeGroup")).get(i);
    				data.put("chargeGroupMap_loop", map );
    				if(((Map) data.get("chargeGroupMap_loop")).get("chargeList") != null && ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size() > 0){
    					for (int j = 0; j < ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size(); j++) {
    						Map<String, Object> map1 = (Map) ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).get(j);
    						data.put("chargeMap_loop", map1 );
    						// chargeMapTemp is the same map object as the charge row, not a copy.
    						// The currency added below therefore lands in the row inside
    						// packageChargeList, and that same row is appended to chargeListNew.
    						// The next two puts write channelTenantId and tenantCode onto the
    						// group on every pass, so the last charge wins: rows with
    						// channelTenantId 5 then 7 leave 7 on the group.
    						data.put("chargeMapTemp",(Map) data.get("chargeMap_loop"));
    						((Map) data.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("channelTenantId")));
    						((Map) data.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("tenantCode")));
    						// currencyMap is created on the row only when absent. An existing one
    						// is reused and its value and text are overwritten from currencyId and
    						// currencyCode.
    						Object packageChargeCurrencyList1 = ((Map) data.get("chargeMap_loop")).get("currencyMap");
    						if (packageChargeCurrencyList1 != null) {
    						} else {
    							packageChargeCurrencyList1 = new HashMap<String, Object>();
    							((Map) data.get("chargeMap_loop")).put("currencyMap",packageChargeCurrencyList1);
    						}
    						((Map) packageChargeCurrencyList1).put("value",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyId")));
    						((Map) packageChargeCurrencyList1).put("text",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyCode")));
    						packageChargeCurrencyList1 =(Map) data.get("chargeMapTemp");
    						if (packageChargeCurrencyList1 != null) {
    						} else {
    							packageChargeCurrencyList1 = new HashMap<String, Object>();
    							data.put("chargeMapTemp",packageChargeCurrencyList1);
    						}
    						((Map) packageChargeCurrencyList1).put("currency",(Map) ((Map) data.get("chargeMap_loop")).get("currencyMap"));
    						Object packageChargeList = ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew");
    						if (packageChargeList != null) {
    						} else {
    							packageChargeList = new ArrayList();
    							((Map) data.get("chargeGroupMap_loop")).put("chargeListNew",packageChargeList);
    						}
    						((List) packageChargeList).add(data.get("chargeMapTemp"));
    					}
    					// Drop the per-row scratch key so only result keys remain in data when it
    					// is mapped to the output.
    					data.remove("chargeMap_loop");
    				}
    				/* MAPPING */
    				Object packageChargeChargeList1 = ((Map) data.get("chargeGroupMap_loop")).get("chargeTableFormat");
    				// The table gets fixed paging values (page 0, pages 1, pageSize 1000,
    				// totalRecord 1000) that do not depend on how many rows chargeListNew holds.
    				// Its data is read from the group as is; the inner loop creates chargeListNew
    				// only when the group has at least one charge.
    				if (packageChargeChargeList1 != null) {
    				} else {
    					packageChargeChargeList1 = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("chargeTableFormat",packageChargeChargeList1);
    				}
    				((Map) packageChargeChargeList1).put("page",IntegerUtils.initObject(0));
    				((Map) packageChargeChargeList1).put("pages",IntegerUtils.initObject(1));
    				((Map) packageChargeChargeList1).put("pageSize",IntegerUtils.initObject(1000));
    				((Map) packageChargeChargeList1).put("totalRecord",IntegerUtils.initObject(1000));
    				((Map) packageChargeChargeList1).put("data",(List) ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew"));
    				// convertData is the per-group result: tenantName, the table, and the
    				// channelTenantId and tenantCode left by the last charge of the group.
    				Object packageChargeList1 = ((Map) data.get("chargeGroupMap_loop")).get("convertData");
    				if (packageChargeList1 != null) {
    				} else {
    					packageChargeList1 = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("convertData",packageChargeList1);
    				}
    				((Map) packageChargeList1).put("tenantName",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantName")));
    				((Map) packageChargeList1).put("chargeList",(Map) ((Map) data.get("chargeGroupMap_loop")).get("chargeTableFormat"));
    				((Map) packageChargeList1).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("channelTenantId")));
    				((Map) packageChargeList1).put("tenantCode",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantCode")));
    				// scheduleChargeList lives in data and gains one convertData entry per group,
    				// in chargeGroup order. When there are no groups it is never created.
    				Object packageChargeList11 = data.get("scheduleChargeList");
    				if (packageChargeList11 != null) {
    				} else {
    					packageChargeList11 = new ArrayList();
    					data.put("scheduleChargeList",packageChargeList11);
    				}
    				((List) packageChargeList11).add(((Map) data.get("chargeGroupMap_loop")).get("convertData"));
    			}
    			// Drop the per-group scratch key before data is mapped to the output. chargeGroup
    			// and packageChargeList stay in data.
    			data.remove("chargeGroupMap_loop");
    		}
    		/* MAPPING */
    		copyMapToVO(data, outputVO);
    		// copyMapToVO can already have set isSuccess from data. Y is set only when it came out
    		// null or empty, and the message is then taken from data.
    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
        		outputVO.setIsSuccess("Y");
		    	outputVO.setMessage((String) data.get("message"));
        	}
    	}catch(Exception e){
    		// Catching here keeps the exception from reaching the transactional proxy, so
    		// rollbackFor never takes effect for it. The caller sees isSuccess N and the
    		// exception's message, which may be null.
    		logger.error("Error", e);
		    outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
    	}
    	if(logger.isDebugEnabled()){
    		logger.info( outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * getDetailPackageChargeTrxFin
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageChargeTrxFinOutput getDetailPackageChargeTrxFin(GetDetailPackageChargeTrxFinInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
    		logger.info( inputVO.toString());
    	}
		GetDetailPackageChargeTrxFinOutput outputVO = new GetDetailPackageChargeTrxFinOutput();
		//validate input map
		Map data = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		//else service Process
		if("N".equals(data.get("isSuccess"))){
			// A validation failure returns before mapping or querying, with the validator's flag
			// and message.
			outputVO.setIsSuccess((String) data.get("isSuccess"));
			outputVO.setMessage((String) data.get("message"));
			
			if(logger.isDebugEnabled()){
		    	logger.info( outputVO.toString());
		    }
			return outputVO;
		} 
    	try{
    		/* MAPPING */
    		copyVOToMap(inputVO, data);
    		// Same grouping as getDetailPackageChargeTrxSchedule; only the query, the currency
    		// source and the result key trxChargeList differ.
    		data.put("packageChargeList", this.baseGetDetailPackageChargeTrxFinGetServicesTransactional(data));
    		data.put("chargeGroup", ListUtils.splitList((List) data.get("packageChargeList"), "tenantName", "chargeList"));
    		if(data.get("chargeGroup") != null && ((List) data.get("chargeGroup")).size() > 0 ){
    			for (int i = 0; i < ((List) data.get("chargeGroup")).size(); i++) {
    				Map<String, Object> map = (Map) ((List) data.get("chargeGroup")).get(i);
    				data.put("chargeGroupMap_loop", map );
    				if(((Map) data.get("chargeGroupMap_loop")).get("chargeList") != null && ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size() > 0){
    					for (int j = 0; j < ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size(); j++) {
    						Map<String, Object> map1 = (Map) ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).get(j);
    						data.put("chargeMap_loop", map1 );
    						// chargeMapTemp is the charge row itself, so currency is written into
    						// the row from packageChargeList. channelTenantId and tenantCode on
    						// the group end up holding the last charge's values.
    						data.put("chargeMapTemp",(Map) data.get("chargeMap_loop"));
    						((Map) data.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("channelTenantId")));
    						((Map) data.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("tenantCode")));
    						Object packageChargeCurrencyList1 = ((Map) data.get("chargeMap_loop")).get("currencyMap");
    						if (packageChargeCurrencyList1 != null) {
    						} else {
    							packageChargeCurrencyList1 = new HashMap<String, Object>();
    							((Map) data.get("chargeMap_loop")).put("currencyMap",packageChargeCurrencyList1);
    						}
    						((Map) packageChargeCurrencyList1).put("value",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyId")));
    						((Map) packageChargeCurrencyList1).put("text",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyCode")));
    						packageChargeCurrencyList1 =(Map) data.get("chargeMapTemp");
    						if (packageChargeCurrencyList1 != null) {
    						} else {
    							packageChargeCurrencyList1 = new HashMap<String, Object>();
    							data.put("chargeMapTemp",packageChargeCurrencyList1);
    						}
    						((Map) packageChargeCurrencyList1).put("currency",(Map) ((Map) data.get("chargeMap_loop")).get("currencyMap"));
    						Object packageChargeList = ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew");
    						if (packageChargeList != null) {
    						} else {
    							packageChargeList = new ArrayList();
    							((Map) data.get("chargeGroupMap_loop")).put("chargeListNew",packageChargeList);
    						}
    						((List) packageChargeList).add(data.get("chargeMapTemp"));
    					}
    					data.remove("chargeMap_loop");
    				}
    				/* MAPPING */
    				Object packageChargeChargeList1 = ((Map) data.get("chargeGroupMap_loop")).get("chargeTableFormat");
    				if (packageChargeChargeList1 != null) {
    				} else {
    					packageChargeChargeList1 = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("chargeTableFormat",packageChargeChargeList1);
    				}
    				((Map) packageChargeChargeList1).put("page",IntegerUtils.initObject(0));
    				((Map) packageChargeChargeList1).put("pages",IntegerUtils.initObject(1));;
    				((Map) packageChargeChargeList1).put("totalRecord",IntegerUtils.initObject(1000));
    				((Map) packageChargeChargeList1).put("pageSize",IntegerUtils.initObject(1000));
    				((Map) packageChargeChargeList1).put("data",(List) ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew"));
    				Object packageChargeList1 = ((Map) data.get("chargeGroupMap_loop")).get("convertData");
    				if (packageChargeList1 != null) {
    				} else {
    					packageChargeList1 = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("convertData",packageChargeList1);
    				}
    				((Map) packageChargeList1).put("tenantName",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantName")));
    				((Map) packageChargeList1).put("chargeList",(Map) ((Map) data.get("chargeGroupMap_loop")).get("chargeTableFormat"));
    				((Map) packageChargeList1).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("channelTenantId")));
    				((Map) packageChargeList1).put("tenantCode",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantCode")));
    				// trxChargeList gains one convertData entry per group, in chargeGroup order,
    				// and is absent when there are no groups.
    				Object packageChargeList11 = data.get("trxChargeList");
    				if (packageChargeList11 != null) {
    				} else {
    					packageChargeList11 = new ArrayList();
    					data.put("trxChargeList",packageChargeList11);
    				}
    				((List) packageChargeList11).add(((Map) data.get("chargeGroupMap_loop")).get("convertData"));
    			}
    			data.remove("chargeGroupMap_loop");
    		}
    		/* MAPPING */
    		copyMapToVO(data, outputVO);
    		// Y is set only when copyMapToVO left isSuccess null or empty.
    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
        		outputVO.setIsSuccess("Y");
		    	outputVO.setMessage((String) data.get("message"));
        	}
    	}catch(Exception e){
    		// The exception is swallowed here, so the caller gets N and e.getMessage(), and no
    		// rollback is triggered by it.
    		logger.error("Error", e);
		    outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
    	}
    	if(logger.isDebugEnabled()){
    		logger.info( outputVO.toString());
    	}
		return outputVO;
	}

	/**
	 * getDetailPackageChargeTrxNonFin
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
    		logger.info( inputVO.toString());
    	}
		GetDetailPackageChargeTrxNonFinOutput outputVO = new GetDetailPackageChargeTrxNonFinOutput();
		//validate input map
		Map data = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		//else service Process
		if("N".equals(data.get("isSuccess"))){
			// A validation failure returns before mapping or querying, with the validator's flag
			// and message.
			outputVO.setIsSuccess((String) data.get("isSuccess"));
			outputVO.setMessage((String) data.get("message"));
			
			if(logger.isDebugEnabled()){
		    	logger.info( outputVO.toString());
		    }
			return outputVO;
		} 
    	try{
    		/* MAPPING */
    		copyVOToMap(inputVO, data);
    		data.put("packageChargeList", this.baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(data));
    		data.put("chargeGroup", ListUtils.splitList((List) data.get("packageChargeList"), "tenantName", "chargeList"));
    		if(data.get("chargeGroup") != null && ((List) data.get("chargeGroup")).size() > 0 ){
    			for (int i = 0; i < ((List) data.get("chargeGroup")).size(); i++) {
    				Map<String, Object> map = (Map) ((List) data.get("chargeGroup")).get(i);
    				data.put("chargeGroupMap_loop", map );
    				if(((Map) data.get("chargeGroupMap_loop")).get("chargeList") != null && ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size() > 0){
    					for (int j = 0; j < ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).size(); j++) {
    						Map<String, Object> map1 = (Map) ((List) ((Map) data.get("chargeGroupMap_loop")).get("chargeList")).get(j);
    						data.put("chargeMap_loop", map1 );
    						((Map) data.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("channelTenantId")));
    						// chargeMapTemp is the charge row itself. channelTenantId, set on the
    						// group just above, ends up holding the last charge's value.
    						data.put("chargeMapTemp",(Map) data.get("chargeMap_loop"));
    						// Unlike the other two methods, the currency text here comes from
    						// currencyName, and no tenantCode is copied to the group or to
    						// convertData.
    						Object packageChargeCurrencyList1 = ((Map) data.get("chargeMap_loop")).get("currencyMap");
    						if (packageChargeCurrencyList1 != null) {
    						} else {
    							packageChargeCurrencyList1 = new HashMap<String, Object>();
    							((Map) data.get("chargeMap_loop")).put("currencyMap",packageChargeCurrencyList1);
    						}
    						((Map) packageChargeCurrencyList1).put("value",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyId")));
    						((Map) packageChargeCurrencyList1).put("text",StringUtils.initObject(((Map) data.get("chargeMap_loop")).get("currencyName")));
    						packageChargeCurrencyList1 =  (Map) data.get("chargeMapTemp");
    						if (packageChargeCurrencyList1 != null) {
    						} else {
    							packageChargeCurrencyList1 = new HashMap<String, Object>();
    							data.put("chargeMapTemp",packageChargeCurrencyList1);
    						}
    						((Map) packageChargeCurrencyList1).put("currency",(Map) ((Map) data.get("chargeMap_loop")).get("currencyMap"));
    						Object packageChargeList = ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew");
    						if (packageChargeList != null) {
    						} else {
    							packageChargeList = new ArrayList();
    							((Map) data.get("chargeGroupMap_loop")).put("chargeListNew",packageChargeList);
    						}
    						((List) packageChargeList).add(data.get("chargeMapTemp"));
    					}
    					data.remove("chargeMap_loop");
    				}
    				/* MAPPING */
    				Object packageChargeChargeList1 = ((Map) data.get("chargeGroupMap_loop")).get("tableData");
    				// The table is stored under tableData here, where the other two methods use
    				// chargeTableFormat. Paging values are the same fixed numbers.
    				if (packageChargeChargeList1 != null) {
    				} else {
    					packageChargeChargeList1 = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("tableData",packageChargeChargeList1);
    				}
    				((Map) packageChargeChargeList1).put("page",IntegerUtils.initObject(0));
    				((Map) packageChargeChargeList1).put("pages",IntegerUtils.initObject(1));
    				((Map) packageChargeChargeList1).put("pageSize",IntegerUtils.initObject(1000));
    				((Map) packageChargeChargeList1).put("totalRecord",IntegerUtils.initObject(1000));
    				((Map) packageChargeChargeList1).put("data",(List) ((Map) data.get("chargeGroupMap_loop")).get("chargeListNew"));
    				Object packageChargeList1 = ((Map) data.get("chargeGroupMap_loop")).get("convertData");
    				if (packageChargeList1 != null) {
    				} else {
    					packageChargeList1 = new HashMap<String, Object>();
    					((Map) data.get("chargeGroupMap_loop")).put("convertData",packageChargeList1);
    				}
    				((Map) packageChargeList1).put("tenantName",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("tenantName")));
    				((Map) packageChargeList1).put("chargeList",(Map) ((Map) data.get("chargeGroupMap_loop")).get("tableData"));
    				((Map) packageChargeList1).put("channelTenantId",StringUtils.initObject(((Map) data.get("chargeGroupMap_loop")).get("channelTenantId")));
    				// chargeNonFinList gains one convertData entry per group, in chargeGroup
    				// order, and is absent when there are no groups.
    				Object packageChargeList11 = data.get("chargeNonFinList");
    				if (packageChargeList11 != null) {
    				} else {
    					packageChargeList11 = new ArrayList();
    					data.put("chargeNonFinList",packageChargeList11);
    				}
    				((List) packageChargeList11).add(((Map) data.get("chargeGroupMap_loop")).get("convertData"));
    			}
    			data.remove("chargeGroupMap_loop");
    		}
    		/* MAPPING */
    		copyMapToVO(data, outputVO);
    		// Y is set only when copyMapToVO left isSuccess null or empty.
    		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
        		outputVO.setIsSuccess("Y");
		    	outputVO.setMessage((String) data.get("message"));
        	}
    	}catch(Exception e){
    		// The exception is swallowed here, so the caller gets N and e.getMessage(), and no
    		// rollback is triggered by it.
    		logger.error("Error", e);
		    outputVO.setIsSuccess("N");
		    outputVO.setMessage(e.getMessage());
    	}
    	if(logger.isDebugEnabled()){
    		logger.info( outputVO.toString());
    	}
		return outputVO;
	}




}
