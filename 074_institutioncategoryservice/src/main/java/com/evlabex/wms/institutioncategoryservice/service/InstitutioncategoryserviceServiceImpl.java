/*
 * Implements the institution category service. Each public method copies its input VO into a
 * per-call map named globalMap. It then runs DAO queries, calls to the remote pagehelperservice
 * and bocachedataservice, or other methods of this class against that map, and copies the map back
 * into its output VO. Every method first passes inputMap through
 * ValidationUtils.validateServiceImpl and returns at once with that map's isSuccess and message
 * when it reports N. Exceptions inside each try block, including a CommonException raised when a
 * nested step answers N, are caught and reported as isSuccess N with the exception text. The
 * private base helpers each wrap one DAO or service call and return their results under fixed
 * keys, which the caller merges with putAll. saveInstitutionCategory and updateInstitutionCategory
 * also mark the transaction rollback-only when they fail.
 */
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
import org.springframework.transaction.interceptor.TransactionAspectSupport;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListInput;
import com.evlabex.wms.institutioncategoryservice.vo.AddIDDataTableForListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.CheckUniqueInput;
import com.evlabex.wms.institutioncategoryservice.vo.CheckUniqueOutput;
import com.evlabex.wms.institutioncategoryservice.vo.FormatDateInput;
import com.evlabex.wms.institutioncategoryservice.vo.FormatDateOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByUserIdInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllChannelTenantByUserIdOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetAllTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetArrayAttributeValueFromListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDataTableChannelTenantOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSelectionDataTableInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetSelectionDataTableOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ChangeTableSelectionDataToDataInput;
import com.evlabex.wms.institutioncategoryservice.vo.ChangeTableSelectionDataToDataOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertListToJSONStringInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertListToJSONStringOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertMapToJSONStringInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertMapToJSONStringOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.SaveInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.SaveInstitutionCategoryOutput;
import com.evlabex.wms.utils.WMSUtils;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteSingleInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteSingleInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetChannelDisplayFromChannelTenantListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetChannelDisplayFromChannelTenantListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDroplistInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetDroplistInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromLanguagesInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromLanguagesOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapInput;
import com.evlabex.wms.institutioncategoryservice.vo.ParseJSONStringToMapOutput;
import com.evlabex.wms.institutioncategoryservice.vo.UpdateInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.UpdateInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDeleteListingReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDeleteListingReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructDetailResultReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructSearchReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructSearchReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteMultiInstitutionCategoryInput;
import com.evlabex.wms.institutioncategoryservice.vo.DeleteMultiInstitutionCategoryOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromChannelTenantListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetTenantDisplayFromChannelTenantListOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructPTDetailReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConstructPTDetailReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertDetailToDetailPTInput;
import com.evlabex.wms.institutioncategoryservice.vo.ConvertDetailToDetailPTOutput;
import com.evlabex.wms.institutioncategoryservice.vo.DetailActLogReportInput;
import com.evlabex.wms.institutioncategoryservice.vo.DetailActLogReportOutput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListInput;
import com.evlabex.wms.institutioncategoryservice.vo.GetLanguageListOutput;
import com.evlabex.wms.utils.ListUtils;
import com.evlabex.wms.utils.LongUtils;
import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;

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

    /**
     * Shared by every method. The input and output VOs are written at info level, but only when
     * debug is enabled for this logger, so the dumps come and go with the debug setting.
     */
    private static final Logger logger = LoggerFactory.getLogger(InstitutioncategoryserviceServiceImpl.class);

    /**
     * Keys under which request timing travels between services. The remote-call helpers below pass
     * the same keys written as literals.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";

    /**
     * Key of the status flag in globalMap and the output VOs. Y means success and N means failure.
     * Each method replaces a null or empty flag with Y just before it returns from the try block.
     */
    private static final String IS_SUCCESS = "isSuccess";

    private static final String MESSAGE = "message";

    private static final String ERROR = "Error";

    /**
     * Loads the channel tenants of one institution category through the DAO, which receives the
     * whole map, including instCode copied from the input. The number of rows becomes totalRecord.
     * pagehelperservice then computes totalPage and builds a data-table view. The caller gets the
     * full list as channelTenantList and the table as channelTenantTable.
     * getDetailInstutionCategory calls this method through a helper to obtain the linked channel
     * tenants.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllChannelTenantByInstitutionCategoryCodeOutput getAllChannelTenantByInstitutionCategoryCode(
            GetAllChannelTenantByInstitutionCategoryCodeInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetAllChannelTenantByInstitutionCategoryCodeOutput outputVO = new GetAllChannelTenantByInstitutionCategoryCodeOutput();

        // InitialSession
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // validateServiceImpl supplies the working map for the whole call. When it reports N, the
        // call ends here with its isSuccess and message, before the input VO is copied and before
        // any DAO or remote call runs.
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));

            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        // From here on every step reads and writes keys in globalMap. copyVOToMap first adds each
        // readable property of inputVO under its property name, overwriting same-named entries
        // that came from inputMap.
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

            // copyMapToVO sets every writable property of outputVO from the same-named key, so
            // channelTenantList and channelTenantTable reach the caller. isSuccess and message are
            // copied the same way when globalMap holds them.
            copyMapToVO(globalMap, outputVO);
            // A status already present in globalMap wins. Only when none was copied does the call
            // default to Y, with message taken from globalMap as it stands.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Any exception from the steps above ends up here, including the CommonException a
            // paging helper raises when pagehelperservice answers N. The caller gets isSuccess N
            // with the exception text instead of a thrown error.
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
     * Assembles the detail view of one institution category. It takes the category row from the
     * DAO, its linked channel tenants via getAllChannelTenantByInstitutionCategoryCode, and its
     * languages parsed from the stored JSON. It adds audit fields with display dates in the
     * timezone of userId. When isDetailEdit is true, it also adds the full channel-tenant table
     * with the linked rows marked as selected, plus a language list that merges the catalogue with
     * the stored entries. All results are placed inside the instCategory map the caller receives.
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
                // Paging defaults apply only when the caller sent nothing: page 0 with 10 rows per
                // page. The nested channel-tenant calls read these values and pass them on to
                // pagehelperservice.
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
            // The linked channel tenants are fetched before this check, so they are looked up even
            // when the category row is missing. If the row is missing, languagesJSON keeps any
            // value already in globalMap, and the parse below works on that value.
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
                // Only reached when isDetailEdit is true. The table built for channelTenantAll
                // gets three more entries: data holds every channel tenant, each tagged with _id;
                // selection holds the linked channelTenantId values; selectionData holds the
                // linked rows. One map therefore carries both the choices and the current choice.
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
                List languagesSelected = (List) globalMap.get("languagesSelected");
                // Indexes the stored languages by their key field. A repeated key keeps only the
                // last entry, since a later put replaces the earlier one. Example: stored entries
                // with keys English and French give newLanguageMap {English: first entry, French:
                // second entry}. An existing newLanguageMap in globalMap is extended rather than
                // replaced.
                if (languagesSelected != null && languagesSelected.size() > 0) {
                    for (int i = 0; i < languagesSelected.size(); i++) {
                        Map languageSelectedMap = (Map) languagesSelected.get(i);
                        globalMap.put("languageSelectedMap_loop", languageSelectedMap);
                        // NewLanguageMap [key] = languageSelectedMap
                        Map newLanguageMap = (Map) globalMap.get("newLanguageMap");
                        if (newLanguageMap == null) {
                            newLanguageMap = new HashMap();
                            globalMap.put("newLanguageMap", newLanguageMap);
                        }
                        // The whole stored entry is the value, not just its text, so the merge
                        // below can return the stored map object unchanged.
                        newLanguageMap.put(((Map) globalMap.get("languageSelectedMap_loop")).get("key"), (Map) globalMap.get("languageSelectedMap_loop"));
                    }
                    // set to null
                    globalMap.remove("languageSelectedMap_loop");
                }
                // loop all languages
                List languagesAll = (List) globalMap.get("languagesAll");
                // Walks languagesAll, which getLanguageList built from languageString, in order
                // and adds one entry per language to languagesMerge. A language whose key is in
                // newLanguageMap contributes its stored entry; any other contributes a fresh {key,
                // text, value} copy of the catalogue entry. Example: catalogue keys [English,
                // French] with only French stored yield [new English map, stored French map]. The
                // merged list thus follows catalogue order while keeping stored values.
                if (languagesAll != null && languagesAll.size() > 0) {
                    for (int i = 0; i < languagesAll.size(); i++) {
                        // Before the check, each catalogue entry is given a tempMap entry pointing
                        // at newLanguageMap. That is what the check reads, and because
                        // languagesAll is returned inside instCategory, its entries carry this
                        // extra key to the caller.
                        Map languageAllMap = (Map) languagesAll.get(i);
                        globalMap.put("languageAllMap_loop", languageAllMap);
                        // keylooping
                        globalMap.put("keyLooping",
                                StringUtils.initObject(((Map) globalMap.get("languageAllMap_loop")).get("key")));
                        // Languages.tempMap = NewLanguageMap
                        ((Map) globalMap.get("languageAllMap_loop")).put("tempMap", (Map) globalMap.get("newLanguageMap"));
                        // if languages.tempMap contains key languages.key
                        if (languageAllMap.get("tempMap") != null
                                && ((Map) languageAllMap.get("tempMap")).containsKey(
                                ((Map) globalMap.get("languageAllMap_loop")).get("key"))) {
                            // take the selected entry for Languages.key
                            Map newLanguageMap = (Map) globalMap.get("newLanguageMap");
                            // newTemporaryMap0 is reused on every matching pass. The list receives
                            // the map object looked up in newLanguageMap, so it holds the stored
                            // entry itself rather than a copy.
                            if (newLanguageMap != null) {
                                globalMap.put("newTemporaryMap0",
                                        (Map) newLanguageMap.get(globalMap.get("keyLooping")));
                            }
                            // Created on first use. A languagesMerge already present in globalMap
                            // is appended to, not replaced.
                            List languagesMerge = (List) globalMap.get("languagesMerge");
                            if (languagesMerge == null) {
                                languagesMerge = new ArrayList();
                                globalMap.put("languagesMerge", languagesMerge);
                            }
                            languagesMerge.add(globalMap.get("newTemporaryMap0"));
                        } else {
                            // newTemporaryMap (optional) = {}
                            Map newTemporaryMap = (Map) globalMap.get("newTemporaryMap");
                            // A new map is made on each non-matching pass, so every added item is
                            // a distinct object. Reusing one map would make all such list items
                            // the same object, each showing the last language written.
                            newTemporaryMap = new HashMap();
                            globalMap.put("newTemporaryMap", newTemporaryMap);
                            // newTemporaryMap.key = languages.key
                            newTemporaryMap.put("key",
                                    StringUtils.initObject(((Map) globalMap.get("languageAllMap_loop")).get("key")));
                            // newTemporaryMap.text = languages.text
                            newTemporaryMap.put("text",
                                    StringUtils.initObject(((Map) globalMap.get("languageAllMap_loop")).get("text")));
                            // newTemporaryMap.value = languages.value
                            newTemporaryMap.put("value",
                                    StringUtils.initObject(((Map) globalMap.get("languageAllMap_loop")).get("value")));
                            List languagesMerge = (List) globalMap.get("languagesMerge");
                            if (languagesMerge == null) {
                                languagesMerge = new ArrayList();
                                globalMap.put("languagesMerge", languagesMerge);
                            }
                            languagesMerge.add(globalMap.get("newTemporaryMap"));
                        }
                    }
                    // set to null
                    globalMap.remove("languageAllMap_loop");
                }
            }
            // if instCategory is not null
            Map instCategory = (Map) globalMap.get("instCategory");
            // Audit fields are copied out only when the row exists. Both dates go through
            // DateUtils.convertToLong so that the display step below can format them. The timezone
            // lookup that follows uses userId from the input, not the updatedBy user.
            if (instCategory != null) {
                // UpdatedBy (optional) = instCategory.updatedBy
                globalMap.put("updatedBy", StringUtils.initObject(instCategory.get("updatedBy")));
                // CreatedBy (optional) = instCategory.createdBy
                globalMap.put("createdBy", StringUtils.initObject(instCategory.get("createdBy")));
                // UpdatedDate (optional) = instCategory.updatedDate
                globalMap.put("updatedDate", DateUtils.convertToLong(instCategory.get("updatedDate")));
                // CreatedDate (date, optional) = instCategory.createdDate
                globalMap.put("createdDate", DateUtils.convertToLong(instCategory.get("createdDate")));
            }
            // timezone of the user in updatedBy
            globalMap.putAll(baseGetDetailInstutionCategoryBocachedataserviceGetTimezoneByUserId(globalMap));

            // ChannelTenantTableJSON = ChannelTenantTableSelected as JSON string
            globalMap.put("channelTenantTableJSON",
                    MapUtils.convertToStringJSON((Map) globalMap.get("channelTenantTableSelected")));

            // UpdatedDateDisplay = UpdatedDate formatted in the user's timezone
            if (globalMap.get("updatedDate") != null) {
                // updatedDateDisplay is built only when an update time exists. createdDateDisplay
                // is always built, from whatever createdDate holds. Both use the timezone returned
                // for userId and a pattern of full month name, two-digit day, four-digit year, the
                // word at, and 24-hour time; the created pattern ends with an extra space.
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
            // If the category row was missing, an empty instCategory is created here so the
            // response still carries the language and channel-tenant entries added below.
            if (instCategoryMap == null) {
                instCategoryMap = new HashMap();
                globalMap.put("instCategory", instCategoryMap);
            }
            // Everything the page needs is nested under instCategory. Each list and map stored
            // here is the same object held in globalMap, so a later change to one is seen through
            // the other.
            instCategoryMap.put("languagesSelected", (List) globalMap.get("languagesSelected"));
            instCategoryMap.put("languagesAll", (List) globalMap.get("languagesAll"));
            instCategoryMap.put("languagesMerge", (List) globalMap.get("languagesMerge"));
            instCategoryMap.put("channelTenantListAll", (List) globalMap.get("channelTenantListAll"));
            instCategoryMap.put("channelTenantTableAll", (Map) globalMap.get("channelTenantTableAll"));
            instCategoryMap.put("channelTenantTableSelected", (Map) globalMap.get("channelTenantTableSelected"));
            // channelTenantTable and channelTenantTableSelected refer to the same map, so readers
            // can use either key for the table of linked channel tenants.
            instCategoryMap.put("channelTenantTable", (Map) globalMap.get("channelTenantTableSelected"));
            instCategoryMap.put("channelTenantTableJSON",
                    StringUtils.initObject(globalMap.get("channelTenantTableJSON")));
            instCategoryMap.put("languagesJSON", StringUtils.initObject(globalMap.get("languagesJSON")));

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
     * Turns searchCriteria into a LIKE pattern. A missing value becomes % and matches everything;
     * any other value is wrapped on both sides. Example: ab becomes %ab%, and an empty string
     * becomes %%. getSearchInstitutionCategory calls this method three times, for instCode,
     * instName and tenant, and reads the pattern back from the output searchCriteria.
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
            // Written at info level on every call, unlike the input and output dumps, which only
            // run when debug is enabled.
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
     * Runs the paged institution-category search. pagehelperservice first normalises currentPage
     * and pageSize and computes offsetPage. instCode, instName and tenant are then turned into
     * LIKE patterns, and one of two DAO query pairs is chosen depending on whether a channel
     * filter was sent. The count row supplies totalRecord, from which totalPage and then the
     * returnMap data table are built. constructSearchReport reuses this method for its report
     * rows.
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
                // channelSize stays 0 when no channel list was sent; otherwise it becomes the list
                // length.
                globalMap.put("channelSize", ((List) globalMap.get("channel")).size());
            }

            // A non-empty channel list selects the channel-joined query and count; null or an
            // empty list selects the queries without channel. Example: channel [web] uses
            // GetINSTITUTIONCHANNEL and GetCOUNTInstitutionChannel, while channel [] uses the
            // WITHOUTCHANNEL pair. In both branches the result list and the count are read from
            // the same globalMap filters.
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
            if (dataCountMap != null) {
                // The count query returns one row whose idCount becomes totalRecord. If that row
                // is null, totalRecord keeps any earlier value, and that value then drives the
                // total-page calculation.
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
     * Returns every channel-tenant row the DAO yields for the input as resultList, without paging.
     * Unlike the read methods above, it runs with REQUIRED propagation rather than SUPPORTS.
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

	/**
	 * Rewrites the date entry in place. The value is converted by DateUtils.convertToLong and then
	 * formatted in the given timezone with a numeric pattern: two-digit month, day, four-digit
	 * year, the word at, and 24-hour time, followed by two spaces. The output date holds the
	 * formatted text.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public FormatDateOutput formatDate(FormatDateInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		FormatDateOutput outputVO = new FormatDateOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			copyVOToMap(inputVO, globalMap);

			// Format date with a fixed pattern in the given timezone
			globalMap.put("date",
					DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("date")),
							"MM dd, yyyy 'at' HH:mm  ", (String) globalMap.get("timezone")));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Fails when the DAO already finds an institution category for the given input. A non-empty
	 * result raises CommonException with lang.error.data.already.exist, which the catch turns into
	 * isSuccess N with that text. An empty map means the value is free and the call succeeds. The
	 * DAO result must not be null, since isEmpty is called on it directly.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public CheckUniqueOutput checkUnique(CheckUniqueInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		CheckUniqueOutput outputVO = new CheckUniqueOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			globalMap.put("instCategory", baseCheckUniqueGetINSTITUTION(globalMap));

			// An existing institution category means the data is not unique
			if (!((Map) globalMap.get("instCategory")).isEmpty()) {
				throw new CommonException("lang.error.data.already.exist");
			}

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Lists every channel the DAO returns into channelList. No paging or filtering happens in this
	 * method itself.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllChannelOutput getAllChannel(GetAllChannelInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllChannelOutput outputVO = new GetAllChannelOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			globalMap.put("channelList", baseGetAllChannelGetCHANNEL(globalMap));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Lists every tenant the DAO returns into tenantList, unpaged.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllTenantOutput getAllTenant(GetAllTenantInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllTenantOutput outputVO = new GetAllTenantOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			globalMap.put("tenantList", baseGetAllTenantGetTENANT(globalMap));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Loads the channel tenants the DAO returns for the input; the query is named for user channel
	 * tenants. It then pages them like getAllChannelTenantByInstitutionCategoryCode: totalRecord
	 * is the list size, pagehelperservice computes totalPage, and convertToDataTable builds
	 * channelTenantTable.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetAllChannelTenantByUserIdOutput getAllChannelTenantByUserId(GetAllChannelTenantByUserIdInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetAllChannelTenantByUserIdOutput outputVO = new GetAllChannelTenantByUserIdOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			globalMap.put("channelTenantList", baseGetAllChannelTenantByUserIdGetBOUserChannelTenant(globalMap));

			// The DAO result is dereferenced for its size, so a null list ends in the catch with
			// isSuccess N.
			globalMap.put("totalRecord", ((List) globalMap.get("channelTenantList")).size());

			// Paging: total pages, then the data table view
			globalMap.putAll(baseGetAllChannelTenantByUserIdPagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(baseGetAllChannelTenantByUserIdPagehelperserviceConvertToDataTable(globalMap));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Gives every row of dataList an _id equal to its channelTenantId passed through
	 * StringUtils.initObject, and returns the rows in their original order as returnList, for use
	 * as data-table row keys. The rows are the caller's own map objects changed in place, so the
	 * caller's list sees the _id too. getSelectionDataTable and getDataTableChannelTenant rely on
	 * this before paging.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public AddIDDataTableForListOutput addIDDataTableForList(AddIDDataTableForListInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		AddIDDataTableForListOutput outputVO = new AddIDDataTableForListOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// Start with an empty return list
			List returnList = (List) globalMap.get("returnList");
			// returnList always starts empty, so nothing copied in from the input is carried over
			// and repeated calls do not pile up rows.
			returnList = new ArrayList();
			globalMap.put("returnList", returnList);

			List dataList = (List) globalMap.get("dataList");
			if (dataList != null && dataList.size() > 0) {
				for (int i = 0; i < dataList.size(); i++) {
					Map dataMap = (Map) dataList.get(i);
					globalMap.put("loopMap_loop", dataMap);

					// The channel tenant id serves as the row id of the data table
					((Map) globalMap.get("loopMap_loop")).put("_id",
							StringUtils.initObject(((Map) globalMap.get("loopMap_loop")).get("channelTenantId")));

					List loopReturnList = (List) globalMap.get("returnList");
					if (loopReturnList == null) {
						loopReturnList = new ArrayList();
						globalMap.put("returnList", loopReturnList);
					}
					// The row added is the same map that now holds _id, so returnList and dataList
					// contain the same objects.
					loopReturnList.add(globalMap.get("loopMap_loop"));
				}
				globalMap.remove("loopMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Collects the channelTenantId of every row of dataList, in row order, into valueList;
	 * duplicates are kept. getDetailInstutionCategory uses this to build the selection list of
	 * linked channel tenants.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetArrayAttributeValueFromListOutput getArrayAttributeValueFromList(GetArrayAttributeValueFromListInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetArrayAttributeValueFromListOutput outputVO = new GetArrayAttributeValueFromListOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// Collect the channel tenant id of every entry
			List dataList = (List) globalMap.get("dataList");
			if (dataList != null && dataList.size() > 0) {
				for (int i = 0; i < dataList.size(); i++) {
					Map dataMap = (Map) dataList.get(i);
					globalMap.put("loopMap_loop", dataMap);

					List valueList = (List) globalMap.get("valueList");
					// valueList is not reset first. If globalMap already holds one, the ids are
					// appended to it; with an empty or null dataList, no list is created at all.
					if (valueList == null) {
						valueList = new ArrayList();
						globalMap.put("valueList", valueList);
					}
					valueList.add(((Map) globalMap.get("loopMap_loop")).get("channelTenantId"));
				}
				globalMap.remove("loopMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Prepares a selectable data table of all channel tenants. channelTenantAll and
	 * channelTenantSelected both get _id keys, the ids in channelTableListSelected become the
	 * selection list, and pagehelperservice pages channelTenantAll with totalRecord equal to its
	 * size. selection and selectionData are then merged into the returnMap produced by
	 * convertToDataTable.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetSelectionDataTableOutput getSelectionDataTable(GetSelectionDataTableInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetSelectionDataTableOutput outputVO = new GetSelectionDataTableOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// The merged result replaces channelTenantAll with the _id-tagged list, which the
			// paging step below then reads.
			globalMap.putAll(baseGetSelectionDataTableCallAddIDDataTableForListAll(globalMap));

			globalMap.putAll(baseGetSelectionDataTableCallAddIDDataTableForListSelected(globalMap));

			// Build the selection from the selected channel tenant ids
			List selectedList = (List) globalMap.get("channelTableListSelected");
			if (selectedList != null && selectedList.size() > 0) {
				for (int i = 0; i < selectedList.size(); i++) {
					// Each entry of channelTableListSelected must be a String; any other type
					// raises ClassCastException and ends the call with isSuccess N. The ids are
					// appended in order to selection, which is created on first use and extended
					// if it already exists.
					String selectedId = (String) selectedList.get(i);
					Map selectedMap = new HashMap();
					selectedMap.put("channelTenantId", selectedId);
					globalMap.put("selectedMap_loop", selectedMap);

					List selection = (List) globalMap.get("selection");
					if (selection == null) {
						selection = new ArrayList();
						globalMap.put("selection", selection);
					}
					selection.add(((Map) globalMap.get("selectedMap_loop")).get("channelTenantId"));
				}
				globalMap.remove("selectedMap_loop");
			}

			// tmpMap collects the selection entries that are merged into the paged table after
			// paging has finished.
			Map tmpMap = (Map) globalMap.get("tmpMap");
			if (tmpMap == null) {
				tmpMap = new HashMap();
				globalMap.put("tmpMap", tmpMap);
			}
			tmpMap.put("selection", ((List) globalMap.get("selection")));
			// selectionData holds channelTenantSelected passed through StringUtils.initObject,
			// while selection keeps the list object itself.
			tmpMap.put("selectionData", StringUtils.initObject(globalMap.get("channelTenantSelected")));

			// totalRecord counts all channel tenants, not only the selected ones. channelTenantAll
			// must be present, or the size call fails and the call reports N.
			globalMap.put("totalRecord", ((List) globalMap.get("channelTenantAll")).size());

			// Paging: total pages, then the data table view
			globalMap.putAll(baseGetSelectionDataTablePagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(baseGetSelectionDataTablePagehelperserviceConvertToDataTable(globalMap));

			// Merge the selection data into the return map
			globalMap.put("returnMap", MapUtils.putAll((Map) globalMap.get("returnMap"), ((Map) globalMap.get("tmpMap"))));

			// Written at info level on every call, whatever the debug setting.
			logger.info("Value Return Map ====> " + StringUtils.convertToString(globalMap.get("returnMap")));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Adds _id keys to channelTenantList and pages it: totalRecord is its size, and
	 * pagehelperservice returns totalPage and then the table. The output carries both the tagged
	 * list and channelTenantTable. getDetailInstutionCategory calls this once for all channel
	 * tenants and once for the linked ones.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDataTableChannelTenantOutput getDataTableChannelTenant(GetDataTableChannelTenantInput inputVO, @SuppressWarnings("rawtypes") Map inputMap) {

		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}

		GetDataTableChannelTenantOutput outputVO = new GetDataTableChannelTenantOutput();

		@SuppressWarnings("rawtypes")
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {

			copyVOToMap(inputVO, globalMap);

			// The tagged list replaces channelTenantList in globalMap, so both the count and the
			// table below work on rows that carry _id.
			globalMap.putAll(baseGetDataTableChannelTenantCallAddIDDataTableForList(globalMap));

			globalMap.put("totalRecord", ((List) globalMap.get("channelTenantList")).size());

			// Paging: total pages, then the data table view
			globalMap.putAll(baseGetDataTableChannelTenantPagehelperserviceCalculateTotalPage(globalMap));

			globalMap.putAll(baseGetDataTableChannelTenantPagehelperserviceConvertToDataTable(globalMap));

			copyMapToVO(globalMap, outputVO);

			if ((outputVO.getIsSuccess() == null) || ("".equals(outputVO.getIsSuccess()))) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public ChangeTableSelectionDataToDataOutput changeTableSelectionDataToData( ChangeTableSelectionDataToDataInput inputVO, Map inputMap) {

		// Turns a table's selected rows into its data rows. selectionData of channetTenantTable is
		// copied to channelTenantSelection and then written back as the table's data, so
		// afterwards the table shows only the chosen rows. The table map is changed in place and
		// returned through the output.
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}

		ChangeTableSelectionDataToDataOutput outputVO = new ChangeTableSelectionDataToDataOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			Map tenantTable = null;

			// Take the selected rows of the table
			tenantTable = (Map) globalMap.get("channetTenantTable");
			// When no table was sent, channelTenantSelection keeps any earlier value in globalMap.
			// The empty table created below then gets that value as its data.
			if(tenantTable != null){
				globalMap.put("channelTenantSelection", (List) tenantTable.get("selectionData"));
			}


			// Put the selected rows back as the table data
			tenantTable = (Map) globalMap.get("channetTenantTable");
			if(tenantTable == null){
				tenantTable = new HashMap();
				globalMap.put("channetTenantTable", tenantTable);
			}
			tenantTable.put("data", (List) globalMap.get("channelTenantSelection"));



			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
        return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public SaveInstitutionCategoryOutput saveInstitutionCategory(SaveInstitutionCategoryInput inputVO, Map inputMap) {

		// Creates a new institution category. parentJSON supplies createdBy, and detailJSON
		// supplies code, name, the language and channel-tenant JSON, and the display texts. The
		// DAO lookup must come back empty, or the save is refused with
		// lang.message.code.already.exist. The category row is then written with the current
		// timestamp as createdDate, followed by one linked row per entry in the table's data list,
		// each with a fresh UUID.
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}

		SaveInstitutionCategoryOutput outputVO = new SaveInstitutionCategoryOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			Map parentJSON = null;
			Map detailJSON = null;

			// parentJSON and detailJSON are maps from the input. Their fields are read only when
			// the map is present; otherwise the keys keep whatever globalMap already held.
			parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
			}

			detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
				globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
				globalMap.put("languagesJSON", StringUtils.initObject(detailJSON.get("languagesJSON")));
				globalMap.put("channelTenantTableJSON", StringUtils.initObject(detailJSON.get("channelTenantTableJSON")));
				globalMap.put("channelDisplay", StringUtils.initObject(detailJSON.get("channelDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJSON.get("tenantDisplay")));
			}

			// Look up an existing institution category
			globalMap.put("instCategory", baseSaveInstitutionCategoryGetINSTITUTION(globalMap));

			// Parse the channel/tenant table JSON into a map
			globalMap.put("channelTenantTable", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("channelTenantTableJSON"))));

			// The parsed table's data list supplies the rows to link. If the parse yields null or
			// the table has no data entry, channelTenantList is left unset and no linked rows are
			// written.
			Map channelTenantTable = (Map) globalMap.get("channelTenantTable");
			if(channelTenantTable != null){
				globalMap.put("channelTenantList", (List) channelTenantTable.get("data"));
			}

			// Reject the save when the category already exists
			if (!((Map) globalMap.get("instCategory")).isEmpty()) {
				throw new CommonException("lang.message.code.already.exist");
			}

			// Reached only when the lookup found nothing, so the timestamp is taken right before
			// the category insert.
			globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
			// Besides inserting, the helper sets isSuccess Y and the text Data has been saved. in
			// globalMap; copyMapToVO later carries both to the output unless a link insert throws.
			baseSaveInstitutionCategorySaveINSTITUTION(globalMap);

			// Save one channel/tenant entry per row
			List channelTenantList = (List) globalMap.get("channelTenantList");
			// Rows are processed in table order, and each iteration exposes the current row as
			// channelTenantMap_loop in globalMap while its insert runs.
			if(channelTenantList != null && channelTenantList.size()>0){
				for (int i = 0; i < channelTenantList.size(); i++) { 
					Map channelTenantMap = (Map)(channelTenantList.get(i));
					globalMap.put("channelTenantMap_loop", channelTenantMap);

					// uuid and channelTenantId are overwritten in globalMap on each pass, before
					// the insert, so each linked row gets its own UUID and the current row's id.
					// After the loop they still hold the last row's values.
					globalMap.put("uuid", WMSUtils.generateUUID());

					globalMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
					baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT(globalMap);
				}
				globalMap.remove("channelTenantMap_loop");
			}

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            // The exception is caught here, so Spring's rollbackFor would not roll back on its
            // own. Marking the status rollback-only undoes the category row and any linked rows
            // already inserted in this transaction, while the caller still receives a normal
            // return with isSuccess N.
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
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor={ Exception.class })
	public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap) {

		// Builds the data map used to show a pending task. Header fields come from parentJSON and
		// proposed values from detailJSON, and both JSON strings are parsed into languages and
		// channelTenantTable. When detailJSON carries a non-empty oldInstCategory, its own JSON
		// strings are parsed too and placed next to a newValueMap of the proposed code, name,
		// languages and table. The caller thus gets an old and new pair to compare.
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}

			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			Map parentJSON = null;
			Map detailJSON = null;
			Map oldInstCategory = null;
			Map newValueMap = null;
			Map data = null;

			parentJSON = (Map) globalMap.get("parentJSON");
			if(parentJSON != null){
				globalMap.put("menuName", StringUtils.initObject(parentJSON.get("menuName")));
				globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
				globalMap.put("createdDate", DateUtils.convertToLong(parentJSON.get("createdDate")));
				globalMap.put("displayValue", StringUtils.initObject(parentJSON.get("displayValue")));
				globalMap.put("actionTypeName", StringUtils.initObject(parentJSON.get("actionTypeName")));
				globalMap.put("actionBy", StringUtils.initObject(parentJSON.get("actionBy")));
				globalMap.put("actionDate", StringUtils.initObject(parentJSON.get("actionDate")));
				globalMap.put("successFlag", StringUtils.initObject(parentJSON.get("successFlag")));
				globalMap.put("reason", StringUtils.initObject(parentJSON.get("reason")));
			}
			logger.debug("logParentJSON = " + StringUtils.convertToString(globalMap.get("parentJSON")));
			logger.debug("actionBy " + StringUtils.convertToString(globalMap.get("actionBy")));
			logger.debug("actionDate" + StringUtils.convertToString(globalMap.get("actionDate")));

			detailJSON = (Map) globalMap.get("detailJSON");
			if(detailJSON != null){
				globalMap.put("code", StringUtils.initObject(detailJSON.get("code")));
				globalMap.put("name", StringUtils.initObject(detailJSON.get("name")));
				globalMap.put("channelTenantTableJSON", StringUtils.initObject(detailJSON.get("channelTenantTableJSON")));
				globalMap.put("languagesJSON", StringUtils.initObject(detailJSON.get("languagesJSON")));
				// oldInstCategory and deleteList are taken as objects, not text. oldInstCategory
				// must be a map and deleteList a list, or the cast fails and the call reports N.
				globalMap.put("oldInstCategory", (Map) detailJSON.get("oldInstCategory"));
				globalMap.put("deleteList", (List) detailJSON.get("deleteList"));
				globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
				globalMap.put("state", StringUtils.initObject(detailJSON.get("state")));
			}

			// Both parses run on every call, even without old data. An N from either parse is
			// rethrown by its helper as CommonException and ends the call with isSuccess N.
			globalMap.putAll(baseGetDetailPendingTaskCallParseJSONStringToList(globalMap));
			globalMap.putAll(baseGetDetailPendingTaskCallParseJSONStringToMap(globalMap));


			// Build old and new values only when old data is present
			if (globalMap.get("oldInstCategory") != null && !((Map) globalMap.get("oldInstCategory")).isEmpty()) {
				oldInstCategory = (Map) globalMap.get("oldInstCategory");
				if(oldInstCategory != null){
					// The old record keeps its language and table data as JSON text, which is
					// parsed the same way as the proposed values in the next two calls.
					globalMap.put("oldLanguagesJSON", StringUtils.initObject(oldInstCategory.get("languagesJSON")));
					globalMap.put("oldChannelTenantTableJSON", StringUtils.initObject(oldInstCategory.get("channelTenantTableJSON")));
				}
				globalMap.putAll(baseGetDetailPendingTaskCallParseJSONStringToListForOldData(globalMap));
				globalMap.putAll(baseGetDetailPendingTaskCallParseJSONStringToMapForOldData(globalMap));


				oldInstCategory = (Map) globalMap.get("oldInstCategory");
				if(oldInstCategory == null){
					oldInstCategory = new HashMap();
					globalMap.put("oldInstCategory", oldInstCategory);
				}
				// The parsed old values are written into the incoming oldInstCategory map, which
				// is the same object held in detailJSON, so that map gains languages and
				// channelTenantTable entries.
				oldInstCategory.put("languages", (List) globalMap.get("oldLanguages"));
				oldInstCategory.put("channelTenantTable", (Map) globalMap.get("oldChannelTenantTable"));


				// newValueMap is always rebuilt in this branch. Outside it, data.newValue takes
				// whatever newValueMap globalMap already holds.
				newValueMap = (Map) globalMap.get("newValueMap");
				newValueMap = new HashMap();
				globalMap.put("newValueMap", newValueMap);
				newValueMap.put("code", StringUtils.initObject(globalMap.get("code")));
				newValueMap.put("name", StringUtils.initObject(globalMap.get("name")));
				newValueMap.put("languages", (List) globalMap.get("languages"));
				newValueMap.put("channelTenantTable", (Map) globalMap.get("channelTenantTable"));
			}

			// data is the one structure the output carries. Each field is read back from globalMap
			// so the values set above end up here, and createdDate goes through
			// DateUtils.convertToLong a second time.
			data = (Map) globalMap.get("data");
			if(data == null){
				data = new HashMap();
				globalMap.put("data", data);
			}
			data.put("code", StringUtils.initObject(globalMap.get("code")));
			data.put("name", StringUtils.initObject(globalMap.get("name")));
			data.put("channelTenantTable", (Map) globalMap.get("channelTenantTable"));
			data.put("languages", (List) globalMap.get("languages"));
			data.put("menuName", StringUtils.initObject(globalMap.get("menuName")));
			data.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
			data.put("createdDate", DateUtils.convertToLong(globalMap.get("createdDate")));
			data.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));
			data.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
			data.put("newValue", (Map) globalMap.get("newValueMap"));
			// oldValue is the enriched oldInstCategory when old data was sent. Otherwise it is the
			// empty map or null that came in.
			data.put("oldValue", (Map) globalMap.get("oldInstCategory"));
			data.put("deleteList", (List) globalMap.get("deleteList"));
			data.put("actionBy", StringUtils.initObject(globalMap.get("actionBy")));
			data.put("actionDate", StringUtils.initObject(globalMap.get("actionDate")));
			data.put("successFlag", StringUtils.initObject(globalMap.get("successFlag")));
			data.put("reason", StringUtils.initObject(globalMap.get("reason")));
			data.put("remark", StringUtils.initObject(globalMap.get("remark")));
			data.put("state", StringUtils.initObject(globalMap.get("state")));

			logger.debug("data =   " + StringUtils.convertToString(globalMap.get("data")));

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public ConvertListToJSONStringOutput convertListToJSONString(ConvertListToJSONStringInput inputVO , Map inputMap) {

		// Serialises jsonList to JSON text with MapUtils.convertToStringJSON and returns it as
		// jsonString.
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		ConvertListToJSONStringOutput outputVO = new ConvertListToJSONStringOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			// Convert the list to a JSON string
			globalMap.put("jsonString", MapUtils.convertToStringJSON((List) globalMap.get("jsonList")));

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}

		return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public ParseJSONStringToListOutput parseJSONStringToList(ParseJSONStringToListInput inputVO , Map inputMap) {

		// Parses jsonString into a list with StringUtils.convertJsonToList and returns it as
		// jsonList. getDetailPendingTask uses it, through helpers, for both the current and the
		// old language JSON.
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}

		ParseJSONStringToListOutput outputVO = new ParseJSONStringToListOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			// Parse the JSON string into a list
			globalMap.put("jsonList", StringUtils.convertJsonToList(StringUtils.initObject(globalMap.get("jsonString"))));

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Service implementation. This method defines input,
	 * output. and using Map to exchange data inside method.
	 *
	 * @param inputVO, Customized input class, data corresponding to the input
	 *            schema
	 * @return outputVO, Customized output class, data corresponding to the
	 *         output schema
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor={ Exception.class })
	public ConvertMapToJSONStringOutput convertMapToJSONString(ConvertMapToJSONStringInput inputVO , Map inputMap) {

		// Serialises the map entry to JSON text with MapUtils.convertToStringJSON and returns it
		// as jsonString.
		if(logger.isDebugEnabled()){
		    logger.info(inputVO.toString());
		}
		ConvertMapToJSONStringOutput outputVO = new ConvertMapToJSONStringOutput();

		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess")))
		{
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));

			if(logger.isDebugEnabled()){
			    logger.info(outputVO.toString());
			}
			return outputVO;
		}

		try {
			this.copyVOToMap(inputVO, globalMap);

			// Convert the map to a JSON string
			globalMap.put("jsonString", MapUtils.convertToStringJSON((Map) globalMap.get("map")));

			this.copyMapToVO(globalMap, outputVO);
			//set the output of service
			if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())){
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String)(globalMap.get("message")));
			}
		} catch (Exception e) {
            logger.error("Error", e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

		if(logger.isDebugEnabled()){
		    logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Parses jsonString into a map with StringUtils.convertJsonToMap and returns it as map. The
	 * pending-task helpers read it for the current and old channel-tenant tables.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public ParseJSONStringToMapOutput parseJSONStringToMap(ParseJSONStringToMapInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		ParseJSONStringToMapOutput outputVO = new ParseJSONStringToMapOutput();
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

			globalMap.put("map", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("jsonString"))));

			copyMapToVO(globalMap, outputVO);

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
	 * Replaces an existing institution category. Header and detail fields are read as in
	 * saveInstitutionCategory, but here the DAO lookup must find the row, or
	 * lang.message.data.not.found is raised. The row is then updated with the current timestamp as
	 * updatedDate. The linked channel-tenant rows are deleted through the DAO and inserted again
	 * from the new table's data list, each with a fresh UUID.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public UpdateInstitutionCategoryOutput updateInstitutionCategory(UpdateInstitutionCategoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		UpdateInstitutionCategoryOutput outputVO = new UpdateInstitutionCategoryOutput();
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

			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson != null) {
				// The submitter recorded as parentJSON.createdBy becomes updatedBy for this
				// change.
				globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
			}

			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				globalMap.put("code", StringUtils.initObject(detailJson.get("code")));
				globalMap.put("name", StringUtils.initObject(detailJson.get("name")));
				globalMap.put("languagesJSON", StringUtils.initObject(detailJson.get("languagesJSON")));
				globalMap.put("channelTenantTableJSON", StringUtils.initObject(detailJson.get("channelTenantTableJSON")));
				globalMap.put("channelDisplay", StringUtils.initObject(detailJson.get("channelDisplay")));
				globalMap.put("tenantDisplay", StringUtils.initObject(detailJson.get("tenantDisplay")));
			}

			globalMap.put("instCategory", baseUpdateInstitutionCategoryGetINSTITUTION(globalMap));

			globalMap.put("channelTenantTable", StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("channelTenantTableJSON"))));

			Map channelTenantTable = (Map) globalMap.get("channelTenantTable");
			if (channelTenantTable != null) {
				globalMap.put("channelTenantList", (List) channelTenantTable.get("data"));
			}

			// The lookup result must be a non-null map. An empty map means there is nothing to
			// update, and the call ends before any write.
			if (((Map) globalMap.get("instCategory")).isEmpty()) {
				throw new CommonException("lang.message.data.not.found");
			}

			globalMap.put("updatedDate", WMSUtils.getCurrentTimestamp());

			// Besides updating the row, the helper sets isSuccess Y and Data has been saved. in
			// globalMap, which becomes the output status unless a later step throws.
			baseUpdateInstitutionCategoryUpdateINSTITUTION(globalMap);

			// The delete runs before the inserts, so the loop below writes the complete new set of
			// links for the category.
			baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT(globalMap);

			/** Looping ChannelTenantList */
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size(); i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("channelTenantMap_loop", channelTenantMap);

					// A fresh UUID and the current row's channelTenantId are placed in globalMap
					// for each insert, as in the save path.
					globalMap.put("uuid", WMSUtils.generateUUID());

					globalMap.put("channelTenantId", StringUtils.initObject(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId")));
					baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT(globalMap);
				}
				globalMap.remove("channelTenantMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} catch (Exception e) {
			logger.error("Error", e);
			// The caught exception would otherwise let the transaction commit. Marking it
			// rollback-only undoes the update, the deleted links and any inserted links together.
			TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}

		if (logger.isDebugEnabled())
			logger.info(outputVO.toString());

		return outputVO;
	}

	/**
	 * Deletes one institution category, identified by detailJSON.code: first its channel-tenant
	 * links, then the category row. Both helpers set isSuccess Y and Data has been deleted. in
	 * globalMap, which becomes the output status. updatedBy is taken from parentJSON.createdBy and
	 * is present in globalMap when the DAO calls run.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteSingleInstitutionCategoryOutput deleteSingleInstitutionCategory(DeleteSingleInstitutionCategoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		DeleteSingleInstitutionCategoryOutput outputVO = new DeleteSingleInstitutionCategoryOutput();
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

			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson != null) {
				globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
			}

			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				// Only code is read from detailJSON; without detailJSON, code keeps any value
				// already in globalMap, and both deletes run with it.
				globalMap.put("code", StringUtils.initObject(detailJson.get("code")));
			}

			/** Delete CT by Institution Category */
			baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT(globalMap);

			/** Delete Institution Category */
			baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory(globalMap);

			copyMapToVO(globalMap, outputVO);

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
	 * Builds a comma-separated text of distinct channel names from channelTenantList into
	 * concatString. The running text lives in globalMap.concatString. Each row receives a copy,
	 * extends it and hands it back, so each row map ends up holding the text as it stood after
	 * that row. A name is skipped when it already occurs anywhere in the text, using a substring
	 * test. Example: with concatString already A, a row named B makes it A, B, and a later row
	 * named A leaves A, B unchanged.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetChannelDisplayFromChannelTenantListOutput getChannelDisplayFromChannelTenantList(GetChannelDisplayFromChannelTenantListInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetChannelDisplayFromChannelTenantListOutput outputVO = new GetChannelDisplayFromChannelTenantListOutput();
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

			List langList = (List) globalMap.get("channelTenantList");
			if (langList != null && langList.size() > 0) {
				for (int i = 0; i < langList.size(); i++) {
					Map langMap = (Map) langList.get(i);
					// Rows are the caller's maps, and each gains a concatString entry that the
					// caller's list sees.
					globalMap.put("langMap_loop", langMap);
					((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(globalMap.get("concatString")));

					// A null row copy is reset to empty text. Otherwise the separator is added
					// first, and only when the name is not already in the text.
					if (langMap.get("concatString") != null) {
						if (!StringUtils.contains(langMap.get("concatString"), ((Map) globalMap.get("langMap_loop")).get("channelName"))) {
							((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(", "));
						}
					} else {
						((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(""));
					}

					// The name is appended only when it is absent, so the separator added above
					// and the name go in together.
					if (!StringUtils.contains(langMap.get("concatString"), ((Map) globalMap.get("langMap_loop")).get("channelName"))) {
						((Map) globalMap.get("langMap_loop"))
								.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("channelName"))));
					}

					// The row's text becomes the running text for the next row, and the final
					// value is returned as concatString.
					globalMap.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")));
				}
				globalMap.remove("langMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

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
	 * Builds a comma-separated text from the key of every entry in languages, using the same
	 * running concatString as the channel and tenant display methods. Here the key is appended on
	 * every row; the containment check only decides whether the separator is added first. Example:
	 * with concatString already en, a row with key id gives en, id.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantDisplayFromLanguagesOutput getTenantDisplayFromLanguages(GetTenantDisplayFromLanguagesInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetTenantDisplayFromLanguagesOutput outputVO = new GetTenantDisplayFromLanguagesOutput();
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

			List langList = (List) globalMap.get("languages");
			if (langList != null && langList.size() > 0) {
				for (int i = 0; i < langList.size(); i++) {
					Map langMap = (Map) langList.get(i);
					globalMap.put("langMap_loop", langMap);

					((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(globalMap.get("concatString")));

					// A null row copy starts as empty text. A non-null one gets the separator only
					// when the key is not already in it.
					if (langMap.get("concatString") != null) {
						if (!StringUtils.contains(langMap.get("concatString"), ((Map) globalMap.get("langMap_loop")).get("key"))) {
							((Map) globalMap.get("langMap_loop")).put("concatString",
									StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(", "));
						}
					} else {
						((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(""));
					}

					((Map) globalMap.get("langMap_loop"))
							.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("key"))));

					// Carries the row's text forward as the running value and, after the last row,
					// as the result.
					globalMap.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")));
				}
				globalMap.remove("langMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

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
	 * Turns each DAO row into a drop-list item. code is set from the row's value, and then id from
	 * that new code, so both end up equal to value. Example: a row {value: X} becomes {value: X,
	 * code: X, id: X}. Items are appended to data, which is created on first use.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetDroplistInstitutionCategoryOutput getDroplistInstitutionCategory(GetDroplistInstitutionCategoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled())
			logger.info(inputVO.toString());

		GetDroplistInstitutionCategoryOutput outputVO = new GetDroplistInstitutionCategoryOutput();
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

			globalMap.put("resultList", baseGetDroplistInstitutionCategoryGetINSTITUTION(globalMap));

			List resultList = (List) globalMap.get("resultList");
			if (resultList != null && resultList.size() > 0) {
				for (int i = 0; i < resultList.size(); i++) {
					Map resultMap = (Map) resultList.get(i);
					globalMap.put("loopMap_loop", resultMap);
					((Map) globalMap.get("loopMap_loop")).put("code", StringUtils.initObject(((Map) globalMap.get("loopMap_loop")).get("value")));
					((Map) globalMap.get("loopMap_loop")).put("id", StringUtils.initObject(((Map) globalMap.get("loopMap_loop")).get("code")));

					// data is created only when missing, so a data list already present in
					// globalMap is extended, not replaced.
					List dataList = (List) globalMap.get("data");
					if (dataList == null) {
						dataList = new ArrayList();
						globalMap.put("data", dataList);
					}
					dataList.add(globalMap.get("loopMap_loop"));
				}
				globalMap.remove("loopMap_loop");
			}

			copyMapToVO(globalMap, outputVO);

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
	 * Uses the same distinct-name concatenation as getChannelDisplayFromChannelTenantList, but
	 * over tenantName. Each row map keeps the running text after its own turn, and the final text
	 * is returned as concatString.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public GetTenantDisplayFromChannelTenantListOutput getTenantDisplayFromChannelTenantList(GetTenantDisplayFromChannelTenantListInput inputVO,
			Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		GetTenantDisplayFromChannelTenantListOutput outputVO = new GetTenantDisplayFromChannelTenantListOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);

			// Loop: builds a comma-separated list of distinct tenant names in concatString
			List channelTenantList = (List) globalMap.get("channelTenantList");
			if (channelTenantList != null && channelTenantList.size() > 0) {
				for (int i = 0; i < channelTenantList.size();i++) {
					Map channelTenantMap = (Map) channelTenantList.get(i);
					globalMap.put("langMap_loop", channelTenantMap);

					((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(globalMap.get("concatString")));

					// A null row copy is reset to empty text. Otherwise a separator is added only
					// when the tenant name is not already part of the text.
					if (channelTenantMap.get("concatString") != null) {
						if (!StringUtils.contains(channelTenantMap.get("concatString"),
								((Map) globalMap.get("langMap_loop")).get("tenantName"))) {
							((Map) globalMap.get("langMap_loop")).put("concatString",
									StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(", "));
						}
					} else {
						((Map) globalMap.get("langMap_loop")).put("concatString", StringUtils.initObject(""));
					}
					// The name is appended only when absent, which keeps repeated tenants from
					// appearing twice.
					if (!StringUtils.contains(channelTenantMap.get("concatString"), ((Map) globalMap.get("langMap_loop")).get("tenantName"))) {
						// Concat
						((Map) globalMap.get("langMap_loop")).put("concatString",
								StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")).concat(
										StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("tenantName"))));
					}
					// Hands the row's text forward as the running value for the next row.
					globalMap.put("concatString", StringUtils.initObject(((Map) globalMap.get("langMap_loop")).get("concatString")));
				}
				globalMap.remove("langMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

				
				
	/**
	 * Deletes every institution category listed in detailJSON.deleteList. For each row, the
	 * institutionCode is copied to the row's code entry and the row is exposed as deleteMap_loop
	 * in globalMap; then the DAO removes the category's channel-tenant links and the category
	 * itself. The last delete helper sets isSuccess Y and Data has been deleted. in globalMap. An
	 * empty or missing list deletes nothing and still returns Y, unless globalMap already holds a
	 * status.
	 */
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
	public DeleteMultiInstitutionCategoryOutput deleteMultiInstitutionCategory(DeleteMultiInstitutionCategoryInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		DeleteMultiInstitutionCategoryOutput outputVO = new DeleteMultiInstitutionCategoryOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);
			// updatedBy is taken from parentJSON.createdBy and stays in globalMap for every delete
			// call in the loop.
			Map parentJson = (Map) globalMap.get("parentJSON");
			if (parentJson != null) {
				globalMap.put("updatedBy", StringUtils.initObject(parentJson.get("createdBy")));
			}
			Map detailJson = (Map) globalMap.get("detailJSON");
			if (detailJson != null) {
				globalMap.put("deleteList", (List) detailJson.get("deleteList"));
			}

			// Loop
			List deleteList = (List) globalMap.get("deleteList");
			if (deleteList != null && deleteList.size() > 0) {
				for (int i = 0; i < deleteList.size();i++) {
					Map deleteMap = (Map) deleteList.get(i);
					globalMap.put("deleteMap_loop", deleteMap);
					((Map) globalMap.get("deleteMap_loop")).put("code", StringUtils.initObject(((Map) globalMap.get("deleteMap_loop")).get("institutionCode")));
					// Links are removed before the category row for each entry, the same order as
					// deleteSingleInstitutionCategory. The DAO receives the whole globalMap, with
					// the current row available under deleteMap_loop.
					baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT(globalMap);
					baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY(globalMap);
				}
				globalMap.remove("deleteMap_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

				
	/**
	 * Runs the regular search with instCode, instName, channel and tenant, then stamps the four
	 * report titles from additionalMap onto every result row. The rows are changed in place, so
	 * searchResult carries the titles to the output. The nested search's isSuccess and message are
	 * also copied into globalMap and become this call's status.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructSearchReportOutput constructSearchReport(ConstructSearchReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructSearchReportOutput outputVO = new ConstructSearchReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);

			globalMap.putAll(baseConstructSearchReportCallGetSearchInstitutionCategory(globalMap));

			// Titles are read only when additionalMap was sent. Otherwise title1 to title4 keep
			// any earlier values, which are still written onto every row below.
			Map additionalMap = (Map) globalMap.get("additionalMap");
			if (additionalMap != null) {
				globalMap.put("title1", StringUtils.initObject(additionalMap.get("title1")));
				globalMap.put("title2", StringUtils.initObject(additionalMap.get("title2")));
				globalMap.put("title3", StringUtils.initObject(additionalMap.get("title3")));
				globalMap.put("title4", StringUtils.initObject(additionalMap.get("title4")));
			}

			// Loop
			List tempDataList = (List) globalMap.get("searchResult");
			if (tempDataList != null && tempDataList.size() > 0) {
				for (int i = 0; i < tempDataList.size();i++) {
					Map tempDataMap = (Map) tempDataList.get(i);
					globalMap.put("tempData_loop", tempDataMap);
					((Map) globalMap.get("tempData_loop")).put("title1", StringUtils.initObject(globalMap.get("title1")));
					((Map) globalMap.get("tempData_loop")).put("title2", StringUtils.initObject(globalMap.get("title2")));
					((Map) globalMap.get("tempData_loop")).put("title3", StringUtils.initObject(globalMap.get("title3")));
					((Map) globalMap.get("tempData_loop")).put("title4", StringUtils.initObject(globalMap.get("title4")));
				}
				globalMap.remove("tempData_loop");
			}

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Wraps the supplied display fields, code, name and the tenant-channel and language tables
	 * into one resultMap and appends it to the result list, giving report generators a one-row
	 * data set. resultMap and result are created only when absent, so values already in globalMap
	 * are extended rather than replaced. The PT-detail and activity-log reports call it once for
	 * old values and once for new values.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructDetailResultReportOutput constructDetailResultReport(ConstructDetailResultReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructDetailResultReportOutput outputVO = new ConstructDetailResultReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);
			Map resultMap = (Map) globalMap.get("resultMap");
			if (resultMap == null) {
				resultMap = new HashMap();
				globalMap.put("resultMap", resultMap);
			}
			resultMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			resultMap.put("createdDateDisplay", StringUtils.initObject(globalMap.get("createdDateDisplay")));
			resultMap.put("createdByDisplay", StringUtils.initObject(globalMap.get("createdByDisplay")));
			resultMap.put("updatedDateDisplay", StringUtils.initObject(globalMap.get("updatedDateDisplay")));
			resultMap.put("updatedByDisplay", StringUtils.initObject(globalMap.get("updatedByDisplay")));
			resultMap.put("code", StringUtils.initObject(globalMap.get("code")));
			resultMap.put("name", StringUtils.initObject(globalMap.get("name")));
			resultMap.put("tableTenantChannel", (List) globalMap.get("tableTenantChannel"));
			resultMap.put("tableLanguage", (List) globalMap.get("tableLanguage"));
			resultMap.put("pageType", StringUtils.initObject(globalMap.get("pageType")));
			resultMap.put("message", StringUtils.initObject(globalMap.get("message")));
			// If result already holds rows, the new resultMap is added after them rather than
			// starting a new list.
			List result = (List) globalMap.get("result");
			if (result == null) {
				result = new ArrayList();
				globalMap.put("result", result);
			}
			result.add(globalMap.get("resultMap"));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}

	/**
	 * Builds a one-row report data set for a delete listing: the row holds iconMessage and
	 * tableList, and it is appended to result, which is created only when missing.
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
	public ConstructDeleteListingReportOutput constructDeleteListingReport(ConstructDeleteListingReportInput inputVO, Map inputMap) {
		if (logger.isDebugEnabled()) {
			logger.info(inputVO.toString());
		}
		ConstructDeleteListingReportOutput outputVO = new ConstructDeleteListingReportOutput();
		Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if ("N".equals(globalMap.get("isSuccess"))) {
			outputVO.setIsSuccess((String) globalMap.get("isSuccess"));
			outputVO.setMessage((String) globalMap.get("message"));
			if (logger.isDebugEnabled()) {
				logger.info(outputVO.toString());
			}
			return outputVO;
		}
		try {
			// ==========================
			// PROCESS COPY DATA
			// ==========================
			copyVOToMap(inputVO, globalMap);
			Map resultMap = (Map) globalMap.get("resultMap");
			if (resultMap == null) {
				resultMap = new HashMap();
				globalMap.put("resultMap", resultMap);
			}
			resultMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
			resultMap.put("tableList", (List) globalMap.get("tableList"));
			List result = (List) globalMap.get("result");
			if (result == null) {
				result = new ArrayList();
				globalMap.put("result", result);
			}
			result.add(globalMap.get("resultMap"));

			copyMapToVO(globalMap, outputVO);
			if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
				outputVO.setIsSuccess("Y");
				outputVO.setMessage((String) globalMap.get("message"));
			}
		} // try catch 
		catch (Exception e) {
			logger.error("Error", e);
			outputVO.setIsSuccess("N");
			outputVO.setMessage(e.getMessage());
		}
		if (logger.isDebugEnabled()) {
			logger.info(outputVO.toString());
		}
		return outputVO;
	}
	/**
	 * Builds the report data set for a pending task's detail. The old value's code, name,
	 * tenant-channel data and language data become rows through constructDetailResultReport,
	 * tagged lang.old.value and the action name. When newValue is present, it is processed the
	 * same way, tagged lang.new.value, and appended after the old rows. One resultMap with the
	 * task header fields and this combined oldValues list is then appended to result.
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public ConstructPTDetailReportOutput constructPTDetailReport(ConstructPTDetailReportInput inputVO,Map inputMap) {		
		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		ConstructPTDetailReportOutput outputVO = new ConstructPTDetailReportOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try{
		copyVOToMap(inputVO,globalMap);
        // Any oldValues from the input is discarded. The key is set again from the old-values
        // helper below, which puts a list there.
        Map oldValuesMap = (Map) globalMap.get("oldValues");

        oldValuesMap = new HashMap();
 
        globalMap.put("oldValues", oldValuesMap);

        // The old value's channelTenantTable and tableLanguages are maps whose data lists feed the
        // report rows. Without oldValue, these keys keep whatever globalMap held.
        Map oldValueMap = (Map) globalMap.get("oldValue");
        if(oldValueMap != null) {
            globalMap.put("code", StringUtils.initObject(oldValueMap.get("code")));
            globalMap.put("name", StringUtils.initObject(oldValueMap.get("name")));
            globalMap.put("tableTenantChannelMap", (Map) oldValueMap.get("channelTenantTable"));
            globalMap.put("tableLanguageMap", (Map) oldValueMap.get("tableLanguages"));
        }

        Map tableTenantChannelMap = (Map) globalMap.get("tableTenantChannelMap");

        if(tableTenantChannelMap != null) {
            globalMap.put("tableTenantChannel", (List) tableTenantChannelMap.get("data"));
        }

        Map tableLanguageMap = (Map) globalMap.get("tableLanguageMap");

        if(tableLanguageMap != null) {
            globalMap.put("tableLanguage", (List) tableLanguageMap.get("data"));
        }

        {
            // Runs even when oldValue is absent, so the old section is built from whatever code,
            // name and table lists globalMap holds at this point.
            globalMap.putAll(baseConstructPTDetailReportConstructOldValues(globalMap));
            
            {

                // Each old row gets valueType lang.old.value and the task's actionTypeName. The
                // rows are changed in place inside the list stored under oldValues.
                List oldValuesList = (List) globalMap.get("oldValues");
                
                if((oldValuesList != null) && oldValuesList.size() > 0) {
                    for(int indexOldValuesList = 0; indexOldValuesList < oldValuesList.size(); indexOldValuesList++) {
                        Map oldValueItem = (Map) oldValuesList.get(indexOldValuesList);
                        globalMap.put("oldMap_loop", oldValueItem);
               
                        ((Map) globalMap.get("oldMap_loop")).put("valueType", StringUtils.initObject("lang.old.value"));

                        ((Map) globalMap.get("oldMap_loop")).put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
                    }
                
                    globalMap.remove("oldMap_loop");
                }

            }

        }

        logger.info("==============oldValues==============" + StringUtils.convertToString(globalMap.get("oldValues")));

        // New values are added only when newValue is sent. code, name and the table maps are
        // overwritten with the new value's entries before the second set of rows is built.
        if (globalMap.get("newValue") != null) {
            
            Map newValueMap = (Map) globalMap.get("newValue");
            if(newValueMap != null) {
                globalMap.put("code", StringUtils.initObject(newValueMap.get("code")));
                globalMap.put("name", StringUtils.initObject(newValueMap.get("name")));
                globalMap.put("tableTenantChannelMap", (Map) newValueMap.get("channelTenantTable"));
                globalMap.put("tableLanguageMap", (Map) newValueMap.get("tableLanguages"));
            }

            Map newTableTenantChannelMap = (Map) globalMap.get("tableTenantChannelMap");

            if(newTableTenantChannelMap != null) {
                globalMap.put("tableTenantChannel", (List) newTableTenantChannelMap.get("data"));
            }

            Map newTableLanguageMap = (Map) globalMap.get("tableLanguageMap");

            if(newTableLanguageMap != null) {
                globalMap.put("tableLanguage", (List) newTableLanguageMap.get("data"));
            }

            {
                globalMap.putAll(baseConstructPTDetailReportConstructNewValues(globalMap));

                {
                    // New rows get only valueType lang.new.value; actionTypeName is not added to
                    // them.
                    List newValuesList = (List) globalMap.get("newValues");
                    if(newValuesList != null && newValuesList.size() > 0) {
                        for(int indexNewValuesList = 0; indexNewValuesList < newValuesList.size(); indexNewValuesList++) {
                            Map newValueItem = (Map) newValuesList.get(indexNewValuesList);
                            globalMap.put("newMap_loop", newValueItem);
                   
                            ((Map) globalMap.get("newMap_loop")).put("valueType", StringUtils.initObject("lang.new.value"));
                        }
                    
                        globalMap.remove("newMap_loop");
                    }

                }
            }

            logger.info("==============newValues==============" + StringUtils.convertToString(globalMap.get("newValues")));

            // old and new values are reported together in one list
            globalMap.put("oldValues" , ListUtils.addAll((List)globalMap.get("oldValues"), (List)globalMap.get("newValues")));
             
        }

        // The header row takes menuName, actionTypeName, displayValue, createdDate, createdBy and
        // reason straight from globalMap, where the input VO put them.
        Map resultMap = (Map) globalMap.get("resultMap");
        
        if(resultMap == null) {
            resultMap = new HashMap();
            globalMap.put("resultMap", resultMap);
        }

        resultMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));

        resultMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));

        resultMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));

        // createdDate goes through LongUtils.initObject, while the other header fields are passed
        // as text.
        resultMap.put("createdDate", LongUtils.initObject(globalMap.get("createdDate")));

        resultMap.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));

        resultMap.put("oldValues", (List) globalMap.get("oldValues"));

        resultMap.put("reason", StringUtils.initObject(globalMap.get("reason")));

        List resultList = (List) globalMap.get("result");
        
        if(resultList == null) {
            resultList = new ArrayList();
            globalMap.put("result", resultList);
        }

        // result receives this single resultMap. Inside it, oldValues holds the old rows first and
        // then, when present, the new rows.
        resultList.add( globalMap.get("resultMap"));
        copyMapToVO(globalMap,outputVO);
        //set default of isSuccess column to "Y"
        if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        	outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	}catch(Exception e){
		logger.error("Error",e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());

	}
    if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
	
}

	/**
	 * Copies code, name and the two JSON strings out of the nested data map to the top level,
	 * where copyMapToVO places them in the output by name. Without data, nothing is copied and
	 * those keys keep their earlier values.
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public ConvertDetailToDetailPTOutput convertDetailToDetailPT(ConvertDetailToDetailPTInput inputVO,Map inputMap) {		
		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		ConvertDetailToDetailPTOutput outputVO = new ConvertDetailToDetailPTOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try{
		copyVOToMap(inputVO,globalMap);
        Map dataMap = (Map) globalMap.get("data");

        if(dataMap != null) {
            globalMap.put("code", StringUtils.initObject(dataMap.get("code")));
            globalMap.put("name", StringUtils.initObject(dataMap.get("name")));
            globalMap.put("channelTenantTableJSON", StringUtils.initObject(dataMap.get("channelTenantTableJSON")));
            globalMap.put("languagesJSON", StringUtils.initObject(dataMap.get("languagesJSON")));
        }
		copyMapToVO(globalMap,outputVO);
	
		//set default of isSuccess column to "Y"
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	}catch(Exception e){
		logger.error("Error",e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());

	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
	
}

	/**
	 * Builds the report data set for an activity-log detail, with the same old and new value rows
	 * as constructPTDetailReport. The header row differs, carrying activityDate, activityBy and
	 * success instead of createdDate and createdBy.
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = { Exception.class })
	public DetailActLogReportOutput detailActLogReport(DetailActLogReportInput inputVO,Map inputMap) {		
		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		DetailActLogReportOutput outputVO = new DetailActLogReportOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try{
		copyVOToMap(inputVO,globalMap);
        // Discards any incoming oldValues; the helper below sets the key again to its result list.
        Map oldValuesMap = (Map) globalMap.get("oldValues");

        oldValuesMap = new HashMap();
 
        globalMap.put("oldValues", oldValuesMap);

        Map oldValueMap = (Map) globalMap.get("oldValue");
        if(oldValueMap != null) {
            globalMap.put("code", StringUtils.initObject(oldValueMap.get("code")));
            globalMap.put("name", StringUtils.initObject(oldValueMap.get("name")));
            globalMap.put("tableTenantChannelMap", (Map) oldValueMap.get("channelTenantTable"));
            globalMap.put("tableLanguageMap", (Map) oldValueMap.get("tableLanguages"));
        }

        Map tableTenantChannelMap = (Map) globalMap.get("tableTenantChannelMap");

        if(tableTenantChannelMap != null) {
            globalMap.put("tableTenantChannel", (List) tableTenantChannelMap.get("data"));
        }

        Map tableLanguageMap = (Map) globalMap.get("tableLanguageMap");

        if(tableLanguageMap != null) {
            globalMap.put("tableLanguage", (List) tableLanguageMap.get("data"));
        }

        {
            // Builds the old-value rows from the code, name and table lists now in globalMap, even
            // when oldValue was not sent.
            globalMap.putAll(baseDetailActLogReportConstructOldValues(globalMap));

            {

                List oldValuesList = (List) globalMap.get("oldValues");
                if((oldValuesList != null) && (oldValuesList.size() > 0)) {
                    for(int indexOldValuesList = 0; indexOldValuesList < oldValuesList.size(); indexOldValuesList++) {
                        Map oldValueItem = (Map) oldValuesList.get(indexOldValuesList);
                        globalMap.put("oldMap_loop", oldValueItem);
                   
                        ((Map) globalMap.get("oldMap_loop")).put("valueType", StringUtils.initObject("lang.old.value"));

                        ((Map) globalMap.get("oldMap_loop")).put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));
                    }
                
                    globalMap.remove("oldMap_loop");
                }

            }

        }

        logger.info("==============oldValues==============" + StringUtils.convertToString(globalMap.get("oldValues")));

        // Only with newValue present are code, name and the tables switched to the new entries and
        // a second set of rows appended after the old ones.
        if (globalMap.get("newValue") != null) {
            
            Map newValueMap = (Map) globalMap.get("newValue");
            if(newValueMap != null) {
                globalMap.put("code", StringUtils.initObject(newValueMap.get("code")));
                globalMap.put("name", StringUtils.initObject(newValueMap.get("name")));
                globalMap.put("tableTenantChannelMap", (Map) newValueMap.get("channelTenantTable"));
                globalMap.put("tableLanguageMap", (Map) newValueMap.get("tableLanguages"));
            }

            Map newTableTenantChannelMap = (Map) globalMap.get("tableTenantChannelMap");

            if(newTableTenantChannelMap != null) {
                globalMap.put("tableTenantChannel", (List) newTableTenantChannelMap.get("data"));
            }

            Map newTableLanguageMap = (Map) globalMap.get("tableLanguageMap");

            if(newTableLanguageMap != null) {
                globalMap.put("tableLanguage", (List) newTableLanguageMap.get("data"));
            }

            {
                // The new rows come from the same report builder and are tagged lang.new.value in
                // the loop below, without an action name.
                globalMap.putAll(baseDetailActLogReportConstructNewValues(globalMap));

                {
                    List newValuesList = (List) globalMap.get("newValues");
                    if(newValuesList != null && newValuesList.size() > 0) {
                        for(int indexNewValuesList = 0; indexNewValuesList < newValuesList.size(); indexNewValuesList++) {
                            Map newValueItem = (Map) newValuesList.get(indexNewValuesList);
                            globalMap.put("newMap_loop", newValueItem);
                            
                            ((Map) globalMap.get("newMap_loop")).put("valueType", StringUtils.initObject("lang.new.value"));
                        }
                    
                        globalMap.remove("newMap_loop");
                    }
                }
            }

            logger.info("==============newValues==============" + StringUtils.convertToString(globalMap.get("newValues")));

            // old and new values are reported together in one list
            globalMap.put("oldValues" , ListUtils.addAll((List)globalMap.get("oldValues"), (List)globalMap.get("newValues")));

        }

        Map resultMap = (Map) globalMap.get("resultMap");
        
        if(resultMap == null) {
            resultMap = new HashMap();
            globalMap.put("resultMap", resultMap);
        }

        resultMap.put("menuName", StringUtils.initObject(globalMap.get("menuName")));

        resultMap.put("actionTypeName", StringUtils.initObject(globalMap.get("actionTypeName")));

        resultMap.put("displayValue", StringUtils.initObject(globalMap.get("displayValue")));

        // activityDate is passed as text, unlike createdDate in constructPTDetailReport, which is
        // converted to a long.
        resultMap.put("activityDate", StringUtils.initObject(globalMap.get("activityDate")));

        resultMap.put("activityBy", StringUtils.initObject(globalMap.get("activityBy")));

        resultMap.put("oldValues", (List) globalMap.get("oldValues"));

        resultMap.put("reason", StringUtils.initObject(globalMap.get("reason")));

        // success is also passed as text and sits beside reason in the header row.
        resultMap.put("success", StringUtils.initObject(globalMap.get("success")));

        List resultList = (List) globalMap.get("result");
        
        if(resultList == null) {
            resultList = new ArrayList();
            globalMap.put("result", resultList);
        }

        resultList.add( globalMap.get("resultMap"));
        copyMapToVO(globalMap,outputVO);
        //set default of isSuccess column to "Y"
        if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
        	outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	
	}catch(Exception e){
		logger.error("Error",e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());

	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
	
}

	/**
	 * Parses text of code=text pairs into language items. StringUtils.convertToList splits
	 * inputString into strings; each string is split on = into code and text, and an item {code,
	 * text, value: code, key: text} is appended to returnList. Example: an element en=English
	 * gives {code: en, text: English, value: en, key: English}. getDetailInstutionCategory uses
	 * this catalogue, so stored languages are matched on key, which here is the text part.
	 */
	@SuppressWarnings({ "unused", "rawtypes", "unchecked" })
	@Override
	@Transactional(propagation = Propagation.REQUIRED, rollbackFor = { Exception.class })
	public GetLanguageListOutput getLanguageList(GetLanguageListInput inputVO,Map inputMap) {		
		if(logger.isDebugEnabled())logger.info(inputVO.toString());
		GetLanguageListOutput outputVO = new GetLanguageListOutput();
		Map globalMap =ValidationUtils.getInstance().validateServiceImpl(inputMap);
		if("N".equals(globalMap.get("isSuccess"))){
			outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
			outputVO.setMessage((String)globalMap.get("message"));
			if(logger.isDebugEnabled())logger.info(outputVO.toString());
			return outputVO;
		}
		try{
		copyVOToMap(inputVO,globalMap);
        List outputList = (List) StringUtils.convertToList(StringUtils.initObject(globalMap.get("inputString")));

        globalMap.put("outputList", outputList);

        // returnList is created only when missing, so a list already in globalMap is extended.
        List returnList = (List) globalMap.get("returnList");
        
        if(returnList == null) {
            returnList = new ArrayList();
            globalMap.put("returnList", returnList);
        }

        if(outputList != null && outputList.size() > 0) {
        {
            for(int indexOutputList = 0; indexOutputList < outputList.size(); indexOutputList++) {
                // Each element must be a String; any other type raises ClassCastException and ends
                // the call with N.
                String outputString = (String) outputList.get(indexOutputList);
                Map outputMap = new HashMap();
                globalMap.put("outputMap_loop", outputMap);
       
                ((Map) globalMap.get("outputMap_loop")).put("data", outputString);

                // each entry has the form code=text
                ((Map) globalMap.get("outputMap_loop")).put("splitData", StringUtils.split(StringUtils.initObject(((Map) globalMap.get("outputMap_loop")).get("data")), "="));

                // code is element 0 and text is element 1 of the split result, both fetched with
                // ListUtils.getObject.
                globalMap.put("code", ListUtils.getObject((List)((Map)globalMap.get("outputMap_loop")).get("splitData"),0));

                globalMap.put("text", ListUtils.getObject((List)((Map)globalMap.get("outputMap_loop")).get("splitData"),1));

                Map dataMap = (Map) globalMap.get("dataMap");
                
                // A new dataMap is made per element, so the list items stay distinct objects
                // instead of all showing the last pair.
                dataMap = new HashMap();
                globalMap.put("dataMap", dataMap);

                dataMap.put("code", StringUtils.initObject(globalMap.get("code")));

                dataMap.put("text", StringUtils.initObject(globalMap.get("text")));

                // value repeats the code and key repeats the text, giving each item the field
                // names the detail merge reads.
                dataMap.put("value", StringUtils.initObject(globalMap.get("code")));

                dataMap.put("key", StringUtils.initObject(globalMap.get("text")));

                List loopReturnList = (List) globalMap.get("returnList");
                
                if(loopReturnList == null) {
                    loopReturnList = new ArrayList();
                    globalMap.put("returnList", loopReturnList);
                }

                // The item is appended to the list held in globalMap, which copyMapToVO later
                // returns as returnList.
                loopReturnList.add( globalMap.get("dataMap"));
            }
        
            globalMap.remove("outputMap_loop");
        }
        }

		copyMapToVO(globalMap,outputVO);
		//set default of isSuccess column to "Y"
		if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
			outputVO.setIsSuccess("Y");
			outputVO.setMessage((String)globalMap.get("message"));
		}
	
	}catch(Exception e){
		logger.error("Error",e);
		outputVO.setIsSuccess("N");
		outputVO.setMessage(e.getMessage());

	}
	if(logger.isDebugEnabled())logger.info(outputVO.toString());
	return outputVO;
	
}
    /**
     * Returns the DAO's channel tenants for the criteria in globalMap unchanged; the caller reads
     * the size of the list directly.
     */
    private List baseGetAllChannelTenantByInstitutionCategoryCodeGetAllChannelTenantByInstCode(Map globalMap) throws Exception {

        List result = new ArrayList();

        result =   appDao.baseGetAllChannelTenantByInstitutionCategoryCodeGetAllChannelTenantByInstCode(globalMap);
        return result;
    }

    /**
     * Asks pagehelperservice.calculateTotalPage for the page count of totalRecord rows at pageSize
     * rows per page. The request timing keys _startTime_, _timeout_ and ancestorList are sent
     * along from globalMap. Any isSuccess other than N, including null, counts as success, and
     * only totalPage is returned for merging.
     */
    private Map baseGetAllChannelTenantByInstitutionCategoryCodePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        // structure is put a second time with the raw globalMap value, which replaces the
        // initObject form put above.
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        // mapInput is passed as both elements of the argument array given to callService.
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage",mapOutput.get("totalPage"));
        }
        else {
            // An N answer becomes a CommonException carrying the remote message. The calling
            // public method catches it and reports isSuccess N.
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Sends the full channelTenantList, with totalRecord, pageSize, totalPage and currentPage, to
     * pagehelperservice.convertToDataTable. The returned returnMap is handed back as
     * channelTenantTable.
     */
    private Map baseGetAllChannelTenantByInstitutionCategoryCodePagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData",(List) globalMap.get("channelTenantList"));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("channelTenantTable",mapOutput.get("returnMap"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Reads the institution category row for the criteria in globalMap. The caller checks the
     * result for null before reading its languages.
     */
    private Map baseGetDetailInstutionCategoryGetINSTITUTION(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetDetailInstutionCategoryGetINSTITUTION(globalMap);
        return result;
    }

    /**
     * Calls getAllChannelTenantByInstitutionCategoryCode with structure, instCode and the paging
     * values, passing globalMap as its inputMap. The full list becomes channelTenantSelected and
     * the table becomes channelTenantTableSelected. An N answer is rethrown as CommonException, so
     * getDetailInstutionCategory stops.
     */
    private Map baseGetDetailInstutionCategoryCallGetAllChannelTenantByInstitutionCategoryCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetAllChannelTenantByInstitutionCategoryCodeInput inputVO = new GetAllChannelTenantByInstitutionCategoryCodeInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInstCode(StringUtils.initObject(globalMap.get("instCode")));
        inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));
        inputVO.setCurrentPage(IntegerUtils.initObject(globalMap.get("currentPage")));
        // The call goes straight to this object rather than through the Spring proxy, so it runs
        // inside the caller's transaction, and the callee's own @Transactional settings are not
        // applied.
        GetAllChannelTenantByInstitutionCategoryCodeOutput outputVO = getAllChannelTenantByInstitutionCategoryCode(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("channelTenantSelected",outputVO.getChannelTenantList());
            result.put("channelTenantTableSelected",outputVO.getChannelTenantTable());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Pages channelTenantAll through getDataTableChannelTenant. The table becomes
     * channelTenantTableAll, and the list with _id keys becomes channelTenantListAll.
     */
    private Map baseGetDetailInstutionCategoryCallGetDataTableChannelTenantAll(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDataTableChannelTenantInput inputVO = new GetDataTableChannelTenantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChannelTenantList((List) globalMap.get("channelTenantAll"));
        inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));
        inputVO.setCurrentPage(IntegerUtils.initObject(globalMap.get("currentPage")));
        GetDataTableChannelTenantOutput outputVO = getDataTableChannelTenant(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("channelTenantTableAll",outputVO.getChannelTenantTable());
            result.put("channelTenantListAll",outputVO.getChannelTenantList());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Does the same for channelTenantSelected. Both keys it returns replace the earlier selected
     * list and table, so after merging they hold the _id-tagged list and its newly paged table.
     */
    private Map baseGetDetailInstutionCategoryCallGetDataTableChannelTenantSelected(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetDataTableChannelTenantInput inputVO = new GetDataTableChannelTenantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setChannelTenantList((List) globalMap.get("channelTenantSelected"));
        inputVO.setPageSize(IntegerUtils.initObject(globalMap.get("pageSize")));
        inputVO.setCurrentPage(IntegerUtils.initObject(globalMap.get("currentPage")));
        GetDataTableChannelTenantOutput outputVO = getDataTableChannelTenant(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("channelTenantTableSelected",outputVO.getChannelTenantTable());
            result.put("channelTenantSelected",outputVO.getChannelTenantList());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Collects the linked rows' channelTenantId values through getArrayAttributeValueFromList and
     * returns them as selection, which marks the chosen rows in the full table.
     */
    private Map baseGetDetailInstutionCategoryCallGetArrayAttributeValueFromListSelected(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetArrayAttributeValueFromListInput inputVO = new GetArrayAttributeValueFromListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setDataList((List) globalMap.get("channelTenantSelected"));
        inputVO.setKey("channelTenantId");
        GetArrayAttributeValueFromListOutput outputVO = getArrayAttributeValueFromList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("selection",outputVO.getValueList());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Parses languageString through getLanguageList into the catalogue of all languages, returned
     * as languagesAll for the merge loop.
     */
    private Map baseGetDetailInstutionCategoryCallGetLanguageList(Map globalMap) throws Exception {
        Map result = new HashMap();
        GetLanguageListInput inputVO = new GetLanguageListInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setInputString(StringUtils.initObject(globalMap.get("languageString")));
        GetLanguageListOutput outputVO = getLanguageList(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("languagesAll",outputVO.getReturnList());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Fetches the timezone for userId from bocachedataservice over an HTTP POST and returns it as
     * timezone, which the date display strings use.
     */
    private Map baseGetDetailInstutionCategoryBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
        Map result = new HashMap();
        MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
        Map mapInput = new HashMap();
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("userId",globalMap.get("userId"));
        ServiceParameter<Map,Map> param = new ServiceParameter(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map headerInput = new HashMap();
        // Header values are turned into text with String.valueOf, so a missing entry is sent as
        // the text null. checksum then prepares the header mapping used by the request.
        headerInput.put("_startTime_",String.valueOf(globalMap.get("_startTime_")));
        headerInput.put("ancestorList",String.valueOf(globalMap.get("ancestorList")));
        headerInput.put("_timeout_",String.valueOf(globalMap.get("_timeout_")));
        param.setRequestHeaderMapping(checksum(headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        // The response body must be non-null, because its isSuccess decides between returning
        // timezone and raising CommonException.
        Map mapOutput = response.getBody();
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("timezone",mapOutput.get("timezone"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Lets pagehelperservice normalise currentPage and pageSize and compute offsetPage. When
     * merged, the three values replace the caller's, so the search queries use the normalised
     * values.
     */
    private Map baseGetSearchInstitutionCategoryPagehelperserviceInitializePagination(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "initializePagination", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("currentPage",mapOutput.get("currentPage"));
            result.put("pageSize",mapOutput.get("pageSize"));
            result.put("offsetPage",mapOutput.get("offsetPage"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Turns instCode into a LIKE pattern via appendData and returns it under instCode, so the
     * plain value is replaced in globalMap before the query runs.
     */
    private Map baseGetSearchInstitutionCategoryCallAppendDataCode(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("instCode")));
        AppendDataOutput outputVO = appendData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("instCode",outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Turns instName into a LIKE pattern via appendData and returns it under the same key.
     */
    private Map baseGetSearchInstitutionCategoryCallAppendDataName(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("instName")));
        AppendDataOutput outputVO = appendData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("instName",outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Turns tenant into a LIKE pattern via appendData and returns it under the same key.
     */
    private Map baseGetSearchInstitutionCategoryCallAppendDataTenant(Map globalMap) throws Exception {
        Map result = new HashMap();
        AppendDataInput inputVO = new AppendDataInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("tenant")));
        AppendDataOutput outputVO = appendData(inputVO, globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put("tenant",outputVO.getSearchCriteria());
        }
        else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Runs the search query that filters on the channel list, reading the patterns and paging
     * values from globalMap.
     */
    private List baseGetSearchInstitutionCategoryGetINSTITUTIONCHANNEL(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchInstitutionCategoryGetINSTITUTIONCHANNEL(globalMap);
        return result;
    }

    /**
     * Counts the rows of the channel-filtered search; the caller reads idCount from the returned
     * row.
     */
    private Map baseGetSearchInstitutionCategoryGetCOUNTInstitutionChannel(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchInstitutionCategoryGetCOUNTInstitutionChannel(globalMap);
        return result;
    }

    /**
     * Runs the search query that ignores channel, used when no channel filter was sent.
     */
    private List baseGetSearchInstitutionCategoryGetINSTITUTIONWITHOUTCHANNEL(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetSearchInstitutionCategoryGetINSTITUTIONWITHOUTCHANNEL(globalMap);
        return result;
    }

    /**
     * Counts the rows of the search without channel; the caller reads idCount from the returned
     * row.
     */
    private Map baseGetSearchInstitutionCategoryGetCOUNTINSTITUTIONWITHOUTCHANNEL(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseGetSearchInstitutionCategoryGetCOUNTINSTITUTIONWITHOUTCHANNEL(globalMap);
        return result;
    }

    /**
     * Computes totalPage for the search from totalRecord and the normalised pageSize. An N answer
     * is raised as CommonException.
     */
    private Map baseGetSearchInstitutionCategoryPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage",mapOutput.get("totalPage"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Hands the search rows, with totalRecord, pageSize, totalPage and currentPage, to
     * convertToDataTable. The table comes back as returnMap, which is what the search output
     * carries.
     */
    private Map baseGetSearchInstitutionCategoryPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData",(List) globalMap.get("searchResult"));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("returnMap",mapOutput.get("returnMap"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Returns every channel-tenant row the DAO yields, unchanged.
     */
    private List baseGetAllChannelTenantGetChannelTenant(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllChannelTenantGetChannelTenant(globalMap);
        return result;
    }

    /**
     * Returns the DAO's match for the uniqueness check. checkUnique needs a non-null map and
     * treats a non-empty one as a clash.
     */
    private Map baseCheckUniqueGetINSTITUTION(Map globalMap) throws Exception {
        Map result = new HashMap();
        result = appDao.baseCheckUniqueGetINSTITUTION(globalMap);
        return result;
    }

    /**
     * Returns the DAO's channel list unchanged.
     */
    private List baseGetAllChannelGetCHANNEL(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllChannelGetCHANNEL(globalMap);
        return result;
    }

    /**
     * Returns the DAO's tenant list unchanged.
     */
    private List baseGetAllTenantGetTENANT(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllTenantGetTENANT(globalMap);
        return result;
    }

    /**
     * Returns the DAO's channel tenants for the input. The caller reads the size directly, so the
     * result must not be null.
     */
    private List baseGetAllChannelTenantByUserIdGetBOUserChannelTenant(Map globalMap) throws Exception {
        List result = new ArrayList();
        result = appDao.baseGetAllChannelTenantByUserIdGetBOUserChannelTenant(globalMap);
        return result;
    }

    /**
     * Computes totalPage for the by-user list, in the same way as the other calculateTotalPage
     * helpers.
     */
    private Map baseGetAllChannelTenantByUserIdPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("totalPage",mapOutput.get("totalPage"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }

    /**
     * Pages the by-user channelTenantList through convertToDataTable and returns the table as
     * channelTenantTable.
     */
    private Map baseGetAllChannelTenantByUserIdPagehelperserviceConvertToDataTable(Map globalMap) throws Exception {
        Map result = new HashMap();
        Map mapInput = new HashMap();
        mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
        mapInput.put("tableData",(List) globalMap.get("channelTenantList"));
        mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
        mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put("structure",globalMap.get("structure"));
        mapInput.put("_startTime_",globalMap.get("_startTime_"));
        mapInput.put("_timeout_",globalMap.get("_timeout_"));
        mapInput.put("ancestorList",globalMap.get("ancestorList"));
        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]{mapInput, mapInput});
        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status)) {
            result.put("channelTenantTable",mapOutput.get("returnMap"));
        }
        else {
            throw new CommonException((String) mapOutput.get("message"));
        }
        return result;
    }



	
		/**
		 * Adds _id keys to channelTenantAll via addIDDataTableForList and returns the tagged list
		 * under channelTenantAll, replacing the untagged one when merged.
		 */
		private Map baseGetSelectionDataTableCallAddIDDataTableForListAll(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		AddIDDataTableForListInput inputVO=new AddIDDataTableForListInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:dataList:channelTenantAll
		inputVO.setDataList((List)globalMap.get("channelTenantAll"));
		//Input:key
		inputVO.setKey("channelTenantId");
		//Call the service:InstitutioncategoryserviceService.AddIDDataTableForList
		AddIDDataTableForListOutput outputVO=addIDDataTableForList(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:returnList:channelTenantAll
			localMap.put("channelTenantAll", outputVO.getReturnList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Adds _id keys to channelTenantSelected the same way and returns the tagged list under
		 * channelTenantSelected.
		 */
		private Map baseGetSelectionDataTableCallAddIDDataTableForListSelected(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		AddIDDataTableForListInput inputVO=new AddIDDataTableForListInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:dataList:channelTenantSelected
		inputVO.setDataList((List)globalMap.get("channelTenantSelected"));
		//Input:key
		inputVO.setKey("");
		//Call the service:InstitutioncategoryserviceService.AddIDDataTableForList
		AddIDDataTableForListOutput outputVO=addIDDataTableForList(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:returnList:channelTenantSelected
			localMap.put("channelTenantSelected", outputVO.getReturnList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Computes totalPage for the selection table from the count of all channel tenants.
		 */
		private Map baseGetSelectionDataTablePagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		Map mapInput=new HashMap();
		//Input:structure
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		//Input:totalRecord
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		//Input:pageSize
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		//Call the service:pagehelperservice.calculateTotalPage
		Map mapOutput=(Map)callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String isSuccess = (String)mapOutput.get("isSuccess");
		if (!"N".equals(isSuccess)){
			//Output:totalPage
			localMap.put("totalPage", mapOutput.get("totalPage"));
		}else{
			throw new com.evlabex.wms.exception.CommonException((String)mapOutput.get("message"));
		}
			
		return localMap;
	}

		/**
		 * Pages channelTenantAll and returns the table as returnMap. The selection entries are
		 * merged into it afterwards by the caller.
		 */
		private Map baseGetSelectionDataTablePagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		Map mapInput=new HashMap();
		//Input:structure
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		//Input:tableData:channelTenantAll
		mapInput.put("tableData",(List)globalMap.get("channelTenantAll"));
		//Input:totalRecord
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		//Input:pageSize
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		//Input:totalPage
		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		//Input:currentPage
		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		//Call the service:pagehelperservice.convertToDataTable
		Map mapOutput=(Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String isSuccess = (String)mapOutput.get("isSuccess");
		if (!"N".equals(isSuccess)){
			//Output:returnMap
			localMap.put("returnMap", mapOutput.get("returnMap"));
		}else{
			throw new com.evlabex.wms.exception.CommonException((String)mapOutput.get("message"));
		}
			
		return localMap;
	}

		/**
		 * Tags channelTenantList rows with _id and returns them under the same key. The key input
		 * is read from channelTenantId in globalMap.
		 */
		private Map baseGetDataTableChannelTenantCallAddIDDataTableForList(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		AddIDDataTableForListInput inputVO=new AddIDDataTableForListInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:dataList:channelTenantList
		inputVO.setDataList((List)globalMap.get("channelTenantList"));
		//Input:key:channelTenantId
		inputVO.setKey(StringUtils.initObject(globalMap.get("channelTenantId")));
		//Call the service:InstitutioncategoryserviceService.AddIDDataTableForList
		AddIDDataTableForListOutput outputVO=addIDDataTableForList(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:returnList:channelTenantList
			localMap.put("channelTenantList", outputVO.getReturnList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Computes totalPage for getDataTableChannelTenant from the list size.
		 */
		private Map baseGetDataTableChannelTenantPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		Map mapInput=new HashMap();
		//Input:structure
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		//Input:totalRecord
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		//Input:pageSize
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		//Call the service:pagehelperservice.calculateTotalPage
		Map mapOutput=(Map)callService("pagehelperservice","calculateTotalPage",new Object[]{mapInput,mapInput});
		String isSuccess = (String)mapOutput.get("isSuccess");
		if (!"N".equals(isSuccess)){
			//Output:totalPage
			localMap.put("totalPage", mapOutput.get("totalPage"));
		}else{
			throw new com.evlabex.wms.exception.CommonException((String)mapOutput.get("message"));
		}
			
		return localMap;
	}

		/**
		 * Pages channelTenantList and returns the table as channelTenantTable.
		 */
		private Map baseGetDataTableChannelTenantPagehelperserviceConvertToDataTable(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		Map mapInput=new HashMap();
		//Input:structure
		mapInput.put("structure",StringUtils.initObject(globalMap.get("structure")));
		//Input:tableData:channelTenantList
		mapInput.put("tableData",(List)globalMap.get("channelTenantList"));
		//Input:totalRecord
		mapInput.put("totalRecord",IntegerUtils.initObject(globalMap.get("totalRecord")));
		//Input:pageSize
		mapInput.put("pageSize",IntegerUtils.initObject(globalMap.get("pageSize")));
		//Input:totalPage
		mapInput.put("totalPage",IntegerUtils.initObject(globalMap.get("totalPage")));
		//Input:currentPage
		mapInput.put("currentPage",IntegerUtils.initObject(globalMap.get("currentPage")));
		mapInput.put("structure",globalMap.get("structure"));
		mapInput.put("_startTime_",globalMap.get("_startTime_"));
		mapInput.put("_timeout_",globalMap.get("_timeout_"));
		mapInput.put("ancestorList",globalMap.get("ancestorList"));
		//Call the service:pagehelperservice.convertToDataTable
		Map mapOutput=(Map)callService("pagehelperservice","convertToDataTable",new Object[]{mapInput,mapInput});
		String isSuccess = (String)mapOutput.get("isSuccess");
		if (!"N".equals(isSuccess)){
			//Output:returnMap:channelTenantTable
			localMap.put("channelTenantTable", mapOutput.get("returnMap"));
		}else{
			throw new com.evlabex.wms.exception.CommonException((String)mapOutput.get("message"));
		}
			
		return localMap;
	}

		/**
		 * Looks up an institution category that matches the save input. The caller refuses the
		 * save when the result is non-empty, and it needs the result to be non-null.
		 */
		private Map baseSaveInstitutionCategoryGetINSTITUTION(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		//DAO:InstitutioncategoryserviceDao.baseSaveInstitutionCategoryGetINSTITUTION
		localMap=appDao.baseSaveInstitutionCategoryGetINSTITUTION(globalMap);
			
		return localMap;
	}

		/**
		 * Inserts the category row from globalMap, then records success and the saved message
		 * there. Those values reach the output unless a later step throws.
		 */
		private void baseSaveInstitutionCategorySaveINSTITUTION(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseSaveInstitutionCategorySaveINSTITUTION
		appDao.baseSaveInstitutionCategorySaveINSTITUTION(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been saved.");
	}

		/**
		 * Inserts one link row from globalMap. It is called once per table row, after the caller
		 * has set uuid and channelTenantId.
		 */
		private void baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT
		appDao.baseSaveInstitutionCategorySaveINSTITUTIONCATEGORYCT(globalMap);
	}

		/**
		 * Parses languagesJSON through parseJSONStringToList and returns the list as languages.
		 */
		private Map baseGetDetailPendingTaskCallParseJSONStringToList(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ParseJSONStringToListInput inputVO=new ParseJSONStringToListInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:jsonString:languagesJSON
		inputVO.setJsonString(StringUtils.initObject(globalMap.get("languagesJSON")));
		//Call the service:InstitutioncategoryserviceService.parseJSONStringToList
		ParseJSONStringToListOutput outputVO=parseJSONStringToList(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:jsonList:languages
			localMap.put("languages", outputVO.getJsonList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Parses channelTenantTableJSON through parseJSONStringToMap and returns the result as
		 * channelTenantTable.
		 */
		private Map baseGetDetailPendingTaskCallParseJSONStringToMap(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ParseJSONStringToMapInput inputVO=new ParseJSONStringToMapInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:jsonString:channelTenantTableJSON
		inputVO.setJsonString(StringUtils.initObject(globalMap.get("channelTenantTableJSON")));
		//Call the service:InstitutioncategoryserviceService.parseJSONStringToMap
		ParseJSONStringToMapOutput outputVO=parseJSONStringToMap(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:map:channelTenantTable
			localMap.put("channelTenantTable", outputVO.getMap());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Parses the old record's language JSON and returns it as oldLanguages.
		 */
		private Map baseGetDetailPendingTaskCallParseJSONStringToListForOldData(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ParseJSONStringToListInput inputVO=new ParseJSONStringToListInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:jsonString:oldLanguagesJSON
		inputVO.setJsonString(StringUtils.initObject(globalMap.get("oldLanguagesJSON")));
		//Call the service:InstitutioncategoryserviceService.parseJSONStringToList
		ParseJSONStringToListOutput outputVO=parseJSONStringToList(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:jsonList:oldLanguages
			localMap.put("oldLanguages", outputVO.getJsonList());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Parses the old record's channel-tenant JSON and returns it as oldChannelTenantTable.
		 */
		private Map baseGetDetailPendingTaskCallParseJSONStringToMapForOldData(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ParseJSONStringToMapInput inputVO=new ParseJSONStringToMapInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:jsonString:oldChannelTenantTableJSON
		inputVO.setJsonString(StringUtils.initObject(globalMap.get("oldChannelTenantTableJSON")));
		//Call the service:InstitutioncategoryserviceService.parseJSONStringToMap
		ParseJSONStringToMapOutput outputVO=parseJSONStringToMap(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:map:oldChannelTenantTable
			localMap.put("oldChannelTenantTable", outputVO.getMap());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Looks up the category to update. It must return a non-empty map for the update to go
		 * ahead.
		 */
		private Map baseUpdateInstitutionCategoryGetINSTITUTION(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		//DAO:InstitutioncategoryserviceDao.baseUpdateInstitutionCategoryGetINSTITUTION
		localMap=appDao.baseUpdateInstitutionCategoryGetINSTITUTION(globalMap);
			
		return localMap;
	}

		/**
		 * Updates the category row from globalMap, then records success and the saved message
		 * there.
		 */
		private void baseUpdateInstitutionCategoryUpdateINSTITUTION(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseUpdateInstitutionCategoryUpdateINSTITUTION
		appDao.baseUpdateInstitutionCategoryUpdateINSTITUTION(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been saved.");
	}

		/**
		 * Removes the category's link rows before the update loop inserts the new ones.
		 */
		private void baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT
		appDao.baseUpdateInstitutionCategoryDeleteInstitutionCategoryCT(globalMap);
	}

		/**
		 * Inserts one link row during an update, using the uuid and channelTenantId the loop has
		 * just set.
		 */
		private void baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT
		appDao.baseUpdateInstitutionCategorySaveINSTITUTIONCATEGORYCT(globalMap);
	}

		/**
		 * Removes the category's link rows and records the deleted message. The next helper writes
		 * the same values again.
		 */
		private void baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT
		appDao.baseDeleteSingleInstitutionCategoryDeleteInstitutionCategoryCT(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been deleted.");
	}

		/**
		 * Removes the category row. Its status and message are the final ones copied to the
		 * output.
		 */
		private void baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory
		appDao.baseDeleteSingleInstitutionCategoryDeleteInstitutionCategory(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been deleted.");
	}

		/**
		 * Returns the DAO rows used to build the drop list. Each row is expected to carry a value
		 * entry.
		 */
		private List baseGetDroplistInstitutionCategoryGetINSTITUTION(Map globalMap) throws Exception{
		List resultList=new ArrayList();
		
		//DAO:InstitutioncategoryserviceDao.baseGetDroplistInstitutionCategoryGetINSTITUTION
		resultList=appDao.baseGetDroplistInstitutionCategoryGetINSTITUTION(globalMap);
			
		return resultList;
	}

		/**
		 * Removes the link rows for one entry of the multi-delete loop.
		 */
		private void baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT
		appDao.baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORYCT(globalMap);
	}

		/**
		 * Removes one category in the multi-delete loop. Each pass sets the deleted message again,
		 * so the last pass's values reach the output.
		 */
		private void baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY(Map globalMap) throws Exception{
		
		//DAO:InstitutioncategoryserviceDao.baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY
		appDao.baseDeleteMultiInstitutionCategoryDeleteINSTITUTIONCATEGORY(globalMap);
		globalMap.put("isSuccess", "Y");
		globalMap.put("message","Data has been deleted.");
	}

		/**
		 * Runs getSearchInstitutionCategory with the report's filters and returns its structure
		 * and searchResult. Unlike the other helpers, it also writes the search's isSuccess and
		 * message into globalMap, and constructSearchReport's output takes them over through
		 * copyMapToVO.
		 */
		private Map baseConstructSearchReportCallGetSearchInstitutionCategory(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		GetSearchInstitutionCategoryInput inputVO=new GetSearchInstitutionCategoryInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:instCode
		inputVO.setInstCode(StringUtils.initObject(globalMap.get("instCode")));
		//Input:instName
		inputVO.setInstName(StringUtils.initObject(globalMap.get("instName")));
		//Input:channel
		inputVO.setChannel((List)globalMap.get("channel"));
		//Input:tenant
		inputVO.setTenant(StringUtils.initObject(globalMap.get("tenant")));
		//Call the service:InstitutioncategoryserviceService.GetSearchInstitutionCategory
		GetSearchInstitutionCategoryOutput outputVO=getSearchInstitutionCategory(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:structure
			localMap.put("structure", outputVO.getStructure());
			//Output:searchResult
			localMap.put("searchResult", outputVO.getSearchResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
		// These writes happen only on success, since an N answer has already thrown above.
		globalMap.put("isSuccess", outputVO.getIsSuccess());
		globalMap.put("message", outputVO.getMessage());
			
		return localMap;
	}

		/**
		 * Builds the old-value report rows through constructDetailResultReport from the code, name
		 * and table lists currently in globalMap. Its result list comes back as oldValues.
		 */
		private Map baseConstructPTDetailReportConstructOldValues(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ConstructDetailResultReportInput inputVO=new ConstructDetailResultReportInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:code
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		//Input:name
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		//Input:tableLanguage
		inputVO.setTableLanguage((List)globalMap.get("tableLanguage"));
		//Input:tableTenantChannel
		inputVO.setTableTenantChannel((List)globalMap.get("tableTenantChannel"));
		//Call the service:InstitutioncategoryserviceService.constructDetailResultReport
		ConstructDetailResultReportOutput outputVO=constructDetailResultReport(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:result:oldValues
			localMap.put("oldValues", outputVO.getResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Builds the new-value report rows the same way and returns them as newValues, to be
		 * appended after the old rows.
		 */
		private Map baseConstructPTDetailReportConstructNewValues(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ConstructDetailResultReportInput inputVO=new ConstructDetailResultReportInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:code
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		//Input:name
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		//Input:tableLanguage
		inputVO.setTableLanguage((List)globalMap.get("tableLanguage"));
		//Input:tableTenantChannel
		inputVO.setTableTenantChannel((List)globalMap.get("tableTenantChannel"));
		//Call the service:InstitutioncategoryserviceService.constructDetailResultReport
		ConstructDetailResultReportOutput outputVO=constructDetailResultReport(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:result:newValues
			localMap.put("newValues", outputVO.getResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Builds the old-value rows for the activity-log report and returns them as oldValues.
		 */
		private Map baseDetailActLogReportConstructOldValues(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ConstructDetailResultReportInput inputVO=new ConstructDetailResultReportInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:code
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		//Input:name
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		//Input:tableLanguage
		inputVO.setTableLanguage((List)globalMap.get("tableLanguage"));
		//Input:tableTenantChannel
		inputVO.setTableTenantChannel((List)globalMap.get("tableTenantChannel"));
		//Call the service:InstitutioncategoryserviceService.constructDetailResultReport
		ConstructDetailResultReportOutput outputVO=constructDetailResultReport(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:result:oldValues
			localMap.put("oldValues", outputVO.getResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

		/**
		 * Builds the new-value rows for the activity-log report and returns them as newValues.
		 */
		private Map baseDetailActLogReportConstructNewValues(Map globalMap) throws Exception{
		Map localMap=new HashMap();
		
		ConstructDetailResultReportInput inputVO=new ConstructDetailResultReportInput();
		//Input:structure
		inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
		//Input:code
		inputVO.setCode(StringUtils.initObject(globalMap.get("code")));
		//Input:name
		inputVO.setName(StringUtils.initObject(globalMap.get("name")));
		//Input:tableLanguage
		inputVO.setTableLanguage((List)globalMap.get("tableLanguage"));
		//Input:tableTenantChannel
		inputVO.setTableTenantChannel((List)globalMap.get("tableTenantChannel"));
		//Call the service:InstitutioncategoryserviceService.constructDetailResultReport
		ConstructDetailResultReportOutput outputVO=constructDetailResultReport(inputVO,globalMap);
		String isSuccess = outputVO.getIsSuccess();
		if (!"N".equals(isSuccess)){
			//Output:result:newValues
			localMap.put("newValues", outputVO.getResult());
		}else{
			throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
		}
			
		return localMap;
	}

	/**
	 * Copies every readable JavaBean property of vo into map under its property name, overwriting
	 * existing keys. Introspector also reports the class property from getClass, so map receives a
	 * class entry too. A getter that returns null stores null, replacing any earlier value under
	 * that name.
	 */
	private void copyVOToMap(Object vo, Map map)throws java.beans.IntrospectionException,java.lang.reflect.InvocationTargetException,IllegalAccessException{
		java.beans.BeanInfo beanInfo = java.beans.Introspector.getBeanInfo(vo.getClass());
		for (java.beans.PropertyDescriptor descriptor : beanInfo.getPropertyDescriptors()){
			java.lang.reflect.Method readMethod = descriptor.getReadMethod();
			if (readMethod != null){
				// Nested calls pass the caller's globalMap in as inputMap, so these keys may
				// overwrite values the caller set, depending on what validateServiceImpl returns.
				map.put(descriptor.getName(), readMethod.invoke(vo));
			}
		}
	}
	
	/**
	 * Sets every writable property of vo from the same-named map entry. A missing key passes null,
	 * which clears the property; for a primitive setter, reflection then throws
	 * IllegalArgumentException, and a value of the wrong type fails the same way.
	 */
	private void copyMapToVO(Map map, Object vo) throws java.beans.IntrospectionException,java.lang.reflect.InvocationTargetException,IllegalAccessException {
		java.beans.BeanInfo beanInfo = java.beans.Introspector.getBeanInfo(vo.getClass());
		for (java.beans.PropertyDescriptor descriptor : beanInfo.getPropertyDescriptors()){
			java.lang.reflect.Method writeMethod = descriptor.getWriteMethod();
			if (writeMethod != null){
				// BigInteger values are narrowed with intValue before the setter call. Example: a
				// BigInteger of 42 arrives as the int 42, while larger numbers keep only their low
				// 32 bits.
				if (map.get(descriptor.getName())!=null && map.get(descriptor.getName()) instanceof java.math.BigInteger){
					writeMethod.invoke(vo, ((java.math.BigInteger)map.get(descriptor.getName())).intValue());
				} else {
				writeMethod.invoke(vo, map.get(descriptor.getName()));
				}
			}
		}
	}
}
