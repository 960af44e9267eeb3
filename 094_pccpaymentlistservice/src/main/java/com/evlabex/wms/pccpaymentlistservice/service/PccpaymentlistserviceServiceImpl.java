/*
 * Implements the payment-list service. It searches, reads, creates, updates and deletes payment
 * lists, builds pending-task and activity-log views, validates names and billing values, and
 * reshapes billing-info tab structures per language. Every public method follows one shape: log
 * the input VO, let ValidationUtils vet inputMap and return early on isSuccess "N", copy the VO's
 * bean properties into the working map, run its steps against that map, then copy the map into a
 * fresh output VO and default isSuccess to "Y". Steps are private base* helpers that call
 * PccpaymentlistserviceDao, another service through callService, or a public method of this class
 * with a newly built input VO. Keys written by one step are read by later ones, so the order of
 * steps inside a method matters.
 */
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
import com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetSearchPaymentListCorpUserOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskInput;
import com.evlabex.wms.pccpaymentlistservice.vo.PreparePendingTaskOutput;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListValueToBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListValueToBillingInfoTabsOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.ListUtils;
import java.util.ArrayList;
import com.evlabex.wms.pccpaymentlistservice.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetConcatValueFromBillingInfoTabsOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidateUniqueBillingValueOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConstructSearchReportCUOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetActivityLogHeaderDataOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingIDValueInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingIDValueOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailActivityLogInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetDetailActivityLogOutput;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;

/**
 * Spring service bean. callService and checksum, used by the helpers near the end, are inherited
 * rather than declared here.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService {

	/**
	 * Inputs and outputs are written with info but only inside an isDebugEnabled guard, so they
	 * appear only when debug logging is on for this class.
	 */
	static private final Logger logger = LoggerFactory.getLogger(PccpaymentlistserviceServiceImpl.class);
	/**
	 * Every database step receives the whole working map as its parameter, so whatever keys
	 * earlier steps put there are what the DAO statement has to work with.
	 */
	@Autowired
	private PccpaymentlistserviceDao appDao;	
	/**
	 * Map key names kept as constants; the helpers below also spell the same keys out as literals.
	 */
	static private final String	START_TIME						= "_startTime_";
	static private final String	TIMEOUT							= "_timeout_";
	static private final String	STRUCTURE						= "structure";
	/**
	 * IS_SUCCESS and MESSAGE name the status pair that every step, nested call and output VO
	 * carries; the value "N" under IS_SUCCESS is the only one treated as failure.
	 */
	static private final String	IS_SUCCESS						= "isSuccess";
	static private final String	MESSAGE							= "message";
	/**
	 * Text logged with every caught exception in the methods that use the constant.
	 */
	static private final String	ERROR					        = "Error";

	/**
	 * Paged search of payment lists. Pagination comes from pagehelperservice, the name filter is
	 * wrapped by commonutility, then a page query and a count query run, and pagehelperservice
	 * computes the total pages and builds the data-table shape returned under returnMap.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetSearchPaymentListOutput getSearchPaymentList(GetSearchPaymentListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetSearchPaymentListOutput outputVO = new GetSearchPaymentListOutput();
		// validateServiceImpl returns the working map for this call; when it holds "N" under
		// isSuccess the request is rejected before any step runs.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// The early exit fills only isSuccess and message, so every other output field stays
		// unset.
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// VO properties go in first, so every later put under the same key overrides the value
			// the request supplied.
			copyVOToMap(inputVO, globalMap);
			
			// page helper - initializePagination - start node
			globalMap.putAll(baseGetSearchPaymentListPagehelperserviceInitializePagination(globalMap));
			// page helper - initializePagination - end node
			
			if(globalMap.get("tenant") == null)
				globalMap.put("tenant", StringUtils.initObject("%"));
			// Each of the four filters left null by the request becomes "%", so the later steps
			// always find a value under these keys; only null is tested, so an empty string is
			// kept as sent.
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
			// idCount of the count row becomes totalRecord, the number the total-page and
			// data-table steps read; when the count query returns no row, totalRecord keeps
			// whatever the VO copy put there.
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
			// copyMapToVO has already copied isSuccess and message from the map when the VO has
			// those properties, so helpers that set them win; only a still-empty status is turned
			// into "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		} catch(Exception e) {
			// Any exception from a step, including the CommonException a helper throws on a
			// service reply of "N", ends here and the output reports "N" with the exception
			// message.
			logger.error(ERROR,e);	
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Reads one payment list, expands its stored billingInfoTabsJSON into tabs and into the
	 * billing rows of the requested langCode, and nests both inside the returned data map.
	 */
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
			// Only a found record supplies billingInfoTabsJSON; with no row the expansion step
			// receives whatever the map already held under that key.
			if(map != null){
				globalMap.put("billingInfoTabsJSON", StringUtils.initObject(map.get("billingInfoTabsJSON")));
			}
			
			// call node - getBillingInfoListByBillingInfoJSONAndLangCode - start node
			globalMap.putAll(baseDetailPaymentListCallGetBillingInfoListByBillingInfoJSONAndLangCode(globalMap));
			// call node - getBillingInfoListByBillingInfoJSONAndLangCode - end node
			
			Map data = (Map)globalMap.get("data");
			// When no record was found a new map stands in for data, so the billing lists are
			// still returned under data.
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			// The tabs and the per-language list come from the expansion step; storing them inside
			// data is what puts them in the output next to the record's own columns.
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

	/**
	 * Creates a payment list from a request carrying parentJSON (author and workflow status) and
	 * detailJSON (content). The insert runs only when actionWfStatusCode is absent or "APPROVED",
	 * and only after a lookup finds no existing record.
	 */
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
			// Without parentJSON, createdBy and actionWfStatusCode keep the values from the VO
			// copy, and a null status lets the insert run.
			Map map = (Map)globalMap.get("parentJSON");
			if(map != null){
				globalMap.put("createdBy", StringUtils.initObject(map.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(map.get("actionWfStatusCode")));
			}
			// Each detailJSON field overwrites the key of the same name copied from the VO; the
			// two billing entries are kept as lists, not converted.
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
			// With any status other than "APPROVED" the whole block is skipped and the method
			// still ends with isSuccess "Y" and nothing inserted.
			if(globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")){
				// The tabs are stored as a JSON string built from the list, before the name is
				// uppercased and before the lookup.
				globalMap.put("billingInfoTabsJSON", MapUtils.convertToStringJSON((List)globalMap.get("billingInfoTabs")));
				// A new UUID is placed under uuid for each create attempt; the insert step
				// receives it with the rest of the map.
				globalMap.put("uuid", WMSUtils.generateUUID());
				
				// The name is uppercased before the lookup and the insert, so "Water Bills" is
				// both checked and stored as "WATER BILLS".
				globalMap.put("name", StringUtils.initObject(globalMap.get("name")).toUpperCase());
				
				// dao node - getPCCPAYMENT - start node
				globalMap.put("data", baseSavePaymentListGetPCCPAYMENT(globalMap));
				// dao node - getPCCPAYMENT - end node
				
				if(globalMap.get("data") == null || ((Map)globalMap.get("data")).isEmpty()){
				}else{
					//INFO: Record Already Exists.
					throw new CommonException("lang.message.code.already.exist");
				}
				// Reached only when the lookup returned null or an empty map; any non-empty row
				// throws lang.message.code.already.exist, which the catch reports as "N".
				globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
				
				// call node - getConcatValueFromBillingInfoTabs - start node
				globalMap.putAll(baseSavePaymentListCallGetConcatValueFromBillingInfoTabs(globalMap));
				// call node - getConcatValueFromBillingInfoTabs - end node
				
				// dao node - savePCCPaymentList - start node
				baseSavePaymentListSavePCCPaymentList(globalMap);
				// dao node - savePCCPaymentList - end node
			}
			// The insert helper puts isSuccess "Y" and "Data has been saved." into the map, and
			// this copy delivers them; on the skipped path the map's earlier message is what is
			// returned.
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

	/**
	 * Updates an existing payment list, gated by the same status rule as create, after confirming
	 * the row exists; the concatenated billing value is recomputed and the name uppercased before
	 * the update.
	 */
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
			// Only createdBy is taken from parentJSON and it becomes updatedBy; actionWfStatusCode
			// is not read from parentJSON here, so the gate below sees only the value copied from
			// the VO.
			Map map = (Map)globalMap.get("parentJSON");
			if(map != null){
				globalMap.put("updatedBy", StringUtils.initObject(map.get("createdBy")));
			}
			// detailJSON supplies id, the row to update, plus name, corpId and the billing
			// content; tenant, userGroup, instCategory and institution are not taken from it.
			map = (Map)globalMap.get("detailJSON");
			if(map != null){
				globalMap.put("billingInfoList", (List)map.get("billingInfoList"));
				globalMap.put("name", StringUtils.initObject(map.get("name")));
				globalMap.put("id", StringUtils.initObject(map.get("id")));
				globalMap.put("corpId", StringUtils.initObject(map.get("corpId")));
				globalMap.put("billingInfoTabs", (List)map.get("billingInfoTabs"));
			}
			// Same gate as create: a null or "APPROVED" status runs the update, any other value
			// skips it and still reports success.
			if(globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")){
				globalMap.put("billingInfoTabsJSON", MapUtils.convertToStringJSON((List)globalMap.get("billingInfoTabs")));
				
				// dao node - getPCCPAYMENT - start node
				globalMap.put("data", baseUpdatePaymentListGetPCCPAYMENT(globalMap));
				// dao node - getPCCPAYMENT - end node
				
				if(globalMap.get("data") == null){
					//INFO: Data Not Found.
					throw new CommonException("lang.message.data.not.found");
				}
				// Reached when the lookup returned any non-null map; unlike create, an empty map
				// passes here, since only null throws lang.message.data.not.found.
				globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
				
				// call node - getConcatValueFromBillingInfoTabs - start node
				globalMap.putAll(baseUpdatePaymentListCallGetConcatValueFromBillingInfoTabs(globalMap));
				// call node - getConcatValueFromBillingInfoTabs - end node
				
				globalMap.put("name", StringUtils.initObject(globalMap.get("name")).toUpperCase());
				
				// dao node - updatePCCPaymentList - start node
				baseUpdatePaymentListUpdatePCCPaymentList(globalMap);
				// dao node - updatePCCPaymentList - end node
			}
			// On the update path the update helper has set isSuccess "Y" and "Data has been
			// saved." in the map, which this copy carries into the output.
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

	/**
	 * Deletes one payment list identified by detailJSON.id, behind the same workflow-status gate
	 * as create and update.
	 */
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
			// parentJSON supplies the status for the gate; from detailJSON only id is read.
			Map map = (Map)globalMap.get("parentJSON");
			if(map != null){
				globalMap.put("createdBy", StringUtils.initObject(map.get("createdBy")));
				globalMap.put("actionWfStatusCode", StringUtils.initObject(map.get("actionWfStatusCode")));
			}
			map = (Map)globalMap.get("detailJSON");
			if(map != null){
				globalMap.put("id", StringUtils.initObject(map.get("id")));
			}
			// Deletion runs only for a null or "APPROVED" status; any other value returns success
			// without deleting.
			if(globalMap.get("actionWfStatusCode") == null || StringUtils.equals(globalMap.get("actionWfStatusCode"), "APPROVED")){
				
				// dao node - DELETE_PCC - start node
				baseDeletePaymentListDeletePCC(globalMap);
				// dao node - DELETE_PCC - end node
			}
			// After a delete the helper has set message "Data has been deleted.", which reaches
			// the output through this copy.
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

	/**
	 * Deletes every entry of detailJSON.deleteList in turn, with no workflow-status gate.
	 */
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
			// Without detailJSON, deleteList keeps whatever the VO copy put there.
			Map map = (Map)globalMap.get("detailJSON");
			if(map != null){
				globalMap.put("deleteList", (List)map.get("deleteList"));
			}
			// Each entry is published under deleteMap_loop before its DAO call, which is how the
			// statement sees the current item; a failing entry stops the loop there, leaving later
			// entries untouched, and the key is removed only after a full pass.
			List list = (List)globalMap.get("deleteList");
			if(list != null && list.size() > 0){
				for(int i = 0 ; i < list.size() ; i++){
					map = (Map)list.get(i);
					globalMap.put("deleteMap_loop", map);
					
					// dao node - deletePCCPAYMENTLIST - start node
					baseDeleteMultiPaymentListDeletePCCPAYMENTLIST(globalMap);
					// dao node - deletePCCPAYMENTLIST - end node
				}globalMap.remove("deleteMap_loop");
			}
			// No step sets a message here, so success returns "Y" with whatever message the map
			// held.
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

	/**
	 * Builds the view of a pending task. parentJSON and detailJSON fields are flattened into the
	 * map, header fields are written back into detailJSON, and the output data is either a
	 * new-versus-old pair (when oldData has entries) or detailJSON alone.
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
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

			// parentJSON holds the header of the task; without it these keys keep the VO values.
			Map parentJSON = (Map) globalMap.get("parentJSON");

			if(parentJSON != null){
				globalMap.put("menuName",StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy",StringUtils.initObject(parentJSON.get("createdBy")));
				// createdDate is converted to a long here, and the same conversion is applied
				// again where it is copied into detailJSON and dataTmp.
				globalMap.put("createdDate",DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue",StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName",StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("userName",StringUtils.initObject(parentJSON.get("userName")));
				globalMap.put("taskInstanceName",StringUtils.initObject(parentJSON.get("taskInstanceName")));
				globalMap.put("serviceName",StringUtils.initObject(parentJSON.get("serviceName")));
				globalMap.put("serviceType",StringUtils.initObject(parentJSON.get("serviceType")));
			}

			// detailJSON holds the record content; oldData and deleteList are kept as a map and a
			// list.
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


			// Header values are written into detailJSON itself, so the data returned on either
			// branch carries them; a missing detailJSON is replaced by an empty map first so these
			// puts never meet null.
			Map detailMap = (Map)globalMap.get("detailJSON");
			if(detailMap == null){
				detailMap = new HashMap();
				globalMap.put("detailJSON",detailMap);
			}

			detailMap.put("actionTypeName",StringUtils.initObject(globalMap.get("actionTypeName")));
			detailMap.put("createdBy",StringUtils.initObject(globalMap.get("createdBy")));
			detailMap.put("createdDate",DateUtils.convertToLong(globalMap.get("createdDate")));
			detailMap.put("displayValue",StringUtils.initObject(globalMap.get("displayValue")));
			detailMap.put("menuName",StringUtils.initObject(globalMap.get("menuName")));
			detailMap.put("deleteList",(List)globalMap.get("deleteList"));
			// createdByDisplay and userIdDisplay both take userName, and createdDateActv repeats
			// createdDate.
			detailMap.put("createdByDisplay",StringUtils.initObject(globalMap.get("userName")));
			detailMap.put("createdDateActv",DateUtils.convertToLong(globalMap.get("createdDate")));
			detailMap.put("userIdDisplay",StringUtils.initObject(globalMap.get("userName")));
			detailMap.put("state",StringUtils.initObject(globalMap.get("state")));
			detailMap.put("taskInstanceName",StringUtils.initObject(globalMap.get("taskInstanceName")));
			detailMap.put("serviceName",StringUtils.initObject(globalMap.get("serviceName")));
			detailMap.put("serviceType",StringUtils.initObject(globalMap.get("serviceType")));
			

			// oldDataSize starts at 0 and becomes the key count of oldData; for example an oldData
			// holding name and institution gives 2, which selects the comparison branch.
			globalMap.put("oldDataSize", IntegerUtils.initObject(0));

			if(globalMap.get("oldData") != null)
				globalMap.put("oldDataSize", ((Map)globalMap.get("oldData")).size());

			// The comparison branch needs oldData present and non-empty; an empty oldData falls to
			// the plain branch.
			if(globalMap.get("oldData") != null && IntegerUtils.gt(globalMap.get("oldDataSize"), 0)){
				// newData is the detailJSON map itself, not a copy, so the subheader added below
				// also lands in detailJSON.
				globalMap.put("newData",(Map)globalMap.get("detailJSON"));				

				Map newData = (Map)globalMap.get("newData");

				if(newData == null){
					newData = new HashMap();
					globalMap.put("newData", newData);
				}

				// subheader holds a message key, lang.new.value here and lang.old.value on the
				// other side, labelling each half of the comparison.
				newData.put("subheader", StringUtils.initObject("lang.new.value"));
				
				Map oldData = (Map)globalMap.get("oldData");

				if(oldData == null){
					oldData = new HashMap();
					globalMap.put("oldData", oldData);
				}

				oldData.put("subheader", StringUtils.initObject("lang.old.value"));

				// dataTmp bundles both halves with the header fields and then becomes data, so the
				// output's data holds newData, oldData and header values side by side.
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
				

				// Status is set explicitly to "Y" with an empty message, which copyMapToVO carries
				// into the output.
				globalMap.put("data",(Map)globalMap.get("dataTmp"));
				globalMap.put("isSuccess",StringUtils.initObject("Y"));
				globalMap.put("message",StringUtils.initObject(""));
			}else {
				// Without a usable oldData, oldData is replaced by an empty map and data is
				// detailJSON with its header fields.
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

	/**
	 * Produces display text for a record's creation and update: dates rendered in the requesting
	 * user's timezone and creator or updater display names looked up through the DAO.
	 */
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

			// timezone comes from PCCCacheDataService for userId; a failure reply throws and the
			// method ends with "N".
			globalMap.putAll(baseGetConvertedCreateUpdateDisplayPCCCacheDataServiceGetTimezoneByUserId(globalMap));

			// createdDate is always formatted, even when absent, while updatedDate is formatted
			// only when present; the pattern gives month name, two-digit day, four-digit year, the
			// literal "at" and 24-hour time, followed by a trailing space.
			globalMap.put("createdDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), "MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));

			if(globalMap.get("updatedDate") != null)
				globalMap.put("updatedDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), "MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));

			// The creator lookup runs only for a non-null createdBy that StringUtils.emptyString
			// does not treat as empty; the display name is read from the returned row's
			// createdByDisplay.
			if(globalMap.get("createdBy") != null && !StringUtils.emptyString(globalMap.get("createdBy"))){
				globalMap.put("createdUser", baseGetConvertedCreateUpdateDisplayGetPCCUSERCREATED(globalMap));

				if(globalMap.get("createdUser") != null){
					Map createdUser = (Map)globalMap.get("createdUser");

					if(createdUser != null){
						globalMap.put("createdByDisplay",StringUtils.initObject(createdUser.get("createdByDisplay")));
					}
				}
			}

			// The same rule for the updater, reading updatedByDisplay from its row.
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

	/**
	 * Same paged search as getSearchPaymentList, but its page and count queries go to the
	 * corp-user variants in the DAO.
	 */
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

			// currentPage, pageSize and offsetPage from pagehelperservice replace the request
			// values before any query runs.
			globalMap.putAll(baseGetSearchPaymentListCorpUserPagehelperserviceInitializePagination(globalMap));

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

			// The name wildcard step runs after the "%" defaults and changes only name.
			globalMap.putAll(baseGetSearchPaymentListCorpUserCommonutilityAppendBothPercentStringName(globalMap));

			globalMap.put("searchResult", baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST(globalMap));

			globalMap.put("dataCount", baseGetSearchPaymentListCorpUserGetCOUNTPCCPAYMENTLIST(globalMap));

			Map dataCount = (Map)globalMap.get("dataCount");

			// idCount of the count row becomes totalRecord; with no row it keeps the VO value.
			if(dataCount != null){
				globalMap.put("totalRecord",IntegerUtils.initObject(dataCount.get("idCount")));
			}

			// The page total needs totalRecord and must come before the data-table step, which
			// takes totalPage along with the search rows.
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

	/**
	 * Gathers the values a pending task needs: the service-menu tenant id, the service name and
	 * code, a new reference number, the submit time and the corp user-group tenant id.
	 */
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

			// resultMap is reused: first the service-menu row, later the corp user-group row, so
			// only the second row is under resultMap at the end.
			globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));

			Map resultMap = (Map)globalMap.get("resultMap");

			if(resultMap != null){
				globalMap.put("serviceMenuChTenantId",StringUtils.initObject(resultMap.get("serviceMenuChTenantId")));
			}

			// The service helper also marks the map successful with an empty message.
			globalMap.put("serviceMap", basePreparePendingTaskGetSERVICE(globalMap));

			Map serviceMap = (Map)globalMap.get("serviceMap");

			if(serviceMap != null){
				globalMap.put("serviceName",StringUtils.initObject(serviceMap.get("name")));
				globalMap.put("serviceCode",StringUtils.initObject(serviceMap.get("code")));
			}

			// refNo is a new transaction number from WMSUtils on every call.
			globalMap.put("refNo", WMSUtils.generateTransactionNo());

			globalMap.put("submitedDate", WMSUtils.getCurrentTimestamp());

			// Runs last; its row overwrites resultMap and supplies corpUserGroupChTenantId.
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
	

	/**
	 * Parses billingInfoJSON into a list of tabs and picks the tab whose key equals langCode; that
	 * tab's billingInfoTable.data becomes billingInfoList. Example: tabs keyed "en" and "fr" with
	 * langCode "fr" return the second tab's data rows, while billingInfoTabs returns the whole
	 * parsed list.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public GetBillingInfoListByBillingInfoJSONAndLangCodeOutput getBillingInfoListByBillingInfoJSONAndLangCode(GetBillingInfoListByBillingInfoJSONAndLangCodeInput vo, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		
		GetBillingInfoListByBillingInfoJSONAndLangCodeOutput bvo = new GetBillingInfoListByBillingInfoJSONAndLangCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get("isSuccess"))) {
                    bvo.setIsSuccess((String) globalMap.get("isSuccess"));
                    bvo.setMessage((String) globalMap.get("message"));
                    if(logger.isDebugEnabled()) {
                            logger.info(bvo.toString());
                    }
                    return bvo;
        }
        try {
			copyVOToMap(vo, globalMap);
            // billingInfoTabs is the parsed list and is returned as parsed.
            globalMap.put("billingInfoTabs", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfoJSON"))));
            globalMap.put("billingInfoList", (List) globalMap.get("billingInfoList"));
            // billingInfoList starts as a new empty list, which is what callers get when no tab
            // key matches langCode.
            globalMap.put("billingInfoList", new ArrayList());
            globalMap.put("billingInfoTabs", (List) globalMap.get("billingInfoTabs"));
            if (((List) globalMap.get("billingInfoTabs")) != null && ((List) globalMap.get("billingInfoTabs")).size() > 0) {
                for (int billingInfoTabsCount=0;billingInfoTabsCount<((List) globalMap.get("billingInfoTabs")).size();billingInfoTabsCount++) {
                    globalMap.put("billingInfoTabMap_loop", (Map) ((List) globalMap.get("billingInfoTabs")).get(billingInfoTabsCount));
                    // Only the first matching tab counts; the break ends the scan even when that
                    // tab has no billingInfoTable, in which case the list stays empty.
                    if (StringUtils.equals(((Map) globalMap.get("billingInfoTabMap_loop")).get("key"), globalMap.get("langCode"))) {
                        Map billingInfoTable = (Map) ((Map) globalMap.get("billingInfoTabMap_loop")).get("billingInfoTable");
                        if (billingInfoTable != null) {
                            globalMap.put("billingInfoList", (List) billingInfoTable.get("data"));
                        }
                        break;
                    }
                }
                // The per-tab loop key is dropped so it is not copied into the output.
                globalMap.remove("billingInfoTabMap_loop");
            }
            copyMapToVO(globalMap, bvo);
            if (bvo.getIsSuccess() == null || "".equals(bvo.getIsSuccess())) {
                bvo.setIsSuccess("Y");
                bvo.setMessage((String) globalMap.get("message"));
            }     
        } catch(Exception e) {
            logger.error("Error", e);
            bvo.setIsSuccess("N");
            bvo.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()) {
			logger.info(bvo.toString());
		}
		
		return bvo;
	}


	/**
	 * Loads an institution row and expands its billingInfoJSON for langCode through
	 * getBillingInfoListByBillingInfoJSONAndLangCode.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public GetBillingInfoListByInstitutionCodeOutput getBillingInfoListByInstitutionCode(GetBillingInfoListByInstitutionCodeInput vo, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		GetBillingInfoListByInstitutionCodeOutput bvo = new GetBillingInfoListByInstitutionCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get("isSuccess"))) {
                    bvo.setIsSuccess((String) globalMap.get("isSuccess"));
                    bvo.setMessage((String) globalMap.get("message"));
                    if(logger.isDebugEnabled()) {
                            logger.info(bvo.toString());
                    }
                    return bvo;
        }
        try {
        	copyVOToMap(vo, globalMap);
            globalMap.put("data", baseGetBillingInfoListByInstitutionCodeGetINSTITUTION(globalMap));
            Map institutionInfo = (Map) globalMap.get("data");
            // Only a found institution supplies billingInfoJSON; otherwise the expansion receives
            // whatever the map held under that key.
            if (institutionInfo != null) {
                globalMap.put("billingInfoJSON", StringUtils.initObject(institutionInfo.get("billingInfoJSON")));
            }
            // The helper also copies the nested call's status and message into the map, so they
            // become this output's status.
            globalMap.putAll(baseGetBillingInfoListByInstitutionCodeCallGetBillingInfoListByBillingInfoJSONAndLangCode(globalMap));
            copyMapToVO(globalMap, bvo);
            if (bvo.getIsSuccess() == null || "".equals(bvo.getIsSuccess())) {
                bvo.setIsSuccess("Y");
                bvo.setMessage((String) globalMap.get("message"));
            }     
        } catch(Exception e) {
            logger.error("Error", e);
            bvo.setIsSuccess("N");
            bvo.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()) {
			logger.info(bvo.toString());
		}
		return bvo;
	}

	/**
	 * Writes the values of billingInfoList into every tab by position: entry i of billingInfoList
	 * supplies value to row i of each tab's billingInfoTable.data. The tab maps are changed in
	 * place and returned as newBillingInfoTabs.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public MergeBillingInfoListValueToBillingInfoTabsOutput mergeBillingInfoListValueToBillingInfoTabs(MergeBillingInfoListValueToBillingInfoTabsInput vo, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		MergeBillingInfoListValueToBillingInfoTabsOutput bvo = new MergeBillingInfoListValueToBillingInfoTabsOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get("isSuccess"))) {
                    bvo.setIsSuccess((String) globalMap.get("isSuccess"));
                    bvo.setMessage((String) globalMap.get("message"));
                    if(logger.isDebugEnabled()) {
                            logger.info(bvo.toString());
                    }
                    return bvo;
        }
        try {
        	copyVOToMap(vo, globalMap);
            // With no tabs nothing is changed and newBillingInfoTabs is the given list or null.
            if (((List) globalMap.get("billingInfoTabs")) != null && ((List) globalMap.get("billingInfoTabs")).size() > 0) {
                for (int billingInfoTabsCount=0;billingInfoTabsCount<((List) globalMap.get("billingInfoTabs")).size();billingInfoTabsCount++) {
                    globalMap.put("tabMap_loop", (Map) ((List) globalMap.get("billingInfoTabs")).get(billingInfoTabsCount));
                    // tmpBillingInfoList holds the current tab's rows; those row maps get their
                    // value replaced below.
                    Map tabTable = (Map) ((Map) globalMap.get("tabMap_loop")).get("billingInfoTable");
                    if (tabTable != null) {
                        globalMap.put("tmpBillingInfoList", (List) tabTable.get("data"));
                    }
                    globalMap.put("newBillingInfoList", (List) globalMap.get("newBillingInfoList"));
                    // newBillingInfoList starts empty and counter restarts at 0 for every tab.
                    globalMap.put("newBillingInfoList", new ArrayList());
                    globalMap.put("counter", IntegerUtils.initObject(0));
                    if (((List) globalMap.get("billingInfoList")) != null && ((List) globalMap.get("billingInfoList")).size() > 0) {
                        for (int billingInfoListCount=0;billingInfoListCount<((List) globalMap.get("billingInfoList")).size();billingInfoListCount++) {
                            globalMap.put("billingInfoMap_loop", (Map) ((List) globalMap.get("billingInfoList")).get(billingInfoListCount));
                            globalMap.put("value", StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("value")));
                            // The tab row at the same position is fetched; when that yields null a
                            // new map holding only value is added instead. Example: values "111",
                            // "222", "333" over a tab whose third lookup yields null give rows 0
                            // and 1 new values and a third row with just value "333".
                            globalMap.put("newBillingInfoMap", ListUtils.getObject((List) globalMap.get("tmpBillingInfoList"), (Integer) globalMap.get("counter")));
                            globalMap.put("newBillingInfoMap", (Map) globalMap.get("newBillingInfoMap")) ;
                            if ((Map) globalMap.get("newBillingInfoMap") == null) {
                                globalMap.put("newBillingInfoMap", new HashMap());
                            }
                            ((Map) globalMap.get("newBillingInfoMap")).put("value", StringUtils.initObject(globalMap.get("value")));
                            globalMap.put("newBillingInfoList", (List) globalMap.get("newBillingInfoList"));
                            if ((List) globalMap.get("newBillingInfoList") == null) {
                                globalMap.put("newBillingInfoList", new ArrayList());
                            }
                            ((List) globalMap.get("newBillingInfoList")).add(globalMap.get("newBillingInfoMap"));
                            // counter tracks the position, so entry n of billingInfoList always
                            // pairs with tab row n.
                            globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")).intValue() + 1);
                        }
                        globalMap.remove("billingInfoMap_loop");
                    }
                    // A tab without a table gets one, so every tab ends with billingInfoTable.data
                    // set to the rebuilt list, exactly as long as billingInfoList; tab rows past
                    // that length are dropped.
                    tabTable = (Map) ((Map) globalMap.get("tabMap_loop")).get("billingInfoTable");
                    if (tabTable == null) {
                        tabTable = new HashMap();
                        ((Map) globalMap.get("tabMap_loop")).put("billingInfoTable", tabTable);
                    }
                    tabTable.put("data", (List) globalMap.get("newBillingInfoList"));
                }
                globalMap.remove("tabMap_loop");
            }
            // newBillingInfoTabs is the same list object as billingInfoTabs.
            globalMap.put("newBillingInfoTabs", (List) globalMap.get("billingInfoTabs"));
            copyMapToVO(globalMap, bvo);
            if (bvo.getIsSuccess() == null || "".equals(bvo.getIsSuccess())) {
                bvo.setIsSuccess("Y");
                bvo.setMessage((String) globalMap.get("message"));
            }     
        } catch(Exception e) {
            logger.error("Error", e);
            bvo.setIsSuccess("N");
            bvo.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()) {
			logger.info(bvo.toString());
		}
		return bvo;
	}

	/**
	 * Joins institution tabs with payment tabs by key. Each payment tab whose key equals an
	 * institution tab's key gets its rows merged with the institution's rows and is added to
	 * newBillingInfoTabs; an institution tab with no matching payment tab is added as it is.
	 * Payment tabs whose key matches no institution tab are left out.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput vo, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput bvo = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get("isSuccess"))) {
                    bvo.setIsSuccess((String) globalMap.get("isSuccess"));
                    bvo.setMessage((String) globalMap.get("message"));
                    if(logger.isDebugEnabled()) {
                            logger.info(bvo.toString());
                    }
                    return bvo;
        }
        try {
        	copyVOToMap(vo, globalMap);
            // emptyList is one new list, later stored on each matched payment tab under
            // newBillingInfoList.
            globalMap.put("emptyList", (List) globalMap.get("emptyList"));
            globalMap.put("emptyList", new ArrayList());
            globalMap.put("newBillingInfoTabs", (List) globalMap.get("newBillingInfoTabs"));
            globalMap.put("newBillingInfoTabs", new ArrayList());
            if (((List) globalMap.get("billingInfoTabsInstitution")) != null && ((List) globalMap.get("billingInfoTabsInstitution")).size() > 0) {
                for (int billingInfoTabsInstitutionCount=0;billingInfoTabsInstitutionCount<((List) globalMap.get("billingInfoTabsInstitution")).size();billingInfoTabsInstitutionCount++) {
                    // Result order follows the institution tabs: each one adds its matched payment
                    // tabs, or itself when none matched.
                    globalMap.put("billingInfoInstitutionMap_loop", (Map) ((List) globalMap.get("billingInfoTabsInstitution")).get(billingInfoTabsInstitutionCount));
                    globalMap.put("newBillingInfoMap", (Map) globalMap.get("newBillingInfoMap"));
                    globalMap.put("newBillingInfoMap", new HashMap());
                    // The tab key is kept in the map for comparison with each payment tab's key.
                    globalMap.put("key", StringUtils.initObject(((Map) globalMap.get("billingInfoInstitutionMap_loop")).get("key")));
                    // The institution tab's rows go under billingInfoInstitutionList, which the
                    // merge helper reads together with billingInfoPaymentList.
                    globalMap.put("billingInfoInstitutionTable", (Map) ((Map) globalMap.get("billingInfoInstitutionMap_loop")).get("billingInfoTable"));
                    if (((Map) globalMap.get("billingInfoInstitutionTable")) != null) {
                        globalMap.put("billingInfoInstitutionList", (List) ((Map) globalMap.get("billingInfoInstitutionTable")).get("data"));
                    }
                    ((Map) globalMap.get("billingInfoInstitutionMap_loop")).put("isFound", BooleanUtils.initObject("false"));
                    if (((List) globalMap.get("billingInfoTabsPayment")) != null && ((List) globalMap.get("billingInfoTabsPayment")).size() > 0) {
                        for (int billingInfoTabsPaymentCount=0;billingInfoTabsPaymentCount<((List) globalMap.get("billingInfoTabsPayment")).size();billingInfoTabsPaymentCount++) {
                            globalMap.put("billingInfoPaymentMap_loop", (Map) ((List) globalMap.get("billingInfoTabsPayment")).get(billingInfoTabsPaymentCount));
                            // Keys are compared with StringUtils.equals; every match runs the list
                            // merge, so two payment tabs with the same key are both merged and
                            // both added.
                            if (StringUtils.equals(((Map) globalMap.get("billingInfoPaymentMap_loop")).get("key"), globalMap.get("key"))) {
                                globalMap.put("billingInfoTablePayment", (Map) ((Map) globalMap.get("billingInfoPaymentMap_loop")).get("billingInfoTable"));
                                if (((Map) globalMap.get("billingInfoTablePayment")) != null) {
                                    globalMap.put("billingInfoPaymentList", (List) ((Map) globalMap.get("billingInfoTablePayment")).get("data"));
                                }
                                // the merge result goes onto the matching payment tab
                                ((Map) globalMap.get("billingInfoPaymentMap_loop")).putAll(baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentCallMergeBillingInfoListInstitutionWithBillingInfoListPayment(globalMap));
                                // The payment tab's table is set to hold the merged rows; a
                                // payment tab with no table gets a new map for it.
                                globalMap.put("billingInfoTablePayment", (Map) globalMap.get("billingInfoTablePayment"));
                                if ((Map) globalMap.get("billingInfoTablePayment") == null) {
                                    globalMap.put("billingInfoTablePayment", new HashMap());
                                }
                                ((Map) globalMap.get("billingInfoTablePayment")).put("data", (List) ((Map) globalMap.get("billingInfoPaymentMap_loop")).get("newBillingInfoList"));
                                ((Map) globalMap.get("billingInfoPaymentMap_loop")).put("billingInfoTable", (Map) globalMap.get("billingInfoTablePayment"));
                                ((Map) globalMap.get("billingInfoPaymentMap_loop")).put("newBillingInfoList", (List) globalMap.get("emptyList"));
                                ((Map) globalMap.get("billingInfoPaymentMap_loop")).put("newBillingInfoList", (List) globalMap.get("emptyList"));
                                // The payment tab keeps newBillingInfoList pointing at the shared
                                // empty list and is added to the result; isFound on the
                                // institution tab records the match.
                                globalMap.put("newBillingInfoTabs", (List) globalMap.get("newBillingInfoTabs"));
                                if ((List) globalMap.get("newBillingInfoTabs") == null) {
                                    globalMap.put("newBillingInfoTabs", new ArrayList());
                                }
                                ((List) globalMap.get("newBillingInfoTabs")).add(globalMap.get("billingInfoPaymentMap_loop"));
                                ((Map) globalMap.get("billingInfoInstitutionMap_loop")).put("isFound", BooleanUtils.initObject("true"));
                            }
                        }
                        globalMap.remove("billingInfoPaymentMap_loop");
                    }
                    // isFound lives on the institution tab map itself, so an unmatched tab enters
                    // the result carrying isFound false.
                    if (BooleanUtils.equals(((Map) globalMap.get("billingInfoInstitutionMap_loop")).get("isFound"), Boolean.valueOf(false))) {
                        globalMap.put("newBillingInfoTabs", (List) globalMap.get("newBillingInfoTabs"));
                        if ((List) globalMap.get("newBillingInfoTabs") == null) {
                            globalMap.put("newBillingInfoTabs", new ArrayList());
                        }
                        ((List) globalMap.get("newBillingInfoTabs")).add(globalMap.get("billingInfoInstitutionMap_loop"));
                    }
                }
                // The loop keys are removed so they are not copied into the output.
                globalMap.remove("billingInfoInstitutionMap_loop");
            }
            copyMapToVO(globalMap, bvo);
            if (bvo.getIsSuccess() == null || "".equals(bvo.getIsSuccess())) {
                bvo.setIsSuccess("Y");
                bvo.setMessage((String) globalMap.get("message"));
            }     
        } catch(Exception e) {
            logger.error("Error", e);
            bvo.setIsSuccess("N");
            bvo.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()) {
			logger.info(bvo.toString());
		}
		return bvo;
	}

    /**
     * Merges the values of the payment billing info list, by position, into
     * the entries of the institution billing info list and collects them in
     * newBillingInfoList.
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the merge billing info list institution with billing info list
     *         payment output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput mergeBillingInfoListInstitutionWithBillingInfoListPayment(
		    MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput outputVO = 
			new MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

	    // Declare variables
	    List newBillingInfoList = (List) globalMap.get("newBillingInfoList");
	    // A new result list replaces whatever the map held under newBillingInfoList.
	    newBillingInfoList = new ArrayList();
	    globalMap.put("newBillingInfoList", newBillingInfoList);
	    // billingInfoPaymentList must be non-null: its size is taken here, and a null list throws,
	    // ending with isSuccess "N".
	    globalMap.put("billingInfoPaymentListSize", ((List) globalMap.get("billingInfoPaymentList")).size());
	    Integer counter = IntegerUtils.initObject(0);
	    globalMap.put("counter", counter);
	   	   
			  
	     //Begin EACH FLOW
	    List billingInfoInstitutionList = (List) globalMap.get("billingInfoInstitutionList");
		if (billingInfoInstitutionList != null && billingInfoInstitutionList.size() > 0) {
			// Each institution entry is visited in order; counter carries its position.
			for(int i=0; i < (billingInfoInstitutionList.size()); i+=1)
			{
			Map billingInfoInstitutionMap = (Map) billingInfoInstitutionList.get(i);
			globalMap.put("billingInfoInstitutionMap_loop", billingInfoInstitutionMap);
		
		   
		    //Begin IF THEN ELSE FLOW
				((Map)globalMap.get("billingInfoInstitutionMap_loop")).put("billingInfoPaymentListSize",IntegerUtils.initObject(globalMap.get("billingInfoPaymentListSize")));
				((Map)globalMap.get("billingInfoInstitutionMap_loop")).put("counter",IntegerUtils.initObject(globalMap.get("counter")));				
				// counter and the payment size are copied onto the entry first, so the test is
				// position < payment size. Example: three institution entries and two payment
				// entries: entries 0 and 1 take the payment values, entry 2 keeps its own value.
				if (IntegerUtils.lt(billingInfoInstitutionMap.get("counter"), ((Map)globalMap.get("billingInfoInstitutionMap_loop")).get("billingInfoPaymentListSize")))
				{
				 // Take the payment entry at the same position
				globalMap.put("billingInfoPaymentMap", ListUtils.getObject((List) globalMap.get("billingInfoPaymentList"),  (Integer)globalMap.get("counter")));
				Map billingInfoPaymentMap = (Map) globalMap.get("billingInfoPaymentMap");
				
				// A null payment entry leaves billingInfoPaymentValue as the map already held it,
				// and that is what the entry receives next.
				if( billingInfoPaymentMap!=null )	{
					globalMap.put("billingInfoPaymentValue",StringUtils.initObject(billingInfoPaymentMap.get("value")));}
		   	   
				//BEGIN SET REPLACE SECTION for billingInfoInstitutionMap.value
				((Map)globalMap.get("billingInfoInstitutionMap_loop")).put("value",StringUtils.initObject(globalMap.get("billingInfoPaymentValue")));				   
				//END   SET REPLACE SECTION for billingInfoInstitutionMap.value
				
				}
		   	   


		    //End IF THEN ELSE FLOW

			newBillingInfoList = (List) globalMap.get("newBillingInfoList");
			if(newBillingInfoList == null)
			{
				newBillingInfoList = new ArrayList();
				globalMap.put("newBillingInfoList", newBillingInfoList);
			}
			// Every institution entry is added, changed or not, and it is the same map as in the
			// input list, now also holding counter and billingInfoPaymentListSize.
			newBillingInfoList.add(globalMap.get("billingInfoInstitutionMap_loop"));			
			//END  SET LIST PROP SET ACTION for newBillingInfoList
		   	   
		   						   
            globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
	     //End EACH FLOW
			



			}
			   	   // The loop key is removed so it is not copied into the output.
			   	   globalMap.remove("billingInfoInstitutionMap_loop");
		}

	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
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
     * Search billing info list payment with pagination and multiple field filter
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the load payment list from payment output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public LoadPaymentLIstFromPaymentOutput loadPaymentLIstFromPayment(
		    LoadPaymentLIstFromPaymentInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	LoadPaymentLIstFromPaymentOutput outputVO = new LoadPaymentLIstFromPaymentOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

	    //BEGIN for setting default values
	   	    if( globalMap.get("tenant")==null )
			{
				// Null filters default to "%" before the wildcard steps, so institution and
				// instCategory are wrapped as well as name.
				globalMap.put("tenant", StringUtils.initObject("%"));
			}
	   	    		    				
	   	    	    				
	   	    if( globalMap.get("userGroup")==null )
			{
				globalMap.put("userGroup", StringUtils.initObject("%"));
			}
	   	    		    				
	   	    	    				
	   	    if( globalMap.get("instCategory")==null )
			{
				globalMap.put("instCategory", StringUtils.initObject("%"));
			}
	   	    		    				
	   	    	    				
	   	    if( globalMap.get("institution")==null )
			{
				globalMap.put("institution", StringUtils.initObject("%"));
			}
	    //END for setting default values

	   	   // Wrap the name, institution and institution category filters in % wildcards
globalMap.putAll(baseLoadPaymentLIstFromPaymentCommonutilityAppendBothPercentStringName(globalMap));

// institution and instCategory are replaced by the wrapped strings, unlike the other searches,
// which wrap only name.
globalMap.putAll(baseLoadPaymentLIstFromPaymentAppendBothPercentStringInstitution(globalMap));

globalMap.putAll(baseLoadPaymentLIstFromPaymentAppendBothPercentStringInstitutionCategory(globalMap));

	
		// The count query runs before offset is set; only the page query after it sees offset.
		globalMap.put("mapTotalRecord", baseLoadPaymentLIstFromPaymentGetCountPaymentList(globalMap));
			
	
		// offset is page times limit, so page 0 starts at the first row: page 2 with limit 10
		// gives offset 20. limit must be a non-null Integer, or the cast and unboxing throw.
		globalMap.put("offset", (Integer)(IntegerUtils.initObject(globalMap.get("page")) * (Integer)globalMap.get("limit")));
	
		globalMap.put("searchResult", baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST(globalMap));
			
		//BEGIN SET REPLACE SECTION for mapTotalRecord.totalRecord
		
		Map mapTotalRecord = (Map) globalMap.get("mapTotalRecord");
		
		if( mapTotalRecord!=null )
			{
				// totalRecord comes from the count row; with no row it keeps the VO value.
				globalMap.put("totalRecord", IntegerUtils.initObject(mapTotalRecord.get("totalRecord")));
			}
		//END   SET REPLACE SECTION for mapTotalRecord.totalRecord
	   	   

		// pages = totalRecord / limit, rounded up
		globalMap.put("pages", (Integer)(IntegerUtils.initObject(globalMap.get("totalRecord")) / (Integer)globalMap.get("limit")));
		
		// Example: totalRecord 23 and limit 10 give pages 2 and mod 3, so pages becomes 3;
		// totalRecord 20 gives mod 0 and pages stays 2. A limit of 0 throws ArithmeticException,
		// which the catch reports as "N".
		globalMap.put("mod", (Integer)(IntegerUtils.initObject(globalMap.get("totalRecord")) % (Integer)globalMap.get("limit")));
		if (IntegerUtils.notEquals(globalMap.get("mod"), 0)) {
			globalMap.put("pages", (Integer)(IntegerUtils.initObject(globalMap.get("pages")) + 1));
		}
	   	   
			// pick01 is always a new map; it bundles the rows with pages and page for the output.
			Map pick01 = (Map) globalMap.get("pick01");			
			pick01 = new HashMap();
			globalMap.put("pick01", pick01);
			pick01.put("data",  ((List) globalMap.get("searchResult")));
			pick01.put("pages",  IntegerUtils.initObject(globalMap.get("pages")));
			pick01.put("page",  IntegerUtils.initObject(globalMap.get("page")));
		   	   

	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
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
     * Loads the institution, converts the billing info tabs JSON of the
     * institution to a list and merges it with the billing info tabs of the
     * payment.
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the merge billing info tabs institution with billing info tabs
     *         payment by institution output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitution(
		    MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput outputVO = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

	    
	
		globalMap.put("data", baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION(globalMap));
			
				Map data = (Map) globalMap.get("data");
				// Only a found institution supplies billingInfoTabsInstitutionJSON.
				if( data!=null )
				{
					globalMap.put("billingInfoTabsInstitutionJSON", StringUtils.initObject(data.get("billingInfoTabsInstitutionJSON")));
				}
				// Parsing runs even when no institution was found, using whatever the map held
				// under that key.
				globalMap.put("billingInfoTabsInstitution",
					StringUtils.convertJsonToList(StringUtils
							.initObject(globalMap.get("billingInfoTabsInstitutionJSON"))));
			
			// billingInfoTabsPayment comes from the request VO; the merge returns
			// newBillingInfoTabs into the map.
			globalMap.putAll(baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionCallMergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(globalMap));
			
	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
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
     * Loads the institution, merges its billing info tabs with the billing
     * info tabs of the payment, converts the merged tabs to JSON and builds
     * the billing info list from that JSON and the lang code.
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the merge billing info tabs institution with billing info tabs
     *         payment by institution and lang code output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCode(
		    MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput outputVO = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

	    
	
		globalMap.put("data", baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION(globalMap));
			
				Map data = (Map) globalMap.get("data");
	   	    // Only a found institution supplies its tabs JSON.
	   	    if( data!=null )
			{
				globalMap.put("billingInfoTabsInstitutionJSON", StringUtils.initObject(data.get("billingInfoTabsInstitutionJSON")));
			}
	   	    			
			
						// The institution tabs are parsed from JSON so they can be merged as
						// lists.
						globalMap.put("billingInfoTabsInstitution",
							StringUtils.convertJsonToList(StringUtils
									.initObject(globalMap.get("billingInfoTabsInstitutionJSON"))));
					
			globalMap.putAll(baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeCallMergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(globalMap));
			
		//Invoking service: MapUtils.convertToStringJSON
		globalMap.put("newBillingInfoTabsJSON",  MapUtils.convertToStringJSON((List) globalMap.get("newBillingInfoTabs")));
		// The merged tabs were serialised to newBillingInfoTabsJSON because this expansion takes
		// its tabs as a JSON string; it puts the reparsed merged tabs under billingInfoTabs and
		// the langCode rows under billingInfoList.
		globalMap.putAll(baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeCallGetBillingInfoListByBillingInfoJSONAndLangCode(globalMap));
			
	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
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
     * Copies the fields of the detail map given as data into the top-level
     * output fields.
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the convert detail to detail pt output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ConvertDetailToDetailPTOutput convertDetailToDetailPT(
		    ConvertDetailToDetailPTInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	ConvertDetailToDetailPTOutput outputVO = new ConvertDetailToDetailPTOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

				// With no data map nothing is copied and the output keeps the VO values; each
				// field present in data overwrites the top-level key of the same name.
				Map data = (Map) globalMap.get("data");
	   	    if( data!=null )
			{
				globalMap.put("corpId", StringUtils.initObject(data.get("corpId")));
	   	    					
				globalMap.put("channel", StringUtils.initObject(data.get("channel")));
	   	    					
				globalMap.put("tenant", StringUtils.initObject(data.get("tenant")));
	   	    					
				globalMap.put("userGroup", StringUtils.initObject(data.get("userGroup")));
	   	    					
				globalMap.put("instCategory", StringUtils.initObject(data.get("instCategory")));
	   	    					
				globalMap.put("institution", StringUtils.initObject(data.get("institution")));
	   	    					
				// The billing entries are kept as lists, not converted.
				globalMap.put("billingInfoList", (List) data.get("billingInfoList"));
	   	    					
				globalMap.put("name", StringUtils.initObject(data.get("name")));
	   	    					
				globalMap.put("tenantDisplay", StringUtils.initObject(data.get("tenantDisplay")));
	   	    					
				globalMap.put("userGroupDisplay", StringUtils.initObject(data.get("userGroupDisplay")));
	   	    					
				globalMap.put("instCategoryDisplay", StringUtils.initObject(data.get("instCategoryDisplay")));
	   	    					
				globalMap.put("institutionDisplay", StringUtils.initObject(data.get("institutionDisplay")));
	   	    					
				globalMap.put("id", StringUtils.initObject(data.get("id")));
	   	    					
				globalMap.put("langCode", StringUtils.initObject(data.get("langCode")));
	   	    					
				globalMap.put("billingInfoTabs", (List) data.get("billingInfoTabs"));
	   	    					
			}
	   				    

	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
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
     * Check if the payment list name already exists
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the validate payment list name output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ValidatePaymentListNameOutput validatePaymentListName(
		    ValidatePaymentListNameInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	ValidatePaymentListNameOutput outputVO = new ValidatePaymentListNameOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

		    //Begin IF THEN ELSE FLOW
		    if ((StringUtils.emptyString(globalMap.get("id")) == false) && (globalMap.get("id")!=null)) {
			// A non-empty id selects the lookup that receives the id; otherwise the lookup without
			// it runs.
			globalMap.put("data", baseValidatePaymentListNameGetPCCPAYMENTLIST(globalMap));
		
			// Any non-empty row means the name is taken and throws
			// lang.message.payment.list.name.already.exist; the lookup must return a map, since
			// isEmpty on null throws and the catch reports that exception instead.
			if(!((Map)globalMap.get("data")).isEmpty())
			{
				throw new CommonException("lang.message.payment.list.name.already.exist");
			}
		    	
		    } else {

			// The id-less lookup, with the same rule for its result.
			globalMap.put("data", baseValidatePaymentListNameGetPCCPAYMENTWITHOUTID(globalMap));
		
			if(!((Map)globalMap.get("data")).isEmpty())
			{
				throw new CommonException("lang.message.payment.list.name.already.exist");
			}
		    	
		    }

		    //End IF THEN ELSE FLOW

	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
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
     * Builds one string from the first tab only: each non-empty value in its billingInfoTable.data
     * is appended followed by ";", then the whole string is uppercased. Example: values "ab12" and
     * "cd" give "AB12;CD;", the same ";"-ended shape that validateUniqueBillingValue's "%value;%"
     * patterns have.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public GetConcatValueFromBillingInfoTabsOutput getConcatValueFromBillingInfoTabs(GetConcatValueFromBillingInfoTabsInput inputVO, Map inputPram) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        GetConcatValueFromBillingInfoTabsOutput outputVO = new GetConcatValueFromBillingInfoTabsOutput();
        Map dataMap = ValidationUtils.getInstance().validateServiceImpl(inputPram);

        if("N".equals(dataMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) dataMap.get("isSuccess"));
            outputVO.setMessage((String) dataMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            copyVOToMap(inputVO, dataMap);

            // concatValue starts empty, so with no first tab, no table or no rows the result is
            // "".
            dataMap.put("concatValue", StringUtils.initObject(""));
            // Only index 0 of billingInfoTabs is read; other tabs do not contribute.
            dataMap.put("billingInfoMap", ListUtils.getObject((List) dataMap.get("billingInfoTabs"), 0));
            Map billingInfoMap = (Map) dataMap.get("billingInfoMap");
            if (billingInfoMap != null) {
                dataMap.put("billingInfoTable", (Map) billingInfoMap.get("billingInfoTable"));
            }
            Map billingInfoTable = (Map) dataMap.get("billingInfoTable");
            if (billingInfoTable != null) {
                dataMap.put("billingInfoTableData", (List) billingInfoTable.get("data"));
            }
            List<Map> billingInfoTableData = (List<Map>) dataMap.get("billingInfoTableData");
            int billingInfoTableDataCounter = 0;
            if (billingInfoTableData != null && billingInfoTableData.size() > 0) {
                for (billingInfoTableDataCounter = 0; billingInfoTableDataCounter < billingInfoTableData.size(); billingInfoTableDataCounter++) {
                    Map billingInfoTableDataData = billingInfoTableData.get(billingInfoTableDataCounter);
                    dataMap.put("loopMap_loop", billingInfoTableDataData);
                    // Values that are null or that StringUtils.emptyString treats as empty are
                    // skipped, so they add no extra ";".
                    if (((Map) dataMap.get("loopMap_loop")).get("value") != null && !StringUtils.emptyString(((Map) dataMap.get("loopMap_loop")).get("value"))) {
                        dataMap.put("concatValue", StringUtils.initObject(dataMap.get("concatValue")).concat(StringUtils.initObject(((Map) dataMap.get("loopMap_loop")).get("value"))));
                        dataMap.put("concatValue", ((String) dataMap.get("concatValue")).concat(";"));
                    }
                }
                dataMap.remove("loopMap_loop");
            }
            // Uppercasing applies to the whole string after the loop.
            dataMap.put("concatValue", StringUtils.initObject(dataMap.get("concatValue")).toUpperCase());
            this.copyMapToVO(dataMap, outputVO);
            if (outputVO.getIsSuccess() == null
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) dataMap.get("message"));
            }
        }catch (Exception e){
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }

        return outputVO;
    }

    /**
     * Checks billing values for repeats. uniqueKey is split on ";" and at most the first five
     * parts are used; each non-empty part becomes a "%part;%" pattern, a repeat among them throws
     * lang.message.duplicate.billing.number.input, and then a DAO query throws
     * lang.message.billing.number.already.exist when it returns any row.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ValidateUniqueBillingValueOutput validateUniqueBillingValue(ValidateUniqueBillingValueInput inputVO, Map inputPram) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ValidateUniqueBillingValueOutput outputVO = new ValidateUniqueBillingValueOutput();
        Map dataMap = ValidationUtils.getInstance().validateServiceImpl(inputPram);

        if("N".equals(dataMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) dataMap.get("isSuccess"));
            outputVO.setMessage((String) dataMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            copyVOToMap(inputVO, dataMap);

            dataMap.put("uniqueKeyArray", StringUtils.split(StringUtils.initObject(dataMap.get("uniqueKey")), ";"));
            // The size of the split list gates each of the five fixed blocks below, so parts past
            // the fifth are ignored.
            dataMap.put("uniqueKeyArraySize", ((List) dataMap.get("uniqueKeyArray")).size());
            // listDataUniqueKey collects the patterns built so far; one passed in by the caller is
            // extended, not replaced.
            if ((List) dataMap.get("listDataUniqueKey") == null) {
                dataMap.put("listDataUniqueKey", new ArrayList());
            }
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 0)) {
                dataMap.put("tmpuniqueKey0", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 0));
                if (dataMap.get("tmpuniqueKey0") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey0"))) {
                    // Example: part "12345" becomes "%12345;%". Because ";" is in the pattern,
                    // part "123" gives "%123;%", a different pattern.
                    dataMap.put("uniqueKey0", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey0"))));
                    dataMap.put("uniqueKey0", ((String) dataMap.get("uniqueKey0")).concat(";"));
                    dataMap.put("uniqueKey0", ((String) dataMap.get("uniqueKey0")).concat("%"));
                    // Whole patterns are compared, so only exact repeats throw: two equal parts
                    // such as "A1" and "A1" do, while "A1" and "a1" do not.
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey0"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey0"));
                }
            }
            // Indexes 1 to 4 repeat the index-0 steps with their own keys tmpuniqueKeyN and
            // uniqueKeyN, each checked against all earlier patterns.
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 1)) {
                dataMap.put("tmpuniqueKey1", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 1));
                if (dataMap.get("tmpuniqueKey1") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey1"))) {
                    dataMap.put("uniqueKey1", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey1"))));
                    dataMap.put("uniqueKey1", ((String) dataMap.get("uniqueKey1")).concat(";"));
                    dataMap.put("uniqueKey1", ((String) dataMap.get("uniqueKey1")).concat("%"));
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey1"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey1"));
                }
            }
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 2)) {
                dataMap.put("tmpuniqueKey2", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 2));
                if (dataMap.get("tmpuniqueKey2") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey2"))) {
                    dataMap.put("uniqueKey2", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey2"))));
                    dataMap.put("uniqueKey2", ((String) dataMap.get("uniqueKey2")).concat(";"));
                    dataMap.put("uniqueKey2", ((String) dataMap.get("uniqueKey2")).concat("%"));
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey2"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey2"));
                }
            }
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 3)) {
                dataMap.put("tmpuniqueKey3", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 3));
                if (dataMap.get("tmpuniqueKey3") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey3"))) {
                    dataMap.put("uniqueKey3", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey3"))));
                    dataMap.put("uniqueKey3", ((String) dataMap.get("uniqueKey3")).concat(";"));
                    dataMap.put("uniqueKey3", ((String) dataMap.get("uniqueKey3")).concat("%"));
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey3"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey3"));
                }
            }
            // The fifth part, index 4, is the last one checked.
            if (IntegerUtils.gt(dataMap.get("uniqueKeyArraySize"), 4)) {
                dataMap.put("tmpuniqueKey4", ListUtils.getObject((List) dataMap.get("uniqueKeyArray"), 4));
                if (dataMap.get("tmpuniqueKey4") != null && !StringUtils.emptyString(dataMap.get("tmpuniqueKey4"))) {
                    dataMap.put("uniqueKey4", "%".concat(StringUtils.initObject(dataMap.get("tmpuniqueKey4"))));
                    dataMap.put("uniqueKey4", ((String) dataMap.get("uniqueKey4")).concat(";"));
                    dataMap.put("uniqueKey4", ((String) dataMap.get("uniqueKey4")).concat("%"));
                    if (((List) dataMap.get("listDataUniqueKey")).contains(dataMap.get("uniqueKey4"))) {
                        throw new CommonException("lang.message.duplicate.billing.number.input");
                    }

                    if ((List) dataMap.get("listDataUniqueKey") == null) {
                        dataMap.put("listDataUniqueKey", new ArrayList());
                    }
                    ((List) dataMap.get("listDataUniqueKey")).add(dataMap.get("uniqueKey4"));
                }
            }
            // A non-empty id selects the query variant that receives the id, otherwise the id-less
            // one; both receive the map holding uniqueKey0 to uniqueKey4, where keys for absent or
            // empty parts are not set by this method.
            if (!StringUtils.emptyString(dataMap.get("id")) && dataMap.get("id") != null) {
                dataMap.put("dataList", baseValidateUniqueBillingValueGetPCCPAYMENTWITHID0(dataMap));
                if (dataMap.get("dataList") != null && ((List) dataMap.get("dataList")).size() != 0) {
                    throw new CommonException("lang.message.billing.number.already.exist");
                }
            } else {
                dataMap.put("dataList", baseValidateUniqueBillingValueGetPCCPAYMENTWITHOUTID(dataMap));
                if (dataMap.get("dataList") != null && ((List) dataMap.get("dataList")).size() != 0) {
                    throw new CommonException("lang.message.billing.number.already.exist");
                }
            }

            this.copyMapToVO(dataMap, outputVO);
            if (outputVO.getIsSuccess() == null
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) dataMap.get("message"));
            }
        }catch (Exception e){
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Fetches every matching payment list for a report, without pagination, and copies five report
     * titles from additionalMap onto each row.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
    public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputPram) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
        Map dataMap = ValidationUtils.getInstance().validateServiceImpl(inputPram);

        if("N".equals(dataMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) dataMap.get("isSuccess"));
            outputVO.setMessage((String) dataMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            copyVOToMap(inputVO, dataMap);

            // Null filters default to "%", as in the paged search.
            if (dataMap.get("tenant") == null) {
                dataMap.put("tenant", StringUtils.initObject("%"));
            }
            if (dataMap.get("userGroup") == null) {
                dataMap.put("userGroup", StringUtils.initObject("%"));
            }
            if (dataMap.get("instCategory") == null) {
                dataMap.put("instCategory", StringUtils.initObject("%"));
            }
            if (dataMap.get("institution") == null) {
                dataMap.put("institution", StringUtils.initObject("%"));
            }

            // Only name is wrapped before the report query.
            dataMap.putAll(this.baseConstructSearchReportCommonutilityAppendBothPercentStringName(dataMap));
            dataMap.put("searchResult", baseConstructSearchReportGetPCCPAYMENTLIST(dataMap));
            // Titles are read only when additionalMap is present.
            Map additionalMap = (Map) dataMap.get("additionalMap");
            if (additionalMap != null) {
                dataMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
                dataMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
                dataMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
                dataMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
                dataMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
            }
            List<Map> searchResult = (List<Map>) dataMap.get("searchResult");
            int searchResultCounter = 0;
            if (searchResult != null && searchResult.size() > 0) {
                // Rows are the DAO's maps changed in place, so searchResult itself carries the
                // titles into the output.
                for (searchResultCounter = 0; searchResultCounter < searchResult.size(); searchResultCounter++) {
                    Map searchResultData = searchResult.get(searchResultCounter);
                    dataMap.put("searchMap_loop", searchResultData);
                    ((Map) dataMap.get("searchMap_loop")).put("title1", StringUtils.initObject(dataMap.get("title1")));
                    ((Map) dataMap.get("searchMap_loop")).put("title2", StringUtils.initObject(dataMap.get("title2")));
                    ((Map) dataMap.get("searchMap_loop")).put("title3", StringUtils.initObject(dataMap.get("title3")));
                    ((Map) dataMap.get("searchMap_loop")).put("title4", StringUtils.initObject(dataMap.get("title4")));
                    ((Map) dataMap.get("searchMap_loop")).put("title5", StringUtils.initObject(dataMap.get("title5")));
                }
                dataMap.remove("searchMap_loop");
            }

            this.copyMapToVO(dataMap, outputVO);
            if (outputVO.getIsSuccess() == null
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) dataMap.get("message"));
            }
        }catch (Exception e){
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Wraps iconMessage into a one-row result list. SUPPORTS propagation joins a caller's
     * transaction when one is active and otherwise runs without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = {Exception.class})
    public ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput inputVO, Map inputPram) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }

        ConstructDetailResultReportOutput outputVO = new ConstructDetailResultReportOutput();
        Map dataMap = ValidationUtils.getInstance().validateServiceImpl(inputPram);

        if("N".equals(dataMap.get("isSuccess"))){
            outputVO.setIsSuccess((String) dataMap.get("isSuccess"));
            outputVO.setMessage((String) dataMap.get("message"));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try{
            copyVOToMap(inputVO, dataMap);

            // An existing resultMap or result from the input is reused: a result list that already
            // holds rows gets the new row appended after them.
            if ((Map) dataMap.get("resultMap") == null) {
                dataMap.put("resultMap", new HashMap());
            }
            ((Map) dataMap.get("resultMap")).put("iconMessage", StringUtils.initObject(dataMap.get("iconMessage")));

            if ((List) dataMap.get("result") == null) {
                dataMap.put("result", new ArrayList());
            }
            ((List) dataMap.get("result")).add(dataMap.get("resultMap"));

            this.copyMapToVO(dataMap, outputVO);
            if (outputVO.getIsSuccess() == null
                    || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) dataMap.get("message"));
            }
        }catch (Exception e){
            logger.error("Error",e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()){
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
	/**
	 * Same report flow as constructSearchReport, but with three titles and the CU variant of the
	 * query.
	 */
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public ConstructSearchReportCUOutput constructSearchReportCU(ConstructSearchReportCUInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString());}
		ConstructSearchReportCUOutput outputVO = new ConstructSearchReportCUOutput();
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
			// Null filters default to "%" before only name is wrapped.
			if(globalMap.get("tenant") == null){globalMap.put("tenant", StringUtils.initObject("%"));};
			if(globalMap.get("userGroup") == null){globalMap.put("userGroup", StringUtils.initObject("%"));};
			if(globalMap.get("instCategory") == null){globalMap.put("instCategory", StringUtils.initObject("%"));};
			if(globalMap.get("institution") == null){globalMap.put("institution", StringUtils.initObject("%"));};
			//Call Common Utility
			globalMap.putAll(baseConstructSearchReportCUCommonutilityAppendBothPercentStringName(globalMap));
			globalMap.put("searchResult", baseConstructSearchReportCUGetPCCPAYMENTLIST(globalMap));

			Map additionalMap = (Map) globalMap.get("additionalMap");
			if(additionalMap != null){
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
			}



			// Each row gets the three titles in place.
			List searchResult = (List) globalMap.get("searchResult");
			if(searchResult != null && searchResult.size() > 0){
				for(int i=0; i<searchResult.size(); i++){
					Map loopMap = (Map) searchResult.get(i);
					globalMap.put("searchMap_loop", loopMap);
					((Map)globalMap.get("searchMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map)globalMap.get("searchMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map)globalMap.get("searchMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
				}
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
	/**
	 * Activity-log counterpart of getDetailPendingTask: the same flattening and old-versus-new
	 * branching, plus reason and actionTypeCode, with header data from getActivityLogHeaderData
	 * combined into detailJSON.
	 */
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
			// The header call below reads parentJSON again itself, so these keys serve only the
			// detail fields.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("userName", StringUtils.initObject(parentJSON.get("userName")));
				globalMap.put("taskInstanceName", StringUtils.initObject(parentJSON.get("taskInstanceName")));
				globalMap.put("serviceName", StringUtils.initObject(parentJSON.get("serviceName")));
				globalMap.put("reason", StringUtils.initObject(parentJSON.get("reason")));
				globalMap.put("actionTypeCode", StringUtils.initObject(parentJSON.get("actionTypeCode")));
			}
			//Call Common Activity Log
			globalMap.putAll(baseGetDetailActivityLogCallGetActivityLogHeaderData(globalMap));

			// dataHeader from the header step is in the map by now; it is combined into detailJSON
			// further down.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("id", StringUtils.initObject(detailJSON.get("id")));
				globalMap.put("tenant", StringUtils.initObject(detailJSON.get("tenant")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
				globalMap.put("userGroup", StringUtils.initObject(detailJSON.get("userGroup")));
				globalMap.put("userGroupDisplay", StringUtils.initObject(detailJSON.get("userGroupDisplay")));
				globalMap.put("instCategory", StringUtils.initObject(detailJSON.get("instCategory")));
				globalMap.put("instCategoryDisplay", StringUtils.initObject(detailJSON.get("instCategoryDisplay")));
				globalMap.put("institution", StringUtils.initObject(detailJSON.get("institution")));
				globalMap.put("institutionDisplay", StringUtils.initObject(detailJSON.get("institutionDisplay")));
				globalMap.put("billingNo", StringUtils.initObject(detailJSON.get("billingNo")));
				globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
				globalMap.put("oldData", (Map) detailJSON.get("oldData"));
				globalMap.put("deleteList", (List) detailJSON.get("deleteList"));
				globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
			}


			Map detailMap = (Map) globalMap.get("detailJSON");
			if(detailMap == null){detailMap = new HashMap<String, Object>(); globalMap.put("detailJSON", detailMap);}
			detailMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			detailMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			detailMap.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			detailMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			detailMap.put("deleteList", (List) globalMap.get("deleteList"));
			detailMap.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailMap.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
			detailMap.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
			detailMap.put("state", StringUtils.initObject(globalMap.get("state")));
			detailMap.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
			detailMap.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
			detailMap.put("reason", StringUtils.initObject(globalMap.get("reason")));
			detailMap.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
			// MapUtils.putAll combines detailJSON with dataHeader and the result is stored back as
			// detailJSON, after all detail fields above are written.
			globalMap.put("detailJSON", MapUtils.putAll((Map) globalMap.get("detailJSON"), (Map) globalMap.get("dataHeader")));
			globalMap.put("oldDataSize", IntegerUtils.initObject(0));
			if(globalMap.get("oldData") != null){
			   globalMap.put("oldDataSize", ((Map) globalMap.get("oldData")).size());}

			// Same branching rule as the pending task: oldData must be present and non-empty.
			if(globalMap.get("oldData") != null && IntegerUtils.gt(globalMap.get("oldDataSize"), 0)){

				// newData is the combined detailJSON, so its subheader is added to that same map.
				globalMap.put("newData", (Map) globalMap.get("detailJSON"));


				Map newData = (Map) globalMap.get("newData");
				if(newData == null){newData = new HashMap<String, Object>(); globalMap.put("newData", newData);}
				newData.put("subheader", StringUtils.initObject("lang.new.value"));

				Map oldData = (Map) globalMap.get("oldData");
				if(oldData == null){oldData = new HashMap<String, Object>(); globalMap.put("oldData", oldData);}
				oldData.put("subheader", StringUtils.initObject("lang.old.value"));

				Map dataTmp = (Map) globalMap.get("dataTmp");
				if(dataTmp == null){dataTmp = new HashMap<String, Object>(); globalMap.put("dataTmp", dataTmp);}
				dataTmp.put("newData", (Map) globalMap.get("newData"));
				dataTmp.put("oldData", (Map) globalMap.get("oldData"));
				dataTmp.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
				dataTmp.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
				dataTmp.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
				dataTmp.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
				dataTmp.put("createdByDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmp.put("state", StringUtils.initObject(globalMap.get("state")));
				dataTmp.put("createdDateActv", DateUtils.convertToLong(globalMap.get("createdDate")));
				dataTmp.put("userIdDisplay", StringUtils.initObject(globalMap.get("userName")));
				dataTmp.put("taskInstanceName", StringUtils.initObject(globalMap.get("taskInstanceName")));
				dataTmp.put("serviceName", StringUtils.initObject(globalMap.get("serviceName")));
				dataTmp.put("remark", StringUtils.initObject(globalMap.get("remark")));
				dataTmp.put("reason", StringUtils.initObject(globalMap.get("reason")));
				dataTmp.put("actionTypeCode", StringUtils.initObject(globalMap.get("actionTypeCode")));
				globalMap.put("data", (Map) globalMap.get("dataTmp"));
				globalMap.put("isSuccess", StringUtils.initObject("Y"));
				globalMap.put("message", StringUtils.initObject(""));
			}else{

				// Without a usable oldData, data is the combined detailJSON and oldData an empty
				// map.
				Map emptyMap = (Map) globalMap.get("emptyMap");
				if(emptyMap == null){emptyMap = new HashMap<String, Object>(); }
				globalMap.put("emptyMap", emptyMap);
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
	/**
	 * Builds the header of an activity-log entry: the action date rendered with the caller's
	 * dateFormat in the user's timezone, successFlag turned into a message key, and the fields
	 * gathered under data.
	 */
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
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("actionBy", StringUtils.initObject(parentJSON.get("actionBy")));
				// actionDate is kept as a long under actionDateLong; the formatted text later
				// takes the actionDate key.
				globalMap.put("actionDateLong", DateUtils.convertToLong(parentJSON.get("actionDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("successFlag", StringUtils.initObject(parentJSON.get("successFlag")));
				globalMap.put("errorMapName", StringUtils.initObject(parentJSON.get("errorMapName")));
				globalMap.put("customerId", StringUtils.initObject(parentJSON.get("customerId")));
				globalMap.put("customerName", StringUtils.initObject(parentJSON.get("customerName")));
			}
			//Call PCCCacheDataService.getTimezoneByUserId
			globalMap.putAll(baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			// dateFormat comes from the request VO, timezone from the cache-service step just
			// before.
			globalMap.put("actionDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("actionDateLong")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			// Only exactly "Y" maps to lang.success; any other value, including a missing flag,
			// maps to lang.failed.
			if(StringUtils.equals(globalMap.get("successFlag"),"Y")){
				globalMap.put("successFlag", StringUtils.initObject("lang.success"));
			}else{
				globalMap.put("successFlag", StringUtils.initObject("lang.failed"));
			}


			// data is what the caller keeps: baseGetDetailActivityLogCallGetActivityLogHeaderData
			// returns it as dataHeader.
			Map data = (Map) globalMap.get("data");
			if(data == null){data = new HashMap<String, Object>(); globalMap.put("data", data);}
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
			data.put("actionDate", StringUtils.initObject(globalMap.get("actionDate")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
			data.put("errorMapName", StringUtils.initObject(globalMap.get("errorMapName")));
			data.put("customerName", StringUtils.initObject(globalMap.get("customerName")));
			data.put("customerId", StringUtils.initObject(globalMap.get("customerId")));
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
	/**
	 * Returns as billingId the value of the first row of the first tab's billingInfoTable.data.
	 */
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
			globalMap.put("billingInfoMap", ListUtils.getObject((List) globalMap.get("billingInfoTabs"), 0));

			Map billingInfoMap = (Map) globalMap.get("billingInfoMap");
			if(billingInfoMap != null){
				globalMap.put("billingInfoTable", (Map) billingInfoMap.get("billingInfoTable"));
			}

			Map billingInfoTable = (Map) globalMap.get("billingInfoTable");
			if(billingInfoTable != null){
				globalMap.put("billingInfoTableData", (List) billingInfoTable.get("data"));
			}
			// counter gives each row its position, starting at 0.
			globalMap.put("counter", IntegerUtils.initObject(0));
			List billingInfoTableData = (List) globalMap.get("billingInfoTableData");
			if(billingInfoTableData != null && billingInfoTableData.size() > 0){
				for(int i=0; i<billingInfoTableData.size(); i++){
					Map loopMap = (Map) billingInfoTableData.get(i);
					globalMap.put("loopMap_loop", loopMap);
					((Map)globalMap.get("loopMap_loop")).put("counter", IntegerUtils.initObject(globalMap.get("counter")));

					// Each row is stamped with its position under counter and only position 0 sets
					// billingId, so rows with values "A" and "B" give "A"; the rows are input maps
					// and keep the counter key.
					if(IntegerUtils.equals(loopMap.get("counter"), 0)){
						globalMap.put("billingId", StringUtils.initObject(((Map)globalMap.get("loopMap_loop")).get("value")));

					}
					// counter advances even after billingId is set, so every row gets its
					// position.
					globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")).intValue()+1);
				}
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

    /**
     * Calls pagehelperservice.initializePagination with the requested currentPage and pageSize and
     * returns its currentPage, pageSize and offsetPage for the caller to merge into the working
     * map.
     */
    private Map baseGetSearchPaymentListPagehelperserviceInitializePagination(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        // This second put under structure replaces the initObject value with the raw map value.
        mapInput.put("structure", globalMap.get("structure"));
        // _startTime_, _timeout_ and ancestorList are forwarded with every call to another
        // service.
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        // The same map is passed as both arguments of the call.
        Map mapOutput = (Map) callService("pagehelperservice", "initializePagination", new Object[]{mapInput, mapInput});
        // Any status other than "N", including a missing one, counts as success; "N" throws
        // CommonException with the service's message.
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("currentPage", mapOutput.get("currentPage"));
            result.put("pageSize", mapOutput.get("pageSize"));
            result.put("offsetPage", mapOutput.get("offsetPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Sends name to commonutility.appendBothPercentString and returns outputString as the new
     * name, replacing the filter in the working map.
     */
    private Map baseGetSearchPaymentListCommonutilityAppendBothPercentStringName(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("name", mapOutput.get("outputString"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Returns the DAO's rows for the search, given the whole working map.
     */
    private List baseGetSearchPaymentListGetPCCPAYMENTLIST(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchPaymentListGetPCCPAYMENTLIST(globalMap);
        return result;
    }

    /**
     * Returns the count row; its idCount becomes totalRecord in the caller.
     */
    private Map baseGetSearchPaymentListGetCOUNTPCCPAYMENTLIST(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchPaymentListGetCOUNTPCCPAYMENTLIST(globalMap);
        return result;
    }

    /**
     * Sends totalRecord and pageSize to pagehelperservice.calculateTotalPage and returns
     * totalPage.
     */
    private Map baseGetSearchPaymentListPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Sends the search rows with totalRecord, pageSize, totalPage and currentPage to
     * pagehelperservice.convertToDataTable and returns its returnMap.
     */
    private Map baseGetSearchPaymentListPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("searchResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("returnMap", mapOutput.get("returnMap"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Besides returning the row, marks the working map successful with an empty message.
     */
    private Map baseDetailPaymentListGetPCCPayment(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseDetailPaymentListGetPCCPayment(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Runs the JSON expansion as a nested call with the record's billingInfoTabsJSON and the
     * request langCode, passing the working map as its inputMap; returns the parsed tabs and that
     * language's rows, or throws on "N".
     */
    private Map baseDetailPaymentListCallGetBillingInfoListByBillingInfoJSONAndLangCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetBillingInfoListByBillingInfoJSONAndLangCodeInput inputVO = new GetBillingInfoListByBillingInfoJSONAndLangCodeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("billingInfoTabsJSON")));
        inputVO.setLangCode(StringUtils.initObject(globalMap.get("langCode")));
        GetBillingInfoListByBillingInfoJSONAndLangCodeOutput outputVO = getBillingInfoListByBillingInfoJSONAndLangCode(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("billingInfoTabs", outputVO.getBillingInfoTabs());
            result.put("billingInfoList", outputVO.getBillingInfoList());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Returns the lookup row used by create to refuse an existing record.
     */
    private Map baseSavePaymentListGetPCCPAYMENT(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseSavePaymentListGetPCCPAYMENT(globalMap);
        return result;
    }

    /**
     * Nested call to getConcatValueFromBillingInfoTabs with the tabs being saved; returns
     * concatValue for the insert.
     */
    private Map baseSavePaymentListCallGetConcatValueFromBillingInfoTabs(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetConcatValueFromBillingInfoTabsInput inputVO = new GetConcatValueFromBillingInfoTabsInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setBillingInfoTabs((List) globalMap.get("billingInfoTabs"));
        GetConcatValueFromBillingInfoTabsOutput outputVO = getConcatValueFromBillingInfoTabs(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("concatValue", outputVO.getConcatValue());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Inserts using the whole map, then sets isSuccess "Y" and message "Data has been saved.",
     * which the caller's copyMapToVO delivers.
     */
    private void baseSavePaymentListSavePCCPaymentList(Map globalMap) throws Exception {
        appDao.baseSavePaymentListSavePCCPaymentList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Returns the row that update requires to exist.
     */
    private Map baseUpdatePaymentListGetPCCPAYMENT(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseUpdatePaymentListGetPCCPAYMENT(globalMap);
        return result;
    }

    /**
     * Same nested concatenation as the create variant, for the tabs being updated.
     */
    private Map baseUpdatePaymentListCallGetConcatValueFromBillingInfoTabs(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetConcatValueFromBillingInfoTabsInput inputVO = new GetConcatValueFromBillingInfoTabsInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setBillingInfoTabs((List) globalMap.get("billingInfoTabs"));
        GetConcatValueFromBillingInfoTabsOutput outputVO = getConcatValueFromBillingInfoTabs(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("concatValue", outputVO.getConcatValue());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Updates using the whole map and reports the same message as the insert.
     */
    private void baseUpdatePaymentListUpdatePCCPaymentList(Map globalMap) throws Exception {
        appDao.baseUpdatePaymentListUpdatePCCPaymentList(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been saved.");
    }

    /**
     * Deletes using the whole map and sets message "Data has been deleted.".
     */
    private void baseDeletePaymentListDeletePCC(Map globalMap) throws Exception {
        appDao.baseDeletePaymentListDeletePCC(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "Data has been deleted.");
    }

    /**
     * Deletes the entry under deleteMap_loop via the map; no status is set here.
     */
    private void baseDeleteMultiPaymentListDeletePCCPAYMENTLIST(Map globalMap) throws Exception {
        appDao.baseDeleteMultiPaymentListDeletePCCPAYMENTLIST(globalMap);
    }

    /**
     * Calls PCCCacheDataService.getTimezoneByUserId through a MetaTopic as a POST with structure
     * and userId in the body, and returns timezone.
     */
    private Map baseGetConvertedCreateUpdateDisplayPCCCacheDataServiceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
        // mapInput is the input parameter
        Map mapInput = new HashMap();
        mapInput.put("structure", globalMap.get("structure"));  // Pass along ambient context

        mapInput.put("userId", globalMap.get("userId"));
        // ServiceParameter with input data type Map and REST method POST
        ServiceParameter<Map, Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput); // Parameter input
        Map headerInput = new HashMap();
        // Header values go through String.valueOf, so a missing value is sent as the text "null".
        headerInput.put("_startTime_", String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_", String.valueOf(globalMap.get("_timeout_")));
        // The header map passes through checksum before it is set on the request.
        param.setRequestHeaderMapping(this.checksum(headerInput));
        // the response body holds mapOutput
        ResponseEntity<Map> response = callService(metaTopic, param);
        // The response body must be present; a null body throws on the status read below.
        Map mapOutput = response.getBody();

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone", mapOutput.get("timezone"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Returns the creator row whose createdByDisplay the caller reads.
     */
    private Map baseGetConvertedCreateUpdateDisplayGetPCCUSERCREATED(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetConvertedCreateUpdateDisplayGetPCCUSERCREATED(globalMap);
        return result;
    }

    /**
     * Returns the updater row whose updatedByDisplay the caller reads.
     */
    private Map baseGetConvertedCreateUpdateDisplayGetPCCUSERUPDATED(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetConvertedCreateUpdateDisplayGetPCCUSERUPDATED(globalMap);
        return result;
    }

    /**
     * Same as the non-corp pagination helper.
     */
    private Map baseGetSearchPaymentListCorpUserPagehelperserviceInitializePagination(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "initializePagination", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("currentPage", mapOutput.get("currentPage"));
            result.put("pageSize", mapOutput.get("pageSize"));
            result.put("offsetPage", mapOutput.get("offsetPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Same name wrapping as the non-corp helper.
     */
    private Map baseGetSearchPaymentListCorpUserCommonutilityAppendBothPercentStringName(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("name", mapOutput.get("outputString"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Returns the corp-user rows for the search.
     */
    private List baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchPaymentListCorpUserGetPCCPAYMENTLIST(globalMap);
        return result;
    }

    /**
     * Returns the corp-user count row with idCount.
     */
    private Map baseGetSearchPaymentListCorpUserGetCOUNTPCCPAYMENTLIST(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchPaymentListCorpUserGetCOUNTPCCPAYMENTLIST(globalMap);
        return result;
    }

    /**
     * Same total-page call as the non-corp helper.
     */
    private Map baseGetSearchPaymentListCorpUserPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage", mapOutput.get("totalPage"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Same data-table call as the non-corp helper.
     */
    private Map baseGetSearchPaymentListCorpUserPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData", (List) globalMap.get("searchResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("returnMap", mapOutput.get("returnMap"));
        } else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Returns the row holding serviceMenuChTenantId.
     */
    private Map basePreparePendingTaskGetServiceMenuChTenant(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetServiceMenuChTenant(globalMap);
        return result;
    }

    /**
     * Returns the service row and marks the map successful with an empty message.
     */
    private Map basePreparePendingTaskGetSERVICE(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetSERVICE(globalMap);
        globalMap.put("isSuccess", "Y");
        globalMap.put("message", "");
        return result;
    }

    /**
     * Returns the row holding corpUserGroupChTenantId.
     */
    private Map basePreparePendingTaskGetCorpUserGroupChTenantId(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap);
        return result;
    }

    /**
     * Returns the institution row whose billingInfoJSON the caller expands.
     */
    private Map baseGetBillingInfoListByInstitutionCodeGetINSTITUTION(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetBillingInfoListByInstitutionCodeGetINSTITUTION(globalMap);
        return result;
    }

    /**
     * Unlike the detail variant, also copies the nested call's status and message into the working
     * map.
     */
    private Map baseGetBillingInfoListByInstitutionCodeCallGetBillingInfoListByBillingInfoJSONAndLangCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetBillingInfoListByBillingInfoJSONAndLangCodeInput inputVO = new GetBillingInfoListByBillingInfoJSONAndLangCodeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("billingInfoJSON")));
        inputVO.setLangCode(StringUtils.initObject(globalMap.get("langCode")));
        GetBillingInfoListByBillingInfoJSONAndLangCodeOutput outputVO = getBillingInfoListByBillingInfoJSONAndLangCode(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("billingInfoTabs", outputVO.getBillingInfoTabs());
            result.put("billingInfoList", outputVO.getBillingInfoList());
            globalMap.put("isSuccess", outputVO.getIsSuccess());
            globalMap.put("message", outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

	/**
	 * Nested merge of the current institution rows with the payment rows from the map; only
	 * newBillingInfoList is returned, which the caller merges onto the payment tab.
	 */
	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentCallMergeBillingInfoListInstitutionWithBillingInfoListPayment(Map globalMap)	throws Exception {
		Map result = new HashMap();
		MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput inputVO = new MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoInstitutionList((List)globalMap.get("billingInfoInstitutionList"));
		inputVO.setBillingInfoPaymentList((List)globalMap.get("billingInfoPaymentList"));
		MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput outputVO = mergeBillingInfoListInstitutionWithBillingInfoListPayment(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			result.put("newBillingInfoList", outputVO.getNewBillingInfoList());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	/**
	 * Wraps name through commonutility, as in the paged search.
	 */
	private Map baseLoadPaymentLIstFromPaymentCommonutilityAppendBothPercentStringName(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("name", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	/**
	 * Wraps institution through the same commonutility call.
	 */
	private Map baseLoadPaymentLIstFromPaymentAppendBothPercentStringInstitution(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("institution")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("institution", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	/**
	 * Wraps instCategory through the same commonutility call.
	 */
	private Map baseLoadPaymentLIstFromPaymentAppendBothPercentStringInstitutionCategory(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("instCategory")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("instCategory", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	/**
	 * Returns the count row whose totalRecord the caller reads.
	 */
	private Map baseLoadPaymentLIstFromPaymentGetCountPaymentList(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseLoadPaymentLIstFromPaymentGetCountPaymentList(globalMap);
		return result;
	}

	/**
	 * Returns the rows for the page selected by offset and limit in the map.
	 */
	private List baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST(globalMap);
		return result;
	}

	/**
	 * Returns the institution row holding billingInfoTabsInstitutionJSON.
	 */
	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION(globalMap);
		return result;
	}

	/**
	 * Nested tab merge with the parsed institution tabs and the request's payment tabs; returns
	 * newBillingInfoTabs.
	 */
	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionCallMergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(Map globalMap)		throws Exception {
		Map result = new HashMap();
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput inputVO = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoTabsInstitution((List)globalMap.get("billingInfoTabsInstitution"));
		inputVO.setBillingInfoTabsPayment((List)globalMap.get("billingInfoTabsPayment"));
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput outputVO = mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			result.put("newBillingInfoTabs", outputVO.getNewBillingInfoTabs());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	/**
	 * Same institution lookup for the language-code variant.
	 */
	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION(globalMap);
		return result;
	}

	/**
	 * Same nested tab merge for the language-code variant.
	 */
	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeCallMergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(Map globalMap)		throws Exception {
		Map result = new HashMap();
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput inputVO = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoTabsInstitution((List)globalMap.get("billingInfoTabsInstitution"));
		inputVO.setBillingInfoTabsPayment((List)globalMap.get("billingInfoTabsPayment"));
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput outputVO = mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			result.put("newBillingInfoTabs", outputVO.getNewBillingInfoTabs());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	/**
	 * Expands newBillingInfoTabsJSON for langCode and returns both the tabs and that language's
	 * rows.
	 */
	private Map baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeCallGetBillingInfoListByBillingInfoJSONAndLangCode(Map globalMap)	throws Exception {
		Map result = new HashMap();
		GetBillingInfoListByBillingInfoJSONAndLangCodeInput inputVO = new GetBillingInfoListByBillingInfoJSONAndLangCodeInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("newBillingInfoTabsJSON")));
		inputVO.setLangCode(StringUtils.initObject(globalMap.get("langCode")));
		GetBillingInfoListByBillingInfoJSONAndLangCodeOutput outputVO = getBillingInfoListByBillingInfoJSONAndLangCode(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			result.put("billingInfoTabs", outputVO.getBillingInfoTabs());
			result.put("billingInfoList", outputVO.getBillingInfoList());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	/**
	 * Returns the name lookup that also receives id.
	 */
	private Map baseValidatePaymentListNameGetPCCPAYMENTLIST(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseValidatePaymentListNameGetPCCPAYMENTLIST(globalMap);
		return result;
	}

	/**
	 * Returns the name lookup without id.
	 */
	private Map baseValidatePaymentListNameGetPCCPAYMENTWITHOUTID(Map globalMap)	throws Exception {
		Map result = new HashMap();
		result= appDao.baseValidatePaymentListNameGetPCCPAYMENTWITHOUTID(globalMap);
		return result;
	}

	/**
	 * Returns rows matching the billing patterns, with id in the map.
	 */
	private List baseValidateUniqueBillingValueGetPCCPAYMENTWITHID0(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseValidateUniqueBillingValueGetPCCPAYMENTWITHID0(globalMap);
		return result;
	}

	/**
	 * Returns rows matching the billing patterns, without id.
	 */
	private List baseValidateUniqueBillingValueGetPCCPAYMENTWITHOUTID(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseValidateUniqueBillingValueGetPCCPAYMENTWITHOUTID(globalMap);
		return result;
	}

	/**
	 * Wraps name for the report query.
	 */
	private Map baseConstructSearchReportCommonutilityAppendBothPercentStringName(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("name", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	/**
	 * Returns every report row, with no paging keys set by the caller.
	 */
	private List baseConstructSearchReportGetPCCPAYMENTLIST(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseConstructSearchReportGetPCCPAYMENTLIST(globalMap);
		return result;
	}

	/**
	 * Wraps name for the CU report query.
	 */
	private Map baseConstructSearchReportCUCommonutilityAppendBothPercentStringName(Map globalMap)	throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("string", StringUtils.initObject(globalMap.get("name")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put("_startTime_", globalMap.get("_startTime_"));
		mapInput.put("_timeout_", globalMap.get("_timeout_"));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("commonutility", "appendBothPercentString", new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("name", mapOutput.get("outputString"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	/**
	 * Returns every CU report row.
	 */
	private List baseConstructSearchReportCUGetPCCPAYMENTLIST(Map globalMap)	throws Exception {
		List result = new ArrayList();
		result= appDao.baseConstructSearchReportCUGetPCCPAYMENTLIST(globalMap);
		return result;
	}

	/**
	 * Passes parentJSON, userId and dateFormat to getActivityLogHeaderData and returns its data as
	 * dataHeader.
	 */
	private Map baseGetDetailActivityLogCallGetActivityLogHeaderData(Map globalMap)	throws Exception {
		Map result = new HashMap();
		GetActivityLogHeaderDataInput inputVO = new GetActivityLogHeaderDataInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		inputVO.setParentJSON((Map)globalMap.get("parentJSON"));
		inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
		inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
		GetActivityLogHeaderDataOutput outputVO = getActivityLogHeaderData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if (!"N".equals(status)){
			result.put("dataHeader", outputVO.getData());
			return result;
		}else{
			throw new CommonException(outputVO.getMessage());
		}


	}

	/**
	 * Same timezone lookup as in the display helper, with the same header handling.
	 */
	private Map baseGetActivityLogHeaderDataPCCCacheDataServiceGetTimezoneByUserId(Map globalMap)	throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("PCCCacheDataService", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put("structure",  globalMap.get("structure"));
		mapInput.put("userId",  globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put("_startTime_",  String.valueOf(globalMap.get("_startTime_")));
		headerInput.put("ancestorList",  String.valueOf(globalMap.get("ancestorList")));
		headerInput.put("_timeout_",  String.valueOf(globalMap.get("_timeout_")));
		param.setRequestHeaderMapping(this.checksum(headerInput));

		ResponseEntity<Map> response  = callService(metaTopic, param);
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if (!"N".equals(status)){
			result.put("timezone", mapOutput.get("timezone"));
			return result;
		}else{
			throw new CommonException((String) mapOutput.get("message"));
		}


	}

	/**
	 * Copies every readable bean property of vo into map under the property name.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException{

		// Introspection includes getClass, so the map also gets a "class" key holding the VO's
		// class.
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method reader = pd.getReadMethod();
			// Every readable property is written, nulls included, so a null VO field replaces a
			// value the map already held under that name.
			if (reader != null)
				map.put(pd.getName(),reader.invoke(vo));
		}
	}

	/**
	 * Fills every settable property of vo from the map entry of the same name.
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException{
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for (PropertyDescriptor pd : info.getPropertyDescriptors()){
			// Properties without a setter, such as class, are skipped.
			Method writer = pd.getWriteMethod();
			if (writer != null){
				// BigInteger values are narrowed with intValue before the setter, so 42 arrives as
				// 42 while values beyond int range keep only their low 32 bits; other values pass
				// as they are, and one the setter can't accept makes invoke throw
				// IllegalArgumentException.
				if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger){
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else{
					writer.invoke(vo, map.get(pd.getName()));
				}

			}
		}
	}

}
