package com.evlabex.wms.pcccubulkuploadservice.service;

import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccubulkuploadservice.vo.ConstructFileDownloadOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcccubulkuploadserviceServiceImpl extends BaseConfiguratorService implements PcccubulkuploadserviceService {
	private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(PcccubulkuploadserviceServiceImpl.class);
	
	/**
	 * SUPPORTS joins a caller's transaction or runs without one. Exceptions are caught inside the
	 * method and never leave it, so rollbackFor has no effect on failures raised here.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructFileDownloadOutput constructFileDownload(ConstructFileDownloadInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){ logger.info(inputVO.toString()); }
		ConstructFileDownloadOutput outputVO = new ConstructFileDownloadOutput();
		
		// Validation failure returns before the try block, so none of the lookups below run and
		// the output carries only isSuccess and message.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){ 
			outputVO.setIsSuccess((String)globalMap.get("isSuccess")); 
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
			return outputVO; 
		}
		
		try{
			// The steps below read their inputs from globalMap, so this copy must come before
			// them.
			copyVOToMap(inputVO, globalMap);
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#GetHeaderData");
			globalMap.put("bucketHeaderMap", baseConstructFileDownloadGetHeaderData(globalMap));
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromBucketHeaderMap");
			Map bucketHeaderMap = (Map)globalMap.get("bucketHeaderMap");
			if(bucketHeaderMap!=null){
				globalMap.put("data", StringUtils.initObject(bucketHeaderMap.get("data"))); 
			}
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#ConvertDataJSONToMap1");
			globalMap.put("bucketHeaderDataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromDataMap1");
			Map bucketHeaderDataMap = (Map)globalMap.get("bucketHeaderDataMap");
			// The header's sourceAccountNo and instructionDate are kept at the top level of
			// globalMap and stamped onto every output row. If the header or its data is missing,
			// these keys are never set here.
			if(bucketHeaderDataMap!=null){
				globalMap.put("sourceAccountNo", StringUtils.initObject(bucketHeaderDataMap.get("sourceAccountNo"))); 
				globalMap.put("instructionDate", DateUtils.convertToLong(bucketHeaderDataMap.get("instructionDate"))); 
			}
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#GetListBucketDetail");
			globalMap.put("bucketDetailList", baseConstructFileDownloadGetListBucketDetail(globalMap));
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#InitBucketDetailListNew");
			// The value read from globalMap is thrown away and replaced with a new empty list. Any
			// bucketDetailListNew copied from the input is discarded, and with no detail rows the
			// output gets an empty list.
			List bucketDetailListNew = (List)globalMap.get("bucketDetailListNew");
			bucketDetailListNew = new ArrayList();
			globalMap.put("bucketDetailListNew", bucketDetailListNew);
			
			DebuggerUtils.addDebuggerFlag("constructFileDownload#LoopingBucketDetailList");
			List bucketDetailList = (List)globalMap.get("bucketDetailList");
			// With a null or empty detail list, the loop is skipped and bucketDetailMap_loop is
			// never created.
			if(bucketDetailList!=null&&bucketDetailList.size()>0){
				for(int i=0;i<bucketDetailList.size();i++){
					// bucketDetailMap and bucketDetailMap_loop are the same object. Every put
					// below changes the row in the fetched list itself, not a copy.
					Map bucketDetailMap = (Map)bucketDetailList.get(i);
					globalMap.put("bucketDetailMap_loop", bucketDetailMap); 
					
					DebuggerUtils.addDebuggerFlag("constructFileDownload#ConvertDataJSONToMap");
					((Map)globalMap.get("bucketDetailMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data"))));
					
					DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromDataMap");
					Map dataMap = (Map)((Map)globalMap.get("bucketDetailMap_loop")).get("dataMap");
					// Without dataMap, the row keeps whatever service, errorData and other keys it
					// already had, and those flow into the output row.
					if(dataMap!=null){
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject(dataMap.get("service"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("sourceAccountNoDetail", StringUtils.initObject(dataMap.get("sourceAccountNoDetail"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountNo", StringUtils.initObject(dataMap.get("beneficiaryAccountNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountName", StringUtils.initObject(dataMap.get("beneficiaryAccountName"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAccountCurrency", StringUtils.initObject(dataMap.get("beneficiaryAccountCurrency"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAddr1", StringUtils.initObject(dataMap.get("beneficiaryAddr1"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAddr2", StringUtils.initObject(dataMap.get("beneficiaryAddr2"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryAddr3", StringUtils.initObject(dataMap.get("beneficiaryAddr3"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("nationalOrgDirectory", StringUtils.initObject(dataMap.get("nationalOrgDirectory"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryBankCountry", StringUtils.initObject(dataMap.get("beneficiaryBankCountry"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryBankCode", StringUtils.initObject(dataMap.get("beneficiaryBankCode"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("intermediaryBank", StringUtils.initObject(dataMap.get("intermediaryBank"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("remitCurrency", StringUtils.initObject(dataMap.get("remitCurrency"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("amountCurrency", StringUtils.initObject(dataMap.get("amountCurrency"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("amount", BigDecimalUtils.initObject(dataMap.get("amount"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("exchangeRate", StringUtils.initObject(dataMap.get("exchangeRate"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("treasuryNo", StringUtils.initObject(dataMap.get("treasuryNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("fullAmountCharge", StringUtils.initObject(dataMap.get("fullAmountCharge"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("custRefNo", StringUtils.initObject(dataMap.get("custRefNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("remark", StringUtils.initObject(dataMap.get("remark"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("emailAddress", StringUtils.initObject(dataMap.get("emailAddress"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("mobilePhoneNo", StringUtils.initObject(dataMap.get("mobilePhoneNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("instructionDateDetail", DateUtils.convertToLong(dataMap.get("instructionDateDetail"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("paymentDetail", StringUtils.initObject(dataMap.get("paymentDetail"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("contentPaymentDetail", StringUtils.initObject(dataMap.get("contentPaymentDetail"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("tabularContent", StringUtils.initObject(dataMap.get("tabularContent"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryResidentStatus", StringUtils.initObject(dataMap.get("beneficiaryResidentStatus"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryResidentCountry", StringUtils.initObject(dataMap.get("beneficiaryResidentCountry"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryCategory", StringUtils.initObject(dataMap.get("beneficiaryCategory"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("transactorRelationship", StringUtils.initObject(dataMap.get("transactorRelationship"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("identicalStatus", StringUtils.initObject(dataMap.get("identicalStatus"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("purposeTransaction", StringUtils.initObject(dataMap.get("purposeTransaction"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("lhbuPurposeCode", StringUtils.initObject(dataMap.get("lhbuPurposeCode"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("lhbuDocumentType", StringUtils.initObject(dataMap.get("lhbuDocumentType"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("lhbuDocumentTypeDesc", StringUtils.initObject(dataMap.get("lhbuDocumentTypeDesc"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("underlyingDocNo", StringUtils.initObject(dataMap.get("underlyingDocNo"))); 
						((Map)globalMap.get("bucketDetailMap_loop")).put("beneficiaryTypeCode", StringUtils.initObject(dataMap.get("beneficiaryTypeCode"))); 
					}
					
					// replace the internal service code with its short code
					if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_IH_THRD_PRTY")){
						// The service checked in this chain is read from bucketDetailMap, the same
						// map just filled from dataMap. A code that matches none of the five
						// branches is written out unchanged.
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceInHouse");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("HAC")); 
					}else if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_OL")){
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceOnline");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("OAC")); 
					}else if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_SKN")){
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceSKN");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("LAC")); 
					}else if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_RTGS")){
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceRTGS");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("RAC")); 
					}else if(StringUtils.equals(bucketDetailMap.get("service"),"PC_PR_INT")){
						DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceInternational");
						((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("IAC")); 
					}
					
					// Strips every '[', ']' and '"' anywhere in errorData, not just at the ends.
					// For example, ["Invalid amount","Missing name"] becomes Invalid
					// amount,Missing name. replaceAll takes a regex, which is why the brackets are
					// escaped.
					DebuggerUtils.addDebuggerFlag("constructFileDownload#ReplaceDoubleQuoteAndEtc");
					((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\\[", ""));
					((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", ((String)((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\\]", ""));
					((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", ((String)((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\"", ""));
					
					DebuggerUtils.addDebuggerFlag("constructFileDownload#SetToBucketDetailMap1");
					// A fresh map is made for every row, so rows never share an output map.
					// Storing it on the loop row means the entry added to the list at the end is
					// this same object.
					Map bucketDetailMapNew = (Map)((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");
					bucketDetailMapNew = new HashMap();
					((Map)globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", bucketDetailMapNew);
					bucketDetailMapNew.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service"))); 
					bucketDetailMapNew.put("sourceAccountNoDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("sourceAccountNoDetail"))); 
					bucketDetailMapNew.put("beneficiaryAccountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo"))); 
					bucketDetailMapNew.put("beneficiaryAccountName", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName"))); 
					bucketDetailMapNew.put("beneficiaryAccountCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountCurrency"))); 
					bucketDetailMapNew.put("beneficiaryAddr1", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr1"))); 
					bucketDetailMapNew.put("beneficiaryAddr2", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr2"))); 
					bucketDetailMapNew.put("beneficiaryAddr3", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr3"))); 
					bucketDetailMapNew.put("nationalOrgDirectory", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("nationalOrgDirectory"))); 
					bucketDetailMapNew.put("beneficiaryBankCountry", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryBankCountry"))); 
					bucketDetailMapNew.put("beneficiaryBankCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryBankCode"))); 
					bucketDetailMapNew.put("intermediaryBank", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("intermediaryBank"))); 
					bucketDetailMapNew.put("remitCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("remitCurrency"))); 
					bucketDetailMapNew.put("amountCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amountCurrency"))); 
					// amount was set as a BigDecimal above and is passed through StringUtils here,
					// so the output row holds the string form.
					bucketDetailMapNew.put("amount", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amount"))); 
					bucketDetailMapNew.put("exchangeRate", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("exchangeRate"))); 
					bucketDetailMapNew.put("treasuryNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("treasuryNo"))); 
					bucketDetailMapNew.put("fullAmountCharge", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("fullAmountCharge"))); 
					bucketDetailMapNew.put("custRefNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("custRefNo"))); 
					bucketDetailMapNew.put("remark", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("remark"))); 
					bucketDetailMapNew.put("emailAddress", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("emailAddress"))); 
					bucketDetailMapNew.put("mobilePhoneNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("mobilePhoneNo"))); 
					// instructionDateDetail was already converted to a long above. Converting it
					// again here keeps the output row's type consistent even if dataMap was
					// missing.
					bucketDetailMapNew.put("instructionDateDetail", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDateDetail"))); 
					bucketDetailMapNew.put("paymentDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("paymentDetail"))); 
					bucketDetailMapNew.put("contentPaymentDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("contentPaymentDetail"))); 
					bucketDetailMapNew.put("tabularContent", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("tabularContent"))); 
					bucketDetailMapNew.put("beneficiaryResidentStatus", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryResidentStatus"))); 
					bucketDetailMapNew.put("beneficiaryResidentCountry", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryResidentCountry"))); 
					bucketDetailMapNew.put("beneficiaryCategory", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryCategory"))); 
					bucketDetailMapNew.put("transactorRelationship", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("transactorRelationship"))); 
					bucketDetailMapNew.put("identicalStatus", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("identicalStatus"))); 
					bucketDetailMapNew.put("purposeTransaction", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("purposeTransaction"))); 
					bucketDetailMapNew.put("lhbuPurposeCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuPurposeCode"))); 
					bucketDetailMapNew.put("lhbuDocumentType", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuDocumentType"))); 
					bucketDetailMapNew.put("lhbuDocumentTypeDesc", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuDocumentTypeDesc"))); 
					bucketDetailMapNew.put("underlyingDocNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("underlyingDocNo"))); 
					bucketDetailMapNew.put("beneficiaryTypeCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryTypeCode"))); 
					// Header-level values repeated on each detail row. These are the same for all
					// rows of one bucket.
					bucketDetailMapNew.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNo"))); 
					bucketDetailMapNew.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate"))); 
					// errorData comes from the loop row, not from dataMap, after the bracket and
					// quote stripping above.
					bucketDetailMapNew.put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData"))); 
					
					DebuggerUtils.addDebuggerFlag("constructFileDownload#AddToList");
					bucketDetailListNew = (List)globalMap.get("bucketDetailListNew");
					if(bucketDetailListNew==null){
						bucketDetailListNew = new ArrayList();
						globalMap.put("bucketDetailListNew", bucketDetailListNew);
					}
					bucketDetailListNew.add(((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
				}
				
				// Removes the per-row scratch key so it does not reach copyMapToVO. It is removed
				// only when the loop ran.
				globalMap.remove("bucketDetailMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
			// "Y" is set only when copyMapToVO left isSuccess null or empty. An isSuccess already
			// present in globalMap is kept.
			if(outputVO.getIsSuccess()==null||"".equals(outputVO.getIsSuccess())){ 
				outputVO.setIsSuccess("Y"); 
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){ 
			logger.error("Error", e); 
			outputVO.setIsSuccess("N"); 
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){ logger.info(outputVO.toString()); }
		return outputVO;
	}
}
