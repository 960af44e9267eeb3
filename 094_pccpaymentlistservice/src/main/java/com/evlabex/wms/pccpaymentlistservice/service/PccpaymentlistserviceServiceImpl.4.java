package com.evlabex.wms.pccpaymentlistservice.service;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.pccpaymentlistservice.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.LoadPaymentLIstFromPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput;
import com.evlabex.wms.pccpaymentlistservice.vo.MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameInput;
import com.evlabex.wms.pccpaymentlistservice.vo.ValidatePaymentListNameOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.ListUtils;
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

/**
 * Every method follows the same steps. It validates inputMap into globalMap, copies the input VO
 * into it, runs the steps, and copies globalMap back into the output VO. Failures are reported
 * through isSuccess "N" and message instead of being thrown.
 */
@Service
public class PccpaymentlistserviceServiceImpl extends BaseConfiguratorService implements PccpaymentlistserviceService {

  private static final Logger logger = LoggerFactory.getLogger(
  	PccpaymentlistserviceServiceImpl.class
  );

    /**
     * Merges the values of the payment billing info list, by position, into
     * the entries of the institution billing info list and collects them in
     * newBillingInfoList.
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the merge billing info list institution with billing info list
     *         payment output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput mergeBillingInfoListInstitutionWithBillingInfoListPayment(
		    MergeBillingInfoListInstitutionWithBillingInfoListPaymentInput inputVO, Map inputMap) {
	// The guard avoids building the toString text unless debug is on. The text itself is written
	// at info level.
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput outputVO = 
			new MergeBillingInfoListInstitutionWithBillingInfoListPaymentOutput();

	// validateServiceImpl returns the working map. On "N" the method returns before touching the
	// input VO.
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

	    // Declare variables
	    List newBillingInfoList = (List) globalMap.get("newBillingInfoList");
	    newBillingInfoList = new ArrayList();
	    globalMap.put("newBillingInfoList", newBillingInfoList);
	    // billingInfoPaymentList must be present. A null list throws here, and the catch turns
	    // that into isSuccess "N".
	    globalMap.put("billingInfoPaymentListSize", ((List) (List) globalMap.get("billingInfoPaymentList")).size());
	    Integer counter = IntegerUtils.initObject(0);
	    globalMap.put("counter", counter);
	   	   
			  
	     //Begin EACH FLOW
	    List billingInfoInstitutionList = (List) globalMap.get("billingInfoInstitutionList");
		// A null or empty institution list skips the loop, and newBillingInfoList is returned
		// empty.
		if (billingInfoInstitutionList != null && billingInfoInstitutionList.size() > 0) {
			for(int i=0; i < (billingInfoInstitutionList.size()); i+=1)
			{
			Map billingInfoInstitutionMap = (Map) billingInfoInstitutionList.get(i);
			globalMap.put("billingInfoInstitutionMap_loop", billingInfoInstitutionMap);
		
		   
		    //Begin IF THEN ELSE FLOW
				((Map)globalMap.get("billingInfoInstitutionMap_loop")).put("billingInfoPaymentListSize",IntegerUtils.initObject(globalMap.get("billingInfoPaymentListSize")));
				((Map)globalMap.get("billingInfoInstitutionMap_loop")).put("counter",IntegerUtils.initObject(globalMap.get("counter")));				
				// counter always equals the loop index i, so entries pair up by position. With 3
				// institution entries and 2 payment entries, only the first two get the payment
				// value and the third keeps its own value.
				if (IntegerUtils.lt(billingInfoInstitutionMap.get("counter"), ((Map)globalMap.get("billingInfoInstitutionMap_loop")).get("billingInfoPaymentListSize")))
				{
				 // Take the payment entry at the same position
				globalMap.put("billingInfoPaymentMap", ListUtils.getObject((List) globalMap.get("billingInfoPaymentList"),  (Integer)globalMap.get("counter")));
				Map billingInfoPaymentMap = (Map) globalMap.get("billingInfoPaymentMap");
				
				if( billingInfoPaymentMap!=null )	{
					globalMap.put("billingInfoPaymentValue",StringUtils.initObject(billingInfoPaymentMap.get("value")));}
		   	   
				//BEGIN SET REPLACE SECTION for billingInfoInstitutionMap.value
				((Map)globalMap.get("billingInfoInstitutionMap_loop")).put("value",StringUtils.initObject(globalMap.get("billingInfoPaymentValue")));				   
				//END   SET REPLACE SECTION for billingInfoInstitutionMap.value
				
				}
		   	   


		    //End IF THEN ELSE FLOW

			newBillingInfoList = (List) globalMap.get("newBillingInfoList");
			if(newBillingInfoList == null)
			{
				newBillingInfoList = new ArrayList();
				globalMap.put("newBillingInfoList", newBillingInfoList);
			}
			// The institution map is added whether or not a payment value was merged, so
			// newBillingInfoList always has the same size as billingInfoInstitutionList.
			newBillingInfoList.add(globalMap.get("billingInfoInstitutionMap_loop"));			
			//END  SET LIST PROP SET ACTION for newBillingInfoList
		   	   
		   						   
            globalMap.put("counter", IntegerUtils.initObject(globalMap.get("counter")) + 1);
	     //End EACH FLOW
			



			}
			   	   // Removes the loop variable so the last entry does not stay in globalMap after
			   	   // the loop.
			   	   globalMap.remove("billingInfoInstitutionMap_loop");
		}

	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }

	} catch (Exception e) {
	    // Any exception, including CommonException, ends in isSuccess "N" with the exception
	    // message, and nothing is rethrown to the caller.
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}

	if (logger.isDebugEnabled())
	    logger.info(outputVO.toString());

	return outputVO;
    }

    /**
     * Search billing info list payment with pagination and multiple field filter
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the load payment list from payment output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public LoadPaymentLIstFromPaymentOutput loadPaymentLIstFromPayment(
		    LoadPaymentLIstFromPaymentInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	LoadPaymentLIstFromPaymentOutput outputVO = new LoadPaymentLIstFromPaymentOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

	    //BEGIN for setting default values
	   	    if( globalMap.get("tenant")==null )
			{
				globalMap.put("tenant", StringUtils.initObject("%"));
			}
	   	    		    				
	   	    	    				
	   	    if( globalMap.get("userGroup")==null )
			{
				globalMap.put("userGroup", StringUtils.initObject("%"));
			}
	   	    		    				
	   	    	    				
	   	    if( globalMap.get("instCategory")==null )
			{
				globalMap.put("instCategory", StringUtils.initObject("%"));
			}
	   	    		    				
	   	    	    				
	   	    // The "%" defaults must be set before the append calls below, which read these keys
	   	    // from globalMap. Only null is replaced, so an empty string passes through unchanged.
	   	    if( globalMap.get("institution")==null )
			{
				globalMap.put("institution", StringUtils.initObject("%"));
			}
	    //END for setting default values

	   	   // Wrap the name, institution and institution category filters in % wildcards
globalMap.putAll(baseLoadPaymentLIstFromPaymentCommonutilityAppendBothPercentStringName(globalMap));

globalMap.putAll(baseLoadPaymentLIstFromPaymentAppendBothPercentStringInstitution(globalMap));

globalMap.putAll(baseLoadPaymentLIstFromPaymentAppendBothPercentStringInstitutionCategory(globalMap));

	
		// The count runs on the same filters as the page query, so pages and data describe the
		// same result set.
		globalMap.put("mapTotalRecord", baseLoadPaymentLIstFromPaymentGetCountPaymentList(globalMap));
			
	
		// Offset is page times limit, so page is zero-based here: page 2 with limit 10 gives
		// offset 20. It must be stored before the list query below, which reads it from globalMap.
		globalMap.put("offset", (Integer)(IntegerUtils.initObject(globalMap.get("page")) * (Integer)globalMap.get("limit")));
	
		globalMap.put("searchResult", baseLoadPaymentLIstFromPaymentGetPCCPAYMENTLIST(globalMap));
			
		//BEGIN SET REPLACE SECTION for mapTotalRecord.totalRecord
		
		Map mapTotalRecord = (Map) globalMap.get("mapTotalRecord");
		
		if( mapTotalRecord!=null )
			{
				// totalRecord is only set when the count query returned a map; otherwise the page
				// math works on whatever totalRecord already holds.
				globalMap.put("totalRecord", IntegerUtils.initObject(mapTotalRecord.get("totalRecord")));
			}
		//END   SET REPLACE SECTION for mapTotalRecord.totalRecord
	   	   

		// pages = totalRecord / limit, rounded up
		globalMap.put("pages", (Integer)(IntegerUtils.initObject(globalMap.get("totalRecord")) / (Integer)globalMap.get("limit")));
		
		globalMap.put("mod", (Integer)(IntegerUtils.initObject(globalMap.get("totalRecord")) % (Integer)globalMap.get("limit")));
		// A remainder adds one page for the partial last page: 25 gives 3 pages, 20 stays at 2,
		// and 0 records gives 0 pages.
		if (IntegerUtils.notEquals(globalMap.get("mod"), 0)) {
			globalMap.put("pages", (Integer)(IntegerUtils.initObject(globalMap.get("pages")) + 1));
		}
	   	   
			// pick01 is always rebuilt for each call and bundles the page data with pages and the
			// current page number.
			Map pick01 = (Map) globalMap.get("pick01");			
			pick01 = new HashMap();
			globalMap.put("pick01", pick01);
			pick01.put("data",  ((List) globalMap.get("searchResult")));
			pick01.put("pages",  IntegerUtils.initObject(globalMap.get("pages")));
			pick01.put("page",  IntegerUtils.initObject(globalMap.get("page")));
		   	   

	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }

	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}

	if (logger.isDebugEnabled())
	    logger.info(outputVO.toString());

	return outputVO;
    }

    /**
     * Loads the institution, converts the billing info tabs JSON of the
     * institution to a list and merges it with the billing info tabs of the
     * payment.
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the merge billing info tabs institution with billing info tabs
     *         payment by institution output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitution(
		    MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput outputVO = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

	    
	
		globalMap.put("data", baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionGetINSTITUTION(globalMap));
			
				// The JSON is read from globalMap as copied from the input VO. The institution
				// loaded above is kept under data and is not read here.
				globalMap.put("billingInfoTabsInstitution",
					StringUtils.convertJsonToList(StringUtils
							.initObject(globalMap.get("billingInfoTabsInstitutionJSON"))));
			
			globalMap.putAll(baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionCallMergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(globalMap));
			
	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }

	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}

	if (logger.isDebugEnabled())
	    logger.info(outputVO.toString());

	return outputVO;
    }

    /**
     * Loads the institution, merges its billing info tabs with the billing
     * info tabs of the payment, converts the merged tabs to JSON and builds
     * the billing info list from that JSON and the lang code.
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the merge billing info tabs institution with billing info tabs
     *         payment by institution and lang code output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput mergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCode(
		    MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput outputVO = new MergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

	    
	
		globalMap.put("data", baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeGetINSTITUTION(globalMap));
			
				Map data = (Map) globalMap.get("data");
	   	    // When no institution is found, billingInfoTabsInstitutionJSON keeps whatever value
	   	    // came in with the input VO.
	   	    if( data!=null )
			{
				globalMap.put("billingInfoTabsInstitutionJSON", StringUtils.initObject(data.get("billingInfoTabsInstitutionJSON")));
			}
	   	    			
			
						globalMap.put("billingInfoTabsInstitution",
							StringUtils.convertJsonToList(StringUtils
									.initObject(globalMap.get("billingInfoTabsInstitutionJSON"))));
					
			// This merge must run before the JSON conversion, which reads the newBillingInfoTabs
			// it produces.
			globalMap.putAll(baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeCallMergeBillingInfoTabsInstitutionWithBillingInfoTabsPayment(globalMap));
			
		//Invoking service: MapUtils.convertToStringJSON
		globalMap.put("newBillingInfoTabsJSON",  MapUtils.convertToStringJSON((List) (List) globalMap.get("newBillingInfoTabs")));
		// Reads newBillingInfoTabsJSON from the previous step together with langCode from the
		// input.
		globalMap.putAll(baseMergeBillingInfoTabsInstitutionWithBillingInfoTabsPaymentByInstitutionAndLangCodeCallGetBillingInfoListByBillingInfoJSONAndLangCode(globalMap));
			
	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }

	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}

	if (logger.isDebugEnabled())
	    logger.info(outputVO.toString());

	return outputVO;
    }

    /**
     * Copies the fields of the detail map given as data into the top-level
     * output fields.
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the convert detail to detail pt output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ConvertDetailToDetailPTOutput convertDetailToDetailPT(
		    ConvertDetailToDetailPTInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	ConvertDetailToDetailPTOutput outputVO = new ConvertDetailToDetailPTOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

				Map data = (Map) globalMap.get("data");
	   	    // With no data map, every output field keeps the value copied from the input VO.
	   	    if( data!=null )
			{
				globalMap.put("corpId", StringUtils.initObject(data.get("corpId")));
	   	    					
				globalMap.put("channel", StringUtils.initObject(data.get("channel")));
	   	    					
				globalMap.put("tenant", StringUtils.initObject(data.get("tenant")));
	   	    					
				globalMap.put("userGroup", StringUtils.initObject(data.get("userGroup")));
	   	    					
				globalMap.put("instCategory", StringUtils.initObject(data.get("instCategory")));
	   	    					
				globalMap.put("institution", StringUtils.initObject(data.get("institution")));
	   	    					
				// The two list fields are cast rather than converted with StringUtils.initObject.
				// A non-list value throws ClassCastException and is reported as "N".
				globalMap.put("billingInfoList", (List) data.get("billingInfoList"));
	   	    					
				globalMap.put("name", StringUtils.initObject(data.get("name")));
	   	    					
				globalMap.put("tenantDisplay", StringUtils.initObject(data.get("tenantDisplay")));
	   	    					
				globalMap.put("userGroupDisplay", StringUtils.initObject(data.get("userGroupDisplay")));
	   	    					
				globalMap.put("instCategoryDisplay", StringUtils.initObject(data.get("instCategoryDisplay")));
	   	    					
				globalMap.put("institutionDisplay", StringUtils.initObject(data.get("institutionDisplay")));
	   	    					
				globalMap.put("id", StringUtils.initObject(data.get("id")));
	   	    					
				globalMap.put("langCode", StringUtils.initObject(data.get("langCode")));
	   	    					
				globalMap.put("billingInfoTabs", (List) data.get("billingInfoTabs"));
	   	    					
			}
	   				    

	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }

	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}

	if (logger.isDebugEnabled())
	    logger.info(outputVO.toString());

	return outputVO;
    }

    /**
     * Check if the payment list name already exists
     *
     * @param inputVO
     *            the input vo
     * @param inputMap
     *            the input data with user
     * @return the validate payment list name output
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public ValidatePaymentListNameOutput validatePaymentListName(
		    ValidatePaymentListNameInput inputVO, Map inputMap) {
	if (logger.isDebugEnabled())
	    logger.info(inputVO.toString());

	ValidatePaymentListNameOutput outputVO = new ValidatePaymentListNameOutput();

	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if ("N".equals(globalMap.get("isSuccess"))) {
	    outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
	    outputVO.setMessage((String) globalMap.get("message"));
	    if (logger.isDebugEnabled())
		logger.info(outputVO.toString());
	    return outputVO;
	}

	try {
	    copyVOToMap(inputVO, globalMap);

		    //Begin IF THEN ELSE FLOW
		    if ((StringUtils.emptyString(globalMap.get("id")) == false) && (globalMap.get("id")!=null)) {
			globalMap.put("data", baseValidatePaymentListNameGetPCCPAYMENTLIST(globalMap));
		
			// Any row found means the name is taken. The CommonException carries a message key,
			// which becomes the output message through the catch below. A null result map throws
			// here and is also reported as "N".
			if(!((Map)globalMap.get("data")).isEmpty())
			{
				throw new CommonException("lang.message.payment.list.name.already.exist");
			}
		    	
		    } else {

			globalMap.put("data", baseValidatePaymentListNameGetPCCPAYMENTWITHOUTID(globalMap));
		
			if(!((Map)globalMap.get("data")).isEmpty())
			{
				throw new CommonException("lang.message.payment.list.name.already.exist");
			}
		    	
		    }

		    //End IF THEN ELSE FLOW

	    copyMapToVO(globalMap, outputVO);

	    // Set OutputVO
	    if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
		outputVO.setIsSuccess("Y");
		outputVO.setMessage((String) globalMap.get("message"));
	    }

	} catch (Exception e) {
	    logger.error("Error", e);
	    outputVO.setIsSuccess("N");
	    outputVO.setMessage(e.getMessage());
	}

	if (logger.isDebugEnabled())
	    logger.info(outputVO.toString());

	return outputVO;
    }
}
