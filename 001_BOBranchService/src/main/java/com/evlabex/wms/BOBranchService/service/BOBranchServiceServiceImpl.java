/*
 * Serves branch maintenance requests: drop-list lookups for branch types, levels, packages and
 * parents; a paged branch search; a single branch's detail; pending-task detail; and save, update,
 * delete and download operations. Every public method follows one envelope. It validates the
 * incoming map, copies the input VO's bean properties into that map, runs a fixed sequence of
 * steps that read and write keys in it, and copies the map back into a fresh output VO through its
 * setters. The map is the only state passed between steps, so each step depends on keys that
 * earlier steps left behind. Data access goes through the injected DAO. Total-page calculation,
 * table conversion and timezone lookup go to other services through the inherited callService.
 * Failures inside the steps come back as isSuccess N with the exception's message rather than as
 * thrown exceptions.
 */
package com.evlabex.wms.BOBranchService.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.BOBranchService.dao.BOBranchServiceDao;
import com.evlabex.wms.BOBranchService.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.BOBranchService.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.BOBranchService.vo.DeleteBranchByCodeInput;
import com.evlabex.wms.BOBranchService.vo.DeleteBranchByCodeOutput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchListingInput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchListingOutput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchResultInput;
import com.evlabex.wms.BOBranchService.vo.DownloadBranchResultOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchLevelByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchLevelByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchTypeByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllBranchTypeByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllPackageByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllPackageByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetAllParentBranchByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.GetAllParentBranchByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.GetBranchDropListByTenanIdListInput;
import com.evlabex.wms.BOBranchService.vo.GetBranchDropListByTenanIdListOutput;
import com.evlabex.wms.BOBranchService.vo.GetBranchParentPicklistInput;
import com.evlabex.wms.BOBranchService.vo.GetBranchParentPicklistOutput;
import com.evlabex.wms.BOBranchService.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.BOBranchService.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.BOBranchService.vo.GetDetailBranchByCodeInput;
import com.evlabex.wms.BOBranchService.vo.GetDetailBranchByCodeOutput;
import com.evlabex.wms.BOBranchService.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.BOBranchService.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.BOBranchService.vo.SaveBranchInput;
import com.evlabex.wms.BOBranchService.vo.SaveBranchOutput;
import com.evlabex.wms.BOBranchService.vo.SearchBranchByChannelTenantInput;
import com.evlabex.wms.BOBranchService.vo.SearchBranchByChannelTenantOutput;
import com.evlabex.wms.BOBranchService.vo.UpdateBranchInput;
import com.evlabex.wms.BOBranchService.vo.UpdateBranchOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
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

/**
 * Spring-managed service in which each private base helper wraps exactly one DAO call, one remote
 * call or one in-process call, and the public handlers chain those helpers in order. The read-only
 * handlers run with SUPPORTS propagation, joining a transaction only when the caller already has
 * one. saveBranch, updateBranch and deleteBranchByCode use REQUIRED, so their DAO writes always
 * run inside a transaction.
 */
@Service
public class BOBranchServiceServiceImpl extends BaseConfiguratorService implements BOBranchServiceService {

    /**
     * Every data-access helper passes the whole globalMap to this DAO, so any key the handler has
     * set by the time of the call is available to the query.
     */
    @Autowired
    private BOBranchServiceDao appDao;

    /**
     * Input and output VOs are written at info level but only inside isDebugEnabled checks, so
     * they appear in the log only when debug logging is on for this class.
     */
    private static final Logger logger = LoggerFactory.getLogger(BOBranchServiceServiceImpl.class);
	/**
	 * Keys for the request's start time and timeout; the remote helpers copy these values out of
	 * globalMap into the map or headers they send, so downstream calls receive the caller's
	 * values.
	 */
	private static final String START_TIME = "_startTime_";
	private static final String TIMEOUT = "_timeout_";
	private static final String STRUCTURE = "structure";
	/**
	 * Keys under which validation, the helpers and the remote services report status, as Y or N,
	 * and a message; some helpers write the same keys as string literals, which name the same
	 * entries.
	 */
	private static final String IS_SUCCESS = "isSuccess";
	private static final String MESSAGE = "message";
	/**
	 * Fixed text logged with each caught exception; the stack trace comes from the exception
	 * passed alongside it.
	 */
	private static final String ERROR = "Error";

    /**
     * Method Name: getAllBranchTypeByChannelTenant
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllBranchTypeByChannelTenantOutput getAllBranchTypeByChannelTenant(GetAllBranchTypeByChannelTenantInput inputVO, Map inputMap) {
        // Returns the DAO's branch type rows under listBranchType; they reach the output VO only
        // if it has a setter for a property of that exact name.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetAllBranchTypeByChannelTenantOutput outputVO = new GetAllBranchTypeByChannelTenantOutput();
        // validateServiceImpl returns the map that serves as this request's working state. If it
        // reports isSuccess N, the method returns at once with that status and message, and the
        // input VO is never copied in.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            // Copies every readable bean property of the input VO into globalMap, including the
            // class property that introspection reports, and overwrites any key of the same name
            // that validation produced.
            copyVOToMap(inputVO, globalMap);

            // The key must match the output property name; a renamed key leaves that output
            // property null without any error.
            globalMap.put("listBranchType", baseGetAllBranchTypeByChannelTenantGetBranchTypeData(globalMap));

            // Every writable output property is set from the map, so isSuccess and message are
            // whatever the map holds at this point, possibly values left by validation or a
            // helper.
            copyMapToVO(globalMap, outputVO);
            // The default applies only when no step set a status. It yields Y with the map's
            // message, which may be null. Helpers that set Y with their own message, such as the
            // save and delete helpers, keep that message.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Any exception from the steps, the DAO, reflection or a remote call ends here and
            // becomes isSuccess N with the exception's message, which is null for exceptions
            // created without one. Output fields already set by a partly finished copyMapToVO stay
            // set.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: getDetailBranchByCode
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailBranchByCodeOutput getDetailBranchByCode(GetDetailBranchByCodeInput inputVO, Map inputMap) {
        // Loads one branch as a map and lifts its columns to top-level keys. It then wraps the
        // coded values into text/value pair maps for drop lists. The enriched detail is returned
        // both under branchDetail and as an entry of branchDownload.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDetailBranchByCodeOutput outputVO = new GetDetailBranchByCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The DAO may return null when no branch matches. The flattening below is then
            // skipped, and the pair maps are built from whatever the top-level keys already hold,
            // such as properties copied from the input VO.
            globalMap.put("branchDetail", baseGetDetailBranchByCodeGetDetailBranchByCode(globalMap));

            Map branchDetail = (Map) globalMap.get("branchDetail");
            if (branchDetail != null) {
                // Each column passes through the utility for its kind: BooleanUtils for the flags,
                // IntegerUtils for chequePickUp, and StringUtils for the rest. The pair maps below
                // read these converted values back from globalMap.
                globalMap.put("supportHoliday", BooleanUtils.initObject(branchDetail.get("supportHoliday")));
                globalMap.put("postcode", StringUtils.initObject(branchDetail.get("postcode")));
                globalMap.put("longitude", StringUtils.initObject(branchDetail.get("longitude")));
                globalMap.put("phoneNo", StringUtils.initObject(branchDetail.get("phoneNo")));
                globalMap.put("email", StringUtils.initObject(branchDetail.get("email")));
                globalMap.put("status", BooleanUtils.initObject(branchDetail.get("status")));
                globalMap.put("district", StringUtils.initObject(branchDetail.get("district")));
                globalMap.put("description", StringUtils.initObject(branchDetail.get("description")));
                globalMap.put("chequePrinting", BooleanUtils.initObject(branchDetail.get("chequePrinting")));
                globalMap.put("chequePickUp", IntegerUtils.initObject(branchDetail.get("chequePickUp")));
                globalMap.put("name", StringUtils.initObject(branchDetail.get("name")));
                globalMap.put("code", StringUtils.initObject(branchDetail.get("code")));
                globalMap.put("faxNo", StringUtils.initObject(branchDetail.get("faxNo")));
                globalMap.put("latitude", StringUtils.initObject(branchDetail.get("latitude")));
                globalMap.put("address1", StringUtils.initObject(branchDetail.get("address1")));
                globalMap.put("branchParentName", StringUtils.initObject(branchDetail.get("branchParentName")));
                globalMap.put("branchParentCode", StringUtils.initObject(branchDetail.get("branchParentCode")));
                globalMap.put("branchLevelCode", StringUtils.initObject(branchDetail.get("branchLevelCode")));
                globalMap.put("branchLevelName", StringUtils.initObject(branchDetail.get("branchLevelName")));
                globalMap.put("branchTypeCode", StringUtils.initObject(branchDetail.get("branchTypeCode")));
                globalMap.put("branchTypeName", StringUtils.initObject(branchDetail.get("branchTypeName")));
                globalMap.put("packageCode", StringUtils.initObject(branchDetail.get("packageCode")));
                globalMap.put("packageName", StringUtils.initObject(branchDetail.get("packageName")));
                globalMap.put("cityName", StringUtils.initObject(branchDetail.get("cityName")));
                globalMap.put("cityCode", StringUtils.initObject(branchDetail.get("cityCode")));
                globalMap.put("tenantCode", StringUtils.initObject(branchDetail.get("tenantCode")));
                globalMap.put("tenantName", StringUtils.initObject(branchDetail.get("tenantName")));
                globalMap.put("stateName", StringUtils.initObject(branchDetail.get("stateName")));
                globalMap.put("stateCode", StringUtils.initObject(branchDetail.get("stateCode")));
                globalMap.put("countryCode", StringUtils.initObject(branchDetail.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(branchDetail.get("countryName")));
            }

            // Each pair map is reused when globalMap already holds that key, for example from an
            // input VO property of the same name, and created otherwise. Either way its text and
            // value entries are overwritten. For example, tenantName Main and tenantCode T01 give
            // text Main and value T01.
            Map tenantMap = (Map) globalMap.get("tenantMap");
            if (tenantMap == null) {
                tenantMap = new HashMap();
                globalMap.put("tenantMap", tenantMap);
            }
            tenantMap.put("text", StringUtils.initObject(globalMap.get("tenantName")));
            tenantMap.put("value", StringUtils.initObject(globalMap.get("tenantCode")));

            Map branchLevelMap = (Map) globalMap.get("branchLevelMap");
            if (branchLevelMap == null) {
                branchLevelMap = new HashMap();
                globalMap.put("branchLevelMap", branchLevelMap);
            }
            branchLevelMap.put("text", StringUtils.initObject(globalMap.get("branchLevelName")));
            branchLevelMap.put("value", StringUtils.initObject(globalMap.get("branchLevelCode")));

            Map branchTypeMap = (Map) globalMap.get("branchTypeMap");
            if (branchTypeMap == null) {
                branchTypeMap = new HashMap();
                globalMap.put("branchTypeMap", branchTypeMap);
            }
            branchTypeMap.put("text", StringUtils.initObject(globalMap.get("branchTypeName")));
            branchTypeMap.put("value", StringUtils.initObject(globalMap.get("branchTypeCode")));

            // The parent pair uses branchName and branchCode instead of text and value, and
            // selected repeats the parent code. A parent code P01 therefore yields branchCode P01
            // and selected P01.
            Map branchParentMap = (Map) globalMap.get("branchParentMap");
            if (branchParentMap == null) {
                branchParentMap = new HashMap();
                globalMap.put("branchParentMap", branchParentMap);
            }
            branchParentMap.put("branchName", StringUtils.initObject(globalMap.get("branchParentName")));
            branchParentMap.put("branchCode", StringUtils.initObject(globalMap.get("branchParentCode")));
            branchParentMap.put("selected", StringUtils.initObject(globalMap.get("branchParentCode")));

            Map branchPackageMap = (Map) globalMap.get("branchPackageMap");
            if (branchPackageMap == null) {
                branchPackageMap = new HashMap();
                globalMap.put("branchPackageMap", branchPackageMap);
            }
            branchPackageMap.put("text", StringUtils.initObject(globalMap.get("packageName")));
            branchPackageMap.put("value", StringUtils.initObject(globalMap.get("packageCode")));

            Map countryMap = (Map) globalMap.get("countryMap");
            if (countryMap == null) {
                countryMap = new HashMap();
                globalMap.put("countryMap", countryMap);
            }
            countryMap.put("text", StringUtils.initObject(globalMap.get("countryName")));
            countryMap.put("value", StringUtils.initObject(globalMap.get("countryCode")));

            Map stateMap = (Map) globalMap.get("stateMap");
            if (stateMap == null) {
                stateMap = new HashMap();
                globalMap.put("stateMap", stateMap);
            }
            stateMap.put("text", StringUtils.initObject(globalMap.get("stateName")));
            stateMap.put("value", StringUtils.initObject(globalMap.get("stateCode")));

            Map cityMap = (Map) globalMap.get("cityMap");
            if (cityMap == null) {
                cityMap = new HashMap();
                globalMap.put("cityMap", cityMap);
            }
            cityMap.put("text", StringUtils.initObject(globalMap.get("cityName")));
            cityMap.put("value", StringUtils.initObject(globalMap.get("cityCode")));

            // When the DAO returned a map, this is that same object, so attaching the pair maps
            // changes the DAO result in place. A new map is created only when the DAO returned
            // null, and the detail then carries nothing but the pair maps.
            Map detailMap = (Map) globalMap.get("branchDetail");
            if (detailMap == null) {
                detailMap = new HashMap();
                globalMap.put("branchDetail", detailMap);
            }
            // All eight pair maps go into the detail under droplist and picklist keys, and they
            // also remain in globalMap under their own keys for the output VO.
            detailMap.put("tenantDroplist", tenantMap);
            detailMap.put("countryDroplist", countryMap);
            detailMap.put("stateDroplist", stateMap);
            detailMap.put("cityDroplist", cityMap);
            detailMap.put("branchLevelDroplist", branchLevelMap);
            detailMap.put("branchTypeDroplist", branchTypeMap);
            detailMap.put("branchPackageDroplist", branchPackageMap);
            detailMap.put("branchParentPicklist", branchParentMap);

            // The detail is appended, not assigned. If branchDownload already held entries, for
            // instance from the input VO, the detail follows them; otherwise the list holds just
            // this one detail.
            List branchDownload = (List) globalMap.get("branchDownload");
            if (branchDownload == null) {
                branchDownload = new ArrayList();
                globalMap.put("branchDownload", branchDownload);
            }
            branchDownload.add(detailMap);

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: deleteBranchByCode
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteBranchByCodeOutput deleteBranchByCode(DeleteBranchByCodeInput inputVO, Map inputMap) {
        // Takes the branch code from detailJSON and the acting user from parentJSON. It then
        // deletes through the DAO inside a required transaction and reports the helper's fixed
        // deletion message.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        DeleteBranchByCodeOutput outputVO = new DeleteBranchByCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Without detailJSON, code keeps whatever the input VO or validation left under that
            // key, and the delete uses that value.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
            }
            // createdBy is set only from parentJSON; when parentJSON is absent, any earlier
            // createdBy value goes to the DAO unchanged.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }

            // On success the helper itself sets isSuccess Y and the deletion message, so the
            // default-Y step below does not fire. A DAO exception skips those puts and lands in
            // the catch.
            baseDeleteBranchByCodeDeleteBranch(globalMap);

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: getAllPackageByChannelTenant
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllPackageByChannelTenantOutput getAllPackageByChannelTenant(GetAllPackageByChannelTenantInput inputVO, Map inputMap) {
        // Same shape as the branch type lookup: the DAO's package rows are returned under
        // listPackage.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetAllPackageByChannelTenantOutput outputVO = new GetAllPackageByChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The key listPackage must match the output property; the DAO result is passed through
            // unchanged, null included.
            globalMap.put("listPackage", baseGetAllPackageByChannelTenantGetPackageData(globalMap));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: getAllParentBranchByChannelTenant
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllParentBranchByChannelTenantOutput getAllParentBranchByChannelTenant(GetAllParentBranchByChannelTenantInput inputVO, Map inputMap) {
        // Returns the DAO's candidate parent branches under listParentBranch, using the channel
        // and tenant values copied from the input VO.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetAllParentBranchByChannelTenantOutput outputVO = new GetAllParentBranchByChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The rows go out exactly as the DAO returns them; no filtering or conversion happens
            // here.
            globalMap.put("listParentBranch", baseGetAllParentBranchByChannelTenantGetBranchData(globalMap));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: searchBranchByChannelTenant
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchBranchByChannelTenantOutput searchBranchByChannelTenant(SearchBranchByChannelTenantInput inputVO, Map inputMap) {
        // Runs a paged branch search. Wildcards are first added to the code and name filters. One
        // DAO query fetches the page and another counts all matches. Two remote page-helper calls
        // then turn the count into totalPage and wrap the rows into a table structure, which is
        // returned under branchMap.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SearchBranchByChannelTenantOutput outputVO = new SearchBranchByChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Both filter checks run before any query and overwrite branchCode and branchName with
            // their wildcard forms, so a code KL becomes %KL%. Each check also writes isSuccess
            // and message into globalMap, and an N result aborts the search through the catch.
            globalMap.putAll(baseSearchBranchByChannelTenantCheckBranchCode(globalMap));

            globalMap.putAll(baseSearchBranchByChannelTenantCheckBranchName(globalMap));

            // The requested page index is kept in this local so it can be restored after the
            // offset replaces it in the map.
            int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
            // page index times page size gives the row offset for the query
            globalMap.put("currentPage", currentPage
                    * ((Integer) globalMap.get("pageSize")).intValue());
            // Until the count query, currentPage holds the row offset (page 3, pageSize 20: 60); the
            // page index is put back before convertToDataTable. pageSize must already be an Integer in
            // the map; a missing or differently typed value throws, and the request ends with isSuccess N.
            logger.debug("branchCode === " + StringUtils.convertToString(globalMap.get("branchCode")));
            // These debug lines show the filters as the queries will receive them, with code and
            // name already wrapped in wildcards by the checks above.
            logger.debug("branchName === " + StringUtils.convertToString(globalMap.get("branchName")));
            logger.debug("branchPackage === " + StringUtils.convertToString(globalMap.get("branchPackage")));
            logger.debug("branchType === " + StringUtils.convertToString(globalMap.get("branchType")));
            logger.debug("tenantCode === " + StringUtils.convertToString(globalMap.get("tenantCode")));
            logger.debug("branchParent === " + StringUtils.convertToString(globalMap.get("branchParent")));
            logger.debug("branchStatus === " + StringUtils.convertToString(globalMap.get("branchStatus")));
            logger.debug("tenantList === " + StringUtils.convertToString(globalMap.get("tenantList")));
            // The page query and the count query read the same globalMap, so both see the same
            // wildcard filters and both run while currentPage still holds the offset.
            globalMap.put("branchResult", baseSearchBranchByChannelTenantGetBranchList(globalMap));

            globalMap.put("totalRecordMap", baseSearchBranchByChannelTenantGetTotalRecordAllBranch(globalMap));
            globalMap.put("currentPage", currentPage);

            // Only the totalRecord entry of the count result is used. If the DAO returned null,
            // totalRecord keeps whatever earlier steps or the request left.
            Map totalRecordMap = (Map) globalMap.get("totalRecordMap");
            if (totalRecordMap != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(totalRecordMap.get("totalRecord")));
            }
            // totalPage must be computed before the table conversion, because that step forwards
            // totalPage together with totalRecord, pageSize and the restored page index.
            globalMap.putAll(baseSearchBranchByChannelTenantCalculateTotalPage(globalMap));

            // The conversion adds structure and branchMap to globalMap. Its helper also overwrites
            // isSuccess and message with the remote reply's values, and those are what the output
            // VO receives.
            globalMap.putAll(baseSearchBranchByChannelTenantConvertToDataTable(globalMap));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: appendWildcardToSearchCriteria
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap) {
        // Wraps searchCriteria in SQL-style percent wildcards. Besides being a public operation,
        // it is called directly by the four Check helpers below, which pass their caller's
        // globalMap as the inputMap.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // A null criterion is replaced by the single % wildcard passed through
            // StringUtils.initObject. Any other value is wrapped on both sides, so abc becomes
            // %abc%.
            if (globalMap.get("searchCriteria") == null) {
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            } else {
                globalMap.put("searchCriteria",
                        "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
            }

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: getChannelTenantInputForPendingTask
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput inputVO, Map inputMap) {
        // Filters channelTenantList down to the entries whose tenantCode matches the request's
        // tenantCode, and returns them in their original order under returnList.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetChannelTenantInputForPendingTaskOutput outputVO = new GetChannelTenantInputForPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // A null or empty list skips the loop. In that case returnList is never created here
            // and stays whatever the input supplied, or stays absent.
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if (channelTenantList != null && channelTenantList.size() > 0) {
                for (int iterator = 0; iterator < channelTenantList.size(); iterator++) {
                    Map channelTenantMap = (Map) channelTenantList.get(iterator);
                    // The current entry is exposed under channelTenantMap_loop while the loop
                    // runs; the key is removed after the loop so it does not stay in the map.
                    globalMap.put("channelTenantMap_loop", channelTenantMap);
                    // Matching uses StringUtils.equals on the two raw values, and each match is
                    // appended, so duplicates stay duplicated. With entries for T01, T02 and T01
                    // and tenantCode T01, returnList holds the first and third entries.
                    if (StringUtils.equals(channelTenantMap.get("tenantCode"), globalMap.get("tenantCode"))) {
                        List returnList = (List) globalMap.get("returnList");
                        // returnList is created on the first match only. An existing returnList in
                        // globalMap is appended to rather than replaced.
                        if (returnList == null) {
                            returnList = new ArrayList();
                            globalMap.put("returnList", returnList);
                        }
                        returnList.add(channelTenantMap);
                    }
                }
                globalMap.remove("channelTenantMap_loop");
            }

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: getDetailPendingTask
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {
        // Turns a pending task's JSON payload into display data. The branch fields in detailJSON
        // are lifted to top-level keys, and the user's timezone is fetched to format createdDate.
        // A data map is then built with each field plus the previous and submitted versions.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Without detailJSON the top-level keys keep any earlier values, and newValue below is
            // null.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
                globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
                globalMap.put("supportHoliday", BooleanUtils.initObject(detailJSON.get("supportHoliday")));
                globalMap.put("postcode", StringUtils.initObject(detailJSON.get("postcode")));
                globalMap.put("longitude", StringUtils.initObject(detailJSON.get("longitude")));
                globalMap.put("phoneNo", StringUtils.initObject(detailJSON.get("phoneNo")));
                globalMap.put("email", StringUtils.initObject(detailJSON.get("email")));
                globalMap.put("status", BooleanUtils.initObject(detailJSON.get("status")));
                globalMap.put("district", StringUtils.initObject(detailJSON.get("district")));
                globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
                globalMap.put("chequePrinting", BooleanUtils.initObject(detailJSON.get("chequePrinting")));
                globalMap.put("chequePickUp", IntegerUtils.initObject(detailJSON.get("chequePickUp")));
                globalMap.put("faxNo", StringUtils.initObject(detailJSON.get("faxNo")));
                globalMap.put("latitude", StringUtils.initObject(detailJSON.get("latitude")));
                globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
                globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
                globalMap.put("branchLevelName", StringUtils.initObject(detailJSON.get("branchLevelName")));
                globalMap.put("branchTypeCode", StringUtils.initObject(detailJSON.get("branchTypeCode")));
                globalMap.put("branchTypeName", StringUtils.initObject(detailJSON.get("branchTypeName")));
                globalMap.put("branchLevelCode", StringUtils.initObject(detailJSON.get("branchLevelCode")));
                globalMap.put("branchParentName", StringUtils.initObject(detailJSON.get("branchParentName")));
                globalMap.put("branchParentCode", StringUtils.initObject(detailJSON.get("branchParentCode")));
                globalMap.put("cityName", StringUtils.initObject(detailJSON.get("cityName")));
                globalMap.put("cityCode", StringUtils.initObject(detailJSON.get("cityCode")));
                globalMap.put("stateName", StringUtils.initObject(detailJSON.get("stateName")));
                globalMap.put("stateCode", StringUtils.initObject(detailJSON.get("stateCode")));
                globalMap.put("countryCode", StringUtils.initObject(detailJSON.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(detailJSON.get("countryName")));
                globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
                globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));
                globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));
                // oldBranchDetail is cast, not copied, so the same map object later becomes
                // data.oldValue.
                globalMap.put("oldBranchDetail", (Map) detailJSON.get("oldBranchDetail"));
            }
            // The timezone must be fetched before createdDate is formatted, because the formatting
            // reads timezone from globalMap. The remote result overwrites any timezone that came
            // with the request.
            globalMap.putAll(baseGetDetailPendingTaskGetTimezoneByUserId(globalMap));

            // createdDate is converted to a long and rendered with the request's dateFormat in the
            // fetched timezone, replacing the raw value under the same key. dateFormat and
            // timezone are cast to String, so a value of any other type throws and the request
            // ends with isSuccess N.
            globalMap.put("createdDate", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")),
                    (String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

            // data is reused if already present and created otherwise. Its fields are read back
            // from globalMap after the conversions above, not straight from detailJSON.
            Map data = (Map) globalMap.get("data");
            if (data == null) {
                data = new HashMap();
                globalMap.put("data", data);
            }
            data.put("supportHoliday", BooleanUtils.initObject(globalMap.get("supportHoliday")));
            data.put("postcode", StringUtils.initObject(globalMap.get("postcode")));
            data.put("longitude", StringUtils.initObject(globalMap.get("longitude")));
            data.put("phoneNo", StringUtils.initObject(globalMap.get("phoneNo")));
            data.put("email", StringUtils.initObject(globalMap.get("email")));
            data.put("status", BooleanUtils.initObject(globalMap.get("status")));
            data.put("district", StringUtils.initObject(globalMap.get("district")));
            data.put("description", StringUtils.initObject(globalMap.get("description")));
            data.put("chequePrinting", BooleanUtils.initObject(globalMap.get("chequePrinting")));
            data.put("chequePickUp", IntegerUtils.initObject(globalMap.get("chequePickUp")));
            data.put("name", StringUtils.initObject(globalMap.get("name")));
            data.put("code", StringUtils.initObject(globalMap.get("code")));
            data.put("faxNo", StringUtils.initObject(globalMap.get("faxNo")));
            data.put("latitude", StringUtils.initObject(globalMap.get("latitude")));
            data.put("address1", StringUtils.initObject(globalMap.get("address1")));
            data.put("tenantCode", StringUtils.initObject(globalMap.get("tenantCode")));
            data.put("tenantName", StringUtils.initObject(globalMap.get("tenantName")));
            data.put("branchLevelCode", StringUtils.initObject(globalMap.get("branchLevelCode")));
            data.put("branchLevelName", StringUtils.initObject(globalMap.get("branchLevelName")));
            data.put("branchTypeCode", StringUtils.initObject(globalMap.get("branchTypeCode")));
            data.put("branchTypeName", StringUtils.initObject(globalMap.get("branchTypeName")));
            data.put("branchParentName", StringUtils.initObject(globalMap.get("branchParentName")));
            data.put("branchParentCode", StringUtils.initObject(globalMap.get("branchParentCode")));
            data.put("cityName", StringUtils.initObject(globalMap.get("cityName")));
            data.put("cityCode", StringUtils.initObject(globalMap.get("cityCode")));
            data.put("stateName", StringUtils.initObject(globalMap.get("stateName")));
            data.put("stateCode", StringUtils.initObject(globalMap.get("stateCode")));
            data.put("countryCode", StringUtils.initObject(globalMap.get("countryCode")));
            data.put("countryName", StringUtils.initObject(globalMap.get("countryName")));
            data.put("packageCode", StringUtils.initObject(globalMap.get("packageCode")));
            data.put("packageName", StringUtils.initObject(globalMap.get("packageName")));
            // oldValue and newValue carry the previous detail map and the entire submitted
            // detailJSON as received, without the per-field conversions applied to the other
            // entries.
            data.put("oldValue", (Map) globalMap.get("oldBranchDetail"));
            data.put("newValue", (Map) globalMap.get("detailJSON"));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: getAllBranchLevelByChannelTenant
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllBranchLevelByChannelTenantOutput getAllBranchLevelByChannelTenant(GetAllBranchLevelByChannelTenantInput inputVO, Map inputMap) {
        // Returns the DAO's branch levels under listBranchLevel, with the same envelope as the
        // other lookups.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetAllBranchLevelByChannelTenantOutput outputVO = new GetAllBranchLevelByChannelTenantOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The list is passed through unchanged; an empty list and null both reach the output
            // as the DAO gave them.
            globalMap.put("listBranchLevel", baseGetAllBranchLevelByChannelTenantGetBranchLevelData(globalMap));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: getBranchDropListByTenanIdList
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetBranchDropListByTenanIdListOutput getBranchDropListByTenanIdList(GetBranchDropListByTenanIdListInput inputVO, Map inputMap) {
        // Returns the branches for a set of tenants under branchList, querying only when tenant
        // ids were supplied.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetBranchDropListByTenanIdListOutput outputVO = new GetBranchDropListByTenanIdListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // Only a null tenantIdList skips the DAO and yields an empty list; an empty but
            // non-null list still reaches the query.
            if (globalMap.get("tenantIdList") != null) {
                globalMap.put("branchList", baseGetBranchDropListByTenanIdListGetBranchDropList(globalMap));
            } else {
                globalMap.put("branchList", new ArrayList());
            }

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: saveBranch
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveBranchOutput saveBranch(SaveBranchInput inputVO, Map inputMap) {
        // Creates a branch inside a required transaction. The acting user comes from parentJSON
        // and the branch fields from detailJSON. The code and holiday flag are normalised before
        // the DAO save.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        SaveBranchOutput outputVO = new SaveBranchOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // createdBy is taken only from parentJSON; without it the key keeps whatever the
            // request supplied.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                // Unlike updateBranch, status is not read from detailJSON here, so the status key
                // holds only what the input VO or validation put under that name.
                globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
                globalMap.put("branchCode", StringUtils.initObject(detailJSON.get("branchCode")));
                globalMap.put("branchName", StringUtils.initObject(detailJSON.get("branchName")));
                globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
                globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
                globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
                globalMap.put("branchLevelCode", StringUtils.initObject(detailJSON.get("branchLevelCode")));
                globalMap.put("branchLevelName", StringUtils.initObject(detailJSON.get("branchLevelName")));
                globalMap.put("branchParentCode", StringUtils.initObject(detailJSON.get("branchParentCode")));
                globalMap.put("branchParentName", StringUtils.initObject(detailJSON.get("branchParentName")));
                globalMap.put("branchTypeCode", StringUtils.initObject(detailJSON.get("branchTypeCode")));
                globalMap.put("branchTypeName", StringUtils.initObject(detailJSON.get("branchTypeName")));
                globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
                globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));
                globalMap.put("longitude", StringUtils.initObject(detailJSON.get("longitude")));
                globalMap.put("latitude", StringUtils.initObject(detailJSON.get("latitude")));
                globalMap.put("phoneNo", StringUtils.initObject(detailJSON.get("phoneNo")));
                globalMap.put("faxNo", StringUtils.initObject(detailJSON.get("faxNo")));
                globalMap.put("email", StringUtils.initObject(detailJSON.get("email")));
                globalMap.put("countryCode", StringUtils.initObject(detailJSON.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(detailJSON.get("countryName")));
                globalMap.put("stateCode", StringUtils.initObject(detailJSON.get("stateCode")));
                globalMap.put("stateName", StringUtils.initObject(detailJSON.get("stateName")));
                globalMap.put("cityCode", StringUtils.initObject(detailJSON.get("cityCode")));
                globalMap.put("cityName", StringUtils.initObject(detailJSON.get("cityName")));
                globalMap.put("district", StringUtils.initObject(detailJSON.get("district")));
                globalMap.put("postcode", StringUtils.initObject(detailJSON.get("postcode")));
                globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
                globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));
                globalMap.put("chequePrinting", BooleanUtils.initObject(detailJSON.get("chequePrinting")));
                globalMap.put("chequePickUp", IntegerUtils.initObject(detailJSON.get("chequePickUp")));
                globalMap.put("supportHoliday", BooleanUtils.initObject(detailJSON.get("supportHoliday")));
            }

            // createdDate is always set to the current timestamp, replacing any value the request
            // supplied.
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
            // Uppercasing runs after the detailJSON copy, so the code that goes to the DAO is the
            // upper-case form of the submitted one, for example br01 becomes BR01. If
            // StringUtils.initObject yields null for an absent code, toUpperCase throws and the
            // save ends with isSuccess N.
            globalMap.put("code", StringUtils.initObject(globalMap.get("code")).toUpperCase());

            // Any supportHoliday that BooleanUtils.equals does not match to Boolean true is
            // replaced by BooleanUtils.initObject of false before the DAO reads it.
            if (!BooleanUtils.equals(globalMap.get("supportHoliday"), Boolean.valueOf(true))) {
                globalMap.put("supportHoliday", BooleanUtils.initObject("false"));
            }

            // The helper reports success with a fixed saved message. A DAO exception prevents
            // those puts, and the catch reports isSuccess N instead.
            baseSaveBranchSaveBranch(globalMap);

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: updateBranch
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateBranchOutput updateBranch(UpdateBranchInput inputVO, Map inputMap) {
        // Updates a branch the way saveBranch creates one, with three differences in this code:
        // status is read from detailJSON, updatedDate is stamped instead of createdDate, and the
        // code reaches the DAO without uppercasing.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        UpdateBranchOutput outputVO = new UpdateBranchOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // As in saveBranch, createdBy is filled only when parentJSON is present.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null) {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            // Without detailJSON, every branch field keeps whatever the request or validation left
            // under its key, and the update uses those values.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null) {
                globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
                globalMap.put("branchCode", StringUtils.initObject(detailJSON.get("branchCode")));
                globalMap.put("branchName", StringUtils.initObject(detailJSON.get("branchName")));
                globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
                globalMap.put("tenantCode", StringUtils.initObject(detailJSON.get("tenantCode")));
                globalMap.put("tenantName", StringUtils.initObject(detailJSON.get("tenantName")));
                globalMap.put("branchLevelCode", StringUtils.initObject(detailJSON.get("branchLevelCode")));
                globalMap.put("branchLevelName", StringUtils.initObject(detailJSON.get("branchLevelName")));
                globalMap.put("branchParentCode", StringUtils.initObject(detailJSON.get("branchParentCode")));
                globalMap.put("branchParentName", StringUtils.initObject(detailJSON.get("branchParentName")));
                globalMap.put("branchTypeCode", StringUtils.initObject(detailJSON.get("branchTypeCode")));
                globalMap.put("branchTypeName", StringUtils.initObject(detailJSON.get("branchTypeName")));
                globalMap.put("description", StringUtils.initObject(detailJSON.get("description")));
                globalMap.put("address1", StringUtils.initObject(detailJSON.get("address1")));
                globalMap.put("longitude", StringUtils.initObject(detailJSON.get("longitude")));
                globalMap.put("latitude", StringUtils.initObject(detailJSON.get("latitude")));
                globalMap.put("phoneNo", StringUtils.initObject(detailJSON.get("phoneNo")));
                globalMap.put("faxNo", StringUtils.initObject(detailJSON.get("faxNo")));
                globalMap.put("email", StringUtils.initObject(detailJSON.get("email")));
                globalMap.put("countryCode", StringUtils.initObject(detailJSON.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(detailJSON.get("countryName")));
                globalMap.put("stateCode", StringUtils.initObject(detailJSON.get("stateCode")));
                globalMap.put("stateName", StringUtils.initObject(detailJSON.get("stateName")));
                globalMap.put("cityCode", StringUtils.initObject(detailJSON.get("cityCode")));
                globalMap.put("cityName", StringUtils.initObject(detailJSON.get("cityName")));
                globalMap.put("district", StringUtils.initObject(detailJSON.get("district")));
                globalMap.put("postcode", StringUtils.initObject(detailJSON.get("postcode")));
                globalMap.put("packageCode", StringUtils.initObject(detailJSON.get("packageCode")));
                globalMap.put("packageName", StringUtils.initObject(detailJSON.get("packageName")));
                globalMap.put("chequePrinting", BooleanUtils.initObject(detailJSON.get("chequePrinting")));
                globalMap.put("chequePickUp", IntegerUtils.initObject(detailJSON.get("chequePickUp")));
                globalMap.put("status", BooleanUtils.initObject(detailJSON.get("status")));
                globalMap.put("supportHoliday", BooleanUtils.initObject(detailJSON.get("supportHoliday")));
            }

            // updatedDate is overwritten with the current timestamp on every call, whatever the
            // request sent.
            globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());
            // The holiday flag is normalised exactly as in saveBranch, after the detailJSON copy
            // and before the DAO call.
            if (!BooleanUtils.equals(globalMap.get("supportHoliday"), Boolean.valueOf(true))) {
                globalMap.put("supportHoliday", BooleanUtils.initObject("false"));
            }

            // Success status and the saved message come from the helper; the message is the same
            // text saveBranch reports.
            baseUpdateBranchUpdateBranch(globalMap);

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: getBranchParentPicklist
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetBranchParentPicklistOutput getBranchParentPicklist(GetBranchParentPicklistInput inputVO, Map inputMap) {
        // Returns the DAO's parent branch picklist under listBranchParent, with no conversion of
        // the rows.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        GetBranchParentPicklistOutput outputVO = new GetBranchParentPicklistOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            globalMap.put("listBranchParent", baseGetBranchParentPicklistGetBranchPickList(globalMap));

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: downloadBranchListing
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public DownloadBranchListingOutput downloadBranchListing(DownloadBranchListingInput inputVO, Map inputMap) {
        // Builds branch rows for a download file. The same wildcard filters as the search are
        // applied, and no page offset is set here. Each returned row gains six column titles and a
        // text status label, both taken from additionalMap.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        DownloadBranchListingOutput outputVO = new DownloadBranchListingOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // These checks run before the query, so branchCode and branchName already carry their
            // % wrappers when the DAO reads them. A failed check ends the download with isSuccess
            // N.
            globalMap.putAll(baseDownloadBranchListingCheckBranchCode(globalMap));

            globalMap.putAll(baseDownloadBranchListingCheckBranchName(globalMap));

            globalMap.put("branchDownload", baseDownloadBranchListingGetBranchList(globalMap));

            // additionalMap supplies the header titles and the active and inactive labels. Without
            // it those keys keep any earlier values, and every row receives whatever they hold.
            Map additionalMap = (Map) globalMap.get("additionalMap");
            if (additionalMap != null) {
                globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
                globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
                globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
                globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
                globalMap.put("title5", StringUtils.initObject(additionalMap.get("title5")));
                globalMap.put("title6", StringUtils.initObject(additionalMap.get("title6")));
                globalMap.put("active", StringUtils.initObject(additionalMap.get("active")));
                globalMap.put("inactive", StringUtils.initObject(additionalMap.get("inactive")));
            }

            // The rows are the DAO's own maps and are changed in place, so the list under
            // branchDownload carries the titles and labels when it is copied into the output VO.
            List branchDownload = (List) globalMap.get("branchDownload");
            if (branchDownload != null && branchDownload.size() > 0) {
                for (int iterator = 0; iterator < branchDownload.size(); iterator++) {
                    Map branchRow = (Map) branchDownload.get(iterator);
                    // The current row is exposed under branchMap_loop while the loop runs; the key
                    // is removed after the loop.
                    globalMap.put("branchMap_loop", branchRow);
                    branchRow.put("title1", StringUtils.initObject(globalMap.get("title1")));
                    branchRow.put("title2", StringUtils.initObject(globalMap.get("title2")));
                    branchRow.put("title3", StringUtils.initObject(globalMap.get("title3")));
                    branchRow.put("title4", StringUtils.initObject(globalMap.get("title4")));
                    branchRow.put("title5", StringUtils.initObject(globalMap.get("title5")));
                    branchRow.put("title6", StringUtils.initObject(globalMap.get("title6")));
                    // branchMap is looked up in globalMap, not in the row, so each pass writes the
                    // same branchStatus into globalMap. The label choice below reads the row's own
                    // status.
                    Map branchMap = (Map) globalMap.get("branchMap");
                    if (branchMap != null) {
                        globalMap.put("branchStatus", StringUtils.initObject(branchMap.get("branchStatus")));
                    }
                    // replace the boolean status with the localized active/inactive label
                    if (BooleanUtils.equals(branchRow.get("branchStatus"), Boolean.valueOf(true))) {
                        branchRow.put("branchStatus", StringUtils.initObject(globalMap.get("active")));
                    } else {
                        // Every status that BooleanUtils.equals does not match to Boolean true
                        // ends up here, so only rows whose status is true get the active label.
                        branchRow.put("branchStatus", StringUtils.initObject(globalMap.get("inactive")));
                    }
                }
                globalMap.remove("branchMap_loop");
            }

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Method Name: downloadBranchResult
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public DownloadBranchResultOutput downloadBranchResult(DownloadBranchResultInput inputVO, Map inputMap) {
        // Marks the result columns of a file layout. Each entry in the list under fileFormatterMap
        // whose isResult matches Y, under StringUtils.equalsIgnoreCase, receives the request's
        // iconHeader.
        if (logger.isDebugEnabled()) {logger.info(inputVO.toString());}

        DownloadBranchResultOutput outputVO = new DownloadBranchResultOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
			return outputVO;
        }

        try {

            copyVOToMap(inputVO, globalMap);

            // The value under fileFormatterMap is cast to a List of maps, so a value of another
            // type throws and the request ends with isSuccess N.
            List fileFormatterList = (List) globalMap.get("fileFormatterMap");
            if (fileFormatterList != null && fileFormatterList.size() > 0) {
                for (int iterator = 0; iterator < fileFormatterList.size(); iterator++) {
                    Map fileFormatter = (Map) fileFormatterList.get(iterator);
                    globalMap.put("fileFormatter_loop", fileFormatter);
                    // Matching entries are updated in place, so the list in globalMap carries
                    // iconHeader when copied out; all other entries are left unchanged.
                    if (StringUtils.equalsIgnoreCase(fileFormatter.get("isResult"), "Y")) {
                        fileFormatter.put("iconHeader", StringUtils.initObject(globalMap.get("iconHeader")));
                    }
                }
                globalMap.remove("fileFormatter_loop");
            }

            copyMapToVO(globalMap, outputVO);
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled()) {logger.info(outputVO.toString());}
        
        return outputVO;
    }

    /**
     * Returns the DAO's result as is, null included; the empty list assigned first is always
     * replaced by that result.
     */
    private List baseGetAllBranchTypeByChannelTenantGetBranchTypeData(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllBranchTypeByChannelTenantGetBranchTypeData(globalMap);
		return result;
	}

    /**
     * Returns the DAO's single-branch map unchanged; a null here makes getDetailBranchByCode skip
     * its flattening step.
     */
    private Map baseGetDetailBranchByCodeGetDetailBranchByCode(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseGetDetailBranchByCodeGetDetailBranchByCode(globalMap);
		return result;
	}

    /**
     * Deletes through the DAO and only then records success, so a delete that throws never reports
     * the deletion message.
     */
    private void baseDeleteBranchByCodeDeleteBranch(Map globalMap) throws Exception{
		appDao.baseDeleteBranchByCodeDeleteBranch(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been deleted.");
		
	}

    /**
     * Thin wrapper that returns the DAO's package rows unchanged.
     */
    private List baseGetAllPackageByChannelTenantGetPackageData(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllPackageByChannelTenantGetPackageData(globalMap);
		return result;
	}

    /**
     * Thin wrapper that returns the DAO's parent branch rows unchanged.
     */
    private List baseGetAllParentBranchByChannelTenantGetBranchData(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllParentBranchByChannelTenantGetBranchData(globalMap);
		return result;
	}

    /**
     * Runs appendWildcardToSearchCriteria in-process on the branch code and returns structure and
     * the wrapped code for the caller's putAll. An N result is rethrown as CommonException so the
     * calling handler stops and reports that message.
     */
    private Map baseSearchBranchByChannelTenantCheckBranchCode(Map globalMap) throws Exception{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("branchCode")));
		// Passing globalMap as the inputMap means the nested call validates the caller's map. The
		// nested call catches its own exceptions, so a failure reaches this helper only as an N
		// status.
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
		
		String status = outputVO.getIsSuccess();
		
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}
		// Only these two keys go back for putAll, but isSuccess and message are written straight
		// into globalMap, replacing any earlier status with the nested call's values.
		result.put("structure", outputVO.getStructure());
		result.put("branchCode", outputVO.getSearchCriteria());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }

    /**
     * Same as the branch code check but applied to branchName. Since it runs second, its status
     * and message are the ones left in globalMap before the queries.
     */
    private Map baseSearchBranchByChannelTenantCheckBranchName(Map globalMap) throws Exception{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("branchName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
		
		String status = outputVO.getIsSuccess();
		
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		result.put("branchName", outputVO.getSearchCriteria());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }

    /**
     * Fetches one page of matches while globalMap's currentPage holds the row offset rather than
     * the page index.
     */
    private List baseSearchBranchByChannelTenantGetBranchList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseSearchBranchByChannelTenantGetBranchList(globalMap);
		return result;
	}

    /**
     * Counts all matching branches; it runs before currentPage is restored, so it sees the offset
     * as well.
     */
    private Map baseSearchBranchByChannelTenantGetTotalRecordAllBranch(Map globalMap) throws Exception{
		Map result = new HashMap();
		result = appDao.baseSearchBranchByChannelTenantGetTotalRecordAllBranch(globalMap);
		return result;
	}

    /**
     * Asks the remote page helper for totalPage from totalRecord and pageSize, and takes only
     * totalPage from the reply. An N reply becomes a CommonException.
     */
    private Map baseSearchBranchByChannelTenantCalculateTotalPage(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure", globalMap.get("structure"));
		// The timing keys and ancestorList are forwarded unchanged, so the downstream call
		// receives the caller's values for them.
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		// A null reply would make the status read below throw, which ends the search with
		// isSuccess N.
		Map mapOutput = (Map) callService("pagehelperservice","calculateTotalPage",new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		result.put("totalPage", mapOutput.get("totalPage"));
		return result;
    }

    /**
     * Sends the page rows and paging figures to the remote page helper. It returns the helper's
     * structure and returnMap, with returnMap renamed to branchMap to match the output VO.
     */
    private Map baseSearchBranchByChannelTenantConvertToDataTable(Map globalMap) throws Exception{
		Map result = new HashMap();
		Map mapInput = new HashMap();
		mapInput.put("structure", StringUtils.initObject(globalMap.get("structure")));
		mapInput.put("tableData", (List) globalMap.get("branchResult"));
		mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
		mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
		// currentPage is the page index here, not the offset, because the handler restores it
		// before this helper runs.
		mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure", globalMap.get("structure"));
		mapInput.put(START_TIME, globalMap.get(START_TIME));
		mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
		mapInput.put("ancestorList", globalMap.get("ancestorList"));
		Map mapOutput = (Map) callService("pagehelperservice","convertToDataTable",new Object[] { mapInput, mapInput });
		String status = (String) mapOutput.get(IS_SUCCESS);
		
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		result.put("structure", mapOutput.get("structure"));
		result.put("branchMap", mapOutput.get("returnMap"));
		// Status and message from the conversion replace those left by the wildcard checks, and
		// they are what the caller's output VO receives.
		globalMap.put("isSuccess", mapOutput.get("isSuccess"));
		globalMap.put("message", mapOutput.get("message"));
		return result;
    }

    /**
     * Fetches the session user's timezone from the bocachedataservice topic over HTTP POST and
     * returns only timezone for the caller's putAll.
     */
    private Map baseGetDetailPendingTaskGetTimezoneByUserId(Map globalMap) throws Exception{
		Map result = new HashMap();
		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		
		mapInput.put("structure", globalMap.get("structure"));
		// The user id comes from userIdSession in globalMap, not from the task payload.
		mapInput.put("userId", globalMap.get("userIdSession"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);

		Map headerInput = new HashMap();
		// Header values are built with String.valueOf, so an absent value is sent as the text null
		// rather than being omitted. checksum is applied to the header map before it is attached.
		headerInput.put(START_TIME,String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT,String.valueOf(globalMap.get(TIMEOUT)));
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		// A response without a body makes the status read throw, and the handler reports that as
		// isSuccess N.
		Map mapOutput = response.getBody();
		String status = (String) mapOutput.get(IS_SUCCESS);
		
		if("N".equals(status)) {
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
		result.put("timezone", mapOutput.get("timezone"));
		return result;
    }

    /**
     * Thin wrapper that returns the DAO's branch level rows unchanged.
     */
    private List baseGetAllBranchLevelByChannelTenantGetBranchLevelData(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetAllBranchLevelByChannelTenantGetBranchLevelData(globalMap);
		return result;
	}

    /**
     * Thin wrapper that returns the DAO's branch drop list for the tenant ids in globalMap.
     */
    private List baseGetBranchDropListByTenanIdListGetBranchDropList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetBranchDropListByTenanIdListGetBranchDropList(globalMap);
		return result;
	}

    /**
     * Saves through the DAO, then records success; the status keys are set only when the DAO call
     * returns normally.
     */
    private void baseSaveBranchSaveBranch(Map globalMap) throws Exception{
		appDao.baseSaveBranchSaveBranch(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

    /**
     * Records the same saved message as the create path, so the message alone does not tell an
     * update from a create.
     */
    private void baseUpdateBranchUpdateBranch(Map globalMap) throws Exception{
		appDao.baseUpdateBranchUpdateBranch(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message", "Data has been saved.");
		
	}

    /**
     * Thin wrapper that returns the DAO's parent picklist rows unchanged.
     */
    private List baseGetBranchParentPicklistGetBranchPickList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseGetBranchParentPicklistGetBranchPickList(globalMap);
		return result;
	}

    /**
     * Same steps as the search's branch code check, but a separate method used by
     * downloadBranchListing, so a change to one does not reach the other.
     */
    private Map baseDownloadBranchListingCheckBranchCode(Map globalMap) throws Exception{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("branchCode")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
		
		String status = outputVO.getIsSuccess();
		
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		result.put("branchCode", outputVO.getSearchCriteria());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }

    /**
     * Same steps as the search's branch name check, used by downloadBranchListing; its status and
     * message are the last ones written before the download query.
     */
    private Map baseDownloadBranchListingCheckBranchName(Map globalMap) throws Exception{
		Map result = new HashMap();
		AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
				inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
				inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("branchName")));
		AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO,globalMap);
		
		String status = outputVO.getIsSuccess();
		
		if("N".equals(status)) {
			throw new CommonException(outputVO.getMessage());
		}
		result.put("structure", outputVO.getStructure());
		result.put("branchName", outputVO.getSearchCriteria());
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
		return result;
    }

    /**
     * Thin wrapper that returns the DAO's download rows; the handler then edits these maps in
     * place.
     */
    private List baseDownloadBranchListingGetBranchList(Map globalMap) throws Exception{
		List result = new ArrayList();
		result = appDao.baseDownloadBranchListingGetBranchList(globalMap);
		return result;
	}

    /**
     * Copies each property that has a getter into the map under the property name, nulls included.
     * java.beans introspection reports getClass as the read-only class property, so the map also
     * gains a class entry. A getter that throws surfaces as InvocationTargetException.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, 
    													IllegalAccessException {
    	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
    		Method reader = pd.getReadMethod();
    		if (reader != null)
    			map.put(pd.getName(), reader.invoke(vo));
    	}
    }
    
    /**
     * Sets each property that has a setter from the map entry of the same name; an absent entry
     * sets null, so every writable property is overwritten. A value of a type the setter does not
     * accept, or null for a primitive parameter, makes invoke throw IllegalArgumentException,
     * which the handler's catch reports as isSuccess N.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, 
													IllegalAccessException {
    	BeanInfo info = Introspector.getBeanInfo(vo.getClass());
    	for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
    		Method writer = pd.getWriteMethod();
    		if (writer != null) {
    			// database counts come back as BigInteger; the VOs expect int
    			if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) {
        			// intValue keeps only the low 32 bits, so a value above Integer.MAX_VALUE
        			// wraps; for example, 2 to the 32nd plus 5 becomes 5.
        			writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
    			} else {
        			writer.invoke(vo, map.get(pd.getName()));
    			}
    		}
    	}
    }
}
