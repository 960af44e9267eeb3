package com.evlabex.wms.pccactivitylogfinancialservice.service;

import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccactivitylogfinancialservice.dao.PccactivitylogfinancialserviceDao;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetMenuCodeListByMenuCodeConstantOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.GetServiceCodesFromServiceNameListOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SerachAdditionalMapCorporateFinancialOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SplitMenuAndPageIdDetailInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.SplitMenuAndPageIdDetailOutput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewInput;
import com.evlabex.wms.pccactivitylogfinancialservice.vo.UpdateActivityLogLatestRequiresNewOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;

/**
 * Every public method follows the same shape. It validates the input map, copies the input VO into
 * one shared map, runs its steps on that map, and copies the map back into the output VO. Failures
 * are reported as isSuccess "N" with a message instead of being thrown.
 */
@Service
public class PccactivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PccactivitylogfinancialserviceService {


	
	
	@Autowired
    private PccactivitylogfinancialserviceDao appDao;

	private static final Logger logger = LoggerFactory.getLogger(PccactivitylogfinancialserviceServiceImpl.class);



	
	/**
	 * SUPPORTS joins the caller's transaction when there is one and otherwise runs without a
	 * transaction. This method only reshapes data already in the map.
	 */
	@org.springframework.transaction.annotation.Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	@Override
	public SerachAdditionalMapCorporateFinancialOutput serachAdditionalMapCorporateFinancial(SerachAdditionalMapCorporateFinancialInput inputVO, Map inputMap) {
		// The input and output dumps are written at info level, but only when debug logging is
		// enabled.
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SerachAdditionalMapCorporateFinancialOutput outputVO = new SerachAdditionalMapCorporateFinancialOutput();
		// When validation fails, the method returns at once with the validator's flag and message,
		// and none of the steps run.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			//Call copyVOToMap(Source VO)
			this.copyVOToMap(inputVO, globalMap);

			
			DebuggerUtils.addDebuggerFlag("serachAdditionalMapCorporateFinancial#getVariableFromAdditionalMap");

			
			//get value from input Map.
			Map additionalMap = (Map) globalMap.get("additionalMap");
			// Without an additionalMap, no titles are copied. The rows built below then read
			// absent title keys.
			if(additionalMap!=null){
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
				globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
				globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
				globalMap.put("title7", StringUtils.initObject(additionalMap.get("title7")));
				globalMap.put("title8", StringUtils.initObject(additionalMap.get("title8")));
				globalMap.put("title9", StringUtils.initObject(additionalMap.get("title9")));
				globalMap.put("title10", StringUtils.initObject(additionalMap.get("title10")));
			}//end if
			

			
			DebuggerUtils.addDebuggerFlag("serachAdditionalMapCorporateFinancial#loopFileFormatterList");

			// Loop for fileFormatterListOriginal
			List fileFormatterListOriginal = (List) globalMap.get("fileFormatterListOriginal");
			if(fileFormatterListOriginal!=null && fileFormatterListOriginal.size() > 0){
				for (int i = 0; i < fileFormatterListOriginal.size(); i++) {
					Map fileFormatterListOriginal_loop = (Map) fileFormatterListOriginal.get(i);
					//put looping object to globalMap
					globalMap.put("dataMap_loop", fileFormatterListOriginal_loop);
					
				DebuggerUtils.addDebuggerFlag("serachAdditionalMapCorporateFinancial#collectData");


				//build a new row from the titles and the current loop item
				Map temp = (Map) globalMap.get("temp");
				// A fresh map is created for every item. Reusing one map would make every list
				// entry the same object, and all of them would show the last item's values.
				temp = new HashMap();
				globalMap.put("temp", temp);
				temp.put("title1", StringUtils.initObject(globalMap.get("title1")));
				temp.put("title2", StringUtils.initObject(globalMap.get("title2")));
				temp.put("title3", StringUtils.initObject(globalMap.get("title3")));
				temp.put("title4", StringUtils.initObject(globalMap.get("title4")));
				temp.put("title5", StringUtils.initObject(globalMap.get("title5")));
				temp.put("title6", StringUtils.initObject(globalMap.get("title6")));
				temp.put("title7", StringUtils.initObject(globalMap.get("title7")));
				temp.put("title8", StringUtils.initObject(globalMap.get("title8")));
				temp.put("title9", StringUtils.initObject(globalMap.get("title9")));
				temp.put("title10", StringUtils.initObject(globalMap.get("title10")));
				// Each output row holds the ten titles, which are the same for every row, plus ten
				// fields from the current item. For example, three input items give three rows of
				// twenty keys each.
				temp.put("actionDateDisplay", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionDateDisplay")));
				temp.put("systemReferenceNo", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("systemReferenceNo")));
				temp.put("versionNo", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("versionNo")));
				temp.put("serviceName", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("serviceName")));
				temp.put("menuName", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("menuName")));
				temp.put("actionTypeName", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionTypeName")));
				temp.put("actionByName", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("actionByName")));
				temp.put("trxAmount", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("trxAmount")));
				temp.put("instructionMode", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("instructionMode")));
				temp.put("successFlag", StringUtils.initObject(((Map) globalMap.get("dataMap_loop")).get("successFlag")));

				
					
					
				DebuggerUtils.addDebuggerFlag("serachAdditionalMapCorporateFinancial#addToNewFileFormatterList");

				// The list is created only on first use. A fileFormatterList already copied in
				// from the input is appended to, not replaced. An empty or null original list adds
				// no rows.
				List fileFormatterList=(List)globalMap.get("fileFormatterList");
					 if(fileFormatterList==null){
					fileFormatterList= new ArrayList();
					globalMap.put("fileFormatterList", fileFormatterList);
					}
				fileFormatterList.add(globalMap.get("temp"));

				}
				// The loop variable is removed so that it is not carried into copyMapToVO with the
				// result.
				globalMap.remove("dataMap_loop");
			}// end if
	
			//Call copyMapToVO(Target VO)
			this.copyMapToVO(globalMap, outputVO);
			// "Y" is filled in only when copyMapToVO left isSuccess empty, so a flag set by an
			// earlier step is kept.
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	/**
	 * REQUIRES_NEW runs this update in its own transaction, separate from any transaction the
	 * caller holds, so the latest-activity row is written apart from the caller's work.
	 */
	@org.springframework.transaction.annotation.Transactional(propagation = Propagation.REQUIRES_NEW, rollbackFor = Exception.class)
	@Override
	public UpdateActivityLogLatestRequiresNewOutput updateActivityLogLatestRequiresNew(UpdateActivityLogLatestRequiresNewInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		UpdateActivityLogLatestRequiresNewOutput outputVO = new UpdateActivityLogLatestRequiresNewOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			//Call copyVOToMap(Source VO)
			this.copyVOToMap(inputVO, globalMap);

			
			//Call GetActivityLatest
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#GetActivityLatest");
			globalMap.put("outputLatest", baseUpdateActivityLogLatestRequiresNewGetActivityLatest(globalMap));
	
			
			// A null or empty result means no latest row exists yet for this activity. In that
			// case the else branch inserts one, using the incoming id and the single actionById.
			if(globalMap.get("outputLatest")!=null && !((Map) globalMap.get("outputLatest")).isEmpty()){

			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#getIdLatest");

			
			//get value from input Map.
			Map outputLatestMap=(Map) globalMap.get("outputLatest");
				if(outputLatestMap!=null){
				globalMap.put("idLatest", StringUtils.initObject(outputLatestMap.get("idLatest")));
				// The stored date is converted to a long so that DateUtils.before can compare it
				// with activityDate from the input.
				globalMap.put("actionDateLatest", DateUtils.convertToLong(outputLatestMap.get("actionDateLatest")));
				globalMap.put("actionByList", StringUtils.initObject(outputLatestMap.get("actionByList")));
				}//end if
			
			// The latest row is only rewritten when the stored action date is strictly earlier
			// than the incoming activity date. An activity that arrives out of order, or with the
			// same date, leaves the latest row and its actor list untouched and writes nothing.
			if(DateUtils.before(globalMap.get("actionDateLatest"), globalMap.get("activityDate"))){

			
			// A missing actor list starts with just the current actor. Otherwise the actor is
			// appended after a "|" separator. For example, "u1|u2" with actionById "u3" becomes
			// "u1|u2|u3".
			if(globalMap.get("actionByList") == null){
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#setInititateActionByList");

			//get value from input Map.
			globalMap.put("actionByList", StringUtils.initObject(globalMap.get("actionById")));
			} // End if
			else {
			
			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#appendActionByList");

			
			//append actionById to actionByList, separated by "|"
			globalMap.put("actionByList", StringUtils.initObject(globalMap.get("actionByList")).concat("|"));
			globalMap.put("actionByList", ((String) globalMap.get("actionByList")).concat(StringUtils.initObject(globalMap.get("actionById"))));
			}
			
			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#Log");

			logger.debug(("Action Date Input Greater Than From Table"));  
			  
			//Call UpdateActivityLatest
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#UpdateActivityLatest");
			baseUpdateActivityLogLatestRequiresNewUpdateActivityLatest(globalMap);
			  
			
			
			
			
			} // End if
			  
			} // End if
			else {
			
			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#setIdLatest");

			
			//get value from input Map.
			globalMap.put("idLatest", StringUtils.initObject(globalMap.get("id")));
			
			
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#setNewActionByList");

			
			//get value from input Map.
			globalMap.put("actionByList", StringUtils.initObject(globalMap.get("actionById")));
			
			  
			//Call SaveActvLatest
			DebuggerUtils.addDebuggerFlag("updateActivityLogLatestRequiresNew#SaveActvLatest");
			baseUpdateActivityLogLatestRequiresNewSaveActvLatest(globalMap);
			  
			
			
	
			}// end if
			
	
			//Call copyMapToVO(Target VO)
			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	@org.springframework.transaction.annotation.Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetMenuCodeListByMenuCodeConstantOutput getMenuCodeListByMenuCodeConstant(GetMenuCodeListByMenuCodeConstantInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetMenuCodeListByMenuCodeConstantOutput outputVO = new GetMenuCodeListByMenuCodeConstantOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			//Call copyVOToMap(Source VO)
			this.copyVOToMap(inputVO, globalMap);

			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#Log");

			logger.debug(("menuPaymentFromSysParam =>" + StringUtils.convertToString(globalMap.get("menuPaymentFromSysParam"))));
			logger.debug(("menuPurchaseFromSysParam =>" + StringUtils.convertToString(globalMap.get("menuPurchaseFromSysParam"))));
			logger.debug(("menuTaxPaymentFromSysParam =>" + StringUtils.convertToString(globalMap.get("menuTaxPaymentFromSysParam"))));
			
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#addTomenuCodeListMap");

			
			//map each menu code constant to its system parameter value
			Map menuCodeListMap = (Map) globalMap.get("menuCodeListMap");
			// A menuCodeListMap passed in by the caller is reused, and the three keys above
			// overwrite any values it already had for them.
			if(menuCodeListMap == null) {
				menuCodeListMap = new HashMap();
				globalMap.put("menuCodeListMap", menuCodeListMap);
			}
			// These three constant strings are the only keys in the map. menuCodeConstant must
			// equal one of them exactly, or the lookup below finds no entry.
			menuCodeListMap.put("pcc.cu.menu.payment.list.list", StringUtils.initObject(globalMap.get("menuPaymentFromSysParam")));
			menuCodeListMap.put("pcc.cu.menu.purchase.list.list", StringUtils.initObject(globalMap.get("menuPurchaseFromSysParam")));
			menuCodeListMap.put("pcc.cu.menu.tax.payment.list", StringUtils.initObject(globalMap.get("menuTaxPaymentFromSysParam")));
	
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#LogmenuCodeListMap");

			logger.debug(("menuCodeListMap =>" + StringUtils.convertToString(globalMap.get("menuCodeListMap"))));
			
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#getMenuCodeList");

			
			//get value from input Map.
			Map menuCodeListMapLookup=(Map) globalMap.get("menuCodeListMap");
				if(menuCodeListMapLookup!=null){
				globalMap.put("menuCodeListStr", StringUtils.initObject(menuCodeListMapLookup.get(globalMap.get("menuCodeConstant"))));
				}//end if
			
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#LogmenuCodeListStr");

			logger.debug(("menuCodeListStr =>" + StringUtils.convertToString(globalMap.get("menuCodeListStr"))));
			
			
			DebuggerUtils.addDebuggerFlag("getMenuCodeListByMenuCodeConstant#covertmenuCodeList");

			
			//Convert Json To List
			globalMap.put("menuCodeList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("menuCodeListStr"))));
			
		
			//Call copyMapToVO(Target VO)
			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	
	
	@org.springframework.transaction.annotation.Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	@Override
	public GetServiceCodesFromServiceNameListOutput getServiceCodesFromServiceNameList(GetServiceCodesFromServiceNameListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetServiceCodesFromServiceNameListOutput outputVO = new GetServiceCodesFromServiceNameListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			//Call copyVOToMap(Source VO)
			this.copyVOToMap(inputVO, globalMap);

			
			DebuggerUtils.addDebuggerFlag("getServiceCodesFromServiceNameList#initiateserviceCodes");

			// Codes are appended to any serviceCodes list passed in. The key is always present
			// afterwards, even when serviceNameList is empty.
			List serviceCodes = (List) globalMap.get("serviceCodes");
			if(serviceCodes == null) {
				serviceCodes = new ArrayList();
			}
			globalMap.put("serviceCodes", serviceCodes);
			
			
			DebuggerUtils.addDebuggerFlag("getServiceCodesFromServiceNameList#serviceNameListLoop");

			// Loop for serviceNameList
			List serviceNameList = (List) globalMap.get("serviceNameList");
			if(serviceNameList!=null && serviceNameList.size() > 0){
				for (int i = 0; i < serviceNameList.size(); i++) {
					Map serviceNameList_loop = (Map) serviceNameList.get(i);
					//put looping object to globalMap
					globalMap.put("serviceNameLoopVar_loop", serviceNameList_loop);
					
				DebuggerUtils.addDebuggerFlag("getServiceCodesFromServiceNameList#addToServiceCodes");

				List serviceCodesList=(List)globalMap.get("serviceCodes");
					 if(serviceCodesList==null){
					serviceCodesList= new ArrayList();
					globalMap.put("serviceCodes", serviceCodesList);
					}
				// serviceCode is added as read, without conversion. Duplicates and nulls are kept,
				// in the order of serviceNameList.
				serviceCodesList.add(((Map) globalMap.get("serviceNameLoopVar_loop")).get("serviceCode"));

				}
				globalMap.remove("serviceNameLoopVar_loop");
			}// end if
	
			//Call copyMapToVO(Target VO)
			this.copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch (Exception e) {
			logger.error("Error",e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	

	
	
	/**
	 *	AppendChannelTenantName
	 **/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseSaveActivityLogDisplayhelperserviceAppendChannelTenantName(Map globalMap) throws Exception {
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("channelTenantList",(List)globalMap.get("channelTenantList"));
		// This later put replaces the converted structure value put above, so the raw value is
		// what the call receives.
		mapInput.put("structure"        ,globalMap.get("structure"));
		mapInput.put("_startTime_"      ,globalMap.get("_startTime_"));
		mapInput.put("_timeout_"        ,globalMap.get("_timeout_"));
		mapInput.put("ancestorList"     ,globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("displayhelperservice","appendChannelTenantName",new Object[]{mapInput, mapInput});
		String status = (String) mapOutput.get("isSuccess");
		// Any status other than "N", including a missing one, counts as success. The service's
		// flag and message are then copied into the shared map.
		if(!"N".equals(status)){
			result.put("channelTenantIdList", mapOutput.get("channelTenantIdList"));
			// The display names are stored under shorter keys: channelNameDisplay becomes
			// channelDisplay and tenantNameDisplay becomes tenantDisplay.
			result.put("channelDisplay", mapOutput.get("channelNameDisplay"));
			result.put("tenantDisplay", mapOutput.get("tenantNameDisplay"));
				
			globalMap.put("isSuccess", mapOutput.get("isSuccess"));
			globalMap.put("message", mapOutput.get("message"));
			return result;
		} else {
			// A status of "N" becomes an exception that carries the called service's message.
			throw new CommonException((String)mapOutput.get("message"));
		}
	}
	
	
	/**
	 *	CallSplitMenuAndPageIdDetail
	 **/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private Map baseSaveActivityLogCallSplitMenuAndPageIdDetail(Map globalMap) throws Exception {
		Map result = new HashMap();
		SplitMenuAndPageIdDetailOutput splitMenuAndPageIdDetailOutputVo = null;
		SplitMenuAndPageIdDetailInput splitMenuAndPageIdDetailInputVo = new SplitMenuAndPageIdDetailInput();
		splitMenuAndPageIdDetailInputVo.setStructure(StringUtils.initObject(globalMap.get("structure")));
		splitMenuAndPageIdDetailInputVo.setPageIdDetail(StringUtils.initObject(globalMap.get("pageIdDetail")));
		 splitMenuAndPageIdDetailOutputVo = this.splitMenuAndPageIdDetail(splitMenuAndPageIdDetailInputVo, globalMap);
		String status = splitMenuAndPageIdDetailOutputVo.getIsSuccess();
		// Only the split menu and page id details are taken from the result. A status of "N" is
		// raised as an exception with the returned message.
		if(!"N".equals(status)){
			result.put("menuIdDetail", splitMenuAndPageIdDetailOutputVo.getMenuIdDetail());
			result.put("pageIdDetail", splitMenuAndPageIdDetailOutputVo.getPageIdDetail());
			return result;
		} else {
			throw new CommonException(splitMenuAndPageIdDetailOutputVo.getMessage());
		}
	}
	
	
	/**
	 *	SaveActivityLogParent
	 **/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private void baseSaveActivityLogSaveActivityLogParent(Map globalMap) throws Exception {
		// The success flag and message are set only after the DAO call returns. A DAO exception
		// propagates before they are set.
		appDao.baseSaveActivityLogSaveActivityLogParent(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");	
	}

}
