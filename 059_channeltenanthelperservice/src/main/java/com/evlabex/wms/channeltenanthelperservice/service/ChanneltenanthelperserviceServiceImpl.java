/*
 * Resolves channel and tenant lookups by scanning channel-tenant records held as lists of maps in
 * a working map, and loads those records from the database through the DAO. Every public method
 * follows the same sequence. It validates inputMap into globalMap and stops with isSuccess "N" if
 * validation says so. It then copies the input VO's bean properties into that map, matches records
 * and leaves results under map keys, and copies map entries back into the output VO by property
 * name. Map keys therefore double as property names on both VOs, so a result reaches the caller
 * only through an output setter of the same name. Any exception inside that sequence is logged and
 * returned as isSuccess "N" with the exception's message.
 */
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
 * Each public method is marked SUPPORTS, so it joins a transaction the caller already has and
 * otherwise runs without one.
 */
@Service
public class ChanneltenanthelperserviceServiceImpl  extends BaseConfiguratorService implements ChanneltenanthelperserviceService {
	/**
	 * Only the database loader near the end of the class uses this DAO; every other lookup works
	 * on lists already present in globalMap.
	 */
	@Autowired
    private ChanneltenanthelperserviceDao appDao;

    private static final Logger  logger                = LoggerFactory.getLogger(ChanneltenanthelperserviceServiceImpl.class);
    private static final String START_TIME = "_startTime_";
    private static final String TIMEOUT = "_timeout_";
    private static final String STRUCTURE = "structure";
    /**
     * IS_SUCCESS and MESSAGE name both the status keys in the map that validateServiceImpl returns
     * and the isSuccess and message bean properties of the output VOs, so copyMapToVO can carry a
     * status straight across.
     */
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
        // Input and output are written at info level, but only when debug logging is enabled, so a
        // plain info configuration logs neither.
        if(logger.isDebugEnabled()) logger.info(inputVO.toString());
        GetUserChannelTenantByChannelAndTenantListOutput outputVO = new GetUserChannelTenantByChannelAndTenantListOutput();
        // globalMap is the working state for the whole call: later steps read inputs from it, park
        // loop variables in it and leave results in it for copyMapToVO.
        Map globalMap = ValidationUtils.getInstance().validateServiceImpl(inputMap);
        // An "N" status ends the call before the input VO is read, and the output then carries
        // only isSuccess and message.
        if("N".equals(globalMap.get(IS_SUCCESS))){
            outputVO.setIsSuccess((String)globalMap.get(IS_SUCCESS));
            outputVO.setMessage((String)globalMap.get(MESSAGE));
            if(logger.isDebugEnabled()) logger.info(outputVO.toString());
            return outputVO;
        }
        try{
            // Input properties overwrite same-named keys that validation put in globalMap, and
            // null values are copied as well.
            copyVOToMap(inputVO, globalMap);
            // Four exclusive cases on channelCode and tenantCodeList decide how
            // channelTenantIdListReturn is filled. For example, channelCode "A" with
            // tenantCodeList [] takes this first branch, not the third.
            if( globalMap.get("channelCode") != null && ( globalMap.get("tenantCodeList") == null
                        || ((List) globalMap.get("tenantCodeList")).size() == 0 ) ) {
                logger.debug("-------------------tenant List is null------------------");
                // channelTenantMap is read as a map from channel code to that channel's list of
                // ids, and the list is returned as it is. Without the map,
                // channelTenantIdListReturn keeps whatever globalMap already held.
                Map channelTenantMap = (Map) globalMap.get("channelTenantMap");
                if( channelTenantMap != null ) {
                    globalMap.put("channelTenantIdListReturn",(List) 
                    channelTenantMap.get(globalMap.get( "channelCode" ) ) );
                }
            }
            else if( globalMap.get("channelCode") == null && globalMap.get("tenantCodeList") != null ) {
                logger.debug("-------------------channel is null------------------");
                // tenantCodeList may be empty here; then no record matches and no result list is
                // created.
                List channelTenantList = (List) globalMap.get("channelTenantList");
                if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                     for ( int i = 0; i < channelTenantList.size(); i++) {
                        Map channelTenantMap = (Map) channelTenantList.get(i);
                        // The loop key points at the same record map, so the put below writes
                        // tenantCodeListLocal into each element of channelTenantList itself, and
                        // the contains check reads it back from channelTenantMap.
                        globalMap.put("channelTenantMap_loop", channelTenantMap );
                        ((Map) globalMap.get("channelTenantMap_loop")).put("tenantCodeListLocal",(List) globalMap.get("tenantCodeList") );
                        // A record matches when its tenantCode is one of the requested codes, and
                        // ids are appended in channelTenantList order. For example, codes [T1]
                        // with records {T1,id1},{T2,id2},{T1,id3} give [id1, id3].
                        if ( ((List) channelTenantMap.get("tenantCodeListLocal"))
                            .contains( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode") ) ) ) {
                            List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
                            // The result list is created on the first match and reused afterwards,
                            // so with no match channelTenantIdListReturn is left as it was.
                            if(channelTenantIdListReturn == null){
                                channelTenantIdListReturn = new ArrayList();
                                globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);
                            }
                            channelTenantIdListReturn.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId") );
                        }
                     }
                     globalMap.remove("channelTenantMap_loop");
                }
            }
            else if( globalMap.get("channelCode") != null && globalMap.get("tenantCodeList") != null && 
                        ((List) globalMap.get("tenantCodeList")).size() != 0 ) {
                // This case runs only when a channel code is set and the tenant list has at least
                // one entry. A channel code with an empty tenantCodeList is handled by the first
                // case.
                logger.debug("-------------------both is not empty------------------");
                List tenantCodeList = (List) globalMap.get("tenantCodeList");
                if ( tenantCodeList != null && ( tenantCodeList.size() > 0 ) ) {
                     for ( int i = 0; i < tenantCodeList.size(); i++) {
                        String tenantCode = (String)tenantCodeList.get(i);
                        // mappedTenant turns the tenant list into a lookup keyed by tenant code,
                        // holding what StringUtils.initObject returns for that code. Duplicate
                        // codes collapse into one entry, and an existing mappedTenant in globalMap
                        // is extended rather than replaced.
                        Map tenantCodeMap = new HashMap();
                        tenantCodeMap.put("tenantCode",tenantCode);
                        globalMap.put("tenantCodeMap_loop", tenantCodeMap );
                        Map mappedTenant = (Map) globalMap.get("mappedTenant");
                        if(mappedTenant == null){
                            mappedTenant = new HashMap();
                            globalMap.put("mappedTenant", mappedTenant);
                        }
                        mappedTenant.put( ( ((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode") ), StringUtils.initObject( ( ((Map) globalMap.get("tenantCodeMap_loop")).get("tenantCode") ) ) );
                     }
                     globalMap.remove("tenantCodeMap_loop");
                }
                List channelTenantList = (List) globalMap.get("channelTenantList");
                if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                     for ( int i = 0; i < channelTenantList.size(); i++) {
                        Map channelTenantMap = (Map) channelTenantList.get(i);
                        globalMap.put("channelTenantMap_loop", channelTenantMap );
                        // Only records of the requested channel go on to the tenant check; records
                        // of other channels are skipped whatever their tenant.
                        if ( StringUtils.equals(channelTenantMap
                            .get("channelCode"),  globalMap.get("channelCode") ) ) {
                            // checkTenantCode is written into the record map itself and holds
                            // initObject of the mappedTenant value for that record's tenantCode.
                            Map mappedTenant = (Map) globalMap.get("mappedTenant");
                            if( mappedTenant != null ){
                                ((Map) globalMap.get("channelTenantMap_loop")).put("checkTenantCode",  StringUtils.initObject( mappedTenant
                                    .get( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode") ) ) )  );
                            }
                            // The id is added when checkTenantCode is non-null. For example,
                            // channelCode "A" and records {A,T1,id1},{A,T2,id2},{B,T1,id3} put
                            // only id1 and id2 through this test, and id3 is never considered.
                            if ( channelTenantMap.get("checkTenantCode") != null ) {
                                List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
                                if(channelTenantIdListReturn == null){
                                    channelTenantIdListReturn = new ArrayList();
                                    globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);
                                }
                                channelTenantIdListReturn.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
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
                // isSuccess and message are copied here like any other property, so a status
                // already in globalMap wins; the check below fills in "Y" only when the copy left
                // isSuccess null or empty.
                copyMapToVO(globalMap, outputVO);
                if(outputVO.getIsSuccess()==null || "".equals(outputVO.getIsSuccess())){
                    outputVO.setIsSuccess("Y");
                    outputVO.setMessage((String)globalMap.get(MESSAGE));
                }

        }catch(Exception e){
            // Reflection errors from the copy helpers, ClassCastException from the raw casts and
            // DAO errors all end here. Only isSuccess and message are reset; any properties
            // copyMapToVO had already set stay on the output.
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
            // The four ifs below test exclusive combinations of channelList and tenantCodeInput,
            // so exactly one of them runs. With both absent, the full channelTenantIdList is
            // passed through unfiltered.
            if( globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") == null ) {
                logger.debug("-------------------both is empty------------------");
                globalMap.put("channelTenantIdListReturn",(List) globalMap.get("channelTenantIdList") );
            }
            if( globalMap.get("channelList") == null && globalMap.get("tenantCodeInput") != null ) {
                logger.trace("-------------------channel is null------------------");
                // With only a tenant given, every record whose tenantCode equals tenantCodeInput
                // adds its id, in channelTenantList order.
                List channelTenantList = (List) globalMap.get("channelTenantList");
                if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                     for ( int i = 0; i < channelTenantList.size(); i++) {
                        Map channelTenantMap = (Map) channelTenantList.get(i);
                        globalMap.put("channelTenantMap_loop", channelTenantMap );

                        if (StringUtils.equals( channelTenantMap
                            .get("tenantCode"), ( globalMap.get("tenantCodeInput") ) ) ) {

                            List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
                            if(channelTenantIdListReturn == null){
                                channelTenantIdListReturn = new ArrayList();
                                globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);
                            }
                            channelTenantIdListReturn.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
                        }
                     }
                     globalMap.remove("channelTenantMap_loop");
                }
            }
            if( globalMap.get("channelList") != null && globalMap.get("tenantCodeInput") == null ) {
                logger.debug("-------------------tenant is null------------------");
                // With only channels given, the outer loop walks channelList, so ids come out
                // grouped in the order of the channel codes, and a code listed twice adds its
                // records twice. For example, channelList [B, A] with records {A,id1},{B,id2}
                // gives [id2, id1]. An empty channelList adds nothing.
                List channelList = (List) globalMap.get("channelList"); 
                if ( channelList != null && ( channelList.size() > 0 ) ) {
                     for ( int i = 0; i < channelList.size(); i++) {
                        String channelCode = (String)channelList.get(i);
                        Map channelMap = new HashMap();
                        channelMap.put("channelCode",channelCode);
                        globalMap.put("channelMap_loop", channelMap );
                        List channelTenantList = (List) globalMap.get("channelTenantList");
                        if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                             for ( int j = 0; j < channelTenantList.size(); j++) {
                                Map channelTenantMap = (Map) channelTenantList.get(j);
                                globalMap.put("channelTenantMap_loop", channelTenantMap );
                                if ( StringUtils.equals(channelTenantMap
                                    .get("channelCode"),  ((Map) globalMap.get("channelMap_loop")).get("channelCode") ) ) {
                                    List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
                                    if(channelTenantIdListReturn == null){
                                        channelTenantIdListReturn = new ArrayList();
                                        globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);
                                    }
                                    channelTenantIdListReturn.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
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
                // With both given, records are filtered by tenant first and then compared with
                // each channel code, so ids follow channelTenantList order. For example,
                // channelList [A, B], tenantCodeInput T1 and records
                // {A,T1,id1},{B,T2,id2},{B,T1,id3} give [id1, id3].
                List channelTenantList = (List) globalMap.get("channelTenantList");
                if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                     for ( int i = 0; i < channelTenantList.size(); i++) {
                        Map channelTenantMap = (Map) channelTenantList.get(i);
                        globalMap.put("channelTenantMap_loop", channelTenantMap );
                        if (StringUtils.equals( channelTenantMap
                            .get("tenantCode"), ( globalMap.get("tenantCodeInput") ) ) ) {
                            List channelList = (List) globalMap.get("channelList");
                            if ( channelList != null && ( channelList.size() > 0 ) ) {
                                 // Every equal entry in channelList adds the id, so a channel code
                                 // repeated in the list adds the same record's id once per repeat.
                                 for ( int j = 0; j < channelList.size(); j++) {
                                    String channelCode = (String)channelList.get(j);
                                    Map channelMap = new HashMap();
                                    channelMap.put("channelCode",channelCode);
                                    globalMap.put("channelMap_loop", channelMap );
                                    if ( StringUtils.equals(channelMap
                                        .get("channelCode"),  ((Map) globalMap.get("channelTenantMap_loop")).get("channelCode") ) ) {
                                        List channelTenantIdListReturn = (List) globalMap.get("channelTenantIdListReturn");
                                        if(channelTenantIdListReturn == null){
                                            channelTenantIdListReturn = new ArrayList();
                                            globalMap.put("channelTenantIdListReturn", channelTenantIdListReturn);
                                        }
                                        channelTenantIdListReturn.add(((Map) globalMap.get("channelTenantMap_loop")).get("channelTenantId"));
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
            // The scan never stops early. Each record whose channelCode and tenantCode both equal
            // the inputs overwrites channelTenantId, so the last match in list order wins. With no
            // match, channelTenantId keeps whatever globalMap already held.
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                 for ( int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenantMap = (Map) channelTenantList.get(i);
                    globalMap.put("channelTenantMap_loop", channelTenantMap );
                    if ( StringUtils.equals(channelTenantMap
                        .get("channelCode"),  globalMap.get("channelCodeInput"))
                            && StringUtils.equals(channelTenantMap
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
            // Collects the tenant names of all records whose tenantCode is in tenantCodeList into
            // tenantNameList. Each name appears once, in the order it is first seen.
            List channelTenantList = (List) globalMap.get("channelTenantList");
            if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                 for ( int i = 0; i < channelTenantList.size(); i++) {
                    Map channelTenantMap = (Map) channelTenantList.get(i);
                    globalMap.put("channelTenantMap_loop", channelTenantMap );
                    ((Map) globalMap.get("channelTenantMap_loop")).put("tenantCodeList", (List) globalMap.get("tenantCodeList"));
                    ((Map) globalMap.get("channelTenantMap_loop")).put("tenantNameList", (List) globalMap.get("tenantNameList"));
                    // When records exist, a null tenantCodeList makes this contains call throw
                    // NullPointerException, which the catch turns into isSuccess "N".
                    if ( ((List) channelTenantMap
                        .get("tenantCodeList"))
                        
                    .contains( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantCode") ) ) ) {
                        // The first match finds no list yet, so it creates one and adds the name.
                        // Later matches add a name only if the shared list lacks it. For example,
                        // codes [T1, T2] with records {T1,North},{T1,North},{T2,South} give
                        // [North, South].
                        if( channelTenantMap.get("tenantNameList") == null ){
                            List tenantNameList = (List) globalMap.get("tenantNameList");
                            if(tenantNameList == null){
                                tenantNameList = new ArrayList();
                                globalMap.put("tenantNameList", tenantNameList);
                            }
                            tenantNameList.add(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName"));
                        }
                        else if( 
                        
                      !((List) channelTenantMap
                        .get("tenantNameList"))
                        
                    .contains(  ((Map) globalMap.get("channelTenantMap_loop")).get("tenantName")) ){
                            List tenantNameList = (List) globalMap.get("tenantNameList");
                            if(tenantNameList == null){
                                tenantNameList = new ArrayList();
                                globalMap.put("tenantNameList", tenantNameList);
                            }
                            tenantNameList.add(((Map) globalMap.get("channelTenantMap_loop")).get("tenantName"));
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
            // The DAO receives the whole globalMap. Its list is stored under
            // channelTenantDataList, and copyMapToVO hands it to the output property of that name.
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
            // Both names are set to initObject of the empty string before any scan, so a name with
            // no matching record keeps that default instead of an earlier globalMap value.
            globalMap.put("channelName", StringUtils.initObject( "" ) );
            globalMap.put("tenantName", StringUtils.initObject( "" ) );
            // A channelTenantId takes priority: channelCode and tenantCode are then ignored, and a
            // matching record sets both names together. With several matches, the last one wins.
            if( globalMap.get("channelTenantId") != null ) {
                List channelTenantList = (List) globalMap.get("channelTenantList");
                if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                     for ( int i = 0; i < channelTenantList.size(); i++) {
                        Map channelTenantMap = (Map) channelTenantList.get(i);
                        globalMap.put("channelTenantMap_loop", channelTenantMap );

                        if (StringUtils.equals( channelTenantMap
                            .get("channelTenantId"), ( globalMap.get("channelTenantId") ) ) ) {
                            
                            globalMap.put("channelName",  StringUtils.initObject( ( ((Map) globalMap.get("channelTenantMap_loop")).get("channelName") ) ) );
                            globalMap.put("tenantName",  StringUtils.initObject( ( ((Map) globalMap.get("channelTenantMap_loop")).get("tenantName") ) ) );
                        }
                     }
                 globalMap.remove("channelTenantMap_loop"); 
                }
            }
            else{
                // Without an id, channelName and tenantName are found independently and may come
                // from different records. For example, channelCode A, tenantCode T2 and records
                // {A,T1,ChA,TenOne},{B,T2,ChB,TenTwo} give channel name ChA and tenant name
                // TenTwo.
                List channelTenantList = (List) globalMap.get("channelTenantList");
                if ( channelTenantList != null && ( channelTenantList.size() > 0 ) ) {
                     for ( int i = 0; i < channelTenantList.size(); i++) {
                        Map channelTenantMap = (Map) channelTenantList.get(i);
                        globalMap.put("channelTenantMap_loop", channelTenantMap );
                        if (StringUtils.equals( channelTenantMap
                            .get("channelCode"), ( globalMap.get("channelCode") ) ) ) {
                            
                            globalMap.put("channelName",  StringUtils.initObject( ( ((Map) globalMap.get("channelTenantMap_loop")).get("channelName") ) ) );
                        }
                        if (StringUtils.equals( channelTenantMap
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

        // Returns the DAO's list unchanged. DAO exceptions propagate to the catch block of the
        // calling method.
        List<Map> result = new ArrayList<Map>();
        result = appDao.baseGetAllChannelAndTenantDataFromDataBaseGetAllChannelTenantData(globalMap);
        return result;
    }

    /**
     * Puts every bean property that has a getter under its property name, including class from
     * Object.getClass. Null values are stored too, so they replace earlier entries with the same
     * key.
     */
    private void copyVOToMap(Object vo, Map map) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {

            Method reader = pd.getReadMethod();

            if (reader != null) map.put(pd.getName(), reader.invoke(vo));

        }

    }

    /**
     * Sets every bean property that has a setter from the map entry of the same name. A missing
     * key passes null, which clears that property, or makes invoke throw IllegalArgumentException
     * when the setter takes a primitive.
     */
    private void copyMapToVO(Map map, Object vo) throws IntrospectionException, InvocationTargetException, IllegalAccessException {

        BeanInfo info = Introspector.getBeanInfo(vo.getClass());

        for (PropertyDescriptor pd : info.getPropertyDescriptors()) {

            Method writer = pd.getWriteMethod();

            // A BigInteger is narrowed with intValue, which keeps only the low 32 bits, so that
            // setter must take int or Integer. For example, 2^32 + 5 arrives as 5.
            if (writer != null) 
                if(map.get(pd.getName()) != null && map.get(pd.getName()) instanceof BigInteger) writer.invoke(vo, ((BigInteger)map.get(pd.getName())).intValue());
                else  writer.invoke(vo, map.get(pd.getName()));
            

        }

    }
}
