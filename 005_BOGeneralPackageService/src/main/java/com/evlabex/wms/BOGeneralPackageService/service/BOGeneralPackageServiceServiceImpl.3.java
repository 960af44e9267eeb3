package com.evlabex.wms.BOGeneralPackageService.service;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageChargeTrxNonFinOutput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitInput;
import com.evlabex.wms.BOGeneralPackageService.vo.GetDetailPackageLimitOutput;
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
 * This class is implementation for proccess exchange data (VO) between Core Engine and Service
 */
@Service
public class BOGeneralPackageServiceServiceImpl extends BaseConfiguratorService implements BOGeneralPackageServiceService {

	private static final Logger logger = LoggerFactory.getLogger(BOGeneralPackageServiceServiceImpl.class);
	
/**
 * This method is implementation of Service GetDetailPackageChargeTrxNonFin
 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public GetDetailPackageChargeTrxNonFinOutput getDetailPackageChargeTrxNonFin(GetDetailPackageChargeTrxNonFinInput inputVO, Map _input_) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

         GetDetailPackageChargeTrxNonFinOutput outputVO = new GetDetailPackageChargeTrxNonFinOutput();

		// Validation Input Begin
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(_input_);

		// A failed validation returns before the try block, so copyMapToVO is never reached and
		// only isSuccess and message are set.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}
		// Validation Input End

		try {

			// Copy VO to Map Begin
			copyVOToMap(inputVO, globalMap);
			// Copy VO to Map End

			// flow baseLogic Begin

			globalMap.put("packageChargeList", baseGetDetailPackageChargeTrxNonFinGetDetailPackageCharge(globalMap));
			// Each group map produced here is read below for tenantName and for its rows under
			// chargeList.
			globalMap.put("chargeGroup", ListUtils.splitList((List) globalMap.get("packageChargeList"), "tenantName", "chargeList"));
			List chargeGroup_list = (List) globalMap.get("chargeGroup");
			if (chargeGroup_list != null && chargeGroup_list.size() > 0) {
				for (int i = 0; i < chargeGroup_list.size(); i++) {
					Map chargeGroupMap_loop = (Map) chargeGroup_list.get(i);
					globalMap.put("chargeGroupMap_loop", chargeGroupMap_loop);
					List chargeMap_loop_list = (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeList");
					if (chargeMap_loop_list != null && chargeMap_loop_list.size() > 0) {
						for (int j = 0; j <chargeMap_loop_list.size() ; j++) {
							Map chargeMap_loop = (Map) chargeMap_loop_list.get(j);
							
							globalMap.put("chargeMap_loop", chargeMap_loop);
							
							// chargeMapTemp is the same map object as the current row, not a copy.
							// The currency and valueTiering keys added below therefore land on the
							// row itself, and that row is what goes into chargeListNew.
							globalMap.put("chargeMapTemp",(Map) globalMap.get("chargeMap_loop"));
							((Map) globalMap.get("chargeGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("channelTenantId")));
							((Map) globalMap.get("chargeGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tenantCode")));
							Map currencyMap = (Map) ((Map) globalMap.get("chargeMap_loop")).get("currencyMap");
							if(currencyMap == null){
								currencyMap = new HashMap();
								((Map) globalMap.get("chargeMap_loop")).put("currencyMap", currencyMap);
							}
														
							currencyMap.put("value",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("currencyId")));

							currencyMap.put("text",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("currencyCode")));

							Map valueTiering =(Map) ((Map) globalMap.get("chargeMap_loop")).get("valueTiering");
							if (valueTiering == null) {
								valueTiering = new HashMap();
								((Map) globalMap.get("chargeMap_loop")).put("valueTiering",valueTiering);
							}							
							
							valueTiering.put("text",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tieringName")));
							valueTiering.put("value",StringUtils.initObject(((Map) globalMap.get("chargeMap_loop")).get("tieringId")));

							Map chargeMapTemp = (Map) globalMap.get("chargeMapTemp");
							if (chargeMapTemp == null) {
								chargeMapTemp = new HashMap();
								globalMap.put("chargeMapTemp", chargeMapTemp);
							}							

							
							chargeMapTemp.put("currency",(Map) ((Map) globalMap.get("chargeMap_loop")).get("currencyMap"));
							chargeMapTemp.put("valueTiering",(Map) ((Map) globalMap.get("chargeMap_loop")).get("valueTiering"));
							

							// chargeListNew lives on the group map and is created on the group's
							// first row. Rows of one group accumulate here in list order.
							List chargeListNew = (List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew");
							if (chargeListNew == null) {
								chargeListNew = new ArrayList();
								((Map) globalMap.get("chargeGroupMap_loop")).put("chargeListNew", chargeListNew);
							}							
							chargeListNew.add(globalMap.get("chargeMapTemp"));

						}
						// Drops the last row reference so it does not stay in globalMap after the
						// inner loop.
						globalMap.remove("chargeMap_loop");
					}
					
					Map tableData = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("tableData");
					if (tableData == null) {
						tableData = new HashMap();
						((Map) globalMap.get("chargeGroupMap_loop")).put("tableData", tableData);
					}					
					// The paging values are constant: one page of size 1000 with totalRecord 1000,
					// whatever the number of rows in data.
					tableData.put("page",IntegerUtils.initObject(0));
					tableData.put("pages",IntegerUtils.initObject(1));
					tableData.put("pageSize",IntegerUtils.initObject(1000));
					tableData.put("totalRecord",IntegerUtils.initObject(1000));
					
					// If the group had a null or empty chargeList, chargeListNew was never
					// created, so data is null here rather than an empty list.
					tableData.put("data",(List) ((Map) globalMap.get("chargeGroupMap_loop")).get("chargeListNew"));

					Map convertData = (Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("convertData");
					if (convertData == null) {
						convertData = new HashMap();
						((Map) globalMap.get("chargeGroupMap_loop")).put("convertData", convertData);
					}					
					convertData.put("tenantName",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantName")));
					
					convertData.put("chargeList",(Map) ((Map) globalMap.get("chargeGroupMap_loop")).get("tableData"));
					
					convertData.put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("channelTenantId")));
					
					convertData.put("tenantCode",StringUtils.initObject(((Map) globalMap.get("chargeGroupMap_loop")).get("tenantCode")));
					
					// Gets one entry per group, in the order the groups came from splitList.
					List chargeNonFinList = (List) globalMap.get("chargeNonFinList");
					if (chargeNonFinList == null) {
						chargeNonFinList = new ArrayList();
						globalMap.put("chargeNonFinList", chargeNonFinList);
					}					
					chargeNonFinList.add(((Map) globalMap.get("chargeGroupMap_loop")).get("convertData"));

				}   

				globalMap.remove("chargeGroupMap_loop");

			}			
			
			// flow baseLogic End

			// Copy Map to VO Begin
			copyMapToVO(globalMap, outputVO);
			// Copy Map to VO End

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// The exception is caught and does not leave the method. The caller sees it only as
			// isSuccess N with the exception message.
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
 * This method is implementation of Service GetDetailPackageLimit
 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
	public GetDetailPackageLimitOutput getDetailPackageLimit(GetDetailPackageLimitInput inputVO, Map _input_) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		

		GetDetailPackageLimitOutput outputVO = new GetDetailPackageLimitOutput();

		// Validation Input Begin
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(_input_);

		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {

			// Copy VO to Map Begin
			copyVOToMap(inputVO, globalMap);
			
			// flow baseLogic Begin

			globalMap.put("packagesLimitList", baseGetDetailPackageLimitGetDetailLimit(globalMap));
			// The rows of each group are read below from the limitData key, alongside tenantName.
			globalMap.put("packageLimitGroup",ListUtils.splitList((List) globalMap.get("packagesLimitList"), "tenantName", "limitData"));
			List packageLimitGroup_list = (List) globalMap.get("packageLimitGroup");
			if (packageLimitGroup_list != null && packageLimitGroup_list.size() > 0) {
				for (int i = 0; i < packageLimitGroup_list.size();i++) {
					Map packageLimitGroupMap_loop = (Map) packageLimitGroup_list.get(i);
					globalMap.put("packageLimitGroupMap_loop", packageLimitGroupMap_loop);
					List limitDataMap_loop_list =(List) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitData");
					if (limitDataMap_loop_list != null && limitDataMap_loop_list.size() > 0) {
						for (int j = 0; j < limitDataMap_loop_list.size();j++) {
							Map limitDataMap_loop = (Map) limitDataMap_loop_list.get(j);
							globalMap.put("limitDataMap_loop", limitDataMap_loop);
							
							
							((Map) globalMap.get("packageLimitGroupMap_loop")).put("channelTenantId",StringUtils.initObject(((Map) globalMap.get("limitDataMap_loop")).get("channelTenantId")));
							((Map) globalMap.get("packageLimitGroupMap_loop")).put("tenantCode",StringUtils.initObject(((Map) globalMap.get("limitDataMap_loop")).get("tenantCode")));
							((Map) globalMap.get("packageLimitGroupMap_loop")).put("limitMapTemp",(Map) globalMap.get("limitDataMap_loop"));
							
							
							Map currencyMap = (Map) ((Map) globalMap.get("limitDataMap_loop")).get("currencyMap");
							if(currencyMap == null){
								currencyMap = new HashMap();
								((Map) globalMap.get("limitDataMap_loop")).put("currencyMap", currencyMap);
							}
														
							currencyMap.put("value", StringUtils.initObject(((Map) globalMap.get("limitDataMap_loop")).get("currencyId")));
							currencyMap.put("text",StringUtils.initObject(((Map) globalMap.get("limitDataMap_loop")).get("currencyCode")));
														
							Map limitMapTemp =  (Map) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitMapTemp");
							if(limitMapTemp == null){
								limitMapTemp = new HashMap();
								((Map) globalMap.get("packageLimitGroupMap_loop")).put("limitMapTemp", limitMapTemp);
							}						
							
							
							limitMapTemp.put("currency", (Map) ((Map) globalMap.get("limitDataMap_loop")).get("currencyMap"));
							// Created on the group's first row. It collects that group's rows in
							// list order.
							List limitDataNew =  (List) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitDataNew");
							if (limitDataNew == null) {
								limitDataNew = new ArrayList();
								((Map) globalMap.get("packageLimitGroupMap_loop")).put("limitDataNew", limitDataNew);
							}
							limitDataNew.add(((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitMapTemp"));
							
						}
						
						 
						// Clears the last row from globalMap. The group map still holds it under
						// limitMapTemp.
						globalMap.remove("limitDataMap_loop");

					}

					
					Map limitList =  (Map) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitList");
					if(limitList == null){
						limitList = new HashMap();
						((Map) globalMap.get("packageLimitGroupMap_loop")).put("limitList", limitList);
					}
					
					// This is null when the group had no rows under limitData, because
					// limitDataNew is only created inside the inner loop.
					limitList.put("data", (List) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitDataNew"));
					// Fixed paging of one page, pageSize 1000 and totalRecord 1000, independent of
					// the actual row count.
					limitList.put("page", IntegerUtils.initObject(0));
					limitList.put("pages", IntegerUtils.initObject(1));
					limitList.put("pageSize", IntegerUtils.initObject(1000));
					limitList.put("totalRecord", IntegerUtils.initObject(1000));
					
					Map returnMap =  (Map) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("returnMap");
					if(returnMap == null){
						returnMap = new HashMap();
						((Map) globalMap.get("packageLimitGroupMap_loop")).put("returnMap", returnMap);
					}
					
					returnMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("packageLimitGroupMap_loop")).get("tenantName")));
					returnMap.put("limitList", (Map) ((Map) globalMap.get("packageLimitGroupMap_loop")).get("limitList"));
					returnMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("packageLimitGroupMap_loop")).get("channelTenantId")));
					returnMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("packageLimitGroupMap_loop")).get("tenantCode")));
					
					// packageLimitList gets one returnMap per group, in group order.
					List packageLimitList =  (List) globalMap.get("packageLimitList");
					if (packageLimitList == null) {
						packageLimitList = new ArrayList();
						globalMap.put("packageLimitList", packageLimitList);
					}
					packageLimitList.add(((Map) globalMap.get("packageLimitGroupMap_loop")).get("returnMap"));
					


				}

				globalMap.remove("packageLimitGroupMap_loop");

			}
			
			// flow baseLogic End

			// Copy Map to VO Begin
			copyMapToVO(globalMap, outputVO);
			// Copy Map to VO End

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch (Exception e) {
			// Any exception ends in isSuccess N with its message and is not rethrown.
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
