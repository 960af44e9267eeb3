package com.evlabex.wms.pccpaymentlistservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccpaymentlistservice.dao.PccpaymentlistserviceDao;
import com.evlabex.wms.pccpaymentlistservice.vo.DeleteMultiPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeleteMultiPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeletePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DeletePaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.DetailPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.DetailPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.SavePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.SavePaymentListOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.UpdatePaymentListInput;
import com.evlabex.wms.pccpaymentlistservice.vo.UpdatePaymentListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Configurator-style service: each method copies input into one map, runs DAO and helper nodes in
 * order against it, then copies the map into the output VO.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService {

	static private final Logger logger = LoggerFactory.getLogger(PccpaymentlistserviceServiceImpl.class);
	@Autowired
	private PccpaymentlistserviceDao appDao;	
	static private final String	START_TIME						= "_startTime_";
	static private final String	TIMEOUT							= "_timeout_";
	static private final String	STRUCTURE						= "structure";
	static private final String	IS_SUCCESS						= "isSuccess";
	static private final String	MESSAGE							= "message";
	static private final String	ERROR					        = "Error";

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetSearchPaymentListOutput getSearchPaymentList(GetSearchPaymentListInput inputVO, Map inputMap) {
		// The debug check keeps toString from being built when debug logging is off, even though
		// the message is logged at info level.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetSearchPaymentListOutput outputVO = new GetSearchPaymentListOutput();
		// The map returned by validation is the working state shared by every node below.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Only an explicit "N" from validation stops the call; any other value, including null,
		// proceeds.
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			// page helper - initializePagination - start node
			globalMap.putAll(baseGetSearchPaymentListPagehelperserviceInitializePagination(globalMap));
			// page helper - initializePagination - end node
			
			if(globalMap.get("tenant") == null)
				globalMap.put("tenant", StringUtils.initObject("%"));
			// Only a null filter is replaced by "%", the SQL LIKE wildcard; an empty string is
			// kept as given.
			if(globalMap.get("userGroup") == null)
				globalMap.put("userGroup", StringUtils.initObject("%"));
			if(globalMap.get("instCategory") == null)
				globalMap.put("instCategory", StringUtils.initObject("%"));
			if(globalMap.get("institution") == null)
				globalMap.put("institution", StringUtils.initObject("%"));
			
			// common utility - appendBothPercentStringName - start node
			globalMap.putAll(baseGetSearchPaymentListCommonutilityAppendBothPercentStringName(globalMap));
			// common utility - appendBothPercentStringName - end node
			
			// dao node - GET_PCC_PAYMENT_LIST - start node
			globalMap.put("searchResult", baseGetSearchPaymentListGetPCCPAYMENTLIST(globalMap));
			// dao node - GET_PCC_PAYMENT_LIST - end node
			
			// dao node - GET_COUNT_PCC_PAYMENT_LIST - start node
			globalMap.put("dataCount", baseGetSearchPaymentListGetCOUNTPCCPAYMENTLIST(globalMap));
			// dao node - GET_COUNT_PCC_PAYMENT_LIST - end node
			
			Map map = (Map)globalMap.get("dataCount");
			// When the count query returns no row, totalRecord is not set and calculateTotalPage
			// works with whatever the map already holds.
			if(map != null){
				globalMap.put("totalRecord", IntegerUtils.initObject(map.get("idCount")));
			}
			
			// page helper - calculateTotalPage - start node
			globalMap.putAll(baseGetSearchPaymentListPagehelperserviceCalculateTotalPage(globalMap));
			// page helper - calculateTotalPage - end node
			
			// page helper - convertToDataTable - start node
			globalMap.putAll(baseGetSearchPaymentListPagehelperserviceConvertToDataTable(globalMap));
			// page helper - convertToDataTable - end node
			
			copyMapToVO(globalMap,outputVO);
			// Only fills in "Y" when copyMapToVO left isSuccess null or empty, so a status already
			// present in globalMap is kept as returned.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(Exception e) {
			// Exceptions never propagate; they become isSuccess "N" with the exception message,
			// such as a CommonException message key.
			logger.error(ERROR,e);	
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DetailPaymentListOutput detailPaymentList(DetailPaymentListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DetailPaymentListOutput outputVO = new DetailPaymentListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			
			// dao node - getPCCPayment - start node
			globalMap.put("data", baseDetailPaymentListGetPCCPayment(globalMap));
			// dao node - getPCCPayment - end node
			
			Map map = (Map)globalMap.get("data");
			if(map != null){
				// Set before the call node so the stored JSON is in the map that node receives.
				globalMap.put("billingInfoTabsJSON", StringUtils.initObject(map.get("billingInfoTabsJSON")));
			}
			
			// call node - getBillingInfoListByBillingInfoJSONAndLangCode - start node
			globalMap.putAll(baseDetailPaymentListCallGetBillingInfoListByBillingInfoJSONAndLangCode(globalMap));
			// call node - getBillingInfoListByBillingInfoJSONAndLangCode - end node
			
			Map data = (Map)globalMap.get("data");
			// With no stored record, data becomes an empty map so the billing lists can still be
			// attached. The output then carries only those two keys.
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			// These may be null if the call node did not produce the lists.
			data.put("billingInfoList", (List)globalMap.get("billingInfoList"));
			data.put("billingInfoTabs", (List)globalMap.get("billingInfoTabs"));
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(Exception e) {
			logger.error(ERROR,e);	
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SavePaymentListOutput savePaymentList(SavePaymentListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SavePaymentListOutput outputVO = new SavePaymentListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map map = (Map)globalMap.get("parentJSON");
			if(map != null){
				globalMap.put("createdBy", StringUtils.initObject(map.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(map.get("actionWfStatusCode")));
			}
			// Fields are taken from detailJSON only when it is present; otherwise the values from
			// copyVOToMap stay.
			map = (Map)globalMap.get("detailJSON");
			if(map != null){
				globalMap.put("tenant", StringUtils.initObject(map.get("tenant")));
				globalMap.put("userGroup", StringUtils.initObject(map.get("userGroup")));
				globalMap.put("instCategory", StringUtils.initObject(map.get("instCategory")));
				globalMap.put("institution", StringUtils.initObject(map.get("institution")));
				globalMap.put("billingInfoList", (List)map.get("billingInfoList"));
				globalMap.put("name", StringUtils.initObject(map.get("name")));
				globalMap.put("corpId", StringUtils.initObject(map.get("corpId")));
				globalMap.put("billingInfoTabs", (List)map.get("billingInfoTabs"));
			}
			// Persistence runs only when actionWfStatusCode is absent or exactly "APPROVED". Any
			// other status skips the lookup and insert, yet the call still reports isSuccess "Y".
			if(globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")){
				// Serialized before the duplicate lookup and the insert, so both see the same JSON
				// string.
				globalMap.put("billingInfoTabsJSON", MapUtils.convertToStringJSON((List)(List)globalMap.get("billingInfoTabs")));
				// A fresh id is generated on every call, before the existence check.
				globalMap.put("uuid", WMSUtils.generateUUID());
				
				// dao node - getPCCPAYMENT - start node
				globalMap.put("data", baseSavePaymentListGetPCCPAYMENT(globalMap));
				// dao node - getPCCPAYMENT - end node
				
				if(globalMap.get("data") == null || ((Map)globalMap.get("data")).isEmpty()){
				}else{
					//INFO: Record Already Exists.
					throw new CommonException("lang.message.code.already.exist");
				}
				// Stamped only after the duplicate check has passed.
				globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
				
				// call node - getConcatValueFromBillingInfoTabs - start node
				globalMap.putAll(baseSavePaymentListCallGetConcatValueFromBillingInfoTabs(globalMap));
				// call node - getConcatValueFromBillingInfoTabs - end node
				
				globalMap.put("name", StringUtils.initObject(globalMap.get("name")).toUpperCase());
				
				// dao node - savePCCPaymentList - start node
				baseSavePaymentListSavePCCPaymentList(globalMap);
				// dao node - savePCCPaymentList - end node
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(Exception e) {
			logger.error(ERROR,e);	
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdatePaymentListOutput updatePaymentList(UpdatePaymentListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		UpdatePaymentListOutput outputVO = new UpdatePaymentListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			// Unlike save and delete, actionWfStatusCode is not read from parentJSON here. The
			// gate below sees only what validation or copyVOToMap put in the map. updatedBy is
			// taken from parentJSON's createdBy key.
			Map map = (Map)globalMap.get("parentJSON");
			if(map != null){
				globalMap.put("updatedBy", StringUtils.initObject(map.get("createdBy")));
			}
			map = (Map)globalMap.get("detailJSON");
			if(map != null){
				globalMap.put("billingInfoList", (List)map.get("billingInfoList"));
				globalMap.put("name", StringUtils.initObject(map.get("name")));
				globalMap.put("id", StringUtils.initObject(map.get("id")));
				globalMap.put("corpId", StringUtils.initObject(map.get("corpId")));
				globalMap.put("billingInfoTabs", (List)map.get("billingInfoTabs"));
			}
			if(globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")){
				globalMap.put("billingInfoTabsJSON", MapUtils.convertToStringJSON((List)(List)globalMap.get("billingInfoTabs")));
				
				// dao node - getPCCPAYMENT - start node
				globalMap.put("data", baseUpdatePaymentListGetPCCPAYMENT(globalMap));
				// dao node - getPCCPAYMENT - end node
				
				if(globalMap.get("data") == null){
					//INFO: Data Not Found.
					throw new CommonException("lang.message.data.not.found");
				}
				// Stamped only after the record is known to exist. An empty result map counts as
				// found here, while save treats an empty map as absent.
				globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
				
				// call node - getConcatValueFromBillingInfoTabs - start node
				globalMap.putAll(baseUpdatePaymentListCallGetConcatValueFromBillingInfoTabs(globalMap));
				// call node - getConcatValueFromBillingInfoTabs - end node
				
				globalMap.put("name", StringUtils.initObject(globalMap.get("name")).toUpperCase());
				
				// dao node - updatePCCPaymentList - start node
				baseUpdatePaymentListUpdatePCCPaymentList(globalMap);
				// dao node - updatePCCPaymentList - end node
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(Exception e) {
			logger.error(ERROR,e);	
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeletePaymentListOutput deletePaymentList(DeletePaymentListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeletePaymentListOutput outputVO = new DeletePaymentListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map map = (Map)globalMap.get("parentJSON");
			if(map != null){
				globalMap.put("createdBy", StringUtils.initObject(map.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(map.get("actionWfStatusCode")));
			}
			map = (Map)globalMap.get("detailJSON");
			if(map != null){
				globalMap.put("id", StringUtils.initObject(map.get("id")));
			}
			// Same approval gate as save. When the status is absent or "APPROVED", the delete uses
			// the id from detailJSON, if present.
			if(globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")){
				
				// dao node - DELETE_PCC - start node
				baseDeletePaymentListDeletePCC(globalMap);
				// dao node - DELETE_PCC - end node
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(Exception e) {
			logger.error(ERROR,e);	
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteMultiPaymentListOutput deleteMultiPaymentList(DeleteMultiPaymentListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		DeleteMultiPaymentListOutput outputVO = new DeleteMultiPaymentListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			copyVOToMap(inputVO, globalMap);
			Map map = (Map)globalMap.get("detailJSON");
			if(map != null){
				globalMap.put("deleteList", (List)map.get("deleteList"));
			}
			// A missing or empty deleteList deletes nothing and still returns "Y".
			List list = (List)globalMap.get("deleteList");
			if(list != null && list.size() > 0){
				for(int i = 0 ; i < list.size() ; i++){
					map = (Map)list.get(i);
					// Each entry is exposed to the DAO under deleteMap_loop and removed after the
					// loop so it does not reach copyMapToVO. A failing entry stops the loop; later
					// entries are not processed and the output becomes "N".
					globalMap.put("deleteMap_loop", map);
					
					// dao node - deletePCCPAYMENTLIST - start node
					baseDeleteMultiPaymentListDeletePCCPAYMENTLIST(globalMap);
					// dao node - deletePCCPAYMENTLIST - end node
				}globalMap.remove("deleteMap_loop");
			}
			copyMapToVO(globalMap,outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(Exception e) {
			logger.error(ERROR,e);	
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
