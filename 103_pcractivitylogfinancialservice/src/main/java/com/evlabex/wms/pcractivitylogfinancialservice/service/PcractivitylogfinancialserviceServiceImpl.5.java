package com.evlabex.wms.pcractivitylogfinancialservice.service;

import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetAllAccountListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetAllAccountListOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetHistroyLogByRefNoInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetHistroyLogByRefNoOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetSourceAccountPickListByCorporateIdOutput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetTransactionStatusDropListInput;
import com.evlabex.wms.pcractivitylogfinancialservice.vo.GetTransactionStatusDropListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows one pattern: validate inputMap, return at once if validation says
 * "N", copy the input into that map, add results, copy the map to the output, and turn any
 * exception into an "N" reply.
 */
@Service
public class PcractivitylogfinancialserviceServiceImpl extends BaseConfiguratorService implements PcractivitylogfinancialserviceService {
	
	private static final Logger logger = LoggerFactory.getLogger(PcractivitylogfinancialserviceServiceImpl.class);
	
	/**
	 * Returns all accounts, filtered by the requested account type.
	 * @param inputVO
	 * @return GetAllAccountListOutput
	 */
	@Override @Transactional(propagation = Propagation.SUPPORTS , rollbackFor = Exception.class)
	public GetAllAccountListOutput getAllAccountList(GetAllAccountListInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetAllAccountListOutput outputVO  = new GetAllAccountListOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns only the validator's isSuccess and message; nothing from
		// inputVO is read and no lookup runs.
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
			globalMap.put("totalRecordList", baseGetAllAccountListGetAccountList(globalMap));
			// Seeded with an empty list so the output carries an empty list, not null, when there
			// are no rows or none match.
			globalMap.put("listAccountNew", new ArrayList<Map>());
			
			// The list is read back from globalMap with an unchecked cast; a non-list value throws
			// ClassCastException, which the catch below turns into "N".
			List<Map> listAccount = (List<Map>)globalMap.get("totalRecordList");
			if(listAccount != null && listAccount.size() > 0){
				for(int i = 0;i < listAccount.size();i++){
					Map account = (Map)listAccount.get(i);
					// account_loop refers to the same map as account, so the writes below change
					// the row in place, and totalRecordList sees them too.
					globalMap.put("account_loop", account);

					((Map)globalMap.get("account_loop")).put("accountTypeGlobal",  StringUtils.initObject(globalMap.get("accountType")));
					// Use the account number as the row key "_id"
					((Map)globalMap.get("account_loop")).put("_id",  StringUtils.initObject(((Map)globalMap.get("account_loop")).get("accountNo"))); 
					
					// This tests the accountTypeGlobal value just written from the requested type.
					// When it is null every account is kept; otherwise only rows whose accountType
					// equals the requested one are kept.
					if(((Map) account).get("accountTypeGlobal")!=null) {
						if(StringUtils.equals(account.get("accountType"), globalMap.get("accountType"))) {
							List<Map> listAccountLocal = (List<Map>)globalMap.get("listAccountNew");
							if(listAccountLocal == null){
								listAccountLocal = new ArrayList<Map>();
								globalMap.put("listAccountNew", listAccountLocal);
							}
							listAccountLocal.add((Map)globalMap.get("account_loop"));
						}
					}
					else {
						List<Map> listAccountLocal = (List<Map>)globalMap.get("listAccountNew");
						if(listAccountLocal == null){
							listAccountLocal = new ArrayList<Map>();
							globalMap.put("listAccountNew", listAccountLocal);
						}
						listAccountLocal.add((Map)globalMap.get("account_loop"));
					}
				}
				// Removed so the last row does not stay in globalMap when it is copied to the
				// output.
				globalMap.remove("account_loop");
			}
			
			copyMapToVO(globalMap , outputVO);
			// "Y" is set only when copyMapToVO left isSuccess null or empty, so an isSuccess
			// already in globalMap takes precedence.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	
	/**
	 * Returns the source account pick list of a corporate.
	 * @param inputVO
	 * @return GetSourceAccountPickListByCorporateIdOutput
	 */
	@Override @Transactional(propagation = Propagation.SUPPORTS , rollbackFor = Exception.class)
	public GetSourceAccountPickListByCorporateIdOutput getSourceAccountPickListByCorporateId(GetSourceAccountPickListByCorporateIdInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetSourceAccountPickListByCorporateIdOutput outputVO  = new GetSourceAccountPickListByCorporateIdOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
			globalMap.put("result", baseGetSourceAccountPickListByCorporateIdGetCORP(globalMap));
			copyMapToVO(globalMap , outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	
	/**
	 * Returns the transaction status drop list parsed from its JSON form.
	 * @param inputVO
	 * @return GetTransactionStatusDropListOutput
	 */
	@Override @Transactional(propagation = Propagation.SUPPORTS , rollbackFor = Exception.class)
	public GetTransactionStatusDropListOutput getTransactionStatusDropList(GetTransactionStatusDropListInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetTransactionStatusDropListOutput outputVO  = new GetTransactionStatusDropListOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
			// The status list comes only from transactionStatusJSON in the input; no lookup is
			// made.
			globalMap.put("data", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("transactionStatusJSON"))));
			copyMapToVO(globalMap , outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
	
	/**
	 * Returns the activity history log of a reference number over the last three monthly tables.
	 * @param inputVO
	 * @return GetHistroyLogByRefNoOutput
	 */
	@Override @Transactional(propagation = Propagation.REQUIRED , rollbackFor = Exception.class)
	public GetHistroyLogByRefNoOutput getHistroyLogByRefNo(GetHistroyLogByRefNoInput inputVO, Map inputMap){
		if(logger.isDebugEnabled()){logger.info(inputVO.toString());}
		GetHistroyLogByRefNoOutput outputVO  = new GetHistroyLogByRefNoOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
			return outputVO;
		}
		
		try{
			copyVOToMap(inputVO, globalMap);
			// The defaults apply only when the key is absent or null; an empty string from the
			// input is kept as given.
			if(globalMap.get("sortColumn")==null){
				globalMap.put("sortColumn", StringUtils.initObject("ACTN_DT"));
			}
			if(globalMap.get("sortType")==null){
				globalMap.put("sortType", StringUtils.initObject("DESC"));
			}
			
			
			// Look up the user channel tenants only when channel tenant data is present
			if(globalMap.get("channelTenantMap") != null 
					&& !((Map)globalMap.get("channelTenantMap")).isEmpty()
					&& globalMap.get("channelTenantList") != null 
					&& ((List)globalMap.get("channelTenantList")).size() != 0 
					&& globalMap.get("channelTenantIdList") != null
					&& ((List)globalMap.get("channelTenantIdList")).size() != 0){
				
				// putAll overwrites any globalMap keys that the lookup returns with the same name.
				globalMap.putAll(baseGetHistroyLogByRefNoPCCUserManagementServiceGetUserChannelTenantByChannelAndTenantList(
						globalMap
				));
				
			}	
			
			//If system target is BBO
			if(StringUtils.equals(globalMap.get("type"), "BBO")){
				// Only a type of exactly "BBO" uses this lookup; any other value, null included,
				// uses the PCC one below.
				globalMap.putAll(baseGetHistroyLogByRefNoBocachedataserviceGetTimezoneByUserId(globalMap));
			}else{
				globalMap.putAll(baseGetHistroyLogByRefNoPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			}
			
			
			//Set date
			globalMap.put("firstDate", WMSUtils.getCurrentTimestamp());
			// Each date is addMonth(..., -1) of the one before it, so secondDate is one month
			// before firstDate and thirdDate two months before it.
			globalMap.put("secondDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("firstDate")),-1));
			globalMap.put("thirdDate", DateUtils.addMonth(DateUtils.convertToLong(globalMap.get("secondDate")),-1));
			
			//Get suffix of firstDate
			globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfFirstDate(globalMap));
			
			//Get suffix of secondDate
			globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfSecondDate(globalMap));
			//Get suffix of thirdDate
			globalMap.putAll(baseGetHistroyLogByRefNoCallGetDayMonthYearOfThirdDate(globalMap));
			
			
			//Set TableName
			globalMap.put("actvTableNameFirst", "tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
			// Each month gets a parent table and a channel-tenant table that share its suffix. The
			// suffixes are read here, so the three suffix calls above must run first.
			globalMap.put("chTenantTableNameFirst", "tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixFirstDate"))));
			globalMap.put("actvTableNameSecond", "tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
			globalMap.put("chTenantTableNameSecond", "tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixSecondDate"))));
			globalMap.put("actvTableNameThree", "tbl_base_pcr_actv_fin_parent_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
			globalMap.put("chTenantTableNameThree", "tbl_base_pcr_actv_fin_ch_tenant_v_1_0_".concat(StringUtils.initObject(globalMap.get("suffixThirdDate"))));
			

			
			logger.debug("parentTable = " +StringUtils.convertToString(globalMap.get("parentTable")));
			logger.debug("channelTenantTable =" +StringUtils.convertToString(globalMap.get("channelTenantTable")));
			logger.debug("channelTenantIdListReturn ="+ StringUtils.convertToString(globalMap.get("channelTenantIdListReturn")));
			logger.debug("actvTableNameThree =" +  StringUtils.convertToString(globalMap.get("actvTableNameThree")));
			logger.debug("chTenantTableNameSecond = " + StringUtils.convertToString(globalMap.get("chTenantTableNameSecond")));
			logger.debug("actvTableNameSecond = " + StringUtils.convertToString(globalMap.get("actvTableNameSecond")));
			logger.debug("systemReferenceNo = " + StringUtils.convertToString(globalMap.get("systemReferenceNo")));
			
			// This runs only after the three dates, their suffixes and the six table names are in
			// globalMap, which is its only argument.
			globalMap.put("actvList", baseGetHistroyLogByRefNoGetActivityLogByRefNo(globalMap));
			
			copyMapToVO(globalMap , outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		}catch(Exception e){
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if(logger.isDebugEnabled()){logger.info(outputVO.toString());}
		return outputVO;
	}
}
