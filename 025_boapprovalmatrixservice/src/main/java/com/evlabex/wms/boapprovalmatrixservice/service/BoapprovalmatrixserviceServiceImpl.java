/*
 * Serves approval-matrix requests: paged and unpaged matrix searches, the detail of one matrix,
 * rewriting a matrix's sequences and user groups, and shaping data for pending tasks and reports.
 * Every public method follows one pattern: validate the incoming map, return early with isSuccess
 * "N" if validation rejects it, copy the input VO's bean properties into a shared globalMap,
 * enrich that map, then copy keys back into the output VO by property name. The enrichment uses
 * DAO queries, pagehelperservice or bocachedataservice calls, or other public methods of this
 * class called in-process. Private base* helpers read and write the same globalMap, so the keys
 * they leave behind, including isSuccess and message, can shape the final output. Failures are
 * caught per method and returned as isSuccess "N" with the exception message instead of being
 * thrown.
 */
package com.evlabex.wms.boapprovalmatrixservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.boapprovalmatrixservice.dao.BoapprovalmatrixserviceDao;
import com.evlabex.wms.boapprovalmatrixservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructDetailReportDataInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructDetailReportDataOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.CreatePendingTaskReportInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.CreatePendingTaskReportOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ExecuteWFInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.ExecuteWFOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailApprovalMatrixInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailApprovalMatrixOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetMenuListByUserIdInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.GetMenuListByUserIdOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixReportInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixReportOutput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixWithoutPaggingInput;
import com.evlabex.wms.boapprovalmatrixservice.vo.SearchApprovalMatrixWithoutPaggingOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BigDecimalUtils;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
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
 * Business Object Implementation : BOApprovalMatrixService
 */
@Service
public class BoapprovalmatrixserviceServiceImpl extends BaseConfiguratorService implements BoapprovalmatrixserviceService{
	
	/**
	 * DAO that receives the whole globalMap for every query and write, so any key put into
	 * globalMap before a call, including the per-row loop keys set below, is reachable by it.
	 */
	@Autowired
	private BoapprovalmatrixserviceDao appDao;
	
	private static final Logger logger = LoggerFactory.getLogger(BoapprovalmatrixserviceServiceImpl.class);
	/**
	 * Keys for the start time, timeout and ancestor list, which are passed on with every
	 * downstream service call so the called service gets the same values as this request.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Key for the "Y"/"N" status shared by validation, downstream services and every output VO;
	 * copyMapToVO writes it into the output, so a value left in globalMap becomes the returned
	 * status unless it is null or empty.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	private static final String ERROR = "Error";

	/**
	 * Returns one page of approval matrices as a data table. Each row gets totalApproval, the sum
	 * of noOfApproval over its sequences, and approvalSchema, a text summary of its sequences and
	 * user groups. A second query counts all matches, pagehelperservice turns the count and page
	 * size into totalPage, and the final table is returned under approvalMatrixMap. SUPPORTS
	 * propagation joins a caller's transaction when there is one and otherwise runs without one.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SearchApprovalMatrixOutput searchApprovalMatrix(SearchApprovalMatrixInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchApprovalMatrixOutput outputVO = new SearchApprovalMatrixOutput();
		
		// validateServiceImpl yields the map the rest of the method works on; when it reports "N"
		// the request is rejected before any query runs and its status and message are returned as
		// they are.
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
			// Input VO properties overwrite same-named keys already in globalMap, null values
			// included, so fields of the input VO take precedence over whatever validation left
			// there.
			copyVOToMap(inputVO, globalMap);
			
			// With a channel code present, the tenant ids for that code are looked up in
			// returnChannelTenantMap and stored as channelTenantIdList; without the map,
			// channelTenantIdList is left untouched.
			if(globalMap.get("channelCode") != null) {
				Map returnChannelTenantMap = (Map)globalMap.get("returnChannelTenantMap");
				
				if(returnChannelTenantMap != null) { 
					globalMap.put("channelTenantIdList", (List)returnChannelTenantMap.get(globalMap.get("channelCode")));
				}
			}
			
			// Normalises menuCode through appendWildcardToSearchCriteria: after
			// StringUtils.initObject, a null code becomes the SQL LIKE wildcard "%" and any other
			// is upper-cased, so "inv" becomes "INV"; structure is also refreshed from that call's
			// output.
			globalMap.putAll(baseSearchApprovalMatrixCallAppendWildcardToMenuCode(globalMap));
			
			// Turns the page number into a row offset before the list query: page 2 with pageSize
			// 10 gives currentPage 20. pageSize is cast straight to Integer, so a missing or
			// non-Integer value throws and ends in the catch with isSuccess "N". The data-table
			// helper later receives this offset, not the page number.
			globalMap.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")).intValue()*((Integer)globalMap.get("pageSize")).intValue());
			
			// Only the rows of the current page are loaded here; the separate count query further
			// down decides totalRecord.
			globalMap.put("approvalMatrixList", baseSearchApprovalMatrixGetListApprovalMatrix(globalMap));
			
			List approvalMatrixList = (List)globalMap.get("approvalMatrixList");
			
			// Rows are enriched in place, so the maps inside approvalMatrixList are the same
			// objects later handed to the data-table conversion.
			if(approvalMatrixList!=null && approvalMatrixList.size()>0){
				for(int i=0; i<approvalMatrixList.size(); i++) {
					Map approvalMatrix = (Map)approvalMatrixList.get(i);
					
					// Publishing the row under approvalMatrixMap_loop makes it reachable through
					// globalMap, the only argument the sequence query receives; the row is then
					// edited both through this key and through approvalMatrix, which are the same
					// map.
					globalMap.put("approvalMatrixMap_loop", approvalMatrix);
					
					((Map)globalMap.get("approvalMatrixMap_loop")).put("totalApproval", IntegerUtils.initObject(0));
					((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", StringUtils.initObject(""));
					
					// Sequences of the current matrix are stored on the row, and totalSequence is
					// then their count, so a matrix with three sequences gets totalSequence 3.
					approvalMatrix.put("approvalMatrixSeqList", baseSearchApprovalMatrixGetApprovalMatrixSeq(globalMap));
					
					((Map)globalMap.get("approvalMatrixMap_loop")).put("totalSequence", ((List<Map>)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixSeqList")).size());

					List matrixSeqList = (List)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixSeqList");
					
					// A matrix with no sequences keeps totalApproval 0 and an empty approvalSchema
					// as set above.
					if(matrixSeqList!=null && matrixSeqList.size()>0){
						for(int j=0; j<matrixSeqList.size(); j++) {
							Map matrixSeq = (Map)matrixSeqList.get(j);
							
							// Exposes the current sequence to the schema query under
							// appMatrixSeqMap_loop, in the same way the matrix row is exposed
							// above.
							globalMap.put("appMatrixSeqMap_loop", matrixSeq);
							
							// The schema query returns the user groups of this sequence as a list
							// of maps, each read below by its userGroupCode.
							matrixSeq.put("approvalMatrixSchema", baseSearchApprovalMatrixGetApprovalMatrixSchema(globalMap));
							
							// Every sequence adds its noOfApproval to the row's totalApproval,
							// whether or not it has user groups; noOfApproval must already be an
							// Integer or the cast throws. Sequences needing 2 and 1 approvals give
							// totalApproval 3.
							logger.debug("===== approvalMatrixSchema : "+StringUtils.convertToString(((Map)globalMap.get("appMatrixSeqMap_loop")).get("approvalMatrixSchema")));
							
							
							((Map)globalMap.get("approvalMatrixMap_loop")).put("totalApproval", 
									IntegerUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("totalApproval")).intValue() 
									+ ((Integer)((Map)globalMap.get("appMatrixSeqMap_loop")).get("noOfApproval")).intValue());
							
							logger.debug("==== TOTAL APPROVAL : "+StringUtils.convertToString(((Map)globalMap.get("approvalMatrixMap_loop")).get("totalApproval")));
							
							// untuk approval schema
							if(((List)matrixSeq.get("approvalMatrixSchema")).size() != 0){
								
								((Map)globalMap.get("appMatrixSeqMap_loop")).put("userGroupList", StringUtils.initObject(""));
								
								// userGroupList is rebuilt from empty for each sequence: every
								// group appends a comma and its code, so groups A and B give
								// ",A,B" before the leading comma is removed after the loop.
								List schemaList = (List)((Map)globalMap.get("appMatrixSeqMap_loop")).get("approvalMatrixSchema");
								
								if(schemaList!=null && schemaList.size()>0){
									for(int k=0; k<schemaList.size(); k++) {
										Map schema = (Map)schemaList.get(k);
										
										globalMap.put("userGroupMap_loop", schema);
										((Map)globalMap.get("appMatrixSeqMap_loop")).put("userGroupList", 
												StringUtils.initObject(((Map)globalMap.get("appMatrixSeqMap_loop")).get("userGroupList")).concat(","));
										
										((Map)globalMap.get("appMatrixSeqMap_loop")).put("userGroupList", 
												((String)((Map)globalMap.get("appMatrixSeqMap_loop")).get("userGroupList")).concat(StringUtils.initObject(((Map)globalMap.get("userGroupMap_loop")).get("userGroupCode"))));
									}
									// After the group loop, userGroupList loses its first comma,
									// then approvalSchema gets "," plus noOfApproval, " of " and
									// userGroupList, and only a leading comma is stripped by the
									// "^," pattern. Trace: sequences (2; A,B) and (1; C) give ",2
									// of A,B" then "2 of A,B", then "2 of A,B,1 of C"; commas
									// between segments and inside group lists are kept.
									globalMap.remove("userGroupMap_loop");
								}
								
								((Map)globalMap.get("appMatrixSeqMap_loop")).put("userGroupList", 
										StringUtils.initObject(((Map)globalMap.get("appMatrixSeqMap_loop")).get("userGroupList")).replaceFirst(",", ""));
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")).concat(","));
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										((String)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")).concat(StringUtils.initObject(((Map)globalMap.get("appMatrixSeqMap_loop")).get("noOfApproval"))));
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										((String)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")).concat(" of "));
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										((String)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")).concat(StringUtils.initObject(((Map)globalMap.get("appMatrixSeqMap_loop")).get("userGroupList"))));
								
								// strip only the leading separator
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")).replaceFirst("^,", ""));
								
								logger.debug("====== APPROVAL SCHEMA : "+StringUtils.convertToString(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")));
								
							}
						}
						globalMap.remove("appMatrixSeqMap_loop");
					}
					logger.debug("====== approval matrix map loop : "+StringUtils.convertToString(globalMap.get("approvalMatrixMap_loop")));
				}
				// Loop scratch keys are removed once their loops end so they do not stay in
				// globalMap, which copyMapToVO later reads by property name.
				globalMap.remove("approvalMatrixMap_loop");
			}
			// The count query returns every matching row, not just the page, and totalRecord is
			// its size: 45 matches give totalRecord 45 whatever the offset.
			globalMap.put("totalRecordList", baseSearchApprovalMatrixGetAllListApprovalMatrix(globalMap));
			globalMap.put("totalRecord", ((List)globalMap.get("totalRecordList")).size());
			
			// pagehelperservice supplies totalPage from totalRecord and pageSize; the data-table
			// call that follows sends totalPage, so this order has to be kept.
			globalMap.putAll(baseSearchApprovalMatrixPagehelperserviceCalculateTotalPage(globalMap));
			
			// Wraps the enriched page rows, counts and offset into the table that comes back under
			// approvalMatrixMap.
			globalMap.putAll(baseSearchApprovalMatrixPagehelperserviceConvertToDataTable(globalMap));
			// Copies every globalMap entry whose key matches a writable output property, including
			// any isSuccess and message left by helpers or validation.
			copyMapToVO(globalMap, outputVO);
			
			// A status already set through copyMapToVO is kept; only a null or empty one becomes
			// "Y", together with whatever message globalMap holds.
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			// Any failure, including a CommonException raised by a helper when a called service
			// reports "N", is logged and turned into isSuccess "N" with the exception message
			// rather than propagated.
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Normalises one search term: null becomes the SQL LIKE wildcard "%" and anything else is
	 * upper-cased with no wildcard added, so "abc" returns "ABC" and null returns "%". Both search
	 * methods call it in-process through their wildcard helpers and read searchCriteria back as
	 * menuCode.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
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
			
			if(globalMap.get("searchCriteria") == null){
				globalMap.put("searchCriteria", StringUtils.initObject("%"));
			}
			else{
				globalMap.put("searchCriteria", StringUtils.initObject(globalMap.get("searchCriteria")).toUpperCase());
			}
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Loads one approval matrix with its sequences and their user groups, then formats its created
	 * and updated dates with the user's timezone. Sequences are rebuilt as simplified maps,
	 * converted by pagehelperservice into a single-page data table, and that table replaces
	 * sequenceList before it is attached to approvalMatrixDetail together with totalSequence.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetDetailApprovalMatrixOutput getDetailApprovalMatrix(GetDetailApprovalMatrixInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetDetailApprovalMatrixOutput outputVO = new GetDetailApprovalMatrixOutput();
		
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
			
			globalMap.put("approvalMatrixDetail", baseGetDetailApprovalMatrixGetDetailApprovalMatrix(globalMap));
			
			Map approvalMatrixDetail = (Map)globalMap.get("approvalMatrixDetail");
			
			if(approvalMatrixDetail != null){
				// Dates are captured as longs while the detail row is at hand; they are formatted
				// further down once dateFormat and timezone are known, and the formatted strings
				// overwrite the detail's own createdDate and updatedDate.
				globalMap.put("createdDate", DateUtils.convertToLong(approvalMatrixDetail.get("createdDate")));
				globalMap.put("updatedDate", DateUtils.convertToLong(approvalMatrixDetail.get("updatedDate")));
			}
			
			// Raw sequence rows go to sequenceListTemp so that sequenceList can be rebuilt from
			// scratch from them.
			globalMap.put("sequenceListTemp", baseGetDetailApprovalMatrixGetListSequence(globalMap));
			
			List existingSequenceList = (List)globalMap.get("sequenceList");
			
			// sequenceList always starts as a fresh empty list, discarding any value the input
			// carried, so the rebuilt list holds only this matrix's sequences.
			existingSequenceList = new ArrayList();
			globalMap.put("sequenceList", existingSequenceList);
			
			List sequenceTempList = (List)globalMap.get("sequenceListTemp");
			if(sequenceTempList!=null && sequenceTempList.size()>0){
				for(int i=0; i<sequenceTempList.size(); i++) {
					Map sequenceTemp = (Map)sequenceTempList.get(i);
					
					// The user-group query reads the current sequence through sequenceMap_loop,
					// since globalMap is all it receives.
					globalMap.put("sequenceMap_loop", sequenceTemp);
					sequenceTemp.put("targetUserGroup", baseGetDetailApprovalMatrixGetListUserGroup(globalMap));
					
					((Map)globalMap.get("sequenceMap_loop")).put("targetUserGroupDisplay", StringUtils.initObject(""));
					
					// targetUserGroupDisplay joins the groups' text values: each group appends a
					// comma and its text, then the first comma is removed, so texts "Admin" and
					// "Ops" give "Admin,Ops" and a sequence without groups gives "".
					List userGroupList = (List)((Map)globalMap.get("sequenceMap_loop")).get("targetUserGroup");
					
					if(userGroupList!=null && userGroupList.size()>0){
						for(int j=0; j<userGroupList.size(); j++) {
							Map userGroup = (Map)userGroupList.get(j);
							
							globalMap.put("userGroupMap_loop", userGroup);
							
							((Map)globalMap.get("sequenceMap_loop")).put("targetUserGroupDisplay", 
									StringUtils.initObject(((Map)globalMap.get("sequenceMap_loop")).get("targetUserGroupDisplay")).concat(","));
							((Map)globalMap.get("sequenceMap_loop")).put("targetUserGroupDisplay", 
									((String)((Map)globalMap.get("sequenceMap_loop")).get("targetUserGroupDisplay")).concat(StringUtils.initObject(((Map)globalMap.get("userGroupMap_loop")).get("text"))));
							
						}
						globalMap.remove("userGroupMap_loop");
					}
					
					((Map)globalMap.get("sequenceMap_loop")).put("targetUserGroupDisplay",
							StringUtils.initObject(((Map)globalMap.get("sequenceMap_loop")).get("targetUserGroupDisplay")).replaceFirst(",", ""));
					
					Map sequenceMapNew = (Map)((Map)globalMap.get("sequenceMap_loop")).get("sequenceMapNew");
					
					// Each sequence gets a new map holding only noOfApproval and noOfSequence as
					// strings, the group list and its display text; the new map is stored on the
					// raw row and appended to sequenceList in row order.
					sequenceMapNew = new HashMap();
					((Map)globalMap.get("sequenceMap_loop")).put("sequenceMapNew", sequenceMapNew);
					sequenceMapNew.put("noOfApproval", StringUtils.initObject(((Map)globalMap.get("sequenceMap_loop")).get("noOfApproval")));
					
					sequenceMapNew.put("noOfSequence", StringUtils.initObject(((Map)globalMap.get("sequenceMap_loop")).get("noOfSequence")));
					
					sequenceMapNew.put("targetUserGroup", (List)((Map)globalMap.get("sequenceMap_loop")).get("targetUserGroup"));
					
					sequenceMapNew.put("targetUserGroupDisplay", StringUtils.initObject(((Map)globalMap.get("sequenceMap_loop")).get("targetUserGroupDisplay")));
					
					List sequenceList = (List)globalMap.get("sequenceList");
					
					if(sequenceList == null){
						sequenceList = new ArrayList();
						globalMap.put("sequenceList", sequenceList);
					}
					
					sequenceList.add(((Map)globalMap.get("sequenceMap_loop")).get("sequenceMapNew"));
				}
				globalMap.remove("sequenceMap_loop");
			}
			//For create dynamic datatable
			if(globalMap.get("sequenceList")!=null){
				// totalSequence is the number of rebuilt sequences, for example 3, counted while
				// sequenceList is still a list.
				globalMap.put("totalSequence", ((List)globalMap.get("sequenceList")).size());
			}
			else{
				globalMap.put("totalSequence", IntegerUtils.initObject(0));
			}
			// After this call sequenceList holds the data-table map returned by pagehelperservice
			// instead of the list, which is why the next lines read it as a Map; the conversion
			// must therefore come after totalSequence is counted.
			globalMap.putAll(baseGetDetailApprovalMatrixPagehelperserviceConvertToDataTable(globalMap));
			
			Map approvalMatrixDetailSequence = (Map)globalMap.get("approvalMatrixDetail");
			
			if(approvalMatrixDetailSequence == null){
				approvalMatrixDetailSequence = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailSequence);
			}
			approvalMatrixDetailSequence.put("sequenceList", (Map)globalMap.get("sequenceList"));
			approvalMatrixDetailSequence.put("totalSequence", IntegerUtils.initObject(globalMap.get("totalSequence")));
			
			// Besides the timezone, this lookup overwrites globalMap's isSuccess and message with
			// the cache service's values, which copyMapToVO then carries into the output.
			globalMap.putAll(baseGetDetailApprovalMatrixBocachedataserviceGetTimezoneByUserId(globalMap));
			
			// dateFormat comes from globalMap and timezone from the lookup above; the formatted
			// strings replace the long values stored earlier.
			globalMap.put("createdDateConvert", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")), 
					(String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			globalMap.put("updatedDateConvert", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")), 
					(String)globalMap.get("dateFormat"), (String)globalMap.get("timezone")));
			
			Map approvalMatrixDetailDates = (Map)globalMap.get("approvalMatrixDetail");
			
			if(approvalMatrixDetailDates == null){
				approvalMatrixDetailDates = new HashMap();
				globalMap.put("approvalMatrixDetail", approvalMatrixDetailDates);
			}
			approvalMatrixDetailDates.put("createdDate", StringUtils.initObject(globalMap.get("createdDateConvert")));
			approvalMatrixDetailDates.put("updatedDate", StringUtils.initObject(globalMap.get("updatedDateConvert")));
			
			copyMapToVO(globalMap, outputVO);
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Replaces an approval matrix's configuration in one REQUIRED transaction: updates the matrix
	 * row, deletes the user groups of each existing sequence and then the sequences, and inserts
	 * the submitted sequences numbered from 1, each followed by its user groups. Every write takes
	 * its parameters from globalMap, and the loop keys set here are how each write sees its
	 * current row.
	 */
	@Override
	@Transactional(propagation= Propagation.REQUIRED, rollbackFor=Exception.class)
	public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ExecuteWFOutput outputVO = new ExecuteWFOutput();
		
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
			
			Map parentJSON = (Map)globalMap.get("parentJSON");
			
			if(parentJSON != null){
				// updatedBy for the writes is taken from the createdBy of the parent payload.
				globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}
			
			Map detailJSON = (Map)globalMap.get("detailJSON");
			
			// Fields of detailJSON are flattened into globalMap, typed through the Boolean,
			// Integer and String helpers; sequenceList stays a map whose data entry holds the
			// submitted sequence rows.
			if(detailJSON != null){
				globalMap.put("approvalMatrixId", StringUtils.initObject(detailJSON.get("approvalMatrixId")));
				globalMap.put("approvalMatrixMenuName", StringUtils.initObject(detailJSON.get("approvalMatrixMenuName")));
				globalMap.put("isSequential", BooleanUtils.initObject(detailJSON.get("isSequential")));
				globalMap.put("sameDivision", BooleanUtils.initObject(detailJSON.get("sameDivision")));
				globalMap.put("sameBranch", BooleanUtils.initObject(detailJSON.get("sameBranch")));
				globalMap.put("sequenceList", (Map)detailJSON.get("sequenceList"));
				globalMap.put("totalNoOfApproval", IntegerUtils.initObject(detailJSON.get("totalNoOfApproval")));
				globalMap.put("totalSequence", IntegerUtils.initObject(detailJSON.get("totalSequence")));
				globalMap.put("isNeedApproval", BooleanUtils.initObject(detailJSON.get("isNeedApproval")));
			}
			
			// One timestamp is taken for the whole call, so every row written here carries the
			// same currentDate.
			globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
			
			// Each base write helper stamps isSuccess "Y" and a message after its DAO call, and
			// the last one to run decides the message returned: a request with sequences ends with
			// "Data has been saved.", one with none ends with "Data has been deleted.".
			baseExecuteWFUpdateBOApprMtrxMenu(globalMap);
			
			// Existing sequences are read before anything is deleted so their user groups can be
			// removed one sequence at a time through sequenceMap_loop.
			globalMap.put("sequenceListMenu", baseExecuteWFGetListSequence(globalMap));
			
			List sequenceMenuList = (List)globalMap.get("sequenceListMenu");
			
			if(sequenceMenuList!=null && sequenceMenuList.size()>0){
				for(int i=0; i<sequenceMenuList.size(); i++){
					Map sequenceMenu = (Map)sequenceMenuList.get(i);
					
					globalMap.put("sequenceMap_loop", sequenceMenu);
					
					baseExecuteWFDeleteBOApprMtrxUserGroup(globalMap);
				}
				globalMap.remove("sequenceMap_loop");
			}
			// The sequences themselves are deleted only after the user groups of every existing
			// sequence have been removed.
			baseExecuteWFDeleteApprovalMatrixSeq(globalMap);
			
			Map sequenceList = (Map)globalMap.get("sequenceList");
			if(sequenceList != null){
				globalMap.put("dataSequenceList", (List)sequenceList.get("data"));
			}
			
			// Numbering restarts at 1 on every call, independent of the numbers the deleted
			// sequences had.
			globalMap.put("sequenceNo", IntegerUtils.initObject(1));
			
			List dataSequenceList = (List)globalMap.get("dataSequenceList");
			
			if(dataSequenceList!=null && dataSequenceList.size()>0){
				for(int i=0; i<dataSequenceList.size(); i++){
					Map dataSequence = (Map)dataSequenceList.get(i);
					
					// Each submitted row gets the running sequenceNo and a new uuidSequence before
					// it is saved.
					globalMap.put("dataSequenceMap_loop", dataSequence);
					
					((Map)globalMap.get("dataSequenceMap_loop")).put("sequenceNo", IntegerUtils.initObject(globalMap.get("sequenceNo")));
					((Map)globalMap.get("dataSequenceMap_loop")).put("uuidSequence", WMSUtils.generateUUID());
					
					// After the save, the row's own sequenceNo is raised by one and copied to the
					// running counter, so rows are numbered 1, 2, 3 in list order, and while the
					// first row's user groups are saved that row map already holds 2.
					baseExecuteWFSaveBOApprovalMatrixSequence(globalMap);
					
					((Map)globalMap.get("dataSequenceMap_loop")).put("sequenceNo", IntegerUtils.initObject(((Map)globalMap.get("dataSequenceMap_loop")).get("sequenceNo")).intValue()+1);
					globalMap.put("sequenceNo", IntegerUtils.initObject(((Map)globalMap.get("dataSequenceMap_loop")).get("sequenceNo")));
					
					// Each target user group of the current row gets a fresh uuidUserGroup and is
					// saved with targetUserGroupMap_loop pointing at it, while
					// dataSequenceMap_loop still holds the owning row.
					List targetUserGroupList = (List)((Map)globalMap.get("dataSequenceMap_loop")).get("targetUserGroup");
					
					if(targetUserGroupList!=null && targetUserGroupList.size()>0){
						for(int j=0; j<targetUserGroupList.size(); j++){
							Map targetUserGroup = (Map)targetUserGroupList.get(j);
							
							globalMap.put("targetUserGroupMap_loop", targetUserGroup);
							
							((Map)globalMap.get("targetUserGroupMap_loop")).put("uuidUserGroup", WMSUtils.generateUUID());
							
							baseExecuteWFSaveBOApprovalMatrixUserGroup(globalMap);
						}
						globalMap.remove("targetUserGroupMap_loop");
					}
				}
				globalMap.remove("dataSequenceMap_loop");
			}
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			// The exception is swallowed here, so Spring's rollbackFor never sees it;
			// setRollbackOnly marks the transaction so the update, deletes and inserts made so far
			// are undone, and when joined to an outer transaction under REQUIRED the outer one is
			// marked as well.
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
	 * Reshapes a submitted detailJSON into a data map for a pending-task view: the same matrix
	 * fields, plus oldValue taken from detailJSON's oldApprovalMatrixDetail and newValue as the
	 * whole detailJSON. No query runs; the totals are kept as strings here, whereas executeWF
	 * reads them as integers.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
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
			
			Map detailJSON = (Map)globalMap.get("detailJSON");
			
			if(detailJSON != null){
				globalMap.put("approvalMatrixMenuName", StringUtils.initObject(detailJSON.get("approvalMatrixMenuName")));
				globalMap.put("isSequential", BooleanUtils.initObject(detailJSON.get("isSequential")));
				globalMap.put("sameDivision", BooleanUtils.initObject(detailJSON.get("sameDivision")));
				globalMap.put("sameBranch", BooleanUtils.initObject(detailJSON.get("sameBranch")));
				globalMap.put("approvalMatrixId", StringUtils.initObject(detailJSON.get("approvalMatrixId")));
				globalMap.put("sequenceList", (Map)detailJSON.get("sequenceList"));
				globalMap.put("totalNoOfApproval", StringUtils.initObject(detailJSON.get("totalNoOfApproval")));
				globalMap.put("totalSequence", StringUtils.initObject(detailJSON.get("totalSequence")));
				globalMap.put("oldApprovalMatrixDetail", (Map)detailJSON.get("oldApprovalMatrixDetail"));
				globalMap.put("isNeedApproval", BooleanUtils.initObject(detailJSON.get("isNeedApproval")));
			}
			
			// An existing data map in globalMap is reused, so its other keys survive and only the
			// keys set below are overwritten.
			Map data = (Map)globalMap.get("data");
			
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("approvalMatrixMenuName", StringUtils.initObject(globalMap.get("approvalMatrixMenuName")));
			data.put("isSequential", BooleanUtils.initObject(globalMap.get("isSequential")));
			data.put("sameDivision", BooleanUtils.initObject(globalMap.get("sameDivision")));
			data.put("sameBranch", BooleanUtils.initObject(globalMap.get("sameBranch")));
			data.put("approvalMatrixId", StringUtils.initObject(globalMap.get("approvalMatrixId")));
			data.put("sequenceList", (Map)globalMap.get("sequenceList"));
			data.put("totalNoOfApproval", StringUtils.initObject(globalMap.get("totalNoOfApproval")));
			data.put("totalSequence", StringUtils.initObject(globalMap.get("totalSequence")));
			data.put("oldValue", (Map)globalMap.get("oldApprovalMatrixDetail"));
			data.put("newValue", (Map)globalMap.get("detailJSON"));
			data.put("isNeedApproval", BooleanUtils.initObject(globalMap.get("isNeedApproval")));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Returns the DAO's menu rows under data, with the DAO taking its parameters from globalMap.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public GetMenuListByUserIdOutput getMenuListByUserId(GetMenuListByUserIdInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		GetMenuListByUserIdOutput outputVO = new GetMenuListByUserIdOutput();
		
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
			
			globalMap.put("data", baseGetMenuListByUserIdGetMenuByUserId(globalMap));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds one report row for an edited matrix and appends it to reports. Raw flag values are
	 * copied as typed, and each of the four flags also gets a display text chosen from the isTrue
	 * or isFalse label in globalMap: isNeedApproval true sets needApproval to the isTrue label,
	 * anything else to the isFalse label.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructEditReportDataOutput outputVO = new ConstructEditReportDataOutput();
		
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
			
			// Only a non-empty iconMessage is passed through StringUtils.initObject; an empty one
			// is left as it came.
			if(!StringUtils.emptyString(globalMap.get("iconMessage"))){
				globalMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			}
			// sequenceObject has the same shape as sequenceList elsewhere: a map whose data entry
			// holds the rows, which become sequenceList.
			Map sequenceObject = (Map)globalMap.get("sequenceObject");
			
			if(sequenceObject != null){
				globalMap.put("sequenceList", (List)sequenceObject.get("data"));
			}
			Map editReportData = (Map)globalMap.get("editReportData");
			
			if(editReportData == null){
				editReportData = new HashMap();
				globalMap.put("editReportData", editReportData);
			}
			
			editReportData.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			editReportData.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			editReportData.put("sequential", BooleanUtils.initObject(globalMap.get("sequential")));
			editReportData.put("sameDivision", BooleanUtils.initObject(globalMap.get("sameDivision")));
			editReportData.put("sameBranch", BooleanUtils.initObject(globalMap.get("sameBranch")));
			editReportData.put("sequenceList", (List)globalMap.get("sequenceList"));
			editReportData.put("total", IntegerUtils.initObject(globalMap.get("total")));
			editReportData.put("totalApproval", IntegerUtils.initObject(globalMap.get("totalApproval")));
			editReportData.put("isNeedApproval", BooleanUtils.initObject(globalMap.get("isNeedApproval")));
			editReportData.put("message", StringUtils.initObject(globalMap.get("message")));
			
			// The label keys differ from the flag keys: isNeedApproval feeds needApproval,
			// sequential feeds isSequential, sameBranch feeds branch and sameDivision feeds
			// division.
			if(BooleanUtils.equals(globalMap.get("isNeedApproval"), true))
			{
				Map reportData = (Map)globalMap.get("editReportData");
				
				if(reportData == null){
					reportData = new HashMap();
					globalMap.put("editReportData", reportData);
				}
				reportData.put("needApproval", StringUtils.initObject(globalMap.get("isTrue")));
			}
			else
			{
				Map reportData = (Map)globalMap.get("editReportData");
				
				if(reportData == null){
					reportData = new HashMap();
					globalMap.put("editReportData", reportData);
				}
				reportData.put("needApproval", StringUtils.initObject(globalMap.get("isFalse")));
			}
			if(BooleanUtils.equals(globalMap.get("sequential"), true))
			{
				Map reportData = (Map)globalMap.get("editReportData");
				
				if(reportData == null){
					reportData = new HashMap();
					globalMap.put("editReportData", reportData);
				}
				reportData.put("isSequential", StringUtils.initObject(globalMap.get("isTrue")));
			}
			else
			{
				Map reportData = (Map)globalMap.get("editReportData");
				
				if(reportData == null){
					reportData = new HashMap();
					globalMap.put("editReportData", reportData);
				}
				reportData.put("isSequential", StringUtils.initObject(globalMap.get("isFalse")));
			}
			if(BooleanUtils.equals(globalMap.get("sameBranch"), true))
			{
				Map reportData = (Map)globalMap.get("editReportData");
				
				if(reportData == null){
					reportData = new HashMap();
					globalMap.put("editReportData", reportData);
				}
				reportData.put("branch", StringUtils.initObject(globalMap.get("isTrue")));
			}
			else
			{
				Map reportData = (Map)globalMap.get("editReportData");
				
				if(reportData == null){
					reportData = new HashMap();
					globalMap.put("editReportData", reportData);
				}
				reportData.put("branch", StringUtils.initObject(globalMap.get("isFalse")));
			}
			if(BooleanUtils.equals(globalMap.get("sameDivision"), true))
			{
				Map reportData = (Map)globalMap.get("editReportData");
				
				if(reportData == null){
					reportData = new HashMap();
					globalMap.put("editReportData", reportData);
				}
				reportData.put("division", StringUtils.initObject(globalMap.get("isTrue")));
			}
			else
			{
				Map reportData = (Map)globalMap.get("editReportData");
				
				if(reportData == null){
					reportData = new HashMap();
					globalMap.put("editReportData", reportData);
				}
				reportData.put("division", StringUtils.initObject(globalMap.get("isFalse")));
			}
			
			// An existing reports list is reused, so the new row is appended after any rows
			// already present.
			List reports = (List)globalMap.get("reports");
			if(reports == null){
				reports = new ArrayList();
				globalMap.put("reports", reports);
			}
			reports.add(globalMap.get("editReportData"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds one detail report row, including creator and updater values, and appends it to
	 * reports. total and totalApproval are converted to BigDecimal here while the edit report uses
	 * Integer, and the updater keys are read as updateBy and updateDate, so the input must use
	 * those names.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public ConstructDetailReportDataOutput constructDetailReportData(ConstructDetailReportDataInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		ConstructDetailReportDataOutput outputVO = new ConstructDetailReportDataOutput();
		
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
			
			Map detailReportData = (Map)globalMap.get("detailReportData");
			
			if(detailReportData == null){
				detailReportData = new HashMap();
				globalMap.put("detailReportData", detailReportData);
			}
				
			detailReportData.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			detailReportData.put("sequential", BooleanUtils.initObject(globalMap.get("sequential")));
			detailReportData.put("sameDivision", BooleanUtils.initObject(globalMap.get("sameDivision")));
			detailReportData.put("sameBranch", BooleanUtils.initObject(globalMap.get("sameBranch")));
			detailReportData.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			detailReportData.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			detailReportData.put("updateBy", StringUtils.initObject(globalMap.get("updateBy")));
			detailReportData.put("updateDate", StringUtils.initObject(globalMap.get("updateDate")));
			detailReportData.put("sequenceList", (List)globalMap.get("sequenceList"));
			detailReportData.put("total", BigDecimalUtils.initObject(globalMap.get("total")));
			detailReportData.put("totalApproval", BigDecimalUtils.initObject(globalMap.get("totalApproval")));
			detailReportData.put("isNeedApproval", BooleanUtils.initObject(globalMap.get("isNeedApproval")));
			
			List reports = (List)globalMap.get("reports");	
			if(reports == null){
				reports = new ArrayList();
				globalMap.put("reports", reports);
			}
			reports.add(globalMap.get("detailReportData"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Runs the same enrichment as searchApprovalMatrix over every matching matrix, with no offset,
	 * count or data table, and returns the list as approvalMatrixList. Here the schema query
	 * returns one map per sequence holding a single noOfApproval and userGroupCode, and a sequence
	 * adds to totalApproval only when that map is non-empty.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SearchApprovalMatrixWithoutPaggingOutput searchApprovalMatrixWithoutPagging(SearchApprovalMatrixWithoutPaggingInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchApprovalMatrixWithoutPaggingOutput outputVO = new SearchApprovalMatrixWithoutPaggingOutput();
		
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
			
			// Same channel-to-tenant lookup as the paged search.
			if(globalMap.get("channelCode") != null) {
				Map returnChannelTenantMap = (Map)globalMap.get("returnChannelTenantMap");
				
				if(returnChannelTenantMap != null) { 
					globalMap.put("channelTenantIdList", (List)returnChannelTenantMap.get(globalMap.get("channelCode")));
				}
			}
			
			globalMap.putAll(baseSearchApprovalMatrixWithoutPaggingCallAppendWildcardToMenuCode(globalMap));
			
			globalMap.put("approvalMatrixList", baseSearchApprovalMatrixWithoutPaggingGetListApprovalMatrix(globalMap));
			
			List approvalMatrixList = (List)globalMap.get("approvalMatrixList");
			
			if(approvalMatrixList!=null && approvalMatrixList.size()>0){
				for(int i=0; i<approvalMatrixList.size(); i++) {
					Map approvalMatrix = (Map)approvalMatrixList.get(i);
					
					globalMap.put("approvalMatrixMap_loop", approvalMatrix);
					
					((Map)globalMap.get("approvalMatrixMap_loop")).put("totalApproval", IntegerUtils.initObject(0));
					((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", StringUtils.initObject(""));
					
					approvalMatrix.put("approvalMatrixSeqList", baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSeq(globalMap));
					
					((Map)globalMap.get("approvalMatrixMap_loop")).put("totalSequence", ((List<Map>)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixSeqList")).size());

					List matrixSeqList = (List)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalMatrixSeqList");
					
					if(matrixSeqList!=null && matrixSeqList.size()>0){
						for(int j=0; j<matrixSeqList.size(); j++) {
							Map matrixSeq = (Map)matrixSeqList.get(j);
							
							globalMap.put("appMatrixSeqMap_loop", matrixSeq);
							
							// A single map per sequence, not a list; the isEmpty check below
							// decides whether the sequence counts at all.
							matrixSeq.put("approvalMatrixSchema", baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSchema(globalMap));
							
							logger.debug("===== approvalMatrixSchema : "+StringUtils.convertToString(((Map)globalMap.get("appMatrixSeqMap_loop")).get("approvalMatrixSchema")));
							
							// untuk approval schema
							if(!((Map)matrixSeq.get("approvalMatrixSchema")).isEmpty()){
								// The schema's noOfApproval and userGroupCode are copied onto the
								// sequence row, replacing the row's own noOfApproval, before the
								// total is summed.
								Map approvalMatrixSchema = (Map)((Map)globalMap.get("appMatrixSeqMap_loop")).get("approvalMatrixSchema");
								
								if(approvalMatrixSchema != null){
									((Map)globalMap.get("appMatrixSeqMap_loop")).put("noOfApproval", IntegerUtils.initObject(approvalMatrixSchema.get("noOfApproval")));
									((Map)globalMap.get("appMatrixSeqMap_loop")).put("userGroupCode", StringUtils.initObject(approvalMatrixSchema.get("userGroupCode")));
								}
								logger.debug("==== isi appMatrixSeqMap_loop : "+StringUtils.convertToString(globalMap.get("appMatrixSeqMap_loop")));
								
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("totalApproval", 
										IntegerUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("totalApproval")).intValue() 
										+ ((Integer)((Map)globalMap.get("appMatrixSeqMap_loop")).get("noOfApproval")).intValue());
								
								// approvalSchema appends "n of CODE " for each non-empty sequence,
								// separated by spaces and with no trimming: schemas (2, A) then
								// (1, B) give "2 of A 1 of B ", trailing space included.
								logger.debug("==== TOTAL APPROVAL : "+StringUtils.convertToString(((Map)globalMap.get("approvalMatrixMap_loop")).get("totalApproval")));
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										StringUtils.initObject(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema"))
										.concat(StringUtils.initObject(((Map)globalMap.get("appMatrixSeqMap_loop")).get("noOfApproval"))));
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										((String)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")).concat(" of "));
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										((String)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")).concat(StringUtils.initObject(((Map)globalMap.get("appMatrixSeqMap_loop")).get("userGroupCode"))));
								
								((Map)globalMap.get("approvalMatrixMap_loop")).put("approvalSchema", 
										((String)((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")).concat(" "));
								
								logger.debug("====== APPROVAL SCHEMA : "+StringUtils.convertToString(((Map)globalMap.get("approvalMatrixMap_loop")).get("approvalSchema")));
								
							}
						}
						globalMap.remove("appMatrixSeqMap_loop");
					}
					logger.debug("====== approval matrix map loop : "+StringUtils.convertToString(globalMap.get("approvalMatrixMap_loop")));
				}
				globalMap.remove("approvalMatrixMap_loop");
			}
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Produces report rows by running the unpaged search in-process and, when StringUtils.contains
	 * finds "csv" in fileFormatterId, stamping every row with the column title labels from
	 * globalMap. For other formats the rows are returned without titles.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public SearchApprovalMatrixReportOutput searchApprovalMatrixReport(SearchApprovalMatrixReportInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		SearchApprovalMatrixReportOutput outputVO = new SearchApprovalMatrixReportOutput();
		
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
			
			// Merges structure and approvalMatrixList from the unpaged search; the helper also
			// copies that search's status and message into globalMap.
			globalMap.putAll(baseSearchApprovalMatrixReportCallSearchApprovalMatrixWithoutPagging(globalMap));
			
			if(StringUtils.contains(globalMap.get("fileFormatterId"), "csv"))
			{
				List approvalMatrixList = (List)globalMap.get("approvalMatrixList");
				
				if(approvalMatrixList!=null && approvalMatrixList.size()>0){
					for(int i=0; i<approvalMatrixList.size(); i++) {
						Map approvalMatrix = (Map)approvalMatrixList.get(i);
						// The same seven title values are copied onto each row, so every row
						// carries its own column headers.
						globalMap.put("approvalMatrix_loop", approvalMatrix);
						((Map)globalMap.get("approvalMatrix_loop")).put("titleMenuName", StringUtils.initObject(globalMap.get("titleMenuName")));
						((Map)globalMap.get("approvalMatrix_loop")).put("titleNumberSequence", StringUtils.initObject(globalMap.get("titleNumberSequence")));
						((Map)globalMap.get("approvalMatrix_loop")).put("titleApprovalSchema", StringUtils.initObject(globalMap.get("titleApprovalSchema")));
						((Map)globalMap.get("approvalMatrix_loop")).put("titleTotalApproval", StringUtils.initObject(globalMap.get("titleTotalApproval")));
						((Map)globalMap.get("approvalMatrix_loop")).put("titleSameDivision", StringUtils.initObject(globalMap.get("titleSameDivision")));
						((Map)globalMap.get("approvalMatrix_loop")).put("titleSameBranch", StringUtils.initObject(globalMap.get("titleSameBranch")));
						((Map)globalMap.get("approvalMatrix_loop")).put("titleIsNeedApproval", StringUtils.initObject(globalMap.get("titleIsNeedApproval")));
					}
					globalMap.remove("approvalMatrix_loop");
				}
			}
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds one pending-task report entry holding two detail maps, oldValue then newValue, each
	 * tagged with a valueType message key and with its sequenceList replaced by the row list taken
	 * from its data entry. The entry is appended to results, and details receives the old side
	 * before the new side.
	 */
	@Override
	@Transactional(propagation= Propagation.SUPPORTS, rollbackFor=Exception.class)
	public CreatePendingTaskReportOutput createPendingTaskReport(CreatePendingTaskReportInput inputVO, Map inputMap) {
		if(logger.isDebugEnabled()){
			logger.info(inputVO.toString());
		}
		CreatePendingTaskReportOutput outputVO = new CreatePendingTaskReportOutput();
		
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
			
			Map oldValue = (Map)globalMap.get("oldValue");
			
			if(oldValue == null){
				oldValue = new HashMap();
				globalMap.put("oldValue", oldValue);
			}
			
			// The valueType tag is what tells the two detail maps apart once both sit in details.
			oldValue.put("valueType", StringUtils.initObject("lang.old.value"));
			
			Map oldValueSource = (Map)globalMap.get("oldValue");
			
			if(oldValueSource != null){
				// sequenceList and dataSequenceList are scratch keys shared by both sides, so the
				// old side is read and written back before the new side reuses them.
				globalMap.put("sequenceList", (Map)oldValueSource.get("sequenceList"));
			}
			
			Map sequenceList = (Map)globalMap.get("sequenceList");
			
			if(sequenceList != null){
				globalMap.put("dataSequenceList", (List)sequenceList.get("data"));
			}
			Map oldValueMap = (Map)globalMap.get("oldValue");
			
			if(oldValueMap == null){
				oldValueMap = new HashMap();
				globalMap.put("oldValue", oldValueMap);
			}
			
			// oldValue's sequenceList changes from the map holding data to the row list itself.
			oldValueMap.put("sequenceList", (List)globalMap.get("dataSequenceList"));
			
			List details = (List)globalMap.get("details");
			if(details == null){
				details = new ArrayList();
				globalMap.put("details", details);
			}
			details.add(globalMap.get("oldValue"));
			
			Map newValue = (Map)globalMap.get("newValue");
			
			if(newValue == null){
				newValue = new HashMap();
				globalMap.put("newValue", newValue);
			}
			
			newValue.put("valueType", StringUtils.initObject("lang.new.value"));
			
			Map newValueSource = (Map)globalMap.get("newValue");
			
			if(newValueSource != null){
				globalMap.put("sequenceList", (Map)newValueSource.get("sequenceList"));
			}
			
			Map newSequenceList = (Map)globalMap.get("sequenceList");
			
			if(newSequenceList != null){
				globalMap.put("dataSequenceList", (List)newSequenceList.get("data"));
			}
			Map newValueMap = (Map)globalMap.get("newValue");
			
			if(newValueMap == null){
				newValueMap = new HashMap();
				globalMap.put("newValue", newValueMap);
			}
			
			// Same flattening for the new side: newValue's sequenceList becomes the row list.
			newValueMap.put("sequenceList", (List)globalMap.get("dataSequenceList"));
			
			List newDetails = (List)globalMap.get("details");
			if(newDetails == null){
				newDetails = new ArrayList();
				globalMap.put("details", newDetails);
			}
			newDetails.add(globalMap.get("newValue"));
			
			Map pendingTask = (Map)globalMap.get("pendingTask");
			
			if(pendingTask == null){
				pendingTask = new HashMap();
				globalMap.put("pendingTask", pendingTask);
			}
			
			// pendingTask carries the whole details list, old side first, then goes into results.
			pendingTask.put("details", (List)globalMap.get("details"));
			
			List results = (List)globalMap.get("results");
			if(results == null){
				results = new ArrayList();
				globalMap.put("results", results);
			}
			
			results.add(globalMap.get("pendingTask"));
			
			copyMapToVO(globalMap, outputVO);
			
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)globalMap.get(MESSAGE));
			}
		}catch(Exception e){
			logger.error(ERROR,e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		
		if(logger.isDebugEnabled()){
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Calls appendWildcardToSearchCriteria directly with globalMap as its input map, so that call
	 * validates globalMap again. It returns structure and the normalised term under menuCode for
	 * the caller to merge, and an "N" status becomes a CommonException so the caller's catch
	 * reports it.
	 */
	private Map baseSearchApprovalMatrixCallAppendWildcardToMenuCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status))
		{
			result.put(STRUCTURE, outputVO.getStructure());
			result.put("menuCode", outputVO.getSearchCriteria());
			
		}
		else
		{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * The empty list is replaced by whatever the DAO returns, so the caller sees the DAO's value
	 * unchanged; the same holds for the other DAO wrappers.
	 */
	private List baseSearchApprovalMatrixGetListApprovalMatrix(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseSearchApprovalMatrixGetListApprovalMatrix(globalMap);
		
		return result;
	}

	private List baseSearchApprovalMatrixGetApprovalMatrixSeq(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseSearchApprovalMatrixGetApprovalMatrixSeq(globalMap);
		
		return result;
	}

	private List baseSearchApprovalMatrixGetApprovalMatrixSchema(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseSearchApprovalMatrixGetApprovalMatrixSchema(globalMap);
		
		return result;
	}

	/**
	 * Query over all matching matrices, used only to count them for totalRecord.
	 */
	private List baseSearchApprovalMatrixGetAllListApprovalMatrix(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseSearchApprovalMatrixGetAllListApprovalMatrix(globalMap);
		
		return result;
	}

	/**
	 * Sends totalRecord and pageSize to pagehelperservice's calculateTotalPage and returns
	 * totalPage. The same map is passed as both arguments of callService; structure is first set
	 * through StringUtils.initObject and then replaced by the raw globalMap value, and the start
	 * time, timeout and ancestor list are sent along.
	 */
	private Map baseSearchApprovalMatrixPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput,mapInput});
		
		String status = (String)mapOutput.get("isSuccess");
	
		// Any status other than "N", including a missing one, counts as success.
		if(!"N".equals(status))
		{
			result.put("totalPage", mapOutput.get("totalPage"));
		}
		else
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	/**
	 * Sends the page rows, record count, page size, total page and the row offset held in
	 * currentPage to convertToDataTable, and returns its returnMap under approvalMatrixMap.
	 */
	private Map baseSearchApprovalMatrixPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tableData", (List)globalMap.get("approvalMatrixList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput,mapInput});
		
		String status = (String)mapOutput.get("isSuccess");
	
		if(!"N".equals(status))
		{
			result.put("approvalMatrixMap", mapOutput.get("returnMap"));
		}
		else
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	/**
	 * getDetailApprovalMatrix checks this result for null and then creates an empty detail map
	 * itself.
	 */
	private Map baseGetDetailApprovalMatrixGetDetailApprovalMatrix(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		result = appDao.baseGetDetailApprovalMatrixGetDetailApprovalMatrix(globalMap);
		
		return result;
	}

	private List baseGetDetailApprovalMatrixGetListSequence(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetDetailApprovalMatrixGetListSequence(globalMap);
		
		return result;
	}

	private List baseGetDetailApprovalMatrixGetListUserGroup(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetDetailApprovalMatrixGetListUserGroup(globalMap);
		
		return result;
	}

	/**
	 * Constant paging values (1000 records, page size 1000, one page, offset 0) are sent instead
	 * of real counts, so the rebuilt sequence list is converted as a single page; the returnMap
	 * comes back under sequenceList.
	 */
	private Map baseGetDetailApprovalMatrixPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
		mapInput.put("tableData", (List)globalMap.get("sequenceList"));
		mapInput.put("totalRecord", IntegerUtils.initObject(1000)); 
		mapInput.put("pageSize", IntegerUtils.initObject(1000));
		mapInput.put("totalPage", IntegerUtils.initObject(1));
		mapInput.put("currentPage", IntegerUtils.initObject(0));
		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		
		Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput,mapInput});
		
		String status = (String)mapOutput.get("isSuccess");
	
		if(!"N".equals(status))
		{
			result.put("sequenceList", mapOutput.get("returnMap"));
		}
		else
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	/**
	 * Calls bocachedataservice getTimezoneByUserId over POST with structure and userId in the
	 * body; start time, ancestor list and timeout go as string headers passed through the
	 * inherited checksum, and String.valueOf turns a missing value into the text "null". On
	 * success it returns the timezone and writes the service's isSuccess and message straight into
	 * globalMap.
	 */
	private Map baseGetDetailApprovalMatrixBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		MetaTopic metaTopic = new MetaTopic("bocachedataservice","getTimezoneByUserId",1,-1);
		Map mapInput = new HashMap();
		
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		
		mapInput.put("userId", globalMap.get("userId"));
		
		ServiceParameter<Map, Map> param = new ServiceParameter<>(Map.class,HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic,param);
		
		Map mapOutput = response.getBody();	
	
		String status = (String)mapOutput.get("isSuccess");
	
		if(!"N".equals(status))
		{
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));

		}
		else
		{
			throw new CommonException((String)mapOutput.get("message"));
		}
		
		return result;
	}

	/**
	 * Each write helper runs one DAO write with globalMap as its parameters and then stamps
	 * isSuccess "Y" with a fixed message; a DAO call that throws skips the stamp and ends in
	 * executeWF's catch.
	 */
	private void baseExecuteWFUpdateBOApprMtrxMenu(Map globalMap) throws Exception {
		appDao.baseExecuteWFUpdateBOApprMtrxMenu(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Sequences currently stored for the matrix, read before any deletion.
	 */
	private List baseExecuteWFGetListSequence(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseExecuteWFGetListSequence(globalMap);
		
		return result;
	}

	/**
	 * Runs once per existing sequence, with that sequence under sequenceMap_loop.
	 */
	private void baseExecuteWFDeleteBOApprMtrxUserGroup(Map globalMap) throws Exception {
		appDao.baseExecuteWFDeleteBOApprMtrxUserGroup(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}

	/**
	 * Runs once, after all user-group deletions.
	 */
	private void baseExecuteWFDeleteApprovalMatrixSeq(Map globalMap) throws Exception {
		appDao.baseExecuteWFDeleteApprovalMatrixSeq(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been deleted.");
	}

	/**
	 * Runs once per submitted sequence, with dataSequenceMap_loop holding its sequenceNo and
	 * uuidSequence.
	 */
	private void baseExecuteWFSaveBOApprovalMatrixSequence(Map globalMap) throws Exception {
		appDao.baseExecuteWFSaveBOApprovalMatrixSequence(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	/**
	 * Runs once per target user group, with targetUserGroupMap_loop holding uuidUserGroup and
	 * dataSequenceMap_loop still holding the owning sequence row.
	 */
	private void baseExecuteWFSaveBOApprovalMatrixUserGroup(Map globalMap) throws Exception {
		appDao.baseExecuteWFSaveBOApprovalMatrixUserGroup(globalMap);
		globalMap.put(IS_SUCCESS, "Y");
		globalMap.put(MESSAGE, "Data has been saved.");
	}

	private List baseGetMenuListByUserIdGetMenuByUserId(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseGetMenuListByUserIdGetMenuByUserId(globalMap);
		
		return result;
	}

	/**
	 * Same as the paged search's wildcard helper: globalMap is passed as the input map and an "N"
	 * status becomes a CommonException.
	 */
	private Map baseSearchApprovalMatrixWithoutPaggingCallAppendWildcardToMenuCode(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("menuCode")));
		
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status))
		{
			result.put(STRUCTURE, outputVO.getStructure());
			result.put("menuCode", outputVO.getSearchCriteria());
			
		}
		else
		{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	private List baseSearchApprovalMatrixWithoutPaggingGetListApprovalMatrix(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseSearchApprovalMatrixWithoutPaggingGetListApprovalMatrix(globalMap);
		
		return result;
	}

	private List baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSeq(Map globalMap) throws Exception {
		List result = new ArrayList();
		
		result = appDao.baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSeq(globalMap);
		
		return result;
	}

	/**
	 * Returns a single map, unlike the paged search's schema list; the caller checks it with
	 * isEmpty.
	 */
	private Map baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSchema(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		result = appDao.baseSearchApprovalMatrixWithoutPaggingGetApprovalMatrixSchema(globalMap);
		
		return result;
	}

	/**
	 * Runs the unpaged search in-process with the channel, tenant and menu filters copied from
	 * globalMap, returns structure and approvalMatrixList for merging, and writes the search's
	 * status and message into globalMap; an "N" status becomes a CommonException.
	 */
	private Map baseSearchApprovalMatrixReportCallSearchApprovalMatrixWithoutPagging(Map globalMap) throws Exception {
		Map result = new HashMap();
		
		SearchApprovalMatrixWithoutPaggingInput inputVO = new SearchApprovalMatrixWithoutPaggingInput();
		inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
		
		inputVO.setChannelCode(StringUtils.initObject(globalMap.get("channelCode")));
		inputVO.setReturnChannelTenantMap((Map)globalMap.get("returnChannelTenantMap"));
		inputVO.setMenuCode(StringUtils.initObject(globalMap.get("menuCode")));
		inputVO.setChannelTenantIdList((List)globalMap.get("channelTenantIdList"));
		inputVO.setMenuType(StringUtils.initObject(globalMap.get("menuType")));
		
		SearchApprovalMatrixWithoutPaggingOutput outputVO = searchApprovalMatrixWithoutPagging(inputVO, globalMap);
		
		String status = outputVO.getIsSuccess();
		
		if(!"N".equals(status))
		{
			result.put(STRUCTURE, outputVO.getStructure());
			result.put("approvalMatrixList", outputVO.getApprovalMatrixList());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
			
		}
		else
		{
			throw new CommonException(outputVO.getMessage());
		}
		return result;
	}

	/**
	 * Uses JavaBeans introspection to put every readable property of the VO into the map under its
	 * property name, null values included. Introspector also reports getClass as the "class"
	 * property, so the map receives a "class" entry holding the VO's class.
	 */
	private void copyVOToMap(Object vo,Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		 BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		 
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
         Method reader = pd.getReadMethod();
         if (reader != null) {
        	 map.put(pd.getName(), reader.invoke(vo));
         }
     }
	}
	
	/**
	 * Writes every writable property of the VO from the map entry with the same name; keys without
	 * a matching setter are ignored, and "class" has no setter so it is skipped. An object-typed
	 * property with no entry is set to null. BigInteger values are narrowed with intValue, which
	 * keeps only the low 32 bits, so 4294967301 becomes 5.
	 */
	private void copyMapToVO(Map map,Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {
		 BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		 
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
         Method writer = pd.getWriteMethod();
         if (writer != null) {
        	if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
        		writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
        	} else {
        		writer.invoke(vo, map.get(pd.getName()));
        	}
         }
     }
	}
	
}
