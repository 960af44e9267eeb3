package com.evlabex.wms.PCCBeneficiaryListService.service;
import com.evlabex.wms.PCCBeneficiaryListService.vo.AddToListAccountInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.AddToListAccountOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetAccountDetailInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetAccountDetailOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetConvertedCreateUpdateDisplayInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetConvertedCreateUpdateDisplayOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDomesticBankDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetDomesticBankDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankByCountryDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankByCountryDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankDroplistInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetInternationalBankDroplistOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetNationalOrganizationDirectoryInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.GetNationalOrganizationDirectoryOutput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.PreparePendingTaskInput;
import com.evlabex.wms.PCCBeneficiaryListService.vo.PreparePendingTaskOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Every method follows the same flow: validate inputMap, copy the input VO into the returned map,
 * run the base steps on that map, copy the map back into the output VO, and default isSuccess to
 * "Y" if nothing set it. Exceptions are caught inside each method and returned as isSuccess "N"
 * with the exception message. They never leave the method, so rollbackFor is never triggered by
 * them.
 */
@Service
public class PCCBeneficiaryListServiceServiceImpl extends BaseConfiguratorService implements PCCBeneficiaryListServiceService {

	private static final Logger logger = LoggerFactory.getLogger(PCCBeneficiaryListServiceServiceImpl.class);

	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetConvertedCreateUpdateDisplayOutput getConvertedCreateUpdateDisplay(GetConvertedCreateUpdateDisplayInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetConvertedCreateUpdateDisplayOutput outputVO = new GetConvertedCreateUpdateDisplayOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A validation failure returns before copyVOToMap, so no input VO field is used and no
		// base step runs.
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			// putAll merges the lookup result into globalMap, which is where the "timezone" read
			// below comes from.
			globalMap.putAll(baseGetConvertedCreateUpdateDisplayPCCCacheDataServiceGetTimezoneByUserId(globalMap));
			
			// The pattern gives month name, two-digit day, four-digit year, the literal "at",
			// 24-hour time and a trailing space.
			globalMap.put("createdDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")),"MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));
			// updatedDateDisplay is only put when updatedDate is present; otherwise the key is
			// absent before copyMapToVO.
			if(globalMap.get("updatedDate") != null) {
				globalMap.put("updatedDateDisplay", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")),"MMMM dd, yyyy 'at' HH:mm ", (String)globalMap.get("timezone")));	
			}
			
			copyMapToVO(globalMap, outputVO);
			
			// "Y" is only applied when the copied map left isSuccess null or empty, so a status a
			// base step already set is kept.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public PreparePendingTaskOutput preparePendingTask(PreparePendingTaskInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		PreparePendingTaskOutput outputVO = new PreparePendingTaskOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			// "resultMap" is reused as a scratch key and is overwritten by a later lookup, so each
			// result must be read right after it is stored.
			globalMap.put("resultMap", basePreparePendingTaskGetServiceMenuChTenant(globalMap));
			Map menuResult = (Map)globalMap.get("resultMap");
			if(menuResult != null) {
				// serviceMenuChTenantId is only set when the lookup returned a map; otherwise the
				// key keeps whatever copyVOToMap put there.
				globalMap.put("serviceMenuChTenantId",StringUtils.initObject(menuResult.get("serviceMenuChTenantId")));
			}
			
			globalMap.put("serviceMap", basePreparePendingTaskGetSERVICE(globalMap));
			Map serviceInfo = (Map) globalMap.get("serviceMap");
			if (serviceInfo != null) {
				globalMap.put("serviceName",StringUtils.initObject(serviceInfo.get("name")));
				globalMap.put("serviceCode",StringUtils.initObject(serviceInfo.get("code")));

			}
			//Begin: Set Request Reference No & SubmitedDate
			globalMap.put("refNo", WMSUtils.generateTransactionNo());
			globalMap.put("submitedDate", WMSUtils.getCurrentTimestamp());
			//End: Set Request Reference No & SubmitedDate
			
			globalMap.put("resultMap", basePreparePendingTaskGetCorpUserGroupChTenantId(globalMap));
			// This replaces the earlier menu result under "resultMap"; only the ids already
			// extracted from it survive.
			Map corpUserGroupResult = (Map)globalMap.get("resultMap");
			if(corpUserGroupResult != null) {
				globalMap.put("corpUserGroupChTenantId",StringUtils.initObject(corpUserGroupResult.get("corpUserGroupChTenantId")));
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetDomesticBankDroplistOutput getDomesticBankDroplist(GetDomesticBankDroplistInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetDomesticBankDroplistOutput outputVO = new GetDomesticBankDroplistOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			globalMap.put("data", baseGetDomesticBankDroplistGetDOMESTIC(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetInternationalBankDroplistOutput getInternationalBankDroplist(GetInternationalBankDroplistInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetInternationalBankDroplistOutput outputVO = new GetInternationalBankDroplistOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			globalMap.put("data", baseGetInternationalBankDroplistGetINTERNATIONAL(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetInternationalBankByCountryDroplistOutput getInternationalBankByCountryDroplist(GetInternationalBankByCountryDroplistInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetInternationalBankByCountryDroplistOutput outputVO = new GetInternationalBankByCountryDroplistOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			globalMap.put("data", baseGetInternationalBankByCountryDroplistGetINTERNATIONAL(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetNationalOrganizationDirectoryOutput getNationalOrganizationDirectory(GetNationalOrganizationDirectoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetNationalOrganizationDirectoryOutput outputVO = new GetNationalOrganizationDirectoryOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			globalMap.put("data", baseGetNationalOrganizationDirectoryGetNATIONALDIRECTORY(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public GetAccountDetailOutput getAccountDetail(GetAccountDetailInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		GetAccountDetailOutput outputVO = new GetAccountDetailOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			// putAll lets the integration result overwrite isSuccess and message in globalMap,
			// which the check below depends on.
			globalMap.putAll(baseGetAccountDetailIntegrationApi(globalMap));
			
			// On host failure, replace the message with the mapped text for the user's language
			if(StringUtils.equals(globalMap.get("isSuccess"), "N")) {
				globalMap.putAll(baseGetAccountDetailGetHostErrorMappingValue(globalMap));
				Map returnMap = (Map)globalMap.get("returnMap");
				if (returnMap != null) {
					// The message is chosen by the caller's langCode key, so the mapping result
					// must be keyed by language code.
					globalMap.put("message", StringUtils.initObject(returnMap.get(globalMap.get("langCode"))));
				}
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}

	@Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor={Exception.class})
	public AddToListAccountOutput addToListAccount(AddToListAccountInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) logger.info(inputVO.toString());
		
		AddToListAccountOutput outputVO = new AddToListAccountOutput();
		
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) logger.info(outputVO.toString());
			return outputVO;
		}
		
		try {
			copyVOToMap(inputVO, globalMap);
			
			List accountDetailList;
			// Ensures accountDetails is a list, so an absent list behaves as no existing accounts
			// rather than null.
			if(globalMap.get("accountDetails") == null) {
				accountDetailList = (List) globalMap.get("accountDetails");
				accountDetailList = new ArrayList();
				globalMap.put("accountDetails", accountDetailList);
			}
			// id and bankType are taken from rowData when it is present; without rowData they keep
			// the values from the input VO.
			Map rowData = (Map)globalMap.get("rowData");
			if (rowData != null) {
				globalMap.put("id",StringUtils.initObject(rowData.get("id")));
				globalMap.put("bankType",StringUtils.initObject(rowData.get("bankType")));
			}
			
			List accountDetails;
			List newAccountDetails;
			Map accountMap;
			accountDetails = (List) globalMap.get("accountDetails");
			if (accountDetails != null) {
				if (accountDetails.size() > 0) {
					// Reject a bank type that another account already uses
					for (int i = 0; i < accountDetails.size(); i++) {
						accountMap = (Map) accountDetails.get(i);
						globalMap.put("accountMap_loop", accountMap);
						// The row with the same id is the one being edited and is exempt. With
						// rows {A, X} and {B, Y}, editing A with type X passes, editing A with
						// type Y throws, and adding a new row with type X throws because its empty
						// id matches no row.
						if (StringUtils.equals(accountMap.get("bankType"), globalMap.get("bankType"))
								&& !StringUtils.equals(accountMap.get("id"), globalMap.get("id"))){
								throw new CommonException("lang.error.bank.type.duplicate");
						}
					}
					// Only reached when no duplicate was found; after a throw the loop key stays,
					// but the map is not returned.
					globalMap.remove("accountMap_loop");
				}
			}
				
			newAccountDetails = (List) globalMap.get("newAccountDetails");
			newAccountDetails = new ArrayList();
			globalMap.put("newAccountDetails", newAccountDetails);
			
			// A null or empty id means add: all existing rows are copied first, then rowData is
			// appended with a fresh id.
			if (globalMap.get("id") == null || StringUtils.emptyString(globalMap.get("id"))) {
				globalMap.put("newAccountDetails",
						ListUtils.addAll((List) globalMap.get("newAccountDetails"),
								(List) globalMap.get("accountDetails")));

				globalMap.put("uuid", WMSUtils.generateUUID());

				Map newRowData = (Map)globalMap.get("rowData");
				if(newRowData == null) { 
					newRowData = new HashMap();
					globalMap.put("rowData", newRowData); 
				}		
					
				// The generated id is written into the rowData map itself, so the same object
				// appended below carries it.
				newRowData.put("id", StringUtils.initObject(globalMap.get("uuid")));
				
				List newAccountDetailsAdded = (List) globalMap.get("newAccountDetails");
				if (newAccountDetailsAdded == null) {
					newAccountDetailsAdded = new ArrayList();
					globalMap.put("newAccountDetails", newAccountDetailsAdded);
				}
				newAccountDetailsAdded.add(globalMap.get("rowData"));
			} else {
				// Any other id means edit: rows are rebuilt in their original order, with each row
				// whose id matches replaced by rowData. With rows [A, B, C] and id B, the result
				// is [A, rowData, C].
				globalMap.put("isDataFound",BooleanUtils.initObject("false"));
				accountDetails = (List) globalMap.get("accountDetails");
				if (accountDetails != null) {
					if (accountDetails.size() > 0) {
						for (int j = 0; j < accountDetails.size(); j++) {
							accountMap = (Map) accountDetails.get(j);
							globalMap.put("accountMap2_loop", accountMap);
							if (StringUtils.equals(accountMap.get("id"), globalMap.get("id"))) {
								List newAccountDetailsInLoop = (List) globalMap.get("newAccountDetails");
								if (newAccountDetailsInLoop == null) {
									newAccountDetailsInLoop = new ArrayList();
									globalMap.put("newAccountDetails", newAccountDetailsInLoop);
								}
								// Every row sharing the id is replaced, so duplicate ids produce
								// several copies of rowData.
								newAccountDetailsInLoop.add(globalMap.get("rowData"));
								globalMap.put("isDataFound",BooleanUtils.initObject("true"));
							} else {
								List newAccountDetailsInLoop = (List) globalMap.get("newAccountDetails");
								if (newAccountDetailsInLoop == null) {
									newAccountDetailsInLoop = new ArrayList();
									globalMap.put("newAccountDetails", newAccountDetailsInLoop);
								}
								newAccountDetailsInLoop.add(globalMap.get("accountMap2_loop"));
							}
						}
						globalMap.remove("accountMap2_loop");
					}
				}
				// isDataFound starts false before the loop, so an empty accountDetails or an id
				// matching no row ends here. The catch then returns isSuccess "N".
				if (BooleanUtils.equals(globalMap.get("isDataFound"), Boolean.valueOf(false))) {
					throw new CommonException("lang.error.data.not.found");
				}
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
	        logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if (logger.isDebugEnabled()) logger.info(outputVO.toString());
		
		return outputVO;
	}


}
