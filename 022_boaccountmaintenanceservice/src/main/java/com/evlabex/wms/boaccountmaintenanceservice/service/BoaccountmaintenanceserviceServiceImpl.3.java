package com.evlabex.wms.boaccountmaintenanceservice.service;

import com.evlabex.wms.boaccountmaintenanceservice.vo.ConvertDataFromHostToMapTableInput;
import com.evlabex.wms.boaccountmaintenanceservice.vo.ConvertDataFromHostToMapTableOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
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

@Service
public class BoaccountmaintenanceserviceServiceImpl extends BaseConfiguratorService implements BoaccountmaintenanceserviceService {
	private static final Logger logger = LoggerFactory.getLogger(BoaccountmaintenanceserviceServiceImpl.class);

	/**
	 * SUPPORTS joins a caller's transaction if there is one and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation=Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConvertDataFromHostToMapTableOutput convertDataFromHostToMapTable(ConvertDataFromHostToMapTableInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConvertDataFromHostToMapTableOutput outputVO = new ConvertDataFromHostToMapTableOutput();


		// The map returned by validation is the working map for the whole call. An isSuccess of
		// "N" returns its message without running any conversion.
		Map globalMap 		= ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try{
			// The input fields must be in globalMap before the lookups and the account handling,
			// because both read from it.
			copyVOToMap(inputVO, globalMap);

			// Each lookup result is merged into globalMap before the next call, so later calls see
			// earlier results; the loop below reads accountTypeCompleteMap,
			// productTypeCompleteMap, tenantCompleteMap and currencyCompleteMap from here.
			globalMap.putAll(baseConvertDataFromHostToMapTableCallDoCreateAccountTypeCompleteMap(globalMap));

			globalMap.putAll(baseConvertDataFromHostToMapTableCallDoCreateProductTypeCompleteMap(globalMap));

			globalMap.putAll(baseConvertDataFromHostToMapTableCallDoCreateTenantCompleteMap(globalMap));

			globalMap.putAll(baseConvertDataFromHostToMapTableCallDoCreateCurrencyCompleteMap(globalMap));

			// Two input shapes are handled: a non-null accountList is enriched entry by entry in
			// place, otherwise the account fields sit at the top level of globalMap and are packed
			// into a new one-element accountList.
			if(globalMap.get("accountList") !=null){
				logger.debug("CEK ISI accountList ===== "+StringUtils.convertToString(globalMap.get("accountList")));
				//looping
				List accountList = (List)globalMap.get("accountList");
				// An empty list is returned as it came in.
				if(accountList!=null && accountList.size()>0){
					for(int i = 0;i<accountList.size();i++){
						// accountMap and accountMap_loop are the same object, so every write
						// through accountMap_loop changes the list entry itself, and reads through
						// accountMap see those writes.
						Map accountMap = (Map)accountList.get(i);
						globalMap.put("accountMap_loop", accountMap);

						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountNo")).concat(" - "));
						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountName"))));
						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountDisplay")).concat(" ("));
						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountCurrency"))));
						((Map)globalMap.get("accountMap_loop")).put("accountDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountDisplay")).concat(")"));

						logger.debug("logger1");
						// When the lookup map is absent, accountTypeName is left unset. When it is
						// present but has no entry for the code, the value comes from initObject
						// of null.
						if((Map)globalMap.get("accountTypeCompleteMap") != null){
							((Map)globalMap.get("accountMap_loop")).put("accountTypeName", StringUtils.initObject(((Map)globalMap.get("accountTypeCompleteMap")).get(((Map)globalMap.get("accountMap_loop")).get("accountType"))));
						}

						logger.debug("logger2");
						// A blank productType is overwritten with the nullData value from
						// globalMap, and productTypeName and productTypeDisplay are not set for
						// that account.
						if(!StringUtils.emptyString(accountMap.get("productType")) && accountMap.get("productType") != null){
							logger.debug("cek isi productType atas ===== "+StringUtils.convertToString(((Map)globalMap.get("accountMap_loop")).get("productType")));
							if((Map)globalMap.get("productTypeCompleteMap") != null){
								((Map)globalMap.get("accountMap_loop")).put("productTypeName", StringUtils.initObject(((Map)globalMap.get("productTypeCompleteMap")).get(((Map)globalMap.get("accountMap_loop")).get("productType"))));
							}
							((Map)globalMap.get("accountMap_loop")).put("productTypeDisplay", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("productType")).concat(" - "));
							((Map)globalMap.get("accountMap_loop")).put("productTypeDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("productTypeDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("productTypeName"))));
						} else {
							logger.debug("logger3");
							((Map)globalMap.get("accountMap_loop")).put("productType", StringUtils.initObject(globalMap.get("nullData")));
						}

						logger.debug("logger4");
						if((Map)globalMap.get("currencyCompleteMap") != null){
							((Map)globalMap.get("accountMap_loop")).put("currencyName", StringUtils.initObject(((Map)globalMap.get("currencyCompleteMap")).get(((Map)globalMap.get("accountMap_loop")).get("accountCurrency"))));
						}

						// accountAliasDisplay uses currencyName, so it must stay after the
						// currency lookup; accountNo "123", accountName "Main" and currencyName
						// "Rupiah" give "123 / Main (Rupiah)".
						logger.debug("logger5");
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountNo")).concat(" / "));
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountAliasDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountName"))));
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountAliasDisplay")).concat(" ("));
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountAliasDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("currencyName"))));
						((Map)globalMap.get("accountMap_loop")).put("accountAliasDisplay", ((String)((Map)globalMap.get("accountMap_loop")).get("accountAliasDisplay")).concat(")"));

						// A blank tenant is replaced with the nullData value and tenantName is not
						// set.
						if(accountMap.get("tenant")!=null && !StringUtils.emptyString(accountMap.get("tenant"))){
							logger.debug("logger6");
							if((Map)globalMap.get("tenantCompleteMap") != null){
								((Map)globalMap.get("accountMap_loop")).put("tenantName", StringUtils.initObject(((Map)globalMap.get("tenantCompleteMap")).get(((Map)globalMap.get("accountMap_loop")).get("tenant"))));
							}
						} else {
							((Map)globalMap.get("accountMap_loop")).put("tenant", StringUtils.initObject(globalMap.get("nullData")));
						}



						logger.debug("logger7");
						// Only the exact string "Y" counts as true. The isDebitFlag key is written
						// only in the false case, so a debit-enabled account gets no isDebitFlag
						// entry here.
						if(StringUtils.equals(accountMap.get("isDebit"), "Y")){
							((Map)globalMap.get("accountMap_loop")).put("isDebit", BooleanUtils.initObject("true"));
						} else {
							((Map)globalMap.get("accountMap_loop")).put("isDebit", BooleanUtils.initObject("false"));
							((Map)globalMap.get("accountMap_loop")).put("isDebitFlag", BooleanUtils.initObject("false"));
						}

						logger.debug("logger8");
						if(StringUtils.equals(accountMap.get("isCredit"), "Y")){
							((Map)globalMap.get("accountMap_loop")).put("isCredit", BooleanUtils.initObject("true"));
						} else {
							((Map)globalMap.get("accountMap_loop")).put("isCredit", BooleanUtils.initObject("false"));
							((Map)globalMap.get("accountMap_loop")).put("isCreditFlag", BooleanUtils.initObject("false"));
						}

						logger.debug("logger9");
						if(StringUtils.equals(accountMap.get("isInquiry"), "Y")){
							((Map)globalMap.get("accountMap_loop")).put("isInquiry", BooleanUtils.initObject("true"));
						} else {
							((Map)globalMap.get("accountMap_loop")).put("isInquiry", BooleanUtils.initObject("false"));
							((Map)globalMap.get("accountMap_loop")).put("isInquiryFlag", BooleanUtils.initObject("false"));
						}

						// The *Code keys are copied after productType and tenant may have been
						// replaced with the nullData value, so they carry the replacement rather
						// than the blank input.
						logger.debug("logger10");
						((Map)globalMap.get("accountMap_loop")).put("cifId", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("cifNo")));
						((Map)globalMap.get("accountMap_loop")).put("accountTypeCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountType")));
						((Map)globalMap.get("accountMap_loop")).put("branchCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountBranch")));
						((Map)globalMap.get("accountMap_loop")).put("status", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountStatus")));
						((Map)globalMap.get("accountMap_loop")).put("productTypeCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("productType")));
						((Map)globalMap.get("accountMap_loop")).put("tenantCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("tenant")));
						((Map)globalMap.get("accountMap_loop")).put("currencyCode", StringUtils.initObject(((Map)globalMap.get("accountMap_loop")).get("accountCurrency")));
						((Map)globalMap.get("accountMap_loop")).put("lastSync", DateUtils.convertToLong(((Map)globalMap.get("accountMap_loop")).get("lastSync")));


						logger.debug("logger11");
					}

					// Removes the per-iteration scratch entry so it is not left in globalMap when
					// globalMap is copied to the output. It is only put when the list has at least
					// one entry.
					globalMap.remove("accountMap_loop");
				}


			} else {

				logger.debug("ISI accountList NULL, Single Account ===== "+StringUtils.convertToString(globalMap.get("accountNo")));
				logger.debug("accountName ===== "+StringUtils.convertToString(globalMap.get("accountName")));
				logger.debug("accountCurrency ===== "+StringUtils.convertToString(globalMap.get("accountCurrency")));
				logger.debug("productType ====== "+StringUtils.convertToString(globalMap.get("productType")));
				logger.debug("tenant ===== "+StringUtils.convertToString(globalMap.get("tenant")));

				//set accountDisplay
				globalMap.put("accountDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" - "));
				globalMap.put("accountDisplay", ((String)globalMap.get("accountDisplay")).concat(StringUtils.initObject(globalMap.get("accountName"))));
				globalMap.put("accountDisplay", ((String)globalMap.get("accountDisplay")).concat(" ("));
				globalMap.put("accountDisplay", ((String)globalMap.get("accountDisplay")).concat(StringUtils.initObject(globalMap.get("accountCurrency"))));
				globalMap.put("accountDisplay", ((String)globalMap.get("accountDisplay")).concat(")"));
				//set accountTypeName
				if((Map)globalMap.get("accountTypeCompleteMap") != null){
					globalMap.put("accountTypeName", StringUtils.initObject(((Map)globalMap.get("accountTypeCompleteMap")).get(globalMap.get("accountType"))));
				}
				//set productTypeName
				if(!StringUtils.emptyString(globalMap.get("productType")) && globalMap.get("productType") != null){
					logger.debug("productType bawah is Empty ====="+StringUtils.convertToString(globalMap.get("productType")));
					if((Map)globalMap.get("productTypeCompleteMap") != null){
						globalMap.put("productTypeName", StringUtils.initObject(((Map)globalMap.get("productTypeCompleteMap")).get(globalMap.get("productType"))));
					}

					globalMap.put("productTypeDisplay", StringUtils.initObject(globalMap.get("productType")).concat(" - "));
					globalMap.put("productTypeDisplay", ((String)globalMap.get("productTypeDisplay")).concat(StringUtils.initObject(globalMap.get("productTypeName"))));
				} else {
					globalMap.put("productType", StringUtils.initObject(globalMap.get("nullData")));
				}

				//set currencyName
				if((Map)globalMap.get("currencyCompleteMap") != null){
					globalMap.put("currencyName", StringUtils.initObject(((Map)globalMap.get("currencyCompleteMap")).get(globalMap.get("accountCurrency"))));
				}

				//set accountAliasDisplay
				globalMap.put("accountAliasDisplay", StringUtils.initObject(globalMap.get("accountNo")).concat(" / "));
				globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("accountName"))));
				globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(" ("));
				globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(StringUtils.initObject(globalMap.get("currencyName"))));
				globalMap.put("accountAliasDisplay", ((String)globalMap.get("accountAliasDisplay")).concat(")"));

				//set tenantName
				if(globalMap.get("tenant")!=null && !StringUtils.emptyString(globalMap.get("tenant"))){
					if((Map)globalMap.get("tenantCompleteMap") != null){
						globalMap.put("tenantName", StringUtils.initObject(((Map)globalMap.get("tenantCompleteMap")).get(globalMap.get("tenant"))));
					}
				} else {
					globalMap.put("tenant", StringUtils.initObject(globalMap.get("nullData")));
				}

				//isDebit isCredit isInquiry kalau bukan Y kasi false
				if(StringUtils.equals(globalMap.get("isDebit"), "Y")){
					globalMap.put("isDebitBoolean", BooleanUtils.initObject("true"));
				} else {
					globalMap.put("isDebitBoolean", BooleanUtils.initObject("false"));
					globalMap.put("isDebitBooleanFlag", BooleanUtils.initObject("false"));
				}
				if(StringUtils.equals(globalMap.get("isCredit"), "Y")){
					globalMap.put("isCreditBoolean", BooleanUtils.initObject("true"));
				} else {
					globalMap.put("isCreditBoolean", BooleanUtils.initObject("false"));
					globalMap.put("isCreditBooleanFlag", BooleanUtils.initObject("false"));
				}
				if(StringUtils.equals(globalMap.get("isInquiry"), "Y")){
					globalMap.put("isInquiryBoolean", BooleanUtils.initObject("true"));
				} else {
					globalMap.put("isInquiryBoolean", BooleanUtils.initObject("false"));
					globalMap.put("isInquiryBooleanFlag", BooleanUtils.initObject("false"));
				}



				// An accountMap already present in globalMap is reused and updated, so keys not
				// written below keep their earlier values.
				Map accountMap = (Map)globalMap.get("accountMap");
				if(accountMap == null){
					accountMap = new HashMap();
					globalMap.put("accountMap", accountMap);
				}

				accountMap.put("cifId", StringUtils.initObject(globalMap.get("cifNo")));
				accountMap.put("accountNo", StringUtils.initObject(globalMap.get("accountNo")));
				accountMap.put("accountName", StringUtils.initObject(globalMap.get("accountName")));
				accountMap.put("currencyCode", StringUtils.initObject(globalMap.get("accountCurrency")));

				accountMap.put("accountTypeCode", StringUtils.initObject(globalMap.get("accountType")));
				accountMap.put("branchCode", StringUtils.initObject(globalMap.get("accountBranch")));
				accountMap.put("status", StringUtils.initObject(globalMap.get("accountStatus")));
				accountMap.put("productTypeCode", StringUtils.initObject(globalMap.get("productType")));
				accountMap.put("tenantCode", StringUtils.initObject(globalMap.get("tenant")));
				accountMap.put("isDebit", BooleanUtils.initObject(globalMap.get("isDebitBoolean")));
				accountMap.put("isCredit", BooleanUtils.initObject(globalMap.get("isCreditBoolean")));
				accountMap.put("isInquiry", BooleanUtils.initObject(globalMap.get("isInquiryBoolean")));
				accountMap.put("accountDisplay", StringUtils.initObject(globalMap.get("accountDisplay")));
				accountMap.put("currencyName", StringUtils.initObject(globalMap.get("currencyName")));
				accountMap.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
				accountMap.put("productTypeDisplay", StringUtils.initObject(globalMap.get("productTypeDisplay")));
				accountMap.put("productTypeName", StringUtils.initObject(globalMap.get("productTypeName")));
				accountMap.put("lastSync", DateUtils.convertToLong(globalMap.get("lastSync")));
				accountMap.put("accountAliasDisplay", StringUtils.initObject(globalMap.get("accountAliasDisplay")));
				accountMap.put("accountTypeName", StringUtils.initObject(globalMap.get("accountTypeName")));
				// The *BooleanFlag keys exist only when the matching permission was not "Y".
				// Otherwise the value passed here is null.
				accountMap.put("isInquiryFlag", BooleanUtils.initObject(globalMap.get("isInquiryBooleanFlag")));
				accountMap.put("isCreditFlag", BooleanUtils.initObject(globalMap.get("isCreditBooleanFlag")));
				accountMap.put("isDebitFlag", BooleanUtils.initObject(globalMap.get("isDebitBooleanFlag")));

				//add data kedalam accountList
				List accountList = (List)globalMap.get("accountList");
				if(accountList == null){
					accountList = new ArrayList();
					globalMap.put("accountList", accountList);
				}
				// Adds the map stored under accountMap, which is the same object filled above.
				accountList.add(globalMap.get("accountMap"));
			}

			logger.debug("CEK FINAL ISI accountList ===== "+StringUtils.convertToString(globalMap.get("accountList")));

			copyMapToVO(globalMap, outputVO);
			// A status set by copyMapToVO is kept. Only a null or empty status is defaulted to
			// "Y".
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}

		} catch(Exception e) {
			// Every exception, including a failed cast on a map value, ends here and is returned
			// as isSuccess "N" with the exception message. Because it is caught, it does not reach
			// the transactional proxy and triggers no rollback.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

}
