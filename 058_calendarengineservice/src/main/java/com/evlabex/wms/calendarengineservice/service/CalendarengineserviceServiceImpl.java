/*
 * Answers business-calendar questions for a date: whether it is a holiday, which configured labels
 * mark each kind of calendar event, and which working day lies nearest before or after it. Each
 * public method validates the request map and copies the input bean's readable properties into one
 * working map. It builds its result in that map through DAO queries, remote calls and calls to the
 * other public methods, then copies matching entries back onto the output bean and turns any
 * exception into isSuccess N with the exception message. getNextOrPreviousWorkingDay calls
 * checkHoliday repeatedly; checkHoliday calls getCalendarConstant and then either decides from the
 * weekend data or calls checkIrregularEvent. Each nested call passes the caller's working map as
 * its request map, so values such as structure, tenantCode and the timing header values flow down
 * the chain.
 */
package com.evlabex.wms.calendarengineservice.service;

import com.rendato.component.ams.framework.controller.ServiceParameter;
import com.rendato.component.ams.framework.service.MetaTopic;
import com.evlabex.wms.calendarengineservice.dao.CalendarengineserviceDao;
import com.evlabex.wms.calendarengineservice.vo.CheckHolidayInput;
import com.evlabex.wms.calendarengineservice.vo.CheckHolidayOutput;
import com.evlabex.wms.calendarengineservice.vo.CheckIrregularEventInput;
import com.evlabex.wms.calendarengineservice.vo.CheckIrregularEventOutput;
import com.evlabex.wms.calendarengineservice.vo.GetCalendarConstantInput;
import com.evlabex.wms.calendarengineservice.vo.GetCalendarConstantOutput;
import com.evlabex.wms.calendarengineservice.vo.GetNextOrPreviousWorkingDayInput;
import com.evlabex.wms.calendarengineservice.vo.GetNextOrPreviousWorkingDayOutput;
import com.evlabex.wms.exception.CommonException;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DateUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;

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
 * Spring service bean; callService and checksum, which the two remote-call helpers use, come from
 * its supertypes.
 */
@Service
public class CalendarengineserviceServiceImpl extends BaseConfiguratorService implements CalendarengineserviceService {

    /**
     * Runs the two calendar queries; each query receives the whole working map as its argument.
     */
    @Autowired
    private CalendarengineserviceDao appDao;

    private static final Logger logger = LoggerFactory.getLogger(CalendarengineserviceServiceImpl.class);

    /**
     * Keys of the timing values that each remote call reads from the working map and forwards as
     * request headers.
     */
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";

    /**
     * Key of the structure value, which is passed into every nested call and remote request and
     * taken back from their results.
     */
    private static final String STRUCTURE = "structure";
    /**
     * A value of N under isSuccess marks failure in validation results, remote replies and nested
     * outputs; message carries the matching text.
     */
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";


    /**
     * Decides whether date is a holiday, checking the weekend flags first. The regular-event DAO
     * row holds a JSON object keyed by day of week, and the flag for the date's day is stored as
     * isWorkingTime. Irregular events are checked only when that flag is not true. With
     * holidayThrowExceptionFlag true, a holiday ends as isSuccess N carrying the exception's
     * message instead of isHoliday true.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckHolidayOutput checkHoliday(CheckHolidayInput inputVO, Map inputMap) {
        // Inputs and outputs are logged at info level, but only while debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CheckHolidayOutput outputVO = new CheckHolidayOutput();
        // Validation yields the working map; an N result skips all work and returns the validation
        // message.
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if ("N".equals(globalMap.get(IS_SUCCESS))) {
            outputVO.setIsSuccess((String) globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String) globalMap.get(MESSAGE));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }
            return outputVO;
        }
        try {
            // Copies every readable bean property, nulls included, so an unset input field
            // overwrites a value of the same name already in the map.
            copyVOToMap(inputVO, globalMap);
            // Defaults the flag to false when the input leaves it null, so the throw checks here
            // and in the nested irregular-event call get an explicit value.
            if(globalMap.get("holidayThrowExceptionFlag") == null) {
                globalMap.put("holidayThrowExceptionFlag", BooleanUtils.initObject("false"));
            }
            // Fetches the configured event labels through getCalendarConstant; they must be
            // resolved before the irregular-event call, which matches rows against them.
            globalMap.putAll(baseCheckHolidayCallGetCalendarConstant(globalMap));
            // A null row from the DAO leaves weekEndDataMapJSON as whatever the map already held.
            globalMap.put("businessCalendarData",
                    baseCheckHolidayGetBusinessCalendarRegualEventData(globalMap));
            Map<String,Object> businessCalendarDataMap = (Map<String,Object>)globalMap.get("businessCalendarData");
            if(businessCalendarDataMap != null) {
                globalMap.put("weekEndDataMapJSON",
                        StringUtils.initObject(businessCalendarDataMap.get("weekEndDataMapJSON")));
            }
            // The parsed map is looked up with the value from DateUtils.getDayOfWeek, so its keys
            // must use that same form.
            globalMap.put("weekEndDataMap",
                    StringUtils.convertJsonToMap(StringUtils.initObject(globalMap.get("weekEndDataMapJSON"))));
            
            // date is converted to a long before the day of week is taken.
            globalMap.put("dayOfWeek",
                    DateUtils.getDayOfWeek(DateUtils.convertToLong(globalMap.get("date"))));
            Map<String,Object> weekEndDataMap = (Map<String,Object>)globalMap.get("weekEndDataMap");
            if(weekEndDataMap != null ){
                globalMap.put("isWorkingTime", BooleanUtils.initObject(weekEndDataMap.get(globalMap.get("dayOfWeek"))));
            }
            
            // a day flagged in the weekend data counts as a holiday; otherwise the irregular events decide
            globalMap.put("isHoliday", BooleanUtils.initObject("false"));
            // A true flag for the day marks a holiday with no irregular-event lookup; for example,
            // with the flag true for Sunday, a Sunday date returns isHoliday true even if no
            // irregular event exists. Any flag that BooleanUtils does not equate with true falls
            // through to checkIrregularEvent.
            if (BooleanUtils.equals(globalMap.get("isWorkingTime"), true)) {
                globalMap.put("isHoliday", BooleanUtils.initObject("true"));
                if (BooleanUtils.equals(globalMap.get("holidayThrowExceptionFlag"),
                        true)) {
                    // Thrown inside the try; the catch below turns it into isSuccess N with the
                    // exception's message.
                    throw new CommonException(
                            "lang.today.holiday");
                }
            } else {
                // Merges isHoliday, isHolidayCurrency, isHolidayProduct and structure from
                // checkIrregularEvent; a failure there is rethrown by the helper and lands in this
                // method's catch.
                globalMap.putAll(baseCheckHolidayCallCheckIrregularEvent(globalMap));
            }

            // Every writable output property takes the map entry of the same name, including
            // values that the nested calls set.
            copyMapToVO(globalMap, outputVO);
            // An isSuccess already in the map, from validation or a nested helper, reaches the
            // output and is kept; only a null or empty one becomes Y.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String) globalMap.get(MESSAGE));
            }
        } catch (Exception e) {
            // Any exception, whether a deliberate holiday exception or a remote or reflection
            // failure, becomes isSuccess N with its message; fields already copied stay on the
            // output.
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
     * Resolves five configured labels by key. Each constant starts as a property key, all five
     * keys go into one list under keys, the configurator service returns attributeMap for them,
     * and each constant is then replaced by its entry. For example, regularEventConstant starts as
     * lang.regular and becomes attributeMap's value for lang.regular. SUPPORTS joins a caller's
     * transaction if one exists; calls from inside this class bypass the Spring proxy.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetCalendarConstantOutput getCalendarConstant(GetCalendarConstantInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetCalendarConstantOutput outputVO = new GetCalendarConstantOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
            
            globalMap.put("regularEventConstant", StringUtils.initObject("lang.regular"));
            globalMap.put("iregularEventConstant", StringUtils.initObject("lang.irregular"));
            
            globalMap.put("productHolidayConstant", StringUtils.initObject("product.holiday.constant"));
            globalMap.put("currencyHolidayConstant", StringUtils.initObject("currency.holiday.constant"));
            globalMap.put("holidayConstant", StringUtils.initObject("lang.holiday"));
            // All five fetches below read the same keys entry, so all five labels go into one
            // list; a keys list already present is appended to, so keys can repeat.
            List<Object> regularEventKeys = ( List<Object>)globalMap.get("keys");
            if(regularEventKeys == null){regularEventKeys = new ArrayList<>();globalMap.put("keys", regularEventKeys);}
            regularEventKeys.add(globalMap.get("regularEventConstant"));
            List<Object> iregularEventKeys = ( List<Object>)globalMap.get("keys");
            if(iregularEventKeys == null){iregularEventKeys = new ArrayList<>();globalMap.put("keys", iregularEventKeys);}
            iregularEventKeys.add(globalMap.get("iregularEventConstant"));
            List<Object> productHolidayKeys = ( List<Object>)globalMap.get("keys");
            if(productHolidayKeys == null){productHolidayKeys = new ArrayList<>();globalMap.put("keys", productHolidayKeys);}
            productHolidayKeys.add(globalMap.get("productHolidayConstant"));
            List<Object> currencyHolidayKeys = ( List<Object>)globalMap.get("keys");
            if(currencyHolidayKeys == null){currencyHolidayKeys = new ArrayList<>();globalMap.put("keys", currencyHolidayKeys);}
            currencyHolidayKeys.add(globalMap.get("currencyHolidayConstant"));
            List<Object> holidayKeys = ( List<Object>)globalMap.get("keys");
            if(holidayKeys == null){holidayKeys = new ArrayList<>();globalMap.put("keys", holidayKeys);}
            holidayKeys.add(globalMap.get("holidayConstant"));
            // Sends the keys list and structure to the configurator service and merges
            // attributeMap from the reply into the map.
            globalMap.putAll(baseGetCalendarConstantConfiguratorServiceGetConfigPropertiesByKeys(globalMap));
            // replace each constant key with its configured value
            Map<String,Object> attributeMap = (Map<String,Object>)globalMap.get("attributeMap");
            // Each lookup uses the key still held in the constant, so these replacements must come
            // after the remote call; without an attributeMap the constants stay as the raw keys.
            if(attributeMap != null) {
                globalMap.put("regularEventConstant", StringUtils.initObject(attributeMap.get(globalMap.get("regularEventConstant"))));
                globalMap.put("iregularEventConstant", StringUtils.initObject(attributeMap.get(globalMap.get("iregularEventConstant"))));
                globalMap.put("productHolidayConstant", StringUtils.initObject(attributeMap.get(globalMap.get("productHolidayConstant"))));
                globalMap.put("currencyHolidayConstant", StringUtils.initObject(attributeMap.get(globalMap.get("currencyHolidayConstant"))));
                globalMap.put("holidayConstant", StringUtils.initObject(attributeMap.get(globalMap.get("holidayConstant"))));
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
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Decides from irregular events whether date is a plain holiday, a holiday for the requested
     * service, or a holiday for the transaction currency. Each DAO row's type is compared with the
     * three labels the caller supplied, so those labels must already be resolved; checkHoliday
     * passes them from getCalendarConstant. A plain holiday row takes precedence over the product
     * and currency checks.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public CheckIrregularEventOutput checkIrregularEvent(CheckIrregularEventInput inputVO, Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        CheckIrregularEventOutput outputVO = new CheckIrregularEventOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
            // Loads the irregular-event rows, as a list of maps, for the working map's parameters.
            globalMap.put("businessCalendarIrregularData",
                    baseCheckIrregularEventGetBusinessCalendarIregualEventData(globalMap));
            // tenantCode is appended to tenantCodeList, which is created when absent, so the
            // currency lookup gets a one-item list unless the map already held one.
            List<Object> tenantCodeList = ( List<Object>)globalMap.get("tenantCodeList");
            if(tenantCodeList == null){tenantCodeList = new ArrayList<>();globalMap.put("tenantCodeList", tenantCodeList);}
            tenantCodeList.add(globalMap.get("tenantCode"));
            // Merges currencyMap and structure from the parameter maintenance service; currencyMap
            // is later keyed by each row's currencyChannelTenantId.
            globalMap.putAll(baseCheckIrregularEventParametermaintenancedataserviceGetCurrencyFormatedToMapByTenantCodeList(globalMap));
            
            // All three results start false, so they are set even when no row matches.
            globalMap.put("isHolidayProduct", BooleanUtils.initObject("false"));
            globalMap.put("isHolidayCurrency", BooleanUtils.initObject("false"));
            globalMap.put("isHoliday", BooleanUtils.initObject("false"));
            
            List<Map<String,Object>> businessCalendarIrregularDataList = 
                    (List<Map<String,Object>>)globalMap.get("businessCalendarIrregularData");
            
            if(businessCalendarIrregularDataList != null && businessCalendarIrregularDataList.size() > 0) {
                for(int i=0;i<businessCalendarIrregularDataList.size();i++) {
                    Map<String,Object> businessCalendarIrregularDataMap = businessCalendarIrregularDataList.get(i);
                    // The current row is also stored under the loop key, and the branches below
                    // read and write it through that entry; the entry is removed after the loop,
                    // including after an early break.
                    globalMap.put("businessCalendarIrregularDataMap_loop", businessCalendarIrregularDataMap);
                    if(StringUtils.equals(businessCalendarIrregularDataMap.get("type")
                            , globalMap.get("holidayConstant"))) {
                        // The first plain holiday row stops the scan, so product and currency rows
                        // after it are never collected; rows typed product, holiday, currency fill
                        // productHolidayMap only.
                        globalMap.put("isHoliday", BooleanUtils.initObject("true"));
                        break;
                    }
                    else if(StringUtils.equals(businessCalendarIrregularDataMap.get("type")
                            , globalMap.get("currencyHolidayConstant"))) {
                        // The row's currencyCode is overwritten with the code that currencyMap
                        // gives for its currencyChannelTenantId, changing the row map returned by
                        // the DAO; without a currencyMap the row keeps its own value.
                        Map<String,Object> currencyMap = (Map<String,Object>)globalMap.get("currencyMap");
                        if(currencyMap != null) {
                            ((Map<String,Object>)globalMap.get("businessCalendarIrregularDataMap_loop")).put("currencyCode",  
                                    StringUtils.initObject(currencyMap.get(((Map<String,Object>)globalMap.get("businessCalendarIrregularDataMap_loop")).get("currencyChannelTenantId"))));
                        }
                        Map<String,Object> currencyHolidayMap = (Map<String,Object>)globalMap.get("currencyHolidayMap");
                        if(currencyHolidayMap == null){currencyHolidayMap = new HashMap<>(); globalMap.put("currencyHolidayMap", currencyHolidayMap);}
                        // currencyHolidayMap works as a set of holiday currencies: each code maps
                        // to itself, so a duplicate code only overwrites its own entry.
                        currencyHolidayMap.put((String) ((Map<String,Object>)globalMap.get("businessCalendarIrregularDataMap_loop")).get("currencyCode")
                                , StringUtils.initObject(((Map<String,Object>)globalMap.get("businessCalendarIrregularDataMap_loop")).get("currencyCode")));
                    }
                    else if(StringUtils.equals(businessCalendarIrregularDataMap.get("type")
                            , globalMap.get("productHolidayConstant"))) {
                        Map<String,Object> productHolidayMap = (Map<String,Object>)globalMap.get("productHolidayMap");
                        if(productHolidayMap == null){productHolidayMap = new HashMap<>(); globalMap.put("productHolidayMap", productHolidayMap);}
                        // productHolidayMap likewise maps each service code to itself; each
                        // product row overwrites serviceName, so the last one scanned is what the
                        // product throwMessage uses.
                        productHolidayMap.put((String) ((Map<String,Object>)globalMap.get("businessCalendarIrregularDataMap_loop")).get("serviceCode")
                                , StringUtils.initObject(((Map<String,Object>)globalMap.get("businessCalendarIrregularDataMap_loop")).get("serviceCode")));
                        globalMap.put("serviceName", StringUtils.initObject(
                                ((Map<String,Object>)globalMap.get("businessCalendarIrregularDataMap_loop")).get("serviceName")));
                    }
                }
                globalMap.remove("businessCalendarIrregularDataMap_loop");
            }
            // Product and currency holidays are checked only when no plain holiday row was found,
            // and each only when its check flag is true.
            if (!BooleanUtils.equals(globalMap.get("isHoliday"), true)) {
                if (BooleanUtils.equals(globalMap.get("checkProductHolidayFlag"), true)) {
                    Map<String,Object> productHolidayMap = (Map<String,Object>)globalMap.get("productHolidayMap");
                    if(productHolidayMap != null) {
                        // Looks up the caller's serviceCode among the product-holiday codes;
                        // serviceCode S1 with rows for S1 and S2 sets productHoliday to S1.
                        globalMap.put("productHoliday", StringUtils.initObject(productHolidayMap.get(globalMap.get("serviceCode"))));
                    }
                }
                if (BooleanUtils.equals(globalMap.get("checkCurrencyHolidayFlag"), true)) {
                    Map<String,Object> currencyHolidayMap = (Map<String,Object>)globalMap.get("currencyHolidayMap");
                    if(currencyHolidayMap != null) {
                        // Looks up the transaction currency among the holiday currencies collected
                        // above.
                        globalMap.put("currencyHoliday", StringUtils.initObject(currencyHolidayMap.get(globalMap.get("trxCurrencyCode"))));
                    }
                }
                // Any non-null lookup result turns the matching holiday flag on.
                if (globalMap.get("productHoliday") != null) {
                    globalMap.put("isHolidayProduct", BooleanUtils.initObject("true"));
                }
                if (globalMap.get("currencyHoliday") != null) {
                    globalMap.put("isHolidayCurrency", BooleanUtils.initObject("true"));
                }
            }
            // With the throw flag set, the three holiday kinds are checked in the order plain,
            // currency, product, and the first match throws; the catch below turns that into
            // isSuccess N.
            if (BooleanUtils.equals(globalMap.get("holidayThrowExceptionFlag"), true)
            && BooleanUtils.equals(globalMap.get("isHoliday"), true)) {
                throw new CommonException("lang.today.holiday");
            }
            
            if (BooleanUtils.equals(globalMap.get("holidayThrowExceptionFlag"), true)
            && BooleanUtils.equals(globalMap.get("isHolidayCurrency"), true)) {
                // Builds the message as the currency-holiday key in braces, a space, the currency
                // code, then the select-another-date key; code USD gives the first key, USD, then
                // the second key.
                globalMap.put("throwMessage", "{@lang.today.currency.holiday} " 
                .concat(StringUtils.initObject(globalMap.get("trxCurrencyCode"))));
                globalMap.put("throwMessage", ((String)globalMap.get("throwMessage")).concat(" {@lang.please.select.another.date}"));
                
                throw new CommonException(String.valueOf(globalMap.get("throwMessage")));
            }
            
            if (BooleanUtils.equals(globalMap.get("holidayThrowExceptionFlag"), true)
            && BooleanUtils.equals(globalMap.get("isHolidayProduct"), true)) {
                // A matching throwMessage with serviceName is stored in the map, but the exception
                // itself carries only the fixed product-holiday key.
                globalMap.put("throwMessage", "{@lang.today.product.holiday} " 
                .concat(StringUtils.initObject(globalMap.get("serviceName"))));
                globalMap.put("throwMessage", ((String)globalMap.get("throwMessage")).concat(" {@lang.please.select.another.date}"));
                
                throw new CommonException(
                        "lang.today.product.holiday");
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
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

    /**
     * Moves date one day at a time until checkHoliday reports a day that is not a holiday, going
     * forward when nextWorkingDay is true and backward otherwise, and returns that date. Each step
     * calls checkHoliday with the throw flag forced off, so holidays are reported rather than
     * thrown.
     */
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetNextOrPreviousWorkingDayOutput getNextOrPreviousWorkingDay(GetNextOrPreviousWorkingDayInput inputVO,
            Map inputMap) {
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        GetNextOrPreviousWorkingDayOutput outputVO = new GetNextOrPreviousWorkingDayOutput();
        Map<String, Object> globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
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
            // step one day forward or backward until a non-holiday is found
            globalMap.put("isHoliday", BooleanUtils.initObject("true"));
            // The loop has no step limit: it ends when checkHoliday reports isHoliday as anything
            // other than true, or when a failed check throws from the helper into the catch. For
            // example, a Saturday start with weekend flags set for Saturday and Sunday and
            // nextWorkingDay true checks Saturday, then Sunday, then returns Monday.
            while (BooleanUtils.equals(globalMap.get("isHoliday"), true)) {
                globalMap.putAll(baseGetNextOrPreviousWorkingDayCallCheckHoliday(globalMap));
                if (BooleanUtils.equals(globalMap.get("isHoliday"), true)) {
                    // Any nextWorkingDay value that BooleanUtils does not equate with true, null
                    // included, steps backward.
                    if (BooleanUtils.equals(globalMap.get("nextWorkingDay"), true)) {
                        globalMap.put("date",
                                DateUtils.addDays(DateUtils.convertToLong(globalMap.get("date")), 1));
                    } else {
                        globalMap.put("date", DateUtils.subtractDays(DateUtils.convertToLong(globalMap.get("date")), 1));
                    }
                }
            }
            // The final date and isHoliday in the map reach the output through the property copy.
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
     * Calls getCalendarConstant with only structure set on a fresh input bean, passing the
     * caller's working map as the request map, and returns structure plus the five resolved labels
     * for the caller to merge. An N result is rethrown as CommonException with the nested message,
     * so the caller's catch reports it.
     */
    private Map<String, Object> baseCheckHolidayCallGetCalendarConstant(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        GetCalendarConstantInput inputVO = new GetCalendarConstantInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        GetCalendarConstantOutput outputVO = getCalendarConstant(inputVO, (Map) globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put(STRUCTURE, outputVO.getStructure());
            result.put("regularEventConstant", outputVO.getRegularEventConstant());
            result.put("iregularEventConstant", outputVO.getIregularEventConstant());
            result.put("productHolidayConstant", outputVO.getProductHolidayConstant());
            result.put("currencyHolidayConstant", outputVO.getCurrencyHolidayConstant());
            result.put("holidayConstant", outputVO.getHolidayConstant());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * The empty map is replaced by the DAO's result, so a null from the DAO is returned as null,
     * which checkHoliday checks for.
     */
    private Map<String, Object> baseCheckHolidayGetBusinessCalendarRegualEventData(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        result = appDao.baseCheckHolidayGetBusinessCalendarRegualEventData(globalMap);
        return result;
    }

    /**
     * Copies each field checkIrregularEvent reads onto a fresh input bean and calls it with the
     * caller's working map. On success it returns structure and the three holiday flags and writes
     * isSuccess and message straight into the caller's map; on N it throws with the nested
     * message.
     */
    private Map<String, Object> baseCheckHolidayCallCheckIrregularEvent(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        CheckIrregularEventInput inputVO = new CheckIrregularEventInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        inputVO.setCheckCurrencyHolidayFlag(BooleanUtils.initObject(globalMap.get("checkCurrencyHolidayFlag")));
        inputVO.setCheckProductHolidayFlag(BooleanUtils.initObject(globalMap.get("checkProductHolidayFlag")));
        inputVO.setHolidayConstant(StringUtils.initObject(globalMap.get("holidayConstant")));
        inputVO.setCurrencyHolidayConstant(StringUtils.initObject(globalMap.get("currencyHolidayConstant")));
        inputVO.setProductHolidayConstant(StringUtils.initObject(globalMap.get("productHolidayConstant")));
        inputVO.setHolidayThrowExceptionFlag(BooleanUtils.initObject(globalMap.get("holidayThrowExceptionFlag")));
        inputVO.setIregularEventConstant(StringUtils.initObject(globalMap.get("iregularEventConstant")));
        inputVO.setDate(DateUtils.convertToLong(globalMap.get("date")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
        CheckIrregularEventOutput outputVO = checkIrregularEvent(inputVO, (Map) globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put(STRUCTURE, outputVO.getStructure());
            result.put("isHoliday", outputVO.getIsHoliday());
            result.put("isHolidayCurrency", outputVO.getIsHolidayCurrency());
            result.put("isHolidayProduct", outputVO.getIsHolidayProduct());
            globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
            globalMap.put(MESSAGE, outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Calls the configurator service's getConfigPropertiesByKeys over POST, with the keys list and
     * structure in the body and the timing headers passed through checksum. A non-N reply yields
     * attributeMap and writes isSuccess and message into the caller's map; an N reply throws with
     * its message. A null reply body fails at the status read, and the calling method's catch
     * reports it.
     */
    private Map<String, Object> baseGetCalendarConstantConfiguratorServiceGetConfigPropertiesByKeys(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        MetaTopic metaTopic = new MetaTopic("configuratorService", "getConfigPropertiesByKeys", 1, -1);
        Map<Object, Object> mapInput = new HashMap<>();
        mapInput.put("keys", globalMap.get("keys"));
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map<Object, Object> headerInput = new HashMap<>();
        // String.valueOf turns a missing value into the text null instead of leaving the header
        // out.
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum((Map) headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map<Object, Object> mapOutput = response.getBody();
        String status = (String) mapOutput.get(IS_SUCCESS);
        if (!"N".equals(status)) {
            result.put("attributeMap", mapOutput.get("attributeMap"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        } else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    /**
     * Returns the DAO's list as is; checkIrregularEvent skips the scan for both a null and an
     * empty list.
     */
    private List<Object> baseCheckIrregularEventGetBusinessCalendarIregualEventData(
            Map<String, Object> globalMap) throws Exception {
        List<Object> result = new ArrayList<>();
        result = appDao.baseCheckIrregularEventGetBusinessCalendarIregualEventData(globalMap);
        return result;
    }

    /**
     * Uses the same request pattern as the configurator call, sent to the parameter maintenance
     * service with structure and tenantCodeList. A non-N reply yields structure and currencyMap
     * and writes isSuccess and message into the caller's map; an N reply throws.
     */
    private Map<String, Object> baseCheckIrregularEventParametermaintenancedataserviceGetCurrencyFormatedToMapByTenantCodeList(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        MetaTopic metaTopic = new MetaTopic("parametermaintenancedataservice",
                "getCurrencyFormatedToMapByTenantCodeList", 1, -1);
        Map<Object, Object> mapInput = new HashMap<>();
        mapInput.put(STRUCTURE, globalMap.get(STRUCTURE));
        mapInput.put("tenantCodeList", globalMap.get("tenantCodeList"));
        ServiceParameter<Map, Map> param = new ServiceParameter<Map, Map>(Map.class, HttpMethod.POST);
        param.setRequestBody(mapInput);
        Map<Object, Object> headerInput = new HashMap<>();
        headerInput.put(START_TIME, String.valueOf(globalMap.get(START_TIME)));
        headerInput.put("ancestorList", String.valueOf(globalMap.get("ancestorList")));
        headerInput.put(TIMEOUT, String.valueOf(globalMap.get(TIMEOUT)));
        param.setRequestHeaderMapping(checksum((Map) headerInput));
        ResponseEntity<Map> response = callService(metaTopic, param);
        Map<Object, Object> mapOutput = response.getBody();
        String status = (String) mapOutput.get(IS_SUCCESS);
        if (!"N".equals(status)) {
            result.put(STRUCTURE, mapOutput.get(STRUCTURE));
            result.put("currencyMap", mapOutput.get("currencyMap"));
            globalMap.put(IS_SUCCESS, mapOutput.get(IS_SUCCESS));
            globalMap.put(MESSAGE, mapOutput.get(MESSAGE));
        } else {
            throw new CommonException((String) mapOutput.get(MESSAGE));
        }
        return result;
    }

    /**
     * Builds a checkHoliday input from the loop's map with holidayThrowExceptionFlag fixed to
     * false and returns structure and isHoliday. date is read from the map on every call, so each
     * loop step checks the updated date; an N result is rethrown with its message.
     */
    private Map<String, Object> baseGetNextOrPreviousWorkingDayCallCheckHoliday(
            Map<String, Object> globalMap) throws Exception {
        Map<String, Object> result = new HashMap<>();
        CheckHolidayInput inputVO = new CheckHolidayInput();
        inputVO.setStructure(StringUtils.initObject(globalMap.get(STRUCTURE)));
        inputVO.setHolidayThrowExceptionFlag(false);
        inputVO.setCheckProductHolidayFlag(BooleanUtils.initObject(globalMap.get("checkProductHolidayFlag")));
        inputVO.setCheckCurrencyHolidayFlag(BooleanUtils.initObject(globalMap.get("checkCurrencyHolidayFlag")));
        inputVO.setServiceCode(StringUtils.initObject(globalMap.get("serviceCode")));
        inputVO.setTrxCurrencyCode(StringUtils.initObject(globalMap.get("trxCurrencyCode")));
        inputVO.setDate(DateUtils.convertToLong(globalMap.get("date")));
        inputVO.setTenantCode(StringUtils.initObject(globalMap.get("tenantCode")));
        CheckHolidayOutput outputVO = checkHoliday(inputVO, (Map) globalMap);
        String status = outputVO.getIsSuccess();
        if (!"N".equals(status)) {
            result.put(STRUCTURE, outputVO.getStructure());
            result.put("isHoliday", outputVO.getIsHoliday());
            globalMap.put(IS_SUCCESS, outputVO.getIsSuccess());
            globalMap.put(MESSAGE, outputVO.getMessage());
        } else {
            throw new CommonException(outputVO.getMessage());
        }
        return result;
    }

    /**
     * Puts every property that has a getter into the map under its property name; getClass counts
     * as a getter, so a class entry is added, and null values are stored as null entries.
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
     * Calls every setter with the map entry of the same property name, passing null when the key
     * is absent. A BigInteger is passed as the int from intValue, which keeps only its low 32
     * bits. A null for a primitive parameter or a value of the wrong type makes invoke throw, and
     * the calling service method reports that as N.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException,
            InvocationTargetException, IllegalAccessException {
        BeanInfo info = Introspector.getBeanInfo(vo.getClass());
        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {
            Method writer = pd.getWriteMethod();
            if (writer != null) {
                if (map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger)
                    writer.invoke(vo, ((BigInteger) map.get(pd.getName())).intValue());
                else
                    writer.invoke(vo, map.get(pd.getName()));
            }
        }
    }

}
