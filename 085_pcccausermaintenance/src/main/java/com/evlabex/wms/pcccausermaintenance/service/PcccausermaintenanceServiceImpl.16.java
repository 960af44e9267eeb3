package com.evlabex.wms.pcccausermaintenance.service;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeInput;
import com.evlabex.wms.pcccausermaintenance.vo.EditCheckAuthenticationDeviceChangeOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.DebuggerUtils;
import com.evlabex.wms.utils.StringUtils;
import com.evlabex.wms.utils.ValidationUtils;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service that applies changes to the authentication devices of a maintained user. It compares
 * each selected device entry with the old assignments for the same channel, then unassigns,
 * assigns and records history through the base configurator steps.
 */
@Service
public class PcccausermaintenanceServiceImpl extends BaseConfiguratorService implements PcccausermaintenanceService
{
    private static final Logger logger = LoggerFactory.getLogger(PcccausermaintenanceServiceImpl.class);
    @Override  
    @Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
    public EditCheckAuthenticationDeviceChangeOutput editCheckAuthenticationDeviceChange(EditCheckAuthenticationDeviceChangeInput inputVO, Map inputMap) {
        // The input is logged at info level, but only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(inputVO.toString());
        }
        EditCheckAuthenticationDeviceChangeOutput outputVO = new EditCheckAuthenticationDeviceChangeOutput();
        
        // Helper instance
        ValidationUtils validator = ValidationUtils.getInstance();

        // input validation
        Map globalMap = validator.validateServiceImpl(inputMap);
        // On failed validation nothing is copied or processed. The validator's own isSuccess and
        // message are returned as they are.
        if ("N".equals(globalMap.get("isSuccess"))) {
            outputVO.setIsSuccess((String)globalMap.get("isSuccess"));
            outputVO.setMessage((String)globalMap.get("message"));
            if (logger.isDebugEnabled()) {
                logger.info(outputVO.toString());
            }    
            // immediately return due to ValidateServiceImpl
            return outputVO;
        }
        
        try {
            //copyPropertiesToMap
            copyVOToMap(inputVO, globalMap);
            //prepareVariables

            /////////////////////////// OldAuthenticationList ///////////////////////////
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#prepareoldAuthenticationList");
            // Ensures the key holds a list even when the caller sent none.
            List oldAuthenticationList = (List)globalMap.get("oldAuthenticationList");
            if (oldAuthenticationList == null) {
                oldAuthenticationList = new ArrayList();
            }
            globalMap.put("oldAuthenticationList", oldAuthenticationList);

            /////////////////////////// getDatainOldAuthentication ///////////////////////////
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getDatainOldAuthentication");
            // When a device list result is present, its "data" replaces the list prepared above,
            // even if "data" is null. The null check before the loop covers that case.
            Map oldAuthenticationDeviceResult = (Map)globalMap.get("oldAuthenticationDeviceList");
            if (oldAuthenticationDeviceResult != null) {
                globalMap.put("oldAuthenticationList", (List)oldAuthenticationDeviceResult.get("data"));
            }

            /////////////////////////// GetTokenAuthenticationMap ///////////////////////////            
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getOldValueMap");
            List oldAuthenticationDeviceMapTokenList = (List)globalMap.get("oldAuthenticationList");
            // An empty or null old list leaves oldAuthenticationDeviceMap unset, which disables
            // the old-value lookups below.
            if (oldAuthenticationDeviceMapTokenList != null && oldAuthenticationDeviceMapTokenList.size() > 0) {
                for (int i = 0; i < oldAuthenticationDeviceMapTokenList.size(); i++) {   
                    Map oldAuthenticationMap = (Map)oldAuthenticationDeviceMapTokenList.get(i);
                    globalMap.put("oldAuthenticationDeviceMap_loop", oldAuthenticationMap);

                    /////////////////////////// setOldAuthenticationDeviceMap ///////////////////////////
                    // Lookup chain: channelCode -> tokenType -> serialNo -> authDeviceId.
                    // The map is created on first use.
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setOldAuthenticationDeviceMap");
                    Map oldAuthenticationDeviceMap = (Map)globalMap.get("oldAuthenticationDeviceMap");
                    if (oldAuthenticationDeviceMap == null) {
                        oldAuthenticationDeviceMap = new HashMap();
                        globalMap.put("oldAuthenticationDeviceMap", oldAuthenticationDeviceMap);
                    }
                    // Every key of one old row lands in a single flat map, so tokenType,
                    // channelCode and serialNo values share one key space. For a row {channelCode
                    // C1, tokenType T1, serialNo S1, authDeviceId D1} this stores T1->S1, C1->T1
                    // and S1->D1. A later row whose tokenType, channelCode or serialNo equals an
                    // earlier key replaces that earlier mapping, so the last row wins.
                    oldAuthenticationDeviceMap.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("serialNo")));
                    oldAuthenticationDeviceMap.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("channelCode"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("tokenType")));
                    oldAuthenticationDeviceMap.put(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("serialNo"), StringUtils.initObject(((Map)globalMap.get("oldAuthenticationDeviceMap_loop")).get("authDeviceId")));
                }
                // Drops the per-row scratch entry so the last old row is not left in globalMap
                // when it is copied to outputVO.
                globalMap.remove("oldAuthenticationDeviceMap_loop");
            }


            ////Log OldAuthenticationList ///////
             DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogoldAuthenticationList");
             logger.debug("############# oldAuthenticationList #######" + StringUtils.convertToString(globalMap.get("oldAuthenticationList")));



            /////////////////////////// AuthenticationDeviceListSelected ///////////////////////////
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#prepareAuthenticationDeviceListSelected");
            // Ensures the key holds a list even when the caller sent none.
            List authenticationDeviceListSelected = (List)globalMap.get("authenticationDeviceListSelected");
            if (authenticationDeviceListSelected == null) {
                authenticationDeviceListSelected = new ArrayList();
            }
            globalMap.put("authenticationDeviceListSelected", authenticationDeviceListSelected);
            
            /////////////////////////// getDatainAuthenticationDeviceMap ///////////////////////////
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getauthenticationDeviceListSelected");
            // As with the old list, a present result replaces the prepared list with its "data",
            // which may be null.
            Map authenticationDeviceListResult = (Map)globalMap.get("authenticationDeviceList");
            if (authenticationDeviceListResult != null) {
                globalMap.put("authenticationDeviceListSelected", (List)authenticationDeviceListResult.get("data"));
            }
            ////Log authenticationDeviceListSelected ///////
             DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogauthenticationDeviceListSelected");
             logger.debug("######## authenticationDeviceListSelected #############" + StringUtils.convertToString(globalMap.get("authenticationDeviceListSelected")));

            /////////////////////////// EditCheckAuthenticationDeviceChange ///////////////////////////            
            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#loopAuthenticationDeviceList");
            List authenticationDeviceList = (List)globalMap.get("authenticationDeviceListSelected");
            // Each selected entry is processed on its own, and one failing step ends the whole
            // loop through the catch below.
            if (authenticationDeviceList != null && authenticationDeviceList.size() > 0) {
                for (int i = 0; i < authenticationDeviceList.size(); i++) {   
                    Map authenticationMap = (Map)authenticationDeviceList.get(i);
                    globalMap.put("authenticationDeviceMap_loop", authenticationMap);
                    
                    ////////////////////////// Get tokenType Selected ////////////////////
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getTokenTypeSelected");
                    // authenticationMap and the loop entry in globalMap are the same object.
                    // Flattening tokenType here therefore changes the list element itself, and the
                    // comparison below reads the plain value rather than the nested map.
                    Map tokenTypeMap = (Map)(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType"));
                    if ((tokenTypeMap) != null) {
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("tokenType", StringUtils.initObject(tokenTypeMap.get("value")));
                    }
                    
                    ////////////////// Get Serial No Selected /////////////////
                    
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getSerialNoSelected");
                    Map serialNoMap = (Map)(((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNo"));
                    if (serialNoMap != null) {
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("serialNo", StringUtils.initObject(serialNoMap.get("serialNo")));
                    }
                    
                    //////////////// get Old Authentication Device Map /////////////////
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#getOldAuthenticationDeviceMap");
                    // Holds the mapping built from every old row, not only the row for this
                    // entry's channel.
                    Map oldAuthenticationDeviceMap = (Map)globalMap.get("oldAuthenticationDeviceMap");
                    if(oldAuthenticationDeviceMap != null)
                    {
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("oldTokenType",StringUtils.initObject(oldAuthenticationDeviceMap.get(((Map)globalMap.get("authenticationDeviceMap_loop")).get("channelCode"))));
                        
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("oldSerialNo",StringUtils.initObject(oldAuthenticationDeviceMap.get(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType"))));
                        
                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("oldAuthDeviceId",StringUtils.initObject(oldAuthenticationDeviceMap.get(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo"))));                        
                    }
                    
                    ////Log Initialization ///////
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogerCategory");
                    logger.debug("############# tokenType #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
                    logger.debug("############# oldTokenType#########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType")));
                    logger.debug("############# serialNo #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNo")));
                    logger.debug("############# oldSerialNo #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
                    logger.debug("############# oldAuthenticationDeviceMap #########" + StringUtils.convertToString(globalMap.get("oldAuthenticationDeviceMap")));
                    logger.debug("############# oldAuthDeviceId #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));


                    // Same token type as the old assignment for this channel: only a changed
                    // serial number leads to any work. Same type and same serial leaves the entry
                    // untouched. A different type always unassigns the old device if there is one,
                    // then assigns the new one.
                    if(StringUtils.equals(authenticationMap.get("tokenType"), (((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType"))))
                    {
                    ////Log Token Edit Same ///////
                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogTokenEquals");
                    logger.debug("###### . TokenTypeEqual #####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
                    logger.debug("############# Token Type #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType")));
                    logger.debug("############# oldSerialNo #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
                    logger.debug("############# oldAuthDeviceId #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));                
                        
                        // Compares the displayed serial against the serial found through the old
                        // tokenType, so this only detects a change within the same channel and
                        // token type.
                        if(!StringUtils.equals(authenticationMap.get("serialNoDisplay"), ((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")))
                        {
                                DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogSerialNoDIff");
                                logger.debug("#### Serial No Different ####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("serialNoDisplay")));
                                logger.debug("############# old SerialNo #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
                                logger.debug("############# oldAuthDeviceId #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));
                                
                            // Reads the oldAuthDeviceId written into this same map by the lookup
                            // chain above. Unassigning is skipped when no old device was found for
                            // the channel.
                            if((authenticationMap.get("oldAuthDeviceId")) != null)
                            {
                                DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#unAssignOldToken");
                                // The base steps read their input from globalMap, so
                                // "authenticationDeviceMap_loop" must point at the current entry
                                // before each call. Their results are merged back into the entry,
                                // where later steps in this iteration can see them.
                                authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeUnAssignOldToken(globalMap));
                                
                                ////Log AuthDevice Id Unassign ///////
                                DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogUnASSignTOKen");
                                logger.debug("#### new corpAccountGroupDetailList ####" + StringUtils.convertToString(globalMap.get("isSuccessUnAssign")));
                                logger.debug("#### new authDeviceIdList ####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldAuthDeviceId")));
                                logger.debug("############# oldSerialNo #######" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldSerialNo")));
                                
                                
                                //////////////////////////////// SaveUnAssignTokenHistory ////////////////////////////////
                                DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#saveUnAssignTokenHistory");
                                authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeSaveUnAssignTokenHistory(globalMap));
                            }
                            
                            /////////////////////////////// SetActivity Type................Status /////////////////////////////// 
                            if(BooleanUtils.equals(authenticationMap.get("immediateActive"), true))
                            {
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setActivityType");
                                    ((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.activate"));

                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setstatus");
                                    ((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.active"));
                            }

                            else{
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setActivityTypes");
                                    ((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));

                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setStatus");
                                    ((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.inactive"));
                                }

                            //////////////////// Call Assign Token  ///////////////////////
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#callAssignToken");
                            
                            
                            authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeCallAssignToken(globalMap));
                            
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#Log");
                            logger.debug("############# channelCode#########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("channelCode")));
                            logger.trace("############# status new #########" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("status")));

                            /////////////////// Assign New Token ///////////////////////
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#assignNewToken");
                            // The result of this step is not merged into the entry, unlike the
                            // steps around it.
                            baseEditCheckAuthenticationDeviceChangeAssignNewToken(globalMap);       
                            
                            /////////////////// Save Assign Token History /////////////////////////////
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#callSaveAssignTokenHistory");
                            authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeCallSaveAssignTokenHistory(globalMap));
                        }
                    }

                    ///////////////////////////////// Token Type Different //////////////////////////
                
                     else{
                                
                            ////Log Token Difference ///////
                            DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogTokenTypeDifferent");
                            logger.debug("########### Token Type Different #####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("tokenType")));
                            logger.debug("########### Old Token Type Different #####" + StringUtils.convertToString(((Map)globalMap.get("authenticationDeviceMap_loop")).get("oldTokenType")));
                                //////////////// Unassign Old Token /////////////////
                                if((authenticationMap.get("oldAuthDeviceId")) != null)
                            {
                                    // The different-type branch uses its own unassign and history
                                    // steps, distinct from those of the same-type branch.
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#callUnAssignToken");
                                    authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeCallUnAssignToken(globalMap));
                                    
                                    ////Log Unassign Status ///////
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogUnassignStatus");
                                   logger.debug("#### isSuccessUnAssign ####" + StringUtils.convertToString(globalMap.get("isSuccessUnAssign")));
                                   
                                    ///////////////////////////// SaveTokenHistory/////////////////////////////////////
                                    DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#tokenmaintenanceserviceSaveTokenHistory");
                                    authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeTokenmaintenanceserviceSaveTokenHistory(globalMap));
                            } 
                                
                                // Same status rules as the same-type branch: immediateActive true
                                // gives activate/active, and anything else gives assign/inactive.
                                // They must be set before the assign call below.
                                if(BooleanUtils.equals(authenticationMap.get("immediateActive"), true))
                                {
                                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setstatusAndActivity");
                                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.activate"));
                                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.active"));

                                }

                                else{

                                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#setStatusAndActivityType");
                                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("activityType", StringUtils.initObject("lang.assign"));
                                        ((Map)globalMap.get("authenticationDeviceMap_loop")).put("status", StringUtils.initObject("lang.inactive"));
                                    }
                        
                        ///////////////// Call Assign New Token  ///////////////////
                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#callAssignNewToken");
                        // The assign call reads activityType and status set just above.
                        authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeCallAssignNewToken(globalMap));
                        
                        ///////////////// Update Assign DataToken /////////////                      
                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#UpdateAssignTokenAuthenticationDevice");
                        baseEditCheckAuthenticationDeviceChangeUpdateAssignTokenAuthenticationDevice(globalMap);
                        
                        ////////////////////////////  Save Token History /////////////////////////////
                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#saveTokenHistoryAssignTokenDifTokenType");
                        authenticationMap.putAll(baseEditCheckAuthenticationDeviceChangeSaveTokenHistoryAssignTokenDifTokenType(globalMap));
                        
                        /////Log isSuccessSaveHistory and isSuccessAssignToken ///////  
                        DebuggerUtils.addDebuggerFlag("editCheckAuthenticationDeviceChange#LogIsSuccess");
                        
                        logger.debug("#### isSuccessSaveHistory ####" + StringUtils.convertToString(globalMap.get("isSuccessSaveHistory")));
                        logger.debug("#### isSuccessAssignToken ####" + StringUtils.convertToString(globalMap.get("isSuccessAssignToken")));
                        }
                }//for next authenticationDeviceList
                // Drops the per-entry scratch key so the last entry is not left in globalMap when
                // it is copied to outputVO.
                globalMap.remove("authenticationDeviceMap_loop");
            }
            copyMapToVO(globalMap, outputVO);
            // If no step put an isSuccess value into the output, the run counts as a success. An
            // empty string is treated the same as null.
            if (outputVO.getIsSuccess() == null || "".equals(outputVO.getIsSuccess())) {
                outputVO.setIsSuccess("Y");
                outputVO.setMessage((String)globalMap.get("message"));
            }
        } catch (Exception e) {
            // Unexpected exception has been thrown, so report failure
            logger.error("Error", e);
            // The exception is caught and not rethrown, so callers see failure only through
            // isSuccess "N". rollbackFor applies to exceptions leaving the method, so it is not
            // triggered by this one.
            outputVO.setIsSuccess("N");
            outputVO.setMessage(e.getMessage());
        }
        // The output is logged at info level, but only when debug logging is enabled.
        if (logger.isDebugEnabled()) {
            logger.info(outputVO.toString());
        }
        return outputVO;
    }

}
