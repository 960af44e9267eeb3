package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceEditExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceEditExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceAddDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceAddDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceEditDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceEditDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveAccountOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.SaveCorporateAccountOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
 * Every method follows one flow: validate param into globalMap, copy the input VO into it, work on
 * map keys, then copy the map back into the output VO.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {

	private final static Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveCorporateAccountOutput saveCorporateAccount(SaveCorporateAccountInput inputVO, Map param) {
		// Input is logged at info level, but only when debug is enabled.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		SaveCorporateAccountOutput outputVO = new SaveCorporateAccountOutput();
		// Validating param yields globalMap itself. An N result returns at once, before inputVO is
		// copied or anything is saved.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			
			// This must run first, because every later step reads its inputs from globalMap rather
			// than from inputVO.
			copyVOToMap(inputVO, globalMap);

			
						

			if(true){
// putAll lets keys returned by the lookup overwrite same-named keys copied from inputVO.
// accountListOfString, the account numbers already on record, is read from here.
globalMap.putAll(baseSaveCorporateAccountCallGetCorporateAccountListByAccountNoList(globalMap));
logger.debug("devCek MASUK saveCorporateAccount ISI accountListOfString ===== "+StringUtils.convertToString(globalMap.get("accountListOfString")));

logger.debug("devCek accountRegistrationListOriginial MAP ===== "+StringUtils.convertToString(globalMap.get("accountRegistrationList")));
// Rows to save come from the data list inside accountRegistrationList. If either is absent or the
// list is empty, no row is saved and the call still reports success.
if(((Map)globalMap.get("accountRegistrationList")) != null){
globalMap.put("dataAccountRegistrationList", (List)((Map)globalMap.get("accountRegistrationList")).get("data"));
}
List dataAccountRegistrationList = (List)globalMap.get("dataAccountRegistrationList");
if(dataAccountRegistrationList != null && dataAccountRegistrationList.size() > 0){for(int index=0; index < dataAccountRegistrationList.size(); index++){
	{
		Map accountRegistrationMap = (Map)dataAccountRegistrationList.get(index);
		// The base save and update methods receive only globalMap, so the current row reaches them
		// through accountRegistrationMap_loop. The entry is overwritten on each pass.
		globalMap.put("accountRegistrationMap_loop", accountRegistrationMap);
				if(true){
// The lookup's accountListOfString is copied onto the row, and the test below reads it back from
// the row. If the lookup gave no list, contains throws and the whole call ends in the catch block
// with isSuccess N.
logger.debug("isi AccountNo NYAA ====="+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
((Map)globalMap.get("accountRegistrationMap_loop")).put("accountListOfString", ((List)globalMap.get("accountListOfString")));
// accounts already on record are updated, the others are saved as new
if(((List)accountRegistrationMap.get("accountListOfString")).contains(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo"))){
logger.debug("CEK ISI TENANT CODE DI MAP ===== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
logger.debug("isi isInquiry ==== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("isInquiry")));
logger.debug("isi isDebit ==== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("isDebit")));
logger.debug("isi isCredit ==== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("isCredit")));
baseSaveCorporateAccountUpdateCorporateAccount(globalMap);
}else{
// Only new rows get a fresh uuidCorporateAccount; updated rows keep whatever uuid the row already
// holds.
logger.debug("SAVE CORP ACCOUNT ===== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
((Map)globalMap.get("accountRegistrationMap_loop")).put("uuidCorporateAccount", WMSUtils.generateUUID());
// corpId is upper-cased only when at least one row is new, so updates see it as given. Repeating
// this for each new row gives the same value, since upper-casing twice changes nothing.
globalMap.put("corpId", StringUtils.initObject(globalMap.get("corpId")).toUpperCase());
baseSaveCorporateAccountSaveCorporateAccount(globalMap);
}
}
	}
}

// The loop key is dropped before copyMapToVO so the last row does not remain in globalMap.
globalMap.remove("accountRegistrationMap_loop");
}
			}
			
			

			
						
			copyMapToVO(globalMap, outputVO);
			// copyMapToVO may already set isSuccess; only when it is null or empty does the call
			// default to Y with globalMap's message.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Exceptions are logged and turned into isSuccess N with the exception message;
			// nothing is rethrown to the caller.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveAccountOutput saveAccount(SaveAccountInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		SaveAccountOutput outputVO = new SaveAccountOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			
			copyVOToMap(inputVO, globalMap);

			
						

			if(true){
globalMap.putAll(baseSaveAccountCallGetAccountListByAccountNoList(globalMap));
logger.debug("devCek MASUK saveAccount ISI accountListOfString ===== "+StringUtils.convertToString(globalMap.get("accountListOfString")));

logger.debug("devCek accountRegistrationListOriginial MAP ===== "+StringUtils.convertToString(globalMap.get("accountRegistrationListOriginial")));
// Unlike saveCorporateAccount, rows are taken from accountRegistrationListOriginial rather than
// accountRegistrationList.
if(((Map)globalMap.get("accountRegistrationListOriginial")) != null){
globalMap.put("dataAccountRegistrationList", (List)((Map)globalMap.get("accountRegistrationListOriginial")).get("data"));
}
List dataAccountRegistrationList = (List)globalMap.get("dataAccountRegistrationList");
if(dataAccountRegistrationList != null && dataAccountRegistrationList.size() > 0){for(int index=0; index < dataAccountRegistrationList.size(); index++){
	{
		Map accountRegistrationMap = (Map)dataAccountRegistrationList.get(index);
		globalMap.put("accountRegistrationMap_loop", accountRegistrationMap);
				if(true){
logger.debug("isi AccountNo NYAA ====="+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
((Map)globalMap.get("accountRegistrationMap_loop")).put("accountListOfString", ((List)globalMap.get("accountListOfString")));
// accounts already on record are updated, the others are saved as new
if(((List)accountRegistrationMap.get("accountListOfString")).contains(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo"))){
logger.debug("UPDATE ACCOUNT ===== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
baseSaveAccountUpdateACCOUNT(globalMap);
}else{
logger.debug("SAVE ACCOUNT ===== "+StringUtils.convertToString(((Map)globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
baseSaveAccountSaveToTableAccount(globalMap);
}
}
	}
}

globalMap.remove("accountRegistrationMap_loop");
}
			}
			
			

			
						
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one. This
	 * method only builds map entries and calls no save or update method.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountMaintenanceAddDetailPTOutput getAccountMaintenanceAddDetailPT(GetAccountMaintenanceAddDetailPTInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		GetAccountMaintenanceAddDetailPTOutput outputVO = new GetAccountMaintenanceAddDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			
			copyVOToMap(inputVO, globalMap);

			
						

				// Values from detailJSON replace those copied from inputVO only when detailJSON is
				// present; otherwise the copied values are used.
				if(((Map)globalMap.get("detailJSON")) != null){
globalMap.put("corpId", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corpId")));
globalMap.put("corporateDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corporateDisplay")));
globalMap.put("accountRegistrationList", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationList")));
globalMap.put("accountRegistrationListOriginial", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationListOriginial")));
globalMap.put("screenState", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("screenState")));
}
			

				// An existing data map is reused and extended, so keys already in it are kept
				// unless overwritten below.
				if(((Map)globalMap.get("data")) == null){
globalMap.put("data", new HashMap());
}

((Map)globalMap.get("data")).put("corpId", StringUtils.initObject(globalMap.get("corpId")));
((Map)globalMap.get("data")).put("corporateDisplay", StringUtils.initObject(globalMap.get("corporateDisplay")));
((Map)globalMap.get("data")).put("accountRegistrationList", (Map)globalMap.get("accountRegistrationList"));
((Map)globalMap.get("data")).put("accountRegistrationListOriginial", (Map)globalMap.get("accountRegistrationListOriginial"));
((Map)globalMap.get("data")).put("screenState", StringUtils.initObject(globalMap.get("screenState")));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.REQUIRED, rollbackFor=Exception.class)
	public AccountMaintenanceEditExecuteWFOutput accountMaintenanceEditExecuteWF(AccountMaintenanceEditExecuteWFInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		AccountMaintenanceEditExecuteWFOutput outputVO = new AccountMaintenanceEditExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			copyVOToMap(inputVO, globalMap);

			
						
			logger.debug("DEV TEST accountMaintenanceEditExecuteWF new BO ACCOUNT");

				// createdBy is set only when parentJSON is present; otherwise any value copied
				// from inputVO stays.
				if(((Map)globalMap.get("parentJSON")) != null){
globalMap.put("createdBy", StringUtils.initObject(((Map)globalMap.get("parentJSON")).get("createdBy")));
}
			

// currentDate is set before the update call so that call can read a single timestamp from
// globalMap.
globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());

				if(((Map)globalMap.get("detailJSON")) != null){
globalMap.put("corpId", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corpId")));
globalMap.put("corporateDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corporateDisplay")));
globalMap.put("accountRegistrationList", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationList")));
globalMap.put("accountRegistrationListOld", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationListOld")));
}
			

// Keys returned by the update replace same-named keys in globalMap before copyMapToVO runs.
globalMap.putAll(baseAccountMaintenanceEditExecuteWFCallUpdateCorporateAccount(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
	 * Same flow as the add detail method, but the data map also carries oldValue and newValue
	 * built from the old and new registration lists.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetAccountMaintenanceEditDetailPTOutput getAccountMaintenanceEditDetailPT(GetAccountMaintenanceEditDetailPTInput inputVO, Map param) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		
		GetAccountMaintenanceEditDetailPTOutput outputVO = new GetAccountMaintenanceEditDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(param);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			
			copyVOToMap(inputVO, globalMap);

			
						

				if(((Map)globalMap.get("detailJSON")) != null){
globalMap.put("corpId", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corpId")));
globalMap.put("corporateDisplay", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("corporateDisplay")));
globalMap.put("accountRegistrationList", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationList")));
globalMap.put("accountRegistrationListOld", (Map)(((Map)globalMap.get("detailJSON")).get("accountRegistrationListOld")));
globalMap.put("screenState", StringUtils.initObject(((Map)globalMap.get("detailJSON")).get("screenState")));
}
			

				// The old list is wrapped under accountRegistrationList, the same key detailJSON
				// uses, so oldValue and newValue below share a shape: oldValue becomes
				// {accountRegistrationList: old list} beside newValue {accountRegistrationList:
				// new list, corpId: ...}.
				if(((Map)globalMap.get("accountRegistrationListOldData")) == null){
globalMap.put("accountRegistrationListOldData", new HashMap());
}

((Map)globalMap.get("accountRegistrationListOldData")).put("accountRegistrationList", (Map)globalMap.get("accountRegistrationListOld"));
			

				if(((Map)globalMap.get("data")) == null){
globalMap.put("data", new HashMap());
}

((Map)globalMap.get("data")).put("corpId", StringUtils.initObject(globalMap.get("corpId")));
((Map)globalMap.get("data")).put("corporateDisplay", StringUtils.initObject(globalMap.get("corporateDisplay")));
((Map)globalMap.get("data")).put("accountRegistrationList", StringUtils.initObject(globalMap.get("accountRegistrationList")));
((Map)globalMap.get("data")).put("oldValue", (Map)globalMap.get("accountRegistrationListOldData"));
((Map)globalMap.get("data")).put("newValue", (Map)globalMap.get("detailJSON"));
((Map)globalMap.get("data")).put("screenState", StringUtils.initObject(globalMap.get("screenState")));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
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
