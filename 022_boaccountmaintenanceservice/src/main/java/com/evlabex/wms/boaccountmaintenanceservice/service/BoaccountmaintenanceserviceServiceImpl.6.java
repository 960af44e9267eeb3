package com.evlabex.wms.boaccountmaintenanceservice.service;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteMultiExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteMultiExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteSingleExecuteWFInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.AccountMaintenanceDeleteSingleExecuteWFOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.DoCreateCurrencyCompleteMapOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDeleteSingleDetailPTInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetAccountMaintenanceDeleteSingleDetailPTOutput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.GetCorporateAccountListByAccountNoListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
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
 * Every public method here follows the same flow: validate inputMap into globalMap, return early
 * on "N", copy the input VO into globalMap, fill or derive keys, copy globalMap back into the
 * output VO, and default isSuccess to "Y" if nothing set it.
 */
@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {
	
	//FOR LOGGING PURPOSES
	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);
	
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AccountMaintenanceDeleteMultiExecuteWFOutput accountMaintenanceDeleteMultiExecuteWF(AccountMaintenanceDeleteMultiExecuteWFInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AccountMaintenanceDeleteMultiExecuteWFOutput outputVO = new AccountMaintenanceDeleteMultiExecuteWFOutput();
		// The returned map is the working state for the whole call; if it carries isSuccess "N",
		// the method returns before copying the input VO or touching any data.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		// Any exception below is caught here and reported as isSuccess "N" with the exception
		// message, so the caller receives an output VO rather than the exception.
		try {
			// This copy runs first so that parentJSON, detailJSON and the other keys read below
			// are present in globalMap.
			copyVOToMap(inputVO, globalMap);

			logger.debug("ALEX TEST accountMaintenanceDeleteMultiExecuteWF new BO ACCOUNT");
			Map parentJSON = (Map) globalMap.get("parentJSON");
			// parentJSON and detailJSON are optional; when either is null, the keys it would fill
			// keep whatever copyVOToMap put into globalMap, or stay absent.
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("corporateDisplay", StringUtils.initObject(detailJSON.get("corporateDisplay")));
				// accountRegistrationList is cast to a Map, not a List;
				// getCorporateAccountListByAccountNoList reads the same key as a Map holding a
				// "data" list.
				globalMap.put("accountRegistrationList", (Map) detailJSON.get("accountRegistrationList"));
			}

			// The entries of the returned map are merged into globalMap and overwrite any keys of
			// the same name, so an isSuccess or message it returns reaches the output through
			// copyMapToVO.
			globalMap.putAll(baseAccountMaintenanceDeleteMultiExecuteWFCallDeleteAccountByAccountNo(globalMap));

			
			/** populate output object here **/
			copyMapToVO(globalMap, outputVO);

			// "Y" is only a default; an isSuccess already set on globalMap by the steps above,
			// such as "N", is kept as is.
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

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AccountMaintenanceDeleteSingleExecuteWFOutput accountMaintenanceDeleteSingleExecuteWF(AccountMaintenanceDeleteSingleExecuteWFInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AccountMaintenanceDeleteSingleExecuteWFOutput outputVO = new AccountMaintenanceDeleteSingleExecuteWFOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			logger.debug("ALEX TEST accountMaintenanceDeleteSingleExecuteWF new BO ACCOUNT");
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if (parentJSON != null) {
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("accountNo", StringUtils.initObject(detailJSON.get("accountNo")));
				globalMap.put("accountName", StringUtils.initObject(detailJSON.get("accountName")));
				globalMap.put("accountCurrency", StringUtils.initObject(detailJSON.get("accountCurrency")));
				globalMap.put("accountType", StringUtils.initObject(detailJSON.get("accountType")));
				globalMap.put("isDebit", BooleanUtils.initObject(detailJSON.get("isDebit")));
				globalMap.put("isCredit", BooleanUtils.initObject(detailJSON.get("isCredit")));
				globalMap.put("isInquiry", BooleanUtils.initObject(detailJSON.get("isInquiry")));
				globalMap.put("productTypeName", StringUtils.initObject(detailJSON.get("productTypeName")));
				globalMap.put("branchName", StringUtils.initObject(detailJSON.get("branchName")));
				globalMap.put("cifId", StringUtils.initObject(detailJSON.get("cifId")));
				globalMap.put("status", StringUtils.initObject(detailJSON.get("status")));
				globalMap.put("inactiveReason", StringUtils.initObject(detailJSON.get("inactiveReason")));
				globalMap.put("inactiveBy", StringUtils.initObject(detailJSON.get("inactiveBy")));
				// lastSync is stored as a long, not in the form it arrived in detailJSON.
				globalMap.put("lastSync", DateUtils.convertToLong(detailJSON.get("lastSync")));
			}

			// The return value is not used; whatever this step produces must already be in
			// globalMap before copyMapToVO runs.
			baseAccountMaintenanceDeleteSingleExecuteWFDeleteCORPAccount(globalMap);

			
			/** populate output object here **/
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
	 * SUPPORTS joins a caller's transaction if one exists and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetAccountMaintenanceDeleteSingleDetailPTOutput getAccountMaintenanceDeleteSingleDetailPT(GetAccountMaintenanceDeleteSingleDetailPTInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAccountMaintenanceDeleteSingleDetailPTOutput outputVO = new GetAccountMaintenanceDeleteSingleDetailPTOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if (detailJSON != null) {
				globalMap.put("corpId", StringUtils.initObject(detailJSON.get("corpId")));
				globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
				globalMap.put("accountNo", StringUtils.initObject(detailJSON.get("accountNo")));
				globalMap.put("accountName", StringUtils.initObject(detailJSON.get("accountName")));
				globalMap.put("accountCurrency", StringUtils.initObject(detailJSON.get("accountCurrency")));
				globalMap.put("accountType", StringUtils.initObject(detailJSON.get("accountType")));
				globalMap.put("isDebit", BooleanUtils.initObject(detailJSON.get("isDebit")));
				globalMap.put("isCredit", BooleanUtils.initObject(detailJSON.get("isCredit")));
				globalMap.put("isInquiry", BooleanUtils.initObject(detailJSON.get("isInquiry")));
				globalMap.put("productTypeName", StringUtils.initObject(detailJSON.get("productTypeName")));
				globalMap.put("branchName", StringUtils.initObject(detailJSON.get("branchName")));
				globalMap.put("cifId", StringUtils.initObject(detailJSON.get("cifId")));
				globalMap.put("status", StringUtils.initObject(detailJSON.get("status")));
				globalMap.put("inactiveReason", StringUtils.initObject(detailJSON.get("inactiveReason")));
				globalMap.put("inactiveBy", StringUtils.initObject(detailJSON.get("inactiveBy")));
				globalMap.put("lastSync", DateUtils.convertToLong(detailJSON.get("lastSync")));
				// inactiveSince and remark are copied only here and are not part of the single
				// delete flow.
				globalMap.put("inactiveSince", DateUtils.convertToLong(detailJSON.get("inactiveSince")));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
			}

			// copy the detail fields into the "data" map of the response
			Map data = (Map) globalMap.get("data");
			// A "data" map already in globalMap is reused, so these fields overwrite same-named
			// entries and any other entries are kept.
			if (data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			// Values are read back from globalMap rather than from detailJSON, so when detailJSON
			// is null the response carries top-level values set by copyVOToMap, normalized through
			// the same initObject and convertToLong calls.
			data.put("corpId", StringUtils.initObject(globalMap.get("corpId")));
			data.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
			data.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
			data.put("accountName", StringUtils.initObject(globalMap.get("accountName")));
			data.put("accountCurrency", StringUtils.initObject(globalMap.get("accountCurrency")));
			data.put("accountType", StringUtils.initObject(globalMap.get("accountType")));
			data.put("isDebit", BooleanUtils.initObject(globalMap.get("isDebit")));
			data.put("isCredit", BooleanUtils.initObject(globalMap.get("isCredit")));
			data.put("isInquiry", BooleanUtils.initObject(globalMap.get("isInquiry")));
			data.put("productTypeName", StringUtils.initObject(globalMap.get("productTypeName")));
			data.put("branchName", StringUtils.initObject(globalMap.get("branchName")));
			data.put("cifId", StringUtils.initObject(globalMap.get("cifId")));
			data.put("status", StringUtils.initObject(globalMap.get("status")));
			data.put("inactiveReason", StringUtils.initObject(globalMap.get("inactiveReason")));
			data.put("inactiveBy", StringUtils.initObject(globalMap.get("inactiveBy")));
			data.put("lastSync", DateUtils.convertToLong(globalMap.get("lastSync")));
			data.put("inactiveSince", DateUtils.convertToLong(globalMap.get("inactiveSince")));
			data.put("remark", StringUtils.initObject(globalMap.get("remark")));

			
			/** populate output object here **/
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

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DoCreateCurrencyCompleteMapOutput doCreateCurrencyCompleteMap(DoCreateCurrencyCompleteMapInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		DoCreateCurrencyCompleteMapOutput outputVO = new DoCreateCurrencyCompleteMapOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			// Result of the fetch is stored in globalMap with the key "currencyList"
			globalMap.put("currencyList", baseDoCreateCurrencyCompleteMapGetCURRENCY(globalMap));

			// build a map of currency code to currency name
			List variableBaseDoCreateCurrencyCompleteMapLoopCurrencyList = (List) globalMap.get("currencyList");
			// A null or empty currencyList skips the loop, so currencyCompleteMap is only present
			// if copyVOToMap already put one there.
			if (variableBaseDoCreateCurrencyCompleteMapLoopCurrencyList != null && variableBaseDoCreateCurrencyCompleteMapLoopCurrencyList.size() > 0) {
				for (int loop = 0; loop < variableBaseDoCreateCurrencyCompleteMapLoopCurrencyList.size(); loop++) {
					Map variableBaseDoCreateCurrencyCompleteMapLoopCurrencyList_loop = (Map) variableBaseDoCreateCurrencyCompleteMapLoopCurrencyList.get(loop);

					globalMap.put("currencyMap_loop", variableBaseDoCreateCurrencyCompleteMapLoopCurrencyList_loop);

					// The map is created on the first row and then extended; a currencyCompleteMap
					// supplied through the input VO is added to, not replaced.
					Map variableBaseDoCreateCurrencyCompleteMapCreateCurrencyCompleteMap = (Map) globalMap.get("currencyCompleteMap");
					if (variableBaseDoCreateCurrencyCompleteMapCreateCurrencyCompleteMap == null) {
						variableBaseDoCreateCurrencyCompleteMapCreateCurrencyCompleteMap = new HashMap();
						globalMap.put("currencyCompleteMap", variableBaseDoCreateCurrencyCompleteMapCreateCurrencyCompleteMap);
					}
					// Codes are used as keys without conversion, so a later row with the same code
					// wins; for example, rows {code "USD", name "A"} and {code "USD", name "B"}
					// leave USD mapped to "B". Only the name goes through initObject.
					variableBaseDoCreateCurrencyCompleteMapCreateCurrencyCompleteMap.put(((Map) globalMap.get("currencyMap_loop")).get("code"), StringUtils.initObject(((Map) globalMap.get("currencyMap_loop")).get("name")));


				}
				// The per-row key is dropped after the loop so that the last row does not remain
				// in globalMap when copyMapToVO runs.
				globalMap.remove("currencyMap_loop");
			}


			logger.debug("cek ISI currencyCompleteMap ===== " + StringUtils.convertToString(globalMap.get("currencyCompleteMap")));

			
			/** populate output object here **/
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

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetCorporateAccountListByAccountNoListOutput getCorporateAccountListByAccountNoList(GetCorporateAccountListByAccountNoListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetCorporateAccountListByAccountNoListOutput outputVO = new GetCorporateAccountListByAccountNoListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			logger.debug("ALEX MASUK getCorporateAccountListByAccountNoList");
			// accountRegistrationList is expected to be a Map whose "data" entry is the list of
			// registrations; without it, dataAccountRegistrationList is left as copyVOToMap set
			// it.
			Map variableBaseGetCorporateAccountListByAccountNoListCallGateBEGetAccountListPortType = (Map) globalMap.get("accountRegistrationList");
			if (variableBaseGetCorporateAccountListByAccountNoListCallGateBEGetAccountListPortType != null) {
				globalMap.put("dataAccountRegistrationList", (List) variableBaseGetCorporateAccountListByAccountNoListCallGateBEGetAccountListPortType.get("data"));
			}
			
			//For accountNo extraction
			logger.info("alex ISI dataAccountRegistrationList"+StringUtils.convertToString(globalMap.get("dataAccountRegistrationList")));
			List variableBaseGetCorporateAccountListByAccountNoListLoopDataAccountRegistrationList = (List) globalMap.get("dataAccountRegistrationList");
			if (variableBaseGetCorporateAccountListByAccountNoListLoopDataAccountRegistrationList != null && variableBaseGetCorporateAccountListByAccountNoListLoopDataAccountRegistrationList.size() > 0) {
				for (int loop = 0; loop < variableBaseGetCorporateAccountListByAccountNoListLoopDataAccountRegistrationList.size(); loop++) {
					Map variableBaseGetCorporateAccountListByAccountNoListLoopDataAccountRegistrationList_loop = (Map) variableBaseGetCorporateAccountListByAccountNoListLoopDataAccountRegistrationList.get(loop);
					globalMap.put("accountRegistrationMap_loop", variableBaseGetCorporateAccountListByAccountNoListLoopDataAccountRegistrationList_loop);

					// -- Output mapping to globalMap
					List variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString = (List) globalMap.get("accountListforQuery");
					if (variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString == null) {
						variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString = new ArrayList();
						globalMap.put("accountListforQuery", variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString);
					}
					// Each entry must be a Map; its accountNo is added without conversion.
					variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString.add(((Map) globalMap.get("accountRegistrationMap_loop")).get("accountNo"));


				}

				//Remove loop key to eliminate leftover
				globalMap.remove("accountRegistrationMap_loop");
			}

			// accountListforQuery has already been built above and is in globalMap by the time of
			// this call; the result is stored under corporateAccountResultList.
			globalMap.put("corporateAccountResultList", baseGetCorporateAccountListByAccountNoListGetCorporateAccountList(globalMap));

			logger.debug("cek isi corporateAccountResultList ===== " + StringUtils.convertToString(globalMap.get("corporateAccountResultList")));

			// An empty result takes the else branch, which still ensures accountListOfString
			// exists, so the output gets an empty list rather than no list.
			if(((List) globalMap.get("corporateAccountResultList")).size()!=0){
				
				//For accountNo extraction from output of getCorporateAccountList
				List variableBaseGetCorporateAccountListByAccountNoListLoopCorporateAccountResultList = (List) globalMap.get("corporateAccountResultList");
				// Each result row contributes its accountNo in result order; accountListOfString
				// is appended to, so values already present in globalMap stay in front.
				if (variableBaseGetCorporateAccountListByAccountNoListLoopCorporateAccountResultList != null && variableBaseGetCorporateAccountListByAccountNoListLoopCorporateAccountResultList.size() > 0) {
					for (int loop = 0; loop < variableBaseGetCorporateAccountListByAccountNoListLoopCorporateAccountResultList.size(); loop++) {
						Map variableBaseGetCorporateAccountListByAccountNoListLoopCorporateAccountResultList_loop = (Map) variableBaseGetCorporateAccountListByAccountNoListLoopCorporateAccountResultList.get(loop);
						globalMap.put("accountResultMap_loop", variableBaseGetCorporateAccountListByAccountNoListLoopCorporateAccountResultList_loop);

						// -- Output mapping to globalMap
						List variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_0 = (List) globalMap.get("accountListOfString");
						if (variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_0 == null) {
							variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_0 = new ArrayList();
							globalMap.put("accountListOfString", variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_0);
						}
						variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_0.add(((Map) globalMap.get("accountResultMap_loop")).get("accountNo"));


					}

					//Remove loop key to eliminate leftover
					globalMap.remove("accountResultMap_loop");
				}
				
			}else{
				
				// -- Output mapping to globalMap: make sure an empty list is present
				List variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_1 = (List) globalMap.get("accountListOfString");
				if (variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_1 == null) {
					variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_1 = new ArrayList();
					globalMap.put("accountListOfString", variableBaseGetCorporateAccountListByAccountNoListCreateAccountListOfString_1);
				}
				
			}

			logger.debug("alex CEK accountListOfString CORP ACCOUNT ===== " + StringUtils.convertToString(globalMap.get("accountListOfString")));

			
			/** populate output object here **/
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
