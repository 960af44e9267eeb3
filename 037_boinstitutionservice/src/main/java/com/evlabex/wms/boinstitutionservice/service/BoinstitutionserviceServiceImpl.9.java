package com.evlabex.wms.boinstitutionservice.service;

import com.evlabex.wms.boinstitutionservice.dao.BoinstitutionserviceDao;
import com.evlabex.wms.boinstitutionservice.vo.AppendDataInput;
import com.evlabex.wms.boinstitutionservice.vo.AppendDataOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetBillingInfoTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsInput;
import com.evlabex.wms.boinstitutionservice.vo.GetChargesArrayTabsOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetCurrencyDropListByChannelTenantIdInput;
import com.evlabex.wms.boinstitutionservice.vo.GetCurrencyDropListByChannelTenantIdOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeFixOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistAmountTypeUserInputOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInquiryTypeOutput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutonTypeInput;
import com.evlabex.wms.boinstitutionservice.vo.GetDroplistInstitutonTypeOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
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
import org.springframework.transaction.annotation.Transactional;

/**
 * Each public operation threads one shared globalMap through its steps. Each private helper wraps
 * one DAO call or one service call and returns only the keys its step produces.
 */
@Service
public class BoinstitutionserviceServiceImpl extends BaseConfiguratorService implements BoinstitutionserviceService {

    /**
	 * DAO Autowire
	 */
	@Autowired
	private BoinstitutionserviceDao appDao;
	
	
    
	private static final Logger logger = LoggerFactory.getLogger(BoinstitutionserviceServiceImpl.class);


	/**
	 * Builds a key/text/value droplist from the currency rows. SUPPORTS joins a caller's
	 * transaction if there is one and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public GetCurrencyDropListByChannelTenantIdOutput getCurrencyDropListByChannelTenantId(GetCurrencyDropListByChannelTenantIdInput inputVO, Map inputMap) {
		// The input is logged only when debug logging is enabled.
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetCurrencyDropListByChannelTenantIdOutput outputVO = new GetCurrencyDropListByChannelTenantIdOutput();
		
		//validate service
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		// A failed validation returns at once with the validator's status and message. copyVOToMap
		// and the currency lookup never run.
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		
		try {
			// Later steps read their inputs from globalMap by key, so the VO fields must be copied
			// in first.
			copyVOToMap(inputVO, globalMap);
// Base Get CURRENCY
			globalMap.put("currencyList", baseGetCurrencyDropListByChannelTenantIdGetCURRENCY(globalMap));

// For Each CURRENCY
			List currencyMap1 = (List)globalMap.get("currencyList");
			// With a null or empty list, no entries are built and currencyDropList is never put
			// into globalMap.
			if (currencyMap1 != null && currencyMap1.size() > 0) {
				for (int cnt1=0; cnt1<currencyMap1.size(); cnt1++) {
					Map currencyMap1Map = (Map) currencyMap1.get(cnt1);
					globalMap.put("currencyMap_loop", currencyMap1Map);
// Initialize Object
					Map currencyDropListMap261 = (Map)globalMap.get("currencyDropListMap");
					// A new map is needed for each currency because that same object is added to
					// the list below. Reusing one map would leave every list entry pointing at the
					// last currency. The value read on the line above is always discarded.
					currencyDropListMap261 = new HashMap();
					globalMap.put("currencyDropListMap", currencyDropListMap261);
					// Key, text and value all take the row's "value" column, so a row {value=EUR}
					// becomes {key=EUR, text=EUR, value=EUR}.
					currencyDropListMap261.put("key", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("value")));
					currencyDropListMap261.put("text", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("value")));
					currencyDropListMap261.put("value", StringUtils.initObject(((Map)globalMap.get("currencyMap_loop")).get("value")));
					// The list is created on the first currency and reused after that. If
					// globalMap already holds a currencyDropList, rows are appended to it.
					List currencyDropList362 = (List)globalMap.get("currencyDropList");
					if (currencyDropList362 == null) {
						currencyDropList362 = new ArrayList();
						globalMap.put("currencyDropList", currencyDropList362);
					}
					currencyDropList362.add(globalMap.get("currencyDropListMap"));
				}
				// Clears the per-row scratch key after the loop. currencyDropListMap still holds
				// the last row.
				globalMap.remove("currencyMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			// A status already set through globalMap is kept. Only a missing or empty one becomes
			// "Y", and then the message is whatever globalMap holds.
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get("message"));
			}
		} catch (Exception e) {
			// Any failure becomes "N" with the exception's message. Nothing is rethrown, so the
			// rollbackFor setting never sees an exception from this method.
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		
		return outputVO;
	}

// Call Service
    private Map baseGetSearchInstitutionPagehelperserviceInitializePagination(Map globalMap) throws Exception {
	    Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
                        // This put replaces the initObject'd structure from three lines up, so the
                        // raw value is what gets sent. _startTime_, _timeout_ and ancestorList are
                        // passed on unchanged.
                        mapInput.put("structure", globalMap.get("structure"));
                mapInput.put("_startTime_", globalMap.get("_startTime_"));
                mapInput.put("_timeout_", globalMap.get("_timeout_"));
                mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both arguments.
        Map mapOutput = (Map)callService("pagehelperservice","initializePagination", new Object[] { mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		// Only "N" counts as failure and throws with the remote message. Any other status,
		// including none, is treated as success.
		if(!"N".equals(status)) {

            result.put("currentPage", mapOutput.get("currentPage"));
            result.put("pageSize", mapOutput.get("pageSize"));
            result.put("offsetPage", mapOutput.get("offsetPage"));
			
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
        return result;
    }

// Call Service
    private Map baseGetSearchInstitutionCallAppendDataCode(Map globalMap) throws Exception {
		Map result = new HashMap();

		AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("code")));
				
		AppendDataOutput outputVO = appendData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("code", outputVO.getSearchCriteria());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Call Service
    private Map baseGetSearchInstitutionCallAppendDataName(Map globalMap) throws Exception {
		Map result = new HashMap();

		AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("name")));
				
		AppendDataOutput outputVO = appendData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("name", outputVO.getSearchCriteria());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Call Service
    private Map baseGetSearchInstitutionCallAppendDataTenant(Map globalMap) throws Exception {
		Map result = new HashMap();

		AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("tenant")));
				
		AppendDataOutput outputVO = appendData(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("tenant", outputVO.getSearchCriteria());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Base Get INSTITUTION
    private List baseGetSearchInstitutionGetINSTITUTIONWithoutChannel(Map globalMap) throws Exception {
	    List result = new ArrayList();
        result = appDao.baseGetSearchInstitutionGetINSTITUTIONWithoutChannel(globalMap);
        return result;
	}

// Base Get COUNT INSTITUTION
    private Map baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel(Map globalMap) throws Exception {
	    Map result = new HashMap();
        result = appDao.baseGetSearchInstitutionGetICOUNTNSTITUTIONWithoutChannel(globalMap);
        return result;
	}

// Base Get INSTITUTION
    private List baseGetSearchInstitutionGetINSTITUTIONWithChannel1(Map globalMap) throws Exception {
	    List result = new ArrayList();
        result = appDao.baseGetSearchInstitutionGetINSTITUTIONWithChannel1(globalMap);
        return result;
	}

// Base Get COUNT INSTITUTION
    private Map baseGetSearchInstitutionGetCOUNTINSTITUTIONWithChannel1(Map globalMap) throws Exception {
	    Map result = new HashMap();
        result = appDao.baseGetSearchInstitutionGetCOUNTINSTITUTIONWithChannel1(globalMap);
        return result;
	}

// Call Service
    private Map baseGetSearchInstitutionPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
	    Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
                        // As in initializePagination, the raw structure here overrides the
                        // converted one.
                        mapInput.put("structure", globalMap.get("structure"));
                mapInput.put("_startTime_", globalMap.get("_startTime_"));
                mapInput.put("_timeout_", globalMap.get("_timeout_"));
                mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice","calculateTotalPage", new Object[] { mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {

            result.put("totalPage", mapOutput.get("totalPage"));
			
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
        return result;
    }

// Call Service
    private Map baseGetSearchInstitutionPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
	    Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        // searchResult must be a List or null; anything else fails the cast here.
        mapInput.put("tableData", (List)globalMap.get("searchResult"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
                        // As above, the raw structure overrides the converted one.
                        mapInput.put("structure", globalMap.get("structure"));
                mapInput.put("_startTime_", globalMap.get("_startTime_"));
                mapInput.put("_timeout_", globalMap.get("_timeout_"));
                mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map)callService("pagehelperservice","convertToDataTable", new Object[] { mapInput , mapInput});
		String status = (String)mapOutput.get("isSuccess");
		if(!"N".equals(status)) {

            result.put("returnMap", mapOutput.get("returnMap"));
			
		} else {
			throw new CommonException((String)mapOutput.get("message"));
		}
        return result;
    }

// Base Get INSTITUTION
    private Map baseGetDetailInstitutionGetINSTITUTION(Map globalMap) throws Exception {
	    Map result = new HashMap();
        result = appDao.baseGetDetailInstitutionGetINSTITUTION(globalMap);
        // A detail read marks the call successful with an empty message, replacing any earlier
        // message in globalMap.
        globalMap.put("isSuccess", "Y");
                globalMap.put("message", "");
        return result;
	}

// Base Get INSTITUTION
    private List baseGetDetailInstitutionGetINSTITUTIONCHANNEL(Map globalMap) throws Exception {
	    List result = new ArrayList();
        result = appDao.baseGetDetailInstitutionGetINSTITUTIONCHANNEL(globalMap);
        return result;
	}

// Call Service
    private Map baseGetDetailInstitutionCallGetChargesArrayTabs(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetChargesArrayTabsInput inputVO = new GetChargesArrayTabsInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChargesJSON(StringUtils.initObject(globalMap.get("chargesJSON")));
				
		// Calls this class's getChargesArrayTabs directly, not through callService. A status of
		// "N" throws.
		GetChargesArrayTabsOutput outputVO = getChargesArrayTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("chargeList", outputVO.getChargeList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Call Service
    private Map baseGetDetailInstitutionCallGetBillingInfoTabs(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetBillingInfoTabsInput inputVO = new GetBillingInfoTabsInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setLanguages((List)globalMap.get("languages"));
        inputVO.setDefaultLanguage(StringUtils.initObject(globalMap.get("defaultLanguage")));
        // The billing JSON is read from the billingInfoTabsJSON key.
        inputVO.setBillingInfoJSON(StringUtils.initObject(globalMap.get("billingInfoTabsJSON")));
				
		GetBillingInfoTabsOutput outputVO = getBillingInfoTabs(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("billingInfoTabs", outputVO.getReturnList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

// Call Service
    private Map baseGetDetailInstitutionCallGetDroplistInquiryType(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetDroplistInquiryTypeInput inputVO = new GetDroplistInquiryTypeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
		GetDroplistInquiryTypeOutput outputVO = getDroplistInquiryType(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("inquiryTypeList", outputVO.getDataList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

    // Call Service 
    private Map baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplist(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataList", (List)globalMap.get("inquiryTypeList"));
        mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("billAmountInquiry")));
        // As above, the raw structure overrides the converted one.
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        Map mapOutput = (Map) callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("billAmountInquiryDisplay",  mapOutput.get("selectedText"));
            
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }


// Call Service
    private Map baseGetDetailInstitutionCallGetDroplistAmountTypeFix(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetDroplistAmountTypeFixInput inputVO = new GetDroplistAmountTypeFixInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
		GetDroplistAmountTypeFixOutput outputVO = getDroplistAmountTypeFix(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("amountTypeFixList", outputVO.getDataList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

    // Call Service 
    private Map baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistAmountTypeFix(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataList", (List)globalMap.get("amountTypeFixList"));
        // This helper and the user-input one both read amountTypeDesc and both return
        // amountTypeDescOption. When both run, the one that runs later decides the text shown.
        mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("amountTypeDesc")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        Map mapOutput = (Map) callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("amountTypeDescOption",  mapOutput.get("selectedText"));
            
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }



// Call Service
    private Map baseGetDetailInstitutionCallGetDroplistAmountTypeUserInput(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetDroplistAmountTypeUserInputInput inputVO = new GetDroplistAmountTypeUserInputInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
		GetDroplistAmountTypeUserInputOutput outputVO = getDroplistAmountTypeUserInput(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("amountTypeInputList", outputVO.getDataList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

    // Call Service 
    private Map baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistUserInput(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataList", (List)globalMap.get("amountTypeInputList"));
        mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("amountTypeDesc")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        Map mapOutput = (Map) callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("amountTypeDescOption",  mapOutput.get("selectedText"));
            
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }


// Call Service
    private Map baseGetDetailInstitutionCallGetDroplistInstitutonType(Map globalMap) throws Exception {
		Map result = new HashMap();

		GetDroplistInstitutonTypeInput inputVO = new GetDroplistInstitutonTypeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				
		GetDroplistInstitutonTypeOutput outputVO = getDroplistInstitutonType(inputVO, globalMap);
		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)) {

            result.put("institutionTypeList", outputVO.getDataList());
			
		} else {
			throw new CommonException(outputVO.getMessage());
		}
						
		return result;
	}

    // Call Service 
    private Map baseGetDetailInstitutionCommonutilityGetDiplayAttributeFromDroplistTypeDisplay(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("dataList", (List)globalMap.get("institutionTypeList"));
        mapInput.put("selectedValue", StringUtils.initObject(globalMap.get("type")));
        mapInput.put("structure", globalMap.get("structure"));
        mapInput.put("_startTime_", globalMap.get("_startTime_"));
        mapInput.put("_timeout_", globalMap.get("_timeout_"));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));
        
        Map mapOutput = (Map) callService("commonutility", "getDiplayAttributeFromDroplist", new Object[] {mapInput, mapInput});
        
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            
            result.put("typeDisplay",  mapOutput.get("selectedText"));
            
        } else {
            throw new CommonException((String)mapOutput.get("message"));
        }
        
        return result;
    }


// Base Get INSTITUTION
    private Map baseSaveInstitutionGetINSTITUTION(Map globalMap) throws Exception {
	    Map result = new HashMap();
        result = appDao.baseSaveInstitutionGetINSTITUTION(globalMap);
        return result;
	}

// Base Save INSTITUTION
    private void baseSaveInstitutionSaveINSTITUTION(Map globalMap) throws Exception {
        // Status and message are set only after the DAO call returns. A DAO exception leaves them
        // as they were.
        appDao.baseSaveInstitutionSaveINSTITUTION(globalMap);
                        globalMap.put("isSuccess", "Y");
                globalMap.put("message", "Data has been saved.");
	}

// Base Save INSTITUTION CHANNEL
    private void baseSaveInstitutionSaveINSTITUTIONCHANNEL(Map globalMap) throws Exception {
        // Shares the isSuccess and message keys with the other save and update steps; whichever
        // runs last sets them.
        appDao.baseSaveInstitutionSaveINSTITUTIONCHANNEL(globalMap);
                        globalMap.put("isSuccess", "Y");
                globalMap.put("message", "Data has been saved.");
	}

// Base Get INSTITUTION
    private Map baseUpdateInstitutionGetINSTITUTION(Map globalMap) throws Exception {
	    Map result = new HashMap();
        result = appDao.baseUpdateInstitutionGetINSTITUTION(globalMap);
        return result;
	}

// Base Update INSTITUTION
    private void baseUpdateInstitutionUpdateINSTITUTIONDATA(Map globalMap) throws Exception {
        // Status and message are set only once the update returns without an exception.
        appDao.baseUpdateInstitutionUpdateINSTITUTIONDATA(globalMap);
                        globalMap.put("isSuccess", "Y");
                globalMap.put("message", "Data has been saved.");
	}
}
