package com.evlabex.wms.pccpaymentlistservice.service;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByBillingInfoJSONAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.GetBillingInfoListByInstitutionCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListValueToBillingInfoTabsInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListValueToBillingInfoTabsOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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
 * Each operation follows one pattern: validate inputMap, copy the input VO into the returned
 * globalMap, work on its keys, then copy globalMap onto the output VO. Failures come back as
 * isSuccess "N" with a message instead of being thrown.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService{
	
	private static final Logger logger = LoggerFactory.getLogger(PccpaymentlistserviceServiceImpl.class);
	

	/**
	 * Picks the billingInfoTable data of the first tab in billingInfoJSON whose key equals
	 * langCode. No match, an empty JSON list, or a matched tab without billingInfoTable all leave
	 * billingInfoList as an empty list.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public GetBillingInfoListByBillingInfoJSONAndLangCodeOutput getBillingInfoListByBillingInfoJSONAndLangCode(GetBillingInfoListByBillingInfoJSONAndLangCodeInput vo, Map inputMap) {
		// The VO is written at info level, but only when debug is enabled.
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		
		GetBillingInfoListByBillingInfoJSONAndLangCodeOutput bvo = new GetBillingInfoListByBillingInfoJSONAndLangCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A validation result of "N" returns at once, before the VO is copied into globalMap.
        if("N".equals(globalMap.get("isSuccess"))) {
                    bvo.setIsSuccess((String) globalMap.get("isSuccess"));
                    bvo.setMessage((String) globalMap.get("message"));
                    if(logger.isDebugEnabled()) {
                            logger.info(bvo.toString());
                    }
                    return bvo;
        }
        try {
			copyVOToMap(vo, globalMap);
            globalMap.put("billingInfoTabs", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("billingInfoJSON"))));
            globalMap.put("billingInfoList", (List) globalMap.get("billingInfoList"));
            // Starting with an empty list means the output holds an empty list, not an absent one,
            // when no tab matches.
            globalMap.put("billingInfoList", new ArrayList());
            globalMap.put("billingInfoTabs", (List) globalMap.get("billingInfoTabs"));
            if (((List) globalMap.get("billingInfoTabs")) != null && ((List) globalMap.get("billingInfoTabs")).size() > 0) {
                for (int billingInfoTabsCount=0;billingInfoTabsCount<((List) globalMap.get("billingInfoTabs")).size();billingInfoTabsCount++) {
                    globalMap.put("billingInfoTabMap_loop", (Map) ((List) globalMap.get("billingInfoTabs")).get(billingInfoTabsCount));
                    // Only the first tab with a matching key counts. The break stops later tabs
                    // with the same key from replacing it.
                    if (StringUtils.equals(((Map) globalMap.get("billingInfoTabMap_loop")).get("key"), globalMap.get("langCode"))) {
                        Map billingInfoTable = (Map) ((Map) globalMap.get("billingInfoTabMap_loop")).get("billingInfoTable");
                        if (billingInfoTable != null) {
                            globalMap.put("billingInfoList", (List) billingInfoTable.get("data"));
                        }
                        break;
                    }
                }
                // The loop entry is removed so it is not left in globalMap when globalMap is
                // copied to bvo.
                globalMap.remove("billingInfoTabMap_loop");
            }
            copyMapToVO(globalMap, bvo);
            // An isSuccess already set on bvo by the copy is kept. Only null or empty becomes "Y".
            if (bvo.getIsSuccess() == null || "".equals(bvo.getIsSuccess())) {
                bvo.setIsSuccess("Y");
                bvo.setMessage((String) globalMap.get("message"));
            }     
        } catch(Exception e) {
            // The exception is caught and not rethrown. The caller sees only isSuccess "N" and the
            // exception message, and the exception does not reach the rollbackFor rule of the
            // transaction.
            logger.error("Error", e);
            bvo.setIsSuccess("N");
            bvo.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()) {
			logger.info(bvo.toString());
		}
		
		return bvo;
	}


	/**
	 * Looks up the institution, puts its billingInfoJSON into globalMap, then hands globalMap to
	 * the base call for the JSON-and-langCode lookup.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public GetBillingInfoListByInstitutionCodeOutput getBillingInfoListByInstitutionCode(GetBillingInfoListByInstitutionCodeInput vo, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		GetBillingInfoListByInstitutionCodeOutput bvo = new GetBillingInfoListByInstitutionCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get("isSuccess"))) {
                    bvo.setIsSuccess((String) globalMap.get("isSuccess"));
                    bvo.setMessage((String) globalMap.get("message"));
                    if(logger.isDebugEnabled()) {
                            logger.info(bvo.toString());
                    }
                    return bvo;
        }
        try {
        	copyVOToMap(vo, globalMap);
            globalMap.put("data", baseGetBillingInfoListByInstitutionCodeGetINSTITUTION(globalMap));
            Map institutionInfo = (Map) globalMap.get("data");
            // With no institution, billingInfoJSON keeps whatever value globalMap already held.
            if (institutionInfo != null) {
                globalMap.put("billingInfoJSON", StringUtils.initObject(institutionInfo.get("billingInfoJSON")));
            }
            // This call receives globalMap only after billingInfoJSON is set above. putAll lets
            // its returned keys replace same-named entries before the copy to bvo.
            globalMap.putAll(baseGetBillingInfoListByInstitutionCodeCallGetBillingInfoListByBillingInfoJSONAndLangCode(globalMap));
            copyMapToVO(globalMap, bvo);
            if (bvo.getIsSuccess() == null || "".equals(bvo.getIsSuccess())) {
                bvo.setIsSuccess("Y");
                bvo.setMessage((String) globalMap.get("message"));
            }     
        } catch(Exception e) {
            logger.error("Error", e);
            bvo.setIsSuccess("N");
            bvo.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()) {
			logger.info(bvo.toString());
		}
		return bvo;
	}

	/**
	 * Writes each entry's "value" from billingInfoList into every tab's billingInfoTable.data,
	 * pairing rows by position, not by key. The tab maps inside billingInfoTabs are changed in
	 * place, and that same list is returned as newBillingInfoTabs.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public MergeBillingInfoListValueToBillingInfoTabsOutput mergeBillingInfoListValueToBillingInfoTabs(MergeBillingInfoListValueToBillingInfoTabsInput vo, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		MergeBillingInfoListValueToBillingInfoTabsOutput bvo = new MergeBillingInfoListValueToBillingInfoTabsOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get("isSuccess"))) {
                    bvo.setIsSuccess((String) globalMap.get("isSuccess"));
                    bvo.setMessage((String) globalMap.get("message"));
                    if(logger.isDebugEnabled()) {
                            logger.info(bvo.toString());
                    }
                    return bvo;
        }
        try {
        	copyVOToMap(vo, globalMap);
            if (((List) globalMap.get("billingInfoTabs")) != null && ((List) globalMap.get("billingInfoTabs")).size() > 0) {
                for (int billingInfoTabsCount=0;billingInfoTabsCount<((List) globalMap.get("billingInfoTabs")).size();billingInfoTabsCount++) {
                    globalMap.put("tabMap_loop", (Map) ((List) globalMap.get("billingInfoTabs")).get(billingInfoTabsCount));
                    Map tabTable = (Map) ((Map) globalMap.get("tabMap_loop")).get("billingInfoTable");
                    if (tabTable != null) {
                        globalMap.put("tmpBillingInfoList", (List) tabTable.get("data"));
                    }
                    globalMap.put("newBillingInfoList", (List) globalMap.get("newBillingInfoList"));
                    // Each tab gets a fresh list. When billingInfoList is null or empty, every
                    // tab's data becomes an empty list.
                    globalMap.put("newBillingInfoList", new ArrayList());
                    // counter restarts for each tab, so row i of every tab pairs with entry i of
                    // billingInfoList.
                    globalMap.put("counter", IntegerUtils.initObject(0));
                    if (((List) globalMap.get("billingInfoList")) != null && ((List) globalMap.get("billingInfoList")).size() > 0) {
                        for (int billingInfoListCount=0;billingInfoListCount<((List) globalMap.get("billingInfoList")).size();billingInfoListCount++) {
                            globalMap.put("billingInfoMap_loop", (Map) ((List) globalMap.get("billingInfoList")).get(billingInfoListCount));
                            globalMap.put("value", StringUtils.initObject(((Map) globalMap.get("billingInfoMap_loop")).get("value")));
                            // The new data always has exactly as many rows as billingInfoList. For
                            // example, with 3 entries, a tab holding 4 rows keeps only its first
                            // 3. When getObject yields null, a new map carrying only "value" is
                            // used instead.
                            globalMap.put("newBillingInfoMap", ListUtils.getObject((List) globalMap.get("tmpBillingInfoList"), (Integer) globalMap.get("counter")));
                            globalMap.put("newBillingInfoMap", (Map) globalMap.get("newBillingInfoMap")) ;
                            if ((Map) globalMap.get("newBillingInfoMap") == null) {
                                globalMap.put("newBillingInfoMap", new HashMap());
                            }
                            ((Map) globalMap.get("newBillingInfoMap")).put("value", StringUtils.initObject(globalMap.get("value")));
                            globalMap.put("newBillingInfoList", (List) globalMap.get("newBillingInfoList"));
                            if ((List) globalMap.get("newBillingInfoList") == null) {
                                globalMap.put("newBillingInfoList", new ArrayList());
                            }
                            ((List) globalMap.get("newBillingInfoList")).add(globalMap.get("newBillingInfoMap"));
                            globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")).intValue() + 1);
                        }
                        globalMap.remove("billingInfoMap_loop");
                    }
                    // The table is read again and created when missing, so a tab without
                    // billingInfoTable still receives the new data.
                    tabTable = (Map) ((Map) globalMap.get("tabMap_loop")).get("billingInfoTable");
                    if (tabTable == null) {
                        tabTable = new HashMap();
                        ((Map) globalMap.get("tabMap_loop")).put("billingInfoTable", tabTable);
                    }
                    tabTable.put("data", (List) globalMap.get("newBillingInfoList"));
                }
                globalMap.remove("tabMap_loop");
            }
            globalMap.put("newBillingInfoTabs", (List) globalMap.get("billingInfoTabs"));
            copyMapToVO(globalMap, bvo);
            if (bvo.getIsSuccess() == null || "".equals(bvo.getIsSuccess())) {
                bvo.setIsSuccess("Y");
                bvo.setMessage((String) globalMap.get("message"));
            }     
        } catch(Exception e) {
            logger.error("Error", e);
            bvo.setIsSuccess("N");
            bvo.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()) {
			logger.info(bvo.toString());
		}
		return bvo;
	}

	/**
	 * Builds newBillingInfoTabs in institution-tab order. Each payment tab whose key matches an
	 * institution tab is merged and added. An institution tab with no match is added as it is,
	 * carrying isFound false. Payment tabs whose key matches no institution tab are left out.
	 */
	@Override
	@Transactional(rollbackFor = Exception.class, propagation = Propagation.REQUIRED)
	public MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentInput vo, Map inputMap) {
		if(logger.isDebugEnabled()) {
			logger.info(vo.toString());
		}
		MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput bvo = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if("N".equals(globalMap.get("isSuccess"))) {
                    bvo.setIsSuccess((String) globalMap.get("isSuccess"));
                    bvo.setMessage((String) globalMap.get("message"));
                    if(logger.isDebugEnabled()) {
                            logger.info(bvo.toString());
                    }
                    return bvo;
        }
        try {
        	copyVOToMap(vo, globalMap);
            globalMap.put("emptyList", (List) globalMap.get("emptyList"));
            // One emptyList serves the whole call. Every matched payment tab gets this same
            // instance as its newBillingInfoList.
            globalMap.put("emptyList", new ArrayList());
            globalMap.put("newBillingInfoTabs", (List) globalMap.get("newBillingInfoTabs"));
            // Starting empty means that, with no institution tabs, the result is empty even when
            // payment tabs exist.
            globalMap.put("newBillingInfoTabs", new ArrayList());
            if (((List) globalMap.get("billingInfoTabsInstitution")) != null && ((List) globalMap.get("billingInfoTabsInstitution")).size() > 0) {
                for (int billingInfoTabsInstitutionCount=0;billingInfoTabsInstitutionCount<((List) globalMap.get("billingInfoTabsInstitution")).size();billingInfoTabsInstitutionCount++) {
                    globalMap.put("billingInfoInstitutionMap_loop", (Map) ((List) globalMap.get("billingInfoTabsInstitution")).get(billingInfoTabsInstitutionCount));
                    globalMap.put("newBillingInfoMap", (Map) globalMap.get("newBillingInfoMap"));
                    globalMap.put("newBillingInfoMap", new HashMap());
                    globalMap.put("key", StringUtils.initObject(((Map) globalMap.get("billingInfoInstitutionMap_loop")).get("key")));
                    globalMap.put("billingInfoInstitutionTable", (Map) ((Map) globalMap.get("billingInfoInstitutionMap_loop")).get("billingInfoTable"));
                    if (((Map) globalMap.get("billingInfoInstitutionTable")) != null) {
                        globalMap.put("billingInfoInstitutionList", (List) ((Map) globalMap.get("billingInfoInstitutionTable")).get("data"));
                    }
                    ((Map) globalMap.get("billingInfoInstitutionMap_loop")).put("isFound", BooleanUtils.initObject("false"));
                    if (((List) globalMap.get("billingInfoTabsPayment")) != null && ((List) globalMap.get("billingInfoTabsPayment")).size() > 0) {
                        for (int billingInfoTabsPaymentCount=0;billingInfoTabsPaymentCount<((List) globalMap.get("billingInfoTabsPayment")).size();billingInfoTabsPaymentCount++) {
                            globalMap.put("billingInfoPaymentMap_loop", (Map) ((List) globalMap.get("billingInfoTabsPayment")).get(billingInfoTabsPaymentCount));
                            // Every payment tab with this key is merged and added. Duplicate
                            // payment keys therefore give several output tabs for one institution
                            // tab.
                            if (StringUtils.equals(((Map) globalMap.get("billingInfoPaymentMap_loop")).get("key"), globalMap.get("key"))) {
                                globalMap.put("billingInfoTablePayment", (Map) ((Map) globalMap.get("billingInfoPaymentMap_loop")).get("billingInfoTable"));
                                if (((Map) globalMap.get("billingInfoTablePayment")) != null) {
                                    globalMap.put("billingInfoPaymentList", (List) ((Map) globalMap.get("billingInfoTablePayment")).get("data"));
                                }
                                // the merge result goes onto the matching payment tab
                                ((Map) globalMap.get("billingInfoPaymentMap_loop")).putAll(baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentCallMergeBillingInfoListInstitutionWithBillingInfoListPayment(globalMap));
                                globalMap.put("billingInfoTablePayment", (Map) globalMap.get("billingInfoTablePayment"));
                                // A payment tab without billingInfoTable gets a new table map to
                                // hold the merged list.
                                if ((Map) globalMap.get("billingInfoTablePayment") == null) {
                                    globalMap.put("billingInfoTablePayment", new HashMap());
                                }
                                ((Map) globalMap.get("billingInfoTablePayment")).put("data", (List) ((Map) globalMap.get("billingInfoPaymentMap_loop")).get("newBillingInfoList"));
                                ((Map) globalMap.get("billingInfoPaymentMap_loop")).put("billingInfoTable", (Map) globalMap.get("billingInfoTablePayment"));
                                ((Map) globalMap.get("billingInfoPaymentMap_loop")).put("newBillingInfoList", (List) globalMap.get("emptyList"));
                                ((Map) globalMap.get("billingInfoPaymentMap_loop")).put("newBillingInfoList", (List) globalMap.get("emptyList"));
                                globalMap.put("newBillingInfoTabs", (List) globalMap.get("newBillingInfoTabs"));
                                if ((List) globalMap.get("newBillingInfoTabs") == null) {
                                    globalMap.put("newBillingInfoTabs", new ArrayList());
                                }
                                ((List) globalMap.get("newBillingInfoTabs")).add(globalMap.get("billingInfoPaymentMap_loop"));
                                ((Map) globalMap.get("billingInfoInstitutionMap_loop")).put("isFound", BooleanUtils.initObject("true"));
                            }
                        }
                        globalMap.remove("billingInfoPaymentMap_loop");
                    }
                    // Only institution tabs with no matching payment tab are added here. Matched
                    // ones are represented by their payment tabs.
                    if (BooleanUtils.equals(((Map) globalMap.get("billingInfoInstitutionMap_loop")).get("isFound"), Boolean.valueOf(false))) {
                        globalMap.put("newBillingInfoTabs", (List) globalMap.get("newBillingInfoTabs"));
                        if ((List) globalMap.get("newBillingInfoTabs") == null) {
                            globalMap.put("newBillingInfoTabs", new ArrayList());
                        }
                        ((List) globalMap.get("newBillingInfoTabs")).add(globalMap.get("billingInfoInstitutionMap_loop"));
                    }
                }
                globalMap.remove("billingInfoInstitutionMap_loop");
            }
            copyMapToVO(globalMap, bvo);
            if (bvo.getIsSuccess() == null || "".equals(bvo.getIsSuccess())) {
                bvo.setIsSuccess("Y");
                bvo.setMessage((String) globalMap.get("message"));
            }     
        } catch(Exception e) {
            logger.error("Error", e);
            bvo.setIsSuccess("N");
            bvo.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()) {
			logger.info(bvo.toString());
		}
		return bvo;
	}

}
