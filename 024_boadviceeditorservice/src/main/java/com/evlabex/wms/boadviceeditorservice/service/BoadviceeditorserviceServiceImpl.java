/*
 * Backs the back-office advice editor: it searches and downloads template listings, loads one
 * template with its per-tenant details, shapes pending-task payloads, and saves, updates or
 * deletes a template together with its channel-tenant, detail and corp rows. Each public method
 * follows one pattern: validate the incoming map, copy the input VO's bean properties into that
 * working map, run a fixed sequence of steps that read and write keys in this single globalMap,
 * then copy matching keys back into the output VO by reflection. The private base* helpers either
 * call the DAO with the whole globalMap, call another service through callService, or re-enter a
 * public method of this class. Failures come back as isSuccess "N" with the exception message
 * instead of a thrown exception, so the three writing methods mark their transaction rollback-only
 * themselves. Loop steps park the current element under a *_loop key, because helpers that receive
 * only globalMap read it from there.
 */
package com.evlabex.wms.boadviceeditorservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boadviceeditorservice.dao.BoadviceeditorserviceDao;
import com.evlabex.wms.boadviceeditorservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boadviceeditorservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DeleteAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.DeleteAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorDataInput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorDataOutput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorListingInput;
import com.evlabex.wms.boadviceeditorservice.vo.DownloadAdviceEditorListingOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boadviceeditorservice.vo.GetLanguageListInput;
import com.evlabex.wms.boadviceeditorservice.vo.GetLanguageListOutput;
import com.evlabex.wms.boadviceeditorservice.vo.PrepareAddAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.PrepareAddAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.SaveAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.SaveAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.SearchAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.SearchAdviceEditorOutput;
import com.evlabex.wms.boadviceeditorservice.vo.UpdateAdviceEditorInput;
import com.evlabex.wms.boadviceeditorservice.vo.UpdateAdviceEditorOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import com.evlabex.wms.utils.WMSUtils;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * Implementation of boadviceeditorservice service.
 *
 *<p>Functional Usage : This service is used for handling all business logic of Bo advice editor.
 */
@Service
public class BoadviceeditorserviceServiceImpl extends BaseConfiguratorService implements BoadviceeditorserviceService{

		
	/**
	 * Every public method checks isDebugEnabled before dumping its VOs but writes the dump at info
	 * level, so the dumps appear only when debug is on for this class, yet they are recorded as
	 * info.
	 */
	private static final Logger logger = LoggerFactory.getLogger(BoadviceeditorserviceServiceImpl.class);

    /**
     * Data access for every query, insert, update and delete here; each DAO call receives the
     * whole globalMap, so whatever keys that map holds at the moment of the call are the
     * parameters the query can see.
     */
    @Autowired
    private BoadviceeditorserviceDao appDao;

	/**
	 * START_TIME and TIMEOUT name the request headers sent on the timezone lookup; the other
	 * remote helpers forward the same two values as plain map entries, with the key strings
	 * spelled out literally.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * IS_SUCCESS and MESSAGE serve both as map keys and as bean property names: copyMapToVO writes
	 * whatever globalMap holds under them into the output VO's isSuccess and message, which is how
	 * helper texts such as "Data has been saved." reach the caller.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with the stack trace in every catch block; the exception's own message
	 * goes to the output VO instead.
	 */
	private static final String ERROR = "Error";

	/**
	 * Returns one page of advice templates. The five search fields are wrapped in % through
	 * appendWildcardToSearchCriteria, the tenant filter falls back to the session tenants, the DAO
	 * returns the page rows and a total count, and pagehelperservice turns these into totalPage
	 * and the final table under templateResult. It only reads; SUPPORTS joins a caller's
	 * transaction when one exists and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public SearchAdviceEditorOutput searchAdviceEditor(SearchAdviceEditorInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		SearchAdviceEditorOutput outputVO = new SearchAdviceEditorOutput();
		// validateServiceImpl yields the working map for the whole call; when it reports isSuccess
		// "N" the method returns that status and message at once, before the input VO is even
		// copied.
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			// Bean properties of the input VO overwrite same-named keys in globalMap, null values
			// included. The five wildcard steps that follow each return a one-entry map whose
			// putAll replaces the raw field, e.g. templateCode "ABC" becomes "%ABC%" before the
			// data query sees it.
			copyVOToMap(inputVO, globalMap);
					

			//invoke basesearchadviceeditorappendwildcardtochannel
			globalMap.putAll(baseSearchAdviceEditorAppendWildcardToChannel(globalMap));
			

			//invoke basesearchadviceeditorappendwildcardtotemplatecode
			globalMap.putAll(baseSearchAdviceEditorAppendWildcardToTemplateCode(globalMap));
			

			//invoke basesearchadviceeditorappendwildcardtotemplatename
			globalMap.putAll(baseSearchAdviceEditorAppendWildcardToTemplateName(globalMap));
			

			//invoke basesearchadviceeditorappendwildcardtoadvicetype
			globalMap.putAll(baseSearchAdviceEditorAppendWildcardToAdviceType(globalMap));
			

			//invoke basesearchadviceeditorappendwildcardtoadvicelanguage
			globalMap.putAll(baseSearchAdviceEditorAppendWildcardToAdviceLanguage(globalMap));
			

			//check tenant_code_list null
			if(globalMap.get("tenantCodeList") == null){
				// With no explicit tenant filter the search uses the tenants stored under
				// tenantCodeListSession; an empty list is not null, so an empty filter sent by the
				// caller is kept as given.
				globalMap.put("tenantCodeList", (List) globalMap.get("tenantCodeListSession"));
			}

			//set current_page to the offset of the first record
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")) * ((Integer) globalMap.get("pageSize")));
			

			//invoke basesearchadviceeditorgetdata
			globalMap.put("templateList", baseSearchAdviceEditorGetData(globalMap));
			

			//invoke basesearchadviceeditorgetdatatotalrecord
			globalMap.put("totalRecordMap", baseSearchAdviceEditorGetDataTotalRecord(globalMap));
			

			//getAt map value
			{
                // By now currentPage has been turned from a page index into a row offset, index
                // times pageSize, e.g. index 2 with pageSize 10 gives 20. pageSize is cast
                // straight to Integer, so a missing value or another numeric type fails at that
                // step into the catch. The count query's result map is read here for totalRecord.
                Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
                // A null count result skips this block, so totalRecord keeps whatever globalMap
                // already held and the page calculation below works from that value.
                if(totalRecordMap != null){
                    globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
                }
			}

			//log total record
			{
				// This trace uses debug level, unlike the VO dumps, which use info behind a debug
				// check.
				logger.debug("Total record >>> " + StringUtils.convertToString(globalMap.get("totalRecord")));
			}

			//invoke basesearchadviceeditorcalculatetotalpage
			globalMap.putAll(baseSearchAdviceEditorCalculateTotalPage(globalMap));
			

			//invoke basesearchadviceeditorconvertdatatable
			globalMap.putAll(baseSearchAdviceEditorConvertToDataTable(globalMap));
			

  			// After calculateTotalPage adds totalPage and convertToDataTable adds templateResult
  			// and overwrites isSuccess and message with the remote service's status, every
  			// globalMap key that matches a writable property of the output VO is copied into it;
  			// keys without a matching setter are left behind.
  			copyMapToVO(globalMap,outputVO);

			// isSuccess is still empty only when neither a step nor a copied key set it; the call
			// then counts as a success and the message, possibly null, is taken from globalMap.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			// Any exception from a step, a DAO call, a remote failure raised as CommonException or
			// a reflection error lands here; the caller sees isSuccess "N" and the exception
			// message, never the exception itself. This method only reads, so nothing needs
			// rolling back.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Wraps searchCriteria in % signs. Within this class it is re-entered by the ten wildcard
	 * helpers, which pass their own globalMap as inputMap and read only searchCriteria from the
	 * returned VO.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//check search_criteria
			if(globalMap.get("searchCriteria") == null){
				// Only a null criterion reaches this branch, and it yields a lone "%"; any
				// non-null value, whatever its content, takes the else branch and is wrapped.
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}
			else {
				// The % goes first and last, e.g. "EN" becomes "%EN%"; the wrapped value replaces
				// searchCriteria, the one output property the helpers read back.
				globalMap.put("searchCriteria", ("%").concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
			}

  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Produces the rows for a listing download. It filters exactly as searchAdviceEditor does,
	 * with the same five wildcard steps in the same order and the same tenant fallback, but
	 * fetches every matching row without paging, then stamps six title values taken from
	 * additionalMap onto each row.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DownloadAdviceEditorListingOutput downloadAdviceEditorListing(DownloadAdviceEditorListingInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		DownloadAdviceEditorListingOutput outputVO = new DownloadAdviceEditorListingOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			// As in the search, each wildcard helper reads the raw field from globalMap and its
			// result replaces it, so each field is wrapped exactly once per call.
			copyVOToMap(inputVO, globalMap);
					

			//invoke basedownloadadviceeditorlistingappendwildcardtochannel
			globalMap.putAll(baseDownloadAdviceEditorListingAppendWildcardToChannel(globalMap));
			

			//invoke basedownloadadviceeditorlistingappendwildcardtotemplatecode
			globalMap.putAll(baseDownloadAdviceEditorListingAppendWildcardToTemplateCode(globalMap));
			

			//invoke basedownloadadviceeditorlistingappendwildcardtotemplatename
			globalMap.putAll(baseDownloadAdviceEditorListingAppendWildcardToTemplateName(globalMap));
			

			//invoke basedownloadadviceeditorlistingappendwildcardtoadvicetype
			globalMap.putAll(baseDownloadAdviceEditorListingAppendWildcardToAdviceType(globalMap));
			

			//invoke basedownloadadviceeditorlistingappendwildcardtoadvicelanguage
			globalMap.putAll(baseDownloadAdviceEditorListingAppendWildcardToAdviceLanguage(globalMap));
			

			//check tenant_code_list null
			if(globalMap.get("tenantCodeList") == null){
				// Same fallback as the search; it has to run before the data query, which receives
				// this map.
				globalMap.put("tenantCodeList", (List) globalMap.get("tenantCodeListSession"));
			}

			//getAt map value
			{
                // additionalMap carries the six title strings; without it none of title1 to title6
                // is set here, and each row later receives StringUtils.initObject of whatever
                // those keys hold.
                Map additionalMap = (Map) globalMap.get("additionalMap");
                if(additionalMap != null){
                    globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
                    globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
                    globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
                    globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
                    globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
                    globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
                }
			}

			//invoke basedownloadadviceeditorlistinggetdata
			globalMap.put("templateDownload", baseDownloadAdviceEditorListingGetData(globalMap));
			

			//loop : template_download
			{
				// Rows are the maps returned by the DAO and are changed in place, so the titles
				// end up inside templateDownload itself, which copyMapToVO then hands to the
				// output VO. Every row receives all six titles, e.g. 20 rows get 120 writes.
				List templateList = (List) globalMap.get("templateDownload");
				if(templateList != null && templateList.size() > 0){
					for(int i=0;i<templateList.size();i++){
						Map templateMap = (Map)templateList.get(i);
						globalMap.put("templateMap_loop", templateMap);
						{
							((Map) globalMap.get("templateMap_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
							((Map) globalMap.get("templateMap_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
							((Map) globalMap.get("templateMap_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
							((Map) globalMap.get("templateMap_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
							((Map) globalMap.get("templateMap_loop")).put("title5", StringUtils.initObject(globalMap.get("title5")));
							((Map) globalMap.get("templateMap_loop")).put("title6", StringUtils.initObject(globalMap.get("title6")));
						}
					}
					// Removing the loop key keeps this per-row reference out of the map that
					// copyMapToVO reads.
					globalMap.remove("templateMap_loop");					
				}
			}

  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Gathers what the add screen needs: the tenants from the DAO under tenantList, and
	 * variableList, replaced by the result of StringUtils.convertJsonToList applied to its string
	 * form.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public PrepareAddAdviceEditorOutput prepareAddAdviceEditor(PrepareAddAdviceEditorInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		PrepareAddAdviceEditorOutput outputVO = new PrepareAddAdviceEditorOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//invoke basepreparaddadviceeditorgettenant
			globalMap.put("tenantList", basePrepareAddAdviceEditorGetTenant(globalMap));
			

			//JSON to list
			globalMap.put("variableList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("variableList"))));
			

  			// variableList has been replaced by the converted value by now, so the output VO's
  			// variableList setter receives it; a setter typed for something else would make
  			// Method.invoke throw, and the call would report isSuccess "N".
  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Splits the languageList text into a list of maps through commonutility's
	 * splitStringToListMap, then gives each entry a value key equal to its code, e.g. an entry
	 * with code "EN" gains value "EN" beside its other keys. getDetailAdviceEditor re-enters this
	 * method to resolve language names.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetLanguageListOutput getLanguageList(GetLanguageListInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetLanguageListOutput outputVO = new GetLanguageListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//invoke basegetlanguagelistgetlanguagelist
			globalMap.putAll(baseGetLanguageListGetLanguageList(globalMap));
			

			//loop : language_list
			{
				// The list now comes from the remote split, not from the input; each element is
				// cast to Map, so anything other than a list of maps fails into the catch.
				List languageList = (List) globalMap.get("languageList");
				if(languageList != null && languageList.size() > 0){
					for(int i=0;i<languageList.size();i++){
						Map languageMap = (Map)languageList.get(i);
						globalMap.put("languageMap_loop", languageMap);
						{
							((Map) globalMap.get("languageMap_loop")).put("value", StringUtils.initObject(((Map) globalMap.get("languageMap_loop")).get("code")));
						}
					}
					globalMap.remove("languageMap_loop");					
				}
			}

  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Loads one advice template for display. It reads the header row, formats its created and
	 * updated dates in the user's timezone, resolves the language list, then walks the template's
	 * channel-tenant rows against tenantIdList, building one detail entry per tenant and one
	 * dropdown entry per channel. The result is the header map enriched with
	 * adviceEditorDetailList, channelCodeList and channelDroplist, also appended to
	 * adviceEditorDownload.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailAdviceEditorOutput getDetailAdviceEditor(GetDetailAdviceEditorInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetDetailAdviceEditorOutput outputVO = new GetDetailAdviceEditorOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//invoke basegetdetailadviceeditorgetae
			globalMap.put("adviceEditor", baseGetDetailAdviceEditorGetAE(globalMap));
			

			//getAt map value
			{
                // The header row supplies the template code, audit fields and channelDisplay; both
                // dates pass through DateUtils.convertToLong here so the formatting steps further
                // down start from a long. When the DAO finds nothing these keys keep their input
                // values.
                Map adviceEditor = (Map) globalMap.get("adviceEditor");
				if(adviceEditor != null){
					globalMap.put("templateCode", StringUtils.initObject(adviceEditor.get("templateCode")));
					globalMap.put("createdBy", StringUtils.initObject(adviceEditor.get("createdBy")));
					globalMap.put("createdDate", DateUtils.convertToLong(adviceEditor.get("createdDate")));
					globalMap.put("updatedBy", StringUtils.initObject(adviceEditor.get("updatedBy")));
					globalMap.put("updatedDate", DateUtils.convertToLong(adviceEditor.get("updatedDate")));
					globalMap.put("channelDisplay", StringUtils.initObject(adviceEditor.get("channelDisplay")));
				}
			}

			//invoke basegetdetailadviceeditorgettimezonebyuserid
			globalMap.putAll(baseGetDetailAdviceEditorGetTimezoneByUserId(globalMap));
			

			//convert_date_format_data_type
			globalMap.put("createdDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			

			//convert_date_format_data_type
			globalMap.put("updatedDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), (String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			

			//invoke basegetdetailadviceeditorgetlanguagelist
			globalMap.putAll(baseGetDetailAdviceEditorGetLanguageList(globalMap));
			

			//invoke basegetdetailadviceeditorgetaechanneltenant
			globalMap.put("adviceEditorChannelTenantList", baseGetDetailAdviceEditorGetAEChannelTenant(globalMap));
			

			//array_list
			{
				// Before this block the timezone lookup adds timezone, both dates are formatted
				// with the input's dateFormat and that timezone, the nested getLanguageList
				// replaces the languageList text with a list of maps, and the channel-tenant rows
				// are loaded. These three lists are then reset to fresh empty lists whatever the
				// input held, so the de-duplication below starts clean; the value read first is
				// discarded.
				List checkTenantList = (List) globalMap.get("checkTenantList");
				checkTenantList = new ArrayList();
				globalMap.put("checkTenantList", checkTenantList);
			}

			//array_list
			{
				List checkChannelList = (List) globalMap.get("checkChannelList");
				checkChannelList = new ArrayList();
				globalMap.put("checkChannelList", checkChannelList);
			}

			//array_list
			{
				List channelDroplist = (List) globalMap.get("channelDroplist");
				channelDroplist = new ArrayList();
				globalMap.put("channelDroplist", channelDroplist);
			}

			//loop : adviceeditorchanneltenanttotal
			{
				// Outer loop over the template's channel-tenant rows; the inner loop compares each
				// row's tenantCode with each code in tenantIdList. Example: rows (C1,T1), (C2,T1),
				// (C1,T2) with tenantIdList [T1,T2] yield two detail entries, one per tenant, plus
				// checkChannelList [C1,C2] and two dropdown entries, because each tenant and each
				// channel is taken only the first time it is met.
				List adviceEditorChannelTenantList = (List) globalMap.get("adviceEditorChannelTenantList");
				if(adviceEditorChannelTenantList != null && adviceEditorChannelTenantList.size() > 0){
					for(int i=0;i<adviceEditorChannelTenantList.size();i++){
						Map adviceEditorChannelTenant = (Map)adviceEditorChannelTenantList.get(i);
						globalMap.put("adviceEditorChannelTenantMap_loop", adviceEditorChannelTenant);
						{
							//loop : tenant_id_list
							{
			                    // tenantIdList holds plain strings; each is wrapped in a fresh map
			                    // so it can be parked under tenantMap_loop for the DAO and for the
			                    // steps below.
			                    List tenantList = (List) globalMap.get("tenantIdList");
			                    if(tenantList != null && tenantList.size() > 0){
			                        for(int j=0;j<tenantList.size();j++){
			                            String tenantCode = (String)tenantList.get(j);
			                            Map tenantMap = new HashMap();
			                            tenantMap.put("tenantCode", tenantCode);
			                            globalMap.put("tenantMap_loop", tenantMap);
			                            {
			                                //check tenant_code
			                                if(StringUtils.equals(tenantMap.get("tenantCode"),((Map) globalMap.get("adviceEditorChannelTenantMap_loop")).get("tenantCode"))){
			                                    ((Map) globalMap.get("tenantMap_loop")).put("checkTenantList", (List) globalMap.get("checkTenantList"));
			                                    ((Map) globalMap.get("tenantMap_loop")).put("checkChannelList", (List) globalMap.get("checkChannelList"));
			                                    //check if
			                                    if(!((List)tenantMap.get("checkTenantList")).contains(((Map) globalMap.get("tenantMap_loop")).get("tenantCode"))){
			                                        //invoke basegetdetailadviceeditorgetaedetail
			                                        tenantMap.put("adviceEditorDetail", baseGetDetailAdviceEditorGetAEDetail(globalMap));
			                                        

			                                        //getAt map value
			                                        {
			                                    		// tenantMap is the very object stored under
			                                    		// tenantMap_loop, so the detail fetched above is
			                                    		// read back here through either name. Both check
			                                    		// lists were attached to tenantMap by reference, so
			                                    		// contains sees every code added earlier in the
			                                    		// loop, and the detail query runs only the first
			                                    		// time a tenant is met.
			                                    		Map adviceEditorDetail = (Map) ((Map) globalMap.get("tenantMap_loop")).get("adviceEditorDetail");
			                                            if(adviceEditorDetail != null){
			                                            	globalMap.put("adviceLanguageCode", StringUtils.initObject(adviceEditorDetail.get("adviceLanguageCode")));
			                                            	globalMap.put("adviceTypeCode", StringUtils.initObject(adviceEditorDetail.get("adviceTypeCode")));
			                                            	globalMap.put("contentLong", StringUtils.initObject(adviceEditorDetail.get("contentLong")));
			                                            	globalMap.put("contentShort", StringUtils.initObject(adviceEditorDetail.get("contentShort")));
			                                            	globalMap.put("templateName", StringUtils.initObject(adviceEditorDetail.get("templateName")));
			                                            	// isActive and isAllCorp go through
			                                            	// BooleanUtils.initObject, unlike the other fields,
			                                            	// which go through the string helper.
			                                            	globalMap.put("isActive", BooleanUtils.initObject(adviceEditorDetail.get("isActive")));
			                                            	globalMap.put("isAllCorp", BooleanUtils.initObject(adviceEditorDetail.get("isAllCorp")));
			                                            	// deleteAdviceEditor reads this same key from each
			                                            	// entry of the adviceEditorDetailList it receives.
			                                            	globalMap.put("adviceEditorDetailId", StringUtils.initObject(adviceEditorDetail.get("adviceEditorDetailId")));
			                                            }
			                                        }

			                                        //invoke basegetdetailadviceeditorgetaedetailcorp
			                                        tenantMap.put("adviceEditorDetailCorpList", baseGetDetailAdviceEditorGetAEDetailCorp(globalMap));
			                                        

			                                        //set response
			                                        globalMap.put("adviceEditorDetailCorpList", (List) ((Map) globalMap.get("tenantMap_loop")).get("adviceEditorDetailCorpList"));
			                                        

			                                        //JSON to map
			                                        globalMap.put("contentLong", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("contentLong"))));
			                                        

			                                        //JSON to map
			                                        globalMap.put("contentShort", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("contentShort"))));
			                                        

			                                        //loop : language_list
			                                        {
			                                            // Before this loop the corp rows for the detail are
			                                            // fetched and copied to globalMap, and contentLong
			                                            // and contentShort are replaced by what
			                                            // StringUtils.convertJsonToMap returns for their
			                                            // text. The loop finds the detail's language code
			                                            // among the maps built by getLanguageList and takes
			                                            // the matching entry's text as adviceLanguageName;
			                                            // with duplicate codes the last match wins.
			                                            List languageItems = (List) globalMap.get("languageList");
			                                            if(languageItems != null && languageItems.size() > 0){
			                                            	for(int k=0;k<languageItems.size();k++){
			                                            		Map languageItem = (Map)languageItems.get(k);
			                                            		globalMap.put("languageMap_loop", languageItem);
			                                            		{
			                                            			//check code
			                                            			if(StringUtils.equals(languageItem.get("code"),globalMap.get("adviceLanguageCode"))){
			                                            				//set response
			                                            				globalMap.put("adviceLanguageName", StringUtils.initObject(((Map) globalMap.get("languageMap_loop")).get("text")));
			                                            				
			                                            			}
			                                            		}
			                                            	}
			                                            	globalMap.remove("languageMap_loop");					
			                                            }
			                                        }

			                                        //map
			                                        Map adviceType = (Map) globalMap.get("adviceType");
			                                        // A new map is made per tenant and the value read
			                                        // just before is discarded, so each detail entry
			                                        // gets its own adviceType object. value and text are
			                                        // both the type code, since no type name is looked
			                                        // up here.
			                                        adviceType = new HashMap();
			                                        globalMap.put("adviceType", adviceType);

			                                        //map put
			                                        adviceType.put("value", StringUtils.initObject(globalMap.get("adviceTypeCode")));
			                                        

			                                        //map put
			                                        adviceType.put("text", StringUtils.initObject(globalMap.get("adviceTypeCode")));
			                                        

			                                        //map
			                                        Map adviceLanguage = (Map) globalMap.get("adviceLanguage");
			                                        // Same fresh-map pattern for the language: value
			                                        // holds the code and text the name found in the loop
			                                        // above.
			                                        adviceLanguage = new HashMap();
			                                        globalMap.put("adviceLanguage", adviceLanguage);

			                                        //map put
			                                        adviceLanguage.put("value", StringUtils.initObject(globalMap.get("adviceLanguageCode")));
			                                        

			                                        //map put
			                                        adviceLanguage.put("text", StringUtils.initObject(globalMap.get("adviceLanguageName")));
			                                        

			                                        //map
			                                        Map adviceEditorDetailMap = (Map) globalMap.get("adviceEditorDetailMap");
			                                        // Gathers one tenant's view: tenant code and name
			                                        // from the channel-tenant row, detail fields and
			                                        // parsed content from the steps above, header audit
			                                        // fields and the two value/text maps. A fresh map
			                                        // per tenant matters because the entry is appended
			                                        // to a list by reference; one reused map would leave
			                                        // every entry showing the last tenant.
			                                        adviceEditorDetailMap = new HashMap();
			                                        globalMap.put("adviceEditorDetailMap", adviceEditorDetailMap);

			                                        //map put
			                                        adviceEditorDetailMap.put("tenantCode", StringUtils.initObject(((Map) globalMap.get("adviceEditorChannelTenantMap_loop")).get("tenantCode")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("tenantName", StringUtils.initObject(((Map) globalMap.get("adviceEditorChannelTenantMap_loop")).get("tenantName")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("templateName", StringUtils.initObject(globalMap.get("templateName")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("adviceLanguageCode", StringUtils.initObject(globalMap.get("adviceLanguageCode")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("adviceTypeCode", StringUtils.initObject(globalMap.get("adviceTypeCode")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("isActive", BooleanUtils.initObject(globalMap.get("isActive")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("contentLong", (Map) globalMap.get("contentLong"));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("contentShort", (Map) globalMap.get("contentShort"));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("updatedBy", StringUtils.initObject(globalMap.get("updatedBy")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("updatedDate", StringUtils.initObject(globalMap.get("updatedDate")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("adviceLanguageName", StringUtils.initObject(globalMap.get("adviceLanguageName")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("isAllCorp", BooleanUtils.initObject(globalMap.get("isAllCorp")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("adviceEditorDetailCorpList", (List) globalMap.get("adviceEditorDetailCorpList"));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("adviceEditorDetailId", StringUtils.initObject(globalMap.get("adviceEditorDetailId")));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("adviceType", (Map) globalMap.get("adviceType"));
			                                        

			                                        //map put
			                                        adviceEditorDetailMap.put("adviceLanguage", (Map) globalMap.get("adviceLanguage"));
			                                        

			                                        //array_list
			                                        {
			                                            // Created on first use only; entries accumulate
			                                            // across all matching tenants in row order.
			                                            List adviceEditorDetailList = (List) globalMap.get("adviceEditorDetailList");
			                                            if(adviceEditorDetailList == null){
			                                            	adviceEditorDetailList = new ArrayList();
			                                            	globalMap.put("adviceEditorDetailList", adviceEditorDetailList);
			                                            }
			                                            adviceEditorDetailList.add(globalMap.get("adviceEditorDetailMap"));
			                                        }

			                                        //array_list
			                                        {
			                                            // Recording the tenant here is what makes the
			                                            // contains test above skip it on later rows, so a
			                                            // tenant linked to several channels gets a single
			                                            // detail entry.
			                                            List checkTenantListValue = (List) globalMap.get("checkTenantList");
			                                            if(checkTenantListValue == null){
			                                            	checkTenantListValue = new ArrayList();
			                                            	globalMap.put("checkTenantList", checkTenantListValue);
			                                            }
			                                            checkTenantListValue.add(((Map) globalMap.get("tenantMap_loop")).get("tenantCode"));
			                                        }
			                                    }

			                                    //check if
			                                    if(!((List)tenantMap.get("checkChannelList")).contains(((Map) globalMap.get("adviceEditorChannelTenantMap_loop")).get("channelCode"))){
			                                        //array_list
			                                        {
			                                            // Reached for every row whose tenant is in
			                                            // tenantIdList, even when that tenant was handled on
			                                            // an earlier row; the contains test guards channels
			                                            // on their own, so each channel code is listed once.
			                                            List checkChannelListValue = (List) globalMap.get("checkChannelList");
			                                            if(checkChannelListValue == null){
			                                            	checkChannelListValue = new ArrayList();
			                                            	globalMap.put("checkChannelList", checkChannelListValue);
			                                            }
			                                            checkChannelListValue.add(((Map) globalMap.get("adviceEditorChannelTenantMap_loop")).get("channelCode"));
			                                        }

			                                        //map
			                                        Map channelMap = (Map) globalMap.get("channelMap");
			                                        // Each new channel becomes a value/text pair of code
			                                        // and name for the dropdown, in the order the rows
			                                        // arrive.
			                                        channelMap = new HashMap();
			                                        globalMap.put("channelMap", channelMap);

			                                        //map put
			                                        channelMap.put("value", StringUtils.initObject(((Map) globalMap.get("adviceEditorChannelTenantMap_loop")).get("channelCode")));
			                                        

			                                        //map put
			                                        channelMap.put("text", StringUtils.initObject(((Map) globalMap.get("adviceEditorChannelTenantMap_loop")).get("channelName")));
			                                        

			                                        //array_list
			                                        {
			                                            List channelDroplistValue = (List) globalMap.get("channelDroplist");
			                                            if(channelDroplistValue == null){
			                                            	channelDroplistValue = new ArrayList();
			                                            	globalMap.put("channelDroplist", channelDroplistValue);
			                                            }
			                                            channelDroplistValue.add(globalMap.get("channelMap"));
			                                        }
			                                    }
			                                }
			                            }
			                        }
			    	                // Removed once per channel-tenant row, after its scan of
			    	                // tenantIdList has finished.
			    	                globalMap.remove("tenantMap_loop");					
			    	            }
							}
						}
					}
					globalMap.remove("adviceEditorChannelTenantMap_loop");					
				}
			}

			//map
			Map adviceEditorResult = (Map) globalMap.get("adviceEditor");
			// The header map fetched at the start is reused when present, so the result keeps
			// every column the header query returned; when that query found nothing a new map
			// holds only the five keys added below.
			if(adviceEditorResult == null){
				adviceEditorResult = new HashMap();
				globalMap.put("adviceEditor", adviceEditorResult);
			}

			//map put
			adviceEditorResult.put("templateCode", StringUtils.initObject(globalMap.get("templateCode")));
			

			//map put
			adviceEditorResult.put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));
			

			//map put
			adviceEditorResult.put("adviceEditorDetailList", (List) globalMap.get("adviceEditorDetailList"));
			

			//map put
			adviceEditorResult.put("channelCodeList", (List) globalMap.get("checkChannelList"));
			

			//map put
			adviceEditorResult.put("channelDroplist", (List) globalMap.get("channelDroplist"));
			

			//array_list
			{
				// channelCodeList above is filled from checkChannelList, the distinct channels met
				// in the loop, not from any input list. The finished header is appended to
				// adviceEditorDownload, which starts empty or from whatever list the input carried
				// under that key.
				List adviceEditorDownload = (List) globalMap.get("adviceEditorDownload");
				if(adviceEditorDownload == null){
					adviceEditorDownload = new ArrayList();
					globalMap.put("adviceEditorDownload", adviceEditorDownload);
				}
				adviceEditorDownload.add(globalMap.get("adviceEditor"));
			}

  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Deletes a template described by detailJSON. It collects the detail IDs, deletes corp rows
	 * for details that have any, then the detail rows, the channel-tenant rows and finally the
	 * header, all inside one REQUIRED transaction. Each DAO call gets the whole globalMap, so
	 * templateCode and the collected adviceEditorDetailIdList are the values those deletes can key
	 * on.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteAdviceEditorOutput deleteAdviceEditor(DeleteAdviceEditorInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		DeleteAdviceEditorOutput outputVO = new DeleteAdviceEditorOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//getAt map value
			{
                // Without detailJSON neither templateCode nor adviceEditorDetailList is set here,
                // and the deletes run with whatever the input map held under those keys.
                Map detailJSON = (Map) globalMap.get("detailJSON");
                if(detailJSON != null){
                    globalMap.put("templateCode", StringUtils.initObject(detailJSON.get("templateCode")));
                    globalMap.put("adviceEditorDetailList", (List) detailJSON.get("adviceEditorDetailList"));
                }
			}

			//loop : advice_editor_detail_list
			{
				List adviceEditorDetailList = (List) globalMap.get("adviceEditorDetailList");
				if(adviceEditorDetailList != null && adviceEditorDetailList.size() > 0){
					for(int i=0;i<adviceEditorDetailList.size();i++){
						Map adviceEditorDetail = (Map)adviceEditorDetailList.get(i);
						globalMap.put("adviceEditorDetailMap_loop", adviceEditorDetail);
						{
							//array_list
							{
								// IDs accumulate across iterations, so when the corp delete runs
								// for the nth detail the list already holds the IDs of the first n
								// details.
								List adviceEditorDetailIdList = (List) globalMap.get("adviceEditorDetailIdList");
								if(adviceEditorDetailIdList == null){
									adviceEditorDetailIdList = new ArrayList();
									globalMap.put("adviceEditorDetailIdList", adviceEditorDetailIdList);
								}
								adviceEditorDetailIdList.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceEditorDetailId"));
							}

							//check size list
							if(((List)adviceEditorDetail.get("adviceEditorDetailCorpList")).size() != 0){
								//invoke basedeleteadviceeditordeleteaedetailcorp
								baseDeleteAdviceEditorDeleteAEDetailCorp(globalMap);
								
							}
						}
					}
					// The corp check above calls size() on each entry's
					// adviceEditorDetailCorpList, so every entry has to carry that list; a missing
					// one throws and the catch rolls the whole delete back. Entries with an empty
					// list skip the corp delete.
					globalMap.remove("adviceEditorDetailMap_loop");					
				}
			}

			//invoke basedeleteadviceeditordeleteaedetail
			baseDeleteAdviceEditorDeleteAEDetail(globalMap);
			

			//invoke basedeleteadviceeditordeleteaechanneltenant
			baseDeleteAdviceEditorDeleteAEChannelTenant(globalMap);
			

			//invoke basedeleteadviceeditordeleteae
			baseDeleteAdviceEditorDeleteAE(globalMap);
			

  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			// The exception is caught rather than propagated, so rollbackFor on the annotation
			// never sees it; marking the current transaction rollback-only here is what undoes
			// deletes that already ran.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Reshapes a pending task's payload for display. actionTypeName is read from data;
	 * templateCode, channelDisplay, channelCodeList, adviceEditorDetailList and oldAdviceEditor
	 * come from detailJSON. When the action type equals the input's actionTypeUpdate value, data
	 * also gets the whole detailJSON as newValue and oldAdviceEditor as oldValue beside the four
	 * flat fields; otherwise only the flat fields are added.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//getAt map value
			{
                // data is taken as given and later enriched in place, so the same map object flows
                // back out through the output VO.
                Map data = (Map) globalMap.get("data");
				if(data != null){
					globalMap.put("actionTypeName", StringUtils.initObject(data.get("actionTypeName")));
				}
			}

			//getAt map value
			{
                Map detailJSON = (Map) globalMap.get("detailJSON");
				if(detailJSON != null){
					globalMap.put("templateCode", StringUtils.initObject(detailJSON.get("templateCode")));
					globalMap.put("channelDisplay", StringUtils.initObject(detailJSON.get("channelDisplay")));
					globalMap.put("channelCodeList", (List) detailJSON.get("channelCodeList"));
					globalMap.put("adviceEditorDetailList", (List) detailJSON.get("adviceEditorDetailList"));
				}
			}

			//getAt map value
			{
                // A separate read of detailJSON that only adds oldAdviceEditor, which the update
                // branch below attaches as oldValue.
                Map detailJSON = (Map) globalMap.get("detailJSON");
				if(detailJSON != null){
					globalMap.put("oldAdviceEditor", (Map) detailJSON.get("oldAdviceEditor"));
				}
			}

			//check if
			if(StringUtils.equals(globalMap.get("actionTypeName"),globalMap.get("actionTypeUpdate"))){
				//map
                Map dataValue = (Map) globalMap.get("data");
                if(dataValue == null){
                    dataValue = new HashMap();
                    globalMap.put("data", dataValue);
                }

				//map put
				dataValue.put("newValue", (Map) globalMap.get("detailJSON"));

				//map put
				dataValue.put("oldValue", (Map) globalMap.get("oldAdviceEditor"));

				//map put
				dataValue.put("templateCode", StringUtils.initObject(globalMap.get("templateCode")));

				//map put
				dataValue.put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));

				//map put
				dataValue.put("channelCodeList", (List) globalMap.get("channelCodeList"));

				//map put
				dataValue.put("adviceEditorDetailList", (List) globalMap.get("adviceEditorDetailList"));

			} else {
				//map
                Map dataValue = (Map) globalMap.get("data");
                // Other action types get only the flat fields; no old value is attached even when
                // detailJSON carried one.
                if(dataValue == null){
                    dataValue = new HashMap();
                    globalMap.put("data", dataValue);
                }

				//map put
				dataValue.put("templateCode", StringUtils.initObject(globalMap.get("templateCode")));

				//map put
				dataValue.put("channelDisplay", StringUtils.initObject(globalMap.get("channelDisplay")));

				//map put
				dataValue.put("channelCodeList", (List) globalMap.get("channelCodeList"));

				//map put
				dataValue.put("adviceEditorDetailList", (List) globalMap.get("adviceEditorDetailList"));

			}

  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Prepares template rows for a file download. fileFormatterMap is read as a list of row maps;
	 * rows whose isResult equals "Y" in any letter case get the iconHeader value, and every row's
	 * channelDisplay list is replaced by the value displayhelperservice returns for it.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public DownloadAdviceEditorDataOutput downloadAdviceEditorData(DownloadAdviceEditorDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		DownloadAdviceEditorDataOutput outputVO = new DownloadAdviceEditorDataOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//loop : file_formatter_map
			{
				List fileFormatterList = (List) globalMap.get("fileFormatterMap");
				if(fileFormatterList != null && fileFormatterList.size() > 0){
					for(int i=0;i<fileFormatterList.size();i++){
						Map fileFormatter = (Map)fileFormatterList.get(i);
						// The current row has to be parked under fileFormatter_loop before the
						// channel conversion, because that helper reads the row's channelDisplay
						// from this key rather than from an argument.
						globalMap.put("fileFormatter_loop", fileFormatter);
						{
							//check is_result
							{
								// equalsIgnoreCase lets "y" count as well as "Y"; other rows keep
								// whatever iconHeader they already had.
								if(StringUtils.equalsIgnoreCase(fileFormatter.get("isResult"),("Y"))){
									//map put
									((Map) globalMap.get("fileFormatter_loop")).put("iconHeader", StringUtils.initObject(globalMap.get("iconHeader")));
								}

							}

							//invoke basedownloadadviceeditordataconvertchanneldisplay
							fileFormatter.putAll(baseDownloadAdviceEditorDataConvertChannelDisplay(globalMap));
							
						}
					}
					globalMap.remove("fileFormatter_loop");					
				}
			}

  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Creates a template. It inserts the header row, then pairs each channel-tenant row with each
	 * detail entry of the same tenant, inserting a channel-tenant row, a detail row and, unless
	 * the detail covers all corps, one row per listed corp, each under a fresh UUID. Tenant,
	 * template, language and type names met on the way go into four display lists, are converted
	 * remotely and are stored by a closing header update, all in one REQUIRED transaction.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public SaveAdviceEditorOutput saveAdviceEditor(SaveAdviceEditorInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		SaveAdviceEditorOutput outputVO = new SaveAdviceEditorOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//getAt map value
			{
                // The creator comes from parentJSON.createdBy, while createdDate is set to the
                // current timestamp rather than taken from the input.
                Map parentJSON = (Map) globalMap.get("parentJSON");
				if(parentJSON != null){
					globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				}
			}

			//getAt map value
			{
                // channelDisplay is read as a list here; the conversion step below replaces it
                // with the value displayhelperservice returns before the header is inserted.
                Map detailJSON = (Map) globalMap.get("detailJSON");
				if(detailJSON != null){
					globalMap.put("templateCode", StringUtils.initObject(detailJSON.get("templateCode")));
					globalMap.put("channelCodeList", (List) detailJSON.get("channelCodeList"));
					globalMap.put("channelDisplay", (List) detailJSON.get("channelDisplay"));
					globalMap.put("adviceEditorDetailList", (List) detailJSON.get("adviceEditorDetailList"));
				}
			}

			//set current timestamp
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			

			//array_list
			{
				// The four display lists start empty on every call and are shared by reference:
				// each matching detail entry stores these same list objects, and the contains
				// checks below read them through the entry.
				List tenantDisplayList = (List) globalMap.get("tenantDisplay");
				tenantDisplayList = new ArrayList();
				globalMap.put("tenantDisplay", tenantDisplayList);
			}

			//array_list
			{
				List templateNameDisplayList = (List) globalMap.get("templateNameDisplay");
				templateNameDisplayList = new ArrayList();
				globalMap.put("templateNameDisplay", templateNameDisplayList);
			}

			//array_list
			{
				List adviceLanguageDisplayList = (List) globalMap.get("adviceLanguageDisplay");
				adviceLanguageDisplayList = new ArrayList();
				globalMap.put("adviceLanguageDisplay", adviceLanguageDisplayList);
			}

			//array_list
			{
				List adviceTypeDisplayList = (List) globalMap.get("adviceTypeDisplay");
				adviceTypeDisplayList = new ArrayList();
				globalMap.put("adviceTypeDisplay", adviceTypeDisplayList);
			}

			//convert to upper case
			globalMap.put("templateCode", StringUtils.initObject(globalMap.get("templateCode")).toUpperCase());
			

			//invoke basesaveadviceeditorconvertchanneldisplay
			globalMap.putAll(baseSaveAdviceEditorConvertChannelDisplay(globalMap));
			

			//invoke basesaveadviceeditorsaveae
			baseSaveAdviceEditorSaveAE(globalMap);
			

			//invoke basesaveadviceeditorgetchanneltenant
			globalMap.put("channelTenantList", baseSaveAdviceEditorGetChannelTenant(globalMap));
			

			//loop : channel_tenant_list
			{
				// Before this loop templateCode is upper-cased, e.g. "adv01" becomes "ADV01", so
				// every row inserted below uses that form; channelDisplay is converted; the header
				// row is inserted; and the channel-tenant rows are fetched with the updated map.
				// Each channel-tenant row is then paired with every detail entry whose tenantCode
				// equals the row's.
				List channelTenantList = (List) globalMap.get("channelTenantList");
				if(channelTenantList != null && channelTenantList.size() > 0){
					for(int i=0;i<channelTenantList.size();i++){
						Map channelTenantMap = (Map)channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						{
							//loop : advice_editor_detail_list
							{
								// For each channel-tenant row the whole detail list is scanned
								// again. Example: channels C1 and C2 both linked to tenant T1,
								// with one T1 detail, give two channel-tenant inserts and two
								// detail inserts, each with its own generated IDs, while the
								// tenant's name enters tenantDisplay once.
								List adviceEditorDetailList = (List) globalMap.get("adviceEditorDetailList");
								if(adviceEditorDetailList != null && adviceEditorDetailList.size() > 0){
									for(int j=0;j<adviceEditorDetailList.size();j++){
										Map adviceEditorDetailMap = (Map)adviceEditorDetailList.get(j);
										globalMap.put("adviceEditorDetailMap_loop", adviceEditorDetailMap);
										{
											//check tenant_code
											if(StringUtils.equals(adviceEditorDetailMap.get("tenantCode"),((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode"))){
												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("templateCode", StringUtils.initObject(globalMap.get("templateCode")));

												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("tenantDisplay", (List) globalMap.get("tenantDisplay"));

												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("templateNameDisplay", (List) globalMap.get("templateNameDisplay"));

												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("adviceLanguageDisplay", (List) globalMap.get("adviceLanguageDisplay"));

												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("adviceTypeDisplay", (List) globalMap.get("adviceTypeDisplay"));

												//generate id
												((Map) globalMap.get("channelTenantMap_loop")).put("adviceEditorChannelTenantId", WMSUtils.generateUUID());
												

												//invoke basesaveadviceeditorsaveaechanneltenant
												baseSaveAdviceEditorSaveAEChannelTenant(globalMap);
												

												//generate id
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("adviceEditorDetailId", WMSUtils.generateUUID());
												

												//copy: the JSON text below must not replace the content maps that the next channel tenant reads
												globalMap.put("adviceEditorDetailMap_loop", new HashMap(adviceEditorDetailMap));

												//map to string JSON
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("contentLong", MapUtils.convertToStringJSON((Map)((Map) globalMap.get("adviceEditorDetailMap_loop")).get("contentLong")));
												

												//map to string JSON
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("contentShort", MapUtils.convertToStringJSON((Map)((Map) globalMap.get("adviceEditorDetailMap_loop")).get("contentShort")));
												

												//invoke basesaveadviceeditorsaveaedetail
												baseSaveAdviceEditorSaveAEDetail(globalMap);
												

												//check is all corp
												{
													// Before this check the channel-tenant row gets a
													// new ID and is inserted, the original detail entry
													// gets a new detail ID, and a shallow copy takes its
													// place under the loop key so the JSON texts made
													// for the insert leave intact the content maps the
													// next channel-tenant row reads. A detail matched by
													// two rows keeps only the last ID; a row matched by
													// two details is inserted twice under two IDs.
													if(!BooleanUtils.equals(adviceEditorDetailMap.get("isAllCorp"),Boolean.valueOf(true))){
														//check list
														if(adviceEditorDetailMap.get("adviceEditorDetailCorpList") != null && ((List) adviceEditorDetailMap.get("adviceEditorDetailCorpList")).size() != 0){
															//loop : advice_editor_detail_corp_list
															{
																// The copy is shallow, so this corp list and its
																// maps are the ones from detailJSON; the generated
																// corp IDs are written into those maps and replaced
																// each time the same detail is inserted for another
																// channel-tenant row.
																List adviceEditorDetailCorpList = (List) ((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceEditorDetailCorpList");
																if(adviceEditorDetailCorpList != null && adviceEditorDetailCorpList.size() > 0){
																	for(int k=0;k<adviceEditorDetailCorpList.size();k++){
																		Map adviceEditorDetailCorp = (Map)adviceEditorDetailCorpList.get(k);
																		// The corp insert reads the corp from
																		// adviceEditorDetailCorpMap_loop, so the key is set
																		// before the ID is generated and the insert runs.
																		globalMap.put("adviceEditorDetailCorpMap_loop", adviceEditorDetailCorp);
																		{
																			//generate id
																			((Map) globalMap.get("adviceEditorDetailCorpMap_loop")).put("adviceEditorDetailCorpId", WMSUtils.generateUUID());
																			

																			//invoke basesaveadviceeditorsaveaedetailcorp
																			baseSaveAdviceEditorSaveAEDetailCorp(globalMap);
																			
																		}
																	}
																	globalMap.remove("adviceEditorDetailCorpMap_loop");					
																}
															}
														}

													}
												}

												//check if
												if(!((List)adviceEditorDetailMap.get("tenantDisplay")).contains(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("tenantName"))){
													//array_list
													{
														// The entry's tenantDisplay is the list stored on it
														// above, the same object as globalMap's
														// tenantDisplay, so the contains test and this add
														// act on one list and each tenant name is added
														// once.
														List tenantDisplayValue = (List) globalMap.get("tenantDisplay");
														if(tenantDisplayValue == null){
															tenantDisplayValue = new ArrayList();
															globalMap.put("tenantDisplay", tenantDisplayValue);
														}
														tenantDisplayValue.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("tenantName"));
													}
												}

												//check if
												if(!((List)adviceEditorDetailMap.get("templateNameDisplay")).contains(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("templateName"))){
													//array_list
													{
														// Same de-duplication for template names; two
														// details with the same name add it once.
														List templateNameDisplayValue = (List) globalMap.get("templateNameDisplay");
														if(templateNameDisplayValue == null){
															templateNameDisplayValue = new ArrayList();
															globalMap.put("templateNameDisplay", templateNameDisplayValue);
														}
														templateNameDisplayValue.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("templateName"));
													}
												}

												//check if
												if(!((List)adviceEditorDetailMap.get("adviceLanguageDisplay")).contains(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceLanguageName"))){
													//array_list
													{
														// The language name is read from the entry itself;
														// nothing in this method looks it up from a code.
														List adviceLanguageDisplayValue = (List) globalMap.get("adviceLanguageDisplay");
														if(adviceLanguageDisplayValue == null){
															adviceLanguageDisplayValue = new ArrayList();
															globalMap.put("adviceLanguageDisplay", adviceLanguageDisplayValue);
														}
														adviceLanguageDisplayValue.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceLanguageName"));
													}
												}

												//check if
												if(!((List)adviceEditorDetailMap.get("adviceTypeDisplay")).contains(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceTypeName"))){
													//array_list
													{
														// adviceTypeName likewise comes from the entry as
														// sent by the caller.
														List adviceTypeDisplayValue = (List) globalMap.get("adviceTypeDisplay");
														if(adviceTypeDisplayValue == null){
															adviceTypeDisplayValue = new ArrayList();
															globalMap.put("adviceTypeDisplay", adviceTypeDisplayValue);
														}
														adviceTypeDisplayValue.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceTypeName"));
													}
												}

											}
										}
									}
									// Removed once per channel-tenant row after its detail scan,
									// so no stale entry reaches later helpers or copyMapToVO.
									globalMap.remove("adviceEditorDetailMap_loop");					
								}
							}
						}
					}
					globalMap.remove("channelTenantMap_loop");					
				}
			}

			//invoke basesaveadviceeditorconverttenantdisplay
			globalMap.putAll(baseSaveAdviceEditorConvertTenantDisplay(globalMap));
			

			//invoke basesaveadviceeditorconvertadvicelanguagedisplay
			globalMap.putAll(baseSaveAdviceEditorConvertAdviceLanguageDisplay(globalMap));
			

			//invoke basesaveadviceeditorconvertadvicetypedisplay
			globalMap.putAll(baseSaveAdviceEditorConvertAdviceTypeDisplay(globalMap));
			

			//invoke basesaveadviceeditorconverttemplatenamedisplay
			globalMap.putAll(baseSaveAdviceEditorConvertTemplateNameDisplay(globalMap));
			

			//invoke basesaveadviceeditorupdateae
			baseSaveAdviceEditorUpdateAE(globalMap);
			

  			// Before this copy each display list is sent to displayhelperservice getTenantDisplay,
  			// all four under the same listTenant key, and each result replaces its list; the
  			// header update then stores these values, so it has to stay after the loop that fills
  			// the lists.
  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			// Rollback-only is set by hand because the exception is swallowed; it undoes the
			// header insert and every row inserted before the failure, including failures raised
			// by the remote display calls.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Keeps the rows of channelTenantList whose channelCode is in channelCodeList and returns them
	 * as returnList. Every row, kept or not, gets the channelCodeList reference written into it in
	 * place, and kept rows are the same objects. Example: rows for C1, C2 and C3 with
	 * channelCodeList [C1, C3] give a two-row returnList; a null channelCodeList makes contains
	 * throw into the catch.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		GetChannelTenantInputForPendingTaskOutput outputVO = new GetChannelTenantInputForPendingTaskOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//loop : channel_tenant_list
			{
				List channelTenantList = (List) globalMap.get("channelTenantList");
				if(channelTenantList != null && channelTenantList.size() > 0){
					for(int i=0;i<channelTenantList.size();i++){
						Map channelTenantMap = (Map)channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						{
							//set channel code list
							((Map) globalMap.get("channelTenantMap_loop")).put("channelCodeList", (List) globalMap.get("channelCodeList"));
							

							//check if
							if(((List)channelTenantMap.get("channelCodeList")).contains(((Map) globalMap.get("channelTenantMap_loop")).get("channelCode"))){
								//array_list
								{
									// Created on the first match; when the input already carried a
									// returnList, matches are appended to it, and with no match it
									// stays as the input had it.
									List returnList = (List) globalMap.get("returnList");
									if(returnList == null){
										returnList = new ArrayList();
										globalMap.put("returnList", returnList);
									}
									returnList.add(globalMap.get("channelTenantMap_loop"));
								}
							}
						}
					}
					globalMap.remove("channelTenantMap_loop");					
				}
			}

  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Replaces a template's rows. After the same field setup as saveAdviceEditor it fetches the
	 * existing detail rows, collects their IDs into aeDetailIdDeleteList, deletes corp, detail and
	 * channel-tenant rows in that order, then re-inserts everything as saveAdviceEditor does and
	 * ends with a header update; the header itself is never inserted here. One REQUIRED
	 * transaction covers the deletes and the inserts.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateAdviceEditorOutput updateAdviceEditor(UpdateAdviceEditorInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}

		UpdateAdviceEditorOutput outputVO = new UpdateAdviceEditorOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		
		if("N".equals(globalMap.get(IS_SUCCESS))){
			outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
			outputVO.setMessage((String)globalMap.get(MESSAGE));
			
			if(logger.isDebugEnabled()){
				logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try{
			copyVOToMap(inputVO, globalMap);
					

			//getAt map value
			{
                // updatedBy is taken from parentJSON's createdBy field, the same field
                // saveAdviceEditor uses for createdBy, and updatedDate is then set to the current
                // timestamp.
                Map parentJSON = (Map) globalMap.get("parentJSON");
				if(parentJSON != null){
					globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
				}
			}

			//getAt map value
			{
                Map detailJSON = (Map) globalMap.get("detailJSON");
				if(detailJSON != null){
					globalMap.put("templateCode", StringUtils.initObject(detailJSON.get("templateCode")));
					globalMap.put("channelCodeList", (List) detailJSON.get("channelCodeList"));
					globalMap.put("channelDisplay", (List) detailJSON.get("channelDisplay"));
					globalMap.put("adviceEditorDetailList", (List) detailJSON.get("adviceEditorDetailList"));
				}
			}

			//set current timestamp
			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
			

			//array_list
			{
				// Fresh display lists, shared by reference with the detail entries exactly as in
				// saveAdviceEditor.
				List tenantDisplayList = (List) globalMap.get("tenantDisplay");
				tenantDisplayList = new ArrayList();
				globalMap.put("tenantDisplay", tenantDisplayList);
			}

			//array_list
			{
				List templateNameDisplayList = (List) globalMap.get("templateNameDisplay");
				templateNameDisplayList = new ArrayList();
				globalMap.put("templateNameDisplay", templateNameDisplayList);
			}

			//array_list
			{
				List adviceLanguageDisplayList = (List) globalMap.get("adviceLanguageDisplay");
				adviceLanguageDisplayList = new ArrayList();
				globalMap.put("adviceLanguageDisplay", adviceLanguageDisplayList);
			}

			//array_list
			{
				List adviceTypeDisplayList = (List) globalMap.get("adviceTypeDisplay");
				adviceTypeDisplayList = new ArrayList();
				globalMap.put("adviceTypeDisplay", adviceTypeDisplayList);
			}

			//convert to upper case
			globalMap.put("templateCode", StringUtils.initObject(globalMap.get("templateCode")).toUpperCase());
			

			//invoke baseupdateadviceeditorconvertchanneldisplay
			globalMap.putAll(baseUpdateAdviceEditorConvertChannelDisplay(globalMap));
			

			//invoke baseupdateadviceeditorgetaedetailfordelete
			globalMap.put("aeDetailDeleteList", baseUpdateAdviceEditorGetAEDetailForDelete(globalMap));
			

			//loop : ae_detail_delete_list
			{
				// By now templateCode is upper-cased, channelDisplay converted and the existing
				// detail rows fetched with that map. Their IDs are gathered before any delete
				// runs, e.g. three existing details give a three-element aeDetailIdDeleteList that
				// the corp and detail deletes receive through globalMap.
				List aeDetailDeleteList = (List) globalMap.get("aeDetailDeleteList");
				if(aeDetailDeleteList != null && aeDetailDeleteList.size() > 0){
					for(int i=0;i<aeDetailDeleteList.size();i++){
						Map aeDetailDelete = (Map)aeDetailDeleteList.get(i);
						globalMap.put("aeDetailDeleteMap_loop", aeDetailDelete);
						{
							//array_list
							{
								// Created on first use; if the fetch returns no rows the list is
								// never created here and the deletes see whatever the input held
								// under this key.
								List aeDetailIdDeleteList = (List) globalMap.get("aeDetailIdDeleteList");
								if(aeDetailIdDeleteList == null){
									aeDetailIdDeleteList = new ArrayList();
									globalMap.put("aeDetailIdDeleteList", aeDetailIdDeleteList);
								}
								aeDetailIdDeleteList.add(((Map) globalMap.get("aeDetailDeleteMap_loop")).get("adviceEditorDetailId"));
							}
						}
					}
					globalMap.remove("aeDetailDeleteMap_loop");					
				}
			}

			//invoke baseupdateadviceeditordeleteaedetailcorp
			baseUpdateAdviceEditorDeleteAEDetailCorp(globalMap);
			

			//invoke baseupdateadviceeditordeleteaedetail
			baseUpdateAdviceEditorDeleteAEDetail(globalMap);
			

			//invoke baseupdateadviceeditordeleteaechanneltenant
			baseUpdateAdviceEditorDeleteAEChannelTenant(globalMap);
			

			//invoke baseupdateadviceeditorgetchanneltenant
			globalMap.put("channelTenantList", baseUpdateAdviceEditorGetChannelTenant(globalMap));
			

			//loop : channel_tenant_list
			{
				// The deletes ran in the order corp, detail, channel-tenant, and the
				// channel-tenant rows for the new channel set are fetched only afterwards. From
				// here the nested loop repeats the saveAdviceEditor pairing: each channel-tenant
				// row with every detail entry of the same tenant, fresh IDs for each insert and a
				// shallow copy per detail for the JSON text.
				List channelTenantList = (List) globalMap.get("channelTenantList");
				if(channelTenantList != null && channelTenantList.size() > 0){
					for(int i=0;i<channelTenantList.size();i++){
						Map channelTenantMap = (Map)channelTenantList.get(i);
						globalMap.put("channelTenantMap_loop", channelTenantMap);
						{
							//loop : advice_editor_detail_list
							{
								List adviceEditorDetailList = (List) globalMap.get("adviceEditorDetailList");
								if(adviceEditorDetailList != null && adviceEditorDetailList.size() > 0){
									for(int j=0;j<adviceEditorDetailList.size();j++){
										Map adviceEditorDetailMap = (Map)adviceEditorDetailList.get(j);
										globalMap.put("adviceEditorDetailMap_loop", adviceEditorDetailMap);
										{
											//check tenant_code
											if(StringUtils.equals(adviceEditorDetailMap.get("tenantCode"),((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode"))){
												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("templateCode", StringUtils.initObject(globalMap.get("templateCode")));

												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("tenantDisplay", (List) globalMap.get("tenantDisplay"));

												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("templateNameDisplay", (List) globalMap.get("templateNameDisplay"));

												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("adviceLanguageDisplay", (List) globalMap.get("adviceLanguageDisplay"));

												//map put
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("adviceTypeDisplay", (List) globalMap.get("adviceTypeDisplay"));

												//generate id
												((Map) globalMap.get("channelTenantMap_loop")).put("adviceEditorChannelTenantId", WMSUtils.generateUUID());
												

												//invoke baseupdateadviceeditorsaveaechanneltenant
												baseUpdateAdviceEditorSaveAEChannelTenant(globalMap);
												

												//generate id
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("adviceEditorDetailId", WMSUtils.generateUUID());
												

												//copy: the JSON text below must not replace the content maps that the next channel tenant reads
												globalMap.put("adviceEditorDetailMap_loop", new HashMap(adviceEditorDetailMap));

												//map to string JSON
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("contentLong", MapUtils.convertToStringJSON((Map)((Map) globalMap.get("adviceEditorDetailMap_loop")).get("contentLong")));
												

												//map to string JSON
												((Map) globalMap.get("adviceEditorDetailMap_loop")).put("contentShort", MapUtils.convertToStringJSON((Map)((Map) globalMap.get("adviceEditorDetailMap_loop")).get("contentShort")));
												

												//invoke baseupdateadviceeditorsaveaedetail
												baseUpdateAdviceEditorSaveAEDetail(globalMap);
												

												//check is all corp
												{
													// Corp rows are skipped when isAllCorp is true or
													// the list is missing or empty; otherwise each corp
													// map gets a new ID before its insert, replacing any
													// ID it carried in from the request.
													if(!BooleanUtils.equals(adviceEditorDetailMap.get("isAllCorp"),Boolean.valueOf(true))){
														//check list
														if(adviceEditorDetailMap.get("adviceEditorDetailCorpList") != null && ((List) adviceEditorDetailMap.get("adviceEditorDetailCorpList")).size() != 0){
															//loop : advice_editor_detail_corp_list
															{
																List adviceEditorDetailCorpList = (List) ((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceEditorDetailCorpList");
																if(adviceEditorDetailCorpList != null && adviceEditorDetailCorpList.size() > 0){
																	for(int k=0;k<adviceEditorDetailCorpList.size();k++){
																		Map adviceEditorDetailCorp = (Map)adviceEditorDetailCorpList.get(k);
																		globalMap.put("adviceEditorDetailCorpMap_loop", adviceEditorDetailCorp);
																		{
																			//generate id
																			((Map) globalMap.get("adviceEditorDetailCorpMap_loop")).put("adviceEditorDetailCorpId", WMSUtils.generateUUID());
																			

																			//invoke baseupdateadviceeditorsaveaedetailcorp
																			baseUpdateAdviceEditorSaveAEDetailCorp(globalMap);
																			
																		}
																	}
																	globalMap.remove("adviceEditorDetailCorpMap_loop");					
																}
															}
														}

													}
												}

												//check if
												if(!((List)adviceEditorDetailMap.get("tenantDisplay")).contains(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("tenantName"))){
													//array_list
													{
														// Display names are collected with the same
														// shared-list de-duplication as on the save path.
														List tenantDisplayValue = (List) globalMap.get("tenantDisplay");
														if(tenantDisplayValue == null){
															tenantDisplayValue = new ArrayList();
															globalMap.put("tenantDisplay", tenantDisplayValue);
														}
														tenantDisplayValue.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("tenantName"));
													}
												}

												//check if
												if(!((List)adviceEditorDetailMap.get("templateNameDisplay")).contains(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("templateName"))){
													//array_list
													{
														List templateNameDisplayValue = (List) globalMap.get("templateNameDisplay");
														if(templateNameDisplayValue == null){
															templateNameDisplayValue = new ArrayList();
															globalMap.put("templateNameDisplay", templateNameDisplayValue);
														}
														templateNameDisplayValue.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("templateName"));
													}
												}

												//check if
												if(!((List)adviceEditorDetailMap.get("adviceLanguageDisplay")).contains(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceLanguageName"))){
													//array_list
													{
														List adviceLanguageDisplayValue = (List) globalMap.get("adviceLanguageDisplay");
														if(adviceLanguageDisplayValue == null){
															adviceLanguageDisplayValue = new ArrayList();
															globalMap.put("adviceLanguageDisplay", adviceLanguageDisplayValue);
														}
														adviceLanguageDisplayValue.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceLanguageName"));
													}
												}

												//check if
												if(!((List)adviceEditorDetailMap.get("adviceTypeDisplay")).contains(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceTypeName"))){
													//array_list
													{
														List adviceTypeDisplayValue = (List) globalMap.get("adviceTypeDisplay");
														if(adviceTypeDisplayValue == null){
															adviceTypeDisplayValue = new ArrayList();
															globalMap.put("adviceTypeDisplay", adviceTypeDisplayValue);
														}
														adviceTypeDisplayValue.add(((Map) globalMap.get("adviceEditorDetailMap_loop")).get("adviceTypeName"));
													}
												}

											}
										}
									}
									globalMap.remove("adviceEditorDetailMap_loop");					
								}
							}
						}
					}
					globalMap.remove("channelTenantMap_loop");					
				}
			}

			//invoke baseupdateadviceeditorconverttenantdisplay
			globalMap.putAll(baseUpdateAdviceEditorConvertTenantDisplay(globalMap));
			

			//invoke baseupdateadviceeditorconvertadvicelanguagedisplay
			globalMap.putAll(baseUpdateAdviceEditorConvertAdviceLanguageDisplay(globalMap));
			

			//invoke baseupdateadviceeditorconvertadvicetypedisplay
			globalMap.putAll(baseUpdateAdviceEditorConvertAdviceTypeDisplay(globalMap));
			

			//invoke baseupdateadviceeditorconverttemplatenamedisplay
			globalMap.putAll(baseUpdateAdviceEditorConvertTemplateNameDisplay(globalMap));
			

			//invoke baseupdateadviceeditorupdateae
			baseUpdateAdviceEditorUpdateAE(globalMap);
			

  			// The four display conversions and the header update ran just before this copy, after
  			// all inserts, so the header receives display values built from the re-inserted
  			// details.
  			copyMapToVO(globalMap,outputVO);

			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}
		catch(Exception e){
			logger.error(ERROR, e);
			// Manual rollback-only, so a failure during re-insert also restores the rows the
			// earlier deletes removed.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}

		return outputVO;
	}
	
	/**
	 * Wraps channelCode by re-entering appendWildcardToSearchCriteria with this call's globalMap
	 * as its input map; only searchCriteria is read back. A nested failure comes back as isSuccess
	 * "N" and is raised as CommonException so the outer catch reports it.
	 */
	private Map baseSearchAdviceEditorAppendWildcardToChannel(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("channelCode")));
		// The nested call runs its own validation and reflection copy, writing its structure and
		// searchCriteria properties into the map it works on.
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("channelCode", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	/**
	 * Same pattern for templateCode; the wrapped value is returned under templateCode and the
	 * caller's putAll replaces the raw code.
	 */
	private Map baseSearchAdviceEditorAppendWildcardToTemplateCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("templateCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("templateCode", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	/**
	 * Same pattern for templateName.
	 */
	private Map baseSearchAdviceEditorAppendWildcardToTemplateName(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("templateName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("templateName", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	/**
	 * The criterion here is adviceTypeCode, returned under the same key.
	 */
	private Map baseSearchAdviceEditorAppendWildcardToAdviceType(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("adviceTypeCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("adviceTypeCode", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	/**
	 * The criterion here is adviceLanguageCode, returned under the same key.
	 */
	private Map baseSearchAdviceEditorAppendWildcardToAdviceLanguage(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("adviceLanguageCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("adviceLanguageCode", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	/**
	 * The empty list is replaced by the DAO result, so a null result puts null under templateList.
	 * isSuccess "Y" and an empty message are set here and later overwritten by the data-table
	 * step.
	 */
	private List baseSearchAdviceEditorGetData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSearchAdviceEditorGetData(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "");

		return result;
	}
	
	/**
	 * Returns the DAO's count row as is; the caller reads totalRecord from it.
	 */
	private Map baseSearchAdviceEditorGetDataTotalRecord(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseSearchAdviceEditorGetDataTotalRecord(globalMap);
		return result;
	}
	
	/**
	 * Asks pagehelperservice's calculateTotalPage for totalPage from totalRecord and pageSize; the
	 * same map object is passed as both callService arguments. A reply with isSuccess "N" is
	 * raised as CommonException carrying the reply's message.
	 */
	private Map baseSearchAdviceEditorCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));

		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		// STRUCTURE equals "structure", so this put replaces the value put through
		// StringUtils.initObject above with the raw one; _startTime_, _timeout_ and ancestorList
		// are forwarded as given.
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("totalPage", mapOutput.get("totalPage"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Builds the table from templateList, the paging numbers and currentPage, which at this point
	 * holds the row offset, not the page index. The reply's returnMap becomes templateResult, and
	 * its isSuccess and message overwrite globalMap's, so they are what the output VO reports.
	 */
	private Map baseSearchAdviceEditorConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("tableData", (List) globalMap.get("templateList"));

		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));

		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));

		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));

		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("templateResult", mapOutput.get("returnMap"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Download counterpart of the channel wildcard step, with the same nested call and the same
	 * error handling as the search helper; the four helpers after it follow the same pattern for
	 * their own fields.
	 */
	private Map baseDownloadAdviceEditorListingAppendWildcardToChannel(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("channelCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("channelCode", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	private Map baseDownloadAdviceEditorListingAppendWildcardToTemplateCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("templateCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("templateCode", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	private Map baseDownloadAdviceEditorListingAppendWildcardToTemplateName(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("templateName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("templateName", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	private Map baseDownloadAdviceEditorListingAppendWildcardToAdviceType(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("adviceTypeCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("adviceTypeCode", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	private Map baseDownloadAdviceEditorListingAppendWildcardToAdviceLanguage(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("adviceLanguageCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("adviceLanguageCode", outputVO.getSearchCriteria());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	/**
	 * Unpaged counterpart of the search query: downloadAdviceEditorListing sets no offset before
	 * it. The isSuccess "Y" and empty message set here are not overwritten later in that method,
	 * so they are what its output VO reports.
	 */
	private List baseDownloadAdviceEditorListingGetData(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseDownloadAdviceEditorListingGetData(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "");

		return result;
	}
	
	/**
	 * Tenant list for the add screen, returned exactly as the DAO gives it.
	 */
	private List basePrepareAddAdviceEditorGetTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.basePrepareAddAdviceEditorGetTenant(globalMap);
		return result;
	}
	
	/**
	 * Sends the languageList text as inputString to commonutility's splitStringToListMap and
	 * returns its returnList as the new languageList; the remote status and message are also
	 * copied into globalMap.
	 */
	private Map baseGetLanguageListGetLanguageList(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("inputString", StringUtils.initObject(globalMap.get("languageList")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("commonutility", "splitStringToListMap", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("languageList", mapOutput.get("returnList"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Header row of the template; a null result makes getDetailAdviceEditor skip its header-field
	 * block.
	 */
	private Map baseGetDetailAdviceEditorGetAE(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetDetailAdviceEditorGetAE(globalMap);
		return result;
	}
	
	/**
	 * Looks up the user's timezone from bocachedataservice over an HTTP POST. Only structure and
	 * userId go in the body; start time, ancestorList and timeout travel as headers after
	 * String.valueOf, so a missing value is sent as the text "null", and the header map passes
	 * through the inherited checksum before sending.
	 */
	private Map baseGetDetailAdviceEditorGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId",1,-1);

		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE,globalMap.get(STRUCTURE));
		mapInput.put("userId",globalMap.get("userId"));
		ServiceParameter<Map,Map> param = new ServiceParameter(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		// getBody is used directly; an empty body makes the status read below throw
		// NullPointerException, which the caller's catch reports as isSuccess "N".
		Map mapOutput = response.getBody();

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("timezone", mapOutput.get("timezone"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Re-enters getLanguageList with this globalMap, so the split and the value keys are applied;
	 * the list from the output VO replaces the text under languageList for the detail loop.
	 */
	private Map baseGetDetailAdviceEditorGetLanguageList(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		GetLanguageListInput inputVO = new GetLanguageListInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setLanguageList(StringUtils.initObject(globalMap.get("languageList")));
		GetLanguageListOutput outputVO = getLanguageList(inputVO,globalMap);

		String status = outputVO.getIsSuccess();
		if(!"N".equals(status)){
			result.put("languageList", outputVO.getLanguageList());
		}
		else {
			throw new CommonException(outputVO.getMessage());
		}

		return result;
	}
	
	/**
	 * Channel-tenant rows of the template, walked by the nested loop in getDetailAdviceEditor.
	 */
	private List baseGetDetailAdviceEditorGetAEChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailAdviceEditorGetAEChannelTenant(globalMap);
		return result;
	}
	
	/**
	 * Detail row for the tenant parked under tenantMap_loop; the checkTenantList guard means it
	 * runs at most once per tenant code in a call.
	 */
	private Map baseGetDetailAdviceEditorGetAEDetail(Map globalMap) throws Exception {
		Map result = new HashMap();
		result = appDao.baseGetDetailAdviceEditorGetAEDetail(globalMap);
		return result;
	}
	
	/**
	 * Corp rows of the current detail; the caller stores them both on tenantMap and in globalMap.
	 */
	private List baseGetDetailAdviceEditorGetAEDetailCorp(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseGetDetailAdviceEditorGetAEDetailCorp(globalMap);
		return result;
	}
	
	/**
	 * Deletes the corp rows for the current detail. Each delete helper sets isSuccess "Y" and the
	 * same deleted message, so the output reports that text whichever of them ran last.
	 */
	private void baseDeleteAdviceEditorDeleteAEDetailCorp(Map globalMap) throws Exception {
		appDao.baseDeleteAdviceEditorDeleteAEDetailCorp(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	/**
	 * Detail delete; runs once, after all corp deletes.
	 */
	private void baseDeleteAdviceEditorDeleteAEDetail(Map globalMap) throws Exception {
		appDao.baseDeleteAdviceEditorDeleteAEDetail(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	private void baseDeleteAdviceEditorDeleteAEChannelTenant(Map globalMap) throws Exception {
		appDao.baseDeleteAdviceEditorDeleteAEChannelTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	/**
	 * Header delete, last in the chain so it follows every row deleted above it.
	 */
	private void baseDeleteAdviceEditorDeleteAE(Map globalMap) throws Exception {
		appDao.baseDeleteAdviceEditorDeleteAE(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	/**
	 * Converts one download row's channelDisplay list, read from fileFormatter_loop, through
	 * displayhelperservice getChannelDisplay; channelDisplayValue comes back under channelDisplay
	 * and the caller merges it into the row.
	 */
	private Map baseDownloadAdviceEditorDataConvertChannelDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listChannelList", (List) ((Map) globalMap.get("fileFormatter_loop")).get("channelDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getChannelDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("channelDisplay", mapOutput.get("channelDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Save-path channel conversion reading channelDisplay straight from globalMap, so it has to
	 * run after the list from detailJSON has been copied there.
	 */
	private Map baseSaveAdviceEditorConvertChannelDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listChannelList", (List) globalMap.get("channelDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getChannelDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("channelDisplay", mapOutput.get("channelDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Inserts the header with globalMap as it stands after the creator, timestamp, upper-cased
	 * code and channel conversion steps.
	 */
	private void baseSaveAdviceEditorSaveAE(Map globalMap) throws Exception {
		appDao.baseSaveAdviceEditorSaveAE(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Channel-tenant rows to pair with the detail entries, fetched after the header insert.
	 */
	private List baseSaveAdviceEditorGetChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseSaveAdviceEditorGetChannelTenant(globalMap);
		return result;
	}
	
	/**
	 * Inserts one channel-tenant row; the ID just generated sits on the map under
	 * channelTenantMap_loop.
	 */
	private void baseSaveAdviceEditorSaveAEChannelTenant(Map globalMap) throws Exception {
		appDao.baseSaveAdviceEditorSaveAEChannelTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Inserts one detail from the shallow copy under adviceEditorDetailMap_loop, whose contentLong
	 * and contentShort are JSON text at this point.
	 */
	private void baseSaveAdviceEditorSaveAEDetail(Map globalMap) throws Exception {
		appDao.baseSaveAdviceEditorSaveAEDetail(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Inserts one corp row for the current detail, parked under adviceEditorDetailCorpMap_loop
	 * with its fresh ID.
	 */
	private void baseSaveAdviceEditorSaveAEDetailCorp(Map globalMap) throws Exception {
		appDao.baseSaveAdviceEditorSaveAEDetailCorp(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Sends tenantDisplay to displayhelperservice getTenantDisplay and returns tenantDisplayValue
	 * under tenantDisplay.
	 */
	private Map baseSaveAdviceEditorConvertTenantDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listTenant", (List) globalMap.get("tenantDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("tenantDisplay", mapOutput.get("tenantDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Uses the same getTenantDisplay operation and listTenant key for the language names; only the
	 * result key differs.
	 */
	private Map baseSaveAdviceEditorConvertAdviceLanguageDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listTenant", (List) globalMap.get("adviceLanguageDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("adviceLanguageDisplay", mapOutput.get("tenantDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Same operation for the type names, returned under adviceTypeDisplay.
	 */
	private Map baseSaveAdviceEditorConvertAdviceTypeDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listTenant", (List) globalMap.get("adviceTypeDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("adviceTypeDisplay", mapOutput.get("tenantDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Same operation for the template names, returned under templateNameDisplay.
	 */
	private Map baseSaveAdviceEditorConvertTemplateNameDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listTenant", (List) globalMap.get("templateNameDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("templateNameDisplay", mapOutput.get("tenantDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Closing header update on the save path; as the last helper to run, its saved message is the
	 * one reported.
	 */
	private void baseSaveAdviceEditorUpdateAE(Map globalMap) throws Exception {
		appDao.baseSaveAdviceEditorUpdateAE(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Update-path channel conversion, identical to the save one.
	 */
	private Map baseUpdateAdviceEditorConvertChannelDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listChannelList", (List) globalMap.get("channelDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getChannelDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("channelDisplay", mapOutput.get("channelDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Existing detail rows of the template; only their adviceEditorDetailId is used, to build
	 * aeDetailIdDeleteList.
	 */
	private List baseUpdateAdviceEditorGetAEDetailForDelete(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseUpdateAdviceEditorGetAEDetailForDelete(globalMap);
		return result;
	}
	
	/**
	 * First of the three update-path deletes; corp rows go before the detail rows they belong to.
	 */
	private void baseUpdateAdviceEditorDeleteAEDetailCorp(Map globalMap) throws Exception {
		appDao.baseUpdateAdviceEditorDeleteAEDetailCorp(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	private void baseUpdateAdviceEditorDeleteAEDetail(Map globalMap) throws Exception {
		appDao.baseUpdateAdviceEditorDeleteAEDetail(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	private void baseUpdateAdviceEditorDeleteAEChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateAdviceEditorDeleteAEChannelTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}
	
	/**
	 * Channel-tenant rows for the re-insert, fetched after the old rows are deleted.
	 */
	private List baseUpdateAdviceEditorGetChannelTenant(Map globalMap) throws Exception {
		List result = new ArrayList();
		result = appDao.baseUpdateAdviceEditorGetChannelTenant(globalMap);
		return result;
	}
	
	/**
	 * Inserts one channel-tenant row during re-insert, under the ID just generated.
	 */
	private void baseUpdateAdviceEditorSaveAEChannelTenant(Map globalMap) throws Exception {
		appDao.baseUpdateAdviceEditorSaveAEChannelTenant(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Inserts one detail from the shallow copy, with content already turned into JSON text.
	 */
	private void baseUpdateAdviceEditorSaveAEDetail(Map globalMap) throws Exception {
		appDao.baseUpdateAdviceEditorSaveAEDetail(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Inserts one corp row for the current detail during re-insert.
	 */
	private void baseUpdateAdviceEditorSaveAEDetailCorp(Map globalMap) throws Exception {
		appDao.baseUpdateAdviceEditorSaveAEDetailCorp(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	
	/**
	 * Update-path tenant display conversion, matching the save one.
	 */
	private Map baseUpdateAdviceEditorConvertTenantDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listTenant", (List) globalMap.get("tenantDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("tenantDisplay", mapOutput.get("tenantDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * The update-path language, type and template-name conversions also use getTenantDisplay with
	 * listTenant, differing only in the key read and the key returned.
	 */
	private Map baseUpdateAdviceEditorConvertAdviceLanguageDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listTenant", (List) globalMap.get("adviceLanguageDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("adviceLanguageDisplay", mapOutput.get("tenantDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	private Map baseUpdateAdviceEditorConvertAdviceTypeDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listTenant", (List) globalMap.get("adviceTypeDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("adviceTypeDisplay", mapOutput.get("tenantDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	private Map baseUpdateAdviceEditorConvertTemplateNameDisplay(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));

		mapInput.put("listTenant", (List) globalMap.get("templateNameDisplay"));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));

		Map mapOutput = (Map) callService("displayhelperservice", "getTenantDisplay", new Object[]{mapInput,mapInput});

		String status = (String) mapOutput.get("isSuccess");
		if(!"N".equals(status)){
			result.put("templateNameDisplay", mapOutput.get("tenantDisplayValue"));
		}
		else {
			throw new CommonException((String) mapOutput.get("message"));
		}

		return result;
	}
	
	/**
	 * Header update closing the update path; as the last helper to run it sets the reported
	 * message.
	 */
	private void baseUpdateAdviceEditorUpdateAE(Map globalMap) throws Exception {
		appDao.baseUpdateAdviceEditorUpdateAE(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}
	/**
	 * Copies every readable bean property of vo into map under its property name, overwriting
	 * existing keys even with null. Introspector also reports getClass as a property named class,
	 * so the map gains a class entry. A null vo throws NullPointerException, and getter failures
	 * surface as InvocationTargetException.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for(PropertyDescriptor pd : info.getPropertyDescriptors()){
			Method reader = pd.getReadMethod();
			if(reader != null){
				map.put(pd.getName(), reader.invoke(vo));
			}
		}
	}

	/**
	 * Calls every setter of vo with map's value for that property name, so a missing key sets
	 * null. A BigInteger is narrowed with intValue(), e.g. 42 stays 42, while values beyond int
	 * range keep only their low 32 bits; a value of the wrong type, or null for a primitive
	 * setter, makes Method.invoke throw IllegalArgumentException, which the public methods report
	 * as isSuccess "N".
	 */
	private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if(writer != null){
				// Only BigInteger is narrowed; other number types such as Long or BigDecimal reach
				// the setter unchanged and have to match its parameter type already.
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				} else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
}
