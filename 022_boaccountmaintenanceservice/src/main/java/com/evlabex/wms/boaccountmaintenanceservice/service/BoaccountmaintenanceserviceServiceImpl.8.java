package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDeletePTReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateDeletePTReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateEditPTreportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateEditPTreportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeAccountDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceSynchronizeAccountDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountByCorpIDInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountByCorpIDOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountTotalRecordInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SynchronizeAccountGetAccountTotalRecordOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Each operation follows the same flow. The validated input map becomes the working map and the
 * input VO is copied into it. Keys are then reshaped, and the map is copied back into the output
 * VO. Failures are reported through isSuccess and message, never thrown.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService{
	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);
	/**
	 * Create delete PT report
	
	 * Create delete PT report
	 * 
	 * @param CreateDeletePTReportInput
	 * @param Map
	 * @return CreateDeletePTReportOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public CreateDeletePTReportOutput createDeletePTReport(CreateDeletePTReportInput inputVO, Map inputMap){
		// This logs at info level but only when debug is enabled. Raising the logger level to info
		// alone does not print it.
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		CreateDeletePTReportOutput outputVO = new CreateDeletePTReportOutput();
		// A validation result of "N" returns before the input VO is copied, so nothing else is set
		// on the output.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
			Map temp = null;
		copyVOToMap(inputVO,globalMap);
			temp = (Map) globalMap.get("accountObject");
		if(temp != null){
		// The "data" list inside accountObject replaces any accountRegistrationList that came with
		// the input. Without accountObject, the input value is kept.
		globalMap.put("accountRegistrationList", (List<Map<String, Object>>) temp.get("data"));
		}
		temp = (Map) globalMap.get("reportData");
		if(temp == null){
			temp = new HashMap<>();
			globalMap.put("reportData", temp);
		}
		temp.put("corporateDisplay", (String) StringUtils.initObject(globalMap.get("corporateDisplay")));
		temp.put("accountRegistrationList", (List<Map<String, Object>>) globalMap.get("accountRegistrationList"));
		temp.put("menuName", (String) StringUtils.initObject(globalMap.get("menuName")));
		temp.put("actionTypeName", (String) StringUtils.initObject(globalMap.get("actionTypeName")));
		temp.put("displayValue", (String) StringUtils.initObject(globalMap.get("displayValue")));
		temp.put("createdDate", (String) StringUtils.initObject(globalMap.get("createdDate")));
		temp.put("createdBy", (String) StringUtils.initObject(globalMap.get("createdBy")));
		temp.put("reason", (String) StringUtils.initObject(globalMap.get("reason")));
		// Only these two page titles are mapped to message keys. Any other title leaves pageTitle
		// out of reportData.
		if (globalMap.get("pageTitle")!=null){
			if(StringUtils.equals(globalMap.get("pageTitle"), "accountMaintenanceAddConfirm")){
				temp = (Map) globalMap.get("reportData");
				if(temp == null){
					temp = new HashMap<>();
					globalMap.put("reportData", temp);
					}
					temp.put("pageTitle", (String) StringUtils.initObject("lang.account.maintenance.add"));
				}
				else if(globalMap.get("pageTitle")!=null && (StringUtils.equals(globalMap.get("pageTitle"), "accountMaintenanceDeleteConfirm"))){
					temp = (Map) globalMap.get("reportData");
					if(temp == null){
						temp = new HashMap<>();
						globalMap.put("reportData", temp);
					}
					temp.put("pageTitle", (String) StringUtils.initObject("lang.account.maintenance.delete"));
				}
			}
		List<Map<String, Object>> temp1 = (List<Map<String, Object>>) globalMap.get("resultReports");
		if(temp1 == null){
			temp1 = new ArrayList<>();
			globalMap.put("resultReports", temp1);
		}
		// If the input already carried a resultReports list, the report is appended to it rather
		// than replacing it.
		temp1.add( (Map<String, Object>) globalMap.get("reportData"));
		copyMapToVO(globalMap, outputVO);
		// An empty or missing isSuccess after copying means no step reported a failure, so the
		// result defaults to "Y".
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
	
	/**
	 * Create edit PT report
	
	 * Create edit PT report
	 * 
	 * @param CreateEditPTreportInput
	 * @param Map
	 * @return CreateEditPTreportOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public CreateEditPTreportOutput createEditPTreport(CreateEditPTreportInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		CreateEditPTreportOutput outputVO = new CreateEditPTreportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
		Map temp = null;
		copyVOToMap(inputVO,globalMap);
		
		List<Map<String, Object>> temp1 = (List<Map<String, Object>>) globalMap.get("details");
		// details always starts as a fresh list, whatever the input held. So it ends up with at
		// most two entries, old value first and new value second.
		temp1 = new ArrayList<>();
		globalMap.put("details", temp1);
		if(globalMap.get("oldValue")!= null){
			temp = (Map) globalMap.get("oldValue");
		 	if(temp != null){
	 		// This sets accountRegistrationList even when oldValue has no such entry, in which
	 		// case it becomes null. The lines below then read it only as a Map or as null.
	 		globalMap.put("accountRegistrationList", (Map<String, Object>) temp.get("accountRegistrationList"));
			}
			temp = (Map) globalMap.get("accountRegistrationList");
			if(temp != null){
				globalMap.put("accountRegistrationList", (List<Map<String, Object>>) temp.get("data"));
			}
			temp = (Map) globalMap.get("oldValueData");
			temp = new HashMap<>();
			globalMap.put("oldValueData", temp);
			temp.put("typeValue", (String) StringUtils.initObject("lang.old.value"));
			// The old list must be stored here, before the newValue block reuses the same
			// accountRegistrationList key and overwrites it.
			temp.put("accountRegistrationList", (List<Map<String, Object>>) globalMap.get("accountRegistrationList"));
			temp1 = (List<Map<String, Object>>) globalMap.get("details");
			if(temp1 == null ){
				temp1 = new ArrayList<>();
				globalMap.put("details", temp1);
			}
			temp1.add( (Map<String, Object>) globalMap.get("oldValueData"));
		}
		if(globalMap.get("newValue")!= null){
			temp = (Map) globalMap.get("newValue");
			if(temp != null){
				// If newValue has no accountRegistrationList, the key becomes null, so
				// newValueData never inherits the old list.
				globalMap.put("accountRegistrationList", (Map<String, Object>) temp.get("accountRegistrationList"));
			}
			temp = (Map) globalMap.get("accountRegistrationList");
			if(temp != null){
				globalMap.put("accountRegistrationList", (List<Map<String, Object>>) temp.get("data"));
			}
			temp = (Map) globalMap.get("newValueData");
			if(temp == null){
				temp = new HashMap<>();
				globalMap.put("newValueData", temp);
			}
			temp.put("typeValue", (String) StringUtils.initObject("lang.new.value"));
			temp.put("accountRegistrationList", (List<Map<String, Object>>) globalMap.get("accountRegistrationList"));
			temp1 = (List<Map<String, Object>>) globalMap.get("details");
			if(temp1 == null ){
				temp1 = new ArrayList<>();
				globalMap.put("details", temp1);
			}
			temp1.add( (Map<String, Object>) globalMap.get("newValueData"));
		}
		temp = (Map) globalMap.get("pendingTask");
		if(temp == null){
			temp = new HashMap<>();
			globalMap.put("pendingTask", temp);
		}
		temp.put("details", (List<Map<String, Object>>) globalMap.get("details"));
		temp1 = (List<Map<String, Object>>) globalMap.get("results");
		// results is rebuilt each call and holds exactly one entry, the pendingTask map.
		temp1 = new ArrayList<>();
		globalMap.put("results", temp1);
		temp1.add( (Map<String, Object>) globalMap.get("pendingTask"));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
	
	/**
	 * Get account maintenance synchronize account detail PT
	
	 * Get account maintenance synchronize account detail PT
	 * 
	 * @param GetAccountMaintenanceSynchronizeAccountDetailPTInput
	 * @param Map
	 * @return GetAccountMaintenanceSynchronizeAccountDetailPTOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public GetAccountMaintenanceSynchronizeAccountDetailPTOutput getAccountMaintenanceSynchronizeAccountDetailPT(GetAccountMaintenanceSynchronizeAccountDetailPTInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetAccountMaintenanceSynchronizeAccountDetailPTOutput outputVO = new GetAccountMaintenanceSynchronizeAccountDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
		Map temp = null;
		copyVOToMap(inputVO,globalMap);
		temp = (Map) globalMap.get("detailJSON");
		if(temp != null){
			// Values from detailJSON override the top-level input fields. Without detailJSON, the
			// top-level fields are used as they are.
			globalMap.put("corpId", (String)StringUtils.initObject(temp.get("corpId")));
			globalMap.put("totalAccountSynchronized", (Integer)IntegerUtils.initObject(temp.get("totalAccountSynchronized")));
			globalMap.put("totalSuccess", (Integer)IntegerUtils.initObject(temp.get("totalSuccess")));
			globalMap.put("totalFailed", (Integer)IntegerUtils.initObject(temp.get("totalFailed")));
			// latestSyncDate is converted to a Long here and again when it is put into data below.
			globalMap.put("latestSyncDate", (Long)DateUtils.convertToLong(temp.get("latestSyncDate")));
		}
		temp = (Map) globalMap.get("data");
		if(temp == null){
			temp = new HashMap<>();
			globalMap.put("data", temp);
		}
		temp.put("corpId", (String) StringUtils.initObject(globalMap.get("corpId")));
		temp.put("totalAccountSynchronized", (Integer) IntegerUtils.initObject(globalMap.get("totalAccountSynchronized")));
		temp.put("totalSuccess", (Integer) IntegerUtils.initObject(globalMap.get("totalSuccess")));
		temp.put("totalFailed", (Integer) IntegerUtils.initObject(globalMap.get("totalFailed")));
		temp.put("latestSyncDate", (Long) DateUtils.convertToLong(globalMap.get("latestSyncDate")));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
	
	/**
	 * Service for synchronizeAccount get account total record
	
	 * Service for synchronizeAccount get account total record
	 * 
	 * @param SynchronizeAccountGetAccountTotalRecordInput
	 * @param Map
	 * @return SynchronizeAccountGetAccountTotalRecordOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public SynchronizeAccountGetAccountTotalRecordOutput synchronizeAccountGetAccountTotalRecord(SynchronizeAccountGetAccountTotalRecordInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		SynchronizeAccountGetAccountTotalRecordOutput outputVO = new SynchronizeAccountGetAccountTotalRecordOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
		Map temp = null;
		copyVOToMap(inputVO,globalMap);
		logger.debug("MASUK synchronizeAccountGetAccountTotalRecord cek isi CORPID ===== "+StringUtils.convertToString(globalMap.get("corpId")));
		// The returned map is kept under totalRecordMap. If it is null, totalRecord keeps whatever
		// value the input supplied.
		globalMap.put("totalRecordMap", baseSynchronizeAccountGetAccountTotalRecordGetCorporateAccountTotalRecord(globalMap));
		temp = (Map) globalMap.get("totalRecordMap");
		if(temp != null){
			globalMap.put("totalRecord", (Integer) IntegerUtils.initObject(temp.get("totalRecord")));
		}
		logger.debug("cek isi totalRecord nya ===== "+StringUtils.convertToString(globalMap.get("totalRecord")));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
	
	/**
	 * Service for synchronizeAccount get account by CorpID
	
	 * Service for synchronizeAccount get account by CorpID
	 * 
	 * @param SynchronizeAccountGetAccountByCorpIDInput
	 * @param Map
	 * @return SynchronizeAccountGetAccountByCorpIDOutput
	*/ 
	
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=java.lang.Exception.class)
	public SynchronizeAccountGetAccountByCorpIDOutput synchronizeAccountGetAccountByCorpID(SynchronizeAccountGetAccountByCorpIDInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()){logger.info(inputVO.toString());}
		SynchronizeAccountGetAccountByCorpIDOutput outputVO = new SynchronizeAccountGetAccountByCorpIDOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try {	
		copyVOToMap(inputVO,globalMap);
		logger.debug("cek isi  CorpID ===== "+StringUtils.convertToString(globalMap.get("corpId")));
		logger.debug("cek isi currentPage ===== "+StringUtils.convertToString(globalMap.get("currentPage")));
		logger.debug("cek isi pageSize ===== "+StringUtils.convertToString(globalMap.get("pageSize")));
		// turn the page number into a row offset for the query
		globalMap.put("currentPage", (IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * ((Integer) globalMap.get("pageSize")).intValue()));
		// currentPage now holds a row offset, not a page number. For example, page 2 with pageSize
		// 10 becomes 20, and page 0 becomes 0. A missing pageSize makes intValue() throw a
		// NullPointerException, which the catch turns into isSuccess "N".
		globalMap.put("corporateAccountListQuery", baseSynchronizeAccountGetAccountByCorpIDGetCorporateAccount(globalMap));
		logger.debug("cek isi corporateAccountListQuery ===== "+StringUtils.convertToString(globalMap.get("corporateAccountListQuery")));
		copyMapToVO(globalMap, outputVO);
		if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
		} catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
	}
	if (logger.isDebugEnabled()){logger.info(outputVO.toString());}
	return outputVO;
	}
	
}
