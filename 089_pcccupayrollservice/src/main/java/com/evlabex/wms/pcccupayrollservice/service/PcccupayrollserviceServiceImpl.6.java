package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketOutput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusInput;
import com.evlabex.wms.pcccupayrollservice.vo.UpdateBucketStatusOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);
	@Override
	@Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	public UpdateBucketStatusOutput updateBucketStatus(UpdateBucketStatusInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }

		UpdateBucketStatusOutput outputVO = new UpdateBucketStatusOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// When validation fails, only isSuccess and message are returned, and no input is copied
		// or processed.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
			return outputVO;
		}
		try {
			// The input fields go into the shared map, and every later step reads its values from
			// there.
			this.copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("updateBucketStatus#GetFromCollection");

			Map additionalData;
			additionalData = (Map) globalMap.get("additionalData");
			// When additionalData is absent, corporateId, userId and idBucket keep whatever the
			// map already held.
			if(additionalData != null) {
				globalMap.put("corporateId", StringUtils.initObject(additionalData.get("corporateId")));
				globalMap.put("userId", StringUtils.initObject(additionalData.get("userId")));
				globalMap.put("idBucket", StringUtils.initObject(additionalData.get("idBucket")));
			}

			DebuggerUtils.addDebuggerFlag("updateBucketStatus#GetCurrentDate");

			// currentDate is put in the map before the update step, which receives the whole map.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

			DebuggerUtils.addDebuggerFlag("updateBucketStatus#Log");

			logger.debug("== userId : " + StringUtils.convertToString(globalMap.get("userId")) + "");
			logger.debug("== corporateId : " + StringUtils.convertToString(globalMap.get("corporateId")) + "");
			logger.debug("== fileUploadId : " + StringUtils.convertToString(globalMap.get("fileUploadId")) + "");
			logger.debug("== menu : " + StringUtils.convertToString(globalMap.get("menu")) + "");
			logger.debug("== idBucket : " + StringUtils.convertToString(globalMap.get("idBucket")) + "");
			logger.debug("== message : " + StringUtils.convertToString(globalMap.get("message")) + "");

			DebuggerUtils.addDebuggerFlag("updateBucketStatus#UpdateBucketMaster");

			baseUpdateBucketStatusUpdateBucketMaster(globalMap);

			copyMapToVO(globalMap, outputVO);
			// Success is set only when no step has set isSuccess. A "N" written by an earlier step
			// is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
	
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailBucketOutput getDetailBucket(GetDetailBucketInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) { logger.info(inputVO.toString()); }

		GetDetailBucketOutput outputVO = new GetDetailBucketOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
			return outputVO;
		}
		try {
			this.copyVOToMap(inputVO, globalMap);

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetBUCKET");

			// The config lookup runs first because its configValue is copied onto every row in the
			// loop below.
			globalMap.put("bucketConfigDetail", baseGetDetailBucketGetBUCKET(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFromCollection");

			Map bucketConfigDetailMap;
			bucketConfigDetailMap = (Map) globalMap.get("bucketConfigDetail");
			if(bucketConfigDetailMap != null) {
				globalMap.put("configValue", StringUtils.initObject(bucketConfigDetailMap.get("configValue")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetDetailBucketMaster");

			// fileUploadId is read from this result before the list queries run, and they receive
			// the whole map.
			globalMap.put("bucketDetail", baseGetDetailBucketGetDetailBucketMaster(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFileUploadId");

			Map bucketDetailMap;
			bucketDetailMap = (Map) globalMap.get("bucketDetail");
			if(bucketDetailMap != null) {
				globalMap.put("fileUploadId", StringUtils.initObject(bucketDetailMap.get("fileUploadId")));
			}

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetListBucketDetail");

			globalMap.put("bucketDetailList", baseGetDetailBucketGetListBucketDetail(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetAllListBucketDetail");

			globalMap.put("totalRecordList", baseGetDetailBucketGetAllListBucketDetail(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#getTotalRecord");

			// totalRecord and totalTrxRecord both come from the size of totalRecordList, which is
			// fetched apart from bucketDetailList. A list of 250 rows gives 250 for both, whatever
			// bucketDetailList holds. A null list throws here and the response ends as "N".
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());

			DebuggerUtils.addDebuggerFlag("getDetailBucket#getTotalTrxRecord");

			globalMap.put("totalTrxRecord", ((List)globalMap.get("totalRecordList")).size());

			DebuggerUtils.addDebuggerFlag("getDetailBucket#GetGroupingCurrencyAmount");

			globalMap.put("currTotalList", baseGetDetailBucketGetGroupingCurrencyAmount(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#PutToBucketDetail");

			Map bucketDetailSummaryMap;
			bucketDetailSummaryMap = (Map) globalMap.get("bucketDetail");
			// When no bucket master row is found, a new map is created so the totals and currency
			// list are still returned.
			if(bucketDetailSummaryMap == null) {
				bucketDetailSummaryMap = new HashMap();
				globalMap.put("bucketDetail", bucketDetailSummaryMap);
			}
			bucketDetailSummaryMap.put("totalTrxRecord", IntegerUtils.initObject(globalMap.get("totalTrxRecord")));
			bucketDetailSummaryMap.put("currTotalList", (List)globalMap.get("currTotalList"));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#InitBucketDetailListNew");

			List bucketDetailListNew;
			bucketDetailListNew = (List) globalMap.get("bucketDetailListNew");
			// Any earlier value is dropped, so the list holds only rows built in this call. It
			// stays empty when bucketDetailList is null or empty.
			bucketDetailListNew = new ArrayList();
			globalMap.put("bucketDetailListNew", bucketDetailListNew);

			DebuggerUtils.addDebuggerFlag("getDetailBucket#LoopingBucketDetailList");

			List bucketDetailList;
			bucketDetailList = (List)globalMap.get("bucketDetailList");
			if(bucketDetailList != null && bucketDetailList.size() > 0){
				for(int i=0;i<bucketDetailList.size();i++) {
						Map bucketDetailMap_loop = (Map)bucketDetailList.get(i);
						// Each step below reads the row back from globalMap, so it must be stored
						// there first.
						globalMap.put("bucketDetailMap_loop", bucketDetailMap_loop);

							DebuggerUtils.addDebuggerFlag("getDetailBucket#SetConfigValueToBucketDetailMap");

							((Map)globalMap.get("bucketDetailMap_loop")).put("configValue", StringUtils.initObject(globalMap.get("configValue")));

							DebuggerUtils.addDebuggerFlag("getDetailBucket#ConvertDataJSONToMap");

							((Map)globalMap.get("bucketDetailMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data"))));

							DebuggerUtils.addDebuggerFlag("getDetailBucket#ConvertErrorDataJSONToList");

							((Map)globalMap.get("bucketDetailMap_loop")).put("errorList", StringUtils.convertJsonToList(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData"))));

							DebuggerUtils.addDebuggerFlag("getDetailBucket#GetFromCollectionDataMap");

							Map dataMap;
							dataMap = (Map) ((Map)globalMap.get("bucketDetailMap_loop")).get("dataMap");
							// When data is empty or holds no JSON object, these fields are not
							// set. The output row then gets whatever initObject yields for missing
							// values.
							if(dataMap != null) {
								((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject(dataMap.get("service")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("sourceAccountNo", StringUtils.initObject(dataMap.get("sourceAccountNo")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("customerReferenceNo", StringUtils.initObject(dataMap.get("custRefNo")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo", StringUtils.initObject(dataMap.get("beneficiaryAccountNo")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName", StringUtils.initObject(dataMap.get("beneficiaryAccountName")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("instructionDate", DateUtils.convertToLong(dataMap.get("instructionDate")));
								((Map)globalMap.get("bucketDetailMap_loop")).put("serviceName", StringUtils.initObject(dataMap.get("serviceName")));
							}

							// Every row starts as success with the hyperlink off. The error branch
							// below may overwrite both.
							DebuggerUtils.addDebuggerFlag("getDetailBucket#SetStatusSuccess");

							((Map)globalMap.get("bucketDetailMap_loop")).put("status", StringUtils.initObject("lang.success"));
							((Map)globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive", StringUtils.initObject("N"));
							
							// This expects convertJsonToList to return a list. A null here throws,
							// and the whole request ends in the catch with "N" instead of skipping
							// the row.
							if(((List)bucketDetailMap_loop.get("errorList")).size() != 0) {
								DebuggerUtils.addDebuggerFlag("getDetailBucket#SetStatusError");

								((Map)globalMap.get("bucketDetailMap_loop")).put("status", StringUtils.initObject("lang.fileformatter.error"));
								// The repair hyperlink is turned on only for rows that have errors
								// and whose bucket config value is "lang.repair.on.bucket".
								// Error-free rows keep "N".
								if(StringUtils.equals(bucketDetailMap_loop.get("configValue"), "lang.repair.on.bucket")) {
									DebuggerUtils.addDebuggerFlag("getDetailBucket#SetHyperlinkActive");

									((Map)globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive", StringUtils.initObject("Y"));
								}
							}

							DebuggerUtils.addDebuggerFlag("getDetailBucket#SetToNewObject");

							// The output row is a fresh map with only the listed keys, so the raw
							// data, errorData and dataMap of the row are not returned. It is also
							// stored back on the row under bucketDetailMapNew.
							Map bucketDetailMapNewMap;
							bucketDetailMapNewMap = (Map) ((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");
							bucketDetailMapNewMap = new HashMap();
							((Map)globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", bucketDetailMapNewMap);
							bucketDetailMapNewMap.put("index",IntegerUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("index")));
							bucketDetailMapNewMap.put("prefix",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("prefix")));
							bucketDetailMapNewMap.put("service",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service")));
							bucketDetailMapNewMap.put("sourceAccountNo",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("sourceAccountNo")));
							bucketDetailMapNewMap.put("customerReferenceNo",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("customerReferenceNo")));
							bucketDetailMapNewMap.put("beneficiaryAccountNo",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo")));
							bucketDetailMapNewMap.put("beneficiaryAccountName",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName")));
							bucketDetailMapNewMap.put("instructionDate",DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
							bucketDetailMapNewMap.put("status",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("status")));
							bucketDetailMapNewMap.put("errorList",(List)((Map)globalMap.get("bucketDetailMap_loop")).get("errorList"));
							bucketDetailMapNewMap.put("idBucket",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("idBucket")));
							bucketDetailMapNewMap.put("id",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("id")));
							bucketDetailMapNewMap.put("serviceName",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("serviceName")));
							bucketDetailMapNewMap.put("hyperlinkActive",StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("hyperlinkActive")));

							DebuggerUtils.addDebuggerFlag("getDetailBucket#AddToList");

							List bucketDetailListNewList;
							bucketDetailListNewList = (List) globalMap.get("bucketDetailListNew");
							if(bucketDetailListNewList == null) {
								bucketDetailListNewList = new ArrayList();
								globalMap.put("bucketDetailListNew", bucketDetailListNewList);
							}
							bucketDetailListNewList.add(((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
					}
				// The current row is kept in globalMap only while looping. Removing it keeps the
				// last row out of what copyMapToVO copies.
				globalMap.remove("bucketDetailMap_loop");
			}

			DebuggerUtils.addDebuggerFlag("getDetailBucket#pagehelperserviceCalculateTotalPage");

			// The paging results are merged into globalMap and overwrite any keys with the same
			// name.
			globalMap.putAll(baseGetDetailBucketPagehelperserviceCalculateTotalPage(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#pagehelperserviceConvertToDataTable");

			globalMap.putAll(baseGetDetailBucketPagehelperserviceConvertToDataTable(globalMap));

			DebuggerUtils.addDebuggerFlag("getDetailBucket#Log");

			logger.debug("===== bucketConfigDetail : " + StringUtils.convertToString(globalMap.get("bucketConfigDetail")) + "");
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch(Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) { logger.info(outputVO.toString()); }
		return outputVO;
	}
}
