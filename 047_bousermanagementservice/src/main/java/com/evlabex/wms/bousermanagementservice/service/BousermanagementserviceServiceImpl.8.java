package com.evlabex.wms.bousermanagementservice.service;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetChannelTenantInputForPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDataForDetailPendingTaskInputInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDataForDetailPendingTaskInputOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailPendingTaskInput;
import com.evlabex.wms.bousermanagementservice.vo.GetDetailPendingTaskOutput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleDropListInput;
import com.evlabex.wms.bousermanagementservice.vo.GetUserRoleDropListOutput;
import com.evlabex.wms.bousermanagementservice.vo.MergeDataChannelTenantInput;
import com.evlabex.wms.bousermanagementservice.vo.MergeDataChannelTenantOutput;
import com.evlabex.wms.service.BaseConfiguratorService;
import com.evlabex.wms.utils.BooleanUtils;
import com.evlabex.wms.utils.MapUtils;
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
 * Service for pending user-management tasks. Every method follows one pattern: validate
 * additionalInfo, copy the input VO into a working map, reshape that map, then copy it onto the
 * output VO. All results are reported through isSuccess and message rather than thrown.
 */
@Service
public class BousermanagementserviceServiceImpl extends BaseConfiguratorService implements BousermanagementserviceService {
    private static final Logger logger = LoggerFactory.getLogger(BousermanagementserviceServiceImpl.class);
/**
 * Builds the detail view of a pending user task. It flattens detailJSON into top-level keys and
 * then fills data in one of three shapes: a flat user record, a RESET old/new pair, or an old/new
 * pair for an update.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetDetailPendingTaskOutput getDetailPendingTask(GetDetailPendingTaskInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    GetDetailPendingTaskOutput voOutput = new GetDetailPendingTaskOutput();

    // When validation returns isSuccess "N", the method returns at once with that message, and the
    // input VO is never read.
    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        // Every later step reads only from map, so the VO fields must be copied in before anything
        // else.
        copyVOToMap(vo,map);

        Map tmpMap4 = ((Map) (map.get("data")));
        if (tmpMap4 != null) {
            map.put("actionTypeName", StringUtils.initObject(tmpMap4.get("actionTypeName")));
        }
        // These top-level keys are set only when detailJSON is present. Without it, the branches
        // below read nulls, and data gets null or initObject defaults.
        Map tmpMap5 = ((Map) (map.get("detailJSON")));
        if (tmpMap5 != null) {
            map.put("userId", StringUtils.initObject(tmpMap5.get("userId")));
            map.put("userName", StringUtils.initObject(tmpMap5.get("userName")));
            map.put("npk", StringUtils.initObject(tmpMap5.get("npk")));
            map.put("branchDisplay", StringUtils.initObject(tmpMap5.get("branchDisplay")));
            map.put("divisionDisplay", StringUtils.initObject(tmpMap5.get("divisionDisplay")));
            map.put("email", StringUtils.initObject(tmpMap5.get("email")));
            map.put("phoneNumber", StringUtils.initObject(tmpMap5.get("phoneNumber")));
            map.put("isPwdNeveerExp", BooleanUtils.initObject(tmpMap5.get("isPwdNeveerExp")));
            map.put("roleDisplay", StringUtils.initObject(tmpMap5.get("roleDisplay")));
            map.put("authType", StringUtils.initObject(tmpMap5.get("authType")));
            map.put("tokenNo", StringUtils.initObject(tmpMap5.get("tokenNo")));
            map.put("userGroupListPicked", ((List) (tmpMap5.get("userGroupListPicked"))));
            map.put("assignList", ((Map) (tmpMap5.get("assignList"))));
            map.put("mainTenantName", StringUtils.initObject(tmpMap5.get("mainTenantName")));
            map.put("status", StringUtils.initObject(tmpMap5.get("status")));
            map.put("oldUserGroupListPicked", ((List) (tmpMap5.get("oldUserGroupListPicked"))));
            map.put("oldValue", ((Map) (tmpMap5.get("oldValue"))));
            map.put("oldAssignList", ((Map) (tmpMap5.get("oldAssignList"))));
            map.put("roleCode", StringUtils.initObject(tmpMap5.get("roleCode")));
            map.put("remark", StringUtils.initObject(tmpMap5.get("remark")));
            map.put("resetFlag", BooleanUtils.initObject(tmpMap5.get("resetFlag")));
        }

        // When actionUpdateName differs from data.actionTypeName, data receives the flattened user
        // fields instead of an old/new pair.
        if (!StringUtils.equals(map.get("actionUpdateName"), map.get("actionTypeName"))) {
            Map mapForIf0_if2 = null;

            mapForIf0_if2 = ((Map) (map.get("data")));
            if (mapForIf0_if2 == null) {
                mapForIf0_if2 = new HashMap();
                map.put("data", mapForIf0_if2);
            }
            mapForIf0_if2.put("userId", StringUtils.initObject(map.get("userId")));
            mapForIf0_if2.put("userName", StringUtils.initObject(map.get("userName")));
            mapForIf0_if2.put("mainTenantName", StringUtils.initObject(map.get("mainTenantName")));
            mapForIf0_if2.put("npk", StringUtils.initObject(map.get("npk")));
            mapForIf0_if2.put("branchDisplay", StringUtils.initObject(map.get("branchDisplay")));
            mapForIf0_if2.put("divisionDisplay", StringUtils.initObject(map.get("divisionDisplay")));
            mapForIf0_if2.put("email", StringUtils.initObject(map.get("email")));
            mapForIf0_if2.put("phoneNumber", StringUtils.initObject(map.get("phoneNumber")));
            mapForIf0_if2.put("authType", StringUtils.initObject(map.get("authType")));
            mapForIf0_if2.put("roleDisplay", StringUtils.initObject(map.get("roleDisplay")));
            mapForIf0_if2.put("tokenNo", StringUtils.initObject(map.get("tokenNo")));
            mapForIf0_if2.put("status", StringUtils.initObject(map.get("status")));
            mapForIf0_if2.put("userGroupListPicked", ((List) (map.get("userGroupListPicked"))));
            mapForIf0_if2.put("assignList", ((Map) (map.get("assignList"))));
            mapForIf0_if2.put("isPwdNeveerExp", BooleanUtils.initObject(map.get("isPwdNeveerExp")));
            mapForIf0_if2.put("roleCode", StringUtils.initObject(map.get("roleCode")));
            mapForIf0_if2.put("remark", StringUtils.initObject(map.get("remark")));

        }
        else if (BooleanUtils.equals(map.get("resetFlag"), true )) {
            Map mapForIf2_if2 = null;

            // oldValue is given the detailJSON map itself, not a copy. The status "RESET" written
            // below therefore also shows up in newValue, because both point to the same map.
            map.put("oldValue", ((Map) (map.get("detailJSON"))));
            mapForIf2_if2 = ((Map) (map.get("oldValue")));
            // A new empty oldValue is created only when detailJSON is absent. In that case
            // oldValue holds only status and newValue is null.
            if (mapForIf2_if2 == null) {
                mapForIf2_if2 = new HashMap();
                map.put("oldValue", mapForIf2_if2);
            }
            mapForIf2_if2.put("status", StringUtils.initObject("RESET"));
            mapForIf2_if2 = ((Map) (map.get("data")));
            if (mapForIf2_if2 == null) {
                mapForIf2_if2 = new HashMap();
                map.put("data", mapForIf2_if2);
            }
            mapForIf2_if2.put("oldValue", ((Map) (map.get("oldValue"))));
            mapForIf2_if2.put("newValue", ((Map) (map.get("detailJSON"))));
        }
        else {
            Map mapForIf2_if3 = null;

            mapForIf2_if3 = ((Map) (map.get("oldValue")));
            if (mapForIf2_if3 == null) {
                mapForIf2_if3 = new HashMap();
                map.put("oldValue", mapForIf2_if3);
            }
            // The old assignList and groups must be read into oldValue before lines 138-140 strip
            // the old* keys from detailJSON.
            mapForIf2_if3.put("assignList", ((Map) (map.get("oldAssignList"))));
            mapForIf2_if3.put("userGroupListPicked", ((List) (map.get("oldUserGroupListPicked"))));
            // The old* keys are stripped so that newValue, taken from detailJSON below, does not
            // carry the previous values alongside the new ones.
            map.put("detailJSON", MapUtils.remove(((Map) (map.get("detailJSON"))), "oldValue"));
            map.put("detailJSON", MapUtils.remove(((Map) (map.get("detailJSON"))), "oldUserGroupListPicked"));
            map.put("detailJSON", MapUtils.remove(((Map) (map.get("detailJSON"))), "oldAssignList"));
            mapForIf2_if3 = ((Map) (map.get("data")));
            if (mapForIf2_if3 == null) {
                mapForIf2_if3 = new HashMap();
                map.put("data", mapForIf2_if3);
            }
            mapForIf2_if3.put("oldValue", ((Map) (map.get("oldValue"))));
            mapForIf2_if3.put("newValue", ((Map) (map.get("detailJSON"))));
        }


        // copyMapToVO may set isSuccess itself. "Y" is filled in only when it left the field null
        // or empty.
        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
/**
 * Exposes assignList.data as channelTenantList.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetChannelTenantInputForPendingTaskOutput getChannelTenantInputForPendingTask(GetChannelTenantInputForPendingTaskInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    GetChannelTenantInputForPendingTaskOutput voOutput = new GetChannelTenantInputForPendingTaskOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        Map tmpMap4 = ((Map) (map.get("assignList")));
        // If assignList is absent, channelTenantList is not set, and the output gets whatever
        // copyMapToVO finds for that key.
        if (tmpMap4 != null) {
            map.put("channelTenantList", ((List) (tmpMap4.get("data"))));
        }


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
/**
 * Gathers everything the pending-task detail input screen needs by chaining four lookups on the
 * same map.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetDataForDetailPendingTaskInputOutput getDataForDetailPendingTaskInput(GetDataForDetailPendingTaskInputInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    GetDataForDetailPendingTaskInputOutput voOutput = new GetDataForDetailPendingTaskInputOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        // Each lookup receives the map with all earlier results merged in. Where a later result
        // uses the same key, its putAll overwrites the earlier value, so the order of the four
        // calls matters.
        Map tmpMap6 = baseGetDataForDetailPendingTaskInputCallGetDetailUserBO(map);
        map.putAll(tmpMap6);
        Map mapForIf1_if = ((Map) (map.get("user")));
        // The user fields must be flattened before the next calls run, because those calls receive
        // the map and may read userId and the other fields from it.
        if (mapForIf1_if != null) {
            map.put("userId", StringUtils.initObject(mapForIf1_if.get("userId")));
            map.put("userName", StringUtils.initObject(mapForIf1_if.get("userName")));
            map.put("npk", StringUtils.initObject(mapForIf1_if.get("npk")));
            map.put("branchDisplay", StringUtils.initObject(mapForIf1_if.get("branchDisplay")));
            map.put("divisionDisplay", StringUtils.initObject(mapForIf1_if.get("divisionDisplay")));
            map.put("email", StringUtils.initObject(mapForIf1_if.get("email")));
            map.put("phoneNumber", StringUtils.initObject(mapForIf1_if.get("phoneNumber")));
            map.put("isPwdNeveerExp", BooleanUtils.initObject(mapForIf1_if.get("isPwdNeveerExp")));
            // roleDisplay is taken from the user's roleName, not from a roleDisplay field.
            map.put("roleDisplay", StringUtils.initObject(mapForIf1_if.get("roleName")));
            map.put("authType", StringUtils.initObject(mapForIf1_if.get("authType")));
            map.put("tokenNo", StringUtils.initObject(mapForIf1_if.get("tokenNo")));
            map.put("mainTenantName", StringUtils.initObject(mapForIf1_if.get("mainTenantName")));
            map.put("status", StringUtils.initObject(mapForIf1_if.get("status")));
        }

        Map tmpMap7 = baseGetDataForDetailPendingTaskInputCallGetUserChannelAndTenantAcces(map);
        map.putAll(tmpMap7);

        Map tmpMap8 = baseGetDataForDetailPendingTaskInputCallGetUserGroupListFromUserId(map);
        map.putAll(tmpMap8);

        Map tmpMap9 = baseGetDataForDetailPendingTaskInputCallGetChannelTenantInputForPendingTask(map);
        map.putAll(tmpMap9);


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
/**
 * Puts the role drop-down list into data, replacing any data that came from the input VO.
 */
@Override
@Transactional(propagation = Propagation.SUPPORTS, rollbackFor = Exception.class)
public GetUserRoleDropListOutput getUserRoleDropList(GetUserRoleDropListInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    GetUserRoleDropListOutput voOutput = new GetUserRoleDropListOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        List tmpList10 = baseGetUserRoleDropListGetRoleDropList(map);
        map.put("data", tmpList10);


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
/**
 * Merges the session channel/tenant list with the back list. It builds channelTenantListReturn
 * plus the selection ids and selection entries, then attaches the selection to the converted data
 * table. Runs with REQUIRED propagation, unlike the read-only methods above.
 */
@Override
@Transactional(propagation = Propagation.REQUIRED, rollbackFor = Exception.class)
public MergeDataChannelTenantOutput mergeDataChannelTenant(MergeDataChannelTenantInput vo, Map additionalInfo) {

    if(logger.isDebugEnabled()) {
            logger.info(vo.toString());
    }
    MergeDataChannelTenantOutput voOutput = new MergeDataChannelTenantOutput();

    Map map = ValidationUtils.getInstance().validateServiceImpl(additionalInfo);
    if ("N".equals(map.get("isSuccess"))) {
            voOutput.setIsSuccess((String)map.get("isSuccess"));
            voOutput.setMessage((String)map.get("message"));
        if(logger.isDebugEnabled()) {
            logger.info(voOutput.toString());
        }
        return voOutput;
    }

    try {
        copyVOToMap(vo,map);

        List tmpListForForEach = (List) map.get("channelTenantListBack");
        // If channelTenantListBack is null or empty, nothing is merged, and selectionList and
        // selectionData remain unset.
        if (tmpListForForEach != null && tmpListForForEach.size() > 0) {
            for (int indexFor = 0; indexFor < tmpListForForEach.size(); indexFor++) {
                Map tmpFor12 = (Map) tmpListForForEach.get(indexFor);

                map.put("channelTenantMapBack_loop", tmpFor12);

                // On each pass over the back list, every session entry appends exactly one item to
                // channelTenantListReturn. That item is the back entry on a channelTenantId match,
                // otherwise the session entry.
                List tmpListForForEach2 = (List) map.get("channelTenantListSession");
                if (tmpListForForEach2 != null && tmpListForForEach2.size() > 0) {
                    for (int indexFor2 = 0; indexFor2 < tmpListForForEach2.size(); indexFor2++) {
                        Map tmpFor13 = (Map) tmpListForForEach2.get(indexFor2);

                        map.put("channelTenantMapSession_loop", tmpFor13);

                        // a matching session entry is replaced by the back entry, which is also marked as selected
                        if (StringUtils.equals(((Map) ((Map) (map.get("channelTenantMapSession_loop")))).get("channelTenantId"), ((Map) ((Map) (map.get("channelTenantMapBack_loop")))).get("channelTenantId"))) {
                            Map mapForIf1_if4 = null;

                            mapForIf1_if4 = ((Map) (map));
                            //if no array List
                            List tmpListForIf1_ListMap4 = (List) mapForIf1_if4.get("channelTenantListReturn");
                            // The result lists are created only on first use. If nothing ever
                            // matches, selectionList and selectionData stay absent, and the
                            // selection at 420-421 receives nulls.
                            if (tmpListForIf1_ListMap4 == null) {
                                tmpListForIf1_ListMap4 = new ArrayList();
                                mapForIf1_if4.put("channelTenantListReturn", tmpListForIf1_ListMap4);
                            }
                            tmpListForIf1_ListMap4.add(map.get("channelTenantMapBack_loop"));

                            Map mapForIf1_if5 = null;

                            mapForIf1_if5 = ((Map) (map));
                            //if no array List
                            List tmpListForIf1_ListMap5 = (List) mapForIf1_if5.get("selectionData");
                            if (tmpListForIf1_ListMap5 == null) {
                                tmpListForIf1_ListMap5 = new ArrayList();
                                mapForIf1_if5.put("selectionData", tmpListForIf1_ListMap5);
                            }
                            tmpListForIf1_ListMap5.add(map.get("channelTenantMapBack_loop"));

                            Map mapForIf2_if6 = null;

                            mapForIf2_if6 = ((Map) (map));
                            //if no array List
                            List tmpListForIf2_ListMap6 = (List) mapForIf2_if6.get("selectionList");
                            if (tmpListForIf2_ListMap6 == null) {
                                tmpListForIf2_ListMap6 = new ArrayList();
                                mapForIf2_if6.put("selectionList", tmpListForIf2_ListMap6);
                            }
                            // Matching compares channelTenantId, but the id recorded in the
                            // selection is the back entry's _id field.
                            tmpListForIf2_ListMap6.add(((Map) ((Map) (map.get("channelTenantMapBack_loop")))).get("_id"));
                        }
                        else {
                            Map mapForIf3_if4 = null;

                            mapForIf3_if4 = ((Map) (map));
                            //if no array List
                            List tmpListForIf3_ListMap8 = (List) mapForIf3_if4.get("channelTenantListReturn");
                            if (tmpListForIf3_ListMap8 == null) {
                                tmpListForIf3_ListMap8 = new ArrayList();
                                mapForIf3_if4.put("channelTenantListReturn", tmpListForIf3_ListMap8);
                            }
                            tmpListForIf3_ListMap8.add(map.get("channelTenantMapSession_loop"));
                        }
                    }
                    //remove field from map because of scope.
                    map.remove("channelTenantMapSession_loop");
                }
            }
            //remove field from map because of scope.
            map.remove("channelTenantMapBack_loop");
        }

        // The data-table conversion sees channelTenantListReturn and the selection lists in the
        // map, because the loops above run before this call.
        Map tmpMap29 = baseMergeDataChannelTenantPagehelperserviceConvertToDataTable(map);
        map.putAll(tmpMap29);

        // If the conversion returns no returnTable, an empty one is created, so the selection keys
        // are always attached.
        Map tmpMap30 = ((Map) (map.get("returnTable")));
        if (tmpMap30 == null) {
            tmpMap30 = new HashMap();
            map.put("returnTable", tmpMap30);
        }
        tmpMap30.put("selection", ((List) (map.get("selectionList"))));
        tmpMap30.put("selectionData", ((List) (map.get("selectionData"))));


        copyMapToVO(map, voOutput);
        //not set Success in Output
        if(voOutput.getIsSuccess()==null||"".equals(voOutput.getIsSuccess())){
            voOutput.setIsSuccess("Y");
            voOutput.setMessage((String)map.get("message"));
        }
    } catch (Exception ex) {
        logger.error("Error",ex);
        voOutput.setIsSuccess("N");
        voOutput.setMessage(ex.getMessage());
    }
    if(logger.isDebugEnabled()) {
        logger.info(voOutput.toString());
    }
    return voOutput;
}
}
