package com.evlabex.wms.institutioncategoryservice.service;
import com.evlabex.wms.institutioncategoryservice.dao.InstitutioncategoryserviceDao;
import com.evlabex.wms.institutioncategoryservice.vo.AppendDataInput;
import com.evlabex.wms.institutioncategoryservice.vo.AppendDataOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByInstitutionCategoryCodeInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByInstitutionCategoryCodeOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailInstutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailInstutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSearchInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSearchInstitutionCategoryOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.IntegerUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * This class will handle all business logic required from service layer,
 * including get data and manipulate data from Persistence Layer (DAO)
 */
@Service
public class InstitutioncategoryserviceServiceImpl extends BaseConfiguratorService
        implements InstitutioncategoryserviceService {
    /**
     * the dao will handle for service access to data in the database
     *
     */
    @Autowired
    private InstitutioncategoryserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(InstitutioncategoryserviceServiceImpl.class);

    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";

    /**
     * Keys read from the map that validateServiceImpl returns and written back by each step.
     */
    private static final String IS_SUCCESS = "isSuccess";

    private static final String MESSAGE = "message";

    private static final String ERROR = "Error";

    /**
     * Lists every channel tenant for the given institution category code and derives the paging
     * fields from that full list. SUPPORTS joins a caller's transaction if one exists and
     * otherwise runs without one.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllChannelTenantByInstitutionCategoryCodeOutput getAllChannelTenantByInstitutionCategoryCode(
            GetAllChannelTenantByInstitutionCategoryCodeInput inputVO, Map inputMap) {
        // The input dump is built and logged only when debug logging is enabled, although it is
        // written at info level.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetAllChannelTenantByInstitutionCategoryCodeOutput outputVO = new GetAllChannelTenantByInstitutionCategoryCodeOutput();

        // InitialSession
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // validateServiceImpl returns the map all later steps share. An "N" under isSuccess
        // rejects the request before the input VO is copied or anything is queried, and its flag
        // and message are passed through.
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        // These steps depend on their order. totalRecord is taken from channelTenantList, and the
        // total page and data table steps read both from globalMap. A null list makes size()
        // throw, which ends in the catch with isSuccess "N".
        try {
            // copy VO to Map to map the variable
            copyVOToMap(inputVO, globalMap);

            // get all channel tenant by institutionCategoryCode
            globalMap.put("channelTenantList",
                    baseGetAllChannelTenantByInstitutionCategoryCodeGetAllChannelTenantByInstCode(globalMap));
            // totalRecord = channelTenantList.size
            globalMap.put("totalRecord", ((List) globalMap.get("channelTenantList")).size());
            // TotalPage = base get total page
            globalMap.putAll(
                    baseGetAllChannelTenantByInstitutionCategoryCodePagehelperserviceCalculateTotalPage(globalMap));
            // call function pagehelperservice.convert to datatable
            globalMap.putAll(baseGetAllChannelTenantByInstitutionCategoryCodePagehelperserviceConvertToDataTable(globalMap));

            copyMapToVO(globalMap, outputVO);
            // copyMapToVO may already have set isSuccess from a value some step put in globalMap.
            // Only a null or empty flag is turned into "Y", so an "N" set along the way is kept.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Any exception becomes an "N" response carrying the exception message and is not
            // rethrown. Since nothing leaves the method, the rollbackFor rule on the annotation is
            // never triggered by these.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Builds the detail view of one institution category: its languages, its channel tenants and
     * its audit dates. The full channel tenant and language merge is built only when isDetailEdit
     * is true.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailInstutionCategoryOutput getDetailInstutionCategory(GetDetailInstutionCategoryInput inputVO,
            Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetDetailInstutionCategoryOutput outputVO = new GetDetailInstutionCategoryOutput();

        // InitialSession
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // copy VO to Map to map the variable
            copyVOToMap(inputVO, globalMap);

            // default value
            if (globalMap.get("currentPage") == null) {
                // Only reached when the input had no currentPage. A value supplied by the caller,
                // including 0, is kept, and pageSize below follows the same rule.
                globalMap.put("currentPage", IntegerUtils.initObject(0));
            }
            // default value
            if (globalMap.get("pageSize") == null) {
                globalMap.put("pageSize", IntegerUtils.initObject(10));
            }
            // InstCategory (object) = dao call
            globalMap.put("instCategory", baseGetDetailInstutionCategoryGetINSTITUTION(globalMap));
            // call function baseCallGetAllChannelTenantByInstitutionCategoryCode
            globalMap.putAll(baseGetDetailInstutionCategoryCallGetAllChannelTenantByInstitutionCategoryCode(globalMap));
            // if instCategory != null
            Map insCategoryMap = (Map) globalMap.get("instCategory");
            // No category row leaves instCategory null. languagesJSON is then whatever globalMap
            // already holds, and the later steps still run.
            if (insCategoryMap != null) {
                // LanguagesJSON = instCategory.languages
                globalMap.put("languagesJSON", StringUtils.initObject(insCategoryMap.get("languages")));
            }

            // LanguagesSelected = LanguagesJSON.convertToList
            globalMap.put("languagesSelected",
                    StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("languagesJSON"))));

            // if isDetailEdit == true
            if (BooleanUtils.equals(globalMap.get("isDetailEdit"), true)) {
                // call function baseCallGetDataTableChannelTenantAll
                globalMap.putAll(baseGetDetailInstutionCategoryCallGetDataTableChannelTenantAll(globalMap));
                // call function baseCallGetDataTableChannelTenantSelected
                globalMap.putAll(baseGetDetailInstutionCategoryCallGetDataTableChannelTenantSelected(globalMap));
                // call function baseCallGetArrayAttributeValueFromListSelected
                globalMap.putAll(baseGetDetailInstutionCategoryCallGetArrayAttributeValueFromListSelected(globalMap));
                // ChannelTenantTableAll.data = ChannelTenantListAll
                Map channelTenantTableAll = (Map) globalMap.get("channelTenantTableAll");
                // The table may not have been produced by the calls above. An empty map is created
                // and stored so the data, selection and selectionData entries land in globalMap
                // and reach the response.
                if (channelTenantTableAll == null) {
                    channelTenantTableAll = new HashMap();
                    globalMap.put("channelTenantTableAll", channelTenantTableAll);
                }
                channelTenantTableAll.put("data", (List) globalMap.get("channelTenantListAll"));
                // ChannelTenantTableAll.selection = Selection
                channelTenantTableAll.put("selection", (List) globalMap.get("selection"));
                // ChannelTenantTableAll.selectionData = ChannelTenantSelected
                channelTenantTableAll.put("selectionData", (List) globalMap.get("channelTenantSelected"));
                // call function baseCallGetLanguageList
                globalMap.putAll(baseGetDetailInstutionCategoryCallGetLanguageList(globalMap));
                // loop LanguagesSelected
                List languageSelectedMapArray0 = (List) globalMap.get("languagesSelected");
                // Builds newLanguageMap keyed by each selected entry's key; a null or empty
                // selection leaves it unset.
                if (languageSelectedMapArray0 != null && languageSelectedMapArray0.size() > 0) {
                    for (int i = 0; i < languageSelectedMapArray0.size(); i++) {
                        Map _tempLanguageSelectedMap0 = (Map) languageSelectedMapArray0.get(i);
                        // The element is parked in globalMap only for the duration of the loop and
                        // removed afterwards, so it is no longer in the map when copyMapToVO runs.
                        globalMap.put("languageSelectedMap_loop", _tempLanguageSelectedMap0);
                        // NewLanguageMap [key] = languageSelectedMap
                        Map newLanguageMapnewLanguageMap1 = (Map) globalMap.get("newLanguageMap");
                        if (newLanguageMapnewLanguageMap1 == null) {
                            newLanguageMapnewLanguageMap1 = new HashMap();
                            globalMap.put("newLanguageMap", newLanguageMapnewLanguageMap1);
                        }
                        // A repeated key overwrites the earlier entry, so the last selected
                        // language with a given key wins.
                        newLanguageMapnewLanguageMap1.put(((Map) globalMap.get("languageSelectedMap_loop")).get("key"), (Map) globalMap.get("languageSelectedMap_loop"));
                    }
                    // set to null
                    globalMap.remove("languageSelectedMap_loop");
                }
                // loop all languages
                List languageSelectedMapArray0_1 = (List) globalMap.get("languagesAll");
                // Merge step: walks languagesAll in order and appends exactly one entry per
                // element to languagesMerge. A language whose key was selected contributes the
                // selected map itself, and any other language contributes a fresh key/text/value
                // map. With all keys A, B, C and selected [B], the result is [new A, selected B,
                // new C].
                if (languageSelectedMapArray0_1 != null && languageSelectedMapArray0_1.size() > 0) {
                    for (int j_1 = 0; j_1 < languageSelectedMapArray0_1.size(); j_1++) {
                        Map _tempLanguageAllMap1 = (Map) languageSelectedMapArray0_1.get(j_1);
                        // Every languagesAll element gets a tempMap entry that points at the one
                        // shared newLanguageMap. The element itself is changed, and since
                        // languagesAll is copied into the response below, the entries go out with
                        // tempMap attached. When nothing was selected, tempMap is null and every
                        // language takes the else branch.
                        globalMap.put("languageAllMap_loop", _tempLanguageAllMap1);
                        // keylooping
                        globalMap.put("keyLooping",
                                StringUtils.initObject(((Map) globalMap.get("languageAllMap_loop")).get("key")));
                        // Languages.tempMap = NewLanguageMap
                        ((Map) globalMap.get("languageAllMap_loop")).put("tempMap", (Map) globalMap.get("newLanguageMap"));
                        // if languages.tempMap contains key languages.key
                        if (_tempLanguageAllMap1.get("tempMap") != null
                                && ((Map) _tempLanguageAllMap1.get("tempMap")).containsKey(
                                ((Map) globalMap.get("languageAllMap_loop")).get("key"))) {
                            // take the selected entry for Languages.key
                            Map newTemporaryMapnewLanguageMap1 = (Map) globalMap.get("newLanguageMap");
                            if (newTemporaryMapnewLanguageMap1 != null) {
                                globalMap.put("newTemporaryMap0",
                                        (Map) newTemporaryMapnewLanguageMap1.get(globalMap.get("keyLooping")));
                            }
                            // The merged list is appended to, not reset, so entries follow any
                            // list already stored under languagesMerge in globalMap.
                            List newTemporaryListnewTemporaryMap0 = (List) globalMap.get("languagesMerge");
                            if (newTemporaryListnewTemporaryMap0 == null) {
                                newTemporaryListnewTemporaryMap0 = new ArrayList();
                                globalMap.put("languagesMerge", newTemporaryListnewTemporaryMap0);
                            }
                            // The value added is the selected map itself, not a copy, so it keeps
                            // every field the selected JSON carried beyond key, text and value.
                            newTemporaryListnewTemporaryMap0.add(globalMap.get("newTemporaryMap0"));
                        } else {
                            // newTemporaryMap (optional) = {}
                            Map newTemporaryMapnewTemporaryMap0 = (Map) globalMap.get("newTemporaryMap");
                            // A new map for each unselected language, so no two merge entries
                            // share one instance.
                            newTemporaryMapnewTemporaryMap0 = new HashMap();
                            globalMap.put("newTemporaryMap", newTemporaryMapnewTemporaryMap0);
                            // newTemporaryMap.key = languages.key
                            newTemporaryMapnewTemporaryMap0.put("key",
                                    StringUtils.initObject(((Map) globalMap.get("languageAllMap_loop")).get("key")));
                            // newTemporaryMap.text = languages.text
                            newTemporaryMapnewTemporaryMap0.put("text",
                                    StringUtils.initObject(((Map) globalMap.get("languageAllMap_loop")).get("text")));
                            // newTemporaryMap.value = languages.value
                            newTemporaryMapnewTemporaryMap0.put("value",
                                    StringUtils.initObject(((Map) globalMap.get("languageAllMap_loop")).get("value")));
                            List newTemporaryListnewTemporaryMap0_1 = (List) globalMap.get("languagesMerge");
                            if (newTemporaryListnewTemporaryMap0_1 == null) {
                                newTemporaryListnewTemporaryMap0_1 = new ArrayList();
                                globalMap.put("languagesMerge", newTemporaryListnewTemporaryMap0_1);
                            }
                            newTemporaryListnewTemporaryMap0_1.add(globalMap.get("newTemporaryMap"));
                        }
                    }
                    // set to null
                    globalMap.remove("languageAllMap_loop");
                }
            }
            // if instCategory is not null
            Map insCategoryMap2 = (Map) globalMap.get("instCategory");
            // Audit fields are only taken from a found category; the dates are stored as longs for
            // the display formatting below.
            if (insCategoryMap2 != null) {
                // UpdatedBy (optional) = instCategory.updatedBy
                globalMap.put("updatedBy", StringUtils.initObject(insCategoryMap2.get("updatedBy")));
                // CreatedBy (optional) = instCategory.createdBy
                globalMap.put("createdBy", StringUtils.initObject(insCategoryMap2.get("createdBy")));
                // UpdatedDate (optional) = instCategory.updatedDate
                globalMap.put("updatedDate", DateUtils.convertToLong(insCategoryMap2.get("updatedDate")));
                // CreatedDate (date, optional) = instCategory.createdDate
                globalMap.put("createdDate", DateUtils.convertToLong(insCategoryMap2.get("createdDate")));
            }
            // timezone of the user in updatedBy
            globalMap.putAll(baseGetDetailInstutionCategoryBocachedataserviceGetTimezoneByUserId(globalMap));

            // ChannelTenantTableJSON = ChannelTenantTableSelected as JSON string
            globalMap.put("channelTenantTableJSON",
                    MapUtils.convertToStringJSON((Map) globalMap.get("channelTenantTableSelected")));

            // UpdatedDateDisplay = UpdatedDate formatted in the user's timezone
            if (globalMap.get("updatedDate") != null) {
                // Only formatted when an updated date exists, using the timezone found for the
                // user just above. createdDateDisplay below is formatted unconditionally.
                globalMap.put("updatedDateDisplay",
                        DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")),
                                "MMMM dd, yyyy 'at' HH:mm", (String) globalMap.get("timezone")));
            }
            // CreatedDateDisplay = CreatedDate formatted in the user's timezone
            globalMap.put("createdDateDisplay",
                    DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")),
                            "MMMM dd, yyyy 'at' HH:mm ", (String) globalMap.get("timezone")));

            // fill instCategory of the response
            Map instCategoryMap = (Map) globalMap.get("instCategory");
            // With no category found, a new map is created so the response still carries the
            // language and channel tenant fields.
            if (instCategoryMap == null) {
                instCategoryMap = new HashMap();
                globalMap.put("instCategory", instCategoryMap);
            }
            instCategoryMap.put("languagesSelected", (List) globalMap.get("languagesSelected"));
            instCategoryMap.put("languagesAll", (List) globalMap.get("languagesAll"));
            instCategoryMap.put("languagesMerge", (List) globalMap.get("languagesMerge"));
            instCategoryMap.put("channelTenantListAll", (List) globalMap.get("channelTenantListAll"));
            instCategoryMap.put("channelTenantTableAll", (Map) globalMap.get("channelTenantTableAll"));
            instCategoryMap.put("channelTenantTableSelected", (Map) globalMap.get("channelTenantTableSelected"));
            // channelTenantTable and channelTenantTableSelected hold the same map instance.
            instCategoryMap.put("channelTenantTable", (Map) globalMap.get("channelTenantTableSelected"));
            instCategoryMap.put("channelTenantTableJSON",
                    StringUtils.initObject(globalMap.get("channelTenantTableJSON")));
            instCategoryMap.put("languagesJSON", StringUtils.initObject(globalMap.get("languagesJSON")));

            // Runs after every instCategory entry is filled in, so all of them reach the output
            // VO.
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
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Only rewrites searchCriteria for a LIKE match and queries nothing. For example, "abc"
     * becomes "%abc%", a missing value becomes "%", and an empty string becomes "%%", which
     * matches the same rows as "%".
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendDataOutput appendData(AppendDataInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        AppendDataOutput outputVO = new AppendDataOutput();

        // InitialSession
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            // copy VO to Map to map the variable
            copyVOToMap(inputVO, globalMap);

            // wrap searchCriteria in LIKE wildcards, or match all when missing
            if (globalMap.get("searchCriteria") == null) {
                globalMap.put("searchCriteria", StringUtils.initObject("%"));
            } // endIf
            else {
                globalMap.put("searchCriteria",
                        "%".concat(StringUtils.initObject(globalMap.get("searchCriteria"))).concat("%"));
            } // endElse
            // Logged at info on every call, regardless of the debug check used elsewhere.
            logger.info("searchCriteria" + StringUtils.convertToString(globalMap.get("searchCriteria")));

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
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Searches institution categories with pagination, picking the query set by whether a channel
     * filter was given.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetSearchInstitutionCategoryOutput getSearchInstitutionCategory(GetSearchInstitutionCategoryInput inputVO,
            Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetSearchInstitutionCategoryOutput outputVO = new GetSearchInstitutionCategoryOutput();

        // InitialSession
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        // Pagination is initialized first, then the three append steps, then the queries that use
        // their results.
        try {
            // copy VO to Map to map the variable
            copyVOToMap(inputVO, globalMap);

            // InitializePagination
            globalMap.putAll(baseGetSearchInstitutionCategoryPagehelperserviceInitializePagination(globalMap));
            // dataCode
            globalMap.putAll(baseGetSearchInstitutionCategoryCallAppendDataCode(globalMap));
            // dataName
            globalMap.putAll(baseGetSearchInstitutionCategoryCallAppendDataName(globalMap));
            // dataTenant
            globalMap.putAll(baseGetSearchInstitutionCategoryCallAppendDataTenant(globalMap));
            // channelSize (integer, optional)
            globalMap.put("channelSize", IntegerUtils.initObject(0));
            // ChannelSize = channel.size
            if (globalMap.get("channel") != null) {
                // When channel is absent, channelSize stays at the 0 set just above.
                globalMap.put("channelSize", ((List) globalMap.get("channel")).size());
            }

            // The channel queries run only for a non-empty channel list; a missing or empty list
            // uses the queries without channel. searchResult and dataCount always come from the
            // same branch, so the count matches the rows' filter.
            if (globalMap.get("channel") != null && IntegerUtils.gt(globalMap.get("channelSize"), 0)) {
                globalMap.put("searchResult",
                        baseGetSearchInstitutionCategoryGetINSTITUTIONCHANNEL(globalMap));
                globalMap.put("dataCount",
                        baseGetSearchInstitutionCategoryGetCOUNTInstitutionChannel(globalMap));
            } else {
                globalMap.put("searchResult",
                        baseGetSearchInstitutionCategoryGetINSTITUTIONWITHOUTCHANNEL(globalMap));
                globalMap.put("dataCount",
                        baseGetSearchInstitutionCategoryGetCOUNTINSTITUTIONWITHOUTCHANNEL(globalMap));
            }
            // totalRecord (Integer, Optional) = dataCount.idCount
            Map dataCountMap = (Map) globalMap.get("dataCount");
            // Without a count row, totalRecord keeps whatever value globalMap already held when
            // the total page step runs.
            if (dataCountMap != null) {
                globalMap.put("totalRecord", IntegerUtils.initObject(dataCountMap.get("idCount")));
            }

            // TotalPage = base get total page
            globalMap.putAll(baseGetSearchInstitutionCategoryPagehelperserviceCalculateTotalPage(globalMap));
            // call function pagehelperservice.convert to datatable
            globalMap.putAll(baseGetSearchInstitutionCategoryPagehelperserviceConvertToDataTable(globalMap));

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
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Unlike the other methods, REQUIRED starts a transaction when the caller has none.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public GetAllChannelTenantOutput getAllChannelTenant(GetAllChannelTenantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetAllChannelTenantOutput outputVO = new GetAllChannelTenantOutput();

        // InitialSession
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try {
            copyVOToMap(inputVO, globalMap);

            // ResultList (optional) = channel tenants
            globalMap.put("resultList", baseGetAllChannelTenantGetChannelTenant(globalMap));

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
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }
}
