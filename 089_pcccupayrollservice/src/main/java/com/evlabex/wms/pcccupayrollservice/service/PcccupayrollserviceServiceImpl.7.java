package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GenerateDetailIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetDetailBucketDetailOutput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdInput;
import com.evlabex.wms.pcccupayrollservice.vo.GetListBucketDetailByFileUploadIdOutput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailInput;
import com.evlabex.wms.pcccupayrollservice.vo.RepairBucketDetailOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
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

/**
 * Service behind the payroll bucket screens. Every public method follows the same flow: validate
 * inputMap, copy the input VO into globalMap, run the named steps, then copy globalMap into the
 * output VO. The steps share data only through keys in globalMap, so renaming a key breaks every
 * later step that reads it.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(PcccupayrollserviceServiceImpl.class);

	/**
	 * Lists the bucket detail rows for a file upload, adds display fields and a status to each
	 * row, and adds paging data to the output.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetListBucketDetailByFileUploadIdOutput getListBucketDetailByFileUploadId(
			GetListBucketDetailByFileUploadIdInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetListBucketDetailByFileUploadIdOutput outputVO = new GetListBucketDetailByFileUploadIdOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		// A failed validation returns at once, before the input VO is copied or any lookup runs.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			baseGetListBucketDetailByFileUploadIdBlock151:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#GetBUCKET");
				globalMap.put("bucketConfigDetail",
						baseGetListBucketDetailByFileUploadIdGetBUCKET(globalMap));

				DebuggerUtils.addDebuggerFlag("getListBucketDetailByFileUploadId#Log");
				logger.debug("===== bucketConfigDetail : "
						+ StringUtils.convertToString(
								globalMap.get("bucketConfigDetail")));
			}

			baseGetListBucketDetailByFileUploadIdBlock254:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#GetFromCollection");
				Map bucketConfigDetail237 = (Map) globalMap
						.get("bucketConfigDetail");
				// configValue is set only when a bucket config row was found.
				if (bucketConfigDetail237 != null) {
					globalMap.put(
							"configValue",
							StringUtils.initObject(bucketConfigDetail237.get("configValue")));
				}
			}

			baseGetListBucketDetailByFileUploadIdBlock356:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#GetListBucketDetail");
				globalMap
						.put("bucketDetailList",
								baseGetListBucketDetailByFileUploadIdGetListBucketDetail(globalMap));
			}

			baseGetListBucketDetailByFileUploadIdBlock458:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#GetAllListBucketDetail");
				globalMap
						.put("totalRecordList",
								baseGetListBucketDetailByFileUploadIdGetAllListBucketDetail(globalMap));
			}

			baseGetListBucketDetailByFileUploadIdBlock560:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#getTotalRecord");
				// The count is taken from totalRecordList, not from bucketDetailList, so it can
				// differ from the number of rows built below.
				globalMap.put("totalRecord",
						((List) globalMap.get("totalRecordList")).size());
			}

			baseGetListBucketDetailByFileUploadIdBlock6100:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#InitBucketDetailListNew");
				// Any earlier value under this key is thrown away. The output list holds only rows
				// built in this call.
				List bucketDetailListNew638 = (List) globalMap
						.get("bucketDetailListNew");
				bucketDetailListNew638 = new ArrayList();
				globalMap.put("bucketDetailListNew", bucketDetailListNew638);
			}

			baseGetListBucketDetailByFileUploadIdBlock7110:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#LoopingBucketDetailList");
				List bucketDetailMap7 = (List) globalMap.get("bucketDetailList");
				if (bucketDetailMap7 != null && bucketDetailMap7.size() > 0) {
					for (int cnt7 = 0; cnt7 < bucketDetailMap7.size(); cnt7++) {
						Map bucketDetailMap7Map = (Map) bucketDetailMap7.get(cnt7);
						// Rows are changed in place, so the maps in bucketDetailList also gain
						// configValue, dataMap, errorList and the fields parsed from the data
						// JSON.
						globalMap.put("bucketDetailMap_loop", bucketDetailMap7Map);

						baseGetListBucketDetailByFileUploadIdBlock8126:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#SetConfigValueToBucketDetailMap");
							((Map) globalMap.get("bucketDetailMap_loop")).put(
									"configValue",
									StringUtils.initObject(globalMap.get("configValue")));
						}

						baseGetListBucketDetailByFileUploadIdBlock9130:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#ConvertDataJSONToMap");
							((Map) globalMap.get("bucketDetailMap_loop")).put(
									"dataMap",
									StringUtils.convertJsonToMap(StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("data"))));
						}

						baseGetListBucketDetailByFileUploadIdBlock10134:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#ConvertErrorDataJSONToList");
							((Map) globalMap.get("bucketDetailMap_loop")).put(
									"errorList",
									StringUtils.convertJsonToList(StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("errorData"))));
						}

						baseGetListBucketDetailByFileUploadIdBlock11138:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#GetFromCollectionDataMap");
							Map dataMap1138 = (Map) ((Map) globalMap.get("bucketDetailMap_loop")).get("dataMap");
							// The JSON key custRefNo is exposed as customerReferenceNo. If the
							// data JSON gives no map, none of these fields are set on the row.
							if (dataMap1138 != null) {
								((Map) globalMap.get("bucketDetailMap_loop")).put("service",
										StringUtils.initObject(dataMap1138.get("service")));
								((Map) globalMap.get("bucketDetailMap_loop")).put("sourceAccountNo",
										StringUtils.initObject(dataMap1138.get("sourceAccountNo")));
								((Map) globalMap.get("bucketDetailMap_loop")).put("customerReferenceNo",
										StringUtils.initObject(dataMap1138.get("custRefNo")));
								((Map) globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo",
										StringUtils.initObject(dataMap1138.get("beneficiaryAccountNo")));
								((Map) globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName",
										StringUtils.initObject(dataMap1138.get("beneficiaryAccountName")));
								((Map) globalMap.get("bucketDetailMap_loop")).put("instructionDate",
										DateUtils.convertToLong(dataMap1138.get("instructionDate")));
							}
						}

						// Success and an inactive link are the defaults. The next step overwrites
						// them when the row has errors.
						baseGetListBucketDetailByFileUploadIdBlock12149:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#SetStatusSuccess");
							((Map) globalMap.get("bucketDetailMap_loop")).put("status",
									StringUtils.initObject("lang.success"));
							((Map) globalMap.get("bucketDetailMap_loop")).put("hyperlinkActive",
									StringUtils.initObject("N"));
						}

						baseGetListBucketDetailByFileUploadIdBlock13155:{
							// bucketDetailMap7Map is the same object as bucketDetailMap_loop, so
							// this reads the errorList the earlier step put on the row. An empty
							// list keeps the success status and the inactive link.
							if (((List) bucketDetailMap7Map.get("errorList")).size() != 0) {

								DebuggerUtils
										.addDebuggerFlag("getListBucketDetailByFileUploadId#SetStatusError");
								((Map) globalMap.get("bucketDetailMap_loop")).put(
										"status",
										StringUtils.initObject("lang.fileformatter.error"));

								// The link is enabled only for a row that has errors and whose
								// bucket config value equals "lang.repair.on.bucket". The value is
								// read from the row, where the step above copied it.
								if (StringUtils.equals(bucketDetailMap7Map.get("configValue"), "lang.repair.on.bucket")){

									DebuggerUtils
											.addDebuggerFlag("getListBucketDetailByFileUploadId#SetHyperlinkActive");
									((Map) globalMap.get("bucketDetailMap_loop")).put(
											"hyperlinkActive",
											StringUtils.initObject("Y"));

								}
							}
						}

						baseGetListBucketDetailByFileUploadIdBlock14169:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#SetToNewObject");
							// A fresh map is built for every row. Only the fields listed below
							// reach the output, so raw data, errorData and dataMap are left out.
							// errorList is the same List instance as on the source row.
							Map bucketDetailMapNew1939 = (Map) ((Map) globalMap.get("bucketDetailMap_loop"))
									.get("bucketDetailMapNew");
							bucketDetailMapNew1939 = new HashMap();
							((Map) globalMap.get("bucketDetailMap_loop")).put(
									"bucketDetailMapNew", bucketDetailMapNew1939);
							bucketDetailMapNew1939.put("index",
									IntegerUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("index")));
							bucketDetailMapNew1939.put("prefix",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("prefix")));
							bucketDetailMapNew1939.put("service",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("service")));
							bucketDetailMapNew1939.put("sourceAccountNo",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("sourceAccountNo")));
							bucketDetailMapNew1939.put("customerReferenceNo",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("customerReferenceNo")));
							bucketDetailMapNew1939.put("beneficiaryAccountNo",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo")));
							bucketDetailMapNew1939.put("beneficiaryAccountName",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName")));
							bucketDetailMapNew1939.put("instructionDate",
									DateUtils.convertToLong(((Map) globalMap.get("bucketDetailMap_loop")).get("instructionDate")));
							bucketDetailMapNew1939.put("status",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("status")));
							bucketDetailMapNew1939.put("errorList",
									(List) ((Map) globalMap.get("bucketDetailMap_loop")).get("errorList"));
							bucketDetailMapNew1939.put("idBucket",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("idBucket")));
							bucketDetailMapNew1939.put("id",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("id")));
							bucketDetailMapNew1939.put("hyperlinkActive",
									StringUtils.initObject(((Map) globalMap.get("bucketDetailMap_loop")).get("hyperlinkActive")));
						}

						baseGetListBucketDetailByFileUploadIdBlock15187:{
							DebuggerUtils
									.addDebuggerFlag("getListBucketDetailByFileUploadId#AddToList");
							List bucketDetailListNew2040 = (List) globalMap
									.get("bucketDetailListNew");
							if (bucketDetailListNew2040 == null){
								bucketDetailListNew2040 = new ArrayList();
								globalMap.put("bucketDetailListNew",
										bucketDetailListNew2040);
							}
							bucketDetailListNew2040.add(((Map) globalMap
									.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
						}

					}
					// Removes the loop key so it is not copied into the output VO. This only runs
					// when the list was not empty.
					globalMap.remove("bucketDetailMap_loop");
				}
			}

			baseGetListBucketDetailByFileUploadIdBlock16193:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#pagehelperserviceCalculateTotalPage");
				// The returned map is merged into globalMap. Any key it shares with existing
				// entries overwrites them.
				globalMap
						.putAll(baseGetListBucketDetailByFileUploadIdPagehelperserviceCalculateTotalPage(globalMap));
			}

			baseGetListBucketDetailByFileUploadIdBlock17197:{
				DebuggerUtils
						.addDebuggerFlag("getListBucketDetailByFileUploadId#pagehelperserviceConvertToDataTable");
				globalMap
						.putAll(baseGetListBucketDetailByFileUploadIdPagehelperserviceConvertToDataTable(globalMap));
			}
			copyMapToVO(globalMap, outputVO);

			// Validation or a step may already have set isSuccess in globalMap. Only a null or
			// empty value is replaced by Y.
			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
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
	 * Loads one bucket detail and returns it with the fields from its data JSON merged in and its
	 * errorData parsed into errorList.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailBucketDetailOutput getDetailBucketDetail(
			GetDetailBucketDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailBucketDetailOutput outputVO = new GetDetailBucketDetailOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			baseGetDetailBucketDetailBlock1203:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#GetBucketMaster");
				globalMap.put("bucketMasterMap",
						baseGetDetailBucketDetailGetBucketMaster(globalMap));
			}

			baseGetDetailBucketDetailBlock2204:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#GetFromMasterMap");
				Map bucketMasterMap140 = (Map) globalMap.get("bucketMasterMap");
				// fileUploadId is set only when a master row is found. Otherwise any value already
				// in globalMap is kept.
				if (bucketMasterMap140 != null) {
					globalMap.put(
							"fileUploadId",
							StringUtils.initObject(bucketMasterMap140.get("fileUploadId")));
				}
			}

			baseGetDetailBucketDetailBlock3212:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#GetBucketDetail");
				globalMap.put("bucketDetailMap",
						baseGetDetailBucketDetailGetBucketDetail(globalMap));
			}

			baseGetDetailBucketDetailBlock4219:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#GetFromBucketDetailMap");
				Map bucketDetailMap341 = (Map) globalMap.get("bucketDetailMap");
				// data and errorData stay unset when no detail row is found. The JSON conversions
				// below then get whatever initObject gives for a missing value.
				if (bucketDetailMap341 != null) {
					globalMap.put("data",
							StringUtils.initObject(bucketDetailMap341.get("data")));
					globalMap.put("errorData",
							StringUtils.initObject(bucketDetailMap341.get("errorData")));
				}
			}

			baseGetDetailBucketDetailBlock5225:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#ConvertDataJSONStringToMap");
				globalMap.put(
						"dataMap",
						StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
			}

			baseGetDetailBucketDetailBlock6229:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#ConvertErrorDataJSONStringToList");
				globalMap.put(
						"errorDataList",
						StringUtils.convertJsonToList(StringUtils.initObject(globalMap
								.get("errorData"))));
			}

			baseGetDetailBucketDetailBlock7233:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#PutAllDataMapToBucketDetailMap");
				// Fields from the data JSON are merged into the detail map, and the result
				// replaces bucketDetailMap.
				globalMap.put("bucketDetailMap", MapUtils.putAll(
						(Map) globalMap.get("bucketDetailMap"),
						(Map) globalMap.get("dataMap")));
			}

			baseGetDetailBucketDetailBlock8239:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#PutErrorDataListToBucketDetailMap");
				Map bucketDetailMap742 = (Map) globalMap.get("bucketDetailMap");
				// Creates an empty map when none is present, so errorList still reaches the
				// output.
				if (bucketDetailMap742 == null) {
					bucketDetailMap742 = new HashMap();
					globalMap.put("bucketDetailMap", bucketDetailMap742);
				}
				bucketDetailMap742.put("errorList", (List) globalMap.get("errorDataList"));
			}

			baseGetDetailBucketDetailBlock9244:{
				DebuggerUtils
						.addDebuggerFlag("getDetailBucketDetail#Log");
				logger.debug("==== Data Map : "
						+ StringUtils.convertToString(globalMap.get("dataMap")));
				logger.debug("==== bucketDetailMap : "
						+ StringUtils.convertToString(globalMap.get("bucketDetailMap")));
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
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
	 * Unlike the other methods this runs with REQUIRED propagation. It loads a bucket detail and
	 * parses its data JSON into dataMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public RepairBucketDetailOutput repairBucketDetail(
			RepairBucketDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		RepairBucketDetailOutput outputVO = new RepairBucketDetailOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			baseRepairBucketDetailBlock1247:{
				DebuggerUtils.addDebuggerFlag("repairBucketDetail#GetBucketDetail");
				globalMap.put("bucketDetailMap",
						baseRepairBucketDetailGetBucketDetail(globalMap));
			}

			baseRepairBucketDetailBlock2254:{
				DebuggerUtils
						.addDebuggerFlag("repairBucketDetail#GetDataFromCollection");
				Map bucketDetailMap143 = (Map) globalMap.get("bucketDetailMap");
				// data is set only when the detail row exists.
				if (bucketDetailMap143 != null) {
					globalMap
							.put("data",
									StringUtils.initObject(bucketDetailMap143.get("data")));
				}
			}

			baseRepairBucketDetailBlock3261:{
				DebuggerUtils
						.addDebuggerFlag("repairBucketDetail#ConvertJSONToDataMap");
				globalMap.put(
						"dataMap",
						StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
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
	 * Returns a new id generated by WMSUtils.generateUUID under uuid. Nothing is read from
	 * storage.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GenerateDetailIdOutput generateDetailId(GenerateDetailIdInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GenerateDetailIdOutput outputVO = new GenerateDetailIdOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(
				inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);

			baseGenerateDetailIdBlock1268:{
				DebuggerUtils
						.addDebuggerFlag("generateDetailId#GenerateUUID");
				globalMap.put("uuid", WMSUtils.generateUUID());
			}
			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null
					|| "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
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
