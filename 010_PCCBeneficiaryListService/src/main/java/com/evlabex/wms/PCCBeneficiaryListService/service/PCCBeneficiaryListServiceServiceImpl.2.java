package com.evlabex.wms.PCCBeneficiaryListService.service;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteMultiBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.DeleteMultiBeneficiaryListOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.UpdateBeneficiaryListInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.UpdateBeneficiaryListOutput;
import com.evlabex.wms.exception.CommonException;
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
 * Beneficiary list operations. Each public method validates inputMap, copies the input VO into one
 * shared map, calls the base table operations through that map, and reports the result as
 * isSuccess/message.
 */
@Service
public class PCCBeneficiaryListServiceServiceImpl extends BaseConfiguratorService implements PCCBeneficiaryListServiceService {

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceServiceImpl.class);

	/**
	 * Applies an edited beneficiary list: reads the BENEPARENT record, rewrites each account in
	 * its bank-type table, then updates the parent. It fails with "data not found" when the parent
	 * is absent.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateBeneficiaryListOutput updateBeneficiaryList(UpdateBeneficiaryListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		// Instantiate Modal Output
		UpdateBeneficiaryListOutput outputVO = new UpdateBeneficiaryListOutput();

		// Validation Service Impl 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns the validator's isSuccess and message right away, before any
		// input is copied or any table is touched.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Copy inputVO to Map
			copyVOToMap(inputVO, globalMap);

			// parentJSON is optional. Without it, updatedBy and actionWfStatusCode keep whatever
			// copyVOToMap put in the map, possibly nothing.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(parentJSON.get("actionWfStatusCode")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON.get("userGroup")));
				globalMap.put("aliasName", StringUtils.initObject(detailJSON.get("aliasName")));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corp")));
				globalMap.put("smsNotif", StringUtils.initObject(detailJSON.get("smsNotif")));
				globalMap.put("emailNotif", StringUtils.initObject(detailJSON.get("emailNotif")));
				globalMap.put("updatefBy", StringUtils.initObject(detailJSON.get("updatedBy")));
				globalMap.put("updatedDate", DateUtils.convertToLong(detailJSON.get("updatedDate")));
				globalMap.put("accountDetails", (List) detailJSON.get("accountDetails"));
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
			}

			// Changes are written only when the workflow status is missing or APPROVED. Any other
			// status skips every write below, yet the call still returns isSuccess "Y".
			if (globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")) {
				// Call Get BENEPARENT
				globalMap.put("data", baseUpdateBeneficiaryListGetBENEPARENT(globalMap));

				// If Data Not Found
				if (globalMap.get("data") == null || ((Map) globalMap.get("data")).isEmpty()) {
					// Thrown inside the try, so the caller receives isSuccess "N" with this
					// message key rather than an exception.
					throw new CommonException("lang.message.data.not.found");
				}

				// Replaces the updatedDate copied from detailJSON with the server's current time,
				// so every account row written below gets this timestamp, not the client's.
				globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

				// Looping
				List accountList = (List) globalMap.get("accountDetails");
				if (accountList != null && accountList.size() > 0) {
					for (int i = 0; i < accountList.size(); i++) {
						Map accountMap = (Map) accountList.get(i);
						globalMap.put("accountMap_loop", accountMap);
						// Each account gets its own fresh detailId. The base save methods read it
						// and the account through globalMap, so both keys must be set before the
						// calls below.
						globalMap.put("detailId", WMSUtils.generateUUID()); 

						// Set Others Field
						((Map) globalMap.get("accountMap_loop")).put("tenant", StringUtils.initObject(globalMap.get("tenant")));
						((Map) globalMap.get("accountMap_loop")).put("userGroup", StringUtils.initObject(globalMap.get("userGroup")));
						((Map) globalMap.get("accountMap_loop")).put("aliasName", StringUtils.initObject(globalMap.get("aliasName")));
						((Map) globalMap.get("accountMap_loop")).put("smsNotif", StringUtils.initObject(globalMap.get("smsNotif")));
						((Map) globalMap.get("accountMap_loop")).put("emailNotif", StringUtils.initObject(globalMap.get("emailNotif")));
						((Map) globalMap.get("accountMap_loop")).put("updatedBy", StringUtils.initObject(globalMap.get("updatedBy")));
						((Map) globalMap.get("accountMap_loop")).put("updatedDate", DateUtils.convertToLong(globalMap.get("updatedDate")));
						((Map) globalMap.get("accountMap_loop")).put("parentId", StringUtils.initObject(globalMap.get("id")));
						((Map) globalMap.get("accountMap_loop")).put("detailId", StringUtils.initObject(globalMap.get("detailId")));
						((Map) globalMap.get("accountMap_loop")).put("corp", StringUtils.initObject(globalMap.get("corp")));
						// Check BANK TYPE IS INHOUSE BANK
						if (StringUtils.equals(accountMap.get("bankType"), "lang.inhouse.bank")) {

							// For each in-house account, the delete runs before the save, once per
							// account and not once per request.
							baseUpdateBeneficiaryListDeleteBENEINHOUSE(globalMap);

							baseUpdateBeneficiaryListSaveBENEINHOUSE(globalMap);

							// This holds only the last in-house account number seen. Later
							// iterations overwrite it.
							globalMap.put("inhouseAccount", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));

						}

						// Check BANK TYPE IS DOMESTIC BANK
						else if (StringUtils.equals(accountMap.get("bankType"), "lang.domestic.bank")) {

							baseUpdateBeneficiaryListDeleteBENEDOMESTIC(globalMap);

							baseUpdateBeneficiaryListSaveBENEDOMESTIC(globalMap);

							globalMap.put("domesticAccount", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));

						}

						// Check BANK TYPE IS INTERNATIONAL BANK
						else if (StringUtils.equals(accountMap.get("bankType"), "lang.international.bank")) {

							baseUpdateBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);

							baseUpdateBeneficiaryListSaveBENEINTERNATIONAL(globalMap);

							globalMap.put("internationalAccount", StringUtils.initObject(((Map) globalMap.get("accountMap_loop")).get("accountNo")));

						}
					}
					// Drops the loop entry so later steps and the output copy do not see the last
					// account. It is only removed when the list was non-empty.
					globalMap.remove("accountMap_loop");

				}

				// Get scope user group
				globalMap.putAll(baseUpdateBeneficiaryListCallGetScopeUserGroup(globalMap));

				// UPDATE BENEPARENT
				baseUpdateBeneficiaryListUpdateBENEPARENT(globalMap);

			}

			copyMapToVO(globalMap, outputVO);
			// copyMapToVO may already have set isSuccess. The default of "Y" applies only when it
			// left the value null or empty.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Removes one beneficiary list by id, from all three account tables and then the parent.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteBeneficiaryListOutput deleteBeneficiaryList(DeleteBeneficiaryListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		// Instantiate Modal Output
		DeleteBeneficiaryListOutput outputVO = new DeleteBeneficiaryListOutput();

		// Validation Service Impl 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Copy inputVO to Map
			copyVOToMap(inputVO, globalMap);

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(parentJSON.get("actionWfStatusCode")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
			}

			// Same status rule as the update: only null or APPROVED deletes anything. The detail
			// tables are deleted before BENEPARENT.
			if (globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")) {
				// Call DELETE BENEINHOUSE
				baseDeleteBeneficiaryListDeleteBENEINHOUSE(globalMap);

				// Call DELETE BENEDOMESTIC
				baseDeleteBeneficiaryListDeleteBENEDOMESTIC(globalMap);

				// Call DELETE BENEINTERNATIONAL
				baseDeleteBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);

				// Call DELETE BENEPARENT
				baseDeleteBeneficiaryListDeleteBENEPARENT(globalMap);

			}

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
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Removes each entry of deleteList in turn, using the same table order as the single delete.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteMultiBeneficiaryListOutput deleteMultiBeneficiaryList(DeleteMultiBeneficiaryListInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		// Instantiate Modal Output
		DeleteMultiBeneficiaryListOutput outputVO = new DeleteMultiBeneficiaryListOutput();

		// Validation Service Impl 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Copy inputVO to Map
			copyVOToMap(inputVO, globalMap);
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				// When detailJSON is present, its deleteList replaces any list copied from the
				// input, even if the new value is null.
				globalMap.put("deleteList", (List) detailJSON.get("deleteList"));
			}

			// Looping
			List deleteList = (List) globalMap.get("deleteList");
			// An empty or missing list deletes nothing and still returns "Y". This method does not
			// check a workflow status.
			if (deleteList != null && deleteList.size() > 0) {
				for (int i = 0; i < deleteList.size(); i++) {

					Map deleteMap = (Map) deleteList.get(i);
					// The base delete methods read the current entry from this key, so it must be
					// set before the four calls. Each entry runs through the same
					// detail-before-parent order.
					globalMap.put("deleteMap_loop", deleteMap);

					baseDeleteMultiBeneficiaryListDeleteBENEINHOUSE(globalMap);

					baseDeleteMultiBeneficiaryListDeleteBENEDOMESTIC(globalMap);

					baseDeleteMultiBeneficiaryListDeleteBENEINTERNATIONAL(globalMap);

					baseDeleteMultiBeneficiaryListDeleteBENEPARENT(globalMap);

				}
				globalMap.remove("deleteMap_loop");
			}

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
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

	/**
	 * Builds the pending-task detail view from parentJSON and detailJSON. Returns an old/new pair
	 * when old data exists, otherwise the detail map alone.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {

		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());
		// Instantiate Modal Output
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();

		// Validation Service Impl 
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled())
				logger.info(outputVO.toString());
			return outputVO;
		}

		try {
			// Copy inputVO to Map
			copyVOToMap(inputVO, globalMap);

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("userName", StringUtils.initObject(parentJSON.get("userName")));
				globalMap.put("taskInstanceName", StringUtils.initObject(parentJSON.get("taskInstanceName")));
				globalMap.put("serviceName", StringUtils.initObject(parentJSON.get("serviceName")));
				globalMap.put("serviceType", StringUtils.initObject(parentJSON.get("serviceType")));
			}
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON.get("userGroup")));
				globalMap.put("userGroupDisplay", StringUtils.initObject(detailJSON.get("userGroupDisplay")));
				globalMap.put("instCategory", StringUtils.initObject(detailJSON.get("instCategory")));
				globalMap.put("instCategoryDisplay", StringUtils.initObject(detailJSON.get("instCategoryDisplay")));
				globalMap.put("institution", StringUtils.initObject(detailJSON.get("institution")));
				globalMap.put("institutionDisplay", StringUtils.initObject(detailJSON.get("institutionDisplay")));
				globalMap.put("accountDetails", (List) detailJSON.get("accountDetails"));
				globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
				globalMap.put("oldData", (Map) detailJSON.get("oldData"));
				globalMap.put("deleteList", (List) detailJSON.get("deleteList"));
				globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
			}

			// From here on, detailJSON always exists and carries the task metadata. When the
			// client sent one, that same map object is modified in place.
			Map detailJSONMap = (Map) globalMap.get("detailJSON");
			if (detailJSONMap == null) {
				detailJSONMap = new HashMap();
				globalMap.put("detailJSON", detailJSONMap);
			}
			detailJSONMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			detailJSONMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			detailJSONMap.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSONMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			detailJSONMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			detailJSONMap.put("deleteList", (List) globalMap.get("deleteList"));
			detailJSONMap.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
			// createdDate feeds both createdDate and createdDateActv. userName feeds both
			// createdByDisplay and userIdDisplay.
			detailJSONMap.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailJSONMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailJSONMap.put("state", StringUtils.initObject(globalMap.get("state")));
			detailJSONMap.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
			detailJSONMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			detailJSONMap.put("serviceType", StringUtils.initObject(globalMap.get("serviceType")));

			// Defaults to 0 so the check below has a value when oldData is absent.
			globalMap.put("oldDataSize", IntegerUtils.initObject(0));
			if (globalMap.get("oldData") != null) {
				globalMap.put("oldDataSize", ((Map) (Map) globalMap.get("oldData")).size());
			}

			// Old/new comparison view, used only when oldData has at least one entry. For example,
			// oldData with 3 keys gives size 3 and takes this branch, while an empty map takes the
			// else branch.
			if (globalMap.get("oldData") != null && IntegerUtils.gt(globalMap.get("oldDataSize"), 0)) {

				// newData is the same object as detailJSON, so the subheader put below also lands
				// in detailJSON.
				globalMap.put("newData", (Map) globalMap.get("detailJSON"));

				Map newDataMap = (Map) globalMap.get("newData");
				if (newDataMap == null) {
					newDataMap = new HashMap();
					globalMap.put("newData", newDataMap);
				}
				newDataMap.put("subheader", StringUtils.initObject("lang.new.value"));
				Map oldDataMap = (Map) globalMap.get("oldData");
				if (oldDataMap == null) {
					oldDataMap = new HashMap();
					globalMap.put("oldData", oldDataMap);
				}
				oldDataMap.put("subheader", StringUtils.initObject("lang.old.value"));

				// An existing dataTmp in globalMap is reused and overwritten key by key, not
				// replaced.
				Map dataTmpMap = (Map) globalMap.get("dataTmp");
				if (dataTmpMap == null) {
					dataTmpMap = new HashMap();
					globalMap.put("dataTmp", dataTmpMap);
				}
				dataTmpMap.put("newData", (Map) globalMap.get("newData"));
				dataTmpMap.put("oldData", (Map) globalMap.get("oldData"));
				dataTmpMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
				dataTmpMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
				dataTmpMap.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmpMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
				dataTmpMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
				dataTmpMap.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmpMap.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmpMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmpMap.put("state", StringUtils.initObject(globalMap.get("state")));
				dataTmpMap.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
				dataTmpMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				dataTmpMap.put("serviceType", StringUtils.initObject(globalMap.get("serviceType")));

				globalMap.put("data", (Map) globalMap.get("dataTmp"));

				// Set before copyMapToVO, so the default at the end of the method does not
				// normally apply here.
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
				globalMap.put("message", StringUtils.initObject(""));

			} else {

				// Missing or empty oldData is normalised to an empty map, and data is detailJSON
				// itself with no old/new split.
				Map emptyMap = (Map) globalMap.get("emptyMap");
				if (emptyMap == null) {
					emptyMap = new HashMap();
				}
				globalMap.put("emptyMap", emptyMap);

				globalMap.put("oldData", (Map) globalMap.get("emptyMap"));

				globalMap.put("data", (Map) globalMap.get("detailJSON"));

				globalMap.put("isSuccess", StringUtils.initObject("Y"));
				globalMap.put("message", StringUtils.initObject(""));

			}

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
		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());
		return outputVO;
	}

}
