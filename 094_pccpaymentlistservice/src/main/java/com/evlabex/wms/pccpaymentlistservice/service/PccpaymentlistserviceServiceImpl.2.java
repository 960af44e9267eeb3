package com.evlabex.wms.pccpaymentlistservice.service;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Each public method follows one pattern: validate inputMap, copy the input VO into the map that
 * validation returned, run steps that read and write that shared map, then copy the map into the
 * output VO. Failures come back as isSuccess "N" with a message; they are not thrown to the
 * caller.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService {

	private static final Logger logger = LoggerFactory.getLogger(PccpaymentlistserviceServiceImpl.class);

	@SuppressWarnings({ "unchecked" })
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
		// Validation runs before the input VO is copied. An "N" result returns at once with
		// validation's message and skips every step below.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Copy the input VO fields into the global map
			copyVOToMap(inputVO, globalMap);

			// parentJSON fields must be copied into globalMap before detailMap is filled below,
			// because those puts read from globalMap.
			Map parentJSON = (Map) globalMap.get("parentJSON");

			if(parentJSON != null){
				globalMap.put("menuName",StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("createdDate",DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue",StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName",StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("userName",StringUtils.initObject(parentJSON.get("userName")));
				globalMap.put("taskInstanceName",StringUtils.initObject(parentJSON.get("taskInstanceName")));
				globalMap.put("serviceName",StringUtils.initObject(parentJSON.get("serviceName")));
				globalMap.put("serviceType",StringUtils.initObject(parentJSON.get("serviceType")));
			}

			Map detailJSON = (Map) globalMap.get("detailJSON");

			if(detailJSON != null){
				globalMap.put("id",StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("tenant",StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("tenantDisplay",StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("userGroup",StringUtils.initObject(detailJSON.get("userGroup")));
				globalMap.put("userGroupDisplay",StringUtils.initObject(detailJSON.get("userGroupDisplay")));
				globalMap.put("instCategory",StringUtils.initObject(detailJSON.get("instCategory")));
				globalMap.put("instCategoryDisplay",StringUtils.initObject(detailJSON.get("instCategoryDisplay")));
				globalMap.put("institution",StringUtils.initObject(detailJSON.get("institution")));
				globalMap.put("institutionDisplay",StringUtils.initObject(detailJSON.get("institutionDisplay")));
				globalMap.put("billingNo",StringUtils.initObject(detailJSON.get("billingNo")));
				globalMap.put("name",StringUtils.initObject(detailJSON.get("name")));
				globalMap.put("oldData",(Map)detailJSON.get("oldData"));
				globalMap.put("deleteList",(List)detailJSON.get("deleteList"));
				globalMap.put("state",StringUtils.initObject(detailJSON.get("state")));
				globalMap.put("remark",StringUtils.initObject(detailJSON.get("remark")));
			}


			// When detailJSON is absent, an empty map is created and stored under "detailJSON".
			// This keeps the puts below and the later "data" value from being null.
			Map detailMap = (Map)globalMap.get("detailJSON");
			if(detailMap == null){
				detailMap = new HashMap();
				globalMap.put("detailJSON",detailMap);
			}

			// These values are read back from globalMap, so they reflect the parentJSON copy above
			// when parentJSON is present. Otherwise they reflect whatever copyVOToMap left there.
			detailMap.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
			detailMap.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
			detailMap.put("createdDate",DateUtils.convertToLong(globalMap.get("createdDate")));
			detailMap.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
			detailMap.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
			detailMap.put("deleteList",(List)globalMap.get("deleteList"));
			detailMap.put("createdByDisplay",StringUtils.initObject(globalMap.get("userName")));
			detailMap.put("createdDateActv",DateUtils.convertToLong(globalMap.get("createdDate")));
			detailMap.put("userIdDisplay",StringUtils.initObject(globalMap.get("userName")));
			detailMap.put("state",StringUtils.initObject(globalMap.get("state")));
			detailMap.put("taskInstanceName",StringUtils.initObject(globalMap.get("taskInstanceName")));
			detailMap.put("serviceName",StringUtils.initObject(globalMap.get("serviceName")));
			detailMap.put("serviceType",StringUtils.initObject(globalMap.get("serviceType")));
			

			// Defaults to 0 so the comparison below always has a value. It is overwritten only
			// when oldData exists.
			globalMap.put("oldDataSize", IntegerUtils.initObject(0));

			if(globalMap.get("oldData") != null)
				globalMap.put("oldDataSize", ((Map)(Map)globalMap.get("oldData")).size());

			// The side-by-side old/new view is built only when oldData has at least one entry. A
			// present but empty oldData map takes the else branch.
			if(globalMap.get("oldData") != null && IntegerUtils.gt(globalMap.get("oldDataSize"), 0)){
				// newData holds the same map object as detailJSON, not a copy, so the "subheader"
				// put below also appears in detailJSON and in every other reference to it.
				globalMap.put("newData",(Map)globalMap.get("detailJSON"));				

				Map newData = (Map)globalMap.get("newData");

				if(newData == null){
					newData = new HashMap();
					globalMap.put("newData", newData);
				}

				newData.put("subheader", StringUtils.initObject("lang.new.value"));
				
				Map oldData = (Map)globalMap.get("oldData");

				if(oldData == null){
					oldData = new HashMap();
					globalMap.put("oldData", oldData);
				}

				// This adds an entry to the oldData map taken from detailJSON, so that map gains a
				// "subheader" key.
				oldData.put("subheader", StringUtils.initObject("lang.old.value"));

				Map dataTmp = (Map)globalMap.get("dataTmp");
				if(dataTmp == null){
					dataTmp = new HashMap();
					globalMap.put("dataTmp", dataTmp);
				}
				dataTmp.put("newData",(Map)globalMap.get("newData"));
				dataTmp.put("oldData",(Map)globalMap.get("oldData"));
				dataTmp.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
				dataTmp.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
				dataTmp.put("createdDate",DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
				dataTmp.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
				dataTmp.put("createdByDisplay",StringUtils.initObject(globalMap.get("userName")));
				dataTmp.put("state",StringUtils.initObject(globalMap.get("state")));
				dataTmp.put("createdDateActv",DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp.put("userIdDisplay",StringUtils.initObject(globalMap.get("userName")));
				dataTmp.put("taskInstanceName",StringUtils.initObject(globalMap.get("taskInstanceName")));
				dataTmp.put("serviceName",StringUtils.initObject(globalMap.get("serviceName")));
				dataTmp.put("remark",StringUtils.initObject(globalMap.get("remark")));
				dataTmp.put("serviceType",StringUtils.initObject(globalMap.get("serviceType")));
				

				// In this branch "data" is the wrapper holding both newData and oldData plus the
				// header fields. In the else branch "data" is detailJSON itself, so the output
				// shape depends on which branch ran.
				globalMap.put("data",(Map)globalMap.get("dataTmp"));
				globalMap.put("isSuccess",StringUtils.initObject("Y"));
				globalMap.put("message",StringUtils.initObject(""));
			}else {
				// A missing or empty oldData is replaced with an empty map, so this branch never
				// hands on null for oldData. An existing "emptyMap" entry is reused.
				Map emptyMap = (Map)globalMap.get("emptyMap");
				if(emptyMap == null){
					emptyMap = new HashMap();
				}
				globalMap.put("emptyMap", emptyMap);
				globalMap.put("oldData",(Map)globalMap.get("emptyMap"));
				globalMap.put("data",(Map) globalMap.get("detailJSON"));
				globalMap.put("isSuccess",StringUtils.initObject("Y"));
				globalMap.put("message",StringUtils.initObject(""));
			}
			


			// Fill the output VO from the global map
			copyMapToVO(globalMap, outputVO);
			// The copied map may carry no isSuccess. Reaching here without an exception then
			// counts as success.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

	@SuppressWarnings({ "unchecked" })
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetConvertedCreateUpdateDisplayOutput getConvertedCreateUpdateDisplay(GetConvertedCreateUpdateDisplayInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetConvertedCreateUpdateDisplayOutput outputVO = new GetConvertedCreateUpdateDisplayOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Copy the input VO fields into the global map
			copyVOToMap(inputVO, globalMap);

			// The timezone lookup must run first, because both display dates are formatted with
			// globalMap's "timezone".
			globalMap.putAll(baseGetConvertedCreateUpdateDisplayPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			// Output is the full month name, a two-digit day, the year, the literal "at" and
			// 24-hour time, followed by a trailing space. createdDate has no null guard here,
			// unlike updatedDate below.
			globalMap.put("createdDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), "MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));

			if(globalMap.get("updatedDate") != null)
				globalMap.put("updatedDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), "MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));

			// Users are looked up only for a non-null, non-empty createdBy. Otherwise
			// createdByDisplay stays as copied from the input.
			if(globalMap.get("createdBy") != null && !StringUtils.emptyString(globalMap.get("createdBy"))){
				globalMap.put("createdUser", baseGetConvertedCreateUpdateDisplayGetPCCUSERCREATED(globalMap));

				if(globalMap.get("createdUser") != null){
					Map createdUser = (Map)globalMap.get("createdUser");

					if(createdUser != null){
						globalMap.put("createdByDisplay",StringUtils.initObject(createdUser.get("createdByDisplay")));
					}
				}
			}

			// Same rule as createdBy: no lookup for a null or empty updatedBy.
			if(globalMap.get("updatedBy") != null && !StringUtils.emptyString(globalMap.get("updatedBy"))){
				globalMap.put("updatedUser", baseGetConvertedCreateUpdateDisplayGetPCCUSERUPDATED(globalMap));

				if(globalMap.get("updatedUser") != null){
					Map updatedUser = (Map)globalMap.get("updatedUser");

					if(updatedUser != null){
						globalMap.put("updatedByDisplay",StringUtils.initObject(updatedUser.get("updatedByDisplay")));
					}
				}
			}

			// Fill the output VO from the global map
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

	@SuppressWarnings({ "unchecked" })
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetSearchPaymentListCorpUserOutput getSearchPaymentListCorpUser(GetSearchPaymentListCorpUserInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetSearchPaymentListCorpUserOutput outputVO = new GetSearchPaymentListCorpUserOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Copy the input VO fields into the global map
			copyVOToMap(inputVO, globalMap);

			// Pagination is initialised before the queries so they can read its values from
			// globalMap.
			globalMap.putAll(baseGetSearchPaymentListCorpUserPagehelperserviceInitializePagination(globalMap));

			// A missing filter becomes "%", so the key is always present; in a SQL LIKE pattern it
			// matches any value. An empty string is not replaced.
			if(globalMap.get("tenant") == null){
				globalMap.put("tenant",StringUtils.initObject("%"));
			}

			if(globalMap.get("userGroup") == null){
				globalMap.put("userGroup",StringUtils.initObject("%"));
			}

			if(globalMap.get("instCategory") == null){
				globalMap.put("instCategory",StringUtils.initObject("%"));
			}

			if(globalMap.get("institution") == null){
				globalMap.put("institution",StringUtils.initObject("%"));
			}

			globalMap.putAll(baseGetSearchPaymentListCorpUserCommonutilityAppendBothPercentStringName(globalMap));

			globalMap.put("searchResult", baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST(globalMap));

			// The count must be fetched before the total-page calculation, which runs after
			// totalRecord is set. If dataCount is null, totalRecord keeps any earlier value.
			globalMap.put("dataCount", baseGetSearchPaymentListCorpUserGetCOUNTPCCPAYMENTLIST(globalMap));

			Map dataCount = (Map)globalMap.get("dataCount");

			if(dataCount != null){
				globalMap.put("totalRecord",IntegerUtils.initObject(dataCount.get("idCount")));
			}

			globalMap.putAll(baseGetSearchPaymentListCorpUserPagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(baseGetSearchPaymentListCorpUserPagehelperserviceConvertToDataTable(globalMap));

			// Fill the output VO from the global map
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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

	@SuppressWarnings({ "unchecked" })
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Copy the input VO fields into the global map
			copyVOToMap(inputVO, globalMap);

			// serviceMenuChTenantId is placed in globalMap before the service lookup runs.
			globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));

			Map resultMap = (Map)globalMap.get("resultMap");

			if(resultMap != null){
				globalMap.put("serviceMenuChTenantId",StringUtils.initObject(resultMap.get("serviceMenuChTenantId")));
			}

			globalMap.put("serviceMap", basePreparePendingTaskGetSERVICE(globalMap));

			Map serviceMap = (Map)globalMap.get("serviceMap");

			if(serviceMap != null){
				globalMap.put("serviceName",StringUtils.initObject(serviceMap.get("name")));
				globalMap.put("serviceCode",StringUtils.initObject(serviceMap.get("code")));
			}

			// A new reference number is generated on every call, so repeated calls for the same
			// task give different refNo values.
			globalMap.put("refNo", WMSUtils.generateTransactionNo());

			globalMap.put("submitedDate", WMSUtils.getCurrentTimestamp());

			// This reuses the "resultMap" key and overwrites the earlier result, so
			// serviceMenuChTenantId must be extracted before this call.
			globalMap.put("resultMap", basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap));

			Map corpUserGroupMap = (Map)globalMap.get("resultMap");

			if(corpUserGroupMap != null){
				globalMap.put("corpUserGroupChTenantId",StringUtils.initObject(corpUserGroupMap.get("corpUserGroupChTenantId")));
			}

			// Fill the output VO from the global map
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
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
