package com.evlabex.wms.pccsinglepaymentservice.service;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteWFSinglePaymentInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.ExecuteWFSinglePaymentOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.GetAllChargesAndTotalOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.LoadSinglePaymentDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.LoadSinglePaymentDraftOutput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SaveSinglePaymentDraftInput;
import com.evlabex.wms.pccsinglepaymentservice.vo.SaveSinglePaymentDraftOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows the same shape: validate the request map, copy the input VO into
 * that map, run steps that read and add keys in the map, copy the map onto the output VO, then
 * default isSuccess to "Y".
 */
@Service
public class PccsinglepaymentserviceServiceImpl extends BaseConfiguratorService implements PccsinglepaymentserviceService{

	private static final Logger logger = LoggerFactory
			.getLogger(PccsinglepaymentserviceServiceImpl.class);

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public ExecuteWFSinglePaymentOutput executeWFSinglePayment(ExecuteWFSinglePaymentInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		ExecuteWFSinglePaymentOutput outputVO = new ExecuteWFSinglePaymentOutput();
		
		// The validator returns the working map; an "N" result returns at once with its message,
		// before any step runs or anything is saved.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));	
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());		
			}			
			return outputVO;
		}		
		
		try{
			// Input fields are copied into the map because every later step reads its values by
			// key from the map.
			copyVOToMap(inputVO, globalMap);	
			
			// call single payment service prepare data execute
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#callPrepareDataExecute");
			// putAll merges step results into the map, so a later result overwrites an earlier key
			// of the same name; keep the step order, since later steps read keys set by earlier
			// ones.
			globalMap.putAll(baseExecuteWFSinglePaymentCallPrepareDataExecute(globalMap));

			// generate UUID
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#generateUUID");
			// uuid, currentDate and postingRefNo are placed in the map before the save step, which
			// receives the whole map.
			globalMap.put("uuid", WMSUtils.generateUUID());
			
			// generate current date
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#generateCurrentDate");
			globalMap.put("currentDate", WMSUtils.getCurrentDate());
			
			// generate posting ref no
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#generatePostingRefNo");
			globalMap.put("postingRefNo", WMSUtils.generateTransactionNo());
			
			// call generate instruction date
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#callGenerateInstructionDate");
			globalMap.putAll(baseExecuteWFSinglePaymentCallGenerateInstructionDate(globalMap));

			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#LogResultDate");
			logger.debug(">>>>>>>> result date:" + StringUtils.convertToString(globalMap.get("resultDate")));
			
			// save single payment transaction
			DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#saveSinglePayment");
			// The transaction is saved before the optional execution below, so it is stored even
			// when it is not executed now.
			baseExecuteWFSinglePaymentSaveSinglePayment(globalMap);

			// check if instruction mode is immediate and instruction at value is 'Release'
			if (StringUtils.equals(globalMap.get("instructionMode"), "lang.immediate")
					&& StringUtils.equals(globalMap.get("instructionAtValue"), "Release")) {
				
				// call execute single payment
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#callExecuteSinglePayment");
				globalMap.putAll(baseExecuteWFSinglePaymentCallExecuteSinglePayment(globalMap));
			}

			// Compared ignoring case, so "y" also saves the payee to a payment list.
			if (StringUtils.equalsIgnoreCase(globalMap.get("saveToPayeeFlag"), "Y")) {

				// validate payment list name
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#validatePaymentListName");
				globalMap.putAll(baseExecuteWFSinglePaymentValidatePaymentListName(globalMap));
				
				// generate UUID for payment list
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#generateUUIDPayList");
				// The payment list gets its own UUID, separate from the transaction's "uuid" key.
				globalMap.put("uuidPaymentList", WMSUtils.generateUUID());

				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#Log");
				logger.debug("userGroupId=================>" + StringUtils.convertToString(globalMap.get("userGroupId")));
				
				// convert billing info to json
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#convertBillingInfoToJSON");
				globalMap.put("billingInfoJSON", MapUtils
						.convertToStringJSON((List) globalMap.get("billingInfo")));
				
				// save payment list
				DebuggerUtils.addDebuggerFlag("executeWFSinglePayment#SavePaymentList");
				baseExecuteWFSinglePaymentSavePaymentList(globalMap);

			}
			
			copyMapToVO(globalMap, outputVO);
			
			// A step may already have set isSuccess, and copyMapToVO carries that value over; only
			// a null or empty value is treated as success.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");	
				outputVO.setMessage((String)globalMap.get("message"));
			}
	
		}catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");	
			outputVO.setMessage(e.getMessage());
		}
	
		if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());		
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public GetAllChargesAndTotalOutput getAllChargesAndTotal(GetAllChargesAndTotalInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetAllChargesAndTotalOutput outputVO = new GetAllChargesAndTotalOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);		
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));	
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());		
			}			
			return outputVO;
		}		
		
		try{

			copyVOToMap(inputVO, globalMap);
			
			// get charge institution
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#getChargeInstitution");
			globalMap.putAll(baseGetAllChargesAndTotalGetChargeInstitution(globalMap));
			
			// call get charge package
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#getChargePackage");
			globalMap.putAll(baseGetAllChargesAndTotalGetChargePackage(globalMap));
		
			// check if trx amount currency is equal to src account currency
			if (StringUtils.equals(globalMap.get("srcAccountCurrency"), globalMap.get("trxCurrency"))) {
				// set display flag equivalent amount to 'N'
				DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setDisplayFlagEqAmount");
				globalMap.put("eqAmountFlag", StringUtils.initObject("N"));
			}
			
			// calculate equivalent trans amount
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#calculateEquivalentTrxAmount");
			globalMap.putAll(baseGetAllChargesAndTotalCalculateEquivalentTrxAmount(globalMap));
			
			// set equivalent amount to global variable
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setToGlobalEquivalentAmount");
			Map equivalentAmountMap = (Map) globalMap.get("equivalentAmount");
			// equivalentTrxAmount is set only when the calculation returned an equivalentAmount
			// map.
			if(equivalentAmountMap != null){
				globalMap.put("equivalentTrxAmount", BigDecimalUtils
						.initObject(equivalentAmountMap.get("equivalentAmount")));
			}

			// check if charge institution list is existed
			if ((globalMap.get("chargeInstitutionList") != null)
					&& (((List) globalMap.get("chargeInstitutionList")).size() != 0)) {
				
				// looping charge institution
				DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#loopingChargeInstitutionList");
				List chargeInstitutionList = (List) globalMap.get("chargeInstitutionList");
				if(null !=chargeInstitutionList && chargeInstitutionList.size() > 0){
					for(int i=0; i < chargeInstitutionList.size(); i++) {
						Map chargeInstitutionMap = (Map) chargeInstitutionList.get(i);
						// The current entry is exposed under "chargeInstitution_loop" so the
						// whole-map calculation at 207 can see it. Writes through that key change
						// the same map object held in chargeInstitutionList, so the list entries
						// are updated in place.
						globalMap.put("chargeInstitution_loop", chargeInstitutionMap);
						
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setValue");
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeValue", BigDecimalUtils.initObject(
								((Map) globalMap.get("chargeInstitution_loop")).get("charge")));
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeName", StringUtils.initObject(
								((Map) globalMap.get("chargeInstitution_loop")).get("chargeDesc")));
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeCurrencyCode", StringUtils.initObject(
								((Map) globalMap.get("chargeInstitution_loop")).get("chargeCcy")));
						
						// calculate equivalent charge institution
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#calculateChInstitutionEquivalent");
						// Results are merged into the institution entry itself, not into the
						// working map.
						chargeInstitutionMap.putAll(baseGetAllChargesAndTotalCalculateChInstitutionEquivalent(globalMap));	
						
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#LogChargeInstitution");
						logger.debug("##############equivalentInstitution#############" + StringUtils.convertToString(((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution")));

						// set value to global variable from object
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#getEquivalentAmount");
						Map equivalentInstitutionMap = (Map) ((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution");
						if(equivalentInstitutionMap != null){
							((Map) globalMap.get("chargeInstitution_loop")).put("equivalentAmount", BigDecimalUtils.initObject(
								equivalentInstitutionMap.get("equivalentAmount")));
							((Map) globalMap.get("chargeInstitution_loop")).put("creditAccountRate", BigDecimalUtils.initObject(
								equivalentInstitutionMap.get("creditAccountRate")));
							((Map) globalMap.get("chargeInstitution_loop")).put("debitAccountRate", BigDecimalUtils.initObject(
								equivalentInstitutionMap.get("debitAccountRate")));
						}
						
						// set equivalent data
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#getChargeEquivalentData");
						// This reads the same equivalentInstitution map as above, so
						// debitEquivalentAmount always equals equivalentAmount for institution
						// charges.
						Map equivalentInstitutionDebitMap = (Map) ((Map) globalMap.get("chargeInstitution_loop")).get("equivalentInstitution");
						if(equivalentInstitutionDebitMap != null){
							((Map) globalMap.get("chargeInstitution_loop")).put("debitEquivalentAmount", BigDecimalUtils.initObject(
								equivalentInstitutionDebitMap.get("equivalentAmount")));
						}
							
						// set default value
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setChargeData");
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeTypeCode", StringUtils.initObject("INST001"));
						((Map) globalMap.get("chargeInstitution_loop")).put("chargeTo", StringUtils.initObject("OUR"));
						((Map) globalMap.get("chargeInstitution_loop")).put("creditEquivalentAmount", BigDecimalUtils.initObject("0"));
						
					}
					
					// Removed so the last loop entry does not remain in the map that copyMapToVO
					// reads.
					globalMap.remove("chargeInstitution_loop");
				}
			}
			
			// call combine charge list
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#combineCharge");
			// Package charges come first in chargeList, followed by institution charges.
			globalMap.put("chargeList", ListUtils.addAll((List) globalMap.get("chargePackageList"),
					(List) globalMap.get("chargeInstitutionList")));
			
			// set default values
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setvalue");
			// Both totals are reset to 0 here, so totalCharge starts from zero before the loop
			// adds to it.
			globalMap.put("totalCharge", BigDecimalUtils.initObject("0"));
			globalMap.put("totalAmount", BigDecimalUtils.initObject("0"));
			
			// loop all charges
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#loopChargeList");
			List chargeList = (List) globalMap.get("chargeList");
			if(null !=chargeList && chargeList.size() > 0){
				for(int i=0; i < chargeList.size(); i++) {
					Map chargeMap = (Map) chargeList.get(i);
					globalMap.put("chargesMap_loop", chargeMap);
					
					DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setValueCharges");
					((Map) globalMap.get("chargesMap_loop")).put("chargeCreditExRate",
							BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("creditAccountRate")));
					
					((Map) globalMap.get("chargesMap_loop")).put("chargeDebitExRate",
							BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("debitAccountRate")));
					
					((Map) globalMap.get("chargesMap_loop")).put("chargeDebitEquivalentAmount",
							BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("debitEquivalentAmount")));
									
					((Map) globalMap.get("chargesMap_loop")).put("chargeCreditEquivalentAmount",
							BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("creditEquivalentAmount")));
					
					
					DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#Log");
					logger.debug("##############chargesMap_loop#############" + StringUtils.convertToString(globalMap.get("chargesMap_loop")));
					// check if charge currency is equal to src account currency
					if (StringUtils.equals(chargeMap.get("chargeCurrencyCode"),
							globalMap.get("srcAccountCurrency"))) {
						DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#setValueHideChargeEq");
						((Map) globalMap.get("chargesMap_loop"))
								.put("isHidden", StringUtils.initObject("Y")); // set hidden flag equivalent amount
					}
					
					// calculate charges amount to global variable - total
					DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#calculateTotalCharges");
					// totalCharge is the sum of each charge's equivalentAmount. Example: charges
					// of 2.50 and 1.00 give totalCharge 3.50.
					globalMap.put("totalCharge", BigDecimalUtils.initObject(((Map) globalMap.get("chargesMap_loop")).get("equivalentAmount")).
							add(BigDecimalUtils.initObject(globalMap.get("totalCharge"))));	
				}

				globalMap.remove("chargesMap_loop");
			}
			
			// calculate total amount
			DebuggerUtils.addDebuggerFlag("getAllChargesAndTotal#calculateTotalAmount");
			// totalAmount is totalCharge plus equivalentTrxAmount. Example: totalCharge 3.50 and
			// equivalentTrxAmount 100.00 give 103.50.
			globalMap.put("totalAmount", BigDecimalUtils.initObject(globalMap.get("totalCharge"))
					.add(BigDecimalUtils.initObject(globalMap.get("equivalentTrxAmount"))));
			
	    	copyMapToVO(globalMap, outputVO);	    	
	    	
	    	if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
	    		outputVO.setIsSuccess("Y");	
	    		outputVO.setMessage((String)globalMap.get("message"));
			}
	    	
		}catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");	
			outputVO.setMessage(e.getMessage());
		}	

		if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());		
		}
		return outputVO;
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public LoadSinglePaymentDraftOutput loadSinglePaymentDraft(LoadSinglePaymentDraftInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		LoadSinglePaymentDraftOutput outputVO = new LoadSinglePaymentDraftOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);	
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));	
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());		
			}			
			return outputVO;
		}		
		
		try{
			copyVOToMap(inputVO, globalMap);

			// get draft single payment
			DebuggerUtils.addDebuggerFlag("loadSinglePaymentDraft#GetDraft");
			// The loaded draft is stored under "draftDetail" for copyMapToVO to pick up.
			globalMap.put("draftDetail", baseLoadSinglePaymentDraftGetDraft(globalMap));

			//map global to output copy,if not can't get any data
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");	
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");	
			outputVO.setMessage(e.getMessage());
		}
	
		if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());		
		}
		return outputVO;
	
	}

	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor=Exception.class)
	public SaveSinglePaymentDraftOutput saveSinglePaymentDraft(SaveSinglePaymentDraftInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		SaveSinglePaymentDraftOutput outputVO = new SaveSinglePaymentDraftOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));	
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());		
			}			
			return outputVO;
		}		
		
		try{
		
			copyVOToMap(inputVO, globalMap);

			// delete old draft
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#DeleteOldDraft");
			// The old draft is deleted before the new one is written. Both steps run in the same
			// transaction.
			baseSaveSinglePaymentDraftDeleteOldDraft(globalMap);
			
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#generateUUID");
			// Each save generates a new UUID and createdDate, so a draft saved again gets a new id
			// and creation date.
			globalMap.put("uuid", WMSUtils.generateUUID());
				
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#generateCreatedDate");
			globalMap.put("createdDate", WMSUtils.getCurrentDate());
			
			// convert billing info to json
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#convertBillingInfoToJSON");
			globalMap.put("billingInfoJSON", MapUtils
					.convertToStringJSON((List) globalMap.get("billingInfo")));

			// convert payment detail to json
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#convertPaymentDetailToJSON");
			// paymentDetail is cast to a List before it is converted, just like billingInfo above.
			globalMap.put("paymentDetailJSON", MapUtils
					.convertToStringJSON((List) globalMap.get("paymentDetail")));
			
			// save draft single payment
			DebuggerUtils.addDebuggerFlag("saveSinglePaymentDraft#SaveSinglePaymentDraft");
			baseSaveSinglePaymentDraftSaveSinglePaymentDraft(globalMap);

			//map global to output copy,if not can't get any data
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");	
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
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
