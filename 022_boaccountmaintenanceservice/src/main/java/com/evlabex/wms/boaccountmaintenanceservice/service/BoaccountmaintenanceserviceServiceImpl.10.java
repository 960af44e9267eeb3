package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConstructActvLogReportInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConstructActvLogReportOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateChannelTenantListByCorpIDForSubmitPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.CreateChannelTenantListByCorpIDForSubmitPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAvailableChannelForCorporateOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ValidateListAccountNoInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ValidateListAccountNoOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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
 * Each method follows the same flow: validate inputMap, copy the input VO into the map that
 * validation returns, work on that map, then copy it back into the output VO. Failures inside the
 * try show up as isSuccess "N" with a message.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService
			implements BoaccountmaintenanceserviceService{

	private static final Logger logger = LoggerFactory
			.getLogger(BoaccountmaintenanceserviceServiceImpl.class);


	/**
	 * SUPPORTS joins the caller's transaction if there is one and otherwise runs without one. This
	 * method stores the available channels under "channelList" before copying back.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public GetAvailableChannelForCorporateOutput getAvailableChannelForCorporate(GetAvailableChannelForCorporateInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetAvailableChannelForCorporateOutput outputVO = new GetAvailableChannelForCorporateOutput();

		//Perform Validate Service and Implementation
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with its own flag and message. copyVOToMap and the
		// queries never run.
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
			globalMap.put("channelList", baseGetAvailableChannelForCorporateGetAvailableChannel(globalMap));

			copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when copyMapToVO left no flag, so a flag set in globalMap by
			// the steps above is kept.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

			
		}

		catch (Exception e) {
           // Any exception from the steps is turned into isSuccess "N" with its message and does
           // not propagate to the caller.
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
	 * Marks the debit, credit and inquiry flags of the detail data as display values for the
	 * activity log report.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ConstructActvLogReportOutput constructActvLogReport(ConstructActvLogReportInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructActvLogReportOutput outputVO = new ConstructActvLogReportOutput();

		//Perform Validate Service and Implementation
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
			copyVOToMap(inputVO, globalMap);
			// When results is null or empty, nothing is changed and the map is copied back as it
			// is.
			List resultMap0 = (List) globalMap.get("results");
			if (resultMap0 != null && resultMap0.size() > 0) {
				for (int cnt0 = 0; cnt0 < resultMap0.size(); cnt0++) {
					Map resultMap0Map = (Map) resultMap0.get(cnt0);
					globalMap.put("resultMap_loop", resultMap0Map);
					// The detail list is read from globalMap, not from the current result row. The
					// same detail maps are therefore rewritten once per result row, with the same
					// values.
					List detailMap1 = (List) globalMap.get("detailData");
					if (detailMap1 != null && detailMap1.size() > 0) {
						for (int cnt1 = 0; cnt1 < detailMap1.size(); cnt1++) {
							Map detailMap1Map = (Map) detailMap1.get(cnt1);
							globalMap.put("detailMap_loop", detailMap1Map);
							// Each detail map is changed in place. The debit, credit and inquery
							// entries take the isTrue or isFalse value held in globalMap,
							// depending on the matching flag.
							if(BooleanUtils.equals(detailMap1Map.get("isDebit"), true)){
								((Map) globalMap.get("detailMap_loop")).put("debit", StringUtils.initObject(globalMap.get("isTrue")));
								}else{
								((Map) globalMap.get("detailMap_loop")).put("debit", StringUtils.initObject(globalMap.get("isFalse")));
								}
							if(BooleanUtils.equals(detailMap1Map.get("isCredit"), true)){
								((Map) globalMap.get("detailMap_loop")).put("credit", StringUtils.initObject(globalMap.get("isTrue")));
								}else{
								((Map) globalMap.get("detailMap_loop")).put("credit", StringUtils.initObject(globalMap.get("isFalse")));
								}
							if(BooleanUtils.equals(detailMap1Map.get("isInquiry"), true)){
								((Map) globalMap.get("detailMap_loop")).put("inquery", StringUtils.initObject(globalMap.get("isTrue")));
								}else{
								((Map) globalMap.get("detailMap_loop")).put("inquery", StringUtils.initObject(globalMap.get("isFalse")));
								}
						}
						// The loop holder is dropped so the last row is not left behind in
						// globalMap.
						globalMap.remove("detailMap_loop");
					}
				}
				globalMap.remove("resultMap_loop");
				}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

			
		}

		catch (Exception e) {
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
	 * Matches the corporate's channel tenants against the input list by channelTenantId. The
	 * matched input maps are returned under returnList, in corporate order.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public CreateChannelTenantListByCorpIDForSubmitPTOutput createChannelTenantListByCorpIDForSubmitPT(CreateChannelTenantListByCorpIDForSubmitPTInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		CreateChannelTenantListByCorpIDForSubmitPTOutput outputVO = new CreateChannelTenantListByCorpIDForSubmitPTOutput();

		//Perform Validate Service and Implementation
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
			copyVOToMap(inputVO, globalMap);
			
			logger.debug("jdoe MASUK getChannelTenantListByMultiChannelTenantInputForSubmitPT ===== "+StringUtils.convertToString(globalMap.get("channelTenantList")));
			
			List channelTenantIdMap1 = (List) globalMap.get("channelTenantList");
			if (channelTenantIdMap1 != null && channelTenantIdMap1.size() > 0) {
				for (int cnt1 = 0; cnt1 < channelTenantIdMap1.size(); cnt1++) {
					Map channelTenantIdMap1Map = (Map) channelTenantIdMap1.get(cnt1);
					globalMap.put("channelTenantIdMap_loop", channelTenantIdMap1Map);
					Map channelTenantIdCompleteMap2 = (Map) globalMap.get("channelTenantIdCompleteMap");
					if (channelTenantIdCompleteMap2 == null){
						channelTenantIdCompleteMap2 = new HashMap();
						// The index is created on first use, so it stays absent when the input
						// list is empty.
						globalMap.put("channelTenantIdCompleteMap", channelTenantIdCompleteMap2);
					}
					// The index is keyed by channelTenantId. If two input rows share an id, the
					// later one wins.
					channelTenantIdCompleteMap2.put(        
                        ((Map) globalMap.get("channelTenantIdMap_loop")).get("channelTenantId"),
                        (Map) globalMap.get("channelTenantIdMap_loop"));
				}
				globalMap.remove("channelTenantIdMap_loop");
			}
			globalMap.put("corpChannelTenantList", baseCreateChannelTenantListByCorpIDForSubmitPTGetCorporateChannelTenant(globalMap));
			logger.info("cek isi corpChannelTenantList ==== "+StringUtils.convertToString(globalMap.get("corpChannelTenantList")));
			
			List corpChannelTenantMap6 = (List) globalMap.get("corpChannelTenantList");
			if (corpChannelTenantMap6 != null && corpChannelTenantMap6.size() > 0) {
				for (int cnt6 = 0; cnt6 < corpChannelTenantMap6.size(); cnt6++) {
					Map corpChannelTenantMap6Map = (Map) corpChannelTenantMap6.get(cnt6);
					globalMap.put("corpChannelTenantMap_loop", corpChannelTenantMap6Map);
					Map channelTenantIdCompleteMap7 = (Map) globalMap.get("channelTenantIdCompleteMap");
					// When the input list was empty, the index is absent and the row keeps
					// whatever it already holds under "channelTenantIdMap".
					if (channelTenantIdCompleteMap7 != null) {
						 ((Map) globalMap.get("corpChannelTenantMap_loop")).put("channelTenantIdMap",         
                        (Map) channelTenantIdCompleteMap7.get(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelTenantId")));            
					}
					List returnList8 = (List) globalMap.get("returnList");
					if (returnList8 == null){
						returnList8 = new ArrayList();
						globalMap.put("returnList", returnList8);
					}
					// One entry is added per corporate row, in the same order. A row whose id has
					// no match in the input list adds null, because HashMap.get returns null.
					returnList8.add(((Map) globalMap.get("corpChannelTenantMap_loop")).get("channelTenantIdMap"));
				}
				globalMap.remove("corpChannelTenantMap_loop");
			}
			
			logger.debug("cek returnList ====== "+StringUtils.convertToString(globalMap.get("returnList")));
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

			
		}

		catch (Exception e) {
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
	 * Fails when any account in accountRegistrationList.data is already among the corporate's
	 * accounts, and names every such account in the message.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS,rollbackFor=Exception.class)
	public ValidateListAccountNoOutput validateListAccountNo(ValidateListAccountNoInput inputVO, Map inputMap){
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ValidateListAccountNoOutput outputVO = new ValidateListAccountNoOutput();

		//Perform Validate Service and Implementation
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
			copyVOToMap(inputVO, globalMap);
			globalMap.put("corporateAccountResultList", baseValidateListAccountNoGetCorporateAccountList(globalMap));
			
			List corporateAccountResultMap1 = (List) globalMap.get("corporateAccountResultList");
			if (corporateAccountResultMap1 != null && corporateAccountResultMap1.size() > 0) {
				for (int cnt1 = 0; cnt1 < corporateAccountResultMap1.size(); cnt1++) {
					Map corporateAccountResultMap1Map = (Map) corporateAccountResultMap1.get(cnt1);
					globalMap.put("corporateAccountResultMap_loop", corporateAccountResultMap1Map);
					List accountListExisting2 = (List) globalMap.get("accountListExisting");
					if (accountListExisting2 == null){
						accountListExisting2 = new ArrayList();
						globalMap.put("accountListExisting", accountListExisting2);
					}
					accountListExisting2.add(((Map) globalMap.get("corporateAccountResultMap_loop")).get("accountNo"));
				}
				globalMap.remove("corporateAccountResultMap_loop");
			}
			
			logger.debug("cek isi accountListExisting ===== "+StringUtils.convertToString(globalMap.get("accountListExisting")));
			
			// This is reset to empty, so the check after the loop fires only when this call finds
			// a duplicate.
			globalMap.put("accountNoString", StringUtils.initObject(""));
			
			Map accountRegistrationList6 = (Map) globalMap.get("accountRegistrationList");
			if (accountRegistrationList6 != null) {
				globalMap.put("dataAccountRegistrationList", (List) accountRegistrationList6.get("data"));
			}
			
			List accountRegistrationMap7 = (List) globalMap.get("dataAccountRegistrationList");
			if (accountRegistrationMap7 != null && accountRegistrationMap7.size() > 0) {
				for (int cnt7 = 0; cnt7 < accountRegistrationMap7.size(); cnt7++) {
					Map accountRegistrationMap7Map = (Map) accountRegistrationMap7.get(cnt7);
					globalMap.put("accountRegistrationMap_loop", accountRegistrationMap7Map);				
					logger.debug("isi AccountNo NYAA ====="+StringUtils.convertToString(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
					 ((Map) globalMap.get("accountRegistrationMap_loop")).put("accountListExisting", 
                        (List) globalMap.get("accountListExisting"));
					 ((Map) globalMap.get("accountRegistrationMap_loop")).put("accountNoString", StringUtils.initObject(
                        globalMap.get("accountNoString")));
					// The list was copied into this row just above, so the check is against
					// accounts the corporate already holds. When none were found, the list is null
					// and no row is flagged.
					if (accountRegistrationMap7Map.get("accountListExisting") != null 
                                                && ((List) accountRegistrationMap7Map.get("accountListExisting")).contains(
                        ((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo"))){
						
						logger.debug("This Account No Already Exist ===== "+StringUtils.convertToString(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
						
						// The row holds the text as it stood before this row, so duplicates build
						// up in row order. Existing [A1, A2] and rows A1, B, A2 give "A1", then
						// "A1, A2".
						if (StringUtils.emptyString(accountRegistrationMap7Map.get("accountNoString"))){
							
							logger.debug("accountNoString Empty String");
							
							globalMap.put("accountNoString", 
								StringUtils.initObject(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo")));
						} else if (!StringUtils.emptyString(accountRegistrationMap7Map.get("accountNoString"))){
							
							logger.debug("accountNoString NOT Empty String");
							
							globalMap.put("accountNoString", 
								StringUtils.initObject(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNoString"))
										.concat(", "));
							globalMap.put("accountNoString", 
								((String) globalMap.get("accountNoString")).concat(StringUtils.initObject(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo"))));
						}
					}					
				}
				globalMap.remove("accountRegistrationMap_loop");
			}
			
			// Any duplicate ends the call with an error. The exception is caught below, so the
			// caller gets isSuccess "N" and a message such as
			// "{@lang.error.account.no.already.exist} A1, A2".
			if (!StringUtils.emptyString(globalMap.get("accountNoString"))){
				
				logger.debug("throw error validateListAccountNo");
				
				globalMap.put("errorMessageAccountNo", "{@lang.error.account.no.already.exist} ".concat(
					StringUtils.initObject(globalMap.get("accountNoString"))));
				
				logger.debug("cek isi errorMessageAccountNo ===== "+StringUtils.convertToString(globalMap.get("errorMessageAccountNo")));
				
				throw new CommonException(String.valueOf(globalMap.get("errorMessageAccountNo")));
			}
			
			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

			
		}

		catch (Exception e) {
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
