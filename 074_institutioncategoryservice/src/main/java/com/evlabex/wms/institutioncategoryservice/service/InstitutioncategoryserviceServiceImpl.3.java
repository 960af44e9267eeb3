package com.evlabex.wms.institutioncategoryservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.institutioncategoryservice.vo.ChangeTableSelectionDataToDataInput;
import com.evlabex.wms.institutioncategoryservice.vo.ChangeTableSelectionDataToDataOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertListToJSONStringInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertListToJSONStringOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertMapToJSONStringInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertMapToJSONStringOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.SaveInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.SaveInstitutionCategoryOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows the same steps: validate inputMap, copy the input VO into the
 * working map, reshape the data, copy the map back into the output VO, and set isSuccess to Y only
 * if nothing else set it. Any exception becomes isSuccess N with the exception's message.
 */
@Service
public class InstitutioncategoryserviceServiceImpl extends BaseConfiguratorService implements InstitutioncategoryserviceService{

	/**
	 * slf4j logger of this class
	 */
	private static final Logger logger = LoggerFactory.getLogger(InstitutioncategoryserviceServiceImpl.class);

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public ChangeTableSelectionDataToDataOutput changeTableSelectionDataToData( ChangeTableSelectionDataToDataInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}

		ChangeTableSelectionDataToDataOutput outputVO = new ChangeTableSelectionDataToDataOutput();

		// validateServiceImpl returns the working map. An isSuccess of N returns at once with its
		// message, before the input VO is copied in.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			// From here on, reads see both what validation returned and the VO fields copied in.
			this.copyVOToMap(inputVO, globalMap);

			Map tenantTable = null;

			// Take the selected rows of the table
			tenantTable = (Map) globalMap.get("channetTenantTable");
			if(tenantTable != null){
				// With no table, channelTenantSelection is left as it is, so the data written
				// below can be null.
				globalMap.put("channelTenantSelection", (List) tenantTable.get("selectionData"));
			}


			// Put the selected rows back as the table data
			tenantTable = (Map) globalMap.get("channetTenantTable");
			if(tenantTable == null){
				tenantTable = new HashMap();
				globalMap.put("channetTenantTable", tenantTable);
			}
			// The table is created if missing so that data is always set. Its value is the
			// selection list, which replaces the full row list.
			tenantTable.put("data", (List) globalMap.get("channelTenantSelection"));



			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				// Y is set only when copyMapToVO left isSuccess null or empty, so an isSuccess
				// value already in globalMap is kept.
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            // The exception is logged and not rethrown. The caller sees isSuccess N and the
            // exception's message, which can be null.
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
        return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public SaveInstitutionCategoryOutput saveInstitutionCategory(SaveInstitutionCategoryInput inputVO, Map inputMap) {

		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}

		SaveInstitutionCategoryOutput outputVO = new SaveInstitutionCategoryOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			Map parentJSON = null;
			Map detailJSON = null;

			parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
				// createdBy comes from parentJSON and the category fields from detailJSON. Either
				// block is skipped when its map is absent, which leaves any same-named keys from
				// the input.
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}

			detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
				globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
				globalMap.put("languagesJSON", StringUtils.initObject(detailJSON.get("languagesJSON")));
				globalMap.put("channelTenantTableJSON", StringUtils.initObject(detailJSON.get("channelTenantTableJSON")));
				globalMap.put("channelDisplay", StringUtils.initObject(detailJSON.get("channelDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
			}

			// Look up an existing institution category
			globalMap.put("instCategory", baseSaveInstitutionCategoryGetINSTITUTION(globalMap));

			// Parse the channel/tenant table JSON into a map
			globalMap.put("channelTenantTable", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("channelTenantTableJSON"))));

			Map channelTenantTable = (Map) globalMap.get("channelTenantTable");
			if(channelTenantTable != null){
				globalMap.put("channelTenantList", (List) channelTenantTable.get("data"));
			}

			// Reject the save when the category already exists
			if (!((Map) globalMap.get("instCategory")).isEmpty()) {
				throw new CommonException("lang.message.code.already.exist");
			}

			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			// The parent row is written before its channel/tenant rows, with createdDate set just
			// above.
			baseSaveInstitutionCategorySaveINSTITUTION(globalMap);

			// Save one channel/tenant entry per row
			List channelTenantList = (List) globalMap.get("channelTenantList");
			// A null or empty list saves the category with no channel/tenant rows.
			if(channelTenantList != null && channelTenantList.size()>0){
				for (int i = 0; i < channelTenantList.size(); i++) { 
					Map channelTenantMap = (Map)(channelTenantList.get(i));
					globalMap.put("channelTenantMap_loop", channelTenantMap);

					// globalMap is shared by every iteration. Each row gets a fresh uuid, and its
					// channelTenantId overwrites the previous one in place before the insert reads
					// them. After the loop, both keys still hold the last row's values.
					globalMap.put("uuid", WMSUtils.generateUUID());

					globalMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
					baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT(globalMap);
				}
				// Only the per-row map is removed. The uuid and channelTenantId keys remain and
				// reach copyMapToVO.
				globalMap.remove("channelTenantMap_loop");
			}

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={ Exception.class })
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {

		// Runs with SUPPORTS propagation: it joins the caller's transaction when there is one and
		// otherwise runs without one.
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			Map parentJSON = null;
			Map detailJSON = null;
			Map oldInstCategory = null;
			Map newValueMap = null;
			Map data = null;

			parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				// createdDate is converted to a long here and converted again when copied into
				// data.
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("actionBy", StringUtils.initObject(parentJSON.get("actionBy")));
				globalMap.put("actionDate", StringUtils.initObject(parentJSON.get("actionDate")));
				globalMap.put("successFlag", StringUtils.initObject(parentJSON.get("successFlag")));
				globalMap.put("reason", StringUtils.initObject(parentJSON.get("reason")));
			}
			logger.debug("logParentJSON = " + StringUtils.convertToString(globalMap.get("parentJSON")));
			logger.debug("actionBy " + StringUtils.convertToString(globalMap.get("actionBy")));
			logger.debug("actionDate" + StringUtils.convertToString(globalMap.get("actionDate")));

			detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
				globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
				globalMap.put("channelTenantTableJSON", StringUtils.initObject(detailJSON.get("channelTenantTableJSON")));
				globalMap.put("languagesJSON", StringUtils.initObject(detailJSON.get("languagesJSON")));
				// oldInstCategory and deleteList keep the objects held by detailJSON, so later
				// changes to them show in detailJSON too.
				globalMap.put("oldInstCategory", (Map) detailJSON.get("oldInstCategory"));
				globalMap.put("deleteList", (List) detailJSON.get("deleteList"));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
				globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
			}

			// putAll lets these results overwrite same-named keys. The languages and
			// channelTenantTable keys read further down are taken from globalMap after this merge.
			globalMap.putAll(baseGetDetailPendingTaskCallParseJSONStringToList(globalMap));
			globalMap.putAll(baseGetDetailPendingTaskCallParseJSONStringToMap(globalMap));


			// Build old and new values only when old data is present
			if (globalMap.get("oldInstCategory") != null && !((Map) globalMap.get("oldInstCategory")).isEmpty()) {
				oldInstCategory = (Map) globalMap.get("oldInstCategory");
				if(oldInstCategory != null){
					globalMap.put("oldLanguagesJSON", StringUtils.initObject(oldInstCategory.get("languagesJSON")));
					globalMap.put("oldChannelTenantTableJSON", StringUtils.initObject(oldInstCategory.get("channelTenantTableJSON")));
				}
				// oldLanguages and oldChannelTenantTable are read after these merges and attached
				// to oldInstCategory below. A key the merges do not supply becomes a null entry.
				globalMap.putAll(baseGetDetailPendingTaskCallParseJSONStringToListForOldData(globalMap));
				globalMap.putAll(baseGetDetailPendingTaskCallParseJSONStringToMapForOldData(globalMap));


				// oldInstCategory is the same map object taken from detailJSON. Adding languages
				// and channelTenantTable here also changes the map nested in detailJSON.
				oldInstCategory = (Map) globalMap.get("oldInstCategory");
				if(oldInstCategory == null){
					oldInstCategory = new HashMap();
					globalMap.put("oldInstCategory", oldInstCategory);
				}
				oldInstCategory.put("languages", (List) globalMap.get("oldLanguages"));
				oldInstCategory.put("channelTenantTable", (Map) globalMap.get("oldChannelTenantTable"));


				// The value read here is discarded. newValueMap is always rebuilt from the current
				// code, name, languages and channelTenantTable.
				newValueMap = (Map) globalMap.get("newValueMap");
				newValueMap = new HashMap();
				globalMap.put("newValueMap", newValueMap);
				newValueMap.put("code", StringUtils.initObject(globalMap.get("code")));
				newValueMap.put("name", StringUtils.initObject(globalMap.get("name")));
				newValueMap.put("languages", (List) globalMap.get("languages"));
				newValueMap.put("channelTenantTable", (Map) globalMap.get("channelTenantTable"));
			}

			// A data map already present in globalMap is filled in place; otherwise a new one is
			// created.
			data = (Map) globalMap.get("data");
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("code", StringUtils.initObject(globalMap.get("code")));
			data.put("name", StringUtils.initObject(globalMap.get("name")));
			data.put("channelTenantTable", (Map) globalMap.get("channelTenantTable"));
			data.put("languages", (List) globalMap.get("languages"));
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			data.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("newValue", (Map) globalMap.get("newValueMap"));
			data.put("oldValue", (Map) globalMap.get("oldInstCategory"));
			data.put("deleteList", (List) globalMap.get("deleteList"));
			data.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
			data.put("actionDate", StringUtils.initObject(globalMap.get("actionDate")));
			data.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
			data.put("reason", StringUtils.initObject(globalMap.get("reason")));
			data.put("remark", StringUtils.initObject(globalMap.get("remark")));
			data.put("state", StringUtils.initObject(globalMap.get("state")));

			logger.debug("data =   " + StringUtils.convertToString(globalMap.get("data")));

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public ConvertListToJSONStringOutput convertListToJSONString(ConvertListToJSONStringInput inputVO , Map inputMap) {

		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		ConvertListToJSONStringOutput outputVO = new ConvertListToJSONStringOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			// Convert the list to a JSON string
			globalMap.put("jsonString", MapUtils.convertToStringJSON((List) (List) globalMap.get("jsonList")));

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public ParseJSONStringToListOutput parseJSONStringToList(ParseJSONStringToListInput inputVO , Map inputMap) {

		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}

		ParseJSONStringToListOutput outputVO = new ParseJSONStringToListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			// Parse the JSON string into a list
			globalMap.put("jsonList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("jsonString"))));

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public ConvertMapToJSONStringOutput convertMapToJSONString(ConvertMapToJSONStringInput inputVO , Map inputMap) {

		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		ConvertMapToJSONStringOutput outputVO = new ConvertMapToJSONStringOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			// Convert the map to a JSON string
			globalMap.put("jsonString", MapUtils.convertToStringJSON((Map) (Map) globalMap.get("map")));

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
