package com.evlabex.wms.channeltenanthelperservice.service;

import com.evlabex.wms.channeltenanthelperservice.dao.ChanneltenanthelperserviceDao;
import com.evlabex.wms.channeltenanthelperservice.vo.GetAllChannelAndTenantDataFromDataBaseInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetAllChannelAndTenantDataFromDataBaseOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantFromChannelListAndTenantInputInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantFromChannelListAndTenantInputOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetTenantNameListFromTenantCodeInputListInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetTenantNameListFromTenantCodeInputListOutput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetUserChannelTenantByChannelAndTenantListInput;
import com.evlabex.wms.channeltenanthelperservice.vo.GetUserChannelTenantByChannelAndTenantListOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method follows one pattern. It validates inputMap, copies the input VO's properties
 * into the map that validation returned, and works on map entries by key. It then copies that map
 * into the output VO. A value crosses between VO and map only when the map key equals the bean
 * property name exactly.
 */
@Service
public class ChanneltenanthelperserviceServiceImpl  extends BaseConfiguratorService implements ChanneltenanthelperserviceService {
	@Autowired
    private ChanneltenanthelperserviceDao appDao;

    private static final Logger  logger                = LoggerFactory.getLogger(ChanneltenanthelperserviceServiceImpl.class);
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    private static final String IS_SUCCESS = "isSuccess";
    private static final String MESSAGE = "message";
    private static final String ERROR = "Error";

    
     /**
     *
     *Find the user's channelTenantIds by channel code and / or tenant code list
     *
     **/
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetUserChannelTenantByChannelAndTenantListOutput getUserChannelTenantByChannelAndTenantList(GetUserChannelTenantByChannelAndTenantListInput inputVO, Map inputMap){
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetUserChannelTenantByChannelAndTenantListOutput outputVO = new GetUserChannelTenantByChannelAndTenantListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try{
            // This copy runs after validation, so on a key clash the VO value wins over the
            // validated map value.
            copyVOToMap(inputVO, globalMap);
            if( globalMap.get("channelCode") != null && ( globalMap.get("tenantCodeList") == null
                        || ((List) globalMap.get("tenantCodeList")).size() == 0 ) ) {
                logger.debug("-------------------tenant List is null------------------");
                // channelTenantMap is read as channel code to id list, and the list found for
                // channelCode is returned as the result. If the map is absent, or has no entry for
                // the code, the result is not set here.
                Map channelTenantMap20 = (Map) globalMap.get("channelTenantMap");
                if( channelTenantMap20 != null ) {
                    globalMap.put("channelTenantIdListReturn",(List) 
                    channelTenantMap20.get(globalMap.get( "channelCode" ) ) );
                }
            }
            else if( globalMap.get("channelCode") == null && globalMap.get("tenantCodeList") != null ) {
                // tenantCodeList is non-null here but may be empty, and every row of
                // channelTenantList is tested against it.
                logger.debug("-------------------channel is null------------------");
                List channelTenantMap6 = (List) globalMap.get("channelTenantList");
                if ( channelTenantMap6 != null && ( channelTenantMap6.size() > 0 ) ) {
                     for ( int cnt6 = 0; cnt6 < channelTenantMap6.size(); cnt6++) {
                        Map channelTenantMap6Map = (Map) channelTenantMap6.get(cnt6);
                        // Before the contains test, each row receives the caller's tenantCodeList
                        // under tenantCodeListLocal, so rows in channelTenantList still carry that
                        // key after the call. An empty tenantCodeList matches no row and leaves
                        // channelTenantIdListReturn unset here.
                        globalMap.put("channelTenantMap_loop", channelTenantMap6Map );
                        ((Map) globalMap.get("channelTenantMap_loop")).put("tenantCodeListLocal",(List) globalMap.get("tenantCodeList") );
                        if ( ((List) channelTenantMap6Map.get("tenantCodeListLocal"))
                            .contains( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode") ) ) ) {
                            List channelTenantIdListReturn91 = (List) globalMap.get("channelTenantIdListReturn");
                            if(channelTenantIdListReturn91 == null){
                                channelTenantIdListReturn91 = new ArrayList();
                                globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn91);
                            }
                            channelTenantIdListReturn91.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId") );
                        }
                     }
                     // The scratch row entry is removed so that it is not left in the map handed
                     // to copyMapToVO.
                     globalMap.remove("channelTenantMap_loop");
                }
            }
            else if( globalMap.get("channelCode") != null && globalMap.get("tenantCodeList") != null && 
                        ((List) globalMap.get("tenantCodeList")).size() != 0 ) {
                // This case runs only when a channel code is set and the tenant list has at least
                // one entry. A channel code with an empty tenantCodeList is handled by the first
                // case.
                logger.debug("-------------------both is not empty------------------");
                List tenantCodeMap15 = (List) globalMap.get("tenantCodeList");
                if ( tenantCodeMap15 != null && ( tenantCodeMap15.size() > 0 ) ) {
                     for ( int cnt15 = 0; cnt15 < tenantCodeMap15.size(); cnt15++) {
                        String tenantCodeMap15Obj = (String)tenantCodeMap15.get(cnt15);
                        Map tenantCodeMap15Map = new HashMap();
                        tenantCodeMap15Map.put("tenantCode",tenantCodeMap15Obj);
                        globalMap.put("tenantCodeMap_loop", tenantCodeMap15Map );
                        // mappedTenant holds one key per requested tenant code and serves as the
                        // lookup for the channel rows below. A tenant code listed twice collapses
                        // to a single key, so it cannot add an id twice.
                        Map mappedTenant161 = (Map) globalMap.get("mappedTenant");
                        if(mappedTenant161 == null){
                            mappedTenant161 = new HashMap();
                            globalMap.put("mappedTenant", mappedTenant161);
                        }
                        mappedTenant161.put( ( ((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode") ), StringUtils.initObject( ( ((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode") ) ) );
                     }
                     globalMap.remove("tenantCodeMap_loop");
                }
                List channelTenantMap18 = (List) globalMap.get("channelTenantList");
                if ( channelTenantMap18 != null && ( channelTenantMap18.size() > 0 ) ) {
                     for ( int cnt18 = 0; cnt18 < channelTenantMap18.size(); cnt18++) {
                        Map channelTenantMap18Map = (Map) channelTenantMap18.get(cnt18);
                        globalMap.put("channelTenantMap_loop", channelTenantMap18Map );
                        // Only rows of the requested channel are considered. checkTenantCode is
                        // set on the row from the mappedTenant lookup of that row's tenantCode and
                        // stays on the row afterwards. The row's id is added only when
                        // checkTenantCode is non-null.
                        if ( StringUtils.equals(channelTenantMap18Map
                            .get("channelCode"),  globalMap.get("channelCode") ) ) {
                            Map mappedTenant202 = (Map) globalMap.get("mappedTenant");
                            if( mappedTenant202 != null ){
                                ((Map) globalMap.get("channelTenantMap_loop")).put("checkTenantCode",  StringUtils.initObject( mappedTenant202
                                    .get( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode") ) ) )  );
                            }
                            if ( channelTenantMap18Map.get("checkTenantCode") != null ) {
                                List channelTenantIdListReturn223 = (List) globalMap.get("channelTenantIdListReturn");
                                if(channelTenantIdListReturn223 == null){
                                    channelTenantIdListReturn223 = new ArrayList();
                                    globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn223);
                                }
                                channelTenantIdListReturn223.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
                            }
                        }
                     }
                     globalMap.remove("channelTenantMap_loop");
                }
            }
            else {
                // This case covers both inputs absent. The whole channelTenantIdList is returned
                // unfiltered.
                logger.debug("-------------------both is empty------------------");
                globalMap.put("channelTenantIdListReturn",(List) globalMap.get("channelTenantIdList") );
            }
                copyMapToVO(globalMap, outputVO);
                // Only an absent or empty isSuccess becomes Y; a value already taken from the map
                // is kept.
                if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get(MESSAGE));
                }

        }catch(Exception e){
            // Any exception raised in the try, including a ClassCastException from a mistyped map
            // entry, becomes isSuccess N with the exception's message, which may be null. Only
            // failures inside the try are converted like this; callers get an output VO instead of
            // the exception.
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    
     /**
     *
     *UserChannelTenantHelper - (Channel list + tenantCodeInput) -&gt; channelTenantId list
     *
     **/
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenantFromChannelListAndTenantInputOutput getChannelTenantFromChannelListAndTenantInput(GetChannelTenantFromChannelListAndTenantInputInput inputVO, Map inputMap){
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetChannelTenantFromChannelListAndTenantInputOutput outputVO = new GetChannelTenantFromChannelListAndTenantInputOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            // These four ifs are mutually exclusive, because no branch changes channelList or
            // tenantCodeInput, so exactly one runs. A non-null but empty channelList goes to the
            // third or fourth case and yields no ids, not the full channelTenantIdList.
            if( globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") == null ) {
                logger.debug("-------------------both is empty------------------");
                globalMap.put("channelTenantIdListReturn",(List) globalMap.get("channelTenantIdList") );
            }
            if( globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") != null ) {
                logger.trace("-------------------channel is null------------------");
                List channelTenantMap6 = (List) globalMap.get("channelTenantList");
                if ( channelTenantMap6 != null && ( channelTenantMap6.size() > 0 ) ) {
                     for ( int cnt6 = 0; cnt6 < channelTenantMap6.size(); cnt6++) {
                        Map channelTenantMap6Map = (Map) channelTenantMap6.get(cnt6);
                        globalMap.put("channelTenantMap_loop", channelTenantMap6Map );

                        if (StringUtils.equals( channelTenantMap6Map
                            .get("tenantCode"), ( globalMap.get("tenantCodeInput") ) ) ) {

                            List channelTenantIdListReturn83 = (List) globalMap.get("channelTenantIdListReturn");
                            if(channelTenantIdListReturn83 == null){
                                channelTenantIdListReturn83 = new ArrayList();
                                globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn83);
                            }
                            channelTenantIdListReturn83.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
                        }
                     }
                     globalMap.remove("channelTenantMap_loop");
                }
            }
            if( globalMap.get("channelList") != null && globalMap.get("tenantCodeInput") == null ) {
                logger.debug("-------------------tenant is null------------------");
                List channelMap14 = (List) globalMap.get("channelList"); 
                if ( channelMap14 != null && ( channelMap14.size() > 0 ) ) {
                     for ( int cnt14 = 0; cnt14 < channelMap14.size(); cnt14++) {
                        // Each channelList element must be a String; any other type throws
                        // ClassCastException and the call returns N. A channel code listed twice
                        // adds its ids twice. Ids come out grouped by channelList order, then by
                        // row order.
                        String channelMap14Obj = (String)channelMap14.get(cnt14);
                        Map channelMap14Map = new HashMap();
                        channelMap14Map.put("channelCode",channelMap14Obj);
                        globalMap.put("channelMap_loop", channelMap14Map );
                        List channelTenantMap15 = (List) globalMap.get("channelTenantList");
                        if ( channelTenantMap15 != null && ( channelTenantMap15.size() > 0 ) ) {
                             for ( int cnt15 = 0; cnt15 < channelTenantMap15.size(); cnt15++) {
                                Map channelTenantMap15Map = (Map) channelTenantMap15.get(cnt15);
                                globalMap.put("channelTenantMap_loop", channelTenantMap15Map );
                                if ( StringUtils.equals(channelTenantMap15Map
                                    .get("channelCode"),  ((Map) globalMap.get("channelMap_loop")).get("channelCode") ) ) {
                                    List channelTenantIdListReturn173 = (List) globalMap.get("channelTenantIdListReturn");
                                    if(channelTenantIdListReturn173 == null){
                                        channelTenantIdListReturn173 = new ArrayList();
                                        globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn173);
                                    }
                                    channelTenantIdListReturn173.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
                                }
                             }
                             globalMap.remove("channelTenantMap_loop");
                        }
                     }
                     globalMap.remove("channelMap_loop");
                }
            }
            if( globalMap.get("channelList") != null && globalMap.get("tenantCodeInput") != null ) {
                logger.trace("-------------------both is not empty------------------");
                List channelTenantMap24 = (List) globalMap.get("channelTenantList");
                if ( channelTenantMap24 != null && ( channelTenantMap24.size() > 0 ) ) {
                     for ( int cnt24 = 0; cnt24 < channelTenantMap24.size(); cnt24++) {
                        Map channelTenantMap24Map = (Map) channelTenantMap24.get(cnt24);
                        globalMap.put("channelTenantMap_loop", channelTenantMap24Map );
                        // Rows are filtered by tenant first, and each matching row is then checked
                        // against every listed channel. Ids therefore come out in row order, and a
                        // repeated channel code again repeats the id.
                        if (StringUtils.equals( channelTenantMap24Map
                            .get("tenantCode"), ( globalMap.get("tenantCodeInput") ) ) ) {
                            List channelMap26 = (List) globalMap.get("channelList");
                            if ( channelMap26 != null && ( channelMap26.size() > 0 ) ) {
                                 for ( int cnt26 = 0; cnt26 < channelMap26.size(); cnt26++) {
                                    String channelMap26Obj = (String)channelMap26.get(cnt26);
                                    Map channelMap26Map = new HashMap();
                                    channelMap26Map.put("channelCode",channelMap26Obj);
                                    globalMap.put("channelMap_loop", channelMap26Map );
                                    if ( StringUtils.equals(channelMap26Map
                                        .get("channelCode"),  ((Map) globalMap.get("channelTenantMap_loop")).get("channelCode") ) ) {
                                        List channelTenantIdListReturn283 = (List) globalMap.get("channelTenantIdListReturn");
                                        if(channelTenantIdListReturn283 == null){
                                            channelTenantIdListReturn283 = new ArrayList();
                                            globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn283);
                                        }
                                        channelTenantIdListReturn283.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
                                    }
                                 }
                             globalMap.remove("channelMap_loop");
                            }
                        }
                     }
                 globalMap.remove("channelTenantMap_loop"); 
                }
            }
            copyMapToVO(globalMap, outputVO);
            if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get(MESSAGE));
            }

        }catch(Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    
     /**
     *
     *Channel Tenant flow- get me ChannelTenantId from ChanelCodeInput and tenantCodeInput
     *
     **/
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput getChannelTenantIdByChannelCodeInputAndTenantCodeInput(GetChannelTenantIdByChannelCodeInputAndTenantCodeInputInput inputVO, Map inputMap){
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput outputVO = new GetChannelTenantIdByChannelCodeInputAndTenantCodeInputOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            List channelTenantMap0 = (List) globalMap.get("channelTenantList");
            if ( channelTenantMap0 != null && ( channelTenantMap0.size() > 0 ) ) {
                 for ( int cnt0 = 0; cnt0 < channelTenantMap0.size(); cnt0++) {
                    Map channelTenantMap0Map = (Map) channelTenantMap0.get(cnt0);
                    globalMap.put("channelTenantMap_loop", channelTenantMap0Map );
                    // The loop has no break, so when several rows match both codes the last row's
                    // id is kept. When no row matches, channelTenantId keeps whatever the map
                    // already held, for example a value copied from the input VO.
                    if ( StringUtils.equals(channelTenantMap0Map
                        .get("channelCode"),  globalMap.get("channelCodeInput"))
                            && StringUtils.equals(channelTenantMap0Map
                        .get("tenantCode"),  globalMap.get("tenantCodeInput"))) {
                        globalMap.put("channelTenantId",  StringUtils.initObject( ( ((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId") ) ) );

                    }
                 }
             globalMap.remove("channelTenantMap_loop");
            }

                copyMapToVO(globalMap, outputVO);
                if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get(MESSAGE));
                }

        }catch(Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    
     /**
     *
     *get Me tenantName / List transform from tenantCode / List
     *
     **/
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetTenantNameListFromTenantCodeInputListOutput getTenantNameListFromTenantCodeInputList(GetTenantNameListFromTenantCodeInputListInput inputVO, Map inputMap){
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetTenantNameListFromTenantCodeInputListOutput outputVO = new GetTenantNameListFromTenantCodeInputListOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            List channelTenantMap0 = (List) globalMap.get("channelTenantList");
            if ( channelTenantMap0 != null && ( channelTenantMap0.size() > 0 ) ) {
                 for ( int cnt0 = 0; cnt0 < channelTenantMap0.size(); cnt0++) {
                    Map channelTenantMap0Map = (Map) channelTenantMap0.get(cnt0);
                    globalMap.put("channelTenantMap_loop", channelTenantMap0Map );
                    ((Map) globalMap.get("channelTenantMap_loop")).put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
                    ((Map) globalMap.get("channelTenantMap_loop")).put("tenantNameList", (List) globalMap.get("tenantNameList"));
                    // The caller's tenantCodeList and the current tenantNameList are written onto
                    // every row before the test. tenantCodeList must be non-null whenever rows
                    // exist; otherwise contains throws and the call returns N.
                    if ( ((List) channelTenantMap0Map
                        .get("tenantCodeList"))
                        
                    .contains( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode") ) ) ) {
                        // The first match creates tenantNameList in the map. Every later row
                        // receives that same list object above, so the contains check below skips
                        // names already collected. Example: rows (A, Alpha), (B, Alpha), (C,
                        // Gamma) with codes [C, A, B] give [Alpha, Gamma]. Names follow row order,
                        // not code order, and codes with no row are dropped.
                        if( channelTenantMap0Map.get("tenantNameList") == null ){
                            List tenantNameList43 = (List) globalMap.get("tenantNameList");
                            if(tenantNameList43 == null){
                                tenantNameList43 = new ArrayList();
                                globalMap.put("tenantNameList", tenantNameList43);
                            }
                            tenantNameList43.add(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName"));
                        }
                        else if( 
                        
                      !((List) channelTenantMap0Map
                        .get("tenantNameList"))
                        
                    .contains(  ((Map) globalMap.get("channelTenantMap_loop")).get("tenantName")) ){
                            List tenantNameList83 = (List) globalMap.get("tenantNameList");
                            if(tenantNameList83 == null){
                                tenantNameList83 = new ArrayList();
                                globalMap.put("tenantNameList", tenantNameList83);
                            }
                            tenantNameList83.add(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName"));
                        }
                    }
                 }
             globalMap.remove("channelTenantMap_loop");
            }

                copyMapToVO(globalMap, outputVO);
                if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get(MESSAGE));
                }

        }catch(Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    
     /**
     *
     *Loads all channel and tenant data from the database
     *
     **/
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetAllChannelAndTenantDataFromDataBaseOutput getAllChannelAndTenantDataFromDataBase(GetAllChannelAndTenantDataFromDataBaseInput inputVO, Map inputMap){
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetAllChannelAndTenantDataFromDataBaseOutput outputVO = new GetAllChannelAndTenantDataFromDataBaseOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            // The DAO result is stored under channelTenantDataList, which copyMapToVO matches by
            // name against the output VO's properties. A DAO exception is caught below and
            // reported as isSuccess N.
            globalMap.put("channelTenantDataList", baseGetAllChannelAndTenantDataFromDataBaseGetAllChannelTenantData(globalMap) );

                copyMapToVO(globalMap, outputVO);
                if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get(MESSAGE));
                }

        }catch(Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    
     /**
     *
     *Get me channelName and tenantName from channelTenantId or channelCode and tenantCode
     *
     **/
    @Override
    @Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
    public GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput getChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCode(GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeInput inputVO, Map inputMap){
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput outputVO = new GetChannelOrTenantNameFromChannelTenantIdOrChannelCodeOrTenantCodeOutput();
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try{
            copyVOToMap(inputVO, globalMap);
            // Both names are reset before the search. Names that arrive in the input therefore
            // never reach the output, and a search with no match returns these reset values.
            globalMap.put("channelName", StringUtils.initObject( "" ) );
            globalMap.put("tenantName", StringUtils.initObject( "" ) );
            // When a channelTenantId is present it decides the lookup alone, and channelCode and
            // tenantCode are ignored.
            if( globalMap.get("channelTenantId") != null ) {
                List channelTenantMap2 = (List) globalMap.get("channelTenantList");
                if ( channelTenantMap2 != null && ( channelTenantMap2.size() > 0 ) ) {
                     for ( int cnt2 = 0; cnt2 < channelTenantMap2.size(); cnt2++) {
                        Map channelTenantMap2Map = (Map) channelTenantMap2.get(cnt2);
                        globalMap.put("channelTenantMap_loop", channelTenantMap2Map );

                        // The loop has no break, so the last row with this id supplies both names.
                        if (StringUtils.equals( channelTenantMap2Map
                            .get("channelTenantId"), ( globalMap.get("channelTenantId") ) ) ) {
                            
                            globalMap.put("channelName",  StringUtils.initObject( ( ((Map) globalMap.get("channelTenantMap_loop")).get("channelName") ) ) );
                            globalMap.put("tenantName",  StringUtils.initObject( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantName") ) ) );
                        }
                     }
                 globalMap.remove("channelTenantMap_loop"); 
                }
            }
            else{
                List channelTenantMap9 = (List) globalMap.get("channelTenantList");
                if ( channelTenantMap9 != null && ( channelTenantMap9.size() > 0 ) ) {
                     for ( int cnt9 = 0; cnt9 < channelTenantMap9.size(); cnt9++) {
                        Map channelTenantMap9Map = (Map) channelTenantMap9.get(cnt9);
                        globalMap.put("channelTenantMap_loop", channelTenantMap9Map );
                        // The channel and the tenant are matched separately, so the two names can
                        // come from different rows. For each name the last matching row wins.
                        if (StringUtils.equals( channelTenantMap9Map
                            .get("channelCode"), ( globalMap.get("channelCode") ) ) ) {
                            
                            globalMap.put("channelName",  StringUtils.initObject( ( ((Map) globalMap.get("channelTenantMap_loop")).get("channelName") ) ) );
                        }
                        if (StringUtils.equals( channelTenantMap9Map
                            .get("tenantCode"), ( globalMap.get("tenantCode") ) ) ) {
                            
                            globalMap.put("tenantName",  StringUtils.initObject( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantName") ) ) );
                        }
                     }
                 globalMap.remove("channelTenantMap_loop"); 
                }
            }

                copyMapToVO(globalMap, outputVO);
                if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get(MESSAGE));
                }

        }catch(Exception e){
            logger.error(ERROR, e);
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        if(logger.isDebugEnabled()) logger.info(outputVO.toString());
        return outputVO;
    }
    /*private methods */

    
    
    /**
     *
     *GetAllChannelTenantData
     *
     */
    private List baseGetAllChannelAndTenantDataFromDataBaseGetAllChannelTenantData(Map globalMap) throws Exception {

        List<Map> result = new ArrayList<Map>();
        result = appDao.baseGetAllChannelAndTenantDataFromDataBaseGetAllChannelTenantData(globalMap);
        return result;
    }

    /**
     * Copies each readable bean property of vo into map under its property name. vo must be
     * non-null, because its class is read first.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {

            Method reader = pd.getReadMethod();

            // Every readable property is stored, nulls included, so a VO property replaces any
            // same-named entry that validation put in the map. Introspector also reports
            // getClass() as the property "class", so the map gains a "class" entry. That property
            // has no setter and is skipped on the way back.
            if (reader != null) map.put(pd.getName(), reader.invoke(vo));

        }

    }

    /**
     * Writes map entries into vo through its setters, matching entries to setters by property
     * name.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {

            Method writer = pd.getWriteMethod();

            // A map with no entry for a property still gets its setter called, with null, so every
            // settable output property is overwritten on each call. A null passed to a primitive
            // setter makes invoke throw, and the caller's catch turns that into an N result. A
            // BigInteger is narrowed with intValue(), which keeps only the low 32 bits: 4294967301
            // (2^32 + 5) arrives as 5.
            if (writer != null) 
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
                else  writer.invoke(vo, map.get(pd.getName()));
            

        }

    }
}
