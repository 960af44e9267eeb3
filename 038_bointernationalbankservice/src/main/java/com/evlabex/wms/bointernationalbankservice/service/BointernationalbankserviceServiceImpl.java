/*
 * Implements the back-office service for international bank records: paged and unpaged search,
 * detail lookups, pending-task views, insert, update, delete, uniqueness checks, a country
 * droplist and report-row builders. Every public method follows one template: validate the
 * incoming map, copy the input VO's bean properties into that map, run steps that read and write
 * the shared map, then copy matching keys back onto the output VO and default isSuccess to "Y".
 * Steps reach the database through the injected DAO and other services through the inherited
 * callService, and some call this class's own public methods directly. Any exception a step throws
 * is caught at the public method and returned as isSuccess "N" with the exception message.
 */
package com.evlabex.wms.bointernationalbankservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.bointernationalbankservice.dao.BointernationalbankserviceDao;
import com.evlabex.wms.bointernationalbankservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.bointernationalbankservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.bointernationalbankservice.vo.CheckUniqueDataInput;
import com.evlabex.wms.bointernationalbankservice.vo.CheckUniqueDataOutput;
import com.evlabex.wms.bointernationalbankservice.vo.CreateDownloadReportResultInput;
import com.evlabex.wms.bointernationalbankservice.vo.CreateDownloadReportResultOutput;
import com.evlabex.wms.bointernationalbankservice.vo.DeleteSingleInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.DeleteSingleInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDeleteDetailInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDeleteDetailInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskUpdateInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetDetailPendingTaskUpdateOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListCountryForDroplistInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListCountryForDroplistOutput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListNationalOrganisationDirectoryInput;
import com.evlabex.wms.bointernationalbankservice.vo.GetListNationalOrganisationDirectoryOutput;
import com.evlabex.wms.bointernationalbankservice.vo.MergeCCIDataWithIconForReportResultInput;
import com.evlabex.wms.bointernationalbankservice.vo.MergeCCIDataWithIconForReportResultOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SaveInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.SaveInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankOutput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankWithoutPaggingInput;
import com.evlabex.wms.bointernationalbankservice.vo.SearchInternationalBankWithoutPaggingOutput;
import com.evlabex.wms.bointernationalbankservice.vo.UpdateInternationalBankInput;
import com.evlabex.wms.bointernationalbankservice.vo.UpdateInternationalBankOutput;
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

/**
 * Spring service bean whose public methods never throw to the caller: each returns its output VO
 * with the outcome in isSuccess ("Y" or "N") and message. The private base* helpers either return
 * a value or a partial map for the caller to merge, or throw CommonException so that the calling
 * public method's catch turns it into an "N" reply.
 */
@Service

public class BointernationalbankserviceServiceImpl extends BaseConfiguratorService implements
    BointernationalbankserviceService
{
    /**
     * Data access object of this service.
     */
    @Autowired
    private BointernationalbankserviceDao appDao;

    /**
     * Blocks gated by isDebugEnabled write through info, so VO dumps appear only while debug is
     * enabled for this class, yet they are logged at info level.
     */
    private static final Logger logger = LoggerFactory.getLogger(BointernationalbankserviceServiceImpl.class);

    /**
     * Map key for the request start time; the remote-call helpers forward it unchanged in a
     * request map or as a string header, so downstream services receive the same value.
     */
    private static final String START_TIME = "_startTime_";

    /**
     * Map key for the request timeout, forwarded alongside the start time on every outgoing
     * service call.
     */
    private static final String TIMEOUT = "_timeout_";

    /**
     * Map key for the structure value that is copied into every nested input VO and every remote
     * request map.
     */
    private static final String STRUCTURE = "structure";

    /**
     * Key of the "Y"/"N" outcome flag that is read from validation results and remote replies and
     * set by the write helpers.
     */
    private static final String IS_SUCCESS = "isSuccess";

    private static final String MESSAGE = "message";
    
    /**
     * Fixed text for error logs; the exception and its stack trace travel as the second logger
     * argument.
     */
    private static final String ERROR = "Error";
            
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap)
    {
        
        // The input VO is dumped only when debug logging is enabled for this class.
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();

        // validateServiceImpl checks the raw inputMap and returns the map that every later step
        // reads and writes; its isSuccess entry decides whether the method body runs at all.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A failed validation returns at once with its flag and message, so no VO copy, DAO access
        // or remote call happens.
        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            // Every readable property of the input VO is put into the map, null values included,
            // so VO fields replace any same-named keys that arrived through inputMap.
            copyVOToMap(inputVO, globalMap);
            // An absent criterion becomes "%" so the LIKE matches every row; otherwise the value
            // from StringUtils.initObject is wrapped on both sides, so abc would become %abc%.
            if (globalMap.get("searchCriteria") == null)
            {
                globalMap.put("searchCriteria", "%");
            }
            else
            {
                globalMap.put("searchCriteria", "%" + StringUtils.initObject(globalMap.get("searchCriteria")) + "%");
            }
            // Writes every settable output property from the map by name, including nulls for
            // missing keys; isSuccess and message are filled here whenever the map already holds
            // them.
            copyMapToVO(globalMap, outputVO);
            
            // If no step left an isSuccess in the map, the call is reported as successful, with
            // whatever message the map holds, which may be null.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            // Any exception from copying or from later steps, including a CommonException thrown
            // by a helper, is logged and mapped to isSuccess "N" with the exception's message as
            // the reply text.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Paged search: wildcards the text filters, runs a page query and a full query through the
     * DAO, then asks pagehelperservice for the page count and the table shape. The order matters
     * because each step reads keys the previous one put into the shared map, ending with totalPage
     * and internationalBankMap for the output VO.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchInternationalBankOutput searchInternationalBank(SearchInternationalBankInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        SearchInternationalBankOutput outputVO = new SearchInternationalBankOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // bankName and country go through appendWildcardToSearchCriteria; each helper returns
            // a single-entry map whose pattern overwrites the raw filter value before the DAO sees
            // it.
            globalMap.putAll(baseSearchInternationalBankCallAppendWildcardToSearchCriteriaForBankName(globalMap));
            globalMap.putAll(baseSearchInternationalBankCallAppendWildcardToSearchCriteriaForCountry(globalMap));
            // The three code filters are wrapped in % only when present; a null code is left as
            // null rather than being turned into "%".
            if (globalMap.get("swiftCode") != null)
            {
                globalMap.put("swiftCode", "%" + StringUtils.initObject(globalMap.get("swiftCode")) + "%");
            }
            if (globalMap.get("clearingCode") != null)
            {
                globalMap.put("clearingCode", "%" + StringUtils.initObject(globalMap.get("clearingCode")) + "%");
            }
            if (globalMap.get("nationalOrgCode") != null)
            {
                globalMap.put("nationalOrgCode", "%" + StringUtils.initObject(globalMap.get("nationalOrgCode")) + "%");
            }
            /* currentPage becomes the row offset: page index times page size */
            globalMap.put("currentPage",
                IntegerUtils.initObject(globalMap.get("currentPage")) * (int) globalMap.get("pageSize"));
            // Runs after currentPage has become a row offset: with currentPage 2 and pageSize 10
            // the DAO receives 20. pageSize must already be an Integer in the map, because the
            // unboxing cast above throws on null or on another type and the catch then reports
            // "N".
            globalMap.put("internationalBankList", baseSearchInternationalBankGetInternationalList(globalMap));
            // Second query with the same filters; its list is kept as totalRecordList and only its
            // size is used further, as totalRecord.
            globalMap.put("totalRecordList", baseSearchInternationalBankGetAllInternationalList(globalMap));
            // totalRecord is the number of rows in the full list, e.g. 25 matching banks give
            // totalRecord 25 whatever the page size.
            globalMap.put("totalRecord", ((List) globalMap.get("totalRecordList")).size());
            // Needs totalRecord and pageSize set above; the reply's totalPage and structure are
            // merged back, and the helper also copies the remote isSuccess and message into the
            // map.
            globalMap.putAll(baseSearchInternationalBankPagehelperserviceCalculateTotalPage(globalMap));
            // Packs internationalBankList together with the paging numbers into
            // internationalBankMap, which copyMapToVO then carries to the output VO.
            globalMap.putAll(baseSearchInternationalBankPagehelperserviceConvertToDataTable(globalMap));
            copyMapToVO(globalMap, outputVO);
            
            // The pagehelperservice helpers copy their reply's isSuccess into the map, so this
            // default applies only when that reply carried none.
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Returns the national organisation directory rows from the DAO; the map's other keys, such as
     * structure and the copied input fields, are available to the query.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetListNationalOrganisationDirectoryOutput getListNationalOrganisationDirectory(GetListNationalOrganisationDirectoryInput inputVO,
        Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetListNationalOrganisationDirectoryOutput outputVO = new GetListNationalOrganisationDirectoryOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // The DAO list is stored under listNationalOrgDirectory so copyMapToVO can place it on
            // the output VO.
            globalMap.put("listNationalOrgDirectory", baseGetListNationalOrganisationDirectoryGetListNationalOrgDirectory(globalMap));
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Loads one bank by the internationalBankId copied from the input, reshapes it for a screen
     * and formats its dates. The steps depend on their order: the DAO row is partly flattened into
     * the map, dropdown entries are built, the user's timezone is fetched, dates are formatted,
     * and only then is the detail row rewritten with formatted strings and the two dropdown maps.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailInternationalBankOutput getDetailInternationalBank(GetDetailInternationalBankInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetDetailInternationalBankOutput outputVO = new GetDetailInternationalBankOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // The DAO row is kept as a map; when it is null the flattening below is skipped and a
            // new empty detail map is created further down.
            globalMap.put("internationalBankDetail", baseGetDetailInternationalBankGetINTERNATIONAL(globalMap));
            Map internationalBankDetail = (Map) globalMap.get("internationalBankDetail");
            if (internationalBankDetail != null)
            {
                globalMap.put("countryCode", StringUtils.initObject(internationalBankDetail.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(internationalBankDetail.get("countryName")));
                // Dates are converted to longs here so they can be formatted later; the row's own
                // createdDate and updatedDate are replaced with strings only at the end.
                globalMap.put("createdDate", DateUtils.convertToLong(internationalBankDetail.get("createdDate")));
                globalMap.put("updatedDate", DateUtils.convertToLong(internationalBankDetail.get("updatedDate")));
            }
            // Dropdown entries use text and value keys; a map of this name already present in the
            // input is reused and updated rather than replaced.
            Map organizationDirectoryMap = (Map) globalMap.get("organizationDirectoryMap");
            if (organizationDirectoryMap == null)
            {
                organizationDirectoryMap = new HashMap();
                globalMap.put("organizationDirectoryMap", organizationDirectoryMap);
            }
            // The nationOrgDirectory keys are not copied from the DAO row above, so these values
            // come from the input VO or inputMap; both go through BigDecimalUtils.initObject.
            organizationDirectoryMap.put("text", BigDecimalUtils.initObject(globalMap.get("nationOrgDirectoryName")));
            organizationDirectoryMap.put("value", BigDecimalUtils.initObject(globalMap.get("nationOrgDirectoryCode")));

            // The country dropdown entry carries text, value and key, with countryName used for
            // both text and key and countryCode as the value.
            Map countryMap = (Map) globalMap.get("countryMap");
            if (countryMap == null)
            {
                countryMap = new HashMap();
                globalMap.put("countryMap", countryMap);
            }
            countryMap.put("text", StringUtils.initObject(globalMap.get("countryName")));
            countryMap.put("value", StringUtils.initObject(globalMap.get("countryCode")));
            countryMap.put("key", StringUtils.initObject(globalMap.get("countryName")));
			// Merges the timezone returned by bocachedataservice for the map's userId; dateFormat
			// must already be in the map from the input.
			globalMap.putAll(baseGetDetailInternationalBankBocachedataserviceGetTimezoneByUserId(globalMap));
			// Both dates are formatted with the caller's dateFormat and the fetched timezone into
			// separate *Convert keys, leaving the long values in place until the row is rewritten.
			globalMap.put("createdDateConvert", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("createdDate")),
						(String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));
			globalMap.put("updatedDateConvert", DateUtils.convertToString(DateUtils.convertToLong(globalMap.get("updatedDate")),
					(String) globalMap.get("dateFormat"), (String) globalMap.get("timezone")));

            // Re-read because the DAO row may have been absent; in that case a fresh map is stored
            // so the dropdowns and formatted dates below still reach the output.
            Map internationalBankDetailMap = (Map) globalMap.get("internationalBankDetail");
            if (internationalBankDetailMap == null)
            {
                internationalBankDetailMap = new HashMap();
                globalMap.put("internationalBankDetail", internationalBankDetailMap);
            }
            // The detail row carries the dropdown maps themselves, so the country and directory
            // entries built above are embedded in it.
            internationalBankDetailMap.put("countryDropDown", (Map) globalMap.get("countryMap"));
            // Formatted strings overwrite the raw date values inside the detail row, so callers
            // receive text rather than the stored timestamps.
            internationalBankDetailMap.put("createdDate", StringUtils.initObject(globalMap.get("createdDateConvert")));
            internationalBankDetailMap.put("updatedDate", StringUtils.initObject(globalMap.get("updatedDateConvert")));
            internationalBankDetailMap.put("organizationDirectoryDropdown", (Map) globalMap.get("organizationDirectoryMap"));
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Rebuilds a pending-task view from detailJSON: its fields are flattened into the map and then
     * gathered into a data map that also carries the stored old detail as oldValue and the whole
     * detailJSON as newValue. No DAO or remote call is made.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetDetailPendingTaskOutput outputVO = new GetDetailPendingTaskOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // Without detailJSON the flattening is skipped and data is built from whatever the
            // input VO and inputMap provided.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null)
            {
                globalMap.put("swiftCode", StringUtils.initObject(detailJSON.get("swiftCode")));
                globalMap.put("clearingCode", StringUtils.initObject(detailJSON.get("clearingCode")));
                globalMap.put("bankName", StringUtils.initObject(detailJSON.get("bankName")));
                globalMap.put("nationOrgDirectoryCode", StringUtils.initObject(detailJSON.get("nationOrgDirectoryCode")));
                globalMap.put("nationOrgDirectoryName", StringUtils.initObject(detailJSON.get("nationOrgDirectoryName")));
                globalMap.put("nationalOrgCode", StringUtils.initObject(detailJSON.get("nationalOrgCode")));
                globalMap.put("countryCode", StringUtils.initObject(detailJSON.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(detailJSON.get("countryName")));
                globalMap.put("bankCity", StringUtils.initObject(detailJSON.get("bankCity")));
                globalMap.put("isActive", BooleanUtils.initObject(detailJSON.get("isActive")));
                globalMap.put("oldInternationalBankDetail", (Map) detailJSON.get("oldInternationalBankDetail"));
                globalMap.put("internationalBankId", StringUtils.initObject(detailJSON.get("internationalBankId")));
                globalMap.put("concatUniqueCode", StringUtils.initObject(detailJSON.get("concatUniqueCode")));
                globalMap.put("remark", StringUtils.initObject(detailJSON.get("remark")));
                globalMap.put("screenState", StringUtils.initObject(detailJSON.get("screenState")));
            }
            // An incoming data map is reused, so keys the caller already put there and that are
            // not listed below survive into the output.
            Map data = (Map) globalMap.get("data");
            if (data == null)
            {
                data = new HashMap();
                globalMap.put("data", data);
            }
            data.put("swiftCode", StringUtils.initObject(globalMap.get("swiftCode")));
            data.put("clearingCode", StringUtils.initObject(globalMap.get("clearingCode")));
            data.put("bankName", StringUtils.initObject(globalMap.get("bankName")));
            data.put("nationOrgDirectoryCode", StringUtils.initObject(globalMap.get("nationOrgDirectoryCode")));
            data.put("nationOrgDirectoryName", StringUtils.initObject(globalMap.get("nationOrgDirectoryName")));
            data.put("nationalOrgCode", StringUtils.initObject(globalMap.get("nationalOrgCode")));
            data.put("countryCode", StringUtils.initObject(globalMap.get("countryCode")));
            data.put("countryName", StringUtils.initObject(globalMap.get("countryName")));
            data.put("bankCity", StringUtils.initObject(globalMap.get("bankCity")));
            data.put("isActive", BooleanUtils.initObject(globalMap.get("isActive")));
            // oldValue holds the detail stored inside the task JSON, and newValue is the
            // detailJSON map object itself rather than a copy.
            data.put("oldValue", (Map) globalMap.get("oldInternationalBankDetail"));
            data.put("newValue", (Map) globalMap.get("detailJSON"));
            data.put("internationalBankId", StringUtils.initObject(globalMap.get("internationalBankId")));
            data.put("concatUniqueCode", StringUtils.initObject(globalMap.get("concatUniqueCode")));
            data.put("remark", StringUtils.initObject(globalMap.get("remark")));
            data.put("screenState", StringUtils.initObject(globalMap.get("screenState")));
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Inserts a new bank. Values come from detailJSON and the creator from parentJSON, the three
     * codes are upper-cased, a fresh UUID and the current timestamp are assigned, and the DAO
     * insert runs inside a REQUIRED transaction, joining an existing one or starting its own.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveInternationalBankOutput saveInternationalBank(SaveInternationalBankInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        SaveInternationalBankOutput outputVO = new SaveInternationalBankOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // createdBy is taken from the parent task JSON when one is supplied; otherwise
            // whatever the input provided under that key stays.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null)
            {
                globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            }
            // detailJSON values replace the same-named fields copied from the input VO; each is
            // converted as shown, with isActive going through BooleanUtils.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null)
            {

                globalMap.put("swiftCode", StringUtils.initObject(detailJSON.get("swiftCode")));
                globalMap.put("clearingCode", StringUtils.initObject(detailJSON.get("clearingCode")));
                globalMap.put("bankName", StringUtils.initObject(detailJSON.get("bankName")));
                globalMap.put("nationOrgDirectoryCode", StringUtils.initObject(detailJSON.get("nationOrgDirectoryCode")));
                globalMap.put("nationOrgDirectoryName", StringUtils.initObject(detailJSON.get("nationOrgDirectoryName")));
                globalMap.put("nationalOrgCode", StringUtils.initObject(detailJSON.get("nationalOrgCode")));
                globalMap.put("countryCode", StringUtils.initObject(detailJSON.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(detailJSON.get("countryName")));
                globalMap.put("bankCity", StringUtils.initObject(detailJSON.get("bankCity")));
                globalMap.put("isActive", BooleanUtils.initObject(detailJSON.get("isActive")));
                globalMap.put("concatUniqueCode", StringUtils.initObject(detailJSON.get("concatUniqueCode")));
            }

            // Codes are stored upper-case, the same form checkUniqueData looks up, so a swiftCode
            // of abcd is saved as ABCD.
            if (globalMap.get("swiftCode") != null)
            {
                globalMap.put("swiftCode", StringUtils.initObject(globalMap.get("swiftCode")).toUpperCase());
            }
            if (globalMap.get("clearingCode") != null)
            {
                globalMap.put("clearingCode", StringUtils.initObject(globalMap.get("clearingCode")).toUpperCase());
            }
            if (globalMap.get("nationalOrgCode") != null)
            {
                globalMap.put("nationalOrgCode", StringUtils.initObject(globalMap.get("nationalOrgCode")).toUpperCase());
            }

            // A new id is generated on every call and overwrites any internationalBankId that came
            // in with the input.
            globalMap.put("internationalBankId", WMSUtils.generateUUID());
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
            // On success the helper writes isSuccess "Y" and a saved message into the map, and
            // copyMapToVO carries them to the output; a DAO exception skips them and reaches the
            // catch.
            baseSaveInternationalBankSaveINTERNATIONAL(globalMap);
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Updates an existing bank identified by the internationalBankId in detailJSON, stamping
     * currentDate and updatedBy; the codes are passed on in the case they arrive in.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateInternationalBankOutput updateInternationalBank(UpdateInternationalBankInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        UpdateInternationalBankOutput outputVO = new UpdateInternationalBankOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);

            Map parentJSON = (Map) globalMap.get("parentJSON");
            if (parentJSON != null)
            {
                // The user recorded in the parent JSON under createdBy is stored as updatedBy for
                // this change.
                globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));

            }
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null)
            {

                globalMap.put("swiftCode", StringUtils.initObject(detailJSON.get("swiftCode")));
                globalMap.put("clearingCode", StringUtils.initObject(detailJSON.get("clearingCode")));
                globalMap.put("bankName", StringUtils.initObject(detailJSON.get("bankName")));
                globalMap.put("nationOrgDirectoryCode", StringUtils.initObject(detailJSON.get("nationOrgDirectoryCode")));
                globalMap.put("nationOrgDirectoryName", StringUtils.initObject(detailJSON.get("nationOrgDirectoryName")));
                globalMap.put("nationalOrgCode", StringUtils.initObject(detailJSON.get("nationalOrgCode")));
                globalMap.put("countryCode", StringUtils.initObject(detailJSON.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(detailJSON.get("countryName")));
                globalMap.put("bankCity", StringUtils.initObject(detailJSON.get("bankCity")));
                globalMap.put("isActive", BooleanUtils.initObject(detailJSON.get("isActive")));
                globalMap.put("internationalBankId", StringUtils.initObject(detailJSON.get("internationalBankId")));
                globalMap.put("concatUniqueCode", StringUtils.initObject(detailJSON.get("concatUniqueCode")));
            }
            // The current timestamp goes into the map under currentDate for the DAO update;
            // createdDate is not set here.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // The DAO update runs in a REQUIRED transaction; on return the helper writes the saved
            // message into the map.
            baseUpdateInternationalBankUpdateINTERNATIONAL(globalMap);
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Deletes one bank by internationalBankId, taken from detailJSON when present and otherwise
     * left as the input VO or inputMap supplied it.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteSingleInternationalBankOutput deleteSingleInternationalBank(DeleteSingleInternationalBankInput inputVO,
        Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        DeleteSingleInternationalBankOutput outputVO = new DeleteSingleInternationalBankOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            Map detailJSON = (Map) globalMap.get("detailJSON");
            if (detailJSON != null)
            {
                globalMap.put("internationalBankId", StringUtils.initObject(detailJSON.get("internationalBankId")));
            }
            // The DAO delete runs in a REQUIRED transaction; the helper then sets isSuccess "Y"
            // and the deleted message.
            baseDeleteSingleInternationalBankDeleteINTERNATIONAL(globalMap);
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Lighter pending-task view that returns only oldValue, newValue and screenState inside data,
     * without flattening the bank fields.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailPendingTaskUpdateOutput getDetailPendingTaskUpdate(GetDetailPendingTaskUpdateInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetDetailPendingTaskUpdateOutput outputVO = new GetDetailPendingTaskUpdateOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);

            Map detailJSON = (Map) globalMap.get("detailJSON");

            if (detailJSON != null)
            {
                // Taken only when detailJSON exists; otherwise oldInternationalBankDetail and
                // screenState keep their input values.
                globalMap.put("oldInternationalBankDetail", (Map) detailJSON.get("oldInternationalBankDetail"));
                globalMap.put("screenState", StringUtils.initObject(detailJSON.get("screenState")));

            }

            // An existing data map is reused; the three keys below are overwritten and any others
            // kept.
            Map data = (Map) globalMap.get("data");
            if (data == null)
            {
                data = new HashMap();
                globalMap.put("data", data);
            }
            data.put("oldValue", (Map) globalMap.get("oldInternationalBankDetail"));
            data.put("newValue", (Map) globalMap.get("detailJSON"));
            data.put("screenState", StringUtils.initObject(globalMap.get("screenState")));
            copyMapToVO(globalMap, outputVO);

            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Loads a bank for a delete confirmation by calling getDetailInternationalBank on this
     * instance, then lifts the detail row's plain fields into top-level keys for the output VO.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDeleteDetailInternationalBankOutput getDeleteDetailInternationalBank(GetDeleteDetailInternationalBankInput inputVO,
        Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetDeleteDetailInternationalBankOutput outputVO = new GetDeleteDetailInternationalBankOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // The nested call's structure and internationalBankDetail are merged back; if it
            // reported "N" the helper throws and this method returns that message with "N".
            globalMap.putAll(baseGetDeleteDetailInternationalBankCallGetDetailInternationalBank(globalMap));
            Map internationalBankDetail = (Map) globalMap.get("internationalBankDetail");
            // The detail row here already holds formatted date strings and dropdown maps from the
            // nested call; only the plain bank fields are lifted to the top level.
            if (internationalBankDetail != null)
            {
                globalMap.put("swiftCode", StringUtils.initObject(internationalBankDetail.get("swiftCode")));
                globalMap.put("clearingCode", StringUtils.initObject(internationalBankDetail.get("clearingCode")));
                globalMap.put("bankName", StringUtils.initObject(internationalBankDetail.get("bankName")));
                globalMap.put("nationOrgDirectoryCode",
                    StringUtils.initObject(internationalBankDetail.get("nationOrgDirectoryCode")));
                globalMap.put("nationOrgDirectoryName",
                    StringUtils.initObject(internationalBankDetail.get("nationOrgDirectoryName")));
                globalMap.put("nationalOrgCode", StringUtils.initObject(internationalBankDetail.get("nationalOrgCode")));
                globalMap.put("countryCode", StringUtils.initObject(internationalBankDetail.get("countryCode")));
                globalMap.put("countryName", StringUtils.initObject(internationalBankDetail.get("countryName")));
                globalMap.put("isActive", BooleanUtils.initObject(internationalBankDetail.get("isActive")));
                globalMap.put("bankCity", StringUtils.initObject(internationalBankDetail.get("bankCity")));
                globalMap.put("internationalBankId", StringUtils.initObject(internationalBankDetail.get("internationalBankId")));
            }

            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Builds an AppendWildcardToSearchCriteriaInput from structure and bankName and runs the
     * wildcard step in-process, returning a map of bankName to the pattern for the caller to
     * merge.
     */
    private Map baseSearchInternationalBankCallAppendWildcardToSearchCriteriaForBankName(Map globalMap) throws Exception
    {

        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("bankName")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        // Process for call services
        String status = outputVO.getIsSuccess();
        // Any status other than "N", including null, counts as success.
        if (!"N".equals(status))
        {
            result.put("bankName", outputVO.getSearchCriteria());
            return result;
        }
        else
        {
            // Throwing here ends the caller's try block, so no DAO query runs with an unwrapped
            // filter.
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Same as the bank-name helper but for the country filter; the pattern is returned under
     * country.
     */
    private Map baseSearchInternationalBankCallAppendWildcardToSearchCriteriaForCountry(Map globalMap) throws Exception
    {

        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("country")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        // Process for call services
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status))
        {
            result.put("country", outputVO.getSearchCriteria());
            return result;
        }
        else
        {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Page of rows for the current filters; relies on currentPage already being the row offset and
     * on pageSize in the map.
     */
    private List baseSearchInternationalBankGetInternationalList(Map globalMap) throws Exception
    {

        List result = new ArrayList();
        result = appDao.baseSearchInternationalBankGetInternationalList(globalMap);
        return result;
    }

    /**
     * Full result set for the same filters, used by the caller only to count records for paging.
     */
    private List baseSearchInternationalBankGetAllInternationalList(Map globalMap) throws Exception
    {

        List result = new ArrayList();
        result = appDao.baseSearchInternationalBankGetAllInternationalList(globalMap);
        return result;
    }

    /**
     * Asks pagehelperservice.calculateTotalPage for the page count, sending only the paging inputs
     * and the tracing keys rather than the whole shared map.
     */
    private Map baseSearchInternationalBankPagehelperserviceCalculateTotalPage(Map globalMap) throws Exception
    {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        // The same map is passed as both arguments, matching the (input, map) pair the service
        // methods in this class take.
        Map mapOutput = (Map) callService("pagehelperservice", "calculateTotalPage", new Object[]
        { mapInput, mapInput });

        // Process for call services

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status))
        {

            result.put(STRUCTURE, mapOutput.get(STRUCTURE));
            result.put("totalPage", mapOutput.get("totalPage"));
            // The remote flag and message are written into the shared map, so they later reach the
            // output VO through copyMapToVO.
            globalMap.put("isSuccess", mapOutput.get(IS_SUCCESS));
            globalMap.put("message", mapOutput.get(MESSAGE));

            return result;
        }
        else
        {
            // On "N" the remote message is rethrown as CommonException, which
            // searchInternationalBank turns into its reply.
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
    }

    /**
     * Sends the page rows with totalRecord, pageSize, totalPage and currentPage to
     * pagehelperservice.convertToDataTable and returns its returnMap as internationalBankMap.
     */
    private Map baseSearchInternationalBankPagehelperserviceConvertToDataTable(Map globalMap) throws Exception
    {

        Map result = new HashMap();

        Map mapInput = new HashMap();
        mapInput.put(STRUCTURE, StringUtils.initObject(globalMap.get(STRUCTURE)));
        mapInput.put("tableData", (List) globalMap.get("internationalBankList"));
        mapInput.put("totalRecord", IntegerUtils.initObject(globalMap.get("totalRecord")));
        mapInput.put("pageSize", IntegerUtils.initObject(globalMap.get("pageSize")));
        mapInput.put("totalPage", IntegerUtils.initObject(globalMap.get("totalPage")));
        // currentPage here holds the offset computed in searchInternationalBank, e.g. 20 for page
        // 2 with 10 rows per page.
        mapInput.put("currentPage", IntegerUtils.initObject(globalMap.get("currentPage")));
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        mapInput.put(START_TIME, globalMap.get(START_TIME));
        mapInput.put(TIMEOUT, globalMap.get(TIMEOUT));
        mapInput.put("ancestorList", globalMap.get("ancestorList"));

        Map mapOutput = (Map) callService("pagehelperservice", "convertToDataTable", new Object[]
        { mapInput, mapInput });

        // Process for call services

        String status = (String) mapOutput.get("isSuccess");
        if (!"N".equals(status))
        {

            result.put(STRUCTURE, mapOutput.get(STRUCTURE));
            // The remote returnMap is renamed to internationalBankMap, the key the output VO is
            // filled from.
            result.put("internationalBankMap", mapOutput.get("returnMap"));
            globalMap.put("isSuccess", mapOutput.get(IS_SUCCESS));
            globalMap.put("message", mapOutput.get(MESSAGE));

            return result;
        }
        else
        {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
    }

    /**
     * Returns the DAO list unchanged; a DAO exception propagates to the public method's catch.
     */
    private List baseGetListNationalOrganisationDirectoryGetListNationalOrgDirectory(Map globalMap) throws Exception
    {

        List result = new ArrayList();
        result = appDao.baseGetListNationalOrganisationDirectoryGetListNationalOrgDirectory(globalMap);
        return result;
    }

    /**
     * Returns the DAO's map for one bank; the caller checks for a null result.
     */
    private Map baseGetDetailInternationalBankGetINTERNATIONAL(Map globalMap) throws Exception
    {

        Map result = new HashMap();
        result = appDao.baseGetDetailInternationalBankGetINTERNATIONAL(globalMap);
        return result;
        
    }
    
    /**
     * Fetches the user's timezone from bocachedataservice by POST through the inherited
     * callService, returning a map holding only timezone for merging.
     */
    private Map baseGetDetailInternationalBankBocachedataserviceGetTimezoneByUserId(Map globalMap) throws Exception {
		Map result = new HashMap();

		MetaTopic metaTopic = new MetaTopic("bocachedataservice", "getTimezoneByUserId", 1, -1);
		Map mapInput = new HashMap();
		mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
		mapInput.put("userId", globalMap.get("userId"));
		ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
		param.setRequestBody(mapInput);
		Map headerInput = new HashMap();
		// Tracing values go in as headers and are stringified with String.valueOf, so a missing
		// value is sent as the text "null".
		headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
		headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
		headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));

		// The header map is passed through the inherited checksum before being attached to the
		// request.
		param.setRequestHeaderMapping(checksum(headerInput));
		ResponseEntity<Map> response = callService(metaTopic, param);
		// The reply body is read directly; its isSuccess decides whether the timezone is used or
		// the message is thrown.
		Map mapOutput = response.getBody();

		// Process for call services
		String status = (String) mapOutput.get(IS_SUCCESS);
		if (!"N".equals(status)) {
			result.put("timezone", mapOutput.get("timezone"));
			globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
			globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
			return result;
		} else {
			// On "N" the remote message becomes a CommonException, so getDetailInternationalBank
			// returns "N" without formatted dates.
			throw new CommonException((String) mapOutput.get(MESSAGE));
		}
	}

    /**
     * Runs the insert and, only when it returns without exception, marks the shared map successful
     * with a saved message.
     */
    private void baseSaveInternationalBankSaveINTERNATIONAL(Map globalMap) throws Exception
    {

        appDao.baseSaveInternationalBankSaveINTERNATIONAL(globalMap);
        // SUCCESS
        globalMap.put(IS_SUCCESS, "Y");
        globalMap.put(MESSAGE, "Data has been saved.");
        return;
    }

    /**
     * Runs the update and reports success with the same saved message used by inserts.
     */
    private void baseUpdateInternationalBankUpdateINTERNATIONAL(Map globalMap) throws Exception
    {

        appDao.baseUpdateInternationalBankUpdateINTERNATIONAL(globalMap);
        // SUCCESS
        globalMap.put(IS_SUCCESS, "Y");
        globalMap.put(MESSAGE, "Data has been saved.");
        return;
    }

    /**
     * Runs the delete and reports success with a deleted message once the DAO call returns.
     */
    private void baseDeleteSingleInternationalBankDeleteINTERNATIONAL(Map globalMap) throws Exception
    {

        appDao.baseDeleteSingleInternationalBankDeleteINTERNATIONAL(globalMap);

        // SUCCESS
        globalMap.put(IS_SUCCESS, "Y");
        globalMap.put(MESSAGE, "Data has been deleted.");
        return;
    }

    /**
     * Builds a GetDetailInternationalBankInput from structure, userId, dateFormat and
     * internationalBankId and calls getDetailInternationalBank on this instance with the caller's
     * map as inputMap.
     */
    private Map baseGetDeleteDetailInternationalBankCallGetDetailInternationalBank(Map globalMap) throws Exception
    {

        Map result = new HashMap();
        GetDetailInternationalBankInput inputVO = new GetDetailInternationalBankInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setUserId(StringUtils.initObject(globalMap.get("userId")));
        inputVO.setDateFormat(StringUtils.initObject(globalMap.get("dateFormat")));
        inputVO.setInternationalBankId(StringUtils.initObject(globalMap.get("internationalBankId")));
        GetDetailInternationalBankOutput outputVO = getDetailInternationalBank(inputVO, globalMap);

        // Process for call services
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status))
        {
            result.put(STRUCTURE, outputVO.getStructure());
            result.put("internationalBankDetail", outputVO.getInternationalBankDetail());
            // The nested outcome's flag and message are written into the caller's map, so they
            // become this operation's reply when copied to the output.
            globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
            globalMap.put(MESSAGE, outputVO.getMessage());

            return result;
        }
        else
        {
            throw new CommonException((outputVO.getMessage()));
        }
    }

    /**
     * Returns the DAO's country rows under countryList for a dropdown.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetListCountryForDroplistOutput getListCountryForDroplist(GetListCountryForDroplistInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetListCountryForDroplistOutput outputVO = new GetListCountryForDroplistOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            globalMap.put("countryList", baseGetListCountryForDroplistGetCOUNTRY(globalMap));
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Checks that none of the supplied codes already exists. Each of swiftCode, clearingCode and
     * nationalOrgCode is upper-cased and looked up only when present, and the first match throws,
     * so later codes are not checked. For example, a swiftCode abcd becomes ABCD, and one DAO row
     * for it yields isSuccess "N" with message lang.message.data.already.exist; with no codes
     * given the result is "Y".
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckUniqueDataOutput checkUniqueData(CheckUniqueDataInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        CheckUniqueDataOutput outputVO = new CheckUniqueDataOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            if (globalMap.get("swiftCode") != null)
            {
                globalMap.put("swiftCode", StringUtils.initObject(globalMap.get("swiftCode")).toUpperCase());
        
                // The DAO list is kept in the map under its own key, so the output VO can also
                // receive it when it has a matching property.
                globalMap.put("internationalListBySwiftCode", baseCheckUniqueDataGetListInternationalBankBySwiftCode(globalMap));
                // Any non-empty list counts as a duplicate, whatever its rows contain.
                if (((List) globalMap.get("internationalListBySwiftCode")).size() != 0)
                {
                    throw new CommonException("lang.message.data.already.exist");
                }
            }

            // Reached only when swiftCode was absent or had no match.
            if (globalMap.get("clearingCode") != null)
            {
                globalMap.put("clearingCode", StringUtils.initObject(globalMap.get("clearingCode")).toUpperCase());

                globalMap.put("internationalBankListByClearingCode", baseCheckUniqueDataGetInternationalBankByClearingCode(globalMap));
    
                if (((List) globalMap.get("internationalBankListByClearingCode")).size() != 0)
                {
                    throw new CommonException("lang.message.data.already.exist");
                }   
            }

            // Reached only when neither earlier code matched.
            if (globalMap.get("nationalOrgCode") != null)
            {
                globalMap.put("nationalOrgCode", StringUtils.initObject(globalMap.get("nationalOrgCode")).toUpperCase());
                globalMap.put("internationalBankListByNationalOrgCode", baseCheckUniqueDataGetInternationalBankListByNationalOrgCode(globalMap));
               
                if (((List) globalMap.get("internationalBankListByNationalOrgCode")).size() != 0)
                {
                    throw new CommonException("lang.message.data.already.exist");
                }
            }
            // Reached only when every supplied code had no match.
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Looks up banks by the upper-cased swiftCode in the map.
     */
    private List baseCheckUniqueDataGetListInternationalBankBySwiftCode(Map globalMap) throws Exception
    {

        List result = new ArrayList();
        result = appDao.baseCheckUniqueDataGetListInternationalBankBySwiftCode(globalMap);
        return result;
    }

    /**
     * Looks up banks by the upper-cased clearingCode in the map.
     */
    private List baseCheckUniqueDataGetInternationalBankByClearingCode(Map globalMap) throws Exception
    {

        List result = new ArrayList();
        result = appDao.baseCheckUniqueDataGetInternationalBankByClearingCode(globalMap);
        return result;
    }

    /**
     * Looks up banks by the upper-cased nationalOrgCode in the map.
     */
    private List baseCheckUniqueDataGetInternationalBankListByNationalOrgCode(Map globalMap) throws Exception
    {

        List result = new ArrayList();
        result = appDao.baseCheckUniqueDataGetInternationalBankListByNationalOrgCode(globalMap);
        return result;
    }

    /**
     * Same filter wildcarding as the paged search, but returns every match in one DAO list, with
     * no offset, count or pagehelperservice calls.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchInternationalBankWithoutPaggingOutput searchInternationalBankWithoutPagging(SearchInternationalBankWithoutPaggingInput inputVO,
        Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        SearchInternationalBankWithoutPaggingOutput outputVO = new SearchInternationalBankWithoutPaggingOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // These helpers mirror the paged search's ones and likewise throw CommonException when
            // the wildcard step reports "N".
            globalMap.putAll(baseSearchInternationalBankWithoutPaggingCallAppendWildcardToSearchCriteriaForBankName(globalMap));
            globalMap.putAll(baseSearchInternationalBankWithoutPaggingCallAppendWildcardToSearchCriteriaForCountry(globalMap));
            if (globalMap.get("swiftCode") != null)
            {
                globalMap.put("swiftCode", "%" + StringUtils.initObject(globalMap.get("swiftCode")) + "%");
            }
            if (globalMap.get("clearingCode") != null)
            {
                globalMap.put("clearingCode", "%" + StringUtils.initObject(globalMap.get("clearingCode")) + "%");
            }
            if (globalMap.get("nationalOrgCode") != null)
            {
                globalMap.put("nationalOrgCode", "%" + StringUtils.initObject(globalMap.get("nationalOrgCode")) + "%");
            }
            // The full result set goes out as internationalBankList.
            globalMap.put("internationalBankList", baseSearchInternationalBankWithoutPaggingGetInternationalList(globalMap));
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Wraps bankName through appendWildcardToSearchCriteria for the unpaged search and returns the
     * pattern under bankName.
     */
    private Map baseSearchInternationalBankWithoutPaggingCallAppendWildcardToSearchCriteriaForBankName(Map globalMap)
        throws Exception
    {

        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("bankName")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        // Process for call services
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status))
        {
            result.put("bankName", outputVO.getSearchCriteria());
            return result;
        }
        else
        {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Wraps the country filter for the unpaged search and returns the pattern under country.
     */
    private Map baseSearchInternationalBankWithoutPaggingCallAppendWildcardToSearchCriteriaForCountry(Map globalMap)
        throws Exception
    {

        Map result = new HashMap();
        AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get("country")));
        AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);

        // Process for call services
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status))
        {
            result.put("country", outputVO.getSearchCriteria());
            return result;
        }
        else
        {
            throw new CommonException(outputVO.getMessage());
        }
    }

    /**
     * Returns the DAO's unpaged list unchanged.
     */
    private List baseSearchInternationalBankWithoutPaggingGetInternationalList(Map globalMap) throws Exception
    {

        List result = new ArrayList();
        result = appDao.baseSearchInternationalBankWithoutPaggingGetInternationalList(globalMap);
        return result;
    }

    /**
     * Builds one report row from the map's bank fields and appends it to reports, then sets
     * dataReport.pageTitle from the pageTitle input and copies any remark. Apart from these added
     * or updated maps, the input reaches the output unchanged.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateDownloadReportResultOutput createDownloadReportResult(CreateDownloadReportResultInput inputVO, Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        CreateDownloadReportResultOutput outputVO = new CreateDownloadReportResultOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // When isResult is not empty as judged by StringUtils.emptyString, iconMessage is
            // passed through StringUtils.initObject; the report row below applies initObject to it
            // in any case.
            if (StringUtils.emptyString(globalMap.get("isResult")) != true)
            {
                globalMap.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            }
            // An incoming addReportData map is reused and its listed keys overwritten; every
            // value, including isActive and the dates, is stored through StringUtils.initObject.
            Map addReportData = (Map) globalMap.get("addReportData");
            if (addReportData == null)
            {
                addReportData = new HashMap();
                globalMap.put("addReportData", addReportData);
            }
            addReportData.put("swiftCode", StringUtils.initObject(globalMap.get("swiftCode")));
            addReportData.put("clearingCode", StringUtils.initObject(globalMap.get("clearingCode")));
            addReportData.put("bankName", StringUtils.initObject(globalMap.get("bankName")));
            addReportData.put("nationOrgDirectoryName", StringUtils.initObject(globalMap.get("nationOrgDirectoryName")));
            addReportData.put("nationalOrgCode", StringUtils.initObject(globalMap.get("nationalOrgCode")));
            addReportData.put("bankCity", StringUtils.initObject(globalMap.get("bankCity")));
            addReportData.put("countryName", StringUtils.initObject(globalMap.get("countryName")));
            addReportData.put("isActive", StringUtils.initObject(globalMap.get("isActive")));
            addReportData.put("remark", StringUtils.initObject(globalMap.get("remark")));
            addReportData.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            addReportData.put("createdBy", StringUtils.initObject(globalMap.get("createdBy")));
            addReportData.put("createdDate", StringUtils.initObject(globalMap.get("createdDate")));
            addReportData.put("updatedBy", StringUtils.initObject(globalMap.get("updatedBy")));
            addReportData.put("updatedDate", StringUtils.initObject(globalMap.get("updatedDate")));
            addReportData.put("pageTitle", StringUtils.initObject(globalMap.get("pageTitle")));

            // reports may arrive from the caller; each call appends exactly one row, the
            // addReportData map object itself.
            List reports = (List) globalMap.get("reports");
            if (reports == null)
            {
                reports = new ArrayList();
                globalMap.put("reports", reports);
            }

            reports.add(globalMap.get("addReportData"));
            // addState is compared with StringUtils.equals and editState with
            // StringUtils.equalsIgnoreCase; anything else, including a missing pageTitle, falls to
            // the delete title. Each branch reuses or creates dataReport.
            if (globalMap.get("pageTitle") != null && StringUtils.equals(globalMap.get("pageTitle"), "addState"))
            {
                Map dataReport = (Map) globalMap.get("dataReport");
                if (dataReport == null)
                {
                    dataReport = new HashMap();
                    globalMap.put("dataReport", dataReport);
                }
                dataReport.put("pageTitle", StringUtils.initObject("lang.international.bank.add"));
            }

            else if (globalMap.get("pageTitle") != null && StringUtils.equalsIgnoreCase(globalMap.get("pageTitle"), "editState"))
            {
                Map dataReport = (Map) globalMap.get("dataReport");
                if (dataReport == null)
                {
                    dataReport = new HashMap();
                    globalMap.put("dataReport", dataReport);
                }
                dataReport.put("pageTitle", StringUtils.initObject("lang.international.bank.edit"));
            }
            else
            {
                Map dataReport = (Map) globalMap.get("dataReport");
                if (dataReport == null)
                {
                    dataReport = new HashMap();
                    globalMap.put("dataReport", dataReport);
                }
                dataReport.put("pageTitle", StringUtils.initObject("lang.international.bank.delete"));
            }
            // remark goes into dataReport only when present, so an absent remark leaves any remark
            // already in dataReport as it was.
            if (globalMap.get("remark") != null)
            {
                Map dataReport = (Map) globalMap.get("dataReport");
                if (dataReport == null)
                {
                    dataReport = new HashMap();
                    globalMap.put("dataReport", dataReport);
                }
                dataReport.put("remark", StringUtils.initObject(globalMap.get("remark")));
            }
            copyMapToVO(globalMap, outputVO);
            
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Sets the map's top-level iconCheckBoxEnable and iconCheckBoxDisable on every row of every
     * detailData list inside fileFormatterMap. The row maps are changed in place, so the list
     * returned under fileFormatterMap carries the icons; e.g. two formatters with three rows each
     * get six rows updated.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public MergeCCIDataWithIconForReportResultOutput mergeCCIDataWithIconForReportResult(MergeCCIDataWithIconForReportResultInput inputVO,
        Map inputMap)
    {
        
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        MergeCCIDataWithIconForReportResultOutput outputVO = new MergeCCIDataWithIconForReportResultOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled())
            {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);

            List fileFormatterList = (List) globalMap.get("fileFormatterMap");

            // A null or empty list skips all work and the list is returned as received.
            if (fileFormatterList != null && fileFormatterList.size() > 0)
            {
                for (int i = 0; i < fileFormatterList.size(); i++)
                {
                    Map fileFormatter = (Map) fileFormatterList.get(i);
                    // Each formatter and row is parked under a _loop key while it is updated; the
                    // update goes through that key, which refers to the same map object as the
                    // list entry.
                    globalMap.put("fileFormatterMap_loop", fileFormatter);

                    List detailDataList = (List) ((Map) globalMap.get("fileFormatterMap_loop")).get("detailData");

                    // A formatter without rows, or with an empty detailData list, is passed over.
                    if (detailDataList != null && detailDataList.size() > 0)
                    {
                        for (int j = 0; j < detailDataList.size(); j++)
                        {
                            Map detailData = (Map) detailDataList.get(j);
                            globalMap.put("detailDataMap_loop", detailData);
                            ((Map) globalMap.get("detailDataMap_loop")).put("iconCheckBoxEnable",
                                StringUtils.initObject(globalMap.get("iconCheckBoxEnable")));
                            ((Map) globalMap.get("detailDataMap_loop")).put("iconCheckBoxDisable",
                                StringUtils.initObject(globalMap.get("iconCheckBoxDisable")));
                        }

                        // The temporary _loop keys are removed after the loops, so they are not
                        // left in the map that is copied to the output.
                        globalMap.remove("detailDataMap_loop");
                    }
                }

                globalMap.remove("fileFormatterMap_loop");
            }
            globalMap.put("fileFormatterMap", (List) globalMap.get("fileFormatterMap"));
            copyMapToVO(globalMap, outputVO);
           
            if(outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }

        return outputVO;
    }

    /**
     * Returns the DAO's country list unchanged; a DAO exception propagates to
     * getListCountryForDroplist's catch.
     */
    private List baseGetListCountryForDroplistGetCOUNTRY(Map globalMap) throws Exception
    {

        List result = new ArrayList();
        result = appDao.baseGetListCountryForDroplistGetCOUNTRY(globalMap);
        return result;

    }

    /**
     * * Copy VO to Map
     * 
     * @param vo
     * @param map
     * @throws IntrospectionException,
     *             InvocationTargetException, IllegalAccessException
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        // Introspection lists every getter-backed property, including class from getClass, so the
        // map also receives a class entry holding the VO's Class.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors())
        {
            Method reader = pd.getReadMethod();
            if (reader != null)
            {
                // Each value overwrites the same-named key, even when the value is null.
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Copy Map to VO
     * 
     * @param map
     * @param vo
     * @throws IntrospectionException,
     *             InvocationTargetException, IllegalAccessException
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        // Only properties with a setter are written; class has none and is skipped.
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors())
        {
            Method writer = pd.getWriteMethod();
            if (writer != null)
            {
                // BigInteger values are narrowed with intValue, so a BigInteger of 42 is passed as
                // int 42; intValue keeps only the low 32 bits of larger values.
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
                {
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                }
                else
                {
                    // Other values are passed as they are; a null for a primitive setter or a type
                    // the setter cannot take makes invoke throw IllegalArgumentException, which
                    // the public method's catch turns into "N".
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
