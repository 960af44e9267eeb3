/*
 * Runs back-office maintenance of users' authentication tokens: paged customer searches, detail
 * views with hard and mobile token counts, pending-task views, workflow steps that unblock, add,
 * update or delete tokens, history logging, report rows and gateway reserve calls. Every public
 * method validates the incoming map, copies its input bean's properties into the resulting working
 * map by reflection, runs steps that read and write that one map, then copies matching keys back
 * into its output bean. Private base helpers either hand the map to the DAO, call another public
 * method with a newly built input bean, or reach pagehelperservice or tokenmaintenanceservice
 * through callService. Failures come back as isSuccess N with the exception's message, not as
 * thrown exceptions.
 */
package com.evlabex.wms.bouserauthdevicemaintenance.service;

import com.evlabex.wms.bouserauthdevicemaintenance.dao.BouserauthdevicemaintenanceDao;
import com.evlabex.wms.bouserauthdevicemaintenance.exception.CustomException;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddHardTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddHardTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFBakInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFBakOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AddTokenExecuteWFOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendSearchInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendSearchOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendWildcardInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.AppendWildcardOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.CheckExistsTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.CheckExistsTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructPTReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructPTReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructResultReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructResultReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructUserAuthDeviceMaintenanceDetailReportInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ConstructUserAuthDeviceMaintenanceDetailReportOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteMultipleTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteMultipleTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteUserDetailInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.DeleteUserDetailOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.ExecuteWFOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDataUserInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDataUserOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetListOfLanguageInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetListOfLanguageOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchWithoutPagingInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetSearchWithoutPagingOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetTokenDetailAsMapInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetTokenDetailAsMapOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetUserAuthDeviceMaintenanceDetailInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.GetUserAuthDeviceMaintenanceDetailOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.LogCustomerTokenHistoryInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.LogCustomerTokenHistoryOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.PrepareUnlockHardTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.PrepareUnlockHardTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.RegisterHardTokenToGatewayInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.RegisterHardTokenToGatewayOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.SaveSoftTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.SaveSoftTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UnRegisterHardTokenToGatewayInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UnRegisterHardTokenToGatewayOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusTokenInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusTokenOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusUserInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateStatusUserOutput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateTokenExecuteWFInput;
import com.evlabex.wms.bouserauthdevicemaintenance.vo.UpdateTokenExecuteWFOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.DebuggerUtils;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class BouserauthdevicemaintenanceServiceImpl extends BaseConfiguratorService implements BouserauthdevicemaintenanceService {

	/**
	 * Every DAO call receives the whole working map, so whatever the public method has stored so
	 * far is what the DAO has to work with.
	 */
	@Autowired
	private BouserauthdevicemaintenanceDao appDao;
	private static final Logger logger = org.slf4j.LoggerFactory.getLogger(BouserauthdevicemaintenanceServiceImpl.class);
	/**
	 * Keys under which the caller's start time and timeout sit in the working map. Each
	 * callService helper forwards both of them, plus ancestorList, into its remote request map
	 * unchanged.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	/**
	 * Map key for the structure value that each nested input bean and each remote request map
	 * carries forward from the working map.
	 */
	private static final String STRUCTURE = "structure";
	
	
	/**
	 * An isSuccess of N in the map means failure, and the message key holds the text that ends up
	 * in the output bean. Every method and helper here keeps this convention.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed label logged with every caught exception, so the stack trace, not this text,
	 * identifies the failing step.
	 */
	private static final String ERROR = "Error";


/**
 * Surrounds searchCRITERIA with % on both sides, or sets it to a lone % when it is absent, and
 * returns it through the output bean. Example: criteria ab becomes %ab%. Propagation SUPPORTS
 * joins a caller's transaction when one exists and otherwise runs without one.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public AppendSearchOutput appendSearch(AppendSearchInput inputVO, Map inputMap) {
	
	// The input and output beans are printed at info level, but only while debug is enabled for
	// this logger. The same guard wraps every method's entry and exit logging.
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	AppendSearchOutput outputVO = new AppendSearchOutput();
	// validateServiceImpl yields the map that every later step works on. When it reports isSuccess
	// N, the method returns at once with that status and message, before any input property is
	// copied or any step runs.
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		// Bean properties overwrite map entries of the same name, null ones included. An unset
		// field on the input bean therefore replaces a value the caller put in the map under that
		// key with null.
		copyVOToMap(inputVO, globalMap);


//Check Value
			if(globalMap.get("searchCRITERIA") == null){
				DebuggerUtils.addDebuggerFlag("appendSearch#setCriteriaIfNull");

				// Reached only when searchCRITERIA is missing or null. Any other value, whatever
				// its content, takes the wrapping branch below.
				globalMap.put("searchCRITERIA", StringUtils.initObject("%"));
			}
//Append search criteria
			else {
				DebuggerUtils.addDebuggerFlag("appendSearch#appendSearchCriteria");

				// Example: searchCRITERIA Smith is stored back as %Smith%, so the value now begins
				// and ends with the % wildcard.
				globalMap.put("searchCRITERIA",     "%".concat (StringUtils.initObject(globalMap.get("searchCRITERIA")).concat("%")));
						}

		// Every writable property of the output bean is set from the map key of the same name.
		// This is how isSuccess and message left by a step reach the caller.
		copyMapToVO(globalMap, outputVO);

		// Y is filled in only when no step left a status in the map. A status of N that a step
		// stored without throwing is kept, and its message travels with it.
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				



			}
        catch(Exception e){
			// Any exception, including a failed reflective copy, ends the steps here. The output
			// bean then carries N and the exception's message, and nothing is rethrown, so
			// Spring's rollbackFor never sees the exception leave the method.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
    	if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
    	
	return outputVO;	
	}

/**
 * Runs one DAO update with the whole map. The helper then stores isSuccess Y and the saved
 * message, which the copy carries into the output bean. executeWF reaches this method through
 * baseExecuteWFCallUpdateStatusUser, with serial_no and status lang.active set on the input bean.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public UpdateStatusUserOutput updateStatusUser(UpdateStatusUserInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}

	UpdateStatusUserOutput outputVO = new UpdateStatusUserOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		// The input bean's serial_no and status become map keys here, so they are present in the
		// map the DAO update receives.
		copyVOToMap(inputVO, globalMap);

		DebuggerUtils.addDebuggerFlag("updateStatusUser#UpdatePCC");

		baseUpdateStatusUserUpdatePCC(globalMap);

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}				
			}
	catch(Exception e){
			// A caught failure returns N without marking the transaction for rollback. When this
			// method runs nested inside another one, the calling helper turns that N into a thrown
			// CommonException.
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}

	if(logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	}


	return outputVO;
	}

/**
 * Flags the user detail as deleted through one DAO update driven by the mapped input properties,
 * then reports the helper's fixed saved message.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public DeleteUserDetailOutput deleteUserDetail(DeleteUserDetailInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}

	DeleteUserDetailOutput outputVO = new DeleteUserDetailOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		DebuggerUtils.addDebuggerFlag("deleteUserDetail#updateIsDeleteUserDetail");

		baseDeleteUserDetailUpdateIsDeleteUserDetail(globalMap);

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}				
		}
	catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

	if(logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	}


	return outputVO;
	}

/**
 * Saves one hard token record through the DAO from the mapped input properties. Unlike
 * addTokenExecuteWF, it checks no duplicate, generates no id or timestamp and writes no history.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = {Exception.class})
public AddHardTokenOutput addHardToken(AddHardTokenInput inputVO, Map inputMap){
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	AddHardTokenOutput outputVO = new AddHardTokenOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Add Token
			DebuggerUtils.addDebuggerFlag("addHardToken#SavePCC");

			baseAddHardTokenSavePCC(globalMap);

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
    	if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
    	
	return outputVO;	
	}

/**
 * Produces one page of customer users. It wildcards the name and id criteria, turns the page
 * number into a row offset, reads the page rows and the total count, asks pagehelperservice for
 * the page count, then asks it to shape the rows into a data-table map returned under returnMap.
 * Each step reads keys stored by the steps before it, so their order cannot change.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public GetSearchOutput getSearch(GetSearchInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	GetSearchOutput outputVO = new GetSearchOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Append wildcard to criteria

		DebuggerUtils.addDebuggerFlag("getSearch#callAppendWildcardForCustomerName");

		// Each wildcard helper returns a one-key map, so putAll replaces customerName, and then
		// customerId, with its %-wrapped form before the search query runs.
		globalMap.putAll(baseGetSearchCallAppendWildcardForCustomerName(globalMap));

		DebuggerUtils.addDebuggerFlag("getSearch#callAppendWildcardForCustomerId");

		globalMap.putAll(baseGetSearchCallAppendWildcardForCustomerId(globalMap));

//Calculate current page to database current page
			DebuggerUtils.addDebuggerFlag("getSearch#setCurrentPage");

			// The page number is saved under currentPageNumber before currentPage is reused as the
			// row offset. Example: currentPage 2 with pageSize 10 stores currentPageNumber 2 and
			// currentPage 20.
			globalMap.put("currentPageNumber",     IntegerUtils.initObject(globalMap.get("currentPage")));
			// pageSize must already be an Integer in the map. A missing value fails on unboxing
			// and any other type fails the cast; either way the catch reports isSuccess N.
			globalMap.put("currentPage",     IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * (Integer)globalMap.get("pageSize"));

//Get user detail
			DebuggerUtils.addDebuggerFlag("getSearch#getUserSearch");

			// The DAO receives the map holding the offset in currentPage and the wildcarded
			// criteria. Its rows are stored under searchValue, where the data-table helper reads
			// them as tableData.
			globalMap.put("searchValue",     baseGetSearchGetUserSearch(globalMap));

//Get total row
			DebuggerUtils.addDebuggerFlag("getSearch#getTotalRow");

			globalMap.put("totalRecordMap",     baseGetSearchGetTotalRow(globalMap));

//Get total Record
			DebuggerUtils.addDebuggerFlag("getSearch#getTotalRecordFromMap");

			Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
			// When the count query yields no map, totalRecord keeps whatever the map already held,
			// possibly nothing, and the page calculation receives IntegerUtils' conversion of
			// that.
			if(totalRecordMap != null){
			globalMap.put("totalRecord",     IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}

//Calculate total page
			DebuggerUtils.addDebuggerFlag("getSearch#pagehelperserviceCalculateTotalPage");

			// The helper returns only totalPage, so putAll adds that one key. The helper also
			// copies the remote isSuccess and message straight into the map.
			globalMap.putAll(baseGetSearchPagehelperserviceCalculateTotalPage(globalMap));

//Convert data datatable
			DebuggerUtils.addDebuggerFlag("getSearch#pagehelperserviceConvertToDataTable");

			// currentPage sent to the table conversion is the page number the caller sent, kept
			// under currentPageNumber before the row offset replaced it.
			globalMap.putAll(baseGetSearchPagehelperserviceConvertToDataTable(globalMap));

		// After the paging steps, isSuccess and message in the map are the ones returned by the
		// last remote call, so the output reports that call's status and not a default Y.
		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
    	if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
    	
	return outputVO;	
	}

/**
 * Same wrapping as appendSearch, but applied to the criteria key. The search helpers call it once
 * per criterion, with criteria set on a new input bean, and read the wrapped value back through
 * getCriteria. Example: customer name Ann comes back as %Ann%.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public AppendWildcardOutput appendWildcard(AppendWildcardInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	AppendWildcardOutput outputVO = new AppendWildcardOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		// The bean's criteria property is copied in here and decides the branch below. Any
		// criteria key the caller's map already held is overwritten by it first.
		copyVOToMap(inputVO, globalMap);


//Check Value
			if(globalMap.get("criteria") == null){
				DebuggerUtils.addDebuggerFlag("appendWildcard#appendDataWithWildcard");

				globalMap.put("criteria", StringUtils.initObject("%"));
			}
//Append search criteria
			else {
				DebuggerUtils.addDebuggerFlag("appendWildcard#appendBothWildcard");

				globalMap.put("criteria",     "%".concat (StringUtils.initObject(globalMap.get("criteria")).concat("%")));
						}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				



			}
        catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
    	if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
    	
	return outputVO;	
	}

/**
 * Builds one user's token detail page. It stores a row offset, reads the page of token rows and
 * their total, counts hard and mobile tokens, rewrites customerId for display, then gets the page
 * count and the data-table map from pagehelperservice. Unlike getSearch, it keeps currentPage as
 * the page number and stores the offset under currentPageSize, so the data-table step reads the
 * page number from currentPage directly.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public GetUserAuthDeviceMaintenanceDetailOutput getUserAuthDeviceMaintenanceDetail(GetUserAuthDeviceMaintenanceDetailInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	GetUserAuthDeviceMaintenanceDetailOutput outputVO = new GetUserAuthDeviceMaintenanceDetailOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Calculate current page
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#setCurrentPage");

			// Example: currentPage 3 with pageSize 20 stores currentPageSize 60 and leaves
			// currentPage at 3. A pageSize that is missing or not an Integer throws here, and the
			// method ends with N.
			globalMap.put("currentPageSize",     IntegerUtils.initObject(globalMap.get("currentPage")).intValue() * (Integer)globalMap.get("pageSize"));

//Get user detail
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#GetPCC");

			// The detail query and the three count queries below all receive the map while
			// customerId still holds the value the caller sent. The display text is built only
			// after them.
			globalMap.put("detailValue",     baseGetUserAuthDeviceMaintenanceDetailGetPCC(globalMap));

//Get total row
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#GetTotalRecord");

			globalMap.put("totalRecordMap",     baseGetUserAuthDeviceMaintenanceDetailGetTotalRecord(globalMap));

//Get total Record
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#getTotalRecordFromMap");

			Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
			if(totalRecordMap != null){
			globalMap.put("totalRecord",     IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
			}

//Count for Hard Token
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#countForHardToken");

			// Each count result is a map, and only its totalNumberHardToken entry is lifted into
			// the working map. A null result leaves that key untouched. The mobile token count
			// below follows the same rule.
			globalMap.put("hardTokenValue",     baseGetUserAuthDeviceMaintenanceDetailCountForHardToken(globalMap));

//Get total Number of Hard Token
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#getTotalNumberHardToken");

			Map hardTokenValue = (Map) globalMap.get("hardTokenValue");
			if(hardTokenValue != null){
			globalMap.put("totalNumberHardToken",     IntegerUtils.initObject(hardTokenValue.get("totalNumberHardToken")));
			}

//Count for Soft Token
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#countForSoftToken");

			globalMap.put("softTokenValue",     baseGetUserAuthDeviceMaintenanceDetailCountForSoftToken(globalMap));

//Get total number of Mobile Token
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#getTotalNumberMobileToken");

			Map softTokenValue = (Map) globalMap.get("softTokenValue");
			if(softTokenValue != null){
			globalMap.put("totalNumberMobileToken",     IntegerUtils.initObject(softTokenValue.get("totalNumberMobileToken")));
			}

//To Show Full Format of Corporate ID
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#concatCorporateDisplay");

			// The two puts build the display text id - name. Example: customerId C01 with
			// customerName Acme yields C01 - Acme, and this rewritten value is what the output
			// bean's customerId receives.
			globalMap.put("customerId",     StringUtils.initObject(globalMap.get("customerId")).concat(" - "));

			globalMap.put("customerId",     ((String) globalMap.get("customerId")).concat(StringUtils.initObject(globalMap.get("customerName"))));

//Calculate total page
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#pagehelperserviceCalculateTotalPage");

			// Besides totalPage, this helper returns the reply's structure, so putAll replaces
			// structure in the map with the value pagehelperservice sent back.
			globalMap.putAll(baseGetUserAuthDeviceMaintenanceDetailPagehelperserviceCalculateTotalPage(globalMap));

//Convert data to datatable
			DebuggerUtils.addDebuggerFlag("getUserAuthDeviceMaintenanceDetail#pagehelperserviceConvertToDataTable");

			globalMap.putAll(baseGetUserAuthDeviceMaintenanceDetailPagehelperserviceConvertToDataTable(globalMap));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
    	if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
    	
	return outputVO;	
	}

/**
 * Flattens a pending task's detailJSON into the map, counts the hard token rows, and gathers
 * fourteen display fields into the data map returned to the caller. It reads no database and calls
 * no other service.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get Detail by Detail Reference
			DebuggerUtils.addDebuggerFlag("getDetailPendingTask#getDetailDataFromDetailJSON");

			// With no detailJSON, every key below keeps whatever the caller supplied, and data is
			// still built from those keys.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
			globalMap.put("channelModel",     StringUtils.initObject(detailJSON.get("channelModel")));

			globalMap.put("tenantModel",     StringUtils.initObject(detailJSON.get("tenantModel")));

			globalMap.put("customerName",     StringUtils.initObject(detailJSON.get("customerName")));

			globalMap.put("customerUser",     StringUtils.initObject(detailJSON.get("customerUser")));

			globalMap.put("emailAddress",     StringUtils.initObject(detailJSON.get("emailAddress")));

			globalMap.put("mobilePhoneNumber",     StringUtils.initObject(detailJSON.get("mobilePhoneNumber")));

			globalMap.put("tokenSerialNumber",     StringUtils.initObject(detailJSON.get("tokenSerialNumber")));

			globalMap.put("lockedTokenChallenge",     StringUtils.initObject(detailJSON.get("lockedTokenChallenge")));

			globalMap.put("assignedBy",     StringUtils.initObject(detailJSON.get("assignedBy")));

			globalMap.put("corporateModel",     StringUtils.initObject(detailJSON.get("corporateModel")));

			globalMap.put("action",     StringUtils.initObject(detailJSON.get("action")));

			globalMap.put("tableTokenSerialNumberList",     (List) detailJSON.get("tableTokenSerialNumberList"));

			globalMap.put("requiredNumberMobileToken",     StringUtils.initObject(detailJSON.get("requiredNumberMobileToken")));

			globalMap.put("tokenType",     StringUtils.initObject(detailJSON.get("tokenType")));

			}

//Get Number of Required Hard Token
		if(globalMap.get("tableTokenSerialNumberList") != null) {
				DebuggerUtils.addDebuggerFlag("getDetailPendingTask#getSizeRequiredNumberHardToken");

				// requiredNumberHardToken is the number of rows in the hard token table. Example:
				// a list of three serial rows gives 3. Without a list, the key keeps any value the
				// caller sent.
				globalMap.put("requiredNumberHardToken",     ((List)globalMap.get("tableTokenSerialNumberList")).size());

		}

			DebuggerUtils.addDebuggerFlag("getDetailPendingTask#setParentAndDetailDataToNewMap");

			// An existing data map, for example one copied from the input bean, is filled in place
			// and keeps its other keys. Only when there is none is a new map stored under data.
			Map data = (Map) globalMap.get("data");
			if(data == null) {
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("channelModel", StringUtils.initObject(globalMap.get("channelModel")));
			data.put("tenantModel", StringUtils.initObject(globalMap.get("tenantModel")));
			data.put("customerName", StringUtils.initObject(globalMap.get("customerName")));
			data.put("customerUser", StringUtils.initObject(globalMap.get("customerUser")));
			data.put("emailAddress", StringUtils.initObject(globalMap.get("emailAddress")));
			data.put("mobilePhoneNumber", StringUtils.initObject(globalMap.get("mobilePhoneNumber")));
			data.put("tokenSerialNumber", StringUtils.initObject(globalMap.get("tokenSerialNumber")));
			data.put("lockedTokenChallenge", StringUtils.initObject(globalMap.get("lockedTokenChallenge")));
			data.put("corporateModel", StringUtils.initObject(globalMap.get("corporateModel")));
			data.put("action", StringUtils.initObject(globalMap.get("action")));
			// The token list is put in by reference, so data holds the same list object as the
			// working map and detailJSON.
			data.put("tableTokenSerialNumberList", (List)globalMap.get("tableTokenSerialNumberList"));
			data.put("requiredNumberHardToken", IntegerUtils.initObject(globalMap.get("requiredNumberHardToken")));
			data.put("requiredNumberMobileToken", StringUtils.initObject(globalMap.get("requiredNumberMobileToken")));
			data.put("tokenType", StringUtils.initObject(globalMap.get("tokenType")));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Executes an approved workflow request for a locked token. Fields are read from detailJSON and
 * the session user info. Only the action UNBLOCK changes data: it runs updateStatusUser with the
 * token serial and status lang.active, then writes one history row. Any other action writes a log
 * line and returns success.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public ExecuteWFOutput executeWF(ExecuteWFInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	ExecuteWFOutput outputVO = new ExecuteWFOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get Detail Data from detail JSON
			DebuggerUtils.addDebuggerFlag("executeWF#getDetailJSON");

			// Values from detailJSON replace same-named keys copied from the input bean, so the
			// stored request's values take precedence over the live request's.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
			globalMap.put("channelModel",     StringUtils.initObject(detailJSON.get("channelModel")));

			globalMap.put("tenantModel",     StringUtils.initObject(detailJSON.get("tenantModel")));

			globalMap.put("customerName",     StringUtils.initObject(detailJSON.get("customerName")));

			globalMap.put("customerUser",     StringUtils.initObject(detailJSON.get("customerUser")));

			globalMap.put("assignedBy",     StringUtils.initObject(detailJSON.get("assignedBy")));

			globalMap.put("tokenSerialNumber",     StringUtils.initObject(detailJSON.get("tokenSerialNumber")));

			globalMap.put("emailAddress",     StringUtils.initObject(detailJSON.get("emailAddress")));

			globalMap.put("mobilePhoneNumber",     StringUtils.initObject(detailJSON.get("mobilePhoneNumber")));

			globalMap.put("lockedTokenChallenge",     StringUtils.initObject(detailJSON.get("lockedTokenChallenge")));

			globalMap.put("action",     StringUtils.initObject(detailJSON.get("action")));

			globalMap.put("corpId",     StringUtils.initObject(detailJSON.get("corpId")));

			globalMap.put("channelId",     StringUtils.initObject(detailJSON.get("channelId")));

			globalMap.put("sessionUserId",     StringUtils.initObject(detailJSON.get("sessionUserId")));

			globalMap.put("tokenType",     StringUtils.initObject(detailJSON.get("tokenType")));

			globalMap.put("customerUserId",     StringUtils.initObject(detailJSON.get("customerUserId")));

			globalMap.put("sessionUserInfo",     (Map) detailJSON.get("sessionUserInfo"));

			}

//Get User ID and User Name from session user info
			DebuggerUtils.addDebuggerFlag("executeWF#getUserIdAndUserNameFromUserInfo");

			// sessionUserInfo comes from the caller or from detailJSON. Its userId and userName
			// feed the activity_by fields of the history row written below.
			Map sessionUserInfo = (Map) globalMap.get("sessionUserInfo");
			if(sessionUserInfo != null){
			globalMap.put("sessionUserIdNotUUID",     StringUtils.initObject(sessionUserInfo.get("userId")));

			globalMap.put("sessionUserName",     StringUtils.initObject(sessionUserInfo.get("userName")));

			}

//If action is unblock
if(StringUtils.equals(globalMap.get("action"),"UNBLOCK")) {
//Generate Current Timestamp
						DebuggerUtils.addDebuggerFlag("executeWF#generateCurrentTimestamp");

						// The timestamp is taken before the status update, and the history row
						// uses it as its activity date.
						globalMap.put("currentTimeStamp",     WMSUtils.getCurrentTimestamp());

//Update status user
						DebuggerUtils.addDebuggerFlag("executeWF#callUpdateStatusUser");

						// If the nested update reports N, the helper throws CommonException, the
						// catch below returns N, and the history row is not written.
						globalMap.putAll(baseExecuteWFCallUpdateStatusUser(globalMap));

//Log Customer Token History
						DebuggerUtils.addDebuggerFlag("executeWF#callLogCustomerTokenHistory");

						// The history row records activity type - and status lang.active. The
						// actor comes from sessionUserId, and the assignee from customerUserId and
						// customerUser.
						globalMap.putAll(baseExecuteWFCallLogCustomerTokenHistory(globalMap));

}else {
	// Actions other than UNBLOCK change nothing here and still leave the method with a success
	// status.
	DebuggerUtils.addDebuggerFlag("executeWF#Log");

logger.info("Do Request Unlock to Server Token");
}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Reads one user's data map from the DAO and stores it under dataValue for the output bean;
 * nothing else is derived.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public GetDataUserOutput getDataUser(GetDataUserInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	GetDataUserOutput outputVO = new GetDataUserOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//getUserData
			DebuggerUtils.addDebuggerFlag("getDataUser#GetUserData");

			globalMap.put("dataValue",     baseGetDataUserGetUserData(globalMap));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Executes an approved add-token request. For soft_token it only refuses when countToken, which
 * this method does not compute, is above zero. For other token types it checks each serial row for
 * an existing token, saves new rows with fresh ids and timestamps, and logs history per row. It
 * then registers all saved serials with the gateway in one call. A duplicate ends the whole
 * request, and the catch marks the transaction rollback-only.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public AddTokenExecuteWFOutput addTokenExecuteWF(AddTokenExecuteWFInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	AddTokenExecuteWFOutput outputVO = new AddTokenExecuteWFOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get detail JSON data
			DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#getDetailJSON");

			// detailJSON supplies the channel, corporate, token table and token type. The userId
			// read here is replaced below whenever parentJSON is present.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
			globalMap.put("channelId",     StringUtils.initObject(detailJSON.get("channelId")));

			globalMap.put("corporateId",     StringUtils.initObject(detailJSON.get("corporateId")));

			globalMap.put("tableTokenSerialNumberList",     (List) detailJSON.get("tableTokenSerialNumberList"));

			globalMap.put("requiredNumberMobileToken",     StringUtils.initObject(detailJSON.get("requiredNumberMobileToken")));

			globalMap.put("tokenType",     StringUtils.initObject(detailJSON.get("tokenType")));

			globalMap.put("userId",     StringUtils.initObject(detailJSON.get("userId")));

			globalMap.put("sessionUserInfo",     (Map) detailJSON.get("sessionUserInfo"));

			}

//get user data
			DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#getParentJSON");

			// Because this runs after detailJSON is read, the request's creator becomes the userId
			// used as both actor and assignee in every history row written below.
			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
			globalMap.put("userId",     StringUtils.initObject(parentJSON.get("createdBy")));

			}

//Get User ID and User Name from session user info
			DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#getUserIdAndUserNameFromUserInfo");

			Map sessionUserInfo = (Map) globalMap.get("sessionUserInfo");
			if(sessionUserInfo != null){
			globalMap.put("sessionUserIdNotUUID",     StringUtils.initObject(sessionUserInfo.get("userId")));

			globalMap.put("sessionUserName",     StringUtils.initObject(sessionUserInfo.get("userName")));

			}

//If token type soft token
			if(StringUtils.equals(globalMap.get("tokenType"),"soft_token")) {
//If exist token <> 0
						if(IntegerUtils.gt(globalMap.get("countToken"), 0)) {
//Set message
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#setMessageExistToken");

							// The message and status set here never reach the output bean, because
							// the throw below skips the copy. The catch replaces them with the
							// exception's message.
							globalMap.put("message",     StringUtils.initObject("lang.token.duplicate"));

							globalMap.put("isSuccess",     StringUtils.initObject("N"));

//Throw Token Duplicate
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#throwDuplicateSoftToken");

							throw new CommonException("lang.token.duplicate");

						}
			}else {

//For each Table Token Serial Number List
			DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#loopTableTokenSerialNumberList");

			// Each row is exposed under tableTokenSerialNumberMap_loop, because the check, save
			// and history helpers read the current row's serial from that key and not from a
			// parameter.
			List tableTokenSerialNumberList = (List) globalMap.get("tableTokenSerialNumberList");
			if(tableTokenSerialNumberList != null && tableTokenSerialNumberList.size() > 0) {
				for(int cnt = 0; cnt < tableTokenSerialNumberList.size(); cnt++) {
					Map tableTokenSerialNumberMap = (Map) tableTokenSerialNumberList.get(cnt);
					globalMap.put("tableTokenSerialNumberMap_loop", tableTokenSerialNumberMap);
//Call Check Exist Hard Token
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#callCheckExistsHardToken");

						// The row map itself gains countHardToken, so the caller's row maps are
						// changed in place. The duplicate test right after reads the count from
						// the row.
						tableTokenSerialNumberMap.putAll(baseAddTokenExecuteWFCallCheckExistsHardToken(globalMap));
//If exist token <> 0
						if(IntegerUtils.gt(tableTokenSerialNumberMap.get("countHardToken"), 0)) {
//Set message
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#setTokenDuplicate");

							// Builds the serial followed by a space and lang.token.duplicate, for
							// example HT100 lang.token.duplicate. Since the throw skips the copy
							// to the output bean, this text stays only in the map.
							globalMap.put("message",     (StringUtils.initObject(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber"))).concat(" "));

							globalMap.put("message",     ((String)globalMap.get("message")).concat("lang.token.duplicate"));

//Set isSuccess N
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#setSuccessN");

							globalMap.put("isSuccess",     StringUtils.initObject("N"));

//Throw Token Duplicate
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#throwDuplicateHardToken");

							// Throwing here ends the loop. The catch rolls back the rows saved and
							// logged before this one, and nothing is registered with the gateway.
							throw new CommonException("lang.token.duplicate");

						}
//Set immediately activate token to global
DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#setimmediatelyActivateTokentoGlobal");

// The row's Yes or No is first copied as text, then replaced by a Boolean. Any other value, or
// none, is still the copied text when the save runs.
globalMap.put("immediatelyActivateToken",     StringUtils.initObject(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("immediatelyActivateToken")));
//If immediately activate token = yes
						if(StringUtils.equals(tableTokenSerialNumberMap.get("immediatelyActivateToken"),"Yes")) {
//Set true
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#setTrue");

							globalMap.put("immediatelyActivateToken",     BooleanUtils.initObject("true"));

						}
//If immediately activate token = no
						else if(StringUtils.equals(tableTokenSerialNumberMap.get("immediatelyActivateToken"),"No")) {
//Set false
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#setFalse");

							globalMap.put("immediatelyActivateToken",     BooleanUtils.initObject("false"));

						}
//Generate id hard token
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#generateIdHardToken");

						((Map)globalMap.get("tableTokenSerialNumberMap_loop")).put("id", WMSUtils.generateUUID());
//Generate Hard Token Timestamp
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#generateHardTokenTimestamp");

						// The row got a new UUID under id just above, and this timestamp is also
						// taken per row. The save and the history entry of this iteration both use
						// them.
						globalMap.put("hardTokenTimestamp",     WMSUtils.getCurrentTimestamp());
//Save hard Token
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#SaveHardToken");

						// The DAO gets the map holding the current row under
						// tableTokenSerialNumberMap_loop, alongside shared keys such as
						// corporateId, channelId and immediatelyActivateToken. The helper then
						// sets isSuccess Y and the saved message.
						baseAddTokenExecuteWFSaveHardToken(globalMap);
//Add hard token to list
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#addTokenList");

						// The list gathers the serials of rows saved in this request and is
						// created on the first save when the map lacks one. An empty or absent
						// token table therefore skips the gateway call.
						List hardTokenList = (List) globalMap.get("hardTokenList");
						if(hardTokenList == null) {
							hardTokenList = new ArrayList();
							globalMap.put("hardTokenList", hardTokenList);
						}
						hardTokenList.add(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber"));
//Call log hard token
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#callLogCustomerTokenHistoryHardToken");

						tableTokenSerialNumberMap.putAll(baseAddTokenExecuteWFCallLogCustomerTokenHistoryHardToken(globalMap));
					}
// Removing the row key after the loop means the last row is not left in the map for the later
// steps.
globalMap.remove("tableTokenSerialNumberMap_loop");
			}
//If hard token list is not null
			if(globalMap.get("hardTokenList") != null && ((List)globalMap.get("hardTokenList")).size() != 0) {
//Call Register Hard Token for all hard tokens
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWF#callRegisterHardTokenToGateway");

						// One gateway call reserves every saved serial together. The helper writes
						// the gateway status to isSuccessR and messageR, not to isSuccess and
						// message.
						globalMap.putAll(baseAddTokenExecuteWFCallRegisterHardTokenToGateway(globalMap));

			}
			}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			// Without this mark, the saves made before a failure would commit, since the exception
			// does not leave the method. The mark applies to the whole surrounding transaction, so
			// a caller sharing it cannot commit it either.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Updates one token's status through the DAO. updateTokenExecuteWF calls it with the status and,
 * in the requiredNumberMobileToken property, the token serial, so the serial reaches the map under
 * the key requiredNumberMobileToken.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public UpdateStatusTokenOutput updateStatusToken(UpdateStatusTokenInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}

	UpdateStatusTokenOutput outputVO = new UpdateStatusTokenOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		DebuggerUtils.addDebuggerFlag("updateStatusToken#UpdatePCC");

		baseUpdateStatusTokenUpdatePCC(globalMap);

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}				
			}
	catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}

	if(logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	}


	return outputVO;
	}

/**
 * Marks each token in tokenDeleteList as deleted, one DAO update per row, with the row exposed
 * under tokenDeleteMap_loop. An empty or missing list runs no update and no helper, so the default
 * Y is returned with whatever message the map held.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public DeleteMultipleTokenOutput deleteMultipleToken(DeleteMultipleTokenInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}

	DeleteMultipleTokenOutput outputVO = new DeleteMultipleTokenOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	try{
		copyVOToMap(inputVO, globalMap);

		if(globalMap.get("tokenDeleteList") != null) {
			DebuggerUtils.addDebuggerFlag("deleteMultipleToken#loopTokenDeleteList");

			List tokenDeleteList = (List) globalMap.get("tokenDeleteList");
			if(tokenDeleteList != null && tokenDeleteList.size() > 0) {
				for(int cnt = 0; cnt < tokenDeleteList.size(); cnt++) {
					Map tokenDeleteMap = (Map) tokenDeleteList.get(cnt);
					globalMap.put("tokenDeleteMap_loop", tokenDeleteMap);
					DebuggerUtils.addDebuggerFlag("deleteMultipleToken#UpdateStatusTokenToDeleted");

					// A failure on a later row reaches the catch, which reports N without marking
					// rollback. Updates already made for earlier rows are not undone by this
					// method.
					baseDeleteMultipleTokenUpdateStatusTokenToDeleted(globalMap);
				}
				globalMap.remove("tokenDeleteMap_loop");
			}
		}	

		copyMapToVO(globalMap, outputVO);
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
		}				
			}
	catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}

	if(logger.isDebugEnabled()) {
		logger.info(outputVO.toString());
	}


	return outputVO;
	}

/**
 * Prepares a pending update task for display. When actionUpdateName equals the task's
 * actionTypeName, data gets the stored oldValue beside the whole detailJSON as newValue. Otherwise
 * data gets eleven flat fields describing the new token record.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public GetDetailPendingTaskUpdateOutput getDetailPendingTaskUpdate(GetDetailPendingTaskUpdateInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	GetDetailPendingTaskUpdateOutput outputVO = new GetDetailPendingTaskUpdateOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get parent data
			DebuggerUtils.addDebuggerFlag("getDetailPendingTaskUpdate#getDetailDataFromData");

			Map data = (Map) globalMap.get("data");
			if(data != null){
			// actionTypeName is read from the caller's data map, and that same map object later
			// receives the return fields below.
			globalMap.put("actionTypeName",     StringUtils.initObject(data.get("actionTypeName")));

			}

//Get Detail by Detail Reference
			DebuggerUtils.addDebuggerFlag("getDetailPendingTaskUpdate#getDetailDataFromDetailJSON");

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
			globalMap.put("channel",     StringUtils.initObject(detailJSON.get("channel")));

			globalMap.put("corporate",     StringUtils.initObject(detailJSON.get("corporate")));

			globalMap.put("tokenType",     StringUtils.initObject(detailJSON.get("tokenType")));

			globalMap.put("tokenSerialNumber",     StringUtils.initObject(detailJSON.get("tokenSerialNumber")));

			globalMap.put("userId",     StringUtils.initObject(detailJSON.get("userId")));

			globalMap.put("userName",     StringUtils.initObject(detailJSON.get("userName")));

			globalMap.put("assignedBy",     StringUtils.initObject(detailJSON.get("assignedBy")));

			// assignedDate is converted to a long here and again when copied into data. remark, by
			// contrast, is not read from detailJSON; it comes from the caller's map.
			globalMap.put("assignedDate",     DateUtils.convertToLong(detailJSON.get("assignedDate")));

			globalMap.put("retry",     StringUtils.initObject(detailJSON.get("retry")));

			globalMap.put("status",     StringUtils.initObject(detailJSON.get("status")));

			globalMap.put("oldValue",     (Map) detailJSON.get("oldValue"));

			}

//If action name = action type name
if(StringUtils.equals(globalMap.get("actionUpdateName"), globalMap.get("actionTypeName"))) {
//Set edit return map
						DebuggerUtils.addDebuggerFlag("getDetailPendingTaskUpdate#setEditReturnData");

						// The caller's data map is reused when present, so in this branch it keeps
						// actionTypeName and any other keys it came with, besides oldValue and
						// newValue.
						Map editReturnData = (Map) globalMap.get("data");
						if(editReturnData == null) {
							editReturnData = new HashMap();
							globalMap.put("data", editReturnData);
						}
						// newValue is the detailJSON map itself, so whenever detailJSON holds an
						// oldValue entry, that entry is nested inside newValue as well.
						editReturnData.put("oldValue", (Map) globalMap.get("oldValue"));
						editReturnData.put("newValue", (Map) globalMap.get("detailJSON"));
}else {
//Create Return Map
						DebuggerUtils.addDebuggerFlag("getDetailPendingTaskUpdate#createReturnData");

						Map createReturnData = (Map) globalMap.get("data");
						if(createReturnData == null) {
							createReturnData = new HashMap();
							globalMap.put("data", createReturnData);
						}
						createReturnData.put("channel", StringUtils.initObject(globalMap.get("channel")));
						createReturnData.put("corporate", StringUtils.initObject(globalMap.get("corporate")));
						createReturnData.put("tokenType", StringUtils.initObject(globalMap.get("tokenType")));
						createReturnData.put("tokenSerialNumber", StringUtils.initObject(globalMap.get("tokenSerialNumber")));
						createReturnData.put("userId", StringUtils.initObject(globalMap.get("userId")));
						createReturnData.put("userName", StringUtils.initObject(globalMap.get("userName")));
						createReturnData.put("assignedBy", StringUtils.initObject(globalMap.get("assignedBy")));
						createReturnData.put("assignedDate", DateUtils.convertToLong(globalMap.get("assignedDate")));
						createReturnData.put("retry", StringUtils.initObject(globalMap.get("retry")));
						createReturnData.put("status", StringUtils.initObject(globalMap.get("status")));
						createReturnData.put("remark", StringUtils.initObject(globalMap.get("remark")));

}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Executes an approved request to activate, deactivate or delete a token. The action picks a
 * status and an activity type: activate gives lang.active and lang.activate, deactivate gives
 * lang.inactive and lang.inactivate, and delete gives lang.deleted for both. A deleted status
 * removes the record, unregisters hard tokens at the gateway and logs history; any other status
 * goes through updateStatusToken and is logged as an edit. The catch marks rollback-only, so a
 * failed step undoes the earlier writes.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public UpdateTokenExecuteWFOutput updateTokenExecuteWF(UpdateTokenExecuteWFInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	UpdateTokenExecuteWFOutput outputVO = new UpdateTokenExecuteWFOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


			DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#LogV");

			logger.debug("check version 2");

//Get detail JSON data
			DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#getDetailJSON");

			// detailJSON values replace same-named keys from the input bean. userId becomes the
			// history row's assignee id, and sessionUserId its activityBy.
			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
			globalMap.put("tokenSerialNumber",     StringUtils.initObject(detailJSON.get("tokenSerialNumber")));

			globalMap.put("action",     StringUtils.initObject(detailJSON.get("action")));

			globalMap.put("tokenType",     StringUtils.initObject(detailJSON.get("tokenType")));

			globalMap.put("userName",     StringUtils.initObject(detailJSON.get("userName")));

			globalMap.put("userId",     StringUtils.initObject(detailJSON.get("userId")));

			globalMap.put("channelId",     StringUtils.initObject(detailJSON.get("channelId")));

			globalMap.put("corpId",     StringUtils.initObject(detailJSON.get("corpId")));

			globalMap.put("sessionUserId",     StringUtils.initObject(detailJSON.get("sessionUserId")));

			globalMap.put("sessionUserInfo",     (Map) detailJSON.get("sessionUserInfo"));

			}

//Get User ID and User Name from session user info
			DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#getUserIdAndUserNameFromUserInfo");

			Map sessionUserInfo = (Map) globalMap.get("sessionUserInfo");
			if(sessionUserInfo != null){
			globalMap.put("sessionUserIdNotUUID",     StringUtils.initObject(sessionUserInfo.get("userId")));

			globalMap.put("sessionUserName",     StringUtils.initObject(sessionUserInfo.get("userName")));

			}

			DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#LogsessionUserIdNotUUID");

			logger.debug("sessionUserIdNotUUID=>"+StringUtils.convertToString(globalMap.get("sessionUserIdNotUUID")));

			logger.debug("sessionUserInfo=>"+StringUtils.convertToString(globalMap.get("sessionUserInfo")));

			logger.debug("sessionUserName=>"+StringUtils.convertToString(globalMap.get("sessionUserName")));

//Create current timestamp
			DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#createCurrentTimeStamp");

			// A single timestamp serves as the activity date of the one history row written on
			// either path.
			globalMap.put("currentTimeStamp",     WMSUtils.getCurrentTimestamp());

//IF Action is Activate
if(StringUtils.equals(globalMap.get("action"),"activate")) {
//Set status active
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#setStatusActivate");

						globalMap.put("status",     StringUtils.initObject("lang.active"));

//Set activity type active
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#setActivityTypeActivate");

						globalMap.put("activityType",     StringUtils.initObject("lang.activate"));

//Log Activate
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#LogActivate");

						logger.info("Action Activate"+StringUtils.convertToString(globalMap.get("action")));

						logger.info("Status" +StringUtils.convertToString(globalMap.get("status")));

}
//ELSE IF Action is Inactivate
else if(StringUtils.equals(globalMap.get("action"),"deactivate")) {
//Set status inactive
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#setStatusInactive");

						globalMap.put("status",     StringUtils.initObject("lang.inactive"));

//Set activity type inactivate
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#setActivityTypeInactivate");

						globalMap.put("activityType",     StringUtils.initObject("lang.inactivate"));

//Log Inactivate
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#LogInactivate");

						logger.info("Action "+StringUtils.convertToString(globalMap.get("action")));

						logger.info("Status" +StringUtils.convertToString(globalMap.get("status")));

}
//ELSE IF Action is delete
else if(StringUtils.equals(globalMap.get("action"),"delete")) {
//SET Status Deleted
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#setStatusDeleted");

						globalMap.put("status",     StringUtils.initObject("lang.deleted"));

//SET Activity Type Deleted
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#setActivityTypeDelete");

						globalMap.put("activityType",     StringUtils.initObject("lang.deleted"));

//Log Delete
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#LogDelete");

						logger.info("Action "+StringUtils.convertToString(globalMap.get("action")));

						logger.info("Status " +StringUtils.convertToString(globalMap.get("status")));

}
//Log final status
			DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#Log");

			logger.info("Final Status=>"+StringUtils.convertToString(globalMap.get("status")));

//If action is delete
if(StringUtils.equals(globalMap.get("status"),"lang.deleted")) {
//Log IfACtionIsDelete
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#LogifActionIsDelete");

						logger.debug("ifActionIsDelete");

//Delete Token PCC
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#DeletePCC");

						// The branch is chosen by status, not by action. An action that matches
						// none of the three above leaves status as it arrived, and a status of
						// "lang.deleted" then still takes this path. The record is deleted before
						// the gateway call, so a gateway failure throws after the delete has run
						// and the catch rolls the delete back.
						baseUpdateTokenExecuteWFDeletePCC(globalMap);

//Log token type
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#LogtokenType");

						// Only the label lang.hard.token triggers the unregister call. Any other
						// token type goes straight from the delete to history logging.
						logger.debug("tokenType="+StringUtils.convertToString(globalMap.get("tokenType")));

//If action is delete and token type is hard token
						if(StringUtils.equals(globalMap.get("tokenType"),"lang.hard.token")) {
//Log IfHardToken
							DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#LogIfHardToken");

							logger.debug("LogIfHardToken");

//Add token serial number to list
							DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#addTokenSerialNumbertoList");

							// The gateway helper takes a list of serials, so the one serial is
							// wrapped in tokenSerialNumbers. If the caller's map already held such
							// a list, its entries are sent as well.
							List tokenSerialNumbers = (List) globalMap.get("tokenSerialNumbers");
							if(tokenSerialNumbers == null) {
								tokenSerialNumbers = new ArrayList();
								globalMap.put("tokenSerialNumbers", tokenSerialNumbers);
							}
							tokenSerialNumbers.add(globalMap.get("tokenSerialNumber"));
//Unregister hard token to gateway
							DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#callUnRegisterHardTokenToGateway");

							// The helper stores the gateway status under isSuccessR and messageR,
							// so the history step below is what sets isSuccess and message.
							globalMap.putAll(baseUpdateTokenExecuteWFCallUnRegisterHardTokenToGateway(globalMap));

						}
//Log customer token history
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#callLogCustomerTokenHistoryDelete");

						// Delete history takes lang.deleted for both activity type and status, and
						// it sets no assignee user name, unlike the edit history below.
						globalMap.putAll(baseUpdateTokenExecuteWFCallLogCustomerTokenHistoryDelete(globalMap));

}else {
//Call API Update Status Token
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#callUpdateStatusToken");

						// Runs updateStatusToken with the chosen status. An N reply makes the
						// helper throw, which skips the history row and reaches the rollback mark
						// in the catch.
						globalMap.putAll(baseUpdateTokenExecuteWFCallUpdateStatusToken(globalMap));

//Log Customer Token History
						DebuggerUtils.addDebuggerFlag("updateTokenExecuteWF#callLogCustomerTokenHistoryEdit");

						// The edit history row writes the same fields as the delete history, plus
						// the assignee's userName.
						globalMap.putAll(baseUpdateTokenExecuteWFCallLogCustomerTokenHistoryEdit(globalMap));

}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Same wildcard and search steps as getSearch, but with no offset, count or page calculation, so
 * every matching row comes back in searchValue.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public GetSearchWithoutPagingOutput getSearchWithoutPaging(GetSearchWithoutPagingInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	GetSearchWithoutPagingOutput outputVO = new GetSearchWithoutPagingOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Append wildcard to criteria

		DebuggerUtils.addDebuggerFlag("getSearchWithoutPaging#callAppendWildcardForCustomerName");

		globalMap.putAll(baseGetSearchWithoutPagingCallAppendWildcardForCustomerName(globalMap));

		DebuggerUtils.addDebuggerFlag("getSearchWithoutPaging#callAppendWildcardForCustomerId");

		globalMap.putAll(baseGetSearchWithoutPagingCallAppendWildcardForCustomerId(globalMap));

//Get user detail
			DebuggerUtils.addDebuggerFlag("getSearchWithoutPaging#getUserSearch");

			globalMap.put("searchValue",     baseGetSearchWithoutPagingGetUserSearch(globalMap));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR, e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
    	if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
    	
	return outputVO;	
	}

/**
 * Counts stored tokens for the serial given in tokenSerial and returns the figure as countToken.
 * Both add-token workflows read it through helpers that turn an N reply into a thrown
 * CommonException.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public CheckExistsTokenOutput checkExistsToken(CheckExistsTokenInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	CheckExistsTokenOutput outputVO = new CheckExistsTokenOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Count existing tokens
			DebuggerUtils.addDebuggerFlag("checkExistsToken#GetPCC");

			globalMap.put("counterToken",     baseCheckExistsTokenGetPCC(globalMap));

//Get count Token
			DebuggerUtils.addDebuggerFlag("checkExistsToken#getCountToken");

			Map counterToken = (Map) globalMap.get("counterToken");
			// A null count result leaves countToken unset by this step, so the output carries
			// whatever countToken the map held before. Callers then compare that value with zero.
			if(counterToken != null){
			globalMap.put("countToken",     IntegerUtils.initObject(counterToken.get("countToken")));

			}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Writes one history row per call from the properties of its input bean. Each caller builds that
 * bean in a helper, and that helper is where the activity type, status, actor and date are chosen.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public LogCustomerTokenHistoryOutput logCustomerTokenHistory(LogCustomerTokenHistoryInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	LogCustomerTokenHistoryOutput outputVO = new LogCustomerTokenHistoryOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Generate UUID
			DebuggerUtils.addDebuggerFlag("logCustomerTokenHistory#generateUUID");

			// A new UUID on every call keys the row, so logging the same activity twice writes two
			// rows.
			globalMap.put("uuid",     WMSUtils.generateUUID());

//Save the history
			DebuggerUtils.addDebuggerFlag("logCustomerTokenHistory#saveCustomerTokenHistory");

			baseLogCustomerTokenHistorySaveCustomerTokenHistory(globalMap);

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Reads one token's details and adds a corporate display field of the form id - name. Example:
 * corporateId C9 and corporateName Beta give corporate C9 - Beta, and corporateId in the map is
 * rewritten to the same text.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public GetTokenDetailAsMapOutput getTokenDetailAsMap(GetTokenDetailAsMapInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	GetTokenDetailAsMapOutput outputVO = new GetTokenDetailAsMapOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get token detail
			DebuggerUtils.addDebuggerFlag("getTokenDetailAsMap#getTokenDetail");

			globalMap.put("tokenDetail",     baseGetTokenDetailAsMapGetTokenDetail(globalMap));

//Get corporate information from token
			DebuggerUtils.addDebuggerFlag("getTokenDetailAsMap#getCorporateInfoFromTokenDetail");

			Map tokenDetail = (Map) globalMap.get("tokenDetail");
			// With no detail row, the corporate keys keep any caller values, and a new map holding
			// only corporate is stored as tokenDetail below.
			if(tokenDetail != null){
			globalMap.put("corporateId",     StringUtils.initObject(tokenDetail.get("corporateId")));

			globalMap.put("corporateName",     StringUtils.initObject(tokenDetail.get("corporateName")));

			}

//Create corporate displays
			DebuggerUtils.addDebuggerFlag("getTokenDetailAsMap#createCorporateDisplay");

			globalMap.put("corporateId",     StringUtils.initObject(globalMap.get("corporateId")).concat(" - "));

			globalMap.put("corporateId",     ((String) globalMap.get("corporateId")).concat(StringUtils.initObject(globalMap.get("corporateName"))));

//Set corporateDisplays to Token Detail
			DebuggerUtils.addDebuggerFlag("getTokenDetailAsMap#setCorporateDisplayToTokenDetail");

			Map tokenDetailWithCorporate = (Map) globalMap.get("tokenDetail");
			if(tokenDetailWithCorporate == null) {
				tokenDetailWithCorporate = new HashMap();
				globalMap.put("tokenDetail", tokenDetailWithCorporate);
			}
			tokenDetailWithCorporate.put("corporate", StringUtils.initObject(globalMap.get("corporateId")));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Appends one report entry per call: the map stored under the key inputMap is given an iconMessage
 * and added to outputList. Calling it again with the same outputList grows that list instead of
 * replacing it.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public ConstructResultReportOutput constructResultReport(ConstructResultReportInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	ConstructResultReportOutput outputVO = new ConstructResultReportOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Add data to list
			DebuggerUtils.addDebuggerFlag("constructResultReport#addIconMessageToInputMap");

			// This is the map stored under the key inputMap, not the method's inputMap parameter.
			// When it is absent, an empty one is created, so the entry still carries the icon
			// message.
			Map inputDataMap = (Map) globalMap.get("inputMap");
			if(inputDataMap == null) {
				inputDataMap = new HashMap();
				globalMap.put("inputMap", inputDataMap);
			}
			inputDataMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));

			DebuggerUtils.addDebuggerFlag("constructResultReport#addInputMapToOutputList");

			List outputList = (List) globalMap.get("outputList");
			if(outputList == null) {
				outputList = new ArrayList();
				globalMap.put("outputList", outputList);
			}
			// The same map object is added, not a copy, so later changes to it also show in the
			// listed entry.
			outputList.add(globalMap.get("inputMap"));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Builds one report entry for a user. It reads the token detail rows and the hard and mobile token
 * counts, puts them with the icon message into the inputMap entry, and appends that entry to
 * outputList. Unlike getUserAuthDeviceMaintenanceDetail, it sets no page offset and calls no
 * paging service.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public ConstructUserAuthDeviceMaintenanceDetailReportOutput constructUserAuthDeviceMaintenanceDetailReport(ConstructUserAuthDeviceMaintenanceDetailReportInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	ConstructUserAuthDeviceMaintenanceDetailReportOutput outputVO = new ConstructUserAuthDeviceMaintenanceDetailReportOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get user detail
			DebuggerUtils.addDebuggerFlag("constructUserAuthDeviceMaintenanceDetailReport#GetPCC");

			globalMap.put("detailValue",     baseConstructUserAuthDeviceMaintenanceDetailReportGetPCC(globalMap));

//Count for Additional Hard Token
			DebuggerUtils.addDebuggerFlag("constructUserAuthDeviceMaintenanceDetailReport#countForHardToken");

			globalMap.put("hardTokenValue",     baseConstructUserAuthDeviceMaintenanceDetailReportCountForHardToken(globalMap));

//Get total number of Hard Token
			DebuggerUtils.addDebuggerFlag("constructUserAuthDeviceMaintenanceDetailReport#getTotalNumberHardToken");

			Map hardTokenValue = (Map) globalMap.get("hardTokenValue");
			if(hardTokenValue != null){
			globalMap.put("totalNumberHardToken",     IntegerUtils.initObject(hardTokenValue.get("totalNumberHardToken")));

			}

//Count for Soft Token
			DebuggerUtils.addDebuggerFlag("constructUserAuthDeviceMaintenanceDetailReport#countForSoftToken");

			globalMap.put("softTokenValue",     baseConstructUserAuthDeviceMaintenanceDetailReportCountForSoftToken(globalMap));

//Get total number of Soft Token
			DebuggerUtils.addDebuggerFlag("constructUserAuthDeviceMaintenanceDetailReport#getTotalNumberMobileToken");

			Map softTokenValue = (Map) globalMap.get("softTokenValue");
			if(softTokenValue != null){
			globalMap.put("totalNumberMobileToken",     IntegerUtils.initObject(softTokenValue.get("totalNumberMobileToken")));

			}

//Set data token to input map
			DebuggerUtils.addDebuggerFlag("constructUserAuthDeviceMaintenanceDetailReport#setDataToInputMap");

			Map inputDataMap = (Map) globalMap.get("inputMap");
			if(inputDataMap == null) {
				inputDataMap = new HashMap();
				globalMap.put("inputMap", inputDataMap);
			}
			inputDataMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			// The entry receives four report keys: iconMessage, the detail rows and the two token
			// counts. The detail list is the same object the DAO returned.
			inputDataMap.put("detailValue", (List) globalMap.get("detailValue"));
			inputDataMap.put("totalNumberHardToken", IntegerUtils.initObject(globalMap.get("totalNumberHardToken")));
			inputDataMap.put("totalNumberMobileToken", IntegerUtils.initObject(globalMap.get("totalNumberMobileToken")));

			DebuggerUtils.addDebuggerFlag("constructUserAuthDeviceMaintenanceDetailReport#setInputMapToOutputList");

			List outputList = (List) globalMap.get("outputList");
			if(outputList == null) {
				outputList = new ArrayList();
				globalMap.put("outputList", outputList);
			}
			outputList.add(globalMap.get("inputMap"));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Builds one print row for a pending task. An update task adds two value entries, old then new,
 * each tagged with its value type; any other task adds the single inputMap entry. The header
 * fields, the reason and the value list are then gathered in returnMap, which is appended to
 * returnList.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
public ConstructPTReportOutput constructPTReport(ConstructPTReportInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	ConstructPTReportOutput outputVO = new ConstructPTReportOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get header data
			DebuggerUtils.addDebuggerFlag("constructPTReport#copyHeaderToGlobal");

			Map headerData = (Map) globalMap.get("headerData");
			if(headerData != null){
			globalMap.put("actionTypeName",     StringUtils.initObject(headerData.get("actionTypeName")));

			globalMap.put("menuName",     StringUtils.initObject(headerData.get("menuName")));

			globalMap.put("displayValue",     StringUtils.initObject(headerData.get("displayValue")));

			globalMap.put("createdDate",     StringUtils.initObject(headerData.get("createdDate")));

			globalMap.put("createdBy",     StringUtils.initObject(headerData.get("createdBy")));

			}

//Check if action type name = action update name
if(StringUtils.equals(globalMap.get("actionTypeName"), globalMap.get("actionUpdateName"))) {
//Add value type to old value map and new value map
						DebuggerUtils.addDebuggerFlag("constructPTReport#setOldValueTypeToOldValueMap");

						Map oldValue = (Map) globalMap.get("oldValue");
						if(oldValue == null) {
							oldValue = new HashMap();
							globalMap.put("oldValue", oldValue);
						}
						// If no oldValue map came in, an empty one is created so that the entry
						// still carries its valueType. The same holds for newValue below.
						oldValue.put("valueType", StringUtils.initObject(globalMap.get("oldValueType")));

						DebuggerUtils.addDebuggerFlag("constructPTReport#setNewValueTypeToNewValueMap");

						Map newValue = (Map) globalMap.get("newValue");
						if(newValue == null) {
							newValue = new HashMap();
							globalMap.put("newValue", newValue);
						}
						newValue.put("valueType", StringUtils.initObject(globalMap.get("newValueType")));
//Append both old value and new value to value list
						DebuggerUtils.addDebuggerFlag("constructPTReport#addOldValueToValueList");

						List oldValueList = (List) globalMap.get("valueList");
						if(oldValueList == null) {
							oldValueList = new ArrayList();
							globalMap.put("valueList", oldValueList);
						}
						oldValueList.add(globalMap.get("oldValue"));

						DebuggerUtils.addDebuggerFlag("constructPTReport#addNewValueToValueList");

						// Both lookups read the same valueList key, so the second one finds the
						// list the first created or received. Old and new maps end up in one list,
						// in that order.
						List newValueList = (List) globalMap.get("valueList");
						if(newValueList == null) {
							newValueList = new ArrayList();
							globalMap.put("valueList", newValueList);
						}
						newValueList.add(globalMap.get("newValue"));

}else {
//Add input map to value list
						DebuggerUtils.addDebuggerFlag("constructPTReport#putInputMapToValueList");

						List valueList = (List) globalMap.get("valueList");
						if(valueList == null) {
							valueList = new ArrayList();
							globalMap.put("valueList", valueList);
						}
						valueList.add(globalMap.get("inputMap"));

}

//create return map value
			DebuggerUtils.addDebuggerFlag("constructPTReport#createReturnMap");

			Map returnMap = (Map) globalMap.get("returnMap");
			if(returnMap == null) {
				returnMap = new HashMap();
				globalMap.put("returnMap", returnMap);
			}
			// returnMap gets seven keys. The value list is the same object built above, not a
			// copy.
			returnMap.put("valueList", (List) globalMap.get("valueList"));
			returnMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			returnMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			returnMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			returnMap.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
			returnMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			returnMap.put("reason", StringUtils.initObject(globalMap.get("reason")));

			DebuggerUtils.addDebuggerFlag("constructPTReport#addReturnMapToReturnList");

			List returnList = (List) globalMap.get("returnList");
			if(returnList == null) {
				returnList = new ArrayList();
				globalMap.put("returnList", returnList);
			}
			// Each call appends one returnMap, so a caller passing in an existing returnList
			// accumulates rows across calls.
			returnList.add(globalMap.get("returnMap"));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Saves each entry of softTokenList as a soft token and logs a history row for it. Each iteration
 * draws a new uuidAuthDevice and timestamp and exposes the entry under softTokenMap_loop for the
 * DAO and the history helper. The history serial comes from the entry's deviceNo. An empty or
 * missing list saves nothing and reports success.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public SaveSoftTokenOutput saveSoftToken(SaveSoftTokenInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	SaveSoftTokenOutput outputVO = new SaveSoftTokenOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Check Data Soft Token List 
			DebuggerUtils.addDebuggerFlag("saveSoftToken#LoggerDataListToken");

			logger.debug("Cek ISI softTokenList =====" + ((StringUtils.convertToString(globalMap.get("softTokenList")))));

//Pass Data to Soft Token List
			DebuggerUtils.addDebuggerFlag("saveSoftToken#loopingDataListSoftToken");

			List softTokenList = (List) globalMap.get("softTokenList");
			if(softTokenList != null && softTokenList.size() > 0) {
				for(int cnt = 0; cnt < softTokenList.size(); cnt++) {
					Map softTokenMap = (Map) softTokenList.get(cnt);
					globalMap.put("softTokenMap_loop", softTokenMap);
//Generate UUID auth device
						DebuggerUtils.addDebuggerFlag("saveSoftToken#generateUUIAuthDevice");

						globalMap.put("uuidAuthDevice",     WMSUtils.generateUUID());

//Generate soft token timestamp
						DebuggerUtils.addDebuggerFlag("saveSoftToken#generateSoftTokenTimestamp");

						globalMap.put("softTokenTimestamp",     WMSUtils.getCurrentTimestamp());

//Save Data Token to PCC
						DebuggerUtils.addDebuggerFlag("saveSoftToken#SavePCC");

						// A failure on a later entry is caught below and returned as N. The catch
						// sets no rollback mark, so entries saved before it are not undone by this
						// method.
						baseSaveSoftTokenSavePCC(globalMap);

//Log Customer Token History
						DebuggerUtils.addDebuggerFlag("saveSoftToken#callLogCustomerTokenHistory");

						// The history labels come from the caller-supplied map keys
						// sysParamLangAdd, sysParamLangReserved and sysParamLangSoftToken, not
						// from fixed text as in the hard token helpers.
						softTokenMap.putAll(baseSaveSoftTokenCallLogCustomerTokenHistory(globalMap));

				}
				globalMap.remove("softTokenMap_loop");
			}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * An alternative add-token workflow. For soft_token it checks the serial held in
 * requiredNumberMobileToken, saves one soft token with a new id and logs it. For other types it
 * saves and logs each hard token row as addTokenExecuteWF does, but it calls no gateway and keeps
 * no serial list. A duplicate hard token is reported through a CustomException that carries the
 * serial as duplicateToken.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public AddTokenExecuteWFBakOutput addTokenExecuteWFBak(AddTokenExecuteWFBakInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	AddTokenExecuteWFBakOutput outputVO = new AddTokenExecuteWFBakOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get detail JSON data
			DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#getDetailJSON");

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
			globalMap.put("channelId",     StringUtils.initObject(detailJSON.get("channelId")));

			globalMap.put("corporateId",     StringUtils.initObject(detailJSON.get("corporateId")));

			globalMap.put("tableTokenSerialNumberList",     (List) detailJSON.get("tableTokenSerialNumberList"));

			globalMap.put("requiredNumberMobileToken",     StringUtils.initObject(detailJSON.get("requiredNumberMobileToken")));

			globalMap.put("tokenType",     StringUtils.initObject(detailJSON.get("tokenType")));

			globalMap.put("userId",     StringUtils.initObject(detailJSON.get("userId")));

			globalMap.put("sessionUserInfo",     (Map) detailJSON.get("sessionUserInfo"));

			}

//get user data
			DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#getParentJSON");

			Map parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
			globalMap.put("userId",     StringUtils.initObject(parentJSON.get("createdBy")));

			}

//Get User ID and User Name from session user info
			DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#getUserIdAndUserNameFromUserInfo");

			Map sessionUserInfo = (Map) globalMap.get("sessionUserInfo");
			if(sessionUserInfo != null){
			globalMap.put("sessionUserIdNotUUID",     StringUtils.initObject(sessionUserInfo.get("userId")));

			globalMap.put("sessionUserName",     StringUtils.initObject(sessionUserInfo.get("userName")));

			}

//If token type soft token
			if(StringUtils.equals(globalMap.get("tokenType"),"soft_token")) {
//Check exist token
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#callCheckExistsToken");

						// Unlike addTokenExecuteWF, this branch computes countToken itself. The
						// helper returns it under countToken, so putAll makes it visible to the
						// check that follows.
						globalMap.putAll(baseAddTokenExecuteWFBakCallCheckExistsToken(globalMap));
//If count token <> 0
						if(IntegerUtils.gt(globalMap.get("countToken"), 0)) {
//Set message
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#setMessageExistToken");

							globalMap.put("message",     StringUtils.initObject("lang.token.duplicate"));

							globalMap.put("isSuccess",     StringUtils.initObject("N"));

//Throw Token Duplicate
							DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#throwDuplicateSoftToken");

							throw new CommonException("lang.token.duplicate");

						}
//Generate id soft token
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#generateIdSoftToken");

						// The soft token's id goes into the shared map under id, whereas each hard
						// token gets its id inside its own row.
						globalMap.put("id",     WMSUtils.generateUUID());

//Generate soft token timestamp
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#generateSoftTokenTimestamp");

						globalMap.put("softTokenTimestamp",     WMSUtils.getCurrentTimestamp());

//Save soft token
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#SaveSoftToken");

						baseAddTokenExecuteWFBakSaveSoftToken(globalMap);

//Call Log Customer Token History
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#callLogCustomerTokenHistoryMobileToken");

						globalMap.putAll(baseAddTokenExecuteWFBakCallLogCustomerTokenHistoryMobileToken(globalMap));

			}else {
//For each Table Token Serial Number List
						DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#loopTableTokenSerialNumberList");

						List tableTokenSerialNumberList = (List) globalMap.get("tableTokenSerialNumberList");
						if(tableTokenSerialNumberList != null && tableTokenSerialNumberList.size() > 0) {
							for(int cnt = 0; cnt < tableTokenSerialNumberList.size(); cnt++) {
								Map tableTokenSerialNumberMap = (Map) tableTokenSerialNumberList.get(cnt);
								globalMap.put("tableTokenSerialNumberMap_loop", tableTokenSerialNumberMap);
//Call Check Exist Hard Token
									DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#callCheckExistsHardToken");

									tableTokenSerialNumberMap.putAll(baseAddTokenExecuteWFBakCallCheckExistsHardToken(globalMap));
//If exist token <> 0
									if(IntegerUtils.gt(tableTokenSerialNumberMap.get("countHardToken"), 0)) {
//Set message
										DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#setTokenDuplicate");

										globalMap.put("message",     (StringUtils.initObject(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber"))).concat(" "));

										globalMap.put("message",     ((String)globalMap.get("message")).concat("lang.token.duplicate"));

//Set isSuccess N
										DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#setSuccessN");

										globalMap.put("isSuccess",     StringUtils.initObject("N"));

//Throw Token Duplicate
										DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#throwDuplicateHardToken");

										// The duplicate serial travels as a parameter of the
										// exception, and the first catch below returns
										// getCustomMessage instead of the plain message.
										Map exceptionParamMap = new HashMap();
										exceptionParamMap.put("duplicateToken", ((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber"));

										throw new CustomException("lang.token.duplicate", exceptionParamMap);

									}
//Set immediately activate token to global
DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#setimmediatelyActivateTokentoGlobal");

globalMap.put("immediatelyActivateToken",     StringUtils.initObject(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("immediatelyActivateToken")));
//If immediately activate token = yes
									if(StringUtils.equals(tableTokenSerialNumberMap.get("immediatelyActivateToken"),"Yes")) {
//Set true
										DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#setTrue");

										globalMap.put("immediatelyActivateToken",     BooleanUtils.initObject("true"));

									}
//If immediately activate token = no
									else if(StringUtils.equals(tableTokenSerialNumberMap.get("immediatelyActivateToken"),"No")) {
//Set false
										DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#setFalse");

										globalMap.put("immediatelyActivateToken",     BooleanUtils.initObject("false"));

									}
//Generate id hard token
									DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#generateIdHardToken");

									((Map)globalMap.get("tableTokenSerialNumberMap_loop")).put("id", WMSUtils.generateUUID());
//Generate Hard Token Timestamp
									DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#generateHardTokenTimestamp");

									globalMap.put("hardTokenTimestamp",     WMSUtils.getCurrentTimestamp());
//Save hard Token
									DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#SaveHardToken");

									baseAddTokenExecuteWFBakSaveHardToken(globalMap);

//Call hard token history save
									DebuggerUtils.addDebuggerFlag("addTokenExecuteWFBak#callLogCustomerTokenHistoryHardToken");

									tableTokenSerialNumberMap.putAll(baseAddTokenExecuteWFBakCallLogCustomerTokenHistoryHardToken(globalMap));

							}
		globalMap.remove("tableTokenSerialNumberMap_loop");
						}
			}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(CustomException e){
			// This handler comes first, so a duplicate is matched here before the general
			// Exception handler. Neither handler marks the transaction for rollback.
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getCustomMessage());
			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Reserves hard token serials at the gateway for one corporate. The input bean's corpId, channel
 * and serialNo become map keys. The DAO lookup adds the corporate's post code, name, city and main
 * tenant, and tokenmaintenanceservice receives all of these together with the serial list.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public RegisterHardTokenToGatewayOutput registerHardTokenToGateway(RegisterHardTokenToGatewayInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	RegisterHardTokenToGatewayOutput outputVO = new RegisterHardTokenToGatewayOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get corporate data
			DebuggerUtils.addDebuggerFlag("registerHardTokenToGateway#GetPCC");

			// The corporate lookup runs first because the gateway request needs its post code,
			// name, city and tenant. If it returns nothing, those keys keep any earlier values.
			globalMap.put("corp",     baseRegisterHardTokenToGatewayGetPCC(globalMap));

//Get Corp Detail
			DebuggerUtils.addDebuggerFlag("registerHardTokenToGateway#getCorpDetail");

			Map corp = (Map) globalMap.get("corp");
			if(corp != null){
			globalMap.put("corpPostCode",     StringUtils.initObject(corp.get("corpPostCode")));

			globalMap.put("corpName",     StringUtils.initObject(corp.get("corpName")));

			globalMap.put("corpCity",     StringUtils.initObject(corp.get("corpCity")));

			globalMap.put("mainTenant",     StringUtils.initObject(corp.get("mainTenant")));

			}

//Call gateway
			DebuggerUtils.addDebuggerFlag("registerHardTokenToGateway#tokenmaintenanceserviceCallGatewayServiceReserveToken");

			// A reply of N throws CommonException. The caller's helper in addTokenExecuteWF then
			// sees N from this method and throws in turn.
			globalMap.putAll(baseRegisterHardTokenToGatewayTokenmaintenanceserviceCallGatewayServiceReserveToken(globalMap));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Releases hard token serials at the gateway. It uses the same corporate lookup as registration,
 * but only corpId, channel, tenant and the serial list go into the request.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public UnRegisterHardTokenToGatewayOutput unRegisterHardTokenToGateway(UnRegisterHardTokenToGatewayInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	UnRegisterHardTokenToGatewayOutput outputVO = new UnRegisterHardTokenToGatewayOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get corporate data
			DebuggerUtils.addDebuggerFlag("unRegisterHardTokenToGateway#GetPCC");

			globalMap.put("corp",     baseUnRegisterHardTokenToGatewayGetPCC(globalMap));

//Get Corp Detail
			DebuggerUtils.addDebuggerFlag("unRegisterHardTokenToGateway#getCorpDetail");

			Map corp = (Map) globalMap.get("corp");
			if(corp != null){
			globalMap.put("corpPostCode",     StringUtils.initObject(corp.get("corpPostCode")));

			globalMap.put("corpName",     StringUtils.initObject(corp.get("corpName")));

			globalMap.put("corpCity",     StringUtils.initObject(corp.get("corpCity")));

			globalMap.put("mainTenant",     StringUtils.initObject(corp.get("mainTenant")));

			}

//call gateway
			DebuggerUtils.addDebuggerFlag("unRegisterHardTokenToGateway#tokenmaintenanceserviceCallGatewayServiceUnReserveToken");

			globalMap.putAll(baseUnRegisterHardTokenToGatewayTokenmaintenanceserviceCallGatewayServiceUnReserveToken(globalMap));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Only copies detailJSON and session user fields into the map for the output bean. It reads no
 * database, calls no service and writes nothing.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public PrepareUnlockHardTokenOutput prepareUnlockHardToken(PrepareUnlockHardTokenInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	PrepareUnlockHardTokenOutput outputVO = new PrepareUnlockHardTokenOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//Get Detail Data from detail JSON
			DebuggerUtils.addDebuggerFlag("prepareUnlockHardToken#getDetailJSON");

			Map detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
			globalMap.put("channelModel",     StringUtils.initObject(detailJSON.get("channelModel")));

			globalMap.put("tenantModel",     StringUtils.initObject(detailJSON.get("tenantModel")));

			globalMap.put("customerName",     StringUtils.initObject(detailJSON.get("customerName")));

			globalMap.put("customerUser",     StringUtils.initObject(detailJSON.get("customerUser")));

			globalMap.put("assignedBy",     StringUtils.initObject(detailJSON.get("assignedBy")));

			globalMap.put("tokenSerialNumber",     StringUtils.initObject(detailJSON.get("tokenSerialNumber")));

			globalMap.put("emailAddress",     StringUtils.initObject(detailJSON.get("emailAddress")));

			globalMap.put("mobilePhoneNumber",     StringUtils.initObject(detailJSON.get("mobilePhoneNumber")));

			globalMap.put("lockedTokenChallenge",     StringUtils.initObject(detailJSON.get("lockedTokenChallenge")));

			globalMap.put("action",     StringUtils.initObject(detailJSON.get("action")));

			globalMap.put("corpId",     StringUtils.initObject(detailJSON.get("corpId")));

			globalMap.put("channelId",     StringUtils.initObject(detailJSON.get("channelId")));

			globalMap.put("sessionUserId",     StringUtils.initObject(detailJSON.get("sessionUserId")));

			globalMap.put("tokenType",     StringUtils.initObject(detailJSON.get("tokenType")));

			// customerUserId from detailJSON is stored under userIdOnTable, not customerUserId.
			globalMap.put("userIdOnTable",     StringUtils.initObject(detailJSON.get("customerUserId")));

			globalMap.put("sessionUserInfo",     (Map) detailJSON.get("sessionUserInfo"));

			globalMap.put("channelCode",     StringUtils.initObject(detailJSON.get("channelCode")));

			globalMap.put("tenantCode",     StringUtils.initObject(detailJSON.get("tenantCode")));

			globalMap.put("corpName",     StringUtils.initObject(detailJSON.get("corpName")));

			globalMap.put("channelName",     StringUtils.initObject(detailJSON.get("channelName")));

			globalMap.put("userName",     StringUtils.initObject(detailJSON.get("userName")));

			}

//Get User ID and User Name from session user info
			DebuggerUtils.addDebuggerFlag("prepareUnlockHardToken#getUserIdAndUserNameFromUserInfo");

			Map sessionUserInfo = (Map) globalMap.get("sessionUserInfo");
			if(sessionUserInfo != null){
			globalMap.put("sessionUserIdNotUUID",     StringUtils.initObject(sessionUserInfo.get("userId")));

			globalMap.put("sessionUserName",     StringUtils.initObject(sessionUserInfo.get("userName")));

			}

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Appends defaultLanguage to languageList, creating the list when the map has none. Example: a
 * list holding en with defaultLanguage fr becomes en, fr. Nothing stops the default from being
 * added twice.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
public GetListOfLanguageOutput getListOfLanguage(GetListOfLanguageInput inputVO, Map inputMap) {
	
	if(logger.isDebugEnabled()) {
		logger.info(inputVO.toString());
	}




	GetListOfLanguageOutput outputVO = new GetListOfLanguageOutput();
	Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
	
	if("N".equals(globalMap.get(IS_SUCCESS))){
		outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
		outputVO.setMessage((String) globalMap.get(MESSAGE));
		if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
    try{
		copyVOToMap(inputVO, globalMap);


//add list of language
			DebuggerUtils.addDebuggerFlag("getListOfLanguage#addDefaultLanguageToList");

			List languageList = (List) globalMap.get("languageList");
			if(languageList == null) {
				languageList = new ArrayList();
				globalMap.put("languageList", languageList);
			}
			languageList.add(globalMap.get("defaultLanguage"));

		copyMapToVO(globalMap, outputVO);

		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String) globalMap.get(MESSAGE));
			}				


			}
        catch(Exception e){
			logger.error(ERROR,	e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
			}
        if(logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
      return outputVO;
	}

/**
 * Void DAO helpers store isSuccess Y and the message Data has been saved. after the call, and the
 * public method then copies both into its output bean. A DAO exception propagates to the method's
 * catch instead.
 */
private void baseUpdateStatusUserUpdatePCC(Map globalMap) throws Exception{
	appDao.baseUpdateStatusUserUpdatePCC(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

private void baseDeleteUserDetailUpdateIsDeleteUserDetail(Map globalMap) throws Exception{
	appDao.baseDeleteUserDetailUpdateIsDeleteUserDetail(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

private void baseAddHardTokenSavePCC(Map globalMap) throws Exception{
	appDao.baseAddHardTokenSavePCC(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

private Map baseGetSearchCallAppendWildcardForCustomerName(Map globalMap) throws Exception{
	Map result = new HashMap();
	AppendWildcardInput inputVO = new AppendWildcardInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setCriteria(StringUtils.initObject(globalMap.get("customerName")));
	AppendWildcardOutput outputVO = appendWildcard(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("customerName"     , (outputVO.getCriteria()));
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Same as the name helper, applied to customerId.
 */
private Map baseGetSearchCallAppendWildcardForCustomerId(Map globalMap) throws Exception{
	Map result = new HashMap();
	AppendWildcardInput inputVO = new AppendWildcardInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setCriteria(StringUtils.initObject(globalMap.get("customerId")));
	AppendWildcardOutput outputVO = appendWildcard(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("customerId"     , (outputVO.getCriteria()));
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Returns the DAO's rows for the current page unchanged, and getSearch stores them under
 * searchValue.
 */
private List baseGetSearchGetUserSearch(Map globalMap) throws Exception{
	List result = new ArrayList();
	result = appDao.baseGetSearchGetUserSearch(globalMap);
	return result;
}

/**
 * Returns the DAO's count row, from which getSearch reads totalRecord.
 */
private Map baseGetSearchGetTotalRow(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseGetSearchGetTotalRow(globalMap);
	return result;
}

/**
 * Asks pagehelperservice to work out the page count from totalRecord and pageSize. The request map
 * is passed as both arguments of the remote call, and the start time, timeout and ancestorList are
 * forwarded unchanged.
 */
private Map baseGetSearchPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put(STRUCTURE,     StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("totalRecord",     IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize",     IntegerUtils.initObject(globalMap.get("pageSize")));
	// This second put replaces the wrapped structure value set above with the raw value from the
	// working map.
	mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	mapInput.put(START_TIME, globalMap.get(START_TIME));
	mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});

	// A reply without isSuccess counts as success, because only an explicit N throws.
	String status = (String)mapOutput.get(IS_SUCCESS);
	if("N".equals(status) == false){
			result.put("totalPage"     , mapOutput.get("totalPage"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	}
	else{
		throw new CommonException((String)mapOutput.get(MESSAGE));
	}
	return result;
}

/**
 * Sends the rows from searchValue as tableData, together with the totals, and returns only the
 * reply's returnMap.
 */
private Map baseGetSearchPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put(STRUCTURE,     StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("tableData",     (List)globalMap.get("searchValue"));
	mapInput.put("totalRecord",     IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize",     IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("totalPage",     IntegerUtils.initObject(globalMap.get("totalPage")));
	mapInput.put("currentPage",     IntegerUtils.initObject(globalMap.get("currentPageNumber")));
	mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	mapInput.put(START_TIME, globalMap.get(START_TIME));
	mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

	String status = (String)mapOutput.get(IS_SUCCESS);
	if("N".equals(status) == false){
			result.put("returnMap"     , mapOutput.get("returnMap"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	}
	else{
		throw new CommonException((String)mapOutput.get(MESSAGE));
	}
	return result;
}

/**
 * Returns the DAO's detail rows unchanged. The caller stores them under detailValue for the table
 * conversion.
 */
private List baseGetUserAuthDeviceMaintenanceDetailGetPCC(Map globalMap) throws Exception{
	List result = new ArrayList();
	result = appDao.baseGetUserAuthDeviceMaintenanceDetailGetPCC(globalMap);
	return result;
}

private Map baseGetUserAuthDeviceMaintenanceDetailGetTotalRecord(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseGetUserAuthDeviceMaintenanceDetailGetTotalRecord(globalMap);
	return result;
}

/**
 * Returns the DAO's count row, from which the caller lifts totalNumberHardToken.
 */
private Map baseGetUserAuthDeviceMaintenanceDetailCountForHardToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseGetUserAuthDeviceMaintenanceDetailCountForHardToken(globalMap);
	return result;
}

/**
 * Returns the DAO's count row, from which the caller lifts totalNumberMobileToken.
 */
private Map baseGetUserAuthDeviceMaintenanceDetailCountForSoftToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseGetUserAuthDeviceMaintenanceDetailCountForSoftToken(globalMap);
	return result;
}

/**
 * Differs from the search variant only in also returning the reply's structure.
 */
private Map baseGetUserAuthDeviceMaintenanceDetailPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put(STRUCTURE,     StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("totalRecord",     IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize",     IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	mapInput.put(START_TIME, globalMap.get(START_TIME));
	mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	Map mapOutput = (Map)callService("pagehelperservice", "calculateTotalPage", new Object[] {mapInput, mapInput});

	String status = (String)mapOutput.get(IS_SUCCESS);
	if("N".equals(status) == false){
			result.put(STRUCTURE     , mapOutput.get(STRUCTURE));
			result.put("totalPage"     , mapOutput.get("totalPage"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	}
	else{
		throw new CommonException((String)mapOutput.get(MESSAGE));
	}
	return result;
}

/**
 * currentPage is read directly here, because getUserAuthDeviceMaintenanceDetail keeps the page
 * number there and stores the offset under currentPageSize.
 */
private Map baseGetUserAuthDeviceMaintenanceDetailPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put(STRUCTURE,     StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("tableData",     (List)globalMap.get("detailValue"));
	mapInput.put("totalRecord",     IntegerUtils.initObject(globalMap.get("totalRecord")));
	mapInput.put("pageSize",     IntegerUtils.initObject(globalMap.get("pageSize")));
	mapInput.put("totalPage",     IntegerUtils.initObject(globalMap.get("totalPage")));
	mapInput.put("currentPage",     IntegerUtils.initObject(globalMap.get("currentPage")));
	mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	mapInput.put(START_TIME, globalMap.get(START_TIME));
	mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	Map mapOutput = (Map)callService("pagehelperservice", "convertToDataTable", new Object[] {mapInput, mapInput});

	String status = (String)mapOutput.get(IS_SUCCESS);
	if("N".equals(status) == false){
			result.put("returnMap"     , mapOutput.get("returnMap"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	}
	else{
		throw new CommonException((String)mapOutput.get(MESSAGE));
	}
	return result;
}

/**
 * Builds an updateStatusUser request with the token serial and status lang.active. On success it
 * copies the nested status and message into the map and returns the nested structure, which putAll
 * then writes over the map's structure.
 */
private Map baseExecuteWFCallUpdateStatusUser(Map globalMap) throws Exception{
	Map result = new HashMap();
	UpdateStatusUserInput inputVO = new UpdateStatusUserInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSerial_no(StringUtils.initObject(globalMap.get("tokenSerialNumber")));
	inputVO.setStatus("lang.active");
	UpdateStatusUserOutput outputVO = updateStatusUser(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Fills one history bean for an unblock: serial from tokenSerialNumber, actor from sessionUserId,
 * activity type -, status lang.active, date from currentTimeStamp, and the assignee's id and name.
 * An N reply throws CommonException.
 */
private Map baseExecuteWFCallLogCustomerTokenHistory(Map globalMap) throws Exception{
	Map result = new HashMap();
	LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSerialNumber(StringUtils.initObject(globalMap.get("tokenSerialNumber")));
	inputVO.setActivityBy(StringUtils.initObject(globalMap.get("sessionUserId")));
	inputVO.setActivityType("-");
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setAsigneeUserName(StringUtils.initObject(globalMap.get("customerUser")));
	inputVO.setTokenStatus("lang.active");
	inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("currentTimeStamp")));
	inputVO.setTokenType(StringUtils.initObject(globalMap.get("tokenType")));
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
	inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("customerUserId")));
	inputVO.setActivity_by_user_nm(StringUtils.initObject(globalMap.get("sessionUserName")));
	inputVO.setActivity_by_user_id(StringUtils.initObject(globalMap.get("sessionUserIdNotUUID")));
	LogCustomerTokenHistoryOutput outputVO = logCustomerTokenHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Returns the DAO's user data map unchanged.
 */
private Map baseGetDataUserGetUserData(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseGetDataUserGetUserData(globalMap);
	return result;
}

/**
 * Checks the current row's hardTokenSerialNumber through checkExistsToken and returns the count
 * under countHardToken, the key the loop compares with zero.
 */
private Map baseAddTokenExecuteWFCallCheckExistsHardToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	CheckExistsTokenInput inputVO = new CheckExistsTokenInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setTokenSerial(StringUtils.initObject(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber")));
	CheckExistsTokenOutput outputVO = checkExistsToken(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("countHardToken"     , outputVO.getCountToken());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Runs while the loop's current row is in the map under tableTokenSerialNumberMap_loop, and then
 * follows the usual saved-status convention.
 */
private void baseAddTokenExecuteWFSaveHardToken(Map globalMap) throws Exception{
	appDao.baseAddTokenExecuteWFSaveHardToken(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

/**
 * History for one saved hard token: activity lang.add, status lang.reserved, type lang.hard.token,
 * and date from hardTokenTimestamp, with userId as both actor and assignee.
 */
private Map baseAddTokenExecuteWFCallLogCustomerTokenHistoryHardToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSerialNumber(StringUtils.initObject(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber")));
	inputVO.setActivityBy(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivityType("lang.add");
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setTokenStatus("lang.reserved");
	inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("hardTokenTimestamp")));
	inputVO.setTokenType("lang.hard.token");
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
	inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivity_by_user_nm(StringUtils.initObject(globalMap.get("sessionUserName")));
	inputVO.setActivity_by_user_id(StringUtils.initObject(globalMap.get("sessionUserIdNotUUID")));
	LogCustomerTokenHistoryOutput outputVO = logCustomerTokenHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Passes the collected serial list as serialNo, corporateId as corpId and channelId as channel,
 * matching the key names that registerHardTokenToGateway and its gateway helper read.
 */
private Map baseAddTokenExecuteWFCallRegisterHardTokenToGateway(Map globalMap) throws Exception{
	Map result = new HashMap();
	RegisterHardTokenToGatewayInput inputVO = new RegisterHardTokenToGatewayInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setSerialNo((List)globalMap.get("hardTokenList"));
	RegisterHardTokenToGatewayOutput outputVO = registerHardTokenToGateway(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("structureR"     , (outputVO.getStructure()));
			globalMap.put("isSuccessR", outputVO.getIsSuccess());
			globalMap.put("messageR", outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Follows the usual saved-status convention after the single status update.
 */
private void baseUpdateStatusTokenUpdatePCC(Map globalMap) throws Exception{
	appDao.baseUpdateStatusTokenUpdatePCC(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

/**
 * Runs once per list row, while that row sits in the map under tokenDeleteMap_loop.
 */
private void baseDeleteMultipleTokenUpdateStatusTokenToDeleted(Map globalMap) throws Exception{
	appDao.baseDeleteMultipleTokenUpdateStatusTokenToDeleted(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

/**
 * Unlike the other void DAO helpers, it writes no isSuccess or message, so the later history step
 * supplies them.
 */
private void baseUpdateTokenExecuteWFDeletePCC(Map globalMap) throws Exception{
	appDao.baseUpdateTokenExecuteWFDeletePCC(globalMap);
	return;
}

/**
 * Sends the one-element tokenSerialNumbers list as serialNo, along with corpId and channelId, to
 * the unregister call.
 */
private Map baseUpdateTokenExecuteWFCallUnRegisterHardTokenToGateway(Map globalMap) throws Exception{
	Map result = new HashMap();
	UnRegisterHardTokenToGatewayInput inputVO = new UnRegisterHardTokenToGatewayInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setSerialNo((List)globalMap.get("tokenSerialNumbers"));
	UnRegisterHardTokenToGatewayOutput outputVO = unRegisterHardTokenToGateway(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("structureR"     , (outputVO.getStructure()));
			globalMap.put("isSuccessR", outputVO.getIsSuccess());
			globalMap.put("messageR", outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Delete history takes its status and activity type from the values updateTokenExecuteWF chose,
 * and its assignee id from userId.
 */
private Map baseUpdateTokenExecuteWFCallLogCustomerTokenHistoryDelete(Map globalMap) throws Exception{
	Map result = new HashMap();
	LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSerialNumber(StringUtils.initObject(globalMap.get("tokenSerialNumber")));
	inputVO.setActivityBy(StringUtils.initObject(globalMap.get("sessionUserId")));
	inputVO.setActivityType(StringUtils.initObject(globalMap.get("activityType")));
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setTokenStatus(StringUtils.initObject(globalMap.get("status")));
	inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("currentTimeStamp")));
	inputVO.setTokenType(StringUtils.initObject(globalMap.get("tokenType")));
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
	inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivity_by_user_nm(StringUtils.initObject(globalMap.get("sessionUserName")));
	inputVO.setActivity_by_user_id(StringUtils.initObject(globalMap.get("sessionUserIdNotUUID")));
	LogCustomerTokenHistoryOutput outputVO = logCustomerTokenHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * The token serial is passed through the bean's requiredNumberMobileToken property, so
 * updateStatusToken's map carries the serial under that key.
 */
private Map baseUpdateTokenExecuteWFCallUpdateStatusToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	UpdateStatusTokenInput inputVO = new UpdateStatusTokenInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setStatus(StringUtils.initObject(globalMap.get("status")));
	inputVO.setRequiredNumberMobileToken(StringUtils.initObject(globalMap.get("tokenSerialNumber")));
	UpdateStatusTokenOutput outputVO = updateStatusToken(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Writes the same fields as the delete history, plus the assignee user name from userName.
 */
private Map baseUpdateTokenExecuteWFCallLogCustomerTokenHistoryEdit(Map globalMap) throws Exception{
	Map result = new HashMap();
	LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSerialNumber(StringUtils.initObject(globalMap.get("tokenSerialNumber")));
	inputVO.setActivityBy(StringUtils.initObject(globalMap.get("sessionUserId")));
	inputVO.setActivityType(StringUtils.initObject(globalMap.get("activityType")));
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setAsigneeUserName(StringUtils.initObject(globalMap.get("userName")));
	inputVO.setTokenStatus(StringUtils.initObject(globalMap.get("status")));
	inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("currentTimeStamp")));
	inputVO.setTokenType(StringUtils.initObject(globalMap.get("tokenType")));
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corpId")));
	inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivity_by_user_nm(StringUtils.initObject(globalMap.get("sessionUserName")));
	inputVO.setActivity_by_user_id(StringUtils.initObject(globalMap.get("sessionUserIdNotUUID")));
	LogCustomerTokenHistoryOutput outputVO = logCustomerTokenHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Same as the getSearch name helper, used by getSearchWithoutPaging.
 */
private Map baseGetSearchWithoutPagingCallAppendWildcardForCustomerName(Map globalMap) throws Exception{
	Map result = new HashMap();
	AppendWildcardInput inputVO = new AppendWildcardInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setCriteria(StringUtils.initObject(globalMap.get("customerName")));
	AppendWildcardOutput outputVO = appendWildcard(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("customerName"     , (outputVO.getCriteria()));
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Same as the getSearch id helper, used by getSearchWithoutPaging.
 */
private Map baseGetSearchWithoutPagingCallAppendWildcardForCustomerId(Map globalMap) throws Exception{
	Map result = new HashMap();
	AppendWildcardInput inputVO = new AppendWildcardInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setCriteria(StringUtils.initObject(globalMap.get("customerId")));
	AppendWildcardOutput outputVO = appendWildcard(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("customerId"     , (outputVO.getCriteria()));
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Returns every matching row from the DAO; no offset is set in the map by this flow.
 */
private List baseGetSearchWithoutPagingGetUserSearch(Map globalMap) throws Exception{
	List result = new ArrayList();
	result = appDao.baseGetSearchWithoutPagingGetUserSearch(globalMap);
	return result;
}

/**
 * Returns the DAO's count row, from which checkExistsToken reads countToken.
 */
private Map baseCheckExistsTokenGetPCC(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseCheckExistsTokenGetPCC(globalMap);
	return result;
}

/**
 * Stores the history row keyed by the uuid generated just before, then sets the saved status and
 * message.
 */
private void baseLogCustomerTokenHistorySaveCustomerTokenHistory(Map globalMap) throws Exception{
	appDao.baseLogCustomerTokenHistorySaveCustomerTokenHistory(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

/**
 * Returns the token detail row. A null result leads getTokenDetailAsMap to create a detail map
 * holding only the corporate field.
 */
private Map baseGetTokenDetailAsMapGetTokenDetail(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseGetTokenDetailAsMapGetTokenDetail(globalMap);
	return result;
}

/**
 * This helper and the two after it return DAO results unchanged for the detail report: first the
 * token rows, then the hard and the mobile token count rows.
 */
private List baseConstructUserAuthDeviceMaintenanceDetailReportGetPCC(Map globalMap) throws Exception{
	List result = new ArrayList();
	result = appDao.baseConstructUserAuthDeviceMaintenanceDetailReportGetPCC(globalMap);
	return result;
}

private Map baseConstructUserAuthDeviceMaintenanceDetailReportCountForHardToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseConstructUserAuthDeviceMaintenanceDetailReportCountForHardToken(globalMap);
	return result;
}

private Map baseConstructUserAuthDeviceMaintenanceDetailReportCountForSoftToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseConstructUserAuthDeviceMaintenanceDetailReportCountForSoftToken(globalMap);
	return result;
}

/**
 * Saves the soft token entry in softTokenMap_loop, using the uuidAuthDevice and softTokenTimestamp
 * of the same iteration.
 */
private void baseSaveSoftTokenSavePCC(Map globalMap) throws Exception{
	appDao.baseSaveSoftTokenSavePCC(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

/**
 * History for one saved soft token: serial from the entry's deviceNo, actor from userId, corpId
 * and assignee id both from corporateId, and date from softTokenTimestamp.
 */
private Map baseSaveSoftTokenCallLogCustomerTokenHistory(Map globalMap) throws Exception{
	Map result = new HashMap();
	LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSerialNumber(StringUtils.initObject(((Map)globalMap.get("softTokenMap_loop")).get("deviceNo")));
	inputVO.setActivityBy(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivityType(StringUtils.initObject(globalMap.get("sysParamLangAdd")));
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setTokenStatus(StringUtils.initObject(globalMap.get("sysParamLangReserved")));
	inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("softTokenTimestamp")));
	inputVO.setTokenType(StringUtils.initObject(globalMap.get("sysParamLangSoftToken")));
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
	inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("corporateId")));
	inputVO.setActivity_by_user_nm(StringUtils.initObject(globalMap.get("sessionUserName")));
	inputVO.setActivity_by_user_id(StringUtils.initObject(globalMap.get("sessionUserIdNotUUID")));
	LogCustomerTokenHistoryOutput outputVO = logCustomerTokenHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Checks the soft token serial, which this flow holds in requiredNumberMobileToken, and returns
 * the count as countToken.
 */
private Map baseAddTokenExecuteWFBakCallCheckExistsToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	CheckExistsTokenInput inputVO = new CheckExistsTokenInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setTokenSerial(StringUtils.initObject(globalMap.get("requiredNumberMobileToken")));
	CheckExistsTokenOutput outputVO = checkExistsToken(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("countToken"     , outputVO.getCountToken());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Saves the single soft token with the id and softTokenTimestamp generated just before it.
 */
private void baseAddTokenExecuteWFBakSaveSoftToken(Map globalMap) throws Exception{
	appDao.baseAddTokenExecuteWFBakSaveSoftToken(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

/**
 * History for the soft token: serial from requiredNumberMobileToken, activity lang.add, status
 * lang.reserved and type lang.soft.token.
 */
private Map baseAddTokenExecuteWFBakCallLogCustomerTokenHistoryMobileToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSerialNumber(StringUtils.initObject(globalMap.get("requiredNumberMobileToken")));
	inputVO.setActivityBy(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivityType("lang.add");
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setTokenStatus("lang.reserved");
	inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("softTokenTimestamp")));
	inputVO.setTokenType("lang.soft.token");
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
	inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivity_by_user_nm(StringUtils.initObject(globalMap.get("sessionUserName")));
	inputVO.setActivity_by_user_id(StringUtils.initObject(globalMap.get("sessionUserIdNotUUID")));
	LogCustomerTokenHistoryOutput outputVO = logCustomerTokenHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Same check as the addTokenExecuteWF hard token helper, reading the current row from
 * tableTokenSerialNumberMap_loop.
 */
private Map baseAddTokenExecuteWFBakCallCheckExistsHardToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	CheckExistsTokenInput inputVO = new CheckExistsTokenInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setTokenSerial(StringUtils.initObject(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber")));
	CheckExistsTokenOutput outputVO = checkExistsToken(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put("countHardToken"     , outputVO.getCountToken());
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Same as the addTokenExecuteWF save helper for a hard token row.
 */
private void baseAddTokenExecuteWFBakSaveHardToken(Map globalMap) throws Exception{
	appDao.baseAddTokenExecuteWFBakSaveHardToken(globalMap);

	globalMap.put(IS_SUCCESS, "Y");

	globalMap.put(MESSAGE, "Data has been saved.");
	return;
}

/**
 * Same history fields as the addTokenExecuteWF hard token helper, with the actor and assignee both
 * taken from userId.
 */
private Map baseAddTokenExecuteWFBakCallLogCustomerTokenHistoryHardToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	LogCustomerTokenHistoryInput inputVO = new LogCustomerTokenHistoryInput();
	inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
	inputVO.setSerialNumber(StringUtils.initObject(((Map)globalMap.get("tableTokenSerialNumberMap_loop")).get("hardTokenSerialNumber")));
	inputVO.setActivityBy(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivityType("lang.add");
	inputVO.setChannel(StringUtils.initObject(globalMap.get("channelId")));
	inputVO.setTokenStatus("lang.reserved");
	inputVO.setActivityDate(DateUtils.convertToLong(globalMap.get("hardTokenTimestamp")));
	inputVO.setTokenType("lang.hard.token");
	inputVO.setCorpId(StringUtils.initObject(globalMap.get("corporateId")));
	inputVO.setAsigneeUserId(StringUtils.initObject(globalMap.get("userId")));
	inputVO.setActivity_by_user_nm(StringUtils.initObject(globalMap.get("sessionUserName")));
	inputVO.setActivity_by_user_id(StringUtils.initObject(globalMap.get("sessionUserIdNotUUID")));
	LogCustomerTokenHistoryOutput outputVO = logCustomerTokenHistory(inputVO, globalMap);

		String status = outputVO.getIsSuccess();
		if("N".equals(status) == false){
			result.put(STRUCTURE     , (outputVO.getStructure()));
			globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
			globalMap.put(MESSAGE, outputVO.getMessage());
		}
	else{
		throw new CommonException(outputVO.getMessage());
	}
	return result;
}

/**
 * Returns the corporate row that supplies the post code, name, city and main tenant for the
 * reserve request.
 */
private Map baseRegisterHardTokenToGatewayGetPCC(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseRegisterHardTokenToGatewayGetPCC(globalMap);
	return result;
}

/**
 * Builds the reserve request from the corporate fields, the channel, the tenant taken from
 * mainTenant and the serialNo list, then calls tokenmaintenanceservice. Only an explicit N reply
 * throws. On success the reply's structure is returned, and its status and message are copied into
 * the map.
 */
private Map baseRegisterHardTokenToGatewayTokenmaintenanceserviceCallGatewayServiceReserveToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put(STRUCTURE,     StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("corpId",     StringUtils.initObject(globalMap.get("corpId")));
	mapInput.put("corpPostCode",     StringUtils.initObject(globalMap.get("corpPostCode")));
	mapInput.put("channel",     StringUtils.initObject(globalMap.get("channel")));
	mapInput.put("corpName",     StringUtils.initObject(globalMap.get("corpName")));
	mapInput.put("tenant",     StringUtils.initObject(globalMap.get("mainTenant")));
	mapInput.put("corpCity",     StringUtils.initObject(globalMap.get("corpCity")));
	mapInput.put("serialNo",     (List)globalMap.get("serialNo"));
	mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	mapInput.put(START_TIME, globalMap.get(START_TIME));
	mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	Map mapOutput = (Map)callService("tokenmaintenanceservice", "callGatewayServiceReserveToken", new Object[] {mapInput, mapInput});

	String status = (String)mapOutput.get(IS_SUCCESS);
	if("N".equals(status) == false){
			result.put(STRUCTURE     , mapOutput.get(STRUCTURE));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	}
	else{
		throw new CommonException((String)mapOutput.get(MESSAGE));
	}
	return result;
}

/**
 * Returns the corporate row for the unregister call. Only its main tenant is sent on.
 */
private Map baseUnRegisterHardTokenToGatewayGetPCC(Map globalMap) throws Exception{
	Map result = new HashMap();
	result = appDao.baseUnRegisterHardTokenToGatewayGetPCC(globalMap);
	return result;
}

/**
 * Unreserve request: corpId, channel, tenant from mainTenant and serialNo. The post code, name and
 * city looked up earlier are not sent.
 */
private Map baseUnRegisterHardTokenToGatewayTokenmaintenanceserviceCallGatewayServiceUnReserveToken(Map globalMap) throws Exception{
	Map result = new HashMap();
	Map mapInput = new HashMap();
	mapInput.put(STRUCTURE,     StringUtils.initObject(globalMap.get(STRUCTURE)));
	mapInput.put("corpId",     StringUtils.initObject(globalMap.get("corpId")));
	mapInput.put("channel",     StringUtils.initObject(globalMap.get("channel")));
	mapInput.put("tenant",     StringUtils.initObject(globalMap.get("mainTenant")));
	mapInput.put("serialNo",     (List)globalMap.get("serialNo"));
	mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
	mapInput.put(START_TIME, globalMap.get(START_TIME));
	mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
	mapInput.put("ancestorList", globalMap.get("ancestorList"));
	Map mapOutput = (Map)callService("tokenmaintenanceservice", "callGatewayServiceUnReserveToken", new Object[] {mapInput, mapInput});

	String status = (String)mapOutput.get(IS_SUCCESS);
	if("N".equals(status) == false){
			result.put(STRUCTURE     , mapOutput.get(STRUCTURE));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
	}
	else{
		throw new CommonException((String)mapOutput.get(MESSAGE));
	}
	return result;
}

	/**
	 * Copies every bean property that has a getter into the map under the property's name, nulls
	 * included. Introspection also reports the class property from getClass, so the map gains a
	 * class entry holding the bean's Class.
	 */
	private void copyVOToMap(Object vo, Map map) throws IntrospectionException,
			InvocationTargetException, IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method reader = pd.getReadMethod();
			if(reader != null)
				map.put(pd.getName(), reader.invoke(vo));
		}
	}

	/**
	 * Sets every property that has a setter from the map entry of the same name. An absent key
	 * passes null, which Method.invoke rejects for a primitive parameter, so the public method
	 * ends in its catch. A value of the wrong type is rejected the same way.
	 */
	private void copyMapToVO(Map map, Object vo)throws IntrospectionException,InvocationTargetException,IllegalAccessException {
		BeanInfo info = Introspector.getBeanInfo(vo.getClass());
		for(PropertyDescriptor pd : info.getPropertyDescriptors()) {
			Method writer = pd.getWriteMethod();
			if(writer != null){
				// BigInteger values are narrowed with intValue, which keeps the low 32 bits.
				// Example: 2147483648 arrives as -2147483648.
				if(map.get(pd.getName())!=null && map.get(pd.getName()) instanceof BigInteger) {
					writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
				}else {
					writer.invoke(vo, map.get(pd.getName()));
				}
			}
		}
	}
	
}
