/*
 * Serves product holding screens with droplists, a paged search, detail views, insert, update and
 * delete, pending-task views and report rows. Every public method runs the same sequence: it logs
 * the input under debug and runs ValidationUtils on inputMap, returning early on "N". Then it
 * copies the input VO into the map, does its DAO or map work, copies the map back into a new
 * output VO and defaults isSuccess to "Y". Search and report methods pass their criteria through
 * wildcard, which re-enters appendWildcardToSearchCriteria, and the paged search also hands its
 * counts to the pagehelperservice bean through callService. Reads run with SUPPORTS propagation;
 * the save, update and delete run with REQUIRED.
 */
package com.evlabex.wms.boproductholdingsetupservice.service;

import com.evlabex.wms.boproductholdingsetupservice.dao.BoproductholdingsetupserviceDao;
import com.evlabex.wms.boproductholdingsetupservice.vo.AppendWildcardToSearchCriteriaInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.AppendWildcardToSearchCriteriaOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.ConstructEditReportDataInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.ConstructEditReportDataOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.CreateReportPendingTaskInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.CreateReportPendingTaskOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.DeleteSingleProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.DeleteSingleProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDeleteDetailProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDeleteDetailProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetDetailProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetListProductTypeDroplistInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.GetListProductTypeDroplistOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SaveProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SaveProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingSetupReportInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.SearchProductHoldingSetupReportOutput;
import com.evlabex.wms.boproductholdingsetupservice.vo.UpdateProductHoldingInput;
import com.evlabex.wms.boproductholdingsetupservice.vo.UpdateProductHoldingOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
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

/**
 * Spring service for product holding records. Every public method reports its outcome through isSuccess ("Y" or
 * "N") and message on the output VO instead of throwing. Each method works on one loose Map, globalMap, which
 * receives the input VO's properties by reflection; the output VO is then filled from it.
 */
@Service
public class BoproductholdingsetupserviceServiceImpl extends BaseConfiguratorService implements
    BoproductholdingsetupserviceService
{
    /**
     * Holds every query this service runs; each DAO method takes the whole globalMap as its
     * parameter.
     */
    @Autowired
    private BoproductholdingsetupserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(BoproductholdingsetupserviceServiceImpl.class);

    /**
     * Key shared with the ValidationUtils result and the pagehelperservice result: both report
     * failure as isSuccess "N", with the text under message.
     */
    private static final String IS_SUCCESS = "isSuccess";

    private static final String MESSAGE = "message";

    /**
     * Fixed log text; the logged exception carries the detail.
     */
    private static final String ERROR = "Error";

    /**
     * Fills productTypeList for a droplist, choosing one of two DAO queries by isSearch; apart
     * from that branch, it follows the shared sequence.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetListProductTypeDroplistOutput getListProductTypeDroplist(GetListProductTypeDroplistInput inputVO, Map inputMap)
    {
        // toString runs only when debug is enabled, yet the text is logged at info level; the same
        // guard recurs at every entry and exit below.
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetListProductTypeDroplistOutput outputVO = new GetListProductTypeDroplistOutput();

        // globalMap is whatever ValidationUtils returns for inputMap, and every step below reads
        // and writes that map.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        // A validation failure returns at once with its isSuccess and message: no input is copied
        // and no DAO is called.
        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            // Puts every readable bean property into globalMap, the class property included,
            // overwriting any key of the same name that validation left.
            copyVOToMap(inputVO, globalMap);
            // The search screen lists the types of every channel-tenant given; the entry screen only
            // those of the chosen tenant.
            if (StringUtils.equalsIgnoreCase(globalMap.get("isSearch"), "true") || StringUtils.equalsIgnoreCase(globalMap.get("isSearch"), "Y"))
            {
                // Any isSearch value other than "true" or "Y" in any letter case takes the else
                // branch instead.
                globalMap.put("productTypeList", appDao.baseGetListProductTypeDroplistGetPRODUCT(globalMap));
            }
            else
            {
                globalMap.put("productTypeList", appDao.baseGetListProductTypeDroplistGetProductTypeList(globalMap));
            }
            // Copies by property name, so productTypeList reaches the output only if the output VO
            // has a writable property of that name; a value of the wrong type makes the setter
            // throw, and the method returns "N".
            copyMapToVO(globalMap, outputVO);

            // isSuccess counts as unset when it is null or empty; a value already in globalMap
            // under isSuccess is copied through by copyMapToVO and kept instead of this default.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
            {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        }
        catch (Exception e)
        {
            // Any failure after validation ends here, including a bad cast, a null dereference or
            // a reflection error; if copyMapToVO failed partway, the output keeps the fields it
            // had already set.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }

        // The final output is logged, failures included, only when debug is enabled.
        if (logger.isDebugEnabled())
        {
            logger.info((outputVO.toString()));
        }
        return outputVO;
    }

    /**
     * Paged search: both criteria get wildcards, one DAO call fetches the page, another fetches
     * all matches to count them, and pagehelperservice turns the page into totalPage and the
     * productHoldingMap table.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchProductHoldingOutput searchProductHolding(SearchProductHoldingInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        SearchProductHoldingOutput outputVO = new SearchProductHoldingOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // wildcard re-enters appendWildcardToSearchCriteria with globalMap as its inputMap; a
            // failure there throws and lands in the catch below.
            globalMap.put("productCode", wildcard(globalMap, "productCode"));
            globalMap.put("productName", wildcard(globalMap, "productName"));
            // As in the other search screens: the page index (from 0) times pageSize is the row offset the DAO
            // takes, and pagehelperservice builds the table (data, pages, page, totalRecord, pageSize).
            int currentPage = IntegerUtils.initObject(globalMap.get("currentPage")).intValue();
            // Worked case: page 2 with pageSize 10 puts 20 here for the DAO; a missing pageSize
            // unboxes null and throws, giving "N".
            globalMap.put("currentPage", currentPage * (Integer) globalMap.get("pageSize"));
            globalMap.put("tableData", appDao.baseSearchProductHoldingGetListProductHolding(globalMap));
            // The count is the size of the full unpaged result list, so every matching row is
            // loaded just to count it.
            globalMap.put("totalRecord", appDao.baseSearchProductHoldingGetAllListProductHolding(globalMap).size());
            // Restored to the page index before pagehelperservice runs, so the helper sees 2 in
            // the example above, not the offset 20.
            globalMap.put("currentPage", currentPage);
            // Must follow the totalRecord and currentPage puts, because pagehelperservice receives
            // only the values copied at call time.
            globalMap.put("totalPage", pagehelperservice("calculateTotalPage", globalMap).get("totalPage"));
            // Runs after totalPage is stored, so that value is among the keys it receives; its
            // returnMap becomes productHoldingMap.
            globalMap.put("productHoldingMap", pagehelperservice("convertToDataTable", globalMap).get("returnMap"));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Public form of the wildcard step: takes searchCriteria from the input VO and returns it
     * wrapped in %. The private wildcard helper calls this method for every other key, so both
     * paths share one rule.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public AppendWildcardToSearchCriteriaOutput appendWildcardToSearchCriteria(AppendWildcardToSearchCriteriaInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        AppendWildcardToSearchCriteriaOutput outputVO = new AppendWildcardToSearchCriteriaOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // Here the key is searchCriteria, so wildcard takes its direct branch and does not
            // call back into this method.
            globalMap.put("searchCriteria", wildcard(globalMap, "searchCriteria"));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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

    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDetailProductHoldingOutput getDetailProductHolding(GetDetailProductHoldingInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetDetailProductHoldingOutput outputVO = new GetDetailProductHoldingOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // The DAO reads its key straight from globalMap, which the input VO filled on the line
            // above.
            Map productHoldingDetail = appDao.baseGetDetailProductHoldingGetPRODUCT(globalMap);
            globalMap.put("productHoldingDetail", productHoldingDetail);
            // A one-element list; if the DAO returns null, the list holds one null entry.
            List downloadList = new ArrayList();
            downloadList.add(productHoldingDetail);
            globalMap.put("downloadList", downloadList);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Inserts a product holding from the parentJSON and detailJSON maps of the input, taking
     * createdBy from the parent and the product fields from the detail; under REQUIRED propagation
     * it joins a caller's transaction or starts one.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public SaveProductHoldingOutput saveProductHolding(SaveProductHoldingInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        SaveProductHoldingOutput outputVO = new SaveProductHoldingOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // Both maps must be present; a missing one throws NullPointerException at its first
            // get, which the catch turns into "N" before any insert.
            Map parentJSON = (Map) globalMap.get("parentJSON");
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // StringUtils.initObject turns each Object into the String the DAO receives; the same
            // call handles keys missing from the JSON map.
            globalMap.put("createdBy", StringUtils.initObject(parentJSON.get("createdBy")));
            globalMap.put("productCode", StringUtils.initObject(detailJSON.get("productCode")));
            globalMap.put("productName", StringUtils.initObject(detailJSON.get("productName")));
            globalMap.put("productDescription", StringUtils.initObject(detailJSON.get("productDescription")));
            globalMap.put("productTypeCode", StringUtils.initObject(detailJSON.get("productTypeCode")));
            globalMap.put("productTypeName", StringUtils.initObject(detailJSON.get("productTypeName")));
            globalMap.put("productTenantCode", StringUtils.initObject(detailJSON.get("productTenantCode")));
            globalMap.put("productTenantName", StringUtils.initObject(detailJSON.get("productTenantName")));
            // Stamped on the server at save time, not taken from the input.
            globalMap.put("createdDate", WMSUtils.getCurrentTimestamp());
            // The DAO reads all its parameters from globalMap, so every put above must come before
            // this call.
            appDao.baseSaveProductHoldingSavePRODUCT(globalMap);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Updates a product holding from parentJSON and detailJSON the same way saveProductHolding
     * inserts one, adding productIsActive and stamping currentDate instead of createdDate.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public UpdateProductHoldingOutput updateProductHolding(UpdateProductHoldingInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        UpdateProductHoldingOutput outputVO = new UpdateProductHoldingOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            Map parentJSON = (Map) globalMap.get("parentJSON");
            // As in the save, a missing parentJSON or detailJSON fails at the first get, before
            // the DAO runs.
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // The maker who submitted the change is stored as the updater.
            globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
            globalMap.put("productCode", StringUtils.initObject(detailJSON.get("productCode")));
            globalMap.put("productName", StringUtils.initObject(detailJSON.get("productName")));
            globalMap.put("productDescription", StringUtils.initObject(detailJSON.get("productDescription")));
            globalMap.put("productTypeCode", StringUtils.initObject(detailJSON.get("productTypeCode")));
            globalMap.put("productTypeName", StringUtils.initObject(detailJSON.get("productTypeName")));
            globalMap.put("productTenantCode", StringUtils.initObject(detailJSON.get("productTenantCode")));
            globalMap.put("productTenantName", StringUtils.initObject(detailJSON.get("productTenantName")));
            // Converted with BooleanUtils.initObject rather than StringUtils, unlike the other
            // detail fields; the insert path sets no such key.
            globalMap.put("productIsActive", BooleanUtils.initObject(detailJSON.get("productIsActive")));
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // The DAO's return value is ignored, so the outcome is "Y" whenever the call does not
            // throw.
            appDao.baseUpdateProductHoldingUpdatePRODUCT(globalMap);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Marks a product holding deleted, taking updatedBy from parentJSON.createdBy and productCode
     * from detailJSON, and stamps currentDate like the update.
     */
    @Override
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public DeleteSingleProductHoldingOutput deleteSingleProductHolding(DeleteSingleProductHoldingInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        DeleteSingleProductHoldingOutput outputVO = new DeleteSingleProductHoldingOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            Map parentJSON = (Map) globalMap.get("parentJSON");
            Map detailJSON = (Map) globalMap.get("detailJSON");
            globalMap.put("updatedBy", StringUtils.initObject(parentJSON.get("createdBy")));
            globalMap.put("productCode", StringUtils.initObject(detailJSON.get("productCode")));
            // Only productCode, updatedBy and currentDate are added here; any other key the DAO
            // reads must already be in globalMap from the input VO.
            globalMap.put("currentDate", WMSUtils.getCurrentTimestamp());
            // The row is kept and marked inactive and deleted.
            appDao.baseDeleteSingleProductHoldingUpdatePRODUCT(globalMap);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Builds the data map of a pending-task view from detailJSON alone, with no DAO call: the
     * product fields, remark, and the old and new value maps.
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
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            Map detailJSON = (Map) globalMap.get("detailJSON");
            // An existing data map from the input is reused and filled in place; otherwise a new
            // one is stored in globalMap first, so the puts below are visible when copyMapToVO
            // reads data.
            Map data = (Map) globalMap.get("data");
            if (data == null)
            {
                data = new HashMap();
                globalMap.put("data", data);
            }
            // A missing detailJSON throws at this first get, giving "N".
            data.put("productCode", StringUtils.initObject(detailJSON.get("productCode")));
            data.put("productName", StringUtils.initObject(detailJSON.get("productName")));
            data.put("productDescription", StringUtils.initObject(detailJSON.get("productDescription")));
            data.put("productTypeCode", StringUtils.initObject(detailJSON.get("productTypeCode")));
            data.put("productTypeName", StringUtils.initObject(detailJSON.get("productTypeName")));
            data.put("productTenantCode", StringUtils.initObject(detailJSON.get("productTenantCode")));
            data.put("productTenantName", StringUtils.initObject(detailJSON.get("productTenantName")));
            data.put("productIsActive", BooleanUtils.initObject(detailJSON.get("productIsActive")));
            data.put("remark", StringUtils.initObject(detailJSON.get("remark")));
            // oldValue is the snapshot nested inside detailJSON; newValue is detailJSON itself.
            data.put("oldValue", (Map) detailJSON.get("oldValue"));
            // The same map object, not a copy, so it still holds its nested oldValue entry.
            data.put("newValue", detailJSON);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Reloads the stored row with the same DAO query as getDetailProductHolding and lifts its
     * product fields to the top of globalMap, where copyMapToVO can match them by name to output
     * properties.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetDeleteDetailProductHoldingOutput getDeleteDetailProductHolding(GetDeleteDetailProductHoldingInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        GetDeleteDetailProductHoldingOutput outputVO = new GetDeleteDetailProductHoldingOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // If no row is found, the map is null, and the next line throws NullPointerException,
            // which the catch reports as "N".
            Map productHoldingDetail = appDao.baseGetDetailProductHoldingGetPRODUCT(globalMap);
            globalMap.put("productCode", StringUtils.initObject(productHoldingDetail.get("productCode")));
            globalMap.put("productName", StringUtils.initObject(productHoldingDetail.get("productName")));
            globalMap.put("productDescription", StringUtils.initObject(productHoldingDetail.get("productDescription")));
            globalMap.put("productTypeCode", StringUtils.initObject(productHoldingDetail.get("productTypeCode")));
            globalMap.put("productTypeName", StringUtils.initObject(productHoldingDetail.get("productTypeName")));
            globalMap.put("productTenantCode", StringUtils.initObject(productHoldingDetail.get("productTenantCode")));
            globalMap.put("productTenantName", StringUtils.initObject(productHoldingDetail.get("productTenantName")));
            // Stored as a Boolean, not a String, so the output property must accept that type or
            // its setter throws.
            globalMap.put("productIsActive", BooleanUtils.initObject(productHoldingDetail.get("productIsActive")));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Unpaged form of searchProductHolding for a report: the criteria get the same wildcard
     * handling, and every match is placed under packageDownload.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public SearchProductHoldingSetupReportOutput searchProductHoldingSetupReport(SearchProductHoldingSetupReportInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        SearchProductHoldingSetupReportOutput outputVO = new SearchProductHoldingSetupReportOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            globalMap.put("productCode", wildcard(globalMap, "productCode"));
            globalMap.put("productName", wildcard(globalMap, "productName"));
            // Unlike the paged search, currentPage is not rewritten into an offset before this
            // call.
            globalMap.put("packageDownload", appDao.baseSearchProductHoldingSetupReportGetListProductHolding(globalMap));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Copies product fields from the input into a single editReportData row, wraps it in a
     * one-element reports list and sets productHoldServiceName from pageType, with no DAO
     * involved.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public ConstructEditReportDataOutput constructEditReportData(ConstructEditReportDataInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        ConstructEditReportDataOutput outputVO = new ConstructEditReportDataOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            Map editReportData = new HashMap();
            // Reads from globalMap, so these values come from same-named input VO properties or
            // from whatever validation left in the map.
            editReportData.put("productCode", StringUtils.initObject(globalMap.get("productCode")));
            editReportData.put("productName", StringUtils.initObject(globalMap.get("productName")));
            editReportData.put("productDescription", StringUtils.initObject(globalMap.get("productDescription")));
            editReportData.put("productTypeCode", StringUtils.initObject(globalMap.get("productTypeCode")));
            editReportData.put("productTypeName", StringUtils.initObject(globalMap.get("productTypeName")));
            editReportData.put("productTenantCode", StringUtils.initObject(globalMap.get("productTenantCode")));
            editReportData.put("productTenantName", StringUtils.initObject(globalMap.get("productTenantName")));
            editReportData.put("productIsActive", BooleanUtils.initObject(globalMap.get("productIsActive")));
            editReportData.put("productRemark", StringUtils.initObject(globalMap.get("productRemark")));
            editReportData.put("iconMessage", StringUtils.initObject(globalMap.get("iconMessage")));
            globalMap.put("editReportData", editReportData);
            // reports always holds one row, the editReportData map itself rather than a copy.
            List reports = new ArrayList();
            reports.add(editReportData);
            globalMap.put("reports", reports);
            // pageType is stored again under a new name, so the output's productHoldServiceName
            // property receives it.
            globalMap.put("productHoldServiceName", StringUtils.initObject(globalMap.get("pageType")));
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Shapes a pending task for a report: oldValue and newValue become rows tagged with typeValue
     * and attached to the pendingTask map as oldValues, and that map is returned as the only
     * element of results.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CreateReportPendingTaskOutput createReportPendingTask(CreateReportPendingTaskInput inputVO, Map inputMap)
    {
        if (logger.isDebugEnabled())
        {
            logger.info((inputVO.toString()));
        }
        CreateReportPendingTaskOutput outputVO = new CreateReportPendingTaskOutput();

        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);

        if ("N".equals(globalMap.get(IS_SUCCESS)))
        {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            return outputVO;
        }

        try
        {
            copyVOToMap(inputVO, globalMap);
            // The old value row comes first, then the new one, each tagged with its value type.
            List oldValues = new ArrayList();
            if (globalMap.get("oldValue") != null)
            {
                // Copied before tagging, so the map the input supplied does not gain a typeValue
                // key.
                Map oldValue = new HashMap((Map) globalMap.get("oldValue"));
                oldValue.put("typeValue", "lang.old.value");
                oldValues.add(oldValue);
            }
            // Both rows land in the one list named oldValues: with both present it holds two
            // entries, old then new; with neither it is empty.
            if (globalMap.get("newValue") != null)
            {
                Map newValue = new HashMap((Map) globalMap.get("newValue"));
                newValue.put("typeValue", "lang.new.value");
                oldValues.add(newValue);
            }
            Map pendingTask = (Map) globalMap.get("pendingTask");
            // An incoming pendingTask map is changed in place by the put below; only a missing one
            // is replaced by a new map.
            if (pendingTask == null)
            {
                pendingTask = new HashMap();
            }
            pendingTask.put("oldValues", oldValues);
            // results always holds exactly one map, the pending task.
            List results = new ArrayList();
            results.add(pendingTask);
            globalMap.put("results", results);
            copyMapToVO(globalMap, outputVO);

            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess()))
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
     * Wraps a criterion in LIKE wildcards through appendWildcardToSearchCriteria: "ABC" becomes "%ABC%", a missing
     * one "%".
     */
    private String wildcard(Map globalMap, String key) throws Exception
    {
        // Any other key is routed through the public appendWildcardToSearchCriteria, which calls
        // back here with key searchCriteria; that second call takes the direct branch, so the
        // recursion stops after one level.
        if (!"searchCriteria".equals(key))
        {
            AppendWildcardToSearchCriteriaInput inputVO = new AppendWildcardToSearchCriteriaInput();
            // structure is carried over because the inner call validates and copies a full input
            // VO, as any public entry does.
            inputVO.setStructure(StringUtils.initObject(globalMap.get("structure")));
            inputVO.setSearchCriteria(StringUtils.initObject(globalMap.get(key)));
            AppendWildcardToSearchCriteriaOutput outputVO = appendWildcardToSearchCriteria(inputVO, globalMap);
            // An inner "N" is turned into an exception, so the outer search stops in its own catch
            // instead of querying with an unwrapped criterion.
            if ("N".equals(outputVO.getIsSuccess()))
            {
                throw new com.evlabex.wms.exception.CommonException(outputVO.getMessage());
            }
            return outputVO.getSearchCriteria();
        }
        if (globalMap.get(key) == null)
        {
            return "%";
        }
        return "%" + StringUtils.initObject(globalMap.get(key)) + "%";
    }

    /**
     * Calls the local pagehelperservice bean with the paging keys of globalMap; its "N" ends the search.
     */
    private Map pagehelperservice(String method, Map globalMap) throws Exception
    {
        Map mapInput = new HashMap();
        // Only these keys are sent, and absent ones go as null; nothing else in globalMap, such as
        // the search criteria, reaches the helper.
        for (String key : new String[] {"structure", "tableData", "totalRecord", "pageSize", "totalPage", "currentPage", "_startTime_", "_timeout_", "ancestorList"})
        {
            mapInput.put(key, globalMap.get(key));
        }
        // callService, inherited from BaseConfiguratorService, receives the same map as both
        // arguments.
        Map mapOutput = (Map) callService("pagehelperservice", method, new Object[] {mapInput, mapInput});
        // A failure reported by the helper becomes an exception, which the search's catch turns
        // into "N" carrying the helper's message.
        if ("N".equals(mapOutput.get(IS_SUCCESS)))
        {
            throw new com.evlabex.wms.exception.CommonException((String) mapOutput.get(MESSAGE));
        }
        return mapOutput;
    }

    /**
     * Writes each bean property that has a getter into map under its property name, null values
     * included, so a null on the VO replaces any earlier entry; because Object.getClass counts as
     * a getter, the map also gains a class key.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors())
        {
            Method reader = pd.getReadMethod();
            // Write-only properties have no getter and are skipped.
            if (reader != null)
            {
                map.put(pd.getName(), reader.invoke(vo));
            }
        }
    }

    /**
     * Calls every setter of vo with the map entry of the same name, so properties absent from the
     * map are set to null, and a value of the wrong type makes the reflective call throw;
     * BigInteger values are narrowed to int first.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException
    {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors())
        {
            Method writer = pd.getWriteMethod();
            // Read-only properties such as class have no setter and are skipped.
            if (writer != null)
            {
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
                {
                    // intValue keeps only the low 32 bits: 5 stays 5, but 2^32 + 5 also becomes 5.
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                }
                else
                {
                    // A null passed to a setter with a primitive parameter throws
                    // IllegalArgumentException, which the public methods' catch reports as "N".
                    writer.invoke(vo, map.get(pd.getName()));
                }
            }
        }
    }
}
