package com.evlabex.wms.pcccupayrollservice.service;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadInput;
import com.evlabex.wms.pcccupayrollservice.vo.ConstructFileDownloadOutput;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Builds the rows for a payroll file download from a stored bucket header and its detail rows.
 */
@Service
public class PcccupayrollserviceServiceImpl extends BaseConfiguratorService implements PcccupayrollserviceService {
    private static final Logger logger = LoggerFactory.getLogger(PcccupayrollserviceServiceImpl.class);

	/**
	 * Reads the header and its details, flattens each detail's JSON data into fields, and maps the
	 * service code. It returns one map per detail row in bucketDetailListNew. On failure it
	 * returns isSuccess N with a message and does not throw.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ConstructFileDownloadOutput constructFileDownload(ConstructFileDownloadInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructFileDownloadOutput outputVO = new ConstructFileDownloadOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// Validation failure returns at once with the validator's status and message. No data is
		// read.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			
			// The base calls below take only globalMap, so the input fields must be in it before
			// they run.
			copyVOToMap(inputVO, globalMap);
			
            // Each addDebuggerFlag call names the step that follows it.
            DebuggerUtils.addDebuggerFlag("constructFileDownload#GetHeaderData");
            
            globalMap.put("bucketHeaderMap", baseConstructFileDownloadGetHeaderData(globalMap));
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromBucketHeaderMap");
            
            Map bucketHeaderMap = (Map)globalMap.get("bucketHeaderMap");
            
            if (bucketHeaderMap != null) {
                // When no header was found, "data" is not set here and the parse below receives
                // whatever globalMap already holds under that key.
                globalMap.put("data", StringUtils.initObject(bucketHeaderMap.get("data")));
			}
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#ConvertDataJSONToMap1");
            
            // The header's data text is parsed as JSON. The source account and instruction date
            // are taken from the result.
            globalMap.put("bucketHeaderDataMap", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("data"))));
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromDataMap1");
            
            // A header whose data does not parse to a map leaves sourceAccountNo and
            // instructionDate unset in globalMap.
            Map bucketHeaderDataMap = (Map)globalMap.get("bucketHeaderDataMap");
            
            if (bucketHeaderDataMap != null) {
                // These header fields are read before the detail list is fetched, so they are
                // already in globalMap when that call runs.
                globalMap.put("sourceAccountNo", StringUtils.initObject(bucketHeaderDataMap.get("sourceAccountNo")));
                globalMap.put("instructionDate", DateUtils.convertToLong(bucketHeaderDataMap.get("instructionDate")));
			}
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#GetListBucketDetail");
            
            // The detail list call receives globalMap with the input fields and header values
            // already in it.
            globalMap.put("bucketDetailList", baseConstructFileDownloadGetListBucketDetail(globalMap));
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#InitBucketDetailListNew");
            
            List bucketDetailListNew = (List)globalMap.get("bucketDetailListNew");
            
            // A fresh list is used on every call, so a null or empty bucketDetailList still
            // produces an empty bucketDetailListNew.
            bucketDetailListNew = new ArrayList();
            
            globalMap.put("bucketDetailListNew", bucketDetailListNew);
            
            DebuggerUtils.addDebuggerFlag("constructFileDownload#LoopingBucketDetailList");
            
            List bucketDetailList = (List)globalMap.get("bucketDetailList");
            
            // With a null or empty detail list, no rows are built and only the empty list is
            // returned.
            if (bucketDetailList != null && bucketDetailList.size() > 0) {
                for (int index = 0; index < bucketDetailList.size(); index++) {
                    Map bucketDetailMap = (Map)bucketDetailList.get(index);
                    // The row is kept in globalMap under bucketDetailMap_loop, and every write
                    // below goes into that same map object. The source row in bucketDetailList is
                    // therefore changed as well.
                    globalMap.put("bucketDetailMap_loop", bucketDetailMap);
                    
                    // The row's data text is parsed as JSON. Its fields are copied onto the row so
                    // they can be read the same way as the row's own columns.
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#ConvertDataJSONToMap");
                    
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("dataMap", StringUtils.convertJsonToMap(StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("data"))));
                    
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#GetFromDataMap");
                    
                    // A row whose data did not parse to a map keeps only its own stored fields.
                    // Its later lookups then read whatever the row already held.
                    Map dataMap = (Map)((Map)globalMap.get("bucketDetailMap_loop")).get("dataMap");
                    
                    if (dataMap != null) {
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
                    
                    // bucketDetailMap is the same object as bucketDetailMap_loop, so this test
                    // sees the service code just read from dataMap. Each of the five known codes
                    // is replaced by its three-letter file code, for example PC_PR_SKN becomes
                    // LYR. Any other code, or a row with no dataMap, keeps its value as read.
                    if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_IH_THRD_PRTY")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceInHouse");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("HYR"));
					}
					else if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_OL")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceOnline");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("OYR"));
					}
					else if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_SKN")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceSKN");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("LYR"));
					}
					else if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_RTGS")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceRTGS");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("RYR"));
					}
					else if (StringUtils.equals(bucketDetailMap.get("service"), "PC_PR_INT")) {
                        DebuggerUtils.addDebuggerFlag("constructFileDownload#SetServiceInternational");
                        ((Map)globalMap.get("bucketDetailMap_loop")).put("service", StringUtils.initObject("IYR"));
					}
                    
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#ReplaceDoubleQuoteAndEtc");
                    
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\\[", ""));
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", ((String)((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\\]", ""));
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("errorData", ((String)((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")).replaceAll("\"", ""));
                    
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#SetToBucketDetailMap1");
                    
                    Map newBucketDetailMap = (Map)((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew");
                    
                    // Each row gets its own new map, so output rows never share state. The map is
                    // also stored on the source row under bucketDetailMapNew.
                    newBucketDetailMap = new HashMap();
                    
                    ((Map)globalMap.get("bucketDetailMap_loop")).put("bucketDetailMapNew", newBucketDetailMap);
                    
                    // Only the keys listed here and below reach the output row. Other keys on the
                    // source row, such as data and dataMap, are left out.
                    newBucketDetailMap.put("service", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("service")));
                    newBucketDetailMap.put("sourceAccountNoDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("sourceAccountNoDetail")));
                    newBucketDetailMap.put("beneficiaryAccountNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountNo")));
                    newBucketDetailMap.put("beneficiaryAccountName", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountName")));
                    newBucketDetailMap.put("beneficiaryAccountCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAccountCurrency")));
                    newBucketDetailMap.put("beneficiaryAddr1", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr1")));
                    newBucketDetailMap.put("beneficiaryAddr2", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr2")));
                    newBucketDetailMap.put("beneficiaryAddr3", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryAddr3")));
                    newBucketDetailMap.put("nationalOrgDirectory", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("nationalOrgDirectory")));
                    newBucketDetailMap.put("beneficiaryBankCountry", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryBankCountry")));
                    newBucketDetailMap.put("beneficiaryBankCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryBankCode")));
                    newBucketDetailMap.put("intermediaryBank", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("intermediaryBank")));
                    newBucketDetailMap.put("remitCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("remitCurrency")));
                    newBucketDetailMap.put("amountCurrency", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amountCurrency")));
                    // The detail map holds amount as read through BigDecimalUtils, while the
                    // output row takes it through StringUtils.initObject like the other text
                    // fields.
                    newBucketDetailMap.put("amount", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("amount")));
                    newBucketDetailMap.put("exchangeRate", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("exchangeRate")));
                    newBucketDetailMap.put("treasuryNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("treasuryNo")));
                    newBucketDetailMap.put("fullAmountCharge", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("fullAmountCharge")));
                    newBucketDetailMap.put("custRefNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("custRefNo")));
                    newBucketDetailMap.put("remark", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("remark")));
                    newBucketDetailMap.put("emailAddress", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("emailAddress")));
                    newBucketDetailMap.put("mobilePhoneNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("mobilePhoneNo")));
                    newBucketDetailMap.put("instructionDateDetail", DateUtils.convertToLong(((Map)globalMap.get("bucketDetailMap_loop")).get("instructionDateDetail")));
                    newBucketDetailMap.put("paymentDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("paymentDetail")));
                    newBucketDetailMap.put("contentPaymentDetail", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("contentPaymentDetail")));
                    newBucketDetailMap.put("tabularContent", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("tabularContent")));
                    newBucketDetailMap.put("beneficiaryResidentStatus", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryResidentStatus")));
                    newBucketDetailMap.put("beneficiaryResidentCountry", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryResidentCountry")));
                    newBucketDetailMap.put("beneficiaryCategory", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryCategory")));
                    newBucketDetailMap.put("transactorRelationship", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("transactorRelationship")));
                    newBucketDetailMap.put("identicalStatus", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("identicalStatus")));
                    newBucketDetailMap.put("purposeTransaction", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("purposeTransaction")));
                    newBucketDetailMap.put("lhbuPurposeCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuPurposeCode")));
                    newBucketDetailMap.put("lhbuDocumentType", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuDocumentType")));
                    newBucketDetailMap.put("lhbuDocumentTypeDesc", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("lhbuDocumentTypeDesc")));
                    newBucketDetailMap.put("underlyingDocNo", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("underlyingDocNo")));
                    newBucketDetailMap.put("beneficiaryTypeCode", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("beneficiaryTypeCode")));
                    
                    // Header-level values are repeated on every output row. Each row carries the
                    // batch source account and instruction date next to its own detail values.
                    newBucketDetailMap.put("sourceAccountNo", StringUtils.initObject(globalMap.get("sourceAccountNo")));
                    newBucketDetailMap.put("instructionDate", DateUtils.convertToLong(globalMap.get("instructionDate")));
                    // This is the errorData value after the bracket and quote characters were
                    // removed above.
                    newBucketDetailMap.put("errorData", StringUtils.initObject(((Map)globalMap.get("bucketDetailMap_loop")).get("errorData")));
                    
                    DebuggerUtils.addDebuggerFlag("constructFileDownload#AddToList");
                    
                    // The list is looked up from globalMap on each pass and is the same one put
                    // there before the loop.
                    List bucketDetailListNew2 = (List)globalMap.get("bucketDetailListNew");
                    
                    if (bucketDetailListNew2 == null) {
                        bucketDetailListNew2 = new ArrayList();
                        globalMap.put("bucketDetailListNew", bucketDetailListNew2);
					}
                    
                    // Output rows follow the order of bucketDetailList, one output row per detail
                    // row.
                    bucketDetailListNew2.add(((Map)globalMap.get("bucketDetailMap_loop")).get("bucketDetailMapNew"));
				}
                
                // The key is dropped after the loop so that the last row is not left in globalMap
                // when globalMap is copied to the output.
                globalMap.remove("bucketDetailMap_loop");
			}
            
            copyMapToVO(globalMap, outputVO);
            // A result that has no status after the copy counts as success. Any non-empty status
            // already set through globalMap is kept as is.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any failure in the steps, including a cast of an unexpected value type, ends here.
			// The caller gets status N and the exception message instead of an exception.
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
