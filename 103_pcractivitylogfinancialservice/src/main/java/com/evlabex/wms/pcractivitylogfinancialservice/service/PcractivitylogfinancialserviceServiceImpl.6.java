package com.evlabex.wms.pcractivitylogfinancialservice.service;

import com.evlabex.wms.pcractivitylogfinancialservice.vo.TransactionStatusSearchDownloadInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.TransactionStatusSearchDownloadOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.MapUtils;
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
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylogfinancialserviceService {

	private static final Logger logger = LoggerFactory
			.getLogger(PcractivitylogfinancialserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public TransactionStatusSearchDownloadOutput transactionStatusSearchDownload(TransactionStatusSearchDownloadInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		TransactionStatusSearchDownloadOutput outputVO = new TransactionStatusSearchDownloadOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns at once with isSuccess "N" and the validator's message. The
		// input is never copied and no rows are built.
		if ("N".equals((String)globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// Input fields are copied into globalMap first, so the keys read below can come from
			// the input VO as well as from the validator.
			copyVOToMap(inputVO , globalMap);

			//activityCollMap
			Map activityCollResult = (Map)globalMap.get("activityCollMap");
			// When activityCollMap is present, its "data" list becomes actvColl. Otherwise any
			// actvColl already in globalMap is used as is.
			if(activityCollResult != null){
				globalMap.put("actvColl" , (List) activityCollResult.get("data"));
			}
			//initialize results
			List results = (List) globalMap.get("results");
			// Results always start as a new empty list, so any "results" entry already in
			// globalMap is discarded.
			results=new ArrayList();
			globalMap.put("results",results);
			//SetActivity
			List activityList = (List) globalMap.get("actvColl");
			// A null or empty activity list yields an empty results list, and the call still
			// reports success.
			if (activityList != null && activityList.size() > 0) {
				for (int index = 0; index < activityList.size(); index++) {
					Map activityItem = (Map) activityList.get(index);
				// activityCollMap_loop and activityCollMapTemp both refer to the item itself.
				// Every put through them, including the tmp1 to tmp5 markers, changes the caller's
				// activity map.
				globalMap.put("activityCollMap_loop",activityItem);
					//SetTransactionDetails
					globalMap.put("activityCollMapTemp", (Map)globalMap.get("activityCollMap_loop"));
					Map tempMap = (Map) globalMap.get("activityCollMapTemp");
					if(tempMap != null){
					((Map)globalMap.get("activityCollMap_loop")).put("tmp1" , StringUtils.initObject(tempMap.get("creditAccountNo")));
					((Map)globalMap.get("activityCollMap_loop")).put("tmp2" , StringUtils.initObject(tempMap.get("creditAccountName")));
					((Map)globalMap.get("activityCollMap_loop")).put("tmp3" , StringUtils.initObject(tempMap.get("creditAccountCurrency")));
					((Map)globalMap.get("activityCollMap_loop")).put("tmp4" , StringUtils.initObject(tempMap.get("trxCurr")));
					((Map)globalMap.get("activityCollMap_loop")).put("tmp5" , StringUtils.initObject(tempMap.get("trxAmount")));
					}
					//initialize transaction details
					if(activityItem.get("tmp1")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("creditAccountNo", StringUtils.initObject(""));
					}
					// A blank default is written only when the matching tmp marker is null. The
					// marker is set from the value's initObject result above.
					if(activityItem.get("tmp2")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("creditAccountName", StringUtils.initObject(""));
					}
					if(activityItem.get("tmp3")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("creditAccountCurrency", StringUtils.initObject(""));
					}
					if(activityItem.get("tmp4")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("trxCurr", StringUtils.initObject(""));
					}
					if(activityItem.get("tmp5")== null)	{
						((Map)globalMap.get("activityCollMap_loop")).put("trxAmount", StringUtils.initObject(""));
					}
					logger.trace("==============activityCollMap=================" + StringUtils.convertToString(globalMap.get("activityCollMap")));
				Map newMap= (Map)globalMap.get("activityCollMapNew");
				// A fresh map is made for each activity, so every row added to results is a
				// separate object.
				newMap=new HashMap();
				globalMap.put("activityCollMapNew",newMap);
					//FormatNewActivity
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("debitAccountNo")).concat("/"));
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("debitAccountName"))));
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat("("));
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("debitAccountCurrency"))));
				((Map)globalMap.get("activityCollMap_loop")).put("sourceAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")).concat(")"));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("creditAccountNo")).concat("/"));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("creditAccountName"))));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat("("));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("creditAccountCurrency"))));
				((Map)globalMap.get("activityCollMap_loop")).put("creditAccNumNameCurr" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")).concat(")"));
				((Map)globalMap.get("activityCollMap_loop")).put("trxCurrAmount" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("trxCurr")).concat(" "));
				((Map)globalMap.get("activityCollMap_loop")).put("trxCurrAmount" , ((String)((Map)globalMap.get("activityCollMap_loop")).get("trxCurrAmount")).concat(StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("trxAmount"))));
					// FillNewMap
					Map currentNewMap = (Map)globalMap.get("activityCollMapNew");
					if(currentNewMap == null){
						currentNewMap = new HashMap();
						globalMap.put("activityCollMapNew" , currentNewMap);
					}
					currentNewMap.put("systemReferenceNo" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("systemReferenceNo")));
					currentNewMap.put("menuName" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("menuName")));
					currentNewMap.put("serviceName" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("serviceName")));
					currentNewMap.put("successFlag" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("successFlag")));
					currentNewMap.put("customerReferenceNo" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("customerReferenceNo")));
					currentNewMap.put("beneficiaryBankName" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("beneficiaryBankName")));
					
					
					currentNewMap.put("versionNo" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("versionNo")));
					currentNewMap.put("fileUploadName" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("fileUploadName")));
					currentNewMap.put("sourceAccNumNameCurr" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("sourceAccNumNameCurr")));
					currentNewMap.put("trxCurrAmount" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("trxCurrAmount")));
					currentNewMap.put("creditAccNumNameCurr" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("creditAccNumNameCurr")));
					
					currentNewMap.put("billingId" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("billingId")));
					currentNewMap.put("institutionCode" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("institutionCode")));
					currentNewMap.put("instructionDate" , StringUtils.initObject(((Map)globalMap.get("activityCollMap_loop")).get("instructionDate")));

					// additionalMap is merged into every row after the fixed fields, and the value
					// returned by putAll replaces the row.
					globalMap.put("activityCollMapNew",MapUtils.putAll((Map) (Map)globalMap.get("activityCollMapNew"),(Map)globalMap.get("additionalMap")));
					logger.trace("==============activityCollMapNew============"
								+ StringUtils.convertToString(
										globalMap.get("activityCollMapNew")
								)
							);
					List loopResults = (List) globalMap.get("results");
					//initialize results
					if(loopResults == null){
						loopResults = new ArrayList();
						globalMap.put("results" , loopResults);
					}
					// The row added here is the new map, not the activity item. Scratch keys such
					// as tmp1 therefore never reach the output.
					loopResults.add(globalMap.get("activityCollMapNew"));
				}
				// This drops only the per-item key. activityCollMapTemp and activityCollMapNew
				// stay in globalMap.
				globalMap.remove("activityCollMap_loop");
			}
			copyMapToVO(globalMap , outputVO);
			// If copyMapToVO left isSuccess null or empty, the call counts as a success and takes
			// its message from globalMap.
			if((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess())) ){
					outputVO.setIsSuccess("Y");
					outputVO.setMessage((String) globalMap.get("message"));
				}
		} catch (Exception e) {
			// Any exception is caught and returned as isSuccess "N" with the exception's message.
			// Because it never leaves this method, the rollbackFor setting is not triggered by it.
			logger.error ("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

}
